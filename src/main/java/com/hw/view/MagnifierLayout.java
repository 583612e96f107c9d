/*
 * Overlays a draggable aim icon on a wrapped view and, while the aim is being dragged, draws an
 * enlarged circular view of the area under it. setTargetView puts this layout in the target's
 * place in its parent and the target inside it, then takes a bitmap snapshot once layout has sized
 * the target. ViewDragHelper moves the aim, and each position change recomputes the shared
 * srcRect, destRect and clipPath. dispatchDraw reads those to draw the snapshot slice, a ring and
 * a cross. The lens shows the snapshot taken at capture time, not the live content.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;

import com.brivotec.cam.newhope.R;

public class MagnifierLayout extends FrameLayout {
    public final ViewDragHelper dragHelper;

    public final ImageView aimImageView;

    public final int aimWidth;

    public final int aimHeight;

    public final Rect srcRect;
    public final Rect destRect;
    public final Path clipPath;
    public final Paint paint;
    /**
     * Snapshot of the target; setTargetView recycles the previous one before a new capture.
     */
    public Bitmap targetBitmap;
    /**
     * Set while the aim is captured; dispatchDraw draws the lens only while it is true.
     */
    public boolean isDragging;

    public boolean magnifierEnabled = true;
    /**
     * Gap between the aim and the lens: 10dp, e.g. 30 px at density 3.
     */
    public int offset = dpToPx(10);
    /**
     * Magnification applied to the aim size: a 120 px aim gives a 300 px lens.
     */
    public float scale = 2.5f;


    public MagnifierLayout(@NonNull Context context) {
        super(context);
        aimImageView = new ImageView(context);
        aimImageView.setImageResource(R.mipmap.icon_player_center_blue);
        aimWidth = dpToPx(40);
        aimHeight = dpToPx(40);
        LayoutParams targetLayout = new LayoutParams(aimWidth, aimHeight);
        aimImageView.setLayoutParams(targetLayout);
        addView(aimImageView);
        srcRect = new Rect();
        destRect = new Rect();
        clipPath = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A sensitivity of 2 halves ViewDragHelper's touch slop, so a drag starts after a shorter
        // movement.
        dragHelper = ViewDragHelper.create(this, 2f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the aim can be dragged; while it is, the parent is told not to intercept,
                // so an enclosing scroller does not take the gesture.
                isDragging = child == aimImageView;
                getParent().requestDisallowInterceptTouchEvent(isDragging);
                return isDragging;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Lets the aim go half its width past either edge, so its centre stays inside the
                // layout: width 1000 and aim 120 give left in -60..940, which puts the centre in
                // 0..1000.
                if (left > getWidth() - aimWidth / 2) {
                    return getWidth() - aimWidth / 2;
                } else if (left < 0 && Math.abs(left) > aimWidth / 2) {
                    return aimWidth / 2 * -1;
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (top > getHeight() - aimHeight / 2) {
                    return getHeight() - aimHeight / 2;
                } else if (top < 0 && Math.abs(top) > aimHeight / 2) {
                    return aimHeight / 2 * -1;
                }
                return top;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (magnifierEnabled) {
                    // The source is the middle half of the aim, e.g. a 120 px aim at (400,300)
                    // gives src (430,330)-(490,390), a 60 px square around the centre.
                    srcRect.top = top + aimHeight / 4;
                    srcRect.left = left + aimWidth / 4;
                    srcRect.right = left + aimWidth / 4 + aimWidth / 2;
                    srcRect.bottom = top + aimHeight / 4 + aimHeight / 2;
                    //当前view的中心点
                    int centerX = (int) (changedView.getX() + changedView.getWidth() / 2);
                    int centerY = (int) (changedView.getY() + changedView.getHeight() / 2);
                    int magnifierWidth = aimWidth;
                    int magnifierHeight = aimHeight;

                    //根据原裁剪区域进行缩放，默认右上角偏移
                    int topOffset = top - offset;
                    int left1 = aimWidth / 4 + centerX;
                    int right1 = (int) (left1 + magnifierWidth * scale);
                    int bottom1 = (int) (topOffset - scale * magnifierHeight);
                    //超出顶部时垂直居中显示，并移到左侧或右侧
                    int topOffset1 = getTop() + bottom1;
                    // Reached when the lens would touch or pass the top, e.g. top 300 and offset
                    // 30 give edges -30..270. The lens is then centred vertically on the aim
                    // (210..510 for centre 360) and placed beside it, on the left when the aim is
                    // in the right half.
                    if (topOffset1 <= getTop()) {
                        bottom1 = centerY - (int) (magnifierHeight / 2 * scale);
                        topOffset = bottom1 + (int) (magnifierHeight * scale);
                        if (centerX > getWidth() / 2) {
                            //右边移动会超出范围，改为左边展示
                            right1 = left - offset;
                            left1 = right1 - (int) (magnifierHeight * scale);
                        } else {
                            //左边移动会超出范围，改为右侧展示
                            left1 = left + offset + magnifierWidth;
                            right1 = left1 + (int) (magnifierHeight * scale);
                        }
                    }

                    // Checked after either placement: if the lens reaches the right edge, it is
                    // moved so that it ends a quarter aim left of the centre.
                    if (right1 >= getWidth()) {
                        //右边超出了范围，改为左侧展示
                        right1 = centerX - aimWidth / 4;
                        left1 = right1 - (int) (magnifierHeight * scale);
                    }
                    destRect.left = left1;
                    destRect.bottom = topOffset;
                    destRect.top = bottom1;
                    destRect.right = right1;
                    clipPath.reset();
                    // Circle inscribed in destRect; dispatchDraw clips to it, so the lens is
                    // round.
                    clipPath.addCircle(destRect.centerX(), destRect.centerY(), destRect.width() / 2f, Path.Direction.CCW);
                    postInvalidate();
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Clearing the flag and invalidating removes the lens on the next draw, and lets
                // the parent intercept again.
                isDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
            }
        });
    }

    public View getAimView() {
        return aimImageView;
    }

    public void setEnableMagnifier(boolean enabled) {
        this.magnifierEnabled = enabled;
    }

    public final int dpToPx(int dp) {
        // Uses the system display metrics and rounds half up, e.g. 10dp at density 2.75 gives
        // (int) 28.0 = 28.
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void captureTarget(View target) {
        // Bitmap.createBitmap throws on a zero width or height, which is why setTargetView posts
        // this until after layout.
        targetBitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(targetBitmap);
        target.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Returning true keeps the move and up events coming to the drag helper after the down
        // event.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Saved before super.onLayout, which would put the aim back at its layout-param position
        // and undo a drag.
        int aimLeft = aimImageView.getLeft();
        int aimTop = aimImageView.getTop();
        super.onLayout(changed, l, t, r, b);
        // Centres the aim whenever the layout's bounds change, otherwise keeps it where it was.
        if (changed) {
            int left = (getWidth() - aimWidth) / 2;
            int top = (getHeight() - aimHeight) / 2;
            int right = (getWidth() + aimWidth) / 2;
            int bottom = (getHeight() + aimHeight) / 2;
            aimImageView.layout(left, top, right, bottom);
        } else {
            aimImageView.layout(aimLeft, aimTop, aimLeft + aimWidth, aimTop + aimHeight);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the lens and cross appear over both the target and the aim.
        super.dispatchDraw(canvas);
        if (isDragging && targetBitmap != null && !targetBitmap.isRecycled() && magnifierEnabled) {
            // 创建放大镜图片
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            canvas.drawBitmap(targetBitmap, srcRect, destRect, null);
            canvas.restore();
            int centerX = destRect.centerX();
            int centerY = destRect.centerY();
            int size = destRect.width();
            paint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.white));
            canvas.drawCircle(centerX, centerY, size / 2f, paint);
            paint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
            // Half the length of each cross arm: for a 300 px lens, (int) 90 / 2 = 45 px each way;
            // this local hides the offset field.
            float offset = (int) (size * 0.3f) / 2f;
            // 画一个十字
            canvas.drawLine(centerX - offset, centerY, centerX + offset, centerY, paint);
            canvas.drawLine(centerX, centerY - offset, centerX, centerY + offset, paint);
        }
    }

    public void setTargetView(View targetView) {
        // dispatchDraw skips a recycled bitmap, so no lens is drawn until the posted capture below
        // runs.
        if (targetBitmap != null && !targetBitmap.isRecycled()) {
            targetBitmap.recycle();
        }
        // The target must have a ViewGroup parent and this layout must not yet have one; it takes
        // the target's index and layout params there.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int index = parent.indexOfChild(targetView);
        parent.removeView(targetView);
        parent.addView(this, index, targetView.getLayoutParams());
        // Index 0 keeps the target under the aim icon, which is drawn after it.
        addView(targetView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(() -> captureTarget(targetView));
    }

}
