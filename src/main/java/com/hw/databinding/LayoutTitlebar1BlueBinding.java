/*
 * Binds the layout_titlebar1_blue title bar. inflate builds the tree, and bind finds four required
 * children: the id_edit text view, the bar frame, the id_title_logout text view and the title
 * text. Lookups run in that order, and the first one that returns null ends the walk with a
 * NullPointerException naming its id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutTitlebar1BlueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView titleText;

  public LayoutTitlebar1BlueBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull FrameLayout titleBar, @NonNull TextView logoutText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleBar = titleBar;
    this.logoutText = logoutText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebar1BlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is attached to parent only when attachToParent is true, which then requires
   * a non-null parent.
   */
  public static LayoutTitlebar1BlueBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar1_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitlebar1BlueBinding bind(View rootView) {
    int id;
    // Because id is set before each lookup, it still holds the failing id when a break leaves this
    // block. If id_title_logout is missing, the message names it and id_title_tv is never looked
    // up.
    missingId: {
      id = R.id.id_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.id_title_logout;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast.
      return new LayoutTitlebar1BlueBinding((LinearLayout) rootView, editText, titleBar, logoutText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
