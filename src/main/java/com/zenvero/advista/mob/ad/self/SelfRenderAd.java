/*
 * Runs one self-rendered feed ad from request to teardown: it builds request and logging state,
 * binds the host's views to the loaded ad, waits for them to be visible before reporting an
 * exposure, and turns taps and shakes into click reports. requestAd hands loading to an
 * AdRequestManager, and registerSelfRenderViews attaches views once ad data is present. It then
 * starts a polling loop on the shared AdHandler (waitForExposure, then checkExposure, then
 * exposeAd), which stops when exposure starts or is ruled out. Activity pause, resume and destroy
 * events reach it through an androidx observer or application lifecycle callbacks, and destroy
 * ends all of it.
 */
package com.zenvero.advista.mob.ad.self;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.brivotec.ActivityMonitor;
import com.brivotec.AdConstants;
import com.brivotec.AdDataProxy;
import com.brivotec.ErrorCodes;
import com.brivotec.EventCallback2;
import com.brivotec.LifecycleCallbacks;
import com.brivotec.RendererListener;
import com.brivotec.RunnableGuard;
import com.brivotec.SelfRenderView;
import com.brivotec.StatsReporter2;
import com.brivotec.ViewUtils;
import com.zenvero.advista.entity.AdsTemplate;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.log.AdLogger;
import com.zenvero.advista.log.LogParams;
import com.zenvero.advista.mob.ad.AdRequestManager;
import com.zenvero.advista.mob.ad.LogDataProxy;
import com.zenvero.advista.mob.view.ClickShakeView;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.util.AdHandler;

import java.util.ArrayList;

/**
 * Calls from its views and sensors are no-ops once destroyed is set, and every public entry point
 * catches Throwable and sends it to StatsReporter2 instead of letting it reach the host app.
 */
public class SelfRenderAd implements EventCallback2, LifecycleObserver {
    public final String requestId;
    public final AdLoadParams loadParams;
    /**
     * Set once registerSelfRenderViews accepts the views, so a second call is rejected while the
     * ad is showing; cleared only by destroy.
     */
    public boolean registered;
    public long loadTime;
    public long validityMillis;
    public Activity activity;
    public NMPlayerView ringtonePlayer;
    public boolean destroyed;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Set when an exposure report begins or is ruled out by onContainerTooSmall; once true, the
     * visibility polling and exposeAd do nothing.
     */
    public boolean exposureStarted;
    public NativeAdListener nativeAdListener;
    public LogDataProxy logData;
    public AdDataProxy adResponse;
    public AdHandler handler;
    public View firstClickView;
    public ClickShakeView clickShakeView;
    /**
     * Remembers across onActivityPause and onActivityResume whether the player was playing, so
     * resume restarts only playback that the pause interrupted.
     */
    public boolean videoWasPlaying;
    public AdRequestManager adDataController;
    public RendererListener rendererListener;
    public LogParams.ClickScene clickScene;
    public SelfRenderView adView;
    public NativeAdEventListener adListener;
    /**
     * Set by any click, shake or skip; afterwards showClickOverlay creates no new overlay.
     */
    public boolean clicked;
    /**
     * Touch coordinates read by onClose and handleShake and passed unchanged to handleClick and
     * the renderer listener.
     */
    public int downX, downY, upX, upY;

    public SelfRenderAd(Activity activity, String requestId, AdLoadParams params, NativeAdListener listener) {
        this.registered = false;
        this.destroyed = false;
        this.exposureStarted = false;
        this.videoWasPlaying = false;
        this.clickScene = LogParams.ClickScene.USER_CLICK;
        this.clicked = false;
        this.activity = activity;
        this.requestId = requestId;
        this.loadParams = params;

        String sposId = params.sposId;
        int adWidth = params.width;
        int adHeight = params.height;
        BidRequestEntity.SpaceScene scene = BidRequestEntity.SpaceScene.feeds;

        this.nativeAdListener = listener;
        // The handler holds every posted task (observer registration, exposure polling), so
        // destroy can drop them all with one removeCallbacksAndMessages call.
        this.handler = new AdHandler(activity);

        this.logData = new LogDataProxy(activity);
        this.logData.put("spos_id", sposId);
        // The scene is always feeds here, so spos_type holds that constant's ordinal as a string.
        this.logData.put("spos_type", scene.ordinal() + "");
        this.logData.put("c_request_id", requestId);
        this.adDataController = new AdRequestManager(activity, requestId, sposId, scene, adWidth, adHeight, logData, 5000, null);

        // Observer registration runs later as a posted task; destroy empties the handler's queue
        // and registerLifecycleObserver checks destroyed, so an ad destroyed first never
        // registers.
        if (handler != null) {
            handler.postTask(this::registerLifecycleObserver);
        }
    }

    /**
     * The listener call is wrapped so a listener that throws is logged and does not break the
     * caller; a null error message is sent as an empty string.
     */
    public static void reportExposureFailed(int messageKey, String error, NativeAdEventListener listener) {
        EventAction action = l -> l.onAdExposureFailed(messageKey, error == null ? "" : error);
        if (null == listener)
            return;
        try {
            action.invoke(listener);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    @Override
    public final void onError() {
    }

    /**
     * Handles a tap on the ad. In order: mark clicked and drop the overlay, report an exposure
     * first if none has started, log the click with its scene, then forward the touch to the
     * request manager and the renderer.
     */
    @Override
    public final void onClose() {
        try {
            if (destroyed)
                return;

            clicked = true;
            removeClickShakeView();

            if (!exposureStarted) {
                exposeAd();
            }

            if (null != logData) {
                // An AUTO_CLICK scene set elsewhere is kept for this one report; any other scene
                // becomes USER_CLICK. The scene is reset to USER_CLICK at the end, so it never
                // carries over to the next click.
                if (clickScene != LogParams.ClickScene.AUTO_CLICK) {
                    clickScene = LogParams.ClickScene.USER_CLICK;
                }
                logData.put("click_scene", this.clickScene.value);
                StatsReporter2.reportWithCode(logData.getData(), 8, 1, 0, 0, activity);
            }

            if (adDataController != null) {
                // The cache deadline is recomputed from the click time before handleClick uses the
                // ad data.
                adDataController.cacheDeadline = adDataController.computeDeadline(System.currentTimeMillis());

                boolean success = adDataController.handleClick(downX, downY, upX, upY);

                RendererListener listener = rendererListener;
                if (listener != null) {
                    listener.onTouchEvent(downX, downY, upX, upY);
                }

                // onAdClicked fires only when handleClick reports success. Without a request
                // manager the click is always reported and notified.
                if (success) {
                    StatsReporter2.reportStage(activity, 8, 3, 0, "");
                    notifyClicked();
                }
            } else {
                RendererListener listener = rendererListener;
                if (listener != null) {
                    listener.onTouchEvent(downX, downY, upX, upY);
                }
                StatsReporter2.reportStage(activity, 8, 3, 0, "");
                notifyClicked();
            }

            clickScene = LogParams.ClickScene.USER_CLICK;
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Same flow as onClose, but logs the click as USER_SHAKE unless AUTO_CLICK is set. The request
     * manager is optional here: when it is missing, success is false and the click is still
     * reported and notified through the second branch.
     */
    public final void handleShake() {
        try {
            if (destroyed)
                return;

            clicked = true;
            removeClickShakeView();

            AdLogger.info("ADVISTA", "ad onSensorChanged");

            if (!exposureStarted) {
                exposeAd();
            }

            if (null != logData) {
                if (clickScene != LogParams.ClickScene.AUTO_CLICK) {
                    clickScene = LogParams.ClickScene.USER_SHAKE;
                }
                logData.put("click_scene", this.clickScene.value);
                StatsReporter2.reportWithCode(
                        logData.getData(), 8, 1,
                        0, 0, activity);
            }

            if (adDataController != null) {
                adDataController.cacheDeadline = adDataController.computeDeadline(System.currentTimeMillis());
            }

            boolean success = adDataController != null && adDataController.handleClick(downX, downY, upX, upY);

            RendererListener listener = rendererListener;
            if (listener != null) {
                listener.onTouchEvent(downX, downY, upX, upY);
            }

            if (success) {
                StatsReporter2.reportStage(activity, 8, 3, 0, "");
                notifyClicked();
            } else if (adDataController == null) {
                StatsReporter2.reportStage(activity, 8, 3, 0, "");
                notifyClicked();
            }

            clickScene = LogParams.ClickScene.USER_CLICK;
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Shows the tap or shake overlay over the first clickable view. It reuses an existing overlay,
     * or else posts its creation onto the ad's root view through RunnableGuard.
     */
    public final void showClickOverlay(View view, boolean showDrawable) {
        try {
            if (destroyed)
                return;

            if (clicked) {
                // After a click the overlay is not shown again; a drawable request counts as a skip
                if (showDrawable) {
                    onSkipClicked();
                }
                return;
            }

            SelfRenderView adView = this.adView;
            if (adView != null && adResponse != null && view != null) {
                ClickShakeView shakeView = this.clickShakeView;
                if (shakeView != null) {
                    shakeView.show(showDrawable);
                    return;
                }
                View adRoot = adView.view;
                if (adRoot != null) {
                    RunnableGuard.postViewGuarded(adRoot, "SelfRenderAd", () -> createClickShakeView(view, adRoot, showDrawable));
                }
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Closes the overlay without a click on the ad. The statistics report differs from a click
     * report only by the fourth argument, 1 instead of 0.
     */
    public final void onSkipClicked() {
        try {
            if (destroyed)
                return;

            clicked = true;
            removeClickShakeView();

            AdLogger.info("ADVISTA", "ad onSkipClicked");

            if (null != logData) {
                StatsReporter2.reportWithCode(
                        logData.getData(), 8, 1,
                        1, 0, activity);
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    public final void notifyClicked() {
        NativeAdEventListener listener = adListener;
        EventAction action = NativeAdEventListener::onAdClicked;
        if (null == listener)
            return;
        try {
            action.invoke(listener);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * requestTime is stamped just before the request so the log data carries when loading began;
     * RequestCallback receives the result.
     */
    public final void requestAd() {
        if (destroyed || adDataController == null)
            return;

        long ms = System.currentTimeMillis();
        this.logData.requestTime = ms;
        adDataController.requestAd(new RequestCallback(this));
    }

    /**
     * Creates the overlay only when the clicked view has a non-zero size. A view measuring 0×0
     * yields no overlay and no retry from here.
     */
    public final void createClickShakeView(final View firstClickView, final View feedsAdView, final boolean showDrawable) {
        if (destroyed || clicked || adView == null || adResponse == null)
            return;
        if (firstClickView.getWidth() > 0 && firstClickView.getHeight() > 0) {
            ClickShakeView temp = null;
            try {

                // fullMode is true unless the ad's click region is 1; shakeMode needs the creative
                // type to equal SHAKE and the load params to request a shake button.
                boolean fullMode = adResponse == null || feedsAdView == null || adResponse.getClickRegion() != 1;
                boolean shakeMode = adResponse != null &&
                        adResponse.getSettingCrType() == AdsTemplate.ShakeType.SHAKE.getValue() && loadParams != null && loadParams.isShakeButton;
                int parentW = feedsAdView.getWidth();
                int parentH = feedsAdView.getHeight();
                int w = firstClickView.getWidth();
                int h = firstClickView.getHeight();
                int x = firstClickView.getLeft();
                int y = firstClickView.getTop();

                ClickCallback listener = new ClickCallback(this, showDrawable);
                temp = new ClickShakeView(feedsAdView, this.adResponse, fullMode, shakeMode,
                        parentW, parentH, w, h, x, y, listener);
            } catch (Throwable t) {
                StatsReporter2.logThrowable("SelfRenderAd", t);
            }

            // If building the overlay throws, temp is still null, so clickShakeView ends up null
            // and nothing is shown.
            clickShakeView = temp;
            if (clickShakeView != null) {
                clickShakeView.show(showDrawable);
            }
        }
    }

    /**
     * Clearing the field even when remove throws keeps later calls from touching a half-removed
     * overlay.
     */
    public final void removeClickShakeView() {
        if (clickShakeView != null) {
            try {
                clickShakeView.remove();
            } catch (Throwable t) {
                StatsReporter2.logThrowable("SelfRenderAd", t);
            }
            clickShakeView = null;
        }
    }

    /**
     * Rules out exposure for good. exposureStarted is set without any tracking upload, so the
     * polling loop and later clicks never report an exposure, and error 70004 goes to the listener
     * and the statistics.
     */
    public final void onContainerTooSmall() {
        try {
            if (destroyed)
                return;

            AdLogger.info("ADVISTA", "ad onContainerSmall can not exposure");
            exposureStarted = true;
            cancelExposureChecks();

            if (adListener != null) {
                reportExposureFailed(70004, ErrorCodes.errorMessages.get(70004), adListener);
            }

            if (null != logData)
                StatsReporter2.reportErrorCode(activity, logData.getData(), 70004);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Runs once: exposureStarted is set before the upload and the pending checks are cancelled.
     * The exposure callback fires only after uploadTrackUrls completes, and only if the ad was not
     * destroyed meanwhile. The root view's current width and height are sent with the upload.
     */
    public final void exposeAd() {
        if (destroyed || exposureStarted || adDataController == null)
            return;

        if (adView != null) {
            try {
                View adRoot = adView.view;
                if (adRoot != null) {
                    exposureStarted = true;
                    cancelExposureChecks();

                    int w = adRoot.getWidth();
                    int h = adRoot.getHeight();
                    adDataController.uploadTrackUrls(w, h, () -> {
                        if (!destroyed) {
                            try {
                                notifyExposure();
                                AdLogger.info("ADVISTA", "ad exposure success");
                            } catch (Throwable t) {
                                StatsReporter2.logThrowable("SelfRenderAd", t);
                            }
                        }
                    });
                }
            } catch (Throwable t) {
                StatsReporter2.logThrowable("SelfRenderAd", t);
            }
        }
    }

    public final void notifyExposure() {
        NativeAdEventListener listener = adListener;
        EventAction action = NativeAdEventListener::onAdExposure;
        if (null == listener)
            return;
        try {
            action.invoke(listener);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Reached through the androidx observer when the activity is a LifecycleOwner; destroy itself
     * ignores repeat calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        try {
            destroy();
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Pauses the rendered view, the overlay and the player. The player's state is saved first
     * because pauseVideo would otherwise hide whether it was playing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        try {
            if (destroyed)
                return;

            SelfRenderView adView = this.adView;
            if (adView != null) {
                AdLogger.info("ADVISTA", "SelfRenderView pauseAd");
                try {
                    adView.active = false;
                    adView.pause();
                } catch (Throwable t) {
                    StatsReporter2.logThrowable("SelfRenderView", t);
                }
            }

            ClickShakeView shakeView = clickShakeView;
            if (shakeView != null) {
                shakeView.pause();
            }

            NMPlayerView player = ringtonePlayer;
            if (player != null) {
                videoWasPlaying = player.wasPlayingBeforePause();
                player.pauseVideo();
            } else {
                videoWasPlaying = false;
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        try {
            if (destroyed)
                return;

            if (adView != null) {
                adView.resume();
            }
            if (clickShakeView != null) {
                clickShakeView.resume();
            }

            if (ringtonePlayer != null && videoWasPlaying) {
                ringtonePlayer.resumeVideo();
            }
            // Cleared after each resume so a later resume without a matching pause cannot restart
            // playback.
            videoWasPlaying = false;
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Idempotent teardown. destroyed is set first so callbacks still in flight, such as the
     * exposure callback in exposeAd, see it and stop. It then unregisters from ActivityMonitor,
     * clears the handler queue, destroys views, breaks the listener and request manager's links
     * back to this ad's data, removes the lifecycle hooks, and drops every reference. The object
     * cannot be reused afterwards.
     */
    public final void destroy() {
        if (destroyed)
            return;

        try {
            destroyed = true;
            registered = false;

            ActivityMonitor.INSTANCE.unregister(this);

            removeClickShakeView();
            cancelExposureChecks();

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            if (adView != null) {
                adView.destroy();
                adView = null;
            }

            if (ringtonePlayer != null) {
                ringtonePlayer.destroy();
                ringtonePlayer = null;
            }

            if (rendererListener != null) {
                rendererListener.onStart = null;
                rendererListener.onEnd = null;
                rendererListener.onMove = null;
                rendererListener.onTouch = null;
                rendererListener = null;
            }

            if (adDataController != null) {
                adDataController.exposureListener = null;
                adDataController.clickListener = null;
                adDataController.logData = null;
                adDataController.contextRef = null;
                adDataController = null;
            }

            if (activity != null) {
                if (activity instanceof LifecycleOwner) {
                    try {
                        ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
                    } catch (Throwable t) {
                    }
                }
                unregisterLifecycleCallbacks(activity);
            }
            videoWasPlaying = false;
            clickScene = LogParams.ClickScene.USER_CLICK;
            clicked = false;
            firstClickView = null;

            activity = null;
            nativeAdListener = null;
            adListener = null;
            adResponse = null;
            logData = null;
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Uses the androidx lifecycle when the activity supports it. Otherwise it falls back to
     * application-wide activity callbacks, removing any earlier registration first so events are
     * not delivered twice.
     */
    public final void registerLifecycleObserver() {
        if (destroyed)
            return;

        Activity targetActivity = activity;
        if (null == targetActivity)
            return;
        if (targetActivity instanceof LifecycleOwner) {
            ((LifecycleOwner) targetActivity).getLifecycle().addObserver(this);
        } else {
            unregisterLifecycleCallbacks(targetActivity);
            Application application = targetActivity.getApplication();
            if (application != null) {
                lifecycleCallbacks = new LifecycleCallbacks(this);
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    /**
     * The field is cleared only when the application could be reached; otherwise it is kept for a
     * later attempt.
     */
    public final void unregisterLifecycleCallbacks(Activity activity) {
        if (lifecycleCallbacks != null && activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                try {
                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                } catch (Throwable t) {
                }
                lifecycleCallbacks = null;
            }
        }
    }

    /**
     * Guards run in order: destroyed, already registered, unusable activity (error 70009), no ad
     * data, no click views. Only the first three are logged as errors; the later ones return
     * silently apart from a log line. The listener is stored before the expiry check so the 70002
     * failure reaches it. For example, with loadTime 1000, validityMillis 60000 and the current
     * time 62000, the elapsed 61000 exceeds the limit and registration fails.
     */
    public final void registerSelfRenderViews(Activity activity, View clickTarget, ArrayList<View> clickableViews, int mediaRatio, int ringtoneRatio, NativeAdEventListener listener) {
        try {
            if (destroyed) {
                AdLogger.error("ADVISTA", "registerSelfRenderViews error,ad has destroyed");
                return;
            }
            if (registered) {
                AdLogger.error("ADVISTA", "registerSelfRenderViews error,ad is showing");
                return;
            }

            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                AdLogger.error("ADVISTA", "registerSelfRenderViews error: activity invalid");
                if (listener != null) {
                    reportExposureFailed(70009, ErrorCodes.errorMessages.get(70009), listener);
                }
                return;
            }

            if (adResponse == null || adDataController == null) {
                AdLogger.error("ADVISTA", "registerSelfRenderViews error: ad data unavailable");
                return;
            }

            if (clickTarget == null || clickableViews == null || clickableViews.isEmpty()) {
                AdLogger.info("ADVISTA", "feedsAdView registerSelfRenderViews error");
                return;
            }

            this.adListener = listener;
            if (System.currentTimeMillis() - loadTime > validityMillis) {
                if (adListener != null) {
                    reportExposureFailed(70002, ErrorCodes.errorMessages.get(70002), adListener);
                }
                return;
            }

            registered = true;

            ActivityMonitor.INSTANCE.register(this);

            this.firstClickView = clickableViews.get(0);
            if (this.firstClickView == null) {
                AdLogger.error("ADVISTA", "registerSelfRenderViews error: first click view is null");
                return;
            }

            SelfRenderView selfRenderView = new SelfRenderView(clickTarget, clickableViews,
                    adResponse, mediaRatio, ringtoneRatio, loadParams, this);
            adView = selfRenderView;

            // The overlay is requested without a drawable, and exposure polling starts right after
            // the view is bound.
            showClickOverlay(this.firstClickView, false);
            waitForExposure();
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Asks the handler to drop both kinds of pending work: the retry of waitForExposure and the
     * delayed exposureCheck.
     */
    public final void cancelExposureChecks() {
        try {
            if (handler != null) {
                handler.removeTask(this::waitForExposure);
                handler.removeTask(exposureCheck);
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * First stage of exposure polling. While the root view is not visible it re-posts itself every
     * 500 ms. Once it is visible it schedules checkExposure after AdConstants.RETRY_DELAY, so the
     * view must still be visible then.
     */
    public final void waitForExposure() {
        if (destroyed || exposureStarted)
            return;

        SelfRenderView view = adView;
        if (view == null)
            return;

        AdHandler dispatcher = handler;
        if (dispatcher == null)
            return;

        try {
            View adRoot = view.view;
            if (adRoot == null)
                return;

            boolean visible = ViewUtils.isVisible(adRoot);
            if (visible) {
                dispatcher.postTaskDelayed(exposureCheck, AdConstants.RETRY_DELAY);
            } else {
                dispatcher.postTaskDelayed(this::waitForExposure, 500L);
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Held in a field so the same Runnable instance is posted and later removed by
     * cancelExposureChecks.
     */
    public final Runnable exposureCheck = this::checkExposure;

    /**
     * Second stage: if the view is still visible after the delay, exposure is reported. Otherwise
     * polling returns to the 500 ms visibility loop instead of ending.
     */
    public final void checkExposure() {
        try {
            if (destroyed || exposureStarted)
                return;

            SelfRenderView adView = this.adView;
            if (adView == null)
                return;

            View adRoot = adView.view;
            if (adRoot == null || !ViewUtils.isVisible(adRoot)) {
                AdHandler handler = this.handler;
                if (handler == null || destroyed)
                    return;
                handler.postTaskDelayed(this::waitForExposure, 500L);
                return;
            }

            AdLogger.info("ADVISTA", "feedsAdView doExposure");
            exposeAd();
        } catch (Throwable t) {
            StatsReporter2.logThrowable("SelfRenderAd", t);
        }
    }

    /**
     * Lets the notify helpers build one listener call and run it inside the same try and catch.
     */
    public interface EventAction {
        void invoke(NativeAdEventListener listener);
    }
}
