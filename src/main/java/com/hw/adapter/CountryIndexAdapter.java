/*
 * Shows a plain list of strings, one per row, writing each into the tv_index view of
 * item_country_index; its ViewHolder subclass adds nothing to BaseViewHolder.
 */
package com.hw.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;

public class CountryIndexAdapter extends BaseQuickAdapter<String, CountryIndexAdapter.ViewHolder> {

    public CountryIndexAdapter() {
        super(R.layout.item_country_index);
    }

    @Override
    public void convert(@NonNull final ViewHolder holder, final String item) {
        holder.setText(R.id.tv_index, item);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
