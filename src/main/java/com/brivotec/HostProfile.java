package com.brivotec;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostProfile {

    public String host;

    public final ArrayList<HostLink> items = new ArrayList<>();

    public HostProfile() {

    }

    public HostProfile(String host) {
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }

        this.host = host;
    }

    /**
     * Replaces the first entry for which sameAs is true, keeping its position, or appends when
     * there is no match. Only the first match is replaced.
     */
    synchronized public void addOrUpdate(HostLink info) {
        int i;
        for (i = 0; i < items.size(); i++) {
            HostLink item = items.get(i);
            if (!item.sameAs(info)) {
                continue;
            }

            items.set(i, info);
            break;
        }

        // i reaches size only when the loop finished without a match, which includes an empty
        // list.
        if (i >= items.size()) {
            items.add(info);
        }
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("host", host);

        JSONArray array = new JSONArray();
        for (HostLink item : items) {
            array.put(item.toJson());
        }
        json.put("fbs", array);

        return json;
    }

    /**
     * Aggressive mode drops only disabled items, and otherwise every item that is not usable. It
     * walks backwards so a removal never shifts an index still to be visited.
     */
    public synchronized void removeUnavailable(boolean aggressive) {
        if (aggressive) {//remove disabled items
            for (int i = items.size() - 1; i >= 0; i--) {
                HostLink item = items.get(i);
                if (!item.isDisabled()) {
                    continue;
                }

                items.remove(i);
            }
        } else {
            for (int i = items.size() - 1; i >= 0; i--) {
                HostLink item = items.get(i);
                if (item.isUsable()) {
                    continue;
                }

                items.remove(i);
            }
        }
    }

    /**
     * Appends to the existing items without clearing them, and each link is built with the host
     * just read.
     */
    synchronized public HostProfile fromJson(JSONObject jo) throws JSONException {
        host = jo.getString("host");

        JSONArray ja = jo.getJSONArray("fbs");
        for (int i = 0; i < ja.length(); i++) {
            items.add(new HostLink(host).fromJson(ja.getJSONObject(i)));
        }

        return this;
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass this object's lock.
     */
    public ArrayList<HostLink> getItems() {
        return items;
    }

    public String getHost() {
        return host;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(host).append("\n");
        for (HostLink item : items) {
            sb.append(item);
        }

        return sb.toString();
    }

    /**
     * select the last available link and report it
     *
     * @return the selected link, or null if none is available
     */
    public synchronized HostLink selectBest() {
        // Scans from the end, so the most recently added available link wins. Only the returned
        // link is reported to LinkManager.
        for (int i = items.size() - 1; i >= 0; i--) {
            HostLink item = items.get(i);

            if (!item.isAvailable()) {
                continue;
            }

            LinkManager.getInstance().onLinkSelected(item.getAddress());

            return item;
        }

        return null;
    }
}
