package com.brivotec;

/**
 * An object that allows you to register encoders.
 */
public interface EncoderRegistry {
    /**
     * The return type lets registrations be chained.
     */
    public EncoderRegistry registerEncoder(Class type, TypeEncoder encoder);
}
