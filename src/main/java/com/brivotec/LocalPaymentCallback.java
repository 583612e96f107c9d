package com.brivotec;

public interface LocalPaymentCallback {
}
