/*
 * Binds the views of the activity_voice_light_alarm layout to typed final fields so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id in a fixed order and wraps the title-bar child in its own nested binding. It constructs the
 * instance only when every lookup succeeds, so one binding always describes a single inflated
 * tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Generated binding for {@code activity_voice_light_alarm.xml}.
 */
public final class ActivityVoiceLightAlarmBinding implements ViewBinding {

    /**
     * Root of the bound tree and the value getRoot returns; bind passes the same cast root view
     * both here and to rootContainer, so the two fields hold one object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Looked up by the id configrm; the field name does not match the id, so search the layout by
     * the id when changing this view.
     */
    @NonNull
    public final Button configButton;

    @NonNull
    public final TextView alarmSoundValueText;

    @NonNull
    public final TextView ipcIdText;

    @NonNull
    public final LinearLayout lightLayout;

    @NonNull
    public final LinearLayout lightSubLayout;

    /**
     * Nested binding built from the child with id id_title_bar_layout; it gives access to that
     * included layout's own views.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding indicatorLightBinding;

    @NonNull
    public final LinearLayout voiceLayout;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final LinearLayout lightArmTimeLayout;

    @NonNull
    public final LinearLayout lightDurationLayout;

    @NonNull
    public final LinearLayout voiceArmTimeLayout;

    @NonNull
    public final LinearLayout voiceSoundLayout;

    /**
     * Comes from the id light_ll, a different id from the id_light_ll behind lightLayout;
     * voiceContainerLayout and voiceLayout follow the same pattern with voice_ll and id_voice_ll.
     */
    @NonNull
    public final LinearLayout lightGroupLayout;

    @NonNull
    public final ImageView lightAlarmSwitch;

    @NonNull
    public final ImageView voiceAlarmSwitch;

    @NonNull
    public final TextView lightArmTimeText;

    @NonNull
    public final TextView lightDurationText;

    @NonNull
    public final TextView voiceArmTimeText;

    @NonNull
    public final LinearLayout voiceContainerLayout;

    @NonNull
    public final LinearLayout voiceSoundGroupLayout;

    /**
     * Stores each argument as given and checks none of them itself; bind is the path that supplies
     * non-null views taken from one tree.
     */
    public ActivityVoiceLightAlarmBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button configButton,
            @NonNull TextView alarmSoundValueText,
            @NonNull TextView ipcIdText,
            @NonNull LinearLayout lightLayout,
            @NonNull LinearLayout lightSubLayout,
            @NonNull LayoutTitlebar0BlueBinding indicatorLightBinding,
            @NonNull LinearLayout voiceLayout,
            @NonNull LinearLayout rootContainer,
            @NonNull LinearLayout lightArmTimeLayout,
            @NonNull LinearLayout lightDurationLayout,
            @NonNull LinearLayout voiceArmTimeLayout,
            @NonNull LinearLayout voiceSoundLayout,
            @NonNull LinearLayout lightGroupLayout,
            @NonNull ImageView lightAlarmSwitch,
            @NonNull ImageView voiceAlarmSwitch,
            @NonNull TextView lightArmTimeText,
            @NonNull TextView lightDurationText,
            @NonNull TextView voiceArmTimeText,
            @NonNull LinearLayout voiceContainerLayout,
            @NonNull LinearLayout voiceSoundGroupLayout) {
        this.rootLayout = rootLayout;
        this.configButton = configButton;
        this.alarmSoundValueText = alarmSoundValueText;
        this.ipcIdText = ipcIdText;
        this.lightLayout = lightLayout;
        this.lightSubLayout = lightSubLayout;
        this.indicatorLightBinding = indicatorLightBinding;
        this.voiceLayout = voiceLayout;
        this.rootContainer = rootContainer;
        this.lightArmTimeLayout = lightArmTimeLayout;
        this.lightDurationLayout = lightDurationLayout;
        this.voiceArmTimeLayout = voiceArmTimeLayout;
        this.voiceSoundLayout = voiceSoundLayout;
        this.lightGroupLayout = lightGroupLayout;
        this.lightAlarmSwitch = lightAlarmSwitch;
        this.voiceAlarmSwitch = voiceAlarmSwitch;
        this.lightArmTimeText = lightArmTimeText;
        this.lightDurationText = lightDurationText;
        this.voiceArmTimeText = voiceArmTimeText;
        this.voiceContainerLayout = voiceContainerLayout;
        this.voiceSoundGroupLayout = voiceSoundGroupLayout;
    }

    /**
     * Returns the outermost view, which the hosting screen must display or add to a container when
     * inflate did not attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVoiceLightAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceLightAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root; attachment,
        // when requested, is done by addView below.
        View root = inflater.inflate(R.layout.activity_voice_light_alarm,
                parent,
                false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException; because the root is added before bind runs, a bind failure leaves
        // it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoiceLightAlarmBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; a null result breaks out of the
        // labeled block with id still set, and the code after the block reports it.
        int id = R.id.configrm;
        missingId: {
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id; a view with the id but another class throws ClassCastException at this
            // assignment instead of breaking out.
            Button configButton = ViewBindings.findChildViewById(rootView, id);
            if (configButton == null) {
                break missingId;
            }

            id = R.id.id_alarm_sound_value_tv;
            TextView alarmSoundValueText = ViewBindings.findChildViewById(rootView, id);
            if (alarmSoundValueText == null) {
                break missingId;
            }

            id = R.id.id_ipc_id_tv;
            TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
            if (ipcIdText == null) {
                break missingId;
            }

            id = R.id.id_light_ll;
            LinearLayout lightLayout = ViewBindings.findChildViewById(rootView, id);
            if (lightLayout == null) {
                break missingId;
            }

            id = R.id.id_light_ll_1;
            LinearLayout lightSubLayout = ViewBindings.findChildViewById(rootView, id);
            if (lightSubLayout == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            // The found view is handed to the nested binding's bind, whose own failures pass out
            // of this method unchanged rather than through the missing-id message below.
            View indicatorLightView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLightView == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding indicatorLightBinding =
                    LayoutTitlebar0BlueBinding.bind(indicatorLightView);

            id = R.id.id_voice_ll;
            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            // Needs no lookup and leaves id untouched; it throws ClassCastException if the
            // layout's root is not a LinearLayout.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.layout_light_alarm_arm_time;
            LinearLayout lightArmTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (lightArmTimeLayout == null) {
                break missingId;
            }

            id = R.id.layout_light_alarm_duration;
            LinearLayout lightDurationLayout = ViewBindings.findChildViewById(rootView, id);
            if (lightDurationLayout == null) {
                break missingId;
            }

            id = R.id.layout_voice_alarm_arm_time;
            LinearLayout voiceArmTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceArmTimeLayout == null) {
                break missingId;
            }

            id = R.id.layout_voice_alarm_sound;
            LinearLayout voiceSoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceSoundLayout == null) {
                break missingId;
            }

            id = R.id.light_ll;
            LinearLayout lightGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (lightGroupLayout == null) {
                break missingId;
            }

            id = R.id.switch_light_alarm;
            ImageView lightAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lightAlarmSwitch == null) {
                break missingId;
            }

            id = R.id.switch_voice_alarm;
            ImageView voiceAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceAlarmSwitch == null) {
                break missingId;
            }

            id = R.id.tv_light_alarm_arm_time_value;
            TextView lightArmTimeText = ViewBindings.findChildViewById(rootView, id);
            if (lightArmTimeText == null) {
                break missingId;
            }

            id = R.id.tv_light_alarm_duration_value;
            TextView lightDurationText = ViewBindings.findChildViewById(rootView, id);
            if (lightDurationText == null) {
                break missingId;
            }

            id = R.id.tv_voice_alarm_arm_time_value;
            TextView voiceArmTimeText = ViewBindings.findChildViewById(rootView, id);
            if (voiceArmTimeText == null) {
                break missingId;
            }

            id = R.id.voice_ll;
            LinearLayout voiceContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceContainerLayout == null) {
                break missingId;
            }

            id = R.id.voice_s_ll;
            LinearLayout voiceSoundGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceSoundGroupLayout == null) {
                break missingId;
            }

            return new ActivityVoiceLightAlarmBinding(rootContainer,
                    configButton,
                    alarmSoundValueText,
                    ipcIdText,
                    lightLayout,
                    lightSubLayout,
                    indicatorLightBinding,
                    voiceLayout,
                    rootContainer,
                    lightArmTimeLayout,
                    lightDurationLayout,
                    voiceArmTimeLayout,
                    voiceSoundLayout,
                    lightGroupLayout,
                    lightAlarmSwitch,
                    voiceAlarmSwitch,
                    lightArmTimeText,
                    lightDurationText,
                    voiceArmTimeText,
                    voiceContainerLayout,
                    voiceSoundGroupLayout);
        }
        // getResourceName renders the id as a package:type/entry name. For example, if
        // id_ipc_id_tv is absent, the configrm and id_alarm_sound_value_tv lookups succeed, id is
        // R.id.id_ipc_id_tv at the break, and the message ends with that name; when several views
        // are missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
