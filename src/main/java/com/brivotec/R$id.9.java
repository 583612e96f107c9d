package com.brivotec;

/**
 * Holds the integer ids of view resources, one public static final int per id name, in the form
 * Android's R classes use, with the binary name R$id for the nested id class. Every field is a
 * compile-time constant, so javac copies the number into each class that reads it. Editing a value
 * here does not change classes already compiled against the old number. Each value must also match
 * the id stored in the packaged resource table, or view lookups by that id come back empty or find
 * a different view. Keep the values and the resource table in step, and rebuild every class that
 * uses them.
 */
public final class R$id {

  /**
   * Ids follow the Android package-type-entry layout 0xPPTTEEEE. Worked example: 2131299981 is
   * 0x7F090E8D. That is package byte 0x7F, type byte 0x09 and entry index 0x0E8D, which is 3725.
   * Because the top byte is 0x7F, every value stays positive and fits in a Java int below
   * 2147483647.
   */
  public static final int ltmb_ad_blk_interstitial_app_title = 2131299981;

  public static final int ltmb_ad_blk_interstitial_blur_image = 2131299982;

  public static final int ltmb_ad_blk_interstitial_click_group = 2131299983;

  public static final int ltmb_ad_blk_interstitial_close_ll = 2131299984;

  public static final int ltmb_ad_blk_interstitial_close_text = 2131299985;

  public static final int ltmb_ad_blk_interstitial_cta_bt = 2131299986;

  public static final int ltmb_ad_blk_interstitial_cta_bt_bottom = 2131299987;

  public static final int ltmb_ad_blk_interstitial_cta_bt_gd = 2131299988;

  public static final int ltmb_ad_blk_interstitial_cta_ll = 2131299989;

  public static final int ltmb_ad_blk_interstitial_feedback_view = 2131299990;

  public static final int ltmb_ad_blk_interstitial_logo_image = 2131299991;

  public static final int ltmb_ad_blk_interstitial_post = 2131299992;

  public static final int ltmb_ad_blk_interstitial_post_image = 2131299993;

  public static final int ltmb_ad_blk_interstitial_post_media = 2131299994;

  public static final int ltmb_ad_blk_interstitial_privacy_ll = 2131299995;

  public static final int ltmb_ad_blk_interstitial_shake_layout = 2131299996;

  public static final int ltmb_ad_blk_interstitial_skip_ll = 2131299997;

  public static final int ltmb_ad_blk_interstitial_skip_text = 2131299998;

  public static final int ltmb_ad_blk_interstitial_small_shake = 2131299999;

  /**
   * The decimal value only happens to cross 2131300000 here. In hex the sequence runs straight on
   * from 0x7F090EA0 to 0x7F090EA1, so this entry needs no special handling.
   */
  public static final int ltmb_ad_blk_interstitial_sound_and_skip_layout = 2131300000;

  public static final int ltmb_ad_blk_interstitial_sound_image = 2131300001;

  public static final int ltmb_ad_blk_iv_ad_icon = 2131300002;

  public static final int ltmb_ad_blk_iv_close = 2131300003;

  public static final int ltmb_ad_blk_ll_compliance = 2131300004;

  public static final int ltmb_ad_blk_native_video_app_rl = 2131300005;

  public static final int ltmb_ad_blk_native_video_big_replay = 2131300006;

  public static final int ltmb_ad_blk_native_video_blur_iv = 2131300007;

  public static final int ltmb_ad_blk_native_video_bottom_progress = 2131300008;

  public static final int ltmb_ad_blk_native_video_fullscreen_btn = 2131300009;

  public static final int ltmb_ad_blk_native_video_fullscreen_rl = 2131300010;

  public static final int ltmb_ad_blk_native_video_layout_bottom = 2131300011;

  public static final int ltmb_ad_blk_native_video_sound_btn = 2131300012;

  public static final int ltmb_ad_blk_native_video_sound_rl = 2131300013;

  public static final int ltmb_ad_blk_native_video_start_btn = 2131300014;

  public static final int ltmb_ad_blk_native_video_start_rl = 2131300015;

  public static final int ltmb_ad_blk_native_video_surface_fl = 2131300016;

  public static final int ltmb_ad_blk_native_video_thumb = 2131300017;

  public static final int ltmb_ad_blk_open_ad_button = 2131300018;

  public static final int ltmb_ad_blk_open_ad_image = 2131300019;

  public static final int ltmb_ad_blk_open_ad_text = 2131300020;

  public static final int ltmb_ad_blk_permission_tv = 2131300021;

  public static final int ltmb_ad_blk_privacy_tv = 2131300022;

  public static final int ltmb_ad_blk_reward_app_developer = 2131300023;

  public static final int ltmb_ad_blk_reward_app_icon = 2131300024;

  public static final int ltmb_ad_blk_reward_app_include = 2131300025;

  public static final int ltmb_ad_blk_reward_app_info_layout = 2131300026;

  public static final int ltmb_ad_blk_reward_app_name = 2131300027;

  public static final int ltmb_ad_blk_reward_app_version = 2131300028;

  public static final int ltmb_ad_blk_reward_blur_image = 2131300029;

  public static final int ltmb_ad_blk_reward_close_iv = 2131300030;

  public static final int ltmb_ad_blk_reward_cta_bt = 2131300031;

  public static final int ltmb_ad_blk_reward_cta_bt_bottom = 2131300032;

  public static final int ltmb_ad_blk_reward_cta_bt_gd = 2131300033;

  public static final int ltmb_ad_blk_reward_cta_group = 2131300034;

  public static final int ltmb_ad_blk_reward_cta_ll = 2131300035;

  public static final int ltmb_ad_blk_reward_feedback_view = 2131300036;

  public static final int ltmb_ad_blk_reward_left_time_ll = 2131300037;

  public static final int ltmb_ad_blk_reward_left_time_tv = 2131300038;

  public static final int ltmb_ad_blk_reward_ll = 2131300039;

  public static final int ltmb_ad_blk_reward_logo_image = 2131300040;

  public static final int ltmb_ad_blk_reward_post_image = 2131300041;

  public static final int ltmb_ad_blk_reward_post_media = 2131300042;

  public static final int ltmb_ad_blk_reward_privacy_include = 2131300043;

  public static final int ltmb_ad_blk_reward_rl = 2131300044;

  public static final int ltmb_ad_blk_reward_shake_rl = 2131300045;

  public static final int ltmb_ad_blk_reward_skip_button = 2131300046;

  public static final int ltmb_ad_blk_reward_small_shake = 2131300047;

  public static final int ltmb_ad_blk_reward_sound_and_skip_layout = 2131300048;

  public static final int ltmb_ad_blk_reward_sound_image = 2131300049;

  public static final int ltmb_ad_blk_splash_blur_image = 2131300050;

  public static final int ltmb_ad_blk_splash_cta_bt = 2131300051;

  public static final int ltmb_ad_blk_splash_cta_bt_bottom = 2131300052;

  public static final int ltmb_ad_blk_splash_cta_bt_gd = 2131300053;

  public static final int ltmb_ad_blk_splash_cta_ll = 2131300054;

  public static final int ltmb_ad_blk_splash_feedback_view = 2131300055;

  public static final int ltmb_ad_blk_splash_icon_text_layout = 2131300056;

  public static final int ltmb_ad_blk_splash_logo_image = 2131300057;

  public static final int ltmb_ad_blk_splash_post_group = 2131300058;

  public static final int ltmb_ad_blk_splash_post_media = 2131300059;

  public static final int ltmb_ad_blk_splash_privacy_ll = 2131300060;

  public static final int ltmb_ad_blk_splash_shake_group = 2131300061;

  public static final int ltmb_ad_blk_splash_shake_layout = 2131300062;

  public static final int ltmb_ad_blk_splash_shake_text = 2131300063;

  public static final int ltmb_ad_blk_splash_skip_ll = 2131300064;

  public static final int ltmb_ad_blk_splash_skip_text = 2131300065;

  public static final int ltmb_ad_blk_splash_sound_and_skip_layout = 2131300066;

  public static final int ltmb_ad_blk_splash_sound_image = 2131300067;

  public static final int ltmb_ad_blk_split_view = 2131300068;

  /**
   * Entries are numbered in the sorted order of their names, so split_view2 sorts directly after
   * split_view and gets the next value, 2131300069. Adding a name means inserting it in sort
   * order. When the resources are regenerated, every later id shifts up by one.
   */
  public static final int ltmb_ad_blk_split_view2 = 2131300069;

  public static final int ltmb_ad_blk_tv_ad_name = 2131300070;

  public static final int ltmb_ad_blk_tv_developer = 2131300071;

  public static final int ltmb_ad_blk_tv_function = 2131300072;

  public static final int ltmb_ad_blk_tv_info = 2131300073;

  public static final int ltmb_ad_blk_tv_permission = 2131300074;

  public static final int ltmb_ad_blk_tv_privacy = 2131300075;

  public static final int ltmb_ad_button = 2131300076;

  public static final int ltmb_ad_button_solidbg_download_view = 2131300077;

  public static final int ltmb_ad_button_solidbg_view = 2131300078;

  public static final int ltmb_ad_by_arrow_iv = 2131300079;

  public static final int ltmb_ad_by_base_close = 2131300080;

  public static final int ltmb_ad_by_base_img = 2131300081;

  public static final int ltmb_ad_by_common_ext_dp_desc = 2131300082;

  public static final int ltmb_ad_by_coupon_amount_c_tx = 2131300083;

  public static final int ltmb_ad_by_coupon_amount_p_tx = 2131300084;

  public static final int ltmb_ad_by_coupon_amount_v_tx = 2131300085;

  public static final int ltmb_ad_by_coupon_claim_tx = 2131300086;

  public static final int ltmb_ad_by_coupon_disclaimer_tx = 2131300087;

  public static final int ltmb_ad_by_coupon_root = 2131300088;

  public static final int ltmb_ad_by_coupon_root_b = 2131300089;

  public static final int ltmb_ad_by_coupon_root_t = 2131300090;

  public static final int ltmb_ad_by_coupon_source_tx = 2131300091;

  public static final int ltmb_ad_by_coupon_threshold_tx = 2131300092;

  public static final int ltmb_ad_by_letter_desc = 2131300093;

  public static final int ltmb_ad_by_letter_title = 2131300094;

  public static final int ltmb_ad_by_point_iv = 2131300095;

  public static final int ltmb_ad_by_splash_skip_view = 2131300096;

  public static final int ltmb_ad_channel_icon = 2131300097;

  public static final int ltmb_ad_cn_ad_img_container = 2131300098;

  public static final int ltmb_ad_cn_ll_images = 2131300099;

  public static final int ltmb_ad_cn_ll_video = 2131300100;

  public static final int ltmb_ad_cn_video_play_icon = 2131300101;

  public static final int ltmb_ad_container = 2131300102;

  public static final int ltmb_ad_ct_bottom = 2131300103;

  public static final int ltmb_ad_ct_center = 2131300104;

  public static final int ltmb_ad_ct_reload = 2131300105;

  public static final int ltmb_ad_ct_shake = 2131300106;

  public static final int ltmb_ad_doingsimage = 2131300107;

  public static final int ltmb_ad_down_bottom_tv_company = 2131300108;

  public static final int ltmb_ad_down_bottom_tv_intro = 2131300109;

  public static final int ltmb_ad_down_bottom_tv_name = 2131300110;

  public static final int ltmb_ad_down_bottom_tv_permission = 2131300111;

  public static final int ltmb_ad_down_bottom_tv_privacy = 2131300112;

  public static final int ltmb_ad_down_bottom_tv_version = 2131300113;

  public static final int ltmb_ad_download_videolayout = 2131300114;

  public static final int ltmb_ad_draw_tips = 2131300115;

  public static final int ltmb_ad_end_iv_logo = 2131300116;

  public static final int ltmb_ad_end_iv_shake = 2131300117;

  public static final int ltmb_ad_end_layout = 2131300118;

  public static final int ltmb_ad_end_tv_more = 2131300119;

  public static final int ltmb_ad_end_tv_more_info = 2131300120;

  public static final int ltmb_ad_end_tv_shake = 2131300121;

  public static final int ltmb_ad_end_tv_sub_title = 2131300122;

  public static final int ltmb_ad_end_tv_title = 2131300123;

  public static final int ltmb_ad_fl_phone_icon = 2131300124;

  public static final int ltmb_ad_group_end_shake = 2131300125;

  public static final int ltmb_ad_group_shake = 2131300126;

  public static final int ltmb_ad_group_video = 2131300127;

  /**
   * The mixed-case name is kept exactly as declared. Resource names are case-sensitive, so this
   * constant does not match a lowercase spelling of the same words.
   */
  public static final int ltmb_ad_halfCircleView = 2131300128;

  public static final int ltmb_ad_horizontal_container = 2131300129;

  public static final int ltmb_ad_img_arrow = 2131300130;

  public static final int ltmb_ad_img_arrow1 = 2131300131;

  public static final int ltmb_ad_img_arrow2 = 2131300132;

  public static final int ltmb_ad_img_close = 2131300133;

  public static final int ltmb_ad_img_hand = 2131300134;

  public static final int ltmb_ad_img_one = 2131300135;

  public static final int ltmb_ad_img_phone_icon = 2131300136;

  public static final int ltmb_ad_img_shake = 2131300137;

  public static final int ltmb_ad_img_showappicon = 2131300138;

  public static final int ltmb_ad_img_showimage = 2131300139;

  public static final int ltmb_ad_img_showimage_2 = 2131300140;

  public static final int ltmb_ad_img_showimage_3 = 2131300141;

  public static final int ltmb_ad_img_showimage_bg = 2131300142;

  public static final int ltmb_ad_img_three = 2131300143;

  public static final int ltmb_ad_img_two = 2131300144;

  public static final int ltmb_ad_imgv_style1 = 2131300145;

  public static final int ltmb_ad_imgv_style2 = 2131300146;

  public static final int ltmb_ad_imgv_style3 = 2131300147;

  public static final int ltmb_ad_interstitial = 2131300148;

  public static final int ltmb_ad_interstitial_app_icon = 2131300149;

  public static final int ltmb_ad_interstitial_app_info = 2131300150;

  public static final int ltmb_ad_interstitial_app_title = 2131300151;

  public static final int ltmb_ad_interstitial_blur_image = 2131300152;

  public static final int ltmb_ad_interstitial_click_group = 2131300153;

  public static final int ltmb_ad_interstitial_close_ll = 2131300154;

  public static final int ltmb_ad_interstitial_close_text = 2131300155;

  public static final int ltmb_ad_interstitial_cta_bt = 2131300156;

  public static final int ltmb_ad_interstitial_cta_bt_bottom = 2131300157;

  public static final int ltmb_ad_interstitial_cta_bt_gd = 2131300158;

  public static final int ltmb_ad_interstitial_cta_ll = 2131300159;

  public static final int ltmb_ad_interstitial_logo_image = 2131300160;

  public static final int ltmb_ad_interstitial_post = 2131300161;

  public static final int ltmb_ad_interstitial_post_image = 2131300162;

  public static final int ltmb_ad_interstitial_post_media = 2131300163;

  public static final int ltmb_ad_interstitial_privacy_ll = 2131300164;

  public static final int ltmb_ad_interstitial_shake_layout = 2131300165;

  public static final int ltmb_ad_interstitial_skip_ll = 2131300166;

  public static final int ltmb_ad_interstitial_skip_text = 2131300167;

  public static final int ltmb_ad_interstitial_small_shake = 2131300168;

  public static final int ltmb_ad_interstitial_sound_and_skip_layout = 2131300169;

  public static final int ltmb_ad_interstitial_sound_image = 2131300170;

  public static final int ltmb_ad_iv_ad = 2131300171;

  public static final int ltmb_ad_iv_ad_logo = 2131300172;

  public static final int ltmb_ad_iv_ads_logo = 2131300173;

  public static final int ltmb_ad_iv_app_logo = 2131300174;

  public static final int ltmb_ad_iv_back = 2131300175;

  public static final int ltmb_ad_iv_background = 2131300176;

  public static final int ltmb_ad_iv_close = 2131300177;

  public static final int ltmb_ad_iv_des = 2131300178;

  public static final int ltmb_ad_iv_half_background = 2131300179;

  public static final int ltmb_ad_iv_icon = 2131300180;

  public static final int ltmb_ad_iv_loading = 2131300181;

  public static final int ltmb_ad_iv_logo = 2131300182;

  public static final int ltmb_ad_iv_reload = 2131300183;

  public static final int ltmb_ad_iv_reward = 2131300184;

  public static final int ltmb_ad_iv_reward_fire = 2131300185;

  public static final int ltmb_ad_iv_shadow = 2131300186;

  public static final int ltmb_ad_iv_shake = 2131300187;

  public static final int ltmb_ad_iv_small_shake = 2131300188;

  public static final int ltmb_ad_iv_splash = 2131300189;

  public static final int ltmb_ad_iv_title = 2131300190;

  public static final int ltmb_ad_iv_volume = 2131300191;

  public static final int ltmb_ad_layout_style1_41dp = 2131300192;

  public static final int ltmb_ad_layout_style2_32dp = 2131300193;

  public static final int ltmb_ad_layout_style2_50dp = 2131300194;

  public static final int ltmb_ad_ll_info_layout = 2131300195;

  public static final int ltmb_ad_ll_shake = 2131300196;

  public static final int ltmb_ad_loadinglayout = 2131300197;

  public static final int ltmb_ad_main = 2131300198;

  public static final int ltmb_ad_multi_reward_close_iv = 2131300199;

  public static final int ltmb_ad_multi_reward_left_time_ll = 2131300200;

  public static final int ltmb_ad_multi_reward_right_ll = 2131300201;

  public static final int ltmb_ad_multi_reward_rl = 2131300202;

  public static final int ltmb_ad_multi_reward_skip_button = 2131300203;

  public static final int ltmb_ad_multi_reward_sound_iv = 2131300204;

  public static final int ltmb_ad_multi_reward_total_time_tx = 2131300205;

  public static final int ltmb_ad_multi_reward_view_pager = 2131300206;

  public static final int ltmb_ad_native_video_app_container = 2131300207;

  public static final int ltmb_ad_native_video_big_replay = 2131300208;

  public static final int ltmb_ad_native_video_blurImageView = 2131300209;

  public static final int ltmb_ad_native_video_bottom_progress = 2131300210;

  public static final int ltmb_ad_native_video_fullscreen_btn = 2131300211;

  public static final int ltmb_ad_native_video_fullscreen_rl = 2131300212;

  public static final int ltmb_ad_native_video_layout_bottom = 2131300213;

  public static final int ltmb_ad_native_video_sound_btn = 2131300214;

  public static final int ltmb_ad_native_video_sound_rl = 2131300215;

  public static final int ltmb_ad_native_video_start_btn = 2131300216;

  public static final int ltmb_ad_native_video_start_rl = 2131300217;

  public static final int ltmb_ad_native_video_surface_container = 2131300218;

  public static final int ltmb_ad_native_video_thumb = 2131300219;

  public static final int ltmb_ad_notify_btn_action = 2131300220;

  public static final int ltmb_ad_notify_btn_cancel = 2131300221;

  public static final int ltmb_ad_notify_download_icon = 2131300222;

  public static final int ltmb_ad_notify_progress = 2131300223;

  public static final int ltmb_ad_notify_title = 2131300224;

  public static final int ltmb_ad_open_ad_button = 2131300225;

  public static final int ltmb_ad_open_ad_image = 2131300226;

  public static final int ltmb_ad_open_ad_text = 2131300227;

  public static final int ltmb_ad_play_icon = 2131300228;

  /**
   * The sort compares characters by code, not alphabetically, and capital B sorts before lowercase
   * b. That is why progressBar_circle gets 2131300229 and comes before progressbar at 2131300230.
   * The two are separate ids even though their names differ only in case.
   */
  public static final int ltmb_ad_progressBar_circle = 2131300229;

  public static final int ltmb_ad_progressbar = 2131300230;

  public static final int ltmb_ad_progressbarBlue = 2131300231;

  public static final int ltmb_ad_progressbarBlue18dp = 2131300232;

  public static final int ltmb_ad_progressbarPink18dp = 2131300233;

  public static final int ltmb_ad_qy_feed_close = 2131300234;

  public static final int ltmb_ad_qy_feed_desc = 2131300235;

  public static final int ltmb_ad_qy_feed_img = 2131300236;

  public static final int ltmb_ad_qy_feed_logo = 2131300237;

  public static final int ltmb_ad_qy_feed_source_logo = 2131300238;

  public static final int ltmb_ad_qy_feed_title = 2131300239;

  public static final int ltmb_ad_qy_feed_video = 2131300240;

  public static final int ltmb_ad_redownload_layout = 2131300241;

  public static final int ltmb_ad_reload_layout = 2131300242;

  public static final int ltmb_ad_reward_app_developer = 2131300243;

  /**
   * Each _land name is a separate id from its name without the suffix, for example 2131300243 and
   * 2131300244. Code that finds one of these views must use the id of the view actually inflated,
   * because the pair never shares a number.
   */
  public static final int ltmb_ad_reward_app_developer_land = 2131300244;

  public static final int ltmb_ad_reward_app_icon = 2131300245;

  public static final int ltmb_ad_reward_app_icon_land = 2131300246;

  public static final int ltmb_ad_reward_app_info_include = 2131300247;

  public static final int ltmb_ad_reward_app_info_include_land = 2131300248;

  public static final int ltmb_ad_reward_app_info_layout = 2131300249;

  public static final int ltmb_ad_reward_app_info_layout_land = 2131300250;

  public static final int ltmb_ad_reward_app_name = 2131300251;

  public static final int ltmb_ad_reward_app_name_land = 2131300252;

  public static final int ltmb_ad_reward_app_version = 2131300253;

  public static final int ltmb_ad_reward_app_version_land = 2131300254;

  public static final int ltmb_ad_reward_blur_image = 2131300255;

  public static final int ltmb_ad_reward_close_image = 2131300256;

  public static final int ltmb_ad_reward_cta_bt = 2131300257;

  public static final int ltmb_ad_reward_cta_bt_bottom = 2131300258;

  public static final int ltmb_ad_reward_cta_bt_gd = 2131300259;

  public static final int ltmb_ad_reward_cta_group = 2131300260;

  public static final int ltmb_ad_reward_cta_ll = 2131300261;

  public static final int ltmb_ad_reward_left_time_ll = 2131300262;

  public static final int ltmb_ad_reward_left_time_text = 2131300263;

  public static final int ltmb_ad_reward_ll = 2131300264;

  public static final int ltmb_ad_reward_logo_image = 2131300265;

  public static final int ltmb_ad_reward_post_image = 2131300266;

  public static final int ltmb_ad_reward_post_media = 2131300267;

  public static final int ltmb_ad_reward_privacy_include = 2131300268;

  public static final int ltmb_ad_reward_privacy_include_land = 2131300269;

  public static final int ltmb_ad_reward_rl = 2131300270;

  public static final int ltmb_ad_reward_shake_layout = 2131300271;

  public static final int ltmb_ad_reward_skip_button = 2131300272;

  public static final int ltmb_ad_reward_small_shake = 2131300273;

  public static final int ltmb_ad_reward_sound_and_skip_layout = 2131300274;

  public static final int ltmb_ad_reward_sound_image = 2131300275;

  /**
   * The sort compares text, not numbers, so size10sp gets 2131300276 and comes before size6sp at
   * 2131300277. Do not assume these ids rise with the number in the name.
   */
  public static final int ltmb_ad_size10sp = 2131300276;

  public static final int ltmb_ad_size6sp = 2131300277;

  public static final int ltmb_ad_size7sp = 2131300278;

  public static final int ltmb_ad_size8sp = 2131300279;

  public static final int ltmb_ad_size9sp = 2131300280;

  public static final int ltmb_ad_splash_blur_image = 2131300281;

  public static final int ltmb_ad_splash_cta_bt = 2131300282;

  public static final int ltmb_ad_splash_cta_bt_bottom = 2131300283;

  public static final int ltmb_ad_splash_cta_bt_gd = 2131300284;

  public static final int ltmb_ad_splash_cta_ll = 2131300285;

  public static final int ltmb_ad_splash_fl_container = 2131300286;

  public static final int ltmb_ad_splash_icon_text_layout = 2131300287;

  public static final int ltmb_ad_splash_logo_image = 2131300288;

  /**
   * This is the last entry. Its value 2131300289 is 0x7F090FC1, entry index 4033. That equals 3725
   * + 308, for 309 ids with no gaps from the first entry. A gap or repeat in this run would mean
   * the constants no longer match one generated table.
   */
  public static final int ltmb_ad_splash_open_entry_icon = 2131300289;
}
