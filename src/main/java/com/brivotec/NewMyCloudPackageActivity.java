/*
 * Shows the cloud storage packages of the signed-in account and starts a renewal. initViews sets
 * up the title bar and the list, shows a loading dialog and calls loadPackageList. That method
 * queries CloudAction, fills the summary views, and gives the adapter the in-use packages followed
 * by the usable ones. A pull to refresh repeats the same query after a short delay. The renew
 * button runs openPackageStore, which loads the local device list and either opens the package
 * store for the first device that qualifies or shows a toast when none does.
 */
package com.brivotec;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMyCloudPackageActivity extends BaseActivity {

    public FamiliarRefreshRecyclerView refreshRecyclerView;
    public FamiliarEasyAdapter packageAdapter;
    public TextView remainDayNumView;
    public TextView validityView;
    /**
     * Created on the first successful load and cleared, not replaced, on later loads, so the same
     * list object is passed to the adapter each time.
     */
    public List packageList = null;
    /**
     * Set only by openPackageStore, to the device chosen for renewal, or to null when no device
     * qualifies.
     */
    public DeviceInfo deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_my_cloud_package;
    }

    @Override
    public void initViews() {

        initView();
        // The dialog stays up until loadPackageList reaches onSuccess or onFail, and both of those
        // hide it.
        showLoadingDialog(getString(R.string.dealing), true);
        loadPackageList();
    }

    private void initView() {

        StatusBarUtil.makeStatusBarTransparent(this);
        StatusBarUtil.setStatusBarStyle(this, FeatureFlags2.getStatusBarDark());
        StatusBarUtil.addStatusBarMarginTop(findViewById(R.id.id_title_bg));

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.my_cloud_service));
        ((TextView) findViewById(R.id.id_tv_no_data_warning)).setText(getString(R.string.empty_));

        findViewById(R.id.iv_more).setOnClickListener(v -> {
        });
        findViewById(R.id.iv_left_close).setOnClickListener(this::onCloseLeft);
        findViewById(R.id.iv_right_close).setOnClickListener(this::onCloseRight);
        findViewById(R.id.tv_renew_immediately).setOnClickListener(this::onRenewClick);

        remainDayNumView = findViewById(R.id.tv_total_surplus_day_num);
        validityView = findViewById(R.id.tv_validity_until);

        refreshRecyclerView = findViewById(R.id.id_fv_package_list);

        refreshRecyclerView.setLoadMoreEnabled(false);
        // Items start empty; rows are bound from the adapter's own data, which loadPackageList
        // replaces with packageList after each load.
        packageAdapter = new FamiliarEasyAdapter<MyCloudPackageInfo>(getActivityContext(), R.layout.layout_new_my_cloud_package_item, new ArrayList<MyCloudPackageInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The item is read from the adapter's data rather than from packageList, so the
                // row matches what the adapter currently holds.
                MyCloudPackageInfo packageInfo = (MyCloudPackageInfo) packageAdapter.neeepnepnhe().get(position);

                TextView packageNameView = holder.findView(R.id.tv_package_name);
                TextView packageDescView = holder.findView(R.id.tv_package_desc);
                TextView packageTimeView = holder.findView(R.id.tv_package_time);
                TextView remainDayView = holder.findView(R.id.tv_surplus_day_num);

                packageNameView.setText(packageInfo.getPackageName());
                packageDescView.setText(getString(R.string.storage_duration) + packageInfo.getStorageDuration() + getString(R.string.day_unit));

                packageTimeView.setText(packageInfo.getStartAtStr() + "~" + packageInfo.getEndAtStr());

                // An endAt of zero or less shows the not_start text. Otherwise endAt is compared
                // in seconds with the current time: a future end shows the remaining days with the
                // number in bold, and a past end shows the package_is_validate text in red.
                if (packageInfo.getEndAt() > 0) {
                    if (packageInfo.getEndAt() > System.currentTimeMillis() / 1000) {
                        String tip = String.format(getString(R.string.remain_day), String.valueOf(packageInfo.getRemainDay()));
                        int s, e;
                        // The bold range covers the digits only if the formatted tip ends with
                        // exactly one character after the number. For example, a 10-character tip
                        // with 15 days gives s = 10 - 2 - 1 = 7 and e = 9, so characters 7 and 8
                        // are bold.
                        s = tip.length() - String.valueOf(packageInfo.getRemainDay()).length() - 1;
                        e = tip.length() - 1;
                        setBoldSpan(remainDayView, tip, s, e);

                        remainDayView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_be7f1d));
                    } else {
                        remainDayView.setText(getString(R.string.package_is_validate));
                        remainDayView.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
                    }
                } else {
                    remainDayView.setText(getString(R.string.not_start));
                    remainDayView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_704401));
                }

                // Each bind sets a fresh listener that captures this row's package, so a recycled
                // view opens the detail screen of the package it now shows, passed under the key
                // packageInfo.
                holder.findView(R.id.id_card_lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("packageInfo", packageInfo);
                        openActivity(PackageDetailActivity.class, bundle);
                    }
                });
            }
        };
        refreshRecyclerView.setAdapter(packageAdapter);
        // On a pull to refresh with the network closed, owoopphewee is called, as on every load
        // path, and the query is skipped. Otherwise loadPackageList runs after an 800 ms delay.
        refreshRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                if (!checkNetworkOpen()) {
                    refreshRecyclerView.owoopphewee();
                    return;
                }
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        loadPackageList();
                    }
                }, 800);
            }

        });
    }

    /**
     * Queries with the value 1 and expects objects[0] to be a map holding the in-use list, the
     * usable list, the remaining day count and the validity date in seconds. Both callbacks hide
     * the loading dialog and call owoopphewee, so a first load and a refresh end the same way.
     */
    private void loadPackageList() {
        CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                refreshRecyclerView.owoopphewee();
                HashMap<String, Object> result = (HashMap<String, Object>) objects[0];
                List<MyCloudPackageInfo> useingPackages = (List<MyCloudPackageInfo>) result.get("inusedPackage");
                List<MyCloudPackageInfo> availablePackages = (List<MyCloudPackageInfo>) result.get("usablePackage");
                // These casts unbox Integer values, so both keys must be present with int values.
                int remainDayNum = (int) result.get("surPlusDayNum");
                int validityUntilDate = (int) result.get("validityUntilDate");
                remainDayNumView.setText(String.valueOf(remainDayNum));

                // Zero remaining days shows the none string in the validity line instead of a
                // date; any other count formats validityUntilDate as seconds.
                if (remainDayNum == 0) {
                    validityView.setText(getString(R.string.valid_until, getString(R.string.none)));
                } else {
                    validityView.setText(getString(R.string.valid_until, DateUtils2.formatDateSeconds(validityUntilDate)));
                }

                if (packageList == null) {
                    packageList = new ArrayList<MyCloudPackageInfo>();
                }
                // Clearing before adding keeps a refresh from appending to the previous result;
                // in-use packages come first, then usable ones.
                packageList.clear();
                if (useingPackages.size() > 0) {

                    for (MyCloudPackageInfo item : useingPackages) {
                        packageList.add(item);
                    }

                }
                if (availablePackages.size() > 0) {

                    for (MyCloudPackageInfo item : availablePackages) {
                        packageList.add(item);
                    }

                }
                packageAdapter.pnhheeooph(packageList);
            }

            @Override
            public void onFail(String s, int i) {
                hideLoadingDialog();
                refreshRecyclerView.owoopphewee();
                ToastUtil.showErrorToast(getActivityContext(), s);
            }
        });
    }

    /**
     * Bolds the characters from s up to but not including e, then replaces the view's text; s and
     * e must lie within tip.
     */
    public final void setBoldSpan(TextView view, String tip, int s, int e) {
        SpannableString spannableString = new SpannableString(tip);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public final void onCloseRight(View view) {
        finish();
    }

    public final void onCloseLeft(View view) {
        finish();
    }

    public final void onRenewClick(View view) {
        openPackageStore();
    }

    /**
     * The loading dialog shown here is hidden in both callbacks before any screen or toast
     * appears.
     */
    public final void openPackageStore() {
        showLoadingDialog(getString(R.string.dealing), true);
        DeviceListAction.loadLocalDeviceList(getActivityContext(), getAppInfo(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                ArrayList<DeviceInfo> arrayList = (ArrayList<DeviceInfo>) objects[0];
                // pick the first bound device of a service login that can be renewed
                deviceInfo = null;
                for (DeviceInfo item : arrayList) {
                    // DeviceAuthManager must also report the device as bound to the same user as
                    // AppInfo.instance; the loop stops at the first device that passes all four
                    // checks.
                    if (Constant.needsPayment(item, getActivityContext()) && item.isBindFlag() && AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)
                            && DeviceAuthManager.getInstance().isSameUserBound(item, getActivityContext(), AppInfo.instance)
                    ) {
                        deviceInfo = item;
                        break;
                    }
                }
                hideLoadingDialog();

                // deviceInfo is cleared before the search, so only a device chosen by this call
                // satisfies this check.
                if (deviceInfo != null) {
                    // The store screen receives a DeviceCloudInfo holding both the device and its
                    // IPC id, under the key DeviceCloudInfo.
                    DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                    deviceCloudInfo.setDeviceInfo(deviceInfo);
                    deviceCloudInfo.setIpcId(deviceInfo.getIpcId());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                    openActivity(CSPackageStoreActivity.class, bundle);
                } else {
                    ToastUtil.showToast("没有可续费的设备");
                }
            }

            @Override
            public void onFail(String s, int i) {
                // A failed device-list load hides the dialog and shows the error message.
                hideLoadingDialog();
                ToastUtil.showErrorToast(getActivityContext(), s);
            }
        });
    }
}
