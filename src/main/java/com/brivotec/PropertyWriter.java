/*
 * Joins TaskCallback and SettingsCallback and adds one method that takes a HashMap of properties.
 */
package com.brivotec;

import java.util.HashMap;

public interface PropertyWriter extends TaskCallback, SettingsCallback {
    void setProperties(HashMap hashMap) ;
}
