package com.brivotec;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.x509.Extension;

/**
 * The X.509 extensions that certificate path checks look for, in the order CertificateConstants
 * reads their ids.
 */
public interface CertificateExtensions {
    ASN1ObjectIdentifier firstExtension = Extension.certificatePolicies;
    ASN1ObjectIdentifier secondExtension = Extension.basicConstraints;
    ASN1ObjectIdentifier thirdExtension = Extension.policyMappings;
    ASN1ObjectIdentifier fourthExtension = Extension.subjectAlternativeName;
    ASN1ObjectIdentifier fifthExtension = Extension.nameConstraints;
    ASN1ObjectIdentifier sixthExtension = Extension.keyUsage;
    ASN1ObjectIdentifier seventhExtension = Extension.inhibitAnyPolicy;
    ASN1ObjectIdentifier eighthExtension = Extension.issuingDistributionPoint;
    ASN1ObjectIdentifier ninthExtension = Extension.deltaCRLIndicator;
    ASN1ObjectIdentifier tenthExtension = Extension.policyConstraints;
    ASN1ObjectIdentifier eleventhExtension = Extension.freshestCRL;
    ASN1ObjectIdentifier twelfthExtension = Extension.cRLDistributionPoints;
    ASN1ObjectIdentifier thirteenthExtension = Extension.authorityKeyIdentifier;
    ASN1ObjectIdentifier fourteenthExtension = Extension.cRLNumber;
}
