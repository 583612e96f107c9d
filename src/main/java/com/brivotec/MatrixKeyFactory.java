/*
 * Converts between key specifications and RainbowPublicKey and RainbowPrivateKey objects as a
 * KeyFactorySpi back end. Typed specs are passed directly to key constructors, and
 * engineGetKeySpec rebuilds such specs from a key's fields. Encoded specs take a shared path. The
 * bytes are parsed into an AbstractValue and wrapped in a PrivateKeyInput or PublicKeyInput. That
 * input goes to readPrivateKey or readPublicKey, which parse the embedded key bytes again as a
 * sequence and copy its parts into a new key. The class holds no fields of its own.
 */
package com.brivotec;

import com.solretix.a.SequenceValue;
import com.solretix.a.RainbowPublicKey;
import com.solretix.a.RainbowPrivateKey;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class MatrixKeyFactory extends KeyFactorySpi implements KeyReader
{
    @Override
    public PrivateKey engineGeneratePrivate(KeySpec key)
        throws InvalidKeySpecException
    {
        // A MatrixPrivateKeySpec needs no decoding; its contents go straight to the key
        // constructor.
        if (key instanceof MatrixPrivateKeySpec)
        {
            return new RainbowPrivateKey((MatrixPrivateKeySpec)key);
        }
        else if (key instanceof PKCS8EncodedKeySpec)
        {
            byte[] data = ((PKCS8EncodedKeySpec)key).getEncoded();
            try {
                // The PKCS#8 bytes are parsed once here, and readPrivateKey then parses the
                // keyInfo octets inside them a second time to get the key fields.
                PrivateKeyInput input = PrivateKeyInput.fromValue(AbstractValue.parse(data));
                return readPrivateKey(input);
            } catch (Exception e) {
                // Any failure in parsing or key construction, checked or not, is rethrown as
                // InvalidKeySpecException carrying only the original exception's toString text, so
                // the cause itself is not attached.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        // Reached for any spec type other than the two handled above.
        throw new InvalidKeySpecException("Unsupported key specification: " + key.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec key)
        throws InvalidKeySpecException
    {
        // A RainbowPrivateKeySpec here goes unchanged to the RainbowPublicKey constructor;
        // engineGetKeySpec produces this same spec type from a public key, so the two round-trip.
        if (key instanceof RainbowPrivateKeySpec)
        {
            return new RainbowPublicKey((RainbowPrivateKeySpec)key);
        }
        else if (key instanceof X509EncodedKeySpec)
        {
            byte[] data = ((X509EncodedKeySpec)key).getEncoded();
            try {
                // Unlike the private path, the X.509 bytes are handed to
                // PublicKeyInput.fromEncoded without a separate parse step.
                PublicKeyInput input = PublicKeyInput.fromEncoded(data);
                return readPublicKey(input);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + key + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class spec)
        throws InvalidKeySpecException
    {
        // Spec classes are matched with isAssignableFrom, so asking for exactly a supported spec
        // class or a subclass of it succeeds; a supported key with any other spec falls through to
        // the final throw.
        if (key instanceof RainbowPrivateKey)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(spec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
            else if (MatrixPrivateKeySpec.class.isAssignableFrom(spec))
            {
                RainbowPrivateKey k = (RainbowPrivateKey)key;

                return new MatrixPrivateKeySpec(k.firstMatrix, k.firstVector, k.secondMatrix, k.secondVector, k.indices, k.layers);
            }
        }
        else if (key instanceof RainbowPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(spec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
            else if (RainbowPrivateKeySpec.class.isAssignableFrom(spec))
            {
                RainbowPublicKey k = (RainbowPublicKey)key;

                // Only the vector is copied into a fresh array; the two matrices are passed on as
                // obtained from the key, and a null vector stays null.
                int n = k.size;
                short[][] t = k.firstMatrix;
                short[][] h = k.getSecondMatrix();
                short[] g;

                if (k.vector == null)
                {
                    g = null;
                }
                else
                {
                    g = new short[k.vector.length];

                    System.arraycopy(k.vector, 0, g, 0, g.length);
                }

                return new RainbowPrivateKeySpec(n, t, h, g);
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: " + spec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        if (key instanceof RainbowPrivateKey)
        {
            // Both supported key types are returned as the same instance, with no conversion.
            return key;
        }
        else if (key instanceof RainbowPublicKey)
        {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }

    @Override
    public final PrivateKey readPrivateKey(PrivateKeyInput input) throws IOException
    {
        // The keyInfo octets hold a second encoded structure; it is read as a sequence and turned
        // into WrappedKeyParams, whose six getters supply the RainbowPrivateKey constructor
        // arguments in order.
        AbstractValue value = AbstractValue.parse(input.keyInfo.getOctets());
        WrappedKeyParams structure;
        if (value != null)
        {
            structure = WrappedKeyParams.fromObject(SequenceValue.getInstance(value));
        }
        else
        {
            structure = null;
        }

        return new RainbowPrivateKey(structure.getPrimaryKeys(), structure.getNonce(), structure.getSecondaryKeys(),
                structure.getMacKey(), structure.getIndices(), structure.getEntries());
    }

    @Override
    public final PublicKey readPublicKey(PublicKeyInput input) throws IOException
    {
        AbstractValue value = AbstractValue.parse(input.keyInfo.getBytes());
        PublicKeyStructure structure;
        if (value != null)
        {
            structure = new PublicKeyStructure(SequenceValue.getInstance(value));
        }
        else
        {
            structure = null;
        }

        // size holds big-endian two's-complement bytes, so {0x01, 0x00} gives 256; intValue keeps
        // only the low 32 bits of longer values.
        return new RainbowPublicKey(new BigInteger(structure.size.bytes).intValue(), structure.getFirstMatrix(),
                structure.getSecondMatrix(), structure.getVector());
    }
}
