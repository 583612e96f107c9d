package com.brivotec;

/**
 * An encoder registered with an EncoderRegistry for one type of object.
 */
public interface TypeEncoder {
}
