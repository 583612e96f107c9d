/*
 * Two media kinds, with ALL listing them in declaration order.
 */
package com.kc.ad;

import com.brivotec.SdkClass;

@SdkClass
public enum MediaType {
    VIDEO,
    IMAGE;
    public static final MediaType[] ALL = new MediaType[]{ VIDEO, IMAGE };
}
