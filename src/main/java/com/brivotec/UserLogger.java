package com.brivotec;

/**
 * A logger the host app hands to LoggerConfig; logs go to it besides the file logger.
 */
public interface UserLogger extends Logger {
}
