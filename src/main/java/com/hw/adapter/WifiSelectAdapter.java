/*
 * Shows Wi-Fi scan results as a list: each row uses the item_wifi_select layout, and bindItem puts
 * the result's SSID into tv_ssid. The context and list go straight to the base adapter.
 */
package com.hw.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.brivotec.cam.newhope.R;

import java.util.List;

public class WifiSelectAdapter extends BaseRecyclerAdapter<ScanResult> {
    public WifiSelectAdapter(Context context, List<ScanResult> list) {
        super(context, list);
    }

    @Override
    public int getItemViewLayoutId(int viewtype) {
        return R.layout.item_wifi_select;
    }

    @Override
    public void bindItem(BaseRecyclerViewHolder holder, int position, ScanResult item) {
        holder.getTextView(R.id.tv_ssid).setText(item.SSID);
    }
}
