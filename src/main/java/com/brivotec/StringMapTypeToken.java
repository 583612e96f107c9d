/*
 * Gson type token that keeps the generic type Map<String, Map<String, String>> available through
 * getType() for deserialization.
 */
package com.brivotec;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {
    public StringMapTypeToken() {
    }
}
