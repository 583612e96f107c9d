/*
 * Binds the alarm ringtone screen to typed references for a confirm button, a title bar wrapped in
 * LayoutTitlebar0BlueBinding, and a FamiliarRecyclerView list. bind looks up these three ids in
 * order and throws for the first one that is absent. Both inflate overloads go through bind, so
 * every route yields a fully populated binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcAlarmRingtoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * This is a FamiliarRecyclerView from an external library, not the androidx RecyclerView, so the
   * layout must declare that exact class.
   */
  @NonNull
  public final FamiliarRecyclerView ringtoneList;

  public ActivityIpcAlarmRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull FamiliarRecyclerView ringtoneList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.ringtoneList = ringtoneList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipc_alarm_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcAlarmRingtoneBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btn_confirm, then id_title, then rv_ringtone. If both the button and the
      // list are missing, only btn_confirm is named in the exception.
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.rv_ringtone;
      FamiliarRecyclerView ringtoneList = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The constructor receives the
      // wrapped title bar, not the raw view found above.
      return new ActivityIpcAlarmRingtoneBinding((LinearLayout) rootView, confirmButton,
          binding_titleBar, ringtoneList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
