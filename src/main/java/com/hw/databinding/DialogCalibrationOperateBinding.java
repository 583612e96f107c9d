/*
 * Binds the single text view of the calibration operate layout and exposes the FrameLayout root.
 * inflate inflates the layout and passes the root to bind, which throws if the view is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogCalibrationOperateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvIKnow;

  public DialogCalibrationOperateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_calibration_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrationOperateBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the missing-view throw happens
    // inline.
    int id = R.id.tv_i_know;
    TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
    if (tvIKnow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new DialogCalibrationOperateBinding((FrameLayout) rootView, tvIKnow);
  }
}
