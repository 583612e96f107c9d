package com.brivotec;

/**
 * Subclasses inherit a recombinePacket that ignores its argument unless they override it.
 */
public abstract class AbstractRtpStream extends RtpStream {

    // Packets are not recombined.
    @Override
    public void recombinePacket(RtpStream.RtpPacket rtpPacket) {


    }
}
