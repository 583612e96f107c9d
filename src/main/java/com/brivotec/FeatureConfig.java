package com.brivotec;

/**
 * The settings that go with a feature switch.
 */
public class FeatureConfig {
}
