/*
 * Gson-mapped page of cloud video entries. count, total and index are plain fields, and the video
 * list is read from the JSON key "videos".
 */
package com.brivotec;

import com.google.gson.annotations.SerializedName;
import com.hw.bean.CloudVideoInfo;

import java.util.List;

public class CloudVideoResponse {
    public int count;
    public int total;
    public int index;

    @SerializedName("videos")
    private List<CloudVideoInfo> videos;

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the list as a raw List; it stays null if the JSON had no "videos" key.
     */
    public List getVideos() {
        return videos;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }

}
