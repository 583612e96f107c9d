/*
 * Binds the dialog_pkg_warning layout, a LinearLayout root holding a close ImageView and a
 * RecyclerView, to typed fields. inflate inflates the layout detached, adds it to the parent when
 * asked, and then calls bind. bind resolves the two children by id and returns a binding only when
 * both exist. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogPkgWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView warningList;

  public DialogPkgWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull RecyclerView warningList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.warningList = warningList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkgWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkgWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pkg_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkgWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The close button's id is read from the com.hw.ad R class, while the list's id comes from
      // the app's own R. The lookup succeeds only if the layout's view carries that integer value.
      id = com.hw.ad.R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_warning_msg;
      RecyclerView warningList = ViewBindings.findChildViewById(rootView, id);
      if (warningList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of another
      // type raises ClassCastException here.
      return new DialogPkgWarningBinding((LinearLayout) rootView, closeButton, warningList);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it holds
    // R.id.rv_warning_msg when the close icon exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
