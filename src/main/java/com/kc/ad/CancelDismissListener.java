/*
 * On dismiss, clears the shared DialogHolder.dialog and reports the dismissal to the wrapped click
 * listener as a negative-button click with a null dialog argument.
 */
package com.kc.ad;

import android.content.DialogInterface;

import com.brivotec.SdkClass;

@SdkClass
public final class CancelDismissListener implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnClickListener listener;

    public CancelDismissListener(ClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogHolder.dialog = null;
        if(listener != null){
            listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        }
    }

}
