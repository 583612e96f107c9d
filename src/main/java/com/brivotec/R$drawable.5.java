package com.brivotec;

/**
 * Resource ID table for drawables, one constant per drawable resource name. The values run from
 * 2131232163 to 2131232463, one per field and with no gaps, in ascending order of field name. The
 * IDs are not stable across builds: adding, removing or renaming a drawable renumbers every entry
 * that sorts after it. Anything stored outside the process, such as preferences, saved state or
 * server payloads, should keep the resource name rather than the number. Because the fields are
 * static final ints, the compiler copies their values into every class that reads them. A changed
 * value therefore only takes effect in code recompiled against this class.
 */
public final class R$drawable {
    /**
     * In hex this is 0x7F0805A3. Under the platform's package/type/entry layout, 0x7F is the
     * application package and 0x08 is the type byte, which every field here shares. 0x05A3 (1443)
     * is this drawable's entry index.
     */
    public static final int lmb_myoffer_g2c_white_line_2 = 2131232163;
    public static final int lmb_myoffer_g2c_white_point = 2131232164;
    public static final int lmb_myoffer_half_screen_bg_feedback_normal = 2131232165;
    public static final int lmb_myoffer_half_screen_bg_feedback_pressed = 2131232166;
    public static final int lmb_myoffer_icon_close_with_border = 2131232167;
    public static final int lmb_myoffer_icon_red_packet = 2131232168;
    /**
     * "invalid_button_shape" is a prefix of "invalid_button_shape_radius_24", which is why it
     * takes the lower ID.
     */
    public static final int lmb_myoffer_invalid_button_shape = 2131232169;
    public static final int lmb_myoffer_invalid_button_shape_radius_24 = 2131232170;
    public static final int lmb_myoffer_left_white_arrow = 2131232171;
    public static final int lmb_myoffer_letter_bottom = 2131232172;
    public static final int lmb_myoffer_loading = 2131232173;
    public static final int lmb_myoffer_mask_half_shadow_bg = 2131232174;
    public static final int lmb_myoffer_native_bg_desc = 2131232175;
    public static final int lmb_myoffer_open_icon_gold = 2131232176;
    public static final int lmb_myoffer_panel_textview_2 = 2131232177;
    public static final int lmb_myoffer_panel_textview_banner = 2131232178;
    public static final int lmb_myoffer_player_fail = 2131232179;
    public static final int lmb_myoffer_player_replay = 2131232180;
    public static final int lmb_myoffer_player_resume = 2131232181;
    public static final int lmb_myoffer_red_packet_bottom_half = 2131232182;
    public static final int lmb_myoffer_red_packet_cta_button = 2131232183;
    public static final int lmb_myoffer_red_packet_ec_bottom = 2131232184;
    public static final int lmb_myoffer_red_packet_ec_icon = 2131232185;
    /**
     * Frames 1 to 6 get consecutive IDs only because their names sort next to each other. A
     * drawable whose name fell between two frame names would land inside the run. A name like
     * "frame10" would sort right after "frame1" and take that slot.
     */
    public static final int lmb_myoffer_red_packet_frame1 = 2131232186;
    public static final int lmb_myoffer_red_packet_frame2 = 2131232187;
    public static final int lmb_myoffer_red_packet_frame3 = 2131232188;
    public static final int lmb_myoffer_red_packet_frame4 = 2131232189;
    public static final int lmb_myoffer_red_packet_frame5 = 2131232190;
    public static final int lmb_myoffer_red_packet_frame6 = 2131232191;
    public static final int lmb_myoffer_red_packet_receive_page_top = 2131232192;
    public static final int lmb_myoffer_reward_icon = 2131232193;
    public static final int lmb_myoffer_right_arrow = 2131232194;
    public static final int lmb_myoffer_rp_second_endcard_bg = 2131232195;
    public static final int lmb_myoffer_second_endcard_bg = 2131232196;
    public static final int lmb_myoffer_seek_bar_icon = 2131232197;
    public static final int lmb_myoffer_shake_icon = 2131232198;
    public static final int lmb_myoffer_skip_icon = 2131232199;
    /**
     * The three slide-up arrows are consecutive (2131232200 to 2131232202) for the same reason as
     * the frames. That holds only while no other name sorts between them.
     */
    public static final int lmb_myoffer_slide_up_arrow_1 = 2131232200;
    public static final int lmb_myoffer_slide_up_arrow_2 = 2131232201;
    public static final int lmb_myoffer_slide_up_arrow_3 = 2131232202;
    public static final int lmb_myoffer_splash_ad_label_bg = 2131232203;
    public static final int lmb_myoffer_splash_bg_info = 2131232204;
    /**
     * The three "cta_asseblem" variants follow the same prefix rule: the base, then "_minor", then
     * "_minor_white".
     */
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131232205;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131232206;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131232207;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131232208;
    public static final int lmb_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131232209;
    public static final int lmb_myoffer_splash_bg_shake_hint_text = 2131232210;
    public static final int lmb_myoffer_splash_bg_skip = 2131232211;
    public static final int lmb_myoffer_splash_star = 2131232212;
    public static final int lmb_myoffer_splash_star_gray = 2131232213;
    /**
     * "mute_icon" comes before "mute_icon_s" by the prefix rule. "video_mute_v2" comes before
     * "video_no_mute_v2" because 'm' sorts before 'n'. The muted and unmuted pair are therefore
     * not grouped by state.
     */
    public static final int lmb_myoffer_video_mute_icon = 2131232214;
    public static final int lmb_myoffer_video_mute_icon_s = 2131232215;
    public static final int lmb_myoffer_video_mute_v2 = 2131232216;
    public static final int lmb_myoffer_video_no_mute_v2 = 2131232217;
    public static final int lmb_myoffer_webview_bg_reload_button = 2131232218;
    public static final int lmb_myoffer_webview_reload_icon = 2131232219;
    public static final int lmb_player_view_placeholder_icon = 2131232220;
    /**
     * A name sorts before any longer name it is a prefix of, so this entry gets the ID just below
     * its "_check" variant.
     */
    public static final int lmb_reward_tips_icon = 2131232221;
    public static final int lmb_reward_tips_icon_check = 2131232222;
    /**
     * Ordering is plain character order with no regard to prefixes. "load_fail" follows
     * "lmb_reward_tips_icon_check" because 'o' sorts after 'm', so the "lmb_" group ends here.
     */
    public static final int load_fail = 2131232223;
    public static final int lock = 2131232224;
    public static final int login_fb = 2131232225;
    public static final int login_ln = 2131232226;
    public static final int login_qq = 2131232227;
    public static final int login_tw = 2131232228;
    public static final int login_ww = 2131232229;
    public static final int lt_ad = 2131232230;
    public static final int lt_ad2 = 2131232231;
    public static final int lt_ad_close = 2131232232;
    public static final int lt_api_logo = 2131232233;
    public static final int lt_bg_alpha_oval = 2131232234;
    public static final int lt_bg_alpha_rect = 2131232235;
    /**
     * "rect_40" comes before "rect_40_radius", which comes before "rect_40_radius4". Each name is
     * a prefix of the next, so the shorter one always sorts first.
     */
    public static final int lt_bg_alpha_rect_40 = 2131232236;
    public static final int lt_bg_alpha_rect_40_radius = 2131232237;
    public static final int lt_bg_alpha_rect_40_radius4 = 2131232238;
    public static final int lt_bg_button_blue = 2131232239;
    public static final int lt_bg_button_blue_new = 2131232240;
    public static final int lt_bg_button_border_blue = 2131232241;
    public static final int lt_bg_button_gray = 2131232242;
    public static final int lt_bg_button_gray_new = 2131232243;
    public static final int lt_bg_draw_botton = 2131232244;
    public static final int lt_bg_oval_gray = 2131232245;
    public static final int lt_bg_white = 2131232246;
    public static final int lt_black_oval_gray = 2131232247;
    public static final int lt_detail_background = 2131232248;
    public static final int lt_dialog_bg = 2131232249;
    public static final int lt_download_round = 2131232250;
    public static final int lt_gdt_logo = 2131232251;
    public static final int lt_ic_back = 2131232252;
    public static final int lt_ic_back_black = 2131232253;
    public static final int lt_ic_back_white = 2131232254;
    public static final int lt_ic_download = 2131232255;
    public static final int lt_ic_express_close = 2131232256;
    public static final int lt_ic_express_close_big = 2131232257;
    public static final int lt_ic_gift = 2131232258;
    public static final int lt_ic_player_center_start = 2131232259;
    public static final int lt_ic_player_mute = 2131232260;
    public static final int lt_ic_player_unmute = 2131232261;
    public static final int lt_ic_right = 2131232262;
    public static final int lt_icon_close_home = 2131232263;
    public static final int lt_icon_reward = 2131232264;
    public static final int lt_icon_shark = 2131232265;
    public static final int lt_img_back_arrow = 2131232266;
    public static final int lt_img_loading = 2131232267;
    public static final int lt_img_video_close = 2131232268;
    public static final int lt_img_web_close = 2131232269;
    public static final int lt_ksad_sdk_logo = 2131232270;
    public static final int lt_pause = 2131232271;
    public static final int lt_pause_btn_style = 2131232272;
    public static final int lt_pause_pressed = 2131232273;
    public static final int lt_pid_config = 2131232274;
    public static final int lt_play = 2131232275;
    public static final int lt_play_btn_style = 2131232276;
    public static final int lt_play_pressed = 2131232277;
    public static final int lt_player_center_play = 2131232278;
    public static final int lt_progress_bar = 2131232279;
    public static final int lt_reward_video_bar_shape = 2131232280;
    public static final int lt_reward_video_creative_button_shape = 2131232281;
    public static final int lt_score = 2131232282;
    public static final int lt_shake = 2131232283;
    public static final int lt_shake_angle = 2131232284;
    public static final int lt_shake_blue = 2131232285;
    public static final int lt_shake_bottom = 2131232286;
    public static final int lt_shape_alpha_white_round_bg = 2131232287;
    public static final int lt_shape_download_alertdialog = 2131232288;
    public static final int lt_small_move = 2131232289;
    public static final int lt_up_arraw = 2131232290;
    public static final int lt_video_player_icon_audio_vol_mute_new = 2131232291;
    public static final int lt_video_player_icon_audio_vol_new = 2131232292;
    public static final int lt_voice_closed = 2131232293;
    public static final int lt_voice_open = 2131232294;
    /**
     * '_' (0x5F) sorts before 'a' (0x61). Every "lt_" name therefore sorts ahead of every "ltad_"
     * name, and the "ltad_" group starts right after "lt_voice_open".
     */
    public static final int ltad_bg_ad_feedback = 2131232295;
    public static final int ltad_bg_ad_icon_container = 2131232296;
    public static final int ltad_bg_compliance_info = 2131232297;
    public static final int ltad_bg_download_button = 2131232298;
    public static final int ltad_bg_download_info = 2131232299;
    public static final int ltad_bg_feed_action = 2131232300;
    public static final int ltad_bg_feed_attach_button = 2131232301;
    public static final int ltad_bg_feed_container = 2131232302;
    public static final int ltad_bg_interaction_click = 2131232303;
    public static final int ltad_bg_notify_button_download_pause = 2131232304;
    public static final int ltad_bg_notify_button_downloading = 2131232305;
    public static final int ltad_bg_permission_desc = 2131232306;
    public static final int ltad_bg_reward_back_dialog = 2131232307;
    public static final int ltad_bg_reward_bottom_info = 2131232308;
    public static final int ltad_bg_reward_countdown = 2131232309;
    public static final int ltad_bg_reward_open_ad = 2131232310;
    public static final int ltad_bg_splash_ad_skip = 2131232311;
    public static final int ltad_bg_transparent_drawable = 2131232312;
    public static final int ltad_default_app_icon = 2131232313;
    public static final int ltad_default_image = 2131232314;
    public static final int ltad_icon_close_gray = 2131232315;
    public static final int ltad_icon_mute = 2131232316;
    public static final int ltad_icon_video_detail_close = 2131232317;
    public static final int ltad_icon_video_pause = 2131232318;
    /**
     * "volume_off" sorts before "volume_on" because 'f' comes before 'n'. The off and on icons get
     * 2131232319 and 2131232320 in that order.
     */
    public static final int ltad_icon_volume_off = 2131232319;
    public static final int ltad_icon_volume_on = 2131232320;
    public static final int ltad_landpage_progress_bar = 2131232321;
    public static final int ltad_loading_bar = 2131232322;
    /**
     * "ltmb_" names follow "ltad_" because 'm' sorts after 'a' in the third character. The
     * "ltmb_ad_blk_" and "ltmb_ad_by_" blocks that follow are ordered the same way.
     */
    public static final int ltmb_ad_a = 2131232323;
    public static final int ltmb_ad_ads_logo_deep_big = 2131232324;
    public static final int ltmb_ad_ads_logo_deep_small = 2131232325;
    public static final int ltmb_ad_ads_logo_light = 2131232326;
    public static final int ltmb_ad_ads_logo_light_small = 2131232327;
    public static final int ltmb_ad_arrow1 = 2131232328;
    public static final int ltmb_ad_arrow2 = 2131232329;
    public static final int ltmb_ad_black_15_border = 2131232330;
    public static final int ltmb_ad_blk_ad_close = 2131232331;
    public static final int ltmb_ad_blk_ad_logo = 2131232332;
    public static final int ltmb_ad_blk_app_icon_bg = 2131232333;
    public static final int ltmb_ad_blk_app_info_bg = 2131232334;
    public static final int ltmb_ad_blk_arrow_center = 2131232335;
    public static final int ltmb_ad_blk_arrow_down = 2131232336;
    public static final int ltmb_ad_blk_arrow_left = 2131232337;
    public static final int ltmb_ad_blk_arrow_right = 2131232338;
    public static final int ltmb_ad_blk_arrow_up = 2131232339;
    public static final int ltmb_ad_blk_auto_open_bg = 2131232340;
    public static final int ltmb_ad_blk_auto_open_btn = 2131232341;
    public static final int ltmb_ad_blk_bg_chip = 2131232342;
    public static final int ltmb_ad_blk_bg_download_button = 2131232343;
    public static final int ltmb_ad_blk_bg_download_info = 2131232344;
    public static final int ltmb_ad_blk_blur_bg = 2131232345;
    public static final int ltmb_ad_blk_bubblee = 2131232346;
    public static final int ltmb_ad_blk_close = 2131232347;
    public static final int ltmb_ad_blk_close_bt = 2131232348;
    public static final int ltmb_ad_blk_continue_btn = 2131232349;
    public static final int ltmb_ad_blk_cta_bt = 2131232350;
    public static final int ltmb_ad_blk_dialog_bg = 2131232351;
    public static final int ltmb_ad_blk_dialog_bg_with_shadow = 2131232352;
    public static final int ltmb_ad_blk_dialog_bottom_bg = 2131232353;
    public static final int ltmb_ad_blk_dialog_top_bg = 2131232354;
    public static final int ltmb_ad_blk_download_btn = 2131232355;
    public static final int ltmb_ad_blk_exit_btn = 2131232356;
    public static final int ltmb_ad_blk_fb_edit_bg = 2131232357;
    public static final int ltmb_ad_blk_fb_radio_bg = 2131232358;
    public static final int ltmb_ad_blk_icon_close = 2131232359;
    public static final int ltmb_ad_blk_icon_rotate_phone = 2131232360;
    public static final int ltmb_ad_blk_icon_shake_bottom = 2131232361;
    public static final int ltmb_ad_blk_image_video_block = 2131232362;
    public static final int ltmb_ad_blk_round_bg = 2131232363;
    public static final int ltmb_ad_blk_shake_new = 2131232364;
    public static final int ltmb_ad_blk_shape_cta_bg = 2131232365;
    public static final int ltmb_ad_blk_shape_cta_bt = 2131232366;
    public static final int ltmb_ad_blk_skip_bt = 2131232367;
    public static final int ltmb_ad_blk_skip_button_bg = 2131232368;
    /**
     * As with the volume icons, "sound_off" (2131232369) sorts just before "sound_on"
     * (2131232370).
     */
    public static final int ltmb_ad_blk_sound_off = 2131232369;
    public static final int ltmb_ad_blk_sound_on = 2131232370;
    public static final int ltmb_ad_blk_splash_cta_pill_bg = 2131232371;
    public static final int ltmb_ad_blk_video_back_left = 2131232372;
    public static final int ltmb_ad_blk_video_fullscreen = 2131232373;
    public static final int ltmb_ad_blk_video_mute = 2131232374;
    public static final int ltmb_ad_blk_video_play = 2131232375;
    public static final int ltmb_ad_blk_video_progress = 2131232376;
    public static final int ltmb_ad_blk_video_replay = 2131232377;
    public static final int ltmb_ad_blk_video_small = 2131232378;
    public static final int ltmb_ad_blk_video_unmute = 2131232379;
    public static final int ltmb_ad_blk_view_bg = 2131232380;
    public static final int ltmb_ad_blue_15_border = 2131232381;
    public static final int ltmb_ad_blue_22_border = 2131232382;
    public static final int ltmb_ad_blue_6_border = 2131232383;
    public static final int ltmb_ad_by_act_btn_bg = 2131232384;
    public static final int ltmb_ad_by_act_button_bg = 2131232385;
    public static final int ltmb_ad_by_back_web = 2131232386;
    public static final int ltmb_ad_by_bottom_solid_white = 2131232387;
    public static final int ltmb_ad_by_close_web = 2131232388;
    public static final int ltmb_ad_by_coupon_bottom = 2131232389;
    public static final int ltmb_ad_by_coupon_claim = 2131232390;
    public static final int ltmb_ad_by_coupon_hand = 2131232391;
    public static final int ltmb_ad_by_coupon_source = 2131232392;
    public static final int ltmb_ad_by_coupon_top = 2131232393;
    public static final int ltmb_ad_by_gift_box = 2131232394;
    public static final int ltmb_ad_by_ic_close = 2131232395;
    public static final int ltmb_ad_by_ic_close_circle = 2131232396;
    public static final int ltmb_ad_by_ic_close_gray = 2131232397;
    public static final int ltmb_ad_by_ic_close_gray_white = 2131232398;
    public static final int ltmb_ad_by_ic_close_two_black = 2131232399;
    public static final int ltmb_ad_by_ic_express_volume_off = 2131232400;
    public static final int ltmb_ad_by_ic_express_volume_on = 2131232401;
    public static final int ltmb_ad_by_ic_reward_close = 2131232402;
    public static final int ltmb_ad_by_icon_arrow = 2131232403;
    public static final int ltmb_ad_by_icon_point = 2131232404;
    public static final int ltmb_ad_by_icon_rating_star = 2131232405;
    public static final int ltmb_ad_by_icon_replay = 2131232406;
    public static final int ltmb_ad_by_icon_rotate_phone = 2131232407;
    public static final int ltmb_ad_by_icon_rotating = 2131232408;
    public static final int ltmb_ad_by_jz_add_volume = 2131232409;
    public static final int ltmb_ad_by_jz_back_normal = 2131232410;
    public static final int ltmb_ad_by_jz_back_pressed = 2131232411;
    public static final int ltmb_ad_by_jz_back_tiny_normal = 2131232412;
    public static final int ltmb_ad_by_jz_back_tiny_pressed = 2131232413;
    public static final int ltmb_ad_by_jz_backward_icon = 2131232414;
    /**
     * Numeric suffixes sort as text, not as numbers. The battery levels therefore run 10, 100, 30,
     * 50, 70, 90. 100 gets 2131232416, between 10 (2131232415) and 30 (2131232417). Code must not
     * rely on these IDs rising with the level.
     */
    public static final int ltmb_ad_by_jz_battery_level_10 = 2131232415;
    public static final int ltmb_ad_by_jz_battery_level_100 = 2131232416;
    public static final int ltmb_ad_by_jz_battery_level_30 = 2131232417;
    public static final int ltmb_ad_by_jz_battery_level_50 = 2131232418;
    public static final int ltmb_ad_by_jz_battery_level_70 = 2131232419;
    public static final int ltmb_ad_by_jz_battery_level_90 = 2131232420;
    public static final int ltmb_ad_by_jz_bottom_bg = 2131232421;
    public static final int ltmb_ad_by_jz_bottom_progress = 2131232422;
    public static final int ltmb_ad_by_jz_bottom_seek_progress = 2131232423;
    public static final int ltmb_ad_by_jz_bottom_seek_thumb = 2131232424;
    public static final int ltmb_ad_by_jz_brightness_video = 2131232425;
    public static final int ltmb_ad_by_jz_clarity_popwindow_bg = 2131232426;
    public static final int ltmb_ad_by_jz_click_back_selector = 2131232427;
    public static final int ltmb_ad_by_jz_click_back_tiny_selector = 2131232428;
    public static final int ltmb_ad_by_jz_click_pause_selector = 2131232429;
    public static final int ltmb_ad_by_jz_click_play_selector = 2131232430;
    public static final int ltmb_ad_by_jz_click_replay_selector = 2131232431;
    public static final int ltmb_ad_by_jz_close_volume = 2131232432;
    public static final int ltmb_ad_by_jz_dialog_progress = 2131232433;
    public static final int ltmb_ad_by_jz_dialog_progress_bg = 2131232434;
    public static final int ltmb_ad_by_jz_enlarge = 2131232435;
    public static final int ltmb_ad_by_jz_forward_icon = 2131232436;
    public static final int ltmb_ad_by_jz_loading = 2131232437;
    public static final int ltmb_ad_by_jz_loading_bg = 2131232438;
    public static final int ltmb_ad_by_jz_pause_normal = 2131232439;
    public static final int ltmb_ad_by_jz_pause_pressed = 2131232440;
    /**
     * Pressed and normal states share a base name. Each "_normal" entry sits one ID below its
     * "_pressed" twin, because 'n' sorts before 'p'.
     */
    public static final int ltmb_ad_by_jz_play_normal = 2131232441;
    public static final int ltmb_ad_by_jz_play_pressed = 2131232442;
    public static final int ltmb_ad_by_jz_restart_normal = 2131232443;
    public static final int ltmb_ad_by_jz_restart_pressed = 2131232444;
    public static final int ltmb_ad_by_jz_seek_thumb_normal = 2131232445;
    public static final int ltmb_ad_by_jz_seek_thumb_pressed = 2131232446;
    public static final int ltmb_ad_by_jz_shrink = 2131232447;
    public static final int ltmb_ad_by_jz_title_bg = 2131232448;
    public static final int ltmb_ad_by_rectangle_blue_bg = 2131232449;
    public static final int ltmb_ad_by_rectangle_blue_line = 2131232450;
    public static final int ltmb_ad_by_rectangle_blue_trans_bg = 2131232451;
    public static final int ltmb_ad_by_rectangle_button_bg = 2131232452;
    public static final int ltmb_ad_by_rectangle_dark_blue_bg = 2131232453;
    public static final int ltmb_ad_by_rectangle_gray_bg = 2131232454;
    public static final int ltmb_ad_by_rectangle_half_gray = 2131232455;
    public static final int ltmb_ad_by_rectangle_small_c = 2131232456;
    public static final int ltmb_ad_by_rectangle_trans_dark = 2131232457;
    public static final int ltmb_ad_by_rectangle_white_bg = 2131232458;
    public static final int ltmb_ad_by_rectangle_white_draw = 2131232459;
    public static final int ltmb_ad_by_retry_bg = 2131232460;
    public static final int ltmb_ad_by_reward_click_hand = 2131232461;
    public static final int ltmb_ad_by_reward_ok_bg = 2131232462;
    /**
     * This last value is 0x7F0806CF. It is 300 above the first value, 0x7F0805A3, which matches
     * the 301 fields declared, one per ID.
     */
    public static final int ltmb_ad_by_reward_section = 2131232463;
}
