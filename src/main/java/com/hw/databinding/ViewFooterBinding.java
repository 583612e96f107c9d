/*
 * Gives typed access to the view tree of R.layout.view_footer: its root LinearLayout, two
 * TextViews and a nested LinearLayout. Both inflate overloads build the tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves each child by
 * id and either returns a binding whose child fields are all non-null or throws.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvTip;

  @NonNull
  public final TextView textViewLoadingMore;

  @NonNull
  public final LinearLayout viewLoading;

  public ViewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvTip,
      @NonNull TextView textViewLoadingMore, @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.idTvTip = idTvTip;
    this.textViewLoadingMore = textViewLoadingMore;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; parent
    // only lends layout params. Attaching is done below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first child not found breaks out with id left at its value, so the constructor never
    // runs for a partial set.
    missingId: {
      id = R.id.id_tv_tip;
      TextView idTvTip = ViewBindings.findChildViewById(rootView, id);
      if (idTvTip == null) {
        break missingId;
      }

      id = R.id.textViewLoadingMore;
      TextView textViewLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingMore == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ViewFooterBinding((LinearLayout) rootView, idTvTip, textViewLoadingMore,
          viewLoading);
    }
    // Example: if textViewLoadingMore is absent, id still holds R.id.textViewLoadingMore, and
    // getResourceName turns it into a full name of the form package:id/textViewLoadingMore for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
