/*
 * Wraps the fragment_cloud layout so that its root RelativeLayout and eight required children are
 * held in final fields, one of them a nested title-bar binding. Both inflate overloads end in
 * bind. bind looks up each id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. After construction nothing is reassigned, so callers keep one
 * instance and reach the tree through getRoot and the fields.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.LanguagesWebView;
import com.hw.view.expandlayout.SwipeRefreshView;
import com.youth.banner.Banner;

public final class FragmentCloudBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutTitlebar1BlueBinding actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flTitleContainer;

  @NonNull
  public final SwipeRefreshView idLayRv;

  @NonNull
  public final ProgressBar idLoading;

  @NonNull
  public final LinearLayout loadError;

  @NonNull
  public final LanguagesWebView webview;

  @NonNull
  public final RelativeLayout webviewRelativeLayout;

  public FragmentCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebar1BlueBinding actionBar, @NonNull Banner banner,
      @NonNull FrameLayout flTitleContainer, @NonNull SwipeRefreshView idLayRv,
      @NonNull ProgressBar idLoading, @NonNull LinearLayout loadError,
      @NonNull LanguagesWebView webview, @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.banner = banner;
    this.flTitleContainer = flTitleContainer;
    this.idLayRv = idLayRv;
    this.idLoading = idLoading;
    this.loadError = loadError;
    this.webview = webview;
    this.webviewRelativeLayout = webviewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object as the view handed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_cloud, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails here. The
      // one-argument overload always passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // This id is read from com.hw.ad.R, not the R imported above; the lookup matches only on its
      // int value.
      id = com.hw.ad.R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so the nested layout's views are resolved
      // first.
      LayoutTitlebar1BlueBinding binding_actionBar = LayoutTitlebar1BlueBinding.bind(actionBar);

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_title_container;
      FrameLayout flTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTitleContainer == null) {
        break missingId;
      }

      id = R.id.id_lay_rv;
      SwipeRefreshView idLayRv = ViewBindings.findChildViewById(rootView, id);
      if (idLayRv == null) {
        break missingId;
      }

      id = R.id.id_loading;
      ProgressBar idLoading = ViewBindings.findChildViewById(rootView, id);
      if (idLoading == null) {
        break missingId;
      }

      id = R.id.load_error;
      LinearLayout loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }

      id = R.id.webview;
      LanguagesWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewRelativeLayout;
      RelativeLayout webviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewRelativeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentCloudBinding((RelativeLayout) rootView, binding_actionBar, banner,
          flTitleContainer, idLayRv, idLoading, loadError, webview, webviewRelativeLayout);
    }
    // Example: if banner is absent, id still holds R.id.banner, so the message ends with a name of
    // the form package:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
