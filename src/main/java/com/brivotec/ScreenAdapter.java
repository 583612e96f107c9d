package com.brivotec;

/**
 * Another name under which screens call ScreenAdaptUtil.
 */
public class ScreenAdapter extends ScreenAdaptUtil {
}
