package com.brivotec;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that reads
 * it when that class is compiled. Editing a number here does not change classes already compiled
 * against the old one. Each value must also stay equal to the id in the packaged resource table,
 * or lookups by these ids find the wrong view or none.
 */
public final class R$id {
    /**
     * The first entry is 2131296256, which is 0x7F090000. Under the standard Android resource id
     * layout, the top byte is the package, the next byte is the type and the low 16 bits are the
     * entry. So ALT is entry 0 of this type.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * BaseQuickAdapter_... comes after BOTTOM_START because 'O' (0x4F) sorts before 'a' (0x61) at
     * the second character. All four BaseQuickAdapter entries stay in the capital-letter block.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int CTRL = 2131296263;
    public static final int FUNCTION = 2131296264;
    public static final int META = 2131296265;
    public static final int NO_DEBUG = 2131296266;
    /**
     * Pay_return_result sorts between NO_DEBUG and SHIFT on its first letter alone. Its lowercase
     * tail does not move it out of the capital-letter block.
     */
    public static final int Pay_return_result = 2131296267;
    public static final int SHIFT = 2131296268;
    public static final int SHOW_ALL = 2131296269;
    public static final int SHOW_PATH = 2131296270;
    public static final int SHOW_PROGRESS = 2131296271;
    public static final int SYM = 2131296272;
    public static final int TOP_END = 2131296273;
    public static final int TOP_START = 2131296274;
    /**
     * Textview17 follows TOP_START because 'O' (0x4F) sorts before 'e' (0x65). It is the last
     * capital-letter name, so 2131296275 is entry 19 (2131296275 - 2131296256).
     */
    public static final int Textview17 = 2131296275;
    /**
     * The lowercase block starts here, at entry 20 (2131296276 - 2131296256).
     */
    public static final int acc_password = 2131296276;
    public static final int acc_password_confirm = 2131296277;
    public static final int accelerate = 2131296278;
    public static final int accessibility_action_clickable_span = 2131296279;
    /**
     * The 32 accessibility_custom_action ids, suffixes 0 to 31, take the consecutive values
     * 2131296280 to 2131296311. That span is 31 apart, one value per suffix.
     */
    public static final int accessibility_custom_action_0 = 2131296280;
    public static final int accessibility_custom_action_1 = 2131296281;
    /**
     * The suffixes sort as text, not as numbers, so _10 through _19 come before _2. Code that
     * assumes id = base + suffix gets the wrong view for every suffix except 0 and 1.
     */
    public static final int accessibility_custom_action_10 = 2131296282;
    public static final int accessibility_custom_action_11 = 2131296283;
    public static final int accessibility_custom_action_12 = 2131296284;
    public static final int accessibility_custom_action_13 = 2131296285;
    public static final int accessibility_custom_action_14 = 2131296286;
    public static final int accessibility_custom_action_15 = 2131296287;
    public static final int accessibility_custom_action_16 = 2131296288;
    public static final int accessibility_custom_action_17 = 2131296289;
    public static final int accessibility_custom_action_18 = 2131296290;
    public static final int accessibility_custom_action_19 = 2131296291;
    /**
     * _2 follows _19 because "2" sorts after "19" when compared character by character. Its value,
     * 2131296292, is 12 more than _0, not 2 more.
     */
    public static final int accessibility_custom_action_2 = 2131296292;
    public static final int accessibility_custom_action_20 = 2131296293;
    public static final int accessibility_custom_action_21 = 2131296294;
    public static final int accessibility_custom_action_22 = 2131296295;
    public static final int accessibility_custom_action_23 = 2131296296;
    public static final int accessibility_custom_action_24 = 2131296297;
    public static final int accessibility_custom_action_25 = 2131296298;
    public static final int accessibility_custom_action_26 = 2131296299;
    public static final int accessibility_custom_action_27 = 2131296300;
    public static final int accessibility_custom_action_28 = 2131296301;
    public static final int accessibility_custom_action_29 = 2131296302;
    /**
     * _3 likewise follows _29. Only suffixes 0, 1, 10 to 19, and so on line up with their position
     * by chance. Always refer to these constants by name.
     */
    public static final int accessibility_custom_action_3 = 2131296303;
    public static final int accessibility_custom_action_30 = 2131296304;
    public static final int accessibility_custom_action_31 = 2131296305;
    public static final int accessibility_custom_action_4 = 2131296306;
    public static final int accessibility_custom_action_5 = 2131296307;
    public static final int accessibility_custom_action_6 = 2131296308;
    public static final int accessibility_custom_action_7 = 2131296309;
    public static final int accessibility_custom_action_8 = 2131296310;
    public static final int accessibility_custom_action_9 = 2131296311;
    public static final int account_row_icon = 2131296312;
    public static final int account_row_text = 2131296313;
    /**
     * action0 sorts first among the action names because '0' (0x30) is below every letter and
     * below '_' (0x5F).
     */
    public static final int action0 = 2131296314;
    /**
     * actionDown comes before action_bar because 'D' (0x44) is lower than '_' (0x5F). Camel-case
     * names sort ahead of underscore names that share the same prefix.
     */
    public static final int actionDown = 2131296315;
    public static final int actionDownUp = 2131296316;
    /**
     * actionUp is the last camel-case name under this prefix. The entries from action_bar through
     * action_text follow it.
     */
    public static final int actionUp = 2131296317;
    public static final int action_bar = 2131296318;
    public static final int action_bar_activity_content = 2131296319;
    public static final int action_bar_container = 2131296320;
    public static final int action_bar_root = 2131296321;
    public static final int action_bar_spinner = 2131296322;
    public static final int action_bar_subtitle = 2131296323;
    public static final int action_bar_title = 2131296324;
    public static final int action_close = 2131296325;
    public static final int action_container = 2131296326;
    public static final int action_context_bar = 2131296327;
    public static final int action_divider = 2131296328;
    public static final int action_feedback = 2131296329;
    public static final int action_image = 2131296330;
    public static final int action_menu_divider = 2131296331;
    public static final int action_menu_presenter = 2131296332;
    public static final int action_mode_bar = 2131296333;
    public static final int action_mode_bar_stub = 2131296334;
    public static final int action_mode_close_button = 2131296335;
    public static final int action_open = 2131296336;
    public static final int action_text = 2131296337;
    public static final int actions = 2131296338;
    public static final int activity_chooser_view_content = 2131296339;
    public static final int activity_ll = 2131296340;
    public static final int activity_login = 2131296341;
    public static final int activity_sdk_splash_mediaContainer = 2131296342;
    /**
     * adTemplateWebView sorts before every ad_ name for the same reason: 'T' (0x54) is lower than
     * '_' (0x5F).
     */
    public static final int adTemplateWebView = 2131296343;
    public static final int ad_action = 2131296344;
    public static final int ad_close = 2131296345;
    public static final int ad_compliance = 2131296346;
    public static final int ad_container = 2131296347;
    public static final int ad_feedback = 2131296348;
    public static final int ad_full_id = 2131296349;
    public static final int ad_image = 2131296350;
    public static final int ad_layout = 2131296351;
    public static final int ad_loading = 2131296352;
    public static final int ad_logo = 2131296353;
    public static final int ad_logo_text = 2131296354;
    public static final int ad_sdk_h5_back_iv = 2131296355;
    public static final int ad_sdk_h5_title_tv = 2131296356;
    public static final int ad_sdk_h5_wv = 2131296357;
    public static final int ad_small_id = 2131296358;
    public static final int ad_switch_hint = 2131296359;
    public static final int ad_switch_tv = 2131296360;
    public static final int ad_texture = 2131296361;
    public static final int ad_time = 2131296362;
    public static final int ad_title = 2131296363;
    public static final int ad_video = 2131296364;
    public static final int ad_view = 2131296365;
    /**
     * adapter_video sorts after all ad_ names because 'a' (0x61) is higher than '_' (0x5F).
     */
    public static final int adapter_video = 2131296366;
    public static final int add = 2131296367;
    public static final int addeci_content_tv = 2131296368;
    public static final int addeci_content_wb = 2131296369;
    public static final int addep_fold_iv = 2131296370;
    public static final int addep_item_divider_view = 2131296371;
    public static final int addep_title_tv = 2131296372;
    public static final int adjust_height = 2131296373;
    public static final int adjust_width = 2131296374;
    public static final int adscope_custom_dialog_cancel_tv = 2131296375;
    public static final int adscope_custom_dialog_confirm_tv = 2131296376;
    public static final int adscope_custom_dialog_content_tv = 2131296377;
    public static final int adscope_custom_dialog_title_tv = 2131296378;
    public static final int adscope_download_dialog_close_iv = 2131296379;
    public static final int adscope_download_dialog_developer_tv = 2131296380;
    public static final int adscope_download_dialog_divider_view = 2131296381;
    public static final int adscope_download_dialog_download_ll = 2131296382;
    public static final int adscope_download_dialog_expand_lv = 2131296383;
    public static final int adscope_download_dialog_icon_iv = 2131296384;
    public static final int adscope_download_dialog_linear = 2131296385;
    public static final int adscope_download_dialog_name_tv = 2131296386;
    public static final int adscope_download_dialog_total_layout = 2131296387;
    public static final int adscope_download_dialog_version_tv = 2131296388;
    public static final int adscope_ieav_container_rl = 2131296389;
    public static final int adscope_ieav_img_iv = 2131296390;
    public static final int adscope_ieav_indicate_arrow_view = 2131296391;
    public static final int adscope_ieav_subtitle_tv = 2131296392;
    public static final int adscope_ieav_title_container_ll = 2131296393;
    public static final int adscope_ieav_title_tv = 2131296394;
    public static final int adscope_isv_container_rl = 2131296395;
    public static final int adscope_isv_img_iv = 2131296396;
    public static final int adscope_isv_indicate_arrow_view = 2131296397;
    public static final int adscope_isv_sub_title = 2131296398;
    public static final int adscope_isv_title = 2131296399;
    public static final int adscope_material_design = 2131296400;
    public static final int adscope_wechat_design = 2131296401;
    /**
     * advertBtn, advertIv, advertMaxLayout and advertRootLayout come before advert_icon because
     * capitals sort below '_'.
     */
    public static final int advertBtn = 2131296402;
    public static final int advertIv = 2131296403;
    public static final int advertMaxLayout = 2131296404;
    public static final int advertRootLayout = 2131296405;
    public static final int advert_icon = 2131296406;
    public static final int advert_name = 2131296407;
    /**
     * advista_ names follow the advert names because 'i' (0x69) is higher than 'e' (0x65) at the
     * fifth character.
     */
    public static final int advista_container = 2131296408;
    public static final int advista_ct_bottom = 2131296409;
    public static final int advista_ct_center = 2131296410;
    public static final int advista_ct_reload = 2131296411;
    public static final int advista_ct_shake = 2131296412;
    public static final int advista_end_iv_logo = 2131296413;
    public static final int advista_end_iv_shake = 2131296414;
    public static final int advista_end_layout = 2131296415;
    public static final int advista_end_tv_more = 2131296416;
    public static final int advista_end_tv_more_info = 2131296417;
    public static final int advista_end_tv_shake = 2131296418;
    public static final int advista_end_tv_sub_title = 2131296419;
    public static final int advista_end_tv_title = 2131296420;
    public static final int advista_group_end_shake = 2131296421;
    public static final int advista_group_shake = 2131296422;
    public static final int advista_group_video = 2131296423;
    public static final int advista_iv_ad = 2131296424;
    public static final int advista_iv_ad_logo = 2131296425;
    public static final int advista_iv_ads_logo = 2131296426;
    public static final int advista_iv_app_logo = 2131296427;
    public static final int advista_iv_back = 2131296428;
    public static final int advista_iv_background = 2131296429;
    public static final int advista_iv_close = 2131296430;
    public static final int advista_iv_half_background = 2131296431;
    public static final int advista_iv_loading = 2131296432;
    public static final int advista_iv_logo = 2131296433;
    public static final int advista_iv_reload = 2131296434;
    public static final int advista_iv_reward = 2131296435;
    public static final int advista_iv_reward_fire = 2131296436;
    public static final int advista_iv_shadow = 2131296437;
    public static final int advista_iv_shake = 2131296438;
    public static final int advista_iv_small_shake = 2131296439;
    public static final int advista_iv_splash = 2131296440;
    public static final int advista_iv_volume = 2131296441;
    public static final int advista_ll_shake = 2131296442;
    public static final int advista_main = 2131296443;
    public static final int advista_reload_layout = 2131296444;
    public static final int advista_tv_app = 2131296445;
    public static final int advista_tv_app_developer = 2131296446;
    public static final int advista_tv_app_name = 2131296447;
    public static final int advista_tv_app_permission = 2131296448;
    public static final int advista_tv_app_product = 2131296449;
    public static final int advista_tv_app_secret = 2131296450;
    public static final int advista_tv_app_ver = 2131296451;
    public static final int advista_tv_close = 2131296452;
    public static final int advista_tv_download_info = 2131296453;
    public static final int advista_tv_interaction = 2131296454;
    public static final int advista_tv_leave = 2131296455;
    public static final int advista_tv_more = 2131296456;
    public static final int advista_tv_remaining = 2131296457;
    public static final int advista_tv_reward = 2131296458;
    public static final int advista_tv_shake = 2131296459;
    public static final int advista_tv_shake_detail = 2131296460;
    public static final int advista_tv_skip = 2131296461;
    public static final int advista_tv_sub_title = 2131296462;
    public static final int advista_tv_title = 2131296463;
    public static final int advista_tv_video_more = 2131296464;
    public static final int advista_tv_video_progress = 2131296465;
    public static final int advista_tv_watch = 2131296466;
    public static final int advista_video_progress = 2131296467;
    public static final int advista_video_view = 2131296468;
    public static final int advista_web_view = 2131296469;
    public static final int ai_bg_e = 2131296470;
    public static final int ai_cb_select = 2131296471;
    public static final int ai_cloud_date = 2131296472;
    public static final int ai_container = 2131296473;
    public static final int ai_date_selector = 2131296474;
    public static final int ai_rtv_point = 2131296475;
    public static final int alarm_interval_desc = 2131296476;
    public static final int alarm_light = 2131296477;
    public static final int alarm_move = 2131296478;
    public static final int alarm_setting = 2131296479;
    public static final int alarm_status = 2131296480;
    public static final int alarm_time = 2131296481;
    public static final int alarm_time_setting = 2131296482;
    public static final int alertTitle = 2131296483;
    public static final int aligned = 2131296484;
    public static final int all = 2131296485;
    public static final int allStates = 2131296486;
    public static final int all_view = 2131296487;
    public static final int always = 2131296488;
    public static final int alwaysHide = 2131296489;
    public static final int alwaysShow = 2131296490;
    public static final int alwaysShowAfterTouch = 2131296491;
    public static final int amap_map3d_city_header = 2131296492;
    public static final int amap_map3d_city_header_image = 2131296493;
    public static final int amap_map3d_city_header_text = 2131296494;
    public static final int amap_map3d_city_listview = 2131296495;
    public static final int amap_map3d_dialog_cancle = 2131296496;
    public static final int amap_map3d_dialog_delete = 2131296497;
    public static final int amap_map3d_dialog_status = 2131296498;
    public static final int amap_map3d_dialog_title = 2131296499;
    public static final int amap_map3d_divider1 = 2131296500;
    public static final int amap_map3d_download_header = 2131296501;
    public static final int amap_map3d_download_header_image = 2131296502;
    public static final int amap_map3d_download_header_text = 2131296503;
    public static final int amap_map3d_download_listview = 2131296504;
    public static final int amap_map3d_download_progress_status = 2131296505;
    public static final int amap_map3d_download_status_image = 2131296506;
    public static final int amap_map3d_download_status_layout = 2131296507;
    public static final int amap_map3d_download_title_back = 2131296508;
    public static final int amap_map3d_download_title_layout = 2131296509;
    public static final int amap_map3d_download_title_text = 2131296510;
    public static final int amap_map3d_footer = 2131296511;
    public static final int amap_map3d_group_image = 2131296512;
    public static final int amap_map3d_group_text = 2131296513;
    public static final int amap_map3d_header = 2131296514;
    public static final int amap_map3d_name = 2131296515;
    public static final int amap_map3d_name_size = 2131296516;
    public static final int amap_map3d_progress = 2131296517;
    public static final int amap_map3d_search_input = 2131296518;
    public static final int amap_map3d_search_input_clean = 2131296519;
    public static final int amap_map3d_search_input_searchimg = 2131296520;
    public static final int amap_map3d_search_listview = 2131296521;
    /**
     * amazon_login follows all amap_map3d_ names because 'z' (0x7A) is higher than 'p' (0x70) at
     * the fourth character.
     */
    public static final int amazon_login = 2131296522;
    public static final int amount_group = 2131296523;
    public static final int amount_main = 2131296524;
    public static final int amount_prefix = 2131296525;
    public static final int amount_suffix = 2131296526;
    public static final int android_pay = 2131296527;
    public static final int android_pay_dark = 2131296528;
    public static final int android_pay_light = 2131296529;
    public static final int android_pay_light_with_border = 2131296530;
    public static final int animateToEnd = 2131296531;
    public static final int animateToStart = 2131296532;
    public static final int animation_view = 2131296533;
    public static final int antiClockwise = 2131296534;
    public static final int anticipate = 2131296535;
    public static final int anythink_base_media_ad_close = 2131296536;
    public static final int anythink_base_media_view_content = 2131296537;
    public static final int anythink_gdpr_btn_area = 2131296538;
    public static final int anythink_interstitial_iv_loading = 2131296539;
    public static final int anythink_interstitial_tv_loading = 2131296540;
    public static final int anythink_ll_title_desc = 2131296541;
    public static final int anythink_myoffer_ad_lable = 2131296542;
    public static final int anythink_myoffer_ad_local_logo = 2131296543;
    public static final int anythink_myoffer_ad_logo = 2131296544;
    public static final int anythink_myoffer_ad_logo_container = 2131296545;
    public static final int anythink_myoffer_banner_ad_desc = 2131296546;
    public static final int anythink_myoffer_banner_ad_from = 2131296547;
    public static final int anythink_myoffer_banner_ad_install_btn = 2131296548;
    public static final int anythink_myoffer_banner_ad_logo_container = 2131296549;
    public static final int anythink_myoffer_banner_ad_title = 2131296550;
    public static final int anythink_myoffer_banner_center_line = 2131296551;
    public static final int anythink_myoffer_banner_center_line2 = 2131296552;
    public static final int anythink_myoffer_banner_close = 2131296553;
    public static final int anythink_myoffer_banner_desc = 2131296554;
    public static final int anythink_myoffer_banner_icon = 2131296555;
    public static final int anythink_myoffer_banner_icon_container = 2131296556;
    public static final int anythink_myoffer_banner_root = 2131296557;
    public static final int anythink_myoffer_banner_self_ad_logo = 2131296558;
    public static final int anythink_myoffer_banner_self_ad_logo_label = 2131296559;
    public static final int anythink_myoffer_banner_template_view = 2131296560;
    public static final int anythink_myoffer_banner_view_id = 2131296561;
    public static final int anythink_myoffer_btn_close_id = 2131296562;
    public static final int anythink_myoffer_btn_close_shade_id = 2131296563;
    public static final int anythink_myoffer_btn_mute_id = 2131296564;
    public static final int anythink_myoffer_button_group = 2131296565;
    public static final int anythink_myoffer_center_line1 = 2131296566;
    public static final int anythink_myoffer_center_line2 = 2131296567;
    public static final int anythink_myoffer_count_down_view_id = 2131296568;
    public static final int anythink_myoffer_feedback_ll_id = 2131296569;
    public static final int anythink_myoffer_fl_invalid_btn = 2131296570;
    public static final int anythink_myoffer_four_element_container = 2131296571;
    public static final int anythink_myoffer_four_element_container_subinfo = 2131296572;
    public static final int anythink_myoffer_function_manage = 2131296573;
    public static final int anythink_myoffer_guide2click_container = 2131296574;
    public static final int anythink_myoffer_guide2click_mask = 2131296575;
    public static final int anythink_myoffer_guide_to_click_finger = 2131296576;
    public static final int anythink_myoffer_include_4_element = 2131296577;
    public static final int anythink_myoffer_invalid_btn = 2131296578;
    public static final int anythink_myoffer_iv_banner_icon = 2131296579;
    public static final int anythink_myoffer_ll_ad_mute = 2131296580;
    public static final int anythink_myoffer_ll_title_desc_container = 2131296581;
    public static final int anythink_myoffer_ll_top_content = 2131296582;
    public static final int anythink_myoffer_main_resouce_container = 2131296583;
    public static final int anythink_myoffer_media_ad_bg_blur = 2131296584;
    public static final int anythink_myoffer_media_ad_container = 2131296585;
    public static final int anythink_myoffer_media_ad_cta = 2131296586;
    public static final int anythink_myoffer_media_ad_cta_container = 2131296587;
    public static final int anythink_myoffer_media_ad_icon = 2131296588;
    public static final int anythink_myoffer_media_ad_main_image = 2131296589;
    public static final int anythink_myoffer_media_ad_main_image_container = 2131296590;
    public static final int anythink_myoffer_panel_cta_layout = 2131296591;
    public static final int anythink_myoffer_panel_view_blank = 2131296592;
    public static final int anythink_myoffer_permission_manage = 2131296593;
    public static final int anythink_myoffer_player_view_cover_icon_id = 2131296594;
    public static final int anythink_myoffer_player_view_cover_img_id = 2131296595;
    public static final int anythink_myoffer_player_view_id = 2131296596;
    public static final int anythink_myoffer_player_view_progress_bar_id = 2131296597;
    public static final int anythink_myoffer_privacy_agreement = 2131296598;
    public static final int anythink_myoffer_publisher_name = 2131296599;
    public static final int anythink_myoffer_rl = 2131296600;
    public static final int anythink_myoffer_rl_root = 2131296601;
    public static final int anythink_myoffer_rl_title = 2131296602;
    public static final int anythink_myoffer_splash_ad_bottom_container = 2131296603;
    public static final int anythink_myoffer_splash_ad_content_image_area = 2131296604;
    public static final int anythink_myoffer_splash_ad_cta_layout = 2131296605;
    public static final int anythink_myoffer_splash_ad_lable = 2131296606;
    public static final int anythink_myoffer_splash_ad_lable_area = 2131296607;
    public static final int anythink_myoffer_splash_ad_title = 2131296608;
    public static final int anythink_myoffer_splash_bg = 2131296609;
    public static final int anythink_myoffer_splash_desc = 2131296610;
    public static final int anythink_myoffer_splash_icon = 2131296611;
    public static final int anythink_myoffer_splash_skip = 2131296612;
    public static final int anythink_myoffer_splash_skip_area = 2131296613;
    public static final int anythink_myoffer_splash_skip_shade_area = 2131296614;
    public static final int anythink_myoffer_template_bg_desc = 2131296615;
    public static final int anythink_myoffer_title_desc = 2131296616;
    public static final int anythink_myoffer_tv_banner_desc = 2131296617;
    public static final int anythink_myoffer_tv_banner_title = 2131296618;
    public static final int anythink_myoffer_tv_reward_tip = 2131296619;
    public static final int anythink_myoffer_version_name = 2131296620;
    public static final int anythink_myoffer_wave_anim_image = 2131296621;
    public static final int anythink_myoffer_wave_anim_image2 = 2131296622;
    public static final int anythink_policy_agree_view = 2131296623;
    public static final int anythink_policy_content_view = 2131296624;
    public static final int anythink_policy_loading_view = 2131296625;
    public static final int anythink_policy_reject_view = 2131296626;
    public static final int anythink_policy_webview_area = 2131296627;
    public static final int anythink_tips = 2131296628;
    public static final int anythink_tips_area = 2131296629;
    public static final int anythink_web_load_fail_refresh = 2131296630;
    /**
     * appInfoLayout, appLogo and appName come before app_auth because capitals sort below '_'.
     * appbar and appinfo follow the app_ names because lowercase sorts above '_'.
     */
    public static final int appInfoLayout = 2131296631;
    public static final int appLogo = 2131296632;
    public static final int appName = 2131296633;
    public static final int app_auth = 2131296634;
    public static final int app_authority = 2131296635;
    public static final int app_des = 2131296636;
    public static final int app_icon = 2131296637;
    public static final int app_name = 2131296638;
    public static final int app_video_brightness = 2131296639;
    public static final int app_video_brightness_box = 2131296640;
    public static final int app_video_brightness_icon = 2131296641;
    public static final int appbar = 2131296642;
    public static final int appinfo = 2131296643;
    public static final int appname = 2131296644;
    public static final int appname_info = 2131296645;
    public static final int appname_title = 2131296646;
    public static final int arc = 2131296647;
    public static final int artist = 2131296648;
    public static final int asConfigured = 2131296649;
    public static final int asnp_download_detail_back = 2131296650;
    public static final int asnp_download_detail_content = 2131296651;
    /**
     * This is the last entry: 2131296652 = 0x7F09018C, entry 396. The class therefore holds 397
     * ids with no gaps. The low 16 bits stay well under their 65535 limit.
     */
    public static final int asnp_download_detail_layout = 2131296652;
}
