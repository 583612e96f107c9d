package com.brivotec;

/**
 * Table of string resource ids, one public static final int per entry. The values follow the
 * Android resource id layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every
 * value here shares the prefix 0x7F11, so they all belong to one type in the app package. Each
 * initializer is a constant expression, so javac copies the number into every class that reads a
 * field. If an id changes, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R$string {
    /**
     * First entry, index 0. 2131820544 is 0x7F110000, so the entry part is 0x0000. Each later
     * field is exactly one more than the one above it.
     */
    public final static int Light_alarm = 2131820544;
    /**
     * The ids climb by one in field order. Inserting or removing a name shifts the id of every
     * entry below it. Code should look ids up through these fields, never store the raw numbers.
     */
    public final static int O105492_01 = 2131820545;
    public final static int O105492_02 = 2131820546;
    public final static int O105492_03 = 2131820547;
    public final static int O105492_04 = 2131820548;
    public final static int O105492_05 = 2131820549;
    public final static int O105492_06 = 2131820550;
    public final static int O105492_07 = 2131820551;
    public final static int O105492_08 = 2131820552;
    public final static int O105492_09 = 2131820553;
    public final static int O105492_10 = 2131820554;
    /**
     * Names are sorted as text, not as numbers. "O105492_100" comes after "O105492_10" and before
     * "O105492_11", so the numeric suffix does not predict the id. O105492_100 is 2131820555,
     * eleven past O105492_01.
     */
    public final static int O105492_100 = 2131820555;
    public final static int O105492_101 = 2131820556;
    public final static int O105492_102 = 2131820557;
    public final static int O105492_103 = 2131820558;
    public final static int O105492_104 = 2131820559;
    public final static int O105492_105 = 2131820560;
    public final static int O105492_106 = 2131820561;
    public final static int O105492_107 = 2131820562;
    public final static int O105492_108 = 2131820563;
    public final static int O105492_109 = 2131820564;
    /**
     * O105492_11 gets its id only after the whole _100.._109 run, because '1' followed by end of
     * name sorts after "10x". A loop that builds these names from a counter cannot add a fixed
     * offset to O105492_01. Each suffix has to be looked up by name.
     */
    public final static int O105492_11 = 2131820565;
    public final static int O105492_110 = 2131820566;
    public final static int O105492_111 = 2131820567;
    public final static int O105492_112 = 2131820568;
    public final static int O105492_113 = 2131820569;
    public final static int O105492_114 = 2131820570;
    public final static int O105492_115 = 2131820571;
    public final static int O105492_116 = 2131820572;
    public final static int O105492_117 = 2131820573;
    public final static int O105492_118 = 2131820574;
    public final static int O105492_119 = 2131820575;
    public final static int O105492_12 = 2131820576;
    public final static int O105492_120 = 2131820577;
    public final static int O105492_121 = 2131820578;
    public final static int O105492_122 = 2131820579;
    public final static int O105492_123 = 2131820580;
    public final static int O105492_124 = 2131820581;
    public final static int O105492_125 = 2131820582;
    public final static int O105492_126 = 2131820583;
    public final static int O105492_127 = 2131820584;
    public final static int O105492_128 = 2131820585;
    public final static int O105492_129 = 2131820586;
    public final static int O105492_13 = 2131820587;
    public final static int O105492_130 = 2131820588;
    public final static int O105492_131 = 2131820589;
    public final static int O105492_132 = 2131820590;
    public final static int O105492_133 = 2131820591;
    public final static int O105492_134 = 2131820592;
    public final static int O105492_135 = 2131820593;
    public final static int O105492_136 = 2131820594;
    public final static int O105492_137 = 2131820595;
    public final static int O105492_138 = 2131820596;
    public final static int O105492_139 = 2131820597;
    public final static int O105492_14 = 2131820598;
    public final static int O105492_140 = 2131820599;
    public final static int O105492_141 = 2131820600;
    public final static int O105492_142 = 2131820601;
    public final static int O105492_143 = 2131820602;
    public final static int O105492_144 = 2131820603;
    public final static int O105492_145 = 2131820604;
    public final static int O105492_146 = 2131820605;
    public final static int O105492_147 = 2131820606;
    public final static int O105492_148 = 2131820607;
    public final static int O105492_149 = 2131820608;
    public final static int O105492_15 = 2131820609;
    public final static int O105492_150 = 2131820610;
    public final static int O105492_151 = 2131820611;
    public final static int O105492_152 = 2131820612;
    public final static int O105492_153 = 2131820613;
    public final static int O105492_154 = 2131820614;
    public final static int O105492_155 = 2131820615;
    public final static int O105492_156 = 2131820616;
    public final static int O105492_157 = 2131820617;
    public final static int O105492_158 = 2131820618;
    public final static int O105492_159 = 2131820619;
    public final static int O105492_16 = 2131820620;
    public final static int O105492_160 = 2131820621;
    public final static int O105492_161 = 2131820622;
    public final static int O105492_162 = 2131820623;
    public final static int O105492_163 = 2131820624;
    public final static int O105492_164 = 2131820625;
    public final static int O105492_165 = 2131820626;
    public final static int O105492_166 = 2131820627;
    public final static int O105492_167 = 2131820628;
    public final static int O105492_168 = 2131820629;
    public final static int O105492_169 = 2131820630;
    public final static int O105492_17 = 2131820631;
    public final static int O105492_170 = 2131820632;
    public final static int O105492_171 = 2131820633;
    public final static int O105492_172 = 2131820634;
    public final static int O105492_173 = 2131820635;
    public final static int O105492_174 = 2131820636;
    public final static int O105492_175 = 2131820637;
    public final static int O105492_176 = 2131820638;
    public final static int O105492_177 = 2131820639;
    public final static int O105492_178 = 2131820640;
    public final static int O105492_179 = 2131820641;
    public final static int O105492_18 = 2131820642;
    public final static int O105492_180 = 2131820643;
    public final static int O105492_181 = 2131820644;
    public final static int O105492_182 = 2131820645;
    public final static int O105492_183 = 2131820646;
    public final static int O105492_184 = 2131820647;
    public final static int O105492_185 = 2131820648;
    public final static int O105492_186 = 2131820649;
    public final static int O105492_187 = 2131820650;
    public final static int O105492_188 = 2131820651;
    public final static int O105492_189 = 2131820652;
    public final static int O105492_19 = 2131820653;
    public final static int O105492_190 = 2131820654;
    public final static int O105492_191 = 2131820655;
    public final static int O105492_192 = 2131820656;
    public final static int O105492_193 = 2131820657;
    public final static int O105492_194 = 2131820658;
    public final static int O105492_195 = 2131820659;
    public final static int O105492_196 = 2131820660;
    public final static int O105492_197 = 2131820661;
    public final static int O105492_198 = 2131820662;
    public final static int O105492_199 = 2131820663;
    public final static int O105492_20 = 2131820664;
    public final static int O105492_200 = 2131820665;
    public final static int O105492_201 = 2131820666;
    public final static int O105492_202 = 2131820667;
    public final static int O105492_203 = 2131820668;
    public final static int O105492_204 = 2131820669;
    public final static int O105492_205 = 2131820670;
    public final static int O105492_206 = 2131820671;
    public final static int O105492_207 = 2131820672;
    public final static int O105492_208 = 2131820673;
    public final static int O105492_209 = 2131820674;
    public final static int O105492_21 = 2131820675;
    public final static int O105492_210 = 2131820676;
    public final static int O105492_211 = 2131820677;
    public final static int O105492_212 = 2131820678;
    public final static int O105492_213 = 2131820679;
    public final static int O105492_214 = 2131820680;
    public final static int O105492_215 = 2131820681;
    public final static int O105492_216 = 2131820682;
    public final static int O105492_217 = 2131820683;
    public final static int O105492_218 = 2131820684;
    public final static int O105492_219 = 2131820685;
    public final static int O105492_22 = 2131820686;
    public final static int O105492_220 = 2131820687;
    public final static int O105492_221 = 2131820688;
    public final static int O105492_222 = 2131820689;
    public final static int O105492_223 = 2131820690;
    public final static int O105492_224 = 2131820691;
    public final static int O105492_225 = 2131820692;
    public final static int O105492_226 = 2131820693;
    public final static int O105492_227 = 2131820694;
    public final static int O105492_228 = 2131820695;
    public final static int O105492_229 = 2131820696;
    /**
     * The same text ordering puts each two-digit suffix after its three-digit siblings. Here
     * O105492_23 follows O105492_229.
     */
    public final static int O105492_23 = 2131820697;
    public final static int O105492_230 = 2131820698;
    public final static int O105492_231 = 2131820699;
    public final static int O105492_232 = 2131820700;
    public final static int O105492_233 = 2131820701;
    public final static int O105492_234 = 2131820702;
    public final static int O105492_235 = 2131820703;
    public final static int O105492_236 = 2131820704;
    public final static int O105492_237 = 2131820705;
    public final static int O105492_238 = 2131820706;
    public final static int O105492_239 = 2131820707;
    public final static int O105492_24 = 2131820708;
    public final static int O105492_240 = 2131820709;
    public final static int O105492_241 = 2131820710;
    public final static int O105492_242 = 2131820711;
    public final static int O105492_243 = 2131820712;
    public final static int O105492_244 = 2131820713;
    public final static int O105492_245 = 2131820714;
    public final static int O105492_246 = 2131820715;
    public final static int O105492_247 = 2131820716;
    public final static int O105492_248 = 2131820717;
    public final static int O105492_249 = 2131820718;
    public final static int O105492_25 = 2131820719;
    public final static int O105492_250 = 2131820720;
    public final static int O105492_251 = 2131820721;
    public final static int O105492_252 = 2131820722;
    public final static int O105492_253 = 2131820723;
    public final static int O105492_254 = 2131820724;
    public final static int O105492_255 = 2131820725;
    public final static int O105492_256 = 2131820726;
    public final static int O105492_257 = 2131820727;
    public final static int O105492_258 = 2131820728;
    public final static int O105492_259 = 2131820729;
    public final static int O105492_26 = 2131820730;
    public final static int O105492_260 = 2131820731;
    public final static int O105492_261 = 2131820732;
    public final static int O105492_262 = 2131820733;
    public final static int O105492_263 = 2131820734;
    public final static int O105492_264 = 2131820735;
    public final static int O105492_265 = 2131820736;
    public final static int O105492_266 = 2131820737;
    public final static int O105492_267 = 2131820738;
    public final static int O105492_268 = 2131820739;
    public final static int O105492_269 = 2131820740;
    public final static int O105492_27 = 2131820741;
    public final static int O105492_270 = 2131820742;
    public final static int O105492_271 = 2131820743;
    public final static int O105492_272 = 2131820744;
    public final static int O105492_273 = 2131820745;
    public final static int O105492_274 = 2131820746;
    public final static int O105492_275 = 2131820747;
    public final static int O105492_276 = 2131820748;
    public final static int O105492_277 = 2131820749;
    public final static int O105492_278 = 2131820750;
    public final static int O105492_279 = 2131820751;
    public final static int O105492_28 = 2131820752;
    public final static int O105492_280 = 2131820753;
    public final static int O105492_281 = 2131820754;
    public final static int O105492_282 = 2131820755;
    public final static int O105492_283 = 2131820756;
    public final static int O105492_284 = 2131820757;
    public final static int O105492_285 = 2131820758;
    public final static int O105492_286 = 2131820759;
    public final static int O105492_287 = 2131820760;
    public final static int O105492_288 = 2131820761;
    public final static int O105492_289 = 2131820762;
    public final static int O105492_29 = 2131820763;
    public final static int O105492_290 = 2131820764;
    public final static int O105492_291 = 2131820765;
    public final static int O105492_292 = 2131820766;
    /**
     * O105492_293 is the largest suffix in the numbered group. After it the sort falls back to the
     * two-digit names _30 to _99, which have no three-digit siblings left.
     */
    public final static int O105492_293 = 2131820767;
    /**
     * From _30 to _99 the suffixes rise in step with the ids. O105492_30 is 2131820768 and
     * O105492_99 is 2131820837, a gap of 69 entries for 69 steps. The table has 293 O105492_
     * entries in all, from 2131820545 to 2131820837.
     */
    public final static int O105492_30 = 2131820768;
    public final static int O105492_31 = 2131820769;
    public final static int O105492_32 = 2131820770;
    public final static int O105492_33 = 2131820771;
    public final static int O105492_34 = 2131820772;
    public final static int O105492_35 = 2131820773;
    public final static int O105492_36 = 2131820774;
    public final static int O105492_37 = 2131820775;
    public final static int O105492_38 = 2131820776;
    public final static int O105492_39 = 2131820777;
    public final static int O105492_40 = 2131820778;
    public final static int O105492_41 = 2131820779;
    public final static int O105492_42 = 2131820780;
    public final static int O105492_43 = 2131820781;
    public final static int O105492_44 = 2131820782;
    public final static int O105492_45 = 2131820783;
    public final static int O105492_46 = 2131820784;
    public final static int O105492_47 = 2131820785;
    public final static int O105492_48 = 2131820786;
    public final static int O105492_49 = 2131820787;
    public final static int O105492_50 = 2131820788;
    public final static int O105492_51 = 2131820789;
    public final static int O105492_52 = 2131820790;
    public final static int O105492_53 = 2131820791;
    public final static int O105492_54 = 2131820792;
    public final static int O105492_55 = 2131820793;
    public final static int O105492_56 = 2131820794;
    public final static int O105492_57 = 2131820795;
    public final static int O105492_58 = 2131820796;
    public final static int O105492_59 = 2131820797;
    public final static int O105492_60 = 2131820798;
    public final static int O105492_61 = 2131820799;
    public final static int O105492_62 = 2131820800;
    public final static int O105492_63 = 2131820801;
    public final static int O105492_64 = 2131820802;
    public final static int O105492_65 = 2131820803;
    public final static int O105492_66 = 2131820804;
    public final static int O105492_67 = 2131820805;
    public final static int O105492_68 = 2131820806;
    public final static int O105492_69 = 2131820807;
    public final static int O105492_70 = 2131820808;
    public final static int O105492_71 = 2131820809;
    public final static int O105492_72 = 2131820810;
    public final static int O105492_73 = 2131820811;
    public final static int O105492_74 = 2131820812;
    public final static int O105492_75 = 2131820813;
    public final static int O105492_76 = 2131820814;
    public final static int O105492_77 = 2131820815;
    public final static int O105492_78 = 2131820816;
    public final static int O105492_79 = 2131820817;
    public final static int O105492_80 = 2131820818;
    public final static int O105492_81 = 2131820819;
    public final static int O105492_82 = 2131820820;
    public final static int O105492_83 = 2131820821;
    public final static int O105492_84 = 2131820822;
    public final static int O105492_85 = 2131820823;
    public final static int O105492_86 = 2131820824;
    public final static int O105492_87 = 2131820825;
    public final static int O105492_88 = 2131820826;
    public final static int O105492_89 = 2131820827;
    public final static int O105492_90 = 2131820828;
    public final static int O105492_91 = 2131820829;
    public final static int O105492_92 = 2131820830;
    public final static int O105492_93 = 2131820831;
    public final static int O105492_94 = 2131820832;
    public final static int O105492_95 = 2131820833;
    public final static int O105492_96 = 2131820834;
    public final static int O105492_97 = 2131820835;
    public final static int O105492_98 = 2131820836;
    public final static int O105492_99 = 2131820837;
    /**
     * Names that start with upper case come before all lower-case names, matching character-code
     * order, where 'Z' is below 'a'. That is why Opened, PAY_SUCCESS, TF_NEED_FORMAT and TO_PAY
     * sit between the numbered group and the abc_ names.
     */
    public final static int Opened = 2131820838;
    public final static int PAY_SUCCESS = 2131820839;
    public final static int TF_NEED_FORMAT = 2131820840;
    public final static int TO_PAY = 2131820841;
    /**
     * Ids are assigned over the single merged, sorted name list. Names with different prefixes are
     * interleaved by spelling, so a new name at any position moves the ids of everything that
     * sorts after it.
     */
    public final static int abc_action_bar_home_description = 2131820842;
    public final static int abc_action_bar_up_description = 2131820843;
    public final static int abc_action_menu_overflow_description = 2131820844;
    public final static int abc_action_mode_done = 2131820845;
    public final static int abc_activity_chooser_view_see_all = 2131820846;
    public final static int abc_activitychooserview_choose_application = 2131820847;
    public final static int abc_capital_off = 2131820848;
    public final static int abc_capital_on = 2131820849;
    public final static int abc_menu_alt_shortcut_label = 2131820850;
    public final static int abc_menu_ctrl_shortcut_label = 2131820851;
    public final static int abc_menu_delete_shortcut_label = 2131820852;
    public final static int abc_menu_enter_shortcut_label = 2131820853;
    public final static int abc_menu_function_shortcut_label = 2131820854;
    public final static int abc_menu_meta_shortcut_label = 2131820855;
    public final static int abc_menu_shift_shortcut_label = 2131820856;
    public final static int abc_menu_space_shortcut_label = 2131820857;
    public final static int abc_menu_sym_shortcut_label = 2131820858;
    public final static int abc_prepend_shortcut_label = 2131820859;
    public final static int abc_search_hint = 2131820860;
    public final static int abc_searchview_description_clear = 2131820861;
    public final static int abc_searchview_description_query = 2131820862;
    public final static int abc_searchview_description_search = 2131820863;
    public final static int abc_searchview_description_submit = 2131820864;
    public final static int abc_searchview_description_voice = 2131820865;
    public final static int abc_shareactionprovider_share_with = 2131820866;
    public final static int abc_shareactionprovider_share_with_application = 2131820867;
    public final static int abc_toolbar_collapse_description = 2131820868;
    /**
     * Names are used exactly as written. The lookup key is the spelling itself, so a spelling that
     * looks odd cannot be corrected here alone. Changing it also changes the name every reference
     * must use.
     */
    public final static int ablum_close = 2131820869;
    public final static int ablum_open = 2131820870;
    public final static int about = 2131820871;
    public final static int about_to_next = 2131820872;
    public final static int access_storage_permissions = 2131820873;
    public final static int account = 2131820874;
    /**
     * "account_" with a trailing underscore is a separate entry from "account" and gets the next
     * id. Two names that differ only in the trailing underscore are still two resources.
     */
    public final static int account_ = 2131820875;
    public final static int account_already_reg = 2131820876;
    public final static int account_already_set = 2131820877;
    public final static int account_area = 2131820878;
    public final static int account_email = 2131820879;
    public final static int account_format_wrong = 2131820880;
    public final static int account_msg = 2131820881;
    public final static int account_not_exits = 2131820882;
    public final static int account_or_psw_wrong = 2131820883;
    public final static int accout_login = 2131820884;
    public final static int action_cant_be_completed = 2131820885;
    public final static int activate_now = 2131820886;
    public final static int actual_pay = 2131820887;
    public final static int ad_4g_buy = 2131820888;
    public final static int ad_4g_desc = 2131820889;
    public final static int ad_4g_sub_title = 2131820890;
    public final static int ad_4g_title = 2131820891;
    public final static int ad_cloud_buy = 2131820892;
    public final static int ad_cloud_desc_title = 2131820893;
    public final static int ad_cloud_sub_title = 2131820894;
    public final static int ad_cloud_title = 2131820895;
    public final static int ad_do_not = 2131820896;
    /**
     * Another pair that differs only by a trailing underscore. The underscore makes "ad_do_not_"
     * sort right after "ad_do_not", so the two ids are adjacent: 2131820896 and 2131820897.
     */
    public final static int ad_do_not_ = 2131820897;
    public final static int ad_explain = 2131820898;
    public final static int ad_explain_title = 2131820899;
    public final static int ad_reduce = 2131820900;
    public final static int ad_reduce_tip = 2131820901;
    public final static int adactivity_missing = 2131820902;
    public final static int adactivity_no_type = 2131820903;
    public final static int add = 2131820904;
    public final static int add_4g_device = 2131820905;
    public final static int add_4g_device_tip = 2131820906;
    public final static int add_4g_timeout_hint_1 = 2131820907;
    public final static int add_4g_timeout_hint_2 = 2131820908;
    public final static int add_account = 2131820909;
    public final static int add_account_button_label = 2131820910;
    public final static int add_account_tips = 2131820911;
    public final static int add_auth_user = 2131820912;
    public final static int add_backcup = 2131820913;
    public final static int add_by_hand = 2131820914;
    public final static int add_clock = 2131820915;
    public final static int add_dev = 2131820916;
    public final static int add_dev_tips = 2131820917;
    public final static int add_dev_tips_2 = 2131820918;
    public final static int add_device = 2131820919;
    public final static int add_device_by_qrcode = 2131820920;
    public final static int add_device_by_qrcode_tip = 2131820921;
    public final static int add_device_by_scan_qrcode = 2131820922;
    public final static int add_device_fail = 2131820923;
    public final static int add_device_failed = 2131820924;
    public final static int add_device_other_way = 2131820925;
    public final static int add_device_success = 2131820926;
    public final static int add_device_way = 2131820927;
    public final static int add_phone_number = 2131820928;
    public final static int add_tip = 2131820929;
    public final static int add_user_email = 2131820930;
    public final static int add_wifi_dev = 2131820931;
    public final static int add_wired_devices = 2131820932;
    /**
     * Like every field here, this holds only a resource id. The string it names is stored outside
     * this class and is read at run time through the id.
     */
    public final static int admob_app_id = 2131820933;
    public final static int admobile_app_id = 2131820934;
    public final static int admobile_native_ad_for_album_id = 2131820935;
    public final static int admobile_native_ad_for_ipc_device_list_id = 2131820936;
    public final static int admobile_native_ad_for_ipc_message_id = 2131820937;
    public final static int admobile_native_ad_for_ipc_setting_id = 2131820938;
    public final static int admobile_native_ad_for_mine_id = 2131820939;
    public final static int admobile_splash_ad_id = 2131820940;
    public final static int adscope_app_intro_info = 2131820941;
    public final static int adscope_app_not_install = 2131820942;
    public final static int adscope_app_permission = 2131820943;
    public final static int adscope_app_privacy_policy = 2131820944;
    public final static int adscope_click_install = 2131820945;
    public final static int adscope_complaint = 2131820946;
    public final static int adscope_complaint_result_text = 2131820947;
    public final static int adscope_developer = 2131820948;
    public final static int adscope_dialog_cancel = 2131820949;
    public final static int adscope_dialog_done = 2131820950;
    public final static int adscope_dialog_download_immediately = 2131820951;
    public final static int adscope_dialog_text_hint = 2131820952;
    public final static int adscope_dialog_tip = 2131820953;
    public final static int adscope_download_complete = 2131820954;
    public final static int adscope_download_error = 2131820955;
    public final static int adscope_download_progress = 2131820956;
    public final static int adscope_now_downloading = 2131820957;
    public final static int adscope_version_code = 2131820958;
    public final static int adscope_webview_close_text = 2131820959;
    public final static int adscope_will_open_the_third_app = 2131820960;
    public final static int adscope_wrong_sliding_direction = 2131820961;
    public final static int adsize_too_big = 2131820962;
    public final static int advista_app_detail = 2131820963;
    public final static int advista_click = 2131820964;
    public final static int advista_click_link = 2131820965;
    public final static int advista_close = 2131820966;
    public final static int advista_continue_watch = 2131820967;
    public final static int advista_download_or_open = 2131820968;
    public final static int advista_know_more = 2131820969;
    public final static int advista_leave = 2131820970;
    public final static int advista_replay = 2131820971;
    public final static int advista_reward_remaining = 2131820972;
    public final static int advista_reward_time = 2131820973;
    public final static int advista_reward_video_fail = 2131820974;
    public final static int advista_reward_video_success = 2131820975;
    public final static int advista_see_web = 2131820976;
    public final static int advista_shake = 2131820977;
    public final static int advista_shake_feeds = 2131820978;
    public final static int advista_shake_know_more = 2131820979;
    public final static int advista_shake_or_click = 2131820980;
    public final static int advista_shake_or_click_link = 2131820981;
    public final static int advista_skip = 2131820982;
    /**
     * Only the id 2131820983 is stored here. The string value of the entry does not appear in this
     * class.
     */
    public final static int aes_seed = 2131820983;
    public final static int after_ap_config_tip = 2131820984;
    public final static int after_connect_to_supply_tip = 2131820985;
    public final static int after_device_recv_wifi_info_tip = 2131820986;
    public final static int again_next_time = 2131820987;
    /**
     * These two names contain long hexadecimal runs. Both still sort under the plain "agc_"
     * prefix, after "again_next_time". The full name must match character for character for the id
     * to be found.
     */
    public final static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820988;
    /**
     * Last entry, 2131820989, which is 0x7F1101BD, entry index 445. The table holds 446
     * consecutive ids from index 0 to 445 with no gaps. Any id above this value is outside this
     * type.
     */
    public final static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820989;
}
