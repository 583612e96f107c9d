/*
 * Binds the common problem screen's RelativeLayout root to typed handles for a feedback layout and
 * its text, a title bar binding, a ProgressBar, a LanguagesWebView and the RelativeLayout around
 * it. inflate produces the tree from activity_common_prorblem. bind resolves the six children in
 * declaration order and returns a binding only if all are found. A missing child is reported by
 * resource name in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.LanguagesWebView;

public final class ActivityCommonProrblemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idFeedbackLay;

  @NonNull
  public final TextView idFeedbackTv;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LanguagesWebView webview;

  @NonNull
  public final RelativeLayout webviewRelativeLayout;

  public ActivityCommonProrblemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idFeedbackLay, @NonNull TextView idFeedbackTv,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull ProgressBar progressBar,
      @NonNull LanguagesWebView webview, @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.idFeedbackLay = idFeedbackLay;
    this.idFeedbackTv = idFeedbackTv;
    this.idTitleBarLayout = idTitleBarLayout;
    this.progressBar = progressBar;
    this.webview = webview;
    this.webviewRelativeLayout = webviewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProrblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProrblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so it still receives
    // parent-derived layout params. It is added afterwards only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_prorblem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProrblemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_feedback_lay;
      RelativeLayout idFeedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackLay == null) {
        break missingId;
      }

      id = R.id.id_feedback_tv;
      TextView idFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The title bar binding is built as soon as its view is found, before the progress bar and
      // web view lookups.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // This id comes from com.hw.ad.R rather than the app's R class. The lookup matches only a
      // view that carries the id declared there.
      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under R.id.webview therefore throws ClassCastException at this assignment.
      LanguagesWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewRelativeLayout;
      RelativeLayout webviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewRelativeLayout == null) {
        break missingId;
      }

      return new ActivityCommonProrblemBinding((RelativeLayout) rootView, idFeedbackLay,
          idFeedbackTv, binding_idTitleBarLayout, progressBar, webview, webviewRelativeLayout);
    }
    // Only the first absent id in lookup order is reported, because the break skips every later
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
