/*
 * Binds the views of the activity_pir_switch layout, fifteen fields in all, to a final binding
 * object. The inflate overloads create the layout and pass its root to bind. bind looks up each
 * required child in a fixed order, delegates the title bar view to
 * LayoutTitlebar0BlueBinding.bind, and reuses the root itself as containerLayout. The first view
 * not found ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPirSwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView allDayText;

  @NonNull
  public final TextView allDayLabelText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView customLabelText;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView pirOffText;

  @NonNull
  public final TextView pirOnText;

  /**
   * Holds a nested binding built from the view found under id_title_bar_layout, not a view itself.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout workTimeSettingLayout;

  @NonNull
  public final TextView remoteSwitchDescText;

  /**
   * Takes the views already resolved by bind and checks nothing, so views from another tree would
   * give a binding that does not match activity_pir_switch.
   */
  public ActivityPirSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView allDayText,
      @NonNull TextView allDayLabelText, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView customText, @NonNull TextView customLabelText,
      @NonNull TextView ipcIdText, @NonNull ListView listView, @NonNull TextView pirOffText,
      @NonNull TextView pirOnText, @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout workTimeSettingLayout,
      @NonNull TextView remoteSwitchDescText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.allDayText = allDayText;
    this.allDayLabelText = allDayLabelText;
    this.bottomLayout = bottomLayout;
    this.customText = customText;
    this.customLabelText = customLabelText;
    this.ipcIdText = ipcIdText;
    this.listView = listView;
    this.pirOffText = pirOffText;
    this.pirOnText = pirOnText;
    this.titleBarBinding = titleBarBinding;
    this.containerLayout = containerLayout;
    this.workTimeSettingLayout = workTimeSettingLayout;
    this.remoteSwitchDescText = remoteSwitchDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflate call and done by addView below, so the method always
    // returns the inflated root, never the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_pir_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPirSwitchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order decides which view is reported: if both configrm and id_lv were absent, only
      // configrm would be named, because the block breaks at the first null.
      id = R.id.configrm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_all_day_tv;
      TextView allDayText = ViewBindings.findChildViewById(rootView, id);
      if (allDayText == null) {
        break missingId;
      }

      id = R.id.id_all_day_tv_l;
      TextView allDayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (allDayLabelText == null) {
        break missingId;
      }

      id = R.id.id_bot_lay;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_custom;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.id_custom_l;
      TextView customLabelText = ViewBindings.findChildViewById(rootView, id);
      if (customLabelText == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_lv;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.id_pir_off_tv;
      TextView pirOffText = ViewBindings.findChildViewById(rootView, id);
      if (pirOffText == null) {
        break missingId;
      }

      id = R.id.id_pir_on_tv;
      TextView pirOnText = ViewBindings.findChildViewById(rootView, id);
      if (pirOnText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only after the title bar view was found. What that bind requires of the view it
      // receives is decided there, not by this block's missing-id report.
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      // Needs no lookup, so it cannot break out. id still holds R.id.id_title_bar_layout here,
      // which does not matter because the next step reassigns it before any break.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.pir_work_time_setting_lay;
      RelativeLayout workTimeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeSettingLayout == null) {
        break missingId;
      }

      id = R.id.tv_remote_switch_desc;
      TextView remoteSwitchDescText = ViewBindings.findChildViewById(rootView, id);
      if (remoteSwitchDescText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, and a
      // root of another type would already have thrown ClassCastException at the containerLayout
      // cast above.
      return new ActivityPirSwitchBinding((RelativeLayout) rootView, confirmButton, allDayText,
          allDayLabelText, bottomLayout, customText, customLabelText, ipcIdText, listView,
          pirOffText, pirOnText, titleBarBinding, containerLayout, workTimeSettingLayout,
          remoteSwitchDescText);
    }
    // Resolves the id left by the failed lookup into its resource name; for example, the name ends
    // in id/tv_remote_switch_desc if only that last view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
