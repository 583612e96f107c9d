/*
 * Password-reset screen: the user enters an account (phone or email), a six-digit verification
 * code and a new password twice, and the reset button is enabled only while all four fields are
 * non-empty. toGetSmsCode checks the account and asks ForgetPswAction to send a code, then starts
 * a 120-second countdown on the send button. toFindPwd checks the code and password, calls
 * resetPassword, and passes account, password and the remember flag in an intent to closeActivity.
 * When isCountryRequired is true, a region must be chosen first: a picker activity is launched
 * through a launcher registered during initViews, and the label is refreshed from
 * AppInfo.countryInfo on every resume.
 */
package com.brivotec;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.ForgetPswAction;
import com.hw.view.dialog.PromotDialogManager;

public class ForgetPswActivity extends BaseActivity {
    public EditText accountEt;
    public EditText firstPswEt;
    public EditText pswAgainEt;
    public Button forgetBtn;
    public EditText smsCodeEt;
    public Button sendSmsBtn;
    /**
     * Created only after a code is sent successfully, so it stays null until then; onDestroy
     * cancels it if present.
     */
    public SmsCodeCountdown countDownTimer;
    public TextView rememberPwdView;

    public ImageView ivWatchPwd;

    /*** 是否可见 */
    public boolean pwdIsVisible;
    /**
     * Registered only when isCountryRequired is true; otherwise this and rtvRegionView stay null,
     * which updateRegionText checks before use.
     */
    public ActivityResultLauncher<Intent> pickRegionLauncher;
    public RoundTextView rtvRegionView;

    @Override
    public void initViews() {
        if (Constant.hasAnySpecial()) {
            //设置透明状态栏
            StatusBarUtils.makeStatusBarTransparent(this);
            StatusBarUtils.setStatusBarDarkText(this, AppConfig.isCheckboxStyleB());
            StatusBarUtils.addStatusBarMarginTop(findViewById(R.id.id_title_bg));
        }
        ivWatchPwd = (ImageView) findViewById(R.id.iv_watch_pwd);
        if (ivWatchPwd != null) {
            // The click listener is attached only when the layout contains the eye icon.
            ivWatchPwd.setOnClickListener(v -> { togglePswVisibility(v); });
        }
        accountEt = (EditText) findViewById(R.id.id_account_et);
        if (CommissionTool.isDemoMode() || AppConfig.isCheckboxStyleB()) {
            accountEt.setHint(R.string.input_account_hint);
        }
        smsCodeEt = (EditText) findViewById(R.id.id_sms_code_et);
        firstPswEt = (EditText) findViewById(R.id.id_first_psw_et);
        // Keeps the default typeface so the masked text matches the account field; both password
        // fields start masked.
        firstPswEt.setTypeface(Typeface.DEFAULT);
        firstPswEt.setTransformationMethod(new PasswordTransformationMethod());
        pswAgainEt = (EditText) findViewById(R.id.id_psw_again_et);
        pswAgainEt.setTypeface(Typeface.DEFAULT);
        pswAgainEt.setTransformationMethod(new PasswordTransformationMethod());
        // One shared watcher on all four fields, so an edit in any of them re-evaluates the whole
        // form.
        accountEt.addTextChangedListener(inputWatcher);
        smsCodeEt.addTextChangedListener(inputWatcher);
        firstPswEt.addTextChangedListener(inputWatcher);
        pswAgainEt.addTextChangedListener(inputWatcher);
        sendSmsBtn = (Button) findViewById(R.id.id_send_sms_code_btn);
        forgetBtn = (Button) findViewById(R.id.id_forget_btn);
        rememberPwdView = (TextView) findViewById(R.id.tv_remember_pwd);
        // The tag holds the remember state as a Boolean, starting true; clickRememberPwd and the
        // reset success callback cast it, so it must stay a Boolean.
        rememberPwdView.setTag(true);
        // Six digits at most, matching the exact-length check in toFindPwd.
        smsCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        smsCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is registered here during setup rather than on click.
        initRegionPicker();
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Account and code are trimmed but passwords are not, so a password of only spaces
            // still counts as non-empty.
            String account = accountEt.getText().toString().trim();
            String sms = smsCodeEt.getText().toString().trim();
            String firstPsw = firstPswEt.getText().toString();
            String pswAgain = pswAgainEt.getText().toString();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(sms) || TextUtils.isEmpty(firstPsw)
                    || TextUtils.isEmpty(pswAgain)) {
                forgetBtn.setEnabled(false);
            } else {
                forgetBtn.setEnabled(true);
            }
        }
    };

    /**
     * Flips the Boolean in the view tag and picks the icon set by checkbox style; style A is
     * checked before B, so A wins if both report true. Example: tag true under style A becomes
     * false and shows checkbox_normal_1.
     */
    public void clickRememberPwd(View v) {
        boolean isSelected = (boolean) v.getTag();
        isSelected = !isSelected;
        int resId;
        if (AppConfig.isCheckboxStyleA()) {
            if (isSelected) {
                resId = R.drawable.checkbox_pressed;
            } else {
                resId = R.drawable.checkbox_normal_1;
            }
        } else if (AppConfig.isCheckboxStyleB()) {
            if (isSelected) {
                resId = R.drawable.checkbox_pressed;
            } else {
                resId = R.drawable.checkbox_normal;
            }
        } else {
            if (isSelected) {
                resId = R.drawable.icon_photo_checked;
            } else {
                resId = R.drawable.icon_photo_uncheck;
            }
        }
        v.setTag(isSelected);
        AppUtils.setTextDrawable(rememberPwdView, resId, getResources().getDimensionPixelSize(R.dimen.dp_13));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Switches both password fields together between masked (PasswordTransformationMethod) and
     * plain (HideReturnsTransformationMethod) and swaps the eye icon to match.
     */
    public final void togglePswVisibility(View obj) {
        if (pwdIsVisible) {
            pwdIsVisible = false;
            ivWatchPwd.setImageResource(R.drawable.ic_scurepwd);
            firstPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pswAgainEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwdIsVisible = true;
            ivWatchPwd.setImageResource(R.drawable.ic_unscurepwd);
            firstPswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pswAgainEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of each field after the display switch.
        firstPswEt.setSelection(firstPswEt.getText().length());
        pswAgainEt.setSelection(pswAgainEt.getText().length());
    }

    public final void showTipDialog(String msg) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(msg);
        builder.setNegativeButton(getString(R.string.i_known), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns: network,
     * account format, code length, code format, password rules, password match, region.
     */
    public void toFindPwd(View v) {
        if (!checkNetworkOpen()) {
            return;
        }

        final String account = accountEt.getText().toString().trim();
        String smsCode = smsCodeEt.getText().toString().trim();
        final String firstPsw = firstPswEt.getText().toString();
        String pswAgain = pswAgainEt.getText().toString();
        if (!AppUtils.isPhoneNumber(account) && !AppUtils.isEmail(account)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.input_right_account));
            return;
        }
        // The check above guarantees one test matches, so -1 is not produced here; a string
        // passing both tests gets 1 because phone is tested first.
        int accountType = AppUtils.isPhoneNumber(account) ? 1 : (AppUtils.isEmail(account) ? 2 : -1);
        // Example: "12345" has length 5 and is rejected with the code hint before the format check
        // runs.
        if (smsCode.length() != 6) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.sms_code));
            return;
        }

        if (!AppUtils.isValidVerifyCode(smsCode)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.verify_code_format_wrong));
            return;
        }

        // Length must be 8 to 16 inclusive: a 7-character password fails, a 16-character one
        // passes if it is not weak and has no special character.
        if (firstPsw.length() < 8 || firstPsw.length() > 16
                || AppUtils.isWeakPassword(firstPsw)
                || AppUtils.containsSpecialChar(firstPsw)) {
            showTipDialog(getString(R.string.change_pwd_tip));
            return;
        }

        if (!firstPsw.equals(pswAgain)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.two_psw_different));
            return;
        }
        // In region-required mode the reset is refused until a country has been set in
        // AppInfo.countryInfo.
        if (isCountryRequired() && AppInfo.countryInfo == null) {
            ToastUtil.showToast(getContext(), getString(R.string.select_country));
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        // The code is sent as an int, so "012345" is passed as 12345.
        ForgetPswAction.resetPassword(getActivityContext(), account, Integer.parseInt(smsCode), firstPsw, accountType, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                AppPreferences.setHisUserPsw(getActivityContext());
                ToastUtil.showToast(getActivityContext(), getString(R.string.reset_success));
                // The stored password is updated only when the reset account equals the account
                // saved in preferences.
                if (AppPreferences.getHisAccount(getActivityContext()).equals(account)) {
                    PreferenceStore.putSecureString(getActivityContext(), "Tag_HisUserPsw", firstPsw);
                }
                Intent intent = new Intent();
                intent.putExtra("Account", account);
                intent.putExtra("psw", firstPsw);
                // Carries the remember checkbox state from the view tag back with the new
                // credentials.
                intent.putExtra("remember", ((Boolean) rememberPwdView.getTag()).booleanValue());
                closeActivity(intent);
            }

            @Override
            public void onError(String error) {
                hideLoadingDialog();
                // Errors appear as an alert dialog only for a logged-in user on API 27 or later;
                // all other cases get a toast.
                if (AccountInfo.isLoggedIn() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    DialogUtils.showAlertDialog(getActivityContext(), null, error, getString(com.hw.ad.R.string.confirm));
                } else {
                    ToastUtil.showToast(getActivityContext(), error);
                }
            }
        });
    }

    public void toGetSmsCode(View v) {
        if (!checkNetworkOpen()) {
            return;
        }
        // Unlike toFindPwd, inner spaces are removed here, so "138 0000" is checked as "1380000".
        String account = accountEt.getText().toString().trim().replace(" ", "");
        // An empty account returns silently, with no message shown.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (isCountryRequired() && AppInfo.countryInfo == null) {
            ToastUtil.showToast(getContext(), getString(R.string.select_country));
            return;
        }
        if (!AppUtils.isPhoneNumber(account) && !AppUtils.isEmail(account)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.input_right_account));
            return;
        }
        int accountType = AppUtils.isPhoneNumber(account) ? 1 : (AppUtils.isEmail(account) ? 2 : -1);
        showLoadingDialog(getString(R.string.dealing), false);
        ForgetPswAction.requestResetCode(getActivityContext(), account, accountType, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.sms_code_send_success));
                // 120 * 1000 = 120000 ms total with a tick every 1000 ms, so the button counts
                // down 120 seconds; a new timer replaces the field on each successful send.
                countDownTimer = new SmsCodeCountdown(120 * 1000, 1000, sendSmsBtn, getActivityContext());
                countDownTimer.start();
            }

            @Override
            public void onError(String error) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching the send button once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the region label from AppInfo.countryInfo each time the screen returns to the
        // foreground, including after the picker closes.
        updateRegionText();
    }

    private void initRegionPicker() {
        if (!isCountryRequired()) {
            return;
        }
        rtvRegionView = (RoundTextView) findViewById(R.id.rtv_region);
        updateRegionText();
        pickRegionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCountryResult);
        rtvRegionView.setOnClickListener(this::onPickRegionClick);
    }

    /**
     * A region is required whenever either checkbox style A or B is active.
     */
    public final boolean isCountryRequired() {
        return AppConfig.isCheckboxStyleB() || AppConfig.isCheckboxStyleA();
    }

    public final void onCountryResult(ActivityResult result) {
        // Only a RESULT_OK result carrying data updates the label, using its "country_region"
        // extra; a cancelled pick leaves the label unchanged.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String region = result.getData().getStringExtra("country_region");
            rtvRegionView.setText(region);
        }
    }

    public final void onPickRegionClick(View view) {
        pickRegionLauncher.launch(new Intent(this, CountryRegionActivity.class));
    }

    private void updateRegionText() {
        // Does nothing when the picker was never set up or no country has been chosen yet.
        if (rtvRegionView == null || AppInfo.countryInfo == null) {
            return;
        }
        CountryInfo countryInfo = AppInfo.countryInfo;
        // Label precedence: short code first, then the traditional name, falling back to the
        // English name.
        if (AppUtils.useShortCodeLabel()) {
            rtvRegionView.setText(countryInfo.getShortCode());
        } else if (AppUtils.useCountryNameLabel()) {
            rtvRegionView.setText(countryInfo.getTraditionalName());
        } else {
            rtvRegionView.setText(countryInfo.getEnglishName());
        }
    }
}
