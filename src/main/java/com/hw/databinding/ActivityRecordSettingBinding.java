/*
 * Binds the record-setting screen's view tree to one holder object of typed view references. The
 * inflate methods build the tree from R.layout.activity_record_setting and then pass its root to
 * bind. bind looks up each required descendant by id, binds the title bar through its own nested
 * binding class, and passes everything to the constructor. Callers then read the public final
 * fields, or call getRoot() to get the view they must install. A required id missing from the
 * layout makes bind throw NullPointerException naming that resource, so the layout and this class
 * must change together.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Holds references only and adds no behaviour. Every field is final and set once in the
 * constructor, so a binding always reflects the tree it was built from. Re-inflating gives a new
 * binding rather than updating this one.
 */
public final class ActivityRecordSettingBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot(). bind passes the same rootView object for this
     * field and for layoutRootParent, so both always refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout flMoveRecordDuration;

    @NonNull
    public final TextView idAllDayTv;

    @NonNull
    public final TextView idCust;

    @NonNull
    public final TextView idIpcIdTv;

    @NonNull
    public final RelativeLayout idLayOtherRecMode;

    @NonNull
    public final RelativeLayout idLayTfCapacity;

    @NonNull
    public final RelativeLayout idLayTfRemainCapacity;

    @NonNull
    public final LinearLayout idLayoutCapacity;

    @NonNull
    public final ListView idLv;

    @NonNull
    public final TextView idResolutionValTv;

    @NonNull
    public final Button idSaveTfBtn;

    @NonNull
    public final TextView idSdcardShow;

    @NonNull
    public final TextView idStatusTv;

    /**
     * A nested binding rather than a raw view: the title bar's own children are reached through
     * this object's fields, not looked up here.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    @NonNull
    public final TextView idTvBcdDetectRec;

    @NonNull
    public final TextView idTvFormatTfCard;

    @NonNull
    public final TextView idTvFormatTfCardTips;

    @NonNull
    public final TextView idTvLowPowerIpcTips;

    @NonNull
    public final TextView idTvRemainCapacityVal;

    @NonNull
    public final TextView idTvResolution;

    @NonNull
    public final TextView idTvTfCapacityVal;

    /**
     * Not found by id: bind fills it by casting rootView itself, so it is the same instance as
     * rootLayout.
     */
    @NonNull
    public final LinearLayout layoutRootParent;

    @NonNull
    public final RelativeLayout ldLayResolution;

    @NonNull
    public final LinearLayout llHasSolarLowPowerModeFunc;

    /**
     * Each RadioButton below is looked up from the root by its own id, not through this group, so
     * every one of them must exist somewhere in the tree for bind to succeed.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbtn10;

    @NonNull
    public final RadioButton rbtn15;

    @NonNull
    public final RadioButton rbtn30;

    @NonNull
    public final RadioButton rbtn60;

    @NonNull
    public final RadioButton rbtnAuto;

    @NonNull
    public final RadioButton rbtnDay;

    @NonNull
    public final TextView recordTime;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView tvRecordAudioSwitch;

    @NonNull
    public final TextView tvRecordDuration;

    @NonNull
    public final TextView tvRecordDurationDesc;

    public ActivityRecordSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMoveRecordDuration,
            @NonNull TextView idAllDayTv, @NonNull TextView idCust, @NonNull TextView idIpcIdTv,
            @NonNull RelativeLayout idLayOtherRecMode, @NonNull RelativeLayout idLayTfCapacity,
            @NonNull RelativeLayout idLayTfRemainCapacity, @NonNull LinearLayout idLayoutCapacity,
            @NonNull ListView idLv, @NonNull TextView idResolutionValTv, @NonNull Button idSaveTfBtn,
            @NonNull TextView idSdcardShow, @NonNull TextView idStatusTv,
            @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvBcdDetectRec,
            @NonNull TextView idTvFormatTfCard, @NonNull TextView idTvFormatTfCardTips,
            @NonNull TextView idTvLowPowerIpcTips, @NonNull TextView idTvRemainCapacityVal,
            @NonNull TextView idTvResolution, @NonNull TextView idTvTfCapacityVal,
            @NonNull LinearLayout layoutRootParent, @NonNull RelativeLayout ldLayResolution,
            @NonNull LinearLayout llHasSolarLowPowerModeFunc, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbtn10, @NonNull RadioButton rbtn15, @NonNull RadioButton rbtn30,
            @NonNull RadioButton rbtn60, @NonNull RadioButton rbtnAuto, @NonNull RadioButton rbtnDay,
            @NonNull TextView recordTime, @NonNull TextView textView59, @NonNull TextView textView60,
            @NonNull TextView textView62, @NonNull TextView textView63, @NonNull TextView tvRecordAudioSwitch,
            @NonNull TextView tvRecordDuration, @NonNull TextView tvRecordDurationDesc) {
        this.rootLayout = rootView;
        this.flMoveRecordDuration = flMoveRecordDuration;
        this.idAllDayTv = idAllDayTv;
        this.idCust = idCust;
        this.idIpcIdTv = idIpcIdTv;
        this.idLayOtherRecMode = idLayOtherRecMode;
        this.idLayTfCapacity = idLayTfCapacity;
        this.idLayTfRemainCapacity = idLayTfRemainCapacity;
        this.idLayoutCapacity = idLayoutCapacity;
        this.idLv = idLv;
        this.idResolutionValTv = idResolutionValTv;
        this.idSaveTfBtn = idSaveTfBtn;
        this.idSdcardShow = idSdcardShow;
        this.idStatusTv = idStatusTv;
        this.idTitleBarLayout = idTitleBarLayout;
        this.idTvBcdDetectRec = idTvBcdDetectRec;
        this.idTvFormatTfCard = idTvFormatTfCard;
        this.idTvFormatTfCardTips = idTvFormatTfCardTips;
        this.idTvLowPowerIpcTips = idTvLowPowerIpcTips;
        this.idTvRemainCapacityVal = idTvRemainCapacityVal;
        this.idTvResolution = idTvResolution;
        this.idTvTfCapacityVal = idTvTfCapacityVal;
        this.layoutRootParent = layoutRootParent;
        this.ldLayResolution = ldLayResolution;
        this.llHasSolarLowPowerModeFunc = llHasSolarLowPowerModeFunc;
        this.radioGroup = radioGroup;
        this.rbtn10 = rbtn10;
        this.rbtn15 = rbtn15;
        this.rbtn30 = rbtn30;
        this.rbtn60 = rbtn60;
        this.rbtnAuto = rbtnAuto;
        this.rbtnDay = rbtnDay;
        this.recordTime = recordTime;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.tvRecordAudioSwitch = tvRecordAudioSwitch;
        this.tvRecordDuration = tvRecordDuration;
        this.tvRecordDurationDesc = tvRecordDurationDesc;
    }

    /**
     * Satisfies ViewBinding, so generic code can get at the screen's root view without knowing the
     * concrete binding type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses no parent, so the inflated root is detached and gets no layout params generated from a
     * parent container. The caller must add getRoot() to a window or container itself.
     */
    @NonNull
    public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and can optionally attach it. When attachToParent is true, parent must
     * be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here even when attaching, because LayoutInflater returns the parent
        // instead of the layout root when it attaches. Passing parent still lets the inflater
        // build layout params suited to that container. The root is then added by hand so that
        // bind receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_record_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after any attach, so a missing id throws only after the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Turns an existing view tree into a binding. rootView must be the root of this layout, or an
     * equivalent tree, and must be a LinearLayout because it is cast twice below.
     */
    @NonNull
    public static ActivityRecordSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed. The error message below is built from that value.
        int id;
        // Each lookup breaks out of this block on the first null. Only a complete set of views
        // reaches the return inside, and everything else falls through to the throw. The lookups
        // run in a fixed order, so when several ids are missing, only the first one in this order
        // is reported.
        missingId: {
            id = R.id.fl_move_record_duration;
            // findChildViewById searches the descendants of rootView for the id. A view with that
            // id that is not under this root counts as missing.
            FrameLayout flMoveRecordDuration = ViewBindings.findChildViewById(rootView, id);
            if (flMoveRecordDuration == null) {
                break missingId;
            }

            id = R.id.id_all_day_tv;
            TextView idAllDayTv = ViewBindings.findChildViewById(rootView, id);
            if (idAllDayTv == null) {
                // Worked case: if the layout lacked id_all_day_tv, id would already hold
                // R.id.id_all_day_tv, control would jump past every later lookup and the return,
                // and the exception message would name that id.
                break missingId;
            }

            id = R.id.id_cust;
            TextView idCust = ViewBindings.findChildViewById(rootView, id);
            if (idCust == null) {
                break missingId;
            }

            id = R.id.id_ipc_id_tv;
            TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
            if (idIpcIdTv == null) {
                break missingId;
            }

            id = R.id.id_lay_other_rec_mode;
            RelativeLayout idLayOtherRecMode = ViewBindings.findChildViewById(rootView, id);
            if (idLayOtherRecMode == null) {
                break missingId;
            }

            id = R.id.id_lay_tf_capacity;
            RelativeLayout idLayTfCapacity = ViewBindings.findChildViewById(rootView, id);
            if (idLayTfCapacity == null) {
                break missingId;
            }

            id = R.id.id_lay_tf_remain_capacity;
            RelativeLayout idLayTfRemainCapacity = ViewBindings.findChildViewById(rootView, id);
            if (idLayTfRemainCapacity == null) {
                break missingId;
            }

            id = R.id.id_layout_capacity;
            LinearLayout idLayoutCapacity = ViewBindings.findChildViewById(rootView, id);
            if (idLayoutCapacity == null) {
                break missingId;
            }

            id = R.id.id_lv;
            ListView idLv = ViewBindings.findChildViewById(rootView, id);
            if (idLv == null) {
                break missingId;
            }

            id = R.id.id_resolution_val_tv;
            TextView idResolutionValTv = ViewBindings.findChildViewById(rootView, id);
            if (idResolutionValTv == null) {
                break missingId;
            }

            id = R.id.id_save_tf_btn;
            Button idSaveTfBtn = ViewBindings.findChildViewById(rootView, id);
            if (idSaveTfBtn == null) {
                break missingId;
            }

            id = R.id.id_sdcard_show;
            TextView idSdcardShow = ViewBindings.findChildViewById(rootView, id);
            if (idSdcardShow == null) {
                break missingId;
            }

            id = R.id.id_status_tv;
            TextView idStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (idStatusTv == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            // Fetched as a plain View because only its presence is checked here. Its typed
            // children are resolved by the nested bind on the next step.
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            // The nested bind applies its own rules to the title bar's children. A failure there
            // is raised by that class, not by the missing-id throw at the end of this method.
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            id = R.id.id_tv_bcd_detect_rec;
            TextView idTvBcdDetectRec = ViewBindings.findChildViewById(rootView, id);
            if (idTvBcdDetectRec == null) {
                break missingId;
            }

            id = R.id.id_tv_format_tf_card;
            TextView idTvFormatTfCard = ViewBindings.findChildViewById(rootView, id);
            if (idTvFormatTfCard == null) {
                break missingId;
            }

            id = R.id.id_tv_format_tf_card_tips;
            TextView idTvFormatTfCardTips = ViewBindings.findChildViewById(rootView, id);
            if (idTvFormatTfCardTips == null) {
                break missingId;
            }

            id = R.id.id_tv_low_power_ipc_tips;
            TextView idTvLowPowerIpcTips = ViewBindings.findChildViewById(rootView, id);
            if (idTvLowPowerIpcTips == null) {
                break missingId;
            }

            id = R.id.id_tv_remain_capacity_val;
            TextView idTvRemainCapacityVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvRemainCapacityVal == null) {
                break missingId;
            }

            id = R.id.id_tv_resolution;
            TextView idTvResolution = ViewBindings.findChildViewById(rootView, id);
            if (idTvResolution == null) {
                break missingId;
            }

            id = R.id.id_tv_tf_capacity_val;
            TextView idTvTfCapacityVal = ViewBindings.findChildViewById(rootView, id);
            if (idTvTfCapacityVal == null) {
                break missingId;
            }

            // A cast rather than a lookup. A root that is not a LinearLayout fails here with
            // ClassCastException, but only if all the earlier lookups succeeded, since a missing
            // id breaks out first.
            LinearLayout layoutRootParent = (LinearLayout) rootView;

            id = R.id.ld_lay_resolution;
            RelativeLayout ldLayResolution = ViewBindings.findChildViewById(rootView, id);
            if (ldLayResolution == null) {
                break missingId;
            }

            id = R.id.ll_hasSolarLowPowerModeFunc;
            LinearLayout llHasSolarLowPowerModeFunc = ViewBindings.findChildViewById(rootView, id);
            if (llHasSolarLowPowerModeFunc == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbtn_10;
            // Each of these RadioButton lookups follows the same break-on-null rule as the others.
            // rbtn10 to rbtnDay add six more required ids.
            RadioButton rbtn10 = ViewBindings.findChildViewById(rootView, id);
            if (rbtn10 == null) {
                break missingId;
            }

            id = R.id.rbtn_15;
            RadioButton rbtn15 = ViewBindings.findChildViewById(rootView, id);
            if (rbtn15 == null) {
                break missingId;
            }

            id = R.id.rbtn_30;
            RadioButton rbtn30 = ViewBindings.findChildViewById(rootView, id);
            if (rbtn30 == null) {
                break missingId;
            }

            id = R.id.rbtn_60;
            RadioButton rbtn60 = ViewBindings.findChildViewById(rootView, id);
            if (rbtn60 == null) {
                break missingId;
            }

            id = R.id.rbtn_auto;
            RadioButton rbtnAuto = ViewBindings.findChildViewById(rootView, id);
            if (rbtnAuto == null) {
                break missingId;
            }

            id = R.id.rbtn_day;
            RadioButton rbtnDay = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDay == null) {
                break missingId;
            }

            id = R.id.record_time;
            TextView recordTime = ViewBindings.findChildViewById(rootView, id);
            if (recordTime == null) {
                break missingId;
            }

            // These ids carry generic names but are still required, so deleting one of these
            // TextViews from the layout makes bind fail.
            id = R.id.textView59;
            TextView textView59 = ViewBindings.findChildViewById(rootView, id);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            id = R.id.tv_record_audio_switch;
            TextView tvRecordAudioSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordAudioSwitch == null) {
                break missingId;
            }

            id = R.id.tv_record_duration;
            TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordDuration == null) {
                break missingId;
            }

            id = R.id.tv_record_duration_desc;
            TextView tvRecordDurationDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordDurationDesc == null) {
                break missingId;
            }

            // Reached only after every lookup in the block returned non-null. Casting rootView
            // again here matches the layoutRootParent argument, so both root fields hold one
            // instance.
            return new ActivityRecordSettingBinding((LinearLayout) rootView, flMoveRecordDuration, idAllDayTv,
                    idCust, idIpcIdTv, idLayOtherRecMode, idLayTfCapacity, idLayTfRemainCapacity, idLayoutCapacity,
                    idLv, idResolutionValTv, idSaveTfBtn, idSdcardShow, idStatusTv, binding_idTitleBarLayout,
                    idTvBcdDetectRec, idTvFormatTfCard, idTvFormatTfCardTips, idTvLowPowerIpcTips,
                    idTvRemainCapacityVal, idTvResolution, idTvTfCapacityVal, layoutRootParent, ldLayResolution,
                    llHasSolarLowPowerModeFunc, radioGroup, rbtn10, rbtn15, rbtn30, rbtn60, rbtnAuto, rbtnDay,
                    recordTime, textView59, textView60, textView62, textView63, tvRecordAudioSwitch,
                    tvRecordDuration, tvRecordDurationDesc);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name, which makes the failure readable in a crash log. An id unknown
        // to these resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type callers see for a layout that does not match
        // this binding. Nothing is returned, so no partly built binding ever escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
