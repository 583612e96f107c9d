/*
 * Mutable record for one programme-guide entry: channel number, name, title, start and end times
 * and an index, kept in public fields that the setters fill and a few getters read.
 */
package com.brivotec;

public class EpgEntry {
    public int channel;

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String name;


    public void setTitle(String title) {
        this.title = title;
    }

    public String title;

    public long startTime;

    public void setName(String name) {
        this.name = name;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * endTime is stored as given; nothing here compares it with startTime, so an entry can end
     * before it starts.
     */
    public long endTime;

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getChannel() {
        return channel;
    }

    public int index;


}
