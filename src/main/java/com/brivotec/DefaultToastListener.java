package com.brivotec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The default look of a toast: white text on a dark rounded box, in the middle of the screen.
 */
public class DefaultToastListener implements ViewFactory {

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int h = ScreenUtils2.dp2px(context, 24);
        int v = ScreenUtils2.dp2px(context, 16);
        textView.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(ScreenUtils2.dp2px(context, 10));
        textView.setBackground(background);
        return textView;
    }
}
