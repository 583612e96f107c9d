package com.brivotec;

/**
 * Each field is the int ID of one drawable. Resources, ImageView.setImageResource and similar
 * platform calls resolve it against the resource table packaged with the app. A number that no
 * longer matches the table either shows a different image or throws Resources.NotFoundException.
 * The class is final and holds only static constants.
 */
public final class R$drawable {
    /**
     * An ID has the form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Here
     * 0x7f0802c7 splits into package 0x7f, type 0x08 and entry 0x02c7 (711). Every entry shares
     * 0x7f08, and the indices run without gaps from 0x02c7 to 0x0448, which is 386 entries.
     * Because the top byte is 0x7f, none of these IDs is 0, so callers can keep 0 to mean "no
     * drawable".
     */
    public static final int ic_4g_setting=0x7f0802c7;
    /**
     * These are static final int constant expressions, so javac copies each literal into every
     * class that reads it. If a value changes here, every class that uses it must be recompiled,
     * or it keeps the old number.
     */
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
    /**
     * Names are in ascending order and the entry index rises by exactly 1 per name. Adding or
     * removing a drawable that sorts earlier shifts the IDs of all later names. An ID saved to
     * preferences, a database or a saved-state bundle can therefore point at a different image
     * after the next build. Store the name and resolve it with Resources.getIdentifier if a value
     * must survive builds.
     */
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
    /**
     * Ordering is by character code, not by word. ic_ sorts before ico_ because '_' (0x5F) is
     * below 'o' (0x6F). ico_ sorts before icon_ because '_' is below 'n' (0x6E). This is why the
     * three prefixes form separate runs.
     */
    public static final int ico_border=0x7f080320;
    public static final int ico_camera=0x7f080321;
    public static final int ico_info=0x7f080322;
    public static final int ico_info_disabled=0x7f080323;
    public static final int ico_support=0x7f080324;
    /**
     * Digits (0x30 to 0x39) sort below letters, so icon_4g and icon_4g_verified come before
     * icon_add_dev_4g.
     */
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
     * The three numbered bluetooth animation frames have consecutive IDs only because their names
     * differ in the last digit. Code that steps through frames by adding 1 to an ID relies on
     * that. A drawable whose name sorts between them would break the sequence.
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
    /**
     * A name that is a prefix of another sorts first, so icon_close precedes icon_close2 and
     * icon_closetext.
     */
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
    public static final int icon_common_cloud_blue=0x7f080387;
    /**
     * The trailing underscore is part of the name. icon_common_cloud_blue_ is a separate drawable
     * with its own ID, one above icon_common_cloud_blue. Mixing up the two gives a valid but
     * different image, not an error. The same holds for the other names ending in '_'.
     */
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
    public static final int icon_home_alarm_normal=0x7f0803a5;
    /**
     * icon_home_alarm_normal_ and icon_home_alarm_on_ each sit one entry after their names without
     * the underscore. Code that switches between two states must pick the pair explicitly; it
     * cannot be derived by adding an offset.
     */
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
     * The four cloud ad images are also consecutive, from 0x7f08043b to 0x7f08043e. Index
     * arithmetic over them holds only while no other name sorts among them.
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
     * This is the highest entry shown, index 0x0448 (1096). The entry index is 16 bits, so the
     * drawable type can hold at most 65536 entries; the table is far below that.
     */
    public static final int icon_play_frame_on=0x7f080448;
}
