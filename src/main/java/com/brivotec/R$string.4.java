package com.brivotec;

/**
 * Each field is the int handle of one string resource. The text itself lives in the resource table
 * and is read by passing this value to Context.getString or Resources.getString. The fields are
 * static final with constant initializers, so Java copies the numbers into every class that reads
 * them. Changing a value here has no effect on callers until they are rebuilt as well.
 */
public final class R$string {
    /**
     * Values rise by exactly one per line, in name order. For example, connect_ap_hint_2 is
     * 2131821759 and connect_ap_system_dialog_tip is 2131821760. Adding, removing or renaming an
     * entry shifts every value after it. A number kept outside the process, such as in saved
     * instance state or preferences, can then resolve to a different string.
     */
    public static final int connect_ap_hint_2 = 2131821759;
    public static final int connect_ap_system_dialog_tip = 2131821760;
    public static final int connect_ap_tip = 2131821761;
    public static final int connect_device_ap = 2131821762;
    public static final int connect_network = 2131821763;
    public static final int connect_the_device_to_the_lan = 2131821764;
    public static final int connect_to_ap_tip = 2131821765;
    public static final int connect_to_ap_tip2 = 2131821766;
    public static final int connect_to_power_supply = 2131821767;
    public static final int connect_wifi = 2131821768;
    public static final int connected_success_tips = 2131821769;
    public static final int connecting_dev = 2131821770;
    public static final int console_message = 2131821771;
    public static final int contact_information = 2131821772;
    public static final int contact_service = 2131821773;
    /**
     * The field name has to match the resource name exactly. The mixed case in continueText is
     * therefore part of the key and is kept as written.
     */
    public static final int continueText = 2131821774;
    public static final int continue_grant_permission = 2131821775;
    public static final int continue_play = 2131821776;
    public static final int continue_play_video = 2131821777;
    public static final int continue_purchase = 2131821778;
    public static final int continue_recharge = 2131821779;
    public static final int continue_to_cancellation = 2131821780;
    public static final int continue_work_mode = 2131821781;
    public static final int continue_work_mode_desc = 2131821782;
    public static final int conversion_pixel = 2131821783;
    public static final int conversion_pixel_delay = 2131821784;
    public static final int conversion_pixel_fail = 2131821785;
    public static final int conversion_pixel_success = 2131821786;
    public static final int copy_sim_no_rechagre_tip = 2131821787;
    public static final int copy_toast_msg = 2131821788;
    public static final int correct_installation_renderings = 2131821789;
    public static final int corridor = 2131821790;
    public static final int count_activecode = 2131821791;
    public static final int coupon_banner_amount_title = 2131821792;
    public static final int coupon_banner_discount_desc_use = 2131821793;
    public static final int coupon_confirm = 2131821794;
    public static final int coupon_effective_at = 2131821795;
    public static final int coupon_expire_at = 2131821796;
    public static final int coupon_go_use = 2131821797;
    public static final int coupon_no_data = 2131821798;
    public static final int coupon_no_threshold = 2131821799;
    public static final int coupon_not_supported = 2131821800;
    public static final int coupon_redeem = 2131821801;
    public static final int coupon_redeem_error = 2131821802;
    public static final int coupon_redeem_hint = 2131821803;
    public static final int coupon_redeem_success = 2131821804;
    public static final int coupon_use_action = 2131821805;
    public static final int coupon_use_at = 2131821806;
    public static final int cpc_download_pause = 2131821807;
    public static final int create_calendar_event = 2131821808;
    public static final int create_password = 2131821809;
    public static final int create_password_caution = 2131821810;
    /**
     * create_pasword_done and create_psw are separate entries from create_password, with ids
     * 2131821811, 2131821812 and 2131821809. They need not hold the same text, so none of them can
     * stand in for another.
     */
    public static final int create_pasword_done = 2131821811;
    public static final int create_psw = 2131821812;
    public static final int create_qr_code_fail = 2131821813;
    public static final int cruise = 2131821814;
    public static final int cruise_cancel = 2131821815;
    public static final int cruise_horizontal = 2131821816;
    public static final int cruise_panoramic = 2131821817;
    public static final int cruise_switch = 2131821818;
    public static final int cruise_time = 2131821819;
    public static final int cruise_vertical = 2131821820;
    public static final int ctrdirection = 2131821821;
    public static final int cur_account_email = 2131821822;
    public static final int cur_version = 2131821823;
    public static final int curr_remain_time = 2131821824;
    public static final int current_password = 2131821825;
    public static final int current_remark_name = 2131821826;
    public static final int current_sim_no_tip = 2131821827;
    public static final int currently_on_call = 2131821828;
    /**
     * The currenty_ prefix on this entry and the next two is part of each resource name.
     * Correcting the spelling here alone would break the match with the resource.
     */
    public static final int currenty_has_set = 2131821829;
    public static final int currenty_no_clock = 2131821830;
    /**
     * The trailing underscore in currenty_no_device_ belongs to the name and must stay for the
     * lookup to match.
     */
    public static final int currenty_no_device_ = 2131821831;
    public static final int custom = 2131821832;
    public static final int custom_time_period = 2131821833;
    public static final int customer_service = 2131821834;
    public static final int customize_recording_time = 2131821835;
    public static final int customized_alarm_time = 2131821836;
    public static final int customized_recoding_time = 2131821837;
    public static final int customized_recording = 2131821838;
    public static final int cv_app_name = 2131821839;
    public static final int daily_benefit = 2131821840;
    public static final int dangerous_area = 2131821841;
    public static final int date = 2131821842;
    public static final int date_choose = 2131821843;
    public static final int day = 2131821844;
    public static final int day_unit = 2131821845;
    public static final int days_remaining = 2131821846;
    public static final int daytime_anti_theft = 2131821847;
    public static final int dead_lock = 2131821848;
    public static final int dealing = 2131821849;
    public static final int dealing_failed = 2131821850;
    /**
     * default is a reserved word in Java, so this field cannot be named without the trailing
     * underscore.
     */
    public static final int default_ = 2131821851;
    public static final int default_filedownloader_notification_content = 2131821852;
    public static final int default_filedownloader_notification_title = 2131821853;
    /**
     * Like facebook_app_id, google_api_key and gcm_defaultSenderId, this field holds only the
     * resource id of a configuration string. The configured value itself is obtained with
     * getString, never from this int.
     */
    public static final int default_web_client_id = 2131821854;
    public static final int defence = 2131821855;
    public static final int defence_area = 2131821856;
    public static final int defence_des = 2131821857;
    public static final int define_roundedimageview = 2131821858;
    public static final int delete = 2131821859;
    public static final int delete_alarm_msg_confirm = 2131821860;
    public static final int delete_auth = 2131821861;
    public static final int delete_auth_ipc = 2131821862;
    public static final int delete_choose_pic = 2131821863;
    public static final int delete_choose_video = 2131821864;
    public static final int delete_clock = 2131821865;
    public static final int delete_cloud_record_tips = 2131821866;
    /**
     * delete_fail and delete_success form a pair with consecutive ids in a single table. Code that
     * picks one of them by result must use both fields, never an offset from one to the other.
     */
    public static final int delete_fail = 2131821867;
    public static final int delete_ipc = 2131821868;
    public static final int delete_ipc_pic = 2131821869;
    public static final int delete_ipc_record_pic = 2131821870;
    public static final int delete_ipc_standby_pic = 2131821871;
    public static final int delete_ipc_success = 2131821872;
    public static final int delete_ipc_tip = 2131821873;
    public static final int delete_preset_pos_tip1 = 2131821874;
    public static final int delete_preset_pos_tip2 = 2131821875;
    public static final int delete_record = 2131821876;
    public static final int delete_success = 2131821877;
    public static final int delete_tf_record_tips = 2131821878;
    public static final int demonstration_point = 2131821879;
    public static final int deny = 2131821880;
    public static final int destroy_int = 2131821881;
    public static final int detect_alarm = 2131821882;
    public static final int detect_message = 2131821883;
    public static final int detect_switch = 2131821884;
    public static final int detect_switch_desc = 2131821885;
    public static final int detected_someone_moving = 2131821886;
    public static final int detecting_video_record = 2131821887;
    public static final int dev_config_help = 2131821888;
    public static final int device_answering_failed = 2131821889;
    public static final int device_ap_nearby = 2131821890;
    public static final int device_apn_config_tips = 2131821891;
    public static final int device_auth = 2131821892;
    public static final int device_bind_pakcage_tip = 2131821893;
    public static final int device_bind_tips = 2131821894;
    public static final int device_broadcast = 2131821895;
    public static final int device_broadcast2 = 2131821896;
    public static final int device_broadcast3 = 2131821897;
    public static final int device_cancels_call = 2131821898;
    public static final int device_close_mode = 2131821899;
    public static final int device_config_tips = 2131821900;
    public static final int device_config_tips2 = 2131821901;
    public static final int device_connect_server_fail = 2131821902;
    public static final int device_connecting_to_network = 2131821903;
    public static final int device_connection_failed = 2131821904;
    public static final int device_connection_failed_1 = 2131821905;
    public static final int device_connection_succeeded = 2131821906;
    public static final int device_fail_tip = 2131821907;
    public static final int device_has_bind = 2131821908;
    public static final int device_has_bound_to_other_package = 2131821909;
    public static final int device_has_no_power = 2131821910;
    public static final int device_hot = 2131821911;
    public static final int device_id = 2131821912;
    public static final int device_id_and_name = 2131821913;
    public static final int device_id_or_sim_card_no_canot_empty = 2131821914;
    public static final int device_list = 2131821915;
    public static final int device_lock = 2131821916;
    public static final int device_name = 2131821917;
    public static final int device_name_length_tip = 2131821918;
    public static final int device_network_fluctuation = 2131821919;
    public static final int device_not_broadcast = 2131821920;
    public static final int device_not_broadcast2 = 2131821921;
    public static final int device_not_compatible = 2131821922;
    public static final int device_not_has_cloud = 2131821923;
    public static final int device_not_support_voice_call_service = 2131821924;
    public static final int device_not_supported_2 = 2131821925;
    public static final int device_not_supported_ai = 2131821926;
    public static final int device_not_supported_cloud = 2131821927;
    public static final int device_offline = 2131821928;
    public static final int device_offline_op_limit = 2131821929;
    public static final int device_power_off = 2131821930;
    public static final int device_preparation = 2131821931;
    public static final int device_privacy_on = 2131821932;
    public static final int device_prompt_sound = 2131821933;
    public static final int device_reset_help = 2131821934;
    public static final int device_scan_tips = 2131821935;
    public static final int device_screen_rest = 2131821936;
    public static final int device_search_hint = 2131821937;
    public static final int device_share = 2131821938;
    public static final int device_share_permission = 2131821939;
    public static final int device_sim_not_found = 2131821940;
    public static final int device_time = 2131821941;
    public static final int device_turned_off = 2131821942;
    public static final int device_turned_off_2 = 2131821943;
    public static final int device_update = 2131821944;
    public static final int device_version = 2131821945;
    public static final int device_wlan = 2131821946;
    public static final int dhcp_info = 2131821947;
    public static final int dialog_low_battery_message = 2131821948;
    public static final int did_not_answer = 2131821949;
    public static final int disagree = 2131821950;
    public static final int disconnected = 2131821951;
    public static final int discover_title = 2131821952;
    public static final int discovering_devices = 2131821953;
    /**
     * dns_ and gateway_ carry a trailing underscore as part of their names. Their *_format_error
     * siblings are separate entries.
     */
    public static final int dns_ = 2131821954;
    public static final int dns_format_error = 2131821955;
    public static final int dome_camera = 2131821956;
    public static final int door = 2131821957;
    public static final int door_lock = 2131821958;
    public static final int door_lock_opened = 2131821959;
    public static final int down = 2131821960;
    public static final int download_app = 2131821961;
    /**
     * download_fail and download_failed are two entries, 2131821962 and 2131821963. Each call site
     * refers to one specific field, so the two cannot be swapped.
     */
    public static final int download_fail = 2131821962;
    public static final int download_failed = 2131821963;
    public static final int download_mkv = 2131821964;
    public static final int download_mkv_finish = 2131821965;
    public static final int download_pic_success = 2131821966;
    public static final int download_success = 2131821967;
    public static final int download_t = 2131821968;
    public static final int downloading = 2131821969;
    public static final int draw_overlays_permission_tip = 2131821970;
    public static final int draw_overlays_setting = 2131821971;
    public static final int drive_off = 2131821972;
    public static final int dropped_call = 2131821973;
    public static final int during_call = 2131821974;
    public static final int edit = 2131821975;
    public static final int effective_scene_tips = 2131821976;
    public static final int effective_time = 2131821977;
    public static final int electric_vehicles = 2131821978;
    /**
     * empty_ keeps its trailing underscore. It is a different entry from empty_queue, which has
     * the next id, 2131821980.
     */
    public static final int empty_ = 2131821979;
    public static final int empty_queue = 2131821980;
    public static final int enable = 2131821981;
    /**
     * enable_permissions2 is a separate resource from enable_permissions, with ids 2131821983 and
     * 2131821982. The numeric suffix marks a different string, not a newer version that replaces
     * the first.
     */
    public static final int enable_permissions = 2131821982;
    public static final int enable_permissions2 = 2131821983;
    public static final int encouragement = 2131821984;
    public static final int encouragement_content = 2131821985;
    public static final int end_time = 2131821986;
    public static final int english = 2131821987;
    public static final int ensure_device_power = 2131821988;
    public static final int ensure_that_the_device_network = 2131821989;
    public static final int enter_a_name = 2131821990;
    public static final int enter_correct_email_address = 2131821991;
    public static final int enter_email_address = 2131821992;
    public static final int enter_iccid_tip = 2131821993;
    public static final int enter_last_name = 2131821994;
    public static final int enter_number_to_recharge_a = 2131821995;
    public static final int enter_phone_number = 2131821996;
    public static final int enter_the_sound_name = 2131821997;
    public static final int enter_the_sound_name_2 = 2131821998;
    public static final int enter_wifi_info = 2131821999;
    public static final int entered_the_security_zone = 2131822000;
    public static final int equipment_malfunction = 2131822001;
    public static final int error_browser_not_found = 2131822002;
    public static final int error_device_not_configured_for_deep_link = 2131822003;
    public static final int error_icon_content_description = 2131822004;
    public static final int error_installation_error1 = 2131822005;
    public static final int error_installation_error2 = 2131822006;
    public static final int error_installation_error3 = 2131822007;
    public static final int error_installation_error4 = 2131822008;
    public static final int error_installation_rendering = 2131822009;
    public static final int error_request_code_invalid = 2131822010;
    public static final int error_return_url_required = 2131822011;
    public static final int establishing_secure_connection = 2131822012;
    public static final int event_tips = 2131822013;
    public static final int every_day = 2131822014;
    public static final int exist = 2131822015;
    public static final int exit = 2131822016;
    public static final int exit_current_account = 2131822017;
    public static final int exit_for = 2131822018;
    public static final int exo_download_completed = 2131822019;
    public static final int exo_download_description = 2131822020;
    public static final int exo_download_downloading = 2131822021;
    public static final int exo_download_failed = 2131822022;
    public static final int exo_download_notification_channel_name = 2131822023;
    public static final int exo_download_paused = 2131822024;
    public static final int exo_download_paused_for_network = 2131822025;
    public static final int exo_download_paused_for_wifi = 2131822026;
    public static final int exo_download_removing = 2131822027;
    public static final int expand = 2131822028;
    public static final int expired_text = 2131822029;
    public static final int expiring_soon = 2131822030;
    public static final int expiry = 2131822031;
    public static final int expiry_in_day = 2131822032;
    public static final int expiry_time = 2131822033;
    public static final int exposed_dropdown_menu_content_description = 2131822034;
    public static final int fab_transformation_scrim_behavior = 2131822035;
    public static final int fab_transformation_sheet_behavior = 2131822036;
    public static final int face_detect = 2131822037;
    /**
     * Together with fb_login_client_token and fb_login_protocol_scheme, this is only the id of the
     * stored string, not the value itself.
     */
    public static final int facebook_app_id = 2131822038;
    public static final int factory = 2131822039;
    public static final int failed_decode_pb = 2131822040;
    public static final int failed_encode_pb = 2131822041;
    public static final int failed_to_app_market = 2131822042;
    public static final int failed_try_again = 2131822043;
    public static final int failed_video_load = 2131822044;
    public static final int fallback_menu_item_copy_link = 2131822045;
    public static final int fallback_menu_item_open_in_browser = 2131822046;
    public static final int fallback_menu_item_share_link = 2131822047;
    public static final int fast_login = 2131822048;
    public static final int fault_card = 2131822049;
    public static final int fb_login_client_token = 2131822050;
    public static final int fb_login_protocol_scheme = 2131822051;
    public static final int feedback = 2131822052;
    public static final int female_voice = 2131822053;
    public static final int fetch_url = 2131822054;
    public static final int fetcher_start_auto = 2131822055;
    public static final int fetcher_start_single = 2131822056;
    public static final int fhd = 2131822057;
    public static final int file_format_error = 2131822058;
    public static final int file_number = 2131822059;
    public static final int file_size_error = 2131822060;
    public static final int fill_in_the_subscription_info = 2131822061;
    public static final int fill_in_user_information = 2131822062;
    public static final int filter_dev = 2131822063;
    public static final int filter_reset = 2131822064;
    public static final int filter_title = 2131822065;
    public static final int filter_type = 2131822066;
    public static final int final_sd = 2131822067;
    public static final int fire_cb_requester_null = 2131822068;
    public static final int fire_cb_result_null = 2131822069;
    public static final int firebase_database_url = 2131822070;
    public static final int firmware_down = 2131822071;
    public static final int firmware_downfail = 2131822072;
    public static final int firmware_downfinish = 2131822073;
    public static final int firmware_updateing = 2131822074;
    public static final int first_opensdk_launch = 2131822075;
    public static final int fix_now = 2131822076;
    public static final int flash = 2131822077;
    /**
     * flip_0d and flip_180d are two distinct entries. Code that maps an angle to a label has to
     * pick one of these fields rather than compute an id.
     */
    public static final int flip_0d = 2131822078;
    public static final int flip_180d = 2131822079;
    public static final int flip_live_video = 2131822080;
    public static final int flip_live_video2 = 2131822081;
    public static final int float_window = 2131822082;
    public static final int floating_window = 2131822083;
    public static final int flow_query_recharge = 2131822084;
    public static final int follow_sound_to_do_next = 2131822085;
    public static final int foramt_tf_r = 2131822086;
    public static final int forget_pass_word = 2131822087;
    public static final int format_desc = 2131822088;
    public static final int format_ipc_id = 2131822089;
    public static final int format_ipc_tip = 2131822090;
    public static final int format_tf = 2131822091;
    public static final int format_tf_card = 2131822092;
    public static final int format_tf_card_2 = 2131822093;
    public static final int format_tf_card_alert = 2131822094;
    public static final int format_tf_card_fail = 2131822095;
    public static final int format_tf_card_success = 2131822096;
    public static final int format_tf_card_tips = 2131822097;
    public static final int format_tf_carding = 2131822098;
    public static final int formatting_tf_card = 2131822099;
    public static final int found_n_in_xml = 2131822100;
    public static final int four_view = 2131822101;
    public static final int free_ad = 2131822102;
    public static final int french = 2131822103;
    public static final int fri = 2131822104;
    public static final int friday = 2131822105;
    public static final int frv_def_load_more_view_status_error = 2131822106;
    public static final int frv_def_load_more_view_status_loading = 2131822107;
    public static final int frv_def_load_more_view_status_normal = 2131822108;
    public static final int full_color = 2131822109;
    public static final int full_color_mode = 2131822110;
    public static final int full_screen = 2131822111;
    public static final int fullscreen_video_hide_error = 2131822112;
    public static final int fullscreen_video_show_error = 2131822113;
    public static final int function = 2131822114;
    public static final int functional_sort = 2131822115;
    public static final int funsion_native_ad_for_device_list_id = 2131822116;
    public static final int funsion_native_insert_screen_id = 2131822117;
    public static final int garage = 2131822118;
    public static final int gateway_ = 2131822119;
    public static final int gateway_format_error = 2131822120;
    public static final int gcm_defaultSenderId = 2131822121;
    public static final int german = 2131822122;
    public static final int gesture_recognition = 2131822123;
    public static final int gesture_sensitivity = 2131822124;
    public static final int gesture_switch = 2131822125;
    /**
     * get_ad_listener, get_width and the other get_* entries are string resources, not accessor
     * methods. Each resolves only through getString.
     */
    public static final int get_ad_listener = 2131822126;
    public static final int get_ad_sizes = 2131822127;
    public static final int get_again = 2131822128;
    public static final int get_allowed_sizes = 2131822129;
    public static final int get_auto_refresh = 2131822130;
    public static final int get_bg = 2131822131;
    public static final int get_device_info_error = 2131822132;
    public static final int get_free = 2131822133;
    public static final int get_free_package = 2131822134;
    public static final int get_gender = 2131822135;
    public static final int get_height = 2131822136;
    public static final int get_ipc_setting = 2131822137;
    public static final int get_low_battery_alarm_setting_failed = 2131822138;
    public static final int get_max_height = 2131822139;
    public static final int get_max_width = 2131822140;
    public static final int get_opens_native_browser = 2131822141;
    public static final int get_override_max_size = 2131822142;
    public static final int get_package_error = 2131822143;
    public static final int get_period = 2131822144;
    public static final int get_placement_id = 2131822145;
    public static final int get_recharge_url_err = 2131822146;
    public static final int get_reward_video_ad_listener = 2131822147;
    public static final int get_should_resume = 2131822148;
    public static final int get_sim_card_no_tip = 2131822149;
    public static final int get_sms_code = 2131822150;
    public static final int get_sms_code_again_after_second = 2131822151;
    public static final int get_width = 2131822152;
    public static final int getting_ap = 2131822153;
    public static final int getting_wifi = 2131822154;
    public static final int give_up = 2131822155;
    public static final int go_to_download = 2131822156;
    public static final int go_to_pay = 2131822157;
    public static final int go_to_set = 2131822158;
    /**
     * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket hold
     * resource ids. Each key or identifier is read at run time with getString on the matching
     * field.
     */
    public static final int google_api_key = 2131822159;
    public static final int google_app_id = 2131822160;
    public static final int google_crash_reporting_api_key = 2131822161;
    public static final int google_login_request_token = 2131822162;
    public static final int google_storage_bucket = 2131822163;
    public static final int goto_sys_interface = 2131822164;
    public static final int gpay_logo_description = 2131822165;
    public static final int grant_permission_tip = 2131822166;
    public static final int guide_tf_record = 2131822167;
    public static final int guide_tips = 2131822168;
    /**
     * gujian_version is a separate entry from cur_version and device_version.
     */
    public static final int gujian_version = 2131822169;
    public static final int gun_and_ball_positioned_tips = 2131822170;
    public static final int gun_ball_association = 2131822171;
    public static final int gun_camera = 2131822172;
    public static final int gun_camera_video = 2131822173;
    public static final int gun_config = 2131822174;
    public static final int gun_detection_method = 2131822175;
    public static final int gun_machine = 2131822176;
    public static final int gun_title2 = 2131822177;
    public static final int gun_title3 = 2131822178;
    public static final int guomen_app_id = 2131822179;
    public static final int guomen_native_ad_for_ipc_setting_id = 2131822180;
    public static final int guomen_native_ad_for_mine_id = 2131822181;
    public static final int guomen_splash_ad_id = 2131822182;
    public static final int handler_message_pass = 2131822183;
    public static final int hang_up = 2131822184;
    public static final int has_auth_user = 2131822185;
    public static final int has_been_used_up = 2131822186;
    public static final int has_buy_cloud = 2131822187;
    public static final int has_cloud_pkg_tip = 2131822188;
    public static final int has_device_update = 2131822189;
    public static final int has_hung_up = 2131822190;
    public static final int has_no_daily = 2131822191;
    public static final int has_read_agreement = 2131822192;
    public static final int has_use = 2131822193;
    public static final int have_chose_area = 2131822194;
    public static final int have_download = 2131822195;
    public static final int have_no_mode = 2131822196;
    /**
     * hd, hd_record and hd_tip are three consecutive but independent entries. fhd and final_sd are
     * listed under f because ids follow name order, not topic.
     */
    public static final int hd = 2131822197;
    public static final int hd_record = 2131822198;
    public static final int hd_tip = 2131822199;
    public static final int head_pic = 2131822200;
    public static final int hello_blank_fragment = 2131822201;
    public static final int hello_welcome = 2131822202;
    public static final int help = 2131822203;
    public static final int help_and_feedback = 2131822204;
    public static final int help_center = 2131822205;
    public static final int help_info = 2131822206;
    public static final int help_or_retry = 2131822207;
    public static final int hidden = 2131822208;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822209;
    /**
     * high is the last entry here, at 2131822210. Any entry added after it in name order receives
     * the next id, and entries added before it push its value higher.
     */
    public static final int high = 2131822210;
}
