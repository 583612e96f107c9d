/*
 * Holds the settings of a media session as mutable public fields with getters and setters,
 * defaulting to H264 video at 24 frames per second, 8000 Hz mono audio and a bitrate of -1.
 * Several accessors have no storage of their own: the SPS, PPS, track and audio-type accessors and
 * the Retained pairs read and write deviceParam, cacheDir, host, deviceName, outputUrl, username
 * and bitrate. Setting a value through one name therefore changes what the other names return.
 */
package com.brivotec;

public class SdpInfo {
    public String host;
    public String deviceName;
    public String username;
    public String password;
    public String cacheDir;
    public String remoteName;
    public String localName;
    public String videoCodec = "H264";
    public int frameRate = 24;
    /**
     * -1 stays until setBitrate is called, and getAudioType reads this same field, so it also
     * returns -1 by default.
     */
    public int bitrate = -1;
    public String outputUrl;
    public boolean mirrored;
    public int sampleRate = 8000;
    public int channels = 1;
    public boolean audioEnabled;
    public int videoPort;

    public void setOutputUrl(String outputUrl) {
        this.outputUrl = outputUrl;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLocalName() {
        return localName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getChannels() {
        return this.channels;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getPassword() {
        return password;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public String getUsername() {
        return username;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getOutputUrl() {
        return outputUrl;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    /**
     * Only this setter validates its input: zero or a negative rate becomes 8000, so
     * setSampleRate(-1) stores 8000, while setChannels stores any value as given.
     */
    public void setSampleRate(int sampleRate) {
        if (sampleRate <= 0) {
            sampleRate = 8000;
        }

        this.sampleRate = sampleRate;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public String getHost() {
        return host;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The SD stream's SPS (Base64); its PPS is kept in cacheDir, the HD stream's SPS and PPS in
     * host and password.
     */
    public String deviceParam;

    public String getDeviceParam() {
        return deviceParam;
    }

    public void setDeviceParam(String deviceParam) {
        this.deviceParam = deviceParam;
    }

    /**
     * Same storage as getDeviceParam and getRetainedSetting.
     */
    public String getSdSpsBase64() {
        return deviceParam;
    }

    /**
     * Reads cacheDir, so setCacheDir and setRetainedOption both change it.
     */
    public String getSdPpsBase64() {
        return cacheDir;
    }

    /**
     * Reads host, shared with setHost and setRetainedParameter.
     */
    public String getHdSpsBase64() {
        return host;
    }

    /** The main stream's PPS (Base64), kept in deviceName. */
    public void setDeviceName2(String pps) {
        // Overwrites the same field that setDeviceName writes and getDeviceName reads.
        this.deviceName = pps;
    }

    /** The audio payload type, kept in bitrate. */
    public int getAudioType() {
        // Returns the bitrate field, so setBitrate changes this value.
        return bitrate;
    }

    /** The video track's control name, kept in outputUrl. */
    public String getVideoTrack() {
        // setOutputUrl changes this value too.
        return outputUrl;
    }

    /** The audio track's control name, kept in username. */
    public String getAudioTrack() {
        // setUsername changes this value too.
        return username;
    }

    /**
     * Alias for deviceParam, so getSdSpsBase64 returns the same value.
     */
    public String getRetainedSetting() {
        return deviceParam;
    }

    public void setRetainedSetting(String value) {
        this.deviceParam = value;
    }

    public String getRetainedOption() {
        return cacheDir;
    }

    public void setRetainedOption(String value) {
        this.cacheDir = value;
    }

    public String getRetainedParameter() {
        return host;
    }

    public void setRetainedParameter(String value) {
        this.host = value;
    }
}
