/*
 * Resolves curve parameters from GostCurveTable, first by name and then by treating the same
 * string as an identifier, and packages them as a NamedCurveSpec. Returns null when neither lookup
 * finds anything.
 */
package com.brivotec;

import com.solretix.a.GostCurveTable;
import com.solretix.a.GeneratorPoint;
import com.solretix.a.CurveWrapper;

import java.math.BigInteger;

public final class CurveParamsLoader {

    public static NamedCurveSpec loadCurve(String type) {
        CurveParameters parameters = GostCurveTable.getByName(type);
        //if try 1 fails
        if (parameters == null) {
            try {
                // An IllegalArgumentException from building the element or from the lookup returns
                // null, the same as a missed lookup.
                ChallengeElement challengeElement = new ChallengeElement(type);
                parameters = GostCurveTable.getByOid(challengeElement);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (parameters == null) {
            return null;
        }

        CurveWrapper curve = parameters.curve;
        GeneratorPoint g = parameters.g;
        BigInteger h = parameters.h;
        BigInteger n = parameters.n;
        byte[] seed;
        // The seed is copied into a new array so the spec does not hold the table's own array; a
        // null seed stays null.
        if (parameters.seed != null) {
            seed = new byte[parameters.seed.length];
            System.arraycopy(parameters.seed, 0, seed, 0, parameters.seed.length);
        } else {
            seed = null;
        }
        return new NamedCurveSpec(type, curve, g, h, n, seed);
    }
}
