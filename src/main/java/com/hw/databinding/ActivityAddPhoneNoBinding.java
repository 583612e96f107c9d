/*
 * Turns the add-phone-number layout into a set of typed view references. `inflate` loads the
 * layout and passes its root to `bind`, which looks up each required child by id in a fixed order.
 * `bind` stops at the first child it cannot find and throws, naming that child. The title bar
 * comes from an included layout, so it is held as its own nested binding. The constructor only
 * stores what it is given, so every view must come from one inflated tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAddPhoneNoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addPhoneButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneNoEdit;

  @NonNull
  public final EditText validationCodeEdit;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final Button sendSmsCodeButton;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tipText;

  public ActivityAddPhoneNoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPhoneButton, @NonNull EditText nameEdit, @NonNull EditText phoneNoEdit,
      @NonNull EditText validationCodeEdit, @NonNull LinearLayout inputArea,
      @NonNull Button sendSmsCodeButton, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.addPhoneButton = addPhoneButton;
    this.nameEdit = nameEdit;
    this.phoneNoEdit = phoneNoEdit;
    this.validationCodeEdit = validationCodeEdit;
    this.inputArea = inputArea;
    this.sendSmsCodeButton = sendSmsCodeButton;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root, not the parent, and
    // then attaches it by hand. When `attachToParent` is true, `parent` must be non-null, or
    // `addView` throws a `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_add_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhoneNoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets `id` before its lookup, so after a break `id` names the view that was not
    // found. For example, if `nameEdit` is found but `phoneNoEdit` is not, `id` is
    // `R.id.id_et_phone_no` when control leaves the block.
    missingId: {
      id = R.id.id_add_phone_no;
      Button addPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneButton == null) {
        break missingId;
      }

      id = R.id.id_et_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.id_et_phone_no;
      EditText phoneNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoEdit == null) {
        break missingId;
      }

      id = R.id.id_et_valication_code;
      EditText validationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (validationCodeEdit == null) {
        break missingId;
      }

      id = R.id.id_lay_input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.id_send_sms_code_btn;
      Button sendSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included title bar in its own binding, and that binding is what the field holds,
      // not the raw `View`.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`; any other root type fails here with a
      // `ClassCastException`, even when every child was found.
      return new ActivityAddPhoneNoBinding((RelativeLayout) rootView, addPhoneButton, nameEdit,
          phoneNoEdit, validationCodeEdit, inputArea, sendSmsCodeButton, binding_titleBar, tipText);
    }
    // `getResourceName` turns the numeric id into a "package:type/entry" name, so the message ends
    // in "id/id_et_phone_no" for the case above. Only the first missing view is reported, even if
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
