/*
 * Lists the user's cameras with their cloud storage state. From here the user can pause or resume
 * a bound package, bind a package to a device, or open the package store and recordings.
 * loadDevices builds one DeviceCloudInfo per device from deviceInfos and queries the service for
 * in-use packages and recording flags. sortDeviceList then orders the shared deviceList and pushes
 * it to CloudDeviceAdapter. Row listeners call back into toggleCloud, openActivity and
 * openPackageStore. setupViews must run before loadDevices because it creates the adapter and
 * refresh view. Pull-to-refresh, event 117 and a successful bind each trigger another load.
 */
package com.hw.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CloudManager;
import com.brivotec.CloudServiceActivity;
import com.brivotec.EventMessage;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.CloundBindDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCloudStorageFragment extends BaseFragment {
    /**
     * Choices offered by the bind dialog in toggleCloud.
     */
    List<MyCloudPackageInfo> packageList = new ArrayList<>();
    /**
     * Cleared and refilled by loadDevices, reordered by sortDeviceList and read by toggleCloud
     * after a status change.
     */
    List<DeviceCloudInfo> deviceList = new ArrayList<>();

    /**
     * Taken from CloudManager in setupViews. The adapter also searches it for a display name.
     */
    List<DeviceInfo> deviceInfos = new ArrayList();
    /**
     * Ipc id from the host activity. sortDeviceList moves that device to the top.
     */
    String selectedIpcId="";
    private CloudDeviceAdapter adapter;
    FamiliarRefreshRecyclerView refreshRecyclerView;
    private Drawable bindDrawable;
    private Drawable pauseDrawable;
    private Drawable startDrawable;
    private CloundBindDialog bindDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_cloud_storage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        switch (event.getType()) {
            // Shows the busy dialog and reloads half a second later. loadDevices dismisses the
            // dialog on each of its exit paths.
            case 117:
                showLoading(getString(R.string.dealing), true);
                new Handler().postDelayed(() -> loadDevices(), 500);

                break;
        }
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setupViews(View rootView) {

        refreshRecyclerView = (FamiliarRefreshRecyclerView) rootView.findViewById(R.id.id_cloud);
        refreshRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        refreshRecyclerView.setLoadMoreEnabled(false);
        bindDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_cloud_bind);
        // Bounds are set once here because setCompoundDrawables, which the adapter uses, draws a
        // drawable only when its bounds are set.
        bindDrawable.setBounds(0, 0, bindDrawable.getMinimumWidth(), bindDrawable.getMinimumHeight());
        pauseDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_cloud_pause);
        pauseDrawable.setBounds(0, 0, pauseDrawable.getMinimumWidth(), pauseDrawable.getMinimumHeight());
        startDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_cloud_start);
        startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
        refreshRecyclerView.getFamiliarRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the last item gets a bottom gap of dp_50. Example: with 3 items, position 2
                // gets it.
                int itemCount = state.getItemCount();
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == itemCount - 1) {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp_50);
                }
            }
        });
        adapter = new CloudDeviceAdapter(MyCloudStorageFragment.this, getActivityContext(), R.layout.layout_deviceprofit_list_item, new ArrayList<DeviceCloudInfo>());
        refreshRecyclerView.setAdapter(adapter);

        // The host must be a CloudServiceActivity or the cast throws. selectedIpcId is read once
        // here.
        CloudServiceActivity activity = (CloudServiceActivity) getActivity();
        deviceInfos = CloudManager.getInstance().getDeviceInfos();
        selectedIpcId=activity.getIpcId();

        refreshRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                // Without network, owoopphewee is called on the refresh view and no load starts.
                if (!checkNetwork()) {
                    refreshRecyclerView.owoopphewee();
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDevices();
                    }
                }, 800);

            }
        });

        RelativeLayout reBuyCloud = (RelativeLayout) rootView.findViewById(R.id.id_re);
        reBuyCloud.setOnClickListener(this::buyPackage);
        // The first load runs here, after the adapter exists, since its callback sorts into it.
        loadDevices();
    }

    /**
     * Opens the store with an empty DeviceCloudInfo and type 1 for the buy area, which is not tied
     * to a row.
     */
    public void buyPackage(View view) {
        DeviceCloudInfo info=new DeviceCloudInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo",info);
        bundle.putInt("type",1);
        openActivity(CSPackageStoreActivity.class,bundle);
    }

    CloudDeviceAdapter getAdapter() {
        return adapter;
    }

    Drawable getStartDrawable() {
        return startDrawable;
    }

    Drawable getPauseDrawable() {
        return pauseDrawable;
    }

    // Without a bound package a package is chosen to bind; otherwise the bound package is paused or resumed.
    void toggleCloud(DeviceCloudInfo cloudInfo) {

        // Any item without a bound package (a type other than 1) opens the bind dialog instead of
        // toggling.
        if (cloudInfo.getType() != 1) {
            bindDialog = new CloundBindDialog(getActivityContext(), packageList, new CloundBindDialog.BindCallback() {
                @Override
                public void onBind(MyCloudPackageInfo packageInfo) {
                    // A null choice keeps the dialog open and shows a toast. A chosen package is
                    // submitted with its trade number.
                    if (packageInfo == null) {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.show_not_choose));
                        return;
                    }
                    bindDialog.cancel();
                    operateCloud(packageInfo.getTradeNo(), cloudInfo.getDeviceInfo());

                }
            });

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams llp = bindDialog.getWindow().getAttributes();
            // The dialog is half the display height and the full display width, e.g. 1080x1920
            // gives 1080x960.
            llp.height = display.getHeight() / 2;
            llp.width = display.getWidth();
            bindDialog.getWindow().setAttributes(llp);
            bindDialog.setCancelable(true);
            bindDialog.initStatus();
            bindDialog.show();
            return;
        }
        // Expired packages are refused. Example: endAt 1,000 with now 1,001 gives -1 and is
        // refused, while an end time equal to now passes.
        if (cloudInfo.getBindRecordInfo().getEndAt()>0 && (cloudInfo.getBindRecordInfo().getEndAt()-System.currentTimeMillis()/1000)<0){
            ToastUtil.showToast(getActivityContext(), getString(R.string.validate_package));
            return;
        }
        if (!checkNetwork()) {
            return;
        }
        showLoading(getString(R.string.dealing), true);

        // Flips the status: 0 becomes 1 and any non-zero value becomes 0.
        int status = (cloudInfo.getBindRecordInfo().getStatus() != 0 ? 0 : 1);
        final int newStatus = status;
        CloudAction.applyDeviceStatus(getActivityContext(), cloudInfo.getDeviceInfo(), status, new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                // The fragment may be detached when the reply arrives. In that case it returns
                // before dismissing the loading dialog or touching the list.
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                // newStatus is written to the tapped item's record only if a device with the same
                // ipc id is still in deviceList.
                for (DeviceCloudInfo info : deviceList) {
                    if (info.getIpcId().equals(cloudInfo.getIpcId())) {
                        cloudInfo.getBindRecordInfo().setStatus(newStatus);
                        break;
                    }
                }

                if (newStatus == 0) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.package_stop));
                } else {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.package_start));
                }


                adapter.pnhheeooph(deviceList);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                dismissLoading();
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

    private void operateCloud(String action, DeviceInfo deviceInfo) {
        if (!checkNetwork()) {
            return;
        }
        showLoading(getString(R.string.dealing), true);
        CloudAction.submitTradeDevice(getActivityContext(), action, deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                dismissLoading();
                // Event 118 with the ipc id is posted before the isAdded check, so it goes out
                // even if the fragment is gone.
                EventBus.getDefault().post(new EventMessage(118, deviceInfo.getIpcId()));
                if (!isAdded()) {
                    return;
                }
                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_success));
                // Reloading picks up the new binding from the service.
                loadDevices();

            }

            @Override
            public void onFailure(String error, int errorCode) {
                dismissLoading();
                if (!isAdded()) {
                    return;
                }
                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
            }
        });
    }

    // Devices with too old firmware go to the end; the selected device comes first.
    private void sortDeviceList() {
        // Old-firmware devices collect in list and keep their order. The rest go into
        // deviceCloudInfos to be sorted.
        List<DeviceCloudInfo> list=new ArrayList<>();
        List<DeviceCloudInfo> deviceCloudInfos=new ArrayList<>();
       for(DeviceCloudInfo info:deviceList){
           if (info.getDeviceInfo().getIpcVersion() != null &&
                   AppUtils.isVersionLessThan(info.getDeviceInfo().getIpcVersion(), "0.1.99-20180301")){
               list.add(info);
           }else {
               deviceCloudInfos.add(info);
           }
       }

        Collections.sort(deviceCloudInfos, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareInfo((DeviceCloudInfo)o1,(DeviceCloudInfo)o2);
            }

            int compareInfo(DeviceCloudInfo info1, DeviceCloudInfo info2) {
                // Lower type values come first. Within one type, items flagged as maybe having
                // recordings come first. Collections.sort is stable, so ties keep their load
                // order.
                if (info1.getType() != info2.getType()) {
                    return Integer.compare(info1.getType(), info2.getType());
                }
                //按照有无云录像设备排序
                return Boolean.compare(info2.isMayHasVideoRecord(),info1.isMayHasVideoRecord());
            }
        });
        deviceList.clear();
        deviceList.addAll(deviceCloudInfos);
        deviceList.addAll(list);
        // Example: with order A, B, C and selectedIpcId B, the list becomes B, A, C. No match
        // leaves the sorted order as it is.
        if(selectedIpcId!=null && !selectedIpcId.equals("")){
            DeviceCloudInfo selected=null;
            for(DeviceCloudInfo info:deviceList){
                 if(info.getDeviceInfo().getIpcId().equals(selectedIpcId)){
                     selected=info;
                     break;
                 }
            }
            if(selected!=null){
                deviceList.remove(selected);
                deviceList.add(0,selected);
            }
        }
        adapter.pnhheeooph(deviceList);
    }

    private void loadDevices() {
        if (!checkNetwork()) {
            dismissLoading();
            return;
        }
        // Nothing loads when CloudManager returned no device list.
        if(deviceInfos==null){
            dismissLoading();
            return;
        }
        // Each load builds fresh DeviceCloudInfo objects, so type, bind record and recording flag
        // start over and come only from this query.
        deviceList.clear();

        for(DeviceInfo info:deviceInfos){
            // Devices for which Constant.isPos7One holds and Constant.needsPayment does not are
            // left out of the list.
            if (Constant.isPos7One(info) && (!Constant.needsPayment(info, getAppInfo()))) {
                continue;
            }
            DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
            cloudInfo.setIpcId(info.getIpcId());
            cloudInfo.setDeviceInfo(info);
            deviceList.add(cloudInfo);
        }


        // deviceList is filled before the query so the reply can be matched to it by ipc id.
        CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                refreshRecyclerView.owoopphewee();
                // The reply's first value is a map: inusedPackage holds in-use package records and
                // ipcRecord holds the ipc ids that have recordings.
                HashMap<String, List> resp = (HashMap<String, List>) value[0];
                List<MyCloudPackageInfo> bindRecordInfos = resp.get("inusedPackage");
                List<String> ipcRecord = resp.get("ipcRecord");
                for (DeviceCloudInfo info : deviceList) {
                    // A matching record binds the package and sets type 1. The first match for
                    // each device wins.
                    for (MyCloudPackageInfo record : bindRecordInfos) {
                        if (record.getIpcId().equals(info.getDeviceInfo().getIpcId())) {
                            info.setBindRecordInfo(record);
                            info.setType(1);
                            break;
                        }
                    }
                    for(String tmp:ipcRecord){
                        if(tmp.equals(info.getDeviceInfo().getIpcId())){
                            info.setMayHasVideoRecord(true);
                            break;
                        }
                    }
                }
                dismissLoading();
                // Sorting also pushes the list to the adapter, so the screen updates only on
                // success.
                sortDeviceList();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                dismissLoading();
                refreshRecyclerView.owoopphewee();
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

    /**
     * Used by RenewItemListener, with the same bundle key as the other store launches.
     */
    void openPackageStore(DeviceCloudInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", info);
        openActivity(CSPackageStoreActivity.class, bundle);
    }


}
