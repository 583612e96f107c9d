/*
 * Receives the HTTP response for a cloud recording download started by DownloadRunnable and
 * streams its body into the file path held by CloudListActivity, reporting progress, completion or
 * failure through the activity's postDownloadEvent. The activity's downloading flag is checked on
 * every read, so clearing it from the UI thread stops the copy, and a stopped copy posts no event
 * of its own. Failures post 101 with the delete flag, which removes the media entry the runnable
 * created.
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

public class DownloadCallback implements Callback {
    public final DownloadRunnable runnable;
    /**
     * Time the request was enqueued; used only to log the total download time.
     */
    public final long startTime;
    public DownloadCallback(DownloadRunnable runnable,long startTime) {
        this.runnable = runnable;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure clears the flag itself, hides the dialog and posts 101 with deletion
        // of the media entries.
        runnable.activity.setDownloading(false);
        e.printStackTrace();
        if (runnable.activity.getProgressDialog() != null) {
            runnable.activity.getProgressDialog().dismiss();
        }
        runnable.activity.postDownloadEvent(true, 101, null);
        Log.i("DownloadCloudVideo", "download failed");
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // A non-success response throws into the catch below, which posts 101 and deletes the
            // entry; the stream opened above is closed in finally.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response.code());
            }
            // contentLength is -1 when the length is unknown, and then no progress is reported.
            long total = response.body().contentLength();
            File file = new File(runnable.activity.getDownloadPath());
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1 && runnable.activity.isDownloading()) {
                fos.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    // Example: 512000 of 2048000 bytes gives 25; the cast to int drops any
                    // fraction.
                    int progress = (int) (sum * 1.0f / total * 100);
                    runnable.activity.postDownloadEvent(false, 103, (Object) progress);
                }
            }
            // Still downloading means the loop ended at end of stream, so the file is complete;
            // the handler's 102 path clears the flag and marks the record saved.
            if (runnable.activity.isDownloading()) {
                fos.flush();
                runnable.activity.postDownloadEvent(false, 102, runnable.info);
                Log.i("DownloadCloudVideo", "download success");
                long endTime = System.currentTimeMillis();
                Log.i("DownloadCloudVideo", "totalTime=" + (endTime - startTime));
            } else {
                is.close();
                fos.close();
                Log.d("DownloadCloudVideo", "download cancel");
            }
        } catch (Exception e) {
            e.printStackTrace();
            runnable.activity.postDownloadEvent(true, 101, null);
            Log.i("DownloadCloudVideo", "download failed");
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
