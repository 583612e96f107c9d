package com.brivotec;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;

public interface HasherFactory {
    HashCode hashObject(Object obj, Funnel funnel);

    HashBuilder newHasher();
}
