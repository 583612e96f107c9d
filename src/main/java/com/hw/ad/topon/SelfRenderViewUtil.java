package com.hw.ad.topon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the app's self-render layout of a TopOn native ad from its material and tells the SDK
 * which views open the ad: the first TextView gets the title, the second the description, the
 * third the call to action; the first ImageView gets the main image. The whole layout is
 * clickable.
 */
public class SelfRenderViewUtil {

    public static void bindSelfRenderView(Context context, ATNativeMaterial material, View selfRenderView,
                                          ATNativePrepareInfo prepareInfo) {
        if (selfRenderView == null || prepareInfo == null) {
            return;
        }
        List<TextView> texts = new ArrayList<>();
        List<ImageView> images = new ArrayList<>();
        collect(selfRenderView, texts, images);
        if (material != null) {
            String[] values = {material.getTitle(), material.getDescriptionText(), material.getCallToActionText()};
            for (int i = 0; i < texts.size() && i < values.length; i++) {
                texts.get(i).setText(values[i] == null ? "" : values[i]);
            }
            if (!images.isEmpty() && !TextUtils.isEmpty(material.getMainImageUrl())) {
                Glide.with(context).load(material.getMainImageUrl()).into(images.get(0));
            }
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(selfRenderView);
        if (texts.size() > 2) {
            prepareInfo.setCtaView(texts.get(2));
            clickViews.add(texts.get(2));
        }
        prepareInfo.setClickViewList(clickViews);
    }

    private static void collect(View view, List<TextView> texts, List<ImageView> images) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ImageView) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, images);
            }
        }
    }
}
