package com.brivotec;

/**
 * How an HTML text shows a table it cannot lay out: a link with this text.
 */
public class HtmlResTable {

    public String linkText = "[table]";
}
