/*
 * Gives typed access to layout_no_more_data_view, a LinearLayout holding one TextView. Inflation
 * passes the root to bind, which finds that TextView by ID or throws, naming the missing ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutNoMoreDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNoMoreData;

  public LayoutNoMoreDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. It is dereferenced only when
   * attachToParent is true, so it must then be non-null.
   */
  @NonNull
  public static LayoutNoMoreDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_more_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreDataViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup decides the outcome: the TextView is found and the binding is returned,
      // or the block is left and the throw below reports this ID.
      id = R.id.id_tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      return new LayoutNoMoreDataViewBinding((LinearLayout) rootView, tvNoMoreData);
    }
    // The message carries the resource name, not the raw number, which makes the missing view
    // identifiable in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
