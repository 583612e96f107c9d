/*
 * Binds the views of R.layout.activity_screen_of_time to typed fields under a RelativeLayout root.
 * Both inflate overloads end in bind, which resolves fifteen required children by ID in a fixed
 * order. The title bar is not stored as a View but wrapped in its own LayoutTitlebar0BlueBinding.
 * The constructor only stores the references, so the object's lifetime is tied to the view tree it
 * was bound from.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityScreenOfTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout flOffTime;

  @NonNull
  public final LinearLayout flScreenTime;

  @NonNull
  public final TextView idHzhSet;

  @NonNull
  public final TextView idLagerMode;

  @NonNull
  public final TextView idNoMode;

  @NonNull
  public final TextView idScreenTime;

  @NonNull
  public final LinearLayout idScreenTimeDetail;

  @NonNull
  public final TextView idSmallMode;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView screenOffTime;

  @NonNull
  public final TextView screenTime;

  /**
   * Holds a nested binding rather than a View; reach the title bar's root through
   * titleBar.getRoot().
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvPhone;

  public ActivityScreenOfTimeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout flOffTime, @NonNull LinearLayout flScreenTime,
      @NonNull TextView idHzhSet, @NonNull TextView idLagerMode, @NonNull TextView idNoMode,
      @NonNull TextView idScreenTime, @NonNull LinearLayout idScreenTimeDetail,
      @NonNull TextView idSmallMode, @NonNull RecyclerView rvTime, @NonNull TextView screenOffTime,
      @NonNull TextView screenTime, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvIpcId, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flOffTime = flOffTime;
    this.flScreenTime = flScreenTime;
    this.idHzhSet = idHzhSet;
    this.idLagerMode = idLagerMode;
    this.idNoMode = idNoMode;
    this.idScreenTime = idScreenTime;
    this.idScreenTimeDetail = idScreenTimeDetail;
    this.idSmallMode = idSmallMode;
    this.rvTime = rvTime;
    this.screenOffTime = screenOffTime;
    this.screenTime = screenTime;
    this.titleBar = titleBar;
    this.tvIpcId = tvIpcId;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenOfTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent and leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenOfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is done separately below,
    // which is why parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_screen_of_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenOfTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // this avoids a separate variable per view when building the error.
    missingId: {
      id = R.id.btn_save;
      // ViewBindings.findChildViewById searches the views beneath rootView, and the result is cast
      // to the declared type by the generic return.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_off_time;
      LinearLayout flOffTime = ViewBindings.findChildViewById(rootView, id);
      if (flOffTime == null) {
        break missingId;
      }

      id = R.id.fl_screen_time;
      LinearLayout flScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (flScreenTime == null) {
        break missingId;
      }

      id = R.id.id_hzh_set;
      TextView idHzhSet = ViewBindings.findChildViewById(rootView, id);
      if (idHzhSet == null) {
        break missingId;
      }

      id = R.id.id_lager_mode;
      TextView idLagerMode = ViewBindings.findChildViewById(rootView, id);
      if (idLagerMode == null) {
        break missingId;
      }

      id = R.id.id_no_mode;
      TextView idNoMode = ViewBindings.findChildViewById(rootView, id);
      if (idNoMode == null) {
        break missingId;
      }

      id = R.id.id_screen_time;
      TextView idScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (idScreenTime == null) {
        break missingId;
      }

      id = R.id.id_screen_time_detail;
      LinearLayout idScreenTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (idScreenTimeDetail == null) {
        break missingId;
      }

      id = R.id.id_small_mode;
      TextView idSmallMode = ViewBindings.findChildViewById(rootView, id);
      if (idSmallMode == null) {
        break missingId;
      }

      id = R.id.rv_time;
      // Only the RecyclerView reference is captured; no adapter or layout manager is set in this
      // class.
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.screen_off_time;
      TextView screenOffTime = ViewBindings.findChildViewById(rootView, id);
      if (screenOffTime == null) {
        break missingId;
      }

      id = R.id.screen_time;
      TextView screenTime = ViewBindings.findChildViewById(rootView, id);
      if (screenTime == null) {
        break missingId;
      }

      // title_bar, unlike the other IDs in this file, comes from the com.hw.ad R class.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the title bar View is confirmed present, so the nested bind always
      // receives a non-null root.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityScreenOfTimeBinding((RelativeLayout) rootView, btnSave, flOffTime,
          flScreenTime, idHzhSet, idLagerMode, idNoMode, idScreenTime, idScreenTimeDetail,
          idSmallMode, rvTime, screenOffTime, screenTime, binding_titleBar, tvIpcId, tvPhone);
    }
    // The exception is NullPointerException, so callers that catch it cannot tell a missing view
    // from other null errors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
