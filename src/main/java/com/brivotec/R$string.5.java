package com.brivotec;

/**
 * Each field is a compile-time constant (static final int with a literal), so javac copies the
 * number into every class that reads it instead of referring back to this field. Changing a value
 * here does not reach callers until they are recompiled too. Being constant expressions, these
 * fields can also serve as case labels in a switch. The 387 values run without gaps from
 * 2131822211 to 2131822597 (2131822597 - 2131822211 = 386), rising by exactly one per field in the
 * order the names sort. Adding or removing a name in the middle therefore shifts every later
 * value, and a stored or hard-coded number taken from this table would then point at a different
 * entry.
 */
public final class R$string {

	/**
	 * This is the lowest value in the block. Each following field is one more than the field above
	 * it, so hint_password is 2131822211 + 1 = 2131822212.
	 */
	public static final int hint_nhap_ma_kick_hoat=2131822211;

	public static final int hint_password=2131822212;

	public static final int hint_zing_id=2131822213;

	public static final int history_record=2131822214;

	public static final int hms_apk_not_installed_hints=2131822215;

	public static final int hms_bindfaildlg_message=2131822216;

	public static final int hms_bindfaildlg_title=2131822217;

	public static final int hms_confirm=2131822218;

	public static final int hms_is_spoof=2131822219;

	public static final int hms_push_channel=2131822220;

	public static final int hms_push_id=2131822221;

	public static final int hms_spoof_hints=2131822222;

	public static final int hole_day_alarm=2131822223;

	public static final int hole_day_record=2131822224;

	public static final int home=2131822225;

	public static final int home_big_model=2131822226;

	public static final int home_dev_search=2131822227;

	public static final int home_dev_sort=2131822228;

	public static final int home_small_model=2131822229;

	/**
	 * The value comes from the field's place in the sorted sequence, not from what the name says.
	 * Here it sits one past home_small_model (2131822229 + 1 = 2131822230).
	 */
	public static final int hon_wi=2131822230;

	public static final int hours=2131822231;

	public static final int html5_geo_permission_prompt=2131822232;

	public static final int html5_geo_permission_prompt_title=2131822233;

	public static final int http_bad_status=2131822234;

	public static final int http_io=2131822235;

	public static final int http_timeout=2131822236;

	public static final int http_unknown=2131822237;

	public static final int http_unreachable=2131822238;

	public static final int http_url_malformed=2131822239;

	public static final int human_detect=2131822240;

	public static final int human_detect_frame=2131822241;

	public static final int human_detect_l=2131822242;

	public static final int human_face_detect=2131822243;

	public static final int human_face_detect_frame=2131822244;

	public static final int human_rect=2131822245;

	public static final int human_track=2131822246;

	public static final int human_track_zoom=2131822247;

	public static final int humanoid_detection_alarm=2131822248;

	public static final int humanoid_detection_alarm_call=2131822249;

	public static final int hw_id=2131822250;

	public static final int hw_id_d=2131822251;

	public static final int hw_id_format=2131822252;

	/**
	 * The name is used exactly as written. Renaming it moves it to a new place in the sort order,
	 * which would renumber it and possibly its neighbours.
	 */
	public static final int hw_id_not_exix=2131822253;

	public static final int hw_next_step=2131822254;

	public static final int i_known=2131822255;

	public static final int iccid_tip=2131822256;

	public static final int icon_content_description=2131822257;

	public static final int icp_pwd_set_tips=2131822258;

	public static final int identification_failed=2131822259;

	public static final int ignore_tips=2131822260;

	public static final int ignoring_url=2131822261;

	public static final int ijkplayer_dummy=2131822262;

	public static final int illegal_crossing=2131822263;

	public static final int image_clipper=2131822264;

	public static final int image_cropping_failed=2131822265;

	public static final int image_detect=2131822266;

	public static final int image_detect_method=2131822267;

	public static final int image_detect_senstivity=2131822268;

	public static final int image_detect_setting=2131822269;

	public static final int image_detection_sensitivity=2131822270;

	/**
	 * The suffixed name sorts directly after its base name, so the two values are adjacent:
	 * 2131822270 and 2131822271.
	 */
	public static final int image_detection_sensitivity_1=2131822271;

	public static final int image_detection_setting=2131822272;

	public static final int image_detection_way=2131822273;

	public static final int in_auto_calibration=2131822274;

	public static final int in_calibration=2131822275;

	public static final int in_calibration_1=2131822276;

	public static final int in_development=2131822277;

	public static final int in_init=2131822278;

	public static final int in_service=2131822279;

	public static final int indicator_ctr=2131822280;

	public static final int info_text_activecode=2131822281;

	public static final int infrared_light=2131822282;

	public static final int infrared_mode=2131822283;

	public static final int infrared_setting=2131822284;

	public static final int infred_light_full_color_mode=2131822285;

	/**
	 * The "2" variants follow their base names (2131822285 then 2131822286, and 2131822287 then
	 * 2131822288). The pairs are ordered "full_color" before "normal" because "f" sorts before
	 * "n".
	 */
	public static final int infred_light_full_color_mode2=2131822286;

	public static final int infred_light_normal_mode=2131822287;

	public static final int infred_light_normal_mode2=2131822288;

	public static final int init=2131822289;

	public static final int init_device_success=2131822290;

	public static final int init_successful=2131822291;

	public static final int initializing_device=2131822292;

	public static final int input_4g_device_id_tips=2131822293;

	public static final int input_account=2131822294;

	public static final int input_account_hint=2131822295;

	public static final int input_apn_name=2131822296;

	public static final int input_apn_name2=2131822297;

	public static final int input_apn_ps=2131822298;

	public static final int input_cruise_time_limit_tip=2131822299;

	public static final int input_cruise_time_tip=2131822300;

	public static final int input_dev_id=2131822301;

	public static final int input_device_id=2131822302;

	public static final int input_device_id_number=2131822303;

	public static final int input_device_id_tip=2131822304;

	public static final int input_device_psw=2131822305;

	public static final int input_dns=2131822306;

	public static final int input_gateway=2131822307;

	public static final int input_ip=2131822308;

	public static final int input_ipc_id=2131822309;

	public static final int input_mac=2131822310;

	public static final int input_new_psw=2131822311;

	public static final int input_new_psw_again=2131822312;

	public static final int input_old_psw=2131822313;

	public static final int input_pass_word=2131822314;

	public static final int input_psw=2131822315;

	public static final int input_range_number_tip=2131822316;

	public static final int input_right_account=2131822317;

	public static final int input_right_nickname=2131822318;

	public static final int input_sim_card_no_tip=2131822319;

	public static final int input_sms_code=2131822320;

	public static final int input_subnet_mask=2131822321;

	public static final int input_user_id=2131822322;

	public static final int input_video_time=2131822323;

	public static final int input_wifi_id=2131822324;

	public static final int input_wifi_psw=2131822325;

	public static final int insert_sim_tips=2131822326;

	public static final int installation_guide=2131822327;

	public static final int installation_precautions=2131822328;

	public static final int installation_precautions_1=2131822329;

	public static final int installation_precautions_2=2131822330;

	public static final int instance_exception=2131822331;

	public static final int instantiating_class=2131822332;

	public static final int instead_pay_success=2131822333;

	public static final int insteadpay=2131822334;

	public static final int instructional_video=2131822335;

	public static final int intelligence_add=2131822336;

	public static final int intelligent_ai=2131822337;

	public static final int intelligent_service=2131822338;

	public static final int interstitial_app_name=2131822339;

	public static final int invalid_device_id=2131822340;

	public static final int invalid_qr_code=2131822341;

	public static final int invalid_string_placeholder=2131822342;

	public static final int invalid_video_url=2131822343;

	public static final int inventory_card=2131822344;

	public static final int invite_answer_call=2131822345;

	public static final int ip_=2131822346;

	public static final int ip_format_error=2131822347;

	public static final int ip_gateway_error=2131822348;

	public static final int ip_gateway_in=2131822349;

	public static final int ip_info=2131822350;

	public static final int ipc_are_taking=2131822351;

	public static final int ipc_change_net_tip=2131822352;

	public static final int ipc_id_wrong_len=2131822353;

	public static final int ipc_language_setting=2131822354;

	public static final int ipc_name_=2131822355;

	public static final int ipc_new_psw=2131822356;

	public static final int ipc_new_psw_again=2131822357;

	public static final int ipc_pull_limit=2131822358;

	public static final int ipc_pwd_length_limit_tip=2131822359;

	public static final int ipc_set_brightness=2131822360;

	public static final int ipc_set_brightness_open=2131822361;

	public static final int ipc_set_light=2131822362;

	public static final int ipc_set_light_close=2131822363;

	public static final int ipc_set_light_duration=2131822364;

	public static final int ipc_set_light_mode=2131822365;

	public static final int ipc_set_light_timing=2131822366;

	public static final int ipc_set_light_trigger=2131822367;

	public static final int ipc_set_light_trigger_hint=2131822368;

	public static final int ipc_set_lighting=2131822369;

	public static final int ipc_set_pwd=2131822370;

	public static final int ipc_setting_pwd=2131822371;

	public static final int ipc_ssl_cl_mode=2131822372;

	public static final int ipc_ssl_cl_mode_setting=2131822373;

	public static final int ipc_ssl_radar_mode=2131822374;

	public static final int ipc_ssl_tl_mode=2131822375;

	public static final int ipc_time=2131822376;

	public static final int ipc_unbind_ipc=2131822377;

	public static final int ipc_update_info_desc=2131822378;

	public static final int ipc_updateing=2131822379;

	public static final int ipc_voice=2131822380;

	public static final int ipc_voice_tip=2131822381;

	public static final int is_confirm_area=2131822382;

	public static final int is_delete_ipc=2131822383;

	public static final int is_dowing=2131822384;

	public static final int is_dowing_mkv=2131822385;

	public static final int is_quit_live_stream=2131822386;

	public static final int is_stop_download_mkv=2131822387;

	public static final int is_stop_video=2131822388;

	public static final int issuer_image=2131822389;

	public static final int item_view_role_description=2131822390;

	public static final int jad_ad=2131822391;

	public static final int jad_ad_txt=2131822392;

	public static final int jad_download_now=2131822393;

	public static final int jad_logo_txt=2131822394;

	public static final int jad_sdk_name=2131822395;

	public static final int japanese=2131822396;

	public static final int js_alert=2131822397;

	public static final int jump=2131822398;

	public static final int jump_ad=2131822399;

	public static final int jutui_notification_title=2131822400;

	public static final int jutui_notification_title_more=2131822401;

	public static final int jutui_notification_title_more_wait=2131822402;

	public static final int jutui_notification_title_wait=2131822403;

	public static final int keep_open_ad=2131822404;

	public static final int kicked_offline_tips=2131822405;

	public static final int korean=2131822406;

	public static final int lang_setting=2131822407;

	/**
	 * The language_* ids run from 2131822408 to 2131822425, which is 18 values. They are not a
	 * block of language codes only: language_setting (2131822421) falls between language_sa and
	 * language_th because "se" sorts between "sa" and "th". Counting the language ids as a
	 * contiguous range would therefore take in language_setting as well.
	 */
	public static final int language_de=2131822408;

	public static final int language_en=2131822409;

	public static final int language_es=2131822410;

	public static final int language_fa=2131822411;

	public static final int language_fr=2131822412;

	public static final int language_hu=2131822413;

	public static final int language_it=2131822414;

	public static final int language_ja=2131822415;

	public static final int language_ko=2131822416;

	public static final int language_nl=2131822417;

	public static final int language_pt=2131822418;

	public static final int language_ru=2131822419;

	public static final int language_sa=2131822420;

	/**
	 * This field splits the language_* run. Its value is one past language_sa (2131822420 + 1) and
	 * one below language_th.
	 */
	public static final int language_setting=2131822421;

	public static final int language_th=2131822422;

	public static final int language_vi=2131822423;

	public static final int language_zh=2131822424;

	public static final int language_zh_fan=2131822425;

	public static final int last_deduction_time=2131822426;

	public static final int last_login=2131822427;

	public static final int learn_more_about_auth=2131822428;

	public static final int leave_pay=2131822429;

	public static final int left_camera=2131822430;

	public static final int left_of_gun_camera=2131822431;

	public static final int left_picture=2131822432;

	public static final int left_picture_set=2131822433;

	public static final int less_then_1min=2131822434;

	public static final int level2_auth=2131822435;

	public static final int level3_look=2131822436;

	public static final int level4_look=2131822437;

	/**
	 * The level_* ids follow character order, not numeric meaning. level_1 to level_4 are
	 * 2131822438 to 2131822441, then level_one (2131822442), level_three (2131822443) and
	 * level_two (2131822444). level_three comes before level_two, so arithmetic such as level_one
	 * + n does not walk the levels in order.
	 */
	public static final int level_1=2131822438;

	public static final int level_2=2131822439;

	public static final int level_3=2131822440;

	public static final int level_4=2131822441;

	public static final int level_one=2131822442;

	public static final int level_three=2131822443;

	public static final int level_two=2131822444;

	/**
	 * Upper-case letters sort before lower-case ones in plain character order, yet "viewVideo"
	 * still follows "two" here because the comparison is already decided at "v" versus "t".
	 */
	public static final int level_viewVideo=2131822445;

	/**
	 * The library_roundedimageview_* ids form one run of nine, from 2131822446 to 2131822454,
	 * ordered by the text after the common prefix.
	 */
	public static final int library_roundedimageview_author=2131822446;

	public static final int library_roundedimageview_authorWebsite=2131822447;

	public static final int library_roundedimageview_isOpenSource=2131822448;

	public static final int library_roundedimageview_libraryDescription=2131822449;

	public static final int library_roundedimageview_libraryName=2131822450;

	public static final int library_roundedimageview_libraryVersion=2131822451;

	public static final int library_roundedimageview_libraryWebsite=2131822452;

	public static final int library_roundedimageview_licenseId=2131822453;

	public static final int library_roundedimageview_repositoryLink=2131822454;

	public static final int light=2131822455;

	public static final int light_alarm_duration_title=2131822456;

	public static final int light_alarm_switch_desc=2131822457;

	public static final int light_alarm_switch_title=2131822458;

	public static final int light_brightness_desc=2131822459;

	public static final int light_close=2131822460;

	public static final int light_inte=2131822461;

	public static final int light_mode_pop_desc_auto=2131822462;

	public static final int light_mode_pop_desc_close=2131822463;

	public static final int light_mode_pop_desc_smart_night=2131822464;

	public static final int light_mode_pop_desc_smart_night_low=2131822465;

	public static final int light_mode_pop_desc_starlight=2131822466;

	public static final int light_mode_pop_desc_white=2131822467;

	public static final int light_mode_pop_title=2131822468;

	public static final int light_normal=2131822469;

	public static final int light_white=2131822470;

	public static final int lighting_settings=2131822471;

	public static final int line_not_install=2131822472;

	public static final int linkage=2131822473;

	public static final int linkage_calibration=2131822474;

	public static final int linkage_reset=2131822475;

	public static final int lisiten=2131822476;

	public static final int live=2131822477;

	public static final int live_auto_sense=2131822478;

	public static final int live_close=2131822479;

	public static final int live_close_desc=2131822480;

	public static final int live_open=2131822481;

	public static final int live_open_desc=2131822482;

	/**
	 * The lmb_* fields from here to the end are a single sorted run. Their values continue the
	 * count without a gap after live_open_desc (2131822482 + 1 = 2131822483).
	 */
	public static final int lmb_basead_ad_text=2131822483;

	public static final int lmb_basead_click_empty=2131822484;

	public static final int lmb_basead_click_fail=2131822485;

	public static final int lmb_btn_cancel=2131822486;

	public static final int lmb_btn_install=2131822487;

	public static final int lmb_btn_install_tip=2131822488;

	public static final int lmb_btn_open=2131822489;

	public static final int lmb_btn_open_tip=2131822490;

	public static final int lmb_confirm_dialog_application_desc=2131822491;

	public static final int lmb_confirm_dialog_application_permission=2131822492;

	public static final int lmb_confirm_dialog_download_now=2131822493;

	public static final int lmb_confirm_dialog_give_up=2131822494;

	public static final int lmb_confirm_dialog_install_give_up=2131822495;

	public static final int lmb_confirm_dialog_privacy_agreement=2131822496;

	public static final int lmb_confirm_dialog_publisher=2131822497;

	public static final int lmb_confirm_dialog_version=2131822498;

	public static final int lmb_cta_download_finished=2131822499;

	public static final int lmb_cta_download_installed=2131822500;

	public static final int lmb_cta_download_paused=2131822501;

	public static final int lmb_cta_downloading=2131822502;

	public static final int lmb_g2c_swipe_hint_text=2131822503;

	public static final int lmb_g2c_twist_main_title=2131822504;

	public static final int lmb_g2c_twist_subtitle=2131822505;

	public static final int lmb_location_allow=2131822506;

	public static final int lmb_location_ask_title=2131822507;

	public static final int lmb_location_deny=2131822508;

	/**
	 * Underscore sorts before lower-case letters in character order. That is why names like
	 * lmb_myoffer_anim_... and lmb_myoffer_click_... are placed by the first character after
	 * "lmb_myoffer_", not by the length of the name.
	 */
	public static final int lmb_myoffer_anim_reward_exit_confirm_continue=2131822509;

	public static final int lmb_myoffer_anim_reward_exit_confirm_msg=2131822510;

	public static final int lmb_myoffer_click_no_response=2131822511;

	public static final int lmb_myoffer_confirm_msg=2131822512;

	public static final int lmb_myoffer_continue=2131822513;

	public static final int lmb_myoffer_count_down_finish_rewarded=2131822514;

	public static final int lmb_myoffer_count_down_to_rewarded=2131822515;

	public static final int lmb_myoffer_cta_install_now=2131822516;

	public static final int lmb_myoffer_cta_learn_more=2131822517;

	public static final int lmb_myoffer_feedback_abnormal=2131822518;

	public static final int lmb_myoffer_feedback_black_white_screen=2131822519;

	public static final int lmb_myoffer_feedback_can_not_close=2131822520;

	public static final int lmb_myoffer_feedback_fraud_ads=2131822521;

	public static final int lmb_myoffer_feedback_hint=2131822522;

	public static final int lmb_myoffer_feedback_induce_click=2131822523;

	public static final int lmb_myoffer_feedback_not_interesting=2131822524;

	public static final int lmb_myoffer_feedback_plagiarism=2131822525;

	public static final int lmb_myoffer_feedback_report=2131822526;

	public static final int lmb_myoffer_feedback_submit=2131822527;

	public static final int lmb_myoffer_feedback_suggestion=2131822528;

	public static final int lmb_myoffer_feedback_text=2131822529;

	public static final int lmb_myoffer_feedback_video_freeze=2131822530;

	public static final int lmb_myoffer_feedback_violation_of_laws=2131822531;

	public static final int lmb_myoffer_feedback_vulgar_porn=2131822532;

	public static final int lmb_myoffer_g2c_chop_once_subtitle=2131822533;

	public static final int lmb_myoffer_g2c_chop_once_title=2131822534;

	public static final int lmb_myoffer_g2c_fuu_ori_hint=2131822535;

	public static final int lmb_myoffer_g2c_fuu_ori_hint_small=2131822536;

	public static final int lmb_myoffer_g2c_hint_text=2131822537;

	public static final int lmb_myoffer_g2c_inner_ct_cta=2131822538;

	public static final int lmb_myoffer_g2c_inner_ct_hint=2131822539;

	public static final int lmb_myoffer_g2c_inner_ct_subtitle=2131822540;

	public static final int lmb_myoffer_g2c_inner_ct_tile_end=2131822541;

	public static final int lmb_myoffer_g2c_inner_ct_tile_start=2131822542;

	public static final int lmb_myoffer_g2c_inner_ct_title=2131822543;

	public static final int lmb_myoffer_g2c_jump_confirm_hint_text1=2131822544;

	public static final int lmb_myoffer_g2c_jump_confirm_hint_text2=2131822545;

	public static final int lmb_myoffer_g2c_jump_confirm_ignore=2131822546;

	public static final int lmb_myoffer_g2c_lucky_bag_subtitle=2131822547;

	public static final int lmb_myoffer_g2c_lucky_bag_title=2131822548;

	public static final int lmb_myoffer_g2c_puzzle_v2_hint=2131822549;

	public static final int lmb_myoffer_g2c_puzzle_v2_subtitle=2131822550;

	public static final int lmb_myoffer_g2c_puzzle_v2_title=2131822551;

	public static final int lmb_myoffer_g2c_question_dialog_default_answer=2131822552;

	public static final int lmb_myoffer_g2c_question_dialog_hint=2131822553;

	public static final int lmb_myoffer_g2c_question_dialog_title=2131822554;

	public static final int lmb_myoffer_g2c_seek_to_click=2131822555;

	public static final int lmb_myoffer_g2c_slide_to_click=2131822556;

	/**
	 * The trailing digit puts this name right after lmb_myoffer_g2c_slide_to_click, one apart:
	 * 2131822556 + 1 = 2131822557.
	 */
	public static final int lmb_myoffer_g2c_slide_to_click2=2131822557;

	public static final int lmb_myoffer_give_up=2131822558;

	public static final int lmb_myoffer_inctask_cts_completed=2131822559;

	public static final int lmb_myoffer_inctask_cts_completed_cta=2131822560;

	public static final int lmb_myoffer_inctask_cts_cta_text=2131822561;

	public static final int lmb_myoffer_inctask_cts_hint=2131822562;

	public static final int lmb_myoffer_inctask_cts_hint2=2131822563;

	public static final int lmb_myoffer_inctask_cts_subtitle=2131822564;

	public static final int lmb_myoffer_inctask_cts_time=2131822565;

	public static final int lmb_myoffer_inctask_cts_title=2131822566;

	public static final int lmb_myoffer_inctask_qa_default_wrong=2131822567;

	public static final int lmb_myoffer_inctask_qa_subtitle=2131822568;

	public static final int lmb_myoffer_inctask_qa_title=2131822569;

	public static final int lmb_myoffer_inctask_qa_toast_right=2131822570;

	public static final int lmb_myoffer_inctask_qa_toast_wrong=2131822571;

	public static final int lmb_myoffer_intercept_web_file_download=2131822572;

	public static final int lmb_myoffer_minor_cta_text=2131822573;

	public static final int lmb_myoffer_next_step=2131822574;

	public static final int lmb_myoffer_panel_disclaimer=2131822575;

	public static final int lmb_myoffer_panel_funtion=2131822576;

	public static final int lmb_myoffer_panel_permission=2131822577;

	public static final int lmb_myoffer_panel_privacy=2131822578;

	public static final int lmb_myoffer_panel_version=2131822579;

	public static final int lmb_myoffer_red_packet_bless_text=2131822580;

	public static final int lmb_myoffer_red_packet_cta_text=2131822581;

	public static final int lmb_myoffer_red_packet_currency=2131822582;

	public static final int lmb_myoffer_red_packet_hint_link4_text=2131822583;

	public static final int lmb_myoffer_red_packet_hint_linkother_text=2131822584;

	public static final int lmb_myoffer_red_packet_title_text=2131822585;

	public static final int lmb_myoffer_reward_exit_confirm_continue=2131822586;

	public static final int lmb_myoffer_reward_exit_confirm_give_up=2131822587;

	public static final int lmb_myoffer_reward_exit_confirm_msg=2131822588;

	public static final int lmb_myoffer_reward_exit_tips_msg=2131822589;

	public static final int lmb_myoffer_reward_tips=2131822590;

	public static final int lmb_myoffer_reward_tips_rewarded=2131822591;

	public static final int lmb_myoffer_rp_second_endcard_title=2131822592;

	public static final int lmb_myoffer_rp_second_hint_link4_text=2131822593;

	public static final int lmb_myoffer_rp_second_hint_linkother_text=2131822594;

	public static final int lmb_myoffer_second_endcard_title=2131822595;

	public static final int lmb_myoffer_shake_desc=2131822596;

	/**
	 * This is the highest value in the block. A field whose name sorts after this one would take
	 * 2131822598.
	 */
	public static final int lmb_myoffer_shake_full_title=2131822597;

}
