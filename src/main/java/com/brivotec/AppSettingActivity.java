/*
 * Runs a settings screen for alarm push, push sound, a pattern device lock, the overlay
 * permission, the alarm float popup and an ad-reduce switch. Each switch is a TextView whose right
 * compound drawable is the on or off image. initViews picks which rows show based on whether an
 * account exists, sets each switch from local preferences and the alarm-float map, and asks the
 * server for current state through syncSettings with FUNC_QUERY. Click handlers flip a value,
 * persist it and redraw its switch. Alarm-float edits set configChanged, so leaving through
 * leftClick or Back first sends a FUNC_SETTING check; lock and overlay flows come back through
 * onActivityResult by request code.
 */
package com.brivotec;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.ad.AdManager;
import com.hw.bean.ResponseInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.UserAction;

import java.util.HashMap;

public class AppSettingActivity extends BaseActivity {

    public TextView receiveAlarmText; // 接收提醒
    public TextView alarmSoundText; // 告警声音
    public TextView deviceLockText; // 设备锁定
    public TextView modifyLockText; // 修改锁定图案
    public TextView callSettingText; // 桌面悬浮
    public TextView alarmFloatText; // 报警悬浮
    public TextView adSwitchLayout; // 广告开关
    public View llAdSwitch; // 广告开关
    public TextView alarmFloatVibrationSwitchText; // 报警悬浮震动
    public TextView alarmFloatSoundSwitchText; // 报警悬浮声音

    /**
     * Shared by every switch row. initViews gives them bounds because setCompoundDrawables draws
     * with the drawable's current bounds, and without them the image would not appear.
     */
    public Drawable switchOnDrawable, switchOffDrawable; // 开, 关 drawable
    /**
     * The defaults of true match the "true" fallback used whenever Tag_IsReceiveAlarm or
     * Tag_PushSound is read from PreferenceStore.
     */
    public boolean receiveAlarm = true; // 接收提醒
    public boolean pushSound = true; // 告警声音

    /**
     * The request codes must stay final with constant initializers so they can serve as case
     * labels in onActivityResult. Each must also stay distinct from the others.
     */
    public final int setPatternRequest = 1000; // 设置图案

    /**
     * Bit flags combined in soundOrVibration: 1 is sound only, 2 is vibration only, 3 is both and
     * 0 is neither. Changing these values changes the meaning of numbers already saved in the
     * alarm-float config.
     */
    public static int soundFlag = 1, vibrationFlag = 2;

    /**
     * The default of 3 sets both bits, matching initViews, which shows both sub-switches on when
     * the saved config has no sound_or_vibration key.
     */
    public int soundOrVibration = 3; // 声音/震动

    public final int modifyLockRequest = 1001; // 修改图案
    public final int confirmPatternRequest = 1002; // 确定图案
    public final int overlayPermissionRequest = 1003; // 悬浮窗权限

    /**
     * Set only by the alarm-float handlers; leftClick reads it to decide whether to notify the
     * server before closing.
     */
    public boolean configChanged = false;

    /**
     * Raw map persisted by AppUtils.saveAlarmFloatConfig. The keys display_style (1 means float
     * off, any other value is shown as on) and sound_or_vibration are read with (int) casts, so
     * their values must be Integers.
     */
    public HashMap mAlarmFloatConfig;



    @Override
    public int getLayoutId() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void initViews() {
        TextView middleText = (TextView) findViewById(R.id.id_title_tv);
        middleText.setText(getString(R.string.app_setting));

        receiveAlarmText = (TextView) findViewById(R.id.id_receive_alarm);
        alarmSoundText = (TextView) findViewById(R.id.id_alarm_sound);
        deviceLockText = (TextView) findViewById(R.id.id_device_lock);
        modifyLockText = (TextView) findViewById(R.id.id_modify_lock);
        callSettingText = (TextView) findViewById(R.id.id_call_setting);
        alarmFloatText = (TextView) findViewById(R.id.id_alarm_float_tv);
        adSwitchLayout = (TextView) findViewById(R.id.switch_ad);
        llAdSwitch = findViewById(R.id.fl_ad_switch);
        alarmFloatVibrationSwitchText = (TextView) findViewById(R.id.id_alarm_float_vibration_switch_tv);
        alarmFloatSoundSwitchText = (TextView) findViewById(R.id.id_alarm_float_sound_switch_tv);

        // setBounds to the minimum size is what makes setCompoundDrawables render the image at
        // all.
        switchOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        switchOnDrawable.setBounds(0, 0, switchOnDrawable.getMinimumWidth(), switchOnDrawable.getMinimumHeight());
        switchOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        switchOffDrawable.setBounds(0, 0, switchOffDrawable.getMinimumWidth(), switchOffDrawable.getMinimumHeight());

        View shareLayout = findViewById(R.id.tv_user_info_share);
        View collectLayout = findViewById(R.id.tv_user_info_collect);
        // With no account, every account-dependent switch and the overlay tip and float layout are
        // hidden, and the share row is made visible.
        if (!AppUtils.hasAccount(AdConfigHelper.getAccount(getActivityContext()))) {
            shareLayout.setVisibility(View.VISIBLE);
            receiveAlarmText.setVisibility(View.GONE);
            alarmSoundText.setVisibility(View.GONE);
            deviceLockText.setVisibility(View.GONE);
            modifyLockText.setVisibility(View.GONE);
            callSettingText.setVisibility(View.GONE);
            alarmFloatText.setVisibility(View.GONE);
            llAdSwitch.setVisibility(View.GONE);
            alarmFloatVibrationSwitchText.setVisibility(View.GONE);
            alarmFloatSoundSwitchText.setVisibility(View.GONE);

            findViewById(R.id.id_tv_draw_overlays_tip).setVisibility(View.GONE);
            findViewById(R.id.id_alarm_float_lay).setVisibility(View.GONE);
        } else {
            // Share and collect rows appear only when Constant.currentUser differs from that
            // literal. Calling equals on the literal also tolerates a null currentUser.
            if (!"google".equals(Constant.currentUser)) {
                shareLayout.setVisibility(View.VISIBLE);
                collectLayout.setVisibility(View.VISIBLE);
            }

            // Lock state is derived only from whether a non-empty pattern is stored, and the
            // modify row is offered only when a lock exists.
            boolean isLock = hasLockPattern();
            deviceLockText.setCompoundDrawables(null, null, isLock ? switchOnDrawable : switchOffDrawable, null);
            modifyLockText.setVisibility(isLock ? View.VISIBLE : View.GONE);

            // Status 1 is passed with FUNC_QUERY; the success callback takes receiveAlarm from the
            // server. If permission was not agreed, syncSettings only redraws from local
            // preferences.
            syncSettings("FUNC_QUERY", 1);

            // Under hasWeatherAccess the overlay row, its container and its tip are hidden;
            // otherwise the switch mirrors Settings.canDrawOverlays.
            if (CommissionTool.hasWeatherAccess()) {
                callSettingText.setVisibility(View.GONE);
                findViewById(R.id.id_call_setting_l).setVisibility(View.GONE);
                findViewById(R.id.id_tv_draw_overlays_tip).setVisibility(View.GONE);
            } else {
                updateOverlayIcon();
            }

             mAlarmFloatConfig = AppUtils.loadAlarmFloatConfig(getActivityContext());
            // A missing config becomes an empty map so the click handlers can put into it. An
            // empty map has no display_style, so the float is shown as on.
            if (mAlarmFloatConfig == null) mAlarmFloatConfig = new HashMap();
            // display_style 1 turns the float off and hides its sound and vibration sub-rows. Any
            // other value, or a missing key, shows it on.
            if (mAlarmFloatConfig != null && mAlarmFloatConfig.containsKey("display_style")
                    && (int) mAlarmFloatConfig.get("display_style") == 1) {
                alarmFloatText.setCompoundDrawables(null, null, switchOffDrawable, null);
                updateAlarmFloatVisibility(View.GONE);
            } else {
                alarmFloatText.setCompoundDrawables(null, null, switchOnDrawable, null);
            }

            // Both sub-switches are reset to off, then turned on by value: 1 turns on sound, 2
            // vibration, 3 both. Any other stored number, such as 0, leaves both off.
            if (mAlarmFloatConfig != null && mAlarmFloatConfig.containsKey("sound_or_vibration")) {
                 soundOrVibration = (int)mAlarmFloatConfig.get("sound_or_vibration");
                 alarmFloatVibrationSwitchText.setCompoundDrawables(null, null, switchOffDrawable, null);
                 alarmFloatSoundSwitchText.setCompoundDrawables(null, null, switchOffDrawable, null);
                  if (soundOrVibration == 1) { //声音
                       alarmFloatSoundSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
                  } else if (soundOrVibration == 2) { //震动
                       alarmFloatVibrationSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
                  } else if(soundOrVibration == 3) { //震动+声音
                       alarmFloatVibrationSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
                       alarmFloatSoundSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
                  }
            } else {
                alarmFloatVibrationSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
                alarmFloatSoundSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
            }

            // The ad row needs a stored config, getAdHideBtn() == 1 and the matching currentUser;
            // its switch shows on only when getReduce() is 1.
            ThirdPartyAdConfigBean adConfigBean = AppPreferences.getThirdPartyAd(getApplication());
            if (adConfigBean != null && adConfigBean.getAdHideBtn() == 1 &&
                    Constant.currentUser.equals("houwei")) {
                llAdSwitch.setVisibility(View.VISIBLE);

                boolean switchFlag = false;
                if (adConfigBean.getReduce() == 1) switchFlag = true;
                updateAdSwitchIcon(switchFlag);

            }

            // The push permission setting row is shown only under hasWeatherAccess.
            if (CommissionTool.hasWeatherAccess()) {
                findViewById(R.id.tv_push_permission_setting).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When alarm-float settings changed, a FUNC_SETTING check is sent with status -1 and an empty
     * property. The activity closes on both success and failure, so a server error never keeps the
     * user on this screen.
     */
    public void leftClick(View v) {
        if (configChanged) {
            showLoadingDialog(getString(R.string.dealing), true);
            UserAction.checkDeviceAuth(getActivityContext(), "FUNC_SETTING", -1, "",
                    new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            hideLoadingDialog();
                            closeActivity();
                        }

                        @Override
                        public void onFailure(String error, int responseCode) {
                            hideLoadingDialog();
                            closeActivity();
                        }
                    });
        } else {
            closeActivity();
        }
    }

    /**
     * Inverts the stored value but neither saves nor redraws it here; syncSettings saves
     * receiveAlarm and updates the switch only after the server accepts it. Without permission
     * agreement, syncSettings reloads receiveAlarm from preferences, so the stored value stays as
     * it was.
     */
    public void clickIsReceiveAlarm(View v) {
        receiveAlarm = !Boolean.parseBoolean(
                PreferenceStore.getSecureOrPlainString(getActivityContext(), "Tag_IsReceiveAlarm", "true")
        );
        syncSettings("FUNC_SETTING", receiveAlarm ? 1 : 0);
    }

    /**
     * Push sound is purely local: read, invert, store, redraw. For example, a stored "true"
     * becomes false, "false" is saved and the off image is shown.
     */
    public void clickIsOpenPushSound(View v) {
        pushSound = !Boolean.parseBoolean(
                PreferenceStore.getSecureOrPlainString(getActivityContext(), "Tag_PushSound", "true")
        );
        PreferenceStore.putSecureString(getActivityContext(), "Tag_PushSound", String.valueOf(pushSound));
        alarmSoundText.setCompoundDrawables(null, null, pushSound ? switchOnDrawable : switchOffDrawable, null);
    }

    /**
     * With an existing pattern the user must confirm it first, and a successful confirmation
     * clears the lock; otherwise a new pattern is set.
     */
    public void clickIsOpenDeviceLock(View v) {
        if (hasLockPattern()) {
            openActivity(MyConfirmPatternActivity.class, confirmPatternRequest);
        } else {
            openActivity(MySetPatternActivity.class, setPatternRequest);
        }
    }

    /**
     * Confirming here returns modifyLockRequest, which onActivityResult turns into a
     * setPatternRequest. The final result then lands in the set-pattern case.
     */
    public void clickModifyLock(View v) {
        openActivity(MyConfirmPatternActivity.class, modifyLockRequest);
    }

    /**
     * Opens the system overlay-permission screen for this package. v may be null, as when
     * syncSettings calls this; onActivityResult refreshes the icon for overlayPermissionRequest.
     */
    public void clickCallSetting(View v) {
        Intent intent;
        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, overlayPermissionRequest);
    }

    /**
     * Resends the current receiveAlarm without toggling it.
     */
    public void clickSaveConfig(View v) {
        syncSettings("FUNC_SETTING", receiveAlarm ? 1 : 0);
    }

    public void clickPushPermissionSetting(View v) {
        openActivity(PushPermissionSetting2Activity.class);
    }

    public void clickAlarmRingtone(View v) {
        openActivity(AlarmRingtoneActivity.class);
    }

    /**
     * Toggles display_style between 1 (off) and 2 (on). A missing key falls to the else branch and
     * becomes 1, matching initViews, which shows a missing key as on. The whole map is saved after
     * each tap.
     */
    public void clickAlarmFloat(View v) {
        if (mAlarmFloatConfig == null) {
            mAlarmFloatConfig = new HashMap();
            mAlarmFloatConfig.put("display_style", 1);
            alarmFloatText.setCompoundDrawables(null, null, switchOffDrawable, null);
            updateAlarmFloatVisibility(View.GONE);
        } else if (mAlarmFloatConfig.containsKey("display_style") && (((int)mAlarmFloatConfig.get("display_style")) == 1)) {
            mAlarmFloatConfig.put("display_style", 2);
            alarmFloatText.setCompoundDrawables(null, null, switchOnDrawable, null);
            updateAlarmFloatVisibility(View.VISIBLE);
        } else {
            mAlarmFloatConfig.put("display_style", 1);
            alarmFloatText.setCompoundDrawables(null, null, switchOffDrawable, null);
            updateAlarmFloatVisibility(View.GONE);
        }
        AppUtils.saveAlarmFloatConfig(getActivityContext(), mAlarmFloatConfig);
        configChanged = true;
    }

    /**
     * A set bit is cleared with XOR and a clear bit is set with OR. For example, 3 becomes 3 ^ 1 =
     * 2 (vibration only), and 2 becomes 2 | 1 = 3. The map is assigned in initViews' account
     * branch, the only branch where these rows are visible.
     */
    public void clickAlarmFloatSoundSwitch(View v) {
        if ((soundOrVibration & soundFlag) == soundFlag) {
            soundOrVibration = soundOrVibration ^ soundFlag;
            alarmFloatSoundSwitchText.setCompoundDrawables(null, null, switchOffDrawable, null);
        } else {
            soundOrVibration = soundOrVibration | soundFlag;
            alarmFloatSoundSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
        }

        mAlarmFloatConfig.put("sound_or_vibration", soundOrVibration);
        AppUtils.saveAlarmFloatConfig(getActivityContext(), mAlarmFloatConfig);
        configChanged = true;
    }

    /**
     * Same toggle on the vibration bit: 3 becomes 3 ^ 2 = 1, 1 becomes 1 | 2 = 3, and 0 becomes 2.
     */
    public void clickAlarmFloatVibration(View v) {
        if ((soundOrVibration & vibrationFlag) == vibrationFlag) {
            soundOrVibration = soundOrVibration ^ vibrationFlag;
            alarmFloatVibrationSwitchText.setCompoundDrawables(null, null, switchOffDrawable, null);
        } else {
            soundOrVibration = soundOrVibration | vibrationFlag;
            alarmFloatVibrationSwitchText.setCompoundDrawables(null, null, switchOnDrawable, null);
        }

        mAlarmFloatConfig.put("sound_or_vibration", soundOrVibration);
        AppUtils.saveAlarmFloatConfig(getActivityContext(), mAlarmFloatConfig);
        configChanged = true;
    }

    public void clickAdSwitch(View v) {
        // Re-reads the stored ad config and repeats the initViews visibility guard, so a tap does
        // nothing if the config no longer allows the switch.
        ThirdPartyAdConfigBean adConfigStatus = AppPreferences.getThirdPartyAd(getApplication());
        if (adConfigStatus == null) return;
        if (adConfigStatus.getAdHideBtn() != 1 || !Constant.currentUser.equals("houwei")) return;

        final int reduce = adConfigStatus.getReduce();
        // The value sent is the inverse of reduce: 0 sends 1, and any other value sends 0.
        int switchValue = reduce;
        if (reduce == 0) {
            switchValue = 1;
        } else {
            switchValue = 0;
        }
        // applyAdSwitchResult runs in doOnNext with the reduce value captured before the request.
        // The subscriber's success handler is empty, and errors are only printed.
        RemoteApi.reduceAd(AppInfo.instance.getUserInfo(), switchValue)
                .doOnNext(aBoolean -> applyAdSwitchResult(adConfigStatus, reduce, aBoolean))
                .subscribe(aBoolean -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Acts only on Boolean.TRUE; null or false leaves everything unchanged. The new reduce is
     * computed from originalReduce, not the bean's current field, so it equals the value that was
     * sent. The config is then saved, redrawn and pushed through syncAdStatus.
     */
    public final void applyAdSwitchResult(ThirdPartyAdConfigBean adConfigStatus, int originalReduce,
                                                         Boolean success) {
        if (!Boolean.TRUE.equals(success)) return;
        adConfigStatus.setReduce(originalReduce == 0 ? 1 : 0);
        AppPreferences.saveThirdPartyAd(getActivityContext(), adConfigStatus);
        llAdSwitch.setVisibility(View.VISIBLE);
        boolean open = adConfigStatus.getReduce() == 1;
        updateAdSwitchIcon(open);

        syncAdStatus(getActivityContext());
    }

    /**
     * Without permission agreement, this only reloads both flags from preferences and redraws,
     * with no request. Otherwise it sends requestType and status with the push property and
     * applies the reply in the callback.
     */
    public final void syncSettings(String requestType, int status) {
        if (!AdConfigHelper.isAgreePermission()) {
            receiveAlarm = Boolean.parseBoolean(
                    PreferenceStore.getSecureOrPlainString(getActivityContext(), "Tag_IsReceiveAlarm", "true")
            );
            pushSound = Boolean.parseBoolean(
                    PreferenceStore.getSecureOrPlainString(getActivityContext(), "Tag_PushSound", "true")
            );
            receiveAlarmText.setCompoundDrawables(null, null, receiveAlarm ? switchOnDrawable : switchOffDrawable, null);
            alarmSoundText.setCompoundDrawables(null, null, pushSound ? switchOnDrawable : switchOffDrawable, null);
            return;
        }

        showLoadingDialog(getString(R.string.dealing), true);

        String property = AppUtils.getPushProperty(getActivityContext());

        UserAction.checkDeviceAuth(getActivityContext(), requestType, status, property,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        // objects[0] is expected to be the ResponseInfo for this request.
                        ResponseInfo response = (ResponseInfo) objects[0];
                        // pushSound always comes from local preferences; the server reply never
                        // sets it.
                        pushSound = Boolean.parseBoolean(
                                PreferenceStore.getSecureOrPlainString(getActivityContext(), "Tag_PushSound", "true")
                        );

                        // For a setting request, the locally toggled receiveAlarm is committed to
                        // preferences only after the server accepts it. On failure the stored
                        // value is left alone.
                        if (!requestType.equals("FUNC_QUERY")) {
                            PreferenceStore.putSecureString(getActivityContext(), "Tag_PushSound", String.valueOf(pushSound));
                            PreferenceStore.putSecureString(getActivityContext(), "Tag_IsReceiveAlarm", String.valueOf(receiveAlarm));
                        } else {
                            // For a query, the server's status Boolean replaces receiveAlarm. The
                            // optional recommend_push_plat Integer is saved when present.
                            HashMap responseObject = (HashMap) response.getObject();
                            receiveAlarm = (boolean) responseObject.get("status");

                            PreferenceStore.putSecureString(getActivityContext(), "Tag_IsReceiveAlarm", String.valueOf(receiveAlarm));

                            if (responseObject.containsKey("recommend_push_plat")) {
                                Integer recommendPlatId = (Integer) responseObject.get("recommend_push_plat");
                                AppUtils.saveRecommendPushPlatform(getActivityContext(), recommendPlatId);
                            }
                        }

                        receiveAlarmText.setCompoundDrawables(null, null, receiveAlarm ? switchOnDrawable : switchOffDrawable, null);
                        alarmSoundText.setCompoundDrawables(null, null, pushSound ? switchOnDrawable : switchOffDrawable, null);

                        // After a successful setting, status 1 shows the overlay row and opens the
                        // permission screen if overlays are not yet allowed; status 0 hides the
                        // row.
                        if (requestType != null && requestType.equals("FUNC_SETTING")) {
                            if (status == 1 && !CommissionTool.hasWeatherAccess()) {
                                updateCallSettingVisibility(View.VISIBLE);
                                // 是否有悬浮窗权限, 无则自动弹出请求窗口
                                if (!Settings.canDrawOverlays(AppSettingActivity.this))
                                    clickCallSetting(null);
                            } else {
                                updateCallSettingVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String error, int responseCode) {
                        hideLoadingDialog();
                        // A toast is shown only when isNonFatalCode(responseCode) is true; other
                        // failures just close the dialog.
                        if (isNonFatalCode(responseCode)) {
                            ToastUtil.showToast(getActivityContext(), error);
                        }
                    }
                });
    }

    /**
     * Tag_LockPattern holds the pattern, and an empty string means no lock, which is what
     * confirmPatternRequest writes to clear it.
     */
    public final boolean hasLockPattern() {
        return !TextUtils.isEmpty(PreferenceStore.getSecureOrPlainString(getActivityContext(), "Tag_LockPattern", ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pattern results are handled only on RESULT_OK, so a cancelled pattern screen leaves the
        // switches as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case setPatternRequest:
                    deviceLockText.setCompoundDrawables(null, null, switchOnDrawable, null);
                    modifyLockText.setVisibility(View.VISIBLE);
                    break;
                case confirmPatternRequest: // 取消图案锁
                    PreferenceStore.putSecureString(getActivityContext(), "Tag_LockPattern", "");
                    deviceLockText.setCompoundDrawables(null, null, switchOffDrawable, null);
                    modifyLockText.setVisibility(View.GONE);
                    break;
                case modifyLockRequest: // 修改图案
                    openActivity(MySetPatternActivity.class, setPatternRequest);
                    break;
            }
        }
        // This check sits outside the RESULT_OK test, so the icon is refreshed however the
        // settings screen is left.
        if (requestCode == overlayPermissionRequest) {
            updateOverlayIcon();
        }

    }

    public final void updateOverlayIcon() {
        // Reads the live permission on each call instead of caching it.
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        callSettingText.setCompoundDrawables(null, null, canDrawOverlays ? switchOnDrawable : switchOffDrawable, null);
    }

    /**
     * Static, so it can run without this activity; the work runs on a new Thread. The fetch runs
     * only when either FeatureFlags2 flag is on. switchType is the inverse of the reduced state:
     * reduced gives 0, otherwise 1. Exceptions while building the request are caught and printed,
     * and nothing here consumes the emitted value.
     */
    public static void syncAdStatus(Context context) {
        new Thread() {
            @Override
            public void run() {
                try {
                    if (FeatureFlags2.isPrimaryEnabled()
                            || FeatureFlags2.isSecondaryEnabled()) {
                        int switchType = AppPreferences.isAdReduced(
                                AppInfo.instance
                        ) ? 0 : 1;
                        RemoteApi.fetchAdSettings(context, switchType, AdManager.getInstance().getAdvertiserId())
                                .doOnNext(adSettingBean -> {
                                })
                                .doOnError(throwable -> {
                                })
                                .subscribe(adSettingBean -> {
                                }, throwable -> {
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public final void updateCallSettingVisibility(int visibility) {
        // No-op under hasWeatherAccess, matching initViews hiding these rows, so a later
        // FUNC_SETTING success cannot show them again.
        if (CommissionTool.hasWeatherAccess()) return;
        callSettingText.setVisibility(visibility);
        findViewById(R.id.id_call_setting_l).setVisibility(visibility);
        findViewById(R.id.id_tv_draw_overlays_tip).setVisibility(visibility);
    }

    // 报警悬浮的声音/震动开关及分隔线显示状态
    public final void updateAlarmFloatVisibility(int visibility) {
        alarmFloatVibrationSwitchText.setVisibility(visibility);
        alarmFloatSoundSwitchText.setVisibility(visibility);

        findViewById(R.id.id_line_1).setVisibility(visibility);
        findViewById(R.id.id_line_2).setVisibility(visibility);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through leftClick so changed settings are pushed before closing. Other keys
        // are passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void updateAdSwitchIcon(boolean open) {
        // Shows the on image when open is true, as after getReduce() returns 1.
        Drawable rightDrawable = open ? switchOnDrawable : switchOffDrawable;
        adSwitchLayout.setCompoundDrawables(null, null, rightDrawable, null);
    }

    public void clickUserInfoShare(View v) {
        // Opens MyWebViewActivity with the page title and address passed under the keys webTitle
        // and url.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.user_info_share));
        bundle.putString("url", "https://api.vendor.example/h5/help/html/share_list.html");
        openActivity(MyWebViewActivity.class, bundle);
    }
    public void clickUserInfoCollect(View v) {
        // Same as the share row, with the collect title and its own address.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.user_info_collect));
        bundle.putString("url", "https://api.vendor.example/h5/help/html/personal_info.html");
        openActivity(MyWebViewActivity.class, bundle);
    }
}
