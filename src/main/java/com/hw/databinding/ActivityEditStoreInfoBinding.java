/*
 * Gives typed access to the activity_edit_store_info layout, whose root is a LinearLayout. Both
 * inflate overloads inflate it and call bind. bind resolves ten ids in a fixed order, wraps the
 * title bar include in LayoutTitlebar0BlueBinding, and passes the results to the constructor. The
 * fields then hold the four EditText inputs, the save button and the other views for the caller to
 * read and update.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityEditStoreInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  /**
   * Looked up as a ConstraintLayout even though the root is a LinearLayout, so the view under
   * fl_container must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Declared as a plain View, so the view under view_email_line may be any View subclass; the same
   * holds for the two line fields below.
   */
  @NonNull
  public final View viewEmailLine;

  @NonNull
  public final View viewFirstNameLine;

  @NonNull
  public final View viewLastNameLine;

  /**
   * Copies the eleven references as given, with no checks; bind is the path that ensures each is
   * non-null.
   */
  public ActivityEditStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhone, @NonNull ConstraintLayout flContainer,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull View viewEmailLine,
      @NonNull View viewFirstNameLine, @NonNull View viewLastNameLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    this.viewEmailLine = viewEmailLine;
    this.viewFirstNameLine = viewFirstNameLine;
    this.viewLastNameLine = viewLastNameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the parent only provides layout parameters, and the
    // manual addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_edit_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the block is left at the first null. For example, if
    // btn_save and et_email are found but et_first_name is not, the message names et_first_name
    // and the seven later ids are never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This id and title_bar below come from the com.hw.ad.R class, while the other eight come
      // from this module's R.
      id = com.hw.ad.R.id.fl_container;
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so its own children are resolved
      // inside LayoutTitlebar0BlueBinding.bind.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.view_email_line;
      View viewEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailLine == null) {
        break missingId;
      }

      id = R.id.view_first_name_line;
      View viewFirstNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstNameLine == null) {
        break missingId;
      }

      id = R.id.view_last_name_line;
      View viewLastNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastNameLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or it throws ClassCastException even with
      // all children present.
      return new ActivityEditStoreInfoBinding((LinearLayout) rootView, btnSave, etEmail,
          etFirstName, etLastName, etPhone, flContainer, binding_titleBar, viewEmailLine,
          viewFirstNameLine, viewLastNameLine);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
