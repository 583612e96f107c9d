/*
 * Supplies the download player with the local file path to write for each stream of a record
 * download. Both branches create a video/mp4 media Uri in the tfrec folder for the given channel
 * and return the path resolved from it. The main stream's Uri becomes the activity's temp Uri,
 * while other streams' Uris go into the activity's Uri map keyed by stream id.
 */
package com.brivotec;

import android.net.Uri;

public class RecordUriResolver implements AbstractPlayer.RecordFileNameProvider {
   
   private final RecordDownloadTask task;

   public RecordUriResolver(RecordDownloadTask task) {
      this.task = task;
   }

   public String createRecordFileName(long streamId, int channel) {
      String recordFileUrl;
      // Stream id 0 is the main file; any other id gets a "_sub" file kept in the uri map
      if (streamId == 0L) {
         String ipcId = ReplayThreaterActivity.getDeviceInfo(this.task.activity).getIpcId();
         // replace changes every ".mkv" occurrence, e.g. "rec01.mkv" becomes "rec01.mp4", or
         // "rec01_sub.mp4" in the other branch; a name without ".mkv" keeps its extension.
         String fileName = this.task.info.getFormatFileName().replace(".mkv", ".mp4");
         String recordFileName = ipcId + "_" + fileName;
         ReplayThreaterActivity.setTempUri(this.task.activity, AppUtils.createMediaUri(this.task.activity.getActivityContext(),
               recordFileName, "video/mp4", "com.brivotec.cam.newhope", "tfrec", channel));
         // Reads the activity's tempUri field, which the setter just wrote.
         recordFileUrl = UriPathResolver.getPath(this.task.activity.getActivityContext(),
               this.task.activity.tempUri);
      } else {
         String ipcId = ReplayThreaterActivity.getDeviceInfo(this.task.activity).getIpcId();
         String fileName = this.task.info.getFormatFileName().replace(".mkv", "_sub.mp4");
         String recordFileName = ipcId + "_" + fileName;
         Uri uri = AppUtils.createMediaUri(this.task.activity.getActivityContext(), recordFileName,
               "video/mp4", "com.brivotec.cam.newhope", "tfrec", channel);
         // The Uri is kept under its stream id so that stream's file can be found later.
         ReplayThreaterActivity.getUriMap(this.task.activity).put(streamId, uri);
         recordFileUrl = UriPathResolver.getPath(this.task.activity.getActivityContext(), uri);
      }

      return recordFileUrl;
   }
}
