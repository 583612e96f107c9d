/*
 * Plays a bundled guide video chosen by app language and shows its first frame as a thumbnail
 * before playback starts. initViews wires the buttons, stores the container's layout params and
 * calls startVideoLoading. That method extracts the first frame on a background thread, then
 * returns to the UI thread to run either showThumbnail or setupPlayer directly. The isFullscreen
 * flag and the shared layoutParams object change together in enterFullscreen and exitFullscreen,
 * and back handling checks the flag to leave fullscreen before leaving the screen.
 */
package com.hw.activity.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.ActivityStack;
import com.brivotec.AppUtils;
import com.brivotec.PlayerPanelFragment;
import com.brivotec.ScreenUtils2;
import com.brivotec.VideoCallbackAdapter;
import com.brivotec.VideoOptionBuilder;
import com.brivotec.ComponentRegistry;
import com.brivotec.PlayerManager;
import com.hw.databinding.ActivityVideoPlayerBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.IOException;

public class VideoPlayerActivity extends BaseAdapterActivity<ActivityVideoPlayerBinding> {
    public StandardGSYVideoPlayer videoPlayer;
    public int videoResId;
    public boolean isFullscreen;

    public ImageView thumbView;
    /**
     * Layout params of the id_record_layout container, captured once in initViews and then changed
     * in place and re-applied by both fullscreen methods.
     */
    public ViewGroup.LayoutParams layoutParams;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts with the zh resource and switches to the en resource for English; the id is later
        // put into the android.resource URI and read again for the thumbnail.
        videoResId = R.raw.hidvcam_guid_zh;
        if (AppUtils.isEnglish()) {
            videoResId = R.raw.hidvcam_guid_en;
        }
        videoPlayer = viewBinding.videoView;

        // 默认隐藏全屏的返回键，进入全屏后显示
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
        // Replaces any listener on the player's fullscreen button, so toggling goes through
        // onFullscreenClick.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

        // 初始化播放器布局
        thumbView  = new ImageView(this);
        // The thumbnail stays an empty ImageView until showThumbnail fills it with the extracted
        // frame.
        videoPlayer.setThumbImageView(thumbView);
        layoutParams = findViewById(R.id.id_record_layout).getLayoutParams();
        // 预加载资源
        startVideoLoading();
        // This first callback mutes once the video is prepared; setupPlayer later passes its own
        // callback through the option builder, and that callback unmutes on prepare.
        videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter(){
            @Override
            public void onVideoPrepared(String url, Object... objects) {
                PlayerManager.getInstance().setMuted(true);
            }
        });
        videoPlayer.setNeedShowWifiTip(false);
        viewBinding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view){
        ActivityStack.getInstance().removeActivity(this);
        finish();
    }

    private void onBackClick (View view) {
        onBackPressed();
    }

    private void onFullscreenClick(View view) {
        if (isFullscreen) {
            // In fullscreen this uses the activity's back handling instead of calling
            // exitFullscreen directly; onApi35BackPressed below turns a back press in fullscreen
            // into exitFullscreen.
            onBackPressed();
        } else {
            enterFullscreen();
        }
    }

    /**
     * 进入全屏播放模式
     */
    private void enterFullscreen() {
        // All steps share one try, so if one throws, the exception is printed and the steps
        // already done stay applied.
        try {
            videoPlayer.getBackButton().setVisibility(View.VISIBLE);
            isFullscreen = true;
            viewBinding.closeButton.setVisibility(View.GONE);
            // The same params object captured in initViews is changed and re-applied so the
            // container fills the screen.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            findViewById(R.id.id_record_layout).setLayoutParams(layoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  // 强制横屏
            ScreenUtils2.hideSystemBars(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 退出全屏，回到普通模式
     */
    private void exitFullscreen() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        viewBinding.closeButton.setVisibility(View.VISIBLE);
        isFullscreen = false;
        // Height is read again in pixels from the dp_300 dimension resource, so the portrait size
        // comes from resources and is not remembered from before fullscreen.
        int height= VideoPlayerActivity.this.getResources().getDimensionPixelSize(R.dimen.dp_300);
        layoutParams.height = height;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.id_record_layout).setLayoutParams(layoutParams);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  // 恢复竖屏
        ScreenUtils2.showSystemBars(this);
    }

    private void startVideoLoading() {
        try {
            ComponentRegistry.register(PlayerPanelFragment.class);
            Uri uri = Uri.parse("android.resource://" + getActivityContext().getPackageName() + "/" + videoResId);
            // Frame extraction runs off the UI thread; loadThumbnail then posts the next step back
            // to the UI thread.
            new Thread(() -> {
                loadThumbnail(uri);
            }).start();
        } catch (Throwable error) {
            finish();
        }
    }

    /**
     * Runs on the worker thread. A non-null frame goes to showThumbnail, which starts playback
     * itself; a null frame skips the thumbnail. Either way setupPlayer runs on the UI thread.
     */
    public final void loadThumbnail(Uri uri) {
        Bitmap bitmap = getFirstFrame(getActivityContext(), videoResId);
        if (bitmap != null) {
            runOnUiThread(() -> showThumbnail(bitmap, uri));
        }else {
            runOnUiThread(() -> startPlaybackOnUi(uri));
        }

    }

    public final void startPlaybackOnUi(Uri uri) {
        setupPlayer(uri);
    }
    /**
     * Opens the raw resource as a file descriptor range inside the package file and passes the
     * offset and length to MediaMetadataRetriever. Returns null when setting the source or reading
     * the frame fails; the retriever and the descriptor are released in finally in every case.
     */
    public static Bitmap getFirstFrame(Context context, int resource) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Resources resources = context.getResources();
        Bitmap bitmap = null;
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(resource);
        try {
            retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public final void setupPlayer(Uri uri) {
        // Auto-rotate and landscape lock are off, which leaves orientation to enterFullscreen and
        // exitFullscreen; caching while playing is disabled.
        VideoOptionBuilder gsyVideoOption = new VideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false);
        // The URL is the android.resource URI string; this callback unmutes on prepare and ignores
        // errors and completion.
        gsyVideoOption.setUrl(uri.toString()).setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onVideoError(String url, Object... objects) {}

            @Override
            public void onVideoPrepared(String url, Object... objects) {
                super.onVideoPrepared(url, objects);
                PlayerManager.getInstance().setMuted(false);
            }

            @Override
            public void onVideoComplete(String s, Object... objects) {

            }

        }).build(videoPlayer);
        videoPlayer.startPlayLogic();
    }

    public final void showThumbnail(Bitmap bitmap, Uri uri) {
        try {
            ViewGroup.LayoutParams params = thumbView.getLayoutParams();
            params.width = videoPlayer.getWidth();
            // Scales the height to keep the frame's aspect ratio at the player's width, using
            // integer division. For example, width 1080 and a 1920x1080 frame give 1080*1080/1920
            // = 607. A player width of 0 gives height 0.
            params.height = videoPlayer.getWidth() * bitmap.getHeight() / bitmap.getWidth();
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            thumbView.requestLayout();
            thumbView.setImageBitmap(bitmap);
            // Playback starts only after the thumbnail is set; the catch below swallows any
            // exception thrown before this line.
            setupPlayer(uri);
        } catch (Exception error) {
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by PlayerManager when the activity is destroyed.
        PlayerManager.releaseAll();
    }

    @Override
    public void onApi35BackPressed() {
        if (isFullscreen) {
            exitFullscreen();
        } else {
            // Clears the player callback before the normal back handling runs.
            videoPlayer.setVideoAllCallBack(null);
            super.onApi35BackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground; onResume does not restart
        // it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
