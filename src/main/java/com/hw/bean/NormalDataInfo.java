package com.hw.bean;

import java.io.Serializable;

/**
 * An entry of a plain choice list: its id (and text id), the name shown, a type (below 0: a
 * back entry shown with flagIconRes), whether it is selected, and its icons.
 */
public class NormalDataInfo implements Serializable {
    private int id;
    private String strId;
    private String showName;
    private int type;
    private boolean select;
    private int iconRes;
    private int selectIconRes;
    private int flagIconRes;

    public NormalDataInfo() {
    }

    public NormalDataInfo(String showName, boolean select, int id) {
        this.showName = showName;
        this.select = select;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getSelectIconRes() {
        return selectIconRes;
    }

    public void setSelectIconRes(int selectIconRes) {
        this.selectIconRes = selectIconRes;
    }

    public int getFlagIconRes() {
        return flagIconRes;
    }

    public void setFlagIconRes(int flagIconRes) {
        this.flagIconRes = flagIconRes;
    }

}
