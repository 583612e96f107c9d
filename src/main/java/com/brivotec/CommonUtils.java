package com.brivotec;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hw.bean.DeviceInfo;

import java.io.File;
import java.util.Locale;

/**
 * The name some screens use for AppUtils, with the few helpers only they call.
 */
public class CommonUtils extends AppUtils {

    public static String getUpdateKey(String ipcId) {
        return formatDeviceId(ipcId);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static void setDeviceIcon(ImageView view, DeviceInfo deviceInfo) {
        setDeviceTip(view, deviceInfo);
    }

    public static void setIconAndPadding(View view, int resId, int padding) {
        setDrawableLeft(view, resId, padding);
    }

    public static void setRightDrawable(View view, int resId, int padding) {
        setEndDrawableWithPadding(view, resId, padding);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * The size of a file in the given unit: 0 bytes, 1 KB, 2 MB, 3 GB, with two decimals.
     */
    public static String getFileSize(String path, int unit) {
        long bytes = path == null ? 0 : new File(path).length();
        switch (unit) {
            case 1:
                return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
            case 2:
                return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
            case 3:
                return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
            default:
                return bytes + "B";
        }
    }
}
