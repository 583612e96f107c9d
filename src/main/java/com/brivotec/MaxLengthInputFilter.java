package com.brivotec;

import android.text.InputFilter;

/**
 * Caps the text at the given number of characters.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    public MaxLengthInputFilter(int max) {
        super(max);
    }
}
