/*
 * Wraps a row of the item_phone_call_strategy layout: a ConstraintLayout with a CheckBox, an arrow
 * ImageView and two TextViews. inflate creates the tree and hands its root to bind, which finds
 * each child by id in order and stores it in a final field; an absent child ends binding with a
 * NullPointerException naming its id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemPhoneCallStrategyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up first, so when cb_strategy is absent the error names it and no other child is
   * searched.
   */
  @NonNull
  public final CheckBox strategyCheckBox;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView strategyContent;

  @NonNull
  public final TextView strategyName;

  public ItemPhoneCallStrategyBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox strategyCheckBox, @NonNull ImageView arrow,
      @NonNull TextView strategyContent, @NonNull TextView strategyName) {
    this.root = root;
    this.strategyCheckBox = strategyCheckBox;
    this.arrow = arrow;
    this.strategyContent = strategyContent;
    this.strategyName = strategyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPhoneCallStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCallStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row, not the parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_phone_call_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCallStrategyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_strategy;
      CheckBox strategyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (strategyCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_strategy_content;
      TextView strategyContent = ViewBindings.findChildViewById(rootView, id);
      if (strategyContent == null) {
        break missingId;
      }

      id = R.id.tv_strategy_name;
      TextView strategyName = ViewBindings.findChildViewById(rootView, id);
      if (strategyName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemPhoneCallStrategyBinding((ConstraintLayout) rootView, strategyCheckBox, arrow,
          strategyContent, strategyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
