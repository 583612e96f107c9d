package com.brivotec;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps {@link Priority} to an int value and back.
 */
public final class PriorityMapping {
    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        // The ints must stay unique, because the reverse table is built from them and a duplicate
        // would overwrite an entry.
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The reverse table is derived from the forward map so the two cannot disagree.
        for (Priority priority : priorityToValue.keySet()) {
            Integer value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    /**
     * Only 0, 1 and 2 are known. Any other value, such as 3, throws.
     */
    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);

        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return priority;
    }

    /**
     * Throws for any Priority without an entry above, since every caller is expected to pass a
     * mapped one.
     */
    public static int toValue(Priority priority) {
        Integer priorityInteger = priorityToValue.get(priority);

        if (priorityInteger == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }

        return priorityInteger;
    }
}
