package com.brivotec;

/**
 * A DER tagged value.
 */
public class TaggedObject extends TaggedElement {
    public TaggedObject(boolean explicit, int tagNo, Encodable object) {
        super(explicit, tagNo, object);
    }
}
