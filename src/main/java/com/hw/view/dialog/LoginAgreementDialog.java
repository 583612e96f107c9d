/*
 * Bottom sheet with two tappable links, one for the agreement and one for the terms, plus a
 * confirm button. Construction inflates the view, builds the link text and then styles the window.
 * The close icon only dismisses, while the confirm button dismisses and then runs the action set
 * through setAction, if there is one. Each link span opens its page through toAgreement or
 * toTerms.
 */
package com.hw.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.ClickCallback;

public class LoginAgreementDialog extends Dialog {
    /**
     * Optional, and it runs only after a confirm tap, never after close.
     */
    private ClickCallback action;

    public LoginAgreementDialog(@NonNull Context context) {
        super(context);
        initView(context);
        setStyle();
    }

    /**
     * type 0 routes a tap to the terms page and 1 to the agreement page; any other value gives a
     * span that does nothing on tap.
     */
    private ClickableSpan createClickSpan(int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(type == 0) toTerms();
                else if(type == 1) toAgreement();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with blue text and no underline.
                super.updateDrawState(ds);
                int textColor = ContextCompat.getColor(getContext(), R.color.blue1);
                ds.setColor(textColor);
                ds.setUnderlineText(false);
            }
        };
    }

    private void initView(Context context) {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_login_agreement, null);
        contentView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(view -> LoginAgreementDialog.this.dismiss());
        contentView.findViewById(R.id.btn_next).setOnClickListener(view -> {
            LoginAgreementDialog.this.dismiss();
            if(action != null) action.call();
        });
        setLoginAgreementSpan(contentView);
        setContentView(contentView);
    }

    private void setLoginAgreementSpan(@NonNull View contentView) {
        try{
            TextView agreementTv = contentView.findViewById(R.id.tv_agreement);
            // Without LinkMovementMethod the TextView would not deliver taps to the
            // ClickableSpans.
            agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight hides the colored box normally drawn behind a pressed link.
            agreementTv.setHighlightColor(ContextCompat.getColor(getContext(), com.uuzuche.lib_zxing.R.color.transparent));
            String terms = getContext().getString(R.string.terms);
            String agreement = getContext().getString(R.string.ajb_agreement);
            // The agreement comes first, then two tabs, then the terms; for example "AB" and "CD"
            // give "AB\t\tCD", so the agreement covers 0 to 2 and the terms 4 to 6.
            String timeText = String.format("%s\t\t%s", agreement, terms);
            SpannableString timeSp = new SpannableString(timeText);
            int textColorFirst = ContextCompat.getColor(getContext(), R.color.blue1);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColorFirst);
            int termsStart = timeText.indexOf(terms);
            // Span ranges are end-exclusive, so the end is the start plus the length.
            int termsEnd = termsStart + terms.length();
            timeSp.setSpan(foregroundColorSpan, termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The color span and the click span share one range, so the colored text is exactly
            // the tappable text.
            timeSp.setSpan(createClickSpan(0), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan agreementSpan = new ForegroundColorSpan(textColorFirst);
            int agreementStart = timeText.indexOf(agreement);
            int agreementEnd = agreementStart + agreement.length();
            timeSp.setSpan(agreementSpan, agreementStart, agreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            timeSp.setSpan(createClickSpan(1), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementTv.setText(timeSp);
        }catch (Exception e){
            // span setup failures are ignored; the text simply stays unstyled
        }
    }

    private void setStyle() {
        Window window = getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_solid_white_top_radius_10dp);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // MATCH_PARENT makes the sheet full width, anchored to the bottom with the sheet
            // animation.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    public void setAction(ClickCallback action) {
        this.action = action;
    }

    public void toAgreement() {
        AppUtils.openAgreement(getContext());
    }

    public void toTerms() {
        AppUtils.openTerms(getContext());
    }
}
