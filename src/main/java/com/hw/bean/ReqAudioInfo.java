/*
 * Carries an audio stream URL and a list of allowed ports; a new instance returns an empty string
 * and an empty list until the setters replace them.
 */
package com.hw.bean;

import java.util.ArrayList;
import java.util.List;

public class ReqAudioInfo extends BaseResult {
	private String streamUrl = "";
	private List<Integer> allowPort = new ArrayList<Integer>();

	public List<Integer> getAllowPort() {
		return allowPort;
	}

	public String getStreamUrl() {
		return streamUrl;
	}

	public void setAllowPort(List<Integer> allowPort) {
		this.allowPort = allowPort;
	}

	public void setStreamUrl(String streamUrl) {
		this.streamUrl = streamUrl;
	}

}
