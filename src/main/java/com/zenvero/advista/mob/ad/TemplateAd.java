package com.zenvero.advista.mob.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.AdDataProxy;
import com.brivotec.StatsReporter2;
import com.bumptech.glide.Glide;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.util.DeviceUtils;

/**
 * An ad that the SDK renders itself from the ad server's answer (splash, interstitial, reward
 * video, feeds): loadAd asks the server through AdRequestManager, the listener hears the result,
 * and the controller proxy shows the ad full screen, reports its exposure and clicks, and opens
 * its landing page.
 */
public class TemplateAd {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;
    public final String requestId;
    public final AdLoadParams loadParams;
    public final BidRequestEntity.SpaceScene scene;
    public volatile AdListener listener;
    public LogDataProxy logData;
    public AdRequestManager manager;
    public volatile AdDataProxy adData;
    public final AdControllerProxy controller = new AdControllerProxy();

    public TemplateAd(Context context, String requestId, AdLoadParams loadParams, AdListener listener,
                      BidRequestEntity.SpaceScene scene) {
        this.context = context;
        this.requestId = requestId;
        this.loadParams = loadParams;
        this.listener = listener;
        this.scene = scene;
    }

    public AdControllerProxy getAdControllerProxy() {
        return controller;
    }

    public void loadAd() {
        logData = new LogDataProxy(context);
        logData.put("spos_id", loadParams.sposId);
        logData.put("spos_type", scene.ordinal() + "");
        logData.put("c_request_id", requestId);
        logData.requestTime = System.currentTimeMillis();
        // Load errors reach the listener through the manager itself.
        manager = new AdRequestManager(context, DeviceUtils.params.get("appid"), loadParams.sposId, scene,
                loadParams.width, loadParams.height, logData, loadParams.loadTimeOut, listener);
        manager.requestAd(new AdRequestManager.AdCallback() {
            @Override
            public void onAdLoaded(AdDataProxy ad) {
                adData = ad;
                MAIN.post(() -> {
                    AdListener current = listener;
                    if (current != null) {
                        current.onAdLoaded(TemplateAd.this);
                        current.onResourceReady();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * The ad's view: its image (or its video's cover), which opens the landing page when tapped.
     */
    public View createAdView(Context viewContext) {
        final ImageView imageView = new ImageView(viewContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        AdDataProxy ad = adData;
        String url = ad == null ? null : (ad.hasVideo() ? ad.getVideoCoverUrl() : ad.getAdImageUrl());
        if (!TextUtils.isEmpty(url)) {
            Glide.with(viewContext).load(url).into(imageView);
        }
        final int[] down = new int[2];
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                down[0] = (int) event.getX();
                down[1] = (int) event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                onClick(v.getContext(), down[0], down[1], (int) event.getX(), (int) event.getY());
            }
            return true;
        });
        return imageView;
    }

    /** Reports the exposure once the ad's view has its size. */
    public void onShown(View adView) {
        AdRequestManager current = manager;
        if (current == null) {
            return;
        }
        current.uploadTrackUrls(adView.getWidth(), adView.getHeight(), () -> {
            AdListener l = listener;
            if (l != null) {
                l.onAdExposure();
            }
        });
    }

    public void onClick(Context viewContext, int downX, int downY, int upX, int upY) {
        AdRequestManager current = manager;
        if (current != null && current.handleClick(downX, downY, upX, upY)) {
            AdListener l = listener;
            if (l != null) {
                l.onAdClicked();
            }
        }
        openLanding(viewContext);
    }

    /** The deep link when one is given, otherwise the landing page. */
    public void openLanding(Context viewContext) {
        AdDataProxy ad = adData;
        if (ad == null) {
            return;
        }
        String target = !TextUtils.isEmpty(ad.getDeepLinkUrl()) ? ad.getDeepLinkUrl() : ad.getLandingUrl();
        if (TextUtils.isEmpty(target)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            if (!(viewContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            viewContext.startActivity(intent);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("TemplateAd", t);
        }
    }

    /** Called when the shown ad is closed. */
    public void onClosed() {
        AdListener l = listener;
        if (l != null) {
            l.onAdClosed();
        }
    }

    public class AdControllerProxy {
        private Dialog dialog;

        public boolean isReady() {
            return adData != null && dialog == null;
        }

        public void setAdListener(AdListener adListener) {
            listener = adListener;
        }

        /** eCPM in cents. */
        public int getECPM() {
            AdDataProxy ad = adData;
            return ad == null ? 0 : ad.getBidPrice();
        }

        public String getRequestId() {
            AdDataProxy ad = adData;
            return ad != null && !TextUtils.isEmpty(ad.getRequestId()) ? ad.getRequestId() : requestId;
        }

        /** Shows the ad full screen over the activity, with a close button. */
        public void showAd(Activity activity) {
            AdListener l = listener;
            if (activity == null || activity.isFinishing() || !isReady()) {
                if (l != null) {
                    l.onShowError(70009, "ad is not ready or activity is gone");
                }
                return;
            }
            FrameLayout root = new FrameLayout(activity);
            View adView = createAdView(activity);
            root.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView close = new ImageView(activity);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(root);
            close.setOnClickListener(v -> {
                AdListener current = listener;
                if (current != null) {
                    current.onAdSkipped();
                }
                dialog.dismiss();
            });
            dialog.setOnDismissListener(d -> onClosed());
            dialog.show();
            adView.post(() -> onShown(adView));
        }

        public void destroyAd() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener = null;
            adData = null;
        }
    }
}
