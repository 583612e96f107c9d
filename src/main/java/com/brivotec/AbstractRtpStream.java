package com.brivotec;

/**
 * Subclasses inherit a recombinePacket that ignores its argument unless they override it.
 */
public abstract class AbstractRtpStream extends RtpStreamBase {

    // Packets are not recombined.
    @Override
    public void recombinePacket(RtpStreamBase.RtpPacket rtpPacket) {


    }
}
