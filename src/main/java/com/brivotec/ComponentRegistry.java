package com.brivotec;

/**
 * Which panel class the video player shows over a playing video; the last one registered wins.
 */
public class ComponentRegistry {

    private static Class<?> panelClass = PlayerPanelFragment.class;

    public static void register(Class<?> panel) {
        panelClass = panel;
    }

    public static Class<?> getRegistered() {
        return panelClass;
    }
}
