/*
 * Binds the activity_main layout: a FrameLayout root holding a WebView, a TabLayout, a ViewPager2
 * and a LinearLayout. inflate builds the tree and calls bind. bind finds the four children by id
 * in a fixed order and builds the binding, or throws a NullPointerException naming the first id
 * that is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.cam.newhope.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView emptyWebview;

  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewpager;

  @NonNull
  public final LinearLayout rlContent;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull WebView emptyWebview,
      @NonNull TabLayout idTabLayout, @NonNull ViewPager2 idViewpager,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.emptyWebview = emptyWebview;
    this.idTabLayout = idTabLayout;
    this.idViewpager = idViewpager;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params match the parent, then
    // attaches only when asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.empty_webview;
      WebView emptyWebview = ViewBindings.findChildViewById(rootView, id);
      if (emptyWebview == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      TabLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager2 idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // This id is read from the com.hw.ad R class rather than the app's own R, so the lookup
      // depends on that resource staying defined there.
      id = com.hw.ad.R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityMainBinding((FrameLayout) rootView, emptyWebview, idTabLayout, idViewpager,
          rlContent);
    }
    // Reached only by a break; the resource name makes the exception message readable, for example
    // naming id_viewpager if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
