/*
 * Holds final references to the progress bar and the two text views of the
 * activity_ap_configure_network layout. It follows the same inflate-then-bind path: inflate
 * creates the tree, bind finds each child by ID and passes them to the constructor, and the first
 * missing ID aborts with a NullPointerException that names it. The root is cast to LinearLayout
 * only after all three lookups succeed.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * 显示AP配置页面
 */
public final class ActivityApConfigureNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbApConnecting;

  @NonNull
  public final TextView tvApSystemTip;

  @NonNull
  public final TextView tvTips;

  public ActivityApConfigureNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbApConnecting, @NonNull TextView tvApSystemTip,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.pbApConnecting = pbApConnecting;
    this.tvApSystemTip = tvApSystemTip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_ap_configure_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApConfigureNetworkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the ID that
    // was not found. The lookups run in the order pb_ap_connecting, tv_ap_system_tip, tv_tips.
    missingId: {
      id = R.id.pb_ap_connecting;
      ProgressBar pbApConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbApConnecting == null) {
        break missingId;
      }

      id = R.id.tv_ap_system_tip;
      TextView tvApSystemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApSystemTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityApConfigureNetworkBinding((LinearLayout) rootView, pbApConnecting,
          tvApSystemTip, tvTips);
    }
    // Reached only through a break above; it turns the numeric ID into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
