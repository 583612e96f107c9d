/*
 * Plays locally stored recordings one at a time from a list passed in the launching Intent, with
 * paging, sharing, deletion, a sound toggle and a manual full-screen mode. initViews reads the
 * list and start index, then showCurrentRecord does the per-record work: it updates the labels,
 * registers a panel fragment class from the bookmark and VIP state, and starts playback. It also
 * reads the file's size and first frame on a background thread and applies them back on the UI
 * thread. The shared position index picks the record for every action, so paging and deletion
 * change it before showCurrentRecord runs again.
 */
package com.brivotec;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.RecordFileInfo;
import com.hw.fragment.DeleteMediaFileFragment;
import com.hw.view.dialog.PromotDialogManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalRecordPlayActivity extends BaseActivity {
    public StandardGSYVideoPlayer videoPlayer;

    public TextView timeText;
    public TextView pageInfoText;
    public ImageView thumbImage;

    public RelativeLayout prevNextLayout;
    public RelativeLayout titleBar;

    /**
     * Layout params of the record container, changed in place by enterFullScreen, exitFullScreen
     * and applyVideoSize and then set back on the view.
     */
    public ViewGroup.LayoutParams recordLayoutParams;
    /**
     * Raw list whose elements are cast to RecordFileInfo at each use; position indexes into it.
     */
    public ArrayList recordList;
    /**
     * Index of the shown record, kept within 0..size-1 by clickNext and clickPrevious and reset by
     * the delete callback.
     */
    public int position = 0;
    public TextView ipcNameText;
    /**
     * Starts false, so playback begins muted until the user toggles it.
     */
    public boolean soundOn;
    public boolean fullScreen; // 全屏标识（由用户点击按钮切换）
    /**
     * Width and height of the current file after the rotation swap, cached so exitFullScreen can
     * resize again; 0 means unknown and makes applyVideoSize do nothing.
     */
    public int videoWidth;
    public int videoHeight;
    public ImageView soundIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_localrecord_play;
    }

    @Override
    public void initViews() {
        ipcNameText = findViewById(R.id.id_ipc_name);
        timeText = findViewById(R.id.id_time);
        pageInfoText = findViewById(R.id.tvPageInfo);
        TextView exitButton = findViewById(R.id.btnExitSys);
        prevNextLayout = findViewById(R.id.rl_perv_and_next);
        videoPlayer = findViewById(R.id.common_videoView);
        // The player's back button is only shown in full screen; enterFullScreen shows it and
        // exitFullScreen hides it again.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
        // The player's own full-screen handling is bypassed; the button goes to onFullscreenClick,
        // which uses this activity's layout switch.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        // A plain ImageView made in code; the background thread in showCurrentRecord later fills
        // it with the file's first frame.
        thumbImage = new ImageView(this);
        videoPlayer.setThumbImageView(thumbImage);

        // Captured before showCurrentRecord runs, because the background callback it starts can
        // call applyVideoSize, which writes to these params.
        recordLayoutParams = findViewById(R.id.id_record_layout).getLayoutParams();
        position = getIntent().getIntExtra("Position", 0);
        // showCurrentRecord indexes this list right away, so the extra must be present and
        // non-empty, with Position inside its range.
        recordList = (ArrayList) getIntent().getSerializableExtra("recordList");
        titleBar = findViewById(R.id.id_titlebar);
        showCurrentRecord();
        soundIcon = findViewById(R.id.iv_sound);
        soundIcon.setOnClickListener(this::toggleSound);

        videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onPlayStarted(String url, Object... objects) {
                // Each start of playback, including after paging to another record, reapplies the
                // current sound flag through the shared PlayerManager.
                PlayerManager.getInstance().setSoundOn(soundOn);
            }
        });
        videoPlayer.setNeedShowWifiTip(false);

    }

    /**
     * Flips the flag, swaps the icon and applies it to the current playback at once; the
     * onPlayStarted callback keeps it for later starts.
     */
    private void toggleSound(View v) {

        soundOn = !soundOn;
        soundIcon.setImageResource(soundOn ? R.mipmap.smaint_icon_play_sound : R.mipmap.smaint_icon_play_sound2);
        PlayerManager.getInstance().setSoundOn(soundOn);
    }

    // 删除录像
    public void clickDeleteRecord(View v) {
        // The record to delete is looked up when Confirm is pressed, using the position at that
        // moment, and passed by id to deleteRecord; any error while building or showing the dialog
        // is swallowed.
        try {
            PromotDialogManager.Builder e = new PromotDialogManager.Builder(getActivityContext());
            e.setTitle(getString(R.string.tip));
            e.setMessage(getString(R.string.delete_ipc_record_pic));
            e.setPositiveButton(getString(com.hw.ad.R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    int positon = getPosition(LocalRecordPlayActivity.this);
                    RecordFileInfo record = (RecordFileInfo) getRecordList(LocalRecordPlayActivity.this).get(positon);
                    deleteRecordOf(LocalRecordPlayActivity.this, record.getId());
                    dialog.dismiss();
                }

            });
            e.setNegativeButton(getString(com.hw.ad.R.string.cancel), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            e.create().show();

        } catch (Throwable e) {

        }

    }

    /**
     * Stops at the last index with a toast: with 5 records, position 4 shows the toast, while
     * position 3 moves to 4 and reloads.
     */
    public void clickNext(View v) {
        if (position == this.recordList.size() - 1) {
            ToastUtil.show(getActivityContext(), getString(R.string.record_max));
            return;
        }
        position++;
        showCurrentRecord();

    }

    /**
     * Stops at index 0 with a toast; otherwise steps back one and reloads.
     */
    public void clickPrevious(View v) {
        if (position == 0) {
            ToastUtil.show(getActivityContext(), getString(R.string.record_min));
            return;
        }
        position--;
        showCurrentRecord();

    }

    /**
     * The record's getRtspUrl value is used as a file path here, as in readVideoDimensions and
     * getFirstFrame, and turned into a Uri by AppUtils.getFileUri for the send chooser; failures
     * are only printed.
     */
    public void clickShare(View v) {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri url = AppUtils.getFileUri(this, ((RecordFileInfo) this.recordList.get(position)).getRtspUrl(), true);
            intent.putExtra(Intent.EXTRA_STREAM, url);
            intent.setType("video/*");
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * When already in full screen, this goes through onBackPressed rather than calling
     * exitFullScreen directly.
     */
    private void onFullscreenClick(View v) {
        if (fullScreen) {
            onBackPressed();
        } else {
            enterFullScreen();
        }
    }

    /**
     * Closes at once unless the player is playing; while playing it asks first, and the dialog is
     * not cancelable, so only its two buttons dismiss it.
     */
    public void leftClick(View v) {
        if (videoPlayer.getCurrentState() != StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
            closeActivity();
        } else {
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this.getActivityContext());
            builder.setMessage(this.getString(R.string.is_stop_video));
            builder.setPositiveButton(this.getString(com.hw.ad.R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int which) {
                    closeActivity();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(this.getString(com.hw.ad.R.string.cancel), new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setCancelable(false);
            builder.create().show();
        }
    }

    public final void showCurrentRecord() {
        // One-based page label, e.g. position 2 of 7 records shows "3/7".
        String pageInfo = (this.position + 1) + "/" + this.recordList.size();
        this.pageInfoText.setText(pageInfo);
        ipcNameText.setText(getIntent().getStringExtra("Title"));
        RecordFileInfo recordFileInfo = (RecordFileInfo) recordList.get(position);
        timeText.setText(recordFileInfo.getFileName());
        final String bookmark = recordFileInfo.getBookmark();
        // Panel choice: a non-VIP with an empty bookmark gets PlayerPanelFragment; a non-VIP with
        // a bookmark other than "2" gets BookmarkPanelFragment; a VIP, or a bookmark of "2", gets
        // PlayerPanelFragment.
        if (TextUtils.isEmpty(bookmark) && !AccountInfo.isVip()) {
            ComponentRegistry.register(PlayerPanelFragment.class);

        } else if (!AccountInfo.isVip() && !TextUtils.isEmpty(bookmark) && !"2".equals(bookmark)) {
            ComponentRegistry.register(BookmarkPanelFragment.class);

        } else {
            ComponentRegistry.register(PlayerPanelFragment.class);

        }

        // Playback is set up here and started at the end of this method without waiting for the
        // background metadata work.
        videoPlayer.setUp(recordFileInfo.getRtspUrl(), true, "");
        final String rtspUrl = recordFileInfo.getRtspUrl();


        // Reading the file with MediaMetadataRetriever happens off the UI thread; size and frame
        // are both handed back together through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int[] videoSize = getDimensionsOf(LocalRecordPlayActivity.this, rtspUrl);
                final Bitmap thumbBitmap = getFirstFrame(rtspUrl);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Drops a stale result if the user paged to another record before the
                            // thread finished; if the list has shrunk meanwhile, get throws and
                            // the empty catch ends the callback.
                            if (!rtspUrl.equals(((RecordFileInfo) recordList.get(position)).getRtspUrl())) {
                                return;
                            }
                            // 缓存视频宽高，适配全屏
                            setVideoWidth(LocalRecordPlayActivity.this, videoSize[0]);
                            setVideoHeight(LocalRecordPlayActivity.this, videoSize[1]);
                            // Resizes the container now; applyVideoSize returns early in full
                            // screen or when either dimension is 0.
                            applyVideoSizeOf(LocalRecordPlayActivity.this, videoSize[0], videoSize[1]);

                            if (thumbBitmap != null) {
                                ViewGroup.LayoutParams lp = getThumbImage(LocalRecordPlayActivity.this).getLayoutParams();
                                lp.width = getVideoPlayer(LocalRecordPlayActivity.this).getWidth();
                                // Thumbnail keeps the frame's aspect ratio at the player's width:
                                // a 1280x720 frame in a 1080-wide player gives 1080*720/1280 = 607
                                // px of height, multiplying before dividing to keep integer
                                // precision.
                                lp.height = getVideoPlayer(LocalRecordPlayActivity.this).getWidth() * thumbBitmap.getHeight() / thumbBitmap.getWidth();
                                // The centering rule only applies when the thumbnail's parent
                                // gives it RelativeLayout params.
                                if (lp instanceof RelativeLayout.LayoutParams) {
                                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_IN_PARENT);
                                }
                                getThumbImage(LocalRecordPlayActivity.this).requestLayout();
                                getThumbImage(LocalRecordPlayActivity.this).setImageBitmap(thumbBitmap);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }).start();
        videoPlayer.startPlayLogic();
    }

    private void enterFullScreen() {
        // Setting fullScreen before the background callback runs makes applyVideoSize skip, so a
        // late size result cannot shrink the container back.
        titleBar.setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        prevNextLayout.setVisibility(View.GONE);
        findViewById(R.id.id_footlebar).setVisibility(View.GONE);
        fullScreen = true;
        recordLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        recordLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.id_record_layout).setLayoutParams(recordLayoutParams);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ScreenUtils2.setFullScreen(this);
    }

    /**
     * Width is set again, but height stays MATCH_PARENT until the posted applyStoredVideoSize
     * runs; if no size was cached (0), the container stays at full height.
     */
    private void exitFullScreen() {
        titleBar.setVisibility(View.VISIBLE);
        prevNextLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.id_footlebar).setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        fullScreen = false;
        recordLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.id_record_layout).setLayoutParams(recordLayoutParams);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtils2.clearFullScreen(this);
        // Posting defers the resize until after the current UI work, when fullScreen is already
        // false and the bars have been made visible again.
        findViewById(R.id.id_record_layout).post(() -> applyStoredVideoSize());
    }

    @Override
    public void onApi35BackPressed() {
        // In full screen, back only leaves full screen; otherwise the player callback is cleared
        // so onPlayStarted no longer reaches PlayerManager, then normal back handling runs.
        if (fullScreen) {
            exitFullScreen();
        } else {
            videoPlayer.setVideoAllCallBack(null);
            super.onApi35BackPressed();
        }

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * The id is wrapped in a one-element list for DeleteMediaFileFragment; on success the entry at
     * the current position is removed and an EventMessage 116 is posted with that position.
     */
    public final void deleteRecord(final long id) {
        ArrayList record_id = new ArrayList();
        record_id.add(id);
        DeleteMediaFileFragment.show(this, 1, record_id, new DeleteMediaFileFragment.DeleteCallback() {
            @Override
            public void call(List<Long> list) {
                recordList.remove(getPosition(LocalRecordPlayActivity.this));
                ToastUtil.show(getActivityContext(), getString(R.string.delete_success));
                EventBus.getDefault().post(new EventMessage(116, getPosition(LocalRecordPlayActivity.this)));

                // After removal: deleting index 2 of 3 leaves size 2 with position 2 out of range,
                // so it wraps to 0; deleting index 1 of 3 keeps position 1, which now shows the
                // former third record; deleting the only record leaves size 0 and closes the
                // activity.
                if (getRecordList(LocalRecordPlayActivity.this).size() <= getPosition(LocalRecordPlayActivity.this) && getRecordList(LocalRecordPlayActivity.this).size() > 0) {
                    setPosition(LocalRecordPlayActivity.this, 0);
                } else if (getRecordList(LocalRecordPlayActivity.this).size() <= getPosition(LocalRecordPlayActivity.this)) {
                    closeActivity();
                    return;
                }
                reloadRecord(LocalRecordPlayActivity.this);
            }

            @Override
            public void onCancel(List list) {
            }
        });
    }

    /**
     * Returns {0, 0} when the file is missing or any metadata read throws; with a rotation of 90
     * or 270 the pair is swapped, e.g. 1920x1080 rotated 90 gives {1080, 1920}.
     */
    public final int[] readVideoDimensions(String path) {
        int[] size = new int[]{0, 0};
        if (!AppUtils.fileExists(path)) {
            return size;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int w = parseIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = parseIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rot = parseIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // 兼容旋转90/270时宽高互换
            if (rot == 90 || rot == 270) {
                size[0] = h;
                size[1] = w;
            } else {
                size[0] = w;
                size[1] = h;
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                // Released in finally so the retriever is freed on both the success and the
                // failure path.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return size;
    }

    /**
     * Null, empty or non-numeric metadata all become 0, which callers treat as unknown.
     */
    public final int parseIntOrZero(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void applyStoredVideoSize() {
        applyVideoSize(videoWidth, videoHeight);
    }

    /**
     * Height follows the video's aspect ratio at screen width, capped by the screen height minus
     * the title bar, foot bar and an 80dp margin, e.g. on a 1080x2340 screen a 1080x1920 video
     * wants 1920 px; with bars of 150 and 200 and a 240 px margin, it is capped to 1750.
     */
    public final void applyVideoSize(int width, int height) {
        // Skipped in full screen so the MATCH_PARENT size from enterFullScreen is kept, and for
        // unknown (0) sizes.
        if (width <= 0 || height <= 0 || fullScreen) {
            return;
        }
        int displayWidth = ScreenUtils2.getScreenWidth(this);
        int targetHeight = displayWidth * height / width;
        int titleHeight = findViewById(R.id.id_title_bar_35).getHeight();
        int footHeight = findViewById(R.id.id_footlebar).getHeight();
        int margin = ScreenUtils2.dp2px(this, 80f);
        int available = ScreenUtils2.getScreenHeight(this) - titleHeight - footHeight - margin;
        // If the bars and margin leave no positive space, no cap is applied and the full
        // aspect-based height is used.
        if (available > 0 && targetHeight > available) {
            targetHeight = available;
        }
        if (targetHeight > 0) {
            recordLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            recordLayoutParams.height = targetHeight;
            findViewById(R.id.id_record_layout).setLayoutParams(recordLayoutParams);
        }
    }

    /**
     * Returns null when the file is missing or extraction fails, in which case the thumbnail is
     * left unchanged.
     */
    public Bitmap getFirstFrame(String url) {
        if (!AppUtils.fileExists(url)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap previewBitmap = null;
        try {
            retriever.setDataSource(url);
            previewBitmap = retriever.getFrameAtTime();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return previewBitmap;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Playback pauses whenever the activity leaves the foreground; onResume does not resume
        // it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Releases all players through PlayerManager once the activity is destroyed.
        PlayerManager.releaseAll();
    }

    /**
     * Static accessors used by the anonymous callbacks and the background thread to reach this
     * activity's fields and methods.
     */
    public static int getPosition(LocalRecordPlayActivity activity) {
        return activity.position;
    }

    public static ArrayList getRecordList(LocalRecordPlayActivity activity) {
        return activity.recordList;
    }

    public static StandardGSYVideoPlayer getVideoPlayer(LocalRecordPlayActivity activity) {
        return activity.videoPlayer;
    }

    public static boolean isSoundOn(LocalRecordPlayActivity activity) {
        return activity.soundOn;
    }

    public static ImageView getThumbImage(LocalRecordPlayActivity activity) {
        return activity.thumbImage;
    }

    public static int[] getDimensionsOf(LocalRecordPlayActivity activity, String path) {
        return activity.readVideoDimensions(path);
    }

    public static void setPosition(LocalRecordPlayActivity activity, int p) {
        activity.position = p;
    }

    public static void deleteRecordOf(LocalRecordPlayActivity activity, long id) {
        activity.deleteRecord(id);
    }

    public static void reloadRecord(LocalRecordPlayActivity activity) {
        activity.showCurrentRecord();
    }

    public static void setVideoWidth(LocalRecordPlayActivity activity, int w) {
        activity.videoWidth = w;
    }

    public static void setVideoHeight(LocalRecordPlayActivity activity, int h) {
        activity.videoHeight = h;
    }

    public static void applyVideoSizeOf(LocalRecordPlayActivity activity, int w, int h) {
        activity.applyVideoSize(w, h);
    }
}
