// Stand-in for an internal table of the Google data transport CCT backend (not served here), under the
// name the app uses: the encodings a log request can be sent in.
package com.google.android.datatransport.cct.internal;

public enum wnhheeeheheo {
    /** The backend's default encoding. */
    wnhheeeheheo_1,
    /** JSON. */
    wnhheeeheheo_2,
    /** Protocol buffers. */
    wnhheeeheheo_3
}
