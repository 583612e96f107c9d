package com.brivotec;

/**
 * The base of a table of a flat binary buffer; ParamWriter writes one through a TableBuilder.
 */
public abstract class BufferTable {
}
