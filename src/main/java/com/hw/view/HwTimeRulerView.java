/*
 * Draws a horizontally scrolling 24-hour time ruler: a ViewGroup that hosts one RulerContentView
 * child and paints a fixed vertical indicator line at its centre on top of it. The child draws
 * ticks, time labels, recorded segments and coloured event bands, and it handles drag, fling and
 * two-finger pinch zoom. The outer view owns the shared scale state (secondsPerPixel,
 * totalWidthPx, minScrollX and maxScrollX), and the child reads it through getters and rewrites it
 * through private setters. The time under the indicator is always (scrollX + halfWidth) *
 * secondsPerPixel. The listener gets onScrolled on every scroll step and onTimeSelected once a
 * drag or fling settles.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;

import com.brivotec.cam.newhope.R;

import java.util.concurrent.TimeUnit;

/**
 * @描述 时间选择器
 ***/
public class HwTimeRulerView extends ViewGroup {
    //region 属性变量
    private RulerContentView contentView; // 自定义刻度视图
    private Paint indicatorPaint; // 指示器画笔

    // 样式配置参数
    private int cloudColor; // 主刻度线颜色
    private int rulerHeight; // 标尺高度
    private int tickStrokeWidth; // 刻度线宽度
    private int tickColor; // 刻度线颜色
    private int hourStrokeWidth; // 分钟刻度线宽度
    private int subTickWidth; // 主刻度线宽度
    private int highlightColor; // 高亮颜色
    private int indicatorWidth; // 指示器宽度
    private int indicatorLength; // 指示器长度
    private int indicatorColor; // 指示器颜色
    private int textSize; // 文字大小
    private int textColor; // 文字颜色
    private int tickSpacing;//单位间距
    private int majorTickInterval; // 主刻度间隔
    private int minorTickSize; // 次刻度大小
    private int smallTickLength;//小刻度长度
    /**
     * Minutes covered by one tick slot. slotCount is 1440 / timeDivisor in integer division, so
     * the default of 2 gives 720 slots.
     */
    private int timeDivisor;//时间间隔分隔符
    private int slotCount;//刻度数量
    private int startTimeValue = 0;//开始时间
    private int endTimeValue = 0;//结束时间
    private int currentTime;//当前时间
    /**
     * When true, drawTimeRange neither returns early nor recolours cloudPaint, so the paint set by
     * resetCloudPaint stays in use.
     */
    private boolean aovRecord;//是否延时录像
    /**
     * Only its sign is read: drawTimeRange treats values of 0 or less as no disconnection.
     */
    private int outsideCloudSecond;//视频云图断开的时间
    private int halfWidth;//半宽度
    /**
     * Kept in step with secondsPerPixel, which is always 86400 / totalWidthPx. setScale2 rewrites
     * both on every zoom change.
     */
    private float totalWidthPx;//刻度尺长度
    private float secondsPerPixel;//每像素秒像素值
    /**
     * These scroll positions put the first segment start or the last segment end under the centre
     * indicator. scrollToX and fling clamp to them, and applyTimeRange, onSizeChanged and
     * setScale2 recompute them.
     */
    private int minScrollX = 0;//标尺开头预留宽度
    private int maxScrollX = 0;//标尺结尾预留宽度
    //region 公共方法
    public void setOnTimeChangedListener(TimeChangeListener listener) {
        // The listener is stored on the content view, because that view raises all callbacks.
        contentView.setTimeListener(listener);
    }
    /**
     * 是否是延时录像
     * @param aovRecord
     */
    public void setAovRecord(boolean aovRecord) {
        this.aovRecord = aovRecord;
        // Replaces cloudPaint with a new Paint object, so a colour set earlier by drawTimeRange is
        // discarded.
        contentView.resetCloudPaint();
    }

    /**
     * 设置是否自动滑动
     * @param autoScroll
     */
    public void setAutoScroll(boolean autoScroll) {
        contentView.setAutoScrollEnabled(autoScroll);
    }

    /**
     * 视频为断开状态
     * @param second
     */
    public void setOutsideCloudSecond(int second) {
        this.outsideCloudSecond = second;
        // Only triggers a redraw. The new value is read in drawTimeRange on the next onDraw.
        contentView.update();
    }

    /**
     * 获取缩放比例
     * @return
     */
    public float getScale() {
        return contentView.getScale2();
    }

    /**
     * 设置缩放比例 1-默认值
     * @param scale
     */
    public void setScale(float scale) {
        // Any negative value means the default zoom, and values between 0 and 1 are raised to 1.
        // Values above defaultScale pass through unclamped here, unlike in a pinch.
        if (scale < 0) {
            scale = contentView.getDefaultScale();
        } else if (scale < 1) {
            scale = 1;
        }
        contentView.setScale2(scale);
    }

    /**
     * 设置时间文字颜色
     * @param color
     */
    public void setTimeTextColor(@ColorInt int color) {
        this.contentView.setTextColor(color);
    }
    /**
     * Same as applyTimeRange with no event data, so drawEvents draws nothing.
     */
    public void setTimeRang(SparseIntArray timeRange) {
        applyTimeRange(timeRange, null);
    }
    public void setCurrentTime(int currentTime) {
        // External updates are ignored while a finger or pinch is active, so playback progress
        // does not fight the user's scroll.
        if (contentView.dragging) {
            return;
        }
        this.currentTime = currentTime;
        contentView.scrollToTime(currentTime);
    }
    public void applyTimeRange(SparseIntArray timeRange, SparseArray extra) {
        // Segments are bucketed by the hour their start second falls in. For example, key 3725
        // goes into bucket 1 even if its duration runs into hour 2.
        SparseArray<SparseIntArray> data = new SparseArray<>();
        if (timeRange != null) {
            for (int i = 0; i < timeRange.size(); i++) {
                int time = timeRange.keyAt(i);
                // A segment that spills past its hour is found again through the previous-hour
                // checks in drawRanges and updateSelectedTime.
                int hour = time / 3600;
                SparseIntArray sparseIntArray = data.get(hour);
                if (sparseIntArray == null) {
                    sparseIntArray = new SparseIntArray();
                    data.put(hour, sparseIntArray);
                }
                sparseIntArray.put(timeRange.keyAt(i), timeRange.valueAt(i));
            }
            // SparseIntArray keeps keys in ascending order, so keyAt(0) is the earliest start and
            // the last entry gives the end as start plus duration. An empty array leaves the old
            // bounds in place.
            if (timeRange.size() > 0) {
                startTimeValue = timeRange.keyAt(0);
                // Example: startTimeValue 3600 at secondsPerPixel 0.25 with halfWidth 540 gives
                // 14400 - 540 = 13860. Before the first layout halfWidth is 0, and onSizeChanged
                // recomputes this value.
                minScrollX = (int) (startTimeValue / secondsPerPixel - halfWidth);
                endTimeValue = timeRange.keyAt(timeRange.size() - 1) + timeRange.valueAt(timeRange.size() - 1);
                maxScrollX = (int) (endTimeValue / secondsPerPixel - halfWidth);
            }
        }
        contentView.setRanges(data, extra);
    }

    //endregion
    //region 构造方法
    public HwTimeRulerView(Context context) {
        super(context);
        // initAttributes must run before initViews, because the content view constructor reads
        // colours, sizes, slotCount and tickSpacing from this object.
        initAttributes(context, null);
        initViews();

    }
    public HwTimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initViews();
    }

    public HwTimeRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initViews();
    }

    //endregion
    public final void initViews() {
        // 添加内容视图
        contentView = new RulerContentView(getContext(), this);
        // The child fills this view; onLayout places it inside the padding.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 初始化画笔
        setWillNotDraw(false);
        indicatorPaint = new Paint();
        indicatorPaint.setStrokeWidth(indicatorWidth);
        indicatorPaint.setColor(indicatorColor);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child is only re-laid out when this view's bounds change.
        if (changed) {
            contentView.layout(
                    getPaddingLeft(),
                    getPaddingTop(),
                    r - l - getPaddingRight(),
                    b - t - getPaddingBottom()
            );
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // halfWidth is the offset that turns a scroll position into the time under the centre
        // indicator.
        halfWidth = w / 2;
        // A start of 0 is treated as no recorded range, which lets time 0 reach the indicator by
        // scrolling to -halfWidth.
        if (startTimeValue != 0) {
            minScrollX = (int) (startTimeValue / secondsPerPixel - halfWidth);
        } else {
            minScrollX = -halfWidth;
        }
        if (endTimeValue != 0) {
            maxScrollX = (int) (endTimeValue / secondsPerPixel - halfWidth);
        } else {
            // Without a range end, the limit puts second 86400 (the right end of the ruler) under
            // the indicator.
            maxScrollX = (int) (totalWidthPx - halfWidth);
        }
        // Re-centres on the last known time, because scroll positions computed with the old
        // halfWidth are now off.
        if (currentTime != 0) {
            setCurrentTime(currentTime);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The indicator is drawn after the children so it stays on top of the ruler content.
        super.dispatchDraw(canvas);
        float x = getMeasuredWidth() / 2f;
        // indicatorLength stays -1 when the attribute is absent, and the line then spans the full
        // height.
        float height = indicatorLength == -1 ? getMeasuredHeight() : indicatorLength;
        canvas.drawLine(x, 0, x, height, indicatorPaint);
    }
    public final void initAttributes(Context context, AttributeSet attrs) {
        // The numeric arguments below are indexes into the HwTimeRulerView styleable array, not
        // resource ids. The TypedArray is recycled at the end.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, com.hw.R.styleable.HwTimeRulerView, 0, 0);

        // 设置属性参数
        tickStrokeWidth = ta.getDimensionPixelSize(10, toPixels(2));
        tickColor = ta.getColor(8, Color.parseColor("#80999999"));
        smallTickLength = ta.getDimensionPixelSize(9, toPixels(5));
        subTickWidth = ta.getDimensionPixelSize(3, toPixels(2));
        //标尺高度
        rulerHeight = ta.getDimensionPixelSize(1, toPixels(12));
        //主刻度线色值
        cloudColor = ta.getColor(0, Color.parseColor("#80999999"));
        indicatorWidth = ta.getDimensionPixelSize(6, toPixels(2));
        indicatorLength = ta.getDimensionPixelSize(5, -1);
        indicatorColor = ta.getColor(4, Color.parseColor("#FF6900"));
        textSize = ta.getDimensionPixelSize(14, toPixels(12));
        textColor = ta.getColor(13, Color.parseColor("#333333"));

        tickSpacing = ta.getDimensionPixelSize(7, toPixels(11.5f));
        majorTickInterval = ta.getInt(2, 5);

        // Fixed at 3dp and not read from attributes. It adds a gap between the ticks and the label
        // baseline in drawTicks.
        minorTickSize = toPixels(3);
        //时间间隔 默认为2分钟
        timeDivisor = ta.getInt(12, 2);
        slotCount = 1440 / timeDivisor;//时间刻度数
        // 高亮参数初始化
        hourStrokeWidth = tickStrokeWidth;
        highlightColor = ta.getColor(11, tickColor);

        // At scale 1: tickSpacing 23px (11.5dp at density 2) times 720 slots gives 16560 px.
        // secondsPerPixel is then 86400 / 16560, about 5.22.
        totalWidthPx = tickSpacing * slotCount;//标尺总长度

        //静止时每个像素代表秒
        secondsPerPixel = TimeUnit.DAYS.toSeconds(1) / totalWidthPx;

        ta.recycle();
    }

    /**
     * Uses the system display density and rounds half up. For example, 11.5dp at density 3 gives
     * 34.5 + 0.5, which truncates to 35.
     */
    public final int toPixels(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    /**
     * onStart fires on a single-finger down, onMultiTouchStart on a second pointer down,
     * onScrolled on each scrollToX call, and onTimeSelected from updateSelectedTime once movement
     * settles.
     */
    public interface TimeChangeListener {
        void onStart();
        /**  左右滑动滑动
         * @param time
         * @param isManual true为手势或惯性滑动
         */
        void onScrolled(int time, boolean isManual);

        void onTimeSelected(int start, int duration);

        void onMultiTouchStart();
    }

    // 自定义刻度视图
    public static class RulerContentView extends View {
        /**
         * Back-reference used both for style values and for the shared zoom and scroll-bound
         * state, which this view updates through the outer view's private setters.
         */
        private final HwTimeRulerView ruler;

        private Paint smallTickPaint, majorTickPaint, subTickPaint;
        private Paint timeTextPaint;
        private Rect textBounds;
        private float lastTouchX;
        /**
         * Also read by the outer setCurrentTime, which ignores external time updates while this is
         * true.
         */
        private boolean dragging;
        private boolean isFlinging;
        private OverScroller scroller;
        private VelocityTracker velocityTracker;
        private int maxFlingVelocity;
        private int minFlingVelocity;
        /**
         * Becomes false on a second pointer down, which routes all later events to
         * handleMultiTouch until an up or cancel resets it there.
         */
        private boolean isNormalTouch = true;
        private Paint cloudPaint;
        //事件
        private Paint eventPaint;
        private Paint rangeFillPaint;
        private boolean isScaling;
        private Paint nowPaint;
        private boolean autoScrollEnabled = true;//选中时间不在片段内时自动跳转
        private float scale = 1;
        private float defaultScale;
        /**
         * Hour bucket mapped to (segment start second mapped to duration in seconds), as built by
         * applyTimeRange.
         */
        private SparseArray<SparseIntArray> timeRange;
        /**
         * Keyed by a segment's start second; each entry is a SparseIntArray of event start second
         * mapped to an encoded duration (see drawEvents).
         */
        private SparseArray eventRanges;
        private TimeChangeListener listener;
        /**
         * Finger distance at the previous pinch step. Each move multiplies scale by the ratio of
         * the new distance to this value.
         */
        private double pinchSpacing;

        public float getScale2() {
            return scale;
        }

        public float getDefaultScale() {
            return defaultScale;
        }

        public void setAutoScrollEnabled(boolean autoScrollEnabled) {
            this.autoScrollEnabled = autoScrollEnabled;
        }

        public RulerContentView(Context context, HwTimeRulerView ruler) {
            super(context);
            this.ruler = ruler;
            initPaints();
            initScroller();
        }
        @Override
        public void computeScroll() {
            // computeScrollOffset advances the fling, and the new position goes through scrollToX
            // so it is clamped and reported as a manual scroll.
            if (scroller.computeScrollOffset()) {
                scrollToX(scroller.getCurrX(), scroller.getCurrY(), true);
                // A second check detects that this frame was the last one, so the selection is
                // reported right away instead of on a later frame.
                if (!scroller.computeScrollOffset()) {
                    isFlinging = false;
                    updateSelectedTime();
                }
                postInvalidate();
            } else if (isFlinging) {
                isFlinging = false;
                updateSelectedTime();
            }
        }

        public final void drawTimeRange(Canvas canvas) {
            //视频播放云图
            if (ruler.getOutsideCloudSecond() <= 0 && !ruler.isAovRecord()) {
                cloudPaint.setColor(Color.parseColor("#80F39C12"));
                return;
            } else {
                if (!ruler.isAovRecord()) {
                    cloudPaint.setColor(Color.parseColor("#FE5252"));
                }

            }
            int startX = getScrollX();
            // Converts the overall start and end seconds to content pixels, then clips them to the
            // visible window [scrollX, scrollX + width].
            float start = ruler.getStartTimeValue() / ruler.getSecondsPerPixel();
            float end = ruler.getEndTimeValue() / ruler.getSecondsPerPixel();
            if (start < startX) {
                start = startX;
            }
            if (end > startX + getWidth()) {
                end = startX + getWidth();
            }
            if (end > start && end > startX) {
                //全天云图
                canvas.drawRect(start, 80, end, 120, rangeFillPaint);
            }
        }
        public void scrollToTime(int time) {
            // Skipped while a fling runs, so external time updates do not override it. The target
            // centres the time: 3600 s at 0.25 s/px with halfWidth 540 gives 14400 - 540 = 13860.
            if (!scroller.computeScrollOffset()) {
                int scrollX = (int) (time / ruler.getSecondsPerPixel()) - ruler.getHalfWidth();
                scrollToX(scrollX, 0, false);
            }
        }

        /**
         * 绘制时间轴对应的事件
         *
         * @param canvas
         * @param currentPointState 当前点
         */
        public final void drawEvents(Canvas canvas, int currentPointState) {
            if (eventRanges != null) {
                // The lookup key is the start second of the segment being drawn, so events only
                // appear for segments that are visible.
                SparseIntArray eventSparseIntArray = ((SparseIntArray) eventRanges.get(currentPointState));
                if (eventSparseIntArray != null && eventSparseIntArray.size() > 0) {
                    for (int i = 0; i < eventSparseIntArray.size(); i++) {
                        int startPosition = eventSparseIntArray.keyAt(i);
                        int value = eventSparseIntArray.get(startPosition);
                        // Values above 80000, 70000 or 60000 have that amount subtracted and pick
                        // a colour; anything else keeps the default. For example, 80030 draws a
                        // 30-second band in the first colour.
                        if (value > 80000) {
                            value -= 80000;
                            eventPaint.setColor(Color.parseColor("#32CD32"));
                        } else if (value > 70000) {
                            value -= 70000;
                            eventPaint.setColor(Color.parseColor("#FF8C00"));
                        } else if (value > 60000) {
                            value -= 60000;
                            eventPaint.setColor(Color.parseColor("#1E90FF"));
                        } else {
                            eventPaint.setColor(Color.parseColor("#FE5252"));
                        }
                        // The event width comes from the decoded duration divided by
                        // secondsPerPixel, in the same coordinates as drawRange.
                        float start = (int) (startPosition / ruler.getSecondsPerPixel());
                        int toY = value;
                        float end = start + toY / ruler.getSecondsPerPixel();
                        canvas.drawRect(start, 80, end, 120, eventPaint);

                    }
                }
            }

        }

        public final void handleSingleTouch(MotionEvent event) {
            float x = event.getX();
            // Assumes the parent is a ViewGroup, which holds when this view is hosted by
            // HwTimeRulerView.
            ViewGroup parent = (ViewGroup) getParent();
            if (velocityTracker == null) {
                // The tracker is created lazily again, because ACTION_UP and ACTION_CANCEL recycle
                // it and set it to null.
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) {
                        listener.onStart();
                    }
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    // Marks a drag in progress so setCurrentTime stops moving the ruler under the
                    // finger.
                    dragging = true;
                    lastTouchX = x;
                    isFlinging = false;
                    // Stops ancestors such as scroll containers from taking the gesture mid-drag;
                    // it is released on up or cancel.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger right gives a negative dx and shows earlier times; a 20px
                    // move right scrolls content 20px left.
                    float dx = lastTouchX - x;
                    lastTouchX = x;
                    scrollByDelta((int) dx, 0, true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Velocity is in pixels per second, capped at the platform maximum. Below the
                    // platform minimum the release counts as a plain stop.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityX = (int) velocityTracker.getXVelocity();
                    if (Math.abs(velocityX) > minFlingVelocity) {
                        isFlinging = true;
                        // The fling velocity is negated because content scroll runs opposite to
                        // finger motion. isFlinging makes computeScroll report the final time.
                        fling(-velocityX);
                    } else {
                        updateSelectedTime();
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    dragging = false;
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel stops any animation and reports the current position as the selection
                    // right away.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    isFlinging = false;
                    updateSelectedTime();
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    dragging = false;
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        public void setTextColor(int color) {
            timeTextPaint.setColor(color);
        }

        public final void drawRange(int curTime, int value, int startX, Canvas canvas) {
            // The segment is clipped to the visible window, and nothing is drawn when it lies
            // wholly outside.
            float start = (int) (curTime / ruler.getSecondsPerPixel());
            float end = start + value / ruler.getSecondsPerPixel();
            if (start < startX) {
                start = startX;
            }
            if (end > startX + getWidth()) {
                end = startX + getWidth();
            }
            if (end > start && end > startX) {
                // The start marker line is drawn only for segments longer than 300 seconds.
                if (value > 300) {
                    canvas.drawLine(start, 80, start, 120, nowPaint);
                }
                canvas.drawRect(start, 80, end, 120, cloudPaint);
                //事件
                drawEvents(canvas, curTime);
            }
        }
        public final void drawRanges(int startIndex, int endIndex, Canvas canvas) {
            int start = getScrollX();
            if (timeRange == null) {
                return;
            }
            // Maps visible tick indexes to hours. With timeDivisor 2, index 37 is minute 74, which
            // is hour 1.
            int startHour = startIndex * ruler.getTimeDivisor() / 60;
            int endHour = endIndex * ruler.getTimeDivisor() / 60;
            // Only the previous hour's last segment is checked for spill-over into the visible
            // range; earlier buckets are not consulted.
            SparseIntArray previous = timeRange.get(startHour - 1);
            if (previous != null && previous.size() > 0) {
                //previous
                int curTime = previous.keyAt(previous.size() - 1);
                int value = previous.valueAt(previous.size() - 1);
                // A segment that starts at 3550 with duration 100 reaches 3650, which is at least
                // 3600, so it is still drawn when the view starts in hour 1.
                if (curTime + value >= startHour * 3600) {
                    drawRange(curTime, value, start, canvas);
                }
            }
            for (int i = startHour; i <= endHour; i++) {
                SparseIntArray sparseIntArray = timeRange.get(i);
                if (sparseIntArray == null) {
                    continue;
                }
                for (int k = 0; k < sparseIntArray.size(); k++) {
                    // Segments in the first visible hour are walked from last to first; later
                    // hours go in ascending order.
                    int j = i == startHour ? sparseIntArray.size() - k - 1 : k;
                    int curTime = sparseIntArray.keyAt(j);
                    int value = sparseIntArray.get(curTime);
                    drawRange(curTime, value, start, canvas);
                }
            }
        }
        @Override
        public void onDraw(Canvas canvas) {
            // 计算可见范围
            int startIndex = (int) (getScrollX() / (ruler.getTickSpacing() * scale));
            int endIndex = (int) ((getScrollX() + getWidth()) / (ruler.getTickSpacing() * scale));
            // Must run before drawRanges, because it sets the cloudPaint colour used for the
            // segments.
            drawTimeRange(canvas);

            drawRanges(startIndex, endIndex, canvas);
            // 绘制刻度
            drawTicks(startIndex, endIndex, canvas);
        }

        public final void handleMultiTouch(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Records the starting finger distance and marks dragging so external time
                    // updates pause during the pinch.
                    pinchSpacing = getSpacing(event);
                    dragging = true;
                    isScaling = true;
                    if (listener != null) {
                        listener.onMultiTouchStart();

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 2) {
                        double spacing = getSpacing(event);
                        // Example: scale 10 and fingers moving from 200 to 300 px apart gives a
                        // ratio of 1.5, so scale becomes 15, then it is clamped to [1,
                        // defaultScale].
                        float ratio = (float) (spacing / pinchSpacing);
                        float newScale = scale * ratio;
                        if (newScale > getDefaultScale()) {
                            // scale 最大为默认比例
                            newScale = getDefaultScale();
                        } else if (newScale < 1) {
                            newScale = 1;
                        }
                        setScale2(newScale);
                        // Storing the current distance makes each step incremental, so zoom
                        // follows the fingers smoothly.
                        pinchSpacing = spacing;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    dragging = false;
                    // Restores single-touch handling only once the gesture fully ends.
                    isNormalTouch = true;
                    isScaling = false;
                    break;
            }
        }

        public final double getSpacing(MotionEvent event) {
            // Euclidean distance between the first two pointers. Callers use it only when at least
            // two pointers are down.
            float distanceX = Math.abs(event.getX(0) - event.getX(1));
            float distanceY = Math.abs(event.getY(0) - event.getY(1));
            return Math.sqrt(distanceX * distanceX + distanceY * distanceY);
        }
        /**
         * 云图画笔设为透明
         */
        public void resetCloudPaint() {
            cloudPaint = new Paint();
            cloudPaint.setColor(Color.parseColor("#00000000"));
            cloudPaint.setStyle(Paint.Style.FILL);
        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A second finger switches handling to pinch for the rest of the gesture.
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                isNormalTouch = false;
            }
            if (isNormalTouch && !isScaling) {
                handleSingleTouch(event);

            } else {
                handleMultiTouch(event);
            }
            // Always consumes the event, so this view keeps receiving the whole gesture.
            return true;
        }

        public void setScale2(float sc) {
            if (scale == sc) {
                return;
            }
            // The centred time is captured with the old secondsPerPixel, so zoom keeps the same
            // time under the indicator.
            float latestCurTime = (getScrollX() + ruler.getHalfWidth()) * ruler.getSecondsPerPixel();
            ruler.setTotalWidthPx(ruler.getSlotCount() * ruler.getTickSpacing() * sc);
            ruler.setSecondsPerPixel(TimeUnit.DAYS.toSeconds(1) / ruler.getTotalWidthPx());
            if (ruler.getStartTimeValue() != 0) {
                //判断是否有云图
                ruler.setMinScrollX((int) (ruler.getStartTimeValue() / ruler.getSecondsPerPixel() - ruler.getHalfWidth()));
            } else {
                ruler.setMinScrollX(-ruler.getHalfWidth());
            }
            if (ruler.getEndTimeValue() != 0) {
                //判断是否有云图
                ruler.setMaxScrollX((int) (ruler.getEndTimeValue() / ruler.getSecondsPerPixel() - ruler.getHalfWidth()));
            } else {
                ruler.setMaxScrollX((int) (ruler.getTotalWidthPx() - ruler.getHalfWidth()));
            }
            scale = sc;
            // Example: halfWidth 540 and scrollX 1000 at 0.25 s/px centre 385 s. At 0.5 s/px that
            // time sits at pixel 770, so targetX = 770 - 1000 - 540 = -770 and the scroll becomes
            // 230.
            int targetX = (int) (latestCurTime / ruler.getSecondsPerPixel() + 0.5f) - getScrollX() - ruler.getHalfWidth();
            if (targetX != 0) {
                // View.scrollBy goes straight to View.scrollTo, so this step skips scrollToX's
                // clamping and its onScrolled callback.
                scrollBy(targetX, 0);
            } else {
                invalidate();
            }
        }

        public void update() {
            invalidate();
        }

        public final void drawTicks(int startIndex, int endIndex, Canvas canvas) {
            float totalTickSpace = ruler.getTickSpacing() * scale;
            // Each slot is split into sub-ticks and full-height ticks only when the scaled slot is
            // at least 60dp wide.
            boolean displaySubUnit = totalTickSpace >= ruler.toPixelsOf(60);//每格超过60展开
            float y = ruler.getRulerHeight() + textBounds.height() + ruler.getMinorTickSize();

            for (int i = startIndex; i <= endIndex; i++) {
                // Index slotCount is drawn, so the final 24:00 tick appears; indexes outside 0 to
                // slotCount are skipped.
                if (i < 0 || i > ruler.getSlotCount()) continue;

                float x = i * (totalTickSpace);

                // 绘制主刻度
                if (i % ruler.getMajorTickInterval() == 0) {
                    // Major ticks fall on every majorTickInterval-th index, which is every 10
                    // minutes with the defaults of 5 and 2.
                    canvas.drawLine(x, 0, x, ruler.getRulerHeight(), majorTickPaint);
                } else {
                    float h = displaySubUnit ? ruler.getRulerHeight() : ruler.getSmallTickLength();
                    canvas.drawLine(x, 0, x, h, smallTickPaint);
                }

                //绘制满格子 分钟刻度
                if (displaySubUnit && (i < ruler.getSlotCount())) {
                    // The last index has no slot to its right, so it gets no sub-ticks.
                    int tickHeight = ruler.getSmallTickLength();
                    for (int j = 0; j < 10; j++) {
                        // Ten sub-ticks at 1/11 to 10/11 of the slot width split it into eleven
                        // equal parts.
                        float subX = x + (j + 1) / 11f * totalTickSpace;
                        canvas.drawLine(subX, 0, subX, tickHeight, subTickPaint);
                    }
                }

                // 绘制时间文本
                int totalUnit = i * ruler.getTimeDivisor();
                // Example: index 37 with timeDivisor 2 is minute 74, which is hour 1, minute 14.
                int hour = totalUnit / 60;
                int min = totalUnit % 60;
                // Labels appear on five-minute marks, or on every tick once a slot is wider than
                // 1.5 label widths, so 01:14 shows only when zoomed in.
                if (min % 5 == 0 || totalTickSpace > 1.5 * textBounds.width()) {
                    // Hours and minutes are zero-padded to two digits, such as 01:14.
                    String text = (hour > 9 ? hour + "" : "0" + hour) + ":" + (min > 9 ? min : "0" + min);
                    canvas.drawText(text, x, y, timeTextPaint);
                }
            }
        }

        public final void initPaints() {
            smallTickPaint = new Paint();
            smallTickPaint.setColor(ruler.getTickColor());
            smallTickPaint.setStrokeWidth(ruler.getTickStrokeWidth());

            majorTickPaint = new Paint();
            majorTickPaint.setColor(ruler.getCloudColor());
            majorTickPaint.setStrokeWidth(ruler.getMinorStrokeWidth());

            subTickPaint = new Paint();
            subTickPaint.setColor(ruler.getHighlightColor());
            subTickPaint.setStrokeWidth(ruler.getHourStrokeWidth());

            timeTextPaint = new Paint();
            timeTextPaint.setTextSize(ruler.getTextSize());
            timeTextPaint.setColor(ruler.getTextColor());
            timeTextPaint.setTextAlign(Paint.Align.CENTER);
            textBounds = new Rect();
            // A sample label is measured once; its width and height drive label spacing and the
            // baseline in drawTicks.
            timeTextPaint.getTextBounds("00:00", 0, 5, textBounds);

            // 视频可用时间段云图
            cloudPaint = new Paint();
            cloudPaint.setColor(Color.parseColor("#80F39C12"));
            cloudPaint.setStyle(Paint.Style.FILL);


            // 事件
            eventPaint = new Paint();
            eventPaint.setColor(Color.parseColor("#FE5252"));
            eventPaint.setStyle(Paint.Style.FILL);

            // 全天时间段
            rangeFillPaint = new Paint();
            rangeFillPaint.setColor(Color.parseColor("#80F39C12"));
            rangeFillPaint.setStyle(Paint.Style.FILL);

            // 片段起始线
            nowPaint = new Paint();
            nowPaint.setColor(Color.parseColor("#000000"));
            nowPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_1));
            nowPaint.setStyle(Paint.Style.FILL);
        }

        public final void initScroller() {
            velocityTracker = VelocityTracker.obtain();
            maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
            minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

            scroller = new OverScroller(getContext());
            // 计算初始缩放比例和默认值
            float indicatorTime = ruler.getIndicatorWidth() * TimeUnit.DAYS.toSeconds(1) / (float) (ruler.getSlotCount() * ruler.getTickSpacing());
            defaultScale = Math.round(indicatorTime * 100) / 100f;
            // This runs from the constructor before layout, so halfWidth and the scroll position
            // are both 0 here and only the zoom state is set.
            setScale2(defaultScale);
        }

        public void setRanges(SparseArray<SparseIntArray> data, SparseArray extra) {
            timeRange = data;
            // The event data is only read while segments are drawn; replacing it just triggers a
            // redraw.
            eventRanges = extra;
            invalidate();
        }


        public void setTimeListener(TimeChangeListener listener) {
            this.listener = listener;
        }

        public void scrollByDelta(int dx, int dy, boolean animation) {
            // Passes through scrollToX so relative moves get the same clamping and callbacks as
            // absolute ones.
            int targetX = getScrollX() + dx;
            int targetY = getScrollY() + dy;
            scrollToX(targetX, targetY, animation);
        }

        public final void fling(int velocityX) {
            // Only horizontal movement is allowed, and the fling is bounded by the current min and
            // max scroll limits.
            scroller.fling(
                    getScrollX(),
                    0,
                    velocityX,
                    0,
                    ruler.getMinScrollX(),
                    ruler.getMaxScrollX(),
                    0,
                    0
            );
            invalidate();
        }


        public void scrollToX(int x, int y, boolean animation) {
            // Clamps to the bounds that keep the range start and end reachable under the
            // indicator.
            if (x <= ruler.getMinScrollX()) {
                x = ruler.getMinScrollX();// 包含 halfWidth
            }
            if (x > (ruler.getMaxScrollX())) {
                x = ruler.getMaxScrollX();// 包含 halfWidth
            }
            // The real scroll only happens when the position changes, but onScrolled below still
            // fires every time.
            if (x != getScrollX()) {
                super.scrollTo(x, y);
            }
            // The reported time comes from the clamped x, so it never goes beyond the range
            // bounds.
            int timeValue = (int) ((x + (ruler.getHalfWidth())) * ruler.getSecondsPerPixel());
            if (listener != null) {
                listener.onScrolled(timeValue, animation);
            }
        }

        // 回调更新
        public final void updateSelectedTime() {
            if (listener != null) {
                int x = getScrollX(); // 使用实际滚动位置
                // Same conversion as scrollToX: the second under the centre indicator, truncated
                // to an int.
                float timeValue = (x + (ruler.getHalfWidth())) * ruler.getSecondsPerPixel();
                int selectTime = (int) timeValue;
                int hour = selectTime / 3600;
                int value = 0;
                int curTime = -1;
                if (timeRange != null) {
                    // Hour 0 has no earlier bucket to check.
                    if (hour > 0) {
                        SparseIntArray previous = timeRange.get(hour - 1);
                        if (previous != null && previous.size() > 0) {
                            curTime = previous.keyAt(previous.size() - 1);
                            value = previous.valueAt(previous.size() - 1);
                            // Strict comparisons are used here. Example: segment 3550 plus 100
                            // with selection 3600 reports (3550, 50), the offset into that
                            // segment.
                            if (selectTime > curTime && selectTime < curTime + value) {
                                //实际显示时间
                                value = selectTime - curTime;
                            } else {
                                curTime = -1;
                                value = 0;
                            }
                        }
                    }
                    // The current hour's segments are searched in ascending order after the
                    // previous hour has been ruled out.
                    if (curTime == -1) {
                        SparseIntArray sparseIntArray = timeRange.get(hour);
                        if (sparseIntArray != null) {
                            for (int i = 0; i < sparseIntArray.size(); i++) {
                                curTime = sparseIntArray.keyAt(i);
                                int value1 = sparseIntArray.valueAt(i);
                                // A hit reports the segment start and the offset into it. A
                                // selection before a segment falls in a gap and jumps to that
                                // segment's start.
                                if (selectTime >= curTime && selectTime < curTime + value1) {
                                    value = selectTime - curTime;
                                    break;
                                } else if (selectTime < curTime) {
                                    //跳转
                                    if (autoScrollEnabled) {
                                        // The selection is still reported with offset 0 when
                                        // auto-scroll is off.
                                        scrollToTime(curTime);
                                    }
                                    break;
                                }
                                // Resetting here means that running past the last segment of the
                                // hour falls through to the later-hours search.
                                curTime = -1;
                            }

                        }
                    }
                    if (curTime == -1) {
                        // Looks for the first later hour that has any segment and snaps to its
                        // earliest start. If none exists before hour 24, nothing is reported.
                        while (++hour < 24) {
                            SparseIntArray sparseIntArray = timeRange.get(hour);

                            if (sparseIntArray != null) {
                                int start = sparseIntArray.keyAt(0);
                                curTime = start;
                                if (autoScrollEnabled) {
                                    scrollToTime(curTime);
                                }
                                break;
                            }
                        }

                    }
                }
                // No callback is made when no segment is found, or when timeRange is null.
                if (curTime != -1) {
                    listener.onTimeSelected(curTime, value);
                }
            }
        }
    }
    public int getEndTimeValue() {
        return endTimeValue;
    }

    public float getTotalWidthPx() {
        return totalWidthPx;
    }
    /**
     * These private setters are reached only by the nested RulerContentView when zoom changes.
     */
    private void setTotalWidthPx(float totalWidthPx) {
        this.totalWidthPx = totalWidthPx;
    }

    public int getStartTimeValue() {
        return startTimeValue;
    }

    public int getMinScrollX() {
        return minScrollX;
    }

    private void setMinScrollX(int minScrollX) {
        this.minScrollX = minScrollX;
    }

    public int getMaxScrollX() {
        return maxScrollX;
    }

    private void setMaxScrollX(int maxScrollX) {
        this.maxScrollX = maxScrollX;
    }

    public float getSecondsPerPixel() {
        return secondsPerPixel;
    }

    private void setSecondsPerPixel(float secondsPerPixel) {
        this.secondsPerPixel = secondsPerPixel;
    }

    public int getTimeDivisor() {
        return timeDivisor;
    }

    public int getHalfWidth() {
        return halfWidth;
    }

    public int getOutsideCloudSecond() {
        return outsideCloudSecond;
    }

    public boolean isAovRecord() {
        return aovRecord;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public int getRulerHeight() {
        return rulerHeight;
    }

    public int getTickColor() {
        return tickColor;
    }

    public int getCloudColor() {
        return cloudColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getHourStrokeWidth() {
        return hourStrokeWidth;
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public int getTickStrokeWidth() {
        return tickStrokeWidth;
    }

    public int getSmallTickLength() {
        return smallTickLength;
    }

    /**
     * Returns subTickWidth; initPaints uses it as the stroke width of the major tick paint.
     */
    public int getMinorStrokeWidth() {
        return subTickWidth;
    }

    public int getTickSpacing() {
        return tickSpacing;
    }

    public int getMajorTickInterval() {
        return majorTickInterval;
    }

    /**
     * Public bridge so the nested view can convert dp thresholds, such as the 60dp sub-tick limit.
     */
    public int toPixelsOf(float dp) {
        return toPixels(dp);
    }

    public int getMinorTickSize() {
        return minorTickSize;
    }
}
