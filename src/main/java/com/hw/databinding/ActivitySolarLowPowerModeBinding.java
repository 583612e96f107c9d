/*
 * Holds direct references to the views of the solar low-power mode screen so callers can reach
 * them without repeated lookups. A caller gets an instance from an inflate method, which builds
 * the tree from R.layout.activity_solar_low_power_mode and hands its root to bind, or calls bind
 * on a tree it already has. bind looks up each required child by id in a fixed order and wraps the
 * title bar view in its own binding. It throws a NullPointerException naming the first id it
 * cannot find. Every field is final and set once in the constructor, so an instance reflects the
 * tree as it was when bound.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; no view is looked up
 * again after construction.
 */
public final class ActivitySolarLowPowerModeBinding implements ViewBinding {
    public final Button configrm;
    public final TextView idAllDayTv;
    public final TextView idAllDayTvL;
    public final CheckBox idCbMode1;
    public final CheckBox idCbMode2;
    public final CheckBox idCbMode3;
    public final TextView idCustom;
    public final TextView idCustomL;
    public final TextView idIpcIdTv;
    public final ListView idLv;
    public final TextView idPirOffTv;
    public final TextView idPirOnTv;
    /**
     * Holds the binding that LayoutTitlebar0BlueBinding.bind built from the view with id
     * id_title_bar_layout, not that view itself.
     */
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;
    /**
     * Same object as rootView: bind casts the root to LinearLayout once and passes it for both.
     */
    public final LinearLayout ll;
    public final LinearLayout llPirSwitch;
    public final RelativeLayout pirWorkTimeSettingLay;
    public final RelativeLayout rlSuperPowerSavingMode;
    public final TextView textView17;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView73;
    public final TextView textView74;
    public final TextView textView76;
    public final TextView tvMoveTrack;
    public final TextView tvRecommend;
    /**
     * Top of the bound tree, returned by getRoot; because bind casts the root to LinearLayout, the
     * layout's root element must be one or binding fails with ClassCastException.
     */
    public final LinearLayout rootView;

    /**
     * Only stores its arguments and does no null checks, so an instance built here directly,
     * rather than through bind, may hold nulls that bind would have rejected.
     */
    public ActivitySolarLowPowerModeBinding(LinearLayout rootView, Button configrm,
            TextView idAllDayTv,
                                             TextView idAllDayTvL, CheckBox idCbMode1,
                                             CheckBox idCbMode2, CheckBox idCbMode3,
            TextView idCustom, TextView idCustomL,
                                             TextView idIpcIdTv, ListView idLv, TextView idPirOffTv,
                                             TextView idPirOnTv, LayoutTitlebar0BlueBinding idTitleBarLayout,
                                             LinearLayout ll, LinearLayout llPirSwitch,
                                             RelativeLayout pirWorkTimeSettingLay,
                                             RelativeLayout rlSuperPowerSavingMode, TextView textView17,
                                             TextView textView21, TextView textView22, TextView textView73,
                                             TextView textView74, TextView textView76, TextView tvMoveTrack,
                                             TextView tvRecommend) {
        this.rootView = rootView;
        this.configrm = configrm;
        this.idAllDayTv = idAllDayTv;
        this.idAllDayTvL = idAllDayTvL;
        this.idCbMode1 = idCbMode1;
        this.idCbMode2 = idCbMode2;
        this.idCbMode3 = idCbMode3;
        this.idCustom = idCustom;
        this.idCustomL = idCustomL;
        this.idIpcIdTv = idIpcIdTv;
        this.idLv = idLv;
        this.idPirOffTv = idPirOffTv;
        this.idPirOnTv = idPirOnTv;
        this.idTitleBarLayout = idTitleBarLayout;
        this.ll = ll;
        this.llPirSwitch = llPirSwitch;
        this.pirWorkTimeSettingLay = pirWorkTimeSettingLay;
        this.rlSuperPowerSavingMode = rlSuperPowerSavingMode;
        this.textView17 = textView17;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView76 = textView76;
        this.tvMoveTrack = tvMoveTrack;
        this.tvRecommend = tvRecommend;
    }

    /**
     * Returns the exact LinearLayout passed as rootView, typed narrowly so callers need no cast
     * when adding it to a window or parent.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * until a caller adds it somewhere.
     */
    @NonNull
    public static ActivitySolarLowPowerModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to LayoutInflater.inflate with attachToRoot false lets the parent supply
     * layout params while the tree stays detached. Attaching is done afterwards with addView, so
     * bind always receives the layout's own root rather than the parent. When attachToParent is
     * true, parent must be non-null or addView throws NullPointerException.
     */
    public static ActivitySolarLowPowerModeBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_solar_low_power_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order the fields are declared, so when several ids are missing only the
     * earliest is reported; for example, configrm is named before id_all_day_tv. Lookups go
     * through ViewBindings.findChildViewById, which searches the children of rootView rather than
     * rootView itself.
     */
    public static ActivitySolarLowPowerModeBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.configrm;
            Button configrm = ViewBindings.findChildViewById(rootView, id);
            if (configrm == null) {
                break missingId;
            }

            id = R.id.id_all_day_tv;
            TextView idAllDayTv = ViewBindings.findChildViewById(rootView, id);
            if (idAllDayTv == null) {
                break missingId;
            }

            id = R.id.id_all_day_tv_l;
            TextView idAllDayTvL = ViewBindings.findChildViewById(rootView, id);
            if (idAllDayTvL == null) {
                break missingId;
            }

            id = R.id.id_cb_mode1;
            CheckBox idCbMode1 = ViewBindings.findChildViewById(rootView, id);
            if (idCbMode1 == null) {
                break missingId;
            }

            id = R.id.id_cb_mode2;
            CheckBox idCbMode2 = ViewBindings.findChildViewById(rootView, id);
            if (idCbMode2 == null) {
                break missingId;
            }

            id = R.id.id_cb_mode3;
            CheckBox idCbMode3 = ViewBindings.findChildViewById(rootView, id);
            if (idCbMode3 == null) {
                break missingId;
            }

            id = R.id.id_custom;
            TextView idCustom = ViewBindings.findChildViewById(rootView, id);
            if (idCustom == null) {
                break missingId;
            }

            id = R.id.id_custom_l;
            TextView idCustomL = ViewBindings.findChildViewById(rootView, id);
            if (idCustomL == null) {
                break missingId;
            }

            id = R.id.id_ipc_id_tv;
            TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
            if (idIpcIdTv == null) {
                break missingId;
            }

            id = R.id.id_lv;
            ListView idLv = ViewBindings.findChildViewById(rootView, id);
            if (idLv == null) {
                break missingId;
            }

            id = R.id.id_pir_off_tv;
            TextView idPirOffTv = ViewBindings.findChildViewById(rootView, id);
            if (idPirOffTv == null) {
                break missingId;
            }

            id = R.id.id_pir_on_tv;
            TextView idPirOnTv = ViewBindings.findChildViewById(rootView, id);
            if (idPirOnTv == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            // Looked up as a plain View because only its binding is kept; the null check comes
            // first so the nested bind never receives null.
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            // Needs no lookup because ll is the root itself. A root of another type fails here
            // with ClassCastException, and only after every earlier id has been found.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.ll_pir_switch;
            LinearLayout llPirSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llPirSwitch == null) {
                break missingId;
            }

            id = R.id.pir_work_time_setting_lay;
            RelativeLayout pirWorkTimeSettingLay = ViewBindings.findChildViewById(rootView, id);
            if (pirWorkTimeSettingLay == null) {
                break missingId;
            }

            id = R.id.rl_super_power_saving_mode;
            RelativeLayout rlSuperPowerSavingMode = ViewBindings.findChildViewById(rootView, id);
            if (rlSuperPowerSavingMode == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView73;
            TextView textView73 = ViewBindings.findChildViewById(rootView, id);
            if (textView73 == null) {
                break missingId;
            }

            id = R.id.textView74;
            TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
                break missingId;
            }

            id = R.id.textView76;
            TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }

            id = R.id.tv_move_track;
            TextView tvMoveTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveTrack == null) {
                break missingId;
            }

            // This id comes from the com.hw.ad R class rather than the app's R, so the view is
            // declared in that package's resources; the lookup and null check work the same way.
            id = com.hw.ad.R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            // ll is passed twice, once as the root returned by getRoot and once for the ll field.
            return new ActivitySolarLowPowerModeBinding(ll, configrm, idAllDayTv, idAllDayTvL,
                    idCbMode1, idCbMode2, idCbMode3, idCustom, idCustomL, idIpcIdTv, idLv, idPirOffTv,
                    idPirOnTv, binding_idTitleBarLayout, ll, llPirSwitch, pirWorkTimeSettingLay,
                    rlSuperPowerSavingMode, textView17, textView21, textView22, textView73, textView74,
                    textView76, tvMoveTrack, tvRecommend);
        }
        // getResourceName turns the numeric id into its full resource name so the message says
        // which view is missing. The exception replaces returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
