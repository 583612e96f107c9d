/*
 * Measures a RecyclerView against an effectively unbounded height so that it reports the full
 * height of its content, then writes that height back into WRAP_CONTENT layout params. onMeasure
 * hands the real measuring to RecyclerView and afterwards only adjusts the params and logs.
 * modeToString turns a MeasureSpec mode into readable text for that log. The remembered params
 * field lets later measure passes keep updating the same params after their height has become a
 * pixel value.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentRecyclerView extends RecyclerView {
    // Layout params whose WRAP_CONTENT height is kept in step with the measured content.
    private ViewGroup.LayoutParams mContentSizedParams;

    public WrapContentRecyclerView(Context context) {
        super(context);
    }

    public WrapContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Unrecognised modes come back as UNKNOWN with the raw int, so 5 gives UNKNOWN(5).
     */
    public static String modeToString(int mode) {
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return "EXACTLY";
            case View.MeasureSpec.AT_MOST:
                return "AT_MOST";
            case View.MeasureSpec.UNSPECIFIED:
                return "UNSPECIFIED";
            default:
                return "UNKNOWN(" + mode + ")";
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height mode and size are read only for the log line; the parent's height
        // limit is never passed on to RecyclerView.
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int originalHeight = View.MeasureSpec.getSize(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);

        // 不限制高度进行测量，获取内容的真实高度
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The spec built above uses Integer.MAX_VALUE >> 2 because a MeasureSpec keeps the mode in
        // its top two bits and the size in the lower 30. The shifted value still fits there, so
        // RecyclerView treats the height as all but unlimited.
        super.onMeasure(widthSpec, heightSpec);

        int width = getMeasuredWidth();
        // This is the full content height, which can be larger than the size the parent offered.
        int height = getMeasuredHeight();

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // After this, height holds pixels instead of WRAP_CONTENT, so the same params are
        // remembered and updated again on later measure passes.
        if (layoutParams != null && (layoutParams == mContentSizedParams
                || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            mContentSizedParams = layoutParams;
            // 更新 layoutParams 与测量的真实高度一致
            layoutParams.height = height;
        }

        // The item, span and row counts below feed only the log line and never change the measured
        // size.
        int itemCount = 0;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }

        // 获取列数
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Any other layout manager, a linear one included, counts as a single column.
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }

        // 计算行数 = 向上取整(总数/列数)
        int rowCount = spanCount > 0 ? (int) Math.ceil((double) itemCount / spanCount) : 0;

        // With 7 items and a span of 3, rows come out as ceil(7 / 3.0) = 3; zero items give 0
        // rows.
        Log.d("WrapContentRV", "onMeasure: originalHeight [" + modeToString(heightMode) + " " + originalHeight + "px], "
                + "widthSize " + widthSize + "px | result " + width + "x" + height + "px | "
                + "items " + itemCount + ", span " + spanCount + ", expectedRows " + rowCount);
    }
}
