/*
 * Shows a sharing QR code for the device passed in the "DeviceInfo" extra, and closes at once if
 * that extra is missing. QRCodeAuthViewModel builds the bitmap, with its qrMode set from the
 * "default_auth_level" extra. Results come back through three LiveData observers: a bitmap is
 * shown, an error swaps in a refresh view that asks for a new code, and a share Uri opens the
 * system share chooser. The save button and the tutorial link are the other two entry points.
 */
package com.hw.activity.ipcsetting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.FeatureFlags2;
import com.brivotec.MyWebViewActivity;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityNewQrcodeBinding;
import com.hw.viewmodel.QRCodeAuthViewModel;

public class NewQRCodeActivity extends BaseAdapterActivity<ActivityNewQrcodeBinding> {

    public QRCodeAuthViewModel viewModel;
    public DeviceInfo deviceInfo;
    /**
     * Starts at 4 unless the caller sends "default_auth_level". It is copied into viewModel.qrMode
     * and also picks the role label.
     */
    public int defaultAuthLevel = 4;

    @Override
    public QRCodeAuthViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.share_by_qrcode);

        // Without a device there is nothing to encode. The return stops the rest of initViews,
        // which dereferences deviceInfo and creates the view model.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        if (deviceInfo == null) {
            finish();
            return;
        }

        defaultAuthLevel = getIntent().getIntExtra("default_auth_level", 4);
        // Scoped to this activity, so the same instance survives configuration changes and keeps
        // its LiveData values.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(QRCodeAuthViewModel.class);
        viewModel.qrMode = defaultAuthLevel;

        viewBinding.ipcNameText.setText(deviceInfo.getIpcName());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewBinding.roleText.setText(String.format(getString(R.string.share_permission_role_format), getAuthRoleName(defaultAuthLevel)));
        viewBinding.scanTipText.setText(R.string.share_qr_scan_tip);
        viewBinding.validTimeText.setText(R.string.share_qr_valid_30min);

        viewBinding.refreshView.setOnClickListener(this::onGenerateClick);

        ImageView qrImageView = findViewById(R.id.iv_qr_code);
        // Makes the QR image a square 75% of the screen width; for example, 1080 px wide gives 810
        // x 810.
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        qrImageView.setLayoutParams(params);

        observeViewModel();

        bindClickListeners();

        // Posting defers generation until after layout. Called directly here, getWidth and
        // getHeight would still be 0.
        viewBinding.qrImage.post(this::generateQrCode);
    }

    /**
     * Reads the view's current size so the bitmap is built to fit it. The refresh view also calls
     * this.
     */
    private void generateQrCode() {
        int width = viewBinding.qrImage.getWidth();
        int height = viewBinding.qrImage.getHeight();
        viewModel.generateQrCode(deviceInfo, width, height, true);
    }

    /**
     * Error state: hides the image and shows the refresh view, whose click requests a new code.
     */
    private void showPlaceholder() {
        viewBinding.qrImage.setVisibility(View.GONE);
        viewBinding.refreshView.setVisibility(View.VISIBLE);
    }

    private void showQrCode(Bitmap qrCodeBitmap) {
        viewBinding.qrImage.setVisibility(View.VISIBLE);
        viewBinding.refreshView.setVisibility(View.GONE);
        viewBinding.qrImage.setImageBitmap(qrCodeBitmap);
    }

    public final void onError(Throwable error) {
        showPlaceholder();
    }

    /**
     * Maps a level to its label: 4 and 16 give admin, 3 gives family, 2 gives
     * share_role_hight_visitor, and any other value (for example 1 or 0) gives visitor.
     */
    public final String getAuthRoleName(int authLevel) {
        if (authLevel == 4 || authLevel == 16) {
            return getString(R.string.share_role_admin);
        } else if (authLevel == 3) {
            return getString(R.string.share_role_family);
        } else if (authLevel == 2) {
            return getString(R.string.share_role_hight_visitor);
        } else {
            return getString(R.string.share_role_visitor);
        }
    }

    private void observeViewModel() {
        // The observers are tied to this activity's lifecycle, so they only deliver while it is
        // started.
        viewModel.qrBitmap.observe(this, this::showQrCode);
        viewModel.qrError.observe(this, this::onError);
        viewModel.shareUri.observe(this, this::shareImage);
    }

    private void bindClickListeners() {
        viewBinding.saveButton.setOnClickListener(this::onSaveClick);
        viewBinding.tutorialView.setOnClickListener(this::onTutorialClick);
    }

    private void onGenerateClick(View view) {
        generateQrCode();
    }

    private void onSaveClick(View view) {
        // Refuses to save when no bitmap has been set on the image yet. Otherwise the view model
        // gets the drawable plus the device id.
        if (viewBinding.qrImage.getDrawable() == null) {
            ToastUtil.show(R.string.share_fail);
            return;
        }
        viewModel.saveQrImage(viewBinding.qrImage.getDrawable(), deviceInfo.getIpcId());
    }

    public final void onTutorialClick(View view) {
        openTutorial();
    }

    private void openTutorial() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.using_tutorial));
        // Chooses the tutorial page by UI language and by whether a share guide page exists.
        if (AppUtils.isChineseLocale() || AppUtils.isChineseSystemLanguage()) {
            if (FeatureFlags2.hasShareGuidePage()) {
                bundle.putString("url", "https://feedback.vendor.example/new_h5/html/share.html?app=1");
            } else {
                bundle.putString("url", "https://api.vendor.example/h5/hw_help/html/demo_hall.html?app=1");
            }
        } else {
            if (FeatureFlags2.hasShareGuidePage()) {
                bundle.putString("url", "https://feedback.vendor.example/new_h5/html_en/share.html?app=1");
            } else {
                bundle.putString("url", "https://api.vendor.example/h5/hw_help_en/html/demo_hall.html?app=1");
            }
        }

        // Checked after the block above, so when either partner flag is on its page replaces the
        // one already chosen.
        if (FeatureFlags2.usesPartnerServicePage()) {
            bundle.putString("url", "https://service.partner.example");
        } else if (FeatureFlags2.usesPartnerLinkPage()) {
            bundle.putString("url", "https://vendor.example/appstatic/url.html?link_id=kinetcam_3");
        }

        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void shareImage(Uri contentUri) {
        // 启动系统分享对话框
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 赋予临时读取权限
        
        // The resolve check and the launch sit inside try, so any exception turns into the
        // fallback toast instead of a crash.
        try {
            // 创建Chooser以便系统显示分享应用选择，并使用自定义标题
            Intent chooser = Intent.createChooser(shareIntent, getString(R.string.share_to));
            // 确保有应用可以处理该Intent
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(chooser);
            } else {
                ToastUtil.show(R.string.not_find_can_share_app);
            }
        } catch (Exception e) {
            ToastUtil.show(R.string.share_fail_save_gallery);
        }
    }
}
