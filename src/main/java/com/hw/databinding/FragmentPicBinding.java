/*
 * Provides typed access to the views of the fragment_pic layout: a title container, a TabLayout,
 * an included title bar, and a ViewPager2. inflate builds the tree from the layout and calls bind,
 * which resolves each child by id in order and constructs the binding. The title bar is exposed as
 * a nested LayoutTitlebar1BlueBinding. The first id that cannot be found stops construction with a
 * NullPointerException carrying that id's resource name.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.cam.newhope.R;

public final class FragmentPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding over the included id_title_bar_layout view; the title bar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitlebar1BlueBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout titleContainer, @NonNull TabLayout tabLayout,
      @NonNull LayoutTitlebar1BlueBinding titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root; adding to it happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and can throw with one of
      // its ids even though id_title_bar_layout itself was found.
      LayoutTitlebar1BlueBinding binding_titleBar = LayoutTitlebar1BlueBinding.bind(titleBar);

      id = R.id.id_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed; another root type
      // fails here with a ClassCastException.
      return new FragmentPicBinding((RelativeLayout) rootView, titleContainer, tabLayout,
          binding_titleBar, viewPager);
    }
    // Example: if fl_title_container is found but id_tab_layout is not, id still holds
    // R.id.id_tab_layout, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
