package com.brivotec;

/**
 * Remembers which address was last picked for a host, for the next request.
 */
public final class LinkManager {

    private static final LinkManager INSTANCE = new LinkManager();

    private volatile String selectedAddress;

    public static LinkManager getInstance() {
        return INSTANCE;
    }

    public void onLinkSelected(String address) {
        selectedAddress = address;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }
}
