package com.brivotec;

/**
 * The classes that name the card-verification service's addresses.
 */
public abstract class EndpointBase {
}
