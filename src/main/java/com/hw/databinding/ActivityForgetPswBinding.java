/*
 * Binds the activity_forget_psw layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * each required child in a fixed order and constructs the binding only after all of them are
 * found, so no field is ever null. The first id it cannot find ends the search and is reported by
 * name in a NullPointerException. Every field is a direct view reference; no nested bindings are
 * used.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityForgetPswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText firstPswInput;

  @NonNull
  public final Button forgetButton;

  @NonNull
  public final EditText pswAgainInput;

  @NonNull
  public final Button sendSmsCodeButton;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final ImageView watchPwdImage;

  /**
   * Declared as a RoundTextView, so the view with R.id.rtv_region must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundTextView regionText;

  @NonNull
  public final TextView rememberPwdText;

  /**
   * Assigns the views without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ActivityForgetPswBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountInput, @NonNull EditText firstPswInput,
      @NonNull Button forgetButton, @NonNull EditText pswAgainInput,
      @NonNull Button sendSmsCodeButton, @NonNull EditText smsCodeInput,
      @NonNull ImageView watchPwdImage, @NonNull RoundTextView regionText,
      @NonNull TextView rememberPwdText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.firstPswInput = firstPswInput;
    this.forgetButton = forgetButton;
    this.pswAgainInput = pswAgainInput;
    this.sendSmsCodeButton = sendSmsCodeButton;
    this.smsCodeInput = smsCodeInput;
    this.watchPwdImage = watchPwdImage;
    this.regionText = regionText;
    this.rememberPwdText = rememberPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a parent
    // given here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // On any failed lookup, control jumps past this block with id still set to that lookup's id.
    // For example, a missing id_sms_code_et leaves id equal to R.id.id_sms_code_et, and the
    // message names that resource.
    missingId: {
      id = R.id.id_account_et;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.id_first_psw_et;
      EditText firstPswInput = ViewBindings.findChildViewById(rootView, id);
      if (firstPswInput == null) {
        break missingId;
      }

      id = R.id.id_forget_btn;
      Button forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.id_psw_again_et;
      EditText pswAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (pswAgainInput == null) {
        break missingId;
      }

      id = R.id.id_send_sms_code_btn;
      Button sendSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.id_sms_code_et;
      EditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      // This id is also bound by the fast-login binding; each binding searches only beneath its
      // own root, so the two never clash.
      id = R.id.iv_watch_pwd;
      ImageView watchPwdImage = ViewBindings.findChildViewById(rootView, id);
      if (watchPwdImage == null) {
        break missingId;
      }

      id = R.id.rtv_region;
      RoundTextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView rememberPwdText = ViewBindings.findChildViewById(rootView, id);
      if (rememberPwdText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the lookups, so a root of another type is detected
      // only when every child was found.
      return new ActivityForgetPswBinding((LinearLayout) rootView, accountInput,
          firstPswInput, forgetButton, pswAgainInput, sendSmsCodeButton, smsCodeInput,
          watchPwdImage, regionText, rememberPwdText);
    }
    // Converts the first missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
