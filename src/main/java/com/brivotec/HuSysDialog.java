package com.brivotec;

import android.app.Dialog;
import android.content.Context;

/**
 * A system-styled dialog of the video screen.
 */
public class HuSysDialog extends Dialog {

    public HuSysDialog(Context context) {
        super(context);
    }
}
