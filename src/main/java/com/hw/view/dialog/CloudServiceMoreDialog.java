/*
 * Shows a full-width, bottom-anchored dialog that lists cloud-service actions as text rows in a
 * RecyclerView. The row list is built once in the constructor from a preference flag and a
 * subscription flag. The adapter both renders rows and handles clicks by comparing each row's text
 * with the localized string resources. Some entries open activities directly, while switching
 * devices and the insteadpay entry are passed to the caller's Callback. setPurchasingAgentVisible
 * can append the insteadpay entry after construction.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.CommonProblemActivity;
import com.brivotec.PurchaseServiceOrderActivity;
import com.brivotec.SubscriptionRecordsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 云服务 更多内容Dialog
 */
public class CloudServiceMoreDialog extends Dialog {

    /**
     * May be null; every call through it is guarded.
     */
    private final Callback mCallback;

    public interface Callback {
        void onSwitchDevices();
        void onInsteadPay();
    }

    /**
     * The display strings also identify the rows: clicks and icons are chosen by text equality, so
     * a row's action follows its label text.
     */
    private final List<String> data = new ArrayList<>();
    private RecyclerView recyclerView;

    public CloudServiceMoreDialog(@NonNull Context context, Callback callback) {
        super(context);
        mCallback = callback;
        initView();
        setStyle();
    }

    /**
     * Row order is purchase record (unless hidden by preference), switching devices, subscription
     * record (only when subscriptions are enabled), then common problem. For example, with history
     * hidden and subscriptions off, only two rows appear.
     */
    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_could_service_more, null);
        view.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> dismiss());


        // 初始化数据
        if (!AppPreferences.isHideOrderHistory()) {
            data.add(getContext().getString(R.string.purchase_record));
        }
        data.add(getContext().getString(R.string.switching_devices));
        if(AppUtils.isSubscriptionEnabled()){
            data.add(getContext().getString(R.string.subscription_record));
        }
        data.add(getContext().getString(R.string.common_problem_2));

        recyclerView = view.findViewById(R.id.rv_funcs);
        InnerAdapter adapter = new InnerAdapter();
        recyclerView.setAdapter(adapter);

        setContentView(view);

    }

    /**
     * This runs after initView, so the content is already set when the window attributes change.
     * Gravity BOTTOM with MATCH_PARENT width pins the dialog across the bottom edge.
     */
    private void setStyle() {
        Window window = getWindow();
        if (window != null) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            window.setBackgroundDrawableResource(R.drawable.bg_location_desc_dialog);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
            window.setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Passing false does nothing and never removes an existing entry.
     */
    public void setPurchasingAgentVisible(boolean show) {
        if (show) {
            // The position is read before the add, so it is the index of the new last row, as
            // notifyItemInserted requires. For example, with four rows the new entry goes in at
            // index 4.
            int position = data.size();
            String suffix = getContext().getString(R.string.insteadpay);
            // The contains check keeps repeated calls from adding a second copy.
            if (!data.contains(suffix)) {
                data.add(suffix);
                ((InnerAdapter) recyclerView.getAdapter()).notifyItemInserted(position);
            }
        }
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public InnerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class InnerAdapter extends RecyclerView.Adapter<InnerViewHolder> {

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setTextSize(14f);
            view.setGravity(Gravity.CENTER);
            // The system display metrics give the whole screen width, not the dialog window, so
            // each cell is a third of the screen.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int drawablePadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            view.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            view.setLayoutParams(new ViewGroup.LayoutParams(screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(0, drawablePadding, 0, drawablePadding);
            InnerViewHolder holder = new InnerViewHolder(view);
            view.setOnClickListener(v -> {

                // The position is looked up at click time rather than captured at bind time, so
                // rows inserted later still resolve correctly.
                String funName = data.get(holder.getAbsoluteAdapterPosition());

                Context context = parent.getContext();

                // Purchase record and the two callback entries leave the dialog open. Subscription
                // record and common problem dismiss it after starting their activity.
                if (context.getString(R.string.purchase_record).equals(funName)) {
                    context.startActivity(new Intent(context, PurchaseServiceOrderActivity.class));
                } else if (context.getString(R.string.switching_devices).equals(funName)) {
                    if (mCallback != null) mCallback.onSwitchDevices();
                } else if (context.getString(R.string.subscription_record).equals(funName)) {
                    context.startActivity(new Intent(context, SubscriptionRecordsActivity.class));
                    dismiss();
                } else if (context.getString(R.string.common_problem_2).equals(funName)) {
                    context.startActivity(new Intent(context, CommonProblemActivity.class));
                    dismiss();
                } else if (context.getString(R.string.insteadpay).equals(funName)) {
                    if (mCallback != null) mCallback.onInsteadPay();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(InnerViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            String funName = data.get(position);
            view.setText(funName);

            Context context = holder.itemView.getContext();
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_7);

            // The left icon is chosen by the same text matching as the click handler. Text that
            // matches no branch keeps whatever drawable the view already has.
            if (context.getString(R.string.purchase_record).equals(funName)) {
                AppUtils.setLeftDrawable(view, R.drawable.icon_cloud_purchase_record);
            } else if (context.getString(R.string.switching_devices).equals(funName)) {
                AppUtils.setLeftDrawable(view, R.drawable.icon_cloud_switch_dev);
            } else if (context.getString(R.string.subscription_record).equals(funName)) {
                AppUtils.setLeftDrawable(view, R.drawable.icon_cloud_subscription);
            } else if (context.getString(R.string.common_problem_2).equals(funName)) {
                AppUtils.setLeftDrawable(view, R.drawable.icon_cloud_help);
            } else if (context.getString(R.string.insteadpay).equals(funName)) {
                AppUtils.setLeftDrawable(view, R.drawable.icon_cloud_help_buy);
            }
        }

    }

}
