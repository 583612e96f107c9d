/*
 * Loads two captured YUV frames, corrects their lens distortion, estimates the offset between them
 * and lets the user send that offset to the camera. initViews reads the distortion centre and
 * frame size from the intent, posts the preview load and starts one YuvProcessTask thread per
 * frame. The task that finds both frames present calls YuvDraw.rgbJoin, which fills the shared
 * offsets array; it then validates the offsets, shows the two cropped frames and sets
 * offsetsReady. The confirm button goes through startCalibration, which waits on that flag, and
 * onDestroy interrupts both threads.
 */
package com.brivotec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.util.action.DeviceListAction;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import syroMex.Jni.YuvDraw;

public class StitchingCalibrationActivity extends BaseActivity {

    public Thread leftThread, rightThread;
    /**
     * Filled by YuvDraw.rgbJoin on a worker thread. offsets[0] is used as a fraction of the width
     * and offsets[1] as a fraction of the height, accepted only within 0 to 1 and -1 to 1.
     */
    public final float[] offsets = new float[2]; // Offset values for image stitching
    /**
     * Volatile so that startCalibration on the UI thread sees the write the worker makes after the
     * offsets pass validation.
     */
    private volatile boolean offsetsReady;

    public ImageView leftImage,rightImage;
    public ImageView sourceImage;
    public int imageWidth, imageHeight; 
    public String distortionCenterY;
    public String distortionCenterX;
    /**
     * Undistorted frames, written under the activity's lock by the two tasks; each holds
     * imageWidth * imageHeight * 3 bytes.
     */
    public byte[] leftYuv, rightYuv; // YUV data for stitching

    public DeviceInfo device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stitching_calibration;
    }

    @Override
    public void initViews() {
        // Get parameters from the intent
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        // Without params the screen closes at once and no thread is started.
        if (params == null) {
            closeActivity();
            return;
        }
        // Set title
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.stitching_calibration);
        // Initialize ImageViews
        leftImage = (ImageView) findViewById(R.id.iv_let);
        rightImage = (ImageView) findViewById(com.hw.ad.R.id.iv_right);
        sourceImage = (ImageView) findViewById(R.id.iv_source);

        // Extract parameters
        distortionCenterX = params.get("p1");
        distortionCenterY = params.get("p2");
        // Missing centre values leave the screen open with a toast but start no processing, so
        // offsetsReady stays false and confirm does nothing.
        if (distortionCenterX == null || distortionCenterY == null) {
            ToastUtil.showToast(this, "必要参数空");
            return;
        }


        // Both values must be present and numeric; they size the undistorted buffers and all the
        // crop calculations in the task.
        imageWidth = Integer.parseInt(params.get("width"));  // Image width
        imageHeight = Integer.parseInt(params.get("height"));  // Image height

        device = (DeviceInfo) getIntent().getSerializableExtra("device");
        // Load preview image
        sourceImage.post(this::loadPreviewImage);

        // Start threads for processing left and right YUV files
        leftThread = new Thread(new YuvProcessTask(0, "left.yuv"));
        // Each task reads its own file from the external cache directory and stores its result
        // under its index: 0 for left, 1 for right.
        leftThread.start();
        rightThread = new Thread(new YuvProcessTask(1, "right.yuv"));
        rightThread.start();
        // Set button listener for confirmation
        findViewById(R.id.id_btn_confirm).setOnClickListener(this::onConfirmClick);

    }

    private void onConfirmClick(View v) {
        startCalibration();
    }

    // Interrupt threads on destroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interruption is checked only between file reads and before processing, so a task already
        // inside a native call or the stitching step runs to its end.
        interruptThreads();
    }

    // Load the preview image into the ImageView
    public final void loadPreviewImage() {
        // Runs through sourceImage.post so the view has been measured and getWidth is non-zero.
        // The height keeps the bitmap's aspect ratio: a 1080-pixel-wide view and a 1920x1080
        // bitmap give 1080*1080/1920 = 607. A missing file leaves bitmap null, and the resulting
        // exception is caught and printed.
        try {
            String deviceUid = device.getIpcId();
            Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getPreviewImagePath(this, deviceUid));

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            sourceImage.getLayoutParams().height = sourceImage.getWidth() * bitmapHeight / bitmapWidth;
            sourceImage.requestLayout();  // Ensure layout update is requested
            sourceImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Left click handler to finish activity
    public void leftClick(View view) {
        closeActivity();
    }

    // YUV processing task for image stitching
    public class YuvProcessTask implements Runnable {
        public final int index;
        public final String fileName;

        public YuvProcessTask(int index, String fileName) {
            this.fileName = fileName;
            this.index = index;
        }

        @Override
        public void run() {
            // Reads the whole file into memory, then undistorts it with the frame size and the
            // distortion centre parsed from the intent strings.
            try {
                // Read the YUV file into memory
                File file = new File(getExternalCacheDir(), fileName);
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                byte[] data = null;
                int bytesRead, offset = 0;
                try {
                    // Read the entire file into a byte array
                    while (!Thread.currentThread().isInterrupted() && (bytesRead = fis.read(buffer)) != -1) {
                        // For each chunk, everything read so far is copied into a new array of
                        // offset + bytesRead bytes, and the chunk is then appended at offset.
                        if (data != null) {
                            byte[] newData = new byte[offset + bytesRead];
                            System.arraycopy(data, 0, newData, 0, data.length);
                            data = newData;
                        } else {
                            data = new byte[bytesRead];
                        }
                        System.arraycopy(buffer, 0, data, offset, bytesRead);
                        offset += bytesRead;
                    }
                } finally {
                    // Closes the stream even when reading throws, before any processing starts.
                    fis.close();
                }
                // If we have valid data, proceed with processing
                if (!Thread.currentThread().isInterrupted() && data != null) {
                    // Three bytes per pixel: a 1920x1080 frame gives 6,220,800 bytes.
                    byte[] undistortedYuv = new byte[imageWidth * imageHeight * 3];
                    // Process the data using the YuvDraw JNI function
                    YuvDraw.hwUndistortModelProcess(data, undistortedYuv, imageWidth, imageHeight, Double.parseDouble(distortionCenterX), Double.parseDouble(distortionCenterY));

                    // Assign the processed data to the corresponding YUV array
                    boolean bothReady;
                    // Storing the result and testing for the other one happen under the same lock.
                    // So when these tasks are the only writers, only the one finishing later finds
                    // both frames and runs the stitching.
                    synchronized (StitchingCalibrationActivity.this) {
                        if (index == 0) {
                            leftYuv = undistortedYuv;
                        } else {
                            rightYuv = undistortedYuv;
                        }
                        bothReady = leftYuv != null && rightYuv != null;
                    }

                    // Perform image stitching if we have both left and right YUV data
                    if (bothReady) {
                        YuvDraw.rgbJoin(leftYuv, rightYuv, imageWidth, imageHeight, offsets);

                        // Validate offsets
                        if (offsets[0]<0|| offsets[0] > 1 || offsets[1] > 1 || offsets[1] < -1) {
                            ToastUtil.showToast(getActivityContext(), "请更换场景再次尝试");
                            return;
                        }
                        // Set only after the range check, because startCalibration sends the
                        // offsets as they stand.
                        offsetsReady = true;

                        // Calculate drawing offset
                        int leftDrawX = (int) (offsets[0] * imageWidth);
                        int leftDrawY = (int) (offsets[1] * imageHeight);

                        int top = (int) (imageHeight * StitchingRenderer.topCropRatio); // 裁掉顶部

                        int width = imageWidth - leftDrawX/2;
                        int height = imageHeight - top  - Math.abs(leftDrawY);


                        BitmapKit bitmapKit=new BitmapKit();
                        // Generate a bitmap for the left image
                        byte[] buffer1 = bitmapKit.bytesToArgbPixels3(leftYuv);
                        Bitmap leftBitmap = bitmapKit.createBitmapRgb565(buffer1,imageWidth, imageHeight);
                        // 根据偏移y截取top和height
                        int yOffset = Math.max(leftDrawY, 0);
                        Bitmap leftBitmapCrop= Bitmap.createBitmap(leftBitmap,0, top + yOffset, width , height);

                        // Generate a bitmap for the right image
                        byte[] buffer2 = bitmapKit.bytesToArgbPixels3(rightYuv);
                        Bitmap rightBitmap = bitmapKit.createBitmapRgb565(buffer2,imageWidth, imageHeight);

                        yOffset = Math.abs(Math.min(leftDrawY, 0));
                        // The right crop also starts leftDrawX/2 columns in (96 in the example),
                        // while the left crop starts at column 0.
                        Bitmap rightBitmapCrop= Bitmap.createBitmap(rightBitmap, leftDrawX/2, top + yOffset, width , height);
                        // Display the generated bitmaps if they are valid
                        if (leftBitmapCrop != null && rightBitmapCrop != null) {
                            showPreview(StitchingCalibrationActivity.this, leftBitmapCrop, rightBitmapCrop);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a crop outside the bitmap, a bad number string or a
                // missing file, shows a failure toast and closes the screen.
                ToastUtil.showToast(getActivityContext(), "拼接校准失败");
                finish();
                e.printStackTrace();
            }
        }
    }

    public static void setRightYuv(StitchingCalibrationActivity activity, byte[] data) {
        activity.rightYuv=data;
    }

    public static void showPreview(StitchingCalibrationActivity activity, Bitmap leftBitmap, Bitmap rightBitmap) {
        activity.showPreviewOnUiThread(leftBitmap,rightBitmap);
    }

    // Preview images on UI thread
    public final void showPreviewOnUiThread(Bitmap leftBitmap, Bitmap rightBitmap) {
        // ImageView updates must run on the main thread, so the worker hands the bitmaps over
        // through runOnUiThread.
        runOnUiThread(() -> {
            leftImage.setImageBitmap(leftBitmap);
            rightImage.setImageBitmap(rightBitmap);
        });
    }

    // Interrupt threads safely on destroy
    private void interruptThreads() {
        if (leftThread != null) {
            leftThread.interrupt();
        }
        if (rightThread != null) {
            rightThread.interrupt();
        }
    }

    public static float[] getOffsets(StitchingCalibrationActivity activity) {
        // Returns the live array rather than a copy, so callers see later writes from rgbJoin.
        return activity.offsets;
    }

    public static int getImageHeight(StitchingCalibrationActivity activity) {
        return activity.imageHeight;
    }

    public static int getImageWidth(StitchingCalibrationActivity activity) {
        return activity.imageWidth;
    }

    public static byte[] getRightYuv(StitchingCalibrationActivity activity) {
        return activity.rightYuv;
    }


    public static byte[] getLeftYuv(StitchingCalibrationActivity activity) {
        return activity.leftYuv;
    }

    public static void setLeftYuv(StitchingCalibrationActivity activity, byte[] outYuv) {
        activity.leftYuv=outYuv;
    }

    public static String getDistortionCenterX(StitchingCalibrationActivity activity) {
        return activity.distortionCenterX;
    }

    public static String getDistortionCenterY(StitchingCalibrationActivity activity) {
        return activity.distortionCenterY;
    }


    /**
     * Sends the offsets rgbJoin wrote once they passed validation, and does nothing before that.
     * The screen finishes only on success, so the user can retry after a failure.
     */
    public final void startCalibration() {
        if (!offsetsReady) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing),false);
        AppInfo appInfo = getAppInfo();
        // The loading dialog is hidden in both callbacks; a failure shows the message passed to
        // onFailure.
        DeviceListAction.setDistortion(appInfo, device, offsets[0], offsets[1], new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), "校准完成");
                finish();
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });

    }
}
