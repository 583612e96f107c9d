/*
 * Confirms or cancels a QR-code login for another computer, identified by the loginCode intent
 * extra, and shows that computer's OS name and IP. The login button calls confirmLogin, which
 * sends the code with the confirm action through CloudApi and routes the result to onLoginSuccess
 * or onLoginError. The cancel button sends the cancel action and closes the screen at once.
 */
package com.brivotec;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;

import io.reactivex.internal.functions.Functions;

public class OAuthLoginActivity extends BaseActivity {
    /**
     * Read in initViews and sent with both the confirm and the cancel request, so those buttons
     * rely on initViews having run first.
     */
    public String loginCode;

    private void onCloseClick(View v) {
        closeActivity();
    }

    private void onCancelClick(View v) {
        cancelLogin();
    }

    private void onHelpClick(View v) {
        AppUtils.openHelpPage(this, getActivityContext(), null);
    }

    private void onLoginClick(View v) {
        confirmLogin();
    }

    public final void confirmLogin() {
        showLoadingDialog(getString(R.string.dealing), false);
        // doOnNext and doOnError do the UI work. The error consumer in subscribe only prints the
        // stack trace, which keeps a failure from reaching RxJava's global handler as an unhandled
        // error.
        CloudApi.confirmQrLogin(loginCode, "confirm")
                .doOnNext(it -> onLoginSuccess(it))
                .doOnError(it -> onLoginError(it))
                .subscribe(Functions.emptyConsumer(), it -> it.printStackTrace());
    }

    public final void onLoginError(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showToast(getApplicationContext(), throwable.getMessage());
    }

    public final void onLoginSuccess(String result) {
        hideLoadingDialog();
        closeActivity();
        ToastUtil.showToast(getApplicationContext(), getString(R.string.oauth_login_success));
    }

    public final void cancelLogin() {
        // The cancel request is fired without waiting for its result, so the screen closes even if
        // the request fails.
        CloudApi.confirmQrLogin(loginCode, "cancel")
                .subscribe(Functions.emptyConsumer(), it -> it.printStackTrace());
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oauth_login;
    }

    @Override
    public void initViews() {
        loginCode = getIntent().getStringExtra("loginCode");
        String pcIp = getIntent().getStringExtra("pcIp");
        String osName = getIntent().getStringExtra("osName");

        TextView osNameTextView = findViewById(R.id.tv_os_name);
        TextView pcIpTextView = findViewById(R.id.tv_pc_ip);

        // A null or empty extra is shown as an empty string rather than the text null.
        osNameTextView.setText(getString(R.string.login1) + " " + (TextUtils.isEmpty(osName) ? "" : osName) + " " + getString(com.qq.e.R.string.app_name));
        pcIpTextView.setText(getString(R.string.oauth_login_ip, (TextUtils.isEmpty(pcIp) ? "" : pcIp)));

        findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.iv_help).setOnClickListener(this::onHelpClick);
        findViewById(R.id.btn_login).setOnClickListener(this::onLoginClick);
        findViewById(R.id.btn_cancel_login).setOnClickListener(this::onCancelClick);
    }
}
