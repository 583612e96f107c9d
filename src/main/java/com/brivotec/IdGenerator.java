/*
 * Builds dotted identifiers from an optional domain and group, adding a process-wide sequence
 * number whenever a group is given; null arguments simply leave their part out.
 */
package com.brivotec;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    /**
     * Shared by all callers; incrementAndGet makes each call that has a group take a distinct
     * value until the int wraps.
     */
    public static AtomicInteger counter = new AtomicInteger(0);

    public static String nextId(String domain, String group) {
        StringBuilder sb = new StringBuilder(16);
        if (domain != null) {
            sb.append(domain);
            sb.append('.');
        }
        if (group != null) {
            sb.append(group);
            // The mask keeps the appended number non-negative after the counter wraps, so
            // Integer.MIN_VALUE appends 0.
            sb.append(counter.incrementAndGet() & 0x7FFFFFFF);
        }
        return sb.toString();
    }
}
