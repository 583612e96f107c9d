package com.brivotec;

/**
 * Abstract base with no members, so subclasses inherit nothing from it.
 */
public abstract class BaseHolder {
}
