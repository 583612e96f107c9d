package com.hw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.brivotec.FastLoginActivity;
import com.brivotec.cam.newhope.R;
import com.hw.bean.UserInfo;
import com.hw.fragment.DeviceListFragment;
import com.hw.server.ApiServerStandIn;
import com.hw.server.DeviceStandIn;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The start command and the launch test in one: starts the manifest's launch activity (or the one
 * named by -Dstart.activity, with string extras from -Dstart.extras=k=v,k=v) in the Application
 * that the manifest names, lets the main looper run, prints the texts the screen shows, the
 * dialogs and toasts that came up and the next screen it opened, and saves a screenshot under
 * target/. The server and device stand-ins run on 127.0.0.1 for it. -Dstart.device=ID opens the
 * live view of device ID instead: a user is registered and logged in, adds the device, and clicks
 * it in the device list; with -Dstart.activity too, that screen opens with the device's extras.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    /** The server and device stand-ins, with the app's server settings pointed at them. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
    }

    @Test
    public void launchScreenStartsAndShowsItsLayout() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        String named = System.getProperty("start.activity", "");
        String device = System.getProperty("start.device", "");
        if (!device.isEmpty()) {
            intent = liveViewIntent(device);
            // another screen of that device, with the extras that the list handed to the live view
            if (!named.isEmpty()) intent.setClassName(app, named);
        } else if (named.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names a launch activity", intent);
        } else {
            intent = new Intent().setClassName(app, named);
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Long.getLong("start.millis", 3000), TimeUnit.MILLISECONDS);
        Activity activity = controller.get();

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== Screen " + type.getName());
        for (String t : texts) System.out.println("  text: " + t);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> dialogTexts = new ArrayList<>();
            if (d.getWindow() != null) collectTexts(d.getWindow().getDecorView(), dialogTexts);
            System.out.println("  dialog: " + d.getClass().getName() + " " + dialogTexts);
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("  toasts: " + ShadowToast.shownToastCount() + ", the latest: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("  opened: " + next.getComponent().getClassName());
        }
        saveScreenshot(root, type.getSimpleName());
        assertTrue("the screen shows its layout", root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0);
    }

    /**
     * Registers and logs in a user on the server stand-in, adds the device by its code, opens the
     * device list and clicks the device's play button, as a user would; returns the live view
     * intent that the list started.
     */
    public static Intent liveViewIntent(String ipcId) throws Exception {
        ActivityController<Activity> hostController = Robolectric.buildActivity(Activity.class).setup();
        Activity host = hostController.get();
        String account = ipcId.toLowerCase() + "@example.com";
        await(callback -> RegAction.register(host, account, 1234, "secret1", 0, callback));
        Object user = await(callback -> FastLoginAction.loginWithPassword(host, account, "secret1", callback));
        assertTrue("logged in: " + user, user instanceof UserInfo);
        // What the login screen does with the user that logged in.
        ActivityController<FastLoginActivity> login = Robolectric.buildActivity(FastLoginActivity.class).setup();
        login.get().onLoginSuccess((UserInfo) user);
        AtomicReference<Object> added = new AtomicReference<>();
        CloudApi.addDeviceWithCode(ipcId).subscribe(added::set, added::set);
        idleUntil(() -> added.get() != null);
        assertTrue("device added: " + added.get(), added.get() instanceof String);

        // The device list tab of MainActivity, hosted alone (the main screen starts all its tabs).
        ActivityController<AppCompatActivity> list = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity main = list.get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DeviceListFragment()).commitNow();
        AtomicReference<View> play = new AtomicReference<>();
        long end = System.currentTimeMillis() + 10000;
        while (play.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            play.set(main.getWindow().getDecorView().findViewById(R.id.id_play_img));
        }
        assertNotNull("the device list shows the device", play.get());
        play.get().performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the device list opened the live view", next);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that logging in opened
        }
        // Closed, so that no screen of this path stays on the app's activity stack.
        for (ActivityController<?> done : List.of(list, login, hostController)) {
            done.pause().stop().destroy();
        }
        return next;
    }

    /** Runs an app action and returns the first answer it delivers on the main looper. */
    public static Object await(java.util.function.Consumer<ActionCallback> action) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        action.accept(new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                result.compareAndSet(null, args.length > 0 && args[0] != null ? args[0] : "ok");
            }

            @Override
            public void onFailure(String msg, int code) {
                result.compareAndSet(null, msg + " " + code);
            }
        });
        idleUntil(() -> result.get() != null);
        return result.get();
    }

    /**
     * Runs the main looper until the condition holds (30 s at most: a busy machine runs the app's
     * timers slowly).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        assertTrue("in time", waitFor(condition));
    }

    /** Runs the main looper until the condition holds or 30 s have passed; whether it holds. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps the view as a user does: it is shown and enabled, and once a scrolling parent has brought
     * it into view, at least 10dp of it in each direction stands inside its window. A view that the
     * screen shows once the camera or the server answers is waited for, as a user waits.
     */
    public static void tap(View view) {
        try {
            assertTrue(view + " is shown", waitFor(view::isShown));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // (laid out where it now stands)
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is enabled", view.isEnabled());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        int least = Math.round(10 * view.getResources().getDisplayMetrics().density);
        assertTrue(view + " stands on the screen with a size: " + seen, view.getGlobalVisibleRect(seen)
                && seen.width() >= least && seen.height() >= least);
        view.performClick();
    }

    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static void saveScreenshot(View root, String name) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "screenshot-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }
}
