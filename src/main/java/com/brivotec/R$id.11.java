package com.brivotec;

// Declares view identifier constants that the app's layouts and code refer to.
public final class R$id {
    /**
     * Each value is exactly one more than the one above it, in a single unbroken run from
     * 2131300672 here to 2131301116 on the last line, one number per name for 445 names. Adding or
     * removing a name therefore shifts the value of every name that sorts after it.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131300672;
    public static final int mtrl_calendar_days_of_week = 2131300673;
    public static final int mtrl_calendar_frame = 2131300674;
    public static final int mtrl_calendar_main_pane = 2131300675;
    public static final int mtrl_calendar_months = 2131300676;
    public static final int mtrl_calendar_selection_frame = 2131300677;
    public static final int mtrl_calendar_text_input_frame = 2131300678;
    public static final int mtrl_calendar_year_selector_frame = 2131300679;
    public static final int mtrl_card_checked_layer_id = 2131300680;
    public static final int mtrl_child_content_container = 2131300681;
    public static final int mtrl_internal_children_alpha_tag = 2131300682;
    public static final int mtrl_motion_snapshot_view = 2131300683;
    public static final int mtrl_picker_fullscreen = 2131300684;
    public static final int mtrl_picker_header = 2131300685;
    public static final int mtrl_picker_header_selection_text = 2131300686;
    public static final int mtrl_picker_header_title_and_selection = 2131300687;
    public static final int mtrl_picker_header_toggle = 2131300688;
    public static final int mtrl_picker_text_input_date = 2131300689;
    public static final int mtrl_picker_text_input_range_end = 2131300690;
    public static final int mtrl_picker_text_input_range_start = 2131300691;
    public static final int mtrl_picker_title_text = 2131300692;
    public static final int mtrl_view_tag_bottom_padding = 2131300693;
    /**
     * The capital S (0x53) sorts before the underscore (0x5F), which is why multiSelectgroup comes
     * ahead of multi_mode and takes 2131300694 against 2131300695.
     */
    public static final int multiSelectgroup = 2131300694;
    public static final int multi_mode = 2131300695;
    public static final int multi_reward_slide_view = 2131300696;
    public static final int multiply = 2131300697;
    public static final int muteLayout = 2131300698;
    public static final int mvp_arl_video = 2131300699;
    public static final int mvp_arp_video = 2131300700;
    public static final int myLocationButton = 2131300701;
    public static final int myvideo = 2131300702;
    /**
     * name is a prefix of nameEditText, nameMaxTextView and name_divider, so it sorts first and
     * gets the lowest of the four numbers, 2131300703.
     */
    public static final int name = 2131300703;
    public static final int nameEditText = 2131300704;
    public static final int nameMaxTextView = 2131300705;
    public static final int name_divider = 2131300706;
    public static final int native_ad_close = 2131300707;
    public static final int native_ad_container = 2131300708;
    public static final int native_ad_content_image_area = 2131300709;
    public static final int native_ad_desc = 2131300710;
    public static final int native_ad_domain = 2131300711;
    public static final int native_ad_from = 2131300712;
    public static final int native_ad_image = 2131300713;
    public static final int native_ad_install_btn = 2131300714;
    public static final int native_ad_logo = 2131300715;
    public static final int native_ad_logo_container = 2131300716;
    public static final int native_ad_ltrg_ad_text_iv = 2131300717;
    public static final int native_ad_ltrg_container_rl = 2131300718;
    public static final int native_ad_ltrg_content_rl = 2131300719;
    public static final int native_ad_ltrg_go_iv = 2131300720;
    public static final int native_ad_ltrg_go_rl = 2131300721;
    public static final int native_ad_ltrg_go_tv = 2131300722;
    public static final int native_ad_ltrg_image_iv = 2131300723;
    public static final int native_ad_ltrg_image_rl = 2131300724;
    public static final int native_ad_ltrg_subtitle_rl = 2131300725;
    public static final int native_ad_ltrg_subtitle_tv = 2131300726;
    public static final int native_ad_ltrg_title_ll = 2131300727;
    public static final int native_ad_ltrg_title_tv = 2131300728;
    public static final int native_ad_ltrg_video_iv = 2131300729;
    public static final int native_ad_title = 2131300730;
    public static final int native_ad_tpbt_container_ll = 2131300731;
    public static final int native_ad_tpbt_content_ll = 2131300732;
    public static final int native_ad_tpbt_go_iv = 2131300733;
    public static final int native_ad_tpbt_go_rl = 2131300734;
    public static final int native_ad_tpbt_go_tv = 2131300735;
    public static final int native_ad_tpbt_image_iv = 2131300736;
    public static final int native_ad_tpbt_img_container_fl = 2131300737;
    public static final int native_ad_tpbt_subtitle_tv = 2131300738;
    public static final int native_ad_tpbt_title_ll = 2131300739;
    public static final int native_ad_tpbt_title_tv = 2131300740;
    public static final int native_ad_tpbt_video_iv = 2131300741;
    public static final int native_ad_view = 2131300742;
    public static final int native_ad_warning = 2131300743;
    public static final int native_advertiser_icon = 2131300744;
    public static final int native_self_adlogo = 2131300745;
    public static final int native_selfrender_view = 2131300746;
    public static final int native_video = 2131300747;
    public static final int navigation_bar_item_icon_view = 2131300748;
    public static final int navigation_bar_item_labels_group = 2131300749;
    public static final int navigation_bar_item_large_label_view = 2131300750;
    public static final int navigation_bar_item_small_label_view = 2131300751;
    public static final int navigation_header_container = 2131300752;
    public static final int negativeButton = 2131300753;
    public static final int net_work = 2131300754;
    /**
     * never, none, normal, on and off are view identifiers like every other entry. Their numbers
     * carry no flag or mode meaning beyond being distinct.
     */
    public static final int never = 2131300755;
    public static final int neverCompleteToEnd = 2131300756;
    public static final int neverCompleteToStart = 2131300757;
    public static final int never_display = 2131300758;
    public static final int next = 2131300759;
    public static final int nick_name = 2131300760;
    public static final int noScroll = 2131300761;
    public static final int noState = 2131300762;
    public static final int no_data = 2131300763;
    /**
     * no_data1 follows no_data only because the longer name sorts after its prefix. The trailing
     * digit does not set the number, which is just the next in line, 2131300764.
     */
    public static final int no_data1 = 2131300764;
    public static final int no_web_container = 2131300765;
    public static final int none = 2131300766;
    public static final int normal = 2131300767;
    public static final int north = 2131300768;
    public static final int notification_background = 2131300769;
    public static final int notification_main_column = 2131300770;
    public static final int notification_main_column_container = 2131300771;
    public static final int nowrap = 2131300772;
    public static final int numIndicator = 2131300773;
    public static final int number = 2131300774;
    public static final int o_h_a = 2131300775;
    public static final int o_h_c_area = 2131300776;
    public static final int o_h_s_area = 2131300777;
    public static final int od_control_layout = 2131300778;
    public static final int off = 2131300779;
    public static final int on = 2131300780;
    public static final int onAttachStateChangeListener = 2131300781;
    public static final int onDateChanged = 2131300782;
    public static final int onInterceptTouchReturnSwipe = 2131300783;
    public static final int one_text = 2131300784;
    public static final int only_month_view = 2131300785;
    public static final int only_week_view = 2131300786;
    public static final int op_title = 2131300787;
    public static final int open_graph = 2131300788;
    public static final int open_photo = 2131300789;
    /**
     * options1 to options3 happen to be adjacent, 2131300790 to 2131300792. That holds only while
     * no other name sorts between them, so a caller should not step from one to the next by adding
     * 1.
     */
    public static final int options1 = 2131300790;
    public static final int options2 = 2131300791;
    public static final int options3 = 2131300792;
    public static final int optionspicker = 2131300793;
    public static final int oset_iv_back = 2131300794;
    public static final int oset_ks_ad_actionBar_container = 2131300795;
    public static final int oset_ks_ad_container = 2131300796;
    public static final int oset_ks_ad_dislike = 2131300797;
    public static final int oset_ks_ad_image = 2131300798;
    public static final int oset_ks_ad_image_left = 2131300799;
    public static final int oset_ks_ad_image_mid = 2131300800;
    public static final int oset_ks_ad_image_right = 2131300801;
    public static final int oset_ks_app_desc = 2131300802;
    public static final int oset_ks_app_download_btn = 2131300803;
    public static final int oset_ks_app_icon = 2131300804;
    public static final int oset_ks_app_title = 2131300805;
    public static final int oset_ks_ksad_logo_icon = 2131300806;
    public static final int oset_ks_ksad_logo_text = 2131300807;
    public static final int oset_ks_video_container = 2131300808;
    public static final int oset_shake_view = 2131300809;
    public static final int other = 2131300810;
    public static final int other_months = 2131300811;
    public static final int out_btn_search = 2131300812;
    public static final int out_of_range = 2131300813;
    public static final int out_search_btn = 2131300814;
    public static final int out_tv_search = 2131300815;
    public static final int outline = 2131300816;
    public static final int outmost_container = 2131300817;
    public static final int outward = 2131300818;
    /**
     * overlay_1 to overlay_4 are consecutive, 2131300819 to 2131300822. A new overlay_10 would
     * sort between overlay_1 and overlay_2 and push overlay_2 to 2131300821, so these should be
     * read by name, never derived by arithmetic.
     */
    public static final int overlay_1 = 2131300819;
    public static final int overlay_2 = 2131300820;
    public static final int overlay_3 = 2131300821;
    public static final int overlay_4 = 2131300822;
    public static final int overlay_view = 2131300823;
    public static final int overshoot = 2131300824;
    public static final int packInfo = 2131300825;
    public static final int package_name = 2131300826;
    public static final int package_price = 2131300827;
    public static final int package_status = 2131300828;
    public static final int packed = 2131300829;
    public static final int page = 2131300830;
    public static final int pager_view = 2131300831;
    public static final int pagetitle = 2131300832;
    public static final int panelView = 2131300833;
    public static final int panel_container = 2131300834;
    public static final int parallax = 2131300835;
    public static final int parent = 2131300836;
    public static final int parent0 = 2131300837;
    public static final int parent1 = 2131300838;
    public static final int parentPanel = 2131300839;
    public static final int parentRelative = 2131300840;
    public static final int parent_layout = 2131300841;
    public static final int parent_matrix = 2131300842;
    public static final int pass_container = 2131300843;
    public static final int password_toggle = 2131300844;
    public static final int path = 2131300845;
    public static final int pathRelative = 2131300846;
    public static final int pause = 2131300847;
    public static final int pause_f = 2131300848;
    public static final int pay_button_logo = 2131300849;
    public static final int pay_button_view = 2131300850;
    public static final int payment_method_container = 2131300851;
    public static final int pbHeaderProgress = 2131300852;
    public static final int pb_ap_connecting = 2131300853;
    public static final int pb_download_progressbar = 2131300854;
    public static final int pb_itr_wait = 2131300855;
    public static final int pb_listview_header = 2131300856;
    public static final int pb_load = 2131300857;
    public static final int pb_loading = 2131300858;
    public static final int pb_madt_prg = 2131300859;
    public static final int pb_percent = 2131300860;
    public static final int pb_web_progress = 2131300861;
    public static final int peekHeight = 2131300862;
    public static final int percent = 2131300863;
    public static final int performance = 2131300864;
    public static final int person_record = 2131300865;
    public static final int person_record_t = 2131300866;
    public static final int phoneNumber = 2131300867;
    public static final int phone_number = 2131300868;
    public static final int photo_view = 2131300869;
    /**
     * pin sorts before pir_work_time_setting_lay because n comes before r at the third character.
     * Name length plays no part in the order.
     */
    public static final int pin = 2131300870;
    public static final int pir_work_time_setting_lay = 2131300871;
    public static final int pl_button_container = 2131300872;
    public static final int pl_left_button = 2131300873;
    public static final int pl_message_text = 2131300874;
    public static final int pl_pattern = 2131300875;
    public static final int pl_right_button = 2131300876;
    public static final int playButton = 2131300877;
    public static final int play_bar = 2131300878;
    public static final int play_loading = 2131300879;
    public static final int player = 2131300880;
    public static final int popular = 2131300881;
    public static final int popup_select_country = 2131300882;
    public static final int position = 2131300883;
    public static final int positiveButton = 2131300884;
    public static final int postLayout = 2131300885;
    public static final int poster = 2131300886;
    public static final int pot_b_btn_close = 2131300887;
    public static final int pot_b_ic = 2131300888;
    public static final int pot_b_tv_btn = 2131300889;
    public static final int pot_b_tv_desc = 2131300890;
    public static final int pot_b_tv_ll = 2131300891;
    public static final int pot_b_tv_title = 2131300892;
    public static final int prev = 2131300893;
    public static final int previewView = 2131300894;
    public static final int preview_layout = 2131300895;
    public static final int preview_view = 2131300896;
    public static final int privatey = 2131300897;
    public static final int production = 2131300898;
    public static final int progress = 2131300899;
    public static final int progressBar = 2131300900;
    public static final int progressBtn = 2131300901;
    public static final int progress_bar = 2131300902;
    public static final int progress_circular = 2131300903;
    public static final int progress_horizontal = 2131300904;
    public static final int progress_layout = 2131300905;
    public static final int progress_loading = 2131300906;
    public static final int progress_text = 2131300907;
    public static final int progress_title = 2131300908;
    public static final int proseeTx = 2131300909;
    public static final int psImageView = 2131300910;
    public static final int psw_layout = 2131300911;
    public static final int ptgAdvertLayout = 2131300912;
    public static final int ptgCoverLayout = 2131300913;
    public static final int ptgCoverLayout1 = 2131300914;
    public static final int ptgCoverLayout2 = 2131300915;
    public static final int ptgCoverLayout3 = 2131300916;
    public static final int ptgImgBack = 2131300917;
    public static final int ptgImgClose = 2131300918;
    public static final int ptgImgCover = 2131300919;
    public static final int ptgImgCover1 = 2131300920;
    public static final int ptgImgCover2 = 2131300921;
    public static final int ptgImgCover3 = 2131300922;
    public static final int ptgImgSource = 2131300923;
    public static final int ptgNotifyTextContent = 2131300924;
    public static final int ptgProgressBar = 2131300925;
    public static final int ptgRootAdvertLayout = 2131300926;
    public static final int ptgRootView = 2131300927;
    public static final int ptgShakeIv = 2131300928;
    public static final int ptgShakeLayout = 2131300929;
    public static final int ptgSkipLayout = 2131300930;
    public static final int ptgSplashHotArea = 2131300931;
    public static final int ptgSplashIv = 2131300932;
    public static final int ptgSplashSec = 2131300933;
    public static final int ptgSplashShakeIv = 2131300934;
    public static final int ptgSplashShakeLayout = 2131300935;
    public static final int ptgSplashSkipFl = 2131300936;
    public static final int ptgTitleBar = 2131300937;
    public static final int ptgTvSource = 2131300938;
    public static final int ptgTvTitle = 2131300939;
    public static final int ptgVideoCenterStart = 2131300940;
    public static final int ptgVideoChangePositionProgress = 2131300941;
    public static final int ptgVideoError = 2131300942;
    public static final int ptgVideoImage = 2131300943;
    public static final int ptgVideoLoadText = 2131300944;
    public static final int ptgVideoLoading = 2131300945;
    public static final int ptgVideoNiceVideoPlayer = 2131300946;
    public static final int ptgVideoRetry = 2131300947;
    public static final int ptgVideoView = 2131300948;
    public static final int ptgWebRightImg = 2131300949;
    public static final int ptgWebRightTitle = 2131300950;
    public static final int ptg_ad_logo = 2131300951;
    public static final int ptg_app_authority_tv = 2131300952;
    public static final int ptg_app_company_tv = 2131300953;
    public static final int ptg_app_function_tv = 2131300954;
    public static final int ptg_app_layout = 2131300955;
    public static final int ptg_app_privacy_tv = 2131300956;
    public static final int ptg_app_version_tv = 2131300957;
    public static final int ptg_bottom_bar = 2131300958;
    public static final int ptg_bottom_bar_icon = 2131300959;
    public static final int ptg_bottom_bar_subtitle = 2131300960;
    public static final int ptg_bottom_bar_title = 2131300961;
    public static final int ptg_cancel_btn = 2131300962;
    public static final int ptg_close_iv = 2131300963;
    public static final int ptg_close_layout = 2131300964;
    public static final int ptg_continue_btn = 2131300965;
    public static final int ptg_controller_btn = 2131300966;
    public static final int ptg_cover = 2131300967;
    public static final int ptg_finished_ad_icon = 2131300968;
    public static final int ptg_finished_app_authority_tv = 2131300969;
    public static final int ptg_finished_app_company_tv = 2131300970;
    public static final int ptg_finished_app_function_tv = 2131300971;
    public static final int ptg_finished_app_layout = 2131300972;
    public static final int ptg_finished_app_privacy_tv = 2131300973;
    public static final int ptg_finished_app_version_tv = 2131300974;
    public static final int ptg_finished_download = 2131300975;
    public static final int ptg_finished_layout = 2131300976;
    public static final int ptg_finished_shake_layout = 2131300977;
    public static final int ptg_finished_subtitle = 2131300978;
    public static final int ptg_finished_title = 2131300979;
    public static final int ptg_img_close = 2131300980;
    public static final int ptg_pause_resume_btn = 2131300981;
    public static final int ptg_progress = 2131300982;
    public static final int ptg_progress_ll = 2131300983;
    public static final int ptg_reward_ad_download = 2131300984;
    public static final int ptg_reward_icon = 2131300985;
    public static final int ptg_reward_playable_loading = 2131300986;
    public static final int ptg_reward_root = 2131300987;
    public static final int ptg_rl_bot1 = 2131300988;
    public static final int ptg_sdk_ad_logo_iv = 2131300989;
    public static final int ptg_sdk_ad_logo_tv = 2131300990;
    public static final int ptg_shake_layout = 2131300991;
    public static final int ptg_source = 2131300992;
    public static final int ptg_splash_express_container = 2131300993;
    public static final int ptg_text_title = 2131300994;
    public static final int ptg_title_tv = 2131300995;
    public static final int ptg_top_countdown = 2131300996;
    public static final int ptg_top_mute = 2131300997;
    public static final int ptg_tv_2 = 2131300998;
    public static final int ptg_tv_3 = 2131300999;
    public static final int ptg_video_reward_container = 2131301000;
    /**
     * pullDownFromTop comes ahead of pull_to_refresh_image because the capital D sorts before the
     * underscore. The camel-case and underscore groups are interleaved by character code rather
     * than grouped by style.
     */
    public static final int pullDownFromTop = 2131301001;
    public static final int pullFromEnd = 2131301002;
    public static final int pullFromStart = 2131301003;
    public static final int pullUpFromBottom = 2131301004;
    public static final int pull_to_refresh_image = 2131301005;
    public static final int pull_to_refresh_progress = 2131301006;
    public static final int pull_to_refresh_sub_text = 2131301007;
    public static final int pull_to_refresh_text = 2131301008;
    public static final int push = 2131301009;
    public static final int pwd_layout = 2131301010;
    public static final int qc_e_cont = 2131301011;
    public static final int qq_login = 2131301012;
    public static final int qr_view = 2131301013;
    public static final int quality_view = 2131301014;
    public static final int quit = 2131301015;
    public static final int qy_b_icon = 2131301016;
    public static final int qy_b_mark = 2131301017;
    public static final int qy_b_rl = 2131301018;
    public static final int qy_b_tv_btn = 2131301019;
    public static final int qy_b_tv_desc = 2131301020;
    public static final int qy_b_tv_ll = 2131301021;
    public static final int qy_b_tv_title = 2131301022;
    public static final int qy_bottom = 2131301023;
    public static final int qy_center_start = 2131301024;
    public static final int qy_count_down_time = 2131301025;
    public static final int qy_cover_img = 2131301026;
    public static final int qy_e_p = 2131301027;
    public static final int qy_e_vd_c = 2131301028;
    public static final int qy_i_bottom = 2131301029;
    public static final int qy_i_closed = 2131301030;
    public static final int qy_i_container = 2131301031;
    public static final int qy_i_icon = 2131301032;
    public static final int qy_i_mark = 2131301033;
    public static final int qy_i_mute_btn = 2131301034;
    public static final int qy_i_top = 2131301035;
    public static final int qy_i_tv_btn = 2131301036;
    public static final int qy_i_tv_desc = 2131301037;
    public static final int qy_i_tv_ll = 2131301038;
    public static final int qy_i_tv_title = 2131301039;
    public static final int qy_i_vd = 2131301040;
    public static final int qy_ll_loading = 2131301041;
    public static final int qy_load_text = 2131301042;
    public static final int qy_mute_btn = 2131301043;
    public static final int qy_rd_c = 2131301044;
    public static final int qy_rd_c_btn = 2131301045;
    public static final int qy_rd_c_c = 2131301046;
    public static final int qy_rd_c_d = 2131301047;
    public static final int qy_rd_c_ic = 2131301048;
    public static final int qy_rd_c_ll = 2131301049;
    public static final int qy_rd_c_n = 2131301050;
    public static final int qy_rd_c_rat = 2131301051;
    public static final int qy_rd_closed = 2131301052;
    public static final int qy_rd_v = 2131301053;
    public static final int qy_right_ll = 2131301054;
    public static final int qy_seek = 2131301055;
    public static final int qy_top = 2131301056;
    public static final int qy_top_r = 2131301057;
    public static final int radio = 2131301058;
    public static final int radio_group = 2131301059;
    public static final int random = 2131301060;
    public static final int range = 2131301061;
    public static final int range_mode = 2131301062;
    public static final int ratio = 2131301063;
    public static final int rb_high = 2131301064;
    public static final int rb_lower = 2131301065;
    public static final int rb_middle = 2131301066;
    public static final int rb_optionA = 2131301067;
    public static final int rb_optionB = 2131301068;
    public static final int rb_show = 2131301069;
    /**
     * The rbtn_ entries follow string order, not the size of the number in the name. A name such
     * as rbtn_100 would land between rbtn_10 and rbtn_15 and shift rbtn_15 through rbtn_day up by
     * one.
     */
    public static final int rbtn_10 = 2131301070;
    public static final int rbtn_15 = 2131301071;
    public static final int rbtn_30 = 2131301072;
    public static final int rbtn_60 = 2131301073;
    public static final int rbtn_auto = 2131301074;
    public static final int rbtn_day = 2131301075;
    public static final int rc_glide_imageid = 2131301076;
    public static final int recommend_recycler_view = 2131301077;
    public static final int record = 2131301078;
    public static final int record_list = 2131301079;
    public static final int record_time = 2131301080;
    public static final int record_type = 2131301081;
    public static final int recovery_guest = 2131301082;
    public static final int rect_overlay = 2131301083;
    public static final int rectangles = 2131301084;
    /**
     * recyclerView and recycler_view are separate identifiers with separate values, 2131301085 and
     * 2131301086. A lookup under one will not find a view tagged with the other.
     */
    public static final int recyclerView = 2131301085;
    public static final int recycler_view = 2131301086;
    public static final int regionClickView = 2131301087;
    public static final int regis_acc = 2131301088;
    public static final int register_identify_number = 2131301089;
    public static final int rel_ad_source = 2131301090;
    public static final int rel_adapter_d_six = 2131301091;
    public static final int rel_adapter_material_container = 2131301092;
    public static final int rel_auto_material_container = 2131301093;
    public static final int rel_content = 2131301094;
    public static final int rel_image_container = 2131301095;
    public static final int rel_native_action = 2131301096;
    public static final int rel_native_ad_source = 2131301097;
    public static final int rel_native_adapter_d_six = 2131301098;
    public static final int rel_native_ext_d_six = 2131301099;
    public static final int rel_text_container = 2131301100;
    public static final int rel_vp_parent = 2131301101;
    public static final int remart_setting = 2131301102;
    public static final int repeat = 2131301103;
    public static final int replay = 2131301104;
    public static final int replay_layout = 2131301105;
    public static final int replay_text = 2131301106;
    public static final int report_drawn = 2131301107;
    public static final int request_certificate_guest = 2131301108;
    public static final int resendInfoButton = 2131301109;
    public static final int restart = 2131301110;
    public static final int restart_preview = 2131301111;
    public static final int retry = 2131301112;
    public static final int retry_btn = 2131301113;
    public static final int retry_container = 2131301114;
    public static final int retry_layout = 2131301115;
    /**
     * returnBtn holds the highest value in this run. A new name sorting after it would take
     * 2131301117, and one sorting anywhere earlier would raise this value by one.
     */
    public static final int returnBtn = 2131301116;
}
