/*
 * Adapts one ConfigSources.Entry and a name to the ConfigSource contract. It reports the name and
 * the entry's id, and its readiness checks only require a non-null entry. applyTo passes the
 * entry's primary and secondary values to ConfigSources.apply.
 */
package com.brivotec;

public class DataSourceHolder extends ConfigSource {
    public final ConfigSources.Entry source;
    public final String name;

    public DataSourceHolder(ConfigSources.Entry entry, String string) {
        this.source = entry;
        this.name = string;
    }

    @Override
    public final void checkReady() {
        // fails with NullPointerException when no source is set
        this.source.getClass();
    }

    @Override
    public final boolean isAvailable() {
        // As in checkReady, a null entry throws here; otherwise the result is always true.
        this.source.getClass();
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getSourceId() {
        return this.source.id;
    }

    @Override
    public final void applyTo(ConfigEntry2 configEntry2) {
        ConfigSources.Entry entry = this.source;
        ConfigSources.apply(configEntry2, entry.primaryValue, entry.secondaryValue);
    }
}
