/*
 * A RelativeLayout that hosts up to four GLSurfaceViews, each with a text label pinned to its
 * top-start corner, and arranges the first three for portrait or landscape playback. In portrait,
 * layoutPreview stacks window 0 at full width above windows 1 and 2 side by side. In landscape,
 * applyLayout has two modes: viewMode 0 fills the group with window 0 and floats windows 1 and 2
 * as a small pair, and viewMode 1 floats a small window 0 over windows 1 and 2. With three screens
 * in landscape, touches on the floating window are intercepted while playing; moves drag it, and a
 * double tap flips viewMode and rebuilds the layout through switchMode. leftOffset and topOffset
 * keep the dragged position across rebuilds until setOrientation returns to portrait.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.PlayerController;

/**
 * 本地录播播放器拖动Group
 */
public class RecordVideoPlayGroup extends RelativeLayout {
    /**
     * 记录当前正在移动的View
     */
    public int activeDragIndex = -1;
    /**
     * Set on ACTION_DOWN by onInterceptTouchEvent and cleared on up or cancel; while true, this
     * group takes the gesture from its children and onTouchEvent moves a window.
     */
    public boolean isDragging;
    /**
     * Last pointer position seen by onTouchEvent, in this group's coordinates; each move shifts a
     * window's margins by the difference from it.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Margins of the floating window, reused by applyLayout so a dragged position survives a mode
     * switch; leftOffset -1 means unplaced, and applyLayout then puts the pair at the right edge.
     */
    public int topOffset;
    public int leftOffset = -1;
    /**
     * Time in ms of the previous ACTION_DOWN on a draggable window, reset to 0 by a double tap;
     * ACTION_MOVE drags only while it is non-zero.
     */
    public long lastTapTime;
    public int orientation;

    /**
     * Slot i holds the window tagged i, and labelViews holds its label at the same index; slots 1
     * to 3 stay null until getSurfaceView creates them.
     */
    public final GLSurfaceView[] surfaceViews = new GLSurfaceView[4];
    public final TextView[] labelViews = new TextView[4];

    /**
     * Above 0, applyLayout uses fifth-width by quarter-height small windows; at 0 or below,
     * setFakeGmsText lets only empty text through.
     */
    public int layoutType;
    /**
     * 保存窗口数
     */
    public int screenCount;

    /**
     * 标记点击切换模式 0 - 第1个为大屏 1 - 第1个为小屏
     */
    public int viewMode;
    /**
     * Video aspect ratio used by layoutPreview to size the windows; it should be set before that
     * runs, since both feed its height arithmetic.
     */
    public int videoAspectWidth;
    public int videoAspectHeight;

    /**
     * Long-clickable makes super.onTouchEvent return true, so the group keeps receiving MOVE and
     * UP after ACTION_DOWN; only window 0 exists after construction.
     */
    public RecordVideoPlayGroup(Context context) {
        super(context);
        surfaceViews[0] = createSurfaceView(0);
        orientation = Configuration.ORIENTATION_PORTRAIT;
        setLongClickable(true);
    }

    public RecordVideoPlayGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceViews[0] = createSurfaceView(0);
        orientation = Configuration.ORIENTATION_PORTRAIT;
        setLongClickable(true);
    }

    public RecordVideoPlayGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceViews[0] = createSurfaceView(0);
        orientation = Configuration.ORIENTATION_PORTRAIT;
        setLongClickable(true);
    }

    /**
     * Only landscape with three screens steals touches, and only on ACTION_DOWN while playing. In
     * viewMode 1 the floating window 0 is draggable; in viewMode 0 a hit on window 1 or 2 drags
     * the pair. Returning true sends the rest of the gesture to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE  && screenCount == 3) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (PlayerController.getInstance().isPlaying()){
                    // The viewMode check runs first, so a window is looked up, and created if
                    // absent, only in the mode where it can be dragged.
                    boolean item0Hit = viewMode == 1 && hitTest(event, getSurfaceView(0));
                    boolean item1Hit = viewMode == 0 && hitTest(event, getSurfaceView(1));
                    boolean item2Hit = viewMode == 0 && hitTest(event, getSurfaceView(2));

                    if (item0Hit) {
                        activeDragIndex = 0;
                    } else if (item1Hit) {
                        activeDragIndex = 1;
                    } else if (item2Hit) {
                        activeDragIndex = 2;
                    }

                    boolean draggableSecondary = viewMode == 0 && (item1Hit || item2Hit);
                    isDragging = item0Hit || draggableSecondary;
                }
            }
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && isDragging) {
            int currentX = (int) event.getX();
            int currentY = (int) event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 检测双击
                    long currentTime = System.currentTimeMillis();
                    // Two downs under 500 ms apart flip viewMode: abs(0 - 1) = 1 and abs(1 - 1) =
                    // 0. Clearing lastTapTime makes a third tap start a new pair instead of
                    // toggling back.
                    if (lastTapTime != 0 && (currentTime - lastTapTime) < 500) { // 500ms 内为双击
                        lastTapTime = 0;
                        viewMode = Math.abs(viewMode - 1);
                        if (PlayerController.getInstance().isPlaying()) {
                            switchMode();
                        }
                    } else {
                        lastTapTime = currentTime;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // After a double tap lastTapTime is 0, so moves in that gesture do not drag
                    // the layout that was just rearranged.
                    if (lastTapTime != 0) {
                        // view可以拖动
                        if (activeDragIndex != -1) {
                            // Index 0 moves window 0 alone; indexes 1 and 2 both move the pair
                            // through window 1, because window 2 is placed right of it.
                            if (activeDragIndex == 0) {
                                dragFirstView(currentX, currentY);
                            } else {
                                dragSecondView(currentX, currentY);
                            }
                        }
                    }
                    break;
                // UP falls through to CANCEL so either one ends the drag.
                case MotionEvent.ACTION_UP:

                case MotionEvent.ACTION_CANCEL:
                    activeDragIndex = -1;
                    isDragging = false;
                    break;
            }

            // Stored after the switch, so on DOWN this sets the start point and each MOVE measures
            // its delta from the previous event.
            lastTouchX = currentX;
            lastTouchY = currentY;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Strict comparisons in parent coordinates make a touch exactly on an edge a miss; a GONE view
     * never hits, but an INVISIBLE one can.
     */
    public final boolean hitTest(MotionEvent event, View view) {
        if (view.getVisibility() == GONE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x > view.getLeft()
                && x < view.getRight()
                && y > view.getTop()
                && y < view.getBottom();
    }


    /**
     * Creates the window and its label on first request and adds both as children, so later calls
     * return the same instance; index must be 0 to 3.
     */
    public GLSurfaceView getSurfaceView(int index) {
        GLSurfaceView surfaceView = surfaceViews[index];
        if (surfaceView == null) {
            surfaceView = createSurfaceView(index);
            surfaceViews[index] = surfaceView;
        }

        return surfaceView;
    }


    public int getNumOfScreen() {
        return this.screenCount;
    }


    /**
     * Adds the pointer delta to the current margins and clamps so the window stays inside the
     * group: 1920 wide with a 640 px window, leftMargin 1200 plus a 100 px move gives 1300,
     * clamped to 1280.
     */
    public final void dragFirstView(int currentX, int currentY) {
        GLSurfaceView surfaceView = surfaceViews[0];
        LayoutParams layoutParams = (LayoutParams) surfaceView.getLayoutParams();

        int dragLeftOffset = (int) (layoutParams.leftMargin + (currentX - lastTouchX));
        int dragTopOffset = (int) (layoutParams.topMargin + (currentY - lastTouchY));

        dragLeftOffset = dragLeftOffset <= 0 ? 0 : (dragLeftOffset > (getWidth() - surfaceView.getWidth()) ? (getWidth() - surfaceView.getWidth()) : dragLeftOffset);
        dragTopOffset = dragTopOffset <= 0 ? 0 : (dragTopOffset > (getHeight() - surfaceView.getHeight()) ? (getHeight() - surfaceView.getHeight()) : dragTopOffset);


        layoutParams.leftMargin = dragLeftOffset;
        layoutParams.topMargin = dragTopOffset;
        this.leftOffset = dragLeftOffset;
        this.topOffset = dragTopOffset;
        surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Edits the existing params in place: window 1 gets the new margins, window 2 copies only the
     * top and follows horizontally through its RIGHT_OF rule, and requestLayout applies both.
     */
    public final void dragSecondView(int currentX, int currentY) {
        GLSurfaceView surfaceView = surfaceViews[1];
        LayoutParams layoutParams = (LayoutParams) surfaceView.getLayoutParams();
        int dragLeftOffset = (int) (layoutParams.leftMargin + (currentX - lastTouchX));
        int dragTopOffset = (int) (layoutParams.topMargin + (currentY - lastTouchY));

        // Twice the width plus the gap, because window 2 sits to the right of window 1 and the pair
        // must fit. A 1920 px group with 384 px windows allows at most 1152 minus the gap.
        int gap = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        dragLeftOffset = dragLeftOffset <= 0 ? 0 : (dragLeftOffset > (getWidth() - surfaceView.getWidth() * 2 - gap) ? (getWidth() - surfaceView.getWidth() * 2 - gap) : dragLeftOffset);
        dragTopOffset = dragTopOffset <= 0 ? 0 : (dragTopOffset > (getHeight() - surfaceView.getHeight()) ? (getHeight() - surfaceView.getHeight()) : dragTopOffset);


        layoutParams.leftMargin = dragLeftOffset;
        layoutParams.topMargin = dragTopOffset;
        this.leftOffset = dragLeftOffset;

        this.topOffset = dragTopOffset;

        LayoutParams layoutParams1 = (LayoutParams) surfaceViews[2].getLayoutParams();
        layoutParams1.topMargin = dragTopOffset;
        this.requestLayout();
    }


    /**
     * Each window starts INVISIBLE at full size with an id per index, which the layout rules
     * elsewhere refer to; the label aligns to that id, so it follows the window as it moves.
     */
    public final GLSurfaceView createSurfaceView(int i) {
        GLSurfaceView gl = new GLSurfaceView(getContext());
        gl.setTag(i);
        gl.setVisibility(INVISIBLE);
        if (i == 0) {
            gl.setId(R.id.gl_1);
        } else if (i == 1) {
            gl.setId(R.id.gl_2);
        } else if (i == 2) {
            gl.setId(R.id.gl_3);
        } else if (i == 3) {
            gl.setId(R.id.gl_4);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        gl.setLayoutParams(layoutParams);
        addView(gl);

        TextView name = new TextView(getContext());
        name.setTextSize(12f);
        name.setTextColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.white));

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_START, gl.getId());
        params.addRule(RelativeLayout.ALIGN_TOP, gl.getId());
        labelViews[i] = name;

        addView(name, params);

        return gl;
    }

    /**
     * Picks the landscape arrangement for the current viewMode, or the portrait stack otherwise.
     */
    public final void switchMode() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLayout();
        } else {
            this.layoutPreview();
        }
    }

    /**
     * At layoutType 0 or below, only empty text reaches the labels, which clears them; otherwise
     * each existing label gets the text, except window 0's with three screens at layoutType 1.
     */
    public void setFakeGmsText(String gmsText) {

        if (layoutType <= 0 && !TextUtils.isEmpty(gmsText)) {
            return;
        }

        for (int i = 0; i < labelViews.length; i++) {
            // 三画面大屏不显示ID
            if (i == 0 && this.screenCount == 3 && layoutType == 1) {
                continue;
            }
            TextView textView = labelViews[i];
            if (textView != null) {
                textView.setText(gmsText);
            }
        }
    }

    /**
     * Only records the orientation; layout is rebuilt by switchMode. Returning to portrait resets
     * mode and offsets, so the next landscape layout starts with window 0 large and the pair in
     * the top-right corner.
     */
    public void setOrientation(int orientation) {

        this.orientation = orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 初始化位置
            this.viewMode = 0;
            this.leftOffset = -1;
            this.topOffset = 0;
        }
    }

    /**
     * Media overlay puts this surface above the group's other surfaces; above SDK S the pixel
     * format also switches between transparent and opaque. bringToFront then raises the window
     * and, after it, its label.
     */
    public void setSurfaceOverlay(int index, boolean onTop) {
        surfaceViews[index].setZOrderMediaOverlay(onTop);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S) {
            // 重置透明
            int format = onTop ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE;
            surfaceViews[index].getHolder().setFormat(format);
        }
        if (onTop) {
            surfaceViews[index].bringToFront();
            View view = labelViews[index];
            if (view != null) {
                view.bringToFront();
            }
        }
    }

    public final void layoutPreview() {
        LayoutParams layoutParams = (LayoutParams) getSurfaceView(0).getLayoutParams();
        // 三画面
        int patchHeight = (int) ((float) getWidth() / videoAspectWidth * videoAspectHeight);
        layoutParams.width = getWidth();
        layoutParams.height = patchHeight;
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        int gap = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        int width = (int) ((getWidth() - gap) / 2f);
        float scale;
        float factor;
        // For layoutType 0 without three screens, the small windows keep the video's aspect at
        // half width; otherwise height is a fixed width / 16 * 5.625, e.g. 1080 / 16 * 5.625 = 379
        // px.
        if (layoutType == 0 && screenCount != 3) {
            scale = (float) width / videoAspectWidth;
            factor = videoAspectHeight;
        } else {
            scale = getWidth() / 16.0F;
            factor = 5.625F;
        }
        int smallHeight = (int) (scale * factor);

        layoutParams = (LayoutParams) getSurfaceView(1).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = smallHeight;
        layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.gl_1);
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;

        layoutParams = (LayoutParams) getSurfaceView(2).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = smallHeight;
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.removeRule(RelativeLayout.RIGHT_OF);
        // Both small windows go below window 0; window 2 drops the landscape RIGHT_OF rule and
        // pins to the right edge while window 1 stays at the left.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.gl_1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    public final void applyLayout() {
        LayoutParams layoutParams = (LayoutParams) getSurfaceView(0).getLayoutParams();
        GLSurfaceView glSurfaceView = getSurfaceView(1);
        LayoutParams layoutParams1 = (LayoutParams) glSurfaceView.getLayoutParams();
        LayoutParams layoutParams2 = (LayoutParams) getSurfaceView(2).getLayoutParams();
        int gap = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        // 主画面显示
        if (viewMode == 0) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            int smallWidth, smallHeight;

            if (layoutType > 0) {
                smallWidth = getWidth() / 5;
                smallHeight = getHeight() / 4;
            } else {
                smallWidth = getWidth() / 3;
                smallHeight = getHeight() / 3;
            }

            // max is the largest left margin at which both small windows and the gap fit; an unset
            // or out-of-range offset snaps to it, e.g. 1920 wide with 640 px windows gives 640
            // minus the gap.
            int max = getWidth() - smallWidth * 2 - gap;
            if (leftOffset == -1 || leftOffset > max) {
                leftOffset = max;
            }
            layoutParams1.width = smallWidth;
            layoutParams1.height = smallHeight;
            layoutParams1.leftMargin = this.leftOffset;
            layoutParams1.topMargin = this.topOffset;
            layoutParams1.removeRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams1.removeRule(RelativeLayout.BELOW);


            layoutParams2.width = smallWidth;
            layoutParams2.height = smallHeight;
            // Window 2 follows window 1 through RIGHT_OF, so its left margin is only the gap.
            layoutParams2.leftMargin = gap;
            layoutParams2.topMargin = this.topOffset;
            layoutParams2.removeRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams2.removeRule(RelativeLayout.BELOW);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.addRule(RelativeLayout.RIGHT_OF, glSurfaceView.getId());
        } else {
            // 第1画面小屏
            layoutParams.width = getWidth() / 3;
            layoutParams.height = getHeight() / 3;
            layoutParams.leftMargin = this.leftOffset;
            // Window 0 floats at a third of each side at the stored offsets, its top clamped to
            // stay inside; windows 1 and 2 split the width less two gaps at 65% height, centered
            // vertically at the left and right edges.
            layoutParams.topMargin = Math.min(this.topOffset, getHeight() - layoutParams.height);

            int w = (int) ((getWidth() - gap * 2) / 2f);
            int h = (int) (getHeight() * 0.65f);
            layoutParams1.width = w;
            layoutParams1.height = h;
            layoutParams1.topMargin = 0;
            layoutParams1.leftMargin = 0;
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams1.removeRule(RelativeLayout.BELOW);


            layoutParams2.width = w;
            layoutParams2.height = h;
            layoutParams2.topMargin = 0;
            layoutParams2.removeRule(RelativeLayout.BELOW);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.removeRule(RelativeLayout.RIGHT_OF);
        }

        // The floating windows become media overlays and are raised so their surfaces draw above
        // the large one: windows 1 and 2 in viewMode 0, window 0 in viewMode 1.
        setSurfaceOverlay(0, viewMode != 0);

        setSurfaceOverlay(1, viewMode == 0);


        setSurfaceOverlay(2, viewMode == 0);
    }
}
