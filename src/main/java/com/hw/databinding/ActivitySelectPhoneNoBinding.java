/*
 * Gives typed access to the views of the activity_select_phone_no layout. inflate creates the tree
 * and delegates to bind. bind resolves the required IDs in order, wrapping the two included
 * layouts in their own bindings, and passes the results to the constructor. It throws on the first
 * ID it cannot find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySelectPhoneNoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button idBtnConfirm;

  @NonNull
  public final TextView idIpcIdTv;

  /**
   * Binding of the included no-data layout rather than a View. Its root is the view with ID
   * id_lay_no_data.
   */
  @NonNull
  public final LayoutNoDataBinding idLayNoData;

  @NonNull
  public final LinearLayout idLayPhoneList;

  @NonNull
  public final ListView idLvPhoneList;

  /**
   * Binding of the included title bar layout. Its root is the view with ID id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  public ActivitySelectPhoneNoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idBtnConfirm, @NonNull TextView idIpcIdTv,
      @NonNull LayoutNoDataBinding idLayNoData, @NonNull LinearLayout idLayPhoneList,
      @NonNull ListView idLvPhoneList, @NonNull LayoutTitlebar0BlueBinding titleBarLayout) {
    this.rootView = rootView;
    this.idBtnConfirm = idBtnConfirm;
    this.idIpcIdTv = idIpcIdTv;
    this.idLayNoData = idLayNoData;
    this.idLayPhoneList = idLayPhoneList;
    this.idLvPhoneList = idLvPhoneList;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and, if requested, added to the parent afterwards, so bind is
   * always given the layout root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySelectPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhoneNoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id pointing at the absent view.
    // For example, a layout without id_lv_phone_list breaks on the fifth lookup and reports that
    // name.
    missingId: {
      id = R.id.id_btn_confirm;
      Button idBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idBtnConfirm == null) {
        break missingId;
      }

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
      // Nested binding is created right after the lookup. Its own missing-view exception would
      // escape before the remaining IDs are checked.
      LayoutNoDataBinding binding_idLayNoData = LayoutNoDataBinding.bind(idLayNoData);

      id = R.id.id_lay_phone_list;
      LinearLayout idLayPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (idLayPhoneList == null) {
        break missingId;
      }

      id = R.id.id_lv_phone_list;
      ListView idLvPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (idLvPhoneList == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySelectPhoneNoBinding((RelativeLayout) rootView, idBtnConfirm, idIpcIdTv,
          binding_idLayNoData, idLayPhoneList, idLvPhoneList, binding_titleBarLayout);
    }
    // Reached only by a break, with id still holding the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
