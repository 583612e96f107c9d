/*
 * Binds a list-item layout whose LinearLayout root contains a CheckBox and two TextViews. inflate
 * builds the tree and passes it to bind. bind looks up the three children by id and throws a
 * NullPointerException naming the first missing one. idCustomItemLy is never looked up; it is the
 * root itself.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutAlarmRingtoneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox idCbCustomItemOption;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout idCustomItemLy;

  @NonNull
  public final TextView idTimeTv;

  @NonNull
  public final TextView tvSubName;

  public LayoutAlarmRingtoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox idCbCustomItemOption, @NonNull LinearLayout idCustomItemLy,
      @NonNull TextView idTimeTv, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.idCbCustomItemOption = idCbCustomItemOption;
    this.idCustomItemLy = idCustomItemLy;
    this.idTimeTv = idTimeTv;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlarmRingtoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alarm_ringtone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmRingtoneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing checkbox is reported even when the root
      // has the wrong type.
      id = R.id.id_cb_custom_item_option;
      CheckBox idCbCustomItemOption = ViewBindings.findChildViewById(rootView, id);
      if (idCbCustomItemOption == null) {
        break missingId;
      }

      // No lookup, so this step can never produce a missing-view error. A root that is not a
      // LinearLayout throws ClassCastException here, after the checkbox check but before the
      // text-view checks.
      LinearLayout idCustomItemLy = (LinearLayout) rootView;

      id = R.id.id_time_tv;
      TextView idTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside idCustomItemLy, which refers to the same
      // view.
      return new LayoutAlarmRingtoneItemBinding((LinearLayout) rootView, idCbCustomItemOption,
          idCustomItemLy, idTimeTv, tvSubName);
    }
    // For example, if the checkbox and id_time_tv exist but tv_sub_name does not, id was last set
    // to tv_sub_name, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
