/*
 * Binds the fast-login layout to typed, non-null view fields, so callers reach each widget through
 * a field instead of repeated id lookups. Control enters through inflate, which builds the view
 * tree from activity_fast_login and passes its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind looks up every required child in a fixed order and wraps the title
 * bar in its own nested binding. It builds the instance only after every lookup succeeds, so a
 * returned binding never holds a null field. The first child it cannot find stops the lookups and
 * raises a NullPointerException that names that id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;
import com.hw.view.LastLoginView;

/**
 * Each bound view is held in a final field that is set once in the constructor and never
 * reassigned, so the binding reflects the tree as it stood when bind ran and does not see views
 * added or replaced later.
 */
public final class ActivityFastLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the one root view for both parameters, so this is a
   * second typed handle on the root, not a child of it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView amazonLogin;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ImageView facebookLogin;

  @NonNull
  public final ImageView googleLogin;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView forgetPswText;

  @NonNull
  public final AutoCompleteTextView accountInput;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView pswClearImage;

  @NonNull
  public final EditText pswInput;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ImageView telClearImage;

  @NonNull
  public final TextView agreeAgreementText;

  @NonNull
  public final TextView thirdPartyTipsText;

  @NonNull
  public final ImageView watchPwdImage;

  /**
   * A custom view type. bind casts whatever view carries R.id.last_login_view to this class, so a
   * layout that gives that id to another class fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LastLoginView lastLoginView;

  @NonNull
  public final ImageView lineLogin;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  @NonNull
  public final ImageView loginMore;

  @NonNull
  public final ImageView qqLogin;

  /**
   * Bound to R.id.rll_account; it is the rounded layout looked up just before pwdLayout.
   */
  @NonNull
  public final RoundLinearLayout lightTextView;

  @NonNull
  public final RoundLinearLayout pwdLayout;

  /**
   * A nested binding for the title bar subtree rather than a raw view, so the title bar's own
   * children are reached as fields of this object.
   */
  @NonNull
  public final LayoutTitlebar3NormalBinding titleBar;

  @NonNull
  public final TextView contactServiceText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView rememberPwdText;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final ImageView twitterLogin;

  @NonNull
  public final ImageView wechatLogin;

  @NonNull
  public final ImageView zaloLogin;

  public ActivityFastLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView amazonLogin,
      @NonNull CheckBox agreementCheckBox, @NonNull ImageView facebookLogin,
      @NonNull ImageView googleLogin, @NonNull LinearLayout bottomLine,
      @NonNull TextView forgetPswText, @NonNull AutoCompleteTextView accountInput,
      @NonNull Button loginButton, @NonNull ImageView pswClearImage, @NonNull EditText pswInput,
      @NonNull TextView registerText, @NonNull ImageView telClearImage,
      @NonNull TextView agreeAgreementText, @NonNull TextView thirdPartyTipsText,
      @NonNull ImageView watchPwdImage, @NonNull LastLoginView lastLoginView,
      @NonNull ImageView lineLogin, @NonNull LinearLayout agreementLayout,
      @NonNull LinearLayout thirdLoginLayout, @NonNull ImageView loginMore,
      @NonNull ImageView qqLogin, @NonNull RoundLinearLayout lightTextView,
      @NonNull RoundLinearLayout pwdLayout, @NonNull LayoutTitlebar3NormalBinding titleBar,
      @NonNull TextView contactServiceText, @NonNull TextView regionText,
      @NonNull TextView rememberPwdText, @NonNull TextView welcomeText,
      @NonNull ImageView twitterLogin, @NonNull ImageView wechatLogin,
      @NonNull ImageView zaloLogin) {
    this.rootView = rootView;
    this.root = root;
    this.amazonLogin = amazonLogin;
    this.agreementCheckBox = agreementCheckBox;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.bottomLine = bottomLine;
    this.forgetPswText = forgetPswText;
    this.accountInput = accountInput;
    this.loginButton = loginButton;
    this.pswClearImage = pswClearImage;
    this.pswInput = pswInput;
    this.registerText = registerText;
    this.telClearImage = telClearImage;
    this.agreeAgreementText = agreeAgreementText;
    this.thirdPartyTipsText = thirdPartyTipsText;
    this.watchPwdImage = watchPwdImage;
    this.lastLoginView = lastLoginView;
    this.lineLogin = lineLogin;
    this.agreementLayout = agreementLayout;
    this.thirdLoginLayout = thirdLoginLayout;
    this.loginMore = loginMore;
    this.qqLogin = qqLogin;
    this.lightTextView = lightTextView;
    this.pwdLayout = pwdLayout;
    this.titleBar = titleBar;
    this.contactServiceText = contactServiceText;
    this.regionText = regionText;
    this.rememberPwdText = rememberPwdText;
    this.welcomeText = welcomeText;
    this.twitterLogin = twitterLogin;
    this.wechatLogin = wechatLogin;
    this.zaloLogin = zaloLogin;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to generate layout params from, so the root gets
   * none at this point.
   */
  @NonNull
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent. Attaching is done separately below, which means bind receives the right view.
    View root = inflater.inflate(R.layout.activity_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with every listed id present beneath it. On success
   * all fields are filled; otherwise no binding is built.
   */
  @NonNull
  public static ActivityFastLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, where id still holds
    // the id that was just tried, so one shared error path reports the first missing child. For
    // example, if id_login_btn is absent, the earlier lookups succeed, id is set to
    // R.id.id_login_btn, the null check breaks out, and the message names that resource.
    missingId: {
      // This cast runs before any child lookup, so a root of the wrong type fails with a
      // ClassCastException even when children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.amazon_login;
      ImageView amazonLogin = ViewBindings.findChildViewById(rootView, id);
      if (amazonLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      ImageView facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageView googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.id_forget_psw_tv;
      TextView forgetPswText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPswText == null) {
        break missingId;
      }

      id = R.id.id_login_account_et;
      AutoCompleteTextView accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.id_login_btn;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.id_psw_clear_img;
      ImageView pswClearImage = ViewBindings.findChildViewById(rootView, id);
      if (pswClearImage == null) {
        break missingId;
      }

      id = R.id.id_psw_et;
      EditText pswInput = ViewBindings.findChildViewById(rootView, id);
      if (pswInput == null) {
        break missingId;
      }

      id = R.id.id_reg_tv;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.id_tel_clear_img;
      ImageView telClearImage = ViewBindings.findChildViewById(rootView, id);
      if (telClearImage == null) {
        break missingId;
      }

      id = R.id.id_tv_agree_agreement;
      TextView agreeAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreeAgreementText == null) {
        break missingId;
      }

      id = R.id.id_tv_third_party_login_tips;
      TextView thirdPartyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTipsText == null) {
        break missingId;
      }

      id = R.id.iv_watch_pwd;
      ImageView watchPwdImage = ViewBindings.findChildViewById(rootView, id);
      if (watchPwdImage == null) {
        break missingId;
      }

      id = R.id.last_login_view;
      LastLoginView lastLoginView = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginView == null) {
        break missingId;
      }

      id = R.id.line_login;
      ImageView lineLogin = ViewBindings.findChildViewById(rootView, id);
      if (lineLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_more;
      ImageView loginMore = ViewBindings.findChildViewById(rootView, id);
      if (loginMore == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.rll_account;
      RoundLinearLayout lightTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightTextView == null) {
        break missingId;
      }

      id = R.id.rll_pwd;
      RoundLinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class, not the app's own R class used by the
      // neighbouring lookups.
      id = com.hw.ad.R.id.title_bar;
      // Looked up as a plain View because it is only handed on to the nested binding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates directly rather than going through this
      // method's missing-id path.
      LayoutTitlebar3NormalBinding binding_titleBar = LayoutTitlebar3NormalBinding.bind(titleBar);

      id = R.id.tv_contact_service;
      TextView contactServiceText = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceText == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView rememberPwdText = ViewBindings.findChildViewById(rootView, id);
      if (rememberPwdText == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.twitter_login;
      ImageView twitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (twitterLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.zalo_login;
      ImageView zaloLogin = ViewBindings.findChildViewById(rootView, id);
      if (zaloLogin == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView appears twice because it fills both
      // the rootView and the root parameters.
      return new ActivityFastLoginBinding((ConstraintLayout) rootView, root, amazonLogin,
          agreementCheckBox, facebookLogin, googleLogin, bottomLine, forgetPswText, accountInput,
          loginButton, pswClearImage, pswInput, registerText, telClearImage, agreeAgreementText,
          thirdPartyTipsText, watchPwdImage, lastLoginView, lineLogin, agreementLayout,
          thirdLoginLayout, loginMore, qqLogin, lightTextView, pwdLayout, binding_titleBar,
          contactServiceText, regionText, rememberPwdText, welcomeText, twitterLogin, wechatLogin,
          zaloLogin);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even if later lookups would also have failed, because
    // the search stopped there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
