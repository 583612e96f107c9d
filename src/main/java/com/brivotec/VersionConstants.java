/*
 * Interface constants built from ChallengeElement: a base element made from a parent element and
 * "3.0", three children of that base, and a separate root element. The root's initializer,
 * initVersions, creates two further children of it.
 */
package com.brivotec;

public interface VersionConstants {
    ChallengeElement BASE_VERSION = new ChallengeElement(new ChallengeElement("1.0.10118"), "3.0");
    ChallengeElement V49 = new ChallengeElement(BASE_VERSION, "49");
    ChallengeElement V50 = new ChallengeElement(BASE_VERSION, "50");
    ChallengeElement V55 = new ChallengeElement(BASE_VERSION, "55");
    ChallengeElement SDK_VERSION = new ChallengeElement("1.0.18033.2");
    /**
     * Interface fields initialize in textual order, so SDK_VERSION is already set when
     * initVersions runs; the field itself is always true.
     */
    boolean versionsInitialized = initVersions();

    static boolean initVersions() {
        // the created instances are not kept
        new ChallengeElement(SDK_VERSION, "1.2");
        new ChallengeElement(SDK_VERSION, "2.4");
        return true;
    }
}
