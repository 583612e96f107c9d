/*
 * Holds typed references to the views of the activity_gesture_recognition layout so callers can
 * reach them without doing their own lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id in a fixed order and wraps the
 * included title bar in its own LayoutTitlebar0BlueBinding. Only after every lookup succeeds does
 * it call the constructor. The first view it cannot find stops it with a NullPointerException
 * naming that id, so a built instance never holds a view that was not found.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.youth.banner.Banner;

public final class ActivityGestureRecognitionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout clSensitivity;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivPointHigh;

  @NonNull
  public final ImageView ivPointLower;

  @NonNull
  public final ImageView ivPointMiddle;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLower;

  @NonNull
  public final RadioButton rbMiddle;

  /**
   * A nested binding rather than a view. bind finds the included title bar and binds it, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvGesture;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only assigns and checks nothing. bind is the path that makes sure every argument was found
   * before it gets here.
   */
  public ActivityGestureRecognitionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button btnSave, @NonNull LinearLayout clSensitivity, @NonNull Guideline guideLine,
      @NonNull ImageView ivPointHigh, @NonNull ImageView ivPointLower,
      @NonNull ImageView ivPointMiddle, @NonNull RadioButton rbHigh, @NonNull RadioButton rbLower,
      @NonNull RadioButton rbMiddle, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvGesture, @NonNull TextView tvIpcId, @NonNull TextView tvLower,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSave = btnSave;
    this.clSensitivity = clSensitivity;
    this.guideLine = guideLine;
    this.ivPointHigh = ivPointHigh;
    this.ivPointLower = ivPointLower;
    this.ivPointMiddle = ivPointMiddle;
    this.rbHigh = rbHigh;
    this.rbLower = rbLower;
    this.rbMiddle = rbMiddle;
    this.titleBar = titleBar;
    this.tvGesture = tvGesture;
    this.tvIpcId = tvIpcId;
    this.tvLower = tvLower;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params, and the
    // returned view is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gesture_recognition, parent, false);
    // A true attachToParent needs a non-null parent, because parent is used below without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after the optional attach, so if a view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityGestureRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this block, so the lines after it run only after a
    // break.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right view.
      // For example, if banner is found but btn_save is not, id still holds R.id.btn_save at the
      // break.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_sensitivity;
      LinearLayout clSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (clSensitivity == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_point_high;
      ImageView ivPointHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivPointHigh == null) {
        break missingId;
      }

      id = R.id.iv_point_lower;
      ImageView ivPointLower = ViewBindings.findChildViewById(rootView, id);
      if (ivPointLower == null) {
        break missingId;
      }

      id = R.id.iv_point_middle;
      ImageView ivPointMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivPointMiddle == null) {
        break missingId;
      }

      id = R.id.rb_high;
      RadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_lower;
      RadioButton rbLower = ViewBindings.findChildViewById(rootView, id);
      if (rbLower == null) {
        break missingId;
      }

      id = R.id.rb_middle;
      RadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddle == null) {
        break missingId;
      }

      // This id comes from com.hw.ad.R rather than from this module's R, unlike the other ids in
      // this method.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside LayoutTitlebar0BlueBinding.bind happens before tv_gesture and the later
      // views are looked up.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_gesture;
      TextView tvGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvGesture == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView tvLower = ViewBindings.findChildViewById(rootView, id);
      if (tvLower == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, and the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityGestureRecognitionBinding((LinearLayout) rootView, banner, btnSave,
          clSensitivity, guideLine, ivPointHigh, ivPointLower, ivPointMiddle, rbHigh, rbLower,
          rbMiddle, binding_titleBar, tvGesture, tvIpcId, tvLower, viewLine1, viewLine2);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
