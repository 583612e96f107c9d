package com.brivotec;

/**
 * Every field is a static final int with a constant initializer, so each is a compile-time
 * constant. The Java compiler copies the number into every class that reads it, and a switch can
 * use it as a case label. Changing a value here has no effect on already-compiled callers until
 * they are rebuilt as well. Until then, a caller still holding the old number looks up whatever
 * that number names now. The fields hold integer identifiers, not the text they stand for. The
 * text comes from passing the number to an Android resource lookup such as Context.getString.
 */
public final class R$string {
  /**
   * Values start here and rise by exactly one per field in the order written, ending at 2131823791
   * on the last field. That makes 2131823791 - 2131823399 + 1 = 393 fields with 393 distinct
   * values, so no two names in this class share a number. A field inserted between two existing
   * ones cannot keep both the one-step rise and the name order without renumbering every field
   * after it.
   */
  public static final int please_choose_one_pic = 2131823399;
  public static final int please_choose_one_record = 2131823400;
  public static final int please_confirm_wifi_quality_good = 2131823401;
  public static final int please_connect_to_supply = 2131823402;
  public static final int please_ichoose_wifi_ssid = 2131823403;
  public static final int please_input_correct_phone_number = 2131823404;
  public static final int please_input_hwid = 2131823405;
  public static final int please_input_ipc_name = 2131823406;
  public static final int please_input_phone_number = 2131823407;
  public static final int please_input_remark_name = 2131823408;
  public static final int please_input_remark_name2 = 2131823409;
  public static final int please_input_sim_card_no = 2131823410;
  public static final int please_input_wifi_psw = 2131823411;
  public static final int please_input_wifi_ssid = 2131823412;
  public static final int please_input_your_feedback_content = 2131823413;
  public static final int please_install_line = 2131823414;
  public static final int please_instead_input_hwid = 2131823415;
  public static final int please_motion_choose = 2131823416;
  public static final int please_open_net = 2131823417;
  public static final int please_open_weixin = 2131823418;
  public static final int please_open_wifi = 2131823419;
  public static final int please_play_video_tip = 2131823420;
  public static final int please_quality_choose = 2131823421;
  public static final int please_read_agreement = 2131823422;
  public static final int please_reset_device_tip = 2131823423;
  public static final int please_select_device = 2131823424;
  public static final int please_select_number_to_delete = 2131823425;
  public static final int please_select_recording_type = 2131823426;
  public static final int please_select_sex_option = 2131823427;
  public static final int please_select_wifi_tip = 2131823428;
  public static final int please_set_email_first = 2131823429;
  public static final int please_set_the_datetime = 2131823430;
  public static final int please_speed_choose = 2131823431;
  public static final int poor_network_tip = 2131823432;
  public static final int portygyese = 2131823433;
  public static final int positive_reviews = 2131823434;
  public static final int power_activity = 2131823435;
  public static final int power_consumption_tips_1 = 2131823436;
  public static final int power_consumption_tips_2 = 2131823437;
  public static final int power_consumption_tips_3 = 2131823438;
  public static final int power_consumption_tips_4 = 2131823439;
  public static final int power_consumption_tips_5 = 2131823440;
  public static final int power_off = 2131823441;
  public static final int power_on = 2131823442;
  public static final int power_on_desc = 2131823443;
  public static final int power_save_record_mode = 2131823444;
  public static final int power_save_record_mode_desc = 2131823445;
  public static final int power_saving_mode = 2131823446;
  public static final int power_saving_mode_desc = 2131823447;
  public static final int power_static = 2131823448;
  public static final int preset_name_length_limit_tip = 2131823449;
  public static final int preset_pos = 2131823450;
  public static final int preset_pos2 = 2131823451;
  public static final int preset_pos_desc = 2131823452;
  public static final int preset_pos_set_limit_tip = 2131823453;
  public static final int preset_pos_set_limit_tip2 = 2131823454;
  public static final int preset_pos_set_tip = 2131823455;
  public static final int preset_pos_view = 2131823456;
  public static final int preset_pos_view_tip = 2131823457;
  public static final int preset_sound = 2131823458;
  public static final int press_any_button = 2131823459;
  public static final int press_button_alarm_call = 2131823460;
  public static final int press_talk = 2131823461;
  public static final int prev_step = 2131823462;
  public static final int previous = 2131823463;
  public static final int price_error = 2131823464;
  public static final int privacy_policy = 2131823465;
  /**
   * This is the int identifier of a string resource, not key material; the key text is only
   * reachable through a resource lookup. The camel-case name still sorts by character code:
   * uppercase K (75) comes before underscore (95), so it precedes private_area (2131823467) with
   * 2131823466.
   */
  public static final int privateKeyP2 = 2131823466;
  public static final int private_area = 2131823467;
  public static final int problems_tips = 2131823468;
  public static final int processing = 2131823469;
  public static final int processing_in_progress = 2131823470;
  /**
   * The int here is a resource identifier, 2131823471, not the project id itself. Code that needs
   * the id must read the string through a resource lookup. Using this field directly would pass
   * the resource number along instead.
   */
  public static final int project_id = 2131823471;
  public static final int prompt = 2131823472;
  public static final int prompt_being_viewed = 2131823473;
  public static final int ps_image = 2131823474;
  public static final int psw_five_error = 2131823475;
  public static final int psw_input_remain = 2131823476;
  public static final int psw_mim_max = 2131823477;
  public static final int psw_setting = 2131823478;
  public static final int psw_wrong = 2131823479;
  public static final int psw_wrong_five_times = 2131823480;
  public static final int ptl_reset = 2131823481;
  public static final int ptz_speed_title = 2131823482;
  public static final int purchase_duration = 2131823483;
  public static final int purchase_failed_tip = 2131823484;
  public static final int purchase_five_year = 2131823485;
  public static final int purchase_record = 2131823486;
  public static final int purchase_success = 2131823487;
  public static final int purchase_success_tip = 2131823488;
  public static final int purchase_time = 2131823489;
  public static final int push_cat_body = 2131823490;
  public static final int push_cat_head = 2131823491;
  public static final int push_permission_settings = 2131823492;
  public static final int push_to_email = 2131823493;
  public static final int put_away = 2131823494;
  public static final int pwd_format_erro = 2131823495;
  public static final int pwd_limit_length = 2131823496;
  /**
   * The int here is a resource identifier, 2131823497, not the app id. Reading the field directly
   * yields that number; the id text comes only from a resource lookup with this identifier.
   */
  public static final int qq_app_id = 2131823497;
  public static final int qq_login_fail = 2131823498;
  public static final int qq_not_instal = 2131823499;
  public static final int qr_code_has_expire = 2131823500;
  public static final int qrcode = 2131823501;
  public static final int qrcode_config_tip1 = 2131823502;
  public static final int qrcode_config_tip2 = 2131823503;
  public static final int qrcode_config_tip3 = 2131823504;
  public static final int qrcode_config_tip4 = 2131823505;
  public static final int qrcode_config_tip5 = 2131823506;
  public static final int qrcode_config_tip6 = 2131823507;
  public static final int qrcode_config_tip7 = 2131823508;
  public static final int quality_2k = 2131823509;
  public static final int quality_4k = 2131823510;
  public static final int query_sim_card_err_tip = 2131823511;
  public static final int query_sim_card_info = 2131823512;
  public static final int radar = 2131823513;
  public static final int rationale_ask = 2131823514;
  public static final int rationale_ask_again = 2131823515;
  public static final int re_input_pass_word_again = 2131823516;
  /**
   * The order is by character code, so underscore (95) sorts before lowercase a (97). That places
   * re_wrong_email at 2131823517 ahead of read_agreement at 2131823518, even though "re" followed
   * by "a" would come first in dictionary order.
   */
  public static final int re_wrong_email = 2131823517;
  public static final int read_agreement = 2131823518;
  public static final int read_help = 2131823519;
  public static final int ready_use = 2131823520;
  public static final int real_time = 2131823521;
  public static final int real_time_preview = 2131823522;
  public static final int receive_alarm_push = 2131823523;
  public static final int receive_member_free = 2131823524;
  public static final int receive_package = 2131823525;
  public static final int receive_package_success = 2131823526;
  public static final int receive_pkg_fail = 2131823527;
  public static final int receive_pkg_success = 2131823528;
  public static final int receive_pkg_success_tips = 2131823529;
  public static final int receiver = 2131823530;
  public static final int recharge = 2131823531;
  public static final int recharge_2_4g = 2131823532;
  public static final int recharge_4g = 2131823533;
  public static final int recharge_again = 2131823534;
  public static final int recharge_failed_tip = 2131823535;
  public static final int recharge_for_4g_device = 2131823536;
  public static final int recharge_in_time = 2131823537;
  public static final int recharge_record = 2131823538;
  public static final int recharge_success = 2131823539;
  public static final int recharge_success_tip = 2131823540;
  public static final int recharge_time = 2131823541;
  public static final int recharge_timely_manner = 2131823542;
  public static final int recharge_tips = 2131823543;
  public static final int recommend = 2131823544;
  public static final int recommend_open_cloud = 2131823545;
  /**
   * A name that is a prefix of longer names comes first, followed by those that continue with an
   * underscore, then by those that continue with a letter. Here record is 2131823546,
   * record_alarm_sound through record_type run from 2131823547 to 2131823565, and recording
   * follows at 2131823566.
   */
  public static final int record = 2131823546;
  public static final int record_alarm_sound = 2131823547;
  public static final int record_audio_switch = 2131823548;
  public static final int record_event_day = 2131823549;
  public static final int record_event_mode = 2131823550;
  public static final int record_file_size = 2131823551;
  public static final int record_file_ttime = 2131823552;
  public static final int record_finish = 2131823553;
  public static final int record_hint = 2131823554;
  public static final int record_max = 2131823555;
  public static final int record_min = 2131823556;
  public static final int record_move = 2131823557;
  public static final int record_number = 2131823558;
  public static final int record_quality = 2131823559;
  public static final int record_sec_desc = 2131823560;
  public static final int record_setting = 2131823561;
  public static final int record_setting_tip = 2131823562;
  public static final int record_share = 2131823563;
  public static final int record_time_too_short = 2131823564;
  public static final int record_type = 2131823565;
  public static final int recording = 2131823566;
  public static final int recording_failure = 2131823567;
  public static final int recording_permissions_tips = 2131823568;
  public static final int recording_permissions_tips2 = 2131823569;
  public static final int refresh = 2131823570;
  public static final int refresh_ap_list = 2131823571;
  public static final int refresh_successfully = 2131823572;
  public static final int refresh_token_not_guest_channel = 2131823573;
  public static final int refunded = 2131823574;
  public static final int reg = 2131823575;
  public static final int reg_fail = 2131823576;
  public static final int reg_success = 2131823577;
  public static final int regis_send = 2131823578;
  public static final int regisit_limit = 2131823579;
  public static final int register_new_user = 2131823580;
  public static final int register_now = 2131823581;
  public static final int remain_day = 2131823582;
  public static final int remark_name = 2131823583;
  public static final int remark_name_format_tip = 2131823584;
  public static final int remember_pwd = 2131823585;
  public static final int remember_wifi = 2131823586;
  public static final int remember_wifi_tips = 2131823587;
  public static final int remind_day = 2131823588;
  public static final int remind_interval = 2131823589;
  public static final int remind_time_period = 2131823590;
  public static final int remoe_connect_tip = 2131823591;
  public static final int remote_entry_tips = 2131823592;
  public static final int remote_entry_tips2 = 2131823593;
  public static final int remote_power_on = 2131823594;
  public static final int remote_switch = 2131823595;
  public static final int remote_switch_desc = 2131823596;
  public static final int remote_switch_off = 2131823597;
  public static final int remote_switch_on = 2131823598;
  public static final int renew = 2131823599;
  public static final int renewal_now = 2131823600;
  public static final int rennew_success = 2131823601;
  public static final int repel_setting = 2131823602;
  public static final int req_talk_fail = 2131823603;
  public static final int req_video_fail = 2131823604;
  public static final int request_authorization = 2131823605;
  public static final int request_delayed_by_x_ms = 2131823606;
  public static final int request_fail = 2131823607;
  public static final int request_parameter_override_attempt = 2131823608;
  public static final int request_success = 2131823609;
  public static final int rerecord = 2131823610;
  public static final int resend_code = 2131823611;
  public static final int reserve = 2131823612;
  public static final int reset = 2131823613;
  public static final int reset_4g_dev_tips = 2131823614;
  public static final int reset_device_guide = 2131823615;
  public static final int reset_device_tips = 2131823616;
  public static final int reset_device_tips2 = 2131823617;
  public static final int reset_fail = 2131823618;
  public static final int reset_success = 2131823619;
  public static final int resize = 2131823620;
  public static final int response_blank = 2131823621;
  public static final int response_body = 2131823622;
  public static final int response_error = 2131823623;
  public static final int response_header = 2131823624;
  public static final int response_json_error = 2131823625;
  public static final int response_no_ads = 2131823626;
  public static final int restart = 2131823627;
  public static final int restart_confirm = 2131823628;
  public static final int restart_dev = 2131823629;
  public static final int restart_failed = 2131823630;
  public static final int restart_success = 2131823631;
  public static final int restricted_permissions = 2131823632;
  public static final int result_cb_bad_response = 2131823633;
  public static final int result_cb_ignored = 2131823634;
  public static final int retry = 2131823635;
  public static final int retry_calibration = 2131823636;
  public static final int retry_or_other = 2131823637;
  public static final int right_camera = 2131823638;
  public static final int right_of_gun_camera = 2131823639;
  public static final int right_picture = 2131823640;
  public static final int right_picture_set = 2131823641;
  public static final int russian = 2131823642;
  /**
   * The trailing underscore is part of the name as written. Being a prefix of the next name, it
   * sorts first: sacn_ is 2131823643 and sacn_tip is 2131823644.
   */
  public static final int sacn_ = 2131823643;
  public static final int sacn_tip = 2131823644;
  public static final int sat = 2131823645;
  public static final int saturday = 2131823646;
  public static final int save = 2131823647;
  public static final int save_fail = 2131823648;
  public static final int save_failed2 = 2131823649;
  public static final int save_failed_tip = 2131823650;
  public static final int save_service_phone_no_tip = 2131823651;
  public static final int save_success = 2131823652;
  /**
   * save_success2 (2131823653) comes before saved_wifi (2131823654) because the underscore after
   * "save" sorts ahead of the letter d.
   */
  public static final int save_success2 = 2131823653;
  public static final int saved_wifi = 2131823654;
  public static final int scale = 2131823655;
  public static final int scan_device_qr_code = 2131823656;
  public static final int scan_failed = 2131823657;
  public static final int scan_iccid_fail = 2131823658;
  public static final int scan_qr_auth = 2131823659;
  public static final int scan_qrcode = 2131823660;
  public static final int scan_qrcode_config_net = 2131823661;
  public static final int scan_qrcode_config_net_desc = 2131823662;
  public static final int scan_tips = 2131823663;
  public static final int scan_title = 2131823664;
  public static final int scan_wifi_tips = 2131823665;
  public static final int scene_mode = 2131823666;
  public static final int schedule = 2131823667;
  public static final int screen_off_stop = 2131823668;
  public static final int screen_on_start = 2131823669;
  public static final int sd = 2131823670;
  public static final int sd_tip = 2131823671;
  /**
   * The sdm_ names continue the same sequence without a gap: sd_tip is 2131823671 and this one is
   * 2131823672. Like every other field here, they are only identifiers; the names group the
   * entries but add no rule of their own.
   */
  public static final int sdm_basead_ad_text = 2131823672;
  public static final int sdm_basead_click_empty = 2131823673;
  public static final int sdm_basead_click_fail = 2131823674;
  public static final int sdm_btn_cancel = 2131823675;
  public static final int sdm_btn_install = 2131823676;
  public static final int sdm_btn_install_tip = 2131823677;
  public static final int sdm_btn_open = 2131823678;
  public static final int sdm_btn_open_tip = 2131823679;
  public static final int sdm_confirm_dialog_application_desc = 2131823680;
  public static final int sdm_confirm_dialog_application_permission = 2131823681;
  public static final int sdm_confirm_dialog_download_now = 2131823682;
  public static final int sdm_confirm_dialog_give_up = 2131823683;
  public static final int sdm_confirm_dialog_install_give_up = 2131823684;
  public static final int sdm_confirm_dialog_privacy_agreement = 2131823685;
  public static final int sdm_confirm_dialog_publisher = 2131823686;
  public static final int sdm_confirm_dialog_version = 2131823687;
  public static final int sdm_cta_download_finished = 2131823688;
  public static final int sdm_cta_download_installed = 2131823689;
  public static final int sdm_cta_download_paused = 2131823690;
  public static final int sdm_cta_downloading = 2131823691;
  public static final int sdm_g2c_swipe_hint_text = 2131823692;
  public static final int sdm_g2c_twist_main_title = 2131823693;
  public static final int sdm_g2c_twist_subtitle = 2131823694;
  public static final int sdm_location_allow = 2131823695;
  public static final int sdm_location_ask_title = 2131823696;
  public static final int sdm_location_deny = 2131823697;
  public static final int sdm_myoffer_anim_reward_exit_confirm_continue = 2131823698;
  public static final int sdm_myoffer_anim_reward_exit_confirm_msg = 2131823699;
  public static final int sdm_myoffer_click_no_response = 2131823700;
  public static final int sdm_myoffer_confirm_msg = 2131823701;
  public static final int sdm_myoffer_continue = 2131823702;
  public static final int sdm_myoffer_count_down_finish_rewarded = 2131823703;
  public static final int sdm_myoffer_count_down_to_rewarded = 2131823704;
  public static final int sdm_myoffer_cta_install_now = 2131823705;
  public static final int sdm_myoffer_cta_learn_more = 2131823706;
  public static final int sdm_myoffer_feedback_abnormal = 2131823707;
  public static final int sdm_myoffer_feedback_black_white_screen = 2131823708;
  public static final int sdm_myoffer_feedback_can_not_close = 2131823709;
  public static final int sdm_myoffer_feedback_fraud_ads = 2131823710;
  public static final int sdm_myoffer_feedback_hint = 2131823711;
  public static final int sdm_myoffer_feedback_induce_click = 2131823712;
  public static final int sdm_myoffer_feedback_not_interesting = 2131823713;
  public static final int sdm_myoffer_feedback_plagiarism = 2131823714;
  public static final int sdm_myoffer_feedback_report = 2131823715;
  public static final int sdm_myoffer_feedback_submit = 2131823716;
  public static final int sdm_myoffer_feedback_suggestion = 2131823717;
  public static final int sdm_myoffer_feedback_text = 2131823718;
  public static final int sdm_myoffer_feedback_video_freeze = 2131823719;
  public static final int sdm_myoffer_feedback_violation_of_laws = 2131823720;
  public static final int sdm_myoffer_feedback_vulgar_porn = 2131823721;
  public static final int sdm_myoffer_g2c_chop_once_subtitle = 2131823722;
  public static final int sdm_myoffer_g2c_chop_once_title = 2131823723;
  public static final int sdm_myoffer_g2c_fuu_ori_hint = 2131823724;
  public static final int sdm_myoffer_g2c_fuu_ori_hint_small = 2131823725;
  public static final int sdm_myoffer_g2c_hint_text = 2131823726;
  public static final int sdm_myoffer_g2c_inner_ct_cta = 2131823727;
  public static final int sdm_myoffer_g2c_inner_ct_hint = 2131823728;
  public static final int sdm_myoffer_g2c_inner_ct_subtitle = 2131823729;
  public static final int sdm_myoffer_g2c_inner_ct_tile_end = 2131823730;
  public static final int sdm_myoffer_g2c_inner_ct_tile_start = 2131823731;
  public static final int sdm_myoffer_g2c_inner_ct_title = 2131823732;
  public static final int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131823733;
  public static final int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131823734;
  public static final int sdm_myoffer_g2c_jump_confirm_ignore = 2131823735;
  public static final int sdm_myoffer_g2c_lucky_bag_subtitle = 2131823736;
  public static final int sdm_myoffer_g2c_lucky_bag_title = 2131823737;
  public static final int sdm_myoffer_g2c_puzzle_v2_hint = 2131823738;
  public static final int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131823739;
  public static final int sdm_myoffer_g2c_puzzle_v2_title = 2131823740;
  public static final int sdm_myoffer_g2c_question_dialog_default_answer = 2131823741;
  public static final int sdm_myoffer_g2c_question_dialog_hint = 2131823742;
  public static final int sdm_myoffer_g2c_question_dialog_title = 2131823743;
  public static final int sdm_myoffer_g2c_seek_to_click = 2131823744;
  public static final int sdm_myoffer_g2c_slide_to_click = 2131823745;
  public static final int sdm_myoffer_g2c_slide_to_click2 = 2131823746;
  public static final int sdm_myoffer_give_up = 2131823747;
  public static final int sdm_myoffer_inctask_cts_completed = 2131823748;
  public static final int sdm_myoffer_inctask_cts_completed_cta = 2131823749;
  public static final int sdm_myoffer_inctask_cts_cta_text = 2131823750;
  public static final int sdm_myoffer_inctask_cts_hint = 2131823751;
  public static final int sdm_myoffer_inctask_cts_hint2 = 2131823752;
  public static final int sdm_myoffer_inctask_cts_subtitle = 2131823753;
  public static final int sdm_myoffer_inctask_cts_time = 2131823754;
  public static final int sdm_myoffer_inctask_cts_title = 2131823755;
  public static final int sdm_myoffer_inctask_qa_default_wrong = 2131823756;
  public static final int sdm_myoffer_inctask_qa_subtitle = 2131823757;
  public static final int sdm_myoffer_inctask_qa_title = 2131823758;
  public static final int sdm_myoffer_inctask_qa_toast_right = 2131823759;
  public static final int sdm_myoffer_inctask_qa_toast_wrong = 2131823760;
  public static final int sdm_myoffer_intercept_web_file_download = 2131823761;
  public static final int sdm_myoffer_minor_cta_text = 2131823762;
  public static final int sdm_myoffer_next_step = 2131823763;
  public static final int sdm_myoffer_panel_disclaimer = 2131823764;
  public static final int sdm_myoffer_panel_funtion = 2131823765;
  public static final int sdm_myoffer_panel_permission = 2131823766;
  public static final int sdm_myoffer_panel_privacy = 2131823767;
  public static final int sdm_myoffer_panel_version = 2131823768;
  public static final int sdm_myoffer_red_packet_bless_text = 2131823769;
  public static final int sdm_myoffer_red_packet_cta_text = 2131823770;
  public static final int sdm_myoffer_red_packet_currency = 2131823771;
  public static final int sdm_myoffer_red_packet_hint_link4_text = 2131823772;
  public static final int sdm_myoffer_red_packet_hint_linkother_text = 2131823773;
  public static final int sdm_myoffer_red_packet_title_text = 2131823774;
  public static final int sdm_myoffer_reward_exit_confirm_continue = 2131823775;
  public static final int sdm_myoffer_reward_exit_confirm_give_up = 2131823776;
  public static final int sdm_myoffer_reward_exit_confirm_msg = 2131823777;
  public static final int sdm_myoffer_reward_exit_tips_msg = 2131823778;
  public static final int sdm_myoffer_reward_tips = 2131823779;
  public static final int sdm_myoffer_reward_tips_rewarded = 2131823780;
  public static final int sdm_myoffer_rp_second_endcard_title = 2131823781;
  public static final int sdm_myoffer_rp_second_hint_link4_text = 2131823782;
  public static final int sdm_myoffer_rp_second_hint_linkother_text = 2131823783;
  public static final int sdm_myoffer_second_endcard_title = 2131823784;
  public static final int sdm_myoffer_shake_desc = 2131823785;
  public static final int sdm_myoffer_shake_full_title = 2131823786;
  public static final int sdm_myoffer_shake_full_title_download_type = 2131823787;
  public static final int sdm_myoffer_shake_simple_title = 2131823788;
  public static final int sdm_myoffer_shake_simple_title2 = 2131823789;
  public static final int sdm_myoffer_shake_title = 2131823790;
  /**
   * This is the last and highest value. 2131823791 is 15,659,856 below Integer.MAX_VALUE
   * (2147483647), so every value in this class is a positive int with no overflow.
   */
  public static final int sdm_myoffer_slide_hint = 2131823791;
}
