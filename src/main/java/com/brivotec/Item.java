package com.brivotec;

/**
 * An item that an ItemStore holds. No job reads its contents.
 */
public class Item {
}
