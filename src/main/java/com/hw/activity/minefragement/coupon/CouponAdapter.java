/*
 * Renders coupon rows for a RecyclerView and styles each one from the tab type it was given: type
 * 1 draws the row in red as usable, and any other type draws it in gray. The activity sets the
 * type before loading, then passes data through replaceItems, which swaps the list, or addAll,
 * which appends a page. Each bind reads the current type, so rows bound earlier keep their old
 * style until they are rebound. Row taps go to a single listener set by the owner, and the
 * ViewHolder builds its backgrounds in code, sized in dp converted with the screen density.
 */
package com.hw.activity.minefragement.coupon;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.CouponHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表 Adapter。
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    /**
     * ARGB ints parsed once when the class loads and shared by every holder.
     */
    public static final int colorRed = Color.parseColor("#FD3B3B");
    public static final int colorGray = Color.parseColor("#BABABA");
    public static final int colorDark = Color.parseColor("#333333");
    public static final int colorLightRed = Color.parseColor("#FFF2F2");
    public static final int colorLightGray = Color.parseColor("#F7F7F7");
    public static final int colorWhite = Color.parseColor("#FFFFFF");

    public final List<CouponModel> items = new ArrayList<>();
    /**
     * Defaults to 1, the unused tab, so rows bound before any setCouponType call are styled as
     * usable.
     */
    public int couponType = 1;
    public OnItemClickListener itemClickListener;

    /**
     * Null or empty input is ignored, so no empty insertion is signalled. New rows go at the end:
     * with 10 items and 5 added, positions 10 to 14 are reported as inserted.
     */
    public void addAll(List<CouponModel> data) {
        if (data == null || data.isEmpty()) return;
        int pos = items.size();
        items.addAll(data);
        notifyItemRangeInserted(pos, data.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponModel model = items.get(position);
        holder.bind(model, couponType);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The captured model is the one bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Returns the live backing list, not a copy. The activity reads it for its empty check, and
     * edits made through it bypass change notifications.
     */
    public List<CouponModel> getItems() {
        return items;
    }

    /**
     * Null input leaves the list empty. notifyDataSetChanged rebinds every visible row, which also
     * applies a changed couponType.
     */
    public void replaceItems(List<CouponModel> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout leftArea;
        public TextView amountPrefix;
        public TextView amountMain;
        public TextView amountSuffix;
        public TextView leftSub;
        public TextView title;
        public TextView detail;
        public TextView statusButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            leftArea = itemView.findViewById(R.id.left_area);
            amountPrefix = itemView.findViewById(R.id.amount_prefix);
            amountMain = itemView.findViewById(R.id.amount_main);
            amountSuffix = itemView.findViewById(R.id.amount_suffix);
            leftSub = itemView.findViewById(R.id.left_sub);
            title = itemView.findViewById(com.hw.ad.R.id.title);
            detail = itemView.findViewById(R.id.detail);
            statusButton = itemView.findViewById(R.id.status_button);
        }

        /**
         * Every view property is set on each bind, in both branches, because holders are recycled
         * and would otherwise keep the previous row's text, color or visibility.
         */
        public void bind(CouponModel model, int type) {
            boolean available = type == 1;
            int primaryColor = available ? colorRed : colorGray;

            // 左侧背景
            setLeftAreaStyle(available);

            // 金额
            bindAmount(model, primaryColor);

            // 标题
            title.setText(model.getName() == null || model.getName().length() == 0
                    ? itemView.getContext().getString(R.string.youhuiquan) : model.getName());
            title.setTextSize(16);
            title.setTypeface(null, Typeface.BOLD);
            title.setTextColor(available ? colorDark : colorGray);

            // 详情（有效期）
            detail.setText(getValidityText(model, type));
            detail.setTextSize(12);
            detail.setTextColor(colorGray);

            // 状态按钮
            bindStatusButton(model, type);
        }

        /**
         * Prefers the end date, with the used suffix for type 2 or the expire suffix otherwise. If
         * the end date formats to empty but the start date does not, it shows the start date with
         * the effective suffix instead. With both dates empty the text is empty.
         */
        public final String getValidityText(CouponModel model, int type) {
            String end = CouponHelper.formatDate(model.getEndAt());
            String start = CouponHelper.formatDate(model.getStartAt());
            String suffix = type == 2
                    ? itemView.getContext().getString(R.string.coupon_use_at)
                    : itemView.getContext().getString(R.string.coupon_expire_at);
            String date = end;
            if (date.length() <= 0 && start.length() > 0) {
                date = start;
                suffix = itemView.getContext().getString(R.string.coupon_effective_at);
            }
            return date.length() > 0 ? date + " " + suffix : "";
        }

        public final void setLeftAreaStyle(boolean active) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(active ? colorLightRed : colorLightGray);
            float radius = dpToPx(10);
            // Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so
            // only the two left corners are rounded; at density 3 the radius is 30 px.
            bg.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
            leftArea.setBackground(bg);
        }

        public final void bindAmount(CouponModel model, int primaryColor) {
            // Discount coupons split the formatted value into main text and suffix through
            // parseDiscount, whose result must have at least two parts. Amount coupons show an
            // optional currency prefix and the number, with no suffix.
            if (model.isDiscountType()) {
                // 折扣券
                String discount = CouponHelper.formatDiscount(model.getCouponPrice());
                String[] parts = CouponHelper.parseDiscount(discount);
                amountPrefix.setVisibility(View.GONE);
                amountMain.setText(parts[0]);
                amountMain.setTextSize(26);
                amountMain.setTypeface(null, Typeface.BOLD);
                amountMain.setTextColor(primaryColor);
                amountSuffix.setText(parts[1]);
                amountSuffix.setTextSize(12);
                amountSuffix.setTypeface(null, Typeface.BOLD);
                amountSuffix.setTextColor(primaryColor);
                amountSuffix.setVisibility(View.VISIBLE);
            } else {
                // 金额券
                String symbol = getCurrencySymbol(model.getCurrency());
                amountPrefix.setText(symbol);
                amountPrefix.setTextSize(14);
                amountPrefix.setTypeface(null, Typeface.BOLD);
                amountPrefix.setTextColor(primaryColor);
                amountPrefix.setVisibility(symbol.isEmpty() ? View.GONE : View.VISIBLE);
                amountMain.setText(CouponHelper.formatNumber(model.getCouponPrice()));
                amountMain.setTextSize(26);
                amountMain.setTypeface(null, Typeface.BOLD);
                amountMain.setTextColor(primaryColor);
                amountSuffix.setVisibility(View.GONE);
            }
            // 消费限制
            if (model.hasPackageNo()) {
                leftSub.setVisibility(View.GONE);
            } else {
                leftSub.setVisibility(View.VISIBLE);
                leftSub.setText(R.string.coupon_no_threshold);
                leftSub.setTextSize(12);
                leftSub.setTextColor(primaryColor);
            }
        }

        public final void bindStatusButton(CouponModel model, int type) {
            statusButton.setTextSize(12);
            statusButton.setTextColor(colorWhite);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dpToPx(5));
            // Only type 1 can show a red button, and only when remain is above zero, which matches
            // the activity's click rule. Type 2 shows used, and any other type shows no longer
            // valid.
            if (type == 1) {
                statusButton.setText(R.string.coupon_go_use);
                bg.setColor(model.getRemain() > 0L ? colorRed : colorGray);
            } else if (type == 2) {
                statusButton.setText(R.string.has_use);
                bg.setColor(colorGray);
            } else {
                statusButton.setText(R.string.no_longer_valid);
                bg.setColor(colorGray);
            }
            statusButton.setBackground(bg);
        }

        /**
         * Matching ignores case, so "cny" and "CNY" both give ¥. Null or unknown codes give an
         * empty string, which hides the prefix in bindAmount.
         */
        public final String getCurrencySymbol(String currency) {
            if (currency == null) return "";
            if ("CNY".equalsIgnoreCase(currency)) return "\u00a5";
            if ("USD".equalsIgnoreCase(currency)) return "$";
            return "";
        }

        /**
         * Scales by display density without rounding: 5 dp at density 2.75 gives 13.75 px.
         */
        public final float dpToPx(float dp) {
            return dp * itemView.getResources().getDisplayMetrics().density;
        }
    }

    /**
     * The activity supplies this through a method reference and receives the model bound to the
     * tapped row.
     */
    public interface OnItemClickListener {
        public void onItemClick(CouponModel couponModel);
    }
}
