/*
 * Binds the tf_item_group_record_child layout, whose root is a FrameLayout holding seven required
 * children. The inflate overloads inflate the layout and pass its root to bind, which finds each
 * child by id in a fixed order. bind stores the root in two fields, rootView and rootFrame, so
 * both refer to the same object. A missing child stops bind with a NullPointerException that names
 * the first id not found.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class TfItemGroupRecordChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbSelect;

  // The root layout again, as a bound view of its own.
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout flBorder;

  @NonNull
  public final ImageView ivEventType;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvFileSize;

  /**
   * rootView and rootFrame are separate parameters, but bind passes the same object for both.
   */
  public TfItemGroupRecordChildBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout rootFrame, @NonNull FrameLayout flBorder,
      @NonNull ImageView ivEventType, @NonNull ImageView ivThumb, @NonNull TextView tvEventTime,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbSelect = cbSelect;
    this.rootFrame = rootFrame;
    this.flBorder = flBorder;
    this.ivEventType = ivEventType;
    this.ivThumb = ivThumb;
    this.tvEventTime = tvEventTime;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemGroupRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemGroupRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so afterwards when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tf_item_group_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemGroupRecordChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_view, cb_select, fl_border, iv_event_type, iv_thumb,
    // tv_event_time, tv_file_size, and a break leaves id at the first one that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, because findChildViewById searches only below the
      // given view and never matches the view itself. The cast runs before the fl_border lookup,
      // so a root that is not a FrameLayout throws ClassCastException even when later children are
      // missing.
      FrameLayout rootView_ = (FrameLayout) rootView;
      
      id = R.id.fl_border;
      FrameLayout flBorder = ViewBindings.findChildViewById(rootView, id);
      if (flBorder == null) {
        break missingId;
      }

      id = R.id.iv_event_type;
      ImageView ivEventType = ViewBindings.findChildViewById(rootView, id);
      if (ivEventType == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as the root and once as rootFrame.
      return new TfItemGroupRecordChildBinding(rootView_, cardView, cbSelect, rootView_, flBorder,
          ivEventType, ivThumb, tvEventTime, tvFileSize);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
