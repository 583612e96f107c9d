package com.brivotec;

import java.util.Map;

/**
 * 配置项
 */
public class ConfigEntry2 {
    /**
     * Fields start as null, false and 0 until assigned; nothing validates them.
     */
    public String key;      // 参数名称
    public Map extras;      // 配置数据
    public boolean enabled; // 是否启用
    public int count;

}
