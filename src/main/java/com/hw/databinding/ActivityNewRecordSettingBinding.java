/*
 * Connects the child views of the activity_new_record_setting layout to typed, final fields, so
 * screen code can use each view without looking it up. A caller either inflates the layout through
 * inflate, which passes the new view tree to bind, or calls bind on a tree that is already
 * inflated. bind looks up every ID the fields need and wraps two included list-line views and the
 * title bar in their own binding classes. It then builds a single instance. If any lookup comes
 * back empty, bind throws a NullPointerException that names that ID, so an instance only exists
 * when every view was found.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityNewRecordSettingBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot. It is the same object as
     * rootLayoutAlias, because bind passes rootView for both.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout cardDrutaionLayout;

    /**
     * A nested binding over the included view found under id_card_drutaion_line. Reach that
     * include's children through this object, since it already resolved them from the included
     * view.
     */
    @NonNull
    public final ListLineMatchBinding cardDrutaionLineBinding;

    @NonNull
    public final TextView cardDrutaionVal;

    @NonNull
    public final LinearLayout cardIntervalLayout;

    /**
     * A nested binding over the view found under id_card_interval_line, built the same way as
     * cardDrutaionLineBinding.
     */
    @NonNull
    public final ListLineMatchBinding cardIntervalLineBinding;

    @NonNull
    public final TextView cardIntervalVal;

    @NonNull
    public final LinearLayout cardModLayout;

    @NonNull
    public final TextView cardModelVal;

    @NonNull
    public final LinearLayout cloudDurationLayout;

    @NonNull
    public final TextView cloudDurationVal;

    @NonNull
    public final LinearLayout cloudIntervalLayout;

    @NonNull
    public final TextView cloudIntervalVal;

    @NonNull
    public final LinearLayout cloudLayout;

    @NonNull
    public final TextView cloudText;

    @NonNull
    public final TextView ipcIdText;

    @NonNull
    public final RelativeLayout tfCapacityLayout;

    @NonNull
    public final RelativeLayout remainCapacityLayout;

    @NonNull
    public final LinearLayout capacityLayout;

    @NonNull
    public final TextView resolutionValText;

    @NonNull
    public final Button saveTfButton;

    @NonNull
    public final TextView sdcardShow;

    @NonNull
    public final LinearLayout tfCardSetLayout;

    @NonNull
    public final LinearLayout tfCardStatusLayout;

    /**
     * A nested binding over the view found under id_title_bar_layout. The title bar's own children
     * are reached through it and not through fields of this class.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding titleBar;

    @NonNull
    public final TextView formatTfCard;

    @NonNull
    public final TextView formatTfCardTips;

    @NonNull
    public final TextView remainCapacityVal;

    @NonNull
    public final TextView resolutionText;

    @NonNull
    public final TextView tfCapacityVal;

    /**
     * bind fills this by casting rootView itself, not by an ID lookup, so it always refers to the
     * same LinearLayout as rootLayout.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final RelativeLayout ldLayResolution;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView cardDrutaionText;

    @NonNull
    public final TextView cardIntervalText;

    @NonNull
    public final TextView cardModeText;

    @NonNull
    public final TextView cloudDurationText;

    @NonNull
    public final TextView cloudDurationHint;

    @NonNull
    public final TextView cloudIntervalText;

    @NonNull
    public final TextView recordAudioSwitch;

    public ActivityNewRecordSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardDrutaionLayout,
            @NonNull ListLineMatchBinding cardDrutaionLineBinding,
            @NonNull TextView cardDrutaionVal, @NonNull LinearLayout cardIntervalLayout,
            @NonNull ListLineMatchBinding cardIntervalLineBinding,
            @NonNull TextView cardIntervalVal, @NonNull LinearLayout cardModLayout,
            @NonNull TextView cardModelVal, @NonNull LinearLayout cloudDurationLayout,
            @NonNull TextView cloudDurationVal, @NonNull LinearLayout cloudIntervalLayout,
            @NonNull TextView cloudIntervalVal, @NonNull LinearLayout cloudLayout,
            @NonNull TextView cloudText, @NonNull TextView ipcIdText,
            @NonNull RelativeLayout tfCapacityLayout,
            @NonNull RelativeLayout remainCapacityLayout, @NonNull LinearLayout capacityLayout,
            @NonNull TextView resolutionValText, @NonNull Button saveTfButton,
            @NonNull TextView sdcardShow, @NonNull LinearLayout tfCardSetLayout,
            @NonNull LinearLayout tfCardStatusLayout, @NonNull LayoutTitlebar0BlueBinding titleBar,
            @NonNull TextView formatTfCard, @NonNull TextView formatTfCardTips,
            @NonNull TextView remainCapacityVal, @NonNull TextView resolutionText,
            @NonNull TextView tfCapacityVal, @NonNull LinearLayout rootLayoutAlias,
            @NonNull RelativeLayout ldLayResolution, @NonNull TextView textView59,
            @NonNull TextView textView60, @NonNull TextView textView62, @NonNull TextView textView63,
            @NonNull TextView cardDrutaionText, @NonNull TextView cardIntervalText,
            @NonNull TextView cardModeText, @NonNull TextView cloudDurationText,
            @NonNull TextView cloudDurationHint, @NonNull TextView cloudIntervalText,
            @NonNull TextView recordAudioSwitch) {
        // The parameter is named rootView but lands in rootLayout. rootLayoutAlias receives its
        // own argument a few lines below, which bind sets to the same object.
        this.rootLayout = rootView;
        this.cardDrutaionLayout = cardDrutaionLayout;
        this.cardDrutaionLineBinding = cardDrutaionLineBinding;
        this.cardDrutaionVal = cardDrutaionVal;
        this.cardIntervalLayout = cardIntervalLayout;
        this.cardIntervalLineBinding = cardIntervalLineBinding;
        this.cardIntervalVal = cardIntervalVal;
        this.cardModLayout = cardModLayout;
        this.cardModelVal = cardModelVal;
        this.cloudDurationLayout = cloudDurationLayout;
        this.cloudDurationVal = cloudDurationVal;
        this.cloudIntervalLayout = cloudIntervalLayout;
        this.cloudIntervalVal = cloudIntervalVal;
        this.cloudLayout = cloudLayout;
        this.cloudText = cloudText;
        this.ipcIdText = ipcIdText;
        this.tfCapacityLayout = tfCapacityLayout;
        this.remainCapacityLayout = remainCapacityLayout;
        this.capacityLayout = capacityLayout;
        this.resolutionValText = resolutionValText;
        this.saveTfButton = saveTfButton;
        this.sdcardShow = sdcardShow;
        this.tfCardSetLayout = tfCardSetLayout;
        this.tfCardStatusLayout = tfCardStatusLayout;
        this.titleBar = titleBar;
        this.formatTfCard = formatTfCard;
        this.formatTfCardTips = formatTfCardTips;
        this.remainCapacityVal = remainCapacityVal;
        this.resolutionText = resolutionText;
        this.tfCapacityVal = tfCapacityVal;
        this.rootLayoutAlias = rootLayoutAlias;
        this.ldLayResolution = ldLayResolution;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.cardDrutaionText = cardDrutaionText;
        this.cardIntervalText = cardIntervalText;
        this.cardModeText = cardModeText;
        this.cloudDurationText = cloudDurationText;
        this.cloudDurationHint = cloudDurationHint;
        this.cloudIntervalText = cloudIntervalText;
        this.recordAudioSwitch = recordAudioSwitch;
    }

    /**
     * Meets the ViewBinding contract by returning the outer LinearLayout. An activity would pass
     * this view to setContentView to show the whole screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. LayoutInflater then has no parent from which to
     * build the root's layout params, so the root's own layout_ attributes do not apply until it
     * is added to a container.
     */
    @NonNull
    public static ActivityNewRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it. A missing required view
     * makes bind throw after inflation, and after the add when attachToParent is true.
     */
    @NonNull
    public static ActivityNewRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false, even when the caller wants attachment. With
        // true, LayoutInflater returns the parent rather than the layout root, and bind needs the
        // root. The parent is still passed so the root's layout params are created against it.
        View root = inflater.inflate(R.layout.activity_new_record_setting, parent, false);
        // Attachment is done by hand here instead of inside inflate. A true value with a null
        // parent reaches addView on null and throws, so true requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view is added. If bind throws for a missing ID, the root is
        // already attached to parent at that point.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and builds the binding. Lookups run in a fixed
     * order and stop at the first miss. Each result is typed by the variable it is assigned to, so
     * a view whose class does not fit that type fails with a ClassCastException rather than the
     * missing-ID message.
     */
    @NonNull
    public static ActivityNewRecordSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the last ID
        // tried, which is the one that was not found.
        int id;
        // The block either finishes through the return at its end or leaves by break. Code after
        // the block is reached only by a break, so it always runs for a missing view.
        missingId: {
            // Setting id before each lookup is what makes the error exact. For example, if
            // id_cloud_text were absent while every earlier ID was found, id would hold
            // id_cloud_text when the break runs, and the exception would name that entry.
            id = R.id.id_card_drutaion_l;
            LinearLayout cardDrutaionLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardDrutaionLayout == null) {
                break missingId;
            }

            // The included row is first fetched as a plain View, because its root type belongs to
            // the included layout. ListLineMatchBinding.bind then resolves that layout's own
            // children.
            id = R.id.id_card_drutaion_line;
            View cardDrutaionLineView = ViewBindings.findChildViewById(rootView, id);
            if (cardDrutaionLineView == null) {
                break missingId;
            }
            // This runs only after the null check above, so the nested bind never receives null.
            // Any failure inside it comes from the included layout's own lookups.
            ListLineMatchBinding cardDrutaionLineBinding = ListLineMatchBinding.bind(cardDrutaionLineView);

            id = R.id.id_card_drutaion_val;
            TextView cardDrutaionVal = ViewBindings.findChildViewById(rootView, id);
            if (cardDrutaionVal == null) {
                break missingId;
            }

            id = R.id.id_card_interval_l;
            LinearLayout cardIntervalLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardIntervalLayout == null) {
                break missingId;
            }

            id = R.id.id_card_interval_line;
            View cardIntervalLineView = ViewBindings.findChildViewById(rootView, id);
            if (cardIntervalLineView == null) {
                break missingId;
            }
            // Same two-step handling as the card duration row, applied to the interval row's
            // included view.
            ListLineMatchBinding cardIntervalLineBinding = ListLineMatchBinding.bind(cardIntervalLineView);

            id = R.id.id_card_interval_val;
            TextView cardIntervalVal = ViewBindings.findChildViewById(rootView, id);
            if (cardIntervalVal == null) {
                break missingId;
            }

            id = R.id.id_card_mod_l;
            LinearLayout cardModLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardModLayout == null) {
                break missingId;
            }

            id = R.id.id_card_model_val;
            TextView cardModelVal = ViewBindings.findChildViewById(rootView, id);
            if (cardModelVal == null) {
                break missingId;
            }

            id = R.id.id_cloud_duration_l;
            LinearLayout cloudDurationLayout = ViewBindings.findChildViewById(rootView, id);
            if (cloudDurationLayout == null) {
                break missingId;
            }

            id = R.id.id_cloud_duration_val;
            TextView cloudDurationVal = ViewBindings.findChildViewById(rootView, id);
            if (cloudDurationVal == null) {
                break missingId;
            }

            id = R.id.id_cloud_interval_l;
            LinearLayout cloudIntervalLayout = ViewBindings.findChildViewById(rootView, id);
            if (cloudIntervalLayout == null) {
                break missingId;
            }

            id = R.id.id_cloud_interval_val;
            TextView cloudIntervalVal = ViewBindings.findChildViewById(rootView, id);
            if (cloudIntervalVal == null) {
                break missingId;
            }

            id = R.id.id_cloud_ll;
            LinearLayout cloudLayout = ViewBindings.findChildViewById(rootView, id);
            if (cloudLayout == null) {
                break missingId;
            }

            id = R.id.id_cloud_text;
            TextView cloudText = ViewBindings.findChildViewById(rootView, id);
            if (cloudText == null) {
                break missingId;
            }

            id = R.id.id_ipc_id_tv;
            TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
            if (ipcIdText == null) {
                break missingId;
            }

            id = R.id.id_lay_tf_capacity;
            RelativeLayout tfCapacityLayout = ViewBindings.findChildViewById(rootView, id);
            if (tfCapacityLayout == null) {
                break missingId;
            }

            id = R.id.id_lay_tf_remain_capacity;
            RelativeLayout remainCapacityLayout = ViewBindings.findChildViewById(rootView, id);
            if (remainCapacityLayout == null) {
                break missingId;
            }

            id = R.id.id_layout_capacity;
            LinearLayout capacityLayout = ViewBindings.findChildViewById(rootView, id);
            if (capacityLayout == null) {
                break missingId;
            }

            id = R.id.id_resolution_val_tv;
            TextView resolutionValText = ViewBindings.findChildViewById(rootView, id);
            if (resolutionValText == null) {
                break missingId;
            }

            id = R.id.id_save_tf_btn;
            Button saveTfButton = ViewBindings.findChildViewById(rootView, id);
            if (saveTfButton == null) {
                break missingId;
            }

            id = R.id.id_sdcard_show;
            TextView sdcardShow = ViewBindings.findChildViewById(rootView, id);
            if (sdcardShow == null) {
                break missingId;
            }

            id = R.id.id_tf_card_set_ll;
            LinearLayout tfCardSetLayout = ViewBindings.findChildViewById(rootView, id);
            if (tfCardSetLayout == null) {
                break missingId;
            }

            id = R.id.id_tf_card_status_ll;
            LinearLayout tfCardStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (tfCardStatusLayout == null) {
                break missingId;
            }

            // The title bar is also an include, so it is found as a plain View and handed to its
            // own binding class on the next step.
            id = R.id.id_title_bar_layout;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding titleBar = LayoutTitlebar0BlueBinding.bind(titleBarView);

            id = R.id.id_tv_format_tf_card;
            TextView formatTfCard = ViewBindings.findChildViewById(rootView, id);
            if (formatTfCard == null) {
                break missingId;
            }

            id = R.id.id_tv_format_tf_card_tips;
            TextView formatTfCardTips = ViewBindings.findChildViewById(rootView, id);
            if (formatTfCardTips == null) {
                break missingId;
            }

            id = R.id.id_tv_remain_capacity_val;
            TextView remainCapacityVal = ViewBindings.findChildViewById(rootView, id);
            if (remainCapacityVal == null) {
                break missingId;
            }

            id = R.id.id_tv_resolution;
            TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
            if (resolutionText == null) {
                break missingId;
            }

            id = R.id.id_tv_tf_capacity_val;
            TextView tfCapacityVal = ViewBindings.findChildViewById(rootView, id);
            if (tfCapacityVal == null) {
                break missingId;
            }

            // This cast sits in the middle of the lookups. A root that is not a LinearLayout fails
            // here with a ClassCastException, even if later IDs such as textView59 are also
            // missing, so that case never produces the missing-ID message.
            LinearLayout rootLayoutAlias = (LinearLayout) rootView;

            id = R.id.ld_lay_resolution;
            RelativeLayout ldLayResolution = ViewBindings.findChildViewById(rootView, id);
            if (ldLayResolution == null) {
                break missingId;
            }

            // These lookups follow the same pattern as those above. Their IDs are still required,
            // so removing any of them from the layout makes bind throw.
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

            id = R.id.tv_card_drutaion;
            TextView cardDrutaionText = ViewBindings.findChildViewById(rootView, id);
            if (cardDrutaionText == null) {
                break missingId;
            }

            id = R.id.tv_card_interval;
            TextView cardIntervalText = ViewBindings.findChildViewById(rootView, id);
            if (cardIntervalText == null) {
                break missingId;
            }

            id = R.id.tv_card_mode;
            TextView cardModeText = ViewBindings.findChildViewById(rootView, id);
            if (cardModeText == null) {
                break missingId;
            }

            id = R.id.tv_cloud_duration;
            TextView cloudDurationText = ViewBindings.findChildViewById(rootView, id);
            if (cloudDurationText == null) {
                break missingId;
            }

            id = R.id.tv_cloud_duration_hint;
            TextView cloudDurationHint = ViewBindings.findChildViewById(rootView, id);
            if (cloudDurationHint == null) {
                break missingId;
            }

            id = R.id.tv_cloud_interval;
            TextView cloudIntervalText = ViewBindings.findChildViewById(rootView, id);
            if (cloudIntervalText == null) {
                break missingId;
            }

            // This is the last required lookup. Once it passes, every local below holds a non-null
            // view, and the constructor call cannot receive null from this method.
            id = R.id.tv_record_audio_switch;
            TextView recordAudioSwitch = ViewBindings.findChildViewById(rootView, id);
            if (recordAudioSwitch == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Several are of
            // the same type (TextView or LinearLayout), so a swap would still compile but put
            // views in the wrong fields. rootView appears both as the cast first argument and
            // again through rootLayoutAlias.
            return new ActivityNewRecordSettingBinding((LinearLayout) rootView, cardDrutaionLayout,
                    cardDrutaionLineBinding, cardDrutaionVal, cardIntervalLayout,
                    cardIntervalLineBinding, cardIntervalVal, cardModLayout, cardModelVal,
                    cloudDurationLayout, cloudDurationVal, cloudIntervalLayout, cloudIntervalVal,
                    cloudLayout, cloudText, ipcIdText, tfCapacityLayout, remainCapacityLayout,
                    capacityLayout, resolutionValText, saveTfButton, sdcardShow, tfCardSetLayout,
                    tfCardStatusLayout, titleBar, formatTfCard, formatTfCardTips,
                    remainCapacityVal, resolutionText, tfCapacityVal, rootLayoutAlias,
                    ldLayResolution, textView59, textView60, textView62, textView63,
                    cardDrutaionText, cardIntervalText, cardModeText, cloudDurationText,
                    cloudDurationHint, cloudIntervalText, recordAudioSwitch);
        }
        // getResourceName turns the numeric ID into its full "package:type/entry" name, so the
        // message identifies the layout ID rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used for a missing view, with the resolved name joined to a
        // fixed prefix. Callers that catch ClassCastException for type mismatches will not catch
        // this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
