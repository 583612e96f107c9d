/*
 * Relays DownloadManager events for a RecordDownloadTask to the activity. Code 20106 reports
 * status 2 with the record info. Code 20105 sets the cancel-requested flag and sends message 3
 * carrying the event object to the activity's handler. Other codes are ignored, and a connect
 * error reports status 1 with the error flag set.
 */
package com.brivotec;

import android.os.Message;

public class PlaybackConnectCallback implements DownloadManager.DownloadListener2 {
    
   private final RecordDownloadTask task;

   public PlaybackConnectCallback(RecordDownloadTask task) {
      this.task = task;
   }

   public void bussinessHandler(Object obj, int code) {
      if (code == 20106) {
         ReplayThreaterActivity.notifyStatus(this.task.activity, false, 2, this.task.info);
      } else if (code == 20105) {
         ReplayThreaterActivity.setCancelRequested(this.task.activity, true);
         Message notifyMsg = new Message();
         notifyMsg.what = 3;
         notifyMsg.obj = obj;
         this.task.activity.handler.sendMessage(notifyMsg);
      }
   }
   
   public void onConnectError(String errStr, int errCode) {
      ReplayThreaterActivity.notifyStatus(this.task.activity, true, 1, null);
   }
}
