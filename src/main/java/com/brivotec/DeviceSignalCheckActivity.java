/*
 * Runs a camera's Wi-Fi signal check: a live video preview from the device plays while the
 * device's access-point quality is polled every few seconds. initViews and onResume start polling,
 * and onResume also starts the preview through startPreview and playVideo. loadNetworkInfo stores
 * each result in signalStrength, but updateSignalUi shows the grade only once uiShown is set by
 * the first prepared video frame. The Next-step dialog, clickRetry and the exit paths all read or
 * reset this shared state. Every exit path calls stopPreview first, so the player and the polling
 * chain stop before navigation.
 */
package com.brivotec;

import android.app.Activity;
import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcNetWork;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.PromotDialogManager;
import com.draroren.splicing.HwStitchingGLSurfaceView;

import java.util.ArrayList;

import syroMex.Interface.PlayerInfo;
import syroMex.Interface.PlayerWrapper;

public class DeviceSignalCheckActivity extends BaseActivity {

    /**
     * Device taken from the "DeviceInfo" intent extra; every network, stream and navigation call
     * in this class reads it, so it must be set before any poll or preview runs.
     */
    public DeviceInfo deviceInfo10;
    public GLSurfaceView videoSurfaceView = null;
    public ImageView signalIcon;
    public TextView signalTipText;
    public TextView signalStatusText;
    public Handler handler2;
    /**
     * Main player controller; null means nothing is playing. stopPreview nulls it, so the next
     * playVideo creates a fresh controller, while onPause only pauses it and playVideo then reuses
     * it.
     */
    public MediaController mediaController;
    /**
     * Counts automatic stream-request retries; only a successful player start resets it to 0.
     */
    public int videoLoadRetries = 0;
    /**
     * Latest signal quality on a 0–100 scale, after any conversion from older devices; set to 0
     * after three consecutive poll failures, so Next step then shows the warning.
     */
    public int signalStrength = 0;
    /**
     * May be null when the extra is absent, hence the null checks before comparing it.
     */
    public String fromActivity = "";
    /**
     * Consecutive failed polls; any successful poll resets it to 0.
     */
    public int signalCheckFailCount = 0;

    /**
     * Extra surfaces used only when the device takes the image-stitching path in playVideo.
     */
    public HwStitchingGLSurfaceView stitchingSurfaceView;
    public GLSurfaceView subGlSurfaceView;

    /**
     * Single shared task instance, so removeCallbacks with this reference cancels any pending run.
     */
    public Runnable signalPollTask = new Runnable() {
        @Override
        public void run() {
            loadNetworkInfo();
            // The task reschedules itself every 8 s while the activity is in the foreground.
            // removeCallbacks in stopPreview, clickRetry or onPause ends the chain.
            handler2.postDelayed(signalPollTask,8000);
        }
    };


    /**
     * False until the first video frame is prepared; until then poll results are stored but not
     * drawn, so the grade appears together with the picture.
     */
    public boolean uiShown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_signal_check;
    }

    @Override
    public void initViews() {
        // Intent extras must be read before the first poll, which runs 200 ms later and needs the
        // device.
        deviceInfo10 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        fromActivity = getIntent().getStringExtra("fromActivity");
        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.check_wifi_signal));

        videoSurfaceView = (GLSurfaceView) findViewById(R.id.id_glsurface_video);
        signalIcon = (ImageView) findViewById(R.id.id_iv_signal_check_info);
        signalTipText = (TextView) findViewById(R.id.id_tv_signal_check_info);
        signalStatusText = (TextView) findViewById(R.id.id_tv_wifi_check_status);

        stitchingSurfaceView = (HwStitchingGLSurfaceView) findViewById(R.id.hw_stitching_gl_surface);
        subGlSurfaceView = (GLSurfaceView) findViewById(R.id.id_sub_glsurface_video);


        // Handler is created on the UI thread, so the poll task and the UI updates it triggers run
        // there.
        handler2 = new Handler();
        handler2.postDelayed(signalPollTask, 200);

        // Tapping the "load failed" text requests the stream again.
        findViewById(R.id.id_tv_load_video_failed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreview();
            }
        });

        // Weak signal opens a dialog that either restarts the check or leaves anyway; a stronger
        // signal leaves at once.
        findViewById(R.id.id_btn_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The threshold matches the UI bands: any strength shown in the orange band
                // (70 or below) gets this warning.
                if (signalStrength <= 70) {
                    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                    builder.setTitle(getString(R.string.warm_tip));
                    builder.setMessage(getString(R.string.wifi_signal_tip4));
                    builder.setNegativeButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            clickRetry(null);
                        }
                    });
                    builder.setPositiveButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            exitPage();
                        }
                    });
                    builder.create().show();
                } else {
                    exitPage();
                }
            }
        });

    }

    /**
     * Stops playback and polling, then, only when opened from IpcSetNameAfterApConfigActivity,
     * opens the next screen (video watch with the device and finish_to_main set, or the main
     * screen) before closing this one; from any other caller it just closes.
     */
    public final void exitPage() {
        stopPreview();
        if (fromActivity != null && fromActivity.equals("IpcSetNameAfterApConfigActivity")) {
            if (AppConfig.shouldOpenVideoWatch()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceInfo", deviceInfo10);
                bundle.putBoolean("finish_to_main", true);
                openActivity(VideoWatchActivity.class, bundle);
            } else {
                openActivity(MainActivity.class);
            }
        }
        closeActivity();
    }

    /**
     * Returns the UI to the gray "checking" state and restarts polling after 200 ms; the view is
     * not read, so the dialog passes null. The failure counter keeps its value, so once it has
     * reached 3 a single further failure shows the weak state again.
     */
    public void clickRetry(View view) {
        handler2.removeCallbacks(signalPollTask);
        signalIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_wifi_detection_gray));
        signalStatusText.setText(getString(R.string.wifi_signal_state1));
        signalStatusText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
        signalTipText.setText(getString(R.string.checking_wifi_signal));
        handler2.postDelayed(signalPollTask, 200);
    }


    public final void loadNetworkInfo() {
        // Forced network-info request; one request per poll run, answered through the callback
        // below.
        IpcSettingAction.getNetworkInfoForce(getActivityContext(), deviceInfo10, true, new ActionCallback() {
            @Override
            public void onSuccess(Object... t) {
                // Success breaks any failure streak, so three failures must occur in a row to show
                // the weak state.
                signalCheckFailCount = 0;
                hideLoadingDialog();
                IpcNetWork ipcNetwork = (IpcNetWork) t[0];
                ArrayList<IpcApInfo> ipcApInfoList = (ArrayList) ipcNetwork.getIpcApInfos();
                int position = ipcNetwork.getCurrApIndex();
                // Without any access points or with a negative current index there is no reading,
                // and the previous signalStrength stays.
                if (ipcApInfoList != null && ipcApInfoList.size() > 0 && position >= 0) {
                    //更新ui
                    IpcApInfo ipcApInfo = ipcApInfoList.get(position);
                    signalStrength = ipcApInfo.getQuality();
                    if (deviceInfo10.getIpcProdList() != null && deviceInfo10.getIpcProdList().length() > 0 && deviceInfo10.getIpcProdList().startsWith("6") && AppUtils.isVersionOlderThan(deviceInfo10.getIpcVersion(), "0.1.2251-20210617")) {
                        // anyka 旧的wifi信号最大为70 需要转换成100的    <0.1.2251-20210617
                        Log.d("xxxxxx", "anyka 旧设备wifi信号最大值为70，需要转换：" + signalStrength);
                        // Rescales the older 0–70 range to 0–100, multiplying before dividing so
                        // truncation happens once: 70 becomes 100, 56 becomes 80, 49 becomes 70,
                        // and 50 becomes 71 because 500/7 truncates.
                        signalStrength = signalStrength * 10 / 7;
                    }

                    // Before the first frame the value is only stored; onPrepare2 draws it later.
                    if (uiShown) {
                        updateSignalUi();
                    }
                }
            }

            @Override
            public void onFailure(String t, int errorCode) {
                hideLoadingDialog();
                signalCheckFailCount++;
                // The first two failures leave the screen as it is; from the third on the weak
                // state is shown, even if no video frame has arrived yet.
                if (signalCheckFailCount >= 3) {
                    signalIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_wifi_detection_orange2));
                    signalStatusText.setText(getString(R.string.wifi_signal_state3));
                    signalStatusText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
                    signalTipText.setText(getString(R.string.wifi_signal_tip1));
                    // Zeroing the strength makes Next step take the warning branch.
                    signalStrength = 0;
                    findViewById(R.id.id_btn_retry).setVisibility(View.VISIBLE);
                    findViewById(R.id.id_btn_next_step).setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public final void updateSignalUi() {
        // Bands: above 90 and 71–90 both show the good text and differ only in icon, 61–70 and 60
        // or below (including 0) both show the weak text and differ only in icon; for example 85
        // gets green2 and 65 gets orange.
        if (signalStrength > 90) {
            signalIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_wifi_detection_green));
            signalStatusText.setText(getString(R.string.wifi_signal_state2));
            signalStatusText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.green));
            signalTipText.setText(getString(R.string.wifi_signal_tip3));
        } else if (signalStrength > 70 && signalStrength <= 90) {
            signalIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_wifi_detection_green2));
            signalStatusText.setText(getString(R.string.wifi_signal_state2));
            signalStatusText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.green));
            signalTipText.setText(getString(R.string.wifi_signal_tip3));
        } else if (signalStrength > 60 && signalStrength <= 70) {
            signalIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_wifi_detection_orange));
            signalStatusText.setText(getString(R.string.wifi_signal_state3));
            signalStatusText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
            signalTipText.setText(getString(R.string.wifi_signal_tip1));
        } else {
            signalIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_wifi_detection_orange2));
            signalStatusText.setText(getString(R.string.wifi_signal_state3));
            signalStatusText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
            signalTipText.setText(getString(R.string.wifi_signal_tip1));
        }

        // Retry and Next step appear only once a result, success or failure, has been shown.
        findViewById(R.id.id_btn_retry).setVisibility(View.VISIBLE);
        findViewById(R.id.id_btn_next_step).setVisibility(View.VISIBLE);
    }

    /**
     * Back action in the title bar; same stop-and-navigate sequence as exitPage.
     */
    public void leftClick(View v) {
        stopPreview();
        if (fromActivity != null && fromActivity.equals("IpcSetNameAfterApConfigActivity")) {
            if (AppConfig.shouldOpenVideoWatch()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceInfo", deviceInfo10);
                bundle.putBoolean("finish_to_main", true);
                openActivity(VideoWatchActivity.class, bundle);
            } else {
                openActivity(MainActivity.class);
            }
        }
        closeActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event acts, so holding Back, which sends repeat events, does not
        // navigate twice; the event still goes on to the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            leftClick(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaController != null) {
            mediaController.pause();
        }
        // Stops polling while in the background; onResume restarts it.
        handler2.removeCallbacks(signalPollTask);
    }

    @Override
    public void onDestroy() {
        stopPreview();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPreview();
        // Removing before posting keeps a single pending poll even though initViews already posted
        // one on the first start.
        handler2.removeCallbacks(signalPollTask);
        handler2.postDelayed(signalPollTask, 200);
    }

    public final void startPreview() {
        // For devices matching this check, the device address is sent before the stream is
        // requested.
        if (Constant.isPos11NonZero(deviceInfo10)) {
            DeviceListAction.sendIpcAddress(getActivityContext(), deviceInfo10.getIpcId(), deviceInfo10.getIpcIp(), null);
        }
        // Always requests stream type 1 with replay time 0 and no local saving.
        playVideo(1, 0l, false);
    }

    public final void stopPreview() {
        if (mediaController != null) {
            mediaController.stopPlayer();
            mediaController = null;
        }
        handler2.removeCallbacks(signalPollTask);
    }

    /**
     * Shows the loading state, requests stream details, builds a PlayerInfo from them and starts
     * playback; errors while requesting the stream may retry once, and playback errors show the
     * failed-load text.
     */
    public final void playVideo(final int reqType, final long replayTime, final boolean isSaveToLocal) {
        // 显示加载
        findViewById(R.id.id_pb_loading).setVisibility(View.VISIBLE);
        findViewById(R.id.id_tv_loading_text).setVisibility(View.VISIBLE);
        findViewById(R.id.id_tv_load_video_failed).setVisibility(View.GONE);
        MediaAction.getVideoStreamDefault(getActivityContext(), deviceInfo10, reqType, replayTime, isSaveToLocal, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... t) {
                try {
                    ReqVideoInfo info = (ReqVideoInfo) t[0];
                    PlayerInfo playerInfo = new PlayerInfo();
                    playerInfo.setActivity((Activity) getActivityContext());
                    playerInfo.setTalk(true);

                    playerInfo.setGlSurfaceView(videoSurfaceView);
                    playerInfo.setScrollView((ScrollView) findViewById(R.id.id_scroll_view));
                    playerInfo.setPan(false);
                    playerInfo.setIpcId(deviceInfo10.getIpcId());
                    playerInfo.setPullUrl(info.getStreamUrl());
                    playerInfo.setSps(info.getSps());
                    playerInfo.setPps(info.getPps());
                    playerInfo.setSubPps(info.getSubPps());
                    playerInfo.setSubSps(info.getSubSsps());
                    playerInfo.setStreamType(info.getStreamType());
                    playerInfo.setPanoramic_y(info.getPanoramic_y());
                    playerInfo.setPanoramic_x(info.getPanoramic_x());
                    playerInfo.setPanoramic_r(info.getPanoramic_r());
                    playerInfo.setProtocol(info.getProtocol());
                    playerInfo.setType(deviceInfo10.getOnlineType());
                    playerInfo.setHalfSpeak(Constant.isTalkTypeZero(deviceInfo10));
                    playerInfo.setChannel(1);
                    // Size is read when the stream answer arrives, so it reflects the laid-out
                    // surface at that moment.
                    playerInfo.setPlayerHeight(videoSurfaceView.getHeight());
                    playerInfo.setPlayerWidth(videoSurfaceView.getWidth());
                    playerInfo.setDualCamera(Constant.isPhoneOrPlatform(deviceInfo10));
                    playerInfo.setFakeFiveCamera(Constant.isSpecialIpcModel(deviceInfo10));
                    playerInfo.setFakeThreeCamera(Constant.isPos1E(deviceInfo10));
                    //五目
                    if (Constant.isSpecialIpcModel(deviceInfo10)) {
                        playerInfo.setCameraCount(5);
                    } else if (Constant.isPos1HIRorE(deviceInfo10)) {//3目摄像机
                        playerInfo.setCameraCount(3);
                    } else if (Constant.isPhoneOrPlatform(deviceInfo10)) {//双目
                        playerInfo.setCameraCount(2);
                    } else {//单目
                        playerInfo.setCameraCount(1);
                    }
                    playerInfo.setCameraIndex(0);

                    boolean isImageStitchingType = Constant.isPos1F(deviceInfo10);
                    playerInfo.setStitchingGLSurfaceView(stitchingSurfaceView);
                    playerInfo.setImgMosaicWH(info.getImgMosaicWh());
                    playerInfo.setImgMosaicP1(info.getImgMosaicP1());
                    playerInfo.setImgMosaicP2(info.getImgMosaicP2());
                    playerInfo.setImgMosaicPx(info.getImgMosaicPx());
                    playerInfo.setImgMosaicPy(info.getImgMosaicPy());
                    playerInfo.setImgMosaicFuse(info.getDistortFuse());
                    playerInfo.setImageStitching(isImageStitchingType);
                    info.setQuality(reqType);
                    playerInfo.setSecondVideoType(info.getSecondVideoType());
                    PlayerWrapper playerWrapper = null;
                    // Stitching devices need a second player for the second camera: a local
                    // sub-controller (it shadows the field) plays the second set of parameter sets
                    // on subGlSurfaceView, and only its player wrapper is kept.
                    if (isImageStitchingType) {
                        playerInfo.setMax(true);
                        MediaController mediaController = new MediaController(1);
                        mediaController.setSub(true);
                        PlayerInfo subPlayInfo = playerInfo.clonePlayerInfo();
                        subPlayInfo.setSps(info.getSecondMainSps());
                        subPlayInfo.setPps(info.getSecondMainPps());
                        subPlayInfo.setSubSps(info.getSecondSubSps());
                        subPlayInfo.setSubPps(info.getSecondSubPps());
                        subPlayInfo.setGlSurfaceView(subGlSurfaceView);
                        mediaController.initPlayer(subPlayInfo, new MediaController.ControllerCallbackAdapter(), true, false);
                        playerWrapper = mediaController.getPlayer();
                    }

                    // Quality first records the requested type, then is replaced by the type
                    // actually returned, for example requested 1 but returned 0 gives quality 0.
                    if (info.getStreamType() != reqType) {
                        info.setQuality(info.getStreamType());
                    }
                    // A controller that is only paused from onPause is reused rather than
                    // replaced.
                    if (mediaController == null) {
                        mediaController = new MediaController(0);
                    }

                    mediaController.startPlayer(playerInfo, new MediaController.ControllerCallback() {
                        @Override
                        public void onPrepare2(boolean isSuccess, int taskId) {
                            // Player callbacks touch views, so each one hops to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // First prepared frame: the stored signal reading is drawn
                                    // now, and later frames do not redraw it.
                                    if (!uiShown) {//首次出画面时显示信号检测结果
                                        uiShown = true;
                                        updateSignalUi();
                                    }
                                    if (mediaController != null) {
                                        mediaController.showView();
                                        mediaController.resumeRender();
                                    }
                                    View vLoading = findViewById(R.id.id_pb_loading);
                                    if (vLoading != null)
                                        vLoading.setVisibility(View.GONE);
                                    View vLoadingText = findViewById(R.id.id_tv_loading_text);
                                    if (vLoadingText != null)
                                        vLoadingText.setVisibility(View.GONE);
                                }
                            });

                        }

                        @Override
                        public void onConnectError2(String msg, int taskId, int playType) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.id_tv_load_video_failed).setVisibility(View.VISIBLE);
                                    findViewById(R.id.id_pb_loading).setVisibility(View.GONE);
                                    findViewById(R.id.id_tv_loading_text).setVisibility(View.GONE);
                                    videoSurfaceView.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onPushConnectFailed2(String msg, int taskId, int playType) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.id_tv_load_video_failed).setVisibility(View.VISIBLE);
                                    findViewById(R.id.id_pb_loading).setVisibility(View.GONE);
                                    findViewById(R.id.id_tv_loading_text).setVisibility(View.GONE);
                                    videoSurfaceView.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onBussinessHandler2(Object o, int type_, int taskType) {
                            // For event type 200013 the payload is an int array, and the video box
                            // height becomes its width times o[1]/o[0]; for example a 1080-wide
                            // box with {1920, 1080} gets 1080*1080/1920 = 607.
                            if (type_ == 200013) {
                                int[] wh = (int[]) o;
                                final int layoutHeight = findViewById(R.id.id_lay_video).getWidth() * wh[1] / wh[0];
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) findViewById(R.id.id_lay_video).getLayoutParams();
                                        lp.height = layoutHeight;
                                        findViewById(R.id.id_lay_video).setLayoutParams(lp);
                                    }
                                });
                            }
                        }


                        @Override
                        public void onDbClick2(MotionEvent e, int taskId) {

                        }

                        @Override
                        public void onClick2(MotionEvent e, int taskId) {

                        }

                        @Override
                        public void onPushConnectFinished2() {

                        }

                        @Override
                        public void onDrawBg(int taskType) {

                        }

                        @Override
                        public void onTakePic2(Object o, int streamIndex) {

                        }
                    });
                    // Attaches the stitching sub-player as channel 1; for other devices the
                    // wrapper is null.
                    mediaController.setChannelWrapper(1, playerWrapper);

                    mediaController.startVideo();
                    // Reset only after a full start, so a later failed request may again retry
                    // once.
                    videoLoadRetries = 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String t, int errorCode) {
                // Errors -1 and 511 get one automatic retry: the first such failure sets the
                // counter to 1 and requests again, and a second failure falls through to the
                // failed-load state.
                if ((errorCode == -1 || errorCode == 511) && videoLoadRetries < 1) {
                    videoLoadRetries++;
                    playVideo(reqType, replayTime, isSaveToLocal);
                    return;
                }
                // Same failed state as the player's connect errors: the tap-to-retry text is shown
                // and the loading views and video surface are hidden.
                findViewById(R.id.id_tv_load_video_failed).setVisibility(View.VISIBLE);
                findViewById(R.id.id_pb_loading).setVisibility(View.GONE);
                findViewById(R.id.id_tv_loading_text).setVisibility(View.GONE);
                videoSurfaceView.setVisibility(View.GONE);
            }
        });
    }
}
