/*
 * Binds PhoneCallPkg records into item_phone_call_pkg rows on top of FamiliarEasyAdapter, filling
 * package name, order number, total and remaining counts, bound device, expiration time and the
 * bind and renewal buttons. Each text row is a format string with the item value inserted, and
 * buildHighlightText colors it from that value onward. A full bind runs every bind helper, while a
 * partial bind with payload 100 redraws only the device text and the buttons. Clicks on the child
 * views in childViewIds go to the listener set by setOnItemChildClickListener, together with the
 * row's current adapter position.
 */
package com.hw.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.TimeUtil;
import com.brivotec.AppUtils;
import com.brivotec.PhoneCallPkg;

import java.util.List;

public class PhoneCallPkgAdapter extends FamiliarEasyAdapter<PhoneCallPkg> {

    public final Context context;
    /**
     * View ids that get a click listener in onCreateViewHolder; an id not found in the row is
     * skipped.
     */
    public final int[] childViewIds;

    public PhoneCallPkgAdapter(Context context) {
        super(context, R.layout.item_phone_call_pkg);
        this.context = context;
        this.childViewIds = new int[]{R.id.tv_bind, R.id.tv_call_record, R.id.tv_renewal};
    }

    private void dispatchChildClick(ViewHolder holder, View v) {
        if (itemChildClickListener != null) {
            // The position is read when the click happens, not when the holder was created, so a
            // recycled or moved holder still reports the row it currently shows.
            itemChildClickListener.onItemEvent(v, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        for (int viewId : childViewIds) {
            View view = vh.findView(viewId);
            if (view != null) {
                // Listeners are attached once per holder rather than on every bind, which is why
                // dispatchChildClick looks the position up at click time.
                view.setOnClickListener(v -> dispatchChildClick(vh, v));
            }
        }
        return vh;
    }

    public final void bindOrderNo(PhoneCallPkg item, ViewHolder holder) {
        TextView tvOrderNo = (TextView) holder.findView(R.id.tv_order_no);
        String resultText = context.getString(R.string.phone_call_order_no, item.getOrderNo());
        tvOrderNo.setText(buildHighlightText(resultText, item.getOrderNo(), R.color.color_333333));
    }


    public final void bindBindDevice(PhoneCallPkg item, TextView tvBindDevice) {
        String deviceId;
        int colorId;
        // An empty or null bound id counts as unbound: a fixed placeholder text is shown in
        // color_ff9300 in place of the device name.
        if (TextUtils.isEmpty(item.getBindDeviceId())) {
            deviceId = "无";
            colorId = R.color.color_ff9300;
        } else {
            deviceId = item.getBindDeviceName();
            colorId = R.color.color_333333;
        }
        String resultText = context.getString(R.string.phone_call_bind_device, deviceId);
        tvBindDevice.setText(buildHighlightText(resultText, deviceId, colorId));
    }

    public final void bindPkgAmount(PhoneCallPkg item, ViewHolder holder) {
        TextView tvPkgAmount = (TextView) holder.findView(R.id.tv_pkg_amount);
        String value = item.getTotalCount();
        String resultText = context.getString(R.string.phone_call_total_count, value);
        tvPkgAmount.setText(buildHighlightText(resultText, value, R.color.color_333333));
    }

    public final void bindPkgName(PhoneCallPkg item, ViewHolder holder) {
        TextView tvPkgName = (TextView) holder.findView(R.id.tv_pkg_name);
        String name = item.getPkgName();
        String resultText = context.getString(R.string.phone_call_package_name, name);
        tvPkgName.setText(buildHighlightText(resultText, name, R.color.color_333333));
    }

    public final void bindRemain(PhoneCallPkg item, ViewHolder holder) {
        TextView tvRemain = (TextView) holder.findView(R.id.tv_pkg_remain);
        String remain = item.getRemainCount();
        String resultText = context.getString(R.string.phone_call_remain, remain);
        tvRemain.setText(buildHighlightText(resultText, remain, R.color.color_333333));
    }

    public final void bindExpirationTime(PhoneCallPkg item, TextView tvExpirationTime) {
        // The stored expiration is in seconds (bindBindButtons compares it with the current time
        // divided by 1000), so it is scaled to milliseconds before formatting and counting days. A
        // value that is not a number makes parseLong throw.
        long timeStamp = Long.parseLong(item.getExpirationTime()) * 1000;
        String time = TimeUtil.formatDateTime(timeStamp);
        String resultText = context.getString(R.string.phone_call_expiration_time, time);
        int day = AppUtils.getRemainingDays(timeStamp);
        int colorId;
        // Color by remaining days: 6 or more gives green2, 1 to 5 (for example 3) gives
        // color_ff9300, and 0 or less gives color_e02020.
        if (day > 5) {
            colorId = R.color.green2;
        } else if (day > 0) {
            colorId = R.color.color_ff9300;
        } else {
            colorId = R.color.color_e02020;
        }
        tvExpirationTime.setText(buildHighlightText(resultText, time, colorId));
    }

    public final void bindBindButtons(PhoneCallPkg item, ViewHolder holder) {
        RoundTextView roundTextView = (RoundTextView) holder.findView(R.id.tv_bind);
        RoundViewDelegate delegate = roundTextView.getDelegate();
        RoundTextView tvRenewal = (RoundTextView) holder.findView(R.id.tv_renewal);
        // Kept in seconds here, unlike bindExpirationTime, and compared below against the current
        // time converted to seconds.
        long timeStamp = Long.parseLong(item.getExpirationTime());
        // Three button states: a bound device shows both the unbind and renewal buttons in
        // color_e02020. An unbound package that passes the remaining-count check and has not yet
        // expired shows only the bind button in color_ff9300. Otherwise both are hidden. INVISIBLE
        // keeps their space in the layout.
        if (!TextUtils.isEmpty(item.getBindDeviceId())) {
            roundTextView.setVisibility(View.VISIBLE);
            tvRenewal.setVisibility(View.VISIBLE);
            roundTextView.setText(R.string.unbind_ipc);
            delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_e02020));
            roundTextView.setTextColor(ContextCompat.getColor(context, R.color.color_e02020));
        } else if (item.getRemainCount().compareTo("0") > 0 && timeStamp > System.currentTimeMillis() / 1000) {
            roundTextView.setVisibility(View.VISIBLE);
            tvRenewal.setVisibility(View.INVISIBLE);
            delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff9300));
            roundTextView.setTextColor(ContextCompat.getColor(context, R.color.color_ff9300));
            roundTextView.setText(R.string.to_bind);
        } else {
            roundTextView.setVisibility(View.INVISIBLE);
            tvRenewal.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Colors from the first occurrence of value to the end of text, not just the value itself. For
     * example, with text "Left: 12 times" and value "12", the span covers "12 times". The color
     * resource is resolved against the adapter's context.
     */
    public final SpannableString buildHighlightText(String text, String value, @ColorRes int colorId) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                text.indexOf(value), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only an Integer payload equal to 100 is acted on; it refreshes the device text
                // and buttons without rebinding the rest of the row. Any other payload leaves the
                // row unchanged.
                if (payload instanceof Integer && (int) payload == 100) {
                    PhoneCallPkg item = wnhheeeheheo(position);
                    // 更新绑定设备信息
                    bindBindDevice(item, (TextView) holder.findView(R.id.tv_bind_device));
                    // 绑定按钮
                    bindBindButtons(item, holder);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Full bind. Each helper looks up its own view except the device and expiration helpers,
        // which take the view as an argument so the payload path can reuse bindBindDevice.
        PhoneCallPkg item = wnhheeeheheo(i);
        // 套餐名称
        bindPkgName(item, holder);
        // 订单号
        bindOrderNo(item, holder);
        // 套餐条数
        bindPkgAmount(item, holder);
        // 套餐剩余
        bindRemain(item, holder);
        // 绑定设备
        TextView tvBindDevice = (TextView) holder.findView(R.id.tv_bind_device);
        bindBindDevice(item, tvBindDevice);
        // 到期时间
        TextView tvExpirationTime = (TextView) holder.findView(R.id.tv_pkg_expiration_time);
        bindExpirationTime(item, tvExpirationTime);
        // 绑定按钮
        bindBindButtons(item, holder);
    }

    /**
     * Receives child clicks from dispatchChildClick; while it is null those clicks are ignored.
     */
    public BaseRecyclerAdapter.OnItemEventListener itemChildClickListener;

    public void setOnItemChildClickListener(BaseRecyclerAdapter.OnItemEventListener listener) {
        this.itemChildClickListener = listener;
    }

}
