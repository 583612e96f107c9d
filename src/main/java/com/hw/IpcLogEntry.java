package com.hw;

/**
 * One entry of a camera's call log as the server lists it.
 */
public class IpcLogEntry {
    public String title;
    public String name;
    public long startTime;
    public long endTime;
    public int status;
    public int answerBy;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAnswerBy() {
        return answerBy;
    }

    public void setAnswerBy(int answerBy) {
        this.answerBy = answerBy;
    }
}
