/*
 * Contract for creating Guava hashers and hashing an object through a Funnel.
 */
package com.brivotec;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

public interface HasherFactory {
    HashCode hashObject(Object obj, Funnel funnel);

    Hasher newHasher();
}
