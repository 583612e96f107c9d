/*
 * Gives typed access to the views of the dialog_light_mode_pop layout: a title, a ListView,
 * confirm and cancel TextViews, a LinearLayout card and the FrameLayout root. Either inflate
 * overload ends in bind, which finds every required child once and throws NullPointerException
 * naming the first one missing. The root is exposed twice, as rootView and rootContainer, and both
 * fields hold the same FrameLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogLightModePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ListView listView;

  /**
   * This field is not looked up by ID; bind stores the root FrameLayout itself here, so it is the
   * same object as rootView.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView titleLabel;

  public DialogLightModePopBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout cardView, @NonNull TextView confirmBtn, @NonNull ListView listView,
      @NonNull FrameLayout rootContainer, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.confirmBtn = confirmBtn;
    this.listView = listView;
    this.rootContainer = rootContainer;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightModePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout attributes from XML are not applied until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightModePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.dialog_light_mode_pop, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightModePopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root doubles as rootContainer, so no lookup happens here; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new DialogLightModePopBinding((FrameLayout) rootView, cancelBtn, cardView, confirmBtn,
          listView, rootContainer, titleLabel);
    }
    // Lookups stop at the first miss. For example, if card_view is absent, confirm_btn, list_view
    // and title_label are never searched, and card_view is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
