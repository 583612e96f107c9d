/*
 * Holds typed references to the views of the activity_ipc_language_setting layout, so callers can
 * reach each language row without repeated lookups. A binding comes from inflate, which inflates
 * the layout and hands the new tree to bind, or from calling bind directly on a tree that is
 * already inflated. bind resolves each required child by resource ID in a fixed order and wraps
 * the title-bar include in its own LayoutTitlebar0BlueBinding. It constructs the instance only
 * once every lookup has succeeded; otherwise it throws a NullPointerException naming the first
 * missing view. All fields are final and set once in the constructor, so a binding always refers
 * to the one view tree it was built from.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Most languages appear as a RelativeLayout row paired with a CheckBox, but cn has only a layout
 * field and zh has only a check box. Each labelNN field holds the TextView whose ID is textViewNN
 * with the same number.
 */
public final class ActivityIpcLanguageSettingBinding implements ViewBinding {
    /**
     * The row found under ID id_cn_lay; no cn check box is bound.
     */
    public final RelativeLayout cnLayout;
    /**
     * Each language CheckBox comes from an id_*_tv ID (here id_de_tv) even though its type is
     * CheckBox, so search the layout by that ID rather than by the field name; each layout field
     * comes from the matching id_*_lay ID.
     */
    public final CheckBox deCheckBox;
    public final RelativeLayout deLayout;
    public final CheckBox enCheckBox;
    public final RelativeLayout enLayout;
    public final CheckBox frCheckBox;
    public final RelativeLayout frLayout;
    /**
     * The TextView found under ID id_ipc_id_tv.
     */
    public final TextView ipcIdText;
    public final CheckBox jaCheckBox;
    public final RelativeLayout jaLayout;
    public final CheckBox koCheckBox;
    public final RelativeLayout koLayout;
    /**
     * label23 and label30 through label40 are the TextViews textView23, textView30 and so on. Only
     * the numbers bind looks up have fields here.
     */
    public final TextView label23;
    public final TextView label30;
    public final TextView label31;
    public final TextView label33;
    public final TextView label34;
    public final TextView label35;
    public final TextView label36;
    public final TextView label37;
    public final TextView label38;
    public final TextView label39;
    public final TextView label40;
    public final CheckBox ptCheckBox;
    public final RelativeLayout ptLayout;
    public final CheckBox ruCheckBox;
    public final RelativeLayout ruLayout;
    /**
     * The view that bind received, cast to RelativeLayout; getRoot returns this same object.
     */
    public final RelativeLayout root;
    public final CheckBox spanCheckBox;
    public final RelativeLayout spanLayout;
    public final CheckBox thCheckBox;
    public final RelativeLayout thLayout;
    /**
     * The view with ID id_title_bar_layout is not stored directly; it is wrapped in its own nested
     * binding, so title-bar children are reached through this object.
     */
    public final LayoutTitlebar0BlueBinding titleBar;
    public final CheckBox viCheckBox;
    public final RelativeLayout viLayout;
    /**
     * Comes from id_zh_tv; there is no zh row layout field.
     */
    public final CheckBox zhCheckBox;

    /**
     * Stores the given views without checking them. The parameter order (root, then layouts and
     * check boxes grouped by language, title bar, zh box, labels) differs from the field
     * declaration order. Many parameters share a type, so a swapped argument would compile
     * silently; anyone calling this by hand must follow this order.
     */
    public ActivityIpcLanguageSettingBinding(RelativeLayout root, RelativeLayout cnLayout, RelativeLayout deLayout, CheckBox deCheckBox, RelativeLayout enLayout, CheckBox enCheckBox, RelativeLayout frLayout, CheckBox frCheckBox, TextView ipcIdText, RelativeLayout jaLayout, CheckBox jaCheckBox, RelativeLayout koLayout, CheckBox koCheckBox, RelativeLayout ptLayout, CheckBox ptCheckBox, RelativeLayout ruLayout, CheckBox ruCheckBox, RelativeLayout spanLayout, CheckBox spanCheckBox, RelativeLayout thLayout, CheckBox thCheckBox, LayoutTitlebar0BlueBinding titleBar, RelativeLayout viLayout, CheckBox viCheckBox, CheckBox zhCheckBox, TextView label23, TextView label30, TextView label31, TextView label33, TextView label34, TextView label35, TextView label36, TextView label37, TextView label38, TextView label39, TextView label40) {
        this.root = root;
        this.cnLayout = cnLayout;
        this.deLayout = deLayout;
        this.deCheckBox = deCheckBox;
        this.enLayout = enLayout;
        this.enCheckBox = enCheckBox;
        this.frLayout = frLayout;
        this.frCheckBox = frCheckBox;
        this.ipcIdText = ipcIdText;
        this.jaLayout = jaLayout;
        this.jaCheckBox = jaCheckBox;
        this.koLayout = koLayout;
        this.koCheckBox = koCheckBox;
        this.ptLayout = ptLayout;
        this.ptCheckBox = ptCheckBox;
        this.ruLayout = ruLayout;
        this.ruCheckBox = ruCheckBox;
        this.spanLayout = spanLayout;
        this.spanCheckBox = spanCheckBox;
        this.thLayout = thLayout;
        this.thCheckBox = thCheckBox;
        this.titleBar = titleBar;
        this.viLayout = viLayout;
        this.viCheckBox = viCheckBox;
        this.zhCheckBox = zhCheckBox;
        this.label23 = label23;
        this.label30 = label30;
        this.label31 = label31;
        this.label33 = label33;
        this.label34 = label34;
        this.label35 = label35;
        this.label36 = label36;
        this.label37 = label37;
        this.label38 = label38;
        this.label39 = label39;
        this.label40 = label40;
    }

    /**
     * Part of the ViewBinding contract, so generic code can fetch the top view to pass to
     * setContentView or add to a container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are therefore not resolved against
     * any container, and the result is not attached; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityIpcLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When it is true, parent.addView is
     * called on it and a null parent fails there.
     */
    public static ActivityIpcLanguageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true. The inflater then uses
        // parent only to build layout params and returns the layout's own root instead of parent.
        // In both cases bind receives the layout root, and the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_ipc_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been attached. If a required view is missing, the exception
        // is thrown while the new root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up each of the 35 required children in turn, with one null check per view. The
     * constructor is reached only when all 35 are present, and any absence falls through to the
     * throw at the end.
     */
    public static ActivityIpcLanguageSettingBinding bind(View rootView) {
        // id always holds the ID of the lookup being tried. It is updated before each lookup, so
        // when a check fails it names exactly that view in the exception message.
        int id = R.id.id_cn_lay;
        // findChildViewById searches the root's descendants. Casting a null result is legal, so
        // absence shows up at the null check. A view of the wrong type under this ID instead fails
        // here with ClassCastException rather than the missing-view error.
        RelativeLayout id_cn_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_cn_lay);
        if (id_cn_lay != null) {
            // The lookups follow alphabetical order of the IDs (id_cn, id_de, id_en, ... id_zh,
            // then textView23 upward). When several views are missing, the one reported is the
            // first in this order.
            id = R.id.id_de_lay;
            RelativeLayout id_de_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_de_lay);
            if (id_de_lay != null) {
                id = R.id.id_de_tv;
                CheckBox id_de_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_de_tv);
                if (id_de_tv != null) {
                    id = R.id.id_en_lay;
                    RelativeLayout id_en_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_en_lay);
                    if (id_en_lay != null) {
                        id = R.id.id_en_tv;
                        CheckBox id_en_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_en_tv);
                        if (id_en_tv != null) {
                            id = R.id.id_fr_lay;
                            RelativeLayout id_fr_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_fr_lay);
                            if (id_fr_lay != null) {
                                id = R.id.id_fr_tv;
                                CheckBox id_fr_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_fr_tv);
                                if (id_fr_tv != null) {
                                    // The ID text sits between the fr and ja rows only because of
                                    // the alphabetical order of IDs; it is as required as the
                                    // language rows.
                                    id = R.id.id_ipc_id_tv;
                                    TextView id_ipc_id_tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_ipc_id_tv);
                                    if (id_ipc_id_tv != null) {
                                        id = R.id.id_ja_lay;
                                        RelativeLayout id_ja_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_ja_lay);
                                        if (id_ja_lay != null) {
                                            id = R.id.id_ja_tv;
                                            CheckBox id_ja_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_ja_tv);
                                            if (id_ja_tv != null) {
                                                id = R.id.id_ko_lay;
                                                RelativeLayout id_ko_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_ko_lay);
                                                if (id_ko_lay != null) {
                                                    id = R.id.id_ko_tv;
                                                    CheckBox id_ko_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_ko_tv);
                                                    if (id_ko_tv != null) {
                                                        id = R.id.id_pt_lay;
                                                        RelativeLayout id_pt_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_pt_lay);
                                                        if (id_pt_lay != null) {
                                                            id = R.id.id_pt_tv;
                                                            CheckBox id_pt_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_pt_tv);
                                                            if (id_pt_tv != null) {
                                                                id = R.id.id_ru_lay;
                                                                RelativeLayout id_ru_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_ru_lay);
                                                                if (id_ru_lay != null) {
                                                                    id = R.id.id_ru_tv;
                                                                    CheckBox id_ru_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_ru_tv);
                                                                    if (id_ru_tv != null) {
                                                                        id = R.id.id_span_lay;
                                                                        RelativeLayout id_span_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_span_lay);
                                                                        if (id_span_lay != null) {
                                                                            id = R.id.id_span_tv;
                                                                            CheckBox id_span_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_span_tv);
                                                                            if (id_span_tv != null) {
                                                                                id = R.id.id_th_lay;
                                                                                RelativeLayout id_th_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_th_lay);
                                                                                if (id_th_lay != null) {
                                                                                    id = R.id.id_th_tv;
                                                                                    CheckBox id_th_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_th_tv);
                                                                                    if (id_th_tv != null) {
                                                                                        id = R.id.id_title_bar_layout;
                                                                                        // Fetched as a plain View because its concrete type
                                                                                        // is left to the nested binding that wraps it.
                                                                                        View id_title_bar_layout = ViewBindings.findChildViewById(rootView, R.id.id_title_bar_layout);
                                                                                        if (id_title_bar_layout != null) {
                                                                                            // The nested binding is created before the remaining
                                                                                            // lookups. A failure inside
                                                                                            // LayoutTitlebar0BlueBinding.bind therefore surfaces
                                                                                            // before any missing id_vi_lay or later view could
                                                                                            // be reported. Despite its name, the local variable
                                                                                            // bind holds that binding.
                                                                                            LayoutTitlebar0BlueBinding bind = LayoutTitlebar0BlueBinding.bind(id_title_bar_layout);
                                                                                            id = R.id.id_vi_lay;
                                                                                            RelativeLayout id_vi_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_vi_lay);
                                                                                            if (id_vi_lay != null) {
                                                                                                id = R.id.id_vi_tv;
                                                                                                CheckBox id_vi_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_vi_tv);
                                                                                                if (id_vi_tv != null) {
                                                                                                    // zh is checked only as a check box; no zh layout is
                                                                                                    // looked up.
                                                                                                    id = R.id.id_zh_tv;
                                                                                                    CheckBox id_zh_tv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.id_zh_tv);
                                                                                                    if (id_zh_tv != null) {
                                                                                                        // The label IDs are not consecutive; only these
                                                                                                        // eleven, textView23 and textView30 to textView40
                                                                                                        // except textView32, are required.
                                                                                                        id = R.id.textView23;
                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView23);
                                                                                                        if (textView23 != null) {
                                                                                                            id = R.id.textView30;
                                                                                                            TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView30);
                                                                                                            if (textView30 != null) {
                                                                                                                id = R.id.textView31;
                                                                                                                TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView31);
                                                                                                                if (textView31 != null) {
                                                                                                                    id = R.id.textView33;
                                                                                                                    TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView33);
                                                                                                                    if (textView33 != null) {
                                                                                                                        id = R.id.textView34;
                                                                                                                        TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView34);
                                                                                                                        if (textView34 != null) {
                                                                                                                            id = R.id.textView35;
                                                                                                                            TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView35);
                                                                                                                            if (textView35 != null) {
                                                                                                                                id = R.id.textView36;
                                                                                                                                TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView36);
                                                                                                                                if (textView36 != null) {
                                                                                                                                    id = R.id.textView37;
                                                                                                                                    TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView37);
                                                                                                                                    if (textView37 != null) {
                                                                                                                                        id = R.id.textView38;
                                                                                                                                        TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView38);
                                                                                                                                        if (textView38 != null) {
                                                                                                                                            id = R.id.textView39;
                                                                                                                                            TextView textView39 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView39);
                                                                                                                                            if (textView39 != null) {
                                                                                                                                                id = R.id.textView40;
                                                                                                                                                TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView40);
                                                                                                                                                if (textView40 != null) {
                                                                                                                                                    // rootView is cast to RelativeLayout only here,
                                                                                                                                                    // after every lookup. A root of another type
                                                                                                                                                    // therefore passes all the checks and then throws
                                                                                                                                                    // ClassCastException. The arguments follow the
                                                                                                                                                    // constructor's parameter order, with each
                                                                                                                                                    // textViewNN becoming labelNN and the title-bar
                                                                                                                                                    // binding passed in the titleBar slot.
                                                                                                                                                    return new ActivityIpcLanguageSettingBinding((RelativeLayout) rootView, id_cn_lay, id_de_lay, id_de_tv, id_en_lay, id_en_tv, id_fr_lay, id_fr_tv, id_ipc_id_tv, id_ja_lay, id_ja_tv, id_ko_lay, id_ko_tv, id_pt_lay, id_pt_tv, id_ru_lay, id_ru_tv, id_span_lay, id_span_tv, id_th_lay, id_th_tv, bind, id_vi_lay, id_vi_tv, id_zh_tv, textView23, textView30, textView31, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable package:type/name string, so the message shows the layout ID that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
