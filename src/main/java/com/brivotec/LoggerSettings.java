package com.brivotec;

/**
 * The settings that a logger loads before it writes a message.
 */
public class LoggerSettings {
}
