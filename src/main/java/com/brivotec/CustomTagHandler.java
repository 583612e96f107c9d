package com.brivotec;

import android.text.Editable;

import org.xml.sax.XMLReader;

/**
 * Handles HTML tags of its own in an HTML text; returns whether it handled the tag.
 */
public interface CustomTagHandler {
    boolean handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader);
}
