/*
 * Extension built from another Extension by copying only its name; toString prefixes that name
 * with the class name.
 */
package com.brivotec;

public class VerisignCzagExtension extends Extension {

    public VerisignCzagExtension(Extension e) {
        super(e.getName());
    }

    @Override
    public String toString() {
        return "VerisignCzagExtension: " + getName();
    }
}
