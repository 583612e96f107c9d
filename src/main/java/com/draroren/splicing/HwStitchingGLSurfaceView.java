/*
 * Turns touch on an OpenGL ES 3 surface into calls on imagemosaic: single taps, double taps,
 * scrolls and flings with one finger, and pinches with two or more. It can also drive imagemosaic
 * with timed slide and zoom animations. onTouch reports raw down and up events and feeds a
 * VelocityTracker, then routes each event to the gesture detector or, when more than one pointer
 * is down, to the scale detector. slidePosition is shared: scrolls, the slide animator and
 * onSizeChanged write it, and the animators' start and end callbacks report it. setViewport
 * supplies the bounds and state values that the fling and animation code reads.
 */
package com.draroren.splicing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.draroren.imagemosaic;

import syroMex.Interface.PlayerCallbackHandler;

public class HwStitchingGLSurfaceView extends GLSurfaceView implements View.OnTouchListener {

    /**
     * Horizontal touch position last sent to imagemosaic. It starts at the view's centre and moves
     * with scrolls and the slide animator.
     */
    public float slidePosition;
    /**
     * Rectangle set by setViewport. A fling that ends strictly inside it never starts cruise.
     */
    public final RectF bounds;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Kept so a second start call returns early while an animation is running, and so the stop
     * methods can cancel it.
     */
    public ValueAnimator slideAnimator;
    public ValueAnimator zoomAnimator;
    /**
     * find single point touch event
     */
    public boolean activityBinding = true;
    /**
     * Obtained on ACTION_DOWN and recycled and nulled at the end of onFling. It is used only to
     * measure the fling's horizontal speed.
     */
    public VelocityTracker velocityTracker;
    /**
     * Changed through setEnableCruise. When false, flings never schedule cruise.
     */
    public boolean cruiseEnabled = true;
    /**
     * playhandler
     */
    public PlayerCallbackHandler playHandler;
    /**
     * Screen value from setViewport. It is read as tenths for the zoom range, and the value 10
     * makes startSlideAnimation start cruise.
     */
    public int state;

    public HwStitchingGLSurfaceView(Context context) {
        super(context);
        setEGLContextClientVersion(3);
        setOnTouchListener(this);
        bounds = new RectF();
        // Handlers for one-finger gestures. Each returns true so the detector treats the gesture
        // as consumed.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (playHandler != null) {
                    playHandler.onDbClick(e);
                }
                // A mode of 1 marks a double tap; onSingleTapConfirmed passes 0 for a single tap.
                imagemosaic.ClickAction(e.getX(), e.getY(), 1);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                imagemosaic.SlideUpAction(velocityX, velocityY);
                // area is true only when the fling ends strictly inside bounds; points on an edge
                // count as outside.
                boolean area = false;
                if (e2.getX() > bounds.left && e2.getX() < bounds.right && e2.getY() > bounds.top && e2.getY() < bounds.bottom){
                    area = true;
                }

                // A unit of 1000 gives pixels per second, so the threshold below means 5000 px/s
                // horizontally in either direction.
                velocityTracker.computeCurrentVelocity(1000);  // 1000:1s
                float xVelocity = velocityTracker.getXVelocity();
                // 1、判断除功能菜单与设置/下载菜单以外的区域 2、判断触控点为1个手指 3、判断是否需要开启巡航 4、判断手势形成的速度
                if (activityBinding && cruiseEnabled && area == false && Math.abs(xVelocity) >= 5000){
                    // 延迟时长配置
                    int MIN_DELAYTIME_CRUISE = 50; // 巡航时间间隔
                    // Cruise is scheduled only for a one-finger gesture (activityBinding), with
                    // cruise enabled, ending outside bounds, and fast enough.
                    getHandler().postDelayed(() -> runCruise(), MIN_DELAYTIME_CRUISE);
                }
                //释放VelocityTracker
                velocityTracker.recycle();
                // Cleared so the next ACTION_DOWN obtains a fresh tracker.
                velocityTracker = null;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imagemosaic.SlideAction(e2.getX(), e2.getY());
                // Only the x coordinate is kept, so later animations continue from where the
                // finger left off.
                slidePosition = e2.getX();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (playHandler != null) {
                    playHandler.onClick(e);
                }
                imagemosaic.ClickAction(e.getX(), e.getY(), 0);
                return true;
            }

            public final void runCruise() {
                startCruise();
            }
        });
        // onScale returns false, so the detector keeps accumulating. Each scale factor is then
        // measured from the gesture's start, not from the previous event.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imagemosaic.ZoomAction(detector.getScaleFactor());
                return false;
            }
        });
    }

    /**
     * Constructor used for inflation from layout XML. It builds the same listeners and detectors
     * as the one-argument constructor.
     */
    public HwStitchingGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(3);
        setOnTouchListener(this);
        bounds = new RectF();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (playHandler != null) {
                    playHandler.onDbClick(e);
                }
                imagemosaic.ClickAction(e.getX(), e.getY(), 1);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                imagemosaic.SlideUpAction(velocityX, velocityY);
                boolean area = false;
                if (e2.getX() > bounds.left && e2.getX() < bounds.right && e2.getY() > bounds.top && e2.getY() < bounds.bottom){
                    area = true;
                }

                velocityTracker.computeCurrentVelocity(1000);  // 1000:1s
                float xVelocity = velocityTracker.getXVelocity();
                // 1、判断除功能菜单与设置/下载菜单以外的区域 2、判断触控点为1个手指 3、判断是否需要开启巡航 4、判断手势形成的速度
                if (activityBinding && cruiseEnabled && area == false && Math.abs(xVelocity) >= 5000){
                    // 延迟时长配置
                    int MIN_DELAYTIME_CRUISE = 50; // 巡航时间间隔
                    getHandler().postDelayed(() -> runCruise(), MIN_DELAYTIME_CRUISE);
                }
                //释放VelocityTracker
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imagemosaic.SlideAction(e2.getX(), e2.getY());
                slidePosition = e2.getX();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (playHandler != null) {
                    playHandler.onClick(e);
                }
                imagemosaic.ClickAction(e.getX(), e.getY(), 0);
                return true;
            }

            public final void runCruise() {
                startCruise();
            }
        });
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imagemosaic.ZoomAction(detector.getScaleFactor());
                return false;
            }
        });
    }

    /**
     * Even types zoom from 1.0 up to 8.2 minus state/10, and odd types zoom from state/10 down to
     * 0, over 10 s. For example, state 10 gives 1.0→7.2 or 1.0→0. Types 0 and 1 are cancelled
     * after 140 ms, so only a short step plays. Cancelling still fires onAnimationEnd, which sends
     * the up event.
     */
    public void startZoomAnimation(int type) {
        if (zoomAnimator != null && zoomAnimator.isRunning()) return;
        float defScale = (float) state / 10;
        if (type % 2 == 0)
            zoomAnimator = ValueAnimator.ofFloat(1.0f, 7.2f - defScale + 1.0f);
        else
            zoomAnimator = ValueAnimator.ofFloat(defScale, 0.0f);
        zoomAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Press and release are reported around the animation, so imagemosaic sees it as
                // one gesture at slidePosition.
                imagemosaic.DownUpAction(slidePosition, 0.0f, 0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                imagemosaic.DownUpAction(slidePosition, 0.0F, 1);
            }
        });
        zoomAnimator.addUpdateListener(valueAnimator -> imagemosaic.ZoomAction((float) valueAnimator.getAnimatedValue()));
        zoomAnimator.setDuration(10000);
        zoomAnimator.setInterpolator(new LinearInterpolator());
        zoomAnimator.setStartDelay(15);
        zoomAnimator.start();
        if (type == 0 || type == 1) {
            getHandler().postDelayed(this::stopZoomAnimation, 140);
        }
    }

    public void sendDoubleTapAtOrigin() {
        imagemosaic.ClickAction(0.0f, 0.0f, 1);
    }

    public void stopSlideAnimation() {
        if (slideAnimator != null)
            slideAnimator.cancel();
    }

    /**
     * The cruise call comes before the running check, so with state 10 cruise starts even when a
     * slide is already running.
     */
    public void startSlideAnimation(int type) {
        if (state == 10) {
            startCruise();
        }
        if (slideAnimator != null && slideAnimator.isRunning())
            return;
        // Type 0 counts up from 0 to 100000, and any other type counts down from 100000 to 0. Over
        // 800 s this is a linear 125 units per second.
        float from = type == 0 ? 0.0F : 100000.0F;
        float to = type == 0 ? 100000.0F : 0.0F;
        // position at the moment the animation is set up
        float startPosition = slidePosition;
        slideAnimator = ValueAnimator.ofFloat(from, to);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                imagemosaic.DownUpAction(slidePosition, 0.0f, 0);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                imagemosaic.DownUpAction(slidePosition, 0.0f, 1);
            }
        });
        slideAnimator.addUpdateListener(valueAnimator -> {
            float diff = (float) valueAnimator.getAnimatedValue();
            // Both branches reduce to a position based only on startPosition. Type 0 gives
            // startPosition + diff, for example 540 + 200 = 740. Otherwise it gives startPosition
            // − (100000 − diff), so diff 99800 gives 540 − 200 = 340. Scroll updates to
            // slidePosition are overwritten on the next frame.
            if (type == 0)
                slidePosition += diff - (slidePosition - startPosition);
            else
                slidePosition -= from - diff - (startPosition - slidePosition);
            imagemosaic.SlideAction(slidePosition, 0.0f);
        });
        slideAnimator.setDuration(800000);
        slideAnimator.setInterpolator(new LinearInterpolator());
        slideAnimator.setStartDelay(15);
        slideAnimator.start();
    }

    /**
     * Replaces the fling exclusion rectangle and the state value in a single call.
     */
    public void setViewport(float l, float t, float r, float b, int screen) {
        bounds.set(l, t, r, b);
        state = screen;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-centres the slide position, for example width 1080 gives 540.
        this.slidePosition = w * 0.5f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down event is reported 50 px higher than the touch, while the up event uses the
            // raw y.
            imagemosaic.DownUpAction(event.getX(), event.getY() - 50.0F, 0);

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            } else {
                velocityTracker.clear();
            }
            velocityTracker.addMovement(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            imagemosaic.DownUpAction(event.getX(), event.getY(), 1);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            velocityTracker.addMovement(event);
        }

        // Long-press is switched off before the first event reaches the detector, so a held finger
        // never suppresses the scroll and fling callbacks.
        if (event.getPointerCount() == 1) {
            if (gestureDetector.isLongpressEnabled()){
                gestureDetector.setIsLongpressEnabled(false);
            }
            gestureDetector.onTouchEvent(event);

        } else {
            scaleDetector.onTouchEvent(event);
            // A multi-touch gesture blocks cruise on any fling until the next ACTION_UP restores
            // activityBinding.
            activityBinding = false;
        }

        if(event.getActionMasked() == MotionEvent.ACTION_UP){
            activityBinding = true;
        }
        // Every event is consumed, so the view keeps receiving the whole touch stream.
        return true;
    }

    public void setEnableCruise(boolean enabled) {
        cruiseEnabled = enabled;
    }

    public void stopZoomAnimation() {
        if (zoomAnimator != null)
            zoomAnimator.cancel();
    }

    public void sendClickAtOrigin() {
        imagemosaic.ClickAction(0.0f, 0.0f, 0);
    }

    public void startCruise() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // Screens taller than 1920 px use 0.45, others 0.48. The second argument is fixed at 0.2.
        float rescal = height > 1920 ? 0.45f : 0.48f;
        imagemosaic.Cruise(rescal, 0.2f);
    }

    public void setPlayHandler(PlayerCallbackHandler playHandler) {
        this.playHandler = playHandler;
    }
}
