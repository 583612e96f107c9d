/*
 * Gives typed access to the views of a LinearLayout screen holding three text inputs, a button,
 * two text labels and an included title bar. A caller either inflates activity_modify_psw through
 * an inflate overload, which then calls bind, or calls bind directly on a view tree that already
 * exists. bind resolves every required child in a fixed order. It returns a binding that holds all
 * of them, or it throws an exception naming the first id it could not find. Every field is final
 * and set once, so a binding stays tied to the tree it was built from.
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

public final class ActivityModifyPswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePasswdLayout;

  @NonNull
  public final Button changePwdButton;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final EditText newPswEdit;

  @NonNull
  public final EditText oldPswEdit;

  @NonNull
  public final EditText pswAgainEdit;

  /**
   * This is a nested binding rather than a View, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one was
   * found.
   */
  public ActivityModifyPswBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePasswdLayout, @NonNull Button changePwdButton,
      @NonNull TextView ipcIdText, @NonNull EditText newPswEdit, @NonNull EditText oldPswEdit,
      @NonNull EditText pswAgainEdit, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.changePasswdLayout = changePasswdLayout;
    this.changePwdButton = changePwdButton;
    this.ipcIdText = ipcIdText;
    this.newPswEdit = newPswEdit;
    this.oldPswEdit = oldPswEdit;
    this.pswAgainEdit = pswAgainEdit;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have nothing to be resolved against and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching makes LayoutInflater return the
    // parent rather than the new root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_modify_psw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block, leaving id set to the failed lookup; for
    // example, if only id_ipc_id_tv is absent, the first two lookups succeed and the message names
    // that id.
    missingId: {
      id = R.id.id_change_passwd;
      LinearLayout changePasswdLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswdLayout == null) {
        break missingId;
      }

      id = R.id.id_change_pwd;
      Button changePwdButton = ViewBindings.findChildViewById(rootView, id);
      if (changePwdButton == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_new_psw_et;
      EditText newPswEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPswEdit == null) {
        break missingId;
      }

      id = R.id.id_old_psw_et;
      EditText oldPswEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPswEdit == null) {
        break missingId;
      }

      id = R.id.id_psw_again_et;
      EditText pswAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (pswAgainEdit == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and then handed to the nested binding's
      // bind to build its own binding.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.textView52;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, and it throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityModifyPswBinding((LinearLayout) rootView, changePasswdLayout,
          changePwdButton, ipcIdText, newPswEdit, oldPswEdit, pswAgainEdit, binding_titleBar,
          tipText);
    }
    // This is reached only through a break; the numeric id is turned into its package:type/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
