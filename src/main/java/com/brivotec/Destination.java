package com.brivotec;

/**
 * Where a push message goes: the target's id and the channel it is delivered on.
 */
public class Destination {

    public String targetId;

    public String channel;
}
