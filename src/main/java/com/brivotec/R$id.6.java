package com.brivotec;

/**
 * View ID constants for this package. Android reads each value as a resource ID in the 0xPPTTEEEE
 * layout: a package byte, a type byte, then a 16-bit entry index. Every constant here has the same
 * package and type bytes, so they differ only in the entry index. Each number has to match the
 * entry of the same name in the resource table the app ships with. If they don't match, a lookup
 * such as findViewById resolves to a different view, or to null when no view in the inflated
 * layout carries that ID.
 */
public final class R$id {
  /**
   * Worked example: 2131298383 is 0x7F09084F, which is package 0x7F, type 0x09 and entry 0x084F
   * (2127). Because this field is static final with a constant initializer, Java copies the number
   * into every class that reads it at compile time. Changing it here without recompiling those
   * classes leaves them using the old number.
   */
  public static final int id_operator_layout = 2131298383;

  /**
   * From here on, each value is exactly one more than the one above it, with no gaps and no
   * repeats, and the names run in sorted order. Two IDs that are equal would make two distinct
   * names resolve to the same view.
   */
  public static final int id_operator_tv = 2131298384;

  public static final int id_operator_value_tv = 2131298385;

  public static final int id_opereatp = 2131298386;

  public static final int id_other_config_way = 2131298387;

  public static final int id_outside_alarm_on_off_tv = 2131298388;

  public static final int id_packnamge = 2131298389;

  public static final int id_pager_tv = 2131298390;

  public static final int id_pan_action = 2131298391;

  public static final int id_pan_recording = 2131298392;

  public static final int id_pano_btn_group1 = 2131298393;

  public static final int id_pano_fullscreen_img = 2131298394;

  public static final int id_panoram_mode = 2131298395;

  public static final int id_panoram_mode_f = 2131298396;

  public static final int id_panorama = 2131298397;

  public static final int id_panorama_alarm_sound = 2131298398;

  public static final int id_panorama_area_defence = 2131298399;

  public static final int id_panorama_light_mode = 2131298400;

  public static final int id_panorama_mode = 2131298401;

  public static final int id_panorama_pattern = 2131298402;

  public static final int id_panorama_pattern_f = 2131298403;

  public static final int id_panorama_quality = 2131298404;

  public static final int id_panorama_sound = 2131298405;

  public static final int id_panorama_sp = 2131298406;

  public static final int id_panorama_take = 2131298407;

  public static final int id_panorama_talk_text = 2131298408;

  public static final int id_pause = 2131298409;

  public static final int id_pay_amout = 2131298410;

  public static final int id_pay_num = 2131298411;

  public static final int id_pb_loading = 2131298412;

  public static final int id_people_1 = 2131298413;

  public static final int id_people_2 = 2131298414;

  public static final int id_people_3 = 2131298415;

  public static final int id_physical_zoom_lay = 2131298416;

  public static final int id_pir_off_tv = 2131298417;

  public static final int id_pir_on_tv = 2131298418;

  public static final int id_pir_status = 2131298419;

  public static final int id_pir_switch = 2131298420;

  public static final int id_pir_switch_l = 2131298421;

  public static final int id_play_icon = 2131298422;

  public static final int id_play_img = 2131298423;

  public static final int id_play_live_tv = 2131298424;

  public static final int id_play_sound = 2131298425;

  public static final int id_play_view = 2131298426;

  public static final int id_playfast = 2131298427;

  public static final int id_popup_body = 2131298428;

  public static final int id_popup_btn_tottom_bar = 2131298429;

  public static final int id_press_down = 2131298430;

  public static final int id_press_left = 2131298431;

  public static final int id_press_right = 2131298432;

  public static final int id_press_up = 2131298433;

  public static final int id_privacy_tv = 2131298434;

  public static final int id_process_layout = 2131298435;

  public static final int id_progress_bar = 2131298436;

  public static final int id_progress_layout = 2131298437;

  public static final int id_proto = 2131298438;

  public static final int id_psw_again_et = 2131298439;

  public static final int id_psw_clear_img = 2131298440;

  public static final int id_psw_et = 2131298441;

  public static final int id_pt_lay = 2131298442;

  public static final int id_pt_tv = 2131298443;

  public static final int id_ptl = 2131298444;

  public static final int id_ptz_btn_bar_lay = 2131298445;

  public static final int id_ptz_btns_lay = 2131298446;

  public static final int id_push_to_email_on_off_tv = 2131298447;

  public static final int id_pwd_setting = 2131298448;

  public static final int id_pwd_setting_l = 2131298449;

  public static final int id_qiangji_mode = 2131298450;

  public static final int id_qr_code = 2131298451;

  public static final int id_qr_pos = 2131298452;

  public static final int id_qrcode = 2131298453;

  public static final int id_qrcode_lay = 2131298454;

  public static final int id_quality_tv = 2131298455;

  public static final int id_quality_tv_f = 2131298456;

  public static final int id_rb_ap = 2131298457;

  public static final int id_rb_iccid = 2131298458;

  public static final int id_rb_ipc_id = 2131298459;

  public static final int id_rb_station = 2131298460;

  public static final int id_rb_station2 = 2131298461;

  public static final int id_rb_view_collection_lay = 2131298462;

  public static final int id_re = 2131298463;

  public static final int id_reboot = 2131298464;

  public static final int id_reboot_l = 2131298465;

  public static final int id_receive_alarm = 2131298466;

  public static final int id_record = 2131298467;

  public static final int id_record_img = 2131298468;

  public static final int id_record_img_f = 2131298469;

  public static final int id_record_layout = 2131298470;

  public static final int id_record_setting = 2131298471;

  public static final int id_record_setting_l = 2131298472;

  public static final int id_refresh_ap_list_btn = 2131298473;

  public static final int id_refuse_lisiten = 2131298474;

  public static final int id_reg_btn = 2131298475;

  public static final int id_reg_tv = 2131298476;

  public static final int id_repeat_rl = 2131298477;

  public static final int id_repeate_time_tv = 2131298478;

  public static final int id_reset_all = 2131298479;

  public static final int id_resolution_val_tv = 2131298480;

  public static final int id_retry = 2131298481;

  public static final int id_reverse_video = 2131298482;

  public static final int id_reverse_video_f = 2131298483;

  public static final int id_right_button = 2131298484;

  public static final int id_right_button_f = 2131298485;

  public static final int id_right_img = 2131298486;

  public static final int id_right_layout = 2131298487;

  public static final int id_right_text = 2131298488;

  public static final int id_roller_door = 2131298489;

  public static final int id_rootView = 2131298490;

  public static final int id_round_progress = 2131298491;

  public static final int id_ru_lay = 2131298492;

  public static final int id_ru_tv = 2131298493;

  public static final int id_rv11111 = 2131298494;

  public static final int id_rv11112 = 2131298495;

  public static final int id_rv_phone_list = 2131298496;

  public static final int id_save = 2131298497;

  public static final int id_save_set_btn = 2131298498;

  public static final int id_save_tf_btn = 2131298499;

  public static final int id_scan_config_tip_lay = 2131298500;

  public static final int id_scan_config_tip_lay1 = 2131298501;

  public static final int id_scan_config_tip_lay2 = 2131298502;

  public static final int id_scan_qrcode_config = 2131298503;

  public static final int id_scan_qrcode_config_desc = 2131298504;

  public static final int id_scene_mode_setting = 2131298505;

  public static final int id_scene_mode_setting_l = 2131298506;

  public static final int id_screen_time = 2131298507;

  public static final int id_screen_time_detail = 2131298508;

  public static final int id_screen_tv = 2131298509;

  public static final int id_scroll_view = 2131298510;

  public static final int id_scroll_view2 = 2131298511;

  public static final int id_scrollview = 2131298512;

  public static final int id_sd_on_off_tv = 2131298513;

  public static final int id_sdcard_show = 2131298514;

  public static final int id_sdim_card_status_layout = 2131298515;

  public static final int id_second_step_layout = 2131298516;

  public static final int id_security_daily = 2131298517;

  public static final int id_seekbar = 2131298518;

  public static final int id_select_all = 2131298519;

  public static final int id_self_select_btn = 2131298520;

  public static final int id_send_again = 2131298521;

  public static final int id_send_sms_code_btn = 2131298522;

  public static final int id_sensity = 2131298523;

  public static final int id_sep_line1 = 2131298524;

  public static final int id_seprator_l1 = 2131298525;

  public static final int id_seprator_lA = 2131298526;

  public static final int id_setting_img = 2131298527;

  public static final int id_sex = 2131298528;

  public static final int id_sex_v = 2131298529;

  public static final int id_share_device = 2131298530;

  public static final int id_signal_l = 2131298531;

  public static final int id_signal_tv = 2131298532;

  public static final int id_sim_card_status_l = 2131298533;

  public static final int id_sim_card_status_tv = 2131298534;

  public static final int id_sim_card_status_value_tv = 2131298535;

  public static final int id_sim_iccid_l = 2131298536;

  public static final int id_sim_iccid_layout = 2131298537;

  public static final int id_sim_iccid_tv = 2131298538;

  public static final int id_sim_iccid_value_tv = 2131298539;

  public static final int id_small_mode = 2131298540;

  public static final int id_smart_config = 2131298541;

  public static final int id_smart_config_desc = 2131298542;

  public static final int id_smart_detect_prop_setting = 2131298543;

  public static final int id_smart_detect_prop_setting_l = 2131298544;

  public static final int id_sms_code_et = 2131298545;

  public static final int id_solar_low_power_mode_option = 2131298546;

  public static final int id_solar_low_power_mode_option_l = 2131298547;

  public static final int id_sound_img = 2131298548;

  public static final int id_sound_img_f = 2131298549;

  public static final int id_span_lay = 2131298550;

  public static final int id_span_tv = 2131298551;

  public static final int id_speak_img = 2131298552;

  public static final int id_speak_img_f = 2131298553;

  public static final int id_speak_img_ly = 2131298554;

  public static final int id_speak_text = 2131298555;

  public static final int id_speed = 2131298556;

  public static final int id_spring_activity = 2131298557;

  public static final int id_spring_des = 2131298558;

  public static final int id_ssid_tip = 2131298559;

  public static final int id_standby_pictures_l = 2131298560;

  public static final int id_status_group = 2131298561;

  public static final int id_status_tv = 2131298562;

  public static final int id_stl_set = 2131298563;

  public static final int id_stl_set_l = 2131298564;

  public static final int id_stop_img_f = 2131298565;

  public static final int id_sub_battery = 2131298566;

  public static final int id_sub_charge_img = 2131298567;

  public static final int id_sub_electricity_img = 2131298568;

  public static final int id_sub_electricity_txt = 2131298569;

  public static final int id_sub_gl = 2131298570;

  public static final int id_sub_glsurface_video = 2131298571;

  public static final int id_sub_image_battery_tag = 2131298572;

  public static final int id_subnet_mask_et = 2131298573;

  public static final int id_subnet_mask_tip = 2131298574;

  public static final int id_surface_layout = 2131298575;

  public static final int id_surface_view = 2131298576;

  public static final int id_sv_1111 = 2131298577;

  public static final int id_system_ringtone_lv = 2131298578;

  public static final int id_t = 2131298579;

  public static final int id_tab = 2131298580;

  public static final int id_tab_ext = 2131298581;

  public static final int id_tab_img = 2131298582;

  public static final int id_tab_layout = 2131298583;

  public static final int id_tab_tv = 2131298584;

  public static final int id_take_pic = 2131298585;

  public static final int id_take_pic_img = 2131298586;

  public static final int id_take_pic_img_f = 2131298587;

  public static final int id_talk_half = 2131298588;

  public static final int id_talk_no_half = 2131298589;

  public static final int id_talk_way_ll = 2131298590;

  public static final int id_tel_clear_img = 2131298591;

  public static final int id_tele_small = 2131298592;

  public static final int id_temp = 2131298593;

  /**
   * This name differs from id_temp above only by its trailing underscore, yet it is a separate
   * entry with its own value, one higher.
   */
  public static final int id_temp_ = 2131298594;

  public static final int id_terms_tv = 2131298595;

  public static final int id_tf_card_set_ll = 2131298596;

  public static final int id_tf_card_status_ll = 2131298597;

  public static final int id_th_lay = 2131298598;

  public static final int id_th_tv = 2131298599;

  public static final int id_third_step_layout = 2131298600;

  public static final int id_time = 2131298601;

  public static final int id_time_des = 2131298602;

  public static final int id_time_im = 2131298603;

  public static final int id_time_open = 2131298604;

  public static final int id_time_setting = 2131298605;

  public static final int id_time_setting_l = 2131298606;

  public static final int id_time_show_tv = 2131298607;

  public static final int id_time_tv = 2131298608;

  public static final int id_time_zone = 2131298609;

  public static final int id_tip = 2131298610;

  public static final int id_tip_way = 2131298611;

  public static final int id_tips = 2131298612;

  public static final int id_tips_lay1 = 2131298613;

  public static final int id_tips_lay2 = 2131298614;

  public static final int id_tips_lay3 = 2131298615;

  public static final int id_tips_lay4 = 2131298616;

  public static final int id_title = 2131298617;

  public static final int id_title_bar = 2131298618;

  public static final int id_title_bar_35 = 2131298619;

  public static final int id_title_bar_351 = 2131298620;

  public static final int id_title_bar_layout = 2131298621;

  public static final int id_title_bg = 2131298622;

  public static final int id_title_img_left = 2131298623;

  public static final int id_title_img_right = 2131298624;

  public static final int id_title_lay = 2131298625;

  public static final int id_title_left_bg = 2131298626;

  public static final int id_title_logout = 2131298627;

  public static final int id_title_right_bg = 2131298628;

  public static final int id_title_tv = 2131298629;

  public static final int id_title_tv_f = 2131298630;

  public static final int id_title_tv_left = 2131298631;

  public static final int id_title_tv_right = 2131298632;

  public static final int id_titlebar = 2131298633;

  public static final int id_top_lay = 2131298634;

  public static final int id_tv_4g_signal_txt = 2131298635;

  public static final int id_tv_agree_agreement = 2131298636;

  public static final int id_tv_alarm_status = 2131298637;

  public static final int id_tv_alarm_time = 2131298638;

  public static final int id_tv_alarm_time_val = 2131298639;

  public static final int id_tv_alarm_type = 2131298640;

  public static final int id_tv_alarm_type_val = 2131298641;

  public static final int id_tv_album_botline = 2131298642;

  public static final int id_tv_alert_title = 2131298643;

  public static final int id_tv_ap_func = 2131298644;

  public static final int id_tv_appname = 2131298645;

  public static final int id_tv_bcd_detect_rec = 2131298646;

  public static final int id_tv_bcd_sensitivity_val = 2131298647;

  public static final int id_tv_big_title = 2131298648;

  public static final int id_tv_bind_email_tip = 2131298649;

  public static final int id_tv_bind_item = 2131298650;

  public static final int id_tv_bot_tip = 2131298651;

  public static final int id_tv_buy_time = 2131298652;

  public static final int id_tv_buy_time_val = 2131298653;

  public static final int id_tv_cancel = 2131298654;

  public static final int id_tv_change_wifi = 2131298655;

  public static final int id_tv_contact_mail = 2131298656;

  public static final int id_tv_countdown = 2131298657;

  public static final int id_tv_cruise_remain_time = 2131298658;

  public static final int id_tv_custom_all_time = 2131298659;

  public static final int id_tv_custom_bcd_detect = 2131298660;

  public static final int id_tv_custom_smart_detect = 2131298661;

  public static final int id_tv_data_recharge = 2131298662;

  public static final int id_tv_delete = 2131298663;

  public static final int id_tv_delete_selected_item = 2131298664;

  public static final int id_tv_demo = 2131298665;

  public static final int id_tv_device_pwd_tip = 2131298666;

  public static final int id_tv_device_val = 2131298667;

  public static final int id_tv_dialog_title = 2131298668;

  public static final int id_tv_domin_point = 2131298669;

  public static final int id_tv_draw_overlays_tip = 2131298670;

  public static final int id_tv_end_time = 2131298671;

  public static final int id_tv_et_title = 2131298672;

  public static final int id_tv_expire_info = 2131298673;

  public static final int id_tv_feedback = 2131298674;

  public static final int id_tv_firmware_version_val = 2131298675;

  public static final int id_tv_format_tf_card = 2131298676;

  public static final int id_tv_format_tf_card_tips = 2131298677;

  public static final int id_tv_has_new_version = 2131298678;

  public static final int id_tv_has_new_version_l = 2131298679;

  public static final int id_tv_hooker = 2131298680;

  public static final int id_tv_iccid = 2131298681;

  public static final int id_tv_iccid_val = 2131298682;

  public static final int id_tv_ignore_alarm_once = 2131298683;

  public static final int id_tv_iknow = 2131298684;

  public static final int id_tv_img_detect_option_val = 2131298685;

  public static final int id_tv_info = 2131298686;

  public static final int id_tv_ipc = 2131298687;

  public static final int id_tv_ipc_curr_version = 2131298688;

  public static final int id_tv_ipc_id = 2131298689;

  public static final int id_tv_ipc_id_val = 2131298690;

  public static final int id_tv_ipc_name = 2131298691;

  public static final int id_tv_ipc_new_version = 2131298692;

  public static final int id_tv_ipc_upgrade_info = 2131298693;

  public static final int id_tv_ipc_upgrade_title = 2131298694;

  public static final int id_tv_light_mode = 2131298695;

  public static final int id_tv_light_mode2 = 2131298696;

  public static final int id_tv_load_video_failed = 2131298697;

  public static final int id_tv_loading_text = 2131298698;

  public static final int id_tv_low_battery_push = 2131298699;

  public static final int id_tv_low_power_alarm_threshold = 2131298700;

  public static final int id_tv_low_power_alarm_threshold_val = 2131298701;

  public static final int id_tv_low_power_ipc_tips = 2131298702;

  public static final int id_tv_mac = 2131298703;

  public static final int id_tv_mall_botline = 2131298704;

  public static final int id_tv_more = 2131298705;

  public static final int id_tv_msg = 2131298706;

  public static final int id_tv_name = 2131298707;

  public static final int id_tv_no_data_tip = 2131298708;

  public static final int id_tv_no_data_warning = 2131298709;

  public static final int id_tv_no_more_data = 2131298710;

  public static final int id_tv_no_package_tip = 2131298711;

  public static final int id_tv_number_item = 2131298712;

  public static final int id_tv_option1 = 2131298713;

  public static final int id_tv_option2 = 2131298714;

  public static final int id_tv_option3 = 2131298715;

  public static final int id_tv_package_duration_val = 2131298716;

  public static final int id_tv_package_name = 2131298717;

  public static final int id_tv_package_name_val = 2131298718;

  public static final int id_tv_package_remain_day = 2131298719;

  public static final int id_tv_pay_amount = 2131298720;

  public static final int id_tv_pay_amount_val = 2131298721;

  public static final int id_tv_phone_call_item = 2131298722;

  public static final int id_tv_phone_edit = 2131298723;

  public static final int id_tv_phone_no = 2131298724;

  public static final int id_tv_phone_no_remark = 2131298725;

  public static final int id_tv_purchase = 2131298726;

  public static final int id_tv_purchase_price = 2131298727;

  public static final int id_tv_purchase_price_val = 2131298728;

  public static final int id_tv_push_notify_l = 2131298729;

  public static final int id_tv_read_agreement = 2131298730;

  public static final int id_tv_read_privacy = 2131298731;

  public static final int id_tv_read_terms = 2131298732;

  public static final int id_tv_receiver = 2131298733;

  public static final int id_tv_receiver_val = 2131298734;

  public static final int id_tv_recharge = 2131298735;

  public static final int id_tv_recording_time = 2131298736;

  public static final int id_tv_refresh = 2131298737;

  public static final int id_tv_remain_capacity_val = 2131298738;

  public static final int id_tv_remain_day = 2131298739;

  public static final int id_tv_remain_day_val = 2131298740;

  public static final int id_tv_resolution = 2131298741;

  public static final int id_tv_retry = 2131298742;

  public static final int id_tv_sd_rect_flag = 2131298743;

  public static final int id_tv_select = 2131298744;

  public static final int id_tv_select_all = 2131298745;

  public static final int id_tv_setting = 2131298746;

  public static final int id_tv_setting_item = 2131298747;

  public static final int id_tv_share = 2131298748;

  public static final int id_tv_share_2 = 2131298749;

  public static final int id_tv_show_phone_nos = 2131298750;

  public static final int id_tv_signal_check_info = 2131298751;

  public static final int id_tv_simple_text = 2131298752;

  public static final int id_tv_solar_low_power_mode_option = 2131298753;

  public static final int id_tv_solar_low_power_mode_option_val = 2131298754;

  public static final int id_tv_sound = 2131298755;

  public static final int id_tv_sound2 = 2131298756;

  public static final int id_tv_speal = 2131298757;

  public static final int id_tv_start_time = 2131298758;

  public static final int id_tv_status = 2131298759;

  public static final int id_tv_step1 = 2131298760;

  public static final int id_tv_step2 = 2131298761;

  public static final int id_tv_step3 = 2131298762;

  public static final int id_tv_storage_duration = 2131298763;

  public static final int id_tv_storage_duration_val = 2131298764;

  public static final int id_tv_sub_title = 2131298765;

  public static final int id_tv_switch_off = 2131298766;

  public static final int id_tv_tf_capacity_val = 2131298767;

  public static final int id_tv_third_party = 2131298768;

  public static final int id_tv_third_party_botline = 2131298769;

  public static final int id_tv_third_party_login_tips = 2131298770;

  public static final int id_tv_time = 2131298771;

  public static final int id_tv_time1 = 2131298772;

  public static final int id_tv_time2 = 2131298773;

  public static final int id_tv_tip = 2131298774;

  public static final int id_tv_tip2 = 2131298775;

  public static final int id_tv_tip_desc = 2131298776;

  public static final int id_tv_tip_title = 2131298777;

  public static final int id_tv_tips_app16 = 2131298778;

  public static final int id_tv_title = 2131298779;

  public static final int id_tv_to = 2131298780;

  public static final int id_tv_today_used_quota_val = 2131298781;

  public static final int id_tv_total_quota = 2131298782;

  public static final int id_tv_total_quota_val = 2131298783;

  public static final int id_tv_trade_no = 2131298784;

  public static final int id_tv_trade_no_val = 2131298785;

  public static final int id_tv_update_hardware = 2131298786;

  public static final int id_tv_used_quota = 2131298787;

  public static final int id_tv_used_quota_percent = 2131298788;

  public static final int id_tv_used_quota_percent_val = 2131298789;

  public static final int id_tv_used_quota_val = 2131298790;

  public static final int id_tv_validity = 2131298791;

  public static final int id_tv_validity_val = 2131298792;

  public static final int id_tv_warning = 2131298793;

  public static final int id_tv_wifi_check_status = 2131298794;

  public static final int id_tv_wifi_firmware_ver = 2131298795;

  public static final int id_tv_wifi_firmware_ver_val = 2131298796;

  public static final int id_tv_wifi_has_new_version = 2131298797;

  public static final int id_tv_wifi_has_new_version_l = 2131298798;

  public static final int id_tv_xxxxxx = 2131298799;

  public static final int id_tv_zoom = 2131298800;

  public static final int id_tv_zoom_1 = 2131298801;

  public static final int id_tv_zoom_reset = 2131298802;

  public static final int id_tvbtn_calendar = 2131298803;

  /**
   * This is the last entry in the block: 2131298804 is 0x7F0909F4, entry 2548. The block spans
   * entries 2127 through 2548, which is 422 constants, one per field from id_operator_layout down
   * to here. An entry index is 16 bits wide, so it cannot go past 0xFFFF without changing the type
   * byte.
   */
  public static final int id_unChoose = 2131298804;
}
