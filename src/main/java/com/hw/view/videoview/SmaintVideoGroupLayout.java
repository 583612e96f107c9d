/*
 * Hosts up to five video player views in one RelativeLayout and arranges them for single-view,
 * grid, dual, multi-sensor and five-sensor layouts. It also owns a shared overlay, inflated from
 * one progress-bar layout, with the play button, loading indicator, zoom texts and buttons, marker
 * point and record time. Setters store mode flags such as dualVideo, multiSensorMode,
 * fiveSensorIpc, gridMode, layoutMode, focusIndex and activeIndex, and relayoutAll reads them on
 * the next pass, routing each visible view through layoutVideoView to one of three layout helpers.
 * Touch interception decides whether a gesture drags a small view, drags the marker or reaches the
 * children, and drag results are kept in savedX and activeTopMargin so later layouts reuse them.
 * Per-view PlayerListener slots receive play, click, marker and ratio callbacks.
 */
package com.hw.view.videoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.DateUtils2;
import com.brivotec.FeatureFlags2;
import com.brivotec.PlayerListener;
import com.hw.view.PlayLoadingView;
import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * Children are added in a fixed order: the five video views (ids 1000 to 1004), then the two tag
 * views, then the overlay layout. bringToFront later moves views to the end of the child list, so
 * a child index from getChildAt stops matching the video index after a reorder, which is why
 * handleGridTouch reads the index from the view itself.
 */
public class SmaintVideoGroupLayout extends RelativeLayout {
    public TextView mainCameraTag;
    public TextView subCameraTag;
    public View videoProgressLayout;
    public View loadingLayout;
    public RelativeLayout physicalZoomLayout;
    public View zoomTextView;
    public View zoomResetView;
    public TextView loadingTextView;
    public PlayLoadingView dualPlayLoading;
    public TextView digitalZoomTv;
    public TextView normalZoomTv;
    public TextView physicalZoomTv;
    public VerticalRangeSeekBar zoomSeekBar;
    public ImageView physicalZoomInBtn;
    public ImageView physicalZoomOutBtn;
    public ImageView playBtn;
    public RoundTextView recordTimeView;
    public ImageView markerPoints;
    public ProgressBar loadingProgressBar;
    public FrameLayout zoomLay;
    public ImageView zoomInBtn;
    public ImageView zoomOutBtn;
    /**
     * relayoutAll uses this as both rows and columns of the non-dual multi-view grid, so the value
     * 2 shows four cells out of five views.
     */
    public int gridSize = 2; // 网格视图每一行的 view 个数
    /**
     * One slot per video view. setPlayListener fills every slot with the same listener, and
     * callbacks pick a slot by view index, focusIndex or activeIndex; a null slot makes that
     * callback a silent no-op.
     */
    public final PlayerListener[] playerListeners = new PlayerListener[5];
    public SmaintVideoView[] videoViews;
    /**
     * Last known stream width and height per view, where 0 means unknown. createVideoViews seeds
     * them from getWidth and getHeight, which are 0 while the constructor runs, and
     * layoutVideoView overwrites them only with positive sizes.
     */
    public int[][] viewSizes;
    /**
     * The view that keeps its visibility when relayoutAll hides the others, that receives play
     * clicks, and that is drawn full size in the floating grid layouts.
     */
    public int activeIndex = 0;
    /**
     * Read only when dualVideo is false in relayoutAll: true shows one full-size view, false shows
     * the gridSize by gridSize grid.
     */
    public boolean singleViewMode = true;
    /**
     * First view index of the grid; each cell shows view (gridOffset + row * gridSize + col) % 5,
     * so the grid wraps past the last view.
     */
    public int gridOffset = 0;
    /**
     * Chooses which view is the full-size one excluded from touch hit tests, which view
     * moveSmallView drags (0 rather than 2), and whether relayoutAll starts its visible run at
     * focusIndex or activeIndex. onInterceptTouchEvent also overwrites it with the marker hit
     * result when dualVideo is false.
     */
    public boolean secondaryLayout; // 双sensor布局更改.
    /**
     * Anchor view of the sensor group; the code reads videoViews and viewSizes at focusIndex + 1,
     * + 2 and, for five sensors, up to + 4, so it must leave room for those indices inside the
     * five-element arrays.
     */
    public int focusIndex;
    public boolean dualVideo;
    public boolean multiSensorMode;
    public boolean miniFakeDual;
    /**
     * Values 0, 1 and 2 are tested. Modes 0 and 2 switch on the shared zoom controls, the grid hit
     * test and grid drag margins; mode 1 switches on the control-bar overflow check and, with
     * multiSensorMode, the two-view marker drag.
     */
    public int layoutMode;
    /**
     * Together with dualVideo it routes layouts to layoutDualView and grid drags to moveSmallView.
     */
    public boolean fiveSensorIpc; //5摇
    public String mainTag;
    public String subTag;
    public Context context;
    public boolean gridMode = false;
    /**
     * Time of the last unpaired ACTION_DOWN in grid touch handling; 0 means no tap is pending.
     * Grid moves only drag views while this is non-zero, so after a double tap resets it, dragging
     * waits for the next down.
     */
    public long lastClickTime;
    /**
     * Carries the delayed switch to the dual progress view; hiding the loading state clears every
     * message on it to cancel that switch.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Previous touch position; every drag handler computes its delta from these values and updates
     * them after each event.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Margin of the last dragged small view, or -1 before any drag. dragActiveView and dragSubView
     * store a left margin here, while moveSmallView stores a right margin because its views are
     * aligned to the parent's end edge.
     */
    public int savedX = -1;
    /**
     * Per-view flag that makes the layout helpers force a 16:9 content height instead of following
     * the stream's own shape.
     */
    public final boolean[] fixedRatios = new boolean[5];
    /**
     * Top margin of the last dragged small view; layout helpers place floating views at this
     * margin so a relayout keeps the dragged position.
     */
    public int activeTopMargin;
    /**
     * Index into the child list (not the video index) of the view hit on ACTION_DOWN, or -1 when
     * no view is being dragged.
     */
    public int touchedChildIndex = -1;
    /**
     * True from a grid hit on ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while set,
     * interception returns true so moves reach handleGridTouch.
     */
    public boolean touchingView;
    /**
     * Set when a down lands near the marker; while true onTouchEvent moves the marker, and release
     * clears it after reporting the new position.
     */
    public boolean markerTouched;
    public boolean wideScreen;
    public ValueAnimator loadingAnimator;
    public boolean imageStitching;
    public boolean initialMode;
    public int deviceType;
    /**
     * Result of updateCtrlBarOverflow: true when the main view, two sub view heights and the
     * control bar do not fit in the layout height; layoutSingleView then shortens sub views in
     * mode 1.
     */
    public boolean ctrlBarOverflow;
    public boolean fullScreen;
    public boolean barShowing;
    public boolean dualEnabled;
    public boolean gmtTimestamp;
    public int guideDisplayMode;
    public boolean hasAreaAlarm;
    public boolean showMiniBar;
    public boolean sideViewEnabled;
    public boolean singleMode;
    public boolean zoomVisible;

    public SmaintVideoGroupLayout(Context context) {
        this(context, null);
    }

    public SmaintVideoGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * deviceType 1 (set when the large-screen flag is on) selects the side-by-side grid in
     * layoutSplitView and turns off grid interception for dual video. initViews runs after super
     * so children can be added.
     */
    public SmaintVideoGroupLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (FeatureFlags2.isLargeScreenEnabled()) {
            deviceType = 1;
        }

        initViews(context);
    }

    /**
     * index must be 0 to 4; the flag is read on the next layout of that view.
     */
    public void setFixedRatio(int index, boolean fixed) {
        fixedRatios[index] = fixed;
    }

    public float getAspectRatio() {
        // Smaint video uses 16:9 aspect ratio
        return 16f / 9f;
    }

    /**
     * Compared exactly against getAspectRatio elsewhere; for a 1920 x 1080 stream 1920f / 1080
     * rounds to the same float as 16f / 9f, so such streams count as 16:9.
     */
    public boolean isFixedRatio(int index) {
        return fixedRatios[index];
    }

    /**
     * Adds the video views first so the overlay added afterwards draws above them. The
     * findViewById lookups rely on the inflated progress-bar layout holding every listed id; a
     * missing id leaves its field null.
     */
    public final void initViews(Context context) {
        this.context = context;
        createVideoViews();
        setLongClickable(true);
        mainCameraTag = createTagView(R.id.tv_main_camera_tag);
        subCameraTag = createTagView(R.id.tv_sub_camera_tag);
        addView(mainCameraTag);
        addView(subCameraTag);
        // Inflated with no root, so explicit MATCH_PARENT params are set before adding it to cover
        // the whole layout.
        videoProgressLayout = LayoutInflater.from(context).inflate(R.layout.layout_video_progress_bar, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoProgressLayout.setLayoutParams(params);
        addView(videoProgressLayout);
        playBtn = videoProgressLayout.findViewById(R.id.iv_play);
        // The shared play button always reports to the listener of activeIndex through
        // onPlayClicked.
        playBtn.setOnClickListener(this::onPlayClicked);
        markerPoints = videoProgressLayout.findViewById(R.id.iv_marker_points);
        playBtn.setImageResource(R.mipmap.ic_play_round_blue);
        loadingLayout = videoProgressLayout.findViewById(R.id.ll_loading);
        loadingTextView = videoProgressLayout.findViewById(R.id.tv_loading_text);
        dualPlayLoading = videoProgressLayout.findViewById(R.id.dual_play_loading);
        loadingProgressBar = videoProgressLayout.findViewById(R.id.pb_loading);
        digitalZoomTv = videoProgressLayout.findViewById(R.id.tv_digital_zoom);
        normalZoomTv = videoProgressLayout.findViewById(R.id.tv_normal_digital_zoom);
        physicalZoomTv = videoProgressLayout.findViewById(R.id.tv_physical_zoom);
        physicalZoomLayout = videoProgressLayout.findViewById(R.id.rl_physical_zoom_lay);
        zoomSeekBar = videoProgressLayout.findViewById(R.id.zoom_seek_bar);
        physicalZoomInBtn = videoProgressLayout.findViewById(R.id.iv_physical_zoom_in);
        physicalZoomOutBtn = videoProgressLayout.findViewById(R.id.iv_physical_zoom_out);
        zoomLay = videoProgressLayout.findViewById(R.id.fl_zoom);
        zoomInBtn = videoProgressLayout.findViewById(R.id.iv_zoom_in);
        zoomOutBtn = videoProgressLayout.findViewById(R.id.iv_zoom_out);
        recordTimeView = videoProgressLayout.findViewById(R.id.rtv_global_record_time);
        zoomTextView = videoProgressLayout.findViewById(R.id.id_tv_zoom);
        zoomResetView = videoProgressLayout.findViewById(R.id.id_zoom_reset);
    }

    /**
     * A null listener is ignored and the existing slots are kept; otherwise all five views and
     * slots get the same listener.
     */
    public void setPlayListener(PlayerListener playerListener) {
        if (playerListener != null) {
            for (int i = 0; i < videoViews.length; i++) {
                videoViews[i].setPlayerListener(playerListener);
                playerListeners[i] = playerListener;
            }
        }
    }

    /**
     * Runs from the constructor, before any measure, so viewSizes start at 0 x 0. Only view 0
     * starts visible and only it gets the black default background; ids 1000 + i let
     * RelativeLayout rules such as BELOW and LEFT_OF refer to each view.
     */
    public void createVideoViews() {
        videoViews = new SmaintVideoView[5];
        viewSizes = new int[videoViews.length][2];
        for (int i = 0; i < videoViews.length; i++) {
            viewSizes[i][0] = getWidth();
            viewSizes[i][1] = getHeight();
            SmaintVideoView videoView = new SmaintVideoView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            videoView.setIndex(i);
            videoViews[i] = videoView;
            if (i <= 0) {
                videoView.setDefaultBg(com.hw.ad.R.color.black);
            }
            videoViews[i].setId(i + 1000);
            videoViews[i].setVisibility(i == 0 ? VISIBLE : GONE);
            addView(videoViews[i], params);
        }
        activeIndex = 0;
        gridOffset = 0;
    }

    public SmaintVideoView getVideoView(int index) {
        return videoViews[index];
    }

    /**
     * relayoutAll sets new layout params, which requests another pass; on that pass changed is
     * false when the bounds stayed the same, so the relayout does not repeat.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            relayoutAll();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        updateCtrlBarOverflow(w, h);
    }

    /**
     * Only applies in layout mode 1 outside the grid; unknown sizes fall back to 640 x 360. Each
     * stream is scaled to width w, then main plus twice the sub height plus the bar is compared
     * with h. Example: w 1080, h 1920, both streams 1920 x 1080 give 607 each, so 607 + 1214 + a
     * 150 px bar = 1971 exceeds 1920 and sets the flag.
     */
    public final void updateCtrlBarOverflow(int w, int h) {
        if (layoutMode != 1 || gridMode) return;
        int[] v0 = viewSizes[focusIndex];
        int w0 = v0[0] != 0 ? v0[0] : 640;
        int h0 = v0[1] != 0 ? v0[1] : 360;
        // Reads the view after focusIndex as the sub view, so focusIndex must be at most 3 here.
        int[] v1 = viewSizes[focusIndex + 1];
        int w1 = v1[0] != 0 ? v1[0] : 640;
        int h1 = v1[1] != 0 ? v1[1] : 360;
        int scaledH0 = (int) ((w / (float) w0) * h0);
        int scaledH1 = (int) ((w / (float) w1) * h1);
        int ctrlBarHeight = getResources().getDimensionPixelOffset(R.dimen.smaint_watch_video_ctrl_bar_height);
        ctrlBarOverflow = (scaledH0 + scaledH1 * 2 + ctrlBarHeight) > h;
    }

    /**
     * Three cases. Dual video on a large-screen device in grid never intercepts. Without dual
     * video, interception happens only when the marker is visible and the touch is near it, and
     * that result is copied into secondaryLayout. For dual video, an ACTION_DOWN in grid looks for
     * a draggable small view under the touch, and a visible marker near the touch in single-view
     * mode also claims the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dualVideo && deviceType == 1) {
            if (gridMode) {
                return false;
            }
        } else if (!dualVideo) {
            if (markerPoints.getVisibility() == VISIBLE) {
                markerTouched = isTouchNearView(ev, markerPoints);
                secondaryLayout = markerTouched;
            }
            // When the marker is hidden, markerTouched keeps its last value and decides the
            // return.
            return markerTouched;
        }
        if (gridMode && !touchingView && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches on the shared zoom texts, physical zoom controls or play button are left to
            // those views.
            if (isTouchInside(ev, digitalZoomTv) || isTouchInside(ev, normalZoomTv) || isTouchInside(ev, physicalZoomLayout) || isTouchInside(ev, playBtn)) {
                return false;
            }
            if (layoutMode == 0 || layoutMode == 2) {
                // Scans from the end of the child list because later children draw on top and
                // bringToFront moves views there, so the topmost view under the finger wins.
                for (int i = getChildCount(); i >= 0 ; i--) {
                    View childView = getChildAt(i);
                    if (childView instanceof SmaintVideoView) {
                        // Skips the full-size view: videoViews[focusIndex] in the primary layout,
                        // videoViews[focusIndex + 1] in the secondary layout.
                        if (childView.getVisibility() == VISIBLE && (secondaryLayout || childView != videoViews[focusIndex])
                                && (!secondaryLayout || childView != videoViews[focusIndex + 1])) {
                            // In the secondary layout the other sensor views (focusIndex + 2, and
                            // for five sensors + 3 and + 4) are also not draggable, so only the
                            // floating view is hit-tested.
                            if ((multiSensorMode || fiveSensorIpc) && secondaryLayout && childView == videoViews[focusIndex + 2]) {
                                continue;
                            }
                            if (fiveSensorIpc && secondaryLayout && childView == videoViews[focusIndex + 3]) {
                                continue;
                            }
                            if (fiveSensorIpc && secondaryLayout && childView == videoViews[focusIndex + 4]) {
                                continue;
                            }
                            // isTouchInside compares the event's coordinates with child bounds,
                            // which works because both are in this layout's coordinates.
                            touchingView = isTouchInside(ev, childView);
                            if (touchingView) {
                                touchedChildIndex = i;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (singleViewMode && !touchingView && ev.getAction() == MotionEvent.ACTION_DOWN && markerPoints.getVisibility() == VISIBLE) {
            if (isTouchNearView(ev, markerPoints)) {
                markerTouched = true;
            }
        }
        return touchingView || markerTouched;
    }

    /**
     * Hit test with extra slop of two thirds of the view's width on every side; for a 60 px marker
     * the slop is 40 px, giving a 140 px wide target. The y position of the view is made relative
     * to this layout's top on screen before comparing.
     */
    public final boolean isTouchNearView(MotionEvent ev, View view) {
        float x = ev.getX();
        float y = ev.getY();
        int[] viewLoc = new int[2];
        int[] selfLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        getLocationOnScreen(selfLoc);
        int viewX = viewLoc[0];
        int viewY = viewLoc[1] - selfLoc[1];
        int offset = (int) (view.getWidth() / 1.5);
        return x > viewX - offset && x < viewX + view.getWidth() + offset && y > viewY - offset && y < viewY + view.getHeight() + offset;
    }

    /**
     * GONE views never match; bounds come from getLeft and friends, so translation is not counted,
     * and touches exactly on an edge miss.
     */
    public final boolean isTouchInside(MotionEvent ev, View view) {
        if (view.getVisibility() == GONE) return false;
        float x = ev.getX();
        float y = ev.getY();
        return x > view.getLeft() && x < view.getRight() && y > view.getTop() && y < view.getBottom();
    }

    /**
     * Always returns super's result; because initViews made this layout long-clickable, super
     * returns true on a down, so the rest of the gesture keeps coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchingView && gridMode) {
            handleGridTouch(event);
        } else if (markerTouched) {
            if (multiSensorMode && layoutMode == 1) {
                handleMarkerDrag(event);
            } else {
                handleMarkerScroll(event);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Centers the marker horizontally and vertically inside a band of parentHeight that starts one
     * parentHeight down, i.e. on a sub view stacked below a main view of the same height. Example:
     * parentHeight 500 and a 60 px marker give y = 220 + 500 = 720; while the main tag shows,
     * twice the sub tag's height is added.
     */
    public final void positionMarker(int parentHeight) {
        float markerX = (getWidth() - markerPoints.getWidth()) / 2f;
        float markerY = (parentHeight - markerPoints.getHeight()) / 2f + parentHeight;
        if (mainCameraTag.getVisibility() == VISIBLE) {
            markerY += subCameraTag.getHeight() * 2;
        }
        markerPoints.setTranslationX(markerX);
        markerPoints.setTranslationY(markerY);
    }

    /**
     * Posted from setMarkerPointsVisible so the marker and the sub view at focusIndex + 1 already
     * have measured sizes when it centers the marker on that view.
     */
    public final void centerMarkerOnView() {
        int viewIdx = focusIndex + 1;
        View targetView = videoViews[viewIdx];
        float markerX = (getWidth() - markerPoints.getWidth()) / 2f;
        float markerY = (targetView.getHeight() - markerPoints.getHeight()) / 2f + targetView.getTop();
        markerPoints.setTranslationX(markerX);
        markerPoints.setTranslationY(markerY);
    }

    /**
     * Drags the marker over two stacked views (focusIndex + 1 above focusIndex + 2) and on release
     * reports a ratio to the focusIndex listener. The upper view maps to x 0 to 0.5 and the lower
     * to x 0.5 to 1, with y scaled back to 0 to 1. Example: view width 1000, heights 500, upper
     * top 600, marker 60: bounds 570 to 1570; marker at (470, 1320) gives y 0.75, so x becomes
     * 0.25 + 0.5 = 0.75 and y (0.75 - 0.5) * 2 = 0.5.
     */
    public final void handleMarkerDrag(MotionEvent ev) {
        int viewIdx = focusIndex + 1;
        int viewIdx2 = focusIndex + 2;
        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();
        View view1 = videoViews[viewIdx];
        View view2 = videoViews[viewIdx2];
        int markerHalf = markerPoints.getWidth() / 2;
        int topBound = view1.getTop() - markerHalf;
        int bottomBound = topBound + view1.getHeight() + view2.getHeight();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                markerTouched = false;
                PlayerListener playerListener = playerListeners[focusIndex];
                if (playerListener != null) {
                    float markerCenterY = markerPoints.getY();
                    float relativeY = (markerCenterY - topBound) / (bottomBound - topBound);
                    float relativeX = (markerPoints.getX() + markerHalf) / view1.getWidth();
                    relativeX /= 2f;
                    if (relativeY > 0.5f) {
                        relativeX += 0.5f;
                        relativeY -= 0.5f;
                    }
                    playerListener.onRatioChanged(relativeX, relativeY * 2f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (currentX - lastTouchX);
                int maxX = getWidth() - markerHalf;
                // Each axis is clamped on its own: x stays in [-markerHalf, width - markerHalf], y
                // in [topBound, bottomBound], so a diagonal drag past one edge still moves along
                // the other axis.
                if (markerPoints.getX() + deltaX >= -markerHalf && markerPoints.getX() + deltaX <= maxX) {
                    markerPoints.setTranslationX(markerPoints.getX() + deltaX);
                }
                int deltaY = (int) (currentY - lastTouchY);
                if (markerPoints.getY() + deltaY >= topBound && markerPoints.getY() + deltaY <= bottomBound) {
                    markerPoints.setTranslationY(markerPoints.getY() + deltaY);
                }
                lastTouchX = currentX;
                lastTouchY = currentY;
                break;
        }
        // Recorded on every event, including the down, so the first move measures its delta from
        // the down point.
        lastTouchX = currentX;
        lastTouchY = currentY;
    }

    /**
     * Drags the marker within the scroll view of the sub view at focusIndex + 1, and on release
     * reports the marker's center in that scroll view's coordinates to the listener of the same
     * view. Example: marker at x 300, 60 wide, scroll view left 20 reports x 300 + 30 - 20 = 310.
     */
    public final void handleMarkerScroll(MotionEvent ev) {
        int viewIdx = focusIndex + 1;
        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                markerTouched = false;
                PlayerListener playerListener = playerListeners[viewIdx];
                if (playerListener != null) {
                    SmaintVideoView videoView = videoViews[viewIdx];
                    View markerView = markerPoints;
                    View scrollView = videoView.getScrollView();
                    float markerCenterX = markerView.getX() + markerView.getWidth() / 2f - scrollView.getLeft();
                    float markerCenterY = markerView.getY() + markerView.getHeight() / 2f - videoView.getTop() - scrollView.getTop();
                    playerListener.onMarkerMoved(markerCenterX, markerCenterY);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                SmaintVideoView videoView = videoViews[viewIdx];
                View scrollView = videoView.getScrollView();
                View contentView = videoViews[viewIdx].getVideoContentView();
                int markerHalf = markerPoints.getWidth() / 2;
                // Horizontal bounds are shrunk by the content view's padding so the marker stays
                // over the video area; vertical bounds follow the scroll view's top and bottom
                // inside the sub view.
                int leftBound = scrollView.getLeft() - markerHalf + contentView.getPaddingRight();
                int rightBound = getWidth() - markerHalf - contentView.getPaddingLeft();
                int deltaX = (int) (currentX - lastTouchX);
                if (markerPoints.getX() + deltaX >= leftBound && markerPoints.getX() + deltaX <= rightBound) {
                    markerPoints.setTranslationX(markerPoints.getX() + deltaX);
                }
                int deltaY = (int) (currentY - lastTouchY);
                int topBound = videoView.getTop() + scrollView.getTop() - markerHalf;
                int bottomBound = videoView.getTop() + scrollView.getBottom() - markerHalf;
                if (markerPoints.getY() + deltaY >= topBound && markerPoints.getY() + deltaY <= bottomBound) {
                    markerPoints.setTranslationY(markerPoints.getY() + deltaY);
                }
                break;
            }
        }
        lastTouchX = currentX;
        lastTouchY = currentY;
    }

    /**
     * ACTION_DOWN either starts a tap or completes a double tap; ACTION_MOVE drags the hit view;
     * ACTION_UP and ACTION_CANCEL clear the hit so the next down is hit-tested again. Drags go to
     * moveSmallView for five sensors, to dragSubView for multi-sensor primary layouts except mode
     * 2, and otherwise to dragActiveView.
     */
    public final void handleGridTouch(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (lastClickTime != 0 && touchedChildIndex != -1) {
                    if (fiveSensorIpc) {
                        moveSmallView(x, y);
                    } else if (multiSensorMode && !secondaryLayout) {
                        if (layoutMode == 2) {
                            dragActiveView(x, y);
                        } else {
                            dragSubView(x, y);
                        }
                    } else {
                        dragActiveView(x, y);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Example: downs at 1000 ms and 1300 ms form a double tap; downs at 1000 ms and
                // 1600 ms make the second one a new first tap.
                long now = System.currentTimeMillis();
                if (lastClickTime == 0 || now - lastClickTime >= 500L) {
                    lastClickTime = now;
                    break;
                } else {
                    // second tap within 500 ms counts as a double tap
                    lastClickTime = 0L;
                    // touchedChildIndex was set only for a SmaintVideoView hit, so the cast holds;
                    // the view's own index is used because child order no longer matches video
                    // indices after bringToFront.
                    final SmaintVideoView videoView = (SmaintVideoView) getChildAt(touchedChildIndex);
                    final int viewIndex = videoView.getIndex();
                    if (playerListeners[viewIndex] != null) {
                        playerListeners[viewIndex].onViewClicked(viewIndex);
                    }
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
                touchingView = false;
                touchedChildIndex = -1;
                break;
            case MotionEvent.ACTION_UP:
                touchingView = false;
                touchedChildIndex = -1;
        }
        lastTouchX = x;
        lastTouchY = y;
    }

    /**
     * Moves the hit view by the touch delta through its left and top margins and clamps it inside
     * this layout. Example: layout 1080 wide, view 360 wide, leftMargin 700 plus a delta of 50
     * gives 750, clamped to 720. The result is stored so the next layout places the view there.
     */
    public final void dragActiveView(int currentX, int currentY) {
        View touchedView = getChildAt(touchedChildIndex);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) touchedView.getLayoutParams();
        int left = (int) (params.leftMargin + (currentX - lastTouchX));
        int top = (int) (params.topMargin + (currentY - lastTouchY));
        if (left <= 0) {
            left = 0;
        } else if (left > getWidth() - touchedView.getWidth()) {
            left = getWidth() - touchedView.getWidth();
        }
        if (top <= 0) {
            top = 0;
        } else if (top > getHeight() - touchedView.getHeight()) {
            top = getHeight() - touchedView.getHeight();
        }
        params.leftMargin = left;
        params.topMargin = top;
        savedX = left;
        activeTopMargin = top;
        touchedView.setLayoutParams(params);
    }

    /**
     * Moves the two sub views (focusIndex + 1 on the left, + 2 on the right) as a pair. When the
     * right view is dragged its left stays between one view width and width minus one view width,
     * leaving room for its partner; when the left view is dragged it stays between 0 and width
     * minus two view widths.
     */
    public final void dragSubView(int currentX, int currentY) {
        View touchedView = getChildAt(touchedChildIndex);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) touchedView.getLayoutParams();
        int left = (int) (params.leftMargin + (currentX - lastTouchX));
        int top = (int) (params.topMargin + (currentY - lastTouchY));
        int viewIdx1 = focusIndex + 1;
        int viewIdx2 = focusIndex + 2;
        View view1 = videoViews[viewIdx1];
        View view2 = videoViews[viewIdx2];
        if (touchedView == view2) {
            if (left <= view2.getWidth()) {
                left = view2.getWidth();
            } else if (left > getWidth() - view2.getWidth()) {
                left = getWidth() - view2.getWidth();
            }
        } else if (left <= 0) {
            left = 0;
        } else if (left > getWidth() - view1.getWidth() * 2) {
            left = getWidth() - view1.getWidth() * 2;
        }
        if (top <= 0) {
            top = 0;
        } else if (top > getHeight() - touchedView.getHeight()) {
            top = getHeight() - touchedView.getHeight();
        }
        params.leftMargin = left;
        params.topMargin = top;
        int viewSpacing = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        // the two sub views move together, side by side
        if (touchedView == view1) {
            RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) view2.getLayoutParams();
            secondParams.topMargin = top;
            secondParams.leftMargin = left + view1.getWidth() + viewSpacing;
        } else {
            RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) view1.getLayoutParams();
            firstParams.topMargin = top;
            firstParams.leftMargin = left - view1.getWidth() - viewSpacing;
        }
        // savedX holds the dragged view's left margin, whichever of the two was dragged.
        savedX = left;
        activeTopMargin = top;
        touchedView.setLayoutParams(params);
    }

    /**
     * Builds a 25dp high, wrap-width tag with 20dp side padding and 12sp centered white text; its
     * id lets layouts place views BELOW it.
     */
    public final TextView createTagView(int id) {
        TextView tag = new TextView(getContext());
        tag.setId(id);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.dp_25));
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_20);
        tag.setLayoutParams(params);
        tag.setPadding(padding, 0, padding, 0);
        tag.setTextSize(12.0F);
        tag.setGravity(Gravity.CENTER);
        tag.setTextColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.white));
        return tag;
    }

    /**
     * Like the other plain setters below, this only stores state; nothing moves until relayoutAll
     * or layoutVideoView runs.
     */
    public void setSensorModes(boolean multiSensor, boolean wide) {
        multiSensorMode = multiSensor;
        wideScreen = wide;
    }

    public void setDualVideo(boolean dual) {
        dualVideo = dual;
    }

    public boolean isDualVideo() {
        return dualVideo;
    }

    public void setFiveSensorIpc(boolean fiveSensor) {
        fiveSensorIpc = fiveSensor;
    }

    public void setMiniFakeDual(boolean miniDual) {
        miniFakeDual = miniDual;
    }

    /**
     * Sets both which layout is secondary and the anchor view; the pair is read together by hit
     * tests and relayoutAll.
     */
    public void setActiveLayout(boolean secondary, int anchor) {
        secondaryLayout = secondary;
        focusIndex = anchor;
    }

    public void setImageStitching(boolean stitching) {
        imageStitching = stitching;
    }

    public void setLayoutMode(int mode) {
        layoutMode = mode;
    }

    public void setMainTag(String tag) {
        mainTag = tag;
    }

    public void setSubTag(String tag) {
        subTag = tag;
    }

    public void setInitialMode(boolean initial) {
        initialMode = initial;
    }

    public final void onPlayClicked(View view) {
        if (playerListeners[activeIndex] != null) {
            playerListeners[activeIndex].onPlayClick(activeIndex);
        }
    }

    /**
     * Returns as soon as one view's loading indicator is VISIBLE.
     */
    public boolean isAnyLoading() {
        // Every view's loading state is checked, index 0 included.
        for (int i = 0; i < videoViews.length; i++) {
            if (videoViews[i].getLoadingVis() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dual video uses one shared loading text, so the index matters only for single views.
     */
    public void updateLoadingView(int index) {
        if (!dualVideo) {
            videoViews[index].hideLoadingText();
        } else {
            loadingTextView.setVisibility(GONE);
        }
    }

    /**
     * Changes the margin on the name view's existing params without setLayoutParams, so it takes
     * effect on that view's next layout; non-margin params are left alone.
     */
    public final void setIpcNameTopMargin(int index, int marginRes) {
        ViewGroup.LayoutParams params = videoViews[index].getIpcName2Tv().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = getResources().getDimensionPixelOffset(marginRes);
        }
    }

    /**
     * Non-positive width or height means "reuse the stored size", while positive sizes are stored
     * first. Branch order matters: initialMode fills the parent, five-sensor dual goes to
     * layoutDualView, multi-sensor without stitching to layoutSingleView, plain single views are
     * fitted here, and everything else (dual without multi or five sensors, or stitching) goes to
     * layoutSplitView.
     */
    public void layoutVideoView(int width, int height, int index, int viewPos) {
        int totalWidth = getWidth();
        int totalHeight = getHeight();
        int contentWidth;
        int contentHeight;
        if (width <= 0 || height <= 0) {
            contentWidth = viewSizes[index][0];
            contentHeight = viewSizes[index][1];
        } else {
            viewSizes[index][0] = width;
            viewSizes[index][1] = height;
            contentWidth = width;
            contentHeight = height;
        }
        Log.d("VideoWidth", "w" + contentWidth + " h" + contentHeight);
        if (initialMode) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            videoViews[index].setLayoutParams(params);
        } else if (fiveSensorIpc && dualVideo) {
            layoutDualView(contentWidth, contentHeight, totalWidth, totalHeight, index, viewPos);
        } else if (multiSensorMode && !imageStitching) {
            layoutSingleView(contentWidth, contentHeight, totalWidth, totalHeight, index, viewPos);
        } else if (!dualVideo && !multiSensorMode) {
            // With singleViewMode false this branch changes nothing, since the grid in relayoutAll
            // already set the sizes.
            if (singleViewMode) {
                ScrollView scrollView = videoViews[index].getScrollView();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                // -1 is MATCH_PARENT, so grid or stitching content fills the view.
                if (gridMode || imageStitching) {
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // Width fills the layout and height follows 16:9. Example: width 1080 with no
                    // stream height gives 607; a 1920 x 1080 stream gives 1080 * 1080 / 1920 =
                    // 607; a 1280 x 960 stream first becomes 720 high, then 720 * 1080 / 1280 =
                    // 607.
                    if (isFixedRatio(index)) {
                        float aspectRatio = getAspectRatio();
                        layoutParams.width = totalWidth;
                        if (contentHeight == 0) {
                            layoutParams.height = (int) (totalWidth / aspectRatio);
                        } else {
                            int videoH = (float) contentWidth / contentHeight == aspectRatio ? contentHeight : (int) (contentWidth / aspectRatio);
                            layoutParams.height = videoH * totalWidth / contentWidth;
                        }
                    } else if (contentHeight != 0 && contentWidth != 0) {
                        // Fits the stream inside the layout keeping its shape. Example: a 1080 x
                        // 1920 layout with a 1920 x 1080 stream is narrower than the stream, so
                        // width 1080 and height 607; a 2400 x 1080 layout is wider, so width 1920
                        // and height 1080.
                        if ((float) totalWidth / totalHeight > (float) contentWidth / contentHeight) {
                            layoutParams.width = contentWidth * totalHeight / contentHeight;
                            layoutParams.height = totalHeight;
                        } else {
                            layoutParams.width = totalWidth;
                            layoutParams.height = contentHeight * totalWidth / contentWidth;
                        }
                    }
                }
                // The params were changed in place, so a layout request is needed for them to
                // apply.
                scrollView.requestLayout();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                videoViews[index].setLayoutParams(params);
            }
        } else {
            layoutSplitView(contentWidth, contentHeight, totalWidth, totalHeight, index, viewPos);
        }
    }

    /**
     * Lays out the five-sensor views. In grid, the focus view is full size when active, otherwise
     * a third-size floating window at the saved position; other views are either w/5 by h/4
     * floating tiles (focus active) or a 2 by 2 block of w/2.7 by h/2 tiles anchored on view 2.
     * Outside grid, position 0 gets a 16:9 area and the other positions half-width tiles arranged
     * around it.
     */
    public final void layoutDualView(int streamW, int streamH, int w, int h, int index, int viewPos) {
        int viewW = w;
        int viewH = h;
        if (gridMode) {
            int gap = getResources().getDimensionPixelOffset(R.dimen.dp_1);
            int marginX = 0;
            int marginY = 0;
            if (index == focusIndex) {
                if (activeIndex != focusIndex) {
                    viewW = w / 3;
                    viewH = h / 3;
                    marginY = activeTopMargin;
                    marginX = savedX;
                    setViewZOrder(index, true);
                } else {
                    viewW = -1;
                    viewH = -1;
                    setViewZOrder(index, false);
                }
            } else {
                if (activeIndex == focusIndex) {
                    viewW = w / 5;
                    viewH = h / 4;
                    marginY = activeTopMargin;
                    marginX = savedX;
                } else {
                    viewW = (int) (w / 2.7f);
                    viewH = h / 2;
                    // Right margin (width - 2 * tileWidth) / 2 centers the 2 by 2 block. Example:
                    // width 2700 gives tiles 1000 wide and a 350 margin.
                    if (index == 2) {
                        marginX = (getWidth() - viewW * 2) / 2;
                    }
                    setViewSelected(index, activeIndex == index);
                }
                setViewZOrder(index, activeIndex == focusIndex);
            }
            ScrollView scrollView = videoViews[index].getScrollView();
            RelativeLayout.LayoutParams sParams = new RelativeLayout.LayoutParams(-1, -1);
            sParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            scrollView.setLayoutParams(sParams);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewW, viewH);
            // View 2 anchors the block: view 1 sits to its left, view 4 below it, and view 3 below
            // it and left of view 4. View 0 is aligned to the end edge with the saved margins,
            // matching the right margin that moveSmallView drags.
            if (index == 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.topMargin = marginY;
                params.rightMargin = marginX;
            } else if (index == 1) {
                params.addRule(LEFT_OF, videoViews[2].getId());
                params.addRule(ALIGN_TOP, videoViews[2].getId());
                params.rightMargin = gap;
            } else if (index == 2) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                // Clamps so two tile rows and two tile columns fit inside the layout.
                params.topMargin = marginY + viewH * 2 > getHeight() ? getHeight() - viewH * 2 : marginY;
                params.rightMargin = marginX + viewW * 2 > getWidth() ? getWidth() - viewW * 2 : marginX;
            } else if (index == 3) {
                params.rightMargin = gap;
                params.topMargin = gap;
                params.addRule(BELOW, videoViews[2].getId());
                params.addRule(LEFT_OF, videoViews[4].getId());
            } else if (index == 4) {
                params.addRule(ALIGN_RIGHT, videoViews[2].getId());
                params.topMargin = gap;
                params.addRule(BELOW, videoViews[2].getId());
            }
            videoViews[index].setLayoutParams(params);
        } else {
            int frameW;
            if (viewPos == 0) {
                // 16:9 letterbox for the main position. Example: 1080 x 1920 is narrower than
                // 16:9, so the height becomes 1080 * 9 / 16 = 607.
                if ((float) viewW / viewH > (float) 16 / 9) {
                    viewW = 16 * viewH / 9;
                } else {
                    viewH = viewW * 9 / 16;
                }
                frameW = viewW;
            } else {
                frameW = viewW / 2;
                viewH = (int) (viewW / 16.0F * 5.625F);
            }
            ScrollView scrollView = videoViews[index].getScrollView();
            RelativeLayout.LayoutParams sParams = new RelativeLayout.LayoutParams(viewW, viewH);
            sParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            scrollView.setLayoutParams(sParams);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(frameW, viewH);
            int margin = getResources().getDimensionPixelOffset(R.dimen.dp_0_5);
            // With the new-layout flag the main view is vertically centered, positions 1 and 2 sit
            // above it and 3 and 4 below view 0; otherwise 1 and 2 stack below the focus view and
            // 3 and 4 below view 1. Odd positions stay at the start edge, even ones align to the
            // end, and each tile gives up the 0.5dp margin as a gap.
            if (FeatureFlags2.isNewLayoutEnabled()) {
                if (viewPos == 0) {
                    params1.addRule(RelativeLayout.CENTER_VERTICAL);
                } else if (viewPos == 1) {
                    params1.addRule(RelativeLayout.ABOVE, videoViews[focusIndex].getId());
                    params1.bottomMargin = margin;
                    params1.width -= margin;
                } else if (viewPos == 2) {
                    params1.bottomMargin = margin;
                    params1.addRule(RelativeLayout.ABOVE, videoViews[focusIndex].getId());
                    params1.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params1.width -= margin;
                } else if (viewPos == 3) {
                    params1.addRule(BELOW, videoViews[0].getId());
                    params1.topMargin = margin;
                    params1.width -= margin;
                } else if (viewPos ==  4) {
                    params1.topMargin = margin;
                    params1.addRule(BELOW, videoViews[0].getId());
                    params1.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params1.width -= margin;
                }
                videoViews[index].setLayoutParams(params1);
            } else {
                if (viewPos == 1) {
                    params1.addRule(BELOW, videoViews[focusIndex].getId());
                    params1.topMargin = margin;
                    params1.width -= margin;
                } else if (viewPos == 2) {
                    params1.topMargin = margin;
                    params1.addRule(BELOW, videoViews[focusIndex].getId());
                    params1.addRule(ALIGN_PARENT_END);
                    params1.width -= margin;
                } else if (viewPos == 3) {
                    params1.addRule(BELOW, videoViews[1].getId());
                    params1.topMargin = margin;
                    params1.width -= margin;
                } else if (viewPos ==  4) {
                    params1.topMargin = margin;
                    params1.addRule(BELOW, videoViews[1].getId());
                    params1.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params1.width -= margin;
                }
                videoViews[index].setLayoutParams(params1);
            }
        }

        // Only position 0 moves the zoom texts; in grid the full layout height is passed for both
        // values.
        if (viewPos == 0) {
            if (gridMode){
                h = getHeight();
                viewH = getHeight();
            }
            updateZoomTextPosition(h, viewH);
        }
    }


    /**
     * Lays out main and sub views in two-view modes. In grid on large screens the two sit side by
     * side as vertically centered halves; otherwise the active view fills the layout and the other
     * floats as a third-size window on top. Outside grid each view takes half the height, the sub
     * view stacked BELOW the previous index, and the scroll view inside is sized to the stream's
     * shape.
     */
    public final void layoutSplitView(int streamW, int streamH, int w, int h, int index, int viewPos) {
        int viewW = w;
        int viewH;
        boolean isSubView = viewPos != 0;
        boolean floating;
        int marginLeft;
        int marginTop;
        int videoW = -1;
        int videoH;
        if (gridMode) {
            if (deviceType == 1) {
                viewW = w / 2;
                // Side-by-side halves keep the stream's aspect ratio, or 16:9 while no stream size
                // is known. For width 2400 and a 1920 x 1080 stream, each view is 1200 x 675.
                viewH = streamW == 0 ? (int) (viewW / getAspectRatio()) : streamH * viewW / streamW;
                floating = false;
                marginLeft = 0;
                marginTop = 0;
            } else if (index == activeIndex) {
                // The full-size view's surfaces are put back under other windows' media surfaces,
                // and above API S made opaque, so a floating view's surfaces can show on top.
                videoViews[index].getStitchingSurfaceView().setZOrderMediaOverlay(false);
                videoViews[index].getSurfaceView().setZOrderMediaOverlay(false);
                videoViews[index].getHwIspOpenGLSurfaceView().setZOrderMediaOverlay(false);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                    videoViews[index].getStitchingSurfaceView().getHolder().setFormat(PixelFormat.OPAQUE);
                    videoViews[index].getSurfaceView().getHolder().setFormat(PixelFormat.OPAQUE);
                    videoViews[index].getHwIspOpenGLSurfaceView().getHolder().setFormat(PixelFormat.OPAQUE);
                }
                floating = false;
                marginLeft = 0;
                marginTop = 0;
                viewH = -1;
                viewW = -1;
            } else {
                // small floating window on top of the active view
                viewW = w / 3;
                viewH = h / 3;
                // Without a saved drag the window hugs the right edge: width 1080 and a 360 wide
                // window give left margin 720.
                marginLeft = savedX == -1 ? getWidth() - viewW : savedX;
                marginTop = activeTopMargin;
                videoViews[index].setOneViewIpcName("");
                videoViews[index].getStitchingSurfaceView().setZOrderMediaOverlay(true);
                videoViews[index].getSurfaceView().setZOrderMediaOverlay(true);
                videoViews[index].getHwIspOpenGLSurfaceView().setZOrderMediaOverlay(true);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                    videoViews[index].getStitchingSurfaceView().getHolder().setFormat(PixelFormat.TRANSPARENT);
                    videoViews[index].getSurfaceView().getHolder().setFormat(PixelFormat.TRANSPARENT);
                    videoViews[index].getHwIspOpenGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSPARENT);
                }
                // Moves the view to the end of the child list so it draws on top; this also
                // changes child indices used by touchedChildIndex.
                videoViews[index].bringToFront();
                floating = true;
            }
            // With videoW also left at -1, the scroll view matches its parent in every grid case.
            videoH = -1;
        } else {
            marginTop = 0;
            marginLeft = 0;
            floating = false;
            if (miniFakeDual && singleViewMode) {
                videoH = -1;
            } else {
                float streamRatio = getAspectRatio();
                // Unknown stream sizes fall back to 16 by 9 for fixed-ratio views and 720 by 480
                // otherwise. Example: width 1080, height 1920 and the 720 x 480 fallback give a
                // scroll view 1080 wide and 480 * 1080 / 720 = 720 high.
                if (streamW == 0 || streamH == 0) {
                    if (isFixedRatio(index)) {
                        streamW = 16;
                        streamH = 9;
                    } else {
                        streamW = 720;
                        streamH = 480;
                    }
                }
                if (isFixedRatio(index)) {
                    float streamRatio2 = (float) streamW / streamH;
                    // A stream that is not exactly 16:9 is given the height streamW / 16:9 before
                    // scaling to width w. Example: 1280 x 960 at w 1080 gives 720 * 1080 / 1280 =
                    // 607.
                    videoH = (streamRatio2 != streamRatio ? (int) (streamW / streamRatio) : streamH) * w / streamW;
                    videoW = w;
                } else if ((float) w / h > (float) streamW / streamH) {
                    videoW = streamW * h / streamH;
                    videoH = h;
                } else {
                    videoH = streamH * w / streamW;
                    videoW = w;
                }
            }
            // The frame is half the height while the scroll view inside was sized against the full
            // height.
            viewH = h / 2;
        }
        ScrollView scrollView = videoViews[index].getScrollView();
        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        // Compared before overwriting, so a floating window whose size did not change skips the
        // layout request below.
        boolean scrollResize = scrollParams.width != videoW || scrollParams.height != videoH;
        scrollParams.width = videoW;
        scrollParams.height = videoH;
        // Rules are added to the reused params, so they build up across calls instead of starting
        // fresh.
        if (miniFakeDual && singleViewMode) {
            if (isSubView) {
                scrollParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                scrollParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } else {
            scrollParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        if (!floating || scrollResize) {
            scrollView.requestLayout();
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewW, viewH);
        // Large-screen grid puts the sub view on the end edge and both views on the vertical
        // center; outside grid the sub view goes BELOW the view at index - 1.
        if (deviceType == 1 && gridMode) {
            if (isSubView) {
                params.addRule(ALIGN_PARENT_END);
            }
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if (!gridMode) {
            if (isSubView) {
                params.addRule(BELOW, videoViews[index - 1].getId());
            }
        }
        if (!gridMode && miniFakeDual && singleViewMode) {
            if (isSubView) {
                params.topMargin = (int) getResources().getDimension(R.dimen.dp_1);
            } else {
                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_1);
            }
        }
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) videoViews[index].getLayoutParams();
        // A floating window whose frame size is unchanged keeps its current params, so its dragged
        // margins are not overwritten by the margin-less params built above.
        boolean frameResize = params2 == null || params2.width != params.width || params2.height != params.height;
        if (!floating || frameResize) {
            videoViews[index].setLayoutParams(params);
        }
        // The sub view re-centers the marker on itself; the main view moves the zoom texts.
        if (isSubView) {
            positionMarker(viewH);
        } else {
            updateZoomTextPosition(h, viewH);
        }
        // The params set above carry no margins, so the saved position is applied in a posted task
        // after this layout step, and only when the margins differ, avoiding a needless extra
        // layout.
        if (floating) {
            int finalCopyX = marginLeft;
            int finalCopyY = marginTop;
            SmaintVideoView videoView = videoViews[index];
            videoView.post(() -> {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                if (layoutParams2.leftMargin != finalCopyX || layoutParams2.topMargin != finalCopyY) {
                    layoutParams2.leftMargin = finalCopyX;
                    layoutParams2.topMargin = finalCopyY;
                    videoView.setLayoutParams(layoutParams2);
                }
            });
        }
    }

    /**
     * Lays out multi-sensor views without stitching. In grid with dual video outside mode 1, the
     * focus view and its two sub views swap between full-size and small floating roles depending
     * on whether the focus view is active. Outside grid, the main position gets a 16:9 area and
     * sub positions share the remaining space. Both paths finish by building the scroll and frame
     * params and placing the zoom texts or marker.
     */
    public final void layoutSingleView(int streamW, int streamH, int w, int h, int index, int viewPos) {
        int marginLeft;
        int marginTop;
        int sizeW;
        int sizeH;
        int contentW;
        int contentH;
        if (gridMode) {
            marginLeft = 0;
            marginTop = 0;
            sizeW = -1;
            sizeH = -1;
            contentW = -1;
            contentH = -1;
            if (dualVideo && layoutMode != 1) {
                if (index != focusIndex) {
                    // The focus view is not active, so the sub views become large side-by-side
                    // tiles with the selection highlight, drawn under other surfaces; the second
                    // one starts dp_2 plus one tile width to the right.
                    if (activeIndex != focusIndex) {
                        sizeW = w / 2;
                        // Wide screens use 65 percent of the height; in mode 2 a wide sub view
                        // fills the whole layout.
                        if (wideScreen) {
                            sizeH = (int) (h * 0.65f);
                            videoViews[index].setFakeGmsSecondSize(14);
                            if (layoutMode == 2) {
                                sizeW = -1;
                                sizeH = -1;
                            }
                        } else {
                            sizeH = h / 2;
                        }
                        setViewSelected(index, activeIndex == index);
                        setViewZOrder(index, false);
                        if (index == focusIndex + 2) {
                            marginLeft = getResources().getDimensionPixelSize(R.dimen.dp_2) + sizeW;
                        } else {
                            marginLeft = 0;
                        }
                        setIpcNameTopMargin(index, R.dimen.dp_14);
                    } else {
                        // The focus view is active, so the sub views become small floating tiles
                        // drawn on top, wide screens outside mode 2 using w/5 by h/4 and others
                        // w/3 by h/3.
                        if (wideScreen && layoutMode != 2) {
                            sizeW = w / 5;
                            videoViews[index].setFakeGmsSecondSize(10);
                            sizeH = h / 4;
                        } else {
                            sizeW = w / 3;
                            sizeH = h / 3;
                        }
                        setViewZOrder(index, true);
                        if (index == focusIndex + 1) {
                            // The first sub view goes to the saved x when the pair still fits,
                            // otherwise right-aligned so both fit (one tile in mode 2). Example:
                            // width 1080, tiles 360, savedX 500: 500 + 720 exceeds 1080, so the
                            // left margin becomes 360.
                            if (savedX == -1) {
                                marginLeft = getWidth() - sizeW * 2;
                                if (layoutMode == 2) {
                                    marginLeft = getWidth() - sizeW;
                                }
                            } else if (savedX + sizeW * 2 <= getWidth()) {
                                marginLeft = savedX;
                            } else {
                                marginLeft = getWidth() - sizeW * 2;
                                if (layoutMode == 2) {
                                    marginLeft = getWidth() - sizeW;
                                }
                            }
                        } else {
                            // Reads the first sub view's current left margin, so that view must be
                            // laid out first; relayoutAll walks indices upward, which gives that
                            // order.
                            marginLeft = ((ViewGroup.MarginLayoutParams) videoViews[focusIndex + 1].getLayoutParams()).leftMargin
                                    + sizeW + getResources().getDimensionPixelSize(R.dimen.dp_2);
                        }
                        marginTop = activeTopMargin;
                        setIpcNameTopMargin(index, R.dimen.dp_10);
                    }
                } else if (activeIndex != focusIndex) {
                    sizeW = w / 3;
                    sizeH = h / 3;
                    setViewZOrder(focusIndex, true);
                    ViewGroup.MarginLayoutParams fp = (ViewGroup.MarginLayoutParams) videoViews[focusIndex + 1].getLayoutParams();
                    if (savedX == -1) {
                        marginLeft = getWidth() - sizeW;
                    } else {
                        marginLeft = fp.leftMargin;
                    }
                    marginTop = activeTopMargin;
                    setIpcNameTopMargin(index, R.dimen.dp_12);
                } else {
                    setViewZOrder(focusIndex, false);
                    setIpcNameTopMargin(index, R.dimen.dp_25);
                }
            } else {
                if (layoutMode == 1) {
                    setViewZOrder(index, index == activeIndex);
                }
                setIpcNameTopMargin(index, R.dimen.dp_25);
            }
        } else {
            videoViews[viewPos].setFakeGmsSecondSize(14);
            // The main area is 16:9. Wide mode 0 fills the width; otherwise 640 by 360 is fitted
            // into w by h. Example: 1080 x 1920 is narrower, so 1080 wide and 607 high; the frame
            // takes that height and the full width.
            if (viewPos == 0 || imageStitching || !dualVideo) {
                if (layoutMode == 0 && wideScreen) {
                    contentH = (int) (w / 16f * 9f);
                    contentW = w;
                } else if ((float) w / h > (float) 640 / 360) {
                    contentW = 640 * h / 360;
                    contentH = h;
                } else {
                    contentW = w;
                    contentH = 360 * w / 640;
                }
                setIpcNameTopMargin(index, R.dimen.dp_16);
                sizeW = w;
                sizeH = contentH;
                marginLeft = 0;
                marginTop = 0;
            } else {
                int topMarginDp;
                // Sub sizes: wide mode 0 gives half the width and the height left under a 16:9
                // main view (1920 - 607.5 becomes 1312 for 1080 x 1920); mode 0 otherwise uses
                // half width, mode 1 full width. Mode 1 with overflow takes the smaller of the
                // 16:9 height and half the remaining space: for h 1600, (1600 - 607) / 2 = 496.
                // Other cases use a 16:9 height of the width, e.g. 540 gives 303.
                if (layoutMode == 0 && wideScreen) {
                    contentW = w / 2;
                    contentH = (int) (h - w / 16f * 9f);
                } else {
                    contentW = layoutMode == 0 ? w / 2 : w;
                    if (layoutMode == 1 && ctrlBarOverflow) {
                        int looseH = (int) (w / 16f * 9f);
                        int freeSpace = (h - looseH) / 2;
                        contentH = freeSpace > looseH ? looseH : freeSpace;
                    } else {
                        contentH = 360 * contentW / 640;
                    }
                }
                if (layoutMode == 1) {
                    topMarginDp = R.dimen.dp_14;
                } else {
                    topMarginDp = R.dimen.dp_10;
                }
                setIpcNameTopMargin(index, topMarginDp);
                sizeW = contentW;
                sizeH = contentH;
                marginLeft = 0;
                marginTop = 0;
            }
        }

        ScrollView scrollView = videoViews[index].getScrollView();
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(contentW, contentH);
        scrollParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        scrollView.setLayoutParams(scrollParams);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sizeW, sizeH);
        if (gridMode) {
            // In the secondary layout the non-focus views are vertically centered; drag margins
            // apply only in modes 0 and 2.
            if (secondaryLayout && index != focusIndex) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            if (layoutMode == 0 || layoutMode == 2) {
                params.topMargin = marginTop;
                params.leftMargin = marginLeft;
            }
        } else if (dualVideo) {
            if (viewPos != 0) {
                // In mode 0 the first sub view sits below the sub tag when shown, else below the
                // focus view, with a 0.5dp gap to its right partner; in other modes sub views
                // stack below the previous view with a 3dp gap.
                if (viewPos == 1) {
                    if (layoutMode == 0) {
                        if (subCameraTag.getVisibility() == VISIBLE) {
                            params.addRule(BELOW, subCameraTag.getId());
                        } else {
                            params.addRule(BELOW, videoViews[focusIndex].getId());
                        }
                        int offset = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
                        params.rightMargin = offset;
                    } else {
                        params.addRule(BELOW, videoViews[focusIndex].getId());
                        int topOff = getResources().getDimensionPixelSize(R.dimen.dp_3);
                        params.topMargin = topOff;
                    }
                } else if (viewPos == 2) {
                    if (layoutMode == 0) {
                        if (subCameraTag.getVisibility() == VISIBLE) {
                            params.addRule(BELOW, subCameraTag.getId());
                        } else {
                            params.addRule(BELOW, videoViews[focusIndex].getId());
                        }
                        int offset = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
                        params.leftMargin = offset;
                        params.addRule(RIGHT_OF, videoViews[viewPos - 1].getId());
                    } else {
                        params.addRule(BELOW, videoViews[viewPos - 1].getId());
                        int topOff = getResources().getDimensionPixelSize(R.dimen.dp_3);
                        params.topMargin = topOff;
                    }
                }
            } else {
                // With tags shown the main view sits below the main tag, and the sub tag is moved
                // below the main view so it separates the two rows.
                if (mainCameraTag.getVisibility() == VISIBLE) {
                    params.addRule(BELOW, mainCameraTag.getId());
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) subCameraTag.getLayoutParams();
                    params2.addRule(BELOW, videoViews[index].getId());
                }
            }
        } else {
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        videoViews[index].setLayoutParams(params);
        if (viewPos == 0) {
            updateZoomTextPosition(h, sizeH);
        } else if (viewPos == 1 && (layoutMode == 0 || layoutMode == 2) && markerPoints.getVisibility() == VISIBLE) {
            // Centers the marker on the sub view using the height just computed plus view 0's
            // current height as the offset.
            float markerX = (videoViews[0].getWidth() - markerPoints.getWidth()) / 2f;
            float markerY = (sizeH - markerPoints.getHeight()) / 2f + videoViews[0].getHeight();
            markerPoints.setTranslationX(markerX);
            markerPoints.setTranslationY(markerY);
        }
    }

    public void setRightTopViewsVisible(boolean visible) {
        for (int i = 0; i < videoViews.length; i++) {
            getVideoView(i).getRightTopView().setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public int getMaxCount() {
        return 5;
    }

    /**
     * Putting a view on top marks its surfaces as media overlays, makes them transparent above API
     * S and moves the view to the end of the child list; sending it back reverses the first two
     * steps but leaves child order as it is.
     */
    public void setViewZOrder(int index, boolean onTop) {
        videoViews[index].getSurfaceView().setZOrderMediaOverlay(onTop);
        videoViews[index].getHwOpenGLSurfaceView().setZOrderMediaOverlay(onTop);
        videoViews[index].getHwIspOpenGLSurfaceView().setZOrderMediaOverlay(onTop);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            int format = onTop ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE;
            videoViews[index].getSurfaceView().getHolder().setFormat(format);
            videoViews[index].getHwOpenGLSurfaceView().getHolder().setFormat(format);
            videoViews[index].getHwIspOpenGLSurfaceView().getHolder().setFormat(format);
        }
        if (onTop) {
            videoViews[index].bringToFront();
        }
    }

    public View getMarkerPoints() {
        return markerPoints;
    }

    /**
     * Returns a new array so callers can't change the stored sizes.
     */
    public int[] getViewSize(int index) {
        int[] clone = new int[2];
        clone[0] = viewSizes[index][0];
        clone[1] = viewSizes[index][1];
        return clone;
    }

    /**
     * Always lays out as position 0, so this call moves the zoom texts in the helpers that do so
     * for position 0.
     */
    public void updateViewSize(int width, int height, int index) {
        layoutVideoView(width, height, index, 0);
    }

    /**
     * Dual video shows one shared text; a null or empty text keeps the previous wording but still
     * shows the view.
     */
    public void setLoadingText(int index, String text) {
        if (dualVideo) {
            if (text != null && !text.equals("")) {
                loadingTextView.setText(text);
            }
            loadingTextView.setVisibility(VISIBLE);
        } else {
            videoViews[index].showLoadingText(text);
        }
    }

    /**
     * Ids past the last view are ignored. Hiding cancels the animator, fills the dual progress to
     * 100, hides the shared loading views after 300 ms and clears the handler so a pending switch
     * to the progress view no longer fires; that 300 ms hide is posted on the view, not on the
     * handler, so it still runs. Showing in dual mode shows the spinner first and switches to the
     * progress view after the given delay.
     */
    public void setLoadingState(int id, int loadingVis, long delayed) {
        if (id >= videoViews.length) {
            return;
        }
        if (loadingVis == GONE) {
            if (loadingAnimator != null && loadingAnimator.isRunning()) {
                loadingAnimator.cancel();
            }
            dualPlayLoading.setProgress(100);
            postDelayed(() -> setLoadingVisibility(loadingVis), 300L);
            videoViews[id].setLoadingPb(loadingVis);
            mainHandler.removeCallbacksAndMessages(null);
        } else if (dualVideo) {
            loadingLayout.setVisibility(loadingVis);
            loadingProgressBar.setVisibility(VISIBLE);
            dualPlayLoading.setVisibility(GONE);
            mainHandler.postDelayed(() -> showDualLoading(), delayed);
        } else {
            videoViews[id].setLoadingPb(loadingVis);
        }
    }

    /**
     * Resets the progress to 0 so the next load starts from empty; the two-argument overload below
     * instead goes through showLoading.
     */
    public final void setLoadingVisibility(int visibility) {
        loadingLayout.setVisibility(visibility);
        loadingTextView.setVisibility(visibility);
        dualPlayLoading.setProgress(0);
    }

    public final void showDualLoading() {
        loadingProgressBar.setVisibility(GONE);
        loadingTextView.setVisibility(GONE);
        dualPlayLoading.setVisibility(VISIBLE);
    }

    /**
     * Drags a five-sensor window aligned to the end edge, so moving right lowers the right margin:
     * diffX is last minus current. The secondary layout moves view 0 within one view size of the
     * edges; otherwise view 2 is moved as the anchor of the 2 by 2 block and limited by two view
     * sizes. Example: width 1080, view 300, right 400 with the block leaves 480 as the limit, so
     * 400 is kept.
     */
    public final void moveSmallView(int currentX, int currentY) {
        View view = secondaryLayout ? videoViews[0] : videoViews[2];
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        float diffX = lastTouchX - currentX;
        float diffY = currentY - lastTouchY;
        int right = (int) (params.rightMargin + diffX);
        int top = (int) (params.topMargin + diffY);
        if (right < 0) {
            right = 0;
        } else if (secondaryLayout && right > getWidth() - view.getWidth()) {
            right = getWidth() - view.getWidth();
        } else if (!secondaryLayout && right > getWidth() - view.getWidth() * 2) {
            right = getWidth() - view.getWidth() * 2;
        }
        if (top > 0) {
            // Clamps the top to the height minus one view height in the secondary layout, or minus
            // two view heights for the block, keeping values that already fit.
            top = secondaryLayout && top > getHeight() - view.getHeight() ? getHeight() - view.getHeight() : (secondaryLayout || top <= getHeight() - view.getHeight() * 2) ? top : getHeight() - view.getHeight() * 2;
        } else {
            top = 0;
        }
        params.rightMargin = right;
        params.topMargin = top;
        savedX = right;
        activeTopMargin = top;
        view.setLayoutParams(params);
    }

    /**
     * Starts at 1, so view 0's cover image is left unchanged.
     */
    public void resetCovers() {
        for (int i = 1; i < videoViews.length; i++) {
            videoViews[i].getCoverIv().setImageResource(R.drawable.bg_temp_video);
        }
    }

    /**
     * In mini fake-dual single view the background is always cleared. Otherwise the selected
     * highlight is shown only in dual or multi-view modes, with the _1 variant for single view
     * outside the secondary layout.
     */
    public void setViewSelected(int index, boolean selected) {
        if (!miniFakeDual || !singleViewMode) {
            videoViews[index].setSelect(selected);
            Drawable bg = null;
            if (selected && (dualVideo || !singleViewMode)) {
                int resId = singleViewMode && !secondaryLayout ? R.drawable.bg_selected_basic_video_view_1 : R.drawable.bg_selected_basic_video_view;
                bg = ContextCompat.getDrawable(getContext(), resId);
            }
            videoViews[index].setContentBg(bg);
        } else {
            videoViews[index].setContentBg(null);
        }
    }

    /**
     * Jump-out or multi-sensor recording uses the shared time view, otherwise the view's own;
     * hiding always hides both so neither is left showing.
     */
    public void setRecordingTimeVisible(int index, int visibility, boolean isJumpOut) {
        if (visibility == VISIBLE) {
            if (isJumpOut || multiSensorMode) {
                recordTimeView.setVisibility(VISIBLE);
            } else {
                videoViews[index].setRecordingTimeViewVisiable(VISIBLE);
            }
        } else {
            recordTimeView.setVisibility(visibility);
            videoViews[index].setRecordingTimeViewVisiable(visibility);
        }
    }

    public void updateRecordingTime(int index, long recordingTimeMs, boolean isJumpOut) {
        if (isJumpOut || multiSensorMode) {
            recordTimeView.setText(DateUtils2.formatRecordTime(recordingTimeMs));
        } else {
            videoViews[index].setRecordingTime(recordingTimeMs);
        }
    }

    /**
     * Only stores the index; callers must relayout for the change to show.
     */
    public void setActiveIndex(Integer activeIndex) {
        if (this.activeIndex != activeIndex) {
            this.activeIndex = activeIndex;
            Log.d("xxx", "switchActiveView:" + activeIndex);
        }
    }

    /**
     * Hiding affects both the shared and per-view play icons; showing uses the shared one for dual
     * video and the view's own otherwise.
     */
    public void setPlayIconVisible(int index, int visibility) {
        if (visibility == GONE) {
            playBtn.setVisibility(visibility);
            videoViews[index].setImgPlay(visibility);
        } else if (dualVideo) {
            playBtn.setVisibility(visibility);
        } else {
            videoViews[index].setImgPlay(visibility);
        }
    }

    public int getLoadingProgress(int index) {
        return dualVideo ? dualPlayLoading.getProgress() : videoViews[index].getPlayLoadingView().getProgress();
    }

    public int getLoadingVisibility(int index) {
        return dualVideo ? loadingLayout.getVisibility() : videoViews[index].getLoadingVis();
    }

    public TextView getDigitalZoomTv(int index) {
        return dualVideo ? digitalZoomTv : videoViews[index].getZoomTextView(true);
    }

    /**
     * In dual modes 0 and 2 the shared digital text is returned while zooming and the shared
     * normal text otherwise; other modes use the view's own text, never the zooming variant in the
     * secondary layout.
     */
    public TextView getDigitalZoomTvFor(int index, boolean zooming) {
        if (dualVideo && zooming && (layoutMode == 0 || layoutMode == 2)) {
            return digitalZoomTv;
        } else if (dualVideo && (layoutMode == 0 || layoutMode == 2)) {
            return normalZoomTv;
        } else {
            return videoViews[index].getZoomTextView(zooming && !secondaryLayout);
        }
    }

    public TextView getPhysicalZoomTv2(int index) {
        return dualVideo ? physicalZoomTv : videoViews[index].getPhysicalZoomTv();
    }

    /**
     * These getters return the shared overlay control in dual modes 0 and 2 and the indexed view's
     * own control otherwise, so callers must use them rather than the view directly.
     */
    public RelativeLayout getZoomLay2(int index) {
        return dualVideo && (layoutMode == 0 || layoutMode == 2) ? physicalZoomLayout : videoViews[index].getZoomLay();
    }

    public VerticalRangeSeekBar getZoomBar2(int index) {
        return dualVideo && (layoutMode == 0 || layoutMode == 2) ? zoomSeekBar : videoViews[index].getZoomBar();
    }

    public View getZoomResetBtn(int index) {
        return dualVideo && (layoutMode == 0 || layoutMode == 2) ? zoomResetView : videoViews[index].getZoomResetIv();
    }

    public View getZoomRestView(int index) {
        return dualVideo && (layoutMode == 0 || layoutMode == 2) ? zoomTextView : videoViews[index].getZoomRestTv();
    }

    public ImageView getZoomInBtn2(int index) {
        return dualVideo && (layoutMode == 0 || layoutMode == 2) ? physicalZoomInBtn : videoViews[index].getTvZoomInBtn();
    }

    public ImageView getZoomOutBtn2(int index) {
        return dualVideo && (layoutMode == 0 || layoutMode == 2) ? physicalZoomOutBtn : videoViews[index].getTvZoomOutBtn();
    }

    public FrameLayout getZoomLay() {
        return zoomLay;
    }

    public View getZoomInBtn() {
        return zoomInBtn;
    }

    public View getZoomOutBtn() {
        return zoomOutBtn;
    }

    /**
     * Uses a 4000 ms delay before dual loading switches from the spinner to the progress view.
     */
    public void showLoading(int index, int visibility) {
        setLoadingState(index, visibility, 4000L);
    }

    /**
     * Hides every view except the active one, then shows and lays out the views needed by the
     * current mode and finally brings the overlay back on top.
     */
    public void relayoutAll() {
        int i;
        Log.e("poit", "moveview");
        int layoutWidth = getWidth();
        int layoutHeight = getHeight();
        for (i = 0; i < 5; i++) {
            if (i != activeIndex) {
                videoViews[i].clearAnimation();
                videoViews[i].setVisibility(GONE);
            }
        }
        if (dualVideo) {
            // Visible views: 3 for multi-sensor without stitching (2 in mode 2), else 5 for five
            // sensors, else 2.
            int sensors = multiSensorMode && !imageStitching ? layoutMode != 2 ? 3 : 2  : fiveSensorIpc ? 5 : 2;
            mainCameraTag.setVisibility(GONE);
            subCameraTag.setVisibility(GONE);
            // Visible views run from startIdx to startIdx + sensors - 1 and stop at the last of
            // the five views.
            int startIdx = secondaryLayout ? focusIndex : activeIndex;
            for (i = startIdx; i < startIdx + sensors && i < videoViews.length; ++i) {
                View view = videoViews[i];
                if (view != null) {
                    view.setVisibility(VISIBLE);
                    if (gridMode || (miniFakeDual && singleViewMode)) {
                        setViewSelected(i, false);
                        setMarkerPointsVisible(false);
                    } else {
                        setViewSelected(i, i == activeIndex);
                        if (markerPoints.getVisibility() == VISIBLE) {
                            setMarkerPointsVisible(true);
                        }
                    }
                }
                // viewPos equals the view index here, so position-based branches in the helpers
                // key off the absolute index, and stored sizes are reused.
                layoutVideoView(viewSizes[i][0], viewSizes[i][1], i, i);
            }
            // Needed because layout helpers bring video views to the front, which would otherwise
            // cover the controls.
            videoProgressLayout.bringToFront();
        } else {
            if (singleViewMode) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
                videoViews[activeIndex].setVisibility(VISIBLE);
                videoViews[activeIndex].setLayoutParams(params);
                mainCameraTag.setVisibility(GONE);
                subCameraTag.setVisibility(GONE);
                videoViews[activeIndex].getScrollView().getLayoutParams().width = -1;
                videoViews[activeIndex].getScrollView().requestLayout();
                setViewSelected(activeIndex, false);
                videoViews[activeIndex].invalidate();
                // The size-based layout is skipped while the pan scroll view is shown, leaving its
                // content sizing alone.
                if (videoViews[activeIndex].getPanScrollView().getVisibility() != VISIBLE) {
                    layoutVideoView(0, 0, activeIndex, 0);
                }
                videoViews[activeIndex].onZoomChanged(layoutWidth / 3);
                videoViews[activeIndex].setContentPadding(0, 0, 0, 0);
            } else {
                // Cells are separated by 1 px per row and column. Example: 1080 x 1920 with
                // gridSize 2 gives 540 x 960 cells, the second column starting at 541; gridOffset
                // 3 shows views 3, 4, 0 and 1.
                int gridWidth = layoutWidth / gridSize;
                int gridHeight = layoutHeight / gridSize;
                int getVisibleIndex = gridOffset;
                int viewCount = gridSize * gridSize;
                mainCameraTag.setVisibility(GONE);
                subCameraTag.setVisibility(GONE);
                for (int row = 0; row < gridSize; ++row) {
                    for (int col = 0; col < gridSize; ++col) {
                        int videoIndex = (getVisibleIndex + row * gridSize + col) % 5;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(gridWidth, gridHeight);
                        params.topMargin = row * gridHeight + row;
                        params.leftMargin = col * gridWidth + col;
                        videoViews[videoIndex].setVisibility(VISIBLE);
                        videoViews[videoIndex].setLayoutParams(params);
                        videoViews[videoIndex].onZoomChanged(gridWidth / 4);
                        videoViews[videoIndex].getScrollView().getLayoutParams().width = -1;
                        videoViews[videoIndex].getScrollView().getLayoutParams().height = -1;
                        videoViews[videoIndex].getScrollView().requestLayout();
                        updateViewSize(0, 0, videoIndex);
                    }
                }

                // Hides views outside the grid. With wrap-around the hidden run is (offset +
                // cells) % 5 up to offset - 1: offset 3 hides view 2, offset 1 hides view 0;
                // offset 0 falls to the other branch and hides view 4.
                if (getVisibleIndex + viewCount >= 5) {
                    for (int j = (getVisibleIndex + viewCount) % 5; j < getVisibleIndex; ++j) {
                        videoViews[j].setVisibility(GONE);
                    }
                } else {
                    for (int j = 0; j < getVisibleIndex; ++j) {
                        videoViews[j].setVisibility(GONE);
                        videoViews[j].setLongClickable(false);
                    }

                    for (int j = getVisibleIndex + viewCount; j < 5; ++j) {
                        videoViews[j].setVisibility(GONE);
                        videoViews[j].setLongClickable(false);
                    }
                }
                // The active view gets the selection highlight in the grid.
                setViewSelected(activeIndex, true);
            }
        }
    }

    /**
     * In grid the zoom texts sit 80dp above viewHeight. Otherwise each is centered on a line:
     * midway between the layout height and the player height for five sensors with the new layout,
     * at the player height for other five-sensor and multi-sensor layouts, and at half of
     * viewHeight for the rest. Measured heights are 0 before the first measure, so the centering
     * is exact only after that.
     */
    public final void updateZoomTextPosition(int viewHeight, int playerHeight) {
        RelativeLayout.LayoutParams digitalParams = (RelativeLayout.LayoutParams) digitalZoomTv.getLayoutParams();
        RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) normalZoomTv.getLayoutParams();
        RelativeLayout.LayoutParams physicalParams = (RelativeLayout.LayoutParams) physicalZoomTv.getLayoutParams();
        if (gridMode) {
            digitalParams.topMargin = viewHeight - getResources().getDimensionPixelSize(R.dimen.dp_80);
            normalParams.topMargin = viewHeight - getResources().getDimensionPixelSize(R.dimen.dp_80);
            physicalParams.topMargin = viewHeight - getResources().getDimensionPixelSize(R.dimen.dp_80);
        } else {
            int centerY;
            if (fiveSensorIpc) {
                if (FeatureFlags2.isNewLayoutEnabled()) {
                    centerY = (getHeight() + playerHeight) / 2;
                } else {
                    centerY = playerHeight;
                }
            } else if (multiSensorMode) {
                centerY = playerHeight;
            } else {
                centerY = viewHeight / 2;
            }
            digitalParams.topMargin = centerY - digitalZoomTv.getMeasuredHeight() / 2;
            physicalParams.topMargin = centerY - physicalZoomTv.getMeasuredHeight() / 2;
            normalParams.topMargin = centerY - normalZoomTv.getMeasuredHeight() / 2;
        }
        digitalZoomTv.setLayoutParams(digitalParams);
        normalZoomTv.setLayoutParams(normalParams);
        physicalZoomTv.setLayoutParams(physicalParams);
    }

    /**
     * Only hiding, or showing a marker that is not yet visible, changes anything; dual video then
     * centers the marker on the sub view once laid out.
     */
    public void setMarkerPointsVisible(boolean visible) {
        if (!visible || markerPoints.getVisibility() != VISIBLE) {
            Log.e("poit", Boolean.toString(visible));
            markerPoints.setVisibility(visible ? VISIBLE : GONE);
            if (visible && dualVideo) {
                markerPoints.post(this::centerMarkerOnView);
            }
        }
    }

    /**
     * videoViews still holds the five emptied views after they leave this layout, so calls made
     * through that array afterwards still reach them.
     */
    public void releaseViews() {
        for (int i = 0; i < 5; ++i) {
            videoViews[i].setDefaultBg(0);
            videoViews[i].clearAnimation();
            videoViews[i].removeAllViews();
        }

        removeAllViews();
    }

    /**
     * Stores the mode and relays out at once, whereas updateChannelView only stores it.
     */
    public void applyLayoutMode(int mode) {
        setLayoutMode(mode);
        relayoutAll();
    }

    public void updateChannelView(int mode) {
        setLayoutMode(mode);
    }

    public void configureSensors(boolean multiSensor, boolean wide) {
        setSensorModes(multiSensor, wide);
    }

    /**
     * Reads the current configuration, not the layout's own width and height.
     */
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isLandscapeMode() {
        return isLandscape();
    }

    public boolean isMultiVideo() {
        return multiSensorMode;
    }

    public boolean isSplitMode() {
        return gridMode;
    }

    public int[] getChannelSize(int index) {
        return getViewSize(index);
    }

    /**
     * The Integer index is unboxed for layoutVideoView.
     */
    public void onVideoSizeChanged(int width, int height, Integer index, int viewPos) {
        layoutVideoView(width, height, index, viewPos);
    }

    public SmaintVideoView getIndicatorAdapter(int index) {
        return getVideoView(index);
    }

    public SmaintVideoView measureItemHeight(int index) {
        return getVideoView(index);
    }

    /**
     * Both this and getVideoState report loading visibility, from the shared layout for dual video
     * and the view's own otherwise.
     */
    public int getChannelStatus(int index) {
        return getLoadingVisibility(index);
    }

    public int getVideoState(int index) {
        return getLoadingVisibility(index);
    }

    /**
     * Unlike the one-argument overload, this goes through showLoading and so through
     * setLoadingState with its 4000 ms delay.
     */
    public void setLoadingVisibility(int index, int visibility) {
        showLoading(index, visibility);
    }

    public void setChannelState(int index, int visibility) {
        showLoading(index, visibility);
    }

    /**
     * Same as showLoading but with a caller-chosen delay before the dual progress view appears.
     */
    public void showRetryIcon(Integer index, int visibility, long delayed) {
        setLoadingState(index, visibility, delayed);
    }

    public void setCoverVisible(int index, int visibility) {
        setPlayIconVisible(index, visibility);
    }

    /**
     * The int time is widened to long and treated as not jumped out.
     */
    public void setRecordState(int index, int recordingTimeMs) {
        updateRecordingTime(index, recordingTimeMs, false);
    }

    public void setRecordTime(int index, Long recordingTimeMs, boolean isJumpOut) {
        updateRecordingTime(index, recordingTimeMs, isJumpOut);
    }

    /**
     * The methods from here on forward to the zoom getters above, so they follow the same
     * shared-versus-per-view choice.
     */
    public TextView getPhysicalZoomTv(int index) {
        return getPhysicalZoomTv2(index);
    }

    public RelativeLayout getPtzLay(int index) {
        return getZoomLay2(index);
    }

    public VerticalRangeSeekBar getSeekBar(int index) {
        return getZoomBar2(index);
    }

    public View getTitleView(int index) {
        return getZoomRestView(index);
    }

    public View getInfoView(int index) {
        return getZoomResetBtn(index);
    }

    public ImageView getZoomInView(int index) {
        return getZoomInBtn2(index);
    }

    public ImageView getZoomOutView(int index) {
        return getZoomOutBtn2(index);
    }
}
