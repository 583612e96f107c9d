package com.brivotec;

/**
 * The argument that marks the builder constructors of the barcode model's messages as internal.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
