/*
 * A FrameLayout that inflates a loading layout into itself and plays an animated GIF in its image
 * view through Glide. Every constructor chains to the three-argument one, so the layout is
 * inflated and the default loading animation starts once, during construction; setGifResource can
 * later swap in another drawable.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;

public class PlayLoadingView extends FrameLayout{


    public ImageView gifView;



    public PlayLoadingView(Context context) {
        this(context, null);
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    public int getProgress() {
        return 0;
    }

    public void setProgress(int progress) {

    }

    /**
     * Glide binds the load to this view's context and replaces what the image view shows; gifView
     * must already be assigned, which initView does before its first call.
     */
    public void setGifResource(int gifResource) {
        Glide.with(getContext())
                .asGif()
                .load(gifResource)
                .into(gifView);



    }

    public final void initView(Context context) {
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view, so the lookup below searches those children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_play_loading, this, true);

        gifView = view.findViewById(R.id.iv_gif_loading);
        setGifResource(R.drawable.video_loading);
    }

}
