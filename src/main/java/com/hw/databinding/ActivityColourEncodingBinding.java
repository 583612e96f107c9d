/*
 * Maps the colour encoding layout's LinearLayout root to typed fields: a Button, three CheckBoxes,
 * four TextViews and a nested title bar binding. inflate builds the tree and defers to bind. bind
 * resolves each child in a fixed order and constructs the binding only after every lookup
 * succeeds. A missing child ends the labelled block early, and its resource name is read from the
 * id left by the last assignment.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityColourEncodingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button configrm;

  @NonNull
  public final CheckBox idCbClose;

  @NonNull
  public final CheckBox idCbNtsc;

  @NonNull
  public final CheckBox idCbPal;

  @NonNull
  public final TextView idIpcIdTv;

  /**
   * Holds a second binding object rather than a View, built by LayoutTitlebar0BlueBinding.bind
   * from the view found under id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  public ActivityColourEncodingBinding(@NonNull LinearLayout rootView, @NonNull Button configrm,
      @NonNull CheckBox idCbClose, @NonNull CheckBox idCbNtsc, @NonNull CheckBox idCbPal,
      @NonNull TextView idIpcIdTv, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout,
      @NonNull TextView textView17, @NonNull TextView textView21, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.configrm = configrm;
    this.idCbClose = idCbClose;
    this.idCbNtsc = idCbNtsc;
    this.idCbPal = idCbPal;
    this.idIpcIdTv = idIpcIdTv;
    this.idTitleBarLayout = idTitleBarLayout;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColourEncodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColourEncodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The manual addView then attaches only on request, so a null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.activity_colour_encoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColourEncodingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the failed one. For
    // example, with configrm and id_cb_close present but id_cb_ntsc absent, the message names
    // id_cb_ntsc and the later ids are never searched.
    missingId: {
      id = R.id.configrm;
      Button configrm = ViewBindings.findChildViewById(rootView, id);
      if (configrm == null) {
        break missingId;
      }

      id = R.id.id_cb_close;
      CheckBox idCbClose = ViewBindings.findChildViewById(rootView, id);
      if (idCbClose == null) {
        break missingId;
      }

      id = R.id.id_cb_ntsc;
      CheckBox idCbNtsc = ViewBindings.findChildViewById(rootView, id);
      if (idCbNtsc == null) {
        break missingId;
      }

      id = R.id.id_cb_pal;
      CheckBox idCbPal = ViewBindings.findChildViewById(rootView, id);
      if (idCbPal == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and then wrapped. Its bind runs before
      // textView17 is searched, so anything it throws surfaces before the remaining lookups run.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityColourEncodingBinding((LinearLayout) rootView, configrm, idCbClose,
          idCbNtsc, idCbPal, idIpcIdTv, binding_idTitleBarLayout, textView17, textView21, textView22
      );
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
