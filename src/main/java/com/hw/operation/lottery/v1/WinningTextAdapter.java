/*
 * RecyclerView adapter that shows each entry of items as the text of one inflated row, in list
 * order.
 */
package com.hw.operation.lottery.v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;

import java.util.List;

public class WinningTextAdapter extends RecyclerView.Adapter<WinningTextAdapter.TextViewHolder> {

    /**
     * Must be set before use, since getItemCount reads its size; elements are cast to CharSequence
     * when bound, so other types throw.
     */
    public List items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_text, parent, false);
        return new TextViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // The item count equals the list size, so the modulo leaves position unchanged; an empty
        // list binds nothing.
        holder.textView.setText((CharSequence) items.get(position % items.size()));
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
