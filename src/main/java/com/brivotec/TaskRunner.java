package com.brivotec;

/**
 * Runs a Task2 and returns its untyped result.
 */
public interface TaskRunner {
	interface Task2 {
		Object execute();
	}

	Object runTask(Task2 task);

	/** Runs the source, then the callback that follows it. */
	static void execute(TaskSource source, TaskCallback callback) {
		source.execute();
		callback.execute();
	}
}
