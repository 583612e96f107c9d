/*
 * Wraps the fragment_cloud_video layout, whose root is a ConstraintLayout, and holds fourteen
 * required child views in final fields. These include a calendar, a refreshable list and several
 * image and text controls. Both inflate overloads funnel into bind. bind resolves every id in the
 * listed order and fails on the first one absent, so a layout missing several views reports only
 * the earliest. The fields are fixed once the constructor returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentCloudVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final LinearLayout flOperate;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCloudDelete;

  @NonNull
  public final ImageView ivCloudDownload;

  /**
   * Typed as TextView despite its prefix, so callers get TextView methods on it, not ImageView
   * ones.
   */
  @NonNull
  public final TextView ivCloudSelect;

  @NonNull
  public final ImageView ivCloudSelectAll;

  @NonNull
  public final FamiliarRefreshRecyclerView rvCloudVideos;

  @NonNull
  public final TextView tvCalendarCancel;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public FragmentCloudVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull FrameLayout flCalendar,
      @NonNull LinearLayout flOperate, @NonNull FrameLayout flTitleBar,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivCloudDelete,
      @NonNull ImageView ivCloudDownload, @NonNull TextView ivCloudSelect,
      @NonNull ImageView ivCloudSelectAll, @NonNull FamiliarRefreshRecyclerView rvCloudVideos,
      @NonNull TextView tvCalendarCancel, @NonNull TextView tvCalendarTitle,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.flCalendar = flCalendar;
    this.flOperate = flOperate;
    this.flTitleBar = flTitleBar;
    this.ivCalendar = ivCalendar;
    this.ivCloudDelete = ivCloudDelete;
    this.ivCloudDownload = ivCloudDownload;
    this.ivCloudSelect = ivCloudSelect;
    this.ivCloudSelectAll = ivCloudSelectAll;
    this.rvCloudVideos = rvCloudVideos;
    this.tvCalendarCancel = tvCalendarCancel;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given; it is cast to ConstraintLayout at construction.
    return rootView;
  }

  @NonNull
  public static FragmentCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent.addView branch below is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; the parent, if any, only shapes that
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_cloud_video, parent, false);
    if (attachToParent) {
      // Adding after inflation rather than inside inflate means bind still receives the layout
      // root, not the parent. A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudVideoBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the search. If both calendarView and
      // tv_hint were absent, the error would name calendarView.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.fl_operate;
      LinearLayout flOperate = ViewBindings.findChildViewById(rootView, id);
      if (flOperate == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_cloud_delete;
      ImageView ivCloudDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudDelete == null) {
        break missingId;
      }

      id = R.id.iv_cloud_download;
      ImageView ivCloudDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudDownload == null) {
        break missingId;
      }

      id = R.id.iv_cloud_select;
      // The lookup is generic, so the result is typed by the variable: a view with this id that is
      // not a TextView fails with ClassCastException, not the missing-view error.
      TextView ivCloudSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudSelect == null) {
        break missingId;
      }

      id = R.id.iv_cloud_select_all;
      ImageView ivCloudSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_cloud_videos;
      FamiliarRefreshRecyclerView rvCloudVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudVideos == null) {
        break missingId;
      }

      id = R.id.tv_calendar_cancel;
      TextView tvCalendarCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarCancel == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // This id is taken from com.hw.ad.R rather than the app's R; only its int value is compared.
      id = com.hw.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by here. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentCloudVideoBinding((ConstraintLayout) rootView, calendarView, flCalendar,
          flOperate, flTitleBar, ivCalendar, ivCloudDelete, ivCloudDownload, ivCloudSelect,
          ivCloudSelectAll, rvCloudVideos, tvCalendarCancel, tvCalendarTitle, tvHint, tvTitle);
    }
    // The id left over from the failing step is turned into its full resource name, for example
    // package:id/tv_hint when tv_hint is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
