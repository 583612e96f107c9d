/*
 * RequestCallback whose onFailure ignores both its message and its cause.
 */
package com.brivotec;

public class NoOpErrorCallback implements RequestCallback {

	@Override
	public void onFailure(String error, Exception cause) {
		// Do nothing
	}
}
