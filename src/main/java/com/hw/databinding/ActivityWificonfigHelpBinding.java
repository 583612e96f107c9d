/*
 * Ties the activity_wificonfig_help layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id in a fixed order. The title bar child
 * is wrapped in its own LayoutTitlebar0BlueBinding rather than kept as a plain View. Once every
 * lookup succeeds, the root is cast to RelativeLayout and all references go to the constructor, so
 * an instance is a fixed set of references into one inflated tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityWificonfigHelpBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object bind received, cast to RelativeLayout, and the
   * value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView configFail;

  @NonNull
  public final TextView configFish;

  @NonNull
  public final TextView configSuccess;

  @NonNull
  public final TextView cameraIdTip;

  @NonNull
  public final RelativeLayout configTipLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText deviceIdEditText;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RelativeLayout tabLayout;

  /**
   * Nested binding for the title bar, built from the view under id_title_bar_layout, so the title
   * bar's own children are reached through this object and not through plain fields here.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final RoundTextView countdownText;

  @NonNull
  public final TextView etTitleText;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView connectFail;

  @NonNull
  public final TextView ipcId;

  @NonNull
  public final TextView lockCarTip;

  @NonNull
  public final TextView yuanchengTip;

  public ActivityWificonfigHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView configFail, @NonNull TextView configFish, @NonNull TextView configSuccess,
      @NonNull TextView cameraIdTip, @NonNull RelativeLayout configTipLayout,
      @NonNull Button confirmButton, @NonNull EditText deviceIdEditText, @NonNull Button helpButton,
      @NonNull RelativeLayout inputLayout, @NonNull ImageView ivImg, @NonNull ImageView ivScan,
      @NonNull Button nextButton, @NonNull Button retryButton, @NonNull RelativeLayout tabLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull RoundTextView countdownText,
      @NonNull TextView etTitleText, @NonNull TextView tipTitle,
      @NonNull LinearLayout countDownLayout, @NonNull TextView connectFail, @NonNull TextView ipcId,
      @NonNull TextView lockCarTip, @NonNull TextView yuanchengTip) {
    this.rootView = rootView;
    this.configFail = configFail;
    this.configFish = configFish;
    this.configSuccess = configSuccess;
    this.cameraIdTip = cameraIdTip;
    this.configTipLayout = configTipLayout;
    this.confirmButton = confirmButton;
    this.deviceIdEditText = deviceIdEditText;
    this.helpButton = helpButton;
    this.inputLayout = inputLayout;
    this.ivImg = ivImg;
    this.ivScan = ivScan;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.countdownText = countdownText;
    this.etTitleText = etTitleText;
    this.tipTitle = tipTitle;
    this.countDownLayout = countDownLayout;
    this.connectFail = connectFail;
    this.ipcId = ipcId;
    this.lockCarTip = lockCarTip;
    this.yuanchengTip = yuanchengTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing gets attached.
   */
  @NonNull
  public static ActivityWificonfigHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWificonfigHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for that container; attach is always
    // false here, so inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_wificonfig_help, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves 23 child views in a fixed order and only then casts rootView to RelativeLayout; a
   * root of another type throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityWificonfigHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if config_fail is present but config_fish is absent, the block exits
    // with id equal to R.id.config_fish, and no later id is checked.
    missingId: {
      id = R.id.config_fail;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; if the view under this id is not a TextView, the assignment throws
      // ClassCastException instead of breaking out.
      TextView configFail = ViewBindings.findChildViewById(rootView, id);
      if (configFail == null) {
        break missingId;
      }

      id = R.id.config_fish;
      TextView configFish = ViewBindings.findChildViewById(rootView, id);
      if (configFish == null) {
        break missingId;
      }

      id = R.id.config_succes;
      TextView configSuccess = ViewBindings.findChildViewById(rootView, id);
      if (configSuccess == null) {
        break missingId;
      }

      id = R.id.id_cameraid_tip;
      TextView cameraIdTip = ViewBindings.findChildViewById(rootView, id);
      if (cameraIdTip == null) {
        break missingId;
      }

      id = R.id.id_config_tip;
      RelativeLayout configTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (configTipLayout == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_device_id_et;
      EditText deviceIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdEditText == null) {
        break missingId;
      }

      id = R.id.id_help;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.id_input_lay;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.id_iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.id_iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.id_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.id_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // Only its presence is checked here, so it is held as a plain View; its typed children are
      // resolved by LayoutTitlebar0BlueBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // a missing id_tv_countdown or any later view.
      LayoutTitlebar0BlueBinding bindingTitleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_countdown;
      RoundTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.id_tv_et_title;
      TextView etTitleText = ViewBindings.findChildViewById(rootView, id);
      if (etTitleText == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.tv_connect_fail;
      TextView connectFail = ViewBindings.findChildViewById(rootView, id);
      if (connectFail == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView ipcId = ViewBindings.findChildViewById(rootView, id);
      if (ipcId == null) {
        break missingId;
      }

      id = R.id.tv_lock_car_tip;
      TextView lockCarTip = ViewBindings.findChildViewById(rootView, id);
      if (lockCarTip == null) {
        break missingId;
      }

      id = R.id.yuancheng_tip;
      TextView yuanchengTip = ViewBindings.findChildViewById(rootView, id);
      if (yuanchengTip == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have returned views; the root cast is not checked until
      // this point.
      return new ActivityWificonfigHelpBinding((RelativeLayout) rootView, configFail, configFish,
          configSuccess, cameraIdTip, configTipLayout, confirmButton, deviceIdEditText, helpButton,
          inputLayout, ivImg, ivScan, nextButton, retryButton, tabLayout, bindingTitleBar,
          countdownText, etTitleText, tipTitle, countDownLayout, connectFail, ipcId, lockCarTip,
          yuanchengTip);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the layout id, for example one ending in id/config_fish.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not made to catch it, and one missing
    // required view makes the whole bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
