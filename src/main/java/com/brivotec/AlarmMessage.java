package com.brivotec;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of alarm messages as the server sends it (/app/motionPicList2): the entries and the
 * cursors of the next and the last page.
 */
public class AlarmMessage {
    @SerializedName("list")
    private List<AlarmEntry> list = new ArrayList<>();
    @SerializedName("next_cursor")
    private int nextCursor;
    @SerializedName("last_cursor")
    private int lastCursor;

    public List<AlarmEntry> getList() {
        return list;
    }

    public List<AlarmEntry> getMessages() {
        return list;
    }

    public int getNextCursor() {
        return nextCursor;
    }

    public int getLastCursor() {
        return lastCursor;
    }

    /**
     * One alarm: its ids, the camera and channel, the event type, its read status, and the
     * picture and video it carries.
     */
    public static class AlarmEntry {
        @SerializedName("id")
        private String id;
        @SerializedName("alarm_id")
        private String alarmId;
        @SerializedName("msg_id")
        private String messageId;
        @SerializedName("ipc_id")
        private String ipcId;
        @SerializedName("channel")
        private int channel;
        @SerializedName("event_type")
        private int eventType;
        @SerializedName("status")
        private int status;
        @SerializedName("own_flag")
        private int ownFlag;
        @SerializedName("url")
        private String url;
        @SerializedName("cover_pic_url")
        private String coverPicUrl;
        @SerializedName("thumbnail_url")
        private String thumbnailUrl;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("file_name")
        private String fileName;
        @SerializedName("file_path")
        private String filePath;
        @SerializedName("pic_path")
        private String picPath;

        public String getId() {
            return id;
        }

        public String getAlarmId() {
            return alarmId;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getIpcId() {
            return ipcId;
        }

        public int getChannel() {
            return channel;
        }

        public int getEventType() {
            return eventType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOwnFlag() {
            return ownFlag;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getPicPath() {
            return picPath;
        }
    }
}
