/*
 * Callback interface with one no-argument, no-result method named execute.
 */
package com.brivotec;

public interface TaskCallback {
	void execute();
}
