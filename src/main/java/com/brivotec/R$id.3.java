package com.brivotec;

/**
 * Holds one int constant per view id name, ordered alphabetically by name. Each value is exactly
 * one more than the one above it, so the 448 entries cover 2131297038 through 2131297485 with no
 * gaps or repeats (2131297485 - 2131297038 + 1 = 448). Every field is a static final int with a
 * constant initializer, which makes it a compile-time constant. Any class that reads it copies the
 * number into its own code when that class is compiled. Editing a value here therefore has no
 * effect on classes built earlier until they are compiled again. Because they are constants, these
 * fields can also serve as case labels in a switch. Two of them must never share a value, or two
 * case labels would collide.
 */
public final class R$id {
	/**
	 * First entry of the range. Inserting a name ahead of it in alphabetical order would shift
	 * every value below by one, so all references must be rebuilt together.
	 */
	public static final int cb_item_check=2131297038;
	public static final int cb_not_remind_again=2131297039;
	public static final int cb_ready=2131297040;
	public static final int cb_select=2131297041;
	public static final int cb_select_all=2131297042;
	public static final int cb_show_cache_info=2131297043;
	public static final int cb_strategy=2131297044;
	/**
	 * Names here keep their original mixed case, and the ordering is case-sensitive by character.
	 * That is why camelCase names such as cellLayout sit among lowercase underscore names rather
	 * than in a separate block.
	 */
	public static final int cellLayout=2131297045;
	public static final int center=2131297046;
	public static final int centerBottom=2131297047;
	public static final int centerBottomCrop=2131297048;
	public static final int centerCrop=2131297049;
	public static final int centerIcon=2131297050;
	public static final int centerInside=2131297051;
	public static final int centerTop=2131297052;
	public static final int centerTopCrop=2131297053;
	public static final int center_horizontal=2131297054;
	public static final int center_vertical=2131297055;
	public static final int centerbtn=2131297056;
	public static final int chain=2131297057;
	public static final int chain2=2131297058;
	public static final int chains=2131297059;
	public static final int challengeInfoHeaderTextView=2131297060;
	public static final int challengeInfoLabelTextView=2131297061;
	public static final int challengeInfoTextView=2131297062;
	public static final int change_ipc=2131297063;
	public static final int change_pwd_tip=2131297064;
	public static final int changepwd=2131297065;
	public static final int channel_back=2131297066;
	public static final int channel_banner_close_iv=2131297067;
	public static final int channel_banner_ic_iv=2131297068;
	public static final int channel_banner_iv=2131297069;
	public static final int channel_container=2131297070;
	public static final int channel_insert_close_iv=2131297071;
	public static final int channel_insert_pic_iv=2131297072;
	public static final int channel_native_ad_iv=2131297073;
	public static final int channel_native_close_iv=2131297074;
	public static final int channel_native_desc_tv=2131297075;
	public static final int channel_native_iv=2131297076;
	public static final int channel_native_name_tv=2131297077;
	public static final int channel_pic_iv=2131297078;
	public static final int chart_activity=2131297079;
	public static final int chart_power=2131297080;
	/**
	 * checkBox and checkbox differ only in letter case, yet they are separate constants with
	 * different values (2131297081 and 2131297083). Looking one up case-insensitively would return
	 * the wrong id.
	 */
	public static final int checkBox=2131297081;
	public static final int check_way_id=2131297082;
	public static final int checkbox=2131297083;
	public static final int checked=2131297084;
	public static final int child_text=2131297085;
	public static final int chip=2131297086;
	public static final int chip1=2131297087;
	public static final int chip2=2131297088;
	public static final int chip3=2131297089;
	public static final int chip_group=2131297090;
	public static final int chronometer=2131297091;
	public static final int circle_center=2131297092;
	public static final int cj_blank_area=2131297093;
	public static final int cj_btn_download=2131297094;
	public static final int cj_cta_fl=2131297095;
	public static final int cj_dialog_continue_btn=2131297096;
	public static final int cj_dialog_description=2131297097;
	public static final int cj_dialog_exit_btn=2131297098;
	public static final int cj_dialog_title=2131297099;
	public static final int cj_fb_close=2131297100;
	public static final int cj_fb_content=2131297101;
	public static final int cj_fb_header=2131297102;
	public static final int cj_fb_input_hint=2131297103;
	public static final int cj_fb_rb_click=2131297104;
	public static final int cj_fb_rb_close=2131297105;
	public static final int cj_fb_rb_copy=2131297106;
	public static final int cj_fb_rb_illegal=2131297107;
	public static final int cj_fb_rb_jump=2131297108;
	public static final int cj_fb_rb_other=2131297109;
	public static final int cj_fb_rb_sham=2131297110;
	public static final int cj_fb_rb_show_exception=2131297111;
	public static final int cj_fb_rb_uninterested=2131297112;
	public static final int cj_fb_rb_vulgar=2131297113;
	public static final int cj_fb_rg=2131297114;
	public static final int cj_fb_submit=2131297115;
	public static final int cj_function_tv=2131297116;
	public static final int cj_interstitial=2131297117;
	public static final int cj_interstitial_app_icon=2131297118;
	public static final int cj_interstitial_app_info=2131297119;
	public static final int cj_interstitial_app_title=2131297120;
	public static final int cj_interstitial_blur_image=2131297121;
	public static final int cj_interstitial_click_group=2131297122;
	public static final int cj_interstitial_close_ll=2131297123;
	public static final int cj_interstitial_close_text=2131297124;
	public static final int cj_interstitial_cta_bt=2131297125;
	public static final int cj_interstitial_cta_bt_bottom=2131297126;
	public static final int cj_interstitial_cta_bt_gd=2131297127;
	public static final int cj_interstitial_cta_ll=2131297128;
	public static final int cj_interstitial_feedback_view=2131297129;
	public static final int cj_interstitial_logo_image=2131297130;
	public static final int cj_interstitial_post=2131297131;
	public static final int cj_interstitial_post_image=2131297132;
	public static final int cj_interstitial_post_media=2131297133;
	public static final int cj_interstitial_privacy_ll=2131297134;
	public static final int cj_interstitial_shake_layout=2131297135;
	public static final int cj_interstitial_skip_ll=2131297136;
	public static final int cj_interstitial_skip_text=2131297137;
	public static final int cj_interstitial_small_shake=2131297138;
	public static final int cj_interstitial_sound_and_skip_layout=2131297139;
	public static final int cj_interstitial_sound_image=2131297140;
	public static final int cj_iv_ad_icon=2131297141;
	public static final int cj_iv_close=2131297142;
	public static final int cj_ll_compliance=2131297143;
	public static final int cj_native_video_app_rl=2131297144;
	public static final int cj_native_video_big_replay=2131297145;
	public static final int cj_native_video_blur_iv=2131297146;
	public static final int cj_native_video_bottom_progress=2131297147;
	public static final int cj_native_video_fullscreen_rl=2131297148;
	public static final int cj_native_video_layout_bottom=2131297149;
	public static final int cj_native_video_sound_btn=2131297150;
	public static final int cj_native_video_sound_rl=2131297151;
	public static final int cj_native_video_start_btn=2131297152;
	public static final int cj_native_video_start_rl=2131297153;
	public static final int cj_native_video_surface_fl=2131297154;
	public static final int cj_native_video_thumb=2131297155;
	/**
	 * The cj_ block runs in unbroken steps of one from 2131297093 to 2131297213. A lookup that
	 * maps a prefix to a contiguous span depends on no other name sorting into the middle of it.
	 */
	public static final int cj_open_ad_button=2131297156;
	public static final int cj_open_ad_image=2131297157;
	public static final int cj_open_ad_text=2131297158;
	public static final int cj_permission_tv=2131297159;
	public static final int cj_privacy_tv=2131297160;
	public static final int cj_reward_app_developer=2131297161;
	public static final int cj_reward_app_icon=2131297162;
	public static final int cj_reward_app_include=2131297163;
	public static final int cj_reward_app_info_layout=2131297164;
	public static final int cj_reward_app_name=2131297165;
	public static final int cj_reward_app_version=2131297166;
	public static final int cj_reward_blur_image=2131297167;
	public static final int cj_reward_close_iv=2131297168;
	public static final int cj_reward_cta_bt=2131297169;
	public static final int cj_reward_cta_bt_bottom=2131297170;
	public static final int cj_reward_cta_bt_gd=2131297171;
	public static final int cj_reward_cta_group=2131297172;
	public static final int cj_reward_cta_ll=2131297173;
	public static final int cj_reward_feedback_view=2131297174;
	public static final int cj_reward_left_time_ll=2131297175;
	public static final int cj_reward_left_time_tv=2131297176;
	public static final int cj_reward_ll=2131297177;
	public static final int cj_reward_logo_image=2131297178;
	public static final int cj_reward_post_image=2131297179;
	public static final int cj_reward_post_media=2131297180;
	public static final int cj_reward_privacy_include=2131297181;
	public static final int cj_reward_rl=2131297182;
	public static final int cj_reward_shake_rl=2131297183;
	public static final int cj_reward_skip_button=2131297184;
	public static final int cj_reward_small_shake=2131297185;
	public static final int cj_reward_sound_and_skip_layout=2131297186;
	public static final int cj_reward_sound_image=2131297187;
	public static final int cj_splash_blur_image=2131297188;
	public static final int cj_splash_cta_bt=2131297189;
	public static final int cj_splash_cta_bt_bottom=2131297190;
	public static final int cj_splash_cta_bt_gd=2131297191;
	public static final int cj_splash_cta_ll=2131297192;
	public static final int cj_splash_feedback_view=2131297193;
	public static final int cj_splash_icon_text_layout=2131297194;
	public static final int cj_splash_logo_image=2131297195;
	public static final int cj_splash_post_group=2131297196;
	public static final int cj_splash_post_media=2131297197;
	public static final int cj_splash_privacy_ll=2131297198;
	public static final int cj_splash_shake_group=2131297199;
	public static final int cj_splash_shake_layout=2131297200;
	public static final int cj_splash_shake_text=2131297201;
	public static final int cj_splash_skip_ll=2131297202;
	public static final int cj_splash_skip_text=2131297203;
	public static final int cj_splash_sound_and_skip_layout=2131297204;
	public static final int cj_splash_sound_image=2131297205;
	public static final int cj_split_view=2131297206;
	public static final int cj_split_view2=2131297207;
	public static final int cj_tv_ad_name=2131297208;
	public static final int cj_tv_developer=2131297209;
	public static final int cj_tv_function=2131297210;
	public static final int cj_tv_info=2131297211;
	public static final int cj_tv_permission=2131297212;
	public static final int cj_tv_privacy=2131297213;
	public static final int cl_activity_status=2131297214;
	public static final int cl_ai_cloud_card=2131297215;
	public static final int cl_ai_status=2131297216;
	public static final int cl_ap=2131297217;
	public static final int cl_banner_container=2131297218;
	public static final int cl_bottom_bar=2131297219;
	public static final int cl_buttons=2131297220;
	public static final int cl_cloud=2131297221;
	public static final int cl_cloud_card=2131297222;
	public static final int cl_cloud_status=2131297223;
	public static final int cl_cloud_video_overlay=2131297224;
	public static final int cl_device_info=2131297225;
	public static final int cl_device_type=2131297226;
	public static final int cl_direction_ctrl=2131297227;
	public static final int cl_edit=2131297228;
	public static final int cl_f_scale=2131297229;
	public static final int cl_get_code=2131297230;
	public static final int cl_info=2131297231;
	public static final int cl_ipc_info=2131297232;
	public static final int cl_item_container=2131297233;
	public static final int cl_line=2131297234;
	public static final int cl_network=2131297235;
	public static final int cl_normal_status=2131297236;
	public static final int cl_recharge=2131297237;
	public static final int cl_scan_code=2131297238;
	public static final int cl_sensitivity=2131297239;
	public static final int cl_title_bar=2131297240;
	public static final int cl_traffic=2131297241;
	public static final int cl_traffic_warning=2131297242;
	public static final int cl_video_feature=2131297243;
	public static final int cl_wifi=2131297244;
	public static final int clamp=2131297245;
	public static final int clarity=2131297246;
	public static final int classic=2131297247;
	public static final int clear_text=2131297248;
	public static final int clip_horizontal=2131297249;
	public static final int clip_vertical=2131297250;
	public static final int clockwise=2131297251;
	public static final int close=2131297252;
	public static final int closeAdvertLayout=2131297253;
	public static final int closeBtn=2131297254;
	public static final int closeButton=2131297255;
	public static final int closePreRecordLabel=2131297256;
	public static final int close_iv=2131297257;
	public static final int close_vv=2131297258;
	public static final int closest=2131297259;
	public static final int cloud_ad_bg=2131297260;
	public static final int cloud_data=2131297261;
	public static final int cloud_record=2131297262;
	public static final int cloud_record_t=2131297263;
	public static final int cly_new_header=2131297264;
	public static final int cly_root=2131297265;
	public static final int cmnd_container=2131297266;
	public static final int cmnd_input_container=2131297267;
	public static final int cmnd_number=2131297268;
	/**
	 * Despite its package-like spelling, this is an ordinary field name. It does not refer to a
	 * class or package.
	 */
	public static final int cn_ltmbzl_ad_sdk_container_data=2131297269;
	public static final int codeEditTextField=2131297270;
	public static final int collapseActionView=2131297271;
	public static final int column=2131297272;
	public static final int column_reverse=2131297273;
	/**
	 * The com_facebook_ entries are plain fields of this class like all the others. The prefix is
	 * part of the name only and gives no separate namespace or value range.
	 */
	public static final int com_facebook_body_frame=2131297274;
	public static final int com_facebook_button_xout=2131297275;
	public static final int com_facebook_device_auth_instructions=2131297276;
	public static final int com_facebook_fragment_container=2131297277;
	public static final int com_facebook_login_fragment_progress_bar=2131297278;
	public static final int com_facebook_smart_instructions_0=2131297279;
	public static final int com_facebook_smart_instructions_or=2131297280;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131297281;
	public static final int com_facebook_tooltip_bubble_view_text_body=2131297282;
	public static final int com_facebook_tooltip_bubble_view_top_pointer=2131297283;
	public static final int common_videoView=2131297284;
	public static final int compatible=2131297285;
	/**
	 * The complain_ and complaint_ families are separate sets with separate values, e.g.
	 * complain_dialog_close_view is 2131297286 and complaint_dialog_close_view is 2131297299. Code
	 * must use the exact spelling that the matching view was declared with.
	 */
	public static final int complain_dialog_close_view=2131297286;
	public static final int complain_dialog_container_rl=2131297287;
	public static final int complain_input_other_divider=2131297288;
	public static final int complain_input_other_edittext=2131297289;
	public static final int complain_item_multi_one_title=2131297290;
	public static final int complain_normal_ui=2131297291;
	public static final int complain_other_suggest_layout=2131297292;
	public static final int complain_other_suggest_number_textview=2131297293;
	public static final int complain_other_suggest_submit=2131297294;
	public static final int complain_other_suggest_title=2131297295;
	public static final int complain_other_suggest_view=2131297296;
	public static final int complain_reason_item_divider=2131297297;
	public static final int complain_reasons_list_recycleview=2131297298;
	public static final int complaint_dialog_close_view=2131297299;
	public static final int complaint_input_other_divider=2131297300;
	public static final int complaint_input_other_edittext=2131297301;
	public static final int complaint_normal_ui=2131297302;
	public static final int complaint_other_suggest_layout=2131297303;
	public static final int complaint_other_suggest_number_textview=2131297304;
	public static final int complaint_other_suggest_submit=2131297305;
	public static final int complaint_other_suggest_title=2131297306;
	public static final int complaint_other_suggest_view=2131297307;
	public static final int complaint_reason_item_divider=2131297308;
	/**
	 * config_fail, config_fish, config_succes and configrm are used exactly as spelled. Renaming
	 * one means also renaming every reference, and it changes the sort order and therefore the
	 * values that follow.
	 */
	public static final int config_fail=2131297309;
	public static final int config_fish=2131297310;
	public static final int config_succes=2131297311;
	public static final int configrm=2131297312;
	public static final int confir_self=2131297313;
	public static final int confirm=2131297314;
	public static final int confirmButton=2131297315;
	public static final int confirm_btn=2131297316;
	public static final int confirm_button=2131297317;
	public static final int confirm_cmnd=2131297318;
	public static final int confirmation_code=2131297319;
	public static final int constraint=2131297320;
	public static final int container=2131297321;
	public static final int content=2131297322;
	public static final int contentLayout=2131297323;
	public static final int contentPanel=2131297324;
	public static final int content_container=2131297325;
	public static final int contiguous=2131297326;
	public static final int continuousVelocity=2131297327;
	public static final int controls_shadow=2131297328;
	public static final int controls_wrapper=2131297329;
	public static final int coordinator=2131297330;
	/**
	 * Single-word names such as cos, cut and day are view ids like the rest. Their meaning is not
	 * implied by the int value, which only has to be unique within this class.
	 */
	public static final int cos=2131297331;
	public static final int countdown_view=2131297332;
	public static final int counterclockwise=2131297333;
	public static final int countresend=2131297334;
	public static final int cover=2131297335;
	public static final int cover_container=2131297336;
	public static final int cpv=2131297337;
	public static final int create_time=2131297338;
	public static final int ctName=2131297339;
	public static final int cta_fl=2131297340;
	public static final int ctp1=2131297341;
	public static final int ctp2=2131297342;
	public static final int cubeLayout=2131297343;
	public static final int current=2131297344;
	public static final int currentState=2131297345;
	public static final int custom=2131297346;
	public static final int customPanel=2131297347;
	public static final int custom_service=2131297348;
	public static final int cut=2131297349;
	public static final int dark=2131297350;
	public static final int dash_separator=2131297351;
	public static final int dataBinding=2131297352;
	public static final int date_divider=2131297353;
	public static final int date_picker_actions=2131297354;
	public static final int date_selector=2131297355;
	public static final int day=2131297356;
	public static final int day_picker=2131297357;
	public static final int decelerate=2131297358;
	public static final int decelerateAndComplete=2131297359;
	public static final int decode=2131297360;
	public static final int decode_failed=2131297361;
	public static final int decode_succeeded=2131297362;
	public static final int decor_content_parent=2131297363;
	public static final int decorated_disabled=2131297364;
	public static final int default_activity_button=2131297365;
	public static final int default_mode=2131297366;
	public static final int defaults=2131297367;
	public static final int deltaRelative=2131297368;
	public static final int dependency_ordering=2131297369;
	public static final int desc=2131297370;
	public static final int desc1=2131297371;
	public static final int desc2=2131297372;
	public static final int desc_info=2131297373;
	public static final int desc_title=2131297374;
	public static final int description=2131297375;
	public static final int descriptionEditText=2131297376;
	public static final int descriptionMaxTextView=2131297377;
	public static final int description_detail=2131297378;
	public static final int description_divider=2131297379;
	public static final int design_bottom_sheet=2131297380;
	public static final int design_menu_item_action_area=2131297381;
	public static final int design_menu_item_action_area_stub=2131297382;
	public static final int design_menu_item_text=2131297383;
	public static final int design_navigation_view=2131297384;
	public static final int detail=2131297385;
	public static final int details=2131297386;
	public static final int dev_info=2131297387;
	public static final int dev_title=2131297388;
	public static final int developer=2131297389;
	public static final int device_setting=2131297390;
	public static final int dialog_button=2131297391;
	public static final int dialog_continue_btn=2131297392;
	public static final int dialog_description=2131297393;
	public static final int dialog_exit_btn=2131297394;
	public static final int dialog_group_list=2131297395;
	public static final int dialog_hint=2131297396;
	public static final int dialog_root=2131297397;
	public static final int dialog_text=2131297398;
	public static final int dialog_title=2131297399;
	public static final int dimensions=2131297400;
	public static final int direct=2131297401;
	public static final int direction_ctrl=2131297402;
	public static final int disableHome=2131297403;
	public static final int disableIntraAutoTransition=2131297404;
	public static final int disablePostScroll=2131297405;
	public static final int disableScroll=2131297406;
	public static final int disabled=2131297407;
	public static final int discrete_seek_bar=2131297408;
	public static final int discrete_slider_backdrop=2131297409;
	public static final int disjoint=2131297410;
	public static final int dislike_item_multi_one_title=2131297411;
	public static final int dislike_reasons_list_recycleview=2131297412;
	public static final int displayNameEditText=2131297413;
	public static final int displayNameGuide=2131297414;
	public static final int display_always=2131297415;
	public static final int dividerLine=2131297416;
	public static final int donate_with=2131297417;
	public static final int donate_with_google=2131297418;
	public static final int door_ctl=2131297419;
	public static final int down=2131297420;
	public static final int download=2131297421;
	public static final int downloadBtnLayout=2131297422;
	public static final int download_confirm_close=2131297423;
	public static final int download_confirm_confirm=2131297424;
	public static final int download_confirm_content=2131297425;
	public static final int download_confirm_holder=2131297426;
	public static final int download_confirm_progress_bar=2131297427;
	public static final int download_confirm_reload_button=2131297428;
	public static final int download_confirm_root=2131297429;
	public static final int download_notify_cancel=2131297430;
	public static final int download_notify_progress=2131297431;
	public static final int download_notify_start=2131297432;
	public static final int download_notify_title=2131297433;
	public static final int dragAnticlockwise=2131297434;
	public static final int dragClockwise=2131297435;
	public static final int dragDown=2131297436;
	public static final int dragEnd=2131297437;
	public static final int dragLeft=2131297438;
	public static final int dragRight=2131297439;
	public static final int dragStart=2131297440;
	public static final int dragUp=2131297441;
	public static final int draw_ad_detail_title=2131297442;
	public static final int dropdown_menu=2131297443;
	public static final int dual_play_loading=2131297444;
	public static final int duration=2131297445;
	public static final int duration_image_tip=2131297446;
	public static final int duration_progressbar=2131297447;
	public static final int dw_title=2131297448;
	public static final int easeIn=2131297449;
	public static final int easeInOut=2131297450;
	public static final int easeOut=2131297451;
	public static final int east=2131297452;
	public static final int edit_day=2131297453;
	public static final int edit_query=2131297454;
	/**
	 * edti_activecode and edti_phonenumber sort under "edt", not "edit". That places them after
	 * edit_query and before elastic, which is what gives them 2131297455 and 2131297456.
	 */
	public static final int edti_activecode=2131297455;
	public static final int edti_phonenumber=2131297456;
	public static final int elastic=2131297457;
	public static final int ellipse_with_text=2131297458;
	public static final int emailPass=2131297459;
	public static final int email_guard=2131297460;
	public static final int email_guard_container=2131297461;
	public static final int emptyView=2131297462;
	public static final int empty_webview=2131297463;
	public static final int enable_service_text=2131297464;
	public static final int encode_failed=2131297465;
	public static final int encode_succeeded=2131297466;
	public static final int end=2131297467;
	public static final int endInside=2131297468;
	public static final int endToStart=2131297469;
	public static final int end_logo_layout=2131297470;
	public static final int end_padder=2131297471;
	public static final int enterAlways=2131297472;
	public static final int enterAlwaysCollapsed=2131297473;
	public static final int et_account=2131297474;
	public static final int et_apn_name=2131297475;
	public static final int et_apn_pwd=2131297476;
	public static final int et_apn_user_name=2131297477;
	public static final int et_code=2131297478;
	public static final int et_crop_ration=2131297479;
	public static final int et_device_search=2131297480;
	public static final int et_email=2131297481;
	public static final int et_first_name=2131297482;
	public static final int et_iccid=2131297483;
	public static final int et_id=2131297484;
	/**
	 * Last entry of the range. Adding a name that sorts after it extends the range upward without
	 * changing any existing value, which keeps earlier compiled references valid.
	 */
	public static final int et_internet_wlan_cache=2131297485;
}
