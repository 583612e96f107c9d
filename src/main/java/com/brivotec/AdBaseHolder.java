/*
 * An abstract subclass of HolderBase that adds no members of its own.
 */
package com.brivotec;

public abstract class AdBaseHolder extends HolderBase {
}
