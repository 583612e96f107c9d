/*
 * Keeps typed references to every view of one inflated settings layout, so callers can reach each
 * widget without searching the tree again. Callers either use an inflate overload, which builds
 * the tree from R.layout.activity_new_app_setting and passes its root to bind, or call bind
 * directly on a tree they already have. bind looks up each required child by ID in a fixed order,
 * wraps the title bar subtree in its own nested binding, and passes the results to the
 * constructor, which stores them in public final fields. If any ID is absent, no instance is
 * created and the thrown exception names the first ID that was not found. getRoot returns the root
 * LinearLayout that all the other fields were found under.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

/**
 * Each instance belongs to exactly one view tree: every field is final and set once in the
 * constructor, so a newly inflated tree needs a new instance from inflate or bind. All fields can
 * be marked non-null because bind calls the constructor only after every lookup has returned a
 * view.
 */
public final class ActivityNewAppSettingBinding implements ViewBinding {
    /**
     * bind fills this field from the ID switch_ad, not ad_switch, so the field name and the ID
     * differ; search by the ID when tracing it in the layout resource.
     */
    @NonNull
    public final SwitchCompat adSwitch;

    @NonNull
    public final FrameLayout flAlarmNotification;

    /**
     * Declared as LinearLayout although it shares the fl prefix with the FrameLayout fields. The
     * declared type must match the class used in the layout: bind assigns the generic lookup
     * result to a local of this type, so a mismatch raises ClassCastException there rather than
     * returning null.
     */
    @NonNull
    public final LinearLayout flBackupEmail;

    @NonNull
    public final FrameLayout flChangePwd;

    @NonNull
    public final FrameLayout flDialogNotification;

    @NonNull
    public final FrameLayout flDialogSound;

    @NonNull
    public final FrameLayout flDialogVibration;

    /**
     * Like flBackupEmail, this fl-prefixed field is a LinearLayout, and so are flPhone and
     * flThirdAccount; flAdSwitch is a RelativeLayout, and every other fl field is a FrameLayout.
     */
    @NonNull
    public final LinearLayout flEmail;

    @NonNull
    public final FrameLayout flLowpowerOffline;

    @NonNull
    public final FrameLayout flMultiLanguage;

    @NonNull
    public final FrameLayout flNotificationSound;

    @NonNull
    public final LinearLayout flPhone;

    @NonNull
    public final FrameLayout flPushSetting;

    @NonNull
    public final FrameLayout flSysDialog;

    @NonNull
    public final FrameLayout flSysPermission;

    @NonNull
    public final LinearLayout flThirdAccount;

    @NonNull
    public final FrameLayout flUserInfoCollect;

    @NonNull
    public final FrameLayout flUserInfoShare;

    /**
     * The only RelativeLayout among the bound views, found under fl_ad_switch.
     */
    @NonNull
    public final RelativeLayout flAdSwitch;

    @NonNull
    public final FrameLayout flCancellation;

    /**
     * Both frl fields use RoundLinearLayout from the roundview library, so the layout must declare
     * that class, or a subclass of it, for frl_account_setting and frl_notification.
     */
    @NonNull
    public final RoundLinearLayout frlAccountSetting;

    @NonNull
    public final RoundLinearLayout frlNotification;

    /**
     * The four ImageView fields come from iv_ IDs. bind requires every one to be present, so
     * removing any of them from the layout makes bind throw even if no code reads that field.
     */
    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final TextView tvAccountEmail;

    /**
     * ad_switch_hint is the first ID bind checks. A root that is not a ViewGroup, or that has no
     * children, therefore always fails with ad_switch_hint as the reported missing ID.
     */
    @NonNull
    public final TextView tvAdSwitchHint;

    @NonNull
    public final TextView tvAdSwitchTv;

    @NonNull
    public final TextView tvAppSettingTitle;

    @NonNull
    public final TextView tvBackupEmail;

    @NonNull
    public final Button btnLogout;

    /**
     * The seven SwitchCompat fields are each found under a switch_ ID; for adSwitch that ID is
     * switch_ad.
     */
    @NonNull
    public final SwitchCompat switchAlarm;

    @NonNull
    public final SwitchCompat switchAlarmDialog;

    @NonNull
    public final SwitchCompat switchDialogSound;

    @NonNull
    public final SwitchCompat switchDialogVibration;

    @NonNull
    public final SwitchCompat switchLowpower;

    @NonNull
    public final SwitchCompat switchSysDialog;

    /**
     * Unlike every other field, this one is not looked up by ID. It is the view handed to bind,
     * cast to LinearLayout, and it is what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvNotificationTip;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvSecuritySetting;

    /**
     * A nested binding rather than a View. bind finds the title_bar view and passes it to
     * LayoutTitlebar0BlueBinding.bind, so the title bar's own children are reached through this
     * object and not through fields of this class.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding titleBar;

    /**
     * Stores each argument in the field of the same name. The parameter order differs from the
     * field declaration order, and bind must pass its locals in exactly this order. Many
     * neighbouring parameters share a type, such as the long run of FrameLayout, so swapping two
     * of them still compiles but silently wires the wrong views to the fields.
     */
    public ActivityNewAppSettingBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvAdSwitchHint,
                                        @NonNull TextView tvAdSwitchTv, @NonNull Button btnLogout,
                                        @NonNull RelativeLayout flAdSwitch, @NonNull FrameLayout flAlarmNotification,
                                        @NonNull LinearLayout flBackupEmail, @NonNull FrameLayout flCancellation,
                                        @NonNull FrameLayout flChangePwd, @NonNull FrameLayout flDialogNotification,
                                        @NonNull FrameLayout flDialogSound, @NonNull FrameLayout flDialogVibration,
                                        @NonNull LinearLayout flEmail, @NonNull FrameLayout flLowpowerOffline,
                                        @NonNull FrameLayout flMultiLanguage, @NonNull FrameLayout flNotificationSound,
                                        @NonNull LinearLayout flPhone, @NonNull FrameLayout flPushSetting,
                                        @NonNull FrameLayout flSysDialog, @NonNull FrameLayout flSysPermission,
                                        @NonNull LinearLayout flThirdAccount, @NonNull FrameLayout flUserInfoCollect,
                                        @NonNull FrameLayout flUserInfoShare, @NonNull RoundLinearLayout frlAccountSetting,
                                        @NonNull RoundLinearLayout frlNotification, @NonNull ImageView ivFacebook,
                                        @NonNull ImageView ivLine, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
                                        @NonNull SwitchCompat adSwitch, @NonNull SwitchCompat switchAlarm,
                                        @NonNull SwitchCompat switchAlarmDialog, @NonNull SwitchCompat switchDialogSound,
                                        @NonNull SwitchCompat switchDialogVibration, @NonNull SwitchCompat switchLowpower,
                                        @NonNull SwitchCompat switchSysDialog, @NonNull LayoutTitlebar0BlueBinding titleBar,
                                        @NonNull TextView tvAccountEmail, @NonNull TextView tvAppSettingTitle,
                                        @NonNull TextView tvBackupEmail, @NonNull TextView tvNotificationTip,
                                        @NonNull TextView tvPhoneNum, @NonNull TextView tvSecuritySetting) {
        // Plain one-to-one assignments with no null checks. The non-null guarantee comes from
        // bind's lookups, so code that calls this public constructor directly must keep that
        // guarantee itself.
        this.rootLayout = rootLayout;
        this.tvAdSwitchHint = tvAdSwitchHint;
        this.tvAdSwitchTv = tvAdSwitchTv;
        this.btnLogout = btnLogout;
        this.flAdSwitch = flAdSwitch;
        this.flAlarmNotification = flAlarmNotification;
        this.flBackupEmail = flBackupEmail;
        this.flCancellation = flCancellation;
        this.flChangePwd = flChangePwd;
        this.flDialogNotification = flDialogNotification;
        this.flDialogSound = flDialogSound;
        this.flDialogVibration = flDialogVibration;
        this.flEmail = flEmail;
        this.flLowpowerOffline = flLowpowerOffline;
        this.flMultiLanguage = flMultiLanguage;
        this.flNotificationSound = flNotificationSound;
        this.flPhone = flPhone;
        this.flPushSetting = flPushSetting;
        this.flSysDialog = flSysDialog;
        this.flSysPermission = flSysPermission;
        this.flThirdAccount = flThirdAccount;
        this.flUserInfoCollect = flUserInfoCollect;
        this.flUserInfoShare = flUserInfoShare;
        this.frlAccountSetting = frlAccountSetting;
        this.frlNotification = frlNotification;
        this.ivFacebook = ivFacebook;
        this.ivLine = ivLine;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
        this.adSwitch = adSwitch;
        this.switchAlarm = switchAlarm;
        this.switchAlarmDialog = switchAlarmDialog;
        this.switchDialogSound = switchDialogSound;
        this.switchDialogVibration = switchDialogVibration;
        this.switchLowpower = switchLowpower;
        this.switchSysDialog = switchSysDialog;
        this.titleBar = titleBar;
        this.tvAccountEmail = tvAccountEmail;
        this.tvAppSettingTitle = tvAppSettingTitle;
        this.tvBackupEmail = tvBackupEmail;
        this.tvNotificationTip = tvNotificationTip;
        this.tvPhoneNum = tvPhoneNum;
        this.tvSecuritySetting = tvSecuritySetting;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching. With a null
     * parent the inflater has no container to build layout params from, so the root's layout_
     * attributes are not turned into LayoutParams and whoever adds the root later must supply
     * them.
     */
    @NonNull
    public static ActivityNewAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because the attach step calls addView on it directly.
     */
    @NonNull
    public static ActivityNewAppSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants the view attached. With
        // false, LayoutInflater returns the layout's own root instead of parent, which bind needs.
        // A non-null parent is still passed so the inflater can build LayoutParams for the root
        // from it.
        View root = inflater.inflate(R.layout.activity_new_app_setting, parent, false);
        // Attaching is done by hand after inflation so the return value above stays the layout
        // root. A true flag with a null parent fails here with NullPointerException before any
        // view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a lookup fails and bind throws, the root has
        // already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Walks a fixed sequence of 42 IDs. Each lookup sits inside the previous one's non-null check,
     * so the first null result ends the walk and control falls out through all the closing braces
     * to the throw at the bottom. The return inside the innermost block is the only way to leave
     * normally, and it is reached only when every lookup has returned a view.
     */
    @NonNull
    public static ActivityNewAppSettingBinding bind(@NonNull View rootView) {
        // id is one mutable local, reassigned just before each lookup, so at the throw it holds
        // the ID that last came back null. For example, if ad_switch_hint and ad_switch_tv are
        // found but btn_logout is not, id still equals R.id.btn_logout when control reaches the
        // throw.
        int id = R.id.ad_switch_hint;
        // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise
        // it searches each child's subtree in child index order, so the root itself is never
        // matched, and if an ID occurs more than once the first match in that order wins. The
        // result is cast to the local's declared type.
        TextView tvAdSwitchHint = ViewBindings.findChildViewById(rootView, id);
        if (tvAdSwitchHint != null) {
            id = R.id.ad_switch_tv;
            TextView tvAdSwitchTv = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSwitchTv != null) {
                id = R.id.btn_logout;
                Button btnLogout = ViewBindings.findChildViewById(rootView, id);
                if (btnLogout != null) {
                    id = R.id.fl_ad_switch;
                    RelativeLayout flAdSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (flAdSwitch != null) {
                        id = R.id.fl_alarm_notification;
                        FrameLayout flAlarmNotification = ViewBindings.findChildViewById(rootView, id);
                        if (flAlarmNotification != null) {
                            id = R.id.fl_backup_email;
                            LinearLayout flBackupEmail = ViewBindings.findChildViewById(rootView, id);
                            if (flBackupEmail != null) {
                                id = R.id.fl_cancellation;
                                FrameLayout flCancellation = ViewBindings.findChildViewById(rootView, id);
                                if (flCancellation != null) {
                                    id = R.id.fl_change_pwd;
                                    FrameLayout flChangePwd = ViewBindings.findChildViewById(rootView, id);
                                    if (flChangePwd != null) {
                                        id = R.id.fl_dialog_notification;
                                        FrameLayout flDialogNotification = ViewBindings.findChildViewById(rootView, id);
                                        if (flDialogNotification != null) {
                                            id = R.id.fl_dialog_sound;
                                            FrameLayout flDialogSound = ViewBindings.findChildViewById(rootView, id);
                                            if (flDialogSound != null) {
                                                id = R.id.fl_dialog_vibration;
                                                FrameLayout flDialogVibration = ViewBindings.findChildViewById(rootView, id);
                                                if (flDialogVibration != null) {
                                                    id = R.id.fl_email;
                                                    LinearLayout flEmail = ViewBindings.findChildViewById(rootView, id);
                                                    if (flEmail != null) {
                                                        id = R.id.fl_lowpower_offline;
                                                        FrameLayout flLowpowerOffline = ViewBindings.findChildViewById(rootView, id);
                                                        if (flLowpowerOffline != null) {
                                                            id = R.id.fl_multi_language;
                                                            FrameLayout flMultiLanguage = ViewBindings.findChildViewById(rootView, id);
                                                            if (flMultiLanguage != null) {
                                                                id = R.id.fl_notification_sound;
                                                                FrameLayout flNotificationSound = ViewBindings.findChildViewById(rootView, id);
                                                                if (flNotificationSound != null) {
                                                                    id = R.id.fl_phone;
                                                                    LinearLayout flPhone = ViewBindings.findChildViewById(rootView, id);
                                                                    if (flPhone != null) {
                                                                        id = R.id.fl_push_setting;
                                                                        FrameLayout flPushSetting = ViewBindings.findChildViewById(rootView, id);
                                                                        if (flPushSetting != null) {
                                                                            id = R.id.fl_sys_dialog;
                                                                            FrameLayout flSysDialog = ViewBindings.findChildViewById(rootView, id);
                                                                            if (flSysDialog != null) {
                                                                                id = R.id.fl_sys_permission;
                                                                                FrameLayout flSysPermission = ViewBindings.findChildViewById(rootView, id);
                                                                                if (flSysPermission != null) {
                                                                                    id = R.id.fl_third_account;
                                                                                    LinearLayout flThirdAccount = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (flThirdAccount != null) {
                                                                                        id = R.id.fl_user_info_collect;
                                                                                        FrameLayout flUserInfoCollect = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (flUserInfoCollect != null) {
                                                                                            id = R.id.fl_user_info_share;
                                                                                            FrameLayout flUserInfoShare = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (flUserInfoShare != null) {
                                                                                                id = R.id.frl_account_setting;
                                                                                                RoundLinearLayout frlAccountSetting = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (frlAccountSetting != null) {
                                                                                                    id = R.id.frl_notification;
                                                                                                    RoundLinearLayout frlNotification = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (frlNotification != null) {
                                                                                                        id = R.id.iv_facebook;
                                                                                                        ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivFacebook != null) {
                                                                                                            id = R.id.iv_line;
                                                                                                            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivLine != null) {
                                                                                                                id = R.id.iv_qq;
                                                                                                                ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivQq != null) {
                                                                                                                    id = R.id.iv_wechat;
                                                                                                                    ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivWechat != null) {
                                                                                                                        id = R.id.switch_ad;
                                                                                                                        SwitchCompat adSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (adSwitch != null) {
                                                                                                                            id = R.id.switch_alarm;
                                                                                                                            SwitchCompat switchAlarm = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (switchAlarm != null) {
                                                                                                                                id = R.id.switch_alarm_dialog;
                                                                                                                                SwitchCompat switchAlarmDialog = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (switchAlarmDialog != null) {
                                                                                                                                    id = R.id.switch_dialog_sound;
                                                                                                                                    SwitchCompat switchDialogSound = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (switchDialogSound != null) {
                                                                                                                                        id = R.id.switch_dialog_vibration;
                                                                                                                                        SwitchCompat switchDialogVibration = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (switchDialogVibration != null) {
                                                                                                                                            id = R.id.switch_lowpower;
                                                                                                                                            SwitchCompat switchLowpower = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (switchLowpower != null) {
                                                                                                                                                id = R.id.switch_sys_dialog;
                                                                                                                                                SwitchCompat switchSysDialog = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (switchSysDialog != null) {
                                                                                                                                                    // Unlike every other lookup, this ID constant is
                                                                                                                                                    // read from com.hw.ad.R instead of R. It is compared
                                                                                                                                                    // as a plain int against view IDs like the others,
                                                                                                                                                    // so it matches only if the title bar in this layout
                                                                                                                                                    // carries that same ID value.
                                                                                                                                                    id = com.hw.ad.R.id.title_bar;
                                                                                                                                                    // Kept as a plain View because only its subtree is
                                                                                                                                                    // needed: it is handed straight to the nested
                                                                                                                                                    // binding below instead of being stored.
                                                                                                                                                    View titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (titleBar != null) {
                                                                                                                                                        // Runs before the six remaining TextView lookups.
                                                                                                                                                        // Any exception it throws is not caught here and
                                                                                                                                                        // leaves this method as is, and id is not updated by
                                                                                                                                                        // it, so such a failure is never reported through
                                                                                                                                                        // the missing-ID message at the bottom.
                                                                                                                                                        LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);
                                                                                                                                                        id = R.id.tv_account_email;
                                                                                                                                                        TextView tvAccountEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvAccountEmail != null) {
                                                                                                                                                            id = R.id.tv_app_setting_title;
                                                                                                                                                            TextView tvAppSettingTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvAppSettingTitle != null) {
                                                                                                                                                                id = R.id.tv_backup_email;
                                                                                                                                                                TextView tvBackupEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvBackupEmail != null) {
                                                                                                                                                                    id = R.id.tv_notification_tip;
                                                                                                                                                                    TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvNotificationTip != null) {
                                                                                                                                                                        id = R.id.tv_phone_num;
                                                                                                                                                                        TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvPhoneNum != null) {
                                                                                                                                                                            id = R.id.tv_security_setting;
                                                                                                                                                                            TextView tvSecuritySetting = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvSecuritySetting != null) {
                                                                                                                                                                                // rootView is cast only after every lookup has
                                                                                                                                                                                // passed. A root that contains all the IDs but is
                                                                                                                                                                                // not a LinearLayout fails here with
                                                                                                                                                                                // ClassCastException instead of the missing-view
                                                                                                                                                                                // exception.
                                                                                                                                                                                return new ActivityNewAppSettingBinding((LinearLayout) rootView, tvAdSwitchHint,
                                                                                                                                                                                        tvAdSwitchTv, btnLogout, flAdSwitch, flAlarmNotification, flBackupEmail,
                                                                                                                                                                                        flCancellation, flChangePwd, flDialogNotification, flDialogSound, flDialogVibration,
                                                                                                                                                                                        flEmail, flLowpowerOffline, flMultiLanguage, flNotificationSound, flPhone,
                                                                                                                                                                                        flPushSetting, flSysDialog, flSysPermission, flThirdAccount, flUserInfoCollect,
                                                                                                                                                                                        flUserInfoShare, frlAccountSetting, frlNotification, ivFacebook, ivLine, ivQq,
                                                                                                                                                                                        ivWechat, adSwitch, switchAlarm, switchAlarmDialog, switchDialogSound,
                                                                                                                                                                                        switchDialogVibration, switchLowpower, switchSysDialog, titleBarBinding,
                                                                                                                                                                                        tvAccountEmail, tvAppSettingTitle, tvBackupEmail, tvNotificationTip, tvPhoneNum,
                                                                                                                                                                                        tvSecuritySetting);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int into a
        // package:type/entry name, so for the btn_logout case above the result ends with
        // ":id/btn_logout". It throws Resources.NotFoundException if rootView's resources do not
        // know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the missing-view report. Its message is the fixed prefix
        // followed by the resource name from the line above, which tells the reader the first ID
        // in bind's order that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Required by ViewBinding. Returns the exact view that was bound: the inflated layout root,
     * not parent, even when inflate attached it to parent.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
