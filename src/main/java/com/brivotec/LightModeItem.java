package com.brivotec;

/**
 * A light mode in the mode list: its resource name, title, description, position and whether it
 * is selected.
 */
public class LightModeItem {
    public String nameKey;
    public String title;
    public String description;
    public int index;
    public boolean selected;
}
