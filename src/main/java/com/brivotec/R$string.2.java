package com.brivotec;

/**
 * Each constant is a static final int, so Java copies its value into any class that reads it when
 * that class is compiled. If a value changes here, every class that uses it must be recompiled
 * too, or it keeps the old number. Each value is only meaningful against the resource table
 * packaged with the same build, so never copy a number from this class into persisted data or
 * another app.
 */
public final class R$string {
    /**
     * The values follow Android's packed resource-ID layout, 0xPPTTEEEE. For example, 2131820990
     * is 0x7F1101BE: package byte 0x7F, type byte 0x11, entry 0x01BE. All constants in this class
     * share that package byte and type byte, so only the entry part changes from line to line.
     */
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=2131820990;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131820991;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131820992;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131820993;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131820994;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131820995;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131820996;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131820997;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131820998;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131820999;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131821000;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131821001;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=2131821002;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131821003;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131821004;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=2131821005;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=2131821006;
    /**
     * The agc_plugin_ names sort after every agc_ name with an uppercase hex tail, because 'p'
     * comes after 'A' to 'F' and after the digits. Several agc_plugin_ names reuse a tail already
     * used by an agc_ name, yet they still get separate IDs. For example, the tail shared by
     * 2131820991 and 2131821010 names two different resources. Matching tails do not mean that two
     * entries are interchangeable.
     */
    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131821007;
    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131821008;
    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=2131821009;
    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131821010;
    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131821011;
    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131821012;
    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131821013;
    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131821014;
    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131821015;
    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131821016;
    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131821017;
    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131821018;
    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131821019;
    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131821020;
    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131821021;
    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131821022;
    /**
     * This is the only agc_plugin_ tail with no agc_ partner in this class. The next name,
     * agent_purchase_tip, picks up the very next value, 2131821024, with no gap.
     */
    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=2131821023;
    public static final int agent_purchase_tip=2131821024;
    public static final int ago_24_hour=2131821025;
    public static final int ago_a_week=2131821026;
    public static final int agree=2131821027;
    public static final int ai_analyzeing=2131821028;
    public static final int ai_cloud_storage=2131821029;
    public static final int ai_cloud_will_expire=2131821030;
    public static final int ai_ctrl=2131821031;
    public static final int ai_ctrl_1=2131821032;
    public static final int ai_search=2131821033;
    public static final int ai_service=2131821034;
    public static final int ajb_agreement=2131821035;
    public static final int alar_m_sound_110=2131821036;
    public static final int alar_m_sound_119=2131821037;
    public static final int alarm=2131821038;
    public static final int alarm_4g=2131821039;
    public static final int alarm_area=2131821040;
    public static final int alarm_call_service_setting=2131821041;
    public static final int alarm_call_time=2131821042;
    public static final int alarm_call_type=2131821043;
    public static final int alarm_check_area=2131821044;
    public static final int alarm_dog=2131821045;
    public static final int alarm_event_notification=2131821046;
    public static final int alarm_intern=2131821047;
    public static final int alarm_message=2131821048;
    public static final int alarm_msg=2131821049;
    public static final int alarm_msg_2=2131821050;
    public static final int alarm_msg_tips1=2131821051;
    public static final int alarm_msg_tips2=2131821052;
    public static final int alarm_msg_type1=2131821053;
    public static final int alarm_msg_type2=2131821054;
    public static final int alarm_msg_type3=2131821055;
    public static final int alarm_msg_type4=2131821056;
    public static final int alarm_msg_type_car=2131821057;
    public static final int alarm_msg_type_cat=2131821058;
    public static final int alarm_popup_notification=2131821059;
    public static final int alarm_popup_setting=2131821060;
    public static final int alarm_popup_sound_switch=2131821061;
    public static final int alarm_popup_vibration=2131821062;
    public static final int alarm_push=2131821063;
    public static final int alarm_push_desc=2131821064;
    public static final int alarm_setting=2131821065;
    public static final int alarm_sirens=2131821066;
    public static final int alarm_sound=2131821067;
    public static final int alarm_sound_1=2131821068;
    public static final int alarm_sound_duration=2131821069;
    public static final int alarm_sound_duration_limit=2131821070;
    public static final int alarm_sound_repeat_set=2131821071;
    public static final int alarm_sound_repeat_time=2131821072;
    public static final int alarm_sound_repeat_time_tip=2131821073;
    public static final int alarm_sound_upload_hint=2131821074;
    public static final int alarm_sound_upload_hint_1=2131821075;
    public static final int alarm_sound_upload_hint_2=2131821076;
    public static final int alarm_time=2131821077;
    public static final int alarm_time_setting=2131821078;
    public static final int alarm_track=2131821079;
    public static final int album=2131821080;
    public static final int alert_assistant=2131821081;
    public static final int alert_limits=2131821082;
    public static final int alert_limits_tips=2131821083;
    public static final int all_area=2131821084;
    public static final int all_day_record_warning=2131821085;
    public static final int all_permissions=2131821086;
    public static final int all_time_record=2131821087;
    public static final int allow=2131821088;
    public static final int allow_notifications=2131821089;
    public static final int alltime_anti_theft=2131821090;
    public static final int already_expanded=2131821091;
    public static final int always_on_screen=2131821092;
    public static final int amap_map3d_app_name=2131821093;
    public static final int androidx_startup=2131821094;
    public static final int answer_failed=2131821095;
    public static final int answering_status=2131821096;
    public static final int anti_theft_desc=2131821097;
    public static final int anythink_adx_sdk_check_tips_confirm=2131821098;
    public static final int anythink_adx_sdk_check_tips_miss_adapter=2131821099;
    public static final int anythink_adx_sdk_check_tips_miss_sdk=2131821100;
    public static final int anythink_adx_sdk_check_tips_title=2131821101;
    public static final int anythink_basead_ad_text=2131821102;
    public static final int anythink_basead_click_empty=2131821103;
    public static final int anythink_click_to_get_reward=2131821104;
    public static final int anythink_interstitial_text_loading_default=2131821105;
    public static final int anythink_interstitial_text_next_play=2131821106;
    public static final int anythink_location_allow=2131821107;
    public static final int anythink_location_ask_title=2131821108;
    public static final int anythink_location_deny=2131821109;
    public static final int anythink_myoffer_cta_install_now=2131821110;
    public static final int anythink_myoffer_cta_learn_more=2131821111;
    public static final int anythink_myoffer_intercept_web_file_download=2131821112;
    public static final int anythink_myoffer_panel_funtion=2131821113;
    public static final int anythink_myoffer_panel_permission=2131821114;
    public static final int anythink_myoffer_panel_privacy=2131821115;
    public static final int anythink_myoffer_panel_version=2131821116;
    public static final int anythink_myoffer_shake_full_title=2131821117;
    public static final int anythink_myoffer_shake_full_title_download_type=2131821118;
    public static final int anythink_myoffer_splash_skip_text=2131821119;
    public static final int anythink_reward_in_close=2131821120;
    public static final int anythink_reward_none_for_click=2131821121;
    public static final int anythink_splash_ad_container_error=2131821122;
    public static final int anythink_splash_mix_inter_will_close=2131821123;
    public static final int anythink_web_download_file_cancel=2131821124;
    public static final int anythink_web_download_file_confirm=2131821125;
    public static final int anythink_web_download_file_confirm_title=2131821126;
    public static final int anythink_web_land_page_dialog_stay=2131821127;
    public static final int anythink_web_land_page_dialog_title=2131821128;
    public static final int anythink_web_land_page_dialog_yes=2131821129;
    public static final int anythink_web_load_fail_hint=2131821130;
    public static final int anythink_web_load_fail_refresh=2131821131;
    public static final int aov_alarm_time=2131821132;
    public static final int aov_event_intert=2131821133;
    public static final int aov_event_intert_hint=2131821134;
    public static final int aov_internet=2131821135;
    public static final int aov_internet_hint=2131821136;
    public static final int aov_light_time=2131821137;
    public static final int aov_light_time_desc=2131821138;
    public static final int aov_record_all=2131821139;
    public static final int aov_record_all_hint=2131821140;
    public static final int aov_record_time=2131821141;
    public static final int aov_record_time_hint=2131821142;
    public static final int aov_sleep_hint=2131821143;
    public static final int aov_sleep_mode=2131821144;
    public static final int aov_speaker_setting=2131821145;
    public static final int aov_voice_setting=2131821146;
    public static final int ap_config=2131821147;
    public static final int ap_config_desc=2131821148;
    public static final int ap_config_method_tip=2131821149;
    /**
     * Numeric suffixes sort as text, not as numbers. ap_configure_tip10 to tip14 (2131821151 to
     * 2131821155) come between tip1 and tip2. Do not assume that tip2 equals tip1 plus one.
     */
    public static final int ap_configure_tip1=2131821150;
    /**
     * Any code that builds these IDs by adding an offset to ap_configure_tip1 would therefore pick
     * the wrong entries. Look each tip up by its own name instead.
     */
    public static final int ap_configure_tip10=2131821151;
    public static final int ap_configure_tip11=2131821152;
    public static final int ap_configure_tip12=2131821153;
    public static final int ap_configure_tip13=2131821154;
    public static final int ap_configure_tip14=2131821155;
    public static final int ap_configure_tip2=2131821156;
    public static final int ap_configure_tip3=2131821157;
    public static final int ap_configure_tip4=2131821158;
    public static final int ap_configure_tip5=2131821159;
    public static final int ap_configure_tip6=2131821160;
    public static final int ap_configure_tip7=2131821161;
    public static final int ap_configure_tip8=2131821162;
    public static final int ap_configure_tip9=2131821163;
    public static final int ap_connect_direct=2131821164;
    public static final int ap_connect_tip=2131821165;
    public static final int ap_mode_netless_tip=2131821166;
    public static final int ap_model=2131821167;
    public static final int ap_not_supported_cloud=2131821168;
    public static final int ap_password=2131821169;
    public static final int ap_switch=2131821170;
    public static final int apn_config_add=2131821171;
    /**
     * Ordering is case-sensitive and byte-wise, not by dictionary. appID (2131821172) comes before
     * app_guide (2131821173) because 'I' (0x49) sorts before '_' (0x5F).
     */
    public static final int appID=2131821172;
    public static final int app_guide=2131821173;
    public static final int app_guide_add_dev=2131821174;
    public static final int app_guide_alarm_pic=2131821175;
    public static final int app_guide_alarm_voice=2131821176;
    public static final int app_guide_alert=2131821177;
    public static final int app_guide_change_light=2131821178;
    public static final int app_guide_cloud_video=2131821179;
    public static final int app_guide_definition=2131821180;
    public static final int app_guide_detection_alarm=2131821181;
    public static final int app_guide_equipment_rotation=2131821182;
    public static final int app_guide_full_screen=2131821183;
    public static final int app_guide_indicator_light=2131821184;
    public static final int app_guide_large_screen=2131821185;
    public static final int app_guide_menu=2131821186;
    public static final int app_guide_more=2131821187;
    public static final int app_guide_night_vision=2131821188;
    /**
     * app_name and app_update_tip sort before appbar_scrolling_view_behavior because '_' (0x5F)
     * sorts before 'b' (0x62).
     */
    public static final int app_guide_not_show=2131821189;
    public static final int app_guide_recharge=2131821190;
    public static final int app_guide_screen_linkage=2131821191;
    public static final int app_guide_show=2131821192;
    public static final int app_guide_tf_video=2131821193;
    public static final int app_migration_content=2131821194;
    public static final int app_migration_title=2131821195;
    public static final int app_name=2131821196;
    public static final int app_runing=2131821197;
    public static final int app_scan_timeout=2131821198;
    public static final int app_scan_tips=2131821199;
    public static final int app_setting=2131821200;
    public static final int app_update_info=2131821201;
    public static final int app_update_tip=2131821202;
    /**
     * Names such as appbar_scrolling_view_behavior and bottom_sheet_behavior sit in the same
     * sequence as the app's own strings. Every entry shares one numbering here, so a library
     * string can be renumbered by an app string being added before it.
     */
    public static final int appbar_scrolling_view_behavior=2131821203;
    /**
     * appid and appID are two separate constants with different values, 2131821204 and 2131821172.
     * They differ only in letter case. Choosing one in place of the other resolves to a different
     * string without any error.
     */
    public static final int appid=2131821204;
    public static final int application_setting=2131821205;
    public static final int application_start=2131821206;
    public static final int apply_for_cancellation=2131821207;
    public static final int applying_for_deduction=2131821208;
    public static final int arming_time_title=2131821209;
    public static final int at_least_one_number_needed=2131821210;
    public static final int auth_call_limit=2131821211;
    public static final int auth_setting=2131821212;
    public static final int authorization_mode=2131821213;
    public static final int authorized_and_refresh=2131821214;
    public static final int auto_calibration_failure=2131821215;
    public static final int auto_close_on_time=2131821216;
    public static final int auto_foloow=2131821217;
    public static final int auto_foloow_ex=2131821218;
    public static final int auto_ip=2131821219;
    public static final int auto_light=2131821220;
    public static final int auto_night_tips=2131821221;
    public static final int auto_searching=2131821222;
    public static final int auto_sense_desc=2131821223;
    public static final int auto_sync_time=2131821224;
    public static final int automatic_calibration=2131821225;
    public static final int automatic_calibration_success=2131821226;
    public static final int automatic_screen=2131821227;
    public static final int available_flow=2131821228;
    public static final int back=2131821229;
    public static final int back_to_list=2131821230;
    public static final int background_pop=2131821231;
    public static final int backup_email=2131821232;
    public static final int ball_camera_video=2131821233;
    public static final int ball_detection_method=2131821234;
    public static final int ball_machine=2131821235;
    public static final int ball_machine_config=2131821236;
    public static final int ball_title1=2131821237;
    public static final int banner_app_name=2131821238;
    public static final int base_function=2131821239;
    public static final int base_info=2131821240;
    public static final int battery_and_irlight=2131821241;
    public static final int battery_capacity=2131821242;
    public static final int battery_optimization=2131821243;
    public static final int battery_protect_setting=2131821244;
    public static final int battery_setting=2131821245;
    public static final int battery_static=2131821246;
    /**
     * bcd is the shorter name, so it sorts before bcd_detect_sensitivity. This follows from the
     * rule that a prefix comes first, and the same holds for ai_ctrl before ai_ctrl_1, and alarm
     * before alarm_4g.
     */
    public static final int bcd=2131821247;
    public static final int bcd_detect_sensitivity=2131821248;
    public static final int bcd_detection_alarm=2131821249;
    public static final int bcd_rec=2131821250;
    public static final int bcd_setting=2131821251;
    public static final int befor_ap_config_tip=2131821252;
    public static final int beginner_tutorial=2131821253;
    /**
     * beginner_tutorial1 follows beginner_tutorial because the longer name extends the shorter
     * one. A later beginner_tutorial2 would land right after it and push every later value up by
     * one.
     */
    public static final int beginner_tutorial1=2131821254;
    public static final int beizi_action_cant_be_completed=2131821255;
    public static final int beizi_allow=2131821256;
    public static final int beizi_app_id=2131821257;
    public static final int beizi_banner_ad_id=2131821258;
    public static final int beizi_cancel=2131821259;
    public static final int beizi_confirm=2131821260;
    public static final int beizi_deny=2131821261;
    public static final int beizi_dialog_text_hint=2131821262;
    public static final int beizi_html5_geo_permission_prompt=2131821263;
    public static final int beizi_html5_geo_permission_prompt_title=2131821264;
    public static final int beizi_loading=2131821265;
    public static final int beizi_native_ad_for_device_list_id=2131821266;
    public static final int beizi_native_ad_for_mine_id=2131821267;
    public static final int beizi_native_tag=2131821268;
    public static final int beizi_skip_ad=2131821269;
    public static final int beizi_splash_ad_id=2131821270;
    public static final int beizi_store_picture_accept=2131821271;
    public static final int beizi_store_picture_decline=2131821272;
    public static final int beizi_store_picture_message=2131821273;
    public static final int beizi_store_picture_title=2131821274;
    public static final int best_match=2131821275;
    public static final int bind=2131821276;
    public static final int bind_4g_device_tip=2131821277;
    public static final int bind_cloud=2131821278;
    public static final int bind_cloud_service=2131821279;
    public static final int bind_cloud_t=2131821280;
    public static final int bind_device=2131821281;
    public static final int bind_device_failed=2131821282;
    public static final int bind_device_success=2131821283;
    public static final int bind_email_tip=2131821284;
    public static final int bind_email_tip2=2131821285;
    public static final int bind_email_tip3=2131821286;
    public static final int bind_email_tips=2131821287;
    public static final int bind_ipc_tip=2131821288;
    public static final int bind_later=2131821289;
    public static final int bind_package_ipc=2131821290;
    public static final int bind_phone=2131821291;
    public static final int bind_phone_tips=2131821292;
    public static final int bind_pwd_first=2131821293;
    public static final int bind_pwd_second=2131821294;
    public static final int bind_soon=2131821295;
    public static final int bind_sucess=2131821296;
    public static final int bind_t=2131821297;
    public static final int binding_device=2131821298;
    public static final int binding_device2=2131821299;
    public static final int blank_ad=2131821300;
    public static final int ble_connection_failed=2131821301;
    public static final int ble_disconnected=2131821302;
    public static final int blue_config_tips=2131821303;
    public static final int blue_config_tips2=2131821304;
    public static final int blue_content=2131821305;
    public static final int blue_tips=2131821306;
    public static final int bluetooth_dev_tips=2131821307;
    public static final int bluetooth_gps_tips=2131821308;
    public static final int bluetooth_limits=2131821309;
    public static final int bluetooth_limits_tips=2131821310;
    public static final int bluetooth_not_turned_on=2131821311;
    public static final int bluetooth_permission_tips=2131821312;
    public static final int bluetooth_set_error=2131821313;
    public static final int bluetooth_turned_on_tips=2131821314;
    public static final int bluetooth_unauthorized=2131821315;
    public static final int bluetooth_unauthorized_tips=2131821316;
    public static final int bottom_sheet_behavior=2131821317;
    public static final int bottomsheet_action_expand_halfway=2131821318;
    public static final int brightness=2131821319;
    public static final int brvah_load_complete=2131821320;
    public static final int brvah_load_end=2131821321;
    public static final int brvah_load_failed=2131821322;
    public static final int brvah_loading=2131821323;
    public static final int bt_add_card=2131821324;
    public static final int bt_back=2131821325;
    public static final int bt_cancel=2131821326;
    public static final int bt_card_already_exists=2131821327;
    public static final int bt_card_details=2131821328;
    public static final int bt_card_not_accepted=2131821329;
    public static final int bt_card_number_invalid=2131821330;
    public static final int bt_card_number_required=2131821331;
    public static final int bt_cardholder_name_required=2131821332;
    public static final int bt_cid=2131821333;
    public static final int bt_confirm=2131821334;
    public static final int bt_confirm_enrollment=2131821335;
    public static final int bt_country_code_invalid=2131821336;
    public static final int bt_country_code_required=2131821337;
    public static final int bt_cvc=2131821338;
    public static final int bt_cvn=2131821339;
    public static final int bt_cvv=2131821340;
    /**
     * The block runs from 2131820990 to 2131821341. That is 351 steps, and it matches the 352
     * constants declared, so no value is skipped or used twice. Adding or removing a constant must
     * keep the block contiguous in name order, or the IDs will no longer match the packaged
     * resource table.
     */
    public static final int bt_cvv_invalid=2131821341;
}
