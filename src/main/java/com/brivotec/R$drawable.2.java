package com.brivotec;

// Generated drawable resource identifiers, each a constant int.
public final class R$drawable {

    /**
     * Every constant here is a compile-time constant, so javac copies the number into each class
     * that reads it. A class compiled against one value keeps that value until it is recompiled,
     * so this file and its readers have to be rebuilt together.
     */
    public static final int bg_device_list_menu = 2131231067;

    /**
     * Because the numbers follow name order, a new name that sorts between two existing ones takes
     * the next number and pushes every later name up by one. A value stored outside this build,
     * such as a saved int, can then select a different drawable.
     */
    public static final int bg_edit = 2131231068;

    /**
     * The doubled underscore is part of the name, and the name is used as it stands. It sorts
     * before bg_edittext_normal because '_' is lower than 'n'.
     */
    public static final int bg_edittext__normal_thin = 2131231069;

    public static final int bg_edittext_normal = 2131231070;

    public static final int bg_edittext_normal_gray = 2131231071;

    public static final int bg_edittext_white_blank_rounded = 2131231072;

    public static final int bg_home_ctl_up_4 = 2131231073;

    public static final int bg_home_ctl_up_5 = 2131231074;

    public static final int bg_home_search = 2131231075;

    public static final int bg_hw_lamp_info = 2131231076;

    public static final int bg_hw_lamp_panel = 2131231077;

    public static final int bg_icon_popup = 2131231078;

    public static final int bg_ipc_upgrade_progress_bottom = 2131231079;

    public static final int bg_last_login = 2131231080;

    public static final int bg_light_gray = 2131231081;

    public static final int bg_light_mode_card = 2131231082;

    public static final int bg_light_mode_item = 2131231083;

    public static final int bg_location_desc_dialog = 2131231084;

    public static final int bg_location_next = 2131231085;

    public static final int bg_long_btn_nor = 2131231086;

    public static final int bg_message_center_title = 2131231087;

    public static final int bg_mine = 2131231088;

    public static final int bg_mine_cloud_card = 2131231089;

    public static final int bg_mine_cloud_card_expire = 2131231090;

    public static final int bg_mine_cloud_card_upgrade = 2131231091;

    public static final int bg_mode_popup = 2131231092;

    public static final int bg_msg_badge_red = 2131231093;

    public static final int bg_new_qrcode_container = 2131231094;

    public static final int bg_new_qrcode_permission_pill = 2131231095;

    public static final int bg_no_devicedata_btn = 2131231096;

    public static final int bg_oauth_login_btn = 2131231097;

    public static final int bg_oauth_login_card = 2131231098;

    public static final int bg_open_cloud_storage = 2131231099;

    public static final int bg_oval_solid_ffffff = 2131231100;

    public static final int bg_panel_top_radius_16 = 2131231101;

    public static final int bg_popup_up = 2131231102;

    public static final int bg_ptz_speed_thumb = 2131231103;

    /**
     * For names in this family, the colour values in the name are part of the identifier only.
     * Renaming one changes its position in the sort and so its number.
     */
    public static final int bg_radius_10_gradient_9928b463_28b463 = 2131231104;

    public static final int bg_radius_10_gradient_993498db_3498db = 2131231105;

    public static final int bg_radius_10_gradient_99e74c3c_e74c3c = 2131231106;

    public static final int bg_radius_10_gradient_99f39c12_ecce01 = 2131231107;

    public static final int bg_radius_10_solid_ec7063 = 2131231108;

    public static final int bg_radius_10_solid_ffffff = 2131231109;

    public static final int bg_radius_22_gradient_24c3ff_4ae3ff = 2131231110;

    public static final int bg_radius_4_gradient_24c3ff_4ae3ff = 2131231111;

    public static final int bg_radius_4_solid_333333 = 2131231112;

    public static final int bg_radius_4_solid_f0f0f0 = 2131231113;

    public static final int bg_radius_4_solid_ffffff = 2131231114;

    public static final int bg_radius_4_stroke_24c3ff = 2131231115;

    public static final int bg_radius_6_gradient_24c3ff_4ae3ff = 2131231116;

    public static final int bg_radius_6_gradient_f5836f_e74c3c = 2131231117;

    public static final int bg_radius_6_gradient_ffffff = 2131231118;

    public static final int bg_radius_6_solid_ececec = 2131231119;

    public static final int bg_radius_6_solid_ffffff = 2131231120;

    public static final int bg_radius_clock = 2131231121;

    public static final int bg_round_30_f5_container = 2131231122;

    public static final int bg_round_30_f80daf1ff_container = 2131231123;

    public static final int bg_round_edit_black_shape = 2131231124;

    public static final int bg_round_edit_white_shape = 2131231125;

    public static final int bg_scale_bar = 2131231126;

    public static final int bg_security_daily = 2131231127;

    public static final int bg_selected_basic_video_view = 2131231128;

    public static final int bg_selected_basic_video_view_1 = 2131231129;

    public static final int bg_service_ad = 2131231130;

    public static final int bg_share_permission_item = 2131231131;

    public static final int bg_sheet_third_login = 2131231132;

    public static final int bg_shutdown_tip_round = 2131231133;

    public static final int bg_smaint_ad = 2131231134;

    public static final int bg_smaint_ad_btn = 2131231135;

    public static final int bg_smaint_video_view_device_name = 2131231136;

    public static final int bg_smaint_video_watch_feature_type = 2131231137;

    public static final int bg_speed_seekbar = 2131231138;

    public static final int bg_spring_lottery_font = 2131231139;

    public static final int bg_temp_video = 2131231140;

    public static final int bg_time_box = 2131231141;

    public static final int bg_tlradius_10_trradius_10_solid_ffffff = 2131231142;

    public static final int bg_tlradius_20_trradius_20_solid_333333 = 2131231143;

    public static final int bg_top_rounded = 2131231144;

    public static final int bg_tran = 2131231145;

    public static final int bg_txt_stroke_white = 2131231146;

    public static final int bg_txt_stroke_white_bottom = 2131231147;

    public static final int bg_txt_stroke_white_middle = 2131231148;

    public static final int bg_txt_stroke_white_top = 2131231149;

    public static final int bg_unread_red_dot = 2131231150;

    public static final int bg_upgrade_progress = 2131231151;

    public static final int bg_video_scale = 2131231152;

    public static final int bg_warm_negative_btn = 2131231153;

    public static final int bg_warm_tip_btn = 2131231154;

    public static final int bg_warm_tip_title = 2131231155;

    public static final int bg_warning = 2131231156;

    public static final int bg_white = 2131231157;

    public static final int bg_white_gradient = 2131231158;

    public static final int bg_white_rounded_border_gray = 2131231159;

    public static final int bg_white_stroke_radius_20 = 2131231160;

    public static final int bg_zoom = 2131231161;

    public static final int black_background = 2131231162;

    public static final int blue_noise = 2131231163;

    public static final int bottom_line = 2131231164;

    public static final int brvah_sample_footer_loading = 2131231165;

    public static final int brvah_sample_footer_loading_progress = 2131231166;

    public static final int bt_ic_amex = 2131231167;

    public static final int bt_ic_card = 2131231168;

    public static final int bt_ic_card_dark = 2131231169;

    public static final int bt_ic_cardholder_name = 2131231170;

    public static final int bt_ic_cardholder_name_dark = 2131231171;

    public static final int bt_ic_delete_forever = 2131231172;

    public static final int bt_ic_diners_club = 2131231173;

    public static final int bt_ic_discover = 2131231174;

    public static final int bt_ic_google_pay = 2131231175;

    public static final int bt_ic_hiper = 2131231176;

    public static final int bt_ic_hipercard = 2131231177;

    public static final int bt_ic_jcb = 2131231178;

    public static final int bt_ic_maestro = 2131231179;

    public static final int bt_ic_mastercard = 2131231180;

    public static final int bt_ic_mobile_number = 2131231181;

    public static final int bt_ic_mobile_number_dark = 2131231182;

    public static final int bt_ic_paypal = 2131231183;

    public static final int bt_ic_postal_code = 2131231184;

    public static final int bt_ic_postal_code_dark = 2131231185;

    public static final int bt_ic_sms_code = 2131231186;

    public static final int bt_ic_sms_code_dark = 2131231187;

    public static final int bt_ic_unionpay = 2131231188;

    public static final int bt_ic_unknown = 2131231189;

    public static final int bt_ic_vaulted_amex = 2131231190;

    public static final int bt_ic_vaulted_diners_club = 2131231191;

    public static final int bt_ic_vaulted_discover = 2131231192;

    public static final int bt_ic_vaulted_hiper = 2131231193;

    public static final int bt_ic_vaulted_hipercard = 2131231194;

    public static final int bt_ic_vaulted_jcb = 2131231195;

    public static final int bt_ic_vaulted_maestro = 2131231196;

    public static final int bt_ic_vaulted_mastercard = 2131231197;

    public static final int bt_ic_vaulted_paypal = 2131231198;

    public static final int bt_ic_vaulted_unionpay = 2131231199;

    public static final int bt_ic_vaulted_unknown = 2131231200;

    public static final int bt_ic_vaulted_venmo = 2131231201;

    public static final int bt_ic_vaulted_visa = 2131231202;

    public static final int bt_ic_venmo = 2131231203;

    public static final int bt_ic_visa = 2131231204;

    public static final int bt_list_view_divider = 2131231205;

    public static final int bt_payment_button_background = 2131231206;

    public static final int bt_payment_method_list_item_bg = 2131231207;

    public static final int bt_submit_button_background = 2131231208;

    /**
     * The checked and unchecked images and the two transition entries each have their own number.
     * Code that switches between them has to use the matching pair of constants.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231209;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231210;

    public static final int btn_checkbox_unchecked_mtrl = 2131231211;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231212;

    public static final int btn_empty_black_line = 2131231213;

    public static final int btn_empty_blue_line_selector = 2131231214;

    public static final int btn_login_base = 2131231215;

    public static final int btn_login_disable = 2131231216;

    public static final int btn_login_press = 2131231217;

    public static final int btn_long_blue_selector = 2131231218;

    public static final int btn_long_blue_selector_1 = 2131231219;

    public static final int btn_radio_off_mtrl = 2131231220;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231221;

    public static final int btn_radio_on_mtrl = 2131231222;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231223;

    public static final int button_01_disabled = 2131231224;

    public static final int button_01_normal = 2131231225;

    public static final int button_01_pressed = 2131231226;

    public static final int button_text_color = 2131231227;

    public static final int buy = 2131231228;

    public static final int calibration_grip = 2131231229;

    public static final int call_agree = 2131231230;

    public static final int call_bg = 2131231231;

    public static final int call_refuse = 2131231232;

    public static final int calling_record = 2131231233;

    public static final int camera_beta_disable = 2131231234;

    public static final int camera_beta_enable = 2131231235;

    public static final int camera_scan_flashlight_off = 2131231236;

    public static final int camera_scan_flashlight_on = 2131231237;

    public static final int camera_scan_flashlight_selector = 2131231238;

    public static final int car_cam_cloud = 2131231239;

    public static final int car_cam_dbg = 2131231240;

    public static final int card_network = 2131231241;

    public static final int check = 2131231242;

    public static final int checkbox2 = 2131231243;

    public static final int checkbox3 = 2131231244;

    public static final int checkbox4 = 2131231245;

    public static final int checkbox5 = 2131231246;

    public static final int checkbox_checked_1 = 2131231247;

    public static final int checkbox_normal = 2131231248;

    public static final int checkbox_normal_1 = 2131231249;

    public static final int checkbox_pressed = 2131231250;

    public static final int choose_ab_checkbox = 2131231251;

    public static final int choose_checkbox = 2131231252;

    public static final int choose_checkbox2 = 2131231253;

    public static final int choose_checkbox3 = 2131231254;

    public static final int choose_checkbox4 = 2131231255;

    public static final int cj_app_info_bg = 2131231256;

    public static final int cj_arrow_center = 2131231257;

    public static final int cj_arrow_down = 2131231258;

    public static final int cj_arrow_left = 2131231259;

    public static final int cj_arrow_right = 2131231260;

    public static final int cj_arrow_up = 2131231261;

    public static final int cj_auto_open_bg = 2131231262;

    public static final int cj_auto_open_btn = 2131231263;

    public static final int cj_bg_chip = 2131231264;

    public static final int cj_bg_download_button = 2131231265;

    public static final int cj_bg_download_info = 2131231266;

    public static final int cj_blur_bg = 2131231267;

    public static final int cj_bubblee = 2131231268;

    public static final int cj_close = 2131231269;

    public static final int cj_continue_btn = 2131231270;

    public static final int cj_cta_bt = 2131231271;

    public static final int cj_dialog_bg_with_shadow = 2131231272;

    public static final int cj_dialog_bottom_bg = 2131231273;

    public static final int cj_dialog_top_bg = 2131231274;

    public static final int cj_exit_btn = 2131231275;

    public static final int cj_fb_edit_bg = 2131231276;

    public static final int cj_fb_radio_bg = 2131231277;

    public static final int cj_hand = 2131231278;

    public static final int cj_icon_close = 2131231279;

    public static final int cj_icon_rotate_phone = 2131231280;

    public static final int cj_icon_shake_bottom = 2131231281;

    public static final int cj_image_video_block = 2131231282;

    public static final int cj_shake_new = 2131231283;

    public static final int cj_shape_cta_bg = 2131231284;

    public static final int cj_shape_cta_bt = 2131231285;

    public static final int cj_skip_bt = 2131231286;

    public static final int cj_skip_button_bg = 2131231287;

    public static final int cj_slide = 2131231288;

    public static final int cj_sound_off = 2131231289;

    public static final int cj_sound_on = 2131231290;

    public static final int cj_splash_cta_pill_bg = 2131231291;

    public static final int cj_video_mute = 2131231292;

    public static final int cj_video_play = 2131231293;

    public static final int cj_video_progress = 2131231294;

    public static final int cj_video_replay = 2131231295;

    public static final int cj_video_unmute = 2131231296;

    public static final int close = 2131231297;

    public static final int cloud_bind = 2131231298;

    public static final int cloud_buy = 2131231299;

    public static final int cloud_con = 2131231300;

    public static final int cloud_pause = 2131231301;

    public static final int cloud_record = 2131231302;

    public static final int cloud_start = 2131231303;

    public static final int cloud_unbind = 2131231304;

    public static final int cloudserviceoff = 2131231305;

    public static final int cloudserviceon = 2131231306;

    public static final int cloudy = 2131231307;

    public static final int clouservice_p = 2131231308;

    public static final int color_cursor = 2131231309;

    public static final int com_facebook_auth_dialog_background = 2131231310;

    public static final int com_facebook_auth_dialog_cancel_background = 2131231311;

    public static final int com_facebook_auth_dialog_header_background = 2131231312;

    public static final int com_facebook_button_background = 2131231313;

    public static final int com_facebook_button_icon = 2131231314;

    public static final int com_facebook_button_like_background = 2131231315;

    public static final int com_facebook_button_like_icon_selected = 2131231316;

    public static final int com_facebook_button_send_background = 2131231317;

    public static final int com_facebook_button_send_icon_blue = 2131231318;

    public static final int com_facebook_button_send_icon_white = 2131231319;

    public static final int com_facebook_close = 2131231320;

    public static final int com_facebook_favicon_blue = 2131231321;

    public static final int com_facebook_profile_picture_blank_portrait = 2131231322;

    public static final int com_facebook_profile_picture_blank_square = 2131231323;

    public static final int com_facebook_send_button_icon = 2131231324;

    public static final int com_facebook_tooltip_black_background = 2131231325;

    public static final int com_facebook_tooltip_black_bottomnub = 2131231326;

    public static final int com_facebook_tooltip_black_topnub = 2131231327;

    public static final int com_facebook_tooltip_black_xout = 2131231328;

    public static final int com_facebook_tooltip_blue_background = 2131231329;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131231330;

    public static final int com_facebook_tooltip_blue_topnub = 2131231331;

    public static final int com_facebook_tooltip_blue_xout = 2131231332;

    public static final int common_btn_background = 2131231333;

    public static final int common_full_open_on_phone = 2131231334;

    public static final int common_google_signin_btn_icon_dark = 2131231335;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231336;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231337;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231338;

    public static final int common_google_signin_btn_icon_disabled = 2131231339;

    public static final int common_google_signin_btn_icon_light = 2131231340;

    public static final int common_google_signin_btn_icon_light_focused = 2131231341;

    public static final int common_google_signin_btn_icon_light_normal = 2131231342;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231343;

    public static final int common_google_signin_btn_text_dark = 2131231344;

    public static final int common_google_signin_btn_text_dark_focused = 2131231345;

    public static final int common_google_signin_btn_text_dark_normal = 2131231346;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231347;

    public static final int common_google_signin_btn_text_disabled = 2131231348;

    public static final int common_google_signin_btn_text_light = 2131231349;

    public static final int common_google_signin_btn_text_light_focused = 2131231350;

    public static final int common_google_signin_btn_text_light_normal = 2131231351;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231352;

    public static final int common_problem_2 = 2131231353;

    public static final int con_dire = 2131231354;

    public static final int custom_thumb = 2131231355;

    public static final int cv_bg_material = 2131231356;

    public static final int default_app_icon = 2131231357;

    public static final int default_web_icon = 2131231358;

    public static final int delete_icon = 2131231359;

    public static final int design_fab_background = 2131231360;

    public static final int design_ic_visibility = 2131231361;

    public static final int design_ic_visibility_off = 2131231362;

    public static final int design_password_eye = 2131231363;

    public static final int design_snackbar_background = 2131231364;

    public static final int device_intro1 = 2131231365;

    public static final int device_intro2 = 2131231366;

    public static final int device_intro3 = 2131231367;

    public static final int device_intro4 = 2131231368;

    public static final int device_intro5 = 2131231369;

    public static final int device_intro6 = 2131231370;

    public static final int device_status_internet = 2131231371;

    public static final int device_status_offline = 2131231372;

    public static final int device_status_sleep = 2131231373;

    public static final int device_status_wlan = 2131231374;

    public static final int dialog_style_shape = 2131231375;

    public static final int dire = 2131231376;

    public static final int down_arrow_drawable = 2131231377;

    public static final int download_slider_thumb_normal = 2131231378;

    public static final int drawable_triangle_up = 2131231379;

    public static final int edit_text_border = 2131231380;

    public static final int empty_drawable = 2131231381;

    public static final int fab_bg_mini = 2131231382;

    public static final int fab_bg_normal = 2131231383;

    public static final int fab_label_background = 2131231384;

    public static final int fb_dialog_close = 2131231385;

    public static final int feedback = 2131231386;

    public static final int float_view = 2131231387;

    public static final int fog = 2131231388;

    public static final int friend_thumbnail = 2131231389;

    public static final int fw_api_logo = 2131231390;

    public static final int fw_ic_download = 2131231391;

    public static final int fw_ic_player_center_start = 2131231392;

    public static final int fw_ic_player_mute = 2131231393;

    public static final int fw_ic_player_unmute = 2131231394;

    public static final int fw_icon_close_home = 2131231395;

    public static final int fw_icon_reward = 2131231396;

    public static final int fw_icon_shark = 2131231397;

    public static final int fw_img_back_arrow = 2131231398;

    public static final int fw_img_loading = 2131231399;

    public static final int fw_img_video_close = 2131231400;

    public static final int fw_img_web_close = 2131231401;

    public static final int fw_progress_bar = 2131231402;

    public static final int gdt_ic_express_pause = 2131231403;

    public static final int gdt_ic_express_play = 2131231404;

    public static final int googleg_disabled_color_18 = 2131231405;

    public static final int googleg_standard_color_18 = 2131231406;

    public static final int gpay_logo_generic_dark = 2131231407;

    public static final int gpay_logo_generic_light = 2131231408;

    public static final int gray_radius = 2131231409;

    public static final int group_thumbnail = 2131231410;

    public static final int guide_desc = 2131231411;

    public static final int help_icon = 2131231412;

    public static final int hw_led_off = 2131231413;

    public static final int hw_switch_off = 2131231414;

    public static final int hw_switch_on = 2131231415;

    /**
     * i_back2 comes before the ic_ entries because '_' sorts before 'c'. That ordering is what
     * gives it a lower number than ic_4g_s0.
     */
    public static final int i_back2 = 2131231416;

    public static final int i_beta = 2131231417;

    public static final int i_beta_disable = 2131231418;

    public static final int i_beta_enable = 2131231419;

    public static final int i_check2 = 2131231420;

    public static final int i_close = 2131231421;

    public static final int i_done = 2131231422;

    public static final int i_next2 = 2131231423;

    public static final int i_phone = 2131231424;

    /**
     * ic_4g_s0 through ic_4g_s5 hold consecutive values, 2131231425 to 2131231430. Adding or
     * subtracting an index from s0 gives the right entry only while no other name sorts inside
     * this run. Choosing the constant by name does not rely on that.
     */
    public static final int ic_4g_s0 = 2131231425;

    public static final int ic_4g_s1 = 2131231426;

    public static final int ic_4g_s2 = 2131231427;

    public static final int ic_4g_s3 = 2131231428;

    public static final int ic_4g_s4 = 2131231429;

    /**
     * This is the highest value in the class. Nothing here sets a limit on values that come after
     * it.
     */
    public static final int ic_4g_s5 = 2131231430;
}
