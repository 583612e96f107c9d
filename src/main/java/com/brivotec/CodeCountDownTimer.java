/*
 * Drives a countdown on a button. The constructor disables the button and dims its background,
 * each tick shows the whole seconds left, and onFinish restores the text, colour, clickability and
 * full opacity. textColor is a colour resource id that is read only in onFinish, so setTextColor
 * must be called before the timer ends.
 */
package com.brivotec;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.hw.ad.R;

public class CodeCountDownTimer extends CountDownTimer {
	public Button button;
	public int textColor = R.color.white;
    public Context context;
    /**
     * 
     * @param millisInFuture 毫秒数
     * @param countDownInterval 间隔周期
     * @param button 显示的按钮
     */
	public CodeCountDownTimer(long millisInFuture, long countDownInterval, Button button,Context context) {
		super(millisInFuture, countDownInterval);
		this.button = button;
		button.setClickable(false);
		// An alpha of 100 out of 255 leaves the background about 39% opaque while the button is
		// disabled.
		button.getBackground().setAlpha(100);
		this.context = context;
	}

	@Override
	public void onFinish() {
		button.setText(context.getString(com.brivotec.cam.newhope.R.string.get_again));
		button.setTextColor(ContextCompat.getColor(context,textColor));
		button.setClickable(true);
		button.getBackground().setAlpha(255);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates the seconds, so 59999 ms shows as 59.
		button.setText(String.format(context.getString(com.brivotec.cam.newhope.R.string.get_sms_code_again_after_second), millisUntilFinished / 1000+""));
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}
}
