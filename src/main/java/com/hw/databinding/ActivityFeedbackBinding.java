/*
 * Binds the activity_feedback layout to typed fields. inflate builds the tree and passes its root
 * to bind. bind finds each required child in a fixed order and wraps the title bar in its own
 * nested binding. A missing child stops bind at the first gap and throws a NullPointerException
 * that names the resource id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView fontCountText;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentInput,
      @NonNull TextView fontCountText, @NonNull EditText numberInput, @NonNull Button saveButton,
      @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.fontCountText = fontCountText;
    this.numberInput = numberInput;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and addView does the attaching, so
    // bind gets the root and not the parent. If attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast happens only at construction, after every lookup, so missing children
   * are reported before a wrong root type is detected.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // When a lookup fails, control leaves this block with id still set to that lookup's id. For
    // example, a missing id_number leaves id equal to R.id.id_number, and that resource is named
    // in the message.
    missingId: {
      id = R.id.id_feedback_content_et;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.id_font_count_tv;
      TextView fontCountText = ViewBindings.findChildViewById(rootView, id);
      if (fontCountText == null) {
        break missingId;
      }

      id = R.id.id_number;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.id_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates directly, not through the missing-id path
      // below.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      return new ActivityFeedbackBinding((RelativeLayout) rootView, contentInput,
          fontCountText, numberInput, saveButton, binding_titleBar);
    }
    // id still holds the last id tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
