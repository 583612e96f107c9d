package com.brivotec;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.VideoGroupLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.zyyoona7.lib.EasyPopup;
import java.util.HashMap;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Live-view screen built around a VideoGroupLayout. Most controls act on the channel in
 * currentChannel, and only while the media controller is playing.
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

  public Drawable iconDrawable;
  public VideoSelectCtrl videoSelectCtrl;
  public ImageView brightnessUpBtn;
  public ImageView soundIcon;
  public View rightDirectionView;
  public View upDirectionView;
  public ImageView talkIcon;
  public ImageView hongwaiImg;
  public RoundTextView btnPresetTitle;
  public VideoGroupLayout videoGroupLayout;
  public boolean areaDefenceChecked;
  public Drawable defaultBackground;
  public ImageView rotateIcon;
  public View downDirectionView;
  public ImageView snapIcon;
  public ImageView speakIcon;
  public View fullscreenTopLayout;
  public Drawable selectedDrawable;
  public TextView speakText;
  public ChannelManager channelManager;
  public ImageView brightnessFullIcon;
  public TextView tvForMode1;
  public View leftDirectionView;
  public ImageView recordIcon;
  public ReqAudioInfo audioInfo;
  public VerticalRangeSeekBar brightnessSlider;
  public PromotDialogManager areaConfirmDialog;
  public Drawable normalDrawable;
  public ImageView brightnessIcon;
  public TextView tvForMode2;
  public ImageView qualityIcon;
  public TextView alarmLabel;
  public ImageView brightnessDownBtn;
  public RoundTextView btnMiddleTwice;
  public TextView bottomInfoText;
  public View controlDirectionView;
  public View fullscreenBar;
  public View controlBar;
  public Drawable ptzBgType2;
  public View zoomScaleLayout;
  public TextView popTxv;
  public DeviceInfo deviceInfo12;
  public ImageView playButton;
  public Drawable ptzBgType3;
  public Drawable backgroundDrawable;
  public TextView labelTalk;
  public boolean isFullScreen;

  /*** 通道选择*/
  public int currentChannel = 0;

  /**
   * Window brightness fraction in the 0 to 1 range, used for both the window and the slider.
   */
  public float brightnessLevel = 0.5F;

  /*** 需要停止对讲 */
  public boolean pendingStop;

  /**
   * A nonzero value blocks startTalk.
   */
  public long lastTalkTimestamp;

  public WatchPopup popupWindow;

  //region area defence

  public void clickAreaDefence(View view) {
    // Special models are refused before any permission check. updateSpeakVisibility also hides the
    // area-defence entries for them.
    if (Constant.isPos1Special(deviceInfo12)) {
      ToastUtil.show(getActivityContext(), getString(R.string.not_support_area_defece));
      return;
    }

    if (PermissionHelper.getInstance().checkLevel16Basic(getActivityContext(), deviceInfo12)
      && getMediaController().isPlaying()
      && currentVideoView().getLoadingVis() == View.GONE) {
      // Firmware older than this version string is refused, even after the permission and playback
      // checks have passed.
      if (AppUtils.isVersionBefore(deviceInfo12.getIpcVersion(), "0.1.340-20180531")) {
        ToastUtil.show(getActivityContext(), getString(R.string.not_support_area_defece));
        return;
      }

      // Recorded from isVideoReady alone, even when the request below is not sent.
      areaDefenceChecked = isVideoReady();
      if ((isVideoReady() || isLiveReady())
        && getMediaController() != null && getMediaController().isPlaying()
        && isVideoReady()) {
        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.getAreaConfig(getActivityContext(), deviceInfo12, new ActionCallback() {
          @Override
          public void onSuccess(Object... obj) {
            int[] flag = new int[8];
            // Each value is unboxed into an int, so a missing area_flag key throws a
            // NullPointerException inside this callback. Exactly eight flags are read.
            HashMap<String, Object> map = (HashMap<String, Object>) obj[0];
            flag[0] = (int) map.get("area_flag1");
            flag[1] = (int) map.get("area_flag2");
            flag[2] = (int) map.get("area_flag3");
            flag[3] = (int) map.get("area_flag4");
            flag[4] = (int) map.get("area_flag5");
            flag[5] = (int) map.get("area_flag6");
            flag[6] = (int) map.get("area_flag7");
            flag[7] = (int) map.get("area_flag8");
            FourVideoWatchActivity.applyAreaData(FourVideoWatchActivity.this, map.get("area_width"),
              map.get("area_height"), flag);
          }

          @Override
          public void onFailure(String message, int errorCode) {
            ToastUtil.show(getActivityContext(), message);
            hideLoadingDialog();
          }
        });
      }
    }
  }

  public void clickAreaDefenceHelp(View view) {
    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
    builder.setMessage(getString(R.string.orange_area));
    builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.setCancelable(true);
    builder.create().show();
  }

  public void clickChangeLight(View view) {
    if (getMediaController() != null && getMediaController().isPlaying()) {
      changeLight(currentChannel, view);
    }
  }

  public void clickConfirmAreaSelect(View view) {
    if (getMediaController().isPlaying()) {

      int[] flag = videoSelectCtrl.getAreaFlags();

      // At least one nonzero flag is required. All zeros means no area is selected, and the dialog
      // is never shown.
      boolean isFlag = false;
      for (int i = 0; i < flag.length; i++) {
        if (flag[i] != 0) {
          isFlag = true;
        }
      }

      if (!isFlag) {
        ToastUtil.show(getActivityContext(), getString(R.string.no_arm_area));
        return;
      }

      // The dialog is built once and reused, and the isShowing check keeps repeated taps from
      // stacking it.
      if (areaConfirmDialog == null) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.is_confirm_area));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            FourVideoWatchActivity.applyAreaSelection(FourVideoWatchActivity.this);
          }
        });

        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        // Not cancelable, so the dialog closes only through Confirm or Cancel, and only Confirm
        // applies the selection.
        builder.setCancelable(false);
        areaConfirmDialog = builder.create();
      }
      if (!areaConfirmDialog.isShowing()) {
        areaConfirmDialog.show();
      }
    }
  }

  public void clickCtrlDirection(View v) {
    if (getMediaController() == null || !getMediaController().isPlaying()) {
      return;
    }
    // Direction control needs both active playback and the strict level-3 permission.
    if (!PermissionHelper.getInstance()
      .requireLevel3Strict(getActivityContext(), deviceInfo12)) {
      return;
    }
    // The panel's state is read from controlBar visibility. Gone opens the pad, and anything else
    // collapses it.
    if (controlBar.getVisibility() == View.GONE) {
      layoutDirectionControls();
      View ptzParent = findViewById(R.id.direction_ctrl);
      // The pan-tilt layout depends on the model. One kind only pans left and right, another only
      // tilts up and down, and the rest get all four directions.
      if (Constant.isPos4Two(deviceInfo12)) {
        // left / right only
        ptzParent.setBackground(ContextCompat.getDrawable(this,
          R.drawable.img_play_portrait_ptz_2));
        upDirectionView.setVisibility(View.GONE);
        downDirectionView.setVisibility(View.GONE);
        leftDirectionView.setVisibility(View.VISIBLE);
        rightDirectionView.setVisibility(View.VISIBLE);
      } else if (Constant.isPos4ThreeWithVersion(deviceInfo12)) {
        // up / down only
        ptzParent.setBackground(ContextCompat.getDrawable(this,
          R.drawable.img_play_portrait_ptz_3));
        upDirectionView.setVisibility(View.VISIBLE);
        downDirectionView.setVisibility(View.VISIBLE);
        leftDirectionView.setVisibility(View.GONE);
        rightDirectionView.setVisibility(View.GONE);
      } else {
        ptzParent.setBackground(ContextCompat.getDrawable(this,
          R.drawable.img_play_portrait_ptz));
        upDirectionView.setVisibility(View.VISIBLE);
        downDirectionView.setVisibility(View.VISIBLE);
        leftDirectionView.setVisibility(View.VISIBLE);
        rightDirectionView.setVisibility(View.VISIBLE);
      }
    } else {
      collapseDirectionPanel();
    }
  }

  public void clickDoorSwitch(View view) {
    if (getMediaController() == null) {
      return;
    }
    if (getMediaController().isPlaying()
      && PermissionHelper.getInstance().checkLevel16Plain(getActivityContext(), deviceInfo12)) {
      // Status 1 is reported as already unlocked, and no request is sent in that case. On success
      // the cached state for the channel is set to 1.
      if (channelManager.getDeviceInfo(currentChannel).getHomeCtlStatus() == 1) {
        ToastUtil.show(getActivityContext(), getString(R.string.door_lock_opened));
        return;
      }
      showLoadingDialog(getString(R.string.dealing), true);
      IpcSettingAction.setSmartHomePeripheral(getActivityContext(), deviceInfo12, 0, 1, new ActionCallback() {
        @Override
        public void onSuccess(Object... obj) {
          hideLoadingDialog();
          FourVideoWatchActivity activity = FourVideoWatchActivity.this;
          FourVideoWatchActivity.setLockState(activity, 1, FourVideoWatchActivity.getChannelIndex(activity));
          ToastUtil.show(getActivityContext(), getString(R.string.unlocked_successfully));
        }

        @Override
        public void onFailure(final String message, int errorCode) {
          hideLoadingDialog();
          ToastUtil.show(getActivityContext(), message);
        }
      });
    }
  }

  public void clickHongWai(View v) {
    changeMode(2);
  }

  public void clickPanoramaMode(View v) {
    if (getMediaController() == null) {
      return;
    }

    if (getMediaController().isPlaying()) {
      showPanTipIfAvailable(v);
    }
  }

  public void clickPlay(View v) {
    // Taps are ignored while the loading indicator is showing.
    if (videoGroupLayout.getVideoView(currentChannel).getLoadingVis() != View.GONE) {
      return;
    }
    // 防止两次触发
    playButton.setEnabled(false);
    if (getMediaController().isPlaying()) {
      setPlayback(currentChannel, false);
      getMediaController().pause();
    } else {
      startPlayback();
    }
    playButton.setEnabled(true);
  }

  public void clickQuality(View view) {
    if (getMediaController() != null && getMediaController().isPlaying()) {
      showQualityPanel(view);
    }
  }

  public void clickResetArea(View view) {
    if (getMediaController().isPlaying()) {

      if (videoSelectCtrl != null) {
        videoSelectCtrl.resetSelection();
      }
    }
  }

  /*** 是否打开声音 */
  public void clickSound(View v) {
    if (getMediaController() == null) {
      return;
    }
    if (getMediaController().isPlaying()) {
      setSoundEnabled(true, false);
    }
  }

  public void clickSpeak(View v) {
    if (getMediaController() == null) {
      return;
    }
    // Talkback also waits until the loading indicator is gone.
    if (getMediaController().isPlaying() && currentVideoView().getLoadingVis() == View.GONE) {
      startTalkback();
    }
  }

  /*** 拍照 */
  public void clickTakePic(View v) {
    if (getMediaController() == null) {
      return;
    }
    if (getMediaController().isPlaying()) {
      takePicture();
    }
  }

  public void clickToFullScreen(View v) {
    // Runs before the loading guard, so it takes effect even when the rest of this method returns
    // early.
    setFullScreen(true);
    if (getMediaController() == null || currentVideoView().getLoadingVis() != View.GONE) {
      return;
    }
    isFullScreen = true;
    fullscreenTopLayout.setVisibility(View.VISIBLE);
    fullscreenBar.setVisibility(View.VISIBLE);
    if (Constant.isPos1Zero(deviceInfo12) || Constant.isBasicSeriesOnline(deviceInfo12)) {
      // The full-screen pad appears only for these models and only with permission. Otherwise it
      // is hidden.
      if (PermissionHelper.getInstance().checkLevel3(getActivityContext(), deviceInfo12)) {
        controlDirectionView.setVisibility(View.VISIBLE);
        // The full-screen pad keeps all four buttons. Unsupported axes are disabled there rather
        // than hidden.
        if (Constant.isPos4Two(deviceInfo12)) {
          controlDirectionView.setBackground(ptzBgType2);
          findViewById(R.id.id_up_button_f).setEnabled(false);
          findViewById(R.id.id_down_button_f).setEnabled(false);
          findViewById(R.id.id_left_button_f).setEnabled(true);
          findViewById(R.id.id_right_button_f).setEnabled(true);
        } else if (Constant.isPos4ThreeWithVersion(deviceInfo12)) {
          controlDirectionView.setBackground(ptzBgType3);
          findViewById(R.id.id_up_button_f).setEnabled(true);
          findViewById(R.id.id_down_button_f).setEnabled(true);
          findViewById(R.id.id_left_button_f).setEnabled(false);
          findViewById(R.id.id_right_button_f).setEnabled(false);
        } else {
          controlDirectionView.setBackground(defaultBackground);
          findViewById(R.id.id_up_button_f).setEnabled(true);
          findViewById(R.id.id_down_button_f).setEnabled(true);
          findViewById(R.id.id_left_button_f).setEnabled(true);
          findViewById(R.id.id_right_button_f).setEnabled(true);
        }
      } else {
        controlDirectionView.setVisibility(View.GONE);
      }
    } else {
      controlDirectionView.setVisibility(View.GONE);
    }
    channelManager.getDeviceInfos();

    // Must be set before resetLayout so that the new layout fills the screen.
    videoGroupLayout.stretchVideo = true; // 设置视频画面填充布局
    videoGroupLayout.resetLayout();
    if (videoGroupLayout.fullScreenMode) {
      videoGroupLayout.applyVideoSize(0, 0, currentChannel, true);
    }
    hideFullscreenControls();
    hideTopControls();
    refreshAlarmSoundState();
    hideSideControls();
    hideRightControls();
    videoGroupLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
      RelativeLayout.LayoutParams.MATCH_PARENT));
    // Landscape is requested only after the views are sized for full screen.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    FullScreenHelper.applyFullScreen(getActivityContext());
    cancelIdleTasks();
  }

  public void clickVideoRotate(View v) {
    if (PermissionHelper.getInstance().checkRotatePermission(getActivityContext(), deviceInfo12)) {
      rotateVideo();
    }
  }

  public void clickZhishiDeng(View v) {
    changeMode(1);
  }

  public void closeFullScreenScaleLayout(View view) {
    zoomScaleLayout.setVisibility(View.GONE);
    currentVideoView().getTvZoomBtn().setVisibility(View.VISIBLE);
  }

  public final void startTalk() {
    // Any nonzero lastTalkTimestamp refuses a new talk request before any playback or permission
    // check, so it must be reset to 0 before talking can start again.
    if (lastTalkTimestamp != 0L) {
      ToastUtil.show(getActivityContext(), getString(R.string.can_not_talk));
      return;
    }

    MediaController mediaController = getMediaController();
    if (null == mediaController || !mediaController.isPlaying()) {
      return;
    }

    if (!PermissionHelper.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo12, true)) {
      return;
    }

    // This method toggles talkback. With a connection open it stops it, and otherwise it opens
    // one.
    if (mediaController.isTalkConnected()) {
      // talk already running: stop it
      pendingStop = true;
      mediaController.stopAudioPlay();
      mediaController.pauseSound();
    } else {
      // Online types 1 and 2 start the audio stream directly. Every other type must first get
      // startHalfSpeak to succeed, and otherwise the user only sees a failure toast.
      if (deviceInfo12.getOnlineType() == 1 || deviceInfo12.getOnlineType() == 2) {
        startAudioStream();
      } else if (mediaController.startHalfSpeak(Constant.isTalkTypeZero(deviceInfo12))) {
        // other online types talk through a local RTSP audio stream
        String audioUrl = "rtsp://" + NetworkUtils.getWifiIpAddress(getActivityContext()) + ":"
          + mediaController.getTcpPort() + "/hw_" + deviceInfo12.getIpcId() + "audio";
        audioInfo.setStreamUrl(audioUrl);

        startAudioStream();
      } else {
        ToastUtil.show(getActivityContext(), getString(R.string.req_talk_fail));
      }
    }
  }

  public final void dismissPopup() {
    EasyPopup popup = this.popupWindow;
    if (popup != null) {
      popup.dismiss();
    }
  }

  public final void updateSpeakVisibility() {
    // Newer IPCs get no talk controls at all.
    if (Constant.isNewVersionIpc(deviceInfo12)) {
      speakIcon.setVisibility(View.GONE);
      labelTalk.setVisibility(View.GONE);
      talkIcon.setVisibility(View.GONE);
      speakText.setVisibility(View.GONE);
    } else {
      findViewById(R.id.speak_ig).setVisibility(View.VISIBLE);
      speakIcon.setVisibility(View.VISIBLE);
      labelTalk.setVisibility(View.VISIBLE);
      talkIcon.setVisibility(View.VISIBLE);
      speakText.setVisibility(View.VISIBLE);
    }
    if (Constant.isPos1C(deviceInfo12)) {
      tvForMode1.setVisibility(View.VISIBLE);
      tvForMode2.setVisibility(View.GONE);
    } else {
      tvForMode1.setVisibility(View.GONE);
      tvForMode2.setVisibility(View.VISIBLE);
    }
    if (Constant.isPos1Special(deviceInfo12)) {
      findViewById(R.id.id_area_defence_tv).setVisibility(View.GONE);
      findViewById(R.id.id_lay_panorama_area_defence).setVisibility(View.GONE);
    } else {
      findViewById(R.id.id_area_defence_tv).setVisibility(View.VISIBLE);
      findViewById(R.id.id_lay_panorama_area_defence).setVisibility(View.VISIBLE);
    }
    bottomInfoText.setVisibility(View.VISIBLE);
  }

  public final void initBrightnessControls() {
    brightnessIcon = (ImageView) findViewById(R.id.id_iv_brightness);
    brightnessFullIcon = (ImageView) findViewById(R.id.id_iv_brightness_f);
    brightnessSlider = (VerticalRangeSeekBar) findViewById(R.id.id_brightness_slider_bar);
    brightnessUpBtn = (ImageView) findViewById(R.id.id_brightness_slider_up_btn);
    brightnessDownBtn = (ImageView) findViewById(R.id.id_brightness_slider_down_btn);
    // brightnessLevel is on a 0 to 1 scale and the slider on 0 to 100, so the default of 0.5 shows
    // as 50.
    brightnessSlider.setProgress(brightnessLevel * 100.0F);

    brightnessIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        adjustBrightness(FourVideoWatchActivity.this, false);
      }
    });

    brightnessFullIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        adjustBrightness(FourVideoWatchActivity.this, false);
      }
    });

    brightnessUpBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        // Steps up by 0.1 while below 1.0. For example, 0.5 becomes 0.6 and the slider shows 60.
        if (getBrightness(activity) < 1.0F) {
          setBrightnessLevel(activity, (float) (getBrightness(activity) + 0.1));
        }
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        getBrightnessSeekBar(activity).setProgress(getBrightness(activity) * 100.0F);
        updateLastBrightnessTime(activity, System.currentTimeMillis());
        refreshBrightness(activity);
      }
    });

    brightnessDownBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        // Steps down by 0.1 only from above 0.1, then clamps to 0.05. For example, 0.12 becomes
        // 0.02, which is raised to 0.05, so the window never goes fully dark.
        if (getBrightness(activity) > 0.1F) {
          setBrightnessLevel(activity, (float) (getBrightness(activity) - 0.1));
        }
        // keep a minimum brightness
        if (getBrightness(activity) < 0.1) {
          setBrightnessLevel(activity, 0.05F);
        }
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        getBrightnessSeekBar(activity).setProgress(getBrightness(activity) * 100.0F);
        updateLastBrightnessTime(activity, System.currentTimeMillis());
        refreshBrightness(activity);
      }
    });

    brightnessSlider.setOnRangeChangedListener(new RangeChangeListener() {
      @Override
      public void onStartTracking(RangeSeekBar view, boolean isLeft) {
        updateLastBrightnessTime(FourVideoWatchActivity.this, System.currentTimeMillis());
      }

      @Override
      public void onRangeChanged(RangeSeekBar view, boolean isLeft) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        // Slider progress of 0 to 100 maps to window brightness of 0 to 1. For example, 35 gives
        // 0.35.
        float leftSeekBar = view.getLeftSeekBar().getProgress() / 100.0F;
        setBrightnessLevel(activity, leftSeekBar);
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        updateLastBrightnessTime(activity, System.currentTimeMillis());
        refreshBrightness(activity);
      }

      @Override
      public void onStopTracking(RangeSeekBar view, float leftValue, float rightValue, boolean isLeft) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        float progress = view.getLeftSeekBar().getProgress();
        // ignore changes smaller than 3%
        if (Math.abs(getBrightness(activity) * 100.0F - progress) < 3.0F) {
          return;
        }
        setBrightnessLevel(activity, progress / 100.0F);
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        updateLastBrightnessTime(activity, System.currentTimeMillis());
      }
    });
  }
}
