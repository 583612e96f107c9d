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

/**
 * Each constant is a view id in the standard Android resource id layout 0xPPTTEEEE, where PP is
 * the package byte, TT the resource type byte and EEEE the entry index. Every field here shares
 * the same upper bytes, so they all belong to one package and one resource type.
 */
    /**
     * Worked value: 2131296653 is 0x7F09018D, which is package 0x7F, type 0x09 and entry 0x018D
     * (397). This is the lowest entry index in this class.
     */
    public static final int asnp_download_detail_tab = 2131296653;
    public static final int asnp_download_detail_title = 2131296654;
    public static final int asnp_download_detail_web = 2131296655;
    public static final int async = 2131296656;
    public static final int auth = 2131296657;
    public static final int auth_container = 2131296658;
    public static final int auth_text = 2131296659;
    public static final int authority = 2131296660;
    public static final int auto = 2131296661;
    public static final int autoComplete = 2131296662;
    public static final int autoCompleteToEnd = 2131296663;
    public static final int autoCompleteToStart = 2131296664;
    public static final int auto_focus = 2131296665;
    public static final int automatic = 2131296666;
    public static final int aw_doodle_view_tag = 2131296667;
    public static final int aw_native_manager_tag = 2131296668;
    public static final int aw_native_view_tag = 2131296669;
    /**
     * The entries run back to back with no gaps. Each field is exactly one more than the one above
     * it, so 2131296670 is entry 0x019E (414), which is 17 past the first entry.
     */
    public static final int back = 2131296670;
    public static final int backButton = 2131296671;
    /**
     * backButton, back_button and back are three separate ids. A layout that uses one of them
     * cannot be looked up with another, even though the names read alike.
     */
    public static final int back_button = 2131296672;
    public static final int back_form = 2131296673;
    public static final int back_form_cmnd = 2131296674;
    public static final int back_login_form = 2131296675;
    public static final int back_login_form_from_support = 2131296676;
    public static final int back_tiny = 2131296677;
    public static final int background = 2131296678;
    public static final int backgroundImage = 2131296679;
    public static final int backup_email = 2131296680;
    public static final int banner = 2131296681;
    public static final int bannerTitle = 2131296682;
    public static final int banner_close = 2131296683;
    public static final int banner_desc = 2131296684;
    public static final int banner_icon = 2131296685;
    public static final int banner_use = 2131296686;
    public static final int bar_logo_layout = 2131296687;
    public static final int barrier = 2131296688;
    public static final int base_popup_content_root = 2131296689;
    public static final int baseline = 2131296690;
    public static final int battery_charging = 2131296691;
    public static final int battery_level = 2131296692;
    public static final int battery_time_layout = 2131296693;
    public static final int beginOnFirstDraw = 2131296694;
    public static final int beginning = 2131296695;
    public static final int beizi_ad_action = 2131296696;
    public static final int beizi_ad_container = 2131296697;
    public static final int beizi_ad_cover_image_container = 2131296698;
    public static final int beizi_ad_cover_image_container_parent = 2131296699;
    public static final int beizi_ad_logo = 2131296700;
    public static final int beizi_addeci_content_tv = 2131296701;
    public static final int beizi_addeci_content_wb = 2131296702;
    public static final int beizi_addep_fold_iv = 2131296703;
    public static final int beizi_addep_item_divider_view = 2131296704;
    public static final int beizi_addep_title_tv = 2131296705;
    public static final int beizi_appinfo_intro_below_line = 2131296706;
    public static final int beizi_appinfo_intro_layout = 2131296707;
    public static final int beizi_appinfo_intro_textview = 2131296708;
    public static final int beizi_appinfo_permission_below_line = 2131296709;
    public static final int beizi_appinfo_permission_layout = 2131296710;
    public static final int beizi_appinfo_permission_textview = 2131296711;
    public static final int beizi_appinfo_privacy_below_line = 2131296712;
    public static final int beizi_appinfo_privacy_layout = 2131296713;
    public static final int beizi_appinfo_privacy_textview = 2131296714;
    public static final int beizi_close = 2131296715;
    public static final int beizi_close_view = 2131296716;
    public static final int beizi_dislike_item_multi_one_title = 2131296717;
    public static final int beizi_dislike_item_multi_two_recycleview = 2131296718;
    public static final int beizi_dislike_item_multi_two_recycleview_item = 2131296719;
    public static final int beizi_dislike_item_multi_two_title = 2131296720;
    public static final int beizi_dislike_reasons_list_recycleview = 2131296721;
    public static final int beizi_download_appinfo_back = 2131296722;
    public static final int beizi_download_appinfo_divider_tablayout = 2131296723;
    public static final int beizi_download_appinfo_intro_content_scrollview = 2131296724;
    public static final int beizi_download_appinfo_intro_content_textview = 2131296725;
    public static final int beizi_download_appinfo_intro_content_webview = 2131296726;
    public static final int beizi_download_appinfo_persmission_content_scrollview = 2131296727;
    public static final int beizi_download_appinfo_persmission_content_textview = 2131296728;
    public static final int beizi_download_appinfo_persmission_content_webview = 2131296729;
    public static final int beizi_download_appinfo_privacy_content_scrollview = 2131296730;
    public static final int beizi_download_appinfo_privacy_content_textview = 2131296731;
    public static final int beizi_download_appinfo_privacy_content_webview = 2131296732;
    public static final int beizi_download_appinfo_tablayout = 2131296733;
    public static final int beizi_download_appinfo_title = 2131296734;
    public static final int beizi_download_dialog_close_iv = 2131296735;
    public static final int beizi_download_dialog_container_fl = 2131296736;
    public static final int beizi_download_dialog_developer_tv = 2131296737;
    public static final int beizi_download_dialog_download_container_ll = 2131296738;
    public static final int beizi_download_dialog_download_ll = 2131296739;
    public static final int beizi_download_dialog_expand_lv = 2131296740;
    public static final int beizi_download_dialog_icon_iv = 2131296741;
    public static final int beizi_download_dialog_market_cancel_tv = 2131296742;
    public static final int beizi_download_dialog_market_confirm_tv = 2131296743;
    public static final int beizi_download_dialog_market_container_ll = 2131296744;
    public static final int beizi_download_dialog_name_tv = 2131296745;
    public static final int beizi_download_dialog_version_tv = 2131296746;
    public static final int beizi_interstitial_ad_app_download_info_tv = 2131296747;
    public static final int beizi_interstitial_ad_app_icon_iv = 2131296748;
    public static final int beizi_interstitial_ad_close_container_rl = 2131296749;
    public static final int beizi_interstitial_ad_close_iv = 2131296750;
    public static final int beizi_interstitial_ad_close_text_container_ll = 2131296751;
    public static final int beizi_interstitial_ad_complain_tv = 2131296752;
    public static final int beizi_interstitial_ad_container_ll = 2131296753;
    public static final int beizi_interstitial_ad_content_container_rl = 2131296754;
    public static final int beizi_interstitial_ad_content_rl = 2131296755;
    public static final int beizi_interstitial_ad_countdown_tv = 2131296756;
    public static final int beizi_interstitial_ad_divide_view = 2131296757;
    public static final int beizi_interstitial_ad_img_iv = 2131296758;
    public static final int beizi_interstitial_ad_interaction_container_landscape_rl = 2131296759;
    public static final int beizi_interstitial_ad_interaction_container_portrait_rl = 2131296760;
    public static final int beizi_interstitial_ad_logo_container_fl = 2131296761;
    public static final int beizi_interstitial_ad_material_container_rl = 2131296762;
    public static final int beizi_interstitial_ad_subtitle_tv = 2131296763;
    public static final int beizi_interstitial_ad_title_container_ll = 2131296764;
    public static final int beizi_interstitial_ad_title_divider_view = 2131296765;
    public static final int beizi_interstitial_ad_title_tv = 2131296766;
    public static final int beizi_interstitial_ad_video_replay_container_rl = 2131296767;
    public static final int beizi_interstitial_ad_video_replay_iv = 2131296768;
    public static final int beizi_interstitial_ad_video_vv = 2131296769;
    public static final int beizi_interstitial_ad_voice_iv = 2131296770;
    public static final int beizi_interstitial_root_container_rl = 2131296771;
    public static final int beizi_material_design = 2131296772;
    public static final int beizi_media_view = 2131296773;
    public static final int beizi_reward_video_ad_app_download_info_tv = 2131296774;
    public static final int beizi_reward_video_ad_app_icon_iv = 2131296775;
    public static final int beizi_reward_video_ad_app_interaction_container_ll = 2131296776;
    public static final int beizi_reward_video_ad_app_subtitle_tv = 2131296777;
    public static final int beizi_reward_video_ad_app_title_tv = 2131296778;
    public static final int beizi_reward_video_ad_container_rl = 2131296779;
    public static final int beizi_reward_video_ad_end_car_app_icon_iv = 2131296780;
    public static final int beizi_reward_video_ad_end_car_app_subtitle_tv = 2131296781;
    public static final int beizi_reward_video_ad_end_car_app_title_tv = 2131296782;
    public static final int beizi_reward_video_ad_end_car_close_tv = 2131296783;
    public static final int beizi_reward_video_ad_end_car_container_fl = 2131296784;
    public static final int beizi_reward_video_ad_end_car_container_rl = 2131296785;
    public static final int beizi_reward_video_ad_end_car_image_iv = 2131296786;
    public static final int beizi_reward_video_ad_end_car_image_mask_view = 2131296787;
    public static final int beizi_reward_video_ad_end_car_interaction_container_ll = 2131296788;
    public static final int beizi_reward_video_ad_end_car_interaction_iv = 2131296789;
    public static final int beizi_reward_video_ad_end_car_interaction_title_tv = 2131296790;
    public static final int beizi_reward_video_ad_end_car_logo_container_fl = 2131296791;
    public static final int beizi_reward_video_ad_get_rewards_close_tv = 2131296792;
    public static final int beizi_reward_video_ad_get_rewards_container_ll = 2131296793;
    public static final int beizi_reward_video_ad_image_iv = 2131296794;
    public static final int beizi_reward_video_ad_interaction_container_ll = 2131296795;
    public static final int beizi_reward_video_ad_interaction_iv = 2131296796;
    public static final int beizi_reward_video_ad_interaction_title_tv = 2131296797;
    public static final int beizi_reward_video_ad_logo_container_fl = 2131296798;
    public static final int beizi_reward_video_ad_video_vv = 2131296799;
    public static final int beizi_reward_video_ad_voice_close_container_rl = 2131296800;
    public static final int beizi_reward_video_ad_voice_iv = 2131296801;
    public static final int beizi_reward_video_ad_voice_outline_view = 2131296802;
    public static final int beizi_reward_video_cancel_privilege_dialog_tv = 2131296803;
    public static final int beizi_reward_video_complaint_tv = 2131296804;
    public static final int beizi_reward_video_group_image_container_fl = 2131296805;
    public static final int beizi_reward_video_privilege_dialog_app_icon_iv = 2131296806;
    public static final int beizi_reward_video_privilege_dialog_app_info_ll = 2131296807;
    public static final int beizi_reward_video_privilege_dialog_app_subtitle_tv = 2131296808;
    public static final int beizi_reward_video_privilege_dialog_app_title_tv = 2131296809;
    public static final int beizi_reward_video_privilege_dialog_container_ll = 2131296810;
    public static final int beizi_reward_video_privilege_dialog_content_container_ll = 2131296811;
    public static final int beizi_reward_video_privilege_dialog_countdown_tv = 2131296812;
    public static final int beizi_reward_video_privilege_dialog_interaction_container_ll = 2131296813;
    public static final int beizi_reward_video_privilege_dialog_interaction_iv = 2131296814;
    public static final int beizi_reward_video_privilege_dialog_interaction_title_tv = 2131296815;
    public static final int beizi_reward_video_privilege_dialog_tip_detail_tv = 2131296816;
    public static final int beizi_reward_video_privilege_dialog_tip_sub_title_tv = 2131296817;
    public static final int beizi_reward_video_privilege_dialog_tip_title_tv = 2131296818;
    public static final int beizi_reward_video_progress_bar = 2131296819;
    public static final int beizi_reward_video_quit_dialog_close_ad_tv = 2131296820;
    public static final int beizi_reward_video_quit_dialog_container_rl = 2131296821;
    public static final int beizi_reward_video_quit_dialog_content_container_ll = 2131296822;
    public static final int beizi_reward_video_quit_dialog_continue_play_tv = 2131296823;
    public static final int beizi_reward_video_quit_dialog_get_reward_tv = 2131296824;
    public static final int beizi_reward_video_quit_dialog_quit_tv = 2131296825;
    public static final int beizi_right_view = 2131296826;
    public static final int beizi_root_container = 2131296827;
    public static final int beizi_twist_describe_text = 2131296828;
    public static final int beizi_twist_go_imageview = 2131296829;
    public static final int beizi_twist_right_first_image = 2131296830;
    public static final int beizi_twist_right_second_image = 2131296831;
    public static final int beizi_twist_right_third_image = 2131296832;
    public static final int beizi_twist_right_total_layout = 2131296833;
    public static final int beizi_twist_shake_total_layout = 2131296834;
    public static final int beizi_twist_title_text = 2131296835;
    public static final int beizi_twist_top_view = 2131296836;
    public static final int beizi_twist_total_layout = 2131296837;
    public static final int beizi_wechat_design = 2131296838;
    public static final int bestChoice = 2131296839;
    public static final int bgaqrcode_camera_preview = 2131296840;
    public static final int bigTitle = 2131296841;
    public static final int big_bg = 2131296842;
    public static final int bind_hint = 2131296843;
    public static final int bind_time = 2131296844;
    public static final int birthday = 2131296845;
    public static final int blocking = 2131296846;
    public static final int bluetooth_scan = 2131296847;
    public static final int bluetooth_scanView = 2131296848;
    public static final int book_now = 2131296849;
    public static final int both = 2131296850;
    public static final int both_month_week_view = 2131296851;
    public static final int bottom = 2131296852;
    public static final int bottom_notch = 2131296853;
    public static final int bottom_progress = 2131296854;
    public static final int bottom_progressbar = 2131296855;
    public static final int bottom_seek_progress = 2131296856;
    public static final int bounce = 2131296857;
    public static final int bounceBoth = 2131296858;
    public static final int bounceEnd = 2131296859;
    public static final int bounceStart = 2131296860;
    public static final int box_count = 2131296861;
    public static final int brief = 2131296862;
    public static final int brief_title = 2131296863;
    public static final int brightness = 2131296864;
    public static final int brightness_progressbar = 2131296865;
    public static final int browser_actions_header_text = 2131296866;
    public static final int browser_actions_menu_item_icon = 2131296867;
    public static final int browser_actions_menu_item_text = 2131296868;
    public static final int browser_actions_menu_items = 2131296869;
    public static final int browser_actions_menu_view = 2131296870;
    public static final int bt_animated_button_loading_indicator = 2131296871;
    public static final int bt_animated_button_view = 2131296872;
    public static final int bt_button = 2131296873;
    public static final int bt_card_form = 2131296874;
    public static final int bt_card_form_card_number = 2131296875;
    public static final int bt_card_form_card_number_icon = 2131296876;
    public static final int bt_card_form_cardholder_name = 2131296877;
    public static final int bt_card_form_cardholder_name_icon = 2131296878;
    public static final int bt_card_form_country_code = 2131296879;
    public static final int bt_card_form_cvv = 2131296880;
    public static final int bt_card_form_expiration = 2131296881;
    public static final int bt_card_form_mobile_number = 2131296882;
    public static final int bt_card_form_mobile_number_explanation = 2131296883;
    public static final int bt_card_form_mobile_number_icon = 2131296884;
    public static final int bt_card_form_postal_code = 2131296885;
    public static final int bt_card_form_postal_code_icon = 2131296886;
    public static final int bt_card_form_save_card_checkbox = 2131296887;
    public static final int bt_payment_method_delete_icon = 2131296888;
    public static final int bt_payment_method_description = 2131296889;
    public static final int bt_payment_method_divider = 2131296890;
    public static final int bt_payment_method_icon = 2131296891;
    public static final int bt_payment_method_title = 2131296892;
    public static final int bt_payment_method_type = 2131296893;
    public static final int bt_privacy_policy = 2131296894;
    public static final int bt_select_payment_method_loader = 2131296895;
    public static final int bt_select_payment_method_loader_wrapper = 2131296896;
    public static final int bt_sms_code = 2131296897;
    public static final int bt_sms_code_icon = 2131296898;
    public static final int bt_sms_help_button = 2131296899;
    public static final int bt_sms_sent_text = 2131296900;
    public static final int bt_supported_card_icon = 2131296901;
    public static final int bt_supported_card_types = 2131296902;
    public static final int bt_supported_payment_methods = 2131296903;
    public static final int bt_supported_payment_methods_header = 2131296904;
    public static final int bt_toolbar = 2131296905;
    public static final int bt_vault_edit_button = 2131296906;
    public static final int bt_vault_manager_close = 2131296907;
    public static final int bt_vault_manager_list = 2131296908;
    public static final int bt_vault_manager_title = 2131296909;
    public static final int bt_vaulted_payment_method_content = 2131296910;
    public static final int bt_vaulted_payment_methods = 2131296911;
    public static final int bt_vaulted_payment_methods_header = 2131296912;
    public static final int bt_vaulted_payment_methods_wrapper = 2131296913;
    public static final int bt_view_animator = 2131296914;
    public static final int btnCancel = 2131296915;
    public static final int btnClose = 2131296916;
    public static final int btnEndCard = 2131296917;
    public static final int btnExitSys = 2131296918;
    public static final int btnGetMp3s = 2131296919;
    public static final int btnSave = 2131296920;
    public static final int btnSkip = 2131296921;
    public static final int btnSubmit = 2131296922;
    public static final int btnUpgrade = 2131296923;
    public static final int btn_24_hours = 2131296924;
    public static final int btn_account_share = 2131296925;
    public static final int btn_action = 2131296926;
    public static final int btn_adapter_v_action = 2131296927;
    public static final int btn_add = 2131296928;
    public static final int btn_arb_section = 2131296929;
    public static final int btn_buy = 2131296930;
    public static final int btn_cancel = 2131296931;
    public static final int btn_cancel_login = 2131296932;
    public static final int btn_center = 2131296933;
    public static final int btn_close_search = 2131296934;
    public static final int btn_confirm = 2131296935;
    public static final int btn_contact_service = 2131296936;
    public static final int btn_continue = 2131296937;
    public static final int btn_delete = 2131296938;
    public static final int btn_delete_2 = 2131296939;
    public static final int btn_done = 2131296940;
    public static final int btn_download = 2131296941;
    public static final int btn_f_dir_center = 2131296942;
    public static final int btn_f_dir_down = 2131296943;
    public static final int btn_f_dir_left = 2131296944;
    public static final int btn_f_dir_right = 2131296945;
    public static final int btn_f_dir_up = 2131296946;
    public static final int btn_feedback = 2131296947;
    public static final int btn_format = 2131296948;
    public static final int btn_help = 2131296949;
    public static final int btn_ks_banner_act = 2131296950;
    public static final int btn_label_desc = 2131296951;
    public static final int btn_left = 2131296952;
    public static final int btn_login = 2131296953;
    public static final int btn_logout = 2131296954;
    public static final int btn_mdp_apply = 2131296955;
    public static final int btn_mncl_action = 2131296956;
    public static final int btn_native_action = 2131296957;
    public static final int btn_negative = 2131296958;
    public static final int btn_newbie_tutorial = 2131296959;
    public static final int btn_next = 2131296960;
    public static final int btn_pause = 2131296961;
    public static final int btn_play = 2131296962;
    public static final int btn_positive = 2131296963;
    public static final int btn_qr_share = 2131296964;
    public static final int btn_recharge = 2131296965;
    public static final int btn_resume = 2131296966;
    public static final int btn_rev_section = 2131296967;
    public static final int btn_right = 2131296968;
    public static final int btn_save = 2131296969;
    public static final int btn_search = 2131296970;
    public static final int btn_send_again = 2131296971;
    public static final int btn_set = 2131296972;
    public static final int btn_set_apn = 2131296973;
    public static final int btn_share = 2131296974;
    public static final int btn_sigmob_native_act = 2131296975;
    public static final int btn_week = 2131296976;
    /**
     * button and button2 through button6 are distinct consecutive ids. The digits are part of each
     * name, not an offset to add to button.
     */
    public static final int button = 2131296977;
    public static final int button2 = 2131296978;
    public static final int button3 = 2131296979;
    public static final int button4 = 2131296980;
    public static final int button5 = 2131296981;
    public static final int button6 = 2131296982;
    /**
     * Names mix camelCase and snake_case, and the ordering treats them by raw characters.
     * buttonConfirm and buttonPanel therefore sort after button6 and before button_devider.
     */
    public static final int buttonConfirm = 2131296983;
    public static final int buttonPanel = 2131296984;
    public static final int button_devider = 2131296985;
    public static final int buy = 2131296986;
    public static final int buyButton = 2131296987;
    public static final int buyNow = 2131296988;
    public static final int buy_again = 2131296989;
    public static final int buy_cancel = 2131296990;
    public static final int buy_now = 2131296991;
    public static final int buy_with = 2131296992;
    public static final int buy_with_google = 2131296993;
    public static final int bz_eav_container_ll = 2131296994;
    public static final int bz_eav_img_container_rl = 2131296995;
    public static final int bz_eav_img_iv = 2131296996;
    public static final int bz_eav_sav_iv = 2131296997;
    public static final int bz_eav_subtitle_tv = 2131296998;
    public static final int bz_eav_title_tv = 2131296999;
    public static final int bz_notification_action_container_ll = 2131297000;
    public static final int bz_notification_action_tv = 2131297001;
    public static final int bz_notification_desc_tv = 2131297002;
    public static final int bz_notification_iv = 2131297003;
    public static final int bz_notification_title_container_ll = 2131297004;
    public static final int bz_notification_title_tv = 2131297005;
    /**
     * After bz_notification_title_tv at 2131297005, the next entry continues at 2131297006. The
     * count does not restart when the leading letter of the name changes.
     */
    public static final int cache_measures = 2131297006;
    public static final int calendarView = 2131297007;
    public static final int calendar_view = 2131297008;
    public static final int callMeasure = 2131297009;
    public static final int call_status = 2131297010;
    public static final int call_time = 2131297011;
    public static final int cancel = 2131297012;
    public static final int cancelButton = 2131297013;
    public static final int cancel_action = 2131297014;
    public static final int cancel_btn = 2131297015;
    public static final int cancel_button = 2131297016;
    public static final int cancel_submit_cmnd = 2131297017;
    public static final int cardView = 2131297018;
    public static final int card_container = 2131297019;
    public static final int card_image = 2131297020;
    public static final int card_image_1 = 2131297021;
    public static final int card_user_info = 2131297022;
    public static final int card_view = 2131297023;
    public static final int carryVelocity = 2131297024;
    public static final int categoryLabelTextView = 2131297025;
    public static final int category_divider = 2131297026;
    public static final int category_guide = 2131297027;
    public static final int category_title = 2131297028;
    public static final int cb_agreement = 2131297029;
    public static final int cb_ball_algorithm_human = 2131297030;
    public static final int cb_ball_algorithm_motion = 2131297031;
    public static final int cb_ball_algorithm_pet = 2131297032;
    public static final int cb_ball_algorithm_vehicle = 2131297033;
    public static final int cb_call = 2131297034;
    public static final int cb_do_not_remind_again = 2131297035;
    public static final int cb_enable = 2131297036;
    /**
     * Worked value: 2131297037 is 0x7F09030D, entry 781. That is 384 entries after the first
     * constant, one per field, which again shows the run has no gaps.
     */
    public static final int cb_enable_ns = 2131297037;


/**
 * Holds one int constant per view id name, ordered alphabetically by name. Each value is exactly
 * one more than the one above it, so the 448 entries cover 2131297038 through 2131297485 with no
 * gaps or repeats (2131297485 - 2131297038 + 1 = 448). Every field is a static final int with a
 * constant initializer, which makes it a compile-time constant. Any class that reads it copies the
 * number into its own code when that class is compiled. Editing a value here therefore has no
 * effect on classes built earlier until they are compiled again. Because they are constants, these
 * fields can also serve as case labels in a switch. Two of them must never share a value, or two
 * case labels would collide.
 */
	/**
	 * First entry of the range. Inserting a name ahead of it in alphabetical order would shift
	 * every value below by one, so all references must be rebuilt together.
	 */
	public static final int cb_item_check=2131297038;
	public static final int cb_not_remind_again=2131297039;
	public static final int cb_ready=2131297040;
	public static final int cb_select=2131297041;
	public static final int cb_select_all=2131297042;
	public static final int cb_show_cache_info=2131297043;
	public static final int cb_strategy=2131297044;
	/**
	 * Names here keep their original mixed case, and the ordering is case-sensitive by character.
	 * That is why camelCase names such as cellLayout sit among lowercase underscore names rather
	 * than in a separate block.
	 */
	public static final int cellLayout=2131297045;
	public static final int center=2131297046;
	public static final int centerBottom=2131297047;
	public static final int centerBottomCrop=2131297048;
	public static final int centerCrop=2131297049;
	public static final int centerIcon=2131297050;
	public static final int centerInside=2131297051;
	public static final int centerTop=2131297052;
	public static final int centerTopCrop=2131297053;
	public static final int center_horizontal=2131297054;
	public static final int center_vertical=2131297055;
	public static final int centerbtn=2131297056;
	public static final int chain=2131297057;
	public static final int chain2=2131297058;
	public static final int chains=2131297059;
	public static final int challengeInfoHeaderTextView=2131297060;
	public static final int challengeInfoLabelTextView=2131297061;
	public static final int challengeInfoTextView=2131297062;
	public static final int change_ipc=2131297063;
	public static final int change_pwd_tip=2131297064;
	public static final int changepwd=2131297065;
	public static final int channel_back=2131297066;
	public static final int channel_banner_close_iv=2131297067;
	public static final int channel_banner_ic_iv=2131297068;
	public static final int channel_banner_iv=2131297069;
	public static final int channel_container=2131297070;
	public static final int channel_insert_close_iv=2131297071;
	public static final int channel_insert_pic_iv=2131297072;
	public static final int channel_native_ad_iv=2131297073;
	public static final int channel_native_close_iv=2131297074;
	public static final int channel_native_desc_tv=2131297075;
	public static final int channel_native_iv=2131297076;
	public static final int channel_native_name_tv=2131297077;
	public static final int channel_pic_iv=2131297078;
	public static final int chart_activity=2131297079;
	public static final int chart_power=2131297080;
	/**
	 * checkBox and checkbox differ only in letter case, yet they are separate constants with
	 * different values (2131297081 and 2131297083). Looking one up case-insensitively would return
	 * the wrong id.
	 */
	public static final int checkBox=2131297081;
	public static final int check_way_id=2131297082;
	public static final int checkbox=2131297083;
	public static final int checked=2131297084;
	public static final int child_text=2131297085;
	public static final int chip=2131297086;
	public static final int chip1=2131297087;
	public static final int chip2=2131297088;
	public static final int chip3=2131297089;
	public static final int chip_group=2131297090;
	public static final int chronometer=2131297091;
	public static final int circle_center=2131297092;
	public static final int cj_blank_area=2131297093;
	public static final int cj_btn_download=2131297094;
	public static final int cj_cta_fl=2131297095;
	public static final int cj_dialog_continue_btn=2131297096;
	public static final int cj_dialog_description=2131297097;
	public static final int cj_dialog_exit_btn=2131297098;
	public static final int cj_dialog_title=2131297099;
	public static final int cj_fb_close=2131297100;
	public static final int cj_fb_content=2131297101;
	public static final int cj_fb_header=2131297102;
	public static final int cj_fb_input_hint=2131297103;
	public static final int cj_fb_rb_click=2131297104;
	public static final int cj_fb_rb_close=2131297105;
	public static final int cj_fb_rb_copy=2131297106;
	public static final int cj_fb_rb_illegal=2131297107;
	public static final int cj_fb_rb_jump=2131297108;
	public static final int cj_fb_rb_other=2131297109;
	public static final int cj_fb_rb_sham=2131297110;
	public static final int cj_fb_rb_show_exception=2131297111;
	public static final int cj_fb_rb_uninterested=2131297112;
	public static final int cj_fb_rb_vulgar=2131297113;
	public static final int cj_fb_rg=2131297114;
	public static final int cj_fb_submit=2131297115;
	public static final int cj_function_tv=2131297116;
	public static final int cj_interstitial=2131297117;
	public static final int cj_interstitial_app_icon=2131297118;
	public static final int cj_interstitial_app_info=2131297119;
	public static final int cj_interstitial_app_title=2131297120;
	public static final int cj_interstitial_blur_image=2131297121;
	public static final int cj_interstitial_click_group=2131297122;
	public static final int cj_interstitial_close_ll=2131297123;
	public static final int cj_interstitial_close_text=2131297124;
	public static final int cj_interstitial_cta_bt=2131297125;
	public static final int cj_interstitial_cta_bt_bottom=2131297126;
	public static final int cj_interstitial_cta_bt_gd=2131297127;
	public static final int cj_interstitial_cta_ll=2131297128;
	public static final int cj_interstitial_feedback_view=2131297129;
	public static final int cj_interstitial_logo_image=2131297130;
	public static final int cj_interstitial_post=2131297131;
	public static final int cj_interstitial_post_image=2131297132;
	public static final int cj_interstitial_post_media=2131297133;
	public static final int cj_interstitial_privacy_ll=2131297134;
	public static final int cj_interstitial_shake_layout=2131297135;
	public static final int cj_interstitial_skip_ll=2131297136;
	public static final int cj_interstitial_skip_text=2131297137;
	public static final int cj_interstitial_small_shake=2131297138;
	public static final int cj_interstitial_sound_and_skip_layout=2131297139;
	public static final int cj_interstitial_sound_image=2131297140;
	public static final int cj_iv_ad_icon=2131297141;
	public static final int cj_iv_close=2131297142;
	public static final int cj_ll_compliance=2131297143;
	public static final int cj_native_video_app_rl=2131297144;
	public static final int cj_native_video_big_replay=2131297145;
	public static final int cj_native_video_blur_iv=2131297146;
	public static final int cj_native_video_bottom_progress=2131297147;
	public static final int cj_native_video_fullscreen_rl=2131297148;
	public static final int cj_native_video_layout_bottom=2131297149;
	public static final int cj_native_video_sound_btn=2131297150;
	public static final int cj_native_video_sound_rl=2131297151;
	public static final int cj_native_video_start_btn=2131297152;
	public static final int cj_native_video_start_rl=2131297153;
	public static final int cj_native_video_surface_fl=2131297154;
	public static final int cj_native_video_thumb=2131297155;
	/**
	 * The cj_ block runs in unbroken steps of one from 2131297093 to 2131297213. A lookup that
	 * maps a prefix to a contiguous span depends on no other name sorting into the middle of it.
	 */
	public static final int cj_open_ad_button=2131297156;
	public static final int cj_open_ad_image=2131297157;
	public static final int cj_open_ad_text=2131297158;
	public static final int cj_permission_tv=2131297159;
	public static final int cj_privacy_tv=2131297160;
	public static final int cj_reward_app_developer=2131297161;
	public static final int cj_reward_app_icon=2131297162;
	public static final int cj_reward_app_include=2131297163;
	public static final int cj_reward_app_info_layout=2131297164;
	public static final int cj_reward_app_name=2131297165;
	public static final int cj_reward_app_version=2131297166;
	public static final int cj_reward_blur_image=2131297167;
	public static final int cj_reward_close_iv=2131297168;
	public static final int cj_reward_cta_bt=2131297169;
	public static final int cj_reward_cta_bt_bottom=2131297170;
	public static final int cj_reward_cta_bt_gd=2131297171;
	public static final int cj_reward_cta_group=2131297172;
	public static final int cj_reward_cta_ll=2131297173;
	public static final int cj_reward_feedback_view=2131297174;
	public static final int cj_reward_left_time_ll=2131297175;
	public static final int cj_reward_left_time_tv=2131297176;
	public static final int cj_reward_ll=2131297177;
	public static final int cj_reward_logo_image=2131297178;
	public static final int cj_reward_post_image=2131297179;
	public static final int cj_reward_post_media=2131297180;
	public static final int cj_reward_privacy_include=2131297181;
	public static final int cj_reward_rl=2131297182;
	public static final int cj_reward_shake_rl=2131297183;
	public static final int cj_reward_skip_button=2131297184;
	public static final int cj_reward_small_shake=2131297185;
	public static final int cj_reward_sound_and_skip_layout=2131297186;
	public static final int cj_reward_sound_image=2131297187;
	public static final int cj_splash_blur_image=2131297188;
	public static final int cj_splash_cta_bt=2131297189;
	public static final int cj_splash_cta_bt_bottom=2131297190;
	public static final int cj_splash_cta_bt_gd=2131297191;
	public static final int cj_splash_cta_ll=2131297192;
	public static final int cj_splash_feedback_view=2131297193;
	public static final int cj_splash_icon_text_layout=2131297194;
	public static final int cj_splash_logo_image=2131297195;
	public static final int cj_splash_post_group=2131297196;
	public static final int cj_splash_post_media=2131297197;
	public static final int cj_splash_privacy_ll=2131297198;
	public static final int cj_splash_shake_group=2131297199;
	public static final int cj_splash_shake_layout=2131297200;
	public static final int cj_splash_shake_text=2131297201;
	public static final int cj_splash_skip_ll=2131297202;
	public static final int cj_splash_skip_text=2131297203;
	public static final int cj_splash_sound_and_skip_layout=2131297204;
	public static final int cj_splash_sound_image=2131297205;
	public static final int cj_split_view=2131297206;
	public static final int cj_split_view2=2131297207;
	public static final int cj_tv_ad_name=2131297208;
	public static final int cj_tv_developer=2131297209;
	public static final int cj_tv_function=2131297210;
	public static final int cj_tv_info=2131297211;
	public static final int cj_tv_permission=2131297212;
	public static final int cj_tv_privacy=2131297213;
	public static final int cl_activity_status=2131297214;
	public static final int cl_ai_cloud_card=2131297215;
	public static final int cl_ai_status=2131297216;
	public static final int cl_ap=2131297217;
	public static final int cl_banner_container=2131297218;
	public static final int cl_bottom_bar=2131297219;
	public static final int cl_buttons=2131297220;
	public static final int cl_cloud=2131297221;
	public static final int cl_cloud_card=2131297222;
	public static final int cl_cloud_status=2131297223;
	public static final int cl_cloud_video_overlay=2131297224;
	public static final int cl_device_info=2131297225;
	public static final int cl_device_type=2131297226;
	public static final int cl_direction_ctrl=2131297227;
	public static final int cl_edit=2131297228;
	public static final int cl_f_scale=2131297229;
	public static final int cl_get_code=2131297230;
	public static final int cl_info=2131297231;
	public static final int cl_ipc_info=2131297232;
	public static final int cl_item_container=2131297233;
	public static final int cl_line=2131297234;
	public static final int cl_network=2131297235;
	public static final int cl_normal_status=2131297236;
	public static final int cl_recharge=2131297237;
	public static final int cl_scan_code=2131297238;
	public static final int cl_sensitivity=2131297239;
	public static final int cl_title_bar=2131297240;
	public static final int cl_traffic=2131297241;
	public static final int cl_traffic_warning=2131297242;
	public static final int cl_video_feature=2131297243;
	public static final int cl_wifi=2131297244;
	public static final int clamp=2131297245;
	public static final int clarity=2131297246;
	public static final int classic=2131297247;
	public static final int clear_text=2131297248;
	public static final int clip_horizontal=2131297249;
	public static final int clip_vertical=2131297250;
	public static final int clockwise=2131297251;
	public static final int close=2131297252;
	public static final int closeAdvertLayout=2131297253;
	public static final int closeBtn=2131297254;
	public static final int closeButton=2131297255;
	public static final int closePreRecordLabel=2131297256;
	public static final int close_iv=2131297257;
	public static final int close_vv=2131297258;
	public static final int closest=2131297259;
	public static final int cloud_ad_bg=2131297260;
	public static final int cloud_data=2131297261;
	public static final int cloud_record=2131297262;
	public static final int cloud_record_t=2131297263;
	public static final int cly_new_header=2131297264;
	public static final int cly_root=2131297265;
	public static final int cmnd_container=2131297266;
	public static final int cmnd_input_container=2131297267;
	public static final int cmnd_number=2131297268;
	/**
	 * Despite its package-like spelling, this is an ordinary field name. It does not refer to a
	 * class or package.
	 */
	public static final int cn_ltmbzl_ad_sdk_container_data=2131297269;
	public static final int codeEditTextField=2131297270;
	public static final int collapseActionView=2131297271;
	public static final int column=2131297272;
	public static final int column_reverse=2131297273;
	/**
	 * The com_facebook_ entries are plain fields of this class like all the others. The prefix is
	 * part of the name only and gives no separate namespace or value range.
	 */
	public static final int com_facebook_body_frame=2131297274;
	public static final int com_facebook_button_xout=2131297275;
	public static final int com_facebook_device_auth_instructions=2131297276;
	public static final int com_facebook_fragment_container=2131297277;
	public static final int com_facebook_login_fragment_progress_bar=2131297278;
	public static final int com_facebook_smart_instructions_0=2131297279;
	public static final int com_facebook_smart_instructions_or=2131297280;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131297281;
	public static final int com_facebook_tooltip_bubble_view_text_body=2131297282;
	public static final int com_facebook_tooltip_bubble_view_top_pointer=2131297283;
	public static final int common_videoView=2131297284;
	public static final int compatible=2131297285;
	/**
	 * The complain_ and complaint_ families are separate sets with separate values, e.g.
	 * complain_dialog_close_view is 2131297286 and complaint_dialog_close_view is 2131297299. Code
	 * must use the exact spelling that the matching view was declared with.
	 */
	public static final int complain_dialog_close_view=2131297286;
	public static final int complain_dialog_container_rl=2131297287;
	public static final int complain_input_other_divider=2131297288;
	public static final int complain_input_other_edittext=2131297289;
	public static final int complain_item_multi_one_title=2131297290;
	public static final int complain_normal_ui=2131297291;
	public static final int complain_other_suggest_layout=2131297292;
	public static final int complain_other_suggest_number_textview=2131297293;
	public static final int complain_other_suggest_submit=2131297294;
	public static final int complain_other_suggest_title=2131297295;
	public static final int complain_other_suggest_view=2131297296;
	public static final int complain_reason_item_divider=2131297297;
	public static final int complain_reasons_list_recycleview=2131297298;
	public static final int complaint_dialog_close_view=2131297299;
	public static final int complaint_input_other_divider=2131297300;
	public static final int complaint_input_other_edittext=2131297301;
	public static final int complaint_normal_ui=2131297302;
	public static final int complaint_other_suggest_layout=2131297303;
	public static final int complaint_other_suggest_number_textview=2131297304;
	public static final int complaint_other_suggest_submit=2131297305;
	public static final int complaint_other_suggest_title=2131297306;
	public static final int complaint_other_suggest_view=2131297307;
	public static final int complaint_reason_item_divider=2131297308;
	/**
	 * config_fail, config_fish, config_succes and configrm are used exactly as spelled. Renaming
	 * one means also renaming every reference, and it changes the sort order and therefore the
	 * values that follow.
	 */
	public static final int config_fail=2131297309;
	public static final int config_fish=2131297310;
	public static final int config_succes=2131297311;
	public static final int configrm=2131297312;
	public static final int confir_self=2131297313;
	public static final int confirm=2131297314;
	public static final int confirmButton=2131297315;
	public static final int confirm_btn=2131297316;
	public static final int confirm_button=2131297317;
	public static final int confirm_cmnd=2131297318;
	public static final int confirmation_code=2131297319;
	public static final int constraint=2131297320;
	public static final int container=2131297321;
	public static final int content=2131297322;
	public static final int contentLayout=2131297323;
	public static final int contentPanel=2131297324;
	public static final int content_container=2131297325;
	public static final int contiguous=2131297326;
	public static final int continuousVelocity=2131297327;
	public static final int controls_shadow=2131297328;
	public static final int controls_wrapper=2131297329;
	public static final int coordinator=2131297330;
	/**
	 * Single-word names such as cos, cut and day are view ids like the rest. Their meaning is not
	 * implied by the int value, which only has to be unique within this class.
	 */
	public static final int cos=2131297331;
	public static final int countdown_view=2131297332;
	public static final int counterclockwise=2131297333;
	public static final int countresend=2131297334;
	public static final int cover=2131297335;
	public static final int cover_container=2131297336;
	public static final int cpv=2131297337;
	public static final int create_time=2131297338;
	public static final int ctName=2131297339;
	public static final int cta_fl=2131297340;
	public static final int ctp1=2131297341;
	public static final int ctp2=2131297342;
	public static final int cubeLayout=2131297343;
	public static final int current=2131297344;
	public static final int currentState=2131297345;
	public static final int custom=2131297346;
	public static final int customPanel=2131297347;
	public static final int custom_service=2131297348;
	public static final int cut=2131297349;
	public static final int dark=2131297350;
	public static final int dash_separator=2131297351;
	public static final int dataBinding=2131297352;
	public static final int date_divider=2131297353;
	public static final int date_picker_actions=2131297354;
	public static final int date_selector=2131297355;
	public static final int day=2131297356;
	public static final int day_picker=2131297357;
	public static final int decelerate=2131297358;
	public static final int decelerateAndComplete=2131297359;
	public static final int decode=2131297360;
	public static final int decode_failed=2131297361;
	public static final int decode_succeeded=2131297362;
	public static final int decor_content_parent=2131297363;
	public static final int decorated_disabled=2131297364;
	public static final int default_activity_button=2131297365;
	public static final int default_mode=2131297366;
	public static final int defaults=2131297367;
	public static final int deltaRelative=2131297368;
	public static final int dependency_ordering=2131297369;
	public static final int desc=2131297370;
	public static final int desc1=2131297371;
	public static final int desc2=2131297372;
	public static final int desc_info=2131297373;
	public static final int desc_title=2131297374;
	public static final int description=2131297375;
	public static final int descriptionEditText=2131297376;
	public static final int descriptionMaxTextView=2131297377;
	public static final int description_detail=2131297378;
	public static final int description_divider=2131297379;
	public static final int design_bottom_sheet=2131297380;
	public static final int design_menu_item_action_area=2131297381;
	public static final int design_menu_item_action_area_stub=2131297382;
	public static final int design_menu_item_text=2131297383;
	public static final int design_navigation_view=2131297384;
	public static final int detail=2131297385;
	public static final int details=2131297386;
	public static final int dev_info=2131297387;
	public static final int dev_title=2131297388;
	public static final int developer=2131297389;
	public static final int device_setting=2131297390;
	public static final int dialog_button=2131297391;
	public static final int dialog_continue_btn=2131297392;
	public static final int dialog_description=2131297393;
	public static final int dialog_exit_btn=2131297394;
	public static final int dialog_group_list=2131297395;
	public static final int dialog_hint=2131297396;
	public static final int dialog_root=2131297397;
	public static final int dialog_text=2131297398;
	public static final int dialog_title=2131297399;
	public static final int dimensions=2131297400;
	public static final int direct=2131297401;
	public static final int direction_ctrl=2131297402;
	public static final int disableHome=2131297403;
	public static final int disableIntraAutoTransition=2131297404;
	public static final int disablePostScroll=2131297405;
	public static final int disableScroll=2131297406;
	public static final int disabled=2131297407;
	public static final int discrete_seek_bar=2131297408;
	public static final int discrete_slider_backdrop=2131297409;
	public static final int disjoint=2131297410;
	public static final int dislike_item_multi_one_title=2131297411;
	public static final int dislike_reasons_list_recycleview=2131297412;
	public static final int displayNameEditText=2131297413;
	public static final int displayNameGuide=2131297414;
	public static final int display_always=2131297415;
	public static final int dividerLine=2131297416;
	public static final int donate_with=2131297417;
	public static final int donate_with_google=2131297418;
	public static final int door_ctl=2131297419;
	public static final int down=2131297420;
	public static final int download=2131297421;
	public static final int downloadBtnLayout=2131297422;
	public static final int download_confirm_close=2131297423;
	public static final int download_confirm_confirm=2131297424;
	public static final int download_confirm_content=2131297425;
	public static final int download_confirm_holder=2131297426;
	public static final int download_confirm_progress_bar=2131297427;
	public static final int download_confirm_reload_button=2131297428;
	public static final int download_confirm_root=2131297429;
	public static final int download_notify_cancel=2131297430;
	public static final int download_notify_progress=2131297431;
	public static final int download_notify_start=2131297432;
	public static final int download_notify_title=2131297433;
	public static final int dragAnticlockwise=2131297434;
	public static final int dragClockwise=2131297435;
	public static final int dragDown=2131297436;
	public static final int dragEnd=2131297437;
	public static final int dragLeft=2131297438;
	public static final int dragRight=2131297439;
	public static final int dragStart=2131297440;
	public static final int dragUp=2131297441;
	public static final int draw_ad_detail_title=2131297442;
	public static final int dropdown_menu=2131297443;
	public static final int dual_play_loading=2131297444;
	public static final int duration=2131297445;
	public static final int duration_image_tip=2131297446;
	public static final int duration_progressbar=2131297447;
	public static final int dw_title=2131297448;
	public static final int easeIn=2131297449;
	public static final int easeInOut=2131297450;
	public static final int easeOut=2131297451;
	public static final int east=2131297452;
	public static final int edit_day=2131297453;
	public static final int edit_query=2131297454;
	/**
	 * edti_activecode and edti_phonenumber sort under "edt", not "edit". That places them after
	 * edit_query and before elastic, which is what gives them 2131297455 and 2131297456.
	 */
	public static final int edti_activecode=2131297455;
	public static final int edti_phonenumber=2131297456;
	public static final int elastic=2131297457;
	public static final int ellipse_with_text=2131297458;
	public static final int emailPass=2131297459;
	public static final int email_guard=2131297460;
	public static final int email_guard_container=2131297461;
	public static final int emptyView=2131297462;
	public static final int empty_webview=2131297463;
	public static final int enable_service_text=2131297464;
	public static final int encode_failed=2131297465;
	public static final int encode_succeeded=2131297466;
	public static final int end=2131297467;
	public static final int endInside=2131297468;
	public static final int endToStart=2131297469;
	public static final int end_logo_layout=2131297470;
	public static final int end_padder=2131297471;
	public static final int enterAlways=2131297472;
	public static final int enterAlwaysCollapsed=2131297473;
	public static final int et_account=2131297474;
	public static final int et_apn_name=2131297475;
	public static final int et_apn_pwd=2131297476;
	public static final int et_apn_user_name=2131297477;
	public static final int et_code=2131297478;
	public static final int et_crop_ration=2131297479;
	public static final int et_device_search=2131297480;
	public static final int et_email=2131297481;
	public static final int et_first_name=2131297482;
	public static final int et_iccid=2131297483;
	public static final int et_id=2131297484;
	/**
	 * Last entry of the range. Adding a name that sorts after it extends the range upward without
	 * changing any existing value, which keeps earlier compiled references valid.
	 */
	public static final int et_internet_wlan_cache=2131297485;

/**
 * Holds the integer ids for the view and tag resources of the com.brivotec package, one public
 * static final int per name. Each initializer is a compile-time constant, so javac copies the
 * number into every class that reads it instead of loading this field at run time. A class
 * compiled against one set of values keeps those numbers even after this file changes, so every
 * class that uses these ids has to be rebuilt together with it. The class is final and has only
 * static members, so nothing extends or instantiates it for any use.
 */
  /**
   * Every value follows the packed 0xPPTTEEEE resource id layout: package byte, type byte, then a
   * 16-bit entry index. For example, 0x7f0904ce splits into package 0x7f, type 0x09 and entry
   * 0x04ce, which is 1230. Every id in this class shares the 0x7f09 prefix, so only the low 16
   * bits tell them apart, and a type can hold at most 65536 entries.
   */
  public static final int et_last_name = 0x7f0904ce;

  /**
   * Entry numbers go up by exactly one per name in sorted order. et_last_name is 0x04ce and
   * et_operate_cache is 0x04cf, and there are no gaps anywhere in this file. Adding or removing
   * one name shifts the number of every name sorted after it. Code must therefore look ids up
   * through these fields and never store or compare the raw numbers.
   */
  public static final int et_operate_cache = 0x7f0904cf;

  public static final int et_password = 0x7f0904d0;

  public static final int et_phone = 0x7f0904d1;

  public static final int et_search = 0x7f0904d2;

  public static final int et_wifi_name = 0x7f0904d3;

  public static final int et_wifi_pwd = 0x7f0904d4;

  public static final int et_wlan_cache = 0x7f0904d5;

  public static final int event_web_view = 0x7f0904d6;

  /**
   * exitUntilCollapsed shares its name with a value of a layout attribute, but this constant is
   * only a view id. It is not the number that attribute stores, so it cannot be passed where a
   * scroll flag is expected.
   */
  public static final int exitUntilCollapsed = 0x7f0904d7;

  public static final int expand = 0x7f0904d8;

  public static final int expand_activities_button = 0x7f0904d9;

  public static final int expanded_menu = 0x7f0904da;

  public static final int fab_expand_menu_button = 0x7f0904db;

  public static final int fab_label = 0x7f0904dc;

  public static final int facebook_login = 0x7f0904dd;

  public static final int fade = 0x7f0904de;

  public static final int fake_root_view = 0x7f0904df;

  public static final int fb_header = 0x7f0904e0;

  public static final int fb_rb_click = 0x7f0904e1;

  public static final int fb_rb_close = 0x7f0904e2;

  public static final int fb_rb_copy = 0x7f0904e3;

  public static final int fb_rb_illegal = 0x7f0904e4;

  public static final int fb_rb_jump = 0x7f0904e5;

  public static final int fb_rb_other = 0x7f0904e6;

  public static final int fb_rb_sham = 0x7f0904e7;

  public static final int fb_rb_show_exception = 0x7f0904e8;

  public static final int fb_rb_uninterested = 0x7f0904e9;

  public static final int fb_rb_vulgar = 0x7f0904ea;

  public static final int fb_rg = 0x7f0904eb;

  public static final int feddback_close = 0x7f0904ec;

  public static final int feedback_content = 0x7f0904ed;

  public static final int feedback_scroll = 0x7f0904ee;

  public static final int feedback_submit = 0x7f0904ef;

  public static final int file_title = 0x7f0904f0;

  public static final int fill = 0x7f0904f1;

  public static final int fillCenter = 0x7f0904f2;

  public static final int fillEnd = 0x7f0904f3;

  public static final int fillStart = 0x7f0904f4;

  public static final int fill_horizontal = 0x7f0904f5;

  public static final int fill_vertical = 0x7f0904f6;

  public static final int filled = 0x7f0904f7;

  public static final int first_day_of_month = 0x7f0904f8;

  public static final int first_image = 0x7f0904f9;

  public static final int fitCenter = 0x7f0904fa;

  public static final int fitEnd = 0x7f0904fb;

  public static final int fitStart = 0x7f0904fc;

  public static final int fitToContents = 0x7f0904fd;

  /**
   * Like fitXY, fitCenter, fitStart and fitEnd only reuse the names of ImageView scale types.
   * These ids cannot stand in for ImageView.ScaleType values or the scaleType attribute's
   * integers.
   */
  public static final int fitXY = 0x7f0904fe;

  public static final int fixed = 0x7f0904ff;

  /**
   * The sort is by raw character code, not by dictionary order. Uppercase letters (0x41 to 0x5a)
   * come before '_' (0x5f), and '_' comes before lowercase letters. That is why fl (0x0500) is
   * followed by flContainer (0x0501) and flShake (0x0502), and only then by fl_about_setting
   * (0x0503).
   */
  public static final int fl = 0x7f090500;

  public static final int flContainer = 0x7f090501;

  public static final int flShake = 0x7f090502;

  public static final int fl_about_setting = 0x7f090503;

  public static final int fl_ad = 0x7f090504;

  public static final int fl_ad_container = 0x7f090505;

  public static final int fl_ad_switch = 0x7f090506;

  public static final int fl_admin_icon = 0x7f090507;

  public static final int fl_ai_date = 0x7f090508;

  public static final int fl_alarm_bar = 0x7f090509;

  public static final int fl_alarm_notification = 0x7f09050a;

  public static final int fl_alarm_track = 0x7f09050b;

  public static final int fl_amw_web_container = 0x7f09050c;

  public static final int fl_an = 0x7f09050d;

  public static final int fl_app_update_setting = 0x7f09050e;

  public static final int fl_auto_startup = 0x7f09050f;

  public static final int fl_award_ads_container = 0x7f090510;

  public static final int fl_backup_email = 0x7f090511;

  public static final int fl_banenr = 0x7f090512;

  public static final int fl_banner_ad_container = 0x7f090513;

  public static final int fl_border = 0x7f090514;

  public static final int fl_calendar = 0x7f090515;

  public static final int fl_cancellation = 0x7f090516;

  public static final int fl_change_pwd = 0x7f090517;

  public static final int fl_cloud = 0x7f090518;

  public static final int fl_cloud_ad = 0x7f090519;

  public static final int fl_cloud_icon_container = 0x7f09051a;

  public static final int fl_cloud_video_overlay_lock = 0x7f09051b;

  public static final int fl_contain_1 = 0x7f09051c;

  public static final int fl_container = 0x7f09051d;

  public static final int fl_container_mask = 0x7f09051e;

  public static final int fl_content = 0x7f09051f;

  public static final int fl_country_region = 0x7f090520;

  public static final int fl_ctrl_direction = 0x7f090521;

  public static final int fl_date = 0x7f090522;

  public static final int fl_day = 0x7f090523;

  public static final int fl_dialog_content = 0x7f090524;

  public static final int fl_dialog_notification = 0x7f090525;

  public static final int fl_dialog_sound = 0x7f090526;

  public static final int fl_dialog_vibration = 0x7f090527;

  public static final int fl_email = 0x7f090528;

  public static final int fl_event_container = 0x7f090529;

  public static final int fl_family_icon = 0x7f09052a;

  public static final int fl_full_color = 0x7f09052b;

  public static final int fl_gun_place_holder = 0x7f09052c;

  public static final int fl_img_container = 0x7f09052d;

  public static final int fl_inner = 0x7f09052e;

  public static final int fl_ks_banner_video = 0x7f09052f;

  public static final int fl_light_normal = 0x7f090530;

  public static final int fl_location_country = 0x7f090531;

  public static final int fl_lock_screen_display = 0x7f090532;

  public static final int fl_lowpower_offline = 0x7f090533;

  public static final int fl_madt_web = 0x7f090534;

  public static final int fl_material = 0x7f090535;

  public static final int fl_mbti = 0x7f090536;

  public static final int fl_media = 0x7f090537;

  public static final int fl_move_record_duration = 0x7f090538;

  public static final int fl_move_screen = 0x7f090539;

  public static final int fl_msg_center = 0x7f09053a;

  public static final int fl_multi_language = 0x7f09053b;

  public static final int fl_my_container = 0x7f09053c;

  public static final int fl_native_express = 0x7f09053d;

  public static final int fl_native_video = 0x7f09053e;

  public static final int fl_news = 0x7f09053f;

  public static final int fl_nick_name = 0x7f090540;

  public static final int fl_no_qr_code = 0x7f090541;

  public static final int fl_notification = 0x7f090542;

  public static final int fl_notification_sound = 0x7f090543;

  public static final int fl_off_time = 0x7f090544;

  public static final int fl_operate = 0x7f090545;

  public static final int fl_overlays = 0x7f090546;

  public static final int fl_phone = 0x7f090547;

  public static final int fl_pop_background = 0x7f090548;

  public static final int fl_ptz = 0x7f090549;

  public static final int fl_push_permission = 0x7f09054a;

  public static final int fl_push_setting = 0x7f09054b;

  public static final int fl_qr_code = 0x7f09054c;

  public static final int fl_record = 0x7f09054d;

  public static final int fl_record_share = 0x7f09054e;

  public static final int fl_remind_interval = 0x7f09054f;

  public static final int fl_reward_video = 0x7f090550;

  public static final int fl_reward_video_root = 0x7f090551;

  public static final int fl_root = 0x7f090552;

  public static final int fl_screen_time = 0x7f090553;

  public static final int fl_sex = 0x7f090554;

  public static final int fl_smaint_video_view_bottom_bar = 0x7f090555;

  public static final int fl_smaint_video_watch_container = 0x7f090556;

  public static final int fl_smart_night_vision = 0x7f090557;

  public static final int fl_splash_video = 0x7f090558;

  public static final int fl_sys_dialog = 0x7f090559;

  public static final int fl_sys_permission = 0x7f09055a;

  public static final int fl_tab_alarm = 0x7f09055b;

  public static final int fl_tab_system = 0x7f09055c;

  public static final int fl_third_account = 0x7f09055d;

  public static final int fl_time = 0x7f09055e;

  public static final int fl_title = 0x7f09055f;

  public static final int fl_title_bar = 0x7f090560;

  public static final int fl_title_container = 0x7f090561;

  public static final int fl_user_info_collect = 0x7f090562;

  public static final int fl_user_info_share = 0x7f090563;

  public static final int fl_user_name = 0x7f090564;

  public static final int fl_video_call_setting = 0x7f090565;

  public static final int fl_video_group = 0x7f090566;

  public static final int fl_visitor_icon = 0x7f090567;

  public static final int fl_visitor_icon_1 = 0x7f090568;

  public static final int fl_zoom = 0x7f090569;

  public static final int fl_zxing_container = 0x7f09056a;

  public static final int flex_end = 0x7f09056b;

  public static final int flex_start = 0x7f09056c;

  public static final int flexbox_icons = 0x7f09056d;

  public static final int flip = 0x7f09056e;

  public static final int float_id = 0x7f09056f;

  public static final int floating = 0x7f090570;

  public static final int followModeButton = 0x7f090571;

  public static final int forever = 0x7f090572;

  public static final int form_devider = 0x7f090573;

  public static final int form_email_container = 0x7f090574;

  public static final int form_id_container = 0x7f090575;

  public static final int form_pass_container = 0x7f090576;

  public static final int fragment_container_view = 0x7f090577;

  public static final int fragment_container_view_tag = 0x7f090578;

  public static final int frameContent = 0x7f090579;

  public static final int frame_icon = 0x7f09057a;

  public static final int friday = 0x7f09057b;

  public static final int frl_account_setting = 0x7f09057c;

  public static final int frl_notification = 0x7f09057d;

  public static final int frost = 0x7f09057e;

  public static final int frv_pbLoad = 0x7f09057f;

  public static final int frv_refreshInternalRecyclerView = 0x7f090580;

  public static final int frv_tvLoadText = 0x7f090581;

  public static final int fs_direction_ctrl = 0x7f090582;

  /**
   * full_id, fullscreen and full_screen have close names but distinct values (0x0583, 0x0585,
   * 0x0584). A view looked up under one of them is never found under another.
   */
  public static final int full_id = 0x7f090583;

  public static final int full_screen = 0x7f090584;

  public static final int fullscreen = 0x7f090585;

  public static final int fullscreen_container = 0x7f090586;

  public static final int func_sort = 0x7f090587;

  public static final int fw_doodle_view_tag = 0x7f090588;

  public static final int fw_native_manager_tag = 0x7f090589;

  public static final int fw_native_view_tag = 0x7f09058a;

  public static final int gateway_root = 0x7f09058b;

  public static final int gender_female = 0x7f09058c;

  public static final int gender_male = 0x7f09058d;

  public static final int ghost_view = 0x7f09058e;

  public static final int ghost_view_holder = 0x7f09058f;

  public static final int gift = 0x7f090590;

  public static final int giftTime = 0x7f090591;

  public static final int gl_1 = 0x7f090592;

  public static final int gl_2 = 0x7f090593;

  public static final int gl_3 = 0x7f090594;

  public static final int gl_4 = 0x7f090595;

  public static final int gl_ai_cloud_text_end = 0x7f090596;

  public static final int gl_cloud_text_end = 0x7f090597;

  public static final int gl_surface_view = 0x7f090598;

  /**
   * Ids of this kind also serve as keys for View.setTag(int, Object). That method rejects a key
   * whose top byte is below 2, and 0x7f passes that check. Two tag keys clash only if their ids
   * are equal, and every id in this file is distinct.
   */
  public static final int glide_custom_view_target_tag = 0x7f090599;

  public static final int gmsg_show = 0x7f09059a;

  public static final int gone = 0x7f09059b;

  public static final int googleMaterial2 = 0x7f09059c;

  public static final int google_login = 0x7f09059d;

  public static final int google_wallet_classic = 0x7f09059e;

  public static final int google_wallet_grayscale = 0x7f09059f;

  public static final int google_wallet_monochrome = 0x7f0905a0;

  public static final int graph = 0x7f0905a1;

  public static final int graph_wrap = 0x7f0905a2;

  public static final int grayscale = 0x7f0905a3;

  public static final int grid = 0x7f0905a4;

  public static final int gridview = 0x7f0905a5;

  /**
   * This shows the same ordering rule again. group (0x05a6) comes before groupItem (0x05a7)
   * because 'I' sorts below '_'. group_area_alarm therefore only lands at 0x05a8.
   */
  public static final int group = 0x7f0905a6;

  public static final int groupItem = 0x7f0905a7;

  public static final int group_area_alarm = 0x7f0905a8;

  public static final int group_divider = 0x7f0905a9;

  public static final int group_fs_view = 0x7f0905aa;

  public static final int group_layout = 0x7f0905ab;

  public static final int group_list = 0x7f0905ac;

  public static final int group_normal_view = 0x7f0905ad;

  public static final int group_state = 0x7f0905ae;

  public static final int group_step_2 = 0x7f0905af;

  public static final int group_title = 0x7f0905b0;

  public static final int grouping = 0x7f0905b1;

  public static final int groups = 0x7f0905b2;

  public static final int guide_add_device = 0x7f0905b3;

  public static final int guide_line = 0x7f0905b4;

  public static final int guide_shutdown = 0x7f0905b5;

  public static final int guide_tf_record = 0x7f0905b6;

  public static final int guideline = 0x7f0905b7;

  public static final int guild_layout = 0x7f0905b8;

  public static final int gv_dial = 0x7f0905b9;

  public static final int h5_address_clr = 0x7f0905ba;

  public static final int h5_title_action = 0x7f0905bb;

  public static final int hand = 0x7f0905bc;

  public static final int hardware = 0x7f0905bd;

  public static final int head = 0x7f0905be;

  public static final int header = 0x7f0905bf;

  public static final int header_line = 0x7f0905c0;

  public static final int header_title = 0x7f0905c1;

  public static final int helpDecTextview = 0x7f0905c2;

  public static final int helpLabelTextView = 0x7f0905c3;

  public static final int hideable = 0x7f0905c4;

  public static final int high_light_view = 0x7f0905c5;

  public static final int hint = 0x7f0905c6;

  public static final int history_delete = 0x7f0905c7;

  public static final int history_recycler_view = 0x7f0905c8;

  public static final int hold_view = 0x7f0905c9;

  public static final int holo_dark = 0x7f0905ca;

  public static final int holo_light = 0x7f0905cb;

  public static final int home = 0x7f0905cc;

  public static final int homeAsUp = 0x7f0905cd;

  public static final int honorRequest = 0x7f0905ce;

  public static final int horizontal = 0x7f0905cf;

  public static final int horizontalScrollView = 0x7f0905d0;

  public static final int horizontalSearchListView = 0x7f0905d1;

  public static final int horizontal_only = 0x7f0905d2;

  public static final int hot_area = 0x7f0905d3;

  public static final int hour = 0x7f0905d4;

  public static final int hour_end = 0x7f0905d5;

  public static final int hour_picker = 0x7f0905d6;

  public static final int hw_back = 0x7f0905d7;

  public static final int hw_bottom_progressbar = 0x7f0905d8;

  public static final int hw_current = 0x7f0905d9;

  public static final int hw_f_progress = 0x7f0905da;

  public static final int hw_fullscreen = 0x7f0905db;

  public static final int hw_id = 0x7f0905dc;

  public static final int hw_isp_gl = 0x7f0905dd;

  public static final int hw_isp_gl_surface = 0x7f0905de;

  public static final int hw_lamp_control = 0x7f0905df;

  public static final int hw_layout_top = 0x7f0905e0;

  public static final int hw_open_gl = 0x7f0905e1;

  public static final int hw_progress = 0x7f0905e2;

  public static final int hw_scale_bar = 0x7f0905e3;

  public static final int hw_start = 0x7f0905e4;

  public static final int hw_stitching_gl_surface = 0x7f0905e5;

  public static final int hw_title = 0x7f0905e6;

  public static final int hw_total = 0x7f0905e7;

  public static final int hybrid = 0x7f0905e8;

  public static final int ia_free_bg = 0x7f0905e9;

  public static final int ia_free_border = 0x7f0905ea;

  public static final int ia_free_bttom = 0x7f0905eb;

  public static final int ia_lay_read_terms = 0x7f0905ec;

  public static final int ib_solar_off = 0x7f0905ed;

  public static final int ib_solar_on = 0x7f0905ee;

  public static final int ico_unremind_confirm = 0x7f0905ef;

  public static final int icon = 0x7f0905f0;

  public static final int iconTextLayout = 0x7f0905f1;

  public static final int icon_group = 0x7f0905f2;

  public static final int icon_info = 0x7f0905f3;

  public static final int icon_only = 0x7f0905f4;

  public static final int icon_source_layout = 0x7f0905f5;

  /**
   * Digits sort below '_', so id_4g_setting (0x05f6) and id_4g_signal (0x05f8) come before id__btn
   * (0x05f9). A double underscore in turn sorts before any letter, which puts id__btn ahead of
   * id_ablu_ (0x05fb).
   */
  public static final int id_4g_setting = 0x7f0905f6;

  public static final int id_4g_setting_l = 0x7f0905f7;

  public static final int id_4g_signal = 0x7f0905f8;

  public static final int id__btn = 0x7f0905f9;

  public static final int id__lay_has_new_version = 0x7f0905fa;

  public static final int id_ablu_ = 0x7f0905fb;

  public static final int id_ablum = 0x7f0905fc;

  public static final int id_about_tv = 0x7f0905fd;

  public static final int id_about_tv_botline = 0x7f0905fe;

  public static final int id_accept_lisiten = 0x7f0905ff;

  public static final int id_account_et = 0x7f090600;

  public static final int id_account_tip_tv = 0x7f090601;

  public static final int id_activity_banner = 0x7f090602;

  public static final int id_activity_img = 0x7f090603;

  public static final int id_activity_v2 = 0x7f090604;

  public static final int id_add_4g_device = 0x7f090605;

  public static final int id_add_4g_device_desc = 0x7f090606;

  public static final int id_add_networked_device = 0x7f090607;

  public static final int id_add_networked_device_desc = 0x7f090608;

  public static final int id_add_online_device = 0x7f090609;

  public static final int id_add_phone_no = 0x7f09060a;

  public static final int id_ai_icon = 0x7f09060b;

  public static final int id_ajb_agreement_line = 0x7f09060c;

  public static final int id_ajb_agreement_tv = 0x7f09060d;

  public static final int id_alarm = 0x7f09060e;

  public static final int id_alarm_clock = 0x7f09060f;

  public static final int id_alarm_clock_l = 0x7f090610;

  public static final int id_alarm_f = 0x7f090611;

  public static final int id_alarm_float_lay = 0x7f090612;

  public static final int id_alarm_float_sound_switch_tv = 0x7f090613;

  public static final int id_alarm_float_tv = 0x7f090614;

  public static final int id_alarm_float_vibration_switch_tv = 0x7f090615;

  public static final int id_alarm_interval = 0x7f090616;

  public static final int id_alarm_interval_r = 0x7f090617;

  public static final int id_alarm_l = 0x7f090618;

  public static final int id_alarm_ringtone_tv = 0x7f090619;

  public static final int id_alarm_setting = 0x7f09061a;

  public static final int id_alarm_setting_l = 0x7f09061b;

  public static final int id_alarm_sound = 0x7f09061c;

  public static final int id_alarm_sound_lay = 0x7f09061d;

  public static final int id_alarm_sound_lay_l = 0x7f09061e;

  public static final int id_alarm_sound_on_off_tv = 0x7f09061f;

  public static final int id_alarm_sound_value_tv = 0x7f090620;

  public static final int id_alarm_time = 0x7f090621;

  public static final int id_alarm_time_layout = 0x7f090622;

  public static final int id_alarm_time_layout_l = 0x7f090623;

  public static final int id_alarm_time_tv = 0x7f090624;

  public static final int id_alarm_time_value_tv = 0x7f090625;

  public static final int id_alarm_voice = 0x7f090626;

  public static final int id_alarm_voice_l = 0x7f090627;

  public static final int id_alarming_iv = 0x7f090628;

  public static final int id_album = 0x7f090629;

  public static final int id_all = 0x7f09062a;

  public static final int id_all_day_tv = 0x7f09062b;

  public static final int id_all_day_tv_l = 0x7f09062c;

  public static final int id_aov_event_ll = 0x7f09062d;

  public static final int id_aov_group = 0x7f09062e;

  public static final int id_aov_internet = 0x7f09062f;

  public static final int id_aov_internet_val = 0x7f090630;

  public static final int id_aov_record_all = 0x7f090631;

  public static final int id_aov_sleep = 0x7f090632;

  public static final int id_aov_sleep_val = 0x7f090633;

  public static final int id_ap_config = 0x7f090634;

  public static final int id_ap_config_1 = 0x7f090635;

  public static final int id_ap_config_desc = 0x7f090636;

  public static final int id_ap_config_tip_tv = 0x7f090637;

  public static final int id_ap_connect = 0x7f090638;

  public static final int id_ap_connect_desc = 0x7f090639;

  public static final int id_ap_func_botline = 0x7f09063a;

  public static final int id_ap_list = 0x7f09063b;

  public static final int id_ap_pwd_layout = 0x7f09063c;

  public static final int id_ap_pwd_layout_l = 0x7f09063d;

  public static final int id_ap_pwd_tv = 0x7f09063e;

  public static final int id_ap_pwd_value_tv = 0x7f09063f;

  public static final int id_ap_switch_layout = 0x7f090640;

  public static final int id_ap_switch_layout_l = 0x7f090641;

  public static final int id_ap_switch_tv = 0x7f090642;

  public static final int id_app_icon_img = 0x7f090643;

  public static final int id_app_login = 0x7f090644;

  public static final int id_app_name_tv = 0x7f090645;

  public static final int id_app_setting_tv = 0x7f090646;

  public static final int id_app_setting_tv_botline = 0x7f090647;

  public static final int id_area_bar = 0x7f090648;

  public static final int id_area_def = 0x7f090649;

  public static final int id_area_defence_tv = 0x7f09064a;

  public static final int id_armed_img = 0x7f09064b;

  public static final int id_arrow_img = 0x7f09064c;

  public static final int id_arrow_right = 0x7f09064d;

  public static final int id_auth = 0x7f09064e;

  public static final int id_auth_l = 0x7f09064f;

  public static final int id_auth_list = 0x7f090650;

  public static final int id_autoFlow = 0x7f090651;

  public static final int id_autoFlow_e = 0x7f090652;

  public static final int id_auto_ip_tv = 0x7f090653;

  public static final int id_auto_light = 0x7f090654;

  public static final int id_auto_screen_off_l = 0x7f090655;

  public static final int id_auto_sync_time_alarm_tv = 0x7f090656;

  public static final int id_avatar_img = 0x7f090657;

  public static final int id_back = 0x7f090658;

  public static final int id_backup_email_v = 0x7f090659;

  public static final int id_banner = 0x7f09065a;

  public static final int id_banner_1 = 0x7f09065b;

  public static final int id_banner_2 = 0x7f09065c;

  public static final int id_battery_setting = 0x7f09065d;

  public static final int id_battery_setting_l = 0x7f09065e;

  public static final int id_battery_static = 0x7f09065f;

  public static final int id_bcd_alarm_lay = 0x7f090660;

  public static final int id_bcd_alarm_sound_tv = 0x7f090661;

  public static final int id_bcd_alarm_sound_value_tv = 0x7f090662;

  public static final int id_bcd_alarm_switch_tv = 0x7f090663;

  public static final int id_bcd_lay = 0x7f090664;

  public static final int id_bcd_sensitivity = 0x7f090665;

  public static final int id_bcd_sound_lay = 0x7f090666;

  public static final int id_bcd_sound_lay_l = 0x7f090667;

  public static final int id_bind_tv = 0x7f090668;

  public static final int id_bot_lay = 0x7f090669;

  public static final int id_bottom_lay = 0x7f09066a;

  public static final int id_bottom_line = 0x7f09066b;

  public static final int id_boy = 0x7f09066c;

  public static final int id_boyView = 0x7f09066d;

  public static final int id_boy_ch = 0x7f09066e;

  public static final int id_brightness_slider_bar = 0x7f09066f;

  public static final int id_brightness_slider_down_btn = 0x7f090670;

  public static final int id_brightness_slider_lay = 0x7f090671;

  public static final int id_brightness_slider_up_btn = 0x7f090672;

  public static final int id_btn1 = 0x7f090673;

  public static final int id_btn2 = 0x7f090674;

  public static final int id_btn3 = 0x7f090675;

  public static final int id_btn4 = 0x7f090676;

  public static final int id_btn_add_device = 0x7f090677;

  public static final int id_btn_bar_lay = 0x7f090678;

  public static final int id_btn_cloud_video = 0x7f090679;

  public static final int id_btn_common = 0x7f09067a;

  public static final int id_btn_confirm = 0x7f09067b;

  public static final int id_btn_curise = 0x7f09067c;

  public static final int id_btn_group = 0x7f09067d;

  public static final int id_btn_group_lay1 = 0x7f09067e;

  public static final int id_btn_group_lay2 = 0x7f09067f;

  public static final int id_btn_group_lay3 = 0x7f090680;

  public static final int id_btn_group_lay4 = 0x7f090681;

  public static final int id_btn_help = 0x7f090682;

  public static final int id_btn_next = 0x7f090683;

  public static final int id_btn_next1 = 0x7f090684;

  public static final int id_btn_next2 = 0x7f090685;

  public static final int id_btn_next_step = 0x7f090686;

  public static final int id_btn_other_way = 0x7f090687;

  public static final int id_btn_preset_pos = 0x7f090688;

  public static final int id_btn_preset_pos_get = 0x7f090689;

  public static final int id_btn_preset_pos_set = 0x7f09068a;

  public static final int id_btn_recharge_again = 0x7f09068b;

  public static final int id_btn_renew = 0x7f09068c;

  public static final int id_btn_retry = 0x7f09068d;

  public static final int id_btn_unbind = 0x7f09068e;

  public static final int id_btn_using_tutorial = 0x7f09068f;

  public static final int id_buy_record_item = 0x7f090690;

  public static final int id_call_record = 0x7f090691;

  public static final int id_call_record_botline = 0x7f090692;

  public static final int id_call_setting = 0x7f090693;

  public static final int id_call_setting_l = 0x7f090694;

  public static final int id_cameraid_tip = 0x7f090695;

  /**
   * This is the highest entry shown, 0x0696 or 1686. With every id assigned one after another from
   * 0x04ce, 1686 minus 1230 plus 1 gives 457 constants in this class.
   */
  public static final int id_cancel_change = 0x7f090696;

/**
 * Holds one int constant per view id, each a distinct value. All are `public static final` with
 * constant initialisers, so Java copies the values straight into any class that reads them. Such a
 * class keeps the old number until it is recompiled, even if a value here changes. Because they
 * are constant expressions, they can also serve as `case` labels in a `switch`.
 */
    /**
     * The values run consecutively in the same order as the names, one step per line. This block
     * starts at 0x7f090697 and ends at 0x7f09084e with id_operator_l, which gives 0x84e - 0x697 +
     * 1 = 440 constants. Any gap or repeat in that sequence means two names share a value or a
     * value was skipped.
     */
    public static final int id_cancel_custom=0x7f090697;
    public static final int id_canceldownload=0x7f090698;
    /**
     * The misspelling in names such as id_card_drutaion_l is part of the identifier, so code that
     * refers to it must spell it the same way. Correcting the spelling here alone leaves every
     * such reference unresolved.
     */
    public static final int id_card_drutaion_l=0x7f090699;
    public static final int id_card_drutaion_line=0x7f09069a;
    public static final int id_card_drutaion_val=0x7f09069b;
    public static final int id_card_interval_l=0x7f09069c;
    public static final int id_card_interval_line=0x7f09069d;
    public static final int id_card_interval_val=0x7f09069e;
    public static final int id_card_lay=0x7f09069f;
    public static final int id_card_mod_l=0x7f0906a0;
    public static final int id_card_model_val=0x7f0906a1;
    /**
     * The names sort by character code rather than by word, so id_cb (0x7f0906a2) comes directly
     * after id_card_model_val (0x7f0906a1) and before id_cb_all_time_rec (0x7f0906a3).
     */
    public static final int id_cb=0x7f0906a2;
    public static final int id_cb_all_time_rec=0x7f0906a3;
    public static final int id_cb_bcd_detect_alarm=0x7f0906a4;
    public static final int id_cb_bcd_detect_rec=0x7f0906a5;
    public static final int id_cb_cancel_cruise=0x7f0906a6;
    public static final int id_cb_close=0x7f0906a7;
    public static final int id_cb_custom_item_option=0x7f0906a8;
    public static final int id_cb_human_detection=0x7f0906a9;
    public static final int id_cb_key_press=0x7f0906aa;
    public static final int id_cb_lr_cruise=0x7f0906ab;
    /**
     * id_cb_mode and id_cb_mode1 to id_cb_mode3 are four separate ids at 0x7f0906ac to 0x7f0906af.
     * The unnumbered one is not an alias for any of the others.
     */
    public static final int id_cb_mode=0x7f0906ac;
    public static final int id_cb_mode1=0x7f0906ad;
    public static final int id_cb_mode2=0x7f0906ae;
    public static final int id_cb_mode3=0x7f0906af;
    public static final int id_cb_ntsc=0x7f0906b0;
    public static final int id_cb_pal=0x7f0906b1;
    public static final int id_cb_round_cruise=0x7f0906b2;
    public static final int id_cb_select=0x7f0906b3;
    public static final int id_cb_smart_detect_alarm=0x7f0906b4;
    public static final int id_cb_smart_detect_rec=0x7f0906b5;
    public static final int id_cb_ud_cruise=0x7f0906b6;
    public static final int id_change_defalut_pwd=0x7f0906b7;
    public static final int id_change_passwd=0x7f0906b8;
    public static final int id_change_pwd=0x7f0906b9;
    public static final int id_change_pwd_old=0x7f0906ba;
    public static final int id_change_t=0x7f0906bb;
    public static final int id_charge_img=0x7f0906bc;
    public static final int id_check_update_botline=0x7f0906bd;
    public static final int id_check_update_tv=0x7f0906be;
    public static final int id_checkbox_group_layout=0x7f0906bf;
    public static final int id_choose=0x7f0906c0;
    public static final int id_choose_all=0x7f0906c1;
    public static final int id_choose_all_f=0x7f0906c2;
    public static final int id_choose_have=0x7f0906c3;
    public static final int id_choose_t=0x7f0906c4;
    public static final int id_choose_time=0x7f0906c5;
    public static final int id_chose=0x7f0906c6;
    public static final int id_chose_a_v=0x7f0906c7;
    public static final int id_clock_tip_edit=0x7f0906c8;
    public static final int id_clock_voice_tv_l=0x7f0906c9;
    public static final int id_close=0x7f0906ca;
    public static final int id_close_icon=0x7f0906cb;
    public static final int id_close_iv=0x7f0906cc;
    public static final int id_cloud=0x7f0906cd;
    public static final int id_cloud_duration_l=0x7f0906ce;
    public static final int id_cloud_duration_val=0x7f0906cf;
    public static final int id_cloud_img=0x7f0906d0;
    public static final int id_cloud_interval_l=0x7f0906d1;
    public static final int id_cloud_interval_val=0x7f0906d2;
    public static final int id_cloud_ll=0x7f0906d3;
    public static final int id_cloud_service=0x7f0906d4;
    public static final int id_cloud_text=0x7f0906d5;
    public static final int id_cn_lay=0x7f0906d6;
    public static final int id_colour_encoding=0x7f0906d7;
    public static final int id_colour_encoding_l=0x7f0906d8;
    public static final int id_config_option_panel=0x7f0906d9;
    public static final int id_config_tip=0x7f0906da;
    public static final int id_config_wifi=0x7f0906db;
    public static final int id_confirm=0x7f0906dc;
    public static final int id_confirm_btn=0x7f0906dd;
    public static final int id_confirm_custom=0x7f0906de;
    public static final int id_confirm_next=0x7f0906df;
    public static final int id_content=0x7f0906e0;
    public static final int id_control_diretion=0x7f0906e1;
    public static final int id_control_diretion_f=0x7f0906e2;
    /**
     * The _f variants, such as id_control_layout0_f at 0x7f0906e4, each get their own value one
     * above the plain name. Matching on the plain id alone does not catch the _f view.
     */
    public static final int id_control_layout0=0x7f0906e3;
    public static final int id_control_layout0_f=0x7f0906e4;
    public static final int id_control_layout1=0x7f0906e5;
    public static final int id_control_layout1_f=0x7f0906e6;
    public static final int id_control_layout2=0x7f0906e7;
    public static final int id_control_layout3=0x7f0906e8;
    public static final int id_coupon_banner_view=0x7f0906e9;
    public static final int id_cover=0x7f0906ea;
    public static final int id_cover_v=0x7f0906eb;
    public static final int id_cruise_popup_title=0x7f0906ec;
    public static final int id_ctr_direction=0x7f0906ed;
    public static final int id_current_date_tv=0x7f0906ee;
    public static final int id_current_time_tv=0x7f0906ef;
    public static final int id_current_time_zone=0x7f0906f0;
    public static final int id_cust=0x7f0906f1;
    public static final int id_custom=0x7f0906f2;
    public static final int id_custom_all=0x7f0906f3;
    public static final int id_custom_l=0x7f0906f4;
    public static final int id_custom_rec_cb_lay=0x7f0906f5;
    public static final int id_custom_time_layout=0x7f0906f6;
    public static final int id_cv=0x7f0906f7;
    public static final int id_daily_view_detail=0x7f0906f8;
    public static final int id_date_title=0x7f0906f9;
    public static final int id_day=0x7f0906fa;
    public static final int id_de_lay=0x7f0906fb;
    public static final int id_de_tv=0x7f0906fc;
    public static final int id_defence=0x7f0906fd;
    public static final int id_delete=0x7f0906fe;
    public static final int id_delete_ipc=0x7f0906ff;
    public static final int id_delete_text=0x7f090700;
    public static final int id_demonstration_point=0x7f090701;
    public static final int id_device_id_et=0x7f090702;
    public static final int id_device_id_tip=0x7f090703;
    public static final int id_device_installation_tip=0x7f090704;
    public static final int id_device_installation_tip_l=0x7f090705;
    public static final int id_device_list=0x7f090706;
    public static final int id_device_list_win_lay=0x7f090707;
    public static final int id_device_lock=0x7f090708;
    public static final int id_device_psw_et=0x7f090709;
    public static final int id_device_psw_tip=0x7f09070a;
    public static final int id_device_tip=0x7f09070b;
    public static final int id_divider=0x7f09070c;
    public static final int id_divider1=0x7f09070d;
    public static final int id_divider2=0x7f09070e;
    public static final int id_divider_line0=0x7f09070f;
    public static final int id_dns_et=0x7f090710;
    public static final int id_dns_tip=0x7f090711;
    public static final int id_domin_point_botline=0x7f090712;
    public static final int id_door_switch=0x7f090713;
    public static final int id_door_switch_f=0x7f090714;
    public static final int id_down_button=0x7f090715;
    public static final int id_down_button_f=0x7f090716;
    public static final int id_edit=0x7f090717;
    public static final int id_electricity_img=0x7f090718;
    public static final int id_electricity_txt=0x7f090719;
    public static final int id_empty_lay=0x7f09071a;
    public static final int id_en_lay=0x7f09071b;
    public static final int id_en_tv=0x7f09071c;
    public static final int id_et_cruise_time=0x7f09071d;
    public static final int id_et_input=0x7f09071e;
    public static final int id_et_keyword=0x7f09071f;
    public static final int id_et_mac=0x7f090720;
    public static final int id_et_name=0x7f090721;
    public static final int id_et_phone_no=0x7f090722;
    public static final int id_et_valication_code=0x7f090723;
    public static final int id_event_inter_val=0x7f090724;
    public static final int id_event_record_l=0x7f090725;
    public static final int id_event_record_time_val=0x7f090726;
    public static final int id_explain=0x7f090727;
    public static final int id_f_talk_text=0x7f090728;
    public static final int id_feedback_content_et=0x7f090729;
    public static final int id_feedback_lay=0x7f09072a;
    public static final int id_feedback_tv=0x7f09072b;
    public static final int id_feedback_tv_botline=0x7f09072c;
    public static final int id_first_psw_et=0x7f09072d;
    public static final int id_first_step_layout=0x7f09072e;
    public static final int id_flow_recharge=0x7f09072f;
    public static final int id_flow_recharge_botline=0x7f090730;
    public static final int id_font_count_tv=0x7f090731;
    public static final int id_foot=0x7f090732;
    public static final int id_footlebar=0x7f090733;
    public static final int id_forget_btn=0x7f090734;
    public static final int id_forget_psw_tv=0x7f090735;
    public static final int id_fr_lay=0x7f090736;
    public static final int id_fr_tv=0x7f090737;
    public static final int id_free_ad=0x7f090738;
    public static final int id_fullscreen_img=0x7f090739;
    public static final int id_fv_device_list=0x7f09073a;
    public static final int id_fv_item_list=0x7f09073b;
    public static final int id_fv_order_list=0x7f09073c;
    public static final int id_fv_package_list=0x7f09073d;
    public static final int id_g2=0x7f09073e;
    public static final int id_gateway_et=0x7f09073f;
    public static final int id_gateway_tip=0x7f090740;
    public static final int id_gesture_recognition_l=0x7f090741;
    public static final int id_get_btn=0x7f090742;
    public static final int id_gl=0x7f090743;
    public static final int id_glsurface_video=0x7f090744;
    public static final int id_gms_second=0x7f090745;
    public static final int id_gmsg_show=0x7f090746;
    public static final int id_gridview=0x7f090747;
    public static final int id_grilView=0x7f090748;
    public static final int id_group_divider=0x7f090749;
    public static final int id_group_divider2=0x7f09074a;
    public static final int id_group_divider3=0x7f09074b;
    public static final int id_group_divider33=0x7f09074c;
    public static final int id_guall_des=0x7f09074d;
    public static final int id_guide_tv_botline=0x7f09074e;
    public static final int id_gv_presetpos=0x7f09074f;
    public static final int id_h_on_off_tv=0x7f090750;
    public static final int id_half_lay=0x7f090751;
    public static final int id_has_data=0x7f090752;
    public static final int id_has_set_tip=0x7f090753;
    public static final int id_head=0x7f090754;
    public static final int id_head_image=0x7f090755;
    public static final int id_help=0x7f090756;
    public static final int id_hold_view=0x7f090757;
    public static final int id_hole_item_layout=0x7f090758;
    public static final int id_hon_wi=0x7f090759;
    public static final int id_howaideng_f=0x7f09075a;
    public static final int id_human_face_detect_lay=0x7f09075b;
    public static final int id_human_face_detect_lay_lb=0x7f09075c;
    public static final int id_human_face_detect_lay_lt=0x7f09075d;
    /**
     * id_hw, id_hwId and id_hw_id differ only in case and underscore, but they are three separate
     * constants at 0x7f09075e, 0x7f09075f and 0x7f090760. Uppercase 'I' sorts before '_', which is
     * why id_hwId sits between the other two.
     */
    public static final int id_hw=0x7f09075e;
    public static final int id_hwId=0x7f09075f;
    public static final int id_hw_id=0x7f090760;
    public static final int id_hzh_set=0x7f090761;
    public static final int id_ignore_ad_btn=0x7f090762;
    public static final int id_image_battery_tag=0x7f090763;
    public static final int id_image_spring=0x7f090764;
    public static final int id_image_tmp=0x7f090765;
    public static final int id_img=0x7f090766;
    public static final int id_img_detect_sensitivity=0x7f090767;
    public static final int id_img_detect_sensitivity_val=0x7f090768;
    public static final int id_img_l=0x7f090769;
    public static final int id_imgae_v=0x7f09076a;
    public static final int id_imgv_ap_connect_tip=0x7f09076b;
    public static final int id_indicator=0x7f09076c;
    public static final int id_indicator_l=0x7f09076d;
    public static final int id_indicator_view=0x7f09076e;
    public static final int id_infrared_time_open_lay=0x7f09076f;
    public static final int id_infred_full_color_mode=0x7f090770;
    public static final int id_infred_normal_mode=0x7f090771;
    public static final int id_input_black_lay=0x7f090772;
    public static final int id_input_lay=0x7f090773;
    public static final int id_int_layout=0x7f090774;
    public static final int id_ip_et=0x7f090775;
    public static final int id_ip_setting=0x7f090776;
    public static final int id_ip_setting_l=0x7f090777;
    public static final int id_ip_tip=0x7f090778;
    public static final int id_ipc_id_tv=0x7f090779;
    public static final int id_ipc_name=0x7f09077a;
    public static final int id_ipc_name_et=0x7f09077b;
    public static final int id_ipc_name_tip=0x7f09077c;
    public static final int id_ipc_name_tv=0x7f09077d;
    public static final int id_ipc_offline_tip_tv=0x7f09077e;
    public static final int id_ipc_pwd_again_et=0x7f09077f;
    public static final int id_ipc_pwd_et=0x7f090780;
    public static final int id_item=0x7f090781;
    public static final int id_item_divider1=0x7f090782;
    public static final int id_item_divider2=0x7f090783;
    public static final int id_item_divider_phone_call_item=0x7f090784;
    public static final int id_item_lay=0x7f090785;
    public static final int id_iv_alarm_status_val=0x7f090786;
    public static final int id_iv_arraw_up=0x7f090787;
    public static final int id_iv_brightness=0x7f090788;
    public static final int id_iv_brightness_f=0x7f090789;
    public static final int id_iv_close=0x7f09078a;
    public static final int id_iv_close_preset_pos=0x7f09078b;
    public static final int id_iv_delete=0x7f09078c;
    public static final int id_iv_delete_preset_pos=0x7f09078d;
    public static final int id_iv_door_lock=0x7f09078e;
    public static final int id_iv_edit=0x7f09078f;
    public static final int id_iv_has_new_version=0x7f090790;
    public static final int id_iv_icon=0x7f090791;
    public static final int id_iv_img=0x7f090792;
    public static final int id_iv_ipc_cover=0x7f090793;
    public static final int id_iv_option1=0x7f090794;
    public static final int id_iv_option2=0x7f090795;
    public static final int id_iv_option3=0x7f090796;
    public static final int id_iv_physical_zoom_in_btn=0x7f090797;
    public static final int id_iv_physical_zoom_out_btn=0x7f090798;
    public static final int id_iv_power_on=0x7f090799;
    public static final int id_iv_preset_help=0x7f09079a;
    public static final int id_iv_preview=0x7f09079b;
    public static final int id_iv_qrcode=0x7f09079c;
    public static final int id_iv_scan=0x7f09079d;
    public static final int id_iv_scan_example=0x7f09079e;
    public static final int id_iv_signal_check_info=0x7f09079f;
    public static final int id_iv_sound_switch=0x7f0907a0;
    public static final int id_iv_wifi_has_new_version=0x7f0907a1;
    public static final int id_iv_zoom_reset=0x7f0907a2;
    public static final int id_ja_lay=0x7f0907a3;
    public static final int id_ja_tv=0x7f0907a4;
    public static final int id_ko_lay=0x7f0907a5;
    public static final int id_ko_tv=0x7f0907a6;
    public static final int id_lager_mode=0x7f0907a7;
    public static final int id_language_l=0x7f0907a8;
    public static final int id_lauage_setting=0x7f0907a9;
    public static final int id_lay=0x7f0907aa;
    public static final int id_lay_ap_config_help=0x7f0907ab;
    public static final int id_lay_ap_list=0x7f0907ac;
    public static final int id_lay_bind_email_tip=0x7f0907ad;
    public static final int id_lay_bot=0x7f0907ae;
    public static final int id_lay_btns=0x7f0907af;
    public static final int id_lay_ctrl=0x7f0907b0;
    public static final int id_lay_delete=0x7f0907b1;
    public static final int id_lay_door_lock=0x7f0907b2;
    public static final int id_lay_expand=0x7f0907b3;
    public static final int id_lay_info=0x7f0907b4;
    public static final int id_lay_input=0x7f0907b5;
    public static final int id_lay_input_area=0x7f0907b6;
    public static final int id_lay_item=0x7f0907b7;
    public static final int id_lay_list_view=0x7f0907b8;
    public static final int id_lay_low_power_alarm_threshold=0x7f0907b9;
    public static final int id_lay_lower_alarm=0x7f0907ba;
    public static final int id_lay_mac=0x7f0907bb;
    public static final int id_lay_mid=0x7f0907bc;
    public static final int id_lay_mid1=0x7f0907bd;
    public static final int id_lay_no_data=0x7f0907be;
    public static final int id_lay_other_rec_mode=0x7f0907bf;
    public static final int id_lay_panorama_area_defence=0x7f0907c0;
    public static final int id_lay_permission1=0x7f0907c1;
    public static final int id_lay_permission2=0x7f0907c2;
    public static final int id_lay_permission3=0x7f0907c3;
    public static final int id_lay_permission_info=0x7f0907c4;
    public static final int id_lay_phone_list=0x7f0907c5;
    public static final int id_lay_phone_no_list=0x7f0907c6;
    public static final int id_lay_qrcode_config_help=0x7f0907c7;
    public static final int id_lay_remain_day=0x7f0907c8;
    public static final int id_lay_right=0x7f0907c9;
    public static final int id_lay_rv=0x7f0907ca;
    public static final int id_lay_search=0x7f0907cb;
    public static final int id_lay_smart_tracking=0x7f0907cc;
    public static final int id_lay_surface=0x7f0907cd;
    public static final int id_lay_tab=0x7f0907ce;
    public static final int id_lay_tf_capacity=0x7f0907cf;
    public static final int id_lay_tf_remain_capacity=0x7f0907d0;
    public static final int id_lay_top=0x7f0907d1;
    public static final int id_lay_tv_909090=0x7f0907d2;
    public static final int id_lay_video=0x7f0907d3;
    public static final int id_lay_warm_tip=0x7f0907d4;
    public static final int id_lay_warning=0x7f0907d5;
    public static final int id_lay_wifi_has_new_version=0x7f0907d6;
    public static final int id_lay_wifi_list=0x7f0907d7;
    public static final int id_layout_capacity=0x7f0907d8;
    public static final int id_layout_gun_detect_method_group_l=0x7f0907d9;
    public static final int id_left_button=0x7f0907da;
    public static final int id_left_button_f=0x7f0907db;
    public static final int id_left_click=0x7f0907dc;
    public static final int id_left_time=0x7f0907dd;
    public static final int id_left_view=0x7f0907de;
    /**
     * Numeric suffixes sort as text, so id_level16 (0x7f0907e0) falls between id_level1
     * (0x7f0907df) and id_level2 (0x7f0907e1). A value's order here says nothing about the number
     * in its name.
     */
    public static final int id_level1=0x7f0907df;
    public static final int id_level16=0x7f0907e0;
    public static final int id_level2=0x7f0907e1;
    public static final int id_level3=0x7f0907e2;
    public static final int id_light_brightness=0x7f0907e3;
    public static final int id_light_brightness_l=0x7f0907e4;
    public static final int id_light_ll=0x7f0907e5;
    public static final int id_light_ll_1=0x7f0907e6;
    public static final int id_light_mode=0x7f0907e7;
    public static final int id_light_mode_f=0x7f0907e8;
    public static final int id_light_set=0x7f0907e9;
    public static final int id_light_set_l=0x7f0907ea;
    public static final int id_light_view=0x7f0907eb;
    public static final int id_line=0x7f0907ec;
    public static final int id_line_1=0x7f0907ed;
    public static final int id_line_2=0x7f0907ee;
    public static final int id_list_title=0x7f0907ef;
    public static final int id_ll_card_not_pei=0x7f0907f0;
    public static final int id_loading=0x7f0907f1;
    public static final int id_loading_pb=0x7f0907f2;
    public static final int id_local_history_list=0x7f0907f3;
    public static final int id_login_account_et=0x7f0907f4;
    public static final int id_login_btn=0x7f0907f5;
    public static final int id_logo_r=0x7f0907f6;
    public static final int id_logout=0x7f0907f7;
    public static final int id_logout_botline=0x7f0907f8;
    public static final int id_lottery_btn=0x7f0907f9;
    public static final int id_lottery_mec=0x7f0907fa;
    public static final int id_lottery_people=0x7f0907fb;
    public static final int id_lottery_point=0x7f0907fc;
    public static final int id_lottery_view=0x7f0907fd;
    public static final int id_low_battery_push_l=0x7f0907fe;
    public static final int id_lowpower_shutdown_tv=0x7f0907ff;
    public static final int id_lv=0x7f090800;
    public static final int id_lv_history_list_view=0x7f090801;
    public static final int id_lv_phone_list=0x7f090802;
    public static final int id_lv_phone_no_list=0x7f090803;
    public static final int id_m_on_off_tv=0x7f090804;
    public static final int id_main=0x7f090805;
    public static final int id_mall_tv=0x7f090806;
    public static final int id_menu_box_pupup=0x7f090807;
    public static final int id_menu_lay=0x7f090808;
    public static final int id_mid_lay=0x7f090809;
    public static final int id_mine_order=0x7f09080a;
    public static final int id_mini_ap_config_tip_tv=0x7f09080b;
    public static final int id_mini_wifi_config_tip_tv=0x7f09080c;
    public static final int id_mobile_small=0x7f09080d;
    public static final int id_modify_lock=0x7f09080e;
    public static final int id_money4_l=0x7f09080f;
    /**
     * id_money_1 to id_money_4 run 0x7f090810 to 0x7f090813, while id_money4_l (no underscore
     * before the digit) sorts ahead of them at 0x7f09080f. It is a separate id, not a fifth member
     * of that run.
     */
    public static final int id_money_1=0x7f090810;
    public static final int id_money_2=0x7f090811;
    public static final int id_money_3=0x7f090812;
    public static final int id_money_4=0x7f090813;
    public static final int id_more_pic_tv=0x7f090814;
    public static final int id_motion_on_off_tv=0x7f090815;
    public static final int id_multi_pic=0x7f090816;
    public static final int id_multi_view=0x7f090817;
    public static final int id_mulv=0x7f090818;
    public static final int id_mute_tv=0x7f090819;
    public static final int id_my_cloud_service=0x7f09081a;
    public static final int id_my_cloud_service_botline=0x7f09081b;
    /**
     * id_name_btn1 to id_name_btn8 occupy eight consecutive values, 0x7f09081c to 0x7f090823. Code
     * that derives one from another by adding an offset depends on that run staying contiguous and
     * in this order.
     */
    public static final int id_name_btn1=0x7f09081c;
    public static final int id_name_btn2=0x7f09081d;
    public static final int id_name_btn3=0x7f09081e;
    public static final int id_name_btn4=0x7f09081f;
    public static final int id_name_btn5=0x7f090820;
    public static final int id_name_btn6=0x7f090821;
    public static final int id_name_btn7=0x7f090822;
    public static final int id_name_btn8=0x7f090823;
    public static final int id_name_setting=0x7f090824;
    public static final int id_name_setting_l=0x7f090825;
    public static final int id_need_login_layout=0x7f090826;
    public static final int id_net_work_status_lay=0x7f090827;
    public static final int id_network_mode_l=0x7f090828;
    public static final int id_network_mode_layout=0x7f090829;
    public static final int id_network_mode_tv=0x7f09082a;
    public static final int id_network_mode_value_tv=0x7f09082b;
    public static final int id_network_service_l=0x7f09082c;
    public static final int id_network_service_layout=0x7f09082d;
    public static final int id_network_service_tv=0x7f09082e;
    public static final int id_network_service_value_tv=0x7f09082f;
    public static final int id_network_setting=0x7f090830;
    public static final int id_network_setting_l=0x7f090831;
    public static final int id_new_psw_et=0x7f090832;
    public static final int id_new_vercode=0x7f090833;
    public static final int id_next=0x7f090834;
    public static final int id_nickname=0x7f090835;
    public static final int id_nickname_value=0x7f090836;
    public static final int id_night=0x7f090837;
    public static final int id_no_custor=0x7f090838;
    public static final int id_no_data=0x7f090839;
    public static final int id_no_data_layout=0x7f09083a;
    public static final int id_no_half_lay=0x7f09083b;
    public static final int id_no_mode=0x7f09083c;
    public static final int id_no_prompt_tv=0x7f09083d;
    public static final int id_nodata_des=0x7f09083e;
    public static final int id_nodata_icon=0x7f09083f;
    public static final int id_nodata_sun_des=0x7f090840;
    public static final int id_normal_layout=0x7f090841;
    public static final int id_notic=0x7f090842;
    public static final int id_notice_img=0x7f090843;
    public static final int id_num=0x7f090844;
    public static final int id_number=0x7f090845;
    public static final int id_off_text=0x7f090846;
    public static final int id_old_psw_et=0x7f090847;
    public static final int id_on_text=0x7f090848;
    public static final int id_online_botline=0x7f090849;
    public static final int id_online_chat=0x7f09084a;
    public static final int id_onvif_l=0x7f09084b;
    public static final int id_onwifi=0x7f09084c;
    public static final int id_op_package=0x7f09084d;
    /**
     * This is the highest value in the block, 0x7f09084e. Any further id declared in this class
     * has to avoid every value from 0x7f090697 up to here, or two names would resolve to the same
     * view.
     */
    public static final int id_operator_l=0x7f09084e;

/**
 * View ID constants for this package. Android reads each value as a resource ID in the 0xPPTTEEEE
 * layout: a package byte, a type byte, then a 16-bit entry index. Every constant here has the same
 * package and type bytes, so they differ only in the entry index. Each number has to match the
 * entry of the same name in the resource table the app ships with. If they don't match, a lookup
 * such as findViewById resolves to a different view, or to null when no view in the inflated
 * layout carries that ID.
 */
  /**
   * Worked example: 2131298383 is 0x7F09084F, which is package 0x7F, type 0x09 and entry 0x084F
   * (2127). Because this field is static final with a constant initializer, Java copies the number
   * into every class that reads it at compile time. Changing it here without recompiling those
   * classes leaves them using the old number.
   */
  public static final int id_operator_layout = 2131298383;

  /**
   * From here on, each value is exactly one more than the one above it, with no gaps and no
   * repeats, and the names run in sorted order. Two IDs that are equal would make two distinct
   * names resolve to the same view.
   */
  public static final int id_operator_tv = 2131298384;

  public static final int id_operator_value_tv = 2131298385;

  public static final int id_opereatp = 2131298386;

  public static final int id_other_config_way = 2131298387;

  public static final int id_outside_alarm_on_off_tv = 2131298388;

  public static final int id_packnamge = 2131298389;

  public static final int id_pager_tv = 2131298390;

  public static final int id_pan_action = 2131298391;

  public static final int id_pan_recording = 2131298392;

  public static final int id_pano_btn_group1 = 2131298393;

  public static final int id_pano_fullscreen_img = 2131298394;

  public static final int id_panoram_mode = 2131298395;

  public static final int id_panoram_mode_f = 2131298396;

  public static final int id_panorama = 2131298397;

  public static final int id_panorama_alarm_sound = 2131298398;

  public static final int id_panorama_area_defence = 2131298399;

  public static final int id_panorama_light_mode = 2131298400;

  public static final int id_panorama_mode = 2131298401;

  public static final int id_panorama_pattern = 2131298402;

  public static final int id_panorama_pattern_f = 2131298403;

  public static final int id_panorama_quality = 2131298404;

  public static final int id_panorama_sound = 2131298405;

  public static final int id_panorama_sp = 2131298406;

  public static final int id_panorama_take = 2131298407;

  public static final int id_panorama_talk_text = 2131298408;

  public static final int id_pause = 2131298409;

  public static final int id_pay_amout = 2131298410;

  public static final int id_pay_num = 2131298411;

  public static final int id_pb_loading = 2131298412;

  public static final int id_people_1 = 2131298413;

  public static final int id_people_2 = 2131298414;

  public static final int id_people_3 = 2131298415;

  public static final int id_physical_zoom_lay = 2131298416;

  public static final int id_pir_off_tv = 2131298417;

  public static final int id_pir_on_tv = 2131298418;

  public static final int id_pir_status = 2131298419;

  public static final int id_pir_switch = 2131298420;

  public static final int id_pir_switch_l = 2131298421;

  public static final int id_play_icon = 2131298422;

  public static final int id_play_img = 2131298423;

  public static final int id_play_live_tv = 2131298424;

  public static final int id_play_sound = 2131298425;

  public static final int id_play_view = 2131298426;

  public static final int id_playfast = 2131298427;

  public static final int id_popup_body = 2131298428;

  public static final int id_popup_btn_tottom_bar = 2131298429;

  public static final int id_press_down = 2131298430;

  public static final int id_press_left = 2131298431;

  public static final int id_press_right = 2131298432;

  public static final int id_press_up = 2131298433;

  public static final int id_privacy_tv = 2131298434;

  public static final int id_process_layout = 2131298435;

  public static final int id_progress_bar = 2131298436;

  public static final int id_progress_layout = 2131298437;

  public static final int id_proto = 2131298438;

  public static final int id_psw_again_et = 2131298439;

  public static final int id_psw_clear_img = 2131298440;

  public static final int id_psw_et = 2131298441;

  public static final int id_pt_lay = 2131298442;

  public static final int id_pt_tv = 2131298443;

  public static final int id_ptl = 2131298444;

  public static final int id_ptz_btn_bar_lay = 2131298445;

  public static final int id_ptz_btns_lay = 2131298446;

  public static final int id_push_to_email_on_off_tv = 2131298447;

  public static final int id_pwd_setting = 2131298448;

  public static final int id_pwd_setting_l = 2131298449;

  public static final int id_qiangji_mode = 2131298450;

  public static final int id_qr_code = 2131298451;

  public static final int id_qr_pos = 2131298452;

  public static final int id_qrcode = 2131298453;

  public static final int id_qrcode_lay = 2131298454;

  public static final int id_quality_tv = 2131298455;

  public static final int id_quality_tv_f = 2131298456;

  public static final int id_rb_ap = 2131298457;

  public static final int id_rb_iccid = 2131298458;

  public static final int id_rb_ipc_id = 2131298459;

  public static final int id_rb_station = 2131298460;

  public static final int id_rb_station2 = 2131298461;

  public static final int id_rb_view_collection_lay = 2131298462;

  public static final int id_re = 2131298463;

  public static final int id_reboot = 2131298464;

  public static final int id_reboot_l = 2131298465;

  public static final int id_receive_alarm = 2131298466;

  public static final int id_record = 2131298467;

  public static final int id_record_img = 2131298468;

  public static final int id_record_img_f = 2131298469;

  public static final int id_record_layout = 2131298470;

  public static final int id_record_setting = 2131298471;

  public static final int id_record_setting_l = 2131298472;

  public static final int id_refresh_ap_list_btn = 2131298473;

  public static final int id_refuse_lisiten = 2131298474;

  public static final int id_reg_btn = 2131298475;

  public static final int id_reg_tv = 2131298476;

  public static final int id_repeat_rl = 2131298477;

  public static final int id_repeate_time_tv = 2131298478;

  public static final int id_reset_all = 2131298479;

  public static final int id_resolution_val_tv = 2131298480;

  public static final int id_retry = 2131298481;

  public static final int id_reverse_video = 2131298482;

  public static final int id_reverse_video_f = 2131298483;

  public static final int id_right_button = 2131298484;

  public static final int id_right_button_f = 2131298485;

  public static final int id_right_img = 2131298486;

  public static final int id_right_layout = 2131298487;

  public static final int id_right_text = 2131298488;

  public static final int id_roller_door = 2131298489;

  public static final int id_rootView = 2131298490;

  public static final int id_round_progress = 2131298491;

  public static final int id_ru_lay = 2131298492;

  public static final int id_ru_tv = 2131298493;

  public static final int id_rv11111 = 2131298494;

  public static final int id_rv11112 = 2131298495;

  public static final int id_rv_phone_list = 2131298496;

  public static final int id_save = 2131298497;

  public static final int id_save_set_btn = 2131298498;

  public static final int id_save_tf_btn = 2131298499;

  public static final int id_scan_config_tip_lay = 2131298500;

  public static final int id_scan_config_tip_lay1 = 2131298501;

  public static final int id_scan_config_tip_lay2 = 2131298502;

  public static final int id_scan_qrcode_config = 2131298503;

  public static final int id_scan_qrcode_config_desc = 2131298504;

  public static final int id_scene_mode_setting = 2131298505;

  public static final int id_scene_mode_setting_l = 2131298506;

  public static final int id_screen_time = 2131298507;

  public static final int id_screen_time_detail = 2131298508;

  public static final int id_screen_tv = 2131298509;

  public static final int id_scroll_view = 2131298510;

  public static final int id_scroll_view2 = 2131298511;

  public static final int id_scrollview = 2131298512;

  public static final int id_sd_on_off_tv = 2131298513;

  public static final int id_sdcard_show = 2131298514;

  public static final int id_sdim_card_status_layout = 2131298515;

  public static final int id_second_step_layout = 2131298516;

  public static final int id_security_daily = 2131298517;

  public static final int id_seekbar = 2131298518;

  public static final int id_select_all = 2131298519;

  public static final int id_self_select_btn = 2131298520;

  public static final int id_send_again = 2131298521;

  public static final int id_send_sms_code_btn = 2131298522;

  public static final int id_sensity = 2131298523;

  public static final int id_sep_line1 = 2131298524;

  public static final int id_seprator_l1 = 2131298525;

  public static final int id_seprator_lA = 2131298526;

  public static final int id_setting_img = 2131298527;

  public static final int id_sex = 2131298528;

  public static final int id_sex_v = 2131298529;

  public static final int id_share_device = 2131298530;

  public static final int id_signal_l = 2131298531;

  public static final int id_signal_tv = 2131298532;

  public static final int id_sim_card_status_l = 2131298533;

  public static final int id_sim_card_status_tv = 2131298534;

  public static final int id_sim_card_status_value_tv = 2131298535;

  public static final int id_sim_iccid_l = 2131298536;

  public static final int id_sim_iccid_layout = 2131298537;

  public static final int id_sim_iccid_tv = 2131298538;

  public static final int id_sim_iccid_value_tv = 2131298539;

  public static final int id_small_mode = 2131298540;

  public static final int id_smart_config = 2131298541;

  public static final int id_smart_config_desc = 2131298542;

  public static final int id_smart_detect_prop_setting = 2131298543;

  public static final int id_smart_detect_prop_setting_l = 2131298544;

  public static final int id_sms_code_et = 2131298545;

  public static final int id_solar_low_power_mode_option = 2131298546;

  public static final int id_solar_low_power_mode_option_l = 2131298547;

  public static final int id_sound_img = 2131298548;

  public static final int id_sound_img_f = 2131298549;

  public static final int id_span_lay = 2131298550;

  public static final int id_span_tv = 2131298551;

  public static final int id_speak_img = 2131298552;

  public static final int id_speak_img_f = 2131298553;

  public static final int id_speak_img_ly = 2131298554;

  public static final int id_speak_text = 2131298555;

  public static final int id_speed = 2131298556;

  public static final int id_spring_activity = 2131298557;

  public static final int id_spring_des = 2131298558;

  public static final int id_ssid_tip = 2131298559;

  public static final int id_standby_pictures_l = 2131298560;

  public static final int id_status_group = 2131298561;

  public static final int id_status_tv = 2131298562;

  public static final int id_stl_set = 2131298563;

  public static final int id_stl_set_l = 2131298564;

  public static final int id_stop_img_f = 2131298565;

  public static final int id_sub_battery = 2131298566;

  public static final int id_sub_charge_img = 2131298567;

  public static final int id_sub_electricity_img = 2131298568;

  public static final int id_sub_electricity_txt = 2131298569;

  public static final int id_sub_gl = 2131298570;

  public static final int id_sub_glsurface_video = 2131298571;

  public static final int id_sub_image_battery_tag = 2131298572;

  public static final int id_subnet_mask_et = 2131298573;

  public static final int id_subnet_mask_tip = 2131298574;

  public static final int id_surface_layout = 2131298575;

  public static final int id_surface_view = 2131298576;

  public static final int id_sv_1111 = 2131298577;

  public static final int id_system_ringtone_lv = 2131298578;

  public static final int id_t = 2131298579;

  public static final int id_tab = 2131298580;

  public static final int id_tab_ext = 2131298581;

  public static final int id_tab_img = 2131298582;

  public static final int id_tab_layout = 2131298583;

  public static final int id_tab_tv = 2131298584;

  public static final int id_take_pic = 2131298585;

  public static final int id_take_pic_img = 2131298586;

  public static final int id_take_pic_img_f = 2131298587;

  public static final int id_talk_half = 2131298588;

  public static final int id_talk_no_half = 2131298589;

  public static final int id_talk_way_ll = 2131298590;

  public static final int id_tel_clear_img = 2131298591;

  public static final int id_tele_small = 2131298592;

  public static final int id_temp = 2131298593;

  /**
   * This name differs from id_temp above only by its trailing underscore, yet it is a separate
   * entry with its own value, one higher.
   */
  public static final int id_temp_ = 2131298594;

  public static final int id_terms_tv = 2131298595;

  public static final int id_tf_card_set_ll = 2131298596;

  public static final int id_tf_card_status_ll = 2131298597;

  public static final int id_th_lay = 2131298598;

  public static final int id_th_tv = 2131298599;

  public static final int id_third_step_layout = 2131298600;

  public static final int id_time = 2131298601;

  public static final int id_time_des = 2131298602;

  public static final int id_time_im = 2131298603;

  public static final int id_time_open = 2131298604;

  public static final int id_time_setting = 2131298605;

  public static final int id_time_setting_l = 2131298606;

  public static final int id_time_show_tv = 2131298607;

  public static final int id_time_tv = 2131298608;

  public static final int id_time_zone = 2131298609;

  public static final int id_tip = 2131298610;

  public static final int id_tip_way = 2131298611;

  public static final int id_tips = 2131298612;

  public static final int id_tips_lay1 = 2131298613;

  public static final int id_tips_lay2 = 2131298614;

  public static final int id_tips_lay3 = 2131298615;

  public static final int id_tips_lay4 = 2131298616;

  public static final int id_title = 2131298617;

  public static final int id_title_bar = 2131298618;

  public static final int id_title_bar_35 = 2131298619;

  public static final int id_title_bar_351 = 2131298620;

  public static final int id_title_bar_layout = 2131298621;

  public static final int id_title_bg = 2131298622;

  public static final int id_title_img_left = 2131298623;

  public static final int id_title_img_right = 2131298624;

  public static final int id_title_lay = 2131298625;

  public static final int id_title_left_bg = 2131298626;

  public static final int id_title_logout = 2131298627;

  public static final int id_title_right_bg = 2131298628;

  public static final int id_title_tv = 2131298629;

  public static final int id_title_tv_f = 2131298630;

  public static final int id_title_tv_left = 2131298631;

  public static final int id_title_tv_right = 2131298632;

  public static final int id_titlebar = 2131298633;

  public static final int id_top_lay = 2131298634;

  public static final int id_tv_4g_signal_txt = 2131298635;

  public static final int id_tv_agree_agreement = 2131298636;

  public static final int id_tv_alarm_status = 2131298637;

  public static final int id_tv_alarm_time = 2131298638;

  public static final int id_tv_alarm_time_val = 2131298639;

  public static final int id_tv_alarm_type = 2131298640;

  public static final int id_tv_alarm_type_val = 2131298641;

  public static final int id_tv_album_botline = 2131298642;

  public static final int id_tv_alert_title = 2131298643;

  public static final int id_tv_ap_func = 2131298644;

  public static final int id_tv_appname = 2131298645;

  public static final int id_tv_bcd_detect_rec = 2131298646;

  public static final int id_tv_bcd_sensitivity_val = 2131298647;

  public static final int id_tv_big_title = 2131298648;

  public static final int id_tv_bind_email_tip = 2131298649;

  public static final int id_tv_bind_item = 2131298650;

  public static final int id_tv_bot_tip = 2131298651;

  public static final int id_tv_buy_time = 2131298652;

  public static final int id_tv_buy_time_val = 2131298653;

  public static final int id_tv_cancel = 2131298654;

  public static final int id_tv_change_wifi = 2131298655;

  public static final int id_tv_contact_mail = 2131298656;

  public static final int id_tv_countdown = 2131298657;

  public static final int id_tv_cruise_remain_time = 2131298658;

  public static final int id_tv_custom_all_time = 2131298659;

  public static final int id_tv_custom_bcd_detect = 2131298660;

  public static final int id_tv_custom_smart_detect = 2131298661;

  public static final int id_tv_data_recharge = 2131298662;

  public static final int id_tv_delete = 2131298663;

  public static final int id_tv_delete_selected_item = 2131298664;

  public static final int id_tv_demo = 2131298665;

  public static final int id_tv_device_pwd_tip = 2131298666;

  public static final int id_tv_device_val = 2131298667;

  public static final int id_tv_dialog_title = 2131298668;

  public static final int id_tv_domin_point = 2131298669;

  public static final int id_tv_draw_overlays_tip = 2131298670;

  public static final int id_tv_end_time = 2131298671;

  public static final int id_tv_et_title = 2131298672;

  public static final int id_tv_expire_info = 2131298673;

  public static final int id_tv_feedback = 2131298674;

  public static final int id_tv_firmware_version_val = 2131298675;

  public static final int id_tv_format_tf_card = 2131298676;

  public static final int id_tv_format_tf_card_tips = 2131298677;

  public static final int id_tv_has_new_version = 2131298678;

  public static final int id_tv_has_new_version_l = 2131298679;

  public static final int id_tv_hooker = 2131298680;

  public static final int id_tv_iccid = 2131298681;

  public static final int id_tv_iccid_val = 2131298682;

  public static final int id_tv_ignore_alarm_once = 2131298683;

  public static final int id_tv_iknow = 2131298684;

  public static final int id_tv_img_detect_option_val = 2131298685;

  public static final int id_tv_info = 2131298686;

  public static final int id_tv_ipc = 2131298687;

  public static final int id_tv_ipc_curr_version = 2131298688;

  public static final int id_tv_ipc_id = 2131298689;

  public static final int id_tv_ipc_id_val = 2131298690;

  public static final int id_tv_ipc_name = 2131298691;

  public static final int id_tv_ipc_new_version = 2131298692;

  public static final int id_tv_ipc_upgrade_info = 2131298693;

  public static final int id_tv_ipc_upgrade_title = 2131298694;

  public static final int id_tv_light_mode = 2131298695;

  public static final int id_tv_light_mode2 = 2131298696;

  public static final int id_tv_load_video_failed = 2131298697;

  public static final int id_tv_loading_text = 2131298698;

  public static final int id_tv_low_battery_push = 2131298699;

  public static final int id_tv_low_power_alarm_threshold = 2131298700;

  public static final int id_tv_low_power_alarm_threshold_val = 2131298701;

  public static final int id_tv_low_power_ipc_tips = 2131298702;

  public static final int id_tv_mac = 2131298703;

  public static final int id_tv_mall_botline = 2131298704;

  public static final int id_tv_more = 2131298705;

  public static final int id_tv_msg = 2131298706;

  public static final int id_tv_name = 2131298707;

  public static final int id_tv_no_data_tip = 2131298708;

  public static final int id_tv_no_data_warning = 2131298709;

  public static final int id_tv_no_more_data = 2131298710;

  public static final int id_tv_no_package_tip = 2131298711;

  public static final int id_tv_number_item = 2131298712;

  public static final int id_tv_option1 = 2131298713;

  public static final int id_tv_option2 = 2131298714;

  public static final int id_tv_option3 = 2131298715;

  public static final int id_tv_package_duration_val = 2131298716;

  public static final int id_tv_package_name = 2131298717;

  public static final int id_tv_package_name_val = 2131298718;

  public static final int id_tv_package_remain_day = 2131298719;

  public static final int id_tv_pay_amount = 2131298720;

  public static final int id_tv_pay_amount_val = 2131298721;

  public static final int id_tv_phone_call_item = 2131298722;

  public static final int id_tv_phone_edit = 2131298723;

  public static final int id_tv_phone_no = 2131298724;

  public static final int id_tv_phone_no_remark = 2131298725;

  public static final int id_tv_purchase = 2131298726;

  public static final int id_tv_purchase_price = 2131298727;

  public static final int id_tv_purchase_price_val = 2131298728;

  public static final int id_tv_push_notify_l = 2131298729;

  public static final int id_tv_read_agreement = 2131298730;

  public static final int id_tv_read_privacy = 2131298731;

  public static final int id_tv_read_terms = 2131298732;

  public static final int id_tv_receiver = 2131298733;

  public static final int id_tv_receiver_val = 2131298734;

  public static final int id_tv_recharge = 2131298735;

  public static final int id_tv_recording_time = 2131298736;

  public static final int id_tv_refresh = 2131298737;

  public static final int id_tv_remain_capacity_val = 2131298738;

  public static final int id_tv_remain_day = 2131298739;

  public static final int id_tv_remain_day_val = 2131298740;

  public static final int id_tv_resolution = 2131298741;

  public static final int id_tv_retry = 2131298742;

  public static final int id_tv_sd_rect_flag = 2131298743;

  public static final int id_tv_select = 2131298744;

  public static final int id_tv_select_all = 2131298745;

  public static final int id_tv_setting = 2131298746;

  public static final int id_tv_setting_item = 2131298747;

  public static final int id_tv_share = 2131298748;

  public static final int id_tv_share_2 = 2131298749;

  public static final int id_tv_show_phone_nos = 2131298750;

  public static final int id_tv_signal_check_info = 2131298751;

  public static final int id_tv_simple_text = 2131298752;

  public static final int id_tv_solar_low_power_mode_option = 2131298753;

  public static final int id_tv_solar_low_power_mode_option_val = 2131298754;

  public static final int id_tv_sound = 2131298755;

  public static final int id_tv_sound2 = 2131298756;

  public static final int id_tv_speal = 2131298757;

  public static final int id_tv_start_time = 2131298758;

  public static final int id_tv_status = 2131298759;

  public static final int id_tv_step1 = 2131298760;

  public static final int id_tv_step2 = 2131298761;

  public static final int id_tv_step3 = 2131298762;

  public static final int id_tv_storage_duration = 2131298763;

  public static final int id_tv_storage_duration_val = 2131298764;

  public static final int id_tv_sub_title = 2131298765;

  public static final int id_tv_switch_off = 2131298766;

  public static final int id_tv_tf_capacity_val = 2131298767;

  public static final int id_tv_third_party = 2131298768;

  public static final int id_tv_third_party_botline = 2131298769;

  public static final int id_tv_third_party_login_tips = 2131298770;

  public static final int id_tv_time = 2131298771;

  public static final int id_tv_time1 = 2131298772;

  public static final int id_tv_time2 = 2131298773;

  public static final int id_tv_tip = 2131298774;

  public static final int id_tv_tip2 = 2131298775;

  public static final int id_tv_tip_desc = 2131298776;

  public static final int id_tv_tip_title = 2131298777;

  public static final int id_tv_tips_app16 = 2131298778;

  public static final int id_tv_title = 2131298779;

  public static final int id_tv_to = 2131298780;

  public static final int id_tv_today_used_quota_val = 2131298781;

  public static final int id_tv_total_quota = 2131298782;

  public static final int id_tv_total_quota_val = 2131298783;

  public static final int id_tv_trade_no = 2131298784;

  public static final int id_tv_trade_no_val = 2131298785;

  public static final int id_tv_update_hardware = 2131298786;

  public static final int id_tv_used_quota = 2131298787;

  public static final int id_tv_used_quota_percent = 2131298788;

  public static final int id_tv_used_quota_percent_val = 2131298789;

  public static final int id_tv_used_quota_val = 2131298790;

  public static final int id_tv_validity = 2131298791;

  public static final int id_tv_validity_val = 2131298792;

  public static final int id_tv_warning = 2131298793;

  public static final int id_tv_wifi_check_status = 2131298794;

  public static final int id_tv_wifi_firmware_ver = 2131298795;

  public static final int id_tv_wifi_firmware_ver_val = 2131298796;

  public static final int id_tv_wifi_has_new_version = 2131298797;

  public static final int id_tv_wifi_has_new_version_l = 2131298798;

  public static final int id_tv_xxxxxx = 2131298799;

  public static final int id_tv_zoom = 2131298800;

  public static final int id_tv_zoom_1 = 2131298801;

  public static final int id_tv_zoom_reset = 2131298802;

  public static final int id_tvbtn_calendar = 2131298803;

  /**
   * This is the last entry in the block: 2131298804 is 0x7F0909F4, entry 2548. The block spans
   * entries 2127 through 2548, which is 422 constants, one per field from id_operator_layout down
   * to here. An entry index is 16 bits wide, so it cannot go past 0xFFFF without changing the type
   * byte.
   */
  public static final int id_unChoose = 2131298804;

/**
 * Constant view identifiers, one per name. Each field is a static final int initialised with a
 * literal, so it is a compile-time constant: javac copies the number into every class that reads
 * it instead of loading this field. Changing a value here has no effect on classes compiled
 * earlier; they keep the old number until they are rebuilt as well. The values run without gaps
 * from 2131298805 to 2131299254, rising by one per line, which gives 2131299254 − 2131298805 + 1 =
 * 450 identifiers for the 450 fields.
 */
    /**
     * Lowest value in the block, and every later field is this value plus its position. For
     * example, id_wifi_psw_et sits 45 lines further down, so its value is 2131298805 + 45 =
     * 2131298850. Adding or removing a line in the middle would break this one-step pattern unless
     * every later value moved with it.
     */
    public static final int id_up_button = 2131298805;
    public static final int id_up_button_f = 2131298806;
    public static final int id_update_em_view = 2131298807;
    public static final int id_update_hardware_l = 2131298808;
    public static final int id_upgrade_content_lay = 2131298809;
    public static final int id_user_email_v = 2131298810;
    public static final int id_user_info_layout = 2131298811;
    public static final int id_user_name_tv = 2131298812;
    public static final int id_user_name_v = 2131298813;
    public static final int id_using_common_pb = 2131298814;
    public static final int id_using_common_pb_botline = 2131298815;
    public static final int id_using_help_tv = 2131298816;
    public static final int id_using_help_tv_botline = 2131298817;
    public static final int id_using_help_tv_botline_sqcom = 2131298818;
    public static final int id_using_help_tv_sqcom = 2131298819;
    public static final int id_valitime = 2131298820;
    public static final int id_version_tv = 2131298821;
    public static final int id_vi_lay = 2131298822;
    public static final int id_vi_tv = 2131298823;
    public static final int id_video_call_setting_l = 2131298824;
    public static final int id_video_guid = 2131298825;
    public static final int id_video_img = 2131298826;
    public static final int id_video_layout1 = 2131298827;
    public static final int id_video_rotate = 2131298828;
    /**
     * The name is used exactly as it stands. Being the 25th field, its value is 2131298805 + 24 =
     * 2131298829.
     */
    public static final int id_view11111 = 2131298829;
    public static final int id_viewed_tips_l = 2131298830;
    public static final int id_viewpager = 2131298831;
    public static final int id_voice_day_tv = 2131298832;
    public static final int id_voice_ll = 2131298833;
    public static final int id_voice_tv = 2131298834;
    public static final int id_wake_up_with_voice_l = 2131298835;
    public static final int id_weather = 2131298836;
    public static final int id_weather_image = 2131298837;
    public static final int id_whitelight_layout = 2131298838;
    public static final int id_whole = 2131298839;
    public static final int id_wifi_config = 2131298840;
    public static final int id_wifi_config_desc = 2131298841;
    public static final int id_wifi_config_tip_tv = 2131298842;
    public static final int id_wifi_firmware = 2131298843;
    public static final int id_wifi_firmware_l = 2131298844;
    public static final int id_wifi_list = 2131298845;
    public static final int id_wifi_name_edit = 2131298846;
    public static final int id_wifi_name_et = 2131298847;
    public static final int id_wifi_name_input_area = 2131298848;
    public static final int id_wifi_name_tv = 2131298849;
    public static final int id_wifi_psw_et = 2131298850;
    public static final int id_wifi_psw_tip = 2131298851;
    public static final int id_wifi_pwd_edit = 2131298852;
    public static final int id_wifi_pwd_input_area = 2131298853;
    public static final int id_wifi_pwd_tv = 2131298854;
    public static final int id_window_lay = 2131298855;
    public static final int id_woman = 2131298856;
    public static final int id_woman_ch = 2131298857;
    public static final int id_work_1 = 2131298858;
    public static final int id_work_2 = 2131298859;
    public static final int id_yaotouji = 2131298860;
    public static final int id_yaoutouji_defence = 2131298861;
    public static final int id_zh_tv = 2131298862;
    public static final int id_zhishideng_f = 2131298863;
    public static final int id_zoom_reset = 2131298864;
    public static final int id_zoom_seek_bar = 2131298865;
    public static final int id_zzz = 2131298866;
    public static final int id_zzz1 = 2131298867;
    /**
     * Fields are ordered by plain character comparison, so "if" comes after every "id_" name ('f'
     * follows 'd'). ifRoom therefore continues the sequence directly after id_zzz1 (2131298867)
     * with 2131298868. Uppercase letters sort before lowercase, which is why ivAdIcon through
     * ivShake come before iv_ad_close further down.
     */
    public static final int ifRoom = 2131298868;
    public static final int ignore = 2131298869;
    public static final int ignoreRequest = 2131298870;
    public static final int image = 2131298871;
    public static final int imageLayout = 2131298872;
    public static final int imageResource = 2131298873;
    /**
     * imageView and image_view are separate constants with different values, 2131298874 and
     * 2131298890. A lookup with one never finds a view tagged with the other, so the exact
     * spelling at the use site matters.
     */
    public static final int imageView = 2131298874;
    public static final int imageView10 = 2131298875;
    public static final int imageView11 = 2131298876;
    public static final int imageView13 = 2131298877;
    public static final int imageView14 = 2131298878;
    public static final int imageView15 = 2131298879;
    public static final int imageView2 = 2131298880;
    public static final int imageView3 = 2131298881;
    public static final int imageView4 = 2131298882;
    public static final int imageView5 = 2131298883;
    public static final int imageView6 = 2131298884;
    public static final int imageView7 = 2131298885;
    public static final int imageView8 = 2131298886;
    public static final int imageView9 = 2131298887;
    public static final int imageViewTargetUser = 2131298888;
    public static final int image_loader_tag = 2131298889;
    public static final int image_view = 2131298890;
    public static final int image_view_crop = 2131298891;
    public static final int image_view_logo = 2131298892;
    public static final int image_view_state_aspect_ratio = 2131298893;
    public static final int image_view_state_rotate = 2131298894;
    public static final int image_view_state_scale = 2131298895;
    public static final int imageview_car = 2131298896;
    public static final int imageview_diedao = 2131298897;
    public static final int imageview_fire = 2131298898;
    public static final int imageview_move = 2131298899;
    public static final int imageview_package = 2131298900;
    public static final int imageview_person = 2131298901;
    public static final int imageview_pet = 2131298902;
    public static final int imageview_waimai = 2131298903;
    public static final int img1 = 2131298904;
    public static final int img2 = 2131298905;
    public static final int img_1 = 2131298906;
    public static final int img_2 = 2131298907;
    public static final int img_3 = 2131298908;
    public static final int img_adbiding_splash = 2131298909;
    public static final int img_banner_poster = 2131298910;
    public static final int img_poster = 2131298911;
    public static final int immediateStop = 2131298912;
    public static final int include_bind_phone_line = 2131298913;
    public static final int include_no_data_layout = 2131298914;
    public static final int include_titlebar = 2131298915;
    public static final int included = 2131298916;
    public static final int indicator = 2131298917;
    public static final int info = 2131298918;
    public static final int infoLayout1 = 2131298919;
    public static final int infoLayout2 = 2131298920;
    public static final int inline = 2131298921;
    public static final int inputHint = 2131298922;
    public static final int input_card = 2131298923;
    public static final int inside = 2131298924;
    public static final int inter_container = 2131298925;
    public static final int invisible = 2131298926;
    public static final int inward = 2131298927;
    public static final int ipc_bind = 2131298928;
    public static final int ipc_id = 2131298929;
    public static final int ipc_name = 2131298930;
    public static final int ipc_use = 2131298931;
    public static final int ispGl_1 = 2131298932;
    public static final int ispGl_2 = 2131298933;
    public static final int ispGl_3 = 2131298934;
    public static final int ispGl_4 = 2131298935;
    public static final int issuerImageView = 2131298936;
    public static final int it_tv_title = 2131298937;
    public static final int italic = 2131298938;
    public static final int item_admin = 2131298939;
    public static final int item_check = 2131298940;
    public static final int item_detail = 2131298941;
    public static final int item_family = 2131298942;
    public static final int item_icon = 2131298943;
    public static final int item_list_name = 2131298944;
    public static final int item_title = 2131298945;
    public static final int item_touch_helper_previous_elevation = 2131298946;
    public static final int item_uncheck = 2131298947;
    public static final int item_visitor = 2131298948;
    public static final int item_visitor_1 = 2131298949;
    /**
     * iv is its own identifier, distinct from every longer iv_ or iv... name that follows it. Its
     * value is 2131298950, one above item_visitor_1.
     */
    public static final int iv = 2131298950;
    public static final int ivAdIcon = 2131298951;
    /**
     * ivCover (2131298952) and iv_cover (2131299021) differ only in naming style, but they are
     * different numbers. The same holds for ivEndCard / iv_end_card, ivFlashlight / iv_flashlight,
     * ivImg / iv_img and ivShake / iv_shake.
     */
    public static final int ivCover = 2131298952;
    public static final int ivEndCard = 2131298953;
    public static final int ivFlashlight = 2131298954;
    public static final int ivImg = 2131298955;
    public static final int ivLogo = 2131298956;
    /**
     * ivShake is 2131298957 and iv_shake is 2131299213. Swapping one name for the other at a call
     * site silently targets a different view rather than failing to compile.
     */
    public static final int ivShake = 2131298957;
    public static final int iv_ad_close = 2131298958;
    public static final int iv_ad_icon = 2131298959;
    public static final int iv_ad_illustration = 2131298960;
    public static final int iv_ad_logo = 2131298961;
    public static final int iv_ad_skip_countdown = 2131298962;
    public static final int iv_ad_source_img = 2131298963;
    public static final int iv_adapter_bg = 2131298964;
    public static final int iv_adapter_ext_close = 2131298965;
    public static final int iv_adapter_img = 2131298966;
    public static final int iv_adapter_logo = 2131298967;
    public static final int iv_adapter_trans_bg = 2131298968;
    public static final int iv_adapter_v_end_icon = 2131298969;
    public static final int iv_adapter_v_replay = 2131298970;
    public static final int iv_adapter_v_volume = 2131298971;
    public static final int iv_admin_checked = 2131298972;
    public static final int iv_ai_cloud_icon = 2131298973;
    public static final int iv_album = 2131298974;
    public static final int iv_anchor = 2131298975;
    public static final int iv_ap_arrow = 2131298976;
    public static final int iv_ap_icon = 2131298977;
    public static final int iv_app_icon = 2131298978;
    public static final int iv_arb_icon = 2131298979;
    public static final int iv_area_alarm = 2131298980;
    public static final int iv_area_alarm_back = 2131298981;
    public static final int iv_area_alarm_placeholder = 2131298982;
    public static final int iv_area_armed_helper = 2131298983;
    public static final int iv_arl_image = 2131298984;
    public static final int iv_arl_volume = 2131298985;
    public static final int iv_armed = 2131298986;
    public static final int iv_arp_close = 2131298987;
    public static final int iv_arp_close_left = 2131298988;
    public static final int iv_arp_image = 2131298989;
    public static final int iv_arp_volume = 2131298990;
    public static final int iv_arrow = 2131298991;
    public static final int iv_avatar = 2131298992;
    public static final int iv_back = 2131298993;
    public static final int iv_back_arrow = 2131298994;
    public static final int iv_badge = 2131298995;
    public static final int iv_ball_place_holder = 2131298996;
    public static final int iv_bg = 2131298997;
    public static final int iv_blue = 2131298998;
    public static final int iv_calendar = 2131298999;
    /**
     * Values keep increasing by one across the decimal roll-over from 2131298999 to 2131299000.
     * Nothing in this block relies on round numbers.
     */
    public static final int iv_calibration_status = 2131299000;
    public static final int iv_camera = 2131299001;
    public static final int iv_clear = 2131299002;
    public static final int iv_click = 2131299003;
    public static final int iv_close = 2131299004;
    public static final int iv_close_auto_jump = 2131299005;
    public static final int iv_close_cloud_staus = 2131299006;
    public static final int iv_close_direction_ctrl = 2131299007;
    public static final int iv_closed = 2131299008;
    public static final int iv_cloud = 2131299009;
    public static final int iv_cloud_delete = 2131299010;
    public static final int iv_cloud_download = 2131299011;
    public static final int iv_cloud_icon = 2131299012;
    public static final int iv_cloud_icon_1 = 2131299013;
    public static final int iv_cloud_select = 2131299014;
    public static final int iv_cloud_select_all = 2131299015;
    public static final int iv_cloud_video_overlay_lock = 2131299016;
    public static final int iv_common_action_shake = 2131299017;
    public static final int iv_connecting = 2131299018;
    public static final int iv_constellatory = 2131299019;
    public static final int iv_coupon_empty = 2131299020;
    public static final int iv_cover = 2131299021;
    public static final int iv_cover_image = 2131299022;
    public static final int iv_cover_img = 2131299023;
    public static final int iv_cruise = 2131299024;
    public static final int iv_delete = 2131299025;
    public static final int iv_delete_auth = 2131299026;
    public static final int iv_delete_ipc = 2131299027;
    public static final int iv_device_icon = 2131299028;
    public static final int iv_dialog_close = 2131299029;
    public static final int iv_download = 2131299030;
    public static final int iv_download_app_logo = 2131299031;
    public static final int iv_drb_close = 2131299032;
    public static final int iv_drb_hand = 2131299033;
    public static final int iv_dummy_close = 2131299034;
    public static final int iv_edit = 2131299035;
    public static final int iv_edit_level = 2131299036;
    public static final int iv_end_card = 2131299037;
    public static final int iv_event_type = 2131299038;
    public static final int iv_f_alarm_sound = 2131299039;
    public static final int iv_f_brightness = 2131299040;
    public static final int iv_f_close = 2131299041;
    public static final int iv_f_door_switch = 2131299042;
    public static final int iv_f_flash_light = 2131299043;
    public static final int iv_f_float_window = 2131299044;
    public static final int iv_f_indicator_light = 2131299045;
    public static final int iv_f_infrared_light = 2131299046;
    public static final int iv_f_light = 2131299047;
    public static final int iv_f_linkage = 2131299048;
    public static final int iv_f_multi_view = 2131299049;
    public static final int iv_f_next_video = 2131299050;
    public static final int iv_f_pan_mode = 2131299051;
    public static final int iv_f_panorama_mode = 2131299052;
    public static final int iv_f_play_no_duration = 2131299053;
    public static final int iv_f_pre_video = 2131299054;
    public static final int iv_f_record = 2131299055;
    public static final int iv_f_setting = 2131299056;
    public static final int iv_f_siren = 2131299057;
    public static final int iv_f_small_window = 2131299058;
    public static final int iv_f_sound = 2131299059;
    public static final int iv_f_speak = 2131299060;
    public static final int iv_f_speed = 2131299061;
    public static final int iv_f_split = 2131299062;
    public static final int iv_f_sport_record = 2131299063;
    public static final int iv_f_stop = 2131299064;
    public static final int iv_f_take_pic = 2131299065;
    public static final int iv_f_three_sensor_mode = 2131299066;
    public static final int iv_f_zoom = 2131299067;
    public static final int iv_f_zoom_m1 = 2131299068;
    public static final int iv_f_zoom_m2 = 2131299069;
    public static final int iv_f_zoom_p1 = 2131299070;
    public static final int iv_f_zoom_p2 = 2131299071;
    public static final int iv_f_zoom_reset = 2131299072;
    public static final int iv_facebook = 2131299073;
    public static final int iv_family_checked = 2131299074;
    public static final int iv_feature_layout_ctrl = 2131299075;
    public static final int iv_filter = 2131299076;
    public static final int iv_flashlight = 2131299077;
    public static final int iv_free = 2131299078;
    public static final int iv_fs_back = 2131299079;
    public static final int iv_fs_brightness = 2131299080;
    public static final int iv_fs_four_video = 2131299081;
    public static final int iv_fs_light = 2131299082;
    public static final int iv_fs_quality = 2131299083;
    public static final int iv_fs_record = 2131299084;
    public static final int iv_fs_sound = 2131299085;
    public static final int iv_fs_speak_animation = 2131299086;
    public static final int iv_fs_take_pic = 2131299087;
    public static final int iv_fs_talk = 2131299088;
    public static final int iv_full_color = 2131299089;
    public static final int iv_fullscreen = 2131299090;
    public static final int iv_gif_loading = 2131299091;
    public static final int iv_gift = 2131299092;
    public static final int iv_gl_thumbnail = 2131299093;
    public static final int iv_group_ad1 = 2131299094;
    public static final int iv_group_ad2 = 2131299095;
    public static final int iv_group_ad3 = 2131299096;
    public static final int iv_guide = 2131299097;
    public static final int iv_guide_icon = 2131299098;
    public static final int iv_guide_play = 2131299099;
    public static final int iv_gun_place_holder = 2131299100;
    public static final int iv_help = 2131299101;
    public static final int iv_help_center = 2131299102;
    public static final int iv_icon = 2131299103;
    /**
     * iv_icon, iv_icon2 and iv_icon_v are three unrelated constants (2131299103, 2131299104,
     * 2131299105). Their adjacent values come only from sort order, not from any grouping.
     */
    public static final int iv_icon2 = 2131299104;
    public static final int iv_icon_v = 2131299105;
    public static final int iv_image = 2131299106;
    public static final int iv_image_blur = 2131299107;
    public static final int iv_imageview = 2131299108;
    public static final int iv_img = 2131299109;
    public static final int iv_img_1 = 2131299110;
    public static final int iv_img_2 = 2131299111;
    public static final int iv_itr_act_img = 2131299112;
    public static final int iv_itr_close = 2131299113;
    public static final int iv_ks_banner_close = 2131299114;
    public static final int iv_ks_banner_img = 2131299115;
    public static final int iv_left_close = 2131299116;
    public static final int iv_let = 2131299117;
    public static final int iv_light_normal = 2131299118;
    public static final int iv_line = 2131299119;
    public static final int iv_line_arrow = 2131299120;
    public static final int iv_line_icon = 2131299121;
    public static final int iv_linkage_switch = 2131299122;
    public static final int iv_listitem_dislike = 2131299123;
    public static final int iv_loading = 2131299124;
    public static final int iv_location = 2131299125;
    public static final int iv_ly_jt_con = 2131299126;
    public static final int iv_madt_close = 2131299127;
    public static final int iv_madt_icon = 2131299128;
    public static final int iv_madt_stop = 2131299129;
    public static final int iv_marker_points = 2131299130;
    public static final int iv_menu = 2131299131;
    public static final int iv_message = 2131299132;
    public static final int iv_mic = 2131299133;
    public static final int iv_mit_back = 2131299134;
    public static final int iv_mit_close = 2131299135;
    public static final int iv_mncl_logo = 2131299136;
    public static final int iv_more = 2131299137;
    public static final int iv_mp4_thumbnail = 2131299138;
    public static final int iv_msg_icon = 2131299139;
    public static final int iv_native_ad = 2131299140;
    public static final int iv_native_ad_icon = 2131299141;
    public static final int iv_native_auto_close = 2131299142;
    public static final int iv_native_bg = 2131299143;
    public static final int iv_native_close = 2131299144;
    public static final int iv_native_close_new = 2131299145;
    public static final int iv_native_end_icon = 2131299146;
    public static final int iv_native_replay = 2131299147;
    public static final int iv_native_shake_icon = 2131299148;
    public static final int iv_native_shake_txt = 2131299149;
    public static final int iv_native_volume = 2131299150;
    public static final int iv_network_arrow = 2131299151;
    public static final int iv_network_icon = 2131299152;
    public static final int iv_next_day = 2131299153;
    public static final int iv_next_video = 2131299154;
    public static final int iv_nmssp_app_desc = 2131299155;
    public static final int iv_nmssp_app_logo = 2131299156;
    public static final int iv_nmssp_app_name = 2131299157;
    public static final int iv_nmssp_middle_close = 2131299158;
    public static final int iv_nmssp_mute = 2131299159;
    public static final int iv_nmssp_task_finsih = 2131299160;
    public static final int iv_nmssp_task_no = 2131299161;
    public static final int iv_nmssp_top_close = 2131299162;
    /**
     * iv_one and iv_three are present with no iv_two between them, so their values are not two
     * apart by meaning. iv_one is 2131299163 and iv_three is 2131299247, placed purely by name
     * order.
     */
    public static final int iv_one = 2131299163;
    public static final int iv_pan_mode = 2131299164;
    public static final int iv_pause = 2131299165;
    public static final int iv_permission_icon = 2131299166;
    public static final int iv_physical_zoom_in = 2131299167;
    public static final int iv_physical_zoom_out = 2131299168;
    public static final int iv_pic = 2131299169;
    public static final int iv_placeholder = 2131299170;
    public static final int iv_play = 2131299171;
    public static final int iv_play_no_duration = 2131299172;
    public static final int iv_playing = 2131299173;
    public static final int iv_point = 2131299174;
    public static final int iv_point_high = 2131299175;
    public static final int iv_point_lower = 2131299176;
    public static final int iv_point_middle = 2131299177;
    public static final int iv_point_update = 2131299178;
    public static final int iv_pre_video = 2131299179;
    public static final int iv_press_down = 2131299180;
    public static final int iv_press_left = 2131299181;
    public static final int iv_press_right = 2131299182;
    public static final int iv_press_up = 2131299183;
    public static final int iv_prev_day = 2131299184;
    public static final int iv_pull = 2131299185;
    public static final int iv_qq = 2131299186;
    public static final int iv_qr_code = 2131299187;
    public static final int iv_read_point = 2131299188;
    public static final int iv_recharge = 2131299189;
    public static final int iv_recharge_icon = 2131299190;
    public static final int iv_record = 2131299191;
    public static final int iv_recording_rec = 2131299192;
    public static final int iv_refresh = 2131299193;
    public static final int iv_replay = 2131299194;
    public static final int iv_reset_device = 2131299195;
    public static final int iv_rev_end_icon = 2131299196;
    public static final int iv_rev_logo = 2131299197;
    public static final int iv_right = 2131299198;
    public static final int iv_right_close = 2131299199;
    public static final int iv_right_icon = 2131299200;
    public static final int iv_rsi_logo = 2131299201;
    public static final int iv_save_wifi_desc = 2131299202;
    public static final int iv_scan = 2131299203;
    public static final int iv_scan_bluetooth = 2131299204;
    public static final int iv_scan_code = 2131299205;
    public static final int iv_scan_line = 2131299206;
    public static final int iv_scan_qrcode_arrow = 2131299207;
    public static final int iv_scan_qrcode_icon = 2131299208;
    public static final int iv_selected_border = 2131299209;
    public static final int iv_service_badge = 2131299210;
    public static final int iv_service_icon = 2131299211;
    public static final int iv_setting = 2131299212;
    public static final int iv_shake = 2131299213;
    public static final int iv_shake_template = 2131299214;
    public static final int iv_share = 2131299215;
    public static final int iv_show_pic = 2131299216;
    public static final int iv_shutdown = 2131299217;
    public static final int iv_shutdown_anchor = 2131299218;
    public static final int iv_shutdown_tip = 2131299219;
    public static final int iv_sigmob_native_close = 2131299220;
    public static final int iv_sigmob_native_icon = 2131299221;
    public static final int iv_sigmob_native_video = 2131299222;
    public static final int iv_slide_down_arrow = 2131299223;
    public static final int iv_smart_night_vision = 2131299224;
    public static final int iv_snapshot = 2131299225;
    public static final int iv_sort_close = 2131299226;
    public static final int iv_sort_edit = 2131299227;
    public static final int iv_sort_save = 2131299228;
    public static final int iv_sound = 2131299229;
    public static final int iv_sound_tip = 2131299230;
    public static final int iv_source = 2131299231;
    public static final int iv_speak_animation = 2131299232;
    public static final int iv_speed = 2131299233;
    public static final int iv_split_img = 2131299234;
    public static final int iv_start = 2131299235;
    public static final int iv_sub_float = 2131299236;
    public static final int iv_sub_gl_thumbnail = 2131299237;
    public static final int iv_sub_has_new_version = 2131299238;
    public static final int iv_success = 2131299239;
    public static final int iv_swipe_hint = 2131299240;
    public static final int iv_switch = 2131299241;
    public static final int iv_switch_1 = 2131299242;
    public static final int iv_switch_2 = 2131299243;
    public static final int iv_switch_3 = 2131299244;
    public static final int iv_take_pic = 2131299245;
    public static final int iv_tf_card_state = 2131299246;
    public static final int iv_three = 2131299247;
    public static final int iv_thumb = 2131299248;
    public static final int iv_timeline_cover = 2131299249;
    public static final int iv_timeline_icon = 2131299250;
    public static final int iv_tip = 2131299251;
    public static final int iv_tip_sound = 2131299252;
    public static final int iv_title_r1 = 2131299253;
    /**
     * Highest value in the block, 2131299254, reached as 2131298805 + 449 for the 450th field.
     * Code elsewhere should refer to these fields by name rather than store the numbers. That way
     * a rebuild that renumbers them stays consistent.
     */
    public static final int iv_title_r2 = 2131299254;

/**
 * Each constant names one view id and maps it to an int. The values rise by exactly one from each
 * field to the next. Field order follows the ASCII order of the names, so uppercase letters sort
 * before lowercase and before '_'. Because the values are contiguous, a new id cannot be slotted
 * between two existing ones without renumbering everything after it. Every value must stay unique
 * within this class. These are static final int compile-time constants, so Java copies each value
 * into the classes that use it. If a value here changes, any class compiled against the old value
 * keeps using it until that class is recompiled too.
 */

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


/**
 * Holds the integer ids of view resources, one public static final int per id name, in the form
 * Android's R classes use, with the binary name R$id for the nested id class. Every field is a
 * compile-time constant, so javac copies the number into each class that reads it. Editing a value
 * here does not change classes already compiled against the old number. Each value must also match
 * the id stored in the packaged resource table, or view lookups by that id come back empty or find
 * a different view. Keep the values and the resource table in step, and rebuild every class that
 * uses them.
 */

  /**
   * Ids follow the Android package-type-entry layout 0xPPTTEEEE. Worked example: 2131299981 is
   * 0x7F090E8D. That is package byte 0x7F, type byte 0x09 and entry index 0x0E8D, which is 3725.
   * Because the top byte is 0x7F, every value stays positive and fits in a Java int below
   * 2147483647.
   */
  public static final int ltmb_ad_blk_interstitial_app_title = 2131299981;

  public static final int ltmb_ad_blk_interstitial_blur_image = 2131299982;

  public static final int ltmb_ad_blk_interstitial_click_group = 2131299983;

  public static final int ltmb_ad_blk_interstitial_close_ll = 2131299984;

  public static final int ltmb_ad_blk_interstitial_close_text = 2131299985;

  public static final int ltmb_ad_blk_interstitial_cta_bt = 2131299986;

  public static final int ltmb_ad_blk_interstitial_cta_bt_bottom = 2131299987;

  public static final int ltmb_ad_blk_interstitial_cta_bt_gd = 2131299988;

  public static final int ltmb_ad_blk_interstitial_cta_ll = 2131299989;

  public static final int ltmb_ad_blk_interstitial_feedback_view = 2131299990;

  public static final int ltmb_ad_blk_interstitial_logo_image = 2131299991;

  public static final int ltmb_ad_blk_interstitial_post = 2131299992;

  public static final int ltmb_ad_blk_interstitial_post_image = 2131299993;

  public static final int ltmb_ad_blk_interstitial_post_media = 2131299994;

  public static final int ltmb_ad_blk_interstitial_privacy_ll = 2131299995;

  public static final int ltmb_ad_blk_interstitial_shake_layout = 2131299996;

  public static final int ltmb_ad_blk_interstitial_skip_ll = 2131299997;

  public static final int ltmb_ad_blk_interstitial_skip_text = 2131299998;

  public static final int ltmb_ad_blk_interstitial_small_shake = 2131299999;

  /**
   * The decimal value only happens to cross 2131300000 here. In hex the sequence runs straight on
   * from 0x7F090EA0 to 0x7F090EA1, so this entry needs no special handling.
   */
  public static final int ltmb_ad_blk_interstitial_sound_and_skip_layout = 2131300000;

  public static final int ltmb_ad_blk_interstitial_sound_image = 2131300001;

  public static final int ltmb_ad_blk_iv_ad_icon = 2131300002;

  public static final int ltmb_ad_blk_iv_close = 2131300003;

  public static final int ltmb_ad_blk_ll_compliance = 2131300004;

  public static final int ltmb_ad_blk_native_video_app_rl = 2131300005;

  public static final int ltmb_ad_blk_native_video_big_replay = 2131300006;

  public static final int ltmb_ad_blk_native_video_blur_iv = 2131300007;

  public static final int ltmb_ad_blk_native_video_bottom_progress = 2131300008;

  public static final int ltmb_ad_blk_native_video_fullscreen_btn = 2131300009;

  public static final int ltmb_ad_blk_native_video_fullscreen_rl = 2131300010;

  public static final int ltmb_ad_blk_native_video_layout_bottom = 2131300011;

  public static final int ltmb_ad_blk_native_video_sound_btn = 2131300012;

  public static final int ltmb_ad_blk_native_video_sound_rl = 2131300013;

  public static final int ltmb_ad_blk_native_video_start_btn = 2131300014;

  public static final int ltmb_ad_blk_native_video_start_rl = 2131300015;

  public static final int ltmb_ad_blk_native_video_surface_fl = 2131300016;

  public static final int ltmb_ad_blk_native_video_thumb = 2131300017;

  public static final int ltmb_ad_blk_open_ad_button = 2131300018;

  public static final int ltmb_ad_blk_open_ad_image = 2131300019;

  public static final int ltmb_ad_blk_open_ad_text = 2131300020;

  public static final int ltmb_ad_blk_permission_tv = 2131300021;

  public static final int ltmb_ad_blk_privacy_tv = 2131300022;

  public static final int ltmb_ad_blk_reward_app_developer = 2131300023;

  public static final int ltmb_ad_blk_reward_app_icon = 2131300024;

  public static final int ltmb_ad_blk_reward_app_include = 2131300025;

  public static final int ltmb_ad_blk_reward_app_info_layout = 2131300026;

  public static final int ltmb_ad_blk_reward_app_name = 2131300027;

  public static final int ltmb_ad_blk_reward_app_version = 2131300028;

  public static final int ltmb_ad_blk_reward_blur_image = 2131300029;

  public static final int ltmb_ad_blk_reward_close_iv = 2131300030;

  public static final int ltmb_ad_blk_reward_cta_bt = 2131300031;

  public static final int ltmb_ad_blk_reward_cta_bt_bottom = 2131300032;

  public static final int ltmb_ad_blk_reward_cta_bt_gd = 2131300033;

  public static final int ltmb_ad_blk_reward_cta_group = 2131300034;

  public static final int ltmb_ad_blk_reward_cta_ll = 2131300035;

  public static final int ltmb_ad_blk_reward_feedback_view = 2131300036;

  public static final int ltmb_ad_blk_reward_left_time_ll = 2131300037;

  public static final int ltmb_ad_blk_reward_left_time_tv = 2131300038;

  public static final int ltmb_ad_blk_reward_ll = 2131300039;

  public static final int ltmb_ad_blk_reward_logo_image = 2131300040;

  public static final int ltmb_ad_blk_reward_post_image = 2131300041;

  public static final int ltmb_ad_blk_reward_post_media = 2131300042;

  public static final int ltmb_ad_blk_reward_privacy_include = 2131300043;

  public static final int ltmb_ad_blk_reward_rl = 2131300044;

  public static final int ltmb_ad_blk_reward_shake_rl = 2131300045;

  public static final int ltmb_ad_blk_reward_skip_button = 2131300046;

  public static final int ltmb_ad_blk_reward_small_shake = 2131300047;

  public static final int ltmb_ad_blk_reward_sound_and_skip_layout = 2131300048;

  public static final int ltmb_ad_blk_reward_sound_image = 2131300049;

  public static final int ltmb_ad_blk_splash_blur_image = 2131300050;

  public static final int ltmb_ad_blk_splash_cta_bt = 2131300051;

  public static final int ltmb_ad_blk_splash_cta_bt_bottom = 2131300052;

  public static final int ltmb_ad_blk_splash_cta_bt_gd = 2131300053;

  public static final int ltmb_ad_blk_splash_cta_ll = 2131300054;

  public static final int ltmb_ad_blk_splash_feedback_view = 2131300055;

  public static final int ltmb_ad_blk_splash_icon_text_layout = 2131300056;

  public static final int ltmb_ad_blk_splash_logo_image = 2131300057;

  public static final int ltmb_ad_blk_splash_post_group = 2131300058;

  public static final int ltmb_ad_blk_splash_post_media = 2131300059;

  public static final int ltmb_ad_blk_splash_privacy_ll = 2131300060;

  public static final int ltmb_ad_blk_splash_shake_group = 2131300061;

  public static final int ltmb_ad_blk_splash_shake_layout = 2131300062;

  public static final int ltmb_ad_blk_splash_shake_text = 2131300063;

  public static final int ltmb_ad_blk_splash_skip_ll = 2131300064;

  public static final int ltmb_ad_blk_splash_skip_text = 2131300065;

  public static final int ltmb_ad_blk_splash_sound_and_skip_layout = 2131300066;

  public static final int ltmb_ad_blk_splash_sound_image = 2131300067;

  public static final int ltmb_ad_blk_split_view = 2131300068;

  /**
   * Entries are numbered in the sorted order of their names, so split_view2 sorts directly after
   * split_view and gets the next value, 2131300069. Adding a name means inserting it in sort
   * order. When the resources are regenerated, every later id shifts up by one.
   */
  public static final int ltmb_ad_blk_split_view2 = 2131300069;

  public static final int ltmb_ad_blk_tv_ad_name = 2131300070;

  public static final int ltmb_ad_blk_tv_developer = 2131300071;

  public static final int ltmb_ad_blk_tv_function = 2131300072;

  public static final int ltmb_ad_blk_tv_info = 2131300073;

  public static final int ltmb_ad_blk_tv_permission = 2131300074;

  public static final int ltmb_ad_blk_tv_privacy = 2131300075;

  public static final int ltmb_ad_button = 2131300076;

  public static final int ltmb_ad_button_solidbg_download_view = 2131300077;

  public static final int ltmb_ad_button_solidbg_view = 2131300078;

  public static final int ltmb_ad_by_arrow_iv = 2131300079;

  public static final int ltmb_ad_by_base_close = 2131300080;

  public static final int ltmb_ad_by_base_img = 2131300081;

  public static final int ltmb_ad_by_common_ext_dp_desc = 2131300082;

  public static final int ltmb_ad_by_coupon_amount_c_tx = 2131300083;

  public static final int ltmb_ad_by_coupon_amount_p_tx = 2131300084;

  public static final int ltmb_ad_by_coupon_amount_v_tx = 2131300085;

  public static final int ltmb_ad_by_coupon_claim_tx = 2131300086;

  public static final int ltmb_ad_by_coupon_disclaimer_tx = 2131300087;

  public static final int ltmb_ad_by_coupon_root = 2131300088;

  public static final int ltmb_ad_by_coupon_root_b = 2131300089;

  public static final int ltmb_ad_by_coupon_root_t = 2131300090;

  public static final int ltmb_ad_by_coupon_source_tx = 2131300091;

  public static final int ltmb_ad_by_coupon_threshold_tx = 2131300092;

  public static final int ltmb_ad_by_letter_desc = 2131300093;

  public static final int ltmb_ad_by_letter_title = 2131300094;

  public static final int ltmb_ad_by_point_iv = 2131300095;

  public static final int ltmb_ad_by_splash_skip_view = 2131300096;

  public static final int ltmb_ad_channel_icon = 2131300097;

  public static final int ltmb_ad_cn_ad_img_container = 2131300098;

  public static final int ltmb_ad_cn_ll_images = 2131300099;

  public static final int ltmb_ad_cn_ll_video = 2131300100;

  public static final int ltmb_ad_cn_video_play_icon = 2131300101;

  public static final int ltmb_ad_container = 2131300102;

  public static final int ltmb_ad_ct_bottom = 2131300103;

  public static final int ltmb_ad_ct_center = 2131300104;

  public static final int ltmb_ad_ct_reload = 2131300105;

  public static final int ltmb_ad_ct_shake = 2131300106;

  public static final int ltmb_ad_doingsimage = 2131300107;

  public static final int ltmb_ad_down_bottom_tv_company = 2131300108;

  public static final int ltmb_ad_down_bottom_tv_intro = 2131300109;

  public static final int ltmb_ad_down_bottom_tv_name = 2131300110;

  public static final int ltmb_ad_down_bottom_tv_permission = 2131300111;

  public static final int ltmb_ad_down_bottom_tv_privacy = 2131300112;

  public static final int ltmb_ad_down_bottom_tv_version = 2131300113;

  public static final int ltmb_ad_download_videolayout = 2131300114;

  public static final int ltmb_ad_draw_tips = 2131300115;

  public static final int ltmb_ad_end_iv_logo = 2131300116;

  public static final int ltmb_ad_end_iv_shake = 2131300117;

  public static final int ltmb_ad_end_layout = 2131300118;

  public static final int ltmb_ad_end_tv_more = 2131300119;

  public static final int ltmb_ad_end_tv_more_info = 2131300120;

  public static final int ltmb_ad_end_tv_shake = 2131300121;

  public static final int ltmb_ad_end_tv_sub_title = 2131300122;

  public static final int ltmb_ad_end_tv_title = 2131300123;

  public static final int ltmb_ad_fl_phone_icon = 2131300124;

  public static final int ltmb_ad_group_end_shake = 2131300125;

  public static final int ltmb_ad_group_shake = 2131300126;

  public static final int ltmb_ad_group_video = 2131300127;

  /**
   * The mixed-case name is kept exactly as declared. Resource names are case-sensitive, so this
   * constant does not match a lowercase spelling of the same words.
   */
  public static final int ltmb_ad_halfCircleView = 2131300128;

  public static final int ltmb_ad_horizontal_container = 2131300129;

  public static final int ltmb_ad_img_arrow = 2131300130;

  public static final int ltmb_ad_img_arrow1 = 2131300131;

  public static final int ltmb_ad_img_arrow2 = 2131300132;

  public static final int ltmb_ad_img_close = 2131300133;

  public static final int ltmb_ad_img_hand = 2131300134;

  public static final int ltmb_ad_img_one = 2131300135;

  public static final int ltmb_ad_img_phone_icon = 2131300136;

  public static final int ltmb_ad_img_shake = 2131300137;

  public static final int ltmb_ad_img_showappicon = 2131300138;

  public static final int ltmb_ad_img_showimage = 2131300139;

  public static final int ltmb_ad_img_showimage_2 = 2131300140;

  public static final int ltmb_ad_img_showimage_3 = 2131300141;

  public static final int ltmb_ad_img_showimage_bg = 2131300142;

  public static final int ltmb_ad_img_three = 2131300143;

  public static final int ltmb_ad_img_two = 2131300144;

  public static final int ltmb_ad_imgv_style1 = 2131300145;

  public static final int ltmb_ad_imgv_style2 = 2131300146;

  public static final int ltmb_ad_imgv_style3 = 2131300147;

  public static final int ltmb_ad_interstitial = 2131300148;

  public static final int ltmb_ad_interstitial_app_icon = 2131300149;

  public static final int ltmb_ad_interstitial_app_info = 2131300150;

  public static final int ltmb_ad_interstitial_app_title = 2131300151;

  public static final int ltmb_ad_interstitial_blur_image = 2131300152;

  public static final int ltmb_ad_interstitial_click_group = 2131300153;

  public static final int ltmb_ad_interstitial_close_ll = 2131300154;

  public static final int ltmb_ad_interstitial_close_text = 2131300155;

  public static final int ltmb_ad_interstitial_cta_bt = 2131300156;

  public static final int ltmb_ad_interstitial_cta_bt_bottom = 2131300157;

  public static final int ltmb_ad_interstitial_cta_bt_gd = 2131300158;

  public static final int ltmb_ad_interstitial_cta_ll = 2131300159;

  public static final int ltmb_ad_interstitial_logo_image = 2131300160;

  public static final int ltmb_ad_interstitial_post = 2131300161;

  public static final int ltmb_ad_interstitial_post_image = 2131300162;

  public static final int ltmb_ad_interstitial_post_media = 2131300163;

  public static final int ltmb_ad_interstitial_privacy_ll = 2131300164;

  public static final int ltmb_ad_interstitial_shake_layout = 2131300165;

  public static final int ltmb_ad_interstitial_skip_ll = 2131300166;

  public static final int ltmb_ad_interstitial_skip_text = 2131300167;

  public static final int ltmb_ad_interstitial_small_shake = 2131300168;

  public static final int ltmb_ad_interstitial_sound_and_skip_layout = 2131300169;

  public static final int ltmb_ad_interstitial_sound_image = 2131300170;

  public static final int ltmb_ad_iv_ad = 2131300171;

  public static final int ltmb_ad_iv_ad_logo = 2131300172;

  public static final int ltmb_ad_iv_ads_logo = 2131300173;

  public static final int ltmb_ad_iv_app_logo = 2131300174;

  public static final int ltmb_ad_iv_back = 2131300175;

  public static final int ltmb_ad_iv_background = 2131300176;

  public static final int ltmb_ad_iv_close = 2131300177;

  public static final int ltmb_ad_iv_des = 2131300178;

  public static final int ltmb_ad_iv_half_background = 2131300179;

  public static final int ltmb_ad_iv_icon = 2131300180;

  public static final int ltmb_ad_iv_loading = 2131300181;

  public static final int ltmb_ad_iv_logo = 2131300182;

  public static final int ltmb_ad_iv_reload = 2131300183;

  public static final int ltmb_ad_iv_reward = 2131300184;

  public static final int ltmb_ad_iv_reward_fire = 2131300185;

  public static final int ltmb_ad_iv_shadow = 2131300186;

  public static final int ltmb_ad_iv_shake = 2131300187;

  public static final int ltmb_ad_iv_small_shake = 2131300188;

  public static final int ltmb_ad_iv_splash = 2131300189;

  public static final int ltmb_ad_iv_title = 2131300190;

  public static final int ltmb_ad_iv_volume = 2131300191;

  public static final int ltmb_ad_layout_style1_41dp = 2131300192;

  public static final int ltmb_ad_layout_style2_32dp = 2131300193;

  public static final int ltmb_ad_layout_style2_50dp = 2131300194;

  public static final int ltmb_ad_ll_info_layout = 2131300195;

  public static final int ltmb_ad_ll_shake = 2131300196;

  public static final int ltmb_ad_loadinglayout = 2131300197;

  public static final int ltmb_ad_main = 2131300198;

  public static final int ltmb_ad_multi_reward_close_iv = 2131300199;

  public static final int ltmb_ad_multi_reward_left_time_ll = 2131300200;

  public static final int ltmb_ad_multi_reward_right_ll = 2131300201;

  public static final int ltmb_ad_multi_reward_rl = 2131300202;

  public static final int ltmb_ad_multi_reward_skip_button = 2131300203;

  public static final int ltmb_ad_multi_reward_sound_iv = 2131300204;

  public static final int ltmb_ad_multi_reward_total_time_tx = 2131300205;

  public static final int ltmb_ad_multi_reward_view_pager = 2131300206;

  public static final int ltmb_ad_native_video_app_container = 2131300207;

  public static final int ltmb_ad_native_video_big_replay = 2131300208;

  public static final int ltmb_ad_native_video_blurImageView = 2131300209;

  public static final int ltmb_ad_native_video_bottom_progress = 2131300210;

  public static final int ltmb_ad_native_video_fullscreen_btn = 2131300211;

  public static final int ltmb_ad_native_video_fullscreen_rl = 2131300212;

  public static final int ltmb_ad_native_video_layout_bottom = 2131300213;

  public static final int ltmb_ad_native_video_sound_btn = 2131300214;

  public static final int ltmb_ad_native_video_sound_rl = 2131300215;

  public static final int ltmb_ad_native_video_start_btn = 2131300216;

  public static final int ltmb_ad_native_video_start_rl = 2131300217;

  public static final int ltmb_ad_native_video_surface_container = 2131300218;

  public static final int ltmb_ad_native_video_thumb = 2131300219;

  public static final int ltmb_ad_notify_btn_action = 2131300220;

  public static final int ltmb_ad_notify_btn_cancel = 2131300221;

  public static final int ltmb_ad_notify_download_icon = 2131300222;

  public static final int ltmb_ad_notify_progress = 2131300223;

  public static final int ltmb_ad_notify_title = 2131300224;

  public static final int ltmb_ad_open_ad_button = 2131300225;

  public static final int ltmb_ad_open_ad_image = 2131300226;

  public static final int ltmb_ad_open_ad_text = 2131300227;

  public static final int ltmb_ad_play_icon = 2131300228;

  /**
   * The sort compares characters by code, not alphabetically, and capital B sorts before lowercase
   * b. That is why progressBar_circle gets 2131300229 and comes before progressbar at 2131300230.
   * The two are separate ids even though their names differ only in case.
   */
  public static final int ltmb_ad_progressBar_circle = 2131300229;

  public static final int ltmb_ad_progressbar = 2131300230;

  public static final int ltmb_ad_progressbarBlue = 2131300231;

  public static final int ltmb_ad_progressbarBlue18dp = 2131300232;

  public static final int ltmb_ad_progressbarPink18dp = 2131300233;

  public static final int ltmb_ad_qy_feed_close = 2131300234;

  public static final int ltmb_ad_qy_feed_desc = 2131300235;

  public static final int ltmb_ad_qy_feed_img = 2131300236;

  public static final int ltmb_ad_qy_feed_logo = 2131300237;

  public static final int ltmb_ad_qy_feed_source_logo = 2131300238;

  public static final int ltmb_ad_qy_feed_title = 2131300239;

  public static final int ltmb_ad_qy_feed_video = 2131300240;

  public static final int ltmb_ad_redownload_layout = 2131300241;

  public static final int ltmb_ad_reload_layout = 2131300242;

  public static final int ltmb_ad_reward_app_developer = 2131300243;

  /**
   * Each _land name is a separate id from its name without the suffix, for example 2131300243 and
   * 2131300244. Code that finds one of these views must use the id of the view actually inflated,
   * because the pair never shares a number.
   */
  public static final int ltmb_ad_reward_app_developer_land = 2131300244;

  public static final int ltmb_ad_reward_app_icon = 2131300245;

  public static final int ltmb_ad_reward_app_icon_land = 2131300246;

  public static final int ltmb_ad_reward_app_info_include = 2131300247;

  public static final int ltmb_ad_reward_app_info_include_land = 2131300248;

  public static final int ltmb_ad_reward_app_info_layout = 2131300249;

  public static final int ltmb_ad_reward_app_info_layout_land = 2131300250;

  public static final int ltmb_ad_reward_app_name = 2131300251;

  public static final int ltmb_ad_reward_app_name_land = 2131300252;

  public static final int ltmb_ad_reward_app_version = 2131300253;

  public static final int ltmb_ad_reward_app_version_land = 2131300254;

  public static final int ltmb_ad_reward_blur_image = 2131300255;

  public static final int ltmb_ad_reward_close_image = 2131300256;

  public static final int ltmb_ad_reward_cta_bt = 2131300257;

  public static final int ltmb_ad_reward_cta_bt_bottom = 2131300258;

  public static final int ltmb_ad_reward_cta_bt_gd = 2131300259;

  public static final int ltmb_ad_reward_cta_group = 2131300260;

  public static final int ltmb_ad_reward_cta_ll = 2131300261;

  public static final int ltmb_ad_reward_left_time_ll = 2131300262;

  public static final int ltmb_ad_reward_left_time_text = 2131300263;

  public static final int ltmb_ad_reward_ll = 2131300264;

  public static final int ltmb_ad_reward_logo_image = 2131300265;

  public static final int ltmb_ad_reward_post_image = 2131300266;

  public static final int ltmb_ad_reward_post_media = 2131300267;

  public static final int ltmb_ad_reward_privacy_include = 2131300268;

  public static final int ltmb_ad_reward_privacy_include_land = 2131300269;

  public static final int ltmb_ad_reward_rl = 2131300270;

  public static final int ltmb_ad_reward_shake_layout = 2131300271;

  public static final int ltmb_ad_reward_skip_button = 2131300272;

  public static final int ltmb_ad_reward_small_shake = 2131300273;

  public static final int ltmb_ad_reward_sound_and_skip_layout = 2131300274;

  public static final int ltmb_ad_reward_sound_image = 2131300275;

  /**
   * The sort compares text, not numbers, so size10sp gets 2131300276 and comes before size6sp at
   * 2131300277. Do not assume these ids rise with the number in the name.
   */
  public static final int ltmb_ad_size10sp = 2131300276;

  public static final int ltmb_ad_size6sp = 2131300277;

  public static final int ltmb_ad_size7sp = 2131300278;

  public static final int ltmb_ad_size8sp = 2131300279;

  public static final int ltmb_ad_size9sp = 2131300280;

  public static final int ltmb_ad_splash_blur_image = 2131300281;

  public static final int ltmb_ad_splash_cta_bt = 2131300282;

  public static final int ltmb_ad_splash_cta_bt_bottom = 2131300283;

  public static final int ltmb_ad_splash_cta_bt_gd = 2131300284;

  public static final int ltmb_ad_splash_cta_ll = 2131300285;

  public static final int ltmb_ad_splash_fl_container = 2131300286;

  public static final int ltmb_ad_splash_icon_text_layout = 2131300287;

  public static final int ltmb_ad_splash_logo_image = 2131300288;

  /**
   * This is the last entry. Its value 2131300289 is 0x7F090FC1, entry index 4033. That equals 3725
   * + 308, for 309 ids with no gaps from the first entry. A gap or repeat in this run would mean
   * the constants no longer match one generated table.
   */
  public static final int ltmb_ad_splash_open_entry_icon = 2131300289;

/**
 * Resource identifier constants for ad layouts, splash screens, and related views.
 */
  /**
   * Each constant is a static final int with a literal value, so Java inlines it into every class
   * that reads it. Changing a value here has no effect on callers that were already compiled until
   * they are recompiled. The same property lets these names serve as switch case labels.
   */
  public static final int ltmb_ad_splash_open_entry_layout = 2131300290;
  public static final int ltmb_ad_splash_open_entry_text = 2131300291;
  public static final int ltmb_ad_splash_post_group = 2131300292;
  public static final int ltmb_ad_splash_post_image = 2131300293;
  public static final int ltmb_ad_splash_post_media = 2131300294;
  public static final int ltmb_ad_splash_privacy_ll = 2131300295;
  public static final int ltmb_ad_splash_root = 2131300296;
  public static final int ltmb_ad_splash_shake_group = 2131300297;
  public static final int ltmb_ad_splash_shake_layout = 2131300298;
  public static final int ltmb_ad_splash_shake_text = 2131300299;
  public static final int ltmb_ad_splash_skip_ll = 2131300300;
  public static final int ltmb_ad_splash_skip_new_view = 2131300301;
  public static final int ltmb_ad_splash_skip_text = 2131300302;
  public static final int ltmb_ad_splash_sound_and_skip_layout = 2131300303;
  public static final int ltmb_ad_splash_sound_image = 2131300304;
  /**
   * The numbers in these names are part of the names only. The field values are ordinary
   * identifiers, so ltmb_ad_style_32dp holds 2131300305, not a size.
   */
  public static final int ltmb_ad_style_32dp = 2131300305;
  public static final int ltmb_ad_style_41dp = 2131300306;
  public static final int ltmb_ad_style_50dp = 2131300307;
  public static final int ltmb_ad_style_bg = 2131300308;
  public static final int ltmb_ad_style_image_download_horizontal = 2131300309;
  public static final int ltmb_ad_style_image_download_vertical = 2131300310;
  public static final int ltmb_ad_style_video_download_horizontal = 2131300311;
  public static final int ltmb_ad_style_video_download_vertical = 2131300312;
  public static final int ltmb_ad_text = 2131300313;
  public static final int ltmb_ad_time_view = 2131300314;
  public static final int ltmb_ad_tv_action = 2131300315;
  public static final int ltmb_ad_tv_app = 2131300316;
  /**
   * ltmb_ad_tv_appName and ltmb_ad_tv_app_name are separate constants with different values,
   * 2131300317 and 2131300319. A lookup must use the exact name its layout declares, or it finds a
   * different view or none.
   */
  public static final int ltmb_ad_tv_appName = 2131300317;
  public static final int ltmb_ad_tv_app_developer = 2131300318;
  public static final int ltmb_ad_tv_app_name = 2131300319;
  public static final int ltmb_ad_tv_app_permission = 2131300320;
  public static final int ltmb_ad_tv_app_product = 2131300321;
  /**
   * This holds only an integer view identifier, like every field here. It holds no key or other
   * secret.
   */
  public static final int ltmb_ad_tv_app_secret = 2131300322;
  public static final int ltmb_ad_tv_app_ver = 2131300323;
  public static final int ltmb_ad_tv_bottom_info = 2131300324;
  public static final int ltmb_ad_tv_btn = 2131300325;
  public static final int ltmb_ad_tv_close = 2131300326;
  public static final int ltmb_ad_tv_des = 2131300327;
  public static final int ltmb_ad_tv_download_info = 2131300328;
  public static final int ltmb_ad_tv_interaction = 2131300329;
  public static final int ltmb_ad_tv_leave = 2131300330;
  public static final int ltmb_ad_tv_more = 2131300331;
  public static final int ltmb_ad_tv_num_reward = 2131300332;
  public static final int ltmb_ad_tv_rect = 2131300333;
  public static final int ltmb_ad_tv_remaining = 2131300334;
  public static final int ltmb_ad_tv_reward = 2131300335;
  public static final int ltmb_ad_tv_shake = 2131300336;
  public static final int ltmb_ad_tv_shake_detail = 2131300337;
  public static final int ltmb_ad_tv_skip = 2131300338;
  public static final int ltmb_ad_tv_style1 = 2131300339;
  public static final int ltmb_ad_tv_style2 = 2131300340;
  public static final int ltmb_ad_tv_style3 = 2131300341;
  public static final int ltmb_ad_tv_sub_title = 2131300342;
  public static final int ltmb_ad_tv_title = 2131300343;
  public static final int ltmb_ad_tv_title_info = 2131300344;
  public static final int ltmb_ad_tv_video_more = 2131300345;
  public static final int ltmb_ad_tv_video_progress = 2131300346;
  public static final int ltmb_ad_tv_watch = 2131300347;
  public static final int ltmb_ad_vertical_container = 2131300348;
  public static final int ltmb_ad_video_fl_progress_layout = 2131300349;
  public static final int ltmb_ad_video_ll_play_container = 2131300350;
  public static final int ltmb_ad_video_progress = 2131300351;
  public static final int ltmb_ad_video_view = 2131300352;
  public static final int ltmb_ad_view_line1 = 2131300353;
  public static final int ltmb_ad_view_line2 = 2131300354;
  public static final int ltmb_ad_view_line3 = 2131300355;
  public static final int ltmb_ad_view_line4 = 2131300356;
  public static final int ltmb_ad_view_line5 = 2131300357;
  public static final int ltmb_ad_web_view = 2131300358;
  public static final int ltmb_shake_image_tag = 2131300359;
  /**
   * The ltmb_ prefixed group ends above. From here on the names carry no shared prefix, but the
   * values continue the same sequence without a gap.
   */
  public static final int lv = 2131300360;
  public static final int lvGroup = 2131300361;
  public static final int lv_bottom_action = 2131300362;
  public static final int lv_list = 2131300363;
  public static final int lx_express_layout = 2131300364;
  public static final int ly_ad_source = 2131300365;
  /**
   * Short generic names such as magnifier, main and mask are plain identifiers like the rest.
   * Nothing in the field ties them to any one screen.
   */
  public static final int magnifier = 2131300366;
  public static final int main = 2131300367;
  public static final int mainLayout = 2131300368;
  public static final int main_title = 2131300369;
  public static final int manual = 2131300370;
  public static final int manualOnly = 2131300371;
  public static final int mapView = 2131300372;
  public static final int mark = 2131300373;
  public static final int mask = 2131300374;
  public static final int masked = 2131300375;
  /**
   * Like match_parent below, this is an identifier value. It is not a layout dimension.
   */
  public static final int match_constraint = 2131300376;
  /**
   * This is a view identifier with the value 2131300377. It is not the
   * android.view.ViewGroup.LayoutParams.MATCH_PARENT size constant, which is -1, so the two must
   * not be swapped.
   */
  public static final int match_parent = 2131300377;
  public static final int material = 2131300378;
  /**
   * The material_ run continues through material_value_index. Its values, 2131300379 to
   * 2131300397, are contiguous like everything else here.
   */
  public static final int material_clock_display = 2131300379;
  public static final int material_clock_face = 2131300380;
  public static final int material_clock_hand = 2131300381;
  public static final int material_clock_period_am_button = 2131300382;
  public static final int material_clock_period_pm_button = 2131300383;
  public static final int material_clock_period_toggle = 2131300384;
  public static final int material_hour_text_input = 2131300385;
  public static final int material_hour_tv = 2131300386;
  public static final int material_label = 2131300387;
  public static final int material_minute_text_input = 2131300388;
  public static final int material_minute_tv = 2131300389;
  public static final int material_textinput_timepicker = 2131300390;
  public static final int material_timepicker_cancel_button = 2131300391;
  public static final int material_timepicker_container = 2131300392;
  public static final int material_timepicker_edit_text = 2131300393;
  public static final int material_timepicker_mode_button = 2131300394;
  public static final int material_timepicker_ok_button = 2131300395;
  public static final int material_timepicker_view = 2131300396;
  public static final int material_value_index = 2131300397;
  /**
   * mcp_arl_time and mcp_arp_time differ by one letter and by one in value. Callers must pick the
   * exact name.
   */
  public static final int mcp_arl_time = 2131300398;
  public static final int mcp_arp_time = 2131300399;
  public static final int mcv_pager = 2131300400;
  public static final int media_actions = 2131300401;
  public static final int menu_crop = 2131300402;
  public static final int menu_item_create_profile_done = 2131300403;
  public static final int menu_item_openchat_next = 2131300404;
  public static final int menu_loader = 2131300405;
  public static final int message = 2131300406;
  public static final int messageLabel = 2131300407;
  public static final int message_window = 2131300408;
  public static final int messenger_send_button = 2131300409;
  public static final int middle = 2131300410;
  public static final int min = 2131300411;
  public static final int minTitle = 2131300412;
  public static final int min_end = 2131300413;
  public static final int mini = 2131300414;
  public static final int minute_picker = 2131300415;
  public static final int mirror = 2131300416;
  public static final int mode_all = 2131300417;
  public static final int mode_fix = 2131300418;
  public static final int mode_only_current = 2131300419;
  /**
   * mon and monday are two distinct identifiers, 2131300420 and 2131300421. They are not aliases
   * of one another.
   */
  public static final int mon = 2131300420;
  public static final int monday = 2131300421;
  public static final int monochrome = 2131300422;
  public static final int month = 2131300423;
  public static final int month_grid = 2131300424;
  public static final int month_navigation_bar = 2131300425;
  public static final int month_navigation_fragment_toggle = 2131300426;
  public static final int month_navigation_next = 2131300427;
  public static final int month_navigation_previous = 2131300428;
  public static final int month_picker = 2131300429;
  public static final int month_title = 2131300430;
  public static final int motion_base = 2131300431;
  public static final int movein = 2131300432;
  /**
   * The ms_ prefixed group starts here and runs to ms_webview_container. The name after the prefix
   * is matched case-sensitively, so ms_SwipeViewParent and ms_shakeRoot must be written exactly as
   * shown.
   */
  public static final int ms_SwipeViewParent = 2131300433;
  public static final int ms_action_shakeImage = 2131300434;
  public static final int ms_activity_reward_h5_touch_ad_container = 2131300435;
  public static final int ms_activity_reward_video_touch_ad_container = 2131300436;
  public static final int ms_activity_sdk_interstitial_adLogo = 2131300437;
  public static final int ms_activity_sdk_interstitial_adLogoLL = 2131300438;
  public static final int ms_activity_sdk_interstitial_btn = 2131300439;
  /**
   * The name is used as it stands. Any reference must spell it the same way to compile.
   */
  public static final int ms_activity_sdk_interstitial_cacel = 2131300440;
  public static final int ms_activity_sdk_interstitial_cardview = 2131300441;
  public static final int ms_activity_sdk_interstitial_containerRL = 2131300442;
  public static final int ms_activity_sdk_interstitial_desc = 2131300443;
  public static final int ms_activity_sdk_interstitial_icon = 2131300444;
  public static final int ms_activity_sdk_interstitial_imageBg = 2131300445;
  public static final int ms_activity_sdk_interstitial_imageview = 2131300446;
  public static final int ms_activity_sdk_interstitial_logo = 2131300447;
  public static final int ms_activity_sdk_interstitial_mediaContainer = 2131300448;
  public static final int ms_activity_sdk_interstitial_rl_container = 2131300449;
  public static final int ms_activity_sdk_interstitial_rootView = 2131300450;
  public static final int ms_activity_sdk_interstitial_score = 2131300451;
  public static final int ms_activity_sdk_interstitial_title = 2131300452;
  public static final int ms_activity_sdk_interstitial_touchAdContainer = 2131300453;
  public static final int ms_ad_container_class_recycler = 2131300454;
  public static final int ms_ad_container_tag_recycler = 2131300455;
  public static final int ms_ad_info_container = 2131300456;
  public static final int ms_any_move_iv = 2131300457;
  /**
   * Java names are case-sensitive. ms_app_Permiss_ll, with an upper-case P, and ms_app_permiss_tv,
   * with a lower-case p, are unrelated fields with values 2131300458 and 2131300465.
   */
  public static final int ms_app_Permiss_ll = 2131300458;
  public static final int ms_app_feature = 2131300459;
  public static final int ms_app_feature_ll = 2131300460;
  public static final int ms_app_intro = 2131300461;
  public static final int ms_app_intro_ll = 2131300462;
  public static final int ms_app_name = 2131300463;
  public static final int ms_app_name_ll = 2131300464;
  public static final int ms_app_permiss_tv = 2131300465;
  /**
   * These two fields share the agrement spelling. Both references must match it.
   */
  public static final int ms_app_private_agrement_ll = 2131300466;
  public static final int ms_app_private_agrement_tv = 2131300467;
  public static final int ms_app_size = 2131300468;
  public static final int ms_app_size_ll = 2131300469;
  public static final int ms_app_ver = 2131300470;
  public static final int ms_app_ver_ll = 2131300471;
  public static final int ms_banner_close_button = 2131300472;
  public static final int ms_banner_image = 2131300473;
  public static final int ms_btn_close = 2131300474;
  /**
   * ms_btn_download, ms_button_download and ms_download_button are three separate identifiers:
   * 2131300475, 2131300476 and 2131300504. A view found by one is not found by the others.
   */
  public static final int ms_btn_download = 2131300475;
  public static final int ms_button_download = 2131300476;
  public static final int ms_center_play_button = 2131300477;
  public static final int ms_click_eye_close = 2131300478;
  public static final int ms_control = 2131300479;
  public static final int ms_controlbar_video_pause_button = 2131300480;
  public static final int ms_controlbar_video_play_button = 2131300481;
  public static final int ms_custom_container = 2131300482;
  public static final int ms_detail_title = 2131300483;
  public static final int ms_developer = 2131300484;
  public static final int ms_developer_ll = 2131300485;
  public static final int ms_dialog_close = 2131300486;
  public static final int ms_dialog_icon = 2131300487;
  public static final int ms_dialog_layout = 2131300488;
  /**
   * The ms_dialog_meishu_download_ fields form a contiguous block, 2131300489 to 2131300499,
   * ordered by the suffix after the shared prefix.
   */
  public static final int ms_dialog_meishu_download_appdetail = 2131300489;
  public static final int ms_dialog_meishu_download_cancel = 2131300490;
  public static final int ms_dialog_meishu_download_divider = 2131300491;
  public static final int ms_dialog_meishu_download_downloadBtn = 2131300492;
  public static final int ms_dialog_meishu_download_imageview = 2131300493;
  public static final int ms_dialog_meishu_download_owner = 2131300494;
  public static final int ms_dialog_meishu_download_permission = 2131300495;
  public static final int ms_dialog_meishu_download_privacy = 2131300496;
  public static final int ms_dialog_meishu_download_size = 2131300497;
  public static final int ms_dialog_meishu_download_title = 2131300498;
  public static final int ms_dialog_meishu_download_version = 2131300499;
  public static final int ms_dialog_negative = 2131300500;
  public static final int ms_dialog_positive = 2131300501;
  public static final int ms_dialog_root = 2131300502;
  public static final int ms_dialog_title = 2131300503;
  public static final int ms_download_button = 2131300504;
  /**
   * The ms_download_layer_ block runs from 2131300505 to 2131300517. Its fields keep the same
   * order as their names.
   */
  public static final int ms_download_layer_app_developer = 2131300505;
  public static final int ms_download_layer_app_introduce = 2131300506;
  public static final int ms_download_layer_app_logo = 2131300507;
  public static final int ms_download_layer_app_name = 2131300508;
  public static final int ms_download_layer_app_owner = 2131300509;
  public static final int ms_download_layer_app_permission = 2131300510;
  public static final int ms_download_layer_app_privacy = 2131300511;
  public static final int ms_download_layer_app_size = 2131300512;
  public static final int ms_download_layer_app_version = 2131300513;
  public static final int ms_download_layer_layout = 2131300514;
  public static final int ms_download_layer_root_view = 2131300515;
  public static final int ms_download_layer_textview = 2131300516;
  public static final int ms_download_layer_textview_container = 2131300517;
  public static final int ms_draw_ad_detail_btn = 2131300518;
  public static final int ms_draw_ad_detail_desc = 2131300519;
  public static final int ms_draw_ad_detail_logo = 2131300520;
  public static final int ms_draw_ad_image = 2131300521;
  public static final int ms_draw_ad_video = 2131300522;
  public static final int ms_draw_close_button = 2131300523;
  public static final int ms_draw_rootView = 2131300524;
  public static final int ms_fullscreen_clickable_range = 2131300525;
  public static final int ms_gdt_media_view = 2131300526;
  public static final int ms_ic_back = 2131300527;
  /**
   * ms_img_1, ms_img_2 and ms_img_3 take consecutive values, 2131300528 to 2131300530. The digit
   * in each name is not the value.
   */
  public static final int ms_img_1 = 2131300528;
  public static final int ms_img_2 = 2131300529;
  public static final int ms_img_3 = 2131300530;
  public static final int ms_img_background = 2131300531;
  public static final int ms_img_close = 2131300532;
  public static final int ms_img_icon = 2131300533;
  public static final int ms_img_logo = 2131300534;
  public static final int ms_img_meishu_ad_tag = 2131300535;
  public static final int ms_img_poster = 2131300536;
  public static final int ms_img_share = 2131300537;
  public static final int ms_include_ad_tag = 2131300538;
  public static final int ms_include_ad_tag_end = 2131300539;
  public static final int ms_instream_ad_container = 2131300540;
  public static final int ms_instream_ad_flag = 2131300541;
  public static final int ms_instream_call_to_action = 2131300542;
  public static final int ms_instream_count_down = 2131300543;
  public static final int ms_instream_skip = 2131300544;
  public static final int ms_instream_view = 2131300545;
  public static final int ms_instream_why_this_ad = 2131300546;
  public static final int ms_item_list_desc = 2131300547;
  public static final int ms_item_list_name = 2131300548;
  /**
   * Every field in this run uses the iamge spelling, from ms_item_pre_render_large_iamge_close to
   * ms_item_pre_render_large_iamge_videocontainer. References must use the same spelling.
   */
  public static final int ms_item_pre_render_large_iamge_close = 2131300549;
  public static final int ms_item_pre_render_large_iamge_container = 2131300550;
  public static final int ms_item_pre_render_large_iamge_content = 2131300551;
  public static final int ms_item_pre_render_large_iamge_fromtext = 2131300552;
  public static final int ms_item_pre_render_large_iamge_imagebg = 2131300553;
  public static final int ms_item_pre_render_large_iamge_imageview = 2131300554;
  public static final int ms_item_pre_render_large_iamge_logo = 2131300555;
  public static final int ms_item_pre_render_large_iamge_logo_layout = 2131300556;
  public static final int ms_item_pre_render_large_iamge_rootview = 2131300557;
  public static final int ms_item_pre_render_large_iamge_shake_text = 2131300558;
  public static final int ms_item_pre_render_large_iamge_title = 2131300559;
  public static final int ms_item_pre_render_large_iamge_videocontainer = 2131300560;
  /**
   * These two fields use image, not iamge, although they sit inside the large group. Their values,
   * 2131300561 and 2131300562, follow straight on from that group.
   */
  public static final int ms_item_pre_render_large_shake_image = 2131300561;
  public static final int ms_item_pre_render_large_shake_layout = 2131300562;
  /**
   * This field uses small_iamge with an underscore. The fields after it use smallimage with no
   * underscore. The two spellings are different names, and each must be referenced exactly as
   * written.
   */
  public static final int ms_item_pre_render_small_iamge_imagebg = 2131300563;
  public static final int ms_item_pre_render_smallimage_app_logo_name = 2131300564;
  public static final int ms_item_pre_render_smallimage_close = 2131300565;
  public static final int ms_item_pre_render_smallimage_content = 2131300566;
  public static final int ms_item_pre_render_smallimage_fromtext = 2131300567;
  public static final int ms_item_pre_render_smallimage_imageview = 2131300568;
  public static final int ms_item_pre_render_smallimage_logo = 2131300569;
  public static final int ms_item_pre_render_smallimage_logo_layout = 2131300570;
  /**
   * rootView here has an upper-case V. The large group uses rootview in lower case, so the two
   * suffixes do not match each other.
   */
  public static final int ms_item_pre_render_smallimage_rootView = 2131300571;
  public static final int ms_item_pre_render_smallimage_shake_image = 2131300572;
  public static final int ms_item_pre_render_smallimage_shake_layout = 2131300573;
  public static final int ms_item_pre_render_smallimage_shake_text = 2131300574;
  public static final int ms_item_pre_render_smallimage_title = 2131300575;
  public static final int ms_item_pre_render_smallimage_videoContainer = 2131300576;
  /**
   * The three_img fields run from 2131300577 to 2131300584. ms_item_pre_render_three_shake_image
   * follows on at 2131300585.
   */
  public static final int ms_item_pre_render_three_img_action_layout = 2131300577;
  public static final int ms_item_pre_render_three_img_close = 2131300578;
  public static final int ms_item_pre_render_three_img_container = 2131300579;
  public static final int ms_item_pre_render_three_img_containerll = 2131300580;
  public static final int ms_item_pre_render_three_img_fromtext = 2131300581;
  public static final int ms_item_pre_render_three_img_logo = 2131300582;
  public static final int ms_item_pre_render_three_img_title = 2131300583;
  public static final int ms_item_pre_render_three_img_type = 2131300584;
  public static final int ms_item_pre_render_three_shake_image = 2131300585;
  public static final int ms_jump_btn = 2131300586;
  public static final int ms_layout_app_detail = 2131300587;
  public static final int ms_layout_app_detail_info = 2131300588;
  public static final int ms_layout_desc = 2131300589;
  public static final int ms_layout_native_interstitial_cid = 2131300590;
  public static final int ms_layout_native_interstitial_ll = 2131300591;
  public static final int ms_layout_native_splash_bg = 2131300592;
  public static final int ms_layout_native_splash_cardView = 2131300593;
  public static final int ms_layout_native_splash_cid = 2131300594;
  public static final int ms_layout_native_splash_ll = 2131300595;
  public static final int ms_layout_native_splash_logo = 2131300596;
  public static final int ms_layout_native_splash_logo_ll = 2131300597;
  public static final int ms_layout_native_splash_shake_img = 2131300598;
  public static final int ms_listView = 2131300599;
  public static final int ms_media_video = 2131300600;
  public static final int ms_native_3img = 2131300601;
  public static final int ms_native_3img_ad_container = 2131300602;
  public static final int ms_native_3img_desc = 2131300603;
  public static final int ms_native_3img_title = 2131300604;
  public static final int ms_native_ad_container = 2131300605;
  public static final int ms_native_splash_ad_container = 2131300606;
  public static final int ms_notification_cancel = 2131300607;
  public static final int ms_notification_pause = 2131300608;
  /**
   * The pregressBar spelling is part of the name, and references must use it as written. The next
   * field, progressText, is spelled differently.
   */
  public static final int ms_notification_pregressBar = 2131300609;
  public static final int ms_notification_progressText = 2131300610;
  public static final int ms_notification_rootView = 2131300611;
  public static final int ms_notification_title = 2131300612;
  public static final int ms_oppo_media_view = 2131300613;
  public static final int ms_payment_types = 2131300614;
  public static final int ms_payment_types_ll = 2131300615;
  public static final int ms_process_bar = 2131300616;
  public static final int ms_progress_loading = 2131300617;
  public static final int ms_reward_ad_content = 2131300618;
  public static final int ms_reward_ad_icon = 2131300619;
  public static final int ms_reward_ad_icon_end = 2131300620;
  public static final int ms_reward_ad_image = 2131300621;
  public static final int ms_reward_ad_title = 2131300622;
  /**
   * ms_reward_back and ms_reward_back_layout are distinct identifiers. The same holds for
   * ms_reward_close_button and ms_reward_close_button_parent.
   */
  public static final int ms_reward_back = 2131300623;
  public static final int ms_reward_back_layout = 2131300624;
  public static final int ms_reward_close_button = 2131300625;
  public static final int ms_reward_close_button_parent = 2131300626;
  public static final int ms_reward_content_txt = 2131300627;
  public static final int ms_reward_control_layout = 2131300628;
  public static final int ms_reward_h5_bg = 2131300629;
  public static final int ms_reward_h5_container = 2131300630;
  public static final int ms_reward_skip_button = 2131300631;
  public static final int ms_reward_voice_button = 2131300632;
  public static final int ms_reward_webview_container = 2131300633;
  public static final int ms_shakeRoot = 2131300634;
  public static final int ms_shake_img = 2131300635;
  public static final int ms_shake_img_container = 2131300636;
  public static final int ms_shake_root_view = 2131300637;
  public static final int ms_shake_text = 2131300638;
  public static final int ms_shake_text_bottom = 2131300639;
  /**
   * ms_skipView and ms_skipView_container are separate values, 2131300640 and 2131300641.
   */
  public static final int ms_skipView = 2131300640;
  public static final int ms_skipView_container = 2131300641;
  public static final int ms_splash_click_bg = 2131300642;
  public static final int ms_splash_image = 2131300643;
  public static final int ms_splash_image_bg = 2131300644;
  public static final int ms_splash_video = 2131300645;
  public static final int ms_text_comments = 2131300646;
  public static final int ms_text_content = 2131300647;
  public static final int ms_text_desc = 2131300648;
  public static final int ms_text_download_count = 2131300649;
  public static final int ms_text_rank = 2131300650;
  public static final int ms_text_title = 2131300651;
  public static final int ms_texture_view = 2131300652;
  public static final int ms_up_move_container = 2131300653;
  public static final int ms_up_move_iv = 2131300654;
  public static final int ms_video_cover = 2131300655;
  public static final int ms_video_currentTime = 2131300656;
  public static final int ms_video_endTime = 2131300657;
  public static final int ms_video_playing_ad_info_container = 2131300658;
  public static final int ms_video_playing_download_button = 2131300659;
  public static final int ms_video_playing_reward_ad_content = 2131300660;
  public static final int ms_video_playing_reward_ad_title = 2131300661;
  public static final int ms_video_seekBar = 2131300662;
  /**
   * ms_video_view at 2131300663 is distinct from ltmb_ad_video_view at 2131300352. The prefix is
   * part of the name.
   */
  public static final int ms_video_view = 2131300663;
  public static final int ms_video_volume = 2131300664;
  public static final int ms_video_volume_mute = 2131300665;
  /**
   * ms_webView, ms_web_view, ms_webivew_loading and ms_webview_container are four distinct fields
   * with consecutive values from 2131300666 to 2131300669. Names that differ only by an underscore
   * or letter case do not refer to the same view.
   */
  public static final int ms_webView = 2131300666;
  public static final int ms_web_view = 2131300667;
  public static final int ms_webivew_loading = 2131300668;
  public static final int ms_webview_container = 2131300669;
  public static final int msg_code = 2131300670;
  /**
   * This is the highest value in the class, 2131300671. A field added after it would take the next
   * free value for the sequence to stay unbroken.
   */
  public static final int mtrl_anchor_parent = 2131300671;

// Declares view identifier constants that the app's layouts and code refer to.
    /**
     * Each value is exactly one more than the one above it, in a single unbroken run from
     * 2131300672 here to 2131301116 on the last line, one number per name for 445 names. Adding or
     * removing a name therefore shifts the value of every name that sorts after it.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131300672;
    public static final int mtrl_calendar_days_of_week = 2131300673;
    public static final int mtrl_calendar_frame = 2131300674;
    public static final int mtrl_calendar_main_pane = 2131300675;
    public static final int mtrl_calendar_months = 2131300676;
    public static final int mtrl_calendar_selection_frame = 2131300677;
    public static final int mtrl_calendar_text_input_frame = 2131300678;
    public static final int mtrl_calendar_year_selector_frame = 2131300679;
    public static final int mtrl_card_checked_layer_id = 2131300680;
    public static final int mtrl_child_content_container = 2131300681;
    public static final int mtrl_internal_children_alpha_tag = 2131300682;
    public static final int mtrl_motion_snapshot_view = 2131300683;
    public static final int mtrl_picker_fullscreen = 2131300684;
    public static final int mtrl_picker_header = 2131300685;
    public static final int mtrl_picker_header_selection_text = 2131300686;
    public static final int mtrl_picker_header_title_and_selection = 2131300687;
    public static final int mtrl_picker_header_toggle = 2131300688;
    public static final int mtrl_picker_text_input_date = 2131300689;
    public static final int mtrl_picker_text_input_range_end = 2131300690;
    public static final int mtrl_picker_text_input_range_start = 2131300691;
    public static final int mtrl_picker_title_text = 2131300692;
    public static final int mtrl_view_tag_bottom_padding = 2131300693;
    /**
     * The capital S (0x53) sorts before the underscore (0x5F), which is why multiSelectgroup comes
     * ahead of multi_mode and takes 2131300694 against 2131300695.
     */
    public static final int multiSelectgroup = 2131300694;
    public static final int multi_mode = 2131300695;
    public static final int multi_reward_slide_view = 2131300696;
    public static final int multiply = 2131300697;
    public static final int muteLayout = 2131300698;
    public static final int mvp_arl_video = 2131300699;
    public static final int mvp_arp_video = 2131300700;
    public static final int myLocationButton = 2131300701;
    public static final int myvideo = 2131300702;
    /**
     * name is a prefix of nameEditText, nameMaxTextView and name_divider, so it sorts first and
     * gets the lowest of the four numbers, 2131300703.
     */
    public static final int name = 2131300703;
    public static final int nameEditText = 2131300704;
    public static final int nameMaxTextView = 2131300705;
    public static final int name_divider = 2131300706;
    public static final int native_ad_close = 2131300707;
    public static final int native_ad_container = 2131300708;
    public static final int native_ad_content_image_area = 2131300709;
    public static final int native_ad_desc = 2131300710;
    public static final int native_ad_domain = 2131300711;
    public static final int native_ad_from = 2131300712;
    public static final int native_ad_image = 2131300713;
    public static final int native_ad_install_btn = 2131300714;
    public static final int native_ad_logo = 2131300715;
    public static final int native_ad_logo_container = 2131300716;
    public static final int native_ad_ltrg_ad_text_iv = 2131300717;
    public static final int native_ad_ltrg_container_rl = 2131300718;
    public static final int native_ad_ltrg_content_rl = 2131300719;
    public static final int native_ad_ltrg_go_iv = 2131300720;
    public static final int native_ad_ltrg_go_rl = 2131300721;
    public static final int native_ad_ltrg_go_tv = 2131300722;
    public static final int native_ad_ltrg_image_iv = 2131300723;
    public static final int native_ad_ltrg_image_rl = 2131300724;
    public static final int native_ad_ltrg_subtitle_rl = 2131300725;
    public static final int native_ad_ltrg_subtitle_tv = 2131300726;
    public static final int native_ad_ltrg_title_ll = 2131300727;
    public static final int native_ad_ltrg_title_tv = 2131300728;
    public static final int native_ad_ltrg_video_iv = 2131300729;
    public static final int native_ad_title = 2131300730;
    public static final int native_ad_tpbt_container_ll = 2131300731;
    public static final int native_ad_tpbt_content_ll = 2131300732;
    public static final int native_ad_tpbt_go_iv = 2131300733;
    public static final int native_ad_tpbt_go_rl = 2131300734;
    public static final int native_ad_tpbt_go_tv = 2131300735;
    public static final int native_ad_tpbt_image_iv = 2131300736;
    public static final int native_ad_tpbt_img_container_fl = 2131300737;
    public static final int native_ad_tpbt_subtitle_tv = 2131300738;
    public static final int native_ad_tpbt_title_ll = 2131300739;
    public static final int native_ad_tpbt_title_tv = 2131300740;
    public static final int native_ad_tpbt_video_iv = 2131300741;
    public static final int native_ad_view = 2131300742;
    public static final int native_ad_warning = 2131300743;
    public static final int native_advertiser_icon = 2131300744;
    public static final int native_self_adlogo = 2131300745;
    public static final int native_selfrender_view = 2131300746;
    public static final int native_video = 2131300747;
    public static final int navigation_bar_item_icon_view = 2131300748;
    public static final int navigation_bar_item_labels_group = 2131300749;
    public static final int navigation_bar_item_large_label_view = 2131300750;
    public static final int navigation_bar_item_small_label_view = 2131300751;
    public static final int navigation_header_container = 2131300752;
    public static final int negativeButton = 2131300753;
    public static final int net_work = 2131300754;
    /**
     * never, none, normal, on and off are view identifiers like every other entry. Their numbers
     * carry no flag or mode meaning beyond being distinct.
     */
    public static final int never = 2131300755;
    public static final int neverCompleteToEnd = 2131300756;
    public static final int neverCompleteToStart = 2131300757;
    public static final int never_display = 2131300758;
    public static final int next = 2131300759;
    public static final int nick_name = 2131300760;
    public static final int noScroll = 2131300761;
    public static final int noState = 2131300762;
    public static final int no_data = 2131300763;
    /**
     * no_data1 follows no_data only because the longer name sorts after its prefix. The trailing
     * digit does not set the number, which is just the next in line, 2131300764.
     */
    public static final int no_data1 = 2131300764;
    public static final int no_web_container = 2131300765;
    public static final int none = 2131300766;
    public static final int normal = 2131300767;
    public static final int north = 2131300768;
    public static final int notification_background = 2131300769;
    public static final int notification_main_column = 2131300770;
    public static final int notification_main_column_container = 2131300771;
    public static final int nowrap = 2131300772;
    public static final int numIndicator = 2131300773;
    public static final int number = 2131300774;
    public static final int o_h_a = 2131300775;
    public static final int o_h_c_area = 2131300776;
    public static final int o_h_s_area = 2131300777;
    public static final int od_control_layout = 2131300778;
    public static final int off = 2131300779;
    public static final int on = 2131300780;
    public static final int onAttachStateChangeListener = 2131300781;
    public static final int onDateChanged = 2131300782;
    public static final int onInterceptTouchReturnSwipe = 2131300783;
    public static final int one_text = 2131300784;
    public static final int only_month_view = 2131300785;
    public static final int only_week_view = 2131300786;
    public static final int op_title = 2131300787;
    public static final int open_graph = 2131300788;
    public static final int open_photo = 2131300789;
    /**
     * options1 to options3 happen to be adjacent, 2131300790 to 2131300792. That holds only while
     * no other name sorts between them, so a caller should not step from one to the next by adding
     * 1.
     */
    public static final int options1 = 2131300790;
    public static final int options2 = 2131300791;
    public static final int options3 = 2131300792;
    public static final int optionspicker = 2131300793;
    public static final int oset_iv_back = 2131300794;
    public static final int oset_ks_ad_actionBar_container = 2131300795;
    public static final int oset_ks_ad_container = 2131300796;
    public static final int oset_ks_ad_dislike = 2131300797;
    public static final int oset_ks_ad_image = 2131300798;
    public static final int oset_ks_ad_image_left = 2131300799;
    public static final int oset_ks_ad_image_mid = 2131300800;
    public static final int oset_ks_ad_image_right = 2131300801;
    public static final int oset_ks_app_desc = 2131300802;
    public static final int oset_ks_app_download_btn = 2131300803;
    public static final int oset_ks_app_icon = 2131300804;
    public static final int oset_ks_app_title = 2131300805;
    public static final int oset_ks_ksad_logo_icon = 2131300806;
    public static final int oset_ks_ksad_logo_text = 2131300807;
    public static final int oset_ks_video_container = 2131300808;
    public static final int oset_shake_view = 2131300809;
    public static final int other = 2131300810;
    public static final int other_months = 2131300811;
    public static final int out_btn_search = 2131300812;
    public static final int out_of_range = 2131300813;
    public static final int out_search_btn = 2131300814;
    public static final int out_tv_search = 2131300815;
    public static final int outline = 2131300816;
    public static final int outmost_container = 2131300817;
    public static final int outward = 2131300818;
    /**
     * overlay_1 to overlay_4 are consecutive, 2131300819 to 2131300822. A new overlay_10 would
     * sort between overlay_1 and overlay_2 and push overlay_2 to 2131300821, so these should be
     * read by name, never derived by arithmetic.
     */
    public static final int overlay_1 = 2131300819;
    public static final int overlay_2 = 2131300820;
    public static final int overlay_3 = 2131300821;
    public static final int overlay_4 = 2131300822;
    public static final int overlay_view = 2131300823;
    public static final int overshoot = 2131300824;
    public static final int packInfo = 2131300825;
    public static final int package_name = 2131300826;
    public static final int package_price = 2131300827;
    public static final int package_status = 2131300828;
    public static final int packed = 2131300829;
    public static final int page = 2131300830;
    public static final int pager_view = 2131300831;
    public static final int pagetitle = 2131300832;
    public static final int panelView = 2131300833;
    public static final int panel_container = 2131300834;
    public static final int parallax = 2131300835;
    public static final int parent = 2131300836;
    public static final int parent0 = 2131300837;
    public static final int parent1 = 2131300838;
    public static final int parentPanel = 2131300839;
    public static final int parentRelative = 2131300840;
    public static final int parent_layout = 2131300841;
    public static final int parent_matrix = 2131300842;
    public static final int pass_container = 2131300843;
    public static final int password_toggle = 2131300844;
    public static final int path = 2131300845;
    public static final int pathRelative = 2131300846;
    public static final int pause = 2131300847;
    public static final int pause_f = 2131300848;
    public static final int pay_button_logo = 2131300849;
    public static final int pay_button_view = 2131300850;
    public static final int payment_method_container = 2131300851;
    public static final int pbHeaderProgress = 2131300852;
    public static final int pb_ap_connecting = 2131300853;
    public static final int pb_download_progressbar = 2131300854;
    public static final int pb_itr_wait = 2131300855;
    public static final int pb_listview_header = 2131300856;
    public static final int pb_load = 2131300857;
    public static final int pb_loading = 2131300858;
    public static final int pb_madt_prg = 2131300859;
    public static final int pb_percent = 2131300860;
    public static final int pb_web_progress = 2131300861;
    public static final int peekHeight = 2131300862;
    public static final int percent = 2131300863;
    public static final int performance = 2131300864;
    public static final int person_record = 2131300865;
    public static final int person_record_t = 2131300866;
    public static final int phoneNumber = 2131300867;
    public static final int phone_number = 2131300868;
    public static final int photo_view = 2131300869;
    /**
     * pin sorts before pir_work_time_setting_lay because n comes before r at the third character.
     * Name length plays no part in the order.
     */
    public static final int pin = 2131300870;
    public static final int pir_work_time_setting_lay = 2131300871;
    public static final int pl_button_container = 2131300872;
    public static final int pl_left_button = 2131300873;
    public static final int pl_message_text = 2131300874;
    public static final int pl_pattern = 2131300875;
    public static final int pl_right_button = 2131300876;
    public static final int playButton = 2131300877;
    public static final int play_bar = 2131300878;
    public static final int play_loading = 2131300879;
    public static final int player = 2131300880;
    public static final int popular = 2131300881;
    public static final int popup_select_country = 2131300882;
    public static final int position = 2131300883;
    public static final int positiveButton = 2131300884;
    public static final int postLayout = 2131300885;
    public static final int poster = 2131300886;
    public static final int pot_b_btn_close = 2131300887;
    public static final int pot_b_ic = 2131300888;
    public static final int pot_b_tv_btn = 2131300889;
    public static final int pot_b_tv_desc = 2131300890;
    public static final int pot_b_tv_ll = 2131300891;
    public static final int pot_b_tv_title = 2131300892;
    public static final int prev = 2131300893;
    public static final int previewView = 2131300894;
    public static final int preview_layout = 2131300895;
    public static final int preview_view = 2131300896;
    public static final int privatey = 2131300897;
    public static final int production = 2131300898;
    public static final int progress = 2131300899;
    public static final int progressBar = 2131300900;
    public static final int progressBtn = 2131300901;
    public static final int progress_bar = 2131300902;
    public static final int progress_circular = 2131300903;
    public static final int progress_horizontal = 2131300904;
    public static final int progress_layout = 2131300905;
    public static final int progress_loading = 2131300906;
    public static final int progress_text = 2131300907;
    public static final int progress_title = 2131300908;
    public static final int proseeTx = 2131300909;
    public static final int psImageView = 2131300910;
    public static final int psw_layout = 2131300911;
    public static final int ptgAdvertLayout = 2131300912;
    public static final int ptgCoverLayout = 2131300913;
    public static final int ptgCoverLayout1 = 2131300914;
    public static final int ptgCoverLayout2 = 2131300915;
    public static final int ptgCoverLayout3 = 2131300916;
    public static final int ptgImgBack = 2131300917;
    public static final int ptgImgClose = 2131300918;
    public static final int ptgImgCover = 2131300919;
    public static final int ptgImgCover1 = 2131300920;
    public static final int ptgImgCover2 = 2131300921;
    public static final int ptgImgCover3 = 2131300922;
    public static final int ptgImgSource = 2131300923;
    public static final int ptgNotifyTextContent = 2131300924;
    public static final int ptgProgressBar = 2131300925;
    public static final int ptgRootAdvertLayout = 2131300926;
    public static final int ptgRootView = 2131300927;
    public static final int ptgShakeIv = 2131300928;
    public static final int ptgShakeLayout = 2131300929;
    public static final int ptgSkipLayout = 2131300930;
    public static final int ptgSplashHotArea = 2131300931;
    public static final int ptgSplashIv = 2131300932;
    public static final int ptgSplashSec = 2131300933;
    public static final int ptgSplashShakeIv = 2131300934;
    public static final int ptgSplashShakeLayout = 2131300935;
    public static final int ptgSplashSkipFl = 2131300936;
    public static final int ptgTitleBar = 2131300937;
    public static final int ptgTvSource = 2131300938;
    public static final int ptgTvTitle = 2131300939;
    public static final int ptgVideoCenterStart = 2131300940;
    public static final int ptgVideoChangePositionProgress = 2131300941;
    public static final int ptgVideoError = 2131300942;
    public static final int ptgVideoImage = 2131300943;
    public static final int ptgVideoLoadText = 2131300944;
    public static final int ptgVideoLoading = 2131300945;
    public static final int ptgVideoNiceVideoPlayer = 2131300946;
    public static final int ptgVideoRetry = 2131300947;
    public static final int ptgVideoView = 2131300948;
    public static final int ptgWebRightImg = 2131300949;
    public static final int ptgWebRightTitle = 2131300950;
    public static final int ptg_ad_logo = 2131300951;
    public static final int ptg_app_authority_tv = 2131300952;
    public static final int ptg_app_company_tv = 2131300953;
    public static final int ptg_app_function_tv = 2131300954;
    public static final int ptg_app_layout = 2131300955;
    public static final int ptg_app_privacy_tv = 2131300956;
    public static final int ptg_app_version_tv = 2131300957;
    public static final int ptg_bottom_bar = 2131300958;
    public static final int ptg_bottom_bar_icon = 2131300959;
    public static final int ptg_bottom_bar_subtitle = 2131300960;
    public static final int ptg_bottom_bar_title = 2131300961;
    public static final int ptg_cancel_btn = 2131300962;
    public static final int ptg_close_iv = 2131300963;
    public static final int ptg_close_layout = 2131300964;
    public static final int ptg_continue_btn = 2131300965;
    public static final int ptg_controller_btn = 2131300966;
    public static final int ptg_cover = 2131300967;
    public static final int ptg_finished_ad_icon = 2131300968;
    public static final int ptg_finished_app_authority_tv = 2131300969;
    public static final int ptg_finished_app_company_tv = 2131300970;
    public static final int ptg_finished_app_function_tv = 2131300971;
    public static final int ptg_finished_app_layout = 2131300972;
    public static final int ptg_finished_app_privacy_tv = 2131300973;
    public static final int ptg_finished_app_version_tv = 2131300974;
    public static final int ptg_finished_download = 2131300975;
    public static final int ptg_finished_layout = 2131300976;
    public static final int ptg_finished_shake_layout = 2131300977;
    public static final int ptg_finished_subtitle = 2131300978;
    public static final int ptg_finished_title = 2131300979;
    public static final int ptg_img_close = 2131300980;
    public static final int ptg_pause_resume_btn = 2131300981;
    public static final int ptg_progress = 2131300982;
    public static final int ptg_progress_ll = 2131300983;
    public static final int ptg_reward_ad_download = 2131300984;
    public static final int ptg_reward_icon = 2131300985;
    public static final int ptg_reward_playable_loading = 2131300986;
    public static final int ptg_reward_root = 2131300987;
    public static final int ptg_rl_bot1 = 2131300988;
    public static final int ptg_sdk_ad_logo_iv = 2131300989;
    public static final int ptg_sdk_ad_logo_tv = 2131300990;
    public static final int ptg_shake_layout = 2131300991;
    public static final int ptg_source = 2131300992;
    public static final int ptg_splash_express_container = 2131300993;
    public static final int ptg_text_title = 2131300994;
    public static final int ptg_title_tv = 2131300995;
    public static final int ptg_top_countdown = 2131300996;
    public static final int ptg_top_mute = 2131300997;
    public static final int ptg_tv_2 = 2131300998;
    public static final int ptg_tv_3 = 2131300999;
    public static final int ptg_video_reward_container = 2131301000;
    /**
     * pullDownFromTop comes ahead of pull_to_refresh_image because the capital D sorts before the
     * underscore. The camel-case and underscore groups are interleaved by character code rather
     * than grouped by style.
     */
    public static final int pullDownFromTop = 2131301001;
    public static final int pullFromEnd = 2131301002;
    public static final int pullFromStart = 2131301003;
    public static final int pullUpFromBottom = 2131301004;
    public static final int pull_to_refresh_image = 2131301005;
    public static final int pull_to_refresh_progress = 2131301006;
    public static final int pull_to_refresh_sub_text = 2131301007;
    public static final int pull_to_refresh_text = 2131301008;
    public static final int push = 2131301009;
    public static final int pwd_layout = 2131301010;
    public static final int qc_e_cont = 2131301011;
    public static final int qq_login = 2131301012;
    public static final int qr_view = 2131301013;
    public static final int quality_view = 2131301014;
    public static final int quit = 2131301015;
    public static final int qy_b_icon = 2131301016;
    public static final int qy_b_mark = 2131301017;
    public static final int qy_b_rl = 2131301018;
    public static final int qy_b_tv_btn = 2131301019;
    public static final int qy_b_tv_desc = 2131301020;
    public static final int qy_b_tv_ll = 2131301021;
    public static final int qy_b_tv_title = 2131301022;
    public static final int qy_bottom = 2131301023;
    public static final int qy_center_start = 2131301024;
    public static final int qy_count_down_time = 2131301025;
    public static final int qy_cover_img = 2131301026;
    public static final int qy_e_p = 2131301027;
    public static final int qy_e_vd_c = 2131301028;
    public static final int qy_i_bottom = 2131301029;
    public static final int qy_i_closed = 2131301030;
    public static final int qy_i_container = 2131301031;
    public static final int qy_i_icon = 2131301032;
    public static final int qy_i_mark = 2131301033;
    public static final int qy_i_mute_btn = 2131301034;
    public static final int qy_i_top = 2131301035;
    public static final int qy_i_tv_btn = 2131301036;
    public static final int qy_i_tv_desc = 2131301037;
    public static final int qy_i_tv_ll = 2131301038;
    public static final int qy_i_tv_title = 2131301039;
    public static final int qy_i_vd = 2131301040;
    public static final int qy_ll_loading = 2131301041;
    public static final int qy_load_text = 2131301042;
    public static final int qy_mute_btn = 2131301043;
    public static final int qy_rd_c = 2131301044;
    public static final int qy_rd_c_btn = 2131301045;
    public static final int qy_rd_c_c = 2131301046;
    public static final int qy_rd_c_d = 2131301047;
    public static final int qy_rd_c_ic = 2131301048;
    public static final int qy_rd_c_ll = 2131301049;
    public static final int qy_rd_c_n = 2131301050;
    public static final int qy_rd_c_rat = 2131301051;
    public static final int qy_rd_closed = 2131301052;
    public static final int qy_rd_v = 2131301053;
    public static final int qy_right_ll = 2131301054;
    public static final int qy_seek = 2131301055;
    public static final int qy_top = 2131301056;
    public static final int qy_top_r = 2131301057;
    public static final int radio = 2131301058;
    public static final int radio_group = 2131301059;
    public static final int random = 2131301060;
    public static final int range = 2131301061;
    public static final int range_mode = 2131301062;
    public static final int ratio = 2131301063;
    public static final int rb_high = 2131301064;
    public static final int rb_lower = 2131301065;
    public static final int rb_middle = 2131301066;
    public static final int rb_optionA = 2131301067;
    public static final int rb_optionB = 2131301068;
    public static final int rb_show = 2131301069;
    /**
     * The rbtn_ entries follow string order, not the size of the number in the name. A name such
     * as rbtn_100 would land between rbtn_10 and rbtn_15 and shift rbtn_15 through rbtn_day up by
     * one.
     */
    public static final int rbtn_10 = 2131301070;
    public static final int rbtn_15 = 2131301071;
    public static final int rbtn_30 = 2131301072;
    public static final int rbtn_60 = 2131301073;
    public static final int rbtn_auto = 2131301074;
    public static final int rbtn_day = 2131301075;
    public static final int rc_glide_imageid = 2131301076;
    public static final int recommend_recycler_view = 2131301077;
    public static final int record = 2131301078;
    public static final int record_list = 2131301079;
    public static final int record_time = 2131301080;
    public static final int record_type = 2131301081;
    public static final int recovery_guest = 2131301082;
    public static final int rect_overlay = 2131301083;
    public static final int rectangles = 2131301084;
    /**
     * recyclerView and recycler_view are separate identifiers with separate values, 2131301085 and
     * 2131301086. A lookup under one will not find a view tagged with the other.
     */
    public static final int recyclerView = 2131301085;
    public static final int recycler_view = 2131301086;
    public static final int regionClickView = 2131301087;
    public static final int regis_acc = 2131301088;
    public static final int register_identify_number = 2131301089;
    public static final int rel_ad_source = 2131301090;
    public static final int rel_adapter_d_six = 2131301091;
    public static final int rel_adapter_material_container = 2131301092;
    public static final int rel_auto_material_container = 2131301093;
    public static final int rel_content = 2131301094;
    public static final int rel_image_container = 2131301095;
    public static final int rel_native_action = 2131301096;
    public static final int rel_native_ad_source = 2131301097;
    public static final int rel_native_adapter_d_six = 2131301098;
    public static final int rel_native_ext_d_six = 2131301099;
    public static final int rel_text_container = 2131301100;
    public static final int rel_vp_parent = 2131301101;
    public static final int remart_setting = 2131301102;
    public static final int repeat = 2131301103;
    public static final int replay = 2131301104;
    public static final int replay_layout = 2131301105;
    public static final int replay_text = 2131301106;
    public static final int report_drawn = 2131301107;
    public static final int request_certificate_guest = 2131301108;
    public static final int resendInfoButton = 2131301109;
    public static final int restart = 2131301110;
    public static final int restart_preview = 2131301111;
    public static final int retry = 2131301112;
    public static final int retry_btn = 2131301113;
    public static final int retry_container = 2131301114;
    public static final int retry_layout = 2131301115;
    /**
     * returnBtn holds the highest value in this run. A new name sorting after it would take
     * 2131301117, and one sorting anywhere earlier would raise this value by one.
     */
    public static final int returnBtn = 2131301116;

/**
 * Every field is a compile-time constant int, so javac copies its value into each class that reads
 * it. Changing a number here does not change callers that are already compiled; they must be
 * rebuilt together with this class. Because the values are constants, they can also serve as
 * switch case labels, and no two of them may be equal. The values run from 2131301117 to
 * 2131301508 with no gaps, one per field, in the same order as the field names.
 */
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

/**
 * Each field is a public static final int set from a constant expression, so it is a compile-time
 * constant. Java copies such values into every class that reads them, so changing a number here
 * has no effect on callers that were compiled earlier; they go on using the old value until they
 * are rebuilt. Being constants, these fields can also serve as case labels in a switch, which a
 * non-final field could not. The '$' is a legal identifier character. It makes this top-level
 * class's binary name identical to that of a nested class id inside a class R in the same package.
 * Both cannot exist together, since two classes with the same binary name conflict when loaded.
 */
    /**
     * Read under the standard Android resource id layout 0xPPTTEEEE, 2131301509 is 0x7F091485:
     * package byte 0x7F, type byte 0x09, entry 0x1485 (5253). Every value in this class shares the
     * 0x7F09 upper half, so only the low 16 bits differ between fields.
     */
    public static final int sdm_myoffer_inctask_answer_hint = 2131301509;
    public static final int sdm_myoffer_inctask_answer_right = 2131301510;
    public static final int sdm_myoffer_inctask_answer_wrong = 2131301511;
    public static final int sdm_myoffer_inctask_close_view = 2131301512;
    /**
     * Values rise by exactly one per field, in the same order as the names. For example, this
     * field is 2131301509 + 4 = 2131301513, four lines below the first. A field's value can
     * therefore be checked from its position, and any gap or repeat breaks the pattern.
     */
    public static final int sdm_myoffer_inctask_container = 2131301513;
    public static final int sdm_myoffer_inctask_cta = 2131301514;
    public static final int sdm_myoffer_inctask_desc = 2131301515;
    public static final int sdm_myoffer_inctask_icon = 2131301516;
    public static final int sdm_myoffer_inctask_right_hint = 2131301517;
    public static final int sdm_myoffer_inctask_subtitle = 2131301518;
    public static final int sdm_myoffer_inctask_title = 2131301519;
    public static final int sdm_myoffer_invalid_btn = 2131301520;
    public static final int sdm_myoffer_iv_banner_icon = 2131301521;
    public static final int sdm_myoffer_letter_icon = 2131301522;
    public static final int sdm_myoffer_letter_top = 2131301523;
    public static final int sdm_myoffer_ll_ad_mute = 2131301524;
    public static final int sdm_myoffer_ll_jump_confirm_container = 2131301525;
    public static final int sdm_myoffer_ll_red_packet_price = 2131301526;
    public static final int sdm_myoffer_ll_title_desc_container = 2131301527;
    public static final int sdm_myoffer_ll_top_content = 2131301528;
    public static final int sdm_myoffer_loading_id = 2131301529;
    public static final int sdm_myoffer_main_resouce_container = 2131301530;
    public static final int sdm_myoffer_media_ad_bg_blur = 2131301531;
    public static final int sdm_myoffer_media_ad_container = 2131301532;
    public static final int sdm_myoffer_media_ad_cta = 2131301533;
    public static final int sdm_myoffer_media_ad_cta_container = 2131301534;
    public static final int sdm_myoffer_media_ad_icon = 2131301535;
    public static final int sdm_myoffer_media_ad_main_image = 2131301536;
    public static final int sdm_myoffer_media_ad_main_image_container = 2131301537;
    /**
     * The name is kept exactly as written. Code that looks fields up by name, rather than through
     * the constant, has to use the same spelling, suffix included.
     */
    public static final int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131301538;
    public static final int sdm_myoffer_media_ad_video_player = 2131301539;
    public static final int sdm_myoffer_panel_cta_layout = 2131301540;
    public static final int sdm_myoffer_panel_view_blank = 2131301541;
    public static final int sdm_myoffer_permission_manage = 2131301542;
    public static final int sdm_myoffer_player_view_container_id = 2131301543;
    public static final int sdm_myoffer_player_view_cover_icon_id = 2131301544;
    public static final int sdm_myoffer_player_view_cover_img_id = 2131301545;
    public static final int sdm_myoffer_player_view_fail_id = 2131301546;
    public static final int sdm_myoffer_player_view_id = 2131301547;
    public static final int sdm_myoffer_player_view_progress_bar_id = 2131301548;
    public static final int sdm_myoffer_player_view_replay_img_id = 2131301549;
    public static final int sdm_myoffer_player_view_resume_img_id = 2131301550;
    public static final int sdm_myoffer_privacy_agreement = 2131301551;
    public static final int sdm_myoffer_publisher_name = 2131301552;
    public static final int sdm_myoffer_red_packet_ad_bless = 2131301553;
    public static final int sdm_myoffer_red_packet_ad_bless_2 = 2131301554;
    public static final int sdm_myoffer_red_packet_ad_hint_link = 2131301555;
    public static final int sdm_myoffer_red_packet_ad_icon = 2131301556;
    public static final int sdm_myoffer_red_packet_ad_icon_2 = 2131301557;
    public static final int sdm_myoffer_red_packet_ad_title = 2131301558;
    public static final int sdm_myoffer_red_packet_ad_title_2 = 2131301559;
    public static final int sdm_myoffer_red_packet_anim_open_icon = 2131301560;
    public static final int sdm_myoffer_red_packet_cover = 2131301561;
    public static final int sdm_myoffer_red_packet_cta = 2131301562;
    public static final int sdm_myoffer_red_packet_half_bottombg = 2131301563;
    public static final int sdm_myoffer_red_packet_half_topbg = 2131301564;
    public static final int sdm_myoffer_red_packet_open_icon = 2131301565;
    public static final int sdm_myoffer_red_packet_receive_page = 2131301566;
    public static final int sdm_myoffer_rl = 2131301567;
    public static final int sdm_myoffer_rl_root = 2131301568;
    public static final int sdm_myoffer_rl_title = 2131301569;
    public static final int sdm_myoffer_second_ec_ad_desc = 2131301570;
    public static final int sdm_myoffer_second_ec_ad_icon = 2131301571;
    public static final int sdm_myoffer_second_ec_ad_poster = 2131301572;
    public static final int sdm_myoffer_second_ec_ad_title = 2131301573;
    public static final int sdm_myoffer_second_ec_container = 2131301574;
    public static final int sdm_myoffer_second_ec_cta = 2131301575;
    public static final int sdm_myoffer_shake_border_view = 2131301576;
    public static final int sdm_myoffer_shake_hint_text = 2131301577;
    public static final int sdm_myoffer_shake_text_hint_img = 2131301578;
    public static final int sdm_myoffer_shake_text_hint_title = 2131301579;
    public static final int sdm_myoffer_simple_background = 2131301580;
    public static final int sdm_myoffer_simple_main_image = 2131301581;
    public static final int sdm_myoffer_special_cancel_text = 2131301582;
    public static final int sdm_myoffer_special_countdown_text = 2131301583;
    public static final int sdm_myoffer_splash_ad_bottom_bg = 2131301584;
    public static final int sdm_myoffer_splash_ad_bottom_container = 2131301585;
    public static final int sdm_myoffer_splash_ad_bottom_slide_hint = 2131301586;
    public static final int sdm_myoffer_splash_ad_bottom_slide_icon = 2131301587;
    public static final int sdm_myoffer_splash_ad_bottom_slide_title = 2131301588;
    public static final int sdm_myoffer_splash_ad_content_image_area = 2131301589;
    public static final int sdm_myoffer_splash_ad_cta_layout = 2131301590;
    public static final int sdm_myoffer_splash_ad_lable = 2131301591;
    public static final int sdm_myoffer_splash_ad_lable_area = 2131301592;
    public static final int sdm_myoffer_splash_ad_title = 2131301593;
    public static final int sdm_myoffer_splash_ambience_bg = 2131301594;
    public static final int sdm_myoffer_splash_bg = 2131301595;
    public static final int sdm_myoffer_splash_cta_shake = 2131301596;
    public static final int sdm_myoffer_splash_cta_text = 2131301597;
    public static final int sdm_myoffer_splash_desc = 2131301598;
    public static final int sdm_myoffer_splash_endcard_count_down_text = 2131301599;
    public static final int sdm_myoffer_splash_endcard_cta = 2131301600;
    public static final int sdm_myoffer_splash_endcard_desc = 2131301601;
    public static final int sdm_myoffer_splash_endcard_header_container = 2131301602;
    public static final int sdm_myoffer_splash_endcard_icon = 2131301603;
    public static final int sdm_myoffer_splash_endcard_shake_hint_text = 2131301604;
    public static final int sdm_myoffer_splash_endcard_title = 2131301605;
    public static final int sdm_myoffer_splash_endcard_top_bg = 2131301606;
    public static final int sdm_myoffer_splash_icon = 2131301607;
    public static final int sdm_myoffer_splash_root = 2131301608;
    public static final int sdm_myoffer_splash_shake_border_img = 2131301609;
    public static final int sdm_myoffer_splash_shake_hint_text = 2131301610;
    public static final int sdm_myoffer_splash_skip = 2131301611;
    public static final int sdm_myoffer_splash_skip_area = 2131301612;
    public static final int sdm_myoffer_splash_web = 2131301613;
    public static final int sdm_myoffer_template_bg_desc = 2131301614;
    public static final int sdm_myoffer_title_desc = 2131301615;
    public static final int sdm_myoffer_tv_banner_desc = 2131301616;
    public static final int sdm_myoffer_tv_banner_desc2 = 2131301617;
    public static final int sdm_myoffer_tv_banner_title = 2131301618;
    public static final int sdm_myoffer_tv_countdown_text = 2131301619;
    public static final int sdm_myoffer_tv_red_packet_number = 2131301620;
    public static final int sdm_myoffer_tv_reward_tips_icon_id = 2131301621;
    public static final int sdm_myoffer_tv_reward_tips_id = 2131301622;
    public static final int sdm_myoffer_tv_reward_tips_ll_id = 2131301623;
    public static final int sdm_myoffer_version_name = 2131301624;
    public static final int sdm_myoffer_wave_anim_image = 2131301625;
    public static final int sdm_myoffer_wave_anim_image2 = 2131301626;
    /**
     * The names are ordered by raw character code, not by word. That is why every sdm_myoffer_
     * field comes before sdm_swipe_, and the whole sdm_ block comes before search ('d' < 'e').
     */
    public static final int sdm_swipe_arrow_horizontal_full = 2131301627;
    public static final int sdm_swipe_arrow_vertical_full = 2131301628;
    public static final int sdm_swipe_cross_horizontal_full = 2131301629;
    public static final int sdm_swipe_cross_vertical_full = 2131301630;
    public static final int sdm_swipe_finger_cross = 2131301631;
    public static final int sdm_swipe_finger_horizontal = 2131301632;
    public static final int sdm_swipe_finger_vertical = 2131301633;
    public static final int sdm_swipe_hint_text = 2131301634;
    public static final int sdm_swipe_interaction_host = 2131301635;
    public static final int sdm_swipe_stack_cross = 2131301636;
    public static final int sdm_swipe_stack_horizontal = 2131301637;
    public static final int sdm_swipe_stack_vertical = 2131301638;
    public static final int sdm_tv_splash_shake_hint_icon = 2131301639;
    public static final int sdm_tv_splash_shake_hint_text = 2131301640;
    public static final int sdm_tv_splash_shake_view_hint_text = 2131301641;
    public static final int sdm_tv_splash_shake_view_icon = 2131301642;
    public static final int sdm_twist_arrows_phone_row = 2131301643;
    public static final int sdm_twist_bottom_guide_container = 2131301644;
    public static final int sdm_twist_left_arrow = 2131301645;
    public static final int sdm_twist_main_title = 2131301646;
    public static final int sdm_twist_phone_icon = 2131301647;
    public static final int sdm_twist_right_arrow = 2131301648;
    public static final int sdm_twist_subtitle = 2131301649;
    public static final int sdm_twist_title_subtitle_column = 2131301650;
    public static final int sdm_web_load_fail_refresh = 2131301651;
    /**
     * Upper-case letters (0x41–0x5A) sort before '_' (0x5F). So searchIncludedCheckBox precedes
     * search_badge, and a new camel-case name has to go before any underscore variant with the
     * same stem.
     */
    public static final int searchIncludedCheckBox = 2131301652;
    public static final int searchIncludedContainer = 2131301653;
    public static final int searchView = 2131301654;
    public static final int search_badge = 2131301655;
    public static final int search_bar = 2131301656;
    public static final int search_book_contents_failed = 2131301657;
    public static final int search_book_contents_succeeded = 2131301658;
    public static final int search_button = 2131301659;
    public static final int search_close_btn = 2131301660;
    public static final int search_description = 2131301661;
    public static final int search_edit_frame = 2131301662;
    public static final int search_go_btn = 2131301663;
    public static final int search_mag_icon = 2131301664;
    public static final int search_overlay = 2131301665;
    public static final int search_plate = 2131301666;
    public static final int search_src_text = 2131301667;
    public static final int search_title = 2131301668;
    public static final int search_voice_btn = 2131301669;
    public static final int second = 2131301670;
    public static final int second_picker = 2131301671;
    public static final int sectionLabel1 = 2131301672;
    public static final int sectionLabel2 = 2131301673;
    public static final int sectionLabel3 = 2131301674;
    /**
     * seedBar sorts before seekBar_layout because 'd' < 'k'. Names that share a long prefix are
     * ordered by their first differing character only.
     */
    public static final int seedBar = 2131301675;
    public static final int seedBar_f = 2131301676;
    public static final int seekBar_layout = 2131301677;
    public static final int seekBar_layout_f = 2131301678;
    public static final int seekSpeed = 2131301679;
    /**
     * seekSpeed comes before seek_bar because 'S' (0x53) is below '_' (0x5F). Lower-case
     * continuations such as seedBar sort before both, because they branch off earlier.
     */
    public static final int seek_bar = 2131301680;
    public static final int segmented1 = 2131301681;
    public static final int segmented2 = 2131301682;
    public static final int selectLayout = 2131301683;
    public static final int select_dialog_listview = 2131301684;
    public static final int selected = 2131301685;
    public static final int selectionDetails = 2131301686;
    public static final int selection_type = 2131301687;
    public static final int selectradiogroup = 2131301688;
    public static final int sensitivity = 2131301689;
    public static final int sensor_group = 2131301690;
    public static final int separator1 = 2131301691;
    public static final int separator2 = 2131301692;
    public static final int seprate = 2131301693;
    public static final int shakeImage = 2131301694;
    public static final int shakeLayout = 2131301695;
    public static final int shakeText = 2131301696;
    public static final int shape_id = 2131301697;
    /**
     * The trailing underscore is part of the name and is used as it stands. Removing it would
     * create a different field and break every reference by name.
     */
    public static final int share_device_ = 2131301698;
    public static final int sharedValueSet = 2131301699;
    public static final int sharedValueUnset = 2131301700;
    public static final int shortcut = 2131301701;
    public static final int showCustom = 2131301702;
    public static final int showHome = 2131301703;
    public static final int showTitle = 2131301704;
    public static final int showWhenTouch = 2131301705;
    public static final int shrink = 2131301706;
    /**
     * No two fields share a value. If two names were given the same number, a lookup by that
     * number could not tell them apart. The sig_ prefix here only groups names alphabetically; the
     * numbering runs straight on from the previous block.
     */
    public static final int sig_adInfo_text = 2131301707;
    public static final int sig_ad_close = 2131301708;
    public static final int sig_ad_container = 2131301709;
    public static final int sig_ad_desc = 2131301710;
    public static final int sig_ad_header = 2131301711;
    public static final int sig_ad_privacy_ad_logo = 2131301712;
    public static final int sig_ad_privacy_ad_text = 2131301713;
    public static final int sig_ad_privacy_info = 2131301714;
    public static final int sig_ad_privacy_ll = 2131301715;
    public static final int sig_ad_privacy_name = 2131301716;
    public static final int sig_ad_privacy_permission = 2131301717;
    public static final int sig_ad_privacy_version = 2131301718;
    public static final int sig_ad_privacy_view = 2131301719;
    public static final int sig_ad_rl = 2131301720;
    public static final int sig_ad_rl_1 = 2131301721;
    public static final int sig_ad_rl_close = 2131301722;
    public static final int sig_ad_rl_root = 2131301723;
    public static final int sig_ad_sound = 2131301724;
    public static final int sig_ad_timer = 2131301725;
    public static final int sig_ad_title = 2131301726;
    public static final int sig_app_cta = 2131301727;
    public static final int sig_app_icon = 2131301728;
    public static final int sig_app_info = 2131301729;
    public static final int sig_app_info_dev = 2131301730;
    public static final int sig_app_info_name = 2131301731;
    public static final int sig_app_info_permissions = 2131301732;
    public static final int sig_app_info_privacy = 2131301733;
    public static final int sig_app_info_product = 2131301734;
    public static final int sig_app_info_ver = 2131301735;
    public static final int sig_app_info_ver_rl = 2131301736;
    public static final int sig_app_name = 2131301737;
    public static final int sig_commit_sl = 2131301738;
    public static final int sig_cta_button = 2131301739;
    public static final int sig_dislike_ll = 2131301740;
    public static final int sig_dislike_sv = 2131301741;
    public static final int sig_dislike_tv = 2131301742;
    public static final int sig_download_notification_button = 2131301743;
    public static final int sig_download_notification_icon = 2131301744;
    public static final int sig_download_notification_progressBar = 2131301745;
    public static final int sig_download_notification_speed = 2131301746;
    public static final int sig_download_notification_status = 2131301747;
    public static final int sig_download_notification_title = 2131301748;
    public static final int sig_endCard_image = 2131301749;
    public static final int sig_flow_sl = 2131301750;
    public static final int sig_native_video_app_container = 2131301751;
    public static final int sig_native_video_back = 2131301752;
    public static final int sig_native_video_back_rl = 2131301753;
    public static final int sig_native_video_big_replay = 2131301754;
    public static final int sig_native_video_blurImageView = 2131301755;
    public static final int sig_native_video_bottom_progress = 2131301756;
    public static final int sig_native_video_fullscreen_btn = 2131301757;
    public static final int sig_native_video_fullscreen_rl = 2131301758;
    public static final int sig_native_video_layout_bottom = 2131301759;
    public static final int sig_native_video_layout_top = 2131301760;
    public static final int sig_native_video_replay_btn = 2131301761;
    public static final int sig_native_video_replay_rl = 2131301762;
    public static final int sig_native_video_sound_btn = 2131301763;
    public static final int sig_native_video_sound_rl = 2131301764;
    public static final int sig_native_video_start_btn = 2131301765;
    public static final int sig_native_video_start_rl = 2131301766;
    public static final int sig_native_video_surface_container = 2131301767;
    public static final int sig_native_video_thumb = 2131301768;
    public static final int sig_not_close_tv = 2131301769;
    public static final int sig_not_show_tv = 2131301770;
    public static final int sig_shakeDescView = 2131301771;
    public static final int sig_shakeImageView = 2131301772;
    public static final int sig_shakeTitleView = 2131301773;
    public static final int sig_shake_view = 2131301774;
    public static final int sig_suggest_et = 2131301775;
    public static final int sin = 2131301776;
    public static final int single = 2131301777;
    public static final int single_mode = 2131301778;
    public static final int siv_light_close = 2131301779;
    public static final int siv_light_timing = 2131301780;
    public static final int siv_light_trigger = 2131301781;
    public static final int siv_timing_item_1 = 2131301782;
    public static final int siv_timing_item_2 = 2131301783;
    public static final int siv_timing_item_3 = 2131301784;
    public static final int six_text = 2131301785;
    public static final int size = 2131301786;
    public static final int size_info = 2131301787;
    public static final int size_text = 2131301788;
    public static final int skip = 2131301789;
    public static final int skipBtnLayout = 2131301790;
    public static final int skipCollapsed = 2131301791;
    public static final int skipSecond = 2131301792;
    public static final int skipText = 2131301793;
    /**
     * skipText (2131301793) comes before skip_text (2131301794) by the same
     * upper-case-before-underscore rule. Both names exist with distinct values, so picking the
     * wrong spelling silently targets a different id.
     */
    public static final int skip_text = 2131301794;
    public static final int skipped = 2131301795;
    public static final int sl_permission = 2131301796;
    public static final int sl_search_view = 2131301797;
    public static final int slide = 2131301798;
    public static final int slide_arc = 2131301799;
    public static final int slide_basic_line = 2131301800;
    public static final int slide_detail = 2131301801;
    public static final int slide_guide_icon = 2131301802;
    public static final int slide_hand = 2131301803;
    public static final int slide_hand_container = 2131301804;
    public static final int slide_text_container = 2131301805;
    public static final int slide_title = 2131301806;
    public static final int small = 2131301807;
    public static final int small_close = 2131301808;
    public static final int small_id = 2131301809;
    public static final int small_image = 2131301810;
    public static final int small_img = 2131301811;
    public static final int sms_root_container = 2131301812;
    public static final int sms_view = 2131301813;
    public static final int snackbar_action = 2131301814;
    public static final int snackbar_text = 2131301815;
    public static final int snap = 2131301816;
    public static final int snapMargins = 2131301817;
    public static final int software = 2131301818;
    public static final int soundButton = 2131301819;
    public static final int soundView = 2131301820;
    public static final int sourceImageView = 2131301821;
    public static final int sourceIv = 2131301822;
    public static final int south = 2131301823;
    public static final int space_around = 2131301824;
    public static final int space_between = 2131301825;
    public static final int space_evenly = 2131301826;
    public static final int spacer = 2131301827;
    public static final int speak_ig = 2131301828;
    public static final int speaker = 2131301829;
    /**
     * A name that is a strict prefix of another sorts first, so speaker precedes speaker_, which
     * in turn precedes speaker_progress. The three values are 2131301829, 2131301830 and
     * 2131301831.
     */
    public static final int speaker_ = 2131301830;
    public static final int speaker_progress = 2131301831;
    public static final int speaker_text1 = 2131301832;
    public static final int speaker_text2 = 2131301833;
    public static final int speaker_title = 2131301834;
    public static final int special_effects_controller_view_tag = 2131301835;
    public static final int spline = 2131301836;
    public static final int split_action_bar = 2131301837;
    public static final int spread = 2131301838;
    public static final int spread_inside = 2131301839;
    public static final int spring = 2131301840;
    public static final int square = 2131301841;
    public static final int src_atop = 2131301842;
    public static final int src_in = 2131301843;
    public static final int src_over = 2131301844;
    public static final int srl = 2131301845;
    public static final int srl_tag = 2131301846;
    public static final int ss_submitAuthenticationButton = 2131301847;
    /**
     * The ssd_ block continues the same dense sequence. Its first entry is the previous field's
     * value plus one (2131301847 + 1 = 2131301848).
     */
    public static final int ssd_activity_sdk_interstitial_btn = 2131301848;
    public static final int ssd_activity_sdk_interstitial_cacel = 2131301849;
    public static final int ssd_activity_sdk_interstitial_cardview = 2131301850;
    public static final int ssd_activity_sdk_interstitial_containerRL = 2131301851;
    public static final int ssd_activity_sdk_interstitial_desc = 2131301852;
    public static final int ssd_activity_sdk_interstitial_icon = 2131301853;
    public static final int ssd_activity_sdk_interstitial_imageBg = 2131301854;
    public static final int ssd_activity_sdk_interstitial_imageview = 2131301855;
    public static final int ssd_activity_sdk_interstitial_logo = 2131301856;
    public static final int ssd_activity_sdk_interstitial_mediaContainer = 2131301857;
    public static final int ssd_activity_sdk_interstitial_rl_container = 2131301858;
    public static final int ssd_activity_sdk_interstitial_score = 2131301859;
    public static final int ssd_activity_sdk_interstitial_title = 2131301860;
    public static final int ssd_activity_sdk_interstitial_touchAdContainer = 2131301861;
    public static final int ssd_ad_container_class_recycler = 2131301862;
    public static final int ssd_ad_container_tag_recycler = 2131301863;
    public static final int ssd_dialog_download_appdetail = 2131301864;
    public static final int ssd_dialog_download_cancel = 2131301865;
    public static final int ssd_dialog_download_divider = 2131301866;
    public static final int ssd_dialog_download_downloadBtn = 2131301867;
    public static final int ssd_dialog_download_imageview = 2131301868;
    public static final int ssd_dialog_download_owner = 2131301869;
    public static final int ssd_dialog_download_privacy = 2131301870;
    public static final int ssd_dialog_download_title = 2131301871;
    public static final int ssd_dialog_download_version = 2131301872;
    public static final int ssd_dialog_layout = 2131301873;
    public static final int ssd_download_layer_textview = 2131301874;
    public static final int ssd_img_ad_tag = 2131301875;
    public static final int ssd_jump_btn = 2131301876;
    public static final int ssd_layout_native_interstitial_ll = 2131301877;
    public static final int ssd_layout_native_splash_bg = 2131301878;
    public static final int ssd_layout_native_splash_cardView = 2131301879;
    public static final int ssd_layout_native_splash_cid = 2131301880;
    public static final int ssd_layout_native_splash_ll = 2131301881;
    public static final int ssd_layout_native_splash_logo = 2131301882;
    /**
     * This is the largest value in the class. From 2131301509 to 2131301883 there are 375
     * consecutive ids, one for each of the 375 fields, with no gaps. Adding a name in sorted
     * position would need a value that is already taken unless every later field moves up by one.
     * Because the constants are inlined, such a shift only takes effect where the referencing code
     * is recompiled.
     */
    public static final int ssd_layout_native_splash_logo_ll = 2131301883;

/**
 * Holds the integer ids for view and tag names as public static final int constants. Each one is a
 * compile-time constant, so Java copies the number straight into any class that uses it. Changing
 * a value here only takes effect in callers that are compiled again against this file. Callers
 * built earlier keep the old number and will look up the wrong view, or none.
 */
    /**
     * Every value in this class has the same layout: top byte 0x7F, next byte 0x09, and a 16-bit
     * entry index in the low half. For example, 2131301884 - 2130706432 (0x7F000000) = 595452 =
     * 0x000915FC, which gives entry 0x15FC (5628). The values step by exactly one per constant, in
     * the order the constants are listed.
     */
    public static final int ssd_layout_native_splash_shake_img = 2131301884;

    public static final int ssd_native_splash_ad_container = 2131301885;

    public static final int ssd_skipView = 2131301886;

    public static final int st_cl_mode = 2131301887;

    public static final int st_click_light_duration = 2131301888;

    public static final int st_click_mode = 2131301889;

    public static final int st_radar_mode = 2131301890;

    public static final int st_tl_mode = 2131301891;

    /**
     * The names are in plain character-code order, not dictionary order. An underscore (0x5F)
     * sorts before any lowercase letter, so every st_ name comes before staggeredGrid. Since ids
     * are handed out in that order, an id's size only tells you where its name sorts.
     */
    public static final int staggeredGrid = 2131301892;

    public static final int standard = 2131301893;

    public static final int standard_gsyvideo_player = 2131301894;

    public static final int star_dance_lamp_control = 2131301895;

    public static final int start = 2131301896;

    /**
     * Uppercase letters (0x41-0x5A) sort before the underscore. That is why startHorizontal,
     * startInside, startToEnd and startVertical take lower ids than start_layout. The numbers say
     * nothing about what the names mean.
     */
    public static final int startHorizontal = 2131301897;

    public static final int startInside = 2131301898;

    public static final int startToEnd = 2131301899;

    public static final int startVertical = 2131301900;

    public static final int start_layout = 2131301901;

    public static final int state_aspect_ratio = 2131301902;

    public static final int state_rotate = 2131301903;

    public static final int state_scale = 2131301904;

    public static final int staticLayout = 2131301905;

    public static final int staticPostLayout = 2131301906;

    public static final int status_bar_latest_event_content = 2131301907;

    public static final int status_button = 2131301908;

    public static final int status_description = 2131301909;

    public static final int status_icon = 2131301910;

    public static final int status_title = 2131301911;

    public static final int stitchGl_1 = 2131301912;

    public static final int stop = 2131301913;

    public static final int stretch = 2131301914;

    public static final int strict_sandbox = 2131301915;

    public static final int sub_firmware_l = 2131301916;

    public static final int sub_title = 2131301917;

    public static final int submenuarrow = 2131301918;

    public static final int submit = 2131301919;

    public static final int submit1 = 2131301920;

    public static final int submit2 = 2131301921;

    public static final int submitAuthenticationButton = 2131301922;

    public static final int submit_area = 2131301923;

    public static final int submit_cmnd = 2131301924;

    public static final int submit_cmnd_number = 2131301925;

    public static final int submit_email_guard = 2131301926;

    public static final int subtitleTv = 2131301927;

    public static final int sun = 2131301928;

    public static final int sunday = 2131301929;

    public static final int support = 2131301930;

    public static final int supportScrollUp = 2131301931;

    public static final int support_container = 2131301932;

    public static final int surface_container = 2131301933;

    public static final int surface_stitching = 2131301934;

    public static final int sv_text_container = 2131301935;

    public static final int swipe_liner = 2131301936;

    public static final int swipe_refresh = 2131301937;

    public static final int switch_ad = 2131301938;

    public static final int switch_alarm = 2131301939;

    public static final int switch_alarm_dialog = 2131301940;

    public static final int switch_dialog_sound = 2131301941;

    public static final int switch_dialog_vibration = 2131301942;

    public static final int switch_light_alarm = 2131301943;

    public static final int switch_lowpower = 2131301944;

    public static final int switch_sys_dialog = 2131301945;

    public static final int switch_voice_alarm = 2131301946;

    public static final int syad_action_view = 2131301947;

    public static final int syad_attach_view = 2131301948;

    public static final int syad_btn_action = 2131301949;

    public static final int syad_btn_download = 2131301950;

    public static final int syad_compliance_view = 2131301951;

    public static final int syad_fl_container = 2131301952;

    public static final int syad_fl_video = 2131301953;

    public static final int syad_fl_video_view = 2131301954;

    public static final int syad_interaction_view = 2131301955;

    public static final int syad_iv_ad_close = 2131301956;

    public static final int syad_iv_ad_icon = 2131301957;

    /**
     * syad_iv_adicon and syad_iv_ad_icon are two separate ids, one apart in value. A lookup by one
     * never finds a view tagged with the other. Callers must use the exact spelling the layout
     * uses.
     */
    public static final int syad_iv_adicon = 2131301958;

    public static final int syad_iv_back = 2131301959;

    public static final int syad_iv_banner_ad_icon = 2131301960;

    public static final int syad_iv_close = 2131301961;

    public static final int syad_iv_feed_img = 2131301962;

    public static final int syad_iv_interstitial_image = 2131301963;

    public static final int syad_iv_reward_icon = 2131301964;

    public static final int syad_iv_reward_image = 2131301965;

    public static final int syad_iv_video_cover = 2131301966;

    public static final int syad_iv_volume = 2131301967;

    public static final int syad_iv_wipe_gesture = 2131301968;

    public static final int syad_layout_ad_slide = 2131301969;

    public static final int syad_layout_interaction_container = 2131301970;

    public static final int syad_layout_shimmer_click = 2131301971;

    public static final int syad_ll_compliance = 2131301972;

    public static final int syad_ll_content = 2131301973;

    public static final int syad_notify_iv_app_icon = 2131301974;

    public static final int syad_notify_progress_bar = 2131301975;

    public static final int syad_notify_tv_action = 2131301976;

    public static final int syad_notify_tv_progress = 2131301977;

    public static final int syad_notify_tv_title = 2131301978;

    public static final int syad_overlay_view = 2131301979;

    public static final int syad_pb_progress = 2131301980;

    public static final int syad_rl_reward_bottom = 2131301981;

    public static final int syad_rl_title = 2131301982;

    public static final int syad_shake_view = 2131301983;

    public static final int syad_slide_up_view = 2131301984;

    public static final int syad_split_view = 2131301985;

    public static final int syad_split_view2 = 2131301986;

    public static final int syad_tv_ad_click = 2131301987;

    public static final int syad_tv_ad_feedback = 2131301988;

    public static final int syad_tv_ad_flag = 2131301989;

    public static final int syad_tv_ad_name = 2131301990;

    public static final int syad_tv_banner_ad_desc = 2131301991;

    public static final int syad_tv_banner_ad_title = 2131301992;

    public static final int syad_tv_cancel = 2131301993;

    public static final int syad_tv_countdown = 2131301994;

    public static final int syad_tv_developer = 2131301995;

    public static final int syad_tv_feed_title = 2131301996;

    public static final int syad_tv_function = 2131301997;

    public static final int syad_tv_info = 2131301998;

    public static final int syad_tv_open = 2131301999;

    public static final int syad_tv_permission = 2131302000;

    public static final int syad_tv_pers_desc = 2131302001;

    public static final int syad_tv_pers_title = 2131302002;

    public static final int syad_tv_privacy = 2131302003;

    public static final int syad_tv_reward_back_tips = 2131302004;

    public static final int syad_tv_reward_desc = 2131302005;

    public static final int syad_tv_reward_title = 2131302006;

    public static final int syad_tv_skip = 2131302007;

    public static final int syad_tv_sure = 2131302008;

    public static final int syad_tv_title = 2131302009;

    public static final int syad_tv_wipe_desc = 2131302010;

    public static final int syad_twist_view = 2131302011;

    public static final int syad_view_split = 2131302012;

    public static final int syad_webview = 2131302013;

    public static final int syad_wipe_view = 2131302014;

    public static final int tabLayout = 2131302015;

    public static final int tabMode = 2131302016;

    public static final int tag1 = 2131302017;

    public static final int tag2 = 2131302018;

    public static final int tag3 = 2131302019;

    /**
     * Any constant here can be the key for View.setTag(int, Object). That method rejects keys
     * whose top byte is zero, and these values all have 0x7F there. Tag keys and view ids share
     * one number space, so the keys stay apart only because each name gets its own entry.
     */
    public static final int tag_accessibility_actions = 2131302020;

    public static final int tag_accessibility_clickable_spans = 2131302021;

    public static final int tag_accessibility_heading = 2131302022;

    public static final int tag_accessibility_pane_title = 2131302023;

    public static final int tag_on_apply_window_listener = 2131302024;

    public static final int tag_on_receive_content_listener = 2131302025;

    public static final int tag_on_receive_content_mime_types = 2131302026;

    public static final int tag_screen_reader_focusable = 2131302027;

    public static final int tag_state_description = 2131302028;

    public static final int tag_transition_group = 2131302029;

    public static final int tag_unhandled_key_event_manager = 2131302030;

    public static final int tag_unhandled_key_listeners = 2131302031;

    public static final int tag_window_insets_animation_callback = 2131302032;

    public static final int tags = 2131302033;

    public static final int take_camera = 2131302034;

    public static final int target = 2131302035;

    public static final int term = 2131302036;

    public static final int terrain = 2131302037;

    public static final int test = 2131302038;

    public static final int test_checkbox_android_button_tint = 2131302039;

    public static final int test_checkbox_app_button_tint = 2131302040;

    public static final int test_radiobutton_android_button_tint = 2131302041;

    public static final int test_radiobutton_app_button_tint = 2131302042;

    public static final int text = 2131302043;

    public static final int text1 = 2131302044;

    public static final int text2 = 2131302045;

    public static final int textEnd = 2131302046;

    public static final int textSpacerNoButtons = 2131302047;

    public static final int textSpacerNoTitle = 2131302048;

    public static final int textStart = 2131302049;

    public static final int textTop = 2131302050;

    public static final int textView = 2131302051;

    public static final int textView1 = 2131302052;

    /**
     * The textView suffixes sort as text, not as numbers. textView10 comes straight after
     * textView1, and the three-digit textView100 to textView109 come before textView11. Do not
     * work out one of these ids by adding to another.
     */
    public static final int textView10 = 2131302053;

    public static final int textView100 = 2131302054;

    public static final int textView101 = 2131302055;

    public static final int textView102 = 2131302056;

    public static final int textView103 = 2131302057;

    public static final int textView104 = 2131302058;

    public static final int textView105 = 2131302059;

    public static final int textView106 = 2131302060;

    public static final int textView107 = 2131302061;

    public static final int textView108 = 2131302062;

    public static final int textView109 = 2131302063;

    public static final int textView11 = 2131302064;

    public static final int textView12 = 2131302065;

    public static final int textView13 = 2131302066;

    public static final int textView14 = 2131302067;

    public static final int textView15 = 2131302068;

    public static final int textView16 = 2131302069;

    public static final int textView17 = 2131302070;

    public static final int textView18 = 2131302071;

    public static final int textView19 = 2131302072;

    public static final int textView20 = 2131302073;

    public static final int textView21 = 2131302074;

    public static final int textView22 = 2131302075;

    public static final int textView23 = 2131302076;

    public static final int textView24 = 2131302077;

    public static final int textView25 = 2131302078;

    public static final int textView26 = 2131302079;

    public static final int textView27 = 2131302080;

    public static final int textView28 = 2131302081;

    public static final int textView29 = 2131302082;

    /**
     * textView3 sorts after textView29 because the text is compared one character at a time. Its
     * value, 2131302083, is 30 above textView1's 2131302052, not 2 above it.
     */
    public static final int textView3 = 2131302083;

    public static final int textView30 = 2131302084;

    public static final int textView31 = 2131302085;

    public static final int textView32 = 2131302086;

    public static final int textView33 = 2131302087;

    public static final int textView34 = 2131302088;

    public static final int textView35 = 2131302089;

    public static final int textView36 = 2131302090;

    public static final int textView37 = 2131302091;

    public static final int textView38 = 2131302092;

    public static final int textView39 = 2131302093;

    public static final int textView4 = 2131302094;

    public static final int textView40 = 2131302095;

    public static final int textView41 = 2131302096;

    public static final int textView43 = 2131302097;

    public static final int textView45 = 2131302098;

    public static final int textView48 = 2131302099;

    public static final int textView49 = 2131302100;

    public static final int textView5 = 2131302101;

    public static final int textView50 = 2131302102;

    public static final int textView51 = 2131302103;

    public static final int textView52 = 2131302104;

    public static final int textView53 = 2131302105;

    public static final int textView54 = 2131302106;

    public static final int textView55 = 2131302107;

    public static final int textView56 = 2131302108;

    public static final int textView57 = 2131302109;

    public static final int textView58 = 2131302110;

    public static final int textView59 = 2131302111;

    public static final int textView6 = 2131302112;

    public static final int textView60 = 2131302113;

    public static final int textView61 = 2131302114;

    public static final int textView62 = 2131302115;

    public static final int textView63 = 2131302116;

    public static final int textView64 = 2131302117;

    public static final int textView65 = 2131302118;

    public static final int textView66 = 2131302119;

    public static final int textView67 = 2131302120;

    public static final int textView68 = 2131302121;

    public static final int textView69 = 2131302122;

    public static final int textView7 = 2131302123;

    public static final int textView70 = 2131302124;

    public static final int textView71 = 2131302125;

    public static final int textView72 = 2131302126;

    public static final int textView73 = 2131302127;

    public static final int textView74 = 2131302128;

    public static final int textView75 = 2131302129;

    public static final int textView76 = 2131302130;

    public static final int textView77 = 2131302131;

    public static final int textView78 = 2131302132;

    public static final int textView79 = 2131302133;

    public static final int textView8 = 2131302134;

    public static final int textView80 = 2131302135;

    public static final int textView81 = 2131302136;

    public static final int textView82 = 2131302137;

    public static final int textView83 = 2131302138;

    public static final int textView84 = 2131302139;

    public static final int textView85 = 2131302140;

    public static final int textView86 = 2131302141;

    public static final int textView87 = 2131302142;

    public static final int textView88 = 2131302143;

    public static final int textView9 = 2131302144;

    public static final int textView90 = 2131302145;

    public static final int textView91 = 2131302146;

    public static final int textView92 = 2131302147;

    public static final int textView93 = 2131302148;

    public static final int textView94 = 2131302149;

    public static final int textView95 = 2131302150;

    public static final int textView96 = 2131302151;

    public static final int textView97 = 2131302152;

    public static final int textView98 = 2131302153;

    public static final int textView99 = 2131302154;

    public static final int textViewDisplayName = 2131302155;

    public static final int textViewLoadingMore = 2131302156;

    public static final int textWatcher = 2131302157;

    public static final int text_action_text = 2131302158;

    public static final int text_ad = 2131302159;

    public static final int text_app_name = 2131302160;

    public static final int text_content = 2131302161;

    public static final int text_desc = 2131302162;

    public static final int text_from = 2131302163;

    public static final int text_from_logo = 2131302164;

    public static final int text_icon_title = 2131302165;

    public static final int text_input_end_icon = 2131302166;

    public static final int text_input_error_icon = 2131302167;

    public static final int text_input_start_icon = 2131302168;

    public static final int text_package_name = 2131302169;

    public static final int text_title = 2131302170;

    public static final int text_title_alert = 2131302171;

    public static final int text_view = 2131302172;

    public static final int text_view_crop = 2131302173;

    public static final int text_view_rotate = 2131302174;

    public static final int text_view_scale = 2131302175;

    public static final int textbody = 2131302176;

    public static final int textinput_counter = 2131302177;

    public static final int textinput_error = 2131302178;

    public static final int textinput_helper_text = 2131302179;

    public static final int textinput_placeholder = 2131302180;

    public static final int textinput_prefix_text = 2131302181;

    public static final int textinput_suffix_text = 2131302182;

    public static final int texture_view = 2131302183;

    public static final int tf_card_record = 2131302184;

    public static final int tf_card_record_t = 2131302185;

    public static final int themeImage = 2131302186;

    public static final int three_text = 2131302187;

    public static final int thumb = 2131302188;

    public static final int thumbnail = 2131302189;

    public static final int thursday = 2131302190;

    public static final int time = 2131302191;

    public static final int time_f_ruler = 2131302192;

    public static final int time_ruler = 2131302193;

    public static final int time_separator1 = 2131302194;

    public static final int time_separator2 = 2131302195;

    public static final int timepicker = 2131302196;

    public static final int timepicker_end = 2131302197;

    public static final int tip = 2131302198;

    public static final int tip_textview = 2131302199;

    public static final int title = 2131302200;

    public static final int title1 = 2131302201;

    public static final int title2 = 2131302202;

    public static final int titleDividerNoCustom = 2131302203;

    /**
     * titleLabel and title_label are two separate ids, and so are titleTv, title_bar and titlebar.
     * Swapping one spelling for another that looks the same gives findViewById a different number.
     * That returns null or a different view, with no build error.
     */
    public static final int titleLabel = 2131302204;

    public static final int titleLayout = 2131302205;

    /**
     * Names that differ only in case or underscores are still separate constants. The sort places
     * camelCase forms before their underscore forms here.
     */
    public static final int titleTv = 2131302206;

    public static final int title_bar = 2131302207;

    public static final int title_confirm_cmnd = 2131302208;

    public static final int title_forget_pass = 2131302209;

    public static final int title_g = 2131302210;

    public static final int title_label = 2131302211;

    public static final int title_sent_email_confirm = 2131302212;

    public static final int title_t = 2131302213;

    public static final int title_template = 2131302214;

    public static final int titlebar = 2131302215;

    public static final int toast_layout_root = 2131302216;

    public static final int toggle = 2131302217;

    public static final int toolbar = 2131302218;

    public static final int toolbarButton = 2131302219;

    public static final int toolbar_title = 2131302220;

    public static final int tooltip_bottomframe = 2131302221;

    public static final int tooltip_contentholder = 2131302222;

    public static final int tooltip_contenttv = 2131302223;

    public static final int tooltip_pointer_down = 2131302224;

    public static final int tooltip_pointer_up = 2131302225;

    public static final int tooltip_shadow = 2131302226;

    public static final int tooltip_topframe = 2131302227;

    public static final int top = 2131302228;

    public static final int topBlurView = 2131302229;

    public static final int topPanel = 2131302230;

    public static final int top_notch = 2131302231;

    public static final int top_spring_image = 2131302232;

    public static final int total = 2131302233;

    public static final int touchStatusImg = 2131302234;

    public static final int touch_outside = 2131302235;

    public static final int touch_time = 2131302236;

    public static final int touch_view = 2131302237;

    public static final int trackControlView = 2131302238;

    public static final int track_address = 2131302239;

    public static final int track_address_icon = 2131302240;

    public static final int track_address_time = 2131302241;

    public static final int track_change_date = 2131302242;

    public static final int track_change_date_text = 2131302243;

    public static final int track_choose_end_time = 2131302244;

    public static final int track_choose_end_time_text = 2131302245;

    public static final int track_choose_start_time = 2131302246;

    public static final int track_choose_start_time_text = 2131302247;

    public static final int track_dh = 2131302248;

    public static final int track_distance = 2131302249;

    public static final int track_end_address_name = 2131302250;

    public static final int track_end_address_point = 2131302251;

    public static final int track_end_address_time = 2131302252;

    public static final int track_end_time_tx = 2131302253;

    public static final int track_ipc_name_txt = 2131302254;

    public static final int track_location_control = 2131302255;

    public static final int track_play_stop_btn = 2131302256;

    public static final int track_progress = 2131302257;

    public static final int track_speed_btn = 2131302258;

    public static final int track_start_address_name = 2131302259;

    public static final int track_start_address_point = 2131302260;

    public static final int track_start_address_time = 2131302261;

    public static final int track_start_time_tx = 2131302262;

    public static final int track_tag_luncheng = 2131302263;

    public static final int track_tag_speed = 2131302264;

    public static final int track_tag_time = 2131302265;

    public static final int transitionToEnd = 2131302266;

    public static final int transitionToStart = 2131302267;

    public static final int transition_current_scene = 2131302268;

    public static final int transition_layout_save = 2131302269;

    public static final int transition_position = 2131302270;

    public static final int transition_scene_layoutid_cache = 2131302271;

    public static final int transition_transform = 2131302272;

    public static final int triangle = 2131302273;

    public static final int tt_back = 2131302274;

    public static final int tt_back_form = 2131302275;

    public static final int tt_back_form1 = 2131302276;

    public static final int tt_back_form_cmnd = 2131302277;

    public static final int tt_continue_login = 2131302278;

    public static final int tuesday = 2131302279;

    public static final int tvCameraName = 2131302280;

    public static final int tvCameraTime = 2131302281;

    public static final int tvCancel = 2131302282;

    public static final int tvClose = 2131302283;

    public static final int tvCloseTime = 2131302284;

    public static final int tvConfirm = 2131302285;

    public static final int tvContent = 2131302286;

    public static final int tvEndCardDesc = 2131302287;

    public static final int tvEndCardTitle = 2131302288;

    public static final int tvEndTime = 2131302289;

    public static final int tvMessage = 2131302290;

    public static final int tvPageInfo = 2131302291;

    public static final int tvProgress = 2131302292;

    public static final int tvSignalValue = 2131302293;

    public static final int tvSkip = 2131302294;

    public static final int tvSpeedValue = 2131302295;

    public static final int tvStartTime = 2131302296;

    public static final int tvTitle = 2131302297;

    public static final int tvVersion = 2131302298;

    /**
     * tv_0, tv_1 and tv_2 take ids in suffix order only because each suffix is one digit. tv_92,
     * tv_95 and tv_98 sort after tv_4g_device because the character '9' comes after '4'.
     */
    public static final int tv_0 = 2131302299;

    public static final int tv_1 = 2131302300;

    public static final int tv_2 = 2131302301;

    public static final int tv_4g_balance = 2131302302;

    public static final int tv_4g_device = 2131302303;

    public static final int tv_92 = 2131302304;

    public static final int tv_95 = 2131302305;

    public static final int tv_98 = 2131302306;

    public static final int tv_about = 2131302307;

    public static final int tv_account_email = 2131302308;

    public static final int tv_account_region = 2131302309;

    public static final int tv_action = 2131302310;

    public static final int tv_ad_countdown = 2131302311;

    public static final int tv_ad_desc = 2131302312;

    public static final int tv_ad_description = 2131302313;

    public static final int tv_ad_name = 2131302314;

    public static final int tv_ad_source = 2131302315;

    public static final int tv_ad_sub_title = 2131302316;

    public static final int tv_ad_title = 2131302317;

    public static final int tv_adapter_detail = 2131302318;

    public static final int tv_adapter_ext_desc = 2131302319;

    public static final int tv_adapter_ext_title = 2131302320;

    public static final int tv_adapter_star_title = 2131302321;

    public static final int tv_adapter_title = 2131302322;

    public static final int tv_adapter_v_end_title = 2131302323;

    public static final int tv_adapter_v_replay_text = 2131302324;

    public static final int tv_add = 2131302325;

    public static final int tv_add_account = 2131302326;

    public static final int tv_add_device = 2131302327;

    public static final int tv_add_wired_device = 2131302328;

    public static final int tv_adname = 2131302329;

    public static final int tv_ads_desc = 2131302330;

    public static final int tv_ads_title = 2131302331;

    public static final int tv_again_search = 2131302332;

    public static final int tv_agreement = 2131302333;

    public static final int tv_ai_1 = 2131302334;

    public static final int tv_ai_cloud_desc = 2131302335;

    public static final int tv_ai_cloud_status = 2131302336;

    public static final int tv_ai_cloud_status_desc = 2131302337;

    public static final int tv_ai_cloud_title = 2131302338;

    public static final int tv_ai_date = 2131302339;

    public static final int tv_ai_video_count = 2131302340;

    public static final int tv_alarm_push_desc = 2131302341;

    public static final int tv_alarm_sound = 2131302342;

    public static final int tv_alarm_track = 2131302343;

    public static final int tv_album = 2131302344;

    public static final int tv_album_desc = 2131302345;

    public static final int tv_album_title = 2131302346;

    public static final int tv_alphabet = 2131302347;

    public static final int tv_aov_alarm = 2131302348;

    public static final int tv_aov_alarm_l = 2131302349;

    public static final int tv_aov_internet = 2131302350;

    public static final int tv_aov_internet_hint = 2131302351;

    public static final int tv_aov_light_setting = 2131302352;

    public static final int tv_aov_light_setting_l = 2131302353;

    public static final int tv_aov_record_all = 2131302354;

    /**
     * This is the last entry: 2131302355 - 2130706432 = 595923 = 0x000917D3, entry 0x17D3 (6099).
     * From 0x15FC to 0x17D3 inclusive is 472 values, one for each constant in the class, with no
     * gaps or repeats. Two constants that share a value would make two names point to the same
     * view or tag slot.
     */
    public static final int tv_aov_sleep = 2131302355;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies its value into any class that reads it, and such classes keep the old number until they
 * are recompiled. That is also why these fields can serve as case labels in a switch.
 */
    /**
     * The ids run in name order and rise by exactly one with no gaps. For example, this one is
     * 2131302356 and tv_ap_connect is 2131302357. The list ends at 2131302792, so 437 fields cover
     * a span of 436. A value added by hand that falls inside this span would duplicate an existing
     * id.
     */
    public static final int tv_aov_sleep_hint = 2131302356;
    public static final int tv_ap_connect = 2131302357;
    public static final int tv_ap_desc = 2131302358;
    public static final int tv_ap_device = 2131302359;
    public static final int tv_ap_system_tip = 2131302360;
    public static final int tv_apn_auth_mode = 2131302361;
    public static final int tv_apn_name_title = 2131302362;
    public static final int tv_apn_pwd_title = 2131302363;
    public static final int tv_apn_username_title = 2131302364;
    public static final int tv_app_auother = 2131302365;
    public static final int tv_app_developer = 2131302366;
    public static final int tv_app_function = 2131302367;
    public static final int tv_app_guide = 2131302368;
    public static final int tv_app_info = 2131302369;
    public static final int tv_app_name = 2131302370;
    public static final int tv_app_permission = 2131302371;
    public static final int tv_app_privacy = 2131302372;
    public static final int tv_app_setting_title = 2131302373;
    public static final int tv_app_update = 2131302374;
    public static final int tv_app_version = 2131302375;
    public static final int tv_arb_detail = 2131302376;
    public static final int tv_arb_title = 2131302377;
    public static final int tv_area_alarm = 2131302378;
    public static final int tv_area_alarm_cur_camera = 2131302379;
    public static final int tv_arl_rwd_tip = 2131302380;
    public static final int tv_arl_time = 2131302381;
    public static final int tv_arp_rwd_tip = 2131302382;
    public static final int tv_arp_time = 2131302383;
    public static final int tv_auth_level = 2131302384;
    public static final int tv_auth_permission = 2131302385;
    public static final int tv_author = 2131302386;
    public static final int tv_auto = 2131302387;
    public static final int tv_auto_cruise = 2131302388;
    public static final int tv_auto_jump_tip = 2131302389;
    public static final int tv_auto_night = 2131302390;
    public static final int tv_auto_screen_off_time = 2131302391;
    public static final int tv_auto_shutdown_time = 2131302392;
    public static final int tv_auto_startup = 2131302393;
    public static final int tv_award_ads_text = 2131302394;
    public static final int tv_backup_email = 2131302395;
    public static final int tv_balance = 2131302396;
    public static final int tv_ball_algorithm_human = 2131302397;
    public static final int tv_ball_algorithm_human_mark = 2131302398;
    public static final int tv_ball_algorithm_motion = 2131302399;
    public static final int tv_ball_algorithm_pet = 2131302400;
    public static final int tv_ball_algorithm_pet_mark = 2131302401;
    public static final int tv_ball_algorithm_vehicle = 2131302402;
    public static final int tv_ball_algorithm_vehicle_mark = 2131302403;
    public static final int tv_ball_camera_config = 2131302404;
    public static final int tv_basic_features = 2131302405;
    public static final int tv_bind = 2131302406;
    public static final int tv_bind_device = 2131302407;
    public static final int tv_bind_status = 2131302408;
    public static final int tv_bind_tip = 2131302409;
    public static final int tv_blue_desc = 2131302410;
    public static final int tv_blue_title = 2131302411;
    public static final int tv_bluetooth_name = 2131302412;
    public static final int tv_boot_tip = 2131302413;
    public static final int tv_brightness = 2131302414;
    public static final int tv_brightness_value = 2131302415;
    public static final int tv_btn = 2131302416;
    public static final int tv_button = 2131302417;
    public static final int tv_buy = 2131302418;
    public static final int tv_calendar_cancel = 2131302419;
    public static final int tv_calendar_title = 2131302420;
    public static final int tv_calibration_hint = 2131302421;
    public static final int tv_call_permission = 2131302422;
    public static final int tv_call_record = 2131302423;
    public static final int tv_call_status = 2131302424;
    public static final int tv_calling_hang_up = 2131302425;
    public static final int tv_calling_voice_answer = 2131302426;
    public static final int tv_camera = 2131302427;
    public static final int tv_camera_desc = 2131302428;
    public static final int tv_camera_permission = 2131302429;
    public static final int tv_camera_permission_desc = 2131302430;
    public static final int tv_camera_title = 2131302431;
    public static final int tv_cancel = 2131302432;
    public static final int tv_cancel_search = 2131302433;
    public static final int tv_cancellation = 2131302434;
    public static final int tv_cancellation_tip_1 = 2131302435;
    public static final int tv_cancellation_tip_2 = 2131302436;
    public static final int tv_cancellation_tip_3 = 2131302437;
    public static final int tv_car = 2131302438;
    public static final int tv_card_drutaion = 2131302439;
    public static final int tv_card_error_msg = 2131302440;
    public static final int tv_card_error_process = 2131302441;
    public static final int tv_card_interval = 2131302442;
    public static final int tv_card_mode = 2131302443;
    public static final int tv_card_num = 2131302444;
    public static final int tv_card_status = 2131302445;
    public static final int tv_card_status_desc = 2131302446;
    public static final int tv_cencle = 2131302447;
    public static final int tv_center_text = 2131302448;
    public static final int tv_center_text_title = 2131302449;
    public static final int tv_change_apn_config = 2131302450;
    public static final int tv_change_bind_phone_desc = 2131302451;
    public static final int tv_change_wifi = 2131302452;
    public static final int tv_changed_time = 2131302453;
    public static final int tv_check_network = 2131302454;
    public static final int tv_check_preset_pos = 2131302455;
    public static final int tv_choose_wifi = 2131302456;
    public static final int tv_city = 2131302457;
    public static final int tv_click = 2131302458;
    public static final int tv_close = 2131302459;
    public static final int tv_close_time = 2131302460;
    public static final int tv_cloud = 2131302461;
    public static final int tv_cloud_balance = 2131302462;
    public static final int tv_cloud_desc = 2131302463;
    public static final int tv_cloud_desc_title = 2131302464;
    public static final int tv_cloud_duration = 2131302465;
    public static final int tv_cloud_duration_hint = 2131302466;
    public static final int tv_cloud_interval = 2131302467;
    public static final int tv_cloud_price = 2131302468;
    public static final int tv_cloud_status = 2131302469;
    public static final int tv_cloud_status_desc = 2131302470;
    public static final int tv_cloud_title = 2131302471;
    public static final int tv_cloud_video_overlay_action = 2131302472;
    public static final int tv_cloud_video_overlay_btn = 2131302473;
    public static final int tv_cloud_video_overlay_desc = 2131302474;
    public static final int tv_cloud_video_overlay_title = 2131302475;
    public static final int tv_color = 2131302476;
    public static final int tv_common_action_desc = 2131302477;
    public static final int tv_common_action_title = 2131302478;
    public static final int tv_common_action_txt = 2131302479;
    public static final int tv_common_feature = 2131302480;
    public static final int tv_connect_fail = 2131302481;
    public static final int tv_contact = 2131302482;
    public static final int tv_contact_service = 2131302483;
    public static final int tv_content = 2131302484;
    public static final int tv_continue = 2131302485;
    public static final int tv_continue_play_video = 2131302486;
    public static final int tv_count = 2131302487;
    public static final int tv_country = 2131302488;
    public static final int tv_country_code = 2131302489;
    public static final int tv_coupon_empty = 2131302490;
    public static final int tv_coupon_expired = 2131302491;
    public static final int tv_coupon_unused = 2131302492;
    public static final int tv_coupon_used = 2131302493;
    public static final int tv_create_order_time = 2131302494;
    public static final int tv_ctrl_direction = 2131302495;
    public static final int tv_cur_duration = 2131302496;
    public static final int tv_current = 2131302497;
    public static final int tv_data_flow_rate = 2131302498;
    public static final int tv_date = 2131302499;
    public static final int tv_date_right = 2131302500;
    public static final int tv_day = 2131302501;
    public static final int tv_day_num_hint = 2131302502;
    public static final int tv_delete = 2131302503;
    public static final int tv_delete_device = 2131302504;
    public static final int tv_desc = 2131302505;
    public static final int tv_detect_type = 2131302506;
    public static final int tv_device = 2131302507;
    public static final int tv_device_bind_status = 2131302508;
    public static final int tv_device_cloud = 2131302509;
    public static final int tv_device_id = 2131302510;
    public static final int tv_device_message = 2131302511;
    public static final int tv_device_name = 2131302512;
    public static final int tv_device_recharge = 2131302513;
    public static final int tv_device_replay = 2131302514;
    public static final int tv_device_reset_help = 2131302515;
    public static final int tv_device_share = 2131302516;
    public static final int tv_device_status = 2131302517;
    public static final int tv_dialog_cancel = 2131302518;
    public static final int tv_dialog_ok = 2131302519;
    public static final int tv_digital_zoom = 2131302520;
    public static final int tv_dir_zoom = 2131302521;
    public static final int tv_do_not = 2131302522;
    public static final int tv_door_lock = 2131302523;
    public static final int tv_down = 2131302524;
    public static final int tv_download_app_name = 2131302525;
    public static final int tv_download_cancel = 2131302526;
    public static final int tv_download_control = 2131302527;
    public static final int tv_download_file_name = 2131302528;
    public static final int tv_download_progress_value = 2131302529;
    public static final int tv_download_size = 2131302530;
    public static final int tv_download_status = 2131302531;
    public static final int tv_drb_action = 2131302532;
    public static final int tv_drb_cancel = 2131302533;
    public static final int tv_drb_ctx = 2131302534;
    public static final int tv_drb_ensure = 2131302535;
    public static final int tv_drb_num = 2131302536;
    public static final int tv_drb_tips = 2131302537;
    public static final int tv_ds_app_inf = 2131302538;
    public static final int tv_ds_introduction = 2131302539;
    public static final int tv_ds_permission = 2131302540;
    public static final int tv_ds_privacy = 2131302541;
    public static final int tv_dual_alarm_sound = 2131302542;
    public static final int tv_dual_camera_linkage = 2131302543;
    public static final int tv_dual_camera_tag = 2131302544;
    public static final int tv_dual_expand = 2131302545;
    public static final int tv_dual_full_screen = 2131302546;
    public static final int tv_dual_link = 2131302547;
    public static final int tv_dual_linkage_tips = 2131302548;
    public static final int tv_dual_quality = 2131302549;
    public static final int tv_dual_siren = 2131302550;
    public static final int tv_dual_split = 2131302551;
    public static final int tv_dual_trace_zoom = 2131302552;
    public static final int tv_duration = 2131302553;
    public static final int tv_duration_line = 2131302554;
    public static final int tv_duration_tip = 2131302555;
    public static final int tv_duration_title = 2131302556;
    public static final int tv_edit = 2131302557;
    public static final int tv_event_desc = 2131302558;
    public static final int tv_event_inter = 2131302559;
    public static final int tv_event_inter_hint = 2131302560;
    public static final int tv_event_record_time = 2131302561;
    public static final int tv_event_record_time_hint = 2131302562;
    public static final int tv_event_time = 2131302563;
    public static final int tv_event_type = 2131302564;
    public static final int tv_exit = 2131302565;
    public static final int tv_expire_date = 2131302566;
    public static final int tv_extra = 2131302567;
    public static final int tv_f_cur_duration = 2131302568;
    public static final int tv_f_ipc_name = 2131302569;
    public static final int tv_f_quality = 2131302570;
    public static final int tv_f_scale_desc = 2131302571;
    public static final int tv_f_talk_desc = 2131302572;
    public static final int tv_f_total_duration = 2131302573;
    public static final int tv_f_zoom = 2131302574;
    public static final int tv_f_zoom_desc = 2131302575;
    public static final int tv_fake_gms_second = 2131302576;
    public static final int tv_fb = 2131302577;
    public static final int tv_feature_name = 2131302578;
    public static final int tv_feedback = 2131302579;
    public static final int tv_female_voice = 2131302580;
    public static final int tv_file_number = 2131302581;
    public static final int tv_file_size = 2131302582;
    public static final int tv_fix_it_now = 2131302583;
    public static final int tv_float_window = 2131302584;
    public static final int tv_free_ad = 2131302585;
    public static final int tv_full_color = 2131302586;
    public static final int tv_full_screen = 2131302587;
    public static final int tv_func = 2131302588;
    public static final int tv_func_sort = 2131302589;
    public static final int tv_gesture = 2131302590;
    public static final int tv_gesture_recognition = 2131302591;
    public static final int tv_gms_second = 2131302592;
    public static final int tv_group_title = 2131302593;
    public static final int tv_guide_more = 2131302594;
    public static final int tv_gun_camera_config = 2131302595;
    public static final int tv_gun_camera_face_border = 2131302596;
    public static final int tv_gun_img_detect_option_val = 2131302597;
    public static final int tv_hand_add = 2131302598;
    public static final int tv_hang_up = 2131302599;
    public static final int tv_head = 2131302600;
    public static final int tv_help = 2131302601;
    public static final int tv_help_center = 2131302602;
    public static final int tv_hint = 2131302603;
    public static final int tv_hint_1 = 2131302604;
    public static final int tv_hint_2 = 2131302605;
    public static final int tv_history = 2131302606;
    public static final int tv_history_search = 2131302607;
    public static final int tv_hour_title = 2131302608;
    public static final int tv_humanoid = 2131302609;
    public static final int tv_hw_id = 2131302610;
    public static final int tv_i_know = 2131302611;
    public static final int tv_icc_id = 2131302612;
    public static final int tv_iccid_tip = 2131302613;
    public static final int tv_icp_id = 2131302614;
    public static final int tv_image = 2131302615;
    public static final int tv_index = 2131302616;
    public static final int tv_indicator_light = 2131302617;
    public static final int tv_info_setting = 2131302618;
    public static final int tv_infrared_light = 2131302619;
    public static final int tv_ipc_id = 2131302620;
    public static final int tv_ipc_name = 2131302621;
    public static final int tv_ipc_name_2 = 2131302622;
    public static final int tv_item_name = 2131302623;
    public static final int tv_ks_banner_content = 2131302624;
    public static final int tv_ks_banner_title = 2131302625;
    public static final int tv_last_deduction_time = 2131302626;
    public static final int tv_last_deduction_time_title = 2131302627;
    public static final int tv_level = 2131302628;
    public static final int tv_light = 2131302629;
    public static final int tv_light_alarm_arm_time_value = 2131302630;
    public static final int tv_light_alarm_duration_value = 2131302631;
    public static final int tv_light_brightness = 2131302632;
    public static final int tv_light_normal = 2131302633;
    public static final int tv_light_switch = 2131302634;
    public static final int tv_line = 2131302635;
    public static final int tv_line1 = 2131302636;
    public static final int tv_line2 = 2131302637;
    public static final int tv_line_desc = 2131302638;
    public static final int tv_line_device = 2131302639;
    public static final int tv_list_title = 2131302640;
    public static final int tv_listview_header_last_update_time = 2131302641;
    public static final int tv_listview_header_state = 2131302642;
    /**
     * Names are ordered by character code, so the capital T in tv_loadText sorts before
     * tv_loading_text. The ids follow that order: 2131302643 here, then 2131302644.
     */
    public static final int tv_loadText = 2131302643;
    public static final int tv_loading_text = 2131302644;
    public static final int tv_loading_text_1 = 2131302645;
    public static final int tv_location = 2131302646;
    public static final int tv_location_country = 2131302647;
    public static final int tv_location_country_code = 2131302648;
    public static final int tv_location_desc = 2131302649;
    public static final int tv_location_title = 2131302650;
    public static final int tv_lock_car_tip = 2131302651;
    public static final int tv_lock_screen_display = 2131302652;
    public static final int tv_lock_screen_display_desc = 2131302653;
    public static final int tv_locking_the_backgend_desc = 2131302654;
    public static final int tv_logo = 2131302655;
    public static final int tv_look = 2131302656;
    public static final int tv_lower = 2131302657;
    public static final int tv_madt_action = 2131302658;
    public static final int tv_madt_company = 2131302659;
    public static final int tv_madt_desc = 2131302660;
    public static final int tv_madt_permission = 2131302661;
    public static final int tv_madt_privacy = 2131302662;
    public static final int tv_madt_size = 2131302663;
    public static final int tv_madt_title = 2131302664;
    public static final int tv_madt_version = 2131302665;
    public static final int tv_main_camera_tag = 2131302666;
    public static final int tv_male_voice = 2131302667;
    public static final int tv_manual_input_id = 2131302668;
    public static final int tv_marker_content = 2131302669;
    public static final int tv_mati_desc = 2131302670;
    public static final int tv_mati_title = 2131302671;
    public static final int tv_mdp_desc = 2131302672;
    public static final int tv_mdp_title = 2131302673;
    public static final int tv_message = 2131302674;
    public static final int tv_mic_desc = 2131302675;
    public static final int tv_mic_title = 2131302676;
    public static final int tv_microphones = 2131302677;
    public static final int tv_mine_package = 2131302678;
    public static final int tv_mit_title = 2131302679;
    public static final int tv_mncl_name = 2131302680;
    public static final int tv_mncl_progress = 2131302681;
    public static final int tv_mncl_status = 2131302682;
    public static final int tv_mncl_tips = 2131302683;
    public static final int tv_more = 2131302684;
    public static final int tv_more_feature = 2131302685;
    public static final int tv_motion_alarm_desc = 2131302686;
    public static final int tv_move_track = 2131302687;
    public static final int tv_msg = 2131302688;
    public static final int tv_msg_badge = 2131302689;
    public static final int tv_name = 2131302690;
    public static final int tv_native_action = 2131302691;
    public static final int tv_native_action_inner = 2131302692;
    public static final int tv_native_detail = 2131302693;
    public static final int tv_native_dp_d_txt = 2131302694;
    public static final int tv_native_dpd_btn = 2131302695;
    public static final int tv_native_end_title = 2131302696;
    public static final int tv_native_replay_text = 2131302697;
    public static final int tv_native_title = 2131302698;
    public static final int tv_network_desc = 2131302699;
    public static final int tv_network_device = 2131302700;
    public static final int tv_network_setting = 2131302701;
    public static final int tv_never_colorful = 2131302702;
    public static final int tv_new_ctrl_direction = 2131302703;
    public static final int tv_new_quality = 2131302704;
    public static final int tv_next = 2131302705;
    public static final int tv_next_step = 2131302706;
    public static final int tv_nick_name = 2131302707;
    public static final int tv_night_vision = 2131302708;
    public static final int tv_nm_reward_video_tip = 2131302709;
    public static final int tv_nmssp_app_logo = 2131302710;
    public static final int tv_nmssp_task_bottom_cta = 2131302711;
    public static final int tv_nmssp_task_bottom_return = 2131302712;
    public static final int tv_nmssp_task_middle_cta = 2131302713;
    public static final int tv_nmssp_task_title = 2131302714;
    public static final int tv_nmssp_top_middle_time = 2131302715;
    public static final int tv_nmssp_top_tip_time = 2131302716;
    public static final int tv_no_device_id = 2131302717;
    public static final int tv_no_device_id_hint = 2131302718;
    public static final int tv_no_thanks = 2131302719;
    public static final int tv_nonactivated = 2131302720;
    public static final int tv_noraml_zoom = 2131302721;
    public static final int tv_normal_digital_zoom = 2131302722;
    public static final int tv_notifacation = 2131302723;
    public static final int tv_notification_desc = 2131302724;
    public static final int tv_notification_tip = 2131302725;
    public static final int tv_num_all = 2131302726;
    public static final int tv_num_love = 2131302727;
    public static final int tv_num_money = 2131302728;
    public static final int tv_num_of_msg = 2131302729;
    public static final int tv_num_work = 2131302730;
    public static final int tv_number = 2131302731;
    public static final int tv_occupation = 2131302732;
    public static final int tv_offline_at = 2131302733;
    public static final int tv_offline_desc = 2131302734;
    public static final int tv_offline_help = 2131302735;
    public static final int tv_ok = 2131302736;
    public static final int tv_old_add_device = 2131302737;
    public static final int tv_on_or_off = 2131302738;
    public static final int tv_online_chat = 2131302739;
    public static final int tv_operator = 2131302740;
    public static final int tv_order = 2131302741;
    public static final int tv_order_amount = 2131302742;
    public static final int tv_order_no = 2131302743;
    public static final int tv_order_price = 2131302744;
    public static final int tv_order_status = 2131302745;
    public static final int tv_os_name = 2131302746;
    public static final int tv_osd_time = 2131302747;
    public static final int tv_other_features = 2131302748;
    public static final int tv_overlays_desc = 2131302749;
    public static final int tv_overlays_status = 2131302750;
    public static final int tv_p2p_type = 2131302751;
    public static final int tv_package_desc = 2131302752;
    public static final int tv_package_name = 2131302753;
    public static final int tv_package_time = 2131302754;
    public static final int tv_package_time_title = 2131302755;
    public static final int tv_page_info = 2131302756;
    public static final int tv_panorama_alarm_sound = 2131302757;
    public static final int tv_panorama_full_screen = 2131302758;
    public static final int tv_panorama_light_mode = 2131302759;
    public static final int tv_panorama_mode = 2131302760;
    public static final int tv_panorama_quality = 2131302761;
    public static final int tv_pay_method = 2131302762;
    public static final int tv_pay_method_title = 2131302763;
    public static final int tv_pay_status = 2131302764;
    public static final int tv_pc_ip = 2131302765;
    public static final int tv_permission = 2131302766;
    public static final int tv_permission_desc = 2131302767;
    public static final int tv_permission_status = 2131302768;
    public static final int tv_permission_title = 2131302769;
    public static final int tv_phone = 2131302770;
    public static final int tv_phone_bind_status = 2131302771;
    public static final int tv_phone_desc = 2131302772;
    public static final int tv_phone_num = 2131302773;
    public static final int tv_physical_zoom = 2131302774;
    public static final int tv_pkg_amount = 2131302775;
    public static final int tv_pkg_expiration_time = 2131302776;
    public static final int tv_pkg_name = 2131302777;
    public static final int tv_pkg_remain = 2131302778;
    public static final int tv_pop_background = 2131302779;
    public static final int tv_pop_background_desc = 2131302780;
    public static final int tv_progress_desc = 2131302781;
    public static final int tv_prompt = 2131302782;
    public static final int tv_ptl_reset = 2131302783;
    public static final int tv_push_notify = 2131302784;
    public static final int tv_push_notify_auth = 2131302785;
    public static final int tv_push_permission_setting = 2131302786;
    public static final int tv_qq = 2131302787;
    public static final int tv_qr_code = 2131302788;
    public static final int tv_qrcode_retry = 2131302789;
    public static final int tv_quality = 2131302790;
    public static final int tv_question = 2131302791;
    /**
     * This is the highest value in the class: 2131302356 + 436 = 2131302792.
     */
    public static final int tv_quit = 2131302792;

/**
 * Holds the view id constants for this package, one int per name. Each field is a primitive static
 * final initialised with a literal, so it is a compile-time constant. Java copies its value into
 * every class that reads it rather than looking it up at run time. Changing a value here therefore
 * has no effect on classes that were compiled against the old value until they are compiled again.
 * Being constant also lets these fields serve as case labels in a switch over View.getId().
 */
  /**
   * The values rise by exactly one per field, in ASCII order of the names. That is why underscore
   * sorts before lower-case letters, as in tx_maxTime_f before txtHide, and why upper case sorts
   * before lower case, as in useLogo before userName. Every value shares the upper half 0x7f09 and
   * only the low 16 bits differ. They run from 0x1989 here to 0x1b49 for zoom_seek_bar, which
   * gives 0x1b49 - 0x1989 + 1 = 449 ids. Because the numbering follows name order, adding or
   * removing one name shifts every later value. Persisting these numbers outside the running
   * process, for example in preferences or on a server, ties the stored data to this exact set of
   * names.
   */
  public static final int tv_read=0x7f091989;
  public static final int tv_real_time=0x7f09198a;
  public static final int tv_real_zoom=0x7f09198b;
  public static final int tv_recharge=0x7f09198c;
  public static final int tv_recharge_record=0x7f09198d;
  public static final int tv_recharge_time=0x7f09198e;
  public static final int tv_recommend=0x7f09198f;
  public static final int tv_recommend_search=0x7f091990;
  public static final int tv_record=0x7f091991;
  public static final int tv_record_audio_switch=0x7f091992;
  public static final int tv_record_duration=0x7f091993;
  public static final int tv_record_duration_desc=0x7f091994;
  public static final int tv_record_share=0x7f091995;
  public static final int tv_record_time=0x7f091996;
  public static final int tv_region=0x7f091997;
  public static final int tv_reload=0x7f091998;
  public static final int tv_remember_pwd=0x7f091999;
  public static final int tv_remind_interval=0x7f09199a;
  public static final int tv_remote_switch=0x7f09199b;
  public static final int tv_remote_switch_desc=0x7f09199c;
  public static final int tv_renew_immediately=0x7f09199d;
  public static final int tv_renewal=0x7f09199e;
  public static final int tv_repel_setting=0x7f09199f;
  public static final int tv_repel_setting_l=0x7f0919a0;
  public static final int tv_rerecord=0x7f0919a1;
  public static final int tv_reset=0x7f0919a2;
  public static final int tv_reset_step_1=0x7f0919a3;
  public static final int tv_reset_step_2=0x7f0919a4;
  public static final int tv_reset_step_tips=0x7f0919a5;
  public static final int tv_rev_detail=0x7f0919a6;
  public static final int tv_rev_source=0x7f0919a7;
  public static final int tv_rev_title=0x7f0919a8;
  public static final int tv_reward=0x7f0919a9;
  public static final int tv_right=0x7f0919aa;
  public static final int tv_right_value=0x7f0919ab;
  public static final int tv_rsi_source=0x7f0919ac;
  public static final int tv_save=0x7f0919ad;
  public static final int tv_scale=0x7f0919ae;
  public static final int tv_scale_desc=0x7f0919af;
  public static final int tv_scan_qr_auth=0x7f0919b0;
  public static final int tv_scan_qrcode_desc=0x7f0919b1;
  public static final int tv_scan_qrcode_device=0x7f0919b2;
  public static final int tv_scan_timeout=0x7f0919b3;
  public static final int tv_screen_features=0x7f0919b4;
  public static final int tv_search=0x7f0919b5;
  public static final int tv_search_device=0x7f0919b6;
  public static final int tv_search_number=0x7f0919b7;
  public static final int tv_security_setting=0x7f0919b8;
  public static final int tv_select=0x7f0919b9;
  public static final int tv_select_device=0x7f0919ba;
  public static final int tv_sensitivity_desc=0x7f0919bb;
  public static final int tv_sensor_zoom=0x7f0919bc;
  public static final int tv_service_btn=0x7f0919bd;
  public static final int tv_service_item=0x7f0919be;
  public static final int tv_set_preset_pos=0x7f0919bf;
  public static final int tv_setting=0x7f0919c0;
  public static final int tv_sex=0x7f0919c1;
  public static final int tv_shake=0x7f0919c2;
  public static final int tv_shake_first_content=0x7f0919c3;
  public static final int tv_shake_second_content=0x7f0919c4;
  public static final int tv_share=0x7f0919c5;
  public static final int tv_share_qrcode=0x7f0919c6;
  public static final int tv_shutdown_status=0x7f0919c7;
  public static final int tv_shutdown_tip=0x7f0919c8;
  public static final int tv_sigmob_native_content=0x7f0919c9;
  public static final int tv_sigmob_native_title=0x7f0919ca;
  public static final int tv_siren=0x7f0919cb;
  public static final int tv_skip=0x7f0919cc;
  public static final int tv_slide_down_title=0x7f0919cd;
  public static final int tv_small_view_mode=0x7f0919ce;
  public static final int tv_smart_light=0x7f0919cf;
  public static final int tv_smart_night_vision=0x7f0919d0;
  public static final int tv_smart_setting=0x7f0919d1;
  public static final int tv_sort_device=0x7f0919d2;
  public static final int tv_sort_save=0x7f0919d3;
  public static final int tv_sort_tips=0x7f0919d4;
  public static final int tv_sound=0x7f0919d5;
  public static final int tv_source=0x7f0919d6;
  public static final int tv_speakers=0x7f0919d7;
  public static final int tv_speed_four=0x7f0919d8;
  public static final int tv_speed_half=0x7f0919d9;
  public static final int tv_speed_six=0x7f0919da;
  public static final int tv_speed_three=0x7f0919db;
  public static final int tv_speed_two=0x7f0919dc;
  public static final int tv_ssid=0x7f0919dd;
  public static final int tv_standby_pictures=0x7f0919de;
  public static final int tv_status=0x7f0919df;
  public static final int tv_status_title=0x7f0919e0;
  public static final int tv_stop=0x7f0919e1;
  public static final int tv_strategy_content=0x7f0919e2;
  public static final int tv_strategy_name=0x7f0919e3;
  public static final int tv_strategy_title=0x7f0919e4;
  public static final int tv_sub_camera_tag=0x7f0919e5;
  public static final int tv_sub_firmware=0x7f0919e6;
  public static final int tv_sub_firmware_version=0x7f0919e7;
  public static final int tv_sub_has_new_version=0x7f0919e8;
  public static final int tv_sub_has_new_version_l=0x7f0919e9;
  public static final int tv_sub_name=0x7f0919ea;
  public static final int tv_sub_title=0x7f0919eb;
  public static final int tv_subscription_device=0x7f0919ec;
  public static final int tv_subscription_device_title=0x7f0919ed;
  public static final int tv_subscription_name=0x7f0919ee;
  public static final int tv_subscription_name_title=0x7f0919ef;
  public static final int tv_subscription_price=0x7f0919f0;
  public static final int tv_subscription_price_title=0x7f0919f1;
  public static final int tv_subscription_time=0x7f0919f2;
  public static final int tv_subscription_time_title=0x7f0919f3;
  public static final int tv_summarize=0x7f0919f4;
  public static final int tv_summary=0x7f0919f5;
  public static final int tv_sure=0x7f0919f6;
  public static final int tv_surplus_day_num=0x7f0919f7;
  public static final int tv_suspend=0x7f0919f8;
  public static final int tv_swipe_hint=0x7f0919f9;
  public static final int tv_switch_camera=0x7f0919fa;
  public static final int tv_system_connect=0x7f0919fb;
  public static final int tv_tab_alarm=0x7f0919fc;
  public static final int tv_tab_system=0x7f0919fd;
  public static final int tv_take_pic_img=0x7f0919fe;
  public static final int tv_talk=0x7f0919ff;
  public static final int tv_talk_val=0x7f091a00;
  public static final int tv_text_search=0x7f091a01;
  public static final int tv_tf_replay=0x7f091a02;
  public static final int tv_time=0x7f091a03;
  public static final int tv_time_1=0x7f091a04;
  public static final int tv_time_2=0x7f091a05;
  public static final int tv_time_3=0x7f091a06;
  public static final int tv_time_out_hint_1=0x7f091a07;
  public static final int tv_time_out_hint_2=0x7f091a08;
  public static final int tv_timeline_time=0x7f091a09;
  public static final int tv_timeline_title=0x7f091a0a;
  public static final int tv_tip=0x7f091a0b;
  public static final int tv_tip_end=0x7f091a0c;
  public static final int tv_tip_left=0x7f091a0d;
  public static final int tv_tip_right=0x7f091a0e;
  public static final int tv_tip_time=0x7f091a0f;
  public static final int tv_tips=0x7f091a10;
  public static final int tv_tips_desc=0x7f091a11;
  public static final int tv_title=0x7f091a12;
  public static final int tv_title_1=0x7f091a13;
  public static final int tv_title_2=0x7f091a14;
  public static final int tv_today=0x7f091a15;
  public static final int tv_total_duration=0x7f091a16;
  public static final int tv_total_surplus_day_num=0x7f091a17;
  public static final int tv_trace_zoom=0x7f091a18;
  public static final int tv_track=0x7f091a19;
  public static final int tv_traffic_desc=0x7f091a1a;
  public static final int tv_traffic_device=0x7f091a1b;
  public static final int tv_trip_mode=0x7f091a1c;
  public static final int tv_tutorial=0x7f091a1d;
  public static final int tv_tutorials=0x7f091a1e;
  public static final int tv_tv_aov_record_all_hint=0x7f091a1f;
  public static final int tv_type_motion=0x7f091a20;
  public static final int tv_unique_id=0x7f091a21;
  public static final int tv_up=0x7f091a22;
  public static final int tv_upload=0x7f091a23;
  public static final int tv_user_info_collect=0x7f091a24;
  public static final int tv_user_info_share=0x7f091a25;
  public static final int tv_user_name=0x7f091a26;
  public static final int tv_using_help=0x7f091a27;
  public static final int tv_validity=0x7f091a28;
  public static final int tv_validity_until=0x7f091a29;
  public static final int tv_value_service=0x7f091a2a;
  public static final int tv_video_answer=0x7f091a2b;
  public static final int tv_video_cache_count=0x7f091a2c;
  public static final int tv_video_call_setting=0x7f091a2d;
  public static final int tv_video_count=0x7f091a2e;
  public static final int tv_video_duration=0x7f091a2f;
  public static final int tv_video_time=0x7f091a30;
  public static final int tv_video_title=0x7f091a31;
  public static final int tv_viewed_tips=0x7f091a32;
  public static final int tv_voice=0x7f091a33;
  public static final int tv_voice_alarm_arm_time_value=0x7f091a34;
  public static final int tv_voice_answer=0x7f091a35;
  public static final int tv_voice_light_alarm_entry=0x7f091a36;
  public static final int tv_voice_light_alarm_entry_l=0x7f091a37;
  public static final int tv_volume=0x7f091a38;
  public static final int tv_wait=0x7f091a39;
  public static final int tv_wake_up_with_voice=0x7f091a3a;
  public static final int tv_waring_type=0x7f091a3b;
  public static final int tv_warm_tip_content=0x7f091a3c;
  public static final int tv_warm_tip_title=0x7f091a3d;
  public static final int tv_warning_desc=0x7f091a3e;
  public static final int tv_wechat=0x7f091a3f;
  public static final int tv_welcome=0x7f091a40;
  public static final int tv_wifi_desc=0x7f091a41;
  public static final int tv_wifi_device=0x7f091a42;
  public static final int tv_wifi_tips=0x7f091a43;
  public static final int tv_work_mode_title=0x7f091a44;
  public static final int tv_year_month=0x7f091a45;
  public static final int tv_yt_expand=0x7f091a46;
  public static final int tv_yuntai=0x7f091a47;
  public static final int tv_zoom_desc=0x7f091a48;
  public static final int tv_zoom_reset=0x7f091a49;
  /**
   * The double underscore in tw__spinner and tw__web_view is part of the name. A lookup must use
   * it as written, since tw_spinner would be a different id or none.
   */
  public static final int tw__spinner=0x7f091a4a;
  public static final int tw__web_view=0x7f091a4b;
  public static final int twist_right_first_image=0x7f091a4c;
  public static final int twitter_login=0x7f091a4d;
  public static final int two_text=0x7f091a4e;
  public static final int tx_currentTime=0x7f091a4f;
  public static final int tx_currentTime_f=0x7f091a50;
  public static final int tx_maxTime=0x7f091a51;
  public static final int tx_maxTime_f=0x7f091a52;
  public static final int txtHide=0x7f091a53;
  public static final int txt_banner_poster=0x7f091a54;
  public static final int txt_banner_title=0x7f091a55;
  public static final int txt_cancel=0x7f091a56;
  public static final int txt_title=0x7f091a57;
  public static final int ucrop=0x7f091a58;
  public static final int ucrop_frame=0x7f091a59;
  public static final int ucrop_photobox=0x7f091a5a;
  public static final int unchecked=0x7f091a5b;
  public static final int uniform=0x7f091a5c;
  public static final int unknown=0x7f091a5d;
  public static final int unlabeled=0x7f091a5e;
  public static final int unremind_confirm=0x7f091a5f;
  public static final int up=0x7f091a60;
  public static final int update=0x7f091a61;
  public static final int update_avatar=0x7f091a62;
  public static final int update_avatar_container=0x7f091a63;
  public static final int update_hardware=0x7f091a64;
  public static final int update_info=0x7f091a65;
  public static final int update_title=0x7f091a66;
  public static final int update_version=0x7f091a67;
  public static final int upush_notification_app_name=0x7f091a68;
  public static final int upush_notification_banner=0x7f091a69;
  public static final int upush_notification_content=0x7f091a6a;
  public static final int upush_notification_content_layout=0x7f091a6b;
  public static final int upush_notification_date=0x7f091a6c;
  public static final int upush_notification_large_iv=0x7f091a6d;
  public static final int upush_notification_shade_iv=0x7f091a6e;
  public static final int upush_notification_small_icon=0x7f091a6f;
  public static final int upush_notification_title=0x7f091a70;
  public static final int upush_notification_top_layout=0x7f091a71;
  public static final int useLogo=0x7f091a72;
  public static final int userName=0x7f091a73;
  public static final int userPass=0x7f091a74;
  public static final int user_email=0x7f091a75;
  public static final int user_name_container=0x7f091a76;
  public static final int utvBottomIconView=0x7f091a77;
  public static final int utvLeftIconView=0x7f091a78;
  public static final int utvRightIconView=0x7f091a79;
  public static final int utvTopIconView=0x7f091a7a;
  public static final int v_bg=0x7f091a7b;
  public static final int v_click=0x7f091a7c;
  public static final int v_cloud_package_divider=0x7f091a7d;
  public static final int v_coupon_indicator=0x7f091a7e;
  public static final int v_line=0x7f091a7f;
  public static final int v_mati_line=0x7f091a80;
  public static final int v_progress_all=0x7f091a81;
  public static final int v_progress_all_bg=0x7f091a82;
  public static final int v_progress_love=0x7f091a83;
  public static final int v_progress_love_bg=0x7f091a84;
  public static final int v_progress_money=0x7f091a85;
  public static final int v_progress_money_bg=0x7f091a86;
  public static final int v_progress_work=0x7f091a87;
  public static final int v_progress_work_bg=0x7f091a88;
  public static final int v_tab_indicator_alarm=0x7f091a89;
  public static final int v_tab_indicator_system=0x7f091a8a;
  public static final int v_unread_dot=0x7f091a8b;
  public static final int validate_time=0x7f091a8c;
  public static final int vb_frameLayout=0x7f091a8d;
  public static final int version=0x7f091a8e;
  public static final int version_info=0x7f091a8f;
  public static final int vertical=0x7f091a90;
  public static final int vertical_only=0x7f091a91;
  public static final int video=0x7f091a92;
  public static final int videoContainer=0x7f091a93;
  public static final int videoControllerLayout=0x7f091a94;
  public static final int videoCurTime=0x7f091a95;
  public static final int videoMuteBtn=0x7f091a96;
  public static final int videoPauseBtn=0x7f091a97;
  public static final int videoPauseImg=0x7f091a98;
  public static final int videoPlayImg=0x7f091a99;
  public static final int videoRootLayout=0x7f091a9a;
  public static final int videoSeekBar=0x7f091a9b;
  public static final int videoTheme=0x7f091a9c;
  public static final int videoTime=0x7f091a9d;
  public static final int videoTotalTime=0x7f091a9e;
  public static final int videoView=0x7f091a9f;
  public static final int video_current_time=0x7f091aa0;
  public static final int video_group=0x7f091aa1;
  public static final int video_player=0x7f091aa2;
  public static final int video_select_grid=0x7f091aa3;
  /**
   * viedoView and videoView are two separate ids with different values. findViewById with one
   * never returns a view declared with the other.
   */
  public static final int viedoView=0x7f091aa4;
  public static final int viewBox=0x7f091aa5;
  public static final int viewLoading=0x7f091aa6;
  /**
   * viewPager, view_pager and viewpager are three distinct ids, and so are webView, web_view and
   * webview below. A layout declares exactly one of them per view. Code must ask for the same
   * spelling the layout uses, or findViewById returns null instead of failing to compile.
   */
  public static final int viewPager=0x7f091aa7;
  public static final int view_base=0x7f091aa8;
  public static final int view_dir_down=0x7f091aa9;
  public static final int view_dir_left=0x7f091aaa;
  public static final int view_dir_right=0x7f091aab;
  public static final int view_dir_up=0x7f091aac;
  public static final int view_email_line=0x7f091aad;
  public static final int view_expandable_contentLayout=0x7f091aae;
  public static final int view_expandable_headerlayout=0x7f091aaf;
  public static final int view_first_name_line=0x7f091ab0;
  public static final int view_full_placeholder=0x7f091ab1;
  public static final int view_last_name_line=0x7f091ab2;
  public static final int view_line=0x7f091ab3;
  public static final int view_line_1=0x7f091ab4;
  public static final int view_line_2=0x7f091ab5;
  public static final int view_line_gun_camera=0x7f091ab6;
  public static final int view_main=0x7f091ab7;
  public static final int view_move_bottom=0x7f091ab8;
  public static final int view_move_left=0x7f091ab9;
  public static final int view_move_right=0x7f091aba;
  public static final int view_move_top=0x7f091abb;
  public static final int view_offset_helper=0x7f091abc;
  public static final int view_overlay=0x7f091abd;
  public static final int view_pager=0x7f091abe;
  public static final int view_placeholder=0x7f091abf;
  public static final int view_progress_button_pb=0x7f091ac0;
  public static final int view_progress_button_tv=0x7f091ac1;
  public static final int view_root=0x7f091ac2;
  public static final int view_scale_split=0x7f091ac3;
  public static final int view_space=0x7f091ac4;
  public static final int view_split_line=0x7f091ac5;
  public static final int view_stub_area_alarm_bar=0x7f091ac6;
  public static final int view_stub_common_bar=0x7f091ac7;
  public static final int view_stub_device=0x7f091ac8;
  public static final int view_stub_dual_bar=0x7f091ac9;
  public static final int view_stub_head=0x7f091aca;
  public static final int view_stub_move_screen=0x7f091acb;
  public static final int view_stub_panorama_bar=0x7f091acc;
  public static final int view_stub_rolldoor_bar=0x7f091acd;
  public static final int view_stub_rolldoor_ctl=0x7f091ace;
  public static final int view_stub_rv_ctrl_bar=0x7f091acf;
  public static final int view_t=0x7f091ad0;
  public static final int view_timeline_bottom_line=0x7f091ad1;
  public static final int view_timeline_top_line=0x7f091ad2;
  public static final int view_transition=0x7f091ad3;
  /**
   * These view_tree_* ids and visible_removing_fragment_view_tag are used as keys for
   * View.setTag(int, Object) rather than as ids of views in a layout. setTag rejects a key that is
   * not a resource id, and every value in this class qualifies. Reusing one of these keys for
   * other data would overwrite whatever is already stored under it on that view.
   */
  public static final int view_tree_lifecycle_owner=0x7f091ad4;
  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f091ad5;
  public static final int view_tree_saved_state_registry_owner=0x7f091ad6;
  public static final int view_tree_view_model_store_owner=0x7f091ad7;
  /**
   * viewfinderView and viewfinder_view likewise do not share a value. A layout that uses one is
   * not found by a lookup of the other.
   */
  public static final int viewfinderView=0x7f091ad8;
  public static final int viewfinder_view=0x7f091ad9;
  public static final int viewpager=0x7f091ada;
  public static final int vilon_close=0x7f091adb;
  public static final int vilon_close_miss=0x7f091adc;
  public static final int vilon_close_text=0x7f091add;
  public static final int vilon_cn_timer_ll=0x7f091ade;
  public static final int vilon_cn_timer_text=0x7f091adf;
  public static final int vilon_ll_total_time=0x7f091ae0;
  public static final int vilon_tv_continue=0x7f091ae1;
  public static final int vilon_tv_exit=0x7f091ae2;
  public static final int vilon_tv_left_time=0x7f091ae3;
  public static final int vilon_tv_left_time_des=0x7f091ae4;
  public static final int vilon_tv_total_time=0x7f091ae5;
  public static final int visible=0x7f091ae6;
  /**
   * Like the view_tree_* keys above, this id labels a tag on a view. Any other use of it as a tag
   * key on the same view replaces the stored object.
   */
  public static final int visible_removing_fragment_view_tag=0x7f091ae7;
  public static final int vlionBaseVideoView=0x7f091ae8;
  public static final int vlionBottomTextView=0x7f091ae9;
  public static final int vlionDownLoadSecondConfirmView=0x7f091aea;
  public static final int vlionDownloadBottomTextView=0x7f091aeb;
  public static final int vlionVideoAdDetailBottomView=0x7f091aec;
  public static final int vlionVideoEndcardView=0x7f091aed;
  public static final int voice=0x7f091aee;
  /**
   * voice and voice_ differ only by the trailing underscore and hold different values. Both sit
   * next to voice_ll and voice_ly in name order, so a slip of one character picks a different
   * view.
   */
  public static final int voice_=0x7f091aef;
  public static final int voice_ll=0x7f091af0;
  public static final int voice_ly=0x7f091af1;
  public static final int voice_s_ll=0x7f091af2;
  public static final int voice_title=0x7f091af3;
  public static final int volume_image_tip=0x7f091af4;
  public static final int volume_progressbar=0x7f091af5;
  public static final int vp=0x7f091af6;
  public static final int vp_month=0x7f091af7;
  public static final int vp_week=0x7f091af8;
  public static final int vv_video=0x7f091af9;
  public static final int warning=0x7f091afa;
  public static final int warningIndicator=0x7f091afb;
  public static final int warning_list=0x7f091afc;
  public static final int wb_webview=0x7f091afd;
  public static final int weather_text=0x7f091afe;
  public static final int web=0x7f091aff;
  public static final int webContainer=0x7f091b00;
  /**
   * One of several web view ids. A view keeps a single id, so a screen that looks up webView finds
   * nothing in a layout that declared webview.
   */
  public static final int webView=0x7f091b01;
  public static final int web_back=0x7f091b02;
  public static final int web_back_container=0x7f091b03;
  public static final int web_container=0x7f091b04;
  public static final int web_inputer=0x7f091b05;
  public static final int web_title_favicon=0x7f091b06;
  public static final int web_view=0x7f091b07;
  public static final int webview=0x7f091b08;
  public static final int webviewRelativeLayout=0x7f091b09;
  public static final int webviewUi=0x7f091b0a;
  public static final int wechat_login=0x7f091b0b;
  public static final int wednesday=0x7f091b0c;
  public static final int week=0x7f091b0d;
  public static final int west=0x7f091b0e;
  public static final int wf_sdk_notification_download_app_name_tv=0x7f091b0f;
  public static final int wf_sdk_notification_download_control_tv=0x7f091b10;
  public static final int wf_sdk_notification_download_iv=0x7f091b11;
  public static final int wf_sdk_notification_download_pb=0x7f091b12;
  public static final int wf_sdk_notification_download_progress_ll=0x7f091b13;
  public static final int wf_sdk_notification_download_progress_tv=0x7f091b14;
  public static final int wf_sdk_notification_download_tips_tv=0x7f091b15;
  public static final int wf_sdk_notification_root_ll=0x7f091b16;
  public static final int whiteListCheckboxHolder=0x7f091b17;
  public static final int who_call=0x7f091b18;
  public static final int whyInfoDecTextview=0x7f091b19;
  public static final int whyInfoLableTextview=0x7f091b1a;
  public static final int wide=0x7f091b1b;
  public static final int widget_container=0x7f091b1c;
  public static final int wire_valid=0x7f091b1d;
  public static final int withText=0x7f091b1e;
  public static final int withinBounds=0x7f091b1f;
  public static final int wm_reward_main=0x7f091b20;
  public static final int wrap=0x7f091b21;
  public static final int wrap_content=0x7f091b22;
  public static final int wrap_content_constrained=0x7f091b23;
  public static final int wrap_reverse=0x7f091b24;
  public static final int wrapper_controls=0x7f091b25;
  public static final int wrapper_reset_rotate=0x7f091b26;
  public static final int wrapper_rotate_by_angle=0x7f091b27;
  public static final int wrapper_states=0x7f091b28;
  public static final int x_left=0x7f091b29;
  public static final int x_right=0x7f091b2a;
  public static final int yaotouji_direction=0x7f091b2b;
  public static final int year=0x7f091b2c;
  public static final int year_picker=0x7f091b2d;
  public static final int yuancheng_tip=0x7f091b2e;
  public static final int yun_tai=0x7f091b2f;
  public static final int zalo_login=0x7f091b30;
  public static final int zalo_version=0x7f091b31;
  public static final int zalosdk_back_control=0x7f091b32;
  public static final int zalosdk_cancel_ctl=0x7f091b33;
  public static final int zalosdk_close_ctl=0x7f091b34;
  public static final int zalosdk_indicator_ctl=0x7f091b35;
  public static final int zalosdk_login_webview=0x7f091b36;
  public static final int zalosdk_message_ctl=0x7f091b37;
  public static final int zalosdk_ok_ctl=0x7f091b38;
  public static final int zalosdk_process_dialog_ctl=0x7f091b39;
  public static final int zalosdk_progress=0x7f091b3a;
  public static final int zalosdk_retry_ctl=0x7f091b3b;
  public static final int zalosdk_share_feed=0x7f091b3c;
  public static final int zalosdk_share_zalo=0x7f091b3d;
  public static final int zalosdk_status_ctl=0x7f091b3e;
  public static final int zalosdk_toolbar=0x7f091b3f;
  public static final int zalosdk_transaction_ctl=0x7f091b40;
  public static final int zalosdk_txt_title=0x7f091b41;
  public static final int zalosdk_web_view=0x7f091b42;
  public static final int zalosdk_weblogin_container=0x7f091b43;
  public static final int zero_corner_chip=0x7f091b44;
  public static final int zhishideng=0x7f091b45;
  public static final int zoomButtonsContainer=0x7f091b46;
  public static final int zoomMaxButton=0x7f091b47;
  public static final int zoomMinButton=0x7f091b48;
  /**
   * Last id in this class, at 0x7f091b49. Any name sorting after zoom_seek_bar would take the next
   * value.
   */
  public static final int zoom_seek_bar=0x7f091b49;

  /**
   * The private constructor prevents instances, so the class is only a holder for its constants.
   */
  private R$id() {}
}
