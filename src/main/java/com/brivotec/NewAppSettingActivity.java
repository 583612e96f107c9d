/*
 * Builds the account and app settings screen: it binds the switches and rows, fills them from the
 * view model's settings map and account LiveData, and writes user changes back to local settings
 * or the server. initViews registers for EventBus, creates the view model, wires observers, click
 * listeners and the result launcher, then shows or hides rows by login state, user type, language
 * and ad config. Toggles and taps edit viewModel.localConfig in place and save it through
 * AppUtils.saveSettings, while account edits return through resultLauncher and redraw via
 * refreshAccountInfo. Leaving with changed config calls viewModel.loadSetting instead of closing,
 * and the onSettingResult observer then finishes the screen.
 */
package com.brivotec;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.ad.AdManager;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityNewAppSettingBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.NewAppSettingViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewAppSettingActivity extends BaseAdapterActivity<ActivityNewAppSettingBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in initViews; every handler below reads or mutates its localConfig, retryCount and
     * LiveData values, so none of them may run before initViews.
     */
    public NewAppSettingViewModel viewModel;
    /**
     * Both drawables get explicit bounds in initViews because setCompoundDrawables, unlike the
     * intrinsic-bounds variant, draws nothing for a drawable without bounds.
     */
    public Drawable redDotDrawable;
    public Drawable arrowRightDrawable;
    /**
     * Shared by every row whose target screen reports back; results are routed to
     * onActivityResultReceived.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Cleared at the end of the first refreshAccountInfo that gets a non-empty map, so the
     * bind-phone and bind-email prompts can appear at most on that first pass, not on every later
     * refresh.
     */
    public boolean isCanAutoPrompt = true; //避免重复弹窗

    /**
     * Sends the current ad permission and advertiser id to the server on a new background thread,
     * and only when cloud or push is enabled. The status is 0 when AppPreferences.isAdAllowed is
     * true and 1 otherwise; the response and any error are ignored, and any exception thrown while
     * building the request is swallowed so the caller never sees a failure.
     */
    public static void reportAdvertiserInfo(Context context) {
        Thread updateAdThread = new Thread() {
            @Override
            public void run() {
                try {
                    if (FeatureFlags2.isCloudEnabled() || FeatureFlags2.isPushEnabled()){
                        int advertiserStatus = AppPreferences.isAdAllowed(AppInfo.instance) ? 0 : 1;
                        int advertiserId = AdManager.getInstance().getAdvertiserId();
                        RemoteApi.fetchAdSettings(context, advertiserStatus, advertiserId)
                                .doOnNext(res->{})
                                .doOnError(error -> {} )
                                .subscribe(res -> {}, error -> {});
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        };
        updateAdThread.start();
    }

    /**
     * Runs only while the alarm switch is on; the overlay check's result is not used here.
     */
    public final void checkOverlayPermission() {
        if (viewBinding.switchAlarm.isChecked()) {
            Settings.canDrawOverlays(this);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; onEventMainThread receives events only between
        // these two calls.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(NewAppSettingViewModel.class);

        // Initialize UI components
        viewBinding.titleBar.titleText.setText(R.string.setting);

        // Load drawables
        redDotDrawable = ContextCompat.getDrawable(this, R.drawable.icon_setting_red_point2);
        // getDrawable can return null, so bounds are set only when a drawable was found; a null
        // drawable simply shows no icon in refreshAccountInfo.
        if (redDotDrawable != null) {
            redDotDrawable.setBounds(0, 0, redDotDrawable.getMinimumWidth(), redDotDrawable.getMinimumHeight());
        }

        arrowRightDrawable = ContextCompat.getDrawable(this, R.mipmap.arrow_right_gray);
        if (arrowRightDrawable != null) {
            arrowRightDrawable.setBounds(0, 0, arrowRightDrawable.getMinimumWidth(), arrowRightDrawable.getMinimumHeight());
        }

        // Observers, listeners and the launcher are set up before any load is requested, so no
        // posted value or click can reach a handler whose state is not ready yet.
        observeViewModel();
        setClickListeners();
        registerResultLauncher();

        // Check login status and load settings accordingly
        if (AppUtils.isLoggedIn(getApplication())) {
            viewModel.loadAllSetting();
        } else {
            viewBinding.flNotificationSound.setVisibility(View.GONE);
            viewBinding.frlNotification.setVisibility(View.GONE);
            viewBinding.tvNotificationTip.setVisibility(View.GONE);
            viewBinding.btnLogout.setVisibility(View.GONE);
            viewBinding.frlAccountSetting.setVisibility(View.GONE);
            viewBinding.tvSecuritySetting.setVisibility(View.GONE);
            viewBinding.flCancellation.setVisibility(View.GONE);
            viewBinding.flThirdAccount.setVisibility(View.GONE);
            viewBinding.flLowpowerOffline.setVisibility(View.GONE);
            viewBinding.flUserInfoCollect.setVisibility(View.GONE);
            // The device-lock row is not part of the view binding, so it is looked up by id here
            // and in setClickListeners.
            findViewById(R.id.id_device_lock).setVisibility(View.GONE);
        }
        // For this user type the info collect and share rows are hidden; the language block below
        // needs a different user value, so it never shows them again for this case.
        if ("google".equals(Constant.currentUser)){
            viewBinding.flUserInfoShare.setVisibility(View.GONE);
            viewBinding.flUserInfoCollect.setVisibility(View.GONE);
        }


        // Update UI based on initial settings
        applySettingsState(viewModel.localConfig);
        // The ad switch row is only made visible here when the saved config allows hiding ads for
        // the matching user type; its checked state mirrors reduce == 1.
        ThirdPartyAdConfigBean adConfig = AppPreferences.getThirdPartyAd(getApplication());
        if (adConfig != null){
            //能否关闭广告的条件
            if (adConfig.getAdHideBtn() == 1 && Constant.currentUser.equals("houwei")) {
                viewBinding.flAdSwitch.setVisibility(View.VISIBLE);
                viewBinding.adSwitch.setChecked(adConfig.getReduce() == 1);
            }
        }

        // When this check passes, the overlay row is swapped for the push settings row.
        if (CommissionTool.hasWeatherAccess()) {
            viewBinding.flSysDialog.setVisibility(View.GONE);
            viewBinding.flPushSetting.setVisibility(View.VISIBLE);//显示原生推送
        }
        // 中文环境下显示用户信息收集和分享名单入口
        if (Constant.currentUser.equals("houwei") && AppUtils.getLanguage().contains("zh")){
            viewBinding.flUserInfoCollect.setVisibility(View.VISIBLE);
            viewBinding.flUserInfoShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the switch reflects a grant or revoke made in the system
        // overlay settings opened by openOverlaySettings.
        viewBinding.switchSysDialog.setChecked(Settings.canDrawOverlays(this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public NewAppSettingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each LiveData feeds one handler; loginResult and onSettingResult both close the screen
     * whatever value they carry.
     */
    private void observeViewModel() {
        viewModel.userInfo.observe(this, this::refreshAccountInfo);
        viewModel.thirdPartyAccounts.observe(this, this::updateThirdPartyIcons);
        viewModel.appConfig.observe(this, this::applySettingsState);
        viewModel.loginResult.observe(this, result -> { this.onLoginEvent(result);});
        viewModel.setting.observe(this, status -> { this.onOverlayStatusChanged( status);});
        viewModel.setReceiveAlarmResult.observe(this, message -> { this.onAlarmSwitchError( message);});
        viewModel.onSettingResult.observe(this, result -> { this.onSettingLoaded(result);});
    }

    /**
     * All rows share this activity's onClick and all switches share onCheckedChanged, which tell
     * them apart by view id or by identity.
     */
    public void setClickListeners() {
        viewBinding.btnLogout.setOnClickListener(this);
        viewBinding.flPhone.setOnClickListener(this);
        viewBinding.flEmail.setOnClickListener(this);
        viewBinding.flBackupEmail.setOnClickListener(this);
        viewBinding.flChangePwd.setOnClickListener(this);
        viewBinding.flThirdAccount.setOnClickListener(this);
        viewBinding.flSysPermission.setOnClickListener(this);
        viewBinding.flCancellation.setOnClickListener(this);
        viewBinding.flNotificationSound.setOnClickListener(this);
        viewBinding.flSysDialog.setOnClickListener(this);
        viewBinding.flMultiLanguage.setOnClickListener(this);
        viewBinding.flPushSetting.setOnClickListener(this);
        viewBinding.flUserInfoCollect.setOnClickListener(this);
        viewBinding.flUserInfoShare.setOnClickListener(this);
        findViewById(R.id.id_device_lock).setOnClickListener(this);

        viewBinding.switchAlarm.setOnCheckedChangeListener(this);
        viewBinding.switchAlarmDialog.setOnCheckedChangeListener(this);
        viewBinding.switchDialogVibration.setOnCheckedChangeListener(this);
        viewBinding.switchDialogSound.setOnCheckedChangeListener(this);
        viewBinding.switchLowpower.setOnCheckedChangeListener(this);
        viewBinding.adSwitch.setOnCheckedChangeListener(this);
    }
    /**
     * Any value posted to onSettingResult closes the screen; this is how the back paths finish
     * after calling loadSetting.
     */
    public final void onSettingLoaded(HashMap<String, Object>res){
        finish();
    }

    public final void onOverlayStatusChanged(HashMap<String, Object> map){
        this.checkOverlayPermission();
    }

    /**
     * A failed alarm update resets the switch; the change is programmatic, so onCheckedChanged
     * ignores it and no second request is sent.
     */
    private void onAlarmSwitchError(Throwable error){
        viewBinding.switchAlarm.setChecked(false);
    }


    /**
     * Any value posted to loginResult finishes the screen; the string itself is not used.
     */
    public final void onLoginEvent(String result){
        finish();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes made by the user's press are handled. setChecked calls from
        // applySettingsState, onUpushCancelled, onAlarmSwitchError or the ad error callback leave
        // the button unpressed, so they do not re-trigger saves, dialogs or network calls.
        if (buttonView.isPressed()) {
            if (buttonView == viewBinding.switchAlarm) {
                viewModel.setReceiveAlarm(isChecked);
            } else if (buttonView == viewBinding.switchAlarmDialog) {
                onDisplayStyleToggled(isChecked);
            } else if (buttonView == viewBinding.switchDialogSound) {
                onSoundToggled(isChecked);
            } else if (buttonView == viewBinding.switchDialogVibration) {
                onVibrationToggled(isChecked);
            } else if (buttonView == viewBinding.switchLowpower) {
                onUpushToggled(isChecked);
            } else if (buttonView == viewBinding.adSwitch) {
                clickAdSwitch(buttonView);
            }
        }
    }

    /**
     * Stores style 2 when the dialog switch is on and 1 when off, matching applySettingsState,
     * which treats 1 as off and any other integer as on. The vibration and sound rows are shown
     * only with the dialog style, and the whole localConfig is saved, not just this key.
     */
    public final void onDisplayStyleToggled(boolean isChecked) {
        int style;
        if (isChecked) {
            viewBinding.flDialogVibration.setVisibility(View.VISIBLE);
            viewBinding.flDialogSound.setVisibility(View.VISIBLE);
            style = 2;
        } else {
            viewBinding.flDialogVibration.setVisibility(View.GONE);
            viewBinding.flDialogSound.setVisibility(View.GONE);
            style = 1;
        }
        viewModel.localConfig.put("display_style", style);
        AppUtils.saveSettings(getApplication(), viewModel.localConfig);
    }

    /**
     * retryCount holds the sound and vibration bits under the key sound_or_vibration. Turning the
     * switch on ORs in the vibration flag; turning it off applies XOR with the same flag, and the
     * combined value is saved with the rest of localConfig.
     */
    public final void onVibrationToggled(boolean isChecked) {
        if (isChecked) {
            viewModel.retryCount |= AppSettingActivity.vibrationFlag;
        } else {
            viewModel.retryCount ^= AppSettingActivity.vibrationFlag;
        }
        viewModel.localConfig.put("sound_or_vibration", viewModel.retryCount);
        AppUtils.saveSettings(getApplication(), viewModel.localConfig);
    }

    /**
     * Same bit scheme as onVibrationToggled, using the sound flag; applySettingsState later reads
     * the saved value back as 1, 2 or 3.
     */
    public final void onSoundToggled(boolean isChecked) {
        if (isChecked) {
            viewModel.retryCount |= AppSettingActivity.soundFlag;
        } else {
            viewModel.retryCount ^= AppSettingActivity.soundFlag;
        }
        viewModel.localConfig.put("sound_or_vibration", viewModel.retryCount);
        AppUtils.saveSettings(getApplication(), viewModel.localConfig);
    }

    /**
     * Turning the switch on saves nothing yet: a confirm dialog decides, and onUpushEnabled stores
     * upush 1 while onUpushCancelled flips the switch back. Turning it off stores upush 0 right
     * away.
     */
    public final void onUpushToggled(boolean isChecked) {
        if (isChecked) {
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(NewAppSettingActivity.this);
            builder.setMessageRes(R.string.offline_alert_tips);
            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> onUpushCancelled(dialog, which));
            builder.setPositiveButton(getString(R.string.enable), (dialog, which) -> onUpushEnabled( dialog, which));
            builder.create().show();
        } else {
            viewModel.localConfig.put("upush", 0);
            AppUtils.saveSettings(getApplication(), viewModel.localConfig);
        }
    }

    /**
     * Applies only the keys whose values have the expected type; a missing or wrongly typed key
     * leaves that control as it is, except sound_or_vibration, which then defaults both dialog
     * switches to on.
     */
    public final void applySettingsState(HashMap<String, Object> map) {
        Object receiveAlarm = map.get("status");
        if (receiveAlarm instanceof Boolean) {
            boolean isAlarm = (boolean) receiveAlarm;
            // The alarm flag is also persisted as the string "true" or "false" before the switch
            // is set.
            PreferenceStore.putSecureString(getApplication(), "Tag_IsReceiveAlarm", String.valueOf(isAlarm));
            viewBinding.switchAlarm.setChecked(isAlarm);
        }

        Object displayStyle = map.get("display_style");
        if (displayStyle instanceof Integer) {
            int style = (int) displayStyle;
            if (style == 1) {
                viewBinding.switchAlarmDialog.setChecked(false);
                viewBinding.flDialogVibration.setVisibility(View.GONE);
                viewBinding.flDialogSound.setVisibility(View.GONE);
            } else {
                viewBinding.switchAlarmDialog.setChecked(true);
            }
        }

        Object soundOrVibration = map.get("sound_or_vibration");
        // The value is copied into retryCount so later bit changes in onSoundToggled and
        // onVibrationToggled start from the stored state. Both switches are cleared first, then 1
        // turns on sound, 2 vibration and 3 both; any other number leaves both off.
        if (soundOrVibration instanceof Integer) {
            int soundOrVibrationType = (int) soundOrVibration;
            viewModel.retryCount = soundOrVibrationType;
            viewBinding.switchDialogVibration.setChecked(false);
            viewBinding.switchDialogSound.setChecked(false);
            if (soundOrVibrationType == 1) {
                // 声音
                viewBinding.switchDialogSound.setChecked(true);
            } else if (soundOrVibrationType == 2) {
                // 振动
                viewBinding.switchDialogVibration.setChecked(true);
            } else if (soundOrVibrationType == 3) {
                // 声音与振动
                viewBinding.switchDialogVibration.setChecked(true);
                viewBinding.switchDialogSound.setChecked(true);
            }

        } else {
            viewBinding.switchDialogVibration.setChecked(true);
            viewBinding.switchDialogSound.setChecked(true);
        }

        Object upushSetting = map.get("upush");
        if (upushSetting instanceof Integer) {
            // Only the exact value 1 turns the switch on; 0 or any other integer turns it off.
            viewBinding.switchLowpower.setChecked(1 == (int) upushSetting);
        }
    }


    @Override
    public void onClick(View v) {
        // Ids are compared in an if chain and each row maps to one action; an id not listed here
        // does nothing.
        int id = v.getId();
        if (id == R.id.btn_logout) {
            viewModel.logout();
        } else if (id == R.id.fl_phone) {
            openPhoneSetting();
        } else if (id == R.id.fl_email) {
            openChangeMainEmail();
        } else if (id == R.id.fl_backup_email) {
            openChangeBackupEmail();
        } else if (id == R.id.fl_change_pwd) {
            openChangePassword();
        } else if (id == R.id.fl_third_account) {
            openThirdPartyAccounts();
        } else if (id == R.id.fl_sys_permission) {
            openSysPermission();
        } else if (id == R.id.fl_cancellation) {
            openCancellationAccount();
        } else if (id == R.id.fl_notification_sound) {
            openNotificationSound();
        } else if (id == R.id.fl_sys_dialog) {
            openOverlaySettings();
        } else if (id == R.id.fl_multi_language) {
            openMultiLanguage();
        } else if (id == R.id.fl_push_setting) {
            startActivity(new Intent(this, PushPermissionSetting2Activity.class));
        } else if (id == R.id.fl_user_info_collect) {
            openUserInfoCollect();
        }  else if (id == R.id.fl_user_info_share) {
            openShareList();
        } else if (id == R.id.id_device_lock) {
            // The device lock is switched, set and changed on the app settings screen.
            openActivity(AppSettingActivity.class);
        }
    }

    //分享名单
    public void openShareList() {
        // Opens the in-app web view with a title and a fixed page address passed in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.user_info_share));
        String url = "https://api.vendor.example/h5/help/html/share_list.html";
        bundle.putString("url", url);
        openActivity(MyWebViewActivity.class, bundle);
    }


    /**
     * Needs account data already loaded; before userInfo has a value the tap is ignored. Without a
     * phone it opens registration with type 4 to bind one, otherwise the change-phone screen with
     * the current number, and both report back through resultLauncher.
     */
    public final void openPhoneSetting() {
        HashMap<String, Object> accountInfo = viewModel.userInfo.getValue();
        if (accountInfo == null) return;
        String phone = (String) accountInfo.get("phone");
        if (TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(this, RegActivity.class);
            intent.putExtra("type", 4);
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            intent.putExtra("phone", phone);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Same pattern as openPhoneSetting: no main email opens registration with type 2, an existing
     * one opens the change screen with it.
     */
    public final void openChangeMainEmail() {
        HashMap<String, Object> accountInfo = viewModel.userInfo.getValue();
        if (accountInfo == null) return;
        String mainEmail = (String) accountInfo.get("main_email");
        if (TextUtils.isEmpty(mainEmail)) {
            Intent intent = new Intent(this, RegActivity.class);
            intent.putExtra("type", 2);
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, ChangeMainEmailActivity.class);
            intent.putExtra("email", mainEmail);
            resultLauncher.launch(intent);
        }
    }

    /**
     * A backup email can only be set after a main email exists; otherwise a toast is shown. The
     * current sub_email is passed along, and it may be null.
     */
    public final void openChangeBackupEmail() {
        HashMap<String, Object> accountInfo = viewModel.userInfo.getValue();
        if (accountInfo == null) return;
        String mainEmail = (String) accountInfo.get("main_email");
        if (TextUtils.isEmpty(mainEmail)) {
            ToastUtil.showToast(getApplication(), getString(R.string.please_set_email_first));
        } else {
            Intent intent = new Intent(this, ChangeBackupEmailActivity.class);
            intent.putExtra("email", (String) accountInfo.get("sub_email"));
            resultLauncher.launch(intent);
        }
    }

    /**
     * When both main email and phone are empty, a toast appears whose text depends on
     * isSimpleAccount; if either is set, the password screen opens without waiting for a result.
     */
    public final void openChangePassword() {
        HashMap<String, Object> accountInfo = viewModel.userInfo.getValue();
        if (accountInfo == null) return;
        String mainEmail = (String) accountInfo.get("main_email");
        String phone = (String) accountInfo.get("phone");
        if (!CommissionTool.isSimpleAccount() && TextUtils.isEmpty(mainEmail) && TextUtils.isEmpty(phone))
            ToastUtil.showToast(getApplication(), getString(R.string.please_set_email_first));
        else if (CommissionTool.isSimpleAccount() && TextUtils.isEmpty(mainEmail) && TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getApplication(), getString(R.string.please_bind_phone_or_email));
        } else {
            startActivity(new Intent(this, ModifyPswActivity.class));
        }
    }

    /**
     * Launched for a result so the sound branch of onActivityResultReceived can merge the returned
     * sound settings into localConfig.
     */
    public final void openNotificationSound() {
        Intent intent = new Intent(this, AlarmRingtoneActivity.class);
        resultLauncher.launch(intent);
    }

    /**
     * Opens the system overlay permission page for this package; onResume reads the new state when
     * the user returns.
     */
    public final void openOverlaySettings() {
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())));
    }

    public final void openMultiLanguage() {
        startActivity(new Intent(this, MultiLanguagesActivity.class));
    }

    /**
     * The map is passed as a Serializable extra; the tap is ignored until thirdPartyAccounts has a
     * value.
     */
    public final void openThirdPartyAccounts() {
        HashMap<String, Object> thirdPartyAccounts = viewModel.thirdPartyAccounts.getValue();
        if (thirdPartyAccounts == null) return;
        Intent intent = new Intent(this, BindThirdPartyActivity.class);
        intent.putExtra("accounts", thirdPartyAccounts);
        startActivity(intent);
    }

    public final void openCancellationAccount() {
        HashMap<String, Object> accountInfo = viewModel.userInfo.getValue();
        if (accountInfo == null) return;
        Intent intent = new Intent(this, CancellationOfAccountActivity.class);
        intent.putExtra("email", (String) accountInfo.get("main_email"));
        startActivity(intent);
    }

    public final void openSysPermission() {
        startActivity(new Intent(this, SysPermissionActivity.class));
    }

    public void openUserInfoCollect() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.user_info_collect));
        String url = "https://api.vendor.example/h5/help/html/personal_info.html";
        bundle.putString("url", url);
        openActivity(MyWebViewActivity.class, bundle);
    }

    /**
     * An empty or null map hides the account section and returns before isCanAutoPrompt is
     * cleared, so the first real map can still trigger a prompt. Unbound fields show the not-bound
     * text with a red dot on the left and an arrow on the right.
     */
    public final void refreshAccountInfo(HashMap<String, Object> accountInfo) {
        if (accountInfo == null || accountInfo.isEmpty()){
            viewBinding.tvSecuritySetting.setVisibility(View.GONE);
            viewBinding.frlAccountSetting.setVisibility(View.GONE);
            return;
        }

         String subEmail = (String) accountInfo.get("sub_email");
         if (TextUtils.isEmpty(subEmail)){
             viewBinding.tvBackupEmail.setText(R.string.not_bind);
         } else {
             viewBinding.tvBackupEmail.setText(subEmail);
         }
         String phone = (String) accountInfo.get("phone");
         String mainEmail = (String) accountInfo.get("main_email");
            // The phone row is shown when a phone exists or for a simple account. A simple account
            // with neither phone nor email gets the bind-phone prompt on the first pass.
            if(!TextUtils.isEmpty(phone) || CommissionTool.isSimpleAccount()){
            viewBinding.flPhone.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(phone)) {
                viewBinding.tvPhoneNum.setText(phone);
                viewBinding.tvPhoneNum.setCompoundDrawables(null, null, arrowRightDrawable, null);
            } else {
                viewBinding.tvPhoneNum.setText(R.string.not_bind);
                viewBinding.tvPhoneNum.setCompoundDrawables(redDotDrawable, null, arrowRightDrawable, null);
                if (TextUtils.isEmpty(mainEmail)){
                    if (isCanAutoPrompt) {
                        showBindPhoneDialog();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mainEmail)) {
            viewBinding.tvAccountEmail.setText(mainEmail);
            viewBinding.tvAccountEmail.setCompoundDrawables(null, null, arrowRightDrawable, null);
        } else {
            viewBinding.tvAccountEmail.setText(R.string.not_bind);
            viewBinding.tvAccountEmail.setCompoundDrawables(redDotDrawable, null, arrowRightDrawable, null);
            viewBinding.tvAccountEmail.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            // The bind-email prompt is only for non-simple accounts that also lack a phone, so at
            // most one of the two prompts fits a given account type.
            if (!CommissionTool.isSimpleAccount()){
                if (TextUtils.isEmpty(phone)){
                    if (isCanAutoPrompt) {
                        showBindEmailDialog();
                    }
                }
            }
        }
        // Copies the fresh phone, email, bind flags and sex into the stored login user. Sex
        // changes only for the strings "1" or "2"; any other value keeps the stored one. For
        // example, phone empty and email set gives phone status 0 and email status 1.
        UserInfo loginUser = (UserInfo) PreferenceStore.getObjectPref(getApplication(), "loginUser");
        if (loginUser != null){
            String sex = (String) accountInfo.get("sex");
            loginUser.setPhone(phone);
            loginUser.setMainEmail(mainEmail);
            if ("1".equals(sex)){
                loginUser.setSex(1);
            }else if ("2".equals(sex)){
                loginUser.setSex(2);
            }
            loginUser.setEmailBindStatus(!TextUtils.isEmpty(mainEmail) ? 1 : 0);
            loginUser.setPhoneBindStatus(!TextUtils.isEmpty(phone) ? 1 : 0);
            PreferenceStore.putObjectPref(getApplication(), "loginUser", loginUser);
        }
        isCanAutoPrompt = false;
    }

    /**
     * No prompt for users whose third-party platform is "qq" or "wx"; "fb" users get the alternate
     * message. The dialog cannot be cancelled, so the user must pick one of the two buttons.
     */
    public final void showBindEmailDialog() {
        String thirdParty = AppPreferences.getUserThirdPartyPlat(getApplication(), AppUtils.getDeviceKey(getApplication()));
        if (thirdParty.equals("qq") || thirdParty.equals("wx")) {
            return;
        }
        String msg = getString(R.string.bind_email_tip);
        if (thirdParty.equals("fb")) {
            msg = getString(R.string.bind_email_tip2);
        }

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this)
                .setTitle(getString(R.string.waring))
                .setMessage(msg)
                .setNegativeButton(getString(R.string.bind_later), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.bind_soon), (dialog, which) -> onBindEmailConfirmed(dialog , which)
                        )
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Unlike the email dialog, this one keeps the builder's default cancel behaviour.
     */
    private void showBindPhoneDialog() {

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this)
                .setTitle(getString(R.string.warm_tip))
                .setMessageRes(R.string.bind_phone_tips)
                .setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.to_bind),(dialog, which) -> onBindPhoneConfirmed( dialog, which));
        builder.create().show();
    }

    /**
     * Each of the four keys picks the plain icon when its value is empty or missing and the
     * highlighted icon otherwise. The map must not be null, since get is called on it directly.
     */
    public final void updateThirdPartyIcons(HashMap<String, Object> thirdPartyAccounts) {
            ImageView wechatIcon = viewBinding.ivWechat;
            if (TextUtils.isEmpty((CharSequence) thirdPartyAccounts.get("wx"))) {
                wechatIcon.setImageResource(R.drawable.icon_mine_wechat);
            }else {
                wechatIcon.setImageResource(R.drawable.icon_mine_wechat_high);
            }

            ImageView qqIcon = viewBinding.ivQq;
            if (TextUtils.isEmpty((CharSequence) thirdPartyAccounts.get("qq"))) {
                qqIcon.setImageResource(R.drawable.icon_mine_qq);
            }else {
                qqIcon.setImageResource(R.drawable.icon_mine_qq_high);
            }

            ImageView facebookIcon = viewBinding.ivFacebook;
            if (TextUtils.isEmpty((CharSequence) thirdPartyAccounts.get("fb"))) {
                facebookIcon.setImageResource(R.drawable.icon_mine_facebook);
            }else {
                facebookIcon.setImageResource(R.drawable.icon_mine_facebook_high);
            }

            ImageView lineIcon = viewBinding.ivLine;
            if (TextUtils.isEmpty((CharSequence) thirdPartyAccounts.get("ln"))) {
                lineIcon.setImageResource(R.drawable.icon_mine_line);
            }else {
                lineIcon.setImageResource(R.drawable.icon_mine_line_high);
            }

    }

    /**
     * Must run while the activity is being created, as registerForActivityResult is not allowed
     * once the activity has started. Every launch made later depends on this field.
     */
    public final void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onActivityResultReceived( result));
    }

    /**
     * Only RESULT_OK with data is handled, and only while userInfo has a value. The first matching
     * extra wins: sub email, main email, phone or sound. The account map is edited in place, then
     * refreshAccountInfo redraws it, and after the first pass it shows no prompts.
     */
    public final void onActivityResultReceived(ActivityResult result){
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            HashMap<String, Object> accountInfo = viewModel.userInfo.getValue();
            if (accountInfo != null) {
                Intent data = result.getData();
                if (data.hasExtra("subEamil")) {
                    String subEamil = data.getStringExtra("subEamil");
                    viewBinding.tvBackupEmail.setText(subEamil);
                    accountInfo.put("sub_email", subEamil);
                } else if (data.hasExtra("mainEamil")) {
                    String emailNum = data.getStringExtra("mainEamil");
                    viewBinding.tvAccountEmail.setText(emailNum);
                    accountInfo.put("main_email", emailNum);
                } else if (data.hasExtra("Account")) {
                    String account = data.getStringExtra("Account");
                    viewBinding.tvPhoneNum.setText(account);
                    accountInfo.put("phone", account);
                } else if (data.hasExtra("sound")) {
                    HashMap<String, Object> soundSettings = AppUtils.getSoundSettings(getApplication());
                    if (viewModel.localConfig != null) {
                        viewModel.localConfig.putAll(soundSettings);
                    }
                }
                refreshAccountInfo(accountInfo);
            }
        }
    }

    /**
     * Runs the same flow as tapping the phone row, so a missing phone opens registration with type
     * 4.
     */
    public final void onBindPhoneConfirmed(DialogInterface dialog, int which){
        openPhoneSetting();
        dialog.dismiss();
    }


    public final void onBindEmailConfirmed(DialogInterface dialog, int which){
        dialog.dismiss();
        openChangeMainEmail();

    }

    /**
     * Records a tracking event, then stores upush 1 and saves the whole localConfig.
     */
    public final void onUpushEnabled( DialogInterface dialog, int which){
        EventTracker.getInstance().trackTfVideoStart();
        viewModel.localConfig.put("upush", 1);
        AppUtils.saveSettings(getApplication(), viewModel.localConfig);
        dialog.dismiss();
    }

    /**
     * The switch is turned back off by code, so onCheckedChanged skips it and upush is not saved
     * as 0 again.
     */
    public final void onUpushCancelled(DialogInterface dialog, int which){
        viewBinding.switchLowpower.setChecked(false);
        dialog.dismiss();
    }

    /**
     * With unsaved changes, back does not close the screen; it asks the view model to load
     * settings, and the onSettingResult observer finishes the screen when a result is posted.
     */
    @Override
    public void onApi35BackPressed() {
        if (viewModel.hasConfigChanged()) {
            viewModel.loadSetting();
        } else {
            super.onApi35BackPressed();
        }
    }

    /**
     * Title bar back button; follows the same rule as the system back path.
     */
    @Override
    public void leftClick(View view) {
        if (viewModel.hasConfigChanged()) {
            viewModel.loadSetting();
        } else {
            finish();
        }
    }

    /**
     * Changes are applied only when thirdPartyAccounts has a value; otherwise the event is
     * dropped. Code 146 stores the event data under "wx", 147 stores it under a key equal to the
     * data itself, and 148 clears the key named by the data. The icons are redrawn after each.
     */
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        HashMap<String, Object> thirdPartyAccounts = viewModel.thirdPartyAccounts.getValue();
        switch (event.getCode()) {
            case 146:
                if (thirdPartyAccounts != null) {
                    String wechat = (String) event.getData();
                    thirdPartyAccounts.put("wx", wechat);
                    updateThirdPartyIcons(thirdPartyAccounts);
                }
                break;
            case 147:
                if (thirdPartyAccounts != null) {
                    String qq = (String) event.getData();
                    thirdPartyAccounts.put(qq, qq);
                    updateThirdPartyIcons(thirdPartyAccounts);
                }
                break;
            case 148:
                if (thirdPartyAccounts != null) {
                    String plat = (String) event.getData();
                    thirdPartyAccounts.put(plat, "");
                    updateThirdPartyIcons(thirdPartyAccounts);
                }
                break;
        }
    }

    /**
     * Reads the saved ad config again instead of relying on the switch state. Example: saved
     * reduce 0 sends 1; on success reduce becomes 1, is saved, the switch is checked and
     * advertiser info is reported; on error the switch returns to reduce == 1, here unchecked.
     */
    public void clickAdSwitch(View view){
        ThirdPartyAdConfigBean adConfigBean = AppPreferences.getThirdPartyAd(getApplication());
        if (adConfigBean == null) return;
        // 若，用户可以关闭广告，调用后台，关闭广告/打开广告
        if (adConfigBean.getAdHideBtn() == 1 && Constant.currentUser.equals("houwei") ){
            int reduce = adConfigBean.getReduce();
            UserInfo userInfo = AppInfo.instance.getUserInfo();
            RemoteApi.reduceAd(userInfo, reduce==0?1:0).doOnNext(res->{
                adConfigBean.setReduce(reduce==0?1:0);
                AppPreferences.saveThirdPartyAd(getActivityContext(), adConfigBean);
                viewBinding.flAdSwitch.setVisibility(View.VISIBLE);
                viewBinding.adSwitch.setChecked(adConfigBean.getReduce() == 1);
                reportAdvertiserInfo(getActivityContext());
            }).subscribe(res -> {}, error -> viewBinding.adSwitch.setChecked(reduce == 1));
        }
    }
}
