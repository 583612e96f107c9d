/*
 * Walks the user through replacing the account's main email in three steps driven by one confirm
 * button: reveal the code entry, verify the code sent to the current address, then submit a new
 * address with a code sent to it. Every server call goes through
 * UserAction.submitEmailVerification, told apart by its action string (PRECHECK, PRECHECK_CODE,
 * SEND_VERIFY_CODE, or null for the final submit), and each call shows a loading dialog that its
 * callback hides. The first verified code is kept in verifyToken and reused by the later calls.
 * The latest resend countdown is kept in a field so onDestroy can cancel it.
 */
package com.brivotec;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.UserAction;

public class ChangeMainEmailActivity extends BaseActivity {
    public Button confirmButton, sendCodeButton, sendAgainButton;
    public TextView smsCodeText, newCodeText, tipView;
    public EditText emailEdit;
    /**
     * Holds whichever countdown was started last, either on sendCodeButton or on sendAgainButton;
     * onDestroy cancels it and clears the field.
     */
    public SmsCodeCountdown countDownTimer;
    /**
     * Set only after the PRECHECK_CODE call succeeds; until then it is null, and toGetSmsCodeAgain
     * and submitNewEmail would send it as null.
     */
    public String verifyToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mainemail;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.update_mainemail));
        confirmButton = findViewById(R.id.id_confirm_btn);
        sendCodeButton = findViewById(R.id.id_send_sms_code_btn);
        smsCodeText = findViewById(R.id.id_psw_et);
        emailEdit = findViewById(R.id.id_account_et);
        sendAgainButton = findViewById(R.id.id_send_again);
        newCodeText = findViewById(R.id.id_new_vercode);
        tipView = findViewById(R.id.id_change_t);

        // The current address comes from the launching Intent's "email" extra; if the extra is
        // absent, getStringExtra gives null and string concatenation appends the text "null" to
        // the tip.
        String email = getIntent().getStringExtra("email");
        tipView.setText(getString(R.string.main_email_tip) + email);
    }


    // The confirm button's text tells which step of the flow is current.
    public void changeEmail(View view) {
        // Step one: the text is update_email, so the code entry is shown and the text becomes
        // hw_next_step. Step two: hw_next_step verifies the code. Once verifySmsCode succeeds the
        // text is confirm, so that text, or any other, falls through to the final submit.
        if (confirmButton.getText().toString().equals(getString(R.string.update_email))) {
            findViewById(R.id.sms_view).setVisibility(View.VISIBLE);
            confirmButton.setText(R.string.hw_next_step);
        } else if (confirmButton.getText().toString().equals(getString(R.string.hw_next_step))) {
            String text = smsCodeText.getText().toString().trim();
            // The code is trimmed before the length check, so " 123456 " passes while "12345"
            // shows the sms_code toast and stops.
            if(text.length() != 6){
                ToastUtil.show(getActivityContext(), getString(R.string.sms_code));
                return;
            }
            verifySmsCode(text);
        } else {
            submitNewEmail();
        }
    }


    /**
     * Sends the code with action PRECHECK_CODE. On success it swaps the code view for the
     * new-email view and changes the button text, which is what moves changeEmail to its last
     * branch.
     */
    public void verifySmsCode(String token) {

        showLoadingDialog(getString(R.string.dealing), false);
        UserAction.submitEmailVerification(getActivityContext(),
                "PRECHECK_CODE", null, null, token,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        hideLoadingDialog();
                        findViewById(R.id.sms_view).setVisibility(View.GONE);
                        findViewById(R.id.id_update_em_view).setVisibility(View.VISIBLE);
                        tipView.setText(getString(R.string.update_mainemail_tip));
                        confirmButton.setText(com.hw.ad.R.string.confirm);
                        // The accepted code is kept so the resend and the final submit can send it
                        // as proof that the first step passed.
                        verifyToken = token;
                        // toggleSoftInput flips the keyboard's current state; it is not a
                        // dedicated hide call.
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


                    }

                    @Override
                    public void onFailure(String desc, int state) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), desc);

                    }
                });
    }

    public void submitNewEmail() {
        final String email = emailEdit.getText().toString().trim();

        // An empty address returns silently with no toast, while a malformed one shows
        // re_wrong_email.
        if (TextUtils.isEmpty(email)) {
            return;
        }

        if (!AppUtils.isEmail(email)) {
            ToastUtil.show(getActivityContext(), getString(R.string.re_wrong_email));
            return;
        }

        // Unlike the first code, this one is not trimmed, so spaces count toward the required six
        // characters.
        String newToken = newCodeText.getText().toString();
        if(newToken.length() != 6){
            ToastUtil.show(getActivityContext(), getString(R.string.sms_code));
            return;
        }

        showLoadingDialog(getString(R.string.dealing), true);
        // A null action with the new code, the new address and the stored verifyToken performs the
        // actual change.
        UserAction.submitEmailVerification(getActivityContext(),
                null, newToken, email, verifyToken,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), getString(R.string.modify_success));
                        Intent intent = new Intent();
                        // The caller receives the new address under the key "mainEamil".
                        intent.putExtra("mainEamil", email);
                        closeActivity(intent);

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
            countDownTimer = null;
        }
    }

    /**
     * Asks the server, with action PRECHECK and no other data, to send a code to the current
     * address. The countdown on sendCodeButton is created only after a successful reply, so a
     * failed request starts none.
     */
    public void toGetSmsCode(View view) {
        showLoadingDialog(getString(R.string.dealing), false);
        UserAction.submitEmailVerification(getActivityContext(),
                "PRECHECK", null, null, null,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), getString(R.string.sms_code_send_success));
                        countDownTimer = new SmsCodeCountdown(120000L, 1000,
                                sendCodeButton, getActivityContext());
                        countDownTimer.start();

                    }

                    @Override
                    public void onFailure(String desc, int state) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), desc);

                    }
                });

    }

    /**
     * Requests a code for the new address with action SEND_VERIFY_CODE, using the same empty and
     * format checks as submitNewEmail and sending verifyToken from the earlier step along with it.
     */
    public void toGetSmsCodeAgain(View view) {
        String email = emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            return;
        }

        if (!AppUtils.isEmail(email)) {
            ToastUtil.show(getActivityContext(), getString(R.string.re_wrong_email));
            return;
        }

        showLoadingDialog(getString(R.string.dealing), false);
        UserAction.submitEmailVerification(getActivityContext(),
                "SEND_VERIFY_CODE", null, email, verifyToken,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), getString(R.string.sms_code_send_success));
                        // The previous countdown is cancelled before the field is replaced, so the
                        // timer left in the field, which onDestroy cancels, is the one actually
                        // running.
                        if (null != countDownTimer) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new SmsCodeCountdown(120000L, 1000,
                                sendAgainButton, getActivityContext());
                        countDownTimer.start();

                    }

                    @Override
                    public void onFailure(String desc, int state) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), desc);

                    }
                });
    }


}
