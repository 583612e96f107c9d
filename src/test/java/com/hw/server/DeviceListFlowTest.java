package com.hw.server;

import static com.hw.LaunchTest.await;
import static com.hw.LaunchTest.collectTexts;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ActivityStack;
import com.brivotec.AddWiredDeviceActivity;
import com.brivotec.AddWiredDeviceListActivity;
import com.brivotec.ApConfigStepOneActivity;
import com.brivotec.ApConfigureNetWorkActivity;
import com.brivotec.BindingDeviceActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CloudApi;
import com.brivotec.DeviceResetTipActivity;
import com.brivotec.DeviceSortActivity;
import com.brivotec.FastLoginActivity;
import com.brivotec.IpcSetNameAfterApConfigActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.MainActivity;
import com.brivotec.ManualAddDeviceActivity;
import com.brivotec.MyWebViewActivity;
import com.brivotec.NewAppSettingActivity;
import com.brivotec.PreferenceStore;
import com.brivotec.QRCodeConfigS1Activity;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.SelectAddMethodActivity;
import com.brivotec.SelectConnectWifiActivity;
import com.brivotec.WiFiConfigHelpActivity;
import com.brivotec.WifiInfo2;
import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.AccountShareActivity;
import com.hw.activity.ipcsetting.NewShareActivity;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.hw.fragment.AddDeviceSwitchFragment;
import com.hw.fragment.CloudVideosFragment;
import com.hw.fragment.DeviceListFragment;
import com.hw.fragment.NewMineFragment;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The device list jobs through the app's own screens, against the server and device stand-ins: a
 * logged-in user's cameras on the main screen (unbinding one, the mine tab's entries, sorting),
 * sharing one with another account found by its account name, and adding cameras through AP
 * setup (from the reset tip), the wired (LAN) search and the scan dialog's camera hotspots.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListFlowTest {

    private Activity host;
    private UserInfo owner;
    /** The screens a test opened; closed after it, so none stays subscribed to events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        owner = logIn(host, "owner@example.com");
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        ApiServerStandIn.stop();
    }

    /** Registers the account and logs it in, as the login screen records it. */
    static UserInfo logIn(Activity host, String account) throws InterruptedException {
        await(callback -> RegAction.register(host, account, 1234, "secret1", 0, callback));
        UserInfo user = (UserInfo) await(callback -> FastLoginAction.loginWithPassword(host, account, "secret1", callback));
        AppInfo.instance.setLoginType(AppInfo.ELoginType.ServiceLogin);
        PreferenceStore.saveObjectPref(host, "loginUser", user);
        PreferenceStore.saveObjectPref(host, "loginType", AppInfo.ELoginType.ServiceLogin);
        return user;
    }

    public static void addByCode(String... ipcIds) throws InterruptedException {
        for (String ipcId : ipcIds) {
            AtomicReference<Object> added = new AtomicReference<>();
            CloudApi.addDeviceWithCode(ipcId).subscribe(added::set, added::set);
            idleUntil(() -> added.get() != null);
        }
    }

    private <T extends Activity> T start(Intent intent, Class<T> type) {
        assertNotNull("a screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /** The main screen, until its device list holds the given number of cameras. */
    private MainActivity openMainScreen(int cameras) throws InterruptedException {
        MainActivity main = start(new Intent(host, MainActivity.class), MainActivity.class);
        idleUntil(() -> deviceList(main) != null && deviceList(main).deviceList.size() == cameras);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        return main;
    }

    /** The main screen's mine tab, selected, once its entries are listed. */
    static NewMineFragment mineTab(MainActivity main) throws InterruptedException {
        main.tabLayout.getTabAt(main.tabTitles.indexOf(main.getString(R.string.mine))).select();
        return page(main, NewMineFragment.class, mine -> mine.funcRecycler.getChildCount() > 1);
    }

    /** The main screen's page of that type, once it is ready. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type, Predicate<T> ready) throws InterruptedException {
        AtomicReference<T> found = new AtomicReference<>();
        idleUntil(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(page) && ready.test(type.cast(page))) found.set(type.cast(page));
            }
            return found.get() != null;
        });
        return found.get();
    }

    static DeviceListFragment deviceList(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof DeviceListFragment) return (DeviceListFragment) page;
        }
        return null;
    }

    private static List<String> ids(List<DeviceInfo> devices) {
        List<String> ids = new ArrayList<>();
        for (DeviceInfo device : devices) ids.add(device.getIpcId());
        return ids;
    }

    /** The text of the latest toast (ErrorToast shows it in its own view). */
    private static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The cameras that the account's device list loads, as the given user. */
    static List<DeviceInfo> listOf(Activity host, UserInfo user) throws InterruptedException {
        UserInfo me = AppInfo.instance.getUserInfo();
        AppInfo.instance.setUserInfo(user);
        try {
            return (List<DeviceInfo>) await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback));
        } finally {
            AppInfo.instance.setUserInfo(me);
        }
    }

    @Test
    public void unbindingOneOfTwoCamerasLeavesOneOnTheOpenList() throws Exception {
        addByCode("IPC0011", "IPC0012");
        AppCompatActivity main = start(new Intent(host, AppCompatActivity.class), AppCompatActivity.class);
        DeviceListFragment list = new DeviceListFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        idleUntil(() -> list.deviceList.size() == 2);
        String unbound = list.deviceList.get(0).getIpcId();
        idleUntil(() -> list.getView().findViewById(R.id.id_tv_setting) != null);
        list.getView().findViewById(R.id.id_tv_setting).performClick();
        IpcSettingActivity settings = start(shadowOf(main).getNextStartedActivity(), IpcSettingActivity.class);

        settings.findViewById(R.id.id_delete_ipc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(settings::isFinishing);
        assertEquals(settings.getString(R.string.operate_success), lastToast());
        idleUntil(() -> list.deviceList.size() == 1);
        assertTrue(!ids(list.deviceList).contains(unbound));
        assertEquals(ids(list.deviceList), ids(listOf(host, owner)));
    }

    @Test
    public void theMineTabsCloudAndAiEntriesOpenForTheListedCameras() throws Exception {
        addByCode("IPC0021", "IPC0022");
        MainActivity main = openMainScreen(2);
        String first = deviceList(main).deviceList.get(0).getIpcId();
        NewMineFragment mine = mineTab(main);

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Cloud storage, then AI service: the store opens for the first listed camera.
        int[] types = {100, 101};
        for (int i = 0; i < types.length; i++) {
            mine.funcRecycler.getChildAt(i).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertNotNull("the entry opened a screen, toast: " + lastToast(), store);
            assertEquals(CSPackageStoreActivity.class.getName(), store.getComponent().getClassName());
            assertEquals(types[i], store.getIntExtra("activityType", 0));
            assertEquals(first, ((DeviceCloudInfo) store.getSerializableExtra("DeviceCloudInfo")).getIpcId());
        }
    }

    @Test
    public void theCloudRecordTabListsTheFirstCamerasRecordings() throws Exception {
        addByCode("IPC0061");
        MainActivity main = openMainScreen(1);
        main.tabLayout.getTabAt(main.tabTitles.indexOf(main.getString(R.string.cloud_record))).select();
        CloudVideosFragment cloud = page(main, CloudVideosFragment.class, tab -> tab.adapter.getItemCount() > 0);
        // the device stand-in's one cloud recording of today
        assertEquals(1, cloud.adapter.getData().size());
        assertTrue(cloud.adapter.getData().get(0).getUrl().contains("/cloud/IPC0061/"));
        assertTrue(cloud.binding.rvCloudVideos.isShown());
    }

    @Test
    public void loggingOutAndInAsASecondAccountShowsItsCamerasAtOnce() throws Exception {
        logIn(host, "second@example.com");
        addByCode("IPC0071");
        owner = logIn(host, "owner@example.com");
        addByCode("IPC0072");
        MainActivity main = openMainScreen(1);
        DeviceListFragment list = deviceList(main);
        View settingsRow = mineTab(main).getView().findViewById(R.id.tv_setting);
        assertTrue(settingsRow.isShown());
        settingsRow.performClick();
        NewAppSettingActivity settings = start(shadowOf(main).getNextStartedActivity(), NewAppSettingActivity.class);
        assertTrue(settings.viewBinding.btnLogout.isShown());
        settings.viewBinding.btnLogout.performClick();
        idleUntil(() -> list.deviceList.isEmpty());

        // the mine tab's account row opens the login screen
        View account = mineTab(main).getView().findViewById(R.id.cl_info);
        assertTrue(account.isShown());
        account.performClick();
        FastLoginActivity login = start(shadowOf(main).getNextStartedActivity(), FastLoginActivity.class);
        login.viewBinding.accountInput.setText("second@example.com");
        login.viewBinding.pswInput.setText("secret1");
        login.viewBinding.agreementCheckBox.setChecked(true);
        login.viewBinding.loginButton.performClick();
        idleUntil(login::isFinishing);
        idleUntil(() -> ids(list.deviceList).equals(List.of("IPC0071")));
    }

    @Test
    public void theDeviceListOpensTheSortScreenAndShowsTheSavedOrder() throws Exception {
        addByCode("IPC0031", "IPC0032");
        MainActivity main = openMainScreen(2);
        DeviceListFragment list = deviceList(main);
        List<String> before = ids(list.deviceList);

        list.binding.idTitleBarLayout.menuIcon.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_sort_device).performClick();
        Intent toSort = shadowOf(main).peekNextStartedActivity();
        assertEquals(before, ids((List<DeviceInfo>) toSort.getSerializableExtra("devices")));
        DeviceSortActivity sort = start(toSort, DeviceSortActivity.class);

        // The first camera is dragged below the second, and the order saved.
        RecyclerView rows = sort.viewBinding.devicesList;
        ItemTouchHelper drag = (ItemTouchHelper) rows.getItemDecorationAt(0);
        View top = rows.getChildAt(0);
        float x = top.getWidth() / 2f;
        float y = top.getTop() + top.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        drag.startDrag(rows.getChildViewHolder(top));
        for (int step = 1; step <= 15; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + step * top.getHeight() / 10f, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, y + 1.5f * top.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        tap(sort.viewBinding.titleBar.rightText);
        assertTrue(sort.isFinishing());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(sort).getResultIntent());

        assertEquals(List.of(before.get(1), before.get(0)), ids(list.deviceList));
        // and on the next load from the server
        list.loadDevices();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(List.of(before.get(1), before.get(0)), ids(list.deviceList));
    }

    @Test
    public void anAccountFoundByItsNameIsGrantedTheCameraChangedInLevelAndRevoked() throws Exception {
        UserInfo guest = logIn(host, "guest@example.com");
        owner = logIn(host, "owner@example.com");
        addByCode("IPC0041");
        // The share screen, with the camera as the device list hands it to the settings.
        Intent toShare = new Intent(host, NewShareActivity.class).putExtra("DeviceInfo", listOf(host, owner).get(0));
        NewShareActivity share = start(toShare, NewShareActivity.class);

        share.viewBinding.btnAccountShare.performClick();
        ShadowActivity.IntentForResult toAccount = shadowOf(share).getNextStartedActivityForResult();
        AccountShareActivity byAccount = start(toAccount.intent, AccountShareActivity.class);
        byAccount.viewBinding.etAccount.setText("guest@example.com");
        byAccount.viewBinding.tvSearch.performClick();
        idleUntil(() -> byAccount.viewBinding.cardUserInfo.getVisibility() == View.VISIBLE);
        assertTrue(byAccount.viewBinding.tvHwId.getText().toString().endsWith(guest.getHwId()));
        byAccount.viewBinding.btnConfirm.performClick();
        idleUntil(byAccount::isFinishing);
        shadowOf(share).receiveResult(toAccount.intent, shadowOf(byAccount).getResultCode(), shadowOf(byAccount).getResultIntent());
        // back on the share screen, which lists the account; the other account lists the camera
        opened.get(0).pause().resume();
        RecyclerView rows = share.viewBinding.rvAuthorized;
        idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.iv_edit_level) != null);
        assertEquals(16, listOf(host, guest).get(0).getLevel());

        rows.getChildAt(0).findViewById(R.id.iv_edit_level).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_family).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> share.userAdapter.getData().get(0).getLevel() == 3);
        assertEquals(3, listOf(host, guest).get(0).getLevel());

        rows.getChildAt(0).findViewById(R.id.iv_delete_auth).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> share.userAdapter.getData().isEmpty());
        assertTrue(listOf(host, guest).isEmpty());
    }

    @Test
    public void apAddingGoesPastTheResetTipOnceReadyIsTicked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectAddDeviceTypeActivity add = start(new Intent(host, SelectAddDeviceTypeActivity.class), SelectAddDeviceTypeActivity.class);
        tap(add.findViewById(R.id.cl_wifi));
        SelectAddMethodActivity method = start(shadowOf(add).getNextStartedActivity(), SelectAddMethodActivity.class);
        tap(method.viewBinding.clAp);
        DeviceResetTipActivity reset = start(shadowOf(method).getNextStartedActivity(), DeviceResetTipActivity.class);
        assertFalse(reset.viewBinding.nextStepButton.isEnabled());
        tap(reset.viewBinding.cbReady);
        tap(reset.viewBinding.nextStepButton);
        assertEquals(ApConfigStepOneActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void apAddingHandsOnTheWifiPasswordTypedIntoItsField() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        // the phone is on the home network
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("HomeNet");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(home);
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(new ArrayList<>());

        // step one, as the reset tip opens it
        ApConfigStepOneActivity ap = start(new Intent(host, ApConfigStepOneActivity.class).putExtra("forced_new_ap_config", true), ApConfigStepOneActivity.class);
        assertEquals("HomeNet", ap.wifiNameEdit.getText().toString());
        tap(ap.wifiPwdEdit);
        ap.wifiPwdEdit.setText("12345678");
        tap(ap.findViewById(R.id.id_btn_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Intent next = shadowOf(ap).getNextStartedActivity();
        assertEquals(ApConfigureNetWorkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomeNet", next.getStringExtra("ssid"));
        assertEquals("12345678", next.getStringExtra("pwd"));
    }

    @Test
    public void aCameraSetUpThroughTheApFlowEndsOnTheAccountsList() throws Exception {
        // The home network as the Wi-Fi screen hands it on; the phone then joins the camera's hotspot.
        Intent toAp = new Intent(host, ApConfigureNetWorkActivity.class)
                .putExtra("ssid", "HomeNet").putExtra("pwd", "12345678").putExtra("bssid", "02:00:00:00:00:01");
        ApConfigureNetWorkActivity ap = start(toAp, ApConfigureNetWorkActivity.class);
        WifiInfo hotspot = ShadowWifiInfo.newInstance();
        shadowOf(hotspot).setSSID("IPC-AP0051");
        shadowOf((WifiManager) ap.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(hotspot);
        ConnectivityManager connectivity = (ConnectivityManager) ap.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The camera takes the home network at its hotspot address, comes online and is bound.
        BindingDeviceActivity binding = start(shadowOf(ap).getNextStartedActivity(), BindingDeviceActivity.class);
        idleUntil(() -> shadowOf(binding).peekNextStartedActivity() != null);
        assertEquals(IpcSetNameAfterApConfigActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
        assertEquals(binding.getString(R.string.bind_device_success), binding.stepThreeText.getText().toString());
        assertEquals(List.of("AP0051"), ids(listOf(host, owner)));
    }

    @Test
    public void aHotspotPickedInTheScanDialogOpensThatCamerasWifiStepWithTheSavedNetworks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // two camera hotspots around the phone, and two networks saved on an earlier setup
        List<ScanResult> around = new ArrayList<>();
        for (String ssid : new String[]{"IPC-AP0081", "IPC-AP0082"}) {
            ScanResult hotspot = new ScanResult();
            hotspot.SSID = ssid;
            hotspot.BSSID = "02:00:00:00:00:8" + ssid.charAt(9);
            around.add(hotspot);
        }
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(around);
        DBManager.getInstance(app).insertWifiInfo(new WifiInfo2("02:00:00:00:01:01", "SavedHome", "12345678"));
        DBManager.getInstance(app).insertWifiInfo(new WifiInfo2("02:00:00:00:01:02", "SavedOffice", "87654321"));

        SelectAddDeviceTypeActivity add = start(new Intent(host, SelectAddDeviceTypeActivity.class), SelectAddDeviceTypeActivity.class);
        tap(add.findViewById(R.id.bluetooth_scan));
        idleUntil(() -> add.bluetoothDialog != null && add.bluetoothDialog.isShowing());
        RecyclerView rows = add.bluetoothDialog.findViewById(R.id.rv_bluetooth);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("ID: AP0082", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_bluetooth_name)).getText().toString());
        tap(rows.getChildAt(1));
        // the phone joins the camera's hotspot
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        Intent toWifi = shadowOf(add).getNextStartedActivity();
        assertEquals("AP0082", toWifi.getStringExtra("ipcId"));

        SelectConnectWifiActivity wifi = start(toWifi, SelectConnectWifiActivity.class);
        RecyclerView saved = wifi.viewBinding.rvWifi;
        List<String> names = new ArrayList<>();
        idleUntil(() -> {
            names.clear();
            collectTexts(saved, names);
            return names.containsAll(List.of("SavedHome", "SavedOffice"));
        });
        tap(saved.getChildAt(names.indexOf("SavedOffice")));
        assertEquals("SavedOffice", wifi.viewBinding.etWifiName.getText().toString());
        assertEquals("87654321", wifi.viewBinding.etWifiPwd.getText().toString());
    }

    @Test
    public void aCameraFoundByTheWiredSearchEndsOnTheAccountsList() throws Exception {
        AddWiredDeviceActivity guide = start(new Intent(host, AddWiredDeviceActivity.class), AddWiredDeviceActivity.class);
        guide.findViewById(R.id.tv_next_step).performClick();
        AddWiredDeviceListActivity search = start(shadowOf(guide).getNextStartedActivity(), AddWiredDeviceListActivity.class);
        RecyclerView rows = search.viewBinding.devicesList;
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(DeviceStandIn.LAN_CAMERA, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Adding it: the camera asks for a new password, twice, and is bound.
        rows.getChildAt(0).findViewById(R.id.btn_add).performClick();
        idleUntil(() -> search.pwdDialog != null && search.pwdDialog.isShowing());
        ((EditText) search.pwdDialog.findViewById(R.id.id_change_defalut_pwd)).setText("abc12345");
        ((EditText) search.pwdDialog.findViewById(R.id.id_change_pwd_old)).setText("abc12345");
        search.pwdDialog.findViewById(R.id.id_cancel_change).performClick();
        idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(DeviceStandIn.LAN_CAMERA), ids(listOf(host, owner)));
    }

    @Test
    public void theOtherWaysToAddPageTakesTheTapsBesideItsEntries() throws Exception {
        SelectAddDeviceTypeActivity add = start(new Intent(host, SelectAddDeviceTypeActivity.class), SelectAddDeviceTypeActivity.class);
        tap(add.findViewById(R.id.tv_old_add_device));
        shadowOf(Looper.getMainLooper()).idle();
        View page = add.getSupportFragmentManager().findFragmentByTag(AddDeviceSwitchFragment.class.getCanonicalName()).getView();
        // A tap beside the first entry, over the Wi-Fi card that the page lies on, opens nothing.
        Rect entry = new Rect();
        page.findViewById(R.id.id_add_4g_device).getGlobalVisibleRect(entry);
        Rect card = new Rect();
        add.findViewById(R.id.cl_wifi).getGlobalVisibleRect(card);
        int x = page.getWidth() - entry.height();
        assertTrue(card.contains(x, entry.centerY()) && x > entry.right);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            add.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, entry.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(add).getNextStartedActivity());
        // Its entry opens its own screen.
        tap(page.findViewById(R.id.id_add_networked_device));
        assertEquals(WiFiConfigHelpActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListsAddIconOpensAddDeviceWithItsTutorialAndAThirdCameraIsListed() throws Exception {
        addByCode("IPC0091", "IPC0092");
        MainActivity main = openMainScreen(2);
        DeviceListFragment list = deviceList(main);
        tap(list.binding.idTitleBarLayout.rightImage);
        SelectAddDeviceTypeActivity add = start(shadowOf(main).getNextStartedActivity(), SelectAddDeviceTypeActivity.class);
        tap(add.findViewById(R.id.btn_newbie_tutorial));
        MyWebViewActivity tutorial = start(shadowOf(add).getNextStartedActivity(), MyWebViewActivity.class);
        assertEquals(add.getString(R.string.using_tutorial), ((TextView) tutorial.findViewById(R.id.id_title_tv)).getText().toString());

        // the camera on the home network, found by the wired search and given a new password
        tap(add.findViewById(R.id.cl_wifi));
        SelectAddMethodActivity method = start(shadowOf(add).getNextStartedActivity(), SelectAddMethodActivity.class);
        tap(method.viewBinding.clNetwork);
        AddWiredDeviceActivity guide = start(shadowOf(method).getNextStartedActivity(), AddWiredDeviceActivity.class);
        tap(guide.findViewById(R.id.tv_next_step));
        AddWiredDeviceListActivity search = start(shadowOf(guide).getNextStartedActivity(), AddWiredDeviceListActivity.class);
        RecyclerView rows = search.viewBinding.devicesList;
        idleUntil(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.btn_add));
        idleUntil(() -> search.pwdDialog != null && search.pwdDialog.isShowing());
        ((EditText) search.pwdDialog.findViewById(R.id.id_change_defalut_pwd)).setText("abc12345");
        ((EditText) search.pwdDialog.findViewById(R.id.id_change_pwd_old)).setText("abc12345");
        tap(search.pwdDialog.findViewById(R.id.id_cancel_change));
        idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        MainActivity again = start(shadowOf(search).getNextStartedActivity(), MainActivity.class);
        idleUntil(() -> deviceList(again) != null && deviceList(again).deviceList.size() == 3);
        assertTrue(ids(deviceList(again).deviceList).contains(DeviceStandIn.LAN_CAMERA));
    }

    @Test
    public void aCameraAddedFromTheListBringsBackTheOneMainScreenListingItWhereBackOffersToLeave() throws Exception {
        // the app started afresh: no screen that an earlier test left in this process
        ActivityStack.getInstance().clear();
        addByCode("IPC0121", "IPC0122");
        MainActivity main = openMainScreen(2);
        tap(deviceList(main).binding.idTitleBarLayout.rightImage);
        SelectAddDeviceTypeActivity add = start(shadowOf(main).getNextStartedActivity(), SelectAddDeviceTypeActivity.class);
        tap(add.findViewById(R.id.cl_wifi));
        SelectAddMethodActivity method = start(shadowOf(add).getNextStartedActivity(), SelectAddMethodActivity.class);
        tap(method.viewBinding.clNetwork);
        AddWiredDeviceActivity guide = start(shadowOf(method).getNextStartedActivity(), AddWiredDeviceActivity.class);
        tap(guide.findViewById(R.id.tv_next_step));
        AddWiredDeviceListActivity search = start(shadowOf(guide).getNextStartedActivity(), AddWiredDeviceListActivity.class);
        idleUntil(() -> search.viewBinding.devicesList.getChildCount() == 1);
        tap(search.viewBinding.devicesList.getChildAt(0).findViewById(R.id.btn_add));
        idleUntil(() -> search.pwdDialog != null && search.pwdDialog.isShowing());
        ((EditText) search.pwdDialog.findViewById(R.id.id_change_defalut_pwd)).setText("abc12345");
        ((EditText) search.pwdDialog.findViewById(R.id.id_change_pwd_old)).setText("abc12345");
        tap(search.pwdDialog.findViewById(R.id.id_cancel_change));
        idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);

        // Robolectric keeps no task, so the test does the system's part: a singleTask screen in the
        // task takes the intent (onNewIntent) and the screens above it close; any other is started anew.
        Intent toMain = shadowOf(search).getNextStartedActivity();
        MainActivity landed = main;
        if (main.getPackageManager().getActivityInfo(toMain.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            while (opened.size() > 1) opened.remove(opened.size() - 1).pause().stop().destroy();
            opened.get(0).newIntent(toMain);
        } else {
            landed = start(toMain, MainActivity.class);
        }
        DeviceListFragment list = deviceList(landed);
        idleUntil(() -> list.deviceList.size() == 3);
        assertTrue(ids(list.deviceList).contains(DeviceStandIn.LAN_CAMERA));
        assertEquals(List.of(landed), ActivityStack.getInstance().getActivities());

        landed.onBackPressed();
        assertEquals(landed.getString(R.string.exit_for), ShadowToast.getTextOfLatestToast());
        landed.onBackPressed();
        assertTrue(shadowOf(landed).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void theSmartConfigDescriptionOpensTheWifiSetupAsItsEntryDoes() throws Exception {
        SelectAddDeviceTypeActivity add = start(new Intent(host, SelectAddDeviceTypeActivity.class), SelectAddDeviceTypeActivity.class);
        tap(add.findViewById(R.id.tv_old_add_device));
        shadowOf(Looper.getMainLooper()).idle();
        View page = add.getSupportFragmentManager().findFragmentByTag(AddDeviceSwitchFragment.class.getCanonicalName()).getView();
        tap(page.findViewById(R.id.id_smart_config_desc));
        Intent next = shadowOf(add).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QRCodeConfigS1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("WiFiConfig", next.getStringExtra("from"));
    }

    @Test
    public void aHotspotPickedFromTheApStepsListIsTheOneThePhoneJoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        List<ScanResult> around = new ArrayList<>();
        for (String ssid : new String[]{"IPC-AP000000141", "IPC-AP000000142"}) {
            ScanResult hotspot = new ScanResult();
            hotspot.SSID = ssid;
            around.add(hotspot);
        }
        shadowOf(wifi).setScanResults(around);
        // a new scan is refused (too soon), so the list shows the hotspots last seen
        shadowOf(wifi).setStartScanSucceeds(false);
        ApConfigStepOneActivity ap = start(new Intent(host, ApConfigStepOneActivity.class).putExtra("directAp", 1), ApConfigStepOneActivity.class);
        tap(ap.findViewById(R.id.id_refresh_ap_list_btn));
        shadowOf(Looper.getMainLooper()).idle();
        View row = ap.apListView.getChildAt(1);
        assertTrue(row.isShown());
        String picked = ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
        ap.apListView.performItemClick(row, 1, ap.apListView.getItemIdAtPosition(1));
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertEquals("\"" + picked + "\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void aHotspotScanThatStartsFillsTheApStepsListOnceItsResultsCome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        shadowOf(wifi).setStartScanSucceeds(true);
        ApConfigStepOneActivity ap = start(new Intent(host, ApConfigStepOneActivity.class).putExtra("directAp", 1), ApConfigStepOneActivity.class);
        tap(ap.findViewById(R.id.id_refresh_ap_list_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the scan finds a camera's hotspot, and the system tells that its results are in
        ScanResult hotspot = new ScanResult();
        hotspot.SSID = "IPC-AP000000143";
        shadowOf(wifi).setScanResults(List.of(hotspot));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("IPC-AP000000143", ((TextView) ap.apListView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void smartAddingBroadcastsTheNetworkThatTheUserConfirmed() throws Exception {
        try (DatagramSocket camera = smartConfigListener()) {
            ManualAddDeviceActivity add = startSmartAdding("OldNet");
            // the user changes the phone's Wi-Fi in the settings and comes back to the screen
            tap(add.findViewById(R.id.id_tv_change_wifi));
            onWifi("HomeNet");
            opened.get(opened.size() - 1).pause().resume();
            confirmSmartAdding(add);
            assertEquals("HomeNet", broadcastSsid(camera));
        }
    }

    @Test
    public void smartAddingThatTimesOutStopsItsBroadcast() throws Exception {
        try (DatagramSocket camera = smartConfigListener()) {
            ManualAddDeviceActivity add = startSmartAdding("HomeNet");
            confirmSmartAdding(add);
            assertEquals("HomeNet", broadcastSsid(camera));
            shadowOf(Looper.getMainLooper()).idleFor(90, TimeUnit.SECONDS);
            assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
            // the main screen covers it
            opened.get(opened.size() - 1).pause().stop();
            Thread.sleep(100);
            camera.setSoTimeout(1);
            try {
                while (true) camera.receive(new DatagramPacket(new byte[1024], 1024));
            } catch (SocketTimeoutException sentBefore) {
                // read
            }
            camera.setSoTimeout(1500);
            try {
                camera.receive(new DatagramPacket(new byte[1024], 1024));
                throw new AssertionError("still broadcasting");
            } catch (SocketTimeoutException quiet) {
                // stopped
            }
        }
    }

    /** The phone on the Wi-Fi network of that name. */
    private static void onWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /** The smart adding screen, opened with location allowed while the phone is on that network. */
    private ManualAddDeviceActivity startSmartAdding(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        onWifi(ssid);
        return start(new Intent(host, ManualAddDeviceActivity.class), ManualAddDeviceActivity.class);
    }

    private static void confirmSmartAdding(ManualAddDeviceActivity add) {
        ((EditText) add.findViewById(R.id.id_device_psw_et)).setText("12345678");
        tap(add.findViewById(R.id.id_confirm_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
    }

    /** Where a camera hears the smart adding broadcast: port 10000 of the phone's network. */
    private static DatagramSocket smartConfigListener() throws Exception {
        DatagramSocket camera = new DatagramSocket(null);
        camera.setReuseAddress(true);
        camera.bind(new InetSocketAddress(10000));
        return camera;
    }

    /** The network name that the broadcast's packet lengths carry (SequenceEncoder), 15 s after confirming. */
    private static String broadcastSsid(DatagramSocket camera) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.SECONDS);
        camera.setSoTimeout(5000);
        while (length(camera) != 512) {
            // up to the end of the guide
        }
        length(camera);
        byte[] ssid = new byte[length(camera) - 256];
        length(camera);
        for (int i = 0; i < ssid.length; i++) {
            length(camera);
            ssid[i] = (byte) (length(camera) - 256);
        }
        return new String(ssid, StandardCharsets.UTF_8);
    }

    private static int length(DatagramSocket camera) throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        camera.receive(packet);
        return packet.getLength();
    }
}
