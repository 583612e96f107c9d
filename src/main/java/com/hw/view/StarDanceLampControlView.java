/*
 * A sliding lamp-control panel with a brightness seek bar, mode buttons, and plus and minus keys
 * that also respond to long presses. Each user action becomes a mode code or a brightness value,
 * sent through IpcSettingAction.setLightBrightness for the view model's current device; on success
 * the matching mode button is highlighted. Long-pressing plus or minus sends 11 or 12, then
 * animates the bar toward 100 or 1 until release, which sends 13 and then commits the bar's value
 * as brightness. bind must run before show or any command, because those use the view model and
 * activity binding without null checks.
 */
package com.hw.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.SeekBarThumbDrawable;
import com.brivotec.TextFitter;
import com.brivotec.ToastUtil;
import com.brivotec.VoidCallback;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.LayoutStarDanceLampControlBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.viewmodel.VideoWatchViewModel;

public class StarDanceLampControlView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    /**
     * True between show and hide; both check it, so repeated calls neither replay the slide
     * animation nor recompute the layout.
     */
    public boolean shown;
    public LayoutStarDanceLampControlBinding lampBinding;
    public ValueAnimator animator;
    public ActivityVideoWatchBinding activityBinding;
    public VideoWatchViewModel viewModel;
    /**
     * level mirrors the last accepted bar value (1..100); brightness holds the second value given
     * to setProgressValues, which is later read as a mode code.
     */
    public int level, brightness;
    /**
     * Set by onLongClick and cleared on release in onTouch; runAction's success callback checks
     * it, so a reply that arrives after release starts no animation.
     */
    public boolean longPressing = false;

    /**
     * Set only by bind; setProgressValues drops updates until then.
     */
    public boolean bound = false;

    public StarDanceLampControlView(@NonNull Context context) {
        this(context, null);
    }

    public StarDanceLampControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarDanceLampControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Sends a mode only; brightness -1 marks it as not sent. Example: tapping the radar button
     * calls submitMode(3).
     */
    public final void submitMode(int mode) {
        sendCommand(mode, -1, true, null);
    }

    /**
     * Sends brightness only; action -1 means no mode, so highlightFromSeek leaves the button
     * states unchanged on success.
     */
    public final void submitBrightness(int bri) {
        sendCommand(-1, bri, true, null);
    }


    /**
     * Request time of the last update accepted by setProgressValues.
     */
    public long lastUpdateTime = 0;


    /**
     * The equality check runs on the raw l before clamping, so l=0 with level already 1 still
     * passes and re-applies 1.
     */
    public void setProgressValues(int l, int b, long requestTime) {
        if (l == level && b == brightness)
            return;
        if (!bound)
            return;
        this.lastUpdateTime = requestTime;
        // Clamps into the bar's 1..100 range: 0 becomes 1 and 150 becomes 100; b is not clamped.
        if (l < 1)
            l = 1;
        if (l > 100)
            l = 100;
        level = l;
        brightness = b;
        final int fl = l;
        // Posting defers the bar update to the UI thread's message queue.
        lampBinding.barSeekBar.postDelayed(() -> applyProgress(fl, b), 1);
    }

    /**
     * Setting progress this way never fires onStopTrackingTouch, so no brightness command is
     * echoed back; b goes to highlightFromSeek as a mode code.
     */
    public final void applyProgress(int l, int b) {
        lampBinding.barSeekBar.setProgress(l);
        highlightFromSeek(b);
    }

    public final void initViews() {
        // Inflated without attaching, then added with MATCH_PARENT params so the layout fills this
        // frame.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_star_dance_lamp_control, this, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(root);
        lampBinding = LayoutStarDanceLampControlBinding.bind(root);
        final int thumbSize = getResources().getDimensionPixelSize(R.dimen.dp_16);
        final SeekBarThumbDrawable thumb = new SeekBarThumbDrawable(thumbSize, getResources().getColor(com.hw.ad.R.color.colorPrimary));
        lampBinding.barSeekBar.setThumb(thumb);
        // onProgressChanged keeps the custom thumb in step for user and programmatic changes
        // alike, while only onStopTrackingTouch sends brightness, so a drag yields one command
        // when the finger lifts.
        lampBinding.barSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                thumb.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                submitBrightness(progress);
            }
        });
        // The panel itself becomes clickable; a tap on its background matches no branch in onClick
        // and does nothing, but it is consumed rather than passed to views beneath.
        setOnClickListener(this);
        lampBinding.closeButton.setOnClickListener(this);
        lampBinding.onButton.setOnClickListener(this);
        lampBinding.offButton.setOnClickListener(this);
        lampBinding.radarButton.setOnClickListener(this);
        lampBinding.lampPlusLayout.setOnClickListener(this);
        lampBinding.lampMinusLayout.setOnClickListener(this);
        lampBinding.on3hButton.setOnClickListener(this);
        lampBinding.on5hButton.setOnClickListener(this);
        lampBinding.on4h4hButton.setOnClickListener(this);
        lampBinding.on4h4hButton.setText(String.format("%s %s", "4H+4H", getResources().getString(R.string.radar)));
        lampBinding.on4h6hButton.setOnClickListener(this);
        lampBinding.on4h6hButton.setText(String.format("%s %s", "4H+6H", getResources().getString(R.string.radar)));
        lampBinding.on4h8hButton.setOnClickListener(this);
        lampBinding.on4h8hButton.setText(String.format("%s %s", "4H+8H", getResources().getString(R.string.radar)));
        // Plus and minus get touch, long-click and click listeners: a short tap sends 4 or 5, a
        // long press drives runAction with 11 or 12, and onTouch detects the release.
        lampBinding.lampMinusLayout.setOnTouchListener(this);
        lampBinding.lampPlusLayout.setOnTouchListener(this);
        lampBinding.lampMinusLayout.setOnLongClickListener(this);
        lampBinding.lampPlusLayout.setOnLongClickListener(this);
    }

    /**
     * action and brightness use -1 for "not set", and clearReqParams calls resetStreams first;
     * long-press steps pass false. On success the loading indicator is hidden, the mode buttons
     * are re-highlighted for action, and voidCallback gets 0. On failure a toast appears only when
     * shouldShowError accepts the code.
     */
    public final void sendCommand(int action, int brightness, boolean clearReqParams, @Nullable VoidCallback voidCallback) {
        Log.e("submit", "action----" + action + "   brightness---" + brightness);
        if (clearReqParams)
            viewModel.resetStreams();
        final int action0 = action;
        IpcSettingAction.setLightBrightness(viewModel.getApplication(), viewModel.currentDevice, action, null, brightness,
                new ActionCallback() {
                    @Override
                    public void onSuccess(@Nullable Object... data) {
                        viewModel.hideLoading();
                        highlightFromSeek(action0);
                        if (voidCallback != null) {
                            voidCallback.call(0);
                        }
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        viewModel.hideLoading();
                        if (viewModel.shouldShowError(code)) {
                            ToastUtil.showToast(viewModel.getApplication(), error);
                        }
                    }
                });
    }


    public void show() {
        if (!shown) {
            // Height is recomputed before becoming visible, so it reflects the video area at the
            // moment of showing.
            updateLayoutHeight();
            setVisibility(VISIBLE);
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_in));
            shown = true;
            // Registered once for the view's lifetime; the listener removes itself on its first
            // layout pass, when the buttons have been measured, and then fits the text of the
            // three 4H labels.
            if (!listenerAdded) {
                listenerAdded = true;
                lampBinding.on4h8hButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        lampBinding.on4h8hButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        TextFitter.autoSize(lampBinding.on4h8hButton);
                        TextFitter.autoSize(lampBinding.on4h6hButton);
                        TextFitter.autoSize(lampBinding.on4h4hButton);
                    }
                });
            }
        }
    }


    /**
     * Stops a long-press bar animation; the bar keeps whatever value it reached.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Edits the panel's constraint params inside the activity layout. For the listed device types,
     * with the view model ready and dual video shown, the panel gets a fixed height; otherwise it
     * hangs below ll_ctl_bar and stretches with MATCH_CONSTRAINT.
     */
    public final void updateLayoutHeight() {
        DeviceInfo deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
        final ConstraintLayout.LayoutParams seekBarLayoutParams = (ConstraintLayout.LayoutParams) activityBinding.starDanceLampControlView.getLayoutParams();
        if (Constant.isPhoneOrPlatform(deviceInfo) || Constant.isPos1G(deviceInfo)
                || Constant.hasBit1Flag(deviceInfo)
                || Constant.isPos1HIRorE(deviceInfo)
                || Constant.isSpecialIpcModel(deviceInfo)
                || Constant.isFuncPos4OneAlt(deviceInfo)) {
            if (!viewModel.isReady || !activityBinding.videoGroupLayout.isDualVideo()) {
                seekBarLayoutParams.topToBottom = R.id.ll_ctl_bar;
                seekBarLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            } else {
                seekBarLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                int realHeight = activityBinding.videoGroupLayout.getHeight();
                if (activityBinding.replayLayout.getVisibility() == View.VISIBLE)
                    realHeight += activityBinding.replayLayout.getHeight();
                // The minimum height is dp_250 on screens up to 1080 px tall, else dp_265.
                int tooBigHeight = Resources.getSystem().getDisplayMetrics().heightPixels <= 1080 ? getResources().getDimensionPixelSize(R.dimen.dp_250) : getResources().getDimensionPixelSize(R.dimen.dp_265);
                // Example with a 500 px threshold: a 600 px video area gives 600; a 400 px area
                // plus a 60 px control bar gives max(500, 460) = 500.
                if (realHeight > tooBigHeight) {
                    seekBarLayoutParams.height = realHeight;
                } else {
                    seekBarLayoutParams.height = Math.max(tooBigHeight, realHeight + activityBinding.controlBarLayout.getHeight());
                }
            }
        } else {
            seekBarLayoutParams.topToBottom = R.id.ll_ctl_bar;
            seekBarLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        }
    }

    /**
     * Action 11 (plus) drives the bar to 100; anything else drives it to 1. At 1 step per 200 ms,
     * going from 40 to 100 takes 60 × 200 = 12000 ms. seekBarProgress is ignored.
     */
    public final void onLongPressStep(int action, Object seekBarProgress) {
        final int atEnd = (action == 11 ? 100 : 1);
        animateProgress(atEnd, lampBinding.barSeekBar.getProgress(), 1f, 200, this::setAnimatedProgress);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Each button maps to a mode code from 1 to 10, sent via submitMode; codes 4 and 5 are the
        // single-step plus and minus.
        if (viewId == com.hw.ad.R.id.iv_close) {
            hide();
        } else if (viewId == R.id.rt_lamp_on) {
            submitMode(1);
        } else if (viewId == R.id.rt_lamp_off) {
            submitMode(2);
        } else if (viewId == R.id.rt_lamp_radar) {
            submitMode(3);
        } else if (viewId == R.id.rr_lamp_jia) {
            submitMode(4);
        } else if (viewId == R.id.rr_lamp_jian) {
            submitMode(5);
        } else if (viewId == R.id.rt_lamp_on3h) {
            submitMode(6);
        } else if (viewId == R.id.rt_lamp_on5h) {
            submitMode(7);
        } else if (viewId == R.id.rt_lamp_on4h4h) {
            submitMode(8);
        } else if (viewId == R.id.rt_lamp_on4h6h) {
            submitMode(9);
        } else if (viewId == R.id.rt_lamp_on4h8h) {
            submitMode(10);
        }
    }

    /**
     * Returning true consumes the long press, so no click (4 or 5) follows it; other views return
     * false.
     */
    @Override
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.rr_lamp_jia) {
            longPressing = true;
            runAction(11);
            return true;
        } else if (view.getId() == R.id.rr_lamp_jian) {
            longPressing = true;
            runAction(12);
            return true;
        }
        return false;
    }

    /**
     * Returns false so normal click and long-click handling still sees every event; only a release
     * after a long press sends 13.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && longPressing) {
            longPressing = false;
            runAction(13);
        }
        return false;
    }

    /**
     * The animator delivers a boxed Float; the cast truncates, so 57.9 becomes 57.
     */
    public final void setAnimatedProgress(Object progress) {
        float p = (float) progress;
        lampBinding.barSeekBar.setProgress((int) p);
    }

    /**
     * Animates the progress linearly from curProgress to barProgress.
     *
     * @param barProgress     final value
     * @param curProgress     current view progress
     * @param duration        progress steps covered per {@code delay} milliseconds
     * @param delay           milliseconds per {@code duration} progress steps
     * @param progressUpdater receives every animated value
     */
    public void animateProgress(int barProgress, int curProgress, float duration, long delay, VoidCallback progressUpdater) {
        // While an animation is running, new requests are dropped instead of restarting it.
        if (animator != null && animator.isRunning()) {
            return;
        }
        final int p = barProgress;
        animator = ValueAnimator.ofFloat(curProgress, p);
        animator.addUpdateListener(valueAnimator -> onAnimationUpdate(progressUpdater, valueAnimator));

        // Duration grows with distance as |target − current| / rate × delay; a zero distance gives
        // a 0 ms animation.
        long step = (long) ((Math.abs(barProgress - curProgress) / duration) * delay);
        animator.setDuration(step);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }


    /**
     * Reads the value from the stored animator field and forwards it to the updater.
     */
    public final void onAnimationUpdate(VoidCallback progressUpdater, ValueAnimator valueAnimator) {
        float obtained = (float) this.animator.getAnimatedValue();
        if (progressUpdater != null) {
            progressUpdater.call(obtained);
        }
    }


    // 11 / 12: long press on plus / minus, 13: long press released
    public final void runAction(int action) {
        // Long-press steps keep stream state (clearReqParams false) and animate only if the press
        // is still held when the device answers.
        if (action == 11 ||
                action == 12) {
            Log.e("runActionThread", "runActionThread----" + action);
            final int fa = action;
            sendCommand(action, -1, false, it -> {
                if (longPressing)
                    onLongPressStep(fa, it);
            });
        } else {
            // On release the animation stops first so the bar value is final, then 13 is sent;
            // onActionDone then submits that value as brightness in a second command.
            cancelAnimation();
            sendCommand(action, -1, true, this::onActionDone);
        }
    }

    /**
     * Keeps the label-fitting layout listener from being registered more than once.
     */
    public boolean listenerAdded = false;

    public void hide() {
        if (shown) {
            cancelAnimation();
            setVisibility(GONE);
            setAnimation(AnimationUtils.loadAnimation(getContext(),
                    R.anim.bottom_anim_dialog_out));
            shown = false;
        }
    }

    public final void onActionDone(Object o) {
        submitBrightness(lampBinding.barSeekBar.getProgress());
    }


    /**
     * -1 and the step and long-press codes 4, 5, 11, 12 and 13 have no button of their own, so the
     * current highlights stay; other codes are posted to the UI thread.
     */
    public final void highlightFromSeek(int action) {
        if (action != -1 && action != 4 && action != 5 && action != 11
                && action != 12 && action != 13)
            lampBinding.barSeekBar.postDelayed(() -> highlightModes(action), 1);
    }

    /**
     * Every listed button gets the same code, so at most one ends up highlighted and all others
     * are reset. Example: code 7 highlights only on5hButton.
     */
    public final void highlightModes(int action) {
        highlightButton(lampBinding.onButton, 1, action);
        highlightButton(lampBinding.offButton, 2, action);
        highlightButton(lampBinding.radarButton, 3, action);
        highlightButton(lampBinding.on3hButton, 6, action);
        highlightButton(lampBinding.on5hButton, 7, action);
        highlightButton(lampBinding.on4h4hButton, 8, action);
        highlightButton(lampBinding.on4h6hButton, 9, action);
        highlightButton(lampBinding.on4h8hButton, 10, action);
    }

    /**
     * The selected and unselected states swap the primary color and #f3f3f3 between the two
     * delegate color setters, with white text when selected and color_666666 otherwise.
     */
    public final void highlightButton(RoundTextView button, int curAction, int action) {
        if (curAction == action) {
            button.getDelegate().eoowehwwewo(getResources().getColor(com.hw.ad.R.color.colorPrimary));
            button.getDelegate().eheeeeepphn(Color.parseColor("#f3f3f3"));
            button.setTextColor(getResources().getColor(com.hw.ad.R.color.white));
        } else {
            button.getDelegate().eoowehwwewo(Color.parseColor("#f3f3f3"));
            button.getDelegate().eheeeeepphn(getResources().getColor(com.hw.ad.R.color.colorPrimary));
            button.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Supplies the activity binding and view model used by show, updateLayoutHeight and
     * sendCommand.
     */
    public void bind(ActivityVideoWatchBinding binding, VideoWatchViewModel viewModel) {
        this.activityBinding = binding;
        this.viewModel = viewModel;
        bound = true;
    }
}
