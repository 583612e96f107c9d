/*
 * Lets the user choose between two SIM operators, 1 and 2, and shows the signal strength. The
 * current values arrive through responseEvent after fetchDeviceStatus and are drawn by
 * updateSimUi. Tapping an option only changes local state and the UI. Save shows a loading dialog,
 * sends the chosen operator with fetchDeviceState, and handles the outcome from resultEvent in
 * onSaveResult.
 */
package com.hw.activity.ipcsetting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityNetworkOptimizeBinding;
import com.brivotec.EventMessage;
import com.hw.viewmodel.IpcSettingViewModel;
import com.brivotec.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络优选
 */
public class NetworkOptimizeActivity extends BaseAdapterActivity<ActivityNetworkOptimizeBinding> {

    public DeviceInfo device;
    public IpcSettingViewModel viewModel;

    /**
     * Defaults to operator 1 until the device reports a value.
     */
    public int simOperator = 1;
    public int signalStrength = 0;

    private void dismissLoading() {
        hideLoadingDialog();
    }

    private void onModeOneClick(View view) {
        selectNetwork(1);
    }

    private void onSaveClick(View view) {
        submitSettings();
    }

    private void onModeTwoClick(View view) {
        selectNetwork(2);
    }

    /**
     * On success, posts event 103 with the device and event 101 with no payload for other
     * subscribers. It then keeps the loading dialog up for 5000 ms before showing the toast and
     * closing the screen.
     */
    private void onSaveResult(Boolean success) {
        if (success) {
            EventBus.getDefault().post(new EventMessage(103, device));
            EventBus.getDefault().post(new EventMessage(101, null));
            // The delay runs on the save button's view, and the screen stays open with the dialog
            // until it fires.
            viewBinding.configrm.postDelayed(() -> {
                ToastUtil.showToast(getHostContext(), getString(R.string.setting_success));
                dismissLoading();
                closeActivity();
            }, 5000);
        } else {
            // On failure, the dialog is hidden at once and the screen stays open so the user can
            // retry.
            hideLoadingDialog();
            ToastUtil.showToast(getActivityContext(), getString(R.string.setting_fail));
        }
    }

    private void updateSimUi(HashMap data) {
        if (data.containsKey("sim_operator")) {
            // The value must be an Integer to unbox here. Any other type throws
            // ClassCastException.
            simOperator = (int) data.get("sim_operator");
        }
        if (data.containsKey("sim_sinal")) {
            signalStrength = (int) data.get("sim_sinal");
        }

        // Each operator-dependent view is drawn from simOperator. A value other than 1 or 2 leaves
        // both options unselected and shows the telecom background.
        viewBinding.layoutMobile.setBackgroundResource(simOperator == 1 ?
                R.drawable.bg_4g_choice_selected : R.drawable.bg_4g_choice_unselected);
        viewBinding.idMobileSmall.setImageResource(simOperator == 1 ?
                R.mipmap.icon_4g_mobile_small_transpant : R.mipmap.icon_4g_mobile_small);

        viewBinding.layoutTelecom.setBackgroundResource(simOperator == 2 ?
                R.drawable.bg_4g_choice_selected : R.drawable.bg_4g_choice_unselected);
        viewBinding.idTeleSmall.setImageResource(simOperator == 2 ?
                R.mipmap.icon_4g_telecom_small_transpant : R.mipmap.icon_4g_telecom_small);

        viewBinding.idCbMode1.setChecked(simOperator == 1);
        viewBinding.idCbMode2.setChecked(simOperator == 2);

        viewBinding.bigBg.setImageResource(simOperator == 1 ?
                R.mipmap.icon_4g_mobile : R.mipmap.icon_4g_telecom);

        // For example, a signal of 75 is shown as "75%".
        viewBinding.tvSignalValue.setText(signalStrength + "%");
    }

    public final void submitSettings() {
        showLoadingDialog(getString(R.string.dealing), false);
        // Only the locally held operator is sent. Nothing reaches the device until Save is
        // pressed.
        viewModel.fetchDeviceState(device, simOperator);
    }

    private void closeActivity() {
        closeBActivity();
    }

    private Context getHostContext() {
        return getActivityContext();
    }


    /**
     * Returns null until initViews has created the view model.
     */
    @Override
    public IpcSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(getString(R.string.network_opt));
        device = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), device.getIpcId()));

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(IpcSettingViewModel.class);

        // Operator and signal values are applied only for the keys present in the response.
        viewModel.responseEvent.observe(this, response -> updateSimUi((HashMap) response));
        viewModel.resultEvent.observe(this, this::onSaveResult);

        viewModel.fetchDeviceStatus(device);

        viewBinding.layoutMobile.setOnClickListener(this::onModeOneClick);
        viewBinding.layoutTelecom.setOnClickListener(this::onModeTwoClick);
        viewBinding.configrm.setOnClickListener(this::onSaveClick);
    }

    /**
     * Repeats the drawing done in updateSimUi except for the signal text, so both methods must be
     * kept in step when views change.
     */
    public final void selectNetwork(int operator) {
        simOperator = operator;
        viewBinding.layoutMobile.setBackgroundResource(operator == 1 ?
                R.drawable.bg_4g_choice_selected : R.drawable.bg_4g_choice_unselected);
        viewBinding.idMobileSmall.setImageResource(simOperator == 1 ?
                R.mipmap.icon_4g_mobile_small_transpant : R.mipmap.icon_4g_mobile_small);

        viewBinding.layoutTelecom.setBackgroundResource(simOperator == 2 ?
                R.drawable.bg_4g_choice_selected : R.drawable.bg_4g_choice_unselected);
        viewBinding.idTeleSmall.setImageResource(simOperator == 2 ?
                R.mipmap.icon_4g_telecom_small_transpant : R.mipmap.icon_4g_telecom_small);
        viewBinding.idCbMode1.setChecked(simOperator == 1);
        viewBinding.idCbMode2.setChecked(simOperator == 2);
        viewBinding.bigBg.setImageResource(simOperator == 1 ?
                R.mipmap.icon_4g_mobile : R.mipmap.icon_4g_telecom);
    }

}
