/*
 * Holds the LinearLayout root of R.layout.infred_light_mode together with its two CheckBox
 * children. inflate builds the tree and delegates to bind, which looks both boxes up and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class InfredLightModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox idInfredFullColorMode;

  @NonNull
  public final CheckBox idInfredNormalMode;

  public InfredLightModeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox idInfredFullColorMode, @NonNull CheckBox idInfredNormalMode) {
    this.rootView = rootView;
    this.idInfredFullColorMode = idInfredFullColorMode;
    this.idInfredNormalMode = idInfredNormalMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfredLightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfredLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the parent only
    // contributes layout parameters and is joined through addView when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.infred_light_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfredLightModeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // The full-color box is looked up first, so if both are absent the message names
    // id_infred_full_color_mode.
    missingId: {
      id = R.id.id_infred_full_color_mode;
      CheckBox idInfredFullColorMode = ViewBindings.findChildViewById(rootView, id);
      if (idInfredFullColorMode == null) {
        break missingId;
      }

      id = R.id.id_infred_normal_mode;
      CheckBox idInfredNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (idInfredNormalMode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a view from another layout.
      return new InfredLightModeBinding((LinearLayout) rootView, idInfredFullColorMode,
          idInfredNormalMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
