/*
 * Defines 584 compile-time int constants, one per name, used as Android resource identifiers for
 * images. Every value shares the high half 0x7f0e, and the low half counts up by one from 0x0000
 * to 0x0247. The count follows the same order in which the names sort by character code, so the
 * table has no gaps and no repeated values. Nothing changes at run time and no call order applies:
 * the class has no methods and no instances, and each field is read directly. Because every
 * initializer is a constant expression, the Java compiler copies each value into any class that
 * reads it.
 */
package com.brivotec;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated and
 * serves only as a namespace for its static fields. Under the platform's identifier layout, the
 * top byte 0x7f is the package byte, the next byte is the type byte, and the low 16 bits are the
 * entry index. The type byte is 0x0e for every entry here. For example, 0x7f0e0047 splits into
 * 0x7f, 0x0e and entry 0x47, which is 71.
 */
public final class R$mipmap {
  /**
   * First entry, index 0. In decimal, 0x7f0e0000 is 127 × 16777216 plus 14 × 65536, which gives
   * 2131623936, the form an id takes when printed as a plain int. It stays positive because the
   * top byte 0x7f is below 0x80, so the int's sign bit is clear.
   */
  public static final int ad_close = 0x7f0e0000;

  /**
   * Entry 1, decimal 2131623937. Each later constant adds exactly one, so the decimal value of any
   * entry is 2131623936 plus its index.
   */
  public static final int ad_sdk_icon_close = 0x7f0e0001;

  /**
   * Because these fields are compile-time constants, a class compiled against them holds the
   * literal number, not a reference to this field. If any value here is renumbered, every class
   * that reads it must be recompiled, or it keeps the old number.
   */
  public static final int ad_sdk_volume_close = 0x7f0e0002;

  public static final int ad_sdk_volume_open = 0x7f0e0003;

  /**
   * "add_4g_device" follows "ad_sdk_volume_open" because the underscore (0x5F) ranks below the
   * letter d (0x64). Numbering follows this raw character-code order, not a dictionary order that
   * skips punctuation.
   */
  public static final int add_4g_device = 0x7f0e0004;

  public static final int add_online_device = 0x7f0e0005;

  /**
   * In the ai_ names a subject appears with suffixes such as _gray, _type_lock, _type_nor and
   * _type_sel. Those suffixes sort in that order, so a subject's ids sit side by side, e.g.
   * ai_bird_gray at 0x0c through ai_bird_type_sel at 0x0f.
   */
  public static final int ai_all_type_nor = 0x7f0e0006;

  public static final int ai_all_type_sel = 0x7f0e0007;

  public static final int ai_bg_cloud = 0x7f0e0008;

  /**
   * ai_bg_cloud_er comes right after ai_bg_cloud, because a name that is a prefix of another sorts
   * first. It comes before ai_bg_en because c ranks below e.
   */
  public static final int ai_bg_cloud_er = 0x7f0e0009;

  public static final int ai_bg_en = 0x7f0e000a;

  public static final int ai_bg_zh = 0x7f0e000b;

  public static final int ai_bird_gray = 0x7f0e000c;

  public static final int ai_bird_type_lock = 0x7f0e000d;

  public static final int ai_bird_type_nor = 0x7f0e000e;

  public static final int ai_bird_type_sel = 0x7f0e000f;

  /**
   * ai_car_gray shows the hexadecimal carry. Entry 15 is written 0x0f (ai_bird_type_sel), and
   * entry 16 is written 0x10, so counting entries by hand must be done in base sixteen.
   */
  public static final int ai_car_gray = 0x7f0e0010;

  public static final int ai_car_type_lock = 0x7f0e0011;

  public static final int ai_car_type_nor = 0x7f0e0012;

  public static final int ai_car_type_sel = 0x7f0e0013;

  public static final int ai_cat_gray = 0x7f0e0014;

  public static final int ai_cat_type_lock = 0x7f0e0015;

  public static final int ai_cat_type_nor = 0x7f0e0016;

  public static final int ai_cat_type_sel = 0x7f0e0017;

  /**
   * ai_cloud_ad_bg falls after the ai_cat_ run because "cl" sorts after "ca". It falls before
   * ai_deidao_ because c ranks below d.
   */
  public static final int ai_cloud_ad_bg = 0x7f0e0018;

  public static final int ai_deidao_gray = 0x7f0e0019;

  public static final int ai_deidao_type_lock = 0x7f0e001a;

  public static final int ai_deidao_type_nor = 0x7f0e001b;

  public static final int ai_deidao_type_sel = 0x7f0e001c;

  public static final int ai_fire_gray = 0x7f0e001d;

  public static final int ai_fire_type_lock = 0x7f0e001e;

  public static final int ai_fire_type_nor = 0x7f0e001f;

  public static final int ai_fire_type_sel = 0x7f0e0020;

  /**
   * ai_icon sits alone at 0x21, between the ai_fire_ run ending at 0x20 and the ai_kuaidi_ run
   * starting at 0x22. Runs for different subjects are separated only by whatever single names sort
   * between them.
   */
  public static final int ai_icon = 0x7f0e0021;

  public static final int ai_kuaidi_gray = 0x7f0e0022;

  public static final int ai_kuaidi_type_lock = 0x7f0e0023;

  public static final int ai_kuaidi_type_nor = 0x7f0e0024;

  public static final int ai_kuaidi_type_sel = 0x7f0e0025;

  public static final int ai_move_gray = 0x7f0e0026;

  /**
   * ai_move_type_nor directly follows ai_move_gray with no _type_lock name between them, so this
   * subject spans three ids (0x26 to 0x28) rather than four. Ids cannot be found by adding a fixed
   * offset to a _gray id; each must be read by name.
   */
  public static final int ai_move_type_nor = 0x7f0e0027;

  public static final int ai_move_type_sel = 0x7f0e0028;

  public static final int ai_package_gray = 0x7f0e0029;

  public static final int ai_package_type_lock = 0x7f0e002a;

  public static final int ai_package_type_nor = 0x7f0e002b;

  public static final int ai_package_type_sel = 0x7f0e002c;

  public static final int ai_person_gray = 0x7f0e002d;

  /**
   * ai_person likewise has only _gray, _type_nor and _type_sel, at 0x2d, 0x2e and 0x2f, the last
   * entry of the ai_ group.
   */
  public static final int ai_person_type_nor = 0x7f0e002e;

  public static final int ai_person_type_sel = 0x7f0e002f;

  /**
   * alaem_msg sorts before every alarm name because e (0x65) ranks below r (0x72) at the fourth
   * character. The name is used here exactly as it is spelled.
   */
  public static final int alaem_msg = 0x7f0e0030;

  public static final int alarm_voice_circle = 0x7f0e0031;

  /**
   * alarm_voice_circle1 follows alarm_voice_circle directly, because the shorter name is a prefix
   * of the longer one.
   */
  public static final int alarm_voice_circle1 = 0x7f0e0032;

  public static final int alarm_voice_off = 0x7f0e0033;

  /**
   * alarming1 through alarming3 come after alarm_voice_off because the underscore (0x5F) ranks
   * below i (0x69) at the sixth character. Their ids are 0x34, 0x35 and 0x36.
   */
  public static final int alarming1 = 0x7f0e0034;

  public static final int alarming2 = 0x7f0e0035;

  public static final int alarming3 = 0x7f0e0036;

  /**
   * ap_config and ap_connect_direct precede app_in because the underscore ranks below the letter p
   * at the third character.
   */
  public static final int ap_config = 0x7f0e0037;

  public static final int ap_connect_direct = 0x7f0e0038;

  public static final int app_in = 0x7f0e0039;

  public static final int app_update_bg = 0x7f0e003a;

  public static final int arrow_down_blue = 0x7f0e003b;

  public static final int arrow_down_gray = 0x7f0e003c;

  public static final int arrow_down_white = 0x7f0e003d;

  public static final int arrow_right_gray = 0x7f0e003e;

  public static final int arrow_up_blue = 0x7f0e003f;

  public static final int arrow_up_gray = 0x7f0e0040;

  public static final int arrow_up_white = 0x7f0e0041;

  public static final int asnp_icon_arrow_fold = 0x7f0e0042;

  public static final int asnp_icon_arrow_unfold = 0x7f0e0043;

  public static final int asnp_icon_close = 0x7f0e0044;

  public static final int asnp_icon_download = 0x7f0e0045;

  public static final int asnp_interaction_icon_euler_angle = 0x7f0e0046;

  public static final int asnp_interaction_icon_shake = 0x7f0e0047;

  public static final int azcam_icon_home_setting_white = 0x7f0e0048;

  /**
   * The bar_ names sort before battery names because r ranks below t at the third character.
   */
  public static final int bar_record_nor = 0x7f0e0049;

  public static final int bar_record_nor_f = 0x7f0e004a;

  public static final int bar_recording = 0x7f0e004b;

  public static final int bar_sport_record = 0x7f0e004c;

  public static final int bar_sport_record_sel = 0x7f0e004d;

  /**
   * battery0 to battery5 hold the six consecutive values 0x4e through 0x53; for example, battery3
   * is 0x4e plus 3, which is 0x51. battery_charging follows at 0x54 because digits (0x30 to 0x39)
   * rank below the underscore.
   */
  public static final int battery0 = 0x7f0e004e;

  public static final int battery1 = 0x7f0e004f;

  public static final int battery2 = 0x7f0e0050;

  public static final int battery3 = 0x7f0e0051;

  public static final int battery4 = 0x7f0e0052;

  public static final int battery5 = 0x7f0e0053;

  public static final int battery_charging = 0x7f0e0054;

  public static final int battery_main_tag = 0x7f0e0055;

  public static final int battery_sub_tag = 0x7f0e0056;

  /**
   * The beizi_ names fill 16 consecutive ids, 0x57 through 0x66. They come after battery_sub_tag
   * because "be" sorts after "ba", and before bg_ because e ranks below g.
   */
  public static final int beizi_ad_close = 0x7f0e0057;

  public static final int beizi_bg_reward_video_interaction = 0x7f0e0058;

  public static final int beizi_icon_arrow_fold = 0x7f0e0059;

  public static final int beizi_icon_arrow_unfold = 0x7f0e005a;

  public static final int beizi_icon_close = 0x7f0e005b;

  public static final int beizi_icon_download = 0x7f0e005c;

  public static final int beizi_icon_reward_bg = 0x7f0e005d;

  public static final int beizi_icon_reward_gift = 0x7f0e005e;

  public static final int beizi_icon_video_replay = 0x7f0e005f;

  public static final int beizi_interaction_icon_arrow_down = 0x7f0e0060;

  public static final int beizi_interaction_icon_arrow_left = 0x7f0e0061;

  public static final int beizi_interaction_icon_arrow_right = 0x7f0e0062;

  public static final int beizi_interaction_icon_arrow_up = 0x7f0e0063;

  public static final int beizi_interaction_icon_close = 0x7f0e0064;

  public static final int beizi_interaction_icon_euler_angle = 0x7f0e0065;

  public static final int beizi_interaction_icon_shake = 0x7f0e0066;

  /**
   * The bg_ names sort after beizi_ and before bta_, because g ranks below t at the second
   * character.
   */
  public static final int bg_spring_head_left = 0x7f0e0067;

  public static final int bg_spring_head_right = 0x7f0e0068;

  public static final int bg_spring_lottery_font = 0x7f0e0069;

  public static final int bg_spring_lottery_foot = 0x7f0e006a;

  public static final int bg_spring_lottery_head = 0x7f0e006b;

  public static final int bg_temp_mohu = 0x7f0e006c;

  public static final int bta_icon_home_cloud = 0x7f0e006d;

  /**
   * btn_back_white follows btn_back because a prefix sorts first. btn_spring_lottery comes next
   * because "btn_b" sorts before "btn_s".
   */
  public static final int btn_back = 0x7f0e006e;

  public static final int btn_back_white = 0x7f0e006f;

  public static final int btn_spring_lottery = 0x7f0e0070;

  public static final int call_agree = 0x7f0e0071;

  public static final int call_refuse = 0x7f0e0072;

  /**
   * close sits at 0x73, after call_refuse and before the cloud_ names, because "clos" sorts before
   * "clou" (s ranks below u).
   */
  public static final int close = 0x7f0e0073;

  public static final int cloud_ai_ad_bg = 0x7f0e0074;

  public static final int cloud_ai_ad_small = 0x7f0e0075;

  public static final int cloud_ai_desc = 0x7f0e0076;

  public static final int cloud_ai_search = 0x7f0e0077;

  public static final int cloud_head_bg = 0x7f0e0078;

  /**
   * The cloud_label_ names occupy 0x79 through 0x85, 13 entries. cloud_label_ai_tag comes first
   * because a ranks below b.
   */
  public static final int cloud_label_ai_tag = 0x7f0e0079;

  public static final int cloud_label_bird = 0x7f0e007a;

  public static final int cloud_label_car = 0x7f0e007b;

  public static final int cloud_label_cat = 0x7f0e007c;

  public static final int cloud_label_des_btn = 0x7f0e007d;

  public static final int cloud_label_diedao = 0x7f0e007e;

  public static final int cloud_label_fire = 0x7f0e007f;

  public static final int cloud_label_lock = 0x7f0e0080;

  public static final int cloud_label_move = 0x7f0e0081;

  public static final int cloud_label_package = 0x7f0e0082;

  public static final int cloud_label_person = 0x7f0e0083;

  public static final int cloud_label_unlock = 0x7f0e0084;

  public static final int cloud_label_waimai = 0x7f0e0085;

  /**
   * common_input_box_clear follows the cloud_ names because "co" sorts after "cl". It precedes
   * current_no_clock because o ranks below u.
   */
  public static final int common_input_box_clear = 0x7f0e0086;

  public static final int current_no_clock = 0x7f0e0087;

  public static final int daily_benefit_head_bg2 = 0x7f0e0088;

  /**
   * The device_dev_ names span 23 ids, 0x89 through 0x9f, in three runs. The cb_ name comes first,
   * then the cd_ run, then the low_ run, because b ranks below d and c ranks below l.
   */
  public static final int device_dev_cb_ipc_360_screen = 0x7f0e0089;

  public static final int device_dev_cd_ipc_bianjiao_qiang_ball = 0x7f0e008a;

  public static final int device_dev_cd_ipc_bianjiao_three = 0x7f0e008b;

  public static final int device_dev_cd_ipc_card = 0x7f0e008c;

  public static final int device_dev_cd_ipc_deng = 0x7f0e008d;

  public static final int device_dev_cd_ipc_has_screen_call = 0x7f0e008e;

  public static final int device_dev_cd_ipc_lu_deng = 0x7f0e008f;

  public static final int device_dev_cd_ipc_lu_qiangqiu = 0x7f0e0090;

  public static final int device_dev_cd_ipc_mini = 0x7f0e0091;

  public static final int device_dev_cd_ipc_one_ball = 0x7f0e0092;

  /**
   * device_dev_cd_ipc_one_ball_1 directly follows device_dev_cd_ipc_one_ball under the prefix
   * rule. The same holds for the low_ pair at 0x9b and 0x9c.
   */
  public static final int device_dev_cd_ipc_one_ball_1 = 0x7f0e0093;

  public static final int device_dev_cd_ipc_pinjie = 0x7f0e0094;

  public static final int device_dev_cd_ipc_qiang = 0x7f0e0095;

  public static final int device_dev_cd_ipc_qiang_ball = 0x7f0e0096;

  public static final int device_dev_cd_ipc_three = 0x7f0e0097;

  public static final int device_dev_low_ipc_bianjiao_qiang_ball = 0x7f0e0098;

  public static final int device_dev_low_ipc_bianjiao_three = 0x7f0e0099;

  public static final int device_dev_low_ipc_mini = 0x7f0e009a;

  public static final int device_dev_low_ipc_one_ball = 0x7f0e009b;

  public static final int device_dev_low_ipc_one_ball_1 = 0x7f0e009c;

  public static final int device_dev_low_ipc_pingjie = 0x7f0e009d;

  public static final int device_dev_low_ipc_qiang_ball = 0x7f0e009e;

  public static final int device_dev_low_ipc_three = 0x7f0e009f;

  /**
   * The free_ad_ names sort as bg, border, bt, because g ranks below o and o ranks below t at the
   * second letter of the suffix.
   */
  public static final int free_ad_bg = 0x7f0e00a0;

  public static final int free_ad_border = 0x7f0e00a1;

  public static final int free_ad_bt = 0x7f0e00a2;

  public static final int group_down = 0x7f0e00a3;

  public static final int group_up = 0x7f0e00a4;

  /**
   * happy_spring, happy_spring_cloud and happy_spring_cloud_top are consecutive (0xa5 to 0xa7),
   * because each name is a prefix of the next.
   */
  public static final int happy_spring = 0x7f0e00a5;

  public static final int happy_spring_cloud = 0x7f0e00a6;

  public static final int happy_spring_cloud_top = 0x7f0e00a7;

  public static final int hw_infred_off = 0x7f0e00a8;

  public static final int hw_infred_on = 0x7f0e00a9;

  public static final int hw_led_off = 0x7f0e00aa;

  public static final int hw_led_on = 0x7f0e00ab;

  /**
   * ic_2g_w0 through ic_4g_w5 form three runs of six, starting at 0xac, 0xb2 and 0xb8, each six
   * above the previous one. For example, ic_3g_w4 is 0xb2 plus 4, which is 0xb6.
   */
  public static final int ic_2g_w0 = 0x7f0e00ac;

  public static final int ic_2g_w1 = 0x7f0e00ad;

  public static final int ic_2g_w2 = 0x7f0e00ae;

  public static final int ic_2g_w3 = 0x7f0e00af;

  public static final int ic_2g_w4 = 0x7f0e00b0;

  public static final int ic_2g_w5 = 0x7f0e00b1;

  public static final int ic_3g_w0 = 0x7f0e00b2;

  public static final int ic_3g_w1 = 0x7f0e00b3;

  public static final int ic_3g_w2 = 0x7f0e00b4;

  public static final int ic_3g_w3 = 0x7f0e00b5;

  public static final int ic_3g_w4 = 0x7f0e00b6;

  public static final int ic_3g_w5 = 0x7f0e00b7;

  public static final int ic_4g_w0 = 0x7f0e00b8;

  public static final int ic_4g_w1 = 0x7f0e00b9;

  public static final int ic_4g_w2 = 0x7f0e00ba;

  public static final int ic_4g_w3 = 0x7f0e00bb;

  public static final int ic_4g_w4 = 0x7f0e00bc;

  public static final int ic_4g_w5 = 0x7f0e00bd;

  /**
   * ic_add follows ic_4g_w5 because every digit ranks below every lowercase letter, so all
   * numeric-led ic_ names come first.
   */
  public static final int ic_add = 0x7f0e00be;

  public static final int ic_add_white = 0x7f0e00bf;

  public static final int ic_area_defence = 0x7f0e00c0;

  public static final int ic_area_defence_disable = 0x7f0e00c1;

  public static final int ic_area_pan = 0x7f0e00c2;

  public static final int ic_clock = 0x7f0e00c3;

  public static final int ic_cloud_tab_nor = 0x7f0e00c4;

  public static final int ic_cloud_tab_selected = 0x7f0e00c5;

  public static final int ic_default_avatar = 0x7f0e00c6;

  /**
   * ic_default_avatar1 follows ic_default_avatar under the prefix rule, at 0xc7.
   */
  public static final int ic_default_avatar1 = 0x7f0e00c7;

  public static final int ic_fast_forward_white_24dp = 0x7f0e00c8;

  public static final int ic_fast_rewind_white_24dp = 0x7f0e00c9;

  public static final int ic_hongwai_off = 0x7f0e00ca;

  public static final int ic_hongwai_on = 0x7f0e00cb;

  public static final int ic_indicator_off = 0x7f0e00cc;

  public static final int ic_indicator_ono = 0x7f0e00cd;

  /**
   * ic_launcher sits at 0xce, the entry index 206. Other names ending in ic_launcher, such as
   * lt_ic_launcher, ms_ic_launcher and ssd_ic_launcher, sort elsewhere by their first letters and
   * hold unrelated values.
   */
  public static final int ic_launcher = 0x7f0e00ce;

  public static final int ic_list_mall = 0x7f0e00cf;

  public static final int ic_list_tab_nor = 0x7f0e00d0;

  public static final int ic_list_tab_selected = 0x7f0e00d1;

  public static final int ic_login_account = 0x7f0e00d2;

  public static final int ic_login_password = 0x7f0e00d3;

  public static final int ic_mine_tab_nor = 0x7f0e00d4;

  /**
   * The ic_mine_tab_ names sort as nor, nor_dot, selected, selected_dot, giving the four
   * consecutive ids 0xd4 through 0xd7.
   */
  public static final int ic_mine_tab_nor_dot = 0x7f0e00d5;

  public static final int ic_mine_tab_selected = 0x7f0e00d6;

  public static final int ic_mine_tab_selected_dot = 0x7f0e00d7;

  public static final int ic_more = 0x7f0e00d8;

  public static final int ic_more_select = 0x7f0e00d9;

  public static final int ic_pause = 0x7f0e00da;

  public static final int ic_pause_f = 0x7f0e00db;

  public static final int ic_pic_tab_nor = 0x7f0e00dc;

  public static final int ic_pic_tab_selected = 0x7f0e00dd;

  public static final int ic_play = 0x7f0e00de;

  public static final int ic_play_f = 0x7f0e00df;

  public static final int ic_play_round_blue = 0x7f0e00e0;

  /**
   * ic_play_round_blue2 precedes ic_play_round_blue_s because the digit 2 (0x32) ranks below the
   * underscore (0x5F). The gray trio that follows, 0xe3 to 0xe5, uses the same order.
   */
  public static final int ic_play_round_blue2 = 0x7f0e00e1;

  public static final int ic_play_round_blue_s = 0x7f0e00e2;

  public static final int ic_play_round_gray = 0x7f0e00e3;

  public static final int ic_play_round_gray2 = 0x7f0e00e4;

  public static final int ic_play_round_gray_s = 0x7f0e00e5;

  /**
   * ic_simsig_w0 through ic_simsig_w5 repeat the six-step pattern at 0xe6 through 0xeb; for
   * example, ic_simsig_w2 is 0xe6 plus 2, which is 0xe8.
   */
  public static final int ic_simsig_w0 = 0x7f0e00e6;

  public static final int ic_simsig_w1 = 0x7f0e00e7;

  public static final int ic_simsig_w2 = 0x7f0e00e8;

  public static final int ic_simsig_w3 = 0x7f0e00e9;

  public static final int ic_simsig_w4 = 0x7f0e00ea;

  public static final int ic_simsig_w5 = 0x7f0e00eb;

  public static final int ic_slide_off = 0x7f0e00ec;

  public static final int ic_slide_off_disable = 0x7f0e00ed;

  public static final int ic_slide_on = 0x7f0e00ee;

  public static final int ic_slide_on_disable = 0x7f0e00ef;

  public static final int ic_sound_active = 0x7f0e00f0;

  public static final int ic_sound_active_blue = 0x7f0e00f1;

  public static final int ic_sound_disable = 0x7f0e00f2;

  public static final int ic_speak_nor = 0x7f0e00f3;

  public static final int ic_stat_dance_lamp_control = 0x7f0e00f4;

  public static final int ic_take_pic_active = 0x7f0e00f5;

  public static final int ic_to_fullscreen = 0x7f0e00f6;

  public static final int ic_uparrow = 0x7f0e00f7;

  /**
   * ic_yes_checked, at 0xf8, is the last ic_ name. The icon_ names follow because "ic_" sorts
   * before "ico", the underscore ranking below o.
   */
  public static final int ic_yes_checked = 0x7f0e00f8;

  public static final int icon_4g_mobile = 0x7f0e00f9;

  public static final int icon_4g_mobile_small = 0x7f0e00fa;

  public static final int icon_4g_mobile_small_transpant = 0x7f0e00fb;

  public static final int icon_4g_telecom = 0x7f0e00fc;

  public static final int icon_4g_telecom_small = 0x7f0e00fd;

  public static final int icon_4g_telecom_small_transpant = 0x7f0e00fe;

  /**
   * icon_add_device_4g holds 0xff (255) and icon_add_device_ap holds 0x100 (256). This is where
   * the entry index first needs a third hex digit; the high half 0x7f0e is unaffected.
   */
  public static final int icon_add_device_4g = 0x7f0e00ff;

  public static final int icon_add_device_ap = 0x7f0e0100;

  public static final int icon_add_device_ap_direct = 0x7f0e0101;

  public static final int icon_add_device_connected = 0x7f0e0102;

  public static final int icon_add_device_other = 0x7f0e0103;

  public static final int icon_add_device_scan = 0x7f0e0104;

  public static final int icon_add_device_smart = 0x7f0e0105;

  public static final int icon_arrow_disable = 0x7f0e0106;

  public static final int icon_calibrate_centre_circle = 0x7f0e0107;

  public static final int icon_calibrate_centre_rectangle = 0x7f0e0108;

  public static final int icon_cloud_ad_replay = 0x7f0e0109;

  public static final int icon_cloud_ad_safety = 0x7f0e010a;

  public static final int icon_cloud_ad_see = 0x7f0e010b;

  public static final int icon_cloud_ad_store = 0x7f0e010c;

  public static final int icon_cloud_lock = 0x7f0e010d;

  public static final int icon_counp_banner_tag = 0x7f0e010e;

  public static final int icon_coupon_empty = 0x7f0e010f;

  public static final int icon_cruise_nor = 0x7f0e0110;

  public static final int icon_home_share = 0x7f0e0111;

  public static final int icon_light = 0x7f0e0112;

  public static final int icon_light_mode_auto = 0x7f0e0113;

  public static final int icon_light_mode_close = 0x7f0e0114;

  public static final int icon_light_mode_light_off = 0x7f0e0115;

  public static final int icon_light_mode_light_on = 0x7f0e0116;

  public static final int icon_live_alarm_setting = 0x7f0e0117;

  public static final int icon_live_trace_setting = 0x7f0e0118;

  public static final int icon_message_4g = 0x7f0e0119;

  public static final int icon_message_ai = 0x7f0e011a;

  public static final int icon_message_bird = 0x7f0e011b;

  public static final int icon_message_cloud = 0x7f0e011c;

  public static final int icon_message_coupon = 0x7f0e011d;

  public static final int icon_message_down_1 = 0x7f0e011e;

  public static final int icon_message_notify = 0x7f0e011f;

  public static final int icon_msg_tab_nor = 0x7f0e0120;

  public static final int icon_msg_tab_selected = 0x7f0e0121;

  public static final int icon_no_message = 0x7f0e0122;

  public static final int icon_pir_btn = 0x7f0e0123;

  public static final int icon_play_link_portrait = 0x7f0e0124;

  public static final int icon_play_link_portrait_blue = 0x7f0e0125;

  public static final int icon_player_alarm_sound_off = 0x7f0e0126;

  public static final int icon_player_alarm_sound_on = 0x7f0e0127;

  public static final int icon_player_area_alarm = 0x7f0e0128;

  /**
   * The icon_player_ names run from 0x128 to 0x13b, 20 entries, in character-code order of their
   * suffixes.
   */
  public static final int icon_player_center_blue = 0x7f0e0129;

  public static final int icon_player_fhd_normal = 0x7f0e012a;

  public static final int icon_player_fold = 0x7f0e012b;

  public static final int icon_player_hd_normal = 0x7f0e012c;

  public static final int icon_player_link = 0x7f0e012d;

  public static final int icon_player_link_calibrate = 0x7f0e012e;

  public static final int icon_player_model_normal = 0x7f0e012f;

  public static final int icon_player_monitor_off = 0x7f0e0130;

  public static final int icon_player_monitor_off_normal = 0x7f0e0131;

  public static final int icon_player_monitor_on = 0x7f0e0132;

  public static final int icon_player_ptz_big = 0x7f0e0133;

  public static final int icon_player_ptz_normal = 0x7f0e0134;

  public static final int icon_player_ptz_red = 0x7f0e0135;

  public static final int icon_player_ptz_selected = 0x7f0e0136;

  public static final int icon_player_sd_normal = 0x7f0e0137;

  public static final int icon_player_talkback_normal_off = 0x7f0e0138;

  public static final int icon_player_talkback_normal_on = 0x7f0e0139;

  public static final int icon_player_unfold = 0x7f0e013a;

  public static final int icon_player_unlink = 0x7f0e013b;

  public static final int icon_record_fill_blue = 0x7f0e013c;

  public static final int icon_record_unfill_black = 0x7f0e013d;

  public static final int icon_recording = 0x7f0e013e;

  public static final int icon_share_account = 0x7f0e013f;

  public static final int icon_share_qr_code = 0x7f0e0140;

  public static final int icon_share_role_admin = 0x7f0e0141;

  public static final int icon_share_role_high_visitor = 0x7f0e0142;

  public static final int icon_share_role_member = 0x7f0e0143;

  public static final int icon_share_role_normal = 0x7f0e0144;

  public static final int icon_tab_discover_high = 0x7f0e0145;

  public static final int icon_tab_discover_normal = 0x7f0e0146;

  public static final int icon_tabbar_cloud_dot = 0x7f0e0147;

  public static final int icon_tabbar_cloud_dot_hight = 0x7f0e0148;

  public static final int icon_tf_unnormal = 0x7f0e0149;

  public static final int icon_video_pause = 0x7f0e014a;

  public static final int icon_video_play = 0x7f0e014b;

  public static final int icon_voice_light_alarm = 0x7f0e014c;

  public static final int icon_voice_max = 0x7f0e014d;

  public static final int icon_voice_min = 0x7f0e014e;

  public static final int icon_wifi_detection_gray = 0x7f0e014f;

  public static final int icon_wifi_detection_green = 0x7f0e0150;

  public static final int icon_wifi_detection_green2 = 0x7f0e0151;

  public static final int icon_wifi_detection_orange = 0x7f0e0152;

  public static final int icon_wifi_detection_orange2 = 0x7f0e0153;

  public static final int icon_zone_alarm = 0x7f0e0154;

  /**
   * iconfont_enter_32 follows icon_zone_alarm because "icon_" sorts before "iconf", the underscore
   * (0x5F) ranking below f (0x66).
   */
  public static final int iconfont_enter_32 = 0x7f0e0155;

  public static final int iconfont_exit = 0x7f0e0156;

  public static final int img_add_4g_connecting = 0x7f0e0157;

  public static final int img_scan_code_connect_failed = 0x7f0e0158;

  public static final int img_scan_code_connect_success = 0x7f0e0159;

  public static final int img_scan_code_connecting = 0x7f0e015a;

  public static final int img_select_location = 0x7f0e015b;

  public static final int kp_icon_play_2k = 0x7f0e015c;

  public static final int kp_icon_play_4k = 0x7f0e015d;

  public static final int kp_icon_play_fhd = 0x7f0e015e;

  /**
   * light, light_f, lightoff and lighton are consecutive, 0x15f to 0x162, because the underscore
   * ranks below o.
   */
  public static final int light = 0x7f0e015f;

  public static final int light_f = 0x7f0e0160;

  public static final int lightoff = 0x7f0e0161;

  public static final int lighton = 0x7f0e0162;

  /**
   * line follows lighton because g ranks below n at the third character. The live_ names follow
   * line because n ranks below v.
   */
  public static final int line = 0x7f0e0163;

  public static final int live_flash_nor = 0x7f0e0164;

  public static final int live_flash_sel = 0x7f0e0165;

  public static final int live_move_tips_point = 0x7f0e0166;

  public static final int live_privacy_nor = 0x7f0e0167;

  public static final int loading_blue = 0x7f0e0168;

  public static final int loading_blue2 = 0x7f0e0169;

  public static final int loading_blue_big = 0x7f0e016a;

  public static final int loading_blue_big2 = 0x7f0e016b;

  public static final int low_battery = 0x7f0e016c;

  /**
   * lt_ic_launcher precedes every ltad_ name because the underscore (0x5F) ranks below a (0x61) at
   * the third character. The ltmb_ names follow ltad_ because a ranks below m.
   */
  public static final int lt_ic_launcher = 0x7f0e016d;

  public static final int ltad_icon_ad = 0x7f0e016e;

  public static final int ltad_icon_back_arrow = 0x7f0e016f;

  public static final int ltad_icon_close = 0x7f0e0170;

  public static final int ltad_icon_rotate_phone = 0x7f0e0171;

  public static final int ltad_icon_shake_bottom = 0x7f0e0172;

  public static final int ltad_icon_shake_gesture = 0x7f0e0173;

  public static final int ltad_icon_side_bg = 0x7f0e0174;

  public static final int ltad_icon_slide_hand = 0x7f0e0175;

  public static final int ltad_icon_wipe_action = 0x7f0e0176;

  public static final int ltad_icon_wipe_circle = 0x7f0e0177;

  public static final int ltmb_ad_by_download = 0x7f0e0178;

  public static final int ltmb_ad_draw_close_btn_image = 0x7f0e0179;

  public static final int ltmb_ad_jz_loading_bg = 0x7f0e017a;

  public static final int ltmb_ad_logo = 0x7f0e017b;

  public static final int ltmb_ad_return_black_btn = 0x7f0e017c;

  public static final int ltmb_ad_reward_video_close_btn = 0x7f0e017d;

  public static final int ltmb_ad_reward_video_gift = 0x7f0e017e;

  public static final int ltmb_ad_reward_video_star = 0x7f0e017f;

  public static final int ltmb_close_smart_white = 0x7f0e0180;

  public static final int ltmb_reward_video_mute_off = 0x7f0e0181;

  public static final int ltmb_reward_video_mute_on = 0x7f0e0182;

  public static final int ltmb_shake_img = 0x7f0e0183;

  public static final int ltmb_video_mute_off = 0x7f0e0184;

  public static final int ltmb_video_mute_on = 0x7f0e0185;

  public static final int ltmb_video_play_start_img = 0x7f0e0186;

  public static final int ly_ad_logo = 0x7f0e0187;

  public static final int ly_back = 0x7f0e0188;

  /**
   * The ly_constellatory_ names fill 0x189 through 0x196. dial_back and loading fall among the
   * other suffixes purely by their letters, e.g. dial_back sits between chunv and jinniu.
   */
  public static final int ly_constellatory_baiyang = 0x7f0e0189;

  public static final int ly_constellatory_chunv = 0x7f0e018a;

  public static final int ly_constellatory_dial_back = 0x7f0e018b;

  public static final int ly_constellatory_jinniu = 0x7f0e018c;

  public static final int ly_constellatory_juxie = 0x7f0e018d;

  public static final int ly_constellatory_loading = 0x7f0e018e;

  public static final int ly_constellatory_mojie = 0x7f0e018f;

  public static final int ly_constellatory_sheshou = 0x7f0e0190;

  public static final int ly_constellatory_shizi = 0x7f0e0191;

  public static final int ly_constellatory_shuangyu = 0x7f0e0192;

  public static final int ly_constellatory_shuangzi = 0x7f0e0193;

  public static final int ly_constellatory_shuiping = 0x7f0e0194;

  public static final int ly_constellatory_tiancheng = 0x7f0e0195;

  public static final int ly_constellatory_tianxie = 0x7f0e0196;

  public static final int ly_fw_icon = 0x7f0e0197;

  public static final int ly_mute = 0x7f0e0198;

  public static final int ly_packet = 0x7f0e0199;

  public static final int ly_pull = 0x7f0e019a;

  public static final int ly_refresh = 0x7f0e019b;

  public static final int ly_reward_close = 0x7f0e019c;

  public static final int ly_reward_ic = 0x7f0e019d;

  public static final int ly_video_start = 0x7f0e019e;

  public static final int ly_voiced = 0x7f0e019f;

  /**
   * The model_ names span 0x1a0 through 0x1a8, nine entries. model_p18 precedes model_p360 because
   * the digit 1 ranks below 3.
   */
  public static final int model_card = 0x7f0e01a0;

  public static final int model_low_power_ipc = 0x7f0e01a1;

  public static final int model_mini = 0x7f0e01a2;

  public static final int model_p18 = 0x7f0e01a3;

  public static final int model_p360 = 0x7f0e01a4;

  public static final int model_pd = 0x7f0e01a5;

  public static final int model_q = 0x7f0e01a6;

  public static final int model_solar_low_power = 0x7f0e01a7;

  public static final int model_y = 0x7f0e01a8;

  public static final int ms_ic_launcher = 0x7f0e01a9;

  public static final int mult_4_green = 0x7f0e01aa;

  public static final int mult_4_green_l = 0x7f0e01ab;

  public static final int no_battery = 0x7f0e01ac;

  public static final int no_sim = 0x7f0e01ad;

  public static final int od_mute = 0x7f0e01ae;

  public static final int od_voiced = 0x7f0e01af;

  /**
   * on_ap_config falls between the od_ and oset_ names because d ranks below n and n ranks below s
   * at the second character.
   */
  public static final int on_ap_config = 0x7f0e01b0;

  public static final int oset_ks_test_app_default_icon = 0x7f0e01b1;

  public static final int oset_od_close = 0x7f0e01b2;

  public static final int oset_od_close_hd = 0x7f0e01b3;

  public static final int oset_od_close_round = 0x7f0e01b4;

  public static final int oset_od_information_close = 0x7f0e01b5;

  public static final int oset_od_mute = 0x7f0e01b6;

  public static final int oset_od_replay = 0x7f0e01b7;

  public static final int oset_od_voiced = 0x7f0e01b8;

  public static final int oset_splash_shake_phone = 0x7f0e01b9;

  public static final int oset_timeover_img = 0x7f0e01ba;

  public static final int oset_voiced = 0x7f0e01bb;

  /**
   * p2p_direct and p2p_relay precede pan_ms_ because the digit 2 ranks below the letter a.
   */
  public static final int p2p_direct = 0x7f0e01bc;

  public static final int p2p_relay = 0x7f0e01bd;

  /**
   * pan_ms_1 is followed directly by pan_ms_11 through pan_ms_18, because names compare character
   * by character rather than as numbers. The run holds nine consecutive ids, 0x1be through 0x1c6;
   * for example, pan_ms_15 is 0x1c3, which is 451.
   */
  public static final int pan_ms_1 = 0x7f0e01be;

  public static final int pan_ms_11 = 0x7f0e01bf;

  public static final int pan_ms_12 = 0x7f0e01c0;

  public static final int pan_ms_13 = 0x7f0e01c1;

  public static final int pan_ms_14 = 0x7f0e01c2;

  public static final int pan_ms_15 = 0x7f0e01c3;

  public static final int pan_ms_16 = 0x7f0e01c4;

  public static final int pan_ms_17 = 0x7f0e01c5;

  public static final int pan_ms_18 = 0x7f0e01c6;

  /**
   * playalarm and its _disable and _f forms come before player_alarm_sound_on because a ranks
   * below e at the fifth character.
   */
  public static final int playalarm = 0x7f0e01c7;

  public static final int playalarm_disable = 0x7f0e01c8;

  public static final int playalarm_f = 0x7f0e01c9;

  public static final int player_alarm_sound_on = 0x7f0e01ca;

  public static final int qrcode_default_grid_scan_line = 0x7f0e01cb;

  public static final int qrcode_default_scan_line = 0x7f0e01cc;

  public static final int refresh = 0x7f0e01cd;

  public static final int remind_plugin = 0x7f0e01ce;

  public static final int reset_ipc_demo = 0x7f0e01cf;

  public static final int scan_demo = 0x7f0e01d0;

  public static final int silent_power = 0x7f0e01d1;

  /**
   * silent_reset precedes sim_card_close because l ranks below m at the third character. sim_error
   * follows the sim_card_ names because c ranks below e.
   */
  public static final int silent_reset = 0x7f0e01d2;

  public static final int sim_card_close = 0x7f0e01d3;

  public static final int sim_card_float = 0x7f0e01d4;

  public static final int sim_card_status = 0x7f0e01d5;

  public static final int sim_error = 0x7f0e01d6;

  /**
   * The smaint_ names form the largest block, 83 consecutive ids from 0x1d7 to 0x229. Within it, a
   * plain name, its 2 form, its _hor form and its _hor2 form sort in that order where all exist.
   */
  public static final int smaint_icon_ad_checked = 0x7f0e01d7;

  public static final int smaint_icon_cloud_ad_play = 0x7f0e01d8;

  public static final int smaint_icon_cloud_ad_safe = 0x7f0e01d9;

  public static final int smaint_icon_cloud_ad_storage = 0x7f0e01da;

  public static final int smaint_icon_cloud_ad_view = 0x7f0e01db;

  public static final int smaint_icon_home_add = 0x7f0e01dc;

  public static final int smaint_icon_home_cloud = 0x7f0e01dd;

  public static final int smaint_icon_home_cloud_blue = 0x7f0e01de;

  public static final int smaint_icon_home_delete_red = 0x7f0e01df;

  public static final int smaint_icon_home_flow = 0x7f0e01e0;

  public static final int smaint_icon_home_help = 0x7f0e01e1;

  public static final int smaint_icon_home_message = 0x7f0e01e2;

  public static final int smaint_icon_home_replay = 0x7f0e01e3;

  public static final int smaint_icon_home_search = 0x7f0e01e4;

  public static final int smaint_icon_home_search2 = 0x7f0e01e5;

  public static final int smaint_icon_home_share = 0x7f0e01e6;

  public static final int smaint_icon_nav_back = 0x7f0e01e7;

  public static final int smaint_icon_photo_video = 0x7f0e01e8;

  public static final int smaint_icon_play_area_alarm = 0x7f0e01e9;

  public static final int smaint_icon_play_back_hor = 0x7f0e01ea;

  public static final int smaint_icon_play_brightness = 0x7f0e01eb;

  public static final int smaint_icon_play_brightness2 = 0x7f0e01ec;

  public static final int smaint_icon_play_brightness_hor = 0x7f0e01ed;

  public static final int smaint_icon_play_brightness_hor2 = 0x7f0e01ee;

  public static final int smaint_icon_play_close = 0x7f0e01ef;

  public static final int smaint_icon_play_cloud = 0x7f0e01f0;

  public static final int smaint_icon_play_cloud2 = 0x7f0e01f1;

  public static final int smaint_icon_play_fhd = 0x7f0e01f2;

  public static final int smaint_icon_play_fhd_hor = 0x7f0e01f3;

  public static final int smaint_icon_play_flow = 0x7f0e01f4;

  public static final int smaint_icon_play_fullscreen = 0x7f0e01f5;

  public static final int smaint_icon_play_grid = 0x7f0e01f6;

  public static final int smaint_icon_play_grid2 = 0x7f0e01f7;

  public static final int smaint_icon_play_grid_hor = 0x7f0e01f8;

  public static final int smaint_icon_play_grid_hor2 = 0x7f0e01f9;

  public static final int smaint_icon_play_hd = 0x7f0e01fa;

  public static final int smaint_icon_play_hd_hor = 0x7f0e01fb;

  public static final int smaint_icon_play_indicator_light = 0x7f0e01fc;

  public static final int smaint_icon_play_indicator_light2 = 0x7f0e01fd;

  public static final int smaint_icon_play_lamp = 0x7f0e01fe;

  public static final int smaint_icon_play_lamp2 = 0x7f0e01ff;

  public static final int smaint_icon_play_light = 0x7f0e0200;

  public static final int smaint_icon_play_light2 = 0x7f0e0201;

  public static final int smaint_icon_play_light_hor = 0x7f0e0202;

  public static final int smaint_icon_play_message = 0x7f0e0203;

  public static final int smaint_icon_play_mode = 0x7f0e0204;

  public static final int smaint_icon_play_overturn = 0x7f0e0205;

  public static final int smaint_icon_play_ptz = 0x7f0e0206;

  public static final int smaint_icon_play_record = 0x7f0e0207;

  public static final int smaint_icon_play_record2 = 0x7f0e0208;

  public static final int smaint_icon_play_record_hor = 0x7f0e0209;

  public static final int smaint_icon_play_record_hor2 = 0x7f0e020a;

  public static final int smaint_icon_play_record_set = 0x7f0e020b;

  public static final int smaint_icon_play_replay = 0x7f0e020c;

  public static final int smaint_icon_play_ring = 0x7f0e020d;

  public static final int smaint_icon_play_ring2 = 0x7f0e020e;

  public static final int smaint_icon_play_screenshot = 0x7f0e020f;

  public static final int smaint_icon_play_screenshot_hor = 0x7f0e0210;

  public static final int smaint_icon_play_sd = 0x7f0e0211;

  public static final int smaint_icon_play_sd_hor = 0x7f0e0212;

  public static final int smaint_icon_play_setting = 0x7f0e0213;

  public static final int smaint_icon_play_sound = 0x7f0e0214;

  public static final int smaint_icon_play_sound2 = 0x7f0e0215;

  public static final int smaint_icon_play_sound_hor = 0x7f0e0216;

  public static final int smaint_icon_play_sound_hor2 = 0x7f0e0217;

  public static final int smaint_icon_play_talk = 0x7f0e0218;

  public static final int smaint_icon_play_talk2 = 0x7f0e0219;

  /**
   * smaint_icon_play_talk_animation0 through animation2 are consecutive, 0x21a to 0x21c; for
   * example, animation1 is 0x21a plus 1, which is 0x21b.
   */
  public static final int smaint_icon_play_talk_animation0 = 0x7f0e021a;

  public static final int smaint_icon_play_talk_animation1 = 0x7f0e021b;

  public static final int smaint_icon_play_talk_animation2 = 0x7f0e021c;

  public static final int smaint_icon_play_talk_hor = 0x7f0e021d;

  public static final int smaint_icon_play_talk_hor2 = 0x7f0e021e;

  public static final int smaint_icon_play_track = 0x7f0e021f;

  public static final int smaint_icon_play_track2 = 0x7f0e0220;

  public static final int smaint_icon_recharge_mobile = 0x7f0e0221;

  public static final int smaint_icon_recharge_telecom = 0x7f0e0222;

  public static final int smaint_icon_recharge_unicom = 0x7f0e0223;

  public static final int smaint_img_cloud_ad = 0x7f0e0224;

  public static final int smaint_img_flow_ad = 0x7f0e0225;

  /**
   * smaint_player_zoom_minus1, minus2, plus1 and plus2 are 0x226 to 0x229, because minus sorts
   * before plus. The last of them ends the smaint_ block.
   */
  public static final int smaint_player_zoom_minus1 = 0x7f0e0226;

  public static final int smaint_player_zoom_minus2 = 0x7f0e0227;

  public static final int smaint_player_zoom_plus1 = 0x7f0e0228;

  public static final int smaint_player_zoom_plus2 = 0x7f0e0229;

  /**
   * smart_config comes after every smaint_ name because i ranks below r at the fourth character.
   */
  public static final int smart_config = 0x7f0e022a;

  public static final int spring_charge_lottery = 0x7f0e022b;

  public static final int spring_cloud_lottery = 0x7f0e022c;

  public static final int spring_lottery_bg = 0x7f0e022d;

  public static final int spring_lottery_num_point = 0x7f0e022e;

  public static final int ssd_ic_launcher = 0x7f0e022f;

  /**
   * The switch_ names sort as circle_locked, circle_unlocked, locked, locked1, unlocked,
   * unlocked1, giving 0x230 through 0x235.
   */
  public static final int switch_circle_locked = 0x7f0e0230;

  public static final int switch_circle_unlocked = 0x7f0e0231;

  public static final int switch_locked = 0x7f0e0232;

  public static final int switch_locked1 = 0x7f0e0233;

  public static final int switch_unlocked = 0x7f0e0234;

  public static final int switch_unlocked1 = 0x7f0e0235;

  public static final int track_location_controller = 0x7f0e0236;

  public static final int track_record_controller = 0x7f0e0237;

  public static final int version_upgrade = 0x7f0e0238;

  public static final int video_reverse = 0x7f0e0239;

  public static final int video_reverse2 = 0x7f0e023a;

  /**
   * voice_pre_N and voice_pre_N_old alternate, so voice_pre_N sits at 0x23b plus 2 × (N − 1) for N
   * from 1 to 4; for example, voice_pre_3 is 0x23b plus 4, which is 0x23f. The voice_pre_s_ names
   * follow at 0x243 through 0x246, because the digit 4 ranks below s.
   */
  public static final int voice_pre_1 = 0x7f0e023b;

  public static final int voice_pre_1_old = 0x7f0e023c;

  public static final int voice_pre_2 = 0x7f0e023d;

  public static final int voice_pre_2_old = 0x7f0e023e;

  public static final int voice_pre_3 = 0x7f0e023f;

  public static final int voice_pre_3_old = 0x7f0e0240;

  public static final int voice_pre_4 = 0x7f0e0241;

  public static final int voice_pre_4_old = 0x7f0e0242;

  public static final int voice_pre_s_1 = 0x7f0e0243;

  public static final int voice_pre_s_2 = 0x7f0e0244;

  public static final int voice_pre_s_3 = 0x7f0e0245;

  public static final int voice_pre_s_4 = 0x7f0e0246;

  /**
   * The last and largest entry, index 0x247 (583), decimal 2131624519. Counting from index 0, that
   * makes 584 constants. Because the values have no gaps, any name sorted before this one shifts
   * its value and every value after the insertion point.
   */
  public static final int wifi_config = 0x7f0e0247;

  /**
   * A private constructor stops other classes from creating instances. Since no member here uses
   * one, the class serves only through its static fields.
   */
  private R$mipmap() {}
}
