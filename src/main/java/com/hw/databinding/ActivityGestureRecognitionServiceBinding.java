/*
 * Gives typed access to the activity_gesture_recognition_service layout: a progress bar, the
 * included title bar and a LanguagesWebView. inflate builds the tree and passes its root to bind.
 * bind checks the three children in that order, binds the title bar as a nested
 * LayoutTitlebar0BlueBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.LanguagesWebView;

public final class ActivityGestureRecognitionServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding whose root is the included title bar view, so the title bar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final LanguagesWebView webview;

  public ActivityGestureRecognitionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull LanguagesWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureRecognitionServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureRecognitionServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gesture_recognition_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureRecognitionServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // progress_bar and title_bar come from com.hw.ad.R, while webview comes from this module's
      // R. All three are searched for under rootView.
      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If progress_bar is found but this lookup fails, id holds the title_bar id and the
      // exception message names it.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.webview;
      LanguagesWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityGestureRecognitionServiceBinding((LinearLayout) rootView, progressBar,
          binding_titleBar, webview);
    }
    // id still holds the id of the lookup that failed, because the break comes right after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
