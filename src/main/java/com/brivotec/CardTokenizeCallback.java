package com.brivotec;

public interface CardTokenizeCallback {
}
