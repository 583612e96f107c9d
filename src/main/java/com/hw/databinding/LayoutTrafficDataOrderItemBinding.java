/*
 * Binds the views of the layout_traffic_data_order_item layout into one holder with typed final
 * fields: a CardView root with a LinearLayout, a Button and ten TextViews beneath it. inflate
 * builds the tree and passes its root to bind, and bind can also be used alone on a tree inflated
 * elsewhere. bind searches for the twelve children by ID in a fixed order and builds the holder
 * only when every search succeeds; otherwise it throws a NullPointerException naming the first
 * missing ID. The root is cast to CardView twice, once for idCardView and once for rootView, so
 * both fields refer to the same object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutTrafficDataOrderItemBinding implements ViewBinding {
    /**
     * Same instance as idCardView; getRoot returns it typed as CardView.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button idBtnRechargeAgain;

    @NonNull
    public final LinearLayout idCardLay;

    /**
     * Not found by an ID search: bind fills it with the root view itself.
     */
    @NonNull
    public final CardView idCardView;

    @NonNull
    public final TextView idTvBuyTime;

    @NonNull
    public final TextView idTvBuyTimeVal;

    @NonNull
    public final TextView idTvIccid;

    @NonNull
    public final TextView idTvIccidVal;

    @NonNull
    public final TextView idTvPackageName;

    @NonNull
    public final TextView idTvPackageNameVal;

    @NonNull
    public final TextView idTvPurchasePrice;

    @NonNull
    public final TextView idTvPurchasePriceVal;

    @NonNull
    public final TextView idTvTradeNo;

    @NonNull
    public final TextView idTvTradeNoVal;

    /**
     * Stores the given views without checks; bind passes the same object for rootView and
     * idCardView, and direct callers are not held to that.
     */
    public LayoutTrafficDataOrderItemBinding(@NonNull CardView rootView, @NonNull Button idBtnRechargeAgain,
            @NonNull LinearLayout idCardLay, @NonNull CardView idCardView, @NonNull TextView idTvBuyTime,
            @NonNull TextView idTvBuyTimeVal, @NonNull TextView idTvIccid, @NonNull TextView idTvIccidVal,
            @NonNull TextView idTvPackageName, @NonNull TextView idTvPackageNameVal,
            @NonNull TextView idTvPurchasePrice, @NonNull TextView idTvPurchasePriceVal,
            @NonNull TextView idTvTradeNo, @NonNull TextView idTvTradeNoVal) {
        this.rootView = rootView;
        this.idBtnRechargeAgain = idBtnRechargeAgain;
        this.idCardLay = idCardLay;
        this.idCardView = idCardView;
        this.idTvBuyTime = idTvBuyTime;
        this.idTvBuyTimeVal = idTvBuyTimeVal;
        this.idTvIccid = idTvIccid;
        this.idTvIccidVal = idTvIccidVal;
        this.idTvPackageName = idTvPackageName;
        this.idTvPackageNameVal = idTvPackageNameVal;
        this.idTvPurchasePrice = idTvPurchasePrice;
        this.idTvPurchasePriceVal = idTvPurchasePriceVal;
        this.idTvTradeNo = idTvTradeNo;
        this.idTvTradeNoVal = idTvTradeNoVal;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrafficDataOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and without container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrafficDataOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new CardView root rather than parent, while
        // parent, if given, still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_traffic_data_order_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrafficDataOrderItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the ID that failed is still available after the break.
        int id;
        missingId: {
            // id is set before every search; a null result breaks out with that ID still stored,
            // and the remaining searches are skipped.
            id = R.id.id_btn_recharge_again;
            Button idBtnRechargeAgain = ViewBindings.findChildViewById(rootView, id);
            if (idBtnRechargeAgain == null) {
                break missingId;
            }

            id = R.id.id_card_lay;
            LinearLayout idCardLay = ViewBindings.findChildViewById(rootView, id);
            if (idCardLay == null) {
                break missingId;
            }

            // The root card itself is also exposed as a field
            CardView idCardView = (CardView) rootView;

            // The root cast just above comes before this search, so a root that is not a CardView
            // fails with ClassCastException once the button and LinearLayout have been found,
            // before any text view is searched.
            id = R.id.id_tv_buy_time;
            TextView idTvBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (idTvBuyTime == null) {
                break missingId;
            }

            id = R.id.id_tv_buy_time_val;
            TextView idTvBuyTimeVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvBuyTimeVal == null) {
                break missingId;
            }

            id = R.id.id_tv_iccid;
            TextView idTvIccid = ViewBindings.findChildViewById(rootView, id);
            if (idTvIccid == null) {
                break missingId;
            }

            id = R.id.id_tv_iccid_val;
            TextView idTvIccidVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvIccidVal == null) {
                break missingId;
            }

            id = R.id.id_tv_package_name;
            TextView idTvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (idTvPackageName == null) {
                break missingId;
            }

            id = R.id.id_tv_package_name_val;
            TextView idTvPackageNameVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvPackageNameVal == null) {
                break missingId;
            }

            id = R.id.id_tv_purchase_price;
            TextView idTvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (idTvPurchasePrice == null) {
                break missingId;
            }

            id = R.id.id_tv_purchase_price_val;
            TextView idTvPurchasePriceVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvPurchasePriceVal == null) {
                break missingId;
            }

            id = R.id.id_tv_trade_no;
            TextView idTvTradeNo = ViewBindings.findChildViewById(rootView, id);
            if (idTvTradeNo == null) {
                break missingId;
            }

            id = R.id.id_tv_trade_no_val;
            TextView idTvTradeNoVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvTradeNoVal == null) {
                break missingId;
            }

            // Reached only after all twelve searches succeed; rootView and idCardView receive the
            // same root instance here.
            return new LayoutTrafficDataOrderItemBinding((CardView) rootView, idBtnRechargeAgain, idCardLay,
                    idCardView, idTvBuyTime, idTvBuyTimeVal, idTvIccid, idTvIccidVal, idTvPackageName,
                    idTvPackageNameVal, idTvPurchasePrice, idTvPurchasePriceVal, idTvTradeNo, idTvTradeNoVal);
        }
        // getResourceName gives the package:type/entry form of the stored ID; for example, a
        // missing id_tv_trade_no_val is reported by that entry name rather than by its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
