/*
 * Lets a logged-in user add a phone number with a remark name after verifying it by SMS code.
 * toGetSmsCode asks the server for a code and starts a two-minute countdown on the send button.
 * The add button then submits phone, code and name, with the stored user id and token, through
 * CloudAction.requestStatusUpdate. Both requests show a blocking loading dialog, which each
 * callback hides before showing its toast. The countdown timer is the only state kept across
 * calls, and onDestroy cancels it.
 */
package com.brivotec;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.CloudAction;

import java.util.HashMap;

public class AddPhoneNoActivity extends BaseActivity {
    public EditText phoneEt;
    public EditText codeEt;
    public EditText nameEt;

    public Button sendCodeBtn;

    /**
     * Holds the running countdown so a new send can cancel the old one and onDestroy can stop it;
     * it is null until the first code is sent.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_phone_no;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_phone_number));

        nameEt = findViewById(R.id.id_et_name);
        phoneEt = findViewById(R.id.id_et_phone_no);
        codeEt = findViewById(R.id.id_et_valication_code);

        sendCodeBtn = findViewById(R.id.id_send_sms_code_btn);

        findViewById(R.id.id_add_phone_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String name = nameEt.getText().toString().trim();

                // Checks run in order and stop at the first failure: the phone must be exactly 11
                // characters after trimming, then the code exactly 6 characters, then the name
                // non-empty. Only lengths are checked, not whether the characters are digits.
                if (phone.length() != 11) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.please_input_correct_phone_number));
                    return;
                } else if (code.length() != 6) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.sms_code));
                    return;
                } else if (name.length() == 0) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.please_input_remark_name));
                    return;
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", AppUtils.getUserId(getActivityContext()));
                params.put("token", AppUtils.getToken(getActivityContext()));
                params.put("phone", phone);
                params.put("remake_name", name);
                params.put("code", code);

                showLoadingDialog(getString(R.string.dealing),false);
                CloudAction.requestStatusUpdate(getActivityContext(), params, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... arguments) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), getString(R.string.commit_success));
                        closeActivity();
                    }

                    @Override
                    public void onFailure(String error, int errorCode) {
                        hideLoadingDialog();
                        // Error code 6005 gets a tip about the remark name format; any other
                        // failure shows the server's error text as is.
                        if (errorCode == 6005) {
                            ToastUtil.showToast(getActivityContext(), getString(R.string.remark_name_format_tip));
                        } else {
                            ToastUtil.showToast(getActivityContext(), error);
                        }

                    }
                });
            }
        });
    }

    public void toGetSmsCode(View v) {
        String phone = phoneEt.getText().toString().trim();
        // An empty field returns silently with no toast, while a non-empty number of the wrong
        // length gets the same toast as the submit check.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_input_correct_phone_number));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserId(getActivityContext()));
        params.put("token", AppUtils.getToken(getActivityContext()));
        params.put("phone", phone);

        showLoadingDialog(getString(R.string.dealing),false);
        CloudAction.sendSmsCode(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(Object... arguments) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.sms_code_send_success));
                // Cancelling first means only one timer drives sendCodeBtn when a code is sent
                // again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 120000 ms total with 1000 ms ticks gives 120 one-second ticks on the button.
                countDownTimer = new CodeCountDownTimer(120000, 1000, sendCodeBtn, getActivityContext());
                countDownTimer.start();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super.onDestroy so it does not keep updating a button whose
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void leftClick(View view) {
        closeActivity();
    }
}
