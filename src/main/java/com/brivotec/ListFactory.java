package com.brivotec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fixed lists from arrays; the array is copied and nulls are kept.
 */
public final class ListFactory {

    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
