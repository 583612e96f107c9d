/*
 * Shows regions in plain TextViews built in code, in two styles: view type 100 is a grey section
 * header, and any other type is a 45dp selectable row. updateSelection draws the selection by
 * putting a check icon at the end of the row whose position equals selectedPosition. A bind that
 * carries the Integer payload 100 redraws only that selection state, while a bind with no payloads
 * goes through the full bind. Clicks on a row go through InnerViewHolder, which looks up the item
 * at the holder's adapter position.
 */
package com.hw.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ClickTrackCallbacks;
import com.brivotec.AppUtils;

import java.util.List;

public class RegionAdapter extends ListAdapter<Object, RegionAdapter.InnerViewHolder> {
    /**
     * Compared against bound positions in updateSelection; nothing in this class changes it.
     */
    public int selectedPosition;


    protected RegionAdapter() {
        super((AsyncDifferConfig) null);
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        InnerViewHolder holder = new InnerViewHolder(tv);
        // Headers wrap their text height and get 15dp top and 9dp bottom padding with muted
        // colors; rows instead use a fixed 45dp height, white background and vertical centering.
        if (viewType == 100) {
            tv.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            int px = (int) parent.getResources().getDimension(R.dimen.dp_12);
            int pxTop = (int) parent.getResources().getDimension(R.dimen.dp_15);
            int pxBottom = (int) parent.getResources().getDimension(R.dimen.dp_9);
            tv.setPadding(px, pxTop, px, pxBottom);
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_999999));
            tv.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.color_4d999999));
        } else {
            tv.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) parent.getResources().getDimension(R.dimen.dp_45)));
            int px = (int) parent.getResources().getDimension(R.dimen.dp_12);
            tv.setPadding(px, 0, px, 0);
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            tv.setBackgroundColor(ContextCompat.getColor(parent.getContext(), com.hw.ad.R.color.white));
            tv.setGravity(Gravity.CENTER_VERTICAL);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        ClickTrackCallbacks.handle(getItem(position));
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        ClickTrackCallbacks.handle(getItem(position));
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position, @NonNull List payloads) {
        // With no payloads this is a full rebind; the super call routes to the two-argument
        // onBindViewHolder.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Payload 100 marks a partial update that changes only the end drawable, leaving
                // text and styling as they are; other payload values are ignored.
                if (payload instanceof Integer && ((Integer) payload) == 100) {
                    TextView tv = (TextView) holder.itemView;
                    updateSelection(tv, position);
                }
            }
        }
    }

    public final void updateSelection(TextView tv, int position) {
        if (position == selectedPosition) {
            AppUtils.setEndDrawable(tv,R.drawable.icon_setting_selected);
        } else {
            // Clears all four compound drawables so a recycled row does not keep an earlier check
            // icon.
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // The absolute position is read at click time, since the holder may have moved since
            // it was bound.
            int position = getAbsoluteAdapterPosition();
            ClickTrackCallbacks.handle(RegionAdapter.this.getItem(position));
            throw null;
        }
    }
}
