/*
 * Lists the user's phone-call packages page by page and lets each row be bound to a device, opened
 * for its call records or renewed. loadPackages calls CloudAction.queryPageList and either
 * replaces the adapter data with page 1 or appends the next page, with currentPage and total_page
 * deciding whether load-more stays on. Row child clicks are dispatched by view id. Binding goes
 * through a DeviceSelectDialog, fed by the devices extra, when the package has no ipcId. It then
 * calls CloudAction.bindIpcRecord, posts an EventBus message and redraws that row.
 */
package com.brivotec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.BaseRecyclerAdapter;
import com.hw.adapter.PhoneCallPkgAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.util.action.CloudAction;
import com.hw.view.CustomLoadMoreView;
import com.hw.view.dialog.DeviceSelectDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCallPkgActivity extends BaseActivity {

    public PhoneCallPkgAdapter adapter;
    public FamiliarRefreshRecyclerView recyclerView;
    /**
     * Last page number returned by the server. Load-more requests currentPage + 1, while refresh
     * always asks for page 1 and overwrites this value from the response.
     */
    public int currentPage;
    /**
     * Raw list from the "devices" intent extra whose elements are cast to DeviceInfo when used. It
     * is null if the extra is absent, which getPhoneCallServicePkg checks.
     */
    public ArrayList devices;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_call_pkg;
    }

    @Override
    public void initViews() {
        devices = (ArrayList) getIntent().getSerializableExtra("devices");
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.mine_package);
        recyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.rv_pkg);
        adapter = new PhoneCallPkgAdapter(this);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreView(new CustomLoadMoreView(this));
        setListeners();
        recyclerView.setLoadMoreEnabled(true);
        // Only this first load passes showLoading as true; pull-to-refresh and load-more pass
        // false.
        loadPackages(true, true);
    }

    public final void setListeners() {
        recyclerView.setOnPullRefreshListener(this::onPullRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void onPullRefresh() {
        loadPackages(true, false);
    }

    public final void onLoadMore() {
        loadPackages(false, false);
    }

    /**
     * isRefresh selects page 1 and full replacement, and otherwise the next page is appended.
     * Example: with currentPage 2 and total_page 3, load-more requests page 3, sets currentPage to
     * 3 and disables load-more because 3 > 3 is false.
     */
    public final void loadPackages(boolean isRefresh, boolean showLoading) {
        if (showLoading) {
            showLoadingDialog(getString(R.string.dealing), false);
        }
        CloudAction.queryPageList(getApplicationContext(), isRefresh ? 1 : currentPage + 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                // The response map must carry "list", "page" and "total_page", and the int casts
                // require both page values to be Integers.
                Map map = (Map) objects[0];
                ArrayList pageList = (ArrayList) map.get("list");
                currentPage = (int) map.get("page");
                int totalPage = (int) map.get("total_page");
                recyclerView.setLoadMoreEnabled(totalPage > currentPage);
                if (isRefresh) {
                    // owoopphewee is called on the refresh path and wepowwpenne on the append
                    // path, here and in onFailure alike, matching each call to the kind of request
                    // made.
                    recyclerView.owoopphewee();
                    adapter.setData(pageList);
                } else {
                    recyclerView.wepowwpenne();
                    adapter.addAll(pageList);
                }
            }

            @Override
            public void onFailure(String errorMsg, int type) {
                hideLoadingDialog();
                if (isRefresh) {
                    recyclerView.owoopphewee();
                } else {
                    recyclerView.wepowwpenne();
                }
                ToastUtil.showToast(getActivityContext(), errorMsg);
            }
        });
    }

    public void leftClick(View v) {
        closeActivity();
    }


    /**
     * Clicks on any other child id fall through every branch and do nothing.
     */
    public final BaseRecyclerAdapter.OnItemEventListener itemChildClickListener = (view, pos) -> {
        int viewId = view.getId();
        if (viewId == R.id.tv_bind) {
            onBindClick(pos);
        } else if (viewId == R.id.tv_call_record) {
            openCallRecord(pos);
        } else if (viewId == R.id.tv_renewal) {
            openRenewal(pos);
        }
    };

    /**
     * A package without an ipcId goes to device selection. One that already has an ipcId is sent
     * to bindPackage with an empty id and name, which on success clears the row's device fields.
     */
    public final void onBindClick(int position) {
        PhoneCallPkg pkg = adapter.getItem(position);
        if (TextUtils.isEmpty(pkg.getIpcId())) {
            showDeviceDialog(pkg, position);
        } else {
            bindPackage(position, pkg, "", "");
        }
    }

    public final void showDeviceDialog(final PhoneCallPkg pkg, int position) {
        final DeviceSelectDialog dialog = new DeviceSelectDialog(this, devices);
        dialog.setOnSelectedListener((dialog1, device) ->
                onDeviceSelected(position, pkg, dialog, dialog1, device));
        dialog.show();
    }

    /**
     * The outer dialog is dismissed after bindPackage has already shown its loading dialog.
     */
    public final void onDeviceSelected(int position, PhoneCallPkg pkg, final DeviceSelectDialog dialog, DeviceSelectDialog dialog1, DeviceInfo info) {
        bindPackage(position, pkg, info.getIpcId(), info.getIpcName());
        dialog.dismiss();
    }

    public final void bindPackage(final int position, final PhoneCallPkg pkg, final String ipcId, final String ipcName) {
        showLoadingDialog(getString(R.string.dealing), false);
        CloudAction.bindIpcRecord(getActivityContext(), pkg.getBindRecordId(), ipcId, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                // The event type records which path succeeded: 152 when a device id was supplied,
                // and 153 when it was empty, in which case the event carries the package's
                // previous ipcId. A clone is posted so the event keeps that id after pkg itself is
                // overwritten below.
                int type = 152;
                String ipc = ipcId;
                if (TextUtils.isEmpty(ipcId)) {
                    type = 153;
                    ipc = pkg.getIpcId();
                }
                PhoneCallPkg phoneCallPkg = pkg.clone();
                phoneCallPkg.setIpcId(ipc);
                EventBus.getDefault().post(new EventMessage(type, phoneCallPkg));

                // The row object is updated in place and the adapter is notified with payload 100;
                // an empty ipcId and ipcName clear both fields.
                pkg.setIpcId(ipcId);
                pkg.setIpcName(ipcName);
                adapter.notifyItemChanged(position, 100);

                hideLoadingDialog();

            }

            @Override
            public void onFailure(String errorMsg, int type) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), errorMsg);
            }
        });

    }

    /**
     * getPhoneCallServicePkg can return null, and that null is put into the bundle as is.
     */
    public final void openCallRecord(int position) {
        PhoneCallPkg pkg = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("bindRecordId", pkg.getBindRecordId());
        bundle.putSerializable("phoneCallServicePkg", getPhoneCallServicePkg(pkg));
        openActivity(PhoneCallRecordActivity.class, bundle);
    }

    /**
     * Renewal copies the name, id and package number into a new DevicePhoneCallService, and ipcId
     * may be empty for an unbound package.
     */
    public final void openRenewal(int position) {
        PhoneCallPkg pkg = adapter.getItem(position);
        DevicePhoneCallService service = new DevicePhoneCallService();
        service.setIpcName(pkg.getIpcName());
        service.setIpcId(pkg.getIpcId());
        service.setPackageNo(pkg.getPackageNo());
        Bundle bundle = new Bundle();
        bundle.putSerializable("phoneCallServicePkg", service);
        openActivity(CallServiceShopActivity.class, bundle);
    }

    /**
     * Returns a service carrying only ipcId and ipcName when the package's ipcId matches a device
     * in devices, and the first match wins. It returns null when devices is null, the ipcId is
     * empty or no device matches.
     */
    private DevicePhoneCallService getPhoneCallServicePkg(PhoneCallPkg pkg) {
        if (devices != null && !TextUtils.isEmpty(pkg.getIpcId())) {
            Iterator iterator = devices.iterator();
            while (iterator.hasNext()) {
                DeviceInfo info = (DeviceInfo) iterator.next();
                if (pkg.getIpcId().equals(info.getIpcId())) {
                    DevicePhoneCallService service = new DevicePhoneCallService();
                    service.setIpcId(pkg.getIpcId());
                    service.setIpcName(pkg.getIpcName());
                    return service;
                }
            }
        }
        return null;
    }
}
