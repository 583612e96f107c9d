/*
 * Handles uncaught exceptions by logging the throwable's message and stack frames to logcat at
 * info level, pausing half a second, then calling an empty hook.
 */
package com.hw.exception;

import android.content.Context;
import android.util.Log;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler{

    public Context context;

    public DefaultExceptionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        logException(throwable);//记录崩溃信息
        try {
            // The 500 ms pause comes after logging; an interrupt cuts it short and is swallowed.
            Thread.sleep(500);
        } catch (InterruptedException e) {
        }
        onCrashHandled();//崩溃的处理
    }



    public final void onCrashHandled() {

    }



    public final void logException(Throwable throwable)  {
        // Message and frames are appended with no separator; a null message is appended as the
        // text null.
        StringBuffer sb = new StringBuffer();
        sb.append(throwable.getMessage());
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        for(int i = 0;i < stackTrace.length;i++){
            sb.append(stackTrace[i].toString());
        }
        Log.i("defalut_except",sb.toString());

    }
}
