/*
 * Consumes back-key events with repeat count zero, i.e. one press's down and up, so the dialog's
 * default back handling doesn't run for them; held-key repeats and other keys return false.
 */
package com.kc.ad;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brivotec.SdkClass;

@SdkClass
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
