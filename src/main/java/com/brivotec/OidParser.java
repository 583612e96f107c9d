/*
 * Resolves elliptic-curve identifiers across several fixed lookup tables: a curve name to an OID,
 * an OID back to a name, and either one to domain parameters. Each lookup tries its tables in a
 * set order and returns the first non-null result, or whatever the last table gives, which may be
 * null. Parameters from the Gost table pass through copyOf so that every lookup returns a
 * DomainParameters. An instance separately walks a dotted string such as an OID and returns one
 * component per nextToken call.
 */
package com.brivotec;

import com.solretix.a.SecCurveTable;
import com.solretix.a.GmCurveTable;
import com.solretix.a.CustomCurveNames;

import java.math.BigInteger;

public final class OidParser {
    /**
     * The dotted string being split; nextToken reads it and never changes it.
     */
    public String input;
    /**
     * Start index of the next token, or -1 once the last token has been returned.
     */
    public int position;

    public OidParser() {
    }

    /**
     * Builds a DomainParameters that shares curve, generator, order and cofactor with the source
     * but has its own copy of the seed array, so later writes to either seed do not affect the
     * other. Null input gives null, and a null seed stays null.
     */
    public static DomainParameters copyOf(CurveParameters curveParameters) {
        byte[] seed;
        if (curveParameters == null) {
            return null;
        }
        Object defaults = DomainParameters.defaults;
        com.solretix.a.CurveWrapper curve = curveParameters.curve;
        com.solretix.a.GeneratorPoint generator = curveParameters.generator;
        BigInteger order = curveParameters.order;
        BigInteger cofactor = curveParameters.cofactor;
        byte[] sourceSeed = curveParameters.seed;
        if (sourceSeed == null) {
            seed = null;
        } else {
            seed = new byte[sourceSeed.length];
            System.arraycopy(sourceSeed, 0, seed, 0, sourceSeed.length);
        }
        return new DomainParameters(curve, generator, order, cofactor, seed);
    }

    /**
     * Table order is X962, Sec, NamedCurves, TeleTrusT, Anssi, Gost, then Gm; a name listed in two
     * tables resolves to the earlier one.
     */
    public static ChallengeElement parseAlgorithm(String name) {
        ChallengeElement oid = com.solretix.a.X962CurveTable.getOid(name);
        if (oid == null) {
            oid = SecCurveTable.getOid(name);
        }
        if (oid == null) {
            oid = NamedCurves.getOid(name);
        }
        if (oid == null) {
            oid = com.solretix.a.TeleTrusTCurveTable.getOid(name);
        }
        if (oid == null) {
            oid = com.solretix.a.AnssiCurveTable.getOid(name);
        }
        if (oid == null) {
            oid = com.solretix.a.GostCurveTable.getOid(name);
        }
        if (oid == null) {
            // The Gm result is returned as is, so an unknown name yields null.
            return GmCurveTable.getOid(name);
        }
        return oid;
    }

    /**
     * Same table order as parseAlgorithm, with CustomCurveNames added as the final fallback, so an
     * OID missing from every standard table can still get a name.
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
    public static DomainParameters parseParams(String name) {
        DomainParameters params = com.solretix.a.X962CurveTable.getByName(name);
        if (params == null) {
            params = SecCurveTable.getByName(name);
        }
        if (params == null) {
            params = NamedCurves.getByName(name);
        }
        if (params == null) {
            params = com.solretix.a.TeleTrusTCurveTable.getByName(name);
        }
        if (params == null) {
            params = com.solretix.a.AnssiCurveTable.getByName(name);
        }
        if (params == null) {
            params = copyOf(com.solretix.a.GostCurveTable.getByName(name));
        }
        if (params == null) {
            return GmCurveTable.getByName(name);
        }
        return params;
    }

    /**
     * Lookup by OID rather than by name; unlike parseParams it does not consult NamedCurves, so a
     * curve known only there gives null here.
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
     * Returns the text up to the next '.' and moves past it; the last token is the remainder of
     * the string. For example, "1.2.840" yields "1", "2", "840" and then null. "1..2" yields an
     * empty middle token, and "1." ends with an empty token.
     */
    public final String nextToken() {
        String token;
        int start = this.position;
        if (start == -1) {
            return null;
        }
        int dotIndex = this.input.indexOf('.', start);
        if (dotIndex == -1) {
            token = this.input.substring(this.position);
            // Marks the parser exhausted so the next call returns null at once.
            this.position = -1;
        } else {
            token = this.input.substring(this.position, dotIndex);
            // Skips the dot so the next search starts on the following component.
            this.position = dotIndex + 1;
        }
        return token;
    }

    /**
     * Starts at index 0, so the first nextToken call returns the text before the first dot.
     */
    public OidParser(String oid) {
        this.input = oid;
        this.position = 0;
    }
}
