/*
 * Gives typed access to the single_video_card layout, whose ConstraintLayout root holds four
 * required children: two images, a CardView and a text view. inflate creates the views and
 * forwards them to bind. bind can also wrap a root that was inflated elsewhere, as long as every
 * one of the four ids is present below it. Lookups run in a fixed order, and the first missing id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class SingleVideoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final CardView idVideoGuid;

  @NonNull
  public final TextView tvCancelSearch;

  public SingleVideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView centerIcon,
      @NonNull CardView idVideoGuid, @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.centerIcon = centerIcon;
    this.idVideoGuid = idVideoGuid;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a null parent is acceptable
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.single_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always reports the view being sought
    // at that moment. For example, a layout lacking tv_cancel_search passes the first three checks
    // and fails on the fourth.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.id_video_guid;
      CardView idVideoGuid = ViewBindings.findChildViewById(rootView, id);
      if (idVideoGuid == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after all four children
      // were already found.
      return new SingleVideoCardBinding((ConstraintLayout) rootView, backgroundImage, centerIcon,
          idVideoGuid, tvCancelSearch);
    }
    // Only the first missing id is reported; later views in the order were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
