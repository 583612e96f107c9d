/*
 * Binds the tf_item_group_record_timeline_child layout, whose root is a LinearLayout with eight
 * required children: a CardView, a FrameLayout, two images, two text views and two plain views.
 * inflate creates the views and forwards the root to bind, which looks up each child by id and
 * builds the binding only once all are found. The first id with no match ends the search, and bind
 * reports it by resource name in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class TfItemGroupRecordTimelineChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBorder;

  @NonNull
  public final ImageView ivTimelineCover;

  @NonNull
  public final ImageView ivTimelineIcon;

  @NonNull
  public final TextView tvTimelineTime;

  @NonNull
  public final TextView tvTimelineTitle;

  /**
   * Declared as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTimelineBottomLine;

  /**
   * Also a plain View, found by id like the others; any view type is accepted.
   */
  @NonNull
  public final View viewTimelineTopLine;

  public TfItemGroupRecordTimelineChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout flBorder,
      @NonNull ImageView ivTimelineCover, @NonNull ImageView ivTimelineIcon,
      @NonNull TextView tvTimelineTime, @NonNull TextView tvTimelineTitle,
      @NonNull View viewTimelineBottomLine, @NonNull View viewTimelineTopLine) {
    // Assigns each view unchecked; the non-null guarantee comes only from bind.
    this.rootView = rootView;
    this.cardView = cardView;
    this.flBorder = flBorder;
    this.ivTimelineCover = ivTimelineCover;
    this.ivTimelineIcon = ivTimelineIcon;
    this.tvTimelineTime = tvTimelineTime;
    this.tvTimelineTitle = tvTimelineTitle;
    this.viewTimelineBottomLine = viewTimelineBottomLine;
    this.viewTimelineTopLine = viewTimelineTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemGroupRecordTimelineChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemGroupRecordTimelineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it afterwards when requested, so a null parent
    // with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.tf_item_group_record_timeline_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemGroupRecordTimelineChildBinding bind(@NonNull View rootView) {
    int id;
    // The two line views are searched last, so a layout missing both the top line and an earlier
    // child reports the earlier child.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_border;
      FrameLayout flBorder = ViewBindings.findChildViewById(rootView, id);
      if (flBorder == null) {
        break missingId;
      }

      id = R.id.iv_timeline_cover;
      ImageView ivTimelineCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineCover == null) {
        break missingId;
      }

      id = R.id.iv_timeline_icon;
      ImageView ivTimelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineIcon == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      TextView tvTimelineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTime == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      TextView tvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      // Bottom line is searched before top line; if both are absent, the error names
      // view_timeline_bottom_line.
      id = R.id.view_timeline_bottom_line;
      View viewTimelineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineBottomLine == null) {
        break missingId;
      }

      id = R.id.view_timeline_top_line;
      View viewTimelineTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException after all
      // eight children were found.
      return new TfItemGroupRecordTimelineChildBinding((LinearLayout) rootView, cardView, flBorder,
          ivTimelineCover, ivTimelineIcon, tvTimelineTime, tvTimelineTitle, viewTimelineBottomLine,
          viewTimelineTopLine);
    }
    // id holds the value from the lookup that broke out, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
