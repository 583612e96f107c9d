/*
 * Immutable pair of a media stream id and an SDP candidate line. toString joins them with a colon,
 * so mid "0" and sdp "x" give "0:x".
 */
package org.dorvavex.webrtc;

public class Candidate {

    public final String sdp;
    public final String sdpMid;

    public Candidate(String sdpMid, String sdp) {
        this.sdpMid = sdpMid;
        this.sdp = sdp;
    }

    public String getSdp() {
        return sdp;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdp;
    }
}
