package com.brivotec;

/**
 * A string value whose text is not printable as is, so names write it in hex form.
 */
public interface SpecialValue extends StringValue {
}
