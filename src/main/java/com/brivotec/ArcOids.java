package com.brivotec;

/**
 * Fields here are implicitly public static final, and each is built once when the interface is
 * first initialised.
 */
public interface ArcOids
{
    /**
     * Every identifier shares the prefix 1.3.6.1.4.1.11591, and only the trailing arcs differ.
     */
    ObjectIdentifier arcRoot = new ObjectIdentifier("1.3.6.1.4.1.11591.1");
    ObjectIdentifier arcTwo = new ObjectIdentifier("1.3.6.1.4.1.11591.2");
    ObjectIdentifier arcTwoOne = new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
    ObjectIdentifier arcTwoOneOne = new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");

    ObjectIdentifier arcThree = new ObjectIdentifier("1.3.6.1.4.1.11591.3");


    ObjectIdentifier arcTwelve = new ObjectIdentifier("1.3.6.1.4.1.11591.12");
    ObjectIdentifier arcTwelveTwo = new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");



    ObjectIdentifier arcThirteen = new ObjectIdentifier("1.3.6.1.4.1.11591.13");
    ObjectIdentifier arcThirteenTwo = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    ObjectIdentifier arcThirteenTwoOne = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
    ObjectIdentifier arcThirteenTwoTwo = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
    ObjectIdentifier arcThirteenTwoThree = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
    ObjectIdentifier arcThirteenTwoFour = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");

    /**
     * The sub-arcs under 13.2 jump from 4 to 21 and then 41, so the numbering is not contiguous.
     */
    ObjectIdentifier arcThirteenTwoTwentyOne = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
    ObjectIdentifier arcThirteenTwoTwentyTwo = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
    ObjectIdentifier arcThirteenTwoTwentyThree = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
    ObjectIdentifier arcThirteenTwoTwentyFour = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");

    ObjectIdentifier arcThirteenTwoFortyOne = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
    ObjectIdentifier arcThirteenTwoFortyTwo = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
    ObjectIdentifier arcThirteenTwoFortyThree = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
    ObjectIdentifier arcThirteenTwoFortyFour = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");

    ObjectIdentifier arcFourteen = new ObjectIdentifier("1.3.6.1.4.1.11591.14");
    ObjectIdentifier arcFourteenOne = new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");

    ObjectIdentifier arcFifteen = new ObjectIdentifier("1.3.6.1.4.1.11591.15");
    /**
     * This one is derived from arcFifteen rather than a literal, so it must stay below arcFifteen
     * because its initializer reads that field.
     */
    ObjectIdentifier arcFifteenOne = arcFifteen.branch("1");

}
