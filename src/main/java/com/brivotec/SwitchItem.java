package com.brivotec;

/**
 * A value-added service of a camera (type) and whether it is on (state 1).
 */
public class SwitchItem {
    private int type;
    private int state;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
