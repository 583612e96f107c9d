/*
 * Groups two interfaces: Channel, the contract DataChannel implements for labels, sending, state,
 * buffering, observers and lifecycle, and Peer, which is empty.
 */
package org.dorvavex.webrtc;

public class Rtc {
    public interface Channel {

        String label();
        boolean send(String msg);
        boolean send(byte[] data);
        boolean isOpen();
        boolean isClosed();
        long bufferedAmount();
        long maxMessageSize();
        void setBufferedAmountLowThreshold(int amount);
        void close();
        void registerObserver(DataChannel.Observer observer);
        void unregisterObserver();
        void dispose();
    }


    public interface Peer {
    }
}
