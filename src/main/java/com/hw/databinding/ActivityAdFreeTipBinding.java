/*
 * Collects the views of the ad-free tip layout into one object with a typed field per child. The
 * inflate overloads create the layout and pass its root to bind, which resolves each child by ID
 * and then calls the constructor. The root view appears twice, as rootView and as rootLayout, and
 * the close icon is looked up with an ID from com.hw.ad.R rather than the app's own R. The first
 * missing child aborts binding with an exception naming its resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAdFreeTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView iaFreeBg;

  @NonNull
  public final ImageView iaFreeBorder;

  @NonNull
  public final ImageView iaFreeBottom;

  /**
   * Set by bind to the same object as rootView, by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout idMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView svTextContainer;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvCenterTextTitle;

  /**
   * Stores the references without checks; rootView and rootLayout arrive as one object when built
   * through bind.
   */
  public ActivityAdFreeTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageView iaFreeBg, @NonNull ImageView iaFreeBorder,
      @NonNull ImageView iaFreeBottom, @NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout idMain, @NonNull ImageView ivClose, @NonNull LinearLayout llButtons,
      @NonNull ScrollView svTextContainer, @NonNull TextView tvCenterText,
      @NonNull TextView tvCenterTextTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.iaFreeBg = iaFreeBg;
    this.iaFreeBorder = iaFreeBorder;
    this.iaFreeBottom = iaFreeBottom;
    this.rootLayout = rootLayout;
    this.idMain = idMain;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.svTextContainer = svTextContainer;
    this.tvCenterText = tvCenterText;
    this.tvCenterTextTitle = tvCenterTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdFreeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFreeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below rather than the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_free_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFreeTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the ID that failed. For example, if btn_left
    // and btn_right resolve but ia_free_bg does not, the message names ia_free_bg.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ia_free_bg;
      ImageView iaFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (iaFreeBg == null) {
        break missingId;
      }

      id = R.id.ia_free_border;
      ImageView iaFreeBorder = ViewBindings.findChildViewById(rootView, id);
      if (iaFreeBorder == null) {
        break missingId;
      }

      id = R.id.ia_free_bttom;
      ImageView iaFreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (iaFreeBottom == null) {
        break missingId;
      }

      // A cast rather than a lookup, so there is no break: a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.id_main;
      ConstraintLayout idMain = ViewBindings.findChildViewById(rootView, id);
      if (idMain == null) {
        break missingId;
      }

      // Uses an ID constant from com.hw.ad.R; the lookup and error path treat it like the others,
      // and getResourceName reports whatever resource that value resolves to.
      id = com.hw.ad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.sv_text_container;
      ScrollView svTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (svTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_center_text_title;
      TextView tvCenterTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTextTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is passed twice, as rootView and
      // as rootLayout.
      return new ActivityAdFreeTipBinding((RelativeLayout) rootView, btnLeft, btnRight, iaFreeBg,
          iaFreeBorder, iaFreeBottom, rootLayout, idMain, ivClose, llButtons, svTextContainer,
          tvCenterText, tvCenterTextTitle);
    }
    // Converts the failing ID into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
