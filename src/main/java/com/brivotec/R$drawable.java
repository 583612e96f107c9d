package com.brivotec;

/**
 * Drawable resource identifier constants.
 */
public final class R$drawable {
    /**
     * Each value is a packed Android resource ID in the form 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. For example, 2131230726 is 0x7F080006, which is package 0x7F,
     * type 0x08 and entry 6. Every constant in this class has the same 0x7F08 upper half, so only
     * the low 16 bits tell them apart.
     */
    public static final int ab_check_no = 2131230726;
    /**
     * The values rise by exactly one in name order, with no gaps and no repeats. Two names with
     * the same ID would resolve to the same drawable, and the resource system could not tell them
     * apart.
     */
    public static final int ab_check_yes = 2131230727;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * Names that differ only by a numeric suffix, such as _000 and _015, are separate entries with
     * their own IDs. Code that steps through frames must reference each constant by name rather
     * than adding an offset to one ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_star_black_48dp = 2131230791;
    public static final int abc_star_half_black_48dp = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl = 2131230799;
    public static final int abc_text_select_handle_right_mtrl = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    /**
     * Lookups by these IDs only succeed against resources packaged with the same table. An ID
     * taken from another package, or from an older build, can point at a different drawable or at
     * none.
     */
    public static final int abc_vector_test = 2131230806;
    public static final int ad_mate_error = 2131230807;
    public static final int ad_sdk_ic_back = 2131230808;
    public static final int ad_sdk_icon = 2131230809;
    public static final int ad_sdk_icon_click_open = 2131230810;
    public static final int ad_sdk_icon_insert_close = 2131230811;
    public static final int add_round_blue = 2131230812;
    public static final int advista_ads_logo_deep_big = 2131230813;
    public static final int advista_ads_logo_deep_small = 2131230814;
    public static final int advista_ads_logo_light = 2131230815;
    public static final int advista_ads_logo_light_small = 2131230816;
    public static final int advista_black_15_border = 2131230817;
    public static final int advista_blue_15_border = 2131230818;
    public static final int advista_blue_22_border = 2131230819;
    public static final int advista_blue_6_border = 2131230820;
    public static final int advista_close = 2131230821;
    public static final int advista_feeds_volume_off = 2131230822;
    public static final int advista_feeds_volume_on = 2131230823;
    public static final int advista_fire = 2131230824;
    public static final int advista_grey_8_border = 2131230825;
    public static final int advista_light_black_10_border = 2131230826;
    public static final int advista_light_black_15_border = 2131230827;
    public static final int advista_light_black_40_border = 2131230828;
    public static final int advista_light_black_6_border = 2131230829;
    public static final int advista_light_black_round = 2131230830;
    public static final int advista_light_blue_10_border = 2131230831;
    public static final int advista_light_grey_15_border = 2131230832;
    public static final int advista_light_grey_40_border = 2131230833;
    public static final int advista_light_white_10_border = 2131230834;
    public static final int advista_loading = 2131230835;
    public static final int advista_no_title = 2131230836;
    public static final int advista_reload = 2131230837;
    public static final int advista_reward_gift = 2131230838;
    public static final int advista_reward_gift_small = 2131230839;
    public static final int advista_shake = 2131230840;
    public static final int advista_shake_feeds = 2131230841;
    public static final int advista_shake_popup = 2131230842;
    public static final int advista_shake_small = 2131230843;
    public static final int advista_shake_splash = 2131230844;
    public static final int advista_splash_shadow = 2131230845;
    public static final int advista_splash_shake_bg = 2131230846;
    public static final int advista_video_progress = 2131230847;
    public static final int advista_volume_off = 2131230848;
    public static final int advista_volume_off_grey = 2131230849;
    public static final int advista_volume_on = 2131230850;
    public static final int advista_volume_on_grey = 2131230851;
    public static final int advista_web_back_grey = 2131230852;
    public static final int advista_web_back_white = 2131230853;
    public static final int advista_web_close_grey = 2131230854;
    public static final int advista_web_close_white = 2131230855;
    public static final int advista_white_15_border = 2131230856;
    public static final int advista_white_20_border = 2131230857;
    public static final int advista_white_bottom_16_border = 2131230858;
    public static final int alarm_msg_checkbox = 2131230859;
    public static final int amap_map3d_collapse = 2131230860;
    public static final int amap_map3d_divider_vertical_bright_opaque = 2131230861;
    public static final int amap_map3d_down = 2131230862;
    public static final int amap_map3d_downarrow = 2131230863;
    public static final int amap_map3d_expand = 2131230864;
    public static final int amap_map3d_group_collapse = 2131230865;
    public static final int amap_map3d_group_expand = 2131230866;
    public static final int amap_map3d_offline_common_bar_bg = 2131230867;
    public static final int amap_map3d_offlinearrow_start = 2131230868;
    public static final int amap_map3d_offlinearrow_stop = 2131230869;
    public static final int amap_map3d_rightarrow = 2131230870;
    public static final int amap_map3d_route_history_close = 2131230871;
    public static final int amap_map3d_shape = 2131230872;
    public static final int amap_map3d_sousuo = 2131230873;
    public static final int amap_map3d_title_back = 2131230874;
    /**
     * The anim_ and animation_ names are still drawables, since they carry the 0x7F08 type byte.
     * They are not animation resources, so they must be loaded as drawables.
     */
    public static final int anim_device_scan_code_demo = 2131230875;
    public static final int anim_half_speaking = 2131230876;
    public static final int anim_reset_device = 2131230877;
    public static final int anim_speaking = 2131230878;
    public static final int anim_speaking_hor = 2131230879;
    public static final int animation_voice_pan_pre = 2131230880;
    public static final int animation_voice_pre = 2131230881;
    public static final int animation_voice_s_pre = 2131230882;
    public static final int anythink_browser_close_icon = 2131230883;
    public static final int anythink_browser_left_icon = 2131230884;
    public static final int anythink_core_blue_corner_button_bg = 2131230885;
    public static final int anythink_core_icon_close = 2131230886;
    public static final int anythink_core_loading = 2131230887;
    public static final int anythink_core_warn_icon = 2131230888;
    public static final int anythink_interstitial_loading_default = 2131230889;
    public static final int anythink_myoffer_ad_logo_default = 2131230890;
    public static final int anythink_myoffer_arrow_down_v2 = 2131230891;
    public static final int anythink_myoffer_base_close_icon = 2131230892;
    public static final int anythink_myoffer_bg_banner = 2131230893;
    public static final int anythink_myoffer_bg_banner_native = 2131230894;
    public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131230895;
    public static final int anythink_myoffer_bg_circle_white = 2131230896;
    public static final int anythink_myoffer_bg_feedback_button = 2131230897;
    public static final int anythink_myoffer_bg_shake_thumb_hint = 2131230898;
    public static final int anythink_myoffer_close_icon = 2131230899;
    public static final int anythink_myoffer_feedback_icon = 2131230900;
    public static final int anythink_myoffer_finger_white_v1 = 2131230901;
    public static final int anythink_myoffer_half_screen_bg_feedback_normal = 2131230902;
    public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 2131230903;
    public static final int anythink_myoffer_invalid_button_shape = 2131230904;
    public static final int anythink_myoffer_left_white_arrow = 2131230905;
    public static final int anythink_myoffer_native_bg_desc = 2131230906;
    public static final int anythink_myoffer_panel_textview_banner = 2131230907;
    public static final int anythink_myoffer_shake_icon = 2131230908;
    public static final int anythink_myoffer_splash_ad_label_bg = 2131230909;
    public static final int anythink_myoffer_splash_bg_info = 2131230910;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131230911;
    public static final int anythink_myoffer_splash_bg_skip = 2131230912;
    public static final int anythink_myoffer_video_mute_icon = 2131230913;
    public static final int anythink_myoffer_video_mute_v2 = 2131230914;
    public static final int anythink_myoffer_video_no_mute_v2 = 2131230915;
    public static final int anythink_player_view_placeholder_icon = 2131230916;
    public static final int ap_connect_tips = 2131230917;
    public static final int ap_connect_tips_en = 2131230918;
    public static final int app_in = 2131230919;
    public static final int area_choose = 2131230920;
    public static final int asnp_ad_guarantee = 2131230921;
    public static final int asnp_ad_logo = 2131230922;
    public static final int asnp_complain_dialog_close = 2131230923;
    public static final int asnp_complain_edit_suggest = 2131230924;
    public static final int asnp_complaint_dialog_shape = 2131230925;
    public static final int asnp_complaint_dialog_shape_black = 2131230926;
    public static final int asnp_complaint_edittext_bg = 2131230927;
    public static final int asnp_complaint_edittext_cursor = 2131230928;
    public static final int asnp_custom_dialog_shape = 2131230929;
    public static final int asnp_divider_dotted_line = 2131230930;
    public static final int asnp_download_button_shape = 2131230931;
    public static final int asnp_download_dialog_shape = 2131230932;
    public static final int asnp_hand = 2131230933;
    public static final int asnp_icon_back_left = 2131230934;
    public static final int asnp_interaction_icon_close = 2131230935;
    public static final int asnp_scrollbar = 2131230936;
    public static final int asnp_video_replay_icon = 2131230937;
    public static final int asnp_voice_off = 2131230938;
    public static final int asnp_voice_on = 2131230939;
    /**
     * avd_hide_password and avd_show_password are adjacent entries, 0x7F0800DC and 0x7F0800DD.
     * Nothing ties them together except name order, so no code should derive one from the other by
     * adding or subtracting one.
     */
    public static final int avd_hide_password = 2131230940;
    public static final int avd_show_password = 2131230941;
    public static final int aw_api_logo = 2131230942;
    public static final int aw_ic_download = 2131230943;
    public static final int aw_ic_player_center_start = 2131230944;
    public static final int aw_ic_player_mute = 2131230945;
    public static final int aw_ic_player_unmute = 2131230946;
    public static final int aw_icon_close_home = 2131230947;
    public static final int aw_icon_reward = 2131230948;
    public static final int aw_icon_rotating = 2131230949;
    public static final int aw_icon_shark = 2131230950;
    public static final int aw_img_back_arrow = 2131230951;
    public static final int aw_img_loading = 2131230952;
    public static final int aw_img_video_close = 2131230953;
    public static final int aw_img_web_close = 2131230954;
    public static final int aw_progress_bar = 2131230955;
    public static final int back_arrow = 2131230956;
    public static final int background_login_btn = 2131230957;
    public static final int beizi_ad_action_bg = 2131230958;
    public static final int beizi_anim_shake = 2131230959;
    public static final int beizi_anim_shake_download = 2131230960;
    public static final int beizi_banner_da_close = 2131230961;
    public static final int beizi_bg_circle = 2131230962;
    public static final int beizi_bg_operate_button = 2131230963;
    public static final int beizi_bg_place_holder = 2131230964;
    public static final int beizi_blue_corner = 2131230965;
    public static final int beizi_button_close_background = 2131230966;
    public static final int beizi_button_count_down_background = 2131230967;
    public static final int beizi_button_count_down_interstitial_background = 2131230968;
    public static final int beizi_click_arrow = 2131230969;
    public static final int beizi_close = 2131230970;
    public static final int beizi_close_two = 2131230971;
    public static final int beizi_complaint_button_disable_shape = 2131230972;
    public static final int beizi_complaint_button_enable_shape = 2131230973;
    public static final int beizi_complaint_dialog_close = 2131230974;
    public static final int beizi_complaint_dialog_shape = 2131230975;
    public static final int beizi_complaint_edit_suggest = 2131230976;
    public static final int beizi_complaint_edittext_bg = 2131230977;
    public static final int beizi_complaint_edittext_cursor = 2131230978;
    public static final int beizi_complaint_edittext_normal = 2131230979;
    public static final int beizi_custom_dialog_shape = 2131230980;
    public static final int beizi_divider_dotted_line = 2131230981;
    public static final int beizi_download_button_shape = 2131230982;
    public static final int beizi_download_confirm_background_confirm = 2131230983;
    public static final int beizi_download_confirm_background_landscape = 2131230984;
    public static final int beizi_download_confirm_background_portrait = 2131230985;
    public static final int beizi_download_dialog_shape = 2131230986;
    public static final int beizi_euler_angle = 2131230987;
    public static final int beizi_hand = 2131230988;
    public static final int beizi_ic_download_confirm_close = 2131230989;
    public static final int beizi_ic_white_close = 2131230990;
    public static final int beizi_icon_back_left = 2131230991;
    public static final int beizi_icon_checkbox = 2131230992;
    public static final int beizi_icon_shake_native = 2131230993;
    public static final int beizi_icon_shake_native_download = 2131230994;
    public static final int beizi_interstitial_close = 2131230995;
    public static final int beizi_logo_text_background = 2131230996;
    public static final int beizi_progress = 2131230997;
    public static final int beizi_progress_bg = 2131230998;
    public static final int beizi_scrollbar = 2131230999;
    /**
     * The decimal value 2131231000 looks round but means nothing special. It is 0x7F080118, entry
     * 280 in the 0x7F08 range, and the hex form is the one that shows the package, type and entry
     * parts.
     */
    public static final int beizi_shake_one = 2131231000;
    public static final int beizi_shake_one_download = 2131231001;
    public static final int beizi_shake_two = 2131231002;
    public static final int beizi_shake_two_download = 2131231003;
    public static final int beizi_slide_down_close_ad = 2131231004;
    public static final int beizi_slide_down_one = 2131231005;
    public static final int beizi_slide_down_three = 2131231006;
    public static final int beizi_slide_down_two = 2131231007;
    public static final int beizi_twist_roll = 2131231008;
    public static final int beizi_twist_roll_one = 2131231009;
    public static final int beizi_twist_roll_two = 2131231010;
    public static final int beizi_twist_roo_go_image = 2131231011;
    public static final int beizi_voice_off = 2131231012;
    public static final int beizi_voice_on = 2131231013;
    public static final int beizi_white_corner = 2131231014;
    public static final int bg_4g_choice_selected = 2131231015;
    public static final int bg_4g_choice_unselected = 2131231016;
    public static final int bg_add_device_class_1 = 2131231017;
    public static final int bg_add_device_class_2 = 2131231018;
    public static final int bg_add_device_class_3 = 2131231019;
    public static final int bg_add_device_class_4 = 2131231020;
    public static final int bg_add_device_class_5 = 2131231021;
    public static final int bg_add_device_class_6 = 2131231022;
    public static final int bg_basic_ad = 2131231023;
    public static final int bg_basic_ad_btn = 2131231024;
    public static final int bg_basic_primary_btn = 2131231025;
    public static final int bg_blue = 2131231026;
    public static final int bg_blue_radius_22 = 2131231027;
    public static final int bg_bluetooth_scan_err_view = 2131231028;
    public static final int bg_bluetooth_scan_view = 2131231029;
    public static final int bg_border_selector = 2131231030;
    public static final int bg_btn_1 = 2131231031;
    public static final int bg_btn_dark = 2131231032;
    public static final int bg_btn_primary = 2131231033;
    public static final int bg_calibration_operate_dialog = 2131231034;
    public static final int bg_card_error_process = 2131231035;
    public static final int bg_cloud = 2131231036;
    public static final int bg_cloud_adequate = 2131231037;
    public static final int bg_cloud_advent_period = 2131231038;
    public static final int bg_cloud_ai_search = 2131231039;
    public static final int bg_cloud_analysis_content = 2131231040;
    public static final int bg_cloud_bottom_sheet = 2131231041;
    public static final int bg_cloud_card = 2131231042;
    public static final int bg_cloud_chip_inactive = 2131231043;
    public static final int bg_cloud_cta_ai = 2131231044;
    public static final int bg_cloud_expired = 2131231045;
    public static final int bg_cloud_normal = 2131231046;
    public static final int bg_cloud_package_card_ai = 2131231047;
    public static final int bg_cloud_package_card_normal = 2131231048;
    public static final int bg_cloud_package_card_normal_flat = 2131231049;
    public static final int bg_cloud_package_status_expired = 2131231050;
    public static final int bg_cloud_package_status_not_opened = 2131231051;
    public static final int bg_cloud_package_status_opened = 2131231052;
    public static final int bg_cloud_video_overlay_action = 2131231053;
    /**
     * bg_combo_0 through bg_combo_3 happen to be consecutive (0x7F08012E to 0x7F080131). Indexing
     * them as base + n only works while no other name sorts between them. It is safer to map an
     * index to an ID with an explicit array of these constants.
     */
    public static final int bg_combo_0 = 2131231054;
    public static final int bg_combo_1 = 2131231055;
    public static final int bg_combo_2 = 2131231056;
    public static final int bg_combo_3 = 2131231057;
    public static final int bg_content = 2131231058;
    public static final int bg_coupon_banner_container = 2131231059;
    public static final int bg_coupon_card = 2131231060;
    public static final int bg_coupon_dash_line = 2131231061;
    public static final int bg_coupon_notch = 2131231062;
    public static final int bg_ctr_direction = 2131231063;
    public static final int bg_ctr_direction_lr = 2131231064;
    public static final int bg_ctr_direction_ud = 2131231065;
    /**
     * This is the highest entry in the class: 2131231066 is 0x7F08015A, entry 346. Together with
     * the lowest, entry 6, that gives 341 distinct IDs. The entry field can go up to 0xFFFF before
     * it would run into the type byte.
     */
    public static final int bg_default_big_ipc = 2131231066;
}
