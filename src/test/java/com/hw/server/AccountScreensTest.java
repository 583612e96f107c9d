package com.hw.server;

import static com.hw.LaunchTest.await;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static com.hw.server.CameraSettingsFlowTest.open;
import static com.hw.server.CameraSettingsFlowTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AlarmRingtoneActivity;
import com.brivotec.ApiUrls;
import com.brivotec.CancellationOfAccountActivity;
import com.brivotec.ChangeBackupEmailActivity;
import com.brivotec.ChangeMainEmailActivity;
import com.brivotec.ChangeNickNameActivity;
import com.brivotec.ChangePhoneActivity;
import com.brivotec.ChangeUserNameActivity;
import com.brivotec.CountryInfo;
import com.brivotec.CountryRegionActivity;
import com.brivotec.EntranceActivity;
import com.brivotec.FastLoginActivity;
import com.brivotec.ForgetPswActivity;
import com.brivotec.LocaleHelper;
import com.brivotec.MainActivity;
import com.brivotec.ModifyPswActivity;
import com.brivotec.MultiLanguagesActivity;
import com.brivotec.MyConfirmPatternActivity;
import com.brivotec.MyQrCodeActivity;
import com.brivotec.MySetPatternActivity;
import com.brivotec.MyUserInfoActivity;
import com.brivotec.NewAppSettingActivity;
import com.brivotec.PersonalProfileActivity;
import com.brivotec.PreferenceStore;
import com.brivotec.RegActivity;
import com.brivotec.SmsCodeCountdown;
import com.brivotec.SplashAdActivity;
import com.brivotec.SysPermissionActivity;
import com.brivotec.cam.newhope.R;
import com.hw.LaunchTest;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.fragment.NewMineFragment;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;
import com.hw.util.action.UserAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.patternlock.PatternView;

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
 * The account jobs through the app's own screens, against the server stand-in with two accounts:
 * the pattern check at start, registering from the login screen, a forgotten password, the
 * profile's backup email, user name, main email and phone, the region and language lists, and
 * cancelling an account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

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
        // the lock turned off as the app settings do: the secure store outlives a test
        PreferenceStore.putSecureString(host, "Tag_LockPattern", "");
        // and the language and region that a test picked: the app's state outlives a test too
        LocaleHelper.updateLocale(AppInfo.instance);
        AppInfo.countryInfo = null;
        ApiServerStandIn.stop();
    }

    /** Logs in and records the user as the login screen does; a refusal gives "count code". */
    static Object logIn(Activity host, String account, String psw) throws InterruptedException {
        Object user = await(callback -> FastLoginAction.loginWithPassword(host, account, psw, callback));
        if (user instanceof UserInfo) {
            AppInfo.instance.setLoginType(AppInfo.ELoginType.ServiceLogin);
            PreferenceStore.saveObjectPref(host, "loginUser", user);
            PreferenceStore.saveObjectPref(host, "loginType", AppInfo.ELoginType.ServiceLogin);
        }
        return user;
    }

    private static <T extends Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /** The profile as the mine tab opens it, once it shows the server's answer. */
    private static MyUserInfoActivity profile() throws InterruptedException {
        MyUserInfoActivity profile = start(MyUserInfoActivity.class);
        idleUntil(() -> profile.dataLoaded);
        return profile;
    }

    /** Hands a closed screen's result to the screen that opened it, as the system does. */
    static void returnTo(Activity from, Activity screen) throws InterruptedException {
        idleUntil(screen::isFinishing);
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (the app's toasts show their own view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        LaunchTest.collectTexts(view, texts);
        return texts;
    }

    /** The views stand on the screen one below the other, in this order. */
    private static void inOrder(View... views) {
        int[] above = new int[2];
        int[] below = new int[2];
        for (int i = 1; i < views.length; i++) {
            views[i - 1].getLocationInWindow(above);
            views[i].getLocationInWindow(below);
            assertTrue(views[i - 1] + " above " + views[i], above[1] + views[i - 1].getHeight() <= below[1]);
        }
    }

    /** Draws through the dots (0-8, row by row) of the screen's pattern grid. */
    static void draw(Activity screen, int... dots) {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        PatternView grid = (PatternView) root.getChildAt(1);
        float cell = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            float x = (grid.getWidth() - 3 * cell) / 2 + cell * (dot % 3 + 0.5f);
            float y = (grid.getHeight() - 3 * cell) / 2 + cell * (dot / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < dots.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        }
    }

    @Test
    public void aPatternConfirmedAtStartEntersTheMainScreen() throws Exception {
        logIn(host, ONE, "secret12");
        MySetPatternActivity set = start(MySetPatternActivity.class);
        draw(set, 0, 1, 2, 5);
        draw(set, 0, 1, 2, 5);
        assertTrue("the pattern is set", set.isFinishing());

        ActivityController<EntranceActivity> controller = Robolectric.buildActivity(EntranceActivity.class).setup();
        opened.add(controller);
        EntranceActivity launch = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        MyConfirmPatternActivity confirm = (MyConfirmPatternActivity) open(launch, MyConfirmPatternActivity.class);
        assertNull("nothing opens before the pattern", shadowOf(launch).getNextStartedActivity());
        draw(confirm, 0, 3, 6, 7);
        assertFalse("a wrong pattern keeps the check", confirm.isFinishing());
        draw(confirm, 0, 1, 2, 5);
        returnTo(launch, confirm);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("the launch screen moved on", next);
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.equals(MainActivity.class.getName()) || screen.equals(SplashAdActivity.class.getName()));
    }

    @Test
    public void aForgottenPasswordIsResetAndOnlyTheNewOneLogsIn() throws Exception {
        FastLoginActivity login = start(FastLoginActivity.class);
        login.viewBinding.forgetPswText.performClick();
        ForgetPswActivity forget = (ForgetPswActivity) open(login, ForgetPswActivity.class);
        inOrder(forget.findViewById(R.id.id_title_bg), forget.accountEt, forget.smsCodeEt, forget.firstPswEt, forget.pswAgainEt, forget.forgetBtn);
        forget.accountEt.setText(ONE);
        forget.sendSmsBtn.performClick();
        idleUntil(() -> forget.countDownTimer != null);
        forget.smsCodeEt.setText(ApiServerStandIn.codeSentTo(ONE));
        forget.firstPswEt.setText("newpass34");
        forget.pswAgainEt.setText("newpass34");
        forget.forgetBtn.performClick();
        returnTo(login, forget);
        assertEquals(forget.getString(R.string.reset_success), toast());

        // the login screen logs in with what the reset returned
        idleUntil(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        assertTrue(logIn(host, ONE, "secret12").toString().endsWith("1005"));
        assertTrue(logIn(host, TWO, "secret34") instanceof UserInfo);
    }

    @Test
    public void aNewAccountRegisteredFromTheLoginScreenLogsIn() throws Exception {
        FastLoginActivity login = start(FastLoginActivity.class);
        inOrder(login.viewBinding.accountInput, login.viewBinding.pswInput, login.viewBinding.loginButton);
        assertEquals(login.viewBinding.agreementLayout, login.viewBinding.agreementCheckBox.getParent());
        assertEquals(login.viewBinding.agreementLayout, login.viewBinding.agreeAgreementText.getParent());
        tap(login.viewBinding.registerText);
        RegActivity reg = (RegActivity) open(login, RegActivity.class);
        // this channel asks no code, and the agreement starts ticked
        assertFalse(reg.smsCodeEt.isShown());
        assertTrue(reg.agreeCb.isShown() && reg.agreeCb.isChecked());
        EditText[] fields = {reg.accountEt, reg.passwordEt, reg.passwordAgainEt};
        String[] typed = {"new@example.com", "newpass56", "newpass56"};
        for (int i = 0; i < fields.length; i++) {
            tap(fields[i]);
            fields[i].setText(typed[i]);
        }
        tap(reg.regBtn);
        returnTo(login, reg);
        assertEquals(reg.getString(R.string.reg_success), toast());

        // the login screen logs in with what the register screen returned
        idleUntil(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        assertEquals("new@example.com", AppInfo.instance.getUserInfo().getAccount());
    }

    @Test
    public void aBackupEmailAndAUserNameShowOnTheProfile() throws Exception {
        logIn(host, ONE, "secret12");
        MyUserInfoActivity profile = profile();
        profile.findViewById(R.id.backup_email).performClick();
        ChangeBackupEmailActivity backup = (ChangeBackupEmailActivity) open(profile, ChangeBackupEmailActivity.class);
        inOrder(backup.accountInput, backup.findViewById(R.id.id_new_vercode), backup.findViewById(R.id.id_confirm_btn));
        backup.accountInput.setText("spare@example.com");
        backup.sendAgainButton.performClick();
        idleUntil(() -> backup.smsTimer != null);
        ((TextView) backup.findViewById(R.id.id_new_vercode)).setText(ApiServerStandIn.codeSentTo("spare@example.com"));
        backup.findViewById(R.id.id_confirm_btn).performClick();
        idleUntil(backup::isFinishing);

        profile.findViewById(R.id.id_user_name_tv).performClick();
        ChangeUserNameActivity name = (ChangeUserNameActivity) open(profile, ChangeUserNameActivity.class);
        inOrder(name.usernameText, name.findViewById(R.id.id_confirm_btn));
        name.usernameText.setText("camuser1");
        name.findViewById(R.id.id_confirm_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(name::isFinishing);

        // the profile as the server now answers it, and the other account's, which stays unset
        MyUserInfoActivity again = profile();
        assertEquals("spare@example.com", text(again, R.id.id_backup_email_v));
        assertEquals("camuser1", text(again, R.id.id_user_name_v));
        logIn(host, TWO, "secret34");
        assertEquals(again.getString(R.string.not_bind), text(profile(), R.id.id_backup_email_v));
    }

    @Test
    public void aMainEmailChangesAfterTheCodeToTheCurrentOne() throws Exception {
        logIn(host, ONE, "secret12");
        MyUserInfoActivity profile = profile();
        assertEquals(ONE, text(profile, R.id.id_user_email_v));
        profile.findViewById(R.id.id_user_email_v).performClick();
        ChangeMainEmailActivity change = (ChangeMainEmailActivity) open(profile, ChangeMainEmailActivity.class);
        // each step's fields show with their step
        View[] codeStep = {change.smsCodeText, change.sendCodeButton};
        for (View view : codeStep) assertFalse(view.isShown());
        tap(change.confirmButton);
        assertEquals(View.VISIBLE, change.findViewById(R.id.sms_view).getVisibility());
        assertEquals(View.GONE, change.findViewById(R.id.id_update_em_view).getVisibility());
        assertEquals(change.getString(R.string.code), change.smsCodeText.getHint().toString());
        inOrder(change.smsCodeText, change.confirmButton);
        tap(change.sendCodeButton);
        idleUntil(() -> change.countDownTimer != null);
        change.smsCodeText.setText(ApiServerStandIn.codeSentTo(ONE));
        change.confirmButton.performClick();
        idleUntil(() -> change.verifyToken != null);
        assertEquals(View.VISIBLE, change.findViewById(R.id.id_update_em_view).getVisibility());
        for (View view : codeStep) assertFalse(view.isShown());
        inOrder(change.emailEdit, change.newCodeText, change.confirmButton);

        change.emailEdit.setText("moved@example.com");
        SmsCodeCountdown first = change.countDownTimer;
        change.sendAgainButton.performClick();
        idleUntil(() -> change.countDownTimer != first);
        change.newCodeText.setText(ApiServerStandIn.codeSentTo("moved@example.com"));
        change.confirmButton.performClick();
        returnTo(profile, change);
        idleUntil(() -> text(profile, R.id.id_user_email_v).equals("moved@example.com"));
    }

    @Test
    public void aPhoneChangesWithTheRightPasswordOnly() throws Exception {
        logIn(host, ONE, "secret12");
        // bound as the bind-phone screen binds it
        await(callback -> UserAction.registerUser(host, "SEND_VERIFY_CODE", "13800000001", null, null, callback));
        await(callback -> UserAction.registerUser(host, null, "13800000001", ApiServerStandIn.codeSentTo("13800000001"), "secret12", callback));
        MyUserInfoActivity profile = profile();
        assertEquals("13800000001", text(profile, R.id.tv_phone_bind_status));
        profile.findViewById(R.id.rl_bind_phone).performClick();
        ChangePhoneActivity change = (ChangePhoneActivity) open(profile, ChangePhoneActivity.class);
        View[] newPhone = {change.phoneEdit, change.sendCodeButton, change.smsCodeEdit};
        for (View view : newPhone) assertFalse(view.isShown());
        change.passwordEdit.setText("secret99");
        int toasts = ShadowToast.shownToastCount();
        change.confirmButton.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("a wrong password goes no further", 1, change.step);
        for (View view : newPhone) assertFalse(view.isShown());
        change.passwordEdit.setText("secret12");
        change.confirmButton.performClick();
        idleUntil(() -> change.step == 2);
        for (View view : newPhone) assertTrue(view.isShown());

        change.phoneEdit.setText("13900000002");
        change.sendCodeButton.performClick();
        idleUntil(() -> change.countDownTimer != null);
        change.smsCodeEdit.setText(ApiServerStandIn.codeSentTo("13900000002"));
        change.confirmButton.performClick();
        returnTo(profile, change);
        idleUntil(() -> text(profile, R.id.tv_phone_bind_status).equals("13900000002"));
    }

    @Test
    public void theRegionAndLanguageListsShowRowsAndAPickTakesEffect() throws Exception {
        FastLoginActivity login = start(FastLoginActivity.class);
        login.viewBinding.regionText.performClick();
        CountryRegionActivity regions = (CountryRegionActivity) open(login, CountryRegionActivity.class);
        RecyclerView rows = regions.viewBinding.rvRegion;
        idleUntil(() -> rows.getChildCount() > 1 && regions.viewBinding.rvIndex.getChildCount() > 0);
        // a letter heads its countries
        assertEquals(regions.indexAdapter.getItem(0), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_head)).getText().toString());
        CountryInfo picked = (CountryInfo) regions.regionAdapter.getItem(1);
        rows.getChildAt(1).performClick();
        returnTo(login, regions);
        assertEquals(picked, AppInfo.countryInfo);
        assertEquals(shadowOf(regions).getResultIntent().getStringExtra("country_region"), login.viewBinding.regionText.getText().toString());

        MultiLanguagesActivity languages = start(MultiLanguagesActivity.class);
        RecyclerView list = languages.viewBinding.languageList;
        idleUntil(() -> list.getChildCount() > 1);
        assertEquals(languages.getString(R.string.language_zh), ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        tap(languages.viewBinding.titleBarBinding.rightText);
        assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Locale.CHINA, LocaleHelper.resolveLocale(AppInfo.instance));
        assertEquals(Locale.CHINA, languages.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void aCancelledAccountCanNoLongerLogIn() throws Exception {
        logIn(host, ONE, "secret12");
        MyUserInfoActivity profile = profile();
        profile.findViewById(R.id.tv_cancellation).performClick();
        CancellationOfAccountActivity cancel = (CancellationOfAccountActivity) open(profile, CancellationOfAccountActivity.class);
        View apply = cancel.findViewById(R.id.btn_apply_cancellation);
        // the first tap sends a code to the account's email
        apply.performClick();
        idleUntil(() -> cancel.countDownTimer != null);
        cancel.codeInput.setText(ApiServerStandIn.codeSentTo(ONE));
        apply.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(cancel::isFinishing);
        assertEquals(cancel.getString(R.string.successful_cancellation), toast());

        assertTrue(logIn(host, ONE, "secret12").toString().endsWith("1005"));
        assertTrue(logIn(host, TWO, "secret34") instanceof UserInfo);
    }

    @Test
    public void theAppSettingsRowsReadAsTheScreensTheyOpenAboveLogout() throws Exception {
        logIn(host, ONE, "secret12");
        NewAppSettingActivity settings = start(NewAppSettingActivity.class);
        idleUntil(() -> text(settings, R.id.tv_account_email).equals(ONE));
        int[] rows = {R.id.fl_change_pwd, R.id.fl_cancellation, R.id.fl_notification_sound, R.id.fl_multi_language, R.id.fl_sys_permission};
        Class<?>[] screens = {ModifyPswActivity.class, CancellationOfAccountActivity.class, AlarmRingtoneActivity.class,
                MultiLanguagesActivity.class, SysPermissionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            View row = settings.findViewById(rows[i]);
            List<String> label = texts(row);
            tap(row);
            Activity screen = open(settings, screens[i].asSubclass(Activity.class));
            assertEquals(List.of(text(screen, R.id.id_title_tv)), label);
            inOrder(row, settings.viewBinding.btnLogout);
        }
        // the section headings stand above their rows
        inOrder(settings.viewBinding.tvSecuritySetting, settings.viewBinding.flEmail);
        inOrder(settings.viewBinding.tvNotificationTip, settings.viewBinding.flAlarmNotification);
        assertEquals(List.of(settings.getString(R.string.account_email), ONE), texts(settings.viewBinding.flEmail));
    }

    @Test
    public void aNicknameChangedOnTheMineTabsProfileShowsInItsRow() throws Exception {
        logIn(host, ONE, "secret12");
        MainActivity main = start(MainActivity.class);
        NewMineFragment mine = DeviceListFlowTest.mineTab(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the main screen opened as it started
        }
        tap(mine.getView().findViewById(R.id.cl_info));
        PersonalProfileActivity profile = (PersonalProfileActivity) open(main, PersonalProfileActivity.class);
        View userName = profile.findViewById(R.id.fl_user_name);
        idleUntil(() -> texts(userName).size() == 2);
        assertEquals(List.of(profile.getString(R.string.username), profile.getString(R.string.username_nots)), texts(userName));

        tap(profile.findViewById(R.id.fl_nick_name));
        ChangeNickNameActivity nick = (ChangeNickNameActivity) open(profile, ChangeNickNameActivity.class);
        inOrder(nick.nickNameText, nick.findViewById(R.id.id_confirm_btn));
        nick.nickNameText.setText("Camera fan");
        tap(nick.findViewById(R.id.id_confirm_btn));
        returnTo(profile, nick);
        assertEquals(List.of(profile.getString(R.string.nick_name), "Camera fan"), texts(profile.findViewById(R.id.fl_nick_name)));
    }

    @Test
    public void skippingTheAdAfterBackingOutOfThePatternAsksForThePatternAgain() throws Exception {
        logIn(host, ONE, "secret12");
        MySetPatternActivity set = start(MySetPatternActivity.class);
        draw(set, 0, 1, 2, 5);
        draw(set, 0, 1, 2, 5);

        ActivityController<EntranceActivity> controller = Robolectric.buildActivity(EntranceActivity.class).setup();
        opened.add(controller);
        EntranceActivity launch = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        MyConfirmPatternActivity confirm = (MyConfirmPatternActivity) open(launch, MyConfirmPatternActivity.class);
        // the user backs out of the pattern check, then taps "skip ad"
        confirm.onBackPressed();
        returnTo(launch, confirm);
        assertNull("nothing opens without the pattern", shadowOf(launch).getNextStartedActivity());
        tap(launch.findViewById(R.id.id_ignore_ad_btn));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("the pattern check opens again", next);
        assertEquals(MyConfirmPatternActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myQrCodeOpensWhileTheAvatarFromTheAccountsPictureAddressIsStillLoading() throws Exception {
        UserInfo user = (UserInfo) logIn(host, ONE, "secret12");
        // what the profile hands on for an account with a picture that this phone has not stored
        Intent intent = new Intent(host, MyQrCodeActivity.class)
                .putExtra("hwId", user.getHwId())
                .putExtra("picUrl", ApiUrls.baseUrl + "pictures/avatar.png")
                .putExtra("nickName", ONE);
        ActivityController<MyQrCodeActivity> controller = Robolectric.buildActivity(MyQrCodeActivity.class, intent).setup();
        opened.add(controller);
        MyQrCodeActivity qrCode = controller.get();
        assertFalse("the screen stays open", qrCode.isFinishing());
        assertNotNull(qrCode.qrCodeImage.getDrawable());
    }
}
