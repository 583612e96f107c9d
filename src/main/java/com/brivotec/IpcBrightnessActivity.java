/*
 * Lets the user view and change a camera's light switch and brightness. initViews reads the
 * DeviceInfo extra, wires the seek bar and starts loadLightSettings, whose result sets the switch
 * state and slider. Releasing the slider or pressing confirm calls clickConfirm, which writes the
 * switch and brightness back through IpcSettingAction. The brightness label follows the slider's
 * thumb using stepWidth, which a one-time layout listener measures after the seek bar is laid out.
 */
package com.brivotec;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;

public class IpcBrightnessActivity extends BaseActivity {
    public DeviceInfo deviceInfo15;
    public IpcLightInfo lightInfo;
    public SeekBar seekBar;
    /**
     * Last nonzero slider value, kept in step by onProgressChanged.
     */
    public int progress = 0;
    public TextView brightnessTextView;
    public TextView switchIcon;
    public Drawable onDrawable;
    public Drawable offDrawable;
    public RelativeLayout lightLayout;
    public boolean lightOn = false;
    /**
     * Pixels per percent of slider travel; stays 0 until the first layout pass, so the label stays
     * at the left edge until then.
     */
    public int stepWidth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_brightness;
    }

    @Override
    public void initViews() {
        // Both network calls below need this device; a missing extra would fail at the next line.
        deviceInfo15 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.ipc_set_brightness));
        TextView deviceId = (TextView) findViewById(R.id.id_ipc_id_tv);
        deviceId.setText(String.format(getString(R.string.format_ipc_id), deviceInfo15.getIpcId()));
        onDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        offDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        switchIcon = (TextView) findViewById(R.id.tv_light_switch);
        lightLayout = findViewById(R.id.rl_layout);
        brightnessTextView = (TextView) findViewById(R.id.brightness);
        brightnessTextView.setText("0%");
        seekBar = findViewById(com.hw.ad.R.id.progress);
        seekBar.setProgress(progress);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress2, boolean fromUser) {
                // Setting 1 triggers this listener again with 1, so the slider never rests below 1
                // percent, even when the device reports 0.
                if (progress2 == 0) {
                    seekBar.setProgress(1);
                } else {
                    //滑动时产生的progress值
                    progress = progress2;
                    brightnessTextView.setText(progress2 + "%");
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) brightnessTextView.getLayoutParams();
                    // Example: a 450 px bar gives stepWidth 4, so progress 50 moves the label 200
                    // px right.
                    layoutParams.leftMargin = progress2 * stepWidth; //基于进度更新左边距
                    brightnessTextView.setLayoutParams(layoutParams); //应用更新
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A null view tells clickConfirm to save but keep the screen open.
                clickConfirm(null);
            }
        });
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                seekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听器，避免重复调用
                int seekBarWidth = seekBar.getWidth();
                // Integer division drops the remainder, e.g. 459 px gives 4, so at 100 percent the
                // label sits up to 99 px short of the bar's end.
                stepWidth = seekBarWidth / 100; //进度条宽度除以最大进度值，得到每个进度值的宽度
            }
        });
        loadLightSettings();
    }

    public void clickConfirm(View view) {
        // Without a network nothing is sent and no loading dialog appears.
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        if (lightInfo == null)
            lightInfo = new IpcLightInfo();
        // Brightness comes from the slider itself, not from the progress field.
        lightInfo.setBrightness(seekBar.getProgress());
        lightInfo.setLight_switch(lightOn ? 1 : 0);
        // Each save sends these fields as zero and the plan as an empty list, whatever the device
        // returned.
        lightInfo.setIsDengState(0);
        lightInfo.setLighting_mode(0);
        lightInfo.setLighting_duration(0);
        lightInfo.setLighting_plan(new ArrayList<>());
        lightInfo.setLight_switch(lightOn ? 1 : 0);
        IpcSettingAction.setLightInfo(getActivityContext(), deviceInfo15, lightInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... what) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), what[0].toString());
                // Only a real button press closes the screen; a slider release saves silently
                // except for the toast.
                if (view != null) {
                    closeActivity();
                }
            }

            @Override
            public void onFailure(String error, int errorType) {
                hideLoadingDialog();
                // When isNonFatalCode returns false the error is dropped without a toast.
                if (!isNonFatalCode(errorType)) {
                    return;
                }
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Changes only local state and the UI: the icon and the visibility of the brightness layout;
     * the device learns of it on the next clickConfirm.
     */
    public void clickLightSwitch(View view) {
        if (lightOn) {
            lightOn = false;
            AppUtils.setSwitchImage(switchIcon, R.mipmap.ic_slide_off);
            lightLayout.setVisibility(View.GONE);
        } else {
            AppUtils.setSwitchImage(switchIcon, R.mipmap.ic_slide_on);
            lightOn = true;
            lightLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadLightSettings() {
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.get_ipc_setting), false);
        // The 16 is passed through to getLightInfoByType as it stands.
        IpcSettingAction.getLightInfoByType(getActivityContext(), deviceInfo15, 16, new ActionCallback() {
            @Override
            public void onSuccess(Object... what) {
                hideLoadingDialog();
                lightInfo = (IpcLightInfo) what[0];
                lightOn = false;
                if (lightInfo.getLight_switch() == 1)
                    lightOn = true;
                // The state is inverted here so that clickLightSwitch flips it back and, in doing
                // so, sets the icon and layout visibility to match the device.
                lightOn = !lightOn;
                clickLightSwitch(null);
                // Out-of-range values fall back to full brightness, e.g. 150 or -5 become 100.
                int temProgress = lightInfo.getBrightness() >= 0 && lightInfo.getBrightness() <= 100 ? lightInfo.getBrightness() : 100;
                seekBar.setProgress(temProgress);
                brightnessTextView.setText(temProgress + "%");
            }

            @Override
            public void onFailure(String error, int errorType) {
                hideLoadingDialog();
                if (!isNonFatalCode(errorType)) {
                    return;
                }
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

}
