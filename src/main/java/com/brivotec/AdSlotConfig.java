package com.brivotec;

/**
 * 广告位配置
 */
public class AdSlotConfig extends BaseAdConfig {
    public int width;    // 宽
    public int height;   // 高
    public AdSize size; // 尺寸

    /**
     * 构造函数
     * @param w 宽度
     * @param h 高度
     * @param s 尺寸
     * @param code 广告位编码
     */
    public AdSlotConfig(int w, int h, AdSize s, String code) {
        // The slot is always built with false as the first super argument.
        super(false, code);
        this.width = w;
        this.height = h;
        // Holds a new AdSize built from s rather than s itself.
        this.size = new AdSize(s);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public AdSize getSize() {
        return size;
    }

    public int getSizeId() {
        return this.size.getId();
    }
}
