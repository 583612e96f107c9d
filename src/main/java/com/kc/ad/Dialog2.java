package com.kc.ad;

import android.app.Dialog;
import android.content.Context;

import com.brivotec.SdkClass;

/**
 * The dialog that the ad SDK shows over an ad; DialogHolder keeps the one on screen.
 */
@SdkClass
public class Dialog2 extends Dialog {

    public Dialog2(Context context) {
        super(context);
    }

    /** Tags the objects that listen to the dialog's buttons. */
    public interface DialogListener {
    }
}
