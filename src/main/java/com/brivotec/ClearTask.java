/*
 * Runnable that, for its windowId, calls clearAllMessages and then clearAnimations with true on
 * the owner's epehoopehe member.
 */
package com.brivotec;

public class ClearTask implements Runnable {
    public final com.amap.api.col._3sl.eoowehwwewo owner;
    public final int windowId;

    public ClearTask(com.amap.api.col._3sl.eoowehwwewo owner, int windowId) {
        this.owner = owner;
        this.windowId = windowId;
    }

    @Override
    public void run() {
        try {
            owner.epehoopehe.clearAllMessages(windowId);
            owner.epehoopehe.clearAnimations(windowId, true);
        } catch (Throwable e) {
            // Catching Throwable keeps any failure from escaping run into the thread that executes
            // it.
            e.printStackTrace();
        }
    }
}
