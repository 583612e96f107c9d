/*
 * Lists the user's cloud packages page by page with pull-to-refresh and load-more. currentPage and
 * totalPages are shared by both listeners and loadPackages: a refresh resets them to 1 and 0 and
 * clears packageList, load-more advances currentPage only while it stays within totalPages, and
 * each response appends its records and updates totalPages from "all_page". The adapter is handed
 * the whole accumulated packageList each time. Each row shows status, expiry, save and validity
 * times, bound IPC, price and bind time, plus a buy-again button that opens ShopH5Activity.
 */
package com.brivotec;

import com.hw.PackageItem;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.hw.util.action.CloudAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPackageActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView recyclerView;//列表控件
    private FamiliarEasyAdapter adapter;//列表适配器

    /**
     * Accumulates records across pages; cleared only at the start of a refresh.
     */
    private List packageList = new ArrayList(); //订单列表

    /**
     * Page count from the last successful response; 0 until then, which is also what the first
     * request sends.
     */
    private int totalPages = 0;//总页数

    /**
     * 1-based page to request; load-more raises it before the call and onFailure lowers it again.
     */
    private int currentPage = 1;//当前页码

    @Override
    public int getLayoutId() {
        return R.layout.activity_packageorder_activity;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.mine_package));
        ((TextView) findViewById(R.id.id_nodata_des)).setText(getString(R.string.not_find_package));
        recyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_cloud);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),com.hw.ad.R.color.colorPrimary),ContextCompat.getColor(getActivityContext(),com.hw.ad.R.color.colorAccent));
        adapter = new FamiliarEasyAdapter<PackageItem>(getActivityContext(), R.layout.layout_package_list_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final PackageItem item = (PackageItem) adapter.neeepnepnhe().get(position);

                TextView id_package_name = (TextView) holder.findView(R.id.package_name);
                id_package_name.setText(item.getName());
                TextView id_package_status = (TextView) holder.findView(R.id.package_status);
                // A negative status shows the same text as an expired package, before the end time
                // is looked at.
                if(item.getStatus()<0){
                    // 套餐不在有效期内
                    id_package_status.setText(R.string.package_is_validate);
                }else{
                    // An end time of 0 is shown as not started.
                    if(item.getEndTime() == 0){
                        id_package_status.setText(R.string.not_start);
                    }else{
                        // End time and now are both in seconds; the gap is divided by 86400.0 and
                        // rounded up, so 90000 s left gives 1.04 and thus 2 days, while 3600 s
                        // past gives ceil(-0.04) = 0 and falls to the expired text.
                        int remainDays = (int) Math.ceil((item.getEndTime() - System.currentTimeMillis()/1000)/(24*60*60.0));//剩余天数
                        //大于0要修改为1天
                        if(item.getEndTime()-System.currentTimeMillis()/1000>0&&remainDays==0)remainDays = 1;

                        if(remainDays > 0){
                            String statusStr = String.format(getString(R.string.remain_day),String.valueOf(remainDays));
                            // The singular form only changes text containing "days", so it affects
                            // only strings that use that word.
                            if(remainDays == 1)statusStr = statusStr.replace("days","day");//单数写法
                            id_package_status.setText(statusStr);
                        }else{
                            id_package_status.setText(R.string.package_is_validate);
                        }
                    }
                }

                TextView id_package_create_time = (TextView) holder.findView(R.id.create_time);
                // End time 0 reuses not_start; otherwise the seconds value is multiplied by 1000
                // before TimeUtil.formatDateTime.
                String startTime = item.getEndTime() == 0 ? getString(R.string.not_start) : TimeUtil.formatDateTime(item.getEndTime()*1000);
                id_package_create_time.setText(getString(R.string.cloud_out_date) + startTime);

                TextView id_package_pack_info = ((TextView) holder.findView(R.id.packInfo));
                id_package_pack_info.setText(String.format(getString(R.string.order_save),String.valueOf(item.getSaveTime())));

                TextView id_package_validity = ((TextView) holder.findView(R.id.validate_time));
                id_package_validity.setText(String.format(getString(R.string.validate_time),String.valueOf(item.getValidityTime())));

                TextView id_package_bind = ((TextView) holder.findView(R.id.ipc_bind));
                // An IPC id of "0" shows not_bind_ipc, any other id is inserted into
                // bind_package_ipc; getIpcId must not be null.
                if(item.getIpcId().equals("0")){
                    id_package_bind.setText(R.string.not_bind_ipc);
                }else{
                    id_package_bind.setText(String.format(getString(R.string.bind_package_ipc),item.getIpcId()));
                }

                TextView id_package_price = ((TextView) holder.findView(R.id.package_price));
                // Only "USD" gets "$" and every other currency gets the full-width yen sign, the
                // reverse default of MyOrderActivity.
                if (item.getCurrency().equals("USD")){
                    id_package_price.setText(getString(R.string.original_price)+"$"+String.valueOf(item.getOriginalPrice()));
                }else{
                    id_package_price.setText(getString(R.string.original_price)+"\uFFE5"+String.valueOf(item.getOriginalPrice()));
                }

                TextView id_package_validateTime = ((TextView) holder.findView(R.id.bind_time));
                id_package_validateTime.setText(getString(R.string.package_bind_time)+(item.getCreateTime()));

                // Buy-again does not use the row's package: it always sends a newly constructed
                // DeviceCloudInfo with type 1.
                holder.findView(R.id.buy_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeviceCloudInfo items = new DeviceCloudInfo();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceCloudInfo",items);
                        bundle.putInt("type",1);
                        openActivity(ShopH5Activity.class, bundle);
                    }
                });

            }
        };

        recyclerView.setAdapter(adapter);

        // 下拉刷新
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                // Without network, owoopphewee is called and nothing is reloaded.
                if(!checkNetworkOpen()){
                    recyclerView.owoopphewee();
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh re-enables load-more and resets paging, because reaching the
                        // last page may have turned it off.
                        recyclerView.setLoadMoreEnabled(true);
                        currentPage = 1;
                        totalPages = 0;
                        loadPackages(true);
                    }
                }, 800);
            }
        });

        // 上滑加载
        recyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.wnhheeeheheo() {
            @Override
            public void wnhheeeheheo() {
                if(!checkNetworkOpen()){
                    // Without network, wepowwpenne is called and the page number is left
                    // unchanged.
                    recyclerView.wepowwpenne();
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops when the next page would pass totalPages, e.g. page 3 of 3 would
                        // ask for 4, so load-more is turned off; with totalPages 0 it stops at
                        // once.
                        if((currentPage + 1) > totalPages){
                            recyclerView.wepowwpenne();
                            recyclerView.setLoadMoreEnabled(false);
                            return;
                        }
                        // The page number is advanced before the request, and a failed request
                        // rolls it back.
                        currentPage ++;
                        loadPackages(false);
                    }
                }, 800);
            }
        });
        // Load-more starts enabled; the first response turns it off when there are at most one
        // page.
        recyclerView.setLoadMoreEnabled(true);
        //进行第一次刷新
        showLoadingDialog(getString(R.string.dealing),false);
        loadPackages(true);
    }

    /**
     * 加载套餐列表
     */
    private void loadPackages(boolean isRefresh){
        if(isRefresh)packageList.clear();
        // totalPages is sent along with currentPage, and is 0 on every refresh.
        CloudAction.queryPagedRecords(getActivityContext(), totalPages, currentPage, new ActionCallback() {
            @Override
            public void onSuccess(Object... response) {
                // Both owoopphewee and wepowwpenne are called on every response, whichever gesture
                // started the load.
                recyclerView.owoopphewee();
                recyclerView.wepowwpenne();
                hideLoadingDialog();
                // A missing "records" list or a non-Integer "all_page" throws here; the error is
                // printed and swallowed, records already appended stay in packageList, and the
                // adapter is not updated.
                try{
                    HashMap responseMap = (HashMap) response[0];
                    List recordList = (List) responseMap.get("records");
                    for (int i=0;i<recordList.size();i++){
                        packageList.add((PackageItem)recordList.get(i));
                    }
                    // 解析totalPage
                    totalPages = (Integer) (responseMap.get("all_page"));
                    // 关闭上拉组件
                    if(totalPages == 1 || totalPages == 0)recyclerView.setLoadMoreEnabled(false);
                    //加载列表
                    adapter.pnhheeooph(packageList);
                }catch (Throwable e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                recyclerView.wepowwpenne();
                // Only a failed load-more undoes the page increment, so the same page is requested
                // next time.
                if(!isRefresh && currentPage > 1)currentPage --;
                // The toast appears only when isNonFatalCode returns true for the code; otherwise
                // the failure is silent.
                if(!isNonFatalCode(errCode))return;
                ToastUtil.showMessage(getActivityContext(), errMsg);
            }
        });
    }

    public void leftClick(View v) {
        closeActivity();
    }
}
