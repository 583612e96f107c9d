package com.brivotec;

/**
 * Holds one int constant per string resource name. The names are in strict character-code order,
 * and the values count up by exactly 1 from one name to the next. Each field is a static final int
 * with a constant initializer, so the Java compiler copies the number into any class that reads
 * it. If a value changes here, classes compiled against the old number keep using the old number
 * until they are rebuilt. Every value must stay unique within this class, because code looks a
 * string up by number, not by name.
 */
public final class R$string {
  /**
   * This is the lowest value in the class. Every later field is this number plus its position in
   * the list. For example, tf_file_error is 2131824226 + 1 = 2131824227, and thai is 2131824226 +
   * 5 = 2131824231. Adding or removing a name anywhere in the list moves the value of every field
   * after it.
   */
  public static final int tf_card_status = 2131824226;

  public static final int tf_file_error = 2131824227;

  public static final int tf_hole_can_use_ = 2131824228;

  public static final int tf_hole_size_ = 2131824229;

  public static final int tf_video_record_no_event = 2131824230;

  /**
   * The order compares names one character at a time. Here "tf_" comes before "thai" because 'f'
   * sorts before 'h', and "thai" comes before "the_same_quality" because 'a' sorts before 'e'.
   */
  public static final int thai = 2131824231;

  public static final int the_same_quality = 2131824232;

  public static final int third_account = 2131824233;

  public static final int third_ad = 2131824234;

  public static final int this_account = 2131824235;

  public static final int threshold_range_tip = 2131824236;

  public static final int thu = 2131824237;

  public static final int thursday = 2131824238;

  public static final int time = 2131824239;

  public static final int time_int = 2131824240;

  public static final int time_same = 2131824241;

  public static final int time_zone = 2131824242;

  public static final int timed_alarm = 2131824243;

  public static final int timed_on = 2131824244;

  public static final int timed_recording = 2131824245;

  public static final int times = 2131824246;

  public static final int tip = 2131824247;

  public static final int tips_not_wifi = 2131824248;

  public static final int tips_not_wifi_cancel = 2131824249;

  public static final int tips_not_wifi_confirm = 2131824250;

  public static final int title_activity_zing_card = 2131824251;

  public static final int title_sent_email_confirm = 2131824252;

  public static final int title_settings_dialog = 2131824253;

  public static final int to = 2131824254;

  public static final int to_bind = 2131824255;

  public static final int to_location_permission_open_tip = 2131824256;

  public static final int today = 2131824257;

  public static final int today_usage = 2131824258;

  public static final int token_auth_fail = 2131824259;

  public static final int token_expired = 2131824260;

  public static final int token_invalid = 2131824261;

  public static final int too_much_device = 2131824262;

  public static final int too_old = 2131824263;

  public static final int toolbar_title = 2131824264;

  public static final int top_camera = 2131824265;

  public static final int topon_app_id = 2131824266;

  public static final int topon_app_key = 2131824267;

  public static final int topon_feed_id = 2131824268;

  public static final int topon_insertscreen_id = 2131824269;

  public static final int topon_jili_id = 2131824270;

  public static final int topon_oversee_app_id = 2131824271;

  public static final int topon_oversee_app_key = 2131824272;

  public static final int topon_oversee_feed_id = 2131824273;

  public static final int topon_oversee_insertscreen_id = 2131824274;

  public static final int topon_oversee_jili_id = 2131824275;

  public static final int topon_oversee_splash_id = 2131824276;

  public static final int topon_rewardedvideo_id = 2131824277;

  public static final int topon_splash_id = 2131824278;

  public static final int total_event = 2131824279;

  public static final int total_remaining_days = 2131824280;

  public static final int total_usage = 2131824281;

  /**
   * '2' has a lower character code than '_', so tr23 comes before tr_22, even though 22 is the
   * smaller number. The numbers in these names play no part in the order or in the values.
   */
  public static final int tr23 = 2131824282;

  public static final int tr_22 = 2131824283;

  /**
   * '_' sorts before 'a', so tr_22 comes just ahead of trace_zoom. Each step down still adds
   * exactly 1 to the value: 2131824283, then 2131824284.
   */
  public static final int trace_zoom = 2131824284;

  public static final int track_choose_date = 2131824285;

  public static final int track_choose_speed = 2131824286;

  public static final int track_choose_time = 2131824287;

  public static final int track_dao_hang = 2131824288;

  public static final int track_dao_hang_baidu = 2131824289;

  public static final int track_dao_hang_gaode = 2131824290;

  public static final int track_dao_hang_google = 2131824291;

  public static final int track_dao_hang_no_found = 2131824292;

  public static final int track_dao_hang_title = 2131824293;

  public static final int track_dao_hang_tx = 2131824294;

  public static final int track_dao_hang_web = 2131824295;

  public static final int track_location_controller_text = 2131824296;

  public static final int track_location_record_address = 2131824297;

  public static final int track_location_record_text = 2131824298;

  public static final int track_location_record_time_e = 2131824299;

  public static final int track_location_record_time_s = 2131824300;

  public static final int track_location_to_me = 2131824301;

  public static final int trade_no = 2131824302;

  public static final int traffic_4g = 2131824303;

  public static final int traffic_alert = 2131824304;

  public static final int traffic_card_cancelled = 2131824305;

  public static final int traffic_card_is_locked = 2131824306;

  public static final int traffic_card_is_locked_tips = 2131824307;

  public static final int traffic_card_stopped = 2131824308;

  public static final int traffic_data_recharge = 2131824309;

  public static final int traffic_device = 2131824310;

  public static final int traffic_device_desc = 2131824311;

  public static final int traffic_expired_hint_2 = 2131824312;

  public static final int traffic_package_has_expired = 2131824313;

  public static final int traffic_pkg_expired = 2131824314;

  public static final int traffic_pkg_expiry_in_tip = 2131824315;

  public static final int traffic_recharge = 2131824316;

  public static final int traffic_remaining = 2131824317;

  public static final int traffic_status = 2131824318;

  public static final int traffic_warning_hint_1 = 2131824319;

  public static final int traffic_warning_hint_2 = 2131824320;

  public static final int traffic_warning_hint_3 = 2131824321;

  public static final int traffic_warning_hint_5 = 2131824322;

  public static final int traffic_warning_hint_6 = 2131824323;

  public static final int transition_direction = 2131824324;

  public static final int transition_duration = 2131824325;

  public static final int transition_type = 2131824326;

  public static final int try_again = 2131824327;

  public static final int try_load_more = 2131824328;

  public static final int try_other_adding_way = 2131824329;

  public static final int tt_continue_login = 2131824330;

  public static final int tt_continue_login_login_form = 2131824331;

  public static final int tue = 2131824332;

  public static final int tuesday = 2131824333;

  public static final int turn_off_light = 2131824334;

  public static final int turn_off_time = 2131824335;

  public static final int turn_on_linkage = 2131824336;

  public static final int turn_on_power = 2131824337;

  public static final int turn_on_time = 2131824338;

  public static final int turning = 2131824339;

  public static final int tv_close_screen = 2131824340;

  public static final int tv_color_system = 2131824341;

  public static final int tv_large_mode = 2131824342;

  public static final int tv_no_mode = 2131824343;

  public static final int tv_screen_hzh = 2131824344;

  public static final int tv_screen_time = 2131824345;

  public static final int tv_small_mode = 2131824346;

  /**
   * The double underscore in tw__login_btn_txt sorts before the "o" of two_new_psw_different,
   * because '_' has a lower code than 'o'. The name is used exactly as it stands. Tidying it would
   * move it to a new place in the list.
   */
  public static final int tw__login_btn_txt = 2131824347;

  public static final int two_new_psw_different = 2131824348;

  public static final int two_psw_different = 2131824349;

  public static final int txt_close = 2131824350;

  public static final int txt_condition = 2131824351;

  public static final int txt_confirm = 2131824352;

  public static final int txt_confirm_change = 2131824353;

  public static final int txt_confirm_pass = 2131824354;

  public static final int txt_confirm_upper = 2131824355;

  public static final int txt_continue_upper_case = 2131824356;

  public static final int txt_create_pass = 2131824357;

  public static final int txt_default_select_country = 2131824358;

  public static final int txt_enter_activecode = 2131824359;

  public static final int txt_input_female = 2131824360;

  public static final int txt_input_male = 2131824361;

  public static final int txt_input_name = 2131824362;

  public static final int txt_input_phone_number = 2131824363;

  public static final int txt_kich_hoat = 2131824364;

  public static final int txt_lost_pass = 2131824365;

  public static final int txt_password_regis = 2131824366;

  public static final int txt_password_regis_confirm = 2131824367;

  public static final int txt_regis_acc = 2131824368;

  public static final int txt_retry_error = 2131824369;

  public static final int txt_select_camera = 2131824370;

  public static final int txt_select_country = 2131824371;

  public static final int txt_select_library = 2131824372;

  public static final int txt_thong_bao_upper = 2131824373;

  public static final int txt_title_condition = 2131824374;

  public static final int txt_title_login_zalo = 2131824375;

  public static final int txt_update_info = 2131824376;

  public static final int ua = 2131824377;

  public static final int ucrop_crop = 2131824378;

  public static final int ucrop_error_input_data_is_absent = 2131824379;

  public static final int ucrop_label_edit_photo = 2131824380;

  public static final int ucrop_label_original = 2131824381;

  public static final int ucrop_menu_crop = 2131824382;

  public static final int ucrop_mutate_exception_hint = 2131824383;

  public static final int ucrop_rotate = 2131824384;

  public static final int ucrop_scale = 2131824385;

  public static final int ultra_long_mode = 2131824386;

  public static final int ultra_long_mode_desc = 2131824387;

  public static final int unable_receive_push = 2131824388;

  public static final int unauthorized = 2131824389;

  /**
   * unbin_txt and unbind_account_tip differ only at their sixth character, where '_' sorts before
   * 'd'. The two names are alike but separate. Each has its own value, and they are 1 apart.
   */
  public static final int unbin_txt = 2131824390;

  public static final int unbind_account_tip = 2131824391;

  public static final int unbind_cloud = 2131824392;

  public static final int unbind_cloud_service = 2131824393;

  public static final int unbind_cloud_service_tip = 2131824394;

  public static final int unbind_ipc = 2131824395;

  public static final int unbind_ipc_reset_tips = 2131824396;

  public static final int unbind_ipc_success = 2131824397;

  public static final int unbind_ipc_tips = 2131824398;

  public static final int unhidden = 2131824399;

  public static final int unknow = 2131824400;

  public static final int unknown_error = 2131824401;

  public static final int unknown_exception = 2131824402;

  public static final int unknown_internet_exception = 2131824403;

  public static final int unlocked_successfully = 2131824404;

  public static final int unopened = 2131824405;

  public static final int unopened_cloud_video = 2131824406;

  public static final int unpaid_shutdown = 2131824407;

  public static final int unselect_all = 2131824408;

  public static final int unsubscribe = 2131824409;

  public static final int unsubscribed_successfully = 2131824410;

  public static final int unsupported_encoding = 2131824411;

  public static final int unsupported_mraid = 2131824412;

  public static final int up = 2131824413;

  /**
   * upate_app_tip sorts before update because 'a' sorts before 'd' at the third character.
   * Changing its spelling would move it past update and shift every value between the two
   * positions.
   */
  public static final int upate_app_tip = 2131824414;

  public static final int update = 2131824415;

  public static final int update_apk_error = 2131824416;

  public static final int update_backcupeamil = 2131824417;

  public static final int update_bind_number = 2131824418;

  public static final int update_email = 2131824419;

  public static final int update_fail = 2131824420;

  public static final int update_finish = 2131824421;

  public static final int update_mainemail = 2131824422;

  public static final int update_mainemail_tip = 2131824423;

  public static final int update_message = 2131824424;

  public static final int update_profile_done = 2131824425;

  public static final int update_remark_name = 2131824426;

  public static final int update_version = 2131824427;

  public static final int updating_background = 2131824428;

  public static final int upgrade_need_tf_card = 2131824429;

  public static final int upload = 2131824430;

  public static final int upload_failed = 2131824431;

  public static final int upload_more = 2131824432;

  public static final int upload_successful = 2131824433;

  public static final int use_app_desc = 2131824434;

  public static final int user_already_logged_in = 2131824435;

  public static final int user_cancellation = 2131824436;

  public static final int user_cancelled_login = 2131824437;

  public static final int user_info_collect = 2131824438;

  public static final int user_info_setting = 2131824439;

  public static final int user_info_share = 2131824440;

  public static final int user_name_1_error = 2131824441;

  public static final int user_notice = 2131824442;

  public static final int user_notice_content = 2131824443;

  public static final int user_notice_content2 = 2131824444;

  public static final int user_notice_joint = 2131824445;

  public static final int user_notice_joint2 = 2131824446;

  public static final int user_notice_joint3 = 2131824447;

  public static final int username = 2131824448;

  public static final int username_nots = 2131824449;

  public static final int using_help = 2131824450;

  public static final int using_tutorial = 2131824451;

  public static final int using_video_answer = 2131824452;

  public static final int using_voice_answer = 2131824453;

  public static final int valid_until = 2131824454;

  public static final int validate_package = 2131824455;

  public static final int validate_time = 2131824456;

  public static final int validity = 2131824457;

  public static final int value_service = 2131824458;

  public static final int vehicle_detect = 2131824459;

  public static final int vehicle_detect_frame = 2131824460;

  public static final int verified = 2131824461;

  public static final int verify = 2131824462;

  public static final int verify_by_phone = 2131824463;

  public static final int verify_code_format_wrong = 2131824464;

  public static final int verify_email = 2131824465;

  public static final int verify_email_info = 2131824466;

  public static final int verify_now = 2131824467;

  public static final int verify_pwd = 2131824468;

  /**
   * A name that is a prefix of another sorts first. So version_ takes 2131824469, and
   * version_not_upgrade takes the next value, 2131824470.
   */
  public static final int version_ = 2131824469;

  public static final int version_not_upgrade = 2131824470;

  public static final int version_update = 2131824471;

  public static final int version_update_desc = 2131824472;

  public static final int version_upgrade = 2131824473;

  public static final int video = 2131824474;

  public static final int video_answer = 2131824475;

  public static final int video_call = 2131824476;

  public static final int video_confirm_delete_tips = 2131824477;

  public static final int video_delete_tips = 2131824478;

  public static final int video_duration = 2131824479;

  public static final int video_func_swipe_more = 2131824480;

  public static final int video_guide = 2131824481;

  public static final int video_list = 2131824482;

  public static final int video_loading = 2131824483;

  public static final int video_mark_tips = 2131824484;

  public static final int video_net_work_error = 2131824485;

  public static final int video_num_tips1 = 2131824486;

  public static final int video_num_tips2 = 2131824487;

  public static final int video_pause = 2131824488;

  public static final int video_play = 2131824489;

  public static final int video_record_prompt = 2131824490;

  public static final int video_record_related_setting = 2131824491;

  public static final int video_size = 2131824492;

  public static final int video_time_setting = 2131824493;

  public static final int videoview_loading = 2131824494;

  public static final int vietnamese = 2131824495;

  public static final int view_details = 2131824496;

  public static final int view_device_id_tip = 2131824497;

  public static final int view_now = 2131824498;

  public static final int view_protocol = 2131824499;

  public static final int view_tutorial = 2131824500;

  public static final int viewed_prompt = 2131824501;

  public static final int voice_alarm = 2131824502;

  public static final int voice_alarm_switch_desc = 2131824503;

  public static final int voice_alarm_switch_title = 2131824504;

  public static final int voice_answer = 2131824505;

  public static final int voice_call = 2131824506;

  public static final int voice_call_service = 2131824507;

  public static final int voice_setting = 2131824508;

  public static final int voice_wakeup = 2131824509;

  public static final int waiting_accept_call = 2131824510;

  public static final int waiting_for_binding_device = 2131824511;

  public static final int wake_up_with_voice_desc = 2131824512;

  public static final int wakeuping_tips = 2131824513;

  public static final int wallet_buy_button_place_holder = 2131824514;

  public static final int warehouse = 2131824515;

  public static final int waring = 2131824516;

  public static final int warm_tip = 2131824517;

  public static final int watching_video_in_ap_connection_mode = 2131824518;

  public static final int watching_video_in_ap_connection_mode_tip = 2131824519;

  public static final int watting = 2131824520;

  public static final int weather_watch_video_guide = 2131824521;

  public static final int webclient_error = 2131824522;

  public static final int webview_loading = 2131824523;

  public static final int webview_received_error = 2131824524;

  public static final int wed = 2131824525;

  public static final int wednesday = 2131824526;

  public static final int weixin_fail = 2131824527;

  public static final int who_call = 2131824528;

  public static final int wifi_5g_tips = 2131824529;

  public static final int wifi_camera = 2131824530;

  public static final int wifi_config_tip = 2131824531;

  public static final int wifi_config_tip_after_second = 2131824532;

  public static final int wifi_config_wire_tip = 2131824533;

  public static final int wifi_configure_tip1 = 2131824534;

  public static final int wifi_configure_tip2 = 2131824535;

  public static final int wifi_connect_tips = 2131824536;

  public static final int wifi_device = 2131824537;

  public static final int wifi_device_desc = 2131824538;

  public static final int wifi_name = 2131824539;

  public static final int wifi_psw_ = 2131824540;

  public static final int wifi_psw_leng_worng = 2131824541;

  public static final int wifi_pwd = 2131824542;

  public static final int wifi_require_tips = 2131824543;

  public static final int wifi_signal_check_tip = 2131824544;

  public static final int wifi_signal_check_tip2 = 2131824545;

  public static final int wifi_signal_state1 = 2131824546;

  public static final int wifi_signal_state2 = 2131824547;

  public static final int wifi_signal_state3 = 2131824548;

  public static final int wifi_signal_state4 = 2131824549;

  public static final int wifi_signal_tip1 = 2131824550;

  public static final int wifi_signal_tip2 = 2131824551;

  public static final int wifi_signal_tip3 = 2131824552;

  public static final int wifi_signal_tip4 = 2131824553;

  public static final int wifi_video_load = 2131824554;

  public static final int wired_valid = 2131824555;

  public static final int with_no_auth = 2131824556;

  public static final int work_mode = 2131824557;

  public static final int work_mode_not_record = 2131824558;

  public static final int work_mode_stop_record = 2131824559;

  public static final int wrong_format_of_phone = 2131824560;

  public static final int wrong_pwd = 2131824561;

  public static final int wrong_with_old_psw = 2131824562;

  public static final int xml_ad_height = 2131824563;

  public static final int xml_ad_size = 2131824564;

  public static final int xml_ad_width = 2131824565;

  public static final int xml_load_landing_page_in_background = 2131824566;

  public static final int xml_resize_ad_to_fit_container = 2131824567;

  public static final int xml_set_auto_refresh = 2131824568;

  public static final int xml_set_expands_to_full_screen_width = 2131824569;

  public static final int xml_set_opens_native_browser = 2131824570;

  public static final int xml_set_period = 2131824571;

  public static final int xml_set_should_reload = 2131824572;

  public static final int xml_set_test = 2131824573;

  public static final int yes = 2131824574;

  public static final int youhuiquan = 2131824575;

  public static final int z_share_feed = 2131824576;

  public static final int z_share_zalo = 2131824577;

  public static final int zal_sdk_app_name = 2131824578;

  public static final int zalo_app_not_installed = 2131824579;

  public static final int zalo_app_out_of_date = 2131824580;

  public static final int zalo_appid_scheme = 2131824581;

  /**
   * The same prefix rule puts zalosdk_15_000 directly before zalosdk_15_000_d. The digit
   * characters after that sort by code, so zalosdk_1900_561_558 follows both, because '9' sorts
   * after '5'.
   */
  public static final int zalosdk_15_000 = 2131824582;

  public static final int zalosdk_15_000_d = 2131824583;

  public static final int zalosdk_1900_561_558 = 2131824584;

  public static final int zalosdk_activity_payment = 2131824585;

  public static final int zalosdk_amount_not_support = 2131824586;

  public static final int zalosdk_app_name = 2131824587;

  public static final int zalosdk_atm_card_code = 2131824588;

  public static final int zalosdk_atm_card_ex = 2131824589;

  public static final int zalosdk_atm_card_holder_name = 2131824590;

  public static final int zalosdk_atm_card_holder_name_ex = 2131824591;

  public static final int zalosdk_atm_card_publish_date = 2131824592;

  public static final int zalosdk_atm_vcb_acc_name = 2131824593;

  public static final int zalosdk_atm_vcb_acc_name_ex = 2131824594;

  public static final int zalosdk_atm_vcb_acc_password = 2131824595;

  public static final int zalosdk_atmacc = 2131824596;

  public static final int zalosdk_billdes = 2131824597;

  public static final int zalosdk_billinfo = 2131824598;

  public static final int zalosdk_billno = 2131824599;

  public static final int zalosdk_cancel = 2131824600;

  public static final int zalosdk_captchar_inputing = 2131824601;

  public static final int zalosdk_card_info = 2131824602;

  public static final int zalosdk_card_password = 2131824603;

  public static final int zalosdk_card_password_ex = 2131824604;

  public static final int zalosdk_cardcode = 2131824605;

  public static final int zalosdk_cardseri = 2131824606;

  public static final int zalosdk_close = 2131824607;

  public static final int zalosdk_coin_unit = 2131824608;

  public static final int zalosdk_dongapay = 2131824609;

  public static final int zalosdk_hint_donganame = 2131824610;

  public static final int zalosdk_hint_donganame2 = 2131824611;

  public static final int zalosdk_hint_dongapass = 2131824612;

  public static final int zalosdk_hint_dongapass2 = 2131824613;

  public static final int zalosdk_hotline = 2131824614;

  /**
   * The digits in this name are part of the name only. They have no link to the resource value
   * beside it.
   */
  public static final int zalosdk_lk_mbc48374652 = 2131824615;

  public static final int zalosdk_login_protocol_schema = 2131824616;

  public static final int zalosdk_mobi = 2131824617;

  public static final int zalosdk_mobile_card = 2131824618;

  public static final int zalosdk_mobileacc = 2131824619;

  public static final int zalosdk_month = 2131824620;

  public static final int zalosdk_no_internet = 2131824621;

  public static final int zalosdk_notification = 2131824622;

  public static final int zalosdk_ok = 2131824623;

  public static final int zalosdk_otp = 2131824624;

  public static final int zalosdk_otp_note = 2131824625;

  public static final int zalosdk_otp_note_atm = 2131824626;

  public static final int zalosdk_pay = 2131824627;

  public static final int zalosdk_pay_amount = 2131824628;

  public static final int zalosdk_pay_info = 2131824629;

  public static final int zalosdk_payment_choosing = 2131824630;

  public static final int zalosdk_payment_maintenance_mobile_card = 2131824631;

  public static final int zalosdk_payment_missing_app_user = 2131824632;

  public static final int zalosdk_peter_pan = 2131824633;

  public static final int zalosdk_phone_number = 2131824634;

  public static final int zalosdk_price_choosing = 2131824635;

  public static final int zalosdk_processing = 2131824636;

  public static final int zalosdk_provider_info = 2131824637;

  public static final int zalosdk_provider_name = 2131824638;

  public static final int zalosdk_redeem_hint = 2131824639;

  public static final int zalosdk_select_bank = 2131824640;

  public static final int zalosdk_send = 2131824641;

  public static final int zalosdk_slash = 2131824642;

  public static final int zalosdk_submit = 2131824643;

  public static final int zalosdk_success = 2131824644;

  public static final int zalosdk_time_out = 2131824645;

  public static final int zalosdk_tracking_missing_app_user = 2131824646;

  public static final int zalosdk_tracking_missing_login_channel = 2131824647;

  public static final int zalosdk_unsuccess = 2131824648;

  public static final int zalosdk_user_phone = 2131824649;

  public static final int zalosdk_viettel = 2131824650;

  public static final int zalosdk_vina = 2131824651;

  public static final int zalosdk_year = 2131824652;

  public static final int zalosdk_zalo_acc = 2131824653;

  public static final int zalosdk_zingcard = 2131824654;

  public static final int zhishideng = 2131824655;

  /**
   * This is the highest value in the class. It is 2131824656 - 2131824226 = 430 above the first,
   * which means the class has 431 fields. That count matches one step of 1 per field with no gaps.
   * It sits about 15.6 million below the int maximum of 2147483647, so the block cannot overflow.
   */
  public static final int zoom = 2131824656;

  /**
   * The private constructor and the final class together mean no instance or subclass can exist.
   * The class serves only as a holder for its static constants.
   */
  private R$string() {}
}
