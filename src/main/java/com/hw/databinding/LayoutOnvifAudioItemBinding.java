/*
 * Holds typed references to a small item layout: a RelativeLayout root with one CheckBox and one
 * TextView. inflate builds the tree from R.layout.layout_onvif_audio_item and passes it to bind,
 * which looks up the two children by id and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutOnvifAudioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox timeCheckBox;

  @NonNull
  public final TextView timeText;

  public LayoutOnvifAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox timeCheckBox, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeCheckBox = timeCheckBox;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnvifAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnvifAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the item's own top view; parent, when given, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onvif_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnvifAudioItemBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_time_im;
      CheckBox timeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (timeCheckBox == null) {
        break missingId;
      }

      id = R.id.id_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new LayoutOnvifAudioItemBinding((RelativeLayout) rootView, timeCheckBox, timeText);
    }
    // Because lookups stop at the first failure, the message names id_time_im if it is absent,
    // even when id_time_tv is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
