/*
 * Shows a live camera stream from one device and wraps it with controls for quality, sound,
 * snapshots, alarm voice, light mode, panorama pattern and motor direction, in either a portrait
 * layout or a full-screen landscape layout. initViews reads the DeviceInfo extra and binds views,
 * and each onResume calls loadVideoInfo. The success callback of loadVideoInfo fills a PlayerInfo
 * and starts MediaController with playerListener, whose callbacks then toggle the loading view,
 * enable controls and handle events by code. The fields videoInfo, streamType and streamUrl are
 * refreshed by the stream and quality requests, and setStreamUrl sends the latter two back when
 * playback is stopped or paused. The direction buttons share the pressed and playing flags, so
 * only one chain of motor commands runs at a time.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.List;

import syroMex.Interface.PlayerInfo;

public class TourVideoWatchMonActivity extends BaseActivity {
    /**
     * The title bar is hidden in full screen and shown again by exitFullScreen.
     */
    private View titleBarLayout;
    private View surfaceLayout;
    private GLSurfaceView glSurfaceView;
    private View loadingView, playImage;

    private ImageView pressRightImage, pressDownImage, pressLeftImage, pressUpImage;
    /**
     * Height of glSurfaceView captured just before entering full screen; exitFullScreen restores a
     * non-panoramic layout to this height.
     */
    private int savedGlHeight = 0;

    /**
     * Device read from the "DeviceInfo" intent extra in initViews; almost every request below
     * passes it, so it must be set before any other method runs.
     */
    private DeviceInfo deviceInfo33;
    private ReqVideoInfo videoInfo;
    /**
     * True while a direction button is held; the repeat loop in startStream stops sending once it
     * turns false.
     */
    private boolean pressed = false;
    /**
     * Quality index: 0 is shown as HD and any other value as SD. It starts at 1 and is replaced by
     * the type reported by the server or the player.
     */
    private int streamType = 1;
    private TextView gmtSecondText;
    private TextView qualityText, qualityTextFull, panoramaQualityText;
    private TextView soundText, soundTextFull;
    private TextView ltShowText, rightTopText, lbShowText, rbShowText;
    private ImageView patternImageFull, soundImageFull, fullscreenImage, lightModeImage;
    private TextView panoramaPatternText;
    /**
     * Gates applyControlsEnabledState(true): once an enable call has run it flips to false, so
     * later enable calls do nothing until onResume or onConnectError2 sets it back to true.
     */
    private boolean controlsEnabled = true;
    private View panoramaView, fullControlLayout0, fullControlLayout1;
    private View controlLayout0;
    private Drawable soundOnDrawable, soundOffDrawable;
    /**
     * Whether the full-screen control bars are showing; a tap on the video in full screen flips
     * it.
     */
    private boolean controlsVisible = true;
    private View fullscreenButton;
    private Animation fadeInAnimation, fadeOutAnimation;
    private View directionView;
    private LightModePopup lightModePopup;
    private Button upButton, downButton, leftButton, rightButton, upButtonFull, downButtonFull, leftButtonFull, rightButtonFull;
    private View controlLayout2;
    private MediaController mediaController;
    private GroupListPopup groupListPopup;
    private boolean fullScreen;

    private ScrollView scrollView;

    /**
     * Layout params of surfaceLayout held for restoring the panoramic layout in exitFullScreen;
     * for a panoramic device they are captured in bindPanoramaViews.
     */
    private ViewGroup.LayoutParams savedLayoutParams;
    private View yaotoujiView;
    /**
     * Pattern value reported by the player under event 200002; a value of 1 blocks the pattern
     * popup in clickPanoramaMode.
     */
    private int panoramaMode = 0;
    /**
     * Becomes true after the first successful audio switch request, and no code here sets it back
     * to false.
     */
    private boolean soundInitialized = false;
    private MediaPlayer takePicPlayer;
    /**
     * Stays -1 until the stream info reports a mode above -1; changeLightMode updates it only
     * after the device accepts the change.
     */
    private int lightMode = -1;


    /**
     * Stream URL from the latest stream or quality response; stopPlayback and onPause send it back
     * with setStreamUrl.
     */
    private String streamUrl = "";
    /**
     * Starts true so the first request always goes out; after that it stays false, and a request
     * equal to the current device value is skipped.
     */
    private boolean alarmVoiceSynced = true;
    private void setAlarmVoiceOn(final boolean open) {
        // Example: the device reports the alarm voice on and a request has already been made, so
        // setAlarmVoiceOn(true) returns here without any request.
        if(open == deviceInfo33.getIsAlarmVoiceOn() && !alarmVoiceSynced) {
            return;
        }
        alarmVoiceSynced = false;
        showLoadingDialog(getString(R.string.dealing), true);
        // The local DeviceInfo is changed before the request so that setMotionDetection sends the
        // new value; the old value is kept so the failure path can roll back.
        final boolean oldAlarmVoiceOn = deviceInfo33.getIsAlarmVoiceOn();
        deviceInfo33.setIsAlarmVoiceOn(open);
        IpcSettingAction.setMotionDetection(getActivityContext(), deviceInfo33, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.change_success));
            }

            @Override
            public void onFailure(String s, int errorCode) {
                hideLoadingDialog();
                // Roll back first so the DeviceInfo copy matches the device again, even if the
                // retry below is never made.
                deviceInfo33.setIsAlarmVoiceOn(oldAlarmVoiceOn);
                // Only non-fatal codes go through the password flow; for other codes the failure
                // is silent apart from hiding the dialog.
                if(isNonFatalCode(errorCode)){
                    setPwd(deviceInfo33, errorCode, new SetPwdCallback() {
                        @Override
                        public void success() {
                            // After the password is set the same request is made again, which goes
                            // through the same skip check at the top.
                            setAlarmVoiceOn(open);
                        }

                        @Override
                        public void fail() {

                        }

                        @Override
                        public void onSkip() {
                            ToastUtil.show(getActivityContext(), s);
                        }
                    });
                }
            }
        });
    }
    /**
     * Reloads the stream at the current quality; used by onResume and the play button.
     */
    private void playCurrent() {
        loadVideoInfo(streamType);
    }

    private void showQualityDialog() {
        // No dialog while a load or a snapshot is running, since the loading view is showing then.
        if (loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.hd));
        dataList.add(getString(R.string.sd));
        // The list order matches the quality index (0 HD, 1 SD), so streamType serves as the
        // preselected row and the chosen row is the requested type.
        ChooseOpDialog chooseDialog = new ChooseOpDialog(getActivityContext(), dataList, getString(R.string.please_quality_choose), streamType);
        chooseDialog.show();
        chooseDialog.setListener(new ChooseOpDialog.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                requestQuality(index);
            }
        });
    }

    private void takePicture() {
        // A snapshot needs a running player and no other pending operation; the loading view stays
        // up until onTakePic2 hides it, which also stops a second tap.
        if (mediaController.isPlaying()&& loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
            // The file name is the device name, an underscore and the current time in milliseconds
            // with ".jpg"; the resolved URI is passed to the player to write the JPEG.
            mediaController.takeSnapshot(false, UriPathResolver.resolveUri(getActivityContext(), AppUtils.buildCaptureFilePath(getActivityContext(), deviceInfo33.getIpcName() + "_" + System.currentTimeMillis()+ ".jpg","image/jpg","com.brivotec.cam.newhope","capture")));
        }
    }

    private void setQualityText(int type) {
        // Type 0 labels all three quality texts HD and any other value labels them SD; the
        // overlays are then refreshed because their visibility depends on streamType.
        if (type == 0) {
            qualityText.setText(getString(R.string.hd));
            qualityTextFull.setText(getString(R.string.hd));
            panoramaQualityText.setText(getString(R.string.hd));
        } else {
            qualityText.setText(getString(R.string.sd));
            qualityTextFull.setText(getString(R.string.sd));
            panoramaQualityText.setText(getString(R.string.sd));
        }
        refreshOsd();
    }

    private void refreshOsd() {
        // All four corner overlays are hidden and given their text first, and then each one is
        // shown only if AppUtils.isOsdShown accepts its setting for the current streamType.
        ltShowText.setVisibility(View.GONE);
        ltShowText.setText(videoInfo.getAppLtOsd());
        lbShowText.setVisibility(View.GONE);
        lbShowText.setText(videoInfo.getAppLbOsd());
        rightTopText.setVisibility(View.GONE);
        rightTopText.setText(videoInfo.getAppRtOsd());
        rbShowText.setVisibility(View.GONE);
        rbShowText.setText(videoInfo.getAppRbOsd());
        if (AppUtils.isOsdShown(streamType, videoInfo.getAppLb())) {
            lbShowText.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isOsdShown(streamType, videoInfo.getAppLt())) {
            ltShowText.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isOsdShown(streamType, videoInfo.getAppRb())) {
            rbShowText.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isOsdShown(streamType, videoInfo.getAppRt())) {
            rightTopText.setVisibility(View.VISIBLE);
        }
    }

    // Keeps sending the pressed direction while a direction button is held down.
    private synchronized void startStream() {
        // Any throwable clears both flags so that the next ACTION_DOWN can start a new chain.
        try {
            // With no network both flags are cleared and nothing is sent, so the held button does
            // nothing.
            if (!checkNetworkOpen()) {
                playing = false;
                pressed = false;
                return;
            }
            // Only one command is in flight at a time: playing is set before the request and
            // cleared in its callback, and the chain goes on only while pressed is still true.
            if (pressed && !playing) {
                playing = true;
                // The pressDirection value from the touch listener is sent, where 1 is left, 2
                // right, 3 up and 4 down, matching updatePressIndicator.
                MediaAction.controlMotor(getActivityContext(), deviceInfo33, pressDirection, -1, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        // On success the loop repeats: startStream is called again, sends the next
                        // command if the button is still held, and does nothing once pressed is
                        // false.
                        playing = false;
                        startStream();
                    }

                    @Override
                    public void onFailure(String s, final int errorCode) {
                        playing = false;
                        // Every failure goes to the password flow; a successful password entry
                        // resumes the loop, and a failed one ends it.
                        setPwd(deviceInfo33, errorCode, new SetPwdCallback() {
                            @Override
                            public void success() {
                                startStream();
                            }

                            @Override
                            public void fail() {
                                pressed = false;
                            }

                            @Override
                            public void onSkip() {
                                // When the user skips, codes 10251 and 512 end the loop, and any
                                // other code keeps retrying while the button is held.
                                if (errorCode == 10251 || errorCode == 512) {
                                    pressed = false;
                                } else {
                                    startStream();
                                }
                            }
                        });
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
            playing = false;
            pressed = false;
        }
    }

    /**
     * Written by the network callbacks and read by the touch listener, so it is volatile like
     * pressDirection.
     */
    private volatile boolean playing = false;
    private volatile int pressDirection = 0;
    /**
     * Runs for player event 200007: it highlights the direction arrow, sends one motor command
     * with that direction and clears the highlight whether the command succeeds or fails.
     */
    private void beginPressedMedia(int direction) {
        updatePressIndicator(direction);
        MediaAction.controlMotor(getActivityContext(), deviceInfo33, direction, -1, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                updatePressIndicator(-1);
            }

            @Override
            public void onFailure(String s, int errorCode) {
                updatePressIndicator(-1);
            }
        });
    }

    /**
     * Puts the screen into its stopped state: controls disabled, play button shown, video hidden.
     */
    private void stopPlayback() {
        applyControlsEnabledState(false);
        playImage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        glSurfaceView.setVisibility(View.GONE);
        // The URL goes back to the device only while the player is actually running, before
        // stopStreams ends the streams.
        if (mediaController.isPlaying()) {
            MediaAction.setStreamUrl(getActivityContext(), deviceInfo33, streamType, streamUrl);
        }
        MediaAction.stopStreams(true);
    }

    public final void refreshOnlineInfo() {
        // Only devices with online type 1 get this request, and both of its callbacks ignore the
        // result.
        if (deviceInfo33.getOnlineType() == 1) {
            MediaAction.loadOnlineInfo(getActivityContext(), deviceInfo33, new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {

                }

                @Override
                public void onStatus(String statusText) {

                }
            });
        }
    }

    /**
     * The parameter shadows the streamType field, so the callback writes the field through
     * TourVideoWatchMonActivity.this to keep the type the server returned.
     */
    public final void loadVideoInfo(final int streamType) {
        // With no network nothing changes on screen, and the play button stays as it was.
        if (!checkNetworkOpen()) {
            return;
        }
        // The loading view is shown and the controls are disabled until onPrepare2 or a failure
        // replaces this state.
        loadingView.setVisibility(View.VISIBLE);
        playImage.setVisibility(View.GONE);
        applyControlsEnabledState(false);
        MediaAction.getVideoStreamDefault(getActivityContext(), deviceInfo33, streamType, 0L, false, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                try {
                    videoInfo = (ReqVideoInfo) objects[0];
                    // The server may return a different type than requested, so the returned one
                    // becomes current and sets the quality labels.
                    TourVideoWatchMonActivity.this.streamType = videoInfo.getStreamType();
                    TourVideoWatchMonActivity.this.streamUrl = videoInfo.getStreamUrl();
                    setQualityText(TourVideoWatchMonActivity.this.streamType);
                    // Everything the player needs comes from videoInfo and deviceInfo33, including
                    // both main and sub stream codec parameters and the panorama centre and
                    // radius.
                    PlayerInfo playerInfo = new PlayerInfo();
                    playerInfo.setActivity((Activity) getActivityContext());
                    playerInfo.setTalk(true);
                    playerInfo.setSps(videoInfo.getSps());
                    playerInfo.setPps(videoInfo.getPps());
                    playerInfo.setGlSurfaceView(glSurfaceView);
                    playerInfo.setScrollView(((ScrollView) findViewById(R.id.id_scroll_view)));
                    playerInfo.setIpcId(deviceInfo33.getIpcId());
                    // The preview picture goes to the cover cache folder as the device id plus
                    // ".jpg".
                    playerInfo.setIpcPreviewPicFolder(CoverCache.getPreviewFolder(getActivityContext()));
                    playerInfo.setIpcPreviewPicFilename(deviceInfo33.getIpcId() + ".jpg");
                    playerInfo.setPan(Constant.isPanoramic(deviceInfo33));
                    playerInfo.setIpcPanType(Constant.isPos1One(deviceInfo33) ? 1 : 0);

                    playerInfo.setPullUrl(videoInfo.getStreamUrl());
                    playerInfo.setSubPps(videoInfo.getSubPps());
                    playerInfo.setSubSps(videoInfo.getSubSsps());
                    playerInfo.setStreamType(videoInfo.getStreamType());
                    playerInfo.setPanoramic_y(videoInfo.getPanoramic_y());

                    playerInfo.setPanoramic_x(videoInfo.getPanoramic_x());
                    playerInfo.setPanoramic_r(videoInfo.getPanoramic_r());

                    playerInfo.setHalfSpeak(Constant.isTalkTypeZero(deviceInfo33));

                    playerInfo.setType(deviceInfo33.getOnlineType());
                    // The player is started with playerListener, so all later progress arrives
                    // through its callbacks.
                    mediaController.startPlayer(playerInfo,playerListener);
                    mediaController.startVideo();
                    // A light mode above -1 means the device supports it, and only then does the
                    // light mode button appear.
                    if(videoInfo.getLightMode() > -1) {
                        TourVideoWatchMonActivity.this.lightMode = videoInfo.getLightMode();
                        lightModeImage.setVisibility(View.VISIBLE);
                    }
                    showGmtSecond(videoInfo.getGmtSecond());
                    refreshOsd();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String s, int errorCode) {
                // The loading view is swapped for the play button, then showError may also stop
                // playback and close the screen.
                loadingView.setVisibility(View.GONE);
                playImage.setVisibility(View.VISIBLE);
                showError(s, errorCode);
            }
        });
    }

    public void initExtra() {

    }

    /**
     * Must run after bindControls, because it uses surfaceLayout, yaotoujiView and directionView
     * that bindControls binds.
     */
    public void bindPanoramaViews(){
        panoramaQualityText = (TextView) findViewById(R.id.id_panorama_quality);
        soundTextFull = (TextView) findViewById(R.id.id_panorama_sound);
        panoramaView = findViewById(R.id.id_panorama);
        panoramaPatternText = (TextView) findViewById(R.id.id_panorama_pattern);
        patternImageFull = (ImageView) findViewById(R.id.id_panorama_pattern_f);
        fullscreenImage = (ImageView) findViewById(R.id.id_pano_fullscreen_img);
        lightModeImage = (ImageView) findViewById(R.id.id_light_mode);
        // A panoramic device keeps its surface layout params for exitFullScreen and hides
        // yaotoujiView and the direction panel in favour of the panorama controls.
        if (Constant.isPanoramic(deviceInfo33)) {
            savedLayoutParams = surfaceLayout.getLayoutParams();
            findViewById(R.id.id_pano_fullscreen_img).setVisibility(View.VISIBLE);
            yaotoujiView.setVisibility(View.GONE);
            directionView.setVisibility(View.GONE);
            panoramaView.setVisibility(View.VISIBLE);
            fullscreenImage.setVisibility(View.VISIBLE);
            patternImageFull.setVisibility(View.VISIBLE);
        } else {
            panoramaView.setVisibility(View.GONE);
            patternImageFull.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the portrait and full-screen control sets, prepares the two sound drawables, sizes the
     * video and hooks up the direction buttons.
     */
    public void bindControls() {
        fullControlLayout0 = findViewById(R.id.id_control_layout0_f);
        fullControlLayout1 = findViewById(R.id.id_control_layout1_f);
        controlLayout0 = findViewById(R.id.id_control_layout0);
        fullscreenButton = findViewById(R.id.id_fullscreen_img);
        qualityTextFull = (TextView) findViewById(R.id.id_quality_tv_f);
        soundImageFull = (ImageView) findViewById(R.id.id_sound_img_f);
        qualityText = (TextView) findViewById(R.id.id_quality_tv);
        soundText =  (TextView) findViewById(R.id.id_sound_img);
        pressLeftImage = (ImageView) findViewById(R.id.id_press_left);
        pressRightImage = (ImageView) findViewById(R.id.id_press_right);
        pressUpImage = (ImageView) findViewById(R.id.id_press_up);
        pressDownImage = (ImageView) findViewById(R.id.id_press_down);
        soundOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_pn_soundon);
        // The drawables are drawn with setCompoundDrawables, which needs explicit bounds, so each
        // gets its minimum size here.
        soundOnDrawable.setBounds(0, 0, soundOnDrawable.getMinimumWidth(), soundOnDrawable.getMinimumHeight());
        soundOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_pn_soundoff);
        soundOffDrawable.setBounds(0, 0, soundOffDrawable.getMinimumWidth(), soundOffDrawable.getMinimumHeight());

        // A non-panoramic video area is set to half the display height, e.g. 960 pixels on a
        // 1920-pixel-tall display.
        if (!Constant.isPanoramic(deviceInfo33)) {
            savedLayoutParams = surfaceLayout.getLayoutParams();
            savedLayoutParams.height = getWindowManager().getDefaultDisplay().getHeight() / 2;
            surfaceLayout.setLayoutParams(savedLayoutParams);
        }

        controlLayout2 = findViewById(R.id.id_control_layout2);
        directionView = findViewById(R.id.id_control_diretion_f);

        yaotoujiView = findViewById(R.id.id_yaotouji);
        yaotoujiView.setVisibility(View.VISIBLE);
        bindDirectionButtons();
    }
    /**
     * Both button sets get listeners with the same direction codes, so the portrait and
     * full-screen buttons act the same way.
     */
    private void bindDirectionButtons() {
        upButton = (Button) findViewById(R.id.id_up_button);
        upButton.setOnTouchListener(new PressTouchListener(3));

        downButton = (Button) findViewById(R.id.id_down_button);
        downButton.setOnTouchListener(new PressTouchListener(4));

        leftButton = (Button) findViewById(R.id.id_left_button);
        leftButton.setOnTouchListener(new PressTouchListener(1));

        rightButton = (Button) findViewById(R.id.id_right_button);
        rightButton.setOnTouchListener(new PressTouchListener(2));

        upButtonFull = (Button) findViewById(R.id.id_up_button_f);
        upButtonFull.setOnTouchListener(new PressTouchListener(3));

        downButtonFull = (Button) findViewById(R.id.id_down_button_f);
        downButtonFull.setOnTouchListener(new PressTouchListener(4));

        leftButtonFull = (Button) findViewById(R.id.id_left_button_f);
        leftButtonFull.setOnTouchListener(new PressTouchListener(1));

        rightButtonFull = (Button) findViewById(R.id.id_right_button_f);
        rightButtonFull.setOnTouchListener(new PressTouchListener(2));

    }

    /**
     * Shows at most one arrow highlight: 1 left, 2 right, 3 up, 4 down; any other value, such as
     * the -1 used by callers, hides all four.
     */
    private void updatePressIndicator(int direction) {
        switch (direction) {
            case 1:
                pressLeftImage.setVisibility(View.VISIBLE);
                pressRightImage.setVisibility(View.GONE);
                pressUpImage.setVisibility(View.GONE);
                pressDownImage.setVisibility(View.GONE);
                break;
            case 2:
                pressLeftImage.setVisibility(View.GONE);
                pressRightImage.setVisibility(View.VISIBLE);
                pressUpImage.setVisibility(View.GONE);
                pressDownImage.setVisibility(View.GONE);
                break;
            case 3:
                pressLeftImage.setVisibility(View.GONE);
                pressRightImage.setVisibility(View.GONE);
                pressUpImage.setVisibility(View.VISIBLE);
                pressDownImage.setVisibility(View.GONE);
                break;
            case 4:
                pressLeftImage.setVisibility(View.GONE);
                pressRightImage.setVisibility(View.GONE);
                pressUpImage.setVisibility(View.GONE);
                pressDownImage.setVisibility(View.VISIBLE);
                break;
            default:
                pressLeftImage.setVisibility(View.GONE);
                pressRightImage.setVisibility(View.GONE);
                pressUpImage.setVisibility(View.GONE);
                pressDownImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Picking the quality that is already current only shows a message and sends no request.
     */
    private void requestQuality(int type) {
        if (type == streamType) {
            ToastUtil.show(getActivityContext(), getString(R.string.the_same_quality));
            return;
        }
        switchQuality(type);
    }

    /**
     * Changes quality on the running stream instead of restarting it; on success the player keeps
     * going and only the codec parameters, type and URL are updated.
     */
    private void switchQuality(final int type) {
        if (!checkNetworkOpen()) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        MediaAction.changeQuality(getActivityContext(), deviceInfo33, type, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                ReqVideoInfo reqVideoInfo = (ReqVideoInfo) objects[0];
                // Result codes 3004 and 10002 count as a success that leaves the current quality,
                // codec parameters and URL unchanged, and only the loading view is cleared.
                if(reqVideoInfo.getResultCode() != 3004 && reqVideoInfo.getResultCode() != 10002) {
                    videoInfo.setSps(reqVideoInfo.getSps());
                    videoInfo.setPps(reqVideoInfo.getPps());
                    TourVideoWatchMonActivity.this.streamType = type;
                    TourVideoWatchMonActivity.this.streamUrl = reqVideoInfo.getStreamUrl();
                    setQualityText(type);
                }
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String s, int errorCode) {
                // On failure the play button is shown and controls are disabled, as after a stop.
                ToastUtil.show(getActivityContext(), s);
                loadingView.setVisibility(View.GONE);
                playImage.setVisibility(View.VISIBLE);
                applyControlsEnabledState(false);
            }
        });
    }

    /**
     * The pattern popup is created once, with the pattern value at that moment, and is only
     * re-anchored on later calls.
     */
    public void showTipPopupWindow(View view) {
        if (groupListPopup == null) {
            groupListPopup = (GroupListPopup) new GroupListPopup(getActivityContext(), panoramaMode, view, new GroupListPopup.TipPopupSelectListener() {
                @Override
                public void onItemSelected(int pos, int value) {
                    // The chosen position goes to the player as the fisheye mode, and the chosen
                    // icon resource updates both pattern buttons.
                    mediaController.applyFisheyeMode(pos);
                    patternImageFull.setImageResource(value);
                    Drawable iconDrawable2 = ContextCompat.getDrawable(getActivityContext(), value);
                    iconDrawable2.setBounds(0, 0, iconDrawable2.getMinimumWidth(), iconDrawable2.getMinimumHeight());
                    panoramaPatternText.setCompoundDrawables(null, iconDrawable2, null, null);
                    groupListPopup.dismiss();
                }
            }).createPopup();
        } else {
            groupListPopup.setAnchorView(view);
        }
        // Android release 4.2.2 uses other placement arguments for the popup than every other
        // release.
        if (!Build.VERSION.RELEASE.equals("4.2.2")) {
            groupListPopup.showAtAnchorView(view, 1, 0, 0, -50);
        } else {
            groupListPopup.showAtAnchorView(view, 2, 0, 0, 0);
        }
    }

    /**
     * Undoes clickToFullScreen: portrait controls back, full-screen bars and direction panel
     * hidden, video area resized, orientation back to portrait.
     */
    private void exitFullScreen() {
        fullScreen = false;
        titleBarLayout.setVisibility(View.VISIBLE);
        controlLayout0.setVisibility(View.VISIBLE);
        fullControlLayout0.setVisibility(View.GONE);
        fullControlLayout1.setVisibility(View.GONE);
        directionView.setVisibility(View.GONE);
        // A panoramic device gets its saved layout params back; a non-panoramic one gets full
        // width at savedGlHeight.
        if (Constant.isPanoramic(deviceInfo33)) {
            fullscreenImage.setVisibility(View.VISIBLE);
            surfaceLayout.setLayoutParams(savedLayoutParams);
            gmtSecondText.setVisibility(View.VISIBLE);
        } else {
            surfaceLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, savedGlHeight));
        }

        hideSystemUi();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtils2.setPortrait(getActivityContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_video_watch;
    }

    @Override
    public void initViews() {
        // This binds views, reads the device and sets up the player; bindControls must come before
        // bindPanoramaViews, and both before any callback that touches these views.
        titleBarLayout = findViewById(R.id.id_title_bar_layout);
        surfaceLayout = findViewById(R.id.id_surface_layout);
        glSurfaceView = (GLSurfaceView) findViewById(R.id.id_gl);

        loadingView = findViewById(R.id.id_loading_pb);
        playImage = (ImageView) findViewById(R.id.id_play_img);
        gmtSecondText = (TextView) findViewById(R.id.id_gms_second);
        // The device comes from the "DeviceInfo" extra; the title shows its name, or its id when
        // the name is empty.
        deviceInfo33 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_title_tv)).setText(TextUtils.isEmpty(deviceInfo33.getIpcName()) ? deviceInfo33.getIpcId() : deviceInfo33.getIpcName());
        ((TextView) findViewById(R.id.id_title_tv_f)).setText(TextUtils.isEmpty(deviceInfo33.getIpcName()) ? deviceInfo33.getIpcId() : deviceInfo33.getIpcName());
        scrollView = (ScrollView) findViewById(R.id.id_scroll_view);
        // The listener returns false, so scroll touches are never consumed here.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_out);

        checkMobileConnection();
        // The screen is kept on while this activity exists; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The shutter sound is created once and played from onTakePic2.
        takePicPlayer = MediaPlayer.create(getActivityContext(), R.raw.takepic_voice);
        ltShowText = (TextView) findViewById(R.id.lt_show);
        rightTopText = (TextView) findViewById(R.id.rt_show);
        lbShowText = (TextView) findViewById(R.id.lb_show);
        rbShowText = (TextView) findViewById(R.id.rb_show);

        mediaController = new MediaController(0);
        bindControls();
        bindPanoramaViews();
        initExtra();
    }

    public final void hideSystemUi() {
        CommissionTool.hideSystemBars();
    }

    /**
     * With the newer back handling, back in full screen only leaves full screen; otherwise the
     * base class handles it.
     */
    @Override
    public void onApi35BackPressed() {
        if(fullScreen) {
            exitFullScreen();
        } else {
            super.onApi35BackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen leaves full screen without consuming the key; otherwise the key is
        // consumed and the exit dialog asks before stopping.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fullScreen) {
                exitFullScreen();
                return false;
            }
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stopping and closing happen only on confirm; the dialog cannot be cancelled by tapping
     * outside it, so the user must choose a button.
     */
    private void showExitDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.is_stop_video));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                stopPlayback();
                dialog.dismiss();
                closeActivity();
            }
        });

        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the player runs, the current URL goes back to the device if the network is up, and
        // then the player pauses and the sound icons show off.
        if (mediaController.isPlaying()) {
            if (checkNetworkOpen()) {
                MediaAction.setStreamUrl(getActivityContext(), deviceInfo33, streamType, streamUrl);
            }
        }
        mediaController.pause();
        updateSoundIcons(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting this lets the next onPrepare2 enable the controls again; playCurrent then
        // requests a fresh stream each time the activity resumes.
        controlsEnabled = true;
        playCurrent();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player gets the new configuration, and the locale is applied again since a
        // configuration change can reset it.
        mediaController.handleConfigurationChange(newConfig);
        AppUtils.applyLocale(getActivityContext());
    }

    @Override
    public void onDestroy() {
        // The player and shutter sound are released; the player field is cleared so no later use
        // can hit a released player.
        super.onDestroy();
        mediaController.release();
        if (takePicPlayer != null) {
            takePicPlayer.release();
            takePicPlayer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The direction panel and its container are shown or hidden together, based on the container's
     * visibility.
     */
    public final void toggleDirection() {
        if (controlLayout2.getVisibility() == View.VISIBLE) {
            controlLayout2.setVisibility(View.GONE);
            directionView.setVisibility(View.GONE);
        } else {
            controlLayout2.setVisibility(View.VISIBLE);
            directionView.setVisibility(View.VISIBLE);
        }
    }

    private void showGmtSecond(long second) {
        // The time text appears only for a panoramic device outside full screen, with a positive
        // time and a record language above -1; it is never hidden here.
        if (Constant.isPanoramic(deviceInfo33)) {
            if (second > 0 && videoInfo.getRecordLanguage() > -1 && !fullScreen) {
                // The value is seconds, so it is multiplied by 1000 to give the milliseconds the
                // formatter takes, e.g. 5 seconds becomes 5000.
                gmtSecondText.setText(DateUtils2.formatDateTimeUtc(second * 1000));
                gmtSecondText.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void checkTrialTime(long second) {
        // Playback stops for an online-type-1 device once the elapsed seconds from event 20111
        // pass 1800.
        if (deviceInfo33.getOnlineType() == 1 && second > 1800) {
            stopPlayback();
        }
    }

    /**
     * The sound state is shown on all three sound controls: two labels with compound drawables and
     * the full-screen image.
     */
    private void updateSoundIcons(boolean open) {
        if (open) {
            soundText.setCompoundDrawables(null, soundOnDrawable, null, null);
            soundTextFull.setCompoundDrawables(null, soundOnDrawable, null, null);
            soundImageFull.setImageResource(R.drawable.ic_pn_soundon);
        } else {
            soundText.setCompoundDrawables(null, soundOffDrawable, null, null);
            soundTextFull.setCompoundDrawables(null, soundOffDrawable, null, null);
            soundImageFull.setImageResource(R.drawable.ic_pn_soundoff);
        }
    }

    /**
     * Does nothing unless the player is running; turning off is local, while the first turn-on
     * also asks the device to send audio.
     */
    public final void toggleSound() {
        if (mediaController.isPlaying()) {
            if (mediaController.isSoundEnabled()) {
                mediaController.stopSound();
                updateSoundIcons(false);
            } else {
                // Only the first turn-on goes to the device; later turn-ons just restart local
                // sound, since soundInitialized stays true.
                if (!soundInitialized) {
                    showLoadingDialog(getString(R.string.dealing), false);
                    MediaAction.switchAudio(getActivityContext(), deviceInfo33, true, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            hideLoadingDialog();
                            soundInitialized = true;
                            mediaController.startSound();
                            updateSoundIcons(true);
                        }

                        @Override
                        public void onFailure(String s, int i) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), s);
                        }
                    });
                } else {
                    mediaController.startSound();
                    updateSoundIcons(true);
                }
            }
        }
    }

    /**
     * Enables or disables the playback controls and syncs the sound icons with the player's sound
     * state.
     */
    private void applyControlsEnabledState(boolean enabled) {
        // An enable call is ignored when controlsEnabled is false, and a successful enable sets it
        // to false, so controls are enabled at most once between resets.
        if (enabled && !controlsEnabled) {
            return;
        }
        if (enabled) {
            controlsEnabled = false;
        }
        fullscreenButton.setEnabled(enabled);
        qualityText.setEnabled(enabled);
        soundText.setEnabled(enabled);
        soundImageFull.setEnabled(enabled);
        panoramaPatternText.setEnabled(enabled);
        soundTextFull.setEnabled(enabled);
        fullscreenButton.setEnabled(enabled);
        panoramaQualityText.setEnabled(enabled);

        // The icons follow the player's actual sound state each time, so both enabling and
        // disabling keep them correct.
        if (mediaController.isSoundEnabled()) {
            soundText.setCompoundDrawables(null, soundOnDrawable, null, null);
            soundTextFull.setCompoundDrawables(null, soundOnDrawable, null, null);
        } else {
            soundText.setCompoundDrawables(null, soundOffDrawable, null, null);
            soundTextFull.setCompoundDrawables(null, soundOffDrawable, null, null);
        }
        soundImageFull.setImageResource(mediaController.isSoundEnabled() ? R.drawable.ic_pn_soundon : R.drawable.ic_pn_soundoff);
    }

    // Shows a message for the error code; fatal codes stop playback and close the screen.
    private void showError(String msg, int errorCode) {
        // Known codes replace the given message with a local string; other codes keep the caller's
        // message.
        switch (errorCode) {
            case 400:
                msg = getString(R.string.req_video_fail);
                break;
            case 19000:
                msg = getString(R.string.video_net_work_error);
                break;
            case 403:
            case 401:
                msg = getString(R.string.network_went_wrong);
                break;
            case 511:
            case 500:
            case 3008:
            case -100:
                msg = getString(R.string.video_net_work_error);
                break;
            case 19001:
                msg = getString(R.string.ipc_updateing);
                break;
            case -200:
                msg = getString(R.string.load_so_error);
                break;
        }
        // An empty message shows no toast, so an unmapped code with no message, as sent by the
        // business handler default, is silent.
        if (msg != null && !msg.isEmpty()) ToastUtil.show(getActivityContext(), msg);
        // These codes end the session: playback stops and the activity closes, e.g. 10001 closes
        // even though it has no message of its own.
        if ((errorCode == 400 || errorCode == 19001 || errorCode == 511 || errorCode == 500 ||
                errorCode == -100 || errorCode == 403 || errorCode == 10001 || errorCode == 401 ||
                errorCode == -1 || errorCode == 3010 || errorCode == 19000 || errorCode == 3008
                || errorCode == -200 || errorCode == 10021)) {
            stopPlayback();
            closeActivity();

        }
    }

    public final void changeLightMode(final int mode) {
        // Picking the current mode sends nothing.
        if (lightMode == mode) return;
        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.setLightMode(getActivityContext(), deviceInfo33, mode, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.change_success));
                // The new mode is stored only after the device accepts it, so a failed change
                // leaves the old mode highlighted next time.
                lightMode = mode;
            }

            @Override
            public void onFailure(String s, int errorCode) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), s);
            }
        });
    }

    /**
     * Created once with the mode known then; on reuse the popup is re-anchored and re-highlighted
     * to the current lightMode.
     */
    public void showLightMode(View view) {
        if(lightModePopup == null) {
            lightModePopup = (LightModePopup) new LightModePopup(getActivityContext(), lightMode, view, new LightModePopup.OptionListener() {
                @Override
                public void onOptionSelected(int pos, int value) {
                    lightModePopup.dismiss();
                    changeLightMode(pos);
                }
            }).createPopup();
        } else {
            lightModePopup.setAnchorView(view);
            lightModePopup.highlightMode(lightMode);
        }
        lightModePopup.showAtAnchorView(view, 1, 0, 25, 0);
    }

    /**
     * Receives the player's events; most of them may arrive off the UI thread, so view changes are
     * posted with runOnUiThread.
     */
    private MediaController.ControllerCallback playerListener = new MediaController.ControllerCallback() {

        @Override
        public void onClick2(MotionEvent motionEvent, int status) {
            // A tap on the video toggles the full-screen bars with a fade, and does nothing
            // outside full screen.
            if(fullScreen) {
                if (controlsVisible) {
                    controlsVisible = false;
                    fullControlLayout0.setVisibility(View.GONE);
                    fullControlLayout0.setAnimation(fadeOutAnimation);
                    fullControlLayout1.setVisibility(View.GONE);
                    fullControlLayout1.setAnimation(fadeOutAnimation);
                    if (!Constant.isPanoramic(deviceInfo33)) {
                        directionView.setVisibility(View.GONE);
                    }
                } else {
                    controlsVisible = true;
                    fullControlLayout0.setVisibility(View.VISIBLE);
                    fullControlLayout0.setAnimation(fadeInAnimation);
                    fullControlLayout1.setVisibility(View.VISIBLE);
                    fullControlLayout1.setAnimation(fadeInAnimation);
                    // The direction panel comes back only for a device that is neither panoramic
                    // nor isPos1Four, while hiding it skips only panoramic devices.
                    if(!Constant.isPanoramic(deviceInfo33) && !Constant.isPos1Four(deviceInfo33)) {
                        directionView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onDbClick2(MotionEvent motionEvent, int status) {

        }

        @Override
        public void onDrawBg(final int state) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // State 1 shows the loading view and any other state hides it.
                    if (state == 1) {
                        if (loadingView.getVisibility() == View.GONE) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        loadingView.setVisibility(View.GONE);
                    }

                }
            });
        }

        @Override
        public void onPushConnectFailed2(String data, int param1, int param2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onBussinessHandler2(final Object data, final int with, final int heigh) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The second argument is an event code, and the type of data depends on it:
                    // Integer for 200004, 200002 and 200007, Long for 20110 and long[] for 20111.
                    switch (with) {
                        case 200004:
                            // The player reports the quality it switched to, and the labels and
                            // overlays follow.
                            streamType = (Integer) data;
                            setQualityText(streamType);
                            break;
                        case 20110:
                            // Stores the base time that the 20111 event adds elapsed seconds to.
                            videoInfo.setGmtSecond((Long) data);
                            break;
                        case 200002:
                            // Pattern 1 uses one icon and any other value another, applied to both
                            // the label and the full-screen image.
                            panoramaMode = (Integer) data;
                            int mResIcon = panoramaMode == 1 ? R.drawable.pan_ms_1 : R.drawable.pan_ms_11;
                            Drawable panoramaIcon = ContextCompat.getDrawable(getActivityContext(), mResIcon);
                            panoramaIcon.setBounds(0, 0, panoramaIcon.getMinimumWidth(), panoramaIcon.getMinimumHeight());
                            panoramaPatternText.setCompoundDrawables(null, panoramaIcon, null, null);
                            patternImageFull.setImageResource(mResIcon);
                            break;
                        case 20111:
                            // Index 1 holds elapsed seconds; it is checked against the trial limit
                            // and added to the base time, e.g. base 1000 plus 30 shows time 1030.
                            long[] datas = (long[]) data;
                            checkTrialTime(datas[1]);
                            showGmtSecond(videoInfo.getGmtSecond() + datas[1]);
                            break;
                        case 200007:
                            beginPressedMedia((Integer) data);
                            break;
                        // Any other code is treated as an error code, with no message of its own.
                        default:
                            showError("", with);
                            break;
                    }
                }
            });
        }

        @Override
        public void onConnectError2(String str, final int param1, int param2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After a connection error the controls are disabled and the flag is reset, so
                    // the next onPrepare2 can enable them again.
                    applyControlsEnabledState(false);
                    loadingView.setVisibility(View.GONE);
                    playImage.setVisibility(View.VISIBLE);
                    controlsEnabled = true;
                    showError(str, param1);
                }
            });
        }

        @Override
        public void onPrepare2(boolean param0, int param1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The player is ready: controls on, loading and play button hidden, video
                    // shown.
                    applyControlsEnabledState(true);
                    loadingView.setVisibility(View.GONE);
                    playImage.setVisibility(View.GONE);
                    glSurfaceView.setVisibility(View.VISIBLE);
                }
            });
            // This runs on the callback thread, outside the posted runnable, when the first
            // argument is true.
            if (param0) {
                refreshOnlineInfo();
            }
        }

        @Override
        public void onPushConnectFinished2() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onTakePic2(Object data, int param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);

                    // The shutter sound plays at the user's music volume, and only if that volume
                    // is non-zero and the player was created.
                    AudioManager audioManager = (AudioManager) getActivityContext().getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0 && takePicPlayer != null){
                        takePicPlayer.start();
                    }
                    ToastUtil.show(getActivityContext(), getString(R.string.take_pic_success));
                }
            });
        }
    };

    /**
     * The methods from here on are click handlers, and each only calls one of the methods above.
     */
    public void clickStopF(View view) {
        stopPlayback();
    }

    public void clickPlay(View view) {
        playCurrent();
    }

    public void clickQualityF(View view) {
        showQualityDialog();
    }
    public void clickSound(View view) {
        toggleSound();
    }

    public void clickSoundF(View view) {
        toggleSound();
    }

    public void clickTakePic(View view) {
        takePicture();
    }

    public void clickTakePicF(View view) {
        takePicture();
    }

    public void clickToFullScreen(View view) {
        // Full screen is entered only while the player runs.
        if (mediaController.isPlaying()) {
            fullScreen = true;
            titleBarLayout.setVisibility(View.GONE);
            controlLayout0.setVisibility(View.GONE);
            fullControlLayout0.setVisibility(View.VISIBLE);
            fullControlLayout1.setVisibility(View.VISIBLE);
            if (!Constant.isPanoramic(deviceInfo33)) {
                directionView.setVisibility(View.VISIBLE);
            }
            if (Constant.isPanoramic(deviceInfo33)) {
                findViewById(R.id.id_title_tv_f).setVisibility(View.GONE);
                gmtSecondText.setVisibility(View.GONE);
            }

            hideSystemUi();
            fullscreenImage.setVisibility(View.GONE);
            // The height is captured before the layout changes to match the parent, since
            // exitFullScreen uses it for a non-panoramic device.
            savedGlHeight = glSurfaceView.getHeight();
            surfaceLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The orientation is forced to landscape after the surface layout is resized, and both
            // steps are undone in exitFullScreen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ScreenUtils2.setLandscape(getActivityContext());
        }
    }

    public void leftClickF(View view) {
        exitFullScreen();
    }
    public void leftClick(View view) {
        showExitDialog();
    }

    public void clickQuality(View view) {
        showQualityDialog();
    }
    public void clickAlarm(View view) {
        if (loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.open_alarm_voice));
        dataList.add(getString(R.string.close_alarm_voice));

        // -1 marks no row, since the shown device value is not used for preselection; row 0 turns
        // the alarm voice on and any other row turns it off.
        final ChooseOpDialog chooseDialog = new ChooseOpDialog(getActivityContext(), dataList, getString(R.string.please_alarm_choose), -1);
        chooseDialog.show();
        chooseDialog.setListener(new ChooseOpDialog.OnItemSelectListener() {
            @Override
            public void onItemSelect(int id) {
                if (id == 0) {
                    setAlarmVoiceOn(true);
                } else {
                    setAlarmVoiceOn(false);
                }
            }
        });
    }
    public void clickCtrlDirection(View view) {
        toggleDirection();
    }

    public void clickChangeLight(View view) {
        showLightMode(view);
    }

    public void clickPanoramaMode(View view) {
        // When the reported pattern is 1, the pattern popup is replaced by a message.
        if (panoramaMode == 1) {
            ToastUtil.show(getActivityContext(), getString(R.string.have_no_mode));
            return;
        }
        showTipPopupWindow(view);
    }

    public void clickPanoramaS(View view) {
        toggleSound();
    }

    public void clickPanQuality(View view) {
        showQualityDialog();
    }

    /**
     * Touch handler for one direction button; each instance holds its direction code (1 left, 2
     * right, 3 up, 4 down).
     */
    public class PressTouchListener implements View.OnTouchListener {
        public int pressCode;

        public PressTouchListener(int direction) {
            this.pressCode = direction;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // `ACTION_UP` and `ACTION_CANCEL` only clear `pressed`; a request already sent still
            // finishes. Both the normal and full-screen buttons share this flag, so only one
            // direction runs at a time.
            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                updatePressIndicator(-1);
                pressed = false;
            }
            // A new press starts only when none is held and no command is in flight; the direction
            // is saved before startStream reads it.
            if (event.getAction() == MotionEvent.ACTION_DOWN && !pressed) {
                if (playing){
                    return false;
                }
                pressed = true;
                updatePressIndicator(pressCode);
                pressDirection = pressCode;
                startStream();
            }
            // The touch is never consumed, so the button still gets its normal press handling.
            return false;
        }
    }
}
