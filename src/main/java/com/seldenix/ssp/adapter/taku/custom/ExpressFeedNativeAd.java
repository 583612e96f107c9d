/*
 * Wraps an SAExpressFeedAd as a CustomNativeAd express ad: the constructor attaches interaction
 * and video listeners, then starts rendering. Render results go to the given RenderCallback. A
 * successful render stores the rendered view, which isValid and getAdMediaView both depend on.
 * Show, close, click and video events are translated into the base class notify calls, and destroy
 * releases the wrapped ad.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class ExpressFeedNativeAd extends CustomNativeAd {

    public SAExpressFeedAd expressFeedAd;
    public View adView;
    public RenderCallback renderCallback;

    /**
     * Both listeners are set before render() is called so that render and event callbacks have a
     * receiver.
     */
    public ExpressFeedNativeAd(Context context, SAExpressFeedAd mAd, RenderCallback renderCallback) {
        expressFeedAd = mAd;
        this.renderCallback = renderCallback;

        mAd.setExpressFeedAdInteractionListener(new SAExpressFeedAdInteractionListener() {
            @Override
            public void onRenderSuccess(View adView) {
                Log.i("YTAdapter", "callback onRenderSuccess");
                // This reads the constructor parameter captured by the anonymous class, which may
                // be null.
                if (renderCallback != null) {
                    renderCallback.onRenderSuccess2();
                }

                // Until a render succeeds, adView stays null, so isValid() returns false and
                // getAdMediaView returns null.
                ExpressFeedNativeAd.this.adView = adView;
            }

            @Override
            public void onRenderFail(int i, String msg) {
                Log.e("YtFeedExpressAd", "onRenderFail: code = " + i + ", msg = " + msg);

                if (renderCallback != null) {
                    renderCallback.onRenderFail(i, msg);
                }
            }

            @Override
            public void onAdShow() {
                notifyAdImpression();
            }

            @Override
            public void onAdClose() {
                // A close from the ad is reported to the mediation layer as a dislike click.
                notifyAdDislikeClick();
            }

            @Override
            public void onAdClick() {
                notifyAdClicked();
            }
        });

        expressFeedAd.setExpressFeedAdVideoListener(new SAExpressFeedAdVideoListener() {

            @Override
            public void onVideoLoad() {

            }

            @Override
            public void onVideoStartPlay() {
                notifyAdVideoStart();
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoComplete() {
                notifyAdVideoEnd();
            }

            @Override
            public void onVideoError(int i, String s) {
                Log.e("YtFeedExpressAd", "onVideoError: code" + i + ", msg = " + s);
                // The numeric error code is passed in string form, so code 3 becomes "3".
                notifyAdVideoVideoPlayFail(String.valueOf(i), s);
            }
        });

        expressFeedAd.render();
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling the field after destroying makes a repeat destroy() skip the wrapped ad's
        // destroy.
        if (expressFeedAd != null) {
            expressFeedAd.destroy();
            expressFeedAd = null;
        }
    }

    @Override
    public boolean isValid() {
        Log.i("YTAdapter", "isValid = " + (adView != null));
        // Validity depends only on whether a rendered view has been stored.
        return adView != null;
    }

    @Override
    public View getAdMediaView(Object... object) {
        Log.i("YTAdapter", "call getAdMediaView");
        if (adView == null) {
            Log.e("YtFeedExpressAd", "请检查是否正确调用render()，或load是否完成");
        }

        return adView;
    }

    /**
     * onRenderSuccess2 carries no view, so the rendered view is fetched through getAdMediaView.
     */
    public interface RenderCallback {
        void onRenderSuccess2();

        void onRenderFail(int code, String msg);
    }
}
