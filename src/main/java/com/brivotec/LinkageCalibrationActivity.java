/*
 * Shows saved snapshots of a device and sends a position picked on a calibration layout bound to
 * the second image view. With type 0 the position is sent as a distortion setting. With type 1 the
 * screen is relabelled for zoom calibration, the image paths lose their digit suffix, and the
 * position is sent scaled to thousandths. Image loading is posted so that view widths are
 * measured; both views are then sized to their bitmaps' aspect ratio before the layout is bound.
 * Any exception while loading shows an error toast and closes the screen.
 */
package com.brivotec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.view.LinkageCalibrationLayout;
import com.hw.view.dialog.CalibrationOperationDialog;

/**
 * Coordinate linkage, PTZ, and zoom calibration flows.
 */
public class LinkageCalibrationActivity extends BaseActivity implements View.OnClickListener {

    public DeviceInfo deviceInfo2;

    public ImageView ballImageView;

    public ImageView gunImageView;

    public LinkageCalibrationLayout calibrationLayout;

    public String ballImagePath;

    public String gunImagePath;

    public String secondImagePath;

    /**
     * 0-联动标定，1-变焦标定
     */
    public int type;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_linkage_calibration;
    }

    @Override
    public void initViews() {
        deviceInfo2 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        type = getIntent().getIntExtra("type", 0);
        TextView titleView = findViewById(R.id.id_title_tv);
        gunImageView = findViewById(R.id.iv_gun_place_holder);
        ballImageView = findViewById(R.id.iv_ball_place_holder);
        findViewById(R.id.id_btn_confirm).setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        ballImagePath = FileUtil.getImagePath(this, false, "0");
        gunImagePath = FileUtil.getImagePath(this, true, "1");
        secondImagePath = FileUtil.getImagePath(this, true, "2");
        calibrationLayout = findViewById(R.id.magnifier);

        if (type == 0) {
            titleView.setText(R.string.linkage_calibration);
        } else {
            // The pattern matches a digit, any one character and "png", and the first match is
            // replaced by ".png", so a path ending "snap1.png" becomes "snap.png".
            ballImagePath = ballImagePath.replaceFirst("(\\d).png", ".png");
            gunImagePath = gunImagePath.replaceFirst("(\\d).png", ".png");
            secondImagePath = secondImagePath.replaceFirst("(\\d).png", ".png");
            titleView.setText("变焦校准");
            findViewById(R.id.tv_hint_1).setVisibility(View.GONE);
            findViewById(R.id.tv_hint_2).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.rtv_ball_title)).setText("远焦");
            ((TextView) findViewById(R.id.rtv_gun_title)).setText("近焦");
            calibrationLayout.setEnableDrawableMagnifier(false);
        }

        // The operation dialog opens at once, while image loading is deferred by
        // showCalibrationSteps.
        showCalibrationSteps();
        showOperationDialog();
    }

    public final void showOperationDialog(){
        new CalibrationOperationDialog(this).show();
    }

    /**
     * 校准步骤
     */
    public final void showCalibrationSteps() {
        View guBg = findViewById(R.id.group_step_2);
        guBg.setVisibility(View.VISIBLE);
        findViewById(R.id.id_btn_confirm).setVisibility(View.VISIBLE);
        // Posting defers loading until after layout, because setupCalibrationViews and
        // composeCombinedImage read view widths, which are 0 before then.
        guBg.post(this::setupCalibrationViews);
    }


    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * BitmapFactory returns null for a missing or unreadable file. The size calculation that
     * follows then throws inside setupCalibrationViews, whose catch reports the failure and
     * closes.
     */
    public final void loadImage(String path, ImageView targetView) {
        Bitmap bitmap = decodeBitmap(path);
        targetView.setImageBitmap(bitmap);
    }

    public final void bindTargetView() {
        calibrationLayout.setTargetView(gunImageView);
    }

    /**
     * Height = view width / bitmap width × bitmap height, which keeps the aspect ratio. For
     * example, a 1080 px wide view with a 1920×1080 bitmap gets 1080 / 1920 × 1080 = 607 px after
     * truncation.
     */
    public final void adjustImageViewHeights() {
        Bitmap ballBitmap = ((BitmapDrawable) ballImageView.getDrawable()).getBitmap();
        int ballViewHeight = (int) (ballImageView.getWidth() / (float) ballBitmap.getWidth() * ballBitmap.getHeight());
        ballImageView.getLayoutParams().height = ballViewHeight;

        Bitmap gunBitmap = ((BitmapDrawable) gunImageView.getDrawable()).getBitmap();
        int gunViewHeight = (int) (gunImageView.getWidth() / (float) gunBitmap.getWidth() * gunBitmap.getHeight());
        ViewGroup.LayoutParams layoutParams = gunImageView.getLayoutParams();
        layoutParams.height = gunViewHeight;
        gunImageView.setLayoutParams(layoutParams);
    }

    /**
     * Each axis is scaled independently, so the result is stretched when the target does not match
     * the source ratio.
     */
    public Bitmap scaleBitmap(Bitmap source, int targetWidth, int targetHeight) {
        float width = source.getWidth();
        float height = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(targetWidth / width, targetHeight / height);
        return Bitmap.createBitmap(source, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * ARGB_4444 asks for 2 bytes per pixel instead of the 4 used by ARGB_8888, halving memory at
     * the cost of colour depth.
     */
    public final Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        return BitmapFactory.decodeFile(path, options);
    }

    public final void setupCalibrationViews() {
        try {
            loadImage(ballImagePath, ballImageView);
            // These devices show two images side by side in the second view instead of one.
            if (Constant.isPos1HIRorE(deviceInfo2)) {
                composeCombinedImage();
            } else {
                loadImage(gunImagePath, gunImageView);
            }
            adjustImageViewHeights();
            gunImageView.post(this::bindTargetView);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(getActivityContext(), getString(R.string.operate_fial));
            closeActivity();
        }
    }

    /**
     * The view width minus a 2dp separator is split into two equal halves. A 1000 px view with a 4
     * px separator gives 498 px halves, with the second half drawn at x = 502. Both images take
     * the height derived from the first image's ratio.
     */
    public final void composeCombinedImage() {
        Bitmap firstBitmap = decodeBitmap(gunImagePath);
        int separatorWidth = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        int scaledWidth = (gunImageView.getWidth() - separatorWidth) / 2;
        int scaledHeight = (int) (scaledWidth / (float) firstBitmap.getWidth() * firstBitmap.getHeight());
        Bitmap scaledFirstBmp = scaleBitmap(firstBitmap, scaledWidth, scaledHeight);
        Bitmap composedBmp;
        Bitmap secondBitmap = decodeBitmap(secondImagePath);
        Bitmap scaledSecond = scaleBitmap(secondBitmap, scaledWidth, scaledHeight);
        gunImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The bitmap is exactly as wide as the view, so the gap between the images stays
        // transparent. adjustImageViewHeights then yields scaledHeight for this view.
        composedBmp = Bitmap.createBitmap(gunImageView.getWidth(), scaledHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(composedBmp);
        canvas.drawBitmap(scaledFirstBmp, 0, 0, null);
        canvas.drawBitmap(scaledSecond, scaledWidth + separatorWidth, 0, null);
        gunImageView.setImageBitmap(composedBmp);

    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Reset only refreshes the layout. Confirm dispatches on type, and a type other than 0 or
        // 1 sends nothing.
        if (resId == R.id.tv_reset) {
            calibrationLayout.refreshLayout();
        } else if (resId == R.id.id_btn_confirm) {
            if (type == 0) {
                submitCalibration();
            } else if (type == 1) {
                submitCalibrationMillis();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The two position values are sent unchanged. On failure the screen stays open with the
     * message so the user can retry.
     */
    public final void submitCalibration() {
        showLoadingDialog(getString(R.string.in_calibration), true);
        float[] position = calibrationLayout.getPosition();
        DeviceListAction.setDistortion(this, deviceInfo2, position[0], position[1], new ActionCallback() {
            @Override
            public void onSuccess(Object... arg0) {
                hideLoadingDialog();
                closeActivity();
                ToastUtil.show(getActivityContext(), getString(R.string.calibrated_successfully));
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), message);
            }
        });
    }

    /**
     * Each position value is multiplied by 1000 and truncated to int, so 0.4567 becomes 456.
     */
    public final void submitCalibrationMillis() {
        showLoadingDialog(getString(R.string.in_calibration), true);
        float[] position = calibrationLayout.getPosition();
        DeviceListAction.setZoomPosition(this, deviceInfo2, -1,
                (int) (position[0] * 1000), (int) (position[1] * 1000), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                        hideLoadingDialog();
                        closeActivity();
                        ToastUtil.show(getActivityContext(), getString(R.string.calibrated_successfully));
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), message);
                    }
                });
    }
}
