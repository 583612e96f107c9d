/*
 * Lets the user pick a standby background image for one device from a two-column grid and save it
 * through StandbyPicturesViewModel. initViews reads the DeviceInfo extra, builds the adapter and
 * starts loading. When the view model's property map arrives, applyPictureList chooses portrait or
 * landscape names from the screen size, restores the current selection and may append a
 * "customize" tile. Choosing or editing that tile passes a storage permission check before
 * HwImageCropActivity opens, and a returned image marks "customize" selected. Saving either
 * uploads the custom file or sends a built-in name, and progress values from the view model drive
 * a blocking dialog that closes the screen on success.
 */
package com.brivotec;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.StandbyPicturesAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityStandbyPicturesBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.StandbyPicturesViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StandbyPicturesActivity extends BaseAdapterActivity<ActivityStandbyPicturesBinding>
        implements ItemClickListener, ItemChildClickListener {
    public StandbyPicturesAdapter adapter;
    public StandbyPicturesViewModel viewModel;
    /**
     * Names shown in the grid and passed to adapter.setList, built by applyPictureList; it may end
     * with "customize".
     */
    public List pictureNames;
    /**
     * Created lazily together with progressBar by showProgressDialog on the first progress value,
     * then reused for later saves.
     */
    public Dialog progressDialog;
    public RoundProgressBarWidthNumber progressBar;
    /**
     * Registered in initViews; its result goes to onPermissionResult.
     */
    public ActivityResultLauncher storagePermissionLauncher;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Tapping "customize" when no custom file exists opens the crop flow and leaves the selection
     * unchanged; any other tap moves the selection and notifies every item so the previously
     * selected tile updates too.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String selected = adapter.getItem(i);
        if ("customize".equals(selected)) {
            // 判断自定义文件是否存在
            File file = new File(AppUtils.getCustomImagePath(getApplication(), viewModel.deviceInfo.getIpcId()));
            if (!file.exists()) {
                onCustomizeClick();
                return;
            }
        }
        adapter.setSelectedPicture(selected);
        baseQuickAdapter.notifyItemRangeChanged(0, baseQuickAdapter.getItemCount(), 100);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The edit icon restarts the crop flow; the delete icon asks for confirmation before the
        // custom file is removed.
        if (view.getId() == R.id.iv_edit) {
            onCustomizeClick();
        } else if (view.getId() == R.id.iv_delete) {
            showDeleteConfirmDialog();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // AndroidViewModelFactory lets the view model be constructed with the Application.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        viewModel = new ViewModelProvider(this, factory).get(StandbyPicturesViewModel.class);

        // The "device" extra is required here, since getIpcId is called on it right away.
        DeviceInfo device = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.ipcIdText.setText(String.format("ID:%s", device.getIpcId()));
        viewBinding.titleBar.titleText.setText(R.string.standby_background);

        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClicked);
        viewBinding.saveButton.setOnClickListener(this::onSaveClicked);

        adapter = new StandbyPicturesAdapter(device.getIpcId());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        viewBinding.imageList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        viewBinding.imageList.setAdapter(adapter);
        addGridDecoration();
        viewModel.loadPictures(device);
        // applyPictureList also reads viewModel.pictures and returns early while it is null, so
        // the grid fills only when the property map arrives after the picture list is set.
        viewModel.propertyMapLiveData.observe(this, this::applyPictureList);
        viewModel.progress.observe(this, progress -> onSaveProgress(progress.longValue()));

        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onPermissionResult);
    }

    private void onSaveClicked(View view) {
        saveSelectedBackground();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Below Android 13 the READ_EXTERNAL_STORAGE permission is requested and onPermissionResult
     * continues the flow; from Android 13 the crop screen opens directly.
     */
    public final void onCustomizeClick() {
        if (hasStoragePermission()) {
            openImageCrop();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openImageCrop();
            } else {
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    public final void applyPictureList(Map extras) {
        PictureList pictureList = viewModel.pictures.getValue();
        if (pictureList == null) {
            return;
        }
        try {
            // A missing or non-Integer size makes the unboxing cast throw; the catch ignores it
            // and autoHeight keeps its current value. For example, 1280 x 720 switches to
            // landscape, while 720 x 1280 leaves it unchanged.
            int screenW = (int) extras.get("ipc_screen_w");
            int screenH = (int) extras.get("ipc_screen_h");
            if (screenW != 0 && screenW > screenH) {
                adapter.autoHeight = false;
            }
        } catch (Throwable throwable) {
        }

        // Portrait names are the default; landscape names replace them only when autoHeight was
        // turned off above.
        pictureNames = pictureList.getPictures().getPortraitNames();
        if (!adapter.autoHeight) {
            pictureNames = pictureList.getPictures().getLandscapeNames();
        }

        // The value 9999 selects "customize" only if the local custom file exists; any other value
        // is an index into pictureNames, so 2 selects the third name, and out-of-range values
        // select nothing.
        Object objImgId = extras.get("bg_img_id");
        if (objImgId instanceof Integer) {
            Integer imgId = (Integer) objImgId;
            if (imgId == 9999) {
                File file = new File(AppUtils.getCustomImagePath(getApplication(), viewModel.deviceInfo.getIpcId()));
                if (file.exists()) {
                    adapter.setSelectedPicture("customize");
                }
            } else {
                if (pictureNames != null && imgId >= 0 && imgId < pictureNames.size()) {
                    adapter.setSelectedPicture((String) pictureNames.get(imgId));
                }
            }
        }

        // An empty list is still needed so the custom tile can be appended.
        if (pictureNames == null) {
            pictureNames = new ArrayList();
        }
        // 最后添加自定义按钮
        if (!TextUtils.isEmpty(viewModel.deviceInfo.getIpcVersion())) {
            // A version with no "-" gives one segment and adds no tile; otherwise the second
            // segment is compared as a string, character by character, which matches numeric order
            // only for segments of equal length.
            String[] vs = viewModel.deviceInfo.getIpcVersion().split("-");
            if (vs.length > 1 && vs[1].compareTo("20240705") >= 0) {
                pictureNames.add("customize");
            }
        }
        adapter.setList(pictureNames);
    }

    /**
     * Screen width and height are passed to the crop screen only when they are Integers; the IPC
     * id is always passed.
     */
    public final void openImageCrop() {
        Intent intent = new Intent(this, HwImageCropActivity.class);
        Map extras = viewModel.propertyMapLiveData.getValue();
        Object screenW = extras.get("ipc_screen_w");
        Object screenH = extras.get("ipc_screen_h");
        if (screenW instanceof Integer) {
            intent.putExtra("width", (int) screenW);
        }
        if (screenH instanceof Integer) {
            intent.putExtra("height", (int) screenH);
        }
        intent.putExtra("ipc_id", viewModel.deviceInfo.getIpcId());
        startActivityForResult(intent, 250);
    }

    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result that carries a data URI selects "customize".
        if (data != null && data.getData() != null) {
            adapter.setSelectedPicture("customize");
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    public final void onPermissionResult(Boolean granted) {
        if (granted) {
            openImageCrop();
        }
    }

    public final void addGridDecoration() {
        viewBinding.imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted from dp to pixels once, when the decoration is created.
            public final int spacing = DensityUtil.dpToPx(20.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int index = parent.getChildAdapterPosition(view);
                int top = 0;
                // getChildAdapterPosition gives the item's adapter position, and only positions 0
                // and 1 get top spacing. Columns share the middle gap as half plus half. With 20dp
                // spacing, the outer edges are 20dp and the gap between the two columns is 10dp +
                // 10dp = 20dp.
                if (index == 0 || index == 1) {
                    top = spacing;
                }
                // With two columns, even adapter positions are in the left column and odd ones in
                // the right.
                boolean even = index % 2 == 0 ? true : false;
                if (even) {
                    outRect.set(spacing, top, spacing / 2, spacing);
                } else {
                    outRect.set(spacing / 2, top, spacing, spacing);
                }
            }
        });
    }

    private void saveSelectedBackground() {
        String selectedPicture = adapter.getSelectedPicture();
        // A null or empty selection shows a toast and sends nothing.
        if (TextUtils.isEmpty(selectedPicture)) {
            ToastUtil.showToast(R.string.select_background_image);
            return;
        }
        // The custom tile uploads the local file through the view model, while a built-in picture
        // is set by its name.
        if ("customize".equals(selectedPicture)) {
            viewModel.uploadPicture();
        } else {
            viewModel.setBackgroundImage(selectedPicture, false);
        }
    }

    /**
     * Every call makes the dialog visible. Values 1 to 100 update the bar, capped at 100; 0 only
     * shows the dialog. A negative value closes it with a failure toast, and 100 or more closes
     * it, shows success and finishes the activity, so 150 draws a full bar and then succeeds.
     */
    public final void onSaveProgress(long progress) {
        if (progressDialog == null) {
            showProgressDialog();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (progress > 0 && progressBar != null) {
            int min = Math.min((int) progress, 100);
            progressBar.setProgress(min);
        }
        if (progress < 0) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // progressBar is assigned in showProgressDialog along with progressDialog, so it
                // is set whenever the dialog exists.
                progressBar.setProgress(0);
            }
            ToastUtil.showToast(R.string.save_failed2);
        } else if (progress >= 100) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressBar.setProgress(0);
            }
            ToastUtil.showToast(R.string.save_success2);
            finish();
        }
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null);
        builder.setView(view);
        // Not cancelable, so back presses and outside taps do not close it during a save.
        builder.setCancelable(false);
        progressBar = view.findViewById(R.id.id_round_progress);
        view.findViewById(R.id.id_title_lay).setVisibility(View.GONE);
        TextView content = view.findViewById(R.id.id_content);
        content.setText(R.string.updating_background);
        progressDialog = builder.create();
        progressDialog.show();
    }

    /**
     * Pushes the adapter's current selection to the view model; used after the custom file is
     * deleted.
     */
    public final void refreshSelectedBackground() {
        String selectedPicture = adapter.getSelectedPicture();
        viewModel.selectPicture(selectedPicture);
    }

    public void showDeleteConfirmDialog() {
        // Any exception while building or showing the dialog is printed instead of propagating.
        try {
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
            builder.setTitle(getString(R.string.tip));
            builder.setMessage(getString(R.string.delete_ipc_standby_pic));
            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    StandbyPicturesActivity.this.deleteCustomImage();
                }
            });
            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void deleteCustomImage() {
        // File deletion runs on the IO scheduler, and both outcomes are handled on the main
        // thread, where the adapter can be touched.
        Observable.fromCallable(this::deleteCustomFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSucceeded, this::onDeleteFailed);
    }

    /**
     * Runs for both true and false results from deleteCustomFile; only a thrown exception reaches
     * onDeleteFailed.
     */
    public final void onDeleteSucceeded(Boolean aBoolean) {
        hideLoadingDialog();
        // 删除成功后，切换到第一个
        if (pictureNames != null) {
            adapter.setSelectedPicture((String) pictureNames.get(0));
        }
        adapter.notifyDataSetChanged();
        refreshSelectedBackground();
    }

    public final void onDeleteFailed(Throwable throwable) {
        hideLoadingDialog();
        ToastUtil.showToast(getActivityContext(), getString(R.string.operation_failed));
    }

    /**
     * Returns the result of File.delete, or false when there is no custom file for this device.
     */
    public final Boolean deleteCustomFile() {
        File file = new File(AppUtils.getCustomImagePath(getApplication(), viewModel.deviceInfo.getIpcId()));
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }
}
