/*
 * Plain mutable options for a request: an endpoint, cacheable and secure flags, an item list and a
 * parameter map.
 */
package com.brivotec;

import java.util.List;
import java.util.TreeMap;

public class RequestOptions2 {
    public String endpoint;
    public boolean cacheable = false;
    public boolean secure = false;
    public List items;
    /**
     * A TreeMap keeps parameters sorted by key, so iterating over them gives a stable order.
     */
    public TreeMap params;

    // Getter 和 Setter 方法
    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public List getItems() {
        return items;
    }

    /**
     * Setters keep the passed list or map itself, not a copy.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public TreeMap getParams() {
        return params;
    }

    public void setParams(TreeMap params) {
        this.params = params;
    }
}
