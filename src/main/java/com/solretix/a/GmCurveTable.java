package com.solretix.a;

import com.brivotec.ChallengeElement;
import com.brivotec.DomainParameters;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.gm.GMNamedCurves;

/**
 * The GM (SM2) named curves by name and object identifier, from spongycastle's table.
 */
public final class GmCurveTable {
    public static ChallengeElement getOid(String name) {
        ASN1ObjectIdentifier oid = GMNamedCurves.getOID(name);
        return oid == null ? null : new ChallengeElement(oid.getId());
    }

    public static String getName(ChallengeElement oid) {
        return GMNamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }

    public static DomainParameters getByName(String name) {
        return DomainParameters.from(GMNamedCurves.getByName(name));
    }

    public static DomainParameters getByOid(ChallengeElement oid) {
        return DomainParameters.from(GMNamedCurves.getByOID(new ASN1ObjectIdentifier(oid.getId())));
    }
}
