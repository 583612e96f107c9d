/*
 * Holds stream statistics filled by Gson, where the JSON keys support_hour_query, days and
 * streams_cnt go into queryHour, supportHourQuery and streamCounts.
 */
package com.brivotec;

import com.google.gson.annotations.SerializedName;

public class StreamStats {
    @SerializedName("support_hour_query")
    private int queryHour;

    @SerializedName("days")
    private int[] supportHourQuery;

    @SerializedName("streams_cnt")
    private int[] streamCounts;
    public int currentQueryHour;
    public int totalStreams;

    /**
     * Writes currentQueryHour, which getQueryHour reads; the parsed value stays in queryHour and
     * comes back only from getSupportHourQuery.
     */
    public void setQueryHour(int queryHour) {
        this.currentQueryHour = queryHour;
    }

    public int getTotalStreams() {
        return totalStreams;
    }

    public void setTotalStreams(int totalStreams) {
        this.totalStreams = totalStreams;
    }

    /**
     * Returns the array parsed from days, or null when the JSON had no such key.
     */
    public int[] getDays() {
        return supportHourQuery;
    }

    public int getSupportHourQuery() {
        return queryHour;
    }

    public int getQueryHour() {
        return currentQueryHour;
    }

    public int[] getStreamCounts() {
        return streamCounts;
    }
}
