/*
 * Binds the activity_cloud_service layout: a LinearLayout root holding a ListView of tabs, an
 * included title bar, a help icon and a CustomViewPager. inflate builds the tree, optionally
 * attaches it, and delegates to bind. bind resolves the four ids in order and builds the holder
 * only when all are found; otherwise it throws with the first missing id's resource name.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.viewpager.CustomViewPager;

public final class ActivityCloudServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id_tab; the field name and the id differ.
   */
  @NonNull
  public final ListView tabList;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final ImageView helpIcon;

  /**
   * A project class from com.hw.view.viewpager; the view under id vp must be declared with this
   * type in the layout.
   */
  @NonNull
  public final CustomViewPager pager;

  public ActivityCloudServiceBinding(@NonNull LinearLayout rootView, @NonNull ListView tabList,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull ImageView helpIcon,
      @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.titleBar = titleBar;
    this.helpIcon = helpIcon;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_cloud_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab list is checked first, and the lookup order decides which id the exception reports
      // when more than one view is missing.
      id = R.id.id_tab;
      ListView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The title bar include is wrapped in its own binding, and its child views are reached
      // through the titleBar field.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.iv_help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.vp;
      // The generic lookup result is cast to CustomViewPager on assignment. A view of another type
      // under vp throws ClassCastException instead of breaking out.
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep a LinearLayout at its top.
      return new ActivityCloudServiceBinding((LinearLayout) rootView, tabList,
          binding_idTitleBarLayout, helpIcon, pager);
    }
    // id holds the id of the failed lookup because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
