/*
 * Holds one configuration record as public string fields with getters; which fields get filled
 * depends on the constructor used.
 */
package com.brivotec;

public class ConfigEntry {
    public String key;
    public String value;
    public String type;
    public String id;
    public String name;

    public String getValue() { return value ; }
    public String getKey() {
        return key;
    }

    /**
     * Fills id, key, value and type; name stays null.
     */
    public ConfigEntry(String id, String key, String value, String type) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.id = id;
    }

    public ConfigEntry() {
    }

    /**
     * Fills name, value and type; key and id stay null, so getKey() returns null for entries built
     * this way.
     */
    public ConfigEntry(String configName, String configValue, String configType) {
        this.name = configName;
        this.value = configValue;
        this.type = configType;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
