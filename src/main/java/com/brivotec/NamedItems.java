/*
 * Pairs a name with a list of items, normally created through Builder, whose build wraps the list
 * with Collections.unmodifiableList. The public constructor skips that wrapping and stores the
 * list as given.
 */
package com.brivotec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {
    /**
     * Built from the builder's defaults, so its list is an unmodifiable view of a new empty
     * ArrayList.
     */
    public static final NamedItems EMPTY = newBuilder().build();
    public final String name;
    public final List items;

    public NamedItems(String str, List items) {
        name = str;
        this.items = items;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public List getItems() {
        return items;
    }

    public static final class Builder {
        public String name = "";
        public List items = new ArrayList<>();

        public Builder() {
        }

        public Builder setName(String str) {
            name = str;
            return this;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }

        /**
         * The unmodifiable wrapper is a view, not a copy, so later changes to the list passed to
         * setItems still show in the built object.
         */
        public NamedItems build() {
            return new NamedItems(
                    name,
                    Collections.unmodifiableList(
                            items));
        }
    }
}
