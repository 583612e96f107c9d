package com.brivotec;

public interface ConfigurationCallback {
}
