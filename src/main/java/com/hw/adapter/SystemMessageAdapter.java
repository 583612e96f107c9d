package com.hw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.SystemMessage;
import com.hw.databinding.ItemSystemMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a plain RecyclerView adapter that owns its list. Change the data through replaceItems or
 * addAll so the matching notify call is made.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    public final List<SystemMessage> items = new ArrayList<>();
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    /**
     * A null list is treated as empty. Each replacement triggers a full notifyDataSetChanged.
     */
    public void replaceItems(@Nullable List<SystemMessage> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addAll(@Nullable List<SystemMessage> newItems) {
        // Null or empty input returns without notifying.
        if (newItems == null || newItems.isEmpty()) return;
        int startPos = items.size();
        items.addAll(newItems);
        // The range starts at the old size. For example, 5 items plus 3 new ones gives an insert
        // at position 5 with a count of 3.
        notifyItemRangeInserted(startPos, newItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSystemMessageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = ItemSystemMessageBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null root drops the layout_ attributes of the XML root. That is why
        // width, height and top margin are set in code below.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, null);

// 创建 LayoutParams，设置宽度为 match_parent，高度为 wrap_content
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  // 宽度占满
                ViewGroup.LayoutParams.WRAP_CONTENT   // 高度自适应
        );
// 设置 topMargin（单位是像素）
        layoutParams.topMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
// 应用布局参数
        itemView.setLayoutParams(layoutParams);


        ViewHolder viewHolder = new ViewHolder(itemView);


        viewHolder.itemView.setOnClickListener((view -> {
            // Inside the click handler, this can be RecyclerView.NO_POSITION (-1) while the row is
            // being removed. The listener receives that value as is.
            int position = viewHolder.getAbsoluteAdapterPosition();

            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        }));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageAdapter.ViewHolder holder, int position) {
        SystemMessage message = items.get(position);
        holder.binding.title.setText(message.getTitle());
        holder.binding.content.setText(message.getContent());

        holder.binding.time.setText(message.getTime());
        // A zero icon id skips setImageResource.
        if (message.getIconResId() != 0) {
            holder.binding.iconView.setImageResource(message.getIconResId());

        }

        // GONE rather than INVISIBLE, so a read row reserves no space for the dot.
        holder.binding.unreadDot.setVisibility(message.isUnread()?View.VISIBLE:View.GONE);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener){
        this.itemClickListener = listener;
    }
}
