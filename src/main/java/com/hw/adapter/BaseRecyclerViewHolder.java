/*
 * Row holder that caches child views by id in a SparseArray. findViewById runs once per found id
 * per row, and later lookups come from the cache.
 */
package com.hw.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public SparseArray views;//类似HashMap,不同的是键只能是int类型

    public BaseRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray();
    }

    public View getView(int viewId) {

        return getCachedView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }


    public final View getCachedView(int viewId) {
        View view = (View) views.get(viewId);
        //为空然后再去查询始控件,这样可以提高效率
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
