package com.brivotec;

/**
 * The event that an EventCallback reports. No caller passes one with contents.
 */
public class EventData {
}
