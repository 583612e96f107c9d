/*
 * Callback that reports the current integer zoom scale when it changes.
 */
package syroMex.Interface;

public interface OnIspZoomListener {

    /**
     * 当前倍数
     */
    void onCurScaleChanged(int scale);

}
