package com.brivotec;

/**
 * Each field gives one string resource name the int ID that resource lookups such as getString
 * take. Values rise by exactly one per field, and fields are in ASCII order of name. So a name's
 * ID is the first ID plus its position: bt_cvv_required 2131821342 plus 416 steps gives
 * connect_ap_hint_1 2131821758. The fields are static final int set from literals, so they are
 * compile-time constants that javac copies into every class reading them. A changed value here
 * reaches a caller only after that caller is recompiled. Because a number depends only on
 * position, adding one name earlier in the order moves every later value up by one. An ID saved
 * outside the running app can then name a different string.
 */
public final class R$string {
    /**
     * The lowest value in this class, 2131821342. Every later field is this number plus its
     * offset.
     */
    public static final int bt_cvv_required = 2131821342;
    public static final int bt_delete = 2131821343;
    public static final int bt_delete_confirmation_description = 2131821344;
    public static final int bt_delete_confirmation_title = 2131821345;
    public static final int bt_descriptor_amex = 2131821346;
    public static final int bt_descriptor_diners = 2131821347;
    public static final int bt_descriptor_discover = 2131821348;
    public static final int bt_descriptor_google_pay = 2131821349;
    public static final int bt_descriptor_hiper = 2131821350;
    public static final int bt_descriptor_hipercard = 2131821351;
    public static final int bt_descriptor_jcb = 2131821352;
    public static final int bt_descriptor_maestro = 2131821353;
    public static final int bt_descriptor_mastercard = 2131821354;
    public static final int bt_descriptor_pay_with_venmo = 2131821355;
    public static final int bt_descriptor_paypal = 2131821356;
    public static final int bt_descriptor_unionpay = 2131821357;
    public static final int bt_descriptor_unknown = 2131821358;
    public static final int bt_descriptor_visa = 2131821359;
    public static final int bt_done = 2131821360;
    public static final int bt_edit = 2131821361;
    public static final int bt_edit_button_description = 2131821362;
    public static final int bt_expiration_invalid = 2131821363;
    public static final int bt_expiration_required = 2131821364;
    public static final int bt_form_hint_card_number = 2131821365;
    public static final int bt_form_hint_cardholder_name = 2131821366;
    public static final int bt_form_hint_country_code = 2131821367;
    public static final int bt_form_hint_cvv = 2131821368;
    public static final int bt_form_hint_expiration = 2131821369;
    public static final int bt_form_hint_mobile_number = 2131821370;
    public static final int bt_form_hint_postal_code = 2131821371;
    public static final int bt_mobile_number_invalid = 2131821372;
    public static final int bt_mobile_number_required = 2131821373;
    public static final int bt_month = 2131821374;
    public static final int bt_next = 2131821375;
    public static final int bt_notice_of_collection = 2131821376;
    public static final int bt_other = 2131821377;
    public static final int bt_postal_code_invalid = 2131821378;
    public static final int bt_postal_code_required = 2131821379;
    public static final int bt_recent = 2131821380;
    public static final int bt_save_card_checkbox_name = 2131821381;
    public static final int bt_saved_payments = 2131821382;
    public static final int bt_scan_with_card_io = 2131821383;
    public static final int bt_select_payment_method = 2131821384;
    public static final int bt_sms_code = 2131821385;
    public static final int bt_sms_code_required = 2131821386;
    public static final int bt_sms_code_sent_to = 2131821387;
    public static final int bt_supported_payments = 2131821388;
    public static final int bt_unionpay_mobile_number_explanation = 2131821389;
    public static final int bt_unionpay_sms_code_invalid = 2131821390;
    public static final int bt_use_a_different_phone_number = 2131821391;
    public static final int bt_vault_manager_delete_failure = 2131821392;
    public static final int bt_vault_manager_title = 2131821393;
    public static final int bt_year = 2131821394;
    /**
     * The first value after the bt_ block is 2131821395, which is bt_year 2131821394 plus one.
     */
    public static final int btn_line_login = 2131821395;
    public static final int btn_login = 2131821396;
    public static final int button_1 = 2131821397;
    public static final int button_2 = 2131821398;
    public static final int button_set = 2131821399;
    public static final int button_set2 = 2131821400;
    public static final int buy = 2131821401;
    public static final int buy_again = 2131821402;
    public static final int buy_later = 2131821403;
    public static final int buy_now = 2131821404;
    public static final int buy_package = 2131821405;
    public static final int cable_device = 2131821406;
    public static final int cable_device_desc = 2131821407;
    public static final int cahnge_apn = 2131821408;
    public static final int calendar = 2131821409;
    public static final int calibrated_successfully = 2131821410;
    /**
     * calibrating_hint_1 and calibrating_hint_2 are adjacent, so hint_2 is hint_1 plus one,
     * 2131821411 to 2131821412.
     */
    public static final int calibrating_hint_1 = 2131821411;
    public static final int calibrating_hint_2 = 2131821412;
    public static final int calibrating_operate = 2131821413;
    public static final int calibration = 2131821414;
    public static final int calibration_failure = 2131821415;
    public static final int call_agree = 2131821416;
    public static final int call_connecting = 2131821417;
    /**
     * call_duration1 to call_duration3 run 2131821418 to 2131821420. Index arithmetic on them
     * works only because single-digit suffixes sort in numeric order. A tenth entry would sort
     * before call_duration2.
     */
    public static final int call_duration1 = 2131821418;
    public static final int call_duration2 = 2131821419;
    public static final int call_duration3 = 2131821420;
    public static final int call_end = 2131821421;
    public static final int call_failed = 2131821422;
    public static final int call_message_expri = 2131821423;
    public static final int call_not_recieve = 2131821424;
    public static final int call_number = 2131821425;
    public static final int call_permission_title = 2131821426;
    public static final int call_record = 2131821427;
    public static final int call_refuse = 2131821428;
    /**
     * call_setting and call_settings are separate resources with IDs 2131821429 and 2131821430.
     * Swapping one for the other silently shows the other string.
     */
    public static final int call_setting = 2131821429;
    public static final int call_settings = 2131821430;
    public static final int call_timedout = 2131821431;
    public static final int calling_tips = 2131821432;
    public static final int camera_content = 2131821433;
    public static final int camera_detect_motion = 2131821434;
    public static final int camera_failed_on = 2131821435;
    public static final int camera_limits = 2131821436;
    public static final int camera_limits_tips = 2131821437;
    public static final int camera_off = 2131821438;
    public static final int camera_on = 2131821439;
    public static final int camera_permission_tip = 2131821440;
    public static final int camera_tips = 2131821441;
    public static final int camera_to_qrcode_tip = 2131821442;
    public static final int cameraid_tip = 2131821443;
    public static final int cameraid_tip_4g = 2131821444;
    public static final int can_not_change_quality = 2131821445;
    public static final int can_not_config_wifi = 2131821446;
    public static final int can_not_talk = 2131821447;
    public static final int cancel = 2131821448;
    public static final int cancel_after_success = 2131821449;
    public static final int cancel_config_tip = 2131821450;
    public static final int cancel_download = 2131821451;
    public static final int cancel_request = 2131821452;
    public static final int cancellation = 2131821453;
    /**
     * The four cancellation tips are consecutive, 2131821454 to 2131821457. Tip n is
     * cancellation_tip_1 plus n minus one.
     */
    public static final int cancellation_tip_1 = 2131821454;
    public static final int cancellation_tip_2 = 2131821455;
    public static final int cancellation_tip_3 = 2131821456;
    public static final int cancellation_tip_4 = 2131821457;
    public static final int cancelled_accounts = 2131821458;
    public static final int cancelled_text = 2131821459;
    public static final int cannot_subscribe_repeately = 2131821460;
    public static final int cant_login_fb = 2131821461;
    public static final int cant_login_gg = 2131821462;
    public static final int cant_login_zalo = 2131821463;
    public static final int car_detected = 2131821464;
    /**
     * card_anomalies_hint_1 to _3 run 2131821465 to 2131821467 with no gap.
     */
    public static final int card_anomalies_hint_1 = 2131821465;
    public static final int card_anomalies_hint_2 = 2131821466;
    public static final int card_anomalies_hint_3 = 2131821467;
    public static final int card_cancelled = 2131821468;
    public static final int card_expired = 2131821469;
    public static final int card_locked = 2131821470;
    public static final int card_network = 2131821471;
    public static final int card_no_package = 2131821472;
    public static final int card_normal = 2131821473;
    public static final int card_status = 2131821474;
    public static final int carrier_cancellation = 2131821475;
    public static final int cat_detected = 2131821476;
    public static final int cat_meowing = 2131821477;
    public static final int cat_not_to_net = 2131821478;
    public static final int chage_pwd = 2131821479;
    public static final int challInfoText = 2131821480;
    public static final int change_account = 2131821481;
    public static final int change_account_ps = 2131821482;
    public static final int change_account_tip = 2131821483;
    public static final int change_ap_pwd_tip = 2131821484;
    public static final int change_auth_user = 2131821485;
    public static final int change_date = 2131821486;
    public static final int change_device_tips = 2131821487;
    public static final int change_ipc = 2131821488;
    public static final int change_nickname = 2131821489;
    public static final int change_nickname_title = 2131821490;
    public static final int change_phone = 2131821491;
    public static final int change_phone_desc = 2131821492;
    public static final int change_pwd = 2131821493;
    public static final int change_pwd_tip = 2131821494;
    public static final int change_quailty_fail = 2131821495;
    public static final int change_success = 2131821496;
    public static final int change_tips = 2131821497;
    public static final int change_username_tip = 2131821498;
    public static final int change_username_title = 2131821499;
    public static final int change_wifi = 2131821500;
    public static final int character_counter_content_description = 2131821501;
    public static final int character_counter_overflowed_content_description = 2131821502;
    public static final int character_counter_pattern = 2131821503;
    public static final int check_car_status_tip = 2131821504;
    public static final int check_ipc_is_shutdowm = 2131821505;
    public static final int check_sim_card = 2131821506;
    public static final int check_traffic_device_signal = 2131821507;
    public static final int check_update = 2131821508;
    public static final int check_wifi = 2131821509;
    public static final int check_wifi_signal = 2131821510;
    public static final int checking_wifi_signal = 2131821511;
    public static final int chinese = 2131821512;
    public static final int chip_text = 2131821513;
    public static final int choose_all = 2131821514;
    public static final int choose_area_tip = 2131821515;
    public static final int choose_confiogure_way = 2131821516;
    public static final int choose_login_method = 2131821517;
    public static final int choose_none = 2131821518;
    public static final int choose_package = 2131821519;
    public static final int choose_permission = 2131821520;
    public static final int choose_photo = 2131821521;
    public static final int choose_time = 2131821522;
    public static final int choose_time_zone = 2131821523;
    public static final int choose_wifi = 2131821524;
    public static final int cj_ad = 2131821525;
    public static final int cj_app_not_installed = 2131821526;
    public static final int cj_back = 2131821527;
    public static final int cj_close = 2131821528;
    public static final int cj_close_ad_cancel = 2131821529;
    public static final int cj_close_ad_message = 2131821530;
    public static final int cj_close_ad_ok = 2131821531;
    public static final int cj_close_ad_title = 2131821532;
    public static final int cj_close_args = 2131821533;
    public static final int cj_interstitial_bubble_hint = 2131821534;
    public static final int cj_shake_see_detail = 2131821535;
    public static final int cj_skip5 = 2131821536;
    public static final int cj_skip_ad_args = 2131821537;
    public static final int cj_skip_args1 = 2131821538;
    public static final int cj_skip_args2 = 2131821539;
    public static final int cj_splash_cta_enter_now = 2131821540;
    public static final int cj_splash_cta_sub_landing = 2131821541;
    public static final int cj_wx_launch_fail = 2131821542;
    public static final int cleaing_voice = 2131821543;
    public static final int clear_text_end_icon_content_description = 2131821544;
    public static final int click_activate = 2131821545;
    public static final int click_add_account = 2131821546;
    public static final int click_call = 2131821547;
    public static final int click_help_or_retry = 2131821548;
    public static final int click_here_to_add_device = 2131821549;
    public static final int click_power_on = 2131821550;
    public static final int click_privacy_off = 2131821551;
    public static final int click_to_bind_email = 2131821552;
    public static final int click_to_format = 2131821553;
    public static final int click_to_read = 2131821554;
    public static final int click_to_record = 2131821555;
    public static final int click_to_stop = 2131821556;
    public static final int click_to_try = 2131821557;
    /**
     * These names sort by the spelled-out word, not by count. clock_every_five 2131821558 comes
     * first and clock_every_two 2131821564 last. The ID for n days therefore cannot be found by
     * adding to clock_every_one 2131821560: n equal to two would land on clock_every_seven
     * 2131821561.
     */
    public static final int clock_every_five = 2131821558;
    public static final int clock_every_four = 2131821559;
    public static final int clock_every_one = 2131821560;
    public static final int clock_every_seven = 2131821561;
    public static final int clock_every_six = 2131821562;
    public static final int clock_every_three = 2131821563;
    public static final int clock_every_two = 2131821564;
    /**
     * clock_one_time sorts after every clock_every_ name, so it lies outside that block's range.
     */
    public static final int clock_one_time = 2131821565;
    public static final int clock_remark = 2131821566;
    public static final int clock_screen_tip = 2131821567;
    public static final int clock_setting = 2131821568;
    public static final int clock_tip = 2131821569;
    public static final int clock_tip_way = 2131821570;
    public static final int clock_voice_tip = 2131821571;
    public static final int close = 2131821572;
    public static final int close_ad = 2131821573;
    public static final int close_alarm_popup = 2131821574;
    public static final int close_alarm_voice = 2131821575;
    public static final int close_failed = 2131821576;
    public static final int close_flash_light = 2131821577;
    public static final int close_linkage = 2131821578;
    public static final int close_success = 2131821579;
    public static final int closing_tips = 2131821580;
    public static final int cloud_ad_title = 2131821581;
    public static final int cloud_ai_ad_desc = 2131821582;
    public static final int cloud_ai_ad_desc_1 = 2131821583;
    public static final int cloud_ai_ad_desc_ex = 2131821584;
    public static final int cloud_ai_ad_tittle = 2131821585;
    public static final int cloud_ai_search_hint = 2131821586;
    public static final int cloud_analysis_title = 2131821587;
    public static final int cloud_auto_sense = 2131821588;
    public static final int cloud_auto_sense_desc = 2131821589;
    public static final int cloud_bird = 2131821590;
    public static final int cloud_bird_desc = 2131821591;
    public static final int cloud_buy_tips = 2131821592;
    /**
     * The suffixes jump from _2 to _5, but the IDs do not. cloud_desc_5 is 2131821596, directly
     * after cloud_desc_2 2131821595, so a suffix is not an offset.
     */
    public static final int cloud_desc = 2131821593;
    public static final int cloud_desc_1 = 2131821594;
    public static final int cloud_desc_2 = 2131821595;
    public static final int cloud_desc_5 = 2131821596;
    public static final int cloud_duration = 2131821597;
    public static final int cloud_duration_hint = 2131821598;
    /**
     * cloud_expire at 2131821599 is followed by _2 to _6 at 2131821600 to 2131821604. Suffix n
     * maps to cloud_expire plus n minus one here, only because no _1 exists.
     */
    public static final int cloud_expire = 2131821599;
    public static final int cloud_expire_2 = 2131821600;
    public static final int cloud_expire_3 = 2131821601;
    public static final int cloud_expire_4 = 2131821602;
    public static final int cloud_expire_5 = 2131821603;
    public static final int cloud_expire_6 = 2131821604;
    /**
     * cloud_expired sorts after cloud_expire_6, because the underscore comes before the letter d.
     */
    public static final int cloud_expired = 2131821605;
    public static final int cloud_expired_desc = 2131821606;
    public static final int cloud_fall = 2131821607;
    public static final int cloud_fall_desc = 2131821608;
    public static final int cloud_fire = 2131821609;
    public static final int cloud_fire_desc = 2131821610;
    public static final int cloud_human = 2131821611;
    public static final int cloud_human_desc = 2131821612;
    public static final int cloud_interval = 2131821613;
    public static final int cloud_label_title = 2131821614;
    public static final int cloud_motion = 2131821615;
    public static final int cloud_motion_desc = 2131821616;
    public static final int cloud_not_start = 2131821617;
    /**
     * cloud_open plus n minus one gives cloud_open_n for n from 2 to 5, 2131821619 to 2131821622.
     * cloud_open_now and cloud_opened follow right after, so the block ends at _5.
     */
    public static final int cloud_open = 2131821618;
    public static final int cloud_open_2 = 2131821619;
    public static final int cloud_open_3 = 2131821620;
    public static final int cloud_open_4 = 2131821621;
    public static final int cloud_open_5 = 2131821622;
    public static final int cloud_open_now = 2131821623;
    public static final int cloud_opened = 2131821624;
    public static final int cloud_out_date = 2131821625;
    public static final int cloud_package = 2131821626;
    public static final int cloud_package_ai_desc = 2131821627;
    public static final int cloud_package_ai_title = 2131821628;
    public static final int cloud_package_desc = 2131821629;
    public static final int cloud_pet = 2131821630;
    public static final int cloud_pet_desc = 2131821631;
    public static final int cloud_pre_record_privacy_close = 2131821632;
    public static final int cloud_pre_record_privacy_confirm_close = 2131821633;
    public static final int cloud_pre_record_privacy_confirm_keep = 2131821634;
    public static final int cloud_pre_record_privacy_confirm_msg = 2131821635;
    public static final int cloud_pre_record_privacy_confirm_title = 2131821636;
    public static final int cloud_pre_record_privacy_know_it = 2131821637;
    /**
     * The three privacy sections are consecutive, 2131821638 to 2131821640. The sheet title
     * follows at 2131821641.
     */
    public static final int cloud_pre_record_privacy_section1 = 2131821638;
    public static final int cloud_pre_record_privacy_section2 = 2131821639;
    public static final int cloud_pre_record_privacy_section3 = 2131821640;
    public static final int cloud_pre_record_privacy_sheet_title = 2131821641;
    public static final int cloud_record = 2131821642;
    public static final int cloud_remaining = 2131821643;
    public static final int cloud_renew = 2131821644;
    public static final int cloud_renew_desc = 2131821645;
    public static final int cloud_section_ai = 2131821646;
    public static final int cloud_section_bird = 2131821647;
    public static final int cloud_section_device = 2131821648;
    public static final int cloud_service = 2131821649;
    public static final int cloud_service_1 = 2131821650;
    public static final int cloud_service_status = 2131821651;
    public static final int cloud_setting = 2131821652;
    public static final int cloud_storage = 2131821653;
    public static final int cloud_storage_benefits = 2131821654;
    public static final int cloud_takeout = 2131821655;
    public static final int cloud_takeout_desc = 2131821656;
    public static final int cloud_upgrade_tips = 2131821657;
    public static final int cloud_vehicle = 2131821658;
    public static final int cloud_vehicle_desc = 2131821659;
    public static final int cloud_video_overlay_desc = 2131821660;
    public static final int cloud_view = 2131821661;
    public static final int cloud_will_expire = 2131821662;
    public static final int cloud_year_package_price = 2131821663;
    public static final int cock_crowing_sound = 2131821664;
    public static final int code = 2131821665;
    public static final int code_illegality = 2131821666;
    /**
     * The colck_ names come after code_illegality and before color_night_tips, because l sorts
     * between d and o.
     */
    public static final int colck_repeately = 2131821667;
    public static final int colck_voice = 2131821668;
    public static final int color_night_tips = 2131821669;
    public static final int com_facebook_choose_friends = 2131821670;
    public static final int com_facebook_device_auth_instructions = 2131821671;
    public static final int com_facebook_dialogloginactivity_ok_button = 2131821672;
    public static final int com_facebook_image_download_unknown_error = 2131821673;
    public static final int com_facebook_internet_permission_error_message = 2131821674;
    public static final int com_facebook_internet_permission_error_title = 2131821675;
    public static final int com_facebook_like_button_liked = 2131821676;
    public static final int com_facebook_like_button_not_liked = 2131821677;
    public static final int com_facebook_loading = 2131821678;
    public static final int com_facebook_loginview_cancel_action = 2131821679;
    public static final int com_facebook_loginview_log_in_button = 2131821680;
    public static final int com_facebook_loginview_log_in_button_continue = 2131821681;
    public static final int com_facebook_loginview_log_in_button_long = 2131821682;
    public static final int com_facebook_loginview_log_out_action = 2131821683;
    public static final int com_facebook_loginview_log_out_button = 2131821684;
    public static final int com_facebook_loginview_logged_in_as = 2131821685;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131821686;
    public static final int com_facebook_logo_content_description = 2131821687;
    public static final int com_facebook_nearby = 2131821688;
    public static final int com_facebook_picker_done_button_text = 2131821689;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131821690;
    public static final int com_facebook_placepicker_subtitle_format = 2131821691;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131821692;
    public static final int com_facebook_requesterror_password_changed = 2131821693;
    public static final int com_facebook_requesterror_permissions = 2131821694;
    public static final int com_facebook_requesterror_reconnect = 2131821695;
    public static final int com_facebook_requesterror_relogin = 2131821696;
    public static final int com_facebook_requesterror_web_login = 2131821697;
    public static final int com_facebook_send_button_text = 2131821698;
    public static final int com_facebook_share_button_text = 2131821699;
    public static final int com_facebook_smart_device_instructions = 2131821700;
    public static final int com_facebook_smart_device_instructions_or = 2131821701;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131821702;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131821703;
    public static final int com_facebook_smart_login_confirmation_title = 2131821704;
    public static final int com_facebook_tooltip_default = 2131821705;
    public static final int com_facebook_usersettingsfragment_log_in_button = 2131821706;
    public static final int com_facebook_usersettingsfragment_logged_in = 2131821707;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131821708;
    public static final int commit = 2131821709;
    public static final int commit_success = 2131821710;
    public static final int common = 2131821711;
    public static final int common_cancel = 2131821712;
    public static final int common_done = 2131821713;
    /**
     * The common_google_play_services_ names sit inside the common_ range, between common_done and
     * common_name, ordered by their full names.
     */
    public static final int common_google_play_services_enable_button = 2131821714;
    public static final int common_google_play_services_enable_text = 2131821715;
    public static final int common_google_play_services_enable_title = 2131821716;
    public static final int common_google_play_services_install_button = 2131821717;
    public static final int common_google_play_services_install_text = 2131821718;
    public static final int common_google_play_services_install_title = 2131821719;
    public static final int common_google_play_services_notification_channel_name = 2131821720;
    public static final int common_google_play_services_notification_ticker = 2131821721;
    public static final int common_google_play_services_unknown_issue = 2131821722;
    public static final int common_google_play_services_unsupported_text = 2131821723;
    public static final int common_google_play_services_update_button = 2131821724;
    public static final int common_google_play_services_update_text = 2131821725;
    public static final int common_google_play_services_update_title = 2131821726;
    public static final int common_google_play_services_updating_text = 2131821727;
    public static final int common_google_play_services_wear_update_text = 2131821728;
    public static final int common_name = 2131821729;
    public static final int common_next = 2131821730;
    public static final int common_open_on_phone = 2131821731;
    public static final int common_problem = 2131821732;
    public static final int common_problem_2 = 2131821733;
    public static final int common_signin_button_text = 2131821734;
    public static final int common_signin_button_text_long = 2131821735;
    public static final int complete = 2131821736;
    public static final int config_apn_prompt = 2131821737;
    public static final int config_fail = 2131821738;
    public static final int config_failure_prompt = 2131821739;
    public static final int config_fish = 2131821740;
    public static final int config_runing = 2131821741;
    public static final int config_second_finsh = 2131821742;
    public static final int config_suc_tip = 2131821743;
    public static final int config_success = 2131821744;
    public static final int config_tip4 = 2131821745;
    public static final int config_wifi_notic = 2131821746;
    public static final int configuration_note = 2131821747;
    public static final int configure_apn = 2131821748;
    public static final int confirm = 2131821749;
    public static final int confirm_clear_system_msg = 2131821750;
    public static final int confirm_leave = 2131821751;
    public static final int confirm_regis = 2131821752;
    public static final int confirm_shutdown_tips = 2131821753;
    public static final int confirm_to_delete_number_tip = 2131821754;
    public static final int confirm_to_delete_selected_number = 2131821755;
    public static final int confirm_wifi_and_pwd = 2131821756;
    public static final int connect_4g_fail = 2131821757;
    /**
     * The highest value in this class, 2131821758: 2131821342 plus 416 for 417 fields.
     */
    public static final int connect_ap_hint_1 = 2131821758;
}
