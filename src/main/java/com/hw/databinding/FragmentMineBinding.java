/*
 * Binds the views of the layout R.layout.fragment_mine to typed final fields, so callers reach
 * each view without doing their own lookups. The static inflate methods build the view tree and
 * pass its root to bind. bind resolves every required id in a fixed order. It then either builds
 * the binding through the constructor or throws, naming the first id it could not find. Several
 * ids point at included layouts, so bind wraps those views in their own binding classes
 * (ListLineMatchBinding, LayoutTitlebar1BlueBinding) before storing them, and every field is final
 * once built.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(); bind creates
 * instances through the public constructor once every lookup has succeeded.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to ScrollView to fill this, so a root of
   * another type fails with ClassCastException at the constructor call, after all lookups.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout flBannerAdContainer;

  @NonNull
  public final FrameLayout flTitleContainer;

  @NonNull
  public final TextView idAboutTv;

  /**
   * Holds the binding of an included layout rather than the View itself, so its root and children
   * are reached through that binding; the same holds for every ListLineMatchBinding field below.
   */
  @NonNull
  public final ListLineMatchBinding idAboutTvBotline;

  @NonNull
  public final ListLineMatchBinding idAjbAgreementLine;

  @NonNull
  public final TextView idAjbAgreementTv;

  @NonNull
  public final ListLineMatchBinding idApFuncBotline;

  @NonNull
  public final TextView idAppSettingTv;

  @NonNull
  public final ListLineMatchBinding idAppSettingTvBotline;

  @NonNull
  public final ImageView idArrowRight;

  @NonNull
  public final ImageView idAvatarImg;

  @NonNull
  public final TextView idCallRecord;

  @NonNull
  public final ListLineMatchBinding idCallRecordBotline;

  @NonNull
  public final ListLineMatchBinding idCheckUpdateBotline;

  @NonNull
  public final TextView idCheckUpdateTv;

  @NonNull
  public final ListLineMatchBinding idDominPointBotline;

  @NonNull
  public final TextView idFeedbackTv;

  @NonNull
  public final ListLineMatchBinding idFeedbackTvBotline;

  @NonNull
  public final TextView idFlowRecharge;

  @NonNull
  public final ListLineMatchBinding idFlowRechargeBotline;

  @NonNull
  public final TextView idHwId;

  @NonNull
  public final RelativeLayout idLayBindEmailTip;

  @NonNull
  public final TextView idLogout;

  @NonNull
  public final ListLineMatchBinding idLogoutBotline;

  @NonNull
  public final TextView idMallTv;

  @NonNull
  public final TextView idMyCloudService;

  @NonNull
  public final ListLineMatchBinding idMyCloudServiceBotline;

  @NonNull
  public final LinearLayout idNeedLoginLayout;

  @NonNull
  public final ListLineMatchBinding idOnlineBotline;

  @NonNull
  public final ImageView idQrCode;

  /**
   * Binding of the included title bar, built by LayoutTitlebar1BlueBinding.bind from the view
   * found under id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar1BlueBinding idTitleBarLayout;

  @NonNull
  public final ListLineMatchBinding idTvAlbumBotline;

  @NonNull
  public final TextView idTvApFunc;

  @NonNull
  public final TextView idTvBindEmailTip;

  @NonNull
  public final TextView idTvDominPoint;

  @NonNull
  public final ListLineMatchBinding idTvMallBotline;

  @NonNull
  public final TextView idTvThirdParty;

  @NonNull
  public final ListLineMatchBinding idTvThirdPartyBotline;

  @NonNull
  public final LinearLayout idUserInfoLayout;

  @NonNull
  public final TextView idUserNameTv;

  @NonNull
  public final TextView idUsingCommonPb;

  @NonNull
  public final ListLineMatchBinding idUsingCommonPbBotline;

  @NonNull
  public final TextView idUsingHelpTv;

  @NonNull
  public final ListLineMatchBinding idUsingHelpTvBotline;

  @NonNull
  public final ListLineMatchBinding idUsingHelpTvBotlineSqcom;

  @NonNull
  public final TextView idUsingHelpTvSqcom;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvOnlineChat;

  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flBannerAdContainer,
      @NonNull FrameLayout flTitleContainer, @NonNull TextView idAboutTv,
      @NonNull ListLineMatchBinding idAboutTvBotline,
      @NonNull ListLineMatchBinding idAjbAgreementLine, @NonNull TextView idAjbAgreementTv,
      @NonNull ListLineMatchBinding idApFuncBotline, @NonNull TextView idAppSettingTv,
      @NonNull ListLineMatchBinding idAppSettingTvBotline, @NonNull ImageView idArrowRight,
      @NonNull ImageView idAvatarImg, @NonNull TextView idCallRecord,
      @NonNull ListLineMatchBinding idCallRecordBotline,
      @NonNull ListLineMatchBinding idCheckUpdateBotline, @NonNull TextView idCheckUpdateTv,
      @NonNull ListLineMatchBinding idDominPointBotline, @NonNull TextView idFeedbackTv,
      @NonNull ListLineMatchBinding idFeedbackTvBotline, @NonNull TextView idFlowRecharge,
      @NonNull ListLineMatchBinding idFlowRechargeBotline, @NonNull TextView idHwId,
      @NonNull RelativeLayout idLayBindEmailTip, @NonNull TextView idLogout,
      @NonNull ListLineMatchBinding idLogoutBotline, @NonNull TextView idMallTv,
      @NonNull TextView idMyCloudService, @NonNull ListLineMatchBinding idMyCloudServiceBotline,
      @NonNull LinearLayout idNeedLoginLayout, @NonNull ListLineMatchBinding idOnlineBotline,
      @NonNull ImageView idQrCode, @NonNull LayoutTitlebar1BlueBinding idTitleBarLayout,
      @NonNull ListLineMatchBinding idTvAlbumBotline, @NonNull TextView idTvApFunc,
      @NonNull TextView idTvBindEmailTip, @NonNull TextView idTvDominPoint,
      @NonNull ListLineMatchBinding idTvMallBotline, @NonNull TextView idTvThirdParty,
      @NonNull ListLineMatchBinding idTvThirdPartyBotline,
      @NonNull LinearLayout idUserInfoLayout, @NonNull TextView idUserNameTv,
      @NonNull TextView idUsingCommonPb, @NonNull ListLineMatchBinding idUsingCommonPbBotline,
      @NonNull TextView idUsingHelpTv, @NonNull ListLineMatchBinding idUsingHelpTvBotline,
      @NonNull ListLineMatchBinding idUsingHelpTvBotlineSqcom,
      @NonNull TextView idUsingHelpTvSqcom, @NonNull TextView tvAlbum,
      @NonNull TextView tvOnlineChat) {
    this.rootView = rootView;
    this.flBannerAdContainer = flBannerAdContainer;
    this.flTitleContainer = flTitleContainer;
    this.idAboutTv = idAboutTv;
    this.idAboutTvBotline = idAboutTvBotline;
    this.idAjbAgreementLine = idAjbAgreementLine;
    this.idAjbAgreementTv = idAjbAgreementTv;
    this.idApFuncBotline = idApFuncBotline;
    this.idAppSettingTv = idAppSettingTv;
    this.idAppSettingTvBotline = idAppSettingTvBotline;
    this.idArrowRight = idArrowRight;
    this.idAvatarImg = idAvatarImg;
    this.idCallRecord = idCallRecord;
    this.idCallRecordBotline = idCallRecordBotline;
    this.idCheckUpdateBotline = idCheckUpdateBotline;
    this.idCheckUpdateTv = idCheckUpdateTv;
    this.idDominPointBotline = idDominPointBotline;
    this.idFeedbackTv = idFeedbackTv;
    this.idFeedbackTvBotline = idFeedbackTvBotline;
    this.idFlowRecharge = idFlowRecharge;
    this.idFlowRechargeBotline = idFlowRechargeBotline;
    this.idHwId = idHwId;
    this.idLayBindEmailTip = idLayBindEmailTip;
    this.idLogout = idLogout;
    this.idLogoutBotline = idLogoutBotline;
    this.idMallTv = idMallTv;
    this.idMyCloudService = idMyCloudService;
    this.idMyCloudServiceBotline = idMyCloudServiceBotline;
    this.idNeedLoginLayout = idNeedLoginLayout;
    this.idOnlineBotline = idOnlineBotline;
    this.idQrCode = idQrCode;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvAlbumBotline = idTvAlbumBotline;
    this.idTvApFunc = idTvApFunc;
    this.idTvBindEmailTip = idTvBindEmailTip;
    this.idTvDominPoint = idTvDominPoint;
    this.idTvMallBotline = idTvMallBotline;
    this.idTvThirdParty = idTvThirdParty;
    this.idTvThirdPartyBotline = idTvThirdPartyBotline;
    this.idUserInfoLayout = idUserInfoLayout;
    this.idUserNameTv = idUserNameTv;
    this.idUsingCommonPb = idUsingCommonPb;
    this.idUsingCommonPbBotline = idUsingCommonPbBotline;
    this.idUsingHelpTv = idUsingHelpTv;
    this.idUsingHelpTvBotline = idUsingHelpTvBotline;
    this.idUsingHelpTvBotlineSqcom = idUsingHelpTvBotlineSqcom;
    this.idUsingHelpTvSqcom = idUsingHelpTvSqcom;
    this.tvAlbum = tvAlbum;
    this.tvOnlineChat = tvOnlineChat;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching: LayoutInflater then returns the layout's own
    // root instead of parent, which bind needs, while a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
    // keeps root pointing at the inflated view rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so removing one from the layout makes every
    // inflate call fail here.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as a view a fragment already holds; rootView
   * must be a ScrollView and must contain every id looked up below.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so when a lookup fails and control leaves the
    // block, it names exactly the missing view for the message at the end.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw, and only a full run to the return leaves the method normally.
    // Lookups run in a fixed order, so with two ids missing, the one checked first is reported.
    missingId: {
      id = R.id.fl_banner_ad_container;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. The result type is inferred from the local variable, so a view of another
      // class under this id fails with ClassCastException instead of being reported as missing.
      FrameLayout flBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_title_container;
      FrameLayout flTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTitleContainer == null) {
        break missingId;
      }

      id = R.id.id_about_tv;
      TextView idAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (idAboutTv == null) {
        break missingId;
      }

      id = R.id.id_about_tv_botline;
      // Included layouts are looked up as a plain View first, so the null check runs before the
      // nested binding is built.
      View idAboutTvBotline = ViewBindings.findChildViewById(rootView, id);
      if (idAboutTvBotline == null) {
        break missingId;
      }
      // This method only checks that the included root exists; how a missing child inside it is
      // handled is left to ListLineMatchBinding.bind.
      ListLineMatchBinding binding_idAboutTvBotline = ListLineMatchBinding.bind(idAboutTvBotline);

      id = R.id.id_ajb_agreement_line;
      View idAjbAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (idAjbAgreementLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idAjbAgreementLine = ListLineMatchBinding.bind(idAjbAgreementLine);

      id = R.id.id_ajb_agreement_tv;
      TextView idAjbAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (idAjbAgreementTv == null) {
        break missingId;
      }

      id = R.id.id_ap_func_botline;
      View idApFuncBotline = ViewBindings.findChildViewById(rootView, id);
      if (idApFuncBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idApFuncBotline = ListLineMatchBinding.bind(idApFuncBotline);

      id = R.id.id_app_setting_tv;
      TextView idAppSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (idAppSettingTv == null) {
        break missingId;
      }

      id = R.id.id_app_setting_tv_botline;
      View idAppSettingTvBotline = ViewBindings.findChildViewById(rootView, id);
      if (idAppSettingTvBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idAppSettingTvBotline = ListLineMatchBinding.bind(idAppSettingTvBotline);

      id = R.id.id_arrow_right;
      ImageView idArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (idArrowRight == null) {
        break missingId;
      }

      id = R.id.id_avatar_img;
      ImageView idAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarImg == null) {
        break missingId;
      }

      id = R.id.id_call_record;
      TextView idCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (idCallRecord == null) {
        break missingId;
      }

      id = R.id.id_call_record_botline;
      View idCallRecordBotline = ViewBindings.findChildViewById(rootView, id);
      if (idCallRecordBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idCallRecordBotline = ListLineMatchBinding.bind(idCallRecordBotline);

      // The order of checks need not match the order of fields; here the botline is looked up
      // before its text view, which only changes which id is reported when both are missing.
      id = R.id.id_check_update_botline;
      View idCheckUpdateBotline = ViewBindings.findChildViewById(rootView, id);
      if (idCheckUpdateBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idCheckUpdateBotline = ListLineMatchBinding.bind(idCheckUpdateBotline);

      id = R.id.id_check_update_tv;
      TextView idCheckUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (idCheckUpdateTv == null) {
        break missingId;
      }

      id = R.id.id_domin_point_botline;
      View idDominPointBotline = ViewBindings.findChildViewById(rootView, id);
      if (idDominPointBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idDominPointBotline = ListLineMatchBinding.bind(idDominPointBotline);

      id = R.id.id_feedback_tv;
      TextView idFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTv == null) {
        break missingId;
      }

      id = R.id.id_feedback_tv_botline;
      View idFeedbackTvBotline = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTvBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idFeedbackTvBotline = ListLineMatchBinding.bind(idFeedbackTvBotline);

      id = R.id.id_flow_recharge;
      TextView idFlowRecharge = ViewBindings.findChildViewById(rootView, id);
      if (idFlowRecharge == null) {
        break missingId;
      }

      id = R.id.id_flow_recharge_botline;
      View idFlowRechargeBotline = ViewBindings.findChildViewById(rootView, id);
      if (idFlowRechargeBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idFlowRechargeBotline = ListLineMatchBinding.bind(idFlowRechargeBotline);

      id = R.id.id_hw_id;
      TextView idHwId = ViewBindings.findChildViewById(rootView, id);
      if (idHwId == null) {
        break missingId;
      }

      id = R.id.id_lay_bind_email_tip;
      RelativeLayout idLayBindEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (idLayBindEmailTip == null) {
        break missingId;
      }

      id = R.id.id_logout;
      TextView idLogout = ViewBindings.findChildViewById(rootView, id);
      if (idLogout == null) {
        break missingId;
      }

      id = R.id.id_logout_botline;
      View idLogoutBotline = ViewBindings.findChildViewById(rootView, id);
      if (idLogoutBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idLogoutBotline = ListLineMatchBinding.bind(idLogoutBotline);

      id = R.id.id_mall_tv;
      TextView idMallTv = ViewBindings.findChildViewById(rootView, id);
      if (idMallTv == null) {
        break missingId;
      }

      id = R.id.id_my_cloud_service;
      TextView idMyCloudService = ViewBindings.findChildViewById(rootView, id);
      if (idMyCloudService == null) {
        break missingId;
      }

      id = R.id.id_my_cloud_service_botline;
      View idMyCloudServiceBotline = ViewBindings.findChildViewById(rootView, id);
      if (idMyCloudServiceBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idMyCloudServiceBotline = ListLineMatchBinding.bind(idMyCloudServiceBotline);

      id = R.id.id_need_login_layout;
      LinearLayout idNeedLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNeedLoginLayout == null) {
        break missingId;
      }

      id = R.id.id_online_botline;
      View idOnlineBotline = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idOnlineBotline = ListLineMatchBinding.bind(idOnlineBotline);

      id = R.id.id_qr_code;
      ImageView idQrCode = ViewBindings.findChildViewById(rootView, id);
      if (idQrCode == null) {
        break missingId;
      }

      // Same pattern as the row includes, but with the title bar's binding class.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar1BlueBinding binding_idTitleBarLayout = LayoutTitlebar1BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_album_botline;
      View idTvAlbumBotline = ViewBindings.findChildViewById(rootView, id);
      if (idTvAlbumBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idTvAlbumBotline = ListLineMatchBinding.bind(idTvAlbumBotline);

      id = R.id.id_tv_ap_func;
      TextView idTvApFunc = ViewBindings.findChildViewById(rootView, id);
      if (idTvApFunc == null) {
        break missingId;
      }

      id = R.id.id_tv_bind_email_tip;
      TextView idTvBindEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (idTvBindEmailTip == null) {
        break missingId;
      }

      id = R.id.id_tv_domin_point;
      TextView idTvDominPoint = ViewBindings.findChildViewById(rootView, id);
      if (idTvDominPoint == null) {
        break missingId;
      }

      id = R.id.id_tv_mall_botline;
      View idTvMallBotline = ViewBindings.findChildViewById(rootView, id);
      if (idTvMallBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idTvMallBotline = ListLineMatchBinding.bind(idTvMallBotline);

      id = R.id.id_tv_third_party;
      TextView idTvThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (idTvThirdParty == null) {
        break missingId;
      }

      id = R.id.id_tv_third_party_botline;
      View idTvThirdPartyBotline = ViewBindings.findChildViewById(rootView, id);
      if (idTvThirdPartyBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idTvThirdPartyBotline = ListLineMatchBinding.bind(idTvThirdPartyBotline);

      id = R.id.id_user_info_layout;
      LinearLayout idUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (idUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.id_user_name_tv;
      TextView idUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idUserNameTv == null) {
        break missingId;
      }

      id = R.id.id_using_common_pb;
      TextView idUsingCommonPb = ViewBindings.findChildViewById(rootView, id);
      if (idUsingCommonPb == null) {
        break missingId;
      }

      id = R.id.id_using_common_pb_botline;
      View idUsingCommonPbBotline = ViewBindings.findChildViewById(rootView, id);
      if (idUsingCommonPbBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idUsingCommonPbBotline = ListLineMatchBinding.bind(idUsingCommonPbBotline);

      id = R.id.id_using_help_tv;
      TextView idUsingHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (idUsingHelpTv == null) {
        break missingId;
      }

      id = R.id.id_using_help_tv_botline;
      View idUsingHelpTvBotline = ViewBindings.findChildViewById(rootView, id);
      if (idUsingHelpTvBotline == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idUsingHelpTvBotline = ListLineMatchBinding.bind(idUsingHelpTvBotline);

      // The help row and its Sqcom variant have separate ids, and both are required, so a layout
      // that keeps only one of them fails this bind.
      id = R.id.id_using_help_tv_botline_sqcom;
      View idUsingHelpTvBotlineSqcom = ViewBindings.findChildViewById(rootView, id);
      if (idUsingHelpTvBotlineSqcom == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idUsingHelpTvBotlineSqcom = ListLineMatchBinding.bind(idUsingHelpTvBotlineSqcom);

      id = R.id.id_using_help_tv_sqcom;
      TextView idUsingHelpTvSqcom = ViewBindings.findChildViewById(rootView, id);
      if (idUsingHelpTvSqcom == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every local passed to the constructor is
      // non-null.
      id = R.id.tv_online_chat;
      TextView tvOnlineChat = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineChat == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after all lookups, so a missing id is reported
      // before a wrong root type is. Arguments must follow the constructor's parameter order; many
      // neighbours share a type, so a swap would still compile and bind the wrong view.
      return new FragmentMineBinding((ScrollView) rootView, flBannerAdContainer, flTitleContainer,
          idAboutTv, binding_idAboutTvBotline, binding_idAjbAgreementLine, idAjbAgreementTv,
          binding_idApFuncBotline, idAppSettingTv, binding_idAppSettingTvBotline, idArrowRight,
          idAvatarImg, idCallRecord, binding_idCallRecordBotline, binding_idCheckUpdateBotline,
          idCheckUpdateTv, binding_idDominPointBotline, idFeedbackTv, binding_idFeedbackTvBotline,
          idFlowRecharge, binding_idFlowRechargeBotline, idHwId, idLayBindEmailTip, idLogout,
          binding_idLogoutBotline, idMallTv, idMyCloudService, binding_idMyCloudServiceBotline,
          idNeedLoginLayout, binding_idOnlineBotline, idQrCode, binding_idTitleBarLayout,
          binding_idTvAlbumBotline, idTvApFunc, idTvBindEmailTip, idTvDominPoint,
          binding_idTvMallBotline, idTvThirdParty, binding_idTvThirdPartyBotline, idUserInfoLayout,
          idUserNameTv, idUsingCommonPb, binding_idUsingCommonPbBotline, idUsingHelpTv,
          binding_idUsingHelpTvBotline, binding_idUsingHelpTvBotlineSqcom, idUsingHelpTvSqcom,
          tvAlbum, tvOnlineChat);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns the
    // int into its full resource name, in the form package:id/name, for example ending in
    // id/tv_album when tv_album is missing. This local String does not clash with the block label
    // of the same name, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by NullPointerException, whose message is a fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
