// Stand-in for com.king.mlkit.vision.barcode.QRCodeCameraScanFragment (MLKit camera scan library, not served
// here). It shows the layout the subclass names; there is no camera, so no code is ever scanned from it.
package com.king.mlkit.vision.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivotec.ScanResultEvent;
import com.king.camera.scan.neeepnepnhe;

public class QRCodeCameraScanFragment extends Fragment implements neeepnepnhe.OnScanResultCallback {
    private neeepnepnhe cameraScan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = enoeweewp();
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraScan = new neeepnepnhe();
        pwepohpohn(cameraScan);
        eephhhenop();
    }

    /** The layout to show. */
    public int enoeweewp() {
        return 0;
    }

    /** Sets up the camera scan. */
    public void pwepohpohn(neeepnepnhe cameraScan) {
    }

    /** Starts the camera: there is none here. */
    public void eephhhenop() {
    }

    /** The camera scan, once the view exists. */
    public neeepnepnhe hnnepwwp() {
        return cameraScan;
    }

    /** A code was scanned. */
    public void hwweehwnep(ScanResultEvent event) {
    }

    /** Scanning failed. */
    @Override
    public void whhpwheehh() {
    }

    @Override
    public void onDestroyView() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroyView();
    }
}
