/*
 * Base for URL sources ranked by an integer priority. Subclasses must build a URL from a context,
 * a path and sub-paths, and may override checkAvailable, which accepts every request by default.
 */
package com.brivotec;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.List;

public abstract class UrlProvider {
	public int priority;

	public UrlProvider(int priority) {
		this.priority = priority;
	}

	public int getPriority() {
		return this.priority;
	}

	public boolean checkAvailable(Context context, String path, List subPaths) {
		return true;
	}

	public abstract String buildUrl(Context context, String path, List subPaths)
			throws MalformedURLException;
}
