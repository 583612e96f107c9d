/*
 * Gives typed access to the activity_help layout: a RelativeLayout root holding the included title
 * bar, a LanguagesWebView and a RelativeLayout around it. inflate creates the tree and passes its
 * root to bind. bind finds the three children in order, binding the title bar as its own
 * LayoutTitlebar0BlueBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.LanguagesWebView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding whose root is the included title bar view, so the title bar's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final LanguagesWebView webview;

  @NonNull
  public final RelativeLayout webviewRelativeLayout;

  public ActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LanguagesWebView webview,
      @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.idTitleBarLayout = idTitleBarLayout;
    this.webview = webview;
    this.webviewRelativeLayout = webviewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. When attachToParent is true, the next step
    // adds the root to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup. If the title bar is present but webview is not, id
      // holds R.id.webview when the block is left.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Any failure inside this nested bind happens before webview is looked up.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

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

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityHelpBinding((RelativeLayout) rootView, binding_idTitleBarLayout, webview,
          webviewRelativeLayout);
    }
    // The full resource name of the saved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
