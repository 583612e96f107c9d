/*
 * Gives typed access to the alarm picture screen layout: a calendar view in its frame, a
 * select-all check box, an expandable group list, a refresh container, delete and help icons, a
 * message count label, a tab frame, and two nested bindings for the no-data panel and the title
 * bar. inflate builds the tree and passes it to bind, which checks each required id in a fixed
 * order and throws a NullPointerException naming the first one absent. The root is cast to
 * RelativeLayout only when the binding is built.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.SwipeRefreshView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityAlarmPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final FrameLayout calendarFrameLayout;

  @NonNull
  public final ExpandableListView groupListView;

  /**
   * Wraps the no-data panel's subtree, found by id and bound through its own binding.
   */
  @NonNull
  public final LayoutNoDataBinding noDataBinding;

  @NonNull
  public final FrameLayout tabLayout;

  /**
   * Built from the view with id id_title_bar_layout and bound through its own binding.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding yaotouBarBinding;

  @NonNull
  public final TextView calendarButtonTextView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final SwipeRefreshView swipeRefreshView;

  @NonNull
  public final TextView numOfMsgTextView;

  public ActivityAlarmPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull CheckBox selectAllCheckBox,
      @NonNull FrameLayout calendarFrameLayout, @NonNull ExpandableListView groupListView,
      @NonNull LayoutNoDataBinding noDataBinding, @NonNull FrameLayout tabLayout,
      @NonNull LayoutTitlebar0BlueBinding yaotouBarBinding,
      @NonNull TextView calendarButtonTextView, @NonNull ImageView deleteImageView,
      @NonNull ImageView helpImageView, @NonNull SwipeRefreshView swipeRefreshView,
      @NonNull TextView numOfMsgTextView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.calendarFrameLayout = calendarFrameLayout;
    this.groupListView = groupListView;
    this.noDataBinding = noDataBinding;
    this.tabLayout = tabLayout;
    this.yaotouBarBinding = yaotouBarBinding;
    this.calendarButtonTextView = calendarButtonTextView;
    this.deleteImageView = deleteImageView;
    this.helpImageView = helpImageView;
    this.swipeRefreshView = swipeRefreshView;
    this.numOfMsgTextView = numOfMsgTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_* attributes have no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_alarm_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPictureBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, the message names the id that failed.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException rather than reaching the missing-id message.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout calendarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarFrameLayout == null) {
        break missingId;
      }

      id = R.id.group_list;
      ExpandableListView groupListView = ViewBindings.findChildViewById(rootView, id);
      if (groupListView == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      // Taken as a plain View because only its own binding needs the children inside it.
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding noDataBinding = LayoutNoDataBinding.bind(idNoDataLayout);

      id = R.id.id_tab_layout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View yaotouBar = ViewBindings.findChildViewById(rootView, id);
      if (yaotouBar == null) {
        break missingId;
      }
      // Bound right after its null check, before the remaining ids are looked up.
      LayoutTitlebar0BlueBinding yaotouBarBinding = LayoutTitlebar0BlueBinding.bind(yaotouBar);

      id = R.id.id_tvbtn_calendar;
      TextView calendarButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarButtonTextView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.srl;
      // A view at this id that is not a SwipeRefreshView fails at this assignment with
      // ClassCastException.
      SwipeRefreshView swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_num_of_msg;
      TextView numOfMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (numOfMsgTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup succeeded, so a wrong
      // root type shows up only when all ids are found.
      return new ActivityAlarmPictureBinding((RelativeLayout) rootView, calendarView,
          selectAllCheckBox, calendarFrameLayout, groupListView, noDataBinding, tabLayout,
          yaotouBarBinding, calendarButtonTextView, deleteImageView, helpImageView,
          swipeRefreshView, numOfMsgTextView);
    }
    // getResourceName turns the failing int id into "package:type/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
