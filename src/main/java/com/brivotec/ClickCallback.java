package com.brivotec;

/**
 * What a dialog button or a link in a text runs when it is clicked.
 */
public interface ClickCallback {
    void call();
}
