/*
 * Wraps the SIM traffic warning list item, rooted in a RelativeLayout, in an object with typed
 * references to fourteen child views. inflate turns the layout resource into a view tree and hands
 * it to bind. bind resolves every child by id, in declaration order, before building the object.
 * The first absent child aborts the whole bind with an exception that names its resource. Nothing
 * is cached or shared between bindings, so each call to inflate or bind yields a fresh,
 * independent set of references.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class LayoutSimTrafficWarningItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView feedbackBtn;

  @NonNull
  public final RoundTextView rechargeBtn;

  @NonNull
  public final TextView iccidTv;

  @NonNull
  public final TextView ipcNameTv;

  @NonNull
  public final TextView warningTv;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout arrowLayout;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatusDesc;

  /**
   * Stores the references without checking them. The argument order must match the field list,
   * because several parameters share the type TextView and a swap would go unnoticed.
   */
  public LayoutSimTrafficWarningItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView feedbackBtn, @NonNull RoundTextView rechargeBtn,
      @NonNull TextView iccidTv, @NonNull TextView ipcNameTv, @NonNull TextView warningTv,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout topLayout,
      @NonNull RelativeLayout arrowLayout, @NonNull TextView textView61,
      @NonNull TextView textView65, @NonNull TextView textView67, @NonNull TextView textView68,
      @NonNull TextView cardStatus, @NonNull TextView cardStatusDesc) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.rechargeBtn = rechargeBtn;
    this.iccidTv = iccidTv;
    this.ipcNameTv = ipcNameTv;
    this.warningTv = warningTv;
    this.btnLayout = btnLayout;
    this.topLayout = topLayout;
    this.arrowLayout = arrowLayout;
    this.textView61 = textView61;
    this.textView65 = textView65;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.cardStatus = cardStatus;
    this.cardStatusDesc = cardStatusDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimTrafficWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimTrafficWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Attaching happens separately below,
    // and only when asked. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sim_traffic_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimTrafficWarningItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The labelled block turns fourteen lookups into one exit path. Any null breaks out, and only
    // a full pass reaches the return.
    missingId: {
      // Lookups run in this order, so when several children are missing, only the first in this
      // order is reported.
      id = R.id.btn_feedback;
      RoundTextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      RoundTextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.id_tv_iccid;
      TextView iccidTv = ViewBindings.findChildViewById(rootView, id);
      if (iccidTv == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_name;
      TextView ipcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameTv == null) {
        break missingId;
      }

      id = R.id.id_tv_warning;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_status_desc;
      TextView cardStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusDesc == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a
      // RelativeLayout throws ClassCastException at this point, rather than the missing-view
      // error.
      return new LayoutSimTrafficWarningItemBinding((RelativeLayout) rootView, feedbackBtn,
          rechargeBtn, iccidTv, ipcNameTv, warningTv, btnLayout, topLayout, arrowLayout, textView61,
          textView65, textView67, textView68, cardStatus, cardStatusDesc);
    }
    // Reached only by a break, so id is the one lookup that returned null. getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
