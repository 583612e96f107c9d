/*
 * Routes each task to one of three places. Urgent tasks run on the caller's thread, tasks whose
 * canExecute holds go to a shared background executor, and the rest go to the main thread through
 * a Handler. While throttleLimit is above zero, non-async tasks wait in pendingTasks and are
 * posted in batches of batchSize after a delay of throttleLimit milliseconds. Both task lists are
 * shared across threads and are moved under lock.
 */
package com.brivotec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskDispatcher {
    public final static Executor backgroundExecutor = ExecutorFactory.newExecutor(5, "BlockCompleted");
    public final Object lock = new Object();
    public final ArrayList<Task> readyTasks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), new CallbackHandler());
    public final LinkedBlockingQueue<Task> pendingTasks = new LinkedBlockingQueue<>();
    /**
     * Serves as both the throttling switch and the batch delay in milliseconds; at zero or below,
     * the pending tasks are drained at once and posted with no delay.
     */
    public static int throttleLimit = 10;
    public static int batchSize = 5;

    public static boolean isThrottled() {
        return throttleLimit > 0;
    }

    public static boolean tryExecute(final Task task) {
        return executeIfReady(task);
    }

    public static boolean executeIfReady(final Task task) {
        if (task.canExecute()) {
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    task.execute();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    public abstract static class InstanceHolder {
        /**
         * Created on first access to InstanceHolder; class initialization guarantees this happens
         * only once, even when calls are concurrent.
         */
        public static final TaskDispatcher INSTANCE = new TaskDispatcher();

        public static TaskDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static TaskDispatcher getInstance() {
        return TaskDispatcher.InstanceHolder.getInstance();
    }

    public static void flush(TaskDispatcher dispatcher) {
        dispatcher.dispatch();
    }

    // Runs on the main thread: what 1 executes a single task, what 2 executes a batch and schedules the next one.
    public static class CallbackHandler implements Handler.Callback {
        public CallbackHandler() {
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                Task task = (Task)message.obj;
                task.execute();
            } else if (message.what == 2) {
                ArrayList<Task> tasks = (ArrayList)message.obj;
                this.executeBatch(tasks);
                // Continues with the next batch of the singleton, whichever dispatcher posted this
                // message.
                TaskDispatcher.flush(TaskDispatcher.getInstance());
            }

            return true;
        }

        public final void executeBatch(ArrayList<Task> tasks) {
            for (Task task : tasks) {
                if (!TaskDispatcher.tryExecute(task)) {
                    task.execute();
                }
            }

            // The list is the dispatcher's own readyTasks, so clearing it is what allows the next
            // dispatch call to form a new batch.
            tasks.clear();
        }
    }

    public final void sendToHandler(Task task) {
        this.handler.sendMessage(this.handler.obtainMessage(1, task));
    }

    public void submitQueued(Task task) {
        this.submit(task, false);
    }

    public void submit(Task task, boolean async) {
        if (task.isUrgent()) {
            task.execute();
        } else if (!executeIfReady(task)) {
            // When throttling has been turned off but tasks are still waiting, they are posted one
            // by one ahead of the new task so that none stays stuck in the queue.
            if (!isThrottled() && !this.pendingTasks.isEmpty()) {
                synchronized(this.lock) {
                    if (!this.pendingTasks.isEmpty()) {
                        for (Task queued : this.pendingTasks) {
                            this.sendToHandler(queued);
                        }
                    }

                    this.pendingTasks.clear();
                }
            }

            // Async tasks skip the queue even while throttling is on.
            if (isThrottled() && !async) {
                this.enqueue(task);
            } else {
                this.sendToHandler(task);
            }

        }
    }

    public final void enqueue(Task task) {
        synchronized(this.lock) {
            this.pendingTasks.offer(task);
        }

        this.dispatch();
    }

    // Moves pending tasks to the ready list and posts them to the main thread; while throttled,
    // only a batch is moved and the post is delayed.
    public final void dispatch() {
        int dispatchDelay = 0;
        synchronized(this.lock) {
            if (!this.readyTasks.isEmpty()) {
                // A batch is still posted or running, and the handler calls dispatch again once it
                // clears the list, so at most one batch is in flight.
                return;
            }

            if (this.pendingTasks.isEmpty()) {
                return;
            }

            if (!isThrottled()) {
                this.pendingTasks.drainTo(this.readyTasks);
            } else {
                dispatchDelay = throttleLimit;
                // For example, 12 pending tasks with batchSize 5 leave in batches of 5, 5 and 2,
                // each posted 10 ms after the previous batch has run.
                int min = Math.min(this.pendingTasks.size(), batchSize);

                for(int i = 0; i < min; ++i) {
                    this.readyTasks.add(this.pendingTasks.remove());
                }
            }
        }

        this.handler.sendMessageDelayed(this.handler.obtainMessage(2, this.readyTasks), (long)dispatchDelay);
    }
}
