/*
 * Holds the digest of a byte array, computed once in the constructor by a HashDigest built with
 * 160, and gives it value semantics. equals and hashCode compare the digest bytes through
 * ByteArrays, and toString prints colon-separated lowercase hex pairs; a null source throws when
 * its length is read.
 */
package com.brivotec;

public class Fingerprint {

	public final byte[] digest;

	public Fingerprint(byte[] source) {
		this.digest = computeDigest(source);
	}

	public static byte[] computeDigest(byte[] source) {
		HashDigest messageDigest = new HashDigest(160);
		messageDigest.update(source, 0, source.length);

		byte[] result = new byte[messageDigest.getDigestSize()];
		messageDigest.doFinal(result, 0);
		return result;
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof Fingerprint)) {
			return false;
		}

		Fingerprint other = (Fingerprint) o;

		return ByteArrays.areEqual(other.digest, digest);
	}


	@Override
	public int hashCode() {
		return ByteArrays.hashCode(digest);
	}


	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i != digest.length; i++) {
			if (i > 0) {
				buf.append(":");
			}
			// The byte is sign-extended to int before the shift, so the 0xf mask is needed: -96
			// (0xA0) becomes 0x0FFFFFFA, masks to 0xa, and with the low nibble prints "a0".
			buf.append(hexDigits[(digest[i] >>> 4) & 0xf]);
			buf.append(hexDigits[digest[i] & 0xf]);
		}

		return buf.toString();
	}

	public static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
