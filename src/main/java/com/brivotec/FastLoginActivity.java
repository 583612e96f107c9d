package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.ad.AdManager;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivityFastLoginBinding;
import com.hw.util.action.FastLoginAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login screen: account and password login, the WeChat login (finished by WXEntryActivity, which
 * posts event 110), and the ways on to register, forget password, region and customer service.
 * Register and forget password hand back "Account", "psw" and "remember", which log in at once.
 *
 * <p>With the extra Tag_NeedTurnToMain (from the launch screen) a login or back opens MainActivity;
 * otherwise the screen closes and the screen below refreshes through event 113.
 */
public class FastLoginActivity extends BaseAdapterActivity<ActivityFastLoginBinding> {

    //第三方登录进行中，WXEntryActivity 返回时复位
    public static boolean isProcessing = false;

    public boolean needTurnToMain;
    public boolean pwdVisible;
    public ActivityResultLauncher<Intent> accountLauncher;
    public ActivityResultLauncher<Intent> countryLauncher;

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshInputState();
        }
    };

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        needTurnToMain = getIntent().getBooleanExtra("Tag_NeedTurnToMain", false);
        EventBus.getDefault().register(this);
        // Both launchers must be registered before the activity is started.
        accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAccountResult);
        countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCountryResult);

        viewBinding.titleBar.idTitleTv.setText(R.string.login);
        viewBinding.titleBar.idTitleLeftBg.setOnClickListener(v -> onApi35BackPressed());
        viewBinding.welcomeText.setText(R.string.hello_welcome);

        // The remembered account and password fill the form; the tag holds the remember flag.
        viewBinding.accountInput.setText(AppPreferences.getHisAccount(this));
        viewBinding.pswInput.setText(AppPreferences.getHisUserPsw(this));
        viewBinding.pswInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        viewBinding.rememberPwdText.setTag(true);
        viewBinding.rememberPwdText.setOnClickListener(this::clickRememberPwd);
        viewBinding.accountInput.addTextChangedListener(inputWatcher);
        viewBinding.pswInput.addTextChangedListener(inputWatcher);
        viewBinding.telClearImage.setOnClickListener(v -> viewBinding.accountInput.setText(""));
        viewBinding.pswClearImage.setOnClickListener(v -> viewBinding.pswInput.setText(""));
        viewBinding.watchPwdImage.setOnClickListener(this::togglePwdVisible);
        viewBinding.lastLoginView.setVisibility(TextUtils.isEmpty(AppPreferences.getHisAccount(this)) ? View.GONE : View.VISIBLE);
        refreshInputState();

        viewBinding.loginButton.setOnClickListener(this::toLogin);
        viewBinding.registerText.setOnClickListener(this::toReg);
        viewBinding.forgetPswText.setOnClickListener(this::toForgetPsw);
        viewBinding.contactServiceText.setOnClickListener(v -> AppUtils.openCustomerService(null, getActivityContext(), null));
        viewBinding.regionText.setOnClickListener(v -> countryLauncher.launch(new Intent(this, CountryRegionActivity.class)));
        updateRegionText();

        String content = String.format(getString(R.string.has_read_agreement), "<a href=\"terms.html\">" + getString(R.string.terms) + "</a>", "<a href=\"privacy.html\">" + getString(R.string.ajb_agreement) + "</a>");
        viewBinding.agreeAgreementText.setText(buildAgreementText(content));
        viewBinding.agreeAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.agreeAgreementText.setOnClickListener(v -> viewBinding.agreementCheckBox.setChecked(!viewBinding.agreementCheckBox.isChecked()));
        viewBinding.agreementCheckBox.setChecked(AppPreferences.isPolicyAgreed(this));

        // Only WeChat sign-in has a return path here (WXEntryActivity); the other sign-in buttons stay hidden.
        viewBinding.facebookLogin.setVisibility(View.GONE);
        viewBinding.googleLogin.setVisibility(View.GONE);
        viewBinding.lineLogin.setVisibility(View.GONE);
        viewBinding.qqLogin.setVisibility(View.GONE);
        viewBinding.twitterLogin.setVisibility(View.GONE);
        viewBinding.zaloLogin.setVisibility(View.GONE);
        viewBinding.amazonLogin.setVisibility(View.GONE);
        viewBinding.thirdPartyTipsText.setText(R.string.choose_login_method);
        viewBinding.wechatLogin.setOnClickListener(this::toWechatLogin);
        viewBinding.loginMore.setOnClickListener(v -> viewBinding.thirdLoginLayout.setVisibility(
                viewBinding.thirdLoginLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // Accounts that logged in before are offered while typing.
        FastLoginAction.loadLogonUsers(this, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivityContext(), android.R.layout.simple_dropdown_item_1line, (String[]) args);
                viewBinding.accountInput.setAdapter(adapter);
            }
        });
    }

    public final void refreshInputState() {
        String account = viewBinding.accountInput.getText().toString().trim();
        String psw = viewBinding.pswInput.getText().toString();
        viewBinding.telClearImage.setVisibility(account.isEmpty() ? View.GONE : View.VISIBLE);
        viewBinding.pswClearImage.setVisibility(psw.isEmpty() ? View.GONE : View.VISIBLE);
        viewBinding.loginButton.setEnabled(!account.isEmpty() && !psw.isEmpty());
    }

    public final void togglePwdVisible(View view) {
        pwdVisible = !pwdVisible;
        viewBinding.watchPwdImage.setImageResource(pwdVisible ? R.drawable.ic_unscurepwd : R.drawable.ic_scurepwd);
        viewBinding.pswInput.setTransformationMethod(pwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        viewBinding.pswInput.setSelection(viewBinding.pswInput.getText().length());
    }

    public void clickRememberPwd(View view) {
        boolean remember = !(Boolean) view.getTag();
        view.setTag(remember);
        int iconRes = remember ? R.drawable.checkbox_pressed : R.drawable.checkbox_normal;
        AppUtils.setDrawableLeft(viewBinding.rememberPwdText, iconRes, getResources().getDimensionPixelSize(R.dimen.dp_13));
    }

    public final CharSequence buildAgreementText(String content) {
        CharSequence charSequence = Html.fromHtml(content);
        SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
        int spanColor = ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary);
        for (URLSpan span : builder.getSpans(0, charSequence.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new ColorClickableSpan(spanColor, v -> onLinkClick(span)), start, end, flags);
        }
        return builder;
    }

    public final void onLinkClick(URLSpan span) {
        if (span.getURL().contains("privacy")) {
            AppUtils.openPrivacyPolicy(getActivityContext());
        } else {
            AppUtils.openTermsOfService(getActivityContext());
        }
    }

    public void toReg(View v) {
        Intent intent = new Intent(this, RegActivity.class);
        intent.putExtra("type", AppUtils.isPhoneAccountMode() ? 3 : 1);
        accountLauncher.launch(intent);
    }

    public void toForgetPsw(View v) {
        accountLauncher.launch(new Intent(this, ForgetPswActivity.class));
    }

    /**
     * RegActivity and ForgetPswActivity return the account and password they set; the form is
     * filled with them and the login starts.
     */
    public final void onAccountResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("Account"))) {
            return;
        }
        viewBinding.accountInput.setText(data.getStringExtra("Account"));
        viewBinding.pswInput.setText(data.getStringExtra("psw"));
        viewBinding.rememberPwdText.setTag(data.getBooleanExtra("remember", true));
        viewBinding.agreementCheckBox.setChecked(true);
        toLogin(null);
    }

    public final void onCountryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            viewBinding.regionText.setText(result.getData().getStringExtra("country_region"));
        }
    }

    public final void updateRegionText() {
        CountryInfo countryInfo = AppInfo.countryInfo;
        if (countryInfo == null) {
            return;
        }
        if (AppUtils.isPhoneAccountMode()) {
            viewBinding.regionText.setText(countryInfo.getShortCode());
        } else if (AppUtils.isChineseLocale()) {
            viewBinding.regionText.setText(countryInfo.getChineseName());
        } else {
            viewBinding.regionText.setText(countryInfo.getEnglishName());
        }
    }

    public void toLogin(View v) {
        final String account = viewBinding.accountInput.getText().toString().trim();
        final String psw = viewBinding.pswInput.getText().toString();
        if (!viewBinding.agreementCheckBox.isChecked()) {
            ToastUtil.show(getActivityContext(), getString(R.string.please_read_agreement));
            return;
        }
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(psw)) {
            ToastUtil.show(getActivityContext(), getString(R.string.account_or_psw_wrong));
            return;
        }
        if (!checkNetwork()) {
            return;
        }
        AppPreferences.setPolicyAgreeFlag(this, true);
        showLoadingDialog(getString(R.string.loginning), false);
        FastLoginAction.loginWithPassword(this, account, psw, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                boolean remember = (Boolean) viewBinding.rememberPwdText.getTag();
                PreferenceStore.putSecureString(getActivityContext(), "Tag_HisAccount", account);
                PreferenceStore.putSecureString(getActivityContext(), "Tag_HisUserPsw", remember ? psw : "");
                onLoginSuccess((UserInfo) args[0]);
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                // 1005: the message is the count of wrong passwords so far.
                if (errCode == 1005) {
                    int errorTimes = Integer.parseInt(errMsg);
                    errMsg = errorTimes >= 5 ? getString(R.string.psw_wrong_five_times)
                            : String.format(getString(R.string.psw_input_remain), 5 - errorTimes);
                }
                ToastUtil.show(getActivityContext(), TextUtils.isEmpty(errMsg) ? getString(R.string.login_fail) : errMsg);
            }
        });
    }

    public void toWechatLogin(View v) {
        if (!viewBinding.agreementCheckBox.isChecked()) {
            ToastUtil.show(getActivityContext(), getString(R.string.please_read_agreement));
            return;
        }
        if (!WxApiHelper.isWxInstalled(this)) {
            ToastUtil.show(getActivityContext(), getString(R.string.weixin_fail));
            return;
        }
        isProcessing = true;
        WxApiHelper.sendWatchAuthRequest();
    }

    /**
     * Stores the logged-in user as the service login, tells the other screens (event 113) and
     * goes on to the main screen.
     */
    public final void onLoginSuccess(UserInfo userInfo) {
        AppInfo appInfo = (AppInfo) getApplication();
        appInfo.setUserInfo(userInfo);
        appInfo.setLoginType(AppInfo.ELoginType.ServiceLogin);
        PreferenceStore.saveObjectPref(this, "loginUser", userInfo);
        PreferenceStore.saveObjectPref(this, "loginType", AppInfo.ELoginType.ServiceLogin);
        PreferenceStore.putSecureString(this, "Tag_FirstLogin", "noFirst");
        FastLoginAction.startPreload(getApplicationContext());
        FastLoginAction.uploadNotification(getApplicationContext(), AdManager.getInstance().getAdvertiserId());
        EventBus.getDefault().post(new EventMessage(113, null));
        if (needTurnToMain || !isMainInStack()) {
            openActivity(MainActivity.class);
        }
        closeBActivity();
    }

    public final boolean isMainInStack() {
        for (Activity activity : ActivityStack.getInstance().activities) {
            if (activity instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // 110: WXEntryActivity finished the WeChat login with this user.
        if (message.getCode() == 110 && message.getData() instanceof UserInfo) {
            onLoginSuccess((UserInfo) message.getData());
        }
    }

    @Override
    public void onApi35BackPressed() {
        if (needTurnToMain) {
            openActivity(MainActivity.class);
        }
        closeBActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
