/*
 * Fallback provider that reports no support and answers every getOaid request with an Unsupported
 * error, logging anything the callback throws.
 */
package com.brivotec;

import com.zenvero.advista.oaid.OAIDException;

public class DefaultOaidProvider implements OaidProvider {

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void getOaid(OaidCallback callback) {
        try {
            callback.onError(new OAIDException("Unsupported"));
        } catch (Throwable t) {
            StatsReporter2.logThrowable("DefaultImpl", t);
        }
    }
}
