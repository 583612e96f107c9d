// Stand-in for a download task class of the FileDownloader library under the name the app imports (the
// served FileDownloader 1.7.7 has no class by that name): the task a progress report is about.
package com.liulishuo.filedownloader.download;

public class neeepnepnhe {
    private final int id;
    private final String url;
    private final String path;

    public neeepnepnhe(int id, String url, String path) {
        this.id = id;
        this.url = url;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
