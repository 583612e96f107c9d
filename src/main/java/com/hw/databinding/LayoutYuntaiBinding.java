/*
 * Binds the views of the layout_yuntai layout to typed final fields, so callers can reach each
 * control without their own findViewById calls. Both inflate overloads build the view tree from
 * R.layout.layout_yuntai and pass it to bind. bind looks up 33 child views by id in a fixed order
 * and hands them, with the root, to the constructor. bind can also be called on a view inflated
 * elsewhere, but its root must be a ConstraintLayout because bind casts it. Once built, the
 * binding only holds references and does no work of its own.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class LayoutYuntaiBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout. getRoot returns it, and bind fills it by casting
   * the view it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCenter;

  /**
   * Not a separate child: bind assigns the root itself here, so ctlSlide and rootView are always
   * the same object after bind.
   */
  @NonNull
  public final ConstraintLayout ctlSlide;

  @NonNull
  public final ConstraintLayout directionCtrl;

  @NonNull
  public final LinearLayout idControlLayout3;

  @NonNull
  public final GridView idGvPresetpos;

  @NonNull
  public final ImageView idIvClosePresetPos;

  @NonNull
  public final ImageView idIvDeletePresetPos;

  @NonNull
  public final ImageView idIvPresetHelp;

  @NonNull
  public final ConstraintLayout idPtl;

  @NonNull
  public final ImageView ivCloseDirectionCtrl;

  @NonNull
  public final ImageView ivPressDown;

  @NonNull
  public final ImageView ivPressLeft;

  @NonNull
  public final ImageView ivPressRight;

  @NonNull
  public final ImageView ivPressUp;

  @NonNull
  public final ImageView ivZoomM1;

  @NonNull
  public final ImageView ivZoomM2;

  @NonNull
  public final ImageView ivZoomP1;

  @NonNull
  public final ImageView ivZoomP2;

  @NonNull
  public final ImageView ivZoomPlus;

  @NonNull
  public final ImageView ivZoomReset;

  @NonNull
  public final ImageView ivZoomSubtract;

  @NonNull
  public final RoundFrameLayout rflReset;

  @NonNull
  public final RoundFrameLayout rflZoom;

  @NonNull
  public final RoundTextView tvAutoCruise;

  @NonNull
  public final RoundTextView tvCheckPresetPos;

  @NonNull
  public final TextView tvPtlReset;

  @NonNull
  public final TextView tvScaleDesc;

  @NonNull
  public final RoundTextView tvSetPresetPos;

  @NonNull
  public final TextView tvZoomDesc;

  @NonNull
  public final TextView tvZoomReset;

  /**
   * The four view_dir buttons and the four iv_press images are eight distinct views with their own
   * ids, and bind requires all of them.
   */
  @NonNull
  public final Button viewDirDown;

  @NonNull
  public final Button viewDirLeft;

  @NonNull
  public final Button viewDirRight;

  @NonNull
  public final Button viewDirUp;

  /**
   * Stores each reference as given, with no checks. Only bind guarantees that every argument is a
   * found view, so a direct caller must supply real views itself.
   */
  public LayoutYuntaiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCenter,
      @NonNull ConstraintLayout ctlSlide, @NonNull ConstraintLayout directionCtrl,
      @NonNull LinearLayout idControlLayout3, @NonNull GridView idGvPresetpos,
      @NonNull ImageView idIvClosePresetPos, @NonNull ImageView idIvDeletePresetPos,
      @NonNull ImageView idIvPresetHelp, @NonNull ConstraintLayout idPtl,
      @NonNull ImageView ivCloseDirectionCtrl, @NonNull ImageView ivPressDown,
      @NonNull ImageView ivPressLeft, @NonNull ImageView ivPressRight, @NonNull ImageView ivPressUp,
      @NonNull ImageView ivZoomM1, @NonNull ImageView ivZoomM2, @NonNull ImageView ivZoomP1,
      @NonNull ImageView ivZoomP2, @NonNull ImageView ivZoomPlus, @NonNull ImageView ivZoomReset,
      @NonNull ImageView ivZoomSubtract, @NonNull RoundFrameLayout rflReset,
      @NonNull RoundFrameLayout rflZoom, @NonNull RoundTextView tvAutoCruise,
      @NonNull RoundTextView tvCheckPresetPos, @NonNull TextView tvPtlReset,
      @NonNull TextView tvScaleDesc, @NonNull RoundTextView tvSetPresetPos,
      @NonNull TextView tvZoomDesc, @NonNull TextView tvZoomReset, @NonNull Button viewDirDown,
      @NonNull Button viewDirLeft, @NonNull Button viewDirRight, @NonNull Button viewDirUp) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.ctlSlide = ctlSlide;
    this.directionCtrl = directionCtrl;
    this.idControlLayout3 = idControlLayout3;
    this.idGvPresetpos = idGvPresetpos;
    this.idIvClosePresetPos = idIvClosePresetPos;
    this.idIvDeletePresetPos = idIvDeletePresetPos;
    this.idIvPresetHelp = idIvPresetHelp;
    this.idPtl = idPtl;
    this.ivCloseDirectionCtrl = ivCloseDirectionCtrl;
    this.ivPressDown = ivPressDown;
    this.ivPressLeft = ivPressLeft;
    this.ivPressRight = ivPressRight;
    this.ivPressUp = ivPressUp;
    this.ivZoomM1 = ivZoomM1;
    this.ivZoomM2 = ivZoomM2;
    this.ivZoomP1 = ivZoomP1;
    this.ivZoomP2 = ivZoomP2;
    this.ivZoomPlus = ivZoomPlus;
    this.ivZoomReset = ivZoomReset;
    this.ivZoomSubtract = ivZoomSubtract;
    this.rflReset = rflReset;
    this.rflZoom = rflZoom;
    this.tvAutoCruise = tvAutoCruise;
    this.tvCheckPresetPos = tvCheckPresetPos;
    this.tvPtlReset = tvPtlReset;
    this.tvScaleDesc = tvScaleDesc;
    this.tvSetPresetPos = tvSetPresetPos;
    this.tvZoomDesc = tvZoomDesc;
    this.tvZoomReset = tvZoomReset;
    this.viewDirDown = viewDirDown;
    this.viewDirLeft = viewDirLeft;
    this.viewDirRight = viewDirRight;
    this.viewDirUp = viewDirUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutYuntaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes have no container to resolve against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYuntaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters made for that container, while false
    // keeps the inflater from attaching it. Any attaching is done by the addView below, so bind
    // sees the same view either way.
    View root = inflater.inflate(R.layout.layout_yuntai, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYuntaiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup that succeeds falls through to the next, so reaching the return means all 33
    // were found. The first null leaves id holding that view's id. For example, if both btn_center
    // and view_dir_up are absent, the error names btn_center.
    missingId: {
      id = R.id.btn_center;
      // The result takes the type of the variable it is assigned to. A view with this id but of
      // another class fails with a ClassCastException, not the missing-view error.
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a non-ConstraintLayout root throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout ctlSlide = (ConstraintLayout) rootView;

      id = R.id.direction_ctrl;
      ConstraintLayout directionCtrl = ViewBindings.findChildViewById(rootView, id);
      if (directionCtrl == null) {
        break missingId;
      }

      id = R.id.id_control_layout3;
      LinearLayout idControlLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (idControlLayout3 == null) {
        break missingId;
      }

      id = R.id.id_gv_presetpos;
      GridView idGvPresetpos = ViewBindings.findChildViewById(rootView, id);
      if (idGvPresetpos == null) {
        break missingId;
      }

      id = R.id.id_iv_close_preset_pos;
      ImageView idIvClosePresetPos = ViewBindings.findChildViewById(rootView, id);
      if (idIvClosePresetPos == null) {
        break missingId;
      }

      id = R.id.id_iv_delete_preset_pos;
      ImageView idIvDeletePresetPos = ViewBindings.findChildViewById(rootView, id);
      if (idIvDeletePresetPos == null) {
        break missingId;
      }

      id = R.id.id_iv_preset_help;
      ImageView idIvPresetHelp = ViewBindings.findChildViewById(rootView, id);
      if (idIvPresetHelp == null) {
        break missingId;
      }

      id = R.id.id_ptl;
      ConstraintLayout idPtl = ViewBindings.findChildViewById(rootView, id);
      if (idPtl == null) {
        break missingId;
      }

      id = R.id.iv_close_direction_ctrl;
      ImageView ivCloseDirectionCtrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDirectionCtrl == null) {
        break missingId;
      }

      id = R.id.iv_press_down;
      ImageView ivPressDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPressDown == null) {
        break missingId;
      }

      id = R.id.iv_press_left;
      ImageView ivPressLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPressLeft == null) {
        break missingId;
      }

      id = R.id.iv_press_right;
      ImageView ivPressRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPressRight == null) {
        break missingId;
      }

      id = R.id.iv_press_up;
      ImageView ivPressUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPressUp == null) {
        break missingId;
      }

      id = R.id.iv_zoom_m1;
      ImageView ivZoomM1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomM1 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_m2;
      ImageView ivZoomM2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomM2 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_p1;
      ImageView ivZoomP1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomP1 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_p2;
      ImageView ivZoomP2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomP2 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_plus;
      ImageView ivZoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomPlus == null) {
        break missingId;
      }

      id = R.id.iv_zoom_reset;
      ImageView ivZoomReset = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomReset == null) {
        break missingId;
      }

      id = R.id.iv_zoom_subtract;
      ImageView ivZoomSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomSubtract == null) {
        break missingId;
      }

      id = R.id.rfl_reset;
      RoundFrameLayout rflReset = ViewBindings.findChildViewById(rootView, id);
      if (rflReset == null) {
        break missingId;
      }

      id = R.id.rfl_zoom;
      RoundFrameLayout rflZoom = ViewBindings.findChildViewById(rootView, id);
      if (rflZoom == null) {
        break missingId;
      }

      id = R.id.tv_auto_cruise;
      RoundTextView tvAutoCruise = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCruise == null) {
        break missingId;
      }

      id = R.id.tv_check_preset_pos;
      RoundTextView tvCheckPresetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPresetPos == null) {
        break missingId;
      }

      id = R.id.tv_ptl_reset;
      TextView tvPtlReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPtlReset == null) {
        break missingId;
      }

      id = R.id.tv_scale_desc;
      TextView tvScaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleDesc == null) {
        break missingId;
      }

      id = R.id.tv_set_preset_pos;
      RoundTextView tvSetPresetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPresetPos == null) {
        break missingId;
      }

      id = R.id.tv_zoom_desc;
      TextView tvZoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_zoom_reset;
      TextView tvZoomReset = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomReset == null) {
        break missingId;
      }

      id = R.id.view_dir_down;
      Button viewDirDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDirDown == null) {
        break missingId;
      }

      id = R.id.view_dir_left;
      Button viewDirLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDirLeft == null) {
        break missingId;
      }

      id = R.id.view_dir_right;
      Button viewDirRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDirRight == null) {
        break missingId;
      }

      id = R.id.view_dir_up;
      Button viewDirUp = ViewBindings.findChildViewById(rootView, id);
      if (viewDirUp == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type, so
      // two swapped views of the same class would still compile but bind the wrong field.
      return new LayoutYuntaiBinding((ConstraintLayout) rootView, btnCenter, ctlSlide,
          directionCtrl, idControlLayout3, idGvPresetpos, idIvClosePresetPos, idIvDeletePresetPos,
          idIvPresetHelp, idPtl, ivCloseDirectionCtrl, ivPressDown, ivPressLeft, ivPressRight,
          ivPressUp, ivZoomM1, ivZoomM2, ivZoomP1, ivZoomP2, ivZoomPlus, ivZoomReset, ivZoomSubtract,
          rflReset, rflZoom, tvAutoCruise, tvCheckPresetPos, tvPtlReset, tvScaleDesc, tvSetPresetPos,
          tvZoomDesc, tvZoomReset, viewDirDown, viewDirLeft, viewDirRight, viewDirUp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed view fails here when bind runs, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
