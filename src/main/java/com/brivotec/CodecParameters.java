package com.brivotec;

/**
 * The parameters that LazyParametersHolder creates once and keeps.
 */
public class CodecParameters {
}
