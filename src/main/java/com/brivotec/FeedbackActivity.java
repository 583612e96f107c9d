/*
 * Collects feedback text and a contact, shows a live character count, and sends both through
 * UserAction.submitFeedback. Views are bound in initViews, which clickSave relies on. On success
 * it shows a toast and closes; on failure it shows the error text only for codes that
 * isNonFatalCode accepts.
 */
package com.brivotec;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.UserAction;

public class FeedbackActivity extends BaseActivity {

    public TextView fontCountText;

    public EditText contentEditText,contactEditText;

    public void leftClick(View view) {

        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.feedback));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setVisibility(View.GONE);

        fontCountText = (TextView) findViewById(R.id.id_font_count_tv);

        contentEditText = (EditText) findViewById(R.id.id_feedback_content_et);

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the current length against 100, for example 37 characters reads "37/100";
                // this listener only displays the count and limits nothing.
                fontCountText.setText(contentEditText.getText().toString().length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contactEditText = findViewById(R.id.id_number);
    }

    public void clickSave(View view) {

        String content = contentEditText.getText().toString();

        String contact=contactEditText.getText().toString();

        // Empty content returns silently with no message, while an empty contact shows a prompt;
        // both checks run before any submit call.
        if (TextUtils.isEmpty(content))
            return;
        else if (TextUtils.isEmpty(contact)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.contact_information));
            return;
        }

            // The feedback goes out with the fixed type "user" and the contact text.
            UserAction.submitFeedback(getActivityContext(), content, "user", contact, new ActionCallback() {


                @Override
                public void onSuccess(Object... data) {

                    // Both callbacks hide the loading dialog before reporting the outcome.
                    hideLoadingDialog();
                    ToastUtil.showToastMessage(getActivityContext(), getString(R.string.commit_success));
                    closeActivity();
                }

                @Override
                public void onFailure(String errMsg, int errCode) {

                    hideLoadingDialog();
                    // For other codes no message is shown, and the activity stays open with the
                    // text still entered.
                    if (isNonFatalCode(errCode)) {
                        ToastUtil.showToastMessage(getActivityContext(), errMsg);
                    }
                }
            });
        }
}
