package com.brivotec;

/**
 * The argument that marks the barcode options builder's constructor as internal.
 */
public final class BuilderAccess {
    private BuilderAccess() {
    }
}
