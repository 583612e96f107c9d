/*
 * Gives typed access to the views of layout_no_devicedata, a LinearLayout root holding two
 * buttons, three RelativeLayout sections, several TextViews and two ImageViews. The inflate
 * overloads inflate the layout and defer to bind. bind resolves all eleven children by ID in a
 * fixed order and either returns a binding with every field set or throws, naming the first ID not
 * found. The fields are public and final, so callers attach listeners or change text directly on
 * them after binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutNoDevicedataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final Button btnUsingTutorial;

  @NonNull
  public final RelativeLayout cloudService;

  @NonNull
  public final RelativeLayout configWifi;

  @NonNull
  public final RelativeLayout demonstrationPoint;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final ImageView ivImage10;

  @NonNull
  public final TextView tvText43;

  @NonNull
  public final TextView tvText45;

  @NonNull
  public final ImageView ivTip;

  /**
   * Takes the root and all eleven children in the same order bind finds them; it stores them
   * unchecked.
   */
  public LayoutNoDevicedataBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddDevice,
      @NonNull Button btnUsingTutorial, @NonNull RelativeLayout cloudService,
      @NonNull RelativeLayout configWifi, @NonNull RelativeLayout demonstrationPoint,
      @NonNull TextView tvDemo, @NonNull TextView tvNoDataTip, @NonNull ImageView ivImage10,
      @NonNull TextView tvText43, @NonNull TextView tvText45, @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnUsingTutorial = btnUsingTutorial;
    this.cloudService = cloudService;
    this.configWifi = configWifi;
    this.demonstrationPoint = demonstrationPoint;
    this.tvDemo = tvDemo;
    this.tvNoDataTip = tvNoDataTip;
    this.ivImage10 = ivImage10;
    this.tvText43 = tvText43;
    this.tvText45 = tvText45;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDevicedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the addView call would run on null, so a parent
   * must be given whenever attachment is requested.
   */
  @NonNull
  public static LayoutNoDevicedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching the view, while still letting a non-null
    // parent provide layout params. Attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.layout_no_devicedata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDevicedataBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching. If a step returns null, control leaves the
    // block with id naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.id_btn_add_device;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.id_btn_using_tutorial;
      Button btnUsingTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnUsingTutorial == null) {
        break missingId;
      }

      id = R.id.id_cloud_service;
      RelativeLayout cloudService = ViewBindings.findChildViewById(rootView, id);
      if (cloudService == null) {
        break missingId;
      }

      id = R.id.id_config_wifi;
      RelativeLayout configWifi = ViewBindings.findChildViewById(rootView, id);
      if (configWifi == null) {
        break missingId;
      }

      id = R.id.id_demonstration_point;
      RelativeLayout demonstrationPoint = ViewBindings.findChildViewById(rootView, id);
      if (demonstrationPoint == null) {
        break missingId;
      }

      id = R.id.id_tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.id_tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      // These fields take their IDs from the layout as given (imageView10, textView43, textView45,
      // tip), and the field names carry those IDs over rather than describing the views.
      id = R.id.imageView10;
      ImageView ivImage10 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage10 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView tvText43 = ViewBindings.findChildViewById(rootView, id);
      if (tvText43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView tvText45 = ViewBindings.findChildViewById(rootView, id);
      if (tvText45 == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, even though
      // every child lookup succeeded.
      return new LayoutNoDevicedataBinding((LinearLayout) rootView, btnAddDevice, btnUsingTutorial,
          cloudService, configWifi, demonstrationPoint, tvDemo, tvNoDataTip, ivImage10, tvText43,
          tvText45, ivTip);
    }
    // getResourceName turns the saved ID into a readable name. For example, if textView45 were
    // absent, the message would end with the name ending in textView45, and tip would never be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
