/*
 * Gives typed access to the views of the activity_standby_pictures layout, whose root must be a
 * LinearLayout. Either inflate overload builds the tree and hands it to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one it cannot find. The
 * title bar is held as its own nested binding, not as a plain view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityStandbyPicturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView ipcIdText;

  /**
   * Each argument is stored under a renamed field: btnSave becomes saveButton, rvImgs becomes
   * imageList and tvIpcId becomes ipcIdText.
   */
  public ActivityStandbyPicturesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView rvImgs, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvIpcId) {
    this.rootView = rootView;
    this.saveButton = btnSave;
    this.imageList = rvImgs;
    this.titleBar = titleBar;
    this.ipcIdText = tvIpcId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandbyPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandbyPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_standby_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandbyPicturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      // This id is read from com.hw.ad.R rather than the app's R.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      return new ActivityStandbyPicturesBinding((LinearLayout) rootView, btnSave, rvImgs,
          binding_titleBar, tvIpcId);
    }
    // id still holds the lookup that failed, so if rv_imgs is absent the message names rv_imgs and
    // not btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
