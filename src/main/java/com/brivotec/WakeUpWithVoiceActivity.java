/*
 * Lets the user view and change a device's voice wakeup switch and broadcaster mode, then save
 * them. initViews reads the DeviceInfo from the launching intent, wires the click listeners and
 * starts loadSettings. The loaded map is stored in settings and sets voiceWakeupOn and broadcaster
 * along with their icons. Toggle and mode clicks only change those fields and icons. The save
 * button compares them with the loaded map and sends an edited copy only when a stored Integer
 * differs. saveRequest holds the pending save so that a repeated save or onDestroy can dispose it.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityWakeUpWithVoiceBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

public class WakeUpWithVoiceActivity extends BaseAdapterActivity<ActivityWakeUpWithVoiceBinding> {
    /**
     * Read from the "device" extra in initViews, and it must be present because getIpcId is called
     * on it right away.
     */
    public DeviceInfo device;
    /**
     * 0 or 1 selects which of the two mode texts shows the selection icon, and it is compared with
     * the loaded "broadcaster" value on save.
     */
    public int broadcaster;
    /**
     * Only the save subscription is kept here; the load subscription is never stored.
     */
    public Disposable saveRequest;
    /**
     * Raw map from getWakeState; saving copies it instead of editing it, so it keeps the loaded
     * values used for the change check.
     */
    public Map settings;
    public boolean voiceWakeupOn;

    private void onSwitchClicked(View view) {
        toggleVoiceWakeup();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        device = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.ipcIdText.setText(String.format("ID:%s", device.getIpcId()));
        viewBinding.titleBarBinding.titleText.setText(R.string.voice_wakeup);
        viewBinding.titleBarBinding.leftBg.setOnClickListener(view -> onBackClicked(view));
        viewBinding.wakeUpWithVoiceText.setOnClickListener(view -> onSwitchClicked(view));
        viewBinding.maleVoiceText.setOnClickListener(view -> onFirstModeClicked(view));
        viewBinding.femaleVoiceText.setOnClickListener(view -> onSecondModeClicked(view));
        viewBinding.saveButton.setOnClickListener(view -> onSaveClicked(view));
        loadSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing cancels the pending save, so onSaveSuccess and onSaveError no longer run after
        // the activity is destroyed.
        if (saveRequest != null && !saveRequest.isDisposed()) {
            saveRequest.dispose();
        }
    }

    private void onFirstModeClicked(View view) {
        setBroadcaster(0);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void saveSettings() {
        int voiceSwitch = voiceWakeupOn ? 1 : 0;
        boolean changed = false;

        // A missing or non-Integer stored value never counts as a change; for example, a stored 1
        // with voiceWakeupOn false gives voiceSwitch 0 and sets changed.
        Object originVoiceWakeupSwitch = settings.get("voice_wakeup_switch");

        if (originVoiceWakeupSwitch instanceof Integer) {
            if ((Integer) originVoiceWakeupSwitch != voiceSwitch)
                changed = true;
        }

        Object originBroadcaster = settings.get("broadcaster");

        // Same rule for the mode: a stored 0 with broadcaster 1 marks a change.
        if (originBroadcaster instanceof Integer) {
            if ((Integer) originBroadcaster != broadcaster)
                changed = true;
        }

        if (changed) {
            // 上次请求未完成，则取消
            if (saveRequest != null && !saveRequest.isDisposed()) {
                saveRequest.dispose();
            }

            // The copy keeps every other loaded key, so the request carries the full config with
            // only these two entries replaced.
            Map newSettings = new HashMap(this.settings);
            newSettings.put("voice_wakeup_switch", voiceSwitch);
            newSettings.put("broadcaster", broadcaster);
            showLoadingDialog(getString(R.string.dealing), false);
            // Errors reach onSaveError through doOnError and are then printed by the subscribe
            // error handler; a successful emission closes the screen through onSaveSuccess.
            saveRequest = DeviceRequests.setVideoConfig(device, newSettings)
                    .doOnError(error -> this.onSaveError(error))
                    .doOnNext(success -> this.onSaveSuccess(success))
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        } else {
            // Nothing differs, so no request is sent and the screen closes with the same success
            // toast.
            ToastUtil.showToast(R.string.save_success2);
            finish();
        }
    }

    private void onSecondModeClicked(View view) {
        setBroadcaster(1);
    }

    private void loadSettings() {
        // doOnSubscribe shows the loading dialog before the request runs, and onSettingsLoaded or
        // onLoadError hides it.
        DeviceRequests.getWakeState(device).doOnSubscribe(disposable -> this.onLoadSubscribe(disposable))
                .doOnError(error -> this.onLoadError(error))
                .doOnNext(map -> this.onSettingsLoaded(map))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    private void updateSwitchImage() {
        if (this.voiceWakeupOn) {
            AppUtils.setDrawable(viewBinding.wakeUpWithVoiceText, R.mipmap.ic_slide_on);
        } else {
            AppUtils.setDrawable(viewBinding.wakeUpWithVoiceText, R.mipmap.ic_slide_off);
        }
    }

    private void onSaveClicked(View view) {
        saveSettings();
    }

    /**
     * A failed load shows the error and closes the screen, so no edit happens without a loaded
     * settings map.
     */
    public final void onLoadError(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showMessage(getApplicationContext(), throwable.getMessage());
        finish();
    }

    public final void setBroadcaster(int mode) {
        this.broadcaster = mode;
        // Values other than 0 or 1 are stored but leave both icons unchanged; drawable id 0 clears
        // the icon on the text that is not selected.
        if (this.broadcaster == 0) {
            AppUtils.setDrawable(viewBinding.maleVoiceText, R.drawable.icon_setting_selected);
            AppUtils.setDrawable(viewBinding.femaleVoiceText, 0);
        } else if (this.broadcaster == 1) {
            AppUtils.setDrawable(viewBinding.maleVoiceText, 0);
            AppUtils.setDrawable(viewBinding.femaleVoiceText, R.drawable.icon_setting_selected);
        }
    }

    public final void onLoadSubscribe(Disposable disposable) {
        showLoadingDialog(getString(R.string.dealing), false);
    }

    public final void onSaveSuccess(Boolean success) {
        hideLoadingDialog();
        ToastUtil.showToast(R.string.save_success2);
        finish();
    }

    public final void toggleVoiceWakeup() {
        this.voiceWakeupOn = !this.voiceWakeupOn;
        updateSwitchImage();
    }

    /**
     * Unlike a load error, this keeps the screen open so the save can be tried again.
     */
    public final void onSaveError(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showMessage(getApplicationContext(), throwable.getMessage());
    }

    public final void onSettingsLoaded(Map map) {
        settings = map;

        Object o = map.get("voice_wakeup_switch");

        if (o instanceof Integer) {
            // Only an Integer 1 turns the switch on; any other number, a missing key or another
            // type leaves it off.
            if ((Integer) o == 1)
                this.voiceWakeupOn = true;
            else
                this.voiceWakeupOn = false;
        } else {
            this.voiceWakeupOn = false;
        }


        updateSwitchImage();

        Object o2 = settings.get("broadcaster");

        // A missing or non-Integer mode keeps broadcaster at its current value, 0 on first load,
        // with neither icon selected.
        if (o2 instanceof Integer) {
            setBroadcaster((Integer) o2);
        }
        hideLoadingDialog();
    }
}
