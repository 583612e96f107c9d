/*
 * Adds a left gap before each RecyclerView item after the first, sized from the owning fragment's
 * resources.
 */
package com.hw.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;

// 仅为 position > 0 设置 left 间距（即在相邻条目之间添加左边间距）
class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be set before the first layout pass, since offsets are read through it.
     */
    public SmaintVideoWatchFragment owner;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Also skips views whose position is NO_POSITION (-1).
        if (position > 0) {
            outRect.left = owner.getResources().getDimensionPixelSize(R.dimen.dp_15);
        }
    }
}
