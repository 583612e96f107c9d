/*
 * Shows the first step of adding a wired device: a readiness checkbox that enables the next step
 * button, and an orange help line whose two embedded phrases are tappable links. initViews sets up
 * the title bar, builds the help text and attaches the checkbox listener.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.ActivityAddWiredDeviceBinding;

public class AddWiredDeviceActivity extends BaseAdapterActivity<ActivityAddWiredDeviceBinding> {


    @Override
    public void initViews(Bundle bundle) {
        
        initView();
        setupProblemTips();
        setupSwitchListener();
    }

    private void initView() {
        viewBinding.titleBar.titleText.setText(R.string.add_wired_devices);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 设置问题提示
     */
    public final void setupProblemTips() {
        viewBinding.resetHelpText.setOnClickListener(null);

        viewBinding.resetHelpText.setVisibility(View.VISIBLE);
        // LinkMovementMethod routes touches to the ClickableSpans set below; without it the links
        // would not respond.
        viewBinding.resetHelpText.setMovementMethod(LinkMovementMethod.getInstance());

        String problemTips = getString(R.string.problems_tips);
        String guideTips = getString(R.string.guide_tips);
        // tr_22 is formatted with the problem text and the guide text as its two arguments.
        String content = getString(R.string.tr_22, problemTips, guideTips);

        SpannableString spannableString = new SpannableString(content);

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F39C12)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first link covers characters 0 to problemTips.length(), so it lines up with the
        // problem text only when tr_22 puts that argument first. The guide link is located with
        // indexOf, which finds the first occurrence of the guide text.
        spannableString.setSpan(createClickableSpan(0), 0, problemTips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(createClickableSpan(1), content.indexOf(guideTips), content.indexOf(guideTips) + guideTips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        viewBinding.resetHelpText.setText(spannableString);
    }

    /**
     * Both links behave the same whatever i is, calling AppUtils.jumpToActivity with null first
     * and third arguments. updateDrawState drops the underline and keeps the same orange as the
     * color span instead of the default link color.
     */
    private ClickableSpan createClickableSpan(int i) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppUtils.jumpToActivity(null, getActivityContext(), null);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_F39C12));
                textPaint.setUnderlineText(false);
            }
        };
    }

    /**
     * 跳转到有线设备列表页面
     */
    public void jumpAddWiredDeviceList(View view) {
        startActivity(new Intent(this, AddWiredDeviceListActivity.class));
    }

    /**
     * 设置开关监听器
     */
    public final void setupSwitchListener() {
        viewBinding.readyCheckBox.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    /**
     * The next step button follows the checkbox on every change, enabled exactly while it is
     * checked.
     */
    public final void onSwitchChanged(CompoundButton compoundButton, boolean enabled) {
        viewBinding.nextStepButton.setEnabled(enabled);
    }
}
