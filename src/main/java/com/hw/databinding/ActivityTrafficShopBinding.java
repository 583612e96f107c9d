/*
 * Binds the activity_traffic_shop layout. The inflate overloads create the layout and pass its
 * root to bind. bind resolves a title bar binding, an error container, a progress bar, a
 * ShopeWebview and a RelativeLayout by id. It builds the instance only when all five are found,
 * and otherwise throws with the missing id's name.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.ShopeWebview;

public final class ActivityTrafficShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the view with id id_title_bar_layout, so the field name and the id differ.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final LinearLayout loadError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShopeWebview webview;

  @NonNull
  public final RelativeLayout webviewRelativeLayout;

  public ActivityTrafficShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull LinearLayout loadError,
      @NonNull ProgressBar progressBar, @NonNull ShopeWebview webview,
      @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.loadError = loadError;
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
  public static ActivityTrafficShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_traffic_shop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the id that was not found.
      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.load_error;
      LinearLayout loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }

      // This id comes from com.hw.ad.R rather than the app's R used by the other lookups, so the
      // progress bar is located by that module's id value.
      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      ShopeWebview webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewRelativeLayout;
      RelativeLayout webviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewRelativeLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with a different top element fails here with
      // ClassCastException even when all children exist.
      return new ActivityTrafficShopBinding((RelativeLayout) rootView, binding_titleBar, loadError,
          progressBar, webview, webviewRelativeLayout);
    }
    // Only reached by a break; getResourceName yields the package:type/entry name that ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
