package com.solretix.a;

import com.brivotec.ChallengeElement;
import com.brivotec.DomainParameters;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.gm.GMNamedCurves;

/**
 * The GM (SM2) named curves by name and object identifier, from spongycastle's table.
 */
public final class hwehhopewh {
    public static ChallengeElement neeepnepnhe(String name) {
        ASN1ObjectIdentifier oid = GMNamedCurves.getOID(name);
        return oid == null ? null : new ChallengeElement(oid.getId());
    }

    public static String eoowehwwewo(ChallengeElement oid) {
        return GMNamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }

    public static DomainParameters wnhheeeheheo(String name) {
        return DomainParameters.from(GMNamedCurves.getByName(name));
    }

    public static DomainParameters pnhnhneeeno(ChallengeElement oid) {
        return DomainParameters.from(GMNamedCurves.getByOID(new ASN1ObjectIdentifier(oid.getId())));
    }
}
