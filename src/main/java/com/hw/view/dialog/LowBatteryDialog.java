/*
 * Shows a centered alert built from a LowBatteryConfig, with a title, a message and one confirm
 * button that only dismisses. Builder collects the texts and cancel flags, build() freezes them
 * into a config, and the private constructor stores it together with an inflated view binding. The
 * window, texts and click handler are applied in onCreate, which the framework calls on the first
 * show, so config and binding are already set by then.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hw.databinding.DialogLowBatteryBinding;

public class LowBatteryDialog extends Dialog {
    
    private final DialogLowBatteryBinding binding;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root was inflated in the constructor, so this only attaches it.
        setContentView(binding.getRoot());
        
        initWindow();
        initView();
        bindEvents();
    }
    
    private final LowBatteryConfig config;
    
    /**
     * 初始化窗口属性
     */
    private void initWindow() {
        Window window = getWindow();
        if (window == null) return;
        //设置Dialog背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //居中显示
        window.setGravity(Gravity.CENTER);
        
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int windowWidthPx = displayMetrics.widthPixels;
        // Landscape means width greater than height, so a square screen counts as portrait.
        if (windowWidthPx > displayMetrics.heightPixels) {// 判断横竖屏
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT; //横屏按设计稿指定宽度展示
        } else {
            // Leaves 23 dp on each side, with the dp value truncated to whole pixels first; at
            // 1080 px wide and density 3.0 this gives 1080 - 69 * 2 = 942 px.
            layoutParams.width = windowWidthPx - (int) (displayMetrics.density * 23.0f) * 2;// 竖屏根据屏幕宽度留一定的间距展示
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Dims the content behind the dialog at half strength.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }
    
    /**
     * 初始化视图
     */
    private void initView() {
        setCancelable(config.cancelable);
        setCanceledOnTouchOutside(config.cancelOnTouchOutside);
        // A null or empty text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(config.title)) binding.title.setText(config.title);
        if (!TextUtils.isEmpty(config.message)) binding.message.setText(config.message);
        if (!TextUtils.isEmpty(config.buttonText)) binding.confirm.setText(config.buttonText);
    }
    
    /**
     * 绑定事件
     */
    private void bindEvents() {
        binding.confirm.setOnClickListener(v -> dismiss());
    }
    
    /**
     * Fields are public and set directly; both cancel flags start true, so a plain builder gives a
     * dialog that closes on back and on an outside touch.
     */
    public static final class Builder {
        
        public final Context context;
        
        public String title;
        
        public String message;
        
        public String subtitle;
        
        public String buttonText;
        
        public boolean cancelable = true;
        
        public boolean cancelOnTouchOutside = true;
        
        public Builder(@NonNull Context context) {
            this.context = context;
        }
        
        /**
         * Each call builds a new dialog and shows it, then returns it so the caller can dismiss it
         * later.
         */
        public LowBatteryDialog show() {
            LowBatteryDialog dialog = build();
            dialog.show();
            return dialog;
        }
        
        public LowBatteryDialog build() {
            LowBatteryConfig config = new LowBatteryConfig(title, message, subtitle, buttonText,
                cancelable,
                cancelOnTouchOutside,
                null
                , null
            );
            return new LowBatteryDialog(context, config);
        }
    }
    
    public interface LowBatteryMarker {
    }
    
    /**
     * A snapshot of the builder values, so later builder changes do not reach a dialog already
     * built.
     */
    public static final class LowBatteryConfig {
        
        public final String title;
        
        public final String message;
        
        public final String subtitle;
        
        public final String buttonText;
        
        public final boolean cancelable;
        
        public final boolean cancelOnTouchOutside;
        
        public LowBatteryConfig(
            String title,
            String message,
            String subtitle,
            String buttonText,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            LowBatteryMarker firstMarker,
            LowBatteryMarker lastMarker) {
            this.title = title;
            this.message = message;
            this.subtitle = subtitle;
            this.buttonText = buttonText;
            this.cancelable = cancelable;
            this.cancelOnTouchOutside = cancelOnTouchOutside;
        }
    }
    
    /**
     * Private so dialogs come from the Builder; the binding is inflated with the dialog's own
     * inflater.
     */
    private LowBatteryDialog(@NonNull Context context, @NonNull LowBatteryConfig config) {
        super(context);
        this.config = config;
        this.binding = DialogLowBatteryBinding.inflate(getLayoutInflater());
    }
    
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }
    
}
