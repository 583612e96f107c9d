package com.brivotec;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.brivotec.cam.newhope.R;

import java.io.OutputStream;

/**
 * Saves an image given as a data url ("data:image/png;base64,...") to the phone's pictures and
 * says whether that worked.
 */
public class DataUrlImageSaver {

    public static void saveImageFromDataUrl(String dataUrl, Context context, View anchor) {
        try {
            int comma = dataUrl.indexOf(',');
            String header = dataUrl.substring(0, comma);
            String mimeType = header.substring("data:".length(), header.indexOf(';'));
            byte[] image = Base64Util.decode(dataUrl.substring(comma + 1));
            String extension = mimeType.substring(mimeType.indexOf('/') + 1);
            Uri uri = AppUtils.insertImageUri(context, System.currentTimeMillis() + "." + extension, mimeType,
                    context.getPackageName(), "picture");
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                out.write(image);
            }
            ToastUtil.showToast(context, context.getString(R.string.save_success2));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(context, context.getString(R.string.save_failed_tip));
        }
    }
}
