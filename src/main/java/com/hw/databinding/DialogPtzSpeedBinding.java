/*
 * Binds the dialog_ptz_speed layout, a LinearLayout root holding a SeekBar and three TextViews,
 * into typed final fields. inflate builds the tree and passes its root to bind. bind looks up the
 * four children in a fixed order and builds the binding only if every lookup succeeds; otherwise
 * it throws and names the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogPtzSpeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.seekSpeed; the three TextViews come from tvCancel, tvSpeedValue and tvTitle.
   */
  @NonNull
  public final SeekBar seekSpeed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTitle;

  public DialogPtzSpeedBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekSpeed,
      @NonNull TextView tvCancel, @NonNull TextView tvSpeedValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.seekSpeed = seekSpeed;
    this.tvCancel = tvCancel;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPtzSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPtzSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; a parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_ptz_speed, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPtzSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: seekSpeed is found but tvCancel is not, so the break leaves id at R.id.tvCancel and
    // the error names that id.
    missingId: {
      id = R.id.seekSpeed;
      SeekBar seekSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekSpeed == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DialogPtzSpeedBinding((LinearLayout) rootView, seekSpeed, tvCancel, tvSpeedValue,
          tvTitle);
    }
    // getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
