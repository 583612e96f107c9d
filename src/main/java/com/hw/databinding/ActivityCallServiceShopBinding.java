/*
 * Wraps the activity_call_service_shop layout: a RelativeLayout root holding a nested title bar
 * binding, a LinearLayout, a ShopeWebview and an inner RelativeLayout. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves the four ids in order, starting
 * with the title bar, which it wraps in LayoutTitlebar0BlueBinding before moving on. The first
 * missing id ends the search with a NullPointerException naming it. If all are found, the holder's
 * final fields keep those references.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.ShopeWebview;

public final class ActivityCallServiceShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadError;

  @NonNull
  public final ShopeWebview webview;

  @NonNull
  public final RelativeLayout webviewRelativeLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  /**
   * The constructor takes the title bar binding before loadError, webview and
   * webviewRelativeLayout, following bind's lookup order; the fields are declared in a different
   * order.
   */
  public ActivityCallServiceShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LinearLayout loadError,
      @NonNull ShopeWebview webview, @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.loadError = loadError;
    this.webview = webview;
    this.webviewRelativeLayout = webviewRelativeLayout;
    this.idTitleBarLayout = idTitleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallServiceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallServiceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only applies parent's layout params; attaching is done by
    // the addView below, which fails if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_service_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallServiceShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after an early break it names the first missing view; an
    // absent load_error, for example, is reported without webview or webviewRelativeLayout being
    // searched.
    missingId: {
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.load_error;
      LinearLayout loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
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

      // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException is
      // raised after all children are found.
      return new ActivityCallServiceShopBinding((RelativeLayout) rootView,
          binding_idTitleBarLayout, loadError, webview, webviewRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
