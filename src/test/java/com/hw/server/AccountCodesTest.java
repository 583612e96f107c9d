package com.hw.server;

import static com.hw.LaunchTest.await;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static com.hw.server.AccountScreensTest.draw;
import static com.hw.server.AccountScreensTest.logIn;
import static com.hw.server.AccountScreensTest.returnTo;
import static com.hw.server.AccountScreensTest.toast;
import static com.hw.server.CameraSettingsFlowTest.open;
import static com.hw.server.CameraSettingsFlowTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AboutActivity;
import com.brivotec.Add4GIpcTimeOutActivity;
import com.brivotec.AddTrafficDeviceActivity;
import com.brivotec.AppSettingActivity;
import com.brivotec.CancellationOfAccountActivity;
import com.brivotec.ChangeMainEmailActivity;
import com.brivotec.ChangePhoneActivity;
import com.brivotec.CommonProblemActivity;
import com.brivotec.DeviceResetTipActivity;
import com.brivotec.EntranceActivity;
import com.brivotec.FastLoginActivity;
import com.brivotec.FeedbackActivity;
import com.brivotec.ForgetPswActivity;
import com.brivotec.LocaleHelper;
import com.brivotec.MainActivity;
import com.brivotec.MultiLanguagesActivity;
import com.brivotec.MyConfirmPatternActivity;
import com.brivotec.MySetPatternActivity;
import com.brivotec.NewAppSettingActivity;
import com.brivotec.PreferenceStore;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.TrafficRechargeActivity;
import com.brivotec.TrafficShopActivity;
import com.brivotec.WiFiConfigHelpActivity;
import com.brivotec.cam.newhope.R;
import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hw.AdConfigHelper;
import com.hw.bean.AppVersion;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.fragment.NewMineFragment;
import com.hw.util.action.CommonAction;
import com.hw.util.action.RegAction;
import com.hw.util.action.UserAction;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs that rest on the server's verification codes, and the mine tab's settings, with
 * two accounts: the device lock set from the settings, changed and turned off after a restart, a
 * code refused and the issued one taken for a password reset, a new main email, a new phone and a
 * cancelled account, the settings' rows logged out, the About screen's version and an update
 * that may be skipped, the language list's last row and its Save (Hungarian, then the system
 * language), feedback, and a 4G camera added by its id, whose wait times out and whose SIM card is
 * recharged by its ICCID.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCodesTest {

    private static final String ONE = "one@example.com";
    private static final String TWO = "two@example.com";

    private Activity host;

    @Before
    public void setUp() throws Exception {
        ApiServerStandIn.startAndPointApp();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        await(callback -> RegAction.register(host, ONE, 1234, "secret12", 0, callback));
        await(callback -> RegAction.register(host, TWO, 1234, "secret34", 0, callback));
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        PreferenceStore.putSecureString(host, "Tag_LockPattern", "");
        ApiServerStandIn.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /** Another code than the one issued. */
    private static String wrong(String code) {
        return code.equals("123456") ? "654321" : "123456";
    }

    /** Clicks the button and returns the toast that it brings up. */
    private static String toastAfter(View button) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return toast();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The settings as the mine tab's "APP setting" entry opens them. */
    private static NewAppSettingActivity mineSettings() throws InterruptedException {
        return (NewAppSettingActivity) mineEntry("APP " + AppInfo.instance.getString(R.string.setting), NewAppSettingActivity.class);
    }

    /** The screen that the mine tab's entry of that label opens. */
    private static Activity mineEntry(String label, Class<? extends Activity> screen) throws InterruptedException {
        MainActivity main = start(MainActivity.class, null);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        main.tabLayout.getTabAt(main.tabTitles.indexOf(main.getString(R.string.mine))).select();
        RecyclerView[] services = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof NewMineFragment && ((NewMineFragment) page).serviceRecycler.getChildCount() > 1) services[0] = ((NewMineFragment) page).serviceRecycler;
            }
            return services[0] != null;
        });
        for (int i = 0; i < services[0].getChildCount(); i++) {
            View item = services[0].getChildAt(i);
            if (((TextView) item.findViewById(R.id.tv_service_item)).getText().toString().equals(label)) item.performClick();
        }
        return open(main, screen);
    }

    @Test
    public void aPatternSetFromTheMineTabsSettingsIsAskedForAtTheNextStartThenChangedAndTurnedOff() throws Exception {
        logIn(host, ONE, "secret12");
        NewAppSettingActivity settings = mineSettings();
        tap(settings.findViewById(R.id.id_device_lock));
        AppSettingActivity app = (AppSettingActivity) open(settings, AppSettingActivity.class);
        tap(app.deviceLockText);
        MySetPatternActivity set = (MySetPatternActivity) open(app, MySetPatternActivity.class);
        draw(set, 0, 4, 8, 5);
        draw(set, 0, 4, 8, 5);
        returnTo(app, set);
        assertEquals(View.VISIBLE, app.modifyLockText.getVisibility());

        EntranceActivity launch = start(EntranceActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        MyConfirmPatternActivity confirm = (MyConfirmPatternActivity) open(launch, MyConfirmPatternActivity.class);
        assertNull("nothing opens before the pattern", shadowOf(launch).getNextStartedActivity());
        draw(confirm, 0, 4, 8, 5);
        returnTo(launch, confirm);

        // after the start, the logged-in user's settings still show the lock, which is changed
        // (the old pattern first) and then turned off with the new one
        NewAppSettingActivity again = mineSettings();
        tap(again.findViewById(R.id.id_device_lock));
        AppSettingActivity restarted = (AppSettingActivity) open(again, AppSettingActivity.class);
        tap(restarted.modifyLockText);
        MyConfirmPatternActivity old = (MyConfirmPatternActivity) open(restarted, MyConfirmPatternActivity.class);
        draw(old, 0, 4, 8, 5);
        returnTo(restarted, old);
        MySetPatternActivity change = (MySetPatternActivity) open(restarted, MySetPatternActivity.class);
        draw(change, 2, 4, 6, 7);
        draw(change, 2, 4, 6, 7);
        returnTo(restarted, change);
        tap(restarted.deviceLockText);
        MyConfirmPatternActivity off = (MyConfirmPatternActivity) open(restarted, MyConfirmPatternActivity.class);
        draw(off, 2, 4, 6, 7);
        returnTo(restarted, off);
        assertEquals(View.GONE, restarted.modifyLockText.getVisibility());
        assertEquals("", PreferenceStore.getSecureOrPlainString(host, "Tag_LockPattern", ""));
    }

    @Test
    public void aResetTakesOnlyTheCodeSentToTheAccount() throws Exception {
        // logged out, as on the login screen (the secure store outlives a test)
        PreferenceStore.putSecureString(host, "Tag_Token", "");
        FastLoginActivity login = start(FastLoginActivity.class, null);
        login.viewBinding.forgetPswText.performClick();
        ForgetPswActivity forget = (ForgetPswActivity) open(login, ForgetPswActivity.class);
        forget.accountEt.setText(ONE);
        forget.sendSmsBtn.performClick();
        idleUntil(() -> forget.countDownTimer != null);
        String code = ApiServerStandIn.codeSentTo(ONE);
        forget.smsCodeEt.setText(wrong(code));
        forget.firstPswEt.setText("newpass34");
        forget.pswAgainEt.setText("newpass34");
        assertEquals(BaseResult.getShowMsg(1001), toastAfter(forget.forgetBtn));
        assertFalse(forget.isFinishing());
        assertTrue("the password stays", logIn(host, ONE, "secret12") instanceof UserInfo);

        forget.smsCodeEt.setText(code);
        forget.forgetBtn.performClick();
        idleUntil(forget::isFinishing);
        assertTrue(logIn(host, ONE, "newpass34") instanceof UserInfo);
    }

    @Test
    public void aMainEmailChangesWithTheCodesSentToTheOldAndNewAddress() throws Exception {
        logIn(host, ONE, "secret12");
        NewAppSettingActivity settings = start(NewAppSettingActivity.class, null);
        idleUntil(() -> text(settings, R.id.tv_account_email).equals(ONE));
        settings.viewBinding.flEmail.performClick();
        ChangeMainEmailActivity change = (ChangeMainEmailActivity) open(settings, ChangeMainEmailActivity.class);
        change.confirmButton.performClick();
        change.sendCodeButton.performClick();
        idleUntil(() -> change.countDownTimer != null);
        String first = ApiServerStandIn.codeSentTo(ONE);
        change.smsCodeText.setText(wrong(first));
        assertEquals(BaseResult.getShowMsg(1001), toastAfter(change.confirmButton));
        assertNull(change.verifyToken);
        change.smsCodeText.setText(first);
        change.confirmButton.performClick();
        idleUntil(() -> change.verifyToken != null);

        change.emailEdit.setText("moved@example.com");
        change.sendAgainButton.performClick();
        idleUntil(() -> ApiServerStandIn.codeSentTo("moved@example.com") != null);
        String second = ApiServerStandIn.codeSentTo("moved@example.com");
        change.newCodeText.setText(wrong(second));
        assertEquals(BaseResult.getShowMsg(1001), toastAfter(change.confirmButton));
        change.newCodeText.setText(second);
        change.confirmButton.performClick();
        returnTo(settings, change);
        assertEquals("moved@example.com", text(settings, R.id.tv_account_email));
    }

    @Test
    public void aChangedPhoneShowsInTheSettingsAtOnce() throws Exception {
        logIn(host, ONE, "secret12");
        // bound as the bind-phone screen binds it, with the code sent to the phone
        await(callback -> UserAction.registerUser(host, "SEND_VERIFY_CODE", "13800000001", null, null, callback));
        await(callback -> UserAction.registerUser(host, null, "13800000001", ApiServerStandIn.codeSentTo("13800000001"), "secret12", callback));
        NewAppSettingActivity settings = start(NewAppSettingActivity.class, null);
        idleUntil(() -> text(settings, R.id.tv_phone_num).equals("13800000001"));
        settings.viewBinding.flPhone.performClick();
        ChangePhoneActivity change = (ChangePhoneActivity) open(settings, ChangePhoneActivity.class);
        change.passwordEdit.setText("secret12");
        change.confirmButton.performClick();
        idleUntil(() -> change.step == 2);
        change.phoneEdit.setText("13900000002");
        change.sendCodeButton.performClick();
        idleUntil(() -> change.countDownTimer != null);
        String code = ApiServerStandIn.codeSentTo("13900000002");
        change.smsCodeEdit.setText(wrong(code));
        assertEquals(BaseResult.getShowMsg(1001), toastAfter(change.confirmButton));
        change.smsCodeEdit.setText(code);
        change.confirmButton.performClick();
        returnTo(settings, change);
        assertEquals("13900000002", text(settings, R.id.tv_phone_num));
    }

    @Test
    public void anAccountIsCancelledOnlyWithTheCodeSentToItsEmail() throws Exception {
        logIn(host, ONE, "secret12");
        NewAppSettingActivity settings = start(NewAppSettingActivity.class, null);
        idleUntil(() -> text(settings, R.id.tv_account_email).equals(ONE));
        settings.viewBinding.flCancellation.performClick();
        CancellationOfAccountActivity cancel = (CancellationOfAccountActivity) open(settings, CancellationOfAccountActivity.class);
        View apply = cancel.findViewById(R.id.btn_apply_cancellation);
        apply.performClick();
        idleUntil(() -> cancel.countDownTimer != null);
        String code = ApiServerStandIn.codeSentTo(ONE);
        cancel.codeInput.setText(wrong(code));
        apply.performClick();
        assertEquals(BaseResult.getShowMsg(1001), toastAfter(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)));
        assertFalse(cancel.isFinishing());

        cancel.codeInput.setText(code);
        apply.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(cancel::isFinishing);
        assertTrue(logIn(host, ONE, "secret12").toString().endsWith("1005"));
        assertTrue(logIn(host, TWO, "secret34") instanceof UserInfo);
    }

    @Test
    public void loggedOutTheAppSettingsShowNoAccountRows() throws Exception {
        // logged out, as the app's logout leaves it (the stores outlive a test)
        CommonAction.clearLoginState(host, AppInfo.instance);
        NewAppSettingActivity settings = mineSettings();
        assertTrue(settings.viewBinding.flMultiLanguage.isShown());
        for (int row : new int[]{R.id.tv_account_email, R.id.tv_backup_email, R.id.tv_phone_num, R.id.fl_change_pwd,
                R.id.iv_wechat, R.id.switch_alarm, R.id.switch_lowpower, R.id.id_device_lock}) {
            assertFalse(settings.getResources().getResourceEntryName(row), settings.findViewById(row).isShown());
        }
    }

    @Test
    public void theAboutScreenShowsTheVersionName() throws Exception {
        Activity about = mineEntry(AppInfo.instance.getString(R.string.about), AboutActivity.class);
        assertEquals(about.getString(R.string.version_) + ":4.1.16 build1", text(about, R.id.id_version_tv));
        // the server names the app's own version: no update
        assertFalse(about.findViewById(R.id.iv_point_update).isShown());
        // and its update row, checked, says so
        tap(about.findViewById(R.id.fl_app_update_setting));
        assertEquals(about.getString(R.string.news_update), toast());
    }

    @Test
    public void theLanguageListsLastRowReadsHungarian() throws Exception {
        NewAppSettingActivity settings = start(NewAppSettingActivity.class, null);
        settings.viewBinding.flMultiLanguage.performClick();
        MultiLanguagesActivity languages = (MultiLanguagesActivity) open(settings, MultiLanguagesActivity.class);
        RecyclerView list = languages.viewBinding.languageList;
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        idleUntil(() -> list.findViewHolderForAdapterPosition(last) != null);
        assertEquals(languages.getString(R.string.language_hu), ((TextView) list.findViewHolderForAdapterPosition(last).itemView).getText().toString());
        assertEquals(languages.getString(R.string.language_nl), ((TextView) list.findViewHolderForAdapterPosition(last - 1).itemView).getText().toString());
    }

    @Test
    public void theLanguagesSaveAppliesHungarianThenTheSystemLanguage() throws Exception {
        Locale system = Resources.getSystem().getConfiguration().getLocales().get(0);
        // Hungarian, the last row, then "follow the system", the first
        for (boolean followSystem : new boolean[] {false, true}) {
            NewAppSettingActivity settings = start(NewAppSettingActivity.class, null);
            tap(settings.viewBinding.flMultiLanguage);
            MultiLanguagesActivity languages = (MultiLanguagesActivity) open(settings, MultiLanguagesActivity.class);
            RecyclerView list = languages.viewBinding.languageList;
            int row = followSystem ? 0 : list.getAdapter().getItemCount() - 1;
            list.scrollToPosition(row);
            idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
            tap(list.findViewHolderForAdapterPosition(row).itemView);
            tap(languages.viewBinding.titleBarBinding.rightText);
            assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
            assertEquals(followSystem, AdConfigHelper.isSystemLanguageSet());
            Locale chosen = followSystem ? system : new Locale("hu", "HU");
            assertEquals(chosen, LocaleHelper.resolveLocale(AppInfo.instance));
            assertEquals(chosen, languages.getResources().getConfiguration().getLocales().get(0));
        }
    }

    @Test
    public void eachAccountsFeedbackIsKeptForIt() throws Exception {
        String[][] sent = {{ONE, "secret12", "The night view is dark", "+1 555 0101"}, {TWO, "secret34", "Alarms come late", "two@example.com"}};
        for (String[] each : sent) {
            logIn(host, each[0], each[1]);
            CommonProblemActivity help = start(CommonProblemActivity.class, null);
            help.findViewById(R.id.id_feedback_tv).performClick();
            FeedbackActivity form = (FeedbackActivity) open(help, FeedbackActivity.class);
            form.contentEditText.setText(each[2]);
            form.contactEditText.setText(each[3]);
            form.findViewById(R.id.id_save).performClick();
            idleUntil(form::isFinishing);
        }
        for (String[] each : sent) {
            JsonArray kept = ApiServerStandIn.feedbackOf(each[0]);
            assertEquals(1, kept.size());
            assertEquals(each[2], kept.get(0).getAsJsonObject().get("content").getAsString());
            assertEquals(each[3], kept.get(0).getAsJsonObject().get("contact").getAsString());
        }
    }

    /** The add-device screen's 4G card, through the reset tip, opens the 4G scan screen. */
    private static AddTrafficDeviceActivity fourGScanScreen() throws InterruptedException {
        SelectAddDeviceTypeActivity add = start(SelectAddDeviceTypeActivity.class, null);
        tap(add.findViewById(R.id.cl_traffic));
        DeviceResetTipActivity reset = (DeviceResetTipActivity) open(add, DeviceResetTipActivity.class);
        // "Next step" waits for "Ready"
        assertFalse(reset.viewBinding.nextStepButton.isEnabled());
        tap(reset.viewBinding.cbReady);
        tap(reset.viewBinding.nextStepButton);
        return (AddTrafficDeviceActivity) open(reset, AddTrafficDeviceActivity.class);
    }

    @Test
    public void a4gCodeScannedWithItsIpcPrefixIsAskedForByTheCamerasId() throws Exception {
        logIn(host, ONE, "secret12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddTrafficDeviceActivity scan = fourGScanScreen();
        // the code read from a picture picked through the title's album
        BitMatrix code = new QRCodeWriter().encode("IPC-" + ApiServerStandIn.FOUR_G_CAMERA, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        File file = new File(scan.getCacheDir(), "4g.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(scan.viewBinding.titleBar.rightText);
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        WiFiConfigHelpActivity byId = (WiFiConfigHelpActivity) open(scan, WiFiConfigHelpActivity.class);
        assertEquals(ApiServerStandIn.FOUR_G_CAMERA, text(byId, R.id.id_device_id_et));
        // the camera is asked for, as a typed id is: the countdown runs
        TextView countdown = byId.findViewById(R.id.id_tv_countdown);
        idleUntil(() -> countdown.getText().toString().matches("[0-9]+"));
        assertTrue(countdown.isShown());
    }

    @Test
    public void a4gCameraTypedOnThe4gCardTimesOutAndAnIccidTypedOnTheRechargeScreenOpensTheDataShop() throws Exception {
        logIn(host, ONE, "secret12");
        AddTrafficDeviceActivity scan = fourGScanScreen();
        tap(scan.viewBinding.manualInputButton);
        WiFiConfigHelpActivity byId = (WiFiConfigHelpActivity) open(scan, WiFiConfigHelpActivity.class);
        // the input step's page, without the tip page's texts and buttons
        for (int tip : new int[]{R.id.id_tv_tip_title, R.id.config_fail, R.id.id_next, R.id.id_retry}) {
            assertFalse(byId.getResources().getResourceEntryName(tip), byId.findViewById(tip).isShown());
        }
        ((TextView) byId.findViewById(R.id.id_device_id_et)).setText(ApiServerStandIn.FOUR_G_CAMERA);
        // no countdown before one runs
        assertFalse(byId.findViewById(R.id.ll_count_down).isShown());
        tap(byId.findViewById(R.id.id_confirm_btn));
        // the camera isn't online yet: a 60 s countdown while the screen asks again every 5 s
        TextView countdown = byId.findViewById(R.id.id_tv_countdown);
        idleUntil(() -> countdown.getText().toString().matches("[0-9]+"));
        assertTrue(countdown.isShown());
        for (int second = 0; second < 62 && shadowOf(byId).peekNextStartedActivity() == null; second++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        Add4GIpcTimeOutActivity timedOut = (Add4GIpcTimeOutActivity) open(byId, Add4GIpcTimeOutActivity.class);
        tap(timedOut.findViewById(R.id.tv_recharge));
        TrafficRechargeActivity recharge = (TrafficRechargeActivity) open(timedOut, TrafficRechargeActivity.class);
        TextView input = recharge.findViewById(R.id.id_et_input);
        input.setText("89860000000000000009");
        assertEquals(BaseResult.getShowMsg(5002), toastAfter(recharge.findViewById(R.id.id_btn_next)));

        input.setText(ApiServerStandIn.FOUR_G_ICCID);
        recharge.findViewById(R.id.id_btn_next).performClick();
        idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent shop = shadowOf(recharge).getNextStartedActivity();
        assertEquals(TrafficShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(ApiServerStandIn.FOUR_G_ICCID, ((DeviceSimInfo) shop.getSerializableExtra("deviceSimInfo")).getIccid());
        assertTrue(shop.getStringExtra("url").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void anUpdateThatMayBeSkippedClosesWithBackOnTheAboutScreen() throws Exception {
        AboutActivity about = start(AboutActivity.class, null);
        // the server offers a newer version that may be skipped (type 1, lastForce 0), as the
        // parser reads it
        AppVersion offered = new AppVersion();
        offered.setType(1);
        offered.setLastForce(0);
        offered.setServerVersion("9.0.0");
        offered.setUpgradeinfo("Faster live view");
        offered.setGooglePlayUpgradeInfo("");
        AppVersion before = AppInfo.appVersion;
        AppInfo.appVersion = offered;
        try {
            tap(about.findViewById(R.id.fl_app_update_setting));
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update != null && update.isShowing());
            update.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(update.isShowing());
        } finally {
            AppInfo.appVersion = before;
        }
    }

    @Test
    public void aPicturePickedOnThe4gScanScreenWithoutTheCameraLeavesNoLoadingOpen() throws Exception {
        logIn(host, ONE, "secret12");
        AddTrafficDeviceActivity scan = fourGScanScreen();
        // the camera is refused: the permission tip stays, and the album is still offered
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        assertTrue(scan.viewBinding.permissionSetButton.isShown());
        tap(scan.viewBinding.titleBar.rightText);
        Intent pick = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(scan.getCacheDir(), "4g.png"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scan.isShowLoading());
    }
}
