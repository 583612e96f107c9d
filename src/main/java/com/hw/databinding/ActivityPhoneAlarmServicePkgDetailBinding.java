/*
 * Builds and holds typed references to the views of the activity_phone_alarm_service_pkg_detail
 * layout. Callers reach it through inflate, which inflates the layout and hands its root to bind,
 * or they call bind directly with a root that is already inflated. bind looks up every required
 * child by id, wraps the two included sub-layouts in their own binding objects, and passes
 * everything to the constructor. Every field is final and set once, so a binding reflects the view
 * tree as it stood when bind ran. If any required id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPhoneAlarmServicePkgDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the binding for the included divider layout rather than the raw view, so that layout's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final ListLineMatchBinding divider;

  @NonNull
  public final RoundedImageView ipcCover;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final RoundRelativeLayout remainDayLayout;

  @NonNull
  public final RoundLinearLayout topLayout;

  @NonNull
  public final ListView phoneNoList;

  /**
   * Binding for the included title bar, found under id_title_bar_layout, the same id and binding
   * type the other screens here use.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView ipcId;

  @NonNull
  public final TextView ipcName;

  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView todayUsedQuotaVal;

  @NonNull
  public final TextView totalQuotaVal;

  @NonNull
  public final TextView usedQuotaPercent;

  @NonNull
  public final TextView usedQuotaPercentVal;

  @NonNull
  public final TextView usedQuotaVal;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView87;

  /**
   * Stores the references as given and checks none of them; only bind rejects absent views, so
   * code that builds an instance directly must supply valid views itself.
   */
  public ActivityPhoneAlarmServicePkgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ListLineMatchBinding divider, @NonNull RoundedImageView ipcCover,
      @NonNull LinearLayout midLayout, @NonNull RoundRelativeLayout remainDayLayout,
      @NonNull RoundLinearLayout topLayout, @NonNull ListView phoneNoList,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView endTime,
      @NonNull TextView ipcId, @NonNull TextView ipcName, @NonNull TextView phoneEdit,
      @NonNull TextView startTime, @NonNull TextView todayUsedQuotaVal,
      @NonNull TextView totalQuotaVal, @NonNull TextView usedQuotaPercent,
      @NonNull TextView usedQuotaPercentVal, @NonNull TextView usedQuotaVal,
      @NonNull TextView textView83, @NonNull TextView textView84, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.divider = divider;
    this.ipcCover = ipcCover;
    this.midLayout = midLayout;
    this.remainDayLayout = remainDayLayout;
    this.topLayout = topLayout;
    this.phoneNoList = phoneNoList;
    this.titleBar = titleBar;
    this.endTime = endTime;
    this.ipcId = ipcId;
    this.ipcName = ipcName;
    this.phoneEdit = phoneEdit;
    this.startTime = startTime;
    this.todayUsedQuotaVal = todayUsedQuotaVal;
    this.totalQuotaVal = totalQuotaVal;
    this.usedQuotaPercent = usedQuotaPercent;
    this.usedQuotaPercentVal = usedQuotaPercentVal;
    this.usedQuotaVal = usedQuotaVal;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAlarmServicePkgDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAlarmServicePkgDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // attaching, when asked, is done on the next lines, and in both cases bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_phone_alarm_service_pkg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAlarmServicePkgDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup leaves this labeled block by break; because id is assigned just before each
    // lookup, id still holds the failing id after the block, and the code after the block uses it.
    missingId: {
      id = R.id.id_divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Only a view that was found gets wrapped; the nested binding then does its own lookups
      // inside that view.
      ListLineMatchBinding binding_divider = ListLineMatchBinding.bind(divider);

      id = R.id.id_iv_ipc_cover;
      // findChildViewById returns null when no view under rootView carries the id; the declared
      // type is not checked by the lookup, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      RoundedImageView ipcCover = ViewBindings.findChildViewById(rootView, id);
      if (ipcCover == null) {
        break missingId;
      }

      id = R.id.id_lay_mid1;
      LinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.id_lay_remain_day;
      RoundRelativeLayout remainDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainDayLayout == null) {
        break missingId;
      }

      id = R.id.id_lay_top;
      RoundLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.id_lv_phone_no_list;
      ListView phoneNoList = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoList == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_id;
      TextView ipcId = ViewBindings.findChildViewById(rootView, id);
      if (ipcId == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_name;
      TextView ipcName = ViewBindings.findChildViewById(rootView, id);
      if (ipcName == null) {
        break missingId;
      }

      id = R.id.id_tv_phone_edit;
      TextView phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.id_tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.id_tv_today_used_quota_val;
      TextView todayUsedQuotaVal = ViewBindings.findChildViewById(rootView, id);
      if (todayUsedQuotaVal == null) {
        break missingId;
      }

      id = R.id.id_tv_total_quota_val;
      TextView totalQuotaVal = ViewBindings.findChildViewById(rootView, id);
      if (totalQuotaVal == null) {
        break missingId;
      }

      id = R.id.id_tv_used_quota_percent;
      TextView usedQuotaPercent = ViewBindings.findChildViewById(rootView, id);
      if (usedQuotaPercent == null) {
        break missingId;
      }

      id = R.id.id_tv_used_quota_percent_val;
      TextView usedQuotaPercentVal = ViewBindings.findChildViewById(rootView, id);
      if (usedQuotaPercentVal == null) {
        break missingId;
      }

      id = R.id.id_tv_used_quota_val;
      TextView usedQuotaVal = ViewBindings.findChildViewById(rootView, id);
      if (usedQuotaVal == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself is cast to RelativeLayout, so a
      // different root type throws ClassCastException here.
      return new ActivityPhoneAlarmServicePkgDetailBinding((RelativeLayout) rootView,
          binding_divider, ipcCover, midLayout, remainDayLayout, topLayout, phoneNoList,
          binding_titleBar, endTime, ipcId, ipcName, phoneEdit, startTime, todayUsedQuotaVal,
          totalQuotaVal, usedQuotaPercent, usedQuotaPercentVal, usedQuotaVal, textView83, textView84,
          textView87);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name: for example, a layout lacking id_tv_ipc_name passes the nine
    // earlier lookups, breaks on that one, and the message names id_tv_ipc_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and no binding is returned, so
    // callers never receive a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
