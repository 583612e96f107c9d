/*
 * Shows the intelligent AI screen, where a tap on the security-daily entry asks
 * IntelligentAiViewModel whether AI is available. initViews wires that click to onDailyClicked,
 * which calls checkAi, and observes aiAvailable, so handleDailyVisibility runs for each emitted
 * value: true opens the daily report in MyWebViewActivity, and false shows a notice dialog.
 */
package com.hw.activity.minefragement;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.MyWebViewActivity;
import com.hw.databinding.ActivityIntelligentAiBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.IntelligentAiViewModel;

/**
 * 智能AI页面
 */
public class IntelligentAiActivity extends BaseAdapterActivity<ActivityIntelligentAiBinding> {

    public IntelligentAiViewModel viewModel;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(R.string.intelligent_ai);
        viewBinding.idSecurityDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDailyClicked();
            }
        });

        Drawable leftRight = ContextCompat.getDrawable(this, R.drawable.ic_top_arrow_right);
        // The arrow is drawn at half its intrinsic size; setCompoundDrawables uses these bounds as
        // set, unlike the WithIntrinsicBounds variant.
        leftRight.setBounds(0, 0, leftRight.getIntrinsicWidth() / 2, leftRight.getIntrinsicHeight() / 2);
        viewBinding.idDailyViewDetail.setCompoundDrawables(null, null, leftRight, null);
        viewBinding.idDailyViewDetail.setCompoundDrawablePadding(3);

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IntelligentAiViewModel.class);
        viewModel.aiAvailable.observe(this, (Observer<Boolean>) this::handleDailyVisibility);
    }

    public void handleDailyVisibility(Boolean available) {
        if (available) {
            // The bundle carries the page url, type 1 and a localized title for MyWebViewActivity.
            Bundle bundle = new Bundle();
            String url = "https://ossapi.example/v3/daily/zh.html";
            bundle.putString("url", url);
            bundle.putSerializable("type", 1);
            bundle.putString("webTitle", getResources().getString(R.string.security_daily));
            openActivity(MyWebViewActivity.class, bundle);
        } else {
            showNoDailyDialog();
        }
    }

    public void onDailyClicked() {
        viewModel.checkAi();
    }

    /**
     * A single-button notice whose button only dismisses the dialog.
     */
    public final void showNoDailyDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessageRes(R.string.has_no_daily);
        builder.setPositiveButton(getString(R.string.i_known), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
