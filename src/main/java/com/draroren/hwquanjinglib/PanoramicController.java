/*
 * Replaces a player's pan surface view with a fisheye panorama GLSurfaceView and feeds that view
 * decoded frames. The constructor builds the hidden view and its FisheyeRenderer, and registers
 * the view with PlayerInfo in place of the original pan surface view. It then inserts the view
 * into the layout next to an existing player view. onFrame pushes each frame to the renderer and
 * reports a display mode once through the player callback. Other methods pass pause, resume,
 * capture, mode and visibility requests to the renderer or view, and release detaches the view,
 * restores the original surface view and clears the renderer, view, callback and player
 * references.
 */
package com.draroren.hwquanjinglib;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.FileOutputStream;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Interface.PlayerInfo;

public class PanoramicController {

    public HwFisheyePanoGlView panoView = null;         //自定义GLSurfaceView
    public boolean panoramicInitialized = false;        //初始化数据状态
    public int displayMode = 1;                         //鱼眼模式
    public PlayerInfo playerInfo;                       //播放器信息
    public PlayerCallbackHandler callbackHandler;       //播放器回调
    /**
     * Set only once a handler exists, so the mode callback is sent at most once per controller.
     */
    public boolean callbackSent = false;                //是否已回调显示模式

    public FisheyeRenderer renderer = null;
    public ClickListener clickListener;
    public GLSurfaceView originalSurfaceView;

    public boolean panoramicReady = false;
    public float density = 0f;

    public static interface TakePicListener {
        void onTakePic(int width, int height, Bitmap bitmap);
    }

    public static interface ClickListener {
        void onClick(MotionEvent e);
    }

    public PanoramicController(
            PlayerInfo playerInfo,
            PlayerCallbackHandler callbackHandler,
            TakePicListener takePicListener
    ) {
        this.playerInfo = playerInfo;
        // Kept so release can put this view back into PlayerInfo.
        originalSurfaceView = playerInfo.getGlPanSurfaceView();
        this.density = playerInfo.getActivity().
                getApplicationContext().
                getResources().
                getDisplayMetrics().density;

        panoView = new HwFisheyePanoGlView(playerInfo.getActivity());
        // Starts hidden; setPanoVisibility shows it.
        panoView.setVisibility(View.GONE);

        // Copies the GL surface view's layout params; attachView replaces them with those of the
        // view it inserts next to whenever it finds a parent.
        ViewGroup.LayoutParams layoutParams = playerInfo.getGlSurfaceView().getLayoutParams();
        panoView.setLayoutParams(layoutParams);

        // Passes 0.5 for all three numeric parameters. Native init runs here only if PlayerInfo
        // supplies a non-empty Z parameter; otherwise reinit must do it.
        renderer = new FisheyeRenderer(playerInfo.getActivity(), 0.5f, 0.5f, 0.5f,
                playerInfo.getPanoramicZParam());
        renderer.setTakePicListener(takePicListener);

        panoView.setRenderer(renderer);
        panoView.setTouchListener(renderer, 1);

        // From here on PlayerInfo hands out panoView as its pan surface view until release.
        playerInfo.setGlPanSurfaceView(panoView);

        attachView();

        this.callbackHandler = callbackHandler;
    }

    public String storagePath = Environment.getExternalStorageDirectory().getPath();
    public FileOutputStream outputStream = null;

    public void pause() {
        if (renderer != null)
            renderer.pause();
    }

    public void reinit(float paramX, float paramY, float paramZ, String key) {
        if (renderer != null) {
            renderer.init(paramX, paramY, paramZ, key);
        }
    }

    public void resumeRender() {
        if (renderer != null)
            renderer.resume();
    }

    /*
    * 将外部显示模式转换为鱼眼显示模式，其他模式不处理
    * */
    public void setDisplayMode(int mode) {
        // Maps external mode numbers to fisheye modes: 12 gives fisheye mode 2 and 13 gives 7. Any
        // other value, such as 1 or 5, makes no native call.
        switch (mode) {
            case 0:
                renderer.setDisplayMode(0);
                break;
            case 3:
                renderer.setDisplayMode(1);
                break;
            case 6:
                renderer.setDisplayMode(3);
                break;
            case 7:
                renderer.setDisplayMode(5);
                break;
            case 10:
                renderer.setDisplayMode(4);
                break;
            case 11:
                renderer.setDisplayMode(6);
                break;
            case 12:
                renderer.setDisplayMode(2);
                break;
            case 13:
                renderer.setDisplayMode(7);
                break;
            default:
                break;
        }
    }

    public final void attachView() {
        ViewGroup parent = null;
        View targetView = null;

        // Prefers the pan scroll view when it differs from the plain scroll view and sits in a
        // ViewGroup; otherwise falls back to the GL surface view.
        if (playerInfo.getPanScrollView() != null && playerInfo.getPanScrollView() != playerInfo.getScrollView() && playerInfo.getPanScrollView().getParent() instanceof ViewGroup) {
            targetView = playerInfo.getPanScrollView();
            parent = (ViewGroup) playerInfo.getPanScrollView().getParent();
            panoView.setLayoutParams(playerInfo.getPanScrollView().getLayoutParams());
        } else if (playerInfo.getGlSurfaceView() != null && playerInfo.getGlSurfaceView().getParent() instanceof ViewGroup) {
            targetView = playerInfo.getGlSurfaceView();
            parent = (ViewGroup) playerInfo.getGlSurfaceView().getParent();
            panoView.setLayoutParams(playerInfo.getGlSurfaceView().getLayoutParams());
        }

        // When neither candidate has a ViewGroup parent, panoView stays out of the layout.
        if (parent == null) return;

        // Removes panoView from any current parent first, so attachView can run again; Android
        // refuses to add a view that already has a parent.
        detachView(panoView);
        int index = targetView == null ? -1 : parent.indexOfChild(targetView);
        // Inserting at index + 1 places panoView right after the target, so it draws above it; a
        // target at child 2 puts panoView at child 3.
        if (index >= 0 && index < parent.getChildCount())
            parent.addView(panoView, index + 1);
        else
            parent.addView(panoView);
    }

    public void onFrame(byte[] frame, int width, int height) {
        // The native X, Y and R values are read from PlayerInfo on the first frame only.
        if (!panoramicInitialized) {
            hwpnjni.HouWeiFisheyeSetXYR(playerInfo.getPanoramic_x(), playerInfo.getPanoramic_y()
                    , playerInfo.getPanoramic_r());
            panoramicInitialized = true;
        }
        if (panoView != null) {
            renderer.offerFrame(frame, width, height);
            // A square frame gives mode 0 and any other shape gives mode 1; a 1080x1080 frame
            // reports 0 and a 1920x1080 frame reports 1.
            if (width == height) {
                displayMode = 0;
            } else {
                displayMode = 1;
            }

            // The mode comes from the first frame that arrives while a handler is set; later
            // changes in frame shape are not reported.
            if (!callbackSent) {
                if (callbackHandler != null) {
                    callbackSent = true;
                    callbackHandler.bussinessHandler(displayMode, 200002);
                }
            }
        }
    }

    public final void detachView(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(view);
        }
    }

    public void release() {
        detachView(panoView);
        if (playerInfo != null) {
            // Restores the surface view PlayerInfo held before this controller replaced it.
            playerInfo.setGlPanSurfaceView(originalSurfaceView);
        }

        // After this, the null-checked methods pause, reinit, resumeRender, requestCapture and
        // setPanoVisibility do nothing.
        renderer = null;
        panoView = null;
        callbackHandler = null;
        playerInfo = null;
    }

    public void setClickListener(ClickListener l) {
        this.clickListener = l;
        if (panoView != null) {
            // The adapter reads the clickListener field at click time, so a later call changes the
            // target. When panoView is null, no callback is set up.
            panoView.setClickCallBack(new HwFisheyePanoGlView.ClickListener() {
                @Override
                public void onClick(MotionEvent e) {
                    clickListener.onClick(e);
                }
            });
        }
    }

    /**
     * The picture is taken on the render thread at the next drawn frame and goes to the
     * TakePicListener given to the constructor.
     */
    public void requestCapture() {
        if (renderer != null) {
            renderer.requestCapture();
        }
    }

    public void setPanoVisibility(int vis) {
        if (panoView != null) {
            panoView.setVisibility(vis);
        }
    }
}
