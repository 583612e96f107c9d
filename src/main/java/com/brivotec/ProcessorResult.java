/*
 * Declares a result that exposes an int from cca_continue and an int array.
 */
package com.brivotec;

public interface ProcessorResult {
    int cca_continue();
    int[] getInstance();
}
