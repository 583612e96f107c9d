/*
 * Binds the all-day label, the list and the included title bar of the
 * activity_ipc_custom_record_time layout to final fields on a RelativeLayout root. The inflate
 * overloads inflate the layout and end in bind, which looks up the three children in order and
 * throws on the first one that is missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcCustomRecordTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idAllDayTv;

  @NonNull
  public final ListView idLv;

  /**
   * This holds the title bar's own binding, created in bind from the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  public ActivityIpcCustomRecordTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAllDayTv, @NonNull ListView idLv,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
    this.rootView = rootView;
    this.idAllDayTv = idAllDayTv;
    this.idLv = idLv;
    this.idTitleBarLayout = idTitleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcCustomRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcCustomRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_ipc_custom_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcCustomRecordTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If both id_lv and id_title_bar_layout are absent, id still holds id_lv's id at the break, so
    // only that name appears in the message.
    missingId: {
      id = R.id.id_all_day_tv;
      TextView idAllDayTv = ViewBindings.findChildViewById(rootView, id);
      if (idAllDayTv == null) {
        break missingId;
      }

      id = R.id.id_lv;
      ListView idLv = ViewBindings.findChildViewById(rootView, id);
      if (idLv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // The root is cast to RelativeLayout after all three lookups, so a root of another type
      // throws a ClassCastException here.
      return new ActivityIpcCustomRecordTimeBinding((RelativeLayout) rootView, idAllDayTv, idLv,
          binding_idTitleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
