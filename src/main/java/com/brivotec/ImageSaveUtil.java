package com.brivotec;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import java.io.OutputStream;

/**
 * Saves a picture that a web page offers as a data address ("data:image/png;base64,...") into
 * the phone's gallery and says so.
 */
public final class ImageSaveUtil {

    public static void saveImageFromDataUrl(String dataUrl, Context context, View anchor) {
        boolean saved = false;
        int comma = dataUrl == null ? -1 : dataUrl.indexOf(',');
        if (comma > 0) {
            String header = dataUrl.substring(0, comma);
            String mime = header.substring(header.indexOf(':') + 1).split(";")[0];
            String extension = mime.endsWith("png") ? ".png" : ".jpg";
            try {
                byte[] data = Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT);
                Uri uri = AppUtils.createImageUri(context, "IMG_" + System.currentTimeMillis() + extension,
                        mime, context.getPackageName(), "download");
                if (uri != null) {
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        if (out != null) {
                            out.write(data);
                            saved = true;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        ToastUtil.showToast(context, context.getString(saved ? com.brivotec.cam.newhope.R.string.save_success
                : com.brivotec.cam.newhope.R.string.save_fail));
    }
}
