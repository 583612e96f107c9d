package com.brivotec;

/**
 * Name/value pair as two strings; no null rule is declared here.
 */
public interface NamedValues {
    public String getName();

    public String getValue();
}
