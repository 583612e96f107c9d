/*
 * Binds the activity_cloud_video_list layout, whose root is a RelativeLayout. It exposes a
 * MaterialCalendarView with its frame, title and cancel text, a select-all check box, an
 * expandable group list and a SwipeRefreshView. It also holds two included layouts, one for the
 * no-data state and one for the title bar, plus a tab frame and delete and help icons. inflate
 * builds the tree and delegates to bind. bind looks up thirteen ids in a fixed order, wraps the
 * two includes in their own bindings, and throws with the first missing id's resource name.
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

public final class ActivityCloudVideoListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The calendar view type comes from the materialcalendarview library, so the view under
   * calendarView must be declared with that class.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final FrameLayout calendarFrame;

  @NonNull
  public final ExpandableListView groupList;

  /**
   * Binding of the include found under id_no_data_layout; the no-data layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noDataBinding;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView calendarToggle;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView helpIcon;

  /**
   * A project view from com.hw.view.expandlayout, found under the id record.
   */
  @NonNull
  public final SwipeRefreshView recordList;

  @NonNull
  public final TextView calendarCancel;

  @NonNull
  public final TextView calendarTitle;

  /**
   * The arguments follow the order of the lookups in bind. Several share a type (three TextViews,
   * two ImageViews, two FrameLayouts), so swapping them compiles but binds the wrong views.
   */
  public ActivityCloudVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull CheckBox selectAllCheckBox,
      @NonNull FrameLayout calendarFrame, @NonNull ExpandableListView groupList,
      @NonNull LayoutNoDataBinding noDataBinding, @NonNull FrameLayout tabLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView calendarToggle,
      @NonNull ImageView deleteIcon, @NonNull ImageView helpIcon,
      @NonNull SwipeRefreshView recordList, @NonNull TextView calendarCancel,
      @NonNull TextView calendarTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.calendarFrame = calendarFrame;
    this.groupList = groupList;
    this.noDataBinding = noDataBinding;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.calendarToggle = calendarToggle;
    this.deleteIcon = deleteIcon;
    this.helpIcon = helpIcon;
    this.recordList = recordList;
    this.calendarCancel = calendarCancel;
    this.calendarTitle = calendarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_cloud_video_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The calendar is checked first. For example, if both calendarView and iv_help are missing,
      // the message names calendarView.
      id = R.id.calendarView;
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
      FrameLayout calendarFrame = ViewBindings.findChildViewById(rootView, id);
      if (calendarFrame == null) {
        break missingId;
      }

      id = R.id.group_list;
      ExpandableListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // The no-data include is fetched as a plain View and only then given its own binding.
      id = R.id.id_no_data_layout;
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so its binding exists even if a later id is missing.
      LayoutNoDataBinding binding_idNoDataLayout = LayoutNoDataBinding.bind(idNoDataLayout);

      id = R.id.id_tab_layout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The title bar include is bound the same way as the no-data include, right after its lookup
      // succeeds.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tvbtn_calendar;
      TextView calendarToggle = ViewBindings.findChildViewById(rootView, id);
      if (calendarToggle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // The generic result is cast to SwipeRefreshView on assignment; a view of another type under
      // record throws ClassCastException instead of breaking out.
      id = R.id.record;
      SwipeRefreshView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_calendar_cancel;
      TextView calendarCancel = ViewBindings.findChildViewById(rootView, id);
      if (calendarCancel == null) {
        break missingId;
      }

      // This is the last lookup, so the holder is built only after all thirteen ids have been
      // found.
      id = R.id.tv_calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and any other root type fails here.
      return new ActivityCloudVideoListBinding((RelativeLayout) rootView, calendarView,
          selectAllCheckBox, calendarFrame, groupList, binding_idNoDataLayout, tabLayout,
          binding_idTitleBarLayout, calendarToggle, deleteIcon, helpIcon, recordList, calendarCancel,
          calendarTitle);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
