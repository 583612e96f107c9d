/*
 * Builds and shows a centred tip dialog with a title, a message, a positive button, an optional
 * negative button and an optional "not remind again" checkbox. Builder collects texts, listeners
 * and flags. create() fills in a default title, an empty message and a default positive label. The
 * private constructor then inflates the layout and binds everything from the builder through its
 * static accessors. A button click goes to the supplied listener, which then owns dismissing, or
 * closes the dialog when no listener is set. isNotRemindAgain() reads the checkbox, which is bound
 * during construction.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;

public class WarmTipDialog extends Dialog {

    private final Builder builder;

    private CheckBox notRemindAgainCb;

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence content;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;
        public boolean showNotRemindAgain;
        /**
         * canceledOnTouchOutside and cancelable have no setters here and default to false, so back
         * press and outside touch do nothing unless these public fields are assigned directly.
         */
        public boolean canceledOnTouchOutside;
        public boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public static OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static CharSequence getNegativeText(Builder builder) {
            return builder.negativeText;
        }

        public static CharSequence getPositiveText(Builder builder) {
            return builder.positiveText;
        }

        public static boolean isCanceledOnTouchOutside(Builder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static OnClickListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static CharSequence getContent(Builder builder) {
            return builder.content;
        }

        public static boolean isShowNotRemindAgain(Builder builder) {
            return builder.showNotRemindAgain;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public Builder setPositiveButton(int positiveText, OnClickListener positiveListener) {
            // The string resource is resolved immediately with the builder's context.
            this.positiveText = context.getString(positiveText);
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setShowNotRemindAgain(boolean showNotRemindAgain) {
            this.showNotRemindAgain = showNotRemindAgain;
            return this;
        }

        /**
         * Setting a negative label is what makes the negative button visible in initView().
         */
        public Builder setNegativeButton(int negativeText, OnClickListener negativeListener) {
            this.negativeText = context.getString(negativeText);
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Only null fields receive defaults, so values set earlier are kept; content becomes an
         * empty string rather than staying null.
         */
        public WarmTipDialog create() {
            if (title == null) {
                title = context.getString(R.string.warm_tip);
            }

            if (content == null) {
                content = "";
            }

            if (positiveText == null) {
                positiveText = context.getString(R.string.i_known);
            }

            return new WarmTipDialog(context, this);
        }
    }

    private void initView() {
        // Inflated without a parent because the view becomes the dialog content through
        // setContentView at the end of this method.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_warm_tip, null);
        TextView tvTitle = view.findViewById(R.id.tv_warm_tip_title);
        setCanceledOnTouchOutside(Builder.isCanceledOnTouchOutside(builder));
        setCancelable(Builder.isCancelable(builder));
        tvTitle.setText(Builder.getTitle(builder));

        TextView tvContent = view.findViewById(R.id.tv_warm_tip_content);
        tvContent.setText(Builder.getContent(builder));

        notRemindAgainCb = view.findViewById(R.id.cb_not_remind_again);
        if (Builder.isShowNotRemindAgain(builder)) {
            notRemindAgainCb.setVisibility(View.VISIBLE);
        } else {
            // When the checkbox is hidden, its parent gets a bottom padding of dp_10 to keep
            // spacing below the remaining content.
            notRemindAgainCb.setVisibility(View.GONE);
            ((View) notRemindAgainCb.getParent()).setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_10));
        }

        Button ok = view.findViewById(R.id.btn_positive);
        ok.setText(Builder.getPositiveText(builder));
        ok.setOnClickListener(v -> {
            // With a listener, the dialog receives BUTTON_POSITIVE and stays open unless that
            // listener dismisses it.
            if (Builder.getPositiveListener(builder) != null) {
                Builder.getPositiveListener(builder).onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        });

        Button cancel = view.findViewById(R.id.btn_negative);
        // TextUtils.isEmpty treats null and an empty string alike; in either case the button is
        // left as inflated and gets no click handler.
        if (!TextUtils.isEmpty(Builder.getNegativeText(builder))) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(Builder.getNegativeText(builder));
            cancel.setOnClickListener(v -> {
                if (Builder.getNegativeListener(builder) != null) {
                    Builder.getNegativeListener(builder).onClick(this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
            });
        }

        setContentView(view);
    }

    public boolean isNotRemindAgain() {
        // Reports the checkbox state even when the checkbox is hidden.
        return notRemindAgainCb.isChecked();
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show() so they apply to the created window; on
        // a 1080 px wide screen the width becomes (int) 680.4 = 680 px.
        super.show();
        // Resources.getSystem() gives the metrics of the whole display rather than those of the
        // dialog's context.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (0.63F * screenWidth);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    private WarmTipDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawableResource(com.uuzuche.lib_zxing.R.color.transparent);
        initView();
    }
}
