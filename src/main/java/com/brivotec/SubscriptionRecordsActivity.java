/*
 * Shows the user's subscription records in a list. It loads them from the cloud when the screen
 * opens and on each swipe-to-refresh. Tapping a record opens a confirmation dialog; confirming
 * sends an unsubscribe request and, on success, removes that record from the adapter without
 * reloading. Every request shows a loading dialog that both of its callbacks hide, and the refresh
 * spinner is cleared on either outcome, so it never stays spinning after a result.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.SubscriptionRecordsAdapter;
import com.hw.bean.SubscriptionInfo;
import com.hw.databinding.ActivitySubcriptionRecordsBinding;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionRecordsActivity extends BaseAdapterActivity<ActivitySubcriptionRecordsBinding> {

    public SubscriptionRecordsAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupTitleBar();
        initRecyclerView();
        // The first load runs only after the adapter exists, because the success callback writes
        // into it.
        loadRecords();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts event code 117 with no data on the default bus each time the screen stops, for any
        // subscriber registered on that bus.
        EventBus.getDefault().post(new EventMessage(117, null));
    }

    private void setupTitleBar() {
        viewBinding.titleBar.titleText.setText(R.string.subscription_record);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClicked);
    }

    private void initRecyclerView() {
        adapter = new SubscriptionRecordsAdapter();
        viewBinding.subscriptionList.setAdapter(adapter);
        // The empty view must be set before updateEmptyView runs, because that method looks it up
        // through getEmptyLayout and does nothing when it is null.
        adapter.setEmptyView(R.layout.layout_buy);
        adapter.setClickListener(this::showUnsubscribeDialog);
        viewBinding.swipeRefresh.setOnRefreshListener(this::loadRecords);
        updateEmptyView();
    }

    private void loadRecords() {
        showLoadingDialog(getString(R.string.dealing), false);
        CloudAction.querySubscriptions(this, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                hideLoadingDialog();
                viewBinding.swipeRefresh.setRefreshing(false);
                // The callback delivers the list as its first argument; a zero-size list applies
                // the no-record text to the empty view again.
                List<SubscriptionInfo> subscriptionInfoList = (List<SubscriptionInfo>) objs[0];
                adapter.setList(subscriptionInfoList);
                if (subscriptionInfoList.size() == 0) {
                    updateEmptyView();
                }
            }

            @Override
            public void onFailure(String error) {
                hideLoadingDialog();
                viewBinding.swipeRefresh.setRefreshing(false);
                ToastUtil.showToast(getApplication(), error);
            }
        });
    }

    public final void updateEmptyView() {
        android.view.View emptyView = adapter.getEmptyLayout();
        if (emptyView != null) {
            TextView tvWarning = emptyView.findViewById(R.id.id_tv_no_data_warning);
            tvWarning.setText(R.string.no_record);
        }
    }

    public final void showUnsubscribeDialog(SubscriptionInfo info) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.sure_cancel_the_subscription));
        // The negative button only closes the dialog and leaves the record untouched.
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.unsubscribe), (dialog, which) -> confirmUnsubscribe(info, dialog, which));
        builder.create().show();
    }

    public final void confirmUnsubscribe(SubscriptionInfo info, DialogInterface dialog, int which) {
        showLoadingDialog(getString(R.string.dealing), false);
        // The loading dialog is shown before the prompt is dismissed; the which argument is not
        // read.
        dialog.dismiss();
        unsubscribe(info);
    }

    public final void unsubscribe(SubscriptionInfo info) {
        HashMap<String, String> param = new HashMap<>();
        // The request names the record by its id and payment way, with app_id fixed at "1".
        param.put("id", info.getId());
        param.put("pay_way", info.getPay_way());
        param.put("app_id", String.valueOf(1));
        CloudAction.queryList(this, param, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                hideLoadingDialog();
                // Removes the same object that was tapped, so the list changes locally without
                // another fetch.
                adapter.remove(info);
                ToastUtil.showToast(SubscriptionRecordsActivity.this, getString(R.string.unsubscribed_successfully));
            }

            @Override
            public void onFailure(String error) {
                hideLoadingDialog();
                ToastUtil.showToast(getApplication(), error);
            }
        });
    }

    public final void onBackClicked(View view) {
        finish();
    }
}
