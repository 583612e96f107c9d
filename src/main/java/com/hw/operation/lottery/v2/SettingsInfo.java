/*
 * Bean for one content slot of an activity setting: link, title, description, URL, link type,
 * activity type and duration, each read and written through a plain accessor.
 */
package com.hw.operation.lottery.v2;

import java.io.Serializable;

public class SettingsInfo implements Serializable {
    private int link;
    private String title;
    private String desc;
    private String url;
    /**
     * The snake_case fields link_type and activity_type are reached only through the camelCase
     * methods getLinkType, setLinkType, getActivityType and setActivityType.
     */
    private int link_type;
    private int activity_type;
    /**
     * Duration is stored as given; no unit or range is checked here.
     */
    private int duration;

    public int getActivityType() {
        return activity_type;
    }

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }

    public int getLink() {
        return link;
    }

    public int getLinkType() {
        return link_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityType(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public void setLinkType(int link_type) {
        this.link_type = link_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
