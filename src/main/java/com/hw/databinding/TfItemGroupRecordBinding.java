/*
 * Wraps the tf_item_group_record layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate creates the views and hands them to bind. bind requires both children and
 * throws a NullPointerException naming the first one missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class TfItemGroupRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildContainer;

  @NonNull
  public final TextView tvGroupTitle;

  public TfItemGroupRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildContainer, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.rvChildContainer = rvChildContainer;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemGroupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemGroupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.tf_item_group_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemGroupRecordBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up first, so when both children are absent the error names
    // rv_child_container.
    missingId: {
      id = R.id.rv_child_container;
      RecyclerView rvChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvChildContainer == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; another root type fails with ClassCastException.
      return new TfItemGroupRecordBinding((LinearLayout) rootView, rvChildContainer,
          tvGroupTitle);
    }
    // Runs only after a break; id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
