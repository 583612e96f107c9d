/*
 * Shows a modal ad dialog for one device that closes itself after a countdown. When
 * Constant.isPos7One accepts the device, the dialog advertises a 4G data top-up; otherwise it
 * advertises cloud storage with a grid of feature items. The constructor runs initView, which
 * inflates the layout, finds the views and wires the close, buy and do-not-remind listeners, and
 * then runs initData, which picks the variant and starts the CountDownTimer. The buy button stops
 * the timer and either opens the cloud package store or fetches SIM info and hands off to a WeChat
 * mini program, the traffic shop or a web page. Every close goes through the overridden dismiss,
 * which also cancels and clears the timer.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Acts as its own click listener for the close icon and the buy button; onClick dispatches by view
 * id.
 */
public class SmaintAdDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private Button mBuyBtn;
    private TextView mCountdownTv;
    private TextView mAdTitleTv;
    private TextView mAdSubTitleTv;
    private TextView mAdDescTv;
    private ImageView mAdIllustrationIv;
    private View mLineView1;
    private View mLineView2;
    private TextView mCloudDescTitleTv;
    private RecyclerView mCloudDescRv;

    /**
     * Device the ad is about; it selects the ad variant, the preference the checkbox writes and
     * the clickBuy branch, and buy() and recharge() read its id and name directly.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Set in initData for simplified or traditional Chinese; loadCloudDesc reads it for the column
     * count and the item gaps, so it must be set before loadCloudDesc runs.
     */
    private boolean isChinese;
    /**
     * Seconds shown on the countdown label and the timer length, which is read once when the timer
     * is built; onTick shows the current value and then decrements it, so with 5 the label reads
     * 5s, 4s and so on as ticks arrive.
     */
    private int time = 5;
    /**
     * Auto-close timer; dismiss cancels it and sets it to null, which is why clickBuy checks it
     * for null.
     */
    private CountDownTimer mCountDownTimer;

    public SmaintAdDialog(@NonNull Context context, DeviceInfo deviceInfo) {
        super(context);
        this.mContext = context;
        this.mDeviceInfo = deviceInfo;
        // initView must run first because initData writes to the views it looks up.
        initView();
        initData();
    }

    private void initData() {
        isChinese = AppUtils.isChineseSimplified() || AppUtils.isChineseTraditional();
        // 4G设备显示流量广告，否则显示云存储广告
        boolean is4gAd = Constant.isPos7One(mDeviceInfo);
        // The 4G variant shows the description text and hides both divider lines and the cloud
        // feature list; the cloud variant does the reverse.
        mAdDescTv.setVisibility(is4gAd ? View.VISIBLE : View.GONE);
        mLineView1.setVisibility(is4gAd ? View.GONE : View.VISIBLE);
        mLineView2.setVisibility(is4gAd ? View.GONE : View.VISIBLE);
        mCloudDescTitleTv.setVisibility(is4gAd ? View.GONE : View.VISIBLE);
        mCloudDescRv.setVisibility(is4gAd ? View.GONE : View.VISIBLE);
        mAdTitleTv.setText(is4gAd ? R.string.ad_4g_title : R.string.ad_cloud_title);
        mAdIllustrationIv.setImageResource(is4gAd ? R.mipmap.smaint_img_flow_ad : R.mipmap.smaint_img_cloud_ad);
        mBuyBtn.setText(is4gAd ? R.string.ad_4g_buy : R.string.ad_cloud_buy);
        // The cloud variant clears the subtitle instead of keeping the layout's text.
        mAdSubTitleTv.setText(is4gAd ? mContext.getResources().getString(R.string.ad_4g_sub_title) : "");
        if (is4gAd) {
            // Overrides the language-based size set in initView, so the 4G subtitle is 12sp even
            // for Chinese.
            mAdSubTitleTv.setTextSize(12f);
        } else {
            loadCloudDesc();
        }

        // Total length is time*1000 ms with one-second ticks (5 gives 5000 ms); onFinish closes
        // the dialog without any user action.
        mCountDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                mCountdownTv.setText(time +"s");
                time--;
            }

            @Override
            public void onFinish() {
                time = 3;
                dismiss();
            }
        };
        // Started at construction, not in show, so the countdown runs from the moment the dialog
        // is created.
        mCountDownTimer.start();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_smaint_ad, null);
        contentView.findViewById(R.id.iv_ad_close).setOnClickListener(this);
        mBuyBtn = contentView.findViewById(R.id.btn_buy);
        mBuyBtn.setOnClickListener(this);
        mCountdownTv = contentView.findViewById(R.id.tv_ad_countdown);
        mCountdownTv.setText("3s");
        mAdTitleTv = contentView.findViewById(R.id.tv_ad_title);
        mAdSubTitleTv = contentView.findViewById(R.id.tv_ad_sub_title);
        mAdDescTv = contentView.findViewById(R.id.tv_ad_desc);
        mAdIllustrationIv = contentView.findViewById(R.id.iv_ad_illustration);
        mLineView1 = contentView.findViewById(R.id.view_line_1);
        mLineView2 = contentView.findViewById(R.id.view_line_2);
        mCloudDescTitleTv = contentView.findViewById(R.id.tv_cloud_desc_title);
        mCloudDescRv = contentView.findViewById(R.id.rv_cloud_desc);
        ((CheckBox) contentView.findViewById(R.id.cb_do_not_remind_again)).setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            if (Constant.isPos7One(mDeviceInfo)) {
                save4gChecked(aBoolean);
            } else {
                saveCloudChecked(aBoolean);
            }
        });

        // Chinese gets larger title and subtitle sizes (20 and 14sp) than other languages (16 and
        // 12sp); initData may later shrink the 4G subtitle.
        if (AppUtils.isChineseSimplified() || AppUtils.isChineseTraditional()) {
            mAdTitleTv.setTextSize(20f);
            mAdSubTitleTv.setTextSize(14f);
        } else {
            mAdTitleTv.setTextSize(16f);
            mAdSubTitleTv.setTextSize(12f);
        }
        setContentView(contentView);
    }

    /**
     * 加载云存储说明数据
     */
    private void loadCloudDesc() {
        // Chinese lays the feature items out two per row, so four items make two rows; other
        // languages list them in a single column.
        int spanCount = isChinese ? 2 : 1;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        mCloudDescRv.setLayoutManager(layoutManager);
        int[] icons = {R.mipmap.smaint_icon_cloud_ad_view, R.mipmap.smaint_icon_cloud_ad_play,
                R.mipmap.smaint_icon_cloud_ad_safe, R.mipmap.smaint_icon_cloud_ad_storage};
        CloudDescAdapter adapter = new CloudDescAdapter(getContext(),
                mContext.getResources().getStringArray(R.array.ad_cloud_desc), icons);
        mCloudDescRv.setAdapter(adapter);
        mCloudDescRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With two columns, odd adapter positions such as 1 and 3 sit in the right-hand
                // column and get a 10dp left gap; every item gets a 7dp bottom gap.
                if (isChinese && parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                }
                outRect.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_7);
            }
        });
    }

    private void clickBuy() {
        // Stops the auto-close before the purchase flow starts; the timer is null if dismiss has
        // already run.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (Constant.isPos7One(mDeviceInfo)) {
            // 4G流量
            recharge();
        } else {
            // 云存储
            buy();
        }
    }

    /**
     * 购买云存储
     */
    private void buy() {
        // Wraps the device in a DeviceCloudInfo, passes it serialized under the key
        // "DeviceCloudInfo" to the package store activity, then closes the ad.
        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
        deviceCloudInfo.setIpcId(mDeviceInfo.getIpcId());
        deviceCloudInfo.setDeviceInfo(mDeviceInfo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
        Intent intent = new Intent(mContext, CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        dismiss();
    }

    /**
     * 充值流量
     */
    private void recharge() {
        mCountDownTimer.cancel();
        // A non-cancelable progress dialog covers the asynchronous SIM lookup; both callbacks
        // dismiss it along with the ad.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.show();
        progressDialog.setMessage(mContext.getResources().getString(R.string.dealing));
        progressDialog.setCancelable(false);
        // On success the callback delivers DeviceSimInfo at index 0 and the store URL at index 1;
        // on failure it delivers a message that is shown as a toast.
        DeviceListAction.fetchSimInfo(mContext, mDeviceInfo, new ActionCallback() {
            @Override
            public void onFail(String errMsg) {
                ToastUtil.show(mContext, errMsg);
                progressDialog.dismiss();
                dismiss();
            }

            @Override
            public void onSuccess(Object... data) {
                DeviceSimInfo deviceSimInfo = (DeviceSimInfo) data[0];
                String simStoreUrl = (String) data[1];
                // The URL arrives percent-encoded and is decoded before any of the three branches
                // uses it.
                simStoreUrl = URLDecoder.decode(simStoreUrl);
                String originId = deviceSimInfo.getMiniAppId();
                // 调起微信小程序
                if (deviceSimInfo.getH5OpenFlag() == 2 && !TextUtils.isEmpty(originId) && !TextUtils.isEmpty(simStoreUrl)) {
                    // An H5 open flag of 2 with a non-empty mini program id and URL opens the
                    // store inside WeChat; otherwise the region group decides where to go.
                    WxApiHelper.launchMiniProgram(originId, simStoreUrl);
                } else if (deviceSimInfo.getRegionGroup().startsWith("HWS-")) {
                    // For region groups starting with "HWS-", the SIM ICCID is copied to the
                    // clipboard before the in-app traffic shop opens with the device name and SIM
                    // info.
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", deviceSimInfo.getIccid());
                    cmb.setPrimaryClip(mClipData);
                    Bundle bundle = new Bundle();
                    bundle.putString("ipcName", mDeviceInfo.getIpcName());
                    bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                    Intent intent = new Intent(mContext, TrafficShopActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    // Any other case opens the decoded URL in the in-app web view, titled with the
                    // recharge string.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", simStoreUrl);
                    bundle.putString("webTitle", mContext.getResources().getString(R.string.recharge));
                    Intent intent = new Intent(mContext, MyWebViewActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                dismiss();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 保存4G广告选中状态
     */
    private void save4gChecked(boolean checked) {
        // Records the opt-out choice; if the stored last-shown time for the 4G ad is 0, the
        // current time is stored, and later toggles leave that time unchanged.
        AppPreferences.set4GDoNotRemindAgain(mContext, checked);
        if (AppPreferences.getLastTimeThe4GAdWasShownTime(mContext) == 0) {
            AppPreferences.setLastTimeThe4GAdWasShownTime(mContext, System.currentTimeMillis());
        }
    }

    /**
     * 保存云存储广告选中状态
     */
    private void saveCloudChecked(boolean checked) {
        // Cloud ads use the Wi-Fi opt-out flag and store no timestamp.
        AppPreferences.setWifiDoNotRemindAgain(mContext, checked);
    }

    /**
     * The isShowing guard keeps repeated calls from the close icon, buy flow, timer finish or SIM
     * callback from dismissing twice; an exception thrown while dismissing is swallowed, and the
     * finally block cancels and clears the timer whenever it is still set, so it cannot fire after
     * the dialog closes.
     */
    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        } finally {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_ad_close) {
            dismiss();
        } else if (id == R.id.btn_buy) {
            clickBuy();
        }
    }

    /**
     * Applied after super.show: a fixed 272dp width, centered, with the ad background, and taps
     * outside the dialog do not close it.
     */
    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_smaint_ad);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_272);
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
        }
    }
}
