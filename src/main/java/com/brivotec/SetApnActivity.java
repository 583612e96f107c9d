/*
 * Collects an APN name, user name, password and authentication mode, then opens the scan-code
 * screen with them as extras. showAuthModeDialog offers three choices, and each choice's handler
 * sets both authMode and the shown label; saveApn reads the text fields when Done is tapped.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.ActivitySetApnBinding;
import com.hw.view.dialog.ActionSheetDialog;

public class SetApnActivity extends BaseAdapterActivity<ActivitySetApnBinding> {

    /**
     * 0 means none, 1 PAP, 2 CHAP; it stays 0 if the user never picks a mode.
     */
    public int authMode;

    private void onSaveClick(View view) {
        saveApn();
    }

    private void onAuthClick(View view) {
        showAuthModeDialog();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.configure_apn);
        viewBinding.tvApnNameTitle.setText(String.format("%s: ", getString(R.string.name_title)));
        viewBinding.tvApnUsernameTitle.setText(String.format("%s: ", getString(R.string.username)));
        viewBinding.tvApnPwdTitle.setText(String.format("%s: ", getString(R.string.password_title)));
        viewBinding.btnDone.setOnClickListener(this::onSaveClick);
        viewBinding.llAuthMode.setOnClickListener(this::onAuthClick);
    }

    public final void showAuthModeDialog() {
        // The array supplies labels only; the numeric mode comes from whichever handler runs.
        final String[] authModeArray = {"PAP", "CHAP", getString(R.string.none)};
        new ActionSheetDialog(this)
                .build()
                .setTitle(getString(R.string.select_authorization_mode))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(authModeArray[0], ActionSheetDialog.SheetItemColor.Blue, this::selectPap)
                .addItem(authModeArray[1], ActionSheetDialog.SheetItemColor.Blue, this::selectChap)
                .addItem(authModeArray[2], ActionSheetDialog.SheetItemColor.Blue, this::selectNone)
                .show();

    }

    /**
     * The which parameter is unused; it is there so the method reference fits the dialog's item
     * listener.
     */
    public final void selectPap(int which) {

        authMode = 1;
        viewBinding.tvApnAuthMode.setText("PAP");
    }

    public final void selectChap(int which) {
        authMode = 2;
        viewBinding.tvApnAuthMode.setText("CHAP");
    }

    public final void selectNone(int which) {
        authMode = 0;
        viewBinding.tvApnAuthMode.setText(R.string.none);
    }

    /**
     * Each field is trimmed before sending, so "  apn " arrives as "apn", and an empty field is
     * sent as an empty string. This screen is not finished, so going back returns here with the
     * entered values still in place.
     */
    public final void saveApn() {
        String apnName = viewBinding.etApnName.getText().toString();
        String apnUserName = viewBinding.etApnUserName.getText().toString();
        String apnPwd = viewBinding.etApnPwd.getText().toString();
        Intent intent = new Intent(this, TrafficDeviceScanCodeActivity.class);
        intent.putExtra("set_apn", true);
        intent.putExtra("apn_name", apnName.trim());
        intent.putExtra("auth_mode", authMode);
        intent.putExtra("apn_user_name", apnUserName.trim());
        intent.putExtra("apn_pwd", apnPwd.trim());
        startActivity(intent);

    }
}
