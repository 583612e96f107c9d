/*
 * Lists the user's cloud-package orders in a list with pull-to-refresh and load-more. Pages are
 * fetched through CloudAction.queryPagedHistory, appended to the shared orders list, and that list
 * is handed to the adapter. totalPage and currentPage hold the paging state: onResume and
 * pull-to-refresh reset them and reload page 1 with the list cleared, load-more advances one page
 * until totalPage is reached, and a failed load-more steps the page back. Each row shows the
 * order's status and amounts, with a pay or buy-again button that opens ShopH5Activity and, for
 * unpaid orders, a second button that confirms the trade through payOrder.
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
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.ProfitOrderInfo;
import com.hw.util.action.CloudAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PackageOrderActivity extends BaseActivity {

    public FamiliarRefreshRecyclerView recyclerView;
    public FamiliarEasyAdapter adapter;
    /**
     * Collects ProfitOrderInfo items across pages and is cleared only by loadOrders(true). After
     * every change, the same list is passed to adapter.pnhheeooph.
     */
    public List orders = new ArrayList();

    /**
     * totalPage holds the "all_page" value of the last successful response and is 0 until one
     * arrives; currentPage is 1-based.
     */
    public int totalPage = 0;
    public int currentPage = 1;

    /**
     * Shows a loading dialog, then calls CloudAction.confirmTrade with the order's trade number.
     * On success, the first order in orders with the same trade number gets status -101, which the
     * row binder shows as pay_cancel, and the whole list is passed back through
     * adapter.pnhheeooph. On failure only the message is shown and orders stays unchanged.
     */
    public final void payOrder(ProfitOrderInfo order) {
        showLoadingDialog(getString(R.string.dealing), false);
        CloudAction.confirmTrade(getActivityContext(), order.getTradeNo(), new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.operate_success));
                for (ProfitOrderInfo orderInfo :
                        (List<ProfitOrderInfo>) orders) {
                    if (orderInfo.getTradeNo().equals(order.getTradeNo())) {
                        orderInfo.setStatus(-101);
                        break;
                    }
                }
                adapter.pnhheeooph(orders);
            }

            @Override
            public void onFailure(String msg, int error) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), msg);
            }
        });
    }

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packageorder_activity;
    }

    @Override
    public void initViews() {
        TextView titleTxt = (TextView) findViewById(R.id.id_title_tv);
        titleTxt.setText(getString(R.string.mine_order));

        recyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_cloud);
        TextView textView = (TextView) findViewById(R.id.id_nodata_des);
        textView.setText(getString(R.string.not_find_order));

        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        adapter = new FamiliarEasyAdapter<ProfitOrderInfo>(getActivityContext(),
                R.layout.layout_profit_order_list_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder vh, final int pos) {
                // Rows read their order by position from adapter.neeepnepnhe(), not from orders
                // directly.
                final ProfitOrderInfo order = (ProfitOrderInfo) adapter.neeepnepnhe().get(pos);
                TextView orderNoView = (TextView) vh.findView(R.id.id_ipc_name_tv);
                orderNoView.setText(String.format(getString(R.string.trade_no), order.getTradeNo()));
                TextView orderStatusView = (TextView) vh.findView(R.id.id_cloud_img);
                // Status codes: 0 and 100 are unpaid, 200 is paid, -100 failed, -101 cancelled and
                // -102 closed; any other code sets no text here.
                if (order.getStatus() == 0 || order.getStatus() == 100) {
                    orderStatusView.setText(R.string.TO_PAY);
                } else if (order.getStatus() == 200) {
                    orderStatusView.setText(R.string.PAY_SUCCESS);
                } else if (order.getStatus() == -100) {
                    orderStatusView.setText(R.string.pay_fail);
                } else if (order.getStatus() == -101) {
                    orderStatusView.setText(R.string.pay_cancel);
                } else if (order.getStatus() == -102) {
                    orderStatusView.setText(R.string.pay_close);
                }
                TextView packageNameView = (TextView) vh.findView(R.id.package_name);
                packageNameView.setText(order.getPackageName());
                TextView packInfoView = (TextView) vh.findView(R.id.packInfo);
                packInfoView.setText(String.format(getString(R.string.order_save), String.valueOf(order.getSaveTime())));
                TextView validateTimeView = (TextView) vh.findView(R.id.validate_time);
                validateTimeView.setText(String.format(getString((R.string.validate_time)), String.valueOf(order.getValidateTime())));
                TextView payAmountView = (TextView) vh.findView(R.id.id_pay_amout);
                payAmountView.setText(String.format(getString(R.string.actual_pay), String.valueOf(order.getActualPay())));
                TextView payNumView = (TextView) vh.findView(R.id.id_pay_num);
                payNumView.setText(String.format(getString(R.string.order_num), String.valueOf(order.getNum())));
                TextView buy = (TextView) vh.findView(R.id.buy_again);
                TextView createTime = (TextView) vh.findView(R.id.create_time);
                System.out.println(order.getCreateTime());
                // The creation time is in seconds and is scaled to milliseconds for TimeUtil.
                createTime.setText(String.format(getString(R.string.order_create_time), TimeUtil.formatDateTime(order.getCreateTime() * 1000L)));
                TextView delete = (TextView) vh.findView(R.id.buy_cancel);
                // Orders that are not unpaid show "buy again" and hide the cancel button. Unpaid
                // orders show "go to pay", replace the actual-pay line with the price as the
                // amount due, and show the cancel button.
                if (!(order.getStatus() == 0 || order.getStatus() == 100)) {
                    buy.setText(R.string.buy_again);
                    delete.setVisibility(View.GONE);
                } else {
                    buy.setText(R.string.go_to_pay);
                    payAmountView.setText(String.format(getString(R.string.need_to_pay), String.valueOf(order.getPrice())));
                    delete.setVisibility(View.VISIBLE);
                }
                // Listeners are set again on every bind, so a reused row acts on the order it
                // currently shows.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       payOrder(order);
                    }
                });
                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty DeviceCloudInfo is always sent. Unpaid orders also send the
                        // order itself with type 3; all others send type 1.
                        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                        if (order.getStatus() == 0 ||
                                order.getStatus() == 100) {
                            // 跳转到支付页面
                            bundle.putSerializable("profitOrder", order);
                            bundle.putInt("type", 3);
                            openActivity(ShopH5Activity.class, bundle);
                        } else {
                            bundle.putInt("type", 1);
                            openActivity(ShopH5Activity.class, bundle);
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);

        // 设置支持上拉加载更多
        recyclerView.setLoadMoreEnabled(true);
        // Without a network, the refresh indicator is ended via owoopphewee and nothing loads.
        // Otherwise, after 800 ms, the paging state is reset, load-more is turned back on, and
        // page 1 is reloaded with the list cleared.
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                if (!checkNetworkOpen()) {
                    recyclerView.owoopphewee();
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        totalPage = 0;
                        currentPage = 1;
                        recyclerView.setLoadMoreEnabled(true);
                        loadOrders(true);
                    }
                }, 800);
            }
        });

        recyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.wnhheeeheheo() {
            @Override
            public void wnhheeeheheo() {
                if (!checkNetworkOpen()) {
                    recyclerView.wepowwpenne();
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with currentPage 3 and totalPage 3, 4 > 3, so wepowwpenne
                        // is called and load-more is switched off. With totalPage still 0, the
                        // first attempt stops the same way.
                        if ((currentPage + 1) > totalPage) { // 最后一页，关闭上拉加载更多
                            recyclerView.wepowwpenne();
                            recyclerView.setLoadMoreEnabled(false);
                            return;
                        }
                        // The page is advanced before the request, and onFailure reverts it.
                        currentPage++;
                        loadOrders(false);
                    }
                }, 800);
            }
        });
    }

    /**
     * When isClear is true, orders is emptied before the request is sent, but the adapter only
     * sees the change once a response arrives. The current totalPage and currentPage are passed
     * along with the request.
     */
    public final void loadOrders(final boolean isClear) {
        if (isClear) {
            recyclerView.setLoadMoreEnabled(true);
            orders.clear();
        }
        CloudAction.queryPagedHistory(getActivityContext(), totalPage, currentPage, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                // Both owoopphewee and wepowwpenne run on every outcome, ending whichever
                // indicator started this request, and the dialog from onResume is hidden here too.
                recyclerView.owoopphewee();
                recyclerView.wepowwpenne();
                hideLoadingDialog();
                // Missing keys, wrong types or a null "all_page" throw inside this block and are
                // only printed; records already appended by then stay in orders, but the adapter
                // is not updated.
                try {
                    HashMap resultMap = (HashMap) data[0];
                    List<ProfitOrderInfo> orderInfos = (List<ProfitOrderInfo>) resultMap.get("records");

                    for (ProfitOrderInfo orderInfo : (List<ProfitOrderInfo>) orderInfos) {
                        orders.add(orderInfo);
                    }
                    totalPage = (Integer) resultMap.get("all_page");
                    // Zero or one page means there is no next page, so load-more is switched off
                    // until the next refresh turns it back on.
                    if (totalPage == 1 || totalPage == 0) {
                        recyclerView.setLoadMoreEnabled(false);
                    }
                    adapter.pnhheeooph(orders);
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, int error) {
                // Only a load-more request past page 1 steps back, so the next load-more asks for
                // the same page again; refreshes keep page 1.
                if (!isClear && currentPage > 1) {
                    currentPage--;
                }
                recyclerView.owoopphewee();
                recyclerView.wepowwpenne();
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example from ShopH5Activity, so the list
        // is always rebuilt from page 1.
        showLoadingDialog(getString(R.string.dealing), false);
        totalPage = 0;
        currentPage = 1;
        loadOrders(true);

    }
}
