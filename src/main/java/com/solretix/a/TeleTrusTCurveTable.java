package com.solretix.a;

import com.brivotec.ChallengeElement;
import com.brivotec.DomainParameters;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.teletrust.TeleTrusTNamedCurves;

/**
 * The TeleTrusT (Brainpool) named curves by name and object identifier, from spongycastle's table.
 */
public final class TeleTrusTCurveTable {
    public static ChallengeElement getOid(String name) {
        ASN1ObjectIdentifier oid = TeleTrusTNamedCurves.getOID(name);
        return oid == null ? null : new ChallengeElement(oid.getId());
    }

    public static String getName(ChallengeElement oid) {
        return TeleTrusTNamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }

    public static DomainParameters getByName(String name) {
        return DomainParameters.from(TeleTrusTNamedCurves.getByName(name));
    }

    public static DomainParameters getByOid(ChallengeElement oid) {
        return DomainParameters.from(TeleTrusTNamedCurves.getByOID(new ASN1ObjectIdentifier(oid.getId())));
    }
}
