/*
 * Holds typed references to the child views that bind requires from the layout_device_list_item_v3
 * layout, so callers reach them through fields instead of repeated lookups. The two inflate
 * methods build the view hierarchy from that layout resource and hand its root to bind. bind looks
 * up each required child by id, throws a NullPointerException naming the first one it cannot find,
 * and otherwise passes all of them to the constructor. The door control area is wrapped in a
 * nested LayoutDoorCtlBinding that bind creates. Every field is final, so after construction the
 * object only points into the hierarchy rooted at the CardView that getRoot returns.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.HwLightControlView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can obtain the item's root through getRoot. The
 * constructor checks nothing itself; only inflate and bind verify that each child exists before an
 * instance is built.
 */
public final class LayoutDeviceListItemV3Binding implements ViewBinding {
  /**
   * Root of the item hierarchy. bind gets it by casting the given view to CardView, so a root of
   * another type fails with ClassCastException and no instance is created.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Every view field from here on is assigned once in the constructor from bind's lookups and is
   * never replaced, so it keeps pointing at the view found at binding time even if the hierarchy
   * is later changed at runtime.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnUpgrade;

  /**
   * A nested binding rather than a view: bind finds the door_ctl child and runs
   * LayoutDoorCtlBinding.bind on it, so that layout's views are reached through this field's own
   * members.
   */
  @NonNull
  public final LayoutDoorCtlBinding doorCtl;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final TextView idArmedImg;

  /**
   * The Round* and RoundedImageView fields come from third-party view libraries; the layout must
   * declare these exact classes, or subclasses of them, for bind's typed assignments to succeed.
   */
  @NonNull
  public final RoundTextView idBindTv;

  @NonNull
  public final TextView idCloudImg;

  /**
   * When built through bind, this is the same CardView instance as rootView, because bind fills it
   * by casting the root rather than by an id lookup. Changes made through either field affect that
   * one view.
   */
  @NonNull
  public final CardView idContainer;

  @NonNull
  public final TextView idDelete;

  @NonNull
  public final ImageView idDeviceTip;

  @NonNull
  public final ImageView idElectricityImg;

  @NonNull
  public final ImageView idImageSpring;

  @NonNull
  public final TextView idIpcNameTv;

  @NonNull
  public final ImageView idIvDelete;

  @NonNull
  public final ImageView idIvDoorLock;

  @NonNull
  public final RoundRelativeLayout idLayDelete;

  @NonNull
  public final RoundRelativeLayout idLayDoorLock;

  /**
   * Typed as the app's HwLightControlView, so the layout must place that class or a subclass at
   * id_light_view, otherwise bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final HwLightControlView idLightView;

  @NonNull
  public final RelativeLayout idLlCardNotPei;

  @NonNull
  public final RelativeLayout idMidLay;

  @NonNull
  public final TextView idNoticeImg;

  @NonNull
  public final TextView idOnlineChat;

  @NonNull
  public final RoundTextView idPirStatus;

  @NonNull
  public final ImageView idPlayIcon;

  @NonNull
  public final RelativeLayout idPlayImg;

  @NonNull
  public final TextView idRecordImg;

  @NonNull
  public final TextView idSettingImg;

  @NonNull
  public final TextView idStatusTv;

  @NonNull
  public final RoundTextView idSubBattery;

  @NonNull
  public final ImageView idSubElectricityImg;

  @NonNull
  public final ImageView idTemp;

  /**
   * Filled from the view with id id_temp_, not from an id that matches the field name, so renaming
   * that id in the layout also requires changing the lookup in bind.
   */
  @NonNull
  public final TextView idTempText;

  @NonNull
  public final TextView idTvDataRecharge;

  @NonNull
  public final TextView idTvSetting;

  @NonNull
  public final TextView idTvShare;

  @NonNull
  public final TextView idTvShare2;

  @NonNull
  public final RoundedImageView idVideoImg;

  @NonNull
  public final RelativeLayout idWeather;

  @NonNull
  public final ImageView idWeatherImage;

  @NonNull
  public final ImageView ivDeleteIpc;

  @NonNull
  public final TextView ivShutdown;

  @NonNull
  public final ImageView ivShutdownTip;

  @NonNull
  public final ImageView ivTfCardState;

  @NonNull
  public final LinearLayout layoutUpgradeBanner;

  @NonNull
  public final LinearLayout llCtlBar;

  @NonNull
  public final ConstraintLayout llShutdownMask;

  @NonNull
  public final LinearLayout llShutdownTip;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RoundLinearLayout rllOfflineInfo;

  @NonNull
  public final RoundTextView rtvBattery;

  @NonNull
  public final RoundTextView rtvCloudStatus;

  @NonNull
  public final RoundTextView rtvRecharge;

  @NonNull
  public final RoundTextView rtvRechargeStatus;

  @NonNull
  public final TextView tvCardErrorMsg;

  @NonNull
  public final TextView tvCardErrorProcess;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOfflineAt;

  @NonNull
  public final TextView tvOfflineDesc;

  @NonNull
  public final TextView tvServiceBtn;

  @NonNull
  public final TextView tvShutdownStatus;

  @NonNull
  public final TextView tvShutdownTip;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView weatherText;

  public LayoutDeviceListItemV3Binding(@NonNull CardView rootView, @NonNull TextView btnSkip,
      @NonNull TextView btnUpgrade, @NonNull LayoutDoorCtlBinding doorCtl,
      @NonNull FrameLayout flRecord, @NonNull TextView idArmedImg,
      @NonNull RoundTextView idBindTv, @NonNull TextView idCloudImg,
      @NonNull CardView idContainer, @NonNull TextView idDelete, @NonNull ImageView idDeviceTip,
      @NonNull ImageView idElectricityImg, @NonNull ImageView idImageSpring,
      @NonNull TextView idIpcNameTv, @NonNull ImageView idIvDelete, @NonNull ImageView idIvDoorLock,
      @NonNull RoundRelativeLayout idLayDelete, @NonNull RoundRelativeLayout idLayDoorLock,
      @NonNull HwLightControlView idLightView, @NonNull RelativeLayout idLlCardNotPei,
      @NonNull RelativeLayout idMidLay, @NonNull TextView idNoticeImg,
      @NonNull TextView idOnlineChat, @NonNull RoundTextView idPirStatus,
      @NonNull ImageView idPlayIcon, @NonNull RelativeLayout idPlayImg,
      @NonNull TextView idRecordImg, @NonNull TextView idSettingImg, @NonNull TextView idStatusTv,
      @NonNull RoundTextView idSubBattery, @NonNull ImageView idSubElectricityImg,
      @NonNull ImageView idTemp, @NonNull TextView idTempText, @NonNull TextView idTvDataRecharge,
      @NonNull TextView idTvSetting, @NonNull TextView idTvShare, @NonNull TextView idTvShare2,
      @NonNull RoundedImageView idVideoImg, @NonNull RelativeLayout idWeather,
      @NonNull ImageView idWeatherImage, @NonNull ImageView ivDeleteIpc,
      @NonNull TextView ivShutdown, @NonNull ImageView ivShutdownTip,
      @NonNull ImageView ivTfCardState, @NonNull LinearLayout layoutUpgradeBanner,
      @NonNull LinearLayout llCtlBar, @NonNull ConstraintLayout llShutdownMask,
      @NonNull LinearLayout llShutdownTip, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlFunction, @NonNull RoundLinearLayout rllOfflineInfo,
      @NonNull RoundTextView rtvBattery, @NonNull RoundTextView rtvCloudStatus,
      @NonNull RoundTextView rtvRecharge, @NonNull RoundTextView rtvRechargeStatus,
      @NonNull TextView tvCardErrorMsg, @NonNull TextView tvCardErrorProcess,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvMore,
      @NonNull TextView tvOfflineAt, @NonNull TextView tvOfflineDesc,
      @NonNull TextView tvServiceBtn, @NonNull TextView tvShutdownStatus,
      @NonNull TextView tvShutdownTip, @NonNull TextView tvVersion, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpgrade = btnUpgrade;
    this.doorCtl = doorCtl;
    this.flRecord = flRecord;
    this.idArmedImg = idArmedImg;
    this.idBindTv = idBindTv;
    this.idCloudImg = idCloudImg;
    this.idContainer = idContainer;
    this.idDelete = idDelete;
    this.idDeviceTip = idDeviceTip;
    this.idElectricityImg = idElectricityImg;
    this.idImageSpring = idImageSpring;
    this.idIpcNameTv = idIpcNameTv;
    this.idIvDelete = idIvDelete;
    this.idIvDoorLock = idIvDoorLock;
    this.idLayDelete = idLayDelete;
    this.idLayDoorLock = idLayDoorLock;
    this.idLightView = idLightView;
    this.idLlCardNotPei = idLlCardNotPei;
    this.idMidLay = idMidLay;
    this.idNoticeImg = idNoticeImg;
    this.idOnlineChat = idOnlineChat;
    this.idPirStatus = idPirStatus;
    this.idPlayIcon = idPlayIcon;
    this.idPlayImg = idPlayImg;
    this.idRecordImg = idRecordImg;
    this.idSettingImg = idSettingImg;
    this.idStatusTv = idStatusTv;
    this.idSubBattery = idSubBattery;
    this.idSubElectricityImg = idSubElectricityImg;
    this.idTemp = idTemp;
    this.idTempText = idTempText;
    this.idTvDataRecharge = idTvDataRecharge;
    this.idTvSetting = idTvSetting;
    this.idTvShare = idTvShare;
    this.idTvShare2 = idTvShare2;
    this.idVideoImg = idVideoImg;
    this.idWeather = idWeather;
    this.idWeatherImage = idWeatherImage;
    this.ivDeleteIpc = ivDeleteIpc;
    this.ivShutdown = ivShutdown;
    this.ivShutdownTip = ivShutdownTip;
    this.ivTfCardState = ivTfCardState;
    this.layoutUpgradeBanner = layoutUpgradeBanner;
    this.llCtlBar = llCtlBar;
    this.llShutdownMask = llShutdownMask;
    this.llShutdownTip = llShutdownTip;
    this.pbLoading = pbLoading;
    this.rlFunction = rlFunction;
    this.rllOfflineInfo = rllOfflineInfo;
    this.rtvBattery = rtvBattery;
    this.rtvCloudStatus = rtvCloudStatus;
    this.rtvRecharge = rtvRecharge;
    this.rtvRechargeStatus = rtvRechargeStatus;
    this.tvCardErrorMsg = tvCardErrorMsg;
    this.tvCardErrorProcess = tvCardErrorProcess;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvMore = tvMore;
    this.tvOfflineAt = tvOfflineAt;
    this.tvOfflineDesc = tvOfflineDesc;
    this.tvServiceBtn = tvServiceBtn;
    this.tvShutdownStatus = tvShutdownStatus;
    this.tvShutdownTip = tvShutdownTip;
    this.tvVersion = tvVersion;
    this.weatherText = weatherText;
  }

  /**
   * Narrows the interface's View return type to CardView, a covariant override, so callers can use
   * CardView methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the layout's
   * layout_* attributes on the root are not applied. Use the three-argument form when the item
   * goes into a ViewGroup that needs those params.
   */
  @NonNull
  public static LayoutDeviceListItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called directly and a null parent throws NullPointerException. A null parent with
   * false is accepted and behaves like the one-argument form.
   */
  @NonNull
  public static LayoutDeviceListItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params for the root.
    // Attaching is done separately below because LayoutInflater returns the parent itself when it
    // attaches, and bind needs the item's own CardView as its root.
    View root = inflater.inflate(R.layout.layout_device_list_item_v3, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so bind runs on a view that is already part of parent.
      parent.addView(root);
    }
    // Because bind runs after any attach, a missing child makes this method throw after the view
    // has already been added to parent. The caller is then left with an unbound child in that
    // container.
    return bind(root);
  }

  /**
   * Works on any already-inflated hierarchy whose root is a CardView. Each lookup's result is cast
   * to its declared type by the assignment, so a child with the right id but the wrong class fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutDeviceListItemV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code at the end. id is set before every lookup, so on a break it still holds the id
    // that was not found.
    missingId: {
      // Lookups run in the order written below, so when several children are missing only the
      // first in this sequence is reported. For example, if both btnUpgrade and tv_more are
      // absent, the message names btnUpgrade.
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to another binding rather than stored
      // directly.
      id = R.id.door_ctl;
      View doorCtl = ViewBindings.findChildViewById(rootView, id);
      if (doorCtl == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so any exception it raises
      // surfaces ahead of checks for later children of this layout.
      LayoutDoorCtlBinding binding_doorCtl = LayoutDoorCtlBinding.bind(doorCtl);

      id = R.id.fl_record;
      FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.id_armed_img;
      TextView idArmedImg = ViewBindings.findChildViewById(rootView, id);
      if (idArmedImg == null) {
        break missingId;
      }

      id = R.id.id_bind_tv;
      RoundTextView idBindTv = ViewBindings.findChildViewById(rootView, id);
      if (idBindTv == null) {
        break missingId;
      }

      id = R.id.id_cloud_img;
      TextView idCloudImg = ViewBindings.findChildViewById(rootView, id);
      if (idCloudImg == null) {
        break missingId;
      }

      // The container has no lookup: the root itself becomes idContainer. The cast throws
      // ClassCastException if the root is not a CardView, which happens only after the preceding
      // children were found. id is left unchanged here, but no break can follow from this step.
      CardView idContainer = (CardView) rootView;

      id = R.id.id_delete;
      TextView idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_device_tip;
      ImageView idDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceTip == null) {
        break missingId;
      }

      id = R.id.id_electricity_img;
      ImageView idElectricityImg = ViewBindings.findChildViewById(rootView, id);
      if (idElectricityImg == null) {
        break missingId;
      }

      id = R.id.id_image_spring;
      ImageView idImageSpring = ViewBindings.findChildViewById(rootView, id);
      if (idImageSpring == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView idIpcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcNameTv == null) {
        break missingId;
      }

      id = R.id.id_iv_delete;
      ImageView idIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (idIvDelete == null) {
        break missingId;
      }

      id = R.id.id_iv_door_lock;
      ImageView idIvDoorLock = ViewBindings.findChildViewById(rootView, id);
      if (idIvDoorLock == null) {
        break missingId;
      }

      id = R.id.id_lay_delete;
      RoundRelativeLayout idLayDelete = ViewBindings.findChildViewById(rootView, id);
      if (idLayDelete == null) {
        break missingId;
      }

      id = R.id.id_lay_door_lock;
      RoundRelativeLayout idLayDoorLock = ViewBindings.findChildViewById(rootView, id);
      if (idLayDoorLock == null) {
        break missingId;
      }

      id = R.id.id_light_view;
      HwLightControlView idLightView = ViewBindings.findChildViewById(rootView, id);
      if (idLightView == null) {
        break missingId;
      }

      id = R.id.id_ll_card_not_pei;
      RelativeLayout idLlCardNotPei = ViewBindings.findChildViewById(rootView, id);
      if (idLlCardNotPei == null) {
        break missingId;
      }

      id = R.id.id_mid_lay;
      RelativeLayout idMidLay = ViewBindings.findChildViewById(rootView, id);
      if (idMidLay == null) {
        break missingId;
      }

      id = R.id.id_notice_img;
      TextView idNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (idNoticeImg == null) {
        break missingId;
      }

      id = R.id.id_online_chat;
      TextView idOnlineChat = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineChat == null) {
        break missingId;
      }

      id = R.id.id_pir_status;
      RoundTextView idPirStatus = ViewBindings.findChildViewById(rootView, id);
      if (idPirStatus == null) {
        break missingId;
      }

      id = R.id.id_play_icon;
      ImageView idPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (idPlayIcon == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      RelativeLayout idPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (idPlayImg == null) {
        break missingId;
      }

      id = R.id.id_record_img;
      TextView idRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (idRecordImg == null) {
        break missingId;
      }

      id = R.id.id_setting_img;
      TextView idSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (idSettingImg == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView idStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (idStatusTv == null) {
        break missingId;
      }

      id = R.id.id_sub_battery;
      RoundTextView idSubBattery = ViewBindings.findChildViewById(rootView, id);
      if (idSubBattery == null) {
        break missingId;
      }

      id = R.id.id_sub_electricity_img;
      ImageView idSubElectricityImg = ViewBindings.findChildViewById(rootView, id);
      if (idSubElectricityImg == null) {
        break missingId;
      }

      id = R.id.id_temp;
      ImageView idTemp = ViewBindings.findChildViewById(rootView, id);
      if (idTemp == null) {
        break missingId;
      }

      // The id ends in an underscore while the local and field are named idTempText. Keep the two
      // in step when editing the layout.
      id = R.id.id_temp_;
      TextView idTempText = ViewBindings.findChildViewById(rootView, id);
      if (idTempText == null) {
        break missingId;
      }

      id = R.id.id_tv_data_recharge;
      TextView idTvDataRecharge = ViewBindings.findChildViewById(rootView, id);
      if (idTvDataRecharge == null) {
        break missingId;
      }

      id = R.id.id_tv_setting;
      TextView idTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (idTvSetting == null) {
        break missingId;
      }

      id = R.id.id_tv_share;
      TextView idTvShare = ViewBindings.findChildViewById(rootView, id);
      if (idTvShare == null) {
        break missingId;
      }

      id = R.id.id_tv_share_2;
      TextView idTvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvShare2 == null) {
        break missingId;
      }

      // RoundedImageView is a subclass type, so a plain ImageView placed at id_video_img in the
      // layout would fail the assignment's cast.
      id = R.id.id_video_img;
      RoundedImageView idVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (idVideoImg == null) {
        break missingId;
      }

      id = R.id.id_weather;
      RelativeLayout idWeather = ViewBindings.findChildViewById(rootView, id);
      if (idWeather == null) {
        break missingId;
      }

      id = R.id.id_weather_image;
      ImageView idWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (idWeatherImage == null) {
        break missingId;
      }

      // From here on, ids follow the iv_, ll_, rl_, rtv_ and tv_ forms. The order of these lookups
      // affects only which missing child gets reported, not the result when all are present.
      id = R.id.iv_delete_ipc;
      ImageView ivDeleteIpc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIpc == null) {
        break missingId;
      }

      id = R.id.iv_shutdown;
      TextView ivShutdown = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdown == null) {
        break missingId;
      }

      id = R.id.iv_shutdown_tip;
      ImageView ivShutdownTip = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdownTip == null) {
        break missingId;
      }

      id = R.id.iv_tf_card_state;
      ImageView ivTfCardState = ViewBindings.findChildViewById(rootView, id);
      if (ivTfCardState == null) {
        break missingId;
      }

      // layoutUpgradeBanner and tvVersion use camel-case ids, unlike their neighbours, so
      // searching the layout for them needs that exact spelling.
      id = R.id.layoutUpgradeBanner;
      LinearLayout layoutUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeBanner == null) {
        break missingId;
      }

      id = R.id.ll_ctl_bar;
      LinearLayout llCtlBar = ViewBindings.findChildViewById(rootView, id);
      if (llCtlBar == null) {
        break missingId;
      }

      id = R.id.ll_shutdown_mask;
      ConstraintLayout llShutdownMask = ViewBindings.findChildViewById(rootView, id);
      if (llShutdownMask == null) {
        break missingId;
      }

      id = R.id.ll_shutdown_tip;
      LinearLayout llShutdownTip = ViewBindings.findChildViewById(rootView, id);
      if (llShutdownTip == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rll_offline_info;
      RoundLinearLayout rllOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllOfflineInfo == null) {
        break missingId;
      }

      id = R.id.rtv_battery;
      RoundTextView rtvBattery = ViewBindings.findChildViewById(rootView, id);
      if (rtvBattery == null) {
        break missingId;
      }

      id = R.id.rtv_cloud_status;
      RoundTextView rtvCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvCloudStatus == null) {
        break missingId;
      }

      id = R.id.rtv_recharge;
      RoundTextView rtvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rtvRecharge == null) {
        break missingId;
      }

      id = R.id.rtv_recharge_status;
      RoundTextView rtvRechargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvRechargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_error_msg;
      TextView tvCardErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCardErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_card_error_process;
      TextView tvCardErrorProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCardErrorProcess == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_offline_at;
      TextView tvOfflineAt = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineAt == null) {
        break missingId;
      }

      id = R.id.tv_offline_desc;
      TextView tvOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_btn;
      TextView tvServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBtn == null) {
        break missingId;
      }

      id = R.id.tv_shutdown_status;
      TextView tvShutdownStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdownStatus == null) {
        break missingId;
      }

      id = R.id.tv_shutdown_tip;
      TextView tvShutdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdownTip == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The last required child. Only when this lookup succeeds does control fall through to the
      // constructor call instead of leaving the labeled block.
      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Passes the root twice, once cast as rootView and once as idContainer, and passes the
      // nested binding in place of the door_ctl view. The argument order must match the
      // constructor's parameter list exactly: many parameters share the type TextView, so swapping
      // two would still compile and silently wire the wrong views.
      return new LayoutDeviceListItemV3Binding((CardView) rootView, btnSkip, btnUpgrade,
          binding_doorCtl, flRecord, idArmedImg, idBindTv, idCloudImg, idContainer, idDelete,
          idDeviceTip, idElectricityImg, idImageSpring, idIpcNameTv, idIvDelete, idIvDoorLock,
          idLayDelete, idLayDoorLock, idLightView, idLlCardNotPei, idMidLay, idNoticeImg,
          idOnlineChat, idPirStatus, idPlayIcon, idPlayImg, idRecordImg, idSettingImg, idStatusTv,
          idSubBattery, idSubElectricityImg, idTemp, idTempText, idTvDataRecharge, idTvSetting,
          idTvShare, idTvShare2, idVideoImg, idWeather, idWeatherImage, ivDeleteIpc, ivShutdown,
          ivShutdownTip, ivTfCardState, layoutUpgradeBanner, llCtlBar, llShutdownMask, llShutdownTip,
          pbLoading, rlFunction, rllOfflineInfo, rtvBattery, rtvCloudStatus, rtvRecharge,
          rtvRechargeStatus, tvCardErrorMsg, tvCardErrorProcess, tvLine1, tvLine2, tvMore,
          tvOfflineAt, tvOfflineDesc, tvServiceBtn, tvShutdownStatus, tvShutdownTip, tvVersion,
          weatherText);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric id into
    // its package:type/entry form; for example, a missing tv_more gives a name ending in
    // id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in line with the fields' @NonNull contract. No partial
    // binding is returned, so a caller that wants to recover must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
