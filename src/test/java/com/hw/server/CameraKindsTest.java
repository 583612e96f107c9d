package com.hw.server;

import static com.hw.LaunchTest.collectTexts;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static com.hw.server.CameraSettingsFlowTest.click;
import static com.hw.server.CameraSettingsFlowTest.open;
import static com.hw.server.CameraSettingsFlowTest.openSettingsFromTheDeviceList;
import static com.hw.server.CameraSettingsFlowTest.opened;
import static com.hw.server.CameraSettingsFlowTest.showDeviceList;
import static com.hw.server.CameraSettingsFlowTest.signInWithCameras;
import static com.hw.server.AccountScreensTest.toast;
import static com.hw.server.AlarmAndMessagesTest.scrollTo;
import static com.brivotec.LiveViewControlsTest.tapAfterTheLastClick;
import static com.brivotec.LiveViewControlsTest.turnAsAsked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AlarmSettingActivity;
import com.brivotec.Ipc4GSettingActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.IpcTimeSettingActivity;
import com.brivotec.MainActivity;
import com.brivotec.NewAppSettingActivity;
import com.brivotec.OnWiFSettionActivity;
import com.brivotec.SmartDetectPropSetting;
import com.brivotec.StandbyPicturesActivity;
import com.brivotec.VideoWatchActivity;
import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.BatteryStaticActivity;
import com.hw.activity.ipcsetting.NetworkOptimizeActivity;
import com.hw.view.videoview.SmaintVideoGroupLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs that hang on what kind a camera is, and on what the server keeps for the account,
 * through the app's own screens against the server stand-in: the 4G, battery, AI, ONVIF, screen
 * and type-Q cameras' settings, the firmware upgrade offered for a camera with older firmware, and
 * the alarm push switch of the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraKindsTest {

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        ApiServerStandIn.stop();
    }

    /** The app's settings, opened from the main screen's mine tab, once they have loaded. */
    private static NewAppSettingActivity openAppSettings() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        main.tabLayout.getTabAt(main.tabTitles.indexOf(main.getString(R.string.mine))).select();
        idleUntil(() -> main.findViewById(R.id.tv_setting) != null);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        NewAppSettingActivity settings = (NewAppSettingActivity) click(main, R.id.tv_setting, NewAppSettingActivity.class);
        idleUntil(() -> settings.viewModel.userInfo.getValue() != null);
        return settings;
    }

    @Test
    public void theAlarmPushSwitchShowsWhenTheSettingsOpenAgain() throws Exception {
        signInWithCameras("push@example.com");
        NewAppSettingActivity settings = openAppSettings();
        // An account receives alarm pushes from the start.
        SwitchCompat push = settings.viewBinding.switchAlarm;
        assertTrue(push.isChecked());

        // the user's touch
        push.setPressed(true);
        push.performClick();
        idleUntil(() -> settings.viewModel.setting.getValue() != null);
        settings.finish();

        NewAppSettingActivity again = openAppSettings();
        assertFalse(again.viewBinding.switchAlarm.isChecked());
    }

    @Test
    public void aCameraWithOlderFirmwareIsOfferedTheNewest() throws Exception {
        signInWithCameras("firmware@example.com", ApiServerStandIn.FOUR_G_CAMERA);
        AppCompatActivity list = showDeviceList();
        View banner = list.getWindow().getDecorView().findViewById(R.id.layoutUpgradeBanner);
        idleUntil(() -> banner.getVisibility() == View.VISIBLE);

        list.getWindow().getDecorView().findViewById(R.id.id_tv_setting).performClick();
        IpcSettingActivity settings = (IpcSettingActivity) open(list, IpcSettingActivity.class);
        View offer = settings.findViewById(R.id.id__lay_has_new_version);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(upgrade.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), String.join(" ", texts).contains(ApiServerStandIn.NEWEST_FIRMWARE));
    }

    @Test
    public void theFourGCameraShowsIts4gRowAndSimCard() throws Exception {
        signInWithCameras("4g@example.com", ApiServerStandIn.FOUR_G_CAMERA);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.id_4g_setting).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.id_network_setting).getVisibility());

        Ipc4GSettingActivity net4g = (Ipc4GSettingActivity) click(settings, R.id.id_4g_setting, Ipc4GSettingActivity.class);
        TextView iccid = net4g.findViewById(R.id.id_sim_iccid_value_tv);
        idleUntil(() -> iccid.getText().toString().equals(ApiServerStandIn.FOUR_G_ICCID));
        assertEquals(View.VISIBLE, net4g.findViewById(R.id.id_sim_iccid_layout).getVisibility());
    }

    @Test
    public void theBatteryCamerasLowBatteryPushAndThresholdShowWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("battery@example.com", "IPCBAT000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        BatteryStaticActivity battery = (BatteryStaticActivity) click(settings, R.id.id_battery_static, BatteryStaticActivity.class);
        TextView threshold = battery.findViewById(R.id.id_tv_low_power_alarm_threshold_val);
        // A new battery camera pushes no low-battery alarm, and would at 20%.
        idleUntil(() -> threshold.getText().toString().equals("20%"));
        assertEquals(View.VISIBLE, battery.findViewById(R.id.id_lay_lower_alarm).getVisibility());
        assertEquals(0, battery.pushState);

        battery.findViewById(R.id.id_tv_low_battery_push).performClick();
        idleUntil(() -> battery.pushState == 1);
        battery.findViewById(R.id.id_lay_low_power_alarm_threshold).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        // 10 to 30 only
        input.setText("5");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("20%", threshold.getText().toString());
        input.setText("25");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> !battery.isShowLoading());
        battery.finish();

        BatteryStaticActivity again = (BatteryStaticActivity) click(settings, R.id.id_battery_static, BatteryStaticActivity.class);
        TextView thresholdAgain = again.findViewById(R.id.id_tv_low_power_alarm_threshold_val);
        idleUntil(() -> thresholdAgain.getText().toString().equals("25%"));
        assertEquals(1, again.pushState);
    }

    @Test
    public void theAiCamerasSensitivityShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("ai@example.com", "IPCAI0000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertTrue(settings.findViewById(R.id.id_smart_detect_prop_setting).isShown());
        SmartDetectPropSetting ai = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        // A new camera detects at middle sensitivity.
        idleUntil(() -> ai.imgSensitivityView.getText().toString().equals(ai.getString(R.string.middle)));

        ai.findViewById(R.id.id_img_detect_sensitivity).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ai.getString(R.string.lower)).performClick();
        ai.findViewById(R.id.id_btn_confirm).performClick();
        idleUntil(ai::isFinishing);

        SmartDetectPropSetting again = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        idleUntil(() -> again.imgSensitivityView.getText().toString().equals(again.getString(R.string.lower)));
    }

    @Test
    public void theAiCamerasLiveViewOpensWithItsControlBar() throws Exception {
        signInWithCameras("ai-live@example.com", "IPCAI0000001");
        VideoWatchActivity live = (VideoWatchActivity) click(showDeviceList(), R.id.id_play_img, VideoWatchActivity.class);
        List<String> texts = new ArrayList<>();
        collectTexts(live.activityBinding.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains(live.getString(R.string.take_pic)));
    }

    @Test
    public void theTrackCameraOpensInAWindowOfItsOwnAndKeepsItThroughTheFullScreen() throws Exception {
        DeviceStandIn.start();
        signInWithCameras("track-live@example.com", ApiServerStandIn.TRACK_CAMERA, "IPC0261");
        // the play button of the track camera's row
        AppCompatActivity list = showDeviceList();
        View row = find(list.getWindow().getDecorView(), ApiServerStandIn.TRACK_CAMERA);
        while (row.findViewById(R.id.id_play_img) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.id_play_img));
        VideoWatchActivity live = (VideoWatchActivity) open(list, VideoWatchActivity.class);
        SmaintVideoGroupLayout group = live.activityBinding.videoGroupLayout;
        for (int trip = 0; trip < 2; trip++) {
            // its window alone, with no other camera's beside it
            assertEquals(ApiServerStandIn.TRACK_CAMERA, live.viewModel.currentDevice.getIpcId());
            assertFalse(group.getVideoView(1).isShown());
            tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
            turnAsAsked(opened);
            tapAfterTheLastClick(live.activityBinding.fullScreenBinding.backIcon);
            turnAsAsked(opened);
        }
        assertEquals(ApiServerStandIn.TRACK_CAMERA, live.viewModel.currentDevice.getIpcId());
    }

    @Test
    public void theBatteryCamerasControlsStayOnAfterARestartFromTheCellsPlayButton() throws Exception {
        DeviceStandIn.start();
        signInWithCameras("battery-live@example.com", "IPCBAT000001");
        // The camera hangs up the first live connection; the cell's play button opens another.
        DeviceStandIn.dropLive("IPCBAT000001", true);
        VideoWatchActivity live = (VideoWatchActivity) click(showDeviceList(), R.id.id_play_img, VideoWatchActivity.class);
        String error = live.getString(R.string.video_net_work_error);
        idleUntil(() -> ShadowToast.getLatestToast() != null && error.equals(toast()));
        DeviceStandIn.dropLive("IPCBAT000001", false);
        int index = live.viewModel.currentIndex;
        tap(live.activityBinding.videoGroupLayout.getVideoView(index).playImage);
        idleUntil(() -> live.currentPlayTimes[index] >= 1);
        // The alarm sound is not greyed out, and the function bar and the pad are on.
        assertNotEquals(live.getColor(R.color.color_bababa), live.yaotouBarBinding.tvAlarmSound.getCurrentTextColor());
        assertTrue(live.activityBinding.videoFeatureLayout.funEnabled && live.activityBinding.yunTaiView.btnEnabled);
    }

    @Test
    public void theAiCamerasSmartTrackingReadsBackOnAndThenOff() throws Exception {
        signInWithCameras("tracking@example.com", "IPCAI0000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        for (int slide : new int[]{R.mipmap.ic_slide_on, R.mipmap.ic_slide_off}) {
            SmartDetectPropSetting ai = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
            idleUntil(() -> ai.viewModel.primaryData.getValue() != null);
            tap(ai.findViewById(R.id.id_imgae_v));
            tap(ai.findViewById(R.id.id_btn_confirm));
            idleUntil(ai::isFinishing);
            assertEquals(ai.getString(R.string.setting_success), toast());

            SmartDetectPropSetting again = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
            ImageView tracking = again.findViewById(R.id.id_imgae_v);
            idleUntil(() -> again.viewModel.primaryData.getValue() != null);
            assertEquals(slide, shadowOf(tracking.getDrawable()).getCreatedFromResId());
            again.finish();
        }
    }

    @Test
    public void aPlainCamerasSensitivityReadsBackHighThenLower() throws Exception {
        signInWithCameras("sensitivity@example.com", "IPC0251");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        // A new camera detects at middle sensitivity.
        int shown = R.string.middle;
        for (int choice : new int[]{R.string.high, R.string.lower}) {
            SmartDetectPropSetting detect = chooseSensitivity(settings, shown, choice);
            tap(detect.findViewById(R.id.id_btn_confirm));
            idleUntil(detect::isFinishing);
            shown = choice;
        }
        SmartDetectPropSetting again = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        idleUntil(() -> again.imgSensitivityView.getText().toString().equals(again.getString(R.string.lower)));
    }

    @Test
    public void theSensitivitySetOnTheDetectionSettingsReadsTheSameOnTheAlarmSettings() throws Exception {
        signInWithCameras("alarm-sensitivity@example.com", "IPC0252");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        SmartDetectPropSetting detect = chooseSensitivity(settings, R.string.middle, R.string.high);
        tap(detect.findViewById(R.id.id_btn_confirm));
        idleUntil(detect::isFinishing);

        AlarmSettingActivity alarm = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        TextView sensitivity = alarm.findViewById(R.id.id_img_detect_sensitivity_val);
        idleUntil(() -> sensitivity.getText().toString().equals(alarm.getString(R.string.high)));
        tap(alarm.findViewById(R.id.id_sensity));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(alarm.getString(R.string.lower), sensitivity.getText().toString());
        tap(alarm.findViewById(R.id.configrm));
        idleUntil(alarm::isFinishing);

        SmartDetectPropSetting again = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        idleUntil(() -> again.imgSensitivityView.getText().toString().equals(again.getString(R.string.lower)));
    }

    /** Opens the detection settings, waits for the sensitivity shown and picks another in its sheet. */
    private static SmartDetectPropSetting chooseSensitivity(IpcSettingActivity settings, int shown, int choice) throws InterruptedException {
        SmartDetectPropSetting detect = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        idleUntil(() -> detect.imgSensitivityView.getText().toString().equals(detect.getString(shown)));
        tap(detect.findViewById(R.id.id_img_detect_sensitivity));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detect.getString(choice)));
        assertEquals(detect.getString(choice), detect.imgSensitivityView.getText().toString());
        return detect;
    }

    @Test
    public void theAiCamerasSettingsReadTopToBottomWithEachValueBesideItsLabel() throws Exception {
        signInWithCameras("order@example.com", "IPCAI0000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        // the camera's name and ID come first, above its rows
        assertTrue(top(settings.findViewById(R.id.tv_device_name)) < top(settings.findViewById(R.id.id_auth)));
        assertTrue(top(settings.findViewById(R.id.id_ipc_id_tv)) < top(settings.findViewById(R.id.id_auth)));

        IpcTimeSettingActivity time = (IpcTimeSettingActivity) click(settings, R.id.id_time_setting, IpcTimeSettingActivity.class);
        assertBeside(time, R.id.id_time_tv, R.id.id_current_date_tv);
        assertBeside(time, R.id.id_time_zone, R.id.id_current_time_zone);
        assertTrue(top(time.findViewById(R.id.id_confirm_btn)) >= bottom(time.findViewById(R.id.id_current_time_zone)));
        time.finish();

        SmartDetectPropSetting ai = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        idleUntil(() -> ai.viewModel.primaryData.getValue() != null);
        assertBeside(ai, R.id.Textview17, R.id.id_img_detect_sensitivity_val);
        assertBeside(ai, R.id.textView28, R.id.id_tv_bcd_sensitivity_val);
        assertBeside(ai, R.id.textView22, R.id.id_tv_img_detect_option_val);
        assertBeside(ai, R.id.id_autoFlow, R.id.id_imgae_v);
        assertTrue(top(ai.findViewById(R.id.id_btn_confirm)) >= bottom(ai.findViewById(R.id.id_imgae_v)));
    }

    /** The value stands on its label's line, after it. */
    private static void assertBeside(Activity screen, int label, int value) {
        View labelView = screen.findViewById(label);
        View valueView = screen.findViewById(value);
        assertTrue(labelView + " and " + valueView + " are shown", labelView.isShown() && valueView.isShown());
        int[] at = new int[2];
        labelView.getLocationInWindow(at);
        int labelRight = at[0] + labelView.getWidth();
        valueView.getLocationInWindow(at);
        int middle = at[1] + valueView.getHeight() / 2;
        assertTrue(valueView + " after " + labelView, at[0] >= labelRight);
        assertTrue(valueView + " on the line of " + labelView, middle >= top(labelView) && middle <= bottom(labelView));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    @Test
    public void theFourGCamerasChosenNetworkOperatorShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("optimize@example.com", ApiServerStandIn.FOUR_G_CAMERA);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        // once the camera has answered that it can switch its SIM card's operator
        idleUntil(() -> settings.findViewById(R.id.tv_network_setting).isShown());
        NetworkOptimizeActivity network = (NetworkOptimizeActivity) click(settings, R.id.tv_network_setting, NetworkOptimizeActivity.class);
        // A new 4G camera prefers the first operator; its signal shows once the camera answers.
        TextView signal = network.findViewById(R.id.tvSignalValue);
        idleUntil(() -> signal.getText().toString().equals("5%"));
        assertTrue(((CompoundButton) network.findViewById(R.id.id_cb_mode1)).isChecked());

        tap(network.findViewById(R.id.layoutTelecom));
        tap(network.findViewById(R.id.configrm));
        // the screen gives the camera 5 s to switch, then reports and closes
        idleUntil(network::isFinishing);
        assertEquals(network.getString(R.string.setting_success), toast());

        NetworkOptimizeActivity again = (NetworkOptimizeActivity) click(settings, R.id.tv_network_setting, NetworkOptimizeActivity.class);
        TextView signalAgain = again.findViewById(R.id.tvSignalValue);
        idleUntil(() -> signalAgain.getText().toString().equals("5%"));
        assertTrue(((CompoundButton) again.findViewById(R.id.id_cb_mode2)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.id_cb_mode1)).isChecked());
    }

    @Test
    public void theOnvifCamerasAudioTypeShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("onvif@example.com", "IPCONV000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        idleUntil(() -> settings.findViewById(R.id.id_onwifi).isShown());
        OnWiFSettionActivity audio = (OnWiFSettionActivity) click(settings, R.id.id_onwifi, OnWiFSettionActivity.class);
        ListView choices = audio.findViewById(R.id.id_lv);
        tap(choices.getChildAt(1).findViewById(R.id.id_time_tv));
        tap(audio.findViewById(R.id.btnSave));
        idleUntil(audio::isFinishing);

        IpcSettingActivity again = openSettingsFromTheDeviceList();
        idleUntil(() -> again.findViewById(R.id.id_onwifi).isShown());
        OnWiFSettionActivity audioAgain = (OnWiFSettionActivity) click(again, R.id.id_onwifi, OnWiFSettionActivity.class);
        ListView choicesAgain = audioAgain.findViewById(R.id.id_lv);
        assertEquals("G711U", ((TextView) choicesAgain.getChildAt(1).findViewById(R.id.id_time_tv)).getText().toString());
        assertTrue(((CompoundButton) choicesAgain.getChildAt(1).findViewById(R.id.id_time_im)).isChecked());
    }

    @Test
    public void theScreenCamerasChosenStandbyPictureIsCheckedWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("screen@example.com", ApiServerStandIn.SCREEN_CAMERA);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertTrue(settings.findViewById(R.id.tv_standby_pictures).isShown());
        StandbyPicturesActivity standby = (StandbyPicturesActivity) click(settings, R.id.tv_standby_pictures, StandbyPicturesActivity.class);
        RecyclerView grid = standby.findViewById(R.id.rv_imgs);
        idleUntil(() -> grid.getAdapter().getItemCount() == 4);
        // A new camera shows the first picture.
        assertTrue(((CompoundButton) scrollTo(grid, 0).findViewById(R.id.cb_select)).isChecked());

        tap(scrollTo(grid, 2));
        tap(standby.findViewById(R.id.btn_save));
        // the screen waits until the camera reports the new picture
        idleUntil(standby::isFinishing);
        assertEquals(standby.getString(R.string.save_success2), toast());

        StandbyPicturesActivity again = (StandbyPicturesActivity) click(settings, R.id.tv_standby_pictures, StandbyPicturesActivity.class);
        RecyclerView gridAgain = again.findViewById(R.id.rv_imgs);
        idleUntil(() -> gridAgain.getAdapter().getItemCount() == 4);
        assertTrue(((CompoundButton) scrollTo(gridAgain, 2).findViewById(R.id.cb_select)).isChecked());
        assertFalse(((CompoundButton) scrollTo(gridAgain, 0).findViewById(R.id.cb_select)).isChecked());
    }

    @Test
    public void theTypeQCameraRestartsFromItsSettings() throws Exception {
        signInWithCameras("restart@example.com", "IPCQ00000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertTrue(settings.findViewById(R.id.id_reboot).isShown());
        settings.findViewById(R.id.id_reboot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> DeviceStandIn.commands("IPCQ00000001").contains("reboot"));
        assertTrue(settings.isFinishing());
    }

    /** The first view of that type in the tree. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view in the tree that shows that text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBatteryCamerasLowBatteryPushTurnsOffAgainWhenItsOtherPushFlagIsOn() throws Exception {
        signInWithCameras("battery-flags@example.com", "IPCBAT000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        // the camera's other push flag (bit 1 of its push switch) is on
        settings.device.setPushSwitch(2);
        BatteryStaticActivity battery = (BatteryStaticActivity) click(settings, R.id.id_battery_static, BatteryStaticActivity.class);
        TextView threshold = battery.findViewById(R.id.id_tv_low_power_alarm_threshold_val);
        idleUntil(() -> threshold.getText().toString().equals("20%"));
        assertEquals(0, battery.pushState);

        battery.findViewById(R.id.id_tv_low_battery_push).performClick();
        idleUntil(() -> !battery.isShowLoading());
        assertEquals(1, battery.pushState);
        battery.finish();

        BatteryStaticActivity again = (BatteryStaticActivity) click(settings, R.id.id_battery_static, BatteryStaticActivity.class);
        TextView thresholdAgain = again.findViewById(R.id.id_tv_low_power_alarm_threshold_val);
        idleUntil(() -> thresholdAgain.getText().toString().equals("20%"));
        assertEquals(1, again.pushState);
        again.findViewById(R.id.id_tv_low_battery_push).performClick();
        idleUntil(() -> !again.isShowLoading());
        assertEquals(0, again.pushState);
    }
}
