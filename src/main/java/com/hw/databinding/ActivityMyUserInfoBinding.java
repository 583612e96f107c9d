/*
 * Binds the activity_my_user_info layout to thirty typed child references, plus the root
 * RelativeLayout returned by getRoot. inflate builds the tree and defers to bind, which runs one
 * lookup per child in a fixed order and gives up at the first id that is not found. Three
 * children, the title bar and two separator lines, are wrapped in their own binding objects rather
 * than stored as plain views. The single constructor takes every reference positionally in that
 * same lookup order.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityMyUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backupEmailText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView accountTipText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView backupEmailValueText;

  @NonNull
  public final TextView nicknameLabelText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView sexLabelText;

  @NonNull
  public final TextView sexText;

  /**
   * A nested binding for the included title bar; its inner views live on that object, not here.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView userEmailValueText;

  @NonNull
  public final TextView userNameLabelText;

  @NonNull
  public final TextView userNameValueText;

  /**
   * Wraps the view under include_bind_phone_line; it shares its binding type with
   * bindThirdPartyLine, but the two are separate objects over different views.
   */
  @NonNull
  public final ListLineMatchBinding bindPhoneLine;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ListLineMatchBinding bindThirdPartyLine;

  /**
   * Typed as the AndroidX LinearLayoutCompat, so the view under ll_bind_third_party must be that
   * class or a subclass for the assignment to succeed.
   */
  @NonNull
  public final LinearLayoutCompat bindThirdPartyLayout;

  @NonNull
  public final RelativeLayout bindPhoneLayout;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView phoneHintText;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneStatusText;

  @NonNull
  public final TextView userEmailText;

  /**
   * The 31 parameters are positional and many share the TextView type, so two swapped arguments
   * still compile and silently bind the wrong views; keep this order matching the call at the end
   * of bind.
   */
  public ActivityMyUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backupEmailText, @NonNull Button actionButton,
      @NonNull TextView changePasswordText, @NonNull TextView accountTipText,
      @NonNull ImageView avatarImage, @NonNull TextView backupEmailValueText,
      @NonNull TextView nicknameLabelText, @NonNull TextView nicknameText,
      @NonNull TextView qrCodeText, @NonNull TextView sexLabelText, @NonNull TextView sexText,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView userEmailValueText,
      @NonNull TextView userNameLabelText, @NonNull TextView userNameValueText,
      @NonNull ListLineMatchBinding bindPhoneLine, @NonNull ImageView facebookIcon,
      @NonNull ImageView lineIcon, @NonNull ImageView qqIcon, @NonNull ImageView wechatIcon,
      @NonNull RelativeLayout genderLayout, @NonNull ListLineMatchBinding bindThirdPartyLine,
      @NonNull LinearLayoutCompat bindThirdPartyLayout, @NonNull RelativeLayout bindPhoneLayout,
      @NonNull TextView phoneLabelText, @NonNull TextView phoneHintText,
      @NonNull TextView cancellationText, @NonNull TextView phoneText,
      @NonNull TextView phoneStatusText, @NonNull TextView userEmailText) {
    this.rootView = rootView;
    this.backupEmailText = backupEmailText;
    this.actionButton = actionButton;
    this.changePasswordText = changePasswordText;
    this.accountTipText = accountTipText;
    this.avatarImage = avatarImage;
    this.backupEmailValueText = backupEmailValueText;
    this.nicknameLabelText = nicknameLabelText;
    this.nicknameText = nicknameText;
    this.qrCodeText = qrCodeText;
    this.sexLabelText = sexLabelText;
    this.sexText = sexText;
    this.titleBar = titleBar;
    this.userEmailValueText = userEmailValueText;
    this.userNameLabelText = userNameLabelText;
    this.userNameValueText = userNameValueText;
    this.bindPhoneLine = bindPhoneLine;
    this.facebookIcon = facebookIcon;
    this.lineIcon = lineIcon;
    this.qqIcon = qqIcon;
    this.wechatIcon = wechatIcon;
    this.genderLayout = genderLayout;
    this.bindThirdPartyLine = bindThirdPartyLine;
    this.bindThirdPartyLayout = bindThirdPartyLayout;
    this.bindPhoneLayout = bindPhoneLayout;
    this.phoneLabelText = phoneLabelText;
    this.phoneHintText = phoneHintText;
    this.cancellationText = cancellationText;
    this.phoneText = phoneText;
    this.phoneStatusText = phoneStatusText;
    this.userEmailText = userEmailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and parent only sizes it; with attachToParent true the view
    // is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their ids, from backup_email to user_email, so when
      // several views are missing the reported one is the alphabetically first.
      id = R.id.backup_email;
      TextView backupEmailText = ViewBindings.findChildViewById(rootView, id);
      if (backupEmailText == null) {
        break missingId;
      }

      id = R.id.button4;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.changepwd;
      TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.id_account_tip_tv;
      TextView accountTipText = ViewBindings.findChildViewById(rootView, id);
      if (accountTipText == null) {
        break missingId;
      }

      // The same id constant is bound by the QR-code screen's binding; each binding searches only
      // its own tree, so sharing the id does not clash.
      id = R.id.id_avatar_img;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.id_backup_email_v;
      TextView backupEmailValueText = ViewBindings.findChildViewById(rootView, id);
      if (backupEmailValueText == null) {
        break missingId;
      }

      id = R.id.id_nickname;
      TextView nicknameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabelText == null) {
        break missingId;
      }

      id = R.id.id_nickname_value;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.id_qrcode;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.id_sex;
      TextView sexLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sexLabelText == null) {
        break missingId;
      }

      id = R.id.id_sex_v;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      // id_title_bar_layout is also looked up by the order and web-view bindings, and every one of
      // them wraps the view in LayoutTitlebar0BlueBinding.
      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so a failure inside this call appears before any
      // later id is checked.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_user_email_v;
      TextView userEmailValueText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailValueText == null) {
        break missingId;
      }

      // This id constant is also bound in the QR-code binding, here as a label beside the value
      // under id_user_name_v.
      id = R.id.id_user_name_tv;
      TextView userNameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabelText == null) {
        break missingId;
      }

      id = R.id.id_user_name_v;
      TextView userNameValueText = ViewBindings.findChildViewById(rootView, id);
      if (userNameValueText == null) {
        break missingId;
      }

      id = R.id.include_bind_phone_line;
      View bindPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLine == null) {
        break missingId;
      }
      // The raw view is only kept long enough to build the nested binding; the field receives the
      // binding object.
      ListLineMatchBinding binding_bindPhoneLine = ListLineMatchBinding.bind(bindPhoneLine);

      id = R.id.iv_facebook;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.ld_lay_gender;
      // Held as a RelativeLayout, so the view under ld_lay_gender must be one or the assignment
      // throws ClassCastException.
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.line_bind_third_party;
      View bindThirdPartyLine = ViewBindings.findChildViewById(rootView, id);
      if (bindThirdPartyLine == null) {
        break missingId;
      }
      // A second, independent ListLineMatchBinding, built over the view found under
      // line_bind_third_party.
      ListLineMatchBinding binding_bindThirdPartyLine = ListLineMatchBinding.bind(bindThirdPartyLine);

      id = R.id.ll_bind_third_party;
      LinearLayoutCompat bindThirdPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindThirdPartyLayout == null) {
        break missingId;
      }

      id = R.id.rl_bind_phone;
      RelativeLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      // textView50 and textView51 are bound as two separate required views; either one missing
      // stops the whole bind.
      id = R.id.textView50;
      TextView phoneLabelText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelText == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView phoneHintText = ViewBindings.findChildViewById(rootView, id);
      if (phoneHintText == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind_status;
      TextView phoneStatusText = ViewBindings.findChildViewById(rootView, id);
      if (phoneStatusText == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmailText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityMyUserInfoBinding((RelativeLayout) rootView, backupEmailText, actionButton,
          changePasswordText, accountTipText, avatarImage, backupEmailValueText, nicknameLabelText,
          nicknameText, qrCodeText, sexLabelText, sexText, binding_titleBar, userEmailValueText,
          userNameLabelText, userNameValueText, binding_bindPhoneLine, facebookIcon, lineIcon,
          qqIcon, wechatIcon, genderLayout, binding_bindThirdPartyLine, bindThirdPartyLayout,
          bindPhoneLayout, phoneLabelText, phoneHintText, cancellationText, phoneText,
          phoneStatusText, userEmailText);
    }
    // Only a break reaches this point, leaving id at the failed lookup; for example, a missing
    // tv_phone gives a message ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
