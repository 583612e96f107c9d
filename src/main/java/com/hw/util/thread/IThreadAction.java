/*
 * Declares a serializable contract to produce a T, cancel, and accept a produced T.
 */
package com.hw.util.thread;

import java.io.Serializable;

public interface IThreadAction<T> extends Serializable {
    T doInBackground();
    void cancel();
    void returnForeground(T result);
}
