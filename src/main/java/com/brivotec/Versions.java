/*
 * Declares fixed ChallengeElement constants: two roots built from version strings, and children
 * derived from them with branch. For example, VERSION_49 is VERSION_3 branched with "49".
 */
package com.brivotec;

public interface Versions {
    ChallengeElement BASE_VERSION = new ChallengeElement("1.0.10118");
    ChallengeElement VERSION_3 = BASE_VERSION.branch("3.0");
    ChallengeElement VERSION_49 = VERSION_3.branch("49");
    ChallengeElement VERSION_50 = VERSION_3.branch("50");
    ChallengeElement VERSION_55 = VERSION_3.branch("55");
    ChallengeElement VERSION_18033 = new ChallengeElement("1.0.18033.2");
    ChallengeElement VERSION_1_2 = VERSION_18033.branch("1.2");
    ChallengeElement VERSION_2_4 = VERSION_18033.branch("2.4");
}
