package com.brivotec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.spongycastle.math.raw.Nat;

/** Digests, DER encoding and parsing, curve names and field arithmetic, against standard vectors. */
public class CryptoRulesTest {

    private static String hex(byte[] b, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(String.format("%02x", b[i] & 0xff));
        }
        return s.toString();
    }

    @Test
    public void digestsMatchTheStandardVectors() {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[64];

        Sha512Digest sha512 = new Sha512Digest();
        sha512.update(abc, 0, abc.length);
        assertEquals(64, sha512.digest(out, 0));
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", hex(out, 64));

        Sha384Digest sha384 = new Sha384Digest();
        sha384.update(abc, 0, abc.length);
        assertEquals(48, sha384.writeDigest(out, 0));
        assertEquals("cb00753f45a35e8bb5a03d699ac65007272c32ab0eded163"
                + "1a8b605a43ff5bed8086072ba1e7cc2358baeca134c825a7", hex(out, 48));

        // a million bytes cross many block boundaries and a length above 2^23 bits
        Sha1Digest sha1 = new Sha1Digest();
        byte[] a = new byte[1000];
        java.util.Arrays.fill(a, (byte) 'a');
        for (int i = 0; i < 1000; i++) {
            sha1.update(a, 0, a.length);
        }
        assertEquals(20, sha1.finish(out, 0));
        assertEquals("34aa973cd4c4daa4f61eeb2bdbad27316534016f", hex(out, 20));
    }

    @Test
    public void copiedDigestStateFinishesLikeTheOriginal() {
        byte[] m = ("abcdefghbcdefghicdefghijdefghijkefghijklfghijklmghijklmnhijklmno"
                + "ijklmnopjklmnopqklmnopqrlmnopqrsmnopqrstnopqrstu").getBytes(StandardCharsets.US_ASCII);
        String expected = "8e959b75dae313da8cf4f72814fc143f8f7779c6eb9f7fa17299aeadb6889018"
                + "501d289e4900f7e4331b99dec4b5433ac7d329eeb6dd26545e96e55b874be909";
        Sha512Digest2 d = new Sha512Digest2();
        d.update(m, 0, 50);
        Sha512Digest2 copy = (Sha512Digest2) d.copy();
        d.update(m, 50, m.length - 50);
        copy.update(m, 50, m.length - 50);
        byte[] out = new byte[64];
        d.doFinal(out, 0);
        assertEquals(expected, hex(out, 64));
        copy.doFinal(out, 0);
        assertEquals(expected, hex(out, 64));
        // doFinal resets: the same object hashes the message again
        d.update(m, 0, m.length);
        d.doFinal(out, 0);
        assertEquals(expected, hex(out, 64));
    }

    @Test
    public void derEncodesAndParsesBackToEqualValues() throws Exception {
        assertEquals("06062a864886f70d", hex(new ChallengeElement("1.2.840.113549").getEncoded(), 8));
        assertEquals("0202ff7f", hex(new Asn1Integer(-129).getEncoded(), 4));

        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(new Asn1Integer(5));
        v.add(new DerOctetString(new byte[]{1, 2}));
        v.add(new ChallengeElement("2.5.4.3"));
        byte[] encoded = new DerSequence(v).getEncoded();
        assertEquals("300c020105040201020603550403", hex(encoded, encoded.length));
        assertEquals(new DerSequence(v), AbstractValue.parse(encoded));

        // a long OID arc and a long-form length survive the round trip
        ChallengeElement oid = new ChallengeElement("1.3.6.1.4.1.311.21.20");
        assertEquals(oid, AbstractValue.parse(oid.getEncoded()));
        byte[] big = new byte[300];
        byte[] octets = new DerOctetString(big).getEncoded();
        assertEquals("0482012c", hex(octets, 4));
        assertArrayEquals(big, ((DerOctetString) AbstractValue.parse(octets)).getOctets());
    }

    @Test(expected = java.io.IOException.class)
    public void derParseRefusesALengthPastTheEnd() throws Exception {
        AbstractValue.parse(new byte[]{0x04, 0x05, 1, 2});
    }

    @Test
    public void curveNamesAndFieldArithmetic() {
        assertEquals("1.2.840.10045.3.1.7", OidParser.parseAlgorithm("P-256").getId());

        BigInteger p = FieldElementP192.MODULUS;
        FieldElementP192 x = new FieldElementP192(BigInteger.valueOf(123456789));
        assertEquals(BigInteger.ONE, x.invert().multiply(x).toBigInteger());
        // reduction mod p: 0 - x = p - x, (p - 7)^2 = 49
        assertEquals(p.subtract(BigInteger.valueOf(123456789)), x.negate().toBigInteger());
        FieldElementP192 big = new FieldElementP192(p.subtract(BigInteger.valueOf(7)));
        assertEquals(big.toBigInteger().pow(2).mod(p), big.square().toBigInteger());
        BigInteger root = x.square().sqrt().toBigInteger();
        assertTrue(root.equals(x.toBigInteger()) || root.equals(p.subtract(x.toBigInteger())));
    }

    @Test
    public void fingerprintTextAndDoubleWidthSumUseTheirStandardTables() {
        assertEquals("0a:74:fe:1b:43:ee:cb:ea:62:18:26:58:da:8a:68:b8:ac:ef:25:bf",
                new Fingerprint("abc".getBytes(StandardCharsets.US_ASCII)).toString());

        // (p^2 - 1) + 5 reduces by p^2 to 4, p = 2^255 - 19
        BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        int[] zz = new int[16];
        Field25519.addExt(Nat.fromBigInteger(512, p.multiply(p).subtract(BigInteger.ONE)), Nat.fromBigInteger(512, BigInteger.valueOf(5)), zz);
        assertEquals(BigInteger.valueOf(4), Nat.toBigInteger(16, zz));
    }
}
