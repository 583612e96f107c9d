/*
 * Creates ChallengeElement objects for a fixed list of dotted object identifiers when the
 * interface is initialized. The three constants are assigned in declaration order, so
 * buildRootOids runs first, then buildNestedOids, then buildOids. Most elements are discarded
 * right after construction. Only the last element from each of the first two builders is kept, and
 * buildOids returns true.
 */
package com.brivotec;

public interface OidRegistry {
    // Builds identifiers under the arc 1.3.6.1.4.1.11591
    static ChallengeElement buildRootOids() {
        new ChallengeElement("1.3.6.1.4.1.11591.1");
        new ChallengeElement("1.3.6.1.4.1.11591.2");
        new ChallengeElement("1.3.6.1.4.1.11591.2.1");
        new ChallengeElement("1.3.6.1.4.1.11591.2.1.1");
        new ChallengeElement("1.3.6.1.4.1.11591.3");
        new ChallengeElement("1.3.6.1.4.1.11591.12");
        return new ChallengeElement("1.3.6.1.4.1.11591.12.2");
    }

    static ChallengeElement buildNestedOids() {
        new ChallengeElement("1.3.6.1.4.1.11591.13");
        return new ChallengeElement("1.3.6.1.4.1.11591.13.2");
    }

    static boolean buildOids() {
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.1");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.2");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.3");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.4");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.21");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.22");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.23");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.24");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.41");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.42");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.43");
        new ChallengeElement("1.3.6.1.4.1.11591.13.2.44");
        new ChallengeElement("1.3.6.1.4.1.11591.14");
        new ChallengeElement("1.3.6.1.4.1.11591.14.1");
        // This element is kept only so the next line can build a child from it.
        ChallengeElement base = new ChallengeElement("1.3.6.1.4.1.11591.15");
        // The two-argument constructor takes a parent element plus a relative arc of 1, unlike the
        // full dotted strings above.
        new ChallengeElement(base, "1");
        return true;
    }

    /**
     * Interface fields are implicitly public static final, so these builder calls run once, during
     * interface initialization.
     */
    ChallengeElement rootOids = buildRootOids();
    ChallengeElement nestedOids = buildNestedOids();
    boolean oidsBuilt = buildOids();
}
