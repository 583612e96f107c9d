// Stand-in for com.yalantis.ucrop.UCrop (uCrop, not served here). There is no crop screen: starting a crop
// copies the source image to the destination as it is and answers the request with RESULT_OK and that
// output, so the caller's own resizing still runs.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Copies the image and hands the result to the activity's onActivityResult. */
    public void start(Activity activity) {
        Intent result = new Intent();
        int resultCode;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception | Error e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        Intent data = result;
        int code = resultCode;
        activity.getWindow().getDecorView().post(() -> deliver(activity, code, data));
    }

    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            java.lang.reflect.Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, REQUEST_CROP, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent intent) {
        return intent == null ? null : (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    /** How the crop screen looks and what it writes. */
    public static class Options {
        private final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString("CompressionFormatName", format.name());
        }

        public void withMaxResultSize(int width, int height) {
            bundle.putInt("MaxSizeX", width);
            bundle.putInt("MaxSizeY", height);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("AspectRatioX", x);
            bundle.putFloat("AspectRatioY", y);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("ShowCropGrid", show);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("HideBottomControls", hide);
        }

        public Bundle getOptionBundle() {
            return bundle;
        }
    }
}
