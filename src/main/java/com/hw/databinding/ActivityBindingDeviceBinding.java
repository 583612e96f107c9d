/*
 * Wraps the activity_binding_device layout: a RelativeLayout root, two ImageViews, a
 * RoundProgressBarWidthNumber, an inner RelativeLayout, five TextViews and a nested
 * LayoutTitlebar0BlueBinding for the included title bar. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves the nine ids one after another, stopping at the
 * first absent one with an exception that carries that id's resource name. If every id is found,
 * bind builds the holder in one call. The title bar is found as a plain View and wrapped by that
 * class's own bind before the step and tip text views are searched, so anything thrown while
 * wrapping it surfaces first.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;

public final class ActivityBindingDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final RoundProgressBarWidthNumber roundProgress;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final ImageView soundSwitch;

  /**
   * Holds the nested binding for the included title bar rather than the View found by id, so its
   * children are reached through that object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Parameters follow bind's lookup order, not the field order above; positional callers must
   * match it, e.g. soundSwitch comes second while ivConnecting is tenth and rlStep last.
   */
  public ActivityBindingDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView soundSwitch, @NonNull RoundProgressBarWidthNumber roundProgress,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTipDesc,
      @NonNull TextView tvTipTitle, @NonNull ImageView ivConnecting,
      @NonNull RelativeLayout rlStep) {
    this.rootView = rootView;
    this.ivConnecting = ivConnecting;
    this.roundProgress = roundProgress;
    this.rlStep = rlStep;
    this.soundSwitch = soundSwitch;
    this.titleBar = titleBar;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attachment happens
    // solely through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is updated before each lookup, so breaking out leaves it holding the first
    // missing id; if id_tv_step2 is absent, for instance, the error names it and id_tv_step3
    // onward are not looked up.
    missingId: {
      id = R.id.id_iv_sound_switch;
      ImageView soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.id_round_progress;
      RoundProgressBarWidthNumber roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Typed only as View because it is passed straight to the nested binding; the null check
      // comes first so that bind never receives null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.id_tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.id_tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.iv_connecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails with
      // ClassCastException even when all children exist.
      return new ActivityBindingDeviceBinding((RelativeLayout) rootView, soundSwitch,
          roundProgress, binding_titleBar, tvStep1, tvStep2, tvStep3, tvTipDesc, tvTipTitle,
          ivConnecting, rlStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
