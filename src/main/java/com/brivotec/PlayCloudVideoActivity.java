/*
 * Plays a list of cloud-recorded videos one at a time, with previous/next paging, a mute toggle, a
 * full-screen mode and a cover image taken from the video itself. initViews reads the list, start
 * index and device from the intent, wires the player's buttons and calls showCurrent, which every
 * paging step also calls to update the "n/total" label, tag the play URL with the owner key when
 * needed, load a cover for platform 0 and start playback. The fullScreen flag and the screen sizes
 * are shared by the full-screen switches, the cover layout and back handling, and lifecycle events
 * are forwarded to the player.
 */
package com.brivotec;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.view.HwCloudVideoPlayer;

import java.util.ArrayList;

public class PlayCloudVideoActivity extends BaseActivity {
    public HwCloudVideoPlayer videoPlayer;
    public TextView pageInfoView;
    public int currentIndex;
    public ArrayList recordList;
    public String ipcId;
    public DeviceInfo deviceInfo;
    public boolean fullScreen;
    public ImageView thumbView;
    public boolean muted;
    public Bitmap coverBitmap = null;
    /**
     * Cover size for the normal layout, worked out once from the first bitmap and kept for later
     * videos.
     */
    public int fixedWidth, fixedHeight;
    public int screenWidth, screenHeight;
    public View titleBarView;
    public LinearLayout prevNextLayout;

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onFullscreenClicked(View v) {
        if (fullScreen) {
            onBackPressed();
        } else {
            enterFullScreen();
        }
    }

    public void clickNext(View v) {
        // Stops at the last item, e.g. with 5 recordings paging ends at index 4.
        if (currentIndex == recordList.size() - 1) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.record_max));
            return;
        }
        currentIndex = currentIndex + 1;
        showCurrent();
    }

    public void clickPrevious(View v) {
        if (currentIndex == 0) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.record_min));
            return;
        }
        currentIndex = currentIndex - 1;
        showCurrent();
    }

    /**
     * Shows the current recording's platform value; any failure is ignored, and returning false
     * leaves the long click unconsumed.
     */
    public final boolean onTitleLongClicked(View v) {
        try {
            int plat = ((CloudVideoInfo) recordList.get(currentIndex)).getCssPlat();
            ToastUtil.showToast(getActivityContext(), "plat: " + plat);
        } catch (Exception e) {
        }
        return false;
    }

    private void showCurrent() {
        // Label is one-based, e.g. index 2 of 5 recordings shows "3/5".
        String pageInfo = (currentIndex + 1) + "/" + recordList.size();
        pageInfoView.setText(pageInfo);

        // The contains check keeps the owner key from being appended twice when the user pages
        // back to a recording, since the list item itself is changed; String.valueOf keeps that
        // check from throwing on a null URL.
        if (isOwnedAndBound(deviceInfo) && !String.valueOf(((CloudVideoInfo) recordList.get(currentIndex)).getPlayUrl()).contains("&owner=")) {
            ((CloudVideoInfo) recordList.get(currentIndex)).setPlayUrl(((CloudVideoInfo) recordList.get(currentIndex)).getPlayUrl() + "&owner=" + deviceInfo.getUserKey());
        }

        String url = ((CloudVideoInfo) recordList.get(currentIndex)).getPlayUrl();
        CloudVideoInfo currentVideo = (CloudVideoInfo) recordList.get(currentIndex);

        // Only platform 0 recordings get a cover frame loaded through Glide; others rely on the
        // player alone.
        if (currentVideo.getCssPlat() == 0) {
            loadCoverImage(url);
        }
        videoPlayer.setUp(currentVideo, this);
        videoPlayer.startPlayback();
    }

    public final void loadCoverImage(String url) {
        int targetWidth = videoPlayer.getWidth();
        int targetHeight = videoPlayer.getHeight();
        // During initViews the player is not laid out yet and reports width 0, so the screen width
        // and a 300dp height are used instead.
        if (targetWidth <= 0) {
            targetWidth = screenWidth;
            targetHeight = getResources().getDimensionPixelSize(R.dimen.dp_300);
        }

        Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .frame(1_000_000)
                        .centerCrop()
                        .override(targetWidth, targetHeight)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is applied through the player view's message queue, which
                        // also stores it for later full-screen switches.
                        videoPlayer.post(() -> applyBitmap(resource));
                    }

                    private void applyBitmap(Bitmap bitmap) {
                        thumbView.setImageBitmap(bitmap);
                        coverBitmap = bitmap;
                        updateThumbLayout(bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        thumbView.setImageDrawable(placeholder);
                    }
                });
    }

    public final void updateThumbLayout(Bitmap bitmap) {
        // Skips work until there is a bitmap and the player has a measured width, which also keeps
        // the division below from using a width taken before layout.
        if (bitmap == null || videoPlayer.getWidth() == 0) return;
        ViewGroup.LayoutParams layoutParams = thumbView.getLayoutParams();

        if (fixedWidth == 0) {
            fixedWidth = videoPlayer.getWidth();
            // Keeps the bitmap's aspect ratio at the player's width, e.g. a 1080px player and a
            // 1280×720 bitmap give 1080×720/1280 = 607px.
            fixedHeight = videoPlayer.getWidth() * bitmap.getHeight() / bitmap.getWidth();
        }

        if (fullScreen) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = fixedWidth;
            layoutParams.height = fixedHeight;
        }
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        thumbView.setLayoutParams(layoutParams);
        thumbView.requestLayout();
    }

    public void leftClick(View v){
        closeActivity();
    }

    public final boolean isOwnedAndBound(DeviceInfo deviceInfo) {
        // All four conditions must hold before showCurrent adds the owner key to a play URL.
        return deviceInfo != null && AppUtils.isLoggedIn(getActivityContext())
                && deviceInfo.getIsMyAuthDevice() && deviceInfo.isBindFlag();
    }

    public final void toggleMute(ImageView imageView, View v) {
        muted = !muted;
        // The icon shown tracks the new mute state and is passed to the player in the same call.
        imageView.setImageResource(muted ? R.mipmap.smaint_icon_play_sound : R.mipmap.smaint_icon_play_sound2);
        videoPlayer.setNeedMute(muted);
    }

    private  void enterFullScreen() {
        pageInfoView.setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        prevNextLayout.setVisibility(View.GONE);
        titleBarView.setVisibility(View.GONE);
        fullScreen = true;
        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoPlayer.setFullScreen(true);
        // Width and height are passed swapped because the orientation is switched to landscape
        // next, while the stored sizes were read at start-up.
        videoPlayer.updateLayoutSize(screenHeight, screenWidth);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ScreenUtils2.enterFullScreen(this);
        // Resizes the cover to fill the screen; with no cover loaded yet this does nothing.
        updateThumbLayout(coverBitmap);
    }

    private  void exitFullScreen() {
        pageInfoView.setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        prevNextLayout.setVisibility(View.VISIBLE);
        titleBarView.setVisibility(View.VISIBLE);
        fullScreen = false;
        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        // Restores the fixed 300dp player height used before full screen.
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_300);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoPlayer.setFullScreen(false);
        videoPlayer.updateLayoutSize(screenWidth, screenHeight);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtils2.exitFullScreen(this);
        updateThumbLayout(coverBitmap);
    }

    @Override
    public void onApi35BackPressed() {
        // The first back press only leaves full screen; a second one closes the screen.
        if (fullScreen) {
            exitFullScreen();
            return;
        }
        // Player callbacks are cleared before the normal back handling runs.
        videoPlayer.setVideoAllCallBack(null);
        super.onApi35BackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_cloud_video;
    }

    @Override
    public void initViews() {
        // Index and list must agree: recordList.get(currentIndex) is read right away, so the index
        // has to be within the list.
        currentIndex = getIntent().getIntExtra("Position", 0);
        recordList = (ArrayList) getIntent().getSerializableExtra("recordList");
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        // System display metrics give the whole screen size, read once here and reused by the
        // full-screen switches.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getIntent().getStringExtra("Title"));
        ipcId = getIntent().getStringExtra("IpcId");
        titleBarView = findViewById(R.id.include_titlebar);
        pageInfoView = (TextView) findViewById(R.id.tvPageInfo);
        prevNextLayout = (LinearLayout) findViewById(R.id.ll_prev_and_next);
        videoPlayer = (HwCloudVideoPlayer) findViewById(R.id.standard_gsyvideo_player);
        videoPlayer.setVideoInfo((CloudVideoInfo) recordList.get(currentIndex));
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackClicked(v));
        videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClicked(v));


        // The cover view is made in code and handed to the player before showCurrent, since
        // loading a cover writes into thumbView.
        thumbView = new ImageView(this);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbView);

        showCurrent();

        ImageView soundIv = (ImageView) findViewById(R.id.iv_sound);
        soundIv.setOnClickListener(v -> toggleMute(soundIv, v));
        title.setOnLongClickListener(v -> onTitleLongClicked(v));

    }
}
