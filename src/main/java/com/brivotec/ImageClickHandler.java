package com.brivotec;

/**
 * Told when an image in an HTML text is tapped.
 */
public interface ImageClickHandler {
    void onImageClick(String source);
}
