package com.brivotec;

public final class R$drawable {
  /**
   * Each id follows the Android layout 0xPPTTEEEE. PP is the package byte, TT the resource type
   * byte, and EEEE the entry index within that type. For example, 0x7f08094f splits into package
   * 0x7f (the app's own resources), type 0x08 (drawable here) and entry 0x094f, which is 2383. All
   * values here share the 0x7f08 prefix, so id >>> 16 is 0x7f08 for every one of them.
   */
  public static final int shape_empty_divider_h = 0x7f08094f;
  /**
   * Ids go up by exactly one per field, and the fields run in name order. Adding, removing or
   * renaming a drawable therefore shifts the number of every entry that sorts after it. Code and
   * stored data should hold the field or the resource name, never the raw number.
   */
  public static final int shape_empty_divider_v = 0x7f080950;
  public static final int shape_gray_divider_v = 0x7f080951;
  public static final int shape_grey_circle = 0x7f080952;
  public static final int shape_main_list_bg = 0x7f080953;
  public static final int shape_main_list_bg_white = 0x7f080954;
  public static final int shape_oval_25c3ff = 0x7f080955;
  public static final int shape_oval_333333_size_6 = 0x7f080956;
  public static final int shape_oval_999999 = 0x7f080957;
  public static final int shape_radius_16dp_stroke_0px_transpant = 0x7f080958;
  public static final int shape_radius_16dp_stroke_1px_ffdaa2 = 0x7f080959;
  public static final int shape_solid_white_top_radius_10dp = 0x7f08095a;
  public static final int shape_transparent = 0x7f08095b;
  public static final int shape_transparent_progress = 0x7f08095c;
  public static final int shape_tv_border = 0x7f08095d;
  public static final int shape_tv_border2 = 0x7f08095e;
  public static final int shape_tv_border3 = 0x7f08095f;
  public static final int shape_tv_border4 = 0x7f080960;
  public static final int shape_tv_border5 = 0x7f080961;
  public static final int shape_white_circle = 0x7f080962;
  public static final int sig_circle_gray = 0x7f080963;
  public static final int sig_close_bg = 0x7f080964;
  public static final int sig_cta_bg = 0x7f080965;
  public static final int sig_dislike_layout_background = 0x7f080966;
  public static final int sig_dislike_suggest_ev = 0x7f080967;
  public static final int sig_image_background = 0x7f080968;
  public static final int sig_image_shake = 0x7f080969;
  public static final int sig_image_shake_new = 0x7f08096a;
  public static final int sig_image_video_back_left = 0x7f08096b;
  public static final int sig_image_video_back_left_black = 0x7f08096c;
  public static final int sig_image_video_back_right = 0x7f08096d;
  public static final int sig_image_video_background_block = 0x7f08096e;
  public static final int sig_image_video_background_white = 0x7f08096f;
  public static final int sig_image_video_fullscreen = 0x7f080970;
  public static final int sig_image_video_mute = 0x7f080971;
  public static final int sig_image_video_play = 0x7f080972;
  public static final int sig_image_video_replay = 0x7f080973;
  public static final int sig_image_video_small = 0x7f080974;
  public static final int sig_image_video_unmute = 0x7f080975;
  public static final int sig_interstitial_cta_bg = 0x7f080976;
  public static final int sig_layout_background_left_right_radius = 0x7f080977;
  public static final int sig_layout_background_radius = 0x7f080978;
  public static final int sig_logo = 0x7f080979;
  public static final int sig_shake_layout_background = 0x7f08097a;
  public static final int sig_shape_rew_action = 0x7f08097b;
  public static final int sig_video_bottom_progress = 0x7f08097c;
  public static final int silent_icon = 0x7f08097d;
  public static final int size_10_white_point = 0x7f08097e;
  public static final int size_18_white_point = 0x7f08097f;
  public static final int slide_lr_layout_select = 0x7f080980;
  public static final int slider_thumb_normal = 0x7f080981;
  public static final int smaint_icon_alarm_sound_listen = 0x7f080982;
  public static final int smaint_icon_alarm_sound_play = 0x7f080983;
  public static final int smaint_icon_alarm_sound_record = 0x7f080984;
  public static final int smaint_icon_alarm_sound_retry = 0x7f080985;
  public static final int smaint_icon_alarm_sound_stop = 0x7f080986;
  public static final int smaint_icon_alarm_sound_upload = 0x7f080987;
  /**
   * The numbered frames (animation0, animation1, animation2) get consecutive ids only because
   * their names sort next to each other. Code that steps from one frame to the next by adding 1 to
   * an id depends on that sort order and on no other drawable name falling between them.
   */
  public static final int smaint_icon_play_talk_animation0 = 0x7f080988;
  public static final int smaint_icon_play_talk_animation1 = 0x7f080989;
  public static final int smaint_icon_play_talk_animation2 = 0x7f08098a;
  public static final int smaint_icon_play_talk_hor_animation0 = 0x7f08098b;
  public static final int smaint_icon_play_talk_hor_animation1 = 0x7f08098c;
  public static final int smaint_icon_play_talk_hor_animation2 = 0x7f08098d;
  public static final int smaint_icon_player_fold = 0x7f08098e;
  public static final int smaint_icon_switch_normal = 0x7f08098f;
  public static final int smaint_img_iccid_tips = 0x7f080990;
  public static final int smaint_img_logout_alarm = 0x7f080991;
  public static final int smaint_img_play_animation0 = 0x7f080992;
  public static final int smaint_img_play_animation1 = 0x7f080993;
  public static final int smaint_img_play_animation2 = 0x7f080994;
  public static final int smaint_img_play_animation3 = 0x7f080995;
  public static final int smaint_img_recharge_blue = 0x7f080996;
  public static final int smaint_img_recharge_red = 0x7f080997;
  public static final int smart_detect_prop = 0x7f080998;
  public static final int snowy = 0x7f080999;
  public static final int spinner = 0x7f08099a;
  public static final int spinner_big = 0x7f08099b;
  public static final int spring = 0x7f08099c;
  public static final int ss_anim_rotate = 0x7f08099d;
  public static final int ss_anim_shake = 0x7f08099e;
  public static final int ss_back_left = 0x7f08099f;
  public static final int ss_bg_common = 0x7f0809a0;
  public static final int ss_bg_common_orange = 0x7f0809a1;
  public static final int ss_bg_download = 0x7f0809a2;
  public static final int ss_bg_rotate = 0x7f0809a3;
  public static final int ss_click = 0x7f0809a4;
  public static final int ss_close = 0x7f0809a5;
  public static final int ss_close_background = 0x7f0809a6;
  public static final int ss_close_native_background = 0x7f0809a7;
  public static final int ss_close_transe = 0x7f0809a8;
  public static final int ss_count_down_background = 0x7f0809a9;
  public static final int ss_count_down_interstitial_background = 0x7f0809aa;
  public static final int ss_dialog_bg_button = 0x7f0809ab;
  public static final int ss_dialog_bg_center = 0x7f0809ac;
  public static final int ss_dialog_bg_top = 0x7f0809ad;
  public static final int ss_dialog_bg_white = 0x7f0809ae;
  public static final int ss_feedback_background = 0x7f0809af;
  public static final int ss_feedback_background_padding = 0x7f0809b0;
  public static final int ss_feedback_background_white = 0x7f0809b1;
  public static final int ss_gift = 0x7f0809b2;
  public static final int ss_hand = 0x7f0809b3;
  public static final int ss_logo = 0x7f0809b4;
  public static final int ss_logo_text = 0x7f0809b5;
  public static final int ss_logo_text_background = 0x7f0809b6;
  public static final int ss_point = 0x7f0809b7;
  public static final int ss_progress = 0x7f0809b8;
  /**
   * ss_rotate_01 to ss_rotate_04 are consecutive as well, 0x7f0809b9 to 0x7f0809bc. That holds
   * only while no new name sorts between ss_rotate_01 and ss_rotate_04.
   */
  public static final int ss_rotate_01 = 0x7f0809b9;
  public static final int ss_rotate_02 = 0x7f0809ba;
  public static final int ss_rotate_03 = 0x7f0809bb;
  public static final int ss_rotate_04 = 0x7f0809bc;
  public static final int ss_scrollbar = 0x7f0809bd;
  public static final int ss_shake_one = 0x7f0809be;
  public static final int ss_shake_two = 0x7f0809bf;
  public static final int ss_voice_off = 0x7f0809c0;
  public static final int ss_voice_on = 0x7f0809c1;
  public static final int ssd_ad = 0x7f0809c2;
  public static final int ssd_ad_close = 0x7f0809c3;
  public static final int ssd_bg_alpha_oval = 0x7f0809c4;
  public static final int ssd_bg_alpha_rect = 0x7f0809c5;
  public static final int ssd_bg_alpha_rect_40 = 0x7f0809c6;
  public static final int ssd_bg_alpha_rect_40_radius = 0x7f0809c7;
  public static final int ssd_bg_alpha_rect_40_radius4 = 0x7f0809c8;
  public static final int ssd_bg_button_blue = 0x7f0809c9;
  public static final int ssd_bg_button_blue_new = 0x7f0809ca;
  public static final int ssd_bg_button_border_blue = 0x7f0809cb;
  public static final int ssd_bg_button_gray = 0x7f0809cc;
  public static final int ssd_bg_button_gray_new = 0x7f0809cd;
  public static final int ssd_bg_draw_botton = 0x7f0809ce;
  public static final int ssd_bg_oval_gray = 0x7f0809cf;
  public static final int ssd_bg_white = 0x7f0809d0;
  public static final int ssd_black_oval_gray = 0x7f0809d1;
  public static final int ssd_detail_background = 0x7f0809d2;
  public static final int ssd_dialog_bg = 0x7f0809d3;
  public static final int ssd_download_round = 0x7f0809d4;
  public static final int ssd_gdt_logo = 0x7f0809d5;
  public static final int ssd_ic_back = 0x7f0809d6;
  public static final int ssd_ic_back_black = 0x7f0809d7;
  public static final int ssd_ic_back_white = 0x7f0809d8;
  public static final int ssd_ic_express_close = 0x7f0809d9;
  public static final int ssd_ic_express_close_big = 0x7f0809da;
  public static final int ssd_ic_gift = 0x7f0809db;
  public static final int ssd_ic_right = 0x7f0809dc;
  public static final int ssd_ksad_sdk_logo = 0x7f0809dd;
  public static final int ssd_pause = 0x7f0809de;
  public static final int ssd_pause_btn_style = 0x7f0809df;
  public static final int ssd_pause_pressed = 0x7f0809e0;
  public static final int ssd_pid_config = 0x7f0809e1;
  public static final int ssd_play = 0x7f0809e2;
  public static final int ssd_play_btn_style = 0x7f0809e3;
  public static final int ssd_play_pressed = 0x7f0809e4;
  public static final int ssd_player_center_play = 0x7f0809e5;
  public static final int ssd_reward_video_bar_shape = 0x7f0809e6;
  public static final int ssd_reward_video_creative_button_shape = 0x7f0809e7;
  public static final int ssd_score = 0x7f0809e8;
  public static final int ssd_shake = 0x7f0809e9;
  public static final int ssd_shake_angle = 0x7f0809ea;
  public static final int ssd_shake_blue = 0x7f0809eb;
  public static final int ssd_shake_bottom = 0x7f0809ec;
  public static final int ssd_shape_alpha_white_round_bg = 0x7f0809ed;
  public static final int ssd_shape_download_alertdialog = 0x7f0809ee;
  public static final int ssd_small_move = 0x7f0809ef;
  public static final int ssd_up_arraw = 0x7f0809f0;
  public static final int ssd_video_player_icon_audio_vol_mute_new = 0x7f0809f1;
  public static final int ssd_video_player_icon_audio_vol_new = 0x7f0809f2;
  public static final int ssd_voice_closed = 0x7f0809f3;
  public static final int ssd_voice_open = 0x7f0809f4;
  public static final int sunny = 0x7f0809f5;
  public static final int switch_off = 0x7f0809f6;
  public static final int switch_thumb = 0x7f0809f7;
  public static final int switch_track = 0x7f0809f8;
  public static final int tab_background = 0x7f0809f9;
  public static final int target_item_selector = 0x7f0809fa;
  public static final int test_custom_background = 0x7f0809fb;
  public static final int test_level_drawable = 0x7f0809fc;
  public static final int test_up = 0x7f0809fd;
  public static final int test_up_hor = 0x7f0809fe;
  public static final int thumb_start_dance_style = 0x7f0809ff;
  /**
   * The entry index carries from 0x09ff on the line above to 0x0a00 here. The change stays inside
   * the low 16 bits, so the 0x7f08 prefix is unchanged. The entry field has room for 65536 indexes
   * per type.
   */
  public static final int tips_arrow = 0x7f080a00;
  public static final int today_circle_background = 0x7f080a01;
  public static final int tooltip_arrow_down = 0x7f080a02;
  public static final int tooltip_arrow_up = 0x7f080a03;
  public static final int tooltip_bottom_frame = 0x7f080a04;
  public static final int tooltip_bottom_frame_b = 0x7f080a05;
  public static final int tooltip_frame_dark = 0x7f080a06;
  public static final int tooltip_frame_light = 0x7f080a07;
  public static final int tooltip_top_frame = 0x7f080a08;
  public static final int tooltip_top_frame_b = 0x7f080a09;
  public static final int track_address = 0x7f080a0a;
  public static final int track_address_dh = 0x7f080a0b;
  public static final int track_address_time = 0x7f080a0c;
  public static final int track_back = 0x7f080a0d;
  public static final int track_blue_point = 0x7f080a0e;
  public static final int track_car = 0x7f080a0f;
  public static final int track_change_date = 0x7f080a10;
  public static final int track_close = 0x7f080a11;
  public static final int track_end = 0x7f080a12;
  public static final int track_gray_array = 0x7f080a13;
  public static final int track_my_location = 0x7f080a14;
  public static final int track_red_point = 0x7f080a15;
  public static final int track_seek_progress = 0x7f080a16;
  public static final int track_seek_thumb = 0x7f080a17;
  public static final int track_start = 0x7f080a18;
  public static final int track_tag_lucheng = 0x7f080a19;
  public static final int track_tag_speed = 0x7f080a1a;
  public static final int track_tag_time = 0x7f080a1b;
  public static final int track_to_play = 0x7f080a1c;
  public static final int track_to_stop = 0x7f080a1d;
  public static final int track_zoom_in = 0x7f080a1e;
  public static final int track_zoom_out = 0x7f080a1f;
  public static final int trans_gray_drawable = 0x7f080a20;
  public static final int transparent = 0x7f080a21;
  public static final int triangle_up = 0x7f080a22;
  public static final int triangle_up_gray = 0x7f080a23;
  public static final int tw__ic_logo_default = 0x7f080a24;
  public static final int tw__login_btn = 0x7f080a25;
  public static final int tw__login_btn_default = 0x7f080a26;
  public static final int tw__login_btn_disabled = 0x7f080a27;
  public static final int tw__login_btn_pressed = 0x7f080a28;
  public static final int ucrop_crop = 0x7f080a29;
  public static final int ucrop_ic_angle = 0x7f080a2a;
  public static final int ucrop_ic_crop = 0x7f080a2b;
  public static final int ucrop_ic_crop_unselected = 0x7f080a2c;
  public static final int ucrop_ic_cross = 0x7f080a2d;
  public static final int ucrop_ic_done = 0x7f080a2e;
  public static final int ucrop_ic_next = 0x7f080a2f;
  public static final int ucrop_ic_reset = 0x7f080a30;
  public static final int ucrop_ic_rotate = 0x7f080a31;
  public static final int ucrop_ic_rotate_unselected = 0x7f080a32;
  public static final int ucrop_ic_scale = 0x7f080a33;
  public static final int ucrop_ic_scale_unselected = 0x7f080a34;
  public static final int ucrop_rotate = 0x7f080a35;
  public static final int ucrop_scale = 0x7f080a36;
  public static final int ucrop_shadow_upside = 0x7f080a37;
  public static final int ucrop_vector_ic_crop = 0x7f080a38;
  public static final int ucrop_vector_loader = 0x7f080a39;
  public static final int ucrop_vector_loader_animated = 0x7f080a3a;
  public static final int ucrop_wrapper_controls_shape = 0x7f080a3b;
  public static final int unlock = 0x7f080a3c;
  public static final int utils_toast_bg = 0x7f080a3d;
  public static final int video_back = 0x7f080a3e;
  public static final int video_backward_icon = 0x7f080a3f;
  public static final int video_brightness_6_white_36dp = 0x7f080a40;
  public static final int video_click_error_selector = 0x7f080a41;
  public static final int video_click_pause_selector = 0x7f080a42;
  public static final int video_click_play_selector = 0x7f080a43;
  public static final int video_dialog_progress = 0x7f080a44;
  public static final int video_dialog_progress_bg = 0x7f080a45;
  public static final int video_enlarge = 0x7f080a46;
  public static final int video_error_normal = 0x7f080a47;
  public static final int video_error_pressed = 0x7f080a48;
  public static final int video_forward_icon = 0x7f080a49;
  public static final int video_guide_pic = 0x7f080a4a;
  public static final int video_jump_btn_bg = 0x7f080a4b;
  public static final int video_loading = 0x7f080a4c;
  public static final int video_loading_bg = 0x7f080a4d;
  public static final int video_pause_normal = 0x7f080a4e;
  public static final int video_pause_pressed = 0x7f080a4f;
  public static final int video_play_normal = 0x7f080a50;
  public static final int video_play_pressed = 0x7f080a51;
  public static final int video_progress = 0x7f080a52;
  public static final int video_seek_progress = 0x7f080a53;
  public static final int video_seek_thumb = 0x7f080a54;
  public static final int video_seek_thumb_normal = 0x7f080a55;
  public static final int video_seek_thumb_pressed = 0x7f080a56;
  public static final int video_shrink = 0x7f080a57;
  public static final int video_small_close = 0x7f080a58;
  public static final int video_title_bg = 0x7f080a59;
  public static final int video_volume_icon = 0x7f080a5a;
  public static final int video_volume_progress_bg = 0x7f080a5b;
  /**
   * voice_pre_1 to voice_pre_4 and voice_pre_pan_1 to voice_pre_pan_4 form two consecutive runs
   * because of name order. An underscore name like voice_pre_pan_ sorts after the digits 1 to 4,
   * which keeps the two groups apart.
   */
  public static final int voice_pre_1 = 0x7f080a5c;
  public static final int voice_pre_2 = 0x7f080a5d;
  public static final int voice_pre_3 = 0x7f080a5e;
  public static final int voice_pre_4 = 0x7f080a5f;
  public static final int voice_pre_pan_1 = 0x7f080a60;
  public static final int voice_pre_pan_2 = 0x7f080a61;
  public static final int voice_pre_pan_3 = 0x7f080a62;
  public static final int voice_pre_pan_4 = 0x7f080a63;
  public static final int warning = 0x7f080a64;
  public static final int wf_shell_default_app_icon = 0x7f080a65;
  public static final int wf_shell_icon_ad_logo = 0x7f080a66;
  public static final int wf_shell_icon_itmb_ad_logo = 0x7f080a67;
  public static final int wf_shell_layer_list_download_notification_progress = 0x7f080a68;
  public static final int wf_shell_shape_solid_0285f0_corner25 = 0x7f080a69;
  public static final int white_gray_drawable = 0x7f080a6a;
  public static final int white_radius = 0x7f080a6b;
  public static final int zalo_regis_rounded = 0x7f080a6c;
  public static final int zalosdk_app_avatar_border = 0x7f080a6d;
  public static final int zalosdk_autofill_top_left = 0x7f080a6e;
  public static final int zalosdk_autofill_top_right = 0x7f080a6f;
  public static final int zalosdk_background_dark_grey_stroke_no_corner_4 = 0x7f080a70;
  public static final int zalosdk_background_grey_stroke_grey_corner_4 = 0x7f080a71;
  public static final int zalosdk_background_rectangle_corner_blue_background = 0x7f080a72;
  public static final int zalosdk_background_rectangle_corner_blue_background_20 = 0x7f080a73;
  public static final int zalosdk_background_rectangle_corner_no_background = 0x7f080a74;
  public static final int zalosdk_background_white = 0x7f080a75;
  public static final int zalosdk_background_white_stroke_grey_corner_4 = 0x7f080a76;
  public static final int zalosdk_background_white_stroke_no_corner_4 = 0x7f080a77;
  /**
   * The zalosdk_border00 to zalosdk_border20 run has zalosdk_border01_0 between 01 and 02. From
   * zalosdk_border02 on, each id is one higher than a plain numeric step from zalosdk_border00
   * would give. For example, zalosdk_border02 is 0x7f080a7b, not 0x7f080a7a. Numbers must not be
   * worked out from the suffix.
   */
  public static final int zalosdk_border00 = 0x7f080a78;
  public static final int zalosdk_border01 = 0x7f080a79;
  public static final int zalosdk_border01_0 = 0x7f080a7a;
  public static final int zalosdk_border02 = 0x7f080a7b;
  public static final int zalosdk_border03 = 0x7f080a7c;
  public static final int zalosdk_border04 = 0x7f080a7d;
  public static final int zalosdk_border05 = 0x7f080a7e;
  public static final int zalosdk_border06 = 0x7f080a7f;
  public static final int zalosdk_border07 = 0x7f080a80;
  public static final int zalosdk_border08 = 0x7f080a81;
  public static final int zalosdk_border09 = 0x7f080a82;
  public static final int zalosdk_border10 = 0x7f080a83;
  public static final int zalosdk_border11 = 0x7f080a84;
  public static final int zalosdk_border12 = 0x7f080a85;
  public static final int zalosdk_border13 = 0x7f080a86;
  public static final int zalosdk_border14 = 0x7f080a87;
  public static final int zalosdk_border15 = 0x7f080a88;
  public static final int zalosdk_border16 = 0x7f080a89;
  public static final int zalosdk_border17 = 0x7f080a8a;
  public static final int zalosdk_border18 = 0x7f080a8b;
  public static final int zalosdk_border19 = 0x7f080a8c;
  public static final int zalosdk_border20 = 0x7f080a8d;
  public static final int zalosdk_border_bottom = 0x7f080a8e;
  public static final int zalosdk_border_bottom_corner = 0x7f080a8f;
  public static final int zalosdk_border_bottom_left = 0x7f080a90;
  public static final int zalosdk_border_bottom_right = 0x7f080a91;
  public static final int zalosdk_border_display_description = 0x7f080a92;
  public static final int zalosdk_border_rectangle_no_corner_partial_transparent_12_percent = 0x7f080a93;
  public static final int zalosdk_border_rectangle_no_corner_partial_transparent_31_percent = 0x7f080a94;
  public static final int zalosdk_border_rectangle_no_corner_partial_transparent_44_percent = 0x7f080a95;
  public static final int zalosdk_btn_hide = 0x7f080a96;
  public static final int zalosdk_btn_show = 0x7f080a97;
  public static final int zalosdk_button00 = 0x7f080a98;
  public static final int zalosdk_button01 = 0x7f080a99;
  public static final int zalosdk_cancel = 0x7f080a9a;
  public static final int zalosdk_exit = 0x7f080a9b;
  public static final int zalosdk_fb = 0x7f080a9c;
  public static final int zalosdk_google = 0x7f080a9d;
  public static final int zalosdk_guest = 0x7f080a9e;
  public static final int zalosdk_ic_alert = 0x7f080a9f;
  public static final int zalosdk_ic_fail = 0x7f080aa0;
  public static final int zalosdk_ic_launcher = 0x7f080aa1;
  public static final int zalosdk_ic_select = 0x7f080aa2;
  public static final int zalosdk_ic_success = 0x7f080aa3;
  public static final int zalosdk_ic_unknown = 0x7f080aa4;
  public static final int zalosdk_ic_wallet = 0x7f080aa5;
  public static final int zalosdk_icon_back_arrow = 0x7f080aa6;
  public static final int zalosdk_icon_next = 0x7f080aa7;
  public static final int zalosdk_icon_pencil = 0x7f080aa8;
  public static final int zalosdk_icon_x = 0x7f080aa9;
  public static final int zalosdk_plus = 0x7f080aaa;
  public static final int zalosdk_progress = 0x7f080aab;
  public static final int zalosdk_radio_button_normal = 0x7f080aac;
  public static final int zalosdk_radio_button_selected = 0x7f080aad;
  public static final int zalosdk_register_avatar_overlay = 0x7f080aae;
  public static final int zalosdk_register_avatar_placeholder = 0x7f080aaf;
  public static final int zalosdk_support = 0x7f080ab0;
  public static final int zalosdk_togglebutton_background = 0x7f080ab1;
  public static final int zalosdk_white_border_rectangle_corner_partial_transparent = 0x7f080ab2;
  public static final int zalosdk_zalo = 0x7f080ab3;
  public static final int zalosdk_zing = 0x7f080ab4;
  public static final int zfcj_bg_download_dialog = 0x7f080ab5;
  public static final int zfcj_bg_pop_bottom_close = 0x7f080ab6;
  public static final int zfcj_bg_pop_bottom_close_black = 0x7f080ab7;
  public static final int zfcj_end_card_click_bg = 0x7f080ab8;
  public static final int zfcj_float_ad_shape_corner = 0x7f080ab9;
  public static final int zfcj_icon_splash_shake = 0x7f080aba;
  public static final int zfcj_icon_splash_shake_bg = 0x7f080abb;
  public static final int zoom_in = 0x7f080abc;
  public static final int zoom_in_2 = 0x7f080abd;
  public static final int zoom_out = 0x7f080abe;
  /**
   * Last entry, index 0x0abf = 2751. The fields cover indexes 2383 to 2751 with no gaps, which is
   * 2751 - 2383 + 1 = 369 drawables. None of the values is 0, so 0 stays free to mean "no
   * drawable" in code that stores an optional id.
   */
  public static final int zoom_out_2 = 0x7f080abf;

  /**
   * The private constructor blocks instantiation. The class only carries static constants, and
   * final on the class stops it from being subclassed.
   */
  private R$drawable() {
	}
}
