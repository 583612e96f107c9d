/*
 * Static helpers that pack and unpack 16-, 32- and 64-bit integers into byte arrays in big- or
 * little-endian order at a caller-given offset. The long variants are built from two int calls,
 * and none of them check bounds, so the caller must supply enough room.
 */
package com.brivotec;

public abstract class BigEndianPacker {
	public static int readIntBE(byte[] b, int s) {
		// Only the three lower bytes are masked with 0xff; the top byte needs no mask, because
		// shifting it left by 24 pushes any sign-extension bits out of the int.
		return (b[s] << 24) | ((b[s + 1] & 0xff) << 16) | ((b[s + 2] & 0xff) << 8) | (b[s + 3] & 0xff);
	}

	public static void writeIntBE(int n, byte[] b, int p) {
		b[p] = (byte) (n >>> 24);
		b[p + 1] = (byte) (n >>> 16);
		b[p + 2] = (byte) (n >>> 8);
		b[p + 3] = (byte) (n);
	}

	public static long readLongBE(byte[] b, int s) {
		// Masking each half with 0xFFFFFFFFL stops a negative low word from sign-extending over
		// the high word; for the bytes 00 00 00 01 FF FF FF FF the low half reads as -1 but
		// contributes 0xFFFFFFFF, giving 0x00000001FFFFFFFF.
		return (readIntBE(b, s) & 0xFFFFFFFFL) << 32 | (readIntBE(b, s + 4) & 0xFFFFFFFFL);
	}

	public static void writeLongBE(long n, byte[] b, int p) {
		writeIntBE((int) (n >>> 32), b, p);
		writeIntBE((int) (n & 0xFFFFFFFF), b, p + 4);
	}

	public static int readIntLE(byte[] bs, int off) {
		return (bs[off++] & 0xFF) | ((bs[off++] & 0xFF) << 8) | ((bs[off++] & 0xFF) << 16) | ((bs[off] & 0xFF) << 24);
	}

	public static void writeIntLE(int n, byte[] bs, int off) {
		bs[off++] = (byte) n;
		bs[off++] = (byte) (n >>> 8);
		bs[off++] = (byte) (n >>> 16);
		bs[off] = (byte) (n >>> 24);
	}

	public static long readLongLE(byte[] b, int s) {
		// The little-endian layout puts the low word first, at s, and shifts the word at s + 4
		// into the upper 32 bits.
		return (readIntLE(b, s) & 0xFFFFFFFFL) | (readIntLE(b, s + 4) & 0xFFFFFFFFL) << 32;
	}

	public static void writeLongLE(long n, byte[] b, int p) {
		writeIntLE((int) (n & 0xFFFFFFFF), b, p);
		writeIntLE((int) (n >>> 32), b, p + 4);
	}

	/**
	 * Each long takes 8 bytes, so b must have at least p + 8 * len bytes; a len of zero writes
	 * nothing.
	 */
	public static void writeLongsLE(long[] a, int aOff, int len, byte[] b, int p) {
		for (int i = 0; i < len; ++i) {
			writeLongLE(a[aOff + i], b, p);
			p += 8;
		}
	}

	public static byte[] toBytesBE(long n) {
		byte[] bs = new byte[8];
		writeLongBE(n, bs, 0);
		return bs;
	}

	public static byte[] toBytesLE(long n) {
		byte[] bs = new byte[8];
		writeLongLE(n, bs, 0);
		return bs;
	}

	public static short readShortLE(byte[] b, int s) {
		// The cast back to short keeps the high byte's sign, so the bytes FF FF read as -1.
		return (short) ((b[s] & 0xff) | ((b[s + 1] & 0xff) << 8));
	}

	public static void writeShortLE(short n, byte[] b, int p) {
		b[p] = (byte) n;
		b[p + 1] = (byte) (n >>> 8);
	}
}
