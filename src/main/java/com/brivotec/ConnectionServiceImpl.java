package com.brivotec;

/**
 * The in-process download service.
 */
public class ConnectionServiceImpl implements ConnectionService {
}
