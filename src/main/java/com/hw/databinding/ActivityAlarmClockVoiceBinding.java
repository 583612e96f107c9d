/*
 * Gives typed access to the views of the alarm clock voice layout: a save button, a RecyclerView
 * list with its container, and a title bar. Either inflate the layout resource, which then calls
 * bind, or call bind on an existing tree. bind checks the required children one by one and stops
 * at the first absent id, throwing a NullPointerException that carries its resource name. Casting
 * the root to RelativeLayout makes any other root type fail.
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

public final class ActivityAlarmClockVoiceBinding implements ViewBinding {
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
   * When built by bind, this is the root itself, a second name for rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  public ActivityAlarmClockVoiceBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAlarmClockVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below only when asked, so a caller who passes
    // false still gets layout params from parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockVoiceBinding bind(@NonNull View rootView) {
    // Holds the id under test so the code after the labeled block can report which view was
    // missing.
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
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ActivityAlarmClockVoiceBinding((RelativeLayout) rootView, saveButton, apListView,
          apListLayout, titleBarBinding, contentLayout);
    }
    // getResourceName maps the int id to its "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
