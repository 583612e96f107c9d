/*
 * Gives typed access to the views of the activity_select_connect_wifi layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by
 * ID, wraps the included title bar in its own binding, and passes everything to the constructor.
 * The IDs are checked in a fixed order and the first absent one aborts with an exception, so an
 * instance returned by bind has all sixteen references set.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivitySelectConnectWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView idIvSoundSwitch;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivSaveWifiDesc;

  @NonNull
  public final ImageView ivWatchPwd;

  @NonNull
  public final LinearLayout llWifiConfig;

  @NonNull
  public final RoundTextView rtvT;

  @NonNull
  public final RecyclerView rvWifi;

  @NonNull
  public final TextView textView91;

  /**
   * Not a View but the binding of the included title bar layout. Its root is the view found under
   * com.hw.ad.R.id.title_bar, and that layout's children are reached through its own fields.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvChangeWifi;

  @NonNull
  public final CheckBox tvRememberPwd;

  @NonNull
  public final TextView tvWifiTips;

  public ActivitySelectConnectWifiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etWifiName, @NonNull EditText etWifiPwd, @NonNull ImageView idIvSoundSwitch,
      @NonNull ImageView imageView15, @NonNull ImageView ivSaveWifiDesc, @NonNull ImageView ivWatchPwd,
      @NonNull LinearLayout llWifiConfig, @NonNull RoundTextView rtvT, @NonNull RecyclerView rvWifi,
      @NonNull TextView textView91, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvChangeWifi, @NonNull CheckBox tvRememberPwd, @NonNull TextView tvWifiTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.idIvSoundSwitch = idIvSoundSwitch;
    this.imageView15 = imageView15;
    this.ivSaveWifiDesc = ivSaveWifiDesc;
    this.ivWatchPwd = ivWatchPwd;
    this.llWifiConfig = llWifiConfig;
    this.rtvT = rtvT;
    this.rvWifi = rvWifi;
    this.textView91 = textView91;
    this.titleBar = titleBar;
    this.tvChangeWifi = tvChangeWifi;
    this.tvRememberPwd = tvRememberPwd;
    this.tvWifiTips = tvWifiTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and its layout_ attributes get no container to
   * be resolved against.
   */
  @NonNull
  public static ActivitySelectConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
   * parent rather than the layout root, and bind needs the root. The parent still supplies layout
   * parameters when given. A true attachToParent requires a non-null parent, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySelectConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before the lookup, so a break out of the labeled block leaves id
   * holding exactly the view that was absent. For example, if tv_change_wifi is missing, the
   * twelve earlier lookups succeed and id is R.id.tv_change_wifi when the message is built.
   */
  @NonNull
  public static ActivitySelectConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_wifi_name;
      EditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      EditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.id_iv_sound_switch;
      ImageView idIvSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idIvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.iv_save_wifi_desc;
      ImageView ivSaveWifiDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveWifiDesc == null) {
        break missingId;
      }

      id = R.id.iv_watch_pwd;
      ImageView ivWatchPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchPwd == null) {
        break missingId;
      }

      id = R.id.ll_wifi_config;
      LinearLayout llWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (llWifiConfig == null) {
        break missingId;
      }

      id = R.id.rtv_t;
      RoundTextView rtvT = ViewBindings.findChildViewById(rootView, id);
      if (rtvT == null) {
        break missingId;
      }

      id = R.id.rv_wifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped as soon as it is found. An exception from the nested bind leaves
      // this method before the remaining IDs are checked.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_change_wifi;
      TextView tvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      CheckBox tvRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tips;
      TextView tvWifiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here even though every child was found.
      return new ActivitySelectConnectWifiBinding((ConstraintLayout) rootView, btnNext, etWifiName,
          etWifiPwd, idIvSoundSwitch, imageView15, ivSaveWifiDesc, ivWatchPwd, llWifiConfig, rtvT,
          rvWifi, textView91, binding_titleBar, tvChangeWifi, tvRememberPwd, tvWifiTips);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
