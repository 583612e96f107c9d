package com.hw.server;

import static com.hw.LaunchTest.idleUntil;
import static com.hw.server.CameraSettingsFlowTest.click;
import static com.hw.server.CameraSettingsFlowTest.open;
import static com.hw.server.CameraSettingsFlowTest.opened;
import static com.hw.server.CameraSettingsFlowTest.signInWithCameras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AlarmPictureActivity;
import com.brivotec.BindingDeviceActivity;
import com.brivotec.CloudApi;
import com.brivotec.DemonstrationPointActivity;
import com.brivotec.FourVideoWatchActivity;
import com.brivotec.IpcModifyNameActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.LowBatteryAlarmActivity;
import com.brivotec.MainActivity;
import com.brivotec.MotionAlarmActivity;
import com.brivotec.MyUserInfoActivity;
import com.brivotec.MyWebViewActivity;
import com.brivotec.PirDetectionAlarmActivity;
import com.brivotec.PrefsHelper;
import com.brivotec.QRCodeConfigS4Activity;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.TourVideoWatchMonActivity;
import com.brivotec.cam.newhope.R;
import com.hw.LaunchTest;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.LayoutNoDevicedataBinding;
import com.hw.fragment.CloudVideosFragment;
import com.hw.fragment.DeviceListFragment;
import com.hw.fragment.MessageFragment;
import com.hw.util.action.DeviceListAction;
import com.hw.config.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen as a new user finds it, against the server stand-in: the device list's rows
 * below its title bar, the alarm message and cloud record tabs, the empty list's rows, the list
 * following a rename and a logout, and the add screens' Bluetooth card and QR Wi-Fi setup.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        ApiServerStandIn.stop();
    }

    /** The main screen, once its device list shows the given number of cameras. */
    private static MainActivity openMainScreen(int cameras) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        idleUntil(() -> deviceList(main) != null && deviceList(main).deviceListLoaded && deviceList(main).deviceList.size() == cameras);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        return main;
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return type.cast(page);
        }
        return null;
    }

    private static DeviceListFragment deviceList(MainActivity main) {
        return page(main, DeviceListFragment.class);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        LaunchTest.collectTexts(view, texts);
        return texts;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theMainScreenShowsBothCamerasRowsBelowTheTitleBarAndItsMenu() throws Exception {
        signInWithCameras("rows@example.com", "IPC0201", "IPC0202");
        MainActivity main = openMainScreen(2);
        DeviceListFragment list = deviceList(main);
        RecyclerView rows = list.binding.idRv11111.getFamiliarRecyclerView();
        idleUntil(() -> rows.getChildCount() > 0);

        View menu = list.binding.idTitleBarLayout.menuIcon;
        assertTrue(menu.isShown() && menu.getHeight() > 0);
        // the title bar shows its title and icons only
        assertEquals(List.of(main.getString(R.string.device_list)), texts(list.binding.idTitleBarLayout.getRoot()));
        assertTrue(rows.getHeight() > 0 && rows.getChildAt(0).getHeight() > 0);
        assertTrue("the title bar sits above the list", top(menu) + menu.getHeight() <= top(rows));
        assertEquals("rows laid out in the list's " + rows.getHeight() + " px, the first " + rows.getChildAt(0).getHeight() + " px", 2, rows.getChildCount());
        assertTrue("both rows fit in the list", rows.getChildAt(1).getBottom() <= rows.getHeight());
        assertTrue(texts(rows).contains("IPC0201") && texts(rows).contains("IPC0202"));
        // nothing that no code shows covers the list or its menu
        assertFalse(list.binding.idVideoGuid.getRoot().isShown() || list.binding.idActivityBanner.isShown());
    }

    @Test
    public void theAlarmTabListsBothCamerasEventsAndTheCloudRecordTabOpens() throws Exception {
        PrefsHelper.instance = null;
        signInWithCameras("tabs@example.com", "IPC0211", "IPC0212");
        MainActivity main = openMainScreen(2);
        assertEquals(Arrays.asList(main.getString(R.string.device_list), main.getString(R.string.alarm_message),
                main.getString(R.string.cloud_record), main.getString(R.string.album), main.getString(R.string.mine)), main.tabTitles);

        main.tabLayout.getTabAt(1).select();
        idleUntil(() -> page(main, MessageFragment.class) != null && page(main, MessageFragment.class).binding != null
                && page(main, MessageFragment.class).binding.messageList.getFamiliarRecyclerView().getChildCount() > 0);
        MessageFragment messages = page(main, MessageFragment.class);
        // three events of each camera today
        assertEquals(String.format(messages.getString(R.string.total_event), 6), messages.binding.dateRightText.getText().toString());

        main.tabLayout.getTabAt(2).select();
        idleUntil(() -> page(main, CloudVideosFragment.class) != null && page(main, CloudVideosFragment.class).isResumed());
        assertTrue(page(main, CloudVideosFragment.class).getView().isShown());
    }

    @Test
    public void theDemonstrationPointListsTheOnlineDemoCameraAndOpensItsTourView() throws Exception {
        signInWithCameras("demo@example.com");
        MainActivity main = openMainScreen(0);
        DeviceListFragment list = deviceList(main);
        assertTrue(list.binding.idNoDataLayout.getRoot().isShown());

        list.binding.idNoDataLayout.demonstrationPoint.performClick();
        DemonstrationPointActivity demo = (DemonstrationPointActivity) open(main, DemonstrationPointActivity.class);
        idleUntil(() -> demo.adapter.getItemCount() > 0);
        assertEquals(1, demo.devices.size());
        assertEquals(ApiServerStandIn.LOUNGE_ONLINE, demo.devices.get(0).getIpcId());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecyclerView rows = demo.recyclerView.getFamiliarRecyclerView();
        idleUntil(() -> rows.getChildCount() == 1);
        // the camera's row alone: no "no data" beside it; the list stands below the title bar
        assertFalse(texts(demo.getWindow().getDecorView()).contains(demo.getString(R.string.no_data)));
        assertTrue(demo.recyclerView.getTop() >= demo.findViewById(R.id.id_title_bar_layout).getBottom());
        rows.getChildAt(0).findViewById(R.id.id_play_img).performClick();
        Intent tour = shadowOf(demo).peekNextStartedActivity();
        assertNotNull(tour);
        assertEquals(ApiServerStandIn.LOUNGE_ONLINE, ((DeviceInfo) tour.getSerializableExtra("DeviceInfo")).getIpcId());
        TourVideoWatchMonActivity watch = (TourVideoWatchMonActivity) open(demo, TourVideoWatchMonActivity.class);
        assertTrue(!watch.isFinishing());
        assertEquals("Demo hall", ((TextView) watch.findViewById(R.id.id_title_tv)).getText().toString());
        // back on the list, its title bar's back arrow closes it
        LaunchTest.tap(demo.findViewById(R.id.id_title_left_bg));
        assertTrue(demo.isFinishing());
    }

    @Test
    public void theUsingTutorialRowOpensTheTutorialPage() throws Exception {
        signInWithCameras("tutorial@example.com");
        MainActivity main = openMainScreen(0);
        deviceList(main).binding.idNoDataLayout.btnUsingTutorial.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(main.getString(R.string.using_tutorial), page.getStringExtra("webTitle"));
        assertTrue(page.getStringExtra("url").startsWith("https://"));
    }

    @Test
    public void aRenameShowsInTheListOnReturn() throws Exception {
        signInWithCameras("rename@example.com", "IPC0221");
        MainActivity main = openMainScreen(1);
        DeviceListFragment list = deviceList(main);
        idleUntil(() -> list.getView().findViewById(R.id.id_tv_setting) != null);
        list.getView().findViewById(R.id.id_tv_setting).performClick();
        IpcSettingActivity settings = (IpcSettingActivity) open(main, IpcSettingActivity.class);

        IpcModifyNameActivity rename = (IpcModifyNameActivity) click(settings, R.id.tv_device_name, IpcModifyNameActivity.class);
        ((EditText) rename.findViewById(R.id.id_ipc_name_et)).setText("Garden");
        rename.findViewById(R.id.id_confirm_btn).performClick();
        idleUntil(rename::isFinishing);
        RecyclerView rows = list.binding.idRv11111.getFamiliarRecyclerView();
        idleUntil(() -> texts(rows).contains("Garden"));
    }

    @Test
    public void loggingOutEmptiesTheList() throws Exception {
        signInWithCameras("logout@example.com", "IPC0231");
        MainActivity main = openMainScreen(1);
        DeviceListFragment list = deviceList(main);

        ActivityController<MyUserInfoActivity> controller = Robolectric.buildActivity(MyUserInfoActivity.class).setup();
        opened.add(controller);
        controller.get().findViewById(R.id.button4).performClick();
        idleUntil(() -> list.deviceList.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.binding.idNoDataLayout.getRoot().isShown());
        assertEquals(0, list.binding.idRv11111.getFamiliarRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void theBluetoothCardAsksForItsPermissions() throws Exception {
        signInWithCameras("ble@example.com");
        MainActivity main = openMainScreen(0);
        deviceList(main).binding.idNoDataLayout.btnAddDevice.performClick();
        SelectAddDeviceTypeActivity add = (SelectAddDeviceTypeActivity) open(main, SelectAddDeviceTypeActivity.class);

        add.findViewById(R.id.bluetooth_scan).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.BLUETOOTH_SCAN));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void qrWifiSetupBindsNoCameraThatNeverCameOnline() throws Exception {
        Activity host = signInWithCameras("qr@example.com");
        Intent intent = new Intent(host, QRCodeConfigS4Activity.class)
                .putExtra("wifiSSID", "HomeNet").putExtra("wifiPwd", "pw-1234").putExtra("wifiBssid", "aa:bb:cc:dd:ee:ff");
        ActivityController<QRCodeConfigS4Activity> controller = Robolectric.buildActivity(QRCodeConfigS4Activity.class, intent).setup();
        opened.add(controller);
        QRCodeConfigS4Activity qr = controller.get();
        // the screen asks the server about the code's camera every 5 s from 15 s on
        for (int second = 0; second < 32; second++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        Intent next = shadowOf(qr).peekNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(BindingDeviceActivity.class.getName()));
        assertEquals(0, ((List<?>) LaunchTest.await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback))).size());
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land")
    public void turnedTheEmptyListsRowsOpenTheirScreensAndPushedAlarmsShowTheirButtons() throws Exception {
        signInWithCameras("turned@example.com");
        MainActivity main = openMainScreen(0);
        LayoutNoDevicedataBinding empty = deviceList(main).binding.idNoDataLayout;
        View[] rows = {empty.btnAddDevice, empty.btnUsingTutorial, empty.demonstrationPoint};
        Class<?>[] screens = {SelectAddDeviceTypeActivity.class, MyWebViewActivity.class, DemonstrationPointActivity.class};
        for (int i = 0; i < rows.length; i++) {
            LaunchTest.tap(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // a camera added, the alarm screens that its pushes open draw on the main screen's metrics
        LaunchTest.await(callback -> CloudApi.addDeviceWithCode("IPC0241").subscribe(callback::onSuccess, e -> callback.onFailure(e.toString(), -1)));
        deviceList(main).loadDevices();
        idleUntil(() -> deviceList(main).deviceList.size() == 1);
        String motion = "{\"type\":1,\"ipc_id\":\"IPC0241\",\"timestamp\":1700000000,\"pictureurl\":\"http://127.0.0.1:"
                + ApiServerStandIn.start() + "/pictures/alarm/IPC0241/08-00-00.png\",\"picturename\":\"IPC0241_08-00-00.png\"}";
        MotionAlarmActivity alarm = AlarmAndMessagesTest.push(MotionAlarmActivity.class, "customContent", motion);
        LaunchTest.tap(alarm.findViewById(R.id.id_mute_tv));
        assertFalse(alarm.soundEnabled);
        LaunchTest.tap(alarm.findViewById(R.id.id_no_prompt_tv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        LaunchTest.tap(alarm.findViewById(R.id.id_play_live_tv));
        idleUntil(alarm::isFinishing);
        assertEquals(FourVideoWatchActivity.class.getName(), shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());
        MotionAlarmActivity again = AlarmAndMessagesTest.push(MotionAlarmActivity.class, "customContent", motion);
        LaunchTest.tap(again.findViewById(R.id.id_more_pic_tv));
        idleUntil(again::isFinishing);
        assertEquals(AlarmPictureActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        String pir = "{\"type\":3,\"ipc_id\":\"IPC0241\",\"timestamp\":1700000000}";
        PirDetectionAlarmActivity person = AlarmAndMessagesTest.push(PirDetectionAlarmActivity.class, "customContent", pir);
        LaunchTest.tap(person.findViewById(R.id.id_accept_lisiten));
        idleUntil(person::isFinishing);
        assertTrue(shadowOf(person).getNextStartedActivity().getComponent().getClassName().endsWith("VideoWatchActivity"));
        PirDetectionAlarmActivity closed = AlarmAndMessagesTest.push(PirDetectionAlarmActivity.class, "customContent", pir);
        LaunchTest.tap(closed.findViewById(R.id.id_refuse_lisiten));
        assertTrue(closed.isFinishing());

        String battery = "{\"ipc_id\":\"IPC0241\",\"ipc_name\":\"IPC0241\"}";
        LowBatteryAlarmActivity low = AlarmAndMessagesTest.push(LowBatteryAlarmActivity.class, "customContent", battery);
        LaunchTest.tap(low.findViewById(R.id.id_tv_switch_off));
        idleUntil(low::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(low.getString(R.string.setting_success), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        LowBatteryAlarmActivity known = AlarmAndMessagesTest.push(LowBatteryAlarmActivity.class, "customContent", battery);
        LaunchTest.tap(known.findViewById(R.id.id_tv_iknow));
        assertTrue(known.isFinishing());
    }
}
