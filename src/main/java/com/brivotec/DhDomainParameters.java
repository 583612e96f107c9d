package com.brivotec;

import com.solretix.a.eeheohw;
import com.solretix.a.getProcessorTransactionId;

import java.math.BigInteger;

/**
 * Every call writes size first, which defaults to 1024, followed by p, g and q. Changing this
 * order changes what onCReqSuccess returns.
 */
public final class DhDomainParameters extends DerEncodable {
    public Asn1Integer p, g, q;
    public int size = 1024;

    public DhDomainParameters(BigInteger p, BigInteger g, BigInteger q) {
        this.p = new Asn1Integer(p);
        this.g = new Asn1Integer(g);
        this.q = new Asn1Integer(q);
    }

    @Override
    public final AsnObject onCReqSuccess() {
        eeheohw v = new eeheohw();
        Asn1Integer b = new Asn1Integer(size);
        v.wnhheeeheheo.addElement(b);
        v.wnhheeeheheo.addElement(p);
        v.wnhheeeheheo.addElement(g);
        v.wnhheeeheheo.addElement(q);
        return new getProcessorTransactionId(v);
    }
}
