package com.brivotec;

public interface VenmoCallback {
}
