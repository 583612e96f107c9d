/*
 * Binds the views of the activity_q_r_code_config_s5 layout to final fields: three Buttons, two
 * ImageViews, the title bar's nested binding, a RoundTextView and three TextViews. inflate builds
 * the tree and calls bind. bind fetches each child by ID in field order and builds the instance
 * once all are present. A missing child stops it with a NullPointerException naming the resource.
 * The root must be a RelativeLayout.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

/**
 * All fields are final and assigned once, so the binding always reflects the tree it was built
 * from.
 */
public final class ActivityQRCodeConfigS5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button idBtn1;

  @NonNull
  public final Button idBtn2;

  @NonNull
  public final Button idBtn3;

  @NonNull
  public final ImageView idIvImg;

  @NonNull
  public final ImageView idIvSoundSwitch;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBar;

  /**
   * Typed as RoundTextView, so the layout must declare that class for this ID or the implicit cast
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView idTvCountdown;

  @NonNull
  public final TextView idTvRetry;

  @NonNull
  public final TextView idTvTipDesc;

  @NonNull
  public final TextView idTvTipTitle;

  /**
   * Stores each reference without checks; only bind guarantees they are non-null.
   */
  public ActivityQRCodeConfigS5Binding(@NonNull RelativeLayout rootView, @NonNull Button idBtn1,
      @NonNull Button idBtn2, @NonNull Button idBtn3, @NonNull ImageView idIvImg,
      @NonNull ImageView idIvSoundSwitch, @NonNull LayoutTitlebar0BlueBinding idTitleBar,
      @NonNull RoundTextView idTvCountdown, @NonNull TextView idTvRetry,
      @NonNull TextView idTvTipDesc, @NonNull TextView idTvTipTitle) {
    this.rootView = rootView;
    this.idBtn1 = idBtn1;
    this.idBtn2 = idBtn2;
    this.idBtn3 = idBtn3;
    this.idIvImg = idIvImg;
    this.idIvSoundSwitch = idIvSoundSwitch;
    this.idTitleBar = idTitleBar;
    this.idTvCountdown = idTvCountdown;
    this.idTvRetry = idTvRetry;
    this.idTvTipDesc = idTvTipDesc;
    this.idTvTipTitle = idTvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeConfigS5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeConfigS5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned View is the layout root; when asked, attachment
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_q_r_code_config_s5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeConfigS5Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it pointing at the missing view.
    int id;
    // A break from this labeled block skips the constructor and reaches the throw; completing it
    // returns the binding.
    missingId: {
      id = R.id.id_btn1;
      Button idBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn1 == null) {
        break missingId;
      }

      id = R.id.id_btn2;
      Button idBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn2 == null) {
        break missingId;
      }

      id = R.id.id_btn3;
      Button idBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn3 == null) {
        break missingId;
      }

      id = R.id.id_iv_img;
      ImageView idIvImg = ViewBindings.findChildViewById(rootView, id);
      if (idIvImg == null) {
        break missingId;
      }

      id = R.id.id_iv_sound_switch;
      ImageView idIvSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idIvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Fetched as a plain View because it is bound separately into LayoutTitlebar0BlueBinding
      // after the null check.
      View idTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBar = LayoutTitlebar0BlueBinding.bind(idTitleBar);

      id = R.id.id_tv_countdown;
      // The generic lookup result is cast to RoundTextView on assignment.
      RoundTextView idTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (idTvCountdown == null) {
        break missingId;
      }

      id = R.id.id_tv_retry;
      TextView idTvRetry = ViewBindings.findChildViewById(rootView, id);
      if (idTvRetry == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_desc;
      TextView idTvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTvTipDesc == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_title;
      TextView idTvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new ActivityQRCodeConfigS5Binding((RelativeLayout) rootView, idBtn1, idBtn2, idBtn3,
          idIvImg, idIvSoundSwitch, binding_idTitleBar, idTvCountdown, idTvRetry, idTvTipDesc,
          idTvTipTitle);
    }
    // Example: if id_tv_retry were missing, the lookups from id_btn1 through id_tv_countdown
    // succeed, id stays R.id.id_tv_retry, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a dedicated type, so callers must catch that
    // type to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
