/*
 * Calls TaskRunner.execute with the stored source and callback only when run is invoked; create
 * returns the same kind of object, typed as a plain Runnable.
 */
package com.brivotec;

/** TaskRunnable combines a {@link TaskSource} with a {@link TaskCallback}. */
public final class TaskRunnable implements Runnable {
  public final TaskSource source;
  public final TaskCallback callback;

  public TaskRunnable(TaskSource source, TaskCallback callback) {
    this.source = source;
    this.callback = callback;
  }

  public static Runnable create(TaskSource source, TaskCallback callback) {
    return new TaskRunnable(source, callback);
  }

  @Override
  public void run() {
    TaskRunner.execute(source, callback);
  }
}
