package com.hw.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.hw.LaunchTest.await;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.ActionCallback;
import com.brivotec.AddPhoneNoActivity;
import com.brivotec.AlarmSettingActivity;
import com.brivotec.AlarmVoiceActivity;
import com.brivotec.AuthActivity;
import com.brivotec.CloudApi;
import com.brivotec.ColourEncodingActivity;
import com.brivotec.Ipc4GSettingActivity;
import com.brivotec.IpcBaseInfoActivity;
import com.brivotec.IpcLanguageSettingActivity;
import com.brivotec.IpcLightingSettingsActivity;
import com.brivotec.IpcModifyNameActivity;
import com.brivotec.IpcNetworkSettingActivity;
import com.brivotec.IpcRecordSettingActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.IpcTimeSettingActivity;
import com.brivotec.PhoneCallTimeSettingActivity;
import com.brivotec.PhoneNoBookActivity;
import com.brivotec.PirSwitchActivity;
import com.brivotec.PreferenceStore;
import com.brivotec.ResetIpcPswActivity;
import com.brivotec.StaticIpcSettingActivity;
import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.AOVLightSettingActivity;
import com.hw.activity.ipcsetting.AlarmClockSettingActivity;
import com.hw.activity.ipcsetting.EditAlarmClockActivity;
import com.hw.activity.ipcsetting.TalkWaySettingActivity;
import com.hw.activity.ipcsetting.VoiceLightAlarmActivity;
import com.hw.bean.CallStrategy;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.PhoneNumberInfo;
import com.hw.bean.TfRecordTime;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.RegAction;
import com.hw.view.SetItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera settings jobs through the app's own screens, against the server stand-in: a user
 * adds a camera by its code, opens its settings from the device list, and each setting that a
 * screen saves is what that screen shows when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsFlowTest {

    private static final String IPC = "IPC0007";
    /** The server stand-in's AOV camera and alarm-clock camera: only they show those rows. */
    private static final String AOV = "IPCAOV000001";
    private static final String CLOCK = "IPCCLK000001";
    private static final String LIGHT = "IPCLGT000001";

    private Activity host;
    /** The screens a test opened; they are closed after it, so none stays subscribed to events. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = signInWithCameras("cam@example.com", IPC);
    }

    /** A new user, registered and logged in, who adds the cameras by their codes. */
    static Activity signInWithCameras(String account, String... cameras) throws Exception {
        ApiServerStandIn.startAndPointApp();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        await(callback -> RegAction.register(host, account, 1234, "secret1", 0, callback));
        Object user = await(callback -> FastLoginAction.loginWithPassword(host, account, "secret1", callback));
        // as the login screen records it (FastLoginActivity.onLoginSuccess): the screens read it back
        AppInfo.instance.setLoginType(AppInfo.ELoginType.ServiceLogin);
        PreferenceStore.saveObjectPref(host, "loginUser", user);
        PreferenceStore.saveObjectPref(host, "loginType", AppInfo.ELoginType.ServiceLogin);
        // as the launch screen finds a phone with internet (a launch under Robolectric finds none)
        Constant.featureEnabled = true;
        for (String camera : cameras) {
            AtomicReference<Object> added = new AtomicReference<>();
            CloudApi.addDeviceWithCode(camera).subscribe(added::set, added::set);
            idleUntil(() -> added.get() != null);
        }
        return host;
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        ApiServerStandIn.stop();
    }


    /** The device list, as the main screen shows it, once it lists the cameras as the server has them. */
    static AppCompatActivity showDeviceList() throws InterruptedException {
        ActivityController<AppCompatActivity> list = Robolectric.buildActivity(AppCompatActivity.class).setup();
        opened.add(list);
        AppCompatActivity main = list.get();
        DeviceListFragment devices = new DeviceListFragment();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, devices).commitNow();
        // (and its cameras' firmware check answered, which their settings offer)
        idleUntil(() -> devices.deviceListLoaded && main.getWindow().getDecorView().findViewById(R.id.id_tv_setting) != null
                && AppInfo.instance.extraMap != null);
        return main;
    }

    /** Clicking the camera's settings button in the device list. */
    static IpcSettingActivity openSettingsFromTheDeviceList() throws InterruptedException {
        AppCompatActivity main = showDeviceList();
        main.getWindow().getDecorView().findViewById(R.id.id_tv_setting).performClick();
        return (IpcSettingActivity) open(main, IpcSettingActivity.class);
    }

    /** Starts the screen that the activity asked for, as the system would. */
    static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened a screen", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(expected, next).setup();
        opened.add(controller);
        Activity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        return screen;
    }

    /** The row is shown to the user: it and each view that holds it are visible. */
    private static void assertShown(Activity screen, int id) {
        for (View view = screen.findViewById(id); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            assertEquals(view.toString(), View.VISIBLE, view.getVisibility());
        }
    }

    static Activity click(Activity screen, int id, Class<? extends Activity> expected) {
        tap(screen.findViewById(id));
        return open(screen, expected);
    }

    private static String names() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        DeviceListAction.fetchDevicePage(AppInfo.instance, AppInfo.instance, 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                result.set(args[0]);
            }

            @Override
            public void onFailure(String msg, int code) {
                result.set(msg);
            }
        });
        idleUntil(() -> result.get() != null);
        StringBuilder names = new StringBuilder();
        for (Object device : (List<?>) result.get()) names.append(((DeviceInfo) device).getIpcName());
        return names.toString();
    }

    @Test
    public void renamingTheCameraShowsTheNewNameInTheDeviceList() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertTrue(((TextView) settings.findViewById(R.id.id_ipc_id_tv)).getText().toString().contains(IPC));

        IpcModifyNameActivity rename = (IpcModifyNameActivity) click(settings, R.id.tv_device_name, IpcModifyNameActivity.class);
        EditText name = rename.findViewById(R.id.id_ipc_name_et);
        assertEquals(IPC, name.getText().toString());
        name.setText("Garden");
        rename.findViewById(R.id.id_confirm_btn).performClick();
        idleUntil(rename::isFinishing);
        assertEquals("Garden", names());

        IpcSettingActivity again = openSettingsFromTheDeviceList();
        IpcModifyNameActivity renameAgain = (IpcModifyNameActivity) click(again, R.id.tv_device_name, IpcModifyNameActivity.class);
        assertEquals("Garden", ((EditText) renameAgain.findViewById(R.id.id_ipc_name_et)).getText().toString());
    }

    @Test
    public void aWrongOldCameraPasswordIsRefusedAndTheRightOneChangesItTwice() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        ResetIpcPswActivity change = (ResetIpcPswActivity) click(settings, R.id.id_pwd_setting, ResetIpcPswActivity.class);
        // the camera left the factory with 123
        assertEquals(change.getString(R.string.wrong_with_old_psw), changePassword(change, "wrong1", "garden1"));
        assertEquals(change.getString(R.string.modify_success), changePassword(change, "123", "garden1"));
        assertTrue(change.isFinishing());

        ResetIpcPswActivity again = (ResetIpcPswActivity) click(settings, R.id.id_pwd_setting, ResetIpcPswActivity.class);
        assertEquals(again.getString(R.string.wrong_with_old_psw), changePassword(again, "123", "garden2"));
        assertEquals(again.getString(R.string.modify_success), changePassword(again, "garden1", "garden2"));
        assertTrue(again.isFinishing());
    }

    /** Types the old password and the new one twice, taps Change, and returns the toast that comes back. */
    private static String changePassword(ResetIpcPswActivity screen, String old, String password) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.id_old_psw_et)).setText(old);
        ((EditText) screen.findViewById(R.id.id_new_psw_et)).setText(password);
        ((EditText) screen.findViewById(R.id.id_psw_again_et)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        tap(screen.findViewById(R.id.id_change_pwd));
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return AccountScreensTest.toast();
    }

    @Test
    public void theTitleBarsBackArrowClosesTheSettings() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertTrue(((TextView) settings.findViewById(R.id.id_title_tv)).isShown());
        // the arrow sits in id_title_left_bg, which takes its taps (leftClick)
        tap(settings.findViewById(R.id.id_title_left_bg));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aRecordSettingShowsWhenTheScreenOpensAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        IpcRecordSettingActivity record = (IpcRecordSettingActivity) click(settings, R.id.id_record_setting, IpcRecordSettingActivity.class);
        idleUntil(() -> record.tfInfo != null);
        // A new camera records all day, on the main stream, with a TF card in.
        assertTrue(((CompoundButton) record.findViewById(R.id.rbtn_day)).isChecked());
        assertEquals(View.VISIBLE, record.findViewById(R.id.id_layout_capacity).getVisibility());

        record.findViewById(R.id.rbtn_30).performClick();
        record.findViewById(R.id.tv_record_audio_switch).performClick();
        record.findViewById(R.id.id_save_tf_btn).performClick();
        idleUntil(record::isFinishing);

        IpcRecordSettingActivity again = (IpcRecordSettingActivity) click(settings, R.id.id_record_setting, IpcRecordSettingActivity.class);
        idleUntil(() -> again.tfInfo != null);
        assertTrue(((CompoundButton) again.findViewById(R.id.rbtn_30)).isChecked());
        assertEquals(again.drawableOn, ((TextView) again.findViewById(R.id.tv_record_audio_switch)).getCompoundDrawables()[2]);
    }

    @Test
    public void turningThePirOffShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("pir@example.com", "IPCPIR000001");
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        PirSwitchActivity pir = (PirSwitchActivity) click(settings, R.id.id_pir_switch, PirSwitchActivity.class);
        idleUntil(() -> pir.findViewById(R.id.id_pir_on_tv).isSelected());

        pir.findViewById(R.id.id_pir_off_tv).performClick();
        pir.findViewById(R.id.configrm).performClick();
        idleUntil(pir::isFinishing);

        PirSwitchActivity again = (PirSwitchActivity) click(settings, R.id.id_pir_switch, PirSwitchActivity.class);
        idleUntil(() -> again.settings != null);
        assertTrue(again.findViewById(R.id.id_pir_off_tv).isSelected());
    }

    @Test
    public void theAlarmSoundAndTimeShowWhenTheScreenOpensAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        AlarmSettingActivity alarm = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        // A new camera detects motion all day, with the alarm sound off.
        idleUntil(() -> ((CompoundButton) alarm.findViewById(R.id.id_m_on_off_tv)).isChecked());
        assertFalse(((CompoundButton) alarm.findViewById(R.id.id_sd_on_off_tv)).isChecked());
        assertTrue(alarm.findViewById(R.id.id_all_day_tv).isSelected());

        alarm.findViewById(R.id.id_sd_on_off_tv).performClick();
        alarm.findViewById(R.id.id_night).performClick();
        alarm.findViewById(R.id.configrm).performClick();
        idleUntil(alarm::isFinishing);

        AlarmSettingActivity again = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        idleUntil(() -> again.findViewById(R.id.id_night).isSelected());
        assertTrue(((CompoundButton) again.findViewById(R.id.id_sd_on_off_tv)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.id_m_on_off_tv)).isChecked());
    }

    @Test
    public void theCameraLanguageShowsWhenTheScreenOpensAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        IpcLanguageSettingActivity language = (IpcLanguageSettingActivity) click(settings, R.id.id_lauage_setting, IpcLanguageSettingActivity.class);
        // The camera lists its languages and speaks English.
        idleUntil(() -> language.findViewById(R.id.id_fr_lay).getVisibility() == View.VISIBLE);
        assertTrue(((CompoundButton) language.findViewById(R.id.id_en_tv)).isChecked());

        language.findViewById(R.id.id_fr_lay).performClick();
        language.findViewById(R.id.id_confirm_btn).performClick();
        idleUntil(language::isFinishing);

        IpcLanguageSettingActivity again = (IpcLanguageSettingActivity) click(settings, R.id.id_lauage_setting, IpcLanguageSettingActivity.class);
        idleUntil(() -> ((CompoundButton) again.findViewById(R.id.id_fr_tv)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.id_en_tv)).isChecked());
    }

    @Test
    public void theWifiTheCameraJoinedShowsWhenTheScreenOpensAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        IpcNetworkSettingActivity network = (IpcNetworkSettingActivity) click(settings, R.id.id_network_setting, IpcNetworkSettingActivity.class);
        idleUntil(() -> ((CompoundButton) network.findViewById(R.id.id_rb_station)).isChecked());

        ((EditText) network.findViewById(R.id.id_wifi_name_et)).setText("HomeNet");
        ((EditText) network.findViewById(R.id.id_wifi_psw_et)).setText("12345678");
        tap(network.findViewById(R.id.id_title_right_bg));
        idleUntil(network::isFinishing);

        IpcNetworkSettingActivity again = (IpcNetworkSettingActivity) click(settings, R.id.id_network_setting, IpcNetworkSettingActivity.class);
        idleUntil(() -> ((EditText) again.findViewById(R.id.id_wifi_name_et)).getText().toString().equals("HomeNet"));
    }

    @Test
    public void aStaticIpTypedIntoItsFieldsShowsWhenTheScreenOpensAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        StaticIpcSettingActivity ip = (StaticIpcSettingActivity) click(settings, R.id.id_ip_setting, StaticIpcSettingActivity.class);
        // A new camera takes its address by DHCP: turning Auto IP off opens the fields.
        tap(ip.findViewById(R.id.id_auto_ip_tv));
        int[] fields = {R.id.id_ip_et, R.id.id_subnet_mask_et, R.id.id_gateway_et, R.id.id_dns_et};
        String[] typed = {"127.0.0.20", "255.255.255.0", "127.0.0.1", "127.0.0.1"};
        for (int i = 0; i < fields.length; i++) {
            tap(ip.findViewById(fields[i]));
            ((EditText) ip.findViewById(fields[i])).setText(typed[i]);
        }
        View confirm = ip.findViewById(R.id.id_btn_confirm);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        int confirmTop = at[1];
        ip.findViewById(R.id.id_dns_et).getLocationInWindow(at);
        assertTrue("Confirm below the fields it sends", confirmTop >= at[1] + ip.findViewById(R.id.id_dns_et).getHeight());
        tap(confirm);
        // the settings close with it
        idleUntil(ip::isFinishing);

        IpcSettingActivity again = openSettingsFromTheDeviceList();
        // (once the camera has answered with its addresses)
        idleUntil(() -> again.ipcViewModel.deviceInfoEvent.getValue() != null);
        StaticIpcSettingActivity ipAgain = (StaticIpcSettingActivity) click(again, R.id.id_ip_setting, StaticIpcSettingActivity.class);
        for (int i = 0; i < fields.length; i++) {
            assertEquals(typed[i], ((EditText) ipAgain.findViewById(fields[i])).getText().toString());
        }
        assertTrue(ipAgain.findViewById(R.id.id_ip_et).isEnabled());
    }

    @Test
    public void theLightAlarmSwitchShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("aov@example.com", AOV);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertShown(settings, R.id.tv_aov_alarm);
        VoiceLightAlarmActivity alarm = (VoiceLightAlarmActivity) click(settings, R.id.tv_aov_alarm, VoiceLightAlarmActivity.class);
        TextView duration = alarm.findViewById(R.id.tv_light_alarm_duration_value);
        idleUntil(() -> duration.getText().toString().equals("30s"));
        assertEquals(View.GONE, alarm.findViewById(R.id.id_light_ll_1).getVisibility());

        tap(alarm.findViewById(R.id.switch_light_alarm));
        tap(alarm.findViewById(R.id.configrm));
        idleUntil(alarm::isFinishing);

        VoiceLightAlarmActivity again = (VoiceLightAlarmActivity) click(settings, R.id.tv_aov_alarm, VoiceLightAlarmActivity.class);
        idleUntil(() -> again.findViewById(R.id.id_light_ll_1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theLightModeShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("aov@example.com", AOV);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertShown(settings, R.id.tv_aov_light_setting);
        AOVLightSettingActivity light = (AOVLightSettingActivity) click(settings, R.id.tv_aov_light_setting, AOVLightSettingActivity.class);
        // A new camera's light is off.
        idleUntil(() -> ((CompoundButton) light.findViewById(R.id.id_cb_mode)).isChecked());

        tap(light.findViewById(R.id.id_cb_mode1));
        tap(light.findViewById(R.id.configrm));
        idleUntil(light::isFinishing);

        AOVLightSettingActivity again = (AOVLightSettingActivity) click(settings, R.id.tv_aov_light_setting, AOVLightSettingActivity.class);
        idleUntil(() -> ((CompoundButton) again.findViewById(R.id.id_cb_mode1)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.id_cb_mode)).isChecked());
    }

    @Test
    public void anAddedAlarmClockIsListedWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("clock@example.com", CLOCK);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertShown(settings, R.id.id_alarm_clock);
        AlarmClockSettingActivity clocks = (AlarmClockSettingActivity) click(settings, R.id.id_alarm_clock, AlarmClockSettingActivity.class);
        // A new camera has no alarm clock and room for three.
        idleUntil(() -> clocks.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);

        EditAlarmClockActivity edit = (EditAlarmClockActivity) click(clocks, R.id.btn_add, EditAlarmClockActivity.class);
        edit.viewBinding.hourWheel.setCurrentItem(7);
        edit.viewBinding.minWheel.setCurrentItem(30);
        ((EditText) edit.findViewById(R.id.id_clock_tip_edit)).setText("Wake");
        edit.findViewById(R.id.btn_save).performClick();
        idleUntil(edit::isFinishing);

        AlarmClockSettingActivity again = (AlarmClockSettingActivity) click(settings, R.id.id_alarm_clock, AlarmClockSettingActivity.class);
        idleUntil(() -> texts(again.findViewById(R.id.id_ap_list)).contains("07:30"));
        assertTrue(texts(again.findViewById(R.id.id_ap_list)).contains("Wake"));
    }

    @Test
    public void turningThe4gHotspotOnShowsWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("fourg@example.com", ApiServerStandIn.FOUR_G_CAMERA);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertShown(settings, R.id.id_4g_setting);
        settings.findViewById(R.id.id_4g_setting).performClick();
        Ipc4GSettingActivity net4g = (Ipc4GSettingActivity) open(settings, Ipc4GSettingActivity.class);
        // A new 4G camera has its hotspot off and its SIM card working.
        idleUntil(() -> switchOf(net4g) == R.mipmap.ic_slide_off);
        assertEquals(net4g.getString(R.string.sim_status_normal), ((TextView) net4g.findViewById(R.id.id_sim_card_status_value_tv)).getText().toString());

        tap(net4g.findViewById(R.id.id_ap_switch_tv));
        idleUntil(() -> switchOf(net4g) == R.mipmap.ic_slide_on);
        net4g.finish();

        settings.findViewById(R.id.id_4g_setting).performClick();
        Ipc4GSettingActivity again = (Ipc4GSettingActivity) open(settings, Ipc4GSettingActivity.class);
        idleUntil(() -> switchOf(again) == R.mipmap.ic_slide_on);
    }

    @Test
    public void anUpgradeFromTheSettingsEndsWithTheCameraOnTheNewestFirmware() throws Exception {
        String camera = ApiServerStandIn.FOUR_G_CAMERA;
        signInWithCameras("upgrade@example.com", camera);
        AppCompatActivity list = showDeviceList();
        idleUntil(() -> AppInfo.instance.getUpdateInfoMap().containsKey(camera));
        list.getWindow().getDecorView().findViewById(R.id.id_tv_setting).performClick();
        IpcSettingActivity settings = (IpcSettingActivity) open(list, IpcSettingActivity.class);
        assertShown(settings, R.id.id__lay_has_new_version);
        settings.findViewById(R.id.id__lay_has_new_version).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        View upgrade = choice.findViewById(R.id.positiveButton);
        assertTrue(upgrade.isShown());
        upgrade.performClick();
        // the progress takes the place of the buttons: neither "Version upgrade" nor "Version not upgrade" stays
        idleUntil(() -> choice.findViewById(R.id.id_progress_bar).isShown());
        assertFalse(upgrade.isShown());
        assertFalse(choice.findViewById(R.id.negativeButton).isShown());
        // the progress the dialog polls rises to done, and the finish is confirmed
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(com.hw.ad.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.hw.ad.R.id.message)).getText().toString()
                        .equals(settings.getString(R.string.update_finish)));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(settings.isFinishing());

        AppCompatActivity listAgain = showDeviceList();
        idleUntil(() -> !AppInfo.instance.getUpdateInfoMap().containsKey(camera));
        listAgain.getWindow().getDecorView().findViewById(R.id.id_tv_setting).performClick();
        IpcSettingActivity again = (IpcSettingActivity) open(listAgain, IpcSettingActivity.class);
        assertEquals(ApiServerStandIn.NEWEST_FIRMWARE, ((TextView) again.findViewById(R.id.id_tv_firmware_version_val)).getText().toString());
        assertFalse(again.findViewById(R.id.id__lay_has_new_version).isShown());
    }

    /** The switch picture that the hotspot row shows. */
    private static int switchOf(Activity screen) {
        Drawable drawable = ((TextView) screen.findViewById(R.id.id_ap_switch_tv)).getCompoundDrawables()[2];
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void syncingTheCameraClockShowsThePhonesZoneWhenTheScreenOpensAgain() throws Exception {
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            IpcSettingActivity settings = openSettingsFromTheDeviceList();
            IpcTimeSettingActivity time = (IpcTimeSettingActivity) click(settings, R.id.id_time_setting, IpcTimeSettingActivity.class);
            TextView zone = time.findViewById(R.id.id_current_time_zone);
            // A new camera runs on UTC.
            idleUntil(() -> zone.getText().toString().equals("UTC"));

            tap(time.findViewById(R.id.id_auto_sync_time_alarm_tv));
            time.findViewById(R.id.id_confirm_btn).performClick();
            idleUntil(time::isFinishing);

            IpcTimeSettingActivity again = (IpcTimeSettingActivity) click(settings, R.id.id_time_setting, IpcTimeSettingActivity.class);
            TextView zoneAgain = again.findViewById(R.id.id_current_time_zone);
            idleUntil(() -> zoneAgain.getText().toString().equals("UTC+8"));
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    @Test
    public void theTalkModeShowsWhenTheSettingsOpenAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        AlarmVoiceActivity voice = (AlarmVoiceActivity) click(settings, R.id.id_alarm_voice, AlarmVoiceActivity.class);
        TalkWaySettingActivity talk = (TalkWaySettingActivity) click(voice, R.id.id_talk_way_ll, TalkWaySettingActivity.class);
        talk.findViewById(R.id.id_talk_no_half).performClick();
        talk.findViewById(R.id.id_confirm_btn).performClick();
        idleUntil(talk::isFinishing);

        IpcSettingActivity again = openSettingsFromTheDeviceList();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        AlarmVoiceActivity voiceAgain = (AlarmVoiceActivity) click(again, R.id.id_alarm_voice, AlarmVoiceActivity.class);
        TalkWaySettingActivity talkAgain = (TalkWaySettingActivity) click(voiceAgain, R.id.id_talk_way_ll, TalkWaySettingActivity.class);
        assertTrue(((CompoundButton) talkAgain.findViewById(R.id.id_talk_no_half)).isChecked());
        assertFalse(((CompoundButton) talkAgain.findViewById(R.id.id_talk_half)).isChecked());
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void theLightModeAndDurationShowWhenTheScreenOpensAgain() throws Exception {
        signInWithCameras("light@example.com", LIGHT);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        assertShown(settings, R.id.id_light_set);
        IpcLightingSettingsActivity light = (IpcLightingSettingsActivity) click(settings, R.id.id_light_set, IpcLightingSettingsActivity.class);
        idleUntil(() -> light.lightInfo != null);

        tap(light.findViewById(R.id.siv_light_trigger));
        tap(((ViewGroup) light.findViewById(R.id.ll_light_duration)).getChildAt(2));
        tap(light.findViewById(R.id.id_confirm_btn));
        idleUntil(light::isFinishing);

        settings.findViewById(R.id.id_light_set).performClick();
        IpcLightingSettingsActivity again = (IpcLightingSettingsActivity) open(settings, IpcLightingSettingsActivity.class);
        idleUntil(() -> again.lightInfo != null);
        assertEquals(again.getString(R.string.ipc_set_light_trigger), value(again, R.id.st_click_mode));
        assertEquals(again.getString(R.string.minutes, 2), value(again, R.id.st_click_light_duration));
    }

    @Test
    public void aNumberAddedToThePhoneBookIsListedThere() throws Exception {
        ActivityController<PhoneNoBookActivity> controller = Robolectric.buildActivity(PhoneNoBookActivity.class).setup();
        opened.add(controller);
        PhoneNoBookActivity book = controller.get();
        idleUntil(() -> book.findViewById(R.id.id_lay_no_data).getVisibility() == View.VISIBLE);

        AddPhoneNoActivity add = (AddPhoneNoActivity) click(book, R.id.id_add_phone_no, AddPhoneNoActivity.class);
        ((EditText) add.findViewById(R.id.id_et_phone_no)).setText("13800000000");
        ((EditText) add.findViewById(R.id.id_et_valication_code)).setText("123456");
        ((EditText) add.findViewById(R.id.id_et_name)).setText("Mum");
        add.findViewById(R.id.id_add_phone_no).performClick();
        idleUntil(add::isFinishing);

        // back on the book, which reloads as it shows again
        controller.pause().resume();
        idleUntil(() -> book.phoneNumbers.size() == 1);
        assertEquals("Mum", ((PhoneNumberInfo) book.phoneNumbers.get(0)).getName());
        assertEquals(View.VISIBLE, book.findViewById(R.id.id_lay_list_view).getVisibility());
    }

    @Test
    public void aCameraSharedFromTheShareScreenIsListedForTheOtherAccountAtItsLevelUntilRevoked() throws Exception {
        await(callback -> RegAction.register(host, "guest@example.com", 1234, "secret2", 0, callback));
        String hwId = CloudApi.loginByPhone(host, "guest@example.com", "secret2", "dev").getHwId();
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        AuthActivity share = (AuthActivity) click(settings, R.id.id_auth, AuthActivity.class);
        share.hwIdEdit.setText(hwId);
        share.addAuthUser(null);
        // the level dialog of the account found: level 2, confirmed
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_level2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_level2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> share.authUsers.size() == 1);

        Object owner = PreferenceStore.getObjectPref(host, "loginUser");
        Object guest = await(callback -> FastLoginAction.loginWithPassword(host, "guest@example.com", "secret2", callback));
        PreferenceStore.saveObjectPref(host, "loginUser", guest);
        DeviceInfo shared = (DeviceInfo) ((List<?>) await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback))).get(0);
        assertEquals(IPC, shared.getIpcId());
        assertTrue(shared.getIsMyAuthDevice());
        assertEquals(2, shared.getLevel());

        // the owner revokes it from the account's row on the share screen
        PreferenceStore.saveObjectPref(host, "loginUser", owner);
        tap(share.findViewById(R.id.id_auth_list).findViewById(R.id.id_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> share.authUsers.isEmpty());
        PreferenceStore.saveObjectPref(host, "loginUser", guest);
        assertTrue(((List<?>) await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback))).isEmpty());
    }

    private static String value(Activity screen, int id) {
        return ((SetItemView) screen.findViewById(id)).rightValueView.getText().toString();
    }

    @Test
    public void confirmingTheColourSystemScreenUntouchedKeepsTheCamerasPal() throws Exception {
        DeviceInfo camera = (DeviceInfo) ((List<?>) await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback))).get(0);
        assertEquals("ok", await(callback -> IpcSettingAction.setIpcIntValue(host, camera, 50, callback)));
        // the screen, as the settings' colour system row opens it
        ActivityController<ColourEncodingActivity> controller = Robolectric.buildActivity(ColourEncodingActivity.class,
                new Intent(host, ColourEncodingActivity.class).putExtra("DeviceInfo", camera)).setup();
        opened.add(controller);
        ColourEncodingActivity colour = controller.get();
        idleUntil(colour.palCheckBox::isChecked);

        colour.findViewById(R.id.configrm).performClick();
        idleUntil(colour::isFinishing);
        assertEquals(50, await(callback -> IpcSettingAction.getDeviceVersion(host, camera, callback)));
    }

    @Test
    public void aLampPlanOfOneRangeFillsTheOtherRowsWithTheDefaultsAndTheyCanBeTapped() throws Exception {
        signInWithCameras("plan@example.com", LIGHT);
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        // the lamp keeps a timed plan of one range, 08:00 - 09:00
        TfRecordTime range = new TfRecordTime();
        range.setStartTime(8 * 60);
        range.setEndTime(9 * 60);
        range.setEnable(true);
        IpcLightInfo kept = new IpcLightInfo();
        kept.setIsDengState(1);
        kept.setLighting_mode(2);
        kept.setLighting_duration(30);
        kept.setLighting_plan(new ArrayList<>(List.of(range)));
        await(callback -> IpcSettingAction.setLightInfo(settings, settings.device, kept, callback));

        IpcLightingSettingsActivity light = (IpcLightingSettingsActivity) click(settings, R.id.id_light_set, IpcLightingSettingsActivity.class);
        idleUntil(() -> light.lightInfo != null);
        tap(light.findViewById(R.id.siv_timing_item_3));
        assertEquals("08:00 - 09:00", ((SetItemView) light.findViewById(R.id.siv_timing_item_1)).getTitleText());
        assertEquals("21:00 - 23:59", ((SetItemView) light.findViewById(R.id.siv_timing_item_2)).getTitleText());
        assertEquals("00:00 - 06:00", ((SetItemView) light.findViewById(R.id.siv_timing_item_3)).getTitleText());
    }

    @Test
    public void selectAllInThePhoneBookStartsOverInEachEditSession() throws Exception {
        ActivityController<PhoneNoBookActivity> controller = Robolectric.buildActivity(PhoneNoBookActivity.class).setup();
        opened.add(controller);
        PhoneNoBookActivity book = controller.get();
        idleUntil(() -> book.findViewById(R.id.id_lay_no_data).getVisibility() == View.VISIBLE);
        AddPhoneNoActivity add = (AddPhoneNoActivity) click(book, R.id.id_add_phone_no, AddPhoneNoActivity.class);
        ((EditText) add.findViewById(R.id.id_et_phone_no)).setText("13800000000");
        ((EditText) add.findViewById(R.id.id_et_valication_code)).setText("123456");
        ((EditText) add.findViewById(R.id.id_et_name)).setText("Mum");
        add.findViewById(R.id.id_add_phone_no).performClick();
        idleUntil(add::isFinishing);
        controller.pause().resume();
        idleUntil(() -> book.phoneNumbers.size() == 1);
        PhoneNumberInfo mum = (PhoneNumberInfo) book.phoneNumbers.get(0);

        // edit, select all, cancel
        TextView edit = book.findViewById(R.id.id_title_tv_right);
        TextView selectAll = book.findViewById(R.id.id_tv_select_all);
        tap(edit);
        tap(selectAll);
        assertTrue(mum.isChecked());
        assertEquals(book.getString(R.string.unselect_all), selectAll.getText().toString());
        tap(edit);
        assertFalse(mum.isChecked());

        // the next edit session offers select all again, and its first tap selects
        tap(edit);
        assertEquals(book.getString(R.string.choose_all), selectAll.getText().toString());
        tap(selectAll);
        assertTrue(mum.isChecked());
    }

    @Test
    public void aCallPeriodConfirmedWithoutScrollingReadsAsTwoDigitHoursAndMinutes() throws Exception {
        CallStrategy.Tactic tactic = new CallStrategy.Tactic();
        tactic.setId(1);
        tactic.setDurationDay(new ArrayList<>(List.of(1, 2)));
        tactic.setDurationTime(new CallStrategy.DurationTime());
        Intent intent = new Intent(host, PhoneCallTimeSettingActivity.class).putExtra("tactic", tactic).putExtra("ipcId", IPC);
        ActivityController<PhoneCallTimeSettingActivity> controller = Robolectric.buildActivity(PhoneCallTimeSettingActivity.class, intent).setup();
        opened.add(controller);
        PhoneCallTimeSettingActivity times = controller.get();

        tap(times.findViewById(R.id.fl_time));
        times.timePopup.getView(R.id.id_confirm_custom).performClick();
        assertEquals("00:00-00:00", ((TextView) times.findViewById(com.hw.ad.R.id.tv_time)).getText().toString());
    }

    @Test
    public void aStaticIpWithAWiderMaskIsSavedWhenTheGatewayIsInAnotherThirdOctet() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        StaticIpcSettingActivity ip = (StaticIpcSettingActivity) click(settings, R.id.id_ip_setting, StaticIpcSettingActivity.class);
        tap(ip.findViewById(R.id.id_auto_ip_tv));
        // A /16 network: the gateway shares the first two octets only.
        int[] fields = {R.id.id_ip_et, R.id.id_subnet_mask_et, R.id.id_gateway_et, R.id.id_dns_et};
        String[] typed = {"127.0.1.20", "255.255.0.0", "127.0.0.1", "127.0.0.1"};
        for (int i = 0; i < fields.length; i++) {
            tap(ip.findViewById(fields[i]));
            ((EditText) ip.findViewById(fields[i])).setText(typed[i]);
        }
        tap(ip.findViewById(R.id.id_btn_confirm));
        idleUntil(ip::isFinishing);
    }

    @Test
    public void aTimeZonePickedWithAutoSyncOffIsTheOneTheCameraKeeps() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        IpcTimeSettingActivity time = (IpcTimeSettingActivity) click(settings, R.id.id_time_setting, IpcTimeSettingActivity.class);
        TextView zone = time.findViewById(R.id.id_current_time_zone);
        idleUntil(() -> zone.getText().toString().equals("UTC"));
        tap(zone);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("UTC+11", zone.getText().toString());
        tap(time.findViewById(R.id.id_confirm_btn));
        idleUntil(time::isFinishing);

        IpcTimeSettingActivity again = (IpcTimeSettingActivity) click(settings, R.id.id_time_setting, IpcTimeSettingActivity.class);
        TextView zoneAgain = again.findViewById(R.id.id_current_time_zone);
        idleUntil(() -> zoneAgain.getText().toString().equals("UTC+11"));
    }

    @Test
    public void anUpgradeOfACameraThatReadsNoBatteryYetRefreshesTheLevelAndStarts() throws Exception {
        DeviceInfo camera = (DeviceInfo) ((List<?>) await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback))).get(0);
        // the camera reported no battery level, and an upgrade is on offer
        camera.setCurrBattery(0);
        camera.setUpgradeVersion("0.1.4000-20250101");
        ActivityController<IpcBaseInfoActivity> controller = Robolectric.buildActivity(IpcBaseInfoActivity.class,
                new Intent(host, IpcBaseInfoActivity.class).putExtra("device", camera)).setup();
        opened.add(controller);
        IpcBaseInfoActivity info = controller.get();
        // what confirming the version dialog calls
        info.startUpgrade();
        idleUntil(() -> info.upgradeDialog != null);
    }

    /** An upgrade under way, as startUpgrade leaves it: the progress dialog polls the camera every 2 s. */
    private IpcBaseInfoActivity followAnUpgrade() throws Exception {
        DeviceInfo camera = (DeviceInfo) ((List<?>) await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback))).get(0);
        camera.setUpgradeVersion("0.1.4000-20250101");
        ActivityController<IpcBaseInfoActivity> controller = Robolectric.buildActivity(IpcBaseInfoActivity.class,
                new Intent(host, IpcBaseInfoActivity.class).putExtra("device", camera)).setup();
        opened.add(controller);
        IpcBaseInfoActivity info = controller.get();
        info.startUpgrade();
        idleUntil(() -> info.handler.hasCallbacks(info.upgradeCheckTask));
        return info;
    }

    @Test
    public void leavingTheBaseInfoScreenDuringAnUpgradeStopsItsProgressPolls() throws Exception {
        IpcBaseInfoActivity info = followAnUpgrade();
        // the next poll goes out, and the user leaves the screen before its answer is back
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        opened.remove(opened.size() - 1).pause().stop().destroy();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(info.handler.hasCallbacks(info.upgradeCheckTask));
    }

    @Test
    public void aProgressPollThatFindsNoServerEndsTheUpgradeDialogWithItsFailure() throws Exception {
        IpcBaseInfoActivity info = followAnUpgrade();
        ApiServerStandIn.stop();
        idleUntil(() -> !info.upgradeDialog.isShowing());
        assertEquals(info.getString(R.string.firmware_downfail), AccountScreensTest.toast());
    }
}
