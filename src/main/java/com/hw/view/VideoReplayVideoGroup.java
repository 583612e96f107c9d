/*
 * Shows up to four video surfaces in a RelativeLayout, each with an ImageView overlay that holds a
 * placeholder picture and a TextView label pinned to the surface's top-left corner. A slot's
 * surface is a plain GLSurfaceView or an IspOpenGLSurfaceView, and stitch mode adds one
 * HwStitchingGLSurfaceView. setImagePaths must run first: it allocates the per-slot arrays and
 * builds slot 0, and getGlView creates the other slots on demand. setScreenCount and relayout pick
 * a layout from numOfScreen and orientation, write each surface's LayoutParams, and copy them onto
 * its overlay through applyOverlayLayout. In landscape with three screens, touch handling lets the
 * user drag the small windows and double-tap to swap which window is small, while in stitch mode
 * updateBorder stores a rectangle that dispatchDraw strokes over the children.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.BitmapKit;
import com.brivotec.PlayerController;
import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

public class VideoReplayVideoGroup extends RelativeLayout {

    /**
     * Holds main plus extra screens, as summed by setScreenCount; relayout has layouts for 4, 3
     * and 2, and treats any other value, including 0, as a single screen.
     */
    public int numOfScreen = 1; // 屏幕数量
    public boolean fullScreen;//是否全屏
    /**
     * The width and height give the aspect ratio used to derive window heights; relayout returns
     * early if either is zero, which also keeps the divisions by videoWidth in the layout methods
     * from dividing by zero.
     */
    public int videoWidth = 640;  // 默认视频宽
    public int videoHeight = 360; // 默认视频高

    /**
     * setImagePaths allocates this and the three arrays below with four slots each; entries stay
     * null until their view is created, so any method that indexes them needs setImagePaths to
     * have run.
     */
    public GLSurfaceView[] glViews;
    public IspOpenGLSurfaceView[] ispViews;        // ISP专用GL
    public ImageView[] overlayViews;
    public TextView[] labelViews;

    public HwStitchingGLSurfaceView stitchView;  // 拼接屏
    /**
     * Slot moved by a landscape drag: 0 moves the first window, 1 or 2 moves the second (the third
     * follows it), and -1 means no drag target; ACTION_UP and ACTION_CANCEL reset it.
     */
    public int activeIndex = -1;
    /**
     * Time of the last ACTION_DOWN seen while dragging; two downs less than 500 ms apart count as
     * a double tap, which sets this back to 0, and ACTION_MOVE is ignored while it is 0.
     */
    public long lastTapTime;

    /**
     * Last pointer position seen by onTouchEvent, updated after every event, so each drag step
     * moves a window by the distance since the previous event only.
     */
    public float touchStartX;
    public float touchStartY;
    /**
     * -1 means the small window has not been placed yet; layoutSideBySide then puts it at the
     * rightmost position that fits, and setOrientation resets it to -1 for portrait.
     */
    public int savedLeftMargin = -1;
    public int savedTopMargin;

    /**
     * Returned by onInterceptTouchEvent, so while it is true this group takes the touch stream
     * from its children until an up or cancel clears it.
     */
    public boolean dragging;      //是否正要拖动
    public int orientation;                    //横竖屏
    public int subLayout;                      //横屏三分屏时的子布局 0:第一屏全屏, 1:第一屏为小窗
    /**
     * Besides blocking showOverlay and hideOverlay, it also makes applyOverlayLayout skip, so
     * overlays keep their old placement while it is set.
     */
    public boolean suppressOverlay = false;    //表示是否阻止overlay的显示和隐藏操作.

    /**
     * borderPaint and highlightRect are created together in the stitch and ISP setup paths;
     * dispatchDraw draws only when both exist.
     */
    public Paint borderPaint;
    public RectF highlightRect;
    /**
     * Recomputed by updateBorder: true only when all four edges of the rectangle are positive.
     */
    public boolean borderVisible = true;
    /**
     * Count of extra screens passed to setScreenCount; it changes small-window sizes in
     * layoutSideBySide and layoutStacked and controls label text in setFakeGmsText.
     */
    public int extraScreens;
    public boolean stitchMode = false;//是否为拼接设备
    public boolean ispMode = false;//是否使用 ISP 渲染视图

    public boolean fitToScreen = false;                    //是否适应屏幕,如果是适应屏幕就直接以屏幕长宽使用fixX/Y,并且背景为黑色
    /**
     * Raw list read as String paths by slot index in createOverlayView; it must be set before any
     * overlay is created.
     */
    public List imagePaths = new ArrayList();              //背景图片路径


    public VideoReplayVideoGroup(Context context) {
        super(context);
    }

    public VideoReplayVideoGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children draw first, so the highlight rectangle is stroked on top of the video; it is drawn
     * only in stitch mode, and only while borderAllowed and borderVisible are both true.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (borderVisible && borderAllowed && highlightRect != null && borderPaint != null) {
            if (stitchMode) {
                canvas.drawRect(highlightRect, borderPaint);
            }
        }
    }

    public void setVideoSize(int w, int h) {
        // Only stores the size; the new aspect ratio takes effect on the next relayout or layout
        // call.
        videoWidth = w;
        videoHeight = h;
    }

    /** 显示 overlay */
    public final void showOverlay(int index) {
        // Only the upper bound is checked, so the index must not be negative; nothing changes
        // while suppressOverlay is set.
        if (index < overlayViews.length && overlayViews[index] != null && !suppressOverlay) {
            overlayViews[index].setVisibility(VISIBLE);
        }
    }

    /** 隐藏overlay */
    public final void hideOverlay(int index) {
        if (index < overlayViews.length && overlayViews[index] != null && !suppressOverlay) {
            overlayViews[index].setVisibility(GONE);
        }
    }

    /** 新建 GLSurfaceView（含 overlay） */
    public final GLSurfaceView createGlView(int index) {
        // The surface starts INVISIBLE, so it keeps its layout space without showing; slots 0 to 3
        // get fixed ids so other views' layout rules can anchor to them, and any other index keeps
        // no id.
        GLSurfaceView glView = new GLSurfaceView(getContext());
        glView.setTag(index);
        glView.setVisibility(INVISIBLE);

        switch (index) {
            case 0:
                glView.setId(R.id.gl_1);
                break;
            case 1:
                glView.setId(R.id.gl_2);
                break;
            case 2:
                glView.setId(R.id.gl_3);
                break;
            case 3:
                glView.setId(R.id.gl_4);
                break;
        }
        glView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // The surface is added before its overlay and label, so in child order the label sits
        // above the overlay, which sits above the surface.
        addView(glView);

        // The overlay's alignment rules refer to the surface id, which is why the id has to be set
        // before this call.
        createOverlayView(index, glView.getId());


        //增加文字
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.white));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_START, glView.getId());
        lp.addRule(RelativeLayout.ALIGN_TOP, glView.getId());
        // labelViews must already be allocated by setImagePaths, or this store fails.
        labelViews[index] = textView;
        addView(textView, lp);
        return glView;
    }

    /**
     * 设置GLSurfaceView是否在最上层——→【true：显示在最上层，false：显示在正常位置】
     */
    public void setGlOnTop(int index, boolean isTop) {
        // setZOrderMediaOverlay decides which surface shows on top when surfaces overlap; on API
        // levels above S the pixel format also switches, transparent on top and opaque otherwise.
        // bringToFront only changes child order, and the label is brought forward after the
        // surface so it stays visible above it.
        GLSurfaceView glView = getGlView(index);
        glView.setZOrderMediaOverlay(isTop);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            int format = isTop ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE;
            glView.getHolder().setFormat(format);
        }

        if (isTop) {
            glView.bringToFront();
            if (labelViews[index] != null) {
                labelViews[index].bringToFront();
            }
        }
    }

    //region ============================ 核心布局 relayout ============================

    /**
     * 设置窗口总数并触发布局更新
     *
     * @param numOfScreen 主屏幕的总数
     * @param extraNum    添加的特殊屏幕数
     */
    public void setScreenCount(int numOfScreen, int extraNum) {
        // The stored count includes the extras: setScreenCount(2, 1) gives numOfScreen 3 and
        // extraScreens 1, so the three-screen layout runs and the first label is left alone by
        // setFakeGmsText.
        this.numOfScreen = numOfScreen + extraNum;
        this.extraScreens = extraNum;
        if (extraNum == 0) {
            setFakeGmsText("");
        }
        // Passing false turns overlay toggling back on after an earlier relayout(true).
        relayout(false);
    }

    public void relayout(boolean suppressOverlay) {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        // The flag outlives this call: after relayout(true), overlays stay frozen until a later
        // relayout(false).
        this.suppressOverlay = suppressOverlay;

        // Empty text always passes the check in setFakeGmsText, so every label is cleared here,
        // except the first one when there are three screens and one extra.
        setFakeGmsText("");

        if (numOfScreen == 4) {
            showOverlay(0);
            showOverlay(1);
            showOverlay(2);
            showOverlay(3);
            layoutFourScreens();
        } else if (numOfScreen == 3) {
            hideOverlay(3);
            showOverlay(0);
            showOverlay(1);
            showOverlay(2);
            layoutByCount();
        } else if (numOfScreen == 2) {
            showOverlay(0);
            if (!stitchMode) {//如果是拼接屏，那么就持续显示
                showOverlay(1);
                hideOverlay(2);
                hideOverlay(3);
                layoutPair();
            }
        } else {
            hideOverlay(1);
            hideOverlay(2);
            hideOverlay(3);

            // In ISP mode this returns the ISP surface for slot 0; otherwise it creates the plain
            // surface if it is missing.
            View glView = getGlView(0);
            if (glView != null) {
                ViewGroup.LayoutParams lp = glView.getLayoutParams();
                lp.width = LayoutParams.MATCH_PARENT;
                lp.height = LayoutParams.MATCH_PARENT;
                glView.setLayoutParams(lp);
                // The rules and margins that other layouts and drags leave on window 0 are cleared
                // here so it fills the parent again.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
                params.removeRule(RelativeLayout.START_OF);
                params.removeRule(RelativeLayout.ALIGN_TOP);
                params.leftMargin = 0;
                params.topMargin = 0;
                applyOverlayLayout(overlayViews[0], params, glView.getId());
            }
        }
        requestLayout();
    }

    /** 4画面布局 */
    public final void layoutFourScreens() {
        // In landscape each window takes half the height and (width minus the dp_1 gap)/2.7 of the
        // width, and rightMargin centres the pair: with width 1920 and a 1 px gap, width = 710 and
        // rightMargin = (1920 - 1420 - 1)/2 = 249. In portrait the height uses a 16:5.625 ratio:
        // width 1080 gives width 539 and height 379.
        int dpVal = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        int width;
        int height;
        int rightMargin = 0;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = (int) ((getHeight() - dpVal) / 2f);
            width = (int) ((getWidth() - dpVal) / 2.7f);
            rightMargin = (getWidth() - width * 2 - dpVal) / 2;
        } else {
            width = (int) ((getWidth() - dpVal) / 2f);
            height = (int) ((getWidth() - dpVal) / 16f * 5.625f);
        }

        // Window 1 is pinned to the parent's end, window 0 sits to its start, window 2 goes below
        // 0 and to the start of 3, and window 3 goes below 1 and lines up with 1's end. getGlView
        // creates any slot that does not exist yet.
        for (int i = 0; i < glViews.length; i++) {
            View glView = getGlView(i);
            if (glView == null) {
                continue;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
            params.width = width;
            params.height = height;
            if (i == 0) {
                View targetView = getGlView(1);
                params.addRule(RelativeLayout.START_OF, targetView.getId());
                params.addRule(RelativeLayout.ALIGN_TOP, targetView.getId());
                applyOverlayLayout(overlayViews[0], params, glView.getId());
            } else if (i == 1) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params.rightMargin = rightMargin;
                applyOverlayLayout(overlayViews[1], params, glView.getId());
            } else if (i == 2) {
                params.addRule(RelativeLayout.BELOW, getGlView(0).getId());
                params.addRule(RelativeLayout.START_OF, getGlView(3).getId());
                applyOverlayLayout(overlayViews[2], params, glView.getId());
            } else if (i == 3) {
                View targetView = getGlView(1);
                params.addRule(RelativeLayout.ALIGN_END, targetView.getId());
                params.addRule(RelativeLayout.BELOW, targetView.getId());
                applyOverlayLayout(overlayViews[3], params, glView.getId());
            }
        }
        bringOverlaysToFront();
    }

    /** 3 画面布局（横屏时：并排；竖屏时：竖排） */
    public final void layoutByCount() {
        // Landscape places the three windows as a main view with floating windows; portrait stacks
        // them.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutSideBySide();
            return;
        }
        layoutStacked();
    }

    /** 竖向排列（3个屏竖屏） */
    public final void layoutStacked() {
        // The first window spans the full width at the video aspect: width 1080 with 640x360 gives
        // height 607.
        View glView = getGlView(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
        int width = getWidth();
        int height = (int) ((getWidth() / (float) videoWidth) * videoHeight);
        params.width = width;
        params.height = height;
        params.leftMargin = 0;
        params.topMargin = 0;

        applyOverlayLayout(overlayViews[0], params, glView.getId());
        int firstId = glView.getId();

        int dp2 = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        int avgWidth = (int) ((getWidth() - (dp2)) / 2f);
        int avgHeight;
        // relayout reaches this method only with numOfScreen 3, so the fixed 16:5.625 branch is
        // used there: width 1080 gives 379; the aspect-based branch applies only to other counts
        // with no extras.
        if (extraScreens == 0 && numOfScreen != 3) {
            avgHeight = (int) ((avgWidth / (float) videoWidth) * videoHeight);
        } else {
            avgHeight = (int) ((getWidth() / 16f) * 5.625f);
        }

        // 第2个
        glView = getGlView(1);
        params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
        params.width = avgWidth;
        params.height = avgHeight;
        params.removeRule(RelativeLayout.CENTER_VERTICAL);
        // Windows 2 and 3 both sit below the first; the third is also pinned to the right, and the
        // few spare pixels left over from the halving form the gap between them.
        params.addRule(RelativeLayout.BELOW, firstId);
        params.leftMargin = 0;
        params.topMargin = 0;
        applyOverlayLayout(overlayViews[1], params, glView.getId());

        // 第3个
        glView = getGlView(2);
        params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
        params.width = avgWidth;
        params.height = avgHeight;
        params.leftMargin = 0;
        params.topMargin = 0;
        params.removeRule(RelativeLayout.CENTER_VERTICAL);
        // Removes the RIGHT_OF rule that the landscape subLayout 0 leaves on window 3.
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.addRule(RelativeLayout.BELOW, firstId);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        applyOverlayLayout(overlayViews[2], params, glView.getId());
        bringOverlaysToFront();
    }

    /** 横向排列（3个屏横屏） */
    public final void layoutSideBySide() {
        // subLayout 0 makes window 1 fill the parent, with windows 2 and 3 floating over it side
        // by side; subLayout 1 makes window 1 a small floating window and centres windows 2 and 3
        // side by side.
        View layout1 = getGlView(0);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout1.getLayoutParams();
        View layout2 = getGlView(1);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) layout2.getLayoutParams();
        View layout3 = getGlView(2);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) layout3.getLayoutParams();

        ImageView imageView1 = overlayViews[0];
        ImageView imageView2 = overlayViews[1];
        ImageView imageView3 = overlayViews[2];

        int dp2 = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        int screenW = getWidth();
        int screenH = getHeight();

        if (subLayout == 0) {
            params1.width = LayoutParams.MATCH_PARENT;
            params1.height = LayoutParams.MATCH_PARENT;
            params1.topMargin = 0;
            params1.leftMargin = 0;

            int w2;
            int h2;
            if (extraScreens > 0) {
                // With extras the small windows are a fifth of the width and a quarter of the
                // height; otherwise each is a third of both.
                w2 = screenW / 5;
                h2 = screenH / 4;
            } else {
                w2 = screenW / 3;
                h2 = screenH / 3;
            }

            // Rightmost left margin that still fits both small windows plus the gap: width 1920,
            // w2 640 and a 1 px gap give 1920 - 1280 - 1 = 639. An unset or too-large saved margin
            // is clamped to this.
            int maxLeft = getWidth() - w2 * 2 - dp2;
            if (savedLeftMargin == -1 || savedLeftMargin > maxLeft) {
                savedLeftMargin = maxLeft;
            }

            // 第二个小屏可拖动，第三个跟随其右侧
            params2.width = w2;
            params2.height = h2;
            params2.leftMargin = savedLeftMargin;
            params2.topMargin = savedTopMargin;

            params2.removeRule(RelativeLayout.CENTER_VERTICAL);
            params2.removeRule(RelativeLayout.BELOW);
            params2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // Window 3 has no left position of its own: RIGHT_OF window 2 plus a dp_1 margin makes
            // it follow window 2 horizontally, and it shares window 2's top margin.
            params3.width = w2;
            params3.height = h2;
            params3.leftMargin = dp2;
            params3.topMargin = savedTopMargin;

            params3.removeRule(RelativeLayout.CENTER_VERTICAL);
            params3.removeRule(RelativeLayout.BELOW);
            params3.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params3.addRule(RelativeLayout.RIGHT_OF, layout2.getId());
            applyOverlayLayout(imageView1, params1, layout1.getId());
            applyOverlayLayout(imageView2, params2, layout2.getId());
            applyOverlayLayout(imageView3, params3, layout3.getId());

        } else {
            int w1 = screenW / 3;
            int h1 = screenH / 3;
            params1.width = w1;
            params1.height = h1;
            // The small first window reuses the saved drag position, so switching subLayout keeps
            // its place on screen.
            params1.leftMargin = savedLeftMargin;
            params1.topMargin = savedTopMargin;

            // Each large window is (width - 2 gaps)/2 wide and 65% of the height, centred
            // vertically; window 3 is pinned right and window 2 keeps the left edge.
            int w = (int) ((screenW - dp2 * 2) / 2f);
            int h = (int) (screenH * 0.65f);
            params2.width = w;
            params2.height = h;
            params2.topMargin = 0;
            params2.leftMargin = 0;
            params2.addRule(RelativeLayout.CENTER_VERTICAL);
            params2.removeRule(RelativeLayout.BELOW);
            params3.width = w;
            params3.height = h;
            params3.topMargin = 0;
            params3.removeRule(RelativeLayout.BELOW);
            params3.addRule(RelativeLayout.CENTER_VERTICAL);
            params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params3.removeRule(RelativeLayout.RIGHT_OF);

            applyOverlayLayout(imageView1, params1, layout1.getId());
            applyOverlayLayout(imageView2, params2, layout2.getId());
            applyOverlayLayout(imageView3, params3, layout3.getId());
        }

        // The small windows are marked as media overlays so their surfaces draw above the
        // full-size surface; for overlapping surfaces this setting, not child order, decides which
        // one is visible.
        setGlOnTop(0, subLayout != 0);
        setGlOnTop(1, subLayout == 0);
        setGlOnTop(2, subLayout == 0);

        bringOverlaysToFront();
    }

    /** 2 画面布局 */
    public final void layoutPair() {
        // Landscape puts two equal windows side by side at the video aspect: width 1920 with a 1
        // px gap gives (1920 - 2)/2 = 959 wide and 539 high. Portrait gives each window the full
        // width, with the first at the top and the second at the parent's bottom.
        View layout1 = getGlView(0);
        View layout2 = getGlView(1);

        ImageView imageView1 = overlayViews[0];
        ImageView imageView2 = overlayViews[1];

        int avgWidth;
        int avgHeight;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int dpVal = getResources().getDimensionPixelOffset(R.dimen.dp_1);
            avgWidth = (int) ((getWidth() - dpVal * 2) / 2f);
            avgHeight = (int) ((avgWidth / (float) videoWidth) * videoHeight);
        } else {
            avgWidth = getWidth();
            avgHeight = (int) ((getWidth() / (float) videoWidth) * videoHeight);
        }

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout1.getLayoutParams();
        params1.width = avgWidth;
        params1.height = avgHeight;

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) layout2.getLayoutParams();
        params2.width = avgWidth;
        params2.height = avgHeight;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            params2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params2.addRule(RelativeLayout.CENTER_VERTICAL);
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            applyOverlayLayout(imageView1, params1, layout1.getId());
            applyOverlayLayout(imageView2, params2, layout2.getId());
        } else {
            params1.removeRule(RelativeLayout.CENTER_VERTICAL);
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params2.removeRule(RelativeLayout.CENTER_VERTICAL);
            params2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            applyOverlayLayout(imageView1, params1, layout1.getId());
            applyOverlayLayout(imageView2, params2, layout2.getId());
        }
    }
    //endregion

    //region ============================ 拖拽逻辑 ============================

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checks only ACTION_DOWN in landscape with three screens while the player reports
        // playing; a touch on the small window or windows (0 in subLayout 1; 1 or 2 in subLayout
        // 0) starts a drag. Any other event returns the current dragging value unchanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (numOfScreen == 3) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!PlayerController.getInstance().isPlaying()) {
                            break;
                        }
                        // getGlView also re-anchors each label as a side effect.
                        boolean isSubLayout_0 = subLayout == 1 && isTouchInside(ev, getGlView(0));
                        boolean isSubLayout_1 = subLayout == 0 && isTouchInside(ev, getGlView(1));
                        boolean isSubLayout_2 = subLayout == 0 && isTouchInside(ev, getGlView(2));

                        if (isSubLayout_0) {
                            activeIndex = 0;
                        } else if (isSubLayout_1) {
                            activeIndex = 1;
                        } else if (isSubLayout_2) {
                            activeIndex = 2;
                        }

                        boolean dragTriggered = (subLayout == 0) && (isSubLayout_1 || isSubLayout_2);

                        dragging = isSubLayout_0 || dragTriggered;
                        break;
                }
            }
        }

        return dragging;
    }

    /**
     * Runs only after interception has set dragging; a down within 500 ms of the previous one
     * flips subLayout between 0 and 1 (abs(0 - 1) = 1, abs(1 - 1) = 0) and lays the windows out
     * again if playback is running.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && dragging) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    long now = System.currentTimeMillis();
                    if (lastTapTime != 0 && now - lastTapTime < 500) {
                        lastTapTime = 0;

                        subLayout = Math.abs(subLayout - 1);
                        if (PlayerController.getInstance().isPlaying()) {
                            layoutByCount();//重新布局
                        }
                        break;
                    }
                    lastTapTime = now;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // After a double tap lastTapTime is 0, so moves are ignored until the next
                    // down.
                    if (lastTapTime == 0) {
                        break;
                    }

                    if (activeIndex == -1) {
                        break;
                    }

                    if (activeIndex == 0) {
                        dragFirstScreen(x, y);
                        break;
                    }

                    dragSecondScreen(x, y);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    activeIndex = -1;
                    dragging = false;
                    break;
            }

            touchStartX = x;
            touchStartY = y;
        }

        // The base handling still runs for every event, which keeps the long-click enabled in
        // setImagePaths working.
        return super.onTouchEvent(event);
    }

    /**
     * Tests against the child's last laid-out bounds, which are in this group's coordinates like
     * the event; edges are exclusive, and INVISIBLE views still count while GONE ones do not.
     */
    public final boolean isTouchInside(MotionEvent ev, View view) {
        if (view.getVisibility() == GONE) {
            return false;
        }

        float eventX = ev.getX();
        float eventY = ev.getY();

        return eventX > view.getLeft() && eventX < view.getRight() && eventY > view.getTop() && eventY < view.getBottom();
    }

    /**
     * New margin = current margin + pointer delta, clamped horizontally so this window and window
     * 3, which has the same width and sits to its right, stay inside: width 1920 with a 640 window
     * gives a maximum of 640. The clamp does not count the dp_1 gap.
     */
    public final void dragSecondScreen(int x, int y) {
        View glView = getGlView(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
        int dx = (int) (params.leftMargin + (x - touchStartX));
        int dy = (int) (params.topMargin + (y - touchStartY));

        if (dx <= 0) {
            dx = 0;
        } else if (dx > getWidth() - glView.getWidth() * 2) {
            dx = getWidth() - glView.getWidth() * 2;
        }

        if (dy <= 0) {
            dy = 0;
        } else if (dy > getHeight() - glView.getHeight()) {
            dy = getHeight() - glView.getHeight();
        }

        params.leftMargin = dx;
        params.topMargin = dy;

        // Saving the margins lets layoutSideBySide restore the dragged position on the next
        // layout.
        savedLeftMargin = dx;
        savedTopMargin = dy;

        // Window 3 gets only the new top margin; RIGHT_OF moves it horizontally. The params are
        // changed in place, so requestLayout is what applies them.
        params = (RelativeLayout.LayoutParams) getGlView(2).getLayoutParams();
        params.topMargin = dy;
        requestLayout();
    }

    /**
     * Same clamp-and-save steps as dragSecondScreen, but the horizontal limit fits one window
     * only, since nothing follows window 0.
     */
    public final void dragFirstScreen(int x, int y) {
        View glView = getGlView(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) glView.getLayoutParams();
        int dx = (int) (params.leftMargin + (x - touchStartX));
        int dy = (int) (params.topMargin + (y - touchStartY));

        if (dx <= 0) {
            dx = 0;
        } else if (dx > getWidth() - glView.getWidth()) {
            dx = getWidth() - glView.getWidth();
        }

        if (dy <= 0) {
            dy = 0;
        } else if (dy > getHeight() - glView.getHeight()) {
            dy = getHeight() - glView.getHeight();
        }

        params.leftMargin = dx;
        params.topMargin = dy;

        savedLeftMargin = dx;
        savedTopMargin = dy;

        glView.setLayoutParams(params);
    }
    //endregion

    //region ============================ overlay 相关 ============================

    /**
     * 复制底层视图的布局参数，并让 overlay 与该视图对齐
     */
    public final void applyOverlayLayout(ImageView imageView, RelativeLayout.LayoutParams base, int glId) {
        // Builds a new params object, so later changes to base do not reach the overlay. It copies
        // size, margins and every rule with a nonzero value (an anchor id or TRUE), then aligns
        // all four edges to glId, so the overlay takes the surface's bounds. A null, suppressed or
        // GONE overlay keeps its old params.
        if (suppressOverlay || imageView == null || imageView.getVisibility() == GONE) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(base.width, base.height);

        params.leftMargin = base.leftMargin;
        params.topMargin = base.topMargin;
        params.rightMargin = base.rightMargin;
        params.bottomMargin = base.bottomMargin;

        for (int i = 0; i < base.getRules().length; i++) {
            if (base.getRules()[i] != 0) {
                params.addRule(i, base.getRules()[i]);
            }
        }

        params.addRule(RelativeLayout.ALIGN_START, glId);
        params.addRule(RelativeLayout.ALIGN_TOP, glId);
        params.addRule(RelativeLayout.ALIGN_END, glId);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, glId);

        imageView.setLayoutParams(params);
    }

    /** 将所有 overlay 置于最上层 */
    public final void bringOverlaysToFront() {
        // Moves overlays to the end of the child order, 0 to 3, so they cover their surfaces;
        // labels come forward again whenever getGlView re-anchors them.
        for (View v : overlayViews) {
            if (v != null) {
                v.bringToFront();
            }
        }
    }
    //endregion


    //region ============================ 公共 API ============================

    /**
     * 初始化视图并设置背景图片路径
     */
    public void setImagePaths(boolean fitToScreen, List imagePaths) {
        // Required setup before any other call: paths are stored before createGlView(0), since
        // building the overlay reads imagePaths and stitchMode. stitchMode or ispMode must be set
        // before this call for their surface and border paint to be made here.
        this.imagePaths = imagePaths;

        this.fitToScreen = fitToScreen;

        this.glViews = new GLSurfaceView[4];
        this.ispViews = new IspOpenGLSurfaceView[glViews.length];
        this.overlayViews = new ImageView[4];
        this.labelViews = new TextView[4];

        this.glViews[0] = createGlView(0);

        if (stitchMode) {
            this.stitchView = createStitchView(0);
            borderPaint = new Paint();
            borderPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
            borderPaint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
            borderPaint.setStyle(Paint.Style.STROKE);
            this.highlightRect = new RectF();
        } else if (ispMode) {
            this.ispViews[0] = createIspView(0);
            borderPaint = new Paint();
            borderPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
            borderPaint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
            borderPaint.setStyle(Paint.Style.STROKE);
            this.highlightRect = new RectF();
        }

        // Starts in portrait; the landscape layouts and drag handling need setOrientation.
        orientation = Configuration.ORIENTATION_PORTRAIT;

        setLongClickable(true);
    }

    /**
     * 设置横竖屏模式
     *
     * @param ori {@link Configuration#ORIENTATION_LANDSCAPE} 或 {@link Configuration#ORIENTATION_PORTRAIT}
     */
    public void setOrientation(int ori) {
        // Portrait resets the floating-window state, so the next landscape three-screen layout
        // starts with the default position and subLayout 0. No layout runs here.
        this.orientation = ori;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            subLayout = 0;
            savedLeftMargin = -1;
            savedTopMargin = 0;
        }
    }

    /** 获取底层 GLSurfaceView */
    public final GLSurfaceView getGlView(final int index) {
        // In ISP mode the slot's ISP surface is returned and the plain one is created alongside
        // it; every call also re-anchors the slot's label to the returned view.
        GLSurfaceView v;
        if (ispMode) {
            v = getIspView(index);
        } else {
            v = getOrCreateGlView(index);
        }
        updateLabelPosition(index, v.getId());
        return v;
    }

    /**
     * 让某窗口的文字标签对齐到指定视图左上角
     */
    public final void updateLabelPosition(int index, int glViewId) {
        // Removing the rules before adding them again lets the label move from the plain surface
        // to the ISP surface when the slot's view changes.
        if (labelViews == null || labelViews[index] == null) return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) labelViews[index].getLayoutParams();
        params.removeRule(ALIGN_START);
        params.removeRule(ALIGN_TOP);
        params.addRule(ALIGN_START, glViewId);
        params.addRule(ALIGN_TOP, glViewId);
        labelViews[index].setLayoutParams(params);
        labelViews[index].bringToFront();
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    /**
     * 获取拼接屏
     */
    public Object getStitchView(int stitchIndex) {
        // The index is not used; the single stitch view is returned, or null if none has been
        // created.
        return stitchView;
    }

    /**
     * 更新拼接框
     */
    public void updateBorder(float[] matrix) {
        // Reads elements 3, 6, 5 and 4 as left, top, right and bottom, so the array needs at least
        // seven entries. An unchanged rectangle causes no redraw, and the border hides as soon as
        // any edge is zero or negative: left 0 hides it.
        if (highlightRect == null || !stitchMode) {
            return;
        }
        float currentLeft = matrix[3];
        float currentTop = matrix[6];
        float currentRight = matrix[5];
        float currentBottom = matrix[4];
        if (highlightRect.left == currentLeft && highlightRect.top == currentTop && highlightRect.right == currentRight && highlightRect.bottom == currentBottom) {
            return;
        }
        highlightRect.left = currentLeft;
        highlightRect.bottom = currentBottom;
        highlightRect.right = currentRight;
        highlightRect.top = currentTop;
        borderVisible = highlightRect.left > 0 && highlightRect.right > 0 && highlightRect.top > 0 && highlightRect.bottom > 0;
        invalidate();
    }

    /**
     * Extra switch read by dispatchDraw; false hides the stitch border whatever updateBorder
     * decides.
     */
    public boolean borderAllowed = true;

    /**
     * 设置各画面的标签文字
     */
    public void setFakeGmsText(String fakeGmsText) {
        // Text is written only when there are extra screens or the text is empty, so non-empty
        // text with no extras changes nothing.
        if (extraScreens > 0 || TextUtils.isEmpty(fakeGmsText)) {
            for (int i = 0; i < labelViews.length; i++) {
                // 三屏且有一个附加屏时，第一屏不设置文字
                if (i == 0 && numOfScreen == 3 && extraScreens == 1) {
                    continue;
                }
                if (labelViews[i] != null) {
                    labelViews[i].setText(fakeGmsText);
                }
            }
        }
    }

    public void setImageStitchDevice(boolean isImageStitch) {
        // relayout(true) freezes overlay visibility and overlay layout for the new mode.
        this.stitchMode = isImageStitch;
        relayout(true);
    }

    public int getNumOfScreen() {
        return numOfScreen;
    }
    //endregion

    //region ============================ 隐藏/显示/销毁 ============================

    /** 隐藏渲染 View，显示背景占位图 */
    public void showPlaceholders() {
        // Hides every plain and ISP surface with GONE and shows all overlays, so the placeholder
        // pictures replace the video; the stitch view and labels are not touched.
        View placeholder;
        if (glViews != null) {
            for (int j = 0; j < glViews.length; j++) {
                placeholder = glViews[j];
                if (placeholder != null) {
                    placeholder.setVisibility(GONE);
                }
            }
        }
        if (ispViews != null) {
            for (int j = 0; j < ispViews.length; j++) {
                placeholder = ispViews[j];
                if (placeholder != null) {
                    placeholder.setVisibility(GONE);
                }
            }
        }
        for (View v : overlayViews) {
            if (v != null) {
                v.setVisibility(VISIBLE);
            }
        }
    }
    //endregion

//region ============================ Overlay 背景 & 标签 ============================

    /**
     * 创建 overlay 背景图
     */
    public final void createOverlayView(int index, int viewId) {
        // In stitch mode only slot 0 loads a picture, from imagePaths[0], so the list needs at
        // least one entry; other slots start INVISIBLE. Otherwise each slot loads its own path or
        // falls back to the default drawable when the list is shorter.
        ImageView imageView = new ImageView(getContext());
        imageView.setTag("overlay_" + index);
        if (stitchMode) {
            if (index == 0) {
                String path = (String) imagePaths.get(index);
                loadOverlayImage(path, imageView);
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(INVISIBLE);
            }
        } else {
            imageView.setVisibility(VISIBLE);
            if (index < imagePaths.size()) {
                loadOverlayImage((String) this.imagePaths.get(index), imageView);
            } else {
                imageView.setImageResource(getBgTem());
            }
        }

        int imgId;
        // Slot 3 and any higher index share the last overlay id.
        switch (index) {
            case 0: {
                imgId = R.id.overlay_1;
                break;
            }
            case 1: {
                imgId = R.id.overlay_2;
                break;
            }
            case 2: {
                imgId = R.id.overlay_3;
                break;
            }
            default:
                imgId = R.id.overlay_4;
                break;
        }
        imageView.setId(imgId);

        // This replaces the centred fixed-height params that loadOverlayImage may have set, so
        // outside stitch mode the overlay always matches its surface's bounds.
        if (!stitchMode) {
            // 其它模式保持原有对齐策略
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_START, viewId);   // 左
            lp.addRule(ALIGN_TOP, viewId);     // 上
            lp.addRule(ALIGN_END, viewId);     // 右
            lp.addRule(ALIGN_BOTTOM, viewId);  // 下
            imageView.setLayoutParams(lp);
        }

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        overlayViews[index] = imageView;
        addView(imageView);
    }

    private int getBgTem() {
        return R.drawable.bg_temp_video;
    }


    /**
     * path must not be null; an empty path or a file that does not decode falls back to the
     * default drawable.
     */
    public void loadOverlayImage(String path, ImageView imageView) {
        if (!path.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                imageView.setImageResource(getBgTem());
            } else {
                float width = bitmap.getWidth();
                float height = bitmap.getHeight();

                float rate = width / height;

                // Sizes come from the display width in pixels, not from this view's width.
                int voutWidth = getResources().getDisplayMetrics().widthPixels;
                float vfixX, vfixY;
                // fitToScreen keeps the bitmap's own aspect; stitch mode uses 348:900 in full
                // screen and 348:1080 otherwise, and the default is 480:720. A display 1080 wide
                // gives heights of 720 by default and 348 in windowed stitch mode.
                if (fitToScreen) {
                    vfixX = voutWidth;
                    vfixY = voutWidth * height / width;
                } else if (stitchMode) {
                    if (fullScreen) {
                        vfixX = voutWidth;
                        vfixY = voutWidth * 348 / 900f;
                    } else {
                        vfixX = voutWidth;
                        vfixY = voutWidth * 348 / 1080f;
                    }
                } else {
                    vfixX = voutWidth;
                    vfixY = voutWidth * 480f / 720;
                }

                //3:2 的图片不缩放
                if (!fitToScreen && rate != 1.5f) {
                    bitmap = BitmapKit.scaleBitmap(bitmap, (int) vfixX, (int) vfixY);
                }

                if (fitToScreen) {
                    imageView.setBackgroundColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.black));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageDrawable(AppUtils.bitmapToDrawable(getContext(), bitmap));
                } else {
                    imageView.setImageBitmap(bitmap);
                }

                // The overlay is centred in the parent at full width and the computed height;
                // createOverlayView overrides this outside stitch mode.
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) vfixY);

                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setLayoutParams(lp);
            }
        } else {
            imageView.setImageResource(getBgTem());
        }
    }
//endregion

    /** 获取 overlay 的可见性，无效序号返回 -1 */
    public int getOverlayVisibility(int index) {
        // Returns VISIBLE, INVISIBLE or GONE, or -1 for an index outside 0 to 3 or an overlay not
        // yet created.
        if (index < 0 || index >= 4 || overlayViews[index] == null) return -1;
        return overlayViews[index].getVisibility();
    }

    /**
     * 获取/创建 GLSurfaceView
     */
    public GLSurfaceView getOrCreateGlView(int index) {
        // Creates the surface, its overlay and its label on first use; the index must be 0 to 3
        // and glViews must already be allocated.
        if (glViews[index] == null) {
            glViews[index] = createGlView(index);

        }
        return glViews[index];
    }

/* =======================
 *  ISP 模式辅助
 * =======================*/

    /**
     * 获取/创建 ISP 视图，同时确保对应的 GLSurfaceView 已创建
     */
    public IspOpenGLSurfaceView getIspView(int index) {
        // Returns null until setImagePaths has allocated the arrays. The plain surface is created
        // first so that its overlay and label exist when createIspView aligns them.
        if (ispViews == null || glViews == null) {
            return null;
        }
        IspOpenGLSurfaceView view = ispViews[index];
        if (view == null) {
            getOrCreateGlView(index);
            view = createIspView(index);
            ispViews[index] = view;
        }
        return view;
    }

    /**
     * 新建 ISP 视图
     */
    public IspOpenGLSurfaceView createIspView(int index) {
        // Added after the plain surface, so it sits above it in child order; the overlay is then
        // re-aligned to the ISP surface and brought forward, and the label is re-anchored to it.
        IspOpenGLSurfaceView view = new IspOpenGLSurfaceView(getContext());
        view.setTag(index);
        view.setIndex(index);
        view.setVisibility(INVISIBLE);
        switch (index) {
            case 0:
                view.setId(R.id.ispGl_1);
                break;
            case 1:
                view.setId(R.id.ispGl_2);
                break;
            case 2:
                view.setId(R.id.ispGl_3);
                break;
            case 3:
                view.setId(R.id.ispGl_4);
                break;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        addView(view);
        if (overlayViews != null) {
            ImageView overlay = overlayViews[index];
            if (overlay != null) {
                applyOverlayLayout(overlay, (RelativeLayout.LayoutParams) view.getLayoutParams(), view.getId());
                overlayViews[index].bringToFront();
            }
        }
        updateLabelPosition(index, view.getId());
        return view;
    }

    /**
     * 创建拼接屏
     */
    public HwStitchingGLSurfaceView createStitchView(int index) {
        // Only index 0 gets an id; views made for other indexes have none.
        HwStitchingGLSurfaceView localStitchingGlSurfaceView = new HwStitchingGLSurfaceView(getContext());
        localStitchingGlSurfaceView.setTag(index);
        localStitchingGlSurfaceView.setVisibility(INVISIBLE);
        switch (index) {
            case 0:
                localStitchingGlSurfaceView.setId(R.id.stitchGl_1);
                break;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        localStitchingGlSurfaceView.setLayoutParams(lp);
        addView(localStitchingGlSurfaceView);
        return localStitchingGlSurfaceView;
    }

    /**
     * 开启拼接
     */
    public void enableStitch() {
        // Creates the view and border paint only once, so repeated calls add nothing; no layout
        // runs here.
        stitchMode = true;
        if (stitchView == null) {
            stitchView = createStitchView(0);
            borderPaint = new Paint();
            borderPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
            borderPaint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
            borderPaint.setStyle(Paint.Style.STROKE);
            this.highlightRect = new RectF();
        }
    }

    /**
     * 开启ISP
     */
    public void initIspViews() {
        // Runs once: ispMode stays set even when glViews is not allocated yet, and then
        // setImagePaths builds ISP slot 0 later. relayout(false) switches the existing layout to
        // the ISP surfaces.
        if (ispMode) {
            return;
        }
        ispMode = true;
        if (glViews == null) {
            return;
        }
        if (ispViews == null || ispViews.length != glViews.length) {
            ispViews = new IspOpenGLSurfaceView[glViews.length];
        }
        if (ispViews[0] == null) {
            ispViews[0] = createIspView(0);

            borderPaint = new Paint();
            borderPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
            borderPaint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
            borderPaint.setStyle(Paint.Style.STROKE);
            this.highlightRect = new RectF();
        }
        relayout(false);
    }

/* =======================
 *  overlay 显示切换
 * =======================*/

    /**
     * 隐藏所有 overlay
     */
    public void hideOverlays() {
        // Unlike hideOverlay, this ignores suppressOverlay and has no index limit.
        for (View v : overlayViews) {
            if (v != null) {
                v.setVisibility(GONE);
            }
        }
    }

    /**
     * Indexes outside 0 to 3 are ignored, and an overlay that is already GONE is left alone.
     */
    public void hideOverlayAt(int index) {
        if (index < 0 || index >= 4) return;
        View v = overlayViews[index];
        if (v != null) if (v.getVisibility() != View.GONE) overlayViews[index].setVisibility(View.GONE);
    }
}
