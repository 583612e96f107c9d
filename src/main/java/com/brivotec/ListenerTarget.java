package com.brivotec;

/**
 * Where a ForwardingListener passes the events it hears on.
 */
public interface ListenerTarget {
}
