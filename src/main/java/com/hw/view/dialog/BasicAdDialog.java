/*
 * Shows a timed promotional dialog for one device: either a data-recharge offer or a cloud-storage
 * package offer, chosen by Constant.isPos7One on that device. The constructor inflates and fills
 * the layout for the chosen offer and builds a five-second countdown. show() sizes the window and
 * starts that countdown, and when it ends the dialog closes. The buy button stops the countdown
 * and either opens the package store or fetches SIM info and routes to a mini program, the traffic
 * shop or a web page. The not-remind toggle stores the user's choice in AppPreferences under the
 * key for the offer shown.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.MyWebViewActivity;
import com.brivotec.ToastUtil;
import com.brivotec.TrafficShopActivity;
import com.brivotec.WxApiHelper;
import com.hw.adapter.CloudDescAdapter;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;

import java.net.URLDecoder;

public class BasicAdDialog extends Dialog implements View.OnClickListener {

    /**
     * Computed once in the constructor; it picks the two-column grid and the extra column gap in
     * loadCloudDesc.
     */
    private final boolean isChinese;
    /**
     * Countdown length in milliseconds; with the 1000 ms tick interval the label counts down in
     * whole seconds.
     */
    private final long time = 5 * 1000;
    private TextView mCountdownTv;
    private RecyclerView mCloudDescRv;
    /**
     * Set to null by dismiss(), so code that can run after a dismissal must check it before use.
     */
    private CountDownTimer mCountDownTimer;
    private final DeviceInfo mDeviceInfo;

    public BasicAdDialog(@NonNull Context context, DeviceInfo deviceInfo) {
        super(context);
        isChinese = AppUtils.isSimplifiedChinese() || AppUtils.isTraditionalChinese();
        mDeviceInfo = deviceInfo;
        // Views are inflated before the timer is built because onTick writes to mCountdownTv; the
        // timer is only created here and is started in show().
        initView();
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 4999 ms remaining is shown as 4s.
                mCountdownTv.setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The dismiss override below also cancels and clears this timer.
                dismiss();
            }
        };
    }

    /**
     * Opens the cloud package store with a DeviceCloudInfo built from the device's IPC id and the
     * device itself, passed as a serializable extra under "DeviceCloudInfo", then closes this
     * dialog.
     */
    private void buy() {
        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
        deviceCloudInfo.setIpcId(mDeviceInfo.getIpcId());
        deviceCloudInfo.setDeviceInfo(mDeviceInfo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
        Intent intent = new Intent(getContext(), CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        dismiss();
    }

    /**
     * Stops the countdown first so it cannot close the dialog while the purchase flow runs; the
     * null check covers a timer already cleared by dismiss(). The branch matches the offer that
     * initView chose.
     */
    private void clickBuy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (Constant.isPos7One(mDeviceInfo)) {
            recharge();
        } else {
            buy();
        }
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_basic_ad, null);
        setContentView(view);
        View closeImage = view.findViewById(R.id.iv_ad_close);
        closeImage.setOnClickListener(this);

        mCountdownTv = view.findViewById(R.id.tv_ad_countdown);

        TextView titleTv = view.findViewById(com.hw.ad.R.id.tv_ad_title);

        TextView iccIdTv = view.findViewById(R.id.tv_icc_id);
        TextView cardStatusDescTv = view.findViewById(R.id.tv_card_status_desc);

        TextView cloudPriceTv = view.findViewById(R.id.tv_cloud_price);
        ImageView showPicIv = view.findViewById(R.id.iv_show_pic);

        LinearLayout cloudDescTitleLl = view.findViewById(R.id.ll_cloud_desc_title);

        mCloudDescRv = view.findViewById(R.id.rv_cloud_desc);

        Button buyBtn = view.findViewById(R.id.btn_buy);
        buyBtn.setOnClickListener(this);
        TextView showAgainTv = view.findViewById(R.id.cb_not_remind_again);
        showAgainTv.setOnClickListener(this);


        // Each branch fills only the views its offer uses and makes the hidden ones among them
        // visible.
        if (Constant.isPos7One(mDeviceInfo)) {
            titleTv.setText(R.string.recharge);
            buyBtn.setText(R.string.ad_4g_buy);
            iccIdTv.setVisibility(View.VISIBLE);
            iccIdTv.setText("流量卡号：" + "123456789987654321");
            cardStatusDescTv.setVisibility(View.VISIBLE);
            cardStatusDescTv.setText(R.string.traffic_warning_hint_2);
            showPicIv.setImageResource(R.drawable.icon_flow_ad_illustration);
        } else {
            titleTv.setText(R.string.cloud_ad_title);
            buyBtn.setText(R.string.ad_cloud_buy);
            cloudPriceTv.setVisibility(View.VISIBLE);
            // The price is formatted into the string resource, then the same digits are found in
            // the result so that only they are enlarged three times and coloured. For example, if
            // the formatted text were "Only 88 a year", start is 5 and end is 7.
            String price = getContext().getString(R.string.cloud_year_package_price, "88");
            SpannableString ss = new SpannableString(price);
            int color = Color.parseColor("#E74C3C");
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(3.0f);
            int start = price.indexOf("88");
            int end = start + "88".length();
            ss.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            cloudPriceTv.setText(ss);
            showPicIv.setImageResource(R.drawable.icon_cloud_ad_illustration);

            cloudDescTitleLl.setVisibility(View.VISIBLE);
            loadCloudDesc();
        }
    }

    private void loadCloudDesc() {
        // Chinese text gets two columns, other languages one.
        int spanCount = isChinese ? 2 : 1;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        mCloudDescRv.setLayoutManager(layoutManager);
        String[] descArray = getContext().getResources().getStringArray(R.array.ad_cloud_desc);
        // Four icons are passed along with the description strings; the adapter decides how they
        // pair up.
        int[] iconIdArray = new int[4];
        iconIdArray[0] = R.mipmap.icon_cloud_ad_replay;
        iconIdArray[1] = R.mipmap.icon_cloud_ad_store;
        iconIdArray[2] = R.mipmap.icon_cloud_ad_see;
        iconIdArray[3] = R.mipmap.icon_cloud_ad_safety;
        CloudDescAdapter adapter = new CloudDescAdapter(getContext(), descArray, iconIdArray);
        mCloudDescRv.setAdapter(adapter);
        // Every item gets a bottom gap. In the two-column Chinese layout, odd adapter positions
        // (1, 3) form the right column and get a left gap that separates the columns.
        mCloudDescRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (isChinese) {
                    if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                    }
                }
                outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
            }
        });
    }

    private void recharge() {
        // Cancelling here as well keeps the countdown from closing the dialog while the SIM
        // request is pending.
        mCountDownTimer.cancel();
        // Made non-cancelable so the user waits for the request; both callbacks dismiss it
        // together with this dialog.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.show();
        progressDialog.setMessage(getContext().getResources().getString(R.string.dealing));
        progressDialog.setCancelable(false);
        DeviceListAction.fetchSimInfo(getContext(), mDeviceInfo, new ActionCallback() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getContext(), error);
                progressDialog.dismiss();
                BasicAdDialog.this.dismiss();
            }

            @Override
            public void onSuccess(Object... obj) {
                // The callback delivers the SIM info first and a URL-encoded page URL second.
                DeviceSimInfo simInfo = (DeviceSimInfo) obj[0];
                String pageUrl = (String) obj[1];
                pageUrl = URLDecoder.decode(pageUrl);
                String mpAppId = simInfo.getMiniAppId();

                // The mini program is used only when the flag equals 2 and both the app id and the
                // page are present. Otherwise region groups starting with "HWS-" go to the in-app
                // traffic shop, and everything else opens the decoded URL in a web view titled
                // with the recharge string.
                if (simInfo.getH5OpenFlag() == 2 && !TextUtils.isEmpty(mpAppId) && !TextUtils.isEmpty(pageUrl)) {
                    WxApiHelper.launchMiniProgram(mpAppId, pageUrl);
                } else if (simInfo.getRegionGroup().startsWith("HWS-")) {
                    // The ICCID is copied to the clipboard before the shop opens; the shop
                    // receives the device name and the SIM info.
                    ClipboardManager cManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("Label", simInfo.getIccid());
                    cManager.setPrimaryClip(data);
                    Bundle bundle = new Bundle();
                    bundle.putString("ipcName", mDeviceInfo.getIpcName());
                    bundle.putSerializable("deviceSimInfo", simInfo);
                    Intent intent = new Intent(getContext(), TrafficShopActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pageUrl);
                    bundle.putString("webTitle", getContext().getResources().getString(R.string.recharge));
                    Intent intent = new Intent(getContext(), MyWebViewActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
                BasicAdDialog.this.dismiss();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Stores the 4G choice. It records the current time as the last-shown time only when none is
     * stored yet (a stored 0), so an existing time is kept.
     */
    private void save4gChecked(boolean checked) {
        AppPreferences.set4GDoNotRemindAgain(getContext(), checked);
        long lastTime = AppPreferences.getLastTimeThe4GAdWasShownTime(getContext());
        if (lastTime == 0) {
            AppPreferences.setLastTimeThe4GAdWasShownTime(getContext(), System.currentTimeMillis());
        }
    }

    /**
     * The cloud offer stores only the flag, under the Wi-Fi key.
     */
    private void saveCloudChecked(boolean checked) {
        AppPreferences.setWifiDoNotRemindAgain(getContext(), checked);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_ad_close) { // 关闭
            dismiss();
        } else if (id == R.id.btn_buy) { // 流量充值，购买云管家
            clickBuy();
        } else if (id == R.id.cb_not_remind_again) { // 下次不再提醒
            // The view's tag holds the current state as a Boolean, and no tag means unchecked. The
            // saved value is its inverse and becomes the new tag.
            Object tag = view.getTag();
            boolean checked = !(tag instanceof Boolean && (Boolean) tag);
            view.setTag(checked);
            if (Constant.isPos7One(mDeviceInfo)) {
                save4gChecked(checked);
            } else {
                saveCloudChecked(checked);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setBackgroundDrawableResource(com.uuzuche.lib_zxing.R.color.transparent);
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_272);
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
        }
        // The countdown starts when the dialog is shown, not at construction.
        mCountDownTimer.start();
    }
}
