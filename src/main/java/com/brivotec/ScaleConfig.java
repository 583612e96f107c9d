/*
 * Holds four mutable zoom scale values with defaults 1, 5, 3 and 1, each readable through a method
 * of the same name.
 */
package com.brivotec;

// 封装缩放配置
public class ScaleConfig {
    public float minScale = 1.0f;
    public float maxScale = 5.0f;
    public float defaultScale = 3.0f;
    public float initialScale = 1.0f;

    public float minScale() { return minScale; }
    public float maxScale() { return maxScale; }
    public float defaultScale() { return defaultScale; }
    public float initialScale() { return initialScale; }
}
