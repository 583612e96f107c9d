/*
 * Gets the device OAID from MdidSdkHelper on a background thread and passes it to an OaidCallback,
 * using a random lowercase UUID when initialisation throws or the reported id parses to zero.
 * requestOaid wraps fetchOaid with a three-second main-thread timeout and an atomic flag, so its
 * caller gets exactly one answer. runInBackground starts an AdInitializer on its own thread.
 */
package com.brivotec;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import initializer.AdInitializer;

public class OaidHelper {

    /**
     * 获取OAID
     * @param context 上下文
     * @param showToast 传给SDK初始化的标志
     * @param callback 回调函数
     */
    public static void fetchOaid(final Context context, final boolean showToast, final OaidCallback callback) {
        // The SDK initialisation runs off the calling thread, so callback.accept is invoked from a
        // thread other than the caller's.
        new Thread() {
            @Override
            public void run() {
                try {
                    MdidSdkHelper.InitSdk(context, showToast, (isSupported, idSupplier) -> {
                        // Returning here never invokes the callback, so a caller of fetchOaid
                        // alone may wait forever; requestOaid's timeout exists for that case.
                        if (idSupplier == null || !idSupplier.isSupported()) {
                            return;
                        }

                        String oaid = idSupplier.getOAID();
                        try {
                            // 全为0的OAID视为无效
                            int idNum = Integer.parseInt(oaid.replace("-", ""));
                            // 无效OAID使用UUID V4替代
                            if (idNum == 0) {
                                // Only an id whose digits parse as the int 0 is replaced; a
                                // non-numeric or out-of-range id throws NumberFormatException and
                                // is passed on unchanged.
                                oaid = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                            }
                        } catch (NumberFormatException ignore) {

                        }

                        // 回调函数返回结果
                        callback.accept(oaid);
                    });
                }catch (Exception exception) {
                    // 使用UUID V4替代
                    String uuid = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                    // An exception from InitSdk still produces an answer, a fresh UUID, so this
                    // path never leaves the callback silent.
                    callback.accept(uuid);
                }
            }
        }.start();
    }

    /** An OAID is valid when it is not empty and not made of zeros and hyphens only. */
    public static boolean isValidOaid(String oaid) {
        return !TextUtils.isEmpty(oaid) && !oaid.replace("0", "").replace("-", "").isEmpty();
    }

    /**
     * Like fetchOaid, but the callback always hears once: the OAID, or onError when none came
     * within 3 s.
     */
    public static void requestOaid(final Context context, final OaidCallback callback) {
        final AtomicBoolean answered = new AtomicBoolean(false);
        fetchOaid(context, false, new OaidCallback() {
            @Override
            public void accept(String oaid) {
                // compareAndSet decides the race with the timeout, so an OAID that arrives after
                // the timeout has fired is dropped.
                if (answered.compareAndSet(false, true)) {
                    callback.accept(oaid);
                }
            }
        });
        // The timeout runs on the main looper, so onError is delivered on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (answered.compareAndSet(false, true)) {
                callback.onError(new Exception("no OAID within 3 s"));
            }
        }, 3000);
    }

    public static void runInBackground(final AdInitializer task) {
        // The thread is started and not kept, so the caller gets no signal when initialize
        // finishes or fails.
        new Thread(task::initialize).start();
    }
}
