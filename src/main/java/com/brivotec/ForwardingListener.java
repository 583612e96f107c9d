/*
 * A Listener that keeps the ListenerTarget passed to its constructor in a final public field.
 */
package com.brivotec;

public class ForwardingListener implements Listener {
    public final ListenerTarget target;

    public ForwardingListener(ListenerTarget target) {
        this.target = target;
    }
}
