/*
 * Mutable holder for a flag, a count, an int array and a label, whose setters only assign.
 */
package com.brivotec;

public final class ConfigHolder {

    public boolean enabled;
    public int count;
    public int[] values;
    public String label;

    /**
     * 设置是否启用该配置。
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置计数值。
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 设置值数组。
     */
    public void setValues(int[] values) {
        // Stores the caller's array itself, so later changes to it show through here.
        this.values = values;
    }

    /**
     * 设置标签。
     */
    public void setLabel(String label) {
        this.label = label;
    }
}
