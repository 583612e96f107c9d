/*
 * Binds the small phone-number row from layout_phone_no_item2, a RelativeLayout root with one
 * required text view under id_tv_phone_no. With a single lookup, bind checks it directly instead
 * of using a labeled block, and builds the binding only when that view exists.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutPhoneNoItem2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same RelativeLayout instance as rootView, because bind casts the root once and passes it
   * twice.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvPhoneNo;

  public LayoutPhoneNoItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvPhoneNo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_no_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNoItem2Binding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another class fails with ClassCastException
    // before the missing-view check.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, R.id.id_tv_phone_no);
    if (tvPhoneNo == null) {
      // The only failure path: the id's resource name goes into the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(R.id.id_tv_phone_no);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPhoneNoItem2Binding((RelativeLayout) rootView, rootLayout, tvPhoneNo);
  }
}
