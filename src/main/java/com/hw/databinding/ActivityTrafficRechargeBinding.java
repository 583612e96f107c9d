/*
 * Holds typed references to the views of the activity_traffic_recharge layout so callers can use
 * them without their own findViewById calls. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up each required child by id, wraps the included title bar in its
 * own binding, and passes everything to the constructor. bind can also be called directly on a
 * root that is already inflated. A missing child makes bind throw rather than return a partial
 * binding, so every field of a built instance is non-null.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityTrafficRechargeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button idBtnNext;

  @NonNull
  public final EditText idEtInput;

  @NonNull
  public final RadioButton idRbIccid;

  @NonNull
  public final RadioButton idRbIpcId;

  /**
   * This is not a view but the binding of the included title bar, built in bind from the view with
   * id id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvTip;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ScrollView scrollInputCardHint;

  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final TextView tvIccidTip;

  public ActivityTrafficRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button idBtnNext,
      @NonNull EditText idEtInput, @NonNull RadioButton idRbIccid, @NonNull RadioButton idRbIpcId,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvTip,
      @NonNull ImageView ivScanCode, @NonNull ScrollView scrollInputCardHint,
      @NonNull SegmentedGroup segmented2, @NonNull TextView tvIccidTip) {
    this.rootView = rootView;
    this.idBtnNext = idBtnNext;
    this.idEtInput = idEtInput;
    this.idRbIccid = idRbIccid;
    this.idRbIpcId = idRbIpcId;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvTip = idTvTip;
    this.ivScanCode = ivScanCode;
    this.scrollInputCardHint = scrollInputCardHint;
    this.segmented2 = segmented2;
    this.tvIccidTip = tvIccidTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_traffic_recharge, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first missing view in the order below.
    missingId: {
      id = R.id.id_btn_next;
      Button idBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (idBtnNext == null) {
        break missingId;
      }

      id = R.id.id_et_input;
      EditText idEtInput = ViewBindings.findChildViewById(rootView, id);
      if (idEtInput == null) {
        break missingId;
      }

      id = R.id.id_rb_iccid;
      RadioButton idRbIccid = ViewBindings.findChildViewById(rootView, id);
      if (idRbIccid == null) {
        break missingId;
      }

      id = R.id.id_rb_ipc_id;
      RadioButton idRbIpcId = ViewBindings.findChildViewById(rootView, id);
      if (idRbIpcId == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and wrapped in its own binding before the
      // remaining lookups continue.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_tip;
      TextView idTvTip = ViewBindings.findChildViewById(rootView, id);
      if (idTvTip == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.scroll_input_card_hint;
      ScrollView scrollInputCardHint = ViewBindings.findChildViewById(rootView, id);
      if (scrollInputCardHint == null) {
        break missingId;
      }

      id = R.id.segmented2;
      SegmentedGroup segmented2 = ViewBindings.findChildViewById(rootView, id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.tv_iccid_tip;
      TextView tvIccidTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIccidTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityTrafficRechargeBinding((LinearLayout) rootView, idBtnNext, idEtInput,
          idRbIccid, idRbIpcId, binding_idTitleBarLayout, idTvTip, ivScanCode, scrollInputCardHint,
          segmented2, tvIccidTip);
    }
    // Turns the numeric id into its resource name. For example, if id_btn_next is found and
    // id_et_input is missing, the message ends in a package:id/id_et_input style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
