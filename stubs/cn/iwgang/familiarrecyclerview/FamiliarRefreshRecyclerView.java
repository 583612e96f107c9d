// Stand-in for cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView (FamiliarRecyclerView library, not served here).
// The short names are the ones the app's code calls.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh list: a FamiliarRecyclerView inside a SwipeRefreshLayout, with a load-more
 * footer that shows and calls the load-more listener when the list is scrolled to its end.
 */
public class FamiliarRefreshRecyclerView extends SwipeRefreshLayout {

    /** Pull-to-refresh listener. */
    public interface neeepnepnhe {
        void wnhheeeheheo();
    }

    /** Load-more listener. */
    public interface wnhheeeheheo {
        void wnhheeeheheo();
    }

    public interface OnPullRefreshListener extends neeepnepnhe {
        void onPullRefresh();

        @Override
        default void wnhheeeheheo() {
            onPullRefresh();
        }
    }

    public interface OnLoadMoreListener extends wnhheeeheheo {
        void onLoadMore();

        @Override
        default void wnhheeeheheo() {
            onLoadMore();
        }
    }

    private final FamiliarRecyclerView recyclerView;
    private final LinearLayout container;
    private View loadMoreView;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private neeepnepnhe pullRefreshListener;
    private wnhheeeheheo loadMoreListener;

    public FamiliarRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public FamiliarRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new FamiliarRecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        container.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnChildScrollUpCallback((parent, child) -> recyclerView.canScrollVertically(-1));
        setOnRefreshListener(() -> {
            if (pullRefreshListener != null) {
                pullRefreshListener.wnhheeeheheo();
            } else {
                setRefreshing(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    private void startLoadMore() {
        if (!loadMoreEnabled || loadingMore || isRefreshing() || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.VISIBLE);
            if (loadMoreView instanceof IFamiliarLoadMore) {
                ((IFamiliarLoadMore) loadMoreView).showLoading();
            }
        }
        loadMoreListener.wnhheeeheheo();
    }

    public FamiliarRecyclerView getFamiliarRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return recyclerView.getItemAnimator();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled) {
            loadMoreComplete();
        }
    }

    /** The footer shown while more rows load; an {@link IFamiliarLoadMore} is told its state. */
    public void setLoadMoreView(View view) {
        if (loadMoreView != null) {
            container.removeView(loadMoreView);
        }
        loadMoreView = view;
        if (view != null) {
            view.setVisibility(View.GONE);
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnPullRefreshListener(neeepnepnhe listener) {
        this.pullRefreshListener = listener;
    }

    public void setOnLoadMoreListener(wnhheeeheheo listener) {
        this.loadMoreListener = listener;
    }

    /** Ends the pull-to-refresh animation. */
    public void pullRefreshComplete() {
        setRefreshing(false);
    }

    public void owoopphewee() {
        pullRefreshComplete();
    }

    public void finishRefresh() {
        pullRefreshComplete();
    }

    /** Ends loading more: the footer hides again. */
    public void loadMoreComplete() {
        loadingMore = false;
        if (loadMoreView != null) {
            if (loadMoreView instanceof IFamiliarLoadMore) {
                ((IFamiliarLoadMore) loadMoreView).showIdle();
            }
            loadMoreView.setVisibility(View.GONE);
        }
    }

    public void wepowwpenne() {
        loadMoreComplete();
    }

    public void finishLoadMore() {
        loadMoreComplete();
    }
}
