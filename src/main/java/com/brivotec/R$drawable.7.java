package com.brivotec;

/**
 * Holds one int constant per drawable. Each value is one more than the entry above it, and names
 * run in character order, so the number grows with the name. Every field is a static final int
 * with a constant initializer. That makes each one a compile-time constant: javac copies the value
 * into any class that reads it, and it can serve as a switch case label. If a value here changes,
 * classes compiled against the old value keep the old number until they are rebuilt.
 */
public final class R$drawable {
  /**
   * First and lowest value in this class. The entries run without gaps from 2131232774 to
   * 2131233102. That is 2131233102 - 2131232774 + 1 = 329 values for the 329 fields, so no two
   * fields share a number.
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

  /**
   * Comes after every nmadssp_ name because "nms" sorts after "nma". Its value, 2131232796, is one
   * past nmadssp_webview_close, continuing the run.
   */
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

  public static final int oct_rotate_01 = 2131232842;

  public static final int oct_rotate_02 = 2131232843;

  public static final int oct_rotate_03 = 2131232844;

  public static final int oct_rotate_04 = 2131232845;

  public static final int oct_scrollbar = 2131232846;

  public static final int oct_shake_one = 2131232847;

  public static final int oct_shake_two = 2131232848;

  public static final int oct_voice_off = 2131232849;

  public static final int oct_voice_on = 2131232850;

  /**
   * order_background follows the oct_ group because "or" sorts after "oc". A new name that sorts
   * inside a group would not fit between neighbours that differ by one without renumbering
   * everything after it.
   */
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
   * Under character order, pan_ms_1 is followed directly by pan_ms_11, and this class has no
   * pan_ms_2 through pan_ms_10. Code that builds these names from a loop counter will not find a
   * constant here for those missing numbers.
   */
  public static final int pan_ms_1 = 2131232882;

  /**
   * pan_ms_11 is 2131232883, only one above pan_ms_1 (2131232882). The number in a name is not an
   * offset from any base value. Adding 10 to pan_ms_1's value gives 2131232892, which is
   * pay_button_generic_background_light.
   */
  public static final int pan_ms_11 = 2131232883;

  public static final int pan_ms_12 = 2131232884;

  public static final int pan_ms_13 = 2131232885;

  public static final int pan_ms_14 = 2131232886;

  public static final int pan_ms_15 = 2131232887;

  public static final int pan_ms_16 = 2131232888;

  public static final int pan_ms_17 = 2131232889;

  public static final int pan_ms_18 = 2131232890;

  /**
   * The four pay_button_generic_ entries sit in character order: "background_dark" <
   * "background_light" < "background_mask_dark" < "background_mask_light". Their values run from
   * 2131232891 to 2131232894.
   */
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
   * The sdm_ entries from here to sdm_reward_tips_icon_check take 137 consecutive values,
   * 2131232941 through 2131233077. Code that treats a range of these numbers as one group gets
   * exactly this block only while the run stays unbroken.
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

  /**
   * The values cross from 2131232999 to 2131233000 here and still step by exactly one. No field in
   * this class depends on the decimal width of its value.
   */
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
   * Frames 1 to 6 of this set have consecutive values, 2131233041 through 2131233046. So frameN =
   * 2131233041 + (N - 1), for example frame4 = 2131233044. This holds only while nothing sorts
   * between them.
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

  /**
   * The three slide_up_arrow entries are also consecutive, 2131233055 to 2131233057. Selecting one
   * by adding an index to the first value works only for indexes 0 to 2.
   */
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

  /**
   * shape_24c3ff_round_number sorts before shape_black_circle because digits come before letters
   * in character order. That is why it is the first shape_ entry.
   */
  public static final int shape_24c3ff_round_number = 2131233084;

  public static final int shape_black_circle = 2131233085;

  public static final int shape_blue_circle = 2131233086;

  public static final int shape_btn1 = 2131233087;

  public static final int shape_btn2 = 2131233088;

  public static final int shape_btn3 = 2131233089;

  public static final int shape_btn4 = 2131233090;

  /**
   * shape_btn4_disable sits between shape_btn4 and shape_btn5 because a name that is a prefix of
   * another sorts first. Its value, 2131233091, lies between theirs.
   */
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
   * Last and highest value in this class, 2131232774 + 328. Checks that a number belongs to this
   * table must accept 2131232774 through 2131233102 inclusive.
   */
  public static final int shape_ellipse_background = 2131233102;
}
