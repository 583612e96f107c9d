package com.brivotec;

/**
 * The region of the image that a TrellisGrid was read from; the grid only holds it.
 */
public final class Metric {
}
