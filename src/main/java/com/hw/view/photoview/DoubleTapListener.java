/*
 * Turns double taps and confirmed single taps into actions on a PhotoViewAttacher. A double tap
 * steps the zoom up one level, centred and animated on the tap point. A confirmed single tap calls
 * the attacher's tap, click and refresh hooks. With no attacher set, both handlers do nothing and
 * return false.
 */
package com.hw.view.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public PhotoViewAttacher attacher;

    public DoubleTapListener(PhotoViewAttacher attacher) {
        setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (attacher == null) return false;
        try {
            final float scale = attacher.getScale();
            final float x = ev.getX();
            final float y = ev.getY();

            // Picks the next level up: below minimum goes to minimum, and from minimum up to
            // medium goes to medium.
            if (scale < attacher.getMinimumScale()) {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            } else if (scale >= attacher.getMinimumScale() && scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // 返回true告知系统“事件已经被消费”，阻止后续默认双击处理
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (attacher == null) return false;

        attacher.onSingleTap();

        attacher.onViewClick();

        attacher.refreshDisplay();

        // 返回false才会让后续其他listener继续处理
        return false;
    }
}
