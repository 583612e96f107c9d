/*
 * Runs one recorded-video download and hides which client does the work. The constructor picks a
 * WebRTC downloader or an RTSP record client, both over TCP, and gives either one the same
 * callback handler. Callers set listeners, call start, and finish with stopDownload. After that
 * the client reference is null and every other method does nothing.
 */
package syroMex.Interface;

import com.brivotec.AbstractPlayer;
import com.brivotec.RtspRecordClient;

import java.util.HashMap;

import syroMex.Webrtc.HwMsgInterface;
import syroMex.Webrtc.MkvWebrtcDownload;

public class MkvDownloadWrapper {
    private boolean downloadMkv = false;
    private AbstractPlayer mkvDownload;
    private PlayerCallbackHandler callbackHandler;

    public MkvDownloadWrapper(String ipaddr, int port, String rtspUrl, HashMap<Long, String> kvMap,
                              int chn, int timeStart, int timeEnd,
                              boolean enableWebRtc,
                              String ipcId, HwMsgInterface msgInterface,
                              String filePath,
                              PlayerCallbackHandler callbackHandler) {
        // Only the WebRTC client receives the file path, message interface and camera id; the RTSP
        // client gets none of them.
        if (enableWebRtc) {
            mkvDownload = new MkvWebrtcDownload("tcp", ipaddr, port, rtspUrl, kvMap, chn, timeStart, timeEnd);
            mkvDownload.setRecordFilePath(filePath);
            mkvDownload.setHwMsgInterface(msgInterface);
            mkvDownload.setIpc_id(ipcId);
        } else {
            mkvDownload = new RtspRecordClient("tcp", ipaddr, port, rtspUrl, kvMap, chn, timeStart, timeEnd);
        }
        mkvDownload.setCallback(callbackHandler);
        this.callbackHandler = callbackHandler;
        downloadMkv = true;
    }

    public boolean isDownload() {
        return downloadMkv;
    }

    public void setCreateFileListener(AbstractPlayer.RecordFileNameProvider listener) {
        if (mkvDownload != null) {
            mkvDownload.setOnCreateFileListener(listener);
        }
    }

    public void setVidoeChnCount(int count) {
        if (mkvDownload != null) {
            mkvDownload.setVideoChnCount(count);
        }
    }

    public void start() {
        if (mkvDownload != null) {
            mkvDownload.start();
        }
    }

    public void stopDownload() {
        if (mkvDownload != null) {
            mkvDownload.shutdown();
            // Clearing the reference turns a later start into a no-op, so downloading again needs
            // a new wrapper.
            mkvDownload = null;
        }
        downloadMkv = false;
    }
}
