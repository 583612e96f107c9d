/*
 * Shows a form for a device's video cache settings: three cache values, a cache switch, a
 * cache-info switch, an NS switch and a crop ratio, each prefilled from the constructor arguments.
 * initView builds the form once at construction. On confirm, the current entries are handed
 * unparsed to the registered SettingListener and the dialog closes. setListener must be called
 * before confirm is pressed, or the entries are not delivered anywhere.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;

public class VideoCacheStrategySettingDialog extends Dialog {
    private Context mContext;
    private boolean enable;
    /**
     * Initial values for the three cache inputs, written with String.valueOf, so 2f appears as
     * "2.0".
     */
    private float operate, wlan, internet;
    private boolean showCacheInfo;
    private DeviceInfo deviceInfo;
    private SettingListener mListener;
    private boolean enableNs;
    private float cropRation;

    public VideoCacheStrategySettingDialog(@NonNull Context context, DeviceInfo deviceInfo, boolean enable, float operate,
                                           float wlan, float internet, boolean showCacheInfo, boolean enableNs, float cropRation) {
        super(context);
        mContext = context;
        this.enable = enable;
        this.operate = operate;
        this.wlan = wlan;
        this.internet = internet;
        this.showCacheInfo = showCacheInfo;
        this.deviceInfo = deviceInfo;
        this.enableNs = enableNs;
        this.cropRation = cropRation;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_cache_strategy_setting, null, false);
        TextView tvDevice = contentView.findViewById(R.id.tv_device);
        // The header is the device name, a line break, then the current connection state picked
        // from the online type.
        String info = deviceInfo.getIpcName() + "\n当前：";
        // 0：局域网，1：互联网，其他：休眠
        if (deviceInfo.getOnlineType() == 0) {
            info += "局域网";
        } else if (deviceInfo.getOnlineType() == 1) {
            info += "互联网";
        } else {
            info += "休眠";
        }
        tvDevice.setText(info);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        EditText etOperate = contentView.findViewById(R.id.et_operate_cache);
        etOperate.setText(String.valueOf(operate));
        EditText etWlan = contentView.findViewById(R.id.et_wlan_cache);
        etWlan.setText(String.valueOf(wlan));
        EditText etWan = contentView.findViewById(R.id.et_internet_wlan_cache);
        etWan.setText(String.valueOf(internet));
        CheckBox cbEnableCache = contentView.findViewById(R.id.cb_enable);
        cbEnableCache.setChecked(enable);
        CheckBox cbShowCacheInfo = contentView.findViewById(R.id.cb_show_cache_info);
        cbShowCacheInfo.setChecked(showCacheInfo);
        CheckBox cbEnableNs = contentView.findViewById(R.id.cb_enable_ns);
        cbEnableNs.setChecked(enableNs);
        EditText etCropRation = contentView.findViewById(R.id.et_crop_ration);
        etCropRation.setText(String.valueOf(cropRation));
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Fields are passed as raw text that may be empty or non-numeric; parsing and
            // validation are left to the listener.
            String sOperate = etOperate.getText().toString();
            String sWlan = etWlan.getText().toString();
            String sWan = etWan.getText().toString();
            boolean isEnableCache = cbEnableCache.isChecked();
            boolean isShowCacheInfo = cbShowCacheInfo.isChecked();
            String sCropRation = etCropRation.getText().toString();
            if (mListener != null) {
                mListener.confirm(sOperate, sWlan, sWan, isEnableCache, isShowCacheInfo, cbEnableNs.isChecked(), sCropRation);
            }
            dismiss();
        });
        // Back presses do not close the dialog, so only the cancel and confirm buttons close it.
        setCancelable(false);
        setContentView(contentView);
    }

    public void setListener(SettingListener listener) {
        mListener = listener;
    }

    /**
     * Receives the edited values in form order: the three cache strings, the cache and info
     * switches, the NS switch and the crop ratio string.
     */
    public interface SettingListener {
        void confirm(String operate, String wlan, String wan, boolean enable, boolean showCacheInfo, boolean enableNs, String cropRation);
    }
}
