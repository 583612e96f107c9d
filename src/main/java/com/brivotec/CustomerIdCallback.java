package com.brivotec;

public interface CustomerIdCallback {
}
