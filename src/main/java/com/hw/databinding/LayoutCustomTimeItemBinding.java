/*
 * Binds a two-view row from layout_custom_time_item: a CheckBox and a TextView inside a
 * RelativeLayout root. inflate creates the row and calls bind, which finds both children by id.
 * bind returns the binding or throws NullPointerException naming the missing id.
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

public final class LayoutCustomTimeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.id_time_im, the same id used for the CheckBox in
   * LayoutCloudserviceTimeItemBinding.
   */
  @NonNull
  public final CheckBox timeCheckBox;

  @NonNull
  public final TextView timeText;

  public LayoutCustomTimeItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCustomTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the row is inflated without layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true, the row is added by
    // hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTimeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only two ids, a failure reports id_time_im whenever the CheckBox is absent, even if the
    // TextView is absent too. id_time_tv is reported only when the CheckBox was found.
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

      // The root is cast rather than looked up, so a root other than a RelativeLayout throws
      // ClassCastException after both children were found.
      return new LayoutCustomTimeItemBinding((RelativeLayout) rootView, timeCheckBox, timeText);
    }
    // Only reached through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
