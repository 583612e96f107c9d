/*
 * Binds the dialog_location_desc layout to a Button, a close ImageView, a tip TextView and its
 * LinearLayout root. Inflation through either inflate overload ends in bind, which resolves each
 * child once, in order, and throws NullPointerException if one is absent. A caller with an
 * inflated view calls bind directly and gets the same result.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogLocationDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tip;

  public DialogLocationDescBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton,
      @NonNull ImageView close, @NonNull TextView tip) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.close = close;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_location_desc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationDescBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // iv_close comes from the com.hw.ad R class, so the layout's close icon must carry that
      // module's ID.
      id = com.hw.ad.R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // This step is reached only when all three lookups succeed; the cast requires the root to be
      // a LinearLayout.
      return new DialogLocationDescBinding((LinearLayout) rootView, nextButton, close, tip);
    }
    // id holds whichever ID failed, so when btn_next is found but iv_close is not, iv_close is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
