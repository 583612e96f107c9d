/*
 * Scans QR codes from the camera and from picked image files, and reports the outcome through
 * ScanListener. newInstance stores a type argument, which enoeweewp maps to one of four camera
 * layouts. For a file, scanImage first scans the full image. If that finds no barcode, tryScan,
 * scanBitmap and then onScanSuccess or onScanFailure loop through MAX_SIZES, decoding a
 * downsampled, EXIF-rotated bitmap at each size, until a barcode is found or the sizes run out.
 * setScanListener must be called before scanning, since every outcome calls the listener.
 */
package com.hw.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.brivotec.cam.newhope.R;
import com.brivotec.ScanConfigHelper;
import com.brivotec.ScanResultEvent;
import com.king.camera.scan.neeepnepnhe;
import com.king.mlkit.vision.barcode.QRCodeCameraScanFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ScanQRCodeFragment extends QRCodeCameraScanFragment {

    // Maximum decode sizes tried in order when scanning an image
    public static final int[] MAX_SIZES = new int[]{2048, 1024};
    /**
     * Left at the default 0. The four constants match the type values that enoeweewp maps to
     * layouts.
     */
    public static int TYPE_LAYOUT_0;
    public static int TYPE_LAYOUT_1 = 1;
    public static int TYPE_LAYOUT_2 = 2;
    public static int TYPE_LAYOUT_3 = 3;

    /**
     * enoeweewp reads the stored type back to choose the layout.
     */
    public static ScanQRCodeFragment newInstance(int type) {
        ScanQRCodeFragment fragment = new ScanQRCodeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * After the superclass setup, adjusts the passed configuration: it applies a scan config from
     * ScanConfigHelper with argument 1, passes this fragment to hepwppwpnw, and sets the listed
     * flags and values.
     */
    @Override
    public void pwepohpohn(neeepnepnhe sc) {
        super.pwepohpohn(sc);
        sc.wpenpewheph(true)
          .wewehnwpow(true)
          .henpeeehpee(ScanConfigHelper.createScanConfig(getContext(), 1))
          .owoopphewee(false)
          .wepowwpenne(45.0f)
          .eheeeeepphn(100.0f)
          .hepwppwpnw(this)
          .pnhheeooph(true);
    }

    /**
     * Calls eephhhenop, then pnhheeooph(true) on the object from hnnepwwp when one is present.
     */
    @Override
    public void onResume() {
        super.onResume();
        eephhhenop();
        if (hnnepwwp() != null) {
            hnnepwwp().pnhheeooph(true);
        }
    }

    /**
     * Missing arguments, or a type outside 0 to 3, return 0 instead of a layout id.
     */
    @Override
    public int enoeweewp() {
        int type = -1;
        if (getArguments() != null) {
            type = getArguments().getInt("type", -1);
        }
        int layoutId = 0;
        if (type == 0) {
            layoutId = R.layout.my_camera;
        } else if (type == 1) {
            layoutId = R.layout.my_camera_1;
        } else if (type == 2) {
            layoutId = R.layout.my_camera_2;
        }  else if (type == 3) {
            layoutId = R.layout.my_camera_3;
        }
        return layoutId;
    }

    /**
     * Only the first barcode's display value is reported; an empty result list reports nothing.
     */
    @Override
    public void hwweehwnep(ScanResultEvent event) {
        if (((java.util.List<?>) event.getResult()).size() > 0) {
            java.util.List<Barcode> barcodeList = (java.util.List<Barcode>) event.getResult();
            Barcode barcode = barcodeList.get(0);
            String scanResult = barcode.getDisplayValue();
            scanListener.onResult(scanResult);
        }
    }


    public void turnOnTorch() {
        if (hnnepwwp() != null) {
            hnnepwwp().enableTorch(true);
        }
    }

    public void turnOffTorch() {
        if (hnnepwwp() != null) {
            hnnepwwp().enableTorch(false);
        }
    }

    /**
     * Returns false when hnnepwwp gives null.
     */
    public boolean isTorchEnabled() {
        if (hnnepwwp() != null) {
            return hnnepwwp().neeepnepnhe();
        }
        return false;
    }

    public void pauseScan() {
        if (hnnepwwp() != null) {
            hnnepwwp().pnhheeooph(true);
        }
    }

    public interface ScanListener {
        void onResult(String result);
        void onCancel();
    }

    public ScanListener scanListener;

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Starts with index -1 and reportNoResultAtEnd false, so a miss on the full image moves on to
     * MAX_SIZES[0].
     */
    public void scanImage(Uri uri) {
        try {
            InputImage image = InputImage.fromFilePath(getContext(), uri);
            scanBitmap(uri, image, null, -1, false);
        } catch (IOException e) {
            // An image that cannot be read ends the scan: the listener hears onCancel.
            scanListener.onCancel();
        }
    }

    /**
     * Trace when both sizes miss: index 0 decodes at 2048, index 1 at 1024, and index 2 ends the
     * loop. At the end, true calls pnhheeooph(true) and onCancel, while false reports an empty
     * string through onResult. A bitmap that fails to decode skips straight to the next size.
     */
    public final void tryScan(Uri uri, int index, boolean reportNoResultAtEnd) {
        if (index >= MAX_SIZES.length) {
            if (reportNoResultAtEnd) {
                if (hnnepwwp() != null) {
                    hnnepwwp().pnhheeooph(true);
                }
                scanListener.onCancel();
            } else {
                scanListener.onResult("");
            }
            return;
        }

        int maxSize = MAX_SIZES[index];
        Bitmap bitmap = decodeSampledBitmap(uri, maxSize);
        if (bitmap == null) {
            tryScan(uri, index + 1, reportNoResultAtEnd);
            return;
        }

        InputImage image = InputImage.fromBitmap(bitmap, 0);
        scanBitmap(uri, image, bitmap, index, reportNoResultAtEnd);
    }

    /**
     * bitmap is null for the full-file scan; otherwise it is the decoded bitmap, which the
     * callbacks recycle.
     */
    public final void scanBitmap(Uri uri, InputImage image, Bitmap bitmap, int index, boolean reportNoResultAtEnd) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        scanner.process(image)
                .addOnSuccessListener(barcodes -> onScanSuccess(scanner, bitmap, uri, index, reportNoResultAtEnd, barcodes))
                .addOnFailureListener(e -> onScanFailure(scanner, bitmap, uri, index, e));
    }

    /**
     * The scanner and bitmap are released before the attachment check, so they are freed even
     * after the fragment has gone; a detached fragment then reports nothing.
     */
    public final void onScanSuccess(BarcodeScanner scanner,
                               Bitmap bitmap,
                               Uri uri,
                               int index,
                               boolean reportNoResultAtEnd,
                               java.util.List<Barcode> barcodes) {
        scanner.close();
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (!isAdded() || isDetached()) {
            return;
        }

        if (barcodes != null && !barcodes.isEmpty()) {
            String scanResult = barcodes.get(0).getDisplayValue();
            scanListener.onResult(scanResult);
            return;
        }

        tryScan(uri, index + 1, reportNoResultAtEnd);
    }

    /**
     * A failed scan also moves to the next size, but forces reportNoResultAtEnd to true. Running
     * out of sizes after any failure therefore ends in onCancel rather than an empty result.
     */
    public final void onScanFailure(BarcodeScanner scanner,
                               Bitmap bitmap,
                               Uri uri,
                               int index,
                               Exception e) {
        scanner.close();
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (!isAdded() || isDetached()) {
            return;
        }
        tryScan(uri, index + 1, true);
    }

    /**
     * Acts only while attached: it calls pnhheeooph(true) on the hnnepwwp object, if present, and
     * reports onCancel.
     */
    @Override
    public void whhpwheehh() {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (hnnepwwp() != null) {
            hnnepwwp().pnhheeooph(true);
        }
        scanListener.onCancel();
    }

    /**
     * Opens the stream twice because the bounds-only decode consumes the first one. Any exception,
     * unreadable bounds or a failed decode returns null, which tryScan treats as a skip.
     */
    public final Bitmap decodeSampledBitmap(Uri uri, int maxDimension) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, bounds);
            }

            int sourceSize = Math.max(bounds.outWidth, bounds.outHeight);
            if (sourceSize <= 0) {
                return null;
            }

            int sampleSize = 1;
            // Doubles until the longer side divided by sampleSize fits. Example: 5000 px with 2048
            // goes 1, 2, then 4 (1250 px); with 1024 it goes on to 8 (625 px).
            while (sourceSize / sampleSize > maxDimension) {
                sampleSize *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;

            Bitmap bitmap;
            try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(input, null, options);
            }

            if (bitmap == null) {
                return null;
            }

            return rotateBitmap(uri, bitmap);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Reads the EXIF orientation from a third stream. Only 90, 180 and 270 degree rotations are
     * applied; every other value, including flips, and an unreadable EXIF block return the bitmap
     * unchanged. The source is recycled only when createBitmap returned a new object, since it may
     * return the same one.
     */
    public final Bitmap rotateBitmap(Uri uri, Bitmap bitmap) {
        int orientation;
        try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
            ExifInterface exif = new ExifInterface(input);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception ignored) {
            return bitmap;
        }

        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
