/*
 * Keeps one shared manager that drives a single MkvDownloadWrapper, which records from a media
 * host into a file. startDownload stops any running downloader and builds a new one. The new
 * wrapper's callback forwards only connect errors and business messages to the stored listener.
 * The file-name provider and count are set before start() is called. release stops the downloader
 * and clears the shared instance, so the next getInstance call builds a fresh manager.
 */
package com.brivotec;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.HashMap;

import syroMex.Interface.MkvDownloadWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Webrtc.HwMsgInterface;

public class DownloadManager {
    public MkvDownloadWrapper downloader = null;
    public DownloadListener2 listener;
    public static DownloadManager instance;
    public String filePath;

    public interface DownloadListener2 {

        void onConnectError(String directMediaHost, int directMediaPort);

        void bussinessHandler(Object msgKindTmp, int directMediaPort);
    }

    /**
     * Creates the instance lazily on first use. After release() sets it to null, a new manager is
     * created here.
     */
    public static DownloadManager getInstance() {
        if (null == instance)
            instance = new DownloadManager();
        return instance;
    }

    public void release() {
        if (downloader != null) {
            downloader.stopDownload();
            downloader = null;

        }
        if (instance != null) instance = null;
    }


    public void startDownload(final String directMediaHost, final int directMediaPort, String fName, HashMap custom, int playChl, final int secs, int msecs, int fromSecs, boolean mediaChlType,
                              boolean encryptType, final String clientReflect, HwMsgInterface hwCallByDev, String ctId, AbstractPlayer.RecordFileNameProvider uriResolver, final DownloadListener2 listener2) {
        listener = listener2;
        filePath = fName;
        // With mediaChlType set, the value later given to setVidoeChnCount becomes 1, fromSecs
        // becomes -1, and the custom map is dropped.
        if (mediaChlType) {
            msecs = 1;
            fromSecs = -1;
            custom = null;
        }

        // Stops the previous downloader so only one runs at a time. It is replaced, not reused.
        if (downloader != null) {
            downloader.stopDownload();
        }
        downloader = new MkvDownloadWrapper(directMediaHost, directMediaPort, fName, custom, playChl, secs,
                fromSecs, encryptType, clientReflect, hwCallByDev, ctId, new PlayerCallbackHandler() {
            @Override
            public void onConnectError(String directMediaHost, int directMediaPort) {
                // Reads the listener field, so a later startDownload call also redirects this
                // older wrapper's callbacks to the new listener.
                listener.onConnectError(directMediaHost, directMediaPort);
            }

            @Override
            public void bussinessHandler(Object msgKindTmp, int directMediaPort) {
                listener.bussinessHandler(msgKindTmp, directMediaPort);
            }

            @Override
            public void onDrawBg(int width) {

            }

            @Override
            public void ontakePic(Bitmap bitmap) {

            }

            @Override
            public void onPrepare() {

            }

            @Override
            public void onDbClick(MotionEvent e) {

            }

            @Override
            public void onClick(MotionEvent e) {

            }

            @Override
            public void onPushConnectFailed(String err, int errorCode) {

            }

            @Override
            public void onPushConnectFinished() {

            }
        });
        downloader.setCreateFileListener(uriResolver);
        downloader.setVidoeChnCount(msecs);
        downloader.start();
    }


    /**
     * Returns false when no downloader exists, including after release().
     */
    public boolean isDownloading() {
        if (downloader != null)
            return downloader.isDownload();
        else
            return false;
    }

}
