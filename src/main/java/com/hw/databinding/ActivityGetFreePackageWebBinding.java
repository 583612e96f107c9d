/*
 * Binds the activity_get_free_package_web layout, a RelativeLayout holding a get button, the
 * included title bar, a progress bar, a "no thanks" text, a WebView and the RelativeLayout around
 * it. inflate creates the tree and passes its root to bind. bind resolves six children in a fixed
 * order, turns the title bar into its own LayoutTitlebar0BlueBinding, and builds the instance only
 * when all of them are present. A missing view ends bind with a NullPointerException naming the
 * first id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityGetFreePackageWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button idGetBtn;

  /**
   * A nested binding for the included title bar, whose children are reached through this object
   * instead of through views held here.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoThanks;

  /**
   * Typed as the platform WebView, unlike the LanguagesWebView held by the other web layouts here.
   */
  @NonNull
  public final WebView webview;

  /**
   * Found by a child lookup under rootView, so it is a descendant layout and not the root itself.
   */
  @NonNull
  public final RelativeLayout webviewRelativeLayout;

  public ActivityGetFreePackageWebBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idGetBtn, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNoThanks, @NonNull WebView webview,
      @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.idGetBtn = idGetBtn;
    this.idTitleBarLayout = idTitleBarLayout;
    this.progressBar = progressBar;
    this.tvNoThanks = tvNoThanks;
    this.webview = webview;
    this.webviewRelativeLayout = webviewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetFreePackageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetFreePackageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching
    // happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_free_package_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetFreePackageWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several views are missing, the exception names whichever is looked up first. With both
    // tv_no_thanks and webview absent, the break happens at tv_no_thanks.
    missingId: {
      id = R.id.id_get_btn;
      Button idGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (idGetBtn == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Any failure inside LayoutTitlebar0BlueBinding.bind happens before the progress bar and the
      // later views are looked up.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // Unlike the other ids in this method, this one comes from com.hw.ad.R.
      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewRelativeLayout;
      RelativeLayout webviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewRelativeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityGetFreePackageWebBinding((RelativeLayout) rootView, idGetBtn,
          binding_idTitleBarLayout, progressBar, tvNoThanks, webview, webviewRelativeLayout);
    }
    // getResourceName turns the saved id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
