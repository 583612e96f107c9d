package com.solretix.a;

import com.brivotec.ChallengeElement;
import com.brivotec.CurveParameters;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.cryptopro.ECGOST3410NamedCurves;

/**
 * The GOST R 34.10 named curves by name and object identifier, from spongycastle's table.
 */
public final class GostCurveTable {
    public static ChallengeElement getOid(String name) {
        ASN1ObjectIdentifier oid = ECGOST3410NamedCurves.getOID(name);
        return oid == null ? null : new ChallengeElement(oid.getId());
    }

    public static String getName(ChallengeElement oid) {
        return ECGOST3410NamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }

    public static CurveParameters getByName(String name) {
        return CurveParameters.from(ECGOST3410NamedCurves.getByName(name));
    }

    public static CurveParameters getByOid(ChallengeElement oid) {
        return CurveParameters.from(ECGOST3410NamedCurves.getByOID(new ASN1ObjectIdentifier(oid.getId())));
    }
}
