/*
 * Shows a promotion dialog with an image banner built from an AdConfig2's pages, a buy button and
 * a close button. Taps on the banner and on the buy button both go through clickAd, which
 * dismisses the dialog and reports a click to the optional LoadAdListener. The close button
 * reports a close instead. When the not-remind-again box is checked, it also stores the current
 * time against the ad's position through AppPreferences.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppPreferences;
import com.brivotec.AdConfig2;
import com.hw.ad.LoadAdListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城广告
 */
public class CloudStorePromotionDialog extends Dialog {

    /**
     * The pages are copied into this list at construction, so later changes to the AdConfig2 list
     * do not reach the banner.
     */
    private final List<String> imgList = new ArrayList<>();
    private final String id;
    private LoadAdListener listener;

    public CloudStorePromotionDialog(@NonNull Context context, AdConfig2 info) {
        super(context);
        imgList.addAll(info.getPages());
        id = info.getPosition();
        initView();
    }


    /**
     * The dialog is dismissed before the listener runs. The click is always reported as position 0
     * with an empty string, whichever image was tapped.
     */
    private void clickAd() {
        dismiss();
        if (listener != null) {
            listener.onAdClick(0, "");
        }
    }

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cloud_promotion, null);
        setContentView(view);

        Banner banner = view.findViewById(R.id.banner);
        banner.oennwpwwp(imgList.size() > 1);
        // Pages change every 3000 ms.
        banner.setDelayTime(3000);
        banner.wphnooeeee(imgList, (v, imagePath) -> Glide.with(v).load(imagePath).into(v));
        banner.setOnBannerClickListener((v, position) -> clickAd());


        view.findViewById(R.id.tv_buy).setOnClickListener(v -> clickAd());


        // Looking this up through the dialog works because setContentView has already run.
        CheckBox cb = findViewById(R.id.cb_not_remind_again);
        view.findViewById(R.id.iv_ad_close).setOnClickListener(v -> {
            // The stored value is epoch milliseconds, keyed by the ad position id.
            if (cb.isChecked()) AppPreferences.setCloudStorePromotion(id, System.currentTimeMillis());
            if (listener != null) listener.onAdClose();
            dismiss();
        });

    }

    /**
     * Example: a 1080 px screen with dp_20 at 40 px gives an image width of 1000. A 750x300 image
     * then gives a height of 1000*300/750 = 400. width must not be 0, and integer division
     * truncates the result.
     */
    public void setImgSize(int width, int height) {
        View clBannerContainer = findViewById(R.id.cl_banner_container);
        ViewGroup.LayoutParams layoutParams = clBannerContainer.getLayoutParams();
        int dp_20 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int imgWidth = screenWidth - dp_20 * 2;
        int layoutWidth = imgWidth * height / width;
        layoutParams.width = imgWidth;
        layoutParams.height = layoutWidth;
        clBannerContainer.requestLayout();
    }

    public void setListener(LoadAdListener listener) {
        this.listener = listener;
    }

    /**
     * These settings are reapplied after every super.show, which keeps outside touches from
     * closing the dialog and makes the window background transparent.
     */
    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(com.uuzuche.lib_zxing.R.color.transparent);
    }
}
