// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** Kinds of statistics events, each with its numeric code. */
public enum ex {
    PING_RTT(1),
    GSLB_REQUEST_SUCCESS(10000),
    GSLB_ERR(10100),
    CHANNEL_STATS_COUNTER(20000),
    CHANNEL_CON_FAIL(20100),
    CONN_SUCCESS(20200),
    BIND_SUCCESS(20300),
    BIND_FAIL(20400);

    private final int code;

    ex(int code) {
        this.code = code;
    }

    /** The numeric code. */
    public int a() {
        return code;
    }
}
