/*
 * Plain record for one recorded media file: title, date, path, thumbnail, content Uri, folder,
 * MIME type, display name, size and duration. Every field is public, and accessors cover only some
 * of them: folder, title and thumbnail have setters but no getters, while uri and size have both.
 */
package com.brivotec;

import android.net.Uri;

public class RecordFileInfo2 {
    public String title;
    public String date;
    public String filePath;
    public String thumbnail;
    /**
     * uri and filePath are set independently; neither setter derives one from the other.
     */
    public Uri uri;
    public String folder;
    public String mimeType;
    public String displayName;
    public long size;
    public long duration;
    public Uri getUri() {
        return uri;
    }


    /**
     * Returns the stored value as set, without looking at any file.
     */
    public long getSize() {
        return size;
    }


    public void setFolder(String folder) {
        this.folder = folder;
    }


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDisplayName() {
        return displayName;
    }




    public String getDate() {
        return date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
