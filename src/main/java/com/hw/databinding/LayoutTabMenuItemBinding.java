/*
 * Binds the layout_tab_menu_item resource. inflate creates the tree, and bind finds the indicator
 * and title text views, failing with a NullPointerException that names the first missing id. The
 * content layout needs no lookup because it is the root itself, so contentLayout and rootView are
 * the same object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutTabMenuItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, with indicator coming before contentLayout; bind
   * passes its arguments in this order.
   */
  public LayoutTabMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView indicator,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  public static LayoutTabMenuItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabMenuItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.id_indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.id_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and contentLayout, so it must be a
      // RelativeLayout or the cast throws.
      return new LayoutTabMenuItemBinding((RelativeLayout) rootView, indicator, contentLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
