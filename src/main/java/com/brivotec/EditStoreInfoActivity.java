/*
 * Collects a first name, last name, email and optional phone, and returns them as an EditStoreInfo
 * under "edit_info" with RESULT_OK once they pass validation. Cancel finishes without setting a
 * result, so the caller gets RESULT_CANCELED. Back only leaves if it is pressed a second time
 * within two seconds; the first press shows a hint.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.bean.EditStoreInfo;
import com.hw.databinding.ActivityEditStoreInfoBinding;

public class EditStoreInfoActivity extends BaseAdapterActivity<ActivityEditStoreInfoBinding> {
    /**
     * True for two seconds after a first back press.
     */
    public boolean backPressedOnce = false;
    public EditStoreInfo editStoreInfo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.fill_in_user_information);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onCancelClick);
        viewBinding.btnSave.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onApi35BackPressed() {
        if (backPressedOnce) {
            super.onApi35BackPressed();
        } else {
            backPressedOnce = true;
            ToastUtil.show(this, getString(R.string.fill_in_the_subscription_info));
            // After 2000 ms the flag resets: a press at 0 s shows the toast, a second press at 1.5
            // s leaves, and a press at 2.5 s shows the toast again.
            new Handler().postDelayed(this::resetBackPressed, 2000);
        }
    }

    public final void resetBackPressed() {
        backPressedOnce = false;
    }

    private void onSubmitClick(View view) {
        // validateInput returns "" on success and otherwise the message for the first failed rule;
        // it also sets editStoreInfo, which the result below reads.
        String message = validateInput();
        if (!message.isEmpty()) {
            ToastUtil.show(this, message);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("edit_info", editStoreInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    public final String validateInput() {
        String firstName = viewBinding.etFirstName.getText().toString();
        String lastName = viewBinding.etLastName.getText().toString();
        String email = viewBinding.etEmail.getText().toString();
        String phone = viewBinding.etPhone.getText().toString();
        if (firstName.isEmpty()) {
            return getString(R.string.enter_a_name);
        }
        if (lastName.isEmpty()) {
            return getString(R.string.enter_last_name);
        }
        if (email.isEmpty()) {
            return getString(R.string.enter_email_address);
        }
        if (!AppUtils.isValidEmail(email)) {
            return getString(R.string.enter_correct_email_address);
        }
        // The phone field is optional: an empty value passes, while a non-empty one must satisfy
        // isValidPhone.
        if (!phone.isEmpty() && !AppUtils.isValidPhone(phone)) {
            return getString(R.string.wrong_format_of_phone);
        }
        // Built only after every check has passed.
        editStoreInfo = new EditStoreInfo();
        editStoreInfo.setFirstName(firstName);
        editStoreInfo.setLastName(lastName);
        editStoreInfo.setEmail(email);
        editStoreInfo.setPhone(phone);
        return "";
    }
}
