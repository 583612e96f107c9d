/*
 * Wraps a byte array as an encodable value written as tag 26, a length and the raw bytes. Equality
 * and hashing both go by byte contents through ElementVector, and toString gives the hex form.
 */
package com.brivotec;

import java.io.IOException;

public final class OctetStringWrapper extends AbstractValue implements Encodable {
	/**
	 * Matches what getInstance writes: one tag byte, the bytes of the length field as counted by
	 * uintByteCount, then the data itself.
	 */
	@Override
	public final int Cardinal() {
		return (StreamSizeUtil.uintByteCount(this.data.length) + 1) + this.data.length;
	}

	public final String cca_continue() {
		return HexCodec.encodeToString(this.data);
	}

	@Override
	public final boolean configure() {
		return false;
	}

	@Override
	public final void getInstance(OutputWriter writer) throws IOException {
		byte[] bytes = this.data;
		writer.writeTag(26);
		writer.writeLength(bytes.length);
		writer.out.write(bytes);
	}

	@Override
	public final int hashCode() {
		return com.solretix.a.ElementVector.hashOf(this.data);
	}

	@Override
	public final String toString() {
		return cca_continue();
	}

	public final byte[] data;

	public OctetStringWrapper(byte[] bytes) {
		this.data = bytes;
	}

	@Override
	public final boolean configure(AbstractValue other) {
		if (!(other instanceof OctetStringWrapper)) {
			return false;
		}
		return com.solretix.a.ElementVector.areEqual(this.data, ((OctetStringWrapper) other).data);
	}
}
