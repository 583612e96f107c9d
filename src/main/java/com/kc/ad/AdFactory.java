/*
 * Factory contract that builds an ad object from an AdRequest and returns it untyped.
 */
package com.kc.ad;

import com.brivotec.SdkClass;

@SdkClass
public interface AdFactory {
    Object create(AdRequest request);
}
