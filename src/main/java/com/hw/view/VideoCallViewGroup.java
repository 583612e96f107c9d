/*
 * Lays out a video-call screen: one or two full-width 16:9 GL surfaces stacked below a top offset,
 * a matching placeholder image over each, a loading spinner, and a small TextureView window in the
 * top-right corner for the local camera. Callers set the sensor count and video size, then call
 * layoutViews, which sizes the arrays and the small window from those values. frontView records
 * which view is currently the small floating window, and the drag, swap and crop code all read it.
 * onInterceptTouchEvent decides per gesture whether to drag that window or to catch a touch
 * outside every surface and control, and onTouchEvent then routes to handleTouch or handleTouchUp.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.brivotec.DensityUtil;
import com.hw.rtsp.camera.CameraHelper;
import com.brivotec.StatusBarUtil;
import com.draroren.hwopengl.HwOpenGLSurfaceView;

public class VideoCallViewGroup extends FrameLayout {
    public View controlsView;
    /**
     * Read by layoutViews and the create methods to size the surface and placeholder arrays, so it
     * must be set before layoutViews runs.
     */
    public int sensorCount = 1;
    public boolean onlyAudio;

    /**
     * Position of the previous touch event, so each ACTION_MOVE drags by the delta since the last
     * event rather than since ACTION_DOWN.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Set on ACTION_DOWN when the touch lands on the small floating window, and cleared by
     * handleTouch on ACTION_UP or ACTION_CANCEL.
     */
    public boolean isDraggingFront;
    public float touchDownX;
    public float touchDownY;
    public int targetPerViewHeight;
    public int targetPerViewWidth;
    public int videoHeight;
    public int videoWidth;
    /**
     * Whichever view is the small floating window: the TextureView after layoutViews, or the first
     * GL surface after a swap.
     */
    public View frontView;
    public TextureView textureView;
    public ProgressBar loadingView;
    public ImageView[] placeholderViews;
    public GLSurfaceView[] surfaceViews;
    public CameraHelper.Facing currentFacing = CameraHelper.Facing.FRONT;
    /**
     * Camera frame size used by updateTextureTransform for the center crop; both must be non-zero
     * before a crop is computed.
     */
    public int sourceWidth;
    public int sourceHeight;
    /**
     * Status-bar height plus the gap above the first surface; surfaces, placeholders and the
     * spinner are all placed from it.
     */
    public int contentTopOffset;
    public OnTouchViewListener touchListener;
    /**
     * True while a two-sensor gesture started outside both surfaces and every visible control, so
     * the whole gesture is consumed and its release is reported.
     */
    public boolean isTouchIntercepted;
    public ImageView directionIndicatorView;

    public VideoCallViewGroup(@NonNull Context context) {
        super(context);
    }

    public VideoCallViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCallViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after the view is laid out, because it reads the on-screen position of
     * tv_microphones, and after setVideoSize, because a zero video size makes the float ratios
     * infinite or NaN.
     */
    public void layoutViews() {
        controlsView = findViewById(R.id.cl_buttons);
        surfaceViews = new GLSurfaceView[sensorCount];
        placeholderViews = new ImageView[sensorCount];
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Uses the short screen side as width and the long side as height, so the result is the
        // same whichever way the device is held.
        int width = Math.min(screenWidth, screenHeight);
        int height = Math.max(screenWidth, screenHeight);
        // Height of one full-width 16:9 surface; for a 1080-pixel width it is 1080 / 16 * 9 = 607.
        int per16Height = (int) ((float) width / 16 * 9);
        int top;
        if (sensorCount == 2) {
            top = DensityUtil.dp2px(30);
        } else {
            int[] localtion = new int[2];
            findViewById(R.id.tv_microphones).getLocationOnScreen(localtion);
            top = DensityUtil.dp2px(100);
            // With one sensor the gap is half the space between the surface height and the
            // microphones label; a label at y 1400 gives (1400 - 607) / 2 = 396. A label not yet
            // placed reports 0, so the 100dp default stays.
            if (localtion[1] > per16Height) {
                top = (localtion[1] - per16Height) / 2;
            }
        }
        contentTopOffset = StatusBarUtil.getStatusBarHeight(getContext()) + top;
        // The small window starts at 30% of the width with the video's aspect ratio; 1080 wide and
        // 640x480 video give 324 x 243.
        targetPerViewWidth = (int) ((float) width * 0.3f);
        targetPerViewHeight = (int) ((float) targetPerViewWidth * ((float) videoHeight / videoWidth));
        // With one sensor the window may be no taller than the top gap; when clamped, the width is
        // recomputed from the video aspect so the window keeps its shape.
        if (sensorCount != 2 && targetPerViewHeight > top) {
            targetPerViewHeight = top;
            targetPerViewWidth = (int) ((float) targetPerViewHeight * ((float) videoWidth / videoHeight));
        }
        // 小窗口高度不超过传感器画面下方剩余的空间
        int freeSpace = height - contentTopOffset - per16Height * sensorCount;
        if (targetPerViewHeight > freeSpace) {
            targetPerViewHeight = freeSpace;
            targetPerViewWidth = (int) ((float) targetPerViewHeight * ((float) videoWidth / videoHeight));
        }
        // Surfaces are added first and the TextureView afterwards, so the small window is drawn
        // above them; the controls are raised in between, so they sit above the surfaces and
        // placeholders but below the small window.
        createSurfaceViews(width);
        createPlaceholderViews(width);
        if (controlsView != null) {
            controlsView.bringToFront();
        }
        createTextureView(width, targetPerViewWidth, targetPerViewHeight);
        createLoadingView();
        // The TextureView starts as the small floating window; swapFrontView later trades this
        // role with the first surface.
        frontView = textureView;
    }

    public void setFacing(CameraHelper.Facing facing) {
        currentFacing = facing;
    }

    public View getFrontView() {
        return frontView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public int getTargetPerViewHeight() {
        return targetPerViewHeight;
    }

    public int getTargetPerViewWidth() {
        return targetPerViewWidth;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * Sizes for the other facing are dropped, so on a camera switch setFacing must change first.
     * The crop uses the small-window size, or the whole group while the TextureView is full
     * screen.
     */
    public void setSourceSize(CameraHelper.Facing facing, int width, int height) {
        if (currentFacing == facing) {
            this.sourceWidth = width;
            this.sourceHeight = height;
            // A null frontView, before layoutViews, falls to the small-window size as well.
            if (frontView != null && frontView != textureView) {
                updateTextureTransform(getWidth(), getHeight());
            } else {
                updateTextureTransform(targetPerViewWidth, targetPerViewHeight);
            }
        }

    }

    /**
     * Requires layoutViews to have run, since the placeholder array is only created there.
     */
    public void hidePlaceholders() {
        for (ImageView imageView : placeholderViews) {
            imageView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void stopPreview() {
        hidePlaceholders();
    }

    /**
     * -1 hides the indicator; 1 to 4 put it flush against the left, right, top or bottom edge of
     * the first surface, centered along that edge, rotated 180, 0, 270 or 90 degrees. Any other id
     * gives no position, so nothing changes.
     */
    public void showDirectionIndicator(int cameraId) {
        try {
            if (cameraId == -1) {
                if (directionIndicatorView != null) {
                    directionIndicatorView.setVisibility(GONE);
                }
                return;
            }
            int viewSize = getResources().getDimensionPixelSize(R.dimen.dp_100);
            // Created once and added last, so it lies above the surfaces; later calls only move
            // it.
            if (directionIndicatorView == null) {
                directionIndicatorView=new ImageView(getContext());
                directionIndicatorView.setImageResource(R.drawable.con_dire);
                ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(viewSize,viewSize);
                addView(directionIndicatorView,layoutParams);
            }
            View parentView = surfaceViews[0];
            int x = -1, y = -1;
            int left = parentView.getLeft();
            int top = parentView.getTop();
            int right = parentView.getRight();
            int bottom = parentView.getBottom();
            float rotation = 0;
            // Example: a surface spanning top 300 to bottom 907 with viewSize 300 gives x = left
            // and y = 300 + (607 - 300) / 2 = 453.
            if (cameraId == 1) {//左
                x = left;
                y = top + ((bottom - top) - viewSize) / 2;
                rotation = 180;
            } else if (cameraId == 2) {//右
                x = right - viewSize;
                y = top + ((bottom - top) - viewSize) / 2;
                rotation = 0;
            } else if (cameraId == 3) {//上
                x = left + ((right - left) - viewSize) / 2;
                y = top;
                rotation = 270;
            } else if (cameraId == 4) {//下
                x = left + ((right - left) - viewSize) / 2;
                y = bottom - viewSize;
                rotation = 90;
            }
            // Translation offsets the indicator from the group's top-left corner, because its
            // plain layout params carry no margins.
            if (x >= 0 && y >= 0) {
                directionIndicatorView.setTranslationX(x);
                directionIndicatorView.setTranslationY(y);
                directionIndicatorView.setRotation(rotation);
                directionIndicatorView.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public void showPlaceholders() {
        for (ImageView imageView : placeholderViews) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_DOWN decides dragging, and only while video is shown; the flag then
            // holds for the rest of the gesture.
            if (!onlyAudio && ev.getAction() == MotionEvent.ACTION_DOWN) {
                GLSurfaceView sensor1 = surfaceViews[0];
                isDraggingFront = (frontView == textureView && isTouchInside(ev, textureView))
                        || (frontView == sensor1 && isTouchInside(ev, sensor1));
            }
            // Only in two-sensor mode: a touch that hits neither surface nor any visible child of
            // the controls layout is intercepted, so the listener can react to a tap on empty
            // space.
            if (!isDraggingFront && sensorCount == 2) {
                isTouchIntercepted = true;
                for (int sensorIndex = 0; sensorIndex < sensorCount; sensorIndex++) {
                    if (isTouchInside(ev, surfaceViews[sensorIndex])) {
                        isTouchIntercepted = false;
                        break;
                    }
                }
                //如果画面都没触摸到，则检查是否触碰到了控制布局
                if (isTouchIntercepted) {
                    if (controlsView instanceof ViewGroup) {
                        ViewGroup viewGroup=(ViewGroup) controlsView;
                        for (int i=0;i<viewGroup.getChildCount();i++){
                            View view=viewGroup.getChildAt(i);
                            if(view==null||view.getVisibility()!=View.VISIBLE){
                                continue;
                            }
                            if(isTouchInside(ev, view)){
                                isTouchIntercepted = false;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Returning true sends this event and the rest of the gesture to onTouchEvent instead of
        // the children.
        return isDraggingFront || isTouchIntercepted;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the first sizing, when there is no earlier size and no window has been placed yet.
        if (oldw == 0 || oldh == 0) {
            return;
        }
        // When the group narrows, the window is pulled left so its right edge meets the new edge;
        // shrinking 1080 to 800 with a 324-wide window at left 756 gives leftMargin 476.
        if (w < oldw) {
            if (frontView != null && frontView.getRight() > w) {
                ((MarginLayoutParams) frontView.getLayoutParams()).leftMargin = w - frontView.getWidth();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isDraggingFront) {
            return handleTouch(event);
        } else if(isTouchIntercepted){
            return handleTouchUp(event);
        }else {
            return super.onTouchEvent(event);
        }
    }

    public GLSurfaceView getSurfaceView(int sensorIndex) {
        return surfaceViews[sensorIndex];
    }

    /**
     * Places the window flush with the right edge, just below the status bar rather than at
     * contentTopOffset.
     */
    public final void createTextureView(int containerWidth, int width, int height) {
        textureView = new TextureView(getContext());
        LayoutParams layoutParams = new LayoutParams(width, height);
        layoutParams.leftMargin = containerWidth - width;
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
        addView(textureView, layoutParams);
    }

    public final void createLoadingView() {
        try {
            loadingView = new ProgressBar(getContext(), null, 0, R.style.style_progress_spinner);
            loadingView.setVisibility(View.GONE);
            int size = getResources().getDimensionPixelSize(R.dimen.dp_40);
            LayoutParams layoutParams = new LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Centers the spinner vertically over the whole stack of surfaces, so it must be
            // created after createSurfaceViews; one 607-high surface and a 120-pixel spinner give
            // contentTopOffset + 243.
            int centerHeight = surfaceViews[0].getLayoutParams().height * sensorCount;
            layoutParams.topMargin = contentTopOffset + (centerHeight - size) / 2;
            addView(loadingView, layoutParams);
        } catch (Exception e) {
        }
    }

    public void setOnTouchViewListener(OnTouchViewListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Audio-only shrinks the TextureView to 1x1 instead of removing it; leaving audio-only
     * restores the small size flush with the right edge, while the top margin is left unchanged.
     * Repeated calls with the same value do nothing.
     */
    public void setOnlyAudio(boolean onlyAudio) {
        if (this.onlyAudio == onlyAudio) return;
        this.onlyAudio = onlyAudio;
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) textureView.getLayoutParams();
        if (onlyAudio) {
            params.width = 1;
            params.height = 1;
        } else {
            params.width = targetPerViewWidth;
            params.height = targetPerViewHeight;
            params.leftMargin = getWidth() - params.width;
        }
        textureView.requestLayout();
    }

    public void setSensorCount(int sensorCount) {
        this.sensorCount = sensorCount;
    }

    public ImageView getPlaceholderView(int sensorIndex) {
        return placeholderViews[sensorIndex];
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * Uses the same size and top margins as createSurfaceViews, so each placeholder covers its
     * surface; they are added later and so are drawn above the surfaces.
     */
    public final void createPlaceholderViews(int width) {
        for (int i = 0; i < sensorCount; i++) {
            ImageView placeholder = new ImageView(getContext());
            placeholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
            placeholder.setImageResource(R.drawable.bg_temp_video);
            int per16Height = (int) ((float) width / 16 * 9);
            LayoutParams layoutParams = new LayoutParams(width, per16Height);
            placeholder.setVisibility(View.GONE);
            layoutParams.topMargin = contentTopOffset + i * per16Height;
            addView(placeholder, layoutParams);
            placeholderViews[i] = placeholder;
        }
    }

    /**
     * Surface i sits at contentTopOffset + i * per16Height, so two sensors stack directly one
     * under the other; all start GONE.
     */
    public final void createSurfaceViews(int width) {
        for (int i = 0; i < sensorCount; i++) {
            GLSurfaceView surfaceView = new HwOpenGLSurfaceView(getContext());
            int per16Height = (int) ((float) width / 16 * 9);
            LayoutParams layoutParams = new LayoutParams(width, per16Height);
            surfaceView.setVisibility(View.GONE);
            layoutParams.topMargin = contentTopOffset + i * per16Height;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            addView(surfaceView, layoutParams);
            surfaceViews[i] = surfaceView;
        }
    }

    /**
     * Compares the event's position in this group with the view's bounds, which are in the
     * parent's coordinates. Edges count as outside, GONE views never match, and INVISIBLE views
     * still can.
     */
    public final boolean isTouchInside(MotionEvent ev, View surfaceView) {
        if (surfaceView.getVisibility() == View.GONE) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        return x > surfaceView.getLeft() && x < surfaceView.getRight() && y > surfaceView.getTop() && y < surfaceView.getBottom();
    }

    /**
     * Consumes every event of an intercepted gesture; the flag is cleared and the listener called
     * on ACTION_UP only when a listener is set.
     */
    public final boolean handleTouchUp(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            if (touchListener != null) {
                isTouchIntercepted=false;
                touchListener.onTouchViewReleased();
            }
        }
        return true;
    }

    public final boolean handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                dragFrontView(x, y);
                break;
            case MotionEvent.ACTION_UP:
                float diffX = Math.abs(x - touchDownX);
                float diffY = Math.abs(y - touchDownY);
                // A release within 1 pixel of the press counts as a tap, and only in single-sensor
                // mode does a tap swap the window with the surface.
                if (diffX <= 1 && diffY <= 1 && sensorCount == 1) {
                    swapFrontView();
                }
                isDraggingFront = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDraggingFront = false;
                break;
            default:
        }
        // Stored after every event, so the next ACTION_MOVE measures its delta from here.
        lastTouchX = x;
        lastTouchY = y;
        return true;
    }

    /**
     * A TextureView stretches the frame to its bounds, so one axis is scaled back up to the source
     * aspect and centered, which center-crops. Example: a 640x480 source (1.333) in 1080x2340
     * (0.4615) gives scaleX 2.889 and dx (1080 - 3120) / 2 = -1020.
     */
    public final void updateTextureTransform(int containerWidth, int containerHeight) {
        float surfaceRatio = (float) sourceWidth / sourceHeight;
        float containerRatio = (float) containerWidth / containerHeight;

        float scaleX = 1f;
        float scaleY = 1f;

        if (containerRatio < surfaceRatio) {
            // 填充高度，裁剪宽度
            scaleX = surfaceRatio / containerRatio;
        } else {
            // 填充宽度，裁剪高度
            scaleY = containerRatio / surfaceRatio;
        }

        // 设置居中平移
        float dx = (containerWidth - containerWidth * scaleX) / 2f;
        float dy = (containerHeight - containerHeight * scaleY) / 2f;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(dx, dy);

        textureView.setTransform(matrix);
    }

    /**
     * Moves the window by the finger delta and clamps its margins so it stays inside the group;
     * newRight holds the new top margin.
     */
    public final void dragFrontView(float x, float y) {
        float dx = x - lastTouchX;
        float dy = y - lastTouchY;
        FrameLayout.LayoutParams params = (LayoutParams) frontView.getLayoutParams();
        float newRight = params.topMargin + dy;
        float newLeft = params.leftMargin + dx;
        if (newRight < 0) {
            newRight = 0;
        } else if (newRight > getHeight() - frontView.getHeight()) {
            newRight = getHeight() - frontView.getHeight();
        }
        if (newLeft < 0) {
            newLeft = 0;
        } else if (newLeft > getWidth() - frontView.getWidth()) {
            newLeft = getWidth() - frontView.getWidth();
        }
        params.topMargin = (int) newRight;
        params.leftMargin = (int) newLeft;
        frontView.requestLayout();
    }

    public void swapFrontView() {
        FrameLayout.LayoutParams textureViewParams = (LayoutParams) textureView.getLayoutParams();
        View view = surfaceViews[0];
        FrameLayout.LayoutParams surfaceViewParams = (LayoutParams) view.getLayoutParams();
        if (controlsView != null) {
            controlsView.bringToFront();
        }
        // Texture window to full screen: the first surface becomes a floating window at 45% of the
        // width, in 16:9, placed where the texture window was. It snaps to the bottom or right
        // edge when it would overflow, or when the texture window touched the bottom.
        if (frontView == textureView) {
            //传感器画面缩小到小窗口，TextureView 铺满
            surfaceViewParams.width = (int) (getWidth() * 0.45);

            surfaceViewParams.height = (int) ((float) surfaceViewParams.width / 16 * 9);
            view.bringToFront();
            frontView = view;
            if (textureViewParams.topMargin + surfaceViewParams.height >= getHeight() || textureViewParams.topMargin + textureViewParams.height == getHeight()) {
                surfaceViewParams.topMargin = getHeight() - surfaceViewParams.height;
            } else {
                surfaceViewParams.topMargin = textureViewParams.topMargin;
            }
            surfaceViewParams.gravity = Gravity.TOP | Gravity.START;
            // Example: 1080 wide gives a 486-pixel surface; a texture window at left 756 would
            // reach 1242, so the surface snaps to left 594.
            if (textureViewParams.leftMargin + surfaceViewParams.width >= getWidth()) {
                surfaceViewParams.leftMargin = getWidth() - surfaceViewParams.width;
            } else {
                surfaceViewParams.leftMargin = textureViewParams.leftMargin;
            }
            textureViewParams.width = LayoutParams.MATCH_PARENT;
            textureViewParams.height = LayoutParams.MATCH_PARENT;
            textureViewParams.topMargin = 0;
            textureViewParams.leftMargin = 0;
            updateTextureTransform(getWidth(), getHeight());
        } else {
            //TextureView 缩小到小窗口，传感器画面恢复原位
            textureViewParams.width = targetPerViewWidth;
            textureViewParams.height = (int) ((float) textureViewParams.width / sourceWidth * sourceHeight);
            textureView.bringToFront();
            frontView = textureView;
            if (surfaceViewParams.topMargin + textureViewParams.height >= getHeight()) {
                textureViewParams.topMargin = getHeight() - textureViewParams.height;
            } else {
                textureViewParams.topMargin = surfaceViewParams.topMargin;
            }
            if (surfaceViewParams.leftMargin + textureViewParams.width >= getWidth() || surfaceViewParams.leftMargin + surfaceViewParams.width == getWidth()) {
                textureViewParams.leftMargin = getWidth() - textureViewParams.width;
            } else {
                textureViewParams.leftMargin = surfaceViewParams.leftMargin;
            }
            updateTextureTransform(textureViewParams.width, textureViewParams.height);
            // The surface goes back to full width at contentTopOffset, in the same place
            // layoutViews gave it.
            surfaceViewParams.width = getWidth();
            surfaceViewParams.height = (int) ((float) getWidth() / 16 * 9);
            surfaceViewParams.topMargin = contentTopOffset;
            surfaceViewParams.leftMargin = 0;
            surfaceViewParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
        // Raising the indicator last keeps it above the new floating window.
        if (directionIndicatorView != null) directionIndicatorView.bringToFront();
        requestLayout();
    }

    /**
     * Notified when a gesture that started outside every surface and control is released.
     */
    public interface OnTouchViewListener {
        void onTouchViewReleased();
    }
}
