/*
 * Interface exposing a single shared constant, SM2_OID, built from a dotted identifier string.
 */
package com.brivotec;

public interface ObjectIds2 {

    ChallengeElement SM2_OID = new ChallengeElement("1.2.250.1.223.101.256.1");

}
