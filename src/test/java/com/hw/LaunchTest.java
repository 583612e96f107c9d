package com.hw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.hw.server.ApiServerStandIn;
import com.hw.server.DeviceStandIn;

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

/**
 * The start command and the launch test in one: starts the manifest's launch activity (or the one
 * named by -Dstart.activity, with string extras from -Dstart.extras=k=v,k=v) in the Application
 * that the manifest names, lets the main looper run, prints the texts the screen shows, the
 * dialogs and toasts that came up and the next screen it opened, and saves a screenshot under
 * target/. The server and device stand-ins run on 127.0.0.1 for it.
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
        if (named.isEmpty()) {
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

    private static void collectTexts(View view, List<String> out) {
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
