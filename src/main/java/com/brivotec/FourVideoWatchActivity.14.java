package com.brivotec;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.VideoGroupLayout;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public boolean zoomMoving;
    public View toolbarView;
    public VideoGroupLayout videoGroupLayout;
    public ChannelManager channelManager;
    public TextView focusZoomText;
    public ReqAudioInfo audioInfo;
    public TextView loadingText;
    public TextView talkLabelA;
    public View talkButton;
    public boolean zoomPressed;
    public TextView statusText;
    public DeviceInfo deviceInfo;
    public ImageView playButton;
    public long pressStartTime;
    public TextView talkStatusText;
    public boolean pendingStop;
    public List channelList = new ArrayList<>();
    public boolean talkActive = false;
    public boolean firstLoad = true;
    public int currentChannel = 0;
    public int[] zoomLevels = {1, 1, 1, 1};
    public int[] zoomFractions = {0, 0, 0, 0};
    public int[][] zoomSizes;
    public final Handler zoomHandler;
    public boolean pendingZoomReset;
    public float zoomScale;
    // 1 for the first zoom pair of buttons, 2 for the second
    public int zoomMode;
    // 2 = plus, 3 = minus, 4 = stop
    public int zoomAction;

    public final void startTalkback() {
        if (DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, true)) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.RECORD_AUDIO")) {
                // Returns after asking. The result comes back through the permission callbacks
                // under request code 102, and talkback is not started from here.
                EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_record_audio_permission_tip), 102, "android.permission.RECORD_AUDIO");
                return;
            }
            // Nothing happens unless video is playing. If audio is already recording, the tap
            // stops the current channel instead of starting talkback.
            if (getMediaController().isPlaying()) {
                if (getMediaController().isAudioRecording()) {
                    stopChannel(currentChannel);
                } else {
                    showLoadingDialog(getString(R.string.dealing), false);

                    // The button is disabled before the request goes out, so a second tap cannot
                    // start another request while the first is pending.
                    setTalkButtonEnabled(false);
                    MediaAction.startAudioRequest(getActivityContext(), deviceInfo, getMediaController(), new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            FourVideoWatchActivity.setAudioInfo(FourVideoWatchActivity.this, (ReqAudioInfo) objects[0]);
                            // Online types 1 and 2 push audio to the server's stream URL after
                            // URL-decoding it. Other types start a local half-duplex talk and
                            // rebuild the stream URL as RTSP on this phone's Wi-Fi address and the
                            // controller's TCP port.
                            if (FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getOnlineType() == 1
                                    || FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getOnlineType() == 2) {
                                try {
                                    if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).startAudioPush(URLDecoder.decode(FourVideoWatchActivity.getAudioRequest(FourVideoWatchActivity.this).getStreamUrl(), "UTF-8"))) {
                                        // Each successful start returns here. A false result from
                                        // either start, or a decode exception, falls through to
                                        // the failure toast below.
                                        return;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).startHalfSpeak(Constant.isTalkTypeZero(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this)))) {
                                    FourVideoWatchActivity.getAudioRequest(FourVideoWatchActivity.this).setStreamUrl("rtsp://" + NetworkUtils.getWifiIpAddress(getActivityContext()) + ":" + FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).getTcpPort() + "/hw_" + FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getIpcId() + "audio");
                                    FourVideoWatchActivity.notifyTalkStarted(FourVideoWatchActivity.this);
                                    return;
                                }
                            }
                            FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), getString(R.string.req_talk_fail));
                        }

                        @Override
                        public void onFailure(String s, int i) {
                            FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), s);
                        }
                    });
                }
            }
        }
    }

    public final ReqVideoInfo buildVoiceRequest() {
        // Returns the video info of the currently selected channel.
        return channelManager.getVideoInfo(currentChannel);
    }

    public final void startVoicePlayback() {
        MediaAction.startTalkStream(getActivityContext(), deviceInfo, audioInfo.getStreamUrl(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                FourVideoWatchActivity.getVoiceIconTop(FourVideoWatchActivity.this).setImageResource(R.drawable.animation_voice_pan_pre);
                ((AnimationDrawable) FourVideoWatchActivity.getVoiceIconTop(FourVideoWatchActivity.this).getDrawable()).start();
                FourVideoWatchActivity.getVoiceIconMid(FourVideoWatchActivity.this).setImageResource(R.drawable.animation_voice_pre);
                ((AnimationDrawable) FourVideoWatchActivity.getVoiceIconMid(FourVideoWatchActivity.this).getDrawable()).start();
                FourVideoWatchActivity.getVoiceIconBottom(FourVideoWatchActivity.this).setImageResource(R.drawable.animation_voice_pan_pre);
                ((AnimationDrawable) FourVideoWatchActivity.getVoiceIconBottom(FourVideoWatchActivity.this).getDrawable()).start();
                AppUtils.applyTalkIcon(FourVideoWatchActivity.getTalkHintView(FourVideoWatchActivity.this), R.mipmap.icon_player_talkback_normal_on, getResources().getDimensionPixelSize(R.dimen.dp_6));
                FourVideoWatchActivity.onTalkingDialogHook(FourVideoWatchActivity.this);
                FourVideoWatchActivity.getTalkStatusA(FourVideoWatchActivity.this).setText(getString(R.string.ipc_are_taking));
                FourVideoWatchActivity.getTalkStatusA(FourVideoWatchActivity.this).setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red2));
                FourVideoWatchActivity.getTalkStatusB(FourVideoWatchActivity.this).setText(getString(R.string.ipc_are_taking));
                FourVideoWatchActivity.getTalkStatusB(FourVideoWatchActivity.this).setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red2));
            }

            @Override
            public void onFailure(String s, int i) {
                hideLoadingDialog();
                FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                // Only codes accepted by isNonFatalCode show the message and stop any running
                // audio push. Other failures only close the dialog.
                if (isNonFatalCode(i)) {
                    ToastUtil.showToast(getActivityContext(), s);
                    if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).isAudioRecording()) {
                        FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).stopAudioPush();
                    }
                }
            }
        });
    }

    public final void onIdleHook() {
    }

    public final void updateZoomText(int i) {
        int part2 = zoomSizes[i][1] / 2;
        // Builds the value from the whole and fractional parts as text, so a level of 2 with
        // fraction 5 reads as 2.5. A fraction of 10 or more would read as 1.10, not 1.1 above 1.0.
        float zoomValue = Float.parseFloat(zoomLevels[i] + "." + zoomFractions[i]);
        if (zoomValue > 1.0f) {
            // Above 1x the value is scaled by half the second size over 8, in integer halves: a
            // size of 16 gives 8 / 8.0 = 1.0, so 2.5 stays 2.5; a size of 24 gives 12 / 8.0 = 1.5,
            // so 2.5 becomes 3.75.
            zoomValue *= part2 / 8.0f;
        }
        // Keeps one decimal: 3.75 shows as "3.7x", and 12.0 needs four characters to show as
        // "12.0x".
        int length = zoomValue > 10.0f ? 4 : 3;
        String zoomText = String.valueOf(zoomValue).substring(0, length) + "x";
        currentVideoView().getTvZoomBtn().setText(zoomText);
        focusZoomText.setText(zoomText);
    }

    // A press longer than 300 ms zooms continuously, a shorter one counts as a click
    public final void handleZoomTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int id = view.getId();
        // ACTION_DOWN clears any pending long-press callback. It records the press time and maps
        // the pressed button to a zoom mode and a plus or minus action.
        if (actionMasked == 0) {
            zoomHandler.removeCallbacksAndMessages(null);
            pressStartTime = System.currentTimeMillis();
            if (id != R.id.iv_zoom_p1 && id != R.id.iv_f_zoom_p1) {
                if (id != R.id.iv_zoom_m1 && id != R.id.iv_f_zoom_m1) {
                    if (id != R.id.iv_zoom_p2 && id != R.id.iv_f_zoom_p2) {
                        if (id == R.id.iv_zoom_m2 || id == R.id.iv_f_zoom_m2) {
                            zoomMode = 2;
                            zoomAction = 3;
                        }
                    } else {
                        zoomMode = 2;
                        zoomAction = 2;
                    }
                } else {
                    zoomMode = 1;
                    zoomAction = 3;
                }
            } else {
                zoomMode = 1;
                zoomAction = 2;
            }
            zoomHandler.postDelayed(() -> onZoomLongPress(), 300L);
            return;
        }
        // Only ACTION_UP and ACTION_CANCEL end a press. Moves are ignored.
        if (actionMasked != 1 && actionMasked != 3) {
            return;
        }
        zoomHandler.removeCallbacksAndMessages(null);
        // A press held past the 300 ms delay has already been zooming, so release ends that zoom.
        // A shorter press is handled as a single click.
        if (System.currentTimeMillis() - pressStartTime > 300L) {
            // With no scale applied, the release sends a stop focus command (action 4). Otherwise
            // the view finishes its zoom and the zoom state is updated.
            if (zoomScale <= 0.0f) {
                zoomAction = 4;
                sendFocusCommand();
            } else {
                currentVideoView().finishZoom();
                updateZoomState();
            }
        } else {
            onZoomButtonClick(view);
        }
        zoomPressed = false;
        pressStartTime = 0L;
        zoomMoving = false;
    }

    public void stopChannelPlay(int index, boolean batch) {
        pendingZoomReset = false;
        PlayerController player = channelManager.getPlayer(index);
        if (player != null) {
            // Recording is turned off before the channel is stopped.
            player.setRecordState(false, "");
            stopChannel(index);
            DeviceInfo info = channelManager.getDevice(index);
            // Holds at most this channel's device id, added only when the device needs a close
            // notice.
            List list = new ArrayList<>();
            // The stream stop request and the close notice are only sent for a player that is
            // still playing. Audio is only stopped when this is the selected channel.
            if (player.isPlaying()) {
                if (Constant.needsCloseNotify(info)) {
                    list.add(info.getIpcId());
                }
                MediaAction.stopVideoStream(getActivityContext(), info, channelManager.getVideoInfo(index).getQuality(),
                        channelManager.getVideoInfo(index).getStreamUrl());
                if (index == currentChannel) {
                    getMediaController().stopAudio();
                    updateAudioState(false);
                }
            }
            HashMap map = channelManager.getChannelMap();
            // in a batch, the devices are notified only once, at the last channel
            if (list.size() > 0 && (!batch || index == map.size() - 1)) {
                CommonAction.notifyStreamClosed(getActivityContext(), list);
            }
            videoGroupLayout.getVideoItem(index).setmImgPlay(0);
            videoGroupLayout.getVideoItem(index).setmLoadingPb(8);
            // Only the selected channel's play button is reset to the play icon and re-enabled.
            if (index == currentChannel) {
                updatePlayState(true, index);
                playButton.setImageResource(R.mipmap.ic_play_f);
                playButton.setEnabled(true);
            }
        }
    }

    public class DirectionTouchListener implements View.OnTouchListener {
        public int direction;

        public DirectionTouchListener(int direction) {
            this.direction = direction;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Touches are ignored unless video is playing. Returning false always leaves the event
            // unconsumed.
            if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).isPlaying()) {
                if (event.getAction() == 1 || event.getAction() == 3) {
                    FourVideoWatchActivity.getUiHandler(FourVideoWatchActivity.this).removeCallbacksAndMessages(null);
                    // On release, for devices whose version differs from the given one and a
                    // channel index above 1, direction 22 is applied and sent before the zoom
                    // state is reset.
                    if (!AppUtils.isSameVersion(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getIpcVersion(), "0.1.674-20190815")
                            && FourVideoWatchActivity.getChannelIndex(FourVideoWatchActivity.this) > 1) {
                        FourVideoWatchActivity.applyZoom(FourVideoWatchActivity.this, 22);
                        FourVideoWatchActivity.sendZoomCommand(FourVideoWatchActivity.this);
                    }
                    FourVideoWatchActivity.setZoomIndex(FourVideoWatchActivity.this, -1);
                    FourVideoWatchActivity.setZoomActive(FourVideoWatchActivity.this, false);
                    FourVideoWatchActivity.setZoomPressed(FourVideoWatchActivity.this, false);
                    FourVideoWatchActivity.setZoomStatus(FourVideoWatchActivity.this, 0);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // While zoom is blocked, a press starts nothing.
                    if (FourVideoWatchActivity.isZoomBlocked(FourVideoWatchActivity.this)) return false;
                    FourVideoWatchActivity.getUiHandler(FourVideoWatchActivity.this).removeCallbacksAndMessages(null);
                    FourVideoWatchActivity.setZoomActive(FourVideoWatchActivity.this, true);
                    FourVideoWatchActivity.setZoomPressed(FourVideoWatchActivity.this, true);
                    FourVideoWatchActivity.setZoomIndex(FourVideoWatchActivity.this, direction);
                    FourVideoWatchActivity.applyZoom(FourVideoWatchActivity.this, direction);
                    FourVideoWatchActivity.sendZoomCommand(FourVideoWatchActivity.this);
                }
            }
            return false;
        }
    }
}
