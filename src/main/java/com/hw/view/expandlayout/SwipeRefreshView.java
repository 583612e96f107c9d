package com.hw.view.expandlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that also asks for the next page when its list is scrolled to the last
 * item. The owner keeps the paging state current (setCurPage, setAllPage, setItemCount) and ends a
 * load with setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }

    public AbsListView listView;
    public OnLoadMoreListener loadMoreListener;
    public boolean canLoadMore;
    public boolean loading;
    public int curPage = 1;
    public int allPage;
    public int itemCount;

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListView(AbsListView listView) {
        this.listView = listView;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last item is in view: ask for more once, until the owner ends the load.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && canLoadMore && !loading && !isRefreshing() && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(totalItemCount - 1);
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public void finishLoadMore() {
        loading = false;
    }

    public void setNoMoreData() {
        canLoadMore = false;
        loading = false;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setAllPage(int allPage) {
        this.allPage = allPage;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void reset() {
        curPage = 1;
        itemCount = 0;
        loading = false;
    }

    public void resetPages() {
        reset();
    }
}
