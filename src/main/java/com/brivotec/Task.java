package com.brivotec;

/**
 * A unit of work handed to TaskDispatcher.
 */
public interface Task {

    void execute();

    /**
     * True when the task may run on the background executor right away.
     */
    boolean canExecute();

    /**
     * True when the task runs at once on the caller's thread.
     */
    boolean isUrgent();
}
