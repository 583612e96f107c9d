/*
 * Splits a string into dot-separated parts, one per call, with position -1 marking that the last
 * part has been returned.
 */
package com.brivotec;

public class DotSplitter {
    public String input;
    public int position;

    public DotSplitter(String source) {
        input = source;
        position = 0;
    }

    public String next() {
        if (position == -1) {
            return null;
        }
        int dotPosition = input.indexOf('.', position);
        // When no dot is left, the rest is the final part. For example, "a." yields "a" and then
        // "".
        if (dotPosition == -1) {
            String part = input.substring(position);
            position = -1;
            return part;
        }
        String part = input.substring(position, dotPosition);
        position = dotPosition + 1;
        return part;
    }

    public boolean hasNext() {
        return position != -1;
    }
}
