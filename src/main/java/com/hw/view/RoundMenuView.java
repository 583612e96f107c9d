/*
 * Draws a ring split into itemCount equal wedges around a hollow center, and turns touches on the
 * ring into wedge indices for a listener. onSizeChanged runs calculateGeometry, which sets the
 * radii, square bounds, hole path and per-wedge angle that both onDraw and onTouchEvent read, so
 * the view needs a laid-out size before it can draw. onDraw rotates the canvas by
 * initialRotateAngle and onTouchEvent subtracts the same angle, so index 0 stays the wedge
 * centered straight up before rotation, with indices rising clockwise. A DOWN inside the ring sets
 * pressedIndex; the next UP reports it and clears it.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;

/**
 * 圆形分段菜单
 */
public class RoundMenuView extends View {
    /**
     * Shared paint whose color is switched per wedge in onDraw.
     */
    public Paint arcPaint;

    /**
     * Both radii are set in calculateGeometry: the outer one is half the smaller view side, the
     * inner one a quarter of that.
     */
    public float innerRadius;  // 内部圆形区域半径，该半径内的手势判定为无效操作
    public float outerRadius;  // 外部最大半径

    /**
     * Square with sides of 2 * outerRadius, centered in the view; drawArc fills each wedge inside
     * it.
     */
    public RectF outerBounds;
    public Path centerHolePath;    // 区块中央镂空的圆，该区域的触摸事件判定为无效操作

    public int itemCount;      // 当前的块数
    /**
     * Equal to 360 / itemCount, so 4 items give 90 degrees; drawing and hit-testing both use it.
     */
    public float itemAngle;    // 单个块对应的圆心角

    public final int normalColor;      // 区块默认颜色
    public final int pressedColor;     // 按下的时候区块的颜色

    /**
     * Updated only when a click is reported in ACTION_UP.
     */
    public long lastClickTime;         // 上一次点击的时间（毫秒）
    /**
     * Set on each DOWN inside the ring by comparing the new index with the one the previous UP
     * stored in lastSelectedIndex.
     */
    public boolean isRepeatClick;      // 是否是重复点击同一个区块

    /**
     * -1 means no wedge is pressed; onDraw paints the wedge at this index in pressedColor.
     */
    public int pressedIndex = -1;      // 按下后的块角标
    /**
     * Takes the value of pressedIndex on each UP, so it is -1 after an UP that followed a DOWN
     * outside the ring.
     */
    public int lastSelectedIndex = -1; // 上一次选择的块角标

    /**
     * In degrees, applied clockwise to the drawing and subtracted from touch angles, so each index
     * stays tied to the same wedge.
     */
    public int initialRotateAngle;     // 初始应该旋转的角度

    public final Paint bitmapPaint = new Paint();
    /**
     * Null when no icon attribute is set or the drawable has no intrinsic size; in that case no
     * icon is drawn.
     */
    public Bitmap centerIcon;

    public MenuClickListener menuClickListener;

    /**
     * onItemPressed fires on a DOWN inside the ring, and onItemClicked fires on the following UP
     * wherever the finger is lifted.
     */
    public interface MenuClickListener {
        /**
         * 块（指各区块，而不是整个圆形布局）被单击时回调
         * @param itemPosition 单击的块角标
         */
        void onItemClicked(int itemPosition);

        /**
         * 块被按下时回调
         * @param itemPosition 按下的块角标
         */
        void onItemPressed(int itemPosition);
    }

    public RoundMenuView(Context context) {
        this(context, null);
    }

    public RoundMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by their position in the styleable array; the defaults are 4 items,
        // no rotation and two color resources.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.hw.R.styleable.RoundMenuView);
        itemCount = typedArray.getInt(2, 4);
        initialRotateAngle = typedArray.getInt(1, 0);
        normalColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.color_4d999999));
        pressedColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.color_80999999));

        Drawable drawable = typedArray.getDrawable(3);
        if (drawable != null) {
            centerIcon = drawableToBitmap(drawable);
        }
        // The TypedArray must be recycled after its last read.
        typedArray.recycle();

        initPaint();
    }

    public final void initPaint() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Renders the drawable at its intrinsic size. Opaque drawables get RGB_565, which takes half
     * the bytes per pixel; all others get ARGB_8888 so their alpha is kept. A drawable without an
     * intrinsic size, such as a plain color, gives null.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Bitmap bitmap;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // save and restore undo the clip and every rotation made below.
        canvas.save();

        // 裁掉镂空的区域，这里镂空的区域既是需要屏蔽的触摸区域
        canvas.clipPath(centerHolePath, Region.Op.DIFFERENCE);

        // 首先将画布绕中心旋转initialRotateAngle度，这样每个块的角标不会随着旋转角度发生变化
        canvas.rotate(initialRotateAngle, getWidth() / 2f, getHeight() / 2f);
        // Rotations add up: wedge i is drawn after initialRotateAngle + i * itemAngle degrees in
        // total, so with 4 items and no rotation, wedge 1 sits on the right.
        for (int i = 0; i < itemCount; ++i) {
            if (i == pressedIndex) {
                arcPaint.setColor(pressedColor);
            } else {
                arcPaint.setColor(normalColor);
            }

            // 每个块绕中心再旋转一个块的圆心角，使当前块落在Y轴上方
            if (i > 0) {
                canvas.rotate(itemAngle, getWidth() / 2f, getHeight() / 2f);
            }

            // A start of -90 - itemAngle / 2 centers the wedge on straight up; useCenter true
            // makes it a pie slice, whose middle the clip has already removed.
            canvas.drawArc(outerBounds,
                    -90 - itemAngle / 2, itemAngle, true, arcPaint);
            if (centerIcon != null) {
                // Centers the icon on the middle of the ring band, (outerRadius + innerRadius) / 2
                // above the center: radii of 200 and 50 put it 125 px up. Because it is drawn
                // inside the loop, one icon appears in each wedge and turns with it.
                float top = getHeight() / 2f - outerRadius + (outerRadius - innerRadius) / 2f - centerIcon.getHeight() / 2f;
                float left = (getWidth() - centerIcon.getWidth()) / 2f;
                canvas.drawBitmap(centerIcon, left, top, bitmapPaint);
            }
        }

        // 恢复之前保存的画布状态
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The geometry depends only on the view size, so it is rebuilt here, before the first
        // draw.
        calculateGeometry();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float touchX = event.getX();
                float touchY = event.getY();

                float centerX = getWidth() / 2f;
                float centerY = getHeight() / 2f;

                float relativeX = centerX;
                float relativeY = centerY;

                // 当前按键事件和圆心的距离，如果距离小于内半径，意味着点击在内部无效按键区域
                // 如果距离大于外半径时，意味着点击在外部无效按键区域
                double distToCenter = distance(getWidth() / 2f, getHeight() / 2f, touchX, touchY);

                // 圆心处镂空的区域不接收事件
                if (distToCenter < outerRadius && distToCenter > innerRadius) {
                    // 计算触摸点相对于圆心的角度
                    double touchAngle = calculateAngle(relativeX, relativeY, touchX, touchY);
                    // Adding half a wedge shifts the boundary so that wedge 0 spans from
                    // -itemAngle / 2 to +itemAngle / 2 around straight up. With 4 wedges and no
                    // rotation, a touch down and to the right at 45 degrees gives 135, plus 45 is
                    // 180, and 180 / 90 selects wedge 2, the bottom one.
                    touchAngle += itemAngle / 2;
                    touchAngle += initialRotateAngle * -1;  // 触摸点扣掉初始旋转角度作为计算基准

                    // 如果角度大于等于360度，就减去360度
                    // 如果角度小于0度，就加上360度
                    if (touchAngle >= 360) {
                        // Only one wrap is applied, which brings the angle into 0 to 360 when it
                        // is at most one turn outside that range.
                        touchAngle -= 360;
                    } else if (touchAngle < 0) {
                        touchAngle += 360;
                    }

                    // 得到当前触摸点的块索引
                    pressedIndex = (int) (touchAngle / itemAngle);
                    isRepeatClick = (pressedIndex == lastSelectedIndex);

                    if (menuClickListener != null) {
                        menuClickListener.onItemPressed(pressedIndex);
                    }

                    // Repaints so the pressed wedge shows pressedColor.
                    invalidate();
                }
                break;

            // The UP position is not checked, so lifting the finger outside the ring or over
            // another wedge still reports the wedge pressed on DOWN.
            case MotionEvent.ACTION_UP:
                if (menuClickListener != null) {
                    long curTime = System.currentTimeMillis();
                    // A click is reported only if the DOWN landed inside the ring. Otherwise
                    // pressedIndex is still -1 from the last UP or CANCEL.
                    if (!isRepeatClick || curTime - lastClickTime >= 0) {
                        // 如果pressedIndex不是-1表示曾经按下过该区块
                        if (pressedIndex != -1) {
                            lastClickTime = curTime;
                            menuClickListener.onItemClicked(pressedIndex);
                        }
                    }
                }
                // Stores the index for the next DOWN's repeat check, then clears the press.
                lastSelectedIndex = pressedIndex;
                pressedIndex = -1;
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                // CANCEL clears the press without reporting a click or changing lastSelectedIndex.
                pressedIndex = -1;
                invalidate();
                break;
        }

        // Consuming every event, including a DOWN outside the ring, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    /**
     * 计算触摸点相对于圆心点的角度
     * @param cx 圆心坐标x值
     * @param cy 圆心坐标y值
     * @param x 触摸点的x值
     * @param y 触摸点的y值
     * @return 触摸点相对于圆心的角度
     */
    public final double calculateAngle(float cx, float cy, float x, float y) {
        // getX()和getY()返回的是对于当前View左上角的坐标，而不是屏幕坐标
        // 因此，x坐标右侧大于左侧，y坐标下侧大于上侧
        double controlX = x;
        // Negating y makes up positive, so controlY - (-cy) below equals cy - y, the height above
        // the center.
        double controlY = -y;
        // Math.atan求出来的弧度值不能满足0-360度的计算，需要变换到0-360
        double tran = Math.atan(Math.abs((controlY - (-cy)) / (controlX - cx)));
        // tran is the acute angle from the horizontal, in degrees. Each quadrant branch turns it
        // into degrees clockwise from straight up; for example, a point 10 to the right of and 10
        // above the center gives tran 45 and returns 45.
        tran = tran / Math.PI * 180;

        // 右上区域
        if (x > cx && y < cy) {
            return 90 - tran;
        }
        // 右下区域
        else if (x > cx && y > cy) {
            return 90 + tran;
        }
        // 左下区域
        else if (x < cx && y > cy) {
            return 270 - tran;
        }
        // 左上区域
        else if (x < cx && y < cy) {
            return 270 + tran;
        }
        // 正上方的角度为0
        else if (x == cx && y < cy) {
            return 0;
        }
        // 正下方的角度为180
        else if (x == cx && y > cy) {
            return 180;
        }

        // Reached for points level with the center, including the center itself.
        return 0;
    }

    public final void calculateGeometry() {
        int width = getWidth();
        int height = getHeight();
        // For a 400x300 view, outerRadius is 150, innerRadius is 37.5 and the bounds span 50 to
        // 350 horizontally and 0 to 300 vertically.
        outerRadius = Math.min(width, height) / 2f;
        innerRadius = outerRadius / 4;

        float leftRectF = width / 2f - outerRadius;
        float topRectF = height / 2f - outerRadius;
        outerBounds = new RectF(leftRectF, topRectF, leftRectF + 2 * outerRadius, topRectF + 2 * outerRadius);

        // 中央镂空的区域
        centerHolePath = new Path();
        // This circle is the area onDraw clips away.
        centerHolePath.addCircle(width / 2f, height / 2f, innerRadius, Path.Direction.CCW);

        itemAngle = 360f / itemCount;
    }

    /**
     * 计算两个触摸点之间的距离，利用勾股定理
     * @param x1 第一个触摸点的x值
     * @param y1 第一个触摸点的y值
     * @param x2 第二个触摸点的x值
     * @param y2 第二个触摸点的y值
     * @return 两个触摸点之间的直线距离
     */
    public static double distance(float x1, float y1, float x2, float y2) {
        // x takes the absolute difference and y the signed one; squaring makes the sign
        // irrelevant.
        float x, y;
        if (x1 > x2) {
            x = x1 - x2;
        } else {
            x = x2 - x1;
        }

        y = y2 - y1;
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 设置初始旋转角度
     * @param initialRotateAngle 初始旋转的角度
     */
    public void setInitiallyRotateAngle(int initialRotateAngle) {
        // Takes effect on the next draw and the next DOWN; no redraw is requested here.
        this.initialRotateAngle = initialRotateAngle;
    }

    public void setMenuClickListener(MenuClickListener listener) {
        menuClickListener = listener;
    }

    public void setMenuItemCount(int itemCount) {
        // onDraw and hit-testing also read itemAngle, which calculateGeometry derives from this
        // count.
        this.itemCount = itemCount;
    }
}
