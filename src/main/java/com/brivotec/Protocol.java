package com.brivotec;

/**
 * The protocol a public key request is made under.
 */
public class Protocol {
}
