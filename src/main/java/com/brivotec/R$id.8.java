package com.brivotec;

/**
 * Each constant names one view id and maps it to an int. The values rise by exactly one from each
 * field to the next. Field order follows the ASCII order of the names, so uppercase letters sort
 * before lowercase and before '_'. Because the values are contiguous, a new id cannot be slotted
 * between two existing ones without renumbering everything after it. Every value must stay unique
 * within this class. These are static final int compile-time constants, so Java copies each value
 * into the classes that use it. If a value here changes, any class compiled against the old value
 * keeps using it until that class is recompiled too.
 */
public final class R$id {

    /**
     * Worked number for Android's 0xPPTTEEEE id layout: 2131299255 = 0x7F090BB7. That gives
     * package byte 0x7F, type byte 0x09 and entry 0x0BB7 (2999). Every field here shares the
     * 0x7F09 prefix, so only the low 16 bits differ between them.
     */
    public static final int iv_title_r3 = 2131299255;

    /**
     * 2131299256 is 2131299255 + 1, which keeps the one-step spacing with the field above.
     */
    public static final int iv_traffic_arrow = 2131299256;

    public static final int iv_traffic_icon = 2131299257;

    public static final int iv_tv_line = 2131299258;

    public static final int iv_two = 2131299259;

    public static final int iv_type_icon = 2131299260;

    public static final int iv_video = 2131299261;

    public static final int iv_video_cover = 2131299262;

    public static final int iv_video_help = 2131299263;

    public static final int iv_visitor_checked = 2131299264;

    public static final int iv_visitor_checked_1 = 2131299265;

    public static final int iv_voice = 2131299266;

    public static final int iv_watch_pwd = 2131299267;

    public static final int iv_wechat = 2131299268;

    public static final int iv_wifi_arrow = 2131299269;

    public static final int iv_zoom = 2131299270;

    public static final int iv_zoom_in = 2131299271;

    public static final int iv_zoom_m1 = 2131299272;

    public static final int iv_zoom_m2 = 2131299273;

    public static final int iv_zoom_out = 2131299274;

    public static final int iv_zoom_p1 = 2131299275;

    public static final int iv_zoom_p2 = 2131299276;

    public static final int iv_zoom_plus = 2131299277;

    public static final int iv_zoom_reset = 2131299278;

    public static final int iv_zoom_subtract = 2131299279;

    /**
     * The jad_ names continue the same sequence with no gap after the iv_ names. The shared prefix
     * does not give them a separate number range.
     */
    public static final int jad_banner_close = 2131299280;

    public static final int jad_banner_image = 2131299281;

    public static final int jad_banner_pointId = 2131299282;

    public static final int jad_feed_close = 2131299283;

    public static final int jad_feed_download = 2131299284;

    public static final int jad_feed_image = 2131299285;

    public static final int jad_feed_image0 = 2131299286;

    public static final int jad_feed_image1 = 2131299287;

    public static final int jad_feed_image2 = 2131299288;

    public static final int jad_feed_source = 2131299289;

    public static final int jad_feed_title = 2131299290;

    public static final int jad_glide_custom_view_target_tag = 2131299291;

    public static final int jad_inserstitial_img = 2131299292;

    public static final int jad_interstitial_close = 2131299293;

    public static final int jad_logo = 2131299294;

    public static final int jad_native_insert_ad_root = 2131299295;

    public static final int jad_rl_ad_image = 2131299296;

    public static final int jad_splash_click_area_container = 2131299297;

    public static final int jad_splash_image = 2131299298;

    public static final int jad_splash_skip_btn = 2131299299;

    public static final int jad_splash_video_image = 2131299300;

    public static final int jad_splash_video_thumbnail = 2131299301;

    public static final int jad_src = 2131299302;

    public static final int jad_text_video_preloaded = 2131299303;

    public static final int jad_toolbar_back = 2131299304;

    public static final int jad_toolbar_back_1 = 2131299305;

    public static final int jad_toolbar_title = 2131299306;

    public static final int jad_tv_video_count = 2131299307;

    public static final int jad_video_lottie = 2131299308;

    public static final int jad_video_skip_btn = 2131299309;

    public static final int jad_video_texture_view = 2131299310;

    public static final int jad_webView = 2131299311;

    public static final int jumpToEnd = 2131299312;

    public static final int jumpToStart = 2131299313;

    public static final int jump_ad = 2131299314;

    public static final int knowItButton = 2131299315;

    /**
     * This sorts before "labeled" because 'L' (0x4C) is below 'a' (0x61) in ASCII. This holds even
     * though a case-insensitive order would put it later.
     */
    public static final int lLayout_content = 2131299316;

    public static final int labeled = 2131299317;

    public static final int landing_page_close = 2131299318;

    public static final int landing_page_container = 2131299319;

    public static final int landing_page_divider = 2131299320;

    public static final int landing_page_main = 2131299321;

    public static final int landing_page_root = 2131299322;

    public static final int large = 2131299323;

    public static final int large_image = 2131299324;

    public static final int last_login_view = 2131299325;

    public static final int last_select_day = 2131299326;

    public static final int last_select_day_ignore_current = 2131299327;

    public static final int launch_product_query = 2131299328;

    public static final int lay_bot = 2131299329;

    public static final int lay_mid = 2131299330;

    public static final int lay_top = 2131299331;

    public static final int lay_top_float = 2131299332;

    /**
     * "layout" comes first, then "layoutAd" through "layoutUpgradeBanner", then "layout_ad_root".
     * Uppercase letters sort before '_' (0x5F), so the camel-case names form one run ahead of the
     * underscore names.
     */
    public static final int layout = 2131299333;

    public static final int layoutAd = 2131299334;

    public static final int layoutClick = 2131299335;

    public static final int layoutEndTime = 2131299336;

    public static final int layoutJump = 2131299337;

    public static final int layoutLightBr = 2131299338;

    public static final int layoutMobile = 2131299339;

    public static final int layoutModeAlwaysOff = 2131299340;

    public static final int layoutModeAlwaysOn = 2131299341;

    public static final int layoutModeAuto = 2131299342;

    public static final int layoutModeTimer = 2131299343;

    public static final int layoutStartTime = 2131299344;

    public static final int layoutTags = 2131299345;

    public static final int layoutTelecom = 2131299346;

    public static final int layoutTimer = 2131299347;

    public static final int layoutTop = 2131299348;

    public static final int layoutUpgradeBanner = 2131299349;

    public static final int layout_ad_root = 2131299350;

    public static final int layout_aspect_ratio = 2131299351;

    public static final int layout_auto_close = 2131299352;

    public static final int layout_ball_detect_method_group = 2131299353;

    public static final int layout_bottom = 2131299354;

    public static final int layout_click = 2131299355;

    public static final int layout_device_user = 2131299356;

    public static final int layout_empty = 2131299357;

    public static final int layout_gun_detect_method_group = 2131299358;

    public static final int layout_light_alarm_arm_time = 2131299359;

    public static final int layout_light_alarm_duration = 2131299360;

    public static final int layout_motion_alarm_item = 2131299361;

    public static final int layout_native_ad_pop_close_iv = 2131299362;

    public static final int layout_native_ad_pop_close_iv_bottom = 2131299363;

    public static final int layout_native_container = 2131299364;

    public static final int layout_native_splash_desc = 2131299365;

    public static final int layout_native_splash_icon = 2131299366;

    public static final int layout_native_splash_imageview = 2131299367;

    public static final int layout_native_splash_score = 2131299368;

    public static final int layout_native_splash_shake_img = 2131299369;

    public static final int layout_native_splash_title = 2131299370;

    public static final int layout_push_notify_item = 2131299371;

    public static final int layout_rotate_wheel = 2131299372;

    public static final int layout_scale_wheel = 2131299373;

    public static final int layout_skip = 2131299374;

    public static final int layout_skip_temp = 2131299375;

    public static final int layout_title_bar = 2131299376;

    public static final int layout_top = 2131299377;

    public static final int layout_voice_alarm_arm_time = 2131299378;

    public static final int layout_voice_alarm_sound = 2131299379;

    public static final int layout_yuntai = 2131299380;

    public static final int lb_show = 2131299381;

    public static final int ld_lay_gender = 2131299382;

    public static final int ld_lay_resolution = 2131299383;

    public static final int left = 2131299384;

    public static final int leftBottom = 2131299385;

    public static final int leftBottomCrop = 2131299386;

    public static final int leftCenter = 2131299387;

    public static final int leftCenterCrop = 2131299388;

    public static final int leftToRight = 2131299389;

    public static final int leftTop = 2131299390;

    public static final int leftTopCrop = 2131299391;

    public static final int left_area = 2131299392;

    public static final int left_progress_text = 2131299393;

    public static final int left_sub = 2131299394;

    public static final int legacy = 2131299395;

    public static final int len = 2131299396;

    public static final int level = 2131299397;

    public static final int light = 2131299398;

    public static final int light_ll = 2131299399;

    public static final int lin_parent = 2131299400;

    public static final int line = 2131299401;

    public static final int line1 = 2131299402;

    public static final int line3 = 2131299403;

    public static final int line_bind_third_party = 2131299404;

    public static final int line_h = 2131299405;

    public static final int line_login = 2131299406;

    public static final int line_shutdown_h = 2131299407;

    public static final int line_shutdown_v = 2131299408;

    public static final int line_v = 2131299409;

    public static final int linear = 2131299410;

    public static final int linearLayoutTargetUserList = 2131299411;

    public static final int liner_swipe_template = 2131299412;

    public static final int listMode = 2131299413;

    public static final int listView1 = 2131299414;

    public static final int list_image = 2131299415;

    public static final int list_item = 2131299416;

    public static final int list_view = 2131299417;

    /**
     * The ordering rule shows here as "ll", "llPopClick", "llRoot", "ll_ad_logo". 'P' < 'R' < '_'
     * in ASCII, and a name sorts before any longer name it is a prefix of.
     */
    public static final int ll = 2131299418;

    public static final int llPopClick = 2131299419;

    public static final int llRoot = 2131299420;

    public static final int ll_ad_logo = 2131299421;

    public static final int ll_adapter_bottom_ctx = 2131299422;

    public static final int ll_adapter_bottom_star = 2131299423;

    public static final int ll_adapter_d_six_root = 2131299424;

    public static final int ll_adapter_ext_root = 2131299425;

    public static final int ll_adapter_head_ctx = 2131299426;

    public static final int ll_adapter_star_list = 2131299427;

    public static final int ll_adapter_star_root = 2131299428;

    public static final int ll_adapter_v_end_star = 2131299429;

    public static final int ll_adapter_v_replay = 2131299430;

    public static final int ll_ads_content = 2131299431;

    public static final int ll_agreement = 2131299432;

    public static final int ll_alarm_setting = 2131299433;

    public static final int ll_app_info = 2131299434;

    public static final int ll_area_bar = 2131299435;

    public static final int ll_ati_root = 2131299436;

    public static final int ll_auth_mode = 2131299437;

    public static final int ll_auto_jump_tip = 2131299438;

    public static final int ll_bar = 2131299439;

    public static final int ll_bind_third_party = 2131299440;

    public static final int ll_bottom = 2131299441;

    public static final int ll_btn = 2131299442;

    public static final int ll_buttons = 2131299443;

    public static final int ll_buy_ai = 2131299444;

    public static final int ll_call_permission = 2131299445;

    public static final int ll_calling = 2131299446;

    public static final int ll_cancellation_tip = 2131299447;

    public static final int ll_car = 2131299448;

    public static final int ll_characteristic = 2131299449;

    public static final int ll_cloud_desc_title = 2131299450;

    public static final int ll_cloud_package_cards = 2131299451;

    public static final int ll_cloud_package_root = 2131299452;

    public static final int ll_cloud_text = 2131299453;

    public static final int ll_cloud_video_overlay_content = 2131299454;

    public static final int ll_common_action_root = 2131299455;

    public static final int ll_common_action_text_root = 2131299456;

    public static final int ll_container = 2131299457;

    public static final int ll_content = 2131299458;

    public static final int ll_count_down = 2131299459;

    public static final int ll_coupon_empty = 2131299460;

    public static final int ll_coupon_tabs = 2131299461;

    public static final int ll_ctl_bar = 2131299462;

    public static final int ll_device_title = 2131299463;

    public static final int ll_diedao = 2131299464;

    public static final int ll_door_ctl = 2131299465;

    public static final int ll_down = 2131299466;

    public static final int ll_ds_single_root = 2131299467;

    public static final int ll_duration_info = 2131299468;

    public static final int ll_f_progress_bar = 2131299469;

    public static final int ll_fire = 2131299470;

    public static final int ll_first_psw_et = 2131299471;

    public static final int ll_full_screen = 2131299472;

    public static final int ll_function = 2131299473;

    public static final int ll_get_code = 2131299474;

    public static final int ll_guide_desc = 2131299475;

    public static final int ll_gun_camera_config = 2131299476;

    public static final int ll_hasSolarLowPowerModeFunc = 2131299477;

    public static final int ll_header = 2131299478;

    public static final int ll_history = 2131299479;

    public static final int ll_id_auth = 2131299480;

    public static final int ll_image_group = 2131299481;

    public static final int ll_layout = 2131299482;

    public static final int ll_level = 2131299483;

    public static final int ll_light_duration = 2131299484;

    public static final int ll_light_mode = 2131299485;

    public static final int ll_light_timing_layout = 2131299486;

    public static final int ll_loading = 2131299487;

    public static final int ll_madt_bottom = 2131299488;

    public static final int ll_mncl_root = 2131299489;

    public static final int ll_move = 2131299490;

    public static final int ll_native_action = 2131299491;

    public static final int ll_native_active = 2131299492;

    public static final int ll_native_bottom_corner = 2131299493;

    public static final int ll_native_dp_d_root = 2131299494;

    public static final int ll_native_replay = 2131299495;

    public static final int ll_native_shake = 2131299496;

    public static final int ll_native_txt = 2131299497;

    public static final int ll_nosearch_view = 2131299498;

    public static final int ll_package = 2131299499;

    public static final int ll_permission = 2131299500;

    /**
     * These ids are plain ints with no link to a particular layout. Looking a view up by an id
     * that the inflated layout does not contain returns null rather than failing. Callers must
     * handle that case.
     */
    public static final int ll_person = 2131299501;

    public static final int ll_pet = 2131299502;

    public static final int ll_pir_switch = 2131299503;

    public static final int ll_prev_and_next = 2131299504;

    public static final int ll_privacy = 2131299505;

    public static final int ll_progress_bar = 2131299506;

    public static final int ll_qrcode_auth = 2131299507;

    public static final int ll_rde_download = 2131299508;

    public static final int ll_recommend = 2131299509;

    public static final int ll_record_setting = 2131299510;

    public static final int ll_refresh = 2131299511;

    public static final int ll_replay = 2131299512;

    public static final int ll_scale = 2131299513;

    public static final int ll_search = 2131299514;

    public static final int ll_shake = 2131299515;

    public static final int ll_share_ipc = 2131299516;

    public static final int ll_shutdown_desc = 2131299517;

    public static final int ll_shutdown_mask = 2131299518;

    public static final int ll_shutdown_tip = 2131299519;

    public static final int ll_skip = 2131299520;

    public static final int ll_smart_setting = 2131299521;

    public static final int ll_st_cl_mode_layout = 2131299522;

    public static final int ll_st_tl_mode_layout = 2131299523;

    /**
     * Ids on sibling views under one parent should differ from each other. A lookup returns the
     * first matching view it finds, so a reused id in a single hierarchy hides the later view.
     */
    public static final int ll_surface_group = 2131299524;

    public static final int ll_tab = 2131299525;

    public static final int ll_tab_container = 2131299526;

    public static final int ll_third_login = 2131299527;

    public static final int ll_title = 2131299528;

    public static final int ll_top = 2131299529;

    public static final int ll_top_status = 2131299530;

    public static final int ll_txt_root = 2131299531;

    public static final int ll_video_container = 2131299532;

    public static final int ll_video_skip_show = 2131299533;

    public static final int ll_video_sound_layout = 2131299534;

    public static final int ll_vlion_ad_app_title = 2131299535;

    public static final int ll_vlion_ad_view = 2131299536;

    public static final int ll_waimai = 2131299537;

    public static final int ll_week = 2131299538;

    public static final int ll_wifi_config = 2131299539;

    public static final int ll_zoom = 2131299540;

    public static final int lly_empty = 2131299541;

    public static final int lly_search_view = 2131299542;

    /**
     * The lmb_ names begin at entry 0x0BCF (3023) and run on to the end of the class. The last
     * field reaches 0x0D47 (3399).
     */
    public static final int lmb_base_media_ad_close = 2131299543;

    public static final int lmb_base_media_view_content = 2131299544;

    public static final int lmb_confirm_dialog_center_line = 2131299545;

    public static final int lmb_confirm_dialog_center_line2 = 2131299546;

    public static final int lmb_confirm_dialog_container = 2131299547;

    public static final int lmb_confirm_dialog_desc = 2131299548;

    public static final int lmb_confirm_dialog_download_now = 2131299549;

    public static final int lmb_confirm_dialog_give_up = 2131299550;

    public static final int lmb_confirm_dialog_icon = 2131299551;

    public static final int lmb_confirm_dialog_permission_manage = 2131299552;

    public static final int lmb_confirm_dialog_privacy_agreement = 2131299553;

    public static final int lmb_confirm_dialog_publisher_name = 2131299554;

    public static final int lmb_confirm_dialog_title = 2131299555;

    public static final int lmb_confirm_dialog_version_name = 2131299556;

    /**
     * lmb_iv_left is followed by lmb_iv_left_01 through lmb_iv_left_04 and then
     * lmb_iv_left_bottom. Digits sort before letters but after nothing else here, and '_' sorts
     * after the bare name.
     */
    public static final int lmb_iv_left = 2131299557;

    public static final int lmb_iv_left_01 = 2131299558;

    public static final int lmb_iv_left_02 = 2131299559;

    public static final int lmb_iv_left_03 = 2131299560;

    public static final int lmb_iv_left_04 = 2131299561;

    public static final int lmb_iv_left_bottom = 2131299562;

    public static final int lmb_iv_left_top = 2131299563;

    public static final int lmb_iv_right_01 = 2131299564;

    public static final int lmb_iv_right_02 = 2131299565;

    public static final int lmb_iv_right_03 = 2131299566;

    public static final int lmb_iv_right_bottom = 2131299567;

    public static final int lmb_iv_right_top = 2131299568;

    public static final int lmb_ll_title_desc = 2131299569;

    public static final int lmb_myoffer_ad_lable = 2131299570;

    public static final int lmb_myoffer_ad_local_logo = 2131299571;

    public static final int lmb_myoffer_ad_logo = 2131299572;

    public static final int lmb_myoffer_ad_logo_container = 2131299573;

    public static final int lmb_myoffer_banner_ad_desc = 2131299574;

    public static final int lmb_myoffer_banner_ad_from = 2131299575;

    public static final int lmb_myoffer_banner_ad_install_btn = 2131299576;

    public static final int lmb_myoffer_banner_ad_install_btn_container = 2131299577;

    public static final int lmb_myoffer_banner_ad_logo_container = 2131299578;

    public static final int lmb_myoffer_banner_ad_title = 2131299579;

    public static final int lmb_myoffer_banner_center_line = 2131299580;

    public static final int lmb_myoffer_banner_center_line2 = 2131299581;

    public static final int lmb_myoffer_banner_close = 2131299582;

    public static final int lmb_myoffer_banner_desc = 2131299583;

    public static final int lmb_myoffer_banner_icon = 2131299584;

    public static final int lmb_myoffer_banner_icon_container = 2131299585;

    public static final int lmb_myoffer_banner_root = 2131299586;

    public static final int lmb_myoffer_banner_self_ad_logo = 2131299587;

    public static final int lmb_myoffer_banner_self_ad_logo_label = 2131299588;

    public static final int lmb_myoffer_banner_template_view = 2131299589;

    /**
     * A value in this class fits in an int because the top byte is 0x7F. Shifting one right by 24
     * bits gives 127. Any arithmetic that widens or masks these values should keep the full 32
     * bits so the package and type bytes survive.
     */
    public static final int lmb_myoffer_banner_view_for_anim_player_id = 2131299590;

    public static final int lmb_myoffer_banner_view_id = 2131299591;

    public static final int lmb_myoffer_banner_web = 2131299592;

    public static final int lmb_myoffer_btn_close_ch_id = 2131299593;

    public static final int lmb_myoffer_btn_close_header_view_id = 2131299594;

    public static final int lmb_myoffer_btn_close_id = 2131299595;

    public static final int lmb_myoffer_btn_countdown_close_id = 2131299596;

    public static final int lmb_myoffer_btn_mute_id = 2131299597;

    public static final int lmb_myoffer_button_group = 2131299598;

    public static final int lmb_myoffer_center_line = 2131299599;

    public static final int lmb_myoffer_center_line1 = 2131299600;

    public static final int lmb_myoffer_center_line2 = 2131299601;

    public static final int lmb_myoffer_center_line3 = 2131299602;

    public static final int lmb_myoffer_confirm_continue = 2131299603;

    public static final int lmb_myoffer_confirm_give_up = 2131299604;

    public static final int lmb_myoffer_confirm_line_1 = 2131299605;

    public static final int lmb_myoffer_confirm_line_2 = 2131299606;

    public static final int lmb_myoffer_confirm_msg = 2131299607;

    public static final int lmb_myoffer_count_down_view_id = 2131299608;

    public static final int lmb_myoffer_cta_button_major = 2131299609;

    public static final int lmb_myoffer_cta_button_minor = 2131299610;

    public static final int lmb_myoffer_disclaimer = 2131299611;

    public static final int lmb_myoffer_end_card_id = 2131299612;

    public static final int lmb_myoffer_feedback_container = 2131299613;

    public static final int lmb_myoffer_feedback_et = 2131299614;

    public static final int lmb_myoffer_feedback_iv_close = 2131299615;

    public static final int lmb_myoffer_feedback_ll_abnormal = 2131299616;

    public static final int lmb_myoffer_feedback_ll_id = 2131299617;

    public static final int lmb_myoffer_feedback_ll_nobg_id = 2131299618;

    public static final int lmb_myoffer_feedback_ll_report_ad_1 = 2131299619;

    public static final int lmb_myoffer_feedback_ll_report_ad_2 = 2131299620;

    public static final int lmb_myoffer_feedback_privacy_web_container = 2131299621;

    public static final int lmb_myoffer_feedback_tv_1 = 2131299622;

    public static final int lmb_myoffer_feedback_tv_2 = 2131299623;

    public static final int lmb_myoffer_feedback_tv_3 = 2131299624;

    public static final int lmb_myoffer_feedback_tv_4 = 2131299625;

    public static final int lmb_myoffer_feedback_tv_5 = 2131299626;

    public static final int lmb_myoffer_feedback_tv_6 = 2131299627;

    public static final int lmb_myoffer_feedback_tv_7 = 2131299628;

    public static final int lmb_myoffer_feedback_tv_8 = 2131299629;

    public static final int lmb_myoffer_feedback_tv_9 = 2131299630;

    public static final int lmb_myoffer_feedback_tv_abnormal = 2131299631;

    public static final int lmb_myoffer_feedback_tv_commit = 2131299632;

    public static final int lmb_myoffer_feedback_tv_other_suggestion = 2131299633;

    public static final int lmb_myoffer_feedback_tv_report_ad = 2131299634;

    public static final int lmb_myoffer_feedback_tv_title = 2131299635;

    public static final int lmb_myoffer_fl_invalid_btn = 2131299636;

    public static final int lmb_myoffer_four_element_container = 2131299637;

    public static final int lmb_myoffer_four_element_container_bg = 2131299638;

    public static final int lmb_myoffer_four_element_container_subinfo = 2131299639;

    public static final int lmb_myoffer_full_screen_top_banner_cta = 2131299640;

    public static final int lmb_myoffer_full_screen_top_banner_desc = 2131299641;

    public static final int lmb_myoffer_full_screen_top_banner_icon = 2131299642;

    public static final int lmb_myoffer_full_screen_top_banner_title = 2131299643;

    public static final int lmb_myoffer_full_screen_view_id = 2131299644;

    public static final int lmb_myoffer_function_manage = 2131299645;

    public static final int lmb_myoffer_g2c_click_text = 2131299646;

    public static final int lmb_myoffer_g2c_ct_cta = 2131299647;

    public static final int lmb_myoffer_g2c_ct_min = 2131299648;

    public static final int lmb_myoffer_g2c_ct_sec = 2131299649;

    public static final int lmb_myoffer_g2c_fullori_bg = 2131299650;

    public static final int lmb_myoffer_g2c_fullori_container = 2131299651;

    public static final int lmb_myoffer_g2c_fullori_finger = 2131299652;

    public static final int lmb_myoffer_g2c_fullori_text = 2131299653;

    public static final int lmb_myoffer_g2c_gift_chop = 2131299654;

    /**
     * Last constant, 2131299655 = 0x7F090D47, entry 3399. The class therefore holds 3399 - 2999 +
     * 1 = 401 ids, one per field. A new field appended after this one would take 2131299656 to
     * keep the run contiguous.
     */
    public static final int lmb_myoffer_g2c_gift_group = 2131299655;

}
