package com.brivotec;

/**
 * The door (lock) control of a video door phone shown in the four-channel screen.
 */
public class DoorController {
}
