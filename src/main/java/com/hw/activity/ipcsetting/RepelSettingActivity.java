/*
 * Screen that loads, edits and saves a device's alarm light, alarm sound and alarm duration
 * settings. On start it reads the DeviceInfo from the "device" intent extra, asks the view model
 * for the device's current values, and fills the toggles and duration label when responseEvent
 * delivers a map. Taps on the light, sound and duration rows only change fields and the UI. The
 * save button writes the three fields into settingsMap under the "alarming2_" keys and submits it
 * through the view model; a true resultEvent then shows a success toast and closes the screen.
 */
package com.hw.activity.ipcsetting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityRepelSettingBinding;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.viewmodel.IpcSettingViewModel;

import java.util.HashMap;

public class RepelSettingActivity extends BaseAdapterActivity<ActivityRepelSettingBinding> {
    public DeviceInfo deviceInfo;
    /**
     * Alarm length shown with an "s" suffix; set from the loaded map or from the dialog to 5, 10,
     * 20 or 30.
     */
    public int alarmDuration;
    public Drawable onDrawable, offDrawable;
    public boolean lightOn, soundOn;
    public IpcSettingViewModel viewModel;
    /**
     * Replaced by the map the view model delivers, so a save sends back any other keys that map
     * held along with the three updated ones.
     */
    public HashMap settingsMap = new HashMap();

    @Override
    public IpcSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(getString(R.string.repel_setting));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IpcSettingViewModel.class);
        // Delivers the device's current settings map, which updateSettings applies to both toggles
        // and the duration label.
        viewModel.responseEvent.observe(this, settingsMap -> {
            updateSettings((HashMap) settingsMap);
        });
        viewModel.resultEvent.observe(this, success -> {
            onSaveResult(success);
        });
        viewModel.fetchPowerStatus(deviceInfo);
        // Bounds are needed because setCompoundDrawables draws with the drawable's own bounds;
        // without them the switch icons would have zero size.
        onDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        onDrawable.setBounds(0, 0, onDrawable.getMinimumWidth(), onDrawable.getMinimumHeight());
        offDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        offDrawable.setBounds(0, 0, offDrawable.getMinimumWidth(), offDrawable.getMinimumHeight());
        viewBinding.alarmLight.setOnClickListener(v -> {
            onLightClick(v);
        });
        viewBinding.alarmMove.setOnClickListener(v -> {
            onSoundClick(v);
        });
        viewBinding.alarmTime.setOnClickListener(v -> {
            onDurationClick(v);
        });
        viewBinding.confirm.setOnClickListener(v -> {
            onSaveClick(v);
        });
        // The light row is shown only for devices that pass one of these two Constant checks.
        if (!Constant.isPos2OneOrThree(deviceInfo)
                && !Constant.isPos2Seven(deviceInfo)) {
            viewBinding.alarmLight.setVisibility(View.GONE);
        }

        // Hiding the sound row does not clear soundOn, which is still saved with the loaded or
        // default value.
        if(Constant.isNewVersionIpc(deviceInfo)){
            viewBinding.alarmMove.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }


    /**
     * 更新按钮状态
     */
    public final void toggleSetting(int type) {
        // Type 0 flips the light; any other value flips the sound; both icons are redrawn each
        // time so they always match the fields.
        if (type == 0) {
            lightOn = !lightOn;
        } else {
            soundOn = !soundOn;
        }
        viewBinding.alarmLight.setCompoundDrawables(null, null, lightOn ? onDrawable : offDrawable, null);
        viewBinding.alarmMove.setCompoundDrawables(null, null, soundOn ? onDrawable : offDrawable, null);
    }

    private void onLightClick(View view) {
        toggleSetting(0);
    }

    private void onSoundClick(View view) {
        toggleSetting(1);
    }

    private void onDurationClick(View view) {
        showDurationDialog();
    }

    private void onSaveClick(View view) {
        saveSettings();
    }

    private void saveSettings() {
        // Stored as 1 or 0, which is how updateSettings reads them back by comparing with 1.
        this.settingsMap.put("alarming2_light", lightOn ? 1 : 0);
        this.settingsMap.put("alarming2_sound", soundOn ? 1 : 0);
        this.settingsMap.put("alarming2_duration", alarmDuration);
        viewModel.submitSettings(deviceInfo, settingsMap);
    }

    private void onSaveResult(Boolean success) {
        // A null or false result is ignored: no toast, and the screen stays open.
        if (!Boolean.TRUE.equals(success)) {
            return;
        }
        ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
        closeBActivity();
    }

    private void updateSettings(HashMap settings) {
        this.settingsMap = settings;
        // A missing key keeps the field's current value; a present value must be an Integer, since
        // the cast unboxes it.
        if (this.settingsMap.containsKey("alarming2_light")) {
            lightOn = (int) this.settingsMap.get("alarming2_light") == 1;
        }
        if (this.settingsMap.containsKey("alarming2_sound")) {
            soundOn = (int) this.settingsMap.get("alarming2_sound") == 1;
        }
        if (this.settingsMap.containsKey("alarming2_duration")) {
            alarmDuration = (int) this.settingsMap.get("alarming2_duration");
        }
        viewBinding.alarmLight.setCompoundDrawables(null, null, lightOn ? onDrawable : offDrawable, null);
        viewBinding.alarmMove.setCompoundDrawables(null, null, soundOn ? onDrawable : offDrawable, null);
        viewBinding.idAlarmTime.setText(alarmDuration + "s");
    }

    public final void showDurationDialog() {
        // One listener serves all four items and receives the tapped item's position.
        ActionSheetDialog.OnSheetItemClickListener listener = (int which) -> {
            onDurationItemClick(which);
        };
        new ActionSheetDialog(getActivityContext()).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("5s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("10s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("20s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("30s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .show();
    }

    // Sheet items are numbered from 1
    public final void onDurationItemClick(int which) {
        // For example tapping "10s" gives which = 2, so index 1 is passed and alarmDuration
        // becomes 10.
        onDurationSelected(which - 1);
    }

    private void onDurationSelected(int which) {
        // An index outside 0 to 3 leaves alarmDuration unchanged, though the label is still
        // rewritten.
        switch (which) {
            case 0:
                alarmDuration = 5;
                break;
            case 1:
                alarmDuration = 10;
                break;
            case 2:
                alarmDuration = 20;
                break;
            case 3:
                alarmDuration = 30;
                break;
        }
        viewBinding.idAlarmTime.setText(alarmDuration + "s");
    }

}
