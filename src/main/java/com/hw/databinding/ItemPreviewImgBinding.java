/*
 * Wraps the item_preview_img layout, a FrameLayout holding a PhotoView and a ProgressBar; bind
 * finds both by id and fails with a NullPointerException naming the first one absent, and inflate
 * builds the tree before calling bind.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.photoview.PhotoView;

public final class ItemPreviewImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  public ItemPreviewImgBinding(@NonNull FrameLayout root, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the row afterwards and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class, unlike photo_view above, so the layout's
      // ProgressBar must carry that id for binding to succeed.
      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemPreviewImgBinding((FrameLayout) rootView, photoView, progressBar);
    }
    // If photo_view is missing, id is still R.id.photo_view and the progress bar is never
    // searched; getResourceName gives the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
