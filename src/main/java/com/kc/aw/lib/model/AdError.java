package com.kc.aw.lib.model;

public interface AdError {

    int getCode();

    String getMessage();
}
