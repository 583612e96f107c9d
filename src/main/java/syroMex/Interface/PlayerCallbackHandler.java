/*
 * Events a player or downloader reports: preparation, clicks, connection and push errors,
 * snapshots and calibration data. Implementers may skip the methods that have default bodies.
 */
package syroMex.Interface;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.HashMap;

public interface PlayerCallbackHandler {

    void onPrepare();
    default void onPrepareWithCameraIndex(int index){};
  
    void onClick(MotionEvent mEvent);

    void onDbClick(MotionEvent mEvent);

    void onConnectError(String strUrl, int errorNum);

    void onDrawBg(int flag);

    void bussinessHandler(Object obj, int what);

    void ontakePic(Bitmap bmpPath);
    default void onTakePic(Bitmap bmpPath, long timeSdk){};

    void onPushConnectFailed(String szPushKey, int errorNum);

    void onPushConnectFinished();

    public default void onCalibration(HashMap<String,String> calibrationMap) {}

}
