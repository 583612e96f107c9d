package com.brivotec;

/**
 * Holds one int constant per string entry, one unique value per name, so a value maps back to
 * exactly one name here. Each field is a static final int set from a literal, which makes it a
 * compile-time constant. Java copies such values into every class that reads them, so changing a
 * number here has no effect on callers until they are recompiled. Being constants, they can also
 * serve as case labels in a switch.
 */
public final class R$string {
    /**
     * The values form one unbroken run, going up by exactly 1 per field in the order the fields
     * appear. This first value, 2131822963, is the lowest. The last field is 2131823398, so the
     * run covers 2131823398 - 2131822963 + 1 = 436 values for 436 fields, with no gaps and no
     * repeats. A field inserted or removed in the middle would shift every later value by one.
     */
    public static final int ms_splash_btn_str = 2131822963;

    /**
     * The order follows the field names sorted as text, with underscores and digits included. Each
     * new name therefore lands between its sorted neighbours rather than at the end. Here
     * ms_splash_download_desc follows ms_splash_btn_str and takes the next value.
     */
    public static final int ms_splash_download_desc = 2131822964;

    public static final int msg_confirm_delete_tips = 2131822965;

    public static final int msg_delete_tips = 2131822966;

    public static final int msg_mark_tips = 2131822967;

    public static final int msg_read = 2131822968;

    public static final int mtrl_badge_numberless_content_description = 2131822969;

    public static final int mtrl_chip_close_icon_content_description = 2131822970;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131822971;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131822972;

    public static final int mtrl_picker_a11y_next_month = 2131822973;

    public static final int mtrl_picker_a11y_prev_month = 2131822974;

    public static final int mtrl_picker_announce_current_selection = 2131822975;

    public static final int mtrl_picker_cancel = 2131822976;

    public static final int mtrl_picker_confirm = 2131822977;

    public static final int mtrl_picker_date_header_selected = 2131822978;

    public static final int mtrl_picker_date_header_title = 2131822979;

    public static final int mtrl_picker_date_header_unselected = 2131822980;

    public static final int mtrl_picker_day_of_week_column_header = 2131822981;

    public static final int mtrl_picker_invalid_format = 2131822982;

    public static final int mtrl_picker_invalid_format_example = 2131822983;

    public static final int mtrl_picker_invalid_format_use = 2131822984;

    public static final int mtrl_picker_invalid_range = 2131822985;

    public static final int mtrl_picker_navigate_to_year_description = 2131822986;

    public static final int mtrl_picker_out_of_range = 2131822987;

    public static final int mtrl_picker_range_header_only_end_selected = 2131822988;

    public static final int mtrl_picker_range_header_only_start_selected = 2131822989;

    public static final int mtrl_picker_range_header_selected = 2131822990;

    public static final int mtrl_picker_range_header_title = 2131822991;

    public static final int mtrl_picker_range_header_unselected = 2131822992;

    public static final int mtrl_picker_save = 2131822993;

    public static final int mtrl_picker_text_input_date_hint = 2131822994;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822995;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822996;

    public static final int mtrl_picker_text_input_day_abbr = 2131822997;

    public static final int mtrl_picker_text_input_month_abbr = 2131822998;

    public static final int mtrl_picker_text_input_year_abbr = 2131822999;

    /**
     * Only the decimal digits roll over here, from 2131822999 to 2131823000. The step is still 1,
     * as everywhere else in the run.
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131823000;

    public static final int mtrl_picker_toggle_to_day_selection = 2131823001;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131823002;

    public static final int mtrl_picker_toggle_to_year_selection = 2131823003;

    /**
     * Names are used exactly as spelled. Callers refer to a field by this identifier, so renaming
     * one breaks every reference to it.
     */
    public static final int multi_pic = 2131823004;

    public static final int mute = 2131823005;

    public static final int my_album_title = 2131823006;

    public static final int my_cloud_service = 2131823007;

    public static final int my_info = 2131823008;

    public static final int my_order = 2131823009;

    public static final int my_photo = 2131823010;

    public static final int my_qrcode = 2131823011;

    public static final int name_title = 2131823012;

    public static final int native_app_name = 2131823013;

    public static final int near_focus = 2131823014;

    public static final int need_camera_permission_tip = 2131823015;

    public static final int need_change_default_pwd = 2131823016;

    public static final int need_record_audio_permission_tip = 2131823017;

    public static final int need_some_help = 2131823018;

    public static final int need_storage_permission_tip = 2131823019;

    public static final int need_to_pay = 2131823020;

    public static final int need_update_to_use = 2131823021;

    public static final int negative_reviews = 2131823022;

    public static final int neglect = 2131823023;

    public static final int neigh_of_a_horse = 2131823024;

    public static final int net4g_camera = 2131823025;

    public static final int net4g_setting = 2131823026;

    public static final int net4g_setting_tip1 = 2131823027;

    public static final int net4g_setting_tip2 = 2131823028;

    public static final int net4g_setting_tip3 = 2131823029;

    public static final int net4g_setting_tip4 = 2131823030;

    public static final int net4g_setting_tip5 = 2131823031;

    public static final int network_is_not_good = 2131823032;

    public static final int network_mode = 2131823033;

    public static final int network_not_support = 2131823034;

    public static final int network_operator = 2131823035;

    public static final int network_opt = 2131823036;

    public static final int network_roaming_status = 2131823037;

    public static final int network_service_normal = 2131823038;

    public static final int network_service_status = 2131823039;

    public static final int network_setting = 2131823040;

    public static final int network_went_wrong = 2131823041;

    public static final int new_ad_since = 2131823042;

    public static final int new_adview = 2131823043;

    public static final int new_order = 2131823044;

    public static final int new_version = 2131823045;

    public static final int news_update = 2131823046;

    public static final int next = 2131823047;

    public static final int next_step = 2131823048;

    public static final int next_version = 2131823049;

    public static final int nick_name = 2131823050;

    public static final int nick_name_r = 2131823051;

    public static final int night = 2131823052;

    public static final int nighttime_anti_theft = 2131823053;

    public static final int nm_abandon = 2131823054;

    public static final int nm_cancel = 2131823055;

    public static final int nm_check_info = 2131823056;

    public static final int nm_close = 2131823057;

    public static final int nm_continue = 2131823058;

    public static final int nm_continue_one = 2131823059;

    public static final int nm_download = 2131823060;

    public static final int nm_download_2 = 2131823061;

    public static final int nm_file_name = 2131823062;

    public static final int nm_reward_video_close_tip = 2131823063;

    public static final int nm_reward_video_close_tip_one = 2131823064;

    public static final int nm_reward_video_count_down_tip = 2131823065;

    public static final int nm_reward_video_task_bottom_tip = 2131823066;

    public static final int nm_reward_video_task_bottom_tip_return = 2131823067;

    public static final int nm_reward_video_task_cta = 2131823068;

    public static final int nm_reward_video_task_cta_finish = 2131823069;

    public static final int nm_reward_video_task_tip = 2131823070;

    public static final int nm_reward_video_task_tip_one = 2131823071;

    public static final int nm_reward_video_task_title = 2131823072;

    public static final int nm_reward_video_task_title_finish = 2131823073;

    public static final int nm_reward_video_tasking_tip = 2131823074;

    public static final int nm_reward_video_tasking_tip_one = 2131823075;

    public static final int nm_reward_video_verify_tip = 2131823076;

    public static final int nm_skip_tip = 2131823077;

    public static final int nm_stream_count_down_tip = 2131823078;

    public static final int nm_unlike = 2131823079;

    public static final int no = 2131823080;

    public static final int no_ai_device = 2131823081;

    public static final int no_ai_package = 2131823082;

    public static final int no_alarm_msg = 2131823083;

    public static final int no_alarm_msg_1 = 2131823084;

    public static final int no_alarm_popup_tip = 2131823085;

    public static final int no_applicable_device_found = 2131823086;

    public static final int no_arm_area = 2131823087;

    public static final int no_auth = 2131823088;

    public static final int no_auth_user = 2131823089;

    public static final int no_cloud_device = 2131823090;

    public static final int no_connectivity = 2131823091;

    public static final int no_data = 2131823092;

    public static final int no_data_now = 2131823093;

    public static final int no_defence = 2131823094;

    public static final int no_defence_des = 2131823095;

    public static final int no_device_have_been_found = 2131823096;

    public static final int no_device_id = 2131823097;

    public static final int no_device_tip = 2131823098;

    public static final int no_devices_found = 2131823099;

    public static final int no_found_ipc_wifi = 2131823100;

    public static final int no_identification = 2131823101;

    public static final int no_interval = 2131823102;

    public static final int no_longer_remind = 2131823103;

    public static final int no_longer_valid = 2131823104;

    public static final int no_more_data = 2131823105;

    public static final int no_more_tips_today = 2131823106;

    public static final int no_net = 2131823107;

    public static final int no_network = 2131823108;

    public static final int no_package = 2131823109;

    public static final int no_package_deivce = 2131823110;

    public static final int no_password = 2131823111;

    public static final int no_permission = 2131823112;

    public static final int no_real_name_shutdown = 2131823113;

    public static final int no_record = 2131823114;

    public static final int no_record_data = 2131823115;

    public static final int no_record_msg = 2131823116;

    public static final int no_reg = 2131823117;

    public static final int no_response = 2131823118;

    public static final int no_sd_card = 2131823119;

    public static final int no_service = 2131823120;

    public static final int no_share_data = 2131823121;

    public static final int no_sim = 2131823122;

    public static final int no_size_info = 2131823123;

    public static final int no_staying_area = 2131823124;

    public static final int no_storage_per_tip = 2131823125;

    public static final int no_support_cloud = 2131823126;

    public static final int no_system_msg = 2131823127;

    public static final int no_tf_card = 2131823128;

    public static final int no_tf_card_2 = 2131823129;

    public static final int no_tf_card_tips = 2131823130;

    public static final int no_tf_card_tips2 = 2131823131;

    public static final int no_tf_card_warning = 2131823132;

    public static final int no_thanks = 2131823133;

    public static final int no_url = 2131823134;

    public static final int no_user_interaction = 2131823135;

    public static final int no_video_file = 2131823136;

    public static final int no_voice_call_service_pkg = 2131823137;

    public static final int nobind_pwd_first = 2131823138;

    public static final int nobind_pwd_second = 2131823139;

    public static final int non_complianceshutdown = 2131823140;

    public static final int nonactivated = 2131823141;

    public static final int none = 2131823142;

    public static final int none_device_tips = 2131823143;

    public static final int normal_light_auto = 2131823144;

    public static final int normal_light_color = 2131823145;

    public static final int normal_light_smart = 2131823146;

    public static final int not_4g_ipc_tip = 2131823147;

    public static final int not_above_device = 2131823148;

    public static final int not_bind = 2131823149;

    public static final int not_bind_ipc = 2131823150;

    public static final int not_code_tips = 2131823151;

    public static final int not_code_tips2 = 2131823152;

    public static final int not_code_tips3 = 2131823153;

    public static final int not_connect_to_valid_ap = 2131823154;

    public static final int not_edit_tips = 2131823155;

    public static final int not_find_callrecord = 2131823156;

    public static final int not_find_can_share_app = 2131823157;

    public static final int not_find_ipc = 2131823158;

    public static final int not_find_localrecord = 2131823159;

    public static final int not_find_order = 2131823160;

    public static final int not_find_package = 2131823161;

    public static final int not_find_pic = 2131823162;

    public static final int not_first_opensdk_launch = 2131823163;

    public static final int not_have_the_device = 2131823164;

    public static final int not_intall_alipay = 2131823165;

    public static final int not_intall_weixin = 2131823166;

    public static final int not_login = 2131823167;

    public static final int not_login_2 = 2131823168;

    public static final int not_open_cloud = 2131823169;

    public static final int not_open_local = 2131823170;

    public static final int not_owner_op_limit = 2131823171;

    public static final int not_show_dev = 2131823172;

    public static final int not_sim_support = 2131823173;

    public static final int not_sim_support_desc = 2131823174;

    public static final int not_start = 2131823175;

    public static final int not_support_area_defece = 2131823176;

    public static final int not_support_cloud = 2131823177;

    public static final int not_support_pay = 2131823178;

    public static final int not_support_survice = 2131823179;

    public static final int not_update_app = 2131823180;

    public static final int not_used = 2131823181;

    public static final int notification_settings = 2131823182;

    public static final int notification_settings_2 = 2131823183;

    public static final int notification_settings_3 = 2131823184;

    /**
     * This is the only camel-case name in the run, yet it still sits in sorted order.
     * notification_settings_3 comes first because 'i' sorts before 'y' after the shared "notif"
     * prefix. now_playing comes after because 'o' sorts before 'w'.
     */
    public static final int notifyMsg = 2131823185;

    public static final int now_playing = 2131823186;

    public static final int num_of_msg = 2131823187;

    public static final int number_format = 2131823188;

    public static final int number_re_sort_tip = 2131823189;

    public static final int oauth_login_confirm = 2131823190;

    public static final int oauth_login_ip = 2131823191;

    public static final int oauth_login_success = 2131823192;

    public static final int oauth_login_title = 2131823193;

    public static final int occlusion = 2131823194;

    public static final int occlusion_closed = 2131823195;

    public static final int occlusion_failed = 2131823196;

    public static final int occlusion_opened = 2131823197;

    public static final int occlusion_title = 2131823198;

    public static final int octopus_cancel = 2131823199;

    public static final int octopus_confirm = 2131823200;

    public static final int octopus_feedback = 2131823201;

    public static final int octopus_skip_ad = 2131823202;

    public static final int off = 2131823203;

    public static final int off_door_ctl_btn_hint = 2131823204;

    public static final int office = 2131823205;

    public static final int offline = 2131823206;

    public static final int offline_alert = 2131823207;

    public static final int offline_alert_tips = 2131823208;

    public static final int offline_bind_pwd_first = 2131823209;

    public static final int offline_pwd_second = 2131823210;

    public static final int offline_time = 2131823211;

    public static final int old_add_device_switch = 2131823212;

    public static final int old_config_type = 2131823213;

    public static final int on = 2131823214;

    public static final int one_click_call = 2131823215;

    public static final int online = 2131823216;

    public static final int online_buy = 2131823217;

    public static final int onwif = 2131823218;

    public static final int open_alarm_voice = 2131823219;

    public static final int open_all_permissions_tips = 2131823220;

    public static final int open_cloud = 2131823221;

    public static final int open_cloud_storage = 2131823222;

    public static final int open_failed = 2131823223;

    public static final int open_line = 2131823224;

    public static final int open_local_tips = 2131823225;

    public static final int open_push_notifications = 2131823226;

    public static final int open_safe_door = 2131823227;

    public static final int open_sirens_tips = 2131823228;

    public static final int open_success = 2131823229;

    public static final int open_the_door = 2131823230;

    public static final int openchat_create_profile_input_guide = 2131823231;

    public static final int openchat_create_profile_input_max_count = 2131823232;

    public static final int openchat_create_profile_input_placeholder = 2131823233;

    public static final int openchat_create_profile_title = 2131823234;

    public static final int openchat_create_room_category = 2131823235;

    public static final int openchat_create_room_category_guide = 2131823236;

    public static final int openchat_create_room_description_guide = 2131823237;

    public static final int openchat_create_room_description_placeholder = 2131823238;

    public static final int openchat_create_room_name_placeholder = 2131823239;

    public static final int openchat_create_room_search = 2131823240;

    public static final int openchat_create_room_search_guide = 2131823241;

    public static final int openchat_create_room_title = 2131823242;

    public static final int openchat_not_agree_with_terms = 2131823243;

    public static final int opening_app_store = 2131823244;

    public static final int opening_inapp = 2131823245;

    public static final int opening_native = 2131823246;

    public static final int opening_native_current = 2131823247;

    public static final int opening_tips = 2131823248;

    public static final int opening_url = 2131823249;

    public static final int opening_url_failed = 2131823250;

    public static final int operate = 2131823251;

    public static final int operate_fial = 2131823252;

    public static final int operate_success = 2131823253;

    public static final int operation_example = 2131823254;

    public static final int operation_failed = 2131823255;

    public static final int operation_has_been_completed = 2131823256;

    public static final int operation_successful = 2131823257;

    public static final int or = 2131823258;

    public static final int orange_area = 2131823259;

    public static final int order_create_time = 2131823260;

    public static final int order_info_error = 2131823261;

    public static final int order_no = 2131823262;

    public static final int order_num = 2131823263;

    public static final int order_paid = 2131823264;

    public static final int order_price = 2131823265;

    public static final int order_save = 2131823266;

    public static final int order_unnomal = 2131823267;

    public static final int original_image = 2131823268;

    public static final int original_price = 2131823269;

    public static final int oset_continue_play_video = 2131823270;

    public static final int oset_dummy_close_button = 2131823271;

    public static final int oset_function = 2131823272;

    public static final int oset_permission = 2131823273;

    public static final int oset_privacy = 2131823274;

    public static final int other_function = 2131823275;

    public static final int other_login = 2131823276;

    public static final int other_note = 2131823277;

    public static final int other_setting = 2131823278;

    public static final int other_users_answer = 2131823279;

    public static final int other_users_call = 2131823280;

    public static final int other_users_video_call = 2131823281;

    public static final int out_cloud = 2131823282;

    public static final int out_of_traffic = 2131823283;

    public static final int out_of_traffic_tips = 2131823284;

    public static final int outside_alarm = 2131823285;

    public static final int p_input_nick_name = 2131823286;

    public static final int p_input_user_name = 2131823287;

    public static final int package_bind_time = 2131823288;

    public static final int package_buy = 2131823289;

    public static final int package_has_expired = 2131823290;

    public static final int package_is_validate = 2131823291;

    public static final int package_name = 2131823292;

    public static final int package_not_found_tip = 2131823293;

    public static final int package_purchase_tip = 2131823294;

    public static final int package_quota = 2131823295;

    public static final int package_remain = 2131823296;

    public static final int package_start = 2131823297;

    public static final int package_stop = 2131823298;

    public static final int package_time = 2131823299;

    public static final int pakcage_detail = 2131823300;

    public static final int paly_speed = 2131823301;

    public static final int pan_no_support_reverse = 2131823302;

    public static final int parking_is_prohibited = 2131823303;

    public static final int password_length_tips = 2131823304;

    public static final int password_title = 2131823305;

    public static final int password_toggle_content_description = 2131823306;

    public static final int path_password_eye = 2131823307;

    public static final int path_password_eye_mask_strike_through = 2131823308;

    public static final int path_password_eye_mask_visible = 2131823309;

    public static final int path_password_strike_through = 2131823310;

    public static final int pay_cancel = 2131823311;

    public static final int pay_close = 2131823312;

    public static final int pay_fail = 2131823313;

    public static final int pay_success = 2131823314;

    public static final int payment_method = 2131823315;

    public static final int payment_security = 2131823316;

    public static final int pc_package_tab = 2131823317;

    public static final int perfect_ip_information = 2131823318;

    public static final int perimssion_need_notice = 2131823319;

    public static final int period_of_validity = 2131823320;

    public static final int permanent = 2131823321;

    public static final int permission_desc = 2131823322;

    public static final int permission_desc_camera = 2131823323;

    public static final int permission_desc_location = 2131823324;

    public static final int permission_desc_storage = 2131823325;

    public static final int permission_desc_storage2 = 2131823326;

    public static final int permission_description = 2131823327;

    public static final int permission_description_2 = 2131823328;

    public static final int permission_description_3 = 2131823329;

    public static final int permission_description_4 = 2131823330;

    public static final int permission_description_5 = 2131823331;

    public static final int permission_description_6 = 2131823332;

    public static final int permission_description_7 = 2131823333;

    public static final int permission_description_8 = 2131823334;

    public static final int permission_leve1 = 2131823335;

    public static final int permission_leve2 = 2131823336;

    public static final int permission_leve3 = 2131823337;

    public static final int permission_leve4 = 2131823338;

    public static final int permission_set_tip = 2131823339;

    public static final int permission_setting = 2131823340;

    public static final int permission_tips = 2131823341;

    public static final int permissions_internet = 2131823342;

    public static final int permissions_missing_location = 2131823343;

    public static final int permissions_missing_network_state = 2131823344;

    public static final int person_record = 2131823345;

    public static final int pesset_pos_set = 2131823346;

    public static final int pet_detect = 2131823347;

    public static final int pet_detect_frame = 2131823348;

    public static final int phone_call_bind_device = 2131823349;

    public static final int phone_call_device = 2131823350;

    public static final int phone_call_expiration_time = 2131823351;

    public static final int phone_call_order_no = 2131823352;

    public static final int phone_call_package_name = 2131823353;

    public static final int phone_call_remain = 2131823354;

    public static final int phone_call_total_count = 2131823355;

    public static final int phone_fun_desc = 2131823356;

    public static final int phone_mute_mode_tip = 2131823357;

    public static final int phone_number = 2131823358;

    public static final int photo = 2131823359;

    public static final int photo_content = 2131823360;

    public static final int photo_limits = 2131823361;

    public static final int photo_limits_tips = 2131823362;

    public static final int pickerview_cancel = 2131823363;

    public static final int pickerview_day = 2131823364;

    public static final int pickerview_hours = 2131823365;

    public static final int pickerview_minutes = 2131823366;

    public static final int pickerview_month = 2131823367;

    public static final int pickerview_seconds = 2131823368;

    public static final int pickerview_submit = 2131823369;

    public static final int pickerview_year = 2131823370;

    public static final int pl_access_pattern_area = 2131823371;

    public static final int pl_access_pattern_cell_added = 2131823372;

    public static final int pl_access_pattern_cell_added_verbose = 2131823373;

    public static final int pl_access_pattern_cleared = 2131823374;

    public static final int pl_access_pattern_detected = 2131823375;

    public static final int pl_access_pattern_start = 2131823376;

    public static final int pl_cancel = 2131823377;

    public static final int pl_confirm = 2131823378;

    public static final int pl_confirm_pattern = 2131823379;

    public static final int pl_continue = 2131823380;

    public static final int pl_draw_pattern = 2131823381;

    public static final int pl_draw_pattern_to_unlock = 2131823382;

    public static final int pl_forgot_pattern = 2131823383;

    public static final int pl_pattern_confirmed = 2131823384;

    public static final int pl_pattern_recorded = 2131823385;

    public static final int pl_pattern_too_short = 2131823386;

    public static final int pl_recording_pattern = 2131823387;

    public static final int pl_redraw = 2131823388;

    public static final int pl_wrong_pattern = 2131823389;

    public static final int placement_id = 2131823390;

    public static final int play_alarm = 2131823391;

    public static final int play_record_fail = 2131823392;

    public static final int play_vide_no_uri = 2131823393;

    public static final int playing = 2131823394;

    public static final int please_add_device = 2131823395;

    public static final int please_alarm_choose = 2131823396;

    public static final int please_bind_phone_or_email = 2131823397;

    /**
     * This is the highest value in the run. It stays well below Integer.MAX_VALUE (2147483647), so
     * every value fits in an int without overflow.
     */
    public static final int please_choose_a_mode = 2131823398;

}
