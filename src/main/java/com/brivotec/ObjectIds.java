/*
 * Fixed identifier constants, each built from one dotted root through ROOT.branch with a dotted
 * suffix. As interface fields they are implicitly public, static and final. They are created once,
 * in declaration order, when the interface is initialized, so ROOT must stay declared above every
 * constant that branches from it.
 */
package com.brivotec;

public interface ObjectIds {
    ChallengeElement ROOT = new ChallengeElement("1.2.643.2.2");
    ChallengeElement ARC_9 = ROOT.branch( "9");
    ChallengeElement ARC_10 = ROOT.branch("10");
    ChallengeElement ARC_13_0 = ROOT.branch("13.0");
    ChallengeElement ARC_13_1 = ROOT.branch("13.1");
    ChallengeElement ARC_21 = ROOT.branch( "21");
    ChallengeElement ARC_31_0 = ROOT.branch("31.0");
    ChallengeElement ARC_31_1 = ROOT.branch("31.1");
    ChallengeElement ARC_31_2 = ROOT.branch("31.2");
    ChallengeElement ARC_31_3 = ROOT.branch("31.3");
    ChallengeElement ARC_31_4 = ROOT.branch("31.4");
    ChallengeElement ARC_20 = ROOT.branch( "20");
    ChallengeElement ARC_19 = ROOT.branch( "19");
    ChallengeElement ARC_4 = ROOT.branch(  "4");
    ChallengeElement ARC_3 = ROOT.branch(  "3");
    ChallengeElement ARC_30_1 = ROOT.branch("30.1");
    ChallengeElement ARC_32_2 = ROOT.branch("32.2");
    ChallengeElement ARC_32_3 = ROOT.branch("32.3");
    ChallengeElement ARC_32_4 = ROOT.branch("32.4");
    ChallengeElement ARC_32_5 = ROOT.branch("32.5");
    ChallengeElement ARC_33_1 = ROOT.branch("33.1");
    ChallengeElement ARC_33_2 = ROOT.branch("33.2");
    ChallengeElement ARC_33_3 = ROOT.branch("33.3");
    ChallengeElement ARC_35_1 = ROOT.branch("35.1");
    ChallengeElement ARC_35_2 = ROOT.branch("35.2");
    ChallengeElement ARC_35_3 = ROOT.branch("35.3");
    ChallengeElement ARC_36_0 = ROOT.branch("36.0");
    ChallengeElement ARC_36_1 = ROOT.branch("36.1");
    /**
     * Built from the same suffix as ARC_36_0, just as ARC_36_1_B repeats ARC_36_1.
     */
    ChallengeElement ARC_36_0_B = ROOT.branch("36.0");
    ChallengeElement ARC_36_1_B = ROOT.branch("36.1");
    ChallengeElement ARC_96 = ROOT.branch("96");
    ChallengeElement ARC_98 = ROOT.branch("98");
}
