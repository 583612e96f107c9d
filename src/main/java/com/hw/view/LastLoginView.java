/*
 * A text view styled entirely in code. All three constructors call init after super, so the fixed
 * text, colour, size, gravity, background and padding replace anything set from XML attributes or
 * a style.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;

public class LastLoginView extends AppCompatTextView {


    public LastLoginView(Context context) {
        super(context);
        init();
    }

    public LastLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LastLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        CharSequence text = getResources().getText(R.string.last_login);
        setText(text);
        // The same string is used for the accessibility description, so screen readers announce
        // the visible text.
        setContentDescription(text);
        setTextColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.white));
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing sp here
        // would scale the size twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_12));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_last_login);
        int paddingH = getResources().getDimensionPixelSize(R.dimen.dp_4);
        // Only horizontal padding is set, and the vertical padding is zeroed, so the height comes
        // from the text and the background.
        setPadding(paddingH, 0, paddingH, 0);

    }
}
