/*
 * Gives typed access to the activity_devices_phone_list layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate it and pass the root to bind. bind checks six ids in a fixed
 * order and turns two included layouts, the no-data view and the title bar, into nested bindings.
 * It then builds the instance through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityDevicesPhoneListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idIpcIdTv;

  /**
   * Nested binding for the included no-data layout, created in bind from the View found under
   * id_lay_no_data.
   */
  @NonNull
  public final LayoutNoDataBinding idLayNoData;

  @NonNull
  public final LinearLayout idLayPhoneList;

  @NonNull
  public final RecyclerView idRvPhoneList;

  /**
   * Nested binding for the included title bar, created from the View found under
   * id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView textView79;

  /**
   * Stores the references unchecked; the two include fields take binding objects, not the raw
   * views found by bind.
   */
  public ActivityDevicesPhoneListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIpcIdTv, @NonNull LayoutNoDataBinding idLayNoData,
      @NonNull LinearLayout idLayPhoneList, @NonNull RecyclerView idRvPhoneList,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView textView79) {
    this.rootView = rootView;
    this.idIpcIdTv = idIpcIdTv;
    this.idLayNoData = idLayNoData;
    this.idLayPhoneList = idLayPhoneList;
    this.idRvPhoneList = idRvPhoneList;
    this.idTitleBarLayout = idTitleBarLayout;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_devices_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesPhoneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id still naming it. For example, if
    // id_lay_no_data is missing, LayoutNoDataBinding.bind is never called and the four later ids
    // are not searched.
    missingId: {
      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_lay_no_data;
      View idLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (idLayNoData == null) {
        break missingId;
      }
      // The include is resolved as a plain View first, and its inner views are then looked up by
      // LayoutNoDataBinding.bind.
      LayoutNoDataBinding binding_idLayNoData = LayoutNoDataBinding.bind(idLayNoData);

      id = R.id.id_lay_phone_list;
      LinearLayout idLayPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (idLayPhoneList == null) {
        break missingId;
      }

      id = R.id.id_rv_phone_list;
      RecyclerView idRvPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (idRvPhoneList == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; otherwise it throws
      // ClassCastException after every child lookup has passed.
      return new ActivityDevicesPhoneListBinding((RelativeLayout) rootView, idIpcIdTv,
          binding_idLayNoData, idLayPhoneList, idRvPhoneList, binding_idTitleBarLayout, textView79);
    }
    // getResourceName renders the failed id as package:type/entry so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
