package com.brivotec;

/**
 * Holds the view id constants for this package, one int per name. Each field is a primitive static
 * final initialised with a literal, so it is a compile-time constant. Java copies its value into
 * every class that reads it rather than looking it up at run time. Changing a value here therefore
 * has no effect on classes that were compiled against the old value until they are compiled again.
 * Being constant also lets these fields serve as case labels in a switch over View.getId().
 */
public final class R$id {
  /**
   * The values rise by exactly one per field, in ASCII order of the names. That is why underscore
   * sorts before lower-case letters, as in tx_maxTime_f before txtHide, and why upper case sorts
   * before lower case, as in useLogo before userName. Every value shares the upper half 0x7f09 and
   * only the low 16 bits differ. They run from 0x1989 here to 0x1b49 for zoom_seek_bar, which
   * gives 0x1b49 - 0x1989 + 1 = 449 ids. Because the numbering follows name order, adding or
   * removing one name shifts every later value. Persisting these numbers outside the running
   * process, for example in preferences or on a server, ties the stored data to this exact set of
   * names.
   */
  public static final int tv_read=0x7f091989;
  public static final int tv_real_time=0x7f09198a;
  public static final int tv_real_zoom=0x7f09198b;
  public static final int tv_recharge=0x7f09198c;
  public static final int tv_recharge_record=0x7f09198d;
  public static final int tv_recharge_time=0x7f09198e;
  public static final int tv_recommend=0x7f09198f;
  public static final int tv_recommend_search=0x7f091990;
  public static final int tv_record=0x7f091991;
  public static final int tv_record_audio_switch=0x7f091992;
  public static final int tv_record_duration=0x7f091993;
  public static final int tv_record_duration_desc=0x7f091994;
  public static final int tv_record_share=0x7f091995;
  public static final int tv_record_time=0x7f091996;
  public static final int tv_region=0x7f091997;
  public static final int tv_reload=0x7f091998;
  public static final int tv_remember_pwd=0x7f091999;
  public static final int tv_remind_interval=0x7f09199a;
  public static final int tv_remote_switch=0x7f09199b;
  public static final int tv_remote_switch_desc=0x7f09199c;
  public static final int tv_renew_immediately=0x7f09199d;
  public static final int tv_renewal=0x7f09199e;
  public static final int tv_repel_setting=0x7f09199f;
  public static final int tv_repel_setting_l=0x7f0919a0;
  public static final int tv_rerecord=0x7f0919a1;
  public static final int tv_reset=0x7f0919a2;
  public static final int tv_reset_step_1=0x7f0919a3;
  public static final int tv_reset_step_2=0x7f0919a4;
  public static final int tv_reset_step_tips=0x7f0919a5;
  public static final int tv_rev_detail=0x7f0919a6;
  public static final int tv_rev_source=0x7f0919a7;
  public static final int tv_rev_title=0x7f0919a8;
  public static final int tv_reward=0x7f0919a9;
  public static final int tv_right=0x7f0919aa;
  public static final int tv_right_value=0x7f0919ab;
  public static final int tv_rsi_source=0x7f0919ac;
  public static final int tv_save=0x7f0919ad;
  public static final int tv_scale=0x7f0919ae;
  public static final int tv_scale_desc=0x7f0919af;
  public static final int tv_scan_qr_auth=0x7f0919b0;
  public static final int tv_scan_qrcode_desc=0x7f0919b1;
  public static final int tv_scan_qrcode_device=0x7f0919b2;
  public static final int tv_scan_timeout=0x7f0919b3;
  public static final int tv_screen_features=0x7f0919b4;
  public static final int tv_search=0x7f0919b5;
  public static final int tv_search_device=0x7f0919b6;
  public static final int tv_search_number=0x7f0919b7;
  public static final int tv_security_setting=0x7f0919b8;
  public static final int tv_select=0x7f0919b9;
  public static final int tv_select_device=0x7f0919ba;
  public static final int tv_sensitivity_desc=0x7f0919bb;
  public static final int tv_sensor_zoom=0x7f0919bc;
  public static final int tv_service_btn=0x7f0919bd;
  public static final int tv_service_item=0x7f0919be;
  public static final int tv_set_preset_pos=0x7f0919bf;
  public static final int tv_setting=0x7f0919c0;
  public static final int tv_sex=0x7f0919c1;
  public static final int tv_shake=0x7f0919c2;
  public static final int tv_shake_first_content=0x7f0919c3;
  public static final int tv_shake_second_content=0x7f0919c4;
  public static final int tv_share=0x7f0919c5;
  public static final int tv_share_qrcode=0x7f0919c6;
  public static final int tv_shutdown_status=0x7f0919c7;
  public static final int tv_shutdown_tip=0x7f0919c8;
  public static final int tv_sigmob_native_content=0x7f0919c9;
  public static final int tv_sigmob_native_title=0x7f0919ca;
  public static final int tv_siren=0x7f0919cb;
  public static final int tv_skip=0x7f0919cc;
  public static final int tv_slide_down_title=0x7f0919cd;
  public static final int tv_small_view_mode=0x7f0919ce;
  public static final int tv_smart_light=0x7f0919cf;
  public static final int tv_smart_night_vision=0x7f0919d0;
  public static final int tv_smart_setting=0x7f0919d1;
  public static final int tv_sort_device=0x7f0919d2;
  public static final int tv_sort_save=0x7f0919d3;
  public static final int tv_sort_tips=0x7f0919d4;
  public static final int tv_sound=0x7f0919d5;
  public static final int tv_source=0x7f0919d6;
  public static final int tv_speakers=0x7f0919d7;
  public static final int tv_speed_four=0x7f0919d8;
  public static final int tv_speed_half=0x7f0919d9;
  public static final int tv_speed_six=0x7f0919da;
  public static final int tv_speed_three=0x7f0919db;
  public static final int tv_speed_two=0x7f0919dc;
  public static final int tv_ssid=0x7f0919dd;
  public static final int tv_standby_pictures=0x7f0919de;
  public static final int tv_status=0x7f0919df;
  public static final int tv_status_title=0x7f0919e0;
  public static final int tv_stop=0x7f0919e1;
  public static final int tv_strategy_content=0x7f0919e2;
  public static final int tv_strategy_name=0x7f0919e3;
  public static final int tv_strategy_title=0x7f0919e4;
  public static final int tv_sub_camera_tag=0x7f0919e5;
  public static final int tv_sub_firmware=0x7f0919e6;
  public static final int tv_sub_firmware_version=0x7f0919e7;
  public static final int tv_sub_has_new_version=0x7f0919e8;
  public static final int tv_sub_has_new_version_l=0x7f0919e9;
  public static final int tv_sub_name=0x7f0919ea;
  public static final int tv_sub_title=0x7f0919eb;
  public static final int tv_subscription_device=0x7f0919ec;
  public static final int tv_subscription_device_title=0x7f0919ed;
  public static final int tv_subscription_name=0x7f0919ee;
  public static final int tv_subscription_name_title=0x7f0919ef;
  public static final int tv_subscription_price=0x7f0919f0;
  public static final int tv_subscription_price_title=0x7f0919f1;
  public static final int tv_subscription_time=0x7f0919f2;
  public static final int tv_subscription_time_title=0x7f0919f3;
  public static final int tv_summarize=0x7f0919f4;
  public static final int tv_summary=0x7f0919f5;
  public static final int tv_sure=0x7f0919f6;
  public static final int tv_surplus_day_num=0x7f0919f7;
  public static final int tv_suspend=0x7f0919f8;
  public static final int tv_swipe_hint=0x7f0919f9;
  public static final int tv_switch_camera=0x7f0919fa;
  public static final int tv_system_connect=0x7f0919fb;
  public static final int tv_tab_alarm=0x7f0919fc;
  public static final int tv_tab_system=0x7f0919fd;
  public static final int tv_take_pic_img=0x7f0919fe;
  public static final int tv_talk=0x7f0919ff;
  public static final int tv_talk_val=0x7f091a00;
  public static final int tv_text_search=0x7f091a01;
  public static final int tv_tf_replay=0x7f091a02;
  public static final int tv_time=0x7f091a03;
  public static final int tv_time_1=0x7f091a04;
  public static final int tv_time_2=0x7f091a05;
  public static final int tv_time_3=0x7f091a06;
  public static final int tv_time_out_hint_1=0x7f091a07;
  public static final int tv_time_out_hint_2=0x7f091a08;
  public static final int tv_timeline_time=0x7f091a09;
  public static final int tv_timeline_title=0x7f091a0a;
  public static final int tv_tip=0x7f091a0b;
  public static final int tv_tip_end=0x7f091a0c;
  public static final int tv_tip_left=0x7f091a0d;
  public static final int tv_tip_right=0x7f091a0e;
  public static final int tv_tip_time=0x7f091a0f;
  public static final int tv_tips=0x7f091a10;
  public static final int tv_tips_desc=0x7f091a11;
  public static final int tv_title=0x7f091a12;
  public static final int tv_title_1=0x7f091a13;
  public static final int tv_title_2=0x7f091a14;
  public static final int tv_today=0x7f091a15;
  public static final int tv_total_duration=0x7f091a16;
  public static final int tv_total_surplus_day_num=0x7f091a17;
  public static final int tv_trace_zoom=0x7f091a18;
  public static final int tv_track=0x7f091a19;
  public static final int tv_traffic_desc=0x7f091a1a;
  public static final int tv_traffic_device=0x7f091a1b;
  public static final int tv_trip_mode=0x7f091a1c;
  public static final int tv_tutorial=0x7f091a1d;
  public static final int tv_tutorials=0x7f091a1e;
  public static final int tv_tv_aov_record_all_hint=0x7f091a1f;
  public static final int tv_type_motion=0x7f091a20;
  public static final int tv_unique_id=0x7f091a21;
  public static final int tv_up=0x7f091a22;
  public static final int tv_upload=0x7f091a23;
  public static final int tv_user_info_collect=0x7f091a24;
  public static final int tv_user_info_share=0x7f091a25;
  public static final int tv_user_name=0x7f091a26;
  public static final int tv_using_help=0x7f091a27;
  public static final int tv_validity=0x7f091a28;
  public static final int tv_validity_until=0x7f091a29;
  public static final int tv_value_service=0x7f091a2a;
  public static final int tv_video_answer=0x7f091a2b;
  public static final int tv_video_cache_count=0x7f091a2c;
  public static final int tv_video_call_setting=0x7f091a2d;
  public static final int tv_video_count=0x7f091a2e;
  public static final int tv_video_duration=0x7f091a2f;
  public static final int tv_video_time=0x7f091a30;
  public static final int tv_video_title=0x7f091a31;
  public static final int tv_viewed_tips=0x7f091a32;
  public static final int tv_voice=0x7f091a33;
  public static final int tv_voice_alarm_arm_time_value=0x7f091a34;
  public static final int tv_voice_answer=0x7f091a35;
  public static final int tv_voice_light_alarm_entry=0x7f091a36;
  public static final int tv_voice_light_alarm_entry_l=0x7f091a37;
  public static final int tv_volume=0x7f091a38;
  public static final int tv_wait=0x7f091a39;
  public static final int tv_wake_up_with_voice=0x7f091a3a;
  public static final int tv_waring_type=0x7f091a3b;
  public static final int tv_warm_tip_content=0x7f091a3c;
  public static final int tv_warm_tip_title=0x7f091a3d;
  public static final int tv_warning_desc=0x7f091a3e;
  public static final int tv_wechat=0x7f091a3f;
  public static final int tv_welcome=0x7f091a40;
  public static final int tv_wifi_desc=0x7f091a41;
  public static final int tv_wifi_device=0x7f091a42;
  public static final int tv_wifi_tips=0x7f091a43;
  public static final int tv_work_mode_title=0x7f091a44;
  public static final int tv_year_month=0x7f091a45;
  public static final int tv_yt_expand=0x7f091a46;
  public static final int tv_yuntai=0x7f091a47;
  public static final int tv_zoom_desc=0x7f091a48;
  public static final int tv_zoom_reset=0x7f091a49;
  /**
   * The double underscore in tw__spinner and tw__web_view is part of the name. A lookup must use
   * it as written, since tw_spinner would be a different id or none.
   */
  public static final int tw__spinner=0x7f091a4a;
  public static final int tw__web_view=0x7f091a4b;
  public static final int twist_right_first_image=0x7f091a4c;
  public static final int twitter_login=0x7f091a4d;
  public static final int two_text=0x7f091a4e;
  public static final int tx_currentTime=0x7f091a4f;
  public static final int tx_currentTime_f=0x7f091a50;
  public static final int tx_maxTime=0x7f091a51;
  public static final int tx_maxTime_f=0x7f091a52;
  public static final int txtHide=0x7f091a53;
  public static final int txt_banner_poster=0x7f091a54;
  public static final int txt_banner_title=0x7f091a55;
  public static final int txt_cancel=0x7f091a56;
  public static final int txt_title=0x7f091a57;
  public static final int ucrop=0x7f091a58;
  public static final int ucrop_frame=0x7f091a59;
  public static final int ucrop_photobox=0x7f091a5a;
  public static final int unchecked=0x7f091a5b;
  public static final int uniform=0x7f091a5c;
  public static final int unknown=0x7f091a5d;
  public static final int unlabeled=0x7f091a5e;
  public static final int unremind_confirm=0x7f091a5f;
  public static final int up=0x7f091a60;
  public static final int update=0x7f091a61;
  public static final int update_avatar=0x7f091a62;
  public static final int update_avatar_container=0x7f091a63;
  public static final int update_hardware=0x7f091a64;
  public static final int update_info=0x7f091a65;
  public static final int update_title=0x7f091a66;
  public static final int update_version=0x7f091a67;
  public static final int upush_notification_app_name=0x7f091a68;
  public static final int upush_notification_banner=0x7f091a69;
  public static final int upush_notification_content=0x7f091a6a;
  public static final int upush_notification_content_layout=0x7f091a6b;
  public static final int upush_notification_date=0x7f091a6c;
  public static final int upush_notification_large_iv=0x7f091a6d;
  public static final int upush_notification_shade_iv=0x7f091a6e;
  public static final int upush_notification_small_icon=0x7f091a6f;
  public static final int upush_notification_title=0x7f091a70;
  public static final int upush_notification_top_layout=0x7f091a71;
  public static final int useLogo=0x7f091a72;
  public static final int userName=0x7f091a73;
  public static final int userPass=0x7f091a74;
  public static final int user_email=0x7f091a75;
  public static final int user_name_container=0x7f091a76;
  public static final int utvBottomIconView=0x7f091a77;
  public static final int utvLeftIconView=0x7f091a78;
  public static final int utvRightIconView=0x7f091a79;
  public static final int utvTopIconView=0x7f091a7a;
  public static final int v_bg=0x7f091a7b;
  public static final int v_click=0x7f091a7c;
  public static final int v_cloud_package_divider=0x7f091a7d;
  public static final int v_coupon_indicator=0x7f091a7e;
  public static final int v_line=0x7f091a7f;
  public static final int v_mati_line=0x7f091a80;
  public static final int v_progress_all=0x7f091a81;
  public static final int v_progress_all_bg=0x7f091a82;
  public static final int v_progress_love=0x7f091a83;
  public static final int v_progress_love_bg=0x7f091a84;
  public static final int v_progress_money=0x7f091a85;
  public static final int v_progress_money_bg=0x7f091a86;
  public static final int v_progress_work=0x7f091a87;
  public static final int v_progress_work_bg=0x7f091a88;
  public static final int v_tab_indicator_alarm=0x7f091a89;
  public static final int v_tab_indicator_system=0x7f091a8a;
  public static final int v_unread_dot=0x7f091a8b;
  public static final int validate_time=0x7f091a8c;
  public static final int vb_frameLayout=0x7f091a8d;
  public static final int version=0x7f091a8e;
  public static final int version_info=0x7f091a8f;
  public static final int vertical=0x7f091a90;
  public static final int vertical_only=0x7f091a91;
  public static final int video=0x7f091a92;
  public static final int videoContainer=0x7f091a93;
  public static final int videoControllerLayout=0x7f091a94;
  public static final int videoCurTime=0x7f091a95;
  public static final int videoMuteBtn=0x7f091a96;
  public static final int videoPauseBtn=0x7f091a97;
  public static final int videoPauseImg=0x7f091a98;
  public static final int videoPlayImg=0x7f091a99;
  public static final int videoRootLayout=0x7f091a9a;
  public static final int videoSeekBar=0x7f091a9b;
  public static final int videoTheme=0x7f091a9c;
  public static final int videoTime=0x7f091a9d;
  public static final int videoTotalTime=0x7f091a9e;
  public static final int videoView=0x7f091a9f;
  public static final int video_current_time=0x7f091aa0;
  public static final int video_group=0x7f091aa1;
  public static final int video_player=0x7f091aa2;
  public static final int video_select_grid=0x7f091aa3;
  /**
   * viedoView and videoView are two separate ids with different values. findViewById with one
   * never returns a view declared with the other.
   */
  public static final int viedoView=0x7f091aa4;
  public static final int viewBox=0x7f091aa5;
  public static final int viewLoading=0x7f091aa6;
  /**
   * viewPager, view_pager and viewpager are three distinct ids, and so are webView, web_view and
   * webview below. A layout declares exactly one of them per view. Code must ask for the same
   * spelling the layout uses, or findViewById returns null instead of failing to compile.
   */
  public static final int viewPager=0x7f091aa7;
  public static final int view_base=0x7f091aa8;
  public static final int view_dir_down=0x7f091aa9;
  public static final int view_dir_left=0x7f091aaa;
  public static final int view_dir_right=0x7f091aab;
  public static final int view_dir_up=0x7f091aac;
  public static final int view_email_line=0x7f091aad;
  public static final int view_expandable_contentLayout=0x7f091aae;
  public static final int view_expandable_headerlayout=0x7f091aaf;
  public static final int view_first_name_line=0x7f091ab0;
  public static final int view_full_placeholder=0x7f091ab1;
  public static final int view_last_name_line=0x7f091ab2;
  public static final int view_line=0x7f091ab3;
  public static final int view_line_1=0x7f091ab4;
  public static final int view_line_2=0x7f091ab5;
  public static final int view_line_gun_camera=0x7f091ab6;
  public static final int view_main=0x7f091ab7;
  public static final int view_move_bottom=0x7f091ab8;
  public static final int view_move_left=0x7f091ab9;
  public static final int view_move_right=0x7f091aba;
  public static final int view_move_top=0x7f091abb;
  public static final int view_offset_helper=0x7f091abc;
  public static final int view_overlay=0x7f091abd;
  public static final int view_pager=0x7f091abe;
  public static final int view_placeholder=0x7f091abf;
  public static final int view_progress_button_pb=0x7f091ac0;
  public static final int view_progress_button_tv=0x7f091ac1;
  public static final int view_root=0x7f091ac2;
  public static final int view_scale_split=0x7f091ac3;
  public static final int view_space=0x7f091ac4;
  public static final int view_split_line=0x7f091ac5;
  public static final int view_stub_area_alarm_bar=0x7f091ac6;
  public static final int view_stub_common_bar=0x7f091ac7;
  public static final int view_stub_device=0x7f091ac8;
  public static final int view_stub_dual_bar=0x7f091ac9;
  public static final int view_stub_head=0x7f091aca;
  public static final int view_stub_move_screen=0x7f091acb;
  public static final int view_stub_panorama_bar=0x7f091acc;
  public static final int view_stub_rolldoor_bar=0x7f091acd;
  public static final int view_stub_rolldoor_ctl=0x7f091ace;
  public static final int view_stub_rv_ctrl_bar=0x7f091acf;
  public static final int view_t=0x7f091ad0;
  public static final int view_timeline_bottom_line=0x7f091ad1;
  public static final int view_timeline_top_line=0x7f091ad2;
  public static final int view_transition=0x7f091ad3;
  /**
   * These view_tree_* ids and visible_removing_fragment_view_tag are used as keys for
   * View.setTag(int, Object) rather than as ids of views in a layout. setTag rejects a key that is
   * not a resource id, and every value in this class qualifies. Reusing one of these keys for
   * other data would overwrite whatever is already stored under it on that view.
   */
  public static final int view_tree_lifecycle_owner=0x7f091ad4;
  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f091ad5;
  public static final int view_tree_saved_state_registry_owner=0x7f091ad6;
  public static final int view_tree_view_model_store_owner=0x7f091ad7;
  /**
   * viewfinderView and viewfinder_view likewise do not share a value. A layout that uses one is
   * not found by a lookup of the other.
   */
  public static final int viewfinderView=0x7f091ad8;
  public static final int viewfinder_view=0x7f091ad9;
  public static final int viewpager=0x7f091ada;
  public static final int vilon_close=0x7f091adb;
  public static final int vilon_close_miss=0x7f091adc;
  public static final int vilon_close_text=0x7f091add;
  public static final int vilon_cn_timer_ll=0x7f091ade;
  public static final int vilon_cn_timer_text=0x7f091adf;
  public static final int vilon_ll_total_time=0x7f091ae0;
  public static final int vilon_tv_continue=0x7f091ae1;
  public static final int vilon_tv_exit=0x7f091ae2;
  public static final int vilon_tv_left_time=0x7f091ae3;
  public static final int vilon_tv_left_time_des=0x7f091ae4;
  public static final int vilon_tv_total_time=0x7f091ae5;
  public static final int visible=0x7f091ae6;
  /**
   * Like the view_tree_* keys above, this id labels a tag on a view. Any other use of it as a tag
   * key on the same view replaces the stored object.
   */
  public static final int visible_removing_fragment_view_tag=0x7f091ae7;
  public static final int vlionBaseVideoView=0x7f091ae8;
  public static final int vlionBottomTextView=0x7f091ae9;
  public static final int vlionDownLoadSecondConfirmView=0x7f091aea;
  public static final int vlionDownloadBottomTextView=0x7f091aeb;
  public static final int vlionVideoAdDetailBottomView=0x7f091aec;
  public static final int vlionVideoEndcardView=0x7f091aed;
  public static final int voice=0x7f091aee;
  /**
   * voice and voice_ differ only by the trailing underscore and hold different values. Both sit
   * next to voice_ll and voice_ly in name order, so a slip of one character picks a different
   * view.
   */
  public static final int voice_=0x7f091aef;
  public static final int voice_ll=0x7f091af0;
  public static final int voice_ly=0x7f091af1;
  public static final int voice_s_ll=0x7f091af2;
  public static final int voice_title=0x7f091af3;
  public static final int volume_image_tip=0x7f091af4;
  public static final int volume_progressbar=0x7f091af5;
  public static final int vp=0x7f091af6;
  public static final int vp_month=0x7f091af7;
  public static final int vp_week=0x7f091af8;
  public static final int vv_video=0x7f091af9;
  public static final int warning=0x7f091afa;
  public static final int warningIndicator=0x7f091afb;
  public static final int warning_list=0x7f091afc;
  public static final int wb_webview=0x7f091afd;
  public static final int weather_text=0x7f091afe;
  public static final int web=0x7f091aff;
  public static final int webContainer=0x7f091b00;
  /**
   * One of several web view ids. A view keeps a single id, so a screen that looks up webView finds
   * nothing in a layout that declared webview.
   */
  public static final int webView=0x7f091b01;
  public static final int web_back=0x7f091b02;
  public static final int web_back_container=0x7f091b03;
  public static final int web_container=0x7f091b04;
  public static final int web_inputer=0x7f091b05;
  public static final int web_title_favicon=0x7f091b06;
  public static final int web_view=0x7f091b07;
  public static final int webview=0x7f091b08;
  public static final int webviewRelativeLayout=0x7f091b09;
  public static final int webviewUi=0x7f091b0a;
  public static final int wechat_login=0x7f091b0b;
  public static final int wednesday=0x7f091b0c;
  public static final int week=0x7f091b0d;
  public static final int west=0x7f091b0e;
  public static final int wf_sdk_notification_download_app_name_tv=0x7f091b0f;
  public static final int wf_sdk_notification_download_control_tv=0x7f091b10;
  public static final int wf_sdk_notification_download_iv=0x7f091b11;
  public static final int wf_sdk_notification_download_pb=0x7f091b12;
  public static final int wf_sdk_notification_download_progress_ll=0x7f091b13;
  public static final int wf_sdk_notification_download_progress_tv=0x7f091b14;
  public static final int wf_sdk_notification_download_tips_tv=0x7f091b15;
  public static final int wf_sdk_notification_root_ll=0x7f091b16;
  public static final int whiteListCheckboxHolder=0x7f091b17;
  public static final int who_call=0x7f091b18;
  public static final int whyInfoDecTextview=0x7f091b19;
  public static final int whyInfoLableTextview=0x7f091b1a;
  public static final int wide=0x7f091b1b;
  public static final int widget_container=0x7f091b1c;
  public static final int wire_valid=0x7f091b1d;
  public static final int withText=0x7f091b1e;
  public static final int withinBounds=0x7f091b1f;
  public static final int wm_reward_main=0x7f091b20;
  public static final int wrap=0x7f091b21;
  public static final int wrap_content=0x7f091b22;
  public static final int wrap_content_constrained=0x7f091b23;
  public static final int wrap_reverse=0x7f091b24;
  public static final int wrapper_controls=0x7f091b25;
  public static final int wrapper_reset_rotate=0x7f091b26;
  public static final int wrapper_rotate_by_angle=0x7f091b27;
  public static final int wrapper_states=0x7f091b28;
  public static final int x_left=0x7f091b29;
  public static final int x_right=0x7f091b2a;
  public static final int yaotouji_direction=0x7f091b2b;
  public static final int year=0x7f091b2c;
  public static final int year_picker=0x7f091b2d;
  public static final int yuancheng_tip=0x7f091b2e;
  public static final int yun_tai=0x7f091b2f;
  public static final int zalo_login=0x7f091b30;
  public static final int zalo_version=0x7f091b31;
  public static final int zalosdk_back_control=0x7f091b32;
  public static final int zalosdk_cancel_ctl=0x7f091b33;
  public static final int zalosdk_close_ctl=0x7f091b34;
  public static final int zalosdk_indicator_ctl=0x7f091b35;
  public static final int zalosdk_login_webview=0x7f091b36;
  public static final int zalosdk_message_ctl=0x7f091b37;
  public static final int zalosdk_ok_ctl=0x7f091b38;
  public static final int zalosdk_process_dialog_ctl=0x7f091b39;
  public static final int zalosdk_progress=0x7f091b3a;
  public static final int zalosdk_retry_ctl=0x7f091b3b;
  public static final int zalosdk_share_feed=0x7f091b3c;
  public static final int zalosdk_share_zalo=0x7f091b3d;
  public static final int zalosdk_status_ctl=0x7f091b3e;
  public static final int zalosdk_toolbar=0x7f091b3f;
  public static final int zalosdk_transaction_ctl=0x7f091b40;
  public static final int zalosdk_txt_title=0x7f091b41;
  public static final int zalosdk_web_view=0x7f091b42;
  public static final int zalosdk_weblogin_container=0x7f091b43;
  public static final int zero_corner_chip=0x7f091b44;
  public static final int zhishideng=0x7f091b45;
  public static final int zoomButtonsContainer=0x7f091b46;
  public static final int zoomMaxButton=0x7f091b47;
  public static final int zoomMinButton=0x7f091b48;
  /**
   * Last id in this class, at 0x7f091b49. Any name sorting after zoom_seek_bar would take the next
   * value.
   */
  public static final int zoom_seek_bar=0x7f091b49;

  /**
   * The private constructor prevents instances, so the class is only a holder for its constants.
   */
  private R$id() {}
}
