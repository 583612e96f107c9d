package com.hw;

import static com.hw.server.AccountAndDeviceFlowTest.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.DeviceAuthManager;
import com.brivotec.FastLoginActivity;
import com.brivotec.JsonDataParser;
import com.brivotec.ListItem;
import com.brivotec.LocaleHelper;
import com.brivotec.LocaleUtils;
import com.brivotec.MainActivity;
import com.brivotec.MultiLanguagesActivity;
import com.brivotec.TimeUtil;
import com.hw.AdConfigHelper;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.http.internet.ServiceException;
import com.hw.util.action.CommonAction;
import com.hw.viewmodel.IpcSettingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The core rules that many jobs rest on: the stored login and its end, the replies that send the
 * user back to the login screen, a shared user's permission levels, the settings rows that a
 * device's capability string offers, the day bounds and zone offset of the cloud and camera
 * requests, and the language choice.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final AppInfo app = (AppInfo) RuntimeEnvironment.getApplication();

    @Test
    public void theLoginIsWhatSetUserInfoStoredUntilLogout() {
        UserInfo user = new UserInfo();
        user.setAccount("owner@example.com");
        user.setPsw("secret");
        user.setToken("token-1");
        user.setUserKey("42");
        user.setStatus(1);
        app.setUserInfo(user);
        assertTrue(AppPreferences.isLoggedIn(app));

        // the next start reads the user back from the store
        app.userInfo = null;
        assertEquals("owner@example.com", app.getUserInfo().getAccount());
        assertEquals("token-1", AppUtils.getToken(app));
        assertEquals("42", AppUtils.getUserKey(app));
        assertEquals(1, app.getUserInfo().getStatus());

        // a device bound by this user is the user's own while logged in
        DeviceInfo device = new DeviceInfo();
        device.setUserKey("42");
        device.setBindFlag(true);
        assertTrue(DeviceAuthManager.getInstance().isSameUserBound(device, app, app));

        CommonAction.clearLoginState(app, app);
        assertFalse(AppPreferences.isLoggedIn(app));
        assertFalse(DeviceAuthManager.getInstance().isSameUserBound(device, app, app));
        app.userInfo = null;
        assertEquals("", app.getUserInfo().getToken());
        assertEquals(-1, app.getUserInfo().getStatus());
    }

    @Test
    public void anExpiredLoginReplySendsTheUserToTheLoginScreen() throws Exception {
        JsonDataParser parser = new JsonDataParser();
        for (int code : new int[]{-98, -99, -100}) {
            try {
                parser.onParse(reply("{\"code\":" + code + ",\"msg\":\"expired\"}"));
                fail();
            } catch (ServiceException e) {
                assertEquals(code, e.getCode());
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("login screen for " + code, next);
            assertEquals(FastLoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // any other refusal stays with the screen that asked
        try {
            parser.onParse(reply("{\"code\":1005,\"msg\":\"wrong password\"}"));
            fail();
        } catch (ServiceException e) {
            assertEquals(1005, e.getCode());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSharedUsersLevelGatesEachAction() {
        DeviceAuthManager auth = DeviceAuthManager.getInstance();
        boolean reachable = Constant.featureEnabled;
        // the levels hold while the phone reaches the internet (the launch screen's check)
        Constant.featureEnabled = true;
        DeviceInfo shared = new DeviceInfo();
        shared.setIsMyAuthDevice(true);
        shared.setOnline(true);
        // level: record (1), talk (2), PTZ and infrared (3), lights and replay (16), settings (17)
        int[] levels = {1, 2, 3, 16};
        boolean[][] granted = {
                {true, false, false, false, false},
                {true, true, false, false, false},
                {true, true, true, false, false},
                {true, true, true, true, false},
        };
        for (int i = 0; i < levels.length; i++) {
            shared.setLevel(levels[i]);
            boolean[] g = granted[i];
            String at = "level " + levels[i];
            assertEquals(at, g[0], auth.hasRecordPermission(app, shared));
            assertEquals(at, g[1], auth.checkTalk(app, shared, true));
            assertEquals(at, g[2], auth.checkPermission(app, shared));
            assertEquals(at, g[3], auth.canSetLight(app, shared));
            assertEquals(at, g[3], auth.checkPlayback(app, shared));
            assertEquals(at, g[4], auth.requireLevel17(app, shared));
        }

        DeviceInfo own = new DeviceInfo();
        own.setOnline(true);
        assertTrue(auth.requireLevel17(app, own));
        assertTrue(auth.checkTalk(app, own, false));

        // offline, the toast checks let the tap through, the quiet ones still hold the level
        shared.setOnline(false);
        shared.setLevel(1);
        assertTrue(auth.checkPermission(app, shared));
        assertFalse(auth.checkTalk(app, shared, false));

        // on a network without internet an online shared device is not held to its level
        Constant.featureEnabled = false;
        shared.setOnline(true);
        assertTrue(auth.checkTalk(app, shared, false));
        assertTrue(auth.requireLevel17(app, shared));
        Constant.featureEnabled = reachable;
    }

    private static DeviceInfo camera(String funcDesc, char colourSystem, char callBits) {
        char[] prod = "0100100000000000000000000000000".toCharArray();
        prod[9] = colourSystem;
        prod[19] = callBits;
        DeviceInfo device = new DeviceInfo();
        device.setIpcId("IPC0001");
        device.setIpcIp("192.168.1.20");
        device.setModel("ipc");
        device.setIpcVersion("0.1.3100-20220715");
        device.setIpcProdList(new String(prod));
        device.setFuncDescCode(funcDesc);
        return device;
    }

    private static List<Integer> types(List<?> items) {
        List<Integer> types = new ArrayList<>();
        for (Object item : items) {
            types.add(((ListItem) item).getType());
        }
        return types;
    }

    @Test
    public void bothSettingsScreensOfferTheRowsTheCapabilityStringGrants() {
        IpcSettingViewModel settings = new IpcSettingViewModel(app);
        // a call camera with voice wake-up and a colour system, one with gesture recognition,
        // and a plain camera whose call bits count for nothing
        DeviceInfo[] devices = {camera("03", '1', '2'), camera("03", '0', '1'), camera("01", '1', '3')};
        List<List<Integer>> expected = List.of(
                List.of(4000, 4001, 4002, 4003, 4005),
                List.of(4000, 4001, 4002, 4004, 4005),
                List.of());
        for (int i = 0; i < devices.length; i++) {
            DeviceInfo device = devices[i];
            settings.deviceInfo = device;
            settings.buildSettingItems();
            List<Integer> advanced = types(settings.advancedItems);
            assertEquals("device " + i, expected.get(i), advanced);
            assertEquals(device.getIpcProdList().charAt(9) == '1', types(settings.settingItems).contains(1004));
            // the older settings screen reads the same rows through these
            boolean callRows = Constant.isFuncPos1Three(device);
            assertEquals(!advanced.isEmpty(), callRows);
            // the newer screen shows its third section exactly when it has rows
            assertEquals(!advanced.isEmpty(), Constant.isGuideSupported(device));
            assertEquals(advanced.contains(4003), callRows && Constant.supportsWakeUpWithVoice(device));
            assertEquals(advanced.contains(4004), callRows && Constant.supportsGestureRecognition(device));
            assertEquals(types(settings.settingItems).contains(1004), Constant.supportsColourEncoding(device));
        }
    }

    @Test
    public void dayBoundsAndTheZoneOffsetFollowThePhonesZone() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            assertEquals(5, TimeUtil.getUtcOffset());
            long start = TimeUtil.startOfDaySeconds(2024, 2, 29);
            long end = TimeUtil.endOfDaySeconds(2024, 2, 29);
            assertEquals(86399, end - start);
            assertEquals(end + 1, TimeUtil.startOfDaySeconds(2024, 3, 1));
            assertEquals("2024-02-29 00:00:00", TimeUtil.formatDateTime(start * 1000));
            assertEquals(start, TimeUtil.parseSeconds("2024-02-29 00:00:00", "yyyy-MM-dd HH:mm:ss"));

            TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
            assertEquals(-3, TimeUtil.getUtcOffset());
            assertEquals("2024-02-28 15:30:00", TimeUtil.formatDateTime(start * 1000));
            // no time at all reads as the placeholder date
            assertEquals("1900-01-01 00:00:00", TimeUtil.formatDateTime(0));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void theChosenLanguageHoldsForNewScreensUntilTheSystemsIsChosen() {
        Locale saved = Locale.getDefault();
        Locale system = LocaleUtils.getSystemLocale(app);
        try {
            MultiLanguagesActivity screen = Robolectric.buildActivity(MultiLanguagesActivity.class).setup().get();
            Locale thai = null;
            for (Locale locale : screen.languages) {
                if (locale.getLanguage().equals("th")) thai = locale;
            }
            assertNotNull("this build offers Thai", thai);
            screen.currentLocale = thai;
            screen.applyLanguage();
            assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals(thai, LocaleHelper.resolveLocale(app));
            assertFalse(AdConfigHelper.isSystemLanguageSet());
            Configuration english = new Configuration(app.getResources().getConfiguration());
            english.setLocale(Locale.US);
            Context base = app.createConfigurationContext(english);
            assertEquals("th", LocaleUtils.getContextLocale(LocaleHelper.wrapContext(base)).getLanguage());

            screen = Robolectric.buildActivity(MultiLanguagesActivity.class).setup().get();
            screen.currentLocale = screen.languages.get(0);
            screen.applyLanguage();
            // the next language screen starts on "follow the system"
            assertTrue(LocaleHelper.isFollowingSystem(app));
            assertTrue(AdConfigHelper.isSystemLanguageSet());
        } finally {
            // here the system's resources share the app's configuration: give them theirs back
            LocaleUtils.applyLocale(Resources.getSystem(), system);
            LocaleUtils.applyLocale(app.getResources(), system);
            Locale.setDefault(saved);
        }
    }

    @Test
    public void theCaptureResolutionFollowsTheLevelDigitOfTheFunctionCode() {
        DeviceInfo device = new DeviceInfo();
        device.setFuncDescCode("00000003");
        assertEquals("300", Constant.getResolution(device));
        device.setFuncDescCode("00000005");
        assertEquals("500", Constant.getResolution(device));
    }
}
