package com.brivotec;

/**
 * Holds the integer ids for the view and tag resources of the com.brivotec package, one public
 * static final int per name. Each initializer is a compile-time constant, so javac copies the
 * number into every class that reads it instead of loading this field at run time. A class
 * compiled against one set of values keeps those numbers even after this file changes, so every
 * class that uses these ids has to be rebuilt together with it. The class is final and has only
 * static members, so nothing extends or instantiates it for any use.
 */
public final class R$id {
  /**
   * Every value follows the packed 0xPPTTEEEE resource id layout: package byte, type byte, then a
   * 16-bit entry index. For example, 0x7f0904ce splits into package 0x7f, type 0x09 and entry
   * 0x04ce, which is 1230. Every id in this class shares the 0x7f09 prefix, so only the low 16
   * bits tell them apart, and a type can hold at most 65536 entries.
   */
  public static final int et_last_name = 0x7f0904ce;

  /**
   * Entry numbers go up by exactly one per name in sorted order. et_last_name is 0x04ce and
   * et_operate_cache is 0x04cf, and there are no gaps anywhere in this file. Adding or removing
   * one name shifts the number of every name sorted after it. Code must therefore look ids up
   * through these fields and never store or compare the raw numbers.
   */
  public static final int et_operate_cache = 0x7f0904cf;

  public static final int et_password = 0x7f0904d0;

  public static final int et_phone = 0x7f0904d1;

  public static final int et_search = 0x7f0904d2;

  public static final int et_wifi_name = 0x7f0904d3;

  public static final int et_wifi_pwd = 0x7f0904d4;

  public static final int et_wlan_cache = 0x7f0904d5;

  public static final int event_web_view = 0x7f0904d6;

  /**
   * exitUntilCollapsed shares its name with a value of a layout attribute, but this constant is
   * only a view id. It is not the number that attribute stores, so it cannot be passed where a
   * scroll flag is expected.
   */
  public static final int exitUntilCollapsed = 0x7f0904d7;

  public static final int expand = 0x7f0904d8;

  public static final int expand_activities_button = 0x7f0904d9;

  public static final int expanded_menu = 0x7f0904da;

  public static final int fab_expand_menu_button = 0x7f0904db;

  public static final int fab_label = 0x7f0904dc;

  public static final int facebook_login = 0x7f0904dd;

  public static final int fade = 0x7f0904de;

  public static final int fake_root_view = 0x7f0904df;

  public static final int fb_header = 0x7f0904e0;

  public static final int fb_rb_click = 0x7f0904e1;

  public static final int fb_rb_close = 0x7f0904e2;

  public static final int fb_rb_copy = 0x7f0904e3;

  public static final int fb_rb_illegal = 0x7f0904e4;

  public static final int fb_rb_jump = 0x7f0904e5;

  public static final int fb_rb_other = 0x7f0904e6;

  public static final int fb_rb_sham = 0x7f0904e7;

  public static final int fb_rb_show_exception = 0x7f0904e8;

  public static final int fb_rb_uninterested = 0x7f0904e9;

  public static final int fb_rb_vulgar = 0x7f0904ea;

  public static final int fb_rg = 0x7f0904eb;

  public static final int feddback_close = 0x7f0904ec;

  public static final int feedback_content = 0x7f0904ed;

  public static final int feedback_scroll = 0x7f0904ee;

  public static final int feedback_submit = 0x7f0904ef;

  public static final int file_title = 0x7f0904f0;

  public static final int fill = 0x7f0904f1;

  public static final int fillCenter = 0x7f0904f2;

  public static final int fillEnd = 0x7f0904f3;

  public static final int fillStart = 0x7f0904f4;

  public static final int fill_horizontal = 0x7f0904f5;

  public static final int fill_vertical = 0x7f0904f6;

  public static final int filled = 0x7f0904f7;

  public static final int first_day_of_month = 0x7f0904f8;

  public static final int first_image = 0x7f0904f9;

  public static final int fitCenter = 0x7f0904fa;

  public static final int fitEnd = 0x7f0904fb;

  public static final int fitStart = 0x7f0904fc;

  public static final int fitToContents = 0x7f0904fd;

  /**
   * Like fitXY, fitCenter, fitStart and fitEnd only reuse the names of ImageView scale types.
   * These ids cannot stand in for ImageView.ScaleType values or the scaleType attribute's
   * integers.
   */
  public static final int fitXY = 0x7f0904fe;

  public static final int fixed = 0x7f0904ff;

  /**
   * The sort is by raw character code, not by dictionary order. Uppercase letters (0x41 to 0x5a)
   * come before '_' (0x5f), and '_' comes before lowercase letters. That is why fl (0x0500) is
   * followed by flContainer (0x0501) and flShake (0x0502), and only then by fl_about_setting
   * (0x0503).
   */
  public static final int fl = 0x7f090500;

  public static final int flContainer = 0x7f090501;

  public static final int flShake = 0x7f090502;

  public static final int fl_about_setting = 0x7f090503;

  public static final int fl_ad = 0x7f090504;

  public static final int fl_ad_container = 0x7f090505;

  public static final int fl_ad_switch = 0x7f090506;

  public static final int fl_admin_icon = 0x7f090507;

  public static final int fl_ai_date = 0x7f090508;

  public static final int fl_alarm_bar = 0x7f090509;

  public static final int fl_alarm_notification = 0x7f09050a;

  public static final int fl_alarm_track = 0x7f09050b;

  public static final int fl_amw_web_container = 0x7f09050c;

  public static final int fl_an = 0x7f09050d;

  public static final int fl_app_update_setting = 0x7f09050e;

  public static final int fl_auto_startup = 0x7f09050f;

  public static final int fl_award_ads_container = 0x7f090510;

  public static final int fl_backup_email = 0x7f090511;

  public static final int fl_banenr = 0x7f090512;

  public static final int fl_banner_ad_container = 0x7f090513;

  public static final int fl_border = 0x7f090514;

  public static final int fl_calendar = 0x7f090515;

  public static final int fl_cancellation = 0x7f090516;

  public static final int fl_change_pwd = 0x7f090517;

  public static final int fl_cloud = 0x7f090518;

  public static final int fl_cloud_ad = 0x7f090519;

  public static final int fl_cloud_icon_container = 0x7f09051a;

  public static final int fl_cloud_video_overlay_lock = 0x7f09051b;

  public static final int fl_contain_1 = 0x7f09051c;

  public static final int fl_container = 0x7f09051d;

  public static final int fl_container_mask = 0x7f09051e;

  public static final int fl_content = 0x7f09051f;

  public static final int fl_country_region = 0x7f090520;

  public static final int fl_ctrl_direction = 0x7f090521;

  public static final int fl_date = 0x7f090522;

  public static final int fl_day = 0x7f090523;

  public static final int fl_dialog_content = 0x7f090524;

  public static final int fl_dialog_notification = 0x7f090525;

  public static final int fl_dialog_sound = 0x7f090526;

  public static final int fl_dialog_vibration = 0x7f090527;

  public static final int fl_email = 0x7f090528;

  public static final int fl_event_container = 0x7f090529;

  public static final int fl_family_icon = 0x7f09052a;

  public static final int fl_full_color = 0x7f09052b;

  public static final int fl_gun_place_holder = 0x7f09052c;

  public static final int fl_img_container = 0x7f09052d;

  public static final int fl_inner = 0x7f09052e;

  public static final int fl_ks_banner_video = 0x7f09052f;

  public static final int fl_light_normal = 0x7f090530;

  public static final int fl_location_country = 0x7f090531;

  public static final int fl_lock_screen_display = 0x7f090532;

  public static final int fl_lowpower_offline = 0x7f090533;

  public static final int fl_madt_web = 0x7f090534;

  public static final int fl_material = 0x7f090535;

  public static final int fl_mbti = 0x7f090536;

  public static final int fl_media = 0x7f090537;

  public static final int fl_move_record_duration = 0x7f090538;

  public static final int fl_move_screen = 0x7f090539;

  public static final int fl_msg_center = 0x7f09053a;

  public static final int fl_multi_language = 0x7f09053b;

  public static final int fl_my_container = 0x7f09053c;

  public static final int fl_native_express = 0x7f09053d;

  public static final int fl_native_video = 0x7f09053e;

  public static final int fl_news = 0x7f09053f;

  public static final int fl_nick_name = 0x7f090540;

  public static final int fl_no_qr_code = 0x7f090541;

  public static final int fl_notification = 0x7f090542;

  public static final int fl_notification_sound = 0x7f090543;

  public static final int fl_off_time = 0x7f090544;

  public static final int fl_operate = 0x7f090545;

  public static final int fl_overlays = 0x7f090546;

  public static final int fl_phone = 0x7f090547;

  public static final int fl_pop_background = 0x7f090548;

  public static final int fl_ptz = 0x7f090549;

  public static final int fl_push_permission = 0x7f09054a;

  public static final int fl_push_setting = 0x7f09054b;

  public static final int fl_qr_code = 0x7f09054c;

  public static final int fl_record = 0x7f09054d;

  public static final int fl_record_share = 0x7f09054e;

  public static final int fl_remind_interval = 0x7f09054f;

  public static final int fl_reward_video = 0x7f090550;

  public static final int fl_reward_video_root = 0x7f090551;

  public static final int fl_root = 0x7f090552;

  public static final int fl_screen_time = 0x7f090553;

  public static final int fl_sex = 0x7f090554;

  public static final int fl_smaint_video_view_bottom_bar = 0x7f090555;

  public static final int fl_smaint_video_watch_container = 0x7f090556;

  public static final int fl_smart_night_vision = 0x7f090557;

  public static final int fl_splash_video = 0x7f090558;

  public static final int fl_sys_dialog = 0x7f090559;

  public static final int fl_sys_permission = 0x7f09055a;

  public static final int fl_tab_alarm = 0x7f09055b;

  public static final int fl_tab_system = 0x7f09055c;

  public static final int fl_third_account = 0x7f09055d;

  public static final int fl_time = 0x7f09055e;

  public static final int fl_title = 0x7f09055f;

  public static final int fl_title_bar = 0x7f090560;

  public static final int fl_title_container = 0x7f090561;

  public static final int fl_user_info_collect = 0x7f090562;

  public static final int fl_user_info_share = 0x7f090563;

  public static final int fl_user_name = 0x7f090564;

  public static final int fl_video_call_setting = 0x7f090565;

  public static final int fl_video_group = 0x7f090566;

  public static final int fl_visitor_icon = 0x7f090567;

  public static final int fl_visitor_icon_1 = 0x7f090568;

  public static final int fl_zoom = 0x7f090569;

  public static final int fl_zxing_container = 0x7f09056a;

  public static final int flex_end = 0x7f09056b;

  public static final int flex_start = 0x7f09056c;

  public static final int flexbox_icons = 0x7f09056d;

  public static final int flip = 0x7f09056e;

  public static final int float_id = 0x7f09056f;

  public static final int floating = 0x7f090570;

  public static final int followModeButton = 0x7f090571;

  public static final int forever = 0x7f090572;

  public static final int form_devider = 0x7f090573;

  public static final int form_email_container = 0x7f090574;

  public static final int form_id_container = 0x7f090575;

  public static final int form_pass_container = 0x7f090576;

  public static final int fragment_container_view = 0x7f090577;

  public static final int fragment_container_view_tag = 0x7f090578;

  public static final int frameContent = 0x7f090579;

  public static final int frame_icon = 0x7f09057a;

  public static final int friday = 0x7f09057b;

  public static final int frl_account_setting = 0x7f09057c;

  public static final int frl_notification = 0x7f09057d;

  public static final int frost = 0x7f09057e;

  public static final int frv_pbLoad = 0x7f09057f;

  public static final int frv_refreshInternalRecyclerView = 0x7f090580;

  public static final int frv_tvLoadText = 0x7f090581;

  public static final int fs_direction_ctrl = 0x7f090582;

  /**
   * full_id, fullscreen and full_screen have close names but distinct values (0x0583, 0x0585,
   * 0x0584). A view looked up under one of them is never found under another.
   */
  public static final int full_id = 0x7f090583;

  public static final int full_screen = 0x7f090584;

  public static final int fullscreen = 0x7f090585;

  public static final int fullscreen_container = 0x7f090586;

  public static final int func_sort = 0x7f090587;

  public static final int fw_doodle_view_tag = 0x7f090588;

  public static final int fw_native_manager_tag = 0x7f090589;

  public static final int fw_native_view_tag = 0x7f09058a;

  public static final int gateway_root = 0x7f09058b;

  public static final int gender_female = 0x7f09058c;

  public static final int gender_male = 0x7f09058d;

  public static final int ghost_view = 0x7f09058e;

  public static final int ghost_view_holder = 0x7f09058f;

  public static final int gift = 0x7f090590;

  public static final int giftTime = 0x7f090591;

  public static final int gl_1 = 0x7f090592;

  public static final int gl_2 = 0x7f090593;

  public static final int gl_3 = 0x7f090594;

  public static final int gl_4 = 0x7f090595;

  public static final int gl_ai_cloud_text_end = 0x7f090596;

  public static final int gl_cloud_text_end = 0x7f090597;

  public static final int gl_surface_view = 0x7f090598;

  /**
   * Ids of this kind also serve as keys for View.setTag(int, Object). That method rejects a key
   * whose top byte is below 2, and 0x7f passes that check. Two tag keys clash only if their ids
   * are equal, and every id in this file is distinct.
   */
  public static final int glide_custom_view_target_tag = 0x7f090599;

  public static final int gmsg_show = 0x7f09059a;

  public static final int gone = 0x7f09059b;

  public static final int googleMaterial2 = 0x7f09059c;

  public static final int google_login = 0x7f09059d;

  public static final int google_wallet_classic = 0x7f09059e;

  public static final int google_wallet_grayscale = 0x7f09059f;

  public static final int google_wallet_monochrome = 0x7f0905a0;

  public static final int graph = 0x7f0905a1;

  public static final int graph_wrap = 0x7f0905a2;

  public static final int grayscale = 0x7f0905a3;

  public static final int grid = 0x7f0905a4;

  public static final int gridview = 0x7f0905a5;

  /**
   * This shows the same ordering rule again. group (0x05a6) comes before groupItem (0x05a7)
   * because 'I' sorts below '_'. group_area_alarm therefore only lands at 0x05a8.
   */
  public static final int group = 0x7f0905a6;

  public static final int groupItem = 0x7f0905a7;

  public static final int group_area_alarm = 0x7f0905a8;

  public static final int group_divider = 0x7f0905a9;

  public static final int group_fs_view = 0x7f0905aa;

  public static final int group_layout = 0x7f0905ab;

  public static final int group_list = 0x7f0905ac;

  public static final int group_normal_view = 0x7f0905ad;

  public static final int group_state = 0x7f0905ae;

  public static final int group_step_2 = 0x7f0905af;

  public static final int group_title = 0x7f0905b0;

  public static final int grouping = 0x7f0905b1;

  public static final int groups = 0x7f0905b2;

  public static final int guide_add_device = 0x7f0905b3;

  public static final int guide_line = 0x7f0905b4;

  public static final int guide_shutdown = 0x7f0905b5;

  public static final int guide_tf_record = 0x7f0905b6;

  public static final int guideline = 0x7f0905b7;

  public static final int guild_layout = 0x7f0905b8;

  public static final int gv_dial = 0x7f0905b9;

  public static final int h5_address_clr = 0x7f0905ba;

  public static final int h5_title_action = 0x7f0905bb;

  public static final int hand = 0x7f0905bc;

  public static final int hardware = 0x7f0905bd;

  public static final int head = 0x7f0905be;

  public static final int header = 0x7f0905bf;

  public static final int header_line = 0x7f0905c0;

  public static final int header_title = 0x7f0905c1;

  public static final int helpDecTextview = 0x7f0905c2;

  public static final int helpLabelTextView = 0x7f0905c3;

  public static final int hideable = 0x7f0905c4;

  public static final int high_light_view = 0x7f0905c5;

  public static final int hint = 0x7f0905c6;

  public static final int history_delete = 0x7f0905c7;

  public static final int history_recycler_view = 0x7f0905c8;

  public static final int hold_view = 0x7f0905c9;

  public static final int holo_dark = 0x7f0905ca;

  public static final int holo_light = 0x7f0905cb;

  public static final int home = 0x7f0905cc;

  public static final int homeAsUp = 0x7f0905cd;

  public static final int honorRequest = 0x7f0905ce;

  public static final int horizontal = 0x7f0905cf;

  public static final int horizontalScrollView = 0x7f0905d0;

  public static final int horizontalSearchListView = 0x7f0905d1;

  public static final int horizontal_only = 0x7f0905d2;

  public static final int hot_area = 0x7f0905d3;

  public static final int hour = 0x7f0905d4;

  public static final int hour_end = 0x7f0905d5;

  public static final int hour_picker = 0x7f0905d6;

  public static final int hw_back = 0x7f0905d7;

  public static final int hw_bottom_progressbar = 0x7f0905d8;

  public static final int hw_current = 0x7f0905d9;

  public static final int hw_f_progress = 0x7f0905da;

  public static final int hw_fullscreen = 0x7f0905db;

  public static final int hw_id = 0x7f0905dc;

  public static final int hw_isp_gl = 0x7f0905dd;

  public static final int hw_isp_gl_surface = 0x7f0905de;

  public static final int hw_lamp_control = 0x7f0905df;

  public static final int hw_layout_top = 0x7f0905e0;

  public static final int hw_open_gl = 0x7f0905e1;

  public static final int hw_progress = 0x7f0905e2;

  public static final int hw_scale_bar = 0x7f0905e3;

  public static final int hw_start = 0x7f0905e4;

  public static final int hw_stitching_gl_surface = 0x7f0905e5;

  public static final int hw_title = 0x7f0905e6;

  public static final int hw_total = 0x7f0905e7;

  public static final int hybrid = 0x7f0905e8;

  public static final int ia_free_bg = 0x7f0905e9;

  public static final int ia_free_border = 0x7f0905ea;

  public static final int ia_free_bttom = 0x7f0905eb;

  public static final int ia_lay_read_terms = 0x7f0905ec;

  public static final int ib_solar_off = 0x7f0905ed;

  public static final int ib_solar_on = 0x7f0905ee;

  public static final int ico_unremind_confirm = 0x7f0905ef;

  public static final int icon = 0x7f0905f0;

  public static final int iconTextLayout = 0x7f0905f1;

  public static final int icon_group = 0x7f0905f2;

  public static final int icon_info = 0x7f0905f3;

  public static final int icon_only = 0x7f0905f4;

  public static final int icon_source_layout = 0x7f0905f5;

  /**
   * Digits sort below '_', so id_4g_setting (0x05f6) and id_4g_signal (0x05f8) come before id__btn
   * (0x05f9). A double underscore in turn sorts before any letter, which puts id__btn ahead of
   * id_ablu_ (0x05fb).
   */
  public static final int id_4g_setting = 0x7f0905f6;

  public static final int id_4g_setting_l = 0x7f0905f7;

  public static final int id_4g_signal = 0x7f0905f8;

  public static final int id__btn = 0x7f0905f9;

  public static final int id__lay_has_new_version = 0x7f0905fa;

  public static final int id_ablu_ = 0x7f0905fb;

  public static final int id_ablum = 0x7f0905fc;

  public static final int id_about_tv = 0x7f0905fd;

  public static final int id_about_tv_botline = 0x7f0905fe;

  public static final int id_accept_lisiten = 0x7f0905ff;

  public static final int id_account_et = 0x7f090600;

  public static final int id_account_tip_tv = 0x7f090601;

  public static final int id_activity_banner = 0x7f090602;

  public static final int id_activity_img = 0x7f090603;

  public static final int id_activity_v2 = 0x7f090604;

  public static final int id_add_4g_device = 0x7f090605;

  public static final int id_add_4g_device_desc = 0x7f090606;

  public static final int id_add_networked_device = 0x7f090607;

  public static final int id_add_networked_device_desc = 0x7f090608;

  public static final int id_add_online_device = 0x7f090609;

  public static final int id_add_phone_no = 0x7f09060a;

  public static final int id_ai_icon = 0x7f09060b;

  public static final int id_ajb_agreement_line = 0x7f09060c;

  public static final int id_ajb_agreement_tv = 0x7f09060d;

  public static final int id_alarm = 0x7f09060e;

  public static final int id_alarm_clock = 0x7f09060f;

  public static final int id_alarm_clock_l = 0x7f090610;

  public static final int id_alarm_f = 0x7f090611;

  public static final int id_alarm_float_lay = 0x7f090612;

  public static final int id_alarm_float_sound_switch_tv = 0x7f090613;

  public static final int id_alarm_float_tv = 0x7f090614;

  public static final int id_alarm_float_vibration_switch_tv = 0x7f090615;

  public static final int id_alarm_interval = 0x7f090616;

  public static final int id_alarm_interval_r = 0x7f090617;

  public static final int id_alarm_l = 0x7f090618;

  public static final int id_alarm_ringtone_tv = 0x7f090619;

  public static final int id_alarm_setting = 0x7f09061a;

  public static final int id_alarm_setting_l = 0x7f09061b;

  public static final int id_alarm_sound = 0x7f09061c;

  public static final int id_alarm_sound_lay = 0x7f09061d;

  public static final int id_alarm_sound_lay_l = 0x7f09061e;

  public static final int id_alarm_sound_on_off_tv = 0x7f09061f;

  public static final int id_alarm_sound_value_tv = 0x7f090620;

  public static final int id_alarm_time = 0x7f090621;

  public static final int id_alarm_time_layout = 0x7f090622;

  public static final int id_alarm_time_layout_l = 0x7f090623;

  public static final int id_alarm_time_tv = 0x7f090624;

  public static final int id_alarm_time_value_tv = 0x7f090625;

  public static final int id_alarm_voice = 0x7f090626;

  public static final int id_alarm_voice_l = 0x7f090627;

  public static final int id_alarming_iv = 0x7f090628;

  public static final int id_album = 0x7f090629;

  public static final int id_all = 0x7f09062a;

  public static final int id_all_day_tv = 0x7f09062b;

  public static final int id_all_day_tv_l = 0x7f09062c;

  public static final int id_aov_event_ll = 0x7f09062d;

  public static final int id_aov_group = 0x7f09062e;

  public static final int id_aov_internet = 0x7f09062f;

  public static final int id_aov_internet_val = 0x7f090630;

  public static final int id_aov_record_all = 0x7f090631;

  public static final int id_aov_sleep = 0x7f090632;

  public static final int id_aov_sleep_val = 0x7f090633;

  public static final int id_ap_config = 0x7f090634;

  public static final int id_ap_config_1 = 0x7f090635;

  public static final int id_ap_config_desc = 0x7f090636;

  public static final int id_ap_config_tip_tv = 0x7f090637;

  public static final int id_ap_connect = 0x7f090638;

  public static final int id_ap_connect_desc = 0x7f090639;

  public static final int id_ap_func_botline = 0x7f09063a;

  public static final int id_ap_list = 0x7f09063b;

  public static final int id_ap_pwd_layout = 0x7f09063c;

  public static final int id_ap_pwd_layout_l = 0x7f09063d;

  public static final int id_ap_pwd_tv = 0x7f09063e;

  public static final int id_ap_pwd_value_tv = 0x7f09063f;

  public static final int id_ap_switch_layout = 0x7f090640;

  public static final int id_ap_switch_layout_l = 0x7f090641;

  public static final int id_ap_switch_tv = 0x7f090642;

  public static final int id_app_icon_img = 0x7f090643;

  public static final int id_app_login = 0x7f090644;

  public static final int id_app_name_tv = 0x7f090645;

  public static final int id_app_setting_tv = 0x7f090646;

  public static final int id_app_setting_tv_botline = 0x7f090647;

  public static final int id_area_bar = 0x7f090648;

  public static final int id_area_def = 0x7f090649;

  public static final int id_area_defence_tv = 0x7f09064a;

  public static final int id_armed_img = 0x7f09064b;

  public static final int id_arrow_img = 0x7f09064c;

  public static final int id_arrow_right = 0x7f09064d;

  public static final int id_auth = 0x7f09064e;

  public static final int id_auth_l = 0x7f09064f;

  public static final int id_auth_list = 0x7f090650;

  public static final int id_autoFlow = 0x7f090651;

  public static final int id_autoFlow_e = 0x7f090652;

  public static final int id_auto_ip_tv = 0x7f090653;

  public static final int id_auto_light = 0x7f090654;

  public static final int id_auto_screen_off_l = 0x7f090655;

  public static final int id_auto_sync_time_alarm_tv = 0x7f090656;

  public static final int id_avatar_img = 0x7f090657;

  public static final int id_back = 0x7f090658;

  public static final int id_backup_email_v = 0x7f090659;

  public static final int id_banner = 0x7f09065a;

  public static final int id_banner_1 = 0x7f09065b;

  public static final int id_banner_2 = 0x7f09065c;

  public static final int id_battery_setting = 0x7f09065d;

  public static final int id_battery_setting_l = 0x7f09065e;

  public static final int id_battery_static = 0x7f09065f;

  public static final int id_bcd_alarm_lay = 0x7f090660;

  public static final int id_bcd_alarm_sound_tv = 0x7f090661;

  public static final int id_bcd_alarm_sound_value_tv = 0x7f090662;

  public static final int id_bcd_alarm_switch_tv = 0x7f090663;

  public static final int id_bcd_lay = 0x7f090664;

  public static final int id_bcd_sensitivity = 0x7f090665;

  public static final int id_bcd_sound_lay = 0x7f090666;

  public static final int id_bcd_sound_lay_l = 0x7f090667;

  public static final int id_bind_tv = 0x7f090668;

  public static final int id_bot_lay = 0x7f090669;

  public static final int id_bottom_lay = 0x7f09066a;

  public static final int id_bottom_line = 0x7f09066b;

  public static final int id_boy = 0x7f09066c;

  public static final int id_boyView = 0x7f09066d;

  public static final int id_boy_ch = 0x7f09066e;

  public static final int id_brightness_slider_bar = 0x7f09066f;

  public static final int id_brightness_slider_down_btn = 0x7f090670;

  public static final int id_brightness_slider_lay = 0x7f090671;

  public static final int id_brightness_slider_up_btn = 0x7f090672;

  public static final int id_btn1 = 0x7f090673;

  public static final int id_btn2 = 0x7f090674;

  public static final int id_btn3 = 0x7f090675;

  public static final int id_btn4 = 0x7f090676;

  public static final int id_btn_add_device = 0x7f090677;

  public static final int id_btn_bar_lay = 0x7f090678;

  public static final int id_btn_cloud_video = 0x7f090679;

  public static final int id_btn_common = 0x7f09067a;

  public static final int id_btn_confirm = 0x7f09067b;

  public static final int id_btn_curise = 0x7f09067c;

  public static final int id_btn_group = 0x7f09067d;

  public static final int id_btn_group_lay1 = 0x7f09067e;

  public static final int id_btn_group_lay2 = 0x7f09067f;

  public static final int id_btn_group_lay3 = 0x7f090680;

  public static final int id_btn_group_lay4 = 0x7f090681;

  public static final int id_btn_help = 0x7f090682;

  public static final int id_btn_next = 0x7f090683;

  public static final int id_btn_next1 = 0x7f090684;

  public static final int id_btn_next2 = 0x7f090685;

  public static final int id_btn_next_step = 0x7f090686;

  public static final int id_btn_other_way = 0x7f090687;

  public static final int id_btn_preset_pos = 0x7f090688;

  public static final int id_btn_preset_pos_get = 0x7f090689;

  public static final int id_btn_preset_pos_set = 0x7f09068a;

  public static final int id_btn_recharge_again = 0x7f09068b;

  public static final int id_btn_renew = 0x7f09068c;

  public static final int id_btn_retry = 0x7f09068d;

  public static final int id_btn_unbind = 0x7f09068e;

  public static final int id_btn_using_tutorial = 0x7f09068f;

  public static final int id_buy_record_item = 0x7f090690;

  public static final int id_call_record = 0x7f090691;

  public static final int id_call_record_botline = 0x7f090692;

  public static final int id_call_setting = 0x7f090693;

  public static final int id_call_setting_l = 0x7f090694;

  public static final int id_cameraid_tip = 0x7f090695;

  /**
   * This is the highest entry shown, 0x0696 or 1686. With every id assigned one after another from
   * 0x04ce, 1686 minus 1230 plus 1 gives 457 constants in this class.
   */
  public static final int id_cancel_change = 0x7f090696;
}
