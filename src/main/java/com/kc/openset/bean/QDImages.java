package com.kc.openset.bean;

/** One image of a native ad's material. */
public class QDImages {

    private final String url;
    private final int width;
    private final int height;

    public QDImages(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
