/*
 * Builds a typed holder for the views of the activity_ipc_setname_after_apconfig layout: a confirm
 * button, an id label, a name field, eight name buttons, an image and three text views. Inflating
 * goes through bind, which finds each of these sixteen views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds is the
 * root cast to LinearLayout and the holder constructed, after which it holds only final
 * references.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcSetnameAfterApconfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final EditText ipcNameEdit;

  /**
   * nameButton1 to nameButton8 are separate required fields bound from id_name_btn1 to
   * id_name_btn8; there is no array, so code handling them in a loop must list them itself.
   */
  @NonNull
  public final Button nameButton1;

  @NonNull
  public final Button nameButton2;

  @NonNull
  public final Button nameButton3;

  @NonNull
  public final Button nameButton4;

  @NonNull
  public final Button nameButton5;

  @NonNull
  public final Button nameButton6;

  @NonNull
  public final Button nameButton7;

  @NonNull
  public final Button nameButton8;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView label24;

  @NonNull
  public final TextView label81;

  public ActivityIpcSetnameAfterApconfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView ipcIdText, @NonNull EditText ipcNameEdit,
      @NonNull Button nameButton1, @NonNull Button nameButton2, @NonNull Button nameButton3,
      @NonNull Button nameButton4, @NonNull Button nameButton5, @NonNull Button nameButton6,
      @NonNull Button nameButton7, @NonNull Button nameButton8, @NonNull ImageView successImage,
      @NonNull TextView textView, @NonNull TextView label24, @NonNull TextView label81) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ipcIdText = ipcIdText;
    this.ipcNameEdit = ipcNameEdit;
    this.nameButton1 = nameButton1;
    this.nameButton2 = nameButton2;
    this.nameButton3 = nameButton3;
    this.nameButton4 = nameButton4;
    this.nameButton5 = nameButton5;
    this.nameButton6 = nameButton6;
    this.nameButton7 = nameButton7;
    this.nameButton8 = nameButton8;
    this.successImage = successImage;
    this.textView = textView;
    this.label24 = label24;
    this.label81 = label81;
  }

  /**
   * Returns the root typed as LinearLayout rather than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcSetnameAfterApconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcSetnameAfterApconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_ipc_setname_after_apconfig, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcSetnameAfterApconfigBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup lands after this block; a full pass returns from inside it,
    // so the exception is reached only on a missing view.
    missingId: {
      id = R.id.id_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_et;
      EditText ipcNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameEdit == null) {
        break missingId;
      }

      // The name buttons are checked in number order: if id_name_btn5 is missing, buttons 1 to 4
      // were found and the exception names id_name_btn5 even if buttons 6 to 8 are also absent.
      id = R.id.id_name_btn1;
      Button nameButton1 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton1 == null) {
        break missingId;
      }

      id = R.id.id_name_btn2;
      Button nameButton2 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton2 == null) {
        break missingId;
      }

      id = R.id.id_name_btn3;
      Button nameButton3 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton3 == null) {
        break missingId;
      }

      id = R.id.id_name_btn4;
      Button nameButton4 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton4 == null) {
        break missingId;
      }

      id = R.id.id_name_btn5;
      Button nameButton5 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton5 == null) {
        break missingId;
      }

      id = R.id.id_name_btn6;
      Button nameButton6 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton6 == null) {
        break missingId;
      }

      id = R.id.id_name_btn7;
      Button nameButton7 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton7 == null) {
        break missingId;
      }

      id = R.id.id_name_btn8;
      Button nameButton8 = ViewBindings.findChildViewById(rootView, id);
      if (nameButton8 == null) {
        break missingId;
      }

      // The image and the three text views are looked up after all the buttons, so a missing
      // button is reported before any of them.
      id = R.id.iv_success;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView label24 = ViewBindings.findChildViewById(rootView, id);
      if (label24 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView label81 = ViewBindings.findChildViewById(rootView, id);
      if (label81 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child lookup succeeded.
      return new ActivityIpcSetnameAfterApconfigBinding((LinearLayout) rootView, confirmButton,
          ipcIdText, ipcNameEdit, nameButton1, nameButton2, nameButton3, nameButton4, nameButton5,
          nameButton6, nameButton7, nameButton8, successImage, textView, label24, label81);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which becomes part
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
