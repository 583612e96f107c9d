/*
 * Keeps typed references to the views of the fragment_message layout, including a nested binding
 * for its included empty-state layout. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind resolves twenty-three ids in a fixed order, wraps the layout_empty
 * view in LayoutNoDataBinding, and only then calls the constructor. Any missing id stops the
 * lookup at that point and raises a NullPointerException naming the id, so an instance returned by
 * bind has every field set. The root has to be a LinearLayout for the final cast to succeed.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; all the other views are looked up beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 全选复选框
   */
  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * 编辑模式布局
   */
  @NonNull
  public final ConstraintLayout editLayout;

  /**
   * 告警栏
   */
  @NonNull
  public final RelativeLayout alarmBar;

  /**
   * Required FrameLayout child bound from fl_contain_1; bind fails if it is absent.
   */
  @NonNull
  public final FrameLayout containerOne;

  /**
   * 告警Tab容器
   */
  @NonNull
  public final FrameLayout alarmTabLayout;

  /**
   * 系统Tab容器
   */
  @NonNull
  public final FrameLayout systemTabFrame;

  /**
   * 标题容器布局
   */
  @NonNull
  public final FrameLayout titleContainer;

  /**
   * 箭头图标
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * 清除图标
   */
  @NonNull
  public final ImageView clearIcon;

  /**
   * 编辑图标
   */
  @NonNull
  public final ImageView editIcon;

  /**
   * 筛选图标
   */
  @NonNull
  public final ImageView filterIcon;

  /**
   * A nested binding rather than a plain view: bind passes the layout_empty child to
   * LayoutNoDataBinding.bind, so the included layout's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutNoDataBinding emptyLayout;

  /**
   * Tab切换容器
   */
  @NonNull
  public final LinearLayout tabContainer;

  /**
   * 消息列表
   */
  @NonNull
  public final FamiliarRefreshRecyclerView messageList;

  /**
   * 系统消息列表
   */
  @NonNull
  public final FamiliarRefreshRecyclerView systemMessageList;

  /**
   * 日期文本
   */
  @NonNull
  public final TextView dateText;

  /**
   * 右侧日期文本
   */
  @NonNull
  public final TextView dateRightText;

  /**
   * 删除按钮文本
   */
  @NonNull
  public final TextView deleteText;

  /**
   * 已读文本
   */
  @NonNull
  public final TextView readText;

  /**
   * 告警Tab文本
   */
  @NonNull
  public final TextView alarmTabText;

  /**
   * 系统Tab文本
   */
  @NonNull
  public final TextView systemTabText;

  /**
   * 告警Tab指示器
   */
  @NonNull
  public final View alarmIndicator;

  /**
   * 系统Tab指示器
   */
  @NonNull
  public final View systemIndicator;

  /**
   * Takes views already resolved by bind and stores them as they are; emptyLayout is the nested
   * binding, not the raw included view.
   */
  public FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectAllCheckBox, @NonNull ConstraintLayout editLayout,
      @NonNull RelativeLayout alarmBar, @NonNull FrameLayout containerOne,
      @NonNull FrameLayout alarmTabLayout, @NonNull FrameLayout systemTabFrame,
      @NonNull FrameLayout titleContainer, @NonNull ImageView arrowIcon,
      @NonNull ImageView clearIcon, @NonNull ImageView editIcon, @NonNull ImageView filterIcon,
      @NonNull LayoutNoDataBinding emptyLayout, @NonNull LinearLayout tabContainer,
      @NonNull FamiliarRefreshRecyclerView messageList,
      @NonNull FamiliarRefreshRecyclerView systemMessageList, @NonNull TextView dateText,
      @NonNull TextView dateRightText, @NonNull TextView deleteText, @NonNull TextView readText,
      @NonNull TextView alarmTabText, @NonNull TextView systemTabText, @NonNull View alarmIndicator,
      @NonNull View systemIndicator) {
    this.rootView = rootView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.editLayout = editLayout;
    this.alarmBar = alarmBar;
    this.containerOne = containerOne;
    this.alarmTabLayout = alarmTabLayout;
    this.systemTabFrame = systemTabFrame;
    this.titleContainer = titleContainer;
    this.arrowIcon = arrowIcon;
    this.clearIcon = clearIcon;
    this.editIcon = editIcon;
    this.filterIcon = filterIcon;
    this.emptyLayout = emptyLayout;
    this.tabContainer = tabContainer;
    this.messageList = messageList;
    this.systemMessageList = systemMessageList;
    this.dateText = dateText;
    this.dateRightText = dateRightText;
    this.deleteText = deleteText;
    this.readText = readText;
    this.alarmTabText = alarmTabText;
    this.systemTabText = systemTabText;
    this.alarmIndicator = alarmIndicator;
    this.systemIndicator = systemIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so root
    // stays the layout's own LinearLayout root rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Every step assigns id and then looks it up, breaking out on the first null. Only the
    // earliest missing view in this order is reported; if cl_edit and rv_message are both missing,
    // the exception names cl_edit.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.fl_alarm_bar;
      RelativeLayout alarmBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmBar == null) {
        break missingId;
      }

      id = R.id.fl_contain_1;
      FrameLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.fl_tab_alarm;
      FrameLayout alarmTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_tab_system;
      FrameLayout systemTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (systemTabFrame == null) {
        break missingId;
      }

      id = R.id.fl_title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View and wrapped only after the null check, so a missing include is
      // reported under layout_empty's own id.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already happened even when a
      // later id is missing and bind ends up throwing.
      LayoutNoDataBinding binding_emptyLayout = LayoutNoDataBinding.bind(emptyLayout);

      id = R.id.ll_tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.rv_message;
      FamiliarRefreshRecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.rv_system_message;
      FamiliarRefreshRecyclerView systemMessageList = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageList == null) {
        break missingId;
      }

      // This id comes from com.hw.ad.R instead of the app's R class. The view is matched by the
      // tv_date id defined for that package, so a change to that id there changes what this lookup
      // finds.
      id = com.hw.ad.R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView dateRightText = ViewBindings.findChildViewById(rootView, id);
      if (dateRightText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.tv_tab_alarm;
      TextView alarmTabText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTabText == null) {
        break missingId;
      }

      id = R.id.tv_tab_system;
      TextView systemTabText = ViewBindings.findChildViewById(rootView, id);
      if (systemTabText == null) {
        break missingId;
      }

      id = R.id.v_tab_indicator_alarm;
      // Looked up with no narrower type than View, so any kind of view carrying these indicator
      // ids satisfies the lookup.
      View alarmIndicator = ViewBindings.findChildViewById(rootView, id);
      if (alarmIndicator == null) {
        break missingId;
      }

      id = R.id.v_tab_indicator_system;
      View systemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (systemIndicator == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other type throws ClassCastException.
      return new FragmentMessageBinding((LinearLayout) rootView, selectAllCheckBox, editLayout,
          alarmBar, containerOne, alarmTabLayout, systemTabFrame, titleContainer, arrowIcon,
          clearIcon, editIcon, filterIcon, binding_emptyLayout, tabContainer, messageList,
          systemMessageList, dateText, dateRightText, deleteText, readText, alarmTabText,
          systemTabText, alarmIndicator, systemIndicator);
    }
    // getResourceName converts the failing int id into its package:type/name form, so the message
    // shows the readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
