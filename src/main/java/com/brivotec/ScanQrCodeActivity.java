/*
 * Hosts a ScanQRCodeFragment and sends each decoded string one of three ways. A string containing
 * an https URL with a qstr query parameter is submitted to CloudApi.addDeviceWithCode. A string
 * accepted by isValidScanResult is handed back in a scanResult extra, and anything else shows a
 * failure toast. The funcCode extra decides how strict that check is. Album images go through
 * clickAlbum, launchAlbumPicker with request code 112, and onActivityResult, which passes the
 * chosen image back to the same fragment.
 */
package com.brivotec;

import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.fragment.ScanQRCodeFragment;
import com.hw.view.dialog.PromotDialogManager;

import io.reactivex.internal.functions.Functions;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanQrCodeActivity extends BaseActivity {

    private ScanQRCodeFragment scanFragment;
    private ActivityResultLauncher permissionLauncher;

    /**
     * Read from the funcCode extra in initViews, defaulting to 1; the value 2 makes
     * isValidScanResult accept any string.
     */
    private int funcCode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sacn_qrcode;
    }

    @Override
    public void initViews() {
        String title = getIntent().getStringExtra("viewTitle");//标题
        String tip = getIntent().getStringExtra("scanTip");//示例文本

        if (title != null && !title.equals("")) {
            TextView tvTitle = findViewById(R.id.id_title_tv);
            tvTitle.setText(title);
        }
        funcCode = getIntent().getIntExtra("funcCode", 1);

        scanFragment = ScanQRCodeFragment.newInstance(ScanQRCodeFragment.TYPE_LAYOUT_0);
        scanFragment.setScanListener(new ScanQRCodeFragment.ScanListener() {
            @Override
            public void onResult(String result) {
                // The qstr URL test runs first, so a string matching it is submitted to the server
                // even if isValidScanResult would also accept it.
                if (!TextUtils.isEmpty(result) && Pattern.compile("https://.+\\?qstr=").matcher(result).find()) {
                    handleScanResult(ScanQrCodeActivity.this, result);
                } else if (isValidScanResult(result) && result != null) {
                    Intent intent = new Intent();
                    intent.putExtra("scanResult", result);
                    closeActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.scan_failed));
                }
            }

            @Override
            public void onCancel() {
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_my_container, scanFragment)
                .commit();
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                this::onStoragePermissionResult);
    }

    public boolean isValidScanResult(String result) {
        try {
            // Otherwise the string must be Base64 whose decoded text splits on dashes into exactly
            // two parts, the first equal to Constant.scanPrefix. With a prefix of AB, AB-42
            // passes. AB-4-2 gives three parts and fails. AB- fails because split drops the
            // trailing empty part. Input that is not valid Base64 throws and is caught, returning
            // false.
            if (funcCode == 2) {
                return true;
            }
            String qrCodeContent = new String(Base64.decode(result, Base64.NO_WRAP));
            String[] split = qrCodeContent.split("-");
            if (split.length != 2 || !split[0].equals(Constant.scanPrefix)) {
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }


    public void clickAlbum(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 安卓13或以上无需申请
            launchAlbumPicker();
        } else {
            final String perm = permission.READ_EXTERNAL_STORAGE;
            if (EasyPermissions.hasPermissions(getActivityContext(), perm)) {
                launchAlbumPicker();
            } else {
                showStoragePermissionDialog();
            }
        }
    }

    private void showStorageSettingsDialog() {
        new AppSettingsDialog.Builder(this)
                .setRationale(getString(R.string.need_storage_permission_tip))
                .setPositiveButton(R.string.go_to_set)
                .setNegativeButton(com.hw.ad.R.string.cancel)
                .setTitle(R.string.tip)
                .build().show();
    }

    private void showStoragePermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_storage2));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onStoragePermissionConfirmed);
        builder.setCancelable(false);
        builder.create().show();
    }

    private void onStoragePermissionConfirmed(DialogInterface dialog, int which) {
        // The dialog is dismissed in both cases. On Android 13 and later confirming only closes
        // it, since clickAlbum opens the picker directly there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) // 安卓13或以上无需申请
            permissionLauncher.launch(permission.READ_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private static void handleScanResult(ScanQrCodeActivity context, String result) {
        context.submitScanResult(result);
    }

    private void submitScanResult(String result) {
        showLoadingDialog(getString(R.string.dealing), false);
        // doOnNext and doOnError do the real handling, while the error consumer passed to
        // subscribe only prints the stack trace.
        CloudApi.addDeviceWithCode(result)
                .doOnNext(this::onAddDeviceSuccess)
                .doOnError(this::onScanError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    private void onAddDeviceSuccess(String resultCode) {
        hideLoadingDialog();
        EventBus.getDefault().post(new EventMessage(132, 0));
        ToastUtil.showToast(R.string.add_device_success);
        openActivity(MainActivity.class);
    }

    private void onScanError(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showToast(getContext(), throwable.getMessage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code used by launchAlbumPicker. Only the request code and non-null
        // data are checked, and no loading dialog is shown for album scans here.
        if (requestCode == 112 && data != null) {
            Uri uri = data.getData();
            if (scanFragment != null)
                scanFragment.scanImage(uri);
        }
    }

    private void onStoragePermissionResult(Boolean granted) {
        // A grant opens the picker, and on Android 13 and later so does a denial. Below 13, a
        // denial with no rationale to show leads to the app settings dialog, because the system
        // prompt no longer appears. With a rationale to show, nothing happens.
        if (granted) {
            launchAlbumPicker();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 安卓13或以上无需申请
                launchAlbumPicker();
                return;
            }
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_EXTERNAL_STORAGE)) {
                showStorageSettingsDialog();
            }
        }
    }

    private void launchAlbumPicker() {
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_PICK);
        getAlbum.setType("image/*");
        startActivityForResult(getAlbum, 112);
    }
}
