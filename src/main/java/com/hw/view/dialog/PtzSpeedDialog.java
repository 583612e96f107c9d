/*
 * Shows a dialog with a seek bar for choosing a speed, a value label, and a cancel text that
 * dismisses it. Builder collects options into an immutable SpeedDialogConfig at build(). onCreate
 * then sets the bound layout as content and runs initWindow, initView and bindEvents in that
 * order. Each progress change, from the user or from code, refreshes the label and goes to the
 * change listener with its fromUser flag; releasing the thumb sends the final progress to the stop
 * listener.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.DialogPtzSpeedBinding;
import com.brivotec.AppUtils;

/**
 * Ptz Control Dialog
 */
public class PtzSpeedDialog extends Dialog {

    private final DialogPtzSpeedBinding binding;
    private final SpeedDialogConfig config;

    /**
     * Private, so instances come from Builder.build(); the binding is inflated here but attached
     * as content only in onCreate.
     */
    private PtzSpeedDialog(@NonNull Context context, @NonNull SpeedDialogConfig config) {
        super(context);
        this.config = config;
        binding = DialogPtzSpeedBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs last in onCreate, after initView has set the starting progress, so that initial
     * setProgress raises no listener callbacks.
     */
    private void bindEvents() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                refreshSpeedText(PtzSpeedDialog.this, progress);
                // Listeners are read from config on every event; either may be null and is then
                // skipped.
                if (getConfig(PtzSpeedDialog.this).changeListener != null) {
                    getConfig(PtzSpeedDialog.this).changeListener.onSpeedChanged(PtzSpeedDialog.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getConfig(PtzSpeedDialog.this).stopListener != null) {
                    getConfig(PtzSpeedDialog.this).stopListener.onSpeedStop(PtzSpeedDialog.this, seekBar.getProgress());
                }
            }
        });
    }

    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Half the screen width, capped at 500dp; for example, 2400px wide at density 3 gives
     * min(1200, 1500) = 1200px.
     */
    private int calculateLandscapeWidth() {
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        double scaleWidth = metrics.widthPixels * 0.5;
        int maxWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, metrics);
        return Math.min((int) scaleWidth, maxWidthPx);
    }

    /**
     * Example: clamp(12, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
     */
    private static int clamp(int val, int min, int max) {
        return Math.max(min, Math.min(val, max));
    }

    private void initView() {
        setCancelable(config.cancelable);
        setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        if (!TextUtils.isEmpty(config.title)) {
            binding.tvTitle.setText(config.title);
        }
        if (!TextUtils.isEmpty(config.buttonText)) {
            binding.tvCancel.setText(config.buttonText);
        }
        // When thumbResId is set, the thumb is set here and again below with fixed bounds; the
        // later call is the one that remains.
        if (config.thumbResId != 0) {
            binding.seekSpeed.setThumb(AppCompatResources.getDrawable(getContext(), config.thumbResId));
        }
        // Max is set before progress because the seek bar limits progress to its current max; for
        // example, progress 150 with max 200 would otherwise be cut to the previous max.
        binding.seekSpeed.setMax(config.max);
        binding.seekSpeed.setProgress(clamp(config.progress, 0, config.max));
        // The label is set directly because the change listener is not attached yet, so
        // setProgress does not update it.
        updateSpeedText(binding.seekSpeed.getProgress());
        // Loads the configured thumb, or the default one when none is set. The bounds fix it at
        // 40dp square, e.g. 120px at density 3.
        Drawable drawable = AppCompatResources.getDrawable(getContext(),
                config.thumbResId != 0 ? config.thumbResId : R.drawable.bg_ptz_speed_thumb);
        if (drawable != null) {
            int thumbSizePx = AppUtils.dp2px(getContext(), 40f);
            drawable.setBounds(0, 0, thumbSizePx, thumbSizePx);
            binding.seekSpeed.setThumb(drawable);
        }
    }

    /**
     * Returns early when there is no window; otherwise it centers the dialog on a transparent
     * background and sizes it by orientation.
     */
    private void initWindow() {
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // if landscape mode
        if (metrics.widthPixels > metrics.heightPixels) {
            // Landscape is judged only by comparing pixel width with height.
            windowParams.width = calculateLandscapeWidth();
        } else {
            // Portrait leaves a 25dp margin on each side, truncated to whole pixels; for example,
            // 1080px at density 3 gives 1080 - 2*75 = 930px.
            windowParams.width = metrics.widthPixels - 2 * (int) (metrics.density * 25);
        }
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dims the content behind the dialog to half.
        windowParams.dimAmount = 0.50f;
    }

    /**
     * Static accessors let the anonymous seek bar listener reach this dialog's config and label.
     */
    public static SpeedDialogConfig getConfig(PtzSpeedDialog dialog) {
        return dialog.config;
    }

    public static void refreshSpeedText(PtzSpeedDialog dialog, int speed) {
        dialog.updateSpeedText(speed);
    }

    private void updateSpeedText(int speed) {
        binding.tvSpeedValue.setText(String.valueOf(speed));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initWindow();
        initView();
        bindEvents();
    }

    /**
     * Values are final and copied from the Builder at build(), so a shown dialog keeps them for
     * its whole life.
     */
    public static final class SpeedDialogConfig {
        public final OnSpeedChangeListener changeListener;
        public final OnSpeedStopListener stopListener;
        // 对话框标题
        public final String title;

        // UI控制
        public final String buttonText;
        public final int progress;
        public final int max;
        public final int thumbResId;

        // 交互控制
        public final boolean cancelable;
        public final boolean canceledOnTouchOutside;

        public SpeedDialogConfig(
                String title,
                String buttonText,
                int progress,
                int max,
                int thumbResId,
                boolean cancelable,
                boolean canceledOnTouchOutside,
                OnSpeedChangeListener changeListener,
                OnSpeedStopListener stopListener,
                SpeedDialogCallback callback
        ) {
            this.title = title;
            this.buttonText = buttonText;
            this.progress = progress;
            this.max = max;
            this.thumbResId = thumbResId;
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            this.changeListener = changeListener;
            this.stopListener = stopListener;
        }
    }

    public interface SpeedDialogCallback {
    }

    /**
     * seek carries the SeekBar's fromUser flag, so it is false for changes made in code.
     */
    public interface OnSpeedChangeListener{
        void onSpeedChanged(PtzSpeedDialog dialog,int speed,boolean seek);
    }
    public interface OnSpeedStopListener{
        void onSpeedStop(PtzSpeedDialog dialog,int speed);
    }
    // 构建器类，使用链式调用配置对话框参数
    public static final class Builder {

        public final Context context;

        /**
         * title, buttonText, thumbResId and the two cancel flags have no setters and are set by
         * assignment. An empty title or button text keeps the layout's text, and thumbResId 0
         * falls back to bg_ptz_speed_thumb.
         */
        public String title;
        public String buttonText;
        /**
         * Defaults start the bar halfway: progress 5 of max 10.
         */
        public int progress = 5;
        public int max = 10;
        public int thumbResId = R.drawable.bg_ptz_speed_thumb;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public OnSpeedChangeListener changeListener;
        public OnSpeedStopListener stopListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setOnStopListener(OnSpeedStopListener stopListener) {
            this.stopListener = stopListener;
            return this;
        }

        // 设置进度条初始进度
        public Builder setProgress(int progress) {
            this.progress = progress;
            return this;
        }
        public Builder setOnChangeListener(OnSpeedChangeListener changeListener) {
            this.changeListener = changeListener;
            return this;
        }
        // 设置进度条最大值
        public Builder setMax(int max) {
            // Max is kept at least 1; for example, setMax(0) gives 1, and the default progress 5
            // then shows as 1 after clamping in initView.
            this.max = Math.max(1, max);
            return this;
        }

        // 显式展示对话框的方法（链式调用最后一步）
        public PtzSpeedDialog show() {
            // Builds a new dialog on each call; showing it runs onCreate on first display.
            PtzSpeedDialog dialog = build();
            dialog.show();
            return dialog;
        }

        // 构建Dialog实例（需由用户手动显示）
        public PtzSpeedDialog build() {
            // Takes a snapshot of the current fields, so later builder changes do not affect this
            // dialog.
            return new PtzSpeedDialog(context, new SpeedDialogConfig(
                    title,
                    buttonText,
                    progress,
                    max,
                    thumbResId,
                    cancelable,
                    canceledOnTouchOutside,
                    changeListener,
                    stopListener,
                    null
            ));
        }
    }
}
