/*
 * Popup listing text options, taken either from string resource ids (labels) or from a List of
 * CharSequences (items). Each option is paired by position with an int in values. values sets the
 * row count and lets selectValue map a value back to its row for highlighting. A tap reports the
 * row position to OnItemSelectedListener and dismisses the popup. The adapter is created only in
 * initViews, so selectValue works only after that.
 */
package com.hw.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.zyyoona7.lib.BaseCustomPopup;

import java.util.List;

public class TxtModePopup extends BaseCustomPopup {
    public int[] labels;
    /**
     * Elements are cast to CharSequence when bound, so anything else throws ClassCastException.
     */
    public List items;
    /**
     * Its length, not that of labels or items, decides how many rows exist.
     */
    public final int[] values;
    public OnItemSelectedListener listener;
    /**
     * Null until initViews assigns it.
     */
    public InnerAdapter adapter;

    public TxtModePopup(Context context, int[] labels, int[] values) {
        super(context);
        this.labels = labels;
        this.values = values;
    }

    public TxtModePopup(Context context, List items, int[] values) {
        super(context);
        this.items = items;
        this.values = values;
    }

    /**
     * Selects the first matching position. For example, values {10, 20, 30} and value 20 select
     * row 1. With no match, the current highlight stays unchanged.
     */
    public void selectValue(int value) {
        for (int i = 0; i < values.length; i++) {
            if (value == values[i]) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_txt_mode);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_mode);
        recyclerView.setAdapter(adapter = new InnerAdapter(getContext()));
    }


    public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
        public int selectedPosition = -1;
        public final Context context;

        public InnerAdapter(Context context) {
            this.context = context;
        }

        /**
         * Rebinds every row, so the previously highlighted row loses its colour.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(context);
            view.setTextSize(12f);
            // Vertical padding is always 10dp. Only the horizontal padding depends on the device
            // type.
            int padding = (int) (context.getResources().getDimension(R.dimen.dp_10));
            // 仅平板上设置水平内边距
            int horizontalPadding = AppUtils.isTablet() ? padding : 0;
            view.setPadding(horizontalPadding, padding, horizontalPadding, padding);
            ViewHolder holder = new ViewHolder(view);
            view.setGravity(Gravity.CENTER);
            // A 65dp minimum width keeps short labels from producing narrow tap targets.
            view.setMinWidth((int) context.getResources().getDimension(R.dimen.dp_65));
            view.setOnClickListener(v -> this.onItemClicked(holder, v));
            return holder;
        }

        private void onItemClicked(ViewHolder holder, View v) {
            // Can be RecyclerView.NO_POSITION (-1) while the list is changing, and that value is
            // forwarded as-is.
            int position = holder.getAdapterPosition();
            if (listener != null) listener.onItemSelected(position);
            dismiss();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            // items takes precedence when present. A position past the end of items falls back to
            // labels.
            if (items != null && items.size() > position) tv.setText((CharSequence) items.get(position));
            else if (labels != null && labels.length > position) tv.setText(labels[position]);
            // The one row matching selectedPosition gets the primary colour, and all others get
            // grey.
            if (selectedPosition == position) {
                tv.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.colorPrimary));
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }
        }

        @Override
        public int getItemCount() {
            return values.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
