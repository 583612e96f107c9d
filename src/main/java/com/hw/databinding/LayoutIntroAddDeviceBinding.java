/*
 * Binds layout_intro_add_device. It looks up a required Button and TextView under a RelativeLayout
 * root and exposes all three as final fields. Either inflate overload passes the new root to bind,
 * which throws a NullPointerException naming the first id it cannot find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutIntroAddDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button rtvIKnow;

  @NonNull
  public final TextView textView58;

  public LayoutIntroAddDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button rtvIKnow,
      @NonNull TextView textView58) {
    this.rootView = rootView;
    this.rtvIKnow = rtvIKnow;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_intro_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one failure path. The button is checked first, so if both views are
    // absent only rtv_i_know is reported.
    missingId: {
      id = R.id.rtv_i_know;
      Button rtvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (rtvIKnow == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a RelativeLayout, or this cast
      // throws.
      return new LayoutIntroAddDeviceBinding((RelativeLayout) rootView, rtvIKnow, textView58);
    }
    // Uses the id left by the failing step to put the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
