package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.LaunchTest;
import com.hw.activity.minefragement.coupon.CouponActivity;
import com.hw.activity.minefragement.coupon.CouponRedeemActivity;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.operation.lottery.SpringLotteryActivity;
import com.hw.operation.lottery.v1.Coupon;
import com.hw.operation.lottery.v1.SpringLotteryInfo;
import com.hw.server.ApiServerStandIn;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;
import com.hw.viewmodel.SpringLotteryViewModel;

import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The store's PayPal choice and the order lists, coupon codes, a 4G camera's data recharge and a
 * start through the splash ad, on the server stand-in, as a new user goes through them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAndOrdersTest {

    @Before
    public void setUp() throws Exception {
        ApiServerStandIn.startAndPointApp();
    }

    @After
    public void tearDown() {
        ApiServerStandIn.stop();
    }

    /** Registers a new user and logs them in; returns the screen that did it. */
    private static Activity loggedIn(String account) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchTest.await(cb -> RegAction.register(host, account, 1234, "secret7", 0, cb));
        assertTrue(LaunchTest.await(cb -> FastLoginAction.loginWithPassword(host, account, "secret7", cb)) instanceof UserInfo);
        return host;
    }

    /** The title of the first alert dialog that comes up (the pay-failed dialog). */
    private static String alertTitle() throws InterruptedException {
        LaunchTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_alert_title) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_alert_title)).getText().toString();
    }

    /** The text of the next toast that the app shows. */
    private static String nextToast(Runnable action) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        action.run();
        LaunchTest.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts that the screen shows. */
    static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        LaunchTest.collectTexts(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void payPalInTheStoreEndsInPayFailedAndTheOrderListShowsTheOrderToPay() throws Exception {
        Activity host = loggedIn("paypal@example.com");
        DeviceCloudInfo info = new DeviceCloudInfo();
        info.setIpcId("IPC0009");
        Intent intent = new Intent(host, CSPackageStoreActivity.class).putExtra("DeviceCloudInfo", info);
        ActivityController<CSPackageStoreActivity> store = Robolectric.buildActivity(CSPackageStoreActivity.class, intent).setup();
        // a link to another host's page opens in the browser, away from the pay bridge
        WebView page = store.get().webView;
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/offer.html");
        assertEquals("https://elsewhere.example/offer.html", shadowOf(store.get()).getNextStartedActivity().getDataString());
        // the store page calls pay() from its script thread, which the order request blocks
        new Thread(() -> store.get().pay("paypal", "G1", 0, "{\"business_type\":\"001\"}")).start();
        assertEquals(store.get().getString(R.string.pay_fail), alertTitle());
        String tradeNo = store.get().tradeOrder.getTradeNo();
        store.pause().stop().destroy();

        ActivityController<PackageOrderActivity> orders = Robolectric.buildActivity(PackageOrderActivity.class).setup();
        LaunchTest.idleUntil(() -> texts(orders.get()).contains(orders.get().getString(R.string.TO_PAY)));
        assertTrue(texts(orders.get()).contains(orders.get().getString(R.string.trade_no, tradeNo)));
        orders.pause().stop().destroy();

        // the purchase records hold paid orders only
        ActivityController<PurchaseServiceOrderActivity> records = Robolectric.buildActivity(PurchaseServiceOrderActivity.class).setup();
        LaunchTest.idleUntil(() -> !records.get().isShowLoading());
        TextView empty = records.get().adapter.getEmptyLayout().findViewById(R.id.id_tv_no_data_warning);
        assertEquals(records.get().getString(R.string.no_record), empty.getText().toString());
        // and so the recharge records, with no Buy that nothing answers
        LaunchTest.tap(records.get().viewBinding.rechargeButton);
        LaunchTest.idleUntil(() -> !records.get().isShowLoading());
        assertTrue(texts(records.get()).contains(records.get().getString(R.string.no_record)));
        assertFalse(texts(records.get()).contains(records.get().getString(R.string.buy)));
        records.pause().stop().destroy();
    }

    @Test
    public void theStoresBackArrowLeavesIt() throws Exception {
        Activity host = loggedIn("storeback@example.com");
        DeviceCloudInfo info = new DeviceCloudInfo();
        info.setIpcId("IPC0009");
        Intent intent = new Intent(host, CSPackageStoreActivity.class).putExtra("DeviceCloudInfo", info);
        ActivityController<CSPackageStoreActivity> store = Robolectric.buildActivity(CSPackageStoreActivity.class, intent).setup();
        LaunchTest.tap(store.get().findViewById(R.id.id_title_img_left));
        assertTrue(store.get().isFinishing());
        store.pause().stop().destroy();
    }

    /** Opens the redeem screen from the coupon list's title, types the code and submits it. */
    private static String redeem(ActivityController<CouponActivity> coupons, String code) throws InterruptedException {
        coupons.get().viewBinding.idTitleBarLayout.rightText.performClick();
        Intent open = shadowOf(coupons.get()).getNextStartedActivity();
        ActivityController<CouponRedeemActivity> redeem = Robolectric.buildActivity(CouponRedeemActivity.class, open).setup();
        redeem.get().viewBinding.etCode.setText(code);
        String toast = nextToast(() -> redeem.get().viewBinding.btnConfirm.performClick());
        if (redeem.get().isFinishing()) {
            shadowOf(coupons.get()).receiveResult(open, Activity.RESULT_OK, null);
        }
        redeem.pause().stop().destroy();
        return toast;
    }

    @Test
    public void anIssuedCouponCodeRedeemsOnceAndShowsUnderUnused() throws Exception {
        loggedIn("coupon@example.com");
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class).setup();
        String failed = coupons.get().getString(R.string.coupon_redeem_error);
        assertEquals(failed, redeem(coupons, "BAD-CODE-0"));
        assertEquals(coupons.get().getString(R.string.coupon_redeem_success), redeem(coupons, "CLOUD-5-OFF"));
        LaunchTest.idleUntil(() -> texts(coupons.get()).contains("$5 off cloud storage"));
        assertEquals(failed, redeem(coupons, "CLOUD-5-OFF"));
        // a list with a coupon shows no "empty"; the used tab has none, the unused tab it again
        String empty = coupons.get().getString(R.string.coupon_empty);
        assertFalse(texts(coupons.get()).contains(empty));
        LaunchTest.tap(coupons.get().usedTab);
        LaunchTest.idleUntil(() -> texts(coupons.get()).contains(empty) && !texts(coupons.get()).contains("$5 off cloud storage"));
        LaunchTest.tap(coupons.get().unusedTab);
        LaunchTest.idleUntil(() -> texts(coupons.get()).contains("$5 off cloud storage") && !texts(coupons.get()).contains(empty));
        coupons.pause().stop().destroy();
    }

    @Test
    public void aFourGCamerasRechargeReachesTheDataShopWhereAPurchaseEndsUnpaid() throws Exception {
        loggedIn("data@example.com");
        ActivityController<TrafficRechargeActivity> recharge = Robolectric.buildActivity(TrafficRechargeActivity.class).setup();
        EditText input = recharge.get().findViewById(R.id.id_et_input);
        input.setText("IPC00000009");
        assertEquals(BaseResult.getShowMsg(5002), nextToast(() -> recharge.get().findViewById(R.id.id_btn_next).performClick()));

        input.setText(ApiServerStandIn.FOUR_G_CAMERA);
        recharge.get().findViewById(R.id.id_btn_next).performClick();
        LaunchTest.idleUntil(() -> shadowOf(recharge.get()).peekNextStartedActivity() != null);
        Intent shop = shadowOf(recharge.get()).getNextStartedActivity();
        assertEquals(TrafficShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(ApiServerStandIn.FOUR_G_ICCID, ((DeviceSimInfo) shop.getSerializableExtra("deviceSimInfo")).getIccid());
        assertTrue(shop.getStringExtra("url").startsWith("http://127.0.0.1:"));

        ActivityController<TrafficShopActivity> shopScreen = Robolectric.buildActivity(TrafficShopActivity.class, shop).setup();
        // the shop page calls pay() from its script thread
        new Thread(() -> shopScreen.get().pay("alipay", "D1", 0, "{}")).start();
        assertEquals(shopScreen.get().getString(R.string.pay_fail), alertTitle());
        shopScreen.pause().stop().destroy();
        recharge.pause().stop().destroy();
    }

    @Test
    public void theRechargeChoicesTickOneAtATimeAndTheTickedOneIsSent() throws Exception {
        loggedIn("choice@example.com");
        ActivityController<TrafficRechargeActivity> recharge = Robolectric.buildActivity(TrafficRechargeActivity.class).setup();
        RadioButton byDevice = recharge.get().findViewById(R.id.id_rb_ipc_id);
        RadioButton bySimCard = recharge.get().findViewById(R.id.id_rb_iccid);
        LaunchTest.tap(bySimCard);
        assertFalse(byDevice.isChecked());
        LaunchTest.tap(byDevice);
        assertFalse(bySimCard.isChecked());
        // the camera's id, sent as a device id
        ((EditText) recharge.get().findViewById(R.id.id_et_input)).setText(ApiServerStandIn.FOUR_G_CAMERA);
        LaunchTest.tap(recharge.get().findViewById(R.id.id_btn_next));
        LaunchTest.idleUntil(() -> shadowOf(recharge.get()).peekNextStartedActivity() != null);
        Intent shop = shadowOf(recharge.get()).getNextStartedActivity();
        assertEquals(TrafficShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(ApiServerStandIn.FOUR_G_ICCID, ((DeviceSimInfo) shop.getSerializableExtra("deviceSimInfo")).getIccid());
        recharge.pause().stop().destroy();
    }

    @Test
    public void aLoggedInStartWithASavedAdConfigGoesThroughTheSplashAdToTheMainScreen() throws Exception {
        loggedIn("ads@example.com");
        // the ad config that an earlier start read from the server (TopOn, every switch on), on a
        // phone that is online
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ThirdPartyAdConfigBean config = new ThirdPartyAdConfigBean();
        config.setAdvertiserId(7);
        AppPreferences.saveAdConfig(app, config);
        AdConfigHelper.setPolicyAgreeFlag(app, true);

        EntranceActivity launch = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent splash = shadowOf(launch).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        ActivityController<SplashAdActivity> ad = Robolectric.buildActivity(SplashAdActivity.class, splash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent main = shadowOf(ad.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ad.pause().stop().destroy();
    }

    @Test
    public void aLinkToAnotherHostOnTheCallPackageShopOpensInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallServiceShopActivity.class)
                .putExtra("phoneCallServicePkg", new DevicePhoneCallService());
        ActivityController<CallServiceShopActivity> shop = Robolectric.buildActivity(CallServiceShopActivity.class, intent).setup();
        WebView page = shop.get().webView;
        // the user follows a link on the shop page: another host's page leaves the pay bridge
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/offer.html"));
        Intent browser = shadowOf(shop.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/offer.html", browser.getDataString());
        // the shop's own pages stay in the screen
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://ossapi.shop.example/h5/rules.html"));
        shop.pause().stop().destroy();
    }

    @Test
    public void aDrawnCouponShowsItsNameOnTheLotteryScreen() {
        // the popup comes up over the lock screen
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        SpringLotteryInfo promotion = new SpringLotteryInfo();
        promotion.setType("001");
        CloudManager.getInstance().saveLotteryRecord(promotion);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpringLotteryActivity.class).putExtra("springLotteryInfo", promotion);
        ActivityController<SpringLotteryActivity> lottery = Robolectric.buildActivity(SpringLotteryActivity.class, intent).setup();
        // the draw's answer: one coupon, as the server's create call gives it
        Coupon coupon = new Coupon();
        coupon.setName("$5 off cloud storage");
        coupon.setCoupon_price(5);
        coupon.setRemain(60);
        SpringLotteryInfo drawn = new SpringLotteryInfo();
        drawn.setType("001");
        drawn.getCouponList().add(coupon);
        new ViewModelProvider(lottery.get()).get(SpringLotteryViewModel.class).onLotteryDrawn(promotion, drawn);
        shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS);
        CloudManager.getInstance().saveLotteryRecord(null);
        assertEquals("$5 off cloud storage", ((TextView) lottery.get().findViewById(R.id.id_op_package)).getText().toString());
        lottery.pause().stop().destroy();
    }
}
