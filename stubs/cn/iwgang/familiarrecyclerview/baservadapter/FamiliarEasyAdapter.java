// Stand-in for cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter (FamiliarRecyclerView library, not served here).
package cn.iwgang.familiarrecyclerview.baservadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter whose rows all come from one layout; subclasses bind each row in onBindViewHolder. */
public abstract class FamiliarEasyAdapter<T> extends FamiliarBaseAdapter<T, FamiliarEasyAdapter.ViewHolder> {
    private final Context context;
    private final int layoutId;

    public FamiliarEasyAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public FamiliarEasyAdapter(Context context, int layoutId, List<T> data) {
        super(data);
        this.context = context;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /** A row holder that remembers the views it has looked up. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }
    }
}
