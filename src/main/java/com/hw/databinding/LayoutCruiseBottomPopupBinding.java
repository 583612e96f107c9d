/*
 * Binds the layout_cruise_bottom_popup tree: a RelativeLayout root with cancel and confirm
 * buttons, four CheckBoxes in a group layout, a time EditText, text views and two included
 * layouts. inflate creates the tree and calls bind, which checks sixteen ids in order. For the two
 * included views, bind wraps the found View in its own binding class, LayoutTitlebar1BlueBinding
 * or ListLineMatchBinding, before going on. The result is either a full binding or a
 * NullPointerException naming the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutCruiseBottomPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Four separate CheckBoxes; bind only finds them, and nothing in this class links their checked
   * states.
   */
  @NonNull
  public final CheckBox cancelCruiseCheck;

  @NonNull
  public final CheckBox lrCruiseCheck;

  @NonNull
  public final CheckBox roundCruiseCheck;

  @NonNull
  public final CheckBox udCruiseCheck;

  @NonNull
  public final LinearLayout checkboxGroup;

  /**
   * Holds the binding of the included title bar rather than the raw View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitlebar1BlueBinding titleBar;

  /**
   * Also a nested binding, made by ListLineMatchBinding.bind from the view found under
   * id_divider_line0.
   */
  @NonNull
  public final ListLineMatchBinding dividerLine;

  @NonNull
  public final EditText cruiseTimeInput;

  @NonNull
  public final LinearLayout timeRow;

  @NonNull
  public final RelativeLayout popupBody;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView cruiseRemainTime;

  @NonNull
  public final TextView infoLabel18;

  @NonNull
  public final TextView infoLabel20;

  /**
   * Takes the root plus sixteen children in the order bind finds them. The two included layouts
   * arrive already wrapped in their own bindings.
   */
  public LayoutCruiseBottomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull CheckBox cancelCruiseCheck, @NonNull CheckBox lrCruiseCheck,
      @NonNull CheckBox roundCruiseCheck, @NonNull CheckBox udCruiseCheck,
      @NonNull LinearLayout checkboxGroup, @NonNull LayoutTitlebar1BlueBinding titleBar,
      @NonNull ListLineMatchBinding dividerLine, @NonNull EditText cruiseTimeInput,
      @NonNull LinearLayout timeRow, @NonNull RelativeLayout popupBody,
      @NonNull LinearLayout bottomBar, @NonNull TextView cruiseRemainTime,
      @NonNull TextView infoLabel18, @NonNull TextView infoLabel20) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cancelCruiseCheck = cancelCruiseCheck;
    this.lrCruiseCheck = lrCruiseCheck;
    this.roundCruiseCheck = roundCruiseCheck;
    this.udCruiseCheck = udCruiseCheck;
    this.checkboxGroup = checkboxGroup;
    this.titleBar = titleBar;
    this.dividerLine = dividerLine;
    this.cruiseTimeInput = cruiseTimeInput;
    this.timeRow = timeRow;
    this.popupBody = popupBody;
    this.bottomBar = bottomBar;
    this.cruiseRemainTime = cruiseRemainTime;
    this.infoLabel18 = infoLabel18;
    this.infoLabel20 = infoLabel20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCruiseBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params here; the popup is added by hand below, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCruiseBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cruise_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCruiseBottomPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view among the
    // sixteen, in the order they appear here.
    missingId: {
      // The cancel button's id constant is read from com.zing.zalo.zalosdk.R instead of the app's
      // R. The lookup matches whichever view in this tree carries that id value.
      id = com.zing.zalo.zalosdk.R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.id_btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_cb_cancel_cruise;
      CheckBox cancelCruiseCheck = ViewBindings.findChildViewById(rootView, id);
      if (cancelCruiseCheck == null) {
        break missingId;
      }

      id = R.id.id_cb_lr_cruise;
      CheckBox lrCruiseCheck = ViewBindings.findChildViewById(rootView, id);
      if (lrCruiseCheck == null) {
        break missingId;
      }

      id = R.id.id_cb_round_cruise;
      CheckBox roundCruiseCheck = ViewBindings.findChildViewById(rootView, id);
      if (roundCruiseCheck == null) {
        break missingId;
      }

      id = R.id.id_cb_ud_cruise;
      CheckBox udCruiseCheck = ViewBindings.findChildViewById(rootView, id);
      if (udCruiseCheck == null) {
        break missingId;
      }

      id = R.id.id_checkbox_group_layout;
      LinearLayout checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      // The included title bar is found as a plain View and only then wrapped. A null here reports
      // id_cruise_popup_title, while any exception thrown inside LayoutTitlebar1BlueBinding.bind
      // propagates from that call before the later ids are checked.
      id = R.id.id_cruise_popup_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar1BlueBinding binding_titleBar = LayoutTitlebar1BlueBinding.bind(titleBar);

      // Same two-step pattern as the title bar: find the View, then wrap it with
      // ListLineMatchBinding.bind.
      id = R.id.id_divider_line0;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_dividerLine = ListLineMatchBinding.bind(dividerLine);

      id = R.id.id_et_cruise_time;
      EditText cruiseTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (cruiseTimeInput == null) {
        break missingId;
      }

      id = R.id.id_lay_tv_909090;
      LinearLayout timeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRow == null) {
        break missingId;
      }

      id = R.id.id_popup_body;
      RelativeLayout popupBody = ViewBindings.findChildViewById(rootView, id);
      if (popupBody == null) {
        break missingId;
      }

      id = R.id.id_popup_btn_tottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.id_tv_cruise_remain_time;
      TextView cruiseRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (cruiseRemainTime == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView infoLabel18 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView infoLabel20 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel20 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast to RelativeLayout, not
      // looked up, so another root type throws ClassCastException here.
      return new LayoutCruiseBottomPopupBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, cancelCruiseCheck, lrCruiseCheck, roundCruiseCheck, udCruiseCheck,
          checkboxGroup, binding_titleBar, binding_dividerLine, cruiseTimeInput, timeRow,
          popupBody, bottomBar, cruiseRemainTime, infoLabel18, infoLabel20);
    }
    // Only reached through a break. The message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
