package com.brivotec;

/**
 * A message a CallbackRegistry hands to its callback.
 */
public class Message2 {
}
