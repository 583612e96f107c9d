package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.TrackIpcLocationView;
import com.hw.view.HwScaleBar;
import com.hw.view.LiveStreamFuncSortView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for include_watch_video_full_screen, the full-screen controls of the live view. Every
 * field is a required child of the root.
 */
public final class IncludeWatchVideoFullScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View alarmGroup;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView alarmSoundIv;

  @NonNull
  public final ViewStub areaAlarmBarStub;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ImageView brightnessIv;

  @NonNull
  public final ImageView btnDirCenter;

  @NonNull
  public final View cameraSwitchBar;

  @NonNull
  public final RoundedImageView cameraTab1;

  @NonNull
  public final RoundedImageView cameraTab2;

  @NonNull
  public final RoundedImageView cameraTab3;

  @NonNull
  public final TextView cameraTipText;

  @NonNull
  public final TextView closeTipText;

  @NonNull
  public final FrameLayout cloudFrame;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ViewStub ctrlBarStub;

  @NonNull
  public final View directionPad;

  @NonNull
  public final ImageView dualIcon;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final View fullScreenFifth;

  @NonNull
  public final View fullScreenFirst;

  @NonNull
  public final View fullScreenFourth;

  @NonNull
  public final ImageView fullScreenIcon;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final TextView fullScreenLabel;

  @NonNull
  public final RelativeLayout fullScreenLayout;

  @NonNull
  public final View fullScreenSecond;

  @NonNull
  public final View fullScreenSwitch;

  @NonNull
  public final TextView fullScreenText;

  @NonNull
  public final View fullScreenThird;

  @NonNull
  public final LiveStreamFuncSortView funcSortView;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final ImageView indicatorLightIv;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final ImageView infraredIv;

  @NonNull
  public final ImageView ivDirDown;

  @NonNull
  public final ImageView ivDirLeft;

  @NonNull
  public final ImageView ivDirRight;

  @NonNull
  public final ImageView ivDirUp;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final ImageView ivZoomReset;

  @NonNull
  public final View lightGroup;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final ImageView lightToggleView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final View mainStreamMark;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final FrameLayout moveScreenFrame;

  @NonNull
  public final ViewStub moveScreenStub;

  @NonNull
  public final TextView normalZoomTv;

  @NonNull
  public final ImageView panoramaIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playIconView;

  @NonNull
  public final ImageView ptzIcon;

  @NonNull
  public final ImageView ptzIv;

  @NonNull
  public final TextView ptzText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView remoteText;

  @NonNull
  public final ImageView replayIcon;

  @NonNull
  public final ImageView rollDoorIv;

  @NonNull
  public final View rollTipView;

  @NonNull
  public final View rolldoorBar;

  @NonNull
  public final HwScaleBar scaleBar;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView sensorZoomText;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final ImageView showModeIcon;

  @NonNull
  public final View siren;

  @NonNull
  public final ImageView sirenIcon;

  @NonNull
  public final ImageView sirenIv;

  @NonNull
  public final View slot0;

  @NonNull
  public final View slot1;

  @NonNull
  public final View slot2;

  @NonNull
  public final ImageView snapshotIcon;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final ImageView splitIcon;

  @NonNull
  public final TextView splitText;

  @NonNull
  public final View talkButton;

  @NonNull
  public final ImageView talkIcon;

  @NonNull
  public final TextView talkText;

  @NonNull
  public final View tipView;

  @NonNull
  public final ImageView titleRightImage2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView traceZoomText;

  @NonNull
  public final ImageView trackIcon;

  @NonNull
  public final ImageView trackIv;

  @NonNull
  public final TrackIpcLocationView trackLocationView;

  @NonNull
  public final ImageView tripModeIcon;

  @NonNull
  public final TextView tripModeText;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final TextView tvZoomReset;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final View zoomBar;

  @NonNull
  public final ImageView zoomIcon;

  public IncludeWatchVideoFullScreenBinding(@NonNull RelativeLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.alarmGroup = views[0];
    this.alarmIcon = (ImageView) views[1];
    this.alarmSoundIv = (ImageView) views[2];
    this.areaAlarmBarStub = (ViewStub) views[3];
    this.backIcon = (ImageView) views[4];
    this.backImage = (ImageView) views[5];
    this.brightnessIcon = (ImageView) views[6];
    this.brightnessIv = (ImageView) views[7];
    this.btnDirCenter = (ImageView) views[8];
    this.cameraSwitchBar = views[9];
    this.cameraTab1 = (RoundedImageView) views[10];
    this.cameraTab2 = (RoundedImageView) views[11];
    this.cameraTab3 = (RoundedImageView) views[12];
    this.cameraTipText = (TextView) views[13];
    this.closeTipText = (TextView) views[14];
    this.cloudFrame = (FrameLayout) views[15];
    this.containerLayout = (RelativeLayout) views[16];
    this.ctrlBarStub = (ViewStub) views[17];
    this.directionPad = views[18];
    this.dualIcon = (ImageView) views[19];
    this.flashIcon = (ImageView) views[20];
    this.fullScreenFifth = views[21];
    this.fullScreenFirst = views[22];
    this.fullScreenFourth = views[23];
    this.fullScreenIcon = (ImageView) views[24];
    this.fullScreenImage = (ImageView) views[25];
    this.fullScreenLabel = (TextView) views[26];
    this.fullScreenLayout = (RelativeLayout) views[27];
    this.fullScreenSecond = views[28];
    this.fullScreenSwitch = views[29];
    this.fullScreenText = (TextView) views[30];
    this.fullScreenThird = views[31];
    this.funcSortView = (LiveStreamFuncSortView) views[32];
    this.indicatorIcon = (ImageView) views[33];
    this.indicatorLightIv = (ImageView) views[34];
    this.indicatorView = (ImageView) views[35];
    this.infraredIv = (ImageView) views[36];
    this.ivDirDown = (ImageView) views[37];
    this.ivDirLeft = (ImageView) views[38];
    this.ivDirRight = (ImageView) views[39];
    this.ivDirUp = (ImageView) views[40];
    this.ivZoomIn = (ImageView) views[41];
    this.ivZoomOut = (ImageView) views[42];
    this.ivZoomReset = (ImageView) views[43];
    this.lightGroup = views[44];
    this.lightIcon = (ImageView) views[45];
    this.lightText = (TextView) views[46];
    this.lightToggleView = (ImageView) views[47];
    this.linkIcon = (ImageView) views[48];
    this.mainStreamMark = views[49];
    this.moreIcon = (ImageView) views[50];
    this.moreTextView = (TextView) views[51];
    this.moveIcon = (ImageView) views[52];
    this.moveScreenFrame = (FrameLayout) views[53];
    this.moveScreenStub = (ViewStub) views[54];
    this.normalZoomTv = (TextView) views[55];
    this.panoramaIcon = (ImageView) views[56];
    this.photoIcon = (ImageView) views[57];
    this.playButton = (ImageView) views[58];
    this.playIcon = (ImageView) views[59];
    this.playIconView = (ImageView) views[60];
    this.ptzIcon = (ImageView) views[61];
    this.ptzIv = (ImageView) views[62];
    this.ptzText = (TextView) views[63];
    this.qualityText = (TextView) views[64];
    this.recordIcon = (ImageView) views[65];
    this.remoteText = (TextView) views[66];
    this.replayIcon = (ImageView) views[67];
    this.rollDoorIv = (ImageView) views[68];
    this.rollTipView = views[69];
    this.rolldoorBar = views[70];
    this.scaleBar = (HwScaleBar) views[71];
    this.selectAllText = (TextView) views[72];
    this.sensorZoomText = (TextView) views[73];
    this.showIcon = (ImageView) views[74];
    this.showModeIcon = (ImageView) views[75];
    this.siren = views[76];
    this.sirenIcon = (ImageView) views[77];
    this.sirenIv = (ImageView) views[78];
    this.slot0 = views[79];
    this.slot1 = views[80];
    this.slot2 = views[81];
    this.snapshotIcon = (ImageView) views[82];
    this.speakerIcon = (ImageView) views[83];
    this.splitIcon = (ImageView) views[84];
    this.splitText = (TextView) views[85];
    this.talkButton = views[86];
    this.talkIcon = (ImageView) views[87];
    this.talkText = (TextView) views[88];
    this.tipView = views[89];
    this.titleRightImage2 = (ImageView) views[90];
    this.titleText = (TextView) views[91];
    this.traceZoomText = (TextView) views[92];
    this.trackIcon = (ImageView) views[93];
    this.trackIv = (ImageView) views[94];
    this.trackLocationView = (TrackIpcLocationView) views[95];
    this.tripModeIcon = (ImageView) views[96];
    this.tripModeText = (TextView) views[97];
    this.tvZoom = (TextView) views[98];
    this.tvZoomReset = (TextView) views[99];
    this.videoIcon = (ImageView) views[100];
    this.voiceIcon = (ImageView) views[101];
    this.zoomBar = views[102];
    this.zoomIcon = (ImageView) views[103];
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWatchVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWatchVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_watch_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The children in field order; the first absent one is reported by its id name. */
  private static final int[] IDS = {
      R.id.alarm_group,
      R.id.id_alarm_f,
      R.id.alarm_sound_iv,
      R.id.view_stub_area_alarm_bar,
      R.id.back_icon,
      R.id.back_image,
      R.id.iv_f_brightness,
      R.id.brightness_iv,
      R.id.btn_f_dir_center,
      R.id.camera_switch_bar,
      R.id.camera_tab_1,
      R.id.camera_tab_2,
      R.id.camera_tab_3,
      R.id.camera_tip_text,
      R.id.close_tip_text,
      R.id.fl_cloud,
      R.id.container_layout,
      R.id.ctrl_bar_stub,
      R.id.direction_pad,
      R.id.dual_icon,
      R.id.iv_f_flash_light,
      R.id.full_screen_fifth,
      R.id.full_screen_first,
      R.id.full_screen_fourth,
      R.id.full_screen_icon,
      R.id.full_screen_image,
      R.id.full_screen_label,
      R.id.full_screen_layout,
      R.id.full_screen_second,
      R.id.full_screen_switch,
      R.id.tv_dual_full_screen,
      R.id.full_screen_third,
      R.id.func_sort,
      R.id.iv_f_indicator_light,
      R.id.indicator_light_iv,
      R.id.indicator_view,
      R.id.infrared_iv,
      R.id.iv_dir_down,
      R.id.iv_dir_left,
      R.id.iv_dir_right,
      R.id.iv_dir_up,
      R.id.iv_f_zoom_p1,
      R.id.iv_f_zoom_m1,
      R.id.iv_zoom_reset,
      R.id.light_group,
      R.id.iv_f_light,
      R.id.tv_light,
      R.id.light_toggle_view,
      R.id.iv_f_linkage,
      R.id.main_stream_mark,
      R.id.iv_f_setting,
      R.id.more_text_view,
      R.id.imageview_move,
      R.id.fl_move_screen,
      R.id.view_stub_move_screen,
      R.id.normal_zoom_tv,
      R.id.iv_f_panorama_mode,
      R.id.photo_icon,
      R.id.play_button,
      R.id.iv_play,
      R.id.play_icon_view,
      R.id.ptz_icon,
      R.id.ptz_iv,
      R.id.ptz_text,
      R.id.id_panorama_quality,
      R.id.iv_f_record,
      R.id.remote_text,
      R.id.iv_f_stop,
      R.id.roll_door_iv,
      R.id.roll_tip_view,
      R.id.rolldoor_bar,
      R.id.hw_scale_bar,
      R.id.id_tv_select_all,
      R.id.tv_sensor_zoom,
      R.id.show_icon,
      R.id.show_mode_icon,
      R.id.siren,
      R.id.iv_f_siren,
      R.id.siren_iv,
      R.id.slot_0,
      R.id.slot_1,
      R.id.slot_2,
      R.id.iv_f_take_pic,
      R.id.iv_f_alarm_sound,
      R.id.iv_f_split,
      R.id.tv_dual_split,
      R.id.talk_button,
      R.id.iv_f_speak,
      R.id.id_panorama_talk_text,
      R.id.tip_view,
      R.id.iv_title_r2,
      R.id.id_title_tv,
      R.id.tv_dual_trace_zoom,
      R.id.iv_f_sport_record,
      R.id.track_iv,
      R.id.track_location_control,
      R.id.iv_f_three_sensor_mode,
      R.id.tv_trip_mode,
      R.id.id_tv_zoom,
      R.id.tv_zoom_reset,
      R.id.iv_f_multi_view,
      R.id.iv_f_sound,
      R.id.zoom_bar,
      R.id.iv_f_zoom_reset
  };

  @NonNull
  public static IncludeWatchVideoFullScreenBinding bind(@NonNull View rootView) {
    View[] views = new View[IDS.length];
    for (int k = 0; k < IDS.length; k++) {
      views[k] = ViewBindings.findChildViewById(rootView, IDS[k]);
      if (views[k] == null) {
        String missingId = rootView.getResources().getResourceName(IDS[k]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new IncludeWatchVideoFullScreenBinding((RelativeLayout) rootView, views);
  }
}
