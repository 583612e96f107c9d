/*
 * Binds the dialog_pwd_set layout into typed final fields: a cancel Button, two EditText inputs
 * and a title TextView under a LinearLayout root. inflate creates the view tree and passes it to
 * bind. bind resolves the four children in a fixed order and either builds the instance or throws,
 * naming the first id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogPwdSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.id_cancel_change.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * newPwdInput comes from id_change_defalut_pwd and oldPwdInput from id_change_pwd_old.
   */
  @NonNull
  public final EditText newPwdInput;

  @NonNull
  public final EditText oldPwdInput;

  /**
   * Resolved through com.hw.ad.R.id.title, a different R class from the other three lookups.
   */
  @NonNull
  public final TextView titleText;

  public DialogPwdSetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText newPwdInput, @NonNull EditText oldPwdInput, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.newPwdInput = newPwdInput;
    this.oldPwdInput = oldPwdInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root itself; the optional parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_pwd_set, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If a lookup returns null, the break leaves id at that lookup. Example: the cancel button is
    // found but the new-password input is not, so the error names id_change_defalut_pwd.
    missingId: {
      id = R.id.id_cancel_change;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.id_change_defalut_pwd;
      EditText newPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (newPwdInput == null) {
        break missingId;
      }

      id = R.id.id_change_pwd_old;
      EditText oldPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdInput == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a LinearLayout root.
      return new DialogPwdSetBinding((LinearLayout) rootView, cancelButton, newPwdInput,
          oldPwdInput, titleText);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
