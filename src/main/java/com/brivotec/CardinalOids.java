/*
 * Builds a fixed set of ChallengeElement constants when the interface is initialized. ROOT is made
 * from a full dotted string, and every other element is made from a parent element plus a relative
 * branch string. Interface fields are implicitly static and are initialized in textual order, so
 * ROOT must stay first and ROOT_PAYMENT must stay above the fields that use it as a parent. Each
 * static init method constructs several elements in a row but returns only the last one; the
 * earlier ones are built and not stored in any field here.
 */
package com.brivotec;

/** Object identifiers under the 1.2.156.10197.1 arc. */
public interface CardinalOids {

    ChallengeElement ROOT = new ChallengeElement("1.2.156.10197.1");

    /**
     * Keeps only the element for branch "301"; the 30 elements built before it in initRootBranch
     * are not referenced by any field.
     */
    ChallengeElement ROOT_BRANCH = initRootBranch();

    static ChallengeElement initRootBranch() {
        new ChallengeElement(ROOT, "101.1");
        new ChallengeElement(ROOT, "101.2");
        new ChallengeElement(ROOT, "101.3");
        new ChallengeElement(ROOT, "101.4");
        new ChallengeElement(ROOT, "102.1");
        new ChallengeElement(ROOT, "102.2");
        new ChallengeElement(ROOT, "102.3");
        new ChallengeElement(ROOT, "102.4");
        new ChallengeElement(ROOT, "102.5");
        new ChallengeElement(ROOT, "102.6");
        new ChallengeElement(ROOT, "103.1");
        new ChallengeElement(ROOT, "103.2");
        new ChallengeElement(ROOT, "103.3");
        new ChallengeElement(ROOT, "103.4");
        new ChallengeElement(ROOT, "103.5");
        new ChallengeElement(ROOT, "103.6");
        new ChallengeElement(ROOT, "104.1");
        new ChallengeElement(ROOT, "104.2");
        new ChallengeElement(ROOT, "104.3");
        new ChallengeElement(ROOT, "104.4");
        new ChallengeElement(ROOT, "104.5");
        new ChallengeElement(ROOT, "104.6");
        new ChallengeElement(ROOT, "104.7");
        new ChallengeElement(ROOT, "104.8");
        new ChallengeElement(ROOT, "104.9");
        new ChallengeElement(ROOT, "104.10");
        new ChallengeElement(ROOT, "104.11");
        new ChallengeElement(ROOT, "104.12");
        new ChallengeElement(ROOT, "104.100");
        new ChallengeElement(ROOT, "201");
        return new ChallengeElement(ROOT, "301");
    }

    /**
     * Holds the "301.3" element under ROOT, after "301.1" and "301.2" are built; ROOT_PAYMENT_SUB
     * and the OID_2_x constants take it as their parent, so it must be declared above them.
     */
    ChallengeElement ROOT_PAYMENT = initRootPayment();

    static ChallengeElement initRootPayment() {
        new ChallengeElement(ROOT, "301.1");
        new ChallengeElement(ROOT, "301.2");
        return new ChallengeElement(ROOT, "301.3");
    }

    ChallengeElement ROOT_PAYMENT_CARD = new ChallengeElement(ROOT, "301.101");

    /**
     * Keeps the "2.1" element under ROOT_PAYMENT, after "1" and "2" are created under the same
     * parent.
     */
    ChallengeElement ROOT_PAYMENT_SUB = initRootPaymentSub();

    static ChallengeElement initRootPaymentSub() {
        new ChallengeElement(ROOT_PAYMENT, "1");
        new ChallengeElement(ROOT_PAYMENT, "2");
        return new ChallengeElement(ROOT_PAYMENT, "2.1");
    }

    ChallengeElement OID_2_2 = new ChallengeElement(ROOT_PAYMENT, "2.2");
    ChallengeElement OID_2_3 = new ChallengeElement(ROOT_PAYMENT, "2.3");
    ChallengeElement OID_2_4 = new ChallengeElement(ROOT_PAYMENT, "2.4");
    ChallengeElement OID_2_5 = new ChallengeElement(ROOT_PAYMENT, "2.5");
    ChallengeElement OID_2_6 = new ChallengeElement(ROOT_PAYMENT, "2.6");
    ChallengeElement OID_2_7 = new ChallengeElement(ROOT_PAYMENT, "2.7");
    ChallengeElement OID_2_8 = new ChallengeElement(ROOT_PAYMENT, "2.8");
    ChallengeElement OID_2_9 = new ChallengeElement(ROOT_PAYMENT, "2.9");
    ChallengeElement OID_2_10 = new ChallengeElement(ROOT_PAYMENT, "2.10");
    ChallengeElement OID_2_11 = new ChallengeElement(ROOT_PAYMENT, "2.11");
    /**
     * Holds the "401" element under ROOT; the "302" family built before it in initRootService is
     * not kept.
     */
    ChallengeElement ROOT_SERVICE = initRootService();

    static ChallengeElement initRootService() {
        new ChallengeElement(ROOT, "302");
        new ChallengeElement(ROOT, "302.1");
        new ChallengeElement(ROOT, "302.2");
        new ChallengeElement(ROOT, "302.3");
        return new ChallengeElement(ROOT, "401");
    }

    ChallengeElement ROOT_SERVICE_SUB = initRootServiceSub();

    static ChallengeElement initRootServiceSub() {
        new ChallengeElement(ROOT_SERVICE, "2");
        // Only the "2" element is built under ROOT_SERVICE; the value returned and stored in
        // ROOT_SERVICE_SUB is the "501" element under ROOT.
        return new ChallengeElement(ROOT, "501");
    }

    ChallengeElement ROOT_STATUS = initRootStatus();

    static ChallengeElement initRootStatus() {
        new ChallengeElement(ROOT, "502");
        return new ChallengeElement(ROOT, "503");
    }

    /**
     * Always true; the field exists so that initConstants runs during interface initialization and
     * creates seven more elements under ROOT.
     */
    boolean initialized = initConstants();

    static boolean initConstants() {
        new ChallengeElement(ROOT, "504");
        new ChallengeElement(ROOT, "505");
        new ChallengeElement(ROOT, "506");
        new ChallengeElement(ROOT, "507");
        new ChallengeElement(ROOT, "520");
        new ChallengeElement(ROOT, "521");
        new ChallengeElement(ROOT, "522");

        return true;
    }
}
