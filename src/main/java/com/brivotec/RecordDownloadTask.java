/*
 * Starts the download of one TF card record file through playback. run() clears the cancel flag
 * and requests playback info for the record's path on the device. If the result code is 200, it
 * hands the stream URL, video size, device flags, a RecordUriResolver for output file names and a
 * PlaybackConnectCallback for events to DownloadManager.startDownload. A missing or non-200
 * result, or any throwable, posts status 1 with the error flag set, and the throwable path also
 * dismisses the progress dialog.
 */
package com.brivotec;

import com.hw.bean.RecordFileInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.service.HwMsgdUserService;
import com.hw.util.action.MediaAction;

public class RecordDownloadTask implements Runnable {
   
   public final ReplayThreaterActivity activity;
   public final RecordFileInfo info;

   public RecordDownloadTask(ReplayThreaterActivity activity, RecordFileInfo info) {
      this.activity = activity;
      this.info = info;
   }

   public void run() {
      try {
         // Reset before starting, so a cancel set by PlaybackConnectCallback during an earlier
         // download does not carry over.
         ReplayThreaterActivity.setCancelRequested(this.activity, false);
         String remoteDir = this.activity.getRemoteDir();
         // No separator is inserted, so the remote directory is joined directly to the formatted
         // file name.
         String remoteDirPrefix = remoteDir + this.info.getFormatFileName();
         RecordFileInfo videoInfo = MediaAction.getPlaybackInfo(this.activity.getActivityContext(),
               ReplayThreaterActivity.getDeviceInfo(this.activity), remoteDirPrefix, 0, false);
         if (videoInfo != null && videoInfo.getResultCode() == 200) {
            // isSub() true is passed to startDownload as 1, false as 0.
            boolean high = ReplayThreaterActivity.getDeviceInfo(this.activity).isSub();
            // The stored file size comes from the record listing, not from the playback info.
            ReplayThreaterActivity.setFileSize(this.activity, this.info.getSize());

            RecordUriResolver uriCallback = new RecordUriResolver(this);
            boolean callEnabled = Constant.isCallAllowed(ReplayThreaterActivity.getDeviceInfo(this.activity));
            String path = ReplayThreaterActivity.buildDatePathStatic(this.activity, this.info.getFileName());

            HwMsgdUserService cb = HwMsgdUserService.getService(AppInfo.instance);

            // An empty string and null fill the third and fourth arguments; the resolver supplies
            // output file names per stream and the connect callback receives event codes.
            DownloadManager.getInstance().startDownload(videoInfo.getRtspUrl(), ReplayThreaterActivity.getDeviceInfo(this.activity).getOnlineType(), 
                  "", null, videoInfo.getWidth(), videoInfo.getHeight(), videoInfo.getVideoChnCount(), 
                  high ? 1 : 0, Constant.isPos23FourAlt(ReplayThreaterActivity.getDeviceInfo(this.activity)), callEnabled,
                  ReplayThreaterActivity.getDeviceInfo(this.activity).getIpcId(), cb, path, uriCallback,
                  new PlaybackConnectCallback(this));
         } else {
            ReplayThreaterActivity.postStatus(this.activity, true, 1, null);
         }
      } catch (Throwable e) {
         if (ReplayThreaterActivity.getProgressDialog(this.activity) != null) {
            ReplayThreaterActivity.getProgressDialog(this.activity).dismiss();
         }

         ReplayThreaterActivity.postStatus(this.activity, true, 1, null);
      }
   }
}
