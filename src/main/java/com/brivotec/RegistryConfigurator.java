package com.brivotec;

/**
 * Callback handed the EncoderRegistry to adjust; one method, so a lambda fits.
 */
public interface RegistryConfigurator {
    /**
     * Customize the usage of the {@link EncoderRegistry}.
     */
    void configure(EncoderRegistry registry);
}
