package com.brivotec;

/**
 * Each field maps a string resource name to the int handle that calls such as Context.getString or
 * Resources.getString take. The int is only a key into the app's packaged resource table. The text
 * itself lives in that table, and the key must match the number the table holds for the same name.
 * If it does not, the lookup returns another entry's text or throws Resources.NotFoundException.
 * Every field is a static final int with a constant initializer, so javac copies the number into
 * each class that reads it. Changing a value here therefore has no effect on classes that were
 * compiled earlier until they are rebuilt.
 */
public final class R$string {
  /**
   * The values run without gaps, one per field, in ascending name order. They start at 2131822598
   * and end at 2131822962 on the last field, which gives 2131822962 - 2131822598 + 1 = 365 entries
   * for 365 fields. No two fields share a number. If two names were given the same value, both
   * would resolve to a single string.
   */
  public static final int lmb_myoffer_shake_full_title_download_type = 2131822598;
  /**
   * This field and the one after it are separate resources with their own numbers, 2131822599 and
   * 2131822600. A suffix such as 2 marks a distinct entry, not a variant of the same one.
   */
  public static final int lmb_myoffer_shake_simple_title = 2131822599;
  public static final int lmb_myoffer_shake_simple_title2 = 2131822600;
  public static final int lmb_myoffer_shake_title = 2131822601;
  public static final int lmb_myoffer_slide_hint = 2131822602;
  public static final int lmb_myoffer_special_note_cancel = 2131822603;
  public static final int lmb_myoffer_special_note_delay_click = 2131822604;
  public static final int lmb_myoffer_special_note_delay_click_simple = 2131822605;
  /**
   * Names are used exactly as written, spelling included. A lookup by name, such as
   * Resources.getIdentifier, matches the characters as they stand. Renaming a field without
   * renaming its resource breaks that match.
   */
  public static final int lmb_myoffer_splash_asseblem_card_cta_text = 2131822606;
  public static final int lmb_myoffer_splash_asseblem_card_title = 2131822607;
  public static final int lmb_myoffer_splash_bottom_hint = 2131822608;
  public static final int lmb_myoffer_splash_bottom_hint2 = 2131822609;
  public static final int lmb_myoffer_splash_skip_text = 2131822610;
  public static final int lmb_myoffer_sub_close_default_skip_text = 2131822611;
  public static final int lmb_myoffer_sub_close_default_text = 2131822612;
  public static final int lmb_myoffer_sub_close_default_title = 2131822613;
  public static final int lmb_myoffer_tap_for_detail = 2131822614;
  public static final int lmb_myoffer_tap_for_detail2 = 2131822615;
  public static final int lmb_myoffer_video_paly_fail_tips = 2131822616;
  public static final int lmb_myoffer_webview_reload = 2131822617;
  public static final int lmb_notification_click_to_install = 2131822618;
  public static final int lmb_notification_click_to_open = 2131822619;
  public static final int lmb_notification_click_to_retry = 2131822620;
  public static final int lmb_notification_continue_to_download = 2131822621;
  public static final int lmb_notification_in_download = 2131822622;
  public static final int lmb_notification_in_download_or_pause = 2131822623;
  public static final int lmb_notification_waiting_for_download = 2131822624;
  public static final int lmb_notification_waiting_for_download_or_pause = 2131822625;
  public static final int lmb_sample_dialog_confirm = 2131822626;
  public static final int lmb_sample_dialog_download_app = 2131822627;
  public static final int lmb_sample_dialog_give_up = 2131822628;
  public static final int lmb_sample_dialog_install_app = 2131822629;
  public static final int lmb_web_download_file_cancel = 2131822630;
  public static final int lmb_web_download_file_confirm = 2131822631;
  public static final int lmb_web_download_file_confirm_title = 2131822632;
  public static final int lmb_web_land_page_dialog_stay = 2131822633;
  public static final int lmb_web_land_page_dialog_title = 2131822634;
  public static final int lmb_web_land_page_dialog_yes = 2131822635;
  public static final int lmb_web_load_fail_hint = 2131822636;
  public static final int lmb_web_load_fail_refresh = 2131822637;
  /**
   * The numbers follow the sorted names, so one new name placed before this field shifts every
   * later value by one. This field would move from 2131822638 to 2131822639, and everything after
   * it would move the same way. Inlined copies in classes that are not rebuilt would keep the old
   * numbers and point at the neighbouring entry.
   */
  public static final int load_ad_int = 2131822638;
  public static final int load_button = 2131822639;
  public static final int load_help_htlm_fail = 2131822640;
  public static final int load_html_fail = 2131822641;
  public static final int load_more = 2131822642;
  public static final int load_pic_fail = 2131822643;
  public static final int load_record_fail = 2131822644;
  public static final int load_so_error = 2131822645;
  public static final int loading = 2131822646;
  public static final int local_album = 2131822647;
  public static final int local_area = 2131822648;
  public static final int local_content = 2131822649;
  public static final int local_limits = 2131822650;
  public static final int local_limits_tips = 2131822651;
  public static final int local_record = 2131822652;
  public static final int local_recording = 2131822653;
  public static final int local_tips = 2131822654;
  public static final int location = 2131822655;
  public static final int location_not_open = 2131822656;
  public static final int location_permission_need_tip = 2131822657;
  public static final int location_permission_tip = 2131822658;
  public static final int location_permission_usage = 2131822659;
  /**
   * The double underscore is part of the name, and lookups by name must include both underscores.
   */
  public static final int location_switch_need__tip = 2131822660;
  public static final int lock_background = 2131822661;
  public static final int lock_car_tips = 2131822662;
  public static final int lock_danger = 2131822663;
  public static final int lock_screen = 2131822664;
  public static final int log_failed = 2131822665;
  public static final int log_request_delayed_by_x_ms = 2131822666;
  public static final int log_success = 2131822667;
  public static final int login = 2131822668;
  /**
   * login and login1 are two separate resources, 2131822668 and 2131822669. Neither is an alias of
   * the other.
   */
  public static final int login1 = 2131822669;
  public static final int login_agree_agreement = 2131822670;
  public static final int login_fail = 2131822671;
  public static final int login_out = 2131822672;
  public static final int login_out_fail = 2131822673;
  public static final int login_out_success = 2131822674;
  public static final int login_verification_failed = 2131822675;
  public static final int loginning = 2131822676;
  public static final int long_recording_time = 2131822677;
  public static final int long_time_watch_tip = 2131822678;
  public static final int lost = 2131822679;
  public static final int low_battery_alarm = 2131822680;
  public static final int low_battery_alarm_msg = 2131822681;
  public static final int low_battery_alarm_threshold = 2131822682;
  public static final int low_battery_push_setting = 2131822683;
  public static final int low_battery_shutdown = 2131822684;
  public static final int low_battery_tip = 2131822685;
  public static final int low_battery_tip2 = 2131822686;
  public static final int low_traffic_tip = 2131822687;
  public static final int lower = 2131822688;
  public static final int lower_camera = 2131822689;
  /**
   * The lt_notification_* group here has a parallel group under ms_notification_* further down,
   * with the same suffixes. The two groups have different numbers, 2131822691 here against
   * 2131822959 there, so one group cannot stand in for the other.
   */
  public static final int lt_app_name = 2131822690;
  public static final int lt_notification_title = 2131822691;
  public static final int lt_notification_title_more = 2131822692;
  public static final int lt_notification_title_more_wait = 2131822693;
  public static final int lt_notification_title_wait = 2131822694;
  public static final int lt_splash_btn_str = 2131822695;
  public static final int lt_splash_download_desc = 2131822696;
  public static final int ltad_ad_feedback = 2131822697;
  public static final int ltad_ad_skip_after = 2131822698;
  public static final int ltad_click_install = 2131822699;
  public static final int ltad_download_fail = 2131822700;
  public static final int ltad_download_now = 2131822701;
  public static final int ltad_download_pause = 2131822702;
  public static final int ltad_downloading = 2131822703;
  public static final int ltad_identifier_hiad_str_2 = 2131822704;
  public static final int ltad_identifier_hiad_str_3 = 2131822705;
  public static final int ltad_open = 2131822706;
  public static final int ltad_reward_arrived = 2131822707;
  public static final int ltad_reward_back_tip = 2131822708;
  public static final int ltad_reward_will_arrived = 2131822709;
  public static final int ltmb_ad_ad = 2131822710;
  public static final int ltmb_ad_ad_desc = 2131822711;
  public static final int ltmb_ad_ad_title = 2131822712;
  public static final int ltmb_ad_app_detail = 2131822713;
  public static final int ltmb_ad_back = 2131822714;
  public static final int ltmb_ad_banner_desc_exp = 2131822715;
  public static final int ltmb_ad_banner_title_exp = 2131822716;
  public static final int ltmb_ad_blk_ad = 2131822717;
  public static final int ltmb_ad_blk_ad_desc = 2131822718;
  public static final int ltmb_ad_blk_ad_title = 2131822719;
  public static final int ltmb_ad_blk_app_not_installed = 2131822720;
  public static final int ltmb_ad_blk_back = 2131822721;
  public static final int ltmb_ad_blk_click_show = 2131822722;
  public static final int ltmb_ad_blk_close = 2131822723;
  public static final int ltmb_ad_blk_close_ad_cancel = 2131822724;
  public static final int ltmb_ad_blk_close_ad_message = 2131822725;
  public static final int ltmb_ad_blk_close_ad_ok = 2131822726;
  public static final int ltmb_ad_blk_close_ad_title = 2131822727;
  public static final int ltmb_ad_blk_close_args = 2131822728;
  public static final int ltmb_ad_blk_interstitial_bubble_hint = 2131822729;
  public static final int ltmb_ad_blk_shake_see_detail = 2131822730;
  public static final int ltmb_ad_blk_skip5 = 2131822731;
  public static final int ltmb_ad_blk_skip_ad_args = 2131822732;
  public static final int ltmb_ad_blk_skip_args1 = 2131822733;
  public static final int ltmb_ad_blk_skip_args2 = 2131822734;
  public static final int ltmb_ad_blk_splash_cta_enter_now = 2131822735;
  public static final int ltmb_ad_blk_splash_cta_sub_landing = 2131822736;
  public static final int ltmb_ad_by_buy_now = 2131822737;
  public static final int ltmb_ad_by_click_to_restart = 2131822738;
  public static final int ltmb_ad_by_hint_left = 2131822739;
  public static final int ltmb_ad_by_no_url = 2131822740;
  public static final int ltmb_ad_by_rationale_ask = 2131822741;
  public static final int ltmb_ad_by_rationale_ask_again = 2131822742;
  public static final int ltmb_ad_by_replay = 2131822743;
  public static final int ltmb_ad_by_tips_not_wifi = 2131822744;
  public static final int ltmb_ad_by_tips_not_wifi_cancel = 2131822745;
  public static final int ltmb_ad_by_tips_not_wifi_confirm = 2131822746;
  public static final int ltmb_ad_by_title_settings_dialog = 2131822747;
  public static final int ltmb_ad_by_video_loading_failed = 2131822748;
  public static final int ltmb_ad_check_details = 2131822749;
  public static final int ltmb_ad_click = 2131822750;
  public static final int ltmb_ad_click_link = 2131822751;
  public static final int ltmb_ad_click_show = 2131822752;
  public static final int ltmb_ad_close = 2131822753;
  public static final int ltmb_ad_close_ad_cancel = 2131822754;
  public static final int ltmb_ad_close_ad_message = 2131822755;
  public static final int ltmb_ad_close_ad_ok = 2131822756;
  public static final int ltmb_ad_close_ad_title = 2131822757;
  public static final int ltmb_ad_close_args = 2131822758;
  public static final int ltmb_ad_continue_watch = 2131822759;
  public static final int ltmb_ad_custom_ad_click_detail = 2131822760;
  public static final int ltmb_ad_custom_ad_click_download = 2131822761;
  public static final int ltmb_ad_custom_ad_click_download_paused = 2131822762;
  public static final int ltmb_ad_custom_ad_click_downloading = 2131822763;
  public static final int ltmb_ad_custom_ad_click_install = 2131822764;
  public static final int ltmb_ad_custom_ad_click_look = 2131822765;
  public static final int ltmb_ad_custom_ad_click_now_shake_look = 2131822766;
  public static final int ltmb_ad_custom_ad_click_open = 2131822767;
  public static final int ltmb_ad_custom_ad_click_open_now = 2131822768;
  public static final int ltmb_ad_custom_ad_click_paused = 2131822769;
  public static final int ltmb_ad_custom_ad_click_pending = 2131822770;
  public static final int ltmb_ad_custom_ad_close_title = 2131822771;
  public static final int ltmb_ad_custom_ad_deeplink_open = 2131822772;
  public static final int ltmb_ad_custom_ad_download_click_text = 2131822773;
  public static final int ltmb_ad_custom_ad_download_now = 2131822774;
  public static final int ltmb_ad_custom_ad_download_now_shake = 2131822775;
  public static final int ltmb_ad_custom_ad_download_now_shake_open = 2131822776;
  public static final int ltmb_ad_custom_ad_download_progress = 2131822777;
  public static final int ltmb_ad_custom_ad_download_progress_continue = 2131822778;
  public static final int ltmb_ad_custom_ad_download_swipe_shake_open = 2131822779;
  public static final int ltmb_ad_custom_ad_go = 2131822780;
  public static final int ltmb_ad_custom_ad_look_detail = 2131822781;
  public static final int ltmb_ad_custom_ad_not_download_text_tips = 2131822782;
  public static final int ltmb_ad_custom_ad_shake = 2131822783;
  public static final int ltmb_ad_custom_ad_splash_bd_action_subtitle = 2131822784;
  public static final int ltmb_ad_custom_ad_splash_bd_shake_title = 2131822785;
  public static final int ltmb_ad_custom_ad_splash_bd_swipe_title = 2131822786;
  public static final int ltmb_ad_custom_ad_splash_bd_text_app_name = 2131822787;
  public static final int ltmb_ad_custom_ad_splash_bd_text_permission = 2131822788;
  public static final int ltmb_ad_custom_ad_splash_bd_text_privacy = 2131822789;
  public static final int ltmb_ad_custom_ad_splash_bd_text_version = 2131822790;
  public static final int ltmb_ad_custom_ad_splash_click_action_text = 2131822791;
  public static final int ltmb_ad_custom_ad_splash_click_tips_text = 2131822792;
  public static final int ltmb_ad_custom_ad_splash_swipe_tips_text = 2131822793;
  public static final int ltmb_ad_custom_ad_splash_text_code = 2131822794;
  public static final int ltmb_ad_custom_ad_splash_text_developer = 2131822795;
  public static final int ltmb_ad_custom_ad_splash_text_intro = 2131822796;
  public static final int ltmb_ad_custom_ad_splash_text_permission = 2131822797;
  public static final int ltmb_ad_custom_ad_splash_text_privacy = 2131822798;
  public static final int ltmb_ad_custom_ad_splash_twist_swipe_tips_text = 2131822799;
  public static final int ltmb_ad_custom_ad_splash_twist_tips_text = 2131822800;
  public static final int ltmb_ad_custom_ad_text_continue = 2131822801;
  public static final int ltmb_ad_custom_ad_text_intro = 2131822802;
  public static final int ltmb_ad_custom_ad_text_num_reward = 2131822803;
  public static final int ltmb_ad_custom_ad_text_permission = 2131822804;
  public static final int ltmb_ad_custom_ad_text_privacy = 2131822805;
  public static final int ltmb_ad_custom_ad_text_retry = 2131822806;
  public static final int ltmb_ad_custom_ad_text_suspend = 2131822807;
  public static final int ltmb_ad_custom_ad_text_title_pop_app = 2131822808;
  public static final int ltmb_ad_custom_ad_text_video_load_error = 2131822809;
  public static final int ltmb_ad_custom_get_reward_continue = 2131822810;
  public static final int ltmb_ad_custom_get_reward_exit = 2131822811;
  public static final int ltmb_ad_custom_get_reward_tip_text = 2131822812;
  public static final int ltmb_ad_custom_skip_text = 2131822813;
  public static final int ltmb_ad_download_cancel = 2131822814;
  public static final int ltmb_ad_download_or_open = 2131822815;
  public static final int ltmb_ad_download_pause = 2131822816;
  public static final int ltmb_ad_download_resume = 2131822817;
  public static final int ltmb_ad_downloading = 2131822818;
  public static final int ltmb_ad_know_more = 2131822819;
  public static final int ltmb_ad_leave = 2131822820;
  public static final int ltmb_ad_native_express_shake_text_tips = 2131822821;
  public static final int ltmb_ad_qy_check_btn_text = 2131822822;
  public static final int ltmb_ad_qy_dl_finish = 2131822823;
  public static final int ltmb_ad_qy_dl_finish_click_install = 2131822824;
  public static final int ltmb_ad_replay = 2131822825;
  public static final int ltmb_ad_reward_remaining = 2131822826;
  public static final int ltmb_ad_reward_time = 2131822827;
  public static final int ltmb_ad_reward_video_fail = 2131822828;
  public static final int ltmb_ad_reward_video_success = 2131822829;
  public static final int ltmb_ad_see_web = 2131822830;
  public static final int ltmb_ad_shake = 2131822831;
  public static final int ltmb_ad_shake_feeds = 2131822832;
  public static final int ltmb_ad_shake_know_more = 2131822833;
  public static final int ltmb_ad_shake_or_click = 2131822834;
  public static final int ltmb_ad_shake_or_click_link = 2131822835;
  public static final int ltmb_ad_shake_see_detail = 2131822836;
  public static final int ltmb_ad_skip = 2131822837;
  public static final int ltmb_ad_skip5 = 2131822838;
  public static final int ltmb_ad_skip_ad_args = 2131822839;
  public static final int ltmb_ad_skip_args1 = 2131822840;
  public static final int ltmb_ad_skip_args2 = 2131822841;
  public static final int ltmb_logo_ad_text = 2131822842;
  public static final int ltmb_shake = 2131822843;
  public static final int ltmb_shake_more_tips_sort = 2131822844;
  /**
   * The trailing underscore belongs to the name, and a lookup by name must include it.
   */
  public static final int mac_ = 2131822845;
  public static final int main_email_tip = 2131822846;
  public static final int making_adman = 2131822847;
  public static final int male_voice = 2131822848;
  public static final int mall = 2131822849;
  public static final int manage_number = 2131822850;
  public static final int manual_add = 2131822851;
  public static final int manual_add_1 = 2131822852;
  public static final int manual_add_2 = 2131822853;
  public static final int manual_add_desc = 2131822854;
  public static final int manual_calibration = 2131822855;
  public static final int manual_input_id = 2131822856;
  public static final int manualadd_ipc_id = 2131822857;
  public static final int manualadd_ipc_pwd = 2131822858;
  public static final int mark_all_read_failed = 2131822859;
  public static final int mark_all_read_success = 2131822860;
  public static final int master_sleep = 2131822861;
  public static final int material_clock_display_divider = 2131822862;
  public static final int material_clock_toggle_content_description = 2131822863;
  public static final int material_hour_selection = 2131822864;
  public static final int material_hour_suffix = 2131822865;
  public static final int material_minute_selection = 2131822866;
  public static final int material_minute_suffix = 2131822867;
  public static final int material_motion_easing_accelerated = 2131822868;
  public static final int material_motion_easing_decelerated = 2131822869;
  public static final int material_motion_easing_emphasized = 2131822870;
  public static final int material_motion_easing_linear = 2131822871;
  public static final int material_motion_easing_standard = 2131822872;
  public static final int material_slider_range_end = 2131822873;
  public static final int material_slider_range_start = 2131822874;
  public static final int material_timepicker_am = 2131822875;
  public static final int material_timepicker_clock_mode_description = 2131822876;
  public static final int material_timepicker_hour = 2131822877;
  public static final int material_timepicker_minute = 2131822878;
  public static final int material_timepicker_pm = 2131822879;
  public static final int material_timepicker_select_time = 2131822880;
  public static final int material_timepicker_text_input_mode_description = 2131822881;
  public static final int max_record_time_min = 2131822882;
  public static final int max_record_time_sec = 2131822883;
  public static final int max_size_not_set = 2131822884;
  /**
   * This name is matched exactly as written. It is a separate entry from mode, mode2 and the
   * *_info names, each of which has its own number.
   */
  public static final int mdoe1 = 2131822885;
  public static final int mediated_no_ads = 2131822886;
  public static final int mediated_request = 2131822887;
  public static final int mediated_request_error = 2131822888;
  public static final int mediated_request_exception = 2131822889;
  public static final int mediated_request_null_activity = 2131822890;
  public static final int mediated_view_null = 2131822891;
  public static final int mediation_adding_invalid = 2131822892;
  public static final int mediation_finish = 2131822893;
  public static final int mediation_instantiation_failure = 2131822894;
  public static final int mediation_timeout = 2131822895;
  /**
   * These fields hold resource handles, not the identifier text. To get the configured string,
   * pass the int to getString. Using 2131822896 directly as an identifier would send the handle
   * instead of the text.
   */
  public static final int meishu_app_id = 2131822896;
  public static final int meishu_banner_ad_id = 2131822897;
  public static final int meishu_native_ad_for_album_id = 2131822898;
  public static final int meishu_native_ad_for_device_list_id = 2131822899;
  public static final int meishu_native_ad_for_ipc_setting_id = 2131822900;
  public static final int meishu_native_ad_for_mine_id = 2131822901;
  public static final int meishu_native_ad_id = 2131822902;
  public static final int meishu_splash_ad_id = 2131822903;
  public static final int message_center = 2131822904;
  public static final int messenger_send_button_text = 2131822905;
  public static final int mic_content = 2131822906;
  public static final int microphone = 2131822907;
  public static final int microphone_limits = 2131822908;
  public static final int microphone_limits_tips = 2131822909;
  public static final int microphone_off = 2131822910;
  public static final int microphone_on = 2131822911;
  public static final int microphone_permission_usage = 2131822912;
  public static final int middle = 2131822913;
  public static final int migration_tips = 2131822914;
  public static final int mine = 2131822915;
  public static final int mine_order = 2131822916;
  public static final int mine_package = 2131822917;
  public static final int mine_service = 2131822918;
  public static final int mini_ap_config_tip1 = 2131822919;
  public static final int mini_ap_config_tip2 = 2131822920;
  public static final int mini_follow_indicator_to_do_next = 2131822921;
  public static final int mini_smart_config_tip1 = 2131822922;
  public static final int mini_smart_config_tip2 = 2131822923;
  public static final int mini_turn_on_power_tip = 2131822924;
  public static final int minute = 2131822925;
  /**
   * The order is by characters, not by numeric value, so minute_10 (2131822927) sits between
   * minute_1 (2131822926) and minute_2 (2131822928). The value for minute_n therefore cannot be
   * worked out as minute_1 + (n - 1). For minute_2 that formula gives 2131822927, which is the
   * handle of minute_10.
   */
  public static final int minute_1 = 2131822926;
  public static final int minute_10 = 2131822927;
  public static final int minute_2 = 2131822928;
  public static final int minute_3 = 2131822929;
  public static final int minute_4 = 2131822930;
  public static final int minute_5 = 2131822931;
  public static final int minute_6 = 2131822932;
  public static final int minute_7 = 2131822933;
  public static final int minute_8 = 2131822934;
  public static final int minute_9 = 2131822935;
  /**
   * minute and minutes are distinct entries, 2131822925 and 2131822936. The ten numbered entries
   * sit between them, so the two are not adjacent.
   */
  public static final int minutes = 2131822936;
  public static final int mobile_connect = 2131822937;
  public static final int mode = 2131822938;
  public static final int mode1_info = 2131822939;
  public static final int mode2 = 2131822940;
  public static final int mode2_info = 2131822941;
  public static final int modify_device_name = 2131822942;
  public static final int modify_device_psw = 2131822943;
  public static final int modify_fail = 2131822944;
  public static final int modify_lock = 2131822945;
  public static final int modify_number = 2131822946;
  public static final int modify_psw = 2131822947;
  public static final int modify_success = 2131822948;
  /**
   * mon and monday are separate resources with consecutive numbers, 2131822949 and 2131822950.
   * Choosing one over the other picks a different string.
   */
  public static final int mon = 2131822949;
  public static final int monday = 2131822950;
  public static final int moot_restart = 2131822951;
  public static final int more = 2131822952;
  public static final int more_msg = 2131822953;
  public static final int motion = 2131822954;
  public static final int motion_dectet = 2131822955;
  public static final int move_record = 2131822956;
  public static final int movement_detected = 2131822957;
  /**
   * The ms_* entries close the table at 2131822962. A name that sorts after
   * ms_notification_title_wait would take the next number, 2131822963, and leave every earlier
   * value unchanged.
   */
  public static final int ms_app_name = 2131822958;
  public static final int ms_notification_title = 2131822959;
  public static final int ms_notification_title_more = 2131822960;
  public static final int ms_notification_title_more_wait = 2131822961;
  public static final int ms_notification_title_wait = 2131822962;
}
