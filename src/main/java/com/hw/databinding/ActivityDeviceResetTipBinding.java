/*
 * Gives typed access to the views of the activity_device_reset_tip layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the included title bar in its own binding,
 * and passes everything to the constructor. After that the fields only hold references, and the
 * caller reads or changes the screen through them.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.youth.banner.Banner;

public final class ActivityDeviceResetTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbReady;

  @NonNull
  public final Banner bannerOne;

  @NonNull
  public final Banner bannerTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView soundImage;

  /**
   * Holds a nested binding rather than a raw view, because bind wraps the included title bar view
   * with LayoutTitlebar0BlueBinding.bind.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView deviceResetHelp;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final TextView resetStepOne;

  @NonNull
  public final TextView resetStepTwo;

  @NonNull
  public final TextView resetStepTips;

  /**
   * Stores the references without checking them, since the NonNull annotations are not enforced at
   * runtime; only bind guarantees that every field is set.
   */
  public ActivityDeviceResetTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbReady, @NonNull Banner bannerOne, @NonNull Banner bannerTwo,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView soundImage,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView deviceResetHelp,
      @NonNull Button nextStepButton, @NonNull TextView resetStepOne,
      @NonNull TextView resetStepTwo, @NonNull TextView resetStepTips) {
    this.rootView = rootView;
    this.cbReady = cbReady;
    this.bannerOne = bannerOne;
    this.bannerTwo = bannerTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.soundImage = soundImage;
    this.titleBar = titleBar;
    this.deviceResetHelp = deviceResetHelp;
    this.nextStepButton = nextStepButton;
    this.resetStepOne = resetStepOne;
    this.resetStepTwo = resetStepTwo;
    this.resetStepTips = resetStepTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceResetTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceResetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent and leaves attaching to the step below; parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_device_reset_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceResetTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left at the first lookup that returns null, and id still holds that
    // lookup's resource id for the report below. For example, if cb_ready is found but id_banner_1
    // is not, the message names id_banner_1 and the ten later views are never looked up.
    missingId: {
      id = R.id.cb_ready;
      CheckBox cbReady = ViewBindings.findChildViewById(rootView, id);
      if (cbReady == null) {
        break missingId;
      }

      id = R.id.id_banner_1;
      Banner bannerOne = ViewBindings.findChildViewById(rootView, id);
      if (bannerOne == null) {
        break missingId;
      }

      id = R.id.id_banner_2;
      Banner bannerTwo = ViewBindings.findChildViewById(rootView, id);
      if (bannerTwo == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad.R class, not from the R class the other lookups use.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and only then wrapped, so its own children
      // are resolved inside LayoutTitlebar0BlueBinding.bind.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_device_reset_help;
      TextView deviceResetHelp = ViewBindings.findChildViewById(rootView, id);
      if (deviceResetHelp == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      Button nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.tv_reset_step_1;
      TextView resetStepOne = ViewBindings.findChildViewById(rootView, id);
      if (resetStepOne == null) {
        break missingId;
      }

      id = R.id.tv_reset_step_2;
      TextView resetStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (resetStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_reset_step_tips;
      TextView resetStepTips = ViewBindings.findChildViewById(rootView, id);
      if (resetStepTips == null) {
        break missingId;
      }

      // The inflated root itself must be a ConstraintLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new ActivityDeviceResetTipBinding((ConstraintLayout) rootView, cbReady, bannerOne,
          bannerTwo, imageOne, imageTwo, soundImage, binding_titleBar, deviceResetHelp,
          nextStepButton, resetStepOne, resetStepTwo, resetStepTips);
    }
    // getResourceName gives the package:type/entry form of the id that broke out of the block, and
    // that text is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
