/*
 * Binds the dialog_video_func_snapshot layout: a LinearLayout root holding a confirm button, a
 * snapshot image, a hint image and a hint text. The inflate overloads build the tree and forward
 * its root to bind. bind finds the four children in order and passes them with the root to the
 * constructor, which stores them in final fields. The first missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivotec.cam.newhope.R;

public final class DialogVideoFuncSnapshotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Bound as a Material Components ShapeableImageView so its shape methods are usable without a
   * cast; bind throws ClassCastException if iv_snapshot is declared as another type.
   */
  @NonNull
  public final ShapeableImageView snapshotImage;

  @NonNull
  public final ImageView swipeHintImage;

  @NonNull
  public final TextView swipeHintText;

  public DialogVideoFuncSnapshotBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ShapeableImageView snapshotImage,
      @NonNull ImageView swipeHintImage, @NonNull TextView swipeHintText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.snapshotImage = snapshotImage;
    this.swipeHintImage = swipeHintImage;
    this.swipeHintText = swipeHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFuncSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFuncSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind searches and casts,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_video_func_snapshot, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFuncSnapshotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ShapeableImageView snapshotImage = ViewBindings.findChildViewById(rootView, id);
      if (snapshotImage == null) {
        break missingId;
      }

      id = R.id.iv_swipe_hint;
      ImageView swipeHintImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeHintImage == null) {
        break missingId;
      }

      id = R.id.tv_swipe_hint;
      TextView swipeHintText = ViewBindings.findChildViewById(rootView, id);
      if (swipeHintText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new DialogVideoFuncSnapshotBinding((LinearLayout) rootView, confirmButton,
          snapshotImage, swipeHintImage, swipeHintText);
    }
    // id still holds the id of the lookup that returned null. For example, a missing tv_swipe_hint
    // is reported after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
