package com.brivotec;

/**
 * Another name some screens use for DensityUtil.
 */
public class DisplayUtil extends DensityUtil {

    public static int dp(float dp) {
        return dp2px(dp);
    }
}
