package com.brivotec;

/**
 * Every field is a compile-time constant int, so javac copies its value into each class that reads
 * it. Changing a number here does not change callers that are already compiled; they must be
 * rebuilt together with this class. Because the values are constants, they can also serve as
 * switch case labels, and no two of them may be equal. The values run from 2131301117 to
 * 2131301508 with no gaps, one per field, in the same order as the field names.
 */
public final class R$id {
  /**
   * 2131301117 is 0x7F0912FD. In the Android resource ID layout 0xPPTTEEEE, 0x7F is the package
   * byte, 0x09 is the type byte and 0x12FD is the entry. Every field here shares the 0x7F09
   * prefix, so only the low 16 bits differ. The top byte is below 0x80, so every value is positive
   * as a Java int.
   */
  public static final int return_scan_result=2131301117;
  public static final int reveal=2131301118;
  /**
   * reverse sorts before reverseSawtooth because a name that is a prefix of another comes first.
   * The same rule puts right before rightBottom, row before row_index_key, and scroll before
   * scrollIndicatorDown.
   */
  public static final int reverse=2131301119;
  public static final int reverseSawtooth=2131301120;
  public static final int reward_root=2131301121;
  public static final int rfl_reset=2131301122;
  public static final int rfl_zoom=2131301123;
  public static final int rg_option=2131301124;
  /**
   * Names are ordered by character code, not by dictionary rules. Uppercase letters (0x41 to 0x5A)
   * sort before '_' (0x5F), and '_' sorts before lowercase letters (0x61 to 0x7A). That is why
   * rightBottom through rightTopCrop get smaller IDs than right_area.
   */
  public static final int right=2131301125;
  public static final int rightBottom=2131301126;
  public static final int rightBottomCrop=2131301127;
  public static final int rightCenter=2131301128;
  public static final int rightCenterCrop=2131301129;
  public static final int rightToLeft=2131301130;
  public static final int rightTop=2131301131;
  public static final int rightTopCrop=2131301132;
  public static final int right_area=2131301133;
  public static final int right_icon=2131301134;
  public static final int right_side=2131301135;
  public static final int riv_avatar=2131301136;
  public static final int riv_common_action_icon=2131301137;
  /**
   * The numbered families are consecutive only because of how their names sort. Today
   * riv_err_day_n equals riv_err_day_1 + n - 1, for example 2131301138 + 3 = 2131301141 for
   * riv_err_day_4. A name such as riv_err_day_10 would sort between _1 and _2 and break that
   * arithmetic. The same holds for the riv_err_night, riv_sensor and sdm_myoffer_feedback_tv
   * families.
   */
  public static final int riv_err_day_1=2131301138;
  public static final int riv_err_day_2=2131301139;
  public static final int riv_err_day_3=2131301140;
  public static final int riv_err_day_4=2131301141;
  public static final int riv_err_night_1=2131301142;
  public static final int riv_err_night_2=2131301143;
  public static final int riv_err_night_3=2131301144;
  public static final int riv_err_night_4=2131301145;
  public static final int riv_placeholder=2131301146;
  public static final int riv_right_day=2131301147;
  public static final int riv_right_night=2131301148;
  public static final int riv_sensor_1=2131301149;
  public static final int riv_sensor_2=2131301150;
  public static final int riv_sensor_3=2131301151;
  /**
   * rlAdContainer gets a smaller ID than rl_action because 'A' sorts before '_'. For the same
   * reason every rll_ name at the end of this group follows rl_voice.
   */
  public static final int rlAdContainer=2131301152;
  public static final int rl_action=2131301153;
  public static final int rl_adapter_parent=2131301154;
  public static final int rl_adapter_star_ext_root=2131301155;
  public static final int rl_adapter_v_end=2131301156;
  public static final int rl_adapter_v_volume=2131301157;
  public static final int rl_agreement=2131301158;
  public static final int rl_anim_container=2131301159;
  public static final int rl_arb_bottom=2131301160;
  public static final int rl_arl_time=2131301161;
  public static final int rl_arl_volume=2131301162;
  public static final int rl_arp_time=2131301163;
  public static final int rl_arp_volume=2131301164;
  public static final int rl_arrow=2131301165;
  public static final int rl_auto=2131301166;
  public static final int rl_ball_detect_method=2131301167;
  public static final int rl_bg_container=2131301168;
  public static final int rl_bind_phone=2131301169;
  public static final int rl_btn_call=2131301170;
  public static final int rl_center=2131301171;
  public static final int rl_close=2131301172;
  public static final int rl_container=2131301173;
  public static final int rl_content=2131301174;
  public static final int rl_down=2131301175;
  public static final int rl_download_progress_container=2131301176;
  public static final int rl_draw=2131301177;
  public static final int rl_f_direction=2131301178;
  public static final int rl_function=2131301179;
  public static final int rl_gun_detect_method=2131301180;
  public static final int rl_human=2131301181;
  public static final int rl_image=2131301182;
  public static final int rl_itr_action_down_six=2131301183;
  public static final int rl_itr_content=2131301184;
  public static final int rl_itr_down_six=2131301185;
  public static final int rl_itr_root=2131301186;
  public static final int rl_layout=2131301187;
  public static final int rl_madt_action=2131301188;
  public static final int rl_madt_d_ele=2131301189;
  public static final int rl_media=2131301190;
  public static final int rl_mncl_ctx=2131301191;
  public static final int rl_native=2131301192;
  public static final int rl_native_auto_parent=2131301193;
  public static final int rl_native_end=2131301194;
  public static final int rl_native_volume=2131301195;
  public static final int rl_nmssp_bottom=2131301196;
  public static final int rl_perv_and_next=2131301197;
  public static final int rl_physical_zoom_lay=2131301198;
  public static final int rl_rev_end=2131301199;
  public static final int rl_reward_root=2131301200;
  public static final int rl_root_view=2131301201;
  public static final int rl_search=2131301202;
  public static final int rl_slide_down_container=2131301203;
  public static final int rl_step=2131301204;
  public static final int rl_sub_firmware=2131301205;
  public static final int rl_sub_has_new_version=2131301206;
  public static final int rl_super_power_saving_mode=2131301207;
  public static final int rl_tip=2131301208;
  public static final int rl_tip_countdown=2131301209;
  public static final int rl_tip_start=2131301210;
  public static final int rl_title_bar=2131301211;
  public static final int rl_video_content=2131301212;
  public static final int rl_voice=2131301213;
  public static final int rll_account=2131301214;
  public static final int rll_again_psw_et=2131301215;
  public static final int rll_btn=2131301216;
  public static final int rll_cloud_status=2131301217;
  public static final int rll_cruise=2131301218;
  public static final int rll_lock_screen_display=2131301219;
  public static final int rll_locking_the_backend=2131301220;
  public static final int rll_multi_view=2131301221;
  public static final int rll_offline_info=2131301222;
  public static final int rll_pop_background=2131301223;
  public static final int rll_pwd=2131301224;
  public static final int rll_reserve=2131301225;
  public static final int rll_take_pic=2131301226;
  public static final int rll_tutorials=2131301227;
  /**
   * rlllll comes after rll_tutorials because 'l' (0x6C) is greater than '_' (0x5F). Adding or
   * removing any name shifts every later value by one. An ID kept from another build will
   * therefore not match a field of the same name here.
   */
  public static final int rlllll=2131301228;
  /**
   * rootLayout, rootTouchGroup, rootView and root_container are separate IDs, 2131301229 through
   * 2131301232. A lookup with one of them does not find a view tagged with another.
   */
  public static final int rootLayout=2131301229;
  public static final int rootTouchGroup=2131301230;
  public static final int rootView=2131301231;
  public static final int root_container=2131301232;
  public static final int rotate=2131301233;
  public static final int rotate_scroll_wheel=2131301234;
  public static final int rounded=2131301235;
  public static final int roundedCornerLayout=2131301236;
  public static final int row=2131301237;
  public static final int row_index_key=2131301238;
  public static final int row_reverse=2131301239;
  public static final int rr_lamp_jia=2131301240;
  public static final int rr_lamp_jian=2131301241;
  public static final int rrl_container=2131301242;
  public static final int rrl_icon_bg=2131301243;
  public static final int rt_lamp_off=2131301244;
  public static final int rt_lamp_on=2131301245;
  public static final int rt_lamp_on3h=2131301246;
  public static final int rt_lamp_on4h4h=2131301247;
  public static final int rt_lamp_on4h6h=2131301248;
  public static final int rt_lamp_on4h8h=2131301249;
  public static final int rt_lamp_on5h=2131301250;
  public static final int rt_lamp_on8h=2131301251;
  public static final int rt_lamp_radar=2131301252;
  public static final int rt_lamp_self=2131301253;
  public static final int rt_show=2131301254;
  public static final int rtv_1=2131301255;
  public static final int rtv_2=2131301256;
  public static final int rtv_ai_1=2131301257;
  public static final int rtv_anchor=2131301258;
  public static final int rtv_ball_record=2131301259;
  public static final int rtv_ball_title=2131301260;
  public static final int rtv_battery=2131301261;
  public static final int rtv_bind_status=2131301262;
  public static final int rtv_btn_1=2131301263;
  public static final int rtv_btn_2=2131301264;
  public static final int rtv_cloud_status=2131301265;
  public static final int rtv_cloud_storage=2131301266;
  public static final int rtv_desc=2131301267;
  public static final int rtv_format_tf_card=2131301268;
  public static final int rtv_get_code=2131301269;
  public static final int rtv_global_record_time=2131301270;
  public static final int rtv_gun_record=2131301271;
  public static final int rtv_gun_title=2131301272;
  public static final int rtv_i_know=2131301273;
  public static final int rtv_id_auth=2131301274;
  public static final int rtv_ipc_id=2131301275;
  public static final int rtv_jump=2131301276;
  public static final int rtv_online_status=2131301277;
  public static final int rtv_permission_set=2131301278;
  public static final int rtv_point=2131301279;
  public static final int rtv_qrcode_auth=2131301280;
  public static final int rtv_recharge=2131301281;
  public static final int rtv_recharge_status=2131301282;
  public static final int rtv_region=2131301283;
  public static final int rtv_reset=2131301284;
  public static final int rtv_save=2131301285;
  public static final int rtv_t=2131301286;
  public static final int rv=2131301287;
  public static final int rv_accounts=2131301288;
  public static final int rv_ap=2131301289;
  public static final int rv_authorized=2131301290;
  public static final int rv_base_info=2131301291;
  public static final int rv_basic_features=2131301292;
  public static final int rv_bluetooth=2131301293;
  public static final int rv_btn=2131301294;
  public static final int rv_child_container=2131301295;
  public static final int rv_cloud_desc=2131301296;
  public static final int rv_cloud_videos=2131301297;
  public static final int rv_container=2131301298;
  public static final int rv_coupon=2131301299;
  public static final int rv_ctrl_bar=2131301300;
  public static final int rv_devices=2131301301;
  public static final int rv_events=2131301302;
  public static final int rv_func=2131301303;
  public static final int rv_funcs=2131301304;
  public static final int rv_imgs=2131301305;
  public static final int rv_index=2131301306;
  public static final int rv_indicator=2131301307;
  public static final int rv_language=2131301308;
  public static final int rv_message=2131301309;
  public static final int rv_mode=2131301310;
  public static final int rv_my_services=2131301311;
  public static final int rv_news=2131301312;
  public static final int rv_order=2131301313;
  public static final int rv_other_features=2131301314;
  public static final int rv_permission=2131301315;
  public static final int rv_permissions=2131301316;
  public static final int rv_pkg=2131301317;
  public static final int rv_recharge_record=2131301318;
  public static final int rv_record=2131301319;
  public static final int rv_region=2131301320;
  public static final int rv_ringtone=2131301321;
  public static final int rv_screen_features=2131301322;
  public static final int rv_shared=2131301323;
  public static final int rv_strategy=2131301324;
  public static final int rv_subscription=2131301325;
  public static final int rv_system_message=2131301326;
  public static final int rv_time=2131301327;
  public static final int rv_topbar=2131301328;
  public static final int rv_warning_msg=2131301329;
  public static final int rv_wifi=2131301330;
  /**
   * sLayout_content comes before sandbox because 'L' (0x4C) sorts before 'a' (0x61). The first
   * differing character decides the order, and uppercase always wins over lowercase.
   */
  public static final int sLayout_content=2131301331;
  public static final int sandbox=2131301332;
  public static final int sat=2131301333;
  public static final int satellite=2131301334;
  public static final int saturday=2131301335;
  public static final int save_non_transition_alpha=2131301336;
  public static final int save_overlay_view=2131301337;
  public static final int sawtooth=2131301338;
  public static final int sb_lamp_bar=2131301339;
  public static final int scale=2131301340;
  public static final int scale_scroll_wheel=2131301341;
  public static final int scope_animator_tag=2131301342;
  public static final int scope_root_container=2131301343;
  public static final int scope_unified_media_config=2131301344;
  public static final int scope_unified_media_ctrl=2131301345;
  public static final int scope_unified_negative=2131301346;
  public static final int screen=2131301347;
  public static final int screen_off_time=2131301348;
  public static final int screen_status_btn=2131301349;
  public static final int screen_status_img=2131301350;
  public static final int screen_time=2131301351;
  public static final int scroll=2131301352;
  public static final int scrollIndicatorDown=2131301353;
  public static final int scrollIndicatorUp=2131301354;
  /**
   * scrollView, scroll_View, scroll_view and scrollview are four different IDs: 2131301355,
   * 2131301356, 2131301360 and 2131301364. Their names differ only in case and underscores.
   * Picking the wrong spelling still compiles but finds a different view or none at all.
   */
  public static final int scrollView=2131301355;
  public static final int scroll_View=2131301356;
  public static final int scroll_container=2131301357;
  public static final int scroll_content=2131301358;
  public static final int scroll_input_card_hint=2131301359;
  public static final int scroll_view=2131301360;
  /**
   * scrollable follows scroll_view because 'a' sorts after '_'. The scroll names therefore do not
   * form one unbroken run by their visible stem.
   */
  public static final int scrollable=2131301361;
  public static final int scrollbar=2131301362;
  public static final int scrollbar_container=2131301363;
  public static final int scrollview=2131301364;
  public static final int sdm_base_media_ad_close=2131301365;
  public static final int sdm_base_media_view_content=2131301366;
  public static final int sdm_confirm_dialog_center_line=2131301367;
  public static final int sdm_confirm_dialog_center_line2=2131301368;
  public static final int sdm_confirm_dialog_container=2131301369;
  public static final int sdm_confirm_dialog_desc=2131301370;
  public static final int sdm_confirm_dialog_download_now=2131301371;
  public static final int sdm_confirm_dialog_give_up=2131301372;
  public static final int sdm_confirm_dialog_icon=2131301373;
  public static final int sdm_confirm_dialog_permission_manage=2131301374;
  public static final int sdm_confirm_dialog_privacy_agreement=2131301375;
  public static final int sdm_confirm_dialog_publisher_name=2131301376;
  public static final int sdm_confirm_dialog_title=2131301377;
  public static final int sdm_confirm_dialog_version_name=2131301378;
  public static final int sdm_iv_left=2131301379;
  public static final int sdm_iv_left_01=2131301380;
  public static final int sdm_iv_left_02=2131301381;
  public static final int sdm_iv_left_03=2131301382;
  public static final int sdm_iv_left_04=2131301383;
  public static final int sdm_iv_left_bottom=2131301384;
  public static final int sdm_iv_left_top=2131301385;
  public static final int sdm_iv_right_01=2131301386;
  public static final int sdm_iv_right_02=2131301387;
  public static final int sdm_iv_right_03=2131301388;
  public static final int sdm_iv_right_bottom=2131301389;
  public static final int sdm_iv_right_top=2131301390;
  public static final int sdm_ll_title_desc=2131301391;
  public static final int sdm_myoffer_ad_lable=2131301392;
  public static final int sdm_myoffer_ad_local_logo=2131301393;
  public static final int sdm_myoffer_ad_logo=2131301394;
  public static final int sdm_myoffer_ad_logo_container=2131301395;
  public static final int sdm_myoffer_banner_ad_desc=2131301396;
  public static final int sdm_myoffer_banner_ad_from=2131301397;
  public static final int sdm_myoffer_banner_ad_install_btn=2131301398;
  public static final int sdm_myoffer_banner_ad_install_btn_container=2131301399;
  public static final int sdm_myoffer_banner_ad_logo_container=2131301400;
  public static final int sdm_myoffer_banner_ad_title=2131301401;
  public static final int sdm_myoffer_banner_center_line=2131301402;
  public static final int sdm_myoffer_banner_center_line2=2131301403;
  public static final int sdm_myoffer_banner_close=2131301404;
  public static final int sdm_myoffer_banner_desc=2131301405;
  public static final int sdm_myoffer_banner_icon=2131301406;
  public static final int sdm_myoffer_banner_icon_container=2131301407;
  public static final int sdm_myoffer_banner_root=2131301408;
  public static final int sdm_myoffer_banner_self_ad_logo=2131301409;
  public static final int sdm_myoffer_banner_self_ad_logo_label=2131301410;
  public static final int sdm_myoffer_banner_template_view=2131301411;
  public static final int sdm_myoffer_banner_view_for_anim_player_id=2131301412;
  public static final int sdm_myoffer_banner_view_id=2131301413;
  public static final int sdm_myoffer_banner_web=2131301414;
  public static final int sdm_myoffer_btn_close_ch_id=2131301415;
  public static final int sdm_myoffer_btn_close_header_view_id=2131301416;
  public static final int sdm_myoffer_btn_close_id=2131301417;
  public static final int sdm_myoffer_btn_countdown_close_id=2131301418;
  public static final int sdm_myoffer_btn_mute_id=2131301419;
  public static final int sdm_myoffer_button_group=2131301420;
  public static final int sdm_myoffer_center_line=2131301421;
  public static final int sdm_myoffer_center_line1=2131301422;
  public static final int sdm_myoffer_center_line2=2131301423;
  public static final int sdm_myoffer_center_line3=2131301424;
  public static final int sdm_myoffer_confirm_continue=2131301425;
  public static final int sdm_myoffer_confirm_give_up=2131301426;
  public static final int sdm_myoffer_confirm_line_1=2131301427;
  public static final int sdm_myoffer_confirm_line_2=2131301428;
  public static final int sdm_myoffer_confirm_msg=2131301429;
  public static final int sdm_myoffer_count_down_view_id=2131301430;
  public static final int sdm_myoffer_cta_button_major=2131301431;
  public static final int sdm_myoffer_cta_button_minor=2131301432;
  public static final int sdm_myoffer_disclaimer=2131301433;
  public static final int sdm_myoffer_end_card_id=2131301434;
  public static final int sdm_myoffer_feedback_container=2131301435;
  public static final int sdm_myoffer_feedback_et=2131301436;
  public static final int sdm_myoffer_feedback_iv_close=2131301437;
  public static final int sdm_myoffer_feedback_ll_abnormal=2131301438;
  public static final int sdm_myoffer_feedback_ll_id=2131301439;
  public static final int sdm_myoffer_feedback_ll_nobg_id=2131301440;
  public static final int sdm_myoffer_feedback_ll_report_ad_1=2131301441;
  public static final int sdm_myoffer_feedback_ll_report_ad_2=2131301442;
  public static final int sdm_myoffer_feedback_privacy_web_container=2131301443;
  /**
   * The tv_1 to tv_9 values run from 2131301444 to 2131301452. Indexing them as tv_1 + i - 1 holds
   * only while no two-digit suffix exists, because tv_10 would sort directly after tv_1.
   */
  public static final int sdm_myoffer_feedback_tv_1=2131301444;
  public static final int sdm_myoffer_feedback_tv_2=2131301445;
  public static final int sdm_myoffer_feedback_tv_3=2131301446;
  public static final int sdm_myoffer_feedback_tv_4=2131301447;
  public static final int sdm_myoffer_feedback_tv_5=2131301448;
  public static final int sdm_myoffer_feedback_tv_6=2131301449;
  public static final int sdm_myoffer_feedback_tv_7=2131301450;
  public static final int sdm_myoffer_feedback_tv_8=2131301451;
  public static final int sdm_myoffer_feedback_tv_9=2131301452;
  public static final int sdm_myoffer_feedback_tv_abnormal=2131301453;
  public static final int sdm_myoffer_feedback_tv_commit=2131301454;
  public static final int sdm_myoffer_feedback_tv_other_suggestion=2131301455;
  public static final int sdm_myoffer_feedback_tv_report_ad=2131301456;
  public static final int sdm_myoffer_feedback_tv_title=2131301457;
  public static final int sdm_myoffer_fl_invalid_btn=2131301458;
  public static final int sdm_myoffer_four_element_container=2131301459;
  public static final int sdm_myoffer_four_element_container_bg=2131301460;
  public static final int sdm_myoffer_four_element_container_subinfo=2131301461;
  public static final int sdm_myoffer_full_screen_top_banner_cta=2131301462;
  public static final int sdm_myoffer_full_screen_top_banner_desc=2131301463;
  public static final int sdm_myoffer_full_screen_top_banner_icon=2131301464;
  public static final int sdm_myoffer_full_screen_top_banner_title=2131301465;
  public static final int sdm_myoffer_full_screen_view_id=2131301466;
  public static final int sdm_myoffer_function_manage=2131301467;
  public static final int sdm_myoffer_g2c_click_text=2131301468;
  public static final int sdm_myoffer_g2c_ct_cta=2131301469;
  public static final int sdm_myoffer_g2c_ct_min=2131301470;
  public static final int sdm_myoffer_g2c_ct_sec=2131301471;
  public static final int sdm_myoffer_g2c_fullori_bg=2131301472;
  public static final int sdm_myoffer_g2c_fullori_container=2131301473;
  public static final int sdm_myoffer_g2c_fullori_finger=2131301474;
  public static final int sdm_myoffer_g2c_fullori_text=2131301475;
  public static final int sdm_myoffer_g2c_gift_chop=2131301476;
  public static final int sdm_myoffer_g2c_gift_group=2131301477;
  public static final int sdm_myoffer_g2c_hint_text=2131301478;
  public static final int sdm_myoffer_g2c_item_close_iv=2131301479;
  public static final int sdm_myoffer_g2c_item_container=2131301480;
  public static final int sdm_myoffer_g2c_item_finger=2131301481;
  public static final int sdm_myoffer_g2c_item_g2c_finger=2131301482;
  public static final int sdm_myoffer_g2c_item_g2c_fingerview=2131301483;
  public static final int sdm_myoffer_g2c_item_gift_icon=2131301484;
  public static final int sdm_myoffer_g2c_item_line=2131301485;
  public static final int sdm_myoffer_g2c_item_lucky_bag_icon=2131301486;
  public static final int sdm_myoffer_g2c_item_lucky_bag_iv=2131301487;
  public static final int sdm_myoffer_g2c_item_lucky_bag_mask_iv=2131301488;
  public static final int sdm_myoffer_g2c_item_point=2131301489;
  public static final int sdm_myoffer_g2c_item_ribbon=2131301490;
  public static final int sdm_myoffer_g2c_jump_confirm_ignore=2131301491;
  public static final int sdm_myoffer_g2c_picvertify=2131301492;
  public static final int sdm_myoffer_g2c_picvertify_seekbar=2131301493;
  public static final int sdm_myoffer_g2c_question_answer1=2131301494;
  public static final int sdm_myoffer_g2c_question_answer2=2131301495;
  public static final int sdm_myoffer_g2c_question_title=2131301496;
  public static final int sdm_myoffer_g2c_slide_finger=2131301497;
  public static final int sdm_myoffer_g2c_slide_hint=2131301498;
  public static final int sdm_myoffer_g2c_white_line=2131301499;
  public static final int sdm_myoffer_guide2click_container=2131301500;
  public static final int sdm_myoffer_guide2click_mask=2131301501;
  public static final int sdm_myoffer_guide_to_click_finger=2131301502;
  public static final int sdm_myoffer_guide_to_click_hint=2131301503;
  public static final int sdm_myoffer_half_screen_view_id=2131301504;
  public static final int sdm_myoffer_header_panel_view_id=2131301505;
  public static final int sdm_myoffer_img_red_packet_header=2131301506;
  public static final int sdm_myoffer_include_4_element=2131301507;
  /**
   * The last value is 2131301508, which is 0x7F091484. The count is 0x1484 - 0x12FD + 1 = 0x188 =
   * 392 fields, matching the 392 declarations from return_scan_result onward.
   */
  public static final int sdm_myoffer_include_invalid_button_full_screen=2131301508;
}
