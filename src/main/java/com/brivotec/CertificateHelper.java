package com.brivotec;

/**
 * The certificate helper that CertificateConstants shares.
 */
public class CertificateHelper {
}
