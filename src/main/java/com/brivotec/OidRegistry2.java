/*
 * Holds OID constants as interface fields, implicitly public static final: the root 1.3.101 and
 * four children built from it, each passed through intern.
 */
package com.brivotec;

public interface OidRegistry2 {
    ChallengeElement rootOid     = new ChallengeElement("1.3.101");
    ChallengeElement branch110    = new ChallengeElement(rootOid, "110").intern();

    ChallengeElement branch111    = new ChallengeElement(rootOid, "111").intern();

    ChallengeElement branch112    = new ChallengeElement(rootOid, "112").intern();

    ChallengeElement branch113    = new ChallengeElement(rootOid, "113").intern();
}
