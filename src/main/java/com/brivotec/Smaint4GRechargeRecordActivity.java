/*
 * Shows a SIM card's status header above its recharge records, which are fetched in one call and
 * paged locally 20 at a time. initViews reads the device and SIM info from intent extras, builds
 * the header and no-data views, wires pull-to-refresh to refreshData and load-more to
 * loadNextPage, then starts loading. Loading runs as a chain: loadDeviceSimInfo fetches SIM info
 * when Constant.isPos7One accepts the device, and queryCardInfo fetches the card status and fills
 * the header. The records then come either with that response or from queryRecords, depending on
 * the SIM's region group. applyRecords stores the full list in records and shows the first page,
 * and pageIndex counts the pages already handed to the adapter.
 */
package com.brivotec;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.CardInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.RechargeRecordBean;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：流量卡充值记录
 */
public class Smaint4GRechargeRecordActivity extends BaseActivity {

    /**
     * Read from the "device" extra; used to fetch SIM info when none is held yet.
     */
    public DeviceInfo deviceInfo;
    /**
     * Comes from the "deviceSimInfo" extra or is filled by loadDeviceSimInfo; its region group
     * decides where the records come from.
     */
    public DeviceSimInfo deviceSimInfo;

    /**
     * These header views are found inside the inflated header and written only by queryCardInfo.
     */
    public TextView operatorView, cardNumView, cardStatusView, balanceView, expireDateView;
    public LinearLayout headerLayout;

    public FamiliarRefreshRecyclerView recyclerView;

    /**
     * Complete record list from the last successful load; the adapter is given 20-item slices of
     * it.
     */
    public final List<RechargeRecordBean.RecordMap.Record> records = new ArrayList<>();
    /**
     * Number of 20-record pages already shown; for example, 2 means indices 0 to 39 are in the
     * adapter. It starts at 1 because applyRecords shows the first page directly.
     */
    public int pageIndex = 1;

    /**
     * Binds one record per row as labelled text lines for package name, order number, recharge
     * time, price and payment status.
     */
    public final FamiliarEasyAdapter<RechargeRecordBean.RecordMap.Record> adapter = new FamiliarEasyAdapter<RechargeRecordBean.RecordMap.Record>(this, R.layout.item_recharge_record) {

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            RechargeRecordBean.RecordMap.Record r = neeepnepnhe().get(position);

            TextView packageNameView = holder.findView(R.id.tv_package_name);
            packageNameView.setText("充值套餐：" + r.getPackageName());

            TextView orderNoView = holder.findView(R.id.tv_order_no);
            orderNoView.setText("订单编号：" + r.getOutTradeNo());

            TextView rechargeTimeView = holder.findView(R.id.tv_recharge_time);
            rechargeTimeView.setText("充值时间：" + r.getCreateTime());

            //价格为-9999时显示为空价格
            double price = r.getOrderAmount();
            TextView priceView = holder.findView(R.id.tv_order_amount);
            if (price == -9999.00) {
                priceView.setText("价格：");
            } else {
                // Any price other than -9999 is printed in Java's default double form followed by
                // the currency unit, for example 30.0 shows as "30.0" plus the unit.
                priceView.setText("价格：" + r.getOrderAmount() + "元");
            }

            //payStatus == -1 时不显示支付状态
            int payStatus = r.getPayStatus();
            TextView payStatusView = holder.findView(R.id.tv_pay_status);
            if (payStatus == -1) {
                payStatusView.setVisibility(View.GONE);
            } else {
                payStatusView.setVisibility(View.VISIBLE);
                // Codes 0 to 3 map to unpaid, paid, credited and refunded. Any other code except
                // -1 hides the view in the default branch, but the colour step below still runs.
                switch (payStatus) {
                    case 0:
                        payStatusView.setText("状态：未支付");
                        break;
                    case 1:
                        payStatusView.setText("状态：已支付");
                        break;
                    case 2:
                        payStatusView.setText("状态：已到账");
                        break;
                    case 3:
                        payStatusView.setText("状态：已退款");
                        break;
                    default:
                        payStatusView.setVisibility(View.GONE);
                        break;
                }
                // Unpaid (0) and refunded (3) use the color_ff9300 resource, and every other shown
                // status uses color_666666.
                if (payStatus == 0 || payStatus == 3) {
                    payStatusView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_ff9300));
                } else {
                    payStatusView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_666666));
                }
            }
        }
    };

    @Override
    public void initViews() {
        // Either extra may be absent; both are checked for null before any loading starts.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        deviceSimInfo = (DeviceSimInfo) getIntent().getSerializableExtra("deviceSimInfo");

        TextView titleTv = findViewById(R.id.id_title_tv);
        titleTv.setText(R.string.recharge_record);

        recyclerView = findViewById(R.id.rv_recharge_record);
        recyclerView.setAdapter(adapter);

        // The header is inflated without a parent, so its layout params are set explicitly: full
        // width, dp_190 high and a dp_10 top margin.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_recharge_record_header, null);
        int height = getResources().getDimensionPixelSize(R.dimen.dp_190);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        headerView.setLayoutParams(layoutParams);

        headerLayout = headerView.findViewById(R.id.ll_header);
        operatorView = headerView.findViewById(R.id.tv_operator);
        cardNumView = headerView.findViewById(R.id.tv_card_num);
        cardStatusView = headerView.findViewById(R.id.tv_card_status);
        balanceView = headerView.findViewById(R.id.tv_balance);
        expireDateView = headerView.findViewById(R.id.tv_expire_date);
        recyclerView.getFamiliarRecyclerView().henpeeehpee(headerView);

        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The no-data view fills the screen height minus the header and dp_80. For example, a 2000
        // px screen with a 570 px header and dp_80 at 240 px gives 1190 px.
        int noDataHeight = displayMetrics.heightPixels - height - getResources().getDimensionPixelSize(R.dimen.dp_80);
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, noDataHeight));
        recyclerView.getFamiliarRecyclerView().wphnooeeee(noDataView, true);
        TextView des = noDataView.findViewById(R.id.id_nodata_des);
        des.setText(R.string.empty_);

        recyclerView.setOnPullRefreshListener(this::refreshData);
        recyclerView.setOnLoadMoreListener(this::loadNextPage);

        // With only "device", SIM info is fetched first. With only "deviceSimInfo", the card query
        // starts directly. With both extras, both calls are started.
        if (deviceInfo != null) {
            loadDeviceSimInfo();
        }

        if (deviceSimInfo != null) {
            queryCardInfo();
        }

    }

    /**
     * The SIM info is fetched again only when none is held yet. pageIndex is reset as soon as the
     * requests are started, so a following applyRecords starts from the first page.
     */
    public final void refreshData() {
        if (deviceSimInfo == null) {
            loadDeviceSimInfo();
        } else {
            queryCardInfo();
        }
        pageIndex = 1;
    }

    public final void loadDeviceSimInfo() {
        // For devices this check rejects, the method returns without showing a dialog or sending a
        // request.
        if (!Constant.isPos7One(deviceInfo)) {
            return;
        }

        // The success path does not hide this dialog here; queryCardInfo's branches or failure
        // callback hide it.
        showLoadingDialog(getResources().getString(R.string.dealing), true);
        DeviceListAction.fetchSimInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                deviceSimInfo = (DeviceSimInfo) values[0];
                queryCardInfo();
            }

            @Override
            public void onFail(String message, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }

    /**
     * Needs deviceSimInfo to be set. This call fills the header and then chooses how the records
     * are loaded.
     */
    public final void queryCardInfo() {
        DeviceListAction.fetchSimStatus(Smaint4GRechargeRecordActivity.this, deviceSimInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                CardInfo cardInfo = (CardInfo) values[0];
                // An empty end time with no warning flag is treated as "not activated": the expiry
                // label is left empty and the status says so.
                if (TextUtils.isEmpty(cardInfo.getEndTime()) && !cardInfo.isWarningRequired()) {//卡未激活
                    expireDateView.setText("过期时间：");
                    cardStatusView.setText("流量卡状态：未激活");
                } else {
                    expireDateView.setText("过期时间：" + cardInfo.getEndTime());
                    cardStatusView.setText("流量卡状态：" + cardInfo.getStatus());
                }
                // Going through Double.toString keeps the short decimal form, so 512.5 becomes
                // "512.5" plus "MB". A value of -1 is replaced by the unlimited-data text.
                String balance = new BigDecimal(Double.toString(cardInfo.getResidualFlow())).toString();
                if (cardInfo.getResidualFlow() == -1) {
                    balance = "不限流量";
                } else {
                    balance = balance + "MB";
                }
                balanceView.setText("剩余流量：" + balance);
                cardNumView.setText("流量卡号：" + cardInfo.getIccid());
                int iconSize = getResources().getDimensionPixelSize(R.dimen.dp_7);
                // Operator codes 1 to 3 each set a carrier name and its icon at dp_7 size. Any
                // other code clears both the text and the compound drawables.
                if (cardInfo.getOperator() == 1) {
                    operatorView.setText("中国电信");
                    AppUtils.setIconDrawable(operatorView, R.mipmap.smaint_icon_recharge_telecom, iconSize);
                } else if (cardInfo.getOperator() == 2) {
                    operatorView.setText("中国移动");
                    AppUtils.setIconDrawable(operatorView, R.mipmap.smaint_icon_recharge_mobile, iconSize);
                } else if (cardInfo.getOperator() == 3) {
                    operatorView.setText("中国联通");
                    AppUtils.setIconDrawable(operatorView, R.mipmap.smaint_icon_recharge_unicom, iconSize);
                } else {
                    operatorView.setText("");
                    operatorView.setCompoundDrawables(null, null, null, null);
                }

                if (cardInfo.isNormal()) {
                    headerLayout.setBackgroundResource(R.drawable.smaint_img_recharge_blue);
                } else {
                    headerLayout.setBackgroundResource(R.drawable.smaint_img_recharge_red);
                }

                // The region groups "HW-pub-zz" and "HW-pub-showiot" already carry the records as
                // the second callback value. "HW-pub-dc", null, empty or a "HWS-" prefix need a
                // separate queryRecords call with the card type. Any other group only hides the
                // dialog and leaves the list unchanged. A null group fails the first equals test
                // and passes the null check, so startsWith is never reached on null.
                if ("HW-pub-zz".equals(deviceSimInfo.getRegionGroup()) || "HW-pub-showiot".equals(deviceSimInfo.getRegionGroup())) {
                    applyRecords(values[1]);
                } else if ("HW-pub-dc".equals(deviceSimInfo.getRegionGroup()) ||
                        (deviceSimInfo.getRegionGroup() == null || deviceSimInfo.getRegionGroup().isEmpty()) ||
                        deviceSimInfo.getRegionGroup().startsWith("HWS-")) {
                    queryRecords(cardInfo.getCardType());
                } else {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFail(String message, int code) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }

    public final void queryRecords(int cardType) {
        // The request also sends the logged-in user's key from the app's user info.
        DeviceListAction.fetchSimCardStatus(getActivityContext(), deviceSimInfo, cardType, getApp().getUserInfo().getUserKey(), new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                applyRecords(values[0]);
            }

            @Override
            public void onFail(String message, int code) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }

    /**
     * Replaces the stored list and shows at most its first 20 items. For example, 45 records give
     * the adapter items 0 to 19 with load-more on, while 12 records are all shown with load-more
     * off. paramValue must be a non-null list of records, or the cast or addAll fails.
     */
    public final void applyRecords(Object paramValue) {
        hideLoadingDialog();
        recyclerView.owoopphewee();

        List<RechargeRecordBean.RecordMap.Record> rs = (List<RechargeRecordBean.RecordMap.Record>) paramValue;
        records.clear();
        records.addAll(rs);

        if (records.size() >= 20) {//默认20条
            List<RechargeRecordBean.RecordMap.Record> subRecords = records.subList(0, 20);
            adapter.pnhheeooph(subRecords);
        } else {
            adapter.pnhheeooph(records);
        }
        recyclerView.setLoadMoreEnabled(records.size() >= 20);//不足一页时关闭加载更多
    }

    /**
     * Appends the next slice of up to 20 stored records. Trace with 45 records: pageIndex 1 adds
     * 20 to 39 and becomes 2; then 40 < 45 gives a toIndex of 60, which is clamped to add 40 to
     * 44, and pageIndex becomes 3; then 60 is not below 45, so load-more is turned off.
     */
    private void loadNextPage() {
        // With nothing loaded, the method returns before touching the adapter or the load-more
        // state.
        if (records.size() == 0) {
            return;
        }

        if (pageIndex * 20 < records.size()) {
            int fromIndex = pageIndex * 20;
            int toIndex = pageIndex * 20 + 20;
            if (toIndex > records.size()) {
                adapter.addAll(this.records.subList(fromIndex, records.size()));
            } else {
                adapter.addAll(this.records.subList(fromIndex, toIndex));
            }
            pageIndex += 1;
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }
        recyclerView.wepowwpenne();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }
}
