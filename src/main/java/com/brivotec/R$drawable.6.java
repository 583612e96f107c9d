package com.brivotec;

// Drawable resource ids.
public final class R$drawable {
    /**
     * Each id packs three fields in the usual Android form 0xPPTTEEEE: package byte, resource-type
     * byte, then a 16-bit entry index. Worked example: 2131232464 is 0x7F0806D0, so package 0x7F,
     * type 0x08, entry 0x06D0 (1744). Every id in this class shares the 0x7F08 prefix, so the type
     * byte is the same throughout and only the low 16 bits differ.
     */
    public static final int ltmb_ad_by_reward_tip_bg = 2131232464;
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
    /**
     * ltmb_ad_close sorts after ltmb_ad_by_white_bg_action because "b" comes before "c" at the
     * first differing character. Ordering is by character code, not by word.
     */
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
    /**
     * Names are used as they stand, including short or oddly spelled ones such as this one and the
     * "blud" entries above. Renaming one changes the field name for every caller, and may also
     * move its position and number.
     */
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
    public static final int ltmb_round_shape_10d = 2131232643;
    public static final int ltmb_round_shape_12d = 2131232644;
    public static final int ltmb_round_shape_15d_white = 2131232645;
    public static final int ltmb_round_shape_20d_white = 2131232646;
    public static final int ltmb_round_shape_22d = 2131232647;
    public static final int ltmb_round_shape_42d_white_line = 2131232648;
    public static final int ltmb_tags_back = 2131232649;
    /**
     * The "ltmbzlad_" names come after every "ltmb_" name because '_' has a lower character code
     * than 'z'. Their entries continue the same sequence, here at 0x07FA.
     */
    public static final int ltmbzlad_downloader_notify_arrow = 2131232650;
    public static final int ltmbzlad_downloader_notify_bg = 2131232651;
    public static final int ltmbzlad_downloader_notify_button = 2131232652;
    public static final int ltmbzlad_downloader_notify_progress = 2131232653;
    /**
     * The "ly_" group follows "ltmbzlad_" because 'y' sorts after 't'. Names from unrelated
     * prefixes share this one numbering, so a change in any prefix can renumber the others.
     */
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
    /**
     * The single-word names below are interleaved with prefixed ones strictly by spelling.
     * Grouping them by feature in this file would not change their ids, because the numbers follow
     * sorted names, not source order.
     */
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
    /**
     * The model_* ids run from 2131232699 to 2131232708, ten contiguous values. That holds only
     * while no new name sorts between "model_card" and "model_y". Code must not compute one of
     * these ids from another by adding an offset.
     */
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
    /**
     * The ms_* group starts here. Names such as "botton" and "arraw" are used as spelled, and
     * spelling one differently refers to a field that does not exist.
     */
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
    /**
     * "mtrl_" sorts after every "ms_" name because 't' follows 's'. These entries therefore always
     * follow the ms_* block while both prefixes stay as they are.
     */
    public static final int mtrl_dialog_background = 2131232767;
    public static final int mtrl_dropdown_arrow = 2131232768;
    public static final int mtrl_ic_arrow_drop_down = 2131232769;
    public static final int mtrl_ic_arrow_drop_up = 2131232770;
    public static final int mtrl_ic_cancel = 2131232771;
    public static final int mtrl_ic_error = 2131232772;
    /**
     * This is the last id in this table: 2131232773 is 0x7F080805, entry index 0x0805 (2053). The
     * 16-bit entry field allows up to 65536 entries of this type. None of these values can be 0,
     * the value Android reserves for "no resource", because the high byte is always 0x7F.
     */
    public static final int mtrl_navigation_bar_item_background = 2131232773;
}
