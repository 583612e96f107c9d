/*
 * Runs a QR scanner that reads a device code from the camera or from an album image and submits it
 * through CloudApi.addDeviceWithCode. initViews either mounts a ScanQRCodeFragment at once or
 * first asks for camera access through a non-cancellable dialog and a result launcher; onResume
 * mounts the fragment later if access appears. A decoded string flows from the fragment listener
 * into handleScanResult. On success it posts an EventBus message and finishes, and on failure it
 * pauses scanning and shows the error. Album images are decoded by the same fragment, so both
 * sources end in one result path.
 */
package com.brivotec;

import android.Manifest;
import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityScanDeviceAuthQrcodeBinding;
import com.hw.fragment.ScanQRCodeFragment;
import com.hw.view.dialog.PromotDialogManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanDeviceAuthQRCodeActivity extends BaseAdapterActivity<ActivityScanDeviceAuthQrcodeBinding> {

    /**
     * Stays null until camera access is granted; album results are ignored while it is null, and
     * onResume uses it to choose between creating and resuming the scanner.
     */
    private ScanQRCodeFragment scanFragment;
    /**
     * Holds the pending add-device request so onDestroy can dispose it; each new scan result
     * overwrites it.
     */
    private Disposable scanDisposable;

    /**
     * Created through registerForActivityResult in initViews and only launched later, from clicks
     * and dialog buttons.
     */
    private ActivityResultLauncher pickImageLauncher;
    private ActivityResultLauncher cameraPermissionLauncher;
    private ActivityResultLauncher storagePermissionLauncher;

    @Override
    public void leftClick(View v) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.scan_title);
        // Without camera access the scanner is not mounted here; it appears only after the
        // launcher reports a grant or onResume finds access granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            showCameraPermissionDialog();
        else
            showScanFragment();

        viewBinding.titleBar.leftBg.setVisibility(View.VISIBLE);
        viewBinding.titleBar.rightText.setText(R.string.album);
        viewBinding.titleBar.rightText.setOnClickListener(this::onAlbumClick);
        viewBinding.rtvPermissionSet.setOnClickListener(this::onManualInputClick);
        viewBinding.rllTutorials.setOnClickListener(this::onTutorialClick);

        // The dialog shown above can only deliver clicks after this method returns, so these
        // launchers already exist by the time any of them is launched.
        registerPickImageLauncher();
        registerPermissionLaunchers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This covers access granted later, for example from system settings: the hint and its
        // button are hidden and the scanner appears. When initViews already mounted the fragment,
        // only its onResume is forwarded.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewBinding.tvCameraPermission.setVisibility(View.GONE);
            viewBinding.rtvPermissionSet.setVisibility(View.GONE);
            if (scanFragment == null)
                showScanFragment();
            else
                scanFragment.onResume();
        }
    }

    private void onAlbumClick(View v) {
        openAlbum();
    }

    private void onManualInputClick(View v) {
        ManualInput.startManualInput(this);
    }

    private void onTutorialClick(View v) {
        showTutorial();
    }

    private void registerPickImageLauncher() {
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickImageResult
        );
    }

    private void registerPermissionLaunchers() {
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onCameraPermissionResult
        );
        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onStoragePermissionResult
        );
    }

    private void showCameraPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_camera));
        // Cancelling the dialog is disabled, so the user must pick a button. Cancel shows the
        // permission hint, and confirm starts the system request.
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), this::onCameraPermissionCancelled);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onCameraPermissionConfirmed);
        builder.setCancelable(false);
        builder.create().show();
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

    private void showStorageSettingsDialog() {
        new AppSettingsDialog.Builder(this)
                .setRationale(getString(R.string.need_storage_permission_tip))
                .setPositiveButton(R.string.go_to_set)
                .setNegativeButton(com.hw.ad.R.string.cancel)
                .setTitle(R.string.tip)
                .build().show();
    }

    private void showTutorial() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.using_tutorial));
        // Uses the help path when either the language or the region is Chinese, otherwise help_en.
        // The two build flags below replace the whole address, and the service build is checked
        // first.
        String url = "https://api.vendor.example/h5/" + ((AppUtils.isChineseLanguage() || AppUtils.isChineseRegion()) ? "help" : "help_en") + "/html/demo_hall.html?app=1";
        if (Constant.isCustomServiceBuild()) {
            url = "https://service.partner.example";
        } else if (FeatureFlags2.isCustomLinkBuild()) {
            url = "https://vendor.example/appstatic/url.html?link_id=partner_3";
        }
        bundle.putString("url", url);
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showScanFragment() {
        // Each call builds a new fragment and replaces whatever is in fl_container, and the field
        // then points at the newest one.
        scanFragment = ScanQRCodeFragment.newInstance(ScanQRCodeFragment.TYPE_LAYOUT_2);
        scanFragment.setScanListener(new ScanQRCodeFragment.ScanListener() {
            @Override
            public void onResult(String result) {
                // An empty decode clears the loading dialog shown for album scans and shows a
                // failure toast; any other string goes to the server.
                if (TextUtils.isEmpty(result)) {
                    hideLoadingDialog();
                    ToastUtil.showToast(getApplication(), getApplicationContext().getString(R.string.scan_failed));
                } else
                    handleScanResult(ScanDeviceAuthQRCodeActivity.this, result);

            }

            @Override
            public void onCancel() {
                hideLoadingDialog();
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.hw.ad.R.id.fl_container, scanFragment)
                .commit();
    }

    /**
     * Declining leaves the scanner unmounted and shows the hint, whose button opens manual input
     * instead.
     */
    private void onCameraPermissionCancelled(DialogInterface dialog, int which) {
        viewBinding.tvCameraPermission.setVisibility(View.VISIBLE);
        viewBinding.rtvPermissionSet.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

    private void onCameraPermissionConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        launchCameraPermission();
    }

    private void launchCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            showScanFragment();
        } else {
            viewBinding.tvCameraPermission.setVisibility(View.VISIBLE);
            viewBinding.rtvPermissionSet.setVisibility(View.VISIBLE);
        }
    }

    private void onStoragePermissionConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Nothing more happens on Android 13 and later; openAlbum never reaches this dialog there
        // because it opens the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return; // 安卓13或以上无需申请
        storagePermissionLauncher.launch(permission.READ_EXTERNAL_STORAGE);
    }

    private void onAddDeviceSuccess(String resultCode) {
        // Posts EventMessage(132, 0) to the default EventBus, then hides the loading dialog and
        // finishes, so one success ends the flow.
        EventBus.getDefault().post(new EventMessage(132, 0));
        ToastUtil.showToast(getApplication(), getString(R.string.add_device_success));
        hideLoadingDialog();
        finish();
    }

    private void onScanError(Throwable throwable) {
        // scanFragment is not null here, because this runs only for results delivered by its
        // listener.
        scanFragment.pauseScan();
        ToastUtil.showToast(getApplication(), throwable.getMessage());
        hideLoadingDialog();
    }

    public void openAlbum() {
        // Below Android 13 the picker needs READ_EXTERNAL_STORAGE. Without it, the explanation
        // dialog leads to the launcher and then to onStoragePermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 安卓13或以上无需申请
            launchAlbumPicker();
        } else {
            final String perm = permission.READ_EXTERNAL_STORAGE;
            if (EasyPermissions.hasPermissions(this, perm)) {
                launchAlbumPicker();
            } else {
                showStoragePermissionDialog();
            }
        }
    }

    private void launchAlbumPicker() {
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_PICK);
        getAlbum.setType("image/*");
        pickImageLauncher.launch(getAlbum);
    }

    private void onPickImageResult(ActivityResult result) {
        // A cancelled pick, missing data or no scan fragment (camera refused) is ignored without
        // showing the loading dialog. Once shown, the dialog is hidden by onResult, onCancel,
        // onAddDeviceSuccess or onScanError.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri uri = result.getData().getData();
            // The picked image is decoded by the same fragment, so its result reaches onResult
            // just like a camera scan.
            if (scanFragment != null) {
                showLoadingDialog(getString(R.string.dealing), false);
                scanFragment.scanImage(uri);
            }
        }
    }

    private void onStoragePermissionResult(Boolean granted) {
        // A grant opens the picker, and on Android 13 and later so does a denial. Below 13, a
        // denial with no rationale to show opens the app settings dialog, because Android stops
        // showing the prompt once the user blocks it. With a rationale to show, nothing happens
        // and the album can be tapped again.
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

    private void handleScanResult(ScanDeviceAuthQRCodeActivity that, String result) {
        // The request is stored on the activity so onDestroy can dispose it. doOnNext and
        // doOnError carry the handling, and the error consumer passed to subscribe only prints the
        // trace, so RxJava does not treat the error as unhandled.
        that.scanDisposable = CloudApi.addDeviceWithCode(result)
                .doOnNext(this::onAddDeviceSuccess)
                .doOnError(this::onScanError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }
}
