/*
 * Empty abstract subclass of the JCE KeyAgreementSpi that adds no members.
 */
package com.brivotec;

import javax.crypto.KeyAgreementSpi;

public abstract class KeyAgreementBase extends KeyAgreementSpi {
}
