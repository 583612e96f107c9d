package com.hw.server;

import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static com.hw.server.DeviceListFlowTest.deviceList;
import static com.hw.server.DeviceListFlowTest.listOf;
import static com.hw.server.DeviceListFlowTest.mineTab;
import static com.hw.server.CameraSettingsFlowTest.click;
import static com.hw.server.CameraSettingsFlowTest.open;
import static com.hw.server.CameraSettingsFlowTest.openSettingsFromTheDeviceList;
import static com.hw.server.CameraSettingsFlowTest.opened;
import static com.hw.server.CameraSettingsFlowTest.showDeviceList;
import static com.hw.server.CameraSettingsFlowTest.signInWithCameras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AlarmPictureActivity;
import com.brivotec.AlarmSettingActivity;
import com.brivotec.AlarmVoiceActivity;
import com.brivotec.AuthActivity;
import com.brivotec.CallButtonSettingActivity;
import com.brivotec.CloudApi;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.Ipc4GSettingActivity;
import com.brivotec.IpcLanguageSettingActivity;
import com.brivotec.IpcLightingSettingsActivity;
import com.brivotec.IpcModifyNameActivity;
import com.brivotec.IpcNetworkSettingActivity;
import com.brivotec.IpcRecordSettingActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.IpcTimeSettingActivity;
import com.brivotec.KeyCallSettingActivity;
import com.brivotec.MainActivity;
import com.brivotec.MotionAlarmActivity;
import com.brivotec.NewAppSettingActivity;
import com.brivotec.SmartDetectPropSetting;
import com.brivotec.SysPermissionActivity;
import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.BatteryStaticActivity;
import com.hw.bean.AuthInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.config.AppInfo;
import com.hw.fragment.NewMineFragment;
import com.hw.push.PushUntil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The rows that the screens show for the camera and account at hand, and the lists and values
 * they read back: a plain camera's settings and detection settings, each row of a camera's
 * settings and of its 4G, alarm, detection and battery settings tapped where it stands on the
 * phone's screen, the mine tab and its store's more menu, the call button's targets, the motion
 * alarm's interval, pushed alarm pictures of two cameras and the app's System limits.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        ApiServerStandIn.stop();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    @Test
    public void aPlainCamerasSettingsShowOnlyItsRows() throws Exception {
        signInWithCameras("rows@example.com", "IPC0201");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        // once the camera has answered with its settings
        idleUntil(() -> shown(settings, R.id.id_alarm_voice));
        for (int row : new int[]{R.id.id_record_setting, R.id.id_alarm_setting, R.id.id_network_setting,
                R.id.id_time_setting, R.id.id_delete_ipc}) {
            assertTrue(settings.getResources().getResourceEntryName(row), shown(settings, row));
        }
        // the rows of 4G, ONVIF, screen (call button), AOV, alarm-clock, battery, module, cloud and
        // restartable cameras, and the offline tip
        for (int row : new int[]{R.id.id_4g_setting, R.id.id_onwifi, R.id.tv_video_call_setting,
                R.id.tv_standby_pictures, R.id.tv_auto_screen_off_time, R.id.tv_aov_alarm, R.id.id_alarm_clock,
                R.id.id_battery_static, R.id.id_tv_solar_low_power_mode_option, R.id.id_tv_wifi_firmware_ver,
                R.id.tv_sub_firmware, R.id.tv_cloud_status_desc, R.id.tv_card_status_desc,
                R.id.id_ipc_offline_tip_tv, R.id.id_reboot}) {
            assertFalse(settings.getResources().getResourceEntryName(row), shown(settings, row));
        }

        // its detection settings: the sensitivity, none of the tracking, dual-lens, BCD or detection method rows
        assertTrue(shown(settings, R.id.id_smart_detect_prop_setting));
        SmartDetectPropSetting detect = (SmartDetectPropSetting) click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class);
        assertTrue(shown(detect, R.id.id_img_detect_sensitivity));
        for (int row : new int[]{R.id.id_lay_smart_tracking, R.id.textView32, R.id.tv_ball_camera_config, R.id.tv_gun_camera_config,
                R.id.tv_dual_camera_linkage, R.id.tv_dual_linkage_tips, R.id.tv_gun_camera_face_border, R.id.id_bcd_sensitivity,
                R.id.textView22}) {
            assertFalse(detect.getResources().getResourceEntryName(row), shown(detect, row));
        }

        // its battery statistics (the row of a battery camera) offer no low-battery alarm
        settings.clickBatteryStatic(null);
        BatteryStaticActivity battery = (BatteryStaticActivity) open(settings, BatteryStaticActivity.class);
        assertFalse(shown(battery, R.id.id_tv_low_battery_push));
        assertFalse(shown(battery, R.id.id_tv_low_power_alarm_threshold_val));
    }

    /** The screen that tapping the row opens, or "dialog" for the dialog that it brings up (closed again). */
    private static String afterTapping(Activity screen, int row) {
        ShadowDialog.reset();
        tap(screen.findViewById(row));
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) return next.getComponent().getClassName();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "nothing";
        dialog.dismiss();
        return "dialog";
    }

    @Test
    public void eachRowOfALightCamerasSettingsOpensItsScreenWhenTapped() throws Exception {
        signInWithCameras("taps@example.com", "IPCLGT000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        idleUntil(() -> shown(settings, R.id.id_light_set));
        Map<Integer, String> rows = new LinkedHashMap<>();
        rows.put(R.id.tv_device_name, IpcModifyNameActivity.class.getName());
        rows.put(R.id.id_auth, AuthActivity.class.getName());
        rows.put(R.id.id_record_setting, IpcRecordSettingActivity.class.getName());
        rows.put(R.id.id_lauage_setting, IpcLanguageSettingActivity.class.getName());
        rows.put(R.id.id_network_setting, IpcNetworkSettingActivity.class.getName());
        rows.put(R.id.id_time_setting, IpcTimeSettingActivity.class.getName());
        rows.put(R.id.id_light_set, IpcLightingSettingsActivity.class.getName());
        rows.put(R.id.id_alarm_voice, AlarmVoiceActivity.class.getName());
        rows.put(R.id.id_alarm_setting, AlarmSettingActivity.class.getName());
        rows.put(R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class.getName());
        rows.put(R.id.id_delete_ipc, "dialog");
        for (Map.Entry<Integer, String> row : rows.entrySet()) {
            assertEquals(settings.getResources().getResourceEntryName(row.getKey()), row.getValue(), afterTapping(settings, row.getKey()));
        }
    }

    @Test
    public void theRowsOfThe4gAlarmDetectionAndBatterySettingsCanBeTapped() throws Exception {
        signInWithCameras("rows4g@example.com", ApiServerStandIn.FOUR_G_CAMERA);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        idleUntil(() -> shown(settings, R.id.id_4g_setting));
        // the 4G camera runs an older firmware, which its firmware row offers to upgrade
        assertEquals("dialog", afterTapping(settings, R.id.id__lay_has_new_version));
        Activity net4g = click(settings, R.id.id_4g_setting, Ipc4GSettingActivity.class);
        // this camera reports its hotspot rows and no operator: that row is hidden, label included
        // (both rows are laid out shown, so the answer is in once the operator row is gone)
        idleUntil(() -> !shown(net4g, R.id.id_operator_tv));
        assertTrue(shown(net4g, R.id.id_ap_switch_layout));
        assertTrue(shown(net4g, R.id.id_ap_pwd_tv));
        assertEquals("dialog", afterTapping(net4g, R.id.id_sim_card_status_tv));
        Activity alarm = click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        assertEquals("dialog", afterTapping(alarm, R.id.id_alarm_interval_r));
        assertEquals("dialog", afterTapping(alarm, R.id.id_sensity));
        assertEquals("dialog", afterTapping(click(settings, R.id.id_smart_detect_prop_setting, SmartDetectPropSetting.class), R.id.id_img_detect_sensitivity));

        signInWithCameras("rowsbattery@example.com", "IPCBAT000001");
        IpcSettingActivity batteryCamera = openSettingsFromTheDeviceList();
        idleUntil(() -> shown(batteryCamera, R.id.id_battery_static));
        Activity battery = click(batteryCamera, R.id.id_battery_static, BatteryStaticActivity.class);
        TextView threshold = battery.findViewById(R.id.id_tv_low_power_alarm_threshold_val);
        idleUntil(() -> threshold.getText().toString().equals("20%"));
        assertEquals("dialog", afterTapping(battery, R.id.id_lay_low_power_alarm_threshold));
    }

    @Test
    public void theMineTabsStoreListsItsMoreMenuAndNeitherShowsRowsWithoutAHandler() throws Exception {
        signInWithCameras("store@example.com", "IPC0211");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        idleUntil(() -> deviceList(main) != null && deviceList(main).deviceList.size() == 1);
        NewMineFragment mine = mineTab(main);
        // this build has no chat plan
        assertFalse(mine.getView().findViewById(R.id.tv_online_chat).isShown());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // the cloud storage entry
        mine.funcRecycler.getChildAt(0).performClick();
        CSPackageStoreActivity store = (CSPackageStoreActivity) open(main, CSPackageStoreActivity.class);
        assertFalse(shown(store, R.id.tv_order));
        store.findViewById(R.id.iv_more).performClick();
        RecyclerView funcs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_funcs);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < funcs.getChildCount(); i++) rows.add(((TextView) funcs.getChildAt(i)).getText().toString());
        assertEquals(List.of(store.getString(R.string.purchase_record), store.getString(R.string.switching_devices),
                store.getString(R.string.subscription_record), store.getString(R.string.common_problem_2)), rows);
    }

    @Test
    public void twoCallTargetsShowWhenTheCallButtonScreenOpensAgain() throws Exception {
        signInWithCameras("callee@example.com");
        String callee = AppInfo.instance.getUserInfo().getUserKey();
        Activity host = signInWithCameras("call@example.com", ApiServerStandIn.SCREEN_CAMERA);
        // the camera shared with the other account, which its call button can then call
        CloudApi.shareDevice(host, listOf(host, AppInfo.instance.getUserInfo()).get(0), callee, 2, "add");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertTrue(shown(settings, R.id.tv_video_call_setting));
        KeyCallSettingActivity targets = (KeyCallSettingActivity) click(settings, R.id.tv_video_call_setting, KeyCallSettingActivity.class);
        // A new camera's first button calls the user.
        idleUntil(() -> targets.viewBinding.rvShared.getChildCount() == 1);

        assertTrue(targets.viewBinding.btnSet.isShown());
        targets.viewBinding.btnSet.performClick();
        Intent toChoose = shadowOf(targets).getNextStartedActivityForResult().intent;
        ActivityController<CallButtonSettingActivity> controller = Robolectric.buildActivity(CallButtonSettingActivity.class, toChoose).setup();
        opened.add(controller);
        CallButtonSettingActivity choose = controller.get();
        RecyclerView accounts = choose.viewBinding.accountsList;
        // the user is ticked (once the button's targets are in); the other account is ticked too
        idleUntil(() -> accounts.getChildCount() == 2 && choose.accountAdapter.getSelectedCount() == 1);
        accounts.getChildAt(1).performClick();
        assertEquals(2, choose.accountAdapter.getSelectedCount());
        tap(choose.viewBinding.saveButton);
        idleUntil(choose::isFinishing);
        targets.finish();

        KeyCallSettingActivity again = (KeyCallSettingActivity) click(settings, R.id.tv_video_call_setting, KeyCallSettingActivity.class);
        idleUntil(() -> again.viewBinding.rvShared.getChildCount() == 2);
        assertEquals(Set.of("call@example.com", "callee@example.com"), Set.of(
                ((AuthInfo) again.adapter.getData().get(0)).getNickName(), ((AuthInfo) again.adapter.getData().get(1)).getNickName()));
    }

    @Test
    public void theAlarmIntervalShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("interval@example.com", "IPC0231");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        AlarmSettingActivity alarm = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        TextView interval = alarm.findViewById(R.id.id_alarm_interval_r);
        // A new camera alarms with no interval.
        idleUntil(() -> interval.getText().toString().equals(alarm.getString(R.string.no_interval)));

        interval.performClick();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choices).clickOnItem(2);
        assertEquals(alarm.getString(R.string.second, 60), interval.getText().toString());
        alarm.findViewById(R.id.configrm).performClick();
        idleUntil(alarm::isFinishing);

        AlarmSettingActivity again = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        TextView intervalAgain = again.findViewById(R.id.id_alarm_interval_r);
        idleUntil(() -> intervalAgain.getText().toString().equals(again.getString(R.string.second, 60)));
    }

    @Test
    public void systemLimitsListsSixPermissionsAndATapAsksForOneOrOpensTheAppsSettings() throws Exception {
        signInWithCameras("limits@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<NewAppSettingActivity> controller = Robolectric.buildActivity(NewAppSettingActivity.class).setup();
        opened.add(controller);
        SysPermissionActivity limits = (SysPermissionActivity) click(controller.get(), R.id.fl_sys_permission, SysPermissionActivity.class);
        RecyclerView rows = limits.viewBinding.permissionList;
        // the six, as the user scrolls down the list
        List<String> seen = new ArrayList<>();
        for (int swipe = 0; swipe < 3; swipe++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                String name = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_permission)).getText().toString();
                if (!seen.contains(name)) seen.add(name);
            }
            rows.scrollBy(0, rows.getHeight());
        }
        assertEquals(List.of(limits.getString(R.string.camera_limits), limits.getString(R.string.photo_limits),
                limits.getString(R.string.local_limits), limits.getString(R.string.microphone_limits),
                limits.getString(R.string.bluetooth_limits), limits.getString(R.string.alert_limits)), seen);
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        // the microphone, not granted, is asked for
        tap(rows.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(shadowOf(limits).getLastRequestedPermission().requestedPermissions));
        // the camera, granted, opens the app's settings page
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(limits).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + limits.getPackageName(), next.getDataString());
    }

    @Test
    public void twoPushedAlarmPicturesOfTwoCamerasBothShow() throws Exception {
        signInWithCameras("pushed@example.com", "IPC1000", "IPC1118");
        showDeviceList();
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        int port = ApiServerStandIn.start();
        for (String camera : new String[]{"IPC1000", "IPC1118"}) {
            new PushUntil(app).sendNotification(app, camera, "motion", camera + "-msg", 1, "{\"ipc_id\":\"" + camera
                    + "\",\"pictureurl\":\"http://127.0.0.1:" + port + "/pictures/alarm/" + camera + "/08-00-00.png\""
                    + ",\"picturename\":\"" + camera + "_08-00-00.png\",\"timestamp\":" + now + "}");
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 2);

        // each notification tapped: the camera's pictures of the day show the pushed one at once
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
            ActivityController<AlarmPictureActivity> pictures = Robolectric.buildActivity(AlarmPictureActivity.class, tapped).setup();
            opened.add(pictures);
            assertEquals("1", pictures.get().viewBinding.numOfMsgTextView.getText().toString());
        }

        // the first camera's pictures, from its full-screen alarm's "more pictures": the same
        // picture shown there again is kept once
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        for (int sound : new int[]{2131755010, 2131755036}) {
            Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + sound);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ActivityController<MotionAlarmActivity> controller = Robolectric.buildActivity(MotionAlarmActivity.class,
                new Intent(app, MotionAlarmActivity.class).putExtra("customContent", "{\"ipc_id\":\"IPC1000\",\"pictureurl\":\"http://127.0.0.1:" + port
                        + "/pictures/alarm/IPC1000/08-00-00.png\",\"picturename\":\"IPC1000_08-00-00.png\",\"timestamp\":" + now + "}")).setup();
        opened.add(controller);
        controller.get().findViewById(R.id.id_more_pic_tv).performClick();
        idleUntil(controller.get()::isFinishing);
        AlarmPictureActivity first = (AlarmPictureActivity) open(controller.get(), AlarmPictureActivity.class);
        assertEquals("1", first.viewBinding.numOfMsgTextView.getText().toString());
        List<Object> hour = first.pictures.firstEntry().getValue();
        assertEquals("IPC1000_08-00-00.png", ((LocalImgInfo) hour.get(0)).getPictureName());
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land")
    public void turnedTheCameraLanguageScreenSavesFrenchThenGerman() throws Exception {
        signInWithCameras("language@example.com", "IPC0202");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        Activity language = click(settings, R.id.id_lauage_setting, IpcLanguageSettingActivity.class);
        for (int[] choice : new int[][]{{R.id.id_fr_lay, R.id.id_fr_tv}, {R.id.id_de_lay, R.id.id_de_tv}}) {
            tap(language.findViewById(choice[0]));
            tap(language.findViewById(R.id.id_confirm_btn));
            idleUntil(language::isFinishing);
            Activity again = click(settings, R.id.id_lauage_setting, IpcLanguageSettingActivity.class);
            idleUntil(() -> ((CompoundButton) again.findViewById(choice[1])).isChecked());
            language = again;
        }
    }

    @Test
    public void anAccountTheShareScreenAddsAgainIsListedOnce() throws Exception {
        signInWithCameras("again@example.com");
        String callee = AppInfo.instance.getUserInfo().getUserKey();
        Activity host = signInWithCameras("caller@example.com", ApiServerStandIn.SCREEN_CAMERA);
        CloudApi.shareDevice(host, listOf(host, AppInfo.instance.getUserInfo()).get(0), callee, 2, "add");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        KeyCallSettingActivity targets = (KeyCallSettingActivity) click(settings, R.id.tv_video_call_setting, KeyCallSettingActivity.class);
        idleUntil(() -> targets.viewBinding.rvShared.getChildCount() == 1);
        targets.viewBinding.btnSet.performClick();
        ActivityController<CallButtonSettingActivity> controller = Robolectric.buildActivity(CallButtonSettingActivity.class,
                shadowOf(targets).getNextStartedActivityForResult().intent).setup();
        opened.add(controller);
        CallButtonSettingActivity choose = controller.get();
        RecyclerView accounts = choose.viewBinding.accountsList;
        idleUntil(() -> accounts.getChildCount() == 2 && choose.accountAdapter.getSelectedCount() == 1);

        // the share screen hands back the account that the camera is already shared with
        tap(choose.viewBinding.tvAddAccount);
        Intent share = shadowOf(choose).getNextStartedActivityForResult().intent;
        AuthInfo again = new AuthInfo();
        again.setGrantTo(callee);
        again.setNickName("again@example.com");
        shadowOf(choose).receiveResult(share, Activity.RESULT_OK, new Intent().putExtra("auth_info", again).putExtra("operate", "add"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, choose.accountAdapter.getData().size());
        assertEquals(1, choose.accountAdapter.getSelectedCount());
    }
}
