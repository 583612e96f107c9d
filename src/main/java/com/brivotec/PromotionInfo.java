package com.brivotec;

import java.util.List;

/**
 * A cloud-storage promotion: its id and the images it shows.
 */
public class PromotionInfo {
    private int id;
    private List<String> imageUrls;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

}
