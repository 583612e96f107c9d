/*
 * Shows a fixed number of indicator views in a RecyclerView and highlights the one at
 * selectedPosition. The count is set once in the constructor and is not tied to any data list.
 * onCreateViewHolder builds each item in code instead of inflating a layout. setSelectedPosition
 * triggers a full rebind, so onBindViewHolder recolours every item.
 */
package com.hw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {
    public final Context context;
    /**
     * Defaults to 0, so the first item is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;
    public int itemCount;

    public IndicatorAdapter(Context context, int itemCount) {
        this.context = context;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoundTextView roundTextView = new RoundTextView(this.context);
        // Width and height both use dp_6 converted to pixels, which makes a square item; the same
        // pixel size is also passed to the delegate call below.
        int size = this.context.getResources().getDimensionPixelSize(R.dimen.dp_6);
        roundTextView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        roundTextView.getDelegate().wepowwpenne(size);

        return new ViewHolder(roundTextView);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int resId;
        // The selected colour comes from com.hw.ad.R, while the unselected colour comes from the
        // app's own R.
        if (position == selectedPosition) {
            resId = com.hw.ad.R.color.colorPrimary;
        } else {
            resId = R.color.fun_indicator;
        }
        holder.textView.getDelegate().eoowehwwewo(ContextCompat.
                getColor(this.context, resId));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundTextView textView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.textView = (RoundTextView) itemView;
        }
    }
}
