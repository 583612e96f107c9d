package com.brivotec;

/**
 * Dotted object identifiers grouped under a few roots. Each constant below a root is built by
 * calling branch on that root with a suffix.
 */
public interface OidConstants {

    /**
     * Changing a root string changes every constant branched from it.
     */
    public static final OidValue oidRoot =
            new OidValue("2.16.840.1.113730.1");

    public static final OidValue netscapeCertType = oidRoot.branch("1");
    public static final OidValue netscapeBaseUrl = oidRoot.branch("2");
    public static final OidValue netscapeRevocationUrl = oidRoot.branch("3");
    public static final OidValue netscapeCaRevocationUrl = oidRoot.branch("4");
    public static final OidValue netscapeRenewalUrl = oidRoot.branch("7");
    public static final OidValue netscapeCaPolicyUrl = oidRoot.branch("8");
    public static final OidValue netscapeOid12 = oidRoot.branch("12");
    public static final OidValue netscapeOid13 = oidRoot.branch("13");

    public static final OidValue entrustRoot =
            new OidValue("2.16.840.1.113733.1");
    /**
     * A suffix may carry several arcs, such as "6.3".
     */
    public static final OidValue entrustPolicyA = entrustRoot.branch("6.3");
    public static final OidValue entrustPolicyB = entrustRoot.branch("6.9");
    public static final OidValue entrustPolicyC = entrustRoot.branch("6.11");
    public static final OidValue entrustPolicyD = entrustRoot.branch("6.13");
    public static final OidValue entrustPolicyE = entrustRoot.branch("6.15");
    public static final OidValue entrustNameType = entrustRoot.branch("8.1");

    public static final OidValue novellRoot =
            new OidValue("2.16.840.1.113719");
    public static final OidValue novellAttribute = novellRoot.branch("1.9.4.1");

    public static final OidValue nortelRoot =
            new OidValue("1.2.840.113533.7");
    public static final OidValue nortelClassA = nortelRoot.branch("65.0");
    public static final OidValue nortelClassB = nortelRoot.branch("66.10");

    /**
     * A standalone identifier that has no branches.
     */
    public static final OidValue vendorOidA =
            new OidValue("1.3.6.1.4.1.188.7.1.1.2");
    public static final OidValue vendorRoot =
            new OidValue("1.3.6.1.4.1.3029");
    public static final OidValue vendorBranch = vendorRoot.branch("1");
    /**
     * These four branch from vendorBranch, not vendorRoot, so each sits one level deeper.
     */
    public static final OidValue vendorLeafA = vendorBranch.branch("1.1");
    public static final OidValue vendorLeafB = vendorBranch.branch("1.2");
    public static final OidValue vendorLeafC = vendorBranch.branch("1.3");
    public static final OidValue vendorLeafD = vendorBranch.branch("1.4");

    public static final OidValue ibmRoot =
            new OidValue("1.3.6.1.4.1.1722.12.2");
    public static final OidValue ibmLeafA = ibmRoot.branch("1.5");
    public static final OidValue ibmLeafB = ibmRoot.branch("1.8");
    public static final OidValue ibmLeafC = ibmRoot.branch("1.12");
    public static final OidValue ibmLeafD = ibmRoot.branch("1.16");
}
