/*
 * Gives typed access to the activity_stitching_calibration layout: a confirm button and three
 * image views under a LinearLayout root. inflate creates the tree and defers to bind, which looks
 * each child up by id and throws a NullPointerException naming the first one absent. Nothing in
 * this class loads images or handles clicks.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityStitchingCalibrationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView sourceImage;

  /**
   * ivLet is stored as leftImage, ivRight as rightImage and ivSource as sourceImage. The three
   * ImageView parameters sit in a row, so a swap in bind's call would compile unnoticed.
   */
  public ActivityStitchingCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button idBtnConfirm, @NonNull ImageView ivLet, @NonNull ImageView ivRight,
      @NonNull ImageView ivSource) {
    this.rootView = rootView;
    this.confirmButton = idBtnConfirm;
    this.leftImage = ivLet;
    this.rightImage = ivRight;
    this.sourceImage = ivSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStitchingCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStitchingCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a null parent is allowed only when it
    // is false.
    View root = inflater.inflate(R.layout.activity_stitching_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStitchingCalibrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.id_btn_confirm;
      Button idBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idBtnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_let;
      ImageView ivLet = ViewBindings.findChildViewById(rootView, id);
      if (ivLet == null) {
        break missingId;
      }

      // Unlike the other three ids, iv_right is read from com.hw.ad.R, so its value comes from
      // that class and not from the app's R.
      id = com.hw.ad.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      return new ActivityStitchingCalibrationBinding((LinearLayout) rootView, idBtnConfirm, ivLet,
          ivRight, ivSource);
    }
    // Reports whichever of the four ids was last assigned, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
