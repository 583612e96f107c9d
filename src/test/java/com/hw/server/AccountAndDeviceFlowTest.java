package com.hw.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.brivotec.EntranceActivity;
import com.brivotec.FastLoginActivity;
import com.brivotec.JsonDataParser;
import com.brivotec.MainActivity;
import com.brivotec.SplashAdActivity;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivityFastLoginBinding;
import com.hw.fragment.DeviceListFragment;
import com.hw.http.internet.ServiceException;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The account and device jobs through the app's own request code, against the server stand-in:
 * register, log in (a wrong password first), add a device by its code (twice), list the devices;
 * and a logged-in user's next start, from the launch screen to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndDeviceFlowTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        ApiServerStandIn.startAndPointApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ApiServerStandIn.stop();
    }

    /** Records the first answer that an action delivers on the main looper. */
    private static class Answer extends ActionCallback {
        final AtomicReference<Object> result = new AtomicReference<>();

        @Override
        public void onSuccess(Object... args) {
            result.compareAndSet(null, args.length > 0 ? args[0] : "ok");
        }

        @Override
        public void onFailure(String msg, int code) {
            result.compareAndSet(null, new Object[]{msg, code});
        }

        Object await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (result.get() == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("an answer arrived", result.get());
            return result.get();
        }
    }

    private static <T> Object awaitFirst(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("an answer arrived", result.get());
        return result.get();
    }

    @Test
    public void registerLogInAddADeviceByCodeAndListIt() throws Exception {
        String account = "owner@example.com";
        Answer registered = new Answer();
        RegAction.register(activity, account, 1234, "secret1", 0, registered);
        assertEquals("ok", registered.await());

        Answer wrong = new Answer();
        FastLoginAction.loginWithPassword(activity, account, "nope", wrong);
        Object[] failure = (Object[]) wrong.await();
        assertEquals(1005, failure[1]);
        assertEquals("1", failure[0]); // the count of failed tries

        Answer login = new Answer();
        FastLoginAction.loginWithPassword(activity, account, "secret1", login);
        UserInfo user = (UserInfo) login.await();
        assertEquals(account, user.getAccount());
        assertFalse(user.getToken().isEmpty());
        assertEquals(user, ((AppInfo) activity.getApplication()).getUserInfo());

        // the token that login gave is what lets these calls through
        assertTrue(awaitFirst(CloudApi.addDeviceWithCode("IPC0001")) instanceof String);
        Object again = awaitFirst(CloudApi.addDeviceWithCode("IPC0001"));
        assertEquals(3014, ((ServiceException) again).getCode());

        Answer list = new Answer();
        DeviceListAction.fetchDevicePage(activity, (AppInfo) activity.getApplication(), 1, list);
        List<String> ids = new ArrayList<>();
        for (Object device : (List<?>) list.await()) {
            ids.add(((DeviceInfo) device).getIpcId());
        }
        assertEquals(List.of("IPC0001"), ids);
    }

    @Test
    public void aLoggedInUserGoesFromTheLaunchScreenToTheMainScreen() throws Exception {
        Answer registered = new Answer();
        RegAction.register(activity, "back@example.com", 1234, "secret2", 0, registered);
        registered.await();
        Answer login = new Answer();
        FastLoginAction.loginWithPassword(activity, "back@example.com", "secret2", login);
        login.await();

        EntranceActivity launch = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("the launch screen moved on", next);
        // Where the ad splash is on, it comes first and moves on to the main screen (AdRulesTest).
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.equals(MainActivity.class.getName())
                || screen.equals(SplashAdActivity.class.getName()));
    }

    @Test
    public void theLoginScreenLogsInAndTheMainScreenListsTheDevice() throws Exception {
        Answer registered = new Answer();
        RegAction.register(activity, "screen@example.com", 1234, "secret4", 0, registered);
        registered.await();

        // the login screen as the launch screen opens it for a new user
        Intent toLogin = new Intent(activity, FastLoginActivity.class).putExtra("Tag_NeedTurnToMain", true);
        ActivityController<FastLoginActivity> login = Robolectric.buildActivity(FastLoginActivity.class, toLogin).setup();
        ActivityFastLoginBinding form = login.get().viewBinding;
        form.accountInput.setText("screen@example.com");
        form.pswInput.setText("secret4");
        form.agreementCheckBox.setChecked(true);
        form.loginButton.performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login.get()).getNextStartedActivity();
        }
        assertNotNull("the login screen moved on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(awaitFirst(CloudApi.addDeviceWithCode("IPC0002")) instanceof String);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        List<String> listed = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10000; listed.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof DeviceListFragment) {
                    for (DeviceInfo device : ((DeviceListFragment) page).deviceList) listed.add(device.getIpcId());
                }
            }
        }
        assertEquals("the main screen's device list", List.of("IPC0002"), listed);
        main.pause().stop().destroy();
        login.pause().stop().destroy();
    }

    /** An HTTP 200 answer with the given JSON body, as the server sends it. */
    public static Response reply(String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
    }

    @Test
    public void answerParserKeepsDataAndTurnsCodesIntoErrors() throws Exception {
        JsonDataParser parser = new JsonDataParser();
        assertEquals("{\"ipc_id\":\"A\"}", parser.onParse(reply("{\"code\":0,\"msg\":\"\",\"data\":{\"ipc_id\":\"A\"}}")));
        assertEquals("[]", parser.onParse(reply("{\"code\":0,\"data\":[1]}")));
        try {
            parser.onParse(reply("{\"code\":3014,\"msg\":\"added\",\"data\":{}}"));
            fail();
        } catch (ServiceException e) {
            assertEquals(3014, e.getCode());
            assertEquals(3014, e.getErrorJson().getInt("code"));
        }
        try {
            parser.onParse(reply("<html>"));
            fail();
        } catch (ServiceException e) {
            assertEquals(511, e.getCode());
        }
    }

    @Test
    public void aLoginKeptWithNoLoginListStartsOnTheMainScreenWhileTheNetworkReachesNothing() throws Exception {
        Answer registered = new Answer();
        RegAction.register(activity, "offline@example.com", 1234, "secret5", 0, registered);
        registered.await();
        Answer login = new Answer();
        FastLoginAction.loginWithPassword(activity, "offline@example.com", "secret5", login);
        login.await();
        // the token is kept but the phone lists no last login (as before the app listed them), and
        // the phone's network doesn't reach the internet; the flag holds its value at a fresh start
        FastLoginAction.clearLastLogin(activity);
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        com.hw.constant.Constant.featureEnabled = true;

        EntranceActivity launch = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(launch).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the launch screen moved on", next);
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.equals(MainActivity.class.getName())
                || screen.equals(SplashAdActivity.class.getName()));
    }
}
