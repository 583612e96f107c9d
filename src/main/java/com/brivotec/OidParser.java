package com.brivotec;

import com.solretix.a.SecCurveTable;
import com.solretix.a.GmCurveTable;
import com.solretix.a.CustomCurveNames;

import java.math.BigInteger;

/**
 * The static methods resolve names, identifiers and domain parameters across several lookup
 * tables. Instances split a dotted string.
 */
public final class OidParser {
    public String input;
    public int position;

    /**
     * Leaves input null, so nextToken throws; use the String constructor for splitting.
     */
    public OidParser() {
    }

    /**
     * Copies the seed so the result does not share the array with the input. A null input gives
     * null.
     */
    public static DomainParameters copyOf(CurveParameters curveParameters) {
        byte[] bArr;
        if (curveParameters == null) {
            return null;
        }
        Object defaults = DomainParameters.defaults;
        com.solretix.a.CurveWrapper curve = curveParameters.curve;
        com.solretix.a.GeneratorPoint generator = curveParameters.generator;
        BigInteger bigInteger = curveParameters.order;
        BigInteger bigInteger2 = curveParameters.cofactor;
        byte[] bArr2 = curveParameters.seed;
        if (bArr2 == null) {
            bArr = null;
        } else {
            bArr = new byte[bArr2.length];
            System.arraycopy(bArr2, 0, bArr, 0, bArr2.length);
        }
        return new DomainParameters(curve, generator, bigInteger, bigInteger2, bArr);
    }

    /**
     * Tables are tried in a fixed order and the first non-null hit wins. A name known to several
     * tables therefore resolves by the earliest one. The last lookup's result is returned as is,
     * even if null.
     */
    public static ChallengeElement parseAlgorithm(String str) {
        ChallengeElement oid = com.solretix.a.X962CurveTable.getOid(str);
        if (oid == null) {
            oid = SecCurveTable.getOid(str);
        }
        if (oid == null) {
            oid = NamedCurves.getOid(str);
        }
        if (oid == null) {
            oid = com.solretix.a.TeleTrusTCurveTable.getOid(str);
        }
        if (oid == null) {
            oid = com.solretix.a.AnssiCurveTable.getOid(str);
        }
        if (oid == null) {
            oid = com.solretix.a.GostCurveTable.getOid(str);
        }
        if (oid == null) {
            return GmCurveTable.getOid(str);
        }
        return oid;
    }

    /**
     * Uses the same first-hit order as parseAlgorithm, with one more fallback at the end.
     */
    public static String formatAlgorithm(ChallengeElement challengeElement) {
        String name = com.solretix.a.X962CurveTable.getName(challengeElement);
        if (name == null) {
            name = SecCurveTable.getName(challengeElement);
        }
        if (name == null) {
            name = NamedCurves.getName(challengeElement);
        }
        if (name == null) {
            name = com.solretix.a.TeleTrusTCurveTable.getName(challengeElement);
        }
        if (name == null) {
            name = com.solretix.a.AnssiCurveTable.getName(challengeElement);
        }
        if (name == null) {
            name = com.solretix.a.GostCurveTable.getName(challengeElement);
        }
        if (name == null) {
            name = GmCurveTable.getName(challengeElement);
        }
        if (name == null) {
            return CustomCurveNames.getName(challengeElement);
        }
        return name;
    }

    /**
     * First non-null wins, as in parseAlgorithm. The GostCurveTable result passes through copyOf to
     * become a DomainParameters.
     */
    public static DomainParameters parseParams(String str) {
        DomainParameters params = com.solretix.a.X962CurveTable.getByName(str);
        if (params == null) {
            params = SecCurveTable.getByName(str);
        }
        if (params == null) {
            params = NamedCurves.getByName(str);
        }
        if (params == null) {
            params = com.solretix.a.TeleTrusTCurveTable.getByName(str);
        }
        if (params == null) {
            params = com.solretix.a.AnssiCurveTable.getByName(str);
        }
        if (params == null) {
            params = copyOf(com.solretix.a.GostCurveTable.getByName(str));
        }
        if (params == null) {
            return GmCurveTable.getByName(str);
        }
        return params;
    }

    /**
     * The first non-null result is returned, and the last lookup's result is passed through even
     * if null.
     */
    public static DomainParameters encodeParams(ChallengeElement challengeElement) {
        DomainParameters params = com.solretix.a.X962CurveTable.getByOid(challengeElement);
        if (params == null) {
            params = SecCurveTable.getByOid(challengeElement);
        }
        if (params == null) {
            params = com.solretix.a.TeleTrusTCurveTable.getByOid(challengeElement);
        }
        if (params == null) {
            params = com.solretix.a.AnssiCurveTable.getByOid(challengeElement);
        }
        if (params == null) {
            params = copyOf(com.solretix.a.GostCurveTable.getByOid(challengeElement));
        }
        if (params == null) {
            return GmCurveTable.getByOid(challengeElement);
        }
        return params;
    }

    /**
     * Returns the dot-separated pieces in turn, then null; a position of -1 marks the end.
     * "1.2.840" gives "1", "2", "840", then null. Empty pieces come back as "", so "1." gives "1",
     * then "", then null.
     */
    public final String nextToken() {
        String str;
        int i2 = this.position;
        if (i2 == -1) {
            return null;
        }
        int indexOf = this.input.indexOf('.', i2);
        if (indexOf == -1) {
            str = this.input.substring(this.position);
            this.position = -1;
        } else {
            str = this.input.substring(this.position, indexOf);
            this.position = indexOf + 1;
        }
        return str;
    }

    public OidParser(String str) {
        this.input = str;
        this.position = 0;
    }
}
