/*
 * Lets the user turn the device's "living_stream_hint" setting on or off and save it. initViews
 * reads the device extra and starts loadSettings, which fetches the device config map;
 * onSettingsLoaded keeps that map and sets hintEnabled from it. Tapping the toggle flips
 * hintEnabled. saveSettings sends a copy of the map with the new value and closes the screen on
 * success. requestDisposable holds the save request, so it can be cancelled by a new save or on
 * destroy.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityViewedTipsBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

public class ViewedTipsActivity extends BaseAdapterActivity<ActivityViewedTipsBinding> {

    public DeviceInfo deviceInfo;
    public Map settingsMap;
    public boolean hintEnabled;
    public Disposable requestDisposable;

    private void onToggleClick(View view) {
        toggleHint();
    }

    /**
     * A failed load closes the screen, since there is no map to edit or save.
     */
    private void onLoadError(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showToast(getApplicationContext(), throwable.getMessage());
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * A pending save is cancelled first, so only the latest request reports back.
     */
    private void saveSettings() {
        if (null != requestDisposable && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        // The toggle is sent as 1 or 0. For example, with the hint enabled and a stored Integer 1,
        // "1" equals "1", so no request is made and the screen closes as if saved.
        int value = hintEnabled ? 1 : 0;
        Object current = settingsMap.get("living_stream_hint");
        // the stored value may be a number, so compare text forms
        if (String.valueOf(value).equals(String.valueOf(current))) {
            ToastUtil.showToast(R.string.save_success2);
            finish();
            return;
        }
        // The copy leaves settingsMap as loaded and sends the other settings back unchanged.
        Map config = new HashMap(settingsMap);
        config.put("living_stream_hint", value);
        showLoadingDialog(getString(R.string.dealing), true);
        requestDisposable = DeviceRequests.setVideoConfig(deviceInfo, config)
                .doOnError(this::onSaveError)
                .doOnNext(this::onSaveSuccess)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Unlike a load failure, this keeps the screen open so the save can be tried again.
     */
    private void onSaveError(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showToast(getApplicationContext(), throwable.getMessage());
    }

    private void onSaveClick(View view) {
        saveSettings();
    }

    private void loadSettings() {
        DeviceRequests.getWakeState(deviceInfo)
                .doOnSubscribe(this::onLoadStart)
                .doOnError(this::onLoadError)
                .doOnNext(this::onSettingsLoaded)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Closes on any emitted result, true or false, since the value is not checked.
     */
    public final void onSaveSuccess(Boolean result) {
        hideLoadingDialog();
        ToastUtil.showToast(R.string.save_success2);
        finish();
    }

    public final void updateToggleImage() {
        if (hintEnabled) {
            AppUtils.setImage(viewBinding.viewedTipsText, R.mipmap.ic_slide_on);
        } else {
            AppUtils.setImage(viewBinding.viewedTipsText, R.mipmap.ic_slide_off);
        }
    }

    public final void toggleHint() {
        hintEnabled = !hintEnabled;
        updateToggleImage();
    }

    public final void onSettingsLoaded(Map map) {
        settingsMap = map;
        // The stored value may be any number, and only 1 counts as on.
        hintEnabled = map.get("living_stream_hint") instanceof Number
                && ((Number) map.get("living_stream_hint")).intValue() == 1;
        updateToggleImage();
        hideLoadingDialog();
    }

    public final void onLoadStart(Disposable disposable) {
        showLoadingDialog(getString(R.string.dealing), false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.ipcIdText.setText(String.format("ID:%s", deviceInfo.getIpcId()));
        viewBinding.titleBarBinding.titleText.setText(R.string.viewed_prompt);
        viewBinding.titleBarBinding.leftBg.setOnClickListener(view -> onCloseClick(view));
        viewBinding.viewedTipsText.setOnClickListener(view -> onToggleClick(view));
        viewBinding.saveButton.setOnClickListener(view -> onSaveClick(view));
        loadSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a save still in flight when the screen is destroyed.
        if (null != requestDisposable && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }
}
