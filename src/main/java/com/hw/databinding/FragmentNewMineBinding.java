/*
 * Gives typed access to the views of the fragment_new_mine layout, whose root is a ScrollView.
 * inflate turns the layout into a view tree and hands it to bind. bind runs 33 id lookups in a
 * fixed order, uses the root itself as the scrollView reference, and passes everything to the
 * constructor, which only stores the references. Binding either yields a fully populated object or
 * throws a NullPointerException naming the first id it could not find, so callers never see a
 * partly filled binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.WrapContentRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * The layout's root; bind stores this same ScrollView object in scrollView as well.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cloudLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FrameLayout aboutSettingLayout;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final FrameLayout cloudAdLayout;

  @NonNull
  public final FrameLayout cloudIconContainer;

  @NonNull
  public final FrameLayout videoCallSettingLayout;

  @NonNull
  public final ImageView arrowRight;

  /**
   * The three separator views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View feedbackBotLine;

  @NonNull
  public final View guideBotLine;

  @NonNull
  public final View onlineBotLine;

  @NonNull
  public final ImageView qrCode;

  /**
   * No lookup fills this field: bind assigns the root view itself, so scrollView and rootView
   * always refer to one object, and changes through either affect both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView cloudIcon;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView pointUpdate;

  @NonNull
  public final LinearLayout cloudTextLayout;

  @NonNull
  public final RoundTextView rtv1Text;

  /**
   * Both lists use WrapContentRecyclerView from com.hw.view rather than a plain RecyclerView, so
   * the layout must declare that class at rv_funcs and rv_my_services.
   */
  @NonNull
  public final WrapContentRecyclerView funcsList;

  @NonNull
  public final WrapContentRecyclerView myServicesList;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView apConnectText;

  @NonNull
  public final TextView appGuideText;

  @NonNull
  public final RoundTextView bindTipText;

  @NonNull
  public final TextView cloudStatusText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView helpCenterText;

  @NonNull
  public final TextView hwIdText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView onlineChatText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView usingHelpText;

  public FragmentNewMineBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cloudLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull FrameLayout aboutSettingLayout, @NonNull FrameLayout bannerAdContainer,
      @NonNull FrameLayout cloudAdLayout, @NonNull FrameLayout cloudIconContainer,
      @NonNull FrameLayout videoCallSettingLayout, @NonNull ImageView arrowRight,
      @NonNull View feedbackBotLine, @NonNull View guideBotLine, @NonNull View onlineBotLine,
      @NonNull ImageView qrCode, @NonNull ScrollView scrollView, @NonNull RoundedImageView avatar,
      @NonNull ImageView cloudIcon, @NonNull ImageView point, @NonNull ImageView pointUpdate,
      @NonNull LinearLayout cloudTextLayout, @NonNull RoundTextView rtv1Text,
      @NonNull WrapContentRecyclerView funcsList,
      @NonNull WrapContentRecyclerView myServicesList, @NonNull TextView tv1Text,
      @NonNull TextView aboutText, @NonNull TextView apConnectText,
      @NonNull TextView appGuideText, @NonNull RoundTextView bindTipText,
      @NonNull TextView cloudStatusText, @NonNull TextView feedbackText,
      @NonNull TextView helpCenterText, @NonNull TextView hwIdText,
      @NonNull TextView nickNameText, @NonNull TextView onlineChatText,
      @NonNull TextView settingText, @NonNull TextView usingHelpText) {
    this.rootView = rootView;
    this.cloudLayout = cloudLayout;
    this.infoLayout = infoLayout;
    this.aboutSettingLayout = aboutSettingLayout;
    this.bannerAdContainer = bannerAdContainer;
    this.cloudAdLayout = cloudAdLayout;
    this.cloudIconContainer = cloudIconContainer;
    this.videoCallSettingLayout = videoCallSettingLayout;
    this.arrowRight = arrowRight;
    this.feedbackBotLine = feedbackBotLine;
    this.guideBotLine = guideBotLine;
    this.onlineBotLine = onlineBotLine;
    this.qrCode = qrCode;
    this.scrollView = scrollView;
    this.avatar = avatar;
    this.cloudIcon = cloudIcon;
    this.point = point;
    this.pointUpdate = pointUpdate;
    this.cloudTextLayout = cloudTextLayout;
    this.rtv1Text = rtv1Text;
    this.funcsList = funcsList;
    this.myServicesList = myServicesList;
    this.tv1Text = tv1Text;
    this.aboutText = aboutText;
    this.apConnectText = apConnectText;
    this.appGuideText = appGuideText;
    this.bindTipText = bindTipText;
    this.cloudStatusText = cloudStatusText;
    this.feedbackText = feedbackText;
    this.helpCenterText = helpCenterText;
    this.hwIdText = hwIdText;
    this.nickNameText = nickNameText;
    this.onlineChatText = onlineChatText;
    this.settingText = settingText;
    this.usingHelpText = usingHelpText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout parameters declared on the XML root, so
    // the returned tree carries no parent-derived sizing until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to the explicit addView so the root
    // is added exactly once.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws before binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so when a break leaves this block id names exactly the
    // view that failed; nothing after the first failure is searched.
    missingId: {
      id = R.id.cl_cloud;
      // findChildViewById infers its return type from the assignment, so a view that exists under
      // this id but has another class fails with a ClassCastException here, not with the
      // missing-id message.
      ConstraintLayout cloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudLayout == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.fl_about_setting;
      FrameLayout aboutSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutSettingLayout == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_cloud_ad;
      FrameLayout cloudAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudAdLayout == null) {
        break missingId;
      }

      id = R.id.fl_cloud_icon_container;
      FrameLayout cloudIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudIconContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_call_setting;
      FrameLayout videoCallSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallSettingLayout == null) {
        break missingId;
      }

      id = R.id.id_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.id_feedback_tv_botline;
      View feedbackBotLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBotLine == null) {
        break missingId;
      }

      id = R.id.id_guide_tv_botline;
      View guideBotLine = ViewBindings.findChildViewById(rootView, id);
      if (guideBotLine == null) {
        break missingId;
      }

      id = R.id.id_online_botline;
      View onlineBotLine = ViewBindings.findChildViewById(rootView, id);
      if (onlineBotLine == null) {
        break missingId;
      }

      id = R.id.id_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The root is cast partway through the sequence, so a root that is not a ScrollView throws a
      // ClassCastException before any of the remaining 21 lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.iv_avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cloud_icon;
      ImageView cloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloudIcon == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.iv_point_update;
      ImageView pointUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pointUpdate == null) {
        break missingId;
      }

      id = R.id.ll_cloud_text;
      LinearLayout cloudTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudTextLayout == null) {
        break missingId;
      }

      // rtv_1 and tv_bind_tip must be RoundTextView in the layout; a plain TextView at either id
      // would fail the implicit cast on assignment.
      id = R.id.rtv_1;
      RoundTextView rtv1Text = ViewBindings.findChildViewById(rootView, id);
      if (rtv1Text == null) {
        break missingId;
      }

      id = R.id.rv_funcs;
      WrapContentRecyclerView funcsList = ViewBindings.findChildViewById(rootView, id);
      if (funcsList == null) {
        break missingId;
      }

      id = R.id.rv_my_services;
      WrapContentRecyclerView myServicesList = ViewBindings.findChildViewById(rootView, id);
      if (myServicesList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_ap_connect;
      TextView apConnectText = ViewBindings.findChildViewById(rootView, id);
      if (apConnectText == null) {
        break missingId;
      }

      id = R.id.tv_app_guide;
      TextView appGuideText = ViewBindings.findChildViewById(rootView, id);
      if (appGuideText == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      RoundTextView bindTipText = ViewBindings.findChildViewById(rootView, id);
      if (bindTipText == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status_desc;
      TextView cloudStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatusText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView helpCenterText = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterText == null) {
        break missingId;
      }

      id = R.id.tv_hw_id;
      TextView hwIdText = ViewBindings.findChildViewById(rootView, id);
      if (hwIdText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_online_chat;
      TextView onlineChatText = ViewBindings.findChildViewById(rootView, id);
      if (onlineChatText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.tv_using_help;
      TextView usingHelpText = ViewBindings.findChildViewById(rootView, id);
      if (usingHelpText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share the
      // TextView type, so swapping two would still compile but bind the wrong views. The root cast
      // cannot fail here because the same cast already succeeded above.
      return new FragmentNewMineBinding((ScrollView) rootView, cloudLayout, infoLayout,
          aboutSettingLayout, bannerAdContainer, cloudAdLayout, cloudIconContainer,
          videoCallSettingLayout, arrowRight, feedbackBotLine, guideBotLine, onlineBotLine, qrCode,
          scrollView, avatar, cloudIcon, point, pointUpdate, cloudTextLayout, rtv1Text, funcsList,
          myServicesList, tv1Text, aboutText, apConnectText, appGuideText, bindTipText,
          cloudStatusText, feedbackText, helpCenterText, hwIdText, nickNameText, onlineChatText,
          settingText, usingHelpText);
    }
    // Example: if every view through id_qr_code is found but iv_avatar is absent, id still holds
    // R.id.iv_avatar, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
