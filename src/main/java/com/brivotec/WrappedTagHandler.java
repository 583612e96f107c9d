package com.brivotec;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Hands the tags that Html.fromHtml does not know on to the given handler.
 */
public class WrappedTagHandler implements Html.TagHandler {
    public final Html.TagHandler handler;

    public WrappedTagHandler(Html.TagHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        handler.handleTag(opening, tag, output, xmlReader);
    }
}
