/*
 * Binds the activity_light_mode layout: three ConstraintLayout option containers with matching
 * image buttons and labels, eight err day and night images, two right images, further text labels
 * and a title bar. Callers get an instance from inflate, which only builds the tree and delegates,
 * or from bind directly. bind resolves twenty-three child ids in a fixed order and throws with the
 * name of the first one absent, so every field of a returned binding is set. Unlike the other
 * bindings here, the title bar is looked up by title_bar, not id_title_bar_layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLightModeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view to LinearLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView autoNight;

  /**
   * Bound to iv_full_color; field names here do not follow the ids, so trace from the layout by id
   * rather than by name.
   */
  @NonNull
  public final ImageView colorBtn;

  @NonNull
  public final ConstraintLayout flFullColor;

  @NonNull
  public final ConstraintLayout flLightNormal;

  @NonNull
  public final ConstraintLayout flSmartNightVision;

  /**
   * lowColorDay1 to lowColorDay4 come from riv_err_day_1 to riv_err_day_4, and lowColorNight1 to
   * lowColorNight4 from riv_err_night_1 to riv_err_night_4, index for index.
   */
  @NonNull
  public final RoundedImageView lowColorDay1;

  @NonNull
  public final RoundedImageView lowColorDay2;

  @NonNull
  public final RoundedImageView lowColorDay3;

  @NonNull
  public final RoundedImageView lowColorDay4;

  @NonNull
  public final RoundedImageView lowColorNight1;

  @NonNull
  public final RoundedImageView lowColorNight2;

  @NonNull
  public final RoundedImageView lowColorNight3;

  @NonNull
  public final RoundedImageView lowColorNight4;

  @NonNull
  public final TextView neverColorful;

  /**
   * Bound to iv_light_normal, just as smartNightVisionBtn is bound to iv_smart_night_vision; each
   * of the three buttons pairs with the container of the same suffix.
   */
  @NonNull
  public final ImageView normalBtn;

  /**
   * rightColorDay and rightColorNight come from riv_right_day and riv_right_night.
   */
  @NonNull
  public final RoundedImageView rightColorDay;

  @NonNull
  public final RoundedImageView rightColorNight;

  @NonNull
  public final TextView smartLight;

  @NonNull
  public final TextView smartNightVision;

  @NonNull
  public final ImageView smartNightVisionBtn;

  /**
   * Built by the nested LayoutTitlebar0BlueBinding.bind from the child with id title_bar.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  /**
   * tvFullColor and tvLightNormal come from tv_full_color and tv_light_normal; autoNight,
   * neverColorful and smartLight come from tv_auto_night, tv_never_colorful and tv_smart_light.
   */
  @NonNull
  public final TextView tvFullColor;

  @NonNull
  public final TextView tvLightNormal;

  /**
   * Arguments are grouped by widget type (containers, buttons, rounded images, title bar, text
   * views) rather than in field order; bind passes them by position, so moving one of the ten
   * RoundedImageView or six TextView arguments would swap images or labels with no compile error.
   */
  public ActivityLightModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flFullColor, @NonNull ConstraintLayout flLightNormal,
      @NonNull ConstraintLayout flSmartNightVision, @NonNull ImageView colorBtn,
      @NonNull ImageView normalBtn, @NonNull ImageView smartNightVisionBtn,
      @NonNull RoundedImageView lowColorDay1, @NonNull RoundedImageView lowColorDay2,
      @NonNull RoundedImageView lowColorDay3, @NonNull RoundedImageView lowColorDay4,
      @NonNull RoundedImageView lowColorNight1, @NonNull RoundedImageView lowColorNight2,
      @NonNull RoundedImageView lowColorNight3, @NonNull RoundedImageView lowColorNight4,
      @NonNull RoundedImageView rightColorDay, @NonNull RoundedImageView rightColorNight,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull TextView autoNight,
      @NonNull TextView tvFullColor, @NonNull TextView tvLightNormal,
      @NonNull TextView neverColorful, @NonNull TextView smartLight,
      @NonNull TextView smartNightVision) {
    this.rootView = rootView;
    this.flFullColor = flFullColor;
    this.flLightNormal = flLightNormal;
    this.flSmartNightVision = flSmartNightVision;
    this.colorBtn = colorBtn;
    this.normalBtn = normalBtn;
    this.smartNightVisionBtn = smartNightVisionBtn;
    this.lowColorDay1 = lowColorDay1;
    this.lowColorDay2 = lowColorDay2;
    this.lowColorDay3 = lowColorDay3;
    this.lowColorDay4 = lowColorDay4;
    this.lowColorNight1 = lowColorNight1;
    this.lowColorNight2 = lowColorNight2;
    this.lowColorNight3 = lowColorNight3;
    this.lowColorNight4 = lowColorNight4;
    this.rightColorDay = rightColorDay;
    this.rightColorNight = rightColorNight;
    this.titleBarLayout = titleBarLayout;
    this.autoNight = autoNight;
    this.tvFullColor = tvFullColor;
    this.tvLightNormal = tvLightNormal;
    this.neverColorful = neverColorful;
    this.smartLight = smartLight;
    this.smartNightVision = smartNightVision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout params;
   * attaching is done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_light_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and the first null breaks out with id set to it; if both
    // riv_err_night_3 and tv_smart_light were absent, only riv_err_night_3 would be reported
    // because it is looked up first.
    missingId: {
      id = R.id.fl_full_color;
      ConstraintLayout flFullColor = ViewBindings.findChildViewById(rootView, id);
      if (flFullColor == null) {
        break missingId;
      }

      id = R.id.fl_light_normal;
      ConstraintLayout flLightNormal = ViewBindings.findChildViewById(rootView, id);
      if (flLightNormal == null) {
        break missingId;
      }

      id = R.id.fl_smart_night_vision;
      ConstraintLayout flSmartNightVision = ViewBindings.findChildViewById(rootView, id);
      if (flSmartNightVision == null) {
        break missingId;
      }

      id = R.id.iv_full_color;
      ImageView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.iv_light_normal;
      ImageView normalBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalBtn == null) {
        break missingId;
      }

      id = R.id.iv_smart_night_vision;
      ImageView smartNightVisionBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartNightVisionBtn == null) {
        break missingId;
      }

      id = R.id.riv_err_day_1;
      RoundedImageView lowColorDay1 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorDay1 == null) {
        break missingId;
      }

      id = R.id.riv_err_day_2;
      RoundedImageView lowColorDay2 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorDay2 == null) {
        break missingId;
      }

      id = R.id.riv_err_day_3;
      RoundedImageView lowColorDay3 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorDay3 == null) {
        break missingId;
      }

      id = R.id.riv_err_day_4;
      RoundedImageView lowColorDay4 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorDay4 == null) {
        break missingId;
      }

      id = R.id.riv_err_night_1;
      RoundedImageView lowColorNight1 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorNight1 == null) {
        break missingId;
      }

      id = R.id.riv_err_night_2;
      RoundedImageView lowColorNight2 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorNight2 == null) {
        break missingId;
      }

      id = R.id.riv_err_night_3;
      RoundedImageView lowColorNight3 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorNight3 == null) {
        break missingId;
      }

      id = R.id.riv_err_night_4;
      RoundedImageView lowColorNight4 = ViewBindings.findChildViewById(rootView, id);
      if (lowColorNight4 == null) {
        break missingId;
      }

      id = R.id.riv_right_day;
      RoundedImageView rightColorDay = ViewBindings.findChildViewById(rootView, id);
      if (rightColorDay == null) {
        break missingId;
      }

      id = R.id.riv_right_night;
      RoundedImageView rightColorNight = ViewBindings.findChildViewById(rootView, id);
      if (rightColorNight == null) {
        break missingId;
      }

      // The title bar id comes from the com.hw.ad module's resources
      id = com.hw.ad.R.id.title_bar;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the title bar has been found as a plain View, so its
      // absence is reported by this method's own message.
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      id = R.id.tv_auto_night;
      TextView autoNight = ViewBindings.findChildViewById(rootView, id);
      if (autoNight == null) {
        break missingId;
      }

      id = R.id.tv_full_color;
      TextView tvFullColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFullColor == null) {
        break missingId;
      }

      id = R.id.tv_light_normal;
      TextView tvLightNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvLightNormal == null) {
        break missingId;
      }

      id = R.id.tv_never_colorful;
      TextView neverColorful = ViewBindings.findChildViewById(rootView, id);
      if (neverColorful == null) {
        break missingId;
      }

      id = R.id.tv_smart_light;
      TextView smartLight = ViewBindings.findChildViewById(rootView, id);
      if (smartLight == null) {
        break missingId;
      }

      id = R.id.tv_smart_night_vision;
      TextView smartNightVision = ViewBindings.findChildViewById(rootView, id);
      if (smartNightVision == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all twenty-three lookups, so a
      // wrong root type surfaces as ClassCastException only when every id is present.
      return new ActivityLightModeBinding((LinearLayout) rootView, flFullColor, flLightNormal,
          flSmartNightVision, colorBtn, normalBtn, smartNightVisionBtn, lowColorDay1, lowColorDay2,
          lowColorDay3, lowColorDay4, lowColorNight1, lowColorNight2, lowColorNight3, lowColorNight4,
          rightColorDay, rightColorNight, binding_titleBarLayout, autoNight, tvFullColor,
          tvLightNormal, neverColorful, smartLight, smartNightVision);
    }
    // getResourceName returns the package:type/entry form, so an absent tv_auto_night produces a
    // message ending in id/tv_auto_night.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any required view fails when bind runs,
    // before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
