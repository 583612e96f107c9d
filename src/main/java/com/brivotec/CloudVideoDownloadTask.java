/*
 * Prepares and starts a cloud video download for one CloudVideoInfo. run() resolves the camera
 * channel and builds a file name from the IPC id and the video's creation time. It creates a media
 * Uri and its file path, stores both on the activity, sets the downloading flag and enqueues an
 * OkHttp GET on the play URL with CloudVideoDownloadCallback, which reads those activity fields. A
 * failure before the request is enqueued dismisses the progress dialog on the UI thread and
 * reports status 101.
 */
package com.brivotec;

import android.util.Log;

import com.hw.bean.CloudVideoInfo;
import com.hw.util.action.CommonAction;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CloudVideoDownloadTask implements Runnable {
   
   public final ReplayThreaterActivity activity;
   public final CloudVideoInfo info;

   public CloudVideoDownloadTask(ReplayThreaterActivity activity, CloudVideoInfo info) {
      this.activity = activity;
      this.info = info;
   }


   /**
    * Dismisses the progress dialog only if one exists; run() posts this to the UI thread.
    */
   private void dismissDialog() {
      if (ReplayThreaterActivity.getProgressDialog(activity) != null) {
         ReplayThreaterActivity.getProgressDialog(activity).dismiss();
      }
   }


   public void run() {
      try {
         IpcExtraInfo ipcExInfo = CommonAction.getIpcExtraInfoByIpcId2(this.activity.getApplicationContext(),
               ReplayThreaterActivity.getDeviceInfo(this.activity).getIpcId());
         // -1 is passed on as the channel when no extra info is found for the IPC id.
         int channel = ipcExInfo != null ? ipcExInfo.getChannel() : -1;

         // The creation time is multiplied by 1000, so it is taken as seconds and formatted as
         // milliseconds; the name is "<ipcId>_<formatted time>.mp4".
         String fileName = ReplayThreaterActivity.getDeviceInfo(this.activity).getIpcId() + "_"
               + DateUtils2.formatUnderscoreTime(this.info.getCreateTime() * 1000L) + ".mp4";

         ReplayThreaterActivity.setVideoUri(this.activity,
               AppUtils.createMediaUri(this.activity.getActivityContext(), fileName, "video/mp4",
                     "com.brivotec.cam.newhope", "cloudrec", channel));

         ReplayThreaterActivity.setDateDirPrefix(this.activity, UriPathResolver
               .getPath(this.activity.getActivityContext(), ReplayThreaterActivity.getVideoUri(this.activity)));

         long startTime = System.currentTimeMillis();

         // Must be set before enqueueing, because the callback's read loop runs only while this
         // flag is true.
         ReplayThreaterActivity.setDownloading(this.activity, true);
         Log.i("DownloadCloudVideo", "startTime=" + startTime);
         Request request = (new Request.Builder()).url(this.info.getPlayUrl()).build();
         // A new client is built for each download; enqueue is asynchronous, so run() returns
         // before any bytes arrive.
         OkHttpClient client = new OkHttpClient();
         client.newCall(request).enqueue(new CloudVideoDownloadCallback(this, startTime));
      } catch (Throwable e) {
         e.printStackTrace();
         this.activity.runOnUiThread(this::dismissDialog);
         ReplayThreaterActivity.notifyStatus(this.activity, true, 101, null);
      }
   }
}
