/*
 * Wraps the direction controller layout, whose root is a ConstraintLayout, in an object holding
 * typed references to nineteen children plus the root. inflate builds the view tree from the
 * layout resource and passes it to bind. bind casts the root first, then looks up each child by id
 * in a fixed order. The first child that is missing stops the bind with an exception naming that
 * id. contentLayout and rootView are the same view, so code may use either name for the root.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.RoundMenuView;

public final class LayoutSmaintDirectionControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points to the root itself rather than a child, since bind fills it from the cast root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundMenuView directionCtrl;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final GridView presetGrid;

  @NonNull
  public final ImageView closePresetImg;

  @NonNull
  public final ImageView deletePresetImg;

  @NonNull
  public final ImageView presetHelpImg;

  @NonNull
  public final ImageView closeDirectionImg;

  @NonNull
  public final ImageView zoomM1Img;

  @NonNull
  public final ImageView zoomM2Img;

  @NonNull
  public final ImageView zoomP1Img;

  @NonNull
  public final ImageView zoomP2Img;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final LinearLayout zoomLayout;

  @NonNull
  public final TextView autoCruiseTv;

  @NonNull
  public final TextView checkPresetTv;

  @NonNull
  public final TextView dirZoomTv;

  @NonNull
  public final TextView scaleTv;

  @NonNull
  public final TextView setPresetTv;

  /**
   * Stores references only and validates nothing. Many parameters share a type, such as the four
   * zoom ImageViews, so the argument order must match the field order exactly.
   */
  public LayoutSmaintDirectionControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundMenuView directionCtrl,
      @NonNull LinearLayout controlLayout, @NonNull GridView presetGrid,
      @NonNull ImageView closePresetImg, @NonNull ImageView deletePresetImg,
      @NonNull ImageView presetHelpImg, @NonNull ImageView closeDirectionImg,
      @NonNull ImageView zoomM1Img, @NonNull ImageView zoomM2Img, @NonNull ImageView zoomP1Img,
      @NonNull ImageView zoomP2Img, @NonNull LinearLayout scaleLayout,
      @NonNull LinearLayout zoomLayout, @NonNull TextView autoCruiseTv,
      @NonNull TextView checkPresetTv, @NonNull TextView dirZoomTv, @NonNull TextView scaleTv,
      @NonNull TextView setPresetTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.directionCtrl = directionCtrl;
    this.controlLayout = controlLayout;
    this.presetGrid = presetGrid;
    this.closePresetImg = closePresetImg;
    this.deletePresetImg = deletePresetImg;
    this.presetHelpImg = presetHelpImg;
    this.closeDirectionImg = closeDirectionImg;
    this.zoomM1Img = zoomM1Img;
    this.zoomM2Img = zoomM2Img;
    this.zoomP1Img = zoomP1Img;
    this.zoomP2Img = zoomP2Img;
    this.scaleLayout = scaleLayout;
    this.zoomLayout = zoomLayout;
    this.autoCruiseTv = autoCruiseTv;
    this.checkPresetTv = checkPresetTv;
    this.dirZoomTv = dirZoomTv;
    this.scaleTv = scaleTv;
    this.setPresetTv = setPresetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmaintDirectionControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmaintDirectionControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent can supply layout params, then attaches manually only
    // when requested. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_smaint_direction_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmaintDirectionControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path. Only a full pass
    // reaches the return inside it.
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException immediately, before any missing child can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Children are checked in this order. If, say, both iv_zoom_m1 and tv_scale are absent, only
      // iv_zoom_m1 appears in the error.
      id = R.id.direction_ctrl;
      RoundMenuView directionCtrl = ViewBindings.findChildViewById(rootView, id);
      if (directionCtrl == null) {
        break missingId;
      }

      id = R.id.id_control_layout3;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.id_gv_presetpos;
      GridView presetGrid = ViewBindings.findChildViewById(rootView, id);
      if (presetGrid == null) {
        break missingId;
      }

      id = R.id.id_iv_close_preset_pos;
      ImageView closePresetImg = ViewBindings.findChildViewById(rootView, id);
      if (closePresetImg == null) {
        break missingId;
      }

      id = R.id.id_iv_delete_preset_pos;
      ImageView deletePresetImg = ViewBindings.findChildViewById(rootView, id);
      if (deletePresetImg == null) {
        break missingId;
      }

      id = R.id.id_iv_preset_help;
      ImageView presetHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (presetHelpImg == null) {
        break missingId;
      }

      id = R.id.iv_close_direction_ctrl;
      ImageView closeDirectionImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDirectionImg == null) {
        break missingId;
      }

      id = R.id.iv_zoom_m1;
      ImageView zoomM1Img = ViewBindings.findChildViewById(rootView, id);
      if (zoomM1Img == null) {
        break missingId;
      }

      id = R.id.iv_zoom_m2;
      ImageView zoomM2Img = ViewBindings.findChildViewById(rootView, id);
      if (zoomM2Img == null) {
        break missingId;
      }

      id = R.id.iv_zoom_p1;
      ImageView zoomP1Img = ViewBindings.findChildViewById(rootView, id);
      if (zoomP1Img == null) {
        break missingId;
      }

      id = R.id.iv_zoom_p2;
      ImageView zoomP2Img = ViewBindings.findChildViewById(rootView, id);
      if (zoomP2Img == null) {
        break missingId;
      }

      id = R.id.ll_scale;
      LinearLayout scaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayout == null) {
        break missingId;
      }

      id = R.id.ll_zoom;
      LinearLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.tv_auto_cruise;
      TextView autoCruiseTv = ViewBindings.findChildViewById(rootView, id);
      if (autoCruiseTv == null) {
        break missingId;
      }

      id = R.id.tv_check_preset_pos;
      TextView checkPresetTv = ViewBindings.findChildViewById(rootView, id);
      if (checkPresetTv == null) {
        break missingId;
      }

      id = R.id.tv_dir_zoom;
      TextView dirZoomTv = ViewBindings.findChildViewById(rootView, id);
      if (dirZoomTv == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView scaleTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv == null) {
        break missingId;
      }

      id = R.id.tv_set_preset_pos;
      TextView setPresetTv = ViewBindings.findChildViewById(rootView, id);
      if (setPresetTv == null) {
        break missingId;
      }

      // The root is cast a second time here. This succeeds whenever the cast above did, since both
      // act on the same object.
      return new LayoutSmaintDirectionControllerBinding((ConstraintLayout) rootView, contentLayout,
          directionCtrl, controlLayout, presetGrid, closePresetImg, deletePresetImg, presetHelpImg,
          closeDirectionImg, zoomM1Img, zoomM2Img, zoomP1Img, zoomP2Img, scaleLayout, zoomLayout,
          autoCruiseTv, checkPresetTv, dirZoomTv, scaleTv, setPresetTv);
    }
    // id is the last value assigned before the break, meaning the lookup that returned null.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
