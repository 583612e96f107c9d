package com.brivotec;

public interface BooleanCallback {
}
