// Stand-in for me.zhanghai.android.patternlock.SetPatternActivity (PatternLock library; see PatternView).
package me.zhanghai.android.patternlock;

import android.os.Bundle;

import java.util.List;

/**
 * Asks for a new pattern of at least four dots, then for the same pattern again; when both match it
 * calls onSetPattern and finishes with RESULT_OK. The left button cancels; the right one starts over.
 */
public class SetPatternActivity extends BasePatternActivity implements PatternView.OnPatternListener {
    public static final int MIN_PATTERN_SIZE = 4;

    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patternView.setOnPatternListener(this);
        leftButton.setText(android.R.string.cancel);
        leftButton.setOnClickListener(v -> onCanceled());
        rightButton.setText("Redraw");
        rightButton.setOnClickListener(v -> restart());
        restart();
    }

    private void restart() {
        firstPattern = null;
        patternView.clearPattern();
        messageText.setText("Draw an unlock pattern");
    }

    protected void onCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void onSetPattern(List<PatternView.Cell> pattern) {
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        String drawn = PatternUtils.eoowehwwewo(pattern);
        if (firstPattern == null) {
            if (pattern.size() < MIN_PATTERN_SIZE) {
                messageText.setText("Connect at least " + MIN_PATTERN_SIZE + " dots");
                patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                return;
            }
            firstPattern = drawn;
            patternView.clearPattern();
            messageText.setText("Draw the pattern again to confirm");
        } else if (firstPattern.equals(drawn)) {
            onSetPattern(pattern);
            setResult(RESULT_OK);
            finish();
        } else {
            messageText.setText("The patterns don't match, try again");
            patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
        }
    }
}
