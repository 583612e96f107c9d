// Stand-in for com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager (library not served here): lays
// items out in pages of rows x columns, row by row, pages side by side, scrolled sideways and settled on a
// whole page.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private int rows;
    private int columns;
    private final int orientation;
    private int offset;
    private int pageCount;
    private int pageIndex;
    private PagerChangedListener listener;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener settle = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            int width = pageWidth();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && width > 0) {
                int target = Math.round(offset / (float) width);
                int distance = target * width - offset;
                if (distance != 0) {
                    view.smoothScrollBy(distance, 0);
                } else {
                    selectPage(target);
                }
            }
        }
    };

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setRows(int rows) {
        this.rows = Math.max(1, rows);
        requestLayout();
    }

    public void setColumns(int columns) {
        this.columns = Math.max(1, columns);
        requestLayout();
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.listener = listener;
    }

    /** Back to the first page. */
    public void noehhoeeh() {
        offset = 0;
        selectPage(0);
        requestLayout();
    }

    /** On to the next page, if there is one. */
    public void wnpwewnpwh() {
        if (pageIndex + 1 < pageCount) {
            offset = (pageIndex + 1) * pageWidth();
            selectPage(pageIndex + 1);
            requestLayout();
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addOnScrollListener(settle);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnScrollListener(settle);
        recyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void selectPage(int index) {
        if (index != pageIndex) {
            int previous = pageIndex;
            pageIndex = index;
            if (listener != null) {
                listener.onPagerIndexSelected(previous, index);
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int perPage = rows * columns;
        int pages = count == 0 ? 0 : (count + perPage - 1) / perPage;
        if (pages != pageCount) {
            pageCount = pages;
            if (listener != null) {
                listener.onPagerCountChanged(pages);
            }
        }
        int width = pageWidth();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        offset = Math.min(offset, Math.max(0, (pages - 1) * width));
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int i = 0; i < count; i++) {
            int page = i / perPage;
            int inPage = i % perPage;
            int left = getPaddingLeft() + page * width + (inPage % columns) * cellWidth - offset;
            int top = getPaddingTop() + (inPage / columns) * cellHeight;
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            params.width = cellWidth;
            params.height = cellHeight;
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return pageCount > 1;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (pageCount - 1) * pageWidth());
        int consumed = Math.max(-offset, Math.min(dx, max - offset));
        offset += consumed;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        int perPage = rows * columns;
        offset = (position / perPage) * pageWidth();
        selectPage(position / perPage);
        requestLayout();
    }
}
