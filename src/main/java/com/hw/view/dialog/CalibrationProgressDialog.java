/*
 * Shows progress for a calibration or an initialization in a sheet at the bottom of the screen.
 * show(int) records the type, and reset then starts a 100-second countdown that fills a round
 * progress bar. The caller ends the run with calibrationSuccess or calibrationFail; if time runs
 * out first, the timer tells the RetryListener about the timeout and then shows the failure state.
 * The failure text ends with a retry phrase, which can be tapped only when a listener is set. The
 * single timer field is cancelled on success, on failure and on dismiss.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;

public class CalibrationProgressDialog extends Dialog {
    /**
     * The type picks the texts: STATUS_AUTO uses the auto-calibration strings, and STATUS_INIT
     * uses the initialization strings.
     */
    public static final int STATUS_AUTO = 0;
    public static final int STATUS_INIT = 1;
    private final Context mContext;
    private TextView mCloseTv;
    private RoundProgressBarWidthNumber mPb;
    private ImageView mCalibrationStatusIv;
    private TextView mCalibrationHintTv;
    private int mType;
    private RetryListener mActionListener;
    /**
     * A null value means no countdown is running, and startDownTime creates a timer only when this
     * is null.
     */
    private CountDownTimer mDownTimer;

    public CalibrationProgressDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Nulling the field after cancelling lets the next startDownTime create a new timer.
     */
    private void cancelDownTimer() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_calibration_progress, null);
        mCloseTv = view.findViewById(com.hw.ad.R.id.tv_close);
        mCloseTv.setOnClickListener(v -> this.dismiss());
        mCloseTv.setText(com.hw.ad.R.string.cancel);
        mPb = view.findViewById(R.id.id_round_progress);
        // The maximum is 100, which matches the percent values that onTick writes.
        mPb.setMax(TOTAL_TIME);
        mCalibrationStatusIv = view.findViewById(R.id.iv_calibration_status);
        mCalibrationHintTv = view.findViewById(R.id.tv_calibration_hint);
        setContentView(view);
    }

    /**
     * The length of the countdown in seconds, also used as the scale for progress.
     */
    private final int TOTAL_TIME = 100;

    private void startDownTime() {
        // Because of this check, a reset while a countdown is running keeps the running timer and
        // does not set progress back to zero.
        if (mDownTimer == null) {
            mPb.setProgress(0);
            mDownTimer = new CountDownTimer(TOTAL_TIME * 1000, 1000) {
                @Override
                public void onFinish() {
                    // The listener learns of the timeout before the failure view replaces the
                    // progress bar.
                    if (mActionListener != null) {
                        mActionListener.onTimeout();
                    }
                    calibrationFail();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division, giving whole seconds left. For
                    // example, 75000 ms left gives 75, so 25 seconds have passed, which is 0.25
                    // and a progress of 25. The elapsed time is capped at 99, so the bar never
                    // shows full while the countdown runs.
                    int seconds = (int) millisUntilFinished / 1000;
                    seconds = TOTAL_TIME - seconds;
                    seconds = seconds >= TOTAL_TIME - 1 ? TOTAL_TIME - 1 : seconds;
                    float per = (float) seconds / TOTAL_TIME;
                    mPb.setProgress((int) (per * 100));
                }
            }.start();
        }
    }

    /**
     * Stops the countdown and puts a close icon in place of the "cancel" text. It hides the bar,
     * shows the failure image, and builds "failure message, retry phrase", where the message
     * depends on the type.
     */
    public void calibrationFail() {
        cancelDownTimer();
        mCloseTv.setText("");
        AppUtils.setTextViewDrawable(mCloseTv, R.drawable.icon_play_close_gray);
        mPb.setVisibility(View.INVISIBLE);
        mCalibrationStatusIv.setVisibility(View.VISIBLE);
        mCalibrationStatusIv.setImageResource(R.drawable.img_player_init_fail);
        String retryText = getContext().getString(R.string.retry_calibration);
        String fail = getContext().getString(mType == STATUS_AUTO ? R.string.auto_calibration_failure :
                R.string.calibration_failure) + ", " + retryText;
        // The span covers the first place where the retry phrase appears; that place always
        // exists, since the phrase is appended. For example, "X" and "Y" give "X, Y", and the span
        // covers just "Y".
        int index = fail.indexOf(retryText);
        int start = index;
        int end = start + retryText.length();
        SpannableString spannable = new SpannableString(fail);
        // A ClickableSpan gets taps only with LinkMovementMethod set. The transparent highlight
        // hides the press highlight, and the span is drawn in the primary colour with no
        // underline.
        if (mActionListener != null) {
            mCalibrationHintTv.setMovementMethod(LinkMovementMethod.getInstance());
            mCalibrationHintTv.setHighlightColor(ContextCompat.getColor(getContext(), com.uuzuche.lib_zxing.R.color.transparent));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActionListener.retry();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(mContext, com.hw.ad.R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // With no listener, the retry phrase is only coloured and cannot be tapped.
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    com.hw.ad.R.color.colorPrimary));
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mCalibrationHintTv.setText(spannable);
    }

    /**
     * Stops the countdown and shows the success image. The auto type also gets a close icon and
     * the auto-success text; any other type only has its close text cleared and shows the
     * init-success text.
     */
    public void calibrationSuccess() {
        cancelDownTimer();
        mPb.setVisibility(View.INVISIBLE);
        mCalibrationStatusIv.setVisibility(View.VISIBLE);
        mCalibrationStatusIv.setImageResource(R.drawable.img_player_init_success);
        mCloseTv.setText("");
        if (mType == STATUS_AUTO) {
            AppUtils.setTextViewDrawable(mCloseTv, R.drawable.icon_play_close_gray);
            mCalibrationHintTv.setText(R.string.automatic_calibration_success);
        } else {
            mCalibrationHintTv.setText(R.string.init_successful);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling the timer on dismiss keeps onFinish from firing later and calling the
        // listener after the dialog is gone.
        super.dismiss();
        cancelDownTimer();
    }

    /**
     * Starts the countdown if none is running and shows the bar again. It sets the in-progress
     * hint for the two known types and leaves the hint unchanged for any other value. It also puts
     * back the "cancel" text and removes any icon that a failure or success added.
     */
    public void reset() {
        startDownTime();
        mPb.setVisibility(View.VISIBLE);
        mCalibrationStatusIv.setVisibility(View.GONE);
        if (mType == STATUS_AUTO) {
            mCalibrationHintTv.setText(R.string.in_auto_calibration);
        } else if (mType == STATUS_INIT) {
            mCalibrationHintTv.setText(R.string.in_init);
        }
        mCloseTv.setText(com.hw.ad.R.string.cancel);
        mCloseTv.setCompoundDrawables(null, null, null, null);
    }

    public void setOnRetryListener(RetryListener listener) {
        this.mActionListener = listener;
    }

    /**
     * The window is styled before the type is stored, and the type must be stored before reset,
     * which chooses the hint by mType.
     */
    public void show(int type) {
        show();
        this.mType = type;
        reset();
    }

    @Override
    public void show() {
        // Uses the same bottom-sheet styling as the other dialogs, with a fixed height from the
        // dp_160 dimension.
        super.show();
        if (getWindow() != null) {
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_location_desc_dialog);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
            lp.height = (int) mContext.getResources().getDimension(R.dimen.dp_160);
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * retry is called when the user taps the retry phrase, and onTimeout is called when the
     * countdown runs out before a success or failure is reported.
     */
    public interface RetryListener {
        void retry();

        void onTimeout();
    }
}
