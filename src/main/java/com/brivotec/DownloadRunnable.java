/*
 * Prepares and starts an HTTP download of one cloud recording on the background thread that
 * CloudListActivity.playOrDownload starts. It creates the media entry for the output file, stores
 * its URI and file path on the activity, sets the downloading flag and enqueues a GET of the
 * record's play URL with a DownloadCallback, which does the copying. run returns once the request
 * is queued; any exception before that hides the dialog and posts failure 101 with the delete
 * flag.
 */
package com.brivotec;

import android.net.Uri;
import android.util.Log;

import com.hw.bean.CloudVideoInfo;
import com.hw.util.action.CommonAction;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadRunnable implements Runnable {
    public final CloudListActivity activity;
    public final CloudVideoInfo info;

    public DownloadRunnable(CloudListActivity activity,CloudVideoInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            IpcExtraInfo ipcExtraInfo = CommonAction.getIpcExtraInfoByIpcId2(activity.getAppInfo(),activity.getDeviceInfo().getIpcId());
            // -1 is passed when no extra info exists for this camera; otherwise its type value
            // goes into createMediaUri, as subValue does in downloadVideo.
            int subType = -1;
            if (ipcExtraInfo != null) {
                subType = ipcExtraInfo.getType();
            }

            Uri uri = AppUtils.createMediaUri(activity.getActivityContext(),activity.getDeviceInfo().getIpcId()
                            + "_" + DateUtils2.formatUnderscoreTime(info.getCreateTime() * 1000) + ".mp4",
                    "video/mp4","org.example.recorder","cloudrec",subType);
            // The URI is set before the path because the path is resolved from getDownloadUri, and
            // so that a later failure can delete the entry.
            activity.setDownloadUri(uri);
            activity.setDownloadPath(UriPathResolver.getPath(activity.getActivityContext(),activity.getDownloadUri()));

            long startTime = System.currentTimeMillis();
            // Set only after the file entry exists; DownloadCallback keeps copying while it stays
            // true.
            activity.setDownloading(true);
            Log.i("DownloadCloudVideo", "startTime=" + startTime);
            Request request = new Request.Builder().url(info.getPlayUrl()).build();

            // A new OkHttpClient per download; enqueue runs the request on OkHttp's own threads
            // and reports to DownloadCallback.
            OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(new DownloadCallback(this,startTime));

        } catch (Throwable e) {
            e.printStackTrace();
            if (activity.getProgressDialog() != null) {
                activity.getProgressDialog().dismiss();
            }
            activity.postDownloadEvent(true, 101, null);
        }
    }
}
