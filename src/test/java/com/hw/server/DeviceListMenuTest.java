package com.hw.server;

import static com.hw.LaunchTest.collectTexts;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static com.hw.server.DeviceListFlowTest.addByCode;
import static com.hw.server.DeviceListFlowTest.listOf;
import static com.hw.server.DeviceListFlowTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AlarmMessage;
import com.brivotec.AuthActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CloudApi;
import com.brivotec.CloudListActivity;
import com.brivotec.CommonProblemActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.MainActivity;
import com.brivotec.ReplayThreaterActivity;
import com.brivotec.ScanDeviceAuthQRCodeActivity;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.cam.newhope.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hw.LaunchTest;
import com.hw.activity.ipcsetting.NewQRCodeActivity;
import com.hw.activity.ipcsetting.NewShareActivity;
import com.hw.adapter.SmallViewDeviceViewHolder;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.LayoutTitlebar2BlueBinding;
import com.hw.fragment.AddDeviceSwitchFragment;
import com.hw.fragment.DeviceListFragment;
import com.hw.fragment.MessageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The device list menu's rows on the main screen: view mode (small rows stay after a restart),
 * search, and scan, which reads a camera's share code from an album image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceListMenuTest {

    private Activity host;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the launch screen finds a phone with internet (a launch under Robolectric finds none)
        Constant.featureEnabled = true;
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        ApiServerStandIn.stop();
    }

    private <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        assertNotNull("a screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        return controller;
    }

    /** The main screen's device list, once it loaded the given number of cameras. */
    private DeviceListFragment openDeviceList(int cameras) throws InterruptedException {
        MainActivity main = start(new Intent(host, MainActivity.class), MainActivity.class).get();
        AtomicReference<DeviceListFragment> list = new AtomicReference<>();
        idleUntil(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof DeviceListFragment) list.set((DeviceListFragment) page);
            }
            return list.get() != null && list.get().deviceListLoaded && list.get().deviceList.size() == cameras;
        });
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        return list.get();
    }

    /** Opens the title bar's menu, one of the two icons that it shows beside the title with the add icon, and taps a row of it. */
    private static void menuRow(DeviceListFragment list, int row) {
        LayoutTitlebar2BlueBinding bar = list.binding.idTitleBarLayout;
        for (View idle : new View[]{bar.rightText, bar.msgIcon, bar.msgBadge}) assertFalse(idle.isShown());
        LaunchTest.tap(bar.menuIcon);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row that the list makes for its first camera. */
    private static RecyclerView.ViewHolder firstRow(DeviceListFragment list) {
        return list.adapter.createViewHolder(list.binding.idRv11111, list.adapter.getItemViewType(0));
    }

    /** The row that the list shows for the camera, or null. */
    private static View rowOf(DeviceListFragment list, String ipcId) {
        RecyclerView rows = list.binding.idRv11111.getFamiliarRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            int at = rows.getChildViewHolder(rows.getChildAt(i)).getBindingAdapterPosition();
            if (at >= 0 && ((DeviceInfo) list.adapter.neeepnepnhe().get(at)).getIpcId().equals(ipcId)) return rows.getChildAt(i);
        }
        return null;
    }

    /** Whether the camera's row offers its firmware upgrade. */
    private static boolean offersUpgrade(DeviceListFragment list, String ipcId) {
        View row = rowOf(list, ipcId);
        return row != null && row.findViewById(R.id.layoutUpgradeBanner).isShown();
    }

    private static List<String> shownIds(DeviceListFragment list) {
        List<String> ids = new ArrayList<>();
        for (Object device : list.adapter.neeepnepnhe()) ids.add(((DeviceInfo) device).getIpcId());
        return ids;
    }

    /** An album picture of the bitmap, as the scan screen's album row is handed it. */
    private Uri picture(Bitmap bitmap, String name) throws Exception {
        File file = new File(host.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** On the scan screen: the album row, and the picture picked there. */
    private static void readFromAlbum(ScanDeviceAuthQRCodeActivity scan, Uri picture) throws InterruptedException {
        tap(scan.viewBinding.titleBar.rightText);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Taps the button on the camera's row where it stands; what came up: the screen opened and its
     * camera, the main screen's tab and the cameras of the alarms it lists, a dialog, or a toast.
     */
    private static String tapOnRow(DeviceListFragment list, String ipcId, int button) throws InterruptedException {
        MainActivity main = (MainActivity) list.getActivity();
        idleUntil(() -> rowOf(list, ipcId) != null);
        int toasts = ShadowToast.shownToastCount();
        tap(rowOf(list, ipcId).findViewById(button));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null || main.tabLayout.getSelectedTabPosition() != 0
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) || ShadowToast.shownToastCount() > toasts);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            DeviceInfo camera = next.hasExtra("DeviceCloudInfo") ? ((DeviceCloudInfo) next.getSerializableExtra("DeviceCloudInfo")).getDeviceInfo()
                    : (DeviceInfo) next.getSerializableExtra("DeviceInfo");
            return next.getComponent().getClassName() + (camera == null ? "" : " " + camera.getIpcId());
        } else if (main.tabLayout.getSelectedTabPosition() != 0) {
            MessageFragment messages = DeviceListFlowTest.page(main, MessageFragment.class, page -> !page.messageAdapter.getMessages().isEmpty());
            Set<String> cameras = new TreeSet<>();
            for (AlarmMessage.AlarmEntry alarm : messages.messageAdapter.getMessages()) cameras.add(alarm.getIpcId());
            String tab = main.tabTitles.get(main.tabLayout.getSelectedTabPosition());
            main.selectTab2(0);
            return tab + " " + cameras;
        } else if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
            return "dialog";
        }
        return lastToast();
    }

    private static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void smallRowsStayAfterARestartAndTwoFitOnTheList() throws Exception {
        logIn(host, "owner@example.com");
        addByCode("IPC0061", "IPC0066");
        DeviceListFragment list = openDeviceList(2);
        assertFalse(firstRow(list) instanceof SmallViewDeviceViewHolder);

        menuRow(list, R.id.tv_small_view_mode);
        assertTrue(firstRow(list) instanceof SmallViewDeviceViewHolder);

        // The app starts again: the list comes up with small rows, and the menu offers big ones.
        opened.remove(0).pause().stop().destroy();
        DeviceListFragment again = openDeviceList(2);
        assertTrue(firstRow(again) instanceof SmallViewDeviceViewHolder);
        // both online cameras' rows fit, each with its name, status and bind text only
        RecyclerView rows = again.binding.idRv11111.getFamiliarRecyclerView();
        idleUntil(() -> rows.getChildCount() == 2 && rowOf(again, "IPC0066") != null);
        assertTrue("the second row ends at " + rows.getChildAt(1).getBottom() + " px of " + rows.getHeight(), rows.getChildAt(1).getBottom() <= rows.getHeight());
        for (String ipcId : List.of("IPC0061", "IPC0066")) {
            List<String> texts = new ArrayList<>();
            collectTexts(rowOf(again, ipcId), texts);
            assertEquals(List.of(ipcId, host.getString(R.string.online), host.getString(R.string.bind)), texts);
            assertFalse(rowOf(again, ipcId).findViewById(R.id.pb_loading).isShown());
        }
        again.binding.idTitleBarLayout.menuIcon.performClick();
        TextView mode = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_small_view_mode);
        assertEquals(host.getString(R.string.home_big_model), mode.getText().toString());
    }

    @Test
    public void theSearchRowNarrowsTheListUntilCancelled() throws Exception {
        logIn(host, "owner@example.com");
        addByCode("IPC0062", "IPC0063");
        DeviceListFragment list = openDeviceList(2);
        assertEquals(View.GONE, list.binding.llSearch.getVisibility());

        menuRow(list, R.id.tv_search_device);
        assertEquals(View.VISIBLE, list.binding.llSearch.getVisibility());
        list.binding.etDeviceSearch.setText("0063");
        assertEquals(List.of("IPC0063"), shownIds(list));

        list.binding.tvCancelSearch.performClick();
        assertEquals("", list.binding.etDeviceSearch.getText().toString());
        assertEquals(View.GONE, list.binding.llSearch.getVisibility());
        assertEquals(2, shownIds(list).size());
    }

    @Test
    public void onlyTheCameraWithOlderFirmwareOffersTheUpgradeAndSkipHidesItForGood() throws Exception {
        logIn(host, "owner@example.com");
        addByCode(ApiServerStandIn.FOUR_G_CAMERA, "IPC0065");
        DeviceListFragment list = openDeviceList(2);
        idleUntil(() -> offersUpgrade(list, ApiServerStandIn.FOUR_G_CAMERA) && rowOf(list, "IPC0065") != null);
        assertFalse(offersUpgrade(list, "IPC0065"));

        View skip = rowOf(list, ApiServerStandIn.FOUR_G_CAMERA).findViewById(R.id.btnSkip);
        assertTrue(skip.isShown());
        skip.performClick();
        idleUntil(() -> !offersUpgrade(list, ApiServerStandIn.FOUR_G_CAMERA));

        // The app starts again: the list learns of the newer firmware again, and still doesn't offer it.
        opened.remove(0).pause().stop().destroy();
        DeviceListFragment again = openDeviceList(2);
        idleUntil(() -> again.adapter.extraMap.containsKey(ApiServerStandIn.FOUR_G_CAMERA));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNotNull(rowOf(again, ApiServerStandIn.FOUR_G_CAMERA));
        assertFalse(offersUpgrade(again, ApiServerStandIn.FOUR_G_CAMERA));
    }

    @Test
    public void theUpgradeBannerOpensTheCamerasUpgradeDialog() throws Exception {
        logIn(host, "owner@example.com");
        addByCode(ApiServerStandIn.FOUR_G_CAMERA);
        DeviceListFragment list = openDeviceList(1);
        idleUntil(() -> offersUpgrade(list, ApiServerStandIn.FOUR_G_CAMERA));
        List<String> banner = new ArrayList<>();
        collectTexts(rowOf(list, ApiServerStandIn.FOUR_G_CAMERA).findViewById(R.id.layoutUpgradeBanner), banner);
        assertEquals(List.of(host.getString(R.string.has_device_update), host.getString(R.string.skip), host.getString(R.string.update)), banner);
        View upgrade = rowOf(list, ApiServerStandIn.FOUR_G_CAMERA).findViewById(R.id.btnUpgrade);
        assertTrue(upgrade.isShown());
        upgrade.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the upgrade dialog is shown", dialog != null && dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        // the camera's firmware, and the newest that it can upgrade to
        assertTrue(texts.toString(), String.join(" ", texts).contains("0.1.3800-20240301"));
        assertTrue(texts.toString(), String.join(" ", texts).contains(ApiServerStandIn.NEWEST_FIRMWARE));

        // Once the upgrade finished, the list no longer offers it when it is pulled.
        dialog.findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(com.hw.ad.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.hw.ad.R.id.message)).getText().toString()
                        .equals(host.getString(R.string.update_finish)));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // What a pull on the list runs (the spinner's animation that ends a pull doesn't run here).
        list.loadDevices();
        idleUntil(() -> !offersUpgrade(list, ApiServerStandIn.FOUR_G_CAMERA));
    }

    @Test
    public void aShareCodeReadThroughTheScanRowSharesTheCameraUntilRevokedAndAWrongCodeIsRefused() throws Exception {
        UserInfo owner = logIn(host, "owner@example.com");
        addByCode("IPC0064");
        // The owner's share screen shows a QR code for the camera.
        Intent toShare = new Intent(host, NewShareActivity.class).putExtra("DeviceInfo", listOf(host, owner).get(0));
        ActivityController<NewShareActivity> share = start(toShare, NewShareActivity.class);
        share.get().viewBinding.btnQrShare.performClick();
        NewQRCodeActivity qr = start(shadowOf(share.get()).getNextStartedActivityForResult().intent, NewQRCodeActivity.class).get();
        idleUntil(() -> qr.viewModel.qrBitmap.getValue() != null);
        Uri shareCode = picture(((BitmapDrawable) qr.viewBinding.qrImage.getDrawable()).getBitmap(), "share");
        BitMatrix wrong = new QRCodeWriter().encode("not-a-share-code", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap wrongCode = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) wrongCode.setPixel(x, y, wrong.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        Uri wrongPicture = picture(wrongCode, "wrong");

        // The other account reads the codes from pictures through its list menu's scan row.
        UserInfo guest = logIn(host, "guest@example.com");
        DeviceListFragment list = openDeviceList(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        menuRow(list, R.id.tv_scan_qr_auth);
        ScanDeviceAuthQRCodeActivity scan = start(shadowOf(list.getActivity()).getNextStartedActivity(), ScanDeviceAuthQRCodeActivity.class).get();

        readFromAlbum(scan, wrongPicture);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("invalid device code", lastToast());
        assertFalse(scan.isFinishing());
        assertTrue(listOf(host, guest).isEmpty());

        readFromAlbum(scan, shareCode);
        idleUntil(scan::isFinishing);
        idleUntil(() -> list.deviceList.size() == 1);
        assertEquals("IPC0064", list.deviceList.get(0).getIpcId());
        assertEquals(16, list.deviceList.get(0).getLevel());

        // The owner sees the account on the share screen and revokes it.
        AppInfo.instance.setUserInfo(owner);
        share.pause().resume();
        RecyclerView rows = share.get().viewBinding.rvAuthorized;
        idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.iv_delete_auth) != null);
        rows.getChildAt(0).findViewById(R.id.iv_delete_auth).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> share.get().userAdapter.getData().isEmpty());
        assertTrue(listOf(host, guest).isEmpty());
    }

    @Test
    public void eachButtonOfACamerasRowOpensItsScreenInBigAndSmallRows() throws Exception {
        UserInfo guest = logIn(host, "guest@example.com");
        UserInfo owner = logIn(host, "owner@example.com");
        addByCode("IPC0067");
        CloudApi.shareDevice(host, listOf(host, owner).get(0), guest.getUserKey(), 16, "add");
        logIn(host, "guest@example.com");
        addByCode("IPC0068", "IPC0069");
        ApiServerStandIn.grantCloudStorage("IPC0069");
        DeviceListFragment list = openDeviceList(3);
        // The stand-in's cameras are online: IPC0069 goes offline, as a later load would report it.
        for (DeviceInfo camera : list.deviceList) camera.setIsOnline(!camera.getIpcId().equals("IPC0069"));
        list.showDevices();

        List<String> big = new ArrayList<>();
        for (int button : new int[]{R.id.id_notice_img, R.id.id_cloud_img, R.id.id_tv_share, R.id.id_armed_img, R.id.id_tv_setting}) {
            big.add(tapOnRow(list, "IPC0068", button));
        }
        assertEquals(List.of(host.getString(R.string.alarm_message) + " [IPC0068]", CSPackageStoreActivity.class.getName() + " IPC0068",
                AuthActivity.class.getName() + " IPC0068", "dialog", IpcSettingActivity.class.getName() + " IPC0068"), big);
        assertEquals(ReplayThreaterActivity.class.getName() + " IPC0068", tapOnRow(list, "IPC0068", R.id.id_record_img));
        assertEquals(CloudListActivity.class.getName() + " IPC0069", tapOnRow(list, "IPC0069", R.id.id_cloud_img));
        assertEquals(CommonProblemActivity.class.getName(), tapOnRow(list, "IPC0069", R.id.id_status_tv));
        // a camera shared to the user: sharing it is refused, as its settings' share row refuses it
        assertEquals(host.getString(R.string.no_auth), tapOnRow(list, "IPC0067", R.id.id_tv_share));
        // and its alarms are listed
        assertEquals(host.getString(R.string.alarm_message) + " [IPC0067]", tapOnRow(list, "IPC0067", R.id.id_notice_img));

        menuRow(list, R.id.tv_small_view_mode);
        List<String> small = new ArrayList<>();
        for (int button : new int[]{R.id.iv_message, R.id.iv_record, R.id.iv_share, R.id.iv_armed, R.id.iv_setting}) {
            small.add(tapOnRow(list, "IPC0068", button));
        }
        assertEquals(big, small);
        assertEquals(CommonProblemActivity.class.getName(), tapOnRow(list, "IPC0069", R.id.rll_offline_info));
        assertEquals(host.getString(R.string.no_auth), tapOnRow(list, "IPC0067", R.id.iv_share));
    }

    @Test
    public void playbackOfAnOfflineCameraWithCloudStorageListsItsCloudClips() throws Exception {
        logIn(host, "owner@example.com");
        addByCode("IPC0070");
        ApiServerStandIn.grantCloudStorage("IPC0070");
        DeviceListFragment list = openDeviceList(1);
        list.deviceList.get(0).setIsOnline(false);
        list.showDevices();
        idleUntil(() -> rowOf(list, "IPC0070") != null);
        tap(rowOf(list, "IPC0070").findViewById(R.id.id_record_img));
        idleUntil(() -> shadowOf(list.getActivity()).peekNextStartedActivity() != null);
        ReplayThreaterActivity replay = start(shadowOf(list.getActivity()).getNextStartedActivity(), ReplayThreaterActivity.class).get();
        idleUntil(() -> !replay.cloudGroupKeys.isEmpty());
        assertEquals(List.of("09:00-09:59"), replay.cloudGroupKeys);
        assertTrue(replay.expandableList.isShown());
    }

    @Test
    public void afterThePhoneIsTurnedTheOldWayToAddIsHiddenOrOpensTheOtherWays() throws Exception {
        logIn(host, "owner@example.com");
        DeviceListFragment list = openDeviceList(0);
        tap(list.binding.idNoDataLayout.btnAddDevice);
        ActivityController<SelectAddDeviceTypeActivity> add = start(shadowOf(list.getActivity()).getNextStartedActivity(), SelectAddDeviceTypeActivity.class);
        assertTrue(add.get().findViewById(R.id.tv_old_add_device).isShown());

        // The phone is turned and turned back: the screen is made again each time.
        for (String turn : new String[]{"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            add.recreate();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View oldWay = add.get().findViewById(R.id.tv_old_add_device);
        if (oldWay.isShown()) {
            tap(oldWay);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the other ways to add are shown",
                    add.get().getSupportFragmentManager().findFragmentByTag(AddDeviceSwitchFragment.class.getCanonicalName()));
        }
    }

    @Test
    public void theScanScreenScansOnceTheCameraIsAllowedInTheSettingsAfterItsDialogWasCancelled() throws Exception {
        logIn(host, "guest@example.com");
        DeviceListFragment list = openDeviceList(0);
        menuRow(list, R.id.tv_scan_qr_auth);
        ActivityController<ScanDeviceAuthQRCodeActivity> scan = start(shadowOf(list.getActivity()).getNextStartedActivity(), ScanDeviceAuthQRCodeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(scan.get().viewBinding.rtvPermissionSet.isShown());
        // Without the camera, a picture from the album leaves no loading dialog open.
        readFromAlbum(scan.get(), Uri.fromFile(new File(scan.get().getCacheDir(), "none.png")));
        assertFalse(scan.get().isShowLoading());

        // The camera is allowed in the phone's settings, and the user comes back to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scan.get().viewBinding.rtvPermissionSet.isShown());
        assertNotNull(scan.get().getSupportFragmentManager().findFragmentById(com.hw.ad.R.id.fl_container));
    }

    @Test
    public void theArmedDialogSendsTheBcdSwitchWhenOnlyItWasTicked() throws Exception {
        logIn(host, "owner@example.com");
        addByCode("IPC0072");
        DeviceListFragment list = openDeviceList(1);
        DeviceInfo camera = list.deviceList.get(0);
        idleUntil(() -> rowOf(list, "IPC0072") != null);
        tap(rowOf(list, "IPC0072").findViewById(R.id.id_armed_img));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String bcd = host.getString(R.string.bcd_detection_alarm);
        ArrayList<View> boxes = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(boxes, bcd, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, boxes.size());
        assertFalse(((CheckBox) boxes.get(0)).isChecked());

        // The user ticks the bcd switch alone and confirms.
        tap(boxes.get(0));
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntil(() -> !dialog.isShowing());
        assertEquals(1, ((HashMap) CloudApi.getAlarmDetectInfo(host, camera).getObject()).get("bcd_pic_switch"));
    }

    @Test
    public void aPictureThatCannotBeReadLeavesTheScanScreenOpenWithoutItsLoadingDialog() throws Exception {
        logIn(host, "guest@example.com");
        DeviceListFragment list = openDeviceList(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        menuRow(list, R.id.tv_scan_qr_auth);
        ScanDeviceAuthQRCodeActivity scan = start(shadowOf(list.getActivity()).getNextStartedActivity(), ScanDeviceAuthQRCodeActivity.class).get();
        // the album hands on a picture that is gone
        readFromAlbum(scan, Uri.fromFile(new File(scan.getCacheDir(), "gone.png")));
        assertFalse(scan.isShowLoading());
        assertFalse(scan.isFinishing());
    }
}
