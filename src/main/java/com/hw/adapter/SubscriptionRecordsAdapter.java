/*
 * Fills each subscription-record row from a SubscriptionInfo with the plan name, pay method,
 * price, creation time, related device, and either the last billing time or a success message. The
 * status code sets the status label's text, colour, arrow and tap handling. Only the in-service
 * state forwards taps to the listener set through setClickListener.
 */
package com.hw.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.hw.bean.SubscriptionInfo;
import com.brivotec.TimeUtil;

public class SubscriptionRecordsAdapter extends BaseQuickAdapter<SubscriptionInfo, SubscriptionRecordsAdapter.ViewHolder> {

    public SubscriptionRecordsAdapter() {
        super(R.layout.item_subscription_records);
    }

    /**
     * Receives taps on an in-service status label. handleItemClick calls it directly, so it must
     * be set before such a label can be tapped.
     */
    public OnSubscriptionClickListener clickListener;

    public interface OnSubscriptionClickListener {
        void onSubscriptionClick(SubscriptionInfo subscriptionInfo);
    }

    public void setClickListener(OnSubscriptionClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * A plain holder subclass that serves as the adapter's second type parameter.
     */
    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void convert(@NonNull ViewHolder holder, SubscriptionInfo item) {
        holder.setText(R.id.tv_subscription_name, item.getPlan_name());
        holder.setText(R.id.tv_pay_method, item.getPay_way());
        TextView tvAmount =holder.getView(R.id.tv_subscription_price);
        // The price is shown exactly as returned, with a dollar sign added by string
        // concatenation, so no currency formatting or rounding is applied.
        tvAmount.setText("$"+item.getPrice());
        holder.setText(R.id.tv_subscription_time, TimeUtil.formatDateTimeLocale(item.getCreate_at()));
        holder.setText(R.id.tv_subscription_device, item.getRel_obj());
        if (item.getLast_billing_at() == 0) {
            // 订阅成功的时候，显示订阅成功文本
            holder.setText(R.id.tv_last_deduction_time, R.string.subscripti_on_successful);
        } else {
            // 其他情况显示格式化的时间
            holder.setText(R.id.tv_last_deduction_time, TimeUtil.formatDateSecondsLocale(item.getLast_billing_at()));
        }

        TextView tvStatus = holder.getView(com.hw.ad.R.id.tv_status);
        // 处理不同状态
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Rows are recycled, so the arrow drawable and click listener left by an earlier
        // in-service item are cleared first. Only case 1 puts them back.
        tvStatus.setOnClickListener(null);
        switch (item.getStatus()) {
            case 0: // 进行中
                tvStatus.setText(R.string.processing_in_progress);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999)); // 灰色
                break;

            case 1: // 生效中
                tvStatus.setText(R.string.in_service);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.arrow_right_gray), null);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_35b86c)); // 绿色
                // 添加点击事件
                tvStatus.setOnClickListener(v -> handleItemClick(item, v));
                break;
            case 2: // 已取消
                tvStatus.setText(R.string.cancelled_text);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cb4335)); // 红色
                break;
            case 3: // 已过期
                tvStatus.setText(R.string.expired_text);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cb4335)); // 红色
                break;
        }
    }
    /**
     * Ignores the clicked view and passes only the bound item to the listener.
     */
    public final void handleItemClick(SubscriptionInfo item, View v) {
        clickListener.onSubscriptionClick(item);
    }

}
