/*
 * Builds and shows a user-notice dialog whose message contains two tappable links: one opens the
 * terms and one opens the agreement, both through AppUtils. showDialog sizes a content view from
 * the screen metrics and fills it through bindMessage. bindMessage formats the notice text and
 * passes it to the two apply methods, which attach coloured, non-underlined click spans. The
 * dialog itself is then built with PromotDialogManager's builder. Both buttons record that the
 * notice was handled before dismissing, and only the agree path then calls
 * PermissionUtils.onUserAgreed.
 */
package com.hw.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.AppPreferences;
import com.brivotec.PermissionUtils;

public class PermissionDescDialog {
    public final Context context;
    /**
     * Null until showDialog runs; each call to showDialog replaces it with a newly built dialog.
     */
    public PromotDialogManager promotDialog;

    public PermissionDescDialog(Context context) {
        this.context = context;
    }

    /**
     * Spans only the first occurrence of targetStr found in fullStr, so fullStr must be the exact
     * text the SpannableString was built from or the span indices will not line up.
     */
    public final void applyTermsSpan(SpannableString spannableString, String fullStr, String targetStr) {
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onTermsClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies the default link styling, and the colour and underline
                // settings after it override that default.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_25c3ff));
                ds.setUnderlineText(false);
            }
        };
        // Same first-occurrence lookup as the terms span, applied to the agreement label.
        int start = fullStr.indexOf(targetStr);
        spannableString.setSpan(termsSpan, start, start + targetStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void applyAgreementSpan(SpannableString spannableString, String fullStr, String targetStr) {
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onAgreementClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_25c3ff));
                ds.setUnderlineText(false);
            }
        };
        int start = fullStr.indexOf(targetStr);
        spannableString.setSpan(agreementSpan, start, start + targetStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void onTermsClick() {
        AppUtils.openTerms(context);
    }

    public void onAgreementClick() {
        AppUtils.openAgreement(context);
    }

    public final void bindMessage(@NonNull View contentView) {
        TextView tvMessage = (TextView) contentView.findViewById(R.id.tv_message);
        // LinkMovementMethod is what passes taps on the ClickableSpans to their onClick; without
        // it the links are drawn but do nothing.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        String termsStr = context.getString(R.string.terms);
        String agreementStr = context.getString(R.string.ajb_agreement);
        // The format string receives the app name and both link labels, so the same label strings
        // can then be found inside the result and turned into links.
        String content = context.getString(R.string.user_notice_content2, context.getString(com.qq.e.R.string.app_name), termsStr, agreementStr);
        SpannableString spannableString = new SpannableString(content);
        applyTermsSpan(spannableString, content, termsStr);
        applyAgreementSpan(spannableString, content, agreementStr);
        tvMessage.setText(spannableString);
    }

    public void showDialog() {
        // for width
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Sizes come from the system-wide screen metrics rather than the context's; for example, a
        // 1080 px wide screen gives a 918 px wide dialog.
        int width = (int) (dm.widthPixels * 0.85);
        // for height
        int myHeight = dm.heightPixels;
        double tempHeight;
        // Taller screens get a smaller fraction: a 2400 px screen gives 1440 px, while a 1920 px
        // screen gives 0.65 × 1920 = 1248 px.
        if (myHeight > 1920) {
            tempHeight = myHeight * 0.6;
        } else {
            tempHeight = myHeight * 0.65;
        }
        int height = (int) tempHeight;

        // content view
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_desc, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        bindMessage(contentView);

        // dialog
        promotDialog = new PromotDialogManager.Builder(context)
                .setTitle(context.getString(R.string.user_notice))
                .setTitleBold(true)
                .setWidth(width)
                .setContentView(contentView)
                .setPositiveButton(context.getString(R.string.agree), (dialog, which) -> onAgreeClick(dialog, which))
                .setNegativeButton(context.getString(R.string.disagree), (dialog, which) -> {
                    // Declining is recorded the same way as agreeing, but the agreement hook in
                    // onAgreeClick is not run.
                    AppPreferences.markUserNoticeHandled();
                    dialog.dismiss();
                })
                .create();
        promotDialog.show();
    }

    public final void onAgreeClick(DialogInterface dialog, int which) {
        // The agree path records the choice, closes the dialog, and only then notifies
        // PermissionUtils.
        AppPreferences.markUserNoticeHandled();
        dialog.dismiss();
        PermissionUtils.onUserAgreed(context);
    }
}
