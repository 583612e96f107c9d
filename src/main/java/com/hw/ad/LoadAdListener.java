/*
 * Callbacks an ad implementation uses to report a request's outcome. Only load success, load
 * failure and click must be implemented; the other events default to doing nothing.
 */
package com.hw.ad;

import android.view.View;

import java.util.List;

public interface LoadAdListener {

    // 广告加载成功回调
    void onAdResponse(List<View> views);

    // 广告加载失败回调
    void onAdError();

    // 广告展示回调
    default void onAdShow() {
    }

    // 广告点击回调
    void onAdClick(int animationType, String clickExtra);

    // 广告关闭回调
    default void onAdClose(View view) {
    }

    // 广告关闭回调
    default void onAdClose() {
    }

    // 用户点击关闭按钮时的回调
    default void onForceAdClose() {

    }

    // 激励广告奖励回调
    default void onReward() {
    }

}
