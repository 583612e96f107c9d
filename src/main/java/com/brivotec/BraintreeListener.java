package com.brivotec;

public interface BraintreeListener {
}
