/*
 * Lets a signed-in user change their password. initViews binds the title and the three input
 * fields. toResetPsw checks the inputs and stops at the first failure with a toast, or else sends
 * the change request through UserAction.changePassword. On success the callback clears the saved
 * login data, posts two event-bus messages and moves to the fast-login screen. On failure it shows
 * the returned message. initViews must run before toResetPsw, which reads the fields it binds.
 */
package com.brivotec;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.CommonAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.UserAction;

import org.greenrobot.eventbus.EventBus;

public class ModifyPswActivity extends BaseActivity {
    public EditText oldPswEdit;
    public EditText newPswEdit;
    public EditText confirmPswEdit;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_userpsw;
    }

    @Override
    public void initViews() {
        TextView titleTextView = (TextView) findViewById(R.id.id_title_tv);
        titleTextView.setText(getString(R.string.chage_pwd));
        oldPswEdit = (EditText) findViewById(R.id.id_old_psw_et);
        newPswEdit = (EditText) findViewById(R.id.id_new_psw_et);
        confirmPswEdit = (EditText) findViewById(R.id.id_psw_again_et);
    }

    /**
     * The checks run in a fixed order: old password present, new password length, allowed
     * characters, then the confirmation match.
     */
    public void toResetPsw(View view) {
        // Hides the keyboard before any toast or dialog appears; if the service is unavailable,
        // hiding is skipped.
        final InputMethodManager imm = (InputMethodManager) getActivityContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(confirmPswEdit.getWindowToken(), 0);
        }
        // All three values are trimmed, so spaces at either end are ignored for length and
        // matching; for example " abc12345 " counts as 8 characters.
        String oldPsw = oldPswEdit.getText().toString().trim();
        final String newPsw = newPswEdit.getText().toString().trim();
        String confirmPsw = confirmPswEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oldPsw)) {
            ToastUtil.showToast(getActivityContext(),
                    getString(R.string.input_old_psw));
            return;
        }
        // Accepts lengths from 8 to 16 inclusive: 7 characters is rejected, 16 passes.
        if (newPsw.length() < 8 || newPsw.length() > 16) {
            ToastUtil.showToast(getActivityContext(),
                    getString(R.string.input_pass_word));
            return;
        }
        if (AppUtils.hasChineseChar(newPsw)
                || AppUtils.hasSpecialChar(newPsw)) {
            ToastUtil.showToast(getActivityContext(),
                    getString(R.string.pwd_format_erro));
            return;
        }
        // An exact, case-sensitive match between the trimmed new and confirmation values is
        // required.
        if (!newPsw.equals(confirmPsw)) {
            ToastUtil.showToast(getActivityContext(),
                    getString(R.string.two_new_psw_different));
            return;
        }
        // The loading dialog is hidden again in both callback branches.
        showLoadingDialog(getString(R.string.dealing), false);
        UserAction.changePassword(getActivityContext(), oldPsw, newPsw,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(),
                                getString(R.string.modify_success));
                        // Clears the stored login data before the app moves to the login screen.
                        FastLoginAction.clearLastLogin(getActivityContext());
                        CommonAction.clearLoginState(getActivityContext(),
                                getAppInfo());
                        AppPreferences
                                .setHisUserPsw(getActivityContext());
                        EventBus.getDefault().post(
                                new EventMessage(
                                        109,
                                        Integer.valueOf(0)));
                        EventBus.getDefault().post(
                                new EventMessage(
                                        123,
                                        Integer.valueOf(0)));
                        openActivity(FastLoginActivity.class);
                        // Finishing removes this screen, so pressing back does not return to it.
                        finish();
                    }

                    @Override
                    public void onFailure(String errMsg, int statsCode) {
                        hideLoadingDialog();
                        // The fields keep their contents, so the user can edit them and submit
                        // again.
                        ToastUtil.showToast(getActivityContext(), errMsg);
                    }
                });
    }
}
