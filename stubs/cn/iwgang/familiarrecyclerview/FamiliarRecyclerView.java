// Stand-in for cn.iwgang.familiarrecyclerview.FamiliarRecyclerView (FamiliarRecyclerView library, not served here).
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that lays its rows out in a vertical list unless another layout manager is set. */
public class FamiliarRecyclerView extends RecyclerView {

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
        super.setAdapter(adapter);
    }

    /** Rebinds all rows from the adapter's current data. */
    public void epheoenepw() {
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
