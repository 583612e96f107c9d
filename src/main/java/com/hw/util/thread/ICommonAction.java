/*
 * Declares a serializable callback with one no-argument action method.
 */
package com.hw.util.thread;

import java.io.Serializable;

public interface ICommonAction extends Serializable {
    void action();
}
