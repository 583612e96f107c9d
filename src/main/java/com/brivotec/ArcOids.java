/*
 * Holds a fixed set of dotted numeric identifiers, each wrapped in a ChallengeElement, all sharing
 * the same prefix. Each nested name adds one further dotted component to its parent's string. As
 * interface fields they are implicitly public, static and final, so each is built once when the
 * interface is initialized and then shared by every user.
 */
package com.brivotec;

public interface ArcOids
{
    ChallengeElement arcRoot = new ChallengeElement("1.3.6.1.4.1.11591.1");
    ChallengeElement arcTwo = new ChallengeElement("1.3.6.1.4.1.11591.2");
    ChallengeElement arcTwoOne = new ChallengeElement("1.3.6.1.4.1.11591.2.1");
    ChallengeElement arcTwoOneOne = new ChallengeElement("1.3.6.1.4.1.11591.2.1.1");

    ChallengeElement arcThree = new ChallengeElement("1.3.6.1.4.1.11591.3");


    ChallengeElement arcTwelve = new ChallengeElement("1.3.6.1.4.1.11591.12");
    ChallengeElement arcTwelveTwo = new ChallengeElement("1.3.6.1.4.1.11591.12.2");



    ChallengeElement arcThirteen = new ChallengeElement("1.3.6.1.4.1.11591.13");
    ChallengeElement arcThirteenTwo = new ChallengeElement("1.3.6.1.4.1.11591.13.2");
    ChallengeElement arcThirteenTwoOne = new ChallengeElement("1.3.6.1.4.1.11591.13.2.1");
    ChallengeElement arcThirteenTwoTwo = new ChallengeElement("1.3.6.1.4.1.11591.13.2.2");
    ChallengeElement arcThirteenTwoThree = new ChallengeElement("1.3.6.1.4.1.11591.13.2.3");
    ChallengeElement arcThirteenTwoFour = new ChallengeElement("1.3.6.1.4.1.11591.13.2.4");

    /**
     * These continue under the same .13.2 parent as the .1 to .4 group, but their last components
     * start at 21; the next group starts at 41, and the gaps are left unused.
     */
    ChallengeElement arcThirteenTwoTwentyOne = new ChallengeElement("1.3.6.1.4.1.11591.13.2.21");
    ChallengeElement arcThirteenTwoTwentyTwo = new ChallengeElement("1.3.6.1.4.1.11591.13.2.22");
    ChallengeElement arcThirteenTwoTwentyThree = new ChallengeElement("1.3.6.1.4.1.11591.13.2.23");
    ChallengeElement arcThirteenTwoTwentyFour = new ChallengeElement("1.3.6.1.4.1.11591.13.2.24");

    ChallengeElement arcThirteenTwoFortyOne = new ChallengeElement("1.3.6.1.4.1.11591.13.2.41");
    ChallengeElement arcThirteenTwoFortyTwo = new ChallengeElement("1.3.6.1.4.1.11591.13.2.42");
    ChallengeElement arcThirteenTwoFortyThree = new ChallengeElement("1.3.6.1.4.1.11591.13.2.43");
    ChallengeElement arcThirteenTwoFortyFour = new ChallengeElement("1.3.6.1.4.1.11591.13.2.44");

    ChallengeElement arcFourteen = new ChallengeElement("1.3.6.1.4.1.11591.14");
    ChallengeElement arcFourteenOne = new ChallengeElement("1.3.6.1.4.1.11591.14.1");

    ChallengeElement arcFifteen = new ChallengeElement("1.3.6.1.4.1.11591.15");
    /**
     * Built from arcFifteen through branch with the component "1" rather than a full literal
     * string. It therefore needs arcFifteen initialized first, which the textual order of the
     * field initializers guarantees.
     */
    ChallengeElement arcFifteenOne = arcFifteen.branch("1");

}
