/*
 * Binds the views of the activity_ipc_brightness layout, whose root is a RelativeLayout, to final
 * typed fields. Both inflate overloads funnel into bind. bind checks each required child in a
 * fixed order, wraps the included title bar in its own binding, and returns a new instance only
 * when all ten lookups succeed. Two of the ids come from a different R class than the rest, so the
 * layout must give its children those ids.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcBrightnessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView brightness;

  @NonNull
  public final TextView idIpcIdTv;

  /**
   * This holds the binding of the included title bar rather than the bare view; bind creates it
   * from the view found under id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvInfo;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Like text2, this is looked up with an id from com.hw.ad.R rather than the app's own R class.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvLightSwitch;

  public ActivityIpcBrightnessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brightness, @NonNull TextView idIpcIdTv,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvInfo,
      @NonNull LinearLayout llBar, @NonNull SeekBar progress, @NonNull RelativeLayout rlLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvLightSwitch) {
    this.rootView = rootView;
    this.brightness = brightness;
    this.idIpcIdTv = idIpcIdTv;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvInfo = idTvInfo;
    this.llBar = llBar;
    this.progress = progress;
    this.rlLayout = rlLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tvLightSwitch = tvLightSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. Attachment happens
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ipc_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcBrightnessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Because id is reassigned before each lookup, a break leaves it at the first missing child in
    // this order. For example, a layout lacking both brightness and text1 reports only brightness.
    missingId: {
      id = R.id.brightness;
      TextView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_info;
      TextView idTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (idTvInfo == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad resource class, but the search still runs over this
      // root's children, so the layout must use that id for its SeekBar.
      id = com.hw.ad.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_light_switch;
      TextView tvLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSwitch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore throws a ClassCastException only once every child has been found.
      return new ActivityIpcBrightnessBinding((RelativeLayout) rootView, brightness, idIpcIdTv,
          binding_idTitleBarLayout, idTvInfo, llBar, progress, rlLayout, text1, text2,
          tvLightSwitch);
    }
    // The numeric id of the first missing child becomes its resource name, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
