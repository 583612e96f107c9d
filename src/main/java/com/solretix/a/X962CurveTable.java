package com.solretix.a;

import com.brivotec.ChallengeElement;
import com.brivotec.DomainParameters;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.x9.X962NamedCurves;

/**
 * The X9.62 named curves by name and object identifier, from spongycastle's table.
 */
public final class X962CurveTable {
    public static ChallengeElement getOid(String name) {
        ASN1ObjectIdentifier oid = X962NamedCurves.getOID(name);
        return oid == null ? null : new ChallengeElement(oid.getId());
    }

    public static String getName(ChallengeElement oid) {
        return X962NamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }

    public static DomainParameters getByName(String name) {
        return DomainParameters.from(X962NamedCurves.getByName(name));
    }

    public static DomainParameters getByOid(ChallengeElement oid) {
        return DomainParameters.from(X962NamedCurves.getByOID(new ASN1ObjectIdentifier(oid.getId())));
    }
}
