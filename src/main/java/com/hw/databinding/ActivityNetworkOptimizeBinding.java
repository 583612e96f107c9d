/*
 * Binds the activity_network_optimize layout to typed view references so callers can reach each
 * widget without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up eleven child views by id in a fixed order and, only when every one is
 * present, passes them with the root to the constructor. The title bar is held as its own nested
 * binding rather than as a plain view. A lookup that finds nothing stops the search at that id and
 * raises an exception naming it.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityNetworkOptimizeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout before storing
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bigBg;

  @NonNull
  public final Button configrm;

  @NonNull
  public final CheckBox idCbMode1;

  @NonNull
  public final CheckBox idCbMode2;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final ImageView idMobileSmall;

  @NonNull
  public final ImageView idTeleSmall;

  /**
   * Nested binding for the title bar subtree, so callers reach its children through this field
   * instead of a raw View.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final RelativeLayout layoutTelecom;

  @NonNull
  public final TextView tvSignalValue;

  /**
   * Only stores the references and checks nothing, so bind is the path that ensures every field is
   * non-null.
   */
  public ActivityNetworkOptimizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigBg,
      @NonNull Button configrm, @NonNull CheckBox idCbMode1, @NonNull CheckBox idCbMode2,
      @NonNull TextView idIpcIdTv, @NonNull ImageView idMobileSmall, @NonNull ImageView idTeleSmall,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull RelativeLayout layoutMobile,
      @NonNull RelativeLayout layoutTelecom, @NonNull TextView tvSignalValue) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.configrm = configrm;
    this.idCbMode1 = idCbMode1;
    this.idCbMode2 = idCbMode2;
    this.idIpcIdTv = idIpcIdTv;
    this.idMobileSmall = idMobileSmall;
    this.idTeleSmall = idTeleSmall;
    this.idTitleBarLayout = idTitleBarLayout;
    this.layoutMobile = layoutMobile;
    this.layoutTelecom = layoutTelecom;
    this.tvSignalValue = tvSignalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own top view rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_network_optimize, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkOptimizeBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the absent view's
    // id, skipping the construction at its end.
    missingId: {
      id = R.id.big_bg;
      ImageView bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.configrm;
      Button configrm = ViewBindings.findChildViewById(rootView, id);
      if (configrm == null) {
        break missingId;
      }

      id = R.id.id_cb_mode1;
      CheckBox idCbMode1 = ViewBindings.findChildViewById(rootView, id);
      if (idCbMode1 == null) {
        break missingId;
      }

      id = R.id.id_cb_mode2;
      CheckBox idCbMode2 = ViewBindings.findChildViewById(rootView, id);
      if (idCbMode2 == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_mobile_small;
      ImageView idMobileSmall = ViewBindings.findChildViewById(rootView, id);
      if (idMobileSmall == null) {
        break missingId;
      }

      id = R.id.id_tele_small;
      ImageView idTeleSmall = ViewBindings.findChildViewById(rootView, id);
      if (idTeleSmall == null) {
        break missingId;
      }

      // The title bar is found as a plain View because it is wrapped in its own binding next.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Hands the found subtree to LayoutTitlebar0BlueBinding.bind, so the field holds a binding
      // for the title bar rather than the bare view.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.layoutMobile;
      RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutTelecom;
      RelativeLayout layoutTelecom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelecom == null) {
        break missingId;
      }

      id = R.id.tvSignalValue;
      TextView tvSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityNetworkOptimizeBinding((LinearLayout) rootView, bigBg, configrm, idCbMode1,
          idCbMode2, idIpcIdTv, idMobileSmall, idTeleSmall, binding_idTitleBarLayout, layoutMobile,
          layoutTelecom, tvSignalValue);
    }
    // Turns the recorded numeric id into its full resource name, so if tvSignalValue were absent
    // the message would end with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
