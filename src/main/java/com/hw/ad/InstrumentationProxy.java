/*
 * Wraps an existing Instrumentation and filters activity starts by the intent's URI scheme.
 * execStartActivity has the signature of the framework's hidden method of that name, so once an
 * instance stands in for the process's Instrumentation, activity starts pass through it. Intents
 * whose scheme begins with one of four listed prefixes are dropped. All other intents are
 * forwarded by reflection to the wrapped instance, and the caller gets that instance's result or
 * exception.
 */
package com.hw.ad;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 重写调用Hook掉快应用
 */
public class InstrumentationProxy extends Instrumentation {
    private final static String TAG = "InstrumentationProxy";

    /**
     * Does the actual launch for every start that is not dropped.
     */
    private Instrumentation mInstrumentation;

    public InstrumentationProxy(Instrumentation instrumentation) {
        mInstrumentation = instrumentation;
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        try {
            ComponentName componentName = intent.getComponent();
            if (componentName != null)
                Log.i(TAG, "execStartActivity() >>> componentName:" + componentName.getClassName() + " packageName:" + componentName.getPackageName());
            Log.i(TAG, "execStartActivity() >>> who:" + who + " scheme:" + intent.getScheme());
            String scheme = intent.getScheme();
            // TextUtils.isEmpty also covers a null scheme, so startsWith is never called on null.
            // Example: a scheme of "hap" or "hapx" matches by prefix and returns null, so no
            // activity starts and the caller gets no ActivityResult. A scheme of "https" is
            // forwarded.
            if (!TextUtils.isEmpty(scheme) && (scheme.startsWith("hap") || scheme.startsWith("hwfastapp") || scheme.startsWith("hiapp") || scheme.startsWith("hww"))) {
                Log.i("execStartActivity", scheme + "--判断为快应用");
                return null;
            } else {
                Log.i("execStartActivity", scheme + "--判断不是快应用");
                // Looks up the base class's own declared method and invokes it on mInstrumentation
                // rather than on this, so the call is not routed back into this override.
                Method execStartActivity = Instrumentation.class.
                        getDeclaredMethod("execStartActivity"
                                , Context.class
                                , IBinder.class
                                , IBinder.class
                                , Activity.class
                                , Intent.class
                                , int.class
                                , Bundle.class);
                return (ActivityResult) execStartActivity.invoke(mInstrumentation, who, contextThread, token, target, intent, requestCode, options);
            }
        } catch (Exception e) {
            // Any exception, including a reflection failure or a null intent, is logged and passed
            // on to the caller; a failure inside the wrapped start is passed on unwrapped.
            Log.i("execStartActivity", "报错打断：" + e.getMessage());
            Throwable cause = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
            if (cause instanceof Error) throw (Error) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException(cause);
        }
    }
}
