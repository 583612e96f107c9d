/*
 * Collects the views of the activity_q_r_code_config_s4 layout into typed final fields. These are
 * three Buttons, three ImageViews, two RelativeLayouts, a ScrollView, five TextViews and the title
 * bar's nested binding. Callers get an instance only through inflate or bind; inflate builds the
 * tree and then calls bind. bind fetches each child by ID in field order, and the first missing
 * one aborts with a NullPointerException naming its resource. The root is cast to RelativeLayout,
 * so the layout must start with one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Immutable after construction; every reference stays tied to the tree bind received, so inflating
 * again produces a separate instance.
 */
public final class ActivityQRCodeConfigS4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button idBtnHelp;

  @NonNull
  public final Button idBtnNext;

  @NonNull
  public final ImageView idIvQrcode;

  @NonNull
  public final ImageView idIvScanExample;

  @NonNull
  public final ImageView idIvSoundSwitch;

  @NonNull
  public final RelativeLayout idLayWarmTip;

  @NonNull
  public final RelativeLayout idQrcodeLay;

  @NonNull
  public final ScrollView idSv1111;

  /**
   * A LayoutTitlebar0BlueBinding, not a View, so title bar children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBar;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView98;

  /**
   * Assigns each argument as given; callers outside bind must supply non-null views themselves.
   */
  public ActivityQRCodeConfigS4Binding(@NonNull RelativeLayout rootView, @NonNull Button button6,
      @NonNull Button idBtnHelp, @NonNull Button idBtnNext, @NonNull ImageView idIvQrcode,
      @NonNull ImageView idIvScanExample, @NonNull ImageView idIvSoundSwitch,
      @NonNull RelativeLayout idLayWarmTip, @NonNull RelativeLayout idQrcodeLay,
      @NonNull ScrollView idSv1111, @NonNull LayoutTitlebar0BlueBinding idTitleBar,
      @NonNull TextView textView82, @NonNull TextView textView85, @NonNull TextView textView86,
      @NonNull TextView textView88, @NonNull TextView textView98) {
    this.rootView = rootView;
    this.button6 = button6;
    this.idBtnHelp = idBtnHelp;
    this.idBtnNext = idBtnNext;
    this.idIvQrcode = idIvQrcode;
    this.idIvScanExample = idIvScanExample;
    this.idIvSoundSwitch = idIvSoundSwitch;
    this.idLayWarmTip = idLayWarmTip;
    this.idQrcodeLay = idQrcodeLay;
    this.idSv1111 = idSv1111;
    this.idTitleBar = idTitleBar;
    this.textView82 = textView82;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView88 = textView88;
    this.textView98 = textView98;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the RelativeLayout passed through bind, never a parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeConfigS4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeConfigS4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent; attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_q_r_code_config_s4, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeConfigS4Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can name the view that was not found.
    int id;
    // A failed lookup breaks to the throw; reaching the return means all fifteen children were
    // found.
    missingId: {
      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.id_btn_help;
      Button idBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (idBtnHelp == null) {
        break missingId;
      }

      id = R.id.id_btn_next;
      Button idBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (idBtnNext == null) {
        break missingId;
      }

      id = R.id.id_iv_qrcode;
      ImageView idIvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idIvQrcode == null) {
        break missingId;
      }

      id = R.id.id_iv_scan_example;
      ImageView idIvScanExample = ViewBindings.findChildViewById(rootView, id);
      if (idIvScanExample == null) {
        break missingId;
      }

      id = R.id.id_iv_sound_switch;
      ImageView idIvSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idIvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.id_lay_warm_tip;
      RelativeLayout idLayWarmTip = ViewBindings.findChildViewById(rootView, id);
      if (idLayWarmTip == null) {
        break missingId;
      }

      id = R.id.id_qrcode_lay;
      RelativeLayout idQrcodeLay = ViewBindings.findChildViewById(rootView, id);
      if (idQrcodeLay == null) {
        break missingId;
      }

      id = R.id.id_sv_1111;
      // findChildViewById searches the whole subtree of rootView, so the views nested inside this
      // ScrollView are also found from the root.
      ScrollView idSv1111 = ViewBindings.findChildViewById(rootView, id);
      if (idSv1111 == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Fetched as a plain View, then wrapped in its nested binding only after it is known to
      // exist.
      View idTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBar = LayoutTitlebar0BlueBinding.bind(idTitleBar);

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is a different
      // class.
      return new ActivityQRCodeConfigS4Binding((RelativeLayout) rootView, button6, idBtnHelp,
          idBtnNext, idIvQrcode, idIvScanExample, idIvSoundSwitch, idLayWarmTip, idQrcodeLay,
          idSv1111, binding_idTitleBar, textView82, textView85, textView86, textView88, textView98);
    }
    // Example: if id_qrcode_lay were missing, the lookups from button6 through id_lay_warm_tip
    // succeed, id stays R.id.id_qrcode_lay, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a handler for missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
