/*
 * Holds fixed ChallengeElement constants built from dotted identifier strings. A few roots are
 * made directly from full strings. Every other constant comes from calling branch on a root, or on
 * another derived constant, with a dotted suffix. Interface fields initialize in textual order, so
 * each parent must stay declared above anything that branches from it.
 */
package com.brivotec;

public interface OidConstants {

    /**
     * Shared parent of the next eight constants, each made with a single-number suffix.
     */
    public static final ChallengeElement oidRoot =
            new ChallengeElement("2.16.840.1.113730.1");

    public static final ChallengeElement netscapeCertType = oidRoot.branch("1");
    public static final ChallengeElement netscapeBaseUrl = oidRoot.branch("2");
    public static final ChallengeElement netscapeRevocationUrl = oidRoot.branch("3");
    public static final ChallengeElement netscapeCaRevocationUrl = oidRoot.branch("4");
    public static final ChallengeElement netscapeRenewalUrl = oidRoot.branch("7");
    public static final ChallengeElement netscapeCaPolicyUrl = oidRoot.branch("8");
    public static final ChallengeElement netscapeOid12 = oidRoot.branch("12");
    public static final ChallengeElement netscapeOid13 = oidRoot.branch("13");

    public static final ChallengeElement entrustRoot =
            new ChallengeElement("2.16.840.1.113733.1");
    /**
     * These suffixes carry two dotted parts each, unlike the single-part suffixes above.
     */
    public static final ChallengeElement entrustPolicyA = entrustRoot.branch("6.3");
    public static final ChallengeElement entrustPolicyB = entrustRoot.branch("6.9");
    public static final ChallengeElement entrustPolicyC = entrustRoot.branch("6.11");
    public static final ChallengeElement entrustPolicyD = entrustRoot.branch("6.13");
    public static final ChallengeElement entrustPolicyE = entrustRoot.branch("6.15");
    public static final ChallengeElement entrustNameType = entrustRoot.branch("8.1");

    public static final ChallengeElement novellRoot =
            new ChallengeElement("2.16.840.1.113719");
    /**
     * The only constant derived from its root; its suffix has four dotted parts.
     */
    public static final ChallengeElement novellAttribute = novellRoot.branch("1.9.4.1");

    public static final ChallengeElement nortelRoot =
            new ChallengeElement("1.2.840.113533.7");
    public static final ChallengeElement nortelClassA = nortelRoot.branch("65.0");
    public static final ChallengeElement nortelClassB = nortelRoot.branch("66.10");

    /**
     * Standalone constant built from a full string; nothing else branches from it.
     */
    public static final ChallengeElement vendorOidA =
            new ChallengeElement("1.3.6.1.4.1.188.7.1.1.2");
    public static final ChallengeElement vendorRoot =
            new ChallengeElement("1.3.6.1.4.1.3029");
    /**
     * Intermediate parent: the four leaves below branch from it, not from vendorRoot, so changing
     * its suffix changes the parent of all four.
     */
    public static final ChallengeElement vendorBranch = vendorRoot.branch("1");
    public static final ChallengeElement vendorLeafA = vendorBranch.branch("1.1");
    public static final ChallengeElement vendorLeafB = vendorBranch.branch("1.2");
    public static final ChallengeElement vendorLeafC = vendorBranch.branch("1.3");
    public static final ChallengeElement vendorLeafD = vendorBranch.branch("1.4");

    public static final ChallengeElement ibmRoot =
            new ChallengeElement("1.3.6.1.4.1.1722.12.2");
    public static final ChallengeElement ibmLeafA = ibmRoot.branch("1.5");
    public static final ChallengeElement ibmLeafB = ibmRoot.branch("1.8");
    public static final ChallengeElement ibmLeafC = ibmRoot.branch("1.12");
    public static final ChallengeElement ibmLeafD = ibmRoot.branch("1.16");
}
