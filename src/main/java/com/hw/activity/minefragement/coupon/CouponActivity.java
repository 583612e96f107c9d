/*
 * Shows the user's coupons under three tabs (unused, used, expired) in a refreshable list, with a
 * title-bar action that opens the redeem screen. Selecting a tab highlights it, records the tab
 * type in the view model and the adapter, and asks the view model to load that type. Loaded lists
 * and load errors come back through LiveData and are applied only if they still match the current
 * tab. Pull-to-refresh and load-more re-request the current type, and the unused tab is reselected
 * on every resume and after a successful redeem.
 */
package com.hw.activity.minefragement.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.databinding.ActivityCouponBinding;
import com.brivotec.CouponHelper;
import com.brivotec.EventMessage;
import com.hw.view.CustomLoadMoreView;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表页。
 */
public class CouponActivity extends BaseAdapterActivity<ActivityCouponBinding> implements View.OnClickListener {

    /**
     * Tab type codes shared with the view model and the adapter; the adapter treats 1 as the only
     * usable state and styles any other value as inactive.
     */
    private static final int TAB_UNUSED = 1;
    private static final int TAB_USED = 2;
    private static final int TAB_EXPIRED = 3;

    public TextView unusedTab;
    public TextView usedTab;
    public TextView expiredTab;
    public View indicatorView;
    public CouponAdapter adapter;
    public CouponViewModel viewModel;
    public ActivityResultLauncher<Intent> redeemLauncher;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(R.string.youhuiquan);
        unusedTab = viewBinding.tvCouponUnused;
        usedTab = viewBinding.tvCouponUsed;
        expiredTab = viewBinding.tvCouponExpired;
        indicatorView = viewBinding.vCouponIndicator;
        unusedTab.setOnClickListener(this);
        usedTab.setOnClickListener(this);
        expiredTab.setOnClickListener(this);
        initRecyclerView();
        initViewModel();
        redeemLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRedeemResult);
        viewBinding.idTitleBarLayout.rightBg.setVisibility(View.VISIBLE);
        viewBinding.idTitleBarLayout.rightText.setTextColor(getColor(R.color.color_25c3ff));
        viewBinding.idTitleBarLayout.rightText.setText(R.string.coupon_redeem);
        viewBinding.idTitleBarLayout.rightText.setOnClickListener(this::openRedeem);
    }

    @Override
    public CouponViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_coupon_unused) {
            selectTab(unusedTab, TAB_UNUSED);
        } else if (view.getId() == R.id.tv_coupon_used) {
            selectTab(usedTab, TAB_USED);
        } else if (view.getId() == R.id.tv_coupon_expired) {
            selectTab(expiredTab, TAB_EXPIRED);
        }
    }

    private void initRecyclerView() {
        adapter = new CouponAdapter();
        viewBinding.rvCoupon.setAdapter(adapter);
        viewBinding.rvCoupon.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_25c3ff));
        viewBinding.rvCoupon.setLoadMoreView(new CustomLoadMoreView(this));
        viewBinding.rvCoupon.setOnPullRefreshListener(this::onPullRefresh);
        viewBinding.rvCoupon.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onCouponClick);
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(CouponViewModel.class);
        // Both observers are tied to this activity's lifecycle, so updates are delivered only
        // while it is at least started.
        viewModel.listLiveData.observe(this, this::onCouponsLoaded);
        viewModel.errorLiveData.observe(this, this::onTabLoadFinished);
    }

    public final void onCouponsLoaded(CouponViewModel.CouponListResult result) {
        // A result for a tab the user has already left is dropped, so a slow response for the used
        // tab cannot fill the list while the expired tab is shown.
        if (result.type != viewModel.getCurrentType()) {
            return;
        }
        viewBinding.rvCoupon.finishRefresh();
        viewBinding.rvCoupon.finishLoadMore();
        // When the result's refresh flag is true the items are appended after the existing ones;
        // otherwise the adapter's list is replaced by them.
        if (result.refresh) {
            adapter.addAll(result.items);
        } else {
            adapter.replaceItems(result.items);
        }
        // Emptiness is judged on the adapter's whole list, not on this page alone. It switches
        // between the empty layout and the list, and load-more stays enabled only while the result
        // reports more pages.
        boolean empty = adapter.getItems().isEmpty();
        viewBinding.llCouponEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.rvCoupon.setVisibility(empty ? View.GONE : View.VISIBLE);
        viewBinding.rvCoupon.setLoadMoreEnabled(result.hasMore);
        // Broadcasts event code 248 carrying whether any coupon is currently shown.
        EventBus.getDefault().post(new EventMessage(248, !empty));
    }

    /**
     * Error path: it only ends the refresh and load-more spinners for the current tab and leaves
     * the shown items as they were.
     */
    public final void onTabLoadFinished(int type) {
        if (type != viewModel.getCurrentType()) {
            return;
        }
        viewBinding.rvCoupon.finishRefresh();
        viewBinding.rvCoupon.finishLoadMore();
    }

    /**
     * The type is set on the view model before loading, so this load's results pass the type check
     * in onCouponsLoaded. It is also set on the adapter, so rows bind with the new tab's style.
     */
    public final void selectTab(TextView tab, int couponType) {
        highlightTab(tab);
        viewModel.setCurrentType(couponType);
        adapter.setCouponType(couponType);
        viewModel.loadCoupons(couponType, false);
    }

    private void openRedeem(View view) {
        redeemLauncher.launch(new Intent(this, CouponRedeemActivity.class));
    }

    /**
     * Only RESULT_OK from the redeem screen switches back to the unused tab and reloads it; a
     * cancelled redeem changes nothing here.
     */
    public final void onRedeemResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            selectTab(unusedTab, TAB_UNUSED);
        }
    }

    public final void onCouponClick(CouponModel couponModel) {
        // Only unused coupons with a positive remaining count open. Clicks on used or expired
        // rows, or on an unused coupon whose remain is zero or less, do nothing.
        if (viewModel.getCurrentType() == TAB_UNUSED && couponModel.getRemain() > 0L) {
            couponModel.setSource(1513);
            CouponHelper.openCoupon(couponModel, this);
        }
    }

    public final void highlightTab(TextView selectedTab) {
        TextView[] tabs = new TextView[]{unusedTab, usedTab, expiredTab};
        for (TextView tab : tabs) {
            boolean selected = tab == selectedTab;
            tab.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_25c3ff : R.color.color_4a4a4a));
            tab.setTextSize(selected ? 17 : 16);
            tab.getPaint().setFakeBoldText(selected);
        }
        // Posted to the view's message queue so the position is read after layout, once getLeft
        // and getWidth reflect the new text size.
        selectedTab.post(() -> moveIndicator(selectedTab));
    }

    public final void moveIndicator(TextView selectedTab) {
        // Centres the indicator under the tab. For example, a tab with left 100 and width 120 and
        // an indicator of width 40 gives 100 + (120 - 40) / 2 = 140.
        float x = selectedTab.getLeft() + (selectedTab.getWidth() - indicatorView.getWidth()) / 2f;
        indicatorView.setX(x);
    }

    /**
     * Pull-to-refresh passes false for the current type, the same call a tab selection makes.
     */
    public final void onPullRefresh() {
        viewModel.loadCoupons(viewModel.getCurrentType(), false);
    }

    /**
     * Load-more passes true for the current type; the view model's result decides whether the rows
     * are appended or replaced.
     */
    public final void onLoadMore() {
        viewModel.loadCoupons(viewModel.getCurrentType(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, resets to the unused tab and reloads it, so the tab
        // that was open before leaving is not restored.
        selectTab(unusedTab, TAB_UNUSED);
    }

}
