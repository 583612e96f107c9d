package com.brivotec;

/**
 * A certificate extension whose value is a plain string, such as VerisignCzagExtension's.
 */
public class Extension {

    private final String name;

    public Extension(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
