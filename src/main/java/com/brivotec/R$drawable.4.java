package com.brivotec;

/**
 * Holds int identifiers for drawable resources. Each value is a key used to look a drawable up in
 * the app's compiled resources, not an image. Because every field is a public static final int
 * constant, the Java compiler copies the value into each class that uses it. A changed value only
 * reaches callers that are recompiled against this class.
 */
public final class R$drawable {
        /**
         * The values rise by exactly one per line with no gaps, from 2131231817 here to 2131232162
         * on the last line, so the class holds 346 consecutive identifiers. The numbering is
         * gapless and follows name order, so adding or removing a name shifts every identifier
         * after it. A value stored outside the running build does not stay tied to the same
         * drawable.
         */
        public static final int icon_play_hor_model1 = 2131231817;
        public static final int icon_play_hor_model2 = 2131231818;
        public static final int icon_play_human_off = 2131231819;
        public static final int icon_play_human_on = 2131231820;
        public static final int icon_play_line_white = 2131231821;
        public static final int icon_play_occlusion_off = 2131231822;
        public static final int icon_play_occlusion_on = 2131231823;
        public static final int icon_play_pano_model = 2131231824;
        public static final int icon_play_save = 2131231825;
        public static final int icon_play_sd_dp = 2131231826;
        public static final int icon_play_setting_hor = 2131231827;
        public static final int icon_play_siren_off = 2131231828;
        public static final int icon_play_siren_on = 2131231829;
        public static final int icon_play_ver_area_alarm = 2131231830;
        public static final int icon_play_ver_audio_off = 2131231831;
        public static final int icon_play_ver_audio_on = 2131231832;
        public static final int icon_play_ver_calibration = 2131231833;
        public static final int icon_play_ver_light1 = 2131231834;
        public static final int icon_play_ver_light2 = 2131231835;
        public static final int icon_play_ver_light3 = 2131231836;
        public static final int icon_play_ver_light4 = 2131231837;
        public static final int icon_play_ver_model1 = 2131231838;
        public static final int icon_play_ver_model2 = 2131231839;
        public static final int icon_play_ver_model3 = 2131231840;
        public static final int icon_play_ver_overturn = 2131231841;
        public static final int icon_play_ver_screenshot = 2131231842;
        public static final int icon_play_ver_sort = 2131231843;
        public static final int icon_play_ver_talk = 2131231844;
        /**
         * The four signal levels are consecutive, 2131231845 to 2131231848. Single digits sort the
         * same as their numbers, so level 1 is the lowest identifier and level 4 the highest. The
         * mapping still depends on name order, so pick the constant by name rather than by adding
         * to icon_play_wifi_1.
         */
        public static final int icon_play_wifi_1 = 2131231845;
        public static final int icon_play_wifi_2 = 2131231846;
        public static final int icon_play_wifi_3 = 2131231847;
        public static final int icon_play_wifi_4 = 2131231848;
        public static final int icon_play_zoom_in_dark = 2131231849;
        public static final int icon_play_zoom_out_dark = 2131231850;
        public static final int icon_play_zoom_reset = 2131231851;
        public static final int icon_player_ai_track_off = 2131231852;
        public static final int icon_player_ai_track_on = 2131231853;
        /**
         * Entries are ordered by the plain string of their names, not by the numbers inside them.
         * battery_100 (2131231856) sits between battery_10 (2131231855) and battery_20
         * (2131231857). Adding an offset to an identifier therefore does not step through 0, 10,
         * 20 and so on; map each level to its own constant.
         */
        public static final int icon_player_battery_0 = 2131231854;
        public static final int icon_player_battery_10 = 2131231855;
        public static final int icon_player_battery_100 = 2131231856;
        public static final int icon_player_battery_20 = 2131231857;
        public static final int icon_player_battery_40 = 2131231858;
        public static final int icon_player_battery_60 = 2131231859;
        public static final int icon_player_battery_80 = 2131231860;
        /**
         * icon_player_battery_charge and icon_player_battery_charging are two distinct entries,
         * 2131231861 and 2131231862. One cannot be used where the other is expected.
         */
        public static final int icon_player_battery_charge = 2131231861;
        public static final int icon_player_battery_charging = 2131231862;
        public static final int icon_player_brightness = 2131231863;
        public static final int icon_player_brightness_f = 2131231864;
        public static final int icon_player_call_ptz = 2131231865;
        public static final int icon_player_cruise_control = 2131231866;
        public static final int icon_player_hide = 2131231867;
        public static final int icon_player_hide_small = 2131231868;
        public static final int icon_player_hide_window = 2131231869;
        public static final int icon_player_hzh = 2131231870;
        public static final int icon_player_original = 2131231871;
        public static final int icon_player_overturn = 2131231872;
        public static final int icon_player_screenshot = 2131231873;
        public static final int icon_player_show_small = 2131231874;
        public static final int icon_player_show_window = 2131231875;
        public static final int icon_player_split = 2131231876;
        public static final int icon_player_suspend = 2131231877;
        public static final int icon_player_talkback_normal = 2131231878;
        public static final int icon_player_voice_off = 2131231879;
        public static final int icon_player_voice_on = 2131231880;
        public static final int icon_player_zoom_select_bg = 2131231881;
        public static final int icon_popup_divider = 2131231882;
        public static final int icon_push_alert = 2131231883;
        public static final int icon_push_auto_luanch = 2131231884;
        public static final int icon_push_background = 2131231885;
        public static final int icon_push_eject = 2131231886;
        public static final int icon_push_suspension = 2131231887;
        public static final int icon_recharge = 2131231888;
        /**
         * icon_recharge_, with its trailing underscore, is a separate entry from icon_recharge one
         * line above. The two identifiers differ, 2131231888 and 2131231889. String order puts the
         * bare name first, then the underscore form, then icon_recharge_green.
         */
        public static final int icon_recharge_ = 2131231889;
        public static final int icon_recharge_green = 2131231890;
        public static final int icon_repel = 2131231891;
        public static final int icon_replay_audio_off = 2131231892;
        public static final int icon_replay_audio_on = 2131231893;
        public static final int icon_replay_calendar = 2131231894;
        public static final int icon_replay_close_white = 2131231895;
        public static final int icon_replay_download = 2131231896;
        public static final int icon_replay_download2 = 2131231897;
        public static final int icon_replay_downloaded = 2131231898;
        public static final int icon_replay_fullscreen = 2131231899;
        public static final int icon_replay_next_white = 2131231900;
        public static final int icon_replay_pause = 2131231901;
        public static final int icon_replay_pause_white = 2131231902;
        public static final int icon_replay_play = 2131231903;
        public static final int icon_replay_play_white = 2131231904;
        public static final int icon_replay_previous_white = 2131231905;
        public static final int icon_replay_screenshot = 2131231906;
        public static final int icon_replay_share = 2131231907;
        /**
         * The speed names use an underscore in place of the decimal point. 0_5, 1_0, 1_5 and 2_0
         * happen to sort in the same order as the speeds they name, so here the identifiers rise
         * with speed. This follows from the digit pattern, unlike the battery entries.
         */
        public static final int icon_replay_speed_0_5 = 2131231908;
        public static final int icon_replay_speed_1_0 = 2131231909;
        public static final int icon_replay_speed_1_5 = 2131231910;
        public static final int icon_replay_speed_2_0 = 2131231911;
        public static final int icon_replay_zoom = 2131231912;
        public static final int icon_retry = 2131231913;
        public static final int icon_scan_blue = 2131231914;
        public static final int icon_scan_config_retry = 2131231915;
        public static final int icon_setting_alarm = 2131231916;
        public static final int icon_setting_background = 2131231917;
        /**
         * The five setting battery states follow name order (charging, full, high, low, medium),
         * not charge level. "low" comes before "medium" and "full" before "high", so the numeric
         * order of these identifiers says nothing about which state is higher.
         */
        public static final int icon_setting_battery_charging = 2131231918;
        public static final int icon_setting_battery_full = 2131231919;
        public static final int icon_setting_battery_high = 2131231920;
        public static final int icon_setting_battery_low = 2131231921;
        public static final int icon_setting_battery_medium = 2131231922;
        public static final int icon_setting_bind_dev = 2131231923;
        public static final int icon_setting_call = 2131231924;
        public static final int icon_setting_mode = 2131231925;
        public static final int icon_setting_red_point = 2131231926;
        public static final int icon_setting_red_point2 = 2131231927;
        public static final int icon_setting_rest_screen = 2131231928;
        public static final int icon_setting_scene_mode = 2131231929;
        public static final int icon_setting_sd_record = 2131231930;
        public static final int icon_setting_selected = 2131231931;
        public static final int icon_setting_share = 2131231932;
        public static final int icon_setting_shared_dev = 2131231933;
        public static final int icon_setting_track = 2131231934;
        public static final int icon_setting_view_info = 2131231935;
        public static final int icon_setting_wake_up = 2131231936;
        /**
         * The four locked signal levels use single digits, so identifiers 2131231937 to 2131231940
         * rise with the level. This holds only while no other name sorts between them.
         */
        public static final int icon_setting_wifi_locked_1 = 2131231937;
        public static final int icon_setting_wifi_locked_2 = 2131231938;
        public static final int icon_setting_wifi_locked_3 = 2131231939;
        public static final int icon_setting_wifi_locked_4 = 2131231940;
        public static final int icon_setting_wifi_refresh = 2131231941;
        public static final int icon_shake = 2131231942;
        public static final int icon_shake_all = 2131231943;
        public static final int icon_shake_background = 2131231944;
        public static final int icon_share = 2131231945;
        public static final int icon_share2 = 2131231946;
        public static final int icon_share_60 = 2131231947;
        public static final int icon_share_device_arrow = 2131231948;
        public static final int icon_share_device_switch = 2131231949;
        public static final int icon_shengyin = 2131231950;
        public static final int icon_small_share = 2131231951;
        public static final int icon_solar_off = 2131231952;
        public static final int icon_solar_on = 2131231953;
        public static final int icon_solar_seek_bar_on = 2131231954;
        public static final int icon_sound = 2131231955;
        public static final int icon_sound_turn_off = 2131231956;
        public static final int icon_sound_turn_on = 2131231957;
        public static final int icon_start_white = 2131231958;
        public static final int icon_unlock_blue = 2131231959;
        public static final int icon_video_call_fhd = 2131231960;
        public static final int icon_video_call_hd = 2131231961;
        public static final int icon_video_rec = 2131231962;
        public static final int icon_voice_call_number = 2131231963;
        public static final int icon_voice_call_telephone = 2131231964;
        public static final int icon_voice_light_alarm = 2131231965;
        public static final int icon_voice_mine_pkg = 2131231966;
        public static final int icon_voice_phone = 2131231967;
        public static final int icon_voice_phone2 = 2131231968;
        public static final int icon_voice_purchase_record = 2131231969;
        public static final int icon_voice_shopping_cart = 2131231970;
        public static final int icon_wifi_close = 2131231971;
        public static final int icon_wifi_detection_retry = 2131231972;
        public static final int icon_wifi_firmware = 2131231973;
        /**
         * The img_ names continue the same single numbering right after the last icon_ entry
         * (2131231973 then 2131231974). Both groups share one identifier space within this class.
         */
        public static final int img_add_4g_connect_failed = 2131231974;
        public static final int img_add_4g_device_power = 2131231975;
        public static final int img_add_4g_device_sim = 2131231976;
        public static final int img_add_dev_reticle = 2131231977;
        public static final int img_add_dev_wifi = 2131231978;
        public static final int img_add_device_wifi = 2131231979;
        public static final int img_choose_ipc_wifi = 2131231980;
        public static final int img_cloud_guide_change = 2131231981;
        public static final int img_common_error_ufo = 2131231982;
        public static final int img_device_connect_success_2 = 2131231983;
        public static final int img_home_banner_cloud = 2131231984;
        public static final int img_home_up_bg_gray = 2131231985;
        public static final int img_brivotec_power_on_1 = 2131231986;
        public static final int img_brivotec_power_on_2 = 2131231987;
        public static final int img_brivotec_reset_1 = 2131231988;
        public static final int img_brivotec_reset_2 = 2131231989;
        /**
         * img_brivotec_reset_2_en sorts directly after img_brivotec_reset_2 because it extends that
         * name. Its identifier is one higher, 2131231990 against 2131231989.
         */
        public static final int img_brivotec_reset_2_en = 2131231990;
        public static final int img_ipc_setting_call = 2131231991;
        public static final int img_ipc_setting_call2 = 2131231992;
        public static final int img_ipc_setting_gesture_1 = 2131231993;
        public static final int img_ipc_setting_gesture_2 = 2131231994;
        public static final int img_ipc_setting_view = 2131231995;
        public static final int img_ipc_setting_voice = 2131231996;
        public static final int img_login_bg_blue = 2131231997;
        public static final int img_low_battery_bg = 2131231998;
        public static final int img_low_battery_red = 2131231999;
        public static final int img_mine_bg = 2131232000;
        public static final int img_mine_cloud_bg = 2131232001;
        public static final int img_mine_cloud_red = 2131232002;
        public static final int img_my_package_bg = 2131232003;
        public static final int img_placeholder = 2131232004;
        /**
         * The day and night example entries are sorted by full name. All four day entries
         * (2131232005 to 2131232008) come before all four night entries (2131232009 to
         * 2131232012), so a day entry and its matching night entry are always four apart only
         * while this set stays unchanged.
         */
        public static final int img_play_error_example_day = 2131232005;
        public static final int img_play_error_example_day_2 = 2131232006;
        public static final int img_play_error_example_day_3 = 2131232007;
        public static final int img_play_error_example_day_4 = 2131232008;
        public static final int img_play_error_example_night = 2131232009;
        public static final int img_play_error_example_night_2 = 2131232010;
        public static final int img_play_error_example_night_3 = 2131232011;
        public static final int img_play_error_example_night_4 = 2131232012;
        public static final int img_play_landscape_ptz = 2131232013;
        public static final int img_play_landscape_ptz_2 = 2131232014;
        public static final int img_play_landscape_ptz_3 = 2131232015;
        public static final int img_play_portrait_ptz = 2131232016;
        public static final int img_play_portrait_ptz_2 = 2131232017;
        public static final int img_play_portrait_ptz_3 = 2131232018;
        public static final int img_play_portrait_ptz_speed = 2131232019;
        public static final int img_play_ptz_landscape = 2131232020;
        public static final int img_play_ptz_landscape_speed = 2131232021;
        public static final int img_play_ptz_portrait = 2131232022;
        public static final int img_play_right_example_day = 2131232023;
        public static final int img_play_right_example_night = 2131232024;
        public static final int img_player_init_fail = 2131232025;
        public static final int img_player_init_success = 2131232026;
        public static final int img_player_ptz_bg_small = 2131232027;
        public static final int img_ptz_down_press = 2131232028;
        public static final int img_ptz_left_press = 2131232029;
        public static final int img_ptz_right_press = 2131232030;
        public static final int img_ptz_up_press = 2131232031;
        public static final int img_push_bg_blue = 2131232032;
        public static final int img_push_key_white = 2131232033;
        public static final int img_scan_code_connecting = 2131232034;
        /**
         * The scan config frames 0 to 5 use single digits, so 2131232035 to 2131232040 rise with
         * the frame number. A seventh frame named with two digits, such as 10, would sort between
         * 1 and 2 and break that order.
         */
        public static final int img_scan_config_0 = 2131232035;
        public static final int img_scan_config_1 = 2131232036;
        public static final int img_scan_config_2 = 2131232037;
        public static final int img_scan_config_3 = 2131232038;
        public static final int img_scan_config_4 = 2131232039;
        public static final int img_scan_config_5 = 2131232040;
        public static final int img_scan_config_reset_1 = 2131232041;
        public static final int img_scan_config_reset_2 = 2131232042;
        public static final int img_support_wifi_tip = 2131232043;
        public static final int img_video_call_temp = 2131232044;
        public static final int img_video_placeholder = 2131232045;
        public static final int img_wifi_5g_support = 2131232046;
        public static final int img_x = 2131232047;
        /**
         * Entries with the jad_, jutui_ and lmb_ prefixes share the numbering with the rest of the
         * class. Adding or removing any entry with an earlier name moves their values as well.
         */
        public static final int jad_back_close = 2131232048;
        public static final int jad_back_ic = 2131232049;
        public static final int jad_banner_logo_default = 2131232050;
        public static final int jad_btn_skip_background = 2131232051;
        public static final int jad_feed_border_download_btn = 2131232052;
        public static final int jad_feed_border_view = 2131232053;
        public static final int jad_feed_group_image_ad_bg = 2131232054;
        public static final int jad_feed_group_image_close_bg = 2131232055;
        public static final int jad_feed_logo_default = 2131232056;
        public static final int jad_interstitial_close_view = 2131232057;
        public static final int jad_interstitial_logo_default = 2131232058;
        public static final int jad_logo = 2131232059;
        public static final int jad_logo_no_ic = 2131232060;
        public static final int jad_logo_normal = 2131232061;
        public static final int jad_shake_background = 2131232062;
        public static final int jad_shake_template = 2131232063;
        public static final int jad_splash_click_area_arrow = 2131232064;
        public static final int jad_splash_logo_default = 2131232065;
        public static final int jad_swipe = 2131232066;
        public static final int jad_swipe_background = 2131232067;
        public static final int jad_video_btn_skip_background = 2131232068;
        public static final int jad_video_logo_default = 2131232069;
        public static final int jpush_notification_icon = 2131232070;
        public static final int jutui_countdown_bg = 2131232071;
        public static final int jutui_cta_bg = 2131232072;
        public static final int jutui_native_shake_bg_75 = 2131232073;
        public static final int jutui_region_bg_80 = 2131232074;
        public static final int jutui_region_bg_blue = 2131232075;
        public static final int jutui_reward_bottom_bg_white = 2131232076;
        public static final int jutui_shake_bg_80 = 2131232077;
        public static final int layer_progress = 2131232078;
        public static final int layer_solar_street_progress = 2131232079;
        public static final int list_checkbox_img = 2131232080;
        public static final int list_checkbox_img_normal = 2131232081;
        public static final int list_checkbox_img_normal_dark = 2131232082;
        public static final int list_checkbox_img_selected = 2131232083;
        public static final int list_divider = 2131232084;
        public static final int list_divider2 = 2131232085;
        public static final int lmb_browser_close_icon = 2131232086;
        public static final int lmb_browser_left_icon = 2131232087;
        public static final int lmb_browser_refresh_icon = 2131232088;
        public static final int lmb_browser_right_icon = 2131232089;
        public static final int lmb_browser_unleft_icon = 2131232090;
        public static final int lmb_browser_unright_icon = 2131232091;
        public static final int lmb_confirm_dialog_btn_cta = 2131232092;
        public static final int lmb_core_blue_corner_button_bg = 2131232093;
        public static final int lmb_core_icon_close = 2131232094;
        public static final int lmb_core_loading = 2131232095;
        public static final int lmb_core_warn_icon = 2131232096;
        public static final int lmb_interaction_arrow_hor = 2131232097;
        public static final int lmb_interaction_arrow_up = 2131232098;
        public static final int lmb_interaction_arrow_vert = 2131232099;
        public static final int lmb_interaction_gesture = 2131232100;
        public static final int lmb_interaction_swipe_tv_bg = 2131232101;
        public static final int lmb_interaction_twist_icon = 2131232102;
        public static final int lmb_interaction_twist_left_arrow = 2131232103;
        public static final int lmb_interaction_twist_right_arrow = 2131232104;
        public static final int lmb_myoffer_ad_logo = 2131232105;
        public static final int lmb_myoffer_ad_logo_default = 2131232106;
        public static final int lmb_myoffer_arrow_down_v2 = 2131232107;
        public static final int lmb_myoffer_arrow_up = 2131232108;
        public static final int lmb_myoffer_banner_close = 2131232109;
        public static final int lmb_myoffer_base_close_icon = 2131232110;
        public static final int lmb_myoffer_base_skip_icon = 2131232111;
        public static final int lmb_myoffer_bg_ambience_border = 2131232112;
        public static final int lmb_myoffer_bg_banner = 2131232113;
        public static final int lmb_myoffer_bg_banner_ad_choice = 2131232114;
        public static final int lmb_myoffer_bg_banner_native = 2131232115;
        public static final int lmb_myoffer_bg_bottom_banner = 2131232116;
        public static final int lmb_myoffer_bg_btn_cta_banner = 2131232117;
        /**
         * Names that end in a number, such as radius_24 and action_36, are still sorted as text.
         * The trailing number plays no part in ordering beyond its characters.
         */
        public static final int lmb_myoffer_bg_btn_cta_banner_radius_24 = 2131232118;
        public static final int lmb_myoffer_bg_btn_player_action_36 = 2131232119;
        public static final int lmb_myoffer_bg_button_radius_12 = 2131232120;
        public static final int lmb_myoffer_bg_button_round_border_white = 2131232121;
        public static final int lmb_myoffer_bg_circle_white = 2131232122;
        public static final int lmb_myoffer_bg_feedback_button = 2131232123;
        public static final int lmb_myoffer_bg_feedback_dialog = 2131232124;
        public static final int lmb_myoffer_bg_feedback_submit = 2131232125;
        public static final int lmb_myoffer_bg_feedback_submit_normal = 2131232126;
        public static final int lmb_myoffer_bg_feedback_submit_pressed = 2131232127;
        public static final int lmb_myoffer_bg_feedback_textview = 2131232128;
        public static final int lmb_myoffer_bg_feedback_textview_color = 2131232129;
        public static final int lmb_myoffer_bg_feedback_textview_cta_color = 2131232130;
        public static final int lmb_myoffer_bg_feedback_textview_normal = 2131232131;
        public static final int lmb_myoffer_bg_feedback_textview_pressed = 2131232132;
        public static final int lmb_myoffer_bg_red_radius_4 = 2131232133;
        public static final int lmb_myoffer_bg_shake_border_thumb = 2131232134;
        public static final int lmb_myoffer_bg_shake_native_border_thumb = 2131232135;
        public static final int lmb_myoffer_bg_shake_thumb_hint = 2131232136;
        public static final int lmb_myoffer_bg_single_pic_splash_shake = 2131232137;
        public static final int lmb_myoffer_bg_splash_bottom = 2131232138;
        public static final int lmb_myoffer_bg_splash_card_bottom = 2131232139;
        public static final int lmb_myoffer_bg_splash_card_cta = 2131232140;
        public static final int lmb_myoffer_bg_splash_card_top = 2131232141;
        public static final int lmb_myoffer_bg_white_radius_14 = 2131232142;
        public static final int lmb_myoffer_close_icon = 2131232143;
        public static final int lmb_myoffer_dash_white_line = 2131232144;
        public static final int lmb_myoffer_feedback_dialog_close = 2131232145;
        public static final int lmb_myoffer_feedback_icon = 2131232146;
        public static final int lmb_myoffer_finger_white_v1 = 2131232147;
        public static final int lmb_myoffer_g2c_fullori_bg = 2131232148;
        public static final int lmb_myoffer_g2c_fullori_corner_bg = 2131232149;
        public static final int lmb_myoffer_g2c_fullori_finger = 2131232150;
        public static final int lmb_myoffer_g2c_gesture_arrow = 2131232151;
        public static final int lmb_myoffer_g2c_gesture_bg = 2131232152;
        public static final int lmb_myoffer_g2c_gift_chop = 2131232153;
        public static final int lmb_myoffer_g2c_jump_confirm_bg = 2131232154;
        public static final int lmb_myoffer_g2c_jump_confirm_cta_bg = 2131232155;
        public static final int lmb_myoffer_g2c_lucky_bag_arrow = 2131232156;
        public static final int lmb_myoffer_g2c_lucky_bag_mask = 2131232157;
        public static final int lmb_myoffer_g2c_question_dialog_bg = 2131232158;
        public static final int lmb_myoffer_g2c_question_dialog_cta_bg = 2131232159;
        public static final int lmb_myoffer_g2c_seek_bar_bg = 2131232160;
        public static final int lmb_myoffer_g2c_slide_finger = 2131232161;
        /**
         * This is the highest identifier in the class, 345 above the first entry at 2131231817.
         */
        public static final int lmb_myoffer_g2c_white_line = 2131232162;
    }
