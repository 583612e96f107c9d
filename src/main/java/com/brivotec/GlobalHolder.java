package com.brivotec;

public class GlobalHolder {

    public volatile static GlobalHolder instance;

    public AppConfig config;

    /**
     * This uses double-checked locking. The volatile field makes the fully built instance visible
     * to other threads.
     */
    public static GlobalHolder getInstance() {
        if (instance == null) {
            synchronized (GlobalHolder.class) {
                if (instance == null) {
                    instance = new GlobalHolder();
                }
            }
        }
        return instance;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    /**
     * Null until setConfig is called.
     */
    public AppConfig getConfig() {
        return config;
    }
}
