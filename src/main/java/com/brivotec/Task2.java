package com.brivotec;

/**
 * A start-up task that AppBootstrap keeps in its list.
 */
public interface Task2 {
}
