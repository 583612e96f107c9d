/*
 * Wraps a Playable as a Listener in a public final field.
 */
package com.brivotec;

public final class ListenerHolder implements Listener {
    public final Playable delegate;

    public ListenerHolder(Playable delegate) {
        this.delegate = delegate;
    }

}
