package com.brivotec;

/**
 * Base component.
 */
public abstract class BaseComponent {
}
