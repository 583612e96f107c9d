/*
 * Implements Dialog2.DialogListener and keeps the given ClickHandler as a
 * DialogInterface.OnClickListener; it declares no methods of its own.
 */
package com.kc.ad;

import android.content.DialogInterface;

import com.brivotec.SdkClass;

@SdkClass
public final class DialogButtonHolder implements Dialog2.DialogListener {
    public final DialogInterface.OnClickListener listener;

    public DialogButtonHolder(ClickHandler listener) {
        this.listener = listener;
    }


}
