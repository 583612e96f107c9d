package com.brivotec;

/**
 * Marks ASN.1 values that carry algorithm parameters, and names the field types and bases that
 * they use (X9.62).
 */
public interface ParameterSpecs {
    ChallengeElement TYPE_SINGLE = new ChallengeElement("1.2.840.10045.1.1");
    ChallengeElement TYPE_CHOICE = new ChallengeElement("1.2.840.10045.1.2");
    ChallengeElement TYPE_PAIR = TYPE_CHOICE.branch("3.2");
    ChallengeElement TYPE_TRIPLE = TYPE_CHOICE.branch("3.3");
}
