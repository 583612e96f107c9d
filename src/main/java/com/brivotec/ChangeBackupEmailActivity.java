/*
 * Lets the user add or replace a backup email in two calls to UserAction.bindEmail. toGetSmsCode
 * sends a "SEND_VERIFY_CODE" request for the typed address and starts a two-minute
 * SmsCodeCountdown on the resend button. changeEmail then submits the address with the 6-character
 * code. On success the new address goes back to the caller as the "subEamil" result extra, and
 * both steps read and validate the same address field.
 */
package com.brivotec;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.UserAction;

public class ChangeBackupEmailActivity extends BaseActivity {
    /**
     * Current backup email from the launching Intent. An empty or missing value selects the add
     * title, and any other value selects the update title.
     */
    public String email ;

    public TextView accountInput ;

    public Button sendAgainButton ;

    public SmsCodeCountdown smsTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_backupemail;
    }

    @Override
    public void initViews() {
        email = getIntent().getStringExtra("email");
        if(email == null || email.equals("")){
            ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.add_backcup));
        }else {
            ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.update_backcupeamil));
        }
        sendAgainButton = findViewById(R.id.id_send_again) ;
        accountInput = findViewById(R.id.id_account_et);
    }

    public void leftClick(View v){
        closeActivity();
    }

    /**
     * An empty address returns silently, an address failing AppUtils.isEmail shows a toast, and
     * the code must be exactly 6 characters. For example, a 5- or 7-character code is rejected
     * before any request.
     */
    public void changeEmail(View v){
        String subemail = accountInput.getText().toString().trim();
        if(TextUtils.isEmpty(subemail))return;
        if(!AppUtils.isEmail(subemail)){
            ToastUtil.showToast(getActivityContext(),getString(R.string.re_wrong_email));
            return;
        }

        EditText  smscode = findViewById(R.id.id_new_vercode) ;
        String code = smscode.getText().toString();

        if(code.length() != 6){
            ToastUtil.showToast(getActivityContext(),getString(R.string.sms_code));
            return;
        }

        showLoadingDialog(getString(R.string.dealing) , true);

        // Unlike toGetSmsCode, this call passes a null operation together with the entered code.
        UserAction.bindEmail(getActivityContext(), null, subemail, code,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(),getString(R.string.modify_success));
                        Intent intent = new Intent();
                        // subemail is captured by the callback, so the returned address is the one
                        // validated here even if the field is edited while the request runs.
                        intent.putExtra("subEamil",subemail);
                        closeActivity(intent);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext() , msg);
                    }
        });

    }

    public void toGetSmsCode(View v){
        String subemail = accountInput.getText().toString().trim();
        if(TextUtils.isEmpty(subemail))return;
        if(!AppUtils.isEmail(subemail)){
            ToastUtil.showToast(getActivityContext(),getString(R.string.re_wrong_email));
            return;
        }
        showLoadingDialog(getString(R.string.dealing) , false);
        UserAction.bindEmail(getActivityContext(),"SEND_VERIFY_CODE",subemail,null,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(),getString(R.string.sms_code_send_success));

                        // The countdown is created only after the send request succeeds, so a
                        // failed request leaves the resend button as it was. It runs 120000 ms in
                        // 1000 ms ticks.
                        smsTimer = new SmsCodeCountdown(2 * 60 * 1000,1000,sendAgainButton,getActivityContext());
                        smsTimer.start();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext() , msg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown held in smsTimer when the screen is destroyed.
        if(smsTimer != null){
            smsTimer.cancel();
            smsTimer = null ;
        }
    }


}
