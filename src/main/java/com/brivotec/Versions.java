package com.brivotec;

public interface Versions {
    ObjectIdentifier BASE_VERSION = new ObjectIdentifier("1.0.10118");
    /**
     * Interface fields are implicitly public static final; each derived constant is built with
     * branch on its parent.
     */
    ObjectIdentifier VERSION_3 = BASE_VERSION.branch("3.0");
    ObjectIdentifier VERSION_49 = VERSION_3.branch("49");
    ObjectIdentifier VERSION_50 = VERSION_3.branch("50");
    ObjectIdentifier VERSION_55 = VERSION_3.branch("55");
    ObjectIdentifier VERSION_18033 = new ObjectIdentifier("1.0.18033.2");
    ObjectIdentifier VERSION_1_2 = VERSION_18033.branch("1.2");
    ObjectIdentifier VERSION_2_4 = VERSION_18033.branch("2.4");
}
