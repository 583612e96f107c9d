package com.brivotec;

public interface CardTypesCallback {
}
