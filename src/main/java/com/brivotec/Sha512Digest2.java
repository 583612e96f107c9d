package com.brivotec;

public class Sha512Digest2 extends WideBlockDigest {

 public Sha512Digest2() {
  super();
 }

 @Override
 public int getDigestSize() {
  return 64;
 }

 @Override
 public String getAlgorithmName() {
  return "SHA-512";
 }

 @Override
 public DigestState copy() {
  return new Sha512Digest2(this);
 }

 @Override
 public void restoreFrom(DigestState state) {
  // The state must be a Sha512Digest2, or the cast throws ClassCastException.
  copyIn((Sha512Digest2) state);
 }

 @Override
 public void reset() {
  super.reset();
  // These are the standard SHA-512 initial hash values; any change gives different digests.
  h1 = 0x6a09e667f3bcc908L;
  h2 = 0xbb67ae8584caa73bL;
  h3 = 0x3c6ef372fe94f82bL;
  h4 = 0xa54ff53a5f1d36f1L;
  h5 = 0x510e527fade682d1L;
  h6 = 0x9b05688c2b3e6c1fL;
  h7 = 0x1f83d9abfb41bd6bL;
  h8 = 0x5be0cd19137e2179L;
 }

 @Override
 public int doFinal(final byte[] output, final int outOff) {
  // Writes 64 bytes big-endian from outOff, so output needs that much room. The reset afterwards
  // leaves the digest ready for new input.
  finish();
  BigEndianPacker.writeLongBE(h1, output, outOff);
  BigEndianPacker.writeLongBE(h2, output, outOff + 8);
  BigEndianPacker.writeLongBE(h3, output, outOff + 16);
  BigEndianPacker.writeLongBE(h4, output, outOff + 24);
  BigEndianPacker.writeLongBE(h5, output, outOff + 32);
  BigEndianPacker.writeLongBE(h6, output, outOff + 40);
  BigEndianPacker.writeLongBE(h7, output, outOff + 48);
  BigEndianPacker.writeLongBE(h8, output, outOff + 56);
  reset();
  return 64;
 }

 public Sha512Digest2(Sha512Digest2 t) {
  super(t);
 }
}
