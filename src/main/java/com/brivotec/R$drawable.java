/*
 * Maps drawable names to int resource identifiers, each a public static final constant that
 * callers pass wherever a drawable id is expected. Read from top to bottom, the values rise by
 * exactly one per constant, from 2131230726 for the first name to 0x7f080abf, which is 2131233471,
 * for the last, so no two names share an identifier. Some runs are written in decimal and some in
 * hexadecimal, and the indentation changes between runs, but every literal belongs to that one
 * sequence. The class keeps no state and runs no logic; being final with a private constructor, it
 * is used only through its constants.
 */
package com.brivotec;

/**
 * Drawable resource identifier constants.
 */
public final class R$drawable {
    /**
     * As the first value, 2131230726 gives a quick check for any entry: a constant equals
     * 2131230726 plus the number of constants declared above it. abc_btn_borderless_material has
     * four constants above it, so it is 2131230730, which matches its line.
     */
    public static final int ab_check_no = 2131230726;
    /**
     * Each field is static, final and initialised with a literal, which makes it a compile-time
     * constant in Java. Classes that read it get the number copied in when they are compiled, so a
     * changed value here reaches them only after they are compiled again.
     */
    public static final int ab_check_yes = 2131230727;
    /**
     * As constant expressions, these fields can serve as case labels in a switch on a drawable id.
     * The compiler rejects a switch whose labels repeat a value, and no repeat can arise from
     * these names because every value is distinct.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * The suffixes _000 and _015 do not carry into the values; the two constants are simply
     * adjacent, at 2131230733 and 2131230734.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**
     * Likewise _00001 and _00012 map to 2131230741 and 2131230742. An identifier reflects only its
     * position in the list, never a number read from the name.
     */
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
    /**
     * The numbers inside these names do not rise with the values. blue_15, blue_22 and blue_6 take
     * 2131230818, 2131230819 and 2131230820, so the _6 variant has the largest id of the three
     * because its name sorts last as text.
     */
    public static final int advista_blue_15_border = 2131230818;
    public static final int advista_blue_22_border = 2131230819;
    public static final int advista_blue_6_border = 2131230820;
    public static final int advista_close = 2131230821;
    public static final int advista_feeds_volume_off = 2131230822;
    public static final int advista_feeds_volume_on = 2131230823;
    public static final int advista_fire = 2131230824;
    public static final int advista_grey_8_border = 2131230825;
    /**
     * The light_black_ run works the same way: _10, _15, _40 and _6 are 2131230826 through
     * 2131230829, with _6 last.
     */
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
    public static final int avd_hide_password = 2131230940;
    public static final int avd_show_password = 2131230941;
    /**
     * The aw_ names from here to aw_progress_bar, 2131230942 to 2131230955, have fw_ counterparts
     * further down, but not every one does. aw_icon_rotating at 2131230949 has no fw_ partner,
     * which changes the distance between the two runs partway through.
     */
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
    /**
     * class_1 through class_6 hold the adjacent values 2131231017 to 2131231022, so at present
     * class_n equals 2131231017 plus n minus 1; for n = 4 that gives 2131231020, matching
     * bg_add_device_class_4. Nothing in the class enforces this layout, so it holds only while no
     * name is inserted between them.
     */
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
     * bg_combo_0 to bg_combo_3 run from 2131231054 to 2131231057, so bg_combo_k is 2131231054 plus
     * k here; bg_combo_2 traces to 2131231056.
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
     * bg_default_big_ipc closes the tightly packed run at 2131231066. The next constant,
     * bg_device_list_menu, continues at 2131231067 even though the layout changes after it.
     */
    public static final int bg_default_big_ipc = 2131231066;

// Generated drawable resource identifiers, each a constant int.

    public static final int bg_device_list_menu = 2131231067;

    /**
     * The blank lines between declarations from here on are layout only and do not break the
     * sequence: bg_edit is 2131231068, one above bg_device_list_menu.
     */
    public static final int bg_edit = 2131231068;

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

    /**
     * bg_selected_basic_video_view at 2131231128 and its _1 form at 2131231129 are separate
     * constants, one apart.
     */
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

    /**
     * The bt_ run starts here at 2131231167 and ends with bt_submit_button_background at
     * 2131231208.
     */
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

    /**
     * A vaulted name does not sit at a fixed distance from its plain counterpart. bt_ic_unknown is
     * 2131231189 and bt_ic_vaulted_unknown is 2131231200, eleven above. The first vaulted entry,
     * at 2131231190, is 23 above the first plain entry, so the gap differs from pair to pair. One
     * cause is that plain names such as bt_ic_card and bt_ic_mobile_number have no vaulted form.
     */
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
     * The four btn_checkbox_ entries are 2131231209 to 2131231212, in the order checked,
     * checked_to_unchecked, unchecked, unchecked_to_checked. Each transition name therefore sits
     * directly after the state it starts from.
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

    /**
     * btn_radio_ follows the same pattern at 2131231220 to 2131231223: off, off_to_on, on,
     * on_to_off.
     */
    public static final int btn_radio_off_mtrl = 2131231220;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231221;

    public static final int btn_radio_on_mtrl = 2131231222;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231223;

    /**
     * button_01_disabled, button_01_normal and button_01_pressed are 2131231224, 2131231225 and
     * 2131231226. Among themselves they are ordered by the spelling of the state word.
     */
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

    /**
     * checkbox_checked_1, checkbox_normal, checkbox_normal_1 and checkbox_pressed are 2131231247
     * to 2131231250. The unsuffixed checkbox_normal comes directly before checkbox_normal_1, one
     * below it.
     */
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

    /**
     * The five cj_arrow_ directions are adjacent, from 2131231257 for center to 2131231261 for up.
     * They follow spelling (center, down, left, right, up) rather than any turning order, so
     * stepping one past left reaches right, not up.
     */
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

    /**
     * device_intro1 to device_intro6 are 2131231365 to 2131231370, so device_introN equals
     * 2131231364 plus N here; device_intro5 gives 2131231369.
     */
    public static final int device_intro1 = 2131231365;

    public static final int device_intro2 = 2131231366;

    public static final int device_intro3 = 2131231367;

    public static final int device_intro4 = 2131231368;

    public static final int device_intro5 = 2131231369;

    public static final int device_intro6 = 2131231370;

    /**
     * The four device_status_ names are 2131231371 for internet, 2131231372 for offline,
     * 2131231373 for sleep and 2131231374 for wlan. Their order comes from spelling, so adjacent
     * ids say nothing about how the states relate.
     */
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

    /**
     * The fw_ run starts at 2131231390, which is 448 above aw_api_logo at 2131230942.
     */
    public static final int fw_api_logo = 2131231390;

    public static final int fw_ic_download = 2131231391;

    public static final int fw_ic_player_center_start = 2131231392;

    public static final int fw_ic_player_mute = 2131231393;

    public static final int fw_ic_player_unmute = 2131231394;

    public static final int fw_icon_close_home = 2131231395;

    public static final int fw_icon_reward = 2131231396;

    /**
     * Here the distance to the matching aw_ name drops to 447: fw_icon_shark is 2131231397 and
     * aw_icon_shark is 2131230950. The drop comes from aw_icon_rotating, which sits inside the aw_
     * run with no partner in this one. An offset measured on one pair of these runs therefore does
     * not apply to every other pair.
     */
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
     * ic_4g_s0 to ic_4g_s5 run from 2131231425 to 2131231430, so the sN form is 2131231425 plus N;
     * ic_4g_s3 traces to 2131231428.
     */
    public static final int ic_4g_s0 = 2131231425;

    public static final int ic_4g_s1 = 2131231426;

    public static final int ic_4g_s2 = 2131231427;

    public static final int ic_4g_s3 = 2131231428;

    public static final int ic_4g_s4 = 2131231429;

    public static final int ic_4g_s5 = 2131231430;

    /**
     * Hexadecimal literals start here without a break in the sequence: 0x7f0802c7 equals
     * 2131231431, one above ic_4g_s5. Java reads both forms as the same int type. The literal
     * needs no long suffix because it is below 2147483647, the largest int.
     */
    public static final int ic_4g_setting=0x7f0802c7;
    public static final int ic_aitell=0x7f0802c8;
    public static final int ic_alarm=0x7f0802c9;
    public static final int ic_alarmset=0x7f0802ca;
    public static final int ic_album=0x7f0802cb;
    public static final int ic_arrow=0x7f0802cc;
    public static final int ic_authorize=0x7f0802cd;
    public static final int ic_battery=0x7f0802ce;
    public static final int ic_button_bind=0x7f0802cf;
    public static final int ic_check_circle=0x7f0802d0;
    public static final int ic_checked=0x7f0802d1;
    public static final int ic_checked_box=0x7f0802d2;
    public static final int ic_clock_black_24dp=0x7f0802d3;
    public static final int ic_close_web=0x7f0802d4;
    public static final int ic_comingsoon=0x7f0802d5;
    public static final int ic_date=0x7f0802d6;
    public static final int ic_delete=0x7f0802d7;
    public static final int ic_demon=0x7f0802d8;
    public static final int ic_download=0x7f0802d9;
    public static final int ic_email=0x7f0802da;
    public static final int ic_hw_duration=0x7f0802db;
    public static final int ic_id=0x7f0802dc;
    public static final int ic_ipc_delete=0x7f0802dd;
    public static final int ic_ipsetting=0x7f0802de;
    public static final int ic_keyboard_black_24dp=0x7f0802df;
    public static final int ic_language=0x7f0802e0;
    public static final int ic_lanonline=0x7f0802e1;
    public static final int ic_light_brightness=0x7f0802e2;
    public static final int ic_lock=0x7f0802e3;
    public static final int ic_manual=0x7f0802e4;
    public static final int ic_message=0x7f0802e5;
    public static final int ic_message_disable=0x7f0802e6;
    public static final int ic_mkv_download=0x7f0802e7;
    public static final int ic_mtrl_checked_circle=0x7f0802e8;
    public static final int ic_mtrl_chip_checked_black=0x7f0802e9;
    public static final int ic_mtrl_chip_checked_circle=0x7f0802ea;
    public static final int ic_mtrl_chip_close_circle=0x7f0802eb;
    public static final int ic_nameset=0x7f0802ec;
    public static final int ic_no_alarm=0x7f0802ed;
    public static final int ic_no_alarm_disable=0x7f0802ee;
    public static final int ic_offline=0x7f0802ef;
    public static final int ic_online=0x7f0802f0;
    public static final int ic_onvif=0x7f0802f1;
    public static final int ic_pan_mode=0x7f0802f2;
    public static final int ic_pan_spnor=0x7f0802f3;
    public static final int ic_pause_24dp=0x7f0802f4;
    public static final int ic_pc=0x7f0802f5;
    public static final int ic_pc_take=0x7f0802f6;
    public static final int ic_play=0x7f0802f7;
    public static final int ic_play_arrow_24dp=0x7f0802f8;
    public static final int ic_play_fb=0x7f0802f9;
    public static final int ic_play_google=0x7f0802fa;
    public static final int ic_play_zalo=0x7f0802fb;
    public static final int ic_play_zing=0x7f0802fc;
    public static final int ic_playfast=0x7f0802fd;
    public static final int ic_pn_soundoff=0x7f0802fe;
    public static final int ic_pn_soundon=0x7f0802ff;
    public static final int ic_problem=0x7f080300;
    public static final int ic_protect=0x7f080301;
    public static final int ic_pwdset=0x7f080302;
    public static final int ic_q=0x7f080303;
    public static final int ic_qrcode=0x7f080304;
    public static final int ic_radio_button_unchecked=0x7f080305;
    public static final int ic_record=0x7f080306;
    public static final int ic_recordset=0x7f080307;
    public static final int ic_replay=0x7f080308;
    public static final int ic_scan_line=0x7f080309;
    public static final int ic_scurepwd=0x7f08030a;
    public static final int ic_setting=0x7f08030b;
    public static final int ic_settingr=0x7f08030c;
    public static final int ic_share=0x7f08030d;
    public static final int ic_share_checked=0x7f08030e;
    public static final int ic_skip_next_white_24dp=0x7f08030f;
    public static final int ic_skip_previous_white_24dp=0x7f080310;
    public static final int ic_soreset=0x7f080311;
    public static final int ic_stat_dance_lamp_jia=0x7f080312;
    public static final int ic_stat_dance_lamp_jian=0x7f080313;
    public static final int ic_timeset=0x7f080314;
    public static final int ic_top_arrow_right=0x7f080315;
    public static final int ic_unbind=0x7f080316;
    public static final int ic_uncheck=0x7f080317;
    public static final int ic_uncheck_box=0x7f080318;
    public static final int ic_unscurepwd=0x7f080319;
    public static final int ic_user=0x7f08031a;
    public static final int ic_video_rotate=0x7f08031b;
    public static final int ic_voice=0x7f08031c;
    public static final int ic_warning=0x7f08031d;
    public static final int ic_wificonfig=0x7f08031e;
    public static final int ic_wifiset=0x7f08031f;
    public static final int ico_border=0x7f080320;
    public static final int ico_camera=0x7f080321;
    public static final int ico_info=0x7f080322;
    public static final int ico_info_disabled=0x7f080323;
    public static final int ico_support=0x7f080324;
    public static final int icon_4g=0x7f080325;
    public static final int icon_4g_verified=0x7f080326;
    public static final int icon_add_dev_4g=0x7f080327;
    public static final int icon_add_dev_camera=0x7f080328;
    public static final int icon_add_dev_checked=0x7f080329;
    public static final int icon_add_dev_flashlight_off=0x7f08032a;
    public static final int icon_add_dev_flashlight_on=0x7f08032b;
    public static final int icon_add_dev_help=0x7f08032c;
    public static final int icon_add_dev_more=0x7f08032d;
    public static final int icon_add_dev_photo=0x7f08032e;
    public static final int icon_add_dev_sound_off=0x7f08032f;
    public static final int icon_add_dev_sound_on=0x7f080330;
    public static final int icon_add_dev_uncheck=0x7f080331;
    public static final int icon_add_dev_video=0x7f080332;
    public static final int icon_add_dev_wifi=0x7f080333;
    public static final int icon_add_device_4g=0x7f080334;
    public static final int icon_add_device_ap=0x7f080335;
    public static final int icon_add_device_bluetooth=0x7f080336;
    /**
     * The three bluetooth animation entries are 0x7f080337, 0x7f080338 and 0x7f080339, that is
     * 2131231543 to 2131231545, one apart in suffix order.
     */
    public static final int icon_add_device_bluetooth_animation1=0x7f080337;
    public static final int icon_add_device_bluetooth_animation2=0x7f080338;
    public static final int icon_add_device_bluetooth_animation3=0x7f080339;
    public static final int icon_add_device_cable=0x7f08033a;
    public static final int icon_add_device_connected=0x7f08033b;
    public static final int icon_add_device_not_support_5g=0x7f08033c;
    public static final int icon_add_device_scan=0x7f08033d;
    public static final int icon_add_device_support_24g=0x7f08033e;
    public static final int icon_add_device_wifi=0x7f08033f;
    public static final int icon_ai=0x7f080340;
    public static final int icon_alarm_humanoid_move_orange=0x7f080341;
    public static final int icon_alarm_msg_car=0x7f080342;
    public static final int icon_alarm_msg_check=0x7f080343;
    public static final int icon_alarm_msg_check2=0x7f080344;
    public static final int icon_alarm_msg_clean=0x7f080345;
    public static final int icon_alarm_msg_delete=0x7f080346;
    public static final int icon_alarm_msg_edit=0x7f080347;
    public static final int icon_alarm_msg_edit_high=0x7f080348;
    public static final int icon_alarm_msg_fliter=0x7f080349;
    public static final int icon_alarm_msg_humanoid=0x7f08034a;
    public static final int icon_alarm_msg_move=0x7f08034b;
    public static final int icon_alarm_msg_prohibit=0x7f08034c;
    public static final int icon_alarm_msg_read=0x7f08034d;
    public static final int icon_alarm_msg_uncheck=0x7f08034e;
    public static final int icon_alarm_msg_uncheck2=0x7f08034f;
    public static final int icon_anti_flicker=0x7f080350;
    public static final int icon_authority_location=0x7f080351;
    public static final int icon_authority_microphone=0x7f080352;
    public static final int icon_authority_store=0x7f080353;
    public static final int icon_battery_static=0x7f080354;
    public static final int icon_bd_logo=0x7f080355;
    public static final int icon_browser=0x7f080356;
    public static final int icon_call_accept=0x7f080357;
    public static final int icon_call_camera_off=0x7f080358;
    public static final int icon_call_camera_on=0x7f080359;
    public static final int icon_call_camera_switch=0x7f08035a;
    public static final int icon_call_hang_up=0x7f08035b;
    public static final int icon_call_microphone_off=0x7f08035c;
    public static final int icon_call_microphone_on=0x7f08035d;
    public static final int icon_call_reject=0x7f08035e;
    public static final int icon_call_setting_camera=0x7f08035f;
    public static final int icon_call_setting_info=0x7f080360;
    public static final int icon_call_setting_user=0x7f080361;
    public static final int icon_call_speaker_off=0x7f080362;
    public static final int icon_call_speaker_on=0x7f080363;
    public static final int icon_call_video_answer=0x7f080364;
    public static final int icon_call_voice_answer=0x7f080365;
    public static final int icon_cart_green=0x7f080366;
    public static final int icon_circle_cyan=0x7f080367;
    public static final int icon_circle_gray=0x7f080368;
    public static final int icon_close=0x7f080369;
    public static final int icon_close2=0x7f08036a;
    public static final int icon_closetext=0x7f08036b;
    public static final int icon_cloud=0x7f08036c;
    public static final int icon_cloud_ad_close=0x7f08036d;
    public static final int icon_cloud_ad_illustration=0x7f08036e;
    public static final int icon_cloud_all_select3=0x7f08036f;
    public static final int icon_cloud_bind=0x7f080370;
    public static final int icon_cloud_calendar=0x7f080371;
    public static final int icon_cloud_change=0x7f080372;
    public static final int icon_cloud_close=0x7f080373;
    public static final int icon_cloud_delete=0x7f080374;
    public static final int icon_cloud_download=0x7f080375;
    public static final int icon_cloud_help=0x7f080376;
    public static final int icon_cloud_help_buy=0x7f080377;
    public static final int icon_cloud_more=0x7f080378;
    public static final int icon_cloud_pause=0x7f080379;
    public static final int icon_cloud_purchase_record=0x7f08037a;
    public static final int icon_cloud_red=0x7f08037b;
    public static final int icon_cloud_select=0x7f08037c;
    public static final int icon_cloud_select2=0x7f08037d;
    public static final int icon_cloud_start=0x7f08037e;
    public static final int icon_cloud_subscription=0x7f08037f;
    public static final int icon_cloud_switch_dev=0x7f080380;
    public static final int icon_cloud_unselect=0x7f080381;
    public static final int icon_common_arrow_blue=0x7f080382;
    public static final int icon_common_arrow_green=0x7f080383;
    public static final int icon_common_arrow_orange=0x7f080384;
    public static final int icon_common_arrow_red=0x7f080385;
    public static final int icon_common_blank=0x7f080386;
    /**
     * A name with a trailing underscore is a separate constant placed right after its base name,
     * not an alias. icon_common_cloud_blue is 0x7f080387 (2131231623) and icon_common_cloud_blue_
     * is 0x7f080388 (2131231624).
     */
    public static final int icon_common_cloud_blue=0x7f080387;
    public static final int icon_common_cloud_blue_=0x7f080388;
    public static final int icon_common_cloud_gray=0x7f080389;
    public static final int icon_common_cloud_gray_=0x7f08038a;
    public static final int icon_common_cloud_point=0x7f08038b;
    public static final int icon_common_cloud_point_=0x7f08038c;
    public static final int icon_common_cloud_red=0x7f08038d;
    public static final int icon_common_cloud_red_=0x7f08038e;
    public static final int icon_common_failed=0x7f08038f;
    public static final int icon_common_help=0x7f080390;
    public static final int icon_common_selected=0x7f080391;
    public static final int icon_common_service=0x7f080392;
    public static final int icon_common_tips=0x7f080393;
    public static final int icon_common_tips_blue=0x7f080394;
    public static final int icon_common_tips_gray=0x7f080395;
    public static final int icon_common_tips_orange=0x7f080396;
    public static final int icon_common_tips_red=0x7f080397;
    public static final int icon_common_yes=0x7f080398;
    public static final int icon_cruise_nor=0x7f080399;
    public static final int icon_delete_2=0x7f08039a;
    public static final int icon_edit=0x7f08039b;
    public static final int icon_expire_ai_cloud=0x7f08039c;
    public static final int icon_expire_cloud=0x7f08039d;
    public static final int icon_flow_ad_illustration=0x7f08039e;
    public static final int icon_format_alarm=0x7f08039f;
    public static final int icon_gm_logo=0x7f0803a0;
    public static final int icon_home_180=0x7f0803a1;
    public static final int icon_home_4g_offline=0x7f0803a2;
    public static final int icon_home_4g_online=0x7f0803a3;
    public static final int icon_home_add_device=0x7f0803a4;
    /**
     * The same pairing holds for icon_home_alarm_normal and icon_home_alarm_normal_, at 0x7f0803a5
     * and 0x7f0803a6.
     */
    public static final int icon_home_alarm_normal=0x7f0803a5;
    public static final int icon_home_alarm_normal_=0x7f0803a6;
    public static final int icon_home_alarm_on=0x7f0803a7;
    public static final int icon_home_alarm_on_=0x7f0803a8;
    public static final int icon_home_app_guide=0x7f0803a9;
    public static final int icon_home_bind=0x7f0803aa;
    public static final int icon_home_card_error=0x7f0803ab;
    public static final int icon_home_card_no=0x7f0803ac;
    public static final int icon_home_card_normal=0x7f0803ad;
    public static final int icon_home_cell_cloud=0x7f0803ae;
    public static final int icon_home_cell_cloud_small=0x7f0803af;
    public static final int icon_home_cell_delete=0x7f0803b0;
    public static final int icon_home_cloud=0x7f0803b1;
    public static final int icon_home_cloud_blue=0x7f0803b2;
    public static final int icon_home_cloud_free=0x7f0803b3;
    public static final int icon_home_cloud_free_big=0x7f0803b4;
    public static final int icon_home_cloud_gray=0x7f0803b5;
    public static final int icon_home_delete=0x7f0803b6;
    public static final int icon_home_delete_red=0x7f0803b7;
    public static final int icon_home_demo=0x7f0803b8;
    public static final int icon_home_gun_ball=0x7f0803b9;
    public static final int icon_home_info_blue=0x7f0803ba;
    public static final int icon_home_info_orange=0x7f0803bb;
    public static final int icon_home_info_red=0x7f0803bc;
    public static final int icon_home_limit_blue=0x7f0803bd;
    public static final int icon_home_limit_camera=0x7f0803be;
    public static final int icon_home_limit_local=0x7f0803bf;
    public static final int icon_home_limit_mic=0x7f0803c0;
    public static final int icon_home_limit_photo=0x7f0803c1;
    public static final int icon_home_line_offline=0x7f0803c2;
    public static final int icon_home_line_oline=0x7f0803c3;
    public static final int icon_home_line_online2=0x7f0803c4;
    public static final int icon_home_message=0x7f0803c5;
    public static final int icon_home_message_=0x7f0803c6;
    public static final int icon_home_more=0x7f0803c7;
    public static final int icon_home_nav_menu=0x7f0803c8;
    public static final int icon_home_nav_message=0x7f0803c9;
    public static final int icon_home_nav_scan=0x7f0803ca;
    public static final int icon_home_nav_search=0x7f0803cb;
    public static final int icon_home_nav_sort=0x7f0803cc;
    public static final int icon_home_nav_switch=0x7f0803cd;
    public static final int icon_home_offline=0x7f0803ce;
    public static final int icon_home_online_lan=0x7f0803cf;
    public static final int icon_home_online_wan=0x7f0803d0;
    public static final int icon_home_replay=0x7f0803d1;
    public static final int icon_home_replay_=0x7f0803d2;
    public static final int icon_home_roller_shutter_door=0x7f0803d3;
    public static final int icon_home_screen_device=0x7f0803d4;
    public static final int icon_home_search_white=0x7f0803d5;
    public static final int icon_home_setting=0x7f0803d6;
    public static final int icon_home_share_black=0x7f0803d7;
    public static final int icon_home_signal=0x7f0803d8;
    public static final int icon_home_sleep_purple=0x7f0803d9;
    public static final int icon_home_sort_move=0x7f0803da;
    public static final int icon_home_switch_white=0x7f0803db;
    public static final int icon_home_three_gun=0x7f0803dc;
    public static final int icon_home_unbind=0x7f0803dd;
    public static final int icon_home_wifi_lan=0x7f0803de;
    public static final int icon_home_wifi_offline=0x7f0803df;
    public static final int icon_home_wifi_wan=0x7f0803e0;
    public static final int icon_hot=0x7f0803e1;
    public static final int icon_input_email=0x7f0803e2;
    public static final int icon_input_name=0x7f0803e3;
    public static final int icon_input_phone=0x7f0803e4;
    public static final int icon_ipc_set_hand=0x7f0803e5;
    public static final int icon_ipc_setting_alarm_4g_orange=0x7f0803e6;
    public static final int icon_ipc_setting_alarm_4g_red=0x7f0803e7;
    public static final int icon_ipc_setting_guide=0x7f0803e8;
    public static final int icon_ipc_setting_restart=0x7f0803e9;
    public static final int icon_jingyin=0x7f0803ea;
    public static final int icon_ks_logo=0x7f0803eb;
    public static final int icon_link_calibration_dashed=0x7f0803ec;
    public static final int icon_link_calibration_top_bg=0x7f0803ed;
    public static final int icon_lock_yellow=0x7f0803ee;
    public static final int icon_login_aws=0x7f0803ef;
    public static final int icon_login_code=0x7f0803f0;
    public static final int icon_login_google=0x7f0803f1;
    public static final int icon_login_local=0x7f0803f2;
    public static final int icon_login_more=0x7f0803f3;
    public static final int icon_login_password=0x7f0803f4;
    public static final int icon_login_return=0x7f0803f5;
    public static final int icon_login_service=0x7f0803f6;
    public static final int icon_login_switch=0x7f0803f7;
    public static final int icon_login_username=0x7f0803f8;
    public static final int icon_login_zalo=0x7f0803f9;
    public static final int icon_menu=0x7f0803fa;
    public static final int icon_message_alarm_4g=0x7f0803fb;
    public static final int icon_message_alarm_cloud=0x7f0803fc;
    public static final int icon_message_down_arrow=0x7f0803fd;
    public static final int icon_message_right_arrow=0x7f0803fe;
    public static final int icon_message_up_arrow=0x7f0803ff;
    public static final int icon_mine_4g=0x7f080400;
    public static final int icon_mine_4g_2=0x7f080401;
    public static final int icon_mine_about=0x7f080402;
    public static final int icon_mine_ai=0x7f080403;
    public static final int icon_mine_ai_service=0x7f080404;
    public static final int icon_mine_album=0x7f080405;
    public static final int icon_mine_authorize_alert=0x7f080406;
    public static final int icon_mine_authorize_bluetooth=0x7f080407;
    public static final int icon_mine_authorize_camera=0x7f080408;
    public static final int icon_mine_authorize_location=0x7f080409;
    public static final int icon_mine_authorize_microphone=0x7f08040a;
    public static final int icon_mine_authorize_photo=0x7f08040b;
    public static final int icon_mine_cloud=0x7f08040c;
    public static final int icon_mine_code=0x7f08040d;
    public static final int icon_mine_demo=0x7f08040e;
    public static final int icon_mine_facebook=0x7f08040f;
    public static final int icon_mine_facebook_high=0x7f080410;
    public static final int icon_mine_guide=0x7f080411;
    public static final int icon_mine_hot=0x7f080412;
    public static final int icon_mine_lan_connect=0x7f080413;
    public static final int icon_mine_line=0x7f080414;
    public static final int icon_mine_line_high=0x7f080415;
    public static final int icon_mine_order=0x7f080416;
    public static final int icon_mine_order_2=0x7f080417;
    public static final int icon_mine_order_close=0x7f080418;
    public static final int icon_mine_order_paid=0x7f080419;
    public static final int icon_mine_order_wait=0x7f08041a;
    public static final int icon_mine_photo=0x7f08041b;
    public static final int icon_mine_photo_2=0x7f08041c;
    public static final int icon_mine_privacy=0x7f08041d;
    public static final int icon_mine_qa=0x7f08041e;
    public static final int icon_mine_qq=0x7f08041f;
    public static final int icon_mine_qq_high=0x7f080420;
    public static final int icon_mine_qr_code=0x7f080421;
    public static final int icon_mine_rechange=0x7f080422;
    public static final int icon_mine_save=0x7f080423;
    public static final int icon_mine_service=0x7f080424;
    public static final int icon_mine_setting=0x7f080425;
    public static final int icon_mine_share=0x7f080426;
    public static final int icon_mine_unbind_alert=0x7f080427;
    public static final int icon_mine_username=0x7f080428;
    public static final int icon_mine_wechat=0x7f080429;
    public static final int icon_mine_wechat_high=0x7f08042a;
    public static final int icon_mine_youhui=0x7f08042b;
    public static final int icon_more=0x7f08042c;
    public static final int icon_networkopt=0x7f08042d;
    public static final int icon_pause_white=0x7f08042e;
    public static final int icon_photo_checked=0x7f08042f;
    public static final int icon_photo_delete=0x7f080430;
    /**
     * icon_photo_uncheck and icon_photo_uncheck1 are different constants, 0x7f080431 and
     * 0x7f080432, one apart.
     */
    public static final int icon_photo_uncheck=0x7f080431;
    public static final int icon_photo_uncheck1=0x7f080432;
    public static final int icon_play_ad_checked=0x7f080433;
    public static final int icon_play_ad_circle=0x7f080434;
    public static final int icon_play_aizoom_off=0x7f080435;
    public static final int icon_play_aizoom_on=0x7f080436;
    public static final int icon_play_audio_call=0x7f080437;
    public static final int icon_play_call=0x7f080438;
    public static final int icon_play_close_gray=0x7f080439;
    public static final int icon_play_cloud=0x7f08043a;
    /**
     * icon_play_cloud_ad1 to ad4 are 0x7f08043b to 0x7f08043e, that is 2131231803 to 2131231806,
     * in suffix order.
     */
    public static final int icon_play_cloud_ad1=0x7f08043b;
    public static final int icon_play_cloud_ad2=0x7f08043c;
    public static final int icon_play_cloud_ad3=0x7f08043d;
    public static final int icon_play_cloud_ad4=0x7f08043e;
    public static final int icon_play_cloud_expired=0x7f08043f;
    public static final int icon_play_cloud_notopen=0x7f080440;
    public static final int icon_play_cloud_opened=0x7f080441;
    public static final int icon_play_edit=0x7f080442;
    public static final int icon_play_edit_high=0x7f080443;
    public static final int icon_play_focus_minus_dark=0x7f080444;
    public static final int icon_play_focus_plus_dark=0x7f080445;
    public static final int icon_play_four_mini=0x7f080446;
    public static final int icon_play_frame_off=0x7f080447;
    /**
     * This is the last hexadecimal literal of the run: 0x7f080448 is 2131231816, and the decimal
     * constant that follows is 2131231817.
     */
    public static final int icon_play_frame_on=0x7f080448;

        /**
         * The deeper indentation from here has no effect on scope. These remain static members of
         * R$drawable, and the sequence continues at 2131231817.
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
         * icon_play_wifi_1 to icon_play_wifi_4 are 2131231845 to 2131231848, so icon_play_wifi_N
         * is 2131231844 plus N here; icon_play_wifi_3 traces to 2131231847.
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
         * The battery levels are not in numeric order: _0 is 2131231854, _10 is 2131231855, _100
         * is 2131231856 and _20 is 2131231857, because _100 sorts after _10 and before _20. Adding
         * level divided by ten to icon_player_battery_0 would give 2131231854 plus 2, which is
         * 2131231856 (the _100 entry), for level 20. Each level therefore has to be reached
         * through its own named constant.
         */
        public static final int icon_player_battery_0 = 2131231854;
        public static final int icon_player_battery_10 = 2131231855;
        public static final int icon_player_battery_100 = 2131231856;
        public static final int icon_player_battery_20 = 2131231857;
        public static final int icon_player_battery_40 = 2131231858;
        public static final int icon_player_battery_60 = 2131231859;
        public static final int icon_player_battery_80 = 2131231860;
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
         * The speed names keep numeric order here: 0_5, 1_0, 1_5 and 2_0 are 2131231908 to
         * 2131231911, so icon_replay_speed_1_5 is icon_replay_speed_0_5 plus 2. That adjacency
         * depends only on the order of the list.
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
        public static final int icon_setting_battery_charging = 2131231918;
        /**
         * icon_setting_battery_full, _high, _low and _medium are 2131231919 to 2131231922, in
         * spelling order. Medium therefore sits above low, and high sits below both, so the ids do
         * not rank the levels their names describe.
         */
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
         * icon_setting_wifi_locked_1 to _4 take 2131231937 to 2131231940, in suffix order.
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
         * The unsuffixed day form comes first at 2131232005, followed by day_2, day_3 and day_4 up
         * to 2131232008. The night set repeats this pattern from 2131232009 to 2131232012.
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
        /**
         * img_ptz_down_press, left, right and up are 2131232028 to 2131232031, in spelling order.
         * The ptz_*_btn_icon names further down repeat that order at 2131232907 to 2131232910.
         */
        public static final int img_ptz_down_press = 2131232028;
        public static final int img_ptz_left_press = 2131232029;
        public static final int img_ptz_right_press = 2131232030;
        public static final int img_ptz_up_press = 2131232031;
        public static final int img_push_bg_blue = 2131232032;
        public static final int img_push_key_white = 2131232033;
        public static final int img_scan_code_connecting = 2131232034;
        /**
         * img_scan_config_0 to img_scan_config_5 run from 2131232035 to 2131232040, so config_N is
         * 2131232035 plus N. The two reset images follow at 2131232041 and 2131232042 and are not
         * part of the numbered set.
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
        /**
         * The lmb_ run from here to lmb_reward_tips_icon_check at 2131232222 has an sdm_
         * counterpart further down, where the distance between the pairs is traced.
         */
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
         * lmb_myoffer_g2c_white_line, at 2131232162, is the last deeper-indented declaration. The
         * next line goes back to four spaces and continues at 2131232163.
         */
        public static final int lmb_myoffer_g2c_white_line = 2131232162;

    public static final int lmb_myoffer_g2c_white_line_2 = 2131232163;
    public static final int lmb_myoffer_g2c_white_point = 2131232164;
    public static final int lmb_myoffer_half_screen_bg_feedback_normal = 2131232165;
    public static final int lmb_myoffer_half_screen_bg_feedback_pressed = 2131232166;
    public static final int lmb_myoffer_icon_close_with_border = 2131232167;
    public static final int lmb_myoffer_icon_red_packet = 2131232168;
    public static final int lmb_myoffer_invalid_button_shape = 2131232169;
    public static final int lmb_myoffer_invalid_button_shape_radius_24 = 2131232170;
    public static final int lmb_myoffer_left_white_arrow = 2131232171;
    public static final int lmb_myoffer_letter_bottom = 2131232172;
    public static final int lmb_myoffer_loading = 2131232173;
    public static final int lmb_myoffer_mask_half_shadow_bg = 2131232174;
    public static final int lmb_myoffer_native_bg_desc = 2131232175;
    public static final int lmb_myoffer_open_icon_gold = 2131232176;
    public static final int lmb_myoffer_panel_textview_2 = 2131232177;
    public static final int lmb_myoffer_panel_textview_banner = 2131232178;
    public static final int lmb_myoffer_player_fail = 2131232179;
    public static final int lmb_myoffer_player_replay = 2131232180;
    public static final int lmb_myoffer_player_resume = 2131232181;
    public static final int lmb_myoffer_red_packet_bottom_half = 2131232182;
    public static final int lmb_myoffer_red_packet_cta_button = 2131232183;
    public static final int lmb_myoffer_red_packet_ec_bottom = 2131232184;
    public static final int lmb_myoffer_red_packet_ec_icon = 2131232185;
    /**
     * lmb_myoffer_red_packet_frame1 to frame6 hold the consecutive values 2131232186 to
     * 2131232191, so frameN is 2131232185 plus N here. Nothing in the class ties them together, so
     * an offset from frame1 reaches frame6 only while the list keeps this order.
     */
    public static final int lmb_myoffer_red_packet_frame1 = 2131232186;
    public static final int lmb_myoffer_red_packet_frame2 = 2131232187;
    public static final int lmb_myoffer_red_packet_frame3 = 2131232188;
    public static final int lmb_myoffer_red_packet_frame4 = 2131232189;
    public static final int lmb_myoffer_red_packet_frame5 = 2131232190;
    public static final int lmb_myoffer_red_packet_frame6 = 2131232191;
    public static final int lmb_myoffer_red_packet_receive_page_top = 2131232192;
    public static final int lmb_myoffer_reward_icon = 2131232193;
    public static final int lmb_myoffer_right_arrow = 2131232194;
    public static final int lmb_myoffer_rp_second_endcard_bg = 2131232195;
    public static final int lmb_myoffer_second_endcard_bg = 2131232196;
    public static final int lmb_myoffer_seek_bar_icon = 2131232197;
    public static final int lmb_myoffer_shake_icon = 2131232198;
    public static final int lmb_myoffer_skip_icon = 2131232199;
    /**
     * The three slide_up arrows are 2131232200, 2131232201 and 2131232202, in suffix order.
     */
    public static final int lmb_myoffer_slide_up_arrow_1 = 2131232200;
    public static final int lmb_myoffer_slide_up_arrow_2 = 2131232201;
    public static final int lmb_myoffer_slide_up_arrow_3 = 2131232202;
    public static final int lmb_myoffer_splash_ad_label_bg = 2131232203;
    public static final int lmb_myoffer_splash_bg_info = 2131232204;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131232205;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131232206;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131232207;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131232208;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131232209;
    public static final int lmb_myoffer_splash_bg_shake_hint_text = 2131232210;
    public static final int lmb_myoffer_splash_bg_skip = 2131232211;
    public static final int lmb_myoffer_splash_star = 2131232212;
    public static final int lmb_myoffer_splash_star_gray = 2131232213;
    public static final int lmb_myoffer_video_mute_icon = 2131232214;
    public static final int lmb_myoffer_video_mute_icon_s = 2131232215;
    public static final int lmb_myoffer_video_mute_v2 = 2131232216;
    public static final int lmb_myoffer_video_no_mute_v2 = 2131232217;
    public static final int lmb_myoffer_webview_bg_reload_button = 2131232218;
    public static final int lmb_myoffer_webview_reload_icon = 2131232219;
    public static final int lmb_player_view_placeholder_icon = 2131232220;
    public static final int lmb_reward_tips_icon = 2131232221;
    public static final int lmb_reward_tips_icon_check = 2131232222;
    public static final int load_fail = 2131232223;
    public static final int lock = 2131232224;
    public static final int login_fb = 2131232225;
    public static final int login_ln = 2131232226;
    public static final int login_qq = 2131232227;
    public static final int login_tw = 2131232228;
    public static final int login_ww = 2131232229;
    public static final int lt_ad = 2131232230;
    public static final int lt_ad2 = 2131232231;
    public static final int lt_ad_close = 2131232232;
    public static final int lt_api_logo = 2131232233;
    public static final int lt_bg_alpha_oval = 2131232234;
    public static final int lt_bg_alpha_rect = 2131232235;
    public static final int lt_bg_alpha_rect_40 = 2131232236;
    public static final int lt_bg_alpha_rect_40_radius = 2131232237;
    public static final int lt_bg_alpha_rect_40_radius4 = 2131232238;
    public static final int lt_bg_button_blue = 2131232239;
    public static final int lt_bg_button_blue_new = 2131232240;
    public static final int lt_bg_button_border_blue = 2131232241;
    public static final int lt_bg_button_gray = 2131232242;
    public static final int lt_bg_button_gray_new = 2131232243;
    public static final int lt_bg_draw_botton = 2131232244;
    public static final int lt_bg_oval_gray = 2131232245;
    public static final int lt_bg_white = 2131232246;
    public static final int lt_black_oval_gray = 2131232247;
    public static final int lt_detail_background = 2131232248;
    public static final int lt_dialog_bg = 2131232249;
    public static final int lt_download_round = 2131232250;
    public static final int lt_gdt_logo = 2131232251;
    public static final int lt_ic_back = 2131232252;
    public static final int lt_ic_back_black = 2131232253;
    public static final int lt_ic_back_white = 2131232254;
    public static final int lt_ic_download = 2131232255;
    public static final int lt_ic_express_close = 2131232256;
    public static final int lt_ic_express_close_big = 2131232257;
    public static final int lt_ic_gift = 2131232258;
    public static final int lt_ic_player_center_start = 2131232259;
    public static final int lt_ic_player_mute = 2131232260;
    public static final int lt_ic_player_unmute = 2131232261;
    public static final int lt_ic_right = 2131232262;
    public static final int lt_icon_close_home = 2131232263;
    public static final int lt_icon_reward = 2131232264;
    public static final int lt_icon_shark = 2131232265;
    public static final int lt_img_back_arrow = 2131232266;
    public static final int lt_img_loading = 2131232267;
    public static final int lt_img_video_close = 2131232268;
    public static final int lt_img_web_close = 2131232269;
    public static final int lt_ksad_sdk_logo = 2131232270;
    public static final int lt_pause = 2131232271;
    public static final int lt_pause_btn_style = 2131232272;
    public static final int lt_pause_pressed = 2131232273;
    public static final int lt_pid_config = 2131232274;
    public static final int lt_play = 2131232275;
    public static final int lt_play_btn_style = 2131232276;
    public static final int lt_play_pressed = 2131232277;
    public static final int lt_player_center_play = 2131232278;
    public static final int lt_progress_bar = 2131232279;
    public static final int lt_reward_video_bar_shape = 2131232280;
    public static final int lt_reward_video_creative_button_shape = 2131232281;
    public static final int lt_score = 2131232282;
    public static final int lt_shake = 2131232283;
    public static final int lt_shake_angle = 2131232284;
    public static final int lt_shake_blue = 2131232285;
    public static final int lt_shake_bottom = 2131232286;
    public static final int lt_shape_alpha_white_round_bg = 2131232287;
    public static final int lt_shape_download_alertdialog = 2131232288;
    public static final int lt_small_move = 2131232289;
    public static final int lt_up_arraw = 2131232290;
    public static final int lt_video_player_icon_audio_vol_mute_new = 2131232291;
    public static final int lt_video_player_icon_audio_vol_new = 2131232292;
    public static final int lt_voice_closed = 2131232293;
    public static final int lt_voice_open = 2131232294;
    public static final int ltad_bg_ad_feedback = 2131232295;
    public static final int ltad_bg_ad_icon_container = 2131232296;
    public static final int ltad_bg_compliance_info = 2131232297;
    public static final int ltad_bg_download_button = 2131232298;
    public static final int ltad_bg_download_info = 2131232299;
    public static final int ltad_bg_feed_action = 2131232300;
    public static final int ltad_bg_feed_attach_button = 2131232301;
    public static final int ltad_bg_feed_container = 2131232302;
    public static final int ltad_bg_interaction_click = 2131232303;
    public static final int ltad_bg_notify_button_download_pause = 2131232304;
    public static final int ltad_bg_notify_button_downloading = 2131232305;
    public static final int ltad_bg_permission_desc = 2131232306;
    public static final int ltad_bg_reward_back_dialog = 2131232307;
    public static final int ltad_bg_reward_bottom_info = 2131232308;
    public static final int ltad_bg_reward_countdown = 2131232309;
    public static final int ltad_bg_reward_open_ad = 2131232310;
    public static final int ltad_bg_splash_ad_skip = 2131232311;
    public static final int ltad_bg_transparent_drawable = 2131232312;
    public static final int ltad_default_app_icon = 2131232313;
    public static final int ltad_default_image = 2131232314;
    public static final int ltad_icon_close_gray = 2131232315;
    public static final int ltad_icon_mute = 2131232316;
    public static final int ltad_icon_video_detail_close = 2131232317;
    public static final int ltad_icon_video_pause = 2131232318;
    public static final int ltad_icon_volume_off = 2131232319;
    public static final int ltad_icon_volume_on = 2131232320;
    public static final int ltad_landpage_progress_bar = 2131232321;
    public static final int ltad_loading_bar = 2131232322;
    public static final int ltmb_ad_a = 2131232323;
    public static final int ltmb_ad_ads_logo_deep_big = 2131232324;
    public static final int ltmb_ad_ads_logo_deep_small = 2131232325;
    public static final int ltmb_ad_ads_logo_light = 2131232326;
    public static final int ltmb_ad_ads_logo_light_small = 2131232327;
    public static final int ltmb_ad_arrow1 = 2131232328;
    public static final int ltmb_ad_arrow2 = 2131232329;
    public static final int ltmb_ad_black_15_border = 2131232330;
    public static final int ltmb_ad_blk_ad_close = 2131232331;
    public static final int ltmb_ad_blk_ad_logo = 2131232332;
    public static final int ltmb_ad_blk_app_icon_bg = 2131232333;
    public static final int ltmb_ad_blk_app_info_bg = 2131232334;
    public static final int ltmb_ad_blk_arrow_center = 2131232335;
    public static final int ltmb_ad_blk_arrow_down = 2131232336;
    public static final int ltmb_ad_blk_arrow_left = 2131232337;
    public static final int ltmb_ad_blk_arrow_right = 2131232338;
    public static final int ltmb_ad_blk_arrow_up = 2131232339;
    public static final int ltmb_ad_blk_auto_open_bg = 2131232340;
    public static final int ltmb_ad_blk_auto_open_btn = 2131232341;
    public static final int ltmb_ad_blk_bg_chip = 2131232342;
    public static final int ltmb_ad_blk_bg_download_button = 2131232343;
    public static final int ltmb_ad_blk_bg_download_info = 2131232344;
    public static final int ltmb_ad_blk_blur_bg = 2131232345;
    public static final int ltmb_ad_blk_bubblee = 2131232346;
    public static final int ltmb_ad_blk_close = 2131232347;
    public static final int ltmb_ad_blk_close_bt = 2131232348;
    public static final int ltmb_ad_blk_continue_btn = 2131232349;
    public static final int ltmb_ad_blk_cta_bt = 2131232350;
    public static final int ltmb_ad_blk_dialog_bg = 2131232351;
    public static final int ltmb_ad_blk_dialog_bg_with_shadow = 2131232352;
    public static final int ltmb_ad_blk_dialog_bottom_bg = 2131232353;
    public static final int ltmb_ad_blk_dialog_top_bg = 2131232354;
    public static final int ltmb_ad_blk_download_btn = 2131232355;
    public static final int ltmb_ad_blk_exit_btn = 2131232356;
    public static final int ltmb_ad_blk_fb_edit_bg = 2131232357;
    public static final int ltmb_ad_blk_fb_radio_bg = 2131232358;
    public static final int ltmb_ad_blk_icon_close = 2131232359;
    public static final int ltmb_ad_blk_icon_rotate_phone = 2131232360;
    public static final int ltmb_ad_blk_icon_shake_bottom = 2131232361;
    public static final int ltmb_ad_blk_image_video_block = 2131232362;
    public static final int ltmb_ad_blk_round_bg = 2131232363;
    public static final int ltmb_ad_blk_shake_new = 2131232364;
    public static final int ltmb_ad_blk_shape_cta_bg = 2131232365;
    public static final int ltmb_ad_blk_shape_cta_bt = 2131232366;
    public static final int ltmb_ad_blk_skip_bt = 2131232367;
    public static final int ltmb_ad_blk_skip_button_bg = 2131232368;
    public static final int ltmb_ad_blk_sound_off = 2131232369;
    public static final int ltmb_ad_blk_sound_on = 2131232370;
    public static final int ltmb_ad_blk_splash_cta_pill_bg = 2131232371;
    public static final int ltmb_ad_blk_video_back_left = 2131232372;
    public static final int ltmb_ad_blk_video_fullscreen = 2131232373;
    public static final int ltmb_ad_blk_video_mute = 2131232374;
    public static final int ltmb_ad_blk_video_play = 2131232375;
    public static final int ltmb_ad_blk_video_progress = 2131232376;
    public static final int ltmb_ad_blk_video_replay = 2131232377;
    public static final int ltmb_ad_blk_video_small = 2131232378;
    public static final int ltmb_ad_blk_video_unmute = 2131232379;
    public static final int ltmb_ad_blk_view_bg = 2131232380;
    public static final int ltmb_ad_blue_15_border = 2131232381;
    public static final int ltmb_ad_blue_22_border = 2131232382;
    public static final int ltmb_ad_blue_6_border = 2131232383;
    public static final int ltmb_ad_by_act_btn_bg = 2131232384;
    public static final int ltmb_ad_by_act_button_bg = 2131232385;
    public static final int ltmb_ad_by_back_web = 2131232386;
    public static final int ltmb_ad_by_bottom_solid_white = 2131232387;
    public static final int ltmb_ad_by_close_web = 2131232388;
    public static final int ltmb_ad_by_coupon_bottom = 2131232389;
    public static final int ltmb_ad_by_coupon_claim = 2131232390;
    public static final int ltmb_ad_by_coupon_hand = 2131232391;
    public static final int ltmb_ad_by_coupon_source = 2131232392;
    public static final int ltmb_ad_by_coupon_top = 2131232393;
    public static final int ltmb_ad_by_gift_box = 2131232394;
    public static final int ltmb_ad_by_ic_close = 2131232395;
    public static final int ltmb_ad_by_ic_close_circle = 2131232396;
    public static final int ltmb_ad_by_ic_close_gray = 2131232397;
    public static final int ltmb_ad_by_ic_close_gray_white = 2131232398;
    public static final int ltmb_ad_by_ic_close_two_black = 2131232399;
    public static final int ltmb_ad_by_ic_express_volume_off = 2131232400;
    public static final int ltmb_ad_by_ic_express_volume_on = 2131232401;
    public static final int ltmb_ad_by_ic_reward_close = 2131232402;
    public static final int ltmb_ad_by_icon_arrow = 2131232403;
    public static final int ltmb_ad_by_icon_point = 2131232404;
    public static final int ltmb_ad_by_icon_rating_star = 2131232405;
    public static final int ltmb_ad_by_icon_replay = 2131232406;
    public static final int ltmb_ad_by_icon_rotate_phone = 2131232407;
    public static final int ltmb_ad_by_icon_rotating = 2131232408;
    public static final int ltmb_ad_by_jz_add_volume = 2131232409;
    public static final int ltmb_ad_by_jz_back_normal = 2131232410;
    public static final int ltmb_ad_by_jz_back_pressed = 2131232411;
    public static final int ltmb_ad_by_jz_back_tiny_normal = 2131232412;
    public static final int ltmb_ad_by_jz_back_tiny_pressed = 2131232413;
    public static final int ltmb_ad_by_jz_backward_icon = 2131232414;
    /**
     * As with the player battery icons, these battery levels follow spelling rather than size. _10
     * is 2131232415 and _100 is 2131232416, then _30, _50, _70 and _90 take 2131232417 to
     * 2131232420.
     */
    public static final int ltmb_ad_by_jz_battery_level_10 = 2131232415;
    public static final int ltmb_ad_by_jz_battery_level_100 = 2131232416;
    public static final int ltmb_ad_by_jz_battery_level_30 = 2131232417;
    public static final int ltmb_ad_by_jz_battery_level_50 = 2131232418;
    public static final int ltmb_ad_by_jz_battery_level_70 = 2131232419;
    public static final int ltmb_ad_by_jz_battery_level_90 = 2131232420;
    public static final int ltmb_ad_by_jz_bottom_bg = 2131232421;
    public static final int ltmb_ad_by_jz_bottom_progress = 2131232422;
    public static final int ltmb_ad_by_jz_bottom_seek_progress = 2131232423;
    public static final int ltmb_ad_by_jz_bottom_seek_thumb = 2131232424;
    public static final int ltmb_ad_by_jz_brightness_video = 2131232425;
    public static final int ltmb_ad_by_jz_clarity_popwindow_bg = 2131232426;
    public static final int ltmb_ad_by_jz_click_back_selector = 2131232427;
    public static final int ltmb_ad_by_jz_click_back_tiny_selector = 2131232428;
    public static final int ltmb_ad_by_jz_click_pause_selector = 2131232429;
    public static final int ltmb_ad_by_jz_click_play_selector = 2131232430;
    public static final int ltmb_ad_by_jz_click_replay_selector = 2131232431;
    public static final int ltmb_ad_by_jz_close_volume = 2131232432;
    public static final int ltmb_ad_by_jz_dialog_progress = 2131232433;
    public static final int ltmb_ad_by_jz_dialog_progress_bg = 2131232434;
    public static final int ltmb_ad_by_jz_enlarge = 2131232435;
    public static final int ltmb_ad_by_jz_forward_icon = 2131232436;
    public static final int ltmb_ad_by_jz_loading = 2131232437;
    public static final int ltmb_ad_by_jz_loading_bg = 2131232438;
    public static final int ltmb_ad_by_jz_pause_normal = 2131232439;
    public static final int ltmb_ad_by_jz_pause_pressed = 2131232440;
    public static final int ltmb_ad_by_jz_play_normal = 2131232441;
    public static final int ltmb_ad_by_jz_play_pressed = 2131232442;
    public static final int ltmb_ad_by_jz_restart_normal = 2131232443;
    public static final int ltmb_ad_by_jz_restart_pressed = 2131232444;
    public static final int ltmb_ad_by_jz_seek_thumb_normal = 2131232445;
    public static final int ltmb_ad_by_jz_seek_thumb_pressed = 2131232446;
    public static final int ltmb_ad_by_jz_shrink = 2131232447;
    public static final int ltmb_ad_by_jz_title_bg = 2131232448;
    public static final int ltmb_ad_by_rectangle_blue_bg = 2131232449;
    public static final int ltmb_ad_by_rectangle_blue_line = 2131232450;
    public static final int ltmb_ad_by_rectangle_blue_trans_bg = 2131232451;
    public static final int ltmb_ad_by_rectangle_button_bg = 2131232452;
    public static final int ltmb_ad_by_rectangle_dark_blue_bg = 2131232453;
    public static final int ltmb_ad_by_rectangle_gray_bg = 2131232454;
    public static final int ltmb_ad_by_rectangle_half_gray = 2131232455;
    public static final int ltmb_ad_by_rectangle_small_c = 2131232456;
    public static final int ltmb_ad_by_rectangle_trans_dark = 2131232457;
    public static final int ltmb_ad_by_rectangle_white_bg = 2131232458;
    public static final int ltmb_ad_by_rectangle_white_draw = 2131232459;
    public static final int ltmb_ad_by_retry_bg = 2131232460;
    public static final int ltmb_ad_by_reward_click_hand = 2131232461;
    public static final int ltmb_ad_by_reward_ok_bg = 2131232462;
    public static final int ltmb_ad_by_reward_section = 2131232463;

// Drawable resource ids.
    public static final int ltmb_ad_by_reward_tip_bg = 2131232464;
    /**
     * The one-step sequence continues across the separating lines above: ltmb_ad_by_reward_section
     * is 2131232463, ltmb_ad_by_reward_tip_bg is 2131232464 and this constant is 2131232465.
     */
    public static final int ltmb_ad_by_round_dark_gray_bg = 2131232465;
    public static final int ltmb_ad_by_round_gray = 2131232466;
    public static final int ltmb_ad_by_shake_bg = 2131232467;
    public static final int ltmb_ad_by_shake_bg_light = 2131232468;
    public static final int ltmb_ad_by_shake_icon_new = 2131232469;
    public static final int ltmb_ad_by_shake_small_icon = 2131232470;
    public static final int ltmb_ad_by_shake_small_icon_red = 2131232471;
    public static final int ltmb_ad_by_shake_txt_bg_light = 2131232472;
    public static final int ltmb_ad_by_shape_progress_background = 2131232473;
    public static final int ltmb_ad_by_shape_progress_progress = 2131232474;
    public static final int ltmb_ad_by_swipe_bar = 2131232475;
    public static final int ltmb_ad_by_swipe_hand_new = 2131232476;
    public static final int ltmb_ad_by_white_bg_action = 2131232477;
    public static final int ltmb_ad_close = 2131232478;
    public static final int ltmb_ad_cn_ad_back = 2131232479;
    public static final int ltmb_ad_cn_ad_back_blue_radius_20dp_bg = 2131232480;
    public static final int ltmb_ad_cn_ad_background = 2131232481;
    public static final int ltmb_ad_cn_ad_button_blud_solid_20dp_bg = 2131232482;
    public static final int ltmb_ad_cn_ad_button_blud_solid_9dp_bg = 2131232483;
    public static final int ltmb_ad_cn_ad_button_blue_radius_23dp_bg = 2131232484;
    public static final int ltmb_ad_cn_ad_button_blue_radius_2dp_bg = 2131232485;
    public static final int ltmb_ad_cn_ad_button_pink_solid_9dp_bg = 2131232486;
    public static final int ltmb_ad_cn_ad_button_rounded_outlined = 2131232487;
    public static final int ltmb_ad_cn_ad_button_yellow_radius_8dp_bg = 2131232488;
    public static final int ltmb_ad_cn_ad_close_black = 2131232489;
    public static final int ltmb_ad_cn_ad_close_white = 2131232490;
    public static final int ltmb_ad_cn_ad_closed = 2131232491;
    public static final int ltmb_ad_cn_ad_default_bg = 2131232492;
    public static final int ltmb_ad_cn_ad_download_progressbar_bg = 2131232493;
    public static final int ltmb_ad_cn_ad_download_progressbar_bg_blue = 2131232494;
    public static final int ltmb_ad_cn_ad_download_progressbar_bg_blue_h18dp = 2131232495;
    public static final int ltmb_ad_cn_ad_download_progressbar_bg_pink_h18dp = 2131232496;
    public static final int ltmb_ad_cn_ad_gold = 2131232497;
    public static final int ltmb_ad_cn_ad_jump_background = 2131232498;
    public static final int ltmb_ad_cn_ad_rectangle_close_bg = 2131232499;
    public static final int ltmb_ad_cn_ad_retry = 2131232500;
    public static final int ltmb_ad_cn_ad_shake = 2131232501;
    public static final int ltmb_ad_cn_ad_shake_black = 2131232502;
    public static final int ltmb_ad_cn_ad_shake_circle_bg = 2131232503;
    public static final int ltmb_ad_cn_ad_splash_bd_detail_bg = 2131232504;
    public static final int ltmb_ad_cn_ad_splash_bd_go_bg = 2131232505;
    public static final int ltmb_ad_cn_ad_splash_guide_bg = 2131232506;
    public static final int ltmb_ad_cn_ad_volume_close = 2131232507;
    public static final int ltmb_ad_cn_ad_volume_open = 2131232508;
    public static final int ltmb_ad_cn_ad_white_dialog_6dp_bg = 2131232509;
    public static final int ltmb_ad_cn_ad_white_left_radius_20dp_bg = 2131232510;
    public static final int ltmb_ad_cn_ad_white_radius_14dp_bg = 2131232511;
    public static final int ltmb_ad_cn_ad_white_radius_20dp_bg = 2131232512;
    public static final int ltmb_ad_cn_ad_white_radius_7dp_bg = 2131232513;
    public static final int ltmb_ad_d = 2131232514;
    public static final int ltmb_ad_download_file_progress = 2131232515;
    public static final int ltmb_ad_draw_submit_btn_bg = 2131232516;
    public static final int ltmb_ad_draw_submit_btn_bg_d12 = 2131232517;
    public static final int ltmb_ad_feeds_volume_off = 2131232518;
    public static final int ltmb_ad_feeds_volume_on = 2131232519;
    public static final int ltmb_ad_fire = 2131232520;
    public static final int ltmb_ad_grey_8_border = 2131232521;
    public static final int ltmb_ad_hand_common = 2131232522;
    public static final int ltmb_ad_image_ad_close = 2131232523;
    public static final int ltmb_ad_image_ad_logo = 2131232524;
    public static final int ltmb_ad_image_ad_sound_off = 2131232525;
    public static final int ltmb_ad_image_ad_sound_on = 2131232526;
    public static final int ltmb_ad_image_shake_new = 2131232527;
    public static final int ltmb_ad_image_video_back_left = 2131232528;
    public static final int ltmb_ad_image_video_fullscreen = 2131232529;
    public static final int ltmb_ad_image_video_mute = 2131232530;
    public static final int ltmb_ad_image_video_play = 2131232531;
    public static final int ltmb_ad_image_video_replay = 2131232532;
    public static final int ltmb_ad_image_video_small = 2131232533;
    public static final int ltmb_ad_image_video_unmute = 2131232534;
    public static final int ltmb_ad_img_swipe_icon = 2131232535;
    /**
     * ltmb_ad_joy_pocket_1 to _3 hold 2131232536 to 2131232538, in suffix order.
     */
    public static final int ltmb_ad_joy_pocket_1 = 2131232536;
    public static final int ltmb_ad_joy_pocket_2 = 2131232537;
    public static final int ltmb_ad_joy_pocket_3 = 2131232538;
    public static final int ltmb_ad_jz_loading = 2131232539;
    public static final int ltmb_ad_light_black_10_border = 2131232540;
    public static final int ltmb_ad_light_black_15_border = 2131232541;
    public static final int ltmb_ad_light_black_40_border = 2131232542;
    public static final int ltmb_ad_light_black_6_border = 2131232543;
    public static final int ltmb_ad_light_black_round = 2131232544;
    public static final int ltmb_ad_light_blue_10_border = 2131232545;
    public static final int ltmb_ad_light_grey_15_border = 2131232546;
    public static final int ltmb_ad_light_grey_40_border = 2131232547;
    public static final int ltmb_ad_light_white_10_border = 2131232548;
    public static final int ltmb_ad_loading = 2131232549;
    public static final int ltmb_ad_menta_ad_icon = 2131232550;
    public static final int ltmb_ad_mobilephone_icon = 2131232551;
    public static final int ltmb_ad_no_title = 2131232552;
    public static final int ltmb_ad_player_play = 2131232553;
    /**
     * The inner, medium and outer holo progress entries are 2131232554, 2131232555 and 2131232556;
     * by spelling, medium falls in the middle.
     */
    public static final int ltmb_ad_progress_inner_holo = 2131232554;
    public static final int ltmb_ad_progress_medium_holo = 2131232555;
    public static final int ltmb_ad_progress_outer_holo = 2131232556;
    public static final int ltmb_ad_qy_ad_tag = 2131232557;
    public static final int ltmb_ad_qy_comm_btn_blue = 2131232558;
    public static final int ltmb_ad_qy_feed_icon_close = 2131232559;
    public static final int ltmb_ad_qy_green_clear_key_normal2 = 2131232560;
    public static final int ltmb_ad_qy_ic_ia_c = 2131232561;
    public static final int ltmb_ad_qy_loading_anim = 2131232562;
    public static final int ltmb_ad_qy_m_b_dl_bg = 2131232563;
    public static final int ltmb_ad_qy_m_b_dl_btn = 2131232564;
    public static final int ltmb_ad_qy_m_b_dl_e_bg = 2131232565;
    public static final int ltmb_ad_qy_m_b_dl_s_bg = 2131232566;
    public static final int ltmb_ad_qy_m_b_pot_bg = 2131232567;
    public static final int ltmb_ad_qy_m_b_rd_bg = 2131232568;
    public static final int ltmb_ad_qy_m_b_rd_btn = 2131232569;
    public static final int ltmb_ad_qy_m_b_rd_c_btn = 2131232570;
    public static final int ltmb_ad_qy_m_bd_manager_splash_btn = 2131232571;
    public static final int ltmb_ad_qy_m_bd_webview_progressbar = 2131232572;
    public static final int ltmb_ad_qy_media_play = 2131232573;
    public static final int ltmb_ad_qy_mute_img_selector = 2131232574;
    public static final int ltmb_ad_qy_r_back = 2131232575;
    public static final int ltmb_ad_qy_r_t_bg = 2131232576;
    public static final int ltmb_ad_qy_reward_bg = 2131232577;
    public static final int ltmb_ad_qy_seek_progress = 2131232578;
    public static final int ltmb_ad_qy_sound_off_l = 2131232579;
    public static final int ltmb_ad_qy_sound_on_l = 2131232580;
    public static final int ltmb_ad_qy_splash_area_bg = 2131232581;
    public static final int ltmb_ad_qy_splash_shake_bg = 2131232582;
    public static final int ltmb_ad_qy_top_bg = 2131232583;
    public static final int ltmb_ad_qy_video_load = 2131232584;
    public static final int ltmb_ad_qy_web_back = 2131232585;
    public static final int ltmb_ad_reload = 2131232586;
    public static final int ltmb_ad_retry_bg = 2131232587;
    public static final int ltmb_ad_reward_audio_control_bg = 2131232588;
    public static final int ltmb_ad_reward_gift = 2131232589;
    public static final int ltmb_ad_reward_gift_small = 2131232590;
    public static final int ltmb_ad_reward_video_shake_text_bg = 2131232591;
    public static final int ltmb_ad_round_bg = 2131232592;
    public static final int ltmb_ad_shake = 2131232593;
    public static final int ltmb_ad_shake_feeds = 2131232594;
    public static final int ltmb_ad_shake_full_layout_tips_bg = 2131232595;
    public static final int ltmb_ad_shake_popup = 2131232596;
    public static final int ltmb_ad_shake_small = 2131232597;
    public static final int ltmb_ad_shake_splash = 2131232598;
    public static final int ltmb_ad_shape_app_icon_bg = 2131232599;
    public static final int ltmb_ad_shape_app_info_bg = 2131232600;
    public static final int ltmb_ad_shape_auto_open_bg = 2131232601;
    public static final int ltmb_ad_shape_auto_open_btn = 2131232602;
    public static final int ltmb_ad_shape_blur_bg = 2131232603;
    public static final int ltmb_ad_shape_close_bt = 2131232604;
    public static final int ltmb_ad_shape_continue_btn = 2131232605;
    public static final int ltmb_ad_shape_cta_bg = 2131232606;
    public static final int ltmb_ad_shape_cta_bt = 2131232607;
    public static final int ltmb_ad_shape_dialog_bg = 2131232608;
    public static final int ltmb_ad_shape_download_btn = 2131232609;
    public static final int ltmb_ad_shape_exit_btn = 2131232610;
    public static final int ltmb_ad_shape_image_video_block = 2131232611;
    public static final int ltmb_ad_shape_open_app_bg = 2131232612;
    public static final int ltmb_ad_shape_open_dialog_bg = 2131232613;
    public static final int ltmb_ad_shape_skip_bt = 2131232614;
    public static final int ltmb_ad_shape_skip_button_bg = 2131232615;
    public static final int ltmb_ad_shape_splash_open_entry_bg = 2131232616;
    public static final int ltmb_ad_shape_video_progress = 2131232617;
    public static final int ltmb_ad_shape_view_bg = 2131232618;
    public static final int ltmb_ad_skip_btn_bg_01 = 2131232619;
    public static final int ltmb_ad_splash_shadow = 2131232620;
    public static final int ltmb_ad_splash_shake_bg = 2131232621;
    public static final int ltmb_ad_swipe_arrow = 2131232622;
    public static final int ltmb_ad_swipe_hand = 2131232623;
    public static final int ltmb_ad_swipe_surround = 2131232624;
    public static final int ltmb_ad_swipe_up_arrow = 2131232625;
    public static final int ltmb_ad_swipe_uphand = 2131232626;
    public static final int ltmb_ad_video_progress = 2131232627;
    public static final int ltmb_ad_video_redownload = 2131232628;
    public static final int ltmb_ad_volume_off = 2131232629;
    public static final int ltmb_ad_volume_off_grey = 2131232630;
    public static final int ltmb_ad_volume_on = 2131232631;
    public static final int ltmb_ad_volume_on_grey = 2131232632;
    public static final int ltmb_ad_web_back_grey = 2131232633;
    public static final int ltmb_ad_web_back_white = 2131232634;
    public static final int ltmb_ad_web_close_grey = 2131232635;
    public static final int ltmb_ad_web_close_white = 2131232636;
    public static final int ltmb_ad_white_15_border = 2131232637;
    public static final int ltmb_ad_white_20_border = 2131232638;
    public static final int ltmb_ad_white_bottom_16_border = 2131232639;
    public static final int ltmb_ad_whitebg_stroke33 = 2131232640;
    public static final int ltmb_interstitial_logo_bg = 2131232641;
    public static final int ltmb_logo_bg = 2131232642;
    /**
     * The ltmb_round_shape_ sizes rise with the values here only because every number has two
     * digits. 10d, 12d, 15d_white, 20d_white, 22d and 42d_white_line run from 2131232643 to
     * 2131232648.
     */
    public static final int ltmb_round_shape_10d = 2131232643;
    public static final int ltmb_round_shape_12d = 2131232644;
    public static final int ltmb_round_shape_15d_white = 2131232645;
    public static final int ltmb_round_shape_20d_white = 2131232646;
    public static final int ltmb_round_shape_22d = 2131232647;
    public static final int ltmb_round_shape_42d_white_line = 2131232648;
    public static final int ltmb_tags_back = 2131232649;
    public static final int ltmbzlad_downloader_notify_arrow = 2131232650;
    public static final int ltmbzlad_downloader_notify_bg = 2131232651;
    public static final int ltmbzlad_downloader_notify_button = 2131232652;
    public static final int ltmbzlad_downloader_notify_progress = 2131232653;
    public static final int ly_background_down_time = 2131232654;
    public static final int ly_bg_circular_bead_blue = 2131232655;
    public static final int ly_bg_circular_bead_white = 2131232656;
    public static final int ly_bg_constellatory = 2131232657;
    public static final int ly_bg_enhance_video_down = 2131232658;
    public static final int ly_bg_round_reward_look = 2131232659;
    public static final int ly_constellatory_progress = 2131232660;
    public static final int ly_constellatory_progress_bg = 2131232661;
    public static final int ly_gdt_splash_bg = 2131232662;
    public static final int ly_splash_click_bg = 2131232663;
    public static final int mall = 2131232664;
    public static final int marker_background = 2131232665;
    public static final int material_cursor_drawable = 2131232666;
    public static final int material_ic_calendar_black_24dp = 2131232667;
    public static final int material_ic_clear_black_24dp = 2131232668;
    public static final int material_ic_edit_black_24dp = 2131232669;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232670;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232671;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232672;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232673;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232674;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232675;
    public static final int mcv_action_next = 2131232676;
    public static final int mcv_action_previous = 2131232677;
    public static final int me_about = 2131232678;
    public static final int me_devicefeedback = 2131232679;
    public static final int me_devicehelp = 2131232680;
    public static final int me_devicesetting = 2131232681;
    public static final int me_expreience = 2131232682;
    public static final int me_update = 2131232683;
    public static final int me_updater = 2131232684;
    public static final int message_bg = 2131232685;
    public static final int messenger_bubble_large_blue = 2131232686;
    public static final int messenger_bubble_large_white = 2131232687;
    public static final int messenger_bubble_small_blue = 2131232688;
    public static final int messenger_bubble_small_white = 2131232689;
    public static final int messenger_button_blue_bg_round = 2131232690;
    public static final int messenger_button_blue_bg_selector = 2131232691;
    public static final int messenger_button_send_round_shadow = 2131232692;
    public static final int messenger_button_white_bg_round = 2131232693;
    public static final int messenger_button_white_bg_selector = 2131232694;
    public static final int mine_order = 2131232695;
    public static final int mine_package = 2131232696;
    public static final int minus = 2131232697;
    public static final int ml_flashlight_selector = 2131232698;
    public static final int model_card = 2131232699;
    public static final int model_low_power_ipc = 2131232700;
    public static final int model_mini = 2131232701;
    public static final int model_p18 = 2131232702;
    public static final int model_p360 = 2131232703;
    public static final int model_pd = 2131232704;
    public static final int model_q = 2131232705;
    public static final int model_solar_low_power = 2131232706;
    public static final int model_solar_street_lamp = 2131232707;
    public static final int model_y = 2131232708;
    public static final int ms_ad = 2131232709;
    public static final int ms_ad_close = 2131232710;
    public static final int ms_bg_alpha_oval = 2131232711;
    public static final int ms_bg_alpha_rect = 2131232712;
    public static final int ms_bg_alpha_rect_40 = 2131232713;
    public static final int ms_bg_alpha_rect_40_radius = 2131232714;
    public static final int ms_bg_alpha_rect_40_radius19 = 2131232715;
    public static final int ms_bg_alpha_rect_40_radius4 = 2131232716;
    public static final int ms_bg_button_blue = 2131232717;
    public static final int ms_bg_button_blue_new = 2131232718;
    public static final int ms_bg_button_border_blue = 2131232719;
    public static final int ms_bg_button_gray = 2131232720;
    public static final int ms_bg_button_gray_new = 2131232721;
    public static final int ms_bg_button_v2 = 2131232722;
    public static final int ms_bg_close = 2131232723;
    public static final int ms_bg_draw_botton = 2131232724;
    public static final int ms_bg_linear_270_bottom_radius = 2131232725;
    public static final int ms_bg_linear_90_top_radius = 2131232726;
    public static final int ms_bg_oval_gray = 2131232727;
    public static final int ms_bg_radius_3 = 2131232728;
    public static final int ms_bg_white = 2131232729;
    public static final int ms_bg_white_radius_6 = 2131232730;
    public static final int ms_black_oval_gray = 2131232731;
    public static final int ms_detail_background = 2131232732;
    public static final int ms_dialog_bg = 2131232733;
    public static final int ms_download_round = 2131232734;
    public static final int ms_gdt_logo = 2131232735;
    public static final int ms_ic_back = 2131232736;
    public static final int ms_ic_back_black = 2131232737;
    public static final int ms_ic_back_white = 2131232738;
    public static final int ms_ic_express_close = 2131232739;
    public static final int ms_ic_express_close_big = 2131232740;
    public static final int ms_ic_gift = 2131232741;
    public static final int ms_ic_right = 2131232742;
    public static final int ms_ksad_sdk_logo = 2131232743;
    public static final int ms_pause = 2131232744;
    public static final int ms_pause_btn_style = 2131232745;
    public static final int ms_pause_pressed = 2131232746;
    public static final int ms_pid_config = 2131232747;
    public static final int ms_play = 2131232748;
    public static final int ms_play_btn_style = 2131232749;
    public static final int ms_play_pressed = 2131232750;
    public static final int ms_player_center_play = 2131232751;
    public static final int ms_reward_video_bar_shape = 2131232752;
    public static final int ms_reward_video_creative_button_shape = 2131232753;
    public static final int ms_score = 2131232754;
    public static final int ms_shake = 2131232755;
    public static final int ms_shake_angle = 2131232756;
    public static final int ms_shake_blue = 2131232757;
    public static final int ms_shake_bottom = 2131232758;
    public static final int ms_shape_alpha_white_round_bg = 2131232759;
    public static final int ms_shape_download_alertdialog = 2131232760;
    public static final int ms_small_move = 2131232761;
    public static final int ms_up_arraw = 2131232762;
    public static final int ms_video_player_icon_audio_vol_mute_new = 2131232763;
    public static final int ms_video_player_icon_audio_vol_new = 2131232764;
    public static final int ms_voice_closed = 2131232765;
    public static final int ms_voice_open = 2131232766;
    public static final int mtrl_dialog_background = 2131232767;
    public static final int mtrl_dropdown_arrow = 2131232768;
    public static final int mtrl_ic_arrow_drop_down = 2131232769;
    public static final int mtrl_ic_arrow_drop_up = 2131232770;
    public static final int mtrl_ic_cancel = 2131232771;
    public static final int mtrl_ic_error = 2131232772;
    public static final int mtrl_navigation_bar_item_background = 2131232773;

  /**
   * Two-space indentation starts here and changes nothing: mtrl_popupmenu_background is
   * 2131232774, one above mtrl_navigation_bar_item_background.
   */
  public static final int mtrl_popupmenu_background = 2131232774;

  public static final int mtrl_popupmenu_background_dark = 2131232775;

  public static final int mtrl_tabs_default_indicator = 2131232776;

  public static final int navigation_empty_icon = 2131232777;

  public static final int new_icon_mine_cloud = 2131232778;

  public static final int new_icon_mine_fuli = 2131232779;

  public static final int new_icon_mine_rechange = 2131232780;

  public static final int nmadssp_arrow_right = 2131232781;

  public static final int nmadssp_back = 2131232782;

  public static final int nmadssp_close = 2131232783;

  public static final int nmadssp_dialog_bg = 2131232784;

  public static final int nmadssp_dislike_close = 2131232785;

  public static final int nmadssp_hands_swipe = 2131232786;

  public static final int nmadssp_icon_replay = 2131232787;

  public static final int nmadssp_icon_shuffle_on = 2131232788;

  public static final int nmadssp_logo_ad = 2131232789;

  public static final int nmadssp_logo_gray = 2131232790;

  public static final int nmadssp_shake_arr = 2131232791;

  public static final int nmadssp_shake_mobile = 2131232792;

  public static final int nmadssp_shap_corner = 2131232793;

  public static final int nmadssp_up_arrow = 2131232794;

  public static final int nmadssp_webview_close = 2131232795;

  public static final int nmssp_gradient = 2131232796;

  public static final int no_data = 2131232797;

  public static final int normal_state = 2131232798;

  public static final int notification_action_background = 2131232799;

  public static final int notification_bg = 2131232800;

  public static final int notification_bg_low = 2131232801;

  public static final int notification_bg_low_normal = 2131232802;

  public static final int notification_bg_low_pressed = 2131232803;

  public static final int notification_bg_normal = 2131232804;

  public static final int notification_bg_normal_pressed = 2131232805;

  public static final int notification_icon_background = 2131232806;

  public static final int notification_template_icon_bg = 2131232807;

  public static final int notification_template_icon_low_bg = 2131232808;

  public static final int notification_tile_bg = 2131232809;

  public static final int notify_panel_notification_icon_bg = 2131232810;

  /**
   * The oct_ run, from oct_anim_rotate at 2131232811 to oct_voice_on at 2131232850, has an ss_
   * counterpart further down, where the changing distance between the two runs is traced.
   */
  public static final int oct_anim_rotate = 2131232811;

  public static final int oct_anim_shake = 2131232812;

  public static final int oct_back_left = 2131232813;

  public static final int oct_bg_common = 2131232814;

  public static final int oct_bg_common_orange = 2131232815;

  public static final int oct_bg_download = 2131232816;

  public static final int oct_bg_quit = 2131232817;

  public static final int oct_bg_rotate = 2131232818;

  public static final int oct_click = 2131232819;

  public static final int oct_close = 2131232820;

  public static final int oct_close_background = 2131232821;

  public static final int oct_close_native_background = 2131232822;

  public static final int oct_close_transe = 2131232823;

  public static final int oct_count_down_background = 2131232824;

  public static final int oct_count_down_interstitial_background = 2131232825;

  public static final int oct_dialog_bg_button = 2131232826;

  public static final int oct_dialog_bg_center = 2131232827;

  public static final int oct_dialog_bg_top = 2131232828;

  public static final int oct_dialog_bg_white = 2131232829;

  public static final int oct_dialog_quit_button = 2131232830;

  public static final int oct_feedback_background = 2131232831;

  public static final int oct_feedback_background_padding = 2131232832;

  public static final int oct_feedback_background_white = 2131232833;

  public static final int oct_gift = 2131232834;

  public static final int oct_hand = 2131232835;

  public static final int oct_logo = 2131232836;

  public static final int oct_logo_text = 2131232837;

  public static final int oct_logo_text_background = 2131232838;

  public static final int oct_point = 2131232839;

  public static final int oct_progress = 2131232840;

  public static final int oct_quit_tip = 2131232841;

  /**
   * oct_rotate_01 to oct_rotate_04 are 2131232842 to 2131232845. The zero-padded suffixes make
   * spelling order and numeric order the same.
   */
  public static final int oct_rotate_01 = 2131232842;

  public static final int oct_rotate_02 = 2131232843;

  public static final int oct_rotate_03 = 2131232844;

  public static final int oct_rotate_04 = 2131232845;

  public static final int oct_scrollbar = 2131232846;

  public static final int oct_shake_one = 2131232847;

  public static final int oct_shake_two = 2131232848;

  public static final int oct_voice_off = 2131232849;

  public static final int oct_voice_on = 2131232850;

  public static final int order_background = 2131232851;

  public static final int oset_ad_logo_bg_black_translucent = 2131232852;

  public static final int oset_api_download_btn_bg = 2131232853;

  public static final int oset_auto_jump_tip_bg = 2131232854;

  public static final int oset_awards_ads_bg = 2131232855;

  public static final int oset_awards_tip_dialog_bg = 2131232856;

  public static final int oset_banner_close = 2131232857;

  public static final int oset_bg_black_gradient = 2131232858;

  public static final int oset_bg_black_radius = 2131232859;

  public static final int oset_bg_black_radius_5 = 2131232860;

  public static final int oset_bg_black_top_to_bottom = 2131232861;

  public static final int oset_bg_black_translucent = 2131232862;

  public static final int oset_bg_dialog_rule = 2131232863;

  public static final int oset_blue_btn_bg = 2131232864;

  public static final int oset_btn_bg_creative = 2131232865;

  public static final int oset_dial_back = 2131232866;

  public static final int oset_dial_dialog_dial_close = 2131232867;

  public static final int oset_gdt_ad_info_bg = 2131232868;

  public static final int oset_gdt_btn_bg = 2131232869;

  public static final int oset_ic_copy = 2131232870;

  public static final int oset_image_back = 2131232871;

  public static final int oset_ks_btn_act_sub_bg_multiple_version = 2131232872;

  public static final int oset_ks_media_bg_multiple_version = 2131232873;

  public static final int oset_ks_native_ad_bg = 2131232874;

  public static final int oset_ks_native_item_btn_bg = 2131232875;

  public static final int oset_od_splash_click_bg = 2131232876;

  public static final int oset_sigmob_native_btn_bg = 2131232877;

  public static final int oset_video_seekbar = 2131232878;

  public static final int overcast = 2131232879;

  public static final int p2p_direct = 2131232880;

  public static final int p2p_relay = 2131232881;

  /**
   * pan_ms_1 is 2131232882, and pan_ms_11 follows it at 2131232883, with pan_ms_12 to pan_ms_18 at
   * 2131232884 to 2131232890. Adding 10 to pan_ms_1 therefore gives 2131232892, which belongs to
   * pay_button_generic_background_light, not pan_ms_11.
   */
  public static final int pan_ms_1 = 2131232882;

  public static final int pan_ms_11 = 2131232883;

  public static final int pan_ms_12 = 2131232884;

  public static final int pan_ms_13 = 2131232885;

  public static final int pan_ms_14 = 2131232886;

  public static final int pan_ms_15 = 2131232887;

  public static final int pan_ms_16 = 2131232888;

  public static final int pan_ms_17 = 2131232889;

  public static final int pan_ms_18 = 2131232890;

  public static final int pay_button_generic_background_dark = 2131232891;

  public static final int pay_button_generic_background_light = 2131232892;

  public static final int pay_button_generic_background_mask_dark = 2131232893;

  public static final int pay_button_generic_background_mask_light = 2131232894;

  public static final int picplaceholder = 2131232895;

  public static final int play_seekbar_bg = 2131232896;

  public static final int plus = 2131232897;

  public static final int popup_window_arrow_up = 2131232898;

  public static final int popup_window_content_bg = 2131232899;

  public static final int power_switch = 2131232900;

  public static final int presetpos = 2131232901;

  public static final int presetpos_placeholder = 2131232902;

  public static final int progress_background = 2131232903;

  public static final int progress_bar_states = 2131232904;

  public static final int progress_progress = 2131232905;

  public static final int ptz_bg = 2131232906;

  public static final int ptz_down_btn_icon = 2131232907;

  public static final int ptz_left_btn_icon = 2131232908;

  public static final int ptz_right_btn_icon = 2131232909;

  public static final int ptz_up_btn_icon = 2131232910;

  public static final int qm_download_small_icon = 2131232911;

  public static final int qm_progressbar_download_color = 2131232912;

  public static final int qm_shape_rect_download_cancel = 2131232913;

  public static final int qm_shape_rect_download_control = 2131232914;

  public static final int qr_save = 2131232915;

  public static final int qr_scan = 2131232916;

  public static final int qr_scan_1 = 2131232917;

  public static final int qr_share = 2131232918;

  public static final int quickcontact_drop_shadow = 2131232919;

  public static final int radio_button = 2131232920;

  public static final int radio_checked = 2131232921;

  public static final int radio_unchecked = 2131232922;

  public static final int rainy = 2131232923;

  public static final int rc_ad_shape_corner = 2131232924;

  public static final int rc_ad_shape_corner_native = 2131232925;

  public static final int record_shape = 2131232926;

  public static final int recordplaceholder = 2131232927;

  public static final int rectangle_ripple_blue_drawable = 2131232928;

  public static final int red_ripple_drawable = 2131232929;

  public static final int red_ripple_round_drawable = 2131232930;

  public static final int remind_plugin = 2131232931;

  public static final int rocket = 2131232932;

  public static final int round_ripple_blue_drawable = 2131232933;

  public static final int round_text_view = 2131232934;

  public static final int rounded_frame = 2131232935;

  public static final int rsb_default_thumb = 2131232936;

  public static final int sa_mtg_icon = 2131232937;

  public static final int scan_light = 2131232938;

  public static final int scan_scanline_qq = 2131232939;

  public static final int scrollbar_vertical_track = 2131232940;

  /**
   * sdm_browser_close_icon at 2131232941 is 855 above lmb_browser_close_icon at 2131232086. The
   * sdm_ run up to 2131233077 has as many entries as the lmb_ run up to 2131232222. The pairs
   * checked, such as both ad_logo entries (2131232105 and 2131232960) and both
   * reward_tips_icon_check entries, all sit 855 apart. That distance is only the count of
   * constants between the two runs and shifts if any name is added between them.
   */
  public static final int sdm_browser_close_icon = 2131232941;

  public static final int sdm_browser_left_icon = 2131232942;

  public static final int sdm_browser_refresh_icon = 2131232943;

  public static final int sdm_browser_right_icon = 2131232944;

  public static final int sdm_browser_unleft_icon = 2131232945;

  public static final int sdm_browser_unright_icon = 2131232946;

  public static final int sdm_confirm_dialog_btn_cta = 2131232947;

  public static final int sdm_core_blue_corner_button_bg = 2131232948;

  public static final int sdm_core_icon_close = 2131232949;

  public static final int sdm_core_loading = 2131232950;

  public static final int sdm_core_warn_icon = 2131232951;

  public static final int sdm_interaction_arrow_hor = 2131232952;

  public static final int sdm_interaction_arrow_up = 2131232953;

  public static final int sdm_interaction_arrow_vert = 2131232954;

  public static final int sdm_interaction_gesture = 2131232955;

  public static final int sdm_interaction_swipe_tv_bg = 2131232956;

  public static final int sdm_interaction_twist_icon = 2131232957;

  public static final int sdm_interaction_twist_left_arrow = 2131232958;

  public static final int sdm_interaction_twist_right_arrow = 2131232959;

  public static final int sdm_myoffer_ad_logo = 2131232960;

  public static final int sdm_myoffer_ad_logo_default = 2131232961;

  public static final int sdm_myoffer_arrow_down_v2 = 2131232962;

  public static final int sdm_myoffer_arrow_up = 2131232963;

  public static final int sdm_myoffer_banner_close = 2131232964;

  public static final int sdm_myoffer_base_close_icon = 2131232965;

  public static final int sdm_myoffer_base_skip_icon = 2131232966;

  public static final int sdm_myoffer_bg_ambience_border = 2131232967;

  public static final int sdm_myoffer_bg_banner = 2131232968;

  public static final int sdm_myoffer_bg_banner_ad_choice = 2131232969;

  public static final int sdm_myoffer_bg_banner_native = 2131232970;

  public static final int sdm_myoffer_bg_bottom_banner = 2131232971;

  public static final int sdm_myoffer_bg_btn_cta_banner = 2131232972;

  public static final int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131232973;

  public static final int sdm_myoffer_bg_btn_player_action_36 = 2131232974;

  public static final int sdm_myoffer_bg_button_radius_12 = 2131232975;

  public static final int sdm_myoffer_bg_button_round_border_white = 2131232976;

  public static final int sdm_myoffer_bg_circle_white = 2131232977;

  public static final int sdm_myoffer_bg_feedback_button = 2131232978;

  public static final int sdm_myoffer_bg_feedback_dialog = 2131232979;

  public static final int sdm_myoffer_bg_feedback_submit = 2131232980;

  public static final int sdm_myoffer_bg_feedback_submit_normal = 2131232981;

  public static final int sdm_myoffer_bg_feedback_submit_pressed = 2131232982;

  public static final int sdm_myoffer_bg_feedback_textview = 2131232983;

  public static final int sdm_myoffer_bg_feedback_textview_color = 2131232984;

  public static final int sdm_myoffer_bg_feedback_textview_cta_color = 2131232985;

  public static final int sdm_myoffer_bg_feedback_textview_normal = 2131232986;

  public static final int sdm_myoffer_bg_feedback_textview_pressed = 2131232987;

  public static final int sdm_myoffer_bg_red_radius_4 = 2131232988;

  public static final int sdm_myoffer_bg_shake_border_thumb = 2131232989;

  public static final int sdm_myoffer_bg_shake_native_border_thumb = 2131232990;

  public static final int sdm_myoffer_bg_shake_thumb_hint = 2131232991;

  public static final int sdm_myoffer_bg_single_pic_splash_shake = 2131232992;

  public static final int sdm_myoffer_bg_splash_bottom = 2131232993;

  public static final int sdm_myoffer_bg_splash_card_bottom = 2131232994;

  public static final int sdm_myoffer_bg_splash_card_cta = 2131232995;

  public static final int sdm_myoffer_bg_splash_card_top = 2131232996;

  public static final int sdm_myoffer_bg_white_radius_14 = 2131232997;

  public static final int sdm_myoffer_close_icon = 2131232998;

  public static final int sdm_myoffer_dash_white_line = 2131232999;

  public static final int sdm_myoffer_feedback_dialog_close = 2131233000;

  public static final int sdm_myoffer_feedback_icon = 2131233001;

  public static final int sdm_myoffer_finger_white_v1 = 2131233002;

  public static final int sdm_myoffer_g2c_fullori_bg = 2131233003;

  public static final int sdm_myoffer_g2c_fullori_corner_bg = 2131233004;

  public static final int sdm_myoffer_g2c_fullori_finger = 2131233005;

  public static final int sdm_myoffer_g2c_gesture_arrow = 2131233006;

  public static final int sdm_myoffer_g2c_gesture_bg = 2131233007;

  public static final int sdm_myoffer_g2c_gift_chop = 2131233008;

  public static final int sdm_myoffer_g2c_jump_confirm_bg = 2131233009;

  public static final int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131233010;

  public static final int sdm_myoffer_g2c_lucky_bag_arrow = 2131233011;

  public static final int sdm_myoffer_g2c_lucky_bag_mask = 2131233012;

  public static final int sdm_myoffer_g2c_question_dialog_bg = 2131233013;

  public static final int sdm_myoffer_g2c_question_dialog_cta_bg = 2131233014;

  public static final int sdm_myoffer_g2c_seek_bar_bg = 2131233015;

  public static final int sdm_myoffer_g2c_slide_finger = 2131233016;

  public static final int sdm_myoffer_g2c_white_line = 2131233017;

  public static final int sdm_myoffer_g2c_white_line_2 = 2131233018;

  public static final int sdm_myoffer_g2c_white_point = 2131233019;

  public static final int sdm_myoffer_half_screen_bg_feedback_normal = 2131233020;

  public static final int sdm_myoffer_half_screen_bg_feedback_pressed = 2131233021;

  public static final int sdm_myoffer_icon_close_with_border = 2131233022;

  public static final int sdm_myoffer_icon_red_packet = 2131233023;

  public static final int sdm_myoffer_invalid_button_shape = 2131233024;

  public static final int sdm_myoffer_invalid_button_shape_radius_24 = 2131233025;

  public static final int sdm_myoffer_left_white_arrow = 2131233026;

  public static final int sdm_myoffer_letter_bottom = 2131233027;

  public static final int sdm_myoffer_loading = 2131233028;

  public static final int sdm_myoffer_mask_half_shadow_bg = 2131233029;

  public static final int sdm_myoffer_native_bg_desc = 2131233030;

  public static final int sdm_myoffer_open_icon_gold = 2131233031;

  public static final int sdm_myoffer_panel_textview_2 = 2131233032;

  public static final int sdm_myoffer_panel_textview_banner = 2131233033;

  public static final int sdm_myoffer_player_fail = 2131233034;

  public static final int sdm_myoffer_player_replay = 2131233035;

  public static final int sdm_myoffer_player_resume = 2131233036;

  public static final int sdm_myoffer_red_packet_bottom_half = 2131233037;

  public static final int sdm_myoffer_red_packet_cta_button = 2131233038;

  public static final int sdm_myoffer_red_packet_ec_bottom = 2131233039;

  public static final int sdm_myoffer_red_packet_ec_icon = 2131233040;

  /**
   * sdm_myoffer_red_packet_frame1 to frame6 are 2131233041 to 2131233046, each 855 above its lmb_
   * counterpart at 2131232186 to 2131232191.
   */
  public static final int sdm_myoffer_red_packet_frame1 = 2131233041;

  public static final int sdm_myoffer_red_packet_frame2 = 2131233042;

  public static final int sdm_myoffer_red_packet_frame3 = 2131233043;

  public static final int sdm_myoffer_red_packet_frame4 = 2131233044;

  public static final int sdm_myoffer_red_packet_frame5 = 2131233045;

  public static final int sdm_myoffer_red_packet_frame6 = 2131233046;

  public static final int sdm_myoffer_red_packet_receive_page_top = 2131233047;

  public static final int sdm_myoffer_reward_icon = 2131233048;

  public static final int sdm_myoffer_right_arrow = 2131233049;

  public static final int sdm_myoffer_rp_second_endcard_bg = 2131233050;

  public static final int sdm_myoffer_second_endcard_bg = 2131233051;

  public static final int sdm_myoffer_seek_bar_icon = 2131233052;

  public static final int sdm_myoffer_shake_icon = 2131233053;

  public static final int sdm_myoffer_skip_icon = 2131233054;

  public static final int sdm_myoffer_slide_up_arrow_1 = 2131233055;

  public static final int sdm_myoffer_slide_up_arrow_2 = 2131233056;

  public static final int sdm_myoffer_slide_up_arrow_3 = 2131233057;

  public static final int sdm_myoffer_splash_ad_label_bg = 2131233058;

  public static final int sdm_myoffer_splash_bg_info = 2131233059;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131233060;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131233061;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131233062;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131233063;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131233064;

  public static final int sdm_myoffer_splash_bg_shake_hint_text = 2131233065;

  public static final int sdm_myoffer_splash_bg_skip = 2131233066;

  public static final int sdm_myoffer_splash_star = 2131233067;

  public static final int sdm_myoffer_splash_star_gray = 2131233068;

  public static final int sdm_myoffer_video_mute_icon = 2131233069;

  public static final int sdm_myoffer_video_mute_icon_s = 2131233070;

  public static final int sdm_myoffer_video_mute_v2 = 2131233071;

  public static final int sdm_myoffer_video_no_mute_v2 = 2131233072;

  public static final int sdm_myoffer_webview_bg_reload_button = 2131233073;

  public static final int sdm_myoffer_webview_reload_icon = 2131233074;

  public static final int sdm_player_view_placeholder_icon = 2131233075;

  public static final int sdm_reward_tips_icon = 2131233076;

  public static final int sdm_reward_tips_icon_check = 2131233077;

  public static final int selected_state = 2131233078;

  public static final int selector_do_not_prompt_again = 2131233079;

  public static final int selector_items_country_background = 2131233080;

  public static final int selector_pickerview_btn = 2131233081;

  public static final int selector_video_watch_feature_type = 2131233082;

  public static final int shadow = 2131233083;

  public static final int shape_24c3ff_round_number = 2131233084;

  public static final int shape_black_circle = 2131233085;

  public static final int shape_blue_circle = 2131233086;

  public static final int shape_btn1 = 2131233087;

  public static final int shape_btn2 = 2131233088;

  public static final int shape_btn3 = 2131233089;

  public static final int shape_btn4 = 2131233090;

  public static final int shape_btn4_disable = 2131233091;

  public static final int shape_btn5 = 2131233092;

  public static final int shape_btn6 = 2131233093;

  public static final int shape_btn_orange_round = 2131233094;

  public static final int shape_btn_red_round = 2131233095;

  public static final int shape_btn_trans_gray_border = 2131233096;

  public static final int shape_btn_trans_red_border = 2131233097;

  public static final int shape_btn_trans_white_border = 2131233098;

  public static final int shape_btn_white_red_border = 2131233099;

  public static final int shape_circle = 2131233100;

  public static final int shape_dark_divider_v = 2131233101;

  /**
   * shape_ellipse_background, at 2131233102, is the last decimal literal. Hexadecimal resumes on
   * the next line with 0x7f08094f, which is 2131233103.
   */
  public static final int shape_ellipse_background = 2131233102;

  public static final int shape_empty_divider_h = 0x7f08094f;
  public static final int shape_empty_divider_v = 0x7f080950;
  public static final int shape_gray_divider_v = 0x7f080951;
  public static final int shape_grey_circle = 0x7f080952;
  public static final int shape_main_list_bg = 0x7f080953;
  public static final int shape_main_list_bg_white = 0x7f080954;
  public static final int shape_oval_25c3ff = 0x7f080955;
  public static final int shape_oval_333333_size_6 = 0x7f080956;
  public static final int shape_oval_999999 = 0x7f080957;
  public static final int shape_radius_16dp_stroke_0px_transpant = 0x7f080958;
  public static final int shape_radius_16dp_stroke_1px_ffdaa2 = 0x7f080959;
  public static final int shape_solid_white_top_radius_10dp = 0x7f08095a;
  public static final int shape_transparent = 0x7f08095b;
  public static final int shape_transparent_progress = 0x7f08095c;
  /**
   * shape_tv_border, border2, border3, border4 and border5 are 0x7f08095d to 0x7f080961, that is
   * 2131233117 to 2131233121, with the unsuffixed name first.
   */
  public static final int shape_tv_border = 0x7f08095d;
  public static final int shape_tv_border2 = 0x7f08095e;
  public static final int shape_tv_border3 = 0x7f08095f;
  public static final int shape_tv_border4 = 0x7f080960;
  public static final int shape_tv_border5 = 0x7f080961;
  public static final int shape_white_circle = 0x7f080962;
  public static final int sig_circle_gray = 0x7f080963;
  public static final int sig_close_bg = 0x7f080964;
  public static final int sig_cta_bg = 0x7f080965;
  public static final int sig_dislike_layout_background = 0x7f080966;
  public static final int sig_dislike_suggest_ev = 0x7f080967;
  public static final int sig_image_background = 0x7f080968;
  public static final int sig_image_shake = 0x7f080969;
  public static final int sig_image_shake_new = 0x7f08096a;
  public static final int sig_image_video_back_left = 0x7f08096b;
  public static final int sig_image_video_back_left_black = 0x7f08096c;
  public static final int sig_image_video_back_right = 0x7f08096d;
  public static final int sig_image_video_background_block = 0x7f08096e;
  public static final int sig_image_video_background_white = 0x7f08096f;
  public static final int sig_image_video_fullscreen = 0x7f080970;
  public static final int sig_image_video_mute = 0x7f080971;
  public static final int sig_image_video_play = 0x7f080972;
  public static final int sig_image_video_replay = 0x7f080973;
  public static final int sig_image_video_small = 0x7f080974;
  public static final int sig_image_video_unmute = 0x7f080975;
  public static final int sig_interstitial_cta_bg = 0x7f080976;
  public static final int sig_layout_background_left_right_radius = 0x7f080977;
  public static final int sig_layout_background_radius = 0x7f080978;
  public static final int sig_logo = 0x7f080979;
  public static final int sig_shake_layout_background = 0x7f08097a;
  public static final int sig_shape_rew_action = 0x7f08097b;
  public static final int sig_video_bottom_progress = 0x7f08097c;
  public static final int silent_icon = 0x7f08097d;
  public static final int size_10_white_point = 0x7f08097e;
  public static final int size_18_white_point = 0x7f08097f;
  public static final int slide_lr_layout_select = 0x7f080980;
  public static final int slider_thumb_normal = 0x7f080981;
  public static final int smaint_icon_alarm_sound_listen = 0x7f080982;
  public static final int smaint_icon_alarm_sound_play = 0x7f080983;
  public static final int smaint_icon_alarm_sound_record = 0x7f080984;
  public static final int smaint_icon_alarm_sound_retry = 0x7f080985;
  public static final int smaint_icon_alarm_sound_stop = 0x7f080986;
  public static final int smaint_icon_alarm_sound_upload = 0x7f080987;
  /**
   * smaint_icon_play_talk_animation0 to 2 are 0x7f080988 to 0x7f08098a (2131233160 to 2131233162).
   * The hor set follows directly at 0x7f08098b to 0x7f08098d, so the two sets are adjacent but
   * distinct.
   */
  public static final int smaint_icon_play_talk_animation0 = 0x7f080988;
  public static final int smaint_icon_play_talk_animation1 = 0x7f080989;
  public static final int smaint_icon_play_talk_animation2 = 0x7f08098a;
  public static final int smaint_icon_play_talk_hor_animation0 = 0x7f08098b;
  public static final int smaint_icon_play_talk_hor_animation1 = 0x7f08098c;
  public static final int smaint_icon_play_talk_hor_animation2 = 0x7f08098d;
  public static final int smaint_icon_player_fold = 0x7f08098e;
  public static final int smaint_icon_switch_normal = 0x7f08098f;
  public static final int smaint_img_iccid_tips = 0x7f080990;
  public static final int smaint_img_logout_alarm = 0x7f080991;
  /**
   * smaint_img_play_animation0 to animation3 are 0x7f080992 to 0x7f080995, that is 2131233170 to
   * 2131233173, so frame N is at 2131233170 plus N.
   */
  public static final int smaint_img_play_animation0 = 0x7f080992;
  public static final int smaint_img_play_animation1 = 0x7f080993;
  public static final int smaint_img_play_animation2 = 0x7f080994;
  public static final int smaint_img_play_animation3 = 0x7f080995;
  public static final int smaint_img_recharge_blue = 0x7f080996;
  public static final int smaint_img_recharge_red = 0x7f080997;
  public static final int smart_detect_prop = 0x7f080998;
  public static final int snowy = 0x7f080999;
  public static final int spinner = 0x7f08099a;
  public static final int spinner_big = 0x7f08099b;
  public static final int spring = 0x7f08099c;
  /**
   * The ss_ run mirrors most of the oct_ run, but its distance from the matching oct_ name shrinks
   * along the way. ss_anim_rotate at 0x7f08099d (2131233181) is 370 above oct_anim_rotate at
   * 2131232811, while ss_voice_on at 0x7f0809c1 (2131233217) is only 367 above oct_voice_on at
   * 2131232850. The shrinking comes from oct_bg_quit, oct_dialog_quit_button and oct_quit_tip,
   * which have no ss_ form; each one passed takes one off the gap.
   */
  public static final int ss_anim_rotate = 0x7f08099d;
  public static final int ss_anim_shake = 0x7f08099e;
  public static final int ss_back_left = 0x7f08099f;
  public static final int ss_bg_common = 0x7f0809a0;
  public static final int ss_bg_common_orange = 0x7f0809a1;
  public static final int ss_bg_download = 0x7f0809a2;
  public static final int ss_bg_rotate = 0x7f0809a3;
  public static final int ss_click = 0x7f0809a4;
  public static final int ss_close = 0x7f0809a5;
  public static final int ss_close_background = 0x7f0809a6;
  public static final int ss_close_native_background = 0x7f0809a7;
  public static final int ss_close_transe = 0x7f0809a8;
  public static final int ss_count_down_background = 0x7f0809a9;
  public static final int ss_count_down_interstitial_background = 0x7f0809aa;
  public static final int ss_dialog_bg_button = 0x7f0809ab;
  public static final int ss_dialog_bg_center = 0x7f0809ac;
  public static final int ss_dialog_bg_top = 0x7f0809ad;
  public static final int ss_dialog_bg_white = 0x7f0809ae;
  public static final int ss_feedback_background = 0x7f0809af;
  public static final int ss_feedback_background_padding = 0x7f0809b0;
  public static final int ss_feedback_background_white = 0x7f0809b1;
  public static final int ss_gift = 0x7f0809b2;
  public static final int ss_hand = 0x7f0809b3;
  public static final int ss_logo = 0x7f0809b4;
  public static final int ss_logo_text = 0x7f0809b5;
  public static final int ss_logo_text_background = 0x7f0809b6;
  public static final int ss_point = 0x7f0809b7;
  public static final int ss_progress = 0x7f0809b8;
  /**
   * ss_rotate_01 to ss_rotate_04 are 0x7f0809b9 to 0x7f0809bc, that is 2131233209 to 2131233212,
   * each 367 above its oct_rotate_ counterpart.
   */
  public static final int ss_rotate_01 = 0x7f0809b9;
  public static final int ss_rotate_02 = 0x7f0809ba;
  public static final int ss_rotate_03 = 0x7f0809bb;
  public static final int ss_rotate_04 = 0x7f0809bc;
  public static final int ss_scrollbar = 0x7f0809bd;
  public static final int ss_shake_one = 0x7f0809be;
  public static final int ss_shake_two = 0x7f0809bf;
  public static final int ss_voice_off = 0x7f0809c0;
  public static final int ss_voice_on = 0x7f0809c1;
  public static final int ssd_ad = 0x7f0809c2;
  public static final int ssd_ad_close = 0x7f0809c3;
  public static final int ssd_bg_alpha_oval = 0x7f0809c4;
  public static final int ssd_bg_alpha_rect = 0x7f0809c5;
  public static final int ssd_bg_alpha_rect_40 = 0x7f0809c6;
  public static final int ssd_bg_alpha_rect_40_radius = 0x7f0809c7;
  public static final int ssd_bg_alpha_rect_40_radius4 = 0x7f0809c8;
  public static final int ssd_bg_button_blue = 0x7f0809c9;
  public static final int ssd_bg_button_blue_new = 0x7f0809ca;
  public static final int ssd_bg_button_border_blue = 0x7f0809cb;
  public static final int ssd_bg_button_gray = 0x7f0809cc;
  public static final int ssd_bg_button_gray_new = 0x7f0809cd;
  public static final int ssd_bg_draw_botton = 0x7f0809ce;
  public static final int ssd_bg_oval_gray = 0x7f0809cf;
  public static final int ssd_bg_white = 0x7f0809d0;
  public static final int ssd_black_oval_gray = 0x7f0809d1;
  public static final int ssd_detail_background = 0x7f0809d2;
  public static final int ssd_dialog_bg = 0x7f0809d3;
  public static final int ssd_download_round = 0x7f0809d4;
  public static final int ssd_gdt_logo = 0x7f0809d5;
  public static final int ssd_ic_back = 0x7f0809d6;
  public static final int ssd_ic_back_black = 0x7f0809d7;
  public static final int ssd_ic_back_white = 0x7f0809d8;
  public static final int ssd_ic_express_close = 0x7f0809d9;
  public static final int ssd_ic_express_close_big = 0x7f0809da;
  public static final int ssd_ic_gift = 0x7f0809db;
  public static final int ssd_ic_right = 0x7f0809dc;
  public static final int ssd_ksad_sdk_logo = 0x7f0809dd;
  public static final int ssd_pause = 0x7f0809de;
  public static final int ssd_pause_btn_style = 0x7f0809df;
  public static final int ssd_pause_pressed = 0x7f0809e0;
  public static final int ssd_pid_config = 0x7f0809e1;
  public static final int ssd_play = 0x7f0809e2;
  public static final int ssd_play_btn_style = 0x7f0809e3;
  public static final int ssd_play_pressed = 0x7f0809e4;
  public static final int ssd_player_center_play = 0x7f0809e5;
  public static final int ssd_reward_video_bar_shape = 0x7f0809e6;
  public static final int ssd_reward_video_creative_button_shape = 0x7f0809e7;
  public static final int ssd_score = 0x7f0809e8;
  public static final int ssd_shake = 0x7f0809e9;
  public static final int ssd_shake_angle = 0x7f0809ea;
  public static final int ssd_shake_blue = 0x7f0809eb;
  public static final int ssd_shake_bottom = 0x7f0809ec;
  public static final int ssd_shape_alpha_white_round_bg = 0x7f0809ed;
  public static final int ssd_shape_download_alertdialog = 0x7f0809ee;
  public static final int ssd_small_move = 0x7f0809ef;
  public static final int ssd_up_arraw = 0x7f0809f0;
  public static final int ssd_video_player_icon_audio_vol_mute_new = 0x7f0809f1;
  public static final int ssd_video_player_icon_audio_vol_new = 0x7f0809f2;
  public static final int ssd_voice_closed = 0x7f0809f3;
  public static final int ssd_voice_open = 0x7f0809f4;
  /**
   * The names cloudy, fog, overcast, rainy, snowy and sunny fall wherever their spelling puts them
   * rather than together. cloudy is 2131231307, fog 2131231388, overcast 2131232879, rainy
   * 2131232923, snowy 0x7f080999 (2131233177) and sunny 0x7f0809f5 (2131233269).
   */
  public static final int sunny = 0x7f0809f5;
  public static final int switch_off = 0x7f0809f6;
  public static final int switch_thumb = 0x7f0809f7;
  public static final int switch_track = 0x7f0809f8;
  public static final int tab_background = 0x7f0809f9;
  public static final int target_item_selector = 0x7f0809fa;
  public static final int test_custom_background = 0x7f0809fb;
  public static final int test_level_drawable = 0x7f0809fc;
  public static final int test_up = 0x7f0809fd;
  public static final int test_up_hor = 0x7f0809fe;
  public static final int thumb_start_dance_style = 0x7f0809ff;
  public static final int tips_arrow = 0x7f080a00;
  public static final int today_circle_background = 0x7f080a01;
  public static final int tooltip_arrow_down = 0x7f080a02;
  public static final int tooltip_arrow_up = 0x7f080a03;
  public static final int tooltip_bottom_frame = 0x7f080a04;
  public static final int tooltip_bottom_frame_b = 0x7f080a05;
  public static final int tooltip_frame_dark = 0x7f080a06;
  public static final int tooltip_frame_light = 0x7f080a07;
  public static final int tooltip_top_frame = 0x7f080a08;
  public static final int tooltip_top_frame_b = 0x7f080a09;
  public static final int track_address = 0x7f080a0a;
  public static final int track_address_dh = 0x7f080a0b;
  public static final int track_address_time = 0x7f080a0c;
  public static final int track_back = 0x7f080a0d;
  public static final int track_blue_point = 0x7f080a0e;
  public static final int track_car = 0x7f080a0f;
  public static final int track_change_date = 0x7f080a10;
  public static final int track_close = 0x7f080a11;
  public static final int track_end = 0x7f080a12;
  public static final int track_gray_array = 0x7f080a13;
  public static final int track_my_location = 0x7f080a14;
  public static final int track_red_point = 0x7f080a15;
  public static final int track_seek_progress = 0x7f080a16;
  public static final int track_seek_thumb = 0x7f080a17;
  public static final int track_start = 0x7f080a18;
  public static final int track_tag_lucheng = 0x7f080a19;
  public static final int track_tag_speed = 0x7f080a1a;
  public static final int track_tag_time = 0x7f080a1b;
  public static final int track_to_play = 0x7f080a1c;
  public static final int track_to_stop = 0x7f080a1d;
  public static final int track_zoom_in = 0x7f080a1e;
  public static final int track_zoom_out = 0x7f080a1f;
  public static final int trans_gray_drawable = 0x7f080a20;
  public static final int transparent = 0x7f080a21;
  public static final int triangle_up = 0x7f080a22;
  public static final int triangle_up_gray = 0x7f080a23;
  public static final int tw__ic_logo_default = 0x7f080a24;
  public static final int tw__login_btn = 0x7f080a25;
  public static final int tw__login_btn_default = 0x7f080a26;
  public static final int tw__login_btn_disabled = 0x7f080a27;
  public static final int tw__login_btn_pressed = 0x7f080a28;
  public static final int ucrop_crop = 0x7f080a29;
  public static final int ucrop_ic_angle = 0x7f080a2a;
  public static final int ucrop_ic_crop = 0x7f080a2b;
  public static final int ucrop_ic_crop_unselected = 0x7f080a2c;
  public static final int ucrop_ic_cross = 0x7f080a2d;
  public static final int ucrop_ic_done = 0x7f080a2e;
  public static final int ucrop_ic_next = 0x7f080a2f;
  public static final int ucrop_ic_reset = 0x7f080a30;
  public static final int ucrop_ic_rotate = 0x7f080a31;
  public static final int ucrop_ic_rotate_unselected = 0x7f080a32;
  public static final int ucrop_ic_scale = 0x7f080a33;
  public static final int ucrop_ic_scale_unselected = 0x7f080a34;
  public static final int ucrop_rotate = 0x7f080a35;
  public static final int ucrop_scale = 0x7f080a36;
  public static final int ucrop_shadow_upside = 0x7f080a37;
  public static final int ucrop_vector_ic_crop = 0x7f080a38;
  public static final int ucrop_vector_loader = 0x7f080a39;
  public static final int ucrop_vector_loader_animated = 0x7f080a3a;
  public static final int ucrop_wrapper_controls_shape = 0x7f080a3b;
  public static final int unlock = 0x7f080a3c;
  public static final int utils_toast_bg = 0x7f080a3d;
  public static final int video_back = 0x7f080a3e;
  public static final int video_backward_icon = 0x7f080a3f;
  public static final int video_brightness_6_white_36dp = 0x7f080a40;
  public static final int video_click_error_selector = 0x7f080a41;
  public static final int video_click_pause_selector = 0x7f080a42;
  public static final int video_click_play_selector = 0x7f080a43;
  public static final int video_dialog_progress = 0x7f080a44;
  public static final int video_dialog_progress_bg = 0x7f080a45;
  public static final int video_enlarge = 0x7f080a46;
  public static final int video_error_normal = 0x7f080a47;
  public static final int video_error_pressed = 0x7f080a48;
  public static final int video_forward_icon = 0x7f080a49;
  public static final int video_guide_pic = 0x7f080a4a;
  public static final int video_jump_btn_bg = 0x7f080a4b;
  public static final int video_loading = 0x7f080a4c;
  public static final int video_loading_bg = 0x7f080a4d;
  public static final int video_pause_normal = 0x7f080a4e;
  public static final int video_pause_pressed = 0x7f080a4f;
  public static final int video_play_normal = 0x7f080a50;
  public static final int video_play_pressed = 0x7f080a51;
  public static final int video_progress = 0x7f080a52;
  public static final int video_seek_progress = 0x7f080a53;
  public static final int video_seek_thumb = 0x7f080a54;
  public static final int video_seek_thumb_normal = 0x7f080a55;
  public static final int video_seek_thumb_pressed = 0x7f080a56;
  public static final int video_shrink = 0x7f080a57;
  public static final int video_small_close = 0x7f080a58;
  public static final int video_title_bg = 0x7f080a59;
  public static final int video_volume_icon = 0x7f080a5a;
  public static final int video_volume_progress_bg = 0x7f080a5b;
  /**
   * voice_pre_1 to voice_pre_4 are 0x7f080a5c to 0x7f080a5f (2131233372 to 2131233375).
   * voice_pre_pan_1 to _4 follow at 0x7f080a60 to 0x7f080a63 (2131233376 to 2131233379), so
   * voice_pre_pan_1 is currently voice_pre_1 plus 4.
   */
  public static final int voice_pre_1 = 0x7f080a5c;
  public static final int voice_pre_2 = 0x7f080a5d;
  public static final int voice_pre_3 = 0x7f080a5e;
  public static final int voice_pre_4 = 0x7f080a5f;
  public static final int voice_pre_pan_1 = 0x7f080a60;
  public static final int voice_pre_pan_2 = 0x7f080a61;
  public static final int voice_pre_pan_3 = 0x7f080a62;
  public static final int voice_pre_pan_4 = 0x7f080a63;
  public static final int warning = 0x7f080a64;
  public static final int wf_shell_default_app_icon = 0x7f080a65;
  public static final int wf_shell_icon_ad_logo = 0x7f080a66;
  public static final int wf_shell_icon_itmb_ad_logo = 0x7f080a67;
  public static final int wf_shell_layer_list_download_notification_progress = 0x7f080a68;
  public static final int wf_shell_shape_solid_0285f0_corner25 = 0x7f080a69;
  public static final int white_gray_drawable = 0x7f080a6a;
  public static final int white_radius = 0x7f080a6b;
  public static final int zalo_regis_rounded = 0x7f080a6c;
  public static final int zalosdk_app_avatar_border = 0x7f080a6d;
  public static final int zalosdk_autofill_top_left = 0x7f080a6e;
  public static final int zalosdk_autofill_top_right = 0x7f080a6f;
  public static final int zalosdk_background_dark_grey_stroke_no_corner_4 = 0x7f080a70;
  public static final int zalosdk_background_grey_stroke_grey_corner_4 = 0x7f080a71;
  public static final int zalosdk_background_rectangle_corner_blue_background = 0x7f080a72;
  public static final int zalosdk_background_rectangle_corner_blue_background_20 = 0x7f080a73;
  public static final int zalosdk_background_rectangle_corner_no_background = 0x7f080a74;
  public static final int zalosdk_background_white = 0x7f080a75;
  public static final int zalosdk_background_white_stroke_grey_corner_4 = 0x7f080a76;
  public static final int zalosdk_background_white_stroke_no_corner_4 = 0x7f080a77;
  public static final int zalosdk_border00 = 0x7f080a78;
  public static final int zalosdk_border01 = 0x7f080a79;
  public static final int zalosdk_border01_0 = 0x7f080a7a;
  public static final int zalosdk_border02 = 0x7f080a7b;
  public static final int zalosdk_border03 = 0x7f080a7c;
  public static final int zalosdk_border04 = 0x7f080a7d;
  public static final int zalosdk_border05 = 0x7f080a7e;
  public static final int zalosdk_border06 = 0x7f080a7f;
  public static final int zalosdk_border07 = 0x7f080a80;
  public static final int zalosdk_border08 = 0x7f080a81;
  public static final int zalosdk_border09 = 0x7f080a82;
  public static final int zalosdk_border10 = 0x7f080a83;
  public static final int zalosdk_border11 = 0x7f080a84;
  public static final int zalosdk_border12 = 0x7f080a85;
  public static final int zalosdk_border13 = 0x7f080a86;
  public static final int zalosdk_border14 = 0x7f080a87;
  public static final int zalosdk_border15 = 0x7f080a88;
  public static final int zalosdk_border16 = 0x7f080a89;
  public static final int zalosdk_border17 = 0x7f080a8a;
  public static final int zalosdk_border18 = 0x7f080a8b;
  public static final int zalosdk_border19 = 0x7f080a8c;
  public static final int zalosdk_border20 = 0x7f080a8d;
  public static final int zalosdk_border_bottom = 0x7f080a8e;
  public static final int zalosdk_border_bottom_corner = 0x7f080a8f;
  public static final int zalosdk_border_bottom_left = 0x7f080a90;
  public static final int zalosdk_border_bottom_right = 0x7f080a91;
  public static final int zalosdk_border_display_description = 0x7f080a92;
  public static final int zalosdk_border_rectangle_no_corner_partial_transparent_12_percent = 0x7f080a93;
  public static final int zalosdk_border_rectangle_no_corner_partial_transparent_31_percent = 0x7f080a94;
  public static final int zalosdk_border_rectangle_no_corner_partial_transparent_44_percent = 0x7f080a95;
  public static final int zalosdk_btn_hide = 0x7f080a96;
  public static final int zalosdk_btn_show = 0x7f080a97;
  public static final int zalosdk_button00 = 0x7f080a98;
  public static final int zalosdk_button01 = 0x7f080a99;
  public static final int zalosdk_cancel = 0x7f080a9a;
  public static final int zalosdk_exit = 0x7f080a9b;
  public static final int zalosdk_fb = 0x7f080a9c;
  public static final int zalosdk_google = 0x7f080a9d;
  public static final int zalosdk_guest = 0x7f080a9e;
  public static final int zalosdk_ic_alert = 0x7f080a9f;
  public static final int zalosdk_ic_fail = 0x7f080aa0;
  public static final int zalosdk_ic_launcher = 0x7f080aa1;
  public static final int zalosdk_ic_select = 0x7f080aa2;
  public static final int zalosdk_ic_success = 0x7f080aa3;
  public static final int zalosdk_ic_unknown = 0x7f080aa4;
  public static final int zalosdk_ic_wallet = 0x7f080aa5;
  public static final int zalosdk_icon_back_arrow = 0x7f080aa6;
  public static final int zalosdk_icon_next = 0x7f080aa7;
  public static final int zalosdk_icon_pencil = 0x7f080aa8;
  public static final int zalosdk_icon_x = 0x7f080aa9;
  public static final int zalosdk_plus = 0x7f080aaa;
  public static final int zalosdk_progress = 0x7f080aab;
  public static final int zalosdk_radio_button_normal = 0x7f080aac;
  public static final int zalosdk_radio_button_selected = 0x7f080aad;
  public static final int zalosdk_register_avatar_overlay = 0x7f080aae;
  public static final int zalosdk_register_avatar_placeholder = 0x7f080aaf;
  public static final int zalosdk_support = 0x7f080ab0;
  public static final int zalosdk_togglebutton_background = 0x7f080ab1;
  public static final int zalosdk_white_border_rectangle_corner_partial_transparent = 0x7f080ab2;
  public static final int zalosdk_zalo = 0x7f080ab3;
  public static final int zalosdk_zing = 0x7f080ab4;
  public static final int zfcj_bg_download_dialog = 0x7f080ab5;
  public static final int zfcj_bg_pop_bottom_close = 0x7f080ab6;
  public static final int zfcj_bg_pop_bottom_close_black = 0x7f080ab7;
  public static final int zfcj_end_card_click_bg = 0x7f080ab8;
  public static final int zfcj_float_ad_shape_corner = 0x7f080ab9;
  public static final int zfcj_icon_splash_shake = 0x7f080aba;
  public static final int zfcj_icon_splash_shake_bg = 0x7f080abb;
  /**
   * The last four constants, zoom_in, zoom_in_2, zoom_out and zoom_out_2, are 0x7f080abc to
   * 0x7f080abf, that is 2131233468 to 2131233471. This is the largest value here and still well
   * inside the int range.
   */
  public static final int zoom_in = 0x7f080abc;
  public static final int zoom_in_2 = 0x7f080abd;
  public static final int zoom_out = 0x7f080abe;
  public static final int zoom_out_2 = 0x7f080abf;

  /**
   * The private constructor stops code outside the class from creating instances. Because the
   * class is final, no subclass can add a way to create one, so the constants are reached only as
   * R$drawable.name.
   */
  private R$drawable() {
	}
}
