/*
 * Builds a two-part encodable parameter made of a ChallengeElement tag and a value. The value is
 * either a single integer or a sequence that holds n, a pair or triple marker, and one or three k
 * integers. onCReqSuccess wraps both parts in one sequence.
 */
package com.brivotec;

import com.solretix.a.ElementVector;
import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;

public final class ParameterPair extends DerEncodable implements ParameterSpecs
{
    public ChallengeElement element;
    public AbstractValue value;

    public ParameterPair(BigInteger p)
    {
        element = TYPE_SINGLE;
        value = new Asn1Integer(p);
    }

    /**
     * Delegates with zero second and third k values, which selects the pair form.
     */
    public ParameterPair(int n, int k)
    {
        this(n, k, 0, 0);
    }

    /**
     * When snd_k is 0, trd_k must also be 0 and the result is [n, TYPE_PAIR, fst_k]. Otherwise
     * fst_k < snd_k < trd_k is required and the result is [n, TYPE_TRIPLE, [fst_k, snd_k, trd_k]],
     * so (163, 3, 6, 7) is accepted and (163, 6, 3, 7) throws.
     */
    public ParameterPair(int n, int fst_k, int snd_k, int trd_k)
    {
        element = TYPE_CHOICE;
        ElementVector v1 = new ElementVector();
        v1.elements.addElement(new Asn1Integer(n));
        if (snd_k == 0)
        {
            if (trd_k != 0)
                throw new IllegalArgumentException("inconsistent k values");

            v1.elements.addElement(TYPE_PAIR);
            v1.elements.addElement(new Asn1Integer(fst_k));
        }
        else
        {
            if (snd_k <= fst_k || trd_k <= snd_k)
                throw new IllegalArgumentException("inconsistent k values");

            v1.elements.addElement(TYPE_TRIPLE);

            ElementVector v2 = new ElementVector();
            v2.elements.addElement(new Asn1Integer(fst_k));
            v2.elements.addElement(new Asn1Integer(snd_k));
            v2.elements.addElement(new Asn1Integer(trd_k));

            v1.elements.addElement(new DerVectorSequence(v2));
        }
        value = new DerVectorSequence(v1);
    }

    /**
     * Takes the tag from item 0 of seq and the value from item 1.
     */
    public ParameterPair(SequenceValue seq)
    {
        element = ChallengeElement.fromObject(seq.init(0));
        value = seq.init(1).onCReqSuccess();
    }

    @Override
    public final AbstractValue onCReqSuccess()
    {
        ElementVector v = new ElementVector();
        v.elements.addElement(element);
        v.elements.addElement(value);
        return new DerVectorSequence(v);
    }
}
