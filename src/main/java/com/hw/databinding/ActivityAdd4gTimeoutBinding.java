/*
 * Binds the views of the 4G add-timeout layout into one object with a typed field per child. The
 * inflate overloads create the layout and pass its root to bind, which finds each child by ID,
 * wraps the title bar in a LayoutTitlebar0BlueBinding and calls the constructor. The first absent
 * child ends binding with an exception naming its resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAdd4gTimeoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A nested binding wrapped around the view found with com.hw.ad.R.id.title_bar, not a raw view.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  @NonNull
  public final TextView tvIcpId;

  @NonNull
  public final TextView tvTimeOutHint1;

  @NonNull
  public final TextView tvTimeOutHint2;

  public ActivityAdd4gTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LayoutTitlebar0BlueBinding titleBarLayout,
      @NonNull TextView tvIcpId, @NonNull TextView tvTimeOutHint1,
      @NonNull TextView tvTimeOutHint2) {
    // Assigns the given references only; no lookup or validation happens here.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.titleBarLayout = titleBarLayout;
    this.tvIcpId = tvIcpId;
    this.tvTimeOutHint1 = tvTimeOutHint1;
    this.tvTimeOutHint2 = tvTimeOutHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdd4gTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdd4gTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching through addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_4g_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdd4gTimeoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup writes its ID into id first, so a break leaves the failing ID for the message.
    // For example, if btn_confirm is absent, the very first check breaks and the message names
    // btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The title bar ID comes from com.hw.ad.R, and the view is wrapped only after its null
      // check.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_icp_id;
      TextView tvIcpId = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpId == null) {
        break missingId;
      }

      id = R.id.tv_time_out_hint_1;
      TextView tvTimeOutHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOutHint1 == null) {
        break missingId;
      }

      id = R.id.tv_time_out_hint_2;
      TextView tvTimeOutHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOutHint2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityAdd4gTimeoutBinding((ConstraintLayout) rootView, btnConfirm,
          binding_titleBar, tvIcpId, tvTimeOutHint1, tvTimeOutHint2);
    }
    // getResourceName turns the failing integer ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
