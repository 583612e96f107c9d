/*
 * Binds the dialog_choose_op layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up a ListView and a TextView by ID, throws if either is absent, and wraps both
 * with the LinearLayout root. Every field is final and set once in the constructor.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogChooseOpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView dialogGroupList;

  @NonNull
  public final TextView dialogTitle;

  public DialogChooseOpBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogGroupList, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogGroupList = dialogGroupList;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // but still return the layout's own root. Attaching is done by hand on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseOpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first absent view, and id then holds the ID that
    // failed. For example, if the list is found but the title is absent, the break leaves id equal
    // to com.hw.ad.R.id.dialog_title and the message names it.
    missingId: {
      id = R.id.dialog_group_list;
      ListView dialogGroupList = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupList == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogChooseOpBinding((LinearLayout) rootView, dialogGroupList, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
