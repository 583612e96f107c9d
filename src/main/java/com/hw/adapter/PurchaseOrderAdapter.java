/*
 * Binds purchase orders into item_order rows through BaseQuickAdapter, which calls convert once
 * per GoodOrder. Each row shows creation time, package, trade number and price. It adds one extra
 * line whose content depends on orderType, which the caller sets beforehand, and a status label
 * styled as either refunded or paid.
 */
package com.hw.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.hw.bean.GoodOrder;
import com.brivotec.AppUtils;

public class PurchaseOrderAdapter extends BaseQuickAdapter<GoodOrder, PurchaseOrderAdapter.ViewHolder> {
    /**
     * Compared against "001" (storage duration in days) and "002" (SIM ICCID); any other value,
     * including null, leaves tv_extra unchanged.
     */
    public String orderType;

    public PurchaseOrderAdapter() {
        super(R.layout.item_order);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, GoodOrder item) {
        holder.setText(R.id.tv_create_order_time, item.getCreateAtStr());
        holder.setText(R.id.tv_package_name, getContext().getString(R.string.package_name) + ": " + item.getPackageName());
        holder.setText(R.id.tv_order_no, getContext().getString(R.string.order_no) + ": " + item.getTradeNo());
        // Only "CNY" maps to the yuan sign; any other currency code shows a dollar sign, e.g.
        // "USD" with price 9.9 gives "$9.9".
        String currency = item.getCurrency().equals("CNY") ? "￥" : "$";
        holder.setText(R.id.tv_order_price, getContext().getString(R.string.order_price) + ": " + currency + item.getPurchasePrice());
        if ("001".equals(orderType)) {
            holder.setText(R.id.tv_extra, getContext().getString(R.string.storage_duration) + ": " + item.getStorageDuration() + getContext().getString(R.string.day_unit));
        } else if ("002".equals(orderType)) {
            holder.setText(R.id.tv_extra, getContext().getString(R.string.sim_card_no) + ": " + item.getSimIccid());
        }
        TextView tvOrderState = holder.getView(R.id.tv_order_status);
        // Plain string match on the refund status; every other value, including null, gets the
        // paid styling.
        if ("已退款".equals(item.getRefundStatus())) {
            //已退款
            holder.setText(R.id.tv_order_status, R.string.refunded);
            holder.setTextColor(R.id.tv_order_status, Color.parseColor("#ff0000"));
            // Adds the close icon tinted with the red color resource, so the icon matches the red
            // text.
            AppUtils.setTintedDrawables(tvOrderState,0,R.drawable.icon_mine_order_close,0,com.hw.ad.R.color.red);

        } else {
            //已支付
            holder.setText(R.id.tv_order_status, R.string.order_paid);
            holder.setTextColor(R.id.tv_order_status, Color.parseColor("#28b463"));
            AppUtils.setStartDrawable(tvOrderState,R.drawable.icon_mine_order_paid);

        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
