/*
 * Binds the twelve views of the basic ad layout (a buy button, close and picture images, a
 * description list and several text fields) to final fields. Callers get a binding either from
 * inflate, which inflates the layout and forwards its root to bind, or from bind on a root they
 * already hold. bind checks eleven children one after another and fails fast on the first one
 * absent, so an instance exists only when every view was found. The root LinearLayout is exposed
 * through getRoot.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogBasicAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * This field is typed TextView, so the layout view may be a TextView or any subclass; callers
   * see it only through TextView methods.
   */
  @NonNull
  public final TextView cbNotRemindAgain;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivShowPic;

  @NonNull
  public final LinearLayout llCloudDescTitle;

  /**
   * The RecyclerView is only looked up here, and this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvCloudDesc;

  @NonNull
  public final TextView tvAdCountdown;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCardStatusDesc;

  @NonNull
  public final TextView tvCloudPrice;

  @NonNull
  public final TextView tvIccId;

  /**
   * Assigns all twelve views without validation; bind is the only path here that checks each one
   * before calling this constructor.
   */
  public DialogBasicAdBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView cbNotRemindAgain, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivShowPic, @NonNull LinearLayout llCloudDescTitle,
      @NonNull RecyclerView rvCloudDesc, @NonNull TextView tvAdCountdown,
      @NonNull TextView tvAdTitle, @NonNull TextView tvCardStatusDesc,
      @NonNull TextView tvCloudPrice, @NonNull TextView tvIccId) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cbNotRemindAgain = cbNotRemindAgain;
    this.ivAdClose = ivAdClose;
    this.ivShowPic = ivShowPic;
    this.llCloudDescTitle = llCloudDescTitle;
    this.rvCloudDesc = rvCloudDesc;
    this.tvAdCountdown = tvAdCountdown;
    this.tvAdTitle = tvAdTitle;
    this.tvCardStatusDesc = tvCardStatusDesc;
    this.tvCloudPrice = tvCloudPrice;
    this.tvIccId = tvIccId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_basic_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicAdBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out leaves id set to the first
    // missing view in this order. For example, if both tv_cloud_price and tv_icc_id are missing,
    // only tv_cloud_price is reported.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cb_not_remind_again;
      TextView cbNotRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_show_pic;
      ImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.ll_cloud_desc_title;
      LinearLayout llCloudDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCloudDescTitle == null) {
        break missingId;
      }

      id = R.id.rv_cloud_desc;
      RecyclerView rvCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_countdown;
      TextView tvAdCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCountdown == null) {
        break missingId;
      }

      // tv_ad_title is the one id in this method taken from com.hw.ad.R instead of the app's R
      // class.
      id = com.hw.ad.R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_status_desc;
      TextView tvCardStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_price;
      TextView tvCloudPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudPrice == null) {
        break missingId;
      }

      id = R.id.tv_icc_id;
      TextView tvIccId = ViewBindings.findChildViewById(rootView, id);
      if (tvIccId == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's root element must be a LinearLayout or
      // this throws ClassCastException.
      return new DialogBasicAdBinding((LinearLayout) rootView, btnBuy, cbNotRemindAgain, ivAdClose,
          ivShowPic, llCloudDescTitle, rvCloudDesc, tvAdCountdown, tvAdTitle, tvCardStatusDesc,
          tvCloudPrice, tvIccId);
    }
    // Reached only after a break; the missing id is converted to its resource name and the failure
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
