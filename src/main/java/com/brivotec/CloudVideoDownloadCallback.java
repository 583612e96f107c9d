/*
 * Streams a cloud video response body into a local file and reports progress, success, failure or
 * cancellation back to the activity. CloudVideoDownloadTask sets the downloading flag and the
 * destination path on the activity, then enqueues this callback, and OkHttp invokes onFailure or
 * onResponse on its own thread. The shared downloading flag is both the in-progress marker and the
 * cancel switch. Clearing it elsewhere stops the read loop, and its value after the loop decides
 * whether success is reported.
 */
package com.brivotec;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CloudVideoDownloadCallback implements Callback {
   
   private final CloudVideoDownloadTask task;
   /**
    * Wall-clock milliseconds captured by the task just before enqueueing; used only to log the
    * total download time on success.
    */
   private final long startTime;

   public CloudVideoDownloadCallback(CloudVideoDownloadTask task, long startTime) {
      this.task = task;
      this.startTime = startTime;
   }


   /**
    * Called when no response arrives: clears the downloading flag, dismisses the progress dialog
    * if one exists and reports status 101 with the error flag set.
    */
   public void onFailure(Call call, IOException e) {
      ReplayThreaterActivity.setDownloading(task.activity, false);
      e.printStackTrace();
      if (ReplayThreaterActivity.getProgressDialog(task.activity) != null) {
         ReplayThreaterActivity.getProgressDialog(task.activity).dismiss();
      }
      ReplayThreaterActivity.notifyStatus(task.activity, true, 101, null);
      Log.i("DownloadCloudVideo", "download failed");
   }


   public void onResponse(Call call, Response response) {
      FileOutputStream fos = null;
      InputStream is = null;
      // 2 KB read buffer; total counts the bytes written so far and feeds the progress percentage.
      byte[] data = new byte[2048];
      long total = 0;
      int len;
      try {
         is = response.body().byteStream();
         // The stream is already assigned when this check throws, so the finally block still
         // closes it; the IOException is reported as status 101 by the catch below.
         if (!response.isSuccessful()) {
            throw new IOException("Unexpected response code " + response.code());
         }
         // contentLength() is -1 when the server sends no length; sum is then not positive and no
         // progress updates are sent.
         long sum = response.body().contentLength();
         // The path was resolved from the media Uri and stored on the activity by the task before
         // enqueueing; FileOutputStream overwrites any existing file there.
         File file = new File(ReplayThreaterActivity.getDateDirPrefix(this.task.activity));
         fos = new FileOutputStream(file);
         // Reading stops as soon as the download is no longer active (cancelled)
         while ((len = is.read(data)) != -1 && ReplayThreaterActivity.isDownloading(task.activity)) {
            fos.write(data, 0, len);
            total += len;
            if (sum > 0) {
               // Float percentage truncated to int, e.g. total 512 of sum 2048 gives 0.25 * 100 =
               // 25.
               int progress = (int) (total * 1.0F / sum * 100);
               ReplayThreaterActivity.notifyStatus(task.activity, false, 103, progress);
            }
         }
         // Still true only if the loop reached end of stream; a cleared flag means the download
         // was cancelled, so no success status is sent.
         if (ReplayThreaterActivity.isDownloading(task.activity)) {
            fos.flush();
            ReplayThreaterActivity.notifyStatus(task.activity, false, 102, task.info);
            Log.i("DownloadCloudVideo", "download success");

            long totalTime = System.currentTimeMillis() - startTime;
            Log.i("DownloadCloudVideo", "totalTime=" + totalTime);
         } else {
            is.close();
            fos.close();
            Log.d("DownloadCloudVideo", "download cancel");
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Any exception, including a bad response code or a write error, reports status 101 with
         // the error flag set.
         ReplayThreaterActivity.notifyStatus(task.activity, true, 101, null);
         Log.i("DownloadCloudVideo", "exception:download failed");
      } finally {
         // Each stream is closed in its own try, so an error closing the input does not skip
         // closing the output.
         try {
            if (is != null) {
               is.close();
            }
         } catch (IOException e2) {
            e2.printStackTrace();
         }
         try {
            if (fos != null) {
               fos.close();
            }
         } catch (IOException e3) {
            e3.printStackTrace();
         }
      }
   }
}
