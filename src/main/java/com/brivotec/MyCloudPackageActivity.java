/*
 * Shows the signed-in user's cloud storage packages in a pull-to-refresh list and lets the user
 * bind, unbind, renew or browse recordings for each one. loadPackages fetches in-use and usable
 * packages, keeps only those whose user key matches the current user, and stores them in
 * packageList before handing that list to the adapter. Each row counts as bound only when its IPC
 * id is longer than 10 characters. Binding is a two-step round trip: the tapped package is stored
 * in selectedPackage, a device is picked in another screen under request code 3, and
 * onActivityResult then calls bindDevice. Every successful bind or unbind reloads the list.
 */
package com.brivotec;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.PromotDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCloudPackageActivity extends BaseActivity {

    /**
     * Its pull-refresh listener and loadPackages both call owoopphewee on it on every exit path,
     * whether success, failure or no network.
     */
    public FamiliarRefreshRecyclerView recyclerView;
    public FamiliarEasyAdapter adapter;

    /**
     * Holds the filtered MyCloudPackageInfo entries from the last successful load and is reused
     * rather than replaced. It stays null until the first load succeeds, so onActivityResult
     * checks it before use.
     */
    public List packageList =null;
    /**
     * Set when an unbound row's bind button is tapped and read in onActivityResult to get the
     * trade number, so it must outlive the trip to SelectDeviceActivity.
     */
    public MyCloudPackageInfo selectedPackage =null;

    /**
     * Time of the last accepted bind tap, used to drop repeat taps that come within one second.
     */
    public long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cloud_package;
    }

    /**
     * Wires the title bar, the list adapter and the refresh and click listeners, then shows the
     * loading dialog and starts the first load. loadPackages' callbacks hide that dialog.
     */
    @Override
    public void initViews() {
        TextView title = findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.mine_package));

        TextView empty  = findViewById(R.id.id_tv_no_data_warning);
        empty.setText(getString(R.string.empty_));

        // The purchase-record button is hidden here, but its click listener is still attached
        // further down.
        if (AdConfigHelper.isHideOrderHistory()) {
            findViewById(R.id.id_title_right_bg).setVisibility(View.GONE);

        } else {
            TextView rightBtn = findViewById(R.id.id_title_tv_right);
            rightBtn.setText(getString(R.string.purchase_record));
            rightBtn.setTextSize(14);
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        }


        recyclerView = findViewById(R.id.id_fv_package_list);
        //设置下拉控件样式
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary)
                , ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        //是否开启上拉加载
        recyclerView.setLoadMoreEnabled(false);

        // Starts with an empty list and gets rows only when loadPackages passes packageList in.
        // Each bind rebuilds a row's labels, image, buttons and listeners from the current item,
        // so recycled row views never keep another package's state.
        adapter = new FamiliarEasyAdapter<MyCloudPackageInfo>(getActivityContext(), R.layout.layout_my_cloud_package_item, new ArrayList<MyCloudPackageInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int index) {
                // The item is read from the list returned by adapter.neeepnepnhe() at this
                // position, and it is captured as final for the click listeners below.
                final MyCloudPackageInfo packageInfo = (MyCloudPackageInfo) adapter.neeepnepnhe().get(index);
                //套餐名称
                TextView tv = (TextView) holder.findView(R.id.id_tv_package_name);
                final TextView tvRemainDay = (TextView) holder.findView(R.id.id_tv_package_remain_day);
                tv.setText(packageInfo.getPackageName());
                //剩余天数
                if (packageInfo.getEndAt() > 0) {
                    //是否已过期
                    if (packageInfo.getEndAt() > System.currentTimeMillis() / 1000) {
                        // Reached when endAt is positive and still later than the current time in
                        // whole seconds (endAt is compared with millis / 1000). More than 5 days
                        // shows the primary colour, and 1 to 5 shows orange. For example, 3
                        // remaining days gives an orange label; once endAt has passed, the label
                        // switches to the red package_is_validate text.
                        tvRemainDay.setText(String.format(getString(R.string.remain_day), String.valueOf(packageInfo.getPkgRemainDay())));
                        //根据剩余有效期对字体颜色作出改变
                        if (packageInfo.getPkgRemainDay() > 5) {
                            tvRemainDay.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                        } else {
                            tvRemainDay.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
                        }
                    } else {
                        tvRemainDay.setText(getString(R.string.package_is_validate));
                        tvRemainDay.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
                    }
                } else {
                    // When endAt is not positive, only pkgRemainDay decides the label: a positive
                    // count uses the same colour rule, and zero or less shows not_start in green.
                    if (packageInfo.getPkgRemainDay() > 0) {
                        tvRemainDay.setText(String.format(getString(R.string.remain_day), String.valueOf(packageInfo.getPkgRemainDay())));
                        //根据剩余有效期对字体颜色作出改变
                        if (packageInfo.getPkgRemainDay() > 5) {
                            tvRemainDay.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                        } else {
                            tvRemainDay.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
                        }
                    } else {
                        tvRemainDay.setText(getString(R.string.not_start));
                        tvRemainDay.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.green));
                    }

                }

                //设备截图
                RoundedImageView previewIv = (RoundedImageView) holder.findView(R.id.id_iv_preview);
                //视频存储时长
                TextView timeTv = (TextView) holder.findView(R.id.id_tv_storage_duration_val);
                // The day-unit string is added straight after the number with no separator.
                timeTv.setText(packageInfo.getStorageDuration() + getString(R.string.day_unit));

                //绑定IPC
                TextView ipcIdTv = (TextView) holder.findView(R.id.id_tv_ipc_id_val);
                String ipcId = getString(R.string.none);
                // An id that is empty or 10 characters or shorter counts as unbound. A
                // 10-character id gets the placeholder image and the "none" label, while an
                // 11-character one is treated as a device. The same test is repeated below for the
                // buttons and the bind click.
                if (packageInfo.getIpcId().equals("") || packageInfo.getIpcId().length() <= 10) {
                    previewIv.setImageResource(R.drawable.bg_temp_video);

                } else {
                    ipcId = packageInfo.getIpcId();
                    // An empty path means no saved preview for this device, so the placeholder is
                    // used instead of decoding a file.
                    String absolutePath = FileUtil.getPreviewImagePath(getActivityContext(), ipcId);
                    if(!absolutePath.equals("")){
                        previewIv.setImageBitmap(BitmapFactory.decodeFile(absolutePath));

                    }else{
                        previewIv.setImageResource(R.drawable.bg_temp_video);
                    }

                }
                ipcIdTv.setText(ipcId);

                Button unbindBtn = (Button) holder.findView(R.id.id_btn_unbind);
                Button videoBtn = (Button) holder.findView(R.id.id_btn_cloud_video);
                Button renewBtn = (Button) holder.findView(R.id.id_btn_renew);
                // The button's layout text is saved once in a tag keyed by its own id, so a
                // recycled row that was switched to the bind label can get its original text back.
                if (unbindBtn.getTag(R.id.id_btn_unbind) == null) {
                    unbindBtn.setTag(R.id.id_btn_unbind, unbindBtn.getText());
                }

                // Unbound rows show only the bind action; the video and renew buttons are hidden
                // until a device is attached.
                if (packageInfo.getIpcId().equals("") || packageInfo.getIpcId().length() <= 10) {
                    //未绑定IPC
                    unbindBtn.setText(R.string.bind_cloud_t);
                    videoBtn.setVisibility(View.GONE);
                    renewBtn.setVisibility(View.GONE);
                } else {
                    unbindBtn.setText((CharSequence) unbindBtn.getTag(R.id.id_btn_unbind));
                    videoBtn.setVisibility(View.VISIBLE);
                    renewBtn.setVisibility(View.VISIBLE);
                }

                videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看云视频
                        DeviceInfo d = new DeviceInfo();
                        d.setIpcId(packageInfo.getIpcId());
                        // The device record comes from the local database by IPC id. With no
                        // match, a toast is shown and nothing opens; otherwise the first match is
                        // used.
                        List<DeviceInfo> list = DBManager.getInstance(getActivityContext()).queryDevicecById(d, getApp());
                        if (list.isEmpty()) {
                            ToastUtil.showToast(getActivityContext(), getString(R.string.get_device_info_error));
                            return;
                        }

                        DeviceInfo ipcInfo = list.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceInfo", ipcInfo);
                        // This passes getRemainDay, a different getter from the getPkgRemainDay
                        // used for the row label.
                        bundle.putInt("remain_day",packageInfo.getRemainDay());
                        openActivity(CloudListActivity.class,bundle);
                    }
                });

                renewBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //续费
                        DeviceInfo d = new DeviceInfo();
                        d.setIpcId(packageInfo.getIpcId());

                        DeviceCloudInfo dc = new DeviceCloudInfo();
                        dc.setIpcId(packageInfo.getIpcId());
                        // The renew screen gets a DeviceCloudInfo of type 1 that carries this
                        // package as its bind record and a DeviceInfo holding only the IPC id.
                        dc.setType(1);
                        dc.setBindRecordInfo(packageInfo);
                        dc.setDeviceInfo(d);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceCloudInfo", dc);
                        openActivity(CSPackageStoreActivity.class, bundle);
                    }
                });

                unbindBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (packageInfo.getIpcId().equals("") || packageInfo.getIpcId().length() <= 10) {
                            //绑定云服务

                            if (System.currentTimeMillis() - lastClickTime > 1000) {
                                // The timestamp only moves when a tap is accepted. For example, a
                                // tap 600 ms after an accepted one is ignored, and one at 1200 ms
                                // goes through.
                                lastClickTime = System.currentTimeMillis();

                                // Stored for onActivityResult, which needs this package's trade
                                // number after the device is picked.
                                selectedPackage =packageInfo;

                                // Collects the IPC ids of every package that is already bound, so
                                // the picker receives the devices to filter out.
                                List filterDevices = new ArrayList();
                                MyCloudPackageInfo info;
                                for(int i=0;i<packageList.size();i++){
                                    info =(MyCloudPackageInfo) packageList.get(i);
                                    if(!info.getIpcId().equals("") && info.getIpcId().length() >10){
                                        DeviceInfo deviceInfo =new DeviceInfo();
                                        deviceInfo.setIpcId(info.getIpcId());
                                        filterDevices.add(deviceInfo);
                                    }
                                }

                                Bundle bundle =new Bundle();
                                bundle.putSerializable("filterDevices",(Serializable) filterDevices);
                                // Request code 3 is the one onActivityResult checks before it
                                // binds.
                                openActivity(SelectDeviceActivity.class, 3,bundle);
                            }

                            return;
                        }

                        // Bound rows ask for confirmation; only the positive button calls
                        // unbindDevice, and cancel just closes the dialog.
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());

                        String title = getString(R.string.cloud_service);
                        String msg = getString(R.string.unbind_cloud_service_tip);
                        builder.setMessage(msg);
                        builder.setTitle(title);
                        builder.setCustomView(null);
                        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        DeviceInfo d = new DeviceInfo();
                                        d.setIpcId(packageInfo.getIpcId());
                                        unbindDevice(d);

                                    }
                                });
                        builder.setCancelable(true);
                        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                });


                holder.findView(R.id.id_card_lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("packageInfo", packageInfo);
                        openActivity(PackageDetailActivity.class, bundle);
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);

        // A pull with no network ends at once. Otherwise loadPackages runs after an 800 ms delay
        // on a Handler created on this thread.
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {

                if (!checkNetworkOpen()) {
                    recyclerView.owoopphewee();
                    return;
                }
                //下拉刷新监听
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadPackages();
                    }
                }, 800);
            }
        });

        findViewById(R.id.id_tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CommonProblemActivity.class);
            }
        });

        // Opens the order history limited to cloud purchases through the only_cloud flag.
        findViewById(R.id.id_title_right_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("only_cloud", true);
                openActivity(PurchaseServiceOrderActivity.class, bundle);
            }
        });

        //刷新
        showLoadingDialog(getString(R.string.dealing), true);

        // The first load runs right after setup, under the loading dialog shown just before.
        loadPackages();
    }


    /**
     * Queries the server with argument 0 and expects a HashMap as the first callback value,
     * holding the lists "inusedPackage" and "usablePackage". Both callbacks hide the loading
     * dialog and end the refresh state, so this method serves the first load, pull-to-refresh and
     * the reload after bind or unbind alike.
     */
    public final void loadPackages() {
        CloudAction.queryDeviceList(getActivityContext(), 0, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                HashMap map = (HashMap) obj[0];
                List list = (List) map.get("inusedPackage");
                List list1 = (List) map.get("usablePackage");

                if (packageList == null) {
                    packageList = new ArrayList();
                }

                // Clearing instead of creating a new list keeps the same packageList instance
                // across reloads, so entries from an earlier load never stay behind.
                packageList.clear();

                if (list != null && !list.isEmpty()) {
                    MyCloudPackageInfo info;
                    for (int i = 0; i < list.size(); i++) {
                        info = (MyCloudPackageInfo) list.get(i);
                        // Only packages whose user key equals the logged-in user's key are kept.
                        // In-use packages are added before usable ones, which sets the row order.
                        if (info.getUserKey().equals(AppInfo.instance.getUserInfo().getUserKey())) {
                            packageList.add(info);
                        }
                    }
                }

                if (list1 != null && !list1.isEmpty()) {
                    MyCloudPackageInfo info;
                    for (int i = 0; i < list1.size(); i++) {
                        info = (MyCloudPackageInfo) list1.get(i);
                        if (info.getUserKey().equals(AppInfo.instance.getUserInfo().getUserKey())) {
                            packageList.add(info);
                        }
                    }
                }

                // The list is handed over even when both server lists were missing or empty, in
                // which case packageList is empty.
                adapter.pnhheeooph(packageList);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                // Shows the server's message instead of a fixed string.
                ToastUtil.showErrorToast(getActivityContext(), msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the device picker started with request code 3 and confirmed with
        // RESULT_OK are handled here.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Both fields must exist: without a loaded list or a tapped package there is nothing
            // to bind to.
            if (packageList == null || selectedPackage == null) {
                return;
            }
            final DeviceInfo d = (DeviceInfo) data.getSerializableExtra("deviceInfo");
            //绑定套餐
            if (PermissionHelper.getInstance().canBindPackage(d, getActivityContext(), getApp())) {
                //检查该设备是否绑定了其他套餐
                MyCloudPackageInfo info;
                // The picked device is rejected if any loaded package already has its IPC id, so
                // one device is never bound to two packages from this screen.
                for(int i=0;i<packageList.size();i++){
                    info =(MyCloudPackageInfo) packageList.get(i);
                    if(info.getIpcId().equals(d.getIpcId())){
                        ToastUtil.showToast(getActivityContext(),getString(R.string.device_has_bound_to_other_package));
                        return;
                    }
                }
                // Binding only starts after both the permission check and the duplicate check
                // pass.
                bindDevice(selectedPackage.getTradeNo(), d);
            } else {
                ToastUtil.showToast(getActivityContext(), getString(R.string.device_bind_pakcage_tip));
            }

        }
    }

    /**
     * Returns without a request when the network check fails. Otherwise it submits the trade
     * number and device under the loading dialog; on success it posts events 117 and 118, the
     * latter carrying the IPC id, then reloads the list.
     */
    public final void bindDevice(String tradeNo, final DeviceInfo d) {
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.submitTradeDevice(getActivityContext(), tradeNo, d, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                EventBus.getDefault().post(new EventMessage(117, null));
                EventBus.getDefault().post(new EventMessage(118, d.getIpcId()));

                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_success));
                loadPackages();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                hideLoadingDialog();
                // Failure shows a fixed failure string, and the server message and error code are
                // not used.
                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
            }
        });
    }


    /**
     * Sends the removal for the device's IPC id. On success it posts event 119 with that id and
     * reloads so the row turns back into an unbound one.
     */
    public final void unbindDevice(final DeviceInfo d) {
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), true);
        //解绑云服务
        CloudAction.removeDevice(getActivityContext(), d, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                EventBus.getDefault().post(new EventMessage(119, d.getIpcId()));
                ToastUtil.showToast(getActivityContext(), getString(R.string.unbind_ipc_success));
                //重新查询并刷新
                loadPackages();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                hideLoadingDialog();
                // Unlike bindDevice's failure path, this shows the server's own message.
                ToastUtil.showErrorToast(getActivityContext(), msg);
            }
        });
    }


    /**
     * Closes the screen without passing a result back.
     */
    public void leftClick(View view) {
        closeActivity();
    }


}
