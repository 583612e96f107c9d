/*
 * Wraps the activity_bind_third_party layout as a typed holder of its LinearLayout root and four
 * TextViews. Callers either call inflate, which builds the view tree from the layout resource and
 * passes it to bind, or call bind on a tree they already have. bind looks up each child by id in a
 * fixed order. It either returns a holder with every field set or throws, naming the first id it
 * could not find. The fields are final and set once in the constructor, so a holder keeps pointing
 * at the same views for its whole life.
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

public final class ActivityBindThirdPartyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  public ActivityBindThirdPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFb,
      @NonNull TextView tvLine, @NonNull TextView tvQq, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvFb = tvFb;
    this.tvLine = tvLine;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params without attaching the tree, so
    // attachment is decided only by the addView below; attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_bind_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindThirdPartyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing for null, so on break the variable holds the
    // failing id; e.g. with tv_fb and tv_line present but tv_qq absent, the exception names tv_qq
    // and tv_wechat is never searched.
    missingId: {
      id = R.id.tv_fb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view exception.
      return new ActivityBindThirdPartyBinding((LinearLayout) rootView, tvFb, tvLine, tvQq,
          tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
