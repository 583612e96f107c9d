package com.brivotec;

/**
 * The hash algorithm that the signature parameters use unless they name another (SHA-1).
 */
public interface PrimaryAlgorithmIds {
    ChallengeElement DEFAULT_ID = new ChallengeElement("1.3.14.3.2.26");
}
