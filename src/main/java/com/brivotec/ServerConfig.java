/*
 * Mutable holder for a server connection's host, path, password, numeric type and quality, exposed
 * both as public fields and through getters and setters.
 */
package com.brivotec;

public class ServerConfig {
    public String host;
    public String path;
    public String password;
    public int type;
    /**
     * quality is 50 until it is set; setQuality stores any int without a range check.
     */
    public int quality = 50;

    public void setQuality(int quality){
        this.quality=quality;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getQuality() {
        return quality;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public String getPath() {
        return path;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHost() {
        return host;
    }



}
