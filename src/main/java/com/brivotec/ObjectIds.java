package com.brivotec;

/**
 * Every constant appends its suffix arcs to ROOT. For example, ARC_31_2 is ROOT plus "31.2".
 */
public interface ObjectIds {
    Oid ROOT = new Oid("1.2.643.2.2");
    Oid ARC_9 = ROOT.branch( "9");
    Oid ARC_10 = ROOT.branch("10");
    Oid ARC_13_0 = ROOT.branch("13.0");
    Oid ARC_13_1 = ROOT.branch("13.1");
    Oid ARC_21 = ROOT.branch( "21");
    Oid ARC_31_0 = ROOT.branch("31.0");
    Oid ARC_31_1 = ROOT.branch("31.1");
    Oid ARC_31_2 = ROOT.branch("31.2");
    Oid ARC_31_3 = ROOT.branch("31.3");
    Oid ARC_31_4 = ROOT.branch("31.4");
    Oid ARC_20 = ROOT.branch( "20");
    Oid ARC_19 = ROOT.branch( "19");
    Oid ARC_4 = ROOT.branch(  "4");
    Oid ARC_3 = ROOT.branch(  "3");
    Oid ARC_30_1 = ROOT.branch("30.1");
    Oid ARC_32_2 = ROOT.branch("32.2");
    Oid ARC_32_3 = ROOT.branch("32.3");
    Oid ARC_32_4 = ROOT.branch("32.4");
    Oid ARC_32_5 = ROOT.branch("32.5");
    Oid ARC_33_1 = ROOT.branch("33.1");
    Oid ARC_33_2 = ROOT.branch("33.2");
    Oid ARC_33_3 = ROOT.branch("33.3");
    Oid ARC_35_1 = ROOT.branch("35.1");
    Oid ARC_35_2 = ROOT.branch("35.2");
    Oid ARC_35_3 = ROOT.branch("35.3");
    Oid ARC_36_0 = ROOT.branch("36.0");
    Oid ARC_36_1 = ROOT.branch("36.1");
    /**
     * The _B constants use the same suffixes as ARC_36_0 and ARC_36_1.
     */
    Oid ARC_36_0_B = ROOT.branch("36.0");
    Oid ARC_36_1_B = ROOT.branch("36.1");
    Oid ARC_96 = ROOT.branch("96");
    Oid ARC_98 = ROOT.branch("98");
}
