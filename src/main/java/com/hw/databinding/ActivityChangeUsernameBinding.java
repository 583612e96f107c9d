/*
 * Gives typed, final references to the views of the activity_change_username layout under a
 * RelativeLayout root. The inflate methods build the view tree and pass its root to bind. bind
 * resolves a button, an edit text, a tab layout and an included title bar. It wraps the title bar
 * in a LayoutTitlebar0BlueBinding, then builds the holder, or throws naming the first ID it could
 * not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityChangeUsernameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final EditText idDeviceIdEt;

  @NonNull
  public final LinearLayout idTabLayout;

  /**
   * Holds the title bar's own binding, built from the included view during bind.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  public ActivityChangeUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idConfirmBtn, @NonNull EditText idDeviceIdEt,
      @NonNull LinearLayout idTabLayout, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
    this.rootView = rootView;
    this.idConfirmBtn = idConfirmBtn;
    this.idDeviceIdEt = idDeviceIdEt;
    this.idTabLayout = idTabLayout;
    this.idTitleBarLayout = idTitleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUsernameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Leaving this block through break means some view was missing; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_device_id_et;
      EditText idDeviceIdEt = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceIdEt == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      LinearLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The title bar view must exist before LayoutTitlebar0BlueBinding.bind is reached, since a
      // null result breaks out first.
      LayoutTitlebar0BlueBinding buildlayoutTitlebar0BlueBindingResults = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      return new ActivityChangeUsernameBinding((RelativeLayout) rootView, idConfirmBtn,
          idDeviceIdEt, idTabLayout, buildlayoutTitlebar0BlueBindingResults);
    }
    // The resource name of the last ID tried becomes part of the NullPointerException message, so
    // the error names a view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
