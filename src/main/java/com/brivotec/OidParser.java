package com.brivotec;

import com.solretix.a.eneewpohoe;
import com.solretix.a.hwehhopewh;
import com.solretix.a.phhhpppwoo;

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
        byte[] seed;
        if (curveParameters == null) {
            return null;
        }
        Object defaults = DomainParameters.defaults;
        com.solretix.a.wweepphew curve = curveParameters.curve;
        com.solretix.a.wooeweepww generator = curveParameters.generator;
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
     * Tables are tried in a fixed order and the first non-null hit wins. A name known to several
     * tables therefore resolves by the earliest one. The last lookup's result is returned as is,
     * even if null.
     */
    public static ChallengeElement parseAlgorithm(String name) {
        ChallengeElement oid = com.solretix.a.pnhnhneeeno.pnhnhneeeno(name);
        if (oid == null) {
            oid = eneewpohoe.henpeeehpee(name);
        }
        if (oid == null) {
            oid = NamedCurves.getOid(name);
        }
        if (oid == null) {
            oid = com.solretix.a.eonphpoweo.neeepnepnhe(name);
        }
        if (oid == null) {
            oid = com.solretix.a.wewehnwpow.eheeeeepphn(name);
        }
        if (oid == null) {
            oid = com.solretix.a.oennwpwwp.pnhnhneeeno(name);
        }
        if (oid == null) {
            return hwehhopewh.neeepnepnhe(name);
        }
        return oid;
    }

    /**
     * Uses the same first-hit order as parseAlgorithm, with one more fallback at the end.
     */
    public static String formatAlgorithm(ChallengeElement challengeElement) {
        String name = com.solretix.a.pnhnhneeeno.neeepnepnhe(challengeElement);
        if (name == null) {
            name = eneewpohoe.eoowehwwewo(challengeElement);
        }
        if (name == null) {
            name = NamedCurves.getName(challengeElement);
        }
        if (name == null) {
            name = com.solretix.a.eonphpoweo.eoowehwwewo(challengeElement);
        }
        if (name == null) {
            name = com.solretix.a.wewehnwpow.pnhnhneeeno(challengeElement);
        }
        if (name == null) {
            name = com.solretix.a.oennwpwwp.pnhheeooph(challengeElement);
        }
        if (name == null) {
            name = hwehhopewh.eoowehwwewo(challengeElement);
        }
        if (name == null) {
            return phhhpppwoo.eheeeeepphn(challengeElement);
        }
        return name;
    }

    /**
     * First non-null wins, as in parseAlgorithm. The oennwpwwp result passes through copyOf to
     * become a DomainParameters.
     */
    public static DomainParameters parseParams(String name) {
        DomainParameters params = com.solretix.a.pnhnhneeeno.wnhheeeheheo(name);
        if (params == null) {
            params = eneewpohoe.wnhheeeheheo(name);
        }
        if (params == null) {
            params = NamedCurves.getByName(name);
        }
        if (params == null) {
            params = com.solretix.a.eonphpoweo.pnhheeooph(name);
        }
        if (params == null) {
            params = com.solretix.a.wewehnwpow.eoowehwwewo(name);
        }
        if (params == null) {
            params = copyOf(com.solretix.a.oennwpwwp.neeepnepnhe(name));
        }
        if (params == null) {
            return hwehhopewh.wnhheeeheheo(name);
        }
        return params;
    }

    /**
     * The first non-null result is returned, and the last lookup's result is passed through even
     * if null.
     */
    public static DomainParameters encodeParams(ChallengeElement challengeElement) {
        DomainParameters params = com.solretix.a.pnhnhneeeno.pnhheeooph(challengeElement);
        if (params == null) {
            params = eneewpohoe.pnhheeooph(challengeElement);
        }
        if (params == null) {
            params = com.solretix.a.eonphpoweo.pnhnhneeeno(challengeElement);
        }
        if (params == null) {
            params = com.solretix.a.wewehnwpow.wnhheeeheheo(challengeElement);
        }
        if (params == null) {
            params = copyOf(com.solretix.a.oennwpwwp.wnhheeeheheo(challengeElement));
        }
        if (params == null) {
            return hwehhopewh.pnhnhneeeno(challengeElement);
        }
        return params;
    }

    /**
     * Returns the dot-separated pieces in turn, then null; a position of -1 marks the end.
     * "1.2.840" gives "1", "2", "840", then null. Empty pieces come back as "", so "1." gives "1",
     * then "", then null.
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
            this.position = -1;
        } else {
            token = this.input.substring(this.position, dotIndex);
            this.position = dotIndex + 1;
        }
        return token;
    }

    public OidParser(String oid) {
        this.input = oid;
        this.position = 0;
    }
}
