/*
 * Popup menu for the device list with a display-mode toggle, sort, search and scan-QR entries.
 * initAttributes sets the layout and enables focus and outside touch. initViews wires every entry
 * to the one shared listener and labels the mode entry from the stored preference. It also hides
 * the QR entry when the feature flag is set. The listener is read only in initViews, so calling
 * setOnClickListener afterwards does not reach entries that are already wired.
 */
package com.hw.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppPreferences;
import com.brivotec.FeatureFlags;
import com.zyyoona7.lib.BaseCustomPopup;

public class DeviceListMenuPopup extends BaseCustomPopup {
    /**
     * Shared by all four entries, so its handler must tell them apart by the clicked view.
     */
    public View.OnClickListener listener;
    public TextView modeTextView;

    public DeviceListMenuPopup(Context context) {
        super(context);
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_device_list_menu);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {

        // Kept in a field so updateModeLabel can relabel it later.
        modeTextView = view.findViewById(R.id.tv_small_view_mode);

        updateModeLabel(AppPreferences.isDeviceSmallViewDisplayMode());

        modeTextView.setOnClickListener(listener);

        view.findViewById(R.id.tv_sort_device).setOnClickListener(listener);

        view.findViewById(R.id.tv_search_device).setOnClickListener(listener);

        View scanQrView = view.findViewById(R.id.tv_scan_qr_auth);
        scanQrView.setOnClickListener(listener);

        // The QR entry is wired first and then hidden, so the flag removes it from the menu
        // without skipping the wiring.
        if (FeatureFlags.isHideScanQrAuth()) {
            scanQrView.setVisibility(View.GONE);
        }
    }



    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Relies on modeTextView from initViews, so it only works after the views exist. true shows
     * the big-mode string and false shows the small-mode string.
     */
    public void updateModeLabel(boolean isBigMode) {
        if (isBigMode){
            modeTextView.setText(R.string.home_big_model);

        }
        else{
            modeTextView.setText(R.string.home_small_model);
        }
    }
}
