/*
 * Binds the activity_modify_userpsw layout: a LinearLayout root with three text inputs, a button,
 * one text label and an included title bar. The inflate overloads build the tree and pass its root
 * to bind, while code that already holds the tree can call bind directly. bind looks the children
 * up one after another. Either it returns a binding with every reference filled in, or it throws
 * as soon as one id has no matching view.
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

public final class ActivityModifyUserpswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePasswdLayout;

  @NonNull
  public final Button changePwdButton;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final EditText newPswEdit;

  @NonNull
  public final EditText oldPswEdit;

  @NonNull
  public final EditText pswAgainEdit;

  /**
   * The title bar is held as its own binding, so its views are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * The arguments are stored as given; bind only calls this after all eight references have been
   * found.
   */
  public ActivityModifyUserpswBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePasswdLayout, @NonNull Button changePwdButton,
      @NonNull TextView changeText, @NonNull EditText newPswEdit, @NonNull EditText oldPswEdit,
      @NonNull EditText pswAgainEdit, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.changePasswdLayout = changePasswdLayout;
    this.changePwdButton = changePwdButton;
    this.changeText = changeText;
    this.newPswEdit = newPswEdit;
    this.oldPswEdit = oldPswEdit;
    this.pswAgainEdit = pswAgainEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserpswBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the layout's root; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_modify_userpsw, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserpswBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first missing view breaks to the throw below, so only one missing id is ever reported,
    // even when several are absent.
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

      id = R.id.id_change_t;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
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
      // Searches below the root for the view carrying the include's id; the nested bind then
      // resolves the title bar's inner views.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The root must be a LinearLayout, and this cast throws otherwise, even though every child
      // was found.
      return new ActivityModifyUserpswBinding((LinearLayout) rootView, changePasswdLayout,
          changePwdButton, changeText, newPswEdit, oldPswEdit, pswAgainEdit, binding_titleBar);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
