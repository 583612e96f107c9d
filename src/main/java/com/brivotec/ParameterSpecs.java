package com.brivotec;

/**
 * Marks ASN.1 values that carry algorithm parameters.
 */
public interface ParameterSpecs {
}
