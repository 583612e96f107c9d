/*
 * Adds a traffic device by its id, which is read by the camera scanner, read from a picked image,
 * or typed by hand. The scanner is a ScanQRCodeFragment placed in fl_container once camera
 * permission is held. Until then the user sees an explanation dialog and, on refusal, a permission
 * text and a help button. Picking from the album goes through a storage permission check below
 * Android 13, then hands the image Uri to the same fragment, so one listener handles both camera
 * and image results. A scanned value that passes the id check, or an empty id from the manual
 * input button, goes to WiFiConfigHelpActivity as type 2 with "scan" false.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.ActivityAddTrafficDeviceBinding;
import com.hw.fragment.ScanQRCodeFragment;
import com.hw.view.dialog.PromotDialogManager;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddTrafficDeviceActivity extends BaseAdapterActivity<ActivityAddTrafficDeviceBinding> {

    public ActivityResultLauncher pickImageLauncher;

    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher storagePermissionLauncher;
    public ScanQRCodeFragment scanFragment;

    @Override
    public void initViews(Bundle bundle) {
        

        viewBinding.titleBar.titleText.setText(R.string.traffic_device);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);

        viewBinding.titleBar.rightText.setVisibility(View.VISIBLE);
        viewBinding.titleBar.rightText.setText(R.string.album);
        viewBinding.titleBar.rightText.setOnClickListener(this::onAlbumClick);

        viewBinding.noDeviceText.setOnClickListener(this::onScanCodeClick);
        viewBinding.manualInputButton.setOnClickListener(this::onManualInputClick);
        viewBinding.permissionSetButton.setOnClickListener(this::onHelpClick);

        // All three launchers are registered before the camera check below, because
        // showCameraPermissionDialog can lead straight to cameraPermissionLauncher.
        registerPickImageLauncher();
        registerStoragePermissionLauncher();


        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onCameraPermissionResult
        );

        // With permission already held the scanner appears at once; otherwise the user first sees
        // an explanation dialog rather than the system request.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            showScanFragment();
        } else {
            showCameraPermissionDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers returning from the system settings screen with the permission now granted. Each
        // call builds a fresh fragment and replaces the one in the container.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            showScanFragment();
        }


    }

    /**
     * On refusal the scanner stays absent, and the permission text plus a button leading to the
     * help page are shown instead.
     */
    public final void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            showScanFragment();
        } else {
            viewBinding.cameraPermissionText.setVisibility(View.VISIBLE);
            viewBinding.permissionSetButton.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击扫码
     */
    private void onScanCodeClick(View view) {
        openScanCodeActivity();
    }

    /**
     * 点击手动输入
     */
    private void onManualInputClick(View view) {
        // The manual path passes an empty ipc_id, while the scan path passes the id it read.
        openConfigHelp("");
    }

    /**
     * 点击帮助
     */
    private void onHelpClick(View view) {
        openHelpPage();
    }

    /**
     * 点击相册
     */
    private void onAlbumClick(View view) {
        pickImageWithPermission();
    }


    private void registerPickImageLauncher() {
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickImageResult
        );
    }


    private void openImagePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    /**
     * 带权限检查的选择图片
     */
    public void pickImageWithPermission() {
        // From Android 13 (TIRAMISU) on, READ_EXTERNAL_STORAGE is not checked and the picker opens
        // directly. Below that the permission must already be held, or an explanation dialog comes
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
        )) {
            openImagePicker();
        } else {
            showStoragePermissionDialog();
        }
    }

    /**
     * 打开扫码页面
     */
    public final void openScanCodeActivity() {
        Intent intent = new Intent(this, TrafficDeviceScanCodeActivity.class);
        startActivity(intent);
    }

    /**
     * 打开帮助页面
     */
    private void openHelpPage() {
        HelpPageUtil.open(this);
    }

    /**
     * 打开配置帮助页面
     *
     * @param deviceId 设备ID
     */
    public final void openConfigHelp(String deviceId) {
        // Type 2 matches the value AddDeviceSwitchActivity passes for its 4G entry; "scan" is
        // false on both the manual and the scanned path.
        Intent intent = new Intent(this, WiFiConfigHelpActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("scan", false);
        intent.putExtra("ipc_id", deviceId);
        startActivity(intent);
    }

    private void showScanFragment() {
        // 隐藏权限提示
        viewBinding.cameraPermissionText.setVisibility(View.GONE);
        viewBinding.permissionSetButton.setVisibility(View.GONE);

        // Each call creates a new fragment with layout TYPE_LAYOUT_1 and replaces whatever the
        // container held, so scanFragment refers to the latest fragment placed.
        scanFragment = ScanQRCodeFragment.newInstance(ScanQRCodeFragment.TYPE_LAYOUT_1);
        scanFragment.setScanListener(new ScanQRCodeFragment.ScanListener() {
            @Override
            public void onResult(String s) {
                hideLoadingDialog();
                // Accepted values are 11 characters that pass AppUtils.isNumeric, or 15 characters
                // starting with "IPC-". Anything else, including null or empty, gives the invalid
                // id toast.
                if (!TextUtils.isEmpty(s) && ((s.length() == 11 && AppUtils.isNumeric(s)) || (s.startsWith("IPC-") && s.length() == 15))) {
                    // The camera's id is the 11 characters after the "IPC-" prefix.
                    navigateToConfigHelp(AddTrafficDeviceActivity.this, s.startsWith("IPC-") ? s.substring(4) : s);
                } else {
                    ToastUtil.showToast(getApplicationContext(), getApplicationContext().getString(R.string.invalid_device_id));
                }
            }

            @Override
            public void onCancel() {
                hideLoadingDialog();
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(com.hw.ad.R.id.fl_container, scanFragment)
                .commit();
    }

    /**
     * The anonymous scan listener calls this with AddTrafficDeviceActivity.this to reach
     * openConfigHelp.
     */
    public static void navigateToConfigHelp(AddTrafficDeviceActivity activity, String result) {
        activity.openConfigHelp(result);
    }

    private void showCameraPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_camera));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> onCameraCancel(dialog, which));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onCameraConfirm(dialog, which));
        // Because the dialog is not cancelable, it closes only through its buttons. Each button
        // leaves the screen either requesting the permission or showing the permission text.
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void onCameraConfirm(DialogInterface dialog, int whichButton) {
        dialog.dismiss();

        // The system's answer is delivered to onCameraPermissionResult.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    /**
     * Declining here gives the same result as a refused system request: no scanner, with the
     * permission text and help button shown.
     */
    public final void onCameraCancel(DialogInterface dialog, int whichButton) {
        // again to show page
        viewBinding.cameraPermissionText.setVisibility(View.VISIBLE);
        viewBinding.permissionSetButton.setVisibility(View.VISIBLE);

        dialog.dismiss();
    }

    public final void registerStoragePermissionLauncher() {
        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), this::onStoragePermissionResult
        );
    }

    private void showStoragePermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_storage2));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onStorageConfirm(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void onStorageConfirm(DialogInterface dialog, int whichButton) {
        // From Android 13 on, no request is made and the dialog just closes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        dialog.dismiss();
    }

    /**
     * Below Android 13, a refusal where the system will no longer show a rationale leads to the
     * settings dialog. A refusal that still allows a rationale does nothing until the album button
     * is tapped again.
     */
    public final void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            openImagePicker();
        } else {

            // This branch is reached only when the request comes back denied on Android 13 or
            // later. The picker opens anyway, matching pickImageWithPermission, which skips the
            // check there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openImagePicker();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showStoragePermissionSettingsDialog();
                }
            }
        }
    }

    // 权限被拒绝且显示不再询问，引导到设置页面
    private void showStoragePermissionSettingsDialog() {
        new AppSettingsDialog.Builder(this)
                .setRationale(getString(R.string.need_storage_permission_tip))
                .setPositiveButton(R.string.go_to_set)
                .setNegativeButton(com.hw.ad.R.string.cancel)
                .setTitle(R.string.tip)
                .build()
                .show();
    }


    /**
     * Only RESULT_OK with non-null data and a scan fragment proceeds. The loading dialog shown
     * here is dismissed by the scan listener's onResult or onCancel.
     */
    public final void onPickImageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (scanFragment != null) {
                    showLoadingDialog(getString(R.string.dealing), false);
                    scanFragment.scanImage(uri);
                }
            }
        }
    }
}
