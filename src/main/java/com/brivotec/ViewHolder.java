/*
 * Caches the inflated row view and the child views found in it, for reuse across adapter rows.
 * obtain inflates a new holder when no view is recycled and otherwise takes the holder stored in
 * the view's tag.
 */
package com.brivotec;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    public int position;
    public View rootView;

    public SparseArray viewCache;

    public ViewHolder(Context context, ViewGroup parentView, int layoutId, int position) {
        this.position = position;
        this.viewCache = new SparseArray<View>();
        this.rootView = LayoutInflater.from(context).inflate(layoutId, parentView, false);
        // The holder stores itself in the root view's tag, and obtain depends on this to get the
        // holder back from a recycled convertView.
        this.rootView.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView, ViewGroup parentView, int layoutId, int position) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder(context, parentView, layoutId, position);
        } else {
            vh = (ViewHolder) convertView.getTag();
            // The reused holder keeps its views and cache, and only its position is updated to the
            // new row.
            vh.position = position;
        }
        return vh;
    }

    public <T extends View> T findView(int viewId) {
        // 先从缓存中找，找到了则直接返回，否则从RootView中寻找
        View childView = (View) viewCache.get(viewId);
        if (childView == null) {
            childView = rootView.findViewById(viewId);
            viewCache.put(viewId, childView);
        }

        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) childView;
    }

    public View getRootView() {
        return this.rootView;
    }
}
