/*
 * Gives typed access to the four required views of the activity_add_device_fail layout. inflate
 * creates the tree, and bind resolves each child by id in a fixed order, failing on the first one
 * absent. The title bar is wrapped in a nested LayoutTitlebar0BlueBinding rather than exposed as a
 * raw view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAddDeviceFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final TextView idTvRetry;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Assigns the given views without validation. Only bind checks that they exist.
   */
  public ActivityAddDeviceFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnHelp,
      @NonNull TextView idTvRetry, @NonNull ImageView ivSound,
      @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.idTvRetry = idTvRetry;
    this.ivSound = ivSound;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's own root is returned. attachToParent then decides
    // whether that root is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_device_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.id_tv_retry;
      TextView idTvRetry = ViewBindings.findChildViewById(rootView, id);
      if (idTvRetry == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // Unlike the other ids here, title_bar is read from com.hw.ad.R, so its value must match the
      // id the included view carries in this tree.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check, so a missing title bar is reported by id rather than
      // failing inside the nested bind.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // Requires that bind was given a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAddDeviceFailBinding((LinearLayout) rootView, btnHelp, idTvRetry, ivSound,
          binding_titleBar);
    }
    // id still holds the failing lookup's value, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
