package com.brivotec;

import android.content.Context;
import android.widget.Button;

/**
 * The name the account screens use for CodeCountDownTimer, the countdown on the send-code button.
 */
public class SmsCodeCountdown extends CodeCountDownTimer {

	public SmsCodeCountdown(long millisInFuture, long countDownInterval, Button button, Context context) {
		super(millisInFuture, countDownInterval, button, context);
	}
}
