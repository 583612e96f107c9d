/*
 * Binds the call layout, a FrameLayout root holding one required RelativeLayout child found by
 * R.id.float_id. inflate creates the tree and passes it straight to bind, which either returns a
 * binding with both views set or throws.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

@SuppressWarnings("CanBeFinal")
public final class LayoutCallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout floatLayout;

  public LayoutCallBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout floatLayout) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root itself comes back; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure in this block always reports float_id.
    missingId: {
      id = R.id.float_id;
      RelativeLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException at this cast.
      return new LayoutCallBinding((FrameLayout) rootView, floatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
