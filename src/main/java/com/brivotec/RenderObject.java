package com.brivotec;

/**
 * The mesh that a projection draws the video on.
 */
public class RenderObject {
}
