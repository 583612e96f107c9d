package com.solretix.a;

import com.brivotec.ChallengeElement;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.crypto.ec.CustomNamedCurves;

/**
 * The name of a curve in spongycastle's table of curves with custom field arithmetic.
 */
public final class CustomCurveNames {
    public static String getName(ChallengeElement oid) {
        return CustomNamedCurves.getName(new ASN1ObjectIdentifier(oid.getId()));
    }
}
