/*
 * An interface with three accessors that return a Map, a Set and a ConfigItem.
 */
package com.brivotec;

import java.util.Map;
import java.util.Set;

public interface ServiceConfig {

    Map getInstance();

    Set init();

    ConfigItem getItem();
}
