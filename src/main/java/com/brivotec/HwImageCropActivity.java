/*
 * Lets the user pick an image from the gallery, crops it with UCrop to the width and height passed
 * in the launching Intent, and returns the cropped file's Uri as this activity's result. initViews
 * registers both launchers before initArgsAndViews opens the picker, because pickImage launches
 * pickLauncher at once. The picked Uri goes to UCrop with its output aimed at the path
 * AppUtils.getImagePath builds for ipcId. UCrop's answer arrives in onActivityResult and is handed
 * to cropImage. cropImage may rescale that same file on a worker thread, and sendResultOnUi then
 * sets the result and finishes on the UI thread.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivityImageCropBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import pub.devrel.easypermissions.EasyPermissions;

public class HwImageCropActivity extends BaseAdapterActivity<ActivityImageCropBinding> {
    /**
     * Target size in pixels, read from the "width" and "height" extras (defaults 240 and 320). It
     * sets UCrop's aspect ratio and maximum size, and it is the exact size cropImage rescales to.
     */
    public int width;
    public int height;
    /**
     * Read from the "ipc_id" extra and passed to AppUtils.getImagePath, so the crop output and the
     * later rescale use the same file.
     */
    public String ipcId;

    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher pickLauncher;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both launchers are registered here, before the activity is started, as
        // registerForActivityResult requires; pickImage below uses pickLauncher straight away.
        registerPickLauncher();
        // A grant runs pickImage again, and this time the picker opens. A denial does nothing, so
        // the screen stays open with no picker.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (granted) -> {
            if (Boolean.TRUE.equals(granted)) {
                pickImage();
            }
        });
        initArgsAndViews();
    }

    private void initArgsAndViews() {
        width = getIntent().getIntExtra("width", 240);
        height = getIntent().getIntExtra("height", 320);
        ipcId = getIntent().getStringExtra("ipc_id");

        TextView titleText = findViewById(R.id.id_title_tv);
        titleText.setText(getString(R.string.image_clipper));

        View closeBtn = findViewById(R.id.id_title_left_bg);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The picker, or the permission dialog, appears as soon as the screen is set up.
        pickImage();
    }

    public void pickImage() {
        // From API 33 the picker opens with no storage check. Below that it opens only when
        // EasyPermissions.hasPermissions returns true for READ_EXTERNAL_STORAGE; otherwise the user
        // is asked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickLauncher.launch(intent);
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Tells the user why storage access is needed. Confirm goes on to the system permission
     * request, and cancel only dismisses. setCancelable(false) makes the user choose one of the
     * two buttons.
     */
    private void showPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(HwImageCropActivity.this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.access_storage_permissions));

        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (d, i) -> d.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (d, i) -> requestStoragePermission(d, i));
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void registerPickLauncher() {
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onPickResult(result));
    }

    /**
     * A cancelled pick, or one with no Intent, does nothing here and leaves the activity open.
     */
    public final void onPickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri sourceUri = result.getData().getData();
            // cropImage rebuilds this path to read the crop back, so both must resolve to the same
            // file.
            Uri destUri = Uri.fromFile(new File(AppUtils.getImagePath(AppInfo.instance, ipcId)));

            // UCrop reports back through onActivityResult with UCrop.REQUEST_CROP as the request
            // code.
            UCrop.of(sourceUri, destUri).withOptions(buildCropOptions()).start(HwImageCropActivity.this);
        }
    }

    private void requestStoragePermission(DialogInterface dialog, int which) {
        dialog.dismiss();
        // From API 33 no storage permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends the screen with RESULT_OK but no data Uri, so the caller has to
        // handle a missing Uri.
        if (data == null) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                cropImage(data);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable error = UCrop.getError(data);
            if (error != null)
                Log.e("HwImageCropActivity", "throwable:" + error.toString());
            finish();
        }
    }

    public final void cropImage(Intent data) {
        // A decode with inJustDecodeBounds set only fills outWidth and outHeight and returns null,
        // so the file's size is read without loading its pixels.
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        final String path = AppUtils.getImagePath(AppInfo.instance, ipcId);
        Bitmap bitmap = BitmapFactory.decodeFile(path, bounds);
        // Rescale the cropped file in the background when its size differs from the target
        if (bounds.outWidth > 0 && (bounds.outWidth != width || bounds.outHeight != height)) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Log.d("print--", "裁剪图片大小: " + bounds.outWidth + "x" + bounds.outHeight);
                        Log.d("print--", "目标图片大小: " + width + "x" + height);
                        bounds.inJustDecodeBounds = false;
                        Bitmap bit = BitmapFactory.decodeFile(path, bounds);
                        Matrix matrix = new Matrix();
                        // Each axis gets its own factor. For 480x640 to 240x320 that is 0.5 and
                        // 0.5, and for 300x400 to 240x320 it is 0.8 and 0.8.
                        matrix.postScale((float) width / bounds.outWidth, (float) height / bounds.outHeight);
                        Bitmap scaleBit = Bitmap.createBitmap(bit, 0, 0, bounds.outWidth, bounds.outHeight, matrix, true);
                        File file = new File(path);
                        FileOutputStream fileOs = new FileOutputStream(file);
                        // PNG is lossless, so the quality value of 80 is ignored. The rescaled
                        // image overwrites UCrop's output in place.
                        scaleBit.compress(Bitmap.CompressFormat.PNG, 80, fileOs);
                        fileOs.flush();
                        fileOs.close();

                        sendResultOnUi(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendResultOnUi(data);
                    }
                }
            }.start();
        } else {
            sendResultOnUi(data);
        }
    }

    public final void sendResultOnUi(Intent data) {
        // setResult and finish are moved to the UI thread, because cropImage can call this from
        // its worker thread.
        runOnUiThread(() -> handleCropResult(data));
    }

    public final void handleCropResult(Intent data) {
        // This is the destination Uri given to UCrop in onPickResult, and it now points at the
        // file, rescaled or not.
        Uri resultUri = UCrop.getOutput(data);
        Intent intent = new Intent();
        intent.setData(resultUri);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * withMaxResultSize caps the output and withAspectRatio locks the frame to width:height.
     * Rounding can still leave the result off by a few pixels, which is what cropImage corrects.
     */
    public UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.withMaxResultSize(width, height);
        options.withAspectRatio(width, height);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        return options;
    }

}
