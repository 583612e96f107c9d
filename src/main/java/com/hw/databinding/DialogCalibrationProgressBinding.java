/*
 * Binds the calibration progress layout's round progress view, status image, hint text and close
 * text to final fields under a ConstraintLayout root. inflate creates the layout and hands its
 * root to bind, and bind can also be used on a root inflated elsewhere. bind resolves the four
 * children in order and throws on the first one missing, so every field is non-null once the
 * constructor is reached. getRoot returns the root for display.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;

public final class DialogCalibrationProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the custom RoundProgressBarWidthNumber view, so the layout must declare that class or
   * a subclass for this id.
   */
  @NonNull
  public final RoundProgressBarWidthNumber idRoundProgress;

  @NonNull
  public final ImageView ivCalibrationStatus;

  @NonNull
  public final TextView tvCalibrationHint;

  @NonNull
  public final TextView tvClose;

  /**
   * Assigns the views without checks; bind verifies each one first.
   */
  public DialogCalibrationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundProgressBarWidthNumber idRoundProgress,
      @NonNull ImageView ivCalibrationStatus, @NonNull TextView tvCalibrationHint,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.idRoundProgress = idRoundProgress;
    this.ivCalibrationStatus = ivCalibrationStatus;
    this.tvCalibrationHint = tvCalibrationHint;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_calibration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrationProgressBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the missing view. For example, if
    // iv_calibration_status is absent, the message names it, and the two later lookups never run.
    missingId: {
      id = R.id.id_round_progress;
      RoundProgressBarWidthNumber idRoundProgress = ViewBindings.findChildViewById(rootView, id);
      if (idRoundProgress == null) {
        break missingId;
      }

      id = R.id.iv_calibration_status;
      ImageView ivCalibrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCalibrationStatus == null) {
        break missingId;
      }

      id = R.id.tv_calibration_hint;
      TextView tvCalibrationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationHint == null) {
        break missingId;
      }

      // tv_close is resolved from com.hw.ad.R rather than the app's own R class.
      id = com.hw.ad.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new DialogCalibrationProgressBinding((ConstraintLayout) rootView, idRoundProgress,
          ivCalibrationStatus, tvCalibrationHint, tvClose);
    }
    // Reached only through a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
