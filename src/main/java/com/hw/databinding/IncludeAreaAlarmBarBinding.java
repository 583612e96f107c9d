/*
 * Binds the include_area_alarm_bar layout: a LinearLayout root with back, confirm, reset-all and
 * select-all text views, a helper image and a current-camera label. inflate creates the tree and
 * defers to bind. bind checks the six children one by one and leaves through a single error path
 * that names the first absent ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class IncludeAreaAlarmBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView areaArmedHelperImage;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView currentCameraText;

  @NonNull
  public final TextView resetAllText;

  @NonNull
  public final TextView selectAllText;

  /**
   * Parameters run in a different order from the field declarations, with resetAllText and
   * selectAllText ahead of areaArmedHelperImage. Five of them are TextView, so positional
   * arguments must follow this list exactly.
   */
  public IncludeAreaAlarmBarBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull TextView confirmText, @NonNull TextView resetAllText,
      @NonNull TextView selectAllText, @NonNull ImageView areaArmedHelperImage,
      @NonNull LinearLayout layout, @NonNull TextView currentCameraText) {
    this.rootView = rootView;
    this.backText = backText;
    this.confirmText = confirmText;
    this.resetAllText = resetAllText;
    this.selectAllText = selectAllText;
    this.areaArmedHelperImage = areaArmedHelperImage;
    this.layout = layout;
    this.currentCameraText = currentCameraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAreaAlarmBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAreaAlarmBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.include_area_alarm_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAreaAlarmBarBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and each failed lookup breaks out of the labeled block
    // with id still set. For example, a missing id_confirm is the one named in the exception even
    // if later IDs are also absent.
    int id;
    missingId: {
      id = R.id.id_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.id_reset_all;
      TextView resetAllText = ViewBindings.findChildViewById(rootView, id);
      if (resetAllText == null) {
        break missingId;
      }

      id = R.id.id_select_all;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.iv_area_armed_helper;
      ImageView areaArmedHelperImage = ViewBindings.findChildViewById(rootView, id);
      if (areaArmedHelperImage == null) {
        break missingId;
      }

      // No lookup here: the root itself doubles as layout. The cast throws ClassCastException
      // unless the root is a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_area_alarm_cur_camera;
      TextView currentCameraText = ViewBindings.findChildViewById(rootView, id);
      if (currentCameraText == null) {
        break missingId;
      }

      return new IncludeAreaAlarmBarBinding((LinearLayout) rootView, backText, confirmText,
          resetAllText, selectAllText, areaArmedHelperImage, layout, currentCameraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
