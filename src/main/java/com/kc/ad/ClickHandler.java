package com.kc.ad;

import android.content.DialogInterface;

import com.brivotec.SdkClass;

/**
 * Receives the button of an ad dialog that was pressed, or BUTTON_NEGATIVE when it was dismissed.
 */
@SdkClass
public interface ClickHandler extends DialogInterface.OnClickListener {
}
