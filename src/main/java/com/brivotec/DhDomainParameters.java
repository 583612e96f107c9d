package com.brivotec;

import com.solretix.a.eeheohw;
import com.solretix.a.getProcessorTransactionId;

import java.math.BigInteger;

/**
 * Every call writes size first, which defaults to 1024, followed by p, g and q. Changing this
 * order changes what onCReqSuccess returns.
 */
public final class DhDomainParameters extends DerEncodable {
    public Asn1Integer2 p, g, q;
    public int size = 1024;

    public DhDomainParameters(BigInteger p, BigInteger g, BigInteger q) {
        this.p = new Asn1Integer2(p);
        this.g = new Asn1Integer2(g);
        this.q = new Asn1Integer2(q);
    }

    @Override
    public final AsnObject onCReqSuccess() {
        eeheohw v = new eeheohw();
        Asn1Integer2 b = new Asn1Integer2(size);
        v.wnhheeeheheo.addElement(b);
        v.wnhheeeheheo.addElement(p);
        v.wnhheeeheheo.addElement(g);
        v.wnhheeeheheo.addElement(q);
        return new getProcessorTransactionId(v);
    }
}
