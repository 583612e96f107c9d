package com.brivotec;

import com.hw.config.AppInfo;

/**
 * A row of a camera's settings list: its feature type, its title (a string resource or a text),
 * its icon (value, a drawable id; -1 for none), the text shown beside it and whether it carries
 * the update mark (selected).
 */
public class ListItem {
    private int type;
    private int titleRes;
    private String title;
    private int value = -1;
    private String text;
    private boolean selected;

    public ListItem() {
    }

    public ListItem(int type, int titleRes, int value) {
        this.type = type;
        this.titleRes = titleRes;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        if (title == null && titleRes != 0) {
            title = AppInfo.instance.getString(titleRes);
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The row's label when it has no title resource. */
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
