/*
 * Empty marker interface; types signal this property only by implementing it.
 */
package com.kc.ad;

import com.brivotec.SdkClass;

@SdkClass
public interface Cacheable {
}
