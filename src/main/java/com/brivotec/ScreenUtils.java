package com.brivotec;

/**
 * The name some views use for ScreenUtils2; its static calls resolve there.
 */
public class ScreenUtils extends ScreenUtils2 {
}
