/*
 * Shows a bottom sheet listing card caution items. Each row shows a cached cover image, the device
 * name and a status line chosen from the item's category and numeric type. The constructor fills a
 * WarningAdapter with the given list, applies the window styling, and then stores the callback.
 * Tapping a row forwards the tapped item and a cloud flag to that callback. Callers can later drop
 * a row by id with the two remove methods. Back presses and outside touches do not close the
 * sheet; the close icon does.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.CoverCache;
import com.brivotec.CardCautionItem;

import java.util.List;
import java.util.Locale;

public class PkgWarningDialog extends Dialog {
    private WarningAdapter mAdapter;
    private final Callback mCallback;

    public PkgWarningDialog(@NonNull Context context, List<CardCautionItem> mData, Callback callback) {
        super(context);
        // initView runs before mCallback is assigned; this works because the click listener reads
        // mCallback only at the moment a row is tapped.
        initView(mData);
        setStyle();
        mCallback = callback;
    }

    private void initView(List<CardCautionItem> mData) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pkg_warning, null);
        setContentView(rootView);

        View ivClose = rootView.findViewById(com.hw.ad.R.id.iv_close);
        ivClose.setOnClickListener(v -> dismiss());

        RecyclerView rvMsgList = rootView.findViewById(R.id.rv_warning_msg);
        mAdapter = new WarningAdapter();
        rvMsgList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With a null callback, row taps do nothing.
            if (mCallback != null) {
                CardCautionItem item = mAdapter.getItem(position);
                mCallback.call(item, "cloud".equals(item.getCategory()) ? 1 : 0);
            }
        });
        mAdapter.setList(mData);
    }

    private void setStyle() {
        // All window styling is skipped when the dialog has no window.
        if (getWindow() != null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            getWindow().setBackgroundDrawableResource(R.drawable.bg_warning);

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            // The sheet is as wide as the screen and 55% as tall, anchored to the bottom; for
            // example, a 2000 px tall screen gives a 1100 px sheet.
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.55);
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Removes only the first row whose id equals iccId. Null or empty ids are ignored, and an id
     * that is not found leaves the list unchanged. Breaking right after removeAt stops the loop
     * from continuing over the shortened list.
     */
    public void removeItemByIccId(String iccId) {
        if (!TextUtils.isEmpty(iccId)) {
            List<CardCautionItem> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (iccId.equals(data.get(i).getId())) {
                    mAdapter.removeAt(i);
                    break;
                }
            }
        }
    }

    /**
     * Uses the same search as removeItemByIccId and compares against the same getId value, so the
     * two methods behave the same.
     */
    public void removeItemByIpcId(String ipcId) {
        if (!TextUtils.isEmpty(ipcId)) {
            List<CardCautionItem> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (ipcId.equals(data.get(i).getId())) {
                    mAdapter.removeAt(i);
                    break;
                }
            }
        }
    }

    public interface Callback {
        // type is 1 for a cloud item, 0 otherwise
        void call(CardCautionItem item, int type);
    }

    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public static class WarningAdapter extends BaseQuickAdapter<CardCautionItem, ViewHolder> {

        public WarningAdapter() {
            super(R.layout.item_warning_msg);
        }

        @Override
        public void convert(@NonNull ViewHolder helper, CardCautionItem item) {
            Context context = getContext();
            // The cover path is looked up by item id, and the placeholder is shown while Glide
            // loads the image.
            String imgPath = CoverCache.getCoverPath(context, item.getId());
            ImageView ivCover = helper.getView(R.id.iv_cover);
            Glide.with(ivCover).load(imgPath).placeholder(R.drawable.bg_temp_video).into(ivCover);

            helper.setText(R.id.tv_ipc_name, String.format("%s: %s", context.getString(R.string.device_name), item.getName()));

            String cautionType = item.getCategory();
            TextView tvWarningDesc = helper.getView(R.id.tv_warning_desc);
            if ("cloud".equals(cautionType)) {
                helper.setText(R.id.tv_waring_type, R.string.cloud_service_status);
                if (item.getType() == 2) {
                    double dayDouble = item.getExpireDays();
                    // Expire days are truncated toward zero: 3.7 shows as 3 days, while 0.5
                    // becomes 0 and falls through to the expired text below.
                    int day = (int) dayDouble;
                    String warningMsg = String.format(Locale.getDefault(), "%s%s", context.getString(R.string.cloud_expire_2), context.getString(R.string.expiry_in_day, String.valueOf(day)));
                    if (day <= 0) {
                        tvWarningDesc.setText(R.string.cloud_expire);
                    } else {
                        tvWarningDesc.setText(warningMsg);
                    }
                } else if (item.getType() == 6) {
                    tvWarningDesc.setText(R.string.cloud_expire);
                } else {
                    // The text is cleared because rows are recycled and would otherwise keep a
                    // previous item's message.
                    tvWarningDesc.setText("");
                }
            } else {
                // Any category other than cloud is treated as traffic.
                helper.setText(R.id.tv_waring_type, R.string.traffic_status);
                if (item.getType() == 2) {
                    // Only traffic type 2 puts the item's value into its message; the other
                    // traffic types show fixed strings.
                    tvWarningDesc.setText(context.getString(R.string.traffic_warning_hint_1, item.getValue()));
                } else if (item.getType() == 4) {
                    tvWarningDesc.setText(R.string.traffic_warning_hint_3);
                } else if (item.getType() == 5) {
                    tvWarningDesc.setText(R.string.traffic_warning_hint_5);
                } else if (item.getType() == 6) {
                    tvWarningDesc.setText(R.string.traffic_warning_hint_6);
                } else if (item.getType() == 7) {
                    tvWarningDesc.setText(R.string.traffic_card_is_locked_tips);
                } else if (item.getType() == 8) {
                    tvWarningDesc.setText(R.string.out_of_traffic_tips);
                } else if (item.getType() == 9) {
                    tvWarningDesc.setText(R.string.recharge_timely_manner);
                } else {
                    // Every traffic type not listed above, including 3, gets this default hint.
                    tvWarningDesc.setText(R.string.traffic_warning_hint_2);
                }
            }
        }
    }
}
