/*
 * Holds the port state for one IPC id: the current port, a retry list, a fail list without
 * duplicates, a type and an RTSP retry flag. Both lists are wrapped by
 * Collections.synchronizedList, so single calls on them are thread-safe.
 */
package com.hw.util.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DssPortEntity implements Serializable {
	private String ipcId;
	private int currentDssPort;
	private List<Integer> retryListPort = Collections.synchronizedList(new ArrayList<Integer>());
	private final List<Integer> failListPort = Collections.synchronizedList(new ArrayList<Integer>());
	private int type;
	private boolean isRtspRetry = false;
	public boolean isRtspRetry() {
		return isRtspRetry;
	}
	public void setRtspRetry(boolean isRtspRetry) {
		this.isRtspRetry = isRtspRetry;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void cleanFailPort() {
		synchronized(failListPort){
			failListPort.clear();
		}
		
	}
	
	/**
	 * The contains check and the add run under one lock on the list, so two threads adding the
	 * same port still leave only one entry.
	 */
	public void addFailPort(int at){
		synchronized(failListPort){
			if(!failListPort.contains(at)) {
				failListPort.add(at);
			}	
		}
	}
	
	/**
	 * Returns the live list, not a copy; callers that iterate it must synchronize on it, as
	 * Collections.synchronizedList requires.
	 */
	public List<Integer> getFailListPort(){
		return failListPort;
	}
	public List<Integer> getRetryListPort() {
		return retryListPort;
	}
	/**
	 * Wraps the given list rather than copying it, so changes made through the caller's own
	 * reference bypass the lock.
	 */
	public void setRetryListPort(List<Integer> retryListPort) {
		this.retryListPort = Collections.synchronizedList(retryListPort);
	}
	
	public int getCurrentDssPort() {
		return currentDssPort;
	}
	public void setCurrentDssPort(int currentDssPort) {
		this.currentDssPort = currentDssPort;
	}
	
	public String getIpcId() {
		return ipcId;
	}
	
	public void setIpcId(String ipcId) {
		this.ipcId = ipcId;
	}

}
