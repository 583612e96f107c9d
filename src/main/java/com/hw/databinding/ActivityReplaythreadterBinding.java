/*
 * Binds the views of the activity_replaythreadter layout to typed final fields, so callers reach
 * them without repeated ID lookups. An instance comes either from inflate, which builds the view
 * tree from the layout and hands its root to bind, or from bind directly on a tree the caller
 * already has. bind resolves all twenty-five child IDs before calling the constructor and throws
 * at the first one it cannot find, so a returned object has every field set. The root itself must
 * be a RelativeLayout, because bind casts it to one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.SwipeRefreshView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Holds no state beyond final view references, so an instance stays tied to the one tree it was
 * bound to; a second inflation needs a second instance.
 */
public final class ActivityReplaythreadterBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; every other field was found by searching
   * below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView cloudRecordT;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final RelativeLayout flTitleBar;

  @NonNull
  public final ExpandableListView groupList;

  @NonNull
  public final LinearLayout idNoDataLayout;

  @NonNull
  public final TextView idNodataDes;

  @NonNull
  public final FrameLayout idTabLayout;

  @NonNull
  public final FrameLayout idTitleBar35;

  @NonNull
  public final ImageView idTitleImgLeft;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idTvbtnCalendar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llTab;

  /**
   * bind casts whatever view carries R.id.record to SwipeRefreshView, so the layout must declare
   * that class, or a subclass, under this ID.
   */
  @NonNull
  public final SwipeRefreshView record;

  @NonNull
  public final RoundTextView rtvBallRecord;

  @NonNull
  public final RoundTextView rtvGunRecord;

  @NonNull
  public final TextView tfCardRecordT;

  @NonNull
  public final TextView tvCalendarCancel;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvEdit;

  /**
   * Declared as plain View, so any view class under this ID passes the cast in bind.
   */
  @NonNull
  public final View viewSplitLine;

  /**
   * Stores each argument as given, with no checks; the NonNull marks are not enforced at run time,
   * so the all-fields-set guarantee holds only for instances made by bind.
   */
  public ActivityReplaythreadterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull CheckBox cbSelectAll,
      @NonNull TextView cloudRecordT, @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flCalendar, @NonNull RelativeLayout flTitleBar,
      @NonNull ExpandableListView groupList, @NonNull LinearLayout idNoDataLayout,
      @NonNull TextView idNodataDes, @NonNull FrameLayout idTabLayout,
      @NonNull FrameLayout idTitleBar35, @NonNull ImageView idTitleImgLeft,
      @NonNull TextView idTitleTv, @NonNull TextView idTvbtnCalendar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llTab, @NonNull SwipeRefreshView record,
      @NonNull RoundTextView rtvBallRecord, @NonNull RoundTextView rtvGunRecord,
      @NonNull TextView tfCardRecordT, @NonNull TextView tvCalendarCancel,
      @NonNull TextView tvCalendarTitle, @NonNull TextView tvEdit, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cbSelectAll = cbSelectAll;
    this.cloudRecordT = cloudRecordT;
    this.flAdContainer = flAdContainer;
    this.flCalendar = flCalendar;
    this.flTitleBar = flTitleBar;
    this.groupList = groupList;
    this.idNoDataLayout = idNoDataLayout;
    this.idNodataDes = idNodataDes;
    this.idTabLayout = idTabLayout;
    this.idTitleBar35 = idTitleBar35;
    this.idTitleImgLeft = idTitleImgLeft;
    this.idTitleTv = idTitleTv;
    this.idTvbtnCalendar = idTvbtnCalendar;
    this.ivDelete = ivDelete;
    this.ivHelp = ivHelp;
    this.llTab = llTab;
    this.record = record;
    this.rtvBallRecord = rtvBallRecord;
    this.rtvGunRecord = rtvGunRecord;
    this.tfCardRecordT = tfCardRecordT;
    this.tvCalendarCancel = tvCalendarCancel;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvEdit = tvEdit;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no LayoutParams for the root, and the root's layout_
   * attributes from the XML take no effect until some container assigns params.
   */
  @NonNull
  public static ActivityReplaythreadterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityReplaythreadterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. parent still supplies
    // LayoutParams for the root, and the inflater returns the layout root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_replaythreadter, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the view has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and returns null when rootView is not a
   * ViewGroup, so such a root fails at the first lookup and is reported as missing calendarView.
   */
  @NonNull
  public static ActivityReplaythreadterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block ends either with the return at its bottom or with a break. Only a break
    // reaches the exception after the block, and id then still holds the ID of the failed lookup.
    missingId: {
      id = R.id.calendarView;
      // The generic result is cast to MaterialCalendarView at this assignment, so a view of
      // another class under this ID throws ClassCastException instead of being reported as
      // missing.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Example: if calendarView resolves but the layout lacks cb_select_all, id has just been set
      // to R.id.cb_select_all, the break leaves the block with that value, and the message names
      // cb_select_all. Later IDs are never checked.
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cloud_record_t;
      TextView cloudRecordT = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordT == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      RelativeLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.group_list;
      ExpandableListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      LinearLayout idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }

      id = R.id.id_nodata_des;
      TextView idNodataDes = ViewBindings.findChildViewById(rootView, id);
      if (idNodataDes == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      FrameLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar35 == null) {
        break missingId;
      }

      id = R.id.id_title_img_left;
      ImageView idTitleImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (idTitleImgLeft == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_tvbtn_calendar;
      TextView idTvbtnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (idTvbtnCalendar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.record;
      SwipeRefreshView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.rtv_ball_record;
      RoundTextView rtvBallRecord = ViewBindings.findChildViewById(rootView, id);
      if (rtvBallRecord == null) {
        break missingId;
      }

      id = R.id.rtv_gun_record;
      RoundTextView rtvGunRecord = ViewBindings.findChildViewById(rootView, id);
      if (rtvGunRecord == null) {
        break missingId;
      }

      id = R.id.tf_card_record_t;
      TextView tfCardRecordT = ViewBindings.findChildViewById(rootView, id);
      if (tfCardRecordT == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the root is a RelativeLayout;
      // any other root class throws ClassCastException here even though all children were found.
      return new ActivityReplaythreadterBinding((RelativeLayout) rootView, calendarView,
          cbSelectAll, cloudRecordT, flAdContainer, flCalendar, flTitleBar, groupList,
          idNoDataLayout, idNodataDes, idTabLayout, idTitleBar35, idTitleImgLeft, idTitleTv,
          idTvbtnCalendar, ivDelete, ivHelp, llTab, record, rtvBallRecord, rtvGunRecord,
          tfCardRecordT, tvCalendarCancel, tvCalendarTitle, tvEdit, viewSplitLine);
    }
    // getResourceName turns the int ID into its package:type/entry form, such as a name ending in
    // id/cb_select_all, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind, and through inflate to its caller, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
