/*
 * Holds typed references to the views of the activity_phone_call_time_setting layout, whose root
 * is a LinearLayout. inflate builds the tree and hands the root to bind, which looks up each
 * required child by id in turn and throws with the resource name of the first one that is absent.
 * Two of those ids come from com.hw.ad.R rather than the R class imported here, so the layout must
 * carry views under those ids. contentLayout is not looked up at all: it is the root itself.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPhoneCallTimeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout dayLayout;

  @NonNull
  public final FrameLayout timeLayout;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView timeText;

  public ActivityPhoneCallTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull FrameLayout dayLayout,
      @NonNull FrameLayout timeLayout, @NonNull TextView ipcIdText,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull LinearLayout contentLayout,
      @NonNull TextView dayText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dayLayout = dayLayout;
    this.timeLayout = timeLayout;
    this.ipcIdText = ipcIdText;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_call_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallTimeSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // This id comes from com.hw.ad.R, not the R imported above; a view carrying it must exist
      // under the root, or bind fails on this first lookup.
      id = com.hw.ad.R.id.confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fl_day;
      FrameLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // There is no lookup and no null check here because the root is reused, so this step cannot
      // take the break path; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Also taken from com.hw.ad.R, like the confirm id.
      id = com.hw.ad.R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through contentLayout, as a field, so getRoot and
      // contentLayout return the same view.
      return new ActivityPhoneCallTimeSettingBinding((LinearLayout) rootView, confirmButton,
          dayLayout, timeLayout, ipcIdText, binding_titleBar, contentLayout, dayText, timeText);
    }
    // For example, if tv_day is absent, the five earlier lookups succeed and the message names
    // tv_day in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
