/*
 * Binds the dialog_pre_record_close_confirm layout to typed fields: a rounded linear root, cancel
 * and confirm text views, a title text view and a rounded message label. inflate inflates the
 * layout detached, attaches it to the parent when asked, and then calls bind. bind finds each of
 * four children by id, stops at the first one that is absent and throws naming its id, and
 * otherwise returns a binding whose containerLayout is the root itself.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class DialogPreRecordCloseConfirmBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The same object as rootView. bind passes the cast root for both, because no separate container
   * view is looked up.
   */
  @NonNull
  public final RoundLinearLayout containerLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RoundTextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  public DialogPreRecordCloseConfirmBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull RoundLinearLayout containerLayout,
      @NonNull TextView confirmButton, @NonNull RoundTextView messageLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerLayout = containerLayout;
    this.confirmButton = confirmButton;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreRecordCloseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreRecordCloseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pre_record_close_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreRecordCloseConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup is made for the container; the root is reused, so this cast never takes the
      // missing-view path. If cancelButton is missing, the missing-view error comes first. A root
      // of another type fails here with ClassCastException.
      RoundLinearLayout roundLinearLayout = (RoundLinearLayout) rootView;

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      // findChildViewById is generic, so the assignment fixes the result's type. A view with this
      // id that is not a RoundTextView raises ClassCastException instead of being reported
      // missing.
      RoundTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once in the containerLayout
      // position. Their order must match the constructor's parameter order.
      return new DialogPreRecordCloseConfirmBinding((RoundLinearLayout) rootView, cancelButton,
          roundLinearLayout, confirmButton, messageLabel, titleLabel);
    }
    // Resolves the id of the failed lookup to its resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
