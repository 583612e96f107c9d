/*
 * Adds open and closed checks, message processing and close to Network.Sender.
 */
package org.dorvavex.tasks;

import org.dorvavex.signalling.Network;

public interface Task extends Network.Sender{

    boolean isClosed();

    boolean isOpen();

    void process(String data);

    void close();

}
