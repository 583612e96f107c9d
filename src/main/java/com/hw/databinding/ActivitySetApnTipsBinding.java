/*
 * Gives typed access to the three required views of the activity_set_apn_tips layout. inflate
 * builds the tree and passes its root to bind. bind looks up each view by ID, wraps the included
 * title bar in its own binding, and throws on the first missing one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivitySetApnTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnContactService;

  @NonNull
  public final Button btnSetApn;

  /**
   * Binding of the included title bar layout, built over the view with ID
   * com.hw.ad.R.id.title_bar.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  public ActivitySetApnTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnContactService, @NonNull Button btnSetApn,
      @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.btnContactService = btnContactService;
    this.btnSetApn = btnSetApn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetApnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the layout root. When attachToParent is true, the root is
   * then added to parent, which must be non-null.
   */
  @NonNull
  public static ActivitySetApnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_apn_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetApnTipsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the absent view. If
    // btn_set_apn is missing, for example, the lookup stops there and the title bar is never
    // searched.
    missingId: {
      id = R.id.btn_contact_service;
      RoundTextView btnContactService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactService == null) {
        break missingId;
      }

      id = R.id.btn_set_apn;
      Button btnSetApn = ViewBindings.findChildViewById(rootView, id);
      if (btnSetApn == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast assumes the layout root is a LinearLayout.
      return new ActivitySetApnTipsBinding((LinearLayout) rootView, btnContactService, btnSetApn,
          binding_titleBar);
    }
    // Reached only after a failed lookup. The numeric ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
