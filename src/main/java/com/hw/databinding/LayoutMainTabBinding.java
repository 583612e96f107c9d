/*
 * Gives typed access to the views of layout_main_tab: two images, a text and a LinearLayout.
 * inflate builds the tree and hands its root to bind. bind finds the four children by id and
 * builds the binding, or throws naming the first absent one. The root must be a RelativeLayout,
 * and every field is final once constructed.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView idTabExt;

  @NonNull
  public final ImageView idTabImg;

  @NonNull
  public final TextView idTabTv;

  @NonNull
  public final LinearLayout viewT;

  /**
   * Stores the views without validation; only bind ensures each came from a successful lookup
   * under the root.
   */
  public LayoutMainTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idTabExt,
      @NonNull ImageView idTabImg, @NonNull TextView idTabTv, @NonNull LinearLayout viewT) {
    this.rootView = rootView;
    this.idTabExt = idTabExt;
    this.idTabImg = idTabImg;
    this.idTabTv = idTabTv;
    this.viewT = viewT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent; attachment
    // follows only if requested.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      // Parent must be non-null here, and the view is added before bind, so a failed bind leaves
      // it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null; for example, if id_tab_img is absent,
    // the id_tab_tv and view_t lookups never happen.
    missingId: {
      id = R.id.id_tab_ext;
      ImageView idTabExt = ViewBindings.findChildViewById(rootView, id);
      if (idTabExt == null) {
        break missingId;
      }

      id = R.id.id_tab_img;
      ImageView idTabImg = ViewBindings.findChildViewById(rootView, id);
      if (idTabImg == null) {
        break missingId;
      }

      id = R.id.id_tab_tv;
      TextView idTabTv = ViewBindings.findChildViewById(rootView, id);
      if (idTabTv == null) {
        break missingId;
      }

      id = R.id.view_t;
      LinearLayout viewT = ViewBindings.findChildViewById(rootView, id);
      if (viewT == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException.
      return new LayoutMainTabBinding((RelativeLayout) rootView, idTabExt, idTabImg, idTabTv, viewT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
