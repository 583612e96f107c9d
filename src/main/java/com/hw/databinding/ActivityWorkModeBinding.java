/*
 * Ties the activity_work_mode layout, whose root is a LinearLayout, to typed fields through
 * inflate and bind. bind checks each required child in turn and throws a NullPointerException
 * naming the first absent id. The title bar child becomes a nested LayoutTitlebar0BlueBinding. The
 * root is also exposed as contentLayout, so rootView and contentLayout refer to the same object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityWorkModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox mode1CheckBox;

  @NonNull
  public final CheckBox mode2CheckBox;

  @NonNull
  public final TextView ipcIdText;

  /**
   * Nested binding built from the view under id_title_bar_layout; the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout work1Layout;

  @NonNull
  public final RelativeLayout work2Layout;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label22;

  @NonNull
  public final TextView label73;

  @NonNull
  public final TextView label74;

  /**
   * Assigns the references without checks; bind passes the root twice, once as rootView and once
   * as contentLayout.
   */
  public ActivityWorkModeBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull CheckBox mode1CheckBox, @NonNull CheckBox mode2CheckBox,
      @NonNull TextView ipcIdText, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout work1Layout,
      @NonNull RelativeLayout work2Layout, @NonNull TextView label17, @NonNull TextView label22,
      @NonNull TextView label73, @NonNull TextView label74) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.mode1CheckBox = mode1CheckBox;
    this.mode2CheckBox = mode2CheckBox;
    this.ipcIdText = ipcIdText;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.work1Layout = work1Layout;
    this.work2Layout = work2Layout;
    this.label17 = label17;
    this.label22 = label22;
    this.label73 = label73;
    this.label74 = label74;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only and never lets the inflater attach, so root
    // is the layout's own root view.
    View root = inflater.inflate(R.layout.activity_work_mode, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 11 children in order, binds the nested title bar, and casts the root twice; a failed
   * lookup breaks out with id still set to that child's id.
   */
  @NonNull
  public static ActivityWorkModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.configrm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_cb_mode1;
      CheckBox mode1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mode1CheckBox == null) {
        break missingId;
      }

      id = R.id.id_cb_mode2;
      CheckBox mode2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mode2CheckBox == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding bindingTitleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // Taken by cast because findChildViewById looks only below the root; a root that is not a
      // LinearLayout throws ClassCastException here, after the first four lookups and the title
      // bar bind have already run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.id_work_1;
      RelativeLayout work1Layout = ViewBindings.findChildViewById(rootView, id);
      if (work1Layout == null) {
        break missingId;
      }

      id = R.id.id_work_2;
      RelativeLayout work2Layout = ViewBindings.findChildViewById(rootView, id);
      if (work2Layout == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView label22 = ViewBindings.findChildViewById(rootView, id);
      if (label22 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView label73 = ViewBindings.findChildViewById(rootView, id);
      if (label73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView label74 = ViewBindings.findChildViewById(rootView, id);
      if (label74 == null) {
        break missingId;
      }

      return new ActivityWorkModeBinding((LinearLayout) rootView, confirmButton, mode1CheckBox,
          mode2CheckBox, ipcIdText, bindingTitleBar, contentLayout, work1Layout, work2Layout,
          label17, label22, label73, label74);
    }
    // For example, with id_work_2 absent, id still equals R.id.id_work_2 here and the message ends
    // in id/id_work_2; textView17 through textView74 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
