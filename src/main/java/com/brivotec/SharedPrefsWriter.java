/*
 * A Runnable that, when run, stores one string under a key in a named SharedPreferences file
 * opened with MODE_MULTI_PROCESS; the Context comes from ContextHolder's static getContext.
 */
package com.brivotec;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsWriter implements Runnable
{
    public final ContextHolder context;
    public final String prefsName;
    public final String key;
    public final String value;

    public SharedPrefsWriter(ContextHolder context, String prefsName, String key, String value)
    {
        this.context = context;
        this.prefsName = prefsName;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run()
    {
        SharedPreferences settings = ContextHolder.getContext(this.context).getSharedPreferences(this.prefsName,
                Context.MODE_MULTI_PROCESS);
        // commit writes to storage before it returns, so run blocks on disk and is better run off
        // the main thread.
        settings.edit().putString(this.key, this.value).commit();
    }
}
