package com.hw.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.WifiInfo2;

/**
 * Each row shows only the SSID. iv_delete is passed to addChildClickViewIds once in the constructor rather
 * than per row.
 */
public class WifiInfoAdapter extends BaseQuickAdapter<WifiInfo2, WifiInfoAdapter.ViewHolder> {

    public WifiInfoAdapter() {
        super(R.layout.item_wifi_info);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, WifiInfo2 info) {
        viewHolder.setText(com.brivotec.cam.newhope.R.id.tv_ssid, info.getSsid());
    }

    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
