/*
 * Inflates or wraps the activity_ipc_solar_street_lamp layout and returns typed references to its
 * title bar, two text views, two container layouts and seven SetItemView rows. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and stops at the first
 * one that is absent, so a returned binding never holds a null reference. The root must be a
 * LinearLayout because bind casts it, and the same root object is stored in two fields.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.SetItemView;

public final class ActivityIpcSolarStreetLampBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to rootLayout, so these two fields
   * always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clModeLayout;

  @NonNull
  public final SetItemView clModeItem;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final LinearLayout llStTlModeLayout;

  @NonNull
  public final SetItemView radarModeItem;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SetItemView siv_timing_item_1;

  @NonNull
  public final SetItemView siv_timing_item_2;

  @NonNull
  public final SetItemView siv_timing_item_3;

  @NonNull
  public final SetItemView stTlMode;

  @NonNull
  public final TextView timeDes;

  /**
   * A nested binding built by LayoutTitlebar0BlueBinding.bind from the child with id
   * id_title_bar_layout, so title bar widgets are reached through it rather than through a raw
   * View.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  /**
   * Parameter order differs from field declaration order, and bind passes arguments by position,
   * so reordering either side would silently swap same-typed views such as the three timing items
   * or the two text views.
   */
  public ActivityIpcSolarStreetLampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ipcIdText, @NonNull TextView timeDes,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout clModeLayout, @NonNull LinearLayout llStTlModeLayout,
      @NonNull SetItemView siv_timing_item_1, @NonNull SetItemView siv_timing_item_2,
      @NonNull SetItemView siv_timing_item_3, @NonNull SetItemView clModeItem,
      @NonNull SetItemView radarModeItem, @NonNull SetItemView stTlMode) {
    this.rootView = rootView;
    this.ipcIdText = ipcIdText;
    this.timeDes = timeDes;
    this.titleBarLayout = titleBarLayout;
    this.rootLayout = rootLayout;
    this.clModeLayout = clModeLayout;
    this.llStTlModeLayout = llStTlModeLayout;
    this.siv_timing_item_1 = siv_timing_item_1;
    this.siv_timing_item_2 = siv_timing_item_2;
    this.siv_timing_item_3 = siv_timing_item_3;
    this.clModeItem = clModeItem;
    this.radarModeItem = radarModeItem;
    this.stTlMode = stTlMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcSolarStreetLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params,
   * and attaching is done afterwards by addView; attachToParent true therefore needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityIpcSolarStreetLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipc_solar_street_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcSolarStreetLampBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, and
    // the code after the block turns that into the error message; only a full set of successful
    // lookups reaches the return inside the block.
    missingId: {
      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_time_des;
      TextView timeDes = ViewBindings.findChildViewById(rootView, id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before the remaining ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_st_cl_mode_layout;
      LinearLayout clModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clModeLayout == null) {
        break missingId;
      }

      id = R.id.ll_st_tl_mode_layout;
      LinearLayout llStTlModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStTlModeLayout == null) {
        break missingId;
      }

      id = R.id.siv_timing_item_1;
      SetItemView siv_timing_item_1 = ViewBindings.findChildViewById(rootView, id);
      if (siv_timing_item_1 == null) {
        break missingId;
      }

      id = R.id.siv_timing_item_2;
      SetItemView siv_timing_item_2 = ViewBindings.findChildViewById(rootView, id);
      if (siv_timing_item_2 == null) {
        break missingId;
      }

      id = R.id.siv_timing_item_3;
      SetItemView siv_timing_item_3 = ViewBindings.findChildViewById(rootView, id);
      if (siv_timing_item_3 == null) {
        break missingId;
      }

      id = R.id.st_cl_mode;
      SetItemView clModeItem = ViewBindings.findChildViewById(rootView, id);
      if (clModeItem == null) {
        break missingId;
      }

      id = R.id.st_radar_mode;
      SetItemView radarModeItem = ViewBindings.findChildViewById(rootView, id);
      if (radarModeItem == null) {
        break missingId;
      }

      id = R.id.st_tl_mode;
      SetItemView stTlMode = ViewBindings.findChildViewById(rootView, id);
      if (stTlMode == null) {
        break missingId;
      }

      return new ActivityIpcSolarStreetLampBinding(rootLayout, ipcIdText, timeDes,
          binding_titleBarLayout, rootLayout, clModeLayout, llStTlModeLayout, siv_timing_item_1,
          siv_timing_item_2, siv_timing_item_3, clModeItem, radarModeItem, stTlMode);
    }
    // getResourceName gives the package:type/entry form, so if st_radar_mode is the first absent
    // id the message ends with id/st_radar_mode.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown here, so a layout missing any required view
    // fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
