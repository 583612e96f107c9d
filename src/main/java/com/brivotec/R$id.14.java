package com.brivotec;

/**
 * Holds the integer ids for view and tag names as public static final int constants. Each one is a
 * compile-time constant, so Java copies the number straight into any class that uses it. Changing
 * a value here only takes effect in callers that are compiled again against this file. Callers
 * built earlier keep the old number and will look up the wrong view, or none.
 */
public final class R$id {
    /**
     * Every value in this class has the same layout: top byte 0x7F, next byte 0x09, and a 16-bit
     * entry index in the low half. For example, 2131301884 - 2130706432 (0x7F000000) = 595452 =
     * 0x000915FC, which gives entry 0x15FC (5628). The values step by exactly one per constant, in
     * the order the constants are listed.
     */
    public static final int ssd_layout_native_splash_shake_img = 2131301884;

    public static final int ssd_native_splash_ad_container = 2131301885;

    public static final int ssd_skipView = 2131301886;

    public static final int st_cl_mode = 2131301887;

    public static final int st_click_light_duration = 2131301888;

    public static final int st_click_mode = 2131301889;

    public static final int st_radar_mode = 2131301890;

    public static final int st_tl_mode = 2131301891;

    /**
     * The names are in plain character-code order, not dictionary order. An underscore (0x5F)
     * sorts before any lowercase letter, so every st_ name comes before staggeredGrid. Since ids
     * are handed out in that order, an id's size only tells you where its name sorts.
     */
    public static final int staggeredGrid = 2131301892;

    public static final int standard = 2131301893;

    public static final int standard_gsyvideo_player = 2131301894;

    public static final int star_dance_lamp_control = 2131301895;

    public static final int start = 2131301896;

    /**
     * Uppercase letters (0x41-0x5A) sort before the underscore. That is why startHorizontal,
     * startInside, startToEnd and startVertical take lower ids than start_layout. The numbers say
     * nothing about what the names mean.
     */
    public static final int startHorizontal = 2131301897;

    public static final int startInside = 2131301898;

    public static final int startToEnd = 2131301899;

    public static final int startVertical = 2131301900;

    public static final int start_layout = 2131301901;

    public static final int state_aspect_ratio = 2131301902;

    public static final int state_rotate = 2131301903;

    public static final int state_scale = 2131301904;

    public static final int staticLayout = 2131301905;

    public static final int staticPostLayout = 2131301906;

    public static final int status_bar_latest_event_content = 2131301907;

    public static final int status_button = 2131301908;

    public static final int status_description = 2131301909;

    public static final int status_icon = 2131301910;

    public static final int status_title = 2131301911;

    public static final int stitchGl_1 = 2131301912;

    public static final int stop = 2131301913;

    public static final int stretch = 2131301914;

    public static final int strict_sandbox = 2131301915;

    public static final int sub_firmware_l = 2131301916;

    public static final int sub_title = 2131301917;

    public static final int submenuarrow = 2131301918;

    public static final int submit = 2131301919;

    public static final int submit1 = 2131301920;

    public static final int submit2 = 2131301921;

    public static final int submitAuthenticationButton = 2131301922;

    public static final int submit_area = 2131301923;

    public static final int submit_cmnd = 2131301924;

    public static final int submit_cmnd_number = 2131301925;

    public static final int submit_email_guard = 2131301926;

    public static final int subtitleTv = 2131301927;

    public static final int sun = 2131301928;

    public static final int sunday = 2131301929;

    public static final int support = 2131301930;

    public static final int supportScrollUp = 2131301931;

    public static final int support_container = 2131301932;

    public static final int surface_container = 2131301933;

    public static final int surface_stitching = 2131301934;

    public static final int sv_text_container = 2131301935;

    public static final int swipe_liner = 2131301936;

    public static final int swipe_refresh = 2131301937;

    public static final int switch_ad = 2131301938;

    public static final int switch_alarm = 2131301939;

    public static final int switch_alarm_dialog = 2131301940;

    public static final int switch_dialog_sound = 2131301941;

    public static final int switch_dialog_vibration = 2131301942;

    public static final int switch_light_alarm = 2131301943;

    public static final int switch_lowpower = 2131301944;

    public static final int switch_sys_dialog = 2131301945;

    public static final int switch_voice_alarm = 2131301946;

    public static final int syad_action_view = 2131301947;

    public static final int syad_attach_view = 2131301948;

    public static final int syad_btn_action = 2131301949;

    public static final int syad_btn_download = 2131301950;

    public static final int syad_compliance_view = 2131301951;

    public static final int syad_fl_container = 2131301952;

    public static final int syad_fl_video = 2131301953;

    public static final int syad_fl_video_view = 2131301954;

    public static final int syad_interaction_view = 2131301955;

    public static final int syad_iv_ad_close = 2131301956;

    public static final int syad_iv_ad_icon = 2131301957;

    /**
     * syad_iv_adicon and syad_iv_ad_icon are two separate ids, one apart in value. A lookup by one
     * never finds a view tagged with the other. Callers must use the exact spelling the layout
     * uses.
     */
    public static final int syad_iv_adicon = 2131301958;

    public static final int syad_iv_back = 2131301959;

    public static final int syad_iv_banner_ad_icon = 2131301960;

    public static final int syad_iv_close = 2131301961;

    public static final int syad_iv_feed_img = 2131301962;

    public static final int syad_iv_interstitial_image = 2131301963;

    public static final int syad_iv_reward_icon = 2131301964;

    public static final int syad_iv_reward_image = 2131301965;

    public static final int syad_iv_video_cover = 2131301966;

    public static final int syad_iv_volume = 2131301967;

    public static final int syad_iv_wipe_gesture = 2131301968;

    public static final int syad_layout_ad_slide = 2131301969;

    public static final int syad_layout_interaction_container = 2131301970;

    public static final int syad_layout_shimmer_click = 2131301971;

    public static final int syad_ll_compliance = 2131301972;

    public static final int syad_ll_content = 2131301973;

    public static final int syad_notify_iv_app_icon = 2131301974;

    public static final int syad_notify_progress_bar = 2131301975;

    public static final int syad_notify_tv_action = 2131301976;

    public static final int syad_notify_tv_progress = 2131301977;

    public static final int syad_notify_tv_title = 2131301978;

    public static final int syad_overlay_view = 2131301979;

    public static final int syad_pb_progress = 2131301980;

    public static final int syad_rl_reward_bottom = 2131301981;

    public static final int syad_rl_title = 2131301982;

    public static final int syad_shake_view = 2131301983;

    public static final int syad_slide_up_view = 2131301984;

    public static final int syad_split_view = 2131301985;

    public static final int syad_split_view2 = 2131301986;

    public static final int syad_tv_ad_click = 2131301987;

    public static final int syad_tv_ad_feedback = 2131301988;

    public static final int syad_tv_ad_flag = 2131301989;

    public static final int syad_tv_ad_name = 2131301990;

    public static final int syad_tv_banner_ad_desc = 2131301991;

    public static final int syad_tv_banner_ad_title = 2131301992;

    public static final int syad_tv_cancel = 2131301993;

    public static final int syad_tv_countdown = 2131301994;

    public static final int syad_tv_developer = 2131301995;

    public static final int syad_tv_feed_title = 2131301996;

    public static final int syad_tv_function = 2131301997;

    public static final int syad_tv_info = 2131301998;

    public static final int syad_tv_open = 2131301999;

    public static final int syad_tv_permission = 2131302000;

    public static final int syad_tv_pers_desc = 2131302001;

    public static final int syad_tv_pers_title = 2131302002;

    public static final int syad_tv_privacy = 2131302003;

    public static final int syad_tv_reward_back_tips = 2131302004;

    public static final int syad_tv_reward_desc = 2131302005;

    public static final int syad_tv_reward_title = 2131302006;

    public static final int syad_tv_skip = 2131302007;

    public static final int syad_tv_sure = 2131302008;

    public static final int syad_tv_title = 2131302009;

    public static final int syad_tv_wipe_desc = 2131302010;

    public static final int syad_twist_view = 2131302011;

    public static final int syad_view_split = 2131302012;

    public static final int syad_webview = 2131302013;

    public static final int syad_wipe_view = 2131302014;

    public static final int tabLayout = 2131302015;

    public static final int tabMode = 2131302016;

    public static final int tag1 = 2131302017;

    public static final int tag2 = 2131302018;

    public static final int tag3 = 2131302019;

    /**
     * Any constant here can be the key for View.setTag(int, Object). That method rejects keys
     * whose top byte is zero, and these values all have 0x7F there. Tag keys and view ids share
     * one number space, so the keys stay apart only because each name gets its own entry.
     */
    public static final int tag_accessibility_actions = 2131302020;

    public static final int tag_accessibility_clickable_spans = 2131302021;

    public static final int tag_accessibility_heading = 2131302022;

    public static final int tag_accessibility_pane_title = 2131302023;

    public static final int tag_on_apply_window_listener = 2131302024;

    public static final int tag_on_receive_content_listener = 2131302025;

    public static final int tag_on_receive_content_mime_types = 2131302026;

    public static final int tag_screen_reader_focusable = 2131302027;

    public static final int tag_state_description = 2131302028;

    public static final int tag_transition_group = 2131302029;

    public static final int tag_unhandled_key_event_manager = 2131302030;

    public static final int tag_unhandled_key_listeners = 2131302031;

    public static final int tag_window_insets_animation_callback = 2131302032;

    public static final int tags = 2131302033;

    public static final int take_camera = 2131302034;

    public static final int target = 2131302035;

    public static final int term = 2131302036;

    public static final int terrain = 2131302037;

    public static final int test = 2131302038;

    public static final int test_checkbox_android_button_tint = 2131302039;

    public static final int test_checkbox_app_button_tint = 2131302040;

    public static final int test_radiobutton_android_button_tint = 2131302041;

    public static final int test_radiobutton_app_button_tint = 2131302042;

    public static final int text = 2131302043;

    public static final int text1 = 2131302044;

    public static final int text2 = 2131302045;

    public static final int textEnd = 2131302046;

    public static final int textSpacerNoButtons = 2131302047;

    public static final int textSpacerNoTitle = 2131302048;

    public static final int textStart = 2131302049;

    public static final int textTop = 2131302050;

    public static final int textView = 2131302051;

    public static final int textView1 = 2131302052;

    /**
     * The textView suffixes sort as text, not as numbers. textView10 comes straight after
     * textView1, and the three-digit textView100 to textView109 come before textView11. Do not
     * work out one of these ids by adding to another.
     */
    public static final int textView10 = 2131302053;

    public static final int textView100 = 2131302054;

    public static final int textView101 = 2131302055;

    public static final int textView102 = 2131302056;

    public static final int textView103 = 2131302057;

    public static final int textView104 = 2131302058;

    public static final int textView105 = 2131302059;

    public static final int textView106 = 2131302060;

    public static final int textView107 = 2131302061;

    public static final int textView108 = 2131302062;

    public static final int textView109 = 2131302063;

    public static final int textView11 = 2131302064;

    public static final int textView12 = 2131302065;

    public static final int textView13 = 2131302066;

    public static final int textView14 = 2131302067;

    public static final int textView15 = 2131302068;

    public static final int textView16 = 2131302069;

    public static final int textView17 = 2131302070;

    public static final int textView18 = 2131302071;

    public static final int textView19 = 2131302072;

    public static final int textView20 = 2131302073;

    public static final int textView21 = 2131302074;

    public static final int textView22 = 2131302075;

    public static final int textView23 = 2131302076;

    public static final int textView24 = 2131302077;

    public static final int textView25 = 2131302078;

    public static final int textView26 = 2131302079;

    public static final int textView27 = 2131302080;

    public static final int textView28 = 2131302081;

    public static final int textView29 = 2131302082;

    /**
     * textView3 sorts after textView29 because the text is compared one character at a time. Its
     * value, 2131302083, is 30 above textView1's 2131302052, not 2 above it.
     */
    public static final int textView3 = 2131302083;

    public static final int textView30 = 2131302084;

    public static final int textView31 = 2131302085;

    public static final int textView32 = 2131302086;

    public static final int textView33 = 2131302087;

    public static final int textView34 = 2131302088;

    public static final int textView35 = 2131302089;

    public static final int textView36 = 2131302090;

    public static final int textView37 = 2131302091;

    public static final int textView38 = 2131302092;

    public static final int textView39 = 2131302093;

    public static final int textView4 = 2131302094;

    public static final int textView40 = 2131302095;

    public static final int textView41 = 2131302096;

    public static final int textView43 = 2131302097;

    public static final int textView45 = 2131302098;

    public static final int textView48 = 2131302099;

    public static final int textView49 = 2131302100;

    public static final int textView5 = 2131302101;

    public static final int textView50 = 2131302102;

    public static final int textView51 = 2131302103;

    public static final int textView52 = 2131302104;

    public static final int textView53 = 2131302105;

    public static final int textView54 = 2131302106;

    public static final int textView55 = 2131302107;

    public static final int textView56 = 2131302108;

    public static final int textView57 = 2131302109;

    public static final int textView58 = 2131302110;

    public static final int textView59 = 2131302111;

    public static final int textView6 = 2131302112;

    public static final int textView60 = 2131302113;

    public static final int textView61 = 2131302114;

    public static final int textView62 = 2131302115;

    public static final int textView63 = 2131302116;

    public static final int textView64 = 2131302117;

    public static final int textView65 = 2131302118;

    public static final int textView66 = 2131302119;

    public static final int textView67 = 2131302120;

    public static final int textView68 = 2131302121;

    public static final int textView69 = 2131302122;

    public static final int textView7 = 2131302123;

    public static final int textView70 = 2131302124;

    public static final int textView71 = 2131302125;

    public static final int textView72 = 2131302126;

    public static final int textView73 = 2131302127;

    public static final int textView74 = 2131302128;

    public static final int textView75 = 2131302129;

    public static final int textView76 = 2131302130;

    public static final int textView77 = 2131302131;

    public static final int textView78 = 2131302132;

    public static final int textView79 = 2131302133;

    public static final int textView8 = 2131302134;

    public static final int textView80 = 2131302135;

    public static final int textView81 = 2131302136;

    public static final int textView82 = 2131302137;

    public static final int textView83 = 2131302138;

    public static final int textView84 = 2131302139;

    public static final int textView85 = 2131302140;

    public static final int textView86 = 2131302141;

    public static final int textView87 = 2131302142;

    public static final int textView88 = 2131302143;

    public static final int textView9 = 2131302144;

    public static final int textView90 = 2131302145;

    public static final int textView91 = 2131302146;

    public static final int textView92 = 2131302147;

    public static final int textView93 = 2131302148;

    public static final int textView94 = 2131302149;

    public static final int textView95 = 2131302150;

    public static final int textView96 = 2131302151;

    public static final int textView97 = 2131302152;

    public static final int textView98 = 2131302153;

    public static final int textView99 = 2131302154;

    public static final int textViewDisplayName = 2131302155;

    public static final int textViewLoadingMore = 2131302156;

    public static final int textWatcher = 2131302157;

    public static final int text_action_text = 2131302158;

    public static final int text_ad = 2131302159;

    public static final int text_app_name = 2131302160;

    public static final int text_content = 2131302161;

    public static final int text_desc = 2131302162;

    public static final int text_from = 2131302163;

    public static final int text_from_logo = 2131302164;

    public static final int text_icon_title = 2131302165;

    public static final int text_input_end_icon = 2131302166;

    public static final int text_input_error_icon = 2131302167;

    public static final int text_input_start_icon = 2131302168;

    public static final int text_package_name = 2131302169;

    public static final int text_title = 2131302170;

    public static final int text_title_alert = 2131302171;

    public static final int text_view = 2131302172;

    public static final int text_view_crop = 2131302173;

    public static final int text_view_rotate = 2131302174;

    public static final int text_view_scale = 2131302175;

    public static final int textbody = 2131302176;

    public static final int textinput_counter = 2131302177;

    public static final int textinput_error = 2131302178;

    public static final int textinput_helper_text = 2131302179;

    public static final int textinput_placeholder = 2131302180;

    public static final int textinput_prefix_text = 2131302181;

    public static final int textinput_suffix_text = 2131302182;

    public static final int texture_view = 2131302183;

    public static final int tf_card_record = 2131302184;

    public static final int tf_card_record_t = 2131302185;

    public static final int themeImage = 2131302186;

    public static final int three_text = 2131302187;

    public static final int thumb = 2131302188;

    public static final int thumbnail = 2131302189;

    public static final int thursday = 2131302190;

    public static final int time = 2131302191;

    public static final int time_f_ruler = 2131302192;

    public static final int time_ruler = 2131302193;

    public static final int time_separator1 = 2131302194;

    public static final int time_separator2 = 2131302195;

    public static final int timepicker = 2131302196;

    public static final int timepicker_end = 2131302197;

    public static final int tip = 2131302198;

    public static final int tip_textview = 2131302199;

    public static final int title = 2131302200;

    public static final int title1 = 2131302201;

    public static final int title2 = 2131302202;

    public static final int titleDividerNoCustom = 2131302203;

    /**
     * titleLabel and title_label are two separate ids, and so are titleTv, title_bar and titlebar.
     * Swapping one spelling for another that looks the same gives findViewById a different number.
     * That returns null or a different view, with no build error.
     */
    public static final int titleLabel = 2131302204;

    public static final int titleLayout = 2131302205;

    /**
     * Names that differ only in case or underscores are still separate constants. The sort places
     * camelCase forms before their underscore forms here.
     */
    public static final int titleTv = 2131302206;

    public static final int title_bar = 2131302207;

    public static final int title_confirm_cmnd = 2131302208;

    public static final int title_forget_pass = 2131302209;

    public static final int title_g = 2131302210;

    public static final int title_label = 2131302211;

    public static final int title_sent_email_confirm = 2131302212;

    public static final int title_t = 2131302213;

    public static final int title_template = 2131302214;

    public static final int titlebar = 2131302215;

    public static final int toast_layout_root = 2131302216;

    public static final int toggle = 2131302217;

    public static final int toolbar = 2131302218;

    public static final int toolbarButton = 2131302219;

    public static final int toolbar_title = 2131302220;

    public static final int tooltip_bottomframe = 2131302221;

    public static final int tooltip_contentholder = 2131302222;

    public static final int tooltip_contenttv = 2131302223;

    public static final int tooltip_pointer_down = 2131302224;

    public static final int tooltip_pointer_up = 2131302225;

    public static final int tooltip_shadow = 2131302226;

    public static final int tooltip_topframe = 2131302227;

    public static final int top = 2131302228;

    public static final int topBlurView = 2131302229;

    public static final int topPanel = 2131302230;

    public static final int top_notch = 2131302231;

    public static final int top_spring_image = 2131302232;

    public static final int total = 2131302233;

    public static final int touchStatusImg = 2131302234;

    public static final int touch_outside = 2131302235;

    public static final int touch_time = 2131302236;

    public static final int touch_view = 2131302237;

    public static final int trackControlView = 2131302238;

    public static final int track_address = 2131302239;

    public static final int track_address_icon = 2131302240;

    public static final int track_address_time = 2131302241;

    public static final int track_change_date = 2131302242;

    public static final int track_change_date_text = 2131302243;

    public static final int track_choose_end_time = 2131302244;

    public static final int track_choose_end_time_text = 2131302245;

    public static final int track_choose_start_time = 2131302246;

    public static final int track_choose_start_time_text = 2131302247;

    public static final int track_dh = 2131302248;

    public static final int track_distance = 2131302249;

    public static final int track_end_address_name = 2131302250;

    public static final int track_end_address_point = 2131302251;

    public static final int track_end_address_time = 2131302252;

    public static final int track_end_time_tx = 2131302253;

    public static final int track_ipc_name_txt = 2131302254;

    public static final int track_location_control = 2131302255;

    public static final int track_play_stop_btn = 2131302256;

    public static final int track_progress = 2131302257;

    public static final int track_speed_btn = 2131302258;

    public static final int track_start_address_name = 2131302259;

    public static final int track_start_address_point = 2131302260;

    public static final int track_start_address_time = 2131302261;

    public static final int track_start_time_tx = 2131302262;

    public static final int track_tag_luncheng = 2131302263;

    public static final int track_tag_speed = 2131302264;

    public static final int track_tag_time = 2131302265;

    public static final int transitionToEnd = 2131302266;

    public static final int transitionToStart = 2131302267;

    public static final int transition_current_scene = 2131302268;

    public static final int transition_layout_save = 2131302269;

    public static final int transition_position = 2131302270;

    public static final int transition_scene_layoutid_cache = 2131302271;

    public static final int transition_transform = 2131302272;

    public static final int triangle = 2131302273;

    public static final int tt_back = 2131302274;

    public static final int tt_back_form = 2131302275;

    public static final int tt_back_form1 = 2131302276;

    public static final int tt_back_form_cmnd = 2131302277;

    public static final int tt_continue_login = 2131302278;

    public static final int tuesday = 2131302279;

    public static final int tvCameraName = 2131302280;

    public static final int tvCameraTime = 2131302281;

    public static final int tvCancel = 2131302282;

    public static final int tvClose = 2131302283;

    public static final int tvCloseTime = 2131302284;

    public static final int tvConfirm = 2131302285;

    public static final int tvContent = 2131302286;

    public static final int tvEndCardDesc = 2131302287;

    public static final int tvEndCardTitle = 2131302288;

    public static final int tvEndTime = 2131302289;

    public static final int tvMessage = 2131302290;

    public static final int tvPageInfo = 2131302291;

    public static final int tvProgress = 2131302292;

    public static final int tvSignalValue = 2131302293;

    public static final int tvSkip = 2131302294;

    public static final int tvSpeedValue = 2131302295;

    public static final int tvStartTime = 2131302296;

    public static final int tvTitle = 2131302297;

    public static final int tvVersion = 2131302298;

    /**
     * tv_0, tv_1 and tv_2 take ids in suffix order only because each suffix is one digit. tv_92,
     * tv_95 and tv_98 sort after tv_4g_device because the character '9' comes after '4'.
     */
    public static final int tv_0 = 2131302299;

    public static final int tv_1 = 2131302300;

    public static final int tv_2 = 2131302301;

    public static final int tv_4g_balance = 2131302302;

    public static final int tv_4g_device = 2131302303;

    public static final int tv_92 = 2131302304;

    public static final int tv_95 = 2131302305;

    public static final int tv_98 = 2131302306;

    public static final int tv_about = 2131302307;

    public static final int tv_account_email = 2131302308;

    public static final int tv_account_region = 2131302309;

    public static final int tv_action = 2131302310;

    public static final int tv_ad_countdown = 2131302311;

    public static final int tv_ad_desc = 2131302312;

    public static final int tv_ad_description = 2131302313;

    public static final int tv_ad_name = 2131302314;

    public static final int tv_ad_source = 2131302315;

    public static final int tv_ad_sub_title = 2131302316;

    public static final int tv_ad_title = 2131302317;

    public static final int tv_adapter_detail = 2131302318;

    public static final int tv_adapter_ext_desc = 2131302319;

    public static final int tv_adapter_ext_title = 2131302320;

    public static final int tv_adapter_star_title = 2131302321;

    public static final int tv_adapter_title = 2131302322;

    public static final int tv_adapter_v_end_title = 2131302323;

    public static final int tv_adapter_v_replay_text = 2131302324;

    public static final int tv_add = 2131302325;

    public static final int tv_add_account = 2131302326;

    public static final int tv_add_device = 2131302327;

    public static final int tv_add_wired_device = 2131302328;

    public static final int tv_adname = 2131302329;

    public static final int tv_ads_desc = 2131302330;

    public static final int tv_ads_title = 2131302331;

    public static final int tv_again_search = 2131302332;

    public static final int tv_agreement = 2131302333;

    public static final int tv_ai_1 = 2131302334;

    public static final int tv_ai_cloud_desc = 2131302335;

    public static final int tv_ai_cloud_status = 2131302336;

    public static final int tv_ai_cloud_status_desc = 2131302337;

    public static final int tv_ai_cloud_title = 2131302338;

    public static final int tv_ai_date = 2131302339;

    public static final int tv_ai_video_count = 2131302340;

    public static final int tv_alarm_push_desc = 2131302341;

    public static final int tv_alarm_sound = 2131302342;

    public static final int tv_alarm_track = 2131302343;

    public static final int tv_album = 2131302344;

    public static final int tv_album_desc = 2131302345;

    public static final int tv_album_title = 2131302346;

    public static final int tv_alphabet = 2131302347;

    public static final int tv_aov_alarm = 2131302348;

    public static final int tv_aov_alarm_l = 2131302349;

    public static final int tv_aov_internet = 2131302350;

    public static final int tv_aov_internet_hint = 2131302351;

    public static final int tv_aov_light_setting = 2131302352;

    public static final int tv_aov_light_setting_l = 2131302353;

    public static final int tv_aov_record_all = 2131302354;

    /**
     * This is the last entry: 2131302355 - 2130706432 = 595923 = 0x000917D3, entry 0x17D3 (6099).
     * From 0x15FC to 0x17D3 inclusive is 472 values, one for each constant in the class, with no
     * gaps or repeats. Two constants that share a value would make two names point to the same
     * view or tag slot.
     */
    public static final int tv_aov_sleep = 2131302355;
}
