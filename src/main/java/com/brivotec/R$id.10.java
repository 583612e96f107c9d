package com.brivotec;

/**
 * Resource identifier constants for ad layouts, splash screens, and related views.
 */
public final class R$id {
  /**
   * Each constant is a static final int with a literal value, so Java inlines it into every class
   * that reads it. Changing a value here has no effect on callers that were already compiled until
   * they are recompiled. The same property lets these names serve as switch case labels.
   */
  public static final int ltmb_ad_splash_open_entry_layout = 2131300290;
  public static final int ltmb_ad_splash_open_entry_text = 2131300291;
  public static final int ltmb_ad_splash_post_group = 2131300292;
  public static final int ltmb_ad_splash_post_image = 2131300293;
  public static final int ltmb_ad_splash_post_media = 2131300294;
  public static final int ltmb_ad_splash_privacy_ll = 2131300295;
  public static final int ltmb_ad_splash_root = 2131300296;
  public static final int ltmb_ad_splash_shake_group = 2131300297;
  public static final int ltmb_ad_splash_shake_layout = 2131300298;
  public static final int ltmb_ad_splash_shake_text = 2131300299;
  public static final int ltmb_ad_splash_skip_ll = 2131300300;
  public static final int ltmb_ad_splash_skip_new_view = 2131300301;
  public static final int ltmb_ad_splash_skip_text = 2131300302;
  public static final int ltmb_ad_splash_sound_and_skip_layout = 2131300303;
  public static final int ltmb_ad_splash_sound_image = 2131300304;
  /**
   * The numbers in these names are part of the names only. The field values are ordinary
   * identifiers, so ltmb_ad_style_32dp holds 2131300305, not a size.
   */
  public static final int ltmb_ad_style_32dp = 2131300305;
  public static final int ltmb_ad_style_41dp = 2131300306;
  public static final int ltmb_ad_style_50dp = 2131300307;
  public static final int ltmb_ad_style_bg = 2131300308;
  public static final int ltmb_ad_style_image_download_horizontal = 2131300309;
  public static final int ltmb_ad_style_image_download_vertical = 2131300310;
  public static final int ltmb_ad_style_video_download_horizontal = 2131300311;
  public static final int ltmb_ad_style_video_download_vertical = 2131300312;
  public static final int ltmb_ad_text = 2131300313;
  public static final int ltmb_ad_time_view = 2131300314;
  public static final int ltmb_ad_tv_action = 2131300315;
  public static final int ltmb_ad_tv_app = 2131300316;
  /**
   * ltmb_ad_tv_appName and ltmb_ad_tv_app_name are separate constants with different values,
   * 2131300317 and 2131300319. A lookup must use the exact name its layout declares, or it finds a
   * different view or none.
   */
  public static final int ltmb_ad_tv_appName = 2131300317;
  public static final int ltmb_ad_tv_app_developer = 2131300318;
  public static final int ltmb_ad_tv_app_name = 2131300319;
  public static final int ltmb_ad_tv_app_permission = 2131300320;
  public static final int ltmb_ad_tv_app_product = 2131300321;
  /**
   * This holds only an integer view identifier, like every field here. It holds no key or other
   * secret.
   */
  public static final int ltmb_ad_tv_app_secret = 2131300322;
  public static final int ltmb_ad_tv_app_ver = 2131300323;
  public static final int ltmb_ad_tv_bottom_info = 2131300324;
  public static final int ltmb_ad_tv_btn = 2131300325;
  public static final int ltmb_ad_tv_close = 2131300326;
  public static final int ltmb_ad_tv_des = 2131300327;
  public static final int ltmb_ad_tv_download_info = 2131300328;
  public static final int ltmb_ad_tv_interaction = 2131300329;
  public static final int ltmb_ad_tv_leave = 2131300330;
  public static final int ltmb_ad_tv_more = 2131300331;
  public static final int ltmb_ad_tv_num_reward = 2131300332;
  public static final int ltmb_ad_tv_rect = 2131300333;
  public static final int ltmb_ad_tv_remaining = 2131300334;
  public static final int ltmb_ad_tv_reward = 2131300335;
  public static final int ltmb_ad_tv_shake = 2131300336;
  public static final int ltmb_ad_tv_shake_detail = 2131300337;
  public static final int ltmb_ad_tv_skip = 2131300338;
  public static final int ltmb_ad_tv_style1 = 2131300339;
  public static final int ltmb_ad_tv_style2 = 2131300340;
  public static final int ltmb_ad_tv_style3 = 2131300341;
  public static final int ltmb_ad_tv_sub_title = 2131300342;
  public static final int ltmb_ad_tv_title = 2131300343;
  public static final int ltmb_ad_tv_title_info = 2131300344;
  public static final int ltmb_ad_tv_video_more = 2131300345;
  public static final int ltmb_ad_tv_video_progress = 2131300346;
  public static final int ltmb_ad_tv_watch = 2131300347;
  public static final int ltmb_ad_vertical_container = 2131300348;
  public static final int ltmb_ad_video_fl_progress_layout = 2131300349;
  public static final int ltmb_ad_video_ll_play_container = 2131300350;
  public static final int ltmb_ad_video_progress = 2131300351;
  public static final int ltmb_ad_video_view = 2131300352;
  public static final int ltmb_ad_view_line1 = 2131300353;
  public static final int ltmb_ad_view_line2 = 2131300354;
  public static final int ltmb_ad_view_line3 = 2131300355;
  public static final int ltmb_ad_view_line4 = 2131300356;
  public static final int ltmb_ad_view_line5 = 2131300357;
  public static final int ltmb_ad_web_view = 2131300358;
  public static final int ltmb_shake_image_tag = 2131300359;
  /**
   * The ltmb_ prefixed group ends above. From here on the names carry no shared prefix, but the
   * values continue the same sequence without a gap.
   */
  public static final int lv = 2131300360;
  public static final int lvGroup = 2131300361;
  public static final int lv_bottom_action = 2131300362;
  public static final int lv_list = 2131300363;
  public static final int lx_express_layout = 2131300364;
  public static final int ly_ad_source = 2131300365;
  /**
   * Short generic names such as magnifier, main and mask are plain identifiers like the rest.
   * Nothing in the field ties them to any one screen.
   */
  public static final int magnifier = 2131300366;
  public static final int main = 2131300367;
  public static final int mainLayout = 2131300368;
  public static final int main_title = 2131300369;
  public static final int manual = 2131300370;
  public static final int manualOnly = 2131300371;
  public static final int mapView = 2131300372;
  public static final int mark = 2131300373;
  public static final int mask = 2131300374;
  public static final int masked = 2131300375;
  /**
   * Like match_parent below, this is an identifier value. It is not a layout dimension.
   */
  public static final int match_constraint = 2131300376;
  /**
   * This is a view identifier with the value 2131300377. It is not the
   * android.view.ViewGroup.LayoutParams.MATCH_PARENT size constant, which is -1, so the two must
   * not be swapped.
   */
  public static final int match_parent = 2131300377;
  public static final int material = 2131300378;
  /**
   * The material_ run continues through material_value_index. Its values, 2131300379 to
   * 2131300397, are contiguous like everything else here.
   */
  public static final int material_clock_display = 2131300379;
  public static final int material_clock_face = 2131300380;
  public static final int material_clock_hand = 2131300381;
  public static final int material_clock_period_am_button = 2131300382;
  public static final int material_clock_period_pm_button = 2131300383;
  public static final int material_clock_period_toggle = 2131300384;
  public static final int material_hour_text_input = 2131300385;
  public static final int material_hour_tv = 2131300386;
  public static final int material_label = 2131300387;
  public static final int material_minute_text_input = 2131300388;
  public static final int material_minute_tv = 2131300389;
  public static final int material_textinput_timepicker = 2131300390;
  public static final int material_timepicker_cancel_button = 2131300391;
  public static final int material_timepicker_container = 2131300392;
  public static final int material_timepicker_edit_text = 2131300393;
  public static final int material_timepicker_mode_button = 2131300394;
  public static final int material_timepicker_ok_button = 2131300395;
  public static final int material_timepicker_view = 2131300396;
  public static final int material_value_index = 2131300397;
  /**
   * mcp_arl_time and mcp_arp_time differ by one letter and by one in value. Callers must pick the
   * exact name.
   */
  public static final int mcp_arl_time = 2131300398;
  public static final int mcp_arp_time = 2131300399;
  public static final int mcv_pager = 2131300400;
  public static final int media_actions = 2131300401;
  public static final int menu_crop = 2131300402;
  public static final int menu_item_create_profile_done = 2131300403;
  public static final int menu_item_openchat_next = 2131300404;
  public static final int menu_loader = 2131300405;
  public static final int message = 2131300406;
  public static final int messageLabel = 2131300407;
  public static final int message_window = 2131300408;
  public static final int messenger_send_button = 2131300409;
  public static final int middle = 2131300410;
  public static final int min = 2131300411;
  public static final int minTitle = 2131300412;
  public static final int min_end = 2131300413;
  public static final int mini = 2131300414;
  public static final int minute_picker = 2131300415;
  public static final int mirror = 2131300416;
  public static final int mode_all = 2131300417;
  public static final int mode_fix = 2131300418;
  public static final int mode_only_current = 2131300419;
  /**
   * mon and monday are two distinct identifiers, 2131300420 and 2131300421. They are not aliases
   * of one another.
   */
  public static final int mon = 2131300420;
  public static final int monday = 2131300421;
  public static final int monochrome = 2131300422;
  public static final int month = 2131300423;
  public static final int month_grid = 2131300424;
  public static final int month_navigation_bar = 2131300425;
  public static final int month_navigation_fragment_toggle = 2131300426;
  public static final int month_navigation_next = 2131300427;
  public static final int month_navigation_previous = 2131300428;
  public static final int month_picker = 2131300429;
  public static final int month_title = 2131300430;
  public static final int motion_base = 2131300431;
  public static final int movein = 2131300432;
  /**
   * The ms_ prefixed group starts here and runs to ms_webview_container. The name after the prefix
   * is matched case-sensitively, so ms_SwipeViewParent and ms_shakeRoot must be written exactly as
   * shown.
   */
  public static final int ms_SwipeViewParent = 2131300433;
  public static final int ms_action_shakeImage = 2131300434;
  public static final int ms_activity_reward_h5_touch_ad_container = 2131300435;
  public static final int ms_activity_reward_video_touch_ad_container = 2131300436;
  public static final int ms_activity_sdk_interstitial_adLogo = 2131300437;
  public static final int ms_activity_sdk_interstitial_adLogoLL = 2131300438;
  public static final int ms_activity_sdk_interstitial_btn = 2131300439;
  /**
   * The name is used as it stands. Any reference must spell it the same way to compile.
   */
  public static final int ms_activity_sdk_interstitial_cacel = 2131300440;
  public static final int ms_activity_sdk_interstitial_cardview = 2131300441;
  public static final int ms_activity_sdk_interstitial_containerRL = 2131300442;
  public static final int ms_activity_sdk_interstitial_desc = 2131300443;
  public static final int ms_activity_sdk_interstitial_icon = 2131300444;
  public static final int ms_activity_sdk_interstitial_imageBg = 2131300445;
  public static final int ms_activity_sdk_interstitial_imageview = 2131300446;
  public static final int ms_activity_sdk_interstitial_logo = 2131300447;
  public static final int ms_activity_sdk_interstitial_mediaContainer = 2131300448;
  public static final int ms_activity_sdk_interstitial_rl_container = 2131300449;
  public static final int ms_activity_sdk_interstitial_rootView = 2131300450;
  public static final int ms_activity_sdk_interstitial_score = 2131300451;
  public static final int ms_activity_sdk_interstitial_title = 2131300452;
  public static final int ms_activity_sdk_interstitial_touchAdContainer = 2131300453;
  public static final int ms_ad_container_class_recycler = 2131300454;
  public static final int ms_ad_container_tag_recycler = 2131300455;
  public static final int ms_ad_info_container = 2131300456;
  public static final int ms_any_move_iv = 2131300457;
  /**
   * Java names are case-sensitive. ms_app_Permiss_ll, with an upper-case P, and ms_app_permiss_tv,
   * with a lower-case p, are unrelated fields with values 2131300458 and 2131300465.
   */
  public static final int ms_app_Permiss_ll = 2131300458;
  public static final int ms_app_feature = 2131300459;
  public static final int ms_app_feature_ll = 2131300460;
  public static final int ms_app_intro = 2131300461;
  public static final int ms_app_intro_ll = 2131300462;
  public static final int ms_app_name = 2131300463;
  public static final int ms_app_name_ll = 2131300464;
  public static final int ms_app_permiss_tv = 2131300465;
  /**
   * These two fields share the agrement spelling. Both references must match it.
   */
  public static final int ms_app_private_agrement_ll = 2131300466;
  public static final int ms_app_private_agrement_tv = 2131300467;
  public static final int ms_app_size = 2131300468;
  public static final int ms_app_size_ll = 2131300469;
  public static final int ms_app_ver = 2131300470;
  public static final int ms_app_ver_ll = 2131300471;
  public static final int ms_banner_close_button = 2131300472;
  public static final int ms_banner_image = 2131300473;
  public static final int ms_btn_close = 2131300474;
  /**
   * ms_btn_download, ms_button_download and ms_download_button are three separate identifiers:
   * 2131300475, 2131300476 and 2131300504. A view found by one is not found by the others.
   */
  public static final int ms_btn_download = 2131300475;
  public static final int ms_button_download = 2131300476;
  public static final int ms_center_play_button = 2131300477;
  public static final int ms_click_eye_close = 2131300478;
  public static final int ms_control = 2131300479;
  public static final int ms_controlbar_video_pause_button = 2131300480;
  public static final int ms_controlbar_video_play_button = 2131300481;
  public static final int ms_custom_container = 2131300482;
  public static final int ms_detail_title = 2131300483;
  public static final int ms_developer = 2131300484;
  public static final int ms_developer_ll = 2131300485;
  public static final int ms_dialog_close = 2131300486;
  public static final int ms_dialog_icon = 2131300487;
  public static final int ms_dialog_layout = 2131300488;
  /**
   * The ms_dialog_meishu_download_ fields form a contiguous block, 2131300489 to 2131300499,
   * ordered by the suffix after the shared prefix.
   */
  public static final int ms_dialog_meishu_download_appdetail = 2131300489;
  public static final int ms_dialog_meishu_download_cancel = 2131300490;
  public static final int ms_dialog_meishu_download_divider = 2131300491;
  public static final int ms_dialog_meishu_download_downloadBtn = 2131300492;
  public static final int ms_dialog_meishu_download_imageview = 2131300493;
  public static final int ms_dialog_meishu_download_owner = 2131300494;
  public static final int ms_dialog_meishu_download_permission = 2131300495;
  public static final int ms_dialog_meishu_download_privacy = 2131300496;
  public static final int ms_dialog_meishu_download_size = 2131300497;
  public static final int ms_dialog_meishu_download_title = 2131300498;
  public static final int ms_dialog_meishu_download_version = 2131300499;
  public static final int ms_dialog_negative = 2131300500;
  public static final int ms_dialog_positive = 2131300501;
  public static final int ms_dialog_root = 2131300502;
  public static final int ms_dialog_title = 2131300503;
  public static final int ms_download_button = 2131300504;
  /**
   * The ms_download_layer_ block runs from 2131300505 to 2131300517. Its fields keep the same
   * order as their names.
   */
  public static final int ms_download_layer_app_developer = 2131300505;
  public static final int ms_download_layer_app_introduce = 2131300506;
  public static final int ms_download_layer_app_logo = 2131300507;
  public static final int ms_download_layer_app_name = 2131300508;
  public static final int ms_download_layer_app_owner = 2131300509;
  public static final int ms_download_layer_app_permission = 2131300510;
  public static final int ms_download_layer_app_privacy = 2131300511;
  public static final int ms_download_layer_app_size = 2131300512;
  public static final int ms_download_layer_app_version = 2131300513;
  public static final int ms_download_layer_layout = 2131300514;
  public static final int ms_download_layer_root_view = 2131300515;
  public static final int ms_download_layer_textview = 2131300516;
  public static final int ms_download_layer_textview_container = 2131300517;
  public static final int ms_draw_ad_detail_btn = 2131300518;
  public static final int ms_draw_ad_detail_desc = 2131300519;
  public static final int ms_draw_ad_detail_logo = 2131300520;
  public static final int ms_draw_ad_image = 2131300521;
  public static final int ms_draw_ad_video = 2131300522;
  public static final int ms_draw_close_button = 2131300523;
  public static final int ms_draw_rootView = 2131300524;
  public static final int ms_fullscreen_clickable_range = 2131300525;
  public static final int ms_gdt_media_view = 2131300526;
  public static final int ms_ic_back = 2131300527;
  /**
   * ms_img_1, ms_img_2 and ms_img_3 take consecutive values, 2131300528 to 2131300530. The digit
   * in each name is not the value.
   */
  public static final int ms_img_1 = 2131300528;
  public static final int ms_img_2 = 2131300529;
  public static final int ms_img_3 = 2131300530;
  public static final int ms_img_background = 2131300531;
  public static final int ms_img_close = 2131300532;
  public static final int ms_img_icon = 2131300533;
  public static final int ms_img_logo = 2131300534;
  public static final int ms_img_meishu_ad_tag = 2131300535;
  public static final int ms_img_poster = 2131300536;
  public static final int ms_img_share = 2131300537;
  public static final int ms_include_ad_tag = 2131300538;
  public static final int ms_include_ad_tag_end = 2131300539;
  public static final int ms_instream_ad_container = 2131300540;
  public static final int ms_instream_ad_flag = 2131300541;
  public static final int ms_instream_call_to_action = 2131300542;
  public static final int ms_instream_count_down = 2131300543;
  public static final int ms_instream_skip = 2131300544;
  public static final int ms_instream_view = 2131300545;
  public static final int ms_instream_why_this_ad = 2131300546;
  public static final int ms_item_list_desc = 2131300547;
  public static final int ms_item_list_name = 2131300548;
  /**
   * Every field in this run uses the iamge spelling, from ms_item_pre_render_large_iamge_close to
   * ms_item_pre_render_large_iamge_videocontainer. References must use the same spelling.
   */
  public static final int ms_item_pre_render_large_iamge_close = 2131300549;
  public static final int ms_item_pre_render_large_iamge_container = 2131300550;
  public static final int ms_item_pre_render_large_iamge_content = 2131300551;
  public static final int ms_item_pre_render_large_iamge_fromtext = 2131300552;
  public static final int ms_item_pre_render_large_iamge_imagebg = 2131300553;
  public static final int ms_item_pre_render_large_iamge_imageview = 2131300554;
  public static final int ms_item_pre_render_large_iamge_logo = 2131300555;
  public static final int ms_item_pre_render_large_iamge_logo_layout = 2131300556;
  public static final int ms_item_pre_render_large_iamge_rootview = 2131300557;
  public static final int ms_item_pre_render_large_iamge_shake_text = 2131300558;
  public static final int ms_item_pre_render_large_iamge_title = 2131300559;
  public static final int ms_item_pre_render_large_iamge_videocontainer = 2131300560;
  /**
   * These two fields use image, not iamge, although they sit inside the large group. Their values,
   * 2131300561 and 2131300562, follow straight on from that group.
   */
  public static final int ms_item_pre_render_large_shake_image = 2131300561;
  public static final int ms_item_pre_render_large_shake_layout = 2131300562;
  /**
   * This field uses small_iamge with an underscore. The fields after it use smallimage with no
   * underscore. The two spellings are different names, and each must be referenced exactly as
   * written.
   */
  public static final int ms_item_pre_render_small_iamge_imagebg = 2131300563;
  public static final int ms_item_pre_render_smallimage_app_logo_name = 2131300564;
  public static final int ms_item_pre_render_smallimage_close = 2131300565;
  public static final int ms_item_pre_render_smallimage_content = 2131300566;
  public static final int ms_item_pre_render_smallimage_fromtext = 2131300567;
  public static final int ms_item_pre_render_smallimage_imageview = 2131300568;
  public static final int ms_item_pre_render_smallimage_logo = 2131300569;
  public static final int ms_item_pre_render_smallimage_logo_layout = 2131300570;
  /**
   * rootView here has an upper-case V. The large group uses rootview in lower case, so the two
   * suffixes do not match each other.
   */
  public static final int ms_item_pre_render_smallimage_rootView = 2131300571;
  public static final int ms_item_pre_render_smallimage_shake_image = 2131300572;
  public static final int ms_item_pre_render_smallimage_shake_layout = 2131300573;
  public static final int ms_item_pre_render_smallimage_shake_text = 2131300574;
  public static final int ms_item_pre_render_smallimage_title = 2131300575;
  public static final int ms_item_pre_render_smallimage_videoContainer = 2131300576;
  /**
   * The three_img fields run from 2131300577 to 2131300584. ms_item_pre_render_three_shake_image
   * follows on at 2131300585.
   */
  public static final int ms_item_pre_render_three_img_action_layout = 2131300577;
  public static final int ms_item_pre_render_three_img_close = 2131300578;
  public static final int ms_item_pre_render_three_img_container = 2131300579;
  public static final int ms_item_pre_render_three_img_containerll = 2131300580;
  public static final int ms_item_pre_render_three_img_fromtext = 2131300581;
  public static final int ms_item_pre_render_three_img_logo = 2131300582;
  public static final int ms_item_pre_render_three_img_title = 2131300583;
  public static final int ms_item_pre_render_three_img_type = 2131300584;
  public static final int ms_item_pre_render_three_shake_image = 2131300585;
  public static final int ms_jump_btn = 2131300586;
  public static final int ms_layout_app_detail = 2131300587;
  public static final int ms_layout_app_detail_info = 2131300588;
  public static final int ms_layout_desc = 2131300589;
  public static final int ms_layout_native_interstitial_cid = 2131300590;
  public static final int ms_layout_native_interstitial_ll = 2131300591;
  public static final int ms_layout_native_splash_bg = 2131300592;
  public static final int ms_layout_native_splash_cardView = 2131300593;
  public static final int ms_layout_native_splash_cid = 2131300594;
  public static final int ms_layout_native_splash_ll = 2131300595;
  public static final int ms_layout_native_splash_logo = 2131300596;
  public static final int ms_layout_native_splash_logo_ll = 2131300597;
  public static final int ms_layout_native_splash_shake_img = 2131300598;
  public static final int ms_listView = 2131300599;
  public static final int ms_media_video = 2131300600;
  public static final int ms_native_3img = 2131300601;
  public static final int ms_native_3img_ad_container = 2131300602;
  public static final int ms_native_3img_desc = 2131300603;
  public static final int ms_native_3img_title = 2131300604;
  public static final int ms_native_ad_container = 2131300605;
  public static final int ms_native_splash_ad_container = 2131300606;
  public static final int ms_notification_cancel = 2131300607;
  public static final int ms_notification_pause = 2131300608;
  /**
   * The pregressBar spelling is part of the name, and references must use it as written. The next
   * field, progressText, is spelled differently.
   */
  public static final int ms_notification_pregressBar = 2131300609;
  public static final int ms_notification_progressText = 2131300610;
  public static final int ms_notification_rootView = 2131300611;
  public static final int ms_notification_title = 2131300612;
  public static final int ms_oppo_media_view = 2131300613;
  public static final int ms_payment_types = 2131300614;
  public static final int ms_payment_types_ll = 2131300615;
  public static final int ms_process_bar = 2131300616;
  public static final int ms_progress_loading = 2131300617;
  public static final int ms_reward_ad_content = 2131300618;
  public static final int ms_reward_ad_icon = 2131300619;
  public static final int ms_reward_ad_icon_end = 2131300620;
  public static final int ms_reward_ad_image = 2131300621;
  public static final int ms_reward_ad_title = 2131300622;
  /**
   * ms_reward_back and ms_reward_back_layout are distinct identifiers. The same holds for
   * ms_reward_close_button and ms_reward_close_button_parent.
   */
  public static final int ms_reward_back = 2131300623;
  public static final int ms_reward_back_layout = 2131300624;
  public static final int ms_reward_close_button = 2131300625;
  public static final int ms_reward_close_button_parent = 2131300626;
  public static final int ms_reward_content_txt = 2131300627;
  public static final int ms_reward_control_layout = 2131300628;
  public static final int ms_reward_h5_bg = 2131300629;
  public static final int ms_reward_h5_container = 2131300630;
  public static final int ms_reward_skip_button = 2131300631;
  public static final int ms_reward_voice_button = 2131300632;
  public static final int ms_reward_webview_container = 2131300633;
  public static final int ms_shakeRoot = 2131300634;
  public static final int ms_shake_img = 2131300635;
  public static final int ms_shake_img_container = 2131300636;
  public static final int ms_shake_root_view = 2131300637;
  public static final int ms_shake_text = 2131300638;
  public static final int ms_shake_text_bottom = 2131300639;
  /**
   * ms_skipView and ms_skipView_container are separate values, 2131300640 and 2131300641.
   */
  public static final int ms_skipView = 2131300640;
  public static final int ms_skipView_container = 2131300641;
  public static final int ms_splash_click_bg = 2131300642;
  public static final int ms_splash_image = 2131300643;
  public static final int ms_splash_image_bg = 2131300644;
  public static final int ms_splash_video = 2131300645;
  public static final int ms_text_comments = 2131300646;
  public static final int ms_text_content = 2131300647;
  public static final int ms_text_desc = 2131300648;
  public static final int ms_text_download_count = 2131300649;
  public static final int ms_text_rank = 2131300650;
  public static final int ms_text_title = 2131300651;
  public static final int ms_texture_view = 2131300652;
  public static final int ms_up_move_container = 2131300653;
  public static final int ms_up_move_iv = 2131300654;
  public static final int ms_video_cover = 2131300655;
  public static final int ms_video_currentTime = 2131300656;
  public static final int ms_video_endTime = 2131300657;
  public static final int ms_video_playing_ad_info_container = 2131300658;
  public static final int ms_video_playing_download_button = 2131300659;
  public static final int ms_video_playing_reward_ad_content = 2131300660;
  public static final int ms_video_playing_reward_ad_title = 2131300661;
  public static final int ms_video_seekBar = 2131300662;
  /**
   * ms_video_view at 2131300663 is distinct from ltmb_ad_video_view at 2131300352. The prefix is
   * part of the name.
   */
  public static final int ms_video_view = 2131300663;
  public static final int ms_video_volume = 2131300664;
  public static final int ms_video_volume_mute = 2131300665;
  /**
   * ms_webView, ms_web_view, ms_webivew_loading and ms_webview_container are four distinct fields
   * with consecutive values from 2131300666 to 2131300669. Names that differ only by an underscore
   * or letter case do not refer to the same view.
   */
  public static final int ms_webView = 2131300666;
  public static final int ms_web_view = 2131300667;
  public static final int ms_webivew_loading = 2131300668;
  public static final int ms_webview_container = 2131300669;
  public static final int msg_code = 2131300670;
  /**
   * This is the highest value in the class, 2131300671. A field added after it would take the next
   * free value for the sequence to stay unbroken.
   */
  public static final int mtrl_anchor_parent = 2131300671;
}
