/*
 * Shows the logged-in user's purchase records for one business type read from the "bussNo" extra:
 * "001" (the default) for cloud-storage orders, "002" for traffic-data recharges and "003" for
 * customer-service purchases. initViews picks the title and row layout from that type, builds an
 * adapter whose binder fills each row from a GoodOrder, wires pull-to-refresh and starts the first
 * load. loadOrders sends the user key, type and a timestamp through CloudAction.submitSignedOrder
 * and gives the returned list to the adapter. The bussNo field is shared by the layout choice, the
 * binder and the request, so it is set before any of them are created.
 */
package com.brivotec;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.GoodOrder;
import com.hw.util.action.CloudAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView recyclerView;
    private FamiliarEasyAdapter adapter;
    /**
     * Holds the last list returned by loadOrders; it stays null until the first successful
     * response.
     */
    private List orderList = null; //订单列表
    /**
     * Sent as buss_no and tested by the row binder; initViews overwrites this default with the
     * intent extra.
     */
    String bussNo = "001"; //订单类型-默认云服务
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViews() {
        if(!AppUtils.isLoggedIn(getActivityContext())){
            openActivity(FastLoginActivity.class);
            finish();
        }
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.purchase_record));
        ((TextView) findViewById(R.id.id_tv_no_data_warning)).setText(getString(R.string.no_record));
        bussNo = getIntent().getStringExtra("bussNo");
        // A missing or empty extra falls back to "001", so the equals calls below never run on
        // null.
        if(bussNo == null || bussNo.equals("")) bussNo = "001";
        recyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_fv_order_list);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),com.hw.ad.R.color.colorPrimary),ContextCompat.getColor(getActivityContext(),com.hw.ad.R.color.colorAccent));
        recyclerView.setLoadMoreEnabled(false);
        // Title and layout are chosen together: "002" gets the ICCID layout and recharge title,
        // "003" the validity layout, and any other value keeps the cloud-storage layout.
        int layoutId = R.layout.layout_cloud_storage_order_item;//默认云服务，显示存储时长
        if(bussNo.equals("002")){
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.recharge_record));
            layoutId = R.layout.layout_traffic_data_order_item;//显示ICCID
        }else if(bussNo.equals("003")){
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.purchase_record));
            layoutId = R.layout.layout_call_service_order_item;//客服服务，显示有效期
        }

        // The adapter starts empty and gets rows only when loadOrders passes it a list; each
        // layout must contain the view ids its bussNo branch looks up, since the found views are
        // cast and used directly.
        adapter = new FamiliarEasyAdapter<GoodOrder>(getActivityContext(), layoutId, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The order comes from the list returned by the adapter's neeepnepnhe, not from
                // orderList.
                final GoodOrder order = (GoodOrder) adapter.neeepnepnhe().get(position);

                // Each branch fills only the fields its own layout has; a bussNo outside the three
                // codes binds nothing.
                if(bussNo.equals("001")) {//云存
                    TextView packageName = (TextView) holder.findView(R.id.id_tv_package_name_val);
                    TextView storageTime = (TextView) holder.findView(R.id.id_tv_storage_duration_val);
                    TextView buyTime = (TextView) holder.findView(R.id.id_tv_buy_time_val);
                    TextView tradeNo = (TextView) holder.findView(R.id.id_tv_trade_no_val);
                    TextView price = (TextView) holder.findView(R.id.id_tv_purchase_price_val);

                    packageName.setText(order.getPackageName());
                    // The duration number is followed by the day-unit string, e.g. 30 becomes "30"
                    // plus that unit.
                    storageTime.setText(order.getStorageDuration() + getString(R.string.day_unit));
                    buyTime.setText(order.getCreateAtStr());
                    tradeNo.setText(order.getTradeNo());
                    //价格
                    String val = "";
                    // Only "CNY" gets the full-width yen sign and every other currency gets "$",
                    // so CNY at 25 reads "￥25" and USD at 3.99 reads "$3.99"; getCurrency must not
                    // return null here.
                    if(order.getCurrency().equals("CNY"))val = "\uFFE5";
                    else val = "$";
                    val += order.getPurchasePrice();
                    price.setText(val);
                }else if (bussNo.equals("002")){//流量
                    TextView packageName = (TextView) holder.findView(R.id.id_tv_package_name_val);
                    TextView iccid = (TextView) holder.findView(R.id.id_tv_iccid_val);
                    TextView buyTime = (TextView) holder.findView(R.id.id_tv_buy_time_val);
                    TextView tradeNo = (TextView) holder.findView(R.id.id_tv_trade_no_val);
                    TextView price = (TextView) holder.findView(R.id.id_tv_purchase_price_val);

                    packageName.setText(order.getPackageName());
                    iccid.setText(order.getSimIccid());
                    buyTime.setText(order.getCreateAtStr());
                    tradeNo.setText(order.getTradeNo());
                    //价格
                    String val = "";
                    if(order.getCurrency().equals("CNY"))val = "\uFFE5";
                    else val = "$";
                    val += order.getPurchasePrice();
                    price.setText(val);
                    // Recharge-again exists only in the traffic branch; the listener captures this
                    // row's order and is replaced each time the row is rebound.
                    holder.findView(R.id.id_btn_recharge_again).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeviceSimInfo deviceSimInfo = new DeviceSimInfo();
                            deviceSimInfo.setIccid(order.getSimIccid());
                            // The IPC id is copied only when non-empty, while the ICCID is always
                            // copied.
                            if(order.getIpcId() != null && !order.getIpcId().equals("")){
                                deviceSimInfo.setIpcId(order.getIpcId());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("deviceSimInfo",deviceSimInfo);
                            openActivity(TrafficShopActivity.class,bundle);
                        }
                    });
                }else if (bussNo.equals("003")){//客服
                    TextView packageName = (TextView) holder.findView(R.id.id_tv_package_name_val);
                    TextView validity = (TextView) holder.findView(R.id.id_tv_validity_val);
                    TextView buyTime = (TextView) holder.findView(R.id.id_tv_buy_time_val);
                    TextView tradeNo = (TextView) holder.findView(R.id.id_tv_trade_no_val);
                    TextView price = (TextView) holder.findView(R.id.id_tv_purchase_price_val);

                    packageName.setText(order.getPackageName());
                    validity.setText(order.getPackageDuration()+getString(R.string.day_unit));
                    buyTime.setText(order.getCreateAtStr());
                    tradeNo.setText(order.getTradeNo());
                    //价格
                    String val = "";
                    if(order.getCurrency().equals("CNY"))val = "\uFFE5";
                    else val = "$";
                    val += order.getPurchasePrice();
                    price.setText(val);
                }
            }
        };

        recyclerView.setAdapter(adapter);

        // 下拉刷新
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                // Without network, owoopphewee is called and no request is sent.
                if(!checkNetworkOpen()){
                    recyclerView.owoopphewee();
                    return;
                }
                // Otherwise the reload waits 800 ms on a Handler bound to the current thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadOrders();
                    }
                }, 800);
            }
        });

        //进行第一次刷新
        showLoadingDialog(getString(R.string.dealing), true);
        // Both loadOrders callbacks hide the dialog shown just before this first load.
        loadOrders();
    }


    private void loadOrders(){

        HashMap param = new HashMap();
        // Unix time in whole seconds as text, e.g. 12345678 ms gives "12345".
        param.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        param.put("buyer_id",getApp().getUserInfo().getUserKey());//用户id
        param.put("buss_no",bussNo);
        CloudAction.submitSignedOrder(getActivityContext(), param, new ActionCallback() {
            @Override
            public void onSuccess(Object... response) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                // The first callback argument must be the order list, since it is cast to List
                // directly.
                orderList = (List) response[0];//订单列表
                // An empty result is not passed to the adapter, so rows from an earlier load stay
                // on screen.
                if(orderList.size()>0){
                    adapter.pnhheeooph(orderList);
                }
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                ToastUtil.show(getActivityContext(), errMsg);
            }
        });

    }

    public void leftClick(View v) {
        closeActivity();
    }
}
