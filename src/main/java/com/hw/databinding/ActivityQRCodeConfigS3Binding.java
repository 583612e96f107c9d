/*
 * Holds typed references to the views of the activity_q_r_code_config_s3 layout: one Button, two
 * ImageViews, one RelativeLayout, two TextViews and the title bar's nested binding. inflate builds
 * the tree and passes it to bind. bind checks each child in field order and stops at the first
 * absent ID with a NullPointerException naming it. Otherwise it constructs the instance. The
 * layout root must be a RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityQRCodeConfigS3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button idBtnNext1;

  @NonNull
  public final ImageView idIvScanExample;

  @NonNull
  public final ImageView idIvSoundSwitch;

  @NonNull
  public final RelativeLayout idScanConfigTipLay;

  /**
   * Looked up under R.id.id_title_bar_layout, unlike the id_title_bar ID the other bindings here
   * use; renaming either side in the layout breaks bind.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView80;

  public ActivityQRCodeConfigS3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button idBtnNext1, @NonNull ImageView idIvScanExample,
      @NonNull ImageView idIvSoundSwitch, @NonNull RelativeLayout idScanConfigTipLay,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView textView77,
      @NonNull TextView textView80) {
    // Plain assignment with no validation; bind is the path that ensures every argument is
    // non-null.
    this.rootView = rootView;
    this.idBtnNext1 = idBtnNext1;
    this.idIvScanExample = idIvScanExample;
    this.idIvSoundSwitch = idIvSoundSwitch;
    this.idScanConfigTipLay = idScanConfigTipLay;
    this.idTitleBarLayout = idTitleBarLayout;
    this.textView77 = textView77;
    this.textView80 = textView80;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeConfigS3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeConfigS3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned root as the inflated layout
    // itself, not the parent.
    View root = inflater.inflate(R.layout.activity_q_r_code_config_s3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeConfigS3Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the current id was not found; normal completion returns before
    // reaching the throw.
    missingId: {
      id = R.id.id_btn_next1;
      Button idBtnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (idBtnNext1 == null) {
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

      id = R.id.id_scan_config_tip_lay;
      RelativeLayout idScanConfigTipLay = ViewBindings.findChildViewById(rootView, id);
      if (idScanConfigTipLay == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // Kept as a plain View and converted to the nested binding only after the null check.
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new ActivityQRCodeConfigS3Binding((RelativeLayout) rootView, idBtnNext1,
          idIvScanExample, idIvSoundSwitch, idScanConfigTipLay, binding_idTitleBarLayout, textView77,
          textView80);
    }
    // Example: if only textView80 were absent, the earlier six lookups succeed, id holds
    // R.id.textView80, and its resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
