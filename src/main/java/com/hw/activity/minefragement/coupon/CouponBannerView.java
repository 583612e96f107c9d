/*
 * Shows a one-line coupon banner for the first coupon the server returns, and hides the banner
 * when there is nothing worth showing. refreshCoupon cancels any pending request and checks
 * AppUtils.isAvailable before it asks RemoteApi.listCoupons for a small page. onCouponsLoaded then
 * filters the result and hands the first coupon to bindCoupon, which builds the highlighted
 * description text. The close button records the coupon id per user, so later refreshes skip that
 * coupon. The pending subscription is disposed on every refresh and when the view leaves the
 * window.
 */
package com.hw.activity.minefragement.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.CouponHelper;
import com.brivotec.EventMessage;
import com.brivotec.MainActivity;
import com.brivotec.RemoteApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponBannerView extends FrameLayout {

    /**
     * Used both for the highlighted number in the description and for the pill background of the
     * use button.
     */
    public static final int accentColor = Color.parseColor("#FD3B3B");

    public TextView descView;
    public TextView useButton;
    public ImageView iconView;
    public ImageView closeButton;

    /**
     * Pending list request; replaced by each refreshCoupon and nulled by disposeSubscription.
     */
    public Disposable disposable;
    /**
     * Null whenever the banner is hidden by the filters below, so both tap handlers do nothing in
     * that state.
     */
    public CouponModel coupon;
    /**
     * True when the request returned more than one item, which makes a tap open the full list
     * instead of the single coupon.
     */
    public boolean hasMultiple = false;

    public CouponBannerView(Context context) {
        this(context, null);
    }

    public CouponBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's children belong to this FrameLayout and the
     * findViewById calls below can reach them.
     */
    public final void initView(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.view_coupon_banner, this, true);
        iconView = findViewById(R.id.banner_icon);
        descView = findViewById(R.id.banner_desc);
        useButton = findViewById(R.id.banner_use);
        closeButton = findViewById(R.id.banner_close);
        // The pill radius depends on the measured height, so it is rebuilt on every layout pass;
        // the call after this uses a 32dp fallback because the height is still 0 before the first
        // layout.
        useButton.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateUseBackground();
            }
        });
        updateUseBackground();
        // The use button and hold_view behave identically: they tag the coupon with source 1514
        // and then open either the list or that coupon.
        useButton.setOnClickListener(v -> {
            if (coupon != null) {
                coupon.setSource(1514);
                if (hasMultiple) {
                    CouponHelper.openCouponList(getContext());
                } else {
                    CouponHelper.openCoupon(coupon, getContext());
                }
            }
        });
        findViewById(R.id.hold_view).setOnClickListener(v -> {
            if (coupon != null) {
                coupon.setSource(1514);
                if (hasMultiple) {
                    CouponHelper.openCouponList(getContext());
                } else {
                    CouponHelper.openCoupon(coupon, getContext());
                }
            }
        });
        // The id is stored under the current user name, so the containsInSet check in
        // onCouponsLoaded hides this coupon on later refreshes; the banner hides even when no
        // coupon is bound.
        closeButton.setOnClickListener(v -> {
            if (coupon != null) {
                // Remember the dismissed coupon so it is not shown again for this user
                String username = CouponHelper.getUserName(getContext());
                CouponHelper.addToSet(String.valueOf(coupon.getId()), username);
            }
            setVisibility(View.GONE);
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing first means onCouponsLoaded cannot run against a view that has left the
        // window.
        disposeSubscription();
        super.onDetachedFromWindow();
    }

    public void refreshCoupon() {
        disposeSubscription();
        // When the availability check fails, the coupon is cleared and the banner is hidden
        // without any network call.
        if (!AppUtils.isAvailable(getContext())) {
            coupon = null;
            setVisibility(View.GONE);
            return;
        }
        // Two items are enough for hasMultiple to tell one coupon from several; the error callback
        // is empty, so a failed request leaves the coupon and visibility as they were.
        disposable = RemoteApi.listCoupons(1, 1, 2)
            .subscribe(items -> onCouponsLoaded(items), throwable -> {
            });
    }

    /**
     * Always posts event 248 with false first and posts true only after all three filters pass.
     * Only the first item is checked: if it has no remaining count or the user dismissed it, the
     * banner hides even when a second item exists.
     */
    public final void onCouponsLoaded(List items) {
        EventBus.getDefault().post(new EventMessage(248, false));
        if (items == null || items.isEmpty()) {
            coupon = null;
            setVisibility(View.GONE);
            return;
        }
        // The list is raw, so this cast assumes RemoteApi emits CouponModel items.
        CouponModel first = (CouponModel) items.get(0);
        if (first.getRemain() <= 0) {
            coupon = null;
            setVisibility(View.GONE);
            return;
        }
        String username = CouponHelper.getUserName(getContext());
        if (CouponHelper.containsInSet(String.valueOf(first.getId()), username)) {
            coupon = null;
            setVisibility(View.GONE);
            return;
        }
        EventBus.getDefault().post(new EventMessage(248, true));
        // Only ever sets the flag to true; hiding the banner here does not reset it.
        setMainActivityFlag();
        hasMultiple = items.size() > 1;
        bindCoupon(first);
        setVisibility(View.VISIBLE);
    }

    public final void setMainActivityFlag() {
        Activity activity = findActivity(getContext());
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).setCouponBannerShown(true);
        }
    }

    /**
     * Unwraps the ContextWrapper chain until an Activity appears; returns null for an application
     * context or for any context that is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A null model hides the banner but leaves the coupon field as it was.
     */
    public final void bindCoupon(CouponModel model) {
        if (model == null) {
            setVisibility(View.GONE);
            return;
        }
        coupon = model;
        // isAmountType is true for every type except 2, so unknown types are shown with the amount
        // layout.
        if (model.isAmountType()) {
            descView.setText(buildAmountTitle(model));
        } else {
            descView.setText(buildDiscountText(model));
        }
    }

    /**
     * For example, currency "cny" gives symbol "¥", and the text "¥" + price is set in bold accent
     * colour at 18sp. It is highlighted only when the format string places the symbol directly
     * before the price; otherwise indexOf fails and the text stays plain.
     */
    public final CharSequence buildAmountTitle(CouponModel model) {
        String symbol = currencySymbol(model.getCurrency());
        String price = CouponHelper.formatNumber(model.getCouponPrice());
        String value = symbol + price;
        String text = getContext().getString(R.string.coupon_banner_amount_title, symbol, price);
        return buildSpannable(text, value, 18);
    }

    public final CharSequence buildDiscountText(CouponModel model) {
        String discount = CouponHelper.formatDiscount(model.getCouponPrice());
        String text = getContext().getString(R.string.coupon_banner_discount_desc_use, discount);
        return buildSpannable(text, discount, 16);
    }

    /**
     * Matching ignores case; null, empty and unknown codes all return "", so the highlighted value
     * is then just the formatted price.
     */
    public final String currencySymbol(String currency) {
        if (currency == null || currency.length() == 0) {
            return "";
        }
        if ("CNY".equalsIgnoreCase(currency)) {
            return "¥";
        }
        if ("USD".equalsIgnoreCase(currency)) {
            return "$";
        }
        return "";
    }

    /**
     * Only the first occurrence of number is styled. For example, in "Save ¥10 now" the number
     * "¥10" starts at 5 and ends at 8. If the number is not found, the plain text is returned.
     */
    public final SpannableString buildSpannable(String text, String number, int textSizeSp) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(number);
        if (start >= 0) {
            int end = start + number.length();
            spannable.setSpan(new ForegroundColorSpan(accentColor), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(spToPx(textSizeSp)), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Builds a new drawable on each call; a radius of half the height keeps both ends round, so a
     * height of 96px gives a radius of 48.
     */
    public final void updateUseBackground() {
        int height = useButton.getHeight();
        if (height <= 0) {
            height = dpToPx(32);
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(accentColor);
        bg.setCornerRadius(height / 2f);
        useButton.setBackground(bg);
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: 14sp at a scale of 2.75 gives
     * 38.5 + 0.5 = 39.
     */
    public final int spToPx(float sp) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public final int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Safe to call repeatedly, and it always leaves the field null so the next refresh starts
     * clean.
     */
    public final void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
