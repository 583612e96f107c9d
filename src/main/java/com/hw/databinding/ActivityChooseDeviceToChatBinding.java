/*
 * Binds the activity_choose_device_to_chat layout into one holder of direct view references. The
 * inflate overloads build the view tree without attaching it, add it to a parent only on request,
 * and then pass the root to bind. bind looks up a button, a RecyclerView and an included title bar
 * by id and builds the holder only when all three are found. The layout's root must be a
 * LinearLayout, which getRoot returns.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityChooseDeviceToChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button idBtn;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  public ActivityChooseDeviceToChatBinding(@NonNull LinearLayout rootView, @NonNull Button idBtn,
      @NonNull RecyclerView rvDevices, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.idBtn = idBtn;
    this.rvDevices = rvDevices;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDeviceToChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from the layout file, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDeviceToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching was requested, so the call returns the new root
    // itself; addView below does the attaching. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_device_to_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDeviceToChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id__btn;
      Button idBtn = ViewBindings.findChildViewById(rootView, id);
      if (idBtn == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding, so its inner views are reached through
      // titleBar and not through this class.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast needs a LinearLayout at the root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityChooseDeviceToChatBinding((LinearLayout) rootView, idBtn, rvDevices,
          binding_titleBar);
    }
    // Only reached through a break, so id still holds the id of the lookup that failed. Its
    // resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
