/*
 * The same zoom-change callback as OnIspZoomListener, but it reports the scale as a float.
 */
package syroMex.Interface;

public interface OnIspZoomListener2 {

    void onCurScaleChanged2(float scale);

}
