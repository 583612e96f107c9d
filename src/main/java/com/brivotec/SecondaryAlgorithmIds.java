package com.brivotec;

/**
 * The mask generation function that the signature parameters use unless they name another
 * (MGF1).
 */
public interface SecondaryAlgorithmIds {
    ChallengeElement DEFAULT_ID = new ChallengeElement("1.2.840.113549.1.1.8");
}
