/*
 * Adapts one loaded native ad from the wrapped SDK to the mediation layer's self-rendered native
 * ad contract. The constructor pulls out the inner ad, sets its ad-choice icon URL and starts an
 * asynchronous logo bitmap load, whose listener stores the result for getAdLogo. The getters read
 * title, text, images and app details straight from the inner ad, and fall back to an empty string
 * or zero when it is absent. prepare adds a container to the host view and then registers it for
 * interaction on the main thread, turning the inner ad's click, show and close callbacks into
 * mediation notifications. destroy drops the activity, the listener and the logo, and destroys the
 * wrapper ad.
 */
package com.kc.openset.third.custom.to;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kc.openset.ad.native_view.OSETNativeViewAd;
import com.kc.openset.bean.QDImages;
import com.kc.openset.sdk.adv.OSETQDNativeViewAd;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Qidian原生适配器
 */
public class OSETCustomerToNativeViewAd extends CustomNativeAd {

    /**
     * Shared by all instances; posting through the main looper keeps view registration on the UI
     * thread whichever thread calls prepare.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Held weakly so the adapter does not keep the activity alive. It is null after destroy, and
     * get() may also return null once the activity is collected, so callers check both.
     */
    private WeakReference<Activity> mActivity;
    private OSETNativeViewAd mOSETNativeViewAd;
    /**
     * Taken once in the constructor; every getter reads from it and returns a default when it is
     * null.
     */
    private OSETQDNativeViewAd mOSETQDNativeViewAd;
    /**
     * Stays null until the asynchronous logo load completes, and again after destroy.
     */
    private Bitmap bitmap;


    public OSETCustomerToNativeViewAd(Activity activity, OSETNativeViewAd nativeViewAd) {
        this.mActivity = new WeakReference<Activity>(activity);
        this.mOSETNativeViewAd = nativeViewAd;
        if (mOSETNativeViewAd != null) {
            mOSETQDNativeViewAd = mOSETNativeViewAd.getQDNativeViewAd();
            if (mOSETQDNativeViewAd != null) {
                setAdChoiceIconUrl(mOSETQDNativeViewAd.getAdSourceImg());
                // The bitmap arrives later through imgLoadListener, so getAdLogo returns null if
                // it is called before the load finishes.
                OSETCustomerToImgUtils.loadImgBitmap(mOSETQDNativeViewAd.getAdSourceImg(), imgLoadListener);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mActivity = null;
        imgLoadListener = null;
        bitmap = null;
        // The wrapper is destroyed and then dropped, so a second destroy call skips this step.
        if (mOSETNativeViewAd != null) {
            mOSETNativeViewAd.destroy();
            mOSETNativeViewAd = null;
        }
    }

    @Override
    public String getAdFrom() {
        if (mOSETQDNativeViewAd != null) {
            return mOSETQDNativeViewAd.getAdSource();
        }
        return "";
    }

    @Override
    public Bitmap getAdLogo() {
        return bitmap;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // A media view is produced only for video material with a live activity. Image ads get
        // null and rely on the main image getters instead.
        if (mOSETQDNativeViewAd != null && mActivity != null && mActivity.get() != null) {
            if (mOSETQDNativeViewAd.isVideoMaterial()) {
                return mOSETQDNativeViewAd.getVideoView(mActivity.get());
            }
        }
        return null;
    }

    @Override
    public String getCallToActionText() {
        if (mOSETQDNativeViewAd != null) {
            return mOSETQDNativeViewAd.getAdActionText();
        }
        return "";
    }

    @Override
    public String getDescriptionText() {
        if (mOSETQDNativeViewAd != null) {
            return mOSETQDNativeViewAd.getAdContent();
        }
        return "";
    }

    @Override
    public String getIconImageUrl() {
        if (mOSETQDNativeViewAd != null) {
            return mOSETQDNativeViewAd.getAdIcon();
        }
        return "";
    }

    @Override
    public int getMainImageHeight() {
        if (mOSETQDNativeViewAd != null) {
            // Only the first image is used, and the height, width and URL getters all read that
            // same entry. For example, with three images each getter reports index 0.
            List<QDImages> list = mOSETQDNativeViewAd.getAdImageUrls();
            if (list != null && !list.isEmpty()) {
                return list.get(0).getHeight();
            }
        }
        return 0;
    }

    @Override
    public String getMainImageUrl() {
        if (mOSETQDNativeViewAd != null) {
            List<QDImages> list = mOSETQDNativeViewAd.getAdImageUrls();
            if (list != null && !list.isEmpty()) {
                return list.get(0).getUrl();
            }
        }
        return "";
    }

    @Override
    public int getMainImageWidth() {
        if (mOSETQDNativeViewAd != null) {
            List<QDImages> list = mOSETQDNativeViewAd.getAdImageUrls();
            if (list != null && !list.isEmpty()) {
                return list.get(0).getWidth();
            }
        }
        return 0;
    }

    @Override
    public String getTitle() {
        if (mOSETQDNativeViewAd != null) {
            return mOSETQDNativeViewAd.getAdTitle();
        }
        return "";
    }

    @Override
    public boolean isNativeExpress() {
        // False marks the ad as self-rendered: the host builds the layout from the getters rather
        // than receiving a finished view.
        return false;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // With no view or no inner ad it returns without registering, so no click or impression
        // events will be reported.
        if (view == null) {
            return;
        }
        if (mOSETQDNativeViewAd == null) {
            return;
        }
        if (mActivity != null && mActivity.get() != null) {
            // Only a ViewGroup can take the extra container; a plain View registers nothing.
            if (view instanceof ViewGroup) {
                // The new FrameLayout is appended as the last child of the host view and is handed
                // over as the ad container at registration.
                FrameLayout adContainer = new FrameLayout(mActivity.get());
                ((ViewGroup) view).addView(adContainer);
                // Registration is posted rather than run directly. The mActivity check inside
                // covers a destroy that happens between the post and the run.
                sHandler.post(() -> {
                        if (mActivity == null) {
                            return;
                        }
                        mOSETQDNativeViewAd.registerViewForInteraction(mActivity.get(), adContainer, nativePrepareInfo.getCtaView(), nativePrepareInfo.getCloseView(), nativePrepareInfo.getClickViewList(), new OSETQDNativeViewAd.OnQDAdInteractionListener() {
                            @Override
                            public void onAdClicked(OSETQDNativeViewAd ad) {
                                notifyAdClicked();
                            }

                            @Override
                            public void onAdShow(OSETQDNativeViewAd ad) {
                                notifyAdImpression();
                            }

                            @Override
                            public void onAdClosed(OSETQDNativeViewAd ad) {
                                // The inner ad's close event is reported to the mediation layer as
                                // a dislike click.
                                notifyAdDislikeClick();
                            }

                            @Override
                            public void onAdDetailViewClosed(OSETQDNativeViewAd ad) {

                            }
                        });
                });
            }
        }
    }


    @Override
    public ATAdAppInfo getAdAppInfo() {
        // A new object is built on each call. Its methods read the inner ad field when they are
        // called, not when the object is created.
        return new ATAdAppInfo() {
            @Override
            public String getAppPrivacyUrl() {
                if (mOSETQDNativeViewAd != null) {
                    return mOSETQDNativeViewAd.getAppPrivacyInfoUrl();
                }
                return "";
            }

            @Override
            public String getAppPermissonUrl() {
                if (mOSETQDNativeViewAd != null) {
                    return mOSETQDNativeViewAd.getPermissionInfoUrl();
                }
                return "";
            }

            @Override
            public String getAppName() {
                if (mOSETQDNativeViewAd != null) {
                    return mOSETQDNativeViewAd.getAppName();
                }
                return "";
            }

            @Override
            public long getAppSize() {
                // The inner ad supplies no size or download count, so fixed defaults are returned.
                return 0;
            }

            @Override
            public String getAppVersion() {
                if (mOSETQDNativeViewAd != null) {
                    return mOSETQDNativeViewAd.getAppVersion();
                }
                return "";
            }

            @Override
            public String getAppPackageName() {
                if (mOSETQDNativeViewAd != null) {
                    return mOSETQDNativeViewAd.getPackageName();
                }
                return "";
            }

            @Override
            public String getDownloadCount() {
                return "";
            }

            @Override
            public String getPublisher() {
                if (mOSETQDNativeViewAd != null) {
                    return mOSETQDNativeViewAd.getAppDeveloper();
                }
                return "";
            }
        };
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor passes it to loadImgBitmap.
     */
    private OSETCustomerToImgUtils.ImgLoadListener imgLoadListener = bitmap -> {
        OSETCustomerToNativeViewAd.this.bitmap = bitmap;
    };
}
