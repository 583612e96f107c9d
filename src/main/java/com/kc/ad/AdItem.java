package com.kc.ad;

import com.brivotec.SdkClass;

/**
 * One loaded ad kept in an AdPool until it is handed out.
 */
@SdkClass
public final class AdItem {
    public final Object ad;
    public final MediaType mediaType;

    public AdItem(Object ad, MediaType mediaType) {
        this.ad = ad;
        this.mediaType = mediaType;
    }
}
