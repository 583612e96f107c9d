/*
 * Shows a list of devices with their cloud-storage state and lets the user start or pause a
 * package, bind a spare package, renew, buy or view cloud records. initViews registers on
 * EventBus, builds the list and calls loadCloudData. loadCloudData rebuilds cloudInfos from the
 * intent's device list and merges in the in-use packages, record IDs and usable packages returned
 * by CloudAction.queryDeviceList. It then gives each entry a type code and calls sortDevices,
 * which orders the list and hands it to the adapter. The nested CloudInfoAdapter draws each entry
 * by its type code, and its click listeners reach back into the activity through the static
 * call-through methods. Changes to server state either patch cloudInfos in place (status toggle)
 * or reload everything (binding, EventBus code 117).
 */
package com.brivotec;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.CloundBindDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.hw.view.dialog.ActionSheetDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyDeviceCloudActivity extends BaseActivity {
    /**
     * Created once in initViews with an empty list; after that it only receives cloudInfos through
     * pnhheeooph, called at the end of sortDevices and after a successful status toggle.
     */
    public FamiliarEasyAdapter adapter;
    public FamiliarRefreshRecyclerView recyclerView;
    /**
     * Replaced with the server's "usablePackage" list on each successful load; its size decides
     * between type 3 and type 2, and it is the list offered in the bind dialog.
     */
    public List usablePackages = new ArrayList<MyCloudPackageInfo>();
    /**
     * Working list of rows shared by every step: loadCloudData clears and refills it, sortDevices
     * reorders it in place, and the status-toggle callback mutates entries inside it.
     */
    public List cloudInfos = new ArrayList<DeviceCloudInfo>();
    public CloundBindDialog bindDialog;
    public Drawable bindIcon;
    public Drawable startIcon;
    public Drawable pauseIcon;
    /**
     * Replaced in initViews by the intent's "DeviceInfo" extra and iterated as DeviceInfo items;
     * loadCloudData uses it as the local source of rows on every reload.
     */
    public List deviceInfos = new ArrayList<DeviceCloudInfo>();
    /**
     * Set from the intent's "IpcId" extra; when non-empty, sortDevices moves the entry with that
     * ipcId to the top of the list.
     */
    public String selectedIpcId = "";

    /**
     * These static getters and call-throughs let the static nested adapter and listeners reach
     * this activity's fields and methods, including the private unbindDevice; each one forwards to
     * the activity it is given.
     */
    public static Drawable getBindIcon(MyDeviceCloudActivity activity) {
        return activity.bindIcon;
    }

    public static void setUsablePackages(MyDeviceCloudActivity activity, List usablePackages) {
        activity.usablePackages = usablePackages;
    }

    public static Drawable getPauseIcon(MyDeviceCloudActivity activity) {
        return activity.pauseIcon;
    }

    public static FamiliarEasyAdapter getAdapter(MyDeviceCloudActivity activity) {
        return activity.adapter;
    }

    public static void callUnbindDevice(MyDeviceCloudActivity activity, String order, DeviceInfo info) {
        activity.unbindDevice(order, info);
    }

    public static void callOpenPackageStore(MyDeviceCloudActivity activity, DeviceCloudInfo info) {
        activity.openPackageStore(info);
    }

    public static FamiliarRefreshRecyclerView getRecyclerView(MyDeviceCloudActivity activity) {
        return activity.recyclerView;
    }

    public static void callHandleCloudAction(MyDeviceCloudActivity activity, DeviceCloudInfo info) {
        activity.handleCloudAction(info);
    }

    public static Drawable getStartIcon(MyDeviceCloudActivity activity) {
        return activity.startIcon;
    }

    public static List getUsablePackages(MyDeviceCloudActivity activity) {
        return activity.usablePackages;
    }

    public static void callLoadCloudData(MyDeviceCloudActivity activity) {
        activity.loadCloudData();
    }

    public static CloundBindDialog getBindDialog(MyDeviceCloudActivity activity) {
        return activity.bindDialog;
    }

    public static void callSortDevices(MyDeviceCloudActivity activity) {
        activity.sortDevices();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_activity;
    }
    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy; while registered, onEventMainThread
        // receives EventMessage posts, and code 117 reloads the list.
        EventBus.getDefault().register(this);
        TextView titleTv = (TextView) findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.cloud_service));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView rightTitle = (TextView) findViewById(R.id.id_title_tv_right);
        rightTitle.setText(getString(R.string.mine_package));
        rightTitle.setTextSize(14);
        recyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_cloud);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary),ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        recyclerView.setLoadMoreEnabled(false);
        bindIcon = ContextCompat.getDrawable(getActivityContext(),R.drawable.icon_cloud_bind);
        // setCompoundDrawables, which the adapter uses for these icons, draws a drawable only
        // within bounds already set on it. Each icon is therefore sized once here to its minimum
        // width and height and then shared by every row.
        bindIcon.setBounds(0, 0, bindIcon.getMinimumWidth(), bindIcon.getMinimumHeight() );
        pauseIcon = ContextCompat.getDrawable(getActivityContext(),R.drawable.icon_cloud_pause);
        pauseIcon.setBounds(0, 0, pauseIcon.getMinimumWidth(), pauseIcon.getMinimumHeight() );

        startIcon = ContextCompat.getDrawable(getActivityContext(),R.drawable.icon_cloud_start);
        startIcon.setBounds(0, 0, startIcon.getMinimumWidth(), startIcon.getMinimumHeight() );
        // The adapter starts empty; rows reach it only after the first load sorts cloudInfos and
        // passes it on.
        adapter = new CloudInfoAdapter(this, getActivityContext(), R.layout.layout_deviceprofit_list_item, new ArrayList<DeviceCloudInfo>());
        recyclerView.setAdapter(adapter);
        // Must be present, because loadCloudData iterates this list, starting with the first load
        // at the end of this method.
        deviceInfos = (List )getIntent().getSerializableExtra("DeviceInfo");
        selectedIpcId =  getIntent().getStringExtra("IpcId");
        // On pull-to-refresh with no network, the listener calls recyclerView.owoopphewee and
        // returns without reloading. Otherwise it runs loadCloudData 800 ms later through a
        // Handler bound to the current thread's looper.
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                if(!checkNetworkOpen()){
                    recyclerView.owoopphewee();
                    return;
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        loadCloudData();
                    }
                }, 800);
            }
        });

        final RelativeLayout re =(RelativeLayout)findViewById(R.id.id_re);

        // The title's right button opens MyCloudPackageActivity with no extras.
        findViewById(R.id.id_title_right_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyCloudPackageActivity.class);

            }
        });
        // loadCloudData closes this dialog on every path: when the network check fails, in
        // onSuccess before sorting, and in onFailure.
        showLoadingDialog(getString(R.string.dealing),true);
        loadCloudData();
    }

    /**
     * Opens the package store with a fresh, empty DeviceCloudInfo and an extra "type" of 1.
     * openPackageStore and the buy item instead pass a row's own entry and no type.
     */
    public void buyPackage(View view){
        DeviceCloudInfo info = new DeviceCloudInfo();
        Bundle b = new Bundle();
        b.putSerializable("DeviceCloudInfo",info);
        b.putInt("type",1);
        openActivity(CSPackageStoreActivity.class,b);
    }
    /**
     * Splits cloudInfos into rows that pass the firmware check and rows that fail it, and sorts
     * only the first group. The list is then rebuilt as the sorted rows followed by the
     * unsupported rows in their loaded order. Example: A type 3, B type 1 with records, C type 1
     * without, D type 1 on old firmware, with selectedIpcId naming A. Sorting gives B, C, A, D;
     * pinning then gives A, B, C, D.
     */
    public final void sortDevices(){
        List canSortDevices = new ArrayList<DeviceCloudInfo>();
        List notSortDevices = new ArrayList<DeviceCloudInfo>();

        Iterator iter = cloudInfos.iterator();
        while (iter.hasNext()) {
            DeviceCloudInfo p = (DeviceCloudInfo) iter.next();
            // devices whose firmware is too old for the cloud service go to the end
            if(p.getDeviceInfo().getIpcVersion() != null && !AppUtils.isVersionAtLeast(p.getDeviceInfo().getIpcVersion(),"0.1.99-20180301")){
                notSortDevices.add(p);
            }else {
                canSortDevices.add(p);
            }
        }

        // Collections.sort is stable, so rows the comparator rates equal keep the order
        // loadCloudData built them in.
        Collections.sort(canSortDevices, new Comparator<DeviceCloudInfo>(){

            @Override
            public int compare(DeviceCloudInfo lhs, DeviceCloudInfo rhs) {
                return compareCloudInfo(lhs,rhs);
            }

            // Orders by type code ascending, so type 1 rows come first. Within one type, a row
            // with mayHasVideoRecord true goes before one without. Example: lhs type 1 without
            // records and rhs type 1 with records returns 1, which places rhs first.
            public int compareCloudInfo(DeviceCloudInfo lhs, DeviceCloudInfo rhs) {
                if (lhs.getType() > rhs.getType()) {
                    return 1;
                } else if ((lhs.getType() == rhs.getType()) ){
                    if(lhs.isMayHasVideoRecord() == rhs.isMayHasVideoRecord()){
                        return 0;
                    }
                    return rhs.isMayHasVideoRecord() ? 1 : -1;
                } else {
                    return -1;
                }//比较数据大小并返回结果
            }
        });
        cloudInfos.clear();
        cloudInfos.addAll(canSortDevices) ;
        cloudInfos.addAll(notSortDevices) ;

        // Pinning runs after the sort so the selected device ends on top whatever its type or
        // firmware. A null or empty selectedIpcId skips this step, and an ID with no matching row
        // leaves the order unchanged.
        if(selectedIpcId != null && !selectedIpcId.equals("")){
            DeviceCloudInfo selectDevice = null;
            for (DeviceCloudInfo item: (List<DeviceCloudInfo>)cloudInfos) {
                if(item.getDeviceInfo().getIpcId().equals(selectedIpcId)){
                    selectDevice = item;
                    break;
                }
            }
            if(selectDevice != null){
                cloudInfos.remove(selectDevice);
                cloudInfos.add(0, selectDevice);
            }
        }

        // Hands the reordered list to the adapter; after a reload, this is the only call that
        // passes the result on.
        adapter.pnhheeooph(cloudInfos );
    }
    /**
     * Rebuilds every row from scratch: local devices first, then a server query whose callback
     * sets types, adds server-only rows and finally calls sortDevices. If the query fails,
     * cloudInfos holds only the local rows and the adapter is not called.
     */
    public final void loadCloudData() {
        if(!checkNetworkOpen()){
            hideLoadingDialog();
            return;
        }
        cloudInfos.clear();
        for (DeviceInfo item : (List<DeviceInfo>)deviceInfos) {
            // Only devices with isBindFlag set and getIsMyAuthDevice false become local rows; each
            // row starts with just its ipcId and DeviceInfo.
            if(item.isBindFlag() && !item.getIsMyAuthDevice()){
                DeviceCloudInfo obj = new DeviceCloudInfo();
                obj.setIpcId(item.getIpcId());
                obj.setDeviceInfo(item);
                cloudInfos.add(obj);
            }
        }

        // The callback reads result[0] as a map from string keys to lists and uses the keys
        // "inusedPackage", "ipcRecord" and "usablePackage".
        CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                recyclerView.owoopphewee();
                HashMap<String , List<?>> response = (HashMap<String , List<?>>)result[0] ;
                List inUsePackages = response.get("inusedPackage");
                List playbackIpcIds = response.get("ipcRecord");
                // First pass over the local rows: the first in-use package with the same ipcId
                // attaches its record and sets type 1, and a matching ID in the record list sets
                // mayHasVideoRecord.
                for (DeviceCloudInfo item : (List<DeviceCloudInfo>) cloudInfos) {
                    for (MyCloudPackageInfo package_item : (List<MyCloudPackageInfo>) inUsePackages) {
                        if(package_item.getIpcId().equals(item.getDeviceInfo().getIpcId())){
                            item.setBindRecordInfo(package_item);
                            item.setType(1);
                            break;
                        }
                    }
                    for (String ipcId: (List<String>)playbackIpcIds) {
                        if(ipcId.equals(item.getDeviceInfo().getIpcId())){
                            item.setMayHasVideoRecord(true);
                            break;
                        }
                    }
                }
                // In-use packages with no local row get a placeholder row of type 1. Its new
                // DeviceInfo carries only the ipcId, so later code that calls
                // getDeviceInfo().getIpcId() on every row still finds an ID. These rows are added
                // after the record pass, so mayHasVideoRecord is never set on them.
                for (MyCloudPackageInfo item : (List<MyCloudPackageInfo>) inUsePackages) {
                    boolean finded = false;
                    for (DeviceCloudInfo itm: (List<DeviceCloudInfo>)cloudInfos) {
                        if(item.getIpcId().equals(itm.getDeviceInfo().getIpcId())){
                            finded = true;
                            break;
                        }
                    }
                    if(!finded){
                        DeviceCloudInfo obj = new DeviceCloudInfo();
                        obj.setIpcId(item.getIpcId());
                        obj.setType(1);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setIpcId(obj.getIpcId());
                        obj.setDeviceInfo(deviceInfo);
                        obj.setBindRecordInfo(item);
                        cloudInfos.add(obj);
                    }
                }
                // Replacing the field here means a bind dialog opened later offers the freshly
                // loaded packages.
                usablePackages = response.get("usablePackage");
                // 1: package in use, 2: no usable package, 3: usable package can be bound, 4: only cloud records
                int notUsedType = usablePackages.size() > 0? 3 :2;
                for (DeviceCloudInfo item: (List<DeviceCloudInfo>)cloudInfos) {
                    if(item.getType() == -1){
                        item.setType(notUsedType);
                    }
                }

                // Record IDs that match neither a local device nor an in-use package become type 4
                // placeholders with a null bind record. The adapter draws these through its
                // non-type-1 branch, which does not read the bind record.
                for (String playbackIpcIdItem: (List<String>)playbackIpcIds) {
                    boolean finded = false;
                    for (DeviceCloudInfo itm: (List<DeviceCloudInfo>)cloudInfos) {
                        if(itm.getDeviceInfo().getIpcId().equals(playbackIpcIdItem)){
                            finded = true;
                            break;
                        }
                    }
                    if(!finded){
                        DeviceCloudInfo obj = new DeviceCloudInfo();
                        obj.setIpcId(playbackIpcIdItem);
                        obj.setType(4);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setIpcId(obj.getIpcId());
                        obj.setDeviceInfo(deviceInfo);
                        obj.setBindRecordInfo(null);
                        cloudInfos.add(obj);
                    }
                }
                // Sorting also hands the finished list to the adapter, so it has to be the last
                // step.
                hideLoadingDialog();
                sortDevices();
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                ToastUtil.showToast(getActivityContext(),message);
            }
        });
    }
    /**
     * Type 1 rows toggle the package's running status on the server; every other type opens the
     * bind dialog with usablePackages.
     */
    public final void handleCloudAction(final DeviceCloudInfo cloudInfo){
        if(cloudInfo.getType() == 1){
            boolean validate = true;
            // endAt is compared in seconds with the current time, and a value of 0 or less counts
            // as no end date. Example: endAt 1000 with the clock at 1001 seconds gives -1, so the
            // toggle is refused; at exactly 1000 seconds it is still allowed here.
            if(cloudInfo.getBindRecordInfo().getEndAt() > 0 && (cloudInfo.getBindRecordInfo().getEndAt() - System.currentTimeMillis() / 1000) < 0 ){
                validate = false;
            }
            if(!validate){
                ToastUtil.showToast(getActivityContext(),getString(R.string.validate_package));
                return;
            }
            if(!checkNetworkOpen()){
                return;
            }
            showLoadingDialog(getString(R.string.dealing),true);
            // Status 0 maps to target 1 and any other status to 0. The same targetAction is
            // written back to the row and chooses the toast.
            final int targetAction = cloudInfo.getBindRecordInfo().getStatus() == 0 ? 1 : 0;
            CloudAction.applyDeviceStatus(getActivityContext(), cloudInfo.getDeviceInfo(), targetAction , new ActionCallback() {
                @Override
                public void onSuccess(Object... result) {
                    hideLoadingDialog();
                    // Only the first row with the same ipcId is patched in place. There is no
                    // reload, so the adapter is refreshed from the patched list without
                    // re-sorting.
                    for (DeviceCloudInfo item: (List<DeviceCloudInfo>)cloudInfos) {
                        if(item.getIpcId().equals(cloudInfo.getIpcId())){
                            item.getBindRecordInfo().setStatus(targetAction);
                            break;
                        }
                    }
                    if(targetAction == 0){
                        ToastUtil.showToast(getActivityContext(),getString(R.string.package_stop));
                    }else{
                        ToastUtil.showToast(getActivityContext(),getString(R.string.package_start));

                    }
                    adapter.pnhheeooph(cloudInfos);
                }

                @Override
                public void onFailure(String message, int code) {
                    hideLoadingDialog();
                    ToastUtil.showToast(getActivityContext(),message);
                }
            });
        }else{
            // Kept in bindDialog so onBind can cancel it; a null selection shows a hint and leaves
            // the dialog open.
            bindDialog = new CloundBindDialog(this, usablePackages, new CloundBindDialog.BindCallback() {
                @Override
                public void onBind(MyCloudPackageInfo info) {
                    if(info == null){
                        ToastUtil.showToast(getActivityContext(),getString(R.string.show_not_choose));
                        return;
                    }
                    bindDialog.cancel();
                    unbindDevice(info.getTradeNo(),cloudInfo.getDeviceInfo());
                }
            });
            // Sizes the dialog to the full display width and half its height; for example, a 1080
            // by 1920 display gives 1080 by 960.
            Display display = getWindowManager().getDefaultDisplay();
            Window dialogWindow = bindDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = display.getHeight()  / 2;
            lp.width = display.getWidth(); //设置宽度
            bindDialog.getWindow().setAttributes(lp);
            bindDialog.setCancelable(true);
            bindDialog.initStatus();
            bindDialog.show();
        }
    }
    public void leftClick(View view){
        closeActivity();
    }
    /**
     * Submits the chosen package's trade number together with the device through
     * CloudAction.submitTradeDevice. On success it posts EventMessage 118 with the device's ipcId
     * and reloads the list. On failure it shows a generic failure toast rather than the server's
     * message.
     */
    private void unbindDevice(String order,final DeviceInfo info){
        if(!checkNetworkOpen()){
            return;
        }
        showLoadingDialog(getString(R.string.dealing),true);
        CloudAction.submitTradeDevice(getActivityContext(), order, info, new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                hideLoadingDialog();
                EventBus.getDefault().post(new EventMessage(118,info.getIpcId()));
                ToastUtil.showToast(getActivityContext(),getString(R.string.operate_success));
                loadCloudData();
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(),getString(R.string.operate_fial));
            }
        });
    }
    /**
     * Reached from the renew item through callOpenPackageStore; it passes the row's own entry and
     * no type extra.
     */
    public final void openPackageStore(DeviceCloudInfo info){
        Bundle b = new Bundle();
        b.putSerializable("DeviceCloudInfo",info);
        openActivity(CSPackageStoreActivity.class,b);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; without it, EventBus would keep a reference
        // to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        if(event.getCode() == 117){
            showLoadingDialog(getString(R.string.dealing),true);
            loadCloudData();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Draws one row per DeviceCloudInfo and wires its two clickable views. It keeps the activity
     * to reach icons, strings and handleCloudAction.
     */
    public static class CloudInfoAdapter extends FamiliarEasyAdapter<DeviceCloudInfo> {
        public final MyDeviceCloudActivity activity;
    
        public CloudInfoAdapter(final MyDeviceCloudActivity activity, final Context context, final int resourceId, final List data) {

            super(context, resourceId, data);
            this.activity = activity;
        }
    
        @Override
        public void onBindViewHolder(final ViewHolder vh, final int position) {
            // Reads the row through the activity's adapter via neeepnepnhe().get(position) rather
            // than through a field of this object.
            final DeviceCloudInfo info = (DeviceCloudInfo)MyDeviceCloudActivity.getAdapter(this.activity).neeepnepnhe().get(position);
            final TextView ipc_id = (TextView)vh.findView(R.id.ipc_id);
            final String ipcName = info.getDeviceInfo().getIpcName();
            // Falls back to the ipcId when the device name is null or empty.
            ipc_id.setText((ipcName == null || ipcName.equals("")) ? info.getIpcId() : ipcName);
            final TextView ipc_use = (TextView)vh.findView(R.id.ipc_use);
            final TextView pack_info = (TextView)vh.findView(R.id.packInfo);
            final TextView validate_time = (TextView)vh.findView(R.id.validate_time);
            // Row views are recycled, so text and visibility are reset before each bind. Without
            // this, a row could keep the expiry text or hidden state left by the row it last
            // showed.
            validate_time.setText("");
            final TextView more = (TextView)vh.findView(R.id.id_tv_more);
            final RoundedImageView iv = (RoundedImageView)vh.findView(R.id.list_image);
            final String bit = FileUtil.getThumbnailPath(this.activity.getActivityContext(), info.getIpcId());
            // An empty path means there is no saved thumbnail, so the placeholder image is used.
            if (!bit.equals("")) {
                iv.setImageBitmap(BitmapFactory.decodeFile(bit));
            }
            else {
                iv.setImageResource(R.drawable.bg_temp_video);
            }
            ipc_use.setVisibility(View.VISIBLE);
            pack_info.setVisibility(View.VISIBLE);
            validate_time.setVisibility(View.VISIBLE);
            if (info.getType() == 1) {
                // Status 1 shows the start icon in the primary color; any other status shows the
                // pause icon in orange.
                if (info.getBindRecordInfo().getStatus() == 1) {
                    ipc_use.setCompoundDrawables(MyDeviceCloudActivity.getStartIcon(this.activity), null, null, null);
                    ipc_use.setText(R.string.open_cloud);
                    ipc_use.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), com.hw.ad.R.color.colorPrimary));
                }
                else {
                    ipc_use.setCompoundDrawables(MyDeviceCloudActivity.getPauseIcon(this.activity), null, null, null);
                    ipc_use.setText(R.string.stop_cloud);
                    ipc_use.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.orange));
                }
                pack_info.setText(info.getBindRecordInfo().getPackageName());
                validate_time.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), com.hw.ad.R.color.colorPrimary));
                boolean flag = false;
                // Here an end time equal to the current second already counts as expired, and
                // endAt of 0 or less never does. Example: endAt 5000 with the current time at 5000
                // seconds gives 0, so the expired label is shown in red.
                if (info.getBindRecordInfo().getEndAt() > 0L && info.getBindRecordInfo().getEndAt() - System.currentTimeMillis() / 1000L <= 0L) {
                    flag = true;
                }
                if (flag) {
                    validate_time.setText(this.activity.getString(R.string.package_is_validate));
                    validate_time.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), com.hw.ad.R.color.red));
                }
                else {
                    validate_time.setText(this.activity.getString(R.string.expiry_time) + ":" + info.getBindRecordInfo().getEndAtStr());
                    // Five or fewer remaining days turn the expiry text orange; otherwise it keeps
                    // the primary color set above.
                    if (info.getBindRecordInfo().getRemainDay() <= 5) {
                        validate_time.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.orange));
                    }
                }
            }
            else {
                // Rows without an in-use package show no expiry line. Only type 3 gets the green
                // bind button; any other type hides it.
                validate_time.setVisibility(View.GONE);
                pack_info.setText(this.activity.getString(R.string.no_package));
                if (info.getType() == 3) {
                    ipc_use.setCompoundDrawables(MyDeviceCloudActivity.getBindIcon(this.activity), null, null, null);
                    ipc_use.setText(R.string.bind_cloud_t);
                    ipc_use.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.green));
                }
                else {
                    ipc_use.setVisibility(View.GONE);
                }
            }
            // The firmware check runs last, so it overrides the type branch: an unsupported row
            // loses both buttons and shows an orange notice in pack_info. Rows with a null version
            // always get the gray text color.
            if (info.getDeviceInfo().getIpcVersion() != null) {
                // firmware too old for the cloud service
                if (!AppUtils.isVersionAtLeast(info.getDeviceInfo().getIpcVersion(), "0.1.99-20180301")) {
                    ipc_use.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                    pack_info.setVisibility(View.VISIBLE);
                    pack_info.setText(R.string.not_support_cloud);
                    pack_info.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.orange));
                }
                else {
                    pack_info.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.gray0));
                }
            }
            else {
                pack_info.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.gray0));
            }
            // Each listener captures this bind's info object, so a click acts on the entry that
            // was shown when the row was bound.
            more.setOnClickListener(new CloudInfoAdapter.MoreClickListener(this, info));
            ipc_use.setOnClickListener(new CloudInfoAdapter.BindClickListener(this, info));
        }

        /**
         * Forwards a click on the status button to handleCloudAction for its row.
         */
        public static class BindClickListener implements View.OnClickListener {
            public final CloudInfoAdapter adapter;
            public final DeviceCloudInfo info;
    
            public BindClickListener(final CloudInfoAdapter adapter, final DeviceCloudInfo info) {

                this.adapter = adapter;
                this.info = info;
            }
    
            @Override
            public void onClick(final View v) {
                MyDeviceCloudActivity.callHandleCloudAction(this.adapter.activity,this.info);
            }
        }

        /**
         * Builds an action sheet whose items depend on the row's type. Type 1 gets renew and
         * records. Other types get records for type 4 or when mayHasVideoRecord is set, and buy
         * for types 2 and 3. Example: a type 3 row with records offers records and buy; a type 2
         * row without records offers only buy.
         */
        public static class MoreClickListener implements View.OnClickListener {
            public final CloudInfoAdapter adapter;
            public final DeviceCloudInfo info;
    
            public MoreClickListener(final CloudInfoAdapter adapter, final DeviceCloudInfo info) {

                this.adapter = adapter;
                this.info = info;
            }
    
            @Override
            public void onClick(final View v) {
                final ActionSheetDialog sheetDialog = new ActionSheetDialog(this.adapter.activity.getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true);
                if (this.info.getType() == 1) {
                    sheetDialog.addItem(this.adapter.activity.getString(R.string.renew), ActionSheetDialog.SheetItemColor.Blue, new CloudInfoAdapter.MoreClickListener.RenewItemListener(this)).addItem(this.adapter.activity.getString(R.string.see_record), ActionSheetDialog.SheetItemColor.Blue, new CloudInfoAdapter.MoreClickListener.RecordOnlyItemListener(this));
                }
                else {
                    if (this.info.getType() == 4 || this.info.isMayHasVideoRecord()) {
                        sheetDialog.addItem(this.adapter.activity.getString(R.string.see_record), ActionSheetDialog.SheetItemColor.Blue, new CloudInfoAdapter.MoreClickListener.RecordItemListener(this));
                    }
                    if (this.info.getType() == 2 || this.info.getType() == 3) {
                        sheetDialog.addItem(this.adapter.activity.getString(R.string.buy_package), ActionSheetDialog.SheetItemColor.Blue, new CloudInfoAdapter.MoreClickListener.BuyPackageItemListener(this));
                    }
                }
                sheetDialog.show();
            }

            /**
             * Opens the package store for this row with the same bundle as openPackageStore, built
             * here directly instead of going through callOpenPackageStore.
             */
            public static class BuyPackageItemListener implements ActionSheetDialog.OnSheetItemClickListener {
                public final CloudInfoAdapter.MoreClickListener moreClickListener;
    
                public BuyPackageItemListener(final CloudInfoAdapter.MoreClickListener moreClickListener) {
                    this.moreClickListener = moreClickListener;
                }
    
                @Override
                public void onItemSelected(final int which) {
                    final Bundle b = new Bundle();
                    b.putSerializable("DeviceCloudInfo", this.moreClickListener.info);
                    this.moreClickListener.adapter.activity.openActivity(CSPackageStoreActivity.class, b);
                }
            }

            /**
             * Opens CloudListActivity with the row's DeviceInfo; for placeholder rows, that
             * DeviceInfo carries only the ipcId.
             */
            public static class RecordItemListener implements ActionSheetDialog.OnSheetItemClickListener {
                public final CloudInfoAdapter.MoreClickListener moreClickListener;
    
                public RecordItemListener(final CloudInfoAdapter.MoreClickListener moreClickListener) {
                    this.moreClickListener = moreClickListener;
                }
    
                @Override
                public void onItemSelected(final int which) {
                    final Bundle b = new Bundle();
                    b.putSerializable("DeviceInfo", this.moreClickListener.info.getDeviceInfo());
                    this.moreClickListener.adapter.activity.openActivity(CloudListActivity.class, b);
                }
            }

            /**
             * Does the same as RecordItemListener; this one is used for type 1 rows.
             */
            public static class RecordOnlyItemListener implements ActionSheetDialog.OnSheetItemClickListener {
                public final CloudInfoAdapter.MoreClickListener moreClickListener;
    
                public RecordOnlyItemListener(final CloudInfoAdapter.MoreClickListener moreClickListener) {
                    this.moreClickListener = moreClickListener;
                }
    
                @Override
                public void onItemSelected(final int which) {
                    final Bundle b = new Bundle();
                    b.putSerializable("DeviceInfo", this.moreClickListener.info.getDeviceInfo());
                    this.moreClickListener.adapter.activity.openActivity(CloudListActivity.class, b);
                }
            }

            /**
             * Goes through callOpenPackageStore, so the package store receives this row's own
             * entry.
             */
            public static class RenewItemListener implements ActionSheetDialog.OnSheetItemClickListener {
                public final CloudInfoAdapter.MoreClickListener moreClickListener;
    
                public RenewItemListener(final CloudInfoAdapter.MoreClickListener moreClickListener) {
                    this.moreClickListener = moreClickListener;
                }
    
                @Override
                public void onItemSelected(final int which) {
                    MyDeviceCloudActivity.callOpenPackageStore(this.moreClickListener.adapter.activity,this.moreClickListener.info);
                }
            }
        }
    }
}
