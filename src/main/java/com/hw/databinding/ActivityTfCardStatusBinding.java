/*
 * Inflates the activity_tf_card_status layout and exposes its text views, a LinearLayout and an
 * included title bar as typed fields. Both inflate overloads end in bind, which searches under the
 * root for eight required children, one after another. The title bar is not kept as a raw view: it
 * is wrapped in its own LayoutTitlebar0BlueBinding, and the constructor receives that object. The
 * first missing child aborts with a NullPointerException that carries its resource name. Otherwise
 * the root is cast to RelativeLayout and all references are stored together.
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

import com.brivotec.cam.newhope.R;

public final class ActivityTfCardStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final LinearLayout idLayoutCapacity;

  /**
   * Holds a nested binding instead of a view, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvFormatTfCard;

  @NonNull
  public final TextView idTvRemainCapacityVal;

  @NonNull
  public final TextView idTvTfCapacityVal;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  public ActivityTfCardStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIpcIdTv, @NonNull LinearLayout idLayoutCapacity,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvFormatTfCard,
      @NonNull TextView idTvRemainCapacityVal, @NonNull TextView idTvTfCapacityVal,
      @NonNull TextView textView60, @NonNull TextView textView62) {
    this.rootView = rootView;
    this.idIpcIdTv = idIpcIdTv;
    this.idLayoutCapacity = idLayoutCapacity;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvFormatTfCard = idTvFormatTfCard;
    this.idTvRemainCapacityVal = idTvRemainCapacityVal;
    this.idTvTfCapacityVal = idTvTfCapacityVal;
    this.textView60 = textView60;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root stays the layout's top view.
    // addView then adds it only when asked, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tf_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfCardStatusBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the error path below reports exactly the first
    // view in this sequence that was absent. For example, if only textView60 is missing, the
    // message names textView60.
    missingId: {
      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_layout_capacity;
      LinearLayout idLayoutCapacity = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutCapacity == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // Only presence is checked here, so the view is kept as a plain View. Its concrete type
      // matters only to the nested binding built from it.
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The nested binding is created from the view just found, before the remaining lookups run.
      // The constructor stores this binding, not the raw view.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_format_tf_card;
      TextView idTvFormatTfCard = ViewBindings.findChildViewById(rootView, id);
      if (idTvFormatTfCard == null) {
        break missingId;
      }

      id = R.id.id_tv_remain_capacity_val;
      TextView idTvRemainCapacityVal = ViewBindings.findChildViewById(rootView, id);
      if (idTvRemainCapacityVal == null) {
        break missingId;
      }

      id = R.id.id_tv_tf_capacity_val;
      TextView idTvTfCapacityVal = ViewBindings.findChildViewById(rootView, id);
      if (idTvTfCapacityVal == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another root type would fail this cast
      // with ClassCastException.
      return new ActivityTfCardStatusBinding((RelativeLayout) rootView, idIpcIdTv, idLayoutCapacity,
          binding_idTitleBarLayout, idTvFormatTfCard, idTvRemainCapacityVal, idTvTfCapacityVal,
          textView60, textView62);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
