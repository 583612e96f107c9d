/*
 * Wraps the activity_call_record layout: a RelativeLayout root with a ListView, a SwipeRefreshView
 * and two nested bindings, one for a no-data layout and one for the title bar. inflate creates the
 * tree from the layout resource and calls bind. bind finds each id in turn and throws on the first
 * absent one, naming it. The two included layouts are each found as a plain View and wrapped by
 * their own binding's bind immediately, before the next id is looked up. The holder exposes all
 * four results as final fields.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.SwipeRefreshView;

public final class ActivityCallRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView recordList;

  @NonNull
  public final SwipeRefreshView srl;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * The constructor takes the two nested bindings first, then the list and refresh view, matching
   * bind's lookup order rather than the field order.
   */
  public ActivityCallRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding noData, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull ListView recordList, @NonNull SwipeRefreshView srl) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.srl = srl;
    this.noData = noData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; only attachToParent true triggers addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable always holds the id of the current lookup, so when the block is left early
    // the exception reports exactly that one; a missing id_title_bar_layout stops the search
    // before record_list and srl are looked up.
    missingId: {
      id = R.id.id_no_data_layout;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The no-data View is wrapped only after its null check, so LayoutNoDataBinding.bind is
      // never given null.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.record_list;
      ListView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshView srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException once
      // every child has been found.
      return new ActivityCallRecordBinding((RelativeLayout) rootView, binding_noData,
          binding_titleBar, recordList, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
