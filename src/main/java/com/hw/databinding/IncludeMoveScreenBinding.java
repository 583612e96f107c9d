/*
 * Wraps the include_move_screen layout in an object that holds its ConstraintLayout root and nine
 * child views: one ConstraintLayout, four RoundLinearLayout and four plain View instances. Both
 * inflate overloads create the view tree and hand it to bind. bind finds the nine children by ID
 * in the same order as the fields and builds the instance only when none is missing. The fields
 * are final and set once in the constructor, so an instance keeps pointing at the same views for
 * its whole lifetime.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class IncludeMoveScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flPtz;

  @NonNull
  public final RoundLinearLayout rllCruise;

  @NonNull
  public final RoundLinearLayout rllMultiView;

  @NonNull
  public final RoundLinearLayout rllReserve;

  @NonNull
  public final RoundLinearLayout rllTakePic;

  @NonNull
  public final View viewMoveBottom;

  @NonNull
  public final View viewMoveLeft;

  @NonNull
  public final View viewMoveRight;

  @NonNull
  public final View viewMoveTop;

  /**
   * Stores the given references without any lookup or check; bind is the path that guarantees they
   * come from the include_move_screen tree and are non-null.
   */
  public IncludeMoveScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flPtz, @NonNull RoundLinearLayout rllCruise,
      @NonNull RoundLinearLayout rllMultiView, @NonNull RoundLinearLayout rllReserve,
      @NonNull RoundLinearLayout rllTakePic, @NonNull View viewMoveBottom,
      @NonNull View viewMoveLeft, @NonNull View viewMoveRight, @NonNull View viewMoveTop) {
    this.rootView = rootView;
    this.flPtz = flPtz;
    this.rllCruise = rllCruise;
    this.rllMultiView = rllMultiView;
    this.rllReserve = rllReserve;
    this.rllTakePic = rllTakePic;
    this.viewMoveBottom = viewMoveBottom;
    this.viewMoveLeft = viewMoveLeft;
    this.viewMoveRight = viewMoveRight;
    this.viewMoveTop = viewMoveTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root, which bind must
    // receive; the addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.include_move_screen, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoveScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A null lookup jumps to the end of this block and leaves id at the failed ID. For instance,
    // if the four RoundLinearLayout lookups succeed and view_move_bottom is absent, the exception
    // names view_move_bottom and the last three views are never looked up.
    missingId: {
      id = R.id.fl_ptz;
      ConstraintLayout flPtz = ViewBindings.findChildViewById(rootView, id);
      if (flPtz == null) {
        break missingId;
      }

      id = R.id.rll_cruise;
      RoundLinearLayout rllCruise = ViewBindings.findChildViewById(rootView, id);
      if (rllCruise == null) {
        break missingId;
      }

      id = R.id.rll_multi_view;
      RoundLinearLayout rllMultiView = ViewBindings.findChildViewById(rootView, id);
      if (rllMultiView == null) {
        break missingId;
      }

      id = R.id.rll_reserve;
      RoundLinearLayout rllReserve = ViewBindings.findChildViewById(rootView, id);
      if (rllReserve == null) {
        break missingId;
      }

      id = R.id.rll_take_pic;
      RoundLinearLayout rllTakePic = ViewBindings.findChildViewById(rootView, id);
      if (rllTakePic == null) {
        break missingId;
      }

      id = R.id.view_move_bottom;
      View viewMoveBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveBottom == null) {
        break missingId;
      }

      id = R.id.view_move_left;
      View viewMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveLeft == null) {
        break missingId;
      }

      id = R.id.view_move_right;
      View viewMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveRight == null) {
        break missingId;
      }

      id = R.id.view_move_top;
      View viewMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new IncludeMoveScreenBinding((ConstraintLayout) rootView, flPtz, rllCruise,
          rllMultiView, rllReserve, rllTakePic, viewMoveBottom, viewMoveLeft, viewMoveRight,
          viewMoveTop);
    }
    // Using the resource name instead of the raw int makes the message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
