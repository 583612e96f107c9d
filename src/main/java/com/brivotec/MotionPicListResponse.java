package com.brivotec;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of motion events with their pictures, as the server sends it.
 */
public class MotionPicListResponse {
    @SerializedName("list")
    private List<MotionPic> list = new ArrayList<>();

    public List<MotionPic> getList() {
        return list;
    }

    /** One motion event: its time text, event type, and the cover and full pictures. */
    public static class MotionPic {
        @SerializedName("time")
        private String time;
        @SerializedName("event_type")
        private int eventType;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("image_url")
        private String imageUrl;

        public String getTime() {
            return time;
        }

        public int getEventType() {
            return eventType;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
