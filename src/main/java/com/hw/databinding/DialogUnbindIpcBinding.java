/*
 * Binds the dialog_unbind_ipc layout: a LinearLayout root holding a check box, two text views and
 * a nested LinearLayout. The inflate overloads create the tree and pass its root to bind, which
 * looks up the four children in order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogUnbindIpcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout resetLayout;

  public DialogUnbindIpcBinding(@NonNull LinearLayout rootView, @NonNull CheckBox selectCheckBox,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull LinearLayout resetLayout) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.titleText = titleText;
    this.messageText = messageText;
    this.resetLayout = resetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindIpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_unbind_ipc, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindIpcBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.id_cb_select;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // titleText is the view whose id is textView22, so a change to that id in the layout breaks
      // bind at this step.
      id = R.id.textView22;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The view with id tv_reset must be a LinearLayout in the layout; a view of another type
      // makes this assignment throw ClassCastException.
      id = R.id.tv_reset;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogUnbindIpcBinding((LinearLayout) rootView, selectCheckBox, titleText,
          messageText, resetLayout);
    }
    // id holds the id of the lookup that returned null, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
