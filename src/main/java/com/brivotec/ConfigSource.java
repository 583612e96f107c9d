/*
 * Declares a source that reports readiness and supplies a ProviderConfig.
 */
package com.brivotec;

public interface ConfigSource {

    boolean isReady();

    ProviderConfig getConfig();

}
