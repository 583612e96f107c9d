package com.brivotec;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.view.videoview.VideoGroupLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 四分屏。
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    // 四宫格
    public VideoGroupLayout videoGroupLayout;
    public View controlPanel;
    public View coverView;
    public TextView hintText;
    public TextView statusText;
    public TextView tipText;
    public TextView infoText;
    public ImageView previewImage;
    public Drawable extraIconDrawable;
    public Drawable auxIconDrawable;

    public TextView titleText;
    public TextView subtitleText;

    public Animation fadeAnimation;

    // 播放相关
    public DeviceInfo deviceInfo12;
    /**
     * Indexes the four-element per-channel arrays, so it must stay within 0..3.
     */
    public int currentChannel = 0;     // 当前播放视图 0,1,2,3
    public final int[] deviceStates;

    // 更多
    public List extraIpcNames;
    public List deviceIds;
    public ChannelManager channelManager;
    public boolean fullscreenFlag;                   // 全屏标志位

    // 视频播放
    public List channelList = new ArrayList();
    public Integer pendingIndex;   // 待更换通道

    // 灯光控制
    public ImageView ivLightIcon;
    public TextView lightModeText;
    public TextView rightLabel;
    public Drawable lightIconMode1;
    public Drawable lightIconMode2;
    public Drawable fhdIconDrawable;

    // 语音对讲
    public ReqAudioInfo audioInfo;

    // 录像时长
    public long recordStartTime;
    public long recordElapsed;

    // 设置提醒相关
    public ImageView alarmImage;
    public TextView alarmTextTop;
    public TextView alarmTextBottom;
    public TextView alarmSoundText;
    public Drawable alarmOffDrawable;
    public Drawable alarmSoundOnDrawable;
    // 报警音状态 -1:未赋值
    public long[] alarmVoiceStates = new long[]{-1, -1, -1, -1};

    // zoom相关
    public int[] zoomModes = new int[]{-1, -1, -1, -1}; // 每个通道缩放模式 -1未赋值
    public int[] zoomLevels = new int[]{1, 1, 1, 1};    // 每个通道当前倍率
    public int[][] zoomRanges; // 每个通道倍率范围 [0]最小 [1]最大


    public final void refreshAlarmSoundState() {

        if (!CommissionTool.isAlarmEnabled()) {
            return;
        }
        // Both are hidden first, so in fullscreen the defence view stays hidden and only the
        // branch below can show the image.
        findViewById(R.id.id_yaoutouji_defence).setVisibility(View.GONE);
        alarmImage.setVisibility(View.GONE);

        if (!fullscreenFlag) {
            findViewById(R.id.id_yaoutouji_defence).setVisibility(View.VISIBLE);

            if (Constant.supportsAlarmSound(deviceInfo12) && hasAlarmAccess() == true) {
                // 只有有权限时候才显示报警音布局,否则就隐藏
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.GONE);
            }

            // Runs after the permission check and sets the same views, so this result decides the
            // alarm-sound view's final visibility.
            if (Constant.isNewVersionIpc(deviceInfo12)) {
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.GONE);
                findViewById(R.id.id_yaoutouji_defence).setVisibility(View.GONE);
            } else {
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.VISIBLE);
                findViewById(R.id.id_yaoutouji_defence).setVisibility(View.VISIBLE);
            }


            // Checked last, so for online basic-series H series or Pos1C devices this decides the
            // defence view's visibility.
            if (Constant.isBasicSeriesOnline(deviceInfo12)) {
                if (Constant.isHSeries(deviceInfo12) || Constant.isPos1C(deviceInfo12)) {
                    if (Constant.isNewVersionIpc(deviceInfo12) == false) {
                        findViewById(R.id.id_yaoutouji_defence).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.id_yaoutouji_defence).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (fullscreenFlag) {
            // && binds tighter than ||, so the image shows when the device is neither H series nor
            // Pos1C, or whenever it is not a new-version IPC.
            if (!Constant.isHSeries(deviceInfo12) && !Constant.isPos1C(deviceInfo12)
                    || Constant.isNewVersionIpc(deviceInfo12) == false) {
                alarmImage.setVisibility(View.VISIBLE);
            } else {
                alarmImage.setVisibility(View.GONE);
            }
        }


        // -1 marks a channel that has not been read yet. The first call for a channel copies the
        // device's alarm-voice flag in as 1 or 0, and later calls keep that stored value.
        if (alarmVoiceStates[currentChannel] == -1) {   //-1未赋值
            alarmVoiceStates[currentChannel] = deviceInfo12.getIsAlarmVoiceOn() == true ? 1 : 0;
        }

        if (alarmVoiceStates[currentChannel] == 0) {
            alarmTextTop.setCompoundDrawables(null, alarmOffDrawable, null, null);
            alarmTextBottom.setCompoundDrawables(null, alarmOffDrawable, null, null);
            alarmImage.setImageResource(R.mipmap.playalarm);
            AppUtils.setTopDrawable(alarmSoundText, R.mipmap.icon_player_alarm_sound_off,
                    getResources().getDimensionPixelSize(R.dimen.dp_6));

        } else {
            alarmTextTop.setCompoundDrawables(null, alarmSoundOnDrawable, null, null);
            alarmTextBottom.setCompoundDrawables(null, alarmSoundOnDrawable, null, null);
            alarmImage.setImageResource(R.mipmap.player_alarm_sound_on);
            AppUtils.setTopDrawable(alarmSoundText, R.mipmap.icon_player_alarm_sound_on,
                    getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
    }


    public final void toggleZoomPanel(boolean cut) {
        // Requires a positive current level and minimum. zoomRanges must already hold an entry for
        // the current channel.
        if (zoomLevels[currentChannel] <= 0 || zoomRanges[currentChannel][0] <= 0) {
            return;
        }

        View zoomViewLay = currentVideoView().getZoomLay();
        VerticalRangeSeekBar zoomBar = currentVideoView().getZoomBar();

        // Shows the panel only when it is hidden and cut is false. Any other call hides it, so cut
        // = true always closes it.
        if (zoomViewLay.getVisibility() == View.GONE && !cut) {
            toggleBrightnessSlider(true);

            RelativeLayout.LayoutParams zoomLayoutParams = new RelativeLayout.LayoutParams(
                    AppUtils.dp2px(getActivityContext(), 45), RelativeLayout.LayoutParams.MATCH_PARENT);

            // Mode 1 has buttons only, so the panel gets a fixed 120dp height instead of the full
            // parent height.
            if (zoomModes[currentChannel] == 1) {
                zoomLayoutParams = new RelativeLayout.LayoutParams(
                        AppUtils.dp2px(getActivityContext(), 45),
                        AppUtils.dp2px(getActivityContext(), 120));
            }
            zoomLayoutParams.rightMargin = AppUtils.dp2px(getActivityContext(), 10);
            zoomLayoutParams.bottomMargin = AppUtils.dp2px(getActivityContext(), 5);
            zoomLayoutParams.topMargin = AppUtils.dp2px(getActivityContext(), 5);

            zoomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            zoomLayoutParams.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
            zoomViewLay.setLayoutParams(zoomLayoutParams);

            zoomBar.setVisibility(View.GONE);
            currentVideoView().getTvZoomInBtn().setVisibility(View.GONE);
            currentVideoView().getTvZoomOutBtn().setVisibility(View.GONE);

            if (zoomModes[currentChannel] == 0 || zoomModes[currentChannel] == 2) {     // 带进度条的模式
                // For example, range 1..10 gives 9 steps and 10 tick labels, and only the first
                // and last labels have text.
                int steps = zoomRanges[currentChannel][1] - zoomRanges[currentChannel][0];
                String[] stringArray = new String[steps + 1];
                int count = 0;
                for (int i = zoomRanges[currentChannel][0]; i <= zoomRanges[currentChannel][1]; i++, count++) {
                    stringArray[count] = "";
                }
                stringArray[0] = String.valueOf(zoomRanges[currentChannel][0]);
                // count ends at steps + 1, so count - 1 is the last index.
                stringArray[count - 1] = String.valueOf(zoomRanges[currentChannel][1]);
                // For example, range 1..25 gives 25 labels and the smaller tick text.
                if (stringArray.length > 20) {//长度大于20，刻度文字缩小
                    zoomBar.setTickMarkTextSize(7);
                }
                zoomBar.setSteps(steps);
                zoomBar.setTickMarkTextArray(stringArray);
                //进度条本身包含的几个刻度值会自动绑定
                zoomBar.setStepsAutoBonding(true);
                // Maps the level onto 0..100. For example, range 1..10 at level 4 gives 100 / 9 *
                // 3 ≈ 33.3.
                zoomBar.setProgress((100 / (float) steps) * (zoomLevels[currentChannel] - zoomRanges[currentChannel][0]));
            }

            if (zoomModes[currentChannel] == 0) {        // 仅进度条
                zoomBar.setVisibility(View.VISIBLE);
            } else if (zoomModes[currentChannel] == 1) { // 仅放大缩小按钮
                currentVideoView().getTvZoomInBtn().setVisibility(View.VISIBLE);
                currentVideoView().getTvZoomOutBtn().setVisibility(View.VISIBLE);
            } else {    // 进度条和按钮
                zoomBar.setVisibility(View.VISIBLE);
                currentVideoView().getTvZoomInBtn().setVisibility(View.VISIBLE);
                currentVideoView().getTvZoomOutBtn().setVisibility(View.VISIBLE);
            }
            zoomViewLay.setVisibility(View.VISIBLE);

        } else {
            zoomViewLay.setVisibility(View.GONE);
        }
    }


    /**
     * 触摸事件分发
     *
     * @param view
     * @param motionEvent
     * @return
     */
    public final boolean dispatchVideoTouch(View view, MotionEvent motionEvent) {
        // Returns true only when the zoom handler takes the event. Otherwise the event is passed
        // on and false is returned.
        if (Constant.supportsZoomTouch(channelManager.getDeviceInfo(currentChannel))) {
            onZoomTouch(view, motionEvent);
            return true;
        } else {

            dispatchOtherTouch(view, motionEvent);
            return false;
        }
    }


    public final void hideRightControls() {

        if (Constant.hasLightMode(deviceInfo12)) {
            lightModeText.setVisibility(View.VISIBLE);
            ivLightIcon.setVisibility(View.VISIBLE);
            rightLabel.setVisibility(View.GONE);
            findViewById(R.id.id_btn_group_lay4).setVisibility(View.GONE);

            // Defaults to 0 when the channel has no light config. 0 shows the FHD icon, 1 shows
            // mode 1, and any other value shows mode 2.
            int lightMode = 0;
            if (channelManager.getLightConfig(currentChannel) != null) {
                lightMode = channelManager.getLightConfig(currentChannel).getLightMode();
            }

            if (lightMode == 0) {
                lightModeText.setCompoundDrawables(null, fhdIconDrawable, null, null);
            } else if (lightMode == 1) {
                lightModeText.setCompoundDrawables(null, lightIconMode1, null, null);

            } else {
                lightModeText.setCompoundDrawables(null, lightIconMode2, null, null);
            }

            // Light-mode devices skip the light-icon branch below.
            return;
        }
        lightModeText.setVisibility(View.GONE);

        if (Constant.hasLightIcon(deviceInfo12)) {
            findViewById(R.id.id_btn_group_lay4).setVisibility(View.VISIBLE);
            rightLabel.setVisibility(View.VISIBLE);
            ivLightIcon.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_btn_group_lay4).setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
            ivLightIcon.setVisibility(View.GONE);
        }

        return;
    }

    public final void applyZoomAt(int[] selectMultipleResult, int channel, int selectPos) {
        // selectPos must be a valid index into selectMultipleResult. The value found there is
        // passed on as the light mode for the channel.
        int readStr1 = selectMultipleResult[selectPos];
        changeLightMode(readStr1, channel);
    }

    /**
     * 切换新设备
     *
     * @param selectMorePos
     */
    public final void switchDeviceAt(int selectMorePos) {

        if (selectMorePos >= deviceIds.size()) {
            return;
        }
        // -1 means no target channel has been picked. It is reset to -1 at the end of a successful
        // switch.
        if (pendingIndex == -1) {
            return;
        }


        DeviceInfo info = null;
        for (Object infoObject : channelList) {
            DeviceInfo candidate = (DeviceInfo) infoObject;
            if (candidate.getIpcId().equals(deviceIds.get(selectMorePos))) {
                info = candidate;
                break;
            }
        }

        if (info == null) {
            return;
        }

        // The current channel's playback, recording and sound stop before the target channel is
        // cleared and given a new device.
        stopChannel(currentChannel);
        stopRecording(true, currentChannel);       // 录像
        currentPlayer().pauseSound();
        clearChannel(pendingIndex);
        setFullScreen(false);

        deviceStates[pendingIndex] = 0;

        //设置为关闭的设备
        deviceIds.set(selectMorePos, channelManager.getDeviceInfo(pendingIndex).getIpcId());
        extraIpcNames.set(selectMorePos, channelManager.getDeviceInfo(pendingIndex).getIpcName());

        channelManager.setDeviceInfo(pendingIndex, info);
        deviceInfo12 = info;

        videoGroupLayout.getVideoView(pendingIndex).switchToMd360();
        // When the target is a different channel, the still-current view is resumed before the
        // selection moves.
        if (pendingIndex != currentChannel) {
            currentVideoView().resumeView();
        }
        videoGroupLayout.selectChannel(pendingIndex);    // 切换播放器
        // Set after selectChannel. From here on, currentVideoView and currentPlayer refer to the
        // new channel.
        currentChannel = pendingIndex;//当前的通道
        currentVideoView().setIpcNameText(deviceInfo12.getIpcName());
        updateSnapshot();
        if (currentPlayer() != null) {
            //抓拍路径，抓拍的时候要用，赋值
            currentPlayer().setTakePictureUrl(FileUtil.getSnapshotDir(getActivityContext()),
                    deviceInfo12.getIpcId() + ".jpg");
        }
        updateRightMore();
        pendingIndex = -1;    //重置index
    }

    //更新标题
    public final void updateTitle(boolean setOtherTitle) {

        if (!setOtherTitle) {
            // Falls back to the IPC id when the device has no name.
            titleText.setText(TextUtils.isEmpty(deviceInfo12.getIpcName()) ? (deviceInfo12.getIpcId()) : deviceInfo12.getIpcName());
            subtitleText.setText(TextUtils.isEmpty(deviceInfo12.getIpcName()) ? (deviceInfo12.getIpcId()) : deviceInfo12.getIpcName());
        } else {
            titleText.setText(R.string.four_view);
            subtitleText.setText(R.string.four_view);
        }
    }

    /**
     * 更新录像时间
     * @param timestamp
     * @param i
     */
    public final void updateRecordingTime(long timestamp, int i) {
        // Only the selected channel updates the timer. While it is not recording, the start keeps
        // moving to the latest timestamp, so elapsed time counts from the last tick before
        // recording began.
        if (i == currentChannel) {
            if (channelManager.getChannel(i).isRecording()) {
                // For example, a start of 1000 and a timestamp of 4000 give 3000 in the
                // timestamp's units.
                recordElapsed = timestamp - recordStartTime;
                videoGroupLayout.getVideoView(i).setRecordingTime(recordElapsed);
            } else {
                recordStartTime = timestamp;
            }
        }
    }

}
