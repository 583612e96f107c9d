/*
 * Replaces the current process's ActivityThread Instrumentation with an InstrumentationProxy
 * wrapping the original, using reflection on framework fields that are not public.
 */
package com.hw.ad;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.util.Log;

import java.lang.reflect.Field;

public class AdQuickAppCtrl {

    public static void hookStartActivity() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
            // 获取 ActivityThread 的 sCurrentActivityThread 字段
            Field currentActivityThreadField = activityThreadClazz.getDeclaredField("sCurrentActivityThread");
            currentActivityThreadField.setAccessible(true);
            // The static field is read with a null receiver and yields the process's
            // ActivityThread.
            Object currentActivityThread = currentActivityThreadField.get(null);
            // 用代理替换 ActivityThread 的 mInstrumentation
            Field mInstrumentationField = activityThreadClazz.getDeclaredField("mInstrumentation");
            mInstrumentationField.setAccessible(true);
            Instrumentation mInstrumentation = (Instrumentation) mInstrumentationField.get(currentActivityThread);
            // The proxy receives the existing instance; calling this method twice wraps one proxy
            // inside another.
            mInstrumentationField.set(currentActivityThread, new InstrumentationProxy(mInstrumentation));
        } catch (Exception e) {
            // Any reflection failure is only logged; if it occurs before the set call, the field
            // keeps its original value.
            Log.i("execStartActivity", "报错打断：" + e.getMessage());
        }

    }
}
