/*
 * Holds typed references to the views of the fragment_smaint_video_watch layout so callers reach
 * them without repeated id lookups. The inflate methods build the view tree from that layout and
 * hand its top view to bind. bind looks up every required child by id and then either passes all
 * of them to the constructor or throws, naming the first id it could not find. Each field is final
 * and set once in the constructor, so a binding always reflects the one tree it was bound to.
 * getRoot returns the top ConstraintLayout, which the root field also exposes.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectGridView;
import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * this concrete type; instances come only from the constructor, bind or inflate.
 */
public final class FragmentSmaintVideoWatchBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind stores the same object in root as
   * well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final VideoFuncLayout clVideoFeature;

  @NonNull
  public final FrameLayout flTitleBar;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references rather than
   * containing them, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group groupAreaAlarm;

  @NonNull
  public final Group groupNormalView;

  @NonNull
  public final TextView idBack;

  @NonNull
  public final VerticalRangeSeekBar idBrightnessSliderBar;

  @NonNull
  public final ImageView idBrightnessSliderDownBtn;

  @NonNull
  public final RelativeLayout idBrightnessSliderLay;

  @NonNull
  public final ImageView idBrightnessSliderUpBtn;

  @NonNull
  public final TextView idConfirm;

  @NonNull
  public final TextView idResetAll;

  @NonNull
  public final TextView idSelectAll;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Same instance as rootView, cast in bind; neither field can be reassigned, so the two always
   * agree.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAreaAlarm;

  @NonNull
  public final ImageView ivAreaAlarmBack;

  @NonNull
  public final ImageView ivAreaArmedHelper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeatureLayoutCtrl;

  @NonNull
  public final ImageView ivLinkageSwitch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSpeakAnimation;

  @NonNull
  public final LinearLayout llAreaBar;

  @NonNull
  public final LinearLayout llCtlBar;

  @NonNull
  public final TextView tvAreaAlarmCurCamera;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTakePicImg;

  @NonNull
  public final SmaintVideoGroupLayout videoGroup;

  @NonNull
  public final VideoSelectGridView videoSelectGrid;

  public FragmentSmaintVideoWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull VideoFuncLayout clVideoFeature,
      @NonNull FrameLayout flTitleBar, @NonNull Group groupAreaAlarm,
      @NonNull Group groupNormalView, @NonNull TextView idBack,
      @NonNull VerticalRangeSeekBar idBrightnessSliderBar, @NonNull ImageView idBrightnessSliderDownBtn,
      @NonNull RelativeLayout idBrightnessSliderLay, @NonNull ImageView idBrightnessSliderUpBtn,
      @NonNull TextView idConfirm, @NonNull TextView idResetAll, @NonNull TextView idSelectAll,
      @NonNull TextView idTitleTv, @NonNull ConstraintLayout root, @NonNull ImageView ivAreaAlarm,
      @NonNull ImageView ivAreaAlarmBack, @NonNull ImageView ivAreaArmedHelper,
      @NonNull ImageView ivBack, @NonNull ImageView ivFeatureLayoutCtrl,
      @NonNull ImageView ivLinkageSwitch, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSpeakAnimation, @NonNull LinearLayout llAreaBar,
      @NonNull LinearLayout llCtlBar, @NonNull TextView tvAreaAlarmCurCamera,
      @NonNull TextView tvFullScreen, @NonNull TextView tvQuality, @NonNull TextView tvRecord,
      @NonNull TextView tvSound, @NonNull TextView tvTakePicImg,
      @NonNull SmaintVideoGroupLayout videoGroup, @NonNull VideoSelectGridView videoSelectGrid) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clVideoFeature = clVideoFeature;
    this.flTitleBar = flTitleBar;
    this.groupAreaAlarm = groupAreaAlarm;
    this.groupNormalView = groupNormalView;
    this.idBack = idBack;
    this.idBrightnessSliderBar = idBrightnessSliderBar;
    this.idBrightnessSliderDownBtn = idBrightnessSliderDownBtn;
    this.idBrightnessSliderLay = idBrightnessSliderLay;
    this.idBrightnessSliderUpBtn = idBrightnessSliderUpBtn;
    this.idConfirm = idConfirm;
    this.idResetAll = idResetAll;
    this.idSelectAll = idSelectAll;
    this.idTitleTv = idTitleTv;
    this.root = root;
    this.ivAreaAlarm = ivAreaAlarm;
    this.ivAreaAlarmBack = ivAreaAlarmBack;
    this.ivAreaArmedHelper = ivAreaArmedHelper;
    this.ivBack = ivBack;
    this.ivFeatureLayoutCtrl = ivFeatureLayoutCtrl;
    this.ivLinkageSwitch = ivLinkageSwitch;
    this.ivSetting = ivSetting;
    this.ivSpeakAnimation = ivSpeakAnimation;
    this.llAreaBar = llAreaBar;
    this.llCtlBar = llCtlBar;
    this.tvAreaAlarmCurCamera = tvAreaAlarmCurCamera;
    this.tvFullScreen = tvFullScreen;
    this.tvQuality = tvQuality;
    this.tvRecord = tvRecord;
    this.tvSound = tvSound;
    this.tvTakePicImg = tvTakePicImg;
    this.videoGroup = videoGroup;
    this.videoSelectGrid = videoSelectGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view itself, not a copy, so adding it to a container or removing it affects the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentSmaintVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's top element get no LayoutParams, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSmaintVideoWatchBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent, when non-null, only supplies matching
    // LayoutParams for the top view. With attach set to true, inflate would return parent instead,
    // and bind would then search the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_smaint_video_watch, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so that
    // combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's top view, a ConstraintLayout holding every looked-up id;
   * it returns a binding or throws and never returns null.
   */
  public static FragmentSmaintVideoWatchBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view for
    // the code after the block; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cl_bottom_bar;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and yields null when nothing matches or rootView is not a ViewGroup.
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_video_feature;
      VideoFuncLayout clVideoFeature = ViewBindings.findChildViewById(rootView, id);
      if (clVideoFeature == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.group_area_alarm;
      Group groupAreaAlarm = ViewBindings.findChildViewById(rootView, id);
      if (groupAreaAlarm == null) {
        break missingId;
      }

      id = R.id.group_normal_view;
      Group groupNormalView = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalView == null) {
        break missingId;
      }

      id = R.id.id_back;
      TextView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_bar;
      // The result is cast to the declared variable type, so a view that has this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      VerticalRangeSeekBar idBrightnessSliderBar = ViewBindings.findChildViewById(rootView, id);
      if (idBrightnessSliderBar == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_down_btn;
      ImageView idBrightnessSliderDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (idBrightnessSliderDownBtn == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_lay;
      RelativeLayout idBrightnessSliderLay = ViewBindings.findChildViewById(rootView, id);
      if (idBrightnessSliderLay == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_up_btn;
      ImageView idBrightnessSliderUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (idBrightnessSliderUpBtn == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView idConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idConfirm == null) {
        break missingId;
      }

      id = R.id.id_reset_all;
      TextView idResetAll = ViewBindings.findChildViewById(rootView, id);
      if (idResetAll == null) {
        break missingId;
      }

      id = R.id.id_select_all;
      TextView idSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAll == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // Cast rather than looked up, since the top view is rootView itself. A top element that is
      // not a ConstraintLayout throws ClassCastException here, before the later lookups, so their
      // misses are never reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_area_alarm;
      ImageView ivAreaAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaAlarm == null) {
        break missingId;
      }

      id = R.id.iv_area_alarm_back;
      ImageView ivAreaAlarmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaAlarmBack == null) {
        break missingId;
      }

      id = R.id.iv_area_armed_helper;
      ImageView ivAreaArmedHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaArmedHelper == null) {
        break missingId;
      }

      // this id lives in the ad module's resources
      id = com.hw.ad.R.id.iv_back;
      // The search uses only the integer id, so the view in this layout must carry exactly this
      // value; a miss is reported through getResourceName like any other.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feature_layout_ctrl;
      ImageView ivFeatureLayoutCtrl = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureLayoutCtrl == null) {
        break missingId;
      }

      id = R.id.iv_linkage_switch;
      ImageView ivLinkageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_speak_animation;
      ImageView ivSpeakAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakAnimation == null) {
        break missingId;
      }

      id = R.id.ll_area_bar;
      LinearLayout llAreaBar = ViewBindings.findChildViewById(rootView, id);
      if (llAreaBar == null) {
        break missingId;
      }

      id = R.id.ll_ctl_bar;
      LinearLayout llCtlBar = ViewBindings.findChildViewById(rootView, id);
      if (llCtlBar == null) {
        break missingId;
      }

      id = R.id.tv_area_alarm_cur_camera;
      TextView tvAreaAlarmCurCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaAlarmCurCamera == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_take_pic_img;
      TextView tvTakePicImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicImg == null) {
        break missingId;
      }

      id = R.id.video_group;
      // Custom view classes are matched the same way; a view with this id but of another class
      // fails with ClassCastException.
      SmaintVideoGroupLayout videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_select_grid;
      VideoSelectGridView videoSelectGrid = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectGrid == null) {
        break missingId;
      }

      // Reached only after all 32 child lookups succeed; rootView is cast again and passed
      // alongside root, so both fields hold the same view.
      return new FragmentSmaintVideoWatchBinding((ConstraintLayout) rootView, clBottomBar,
          clVideoFeature, flTitleBar, groupAreaAlarm, groupNormalView, idBack, idBrightnessSliderBar,
          idBrightnessSliderDownBtn, idBrightnessSliderLay, idBrightnessSliderUpBtn, idConfirm,
          idResetAll, idSelectAll, idTitleTv, root, ivAreaAlarm, ivAreaAlarmBack, ivAreaArmedHelper,
          ivBack, ivFeatureLayoutCtrl, ivLinkageSwitch, ivSetting, ivSpeakAnimation, llAreaBar,
          llCtlBar, tvAreaAlarmCurCamera, tvFullScreen, tvQuality, tvRecord, tvSound, tvTakePicImg,
          videoGroup, videoSelectGrid);
    }
    // Runs only after a break. getResourceName turns the stored id into package:type/entry form,
    // so a missing cl_bottom_bar gives a name ending in id/cl_bottom_bar rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate methods; when attachToParent was true, the view
    // has already been added to parent by then and stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
