package com.brivotec;

/**
 * The settings an HttpConnector is made with.
 */
public class ClientConfig {
}
