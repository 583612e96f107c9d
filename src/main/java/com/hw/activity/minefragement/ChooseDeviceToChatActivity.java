package com.hw.activity.minefragement;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotec.AppUtils;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.CouponHelper;
import com.brivotec.ToastUtil;
import com.brivotec.cam.newhope.R;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.adapter.ItemCheckBoxAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityChooseDeviceToChatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the user's devices (AppInfo's pending list) for the online customer chat; with
 * type 102 the chosen device receives the coupon ("CouponModel") instead.
 */
public class ChooseDeviceToChatActivity extends BaseAdapterActivity<ActivityChooseDeviceToChatBinding> {

    public static final int TYPE_COUPON = 102;

    public int type;
    public CouponModel coupon;
    public final List<DeviceInfo> devices = new ArrayList<>();
    public ItemCheckBoxAdapter adapter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        coupon = (CouponModel) getIntent().getSerializableExtra("CouponModel");
        viewBinding.titleBar.titleText.setText(R.string.select_device);
        viewBinding.titleBar.leftBg.setOnClickListener(v -> closeBActivity());
        List<ItemCheckBoxAdapter.CheckItem> items = new ArrayList<>();
        for (Object item : ((AppInfo) getApplication()).getPendingList()) {
            DeviceInfo device = (DeviceInfo) item;
            // A coupon goes only to the devices CouponHelper supports.
            if (type == TYPE_COUPON && !Constant.isPos7One(device)) {
                continue;
            }
            devices.add(device);
            items.add(ItemCheckBoxAdapter.CheckItem.create(items.size(), device.getIpcName(), items.isEmpty()));
        }
        adapter = new ItemCheckBoxAdapter();
        adapter.setSingleChoiceMode(true);
        adapter.setSelectedPosition(items.isEmpty() ? -1 : 0);
        adapter.setItems(items);
        viewBinding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvDevices.setAdapter(adapter);
        viewBinding.idBtn.setOnClickListener(v -> onConfirm());
    }

    public final void onConfirm() {
        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= devices.size()) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_select_device));
            return;
        }
        DeviceInfo device = devices.get(position);
        if (type == TYPE_COUPON) {
            CouponHelper.openSimCoupon(coupon, this, device);
        } else {
            AppUtils.openChatPage(this, getActivityContext(), device);
        }
        closeBActivity();
    }
}
