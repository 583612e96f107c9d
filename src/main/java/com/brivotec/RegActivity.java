/*
 * Runs a registration and account-binding screen whose mode, regType (1 email sign-up, 2 bind
 * email, 3 phone sign-up, 4 bind phone), comes from the "type" intent extra or from saved state,
 * and decides which fields, hints and input filters initExtras applies. A shared TextWatcher and
 * the agreement checkbox both call refreshRegButtonState, so the submit button follows what is
 * typed. toGetSmsCode and toReg check input for the current mode, then hand off to RegAction or
 * UserAction calls. Their callbacks hide the loading dialog, show a toast, and either start a
 * 120-second countdown or close the screen with a result intent carrying account, password and
 * remember flag. When the region picker is enabled, updateRegionView runs on each onResume and can
 * switch between modes 1 and 3 based on the selected country code.
 */
package com.brivotec;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Register screen: email / phone account creation and bind-account flow,
 * driven by the {@code type} extra.
 *
 * <p>Key preferences persisted via {@link PreferenceStore}:
 * - loginUser (UserInfo)
 */
 public class RegActivity extends BaseActivity {
    /**
     * Read from the "from" extra (default 0) and kept across recreation by onSaveInstanceState;
     * leftClick does its bind-cancel handling only when this is 1 and the mode is 2 or 4.
     */
    public int fromSource;
    public TextView rememberPwdTv;
    //默认邮箱注册方式，1是邮箱方式，2是绑定邮箱方式，3手机注册，4是绑定手机方式
    public int regType = 1;
    public EditText accountEt;
    public EditText smsCodeEt;
    public EditText passwordEt;
    public EditText passwordAgainEt;
    public Button sendSmsBtn;
    public Button regBtn;
    /**
     * A new instance is made on each successful code request; onDestroy cancels and clears it, and
     * the static accessors below read and replace it.
     */
    public SmsCodeCountdown countDownTimer;
    //是否属于新增版本用户登录
    public boolean fastLoginFlag;
    public CheckBox agreeCb;
    //之前在哪个区域登陆的
    public int lastCountryCode;

    /**
     * Loaded from the "loginUser" preference; when it is non-null, the bind hint is shown, the
     * region view is hidden, and an already bound email or phone makes the password optional.
     */
    public UserInfo userInfo;
    public TextView agreementText;

    public RoundTextView regionView;
    /**
     * Registered only when region support is on, so it stays null in other skins; onCountryResult
     * receives its results.
     */
    public ActivityResultLauncher countryLauncher;
    public ImageView pwdToggleIv;
    /**
     * Starts false, so the first tap on the eye icon reveals both password fields.
     */
    public boolean passwordVisible;

    /**
     * Attached to all four inputs, so every edit re-evaluates the submit button; only
     * afterTextChanged does any work.
     */
    public TextWatcher textWatcher= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshRegButtonState();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        // When Constant.hasAnySpecial() is true, the status bar becomes transparent and the title
        // background gets a top margin so it sits below the bar.
        if (Constant.hasAnySpecial()) {
            StatusBarUtil.makeStatusBarTransparent(this);
            StatusBarUtil.setStatusBarLightMode(this, FeatureFlags2.isLightSkin());
            StatusBarUtil.addStatusBarMarginTop(findViewById(R.id.id_title_bg));
        }
        if (FeatureFlags2.useColoredTitleBar()) {
            findViewById(R.id.id_title_bg).setBackgroundColor(getResources().getColor(com.hw.ad.R.color.colorPrimary));
        }
        // The stored preference object is cast to UserInfo; it is null when no user has been
        // saved.
        userInfo = (UserInfo) PreferenceStore.getObjectPref(this, "loginUser");
        // A fresh launch takes mode and source from the intent, while a recreated activity takes
        // the values saved in onSaveInstanceState, so a mode switched by updateRegionView survives
        // rotation.
        if (savedInstanceState == null) {
            regType = getIntent().getIntExtra("type", 1);
            fromSource = getIntent().getIntExtra("from", 0);
        } else {
            regType = savedInstanceState.getInt("type", 1);
            fromSource = savedInstanceState.getInt("from", 0);
        }
        View contactTv = findViewById(R.id.tv_contact_service);
        if (contactTv != null) {
            contactTv.setOnClickListener(this::onContactClick);
        }
        pwdToggleIv = findViewById(R.id.iv_watch_pwd);
        pwdToggleIv.setOnClickListener(this::togglePwdVisible);
        TextView bind_hintTV = findViewById(R.id.bind_hint);
        // Modes 3 and 4 show the phone tip; every other mode shows the email tip.
        bind_hintTV.setText(regType != 3 && regType != 4 ? R.string.bind_email_tips : R.string.bind_phone_tips);

        accountEt = findViewById(R.id.id_account_et);

        rememberPwdTv = findViewById(R.id.tv_remember_pwd);
        // The tag holds the remember state, starting at true; clickRememberPwd flips it, and the
        // success callbacks unbox it as a boolean for the "remember" extra.
        rememberPwdTv.setTag(true);
        bind_hintTV.setVisibility(userInfo == null ? View.GONE : View.VISIBLE);
        // Each case sets the title, hint and filters for its mode; case 4 shares its body with
        // default, so any unrecognised type value is laid out as phone binding.
        switch (regType) {
            case 1:
                if (Constant.currentUser.equals("google")) {
                    findViewById(R.id.msg_code).setVisibility(View.GONE);
                }
                TextView titleTv = findViewById(R.id.id_title_tv);
                titleTv.setText(getString(R.string.reg));
                break;
            case 2:
                TextView id_tv_big_text = findViewById(R.id.id_tv_big_title);
                id_tv_big_text.setText(getString(R.string.add_user_email));
                findViewById(R.id.id_proto).setVisibility(View.GONE);
                findViewById(R.id.change_pwd_tip).setVisibility(View.GONE);
                break;
            case 3://区域手机号注册
                accountEt.setHint(R.string.please_input_phone_number);
                // Phone entry is limited to 11 characters on a numeric keyboard; updateRegionView
                // applies the same three settings when it switches to mode 3.
                accountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                accountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 4:
            default:
                TextView bindphone_tv = findViewById(R.id.id_tv_big_title);
                bindphone_tv.setText(R.string.bind_phone);

                findViewById(R.id.id_proto).setVisibility(View.GONE);
                accountEt.setHint(R.string.please_input_phone_number);
                accountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                accountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                findViewById(R.id.change_pwd_tip).setVisibility(View.GONE);
                break;
        }
        smsCodeEt = findViewById(R.id.id_sms_code_et);
        passwordEt = findViewById(R.id.id_first_psw_et);
        // Setting the default typeface keeps the masked fields in the same font as the others;
        // togglePwdVisible later swaps the transformation.
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        passwordAgainEt = findViewById(R.id.id_psw_again_et);
        passwordAgainEt.setTypeface(Typeface.DEFAULT);
        passwordAgainEt.setTransformationMethod(new PasswordTransformationMethod());

        sendSmsBtn = findViewById(R.id.id_send_sms_code_btn);
        regBtn = findViewById(R.id.id_reg_btn);
        // Starts disabled; only refreshRegButtonState turns it on.
        regBtn.setEnabled(false);

        agreeCb = findViewById(R.id.id_cb);
        // The agreement starts checked when the current user is "google" or the feature flag asks
        // for it; calling equals on the literal avoids dereferencing currentUser.
        agreeCb.setChecked("google".equals(Constant.currentUser) || FeatureFlags2.isAgreementCheckedByDefault());
        agreeCb.setOnClickListener(this::onAgreeCheckClick);

        // All four inputs share one watcher, so changing any field, including the programmatic
        // clearing in updateRegionView, refreshes the submit button.
        passwordAgainEt.addTextChangedListener(textWatcher);
        passwordEt.addTextChangedListener(textWatcher);
        smsCodeEt.addTextChangedListener(textWatcher);
        accountEt.addTextChangedListener(textWatcher);

        // The code field takes at most 6 digits, which matches the exact length-6 check in toReg.
        smsCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        smsCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 2、4才需要处理
        if (regType == 2 || regType == 4) {
            regBtn.setText(com.hw.ad.R.string.confirm);
            // For binding modes, the password rows are hidden when the user already has a phone
            // bound in domestic mode or an email bound. The rows are then optional, as
            // refreshRegButtonState and toReg skip the password rules for such users.
            if (userInfo != null && ((userInfo.hasBindPhone() && CommissionTool.isDomestic() || userInfo.hasBindEmail()))) {
                passwordEt.setVisibility(View.GONE);
                passwordAgainEt.setVisibility(View.GONE);
                rememberPwdTv.setVisibility(View.GONE);
                findViewById(R.id.ll_first_psw_et).setVisibility(View.GONE);
                View rll_again_psw_et = findViewById(R.id.rll_again_psw_et);
                if (rll_again_psw_et != null)
                    rll_again_psw_et.setVisibility(View.GONE);
            }
        }
        agreementText = findViewById(R.id.id_tv_read_agreement);
        // Two anchors with relative hrefs are placed in the localized sentence; the hrefs only
        // matter to onLinkClick, which picks the page by looking for "privacy" in the URL.
        String content = String.format(getString(R.string.has_read_agreement), "<a href=\"terms.html\">" + getString(R.string.terms) + "</a>", "<a href=\"privacy.html\">" + getString(R.string.ajb_agreement) + "</a>");
        agreementText.setText(buildAgreementText(content));
        // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides the
        // press tint.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setHighlightColor(ContextCompat.getColor(getActivityContext(), com.uuzuche.lib_zxing.R.color.transparent));
        // A tap on the sentence outside the links flips the agreement checkbox.
        agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeCb.setChecked(!agreeCb.isChecked());
            }
        });

        // These run last because updateRegionView, called by initRegionPicker, may rewrite
        // accountEt and regType, which must already be set up.
        fetchOaidIfNeeded();
        initRegionPicker();
    }

    private void initRegionPicker() {
        // The region UI exists only in the light or dark skin; otherwise regionView stays null,
        // and updateRegionView's null check depends on that.
        if (!isRegionEnabled()) {
            return;
        }
        regionView = findViewById(R.id.rtv_region);
        updateRegionView();
        // The region choice is offered only when no stored login exists.
        regionView.setVisibility(userInfo == null ? View.VISIBLE : View.GONE);
        // The launcher is registered here once; openCountryPicker uses it and its result goes to
        // onCountryResult.
        countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCountryResult);
        regionView.setOnClickListener(this::openCountryPicker);
    }

    private boolean isRegionEnabled() {
        return FeatureFlags2.isLightSkin() || FeatureFlags2.isDarkSkin();
    }

    public final void openCountryPicker(View view) {
        countryLauncher.launch(new Intent(this, CountryRegionActivity.class));
    }

    public final void onCountryResult(ActivityResult result) {
        // Only an OK result with data updates the label, using the "country_region" extra. The
        // onResume that follows calls updateRegionView, which redraws the label and reconsiders
        // the mode from AppInfo.countryInfo.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String shortCode = result.getData().getStringExtra("country_region");
            regionView.setText(shortCode);
        }
    }

    private void updateRegionView() {
        if (regionView == null) {
            return;
        }
        CountryInfo countryInfo = AppInfo.countryInfo;
        if (countryInfo == null) {
            return;
        }
        // The short code is shown in phone account mode or a Chinese locale; otherwise the English
        // country name is shown.
        if (AppUtils.isPhoneAccountMode()) {
            regionView.setText(countryInfo.getShortCode());
        } else if (AppUtils.isChineseLocale()) {
            regionView.setText(countryInfo.getShortCode());
        } else {
            regionView.setText(countryInfo.getEnglishName());
        }
        //区号变换时，在邮箱注册和手机注册之间切换并清空输入框
        if ((regType == 1 || regType == 3) && lastCountryCode != countryInfo.getCountryCode() && isRegionEnabled()) {
            if (countryInfo.getCountryCode() == 86 && regType == 1) {
                regType = 3;
                accountEt.setText("");
                smsCodeEt.setText("");
                accountEt.setHint(R.string.please_input_phone_number);
                accountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                accountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (countryInfo.getCountryCode() != 86 && regType == 3) {
                regType = 1;
                accountEt.setText("");
                smsCodeEt.setText("");
                accountEt.setHint(R.string.input_account);
                accountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                accountEt.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    /**
     * Flips passwordVisible and moves both fields together between masked and plain text, changing
     * the eye icon to match.
     */
    private void togglePwdVisible(View view) {
        if (passwordVisible) {
            passwordVisible = false;
            pwdToggleIv.setImageResource(R.drawable.ic_scurepwd);
            passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordAgainEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordVisible = true;
            pwdToggleIv.setImageResource(R.drawable.ic_unscurepwd);
            passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordAgainEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Swapping the transformation resets the cursor, so it is moved back to the end of each
        // field.
        passwordEt.setSelection(passwordEt.getText().length());
        passwordAgainEt.setSelection(passwordAgainEt.getText().length());
    }

    private void onAgreeCheckClick(View view) {
        refreshRegButtonState();
    }

    private void onContactClick(View view) {
        openContactService();
    }

    private void openContactService() {
        AppUtils.openCustomerService(null, getActivityContext(), null);
    }

    /**
     * These static accessors give code that holds the activity access to its views and timer; the
     * code-request callbacks use getSendSmsBtn to attach the countdown to the send button.
     */
    public static Button getRegBtn(RegActivity activity) {
        return activity.regBtn;
    }

    public static CheckBox getAgreeCb(RegActivity activity) {
        return activity.agreeCb;
    }

    public static Button getSendSmsBtn(RegActivity activity) {
        return activity.sendSmsBtn;
    }

    public static TextView getRememberPwdTv(RegActivity activity) {
        return activity.rememberPwdTv;
    }

    public static void updateRegButton(RegActivity activity) {
        activity.refreshRegButtonState();
    }

    public static SmsCodeCountdown getCountDownTimer(RegActivity activity) {
        return activity.countDownTimer;
    }

    public static void setCountDownTimer(RegActivity activity, SmsCodeCountdown timer) {
        activity.countDownTimer = timer;
    }

    /**
     * Refreshes the reg button enabled state from current field values.
     */
    private void refreshRegButtonState() {
        // Account and code are trimmed, but the passwords are kept raw, so spaces count as
        // password characters.
        String account = accountEt.getText().toString().trim();
        String code = smsCodeEt.getText().toString().trim();
        String pwd1 = passwordEt.getText().toString();
        String pwd2 = passwordAgainEt.getText().toString();
        // True only when both password fields are empty, so text in either one is enough to enable
        // the button; toReg does the real password checks.
        boolean pwdEmptyEnough = TextUtils.isEmpty(pwd1) && TextUtils.isEmpty(pwd2);
        // 如果已经绑定了邮箱或手机，pwd就可有可无了
        if (!TextUtils.isEmpty(account)
                && (!TextUtils.isEmpty(code) || regType == 1)
                && (!pwdEmptyEnough || (userInfo != null && (userInfo.hasBindEmail() || userInfo.hasBindPhone())))) {
            regBtn.setEnabled(true);
            return;
        }
        regBtn.setEnabled(false);
    }

    public void clickRememberPwd(View view) {
        // The cast relies on the Boolean tag set in initExtras. In the dark and light skins, the
        // plain icon is used when the old state was true; otherwise the pressed icon is used.
        // Example: light skin with tag true gives checkbox_normal and stores false. Other skins
        // pick checked or unchecked from the new state.
        boolean remember = (Boolean) view.getTag();
        int iconRes = R.drawable.checkbox_pressed;
        if (FeatureFlags2.isDarkSkin()) {
            if (remember) {
                iconRes = R.drawable.checkbox_normal_1;
            }
        } else if (FeatureFlags2.isLightSkin()) {
            if (remember) {
                iconRes = R.drawable.checkbox_normal;
            }
        } else {
            iconRes = !remember ? R.drawable.icon_photo_checked : R.drawable.icon_photo_uncheck;
        }
        view.setTag(!remember);
        AppUtils.setDrawableLeft(rememberPwdTv, iconRes, getResources().getDimensionPixelSize(R.dimen.dp_13));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns, including after the country picker, so the label and
        // mode follow AppInfo.countryInfo.
        updateRegionView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the current, possibly switched, regType so that initExtras restores it after
        // recreation.
        outState.putInt("type", regType);
        outState.putInt("from", fromSource);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onApi35BackPressed() {
        // The system back action takes the same path as the cancel button.
        leftClick(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks on the button of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final CharSequence buildAgreementText(String content) {
        // Html.fromHtml turns each anchor into a URLSpan, and applyLinkSpan lays a coloured
        // clickable span over the same range with the same flags.
        CharSequence charSequence = Html.fromHtml(content);
        SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
        URLSpan[] urlSpans = builder.getSpans(0, charSequence.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            applyLinkSpan(builder, span);
        }
        return builder;
    }

    public final void applyLinkSpan(SpannableStringBuilder builder, URLSpan span) {
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);
        // Links are white in the dark skin and the primary colour otherwise.
        int colorResId = FeatureFlags2.isDarkSkin() ? com.hw.ad.R.color.white : com.hw.ad.R.color.colorPrimary;
        int spanColor = ContextCompat.getColor(this, colorResId);
        ColorClickableSpan spannable = new ColorClickableSpan(spanColor, v -> onLinkClick(span, v));
        builder.setSpan(spannable, start, end, flags);
    }

    public final void onLinkClick(URLSpan urlSpan, View view) {
        // Any URL containing "privacy" opens the privacy policy; every other URL opens the terms
        // of service.
        if (urlSpan.getURL().contains("privacy")) {
            toAgreement(null);
        } else {
            toTerms(null);
        }
    }

    /**
     * 取消
     */
    public void leftClick(View v) {
        // Cancel button flow
        if ((regType == 2 || regType == 4) && fromSource == 1) {
            //新版本用户返回时退出登录
            if (fastLoginFlag && userInfo.isNewVerUser()) {
                //退出登录
                getApp().setUserInfo(null);
                // After the user is cleared, the login type becomes LAN and an event is posted
                // (144 in phone account mode, 134 otherwise). Then the stored login, the
                // last-login record and the login state are cleared, and the user key is checked
                // again with an empty callback.
                getApp().setLoginType(AppInfo.ELoginType.LanLogin);
                if (AppUtils.isPhoneAccountMode()) {
                    EventBus.getDefault().post(new EventMessage(144, 1));
                } else {
                    EventBus.getDefault().post(new EventMessage(134, 1));
                }
                PreferenceStore.saveObjectPref(getActivityContext(), "loginUser", null);
                FastLoginAction.clearLastLogin(getActivityContext());
                CommonAction.clearLoginState(getActivityContext(), getApp());
                UserAction.verifyUserKey(getActivityContext(), new ActionCallback() {});
            } else {
                // 点取消 进去主页
                FastLoginAction.saveLastLogin(this, getApp().getUserInfo(), 1);
                // In this branch cancel keeps the current login: the last login and common data
                // are saved, event 113 is posted, and MainActivity opens before this screen
                // closes.
                FastLoginAction.saveUserCommonData(this, getApp().getUserInfo());
                EventBus.getDefault().post(new EventMessage(113, null));
                openActivity(MainActivity.class);
            }
        }
        // Every path ends here; in the sign-up modes, or when the source is not 1, cancel only
        // closes the screen.
        closeActivity();
    }

    /**
     * 跳转到账号协议
     */
    public void toAgreement(View v) {
        AppUtils.openPrivacyPolicy(getActivityContext());
    }

    /**
     * 跳转到服务条款
     */
    public void toTerms(View v) {
        AppUtils.openTermsOfService(getActivityContext());
    }

    /**
     * 注册按钮
     */
    public void toReg(View v) {
        String account = accountEt.getText().toString().trim();
        String code = smsCodeEt.getText().toString().trim();
        String pwd1 = passwordEt.getText().toString();
        String pwd2 = passwordAgainEt.getText().toString();

        // Checks run in this order: agreement, account format, code length, code format, password,
        // country. The first failure shows a message and stops.
        boolean needAgreement = regType == 1 || regType == 3;
        // 邮箱和手机号的注册需要勾选协议，其余的不需要
        if (needAgreement && !agreeCb.isChecked()) {
            ToastUtil.show(getActivityContext(), getString(R.string.please_read_agreement));
            return;
        }
        if ((regType == 1 || regType == 2) && !AppUtils.isValidEmail(account)) {
            ToastUtil.show(getActivityContext(), getString(R.string.re_wrong_email));
            return;
        }
        if ((regType == 3 || regType == 4) && !AppUtils.isValidPhone(account)) {
            ToastUtil.show(getActivityContext(), getString(R.string.wrong_format_of_phone));
            return;
        }
        // Mode 1 skips both code checks. Example: code "12345" in mode 3 fails here with the
        // sms_code toast before the format check.
        if (code.length() != 6 && regType != 1) {
            ToastUtil.show(getActivityContext(), getString(R.string.sms_code));
            return;
        }
        if (regType != 1 && !AppUtils.isValidVerifyCode(code)) {
            ToastUtil.show(getActivityContext(), getString(R.string.verify_code_format_wrong));
            return;
        }
        // 当新建用户的时候，增加密码校验(大于7，小于17)；已经绑定了账号的，则不需要
        boolean needCreateUser = regType == 1 || regType == 3 || userInfo == null
                || (!userInfo.hasBindEmail() && !userInfo.hasBindPhone());
        if (needCreateUser) {
            //密码长度8-16
            if (pwd1.length() < 8 || pwd1.length() > 16 || AppUtils.containsIllegalChar(pwd1) || AppUtils.isSimplePassword(pwd1)) {
                showPwdTipDialog(getString(R.string.change_pwd_tip));
                return;
            } else if (!pwd1.equals(pwd2)) {
                ToastUtil.show(getActivityContext(), getString(R.string.two_psw_different));
                return;
            }
        }
        // Sign-up in region-enabled skins needs a chosen country; toGetSmsCode applies the same
        // rule before sending a code.
        if (isRegionEnabled() && AppInfo.countryInfo == null && (regType == 1 || regType == 3)) {
            ToastUtil.show(getApp(), getString(R.string.select_country));
            return;
        }
        // Each request callback hides this dialog; the final hideLoadingDialog is reached only for
        // a mode value outside 1 to 4, where no request is sent.
        showLoadingDialog(getString(R.string.dealing), true);
        if (regType == 1) {
            // The code can be empty in mode 1 (its row is hidden for "google"), and regByAccount
            // parses it as an int, so "0" is passed instead.
            code = code.isEmpty() ? "0" : code;
            regByAccount(account, code, pwd1, 1);
            return;
        } else if (regType == 2) {
            bindEmailAccount(account, code, pwd1);
            return;
        } else if (regType == 3) {
            // Phone sign-up passes from = 2 and email sign-up passes 1; regByAccount uses this to
            // pick the tracking event on success.
            regByAccount(account, code, pwd1, 2);
            return;
        } else if (regType == 4) {
            regPhoneUser(account, code, pwd1);
            return;
        }
        hideLoadingDialog();
    }

    /**
     * Builds a warm-tip dialog with this message and one button that only dismisses it.
     */
    private void showPwdTipDialog(String s) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(s);
        builder.setNegativeButton(getString(R.string.i_known), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * 获取验证码按钮
     */
    public void toGetSmsCode(View v) {
        String account = accountEt.getText().toString().trim();
        // Region enabled: block sending code when no country is selected yet
        boolean countryMissing = isRegionEnabled() && AppInfo.countryInfo == null;
        boolean emailMode = regType == 1 || regType == 3;
        if (countryMissing && emailMode) {
            ToastUtil.show(getApp(), getString(R.string.select_country));
            return;
        }
        boolean invalidEmail = (regType == 1 || regType == 2) && !AppUtils.isValidEmail(account);
        if (invalidEmail) {
            ToastUtil.show(getActivityContext(), getString(R.string.re_wrong_email));
            return;
        }
        boolean invalidPhone = (regType == 3 || regType == 4) && !AppUtils.isValidPhone(account);
        if (invalidPhone) {
            ToastUtil.show(getActivityContext(), getString(R.string.wrong_format_of_phone));
            return;
        }
        // SMS type 1 = email code, 2 = phone code
        int actionType = regType == 3 ? 2 : 1;
        // 显示阴影，提示用户操作中
        showLoadingDialog(getString(R.string.dealing), false);
        // Sign-up modes request the code through RegAction. Mode 2 uses UserAction.loginUser and
        // mode 4 uses UserAction.registerUser, both with the "SEND_VERIFY_CODE" action and null
        // code and password.
        if (regType == 1 || regType == 3) {
            RegAction.requestSmsCode(getActivityContext(), account, actionType, new ActionCallback() {
                @Override
                public void onSuccess(Object... results) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.sms_code_send_success));
                    // 验证码倒数定时器
                    countDownTimer = new SmsCodeCountdown(120000, 1000, getSendSmsBtn(RegActivity.this), getActivityContext());
                    countDownTimer.start();
                }

                @Override
                public void onError(String message) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), message);
                }
            });
        } else if (regType == 2) {
            UserAction.loginUser(getActivityContext(), "SEND_VERIFY_CODE", account, null, null, new ActionCallback() {
                @Override
                public void onSuccess(Object... results) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.sms_code_send_success));
                    countDownTimer = new SmsCodeCountdown(120000, 1000, getSendSmsBtn(RegActivity.this), getActivityContext());
                    countDownTimer.start();
                }

                @Override
                public void onFailure(String errMsg, int errCode) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), errMsg);
                }
            });
        } else if (regType == 4) {
            UserAction.registerUser(getActivityContext(), "SEND_VERIFY_CODE", account, null, null, new ActionCallback() {
                @Override
                public void onSuccess(Object... results) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.sms_code_send_success));
                    countDownTimer = new SmsCodeCountdown(120000, 1000, getSendSmsBtn(RegActivity.this), getActivityContext());
                    countDownTimer.start();
                }

                @Override
                public void onFailure(String errMsg, int errCode) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), errMsg);
                }
            });
        }
    }

    public final void regByAccount(String account, String code, String password, int from) {

        // The code is parsed as an int, which is why toReg substitutes "0" for an empty mode-1
        // code. On success the policy-agree flag is set, and the screen closes with its result one
        // second later.
        RegAction.register(getActivityContext(), account, Integer.parseInt(code), password, from, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                if (from == 1) {
                    EventTracker.getInstance().trackCloudBuyH5FreeClick();
                } else if (from == 2) {
                    EventTracker.getInstance().trackSessionStart();
                }
                hideLoadingDialog();
                //注册成功默认同意用户协议设置标志位
                AppPreferences.setPolicyAgreeFlag(getActivityContext(), true);
                ToastUtil.show(getActivityContext(), getString(R.string.reg_success));
                // 放在主线程运行
                regBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("Account", account);
                        intent.putExtra("psw", password);
                        // 是否记住密码
                        intent.putExtra("remember", (boolean) rememberPwdTv.getTag());
                        closeActivity(intent);
                    }
                }, 1000);

            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                // This one error code gets a localized registration-limit message; every other
                // failure shows the text it returns.
                if (errCode == 1012) {
                    ToastUtil.show(getActivityContext(), getString(R.string.regisit_limit));
                    return;

                }
                ToastUtil.show(getActivityContext(), errMsg);
            }
        });
    }

    public final void regPhoneUser(String account, String code, String password) {
        // Binds a phone by calling registerUser with a null action plus code and password. On
        // success it marks the app's current user as phone-bound, posts event 144, stores the user
        // under "loginUser", and closes with the result intent.
        UserAction.registerUser(getActivityContext(), null, account, code, password, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.add_device_success));
                UserInfo ui = getApp().getUserInfo();
                ui.setPhoneBindStatus(1);
                Intent intent = new Intent();
                intent.putExtra("Account", account);
                intent.putExtra("psw", password);
                intent.putExtra("remember", (boolean) rememberPwdTv.getTag());
                EventBus.getDefault().post(new EventMessage(144, 1));
                PreferenceStore.saveObjectPref(getActivityContext(), "loginUser", ui);
                closeActivity(intent);
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), errMsg);
            }
        });
    }

    public final void bindEmailAccount(String account, String code, String password) {
        // Binds an email by calling loginUser with a null action plus code and password. On
        // success the result adds an "email" extra, the app's current user is marked email-bound,
        // event 134 is posted, and the user is saved under "loginUser".
        UserAction.loginUser(getActivityContext(), null, account, code, password, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.add_device_success));
                // 登录成功才保存帐号和密码
                Intent intent = new Intent();
                intent.putExtra("email", account);
                intent.putExtra("Account", account);
                intent.putExtra("psw", password);
                // 是否记住密码
                intent.putExtra("remember", (boolean) rememberPwdTv.getTag());
                // 更新本地的邮箱绑定状态
                UserInfo ui = getApp().getUserInfo();
                ui.setEmailBindStatus(1);
                EventBus.getDefault().post(new EventMessage(134, 1));
                PreferenceStore.saveObjectPref(getActivityContext(), "loginUser", ui);
                closeActivity(intent);
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), errMsg);
            }
        });
    }

    /**
     * oaid 获取
     */
    public final void fetchOaidIfNeeded() {
        // A fetch happens only when the preference says one is needed, no oaid is stored yet, and
        // CommissionTool.isDomestic() is true; the value from the callback is saved through
        // AppPreferences.saveOaid.
        String oaid = AppPreferences.getOaid(this, true);
        if (AppPreferences.shouldFetchOaid(this) && TextUtils.isEmpty(oaid)) {
            if (CommissionTool.isDomestic()) {
                OaidHelper.fetchOaid(getApplication(), true, new StringCallback() {
                    @Override
                    public void accept(String oaid) {
                        AppPreferences.saveOaid(getApplication(), oaid);
                    }
                });
            }
        }
    }
}
