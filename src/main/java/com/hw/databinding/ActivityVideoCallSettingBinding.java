/*
 * Binds the activity_video_call_setting layout, whose LinearLayout root holds an ImageView, a
 * Button, a LinearLayout, two RoundTextViews, a RecyclerView, an included title bar and a
 * TextView. The inflate overloads create the layout and hand its root to bind. bind looks up each
 * child by id and wraps the title bar view in its own binding. It builds the instance only when
 * all eight children are found, and otherwise throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityVideoCallSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RoundTextView rtvBtn1;

  @NonNull
  public final RoundTextView rtvBtn2;

  @NonNull
  public final RecyclerView rvShared;

  /**
   * Binding of the included title bar rather than a view; the id it is found under comes from
   * com.hw.ad.R.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvIpcId;

  /**
   * Stores the references without checks; instances returned by bind always have every field
   * non-null.
   */
  public ActivityVideoCallSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull Button btnSet, @NonNull LinearLayout llButtons, @NonNull RoundTextView rtvBtn1,
      @NonNull RoundTextView rtvBtn2, @NonNull RecyclerView rvShared,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView tvIpcId) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSet = btnSet;
    this.llButtons = llButtons;
    this.rtvBtn1 = rtvBtn1;
    this.rtvBtn2 = rtvBtn2;
    this.rvShared = rvShared;
    this.titleBar = titleBar;
    this.tvIpcId = tvIpcId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than the parent; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_video_call_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so a break leaves id naming the first
    // missing child.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rtv_btn_1;
      RoundTextView rtvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvBtn1 == null) {
        break missingId;
      }

      id = R.id.rtv_btn_2;
      RoundTextView rtvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvBtn2 == null) {
        break missingId;
      }

      id = R.id.rv_shared;
      RecyclerView rvShared = ViewBindings.findChildViewById(rootView, id);
      if (rvShared == null) {
        break missingId;
      }

      // title_bar is taken from com.hw.ad.R, while the other ids here come from the app's R.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is wrapped in a LayoutTitlebar0BlueBinding before tv_ipc_id is checked, so
      // this nested bind runs even if the last lookup then fails.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityVideoCallSettingBinding((LinearLayout) rootView, banner, btnSet, llButtons,
          rtvBtn1, rtvBtn2, rvShared, binding_titleBar, tvIpcId);
    }
    // Converts the stored id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
