/*
 * Binds the activity_my_web_view layout to typed references: a title-bar binding, a close image, a
 * progress bar, a WebView and the layout around it. inflate creates the tree and calls bind, which
 * looks up each view by id in a fixed order. A missing view ends binding with an exception naming
 * its id; getRoot returns the outer RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityMyWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the included title bar, built from the view found under
   * id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The WebView is bound like any other child; the binding neither configures it nor loads
   * content.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout webViewLayout;

  public ActivityMyWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull ImageView closeImage,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull RelativeLayout webViewLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped first, so any failure in its own bind call comes before the close
      // image or progress bar are looked up.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // This id and the progress bar's come from com.hw.ad.R, while the web-view ids come from the
      // layout's own R class; lookups match only the integer value within this tree.
      id = com.hw.ad.R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewRelativeLayout;
      RelativeLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, since getRoot declares that
      // type.
      return new ActivityMyWebViewBinding((RelativeLayout) rootView, binding_titleBar, closeImage,
          progressBar, webView, webViewLayout);
    }
    // The recorded id is the one that failed; for example, a missing webview yields a message
    // ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
