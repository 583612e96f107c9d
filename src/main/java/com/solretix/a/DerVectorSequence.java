package com.solretix.a;

import com.brivotec.DerSequence;

/**
 * The DER sequence that the card-verification messages write their fields into.
 */
public class DerVectorSequence extends DerSequence {
    public DerVectorSequence(ElementVector vector) {
        super();
        for (Object item : vector.elements) {
            elements.add(toValue(item));
        }
    }
}
