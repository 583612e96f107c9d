/*
 * Wraps the arm_pic_child_layout view tree so callers reach its one text view through a typed
 * field instead of a lookup. Either inflate method builds the tree and hands it to bind, which
 * finds the child and stores it with the root. bind can also be called on its own for a view that
 * already exists.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ArmPicChildLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView childText;

  public ArmPicChildLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView childText) {
    this.rootView = rootView;
    this.childText = childText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArmPicChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArmPicChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can come from it, but attaching is left to the
    // next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.arm_pic_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArmPicChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_text;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      return new ArmPicChildLayoutBinding((RelativeLayout) rootView, childText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
