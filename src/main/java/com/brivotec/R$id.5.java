package com.brivotec;

/**
 * Holds one int constant per view id, each a distinct value. All are `public static final` with
 * constant initialisers, so Java copies the values straight into any class that reads them. Such a
 * class keeps the old number until it is recompiled, even if a value here changes. Because they
 * are constant expressions, they can also serve as `case` labels in a `switch`.
 */
public final class R$id {
    /**
     * The values run consecutively in the same order as the names, one step per line. This block
     * starts at 0x7f090697 and ends at 0x7f09084e with id_operator_l, which gives 0x84e - 0x697 +
     * 1 = 440 constants. Any gap or repeat in that sequence means two names share a value or a
     * value was skipped.
     */
    public static final int id_cancel_custom=0x7f090697;
    public static final int id_canceldownload=0x7f090698;
    /**
     * The misspelling in names such as id_card_drutaion_l is part of the identifier, so code that
     * refers to it must spell it the same way. Correcting the spelling here alone leaves every
     * such reference unresolved.
     */
    public static final int id_card_drutaion_l=0x7f090699;
    public static final int id_card_drutaion_line=0x7f09069a;
    public static final int id_card_drutaion_val=0x7f09069b;
    public static final int id_card_interval_l=0x7f09069c;
    public static final int id_card_interval_line=0x7f09069d;
    public static final int id_card_interval_val=0x7f09069e;
    public static final int id_card_lay=0x7f09069f;
    public static final int id_card_mod_l=0x7f0906a0;
    public static final int id_card_model_val=0x7f0906a1;
    /**
     * The names sort by character code rather than by word, so id_cb (0x7f0906a2) comes directly
     * after id_card_model_val (0x7f0906a1) and before id_cb_all_time_rec (0x7f0906a3).
     */
    public static final int id_cb=0x7f0906a2;
    public static final int id_cb_all_time_rec=0x7f0906a3;
    public static final int id_cb_bcd_detect_alarm=0x7f0906a4;
    public static final int id_cb_bcd_detect_rec=0x7f0906a5;
    public static final int id_cb_cancel_cruise=0x7f0906a6;
    public static final int id_cb_close=0x7f0906a7;
    public static final int id_cb_custom_item_option=0x7f0906a8;
    public static final int id_cb_human_detection=0x7f0906a9;
    public static final int id_cb_key_press=0x7f0906aa;
    public static final int id_cb_lr_cruise=0x7f0906ab;
    /**
     * id_cb_mode and id_cb_mode1 to id_cb_mode3 are four separate ids at 0x7f0906ac to 0x7f0906af.
     * The unnumbered one is not an alias for any of the others.
     */
    public static final int id_cb_mode=0x7f0906ac;
    public static final int id_cb_mode1=0x7f0906ad;
    public static final int id_cb_mode2=0x7f0906ae;
    public static final int id_cb_mode3=0x7f0906af;
    public static final int id_cb_ntsc=0x7f0906b0;
    public static final int id_cb_pal=0x7f0906b1;
    public static final int id_cb_round_cruise=0x7f0906b2;
    public static final int id_cb_select=0x7f0906b3;
    public static final int id_cb_smart_detect_alarm=0x7f0906b4;
    public static final int id_cb_smart_detect_rec=0x7f0906b5;
    public static final int id_cb_ud_cruise=0x7f0906b6;
    public static final int id_change_defalut_pwd=0x7f0906b7;
    public static final int id_change_passwd=0x7f0906b8;
    public static final int id_change_pwd=0x7f0906b9;
    public static final int id_change_pwd_old=0x7f0906ba;
    public static final int id_change_t=0x7f0906bb;
    public static final int id_charge_img=0x7f0906bc;
    public static final int id_check_update_botline=0x7f0906bd;
    public static final int id_check_update_tv=0x7f0906be;
    public static final int id_checkbox_group_layout=0x7f0906bf;
    public static final int id_choose=0x7f0906c0;
    public static final int id_choose_all=0x7f0906c1;
    public static final int id_choose_all_f=0x7f0906c2;
    public static final int id_choose_have=0x7f0906c3;
    public static final int id_choose_t=0x7f0906c4;
    public static final int id_choose_time=0x7f0906c5;
    public static final int id_chose=0x7f0906c6;
    public static final int id_chose_a_v=0x7f0906c7;
    public static final int id_clock_tip_edit=0x7f0906c8;
    public static final int id_clock_voice_tv_l=0x7f0906c9;
    public static final int id_close=0x7f0906ca;
    public static final int id_close_icon=0x7f0906cb;
    public static final int id_close_iv=0x7f0906cc;
    public static final int id_cloud=0x7f0906cd;
    public static final int id_cloud_duration_l=0x7f0906ce;
    public static final int id_cloud_duration_val=0x7f0906cf;
    public static final int id_cloud_img=0x7f0906d0;
    public static final int id_cloud_interval_l=0x7f0906d1;
    public static final int id_cloud_interval_val=0x7f0906d2;
    public static final int id_cloud_ll=0x7f0906d3;
    public static final int id_cloud_service=0x7f0906d4;
    public static final int id_cloud_text=0x7f0906d5;
    public static final int id_cn_lay=0x7f0906d6;
    public static final int id_colour_encoding=0x7f0906d7;
    public static final int id_colour_encoding_l=0x7f0906d8;
    public static final int id_config_option_panel=0x7f0906d9;
    public static final int id_config_tip=0x7f0906da;
    public static final int id_config_wifi=0x7f0906db;
    public static final int id_confirm=0x7f0906dc;
    public static final int id_confirm_btn=0x7f0906dd;
    public static final int id_confirm_custom=0x7f0906de;
    public static final int id_confirm_next=0x7f0906df;
    public static final int id_content=0x7f0906e0;
    public static final int id_control_diretion=0x7f0906e1;
    public static final int id_control_diretion_f=0x7f0906e2;
    /**
     * The _f variants, such as id_control_layout0_f at 0x7f0906e4, each get their own value one
     * above the plain name. Matching on the plain id alone does not catch the _f view.
     */
    public static final int id_control_layout0=0x7f0906e3;
    public static final int id_control_layout0_f=0x7f0906e4;
    public static final int id_control_layout1=0x7f0906e5;
    public static final int id_control_layout1_f=0x7f0906e6;
    public static final int id_control_layout2=0x7f0906e7;
    public static final int id_control_layout3=0x7f0906e8;
    public static final int id_coupon_banner_view=0x7f0906e9;
    public static final int id_cover=0x7f0906ea;
    public static final int id_cover_v=0x7f0906eb;
    public static final int id_cruise_popup_title=0x7f0906ec;
    public static final int id_ctr_direction=0x7f0906ed;
    public static final int id_current_date_tv=0x7f0906ee;
    public static final int id_current_time_tv=0x7f0906ef;
    public static final int id_current_time_zone=0x7f0906f0;
    public static final int id_cust=0x7f0906f1;
    public static final int id_custom=0x7f0906f2;
    public static final int id_custom_all=0x7f0906f3;
    public static final int id_custom_l=0x7f0906f4;
    public static final int id_custom_rec_cb_lay=0x7f0906f5;
    public static final int id_custom_time_layout=0x7f0906f6;
    public static final int id_cv=0x7f0906f7;
    public static final int id_daily_view_detail=0x7f0906f8;
    public static final int id_date_title=0x7f0906f9;
    public static final int id_day=0x7f0906fa;
    public static final int id_de_lay=0x7f0906fb;
    public static final int id_de_tv=0x7f0906fc;
    public static final int id_defence=0x7f0906fd;
    public static final int id_delete=0x7f0906fe;
    public static final int id_delete_ipc=0x7f0906ff;
    public static final int id_delete_text=0x7f090700;
    public static final int id_demonstration_point=0x7f090701;
    public static final int id_device_id_et=0x7f090702;
    public static final int id_device_id_tip=0x7f090703;
    public static final int id_device_installation_tip=0x7f090704;
    public static final int id_device_installation_tip_l=0x7f090705;
    public static final int id_device_list=0x7f090706;
    public static final int id_device_list_win_lay=0x7f090707;
    public static final int id_device_lock=0x7f090708;
    public static final int id_device_psw_et=0x7f090709;
    public static final int id_device_psw_tip=0x7f09070a;
    public static final int id_device_tip=0x7f09070b;
    public static final int id_divider=0x7f09070c;
    public static final int id_divider1=0x7f09070d;
    public static final int id_divider2=0x7f09070e;
    public static final int id_divider_line0=0x7f09070f;
    public static final int id_dns_et=0x7f090710;
    public static final int id_dns_tip=0x7f090711;
    public static final int id_domin_point_botline=0x7f090712;
    public static final int id_door_switch=0x7f090713;
    public static final int id_door_switch_f=0x7f090714;
    public static final int id_down_button=0x7f090715;
    public static final int id_down_button_f=0x7f090716;
    public static final int id_edit=0x7f090717;
    public static final int id_electricity_img=0x7f090718;
    public static final int id_electricity_txt=0x7f090719;
    public static final int id_empty_lay=0x7f09071a;
    public static final int id_en_lay=0x7f09071b;
    public static final int id_en_tv=0x7f09071c;
    public static final int id_et_cruise_time=0x7f09071d;
    public static final int id_et_input=0x7f09071e;
    public static final int id_et_keyword=0x7f09071f;
    public static final int id_et_mac=0x7f090720;
    public static final int id_et_name=0x7f090721;
    public static final int id_et_phone_no=0x7f090722;
    public static final int id_et_valication_code=0x7f090723;
    public static final int id_event_inter_val=0x7f090724;
    public static final int id_event_record_l=0x7f090725;
    public static final int id_event_record_time_val=0x7f090726;
    public static final int id_explain=0x7f090727;
    public static final int id_f_talk_text=0x7f090728;
    public static final int id_feedback_content_et=0x7f090729;
    public static final int id_feedback_lay=0x7f09072a;
    public static final int id_feedback_tv=0x7f09072b;
    public static final int id_feedback_tv_botline=0x7f09072c;
    public static final int id_first_psw_et=0x7f09072d;
    public static final int id_first_step_layout=0x7f09072e;
    public static final int id_flow_recharge=0x7f09072f;
    public static final int id_flow_recharge_botline=0x7f090730;
    public static final int id_font_count_tv=0x7f090731;
    public static final int id_foot=0x7f090732;
    public static final int id_footlebar=0x7f090733;
    public static final int id_forget_btn=0x7f090734;
    public static final int id_forget_psw_tv=0x7f090735;
    public static final int id_fr_lay=0x7f090736;
    public static final int id_fr_tv=0x7f090737;
    public static final int id_free_ad=0x7f090738;
    public static final int id_fullscreen_img=0x7f090739;
    public static final int id_fv_device_list=0x7f09073a;
    public static final int id_fv_item_list=0x7f09073b;
    public static final int id_fv_order_list=0x7f09073c;
    public static final int id_fv_package_list=0x7f09073d;
    public static final int id_g2=0x7f09073e;
    public static final int id_gateway_et=0x7f09073f;
    public static final int id_gateway_tip=0x7f090740;
    public static final int id_gesture_recognition_l=0x7f090741;
    public static final int id_get_btn=0x7f090742;
    public static final int id_gl=0x7f090743;
    public static final int id_glsurface_video=0x7f090744;
    public static final int id_gms_second=0x7f090745;
    public static final int id_gmsg_show=0x7f090746;
    public static final int id_gridview=0x7f090747;
    public static final int id_grilView=0x7f090748;
    public static final int id_group_divider=0x7f090749;
    public static final int id_group_divider2=0x7f09074a;
    public static final int id_group_divider3=0x7f09074b;
    public static final int id_group_divider33=0x7f09074c;
    public static final int id_guall_des=0x7f09074d;
    public static final int id_guide_tv_botline=0x7f09074e;
    public static final int id_gv_presetpos=0x7f09074f;
    public static final int id_h_on_off_tv=0x7f090750;
    public static final int id_half_lay=0x7f090751;
    public static final int id_has_data=0x7f090752;
    public static final int id_has_set_tip=0x7f090753;
    public static final int id_head=0x7f090754;
    public static final int id_head_image=0x7f090755;
    public static final int id_help=0x7f090756;
    public static final int id_hold_view=0x7f090757;
    public static final int id_hole_item_layout=0x7f090758;
    public static final int id_hon_wi=0x7f090759;
    public static final int id_howaideng_f=0x7f09075a;
    public static final int id_human_face_detect_lay=0x7f09075b;
    public static final int id_human_face_detect_lay_lb=0x7f09075c;
    public static final int id_human_face_detect_lay_lt=0x7f09075d;
    /**
     * id_hw, id_hwId and id_hw_id differ only in case and underscore, but they are three separate
     * constants at 0x7f09075e, 0x7f09075f and 0x7f090760. Uppercase 'I' sorts before '_', which is
     * why id_hwId sits between the other two.
     */
    public static final int id_hw=0x7f09075e;
    public static final int id_hwId=0x7f09075f;
    public static final int id_hw_id=0x7f090760;
    public static final int id_hzh_set=0x7f090761;
    public static final int id_ignore_ad_btn=0x7f090762;
    public static final int id_image_battery_tag=0x7f090763;
    public static final int id_image_spring=0x7f090764;
    public static final int id_image_tmp=0x7f090765;
    public static final int id_img=0x7f090766;
    public static final int id_img_detect_sensitivity=0x7f090767;
    public static final int id_img_detect_sensitivity_val=0x7f090768;
    public static final int id_img_l=0x7f090769;
    public static final int id_imgae_v=0x7f09076a;
    public static final int id_imgv_ap_connect_tip=0x7f09076b;
    public static final int id_indicator=0x7f09076c;
    public static final int id_indicator_l=0x7f09076d;
    public static final int id_indicator_view=0x7f09076e;
    public static final int id_infrared_time_open_lay=0x7f09076f;
    public static final int id_infred_full_color_mode=0x7f090770;
    public static final int id_infred_normal_mode=0x7f090771;
    public static final int id_input_black_lay=0x7f090772;
    public static final int id_input_lay=0x7f090773;
    public static final int id_int_layout=0x7f090774;
    public static final int id_ip_et=0x7f090775;
    public static final int id_ip_setting=0x7f090776;
    public static final int id_ip_setting_l=0x7f090777;
    public static final int id_ip_tip=0x7f090778;
    public static final int id_ipc_id_tv=0x7f090779;
    public static final int id_ipc_name=0x7f09077a;
    public static final int id_ipc_name_et=0x7f09077b;
    public static final int id_ipc_name_tip=0x7f09077c;
    public static final int id_ipc_name_tv=0x7f09077d;
    public static final int id_ipc_offline_tip_tv=0x7f09077e;
    public static final int id_ipc_pwd_again_et=0x7f09077f;
    public static final int id_ipc_pwd_et=0x7f090780;
    public static final int id_item=0x7f090781;
    public static final int id_item_divider1=0x7f090782;
    public static final int id_item_divider2=0x7f090783;
    public static final int id_item_divider_phone_call_item=0x7f090784;
    public static final int id_item_lay=0x7f090785;
    public static final int id_iv_alarm_status_val=0x7f090786;
    public static final int id_iv_arraw_up=0x7f090787;
    public static final int id_iv_brightness=0x7f090788;
    public static final int id_iv_brightness_f=0x7f090789;
    public static final int id_iv_close=0x7f09078a;
    public static final int id_iv_close_preset_pos=0x7f09078b;
    public static final int id_iv_delete=0x7f09078c;
    public static final int id_iv_delete_preset_pos=0x7f09078d;
    public static final int id_iv_door_lock=0x7f09078e;
    public static final int id_iv_edit=0x7f09078f;
    public static final int id_iv_has_new_version=0x7f090790;
    public static final int id_iv_icon=0x7f090791;
    public static final int id_iv_img=0x7f090792;
    public static final int id_iv_ipc_cover=0x7f090793;
    public static final int id_iv_option1=0x7f090794;
    public static final int id_iv_option2=0x7f090795;
    public static final int id_iv_option3=0x7f090796;
    public static final int id_iv_physical_zoom_in_btn=0x7f090797;
    public static final int id_iv_physical_zoom_out_btn=0x7f090798;
    public static final int id_iv_power_on=0x7f090799;
    public static final int id_iv_preset_help=0x7f09079a;
    public static final int id_iv_preview=0x7f09079b;
    public static final int id_iv_qrcode=0x7f09079c;
    public static final int id_iv_scan=0x7f09079d;
    public static final int id_iv_scan_example=0x7f09079e;
    public static final int id_iv_signal_check_info=0x7f09079f;
    public static final int id_iv_sound_switch=0x7f0907a0;
    public static final int id_iv_wifi_has_new_version=0x7f0907a1;
    public static final int id_iv_zoom_reset=0x7f0907a2;
    public static final int id_ja_lay=0x7f0907a3;
    public static final int id_ja_tv=0x7f0907a4;
    public static final int id_ko_lay=0x7f0907a5;
    public static final int id_ko_tv=0x7f0907a6;
    public static final int id_lager_mode=0x7f0907a7;
    public static final int id_language_l=0x7f0907a8;
    public static final int id_lauage_setting=0x7f0907a9;
    public static final int id_lay=0x7f0907aa;
    public static final int id_lay_ap_config_help=0x7f0907ab;
    public static final int id_lay_ap_list=0x7f0907ac;
    public static final int id_lay_bind_email_tip=0x7f0907ad;
    public static final int id_lay_bot=0x7f0907ae;
    public static final int id_lay_btns=0x7f0907af;
    public static final int id_lay_ctrl=0x7f0907b0;
    public static final int id_lay_delete=0x7f0907b1;
    public static final int id_lay_door_lock=0x7f0907b2;
    public static final int id_lay_expand=0x7f0907b3;
    public static final int id_lay_info=0x7f0907b4;
    public static final int id_lay_input=0x7f0907b5;
    public static final int id_lay_input_area=0x7f0907b6;
    public static final int id_lay_item=0x7f0907b7;
    public static final int id_lay_list_view=0x7f0907b8;
    public static final int id_lay_low_power_alarm_threshold=0x7f0907b9;
    public static final int id_lay_lower_alarm=0x7f0907ba;
    public static final int id_lay_mac=0x7f0907bb;
    public static final int id_lay_mid=0x7f0907bc;
    public static final int id_lay_mid1=0x7f0907bd;
    public static final int id_lay_no_data=0x7f0907be;
    public static final int id_lay_other_rec_mode=0x7f0907bf;
    public static final int id_lay_panorama_area_defence=0x7f0907c0;
    public static final int id_lay_permission1=0x7f0907c1;
    public static final int id_lay_permission2=0x7f0907c2;
    public static final int id_lay_permission3=0x7f0907c3;
    public static final int id_lay_permission_info=0x7f0907c4;
    public static final int id_lay_phone_list=0x7f0907c5;
    public static final int id_lay_phone_no_list=0x7f0907c6;
    public static final int id_lay_qrcode_config_help=0x7f0907c7;
    public static final int id_lay_remain_day=0x7f0907c8;
    public static final int id_lay_right=0x7f0907c9;
    public static final int id_lay_rv=0x7f0907ca;
    public static final int id_lay_search=0x7f0907cb;
    public static final int id_lay_smart_tracking=0x7f0907cc;
    public static final int id_lay_surface=0x7f0907cd;
    public static final int id_lay_tab=0x7f0907ce;
    public static final int id_lay_tf_capacity=0x7f0907cf;
    public static final int id_lay_tf_remain_capacity=0x7f0907d0;
    public static final int id_lay_top=0x7f0907d1;
    public static final int id_lay_tv_909090=0x7f0907d2;
    public static final int id_lay_video=0x7f0907d3;
    public static final int id_lay_warm_tip=0x7f0907d4;
    public static final int id_lay_warning=0x7f0907d5;
    public static final int id_lay_wifi_has_new_version=0x7f0907d6;
    public static final int id_lay_wifi_list=0x7f0907d7;
    public static final int id_layout_capacity=0x7f0907d8;
    public static final int id_layout_gun_detect_method_group_l=0x7f0907d9;
    public static final int id_left_button=0x7f0907da;
    public static final int id_left_button_f=0x7f0907db;
    public static final int id_left_click=0x7f0907dc;
    public static final int id_left_time=0x7f0907dd;
    public static final int id_left_view=0x7f0907de;
    /**
     * Numeric suffixes sort as text, so id_level16 (0x7f0907e0) falls between id_level1
     * (0x7f0907df) and id_level2 (0x7f0907e1). A value's order here says nothing about the number
     * in its name.
     */
    public static final int id_level1=0x7f0907df;
    public static final int id_level16=0x7f0907e0;
    public static final int id_level2=0x7f0907e1;
    public static final int id_level3=0x7f0907e2;
    public static final int id_light_brightness=0x7f0907e3;
    public static final int id_light_brightness_l=0x7f0907e4;
    public static final int id_light_ll=0x7f0907e5;
    public static final int id_light_ll_1=0x7f0907e6;
    public static final int id_light_mode=0x7f0907e7;
    public static final int id_light_mode_f=0x7f0907e8;
    public static final int id_light_set=0x7f0907e9;
    public static final int id_light_set_l=0x7f0907ea;
    public static final int id_light_view=0x7f0907eb;
    public static final int id_line=0x7f0907ec;
    public static final int id_line_1=0x7f0907ed;
    public static final int id_line_2=0x7f0907ee;
    public static final int id_list_title=0x7f0907ef;
    public static final int id_ll_card_not_pei=0x7f0907f0;
    public static final int id_loading=0x7f0907f1;
    public static final int id_loading_pb=0x7f0907f2;
    public static final int id_local_history_list=0x7f0907f3;
    public static final int id_login_account_et=0x7f0907f4;
    public static final int id_login_btn=0x7f0907f5;
    public static final int id_logo_r=0x7f0907f6;
    public static final int id_logout=0x7f0907f7;
    public static final int id_logout_botline=0x7f0907f8;
    public static final int id_lottery_btn=0x7f0907f9;
    public static final int id_lottery_mec=0x7f0907fa;
    public static final int id_lottery_people=0x7f0907fb;
    public static final int id_lottery_point=0x7f0907fc;
    public static final int id_lottery_view=0x7f0907fd;
    public static final int id_low_battery_push_l=0x7f0907fe;
    public static final int id_lowpower_shutdown_tv=0x7f0907ff;
    public static final int id_lv=0x7f090800;
    public static final int id_lv_history_list_view=0x7f090801;
    public static final int id_lv_phone_list=0x7f090802;
    public static final int id_lv_phone_no_list=0x7f090803;
    public static final int id_m_on_off_tv=0x7f090804;
    public static final int id_main=0x7f090805;
    public static final int id_mall_tv=0x7f090806;
    public static final int id_menu_box_pupup=0x7f090807;
    public static final int id_menu_lay=0x7f090808;
    public static final int id_mid_lay=0x7f090809;
    public static final int id_mine_order=0x7f09080a;
    public static final int id_mini_ap_config_tip_tv=0x7f09080b;
    public static final int id_mini_wifi_config_tip_tv=0x7f09080c;
    public static final int id_mobile_small=0x7f09080d;
    public static final int id_modify_lock=0x7f09080e;
    public static final int id_money4_l=0x7f09080f;
    /**
     * id_money_1 to id_money_4 run 0x7f090810 to 0x7f090813, while id_money4_l (no underscore
     * before the digit) sorts ahead of them at 0x7f09080f. It is a separate id, not a fifth member
     * of that run.
     */
    public static final int id_money_1=0x7f090810;
    public static final int id_money_2=0x7f090811;
    public static final int id_money_3=0x7f090812;
    public static final int id_money_4=0x7f090813;
    public static final int id_more_pic_tv=0x7f090814;
    public static final int id_motion_on_off_tv=0x7f090815;
    public static final int id_multi_pic=0x7f090816;
    public static final int id_multi_view=0x7f090817;
    public static final int id_mulv=0x7f090818;
    public static final int id_mute_tv=0x7f090819;
    public static final int id_my_cloud_service=0x7f09081a;
    public static final int id_my_cloud_service_botline=0x7f09081b;
    /**
     * id_name_btn1 to id_name_btn8 occupy eight consecutive values, 0x7f09081c to 0x7f090823. Code
     * that derives one from another by adding an offset depends on that run staying contiguous and
     * in this order.
     */
    public static final int id_name_btn1=0x7f09081c;
    public static final int id_name_btn2=0x7f09081d;
    public static final int id_name_btn3=0x7f09081e;
    public static final int id_name_btn4=0x7f09081f;
    public static final int id_name_btn5=0x7f090820;
    public static final int id_name_btn6=0x7f090821;
    public static final int id_name_btn7=0x7f090822;
    public static final int id_name_btn8=0x7f090823;
    public static final int id_name_setting=0x7f090824;
    public static final int id_name_setting_l=0x7f090825;
    public static final int id_need_login_layout=0x7f090826;
    public static final int id_net_work_status_lay=0x7f090827;
    public static final int id_network_mode_l=0x7f090828;
    public static final int id_network_mode_layout=0x7f090829;
    public static final int id_network_mode_tv=0x7f09082a;
    public static final int id_network_mode_value_tv=0x7f09082b;
    public static final int id_network_service_l=0x7f09082c;
    public static final int id_network_service_layout=0x7f09082d;
    public static final int id_network_service_tv=0x7f09082e;
    public static final int id_network_service_value_tv=0x7f09082f;
    public static final int id_network_setting=0x7f090830;
    public static final int id_network_setting_l=0x7f090831;
    public static final int id_new_psw_et=0x7f090832;
    public static final int id_new_vercode=0x7f090833;
    public static final int id_next=0x7f090834;
    public static final int id_nickname=0x7f090835;
    public static final int id_nickname_value=0x7f090836;
    public static final int id_night=0x7f090837;
    public static final int id_no_custor=0x7f090838;
    public static final int id_no_data=0x7f090839;
    public static final int id_no_data_layout=0x7f09083a;
    public static final int id_no_half_lay=0x7f09083b;
    public static final int id_no_mode=0x7f09083c;
    public static final int id_no_prompt_tv=0x7f09083d;
    public static final int id_nodata_des=0x7f09083e;
    public static final int id_nodata_icon=0x7f09083f;
    public static final int id_nodata_sun_des=0x7f090840;
    public static final int id_normal_layout=0x7f090841;
    public static final int id_notic=0x7f090842;
    public static final int id_notice_img=0x7f090843;
    public static final int id_num=0x7f090844;
    public static final int id_number=0x7f090845;
    public static final int id_off_text=0x7f090846;
    public static final int id_old_psw_et=0x7f090847;
    public static final int id_on_text=0x7f090848;
    public static final int id_online_botline=0x7f090849;
    public static final int id_online_chat=0x7f09084a;
    public static final int id_onvif_l=0x7f09084b;
    public static final int id_onwifi=0x7f09084c;
    public static final int id_op_package=0x7f09084d;
    /**
     * This is the highest value in the block, 0x7f09084e. Any further id declared in this class
     * has to avoid every value from 0x7f090697 up to here, or two names would resolve to the same
     * view.
     */
    public static final int id_operator_l=0x7f09084e;
}
