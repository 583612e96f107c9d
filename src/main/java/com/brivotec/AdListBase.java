package com.brivotec;

/**
 * Empty abstract base that subclasses extend without inheriting any behaviour.
 */
public abstract class AdListBase {
}
