// Stand-in for me.zhanghai.android.patternlock.BasePatternActivity (PatternLock library; see PatternView).
package me.zhanghai.android.patternlock;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message, the pattern grid and two buttons below it. The buttons carry the ids pl_left_button
 * and pl_right_button when the app defines them.
 */
public class BasePatternActivity extends Activity {
    protected TextView messageText;
    protected PatternView patternView;
    protected Button leftButton;
    protected Button rightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);

        messageText = new TextView(this);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextColor(Color.BLACK);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(messageText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));

        patternView = new PatternView(this);
        root.addView(patternView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(this);
        leftButton = new Button(this);
        leftButton.setId(id("pl_left_button"));
        rightButton = new Button(this);
        rightButton.setId(id("pl_right_button"));
        buttons.addView(leftButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(rightButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : android.view.View.generateViewId();
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
