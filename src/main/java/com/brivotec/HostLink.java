package com.brivotec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One address that a host name can be reached at, with how long it may be used and how often it
 * failed: after three failures in a row it is disabled, and once its time is up it is no longer
 * usable.
 */
public class HostLink {

    private static final int MAX_FAILURES = 3;

    public final String host;

    public String address = "";

    public long expiresAt;

    public int failures;

    public HostLink(String host) {
        this.host = host;
    }

    public HostLink fromJson(JSONObject jo) throws JSONException {
        address = jo.getString("ip");
        expiresAt = jo.optLong("expires", 0);
        failures = jo.optInt("failures", 0);
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("ip", address);
        jo.put("expires", expiresAt);
        jo.put("failures", failures);
        return jo;
    }

    public String getAddress() {
        return address;
    }

    public boolean sameAs(HostLink other) {
        return other != null && address.equals(other.address);
    }

    public boolean isDisabled() {
        return failures >= MAX_FAILURES;
    }

    public boolean isUsable() {
        return !isDisabled() && (expiresAt == 0 || System.currentTimeMillis() < expiresAt);
    }

    public boolean isAvailable() {
        return isUsable();
    }

    @Override
    public String toString() {
        return address + (isDisabled() ? " disabled" : "") + "\n";
    }
}
