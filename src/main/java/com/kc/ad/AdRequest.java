package com.kc.ad;

import com.brivotec.SdkClass;

/**
 * One request to an AdFactory: the placement and the media it may show.
 */
@SdkClass
public final class AdRequest {
    public final String placementId;
    public final MediaType mediaType;

    public AdRequest(String placementId, MediaType mediaType) {
        this.placementId = placementId;
        this.mediaType = mediaType;
    }
}
