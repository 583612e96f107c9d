/*
 * Wraps each submitted task so that an Exception thrown while it runs is logged through AppLog
 * instead of escaping into the delegate executor's thread. Errors are not caught and still
 * propagate.
 */
package com.brivotec;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {

 public final Executor executor;

 public LoggingExecutor(Executor executor) {
  this.executor = executor;
 }

 @Override
 public void execute(Runnable runnable) {
  executor.execute(new SafeRunnable(runnable));
 }

 public static class SafeRunnable implements Runnable {
  public final Runnable runnable;

  public SafeRunnable(Runnable runnable) {
   this.runnable = runnable;
  }

  @Override
  public void run() {
   try {
    runnable.run();
   } catch (Exception e) {
    AppLog.error("Executor", "Background execution failure.", e);
   }
  }
 }
}
