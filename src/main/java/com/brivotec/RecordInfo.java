package com.brivotec;

/**
 * The parameters of a recording being played from a camera's card: its type and stream, the
 * codec (1 H.264, 2 H.265), the frame and audio rates, its length and the played position, and
 * the playback options sent with the request. The start of the played range (Range: npt) is also
 * read as duration, drag-up time and start position; the video and audio fps are also read as
 * the primary and secondary values and as width and height, as the clients name them.
 */
public class RecordInfo {
    private int recordType;
    private int fileType;
    private int streamType;
    private int codecType;
    private int videoCodecId;
    private int frameRate;
    private int videoFps;
    private int audioFps;
    private int audioType;
    private boolean audioEnabled;
    private int startTime;
    private int endTime;
    private int totalSeconds;
    private int curSeconds;
    private int seekSeconds;
    private boolean recordFlag;
    private boolean supportAov;
    private int speed;
    private int endFile;
    private int forwardSpeedN;
    private int noKeyFrame;
    private boolean fileBusy;

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getFileType() {
        return fileType;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getVideoCodec() {
        return codecType;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public int getVideoCodecId() {
        return videoCodecId;
    }

    public void setVideoCodecId(int videoCodecId) {
        this.videoCodecId = videoCodecId;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public void setVideoFps(int videoFps) {
        this.videoFps = videoFps;
    }

    public int getPrimaryValue() {
        return videoFps;
    }

    public int getWidth() {
        return videoFps;
    }

    public int getAudioFps() {
        return audioFps;
    }

    public void setAudioFps(int audioFps) {
        this.audioFps = audioFps;
    }

    public int getSecondaryValue() {
        return audioFps;
    }

    public int getHeight() {
        return audioFps;
    }

    public int getAudioType() {
        return audioType;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setRangeNpt(int rangeNpt) {
        this.startTime = rangeNpt;
    }

    public int getDuration() {
        return startTime;
    }

    public int getDragUpTime() {
        return startTime;
    }

    public int getStartPosition() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public int getCurSeconds() {
        return curSeconds;
    }

    public void setCurSeconds(int curSeconds) {
        this.curSeconds = curSeconds;
    }

    public void setSeekSeconds(int seekSeconds) {
        this.seekSeconds = seekSeconds;
    }

    public void setRecordFlag(boolean recordFlag) {
        this.recordFlag = recordFlag;
    }

    public void setSupportAov(boolean supportAov) {
        this.supportAov = supportAov;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setEndFile(int endFile) {
        this.endFile = endFile;
    }

    public void setForwardSpeedN(int forwardSpeedN) {
        this.forwardSpeedN = forwardSpeedN;
    }

    public void setNoKeyFrame(int noKeyFrame) {
        this.noKeyFrame = noKeyFrame;
    }

    public void setFileBusy(boolean fileBusy) {
        this.fileBusy = fileBusy;
    }
}
