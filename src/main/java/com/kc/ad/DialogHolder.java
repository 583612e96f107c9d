/*
 * Static holder for the current Dialog2, which CancelDismissListener sets to null on dismiss.
 */
package com.kc.ad;

import com.brivotec.SdkClass;

@SdkClass
public final class DialogHolder {
    public static Dialog2 dialog;
}
