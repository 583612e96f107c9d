package com.brivotec;

public class ConfigEntry {
    public String name;
    public String type;
    public String value;
    /**
     * Arguments come as name, value, type, not in field declaration order.
     */
    public ConfigEntry(String configName, String configValue, String configType) {
        this.name = configName;
        this.value = configValue;
        this.type = configType;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
