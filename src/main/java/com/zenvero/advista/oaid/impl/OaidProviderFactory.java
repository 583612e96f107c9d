package com.zenvero.advista.oaid.impl;

import android.content.Context;

import com.brivotec.DefaultOaidProvider;
import com.brivotec.OaidProvider;

/**
 * Picks the OAID provider for this phone. No maker's OAID service is linked in, so every phone
 * gets the default provider, which reports the OAID as unsupported.
 */
public class OaidProviderFactory {

    public static OaidProvider create(Context context) {
        return new DefaultOaidProvider();
    }
}
