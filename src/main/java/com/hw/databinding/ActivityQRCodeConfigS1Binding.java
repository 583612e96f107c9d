/*
 * Binds the RelativeLayout-rooted layout activity_q_r_code_config_s1 to typed references: two
 * Banner views, two buttons, three icons, two tip layouts, four text views and a title bar.
 * inflate builds the tree and delegates to bind, which checks fourteen ids in a fixed order and
 * throws on the first absent one. When all are found, bind wraps the title bar in
 * LayoutTitlebar0BlueBinding and passes everything to the constructor by position.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.youth.banner.Banner;

public final class ActivityQRCodeConfigS1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; both banner fields must be present under the
   * root for bind to succeed.
   */
  @NonNull
  public final Banner banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final Button nextButton1;

  @NonNull
  public final Button nextButton2;

  @NonNull
  public final ImageView powerOnIcon;

  @NonNull
  public final ImageView resetDeviceIcon;

  @NonNull
  public final ImageView soundSwitchIcon;

  @NonNull
  public final RelativeLayout tipLayout1;

  @NonNull
  public final RelativeLayout tipLayout2;

  /**
   * This field holds the nested binding built from the view found under id_title_bar_layout, not
   * that view itself.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView80;

  /**
   * Parameter order differs from field order: resetDeviceIcon comes after titleBarBinding, and
   * powerOnIcon and soundSwitchIcon are adjacent ImageViews. The four TextViews also run together,
   * so a swap among same-typed arguments in bind would compile unnoticed.
   */
  public ActivityQRCodeConfigS1Binding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner1, @NonNull Banner banner2, @NonNull Button nextButton1,
      @NonNull Button nextButton2, @NonNull ImageView powerOnIcon,
      @NonNull ImageView soundSwitchIcon, @NonNull RelativeLayout tipLayout1,
      @NonNull RelativeLayout tipLayout2, @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
      @NonNull ImageView resetDeviceIcon, @NonNull TextView textView100,
      @NonNull TextView textView101, @NonNull TextView textView77, @NonNull TextView textView80) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.nextButton1 = nextButton1;
    this.nextButton2 = nextButton2;
    this.powerOnIcon = powerOnIcon;
    this.soundSwitchIcon = soundSwitchIcon;
    this.tipLayout1 = tipLayout1;
    this.tipLayout2 = tipLayout2;
    this.titleBarBinding = titleBarBinding;
    this.resetDeviceIcon = resetDeviceIcon;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView77 = textView77;
    this.textView80 = textView80;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeConfigS1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeConfigS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated view as the value passed to bind; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_q_r_code_config_s1, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeConfigS1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.id_banner_1;
      Banner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.id_banner_2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.id_btn_next1;
      Button nextButton1 = ViewBindings.findChildViewById(rootView, id);
      if (nextButton1 == null) {
        break missingId;
      }

      id = R.id.id_btn_next2;
      Button nextButton2 = ViewBindings.findChildViewById(rootView, id);
      if (nextButton2 == null) {
        break missingId;
      }

      id = R.id.id_iv_power_on;
      ImageView powerOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerOnIcon == null) {
        break missingId;
      }

      id = R.id.id_iv_sound_switch;
      ImageView soundSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitchIcon == null) {
        break missingId;
      }

      id = R.id.id_scan_config_tip_lay1;
      RelativeLayout tipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout1 == null) {
        break missingId;
      }

      id = R.id.id_scan_config_tip_lay2;
      RelativeLayout tipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout2 == null) {
        break missingId;
      }

      // Unlike the title bars bound in the other files, this one is found under
      // id_title_bar_layout from the app's own R, then wrapped the same way.
      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      // iv_reset_device is checked after the title bar because lookups follow the id names in
      // order. A layout missing both this icon and the title bar therefore reports
      // id_title_bar_layout.
      id = R.id.iv_reset_device;
      ImageView resetDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetDeviceIcon == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      // This is the last of fourteen lookups. If only textView80 is absent, thirteen succeed, the
      // title bar binding is built and dropped, and the message names id/textView80.
      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException even though every child was found.
      return new ActivityQRCodeConfigS1Binding((RelativeLayout) rootView, banner1, banner2,
          nextButton1, nextButton2, powerOnIcon, soundSwitchIcon, tipLayout1, tipLayout2,
          titleBarBinding, resetDeviceIcon, textView100, textView101, textView77, textView80);
    }
    // getResourceName gives the id left at the break in the form package:id/name, and that text is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
