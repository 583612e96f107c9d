package com.brivotec;

/**
 * Callback for a failed request.
 *
 */
public interface ErrorCallback3 {
	/**
	 * This method will be invoked when a request fails.
	 *
	 * @param message the request that failed.
	 * @param cause the exception which caused the request failure.
	 */
	void onFailure(AdRequest message, Exception cause);
}
