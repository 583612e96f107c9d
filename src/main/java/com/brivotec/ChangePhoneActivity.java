/*
 * Changes the account's bound phone number in two steps: the current password is checked, then a
 * new number and an SMS code sent to it are submitted. The step field decides what the confirm
 * button does. Every server call goes through requestChange, whose success callback branches on
 * the action string: CHECK_PWD reveals the phone and code fields and sets step to 2,
 * SEND_VERIFY_CODE starts the resend countdown, and a null action finishes the change. The
 * password typed in step one stays in its now hidden field and is sent again with the final
 * request.
 */
package com.brivotec;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.UserAction;

public class ChangePhoneActivity extends BaseActivity {
    public EditText passwordEdit, smsCodeEdit, phoneEdit;
    public Button confirmButton, sendCodeButton;
    public SmsCodeCountdown countDownTimer;
    // 1: the password is checked first, 2: the new phone is submitted.
    public int step = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.change_phone);
        passwordEdit = findViewById(R.id.et_password);
        phoneEdit = findViewById(R.id.et_phone);
        sendCodeButton = findViewById(R.id.id_send_sms_code_btn);
        smsCodeEdit = findViewById(R.id.id_sms_code_et);
        confirmButton = findViewById(R.id.id_confirm_btn);

        String phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.tv_phone_desc)).setText(getString(R.string.phone_fun_desc) + phone);

        // These filters only cap length at six digits for the code and eleven for the phone, so
        // submitPhoneChange still checks that the code is exactly six.
        smsCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        smsCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }


    public void clickConfirm(View view) {
        if (step == 1) {
            checkPassword();
        } else {
            submitPhoneChange();
        }

    }

    public final void submitPhoneChange() {
        String phone = phoneEdit.getText().toString();
        if (!AppUtils.isPhone(phone)) {
            ToastUtil.show(this, getString(R.string.wrong_format_of_phone));
            return;
        }

        String smsCode = smsCodeEdit.getText().toString();
        // Length is checked before format, so a short code gets the sms_code toast rather than
        // verify_code_format_wrong.
        if(smsCode.length() !=6){
            ToastUtil.show(getActivityContext(), getString(R.string.sms_code));
            return;
        }

        if(!AppUtils.isSmsCode(smsCode)){
            ToastUtil.show(getActivityContext(), getString(R.string.verify_code_format_wrong));
            return;
        }

        // The password field is hidden by now but still holds the value checked in step one.
        String password = passwordEdit.getText().toString();
        requestChange(null, phone, password, smsCode);

    }

    public final void checkPassword() {
        String password = passwordEdit.getText().toString();
        // Accepts 8 to 16 characters that AppUtils judges neither simple nor sequential; a
        // 7-character or 17-character password is rejected with psw_wrong.
        if (password.length() <= 7 || password.length() >= 17 ||
                AppUtils.isSimplePassword(password) || AppUtils.isSequentialPassword(password)) {
            ToastUtil.show(this, getString(R.string.psw_wrong));
            return;
        }

        requestChange("CHECK_PWD", null, password, null);

    }

    /**
     * The values reach resetPasswordByPhone in a different order (phone, smsCode, password), so
     * callers must follow requestChange's own order. Action and phone are final because the
     * callback reads them.
     */
    public final void requestChange(final String action, final String phone, String password, String smsCode) {
        showLoadingDialog(getString(R.string.dealing), false);
        UserAction.resetPasswordByPhone(this, action, phone, smsCode, password, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                hideLoadingDialog();
                if ("CHECK_PWD".equals(action)) {
                    passwordEdit.setVisibility(View.GONE);
                    findViewById(R.id.ll_get_code).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_change_bind_phone_desc).setVisibility(View.GONE);
                    phoneEdit.setVisibility(View.VISIBLE);
                    confirmButton.setText(R.string.commit);
                    step = 2;
                } else if("SEND_VERIFY_CODE".equals(action)){
                    countDownTimer = new SmsCodeCountdown(120000L, 1000,
                            sendCodeButton, getActivityContext());
                    countDownTimer.setTextColor(R.color.color_333333);
                    countDownTimer.start();

                } else {
                    ToastUtil.show(getActivityContext(), getString(R.string.modify_success));
                    Intent intent = new Intent();
                    // The caller receives the new number under the key "Account".
                    intent.putExtra("Account", phone);
                    closeActivity(intent);
                }
            }

            @Override
            public void onFailure(String desc, int state) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), desc);
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

    }

    /**
     * Only a number that AppUtils accepts is sent; otherwise wrong_format_of_phone is shown and no
     * request is made.
     */
    public void toGetSmsCode(View view) {
        String phone = phoneEdit.getText().toString();
        if (AppUtils.isPhone(phone)) {
            requestChange("SEND_VERIFY_CODE", phone,null, null);
        } else {
            ToastUtil.show(this, getString(R.string.wrong_format_of_phone));
        }
    }
}
