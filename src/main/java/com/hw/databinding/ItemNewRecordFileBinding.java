/*
 * Wraps a row of the item_new_record_file layout. inflate builds the view tree from that layout,
 * and bind looks up four child views by id in a fixed order and keeps them, with the
 * ConstraintLayout root, in final fields. The first child that cannot be found stops binding with
 * a NullPointerException naming its id, so a layout edit that drops a child shows up here.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemNewRecordFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconPlaceholder;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView videoTitle;

  public ItemNewRecordFileBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconPlaceholder, @NonNull ImageView playingIcon,
      @NonNull TextView fileSize, @NonNull TextView videoTitle) {
    this.root = root;
    this.iconPlaceholder = iconPlaceholder;
    this.playingIcon = playingIcon;
    this.fileSize = fileSize;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row itself rather than the parent; the parent
    // still supplies layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_new_record_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecordFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failed lookup: if tv_file_size is absent, the two image views are
    // found, the break skips the constructor, and the message names tv_file_size.
    missingId: {
      id = R.id.iv_placeholder;
      ImageView iconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView playingIcon = ViewBindings.findChildViewById(rootView, id);
      if (playingIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemNewRecordFileBinding((ConstraintLayout) rootView, iconPlaceholder, playingIcon,
          fileSize, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
