package com.brivotec;

import android.content.Context;

import com.hw.config.AppInfo;

/**
 * The launch's store promotion ("goods page"): the promotion of the "splash" position in
 * AppInfo.cache, shown to a signed-in user while it is switched on.
 */
public class AdSplashConfig {

    private static final AdSplashConfig INSTANCE = new AdSplashConfig();

    private AdConfig2 goodsPage;

    public static AdSplashConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the promotion for the splash screen that is starting. */
    public void init(Context context) {
        goodsPage = readGoodsPage();
    }

    public boolean hasGoodsPage(Context context) {
        AdConfig2 config = goodsPage != null ? goodsPage : readGoodsPage();
        return config != null && config.getScalar() != null && config.getScalar().getValue() == 1
                && AppUtils.isLoggedIn();
    }

    private static AdConfig2 readGoodsPage() {
        Object config = AppInfo.cache == null ? null : AppInfo.cache.get("splash");
        return config instanceof AdConfig2 ? (AdConfig2) config : null;
    }
}
