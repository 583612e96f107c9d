/*
 * Turns the include_ipc_setting_head layout into a typed holder for its LinearLayout root and ten
 * child views. The two inflate overloads both end in bind, and callers can also pass an already
 * inflated view straight to bind. bind looks each child up by ID in a fixed order and calls the
 * constructor only once all ten are found, so every field of a built instance is non-null. Each
 * instance holds references into one view tree and shares no state with other instances.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class IncludeIpcSettingHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clTrafficWarning;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivRechargeIcon;

  @NonNull
  public final RoundTextView rtv2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCardStatusDesc;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIpcId;

  public IncludeIpcSettingHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeviceInfo, @NonNull ConstraintLayout clTrafficWarning,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivRechargeIcon, @NonNull RoundTextView rtv2, @NonNull TextView tv2,
      @NonNull TextView tvCardStatusDesc, @NonNull TextView tvDeviceName,
      @NonNull TextView tvIpcId) {
    this.rootView = rootView;
    this.clDeviceInfo = clDeviceInfo;
    this.clTrafficWarning = clTrafficWarning;
    this.ivCover = ivCover;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivRechargeIcon = ivRechargeIcon;
    this.rtv2 = rtv2;
    this.tv2 = tv2;
    this.tvCardStatusDesc = tvCardStatusDesc;
    this.tvDeviceName = tvDeviceName;
    this.tvIpcId = tvIpcId;
  }

  /**
   * Returns the LinearLayout that bind received, so callers can add it to a window or parent
   * themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the layout root are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static IncludeIpcSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIpcSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent while bind needs the inflated layout root; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.include_ipc_setting_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIpcSettingHeadBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the ID that was just tried. For example, if cl_device_info, cl_traffic_warning and iv_cover
    // are found but iv_device_icon is not, id equals R.id.iv_device_icon when control reaches the
    // throw.
    missingId: {
      id = R.id.cl_device_info;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.cl_traffic_warning;
      ConstraintLayout clTrafficWarning = ViewBindings.findChildViewById(rootView, id);
      if (clTrafficWarning == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.rtv_2;
      RoundTextView rtv2 = ViewBindings.findChildViewById(rootView, id);
      if (rtv2 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_card_status_desc;
      TextView tvCardStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new IncludeIpcSettingHeadBinding((LinearLayout) rootView, clDeviceInfo,
          clTrafficWarning, ivCover, ivDeviceIcon, ivRechargeIcon, rtv2, tv2, tvCardStatusDesc,
          tvDeviceName, tvIpcId);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
