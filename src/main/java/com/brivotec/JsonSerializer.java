package com.brivotec;

import java.io.IOException;

/**
 * Text is written straight to the appendable, and any IOException passes to the caller.
 */
public interface JsonSerializer<T> {
    /**
     * Converts {@code object} into JSON-formatted text and writes it to
     * {@code appendable} in the given serialization {@code context}.
     *
     * @param object        instance to serialize
     * @param appendable    where the JSON text is written to
     * @param context       the context in which the instance is serialized
     */
    void writeTo(Object object, Appendable appendable, SerializeContext context) throws IOException;
}
