/*
 * Binds the activity_format_tf_card layout to typed fields. inflate creates the tree and passes
 * its root to bind. bind finds each required child in a fixed order and constructs the binding
 * only once all are present. The title bar is bound as a plain FrameLayout, with separate fields
 * for its back arrow and title text, not as a nested binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityFormatTfCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button formatButton;

  /**
   * Holds the title bar container itself; its inner views are bound as separate fields of this
   * class instead of through a nested binding.
   */
  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final TextView titleText;

  public ActivityFormatTfCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button formatButton, @NonNull FrameLayout titleBarLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView ipcIdText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.formatButton = formatButton;
    this.titleBarLayout = titleBarLayout;
    this.backArrowImage = backArrowImage;
    this.ipcIdText = ipcIdText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormatTfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityFormatTfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_format_tf_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormatTfCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, so the error path below
    // names the first missing view.
    missingId: {
      id = R.id.btn_format;
      Button formatButton = ViewBindings.findChildViewById(rootView, id);
      if (formatButton == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      // Taken from the com.hw.ad R class, unlike the other ids in this method.
      id = com.hw.ad.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new ActivityFormatTfCardBinding((LinearLayout) rootView, formatButton,
          titleBarLayout, backArrowImage, ipcIdText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
