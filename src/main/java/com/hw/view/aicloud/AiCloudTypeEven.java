/*
 * Lists a fixed set of categories, each pairing an integer id with a type value of 1 or -1 and
 * five drawable resource ids for different display states. The constants only carry data: every
 * getter returns the value passed in that constant's constructor call, and nothing here maps an id
 * back to a constant.
 */
package com.hw.view.aicloud;

import com.brivotec.cam.newhope.R;

public enum AiCloudTypeEven {
    /**
     * ALL reuses its normal drawable for the lock, gray and color slots, so only its normal and
     * select icons differ.
     */
    ALL(0, 1, R.mipmap.ai_all_type_nor, R.mipmap.ai_all_type_sel, R.mipmap.ai_all_type_nor, R.mipmap.ai_all_type_nor, R.mipmap.ai_all_type_nor),
    /**
     * Only ALL, MOVE and PERSON carry type 1 and reuse the normal drawable as their lock icon; the
     * rest carry -1 and each has its own lock drawable.
     */
    MOVE(1, 1, R.mipmap.ai_move_type_nor, R.mipmap.ai_move_type_sel, R.mipmap.ai_move_type_nor, R.mipmap.ai_move_gray, R.mipmap.cloud_label_move),
    PERSON(100, 1, R.mipmap.ai_person_type_nor, R.mipmap.ai_person_type_sel, R.mipmap.ai_person_type_nor, R.mipmap.ai_person_gray, R.mipmap.cloud_label_person),
    DEIDAO(705, -1, R.mipmap.ai_deidao_type_nor, R.mipmap.ai_deidao_type_sel, R.mipmap.ai_deidao_type_lock, R.mipmap.ai_deidao_gray, R.mipmap.cloud_label_diedao),
    CAR(701, -1, R.mipmap.ai_car_type_nor, R.mipmap.ai_car_type_sel, R.mipmap.ai_car_type_lock, R.mipmap.ai_car_gray, R.mipmap.cloud_label_car),
    CAT(702, -1, R.mipmap.ai_cat_type_nor, R.mipmap.ai_cat_type_sel, R.mipmap.ai_cat_type_lock, R.mipmap.ai_cat_gray, R.mipmap.cloud_label_cat),
    FIRE(703, -1, R.mipmap.ai_fire_type_nor, R.mipmap.ai_fire_type_sel, R.mipmap.ai_fire_type_lock, R.mipmap.ai_fire_gray, R.mipmap.cloud_label_fire),
    KUAIDI(706, -1, R.mipmap.ai_kuaidi_type_nor, R.mipmap.ai_kuaidi_type_sel, R.mipmap.ai_kuaidi_type_lock, R.mipmap.ai_kuaidi_gray, R.mipmap.cloud_label_waimai),
    PACKAGE(707, -1, R.mipmap.ai_package_type_nor, R.mipmap.ai_package_type_sel, R.mipmap.ai_package_type_lock, R.mipmap.ai_package_gray, R.mipmap.cloud_label_package),
    ;

    /**
     * Ids are not consecutive: they go 0, 1 and 100, then lie between 701 and 707 with 704 absent,
     * so ordinal() cannot stand in for getId().
     */
    private final int id;
    private final int type;
    private final int normalIcon;
    private final int selectIcon;
    private final int lockIcon;
    private final int grayIcon;
    private final int colorIcon;

    /**
     * Arguments follow the field order. Swapping two int arguments would still compile, so new
     * constants must keep this order.
     */
    AiCloudTypeEven(int id, int type, int normalIcon, int selectIcon, int lockIcon, int grayIcon, int colorIcon) {
        this.id = id;
        this.type = type;
        this.normalIcon = normalIcon;
        this.selectIcon = selectIcon;
        this.lockIcon = lockIcon;
        this.grayIcon = grayIcon;
        this.colorIcon = colorIcon;
    }

    public int getColorIcon() {
        return colorIcon;
    }

    public int getGrayIcon() {
        return grayIcon;
    }

    public int getId() {
        return id;
    }

    public int getLockIcon() {
        return lockIcon;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public int getType() {
        return type;
    }
}
