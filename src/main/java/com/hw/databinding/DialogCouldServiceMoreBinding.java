/*
 * Binds the dialog_could_service_more layout, a ConstraintLayout root holding a close ImageView
 * and a RecyclerView of functions. inflate builds the tree and bind resolves both children,
 * throwing NullPointerException that names the first one absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogCouldServiceMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * This binding sets no adapter or layout manager on the list. The caller must attach them before
   * the RecyclerView can show items.
   */
  @NonNull
  public final RecyclerView funcsList;

  public DialogCouldServiceMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView funcsList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.funcsList = funcsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouldServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouldServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_could_service_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouldServiceMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon's ID comes from com.hw.ad.R rather than the app's own R. The view in the
      // layout must carry the ID defined there for the lookup to succeed.
      id = com.hw.ad.R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_funcs;
      RecyclerView funcsList = ViewBindings.findChildViewById(rootView, id);
      if (funcsList == null) {
        break missingId;
      }

      return new DialogCouldServiceMoreBinding((ConstraintLayout) rootView, closeIcon, funcsList);
    }
    // id holds whichever lookup failed: iv_close if the icon is absent, otherwise rv_funcs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
