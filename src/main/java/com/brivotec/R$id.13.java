package com.brivotec;

/**
 * Each field is a public static final int set from a constant expression, so it is a compile-time
 * constant. Java copies such values into every class that reads them, so changing a number here
 * has no effect on callers that were compiled earlier; they go on using the old value until they
 * are rebuilt. Being constants, these fields can also serve as case labels in a switch, which a
 * non-final field could not. The '$' is a legal identifier character. It makes this top-level
 * class's binary name identical to that of a nested class id inside a class R in the same package.
 * Both cannot exist together, since two classes with the same binary name conflict when loaded.
 */
public final class R$id {
    /**
     * Read under the standard Android resource id layout 0xPPTTEEEE, 2131301509 is 0x7F091485:
     * package byte 0x7F, type byte 0x09, entry 0x1485 (5253). Every value in this class shares the
     * 0x7F09 upper half, so only the low 16 bits differ between fields.
     */
    public static final int sdm_myoffer_inctask_answer_hint = 2131301509;
    public static final int sdm_myoffer_inctask_answer_right = 2131301510;
    public static final int sdm_myoffer_inctask_answer_wrong = 2131301511;
    public static final int sdm_myoffer_inctask_close_view = 2131301512;
    /**
     * Values rise by exactly one per field, in the same order as the names. For example, this
     * field is 2131301509 + 4 = 2131301513, four lines below the first. A field's value can
     * therefore be checked from its position, and any gap or repeat breaks the pattern.
     */
    public static final int sdm_myoffer_inctask_container = 2131301513;
    public static final int sdm_myoffer_inctask_cta = 2131301514;
    public static final int sdm_myoffer_inctask_desc = 2131301515;
    public static final int sdm_myoffer_inctask_icon = 2131301516;
    public static final int sdm_myoffer_inctask_right_hint = 2131301517;
    public static final int sdm_myoffer_inctask_subtitle = 2131301518;
    public static final int sdm_myoffer_inctask_title = 2131301519;
    public static final int sdm_myoffer_invalid_btn = 2131301520;
    public static final int sdm_myoffer_iv_banner_icon = 2131301521;
    public static final int sdm_myoffer_letter_icon = 2131301522;
    public static final int sdm_myoffer_letter_top = 2131301523;
    public static final int sdm_myoffer_ll_ad_mute = 2131301524;
    public static final int sdm_myoffer_ll_jump_confirm_container = 2131301525;
    public static final int sdm_myoffer_ll_red_packet_price = 2131301526;
    public static final int sdm_myoffer_ll_title_desc_container = 2131301527;
    public static final int sdm_myoffer_ll_top_content = 2131301528;
    public static final int sdm_myoffer_loading_id = 2131301529;
    public static final int sdm_myoffer_main_resouce_container = 2131301530;
    public static final int sdm_myoffer_media_ad_bg_blur = 2131301531;
    public static final int sdm_myoffer_media_ad_container = 2131301532;
    public static final int sdm_myoffer_media_ad_cta = 2131301533;
    public static final int sdm_myoffer_media_ad_cta_container = 2131301534;
    public static final int sdm_myoffer_media_ad_icon = 2131301535;
    public static final int sdm_myoffer_media_ad_main_image = 2131301536;
    public static final int sdm_myoffer_media_ad_main_image_container = 2131301537;
    /**
     * The name is kept exactly as written. Code that looks fields up by name, rather than through
     * the constant, has to use the same spelling, suffix included.
     */
    public static final int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131301538;
    public static final int sdm_myoffer_media_ad_video_player = 2131301539;
    public static final int sdm_myoffer_panel_cta_layout = 2131301540;
    public static final int sdm_myoffer_panel_view_blank = 2131301541;
    public static final int sdm_myoffer_permission_manage = 2131301542;
    public static final int sdm_myoffer_player_view_container_id = 2131301543;
    public static final int sdm_myoffer_player_view_cover_icon_id = 2131301544;
    public static final int sdm_myoffer_player_view_cover_img_id = 2131301545;
    public static final int sdm_myoffer_player_view_fail_id = 2131301546;
    public static final int sdm_myoffer_player_view_id = 2131301547;
    public static final int sdm_myoffer_player_view_progress_bar_id = 2131301548;
    public static final int sdm_myoffer_player_view_replay_img_id = 2131301549;
    public static final int sdm_myoffer_player_view_resume_img_id = 2131301550;
    public static final int sdm_myoffer_privacy_agreement = 2131301551;
    public static final int sdm_myoffer_publisher_name = 2131301552;
    public static final int sdm_myoffer_red_packet_ad_bless = 2131301553;
    public static final int sdm_myoffer_red_packet_ad_bless_2 = 2131301554;
    public static final int sdm_myoffer_red_packet_ad_hint_link = 2131301555;
    public static final int sdm_myoffer_red_packet_ad_icon = 2131301556;
    public static final int sdm_myoffer_red_packet_ad_icon_2 = 2131301557;
    public static final int sdm_myoffer_red_packet_ad_title = 2131301558;
    public static final int sdm_myoffer_red_packet_ad_title_2 = 2131301559;
    public static final int sdm_myoffer_red_packet_anim_open_icon = 2131301560;
    public static final int sdm_myoffer_red_packet_cover = 2131301561;
    public static final int sdm_myoffer_red_packet_cta = 2131301562;
    public static final int sdm_myoffer_red_packet_half_bottombg = 2131301563;
    public static final int sdm_myoffer_red_packet_half_topbg = 2131301564;
    public static final int sdm_myoffer_red_packet_open_icon = 2131301565;
    public static final int sdm_myoffer_red_packet_receive_page = 2131301566;
    public static final int sdm_myoffer_rl = 2131301567;
    public static final int sdm_myoffer_rl_root = 2131301568;
    public static final int sdm_myoffer_rl_title = 2131301569;
    public static final int sdm_myoffer_second_ec_ad_desc = 2131301570;
    public static final int sdm_myoffer_second_ec_ad_icon = 2131301571;
    public static final int sdm_myoffer_second_ec_ad_poster = 2131301572;
    public static final int sdm_myoffer_second_ec_ad_title = 2131301573;
    public static final int sdm_myoffer_second_ec_container = 2131301574;
    public static final int sdm_myoffer_second_ec_cta = 2131301575;
    public static final int sdm_myoffer_shake_border_view = 2131301576;
    public static final int sdm_myoffer_shake_hint_text = 2131301577;
    public static final int sdm_myoffer_shake_text_hint_img = 2131301578;
    public static final int sdm_myoffer_shake_text_hint_title = 2131301579;
    public static final int sdm_myoffer_simple_background = 2131301580;
    public static final int sdm_myoffer_simple_main_image = 2131301581;
    public static final int sdm_myoffer_special_cancel_text = 2131301582;
    public static final int sdm_myoffer_special_countdown_text = 2131301583;
    public static final int sdm_myoffer_splash_ad_bottom_bg = 2131301584;
    public static final int sdm_myoffer_splash_ad_bottom_container = 2131301585;
    public static final int sdm_myoffer_splash_ad_bottom_slide_hint = 2131301586;
    public static final int sdm_myoffer_splash_ad_bottom_slide_icon = 2131301587;
    public static final int sdm_myoffer_splash_ad_bottom_slide_title = 2131301588;
    public static final int sdm_myoffer_splash_ad_content_image_area = 2131301589;
    public static final int sdm_myoffer_splash_ad_cta_layout = 2131301590;
    public static final int sdm_myoffer_splash_ad_lable = 2131301591;
    public static final int sdm_myoffer_splash_ad_lable_area = 2131301592;
    public static final int sdm_myoffer_splash_ad_title = 2131301593;
    public static final int sdm_myoffer_splash_ambience_bg = 2131301594;
    public static final int sdm_myoffer_splash_bg = 2131301595;
    public static final int sdm_myoffer_splash_cta_shake = 2131301596;
    public static final int sdm_myoffer_splash_cta_text = 2131301597;
    public static final int sdm_myoffer_splash_desc = 2131301598;
    public static final int sdm_myoffer_splash_endcard_count_down_text = 2131301599;
    public static final int sdm_myoffer_splash_endcard_cta = 2131301600;
    public static final int sdm_myoffer_splash_endcard_desc = 2131301601;
    public static final int sdm_myoffer_splash_endcard_header_container = 2131301602;
    public static final int sdm_myoffer_splash_endcard_icon = 2131301603;
    public static final int sdm_myoffer_splash_endcard_shake_hint_text = 2131301604;
    public static final int sdm_myoffer_splash_endcard_title = 2131301605;
    public static final int sdm_myoffer_splash_endcard_top_bg = 2131301606;
    public static final int sdm_myoffer_splash_icon = 2131301607;
    public static final int sdm_myoffer_splash_root = 2131301608;
    public static final int sdm_myoffer_splash_shake_border_img = 2131301609;
    public static final int sdm_myoffer_splash_shake_hint_text = 2131301610;
    public static final int sdm_myoffer_splash_skip = 2131301611;
    public static final int sdm_myoffer_splash_skip_area = 2131301612;
    public static final int sdm_myoffer_splash_web = 2131301613;
    public static final int sdm_myoffer_template_bg_desc = 2131301614;
    public static final int sdm_myoffer_title_desc = 2131301615;
    public static final int sdm_myoffer_tv_banner_desc = 2131301616;
    public static final int sdm_myoffer_tv_banner_desc2 = 2131301617;
    public static final int sdm_myoffer_tv_banner_title = 2131301618;
    public static final int sdm_myoffer_tv_countdown_text = 2131301619;
    public static final int sdm_myoffer_tv_red_packet_number = 2131301620;
    public static final int sdm_myoffer_tv_reward_tips_icon_id = 2131301621;
    public static final int sdm_myoffer_tv_reward_tips_id = 2131301622;
    public static final int sdm_myoffer_tv_reward_tips_ll_id = 2131301623;
    public static final int sdm_myoffer_version_name = 2131301624;
    public static final int sdm_myoffer_wave_anim_image = 2131301625;
    public static final int sdm_myoffer_wave_anim_image2 = 2131301626;
    /**
     * The names are ordered by raw character code, not by word. That is why every sdm_myoffer_
     * field comes before sdm_swipe_, and the whole sdm_ block comes before search ('d' < 'e').
     */
    public static final int sdm_swipe_arrow_horizontal_full = 2131301627;
    public static final int sdm_swipe_arrow_vertical_full = 2131301628;
    public static final int sdm_swipe_cross_horizontal_full = 2131301629;
    public static final int sdm_swipe_cross_vertical_full = 2131301630;
    public static final int sdm_swipe_finger_cross = 2131301631;
    public static final int sdm_swipe_finger_horizontal = 2131301632;
    public static final int sdm_swipe_finger_vertical = 2131301633;
    public static final int sdm_swipe_hint_text = 2131301634;
    public static final int sdm_swipe_interaction_host = 2131301635;
    public static final int sdm_swipe_stack_cross = 2131301636;
    public static final int sdm_swipe_stack_horizontal = 2131301637;
    public static final int sdm_swipe_stack_vertical = 2131301638;
    public static final int sdm_tv_splash_shake_hint_icon = 2131301639;
    public static final int sdm_tv_splash_shake_hint_text = 2131301640;
    public static final int sdm_tv_splash_shake_view_hint_text = 2131301641;
    public static final int sdm_tv_splash_shake_view_icon = 2131301642;
    public static final int sdm_twist_arrows_phone_row = 2131301643;
    public static final int sdm_twist_bottom_guide_container = 2131301644;
    public static final int sdm_twist_left_arrow = 2131301645;
    public static final int sdm_twist_main_title = 2131301646;
    public static final int sdm_twist_phone_icon = 2131301647;
    public static final int sdm_twist_right_arrow = 2131301648;
    public static final int sdm_twist_subtitle = 2131301649;
    public static final int sdm_twist_title_subtitle_column = 2131301650;
    public static final int sdm_web_load_fail_refresh = 2131301651;
    /**
     * Upper-case letters (0x41–0x5A) sort before '_' (0x5F). So searchIncludedCheckBox precedes
     * search_badge, and a new camel-case name has to go before any underscore variant with the
     * same stem.
     */
    public static final int searchIncludedCheckBox = 2131301652;
    public static final int searchIncludedContainer = 2131301653;
    public static final int searchView = 2131301654;
    public static final int search_badge = 2131301655;
    public static final int search_bar = 2131301656;
    public static final int search_book_contents_failed = 2131301657;
    public static final int search_book_contents_succeeded = 2131301658;
    public static final int search_button = 2131301659;
    public static final int search_close_btn = 2131301660;
    public static final int search_description = 2131301661;
    public static final int search_edit_frame = 2131301662;
    public static final int search_go_btn = 2131301663;
    public static final int search_mag_icon = 2131301664;
    public static final int search_overlay = 2131301665;
    public static final int search_plate = 2131301666;
    public static final int search_src_text = 2131301667;
    public static final int search_title = 2131301668;
    public static final int search_voice_btn = 2131301669;
    public static final int second = 2131301670;
    public static final int second_picker = 2131301671;
    public static final int sectionLabel1 = 2131301672;
    public static final int sectionLabel2 = 2131301673;
    public static final int sectionLabel3 = 2131301674;
    /**
     * seedBar sorts before seekBar_layout because 'd' < 'k'. Names that share a long prefix are
     * ordered by their first differing character only.
     */
    public static final int seedBar = 2131301675;
    public static final int seedBar_f = 2131301676;
    public static final int seekBar_layout = 2131301677;
    public static final int seekBar_layout_f = 2131301678;
    public static final int seekSpeed = 2131301679;
    /**
     * seekSpeed comes before seek_bar because 'S' (0x53) is below '_' (0x5F). Lower-case
     * continuations such as seedBar sort before both, because they branch off earlier.
     */
    public static final int seek_bar = 2131301680;
    public static final int segmented1 = 2131301681;
    public static final int segmented2 = 2131301682;
    public static final int selectLayout = 2131301683;
    public static final int select_dialog_listview = 2131301684;
    public static final int selected = 2131301685;
    public static final int selectionDetails = 2131301686;
    public static final int selection_type = 2131301687;
    public static final int selectradiogroup = 2131301688;
    public static final int sensitivity = 2131301689;
    public static final int sensor_group = 2131301690;
    public static final int separator1 = 2131301691;
    public static final int separator2 = 2131301692;
    public static final int seprate = 2131301693;
    public static final int shakeImage = 2131301694;
    public static final int shakeLayout = 2131301695;
    public static final int shakeText = 2131301696;
    public static final int shape_id = 2131301697;
    /**
     * The trailing underscore is part of the name and is used as it stands. Removing it would
     * create a different field and break every reference by name.
     */
    public static final int share_device_ = 2131301698;
    public static final int sharedValueSet = 2131301699;
    public static final int sharedValueUnset = 2131301700;
    public static final int shortcut = 2131301701;
    public static final int showCustom = 2131301702;
    public static final int showHome = 2131301703;
    public static final int showTitle = 2131301704;
    public static final int showWhenTouch = 2131301705;
    public static final int shrink = 2131301706;
    /**
     * No two fields share a value. If two names were given the same number, a lookup by that
     * number could not tell them apart. The sig_ prefix here only groups names alphabetically; the
     * numbering runs straight on from the previous block.
     */
    public static final int sig_adInfo_text = 2131301707;
    public static final int sig_ad_close = 2131301708;
    public static final int sig_ad_container = 2131301709;
    public static final int sig_ad_desc = 2131301710;
    public static final int sig_ad_header = 2131301711;
    public static final int sig_ad_privacy_ad_logo = 2131301712;
    public static final int sig_ad_privacy_ad_text = 2131301713;
    public static final int sig_ad_privacy_info = 2131301714;
    public static final int sig_ad_privacy_ll = 2131301715;
    public static final int sig_ad_privacy_name = 2131301716;
    public static final int sig_ad_privacy_permission = 2131301717;
    public static final int sig_ad_privacy_version = 2131301718;
    public static final int sig_ad_privacy_view = 2131301719;
    public static final int sig_ad_rl = 2131301720;
    public static final int sig_ad_rl_1 = 2131301721;
    public static final int sig_ad_rl_close = 2131301722;
    public static final int sig_ad_rl_root = 2131301723;
    public static final int sig_ad_sound = 2131301724;
    public static final int sig_ad_timer = 2131301725;
    public static final int sig_ad_title = 2131301726;
    public static final int sig_app_cta = 2131301727;
    public static final int sig_app_icon = 2131301728;
    public static final int sig_app_info = 2131301729;
    public static final int sig_app_info_dev = 2131301730;
    public static final int sig_app_info_name = 2131301731;
    public static final int sig_app_info_permissions = 2131301732;
    public static final int sig_app_info_privacy = 2131301733;
    public static final int sig_app_info_product = 2131301734;
    public static final int sig_app_info_ver = 2131301735;
    public static final int sig_app_info_ver_rl = 2131301736;
    public static final int sig_app_name = 2131301737;
    public static final int sig_commit_sl = 2131301738;
    public static final int sig_cta_button = 2131301739;
    public static final int sig_dislike_ll = 2131301740;
    public static final int sig_dislike_sv = 2131301741;
    public static final int sig_dislike_tv = 2131301742;
    public static final int sig_download_notification_button = 2131301743;
    public static final int sig_download_notification_icon = 2131301744;
    public static final int sig_download_notification_progressBar = 2131301745;
    public static final int sig_download_notification_speed = 2131301746;
    public static final int sig_download_notification_status = 2131301747;
    public static final int sig_download_notification_title = 2131301748;
    public static final int sig_endCard_image = 2131301749;
    public static final int sig_flow_sl = 2131301750;
    public static final int sig_native_video_app_container = 2131301751;
    public static final int sig_native_video_back = 2131301752;
    public static final int sig_native_video_back_rl = 2131301753;
    public static final int sig_native_video_big_replay = 2131301754;
    public static final int sig_native_video_blurImageView = 2131301755;
    public static final int sig_native_video_bottom_progress = 2131301756;
    public static final int sig_native_video_fullscreen_btn = 2131301757;
    public static final int sig_native_video_fullscreen_rl = 2131301758;
    public static final int sig_native_video_layout_bottom = 2131301759;
    public static final int sig_native_video_layout_top = 2131301760;
    public static final int sig_native_video_replay_btn = 2131301761;
    public static final int sig_native_video_replay_rl = 2131301762;
    public static final int sig_native_video_sound_btn = 2131301763;
    public static final int sig_native_video_sound_rl = 2131301764;
    public static final int sig_native_video_start_btn = 2131301765;
    public static final int sig_native_video_start_rl = 2131301766;
    public static final int sig_native_video_surface_container = 2131301767;
    public static final int sig_native_video_thumb = 2131301768;
    public static final int sig_not_close_tv = 2131301769;
    public static final int sig_not_show_tv = 2131301770;
    public static final int sig_shakeDescView = 2131301771;
    public static final int sig_shakeImageView = 2131301772;
    public static final int sig_shakeTitleView = 2131301773;
    public static final int sig_shake_view = 2131301774;
    public static final int sig_suggest_et = 2131301775;
    public static final int sin = 2131301776;
    public static final int single = 2131301777;
    public static final int single_mode = 2131301778;
    public static final int siv_light_close = 2131301779;
    public static final int siv_light_timing = 2131301780;
    public static final int siv_light_trigger = 2131301781;
    public static final int siv_timing_item_1 = 2131301782;
    public static final int siv_timing_item_2 = 2131301783;
    public static final int siv_timing_item_3 = 2131301784;
    public static final int six_text = 2131301785;
    public static final int size = 2131301786;
    public static final int size_info = 2131301787;
    public static final int size_text = 2131301788;
    public static final int skip = 2131301789;
    public static final int skipBtnLayout = 2131301790;
    public static final int skipCollapsed = 2131301791;
    public static final int skipSecond = 2131301792;
    public static final int skipText = 2131301793;
    /**
     * skipText (2131301793) comes before skip_text (2131301794) by the same
     * upper-case-before-underscore rule. Both names exist with distinct values, so picking the
     * wrong spelling silently targets a different id.
     */
    public static final int skip_text = 2131301794;
    public static final int skipped = 2131301795;
    public static final int sl_permission = 2131301796;
    public static final int sl_search_view = 2131301797;
    public static final int slide = 2131301798;
    public static final int slide_arc = 2131301799;
    public static final int slide_basic_line = 2131301800;
    public static final int slide_detail = 2131301801;
    public static final int slide_guide_icon = 2131301802;
    public static final int slide_hand = 2131301803;
    public static final int slide_hand_container = 2131301804;
    public static final int slide_text_container = 2131301805;
    public static final int slide_title = 2131301806;
    public static final int small = 2131301807;
    public static final int small_close = 2131301808;
    public static final int small_id = 2131301809;
    public static final int small_image = 2131301810;
    public static final int small_img = 2131301811;
    public static final int sms_root_container = 2131301812;
    public static final int sms_view = 2131301813;
    public static final int snackbar_action = 2131301814;
    public static final int snackbar_text = 2131301815;
    public static final int snap = 2131301816;
    public static final int snapMargins = 2131301817;
    public static final int software = 2131301818;
    public static final int soundButton = 2131301819;
    public static final int soundView = 2131301820;
    public static final int sourceImageView = 2131301821;
    public static final int sourceIv = 2131301822;
    public static final int south = 2131301823;
    public static final int space_around = 2131301824;
    public static final int space_between = 2131301825;
    public static final int space_evenly = 2131301826;
    public static final int spacer = 2131301827;
    public static final int speak_ig = 2131301828;
    public static final int speaker = 2131301829;
    /**
     * A name that is a strict prefix of another sorts first, so speaker precedes speaker_, which
     * in turn precedes speaker_progress. The three values are 2131301829, 2131301830 and
     * 2131301831.
     */
    public static final int speaker_ = 2131301830;
    public static final int speaker_progress = 2131301831;
    public static final int speaker_text1 = 2131301832;
    public static final int speaker_text2 = 2131301833;
    public static final int speaker_title = 2131301834;
    public static final int special_effects_controller_view_tag = 2131301835;
    public static final int spline = 2131301836;
    public static final int split_action_bar = 2131301837;
    public static final int spread = 2131301838;
    public static final int spread_inside = 2131301839;
    public static final int spring = 2131301840;
    public static final int square = 2131301841;
    public static final int src_atop = 2131301842;
    public static final int src_in = 2131301843;
    public static final int src_over = 2131301844;
    public static final int srl = 2131301845;
    public static final int srl_tag = 2131301846;
    public static final int ss_submitAuthenticationButton = 2131301847;
    /**
     * The ssd_ block continues the same dense sequence. Its first entry is the previous field's
     * value plus one (2131301847 + 1 = 2131301848).
     */
    public static final int ssd_activity_sdk_interstitial_btn = 2131301848;
    public static final int ssd_activity_sdk_interstitial_cacel = 2131301849;
    public static final int ssd_activity_sdk_interstitial_cardview = 2131301850;
    public static final int ssd_activity_sdk_interstitial_containerRL = 2131301851;
    public static final int ssd_activity_sdk_interstitial_desc = 2131301852;
    public static final int ssd_activity_sdk_interstitial_icon = 2131301853;
    public static final int ssd_activity_sdk_interstitial_imageBg = 2131301854;
    public static final int ssd_activity_sdk_interstitial_imageview = 2131301855;
    public static final int ssd_activity_sdk_interstitial_logo = 2131301856;
    public static final int ssd_activity_sdk_interstitial_mediaContainer = 2131301857;
    public static final int ssd_activity_sdk_interstitial_rl_container = 2131301858;
    public static final int ssd_activity_sdk_interstitial_score = 2131301859;
    public static final int ssd_activity_sdk_interstitial_title = 2131301860;
    public static final int ssd_activity_sdk_interstitial_touchAdContainer = 2131301861;
    public static final int ssd_ad_container_class_recycler = 2131301862;
    public static final int ssd_ad_container_tag_recycler = 2131301863;
    public static final int ssd_dialog_download_appdetail = 2131301864;
    public static final int ssd_dialog_download_cancel = 2131301865;
    public static final int ssd_dialog_download_divider = 2131301866;
    public static final int ssd_dialog_download_downloadBtn = 2131301867;
    public static final int ssd_dialog_download_imageview = 2131301868;
    public static final int ssd_dialog_download_owner = 2131301869;
    public static final int ssd_dialog_download_privacy = 2131301870;
    public static final int ssd_dialog_download_title = 2131301871;
    public static final int ssd_dialog_download_version = 2131301872;
    public static final int ssd_dialog_layout = 2131301873;
    public static final int ssd_download_layer_textview = 2131301874;
    public static final int ssd_img_ad_tag = 2131301875;
    public static final int ssd_jump_btn = 2131301876;
    public static final int ssd_layout_native_interstitial_ll = 2131301877;
    public static final int ssd_layout_native_splash_bg = 2131301878;
    public static final int ssd_layout_native_splash_cardView = 2131301879;
    public static final int ssd_layout_native_splash_cid = 2131301880;
    public static final int ssd_layout_native_splash_ll = 2131301881;
    public static final int ssd_layout_native_splash_logo = 2131301882;
    /**
     * This is the largest value in the class. From 2131301509 to 2131301883 there are 375
     * consecutive ids, one for each of the 375 fields, with no gaps. Adding a name in sorted
     * position would need a value that is already taken unless every later field moves up by one.
     * Because the constants are inlined, such a shift only takes effect where the referencing code
     * is recompiled.
     */
    public static final int ssd_layout_native_splash_logo_ll = 2131301883;
}
