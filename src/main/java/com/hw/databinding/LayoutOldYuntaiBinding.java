/*
 * Binds the views of R.layout.layout_old_yuntai to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it passes every view to the constructor. Once built,
 * the object only holds these references and never reassigns them.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutOldYuntaiBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same object in containerLayout as well.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button curiseButton;

  @NonNull
  public final Button presetPosGetButton;

  @NonNull
  public final Button presetPosSetButton;

  @NonNull
  public final RelativeLayout controlDirectionLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Button downButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final LinearLayout ptzBtnBarLayout;

  @NonNull
  public final RelativeLayout ptzBtnsLayout;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button upButton;

  public LayoutOldYuntaiBinding(@NonNull LinearLayout rootView, @NonNull Button curiseButton,
      @NonNull Button presetPosGetButton, @NonNull Button presetPosSetButton,
      @NonNull RelativeLayout controlDirectionLayout, @NonNull LinearLayout containerLayout,
      @NonNull Button downButton, @NonNull Button leftButton, @NonNull LinearLayout ptzBtnBarLayout,
      @NonNull RelativeLayout ptzBtnsLayout, @NonNull Button rightButton,
      @NonNull Button upButton) {
    this.rootView = rootView;
    this.curiseButton = curiseButton;
    this.presetPosGetButton = presetPosGetButton;
    this.presetPosSetButton = presetPosSetButton;
    this.controlDirectionLayout = controlDirectionLayout;
    this.containerLayout = containerLayout;
    this.downButton = downButton;
    this.leftButton = leftButton;
    this.ptzBtnBarLayout = ptzBtnBarLayout;
    this.ptzBtnsLayout = ptzBtnsLayout;
    this.rightButton = rightButton;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOldYuntaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout root's layout_ attributes
    // against, and the resulting view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOldYuntaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view rather than parent;
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_old_yuntai, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOldYuntaiBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past this block to the throw below, with id still holding the lookup that
    // failed; a full run reaches the return instead.
    missingId: {
      id = R.id.id_btn_curise;
      Button curiseButton = ViewBindings.findChildViewById(rootView, id);
      if (curiseButton == null) {
        break missingId;
      }

      id = R.id.id_btn_preset_pos_get;
      Button presetPosGetButton = ViewBindings.findChildViewById(rootView, id);
      if (presetPosGetButton == null) {
        break missingId;
      }

      id = R.id.id_btn_preset_pos_set;
      Button presetPosSetButton = ViewBindings.findChildViewById(rootView, id);
      if (presetPosSetButton == null) {
        break missingId;
      }

      id = R.id.id_control_diretion;
      RelativeLayout controlDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDirectionLayout == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so there is no lookup and id is not updated; a
      // root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view message.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.id_down_button;
      Button downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.id_ptz_btn_bar_lay;
      LinearLayout ptzBtnBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptzBtnBarLayout == null) {
        break missingId;
      }

      id = R.id.id_ptz_btns_lay;
      RelativeLayout ptzBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptzBtnsLayout == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.id_up_button;
      Button upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      return new LayoutOldYuntaiBinding((LinearLayout) rootView, curiseButton, presetPosGetButton,
          presetPosSetButton, controlDirectionLayout, containerLayout, downButton, leftButton,
          ptzBtnBarLayout, ptzBtnsLayout, rightButton, upButton);
    }
    // getResourceName returns package:type/entry form. For example, if the first four lookups
    // succeed and the down button is absent, the message ends in id/id_down_button. The local
    // String can share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
