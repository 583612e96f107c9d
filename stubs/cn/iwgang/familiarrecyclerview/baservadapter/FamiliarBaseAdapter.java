// Stand-in for cn.iwgang.familiarrecyclerview.baservadapter.FamiliarBaseAdapter (FamiliarRecyclerView library, not served here).
// The short names are the ones the app's code calls.
package cn.iwgang.familiarrecyclerview.baservadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of items. */
public abstract class FamiliarBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> data;

    public FamiliarBaseAdapter() {
        this(null);
    }

    public FamiliarBaseAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    /** The adapter's own item list. */
    public List<T> neeepnepnhe() {
        return data;
    }

    /** Replaces all items and rebinds the rows. */
    public void pnhheeooph(List<T> items) {
        if (items != data) {
            data.clear();
            if (items != null) {
                data.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return neeepnepnhe();
    }

    public void setData(List<T> items) {
        pnhheeooph(items);
    }

    /** Appends items at the end. */
    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** The item at position, or null past the end. */
    public T wnhheeeheheo(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public T getItem(int position) {
        return wnhheeeheheo(position);
    }

    /** Number of items. */
    public int pnhnhneeeno() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
