/*
 * Binds the base info screen to a RecyclerView and a title bar wrapped in
 * LayoutTitlebar0BlueBinding, rooted in a LinearLayout. bind checks the list id and then the title
 * bar id, throwing NullPointerException with the resource name of the first one that is missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcBaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseInfoList;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  public ActivityIpcBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseInfoList, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.baseInfoList = baseInfoList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipc_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcBaseInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_base_info;
      RecyclerView baseInfoList = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoList == null) {
        break missingId;
      }

      // The title bar id comes from the fully qualified R class of package com.hw.ad, not the
      // imported R, so the layout must use the id that class declares.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast needs a LinearLayout root. baseInfoList is a plain androidx RecyclerView here,
      // unlike the list in the ringtone screen.
      return new ActivityIpcBaseInfoBinding((LinearLayout) rootView, baseInfoList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
