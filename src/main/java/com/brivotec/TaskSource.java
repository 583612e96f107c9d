package com.brivotec;

/**
 * The work of a TaskRunnable; its result is what the callback follows.
 */
public interface TaskSource {

    Object execute();
}
