package com.solretix.a;

import com.brivotec.AbstractValue;
import com.brivotec.Asn1Sequence;
import com.brivotec.TaggedElement;

import java.util.List;

/**
 * The sequence type that the card-verification messages read their fields from.
 */
public class isEnableLogging extends Asn1Sequence {
    public isEnableLogging() {
    }

    public isEnableLogging(List<?> items) {
        super(items);
    }

    public static isEnableLogging getInstance(Object obj) {
        Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
        if (sequence == null || sequence instanceof isEnableLogging) {
            return (isEnableLogging) sequence;
        }
        return new isEnableLogging(sequence.elements);
    }

    /**
     * The sequence inside a tagged value: an explicit tag holds it as its object; an implicit one
     * holds the sequence's elements directly.
     */
    public static isEnableLogging configure(TaggedElement tagged, boolean explicit) {
        AbstractValue object = tagged.object == null ? null : tagged.object.onCReqSuccess();
        if (explicit) {
            if (!tagged.explicit) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(object);
        }
        if (object instanceof Asn1Sequence) {
            return getInstance(object);
        }
        return new isEnableLogging(java.util.Collections.singletonList(object));
    }
}
