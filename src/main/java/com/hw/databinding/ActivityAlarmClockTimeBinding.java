/*
 * Gives typed access to the views of the alarm clock time layout. inflate builds the view tree
 * from the layout resource and passes it to bind, which can also be called alone on a tree already
 * inflated. bind looks up every required child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root must be a RelativeLayout, since it is cast to that
 * type.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAlarmClockTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView apListView;

  @NonNull
  public final LinearLayout apListLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  /**
   * The same object as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  public ActivityAlarmClockTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button saveButton, @NonNull RecyclerView apListView,
      @NonNull LinearLayout apListLayout, @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.apListView = apListView;
    this.apListLayout = apListLayout;
    this.titleBarBinding = titleBarBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alarm_clock_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockTimeBinding bind(@NonNull View rootView) {
    // Each step stores its id here before looking it up, so after a break out of the labeled block
    // this still names the view not found, and later ids are never searched.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.id_ap_list;
      RecyclerView apListView = ViewBindings.findChildViewById(rootView, id);
      if (apListView == null) {
        break missingId;
      }

      id = R.id.id_lay_ap_list;
      LinearLayout apListLayout = ViewBindings.findChildViewById(rootView, id);
      if (apListLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar root is found as a plain View and then passed to its own binding, which
      // resolves the views inside it.
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ActivityAlarmClockTimeBinding((RelativeLayout) rootView, saveButton, apListView,
          apListLayout, titleBarBinding, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
