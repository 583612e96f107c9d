/*
 * Binds the view tree of R.layout.view_play_loading, a LinearLayout root holding an ImageView and
 * a TextView. The inflate overloads create the tree and delegate to bind. bind looks up both
 * children by id and throws instead of returning a partial binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ViewPlayLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGifLoading;

  @NonNull
  public final TextView tvLoadingText1;

  public ViewPlayLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGifLoading,
      @NonNull TextView tvLoadingText1) {
    this.rootView = rootView;
    this.ivGifLoading = ivGifLoading;
    this.tvLoadingText1 = tvLoadingText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_play_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so if the image is absent the text view is never searched for. A
    // root that is not a LinearLayout fails with ClassCastException at the cast below.
    missingId: {
      id = R.id.iv_gif_loading;
      ImageView ivGifLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGifLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_text_1;
      TextView tvLoadingText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText1 == null) {
        break missingId;
      }

      return new ViewPlayLoadingBinding((LinearLayout) rootView, ivGifLoading, tvLoadingText1);
    }
    // Example: a missing tv_loading_text_1 leaves id at R.id.tv_loading_text_1, and
    // getResourceName turns it into package:id/tv_loading_text_1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
