/*
 * Generic base for simple RecyclerView lists. Subclasses supply a layout id per view type and fill
 * each row in bindItem. The base holds the data list, inflates rows and wires optional click and
 * long-click listeners to the whole row. The list is never null: both the constructor and update
 * replace null with an empty ArrayList. Listeners are attached in onCreateViewHolder, so they must
 * be set before rows are created; rows built earlier stay without them.
 */
package com.hw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {


    public final Context context;
    public List data;
    public LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List data) {
        this.data = data == null ? new ArrayList<>() : data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast to T is unchecked, so an element of the wrong type fails only where the
        // subclass uses it.
        bindItem(holder, position, (T) data.get(position));
    }

    public void delete(int position) {
        // An out-of-range position, or a list that refuses removal, is caught and printed, and the
        // adapter is not notified.
        try {
            data.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View savedView = inflater.inflate(getItemViewLayoutId(viewType), parent, false);
        BaseRecyclerViewHolder viewHolder = new BaseRecyclerViewHolder(context, savedView);
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a row that moved since binding
                    // reports its current layout position.
                    onItemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }

        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemLongClickListener.onItemLongClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        }
        return viewHolder;
    }

    public abstract int getItemViewLayoutId(int viewType);

    public abstract void bindItem(BaseRecyclerViewHolder holder, int position, T item);

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void update(List<T> data) {
        // The list reference is replaced, not copied into, and then every row is redrawn.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public interface OnItemEventListener {
        void onItemEvent(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
