/*
 * Lets the user type a redeem code and submit it through CouponViewModel. The submit button is
 * enabled only when the trimmed code is non-empty and no request is pending. submitRedeem marks
 * the request as pending, disables the button and calls redeem. The answer arrives through
 * redeemLiveData in onRedeemResult. On success, it posts event 246, returns RESULT_OK and
 * finishes; on failure, it shows an error and restores the button from the current text.
 */
package com.hw.activity.minefragement.coupon;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.EventMessage;
import com.brivotec.ToastUtil;
import com.hw.databinding.ActivityCouponRedeemBinding;
import com.hw.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class CouponRedeemActivity extends BaseAdapterActivity<ActivityCouponRedeemBinding> {

    /**
     * Red fill with white text marks the enabled button; grey fill with grey text marks the
     * disabled one.
     */
    public static final int redColor = Color.parseColor("#FD3B3B");
    public static final int disabledColor = Color.parseColor("#D8D8D8");
    public static final int disabledTextColor = Color.parseColor("#999999");
    public static final int whiteColor = Color.parseColor("#FFFFFF");

    public CouponViewModel viewModel;
    /**
     * Stops the text watcher from re-enabling the button while a request is pending.
     */
    public boolean submitting = false;


    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(R.string.coupon_redeem);
        // The Android view model factory is needed because CouponViewModel takes an Application;
        // the model is scoped to this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
            .get(CouponViewModel.class);
        // redeemLiveData is a raw type, so this cast treats each posted value as a Boolean;
        // onRedeemError posts Boolean.FALSE.
        viewModel.redeemLiveData.observe(this, (Observer<Boolean>) success -> onRedeemResult(success));

        // Starts disabled and changes only when the text changes or a result arrives.
        styleSubmitButton(false);
        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming keeps a code made only of spaces from enabling the button.
                styleSubmitButton(!submitting && s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBinding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    public final void onRedeemResult(boolean success) {
        if (success) {
            ToastUtil.show(this, getString(R.string.coupon_redeem_success));
            EventBus.getDefault().post(new EventMessage(246, null));
            setResult(RESULT_OK);
            finish();
            return;
        }
        ToastUtil.show(this, getString(R.string.coupon_redeem_error));
        // Clears the pending flag before restyling, so typing can enable the button again.
        submitting = false;
        styleSubmitButton(viewBinding.etCode.getText().toString().trim().length() > 0);
    }

    private void onSubmitClick(View view) {
        submitRedeem();
    }

    public final void submitRedeem() {
        String code = viewBinding.etCode.getText().toString().trim();
        // Guards the call even though the disabled button already blocks empty submits.
        if (code.isEmpty()) {
            ToastUtil.show(this, getString(R.string.coupon_redeem_hint));
            return;
        }
        submitting = true;
        styleSubmitButton(false);
        viewModel.redeem(code);
    }

    /**
     * setEnabled also blocks clicks, not just the look.
     */
    public final void styleSubmitButton(boolean enabled) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(enabled ? redColor : disabledColor);
        bg.setCornerRadius(dpToPx(10));
        viewBinding.btnConfirm.setBackground(bg);
        viewBinding.btnConfirm.setTextColor(enabled ? whiteColor : disabledTextColor);
        viewBinding.btnConfirm.setEnabled(enabled);
    }

    /**
     * Returns an unrounded float, which suits the corner radius.
     */
    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Null until initViews has created the view model.
     */
    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }
}
