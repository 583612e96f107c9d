/*
 * Wraps creating a PublicKeyRequest and its getBytes call so that any exception, in construction
 * or in reading, yields null instead of propagating; callers must null-check the result.
 */
package com.brivotec;

public class ByteFetcher {

	public static byte[] readBytes(PublicKeyRequest request) {
		byte[] response = null;
		try {
			response = request.getBytes("");
		} catch (Exception e) {
			// 失败时返回 null
		}
		return response;
	}

	public static byte[] fetchBytes(Protocol protocol, Asn1Tag tag) {
		try {
			PublicKeyRequest request = new PublicKeyRequest(protocol, tag);
			return readBytes(request);
		} catch (Exception e) {
			// 失败时返回 null
		}
		return null;
	}
}
