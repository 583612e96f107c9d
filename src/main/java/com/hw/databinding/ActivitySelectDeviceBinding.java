/*
 * Gives typed access to the views of the activity_select_device layout. inflate builds the tree
 * and passes its root to bind. bind finds seven required children by ID, wrapping one of them in a
 * nested binding, then builds the instance. The first ID that cannot be found stops the process
 * with an exception naming it.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText idEtKeyword;

  @NonNull
  public final FamiliarRefreshRecyclerView idFvDeviceList;

  @NonNull
  public final RelativeLayout idLaySearch;

  /**
   * Holds the LayoutBuyBinding built over the view with ID id_no_data_layout, not that view
   * itself. That view is this binding's root.
   */
  @NonNull
  public final LayoutBuyBinding idNoDataLayout;

  @NonNull
  public final RelativeLayout idRe;

  @NonNull
  public final FrameLayout idTitleBar35;

  @NonNull
  public final TextView idTvCancel;

  /**
   * Assigns the references without checking them. Only bind guarantees they are non-null.
   */
  public ActivitySelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idEtKeyword, @NonNull FamiliarRefreshRecyclerView idFvDeviceList,
      @NonNull RelativeLayout idLaySearch, @NonNull LayoutBuyBinding idNoDataLayout,
      @NonNull RelativeLayout idRe, @NonNull FrameLayout idTitleBar35,
      @NonNull TextView idTvCancel) {
    this.rootView = rootView;
    this.idEtKeyword = idEtKeyword;
    this.idFvDeviceList = idFvDeviceList;
    this.idLaySearch = idLaySearch;
    this.idNoDataLayout = idNoDataLayout;
    this.idRe = idRe;
    this.idTitleBar35 = idTitleBar35;
    this.idTvCancel = idTvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself when attachToParent is true. This way bind always
   * receives the layout root and not the parent. A null parent combined with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single jump to the error path. Because id
    // is updated before every lookup, it always names the missing view. If id_re is absent, for
    // example, the message reports id_re, and the later id_title_bar_35 and id_tv_cancel are never
    // searched.
    missingId: {
      id = R.id.id_et_keyword;
      EditText idEtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (idEtKeyword == null) {
        break missingId;
      }

      id = R.id.id_fv_device_list;
      FamiliarRefreshRecyclerView idFvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (idFvDeviceList == null) {
        break missingId;
      }

      id = R.id.id_lay_search;
      RelativeLayout idLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (idLaySearch == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      // Binds the included layout immediately. A failure inside LayoutBuyBinding.bind propagates
      // out of this method.
      LayoutBuyBinding binding_idNoDataLayout = LayoutBuyBinding.bind(idNoDataLayout);

      id = R.id.id_re;
      RelativeLayout idRe = ViewBindings.findChildViewById(rootView, id);
      if (idRe == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar35 == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      TextView idTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivitySelectDeviceBinding((RelativeLayout) rootView, idEtKeyword, idFvDeviceList,
          idLaySearch, binding_idNoDataLayout, idRe, idTitleBar35, idTvCancel);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
