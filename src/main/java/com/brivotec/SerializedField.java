/*
 * Runtime-retained annotation that gives a field name and a type code, so the values can be read
 * through reflection while the program runs.
 */
package com.brivotec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedField {

    String fieldName();
    int fieldType();
}
