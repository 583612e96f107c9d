/*
 * Keeps a lookup table from CardinalEnvironment ordinal to a switch case number, built once when
 * the class loads.
 */
package com.brivotec;

import com.solretix.cardinalmobilesdk.enums.CardinalEnvironment;

public abstract class  EndpointSwitchMap {
        public static int state= 1  ;
        /**
         * Sized to the enum's value count; only STAGING is set to 1, so every other ordinal stays
         * 0 and reaches a switch's default branch.
         */
        public static final int[] environmentIndex = new int[CardinalEnvironment.values().length];
        public static int checksum;
        static{
            try {
                environmentIndex[CardinalEnvironment.STAGING.ordinal()] = 1;

                int next=state ^ 117;

                int i2=   (state &  117)   <<    1 ;

                checksum=       (((next | i2) << 1) - (i2 ^ next))%128    ;
            } catch (NoSuchFieldError e) {
                // STAGING is missing from the runtime enum
            }
        }


}
