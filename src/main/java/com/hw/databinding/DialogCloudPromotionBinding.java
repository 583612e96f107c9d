/*
 * Binds the cloud promotion dialog layout. Under a LinearLayout root it holds a Banner inside a
 * ConstraintLayout container, a do-not-remind CheckBox, a close ImageView and a RoundTextView buy
 * button. inflate builds the view tree from dialog_cloud_promotion, and bind resolves each of the
 * five child views by ID. It returns an object whose fields are all set, or throws on the first
 * absent view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.youth.banner.Banner;

public final class DialogCloudPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox notRemindCheckBox;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView adCloseIcon;

  /**
   * Typed as RoundTextView, so the view at tv_buy must be that class or a subclass, else the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView buyButton;

  public DialogCloudPromotionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox notRemindCheckBox, @NonNull ConstraintLayout bannerContainer,
      @NonNull ImageView adCloseIcon, @NonNull RoundTextView buyButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.notRemindCheckBox = notRemindCheckBox;
    this.bannerContainer = bannerContainer;
    this.adCloseIcon = adCloseIcon;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned view is the
    // dialog's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_cloud_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, cb_not_remind_again, cl_banner_container, iv_ad_close,
    // tv_buy. If, for example, only iv_ad_close is absent, the break leaves id equal to
    // R.id.iv_ad_close and the exception names it.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_not_remind_again;
      CheckBox notRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notRemindCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView adCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (adCloseIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RoundTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field and the return type of getRoot.
      return new DialogCloudPromotionBinding((LinearLayout) rootView, banner, notRemindCheckBox,
          bannerContainer, adCloseIcon, buyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
