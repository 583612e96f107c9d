/*
 * Gives typed access to the views of the layout_my_cloud_package_item card layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and hand its root to bind. bind looks up
 * each required child by ID, in a fixed order, and either returns a binding with every field set
 * or throws, naming the first ID it could not find. The rootView and cardView fields both refer to
 * the inflated root, so either can be used to style the card.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMyCloudPackageItemBinding implements ViewBinding {
  /**
   * The inflated CardView root, returned by getRoot; bind also stores the same object in cardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnCloudVideo;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final LinearLayout cardLay;

  /**
   * This field is not looked up by ID: it is the root itself, cast to CardView, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivPreview;

  @NonNull
  public final TextView tvHooker;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvIpcIdVal;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageRemainDay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountVal;

  @NonNull
  public final TextView tvStorageDuration;

  @NonNull
  public final TextView tvStorageDurationVal;

  /**
   * Stores the given views without any checks; bind is the path that ensures each argument was
   * actually found in the layout.
   */
  public LayoutMyCloudPackageItemBinding(@NonNull CardView rootView, @NonNull Button btnCloudVideo,
      @NonNull Button btnRenew, @NonNull Button btnUnbind, @NonNull LinearLayout cardLay,
      @NonNull CardView cardView, @NonNull RoundedImageView ivPreview, @NonNull TextView tvHooker,
      @NonNull TextView tvIpcId, @NonNull TextView tvIpcIdVal, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageRemainDay, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountVal, @NonNull TextView tvStorageDuration,
      @NonNull TextView tvStorageDurationVal) {
    this.rootView = rootView;
    this.btnCloudVideo = btnCloudVideo;
    this.btnRenew = btnRenew;
    this.btnUnbind = btnUnbind;
    this.cardLay = cardLay;
    this.cardView = cardView;
    this.ivPreview = ivPreview;
    this.tvHooker = tvHooker;
    this.tvIpcId = tvIpcId;
    this.tvIpcIdVal = tvIpcIdVal;
    this.tvPackageName = tvPackageName;
    this.tvPackageRemainDay = tvPackageRemainDay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountVal = tvPayAmountVal;
    this.tvStorageDuration = tvStorageDuration;
    this.tvStorageDurationVal = tvStorageDurationVal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root is neither attached nor given layout params from a container; it is
   * sized only once a caller adds it to one.
   */
  @NonNull
  public static LayoutMyCloudPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutMyCloudPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params; adding the view
    // is a separate, explicit step below.
    View root = inflater.inflate(R.layout.layout_my_cloud_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCloudPackageItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a failed lookup can report exactly which view is
    // missing.
    int id;
    // A lookup that returns null breaks out of this block, skips the return and falls through to
    // the throw. Lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.id_btn_cloud_video;
      Button btnCloudVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloudVideo == null) {
        break missingId;
      }

      id = R.id.id_btn_renew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.id_btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.id_card_lay;
      LinearLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CardView fails here with a
      // ClassCastException, not with the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.id_iv_preview;
      RoundedImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.id_tv_hooker;
      TextView tvHooker = ViewBindings.findChildViewById(rootView, id);
      if (tvHooker == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_id_val;
      TextView tvIpcIdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcIdVal == null) {
        break missingId;
      }

      id = R.id.id_tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.id_tv_package_remain_day;
      TextView tvPackageRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRemainDay == null) {
        break missingId;
      }

      id = R.id.id_tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.id_tv_pay_amount_val;
      TextView tvPayAmountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountVal == null) {
        break missingId;
      }

      id = R.id.id_tv_storage_duration;
      TextView tvStorageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDuration == null) {
        break missingId;
      }

      id = R.id.id_tv_storage_duration_val;
      TextView tvStorageDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDurationVal == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and cardView end up as the same
      // object.
      return new LayoutMyCloudPackageItemBinding((CardView) rootView, btnCloudVideo, btnRenew,
          btnUnbind, cardLay, cardView, ivPreview, tvHooker, tvIpcId, tvIpcIdVal, tvPackageName,
          tvPackageRemainDay, tvPayAmount, tvPayAmountVal, tvStorageDuration, tvStorageDurationVal);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name. If, for example,
    // the id_btn_renew lookup failed, id still holds that ID, and the message ends with the name
    // ending in id_btn_renew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
