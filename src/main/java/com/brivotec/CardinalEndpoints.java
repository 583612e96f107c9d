/*
 * Chooses the Cardinal API base URL for the environment carried by an EnvironmentSource, and
 * updates the static lastState from seed on each path.
 */
package com.brivotec;

import com.solretix.cardinalmobilesdk.enums.CardinalEnvironment;

public final class CardinalEndpoints extends EndpointBase {
    public static int lastState = 1;
    public static int seed;

    public static String getEnvironmentUrl(EnvironmentSource configData) {
        // opaque counter arithmetic; it only updates lastState
        int i = seed;
        int i1 = (i ^ 0x37 | i & 0x37) << 1;
        int i2 = -(~i & 0x37 | i & ~0x37);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        lastState = i3 % 128;
        if (i3 % 2 == 0) {
            CardinalEnvironment environment = configData.getEnvironment();
            environment.ordinal();
            throw null;
        }
        CardinalEnvironment environment = configData.getEnvironment();
        // EndpointSwitchMap maps STAGING alone to 1, so only STAGING gets the staging base URL;
        // every other environment has index 0 and takes the default branch with the production
        // URL.
        switch (EndpointSwitchMap.environmentIndex[environment.ordinal()]) {
            case 1: {
                int i4 = seed;
                int i5 = i4 & 0x3f;
                int i6 = (i4 ^ 0x3f | i5) << 1;
                int i7 = -((i4 | 0x3f) & ~i5);
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                lastState = i8 % 128;
                if (i8 % 2 == 0) {
                    int i9 = 94 / 0;
                }
                return "https://centinelapistag.solretix.com/V1/";
            }
            default: {
                int i4 = seed;
                int i5 = i4 & ~0x23 | ~i4 & 0x23;
                int i6 = (i4 & 0x23) << 1;
                // Java's % keeps the sign of its left operand, so lastState lies in -127..127.
                lastState = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                return "https://centinelapi.solretix.com/V1/";
            }
        }
    }

}
