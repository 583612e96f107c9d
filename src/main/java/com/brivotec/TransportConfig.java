package com.brivotec;

/**
 * The encoding that log batches are sent in, as LogBatch.newBuilder builds it.
 */
public interface TransportConfig {
}
