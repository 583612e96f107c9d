/*
 * Maps 942 color resource names to Android resource IDs, one public static final int per name,
 * with values running from 0x7f060000 to 0x7f0603ad without a gap. The values are not colors
 * themselves. The platform's resource lookups, such as Resources.getColor or getColorStateList,
 * turn an ID into the color defined for it at run time. Names are ordered by case-sensitive
 * character code, and each value is one more than the one before, so a name's position fixes its
 * number. There is no state, no method and no required call order: the class is only a holder of
 * static constants.
 */
package com.brivotec;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is read statically as R$color.name. Each field is a static final
 * int initialised with a literal, which makes it a constant variable in the Java sense. javac
 * copies that number into every class that references it, so changing a value here has no effect
 * on already-compiled callers until they are recompiled as well.
 */
public final class R$color {
        /**
         * Each ID follows the platform's resource ID layout 0xPPTTEEEE. The top byte 0x7f is the
         * package part, the next byte 0x06 is the type part shared by every constant in this
         * class, and the low 16 bits are the entry index, here 0x0000. This name sorts ahead of
         * all the lower-case names because 'W' has code 87, and every following name starts with a
         * lower-case letter, code 97 or above.
         */
        public static final int White = 0x7f060000;
        /**
         * Each value is exactly one more than the one above it, so 0x7f060000 becomes 0x7f060001
         * here. Because the values strictly increase, no two names share an ID. Java also rejects
         * two fields with the same name, so a duplicate name cannot enter this table.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        public static final int abc_btn_colored_text_material = 0x7f060004;
        public static final int abc_color_highlight_material = 0x7f060005;
        public static final int abc_decor_view_status_guard = 0x7f060006;
        public static final int abc_decor_view_status_guard_light = 0x7f060007;
        public static final int abc_hint_foreground_material_dark = 0x7f060008;
        public static final int abc_hint_foreground_material_light = 0x7f060009;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
        public static final int abc_primary_text_material_dark = 0x7f06000c;
        public static final int abc_primary_text_material_light = 0x7f06000d;
        /**
         * If the running package holds no resource under a given number, Resources.getColor throws
         * Resources.NotFoundException for it. A value here is therefore only meaningful together
         * with the resource table built alongside this class. This entry's index is 0x0e, or 14.
         */
        public static final int abc_search_url_text = 0x7f06000e;
        public static final int abc_search_url_text_normal = 0x7f06000f;
        public static final int abc_search_url_text_pressed = 0x7f060010;
        public static final int abc_search_url_text_selected = 0x7f060011;
        public static final int abc_secondary_text_material_dark = 0x7f060012;
        public static final int abc_secondary_text_material_light = 0x7f060013;
        public static final int abc_tint_btn_checkable = 0x7f060014;
        public static final int abc_tint_default = 0x7f060015;
        public static final int abc_tint_edittext = 0x7f060016;
        public static final int abc_tint_seek_thumb = 0x7f060017;
        public static final int abc_tint_spinner = 0x7f060018;
        public static final int abc_tint_switch_track = 0x7f060019;
        /**
         * The entry index here is 0x1a, which is 26, and this is the 27th name when White is
         * counted as index 0. The same counting holds for the whole list, so the zero-based
         * position of any name equals the low 16 bits of its value.
         */
        public static final int accent_material_dark = 0x7f06001a;
        public static final int accent_material_light = 0x7f06001b;
        public static final int ad_appdownloader_notification_text = 0x7f06001c;
        public static final int add_a_device = 0x7f06001d;
        public static final int adscope_appinfo_tab_selected_color = 0x7f06001e;
        public static final int adscope_appinfo_tab_unselected_color = 0x7f06001f;
        public static final int adscope_color_transparent_white = 0x7f060020;
        public static final int adscope_view_divider_bg = 0x7f060021;
        public static final int advista_alpha_black = 0x7f060022;
        public static final int advista_alpha_grey = 0x7f060023;
        public static final int advista_alpha_white = 0x7f060024;
        public static final int advista_black = 0x7f060025;
        public static final int advista_light_blue = 0x7f060026;
        public static final int advista_night_background = 0x7f060027;
        public static final int advista_text_black = 0x7f060028;
        public static final int advista_text_deep_grey = 0x7f060029;
        public static final int advista_text_grey = 0x7f06002a;
        public static final int advista_transparent = 0x7f06002b;
        public static final int advista_white = 0x7f06002c;
        public static final int androidx_core_ripple_material_light = 0x7f06002d;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f06002e;
        /**
         * The hex digits inside a name like this one are only part of the identifier. The
         * constant's value is 0x7f06002f, entry index 47, and nothing in this class ties the
         * digits of the name to the color the resource holds. Code that needs the actual color has
         * to resolve the ID through the resources rather than read it from the name.
         */
        public static final int anythink_color_40000000 = 0x7f06002f;
        public static final int anythink_color_73000000 = 0x7f060030;
        public static final int anythink_color_99000000 = 0x7f060031;
        public static final int anythink_color_999999 = 0x7f060032;
        public static final int anythink_color__confirm_dialog_continue = 0x7f060033;
        public static final int anythink_color_cccccc = 0x7f060034;
        public static final int anythink_color_confirm_dialog_line = 0x7f060035;
        public static final int anythink_color_cta_text = 0x7f060036;
        public static final int anythink_color_d9ffffff = 0x7f060037;
        public static final int anythink_color_ff000000 = 0x7f060038;
        public static final int anythink_color_red_packet_glod = 0x7f060039;
        public static final int anythink_color_red_packet_glod2 = 0x7f06003a;
        public static final int anythink_color_reload_button = 0x7f06003b;
        public static final int anythink_color_spread = 0x7f06003c;
        public static final int anythink_dailog_background_color = 0x7f06003d;
        public static final int anythink_splash_background_color = 0x7f06003e;
        public static final int anythink_splash_cta_color_single = 0x7f06003f;
        public static final int appinfo_tab_selected_color = 0x7f060040;
        public static final int appinfo_tab_unselected_color = 0x7f060041;
        public static final int auth_dialog_head = 0x7f060042;
        public static final int auth_dialog_txt = 0x7f060043;
        public static final int aw_native_bg = 0x7f060044;
        public static final int aw_native_source = 0x7f060045;
        public static final int aw_native_space = 0x7f060046;
        public static final int aw_native_title = 0x7f060047;
        public static final int aw_transparent = 0x7f060048;
        public static final int aw_white = 0x7f060049;
        public static final int back_ground_blue = 0x7f06004a;
        public static final int background = 0x7f06004b;
        public static final int background_btn = 0x7f06004c;
        public static final int background_floating_material_dark = 0x7f06004d;
        public static final int background_floating_material_light = 0x7f06004e;
        public static final int background_material_dark = 0x7f06004f;
        public static final int background_material_light = 0x7f060050;
        public static final int background_regis = 0x7f060051;
        public static final int beizi_button_text_selector = 0x7f060052;
        public static final int bg_color = 0x7f060053;
        public static final int bg_config_countdown = 0x7f060054;
        public static final int bg_mine_user_info = 0x7f060055;
        public static final int bg_title = 0x7f060056;
        public static final int bg_title_bar = 0x7f060057;
        public static final int bg_upgrade_dialog = 0x7f060058;
        public static final int bg_video_call = 0x7f060059;
        public static final int bg_video_feature_bar = 0x7f06005a;
        public static final int bg_video_feature_group = 0x7f06005b;
        public static final int bg_video_feature_sub_bar = 0x7f06005c;
        public static final int bg_watchcloud_video_title = 0x7f06005d;
        public static final int bg_watchcloud_video_tv = 0x7f06005e;
        /**
         * These ints are IDs, not ARGB colors. Passed straight to a setter that expects a color,
         * 0x7f06005f would be read as alpha 0x7f (127 of 255, about half opaque), red 0x06, green
         * 0x00 and blue 0x5f. That is a dim translucent blue unrelated to the resource. The ID has
         * to go through a lookup such as Context.getColor first. Its entry index is 0x5f, or 95.
         */
        public static final int black = 0x7f06005f;
        /**
         * black and black1 are adjacent, at 0x7f06005f and 0x7f060060, because a name that is a
         * prefix of another sorts first. black1 in turn precedes black_50 because '1' (code 49) is
         * lower than '_' (code 95).
         */
        public static final int black1 = 0x7f060060;
        public static final int black_50 = 0x7f060061;
        public static final int black_semi_transparent = 0x7f060062;
        public static final int blue = 0x7f060063;
        public static final int blue1 = 0x7f060064;
        public static final int blue2 = 0x7f060065;
        public static final int blue3 = 0x7f060066;
        public static final int blue4 = 0x7f060067;
        public static final int blue5 = 0x7f060068;
        public static final int blue6 = 0x7f060069;
        public static final int blue7 = 0x7f06006a;
        public static final int blue8 = 0x7f06006b;
        public static final int bottom_container_bg = 0x7f06006c;
        public static final int bright_foreground_disabled_material_dark = 0x7f06006d;
        public static final int bright_foreground_disabled_material_light = 0x7f06006e;
        public static final int bright_foreground_inverse_material_dark = 0x7f06006f;
        public static final int bright_foreground_inverse_material_light = 0x7f060070;
        public static final int bright_foreground_material_dark = 0x7f060071;
        public static final int bright_foreground_material_light = 0x7f060072;
        public static final int browser_actions_bg_grey = 0x7f060073;
        public static final int browser_actions_divider_color = 0x7f060074;
        public static final int browser_actions_text_color = 0x7f060075;
        public static final int browser_actions_title_color = 0x7f060076;
        /**
         * Index 0x77 is 119. Where one name is a prefix of the next, the shorter one comes first,
         * so bt_base_background takes 0x7f060077 and bt_base_background_translucent takes
         * 0x7f060078.
         */
        public static final int bt_base_background = 0x7f060077;
        public static final int bt_base_background_translucent = 0x7f060078;
        public static final int bt_black = 0x7f060079;
        public static final int bt_black_12 = 0x7f06007a;
        public static final int bt_black_38 = 0x7f06007b;
        public static final int bt_black_54 = 0x7f06007c;
        public static final int bt_black_87 = 0x7f06007d;
        public static final int bt_black_contrast = 0x7f06007e;
        public static final int bt_blue = 0x7f06007f;
        public static final int bt_blue_pressed = 0x7f060080;
        public static final int bt_border_color = 0x7f060081;
        public static final int bt_button_disabled_color = 0x7f060082;
        public static final int bt_color_highlight = 0x7f060083;
        public static final int bt_color_primary = 0x7f060084;
        public static final int bt_color_primary_dark = 0x7f060085;
        public static final int bt_error_red = 0x7f060086;
        public static final int bt_expiration_date_sheet_background_dark = 0x7f060087;
        public static final int bt_expiration_date_sheet_background_light = 0x7f060088;
        public static final int bt_light_gray = 0x7f060089;
        public static final int bt_paypal_monogram_button_background = 0x7f06008a;
        public static final int bt_paypal_monogram_button_background_pressed = 0x7f06008b;
        public static final int bt_text_blue = 0x7f06008c;
        public static final int bt_very_light_gray = 0x7f06008d;
        public static final int bt_white = 0x7f06008e;
        public static final int bt_white_12 = 0x7f06008f;
        public static final int bt_white_38 = 0x7f060090;
        public static final int bt_white_54 = 0x7f060091;
        public static final int bt_white_87 = 0x7f060092;
        public static final int bt_white_pressed = 0x7f060093;
        public static final int bt_window_background = 0x7f060094;
        public static final int btn_cloud_adequate = 0x7f060095;
        public static final int btn_cloud_advent_period = 0x7f060096;
        public static final int btn_cloud_expired = 0x7f060097;
        public static final int btn_cloud_normal = 0x7f060098;
        public static final int butnenable = 0x7f060099;
        public static final int button_material_dark = 0x7f06009a;
        public static final int button_material_light = 0x7f06009b;
        public static final int camera_scan_navigation_bar_color = 0x7f06009c;
        public static final int camera_scan_status_bar_color = 0x7f06009d;
        public static final int cardview_dark_background = 0x7f06009e;
        public static final int cardview_light_background = 0x7f06009f;
        public static final int cardview_shadow_end_color = 0x7f0600a0;
        public static final int cardview_shadow_start_color = 0x7f0600a1;
        public static final int cc = 0x7f0600a2;
        public static final int channel_pressed = 0x7f0600a3;
        public static final int channel_unpressed = 0x7f0600a4;
        public static final int checkbox_themeable_attribute_color = 0x7f0600a5;
        public static final int cj_color_black = 0x7f0600a6;
        public static final int cj_color_blue = 0x7f0600a7;
        public static final int cj_color_gray = 0x7f0600a8;
        public static final int cj_color_half_transparent = 0x7f0600a9;
        public static final int cj_color_white = 0x7f0600aa;
        public static final int cj_content_bg = 0x7f0600ab;
        public static final int cj_content_bg_history = 0x7f0600ac;
        public static final int cj_content_bg_mbti = 0x7f0600ad;
        public static final int cj_content_bg_oil = 0x7f0600ae;
        public static final int cj_content_bg_xzys = 0x7f0600af;
        public static final int cj_content_bg_xzys_details = 0x7f0600b0;
        public static final int cj_content_text_select = 0x7f0600b1;
        public static final int cj_content_text_unselect = 0x7f0600b2;
        public static final int cj_text_color_history = 0x7f0600b3;
        public static final int cj_text_color_mbti = 0x7f0600b4;
        public static final int cloud_analysis_panel = 0x7f0600b5;
        public static final int cloud_bg = 0x7f0600b6;
        public static final int cloud_black = 0x7f0600b7;
        public static final int cloud_blue_card = 0x7f0600b8;
        public static final int cloud_card_icon_blue = 0x7f0600b9;
        public static final int cloud_card_icon_green = 0x7f0600ba;
        public static final int cloud_card_icon_orange = 0x7f0600bb;
        public static final int cloud_card_icon_red = 0x7f0600bc;
        public static final int cloud_card_icon_yellow = 0x7f0600bd;
        public static final int cloud_chip_bg = 0x7f0600be;
        public static final int cloud_chip_border = 0x7f0600bf;
        public static final int cloud_chip_disabled = 0x7f0600c0;
        public static final int cloud_chip_disabled_text = 0x7f0600c1;
        public static final int cloud_cta_ai_end = 0x7f0600c2;
        public static final int cloud_cta_ai_start = 0x7f0600c3;
        public static final int cloud_cta_blue_end = 0x7f0600c4;
        public static final int cloud_cta_blue_start = 0x7f0600c5;
        public static final int cloud_dark_mask = 0x7f0600c6;
        public static final int cloud_fc9b71 = 0x7f0600c7;
        public static final int cloud_home_indicator = 0x7f0600c8;
        public static final int cloud_icon_dark_bg = 0x7f0600c9;
        public static final int cloud_line = 0x7f0600ca;
        public static final int cloud_overlay = 0x7f0600cb;
        public static final int cloud_red_dot = 0x7f0600cc;
        public static final int cloud_section_mark = 0x7f0600cd;
        public static final int cloud_shadow = 0x7f0600ce;
        public static final int cloud_switch_off = 0x7f0600cf;
        public static final int cloud_switch_on = 0x7f0600d0;
        public static final int cloud_switch_text = 0x7f0600d1;
        public static final int cloud_switch_thumb = 0x7f0600d2;
        public static final int cloud_text_blue = 0x7f0600d3;
        public static final int cloud_text_muted = 0x7f0600d4;
        public static final int cloud_text_primary = 0x7f0600d5;
        public static final int cloud_text_secondary = 0x7f0600d6;
        public static final int cloud_white = 0x7f0600d7;
        /**
         * colorAccent at 0x7f0600d8 (index 216) comes before color_1abc9c at 0x7f0600e0 because
         * the sort compares character codes, and 'A' (65) is lower than '_' (95). For that reason
         * every camel-case colorX name lands ahead of the color_ names.
         */
        public static final int colorAccent = 0x7f0600d8;
        public static final int colorAccent9 = 0x7f0600d9;
        public static final int colorBlack = 0x7f0600da;
        public static final int colorPrimary = 0x7f0600db;
        public static final int colorPrimary9 = 0x7f0600dc;
        /**
         * colorPrimary9 at 0x7f0600dc sorts before colorPrimaryDark at 0x7f0600dd because '9' (57)
         * is lower than 'D' (68). Digits come ahead of capital letters in this ordering.
         */
        public static final int colorPrimaryDark = 0x7f0600dd;
        public static final int colorPrimaryDark9 = 0x7f0600de;
        public static final int colorWhite = 0x7f0600df;
        public static final int color_1abc9c = 0x7f0600e0;
        public static final int color_2471a3 = 0x7f0600e1;
        public static final int color_249780 = 0x7f0600e2;
        public static final int color_24c3ff = 0x7f0600e3;
        public static final int color_25c3ff = 0x7f0600e4;
        public static final int color_272727 = 0x7f0600e5;
        /**
         * color_27AE60 (0x7f0600e6, index 230) precedes color_28b463 (0x7f0600e7, index 231)
         * because the two names first differ at '7' against '8'. Letter case later in the suffix
         * matters only when two names first differ at that character.
         */
        public static final int color_27AE60 = 0x7f0600e6;
        public static final int color_28b463 = 0x7f0600e7;
        public static final int color_2ECC71 = 0x7f0600e8;
        public static final int color_2b2e3f = 0x7f0600e9;
        public static final int color_333333 = 0x7f0600ea;
        public static final int color_33ffffff = 0x7f0600eb;
        public static final int color_3498DB = 0x7f0600ec;
        public static final int color_35b86c = 0x7f0600ed;
        public static final int color_363636 = 0x7f0600ee;
        public static final int color_3e78c0 = 0x7f0600ef;
        public static final int color_454545 = 0x7f0600f0;
        /**
         * The ordering is case-sensitive. color_4D333333 at 0x7f0600f1 (index 241) comes before
         * color_4a4a4a at 0x7f0600f2 (index 242) because 'D' has code 68 and 'a' has code 97. A
         * case-insensitive sort would reverse the pair and swap their numbers.
         */
        public static final int color_4D333333 = 0x7f0600f1;
        public static final int color_4a4a4a = 0x7f0600f2;
        public static final int color_4d3c3c3c = 0x7f0600f3;
        public static final int color_4d999999 = 0x7f0600f4;
        /**
         * The value of color_60000000 is 0x7f0600f5, entry index 245, not 0x60000000. Reading the
         * name as a color value goes beyond what this constant carries.
         */
        public static final int color_60000000 = 0x7f0600f5;
        public static final int color_666666 = 0x7f0600f6;
        public static final int color_66999999 = 0x7f0600f7;
        public static final int color_676767 = 0x7f0600f8;
        public static final int color_6aa9f7 = 0x7f0600f9;
        public static final int color_6d7278 = 0x7f0600fa;
        public static final int color_704401 = 0x7f0600fb;
        public static final int color_767676 = 0x7f0600fc;
        public static final int color_801abc9c = 0x7f0600fd;
        public static final int color_80333333 = 0x7f0600fe;
        public static final int color_80999999 = 0x7f0600ff;
        /**
         * This is the first entry whose index needs more than one byte. 0x7f060100 is index 256,
         * one past color_80999999 at 0x7f0600ff (index 255). The entry part is 16 bits wide, so
         * the count carries into the next hex pair while the type byte 0x06 stays unchanged.
         */
        public static final int color_80FFD600 = 0x7f060100;
        public static final int color_979797 = 0x7f060101;
        public static final int color_99333333 = 0x7f060102;
        public static final int color_999999 = 0x7f060103;
        public static final int color_9B59B6 = 0x7f060104;
        public static final int color_B33498DB = 0x7f060105;
        public static final int color_B3C0392B = 0x7f060106;
        public static final int color_D0D0D0 = 0x7f060107;
        public static final int color_E67E22 = 0x7f060108;
        public static final int color_EC7063 = 0x7f060109;
        public static final int color_F1C40F = 0x7f06010a;
        public static final int color_F39C12 = 0x7f06010b;
        public static final int color_F4D03F = 0x7f06010c;
        public static final int color_FF0514 = 0x7f06010d;
        /**
         * color_FFD600 (0x7f06010e, index 270) comes directly before color_aed6f1 (0x7f06010f,
         * index 271) even though "a" might be expected first. Every upper-case letter code (65 to
         * 90) is below every lower-case one (97 to 122).
         */
        public static final int color_FFD600 = 0x7f06010e;
        public static final int color_aed6f1 = 0x7f06010f;
        public static final int color_b2c8e3 = 0x7f060110;
        public static final int color_b3ffffff = 0x7f060111;
        public static final int color_bababa = 0x7f060112;
        public static final int color_be7f1d = 0x7f060113;
        public static final int color_cb4335 = 0x7f060114;
        public static final int color_cbcccc = 0x7f060115;
        /**
         * color_cc000000 is the ID 0x7f060116, index 278. As with the other hex-like names, the
         * constant carries no alpha or color channel values of its own.
         */
        public static final int color_cc000000 = 0x7f060116;
        public static final int color_cc333333 = 0x7f060117;
        public static final int color_cc999999 = 0x7f060118;
        public static final int color_ccffffff = 0x7f060119;
        public static final int color_d6d6d6 = 0x7f06011a;
        public static final int color_d8d8d8 = 0x7f06011b;
        public static final int color_dark1 = 0x7f06011c;
        public static final int color_e02020 = 0x7f06011d;
        public static final int color_e33333 = 0x7f06011e;
        public static final int color_e74c3c = 0x7f06011f;
        public static final int color_ebebeb = 0x7f060120;
        public static final int color_ececec = 0x7f060121;
        public static final int color_eeeeee = 0x7f060122;
        public static final int color_efefef = 0x7f060123;
        public static final int color_f02000 = 0x7f060124;
        public static final int color_f0f0f0 = 0x7f060125;
        public static final int color_f4f4f4 = 0x7f060126;
        public static final int color_f5b041 = 0x7f060127;
        public static final int color_f5b7b1 = 0x7f060128;
        public static final int color_f9e0b9 = 0x7f060129;
        public static final int color_fa6401 = 0x7f06012a;
        public static final int color_fa8c16 = 0x7f06012b;
        public static final int color_ff9300 = 0x7f06012c;
        public static final int color_ffadd2 = 0x7f06012d;
        public static final int color_ffaf34 = 0x7f06012e;
        /**
         * This entry, 0x7f06012f (index 303), begins a run of eighteen names with a common prefix
         * that ends at 0x7f060140. Shared prefixes keep related names together in the sorted
         * order, so their IDs form one contiguous range: 0x140 minus 0x12f is 17, plus one gives
         * 18.
         */
        public static final int com_facebook_blue = 0x7f06012f;
        public static final int com_facebook_button_background_color = 0x7f060130;
        public static final int com_facebook_button_background_color_disabled = 0x7f060131;
        public static final int com_facebook_button_background_color_pressed = 0x7f060132;
        public static final int com_facebook_button_send_background_color = 0x7f060133;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f060134;
        public static final int com_facebook_button_text_color = 0x7f060135;
        public static final int com_facebook_device_auth_text = 0x7f060136;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f060137;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f060138;
        public static final int com_facebook_likeview_text_color = 0x7f060139;
        public static final int com_facebook_messenger_blue = 0x7f06013a;
        public static final int com_facebook_picker_search_bar_background = 0x7f06013b;
        public static final int com_facebook_picker_search_bar_text = 0x7f06013c;
        public static final int com_facebook_primary_button_disabled_text_color = 0x7f06013d;
        public static final int com_facebook_primary_button_pressed_text_color = 0x7f06013e;
        public static final int com_facebook_primary_button_text_color = 0x7f06013f;
        public static final int com_facebook_send_button_text_color = 0x7f060140;
        public static final int com_smart_login_code = 0x7f060141;
        public static final int common_google_signin_btn_text_dark = 0x7f060142;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060143;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060144;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060145;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060146;
        public static final int common_google_signin_btn_text_light = 0x7f060147;
        public static final int common_google_signin_btn_text_light_default = 0x7f060148;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060149;
        public static final int common_google_signin_btn_text_light_focused = 0x7f06014a;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f06014b;
        public static final int common_google_signin_btn_tint = 0x7f06014c;
        public static final int contents_text = 0x7f06014d;
        public static final int crop_shadow_color = 0x7f06014e;
        public static final int crop_shadow_wp_color = 0x7f06014f;
        public static final int crop_wp_markers = 0x7f060150;
        public static final int dark_black = 0x7f060151;
        public static final int default_screen_bg = 0x7f060152;
        public static final int design_bottom_navigation_shadow_color = 0x7f060153;
        public static final int design_box_stroke_color = 0x7f060154;
        public static final int design_dark_default_color_background = 0x7f060155;
        public static final int design_dark_default_color_error = 0x7f060156;
        public static final int design_dark_default_color_on_background = 0x7f060157;
        public static final int design_dark_default_color_on_error = 0x7f060158;
        public static final int design_dark_default_color_on_primary = 0x7f060159;
        public static final int design_dark_default_color_on_secondary = 0x7f06015a;
        public static final int design_dark_default_color_on_surface = 0x7f06015b;
        public static final int design_dark_default_color_primary = 0x7f06015c;
        public static final int design_dark_default_color_primary_dark = 0x7f06015d;
        public static final int design_dark_default_color_primary_variant = 0x7f06015e;
        public static final int design_dark_default_color_secondary = 0x7f06015f;
        public static final int design_dark_default_color_secondary_variant = 0x7f060160;
        public static final int design_dark_default_color_surface = 0x7f060161;
        /**
         * design_default_color_background at 0x7f060162 (index 354) follows the thirteen
         * design_dark_default_color_ entries. The two prefixes first differ at 'a' in "dark"
         * against 'e' in "default", and 'a' sorts lower.
         */
        public static final int design_default_color_background = 0x7f060162;
        public static final int design_default_color_error = 0x7f060163;
        public static final int design_default_color_on_background = 0x7f060164;
        public static final int design_default_color_on_error = 0x7f060165;
        public static final int design_default_color_on_primary = 0x7f060166;
        public static final int design_default_color_on_secondary = 0x7f060167;
        public static final int design_default_color_on_surface = 0x7f060168;
        public static final int design_default_color_primary = 0x7f060169;
        public static final int design_default_color_primary_dark = 0x7f06016a;
        public static final int design_default_color_primary_variant = 0x7f06016b;
        public static final int design_default_color_secondary = 0x7f06016c;
        public static final int design_default_color_secondary_variant = 0x7f06016d;
        public static final int design_default_color_surface = 0x7f06016e;
        public static final int design_error = 0x7f06016f;
        public static final int design_fab_shadow_end_color = 0x7f060170;
        public static final int design_fab_shadow_mid_color = 0x7f060171;
        public static final int design_fab_shadow_start_color = 0x7f060172;
        public static final int design_fab_stroke_end_inner_color = 0x7f060173;
        public static final int design_fab_stroke_end_outer_color = 0x7f060174;
        public static final int design_fab_stroke_top_inner_color = 0x7f060175;
        public static final int design_fab_stroke_top_outer_color = 0x7f060176;
        public static final int design_icon_tint = 0x7f060177;
        public static final int design_snackbar_background_color = 0x7f060178;
        public static final int device_net_state = 0x7f060179;
        public static final int dim_foreground_disabled_material_dark = 0x7f06017a;
        public static final int dim_foreground_disabled_material_light = 0x7f06017b;
        public static final int dim_foreground_material_dark = 0x7f06017c;
        public static final int dim_foreground_material_light = 0x7f06017d;
        public static final int down_progress_bar = 0x7f06017e;
        public static final int down_progress_num = 0x7f06017f;
        public static final int edit_text_border_selected = 0x7f060180;
        public static final int edit_text_border_unselected = 0x7f060181;
        public static final int edit_text_default_color = 0x7f060182;
        /**
         * emui_color_gray_1 (0x7f060183), emui_color_gray_10 (0x7f060184) and emui_color_gray_7
         * (0x7f060185) show that numeric suffixes are compared as text. "1" is a prefix of "10",
         * and "10" precedes "7" because '1' is lower than '7'.
         */
        public static final int emui_color_gray_1 = 0x7f060183;
        public static final int emui_color_gray_10 = 0x7f060184;
        public static final int emui_color_gray_7 = 0x7f060185;
        public static final int encode_view = 0x7f060186;
        public static final int error_color_material_dark = 0x7f060187;
        public static final int error_color_material_light = 0x7f060188;
        public static final int fb_pressed = 0x7f060189;
        public static final int fb_unpressed = 0x7f06018a;
        public static final int font_dark_gray = 0x7f06018b;
        public static final int foreground_material_dark = 0x7f06018c;
        public static final int foreground_material_light = 0x7f06018d;
        public static final int fun_indicator = 0x7f06018e;
        public static final int fw_native_bg = 0x7f06018f;
        public static final int fw_native_source = 0x7f060190;
        public static final int fw_native_space = 0x7f060191;
        public static final int fw_native_title = 0x7f060192;
        public static final int fw_transparent = 0x7f060193;
        public static final int fw_white = 0x7f060194;
        public static final int gift_code_expired_time_text_color = 0x7f060195;
        public static final int google_pressed = 0x7f060196;
        public static final int google_unpressed = 0x7f060197;
        /**
         * gray at 0x7f060198 (index 408) precedes gray0 through gray6 (0x199 to 0x19f). gray_73 at
         * 0x7f0601a0 (index 416) follows them because '_' (95) is higher than every digit (48 to
         * 57).
         */
        public static final int gray = 0x7f060198;
        public static final int gray0 = 0x7f060199;
        public static final int gray1 = 0x7f06019a;
        public static final int gray2 = 0x7f06019b;
        public static final int gray3 = 0x7f06019c;
        public static final int gray4 = 0x7f06019d;
        public static final int gray5 = 0x7f06019e;
        public static final int gray6 = 0x7f06019f;
        public static final int gray_73 = 0x7f0601a0;
        public static final int gray_d5 = 0x7f0601a1;
        public static final int gray_transparent = 0x7f0601a2;
        public static final int green = 0x7f0601a3;
        public static final int green1 = 0x7f0601a4;
        public static final int green2 = 0x7f0601a5;
        public static final int green3 = 0x7f0601a6;
        public static final int grey = 0x7f0601a7;
        public static final int grgray = 0x7f0601a8;
        public static final int guest_pressed = 0x7f0601a9;
        public static final int guest_unpressed = 0x7f0601aa;
        public static final int header = 0x7f0601ab;
        public static final int header_background = 0x7f0601ac;
        public static final int header_text = 0x7f0601ad;
        public static final int help_button_view = 0x7f0601ae;
        public static final int help_view = 0x7f0601af;
        public static final int highlighted_text_material_dark = 0x7f0601b0;
        public static final int highlighted_text_material_light = 0x7f0601b1;
        public static final int home_tab_tv_normal = 0x7f0601b2;
        public static final int home_tab_tv_selected = 0x7f0601b3;
        public static final int jad_banner_color_accent = 0x7f0601b4;
        public static final int jad_color_accent = 0x7f0601b5;
        public static final int jad_color_primary = 0x7f0601b6;
        public static final int jad_color_primary_dark = 0x7f0601b7;
        public static final int jad_common_half_alpha = 0x7f0601b8;
        public static final int jad_common_white = 0x7f0601b9;
        public static final int jad_default_window_bg = 0x7f0601ba;
        public static final int jad_feed_color_accent = 0x7f0601bb;
        public static final int jad_feed_white = 0x7f0601bc;
        public static final int jad_interstitial_color_accent = 0x7f0601bd;
        public static final int jad_splash_white = 0x7f0601be;
        public static final int jad_white = 0x7f0601bf;
        /**
         * lightGrey at 0x7f0601c0 (index 448) sorts before light_blue at 0x7f0601c1 because 'G'
         * (71) is lower than '_' (95). As a result, camel-case and underscore spellings of similar
         * names are not grouped together.
         */
        public static final int lightGrey = 0x7f0601c0;
        public static final int light_blue = 0x7f0601c1;
        public static final int light_blue2 = 0x7f0601c2;
        public static final int light_gray_header_color = 0x7f0601c3;
        public static final int light_orange = 0x7f0601c4;
        public static final int line_color = 0x7f0601c5;
        public static final int list_gift_code_divider = 0x7f0601c6;
        public static final int lmb_color_40000000 = 0x7f0601c7;
        public static final int lmb_color_73000000 = 0x7f0601c8;
        public static final int lmb_color_99000000 = 0x7f0601c9;
        public static final int lmb_color_999999 = 0x7f0601ca;
        public static final int lmb_color_cccccc = 0x7f0601cb;
        public static final int lmb_color_confirm_dialog_continue = 0x7f0601cc;
        public static final int lmb_color_confirm_dialog_line = 0x7f0601cd;
        public static final int lmb_color_cta_text = 0x7f0601ce;
        public static final int lmb_color_d9ffffff = 0x7f0601cf;
        public static final int lmb_color_ff000000 = 0x7f0601d0;
        public static final int lmb_color_red_packet_glod = 0x7f0601d1;
        public static final int lmb_color_red_packet_glod2 = 0x7f0601d2;
        public static final int lmb_color_reload_button = 0x7f0601d3;
        public static final int lmb_color_spread = 0x7f0601d4;
        public static final int lmb_confirm_dialog_0244e5 = 0x7f0601d5;
        public static final int lmb_confirm_dialog_cccccc = 0x7f0601d6;
        public static final int lmb_confirm_dialog_d8d8d8 = 0x7f0601d7;
        public static final int lmb_confirm_dialog_d9000000 = 0x7f0601d8;
        public static final int lmb_dailog_background_color = 0x7f0601d9;
        public static final int lmb_splash_background_color = 0x7f0601da;
        public static final int lmb_splash_cta_color_single = 0x7f0601db;
        public static final int local_record_play = 0x7f0601dc;
        public static final int local_record_play_active = 0x7f0601dd;
        public static final int local_record_play_bar = 0x7f0601de;
        public static final int local_record_play_icon = 0x7f0601df;
        public static final int local_record_play_unselect = 0x7f0601e0;
        public static final int lt_download_button_color = 0x7f0601e1;
        public static final int lt_native_bg = 0x7f0601e2;
        public static final int lt_native_source = 0x7f0601e3;
        public static final int lt_native_space = 0x7f0601e4;
        public static final int lt_native_title = 0x7f0601e5;
        public static final int lt_reward_video_bar = 0x7f0601e6;
        public static final int lt_reward_video_button_text_color = 0x7f0601e7;
        public static final int lt_reward_video_desc_text_color = 0x7f0601e8;
        public static final int lt_reward_video_title_text_color = 0x7f0601e9;
        public static final int lt_sub_text_color = 0x7f0601ea;
        public static final int lt_transparent = 0x7f0601eb;
        public static final int lt_white = 0x7f0601ec;
        /**
         * Like every field here, this value is fixed once the class is initialised. Being a
         * primitive constant, it can be read from any thread without locking. Its entry index is
         * 0x1ed, or 493.
         */
        public static final int ltad_color_black = 0x7f0601ed;
        public static final int ltad_color_black_666 = 0x7f0601ee;
        public static final int ltad_color_blue = 0x7f0601ef;
        public static final int ltad_color_gray = 0x7f0601f0;
        public static final int ltad_color_gray_light = 0x7f0601f1;
        public static final int ltad_color_half_transparent = 0x7f0601f2;
        public static final int ltad_color_red = 0x7f0601f3;
        public static final int ltad_color_split = 0x7f0601f4;
        public static final int ltad_color_transparent = 0x7f0601f5;
        public static final int ltad_color_transparent_40 = 0x7f0601f6;
        public static final int ltad_color_white = 0x7f0601f7;
        public static final int ltad_compliance_text_color = 0x7f0601f8;
        public static final int ltad_feed_subtitle_text_color = 0x7f0601f9;
        public static final int ltad_feed_title_text_color = 0x7f0601fa;
        public static final int ltad_reward_bg_patch = 0x7f0601fb;
        public static final int ltmb_ad_alpha_black = 0x7f0601fc;
        public static final int ltmb_ad_alpha_grey = 0x7f0601fd;
        public static final int ltmb_ad_alpha_white = 0x7f0601fe;
        public static final int ltmb_ad_black = 0x7f0601ff;
        public static final int ltmb_ad_blk_color_black = 0x7f060200;
        public static final int ltmb_ad_blk_color_blue = 0x7f060201;
        public static final int ltmb_ad_blk_color_gray = 0x7f060202;
        public static final int ltmb_ad_blk_color_gray_light = 0x7f060203;
        public static final int ltmb_ad_blk_color_half_transparent = 0x7f060204;
        public static final int ltmb_ad_blk_color_red = 0x7f060205;
        public static final int ltmb_ad_blk_color_split = 0x7f060206;
        public static final int ltmb_ad_blk_color_transparent = 0x7f060207;
        public static final int ltmb_ad_blk_color_white = 0x7f060208;
        public static final int ltmb_ad_blk_compliance_text_color = 0x7f060209;
        public static final int ltmb_ad_by_act_btn_end = 0x7f06020a;
        public static final int ltmb_ad_by_act_btn_start = 0x7f06020b;
        public static final int ltmb_ad_by_act_main = 0x7f06020c;
        public static final int ltmb_ad_by_act_stroke = 0x7f06020d;
        public static final int ltmb_ad_by_black = 0x7f06020e;
        public static final int ltmb_ad_by_black_trans = 0x7f06020f;
        public static final int ltmb_ad_by_blue = 0x7f060210;
        public static final int ltmb_ad_by_blue_trans = 0x7f060211;
        public static final int ltmb_ad_by_coupon_amount_txt = 0x7f060212;
        public static final int ltmb_ad_by_coupon_claim_bg = 0x7f060213;
        public static final int ltmb_ad_by_coupon_claim_txt = 0x7f060214;
        public static final int ltmb_ad_by_coupon_source_bg = 0x7f060215;
        public static final int ltmb_ad_by_coupon_source_txt = 0x7f060216;
        public static final int ltmb_ad_by_dark_blue = 0x7f060217;
        public static final int ltmb_ad_by_dark_blue_2 = 0x7f060218;
        public static final int ltmb_ad_by_dark_gray = 0x7f060219;
        public static final int ltmb_ad_by_dialog_trans_bg = 0x7f06021a;
        public static final int ltmb_ad_by_end_trans_bg = 0x7f06021b;
        public static final int ltmb_ad_by_light_gray = 0x7f06021c;
        public static final int ltmb_ad_by_light_trans_gray = 0x7f06021d;
        public static final int ltmb_ad_by_rew_bg = 0x7f06021e;
        public static final int ltmb_ad_by_rew_btn = 0x7f06021f;
        public static final int ltmb_ad_by_rew_quit_txt = 0x7f060220;
        public static final int ltmb_ad_by_rew_title_txt = 0x7f060221;
        public static final int ltmb_ad_by_shake_gray_bg = 0x7f060222;
        public static final int ltmb_ad_by_text_black = 0x7f060223;
        public static final int ltmb_ad_by_text_default = 0x7f060224;
        public static final int ltmb_ad_by_text_gray = 0x7f060225;
        public static final int ltmb_ad_by_trans_black = 0x7f060226;
        public static final int ltmb_ad_by_trans_gray = 0x7f060227;
        public static final int ltmb_ad_by_trans_white = 0x7f060228;
        public static final int ltmb_ad_by_white = 0x7f060229;
        public static final int ltmb_ad_by_white_trans = 0x7f06022a;
        public static final int ltmb_ad_cst_bl_bt_e_color = 0x7f06022b;
        public static final int ltmb_ad_cst_bl_bt_ft_clr = 0x7f06022c;
        public static final int ltmb_ad_cst_bl_bt_s_clr = 0x7f06022d;
        /**
         * ltmb_ad_custom_8B8B8B_black_font_color at 0x7f06022e (index 558) leads the
         * ltmb_ad_custom_ group because the digit '8' (56) is lower than 'b' (98).
         */
        public static final int ltmb_ad_custom_8B8B8B_black_font_color = 0x7f06022e;
        public static final int ltmb_ad_custom_black_font_color = 0x7f06022f;
        public static final int ltmb_ad_custom_blue_font_color = 0x7f060230;
        public static final int ltmb_ad_custom_gray_button_back_color = 0x7f060231;
        public static final int ltmb_ad_custom_gray_button_stroke_color = 0x7f060232;
        public static final int ltmb_ad_custom_gray_font_color = 0x7f060233;
        public static final int ltmb_ad_custom_gray_w_font_color = 0x7f060234;
        public static final int ltmb_ad_custom_red_button_color = 0x7f060235;
        public static final int ltmb_ad_custom_tran_20_black_color = 0x7f060236;
        public static final int ltmb_ad_custom_tran_30_black_color = 0x7f060237;
        public static final int ltmb_ad_custom_tran_30_black_font_color = 0x7f060238;
        public static final int ltmb_ad_custom_tran_50_black_font_color = 0x7f060239;
        public static final int ltmb_ad_custom_tran_60_black_font_color = 0x7f06023a;
        public static final int ltmb_ad_custom_tran_60_white_font_color = 0x7f06023b;
        public static final int ltmb_ad_custom_tran_70_black_font_color = 0x7f06023c;
        public static final int ltmb_ad_custom_tran_80_black_font_color = 0x7f06023d;
        public static final int ltmb_ad_custom_white_font_color = 0x7f06023e;
        public static final int ltmb_ad_custom_yellow_button_font_color = 0x7f06023f;
        public static final int ltmb_ad_light_blue = 0x7f060240;
        public static final int ltmb_ad_night_background = 0x7f060241;
        public static final int ltmb_ad_qy_common_black_4 = 0x7f060242;
        public static final int ltmb_ad_qy_common_black_5 = 0x7f060243;
        public static final int ltmb_ad_qy_common_black_6 = 0x7f060244;
        /**
         * The sort is by characters, not by number. ltmb_ad_qy_common_black_65 at 0x7f060245
         * (index 581) sits after black_6 at 0x7f060244 because "6" is a prefix of "65". It sits
         * before black_7 at 0x7f060246 because '6' is lower than '7'.
         */
        public static final int ltmb_ad_qy_common_black_65 = 0x7f060245;
        public static final int ltmb_ad_qy_common_black_7 = 0x7f060246;
        public static final int ltmb_ad_qy_common_black_8 = 0x7f060247;
        public static final int ltmb_ad_qy_common_color01 = 0x7f060248;
        public static final int ltmb_ad_qy_common_color02 = 0x7f060249;
        public static final int ltmb_ad_qy_common_color03 = 0x7f06024a;
        public static final int ltmb_ad_qy_common_color04 = 0x7f06024b;
        public static final int ltmb_ad_qy_common_color05 = 0x7f06024c;
        public static final int ltmb_ad_qy_common_text_color01 = 0x7f06024d;
        public static final int ltmb_ad_qy_common_text_color02 = 0x7f06024e;
        public static final int ltmb_ad_text_black = 0x7f06024f;
        public static final int ltmb_ad_text_deep_grey = 0x7f060250;
        public static final int ltmb_ad_text_grey = 0x7f060251;
        public static final int ltmb_ad_transparent = 0x7f060252;
        public static final int ltmb_ad_white = 0x7f060253;
        public static final int ltmb_color_333333 = 0x7f060254;
        public static final int ltmb_color_F0F0F0 = 0x7f060255;
        public static final int ltmb_color_FAFAFA = 0x7f060256;
        public static final int ltmb_color_FDFDFD = 0x7f060257;
        public static final int ltmb_color_black = 0x7f060258;
        public static final int ltmb_color_default_fill_bg = 0x7f060259;
        public static final int ltmb_color_default_fill_bg_v2 = 0x7f06025a;
        public static final int ltmb_color_white = 0x7f06025b;
        public static final int material_blue_grey_800 = 0x7f06025c;
        public static final int material_blue_grey_900 = 0x7f06025d;
        public static final int material_blue_grey_950 = 0x7f06025e;
        public static final int material_cursor_color = 0x7f06025f;
        public static final int material_deep_teal_200 = 0x7f060260;
        public static final int material_deep_teal_500 = 0x7f060261;
        /**
         * material_grey_50 at 0x7f060264 comes after material_grey_100 (0x7f060262) and
         * material_grey_300 (0x7f060263), and before material_grey_600 (0x7f060265). The first
         * differing characters '1', '3', '5' and '6' decide the order. Stepping through these IDs
         * in numeric order therefore visits the suffixes 100, 300, 50, 600.
         */
        public static final int material_grey_100 = 0x7f060262;
        public static final int material_grey_300 = 0x7f060263;
        public static final int material_grey_50 = 0x7f060264;
        public static final int material_grey_600 = 0x7f060265;
        public static final int material_grey_800 = 0x7f060266;
        public static final int material_grey_850 = 0x7f060267;
        public static final int material_grey_900 = 0x7f060268;
        public static final int material_on_background_disabled = 0x7f060269;
        public static final int material_on_background_emphasis_high_type = 0x7f06026a;
        public static final int material_on_background_emphasis_medium = 0x7f06026b;
        public static final int material_on_primary_disabled = 0x7f06026c;
        public static final int material_on_primary_emphasis_high_type = 0x7f06026d;
        public static final int material_on_primary_emphasis_medium = 0x7f06026e;
        public static final int material_on_surface_disabled = 0x7f06026f;
        public static final int material_on_surface_emphasis_high_type = 0x7f060270;
        public static final int material_on_surface_emphasis_medium = 0x7f060271;
        public static final int material_on_surface_stroke = 0x7f060272;
        public static final int material_slider_active_tick_marks_color = 0x7f060273;
        public static final int material_slider_active_track_color = 0x7f060274;
        public static final int material_slider_halo_color = 0x7f060275;
        public static final int material_slider_inactive_tick_marks_color = 0x7f060276;
        public static final int material_slider_inactive_track_color = 0x7f060277;
        public static final int material_slider_thumb_color = 0x7f060278;
        public static final int material_timepicker_button_background = 0x7f060279;
        public static final int material_timepicker_button_stroke = 0x7f06027a;
        public static final int material_timepicker_clock_text_color = 0x7f06027b;
        public static final int material_timepicker_clockface = 0x7f06027c;
        public static final int material_timepicker_modebutton_tint = 0x7f06027d;
        public static final int mcv_text_date_dark = 0x7f06027e;
        public static final int mcv_text_date_light = 0x7f06027f;
        public static final int mine_323232 = 0x7f060280;
        public static final int mine_user_icon = 0x7f060281;
        public static final int mine_user_id = 0x7f060282;
        public static final int mine_user_name = 0x7f060283;
        public static final int ms_download_button_color = 0x7f060284;
        public static final int ms_reward_video_bar = 0x7f060285;
        public static final int ms_reward_video_button_text_color = 0x7f060286;
        public static final int ms_reward_video_desc_text_color = 0x7f060287;
        public static final int ms_reward_video_title_text_color = 0x7f060288;
        public static final int ms_sub_text_color = 0x7f060289;
        public static final int mtrl_btn_bg_color_selector = 0x7f06028a;
        public static final int mtrl_btn_ripple_color = 0x7f06028b;
        public static final int mtrl_btn_stroke_color_selector = 0x7f06028c;
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06028d;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f06028e;
        public static final int mtrl_btn_text_color_disabled = 0x7f06028f;
        public static final int mtrl_btn_text_color_selector = 0x7f060290;
        public static final int mtrl_btn_transparent_bg_color = 0x7f060291;
        public static final int mtrl_calendar_item_stroke_color = 0x7f060292;
        public static final int mtrl_calendar_selected_range = 0x7f060293;
        public static final int mtrl_card_view_foreground = 0x7f060294;
        public static final int mtrl_card_view_ripple = 0x7f060295;
        public static final int mtrl_chip_background_color = 0x7f060296;
        public static final int mtrl_chip_close_icon_tint = 0x7f060297;
        public static final int mtrl_chip_surface_color = 0x7f060298;
        public static final int mtrl_chip_text_color = 0x7f060299;
        public static final int mtrl_choice_chip_background_color = 0x7f06029a;
        public static final int mtrl_choice_chip_ripple_color = 0x7f06029b;
        public static final int mtrl_choice_chip_text_color = 0x7f06029c;
        public static final int mtrl_error = 0x7f06029d;
        public static final int mtrl_fab_bg_color_selector = 0x7f06029e;
        public static final int mtrl_fab_icon_text_color_selector = 0x7f06029f;
        public static final int mtrl_fab_ripple_color = 0x7f0602a0;
        public static final int mtrl_filled_background_color = 0x7f0602a1;
        public static final int mtrl_filled_icon_tint = 0x7f0602a2;
        public static final int mtrl_filled_stroke_color = 0x7f0602a3;
        public static final int mtrl_indicator_text_color = 0x7f0602a4;
        public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0602a5;
        public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0602a6;
        public static final int mtrl_navigation_bar_item_tint = 0x7f0602a7;
        public static final int mtrl_navigation_bar_ripple_color = 0x7f0602a8;
        public static final int mtrl_navigation_item_background_color = 0x7f0602a9;
        public static final int mtrl_navigation_item_icon_tint = 0x7f0602aa;
        public static final int mtrl_navigation_item_text_color = 0x7f0602ab;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0602ac;
        public static final int mtrl_on_surface_ripple_color = 0x7f0602ad;
        public static final int mtrl_outlined_icon_tint = 0x7f0602ae;
        public static final int mtrl_outlined_stroke_color = 0x7f0602af;
        public static final int mtrl_popupmenu_overlay_color = 0x7f0602b0;
        public static final int mtrl_scrim_color = 0x7f0602b1;
        public static final int mtrl_tabs_colored_ripple_color = 0x7f0602b2;
        public static final int mtrl_tabs_icon_color_selector = 0x7f0602b3;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0602b4;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0602b5;
        public static final int mtrl_tabs_ripple_color = 0x7f0602b6;
        public static final int mtrl_text_btn_text_color_selector = 0x7f0602b7;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602b8;
        public static final int mtrl_textinput_disabled_color = 0x7f0602b9;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602ba;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602bb;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602bc;
        public static final int nm_black = 0x7f0602bd;
        public static final int nm_golden = 0x7f0602be;
        public static final int nm_red = 0x7f0602bf;
        public static final int nm_white = 0x7f0602c0;
        public static final int notification_action_color_filter = 0x7f0602c1;
        public static final int notification_icon_bg_color = 0x7f0602c2;
        public static final int notification_material_background_media_default_color = 0x7f0602c3;
        public static final int oct_text_selector = 0x7f0602c4;
        public static final int openchat_background = 0x7f0602c5;
        public static final int openchat_category = 0x7f0602c6;
        public static final int openchat_divider = 0x7f0602c7;
        public static final int openchat_text_color = 0x7f0602c8;
        public static final int orange = 0x7f0602c9;
        public static final int orange2 = 0x7f0602ca;
        public static final int orange3 = 0x7f0602cb;
        public static final int oset_colorAccent = 0x7f0602cc;
        public static final int oset_colorPrimary = 0x7f0602cd;
        public static final int oset_colorPrimaryDark = 0x7f0602ce;
        public static final int oset_colorWhite = 0x7f0602cf;
        public static final int oset_progress_red = 0x7f0602d0;
        public static final int oset_text_select = 0x7f0602d1;
        public static final int oset_text_type_select = 0x7f0602d2;
        public static final int oset_text_type_unselect = 0x7f0602d3;
        public static final int oset_text_unselect = 0x7f0602d4;
        public static final int oset_weather_theme = 0x7f0602d5;
        public static final int oset_yd_video_bg = 0x7f0602d6;
        public static final int pay_button_generic_background_color_dark = 0x7f0602d7;
        public static final int pay_button_generic_background_color_light = 0x7f0602d8;
        public static final int pay_button_generic_background_outline_color_dark = 0x7f0602d9;
        public static final int pay_button_generic_background_outline_color_light = 0x7f0602da;
        public static final int pay_button_generic_ripple_color_dark = 0x7f0602db;
        public static final int pay_button_generic_ripple_color_light = 0x7f0602dc;
        public static final int pickerview_bgColor_default = 0x7f0602dd;
        public static final int pickerview_bgColor_overlay = 0x7f0602de;
        public static final int pickerview_bg_topbar = 0x7f0602df;
        public static final int pickerview_timebtn_nor = 0x7f0602e0;
        public static final int pickerview_timebtn_pre = 0x7f0602e1;
        public static final int pickerview_topbar_title = 0x7f0602e2;
        public static final int pickerview_wheelview_textcolor_center = 0x7f0602e3;
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0602e4;
        public static final int pickerview_wheelview_textcolor_out = 0x7f0602e5;
        public static final int possible_result_points = 0x7f0602e6;
        public static final int preview_page_info = 0x7f0602e7;
        public static final int primary_dark_material_dark = 0x7f0602e8;
        public static final int primary_dark_material_light = 0x7f0602e9;
        public static final int primary_material_dark = 0x7f0602ea;
        public static final int primary_material_light = 0x7f0602eb;
        public static final int primary_text = 0x7f0602ec;
        public static final int primary_text_default_material_dark = 0x7f0602ed;
        public static final int primary_text_default_material_light = 0x7f0602ee;
        public static final int primary_text_disabled_material_dark = 0x7f0602ef;
        public static final int primary_text_disabled_material_light = 0x7f0602f0;
        public static final int privacy_policy = 0x7f0602f1;
        /**
         * pureBlack at 0x7f0602f2 (index 754) follows privacy_policy at 0x7f0602f1 because 'r'
         * (114) is lower than 'u' (117). The capital 'B' only counts against names with the same
         * "pure" prefix, such as pureWhite at 0x7f0602f3, where 'B' (66) precedes 'W' (87).
         */
        public static final int pureBlack = 0x7f0602f2;
        public static final int pureWhite = 0x7f0602f3;
        public static final int purple = 0x7f0602f4;
        public static final int purple_200 = 0x7f0602f5;
        public static final int purple_500 = 0x7f0602f6;
        public static final int purple_700 = 0x7f0602f7;
        public static final int radio_button_selected_color = 0x7f0602f8;
        public static final int radio_button_unselected_color = 0x7f0602f9;
        public static final int radiobutton_themeable_attribute_color = 0x7f0602fa;
        /**
         * red (0x7f0602fb), red0 (0x7f0602fc) and red2 (0x7f0602fd) are consecutive even though no
         * red1 appears. Only names that exist take an index, so a gap in a name sequence leaves no
         * gap in the numbers.
         */
        public static final int red = 0x7f0602fb;
        public static final int red0 = 0x7f0602fc;
        public static final int red2 = 0x7f0602fd;
        public static final int red3 = 0x7f0602fe;
        public static final int result_image_border = 0x7f0602ff;
        public static final int result_minor_text = 0x7f060300;
        public static final int result_points = 0x7f060301;
        public static final int result_text = 0x7f060302;
        public static final int result_view = 0x7f060303;
        public static final int ripple_material_dark = 0x7f060304;
        public static final int ripple_material_light = 0x7f060305;
        public static final int rounded_container_bg = 0x7f060306;
        public static final int rounded_container_border = 0x7f060307;
        /**
         * rsbColorSeekBarDefault at 0x7f060308 is index 776. Every field here is a compile-time
         * constant expression, so any of them can serve as a case label in a switch on a resource
         * ID, which a non-final field could not.
         */
        public static final int rsbColorSeekBarDefault = 0x7f060308;
        public static final int rsbColorThumbBorder = 0x7f060309;
        public static final int rsbColorThumbDefault = 0x7f06030a;
        public static final int rsbColorThumbPressed = 0x7f06030b;
        public static final int sa_alliance_transparent = 0x7f06030c;
        public static final int sa_alliance_transparent_five = 0x7f06030d;
        public static final int sbc_header_text = 0x7f06030e;
        public static final int sbc_header_view = 0x7f06030f;
        public static final int sbc_layout_view = 0x7f060310;
        public static final int sbc_list_item = 0x7f060311;
        public static final int sbc_page_number_text = 0x7f060312;
        public static final int sbc_snippet_text = 0x7f060313;
        public static final int sdm_color_40000000 = 0x7f060314;
        public static final int sdm_color_73000000 = 0x7f060315;
        public static final int sdm_color_99000000 = 0x7f060316;
        public static final int sdm_color_999999 = 0x7f060317;
        public static final int sdm_color_cccccc = 0x7f060318;
        public static final int sdm_color_confirm_dialog_continue = 0x7f060319;
        public static final int sdm_color_confirm_dialog_line = 0x7f06031a;
        public static final int sdm_color_cta_text = 0x7f06031b;
        public static final int sdm_color_d9ffffff = 0x7f06031c;
        public static final int sdm_color_ff000000 = 0x7f06031d;
        public static final int sdm_color_red_packet_glod = 0x7f06031e;
        public static final int sdm_color_red_packet_glod2 = 0x7f06031f;
        public static final int sdm_color_reload_button = 0x7f060320;
        public static final int sdm_color_spread = 0x7f060321;
        public static final int sdm_confirm_dialog_0244e5 = 0x7f060322;
        public static final int sdm_confirm_dialog_cccccc = 0x7f060323;
        public static final int sdm_confirm_dialog_d8d8d8 = 0x7f060324;
        public static final int sdm_confirm_dialog_d9000000 = 0x7f060325;
        public static final int sdm_dailog_background_color = 0x7f060326;
        public static final int sdm_splash_background_color = 0x7f060327;
        public static final int sdm_splash_cta_color_single = 0x7f060328;
        public static final int secondary_text_default_material_dark = 0x7f060329;
        public static final int secondary_text_default_material_light = 0x7f06032a;
        public static final int secondary_text_disabled_material_dark = 0x7f06032b;
        public static final int secondary_text_disabled_material_light = 0x7f06032c;
        public static final int selected_panel_background = 0x7f06032d;
        public static final int share_button_text = 0x7f06032e;
        public static final int share_text = 0x7f06032f;
        public static final int share_view = 0x7f060330;
        public static final int spike_red = 0x7f060331;
        public static final int ss_text_selector = 0x7f060332;
        public static final int ssd_download_button_color = 0x7f060333;
        public static final int ssd_reward_video_bar = 0x7f060334;
        public static final int ssd_reward_video_button_text_color = 0x7f060335;
        public static final int ssd_reward_video_desc_text_color = 0x7f060336;
        public static final int ssd_reward_video_title_text_color = 0x7f060337;
        public static final int ssd_sub_text_color = 0x7f060338;
        public static final int status_text = 0x7f060339;
        public static final int status_view = 0x7f06033a;
        public static final int style_color = 0x7f06033b;
        public static final int support_pressed = 0x7f06033c;
        public static final int support_unpressed = 0x7f06033d;
        public static final int switch_thumb_disabled_material_dark = 0x7f06033e;
        public static final int switch_thumb_disabled_material_light = 0x7f06033f;
        public static final int switch_thumb_material_dark = 0x7f060340;
        public static final int switch_thumb_material_light = 0x7f060341;
        public static final int switch_thumb_normal_material_dark = 0x7f060342;
        public static final int switch_thumb_normal_material_light = 0x7f060343;
        /**
         * tBlue at 0x7f060344 (index 836) precedes tab_background at 0x7f060345 because 'B' (66)
         * is lower than 'a' (97). The sorting rule that puts White first puts tBlue ahead of the
         * other t names.
         */
        public static final int tBlue = 0x7f060344;
        public static final int tab_background = 0x7f060345;
        public static final int tab_indicator = 0x7f060346;
        public static final int tab_text_selected = 0x7f060347;
        public static final int tag_name = 0x7f060348;
        public static final int talking = 0x7f060349;
        public static final int target_item_background_pressed = 0x7f06034a;
        public static final int target_item_normal = 0x7f06034b;
        public static final int target_item_pressed = 0x7f06034c;
        public static final int target_item_text = 0x7f06034d;
        public static final int target_user_thumbnail_text = 0x7f06034e;
        public static final int teal_200 = 0x7f06034f;
        public static final int teal_700 = 0x7f060350;
        public static final int test_mtrl_calendar_day = 0x7f060351;
        public static final int test_mtrl_calendar_day_selected = 0x7f060352;
        public static final int text = 0x7f060353;
        public static final int text_highlight = 0x7f060354;
        public static final int text_hint = 0x7f060355;
        public static final int text_login_btn = 0x7f060356;
        public static final int title_back_icon = 0x7f060357;
        public static final int title_grey = 0x7f060358;
        public static final int title_light_grey = 0x7f060359;
        public static final int tooltip_background_dark = 0x7f06035a;
        public static final int tooltip_background_light = 0x7f06035b;
        public static final int traffic_recharge_tab = 0x7f06035c;
        public static final int tran = 0x7f06035d;
        public static final int trans_gray = 0x7f06035e;
        public static final int transparent = 0x7f06035f;
        public static final int tv_cloud_adequate = 0x7f060360;
        public static final int tv_cloud_advent_period = 0x7f060361;
        public static final int tv_cloud_expired = 0x7f060362;
        public static final int tv_cloud_normal = 0x7f060363;
        public static final int tv_fast_login = 0x7f060364;
        public static final int tv_font_selector = 0x7f060365;
        public static final int tv_no_device_data = 0x7f060366;
        /**
         * tw__blue_default at 0x7f060367 (index 871) contains a doubled underscore, which is just
         * part of the identifier and sorts like any other character. It follows tv_no_device_data
         * at 0x7f060366 because 'w' (119) comes after 'v' (118).
         */
        public static final int tw__blue_default = 0x7f060367;
        public static final int tw__blue_pressed = 0x7f060368;
        public static final int tw__light_gray = 0x7f060369;
        public static final int tw__solid_white = 0x7f06036a;
        /**
         * The 24 entries from 0x7f06036b to 0x7f060382 share one prefix and form one block of IDs:
         * 0x382 minus 0x36b is 23, plus one gives 24. Keeping the one-step sorted numbering after
         * adding a name inside such a block would move every later ID up by one. For that reason,
         * classes that inlined these constants have to be rebuilt together with this one.
         */
        public static final int ucrop_color_active_aspect_ratio = 0x7f06036b;
        public static final int ucrop_color_active_controls_color = 0x7f06036c;
        public static final int ucrop_color_black = 0x7f06036d;
        public static final int ucrop_color_blaze_orange = 0x7f06036e;
        public static final int ucrop_color_crop_background = 0x7f06036f;
        public static final int ucrop_color_default_crop_frame = 0x7f060370;
        public static final int ucrop_color_default_crop_grid = 0x7f060371;
        public static final int ucrop_color_default_dimmed = 0x7f060372;
        public static final int ucrop_color_default_logo = 0x7f060373;
        public static final int ucrop_color_ebony_clay = 0x7f060374;
        public static final int ucrop_color_heather = 0x7f060375;
        public static final int ucrop_color_inactive_aspect_ratio = 0x7f060376;
        public static final int ucrop_color_inactive_controls_color = 0x7f060377;
        public static final int ucrop_color_progress_wheel_line = 0x7f060378;
        public static final int ucrop_color_toolbar = 0x7f060379;
        public static final int ucrop_color_toolbar_widget = 0x7f06037a;
        public static final int ucrop_color_white = 0x7f06037b;
        public static final int ucrop_color_widget = 0x7f06037c;
        public static final int ucrop_color_widget_active = 0x7f06037d;
        public static final int ucrop_color_widget_background = 0x7f06037e;
        public static final int ucrop_color_widget_rotate_angle = 0x7f06037f;
        public static final int ucrop_color_widget_rotate_mid_line = 0x7f060380;
        public static final int ucrop_color_widget_text = 0x7f060381;
        public static final int ucrop_scale_text_view_selector = 0x7f060382;
        public static final int upush_notification_content_color = 0x7f060383;
        public static final int upush_notification_title_color = 0x7f060384;
        public static final int user_terms = 0x7f060385;
        public static final int ver_code = 0x7f060386;
        public static final int video_feature_icon = 0x7f060387;
        public static final int video_feature_tv = 0x7f060388;
        public static final int video_watch_fun_text_color = 0x7f060389;
        public static final int video_watch_pan_mode_icon = 0x7f06038a;
        public static final int video_watch_title = 0x7f06038b;
        public static final int video_watch_title_bar = 0x7f06038c;
        public static final int view_divider_bg = 0x7f06038d;
        public static final int viewfinder_corner = 0x7f06038e;
        public static final int viewfinder_frame = 0x7f06038f;
        public static final int viewfinder_label_text = 0x7f060390;
        public static final int viewfinder_laser = 0x7f060391;
        public static final int viewfinder_mask = 0x7f060392;
        public static final int viewfinder_point = 0x7f060393;
        public static final int viewfinder_point_stroke = 0x7f060394;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f060395;
        public static final int wallet_bright_foreground_holo_dark = 0x7f060396;
        public static final int wallet_bright_foreground_holo_light = 0x7f060397;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f060398;
        public static final int wallet_dim_foreground_holo_dark = 0x7f060399;
        public static final int wallet_highlighted_text_holo_dark = 0x7f06039a;
        public static final int wallet_highlighted_text_holo_light = 0x7f06039b;
        public static final int wallet_hint_foreground_holo_dark = 0x7f06039c;
        public static final int wallet_hint_foreground_holo_light = 0x7f06039d;
        public static final int wallet_holo_blue_light = 0x7f06039e;
        public static final int wallet_link_text_light = 0x7f06039f;
        public static final int wallet_primary_text_holo_light = 0x7f0603a0;
        public static final int wallet_secondary_text_holo_dark = 0x7f0603a1;
        /**
         * white at 0x7f0603a2 (index 930) is a different field from White at 0x7f060000 at the top
         * of the list. Java identifiers are case-sensitive, so the two names coexist with separate
         * IDs.
         */
        public static final int white = 0x7f0603a2;
        /**
         * white_ with its trailing underscore gets the next index, 0x7f0603a3, because a name
         * sorts directly after its own prefix when nothing else falls between them.
         */
        public static final int white_ = 0x7f0603a3;
        public static final int zalo_pressed = 0x7f0603a4;
        public static final int zalo_unpressed = 0x7f0603a5;
        public static final int zalosdk_button_text = 0x7f0603a6;
        public static final int zalosdk_normal_text = 0x7f0603a7;
        public static final int zalosdk_sms_border = 0x7f0603a8;
        public static final int zalosdk_sms_container = 0x7f0603a9;
        public static final int zalosdk_white = 0x7f0603aa;
        public static final int zalosdk_zalo_blue = 0x7f0603ab;
        public static final int zing_pressed = 0x7f0603ac;
        /**
         * zing_unpressed at 0x7f0603ad is the last entry, index 941, which together with White at
         * index 0 gives 942 constants. The 16-bit entry field allows indices up to 0xffff, and
         * this list uses 0x0000 through 0x03ad.
         */
        public static final int zing_unpressed = 0x7f0603ad;

        /**
         * The private, empty constructor blocks instantiation from outside the class. No instance
         * is ever needed, because all fields are static. An object created reflectively would
         * carry no state of its own.
         */
        private R$color() {
        }
    }
