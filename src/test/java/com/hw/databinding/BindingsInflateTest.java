package com.hw.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.cam.newhope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Each view binding inflates its layout and its bind() finds every view that it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // Some views take their Activity from the context they are given.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity context = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("target/classes/com/hw/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.hw.databinding." + name.replace(".class", ""));
            Method inflate = null;
            for (Method m : type.getMethods()) {
                if (m.getName().equals("inflate") && (inflate == null
                        || m.getParameterCount() > inflate.getParameterCount())) {
                    inflate = m;
                }
            }
            if (inflate == null) continue; // a binding with no layout of its own
            count++;
            Object[] args = {inflater, new FrameLayout(context), false};
            try {
                inflate.invoke(null, java.util.Arrays.copyOf(args, inflate.getParameterCount()));
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("bindings found: " + count, count > 0);
        assertTrue(failures.size() + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
