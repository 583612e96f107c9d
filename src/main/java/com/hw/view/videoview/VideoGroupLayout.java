/*
 * Arranges four HouweiVideoView children, created once at construction, either as one full-size
 * view for the focused index or as a videoX by videoX grid, and sizes each view's inner scroll
 * view to fit its source video. layoutVideos does the arranging; it runs 100 ms after any layout
 * change through LayoutRunnable, and rebuildLayout, resetLayout and restoreGrid call it directly.
 * applyVideoSize caches the last positive source size per view in mRawSize, so layout passes that
 * pass 0, 0 reuse it. defaultIndex picks the view that full-screen mode shows, the grid enlarges
 * and updateFullPlaceHolder affects.
 */
package com.hw.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.hw.ad.R;
import com.brivotec.PlayerListener;

public class VideoGroupLayout extends RelativeLayout
{

    private final int mNum = 4;
    public Context context;
    public HouweiVideoView[] videoViews;
    /**
     * Per view id, [0] holds the cached source width and [1] the source height; a zero in either
     * means no size is known yet.
     */
    public int[][] mRawSize;
    public int videoX = 2;
    public int defaultIndex = 0;
    public boolean stretchVideo = false;
    /**
     * Added to each cell's index before wrapping by mNum, so it rotates which view fills the first
     * grid cell.
     */
    public int portOffset = 0;
    public boolean fullScreenMode = true;


    public VideoGroupLayout(Context context) {
        super(context);
        init(context);
    }

    public VideoGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoGroupLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        createVideoViews();
        VideoGroupLayout.this.setLongClickable(true);
    }


    /**
     * Name:        layoutVideos()
     * Description:    排列视频窗口: 全屏时只显示选中的窗口, 否则按网格排列各窗口.
     */
    public void layoutVideos() {
        final int width = VideoGroupLayout.this.getWidth();
        final int height = VideoGroupLayout.this.getHeight();

        if (fullScreenMode) {
            // 隐藏除选中窗口外的其他窗口.
            for (int i = 0; i < mNum; i++) {
                if (i != defaultIndex) {
                    videoViews[i].clearAnimation();
                    videoViews[i].setVisibility(View.GONE);
                }
            }

            // The focused view takes the whole group size; the loop above has already set every
            // other view to GONE.
            final RelativeLayout.LayoutParams paramsFill = new RelativeLayout.LayoutParams(width, height);
            videoViews[defaultIndex].setVisibility(View.VISIBLE);
            videoViews[defaultIndex].setLayoutParams(paramsFill);
            videoViews[defaultIndex].restoreVideoLayoutParams();
            videoViews[defaultIndex].invalidate();
            // While the pan scroll view is visible, the scroll view is not refitted; otherwise it
            // is resized from the cached source size.
            if (videoViews[defaultIndex].getPanScrollView().getVisibility() != View.VISIBLE) {
                applyVideoSize(0, 0, defaultIndex, false);// 恢复到接受到视频数据时的srcVideoSize
            }
        } else {
            // 正常处理, 进行 根据rectangle 的中点进行 四个rectangle 的创建.
            final int videoWidth = width / videoX;
            final int videoHeight = height / videoX;

            int cnt = portOffset;
            for (int j = 0; j < videoX; ++j) {
                for (int i = 0; i < videoX; ++i) {
                    // With portOffset 1 in a 2 by 2 grid, the cells in reading order get views 1,
                    // 2, 3 and 0.
                    final int id = (i + j * videoX + cnt) % mNum;

                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
                    // Each row and column adds one pixel of gap: an 800 px wide group with videoX
                    // 2 gives 400 px cells, and the second column starts at 401.
                    params.topMargin = j * videoHeight + j;
                    params.leftMargin = i * videoWidth + i;

                    // 设置显示
                    videoViews[id].setVisibility(View.VISIBLE);
                    videoViews[id].setLayoutParams(params);
                    applyVideoSize(0, 0, id, false);
                }
            }

            // n counts the cells plus the offset. With videoX 1 and portOffset 2, n is 3, so views
            // 0, 1 and 3 are hidden and made non-long-clickable and only view 2 shows; with the
            // default 2 by 2 grid and offset 0, n is 4 and nothing is hidden.
            int n = videoX * videoX + portOffset;
            if (n >= 4) {

                // 做限制, 只能处理两种情况.
                // 否则后续需要更加细致的处理 rectangle.
                for (int m = n % 4; m < portOffset; m++) {
                    videoViews[m].setVisibility(View.GONE);
                }
            }
            else {
                for (int m = 0; m < portOffset; m++) {
                    videoViews[m].setVisibility(View.GONE);
                    videoViews[m].setLongClickable(false);
                }

                for (int m = n; m < 4; m++) {
                    videoViews[m].setVisibility(View.GONE);
                    videoViews[m].setLongClickable(false);
                }
            }

            videoViews[defaultIndex].enlargeVideoLayout();
        }
    }

    public void clearVideoViews()
    {
        for(int i = 0; i < mNum; i++)
        {
            // Each view gets setDefaultBg(0) and loses its own children, then all four views are
            // removed from this layout; the videoViews array still refers to them.
            videoViews[i].setDefaultBg(0);
            videoViews[i].clearAnimation();
            videoViews[i].removeAllViews();
        }

        removeAllViews();
    }

    public void applyVideoSize(int srcWidth, int srcHeight, final int id, boolean bScaleFull) {
        final int width = VideoGroupLayout.this.getWidth();
        final int height = VideoGroupLayout.this.getHeight();

        // A non-positive value in either argument means the cached pair is used instead of being
        // overwritten.
        if (srcWidth > 0 && srcHeight > 0) {
            mRawSize[id][0] = srcWidth;
            mRawSize[id][1] = srcHeight;
        } else {
            srcWidth = mRawSize[id][0];
            srcHeight = mRawSize[id][1];
        }

        // Returns early while no size is cached, which holds from construction until a positive
        // size arrives.
        if (srcWidth == 0 || srcHeight == 0)
            return;

        if (bScaleFull) {
            // -1 is MATCH_PARENT, so in this case the scroll view fills the video view whatever
            // the mode.
            final LayoutParams svParam = new LayoutParams(-1, -1);
            videoViews[id].getScrollView().setLayoutParams(svParam);
            return;
        }

        if (fullScreenMode) {
            final LayoutParams svParam = new LayoutParams(-1, -1);
            // 是否填充全屏
            if (!stretchVideo) {
                // Fits the source inside the group while keeping its aspect ratio. A 1920x1080
                // group with 640x480 video gives 1440x1080, with integer division truncating. With
                // stretchVideo the size stays MATCH_PARENT.
                if (((float) width / height) > ((float) srcWidth / srcHeight)) {
                    svParam.width = srcWidth * height / srcHeight;
                    svParam.height = height;
                } else {
                    svParam.width = width;
                    svParam.height = srcHeight * width / srcWidth;
                }
            }

            videoViews[id].getScrollView().setLayoutParams(svParam);
        } else {
            for (int i = 0; i < mNum; i++) {
                final LayoutParams svParam = new LayoutParams(-1, -1);
                videoViews[id].getScrollView().setLayoutParams(svParam);
            }
        }
    }

    public final class LayoutRunnable implements Runnable
    {
        @Override
        public final void run() {
            layoutVideos();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(changed)
        {//位置发生了改变

            // Posting defers layoutVideos, so its setLayoutParams calls, which request another
            // layout, do not run inside this pass.
            postDelayed(new LayoutRunnable(), 100);
        }
    }//onLayout() end


    public void setLoadingProgress(int pg, int id) {
        // Ids at or beyond the array length are ignored.
        if (id >= videoViews.length)
            return;
        videoViews[id].setmLoadingPb(pg);
    }

    public void createVideoViews() {
        videoViews = new HouweiVideoView[mNum];
        mRawSize = new int[mNum][2];

        for (int i = 0; i < mNum; i++) {

            // Before the first layout pass getWidth and getHeight return 0, so every cache entry
            // starts at 0, 0.
            mRawSize[i][0] = VideoGroupLayout.this.getWidth();
            mRawSize[i][1] = VideoGroupLayout.this.getHeight();

            videoViews[i] = new HouweiVideoView(context,i);
            // Only view 0 gets the black background here; setDefaultBackgrounds covers views 1 to
            // 3.
            if(i <= 0)
            {
                videoViews[i].setDefaultBg(R.color.black);
            }

            videoViews[i].setId(1000+i);
            videoViews[i].setVisibility(View.VISIBLE);

            // 默认填入视频
            addView(videoViews[i]);
        }

        defaultIndex = 0;// 默认的 焦点 窗口号
        portOffset = 0;
    }

    public void setDefaultBackgrounds() {
        for (int i = 1; i < mNum; i++) {
            videoViews[i].setDefaultBg(com.brivotec.cam.newhope.R.drawable.bg_temp_video);
        }
    }

    public boolean hasLoadingVideo() {
        // Starts at 0, so every view's loading state is checked.
        for (int i = 0; i < mNum; i++) {
            if (videoViews[i].getLoadingVis() == View.VISIBLE) {
                return true;
            }
        }

        return false;
    }
    public HouweiVideoView getVideoView(int id) {
        return videoViews[id];
    }

    public void setPlayLisiten(PlayerListener playerListener) {

        // A null listener leaves the views' current listeners in place.
        if (playerListener != null) {
            for (HouweiVideoView view : videoViews) {
                view.setPlayerListener(playerListener);
            }
        }
    }

    public void updateFullPlaceHolder() {

        videoViews[defaultIndex].getFullPlaceHolderView().setVisibility(stretchVideo ? View.VISIBLE : View.GONE);
    }
    public int getVideoViewCount() {
        return mNum;
    }

    public void setSelectedIndex(Integer focusIndex)
    {
        // Only records the index; nothing is rearranged until layoutVideos runs again, for example
        // through rebuildLayout.
        if(defaultIndex != focusIndex)
        {//the default select view is changed.

            //record current select index
            defaultIndex = focusIndex;

        }
    }

    public void rebuildLayout() {
        layoutVideos();
    }

    public void resetLayout() {
        layoutVideos();
    }

    public void restoreGrid() {
        layoutVideos();
    }

    public void setPtzPosition(int srcWidth, int srcHeight, int id, boolean bScaleFull) {
        applyVideoSize(srcWidth, srcHeight, id, bScaleFull);
    }
}
