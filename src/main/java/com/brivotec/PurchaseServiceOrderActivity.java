/*
 * Shows the signed-in user's purchase orders in a list, filtered by a business number that is
 * either "001" or "002". initViews picks the starting business number from the intent, wires the
 * two tab buttons and pull-to-refresh, and calls loadOrders. loadOrders posts a signed request
 * through CloudAction, then either fills the adapter or turns the adapter's empty view into an
 * error message with a retry link. The bussNo field is shared state: tab clicks change it, then
 * updateTabStyles passes it to the adapter and reloads. The refreshing flag lets the callbacks
 * stop the pull-to-refresh spinner only when a pull started the request.
 */
package com.brivotec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.hw.ad.R;
import com.hw.adapter.PurchaseOrderAdapter;
import com.hw.bean.BaseResult;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivityPurchaseServiecOrderBinding;
import com.hw.util.action.CloudAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseServiceOrderActivity extends BaseAdapterActivity<ActivityPurchaseServiecOrderBinding> {
    public PurchaseOrderAdapter adapter;
    public String bussNo;
    // Set while a pull-to-refresh request is in flight
    public boolean refreshing = false;

    @Override
    public void initViews(Bundle savedInstanceState) {

        viewBinding.titleBarBinding.titleText.setText(com.brivotec.cam.newhope.R.string.mine_order);
        viewBinding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
        // When the intent carries "only_cloud", the tab strip is hidden so the user cannot switch
        // away from the starting business number, and the title changes to the purchase record
        // text.
        if (getIntent().getBooleanExtra("only_cloud", false)) {
            viewBinding.tabLayout.setVisibility(View.GONE);
            viewBinding.titleBarBinding.titleText.setText(com.brivotec.cam.newhope.R.string.purchase_record);
        }
        bussNo = getIntent().getStringExtra("bussNo");
        // A missing or empty "bussNo" extra falls back to "001", which matches the default tab.
        if (TextUtils.isEmpty(bussNo)) {
            bussNo = "001";
        }
        viewBinding.cloudStorageButton.setOnClickListener(this::onTypeOneClick);
        viewBinding.rechargeButton.setOnClickListener(this::onTypeTwoClick);
        adapter = new PurchaseOrderAdapter();
        adapter.setOrderType(bussNo);
        viewBinding.orderList.setAdapter(adapter);
        // The empty view is set before showNoRecord runs, because showNoRecord looks up its
        // warning text inside adapter.getEmptyLayout().
        adapter.setEmptyView(com.brivotec.cam.newhope.R.layout.layout_buy);
        showNoRecord();

        loadOrders(true);
    }

    private void onTypeTwoClick(View view) {
        // Clicking the tab that is already selected does nothing, so no duplicate reload is sent.
        if (!"002".equals(bussNo)) {
            bussNo = "002";
            updateTabStyles(viewBinding.rechargeButton, viewBinding.cloudStorageButton);
        }
    }

    private void onTypeOneClick(View view) {
        if (!"001".equals(bussNo)) {
            bussNo = "001";
            updateTabStyles(viewBinding.cloudStorageButton, viewBinding.rechargeButton);
        }
    }

    @Override
    public void leftClick(View v) {
        finish();
    }

    public final void onPullRefresh() {
        // The flag is set before loading so the callbacks know to stop the swipe spinner. The pull
        // passes false, so no loading dialog covers the spinner.
        refreshing = true;
        loadOrders(false);
    }

    public final void onRetryClick(View view) {
        loadOrders(true);
    }

    public final void showErrorView() {
        View v = adapter.getEmptyLayout();
        if (v != null) {
            TextView textView = v.findViewById(com.brivotec.cam.newhope.R.id.id_tv_no_data_warning);
            // The error text joins the message for code 100 with the retry string. The text view
            // itself becomes the retry button, which reloads with the loading dialog.
            String message = BaseResult.getShowMsg(100) + ", " + getString(com.brivotec.cam.newhope.R.string.retry_calibration);
            textView.setText(message);
            textView.setOnClickListener(this::onRetryClick);
        }
    }

    private void updateTabStyles(RoundTextView activeTab, RoundTextView inactiveTab) {
        // The old list is cleared before the reload so that rows from the other business number do
        // not stay visible while the request runs.
        adapter.setOrderType(bussNo);
        adapter.setList(new ArrayList<>());
        loadOrders(true);

        RoundViewDelegate activitDelegate = activeTab.getDelegate();
        activeTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        activitDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        RoundViewDelegate inactiveTabDelegate = inactiveTab.getDelegate();
        inactiveTab.setTextColor(ContextCompat.getColor(this, com.brivotec.cam.newhope.R.color.color_333333));
        inactiveTabDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    public final void showNoRecord() {
        View v = adapter.getEmptyLayout();
        if (v != null) {
            ((TextView) v.findViewById(com.brivotec.cam.newhope.R.id.id_tv_no_data_warning)).setText(com.brivotec.cam.newhope.R.string.no_record);
        }
    }

    public final void loadOrders(boolean showLoading) {

        if (showLoading) {
            showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), false);
        }
        HashMap<String, Object> map = new HashMap<>();
        // The timestamp is in whole seconds as a string; for example, 12345678 ms becomes "12345".
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("buyer_id", AppInfo.instance.getUserInfo().getUserKey());
        map.put("buss_no", bussNo);
        CloudAction.submitSignedOrder(getApplication(), map, new ActionCallback() {

            @Override
            public void onSuccess(Object... data) {

                hideLoadingDialog();
                if (refreshing) {
                    refreshing = false;
                    viewBinding.refreshLayout.setRefreshing(false);
                }
                // The first callback value is taken as the order list. An empty list puts the
                // no-record text back, which also replaces any earlier error text.
                List orders = (List) data[0];
                adapter.setList(orders);
                if (orders.size() == 0) {
                    showNoRecord();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {

                hideLoadingDialog();
                if (refreshing) {
                    refreshing = false;
                    viewBinding.refreshLayout.setRefreshing(false);
                }
                // On failure the server message is shown as a toast, and the empty view switches
                // to the retry message; the list set earlier is not touched.
                ToastUtil.showToast(getApplication(), message);
                showErrorView();
            }
        });
    }
}
