/*
 * Sets the account username after local format checks and a confirmation dialog. save validates
 * the text, then builds a PromotDialogManager dialog whose positive button calls
 * UserAction.setUserName. On success it returns the name to the caller under "username". Nothing
 * is sent until the user confirms.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeUserNameActivity extends BaseActivity {
    public TextView usernameText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_username;
    }

    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.change_username_title));
        usernameText=findViewById(R.id.id_device_id_et);
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void save(View view) {
        final String username=usernameText.getText().toString();
        // The length check runs first, so the charAt(0) call below never sees an empty string.
        if(username.length()<6 || username.length()>20){
            ToastUtil.show(getActivityContext(), getString(R.string.p_input_user_name));
            return;
        }

        // The first-character rule gets its own early toast; for example, "1abcdef" stops here.
        if(!((username.charAt(0)>='a' && username.charAt(0)<='z') || (username.charAt(0)>='A' && username.charAt(0)<='Z'))){
            ToastUtil.show(getActivityContext(), getString(R.string.user_name_1_error));
            return;
        }

        // Restates all the rules at once: one ASCII letter, then 5 to 19 letters, digits,
        // underscores or hyphens, for 6 to 20 characters in total. "a1_b-c" passes, and "ab cdef"
        // fails on the space with the same user_name_1_error toast.
        Pattern mPattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");
        Matcher matcher = mPattern.matcher(username);
        boolean isMatch = matcher.matches();
        if (!isMatch) {
            ToastUtil.show(getActivityContext(), getString(R.string.user_name_1_error));
            return;
        }

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        // The chosen name is formatted into change_account_tip so the user sees it before
        // confirming.
        builder.setMessage(String.format(getString(R.string.change_account_tip), username));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // The confirmation dialog is dismissed before the loading dialog appears.
                dialog.dismiss();
                showLoadingDialog(getString(R.string.dealing), false);
                UserAction.setUserName(getActivityContext(), username, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), getString(R.string.setting_success));
                        Intent intent = new Intent();
                        intent.putExtra("username", username);
                        closeActivity(intent);
                    }

                    @Override
                    public void onFailure(String desc, int state) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), desc);

                    }
                });
            }
        });

        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        // Cancelable, so leaving the dialog without pressing a button sends nothing.
        builder.setCancelable(true);
        PromotDialogManager promotDialog = builder.create();
        promotDialog.show();
    }
}
