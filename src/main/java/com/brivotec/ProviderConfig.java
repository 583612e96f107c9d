package com.brivotec;

/**
 * The configuration a ConfigSource supplies once it is ready.
 */
public class ProviderConfig {
}
