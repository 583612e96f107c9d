/*
 * Gives 4113 names to int values, as public static final fields of a final class whose only
 * constructor is private, so the class serves purely as a namespace. Every initializer is a plain
 * integer literal, which makes each field a compile-time constant that Java copies into any class
 * using the name; reading one runs no code here and touches no shared state. Values start at
 * 2131820544 on the first field and end at 2131824656 on the last, a span of exactly 4113, and the
 * listing follows the text order of the names. With no methods, no call order applies.
 */
package com.brivotec;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$string is one top-level class
 * name, not a nested class reached through an outer class, and source code that refers to it must
 * spell it with the dollar sign. Declaring the class final forbids subclasses. Together with the
 * private constructor at the bottom, that leaves the static fields as the only way to use the
 * class. Nothing here can change after loading, so any number of threads may read these fields at
 * once without locking.
 */
public final class R$string {
    /**
     * 2131820544 is the lowest value in the class. The field is static, final, of a primitive type
     * and set from a literal, so Java treats it as a constant variable. Any class that reads
     * Light_alarm has the number copied in when that class is compiled. If the value here is
     * edited, a reader compiled earlier keeps the old number until it is compiled again. For the
     * same reason, reading this field does not cause this class to be initialized. Names are
     * case-sensitive, so Light_alarm and the lowercase light further down are unrelated fields.
     */
    public final static int Light_alarm = 2131820544;
    /**
     * The identifier begins with the capital letter O, not the digit zero, because a Java
     * identifier may not start with a digit; a text search must use the letter. The suffix after
     * the underscore belongs to the name only. Nothing in this class reads it as a number, and
     * nothing ties it to the value. Here _01 holds 2131820545, one more than Light_alarm above it,
     * because the two names are neighbours in text order.
     */
    public final static int O105492_01 = 2131820545;
    /**
     * Java does not object when two fields hold the same int, so nothing here would catch a clash
     * if a field were given a number another field already uses. The 4113 fields and the 4113
     * numbers from the first value to the last match one for one only while the values stay
     * distinct. When adding or renumbering a field, check the whole range, not just its
     * neighbours.
     */
    public final static int O105492_02 = 2131820546;
    /**
     * Java rejects two fields with the same name in one class at compile time, so a repeated name
     * cannot slip in unnoticed. Names that differ only by case, by a trailing underscore or by one
     * letter are all accepted as different fields, and the class uses all three patterns. Each
     * such name must be read exactly as written.
     */
    public final static int O105492_03 = 2131820547;
    public final static int O105492_04 = 2131820548;
    public final static int O105492_05 = 2131820549;
    /**
     * Each field here is a constant expression, so it can serve as a case label in a switch
     * statement. Two labels in one switch that resolve to the same int are a compile error. A
     * switch that uses several of these names therefore also guards against equal values, but only
     * for the names it actually lists.
     */
    public final static int O105492_06 = 2131820550;
    /**
     * The class file format limits a class to 65535 fields. This class declares 4113, so that
     * limit leaves plenty of room. Growth is bounded more tightly by how close the values already
     * are to the largest int, as noted at the last field.
     */
    public final static int O105492_07 = 2131820551;
    public final static int O105492_08 = 2131820552;
    public final static int O105492_09 = 2131820553;
    public final static int O105492_10 = 2131820554;
    /**
     * Text order puts O105492_100 straight after O105492_10. Names are compared character by
     * character, and a name that is a prefix of another sorts first. So _10 has 2131820554 and
     * _100 has 2131820555, while _11 does not appear until 2131820565, after _100 through _109.
     * Anyone who expects values to follow the numeric suffix will misread the table, so look each
     * name up rather than working its value out from the suffix.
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
     * _11 lands eleven places after _10: 2131820565 minus 2131820554 is 11, and the ten names _110
     * to _119 are not the gap, since they follow _11 itself. The gap is _100 through _109 plus
     * _10's own slot. The same shape repeats for every two-digit suffix from 10 to 28, each
     * followed by ten three-digit extensions, which puts _12 at 2131820576.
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
    /**
     * _29 holds 2131820763 and is followed by only four longer names, _290 to _293, because 293 is
     * the highest suffix in this run. So _30 lands at 2131820768, five places later, instead of
     * the eleven-place step seen between _28 at 2131820752 and _29.
     */
    public final static int O105492_29 = 2131820763;
    public final static int O105492_290 = 2131820764;
    public final static int O105492_291 = 2131820765;
    public final static int O105492_292 = 2131820766;
    public final static int O105492_293 = 2131820767;
    /**
     * From _30 onward no three-digit suffix shares the leading digits, so the two-digit names run
     * straight through to _99 one value apart. _30 is 2131820768 and _99 is 2131820837, 69 apart
     * across 69 steps. The whole run from _01 to _293 covers 293 names and the 293 values from
     * 2131820545 to 2131820837.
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
     * Opened sorts after every O105492 name because at the second character the letter p (code
     * 112) comes after the digit 1 (code 49). It takes 2131820838, one past O105492_99.
     */
    public final static int Opened = 2131820838;
    /**
     * PAY_SUCCESS is written in capitals, and capitals sort before lowercase letters, so it is
     * among the first fields, at 2131820839. The lowercase pay_success further down holds
     * 2131823314, which is 2475 higher. They are distinct constants, and using one where the other
     * is written changes the number a caller receives.
     */
    public final static int PAY_SUCCESS = 2131820839;
    /**
     * Between TF_NEED_FORMAT and TO_PAY the second letters decide the order, F before O, giving
     * 2131820840 and 2131820841. TO_PAY is the last name that starts with a capital letter.
     */
    public final static int TF_NEED_FORMAT = 2131820840;
    public final static int TO_PAY = 2131820841;
    /**
     * Lowercase names begin here. In character order, capitals (codes 65 to 90) come before the
     * underscore (95), and the underscore comes before lowercase letters (97 to 122). That rule
     * explains most of the surprising positions in the listing. The abc_ names run for 27 fields,
     * from 2131820842 to 2131820868.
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
     * ablum_close comes after the abc_ names because its third letter, l, follows c. Text order
     * looks only at characters, not at meaning, so names that look related can sit far apart and
     * unrelated names can be neighbours.
     */
    public final static int ablum_close = 2131820869;
    public final static int ablum_open = 2131820870;
    public final static int about = 2131820871;
    public final static int about_to_next = 2131820872;
    public final static int access_storage_permissions = 2131820873;
    public final static int account = 2131820874;
    /**
     * The trailing underscore makes account_ a different name from account above it. The shorter
     * name is a prefix of the longer one, so account sorts first at 2131820874 and account_
     * follows at 2131820875. Removing either on the belief that it repeats the other would break
     * code that uses that exact spelling.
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
    /**
     * Digits are allowed anywhere in a Java identifier except the first character, so ad_4g_buy is
     * legal. The digit 4 (code 52) sorts before any letter, which places the ad_4g_ names ahead of
     * the ad_cloud_ names: ad_4g_buy is 2131820888 and ad_cloud_buy is 2131820892.
     */
    public final static int ad_4g_buy = 2131820888;
    public final static int ad_4g_desc = 2131820889;
    public final static int ad_4g_sub_title = 2131820890;
    public final static int ad_4g_title = 2131820891;
    public final static int ad_cloud_buy = 2131820892;
    public final static int ad_cloud_desc_title = 2131820893;
    public final static int ad_cloud_sub_title = 2131820894;
    public final static int ad_cloud_title = 2131820895;
    public final static int ad_do_not = 2131820896;
    public final static int ad_do_not_ = 2131820897;
    public final static int ad_explain = 2131820898;
    public final static int ad_explain_title = 2131820899;
    public final static int ad_reduce = 2131820900;
    public final static int ad_reduce_tip = 2131820901;
    /**
     * adactivity_missing comes after ad_reduce_tip even though both start with ad. At the third
     * character the underscore (95) is compared with the letter a (97), and the underscore sorts
     * first. So every ad_ name comes before adactivity_, and the values 2131820901 and 2131820902
     * end up side by side.
     */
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
     * admob_app_id comes before admobile_app_id because at the sixth character the underscore
     * sorts before i. The two names differ by a few letters yet hold 2131820933 and 2131820934,
     * and each is its own field.
     */
    public final static int admob_app_id = 2131820933;
    public final static int admobile_app_id = 2131820934;
    public final static int admobile_native_ad_for_album_id = 2131820935;
    public final static int admobile_native_ad_for_ipc_device_list_id = 2131820936;
    public final static int admobile_native_ad_for_ipc_message_id = 2131820937;
    public final static int admobile_native_ad_for_ipc_setting_id = 2131820938;
    public final static int admobile_native_ad_for_mine_id = 2131820939;
    public final static int admobile_splash_ad_id = 2131820940;
    /**
     * The adscope_ names form a run of 21 fields from 2131820941 to 2131820961. Only text order
     * keeps them together. A new name with this prefix would land inside the run only if it sorted
     * there, and the numbers of every later field would then have to move.
     */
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
    /**
     * The advista_ names take 20 values in a row, from 2131820963 to 2131820982. Inside the run,
     * shorter names precede their extensions, so advista_click, advista_click_link and
     * advista_close follow one another.
     */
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
    public final static int aes_seed = 2131820983;
    public final static int after_ap_config_tip = 2131820984;
    public final static int after_connect_to_supply_tip = 2131820985;
    public final static int after_device_recv_wifi_info_tip = 2131820986;
    public final static int again_next_time = 2131820987;
    /**
     * This name and the 18 after it share the agc_ prefix followed by a long run of capital
     * letters and digits. Java puts no length limit on identifiers apart from the class file
     * format's 65535-byte cap on a stored name, so names this long are legal. Their values run
     * from 2131820988 to 2131821006. The long part is part of the name and nothing here interprets
     * it.
     */
    public final static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820988;
    public final static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820989;

    /**
     * From here the modifiers are written public static final instead of public final static, and
     * there are no spaces around the equals sign. Java accepts modifiers in any order and ignores
     * whitespace between tokens, so these fields mean exactly what the earlier ones mean. The
     * field here carries on at 2131820990, one past the field above.
     */
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=2131820990;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131820991;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131820992;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131820993;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131820994;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131820995;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131820996;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131820997;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131820998;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131820999;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131821000;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131821001;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=2131821002;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131821003;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131821004;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=2131821005;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=2131821006;
    /**
     * The agc_plugin_ names start here and run for 17 fields, 2131821007 to 2131821023. Several
     * share their long suffix with an agc_ name above. This one, for example, shares it with the
     * agc_ field at 2131820988, yet the two are separate constants 19 apart, so code must name the
     * exact field it wants.
     */
    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131821007;
    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131821008;
    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=2131821009;
    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131821010;
    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131821011;
    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131821012;
    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131821013;
    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131821014;
    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131821015;
    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131821016;
    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131821017;
    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131821018;
    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131821019;
    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131821020;
    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131821021;
    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131821022;
    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=2131821023;
    /**
     * agent_purchase_tip follows the agc_plugin_ names because at the third character e comes
     * after c. It opens a stretch of short names starting at 2131821024.
     */
    public static final int agent_purchase_tip=2131821024;
    public static final int ago_24_hour=2131821025;
    public static final int ago_a_week=2131821026;
    public static final int agree=2131821027;
    public static final int ai_analyzeing=2131821028;
    public static final int ai_cloud_storage=2131821029;
    public static final int ai_cloud_will_expire=2131821030;
    public static final int ai_ctrl=2131821031;
    public static final int ai_ctrl_1=2131821032;
    public static final int ai_search=2131821033;
    public static final int ai_service=2131821034;
    public static final int ajb_agreement=2131821035;
    /**
     * alar_m_sound_110 and alar_m_sound_119 sort before alarm because the underscore after alar
     * comes before the letter m. Their trailing digits are only part of the names: the values
     * 2131821036 and 2131821037 are consecutive, even though the suffixes differ by nine.
     */
    public static final int alar_m_sound_110=2131821036;
    public static final int alar_m_sound_119=2131821037;
    /**
     * The alarm names, from alarm at 2131821038 through alarm_track at 2131821079, fill 42
     * positions. Within them, alarm_msg_type1 to alarm_msg_type4 come before alarm_msg_type_car
     * and alarm_msg_type_cat, since a digit sorts before the underscore.
     */
    public static final int alarm=2131821038;
    public static final int alarm_4g=2131821039;
    public static final int alarm_area=2131821040;
    public static final int alarm_call_service_setting=2131821041;
    public static final int alarm_call_time=2131821042;
    public static final int alarm_call_type=2131821043;
    public static final int alarm_check_area=2131821044;
    public static final int alarm_dog=2131821045;
    public static final int alarm_event_notification=2131821046;
    public static final int alarm_intern=2131821047;
    public static final int alarm_message=2131821048;
    public static final int alarm_msg=2131821049;
    public static final int alarm_msg_2=2131821050;
    public static final int alarm_msg_tips1=2131821051;
    public static final int alarm_msg_tips2=2131821052;
    public static final int alarm_msg_type1=2131821053;
    public static final int alarm_msg_type2=2131821054;
    public static final int alarm_msg_type3=2131821055;
    public static final int alarm_msg_type4=2131821056;
    public static final int alarm_msg_type_car=2131821057;
    public static final int alarm_msg_type_cat=2131821058;
    public static final int alarm_popup_notification=2131821059;
    public static final int alarm_popup_setting=2131821060;
    public static final int alarm_popup_sound_switch=2131821061;
    public static final int alarm_popup_vibration=2131821062;
    public static final int alarm_push=2131821063;
    public static final int alarm_push_desc=2131821064;
    public static final int alarm_setting=2131821065;
    public static final int alarm_sirens=2131821066;
    public static final int alarm_sound=2131821067;
    public static final int alarm_sound_1=2131821068;
    public static final int alarm_sound_duration=2131821069;
    public static final int alarm_sound_duration_limit=2131821070;
    public static final int alarm_sound_repeat_set=2131821071;
    public static final int alarm_sound_repeat_time=2131821072;
    public static final int alarm_sound_repeat_time_tip=2131821073;
    public static final int alarm_sound_upload_hint=2131821074;
    public static final int alarm_sound_upload_hint_1=2131821075;
    public static final int alarm_sound_upload_hint_2=2131821076;
    public static final int alarm_time=2131821077;
    public static final int alarm_time_setting=2131821078;
    public static final int alarm_track=2131821079;
    public static final int album=2131821080;
    public static final int alert_assistant=2131821081;
    public static final int alert_limits=2131821082;
    public static final int alert_limits_tips=2131821083;
    public static final int all_area=2131821084;
    public static final int all_day_record_warning=2131821085;
    public static final int all_permissions=2131821086;
    public static final int all_time_record=2131821087;
    public static final int allow=2131821088;
    public static final int allow_notifications=2131821089;
    public static final int alltime_anti_theft=2131821090;
    public static final int already_expanded=2131821091;
    public static final int always_on_screen=2131821092;
    public static final int amap_map3d_app_name=2131821093;
    public static final int androidx_startup=2131821094;
    public static final int answer_failed=2131821095;
    public static final int answering_status=2131821096;
    public static final int anti_theft_desc=2131821097;
    /**
     * The anythink_ names run for 34 fields, 2131821098 to 2131821131. Several of their suffixes
     * match lmb_ and sdm_ names further down, such as the myoffer_cta_install_now endings, but
     * matching suffixes do not mean matching values.
     */
    public static final int anythink_adx_sdk_check_tips_confirm=2131821098;
    public static final int anythink_adx_sdk_check_tips_miss_adapter=2131821099;
    public static final int anythink_adx_sdk_check_tips_miss_sdk=2131821100;
    public static final int anythink_adx_sdk_check_tips_title=2131821101;
    public static final int anythink_basead_ad_text=2131821102;
    public static final int anythink_basead_click_empty=2131821103;
    public static final int anythink_click_to_get_reward=2131821104;
    public static final int anythink_interstitial_text_loading_default=2131821105;
    public static final int anythink_interstitial_text_next_play=2131821106;
    public static final int anythink_location_allow=2131821107;
    public static final int anythink_location_ask_title=2131821108;
    public static final int anythink_location_deny=2131821109;
    public static final int anythink_myoffer_cta_install_now=2131821110;
    public static final int anythink_myoffer_cta_learn_more=2131821111;
    public static final int anythink_myoffer_intercept_web_file_download=2131821112;
    public static final int anythink_myoffer_panel_funtion=2131821113;
    public static final int anythink_myoffer_panel_permission=2131821114;
    public static final int anythink_myoffer_panel_privacy=2131821115;
    public static final int anythink_myoffer_panel_version=2131821116;
    public static final int anythink_myoffer_shake_full_title=2131821117;
    public static final int anythink_myoffer_shake_full_title_download_type=2131821118;
    public static final int anythink_myoffer_splash_skip_text=2131821119;
    public static final int anythink_reward_in_close=2131821120;
    public static final int anythink_reward_none_for_click=2131821121;
    public static final int anythink_splash_ad_container_error=2131821122;
    public static final int anythink_splash_mix_inter_will_close=2131821123;
    public static final int anythink_web_download_file_cancel=2131821124;
    public static final int anythink_web_download_file_confirm=2131821125;
    public static final int anythink_web_download_file_confirm_title=2131821126;
    public static final int anythink_web_land_page_dialog_stay=2131821127;
    public static final int anythink_web_land_page_dialog_title=2131821128;
    public static final int anythink_web_land_page_dialog_yes=2131821129;
    public static final int anythink_web_load_fail_hint=2131821130;
    public static final int anythink_web_load_fail_refresh=2131821131;
    /**
     * The aov_ names take 15 consecutive values, from 2131821132 to 2131821146. They come after
     * the anythink_ names because at the second character o follows n.
     */
    public static final int aov_alarm_time=2131821132;
    public static final int aov_event_intert=2131821133;
    public static final int aov_event_intert_hint=2131821134;
    public static final int aov_internet=2131821135;
    public static final int aov_internet_hint=2131821136;
    public static final int aov_light_time=2131821137;
    public static final int aov_light_time_desc=2131821138;
    public static final int aov_record_all=2131821139;
    public static final int aov_record_all_hint=2131821140;
    public static final int aov_record_time=2131821141;
    public static final int aov_record_time_hint=2131821142;
    public static final int aov_sleep_hint=2131821143;
    public static final int aov_sleep_mode=2131821144;
    public static final int aov_speaker_setting=2131821145;
    public static final int aov_voice_setting=2131821146;
    public static final int ap_config=2131821147;
    public static final int ap_config_desc=2131821148;
    public static final int ap_config_method_tip=2131821149;
    /**
     * ap_configure_tip1 is followed by tip10 to tip14 before tip2 appears, because text order
     * compares the characters after tip1 and a prefix sorts first. The fourteen tips therefore do
     * not follow the numeric order of their suffixes: tip1 is 2131821150, tip14 is 2131821155,
     * tip2 is 2131821156 and tip9 is 2131821163.
     */
    public static final int ap_configure_tip1=2131821150;
    public static final int ap_configure_tip10=2131821151;
    public static final int ap_configure_tip11=2131821152;
    public static final int ap_configure_tip12=2131821153;
    public static final int ap_configure_tip13=2131821154;
    public static final int ap_configure_tip14=2131821155;
    public static final int ap_configure_tip2=2131821156;
    public static final int ap_configure_tip3=2131821157;
    public static final int ap_configure_tip4=2131821158;
    public static final int ap_configure_tip5=2131821159;
    public static final int ap_configure_tip6=2131821160;
    public static final int ap_configure_tip7=2131821161;
    public static final int ap_configure_tip8=2131821162;
    public static final int ap_configure_tip9=2131821163;
    public static final int ap_connect_direct=2131821164;
    public static final int ap_connect_tip=2131821165;
    public static final int ap_mode_netless_tip=2131821166;
    public static final int ap_model=2131821167;
    public static final int ap_not_supported_cloud=2131821168;
    public static final int ap_password=2131821169;
    public static final int ap_switch=2131821170;
    public static final int apn_config_add=2131821171;
    /**
     * appID and the later appid are different fields because Java names are case-sensitive. This
     * one is 2131821172 and appid is 2131821204, 32 positions later. appID sorts before app_guide
     * because capital I (73) comes before the underscore (95), while appid sorts after
     * appbar_scrolling_view_behavior because b comes before i.
     */
    public static final int appID=2131821172;
    /**
     * app_guide and the 20 names that extend it hold 2131821173 to 2131821193. app_guide itself
     * comes first because a name sorts ahead of every longer name that begins with it.
     */
    public static final int app_guide=2131821173;
    public static final int app_guide_add_dev=2131821174;
    public static final int app_guide_alarm_pic=2131821175;
    public static final int app_guide_alarm_voice=2131821176;
    public static final int app_guide_alert=2131821177;
    public static final int app_guide_change_light=2131821178;
    public static final int app_guide_cloud_video=2131821179;
    public static final int app_guide_definition=2131821180;
    public static final int app_guide_detection_alarm=2131821181;
    public static final int app_guide_equipment_rotation=2131821182;
    public static final int app_guide_full_screen=2131821183;
    public static final int app_guide_indicator_light=2131821184;
    public static final int app_guide_large_screen=2131821185;
    public static final int app_guide_menu=2131821186;
    public static final int app_guide_more=2131821187;
    public static final int app_guide_night_vision=2131821188;
    public static final int app_guide_not_show=2131821189;
    public static final int app_guide_recharge=2131821190;
    public static final int app_guide_screen_linkage=2131821191;
    public static final int app_guide_show=2131821192;
    public static final int app_guide_tf_video=2131821193;
    public static final int app_migration_content=2131821194;
    public static final int app_migration_title=2131821195;
    public static final int app_name=2131821196;
    public static final int app_runing=2131821197;
    public static final int app_scan_timeout=2131821198;
    public static final int app_scan_tips=2131821199;
    public static final int app_setting=2131821200;
    public static final int app_update_info=2131821201;
    public static final int app_update_tip=2131821202;
    public static final int appbar_scrolling_view_behavior=2131821203;
    public static final int appid=2131821204;
    public static final int application_setting=2131821205;
    public static final int application_start=2131821206;
    public static final int apply_for_cancellation=2131821207;
    public static final int applying_for_deduction=2131821208;
    public static final int arming_time_title=2131821209;
    public static final int at_least_one_number_needed=2131821210;
    public static final int auth_call_limit=2131821211;
    public static final int auth_setting=2131821212;
    public static final int authorization_mode=2131821213;
    public static final int authorized_and_refresh=2131821214;
    public static final int auto_calibration_failure=2131821215;
    public static final int auto_close_on_time=2131821216;
    public static final int auto_foloow=2131821217;
    public static final int auto_foloow_ex=2131821218;
    public static final int auto_ip=2131821219;
    public static final int auto_light=2131821220;
    public static final int auto_night_tips=2131821221;
    public static final int auto_searching=2131821222;
    public static final int auto_sense_desc=2131821223;
    public static final int auto_sync_time=2131821224;
    public static final int automatic_calibration=2131821225;
    public static final int automatic_calibration_success=2131821226;
    public static final int automatic_screen=2131821227;
    public static final int available_flow=2131821228;
    /**
     * back is followed by back_to_list and then background_pop. At the fifth character the
     * underscore sorts before the letter g, giving back 2131821229, back_to_list 2131821230 and
     * background_pop 2131821231.
     */
    public static final int back=2131821229;
    public static final int back_to_list=2131821230;
    public static final int background_pop=2131821231;
    public static final int backup_email=2131821232;
    public static final int ball_camera_video=2131821233;
    public static final int ball_detection_method=2131821234;
    public static final int ball_machine=2131821235;
    public static final int ball_machine_config=2131821236;
    public static final int ball_title1=2131821237;
    public static final int banner_app_name=2131821238;
    public static final int base_function=2131821239;
    public static final int base_info=2131821240;
    public static final int battery_and_irlight=2131821241;
    public static final int battery_capacity=2131821242;
    public static final int battery_optimization=2131821243;
    public static final int battery_protect_setting=2131821244;
    public static final int battery_setting=2131821245;
    public static final int battery_static=2131821246;
    public static final int bcd=2131821247;
    public static final int bcd_detect_sensitivity=2131821248;
    public static final int bcd_detection_alarm=2131821249;
    public static final int bcd_rec=2131821250;
    public static final int bcd_setting=2131821251;
    public static final int befor_ap_config_tip=2131821252;
    public static final int beginner_tutorial=2131821253;
    public static final int beginner_tutorial1=2131821254;
    /**
     * The beizi_ names cover 20 values, 2131821255 to 2131821274, and come straight after
     * beginner_tutorial1. At the fourth character z follows n.
     */
    public static final int beizi_action_cant_be_completed=2131821255;
    public static final int beizi_allow=2131821256;
    public static final int beizi_app_id=2131821257;
    public static final int beizi_banner_ad_id=2131821258;
    public static final int beizi_cancel=2131821259;
    public static final int beizi_confirm=2131821260;
    public static final int beizi_deny=2131821261;
    public static final int beizi_dialog_text_hint=2131821262;
    public static final int beizi_html5_geo_permission_prompt=2131821263;
    public static final int beizi_html5_geo_permission_prompt_title=2131821264;
    public static final int beizi_loading=2131821265;
    public static final int beizi_native_ad_for_device_list_id=2131821266;
    public static final int beizi_native_ad_for_mine_id=2131821267;
    public static final int beizi_native_tag=2131821268;
    public static final int beizi_skip_ad=2131821269;
    public static final int beizi_splash_ad_id=2131821270;
    public static final int beizi_store_picture_accept=2131821271;
    public static final int beizi_store_picture_decline=2131821272;
    public static final int beizi_store_picture_message=2131821273;
    public static final int beizi_store_picture_title=2131821274;
    public static final int best_match=2131821275;
    /**
     * bind and its extensions, from bind_4g_device_tip through bind_t, hold 2131821276 to
     * 2131821297. binding_device follows at 2131821298 because the underscore after bind sorts
     * before i.
     */
    public static final int bind=2131821276;
    public static final int bind_4g_device_tip=2131821277;
    public static final int bind_cloud=2131821278;
    public static final int bind_cloud_service=2131821279;
    public static final int bind_cloud_t=2131821280;
    public static final int bind_device=2131821281;
    public static final int bind_device_failed=2131821282;
    public static final int bind_device_success=2131821283;
    public static final int bind_email_tip=2131821284;
    public static final int bind_email_tip2=2131821285;
    public static final int bind_email_tip3=2131821286;
    public static final int bind_email_tips=2131821287;
    public static final int bind_ipc_tip=2131821288;
    public static final int bind_later=2131821289;
    public static final int bind_package_ipc=2131821290;
    public static final int bind_phone=2131821291;
    public static final int bind_phone_tips=2131821292;
    public static final int bind_pwd_first=2131821293;
    public static final int bind_pwd_second=2131821294;
    public static final int bind_soon=2131821295;
    public static final int bind_sucess=2131821296;
    public static final int bind_t=2131821297;
    public static final int binding_device=2131821298;
    public static final int binding_device2=2131821299;
    public static final int blank_ad=2131821300;
    /**
     * ble_connection_failed comes before blue_config_tips because at the third character e
     * precedes u. The bluetooth_ names come after all the blue_ names because the underscore in
     * blue_ sorts before t, so blue_tips is 2131821306 and bluetooth_dev_tips is 2131821307.
     */
    public static final int ble_connection_failed=2131821301;
    public static final int ble_disconnected=2131821302;
    public static final int blue_config_tips=2131821303;
    public static final int blue_config_tips2=2131821304;
    public static final int blue_content=2131821305;
    public static final int blue_tips=2131821306;
    public static final int bluetooth_dev_tips=2131821307;
    public static final int bluetooth_gps_tips=2131821308;
    public static final int bluetooth_limits=2131821309;
    public static final int bluetooth_limits_tips=2131821310;
    public static final int bluetooth_not_turned_on=2131821311;
    public static final int bluetooth_permission_tips=2131821312;
    public static final int bluetooth_set_error=2131821313;
    public static final int bluetooth_turned_on_tips=2131821314;
    public static final int bluetooth_unauthorized=2131821315;
    public static final int bluetooth_unauthorized_tips=2131821316;
    public static final int bottom_sheet_behavior=2131821317;
    public static final int bottomsheet_action_expand_halfway=2131821318;
    public static final int brightness=2131821319;
    /**
     * The four brvah_ names hold 2131821320 to 2131821323 with no gaps, because no other name
     * falls between them in text order.
     */
    public static final int brvah_load_complete=2131821320;
    public static final int brvah_load_end=2131821321;
    public static final int brvah_load_failed=2131821322;
    public static final int brvah_loading=2131821323;
    /**
     * bt_add_card opens a run of 71 bt_ names, from 2131821324 to 2131821394. The values continue
     * without a break across the blank line below. The run ends before btn_line_login because the
     * underscore after bt sorts before n.
     */
    public static final int bt_add_card=2131821324;
    public static final int bt_back=2131821325;
    public static final int bt_cancel=2131821326;
    public static final int bt_card_already_exists=2131821327;
    public static final int bt_card_details=2131821328;
    public static final int bt_card_not_accepted=2131821329;
    public static final int bt_card_number_invalid=2131821330;
    public static final int bt_card_number_required=2131821331;
    public static final int bt_cardholder_name_required=2131821332;
    public static final int bt_cid=2131821333;
    public static final int bt_confirm=2131821334;
    public static final int bt_confirm_enrollment=2131821335;
    public static final int bt_country_code_invalid=2131821336;
    public static final int bt_country_code_required=2131821337;
    public static final int bt_cvc=2131821338;
    public static final int bt_cvn=2131821339;
    public static final int bt_cvv=2131821340;
    public static final int bt_cvv_invalid=2131821341;

    /**
     * Indentation changes to four spaces here and spaces return around the equals sign, which Java
     * ignores. bt_cvv_required continues at 2131821342, one past bt_cvv_invalid.
     */
    public static final int bt_cvv_required = 2131821342;
    public static final int bt_delete = 2131821343;
    public static final int bt_delete_confirmation_description = 2131821344;
    public static final int bt_delete_confirmation_title = 2131821345;
    /**
     * The bt_descriptor_ names take 14 consecutive values, 2131821346 to 2131821359, ordered by
     * the letters that follow the prefix. bt_descriptor_hiper comes before bt_descriptor_hipercard
     * because it is that name's prefix.
     */
    public static final int bt_descriptor_amex = 2131821346;
    public static final int bt_descriptor_diners = 2131821347;
    public static final int bt_descriptor_discover = 2131821348;
    public static final int bt_descriptor_google_pay = 2131821349;
    public static final int bt_descriptor_hiper = 2131821350;
    public static final int bt_descriptor_hipercard = 2131821351;
    public static final int bt_descriptor_jcb = 2131821352;
    public static final int bt_descriptor_maestro = 2131821353;
    public static final int bt_descriptor_mastercard = 2131821354;
    public static final int bt_descriptor_pay_with_venmo = 2131821355;
    public static final int bt_descriptor_paypal = 2131821356;
    public static final int bt_descriptor_unionpay = 2131821357;
    public static final int bt_descriptor_unknown = 2131821358;
    public static final int bt_descriptor_visa = 2131821359;
    public static final int bt_done = 2131821360;
    public static final int bt_edit = 2131821361;
    public static final int bt_edit_button_description = 2131821362;
    public static final int bt_expiration_invalid = 2131821363;
    public static final int bt_expiration_required = 2131821364;
    public static final int bt_form_hint_card_number = 2131821365;
    public static final int bt_form_hint_cardholder_name = 2131821366;
    public static final int bt_form_hint_country_code = 2131821367;
    public static final int bt_form_hint_cvv = 2131821368;
    public static final int bt_form_hint_expiration = 2131821369;
    public static final int bt_form_hint_mobile_number = 2131821370;
    public static final int bt_form_hint_postal_code = 2131821371;
    public static final int bt_mobile_number_invalid = 2131821372;
    public static final int bt_mobile_number_required = 2131821373;
    public static final int bt_month = 2131821374;
    public static final int bt_next = 2131821375;
    public static final int bt_notice_of_collection = 2131821376;
    public static final int bt_other = 2131821377;
    public static final int bt_postal_code_invalid = 2131821378;
    public static final int bt_postal_code_required = 2131821379;
    public static final int bt_recent = 2131821380;
    public static final int bt_save_card_checkbox_name = 2131821381;
    public static final int bt_saved_payments = 2131821382;
    public static final int bt_scan_with_card_io = 2131821383;
    public static final int bt_select_payment_method = 2131821384;
    public static final int bt_sms_code = 2131821385;
    public static final int bt_sms_code_required = 2131821386;
    public static final int bt_sms_code_sent_to = 2131821387;
    public static final int bt_supported_payments = 2131821388;
    public static final int bt_unionpay_mobile_number_explanation = 2131821389;
    public static final int bt_unionpay_sms_code_invalid = 2131821390;
    public static final int bt_use_a_different_phone_number = 2131821391;
    public static final int bt_vault_manager_delete_failure = 2131821392;
    public static final int bt_vault_manager_title = 2131821393;
    public static final int bt_year = 2131821394;
    public static final int btn_line_login = 2131821395;
    public static final int btn_login = 2131821396;
    /**
     * button_1 and button_2 come before button_set because digits sort before letters. button_set2
     * follows button_set because the shorter name is its prefix. The four values run from
     * 2131821397 to 2131821400.
     */
    public static final int button_1 = 2131821397;
    public static final int button_2 = 2131821398;
    public static final int button_set = 2131821399;
    public static final int button_set2 = 2131821400;
    public static final int buy = 2131821401;
    public static final int buy_again = 2131821402;
    public static final int buy_later = 2131821403;
    public static final int buy_now = 2131821404;
    public static final int buy_package = 2131821405;
    public static final int cable_device = 2131821406;
    public static final int cable_device_desc = 2131821407;
    public static final int cahnge_apn = 2131821408;
    public static final int calendar = 2131821409;
    public static final int calibrated_successfully = 2131821410;
    public static final int calibrating_hint_1 = 2131821411;
    public static final int calibrating_hint_2 = 2131821412;
    public static final int calibrating_operate = 2131821413;
    public static final int calibration = 2131821414;
    public static final int calibration_failure = 2131821415;
    public static final int call_agree = 2131821416;
    public static final int call_connecting = 2131821417;
    /**
     * call_duration1 to call_duration3 are plain names with digit endings; they happen to take
     * 2131821418 to 2131821420 in suffix order only because single digits sort the same way as
     * their numbers.
     */
    public static final int call_duration1 = 2131821418;
    public static final int call_duration2 = 2131821419;
    public static final int call_duration3 = 2131821420;
    public static final int call_end = 2131821421;
    public static final int call_failed = 2131821422;
    public static final int call_message_expri = 2131821423;
    public static final int call_not_recieve = 2131821424;
    public static final int call_number = 2131821425;
    public static final int call_permission_title = 2131821426;
    public static final int call_record = 2131821427;
    public static final int call_refuse = 2131821428;
    public static final int call_setting = 2131821429;
    public static final int call_settings = 2131821430;
    public static final int call_timedout = 2131821431;
    public static final int calling_tips = 2131821432;
    public static final int camera_content = 2131821433;
    public static final int camera_detect_motion = 2131821434;
    public static final int camera_failed_on = 2131821435;
    public static final int camera_limits = 2131821436;
    public static final int camera_limits_tips = 2131821437;
    public static final int camera_off = 2131821438;
    public static final int camera_on = 2131821439;
    public static final int camera_permission_tip = 2131821440;
    public static final int camera_tips = 2131821441;
    public static final int camera_to_qrcode_tip = 2131821442;
    public static final int cameraid_tip = 2131821443;
    public static final int cameraid_tip_4g = 2131821444;
    public static final int can_not_change_quality = 2131821445;
    public static final int can_not_config_wifi = 2131821446;
    public static final int can_not_talk = 2131821447;
    public static final int cancel = 2131821448;
    public static final int cancel_after_success = 2131821449;
    public static final int cancel_config_tip = 2131821450;
    public static final int cancel_download = 2131821451;
    public static final int cancel_request = 2131821452;
    public static final int cancellation = 2131821453;
    public static final int cancellation_tip_1 = 2131821454;
    public static final int cancellation_tip_2 = 2131821455;
    public static final int cancellation_tip_3 = 2131821456;
    public static final int cancellation_tip_4 = 2131821457;
    public static final int cancelled_accounts = 2131821458;
    public static final int cancelled_text = 2131821459;
    public static final int cannot_subscribe_repeately = 2131821460;
    public static final int cant_login_fb = 2131821461;
    public static final int cant_login_gg = 2131821462;
    public static final int cant_login_zalo = 2131821463;
    public static final int car_detected = 2131821464;
    public static final int card_anomalies_hint_1 = 2131821465;
    public static final int card_anomalies_hint_2 = 2131821466;
    public static final int card_anomalies_hint_3 = 2131821467;
    public static final int card_cancelled = 2131821468;
    public static final int card_expired = 2131821469;
    public static final int card_locked = 2131821470;
    public static final int card_network = 2131821471;
    public static final int card_no_package = 2131821472;
    public static final int card_normal = 2131821473;
    public static final int card_status = 2131821474;
    public static final int carrier_cancellation = 2131821475;
    public static final int cat_detected = 2131821476;
    public static final int cat_meowing = 2131821477;
    public static final int cat_not_to_net = 2131821478;
    public static final int chage_pwd = 2131821479;
    /**
     * challInfoText mixes capitals into an otherwise lowercase listing. Order compares character
     * codes, so it lands after chage_pwd (l after g) and before change_account (l before n),
     * taking 2131821480.
     */
    public static final int challInfoText = 2131821480;
    public static final int change_account = 2131821481;
    public static final int change_account_ps = 2131821482;
    public static final int change_account_tip = 2131821483;
    public static final int change_ap_pwd_tip = 2131821484;
    public static final int change_auth_user = 2131821485;
    public static final int change_date = 2131821486;
    public static final int change_device_tips = 2131821487;
    public static final int change_ipc = 2131821488;
    public static final int change_nickname = 2131821489;
    public static final int change_nickname_title = 2131821490;
    public static final int change_phone = 2131821491;
    public static final int change_phone_desc = 2131821492;
    public static final int change_pwd = 2131821493;
    public static final int change_pwd_tip = 2131821494;
    public static final int change_quailty_fail = 2131821495;
    public static final int change_success = 2131821496;
    public static final int change_tips = 2131821497;
    public static final int change_username_tip = 2131821498;
    public static final int change_username_title = 2131821499;
    public static final int change_wifi = 2131821500;
    public static final int character_counter_content_description = 2131821501;
    public static final int character_counter_overflowed_content_description = 2131821502;
    public static final int character_counter_pattern = 2131821503;
    public static final int check_car_status_tip = 2131821504;
    public static final int check_ipc_is_shutdowm = 2131821505;
    public static final int check_sim_card = 2131821506;
    public static final int check_traffic_device_signal = 2131821507;
    public static final int check_update = 2131821508;
    public static final int check_wifi = 2131821509;
    public static final int check_wifi_signal = 2131821510;
    public static final int checking_wifi_signal = 2131821511;
    public static final int chinese = 2131821512;
    public static final int chip_text = 2131821513;
    public static final int choose_all = 2131821514;
    public static final int choose_area_tip = 2131821515;
    public static final int choose_confiogure_way = 2131821516;
    public static final int choose_login_method = 2131821517;
    public static final int choose_none = 2131821518;
    public static final int choose_package = 2131821519;
    public static final int choose_permission = 2131821520;
    public static final int choose_photo = 2131821521;
    public static final int choose_time = 2131821522;
    public static final int choose_time_zone = 2131821523;
    public static final int choose_wifi = 2131821524;
    /**
     * The cj_ names form 18 consecutive fields, 2131821525 to 2131821542. cj_skip5 precedes
     * cj_skip_ad_args because the digit 5 sorts before the underscore.
     */
    public static final int cj_ad = 2131821525;
    public static final int cj_app_not_installed = 2131821526;
    public static final int cj_back = 2131821527;
    public static final int cj_close = 2131821528;
    public static final int cj_close_ad_cancel = 2131821529;
    public static final int cj_close_ad_message = 2131821530;
    public static final int cj_close_ad_ok = 2131821531;
    public static final int cj_close_ad_title = 2131821532;
    public static final int cj_close_args = 2131821533;
    public static final int cj_interstitial_bubble_hint = 2131821534;
    public static final int cj_shake_see_detail = 2131821535;
    public static final int cj_skip5 = 2131821536;
    public static final int cj_skip_ad_args = 2131821537;
    public static final int cj_skip_args1 = 2131821538;
    public static final int cj_skip_args2 = 2131821539;
    public static final int cj_splash_cta_enter_now = 2131821540;
    public static final int cj_splash_cta_sub_landing = 2131821541;
    public static final int cj_wx_launch_fail = 2131821542;
    public static final int cleaing_voice = 2131821543;
    public static final int clear_text_end_icon_content_description = 2131821544;
    public static final int click_activate = 2131821545;
    public static final int click_add_account = 2131821546;
    public static final int click_call = 2131821547;
    public static final int click_help_or_retry = 2131821548;
    public static final int click_here_to_add_device = 2131821549;
    public static final int click_power_on = 2131821550;
    public static final int click_privacy_off = 2131821551;
    public static final int click_to_bind_email = 2131821552;
    public static final int click_to_format = 2131821553;
    public static final int click_to_read = 2131821554;
    public static final int click_to_record = 2131821555;
    public static final int click_to_stop = 2131821556;
    public static final int click_to_try = 2131821557;
    /**
     * The clock_every_ names are ordered by the spelling of the number word, not its size: five,
     * four, one, seven, six, three and two take 2131821558 to 2131821564, and clock_one_time
     * follows at 2131821565.
     */
    public static final int clock_every_five = 2131821558;
    public static final int clock_every_four = 2131821559;
    public static final int clock_every_one = 2131821560;
    public static final int clock_every_seven = 2131821561;
    public static final int clock_every_six = 2131821562;
    public static final int clock_every_three = 2131821563;
    public static final int clock_every_two = 2131821564;
    public static final int clock_one_time = 2131821565;
    public static final int clock_remark = 2131821566;
    public static final int clock_screen_tip = 2131821567;
    public static final int clock_setting = 2131821568;
    public static final int clock_tip = 2131821569;
    public static final int clock_tip_way = 2131821570;
    public static final int clock_voice_tip = 2131821571;
    public static final int close = 2131821572;
    public static final int close_ad = 2131821573;
    public static final int close_alarm_popup = 2131821574;
    public static final int close_alarm_voice = 2131821575;
    public static final int close_failed = 2131821576;
    public static final int close_flash_light = 2131821577;
    public static final int close_linkage = 2131821578;
    public static final int close_success = 2131821579;
    public static final int closing_tips = 2131821580;
    /**
     * The cloud_ names are the longest single-prefix run among the early names: 83 fields from
     * 2131821581 to 2131821663. Within it, cloud_expire takes 2131821599, the numbered
     * cloud_expire_2 to cloud_expire_6 take the next five values, and cloud_expired comes after
     * them at 2131821605, because the underscore sorts before d.
     */
    public static final int cloud_ad_title = 2131821581;
    public static final int cloud_ai_ad_desc = 2131821582;
    public static final int cloud_ai_ad_desc_1 = 2131821583;
    public static final int cloud_ai_ad_desc_ex = 2131821584;
    public static final int cloud_ai_ad_tittle = 2131821585;
    public static final int cloud_ai_search_hint = 2131821586;
    public static final int cloud_analysis_title = 2131821587;
    public static final int cloud_auto_sense = 2131821588;
    public static final int cloud_auto_sense_desc = 2131821589;
    public static final int cloud_bird = 2131821590;
    public static final int cloud_bird_desc = 2131821591;
    public static final int cloud_buy_tips = 2131821592;
    public static final int cloud_desc = 2131821593;
    public static final int cloud_desc_1 = 2131821594;
    public static final int cloud_desc_2 = 2131821595;
    public static final int cloud_desc_5 = 2131821596;
    public static final int cloud_duration = 2131821597;
    public static final int cloud_duration_hint = 2131821598;
    public static final int cloud_expire = 2131821599;
    public static final int cloud_expire_2 = 2131821600;
    public static final int cloud_expire_3 = 2131821601;
    public static final int cloud_expire_4 = 2131821602;
    public static final int cloud_expire_5 = 2131821603;
    public static final int cloud_expire_6 = 2131821604;
    public static final int cloud_expired = 2131821605;
    public static final int cloud_expired_desc = 2131821606;
    public static final int cloud_fall = 2131821607;
    public static final int cloud_fall_desc = 2131821608;
    public static final int cloud_fire = 2131821609;
    public static final int cloud_fire_desc = 2131821610;
    public static final int cloud_human = 2131821611;
    public static final int cloud_human_desc = 2131821612;
    public static final int cloud_interval = 2131821613;
    public static final int cloud_label_title = 2131821614;
    public static final int cloud_motion = 2131821615;
    public static final int cloud_motion_desc = 2131821616;
    public static final int cloud_not_start = 2131821617;
    public static final int cloud_open = 2131821618;
    public static final int cloud_open_2 = 2131821619;
    public static final int cloud_open_3 = 2131821620;
    public static final int cloud_open_4 = 2131821621;
    public static final int cloud_open_5 = 2131821622;
    public static final int cloud_open_now = 2131821623;
    public static final int cloud_opened = 2131821624;
    public static final int cloud_out_date = 2131821625;
    public static final int cloud_package = 2131821626;
    public static final int cloud_package_ai_desc = 2131821627;
    public static final int cloud_package_ai_title = 2131821628;
    public static final int cloud_package_desc = 2131821629;
    public static final int cloud_pet = 2131821630;
    public static final int cloud_pet_desc = 2131821631;
    public static final int cloud_pre_record_privacy_close = 2131821632;
    public static final int cloud_pre_record_privacy_confirm_close = 2131821633;
    public static final int cloud_pre_record_privacy_confirm_keep = 2131821634;
    public static final int cloud_pre_record_privacy_confirm_msg = 2131821635;
    public static final int cloud_pre_record_privacy_confirm_title = 2131821636;
    public static final int cloud_pre_record_privacy_know_it = 2131821637;
    public static final int cloud_pre_record_privacy_section1 = 2131821638;
    public static final int cloud_pre_record_privacy_section2 = 2131821639;
    public static final int cloud_pre_record_privacy_section3 = 2131821640;
    public static final int cloud_pre_record_privacy_sheet_title = 2131821641;
    public static final int cloud_record = 2131821642;
    public static final int cloud_remaining = 2131821643;
    public static final int cloud_renew = 2131821644;
    public static final int cloud_renew_desc = 2131821645;
    public static final int cloud_section_ai = 2131821646;
    public static final int cloud_section_bird = 2131821647;
    public static final int cloud_section_device = 2131821648;
    public static final int cloud_service = 2131821649;
    public static final int cloud_service_1 = 2131821650;
    public static final int cloud_service_status = 2131821651;
    public static final int cloud_setting = 2131821652;
    public static final int cloud_storage = 2131821653;
    public static final int cloud_storage_benefits = 2131821654;
    public static final int cloud_takeout = 2131821655;
    public static final int cloud_takeout_desc = 2131821656;
    public static final int cloud_upgrade_tips = 2131821657;
    public static final int cloud_vehicle = 2131821658;
    public static final int cloud_vehicle_desc = 2131821659;
    public static final int cloud_video_overlay_desc = 2131821660;
    public static final int cloud_view = 2131821661;
    public static final int cloud_will_expire = 2131821662;
    public static final int cloud_year_package_price = 2131821663;
    public static final int cock_crowing_sound = 2131821664;
    public static final int code = 2131821665;
    public static final int code_illegality = 2131821666;
    public static final int colck_repeately = 2131821667;
    public static final int colck_voice = 2131821668;
    public static final int color_night_tips = 2131821669;
    /**
     * The com_facebook_ names hold 39 consecutive values, 2131821670 to 2131821708. They sort
     * before commit because at the fourth character the underscore after com comes before the
     * second m.
     */
    public static final int com_facebook_choose_friends = 2131821670;
    public static final int com_facebook_device_auth_instructions = 2131821671;
    public static final int com_facebook_dialogloginactivity_ok_button = 2131821672;
    public static final int com_facebook_image_download_unknown_error = 2131821673;
    public static final int com_facebook_internet_permission_error_message = 2131821674;
    public static final int com_facebook_internet_permission_error_title = 2131821675;
    public static final int com_facebook_like_button_liked = 2131821676;
    public static final int com_facebook_like_button_not_liked = 2131821677;
    public static final int com_facebook_loading = 2131821678;
    public static final int com_facebook_loginview_cancel_action = 2131821679;
    public static final int com_facebook_loginview_log_in_button = 2131821680;
    public static final int com_facebook_loginview_log_in_button_continue = 2131821681;
    public static final int com_facebook_loginview_log_in_button_long = 2131821682;
    public static final int com_facebook_loginview_log_out_action = 2131821683;
    public static final int com_facebook_loginview_log_out_button = 2131821684;
    public static final int com_facebook_loginview_logged_in_as = 2131821685;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131821686;
    public static final int com_facebook_logo_content_description = 2131821687;
    public static final int com_facebook_nearby = 2131821688;
    public static final int com_facebook_picker_done_button_text = 2131821689;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131821690;
    public static final int com_facebook_placepicker_subtitle_format = 2131821691;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131821692;
    public static final int com_facebook_requesterror_password_changed = 2131821693;
    public static final int com_facebook_requesterror_permissions = 2131821694;
    public static final int com_facebook_requesterror_reconnect = 2131821695;
    public static final int com_facebook_requesterror_relogin = 2131821696;
    public static final int com_facebook_requesterror_web_login = 2131821697;
    public static final int com_facebook_send_button_text = 2131821698;
    public static final int com_facebook_share_button_text = 2131821699;
    public static final int com_facebook_smart_device_instructions = 2131821700;
    public static final int com_facebook_smart_device_instructions_or = 2131821701;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131821702;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131821703;
    public static final int com_facebook_smart_login_confirmation_title = 2131821704;
    public static final int com_facebook_tooltip_default = 2131821705;
    public static final int com_facebook_usersettingsfragment_log_in_button = 2131821706;
    public static final int com_facebook_usersettingsfragment_logged_in = 2131821707;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131821708;
    public static final int commit = 2131821709;
    public static final int commit_success = 2131821710;
    public static final int common = 2131821711;
    public static final int common_cancel = 2131821712;
    public static final int common_done = 2131821713;
    /**
     * The common_google_play_services_ names take 15 values, 2131821714 to 2131821728. They sit
     * after common_done because g follows d.
     */
    public static final int common_google_play_services_enable_button = 2131821714;
    public static final int common_google_play_services_enable_text = 2131821715;
    public static final int common_google_play_services_enable_title = 2131821716;
    public static final int common_google_play_services_install_button = 2131821717;
    public static final int common_google_play_services_install_text = 2131821718;
    public static final int common_google_play_services_install_title = 2131821719;
    public static final int common_google_play_services_notification_channel_name = 2131821720;
    public static final int common_google_play_services_notification_ticker = 2131821721;
    public static final int common_google_play_services_unknown_issue = 2131821722;
    public static final int common_google_play_services_unsupported_text = 2131821723;
    public static final int common_google_play_services_update_button = 2131821724;
    public static final int common_google_play_services_update_text = 2131821725;
    public static final int common_google_play_services_update_title = 2131821726;
    public static final int common_google_play_services_updating_text = 2131821727;
    public static final int common_google_play_services_wear_update_text = 2131821728;
    public static final int common_name = 2131821729;
    public static final int common_next = 2131821730;
    public static final int common_open_on_phone = 2131821731;
    public static final int common_problem = 2131821732;
    public static final int common_problem_2 = 2131821733;
    public static final int common_signin_button_text = 2131821734;
    public static final int common_signin_button_text_long = 2131821735;
    public static final int complete = 2131821736;
    public static final int config_apn_prompt = 2131821737;
    public static final int config_fail = 2131821738;
    public static final int config_failure_prompt = 2131821739;
    public static final int config_fish = 2131821740;
    public static final int config_runing = 2131821741;
    public static final int config_second_finsh = 2131821742;
    public static final int config_suc_tip = 2131821743;
    public static final int config_success = 2131821744;
    public static final int config_tip4 = 2131821745;
    public static final int config_wifi_notic = 2131821746;
    public static final int configuration_note = 2131821747;
    public static final int configure_apn = 2131821748;
    public static final int confirm = 2131821749;
    public static final int confirm_clear_system_msg = 2131821750;
    public static final int confirm_leave = 2131821751;
    public static final int confirm_regis = 2131821752;
    public static final int confirm_shutdown_tips = 2131821753;
    public static final int confirm_to_delete_number_tip = 2131821754;
    public static final int confirm_to_delete_selected_number = 2131821755;
    public static final int confirm_wifi_and_pwd = 2131821756;
    public static final int connect_4g_fail = 2131821757;
    public static final int connect_ap_hint_1 = 2131821758;

    public static final int connect_ap_hint_2 = 2131821759;
    public static final int connect_ap_system_dialog_tip = 2131821760;
    public static final int connect_ap_tip = 2131821761;
    public static final int connect_device_ap = 2131821762;
    public static final int connect_network = 2131821763;
    public static final int connect_the_device_to_the_lan = 2131821764;
    public static final int connect_to_ap_tip = 2131821765;
    public static final int connect_to_ap_tip2 = 2131821766;
    public static final int connect_to_power_supply = 2131821767;
    public static final int connect_wifi = 2131821768;
    public static final int connected_success_tips = 2131821769;
    public static final int connecting_dev = 2131821770;
    public static final int console_message = 2131821771;
    public static final int contact_information = 2131821772;
    public static final int contact_service = 2131821773;
    /**
     * continueText comes before continue_grant_permission because capital T (84) sorts before the
     * underscore (95). It takes 2131821774. Names that mix capitals with underscores are placed by
     * character codes alone.
     */
    public static final int continueText = 2131821774;
    public static final int continue_grant_permission = 2131821775;
    public static final int continue_play = 2131821776;
    public static final int continue_play_video = 2131821777;
    public static final int continue_purchase = 2131821778;
    public static final int continue_recharge = 2131821779;
    public static final int continue_to_cancellation = 2131821780;
    public static final int continue_work_mode = 2131821781;
    public static final int continue_work_mode_desc = 2131821782;
    public static final int conversion_pixel = 2131821783;
    public static final int conversion_pixel_delay = 2131821784;
    public static final int conversion_pixel_fail = 2131821785;
    public static final int conversion_pixel_success = 2131821786;
    public static final int copy_sim_no_rechagre_tip = 2131821787;
    public static final int copy_toast_msg = 2131821788;
    public static final int correct_installation_renderings = 2131821789;
    public static final int corridor = 2131821790;
    public static final int count_activecode = 2131821791;
    /**
     * The coupon_ names form 15 consecutive fields, 2131821792 to 2131821806. coupon_redeem comes
     * before coupon_redeem_error because it is that name's prefix.
     */
    public static final int coupon_banner_amount_title = 2131821792;
    public static final int coupon_banner_discount_desc_use = 2131821793;
    public static final int coupon_confirm = 2131821794;
    public static final int coupon_effective_at = 2131821795;
    public static final int coupon_expire_at = 2131821796;
    public static final int coupon_go_use = 2131821797;
    public static final int coupon_no_data = 2131821798;
    public static final int coupon_no_threshold = 2131821799;
    public static final int coupon_not_supported = 2131821800;
    public static final int coupon_redeem = 2131821801;
    public static final int coupon_redeem_error = 2131821802;
    public static final int coupon_redeem_hint = 2131821803;
    public static final int coupon_redeem_success = 2131821804;
    public static final int coupon_use_action = 2131821805;
    public static final int coupon_use_at = 2131821806;
    public static final int cpc_download_pause = 2131821807;
    public static final int create_calendar_event = 2131821808;
    public static final int create_password = 2131821809;
    public static final int create_password_caution = 2131821810;
    public static final int create_pasword_done = 2131821811;
    public static final int create_psw = 2131821812;
    public static final int create_qr_code_fail = 2131821813;
    public static final int cruise = 2131821814;
    public static final int cruise_cancel = 2131821815;
    public static final int cruise_horizontal = 2131821816;
    public static final int cruise_panoramic = 2131821817;
    public static final int cruise_switch = 2131821818;
    public static final int cruise_time = 2131821819;
    public static final int cruise_vertical = 2131821820;
    public static final int ctrdirection = 2131821821;
    public static final int cur_account_email = 2131821822;
    public static final int cur_version = 2131821823;
    public static final int curr_remain_time = 2131821824;
    public static final int current_password = 2131821825;
    public static final int current_remark_name = 2131821826;
    public static final int current_sim_no_tip = 2131821827;
    public static final int currently_on_call = 2131821828;
    public static final int currenty_has_set = 2131821829;
    public static final int currenty_no_clock = 2131821830;
    public static final int currenty_no_device_ = 2131821831;
    public static final int custom = 2131821832;
    public static final int custom_time_period = 2131821833;
    public static final int customer_service = 2131821834;
    public static final int customize_recording_time = 2131821835;
    public static final int customized_alarm_time = 2131821836;
    public static final int customized_recoding_time = 2131821837;
    public static final int customized_recording = 2131821838;
    public static final int cv_app_name = 2131821839;
    public static final int daily_benefit = 2131821840;
    public static final int dangerous_area = 2131821841;
    public static final int date = 2131821842;
    public static final int date_choose = 2131821843;
    /**
     * day, day_unit and days_remaining take 2131821844 to 2131821846. The underscore sorts before
     * s, so day_unit precedes days_remaining even though days looks closer to day.
     */
    public static final int day = 2131821844;
    public static final int day_unit = 2131821845;
    public static final int days_remaining = 2131821846;
    public static final int daytime_anti_theft = 2131821847;
    public static final int dead_lock = 2131821848;
    public static final int dealing = 2131821849;
    public static final int dealing_failed = 2131821850;
    /**
     * The trailing underscore is required: default on its own is a reserved word in Java and
     * cannot name a field, so removing the underscore would not compile. default_ takes 2131821851
     * and sorts before the default_filedownloader_ names because it is their prefix.
     */
    public static final int default_ = 2131821851;
    public static final int default_filedownloader_notification_content = 2131821852;
    public static final int default_filedownloader_notification_title = 2131821853;
    public static final int default_web_client_id = 2131821854;
    public static final int defence = 2131821855;
    public static final int defence_area = 2131821856;
    public static final int defence_des = 2131821857;
    public static final int define_roundedimageview = 2131821858;
    public static final int delete = 2131821859;
    public static final int delete_alarm_msg_confirm = 2131821860;
    public static final int delete_auth = 2131821861;
    public static final int delete_auth_ipc = 2131821862;
    public static final int delete_choose_pic = 2131821863;
    public static final int delete_choose_video = 2131821864;
    public static final int delete_clock = 2131821865;
    public static final int delete_cloud_record_tips = 2131821866;
    public static final int delete_fail = 2131821867;
    public static final int delete_ipc = 2131821868;
    public static final int delete_ipc_pic = 2131821869;
    public static final int delete_ipc_record_pic = 2131821870;
    public static final int delete_ipc_standby_pic = 2131821871;
    public static final int delete_ipc_success = 2131821872;
    public static final int delete_ipc_tip = 2131821873;
    public static final int delete_preset_pos_tip1 = 2131821874;
    public static final int delete_preset_pos_tip2 = 2131821875;
    public static final int delete_record = 2131821876;
    public static final int delete_success = 2131821877;
    public static final int delete_tf_record_tips = 2131821878;
    public static final int demonstration_point = 2131821879;
    public static final int deny = 2131821880;
    public static final int destroy_int = 2131821881;
    public static final int detect_alarm = 2131821882;
    public static final int detect_message = 2131821883;
    public static final int detect_switch = 2131821884;
    public static final int detect_switch_desc = 2131821885;
    public static final int detected_someone_moving = 2131821886;
    public static final int detecting_video_record = 2131821887;
    public static final int dev_config_help = 2131821888;
    public static final int device_answering_failed = 2131821889;
    public static final int device_ap_nearby = 2131821890;
    public static final int device_apn_config_tips = 2131821891;
    public static final int device_auth = 2131821892;
    public static final int device_bind_pakcage_tip = 2131821893;
    public static final int device_bind_tips = 2131821894;
    public static final int device_broadcast = 2131821895;
    public static final int device_broadcast2 = 2131821896;
    public static final int device_broadcast3 = 2131821897;
    public static final int device_cancels_call = 2131821898;
    public static final int device_close_mode = 2131821899;
    public static final int device_config_tips = 2131821900;
    public static final int device_config_tips2 = 2131821901;
    public static final int device_connect_server_fail = 2131821902;
    public static final int device_connecting_to_network = 2131821903;
    public static final int device_connection_failed = 2131821904;
    public static final int device_connection_failed_1 = 2131821905;
    public static final int device_connection_succeeded = 2131821906;
    public static final int device_fail_tip = 2131821907;
    public static final int device_has_bind = 2131821908;
    public static final int device_has_bound_to_other_package = 2131821909;
    public static final int device_has_no_power = 2131821910;
    public static final int device_hot = 2131821911;
    public static final int device_id = 2131821912;
    public static final int device_id_and_name = 2131821913;
    public static final int device_id_or_sim_card_no_canot_empty = 2131821914;
    public static final int device_list = 2131821915;
    public static final int device_lock = 2131821916;
    public static final int device_name = 2131821917;
    public static final int device_name_length_tip = 2131821918;
    public static final int device_network_fluctuation = 2131821919;
    public static final int device_not_broadcast = 2131821920;
    public static final int device_not_broadcast2 = 2131821921;
    public static final int device_not_compatible = 2131821922;
    public static final int device_not_has_cloud = 2131821923;
    public static final int device_not_support_voice_call_service = 2131821924;
    public static final int device_not_supported_2 = 2131821925;
    public static final int device_not_supported_ai = 2131821926;
    public static final int device_not_supported_cloud = 2131821927;
    public static final int device_offline = 2131821928;
    public static final int device_offline_op_limit = 2131821929;
    public static final int device_power_off = 2131821930;
    public static final int device_preparation = 2131821931;
    public static final int device_privacy_on = 2131821932;
    public static final int device_prompt_sound = 2131821933;
    public static final int device_reset_help = 2131821934;
    public static final int device_scan_tips = 2131821935;
    public static final int device_screen_rest = 2131821936;
    public static final int device_search_hint = 2131821937;
    public static final int device_share = 2131821938;
    public static final int device_share_permission = 2131821939;
    public static final int device_sim_not_found = 2131821940;
    public static final int device_time = 2131821941;
    public static final int device_turned_off = 2131821942;
    public static final int device_turned_off_2 = 2131821943;
    public static final int device_update = 2131821944;
    public static final int device_version = 2131821945;
    public static final int device_wlan = 2131821946;
    public static final int dhcp_info = 2131821947;
    public static final int dialog_low_battery_message = 2131821948;
    public static final int did_not_answer = 2131821949;
    public static final int disagree = 2131821950;
    public static final int disconnected = 2131821951;
    public static final int discover_title = 2131821952;
    public static final int discovering_devices = 2131821953;
    /**
     * dns_, with its trailing underscore, is a complete name in its own right, not just a prefix.
     * It sorts before dns_format_error because it is that name's prefix, giving 2131821954 and
     * 2131821955. The same shape appears with gateway_, ip_, mac_ and ssid_.
     */
    public static final int dns_ = 2131821954;
    public static final int dns_format_error = 2131821955;
    public static final int dome_camera = 2131821956;
    public static final int door = 2131821957;
    public static final int door_lock = 2131821958;
    public static final int door_lock_opened = 2131821959;
    public static final int down = 2131821960;
    public static final int download_app = 2131821961;
    public static final int download_fail = 2131821962;
    public static final int download_failed = 2131821963;
    public static final int download_mkv = 2131821964;
    public static final int download_mkv_finish = 2131821965;
    public static final int download_pic_success = 2131821966;
    public static final int download_success = 2131821967;
    public static final int download_t = 2131821968;
    public static final int downloading = 2131821969;
    public static final int draw_overlays_permission_tip = 2131821970;
    public static final int draw_overlays_setting = 2131821971;
    public static final int drive_off = 2131821972;
    public static final int dropped_call = 2131821973;
    public static final int during_call = 2131821974;
    public static final int edit = 2131821975;
    public static final int effective_scene_tips = 2131821976;
    public static final int effective_time = 2131821977;
    public static final int electric_vehicles = 2131821978;
    /**
     * empty_ sorts before empty_queue because it is that name's prefix. The two hold 2131821979
     * and 2131821980.
     */
    public static final int empty_ = 2131821979;
    public static final int empty_queue = 2131821980;
    public static final int enable = 2131821981;
    public static final int enable_permissions = 2131821982;
    public static final int enable_permissions2 = 2131821983;
    public static final int encouragement = 2131821984;
    public static final int encouragement_content = 2131821985;
    public static final int end_time = 2131821986;
    public static final int english = 2131821987;
    public static final int ensure_device_power = 2131821988;
    public static final int ensure_that_the_device_network = 2131821989;
    public static final int enter_a_name = 2131821990;
    public static final int enter_correct_email_address = 2131821991;
    public static final int enter_email_address = 2131821992;
    public static final int enter_iccid_tip = 2131821993;
    public static final int enter_last_name = 2131821994;
    public static final int enter_number_to_recharge_a = 2131821995;
    public static final int enter_phone_number = 2131821996;
    public static final int enter_the_sound_name = 2131821997;
    public static final int enter_the_sound_name_2 = 2131821998;
    public static final int enter_wifi_info = 2131821999;
    public static final int entered_the_security_zone = 2131822000;
    public static final int equipment_malfunction = 2131822001;
    public static final int error_browser_not_found = 2131822002;
    public static final int error_device_not_configured_for_deep_link = 2131822003;
    public static final int error_icon_content_description = 2131822004;
    public static final int error_installation_error1 = 2131822005;
    public static final int error_installation_error2 = 2131822006;
    public static final int error_installation_error3 = 2131822007;
    public static final int error_installation_error4 = 2131822008;
    public static final int error_installation_rendering = 2131822009;
    public static final int error_request_code_invalid = 2131822010;
    public static final int error_return_url_required = 2131822011;
    public static final int establishing_secure_connection = 2131822012;
    public static final int event_tips = 2131822013;
    public static final int every_day = 2131822014;
    public static final int exist = 2131822015;
    public static final int exit = 2131822016;
    public static final int exit_current_account = 2131822017;
    public static final int exit_for = 2131822018;
    /**
     * The exo_download_ names take nine consecutive values, 2131822019 to 2131822027.
     * exo_download_paused comes before exo_download_paused_for_network because it is that name's
     * prefix.
     */
    public static final int exo_download_completed = 2131822019;
    public static final int exo_download_description = 2131822020;
    public static final int exo_download_downloading = 2131822021;
    public static final int exo_download_failed = 2131822022;
    public static final int exo_download_notification_channel_name = 2131822023;
    public static final int exo_download_paused = 2131822024;
    public static final int exo_download_paused_for_network = 2131822025;
    public static final int exo_download_paused_for_wifi = 2131822026;
    public static final int exo_download_removing = 2131822027;
    public static final int expand = 2131822028;
    public static final int expired_text = 2131822029;
    public static final int expiring_soon = 2131822030;
    public static final int expiry = 2131822031;
    public static final int expiry_in_day = 2131822032;
    public static final int expiry_time = 2131822033;
    public static final int exposed_dropdown_menu_content_description = 2131822034;
    public static final int fab_transformation_scrim_behavior = 2131822035;
    public static final int fab_transformation_sheet_behavior = 2131822036;
    public static final int face_detect = 2131822037;
    public static final int facebook_app_id = 2131822038;
    public static final int factory = 2131822039;
    public static final int failed_decode_pb = 2131822040;
    public static final int failed_encode_pb = 2131822041;
    public static final int failed_to_app_market = 2131822042;
    public static final int failed_try_again = 2131822043;
    public static final int failed_video_load = 2131822044;
    public static final int fallback_menu_item_copy_link = 2131822045;
    public static final int fallback_menu_item_open_in_browser = 2131822046;
    public static final int fallback_menu_item_share_link = 2131822047;
    public static final int fast_login = 2131822048;
    public static final int fault_card = 2131822049;
    public static final int fb_login_client_token = 2131822050;
    public static final int fb_login_protocol_scheme = 2131822051;
    public static final int feedback = 2131822052;
    public static final int female_voice = 2131822053;
    public static final int fetch_url = 2131822054;
    public static final int fetcher_start_auto = 2131822055;
    public static final int fetcher_start_single = 2131822056;
    public static final int fhd = 2131822057;
    public static final int file_format_error = 2131822058;
    public static final int file_number = 2131822059;
    public static final int file_size_error = 2131822060;
    public static final int fill_in_the_subscription_info = 2131822061;
    public static final int fill_in_user_information = 2131822062;
    public static final int filter_dev = 2131822063;
    public static final int filter_reset = 2131822064;
    public static final int filter_title = 2131822065;
    public static final int filter_type = 2131822066;
    /**
     * final_sd is a legal name because only the exact word final is reserved. Names that merely
     * start with a reserved word, such as new_order, switch_camera and default_web_client_id, are
     * accepted for the same reason.
     */
    public static final int final_sd = 2131822067;
    public static final int fire_cb_requester_null = 2131822068;
    public static final int fire_cb_result_null = 2131822069;
    public static final int firebase_database_url = 2131822070;
    public static final int firmware_down = 2131822071;
    public static final int firmware_downfail = 2131822072;
    public static final int firmware_downfinish = 2131822073;
    public static final int firmware_updateing = 2131822074;
    public static final int first_opensdk_launch = 2131822075;
    public static final int fix_now = 2131822076;
    public static final int flash = 2131822077;
    /**
     * flip_0d precedes flip_180d because 0 sorts before 1. The d after each number is part of the
     * name, and the values 2131822078 and 2131822079 are simply consecutive.
     */
    public static final int flip_0d = 2131822078;
    public static final int flip_180d = 2131822079;
    public static final int flip_live_video = 2131822080;
    public static final int flip_live_video2 = 2131822081;
    public static final int float_window = 2131822082;
    public static final int floating_window = 2131822083;
    public static final int flow_query_recharge = 2131822084;
    public static final int follow_sound_to_do_next = 2131822085;
    public static final int foramt_tf_r = 2131822086;
    public static final int forget_pass_word = 2131822087;
    public static final int format_desc = 2131822088;
    public static final int format_ipc_id = 2131822089;
    public static final int format_ipc_tip = 2131822090;
    public static final int format_tf = 2131822091;
    public static final int format_tf_card = 2131822092;
    public static final int format_tf_card_2 = 2131822093;
    public static final int format_tf_card_alert = 2131822094;
    public static final int format_tf_card_fail = 2131822095;
    public static final int format_tf_card_success = 2131822096;
    public static final int format_tf_card_tips = 2131822097;
    public static final int format_tf_carding = 2131822098;
    public static final int formatting_tf_card = 2131822099;
    public static final int found_n_in_xml = 2131822100;
    public static final int four_view = 2131822101;
    public static final int free_ad = 2131822102;
    public static final int french = 2131822103;
    /**
     * fri and friday are separate fields at 2131822104 and 2131822105. The shorter name is a
     * prefix of the longer one, so it comes first. Each weekday abbreviation and full name form
     * such a pair, with the abbreviation one value lower.
     */
    public static final int fri = 2131822104;
    public static final int friday = 2131822105;
    public static final int frv_def_load_more_view_status_error = 2131822106;
    public static final int frv_def_load_more_view_status_loading = 2131822107;
    public static final int frv_def_load_more_view_status_normal = 2131822108;
    public static final int full_color = 2131822109;
    public static final int full_color_mode = 2131822110;
    public static final int full_screen = 2131822111;
    public static final int fullscreen_video_hide_error = 2131822112;
    public static final int fullscreen_video_show_error = 2131822113;
    public static final int function = 2131822114;
    public static final int functional_sort = 2131822115;
    public static final int funsion_native_ad_for_device_list_id = 2131822116;
    public static final int funsion_native_insert_screen_id = 2131822117;
    public static final int garage = 2131822118;
    public static final int gateway_ = 2131822119;
    public static final int gateway_format_error = 2131822120;
    public static final int gcm_defaultSenderId = 2131822121;
    public static final int german = 2131822122;
    public static final int gesture_recognition = 2131822123;
    public static final int gesture_sensitivity = 2131822124;
    public static final int gesture_switch = 2131822125;
    public static final int get_ad_listener = 2131822126;
    public static final int get_ad_sizes = 2131822127;
    public static final int get_again = 2131822128;
    public static final int get_allowed_sizes = 2131822129;
    public static final int get_auto_refresh = 2131822130;
    public static final int get_bg = 2131822131;
    public static final int get_device_info_error = 2131822132;
    public static final int get_free = 2131822133;
    public static final int get_free_package = 2131822134;
    public static final int get_gender = 2131822135;
    public static final int get_height = 2131822136;
    public static final int get_ipc_setting = 2131822137;
    public static final int get_low_battery_alarm_setting_failed = 2131822138;
    public static final int get_max_height = 2131822139;
    public static final int get_max_width = 2131822140;
    public static final int get_opens_native_browser = 2131822141;
    public static final int get_override_max_size = 2131822142;
    public static final int get_package_error = 2131822143;
    public static final int get_period = 2131822144;
    public static final int get_placement_id = 2131822145;
    public static final int get_recharge_url_err = 2131822146;
    public static final int get_reward_video_ad_listener = 2131822147;
    public static final int get_should_resume = 2131822148;
    public static final int get_sim_card_no_tip = 2131822149;
    public static final int get_sms_code = 2131822150;
    public static final int get_sms_code_again_after_second = 2131822151;
    public static final int get_width = 2131822152;
    public static final int getting_ap = 2131822153;
    public static final int getting_wifi = 2131822154;
    public static final int give_up = 2131822155;
    public static final int go_to_download = 2131822156;
    public static final int go_to_pay = 2131822157;
    public static final int go_to_set = 2131822158;
    public static final int google_api_key = 2131822159;
    public static final int google_app_id = 2131822160;
    public static final int google_crash_reporting_api_key = 2131822161;
    public static final int google_login_request_token = 2131822162;
    public static final int google_storage_bucket = 2131822163;
    public static final int goto_sys_interface = 2131822164;
    public static final int gpay_logo_description = 2131822165;
    public static final int grant_permission_tip = 2131822166;
    public static final int guide_tf_record = 2131822167;
    public static final int guide_tips = 2131822168;
    public static final int gujian_version = 2131822169;
    public static final int gun_and_ball_positioned_tips = 2131822170;
    public static final int gun_ball_association = 2131822171;
    public static final int gun_camera = 2131822172;
    public static final int gun_camera_video = 2131822173;
    public static final int gun_config = 2131822174;
    public static final int gun_detection_method = 2131822175;
    public static final int gun_machine = 2131822176;
    public static final int gun_title2 = 2131822177;
    public static final int gun_title3 = 2131822178;
    public static final int guomen_app_id = 2131822179;
    public static final int guomen_native_ad_for_ipc_setting_id = 2131822180;
    public static final int guomen_native_ad_for_mine_id = 2131822181;
    public static final int guomen_splash_ad_id = 2131822182;
    public static final int handler_message_pass = 2131822183;
    public static final int hang_up = 2131822184;
    public static final int has_auth_user = 2131822185;
    public static final int has_been_used_up = 2131822186;
    public static final int has_buy_cloud = 2131822187;
    public static final int has_cloud_pkg_tip = 2131822188;
    public static final int has_device_update = 2131822189;
    public static final int has_hung_up = 2131822190;
    public static final int has_no_daily = 2131822191;
    public static final int has_read_agreement = 2131822192;
    public static final int has_use = 2131822193;
    public static final int have_chose_area = 2131822194;
    public static final int have_download = 2131822195;
    public static final int have_no_mode = 2131822196;
    public static final int hd = 2131822197;
    public static final int hd_record = 2131822198;
    public static final int hd_tip = 2131822199;
    public static final int head_pic = 2131822200;
    public static final int hello_blank_fragment = 2131822201;
    public static final int hello_welcome = 2131822202;
    public static final int help = 2131822203;
    public static final int help_and_feedback = 2131822204;
    public static final int help_center = 2131822205;
    public static final int help_info = 2131822206;
    public static final int help_or_retry = 2131822207;
    public static final int hidden = 2131822208;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822209;
    /**
     * high, at 2131822210, is the last field before two blank lines and a switch to tab
     * indentation. Whitespace has no effect, and the next field continues the numbering.
     */
    public static final int high = 2131822210;


	/**
	 * From here each field is indented with a tab and separated by a blank line; neither changes
	 * anything. The name here takes 2131822211, one past high. Names in this stretch are used
	 * exactly as written.
	 */
	public static final int hint_nhap_ma_kick_hoat=2131822211;

	public static final int hint_password=2131822212;

	public static final int hint_zing_id=2131822213;

	public static final int history_record=2131822214;

	/**
	 * The hms_ names take eight consecutive values, 2131822215 to 2131822222.
	 * hms_bindfaildlg_message precedes hms_bindfaildlg_title because m comes before t.
	 */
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

	public static final int hon_wi=2131822230;

	public static final int hours=2131822231;

	public static final int html5_geo_permission_prompt=2131822232;

	public static final int html5_geo_permission_prompt_title=2131822233;

	/**
	 * The six http_ names hold 2131822234 to 2131822239. The order bad_status, io, timeout,
	 * unknown, unreachable, url_malformed comes from the letters after the prefix; unknown
	 * precedes unreachable at the fourth letter, k before r.
	 */
	public static final int http_bad_status=2131822234;

	public static final int http_io=2131822235;

	public static final int http_timeout=2131822236;

	public static final int http_unknown=2131822237;

	public static final int http_unreachable=2131822238;

	public static final int http_url_malformed=2131822239;

	/**
	 * human_detect through human_track_zoom take 2131822240 to 2131822247. The humanoid_ names
	 * follow at 2131822248 because the underscore after human sorts before o.
	 */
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

	/**
	 * hw_id is followed by hw_id_d and then hw_id_format. The one-letter suffix d sorts before
	 * format because d comes before f, giving 2131822250, 2131822251 and 2131822252.
	 */
	public static final int hw_id=2131822250;

	public static final int hw_id_d=2131822251;

	public static final int hw_id_format=2131822252;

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

	public static final int infred_light_full_color_mode2=2131822286;

	public static final int infred_light_normal_mode=2131822287;

	public static final int infred_light_normal_mode2=2131822288;

	/**
	 * init, init_device_success, init_successful and initializing_device take 2131822289 to
	 * 2131822292. The two underscore names come before initializing_device because the underscore
	 * sorts before i.
	 */
	public static final int init=2131822289;

	public static final int init_device_success=2131822290;

	public static final int init_successful=2131822291;

	public static final int initializing_device=2131822292;

	/**
	 * The input_ names form a run of 33 fields, 2131822293 to 2131822325. The first,
	 * input_4g_device_id_tips, leads because the digit 4 sorts before every letter.
	 */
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

	/**
	 * The ipc_ names cover 31 values, 2131822351 to 2131822381. ipc_new_psw comes before
	 * ipc_new_psw_again because it is that name's prefix.
	 */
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
	 * The 18 language_ names hold 2131822408 to 2131822425. language_setting sits among the
	 * two-letter suffixes, between language_sa and language_th, because the listing compares
	 * characters, not the length or role of a suffix.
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

	/**
	 * level2_auth, level3_look and level4_look come before level_1 because digits sort before the
	 * underscore. Then level_1 to level_4 come before level_one, level_three and level_two,
	 * because digits sort before letters. The whole set runs from 2131822435 to 2131822444.
	 */
	public static final int level2_auth=2131822435;

	public static final int level3_look=2131822436;

	public static final int level4_look=2131822437;

	public static final int level_1=2131822438;

	public static final int level_2=2131822439;

	public static final int level_3=2131822440;

	public static final int level_4=2131822441;

	public static final int level_one=2131822442;

	public static final int level_three=2131822443;

	public static final int level_two=2131822444;

	public static final int level_viewVideo=2131822445;

	/**
	 * The nine library_roundedimageview_ names hold 2131822446 to 2131822454. The suffix author
	 * comes before authorWebsite because it is that name's prefix.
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

	/**
	 * light is a different field from Light_alarm, the first field in the class, because case
	 * matters in Java names. light holds 2131822455, which is 1911 above Light_alarm's 2131820544.
	 */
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
	 * The lmb_ names begin here and run for 155 fields, from 2131822483 to 2131822637, continuing
	 * across the change of indentation further down.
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

	/**
	 * The lmb_myoffer_g2c_ names fill 25 values, 2131822533 to 2131822557.
	 * lmb_myoffer_g2c_slide_to_click2 follows lmb_myoffer_g2c_slide_to_click because the shorter
	 * name is its prefix.
	 */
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
	 * lmb_myoffer_shake_full_title, at 2131822597, is the last tab-indented field. The same suffix
	 * appears under sdm_ at 2131823786, exactly 1189 higher.
	 */
	public static final int lmb_myoffer_shake_full_title=2131822597;


  /**
   * Indentation switches to two spaces with no blank lines between fields; Java ignores the
   * difference. This field takes 2131822598 and continues the lmb_ run.
   */
  public static final int lmb_myoffer_shake_full_title_download_type = 2131822598;
  public static final int lmb_myoffer_shake_simple_title = 2131822599;
  public static final int lmb_myoffer_shake_simple_title2 = 2131822600;
  public static final int lmb_myoffer_shake_title = 2131822601;
  /**
   * lmb_myoffer_slide_hint holds 2131822602. The sdm_ name with the same suffix holds 2131823791,
   * again 1189 higher. The first and last lmb_ and sdm_ names sit the same distance apart, and
   * both runs contain 155 names.
   */
  public static final int lmb_myoffer_slide_hint = 2131822602;
  public static final int lmb_myoffer_special_note_cancel = 2131822603;
  public static final int lmb_myoffer_special_note_delay_click = 2131822604;
  public static final int lmb_myoffer_special_note_delay_click_simple = 2131822605;
  public static final int lmb_myoffer_splash_asseblem_card_cta_text = 2131822606;
  public static final int lmb_myoffer_splash_asseblem_card_title = 2131822607;
  public static final int lmb_myoffer_splash_bottom_hint = 2131822608;
  public static final int lmb_myoffer_splash_bottom_hint2 = 2131822609;
  public static final int lmb_myoffer_splash_skip_text = 2131822610;
  public static final int lmb_myoffer_sub_close_default_skip_text = 2131822611;
  public static final int lmb_myoffer_sub_close_default_text = 2131822612;
  public static final int lmb_myoffer_sub_close_default_title = 2131822613;
  public static final int lmb_myoffer_tap_for_detail = 2131822614;
  public static final int lmb_myoffer_tap_for_detail2 = 2131822615;
  public static final int lmb_myoffer_video_paly_fail_tips = 2131822616;
  public static final int lmb_myoffer_webview_reload = 2131822617;
  public static final int lmb_notification_click_to_install = 2131822618;
  public static final int lmb_notification_click_to_open = 2131822619;
  public static final int lmb_notification_click_to_retry = 2131822620;
  public static final int lmb_notification_continue_to_download = 2131822621;
  public static final int lmb_notification_in_download = 2131822622;
  public static final int lmb_notification_in_download_or_pause = 2131822623;
  public static final int lmb_notification_waiting_for_download = 2131822624;
  public static final int lmb_notification_waiting_for_download_or_pause = 2131822625;
  public static final int lmb_sample_dialog_confirm = 2131822626;
  public static final int lmb_sample_dialog_download_app = 2131822627;
  public static final int lmb_sample_dialog_give_up = 2131822628;
  public static final int lmb_sample_dialog_install_app = 2131822629;
  public static final int lmb_web_download_file_cancel = 2131822630;
  public static final int lmb_web_download_file_confirm = 2131822631;
  public static final int lmb_web_download_file_confirm_title = 2131822632;
  public static final int lmb_web_land_page_dialog_stay = 2131822633;
  public static final int lmb_web_land_page_dialog_title = 2131822634;
  public static final int lmb_web_land_page_dialog_yes = 2131822635;
  public static final int lmb_web_load_fail_hint = 2131822636;
  /**
   * lmb_web_load_fail_refresh, at 2131822637, closes the lmb_ run. load_ad_int follows at
   * 2131822638 because lo sorts after lm.
   */
  public static final int lmb_web_load_fail_refresh = 2131822637;
  public static final int load_ad_int = 2131822638;
  public static final int load_button = 2131822639;
  public static final int load_help_htlm_fail = 2131822640;
  public static final int load_html_fail = 2131822641;
  public static final int load_more = 2131822642;
  public static final int load_pic_fail = 2131822643;
  public static final int load_record_fail = 2131822644;
  public static final int load_so_error = 2131822645;
  public static final int loading = 2131822646;
  public static final int local_album = 2131822647;
  public static final int local_area = 2131822648;
  public static final int local_content = 2131822649;
  public static final int local_limits = 2131822650;
  public static final int local_limits_tips = 2131822651;
  public static final int local_record = 2131822652;
  public static final int local_recording = 2131822653;
  public static final int local_tips = 2131822654;
  public static final int location = 2131822655;
  public static final int location_not_open = 2131822656;
  public static final int location_permission_need_tip = 2131822657;
  public static final int location_permission_tip = 2131822658;
  public static final int location_permission_usage = 2131822659;
  public static final int location_switch_need__tip = 2131822660;
  public static final int lock_background = 2131822661;
  public static final int lock_car_tips = 2131822662;
  public static final int lock_danger = 2131822663;
  public static final int lock_screen = 2131822664;
  public static final int log_failed = 2131822665;
  public static final int log_request_delayed_by_x_ms = 2131822666;
  public static final int log_success = 2131822667;
  /**
   * login1 comes before login_agree_agreement because the digit 1 sorts before the underscore.
   * login, login1 and login_agree_agreement hold 2131822668 to 2131822670.
   */
  public static final int login = 2131822668;
  public static final int login1 = 2131822669;
  public static final int login_agree_agreement = 2131822670;
  public static final int login_fail = 2131822671;
  public static final int login_out = 2131822672;
  public static final int login_out_fail = 2131822673;
  public static final int login_out_success = 2131822674;
  public static final int login_verification_failed = 2131822675;
  public static final int loginning = 2131822676;
  public static final int long_recording_time = 2131822677;
  public static final int long_time_watch_tip = 2131822678;
  public static final int lost = 2131822679;
  public static final int low_battery_alarm = 2131822680;
  public static final int low_battery_alarm_msg = 2131822681;
  public static final int low_battery_alarm_threshold = 2131822682;
  public static final int low_battery_push_setting = 2131822683;
  public static final int low_battery_shutdown = 2131822684;
  public static final int low_battery_tip = 2131822685;
  public static final int low_battery_tip2 = 2131822686;
  public static final int low_traffic_tip = 2131822687;
  public static final int lower = 2131822688;
  public static final int lower_camera = 2131822689;
  public static final int lt_app_name = 2131822690;
  /**
   * lt_notification_title is followed by _more, _more_wait and _wait, in that order: more sorts
   * before wait, and a prefix sorts before its extensions. The jutui_, ms_ and ssd_ prefixes have
   * four names with the same shape, each set being its own group of constants.
   */
  public static final int lt_notification_title = 2131822691;
  public static final int lt_notification_title_more = 2131822692;
  public static final int lt_notification_title_more_wait = 2131822693;
  public static final int lt_notification_title_wait = 2131822694;
  public static final int lt_splash_btn_str = 2131822695;
  public static final int lt_splash_download_desc = 2131822696;
  public static final int ltad_ad_feedback = 2131822697;
  public static final int ltad_ad_skip_after = 2131822698;
  public static final int ltad_click_install = 2131822699;
  public static final int ltad_download_fail = 2131822700;
  public static final int ltad_download_now = 2131822701;
  public static final int ltad_download_pause = 2131822702;
  public static final int ltad_downloading = 2131822703;
  public static final int ltad_identifier_hiad_str_2 = 2131822704;
  public static final int ltad_identifier_hiad_str_3 = 2131822705;
  public static final int ltad_open = 2131822706;
  public static final int ltad_reward_arrived = 2131822707;
  public static final int ltad_reward_back_tip = 2131822708;
  public static final int ltad_reward_will_arrived = 2131822709;
  /**
   * The ltmb_ names run for 135 fields, from 2131822710 to 2131822844. They include
   * ltmb_logo_ad_text and the two ltmb_shake names, which sort after every ltmb_ad_ name because l
   * and s follow a.
   */
  public static final int ltmb_ad_ad = 2131822710;
  public static final int ltmb_ad_ad_desc = 2131822711;
  public static final int ltmb_ad_ad_title = 2131822712;
  public static final int ltmb_ad_app_detail = 2131822713;
  public static final int ltmb_ad_back = 2131822714;
  public static final int ltmb_ad_banner_desc_exp = 2131822715;
  public static final int ltmb_ad_banner_title_exp = 2131822716;
  /**
   * The ltmb_ad_blk_ names occupy 20 consecutive values, 2131822717 to 2131822736. ltmb_ad_blk_ad
   * comes first because it is a prefix of ltmb_ad_blk_ad_desc and ltmb_ad_blk_ad_title.
   */
  public static final int ltmb_ad_blk_ad = 2131822717;
  public static final int ltmb_ad_blk_ad_desc = 2131822718;
  public static final int ltmb_ad_blk_ad_title = 2131822719;
  public static final int ltmb_ad_blk_app_not_installed = 2131822720;
  public static final int ltmb_ad_blk_back = 2131822721;
  public static final int ltmb_ad_blk_click_show = 2131822722;
  public static final int ltmb_ad_blk_close = 2131822723;
  public static final int ltmb_ad_blk_close_ad_cancel = 2131822724;
  public static final int ltmb_ad_blk_close_ad_message = 2131822725;
  public static final int ltmb_ad_blk_close_ad_ok = 2131822726;
  public static final int ltmb_ad_blk_close_ad_title = 2131822727;
  public static final int ltmb_ad_blk_close_args = 2131822728;
  public static final int ltmb_ad_blk_interstitial_bubble_hint = 2131822729;
  public static final int ltmb_ad_blk_shake_see_detail = 2131822730;
  public static final int ltmb_ad_blk_skip5 = 2131822731;
  public static final int ltmb_ad_blk_skip_ad_args = 2131822732;
  public static final int ltmb_ad_blk_skip_args1 = 2131822733;
  public static final int ltmb_ad_blk_skip_args2 = 2131822734;
  public static final int ltmb_ad_blk_splash_cta_enter_now = 2131822735;
  public static final int ltmb_ad_blk_splash_cta_sub_landing = 2131822736;
  public static final int ltmb_ad_by_buy_now = 2131822737;
  public static final int ltmb_ad_by_click_to_restart = 2131822738;
  public static final int ltmb_ad_by_hint_left = 2131822739;
  public static final int ltmb_ad_by_no_url = 2131822740;
  public static final int ltmb_ad_by_rationale_ask = 2131822741;
  public static final int ltmb_ad_by_rationale_ask_again = 2131822742;
  public static final int ltmb_ad_by_replay = 2131822743;
  public static final int ltmb_ad_by_tips_not_wifi = 2131822744;
  public static final int ltmb_ad_by_tips_not_wifi_cancel = 2131822745;
  public static final int ltmb_ad_by_tips_not_wifi_confirm = 2131822746;
  public static final int ltmb_ad_by_title_settings_dialog = 2131822747;
  public static final int ltmb_ad_by_video_loading_failed = 2131822748;
  public static final int ltmb_ad_check_details = 2131822749;
  public static final int ltmb_ad_click = 2131822750;
  public static final int ltmb_ad_click_link = 2131822751;
  public static final int ltmb_ad_click_show = 2131822752;
  public static final int ltmb_ad_close = 2131822753;
  public static final int ltmb_ad_close_ad_cancel = 2131822754;
  public static final int ltmb_ad_close_ad_message = 2131822755;
  public static final int ltmb_ad_close_ad_ok = 2131822756;
  public static final int ltmb_ad_close_ad_title = 2131822757;
  public static final int ltmb_ad_close_args = 2131822758;
  public static final int ltmb_ad_continue_watch = 2131822759;
  /**
   * The ltmb_ad_custom_ names fill 54 values, 2131822760 to 2131822813, the largest group inside
   * the ltmb_ run.
   */
  public static final int ltmb_ad_custom_ad_click_detail = 2131822760;
  public static final int ltmb_ad_custom_ad_click_download = 2131822761;
  public static final int ltmb_ad_custom_ad_click_download_paused = 2131822762;
  public static final int ltmb_ad_custom_ad_click_downloading = 2131822763;
  public static final int ltmb_ad_custom_ad_click_install = 2131822764;
  public static final int ltmb_ad_custom_ad_click_look = 2131822765;
  public static final int ltmb_ad_custom_ad_click_now_shake_look = 2131822766;
  public static final int ltmb_ad_custom_ad_click_open = 2131822767;
  public static final int ltmb_ad_custom_ad_click_open_now = 2131822768;
  public static final int ltmb_ad_custom_ad_click_paused = 2131822769;
  public static final int ltmb_ad_custom_ad_click_pending = 2131822770;
  public static final int ltmb_ad_custom_ad_close_title = 2131822771;
  public static final int ltmb_ad_custom_ad_deeplink_open = 2131822772;
  public static final int ltmb_ad_custom_ad_download_click_text = 2131822773;
  public static final int ltmb_ad_custom_ad_download_now = 2131822774;
  public static final int ltmb_ad_custom_ad_download_now_shake = 2131822775;
  public static final int ltmb_ad_custom_ad_download_now_shake_open = 2131822776;
  public static final int ltmb_ad_custom_ad_download_progress = 2131822777;
  public static final int ltmb_ad_custom_ad_download_progress_continue = 2131822778;
  public static final int ltmb_ad_custom_ad_download_swipe_shake_open = 2131822779;
  public static final int ltmb_ad_custom_ad_go = 2131822780;
  public static final int ltmb_ad_custom_ad_look_detail = 2131822781;
  public static final int ltmb_ad_custom_ad_not_download_text_tips = 2131822782;
  public static final int ltmb_ad_custom_ad_shake = 2131822783;
  public static final int ltmb_ad_custom_ad_splash_bd_action_subtitle = 2131822784;
  public static final int ltmb_ad_custom_ad_splash_bd_shake_title = 2131822785;
  public static final int ltmb_ad_custom_ad_splash_bd_swipe_title = 2131822786;
  public static final int ltmb_ad_custom_ad_splash_bd_text_app_name = 2131822787;
  public static final int ltmb_ad_custom_ad_splash_bd_text_permission = 2131822788;
  public static final int ltmb_ad_custom_ad_splash_bd_text_privacy = 2131822789;
  public static final int ltmb_ad_custom_ad_splash_bd_text_version = 2131822790;
  public static final int ltmb_ad_custom_ad_splash_click_action_text = 2131822791;
  public static final int ltmb_ad_custom_ad_splash_click_tips_text = 2131822792;
  public static final int ltmb_ad_custom_ad_splash_swipe_tips_text = 2131822793;
  public static final int ltmb_ad_custom_ad_splash_text_code = 2131822794;
  public static final int ltmb_ad_custom_ad_splash_text_developer = 2131822795;
  public static final int ltmb_ad_custom_ad_splash_text_intro = 2131822796;
  public static final int ltmb_ad_custom_ad_splash_text_permission = 2131822797;
  public static final int ltmb_ad_custom_ad_splash_text_privacy = 2131822798;
  public static final int ltmb_ad_custom_ad_splash_twist_swipe_tips_text = 2131822799;
  public static final int ltmb_ad_custom_ad_splash_twist_tips_text = 2131822800;
  public static final int ltmb_ad_custom_ad_text_continue = 2131822801;
  public static final int ltmb_ad_custom_ad_text_intro = 2131822802;
  public static final int ltmb_ad_custom_ad_text_num_reward = 2131822803;
  public static final int ltmb_ad_custom_ad_text_permission = 2131822804;
  public static final int ltmb_ad_custom_ad_text_privacy = 2131822805;
  public static final int ltmb_ad_custom_ad_text_retry = 2131822806;
  public static final int ltmb_ad_custom_ad_text_suspend = 2131822807;
  public static final int ltmb_ad_custom_ad_text_title_pop_app = 2131822808;
  public static final int ltmb_ad_custom_ad_text_video_load_error = 2131822809;
  public static final int ltmb_ad_custom_get_reward_continue = 2131822810;
  public static final int ltmb_ad_custom_get_reward_exit = 2131822811;
  public static final int ltmb_ad_custom_get_reward_tip_text = 2131822812;
  public static final int ltmb_ad_custom_skip_text = 2131822813;
  public static final int ltmb_ad_download_cancel = 2131822814;
  public static final int ltmb_ad_download_or_open = 2131822815;
  public static final int ltmb_ad_download_pause = 2131822816;
  public static final int ltmb_ad_download_resume = 2131822817;
  public static final int ltmb_ad_downloading = 2131822818;
  public static final int ltmb_ad_know_more = 2131822819;
  public static final int ltmb_ad_leave = 2131822820;
  public static final int ltmb_ad_native_express_shake_text_tips = 2131822821;
  public static final int ltmb_ad_qy_check_btn_text = 2131822822;
  public static final int ltmb_ad_qy_dl_finish = 2131822823;
  public static final int ltmb_ad_qy_dl_finish_click_install = 2131822824;
  public static final int ltmb_ad_replay = 2131822825;
  public static final int ltmb_ad_reward_remaining = 2131822826;
  public static final int ltmb_ad_reward_time = 2131822827;
  public static final int ltmb_ad_reward_video_fail = 2131822828;
  public static final int ltmb_ad_reward_video_success = 2131822829;
  public static final int ltmb_ad_see_web = 2131822830;
  public static final int ltmb_ad_shake = 2131822831;
  public static final int ltmb_ad_shake_feeds = 2131822832;
  public static final int ltmb_ad_shake_know_more = 2131822833;
  public static final int ltmb_ad_shake_or_click = 2131822834;
  public static final int ltmb_ad_shake_or_click_link = 2131822835;
  public static final int ltmb_ad_shake_see_detail = 2131822836;
  public static final int ltmb_ad_skip = 2131822837;
  public static final int ltmb_ad_skip5 = 2131822838;
  public static final int ltmb_ad_skip_ad_args = 2131822839;
  public static final int ltmb_ad_skip_args1 = 2131822840;
  public static final int ltmb_ad_skip_args2 = 2131822841;
  public static final int ltmb_logo_ad_text = 2131822842;
  public static final int ltmb_shake = 2131822843;
  public static final int ltmb_shake_more_tips_sort = 2131822844;
  /**
   * mac_ is a complete name that ends in an underscore, at 2131822845. It sorts before
   * main_email_tip because the underscore after mac comes before i.
   */
  public static final int mac_ = 2131822845;
  public static final int main_email_tip = 2131822846;
  public static final int making_adman = 2131822847;
  public static final int male_voice = 2131822848;
  public static final int mall = 2131822849;
  public static final int manage_number = 2131822850;
  public static final int manual_add = 2131822851;
  public static final int manual_add_1 = 2131822852;
  public static final int manual_add_2 = 2131822853;
  public static final int manual_add_desc = 2131822854;
  public static final int manual_calibration = 2131822855;
  public static final int manual_input_id = 2131822856;
  public static final int manualadd_ipc_id = 2131822857;
  public static final int manualadd_ipc_pwd = 2131822858;
  public static final int mark_all_read_failed = 2131822859;
  public static final int mark_all_read_success = 2131822860;
  public static final int master_sleep = 2131822861;
  /**
   * The 20 material_ names take 2131822862 to 2131822881. material_slider_range_end comes before
   * material_slider_range_start because e comes before s.
   */
  public static final int material_clock_display_divider = 2131822862;
  public static final int material_clock_toggle_content_description = 2131822863;
  public static final int material_hour_selection = 2131822864;
  public static final int material_hour_suffix = 2131822865;
  public static final int material_minute_selection = 2131822866;
  public static final int material_minute_suffix = 2131822867;
  public static final int material_motion_easing_accelerated = 2131822868;
  public static final int material_motion_easing_decelerated = 2131822869;
  public static final int material_motion_easing_emphasized = 2131822870;
  public static final int material_motion_easing_linear = 2131822871;
  public static final int material_motion_easing_standard = 2131822872;
  public static final int material_slider_range_end = 2131822873;
  public static final int material_slider_range_start = 2131822874;
  public static final int material_timepicker_am = 2131822875;
  public static final int material_timepicker_clock_mode_description = 2131822876;
  public static final int material_timepicker_hour = 2131822877;
  public static final int material_timepicker_minute = 2131822878;
  public static final int material_timepicker_pm = 2131822879;
  public static final int material_timepicker_select_time = 2131822880;
  public static final int material_timepicker_text_input_mode_description = 2131822881;
  public static final int max_record_time_min = 2131822882;
  public static final int max_record_time_sec = 2131822883;
  public static final int max_size_not_set = 2131822884;
  /**
   * mdoe1 takes 2131822885 between max_size_not_set and mediated_no_ads, because d comes after a
   * and before e at the second character. Its place follows from its spelling as written.
   */
  public static final int mdoe1 = 2131822885;
  public static final int mediated_no_ads = 2131822886;
  public static final int mediated_request = 2131822887;
  public static final int mediated_request_error = 2131822888;
  public static final int mediated_request_exception = 2131822889;
  public static final int mediated_request_null_activity = 2131822890;
  public static final int mediated_view_null = 2131822891;
  public static final int mediation_adding_invalid = 2131822892;
  public static final int mediation_finish = 2131822893;
  public static final int mediation_instantiation_failure = 2131822894;
  public static final int mediation_timeout = 2131822895;
  /**
   * The eight meishu_ names take 2131822896 to 2131822903. meishu_native_ad_for_album_id starts
   * the native group because after for_ the letter a comes first.
   */
  public static final int meishu_app_id = 2131822896;
  public static final int meishu_banner_ad_id = 2131822897;
  public static final int meishu_native_ad_for_album_id = 2131822898;
  public static final int meishu_native_ad_for_device_list_id = 2131822899;
  public static final int meishu_native_ad_for_ipc_setting_id = 2131822900;
  public static final int meishu_native_ad_for_mine_id = 2131822901;
  public static final int meishu_native_ad_id = 2131822902;
  public static final int meishu_splash_ad_id = 2131822903;
  public static final int message_center = 2131822904;
  public static final int messenger_send_button_text = 2131822905;
  public static final int mic_content = 2131822906;
  public static final int microphone = 2131822907;
  public static final int microphone_limits = 2131822908;
  public static final int microphone_limits_tips = 2131822909;
  public static final int microphone_off = 2131822910;
  public static final int microphone_on = 2131822911;
  public static final int microphone_permission_usage = 2131822912;
  public static final int middle = 2131822913;
  public static final int migration_tips = 2131822914;
  public static final int mine = 2131822915;
  public static final int mine_order = 2131822916;
  public static final int mine_package = 2131822917;
  public static final int mine_service = 2131822918;
  public static final int mini_ap_config_tip1 = 2131822919;
  public static final int mini_ap_config_tip2 = 2131822920;
  public static final int mini_follow_indicator_to_do_next = 2131822921;
  public static final int mini_smart_config_tip1 = 2131822922;
  public static final int mini_smart_config_tip2 = 2131822923;
  public static final int mini_turn_on_power_tip = 2131822924;
  public static final int minute = 2131822925;
  /**
   * minute_1 is followed by minute_10 and only then by minute_2, because text order treats 10 as 1
   * followed by 0. So minute_1 is 2131822926, minute_10 is 2131822927, minute_2 is 2131822928 and
   * minute_9 is 2131822935.
   */
  public static final int minute_1 = 2131822926;
  public static final int minute_10 = 2131822927;
  public static final int minute_2 = 2131822928;
  public static final int minute_3 = 2131822929;
  public static final int minute_4 = 2131822930;
  public static final int minute_5 = 2131822931;
  public static final int minute_6 = 2131822932;
  public static final int minute_7 = 2131822933;
  public static final int minute_8 = 2131822934;
  public static final int minute_9 = 2131822935;
  /**
   * minutes, at 2131822936, comes after every minute_ name because the underscore sorts before s.
   */
  public static final int minutes = 2131822936;
  public static final int mobile_connect = 2131822937;
  /**
   * mode1_info comes before mode2 because 1 sorts before 2, and mode2 comes before mode2_info
   * because it is that name's prefix. The four hold 2131822938 to 2131822941.
   */
  public static final int mode = 2131822938;
  public static final int mode1_info = 2131822939;
  public static final int mode2 = 2131822940;
  public static final int mode2_info = 2131822941;
  public static final int modify_device_name = 2131822942;
  public static final int modify_device_psw = 2131822943;
  public static final int modify_fail = 2131822944;
  public static final int modify_lock = 2131822945;
  public static final int modify_number = 2131822946;
  public static final int modify_psw = 2131822947;
  public static final int modify_success = 2131822948;
  /**
   * mon and monday take 2131822949 and 2131822950, the shorter name first because it is the longer
   * one's prefix.
   */
  public static final int mon = 2131822949;
  public static final int monday = 2131822950;
  public static final int moot_restart = 2131822951;
  public static final int more = 2131822952;
  public static final int more_msg = 2131822953;
  public static final int motion = 2131822954;
  public static final int motion_dectet = 2131822955;
  public static final int move_record = 2131822956;
  public static final int movement_detected = 2131822957;
  public static final int ms_app_name = 2131822958;
  public static final int ms_notification_title = 2131822959;
  public static final int ms_notification_title_more = 2131822960;
  public static final int ms_notification_title_more_wait = 2131822961;
  public static final int ms_notification_title_wait = 2131822962;

    /**
     * Indentation returns to four spaces with a blank line after each field, which changes
     * nothing. This field takes 2131822963, one past ms_notification_title_wait.
     */
    public static final int ms_splash_btn_str = 2131822963;

    public static final int ms_splash_download_desc = 2131822964;

    public static final int msg_confirm_delete_tips = 2131822965;

    public static final int msg_delete_tips = 2131822966;

    public static final int msg_mark_tips = 2131822967;

    public static final int msg_read = 2131822968;

    /**
     * The mtrl_ names cover 35 values, 2131822969 to 2131823003. The last 31 of them share the
     * mtrl_picker_ prefix and start at 2131822973.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822969;

    public static final int mtrl_chip_close_icon_content_description = 2131822970;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131822971;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131822972;

    public static final int mtrl_picker_a11y_next_month = 2131822973;

    public static final int mtrl_picker_a11y_prev_month = 2131822974;

    public static final int mtrl_picker_announce_current_selection = 2131822975;

    public static final int mtrl_picker_cancel = 2131822976;

    public static final int mtrl_picker_confirm = 2131822977;

    public static final int mtrl_picker_date_header_selected = 2131822978;

    public static final int mtrl_picker_date_header_title = 2131822979;

    public static final int mtrl_picker_date_header_unselected = 2131822980;

    public static final int mtrl_picker_day_of_week_column_header = 2131822981;

    public static final int mtrl_picker_invalid_format = 2131822982;

    public static final int mtrl_picker_invalid_format_example = 2131822983;

    public static final int mtrl_picker_invalid_format_use = 2131822984;

    public static final int mtrl_picker_invalid_range = 2131822985;

    public static final int mtrl_picker_navigate_to_year_description = 2131822986;

    public static final int mtrl_picker_out_of_range = 2131822987;

    public static final int mtrl_picker_range_header_only_end_selected = 2131822988;

    public static final int mtrl_picker_range_header_only_start_selected = 2131822989;

    public static final int mtrl_picker_range_header_selected = 2131822990;

    public static final int mtrl_picker_range_header_title = 2131822991;

    public static final int mtrl_picker_range_header_unselected = 2131822992;

    public static final int mtrl_picker_save = 2131822993;

    public static final int mtrl_picker_text_input_date_hint = 2131822994;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822995;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822996;

    public static final int mtrl_picker_text_input_day_abbr = 2131822997;

    public static final int mtrl_picker_text_input_month_abbr = 2131822998;

    public static final int mtrl_picker_text_input_year_abbr = 2131822999;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131823000;

    public static final int mtrl_picker_toggle_to_day_selection = 2131823001;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131823002;

    public static final int mtrl_picker_toggle_to_year_selection = 2131823003;

    public static final int multi_pic = 2131823004;

    public static final int mute = 2131823005;

    public static final int my_album_title = 2131823006;

    public static final int my_cloud_service = 2131823007;

    public static final int my_info = 2131823008;

    public static final int my_order = 2131823009;

    public static final int my_photo = 2131823010;

    public static final int my_qrcode = 2131823011;

    public static final int name_title = 2131823012;

    public static final int native_app_name = 2131823013;

    public static final int near_focus = 2131823014;

    public static final int need_camera_permission_tip = 2131823015;

    public static final int need_change_default_pwd = 2131823016;

    public static final int need_record_audio_permission_tip = 2131823017;

    public static final int need_some_help = 2131823018;

    public static final int need_storage_permission_tip = 2131823019;

    public static final int need_to_pay = 2131823020;

    public static final int need_update_to_use = 2131823021;

    public static final int negative_reviews = 2131823022;

    public static final int neglect = 2131823023;

    public static final int neigh_of_a_horse = 2131823024;

    public static final int net4g_camera = 2131823025;

    public static final int net4g_setting = 2131823026;

    public static final int net4g_setting_tip1 = 2131823027;

    public static final int net4g_setting_tip2 = 2131823028;

    public static final int net4g_setting_tip3 = 2131823029;

    public static final int net4g_setting_tip4 = 2131823030;

    public static final int net4g_setting_tip5 = 2131823031;

    public static final int network_is_not_good = 2131823032;

    public static final int network_mode = 2131823033;

    public static final int network_not_support = 2131823034;

    public static final int network_operator = 2131823035;

    public static final int network_opt = 2131823036;

    public static final int network_roaming_status = 2131823037;

    public static final int network_service_normal = 2131823038;

    public static final int network_service_status = 2131823039;

    public static final int network_setting = 2131823040;

    public static final int network_went_wrong = 2131823041;

    public static final int new_ad_since = 2131823042;

    public static final int new_adview = 2131823043;

    public static final int new_order = 2131823044;

    public static final int new_version = 2131823045;

    public static final int news_update = 2131823046;

    public static final int next = 2131823047;

    public static final int next_step = 2131823048;

    public static final int next_version = 2131823049;

    public static final int nick_name = 2131823050;

    public static final int nick_name_r = 2131823051;

    public static final int night = 2131823052;

    public static final int nighttime_anti_theft = 2131823053;

    /**
     * The nm_ names form 26 consecutive fields, 2131823054 to 2131823079. nm_download comes before
     * nm_download_2 because it is that name's prefix.
     */
    public static final int nm_abandon = 2131823054;

    public static final int nm_cancel = 2131823055;

    public static final int nm_check_info = 2131823056;

    public static final int nm_close = 2131823057;

    public static final int nm_continue = 2131823058;

    public static final int nm_continue_one = 2131823059;

    public static final int nm_download = 2131823060;

    public static final int nm_download_2 = 2131823061;

    public static final int nm_file_name = 2131823062;

    /**
     * The nm_reward_video_ names come in pairs such as close_tip and close_tip_one, where the
     * plain name sits one value below its _one extension, 2131823063 and 2131823064 here.
     */
    public static final int nm_reward_video_close_tip = 2131823063;

    public static final int nm_reward_video_close_tip_one = 2131823064;

    public static final int nm_reward_video_count_down_tip = 2131823065;

    public static final int nm_reward_video_task_bottom_tip = 2131823066;

    public static final int nm_reward_video_task_bottom_tip_return = 2131823067;

    public static final int nm_reward_video_task_cta = 2131823068;

    public static final int nm_reward_video_task_cta_finish = 2131823069;

    public static final int nm_reward_video_task_tip = 2131823070;

    public static final int nm_reward_video_task_tip_one = 2131823071;

    public static final int nm_reward_video_task_title = 2131823072;

    public static final int nm_reward_video_task_title_finish = 2131823073;

    public static final int nm_reward_video_tasking_tip = 2131823074;

    public static final int nm_reward_video_tasking_tip_one = 2131823075;

    public static final int nm_reward_video_verify_tip = 2131823076;

    public static final int nm_skip_tip = 2131823077;

    public static final int nm_stream_count_down_tip = 2131823078;

    public static final int nm_unlike = 2131823079;

    public static final int no = 2131823080;

    public static final int no_ai_device = 2131823081;

    public static final int no_ai_package = 2131823082;

    public static final int no_alarm_msg = 2131823083;

    public static final int no_alarm_msg_1 = 2131823084;

    public static final int no_alarm_popup_tip = 2131823085;

    public static final int no_applicable_device_found = 2131823086;

    public static final int no_arm_area = 2131823087;

    public static final int no_auth = 2131823088;

    public static final int no_auth_user = 2131823089;

    public static final int no_cloud_device = 2131823090;

    public static final int no_connectivity = 2131823091;

    public static final int no_data = 2131823092;

    public static final int no_data_now = 2131823093;

    public static final int no_defence = 2131823094;

    public static final int no_defence_des = 2131823095;

    public static final int no_device_have_been_found = 2131823096;

    public static final int no_device_id = 2131823097;

    public static final int no_device_tip = 2131823098;

    public static final int no_devices_found = 2131823099;

    public static final int no_found_ipc_wifi = 2131823100;

    public static final int no_identification = 2131823101;

    public static final int no_interval = 2131823102;

    public static final int no_longer_remind = 2131823103;

    public static final int no_longer_valid = 2131823104;

    public static final int no_more_data = 2131823105;

    public static final int no_more_tips_today = 2131823106;

    public static final int no_net = 2131823107;

    public static final int no_network = 2131823108;

    public static final int no_package = 2131823109;

    public static final int no_package_deivce = 2131823110;

    public static final int no_password = 2131823111;

    public static final int no_permission = 2131823112;

    public static final int no_real_name_shutdown = 2131823113;

    public static final int no_record = 2131823114;

    public static final int no_record_data = 2131823115;

    public static final int no_record_msg = 2131823116;

    public static final int no_reg = 2131823117;

    public static final int no_response = 2131823118;

    public static final int no_sd_card = 2131823119;

    public static final int no_service = 2131823120;

    public static final int no_share_data = 2131823121;

    public static final int no_sim = 2131823122;

    public static final int no_size_info = 2131823123;

    public static final int no_staying_area = 2131823124;

    public static final int no_storage_per_tip = 2131823125;

    public static final int no_support_cloud = 2131823126;

    public static final int no_system_msg = 2131823127;

    /**
     * no_tf_card_2 comes before no_tf_card_tips because the digit 2 sorts before t. The no_tf_card
     * names run from 2131823128 to 2131823132.
     */
    public static final int no_tf_card = 2131823128;

    public static final int no_tf_card_2 = 2131823129;

    public static final int no_tf_card_tips = 2131823130;

    public static final int no_tf_card_tips2 = 2131823131;

    public static final int no_tf_card_warning = 2131823132;

    public static final int no_thanks = 2131823133;

    public static final int no_url = 2131823134;

    public static final int no_user_interaction = 2131823135;

    public static final int no_video_file = 2131823136;

    public static final int no_voice_call_service_pkg = 2131823137;

    public static final int nobind_pwd_first = 2131823138;

    public static final int nobind_pwd_second = 2131823139;

    public static final int non_complianceshutdown = 2131823140;

    public static final int nonactivated = 2131823141;

    public static final int none = 2131823142;

    public static final int none_device_tips = 2131823143;

    public static final int normal_light_auto = 2131823144;

    public static final int normal_light_color = 2131823145;

    public static final int normal_light_smart = 2131823146;

    public static final int not_4g_ipc_tip = 2131823147;

    public static final int not_above_device = 2131823148;

    public static final int not_bind = 2131823149;

    public static final int not_bind_ipc = 2131823150;

    public static final int not_code_tips = 2131823151;

    public static final int not_code_tips2 = 2131823152;

    public static final int not_code_tips3 = 2131823153;

    public static final int not_connect_to_valid_ap = 2131823154;

    public static final int not_edit_tips = 2131823155;

    public static final int not_find_callrecord = 2131823156;

    public static final int not_find_can_share_app = 2131823157;

    public static final int not_find_ipc = 2131823158;

    public static final int not_find_localrecord = 2131823159;

    public static final int not_find_order = 2131823160;

    public static final int not_find_package = 2131823161;

    public static final int not_find_pic = 2131823162;

    public static final int not_first_opensdk_launch = 2131823163;

    public static final int not_have_the_device = 2131823164;

    public static final int not_intall_alipay = 2131823165;

    public static final int not_intall_weixin = 2131823166;

    public static final int not_login = 2131823167;

    public static final int not_login_2 = 2131823168;

    public static final int not_open_cloud = 2131823169;

    public static final int not_open_local = 2131823170;

    public static final int not_owner_op_limit = 2131823171;

    public static final int not_show_dev = 2131823172;

    public static final int not_sim_support = 2131823173;

    public static final int not_sim_support_desc = 2131823174;

    public static final int not_start = 2131823175;

    public static final int not_support_area_defece = 2131823176;

    public static final int not_support_cloud = 2131823177;

    public static final int not_support_pay = 2131823178;

    public static final int not_support_survice = 2131823179;

    public static final int not_update_app = 2131823180;

    public static final int not_used = 2131823181;

    public static final int notification_settings = 2131823182;

    public static final int notification_settings_2 = 2131823183;

    public static final int notification_settings_3 = 2131823184;

    /**
     * notifyMsg comes after notification_settings_3 because at the sixth character y comes after
     * i. It holds 2131823185.
     */
    public static final int notifyMsg = 2131823185;

    public static final int now_playing = 2131823186;

    public static final int num_of_msg = 2131823187;

    public static final int number_format = 2131823188;

    public static final int number_re_sort_tip = 2131823189;

    public static final int oauth_login_confirm = 2131823190;

    public static final int oauth_login_ip = 2131823191;

    public static final int oauth_login_success = 2131823192;

    public static final int oauth_login_title = 2131823193;

    public static final int occlusion = 2131823194;

    public static final int occlusion_closed = 2131823195;

    public static final int occlusion_failed = 2131823196;

    public static final int occlusion_opened = 2131823197;

    public static final int occlusion_title = 2131823198;

    public static final int octopus_cancel = 2131823199;

    public static final int octopus_confirm = 2131823200;

    public static final int octopus_feedback = 2131823201;

    public static final int octopus_skip_ad = 2131823202;

    /**
     * off is followed by off_door_ctl_btn_hint, then office and offline, because the underscore
     * after off sorts before every letter. The four take 2131823203 to 2131823206.
     */
    public static final int off = 2131823203;

    public static final int off_door_ctl_btn_hint = 2131823204;

    public static final int office = 2131823205;

    public static final int offline = 2131823206;

    public static final int offline_alert = 2131823207;

    public static final int offline_alert_tips = 2131823208;

    public static final int offline_bind_pwd_first = 2131823209;

    public static final int offline_pwd_second = 2131823210;

    public static final int offline_time = 2131823211;

    public static final int old_add_device_switch = 2131823212;

    public static final int old_config_type = 2131823213;

    public static final int on = 2131823214;

    public static final int one_click_call = 2131823215;

    public static final int online = 2131823216;

    public static final int online_buy = 2131823217;

    public static final int onwif = 2131823218;

    public static final int open_alarm_voice = 2131823219;

    public static final int open_all_permissions_tips = 2131823220;

    public static final int open_cloud = 2131823221;

    public static final int open_cloud_storage = 2131823222;

    public static final int open_failed = 2131823223;

    public static final int open_line = 2131823224;

    public static final int open_local_tips = 2131823225;

    public static final int open_push_notifications = 2131823226;

    public static final int open_safe_door = 2131823227;

    public static final int open_sirens_tips = 2131823228;

    public static final int open_success = 2131823229;

    public static final int open_the_door = 2131823230;

    /**
     * The 13 openchat_ names hold 2131823231 to 2131823243. openchat_create_profile_ names come
     * before openchat_create_room_ names because p comes before r.
     */
    public static final int openchat_create_profile_input_guide = 2131823231;

    public static final int openchat_create_profile_input_max_count = 2131823232;

    public static final int openchat_create_profile_input_placeholder = 2131823233;

    public static final int openchat_create_profile_title = 2131823234;

    public static final int openchat_create_room_category = 2131823235;

    public static final int openchat_create_room_category_guide = 2131823236;

    public static final int openchat_create_room_description_guide = 2131823237;

    public static final int openchat_create_room_description_placeholder = 2131823238;

    public static final int openchat_create_room_name_placeholder = 2131823239;

    public static final int openchat_create_room_search = 2131823240;

    public static final int openchat_create_room_search_guide = 2131823241;

    public static final int openchat_create_room_title = 2131823242;

    public static final int openchat_not_agree_with_terms = 2131823243;

    public static final int opening_app_store = 2131823244;

    public static final int opening_inapp = 2131823245;

    public static final int opening_native = 2131823246;

    public static final int opening_native_current = 2131823247;

    public static final int opening_tips = 2131823248;

    public static final int opening_url = 2131823249;

    public static final int opening_url_failed = 2131823250;

    public static final int operate = 2131823251;

    public static final int operate_fial = 2131823252;

    public static final int operate_success = 2131823253;

    public static final int operation_example = 2131823254;

    public static final int operation_failed = 2131823255;

    public static final int operation_has_been_completed = 2131823256;

    public static final int operation_successful = 2131823257;

    public static final int or = 2131823258;

    public static final int orange_area = 2131823259;

    public static final int order_create_time = 2131823260;

    public static final int order_info_error = 2131823261;

    public static final int order_no = 2131823262;

    public static final int order_num = 2131823263;

    public static final int order_paid = 2131823264;

    public static final int order_price = 2131823265;

    public static final int order_save = 2131823266;

    public static final int order_unnomal = 2131823267;

    public static final int original_image = 2131823268;

    public static final int original_price = 2131823269;

    public static final int oset_continue_play_video = 2131823270;

    public static final int oset_dummy_close_button = 2131823271;

    public static final int oset_function = 2131823272;

    public static final int oset_permission = 2131823273;

    public static final int oset_privacy = 2131823274;

    public static final int other_function = 2131823275;

    public static final int other_login = 2131823276;

    public static final int other_note = 2131823277;

    public static final int other_setting = 2131823278;

    public static final int other_users_answer = 2131823279;

    public static final int other_users_call = 2131823280;

    public static final int other_users_video_call = 2131823281;

    public static final int out_cloud = 2131823282;

    public static final int out_of_traffic = 2131823283;

    public static final int out_of_traffic_tips = 2131823284;

    public static final int outside_alarm = 2131823285;

    public static final int p_input_nick_name = 2131823286;

    public static final int p_input_user_name = 2131823287;

    public static final int package_bind_time = 2131823288;

    public static final int package_buy = 2131823289;

    public static final int package_has_expired = 2131823290;

    public static final int package_is_validate = 2131823291;

    public static final int package_name = 2131823292;

    public static final int package_not_found_tip = 2131823293;

    public static final int package_purchase_tip = 2131823294;

    public static final int package_quota = 2131823295;

    public static final int package_remain = 2131823296;

    public static final int package_start = 2131823297;

    public static final int package_stop = 2131823298;

    public static final int package_time = 2131823299;

    public static final int pakcage_detail = 2131823300;

    public static final int paly_speed = 2131823301;

    public static final int pan_no_support_reverse = 2131823302;

    public static final int parking_is_prohibited = 2131823303;

    public static final int password_length_tips = 2131823304;

    public static final int password_title = 2131823305;

    public static final int password_toggle_content_description = 2131823306;

    public static final int path_password_eye = 2131823307;

    public static final int path_password_eye_mask_strike_through = 2131823308;

    public static final int path_password_eye_mask_visible = 2131823309;

    public static final int path_password_strike_through = 2131823310;

    public static final int pay_cancel = 2131823311;

    public static final int pay_close = 2131823312;

    public static final int pay_fail = 2131823313;

    public static final int pay_success = 2131823314;

    public static final int payment_method = 2131823315;

    public static final int payment_security = 2131823316;

    public static final int pc_package_tab = 2131823317;

    public static final int perfect_ip_information = 2131823318;

    public static final int perimssion_need_notice = 2131823319;

    public static final int period_of_validity = 2131823320;

    public static final int permanent = 2131823321;

    public static final int permission_desc = 2131823322;

    public static final int permission_desc_camera = 2131823323;

    public static final int permission_desc_location = 2131823324;

    public static final int permission_desc_storage = 2131823325;

    public static final int permission_desc_storage2 = 2131823326;

    public static final int permission_description = 2131823327;

    public static final int permission_description_2 = 2131823328;

    public static final int permission_description_3 = 2131823329;

    public static final int permission_description_4 = 2131823330;

    public static final int permission_description_5 = 2131823331;

    public static final int permission_description_6 = 2131823332;

    public static final int permission_description_7 = 2131823333;

    public static final int permission_description_8 = 2131823334;

    /**
     * permission_leve1 to permission_leve4 take 2131823335 to 2131823338. They follow
     * permission_description_8 because l comes after d, and they precede permission_set_tip
     * because l comes before s.
     */
    public static final int permission_leve1 = 2131823335;

    public static final int permission_leve2 = 2131823336;

    public static final int permission_leve3 = 2131823337;

    public static final int permission_leve4 = 2131823338;

    public static final int permission_set_tip = 2131823339;

    public static final int permission_setting = 2131823340;

    public static final int permission_tips = 2131823341;

    public static final int permissions_internet = 2131823342;

    public static final int permissions_missing_location = 2131823343;

    public static final int permissions_missing_network_state = 2131823344;

    public static final int person_record = 2131823345;

    public static final int pesset_pos_set = 2131823346;

    public static final int pet_detect = 2131823347;

    public static final int pet_detect_frame = 2131823348;

    public static final int phone_call_bind_device = 2131823349;

    public static final int phone_call_device = 2131823350;

    public static final int phone_call_expiration_time = 2131823351;

    public static final int phone_call_order_no = 2131823352;

    public static final int phone_call_package_name = 2131823353;

    public static final int phone_call_remain = 2131823354;

    public static final int phone_call_total_count = 2131823355;

    public static final int phone_fun_desc = 2131823356;

    public static final int phone_mute_mode_tip = 2131823357;

    public static final int phone_number = 2131823358;

    public static final int photo = 2131823359;

    public static final int photo_content = 2131823360;

    public static final int photo_limits = 2131823361;

    public static final int photo_limits_tips = 2131823362;

    /**
     * The eight pickerview_ names take 2131823363 to 2131823370, ordered by the letter that
     * follows the prefix.
     */
    public static final int pickerview_cancel = 2131823363;

    public static final int pickerview_day = 2131823364;

    public static final int pickerview_hours = 2131823365;

    public static final int pickerview_minutes = 2131823366;

    public static final int pickerview_month = 2131823367;

    public static final int pickerview_seconds = 2131823368;

    public static final int pickerview_submit = 2131823369;

    public static final int pickerview_year = 2131823370;

    /**
     * The pl_ names form 19 fields, 2131823371 to 2131823389. They follow pickerview_ because at
     * the second character l comes after i.
     */
    public static final int pl_access_pattern_area = 2131823371;

    public static final int pl_access_pattern_cell_added = 2131823372;

    public static final int pl_access_pattern_cell_added_verbose = 2131823373;

    public static final int pl_access_pattern_cleared = 2131823374;

    public static final int pl_access_pattern_detected = 2131823375;

    public static final int pl_access_pattern_start = 2131823376;

    public static final int pl_cancel = 2131823377;

    public static final int pl_confirm = 2131823378;

    public static final int pl_confirm_pattern = 2131823379;

    public static final int pl_continue = 2131823380;

    public static final int pl_draw_pattern = 2131823381;

    public static final int pl_draw_pattern_to_unlock = 2131823382;

    public static final int pl_forgot_pattern = 2131823383;

    public static final int pl_pattern_confirmed = 2131823384;

    public static final int pl_pattern_recorded = 2131823385;

    public static final int pl_pattern_too_short = 2131823386;

    public static final int pl_recording_pattern = 2131823387;

    public static final int pl_redraw = 2131823388;

    public static final int pl_wrong_pattern = 2131823389;

    public static final int placement_id = 2131823390;

    public static final int play_alarm = 2131823391;

    public static final int play_record_fail = 2131823392;

    public static final int play_vide_no_uri = 2131823393;

    public static final int playing = 2131823394;

    public static final int please_add_device = 2131823395;

    public static final int please_alarm_choose = 2131823396;

    public static final int please_bind_phone_or_email = 2131823397;

    /**
     * please_choose_a_mode, at 2131823398, is the last field before two blank lines and a return
     * to two-space indentation.
     */
    public static final int please_choose_a_mode = 2131823398;


  /**
   * Two-space indentation resumes, which changes nothing. This field takes 2131823399, one past
   * please_choose_a_mode.
   */
  public static final int please_choose_one_pic = 2131823399;
  public static final int please_choose_one_record = 2131823400;
  public static final int please_confirm_wifi_quality_good = 2131823401;
  public static final int please_connect_to_supply = 2131823402;
  public static final int please_ichoose_wifi_ssid = 2131823403;
  public static final int please_input_correct_phone_number = 2131823404;
  public static final int please_input_hwid = 2131823405;
  public static final int please_input_ipc_name = 2131823406;
  public static final int please_input_phone_number = 2131823407;
  public static final int please_input_remark_name = 2131823408;
  public static final int please_input_remark_name2 = 2131823409;
  public static final int please_input_sim_card_no = 2131823410;
  public static final int please_input_wifi_psw = 2131823411;
  public static final int please_input_wifi_ssid = 2131823412;
  public static final int please_input_your_feedback_content = 2131823413;
  public static final int please_install_line = 2131823414;
  public static final int please_instead_input_hwid = 2131823415;
  public static final int please_motion_choose = 2131823416;
  public static final int please_open_net = 2131823417;
  public static final int please_open_weixin = 2131823418;
  public static final int please_open_wifi = 2131823419;
  public static final int please_play_video_tip = 2131823420;
  public static final int please_quality_choose = 2131823421;
  public static final int please_read_agreement = 2131823422;
  public static final int please_reset_device_tip = 2131823423;
  public static final int please_select_device = 2131823424;
  public static final int please_select_number_to_delete = 2131823425;
  public static final int please_select_recording_type = 2131823426;
  public static final int please_select_sex_option = 2131823427;
  public static final int please_select_wifi_tip = 2131823428;
  public static final int please_set_email_first = 2131823429;
  public static final int please_set_the_datetime = 2131823430;
  public static final int please_speed_choose = 2131823431;
  public static final int poor_network_tip = 2131823432;
  public static final int portygyese = 2131823433;
  public static final int positive_reviews = 2131823434;
  public static final int power_activity = 2131823435;
  public static final int power_consumption_tips_1 = 2131823436;
  public static final int power_consumption_tips_2 = 2131823437;
  public static final int power_consumption_tips_3 = 2131823438;
  public static final int power_consumption_tips_4 = 2131823439;
  public static final int power_consumption_tips_5 = 2131823440;
  public static final int power_off = 2131823441;
  public static final int power_on = 2131823442;
  public static final int power_on_desc = 2131823443;
  public static final int power_save_record_mode = 2131823444;
  public static final int power_save_record_mode_desc = 2131823445;
  public static final int power_saving_mode = 2131823446;
  public static final int power_saving_mode_desc = 2131823447;
  public static final int power_static = 2131823448;
  public static final int preset_name_length_limit_tip = 2131823449;
  public static final int preset_pos = 2131823450;
  public static final int preset_pos2 = 2131823451;
  public static final int preset_pos_desc = 2131823452;
  public static final int preset_pos_set_limit_tip = 2131823453;
  public static final int preset_pos_set_limit_tip2 = 2131823454;
  public static final int preset_pos_set_tip = 2131823455;
  public static final int preset_pos_view = 2131823456;
  public static final int preset_pos_view_tip = 2131823457;
  public static final int preset_sound = 2131823458;
  public static final int press_any_button = 2131823459;
  public static final int press_button_alarm_call = 2131823460;
  public static final int press_talk = 2131823461;
  public static final int prev_step = 2131823462;
  public static final int previous = 2131823463;
  public static final int price_error = 2131823464;
  public static final int privacy_policy = 2131823465;
  /**
   * privateKeyP2 comes before private_area because capital K (75) sorts before the underscore
   * (95). It holds 2131823466 and private_area holds 2131823467.
   */
  public static final int privateKeyP2 = 2131823466;
  public static final int private_area = 2131823467;
  public static final int problems_tips = 2131823468;
  public static final int processing = 2131823469;
  public static final int processing_in_progress = 2131823470;
  public static final int project_id = 2131823471;
  public static final int prompt = 2131823472;
  public static final int prompt_being_viewed = 2131823473;
  public static final int ps_image = 2131823474;
  public static final int psw_five_error = 2131823475;
  public static final int psw_input_remain = 2131823476;
  public static final int psw_mim_max = 2131823477;
  public static final int psw_setting = 2131823478;
  public static final int psw_wrong = 2131823479;
  public static final int psw_wrong_five_times = 2131823480;
  public static final int ptl_reset = 2131823481;
  public static final int ptz_speed_title = 2131823482;
  public static final int purchase_duration = 2131823483;
  public static final int purchase_failed_tip = 2131823484;
  public static final int purchase_five_year = 2131823485;
  public static final int purchase_record = 2131823486;
  public static final int purchase_success = 2131823487;
  public static final int purchase_success_tip = 2131823488;
  public static final int purchase_time = 2131823489;
  public static final int push_cat_body = 2131823490;
  public static final int push_cat_head = 2131823491;
  public static final int push_permission_settings = 2131823492;
  public static final int push_to_email = 2131823493;
  public static final int put_away = 2131823494;
  public static final int pwd_format_erro = 2131823495;
  public static final int pwd_limit_length = 2131823496;
  public static final int qq_app_id = 2131823497;
  public static final int qq_login_fail = 2131823498;
  public static final int qq_not_instal = 2131823499;
  public static final int qr_code_has_expire = 2131823500;
  public static final int qrcode = 2131823501;
  public static final int qrcode_config_tip1 = 2131823502;
  public static final int qrcode_config_tip2 = 2131823503;
  public static final int qrcode_config_tip3 = 2131823504;
  public static final int qrcode_config_tip4 = 2131823505;
  public static final int qrcode_config_tip5 = 2131823506;
  public static final int qrcode_config_tip6 = 2131823507;
  public static final int qrcode_config_tip7 = 2131823508;
  /**
   * quality_2k and quality_4k hold 2131823509 and 2131823510. Single digits compare the same way
   * as their numbers, so here the order matches the digits.
   */
  public static final int quality_2k = 2131823509;
  public static final int quality_4k = 2131823510;
  public static final int query_sim_card_err_tip = 2131823511;
  public static final int query_sim_card_info = 2131823512;
  public static final int radar = 2131823513;
  public static final int rationale_ask = 2131823514;
  public static final int rationale_ask_again = 2131823515;
  public static final int re_input_pass_word_again = 2131823516;
  public static final int re_wrong_email = 2131823517;
  public static final int read_agreement = 2131823518;
  public static final int read_help = 2131823519;
  public static final int ready_use = 2131823520;
  public static final int real_time = 2131823521;
  public static final int real_time_preview = 2131823522;
  public static final int receive_alarm_push = 2131823523;
  public static final int receive_member_free = 2131823524;
  public static final int receive_package = 2131823525;
  public static final int receive_package_success = 2131823526;
  public static final int receive_pkg_fail = 2131823527;
  public static final int receive_pkg_success = 2131823528;
  public static final int receive_pkg_success_tips = 2131823529;
  public static final int receiver = 2131823530;
  /**
   * recharge_2_4g comes before recharge_4g because 2 sorts before 4, even though both names
   * contain 4g. recharge, recharge_2_4g and recharge_4g take 2131823531 to 2131823533.
   */
  public static final int recharge = 2131823531;
  public static final int recharge_2_4g = 2131823532;
  public static final int recharge_4g = 2131823533;
  public static final int recharge_again = 2131823534;
  public static final int recharge_failed_tip = 2131823535;
  public static final int recharge_for_4g_device = 2131823536;
  public static final int recharge_in_time = 2131823537;
  public static final int recharge_record = 2131823538;
  public static final int recharge_success = 2131823539;
  public static final int recharge_success_tip = 2131823540;
  public static final int recharge_time = 2131823541;
  public static final int recharge_timely_manner = 2131823542;
  public static final int recharge_tips = 2131823543;
  public static final int recommend = 2131823544;
  public static final int recommend_open_cloud = 2131823545;
  public static final int record = 2131823546;
  public static final int record_alarm_sound = 2131823547;
  public static final int record_audio_switch = 2131823548;
  public static final int record_event_day = 2131823549;
  public static final int record_event_mode = 2131823550;
  public static final int record_file_size = 2131823551;
  public static final int record_file_ttime = 2131823552;
  public static final int record_finish = 2131823553;
  public static final int record_hint = 2131823554;
  public static final int record_max = 2131823555;
  public static final int record_min = 2131823556;
  public static final int record_move = 2131823557;
  public static final int record_number = 2131823558;
  public static final int record_quality = 2131823559;
  public static final int record_sec_desc = 2131823560;
  public static final int record_setting = 2131823561;
  public static final int record_setting_tip = 2131823562;
  public static final int record_share = 2131823563;
  public static final int record_time_too_short = 2131823564;
  public static final int record_type = 2131823565;
  public static final int recording = 2131823566;
  public static final int recording_failure = 2131823567;
  public static final int recording_permissions_tips = 2131823568;
  public static final int recording_permissions_tips2 = 2131823569;
  public static final int refresh = 2131823570;
  public static final int refresh_ap_list = 2131823571;
  public static final int refresh_successfully = 2131823572;
  public static final int refresh_token_not_guest_channel = 2131823573;
  public static final int refunded = 2131823574;
  /**
   * reg, reg_fail and reg_success come before regis_send because the underscore sorts before i.
   * They hold 2131823575 to 2131823578.
   */
  public static final int reg = 2131823575;
  public static final int reg_fail = 2131823576;
  public static final int reg_success = 2131823577;
  public static final int regis_send = 2131823578;
  public static final int regisit_limit = 2131823579;
  public static final int register_new_user = 2131823580;
  public static final int register_now = 2131823581;
  public static final int remain_day = 2131823582;
  public static final int remark_name = 2131823583;
  public static final int remark_name_format_tip = 2131823584;
  public static final int remember_pwd = 2131823585;
  public static final int remember_wifi = 2131823586;
  public static final int remember_wifi_tips = 2131823587;
  public static final int remind_day = 2131823588;
  public static final int remind_interval = 2131823589;
  public static final int remind_time_period = 2131823590;
  public static final int remoe_connect_tip = 2131823591;
  public static final int remote_entry_tips = 2131823592;
  public static final int remote_entry_tips2 = 2131823593;
  public static final int remote_power_on = 2131823594;
  public static final int remote_switch = 2131823595;
  public static final int remote_switch_desc = 2131823596;
  public static final int remote_switch_off = 2131823597;
  public static final int remote_switch_on = 2131823598;
  public static final int renew = 2131823599;
  public static final int renewal_now = 2131823600;
  public static final int rennew_success = 2131823601;
  public static final int repel_setting = 2131823602;
  public static final int req_talk_fail = 2131823603;
  public static final int req_video_fail = 2131823604;
  public static final int request_authorization = 2131823605;
  public static final int request_delayed_by_x_ms = 2131823606;
  public static final int request_fail = 2131823607;
  public static final int request_parameter_override_attempt = 2131823608;
  public static final int request_success = 2131823609;
  public static final int rerecord = 2131823610;
  public static final int resend_code = 2131823611;
  public static final int reserve = 2131823612;
  public static final int reset = 2131823613;
  public static final int reset_4g_dev_tips = 2131823614;
  public static final int reset_device_guide = 2131823615;
  public static final int reset_device_tips = 2131823616;
  public static final int reset_device_tips2 = 2131823617;
  public static final int reset_fail = 2131823618;
  public static final int reset_success = 2131823619;
  public static final int resize = 2131823620;
  public static final int response_blank = 2131823621;
  public static final int response_body = 2131823622;
  public static final int response_error = 2131823623;
  public static final int response_header = 2131823624;
  public static final int response_json_error = 2131823625;
  public static final int response_no_ads = 2131823626;
  public static final int restart = 2131823627;
  public static final int restart_confirm = 2131823628;
  public static final int restart_dev = 2131823629;
  public static final int restart_failed = 2131823630;
  public static final int restart_success = 2131823631;
  public static final int restricted_permissions = 2131823632;
  public static final int result_cb_bad_response = 2131823633;
  public static final int result_cb_ignored = 2131823634;
  public static final int retry = 2131823635;
  public static final int retry_calibration = 2131823636;
  public static final int retry_or_other = 2131823637;
  public static final int right_camera = 2131823638;
  public static final int right_of_gun_camera = 2131823639;
  public static final int right_picture = 2131823640;
  public static final int right_picture_set = 2131823641;
  public static final int russian = 2131823642;
  public static final int sacn_ = 2131823643;
  public static final int sacn_tip = 2131823644;
  public static final int sat = 2131823645;
  public static final int saturday = 2131823646;
  public static final int save = 2131823647;
  public static final int save_fail = 2131823648;
  public static final int save_failed2 = 2131823649;
  public static final int save_failed_tip = 2131823650;
  public static final int save_service_phone_no_tip = 2131823651;
  public static final int save_success = 2131823652;
  public static final int save_success2 = 2131823653;
  public static final int saved_wifi = 2131823654;
  public static final int scale = 2131823655;
  public static final int scan_device_qr_code = 2131823656;
  public static final int scan_failed = 2131823657;
  public static final int scan_iccid_fail = 2131823658;
  public static final int scan_qr_auth = 2131823659;
  public static final int scan_qrcode = 2131823660;
  public static final int scan_qrcode_config_net = 2131823661;
  public static final int scan_qrcode_config_net_desc = 2131823662;
  public static final int scan_tips = 2131823663;
  public static final int scan_title = 2131823664;
  public static final int scan_wifi_tips = 2131823665;
  public static final int scene_mode = 2131823666;
  public static final int schedule = 2131823667;
  public static final int screen_off_stop = 2131823668;
  public static final int screen_on_start = 2131823669;
  public static final int sd = 2131823670;
  public static final int sd_tip = 2131823671;
  /**
   * The sdm_ names begin here, at 2131823672, and run for 155 fields to 2131823826.
   * sdm_basead_ad_text is 1189 above lmb_basead_ad_text.
   */
  public static final int sdm_basead_ad_text = 2131823672;
  public static final int sdm_basead_click_empty = 2131823673;
  public static final int sdm_basead_click_fail = 2131823674;
  public static final int sdm_btn_cancel = 2131823675;
  public static final int sdm_btn_install = 2131823676;
  public static final int sdm_btn_install_tip = 2131823677;
  public static final int sdm_btn_open = 2131823678;
  public static final int sdm_btn_open_tip = 2131823679;
  public static final int sdm_confirm_dialog_application_desc = 2131823680;
  public static final int sdm_confirm_dialog_application_permission = 2131823681;
  public static final int sdm_confirm_dialog_download_now = 2131823682;
  public static final int sdm_confirm_dialog_give_up = 2131823683;
  public static final int sdm_confirm_dialog_install_give_up = 2131823684;
  public static final int sdm_confirm_dialog_privacy_agreement = 2131823685;
  public static final int sdm_confirm_dialog_publisher = 2131823686;
  public static final int sdm_confirm_dialog_version = 2131823687;
  public static final int sdm_cta_download_finished = 2131823688;
  public static final int sdm_cta_download_installed = 2131823689;
  public static final int sdm_cta_download_paused = 2131823690;
  public static final int sdm_cta_downloading = 2131823691;
  public static final int sdm_g2c_swipe_hint_text = 2131823692;
  public static final int sdm_g2c_twist_main_title = 2131823693;
  public static final int sdm_g2c_twist_subtitle = 2131823694;
  public static final int sdm_location_allow = 2131823695;
  public static final int sdm_location_ask_title = 2131823696;
  public static final int sdm_location_deny = 2131823697;
  public static final int sdm_myoffer_anim_reward_exit_confirm_continue = 2131823698;
  public static final int sdm_myoffer_anim_reward_exit_confirm_msg = 2131823699;
  public static final int sdm_myoffer_click_no_response = 2131823700;
  public static final int sdm_myoffer_confirm_msg = 2131823701;
  public static final int sdm_myoffer_continue = 2131823702;
  public static final int sdm_myoffer_count_down_finish_rewarded = 2131823703;
  public static final int sdm_myoffer_count_down_to_rewarded = 2131823704;
  public static final int sdm_myoffer_cta_install_now = 2131823705;
  public static final int sdm_myoffer_cta_learn_more = 2131823706;
  public static final int sdm_myoffer_feedback_abnormal = 2131823707;
  public static final int sdm_myoffer_feedback_black_white_screen = 2131823708;
  public static final int sdm_myoffer_feedback_can_not_close = 2131823709;
  public static final int sdm_myoffer_feedback_fraud_ads = 2131823710;
  public static final int sdm_myoffer_feedback_hint = 2131823711;
  public static final int sdm_myoffer_feedback_induce_click = 2131823712;
  public static final int sdm_myoffer_feedback_not_interesting = 2131823713;
  public static final int sdm_myoffer_feedback_plagiarism = 2131823714;
  public static final int sdm_myoffer_feedback_report = 2131823715;
  public static final int sdm_myoffer_feedback_submit = 2131823716;
  public static final int sdm_myoffer_feedback_suggestion = 2131823717;
  public static final int sdm_myoffer_feedback_text = 2131823718;
  public static final int sdm_myoffer_feedback_video_freeze = 2131823719;
  public static final int sdm_myoffer_feedback_violation_of_laws = 2131823720;
  public static final int sdm_myoffer_feedback_vulgar_porn = 2131823721;
  public static final int sdm_myoffer_g2c_chop_once_subtitle = 2131823722;
  public static final int sdm_myoffer_g2c_chop_once_title = 2131823723;
  public static final int sdm_myoffer_g2c_fuu_ori_hint = 2131823724;
  public static final int sdm_myoffer_g2c_fuu_ori_hint_small = 2131823725;
  public static final int sdm_myoffer_g2c_hint_text = 2131823726;
  public static final int sdm_myoffer_g2c_inner_ct_cta = 2131823727;
  public static final int sdm_myoffer_g2c_inner_ct_hint = 2131823728;
  public static final int sdm_myoffer_g2c_inner_ct_subtitle = 2131823729;
  public static final int sdm_myoffer_g2c_inner_ct_tile_end = 2131823730;
  public static final int sdm_myoffer_g2c_inner_ct_tile_start = 2131823731;
  public static final int sdm_myoffer_g2c_inner_ct_title = 2131823732;
  public static final int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131823733;
  public static final int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131823734;
  public static final int sdm_myoffer_g2c_jump_confirm_ignore = 2131823735;
  public static final int sdm_myoffer_g2c_lucky_bag_subtitle = 2131823736;
  public static final int sdm_myoffer_g2c_lucky_bag_title = 2131823737;
  public static final int sdm_myoffer_g2c_puzzle_v2_hint = 2131823738;
  public static final int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131823739;
  public static final int sdm_myoffer_g2c_puzzle_v2_title = 2131823740;
  public static final int sdm_myoffer_g2c_question_dialog_default_answer = 2131823741;
  public static final int sdm_myoffer_g2c_question_dialog_hint = 2131823742;
  public static final int sdm_myoffer_g2c_question_dialog_title = 2131823743;
  public static final int sdm_myoffer_g2c_seek_to_click = 2131823744;
  public static final int sdm_myoffer_g2c_slide_to_click = 2131823745;
  public static final int sdm_myoffer_g2c_slide_to_click2 = 2131823746;
  public static final int sdm_myoffer_give_up = 2131823747;
  public static final int sdm_myoffer_inctask_cts_completed = 2131823748;
  public static final int sdm_myoffer_inctask_cts_completed_cta = 2131823749;
  public static final int sdm_myoffer_inctask_cts_cta_text = 2131823750;
  public static final int sdm_myoffer_inctask_cts_hint = 2131823751;
  public static final int sdm_myoffer_inctask_cts_hint2 = 2131823752;
  public static final int sdm_myoffer_inctask_cts_subtitle = 2131823753;
  public static final int sdm_myoffer_inctask_cts_time = 2131823754;
  public static final int sdm_myoffer_inctask_cts_title = 2131823755;
  public static final int sdm_myoffer_inctask_qa_default_wrong = 2131823756;
  public static final int sdm_myoffer_inctask_qa_subtitle = 2131823757;
  public static final int sdm_myoffer_inctask_qa_title = 2131823758;
  public static final int sdm_myoffer_inctask_qa_toast_right = 2131823759;
  public static final int sdm_myoffer_inctask_qa_toast_wrong = 2131823760;
  public static final int sdm_myoffer_intercept_web_file_download = 2131823761;
  public static final int sdm_myoffer_minor_cta_text = 2131823762;
  public static final int sdm_myoffer_next_step = 2131823763;
  public static final int sdm_myoffer_panel_disclaimer = 2131823764;
  public static final int sdm_myoffer_panel_funtion = 2131823765;
  public static final int sdm_myoffer_panel_permission = 2131823766;
  public static final int sdm_myoffer_panel_privacy = 2131823767;
  public static final int sdm_myoffer_panel_version = 2131823768;
  public static final int sdm_myoffer_red_packet_bless_text = 2131823769;
  public static final int sdm_myoffer_red_packet_cta_text = 2131823770;
  public static final int sdm_myoffer_red_packet_currency = 2131823771;
  public static final int sdm_myoffer_red_packet_hint_link4_text = 2131823772;
  public static final int sdm_myoffer_red_packet_hint_linkother_text = 2131823773;
  public static final int sdm_myoffer_red_packet_title_text = 2131823774;
  public static final int sdm_myoffer_reward_exit_confirm_continue = 2131823775;
  public static final int sdm_myoffer_reward_exit_confirm_give_up = 2131823776;
  public static final int sdm_myoffer_reward_exit_confirm_msg = 2131823777;
  public static final int sdm_myoffer_reward_exit_tips_msg = 2131823778;
  public static final int sdm_myoffer_reward_tips = 2131823779;
  public static final int sdm_myoffer_reward_tips_rewarded = 2131823780;
  public static final int sdm_myoffer_rp_second_endcard_title = 2131823781;
  public static final int sdm_myoffer_rp_second_hint_link4_text = 2131823782;
  public static final int sdm_myoffer_rp_second_hint_linkother_text = 2131823783;
  public static final int sdm_myoffer_second_endcard_title = 2131823784;
  public static final int sdm_myoffer_shake_desc = 2131823785;
  public static final int sdm_myoffer_shake_full_title = 2131823786;
  public static final int sdm_myoffer_shake_full_title_download_type = 2131823787;
  public static final int sdm_myoffer_shake_simple_title = 2131823788;
  public static final int sdm_myoffer_shake_simple_title2 = 2131823789;
  public static final int sdm_myoffer_shake_title = 2131823790;
  /**
   * sdm_myoffer_slide_hint holds 2131823791 and is the last two-space-indented field before
   * indentation changes again.
   */
  public static final int sdm_myoffer_slide_hint = 2131823791;

    /**
     * Four-space indentation from here has no effect. This field takes 2131823792, one past
     * sdm_myoffer_slide_hint.
     */
    public static final int sdm_myoffer_special_note_cancel = 2131823792;
    public static final int sdm_myoffer_special_note_delay_click = 2131823793;
    public static final int sdm_myoffer_special_note_delay_click_simple = 2131823794;
    public static final int sdm_myoffer_splash_asseblem_card_cta_text = 2131823795;
    public static final int sdm_myoffer_splash_asseblem_card_title = 2131823796;
    public static final int sdm_myoffer_splash_bottom_hint = 2131823797;
    public static final int sdm_myoffer_splash_bottom_hint2 = 2131823798;
    public static final int sdm_myoffer_splash_skip_text = 2131823799;
    public static final int sdm_myoffer_sub_close_default_skip_text = 2131823800;
    public static final int sdm_myoffer_sub_close_default_text = 2131823801;
    public static final int sdm_myoffer_sub_close_default_title = 2131823802;
    public static final int sdm_myoffer_tap_for_detail = 2131823803;
    public static final int sdm_myoffer_tap_for_detail2 = 2131823804;
    public static final int sdm_myoffer_video_paly_fail_tips = 2131823805;
    public static final int sdm_myoffer_webview_reload = 2131823806;
    public static final int sdm_notification_click_to_install = 2131823807;
    public static final int sdm_notification_click_to_open = 2131823808;
    public static final int sdm_notification_click_to_retry = 2131823809;
    public static final int sdm_notification_continue_to_download = 2131823810;
    public static final int sdm_notification_in_download = 2131823811;
    public static final int sdm_notification_in_download_or_pause = 2131823812;
    public static final int sdm_notification_waiting_for_download = 2131823813;
    public static final int sdm_notification_waiting_for_download_or_pause = 2131823814;
    public static final int sdm_sample_dialog_confirm = 2131823815;
    public static final int sdm_sample_dialog_download_app = 2131823816;
    public static final int sdm_sample_dialog_give_up = 2131823817;
    public static final int sdm_sample_dialog_install_app = 2131823818;
    public static final int sdm_web_download_file_cancel = 2131823819;
    public static final int sdm_web_download_file_confirm = 2131823820;
    public static final int sdm_web_download_file_confirm_title = 2131823821;
    public static final int sdm_web_land_page_dialog_stay = 2131823822;
    public static final int sdm_web_land_page_dialog_title = 2131823823;
    public static final int sdm_web_land_page_dialog_yes = 2131823824;
    public static final int sdm_web_load_fail_hint = 2131823825;
    /**
     * sdm_web_load_fail_refresh closes the sdm_ run at 2131823826, exactly 1189 above
     * lmb_web_load_fail_refresh.
     */
    public static final int sdm_web_load_fail_refresh = 2131823826;
    public static final int search = 2131823827;
    public static final int search_again = 2131823828;
    public static final int search_area = 2131823829;
    public static final int search_device_timeout = 2131823830;
    public static final int search_device_tips = 2131823831;
    public static final int search_failed = 2131823832;
    public static final int search_menu_title = 2131823833;
    public static final int search_no_fiend = 2131823834;
    public static final int search_no_group = 2131823835;
    public static final int search_no_results = 2131823836;
    public static final int search_stopped = 2131823837;
    public static final int search_success = 2131823838;
    public static final int search_wifi_finish = 2131823839;
    public static final int searching_device = 2131823840;
    public static final int searching_for_devices = 2131823841;
    public static final int searching_for_devices_2 = 2131823842;
    /**
     * sec_30 comes before second because at the fourth character the underscore sorts before o. It
     * holds 2131823843 and second holds 2131823844.
     */
    public static final int sec_30 = 2131823843;
    public static final int second = 2131823844;
    /**
     * second_10, second_15, second_30 and second_60 hold 2131823845 to 2131823848. seconds follows
     * at 2131823849 because the underscore sorts before s.
     */
    public static final int second_10 = 2131823845;
    public static final int second_15 = 2131823846;
    public static final int second_30 = 2131823847;
    public static final int second_60 = 2131823848;
    public static final int seconds = 2131823849;
    public static final int section_detect_alarm = 2131823850;
    public static final int secured_checkout = 2131823851;
    public static final int security_daily = 2131823852;
    public static final int security_daily_desc = 2131823853;
    public static final int security_setting = 2131823854;
    public static final int see_record = 2131823855;
    public static final int select = 2131823856;
    public static final int select_account = 2131823857;
    public static final int select_alarm_sound = 2131823858;
    public static final int select_ap_to_connect_tip = 2131823859;
    public static final int select_area = 2131823860;
    public static final int select_authorization_mode = 2131823861;
    public static final int select_background_image = 2131823862;
    public static final int select_calling_user = 2131823863;
    public static final int select_country = 2131823864;
    public static final int select_cruise_mode_tip = 2131823865;
    public static final int select_dev = 2131823866;
    public static final int select_device = 2131823867;
    public static final int select_device_type = 2131823868;
    public static final int select_installation_place = 2131823869;
    public static final int select_ipc_wifi_tips = 2131823870;
    public static final int select_max_tips = 2131823871;
    public static final int select_number = 2131823872;
    public static final int select_number_tip = 2131823873;
    public static final int select_order_type = 2131823874;
    public static final int select_recording_time = 2131823875;
    public static final int select_recording_type = 2131823876;
    public static final int select_tab_friends = 2131823877;
    public static final int select_tab_groups = 2131823878;
    public static final int select_target_search_hint = 2131823879;
    public static final int select_target_title = 2131823880;
    public static final int select_the_calibration_method = 2131823881;
    public static final int self_select_ap = 2131823882;
    public static final int sen_desc = 2131823883;
    public static final int send_after_two_minute = 2131823884;
    public static final int send_sms_code_too_more_time = 2131823885;
    public static final int send_verify_code_fail = 2131823886;
    public static final int sending_log_url = 2131823887;
    public static final int sensity = 2131823888;
    public static final int sensor_calibration = 2131823889;
    public static final int service_email = 2131823890;
    public static final int service_number = 2131823891;
    public static final int set_ad_sizes = 2131823892;
    public static final int set_ad_sizes_no_elements = 2131823893;
    public static final int set_ad_sizes_null = 2131823894;
    public static final int set_alarm_sound_duration = 2131823895;
    public static final int set_alarm_sound_hint = 2131823896;
    public static final int set_alarm_tone = 2131823897;
    public static final int set_allowed_sizes = 2131823898;
    public static final int set_auto_refresh = 2131823899;
    public static final int set_banner_ad_listener = 2131823900;
    public static final int set_bg = 2131823901;
    public static final int set_device_pwd_tip = 2131823902;
    public static final int set_duration_tip = 2131823903;
    public static final int set_full_screen_video_ad_listener = 2131823904;
    public static final int set_gender = 2131823905;
    public static final int set_height = 2131823906;
    public static final int set_interstitial_ad_listener = 2131823907;
    public static final int set_max_size = 2131823908;
    public static final int set_opens_native_browser = 2131823909;
    public static final int set_orientation_properties = 2131823910;
    public static final int set_override_max_size = 2131823911;
    public static final int set_password = 2131823912;
    public static final int set_period = 2131823913;
    public static final int set_placement_id = 2131823914;
    public static final int set_preset_pos_first_tip = 2131823915;
    public static final int set_reward_video_ad_listener = 2131823916;
    public static final int set_should_resume = 2131823917;
    public static final int set_size = 2131823918;
    public static final int set_splash_ad_listener = 2131823919;
    public static final int set_staticip_info = 2131823920;
    public static final int set_up_account = 2131823921;
    public static final int set_up_account_tips = 2131823922;
    public static final int set_up_account_tips2 = 2131823923;
    public static final int set_width = 2131823924;
    public static final int setting = 2131823925;
    public static final int setting_fail = 2131823926;
    public static final int setting_ipc = 2131823927;
    public static final int setting_pwd_success = 2131823928;
    public static final int setting_steps = 2131823929;
    public static final int setting_steps_desc = 2131823930;
    public static final int setting_success = 2131823931;
    public static final int sex = 2131823932;
    public static final int sex_man = 2131823933;
    public static final int sex_woman = 2131823934;
    /**
     * The share_ names, counting share itself, fill 31 values from 2131823935 to 2131823965.
     * shared_dev follows at 2131823966 because the underscore after share sorts before d.
     */
    public static final int share = 2131823935;
    public static final int share_account_contact_format = 2131823936;
    public static final int share_account_input_hint = 2131823937;
    public static final int share_by_account = 2131823938;
    public static final int share_by_qrcode = 2131823939;
    public static final int share_code = 2131823940;
    public static final int share_device_help = 2131823941;
    public static final int share_fail = 2131823942;
    public static final int share_fail_save_gallery = 2131823943;
    public static final int share_file_limit = 2131823944;
    public static final int share_input_id = 2131823945;
    public static final int share_input_id_2 = 2131823946;
    public static final int share_not_supported_cloud = 2131823947;
    public static final int share_permission_1 = 2131823948;
    public static final int share_permission_2 = 2131823949;
    public static final int share_permission_3 = 2131823950;
    public static final int share_permission_4 = 2131823951;
    public static final int share_permission_role_format = 2131823952;
    public static final int share_permission_title = 2131823953;
    public static final int share_qr_scan_tip = 2131823954;
    public static final int share_qr_valid_30min = 2131823955;
    public static final int share_record = 2131823956;
    public static final int share_record_delete_tip = 2131823957;
    public static final int share_role_admin = 2131823958;
    public static final int share_role_family = 2131823959;
    public static final int share_role_hight_visitor = 2131823960;
    public static final int share_role_visitor = 2131823961;
    public static final int share_scan_tips = 2131823962;
    public static final int share_set_level = 2131823963;
    public static final int share_tips = 2131823964;
    public static final int share_to = 2131823965;
    public static final int shared_dev = 2131823966;
    public static final int shared_success = 2131823967;
    public static final int shlingye_app_key = 2131823968;
    public static final int shlingye_native_ad_for_bannerid = 2131823969;
    public static final int shlingye_native_ad_for_insertid = 2131823970;
    public static final int shlingye_native_ad_for_splash = 2131823971;
    public static final int shop = 2131823972;
    public static final int short_recording_time = 2131823973;
    public static final int short_recording_time2 = 2131823974;
    public static final int show_int = 2131823975;
    public static final int show_loading_indicator_xml = 2131823976;
    public static final int show_not_choose = 2131823977;
    public static final int shutdown = 2131823978;
    public static final int shutdown_tips = 2131823979;
    public static final int sig_ad = 2131823980;
    public static final int sig_back = 2131823981;
    public static final int sig_close = 2131823982;
    public static final int sig_close_ad_cancel = 2131823983;
    public static final int sig_close_ad_message = 2131823984;
    public static final int sig_close_ad_ok = 2131823985;
    public static final int sig_close_ad_title = 2131823986;
    public static final int sig_close_args = 2131823987;
    public static final int sig_skip_ad_args = 2131823988;
    public static final int sig_skip_args_1 = 2131823989;
    public static final int sig_skip_args_2 = 2131823990;
    public static final int signal = 2131823991;
    public static final int signal_media_um = 2131823992;
    public static final int signal_strong = 2131823993;
    public static final int signal_value = 2131823994;
    public static final int signal_weak = 2131823995;
    /**
     * The sim_ names hold 15 values, 2131823996 to 2131824010. sim_card_error comes before
     * sim_card_error_2 because it is that name's prefix.
     */
    public static final int sim_card_error = 2131823996;
    public static final int sim_card_error_2 = 2131823997;
    public static final int sim_card_limit_tips = 2131823998;
    public static final int sim_card_need_verify_tip = 2131823999;
    public static final int sim_card_no = 2131824000;
    public static final int sim_card_no_not_exist = 2131824001;
    public static final int sim_card_now_available = 2131824002;
    public static final int sim_card_verified_tip = 2131824003;
    public static final int sim_card_verify = 2131824004;
    public static final int sim_card_verify_in_review = 2131824005;
    public static final int sim_card_verify_tip = 2131824006;
    public static final int sim_card_verify_tip2 = 2131824007;
    public static final int sim_status = 2131824008;
    public static final int sim_status_invalid = 2131824009;
    public static final int sim_status_normal = 2131824010;
    public static final int singe_select_challenge_info = 2131824011;
    public static final int single_lens_only = 2131824012;
    public static final int sirens_title = 2131824013;
    public static final int six_text = 2131824014;
    public static final int sleep = 2131824015;
    public static final int smaint_record = 2131824016;
    public static final int smaint_sport_record = 2131824017;
    public static final int small_model_tips = 2131824018;
    public static final int smart_alarm = 2131824019;
    public static final int smart_config = 2131824020;
    public static final int smart_detect = 2131824021;
    public static final int smart_detect_prop_setting = 2131824022;
    public static final int smart_detect_rec = 2131824023;
    public static final int smart_dual_light = 2131824024;
    public static final int smart_linkage = 2131824025;
    public static final int smart_mode = 2131824026;
    public static final int smart_mode_desc = 2131824027;
    public static final int smart_night_tips = 2131824028;
    public static final int smart_night_vision = 2131824029;
    public static final int smart_record = 2131824030;
    public static final int smart_record_desc = 2131824031;
    public static final int sms_code = 2131824032;
    public static final int sms_code_send_fail = 2131824033;
    public static final int sms_code_send_success = 2131824034;
    public static final int sms_code_wrong = 2131824035;
    public static final int sms_code_wrong_or_outtime = 2131824036;
    public static final int solar_low_power_device_mode_setting = 2131824037;
    public static final int somecar_moving = 2131824038;
    public static final int someone_moving = 2131824039;
    public static final int sort_tips = 2131824040;
    public static final int sort_tips_2 = 2131824041;
    public static final int sort_tips_3 = 2131824042;
    public static final int sort_title = 2131824043;
    public static final int sound_type = 2131824044;
    public static final int spanish = 2131824045;
    public static final int speaker_off = 2131824046;
    public static final int speaker_on = 2131824047;
    public static final int speed = 2131824048;
    public static final int speed_config = 2131824049;
    public static final int speed_config_2 = 2131824050;
    public static final int spike_activity = 2131824051;
    public static final int splash_app_name = 2131824052;
    public static final int split_screen = 2131824053;
    public static final int sport_low_power_tips = 2131824054;
    /**
     * The 46 square_create_category_ names take 2131824055 to 2131824100. category_all comes
     * before category_alumnus because it is that name's prefix.
     */
    public static final int square_create_category_all = 2131824055;
    public static final int square_create_category_alumnus = 2131824056;
    public static final int square_create_category_ani = 2131824057;
    public static final int square_create_category_art = 2131824058;
    public static final int square_create_category_artculture = 2131824059;
    public static final int square_create_category_baby = 2131824060;
    public static final int square_create_category_beauty = 2131824061;
    public static final int square_create_category_book = 2131824062;
    public static final int square_create_category_car = 2131824063;
    public static final int square_create_category_celebrity = 2131824064;
    public static final int square_create_category_company = 2131824065;
    public static final int square_create_category_economy = 2131824066;
    public static final int square_create_category_entertainer = 2131824067;
    public static final int square_create_category_etc = 2131824068;
    public static final int square_create_category_exercise = 2131824069;
    public static final int square_create_category_family = 2131824070;
    public static final int square_create_category_fan = 2131824071;
    public static final int square_create_category_fashion = 2131824072;
    public static final int square_create_category_finance = 2131824073;
    public static final int square_create_category_food = 2131824074;
    public static final int square_create_category_friend = 2131824075;
    public static final int square_create_category_game = 2131824076;
    public static final int square_create_category_health = 2131824077;
    public static final int square_create_category_history = 2131824078;
    public static final int square_create_category_hobby = 2131824079;
    public static final int square_create_category_it = 2131824080;
    public static final int square_create_category_jpop = 2131824081;
    public static final int square_create_category_kpop = 2131824082;
    public static final int square_create_category_medicine = 2131824083;
    public static final int square_create_category_movies = 2131824084;
    public static final int square_create_category_music = 2131824085;
    public static final int square_create_category_notselected = 2131824086;
    public static final int square_create_category_org = 2131824087;
    public static final int square_create_category_pet = 2131824088;
    public static final int square_create_category_photo = 2131824089;
    public static final int square_create_category_recipe = 2131824090;
    public static final int square_create_category_region = 2131824091;
    public static final int square_create_category_school = 2131824092;
    public static final int square_create_category_science = 2131824093;
    public static final int square_create_category_social = 2131824094;
    public static final int square_create_category_society = 2131824095;
    public static final int square_create_category_sports = 2131824096;
    public static final int square_create_category_study = 2131824097;
    public static final int square_create_category_travel = 2131824098;
    public static final int square_create_category_trending = 2131824099;
    public static final int square_create_category_tv = 2131824100;
    /**
     * ss_challengeinfo_lable comes before the ssd_ names because at the third character the
     * underscore sorts before d. It holds 2131824101 and ssd_app_name holds 2131824102.
     */
    public static final int ss_challengeinfo_lable = 2131824101;
    public static final int ssd_app_name = 2131824102;
    public static final int ssd_notification_title = 2131824103;
    public static final int ssd_notification_title_more = 2131824104;
    public static final int ssd_notification_title_more_wait = 2131824105;
    public static final int ssd_notification_title_wait = 2131824106;
    public static final int ssd_splash_btn_str = 2131824107;
    public static final int ssd_splash_download_desc = 2131824108;
    public static final int ssid_ = 2131824109;
    public static final int st_tl_auto_light = 2131824110;
    public static final int st_tl_close_light = 2131824111;
    public static final int st_tl_custom_light = 2131824112;
    public static final int st_tl_mode_txt = 2131824113;
    public static final int st_tl_open_light = 2131824114;
    public static final int standby_background = 2131824115;
    public static final int star_dance_lamp_control = 2131824116;
    public static final int start = 2131824117;
    public static final int start_config = 2131824118;
    public static final int start_inter_end = 2131824119;
    public static final int start_lath_end = 2131824120;
    public static final int start_record = 2131824121;
    public static final int start_time = 2131824122;
    public static final int starting_search = 2131824123;
    public static final int starting_tips = 2131824124;
    public static final int state_text = 2131824125;
    public static final int static_ip_setting = 2131824126;
    public static final int station_model = 2131824127;
    public static final int status_bar_notification_info_overflow = 2131824128;
    public static final int stay_tuned = 2131824129;
    public static final int stitching_calibration = 2131824130;
    public static final int stop = 2131824131;
    public static final int stop_cloud = 2131824132;
    public static final int stop_play_video = 2131824133;
    public static final int storage = 2131824134;
    public static final int storage_duration = 2131824135;
    public static final int storage_permission_usage = 2131824136;
    public static final int store_picture_accept = 2131824137;
    public static final int store_picture_decline = 2131824138;
    public static final int store_picture_error = 2131824139;
    public static final int store_picture_message = 2131824140;
    public static final int store_picture_title = 2131824141;
    public static final int string_cancel_login = 2131824142;
    public static final int string_install_unknow_apk_note = 2131824143;
    public static final int sub_firmware_upgrade = 2131824144;
    public static final int sub_firmware_ver = 2131824145;
    public static final int subnet_format_error = 2131824146;
    public static final int subnet_mask_ = 2131824147;
    public static final int subnet_not_rigth = 2131824148;
    public static final int subscripti_on_successful = 2131824149;
    public static final int subscription_devices = 2131824150;
    public static final int subscription_price = 2131824151;
    public static final int subscription_record = 2131824152;
    public static final int subscription_service_ = 2131824153;
    public static final int subscription_time = 2131824154;
    public static final int successful_cancellation = 2131824155;
    public static final int successfully_created_subscription = 2131824156;
    /**
     * sun holds 2131824157, and sunday does not follow until 2131824161. The three sun_light_
     * names sit in between because the underscore after sun sorts before d.
     */
    public static final int sun = 2131824157;
    public static final int sun_light_auto = 2131824158;
    public static final int sun_light_color = 2131824159;
    public static final int sun_light_smart = 2131824160;
    /**
     * sunday, at 2131824161, is four places after sun because sun_light_auto, sun_light_color and
     * sun_light_smart come first.
     */
    public static final int sunday = 2131824161;
    public static final int super_power_saving_mode = 2131824162;
    public static final int super_power_saving_mode_desc = 2131824163;
    public static final int support_5gwifi = 2131824164;
    public static final int support_5gwifi_tips = 2131824165;
    public static final int sure_cancel_the_subscription = 2131824166;
    public static final int suspend = 2131824167;
    public static final int switch_camera = 2131824168;
    public static final int switch_camera2 = 2131824169;
    public static final int switch_failed = 2131824170;
    public static final int switching_devices = 2131824171;
    public static final int switching_hd_failed = 2131824172;
    public static final int system_default_channel = 2131824173;
    public static final int system_lang = 2131824174;
    public static final int system_limits = 2131824175;
    public static final int system_msg_tab = 2131824176;
    public static final int system_ringtone = 2131824177;
    public static final int take_pic = 2131824178;
    public static final int take_pic_success = 2131824179;
    public static final int talk = 2131824180;
    public static final int talk_mode = 2131824181;
    public static final int talk_mode_half = 2131824182;
    public static final int talk_mode_half_hint = 2131824183;
    public static final int talk_mode_no_half = 2131824184;
    public static final int talk_mode_no_half_hint = 2131824185;
    public static final int talk_net_work_error = 2131824186;
    public static final int task_interface = 2131824187;
    public static final int task_interface_2 = 2131824188;
    public static final int task_interface_3 = 2131824189;
    public static final int task_interface_4 = 2131824190;
    public static final int task_interface_5 = 2131824191;
    public static final int telefoucus = 2131824192;
    public static final int term_regis = 2131824193;
    public static final int terms = 2131824194;
    public static final int terms_privacy_warning = 2131824195;
    public static final int test = 2131824196;
    public static final int testable = 2131824197;
    public static final int textview = 2131824198;
    /**
     * The tf_card_ names form 28 fields, 2131824199 to 2131824226. The last one, tf_card_status,
     * is below the next change of indentation.
     */
    public static final int tf_card_abnormality = 2131824199;
    public static final int tf_card_abnormality_2 = 2131824200;
    public static final int tf_card_abnormality_tips = 2131824201;
    public static final int tf_card_abnormality_tips2 = 2131824202;
    public static final int tf_card_abnormality_tips3 = 2131824203;
    public static final int tf_card_damaged = 2131824204;
    public static final int tf_card_damaged_2 = 2131824205;
    public static final int tf_card_damaged_tips = 2131824206;
    public static final int tf_card_damaged_tips2 = 2131824207;
    public static final int tf_card_drutaion = 2131824208;
    public static final int tf_card_entry_tips = 2131824209;
    public static final int tf_card_entry_tips2 = 2131824210;
    public static final int tf_card_entry_tips3 = 2131824211;
    public static final int tf_card_error = 2131824212;
    public static final int tf_card_formatting = 2131824213;
    public static final int tf_card_interval = 2131824214;
    public static final int tf_card_mode = 2131824215;
    public static final int tf_card_normal = 2131824216;
    public static final int tf_card_normal_2 = 2131824217;
    public static final int tf_card_not_recognized = 2131824218;
    public static final int tf_card_not_recognized_2 = 2131824219;
    public static final int tf_card_record = 2131824220;
    public static final int tf_card_record_2 = 2131824221;
    public static final int tf_card_record_setting = 2131824222;
    public static final int tf_card_record_video = 2131824223;
    public static final int tf_card_related_info = 2131824224;
    public static final int tf_card_setting = 2131824225;

  /**
   * Two-space indentation with blank lines between fields starts here and has no effect.
   * tf_card_status takes 2131824226, one past tf_card_setting.
   */
  public static final int tf_card_status = 2131824226;

  public static final int tf_file_error = 2131824227;

  public static final int tf_hole_can_use_ = 2131824228;

  public static final int tf_hole_size_ = 2131824229;

  public static final int tf_video_record_no_event = 2131824230;

  public static final int thai = 2131824231;

  public static final int the_same_quality = 2131824232;

  public static final int third_account = 2131824233;

  public static final int third_ad = 2131824234;

  public static final int this_account = 2131824235;

  public static final int threshold_range_tip = 2131824236;

  /**
   * thu and thursday hold 2131824237 and 2131824238, the prefix first.
   */
  public static final int thu = 2131824237;

  public static final int thursday = 2131824238;

  /**
   * time, time_int, time_same and time_zone take 2131824239 to 2131824242. timed_alarm follows at
   * 2131824243 because the underscore after time sorts before d.
   */
  public static final int time = 2131824239;

  public static final int time_int = 2131824240;

  public static final int time_same = 2131824241;

  public static final int time_zone = 2131824242;

  public static final int timed_alarm = 2131824243;

  public static final int timed_on = 2131824244;

  public static final int timed_recording = 2131824245;

  public static final int times = 2131824246;

  public static final int tip = 2131824247;

  public static final int tips_not_wifi = 2131824248;

  public static final int tips_not_wifi_cancel = 2131824249;

  public static final int tips_not_wifi_confirm = 2131824250;

  public static final int title_activity_zing_card = 2131824251;

  public static final int title_sent_email_confirm = 2131824252;

  public static final int title_settings_dialog = 2131824253;

  public static final int to = 2131824254;

  public static final int to_bind = 2131824255;

  public static final int to_location_permission_open_tip = 2131824256;

  public static final int today = 2131824257;

  public static final int today_usage = 2131824258;

  public static final int token_auth_fail = 2131824259;

  public static final int token_expired = 2131824260;

  public static final int token_invalid = 2131824261;

  public static final int too_much_device = 2131824262;

  public static final int too_old = 2131824263;

  public static final int toolbar_title = 2131824264;

  public static final int top_camera = 2131824265;

  /**
   * The 13 topon_ names hold 2131824266 to 2131824278. The topon_oversee_ names fall in the middle
   * because o sorts between j and r.
   */
  public static final int topon_app_id = 2131824266;

  public static final int topon_app_key = 2131824267;

  public static final int topon_feed_id = 2131824268;

  public static final int topon_insertscreen_id = 2131824269;

  public static final int topon_jili_id = 2131824270;

  public static final int topon_oversee_app_id = 2131824271;

  public static final int topon_oversee_app_key = 2131824272;

  public static final int topon_oversee_feed_id = 2131824273;

  public static final int topon_oversee_insertscreen_id = 2131824274;

  public static final int topon_oversee_jili_id = 2131824275;

  public static final int topon_oversee_splash_id = 2131824276;

  public static final int topon_rewardedvideo_id = 2131824277;

  public static final int topon_splash_id = 2131824278;

  public static final int total_event = 2131824279;

  public static final int total_remaining_days = 2131824280;

  public static final int total_usage = 2131824281;

  /**
   * tr23 comes before tr_22 because the digit 2 sorts before the underscore. The numbers in these
   * names play no part beyond that: tr23 is 2131824282 and tr_22 is 2131824283.
   */
  public static final int tr23 = 2131824282;

  public static final int tr_22 = 2131824283;

  public static final int trace_zoom = 2131824284;

  /**
   * The 17 track_ names take 2131824285 to 2131824301. track_dao_hang is a prefix of six longer
   * names, so it comes first among them.
   */
  public static final int track_choose_date = 2131824285;

  public static final int track_choose_speed = 2131824286;

  public static final int track_choose_time = 2131824287;

  public static final int track_dao_hang = 2131824288;

  public static final int track_dao_hang_baidu = 2131824289;

  public static final int track_dao_hang_gaode = 2131824290;

  public static final int track_dao_hang_google = 2131824291;

  public static final int track_dao_hang_no_found = 2131824292;

  public static final int track_dao_hang_title = 2131824293;

  public static final int track_dao_hang_tx = 2131824294;

  public static final int track_dao_hang_web = 2131824295;

  public static final int track_location_controller_text = 2131824296;

  public static final int track_location_record_address = 2131824297;

  public static final int track_location_record_text = 2131824298;

  public static final int track_location_record_time_e = 2131824299;

  public static final int track_location_record_time_s = 2131824300;

  public static final int track_location_to_me = 2131824301;

  public static final int trade_no = 2131824302;

  public static final int traffic_4g = 2131824303;

  public static final int traffic_alert = 2131824304;

  public static final int traffic_card_cancelled = 2131824305;

  public static final int traffic_card_is_locked = 2131824306;

  public static final int traffic_card_is_locked_tips = 2131824307;

  public static final int traffic_card_stopped = 2131824308;

  public static final int traffic_data_recharge = 2131824309;

  public static final int traffic_device = 2131824310;

  public static final int traffic_device_desc = 2131824311;

  public static final int traffic_expired_hint_2 = 2131824312;

  public static final int traffic_package_has_expired = 2131824313;

  public static final int traffic_pkg_expired = 2131824314;

  public static final int traffic_pkg_expiry_in_tip = 2131824315;

  public static final int traffic_recharge = 2131824316;

  public static final int traffic_remaining = 2131824317;

  public static final int traffic_status = 2131824318;

  public static final int traffic_warning_hint_1 = 2131824319;

  public static final int traffic_warning_hint_2 = 2131824320;

  public static final int traffic_warning_hint_3 = 2131824321;

  public static final int traffic_warning_hint_5 = 2131824322;

  public static final int traffic_warning_hint_6 = 2131824323;

  public static final int transition_direction = 2131824324;

  public static final int transition_duration = 2131824325;

  public static final int transition_type = 2131824326;

  public static final int try_again = 2131824327;

  public static final int try_load_more = 2131824328;

  public static final int try_other_adding_way = 2131824329;

  public static final int tt_continue_login = 2131824330;

  public static final int tt_continue_login_login_form = 2131824331;

  /**
   * tue and tuesday hold 2131824332 and 2131824333, the shorter name one value lower.
   */
  public static final int tue = 2131824332;

  public static final int tuesday = 2131824333;

  public static final int turn_off_light = 2131824334;

  public static final int turn_off_time = 2131824335;

  public static final int turn_on_linkage = 2131824336;

  public static final int turn_on_power = 2131824337;

  public static final int turn_on_time = 2131824338;

  public static final int turning = 2131824339;

  public static final int tv_close_screen = 2131824340;

  public static final int tv_color_system = 2131824341;

  public static final int tv_large_mode = 2131824342;

  public static final int tv_no_mode = 2131824343;

  public static final int tv_screen_hzh = 2131824344;

  public static final int tv_screen_time = 2131824345;

  public static final int tv_small_mode = 2131824346;

  public static final int tw__login_btn_txt = 2131824347;

  public static final int two_new_psw_different = 2131824348;

  public static final int two_psw_different = 2131824349;

  /**
   * The 27 txt_ names take 2131824350 to 2131824376. txt_confirm is followed by
   * txt_confirm_change, txt_confirm_pass and txt_confirm_upper, because it is their shared prefix.
   */
  public static final int txt_close = 2131824350;

  public static final int txt_condition = 2131824351;

  public static final int txt_confirm = 2131824352;

  public static final int txt_confirm_change = 2131824353;

  public static final int txt_confirm_pass = 2131824354;

  public static final int txt_confirm_upper = 2131824355;

  public static final int txt_continue_upper_case = 2131824356;

  public static final int txt_create_pass = 2131824357;

  public static final int txt_default_select_country = 2131824358;

  public static final int txt_enter_activecode = 2131824359;

  public static final int txt_input_female = 2131824360;

  public static final int txt_input_male = 2131824361;

  public static final int txt_input_name = 2131824362;

  public static final int txt_input_phone_number = 2131824363;

  public static final int txt_kich_hoat = 2131824364;

  public static final int txt_lost_pass = 2131824365;

  public static final int txt_password_regis = 2131824366;

  public static final int txt_password_regis_confirm = 2131824367;

  public static final int txt_regis_acc = 2131824368;

  public static final int txt_retry_error = 2131824369;

  public static final int txt_select_camera = 2131824370;

  public static final int txt_select_country = 2131824371;

  public static final int txt_select_library = 2131824372;

  public static final int txt_thong_bao_upper = 2131824373;

  public static final int txt_title_condition = 2131824374;

  public static final int txt_title_login_zalo = 2131824375;

  public static final int txt_update_info = 2131824376;

  public static final int ua = 2131824377;

  /**
   * The eight ucrop_ names take 2131824378 to 2131824385. ucrop_label_edit_photo comes before
   * ucrop_label_original because e comes before o.
   */
  public static final int ucrop_crop = 2131824378;

  public static final int ucrop_error_input_data_is_absent = 2131824379;

  public static final int ucrop_label_edit_photo = 2131824380;

  public static final int ucrop_label_original = 2131824381;

  public static final int ucrop_menu_crop = 2131824382;

  public static final int ucrop_mutate_exception_hint = 2131824383;

  public static final int ucrop_rotate = 2131824384;

  public static final int ucrop_scale = 2131824385;

  public static final int ultra_long_mode = 2131824386;

  public static final int ultra_long_mode_desc = 2131824387;

  public static final int unable_receive_push = 2131824388;

  public static final int unauthorized = 2131824389;

  /**
   * unbin_txt comes before the unbind_ names because the underscore after unbin sorts before d. It
   * holds 2131824390 and unbind_account_tip holds 2131824391.
   */
  public static final int unbin_txt = 2131824390;

  public static final int unbind_account_tip = 2131824391;

  public static final int unbind_cloud = 2131824392;

  public static final int unbind_cloud_service = 2131824393;

  public static final int unbind_cloud_service_tip = 2131824394;

  public static final int unbind_ipc = 2131824395;

  public static final int unbind_ipc_reset_tips = 2131824396;

  public static final int unbind_ipc_success = 2131824397;

  public static final int unbind_ipc_tips = 2131824398;

  public static final int unhidden = 2131824399;

  public static final int unknow = 2131824400;

  public static final int unknown_error = 2131824401;

  public static final int unknown_exception = 2131824402;

  public static final int unknown_internet_exception = 2131824403;

  public static final int unlocked_successfully = 2131824404;

  public static final int unopened = 2131824405;

  public static final int unopened_cloud_video = 2131824406;

  public static final int unpaid_shutdown = 2131824407;

  public static final int unselect_all = 2131824408;

  public static final int unsubscribe = 2131824409;

  public static final int unsubscribed_successfully = 2131824410;

  public static final int unsupported_encoding = 2131824411;

  public static final int unsupported_mraid = 2131824412;

  public static final int up = 2131824413;

  public static final int upate_app_tip = 2131824414;

  public static final int update = 2131824415;

  public static final int update_apk_error = 2131824416;

  public static final int update_backcupeamil = 2131824417;

  public static final int update_bind_number = 2131824418;

  public static final int update_email = 2131824419;

  public static final int update_fail = 2131824420;

  public static final int update_finish = 2131824421;

  public static final int update_mainemail = 2131824422;

  public static final int update_mainemail_tip = 2131824423;

  public static final int update_message = 2131824424;

  public static final int update_profile_done = 2131824425;

  public static final int update_remark_name = 2131824426;

  public static final int update_version = 2131824427;

  public static final int updating_background = 2131824428;

  public static final int upgrade_need_tf_card = 2131824429;

  public static final int upload = 2131824430;

  public static final int upload_failed = 2131824431;

  public static final int upload_more = 2131824432;

  public static final int upload_successful = 2131824433;

  public static final int use_app_desc = 2131824434;

  public static final int user_already_logged_in = 2131824435;

  public static final int user_cancellation = 2131824436;

  public static final int user_cancelled_login = 2131824437;

  public static final int user_info_collect = 2131824438;

  public static final int user_info_setting = 2131824439;

  public static final int user_info_share = 2131824440;

  public static final int user_name_1_error = 2131824441;

  public static final int user_notice = 2131824442;

  public static final int user_notice_content = 2131824443;

  public static final int user_notice_content2 = 2131824444;

  public static final int user_notice_joint = 2131824445;

  public static final int user_notice_joint2 = 2131824446;

  public static final int user_notice_joint3 = 2131824447;

  public static final int username = 2131824448;

  public static final int username_nots = 2131824449;

  public static final int using_help = 2131824450;

  public static final int using_tutorial = 2131824451;

  public static final int using_video_answer = 2131824452;

  public static final int using_voice_answer = 2131824453;

  public static final int valid_until = 2131824454;

  public static final int validate_package = 2131824455;

  public static final int validate_time = 2131824456;

  public static final int validity = 2131824457;

  public static final int value_service = 2131824458;

  public static final int vehicle_detect = 2131824459;

  public static final int vehicle_detect_frame = 2131824460;

  public static final int verified = 2131824461;

  public static final int verify = 2131824462;

  public static final int verify_by_phone = 2131824463;

  public static final int verify_code_format_wrong = 2131824464;

  public static final int verify_email = 2131824465;

  public static final int verify_email_info = 2131824466;

  public static final int verify_now = 2131824467;

  public static final int verify_pwd = 2131824468;

  public static final int version_ = 2131824469;

  public static final int version_not_upgrade = 2131824470;

  public static final int version_update = 2131824471;

  public static final int version_update_desc = 2131824472;

  public static final int version_upgrade = 2131824473;

  public static final int video = 2131824474;

  public static final int video_answer = 2131824475;

  public static final int video_call = 2131824476;

  public static final int video_confirm_delete_tips = 2131824477;

  public static final int video_delete_tips = 2131824478;

  public static final int video_duration = 2131824479;

  public static final int video_func_swipe_more = 2131824480;

  public static final int video_guide = 2131824481;

  public static final int video_list = 2131824482;

  public static final int video_loading = 2131824483;

  public static final int video_mark_tips = 2131824484;

  public static final int video_net_work_error = 2131824485;

  public static final int video_num_tips1 = 2131824486;

  public static final int video_num_tips2 = 2131824487;

  public static final int video_pause = 2131824488;

  public static final int video_play = 2131824489;

  public static final int video_record_prompt = 2131824490;

  public static final int video_record_related_setting = 2131824491;

  public static final int video_size = 2131824492;

  public static final int video_time_setting = 2131824493;

  public static final int videoview_loading = 2131824494;

  public static final int vietnamese = 2131824495;

  public static final int view_details = 2131824496;

  public static final int view_device_id_tip = 2131824497;

  public static final int view_now = 2131824498;

  public static final int view_protocol = 2131824499;

  public static final int view_tutorial = 2131824500;

  public static final int viewed_prompt = 2131824501;

  public static final int voice_alarm = 2131824502;

  public static final int voice_alarm_switch_desc = 2131824503;

  public static final int voice_alarm_switch_title = 2131824504;

  public static final int voice_answer = 2131824505;

  public static final int voice_call = 2131824506;

  public static final int voice_call_service = 2131824507;

  public static final int voice_setting = 2131824508;

  public static final int voice_wakeup = 2131824509;

  public static final int waiting_accept_call = 2131824510;

  public static final int waiting_for_binding_device = 2131824511;

  public static final int wake_up_with_voice_desc = 2131824512;

  public static final int wakeuping_tips = 2131824513;

  public static final int wallet_buy_button_place_holder = 2131824514;

  public static final int warehouse = 2131824515;

  public static final int waring = 2131824516;

  public static final int warm_tip = 2131824517;

  public static final int watching_video_in_ap_connection_mode = 2131824518;

  public static final int watching_video_in_ap_connection_mode_tip = 2131824519;

  public static final int watting = 2131824520;

  public static final int weather_watch_video_guide = 2131824521;

  public static final int webclient_error = 2131824522;

  public static final int webview_loading = 2131824523;

  public static final int webview_received_error = 2131824524;

  /**
   * wed and wednesday hold 2131824525 and 2131824526, the prefix first.
   */
  public static final int wed = 2131824525;

  public static final int wednesday = 2131824526;

  public static final int weixin_fail = 2131824527;

  public static final int who_call = 2131824528;

  /**
   * The wifi_ names run for 26 fields, 2131824529 to 2131824554. wifi_5g_tips leads because the
   * digit 5 sorts before every letter.
   */
  public static final int wifi_5g_tips = 2131824529;

  public static final int wifi_camera = 2131824530;

  public static final int wifi_config_tip = 2131824531;

  public static final int wifi_config_tip_after_second = 2131824532;

  public static final int wifi_config_wire_tip = 2131824533;

  public static final int wifi_configure_tip1 = 2131824534;

  public static final int wifi_configure_tip2 = 2131824535;

  public static final int wifi_connect_tips = 2131824536;

  public static final int wifi_device = 2131824537;

  public static final int wifi_device_desc = 2131824538;

  public static final int wifi_name = 2131824539;

  public static final int wifi_psw_ = 2131824540;

  public static final int wifi_psw_leng_worng = 2131824541;

  public static final int wifi_pwd = 2131824542;

  public static final int wifi_require_tips = 2131824543;

  public static final int wifi_signal_check_tip = 2131824544;

  public static final int wifi_signal_check_tip2 = 2131824545;

  public static final int wifi_signal_state1 = 2131824546;

  public static final int wifi_signal_state2 = 2131824547;

  public static final int wifi_signal_state3 = 2131824548;

  public static final int wifi_signal_state4 = 2131824549;

  public static final int wifi_signal_tip1 = 2131824550;

  public static final int wifi_signal_tip2 = 2131824551;

  public static final int wifi_signal_tip3 = 2131824552;

  public static final int wifi_signal_tip4 = 2131824553;

  public static final int wifi_video_load = 2131824554;

  public static final int wired_valid = 2131824555;

  public static final int with_no_auth = 2131824556;

  public static final int work_mode = 2131824557;

  public static final int work_mode_not_record = 2131824558;

  public static final int work_mode_stop_record = 2131824559;

  public static final int wrong_format_of_phone = 2131824560;

  public static final int wrong_pwd = 2131824561;

  public static final int wrong_with_old_psw = 2131824562;

  /**
   * The 11 xml_ names take 2131824563 to 2131824573. xml_ad_height, xml_ad_size and xml_ad_width
   * come first because a sorts before the other letters that follow the prefix.
   */
  public static final int xml_ad_height = 2131824563;

  public static final int xml_ad_size = 2131824564;

  public static final int xml_ad_width = 2131824565;

  public static final int xml_load_landing_page_in_background = 2131824566;

  public static final int xml_resize_ad_to_fit_container = 2131824567;

  public static final int xml_set_auto_refresh = 2131824568;

  public static final int xml_set_expands_to_full_screen_width = 2131824569;

  public static final int xml_set_opens_native_browser = 2131824570;

  public static final int xml_set_period = 2131824571;

  public static final int xml_set_should_reload = 2131824572;

  public static final int xml_set_test = 2131824573;

  public static final int yes = 2131824574;

  public static final int youhuiquan = 2131824575;

  public static final int z_share_feed = 2131824576;

  public static final int z_share_zalo = 2131824577;

  public static final int zal_sdk_app_name = 2131824578;

  public static final int zalo_app_not_installed = 2131824579;

  public static final int zalo_app_out_of_date = 2131824580;

  public static final int zalo_appid_scheme = 2131824581;

  /**
   * The zalosdk_ names form the last long run, 73 fields from 2131824582 to 2131824654. The names
   * that begin with digits after the prefix come first because digits sort before letters.
   */
  public static final int zalosdk_15_000 = 2131824582;

  public static final int zalosdk_15_000_d = 2131824583;

  public static final int zalosdk_1900_561_558 = 2131824584;

  public static final int zalosdk_activity_payment = 2131824585;

  public static final int zalosdk_amount_not_support = 2131824586;

  public static final int zalosdk_app_name = 2131824587;

  public static final int zalosdk_atm_card_code = 2131824588;

  public static final int zalosdk_atm_card_ex = 2131824589;

  public static final int zalosdk_atm_card_holder_name = 2131824590;

  public static final int zalosdk_atm_card_holder_name_ex = 2131824591;

  public static final int zalosdk_atm_card_publish_date = 2131824592;

  public static final int zalosdk_atm_vcb_acc_name = 2131824593;

  public static final int zalosdk_atm_vcb_acc_name_ex = 2131824594;

  public static final int zalosdk_atm_vcb_acc_password = 2131824595;

  public static final int zalosdk_atmacc = 2131824596;

  public static final int zalosdk_billdes = 2131824597;

  public static final int zalosdk_billinfo = 2131824598;

  public static final int zalosdk_billno = 2131824599;

  public static final int zalosdk_cancel = 2131824600;

  public static final int zalosdk_captchar_inputing = 2131824601;

  public static final int zalosdk_card_info = 2131824602;

  public static final int zalosdk_card_password = 2131824603;

  public static final int zalosdk_card_password_ex = 2131824604;

  public static final int zalosdk_cardcode = 2131824605;

  public static final int zalosdk_cardseri = 2131824606;

  public static final int zalosdk_close = 2131824607;

  public static final int zalosdk_coin_unit = 2131824608;

  public static final int zalosdk_dongapay = 2131824609;

  public static final int zalosdk_hint_donganame = 2131824610;

  public static final int zalosdk_hint_donganame2 = 2131824611;

  public static final int zalosdk_hint_dongapass = 2131824612;

  public static final int zalosdk_hint_dongapass2 = 2131824613;

  public static final int zalosdk_hotline = 2131824614;

  public static final int zalosdk_lk_mbc48374652 = 2131824615;

  public static final int zalosdk_login_protocol_schema = 2131824616;

  public static final int zalosdk_mobi = 2131824617;

  public static final int zalosdk_mobile_card = 2131824618;

  public static final int zalosdk_mobileacc = 2131824619;

  public static final int zalosdk_month = 2131824620;

  public static final int zalosdk_no_internet = 2131824621;

  public static final int zalosdk_notification = 2131824622;

  public static final int zalosdk_ok = 2131824623;

  public static final int zalosdk_otp = 2131824624;

  public static final int zalosdk_otp_note = 2131824625;

  public static final int zalosdk_otp_note_atm = 2131824626;

  public static final int zalosdk_pay = 2131824627;

  public static final int zalosdk_pay_amount = 2131824628;

  public static final int zalosdk_pay_info = 2131824629;

  public static final int zalosdk_payment_choosing = 2131824630;

  public static final int zalosdk_payment_maintenance_mobile_card = 2131824631;

  public static final int zalosdk_payment_missing_app_user = 2131824632;

  public static final int zalosdk_peter_pan = 2131824633;

  public static final int zalosdk_phone_number = 2131824634;

  public static final int zalosdk_price_choosing = 2131824635;

  public static final int zalosdk_processing = 2131824636;

  public static final int zalosdk_provider_info = 2131824637;

  public static final int zalosdk_provider_name = 2131824638;

  public static final int zalosdk_redeem_hint = 2131824639;

  public static final int zalosdk_select_bank = 2131824640;

  public static final int zalosdk_send = 2131824641;

  public static final int zalosdk_slash = 2131824642;

  public static final int zalosdk_submit = 2131824643;

  public static final int zalosdk_success = 2131824644;

  public static final int zalosdk_time_out = 2131824645;

  public static final int zalosdk_tracking_missing_app_user = 2131824646;

  public static final int zalosdk_tracking_missing_login_channel = 2131824647;

  public static final int zalosdk_unsuccess = 2131824648;

  public static final int zalosdk_user_phone = 2131824649;

  public static final int zalosdk_viettel = 2131824650;

  public static final int zalosdk_vina = 2131824651;

  public static final int zalosdk_year = 2131824652;

  public static final int zalosdk_zalo_acc = 2131824653;

  public static final int zalosdk_zingcard = 2131824654;

  public static final int zhishideng = 2131824655;

  /**
   * zoom holds 2131824656, the highest value in the class. An int literal may not exceed
   * 2147483647, and a larger one without an L suffix fails to compile. From here that leaves
   * 15658991 further values; 2131824656 plus 15658991 is exactly 2147483647.
   */
  public static final int zoom = 2131824656;

  /**
   * The private constructor stops any other class from creating an instance, and declaring it
   * suppresses the public default constructor Java would otherwise add. Because the class is also
   * final, the static fields are the only way to use it.
   */
  private R$string() {}
}
