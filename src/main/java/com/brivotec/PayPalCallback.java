package com.brivotec;

public interface PayPalCallback {
}
