/*
 * Binds the activity_regional_alarm layout: a ConstraintLayout root holding two ImageViews and a
 * ViewStub. The inflate overloads route through bind, which finds the three views in declaration
 * order. If one cannot be found, bind throws a NullPointerException naming the first missing id;
 * otherwise it returns a holder whose fields are all final.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityRegionalAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAreaAlarmBack;

  @NonNull
  public final ImageView ivAreaAlarmPlaceholder;

  /**
   * Holds the stub itself, not the view it later inflates into. Once a ViewStub is inflated it
   * removes itself from the hierarchy, so from then on this reference no longer points at a view
   * on screen.
   */
  @NonNull
  public final ViewStub viewStubAreaAlarmBar;

  public ActivityRegionalAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAreaAlarmBack, @NonNull ImageView ivAreaAlarmPlaceholder,
      @NonNull ViewStub viewStubAreaAlarmBar) {
    this.rootView = rootView;
    this.ivAreaAlarmBack = ivAreaAlarmBack;
    this.ivAreaAlarmPlaceholder = ivAreaAlarmPlaceholder;
    this.viewStubAreaAlarmBar = viewStubAreaAlarmBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionalAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionalAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_regional_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionalAlarmBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Checks run back, placeholder, then stub, and the first null ends the block with that id
      // kept for the message.
      id = R.id.iv_area_alarm_back;
      ImageView ivAreaAlarmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaAlarmBack == null) {
        break missingId;
      }

      id = R.id.iv_area_alarm_placeholder;
      ImageView ivAreaAlarmPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaAlarmPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_stub_area_alarm_bar;
      ViewStub viewStubAreaAlarmBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAreaAlarmBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three views were found, and throws
      // ClassCastException if the root is of another type.
      return new ActivityRegionalAlarmBinding((ConstraintLayout) rootView, ivAreaAlarmBack,
          ivAreaAlarmPlaceholder, viewStubAreaAlarmBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
