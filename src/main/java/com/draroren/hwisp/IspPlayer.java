/*
 * Runs one hardware-ISP playback window around a GL surface view, creating its renderer lazily.
 * The first feedData call goes through prepareRender, which uses the prepared flag to post
 * createRenderer to the UI thread once. createRenderer builds an IspOpenGLRender with a
 * ForwardingInitListener, attaches it to the view and sets running. Frames are queued only while a
 * renderer exists, running is true and paused is false. pause and resume toggle paused and the
 * view, pause also frees the HandleRegistry entry, and release tears the renderer down and clears
 * running.
 */
package com.draroren.hwisp;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.brivotec.HandleRegistry;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import syroMex.Interface.OnIspZoomListener;
import syroMex.Interface.PlayerInfo;

public class IspPlayer {
    public int initIndex=0;//播放窗口index
    public String tag="";
    public String ipcId="";
    public IspOpenGLSurfaceView surfaceView;
    public IspOpenGLRender renderer;
    public final PlayerInfo playerInfo;
    /**
     * Set once by compareAndSet in prepareRender so only one createRenderer is posted; nothing
     * here resets it.
     */
    public AtomicBoolean prepared = new AtomicBoolean(false);
    public boolean paused; // Activity 是否 onPause
    /**
     * volatile so the write made by createRenderer on the UI thread is seen by whatever thread
     * calls feedData.
     */
    public volatile boolean running = false;   // 渲染是否已启动
    public IspInitListener listener;

    public IspPlayer(PlayerInfo playerInfo, int index, String tag, IspInitListener ispInitListener,
                     IspOpenGLSurfaceView... ispOpenGLSurfaceViews) {

        Log.i("hwispplay", "init hwispplay" + "   " + index);
        initIndex = index;
        this.playerInfo = playerInfo;
        this.tag = tag;
        ipcId = playerInfo.getIpcId();
        prepared = new AtomicBoolean(false);
        // The first view passed wins; with none, the view held by PlayerInfo is used.
        if (ispOpenGLSurfaceViews.length != 0) {
            surfaceView = ispOpenGLSurfaceViews[0];
        } else {
            surfaceView = playerInfo.getHwIspGLSurfaceView();
        }
        surfaceView.setPlayHandler(playerInfo.getCbHandler());
        running = false;
        paused = false;
        listener = ispInitListener;

    }

    public static IspOpenGLRender getRenderer(IspPlayer player) {
        return player.renderer;
    }

    public static PlayerInfo getPlayerInfo(IspPlayer player) {
        return player.playerInfo;
    }

    public static IspOpenGLSurfaceView getSurfaceView(IspPlayer player) {
        return player.surfaceView;
    }

    public static String getTag(IspPlayer player) {
        return player.tag;
    }

    public static IspInitListener getListener(IspPlayer player) {
        return player.listener;
    }


    /**
     * 喂给 IspOpenGLRender
     *
     * @param index
     * @param buffer
     * @param offset
     * @param length
     */
    public void feedData(int index, byte[] buffer, int offset, int length) {
        // Called on the UI thread, runOnUiThread runs createRenderer at once and this frame is
        // queued. From another thread creation is posted, and frames are dropped until it has run.
        if (renderer == null) {
            prepareRender();
        }
        // A local copy keeps release from nulling the field between the check and queueFrame.
        IspOpenGLRender currentRenderer = renderer;
        if (currentRenderer == null || paused || (!running)) {
            return;
        }
        currentRenderer.queueFrame(buffer, offset, length);
    }

    /**
     * 设置矫正镜头型号
     * @param isp_index
     */
    public void applyIntParam(Integer isp_index){
        // Ignored before the renderer exists and while paused.
        if(renderer!=null&&!paused)
        renderer.setIspIndex(isp_index);
    }

    public void release() {
        Log.i("hwispplay", tag + ":onDestroy " + ipcId);

        if (renderer != null) {

            /**
             * 先停掉 播放器
             */
            renderer.onDestroy();

            renderer.clearListener();
            if (surfaceView != null) {
                surfaceView.setIspHandle(-1);
                surfaceView.releaseSurface();

            }
            // pause also releases the handle that ForwardingInitListener registered under the same
            // ipc id and tag, and pauses the view.
            pause();
            renderer.onDestroy();
            renderer = null;

        }
        // Cleared even when no renderer was ever created.
        running = false;


    }
    public final void onZoomChanged(float curScale) {

        if(playerInfo.getCbHandler()!=null){
            // 整数部分与第一位小数
            int sRate=(int)(curScale*10)/10;
            int subRata=(int)(curScale*10)%10;
            int[] msgData = new int[2];
            msgData[0]= sRate;
            msgData[1]= subRata;
            playerInfo.getCbHandler().bussinessHandler(msgData,200020);
        }
    }


    /**
     * 适配surfaceView 刷新
     * 取消动画
     */
    public void refreshSurface() {
        if (surfaceView != null) {
            surfaceView.cancelZoomAnimation();
        }
    }

    public void takePicture(boolean bshare,int isIspIndex, int cur_ratio, String screenImageSize) {
        if (renderer != null) {
            // TextUtils.isEmpty covers both null and "", and either falls back to the capture
            // target size.
            String curScreenImageSize = playerInfo.getScreenImageSize();
            if (TextUtils.isEmpty(curScreenImageSize)) {
                curScreenImageSize = playerInfo.getTargetSizeForCapture();
            }
            Bitmap bitmap =  renderer.captureScaled(isIspIndex, playerInfo.getIpcPreviewPicFolder(), playerInfo.getIpcPreviewPicFilename(),curScreenImageSize,screenImageSize);
            // Only a shared capture that produced a bitmap is reported, tagged with this window's
            // index.
            if(bshare&&bitmap!=null){
                playerInfo.getCbHandler().onTakePic(bitmap,initIndex);
            }
        }
    }

    // 前后台切换 开启和停止数据和解码的接入
    public void resume() {

        Log.i("hwispplay", tag + ":onResume initIndex:" + initIndex + " " + ipcId);
        if (playerInfo != null) {
            try {
                // paused is set before the view call, so it stays false even if onResume throws
                // and the exception is swallowed.
                paused = false;
                surfaceView.onResume();
            } catch (Exception e) {
            }
        }

    }

    /**
     * 设置缩放
     *
     * @param zoom
     */
    public void setZoom(final int zoom) {
        if (surfaceView != null) {
            surfaceView.animateZoom(zoom, false);
        }
    }



    /**
     * 根据播放状态 改变矫正画面
     *
     * @param ispconfigjson
     * @param mlensId
     * @return
     */
    public boolean applyParams(HashMap ispconfigjson, String mlensId) {
        boolean result = false;
        if (renderer != null && ispconfigjson != null) {
          // Returns false when there is no renderer or no config; otherwise it returns the
          // renderer's answer.
          result = renderer.startRecording(ispconfigjson,mlensId);
        }
        return result;
    }

    public void capture(boolean shared,final int openGlIndex, final int vtu, String paramString) {
        Log.i("hwispplay", tag + ":capture");
        if (renderer != null) {
            String screenImageSize = playerInfo.getScreenImageSize();
            if (TextUtils.isEmpty(screenImageSize)) {
                screenImageSize = playerInfo.getTargetSizeForCapture();
            }
            boolean result=false;
            if (TextUtils.isEmpty(paramString)) {
                result=renderer.saveSnapshot(openGlIndex, playerInfo.getIpcPreviewPicFolder(), playerInfo.getIpcPreviewPicFilename(), screenImageSize);
            } else {
                // The path is split after its last slash. "/a/b/pic.jpg" gives folder "/a/b/" and
                // filename "pic.jpg"; with no slash, i becomes 0, the folder is "" and the whole
                // string is the filename.
                int i = paramString.lastIndexOf("/");
                i = i + 1;
                String folder = paramString.substring(0, i);
                String filename = paramString.substring(i);
                result=renderer.saveSnapshot(openGlIndex, folder, filename, screenImageSize);
            }
            if(shared&&result){
                // Unlike takePicture, the callback gets null instead of a bitmap.
                playerInfo.getCbHandler().ontakePic(null);
            }
        }
    }

    public void setAppIsp(String appIsp) {
        if (renderer != null) {
            renderer.updateAppIsp(appIsp);
        }
    }

    public void clearBuffer() {
        if (renderer != null) {
            renderer.stopRecording();
        }
    }

    /**
     * 是否可以接收数据
     * supposed to accept data.
     */
    public boolean isReady() {
        // False until createRenderer has run.
        return renderer != null ? renderer.isReady() : false;
    }


    public boolean isRunning() {
        return running;
    }


    public void setOnIspZoomListener(OnIspZoomListener onZoomListener) {
    }

    /**
     * 设置当前缩放比例
     *
     * @param scale
     */
    public void setScale(float scale) {
        if (surfaceView != null) {
            surfaceView.setCurScale(scale);
        }
    }

    public void pause() {

        Log.i("hwispplay", tag + ":onPause  initIndex:" + initIndex + " " + ipcId);
        if (playerInfo != null) {
            // Runs on every pause, including the one inside release, before the view is paused.
            HandleRegistry.getInstance().release(playerInfo.getIpcId(), tag);
            try {
                // Set before the view call so feedData stops queuing even if onPause throws.
                paused = true;

                surfaceView.onPause();
            } catch (Exception e) {
            }
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void prepareRender() {
        // Without a view nothing is posted and prepared stays false, so a later call can still
        // try.
        if (surfaceView == null) return;
        // Only the caller that flips false to true posts creation; later feedData calls pass
        // through without effect.
        if (prepared.compareAndSet(false, true)) {
            Log.i("hwispplay", "init prepareRender");
            // 视图线程初始化
            playerInfo.getActivity().runOnUiThread(this::createRenderer);
        }
    }

    /**
     * Runs on the UI thread via prepareRender. The renderer gets a forwarder so init results reach
     * the external listener, and running is set last so feedData only queues once the view is
     * wired.
     */
    public final void createRenderer() {
        ForwardingInitListener forwarder = new ForwardingInitListener(this);
        renderer = new IspOpenGLRender(initIndex, playerInfo.getAppIsp(),playerInfo.getIspIllumIndex(),playerInfo.getActivity(), forwarder);
        renderer.setGlView(surfaceView);
        surfaceView.setRenderer(renderer);
        // 立即设置可见
        surfaceView.setVisibility(View.VISIBLE);
        running = true;

        // Zoom changes from the view come back through onZoomChanged to the callback handler.
        surfaceView.setOnIspZoomListener2(this::onZoomChanged);
    }

    /**
     * Implemented by ForwardingInitListener, which wraps the caller's instance of this same
     * interface.
     */
    public interface IspInitListener {
        void onInitSuccess();          // initIsp 回调

        void onInitFailed(int ret, String msg);  // 失败回调

        void onReleased();
    }
}
