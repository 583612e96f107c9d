// Stand-in for me.zhanghai.android.patternlock.ConfirmPatternActivity (PatternLock library; see PatternView).
package me.zhanghai.android.patternlock;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the pattern and finishes with RESULT_OK when isPatternCorrect accepts it. The left
 * button cancels; the right one finishes with RESULT_FORGOT_PASSWORD.
 */
public class ConfirmPatternActivity extends BasePatternActivity implements PatternView.OnPatternListener {
    public static final int RESULT_FORGOT_PASSWORD = RESULT_FIRST_USER;

    protected int numFailedAttempts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageText.setText("Draw your pattern");
        patternView.setInStealthMode(isStealthModeEnabled());
        patternView.setOnPatternListener(this);
        leftButton.setText(android.R.string.cancel);
        leftButton.setOnClickListener(v -> onCancel());
        rightButton.setText("Forgot pattern");
        rightButton.setOnClickListener(v -> onForgotPassword());
    }

    protected boolean isStealthModeEnabled() {
        return false;
    }

    protected boolean isPatternCorrect(List<PatternView.eheeeeepphn> pattern) {
        return true;
    }

    protected void onConfirmed() {
        setResult(RESULT_OK);
        finish();
    }

    protected void onWrongPattern() {
        numFailedAttempts++;
        messageText.setText("Wrong pattern, try again");
        patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
    }

    protected void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void onForgotPassword() {
        setResult(RESULT_FORGOT_PASSWORD);
        finish();
    }

    @Override
    public void onPatternStart() {
        messageText.setText("Draw your pattern");
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        if (isPatternCorrect(new ArrayList<PatternView.eheeeeepphn>(pattern))) {
            onConfirmed();
        } else {
            onWrongPattern();
        }
    }
}
