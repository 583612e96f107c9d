/*
 * Collects certificate constants as static fields of an abstract class: a shared
 * CertificateHelper, fourteen extension identifier strings and the names of CRL reason codes. The
 * identifiers are read from CertificateExtensions when this class is initialized, so each holds
 * whatever getId returned at that moment rather than being looked up on every use.
 */
package com.brivotec;

public abstract class CertificateConstants {
    /**
     * One helper instance is created at class initialization and the same object is handed to
     * every reader of this field.
     */
    public static final CertificateHelper helper = new CertificateHelper();

    public static final String idFirst = CertificateExtensions.firstExtension.getId();

    public static final String idSecond = CertificateExtensions.secondExtension.getId();

    public static final String idThird = CertificateExtensions.thirdExtension.getId();

    public static final String idFourth = CertificateExtensions.fourthExtension.getId();

    public static final String idFifth = CertificateExtensions.fifthExtension.getId();

    public static final String idSixth = CertificateExtensions.sixthExtension.getId();

    public static final String idSeventh = CertificateExtensions.seventhExtension.getId();

    public static final String idEighth = CertificateExtensions.eighthExtension.getId();

    public static final String idNinth = CertificateExtensions.ninthExtension.getId();

    public static final String idTenth = CertificateExtensions.tenthExtension.getId();

    public static final String idEleventh = CertificateExtensions.eleventhExtension.getId();

    public static final String idTwelfth = CertificateExtensions.twelfthExtension.getId();

    public static final String idThirteenth = CertificateExtensions.thirteenthExtension.getId();

    public static final String idFourteenth = CertificateExtensions.fourteenthExtension.getId();
    /**
     * Indexed by reason code, so crlReasonNames[4] is "superseded" and crlReasonNames[10] is
     * "aACompromise"; a code below 0 or above 10 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] crlReasonNames = new String[] {
                                                            "unspecified",          // (0)
                                                            "keyCompromise",        // (1)
                                                            "cACompromise",         // (2)
                                                            "affiliationChanged",   // (3)
                                                            "superseded",           // (4)
                                                            "cessationOfOperation", // (5)
                                                            "certificateHold",      // (6)
                                                            "unknown",              // (7)
                                                            "removeFromCRL",        // (8)
                                                            "privilegeWithdrawn",   // (9)
                                                            "aACompromise"          // (10)
    };
}
