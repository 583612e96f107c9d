/*
 * Shows NormalDataInfo entries as text rows in a RecyclerView and adds a right-hand check icon to
 * each row whose item reports itself selected. Callers replace the data with setItems and learn of
 * taps through OnItemClickListener, which receives only the row position; the selected state lives
 * in the items, not in the adapter.
 */
package com.hw.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.NormalDataInfo;

import java.util.ArrayList;
import java.util.List;

public class NormalListAdapter extends RecyclerView.Adapter<NormalListAdapter.ViewHolder> {
    public List items = new ArrayList();
    public int selectedPosition = -1;
    public Context context;
    public Drawable selectedIcon;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public NormalListAdapter(Context context) {
        this.context = context;
        // The icon is loaded once and shared by every row. Its bounds are set next because
        // setCompoundDrawables draws a drawable at its current bounds, and without them the icon
        // would have zero size.
        this.selectedIcon = ContextCompat.getDrawable(context, R.drawable.icon_setting_selected);
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.id_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_string_normal_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // items is a raw List, so each element must be a NormalDataInfo or this cast throws.
        NormalDataInfo item = (NormalDataInfo) items.get(position);
        holder.textView.setText(item.getShowName());
        if (item.isSelect()) {
            holder.textView.setCompoundDrawables(null, null, selectedIcon, null);
        } else {
            // Clearing the drawable matters because holders are recycled: a row that once showed
            // the icon would otherwise keep it.
            holder.textView.setCompoundDrawables(null, null, null, null);
        }
        // The listener is replaced on every bind and reports the position captured at bind time. A
        // null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until the next setItems call, then redraws every row.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


}
