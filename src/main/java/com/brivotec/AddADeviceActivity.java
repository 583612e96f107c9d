package com.brivotec;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityAddADeviceBinding;
import com.hw.fragment.ScanQRCodeFragment;
import com.hw.viewmodel.AddADeviceViewModel;
import com.hw.viewmodel.BaseViewModel;

/**
 * Adding a camera by scanning the QR code on it (camera or a picture from the album). The scanned
 * id is looked up and bound to the account through AddADeviceViewModel; once bound, the camera is
 * named on IpcSetNameAfterApConfigActivity, and a 4G card that needs verifying goes to
 * SimCardVerifyActivity. A Wi-Fi camera that is not online yet, and "no QR code", go to
 * WiFiConfigHelpActivity ("type" 1 Wi-Fi or 2 4G, "ipc_id" when known) to bring it onto the
 * network first.
 */
public class AddADeviceActivity extends BaseAdapterActivity<ActivityAddADeviceBinding> {

    public static final int ID_LENGTH = 11;

    public ScanQRCodeFragment scanFragment;
    public int addType = 1;
    public boolean torchOn;
    public ActivityResultLauncher<String> albumLauncher;
    public AddADeviceViewModel viewModel;
    public String scannedId;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(AddADeviceViewModel.class);
        viewModel.deviceEvent.observe(this, device -> viewModel.addDevice((DeviceInfo) device));
        viewModel.errorEvent.observe(this, error -> onAddError((Pair<String, Integer>) error));
        viewModel.simCheckEvent.observe(this, simInfo -> openActivity(SimCardVerifyActivity.class));
        viewModel.bindSuccessEvent.observe(this, device -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", (DeviceInfo) device);
            openActivity(IpcSetNameAfterApConfigActivity.class, bundle);
            closeBActivity();
        });
        albumLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onAlbumResult);
        scanFragment = ScanQRCodeFragment.newInstance(ScanQRCodeFragment.TYPE_LAYOUT_1);
        scanFragment.setScanListener(new ScanQRCodeFragment.ScanListener() {
            @Override
            public void onResult(String result) {
                onScanResult(result);
            }

            @Override
            public void onCancel() {
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scanFragment).commit();

        viewBinding.ivBack.setOnClickListener(v -> closeBActivity());
        viewBinding.tvWifiDevice.setOnClickListener(v -> setAddType(1));
        viewBinding.tv4gDevice.setOnClickListener(v -> setAddType(2));
        viewBinding.ivAlbum.setOnClickListener(v -> albumLauncher.launch("image/*"));
        viewBinding.ivFlashlight.setOnClickListener(v -> toggleTorch());
        viewBinding.ivHelpCenter.setOnClickListener(v -> openActivity(CommonProblemActivity.class));
        viewBinding.flNoQrCode.setOnClickListener(v -> openAddById(null));
        setAddType(1);
    }

    public final void setAddType(int type) {
        addType = type;
        markTab(viewBinding.tvWifiDevice, type == 1);
        markTab(viewBinding.tv4gDevice, type == 2);
    }

    public final void markTab(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(ContextCompat.getColor(this, selected ? com.hw.ad.R.color.colorPrimary : android.R.color.darker_gray));
    }

    public final void toggleTorch() {
        torchOn = !torchOn;
        if (torchOn) {
            scanFragment.turnOnTorch();
        } else {
            scanFragment.turnOffTorch();
        }
    }

    public final void onAlbumResult(Uri uri) {
        if (uri != null) {
            scanFragment.scanImage(uri);
        }
    }

    /**
     * The code holds the bare 11-character id, or Base64 of "prefix-id".
     */
    public final String parseDeviceId(String result) {
        if (result == null) {
            return null;
        }
        if (result.length() == ID_LENGTH) {
            return result;
        }
        try {
            String[] split = new String(Base64.decode(result, Base64.NO_WRAP)).split("-");
            if (split.length == 2 && split[0].equals(Constant.scanPrefix)) {
                return split[1];
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void onScanResult(String result) {
        String ipcId = parseDeviceId(result);
        if (ipcId == null) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.invalid_device_id));
            return;
        }
        scannedId = ipcId;
        viewModel.searchDeviceById(ipcId);
    }

    /**
     * 3010: the Wi-Fi camera is not online, so its network is set up first.
     */
    public final void onAddError(Pair<String, Integer> error) {
        if (error.second == 3010 && addType == 1 && scannedId != null) {
            openAddById(scannedId);
            return;
        }
        ToastUtil.showToast(getActivityContext(), error.first);
    }

    public final void openAddById(String ipcId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", addType);
        if (ipcId != null) {
            bundle.putString("ipc_id", ipcId);
        } else {
            bundle.putBoolean("scan", false);
        }
        openActivity(WiFiConfigHelpActivity.class, bundle);
    }
}
