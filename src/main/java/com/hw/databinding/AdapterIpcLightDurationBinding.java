/*
 * Ties the adapter_ipc_light_duration layout, a ConstraintLayout root holding a duration TextView
 * and a line view, to typed fields. bind looks up the two children and throws a
 * NullPointerException naming the first one that is absent. The root is also exposed as
 * clDuration.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class AdapterIpcLightDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View tvDurationLine;

  public AdapterIpcLightDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDuration, @NonNull TextView tvDuration,
      @NonNull View tvDurationLine) {
    this.rootView = rootView;
    this.clDuration = clDuration;
    this.tvDuration = tvDuration;
    this.tvDurationLine = tvDurationLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIpcLightDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIpcLightDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ipc_light_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIpcLightDurationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root doubles as clDuration; it is cast before any lookup, so a root of another type
      // throws ClassCastException before any missing child is detected.
      ConstraintLayout clDuration = (ConstraintLayout) rootView;

      // This id comes from the com.hw.ad R class, while tv_duration_line uses the app's R; the
      // lookup matches on the integer value alone.
      id = com.hw.ad.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_line;
      // Typed as a plain View, so any widget class under this id is accepted.
      View tvDurationLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLine == null) {
        break missingId;
      }

      return new AdapterIpcLightDurationBinding((ConstraintLayout) rootView, clDuration, tvDuration,
          tvDurationLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
