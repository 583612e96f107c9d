package com.kc.ad;

import com.brivotec.SdkClass;

/**
 * Loaded ads waiting to be shown.
 */
@SdkClass
public interface AdPool {

    int size();
}
