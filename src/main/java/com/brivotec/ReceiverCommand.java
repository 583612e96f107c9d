package com.brivotec;

/**
 * A command result the push receiver is handed.
 */
public class ReceiverCommand {
}
