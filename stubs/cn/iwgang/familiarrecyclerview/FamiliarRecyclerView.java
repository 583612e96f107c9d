// Stand-in for cn.iwgang.familiarrecyclerview.FamiliarRecyclerView (FamiliarRecyclerView library, not served here).
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that lays its rows out in a vertical list unless another layout manager is set,
 * with header views above the rows and an empty view shown while the adapter has no rows.
 */
public class FamiliarRecyclerView extends RecyclerView {
    private final List<ViewAdapter> headers = new ArrayList<>();
    private ViewAdapter empty;
    private boolean keepHeadersWhenEmpty;
    private Adapter dataAdapter;
    private final AdapterDataObserver emptyWatcher = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmpty();
        }
    };

    public FamiliarRecyclerView(Context context) {
        this(context, null);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (dataAdapter != null) {
            dataAdapter.unregisterAdapterDataObserver(emptyWatcher);
        }
        dataAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyWatcher);
        }
        attach();
    }

    /** Adds a header view above the rows. */
    public void henpeeehpee(View view) {
        headers.add(new ViewAdapter(view));
        attach();
    }

    /**
     * The view shown while the adapter has no rows; the headers stay shown when keepHeaders is set.
     * A view that a layout holds is taken out of it, so it shows only as the list's row.
     */
    public void wphnooeeee(View view, boolean keepHeaders) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        empty = new ViewAdapter(view);
        keepHeadersWhenEmpty = keepHeaders;
        attach();
    }

    private void attach() {
        updateEmpty();
        if (dataAdapter == null || (headers.isEmpty() && empty == null)) {
            super.setAdapter(dataAdapter);
            return;
        }
        List<Adapter<? extends ViewHolder>> parts = new ArrayList<>(headers);
        parts.add(dataAdapter);
        if (empty != null) {
            parts.add(empty);
        }
        super.setAdapter(new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(), parts));
    }

    private void updateEmpty() {
        if (empty == null) {
            return;
        }
        boolean isEmpty = dataAdapter == null || dataAdapter.getItemCount() == 0;
        empty.setShown(isEmpty);
        for (ViewAdapter header : headers) {
            header.setShown(!isEmpty || keepHeadersWhenEmpty);
        }
    }

    /** One fixed view as a row, shown or not. */
    private static class ViewAdapter extends Adapter<ViewHolder> {
        private final View view;
        private boolean shown = true;

        ViewAdapter(View view) {
            this.view = view;
        }

        void setShown(boolean shown) {
            if (this.shown != shown) {
                this.shown = shown;
                if (shown) {
                    notifyItemInserted(0);
                } else {
                    notifyItemRemoved(0);
                }
            }
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }
    }

    /** Rebinds all rows from the adapter's current data. */
    public void epheoenepw() {
        Adapter adapter = dataAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
