/*
 * Downloads a batch of cloud video recordings for one device into media-store entries on a single
 * background thread, one item at a time. start4 resets the shared counters and starts the worker.
 * For each item, downloadAll creates an output Uri, resolves it to a file path, and then hands the
 * item to either the player-based path or the plain HTTP path. Both paths report cumulative
 * progress through the listener, using baseProgress and completedCount. cancel can be called from
 * another thread: it clears the downloading flag and aborts the in-flight call or player download.
 * It also deletes the partially written file.
 */
package com.brivotec;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import syroMex.Interface.CloudPlayerWrapper;
import syroMex.Interface.PlayerInfo;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CloudVideoDownloader {

    public Activity activity;
    public DeviceInfo device;
    public OkHttpClient httpClient;
    public Call call;
    public CloudPlayerWrapper player;
    /**
     * Written from other threads by cancel and read by the worker loops, so it is volatile;
     * clearing it stops both the item loop and the byte-copy loop.
     */
    public volatile boolean downloading;
    /**
     * Set only by cancel, so failures caused by aborting are not reported through onFail.
     */
    public volatile boolean cancelled;

    public int totalCount;
    public int completedCount;
    /**
     * Share of the overall 0–100 progress given to one item: with 4 items it is 0.25, so each
     * finished item adds 25 to baseProgress.
     */
    public float progressWeight;
    public int baseProgress;
    public Uri currentUri;
    /**
     * Identifies the current run; a thread whose run has been superseded sees a different value
     * and stops without touching shared state.
     */
    private volatile Thread worker;

    public DownloadListener2 listener;

    public interface DownloadListener2 {
        void onProgress(int total, int done, int progress);
        void onComplete();
        void onFail(CloudVideoInfo info, String msg);
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    /**
     * Throws for any null argument or an empty list. A call made while a batch is still running is
     * ignored rather than queued.
     */
    public void start4(Activity activity, DeviceInfo device, List<CloudVideoInfo> list) {
        if (activity == null || device == null || list == null || list.size() == 0) {
            throw new IllegalArgumentException("all param can not null!!!");
        }
        if (downloading) {
            return;
        }
        this.cancelled = false;
        this.baseProgress = 0;
        this.totalCount = list.size();
        this.completedCount = 0;
        this.progressWeight = 1 / (float) list.size();
        this.activity = activity;
        this.downloading = true;
        this.device = device;
        // The worker gets its own copy of the list, so later changes to the caller's list do not
        // affect the iteration.
        worker = new Thread(() -> downloadAll(new ArrayList<>(list)), "Thread-hw-cloud-video-download");
        worker.start();
    }

    public void cancel() {
        downloading = false;
        cancelled = true;

        // Cancelling the OkHttp call makes the blocking execute or read in downloadFile throw;
        // because cancelled is already true, that exception is logged but not reported as a
        // failure.
        if (call != null) {
            call.cancel();
            call = null;
        }

        if (player != null) {
            player.cancelDownload();
            player = null;
        }

        baseProgress =0;

        // Runs last, after the transfers are aborted, and removes the partially written entry for
        // the item in progress.
        deleteCurrentFile();
    }

    public final void downloadAll(List<CloudVideoInfo> list) {
        Iterator<CloudVideoInfo> iterator = list.iterator();
        // The loop ends on cancel, on exhaustion, or when start4 has replaced the worker with a
        // newer thread.
        while (downloading && worker == Thread.currentThread() && iterator.hasNext()) {
            CloudVideoInfo info = iterator.next();
            currentUri = buildOutputUri(info);

            String path = UriPathResolver.getFilePath(activity, currentUri);
            // Any non-zero getCssPlat value routes the item through the cloud player; zero means a
            // direct HTTP fetch of getPlayUrl.
            if(info.getCssPlat() != 0){
                downloadWithPlayer(info, path);
            } else {
                downloadFile(info, path);
            }
        }
        // A superseded thread returns here so that it cannot report completion or clear the fields
        // that the newer run is using.
        if (worker != Thread.currentThread()) {
            return;
        }
        // onComplete fires only if the batch was not cancelled; the reset below runs in both
        // cases.
        if (downloading && listener != null) {
            listener.onComplete();
        }
        this.baseProgress = 0;
        downloading = false;
        this.currentUri = null;
        activity = null;
        device = null;
    }

    public final void downloadWithPlayer(CloudVideoInfo info, String path) {
        CloudVideoInfo temp = info;
        // One player instance is reused across items and is discarded only by cancel.
        if (player == null) {
            PlayerInfo playerInfo = new PlayerInfo();
            playerInfo.setActivity(activity);
            player = new CloudPlayerWrapper(playerInfo, null);
        }
        player.join();
        player.download(path, temp.getUrl(), new CloudPlayerWrapper.DownloadCallback() {
            @Override
            public void progress(int total, int progress) {
                // Progress within the item is scaled by progressWeight and added to baseProgress:
                // with weight 0.25, base 25 and 50 of 100 units done, the listener receives 25 +
                // 12 = 37.
                int p = (int) (progress * 1f / total * 100 * progressWeight);
                if (listener != null) {
                    listener.onProgress(totalCount, completedCount, baseProgress + p);
                }
            }

            @Override
            public void complete() {
                // This callback advances the cumulative base and the count; the listener is only
                // notified by later progress calls.
                baseProgress = (int) (baseProgress + progressWeight * 100);
                completedCount ++;
            }

            @Override
            public void fail() {
                if (listener != null && !cancelled) {
                    listener.onFail(temp,"");
                }
            }
        });
    }

    /**
     * Streams the response to the resolved path in 2 KB chunks and reports progress after each
     * chunk. Any exception, including a non-2xx status, goes to onFail unless the batch was
     * cancelled.
     */
    public final void downloadFile(CloudVideoInfo info, String path) {
        if (null == httpClient) {
            httpClient = new OkHttpClient();
        }
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            Request request = new Request.Builder().url(info.getPlayUrl()).build();
            call = httpClient.newCall(request);
            Response response = call.execute();
            if (!response.isSuccessful()) {
                // The response is closed before throwing because no body stream will be opened to
                // release it.
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody responseBody = response.body();
            if (null != responseBody) {
                byte[] data = new byte[2048];
                inputStream = responseBody.byteStream();
                long totalLength = responseBody.contentLength();

                File file = new File(path);
                fos = new FileOutputStream(file);
                int cur;
                long downloaded = 0;
                while (downloading && (cur = inputStream.read(data)) != -1) {
                    fos.write(data, 0, cur);
                    downloaded += cur;
                    // contentLength is -1 when the server sends no length, so the in-item progress
                    // stays 0 and only baseProgress is reported.
                    int p = totalLength > 0 ? (int) (downloaded * 1f / totalLength * 100 * progressWeight) : 0;
                    if (listener != null) {
                        listener.onProgress(totalCount, completedCount, baseProgress +p);
                    }
                }
                baseProgress = (int) (baseProgress + progressWeight*100);
                completedCount ++;
                Log.d("CloudVideoDownloader", "download complete, url: " + info.getHashUrl());
            }
        } catch (Exception e) {
            if (listener != null && !cancelled) {
                listener.onFail(info, e.getMessage());
            }
            Log.e("CloudVideoDownloader", "download err, url: " + info.getHashUrl() + ", msg: " + e.getMessage());
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The file name is the device's IPC id followed by the creation time, which is multiplied by
     * 1000 to get milliseconds and formatted with underscores; the entry is created as video/mp4.
     */
    public final Uri buildOutputUri(CloudVideoInfo info) {
        String suffix = ".mp4";
        String ipcId = device.getIpcId();
        String fileName = ipcId + "_" + DateUtils2.formatUnderscoreTime(info.getCreateTime() * 1000L) + suffix;
        return AppUtils.createMediaUri(activity, fileName, "video/mp4", "com.brivotec.cam.newhope", "cloudrec");
    }

    /**
     * Errors from the content resolver are only logged, so cancel always completes even if
     * deletion fails.
     */
    public final void deleteCurrentFile() {
        try {
            if (null != currentUri) {
                activity.getContentResolver().delete(currentUri, null, null);
                currentUri = null;
            }
        } catch (Exception e) {
            Log.e("CloudVideoDownloader", "delete current file err: " + e.getMessage());
        }
    }

}
