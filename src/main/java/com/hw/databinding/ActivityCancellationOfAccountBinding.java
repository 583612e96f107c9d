/*
 * Gives direct, typed references to the views of the activity_cancellation_of_account layout, so
 * callers do not look them up again. Either inflate method builds the view tree and hands its root
 * to bind. bind finds each required child by ID in a fixed order and wraps the included title bar
 * in its own LayoutTitlebar0BlueBinding. It then stores everything in final fields, or throws
 * naming the first ID it could not find. getRoot returns the outer ConstraintLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityCancellationOfAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGetCode;

  @NonNull
  public final EditText etCode;

  /**
   * Unlike the other fields this holds a nested binding, not a view, so the title bar's inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding includeTitlebar;

  @NonNull
  public final LinearLayout llCancellationTip;

  @NonNull
  public final RoundTextView rtvGetCode;

  @NonNull
  public final TextView tvAccountEmail;

  @NonNull
  public final TextView tvCancellationTip1;

  @NonNull
  public final TextView tvCancellationTip2;

  @NonNull
  public final TextView tvCancellationTip3;

  public ActivityCancellationOfAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetCode, @NonNull EditText etCode,
      @NonNull LayoutTitlebar0BlueBinding includeTitlebar,
      @NonNull LinearLayout llCancellationTip, @NonNull RoundTextView rtvGetCode,
      @NonNull TextView tvAccountEmail, @NonNull TextView tvCancellationTip1,
      @NonNull TextView tvCancellationTip2, @NonNull TextView tvCancellationTip3) {
    this.rootView = rootView;
    this.clGetCode = clGetCode;
    this.etCode = etCode;
    this.includeTitlebar = includeTitlebar;
    this.llCancellationTip = llCancellationTip;
    this.rtvGetCode = rtvGetCode;
    this.tvAccountEmail = tvAccountEmail;
    this.tvCancellationTip1 = tvCancellationTip1;
    this.tvCancellationTip2 = tvCancellationTip2;
    this.tvCancellationTip3 = tvCancellationTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationOfAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root's layout attributes
    // become layout params that fit it, and attaching is done by hand below so the layout's own
    // root is what gets bound.
    View root = inflater.inflate(R.layout.activity_cancellation_of_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationOfAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup sets id before searching and leaves this block on null, so the code after the
    // block runs only when a view is absent, with id naming that view.
    missingId: {
      id = R.id.cl_get_code;
      ConstraintLayout clGetCode = ViewBindings.findChildViewById(rootView, id);
      if (clGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include_titlebar;
      // The include is fetched as a plain View and passed to LayoutTitlebar0BlueBinding.bind
      // before the remaining lookups run.
      View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitlebar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding buildlayoutTitlebar0BlueBindingResults = LayoutTitlebar0BlueBinding.bind(includeTitlebar);

      id = R.id.ll_cancellation_tip;
      LinearLayout llCancellationTip = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationTip == null) {
        break missingId;
      }

      id = R.id.rtv_get_code;
      RoundTextView rtvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_account_email;
      TextView tvAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountEmail == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_tip_1;
      TextView tvCancellationTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationTip1 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_tip_2;
      TextView tvCancellationTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationTip2 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_tip_3;
      TextView tvCancellationTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationTip3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException even after every lookup succeeded.
      return new ActivityCancellationOfAccountBinding((ConstraintLayout) rootView, clGetCode,
          etCode, buildlayoutTitlebar0BlueBindingResults, llCancellationTip, rtvGetCode,
          tvAccountEmail, tvCancellationTip1, tvCancellationTip2, tvCancellationTip3);
    }
    // For example, if cl_get_code exists but et_code does not, id still holds R.id.et_code, so the
    // message names et_code and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
