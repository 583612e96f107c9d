/*
 * Binds permission rows from PermissionItem values. The code and message fill the name and
 * description, and the success flag picks an opened or unopened status label.
 */
package com.hw.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.PermissionItem;

public class SysPermissionAdapter extends BaseQuickAdapter<PermissionItem, SysPermissionAdapter.ViewHolder> {

    public SysPermissionAdapter() {
        super(R.layout.item_permission);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A successful item gets the opened text in colour 666666. Any other item gets the unopened
     * text in colour e74c3c.
     */
    public void updateStatus(ViewHolder holder, PermissionItem item) {
        if (item.isSuccess()) {
            holder.setText(R.id.tv_permission_status, R.string.Opened);
            holder.setTextColor(R.id.tv_permission_status,
                    ContextCompat.getColor(getContext(), R.color.color_666666));
        } else {
            holder.setText(R.id.tv_permission_status, R.string.unopened);
            holder.setTextColor(R.id.tv_permission_status,
                    ContextCompat.getColor(getContext(), R.color.color_e74c3c));
        }
    }

    @Override
    public void convert(@NonNull ViewHolder holder, PermissionItem item) {
        holder.setText(R.id.tv_permission, item.getCode());
        holder.setText(R.id.tv_permission_desc, item.getMessage());
        // getRetryCount() is passed straight to setImageResource, so its value is used as the
        // drawable resource id for the icon.
        holder.setImageResource(com.hw.ad.R.id.iv_icon, item.getRetryCount());
        updateStatus(holder, item);
    }
}
