package com.brivotec;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.nist.NISTNamedCurves;

/**
 * The NIST named curves (P-256 and the others) by name and object identifier, from
 * spongycastle's table.
 */
public final class NamedCurves {
    public static ChallengeElement getOid(String name) {
        ASN1ObjectIdentifier oid = NISTNamedCurves.getOID(name);
        return oid == null ? null : new ChallengeElement(oid.getId());
    }

    public static String getName(ChallengeElement oid) {
        return NISTNamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }

    public static DomainParameters getByName(String name) {
        return DomainParameters.from(NISTNamedCurves.getByName(name));
    }
}
