/*
 * Binds one item from layout_profit_order_list_item to a holder with a field for each view. The
 * tree is a CardView root with twelve children: ten TextViews, one ImageView and one LinearLayout.
 * inflate creates the tree and hands it to bind. bind resolves each child by ID in a fixed order,
 * casts the root partway through, and builds the instance only when every lookup succeeds. A
 * missing child ends binding with a NullPointerException naming the first one not found, so no
 * partly filled instance is ever returned.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Fields match the constructor parameters one to one; rootView and cardView refer to the same
 * CardView.
 */
public final class LayoutProfitOrderListItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView buyAgainButton;

    @NonNull
    public final TextView buyCancelButton;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView cloudImageText;

    /**
     * Not a child view: bind passes the root itself here, so this is identical to rootView.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView ipcNameText;

    @NonNull
    public final TextView payAmountText;

    @NonNull
    public final TextView payNumText;

    @NonNull
    public final ImageView listImage;

    @NonNull
    public final TextView packInfoText;

    @NonNull
    public final TextView packageNameText;

    @NonNull
    public final LinearLayout thumbnail;

    @NonNull
    public final TextView validateTimeText;

    /**
     * Fourteen parameters in a fixed order. Many neighbouring ones share the TextView type, so
     * swapping two of them still compiles but puts the wrong view into a field.
     */
    public LayoutProfitOrderListItemBinding(@NonNull CardView rootView, @NonNull TextView buyAgainButton,
            @NonNull TextView buyCancelButton, @NonNull TextView createTimeText, @NonNull TextView cloudImageText,
            @NonNull CardView cardView, @NonNull TextView ipcNameText, @NonNull TextView payAmountText,
            @NonNull TextView payNumText, @NonNull ImageView listImage, @NonNull TextView packInfoText,
            @NonNull TextView packageNameText, @NonNull LinearLayout thumbnail, @NonNull TextView validateTimeText) {
        this.rootView = rootView;
        this.buyAgainButton = buyAgainButton;
        this.buyCancelButton = buyCancelButton;
        this.createTimeText = createTimeText;
        this.cloudImageText = cloudImageText;
        this.cardView = cardView;
        this.ipcNameText = ipcNameText;
        this.payAmountText = payAmountText;
        this.payNumText = payNumText;
        this.listImage = listImage;
        this.packInfoText = packInfoText;
        this.packageNameText = packageNameText;
        this.thumbnail = thumbnail;
        this.validateTimeText = validateTimeText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutProfitOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so the card gets no layout params from a container until it
          // is added somewhere.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProfitOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
          // Inflated against the parent with attach false, so layout params come from the parent
          // while adding the view stays a separate step. attachToParent true adds it at once and
          // needs a non-null parent.
          View root = inflater.inflate(R.layout.layout_profit_order_list_item, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutProfitOrderListItemBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // Twelve lookups run in this order. For example, if only validate_time is
                    // missing, all eleven lookups before it succeed and the error names
                    // validate_time.
                    id = R.id.buy_again;
                    TextView buyAgainButton = ViewBindings.findChildViewById(view, id);
                    if (buyAgainButton == null) {
                              break missingId;
                    }

                    id = R.id.buy_cancel;
                    TextView buyCancelButton = ViewBindings.findChildViewById(view, id);
                    if (buyCancelButton == null) {
                              break missingId;
                    }

                    id = R.id.create_time;
                    TextView createTimeText = ViewBindings.findChildViewById(view, id);
                    if (createTimeText == null) {
                              break missingId;
                    }

                    // id_cloud_img is bound as a TextView. The generic lookup returns the view
                    // unchecked, so a view of another type under this ID fails with
                    // ClassCastException at this assignment, not with the missing-ID message.
                    id = R.id.id_cloud_img;
                    TextView cloudImageText = ViewBindings.findChildViewById(view, id);
                    if (cloudImageText == null) {
                              break missingId;
                    }

                    // The root cast comes after four lookups. A root of the wrong type is only
                    // noticed when buy_again through id_cloud_img all exist; if one of those is
                    // missing, the missing ID is reported instead.
                    CardView cardView = (CardView) view;

                    id = R.id.id_ipc_name_tv;
                    TextView ipcNameText = ViewBindings.findChildViewById(view, id);
                    if (ipcNameText == null) {
                              break missingId;
                    }

                    id = R.id.id_pay_amout;
                    TextView payAmountText = ViewBindings.findChildViewById(view, id);
                    if (payAmountText == null) {
                              break missingId;
                    }

                    id = R.id.id_pay_num;
                    TextView payNumText = ViewBindings.findChildViewById(view, id);
                    if (payNumText == null) {
                              break missingId;
                    }

                    id = R.id.list_image;
                    ImageView listImage = ViewBindings.findChildViewById(view, id);
                    if (listImage == null) {
                              break missingId;
                    }

                    id = R.id.packInfo;
                    TextView packInfoText = ViewBindings.findChildViewById(view, id);
                    if (packInfoText == null) {
                              break missingId;
                    }

                    id = R.id.package_name;
                    TextView packageNameText = ViewBindings.findChildViewById(view, id);
                    if (packageNameText == null) {
                              break missingId;
                    }

                    // thumbnail resolves to a LinearLayout container, while list_image above is
                    // the ImageView.
                    id = R.id.thumbnail;
                    LinearLayout thumbnail = ViewBindings.findChildViewById(view, id);
                    if (thumbnail == null) {
                              break missingId;
                    }

                    id = R.id.validate_time;
                    TextView validateTimeText = ViewBindings.findChildViewById(view, id);
                    if (validateTimeText == null) {
                              break missingId;
                    }

                    // The root is cast again for rootView, giving the same object as cardView.
                    return new LayoutProfitOrderListItemBinding((CardView) view, buyAgainButton, buyCancelButton,
                              createTimeText, cloudImageText, cardView, ipcNameText, payAmountText, payNumText,
                              listImage, packInfoText, packageNameText, thumbnail, validateTimeText);
          }
          // The ID left in id is the one whose lookup returned null, turned into its full resource
          // name for the message.
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
