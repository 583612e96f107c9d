package com.brivotec;

/**
 * Constant view identifiers, one per name. Each field is a static final int initialised with a
 * literal, so it is a compile-time constant: javac copies the number into every class that reads
 * it instead of loading this field. Changing a value here has no effect on classes compiled
 * earlier; they keep the old number until they are rebuilt as well. The values run without gaps
 * from 2131298805 to 2131299254, rising by one per line, which gives 2131299254 − 2131298805 + 1 =
 * 450 identifiers for the 450 fields.
 */
public final class R$id {
    /**
     * Lowest value in the block, and every later field is this value plus its position. For
     * example, id_wifi_psw_et sits 45 lines further down, so its value is 2131298805 + 45 =
     * 2131298850. Adding or removing a line in the middle would break this one-step pattern unless
     * every later value moved with it.
     */
    public static final int id_up_button = 2131298805;
    public static final int id_up_button_f = 2131298806;
    public static final int id_update_em_view = 2131298807;
    public static final int id_update_hardware_l = 2131298808;
    public static final int id_upgrade_content_lay = 2131298809;
    public static final int id_user_email_v = 2131298810;
    public static final int id_user_info_layout = 2131298811;
    public static final int id_user_name_tv = 2131298812;
    public static final int id_user_name_v = 2131298813;
    public static final int id_using_common_pb = 2131298814;
    public static final int id_using_common_pb_botline = 2131298815;
    public static final int id_using_help_tv = 2131298816;
    public static final int id_using_help_tv_botline = 2131298817;
    public static final int id_using_help_tv_botline_sqcom = 2131298818;
    public static final int id_using_help_tv_sqcom = 2131298819;
    public static final int id_valitime = 2131298820;
    public static final int id_version_tv = 2131298821;
    public static final int id_vi_lay = 2131298822;
    public static final int id_vi_tv = 2131298823;
    public static final int id_video_call_setting_l = 2131298824;
    public static final int id_video_guid = 2131298825;
    public static final int id_video_img = 2131298826;
    public static final int id_video_layout1 = 2131298827;
    public static final int id_video_rotate = 2131298828;
    /**
     * The name is used exactly as it stands. Being the 25th field, its value is 2131298805 + 24 =
     * 2131298829.
     */
    public static final int id_view11111 = 2131298829;
    public static final int id_viewed_tips_l = 2131298830;
    public static final int id_viewpager = 2131298831;
    public static final int id_voice_day_tv = 2131298832;
    public static final int id_voice_ll = 2131298833;
    public static final int id_voice_tv = 2131298834;
    public static final int id_wake_up_with_voice_l = 2131298835;
    public static final int id_weather = 2131298836;
    public static final int id_weather_image = 2131298837;
    public static final int id_whitelight_layout = 2131298838;
    public static final int id_whole = 2131298839;
    public static final int id_wifi_config = 2131298840;
    public static final int id_wifi_config_desc = 2131298841;
    public static final int id_wifi_config_tip_tv = 2131298842;
    public static final int id_wifi_firmware = 2131298843;
    public static final int id_wifi_firmware_l = 2131298844;
    public static final int id_wifi_list = 2131298845;
    public static final int id_wifi_name_edit = 2131298846;
    public static final int id_wifi_name_et = 2131298847;
    public static final int id_wifi_name_input_area = 2131298848;
    public static final int id_wifi_name_tv = 2131298849;
    public static final int id_wifi_psw_et = 2131298850;
    public static final int id_wifi_psw_tip = 2131298851;
    public static final int id_wifi_pwd_edit = 2131298852;
    public static final int id_wifi_pwd_input_area = 2131298853;
    public static final int id_wifi_pwd_tv = 2131298854;
    public static final int id_window_lay = 2131298855;
    public static final int id_woman = 2131298856;
    public static final int id_woman_ch = 2131298857;
    public static final int id_work_1 = 2131298858;
    public static final int id_work_2 = 2131298859;
    public static final int id_yaotouji = 2131298860;
    public static final int id_yaoutouji_defence = 2131298861;
    public static final int id_zh_tv = 2131298862;
    public static final int id_zhishideng_f = 2131298863;
    public static final int id_zoom_reset = 2131298864;
    public static final int id_zoom_seek_bar = 2131298865;
    public static final int id_zzz = 2131298866;
    public static final int id_zzz1 = 2131298867;
    /**
     * Fields are ordered by plain character comparison, so "if" comes after every "id_" name ('f'
     * follows 'd'). ifRoom therefore continues the sequence directly after id_zzz1 (2131298867)
     * with 2131298868. Uppercase letters sort before lowercase, which is why ivAdIcon through
     * ivShake come before iv_ad_close further down.
     */
    public static final int ifRoom = 2131298868;
    public static final int ignore = 2131298869;
    public static final int ignoreRequest = 2131298870;
    public static final int image = 2131298871;
    public static final int imageLayout = 2131298872;
    public static final int imageResource = 2131298873;
    /**
     * imageView and image_view are separate constants with different values, 2131298874 and
     * 2131298890. A lookup with one never finds a view tagged with the other, so the exact
     * spelling at the use site matters.
     */
    public static final int imageView = 2131298874;
    public static final int imageView10 = 2131298875;
    public static final int imageView11 = 2131298876;
    public static final int imageView13 = 2131298877;
    public static final int imageView14 = 2131298878;
    public static final int imageView15 = 2131298879;
    public static final int imageView2 = 2131298880;
    public static final int imageView3 = 2131298881;
    public static final int imageView4 = 2131298882;
    public static final int imageView5 = 2131298883;
    public static final int imageView6 = 2131298884;
    public static final int imageView7 = 2131298885;
    public static final int imageView8 = 2131298886;
    public static final int imageView9 = 2131298887;
    public static final int imageViewTargetUser = 2131298888;
    public static final int image_loader_tag = 2131298889;
    public static final int image_view = 2131298890;
    public static final int image_view_crop = 2131298891;
    public static final int image_view_logo = 2131298892;
    public static final int image_view_state_aspect_ratio = 2131298893;
    public static final int image_view_state_rotate = 2131298894;
    public static final int image_view_state_scale = 2131298895;
    public static final int imageview_car = 2131298896;
    public static final int imageview_diedao = 2131298897;
    public static final int imageview_fire = 2131298898;
    public static final int imageview_move = 2131298899;
    public static final int imageview_package = 2131298900;
    public static final int imageview_person = 2131298901;
    public static final int imageview_pet = 2131298902;
    public static final int imageview_waimai = 2131298903;
    public static final int img1 = 2131298904;
    public static final int img2 = 2131298905;
    public static final int img_1 = 2131298906;
    public static final int img_2 = 2131298907;
    public static final int img_3 = 2131298908;
    public static final int img_adbiding_splash = 2131298909;
    public static final int img_banner_poster = 2131298910;
    public static final int img_poster = 2131298911;
    public static final int immediateStop = 2131298912;
    public static final int include_bind_phone_line = 2131298913;
    public static final int include_no_data_layout = 2131298914;
    public static final int include_titlebar = 2131298915;
    public static final int included = 2131298916;
    public static final int indicator = 2131298917;
    public static final int info = 2131298918;
    public static final int infoLayout1 = 2131298919;
    public static final int infoLayout2 = 2131298920;
    public static final int inline = 2131298921;
    public static final int inputHint = 2131298922;
    public static final int input_card = 2131298923;
    public static final int inside = 2131298924;
    public static final int inter_container = 2131298925;
    public static final int invisible = 2131298926;
    public static final int inward = 2131298927;
    public static final int ipc_bind = 2131298928;
    public static final int ipc_id = 2131298929;
    public static final int ipc_name = 2131298930;
    public static final int ipc_use = 2131298931;
    public static final int ispGl_1 = 2131298932;
    public static final int ispGl_2 = 2131298933;
    public static final int ispGl_3 = 2131298934;
    public static final int ispGl_4 = 2131298935;
    public static final int issuerImageView = 2131298936;
    public static final int it_tv_title = 2131298937;
    public static final int italic = 2131298938;
    public static final int item_admin = 2131298939;
    public static final int item_check = 2131298940;
    public static final int item_detail = 2131298941;
    public static final int item_family = 2131298942;
    public static final int item_icon = 2131298943;
    public static final int item_list_name = 2131298944;
    public static final int item_title = 2131298945;
    public static final int item_touch_helper_previous_elevation = 2131298946;
    public static final int item_uncheck = 2131298947;
    public static final int item_visitor = 2131298948;
    public static final int item_visitor_1 = 2131298949;
    /**
     * iv is its own identifier, distinct from every longer iv_ or iv... name that follows it. Its
     * value is 2131298950, one above item_visitor_1.
     */
    public static final int iv = 2131298950;
    public static final int ivAdIcon = 2131298951;
    /**
     * ivCover (2131298952) and iv_cover (2131299021) differ only in naming style, but they are
     * different numbers. The same holds for ivEndCard / iv_end_card, ivFlashlight / iv_flashlight,
     * ivImg / iv_img and ivShake / iv_shake.
     */
    public static final int ivCover = 2131298952;
    public static final int ivEndCard = 2131298953;
    public static final int ivFlashlight = 2131298954;
    public static final int ivImg = 2131298955;
    public static final int ivLogo = 2131298956;
    /**
     * ivShake is 2131298957 and iv_shake is 2131299213. Swapping one name for the other at a call
     * site silently targets a different view rather than failing to compile.
     */
    public static final int ivShake = 2131298957;
    public static final int iv_ad_close = 2131298958;
    public static final int iv_ad_icon = 2131298959;
    public static final int iv_ad_illustration = 2131298960;
    public static final int iv_ad_logo = 2131298961;
    public static final int iv_ad_skip_countdown = 2131298962;
    public static final int iv_ad_source_img = 2131298963;
    public static final int iv_adapter_bg = 2131298964;
    public static final int iv_adapter_ext_close = 2131298965;
    public static final int iv_adapter_img = 2131298966;
    public static final int iv_adapter_logo = 2131298967;
    public static final int iv_adapter_trans_bg = 2131298968;
    public static final int iv_adapter_v_end_icon = 2131298969;
    public static final int iv_adapter_v_replay = 2131298970;
    public static final int iv_adapter_v_volume = 2131298971;
    public static final int iv_admin_checked = 2131298972;
    public static final int iv_ai_cloud_icon = 2131298973;
    public static final int iv_album = 2131298974;
    public static final int iv_anchor = 2131298975;
    public static final int iv_ap_arrow = 2131298976;
    public static final int iv_ap_icon = 2131298977;
    public static final int iv_app_icon = 2131298978;
    public static final int iv_arb_icon = 2131298979;
    public static final int iv_area_alarm = 2131298980;
    public static final int iv_area_alarm_back = 2131298981;
    public static final int iv_area_alarm_placeholder = 2131298982;
    public static final int iv_area_armed_helper = 2131298983;
    public static final int iv_arl_image = 2131298984;
    public static final int iv_arl_volume = 2131298985;
    public static final int iv_armed = 2131298986;
    public static final int iv_arp_close = 2131298987;
    public static final int iv_arp_close_left = 2131298988;
    public static final int iv_arp_image = 2131298989;
    public static final int iv_arp_volume = 2131298990;
    public static final int iv_arrow = 2131298991;
    public static final int iv_avatar = 2131298992;
    public static final int iv_back = 2131298993;
    public static final int iv_back_arrow = 2131298994;
    public static final int iv_badge = 2131298995;
    public static final int iv_ball_place_holder = 2131298996;
    public static final int iv_bg = 2131298997;
    public static final int iv_blue = 2131298998;
    public static final int iv_calendar = 2131298999;
    /**
     * Values keep increasing by one across the decimal roll-over from 2131298999 to 2131299000.
     * Nothing in this block relies on round numbers.
     */
    public static final int iv_calibration_status = 2131299000;
    public static final int iv_camera = 2131299001;
    public static final int iv_clear = 2131299002;
    public static final int iv_click = 2131299003;
    public static final int iv_close = 2131299004;
    public static final int iv_close_auto_jump = 2131299005;
    public static final int iv_close_cloud_staus = 2131299006;
    public static final int iv_close_direction_ctrl = 2131299007;
    public static final int iv_closed = 2131299008;
    public static final int iv_cloud = 2131299009;
    public static final int iv_cloud_delete = 2131299010;
    public static final int iv_cloud_download = 2131299011;
    public static final int iv_cloud_icon = 2131299012;
    public static final int iv_cloud_icon_1 = 2131299013;
    public static final int iv_cloud_select = 2131299014;
    public static final int iv_cloud_select_all = 2131299015;
    public static final int iv_cloud_video_overlay_lock = 2131299016;
    public static final int iv_common_action_shake = 2131299017;
    public static final int iv_connecting = 2131299018;
    public static final int iv_constellatory = 2131299019;
    public static final int iv_coupon_empty = 2131299020;
    public static final int iv_cover = 2131299021;
    public static final int iv_cover_image = 2131299022;
    public static final int iv_cover_img = 2131299023;
    public static final int iv_cruise = 2131299024;
    public static final int iv_delete = 2131299025;
    public static final int iv_delete_auth = 2131299026;
    public static final int iv_delete_ipc = 2131299027;
    public static final int iv_device_icon = 2131299028;
    public static final int iv_dialog_close = 2131299029;
    public static final int iv_download = 2131299030;
    public static final int iv_download_app_logo = 2131299031;
    public static final int iv_drb_close = 2131299032;
    public static final int iv_drb_hand = 2131299033;
    public static final int iv_dummy_close = 2131299034;
    public static final int iv_edit = 2131299035;
    public static final int iv_edit_level = 2131299036;
    public static final int iv_end_card = 2131299037;
    public static final int iv_event_type = 2131299038;
    public static final int iv_f_alarm_sound = 2131299039;
    public static final int iv_f_brightness = 2131299040;
    public static final int iv_f_close = 2131299041;
    public static final int iv_f_door_switch = 2131299042;
    public static final int iv_f_flash_light = 2131299043;
    public static final int iv_f_float_window = 2131299044;
    public static final int iv_f_indicator_light = 2131299045;
    public static final int iv_f_infrared_light = 2131299046;
    public static final int iv_f_light = 2131299047;
    public static final int iv_f_linkage = 2131299048;
    public static final int iv_f_multi_view = 2131299049;
    public static final int iv_f_next_video = 2131299050;
    public static final int iv_f_pan_mode = 2131299051;
    public static final int iv_f_panorama_mode = 2131299052;
    public static final int iv_f_play_no_duration = 2131299053;
    public static final int iv_f_pre_video = 2131299054;
    public static final int iv_f_record = 2131299055;
    public static final int iv_f_setting = 2131299056;
    public static final int iv_f_siren = 2131299057;
    public static final int iv_f_small_window = 2131299058;
    public static final int iv_f_sound = 2131299059;
    public static final int iv_f_speak = 2131299060;
    public static final int iv_f_speed = 2131299061;
    public static final int iv_f_split = 2131299062;
    public static final int iv_f_sport_record = 2131299063;
    public static final int iv_f_stop = 2131299064;
    public static final int iv_f_take_pic = 2131299065;
    public static final int iv_f_three_sensor_mode = 2131299066;
    public static final int iv_f_zoom = 2131299067;
    public static final int iv_f_zoom_m1 = 2131299068;
    public static final int iv_f_zoom_m2 = 2131299069;
    public static final int iv_f_zoom_p1 = 2131299070;
    public static final int iv_f_zoom_p2 = 2131299071;
    public static final int iv_f_zoom_reset = 2131299072;
    public static final int iv_facebook = 2131299073;
    public static final int iv_family_checked = 2131299074;
    public static final int iv_feature_layout_ctrl = 2131299075;
    public static final int iv_filter = 2131299076;
    public static final int iv_flashlight = 2131299077;
    public static final int iv_free = 2131299078;
    public static final int iv_fs_back = 2131299079;
    public static final int iv_fs_brightness = 2131299080;
    public static final int iv_fs_four_video = 2131299081;
    public static final int iv_fs_light = 2131299082;
    public static final int iv_fs_quality = 2131299083;
    public static final int iv_fs_record = 2131299084;
    public static final int iv_fs_sound = 2131299085;
    public static final int iv_fs_speak_animation = 2131299086;
    public static final int iv_fs_take_pic = 2131299087;
    public static final int iv_fs_talk = 2131299088;
    public static final int iv_full_color = 2131299089;
    public static final int iv_fullscreen = 2131299090;
    public static final int iv_gif_loading = 2131299091;
    public static final int iv_gift = 2131299092;
    public static final int iv_gl_thumbnail = 2131299093;
    public static final int iv_group_ad1 = 2131299094;
    public static final int iv_group_ad2 = 2131299095;
    public static final int iv_group_ad3 = 2131299096;
    public static final int iv_guide = 2131299097;
    public static final int iv_guide_icon = 2131299098;
    public static final int iv_guide_play = 2131299099;
    public static final int iv_gun_place_holder = 2131299100;
    public static final int iv_help = 2131299101;
    public static final int iv_help_center = 2131299102;
    public static final int iv_icon = 2131299103;
    /**
     * iv_icon, iv_icon2 and iv_icon_v are three unrelated constants (2131299103, 2131299104,
     * 2131299105). Their adjacent values come only from sort order, not from any grouping.
     */
    public static final int iv_icon2 = 2131299104;
    public static final int iv_icon_v = 2131299105;
    public static final int iv_image = 2131299106;
    public static final int iv_image_blur = 2131299107;
    public static final int iv_imageview = 2131299108;
    public static final int iv_img = 2131299109;
    public static final int iv_img_1 = 2131299110;
    public static final int iv_img_2 = 2131299111;
    public static final int iv_itr_act_img = 2131299112;
    public static final int iv_itr_close = 2131299113;
    public static final int iv_ks_banner_close = 2131299114;
    public static final int iv_ks_banner_img = 2131299115;
    public static final int iv_left_close = 2131299116;
    public static final int iv_let = 2131299117;
    public static final int iv_light_normal = 2131299118;
    public static final int iv_line = 2131299119;
    public static final int iv_line_arrow = 2131299120;
    public static final int iv_line_icon = 2131299121;
    public static final int iv_linkage_switch = 2131299122;
    public static final int iv_listitem_dislike = 2131299123;
    public static final int iv_loading = 2131299124;
    public static final int iv_location = 2131299125;
    public static final int iv_ly_jt_con = 2131299126;
    public static final int iv_madt_close = 2131299127;
    public static final int iv_madt_icon = 2131299128;
    public static final int iv_madt_stop = 2131299129;
    public static final int iv_marker_points = 2131299130;
    public static final int iv_menu = 2131299131;
    public static final int iv_message = 2131299132;
    public static final int iv_mic = 2131299133;
    public static final int iv_mit_back = 2131299134;
    public static final int iv_mit_close = 2131299135;
    public static final int iv_mncl_logo = 2131299136;
    public static final int iv_more = 2131299137;
    public static final int iv_mp4_thumbnail = 2131299138;
    public static final int iv_msg_icon = 2131299139;
    public static final int iv_native_ad = 2131299140;
    public static final int iv_native_ad_icon = 2131299141;
    public static final int iv_native_auto_close = 2131299142;
    public static final int iv_native_bg = 2131299143;
    public static final int iv_native_close = 2131299144;
    public static final int iv_native_close_new = 2131299145;
    public static final int iv_native_end_icon = 2131299146;
    public static final int iv_native_replay = 2131299147;
    public static final int iv_native_shake_icon = 2131299148;
    public static final int iv_native_shake_txt = 2131299149;
    public static final int iv_native_volume = 2131299150;
    public static final int iv_network_arrow = 2131299151;
    public static final int iv_network_icon = 2131299152;
    public static final int iv_next_day = 2131299153;
    public static final int iv_next_video = 2131299154;
    public static final int iv_nmssp_app_desc = 2131299155;
    public static final int iv_nmssp_app_logo = 2131299156;
    public static final int iv_nmssp_app_name = 2131299157;
    public static final int iv_nmssp_middle_close = 2131299158;
    public static final int iv_nmssp_mute = 2131299159;
    public static final int iv_nmssp_task_finsih = 2131299160;
    public static final int iv_nmssp_task_no = 2131299161;
    public static final int iv_nmssp_top_close = 2131299162;
    /**
     * iv_one and iv_three are present with no iv_two between them, so their values are not two
     * apart by meaning. iv_one is 2131299163 and iv_three is 2131299247, placed purely by name
     * order.
     */
    public static final int iv_one = 2131299163;
    public static final int iv_pan_mode = 2131299164;
    public static final int iv_pause = 2131299165;
    public static final int iv_permission_icon = 2131299166;
    public static final int iv_physical_zoom_in = 2131299167;
    public static final int iv_physical_zoom_out = 2131299168;
    public static final int iv_pic = 2131299169;
    public static final int iv_placeholder = 2131299170;
    public static final int iv_play = 2131299171;
    public static final int iv_play_no_duration = 2131299172;
    public static final int iv_playing = 2131299173;
    public static final int iv_point = 2131299174;
    public static final int iv_point_high = 2131299175;
    public static final int iv_point_lower = 2131299176;
    public static final int iv_point_middle = 2131299177;
    public static final int iv_point_update = 2131299178;
    public static final int iv_pre_video = 2131299179;
    public static final int iv_press_down = 2131299180;
    public static final int iv_press_left = 2131299181;
    public static final int iv_press_right = 2131299182;
    public static final int iv_press_up = 2131299183;
    public static final int iv_prev_day = 2131299184;
    public static final int iv_pull = 2131299185;
    public static final int iv_qq = 2131299186;
    public static final int iv_qr_code = 2131299187;
    public static final int iv_read_point = 2131299188;
    public static final int iv_recharge = 2131299189;
    public static final int iv_recharge_icon = 2131299190;
    public static final int iv_record = 2131299191;
    public static final int iv_recording_rec = 2131299192;
    public static final int iv_refresh = 2131299193;
    public static final int iv_replay = 2131299194;
    public static final int iv_reset_device = 2131299195;
    public static final int iv_rev_end_icon = 2131299196;
    public static final int iv_rev_logo = 2131299197;
    public static final int iv_right = 2131299198;
    public static final int iv_right_close = 2131299199;
    public static final int iv_right_icon = 2131299200;
    public static final int iv_rsi_logo = 2131299201;
    public static final int iv_save_wifi_desc = 2131299202;
    public static final int iv_scan = 2131299203;
    public static final int iv_scan_bluetooth = 2131299204;
    public static final int iv_scan_code = 2131299205;
    public static final int iv_scan_line = 2131299206;
    public static final int iv_scan_qrcode_arrow = 2131299207;
    public static final int iv_scan_qrcode_icon = 2131299208;
    public static final int iv_selected_border = 2131299209;
    public static final int iv_service_badge = 2131299210;
    public static final int iv_service_icon = 2131299211;
    public static final int iv_setting = 2131299212;
    public static final int iv_shake = 2131299213;
    public static final int iv_shake_template = 2131299214;
    public static final int iv_share = 2131299215;
    public static final int iv_show_pic = 2131299216;
    public static final int iv_shutdown = 2131299217;
    public static final int iv_shutdown_anchor = 2131299218;
    public static final int iv_shutdown_tip = 2131299219;
    public static final int iv_sigmob_native_close = 2131299220;
    public static final int iv_sigmob_native_icon = 2131299221;
    public static final int iv_sigmob_native_video = 2131299222;
    public static final int iv_slide_down_arrow = 2131299223;
    public static final int iv_smart_night_vision = 2131299224;
    public static final int iv_snapshot = 2131299225;
    public static final int iv_sort_close = 2131299226;
    public static final int iv_sort_edit = 2131299227;
    public static final int iv_sort_save = 2131299228;
    public static final int iv_sound = 2131299229;
    public static final int iv_sound_tip = 2131299230;
    public static final int iv_source = 2131299231;
    public static final int iv_speak_animation = 2131299232;
    public static final int iv_speed = 2131299233;
    public static final int iv_split_img = 2131299234;
    public static final int iv_start = 2131299235;
    public static final int iv_sub_float = 2131299236;
    public static final int iv_sub_gl_thumbnail = 2131299237;
    public static final int iv_sub_has_new_version = 2131299238;
    public static final int iv_success = 2131299239;
    public static final int iv_swipe_hint = 2131299240;
    public static final int iv_switch = 2131299241;
    public static final int iv_switch_1 = 2131299242;
    public static final int iv_switch_2 = 2131299243;
    public static final int iv_switch_3 = 2131299244;
    public static final int iv_take_pic = 2131299245;
    public static final int iv_tf_card_state = 2131299246;
    public static final int iv_three = 2131299247;
    public static final int iv_thumb = 2131299248;
    public static final int iv_timeline_cover = 2131299249;
    public static final int iv_timeline_icon = 2131299250;
    public static final int iv_tip = 2131299251;
    public static final int iv_tip_sound = 2131299252;
    public static final int iv_title_r1 = 2131299253;
    /**
     * Highest value in the block, 2131299254, reached as 2131298805 + 449 for the 450th field.
     * Code elsewhere should refer to these fields by name rather than store the numbers. That way
     * a rebuild that renumbers them stays consistent.
     */
    public static final int iv_title_r2 = 2131299254;
}
