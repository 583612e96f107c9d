/*
 * Binds the activity_package_detail layout, whose root is a RelativeLayout, to fifteen typed
 * references: a rounded RelativeLayout, an included title bar and thirteen text views. The inflate
 * overloads produce the tree and delegate to bind. bind checks every child in declaration order
 * and fails with a NullPointerException naming the first missing id. The constructor only stores
 * its arguments, so views passed to it directly are not checked.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class ActivityPackageDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RoundRelativeLayout from a round-view library, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundRelativeLayout idLayRemainDay;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvEndTime;

  @NonNull
  public final TextView idTvIpcId;

  @NonNull
  public final TextView idTvPackageDurationVal;

  @NonNull
  public final TextView idTvPackageName;

  @NonNull
  public final TextView idTvRemainDay;

  @NonNull
  public final TextView idTvRemainDayVal;

  @NonNull
  public final TextView idTvStartTime;

  @NonNull
  public final TextView idTvStorageDurationVal;

  /**
   * The textViewNN fields carry the layout's numbered ids as they stand; each is still required,
   * so removing such a view from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  public ActivityPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout idLayRemainDay,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvEndTime,
      @NonNull TextView idTvIpcId, @NonNull TextView idTvPackageDurationVal,
      @NonNull TextView idTvPackageName, @NonNull TextView idTvRemainDay,
      @NonNull TextView idTvRemainDayVal, @NonNull TextView idTvStartTime,
      @NonNull TextView idTvStorageDurationVal, @NonNull TextView textView27,
      @NonNull TextView textView29, @NonNull TextView textView53, @NonNull TextView textView55,
      @NonNull TextView textView56) {
    this.rootView = rootView;
    this.idLayRemainDay = idLayRemainDay;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvEndTime = idTvEndTime;
    this.idTvIpcId = idTvIpcId;
    this.idTvPackageDurationVal = idTvPackageDurationVal;
    this.idTvPackageName = idTvPackageName;
    this.idTvRemainDay = idTvRemainDay;
    this.idTvRemainDayVal = idTvRemainDayVal;
    this.idTvStartTime = idTvStartTime;
    this.idTvStorageDurationVal = idTvStorageDurationVal;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout parameters while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so if it fails, id already equals R.id.id_lay_remain_day when
      // the block is left.
      id = R.id.id_lay_remain_day;
      RoundRelativeLayout idLayRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (idLayRemainDay == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // The include is found as a plain View, and its nested binding is built only after this null
      // check passes.
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout
          = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_end_time;
      TextView idTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (idTvEndTime == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_id;
      TextView idTvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (idTvIpcId == null) {
        break missingId;
      }

      id = R.id.id_tv_package_duration_val;
      TextView idTvPackageDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (idTvPackageDurationVal == null) {
        break missingId;
      }

      id = R.id.id_tv_package_name;
      TextView idTvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (idTvPackageName == null) {
        break missingId;
      }

      id = R.id.id_tv_remain_day;
      TextView idTvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (idTvRemainDay == null) {
        break missingId;
      }

      id = R.id.id_tv_remain_day_val;
      TextView idTvRemainDayVal = ViewBindings.findChildViewById(rootView, id);
      if (idTvRemainDayVal == null) {
        break missingId;
      }

      id = R.id.id_tv_start_time;
      TextView idTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (idTvStartTime == null) {
        break missingId;
      }

      id = R.id.id_tv_storage_duration_val;
      TextView idTvStorageDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (idTvStorageDurationVal == null) {
        break missingId;
      }

      // The numbered ids are looked up like the rest. The order follows the constructor's
      // parameter order, which decides which id is reported when several are absent.
      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown even when all children were found.
      return new ActivityPackageDetailBinding((RelativeLayout) rootView, idLayRemainDay,
          binding_idTitleBarLayout, idTvEndTime, idTvIpcId, idTvPackageDurationVal,
          idTvPackageName, idTvRemainDay, idTvRemainDayVal, idTvStartTime, idTvStorageDurationVal,
          textView27, textView29, textView53, textView55, textView56);
    }
    // Only reachable by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
