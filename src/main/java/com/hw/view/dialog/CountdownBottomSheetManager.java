/*
 * Shows one countdown bottom sheet at a time through a shared singleton, with every view built in
 * code, and reports how the sheet closed. show() stores the options, builds the views, fills their
 * texts, wires the buttons and starts a one-second CountDownTimer whose ticks rewrite the message
 * and confirm labels. A button tap or the timer's finish goes through performAction, which stops
 * the timer, slides the content down and only then dismisses the dialog and fires the matching
 * callback followed by the listener. Dismissals from other sources reach the dismiss listener and
 * report DISMISS. The closing, actionHandled and forceDismiss flags keep one sheet from reporting
 * both an action and a dismiss, and clearState resets every field so the next show() starts fresh.
 */
package com.hw.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hw.ad.R;

/**
 * Bottom-sheet style countdown dialog.
 */
public final class CountdownBottomSheetManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before the constructor has finished.
     */
    public static volatile CountdownBottomSheetManager instance;

    /**
     * Null whenever no sheet is active; the dismiss listener compares its argument against this
     * field to ignore events from a replaced dialog.
     */
    public BottomSheetDialog dialog;
    public View contentView;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView extraButton;

    public CountDownTimer timer;
    public DialogOptions options;
    /**
     * Seconds still shown in the texts: at least 1 after show(), lowered on each timer tick, and
     * reset to 0 by clearState.
     */
    public int countdownSeconds;
    /**
     * True from the moment performAction accepts an action until clearState; a dismiss seen while
     * it is set is not reported as DISMISS, because an outcome is already chosen.
     */
    public boolean closing;
    /**
     * Set just before the manager dismisses the dialog itself, so the dismiss listener only clears
     * state and sends no second callback.
     */
    public boolean forceDismiss;
    /**
     * Blocks a second action while the slide-out animation is still running, for example a tap
     * landing just as the timer finishes.
     */
    public boolean actionHandled;

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static CountdownBottomSheetManager getInstance() {
        if (instance == null) {
            synchronized (CountdownBottomSheetManager.class) {
                if (instance == null) {
                    instance = new CountdownBottomSheetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Options for the countdown dialog.
     */
    public static final class DialogOptions {
        /**
         * Defaults used when a caller changes nothing; each setter returns this so calls can be
         * chained.
         */
        public int timeoutSeconds = 10;
        public String title = "温馨提示";
        public String cancelText = "停止播放";
        public TextFormatter confirmFormatter;
        public TextFormatter messageFormatter;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;
        public float dimAmount = 0.45f;
        public Callback onConfirm;
        public Callback onCancel;
        public Callback onTimeout;
        public Callback onDismiss;
        public Callback onExtra;
        /**
         * Receives every reported action, after the action's own callback if one is set.
         */
        public ActionListener listener;

        public DialogOptions setTimeoutSeconds(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public DialogOptions setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogOptions setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public DialogOptions setConfirmFormatter(TextFormatter confirmFormatter) {
            this.confirmFormatter = confirmFormatter;
            return this;
        }

        public DialogOptions setMessageFormatter(TextFormatter messageFormatter) {
            this.messageFormatter = messageFormatter;
            return this;
        }

        public DialogOptions setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogOptions setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogOptions setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public DialogOptions setOnConfirm(Callback onConfirm) {
            this.onConfirm = onConfirm;
            return this;
        }

        public DialogOptions setOnCancel(Callback onCancel) {
            this.onCancel = onCancel;
            return this;
        }

        public DialogOptions setOnTimeout(Callback onTimeout) {
            this.onTimeout = onTimeout;
            return this;
        }

        public DialogOptions setOnDismiss(Callback onDismiss) {
            this.onDismiss = onDismiss;
            return this;
        }

        public DialogOptions setOnExtra(Callback onExtra) {
            this.onExtra = onExtra;
            return this;
        }

        public DialogOptions setListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface Callback {
        void call();
    }

    public interface TextFormatter {
        /**
         * Receives the seconds remaining, from the starting value down to 1, and returns the full
         * text to show.
         */
        String format(int seconds);
    }

    public enum Action {
        TIMEOUT,
        CONFIRM,
        CANCEL,
        DISMISS,
        EXTRA
    }

    public interface ActionListener {
        void onAction(Action action);
    }

    /**
     * Returns false without changes when the activity is finishing or destroyed, or when a sheet
     * is already up; options must be non-null because its timeout is read directly.
     */
    public synchronized boolean show(final Activity activity, DialogOptions options) {
        if (!canShow(activity)) {
            return false;
        }
        if (isShowing()) {
            return false;
        }

        this.options = options;
        // Clamps the start value so the timer always runs at least one second: timeoutSeconds of 0
        // or -5 gives 1, while 10 stays 10.
        this.countdownSeconds = Math.max(1, options.timeoutSeconds);
        this.closing = false;
        this.forceDismiss = false;
        this.actionHandled = false;

        // Views are built before updateTexts and bindClickListeners because both skip any view
        // that is still null.
        contentView = buildContentView(activity);
        updateTexts();
        bindClickListeners();

        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(contentView);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.canceledOnTouchOutside);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // clearState may already have run by the time the show event arrives, so a null
                // dialog means there is nothing left to style.
                if (dialog == null) {
                    return;
                }

                DialogOptions currentOptions = CountdownBottomSheetManager.this.options;
                Window window = dialog.getWindow();
                if (window != null) {
                    // Out-of-range dim values are pulled into 0 to 1, so 1.3 becomes 1.0 and -0.2
                    // becomes 0.
                    window.setDimAmount(clampDim(currentOptions != null ? currentOptions.dimAmount : 0.45f, 0f, 1f));
                }

                FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (sheet != null) {
                    // Makes the sheet container see-through so that only the content's rounded
                    // white background is visible.
                    sheet.setBackgroundColor(Color.TRANSPARENT);
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                    // Skipping the collapsed state and forcing expanded shows the whole content at
                    // once; dragging is allowed only for cancelable sheets, so a non-cancelable
                    // one cannot be swiped away.
                    behavior.setSkipCollapsed(true);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    currentOptions = CountdownBottomSheetManager.this.options;
                    behavior.setDraggable(currentOptions != null && currentOptions.cancelable);
                }
                animateContentIn(contentView);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // A dismiss from an earlier sheet must not touch the current one.
                if (dialogInterface != dialog) {
                    return;
                }
                // Captured before clearState runs, because clearState nulls the options field that
                // the DISMISS callback still needs.
                final DialogOptions currentOptions = CountdownBottomSheetManager.this.options;
                // Callbacks were already delivered by performAction
                if (forceDismiss) {
                    clearState();
                    return;
                }

                // Read before clearState resets it: a dismiss during an action's slide-out, such
                // as a back press on a cancelable sheet, must not also report DISMISS.
                boolean wasClosing = closing;
                clearState();
                if (!wasClosing) {
                    notifyCallbacks(Action.DISMISS, currentOptions);
                }
            }
        });

        dialog.show();
        // The countdown starts only after show() has been called, so the first tick updates views
        // that are already attached.
        startCountdown();
        return true;
    }

    public synchronized boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public synchronized boolean dismiss() {
        return requestAction(Action.DISMISS);
    }

    /**
     * A true result means a sheet was showing, not that the action ran; performAction may still
     * ignore it if another action is already closing the sheet.
     */
    public synchronized boolean requestAction(Action action) {
        if (!isShowing()) {
            return false;
        }

        performAction(action);
        return true;
    }

    /**
     * Entry point for all outcomes: button taps, the timer, dismiss() and requestAction all arrive
     * here, and only the first call for a sheet gets past the guard.
     */
    public final synchronized void performAction(final Action action) {
        if (!isShowing() || closing || actionHandled) {
            return;
        }

        // Both flags are set and the timer stopped before anything else, so a timer finish or a
        // second tap during the animation returns at the guard.
        closing = true;
        actionHandled = true;
        cancelCountdown();
        final DialogOptions currentOptions = options;
        final View view = contentView;

        // With no content view there is nothing to animate, so the dialog is dismissed or the
        // state cleared at once before the callback fires.
        if (view == null) {
            forceDismiss = true;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else {
                clearState();
            }
            notifyCallbacks(action, currentOptions);
            return;
        }

        // Dismissal waits for the slide-down to finish so the sheet leaves visibly; the end action
        // then dismisses and notifies using the options captured above.
        slideOutThen(view, new Runnable() {
            @Override
            public void run() {
                forceDismiss = true;
                // forceDismiss is set before dismiss() so the listener clears state without a
                // DISMISS report; if the dialog already went away during the animation, clearState
                // runs here instead.
                actionHandled = false;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    clearState();
                }
                notifyCallbacks(action, currentOptions);
            }
        });
    }

    public final void startCountdown() {
        cancelCountdown();
        // Runs for countdownSeconds whole seconds with a tick each second; 10 gives a 10,000 ms
        // timer.
        timer = new CountDownTimer(countdownSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so that 9,950 ms left shows 10 and 950 ms shows 1; the floor of 1
                // keeps the label from ever reading 0 before onFinish.
                countdownSeconds = Math.max(1, (int) Math.ceil(millisUntilFinished / 1000d));
                updateCountdownTexts(countdownSeconds);
            }

            @Override
            public void onFinish() {
                // Reaching zero is treated like a button action, so it slides out and fires
                // onTimeout unless an action was already taken.
                performAction(Action.TIMEOUT);
            }
        };
        timer.start();
    }

    public final void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A sheet is never attached to an activity that is finishing or already destroyed.
     */
    public final boolean canShow(Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * Each formatter, when set, replaces the whole built-in text; otherwise the default sentence
     * and the "(n)" label are filled with the seconds given.
     */
    public final void updateCountdownTexts(int seconds) {
        if (messageView != null) {
                messageView.setText(options != null && options.messageFormatter != null
                    ? options.messageFormatter.format(seconds)
                    : "为节约电量和网络资源，将在" + seconds + "秒后停止播放");
        }
        if (confirmButton != null) {
                confirmButton.setText(options != null && options.confirmFormatter != null
                    ? options.confirmFormatter.format(seconds)
                    : "继续播放(" + seconds + ")");
        }
    }

    /**
     * Empty or null title and cancel text fall back to the built-in strings, and the countdown
     * texts are filled with the current countdownSeconds.
     */
    public final void updateTexts() {
        if (titleView != null) {
            titleView.setText(textOrDefault(options != null ? options.title : null, "温馨提示"));
        }
        if (cancelButton != null) {
            cancelButton.setText(textOrDefault(options != null ? options.cancelText : null, "停止播放"));
        }
        updateCountdownTexts(countdownSeconds);
    }

    /**
     * Builds a vertical stack of drag handle, title, message, a row holding the two buttons, and
     * an extra text button below it; the text views are stored in fields for later updates and
     * click wiring.
     */
    public final View buildContentView(Activity activity) {
        int horizontal = dpToPxWithContext(activity, 20f);
        int top = dpToPxWithContext(activity, 12f);
        int bottom = dpToPxWithContext(activity, 10f);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        content.setPadding(horizontal, top, horizontal, bottom);
        content.setBackground(createSheetBackground(activity));

        View handle = new View(activity);
        LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(
                dpToPxWithContext(activity, 40f),
                dpToPxWithContext(activity, 4f)
        );
        handleParams.gravity = Gravity.CENTER_HORIZONTAL;
        handle.setLayoutParams(handleParams);
        // A fixed 40 by 4 dp bar with 2 dp rounded corners, matching the usual bottom-sheet drag
        // handle.
        handle.setBackground(createRoundedDrawable(Color.parseColor("#E5E5E5"), 2f, 0, 0));

        titleView = new TextView(activity);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleParams.topMargin = dpToPxWithContext(activity, 18f);
        titleView.setLayoutParams(titleParams);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);

        messageView = new TextView(activity);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        messageParams.topMargin = dpToPxWithContext(activity, 18f);
        messageView.setLayoutParams(messageParams);
        messageView.setGravity(Gravity.CENTER);
        messageView.setLineSpacing(dpToPxWithContext(activity, 4f), 1f);
        messageView.setTextColor(ContextCompat.getColor(activity, com.brivotec.cam.newhope.R.color.font_dark_gray));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);

        LinearLayout buttonRow = new LinearLayout(activity);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        rowParams.topMargin = dpToPxWithContext(activity, 26f);
        buttonRow.setLayoutParams(rowParams);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);

        cancelButton = createButton(activity);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                0,
                dpToPxWithContext(activity, 50f),
                1f
        );
        cancelButton.setLayoutParams(cancelParams);
        cancelButton.setBackground(createCancelButtonBackground(activity));
        // The text turns white while pressed to stay readable on the filled pressed background;
        // otherwise it uses the primary color on white.
        cancelButton.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{Color.WHITE, ContextCompat.getColor(activity, R.color.colorPrimary)}));

        Space space = new Space(activity);
        // A 16 dp gap; together with the zero width and equal weights, the two buttons split the
        // rest of the row evenly.
        space.setLayoutParams(new LinearLayout.LayoutParams(dpToPxWithContext(activity, 16f), 1));

        confirmButton = createButton(activity);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(
                0,
                dpToPxWithContext(activity, 50f),
                1f
        );
        confirmButton.setLayoutParams(confirmParams);
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setBackground(createPrimaryButtonBackground(activity));

        buttonRow.addView(cancelButton);
        buttonRow.addView(space);
        buttonRow.addView(confirmButton);

        // Styled as a centered text link below the button row; a tap on it reports EXTRA.
        extraButton = new TextView(activity);
        LinearLayout.LayoutParams extraParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        extraParams.gravity = Gravity.CENTER_HORIZONTAL;
        extraParams.topMargin = dpToPxWithContext(activity, 18f);
        extraButton.setLayoutParams(extraParams);
        extraButton.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        extraButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        extraButton.setGravity(Gravity.CENTER);

        content.addView(handle);
        content.addView(titleView);
        content.addView(messageView);
        content.addView(buttonRow);
        content.addView(extraButton);
        return content;
    }

    /**
     * Every tap goes through performAction, so repeated or simultaneous taps still produce a
     * single outcome.
     */
    public final void bindClickListeners() {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performAction(Action.CANCEL);
                }
            });
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performAction(Action.CONFIRM);
                }
            });
        }
        if (extraButton != null) {
            extraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performAction(Action.EXTRA);
                }
            });
        }
    }

    public final void slideOutThen(View view, Runnable action) {
        if (view == null) {
            action.run();
            return;
        }

        // Slides past the view's own height plus 24 dp; at density 2 a 300 px view moves 348 px,
        // and before layout (height 0) it moves 280 dp, which is 560 px.
        float target = view.getHeight() > 0 ? view.getHeight() + dpToPxWithContext(view.getContext(), 24f) : dpToPxWithContext(view.getContext(), 280f);

        view.animate()
                .translationY(target)
                .alpha(0.96f)
                .setDuration(220L)
                .withEndAction(action)
                .start();
    }

    public final void animateContentIn(final View view) {
        if (view == null) {
            return;
        }

        // Posted so the view is laid out before its height is read; it then starts one full height
        // below and rises to 0 over 260 ms.
        view.post(new Runnable() {
            @Override
            public void run() {
                float startOffset = view.getHeight() > 0 ? view.getHeight() + dpToPxWithContext(view.getContext(), 24f) : dpToPxWithContext(view.getContext(), 280f);

                view.setTranslationY(startOffset);
                view.setAlpha(0.98f);
                view.animate()
                        .translationY(0f)
                        .alpha(1f)
                        .setDuration(260L)
                        .start();
            }
        });
    }

    /**
     * Stops the timer and drops every view, option and flag, which makes isShowing false and lets
     * the next show() build a new sheet.
     */
    public final void clearState() {
        cancelCountdown();
        dialog = null;
        contentView = null;
        titleView = null;
        messageView = null;
        cancelButton = null;
        confirmButton = null;
        extraButton = null;
        options = null;
        countdownSeconds = 0;
        closing = false;
        forceDismiss = false;
        actionHandled = false;
    }

    public final TextView createButton(Activity activity) {
        TextView button = new TextView(activity);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        button.setClickable(true);
        button.setFocusable(true);
        return button;
    }

    public final GradientDrawable createSheetBackground(Activity activity) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        float radius = dpToPxWithContext(activity, 22f);
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the top two corners are rounded.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        return drawable;
    }

    /**
     * Both states use the primary fill and a 25 dp radius, which on the 50 dp tall buttons gives
     * fully rounded ends.
     */
    public final StateListDrawable createPrimaryButtonBackground(Activity activity) {
        float radius = dpToPxWithContext(activity, 25f);
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        normal.setCornerRadius(radius);

        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        pressed.setCornerRadius(radius);

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, normal);
        return states;
    }

    /**
     * A white button with a 1 dp primary-color outline that fills with the primary color while
     * pressed.
     */
    public final StateListDrawable createCancelButtonBackground(Activity activity) {
        int color = ContextCompat.getColor(activity, R.color.colorPrimary);
        float radius = dpToPxWithContext(activity, 25f);

        GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.WHITE);
        normal.setCornerRadius(radius);
        normal.setStroke(dpToPxWithContext(activity, 1f), color);

        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        pressed.setCornerRadius(radius);
        pressed.setStroke(dpToPxWithContext(activity, 1f), color);

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, normal);
        return states;
    }

    public final GradientDrawable createRoundedDrawable(int color, float radiusDp, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Converts using the system display metrics rather than an activity's, so the radius
        // follows the device density only.
        drawable.setCornerRadius(systemDpToPx(radiusDp));
        if (strokeWidth > 0) {
            drawable.setStroke(systemDpToPx(strokeWidth), strokeColor);
        }
        return drawable;
    }

    public final int dpToPxWithContext(Context context, float dp) {
        // The cast truncates, so 1 dp at a density of 2.625 becomes 2 px rather than 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final int systemDpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public final float clampDim(float value, float min, float max) {
        // Returns value limited to the range min to max; min is applied last, so it wins if min
        // exceeds max.
        return Math.max(min, Math.min(value, max));
    }

    public final String textOrDefault(String text, String value) {
        // A null or empty text yields the fallback; any other text, including whitespace, is kept.
        return TextUtils.isEmpty(text) ? value : text;
    }

    /**
     * Null options, as after a clearState whose options were not captured, send nothing; otherwise
     * only the callback matching the action runs.
     */
    public final void notifyCallbacks(Action action, DialogOptions currentOptions) {
        if (currentOptions == null) {
            return;
        }

        switch (action) {
            case TIMEOUT:
                    if (currentOptions.onTimeout != null) {
                    currentOptions.onTimeout.call();
                }
                break;
            case CONFIRM:
                    if (currentOptions.onConfirm != null) {
                    currentOptions.onConfirm.call();
                }
                break;
            case CANCEL:
                    if (currentOptions.onCancel != null) {
                    currentOptions.onCancel.call();
                }
                break;
            case DISMISS:
                    if (currentOptions.onDismiss != null) {
                    currentOptions.onDismiss.call();
                }
                break;
            case EXTRA:
                    if (currentOptions.onExtra != null) {
                    currentOptions.onExtra.call();
                }
                break;
            default:
                break;
        }

            // The listener is told about every action, including ones with no specific callback
            // set.
            if (currentOptions.listener != null) {
            currentOptions.listener.onAction(action);
        }
    }
}
