/*
 * Overlays a draggable calibration marker on a target image: a center icon, a dashed line and a
 * grip below them, all placed relative to the target's parent. Dragging the grip through
 * ViewDragHelper moves the icon and dashed line by the same deltas, recomputes a sampling
 * rectangle and requests a redraw. dispatchDraw then paints a 2x magnified, rounded-rect view of a
 * bitmap snapshot of the target, with a crosshair. getPosition and the drag callbacks read
 * targetView, so setTargetView has to be called first. Every layout pass re-centers the markers
 * over the target.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.hw.ad.R;

/**
 * 缩放校准布局
 */
public class LinkageCalibrationLayout extends FrameLayout {
    /**
     * 目标的View(被放大的View)
     */
    public View targetView;
    /**
     * 放大中心交点定位图标
     */
    public final ImageView centerIcon;
    /**
     * Pixel sizes, converted once from dp; layoutIcons, the clamp callbacks and the magnifier
     * geometry all rely on them.
     */
    public final int centerIconWidth;
    public final int centerIconHeight;
    /**
     * 拖动 拖转 grip
     */
    public final ImageView gripView;
    public final int gripWidth;
    public final int gripHeight;

    /**
     * 虚线的View
     */
    public final ImageView dashedLine;
    public final int dashedWidth;
    public final int dashedHeight;

    /**
     * 是否正在拖动
     */
    public boolean dragging;
    /**
     * 拖动辅助
     */
    public final ViewDragHelper dragHelper;

    /**
     * 是否启用放大镜功能
     */
    public boolean enableDrawableMagnifier = true;

    /**
     * 截图Bitmap
     */
    public Bitmap captureBitmap;

    /**
     *  grip 与中心Icon的高度差 距离
     */
    public final int gripGap = dpToPx(30);
    /**
     * 控制是否启动联动功能
     */
    public boolean linkageEnabled = true;

    /**
     * Reused on every drag step: bounds is the icon-sized source area in the target's parent
     * coordinates, magnifierRect is the on-screen destination, and clipPath rounds its corners.
     */
    public final Rect bounds;
    public final RectF magnifierRect;
    public final Paint crosshairPaint;
    public final Path clipPath;

    public LinkageCalibrationLayout(@NonNull Context context) {
        this(context, null);
    }

    public LinkageCalibrationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageCalibrationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerIcon = new ImageView(context);
        centerIconWidth = dpToPx(40);
        centerIconHeight = dpToPx(40);
        centerIcon.setLayoutParams(new LayoutParams(centerIconWidth, centerIconHeight));
        centerIcon.setImageResource(com.brivotec.cam.newhope.R.mipmap.icon_player_center_blue);
        Drawable d = centerIcon.getDrawable();
        DrawableCompat.setTint(d, ContextCompat.getColor(context, R.color.colorPrimary));
        gripView = new ImageView(context);
        gripWidth = dpToPx(60);
        gripHeight = dpToPx(30);
        gripView.setLayoutParams(new LayoutParams(gripWidth, gripHeight));
        gripView.setImageResource(com.brivotec.cam.newhope.R.drawable.calibration_grip);
        dashedLine = new ImageView(context);
        dashedWidth = dpToPx(4);
        dashedHeight = dpToPx(40);
        dashedLine.setLayoutParams(new LayoutParams(dashedWidth, dashedHeight));
        dashedLine.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_link_calibration_dashed);
        Drawable dl = dashedLine.getDrawable();
        DrawableCompat.setTint(dl, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        //临时复用
        bounds = new Rect();
        magnifierRect = new RectF();
        clipPath = new Path();
        crosshairPaint = new Paint();
        crosshairPaint.setAntiAlias(true);
        crosshairPaint.setStrokeWidth(dpToPx(2));
        crosshairPaint.setStyle(Paint.Style.STROKE);
        crosshairPaint.setStrokeCap(Paint.Cap.ROUND);

        // Sensitivity 1.0 is ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                //只有拖动 中心Grip View 是否接受
                dragging = child == gripView;
                //拖动时禁止父布局拦截事件
                getParent().requestDisallowInterceptTouchEvent(dragging);
                // Only the grip can be captured, so touches on the icon or dashed line never start
                // a drag.
                return dragging;
            }

            /**
             * 水平方向上通过目标View的Parent左右边界限制
             */
            @Override
            public int clampViewPositionHorizontal(
                    @NonNull final View child, int left, int dx) {
                final ViewGroup parent = (ViewGroup) targetView.getParent();
                final int targetLeft = parent.getLeft();
                // The grip is wider than the icon by this margin on each side, so this grip
                // position puts the icon's left edge on the parent's left edge. For example, with
                // density 2 (grip 120, icon 80, parent left 0) the minimum grip left is -20.
                final int dragLeft = targetLeft - (gripWidth - centerIconWidth) / 2;
                if (left <= dragLeft) {
                    return dragLeft;
                }
                // Upper bound keeps the icon's right edge inside the parent; with the numbers
                // above and a parent 1000 wide, the grip stops at 1000 - 80 - 20 = 900.
                if ((left + (gripWidth - centerIconWidth) / 2 - targetLeft)
                        >= parent.getWidth() - centerIconWidth) {
                    return targetLeft + parent.getWidth() - centerIconWidth
                            - (gripWidth - centerIconWidth) / 2;
                }
                return left;
            }

            /**
             * 垂直方向上限制在中心Icon高度与目标View高度之间(加上grip间距)
             */
            @Override
            public int clampViewPositionVertical(
                    @NonNull View child, int top, int dy) {
                final ViewGroup parent = (ViewGroup) targetView.getParent();
                final int targetTop = parent.getTop();
                // Grip top is kept between targetTop + iconHeight + gripGap and targetTop +
                // targetHeight + gripGap; with density 2, targetTop 0 and height 600 that range is
                // 140 to 660.
                if (top >= targetTop + targetView.getHeight() + gripGap) {
                    return targetTop + targetView.getHeight() + gripGap;
                }
                if (top > targetTop + centerIconHeight + gripGap) {
                    return top;
                }
                return targetTop + centerIconHeight + gripGap;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild,
                                       float xvel, float yvel) {
                // Clears the flag that dispatchDraw checks, so the magnifier disappears on
                // release, and hands touch interception back to ancestors.
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                //恢复 centerIcon
                centerIcon.setAlpha(1);
                invalidate();
            }

            /**
             * 拖动时同步移动中心Icon和虚线, 并更新放大镜区域
             */
            @Override
            public void onViewPositionChanged(@NonNull View changedView,
                                              int left,
                                              int top, int dx, int dy) {
                // When linkage is off the grip still moves, but the icon, dashed line and
                // magnifier stay where they were.
                if (!linkageEnabled) return;
                if (centerIcon.getAlpha() != 0 && enableDrawableMagnifier) {
                    centerIcon.setAlpha(0f);
                }
                // Applying the grip's own dx/dy keeps the icon and dashed line at a fixed offset
                // from the grip.
                ViewCompat.offsetLeftAndRight(centerIcon, dx);
                ViewCompat.offsetTopAndBottom(centerIcon, dy);
                ViewCompat.offsetLeftAndRight(dashedLine, dx);
                ViewCompat.offsetTopAndBottom(dashedLine, dy);

                //更新采样区域
                ViewGroup capturedChild = (ViewGroup) targetView.getParent();
                // Source rectangle is the icon's area measured from the target's parent origin,
                // which is the coordinate space drawBitmap uses to read from captureBitmap.
                int iconTop = centerIcon.getTop() - capturedChild.getTop();
                int iconLeft = centerIcon.getLeft() - capturedChild.getLeft();
                bounds.top = iconTop;
                bounds.left = iconLeft;
                bounds.right = bounds.left + centerIconWidth;
                bounds.bottom = bounds.top + centerIconHeight;
                //裁切矩阵
                int halfWidth = bounds.width();
                int halfHeight = bounds.height();
                magnifierRect.left = bounds.centerX() - halfWidth + capturedChild.getLeft();
                magnifierRect.right = bounds.centerX() + halfWidth + capturedChild.getLeft();
                magnifierRect.top = bounds.centerY() - halfHeight + capturedChild.getTop();
                magnifierRect.bottom = bounds.centerY() + halfHeight + capturedChild.getTop();

                clipPath.reset();
                int offset = dpToPx(4);
                clipPath.addRoundRect(magnifierRect, offset, offset, Path.Direction.CCW);
                // Redraw so dispatchDraw paints the magnifier at the new position.
                postInvalidate();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps this view as the target of the whole gesture, so the helper keeps
        // receiving move and up events.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from children once it decides a drag has begun.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the magnifier is painted on top of them.
        super.dispatchDraw(canvas);
        if (dragging) {
            if (captureBitmap == null || captureBitmap.isRecycled()) {
                return;
            }
            // With either feature off, nothing is drawn, and the icon is not hidden by the drag
            // callback either.
            if (!linkageEnabled || !enableDrawableMagnifier) {
                return;
            }
            //裁剪 一个圆角矩形的范围进行采样绘制
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            // Scales the icon-sized source area of the snapshot into the larger rounded rectangle.
            canvas.drawBitmap(captureBitmap, bounds, magnifierRect, null);
            canvas.restore();
            //绘制一个十字定位
            float cx = magnifierRect.centerX();
            float cy = magnifierRect.centerY();
            float size = magnifierRect.width();
            crosshairPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            //绘制圆角矩形边框
            canvas.drawRoundRect(magnifierRect, dpToPx(4), dpToPx(4), crosshairPaint);
            //绘制 十字定位
            crosshairPaint.setStrokeWidth(dpToPx(2));
            // Crosshair arms span 30% of the magnifier width, truncated to whole pixels: a 160 px
            // magnifier gives 48, so each line runs 24 px either side of the center.
            RectF crosshairRect = new RectF(
                    cx - (int) (size * 0.3f) / 2f,
                    cy - (int) (size * 0.3f) / 2f,
                    cx + (int) (size * 0.3f) / 2f,
                    cy + (int) (size * 0.3f) / 2f
            );
            canvas.drawLine(crosshairRect.left, cy, crosshairRect.right, cy, crosshairPaint);
            canvas.drawLine(cx, crosshairRect.top, cx, crosshairRect.bottom, crosshairPaint);
        }
    }

    public void setEnableDrawableMagnifier(boolean enableDrawableMagnifier) {
        this.enableDrawableMagnifier = enableDrawableMagnifier;
    }

    public void setTargetView(ImageView targetView) {
        // Any earlier snapshot is released before a new one is taken.
        if (captureBitmap != null && !captureBitmap.isRecycled()) {
            captureBitmap.recycle();
        }
        addView(centerIcon);
        addView(gripView);
        addView(dashedLine);
        this.targetView = targetView;
        // Capture is posted so it runs after the target has been laid out and has a real size;
        // Bitmap.createBitmap rejects a zero width or height.
        post(() -> captureTarget(targetView));
    }

    public final void captureTarget(ImageView targetView) {
        // ARGB_4444 uses 2 bytes per pixel. The snapshot is fixed at this moment and does not
        // follow later changes to the target.
        captureBitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(),
                Bitmap.Config.ARGB_4444);
        targetView.draw(new Canvas(captureBitmap));
    }

    public float[] getPosition() {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // Icon center as a fraction of the parent's width and height: icon x 460, width 80, parent
        // left 0 and width 1000 give 0.5. Values are capped at 1 only from above.
        float x = (centerIcon.getX() + centerIconWidth / 2f - parent.getLeft()) / parent.getWidth();
        if (x > 1) {
            x = 1;
        }
        float y = (centerIcon.getY() - parent.getTop() + centerIconHeight / 2f) / parent.getHeight();
        if (y > 1) {
            y = 1;
        }
        return new float[]{x, y};
    }

    public void refreshLayout() {
        if (null != targetView) {
            layoutIcons(targetView);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first places the markers by their layout params; layoutIcons then overrides
        // those positions, which also undoes any drag offset.
        super.onLayout(changed, left, top, right, bottom);
        if (null != targetView) {
            layoutIcons(targetView);
        }
    }

    public final void layoutIcons(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        //居中
        int l = (int) (parent.getX() + (targetView.getWidth() - centerIconWidth) / 2);
        int t = (int) (parent.getY() + (targetView.getHeight() - centerIconHeight) / 2);
        int b = t + centerIconHeight;
        int r = l + centerIconWidth;

        centerIcon.layout(l, t, r, b);

        l = (int) (parent.getX() + (targetView.getWidth() - gripWidth) / 2);
        // Grip is centered horizontally and pushed down by the icon height plus gripGap; in the
        // same example its top is 270 + 80 + 60 = 410.
        t = (int) (parent.getY() + (targetView.getHeight() - gripHeight) / 2 + centerIconHeight + gripGap);
        b = t + gripHeight;
        r = l + gripWidth;
        gripView.layout(l, t, r, b);

        l = (int) (parent.getX() + (targetView.getWidth() - dashedWidth) / 2);
        // Dashed line starts one icon height below the centered position, at y 340 in the example
        // (the icon's bottom), and reaches 420, just past the grip's top.
        t = (int) (parent.getY() + (targetView.getHeight() - dashedHeight) / 2) + centerIconHeight;
        b = t + dashedHeight;
        r = l + dashedWidth;
        dashedLine.layout(l, t, r, b);

    }

    public final int dpToPx(int dp) {
        // Uses the system display density rather than this view's resources, rounding half up: 30
        // dp at density 2.75 gives 83 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
