/*
 * Builds a new CertExtension carrying the id and value read from another one.
 */
package com.brivotec;

public class ConfigCopy extends CertExtension {
    public ConfigCopy(CertExtension certExtension) {
        super(certExtension.getId(),certExtension.getValue());
    }
}
